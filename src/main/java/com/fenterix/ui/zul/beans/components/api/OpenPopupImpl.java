package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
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

public class OpenPopupImpl extends AbstractRdfBean implements OpenPopup {

    /**
     * Holds all types associated with this bean, either directly or indirectly.
     */
    private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new URIRef[]{
                R2bHelper.C_AZC_OPEN_POPUP,
                R2bHelper.C_COMMONS_HAS_DESCRIPTION,
                R2bHelper.C_UI_COMPONENT_COMMAND,
                R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                R2bHelper.C_VAR_COMMAND})));

    /**
     * Holds a representative type. This is a type associated with this bean,
     * either directly or indirectly.
     */
    private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_OPEN_POPUP;

    /**
     * This wraps an existing identity in the given bean space. All property access goes through
     * that space's model, using this identity as the subject.
     */
    public OpenPopupImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Construction of the identity is left entirely to the superclass.
     */
    public OpenPopupImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    @Override
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Setter.
     */
    @Override
    public void setIcon(String pIcon) {
        // Any existing icon values are removed first, so after this call the property holds
        // exactly one value, typed as xsd:string.
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
    }

    /**
     * Setter.
     */
    @Override
    public void setIcon(Collection<String> pIcon) {
        // This clears all values first and then adds each element, so the result reflects exactly
        // the given collection. An empty collection leaves the property with no values.
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }

    /**
     * Adder.
     */
    @Override
    public void addIcon(String pIcon) {
        // This adds a value without removing the others. Calling it repeatedly builds a
        // multi-valued property.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
    }

    /**
     * Remove one value.
     */
    @Override
    public void removeIcon(String pIcon) {
        // Only the triple whose literal is this string with the xsd:string datatype is matched.
        // Values stored under another datatype stay in place.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    /**
     * Remove all values.
     */
    @Override
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    /**
     * Return all values.
     *
     * @return a Collection containing all values; never <code>null</code>
     */
    @Override
    public Collection<String> getIcon() {
        // Values that are not literals are skipped silently instead of failing. The result goes
        // into a HashSet, so equal strings collapse: two stored values that map to the same Java
        // string come back as one.
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Return one value.
     *
     * @return one of the values; <code>null</code> if there is none.
     */
    @Override
    public String getOneIcon() {
        // The result is built from a HashSet, so which value comes first is not defined when there
        // are several.
        Collection<String> all = getIcon();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Tells if there is at least one value.
     *
     * @return <code>true</code> if there is at least one value;
     * <code>false</code> otherwise.
     */
    @Override
    public boolean hasIcon() {
        // This asks the model directly whether any triple exists with this subject and property.
        // It is true even when the stored value is not a valid string literal.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    /**
     * Tells if the value of this property is valid.
     *
     * @return <code>true</code> if the value of this property is valid;
     * <code>false</code> otherwise.
     */
    @Override
    public boolean isIconValid() {
        // Every value must be a literal that carries the xsd:string datatype and passes the
        // datatype mapping's check. The first failure ends the loop. With no values at all the
        // result is true, so the property is optional and has no upper count.
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
            if (value.isLiteral()) {
                if (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    if (!getDtMappings().isValid(value.asLiteral())) {
                        result = false;
                    } // else still true
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
            if (!result) {
                break;
            } // Else still true.
        }
        return result;
    }

    /**
     * Returns all the reasons for which the property value set might be invalid.
     *
     * @return a Collection containing all the reasons of invalidity. The
     * Collection is empty if the property value set is valid. Never returns
     * <code>null</code>.
     */
    @Override
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        // Each literal value yields at most one reason: wrong lexical form, wrong datatype, or no
        // datatype. A value that is not a literal gets NOT_A_LITERAL. There is no cardinality
        // check here, which matches isIconValid.
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            if (value.isLiteral()) {
                // This stays null when the literal is well-typed and valid, and in that case no
                // reason is recorded.
                LiteralRangeViolationType type = null;
                if (value.asLiteral().hasDatatype()) {
                    if (XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        if (!getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    } else {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                } else {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
                }
            } else {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value,
                        XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
        }
        return reasons;
    }

    /**
     * Setter. Up to one value is allowed.
     */
    @Override
    public void setOnComponent(Component pOnComponent) {
        // This replaces any existing values with exactly one reference to the given component's
        // identity.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
    }

    /**
     * Setter. Up to one value is allowed.
     */
    @Override
    public void setOnComponent(Collection<Component> pOnComponent) {
        // Setting a collection larger than one element is accepted here. The single-value rule is
        // only reported later, by the validity checks.
        removeOnComponent();
        for (Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

    /**
     * Adder. Up to one value is allowed.
     */
    @Override
    public void addOnComponent(Component pOnComponent) {
        // This appends without checking the count, so a second value breaks the at-most-one rule
        // checked in isOnComponentValid.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
    }

    /**
     * Remove one value.
     */
    @Override
    public void removeOnComponent(Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    /**
     * Remove all values.
     */
    @Override
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Return all values.
     *
     * @return a Collection containing all values; never <code>null</code>
     */
    @Override
    public Collection<Component> getOnComponent() {
        // The conversion of each value to a Component is delegated to the base class. That is why
        // getOnComponentInvalidityReasons inspects the raw elements separately.
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Return one value.
     *
     * @return one of the values; <code>null</code> if there is none.
     */
    @Override
    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Tells if there is at least one value.
     *
     * @return <code>true</code> if there is at least one value;
     * <code>false</code> otherwise.
     */
    @Override
    public boolean hasOnComponent() {
        // This is true if any triple for the property exists, even one whose value cannot be
        // resolved to a Component.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * Tells if the value of this property is valid.
     *
     * @return <code>true</code> if the value of this property is valid;
     * <code>false</code> otherwise.
     */
    @Override
    public boolean isOnComponentValid() {
        // Each value has to resolve in the bean space to a bean whose class implements Component.
        // A value that resolves to null, or whose lookup throws, counts as invalid, and the
        // exception itself is swallowed.
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = Component.class.isAssignableFrom(aux.getClass());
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
        if (!result) {
            return false;
        } // Else still true.
        // After the type checks, more than one value fails. An empty property passes.
        int aux = values.size();
        result = result && (aux <= 1);
        for (Element value : values) {
            if (!(getSpace().get(value, R2bHelper.C_AZC_POPUP_COMPONENT) instanceof PopupComponent)) {
                return false;
            }
        }
        return result;
    }

    /**
     * Returns all the reasons for which the property value set might be invalid.
     *
     * @return a Collection containing all the reasons of invalidity. The
     * Collection is empty if the property value set is valid. Never returns
     * <code>null</code>.
     */
    @Override
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        // Every value is checked, with no early exit, so one call can report several range
        // violations plus a cardinality violation. For example, three values of which one is
        // unresolvable give one ObjectPropertyRangeViolation and InvalidCardinality(EXACT, 1, 3).
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            // The model's asserted types are captured before the lookup, so the reason can show
            // what the value was typed as even when resolving it fails.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!(Component.class.isAssignableFrom(aux.getClass()))) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
        }
        // The reason is built with Cardinality.EXACT and 1, but it is added only when the count
        // exceeds one. Having zero values produces no reason.
        int aux = values.size();
        if (aux > 1) {
            reasons.add(new InvalidCardinality(R2bHelper.P_UI_ON_COMPONENT, Cardinality.EXACT, 1, aux));
        }
        for (Element value : values) {
            if (!(getSpace().get(value, R2bHelper.C_AZC_POPUP_COMPONENT) instanceof PopupComponent)) {
                result = false;
                break;
            }
        }
        if (!result) {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, PopupComponent.class));
        }
        return reasons;
    }

    /**
     * Setter.
     */
    @Override
    public void setOpenPosition(OpenTypeEnum pOpenPosition) {
        // Existing positions are removed first, so exactly one position triple remains.
        removeTriples(R2bHelper.P_AZC_OPEN_POSITION);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_OPEN_POSITION, pOpenPosition)});
    }

    /**
     * Setter.
     */
    @Override
    public void setOpenPosition(Collection<OpenTypeEnum> pOpenPosition) {
        // This clears and then re-adds each element. A collection with more than one element
        // produces a set that isOpenPositionValid rejects.
        removeOpenPosition();
        for (OpenTypeEnum aux : pOpenPosition) {
            addOpenPosition(aux);
        }
    }

    /**
     * Adder.
     */
    @Override
    public void addOpenPosition(OpenTypeEnum pOpenPosition) {
        // This appends without enforcing the at-most-one rule.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_OPEN_POSITION, pOpenPosition)});
    }

    /**
     * Remove one value.
     */
    @Override
    public void removeOpenPosition(OpenTypeEnum pOpenPosition) {
        removeTriple(R2bHelper.P_AZC_OPEN_POSITION, pOpenPosition);
    }

    /**
     * Remove all values.
     */
    @Override
    public void removeOpenPosition() {
        removeTriples(R2bHelper.P_AZC_OPEN_POSITION);
    }

    /**
     * Return all values.
     *
     * @return a Collection containing all values; never <code>null</code>
     */
    @Override
    public Collection<OpenTypeEnum> getOpenPosition() {
        // Values are converted to OpenTypeEnum by the base class.
        return getValues(OpenTypeEnum.class, R2bHelper.P_AZC_OPEN_POSITION);
    }

    /**
     * Return one value.
     *
     * @return one of the values; <code>null</code> if there is none.
     */
    @Override
    public OpenTypeEnum getOneOpenPosition() {
        // When several positions are stored, which one is returned is not defined.
        Collection<OpenTypeEnum> all = getOpenPosition();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Tells if there is at least one value.
     *
     * @return <code>true</code> if there is at least one value;
     * <code>false</code> otherwise.
     */
    @Override
    public boolean hasOpenPosition() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_OPEN_POSITION));
    }

    /**
     * Tells if the value of this property is valid.
     *
     * @return <code>true</code> if the value of this property is valid;
     * <code>false</code> otherwise.
     */
    @Override
    public boolean isOpenPositionValid() {
        // Each value has to resolve in the bean space to an OpenTypeEnum bean. Lookup exceptions
        // count as invalid.
        Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN_POSITION);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = OpenTypeEnum.class.isAssignableFrom(aux.getClass());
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
        if (!result) {
            return false;
        } // Else still true.
        // At most one position is allowed, and none is also accepted.
        int aux = values.size();
        result = result && (aux <= 1);
        return result;
    }

    /**
     * Returns all the reasons for which the property value set might be invalid.
     *
     * @return a Collection containing all the reasons of invalidity. The
     * Collection is empty if the property value set is valid. Never returns
     * <code>null</code>.
     */
    @Override
    public Collection<InvalidityReason> getOpenPositionInvalidityReasons() {
        // All values are examined, so several range violations can be reported together with one
        // cardinality reason.
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN_POSITION);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!(OpenTypeEnum.class.isAssignableFrom(aux.getClass()))) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_OPEN_POSITION, value, OpenTypeEnum.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_OPEN_POSITION, value, OpenTypeEnum.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_OPEN_POSITION, value, OpenTypeEnum.class, types));
            }
        }
        // For example, two stored positions give InvalidCardinality(EXACT, 1, 2).
        int aux = values.size();
        if (aux > 1) {
            reasons.add(new InvalidCardinality(R2bHelper.P_AZC_OPEN_POSITION, Cardinality.EXACT, 1, aux));
        }
        return reasons;
    }

    /**
     * Setter.
     */
    @Override
    public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
        // Any earlier value is removed before the boolean literal is written, typed as
        // xsd:boolean.
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution,
                XSD.BOOLEAN)});
    }

    /**
     * Return one value.
     *
     * @return one of the values; <code>null</code> if there is none.
     */
    @Override
    public Boolean getIgnoreInExecution() {
        // Only one value is read. If the stored value is not a literal, asLiteral is called on it
        // anyway, so this relies on the stored value being a literal.
        Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        return (aux == null) ? null : (Boolean) getDtMappings().toJava(
                aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Remove all values.
     */
    @Override
    public void removeIgnoreInExecution() {
        // After this, getIgnoreInExecution returns null, not false.
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }

    /**
     * Tells if there is at least one value.
     *
     * @return <code>true</code> if there is at least one value;
     * <code>false</code> otherwise.
     */
    @Override
    public boolean hasIgnoreInExecution() {
        // This reports presence only. It says nothing about whether the value parses as a boolean.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
    }

    /**
     * Tells if the value of this property is valid.
     *
     * @return <code>true</code> if the value of this property is valid;
     * <code>false</code> otherwise.
     */
    @Override
    public boolean isIgnoreInExecutionValid() {
        // Every value must be an xsd:boolean literal that the datatype mapping accepts. No value
        // at all is valid, and there is no count limit.
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        boolean result = true;
        for (Element value : values) {
            if (value.isLiteral()) {
                if (value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    if (!getDtMappings().isValid(value.asLiteral())) {
                        result = false;
                    } // else still true
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
            if (!result) {
                break;
            } // Else still true.
        }
        return result;
    }

    /**
     * Returns all the reasons for which the property value set might be invalid.
     *
     * @return a Collection containing all the reasons of invalidity. The
     * Collection is empty if the property value set is valid. Never returns
     * <code>null</code>.
     */
    @Override
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        // This mirrors isIgnoreInExecutionValid but collects one reason per bad value instead of
        // stopping at the first.
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        for (Element value : values) {
            if (value.isLiteral()) {
                // The type is left null when the literal is a valid xsd:boolean, and then nothing
                // is reported.
                LiteralRangeViolationType type = null;
                if (value.asLiteral().hasDatatype()) {
                    if (XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                        if (!getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    } else {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                } else {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
                }
            } else {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value,
                        XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            }
        }
        return reasons;
    }

    /**
     * Setter.
     */
    @Override
    public void setLabel(String pLabel) {
        // This replaces any previous label with a single xsd:string literal.
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)});
    }

    /**
     * Return one value.
     *
     * @return one of the values; <code>null</code> if there is none.
     */
    @Override
    public String getLabel() {
        // Only one value is read, and it is assumed to be a literal. The method returns null when
        // no label triple exists.
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return (aux == null) ? null : (String) getDtMappings().toJava(
                aux.asLiteral().getValue(), XSD.STRING);
    }

    /**
     * Remove all values.
     */
    @Override
    public void removeLabel() {
        // This removes every label value, however many there are.
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    /**
     * Tells if there is at least one value.
     *
     * @return <code>true</code> if there is at least one value;
     * <code>false</code> otherwise.
     */
    @Override
    public boolean hasLabel() {
        // This is true as soon as any label triple exists, valid or not.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    /**
     * Tells if the value of this property is valid.
     *
     * @return <code>true</code> if the value of this property is valid;
     * <code>false</code> otherwise.
     */
    @Override
    public boolean isLabelValid() {
        // Every label value must be an xsd:string literal that passes the mapping check. An empty
        // property is valid.
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
            if (value.isLiteral()) {
                if (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    if (!getDtMappings().isValid(value.asLiteral())) {
                        result = false;
                    } // else still true
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
            if (!result) {
                break;
            } // Else still true.
        }
        return result;
    }

    /**
     * Returns all the reasons for which the property value set might be invalid.
     *
     * @return a Collection containing all the reasons of invalidity. The
     * Collection is empty if the property value set is valid. Never returns
     * <code>null</code>.
     */
    @Override
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        // There is one reason per offending value and no cardinality check, because none is
        // enforced for labels.
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
            if (value.isLiteral()) {
                LiteralRangeViolationType type = null;
                if (value.asLiteral().hasDatatype()) {
                    if (XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        if (!getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    } else {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                } else {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
                }
            } else {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value,
                        XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
        }
        return reasons;
    }

    /**
     * Setter.
     */
    @Override
    public void setOpenOverComponent(Component pOpenOverComponent) {
        // This replaces any earlier values with a single component reference.
        removeTriples(R2bHelper.P_AZC_OPEN_OVER_COMPONENT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_OPEN_OVER_COMPONENT, pOpenOverComponent)});
    }

    /**
     * Setter.
     */
    @Override
    public void setOpenOverComponent(Collection<Component> pOpenOverComponent) {
        // This clears and re-adds. More than one element breaks the at-most-one rule checked in
        // isOpenOverComponentValid.
        removeOpenOverComponent();
        for (Component aux : pOpenOverComponent) {
            addOpenOverComponent(aux);
        }
    }

    /**
     * Adder.
     */
    @Override
    public void addOpenOverComponent(Component pOpenOverComponent) {
        // This appends without checking the count.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_OPEN_OVER_COMPONENT, pOpenOverComponent)});
    }

    /**
     * Remove one value.
     */
    @Override
    public void removeOpenOverComponent(Component pOpenOverComponent) {
        removeTriple(R2bHelper.P_AZC_OPEN_OVER_COMPONENT, pOpenOverComponent);
    }

    /**
     * Remove all values.
     */
    @Override
    public void removeOpenOverComponent() {
        removeTriples(R2bHelper.P_AZC_OPEN_OVER_COMPONENT);
    }

    /**
     * Return all values.
     *
     * @return a Collection containing all values; never <code>null</code>
     */
    @Override
    public Collection<Component> getOpenOverComponent() {
        // Values are converted to Component by the base class.
        return getValues(Component.class, R2bHelper.P_AZC_OPEN_OVER_COMPONENT);
    }

    /**
     * Return one value.
     *
     * @return one of the values; <code>null</code> if there is none.
     */
    @Override
    public Component getOneOpenOverComponent() {
        // With several values, the one returned is whichever the collection yields first.
        Collection<Component> all = getOpenOverComponent();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Tells if there is at least one value.
     *
     * @return <code>true</code> if there is at least one value;
     * <code>false</code> otherwise.
     */
    @Override
    public boolean hasOpenOverComponent() {
        // This reports presence only, not whether the value resolves.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_OPEN_OVER_COMPONENT));
    }

    /**
     * Tells if the value of this property is valid.
     *
     * @return <code>true</code> if the value of this property is valid;
     * <code>false</code> otherwise.
     */
    @Override
    public boolean isOpenOverComponentValid() {
        // Each value must resolve to a Component bean. A null lookup or a thrown exception makes
        // the property invalid.
        Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN_OVER_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = Component.class.isAssignableFrom(aux.getClass());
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
        if (!result) {
            return false;
        } // Else still true.
        // No more than one value is allowed, and zero values pass.
        int aux = values.size();
        result = result && (aux <= 1);
        return result;
    }

    /**
     * Returns all the reasons for which the property value set might be invalid.
     *
     * @return a Collection containing all the reasons of invalidity. The
     * Collection is empty if the property value set is valid. Never returns
     * <code>null</code>.
     */
    @Override
    public Collection<InvalidityReason> getOpenOverComponentInvalidityReasons() {
        // This collects every range violation, and then adds a cardinality reason when there is
        // more than one value.
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN_OVER_COMPONENT);
        for (Element value : values) {
            // The asserted types are read before the lookup, so they are available for the reason
            // even if the lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!(Component.class.isAssignableFrom(aux.getClass()))) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_OPEN_OVER_COMPONENT, value, Component.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_OPEN_OVER_COMPONENT, value, Component.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_OPEN_OVER_COMPONENT, value, Component.class, types));
            }
        }
        int aux = values.size();
        if (aux > 1) {
            reasons.add(new InvalidCardinality(R2bHelper.P_AZC_OPEN_OVER_COMPONENT, Cardinality.EXACT, 1, aux));
        }
        return reasons;
    }

    /**
     * Setter.
     */
    @Override
    public void setUsingAsOpenOverComponent(ContentHolder pUsingAsOpenOverComponent) {
        // This replaces any earlier values with a single ContentHolder reference.
        removeTriples(R2bHelper.P_AZC_USING_AS_OPEN_OVER_COMPONENT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_USING_AS_OPEN_OVER_COMPONENT, pUsingAsOpenOverComponent)});
    }

    /**
     * Setter.
     */
    @Override
    public void setUsingAsOpenOverComponent(Collection<ContentHolder> pUsingAsOpenOverComponent) {
        // This clears and then adds each element, so an empty collection removes the property.
        removeUsingAsOpenOverComponent();
        for (ContentHolder aux : pUsingAsOpenOverComponent) {
            addUsingAsOpenOverComponent(aux);
        }
    }

    /**
     * Adder.
     */
    @Override
    public void addUsingAsOpenOverComponent(ContentHolder pUsingAsOpenOverComponent) {
        // This appends without enforcing the at-most-one rule.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_USING_AS_OPEN_OVER_COMPONENT, pUsingAsOpenOverComponent)});
    }

    /**
     * Remove one value.
     */
    @Override
    public void removeUsingAsOpenOverComponent(ContentHolder pUsingAsOpenOverComponent) {
        removeTriple(R2bHelper.P_AZC_USING_AS_OPEN_OVER_COMPONENT, pUsingAsOpenOverComponent);
    }

    /**
     * Remove all values.
     */
    @Override
    public void removeUsingAsOpenOverComponent() {
        removeTriples(R2bHelper.P_AZC_USING_AS_OPEN_OVER_COMPONENT);
    }

    /**
     * Return all values.
     *
     * @return a Collection containing all values; never <code>null</code>
     */
    @Override
    public Collection<ContentHolder> getUsingAsOpenOverComponent() {
        // Values are converted to ContentHolder by the base class.
        return getValues(ContentHolder.class, R2bHelper.P_AZC_USING_AS_OPEN_OVER_COMPONENT);
    }

    /**
     * Return one value.
     *
     * @return one of the values; <code>null</code> if there is none.
     */
    @Override
    public ContentHolder getOneUsingAsOpenOverComponent() {
        // The value returned is not defined when several are stored.
        Collection<ContentHolder> all = getUsingAsOpenOverComponent();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Tells if there is at least one value.
     *
     * @return <code>true</code> if there is at least one value;
     * <code>false</code> otherwise.
     */
    @Override
    public boolean hasUsingAsOpenOverComponent() {
        // This reports presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_USING_AS_OPEN_OVER_COMPONENT));
    }

    /**
     * Tells if the value of this property is valid.
     *
     * @return <code>true</code> if the value of this property is valid;
     * <code>false</code> otherwise.
     */
    @Override
    public boolean isUsingAsOpenOverComponentValid() {
        // Each value must resolve to a ContentHolder bean. A null lookup or an exception fails the
        // check.
        Collection<Element> values = getValues(R2bHelper.P_AZC_USING_AS_OPEN_OVER_COMPONENT);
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
        if (!result) {
            return false;
        } // Else still true.
        // At most one value is allowed, and none is accepted.
        int aux = values.size();
        result = result && (aux <= 1);
        return result;
    }

    /**
     * Returns all the reasons for which the property value set might be invalid.
     *
     * @return a Collection containing all the reasons of invalidity. The
     * Collection is empty if the property value set is valid. Never returns
     * <code>null</code>.
     */
    @Override
    public Collection<InvalidityReason> getUsingAsOpenOverComponentInvalidityReasons() {
        // This reports every unresolvable or wrongly typed value, plus a cardinality reason when
        // there is more than one value.
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_USING_AS_OPEN_OVER_COMPONENT);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!(ContentHolder.class.isAssignableFrom(aux.getClass()))) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_USING_AS_OPEN_OVER_COMPONENT, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_USING_AS_OPEN_OVER_COMPONENT, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_USING_AS_OPEN_OVER_COMPONENT, value, ContentHolder.class, types));
            }
        }
        int aux = values.size();
        if (aux > 1) {
            reasons.add(new InvalidCardinality(R2bHelper.P_AZC_USING_AS_OPEN_OVER_COMPONENT, Cardinality.EXACT, 1, aux));
        }
        return reasons;
    }

    /**
     * Setter.
     */
    @Override
    public void setDescription(String pDescription) {
        // Existing descriptions are dropped and exactly one xsd:string value remains.
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }

    /**
     * Setter.
     */
    @Override
    public void setDescription(Collection<String> pDescription) {
        // This clears and then adds each element, so the stored set matches the collection.
        removeDescription();
        for (String aux : pDescription) {
            addDescription(aux);
        }
    }

    /**
     * Adder.
     */
    @Override
    public void addDescription(String pDescription) {
        // This adds another value, because descriptions are multi-valued.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }

    /**
     * Remove one value.
     */
    @Override
    public void removeDescription(String pDescription) {
        // Only a literal with this exact string and the xsd:string datatype is removed.
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    /**
     * Remove all values.
     */
    @Override
    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Return all values.
     *
     * @return a Collection containing all values; never <code>null</code>
     */
    @Override
    public Collection<String> getDescription() {
        // Values that are not literals are skipped. The results go into a HashSet, so equal
        // strings are merged.
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Return one value.
     *
     * @return one of the values; <code>null</code> if there is none.
     */
    @Override
    public String getOneDescription() {
        // With several descriptions, the one returned is not defined.
        Collection<String> all = getDescription();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Tells if there is at least one value.
     *
     * @return <code>true</code> if there is at least one value;
     * <code>false</code> otherwise.
     */
    @Override
    public boolean hasDescription() {
        // This is true when any description triple exists, whatever its form.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Tells if the value of this property is valid.
     *
     * @return <code>true</code> if the value of this property is valid;
     * <code>false</code> otherwise.
     */
    @Override
    public boolean isDescriptionValid() {
        // Every description must be an xsd:string literal that the mapping accepts. No
        // descriptions is valid, and there is no upper count.
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values) {
            if (value.isLiteral()) {
                if (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    if (!getDtMappings().isValid(value.asLiteral())) {
                        result = false;
                    } // else still true
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
            if (!result) {
                break;
            } // Else still true.
        }
        return result;
    }

    /**
     * Returns all the reasons for which the property value set might be invalid.
     *
     * @return a Collection containing all the reasons of invalidity. The
     * Collection is empty if the property value set is valid. Never returns
     * <code>null</code>.
     */
    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        // There is one reason per bad value and no cardinality reason.
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value : values) {
            if (value.isLiteral()) {
                LiteralRangeViolationType type = null;
                if (value.asLiteral().hasDatatype()) {
                    if (XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        if (!getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    } else {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                } else {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
                }
            } else {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value,
                        XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
        }
        return reasons;
    }

    /**
     * Setter.
     */
    @Override
    public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
        // This replaces any prior value with a single xsd:boolean literal.
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers,
                XSD.BOOLEAN)});
    }

    /**
     * Return one value.
     *
     * @return one of the values; <code>null</code> if there is none.
     */
    @Override
    public Boolean getApplyToAllRenderers() {
        // Only one value is read and it is assumed to be a literal. The method returns null when
        // the property is unset.
        Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        return (aux == null) ? null : (Boolean) getDtMappings().toJava(
                aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Remove all values.
     */
    @Override
    public void removeApplyToAllRenderers() {
        // After this, the getter returns null instead of a default.
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }

    /**
     * Tells if there is at least one value.
     *
     * @return <code>true</code> if there is at least one value;
     * <code>false</code> otherwise.
     */
    @Override
    public boolean hasApplyToAllRenderers() {
        // This reports presence only, not whether the value parses.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
    }

    /**
     * Tells if the value of this property is valid.
     *
     * @return <code>true</code> if the value of this property is valid;
     * <code>false</code> otherwise.
     */
    @Override
    public boolean isApplyToAllRenderersValid() {
        // Every value must be a valid xsd:boolean literal. Having no value is valid.
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        boolean result = true;
        for (Element value : values) {
            if (value.isLiteral()) {
                if (value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    if (!getDtMappings().isValid(value.asLiteral())) {
                        result = false;
                    } // else still true
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
            if (!result) {
                break;
            } // Else still true.
        }
        return result;
    }

    /**
     * Returns all the reasons for which the property value set might be invalid.
     *
     * @return a Collection containing all the reasons of invalidity. The
     * Collection is empty if the property value set is valid. Never returns
     * <code>null</code>.
     */
    @Override
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        // There is one reason per offending value, and no cardinality check is made.
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        for (Element value : values) {
            if (value.isLiteral()) {
                LiteralRangeViolationType type = null;
                if (value.asLiteral().hasDatatype()) {
                    if (XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                        if (!getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    } else {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                } else {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
                }
            } else {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value,
                        XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            }
        }
        return reasons;
    }

    /**
     * Setter.
     */
    @Override
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        // This replaces any existing values with one ContentHolder reference.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
    }

    /**
     * Setter.
     */
    @Override
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        // This clears and then re-adds. Any number of elements is accepted, because this property
        // has no count check.
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

    /**
     * Adder.
     */
    @Override
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        // This appends, and this property has no upper count.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
    }

    /**
     * Remove one value.
     */
    @Override
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    /**
     * Remove all values.
     */
    @Override
    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Return all values.
     *
     * @return a Collection containing all values; never <code>null</code>
     */
    @Override
    public Collection<ContentHolder> getOnContentHolder() {
        // Values are converted to ContentHolder by the base class.
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Return one value.
     *
     * @return one of the values; <code>null</code> if there is none.
     */
    @Override
    public ContentHolder getOneOnContentHolder() {
        // With several holders, which one is returned is not defined.
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Tells if there is at least one value.
     *
     * @return <code>true</code> if there is at least one value;
     * <code>false</code> otherwise.
     */
    @Override
    public boolean hasOnContentHolder() {
        // This reports presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * Tells if the value of this property is valid.
     *
     * @return <code>true</code> if the value of this property is valid;
     * <code>false</code> otherwise.
     */
    @Override
    public boolean isOnContentHolderValid() {
        // Each value must resolve to a ContentHolder bean, and lookup exceptions count as invalid.
        // Unlike the other object properties, there is no at-most-one check here, so several
        // holders pass.
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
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
     * Returns all the reasons for which the property value set might be invalid.
     *
     * @return a Collection containing all the reasons of invalidity. The
     * Collection is empty if the property value set is valid. Never returns
     * <code>null</code>.
     */
    @Override
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        // Only range violations are reported. There is never an InvalidCardinality reason for this
        // property.
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!(ContentHolder.class.isAssignableFrom(aux.getClass()))) {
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
    /**
     * These are the five object-valued properties, which are checked by resolving each value
     * through the bean space. The string and boolean literal properties are not in this list.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{
        R2bHelper.P_AZC_OPEN_OVER_COMPONENT,
        R2bHelper.P_AZC_USING_AS_OPEN_OVER_COMPONENT,
        R2bHelper.P_UI_ON_COMPONENT,
        R2bHelper.P_AZC_OPEN_POSITION,
        R2bHelper.P_VAR_ON_CONTENT_HOLDER
    });

    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        // This returns the shared static list itself, not a copy.
        return RESTRICTED_PROPERTIES;
    }

    /**
     * Tells if this bean is valid.
     *
     * @return <code>true</code> if this bean is valid; <code>false</code>
     * otherwise.
     */
    @Override
    public boolean isValid() {
        // A bean is valid only when every property check passes. The checks are joined with && and
        // stop at the first failure, so later checks do not run once one fails.
        return isIconValid()
                && isOnComponentValid()
                && isOpenPositionValid()
                && isIgnoreInExecutionValid()
                && isLabelValid()
                && isOpenOverComponentValid()
                && isUsingAsOpenOverComponentValid()
                && isDescriptionValid()
                && isApplyToAllRenderersValid()
                && isOnContentHolderValid();
    }

    /**
     * Returns the validity of this bean.
     *
     * @return the validity of this bean.
     */
    @Override
    public Validity getValidity() {
        // Unlike isValid, this runs every property's reason collector with no short-circuit, so
        // the result lists the problems of all properties together. If a property is added to the
        // class, it has to be added both here and in isValid, or the two will disagree.
        Validity validity = new Validity();
        for (InvalidityReason reason : getIconInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOpenPositionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getLabelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOpenOverComponentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getUsingAsOpenOverComponentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }
}
