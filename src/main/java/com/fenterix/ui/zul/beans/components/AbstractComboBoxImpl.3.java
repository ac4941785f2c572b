package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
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
import com.fenterix.ui.zul.beans.events.SelectEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

public class AbstractComboBoxImpl extends AbstractRdfBean implements AbstractComboBox {

    /**
     * Presence only: a stored value that is not a valid boolean still makes this true.
     */
    @Override
    public boolean hasAutocomplete() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_AUTOCOMPLETE));
    }

    /**
     * Stops at the first bad value. With no values stored the result is true, so a missing
     * property counts as valid; use hasAutocomplete to test presence.
     */
    @Override
    public boolean isAutocompleteValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZC_AUTOCOMPLETE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!(value.asLiteral().hasDatatype()
                        && XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                        && getDtMappings().isValid(value.asLiteral())
                        ) ) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Same order of checks as getColsInvalidityReasons, but against xsd:boolean. A value gets one
     * reason at most.
     */
    @Override
    public Collection<InvalidityReason> getAutocompleteInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZC_AUTOCOMPLETE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_AUTOCOMPLETE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
                reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_AUTOCOMPLETE, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }

    /**
     * Replaces every existing handler with this one. To keep the others, use addOnSelect.
     */
    @Override
    public void setOnSelect(SelectEvent pOnSelect) {
        removeTriples(R2bHelper.P_CZE_ON_SELECT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SELECT,pOnSelect)});
    }

    /**
     * Clears first, so an empty collection leaves no handler at all. Duplicates in the argument go
     * through addOnSelect one by one.
     */
    @Override
    public void setOnSelect(Collection<SelectEvent> pOnSelect) {
        removeOnSelect();
        for (SelectEvent aux : pOnSelect) {
            addOnSelect(aux);
        }
    }

    /**
     * Appends without removing, so the property can hold several handlers.
     */
    @Override
    public void addOnSelect(SelectEvent pOnSelect) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SELECT,pOnSelect)});
    }

    @Override
    public void removeOnSelect(SelectEvent pOnSelect) {
        removeTriple(R2bHelper.P_CZE_ON_SELECT,pOnSelect);
    }

    @Override
    public void removeOnSelect() {
        removeTriples(R2bHelper.P_CZE_ON_SELECT);
    }

    @Override
    public Collection<SelectEvent> getOnSelect() {
        return getValues(SelectEvent.class,R2bHelper.P_CZE_ON_SELECT);
    }

    /**
     * Returns null when there is no handler. With several handlers the choice depends on getValues
     * and is not tied to insertion order.
     */
    @Override
    public SelectEvent getOneOnSelect() {
        Collection<SelectEvent> all = getOnSelect();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * True as soon as any triple with this subject and predicate exists, whether or not its value
     * is a valid SelectEvent.
     */
    @Override
    public boolean hasOnSelect() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SELECT));
    }

    /**
     * A value is valid only if the bean space resolves it to a bean whose class is SelectEvent or
     * a subtype. An unresolved value (null) and a lookup that throws both count as invalid. Stops
     * at the first failure; an empty property is valid.
     */
    @Override
    public boolean isOnSelectValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!=null) {
                    result = SelectEvent.class.isAssignableFrom(aux.getClass());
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
     * Every value that fails is reported, unlike isOnSelectValid, which stops early. A null result
     * from the space, a wrong class and a thrown lookup all give the same kind of reason.
     */
    @Override
    public Collection<InvalidityReason> getOnSelectInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECT);
        boolean result = true;
        for (Element value : values) {
            // The types are read before the lookup so that they are also available to the report
            // in the catch branch.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!=null) {
                    if (!SelectEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value, SelectEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value, SelectEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value, SelectEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Single-valued: all existing parent triples are removed first, so after this call exactly one
     * parent is stored.
     */
    @Override
    public void setParent(Container pParent) {
        removeTriples(R2bHelper.P_UI_PARENT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_PARENT,pParent)});
    }

    @Override
    public Container getParent() {
        // If the model holds several parent triples, an arbitrary one is returned; null when there
        // is none, or when no value maps to a Container bean.
        Collection<Container> values = getValues(Container.class, R2bHelper.P_UI_PARENT);
        return values.isEmpty() ? null : values.iterator().next();
    }

    @Override
    public void removeParent() {
        removeTriples(R2bHelper.P_UI_PARENT);
    }

    @Override
    public boolean hasParent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
    }

    /**
     * A parent must resolve to a Container or subtype; null results and exceptions from the lookup
     * count as invalid. Several parent values are all checked, even though setParent keeps only
     * one.
     */
    @Override
    public boolean isParentValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!=null) {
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
     * Reports one reason for each parent value that does not resolve to a Container.
     */
    @Override
    public Collection<InvalidityReason> getParentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!=null) {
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
     * Replaces every user-defined property with this one.
     */
    @Override
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty)});
    }

    @Override
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        removeUserDefinedProperty();
        for (UserDefinedProperty aux : pUserDefinedProperty) {
            addUserDefinedProperty(aux);
        }
    }

    @Override
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty)});
    }

    @Override
    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty);
    }

    @Override
    public void removeUserDefinedProperty() {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    @Override
    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        return getValues(UserDefinedProperty.class,R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    @Override
    public UserDefinedProperty getOneUserDefinedProperty() {
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasUserDefinedProperty() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * Each value must resolve to a UserDefinedProperty bean. The check stops at the first failure,
     * and an empty property is valid.
     */
    @Override
    public boolean isUserDefinedPropertyValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!=null) {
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
     * Reports each value that is unresolved, of the wrong class, or whose lookup throws.
     */
    @Override
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!=null) {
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
     * Clears all cols values, then stores one literal typed xsd:int.
     */
    @Override
    public void setCols(Integer pCols) {
        removeTriples(R2bHelper.P_AZC_COLS);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_COLS,pCols,XSD.INT)});
    }

    /**
     * Clearing happens before adding, so an empty collection removes the property entirely.
     */
    @Override
    public void setCols(Collection<Integer> pCols) {
        removeCols();
        for (Integer aux : pCols) {
            addCols(aux);
        }
    }

    @Override
    public void addCols(Integer pCols) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_COLS,pCols,XSD.INT)});
    }

    /**
     * Removes only the literal that matches both the value and the xsd:int datatype; an equal
     * number stored with another type stays.
     */
    @Override
    public void removeCols(Integer pCols) {
        removeTriple(R2bHelper.P_AZC_COLS,pCols,XSD.INT);
    }

    @Override
    public void removeCols() {
        removeTriples(R2bHelper.P_AZC_COLS);
    }

    /**
     * Only literal-ness is checked here, not the datatype, so every literal is converted as an
     * xsd:int whatever its stored type. Non-literal values are skipped silently rather than
     * reported; use isColsValid to detect them.
     */
    @Override
    public Collection<Integer> getCols() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_COLS);
        // A set, so two literals that convert to the same Integer collapse into one entry. The
        // returned size can be smaller than the number of stored triples.
        Collection<Integer> values = new HashSet<>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneCols() {
        // The values come back in a HashSet, which has no order, so with several stored values
        // this returns an arbitrary one, not the first one added. It returns null when none is
        // stored.
        Collection<Integer> all = getCols();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasCols() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_COLS));
    }

    /**
     * True for an empty property. A value passes only if it is a literal typed exactly xsd:int and
     * its lexical form is accepted by the datatype mappings.
     */
    @Override
    public boolean isColsValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_COLS);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!(value.asLiteral().hasDatatype()
                        && XSD.INT.equals(value.asLiteral().getDatatype())
                        && getDtMappings().isValid(value.asLiteral())
                        ) ) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reports at most one reason per value. The checks run in a fixed order: not a literal, then
     * no datatype, then a datatype other than xsd:int, then a lexical form the mapping rejects. A
     * literal typed as a string therefore reports WRONG_TYPE, never a lexical error.
     */
    @Override
    public Collection<InvalidityReason> getColsInvalidityReasons() {
        // Reasons are kept in a set, so two values that yield equal reasons are reported once. An
        // empty result means every value passed, or none is stored.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_COLS);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLS, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
                // A non-literal has no datatype to inspect, so the literal checks below are
                // skipped for it.
                continue; 
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
            	type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLS, value, XSD.INT, type));
            }
        }
        return reasons;
    }

    /**
     * Replaces every size handler with this one; addOnSize keeps the existing ones.
     */
    @Override
    public void setOnSize(SizeEvent pOnSize) {
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SIZE,pOnSize)});
    }

    @Override
    public void setOnSize(Collection<SizeEvent> pOnSize) {
        removeOnSize();
        for (SizeEvent aux : pOnSize) {
            addOnSize(aux);
        }
    }

    @Override
    public void addOnSize(SizeEvent pOnSize) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SIZE,pOnSize)});
    }

    @Override
    public void removeOnSize(SizeEvent pOnSize) {
        removeTriple(R2bHelper.P_CZE_ON_SIZE,pOnSize);
    }

    @Override
    public void removeOnSize() {
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }

    @Override
    public Collection<SizeEvent> getOnSize() {
        return getValues(SizeEvent.class,R2bHelper.P_CZE_ON_SIZE);
    }

    @Override
    public SizeEvent getOneOnSize() {
        Collection<SizeEvent> all = getOnSize();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnSize() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
    }

    /**
     * A value is valid only if it resolves to a SizeEvent bean or subtype; nulls and exceptions
     * from the lookup count as invalid. An empty property is valid.
     */
    @Override
    public boolean isOnSizeValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!=null) {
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
     * Collects one reason for each failing size handler, with its stored types.
     */
    @Override
    public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!=null) {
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
     * Replaces all stored values with a single xsd:boolean literal.
     */
    @Override
    public void setButtonVisible(Boolean pButtonVisible) {
        removeTriples(R2bHelper.P_AZC_BUTTON_VISIBLE);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_BUTTON_VISIBLE,pButtonVisible,XSD.BOOLEAN)});
    }

    @Override
    public void setButtonVisible(Collection<Boolean> pButtonVisible) {
        removeButtonVisible();
        for (Boolean aux : pButtonVisible) {
            addButtonVisible(aux);
        }
    }

    @Override
    public void addButtonVisible(Boolean pButtonVisible) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_BUTTON_VISIBLE,pButtonVisible,XSD.BOOLEAN)});
    }

    /**
     * Matches on value and xsd:boolean datatype, like removeCols(Integer).
     */
    @Override
    public void removeButtonVisible(Boolean pButtonVisible) {
        removeTriple(R2bHelper.P_AZC_BUTTON_VISIBLE,pButtonVisible,XSD.BOOLEAN);
    }

    @Override
    public void removeButtonVisible() {
        removeTriples(R2bHelper.P_AZC_BUTTON_VISIBLE);
    }

    /**
     * Same conversion rule as getCols: any literal is read as xsd:boolean and non-literals are
     * dropped. Equal results collapse in the set, so at most two entries remain.
     */
    @Override
    public Collection<Boolean> getButtonVisible() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_BUTTON_VISIBLE);
        Collection<Boolean> values = new HashSet<>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Boolean)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.BOOLEAN));
            }
        }
        return values;
    }

    @Override
    public Boolean getOneButtonVisible() {
        // Arbitrary pick from an unordered set when several values exist; null when the property
        // is absent.
        Collection<Boolean> all = getButtonVisible();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasButtonVisible() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_BUTTON_VISIBLE));
    }

    /**
     * Same rule as isColsValid, but for xsd:boolean; also true when nothing is stored.
     */
    @Override
    public boolean isButtonVisibleValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_BUTTON_VISIBLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!(value.asLiteral().hasDatatype()
                        && XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                        && getDtMappings().isValid(value.asLiteral())
                        ) ) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

}
