package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.ZulEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

public class ToolBarButtonImpl extends AbstractRdfBean implements ToolBarButton {

    /**
     * Collect the reasons why values in the disabled property are invalid:
     * values that are not literals, or literals whose datatype is missing, is
     * not xsd:boolean, or whose lexical form is not valid for xsd:boolean.
     */
    @Override
    public Collection<InvalidityReason> getDisabledInvalidityReasons() {
        // Reasons are kept in a set, so two values that produce equal violations collapse into one
        // entry; the size passed in is only an initial capacity, not a limit.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        // get the values
        Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                // The checks run in a fixed order and only the first failure is recorded per
                // literal: a missing datatype hides a wrong lexical form, and a wrong datatype is
                // never checked for lexical validity.
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, type));
                }
            }
        }
        // An empty set means every value is a well-formed xsd:boolean literal, and it is also the
        // answer when the property has no values at all.
        return reasons;
    }

    /**
     * Replace the pTabindex value of the tabindex property.
     * <p/>
     * In accordance with the cardinality, if the current cardinality of the
     * tabindex property is 1, the removeTabindex operation may be omitted. This
     * method then corresponds to addTabindex.
     *
     * @param pTabindex The pTabindex to replace in the tabindex property.
     */
    @Override
    public void setTabindex(Integer pTabindex) {
        // All existing tabindex triples are removed before the new one is added, so after this
        // call the property holds exactly one value, whatever its cardinality was before.
        removeTriples(R2bHelper.P_AZC_TABINDEX);
        getModel().add(newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT));
    }

    @Override
    public void setTabindex(Collection<Integer> pTabindex) {
        // Clearing first makes this a full replacement: an empty collection leaves the property
        // with no values, and duplicates in the input are each passed to addTabindex.
        removeTabindex();
        for (Integer aux : pTabindex) {
            addTabindex(aux);
        }
    }

    /**
     * Add a pTabindex value to the tabindex property.
     * <p/>
     * In accordance with the cardinality, if the current cardinality of the
     * tabindex property is 0..1 or 1..1, it is necessary to first use
     * removeTabindex.
     *
     * @param pTabindex The pTabindex to add to the tabindex property.
     */
    @Override
    public void addTabindex(Integer pTabindex) {
        // Adds without removing, so calling this on a property that already has a value leaves
        // several values, and the single-valued getters then return an arbitrary one.
        getModel().add(newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT));
    }

    /**
     * Remove all triples for the tabindex property for which the object has the
     * specified pTabindex value.
     *
     * @param pTabindex The pTabindex to remove from the tabindex property.
     */
    @Override
    public void removeTabindex(Integer pTabindex) {
        // Only triples whose object matches this value typed as xsd:int are targeted; a literal
        // with the same digits but another datatype or no datatype is not matched by this call.
        removeTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT);
    }

    /**
     * Remove all triples for the tabindex property.
     */
    @Override
    public void removeTabindex() {
        removeTriples(R2bHelper.P_AZC_TABINDEX);
    }

    /**
     * Get the tabindex property as a collection of Integer java values.
     *
     * @return the tabindex property as a collection of Integer java values.
     */
    @Override
    public Collection<Integer> getTabindex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_TABINDEX);
        // A HashSet is used, so equal values from different triples appear once, and the order of
        // the result is not defined.
        Collection<Integer> values = new HashSet<>(literals.size());
        for (Element literal : literals) {
            // Values that are not literals are skipped silently rather than reported; use
            // isTabindexValid or getTabindexInvalidityReasons to detect them.
            if (literal.isLiteral()) {
                // The conversion always asks for xsd:int whatever datatype the literal carries, so
                // the result depends on how the datatype mappings treat a lexical form they were
                // not built for.
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    /**
     * Get one of the tabindex values.
     *
     * @return one of the tabindex values, or null if there are no values.
     */
    @Override
    public Integer getOneTabindex() {
        // Builds the full converted set and takes its first element; with several values, which
        // one comes back is not defined because the set is unordered.
        Collection<Integer> all = getTabindex();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Test whether at least one tabindex value exists.
     *
     * @return whether at least one tabindex value exists.
     */
    @Override
    public boolean hasTabindex() {
        // Tests only for a triple with this subject and predicate, so it returns true even when
        // every value is a non-literal or malformed and getTabindex would return an empty set.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TABINDEX));
    }

    /**
     * Validate the tabindex property. Answer whether every value in the
     * tabindex property is a literal of type xsd:int with a valid lexical
     * form. These integrity constraint violations are caused by the mapping
     * of ontology xsd:int to java Integer.
     */
    @Override
    public boolean isTabindexValid() {
        // With no values the loop never runs and the property is reported valid, so an absent
        // tabindex passes validation here.
        boolean result = true;
        // get the values
        Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            // The loop stops at the first invalid value; the result cannot go back to true once it
            // is false.
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collect the reasons why values in the tabindex property are invalid:
     * values that are not literals, or literals whose datatype is missing, is
     * not xsd:int, or whose lexical form is not valid for xsd:int.
     */
    @Override
    public Collection<InvalidityReason> getTabindexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        // get the values
        Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Only the first failing check per literal is recorded, in the order missing type,
                // wrong type, then wrong lexical form.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    // Each reason carries the property, the offending value and the expected type
                    // xsd:int, so equal reasons for distinct values stay distinct entries in the
                    // set.
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replace the pPopup value of the popup property.
     * <p/>
     * In accordance with the cardinality, if the current cardinality of the
     * popup property is 1, the removePopup operation may be omitted. This
     * method then corresponds to addPopup.
     *
     * @param pPopup The pPopup to replace in the popup property.
     */
    @Override
    public void setPopup(PopupComponent pPopup) {
        // Removes every popup triple before adding, so this leaves exactly one popup value.
        removeTriples(R2bHelper.P_AZC_POPUP);
        getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }

    @Override
    public void setPopup(Collection<PopupComponent> pPopup) {
        // Full replacement: an empty collection clears the popup property entirely.
        removePopup();
        for (PopupComponent aux : pPopup) {
            addPopup(aux);
        }
    }

    /**
     * Add a pPopup value to the popup property.
     * <p/>
     * In accordance with the cardinality, if the current cardinality of the
     * popup property is 0..1 or 1..1, it is necessary to first use removePopup.
     *
     * @param pPopup The pPopup to add to the popup property.
     */
    @Override
    public void addPopup(PopupComponent pPopup) {
        // Adds without clearing, so earlier popup values are kept alongside the new one.
        getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }

    /**
     * Remove all triples for the popup property for which the object has the
     * specified pPopup value.
     *
     * @param pPopup The pPopup to remove from the popup property.
     */
    @Override
    public void removePopup(PopupComponent pPopup) {
        removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
    }

    /**
     * Remove all triples for the popup property.
     */
    @Override
    public void removePopup() {
        removeTriples(R2bHelper.P_AZC_POPUP);
    }

    /**
     * Get the popup property as a collection of PopupComponent java objects.
     *
     * @return the popup property as a collection of PopupComponent java
     * objects.
     */
    @Override
    public Collection<PopupComponent> getPopup() {
        // The values are returned as beans of the requested class, unlike the literal getters
        // which convert each literal to a Java value themselves.
        return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
    }

    /**
     * Get one of the popup values.
     *
     * @return one of the popup values, or null if there are no values.
     */
    @Override
    public PopupComponent getOnePopup() {
        // With several popup values the one returned is whichever the collection yields first, so
        // callers relying on one value should keep the property single-valued through setPopup.
        Collection<PopupComponent> all = getPopup();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Test whether at least one popup value exists.
     *
     * @return whether at least one popup value exists.
     */
    @Override
    public boolean hasPopup() {
        // True whenever a popup triple exists, even if its object does not resolve to a
        // PopupComponent.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
    }

    /**
     * Validate the popup property. Answer whether every value in the popup
     * property resolves to a PopupComponent bean.
     */
    @Override
    public boolean isPopupValid() {
        // An empty popup property is reported valid, since the loop body never runs.
        boolean result = true;
        // get the values
        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        for (Element value : values) {
            try {
                // Validity is decided by resolving each value to a bean in the space, not by
                // inspecting the triple alone.
                RdfBean aux = getSpace().get(value);
                if (aux == null) {
                    result = false;
                } else {
                    // The type test uses the runtime class of the bean that the space resolves,
                    // not the rdf:type triples in the model, so a value that carries the right
                    // type triple can still fail if the space builds some other bean class for it.
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                }
            } catch (Exception ex) {
                result = false;
            }
            // Validation stops at the first invalid value, so only the answer is reliable; use
            // getPopupInvalidityReasons when every offending value is needed.
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collect a range violation for every value in the popup property that
     * does not resolve to a PopupComponent bean.
     */
    @Override
    public Collection<InvalidityReason> getPopupInvalidityReasons() {
        // One reason is added per offending value; valid values contribute nothing, so an empty
        // set means all values resolve to PopupComponent beans.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        // get the values
        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        boolean result = true;
        for (Element value : values) {
            // The types are read before resolution is tried, so a violation raised from the catch
            // block still reports which types the value had in the model.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                // A value with no bean in the space is a violation, even though the triple itself
                // exists in the model.
                if (aux == null) {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value,
                            PopupComponent.class, types));
                } else if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value,
                            PopupComponent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replace the pNullValueRepresentation value of the
     * nullValueRepresentation property.
     * <p/>
     * In accordance with the cardinality, if the current cardinality of the
     * nullValueRepresentation property is 1, the removeNullValueRepresentation
     * operation may be omitted. This method then corresponds to
     * addNullValueRepresentation.
     *
     * @param pNullValueRepresentation The pNullValueRepresentation to replace
     *                                 in the nullValueRepresentation property.
     */
    @Override
    public void setNullValueRepresentation(String pNullValueRepresentation) {
        // Removes every nullValueRepresentation triple first, so after the call exactly one string
        // value is present.
        removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
    }

    @Override
    public void setNullValueRepresentation(Collection<String> pNullValueRepresentation) {
        // Clearing first means an empty collection leaves the property without any value.
        removeNullValueRepresentation();
        for (String aux : pNullValueRepresentation) {
            addNullValueRepresentation(aux);
        }
    }

    /**
     * Add a pNullValueRepresentation value to the nullValueRepresentation
     * property.
     * <p/>
     * In accordance with the cardinality, if the current cardinality of the
     * nullValueRepresentation property is 0..1 or 1..1, it is necessary to
     * first use removeNullValueRepresentation.
     *
     * @param pNullValueRepresentation The pNullValueRepresentation to add to the
     *                                 nullValueRepresentation property.
     */
    @Override
    public void addNullValueRepresentation(String pNullValueRepresentation) {
        // Adds a literal typed xsd:string without removing existing values.
        getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
    }

    /**
     * Remove all triples for the nullValueRepresentation property for which the
     * object has the specified pNullValueRepresentation value.
     *
     * @param pNullValueRepresentation The pNullValueRepresentation to remove
     *                                 from the nullValueRepresentation property.
     */
    @Override
    public void removeNullValueRepresentation(String pNullValueRepresentation) {
        // Matches the value typed xsd:string only; an untyped literal with the same text is not
        // targeted by this call.
        removeTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING);
    }

    /**
     * Remove all triples for the nullValueRepresentation property.
     */
    @Override
    public void removeNullValueRepresentation() {
        removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
    }

    /**
     * Get the nullValueRepresentation property as a collection of String java
     * values.
     *
     * @return the nullValueRepresentation property as a collection of String
     * java values.
     */
    @Override
    public Collection<String> getNullValueRepresentation() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        // Equal strings from several triples collapse to one entry, and the order is not defined.
        Collection<String> values = new HashSet<>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // Non-literal values were filtered out above, so only literals are converted,
                // always as xsd:string.
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Get one of the nullValueRepresentation values.
     *
     * @return one of the nullValueRepresentation values, or null if there are
     * no values.
     */
    @Override
    public String getOneNullValueRepresentation() {
        Collection<String> all = getNullValueRepresentation();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Test whether at least one nullValueRepresentation value exists.
     *
     * @return whether at least one nullValueRepresentation value exists.
     */
    @Override
    public boolean hasNullValueRepresentation() {
        // True when any triple exists for the property, even one that getNullValueRepresentation
        // would skip.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION));
    }

    /**
     * Validate the nullValueRepresentation property. Answer whether every
     * value in the nullValueRepresentation property is a literal of type
     * xsd:string with a valid lexical form. These integrity constraint
     * violations are caused by the mapping of ontology xsd:string to java
     * String.
     */
    @Override
    public boolean isNullValueRepresentationValid() {
        // No values means valid; otherwise every value must be a valid xsd:string literal.
        boolean result = true;
        // get the values
        Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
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
     * Collect the reasons why values in the nullValueRepresentation property
     * are invalid: values that are not literals, or literals whose datatype is
     * missing, is not xsd:string, or whose lexical form is not valid for
     * xsd:string.
     */
    @Override
    public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons() {
        // A single set of reasons across all values, duplicates collapsing by equality.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        // get the values
        Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION,
                        value,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Only the first failed check per literal is recorded, in the order missing type,
                // wrong type, then wrong lexical form.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING,
                            type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replace the pLeft value of the left property.
     * <p/>
     * In accordance with the cardinality, if the current cardinality of the
     * left property is 1, the removeLeft operation may be omitted. This method
     * then corresponds to addLeft.
     *
     * @param pLeft The pLeft to replace in the left property.
     */
    @Override
    public void setLeft(Measure pLeft) {
        // All left triples are removed before the new Measure is linked, leaving exactly one
        // value.
        removeTriples(R2bHelper.P_AZC_LEFT);
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }

    @Override
    public void setLeft(Collection<Measure> pLeft) {
        // Full replacement of the left values; an empty collection clears them.
        removeLeft();
        for (Measure aux : pLeft) {
            addLeft(aux);
        }
    }

    /**
     * Add a pLeft value to the left property.
     * <p/>
     * In accordance with the cardinality, if the current cardinality of the
     * left property is 0..1 or 1..1, it is necessary to first use removeLeft.
     *
     * @param pLeft The pLeft to add to the left property.
     */
    @Override
    public void addLeft(Measure pLeft) {
        // Adds a link to the Measure bean, keeping any existing left values.
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }

    /**
     * Remove all triples for the left property for which the object has the
     * specified pLeft value.
     *
     * @param pLeft The pLeft to remove from the left property.
     */
    @Override
    public void removeLeft(Measure pLeft) {
        removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
    }

    /**
     * Remove all triples for the left property.
     */
    @Override
    public void removeLeft() {
        removeTriples(R2bHelper.P_AZC_LEFT);
    }

    /**
     * Get the left property as a collection of Measure java objects.
     *
     * @return the left property as a collection of Measure java objects.
     */
    @Override
    public Collection<Measure> getLeft() {
        // Values come back as Measure beans resolved through the bean layer.
        return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
    }

    /**
     * Get one of the left values.
     *
     * @return one of the left values, or null if there are no values.
     */
    @Override
    public Measure getOneLeft() {
        // Returns an arbitrary element when several left values exist.
        Collection<Measure> all = getLeft();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Test whether at least one left value exists.
     *
     * @return whether at least one left value exists.
     */
    @Override
    public boolean hasLeft() {
        // Checks only for a triple with this subject and predicate, not whether its object
        // resolves to a Measure.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
    }

    /**
     * Validate the left property. Answer whether every value in the left
     * property resolves to a Measure bean.
     */
    @Override
    public boolean isLeftValid() {
        boolean result = true;
        // get the values
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux == null) {
                    result = false;
                } else {
                    // The result reflects the runtime bean class, so a subclass of Measure counts
                    // as valid.
                    result = Measure.class.isAssignableFrom(aux.getClass());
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
     * Collect a range violation for every value in the left property that
     * does not resolve to a Measure bean.
     */
    @Override
    public Collection<InvalidityReason> getLeftInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        // get the values
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        boolean result = true;
        for (Element value : values) {
            // The model types of the value are captured for the violation report before resolution
            // is attempted.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux == null) {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                } else if (!Measure.class.isAssignableFrom(aux.getClass())) {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replace the pOnMove value of the onMove property.
     * <p/>
     * In accordance with the cardinality, if the current cardinality of the
     * onMove property is 1, the removeOnMove operation may be omitted. This
     * method then corresponds to addOnMove.
     *
     * @param pOnMove The pOnMove to replace in the onMove property.
     */
    @Override
    public void setOnMove(MoveEvent pOnMove) {
        // Clears all onMove triples first, so one MoveEvent remains after the call.
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }

    @Override
    public void setOnMove(Collection<MoveEvent> pOnMove) {
        // Full replacement; an empty collection clears onMove.
        removeOnMove();
        for (MoveEvent aux : pOnMove) {
            addOnMove(aux);
        }
    }

    /**
     * Add a pOnMove value to the onMove property.
     * <p/>
     * In accordance with the cardinality, if the current cardinality of the
     * onMove property is 0..1 or 1..1, it is necessary to first use removeOnMove.
     *
     * @param pOnMove The pOnMove to add to the onMove property.
     */
    @Override
    public void addOnMove(MoveEvent pOnMove) {
        // Appends a MoveEvent link without removing existing ones.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }

    /**
     * Remove all triples for the onMove property for which the object has the
     * specified pOnMove value.
     *
     * @param pOnMove The pOnMove to remove from the onMove property.
     */
    @Override
    public void removeOnMove(MoveEvent pOnMove) {
        removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
    }

    /**
     * Remove all triples for the onMove property.
     */
    @Override
    public void removeOnMove() {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
    }

    /**
     * Get the onMove property as a collection of MoveEvent java objects.
     *
     * @return the onMove property as a collection of MoveEvent java
     * objects.
     */
    @Override
    public Collection<MoveEvent> getOnMove() {
        return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
    }

    /**
     * Get one of the onMove values.
     *
     * @return one of the onMove values, or null if there are no values.
     */
    @Override
    public MoveEvent getOneOnMove() {
        // With several onMove values the one returned is not defined.
        Collection<MoveEvent> all = getOnMove();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Test whether at least one onMove value exists.
     *
     * @return whether at least one onMove value exists.
     */
    @Override
    public boolean hasOnMove() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    }

    /**
     * Validate the onMove property. Answer whether every value in the onMove
     * property resolves to a MoveEvent bean.
     */
    @Override
    public boolean isOnMoveValid() {
        boolean result = true;
        // get the values
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux == null) {
                    result = false;
                } else {
                    // A ZulEvent that is not a MoveEvent fails this check, since the test is
                    // against MoveEvent.
                    result = MoveEvent.class.isAssignableFrom(aux.getClass());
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
     * Collect a range violation for every value in the onMove property that
     * does not resolve to a MoveEvent bean.
     */
    @Override
    public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        // get the values
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        for (Element value : values) {
            // Types are read first so that every violation reports the value's model types.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux == null) {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                } else if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replace the pOnBlur value of the onBlur property.
     * <p/>
     * In accordance with the cardinality, if the current cardinality of the
     * onBlur property is 1, the removeOnBlur operation may be omitted. This
     * method then corresponds to addOnBlur.
     *
     * @param pOnBlur The pOnBlur to replace in the onBlur property.
     */
    @Override
    public void setOnBlur(ZulEvent pOnBlur) {
        // Clears all onBlur triples before adding, leaving exactly one ZulEvent.
        removeTriples(R2bHelper.P_CZE_ON_BLUR);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur));
    }

    @Override
    public void setOnBlur(Collection<ZulEvent> pOnBlur) {
        // Full replacement; an empty collection clears onBlur.
        removeOnBlur();
        for (ZulEvent aux : pOnBlur) {
            addOnBlur(aux);
        }
    }

    /**
     * Add a pOnBlur value to the onBlur property.
     * <p/>
     * In accordance with the cardinality, if the current cardinality of the
     * onBlur property is 0..1 or 1..1, it is necessary to first use removeOnBlur.
     *
     * @param pOnBlur The pOnBlur to add to the onBlur property.
     */
    @Override
    public void addOnBlur(ZulEvent pOnBlur) {
        // Appends without removing earlier onBlur values.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur));
    }

    /**
     * Remove all triples for the onBlur property for which the object has the
     * specified pOnBlur value.
     *
     * @param pOnBlur The pOnBlur to remove from the onBlur property.
     */
    @Override
    public void removeOnBlur(ZulEvent pOnBlur) {
        removeTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur);
    }

    /**
     * Remove all triples for the onBlur property.
     */
    @Override
    public void removeOnBlur() {
        removeTriples(R2bHelper.P_CZE_ON_BLUR);
    }

    /**
     * Get the onBlur property as a collection of ZulEvent java objects.
     *
     * @return the onBlur property as a collection of ZulEvent java
     * objects.
     */
    @Override
    public Collection<ZulEvent> getOnBlur() {
        return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_BLUR);
    }

    /**
     * Get one of the onBlur values.
     *
     * @return one of the onBlur values, or null if there are no values.
     */
    @Override
    public ZulEvent getOneOnBlur() {
        // Returns an arbitrary element when several onBlur values exist.
        Collection<ZulEvent> all = getOnBlur();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Test whether at least one onBlur value exists.
     *
     * @return whether at least one onBlur value exists.
     */
    @Override
    public boolean hasOnBlur() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_BLUR));
    }

    /**
     * Validate the onBlur property. Answer whether every value in the onBlur
     * property resolves to a ZulEvent bean.
     */
    @Override
    public boolean isOnBlurValid() {
        boolean result = true;
        // get the values
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_BLUR);
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux == null) {
                    result = false;
                } else {
                    // Any subclass of ZulEvent, including MoveEvent, passes this check.
                    result = ZulEvent.class.isAssignableFrom(aux.getClass());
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
     * Collect a range violation for every value in the onBlur property that
     * does not resolve to a ZulEvent bean.
     */
    @Override
    public Collection<InvalidityReason> getOnBlurInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        // get the values
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_BLUR);
        boolean result = true;
        for (Element value : values) {
            // Types are captured before resolution so that they appear in every violation.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux == null) {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types));
                } else if (!ZulEvent.class.isAssignableFrom(aux.getClass())) {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replace the pVflex value of the vflex property.
     * <p/>
     * In accordance with the cardinality, if the current cardinality of the
     * vflex property is 1, the removeVflex operation may be omitted. This
     * method then corresponds to addVflex.
     *
     * @param pVflex The pVflex to replace in the vflex property.
     */
    @Override
    public void setVflex(Integer pVflex) {
        // Removes every vflex triple first, leaving exactly one xsd:int value.
        removeTriples(R2bHelper.P_AZC_VFLEX);
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    @Override
    public void setVflex(Collection<Integer> pVflex) {
        // Full replacement; an empty collection clears vflex.
        removeVflex();
        for (Integer aux : pVflex) {
            addVflex(aux);
        }
    }

    /**
     * Add a pVflex value to the vflex property.
     * <p/>
     * In accordance with the cardinality, if the current cardinality of the
     * vflex property is 0..1 or 1..1, it is necessary to first use removeVflex.
     *
     * @param pVflex The pVflex to add to the vflex property.
     */
    @Override
    public void addVflex(Integer pVflex) {
        // Appends an xsd:int literal without removing existing vflex values.
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    /**
     * Remove all triples for the vflex property for which the object has the
     * specified pVflex value.
     *
     * @param pVflex The pVflex to remove from the vflex property.
     */
    @Override
    public void removeVflex(Integer pVflex) {
        // Matches only the value typed xsd:int.
        removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    }

    /**
     * Remove all triples for the vflex property.
     */
    @Override
    public void removeVflex() {
        removeTriples(R2bHelper.P_AZC_VFLEX);
    }

}
