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
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.CommandList;
import java.util.Collection;
import java.util.HashSet;

/**
 * Bean view of a window resource. Every property is stored as triples on this bean's identity in
 * the model rather than in fields. Each property may hold several values, and reads, writes and
 * validity checks all go through that model.
 */
public class WindowImpl
    extends AbstractRdfBean
    implements Window
{


    /**
     * Add the value for the property sclass.
     * 
     * @param pSclass
     *     the value to set
     */
    @Override
    public void addSclass(String pSclass) {
        // Sclass has no set method, so each call adds one more value beside the existing ones.
        // Adding the same string again only creates a second triple if the model keeps duplicates.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING) });
    }

    /**
     * Remove the value for the property sclass.
     * 
     * @param pSclass
     *     the value to remove
     */
    @Override
    public void removeSclass(String pSclass) {
        removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
    }

    /**
     * Remove all values for the property sclass.
     * 
     */
    @Override
    public void removeSclass() {
        removeTriples(R2bHelper.P_AZC_SCLASS);
    }

    /**
     * Returns all values for the property sclass.
     * 
     * @return
     *     that values for the property sclass
     */
    @Override
    public Collection<String> getSclass() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
        // Values are collected into a HashSet. Literals that convert to equal Java objects
        // collapse into one entry, and iteration order is not the order in the model.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal: literals) {
            // Non-literal objects on this property are skipped without any error. The result can
            // therefore be empty while hasSclass() still returns true. Use
            // getSclassInvalidityReasons to see such values.
            if (literal.isLiteral()) {
                values.add(((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)));
            }
        }
        return values;
    }

    /**
     * Returns one value for the property sclass.
     * 
     * @return
     *     a value for the property sclass
     */
    @Override
    public String getOneSclass() {
        Collection<String> all = getSclass();
        if (all.isEmpty()) {
            return null;
        }
        // The set is unordered, so with several values the one returned is arbitrary and may
        // differ between calls after the model changes. Null means no literal value exists, not
        // that a value is absent from the model.
        return all.iterator().next();
    }

    /**
     * Check if the property sclass has a value.
     * 
     * @return
     *     true if there is one value or more
     */
    @Override
    public boolean hasSclass() {
        // This matches any triple with this subject and predicate, whether or not the object is a
        // literal or is valid. So it can return true when getSclass() returns an empty collection.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
    }

    /**
     * Indicate if all values set for the property sclass are valid.
     * 
     * @return
     *     true if all values coming from the mapping set are all valid
     */
    @Override
    public boolean isSclassValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // A value passes only if it carries a datatype, that datatype is exactly
                // xsd:string, and the mapping accepts its lexical form. A plain untyped literal
                // fails even when its text would be a valid string.
                if (((!value.asLiteral().hasDatatype())||(!XSD.STRING.equals(value.asLiteral().getDatatype())))||(!getDtMappings().isValid(value.asLiteral()))) {
                    result = false;
                }
            }
            // The first failing value ends the scan, so the result says nothing about how many
            // values are bad. With no values at all the loop never runs and the property counts as
            // valid.
            if (result == false) {
                break;
            }
        }
        return result;
    }

    /**
     * Returns the reasons why the property sclass is not valid.
     * 
     * @return
     *     the reasons Java objects
     */
    @Override
    public Collection<InvalidityReason> getSclassInvalidityReasons() {
        // Reasons go into a set, so two identical violations on the same property collapse into
        // one if LiteralRangeViolation defines equality that way. An empty result means every
        // value passed, which agrees with isSclassValid.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                // The checks run from coarse to fine, so each value gets at most one reason. A
                // value with no datatype is reported as NO_TYPE and never reaches the datatype or
                // lexical checks.
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type!= null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Set the value of the property maximized, after removing collised values.
     * 
     * @param pMaximized
     *     the value to set
     */
    @Override
    public void setMaximized(Boolean pMaximized) {
        // Removing first makes this a replace. Afterwards the model holds exactly this one value
        // for maximized, whatever values and types were there before.
        removeTriples(R2bHelper.P_AZC_MAXIMIZED);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_MAXIMIZED, pMaximized, XSD.BOOLEAN) });
    }

    /**
     * Set the value of the property maximized, after removing collised values.
     * 
     * @param pMaximized
     *     the values to set
     */
    @Override
    public void setMaximized(Collection<Boolean> pMaximized) {
        // All existing values are cleared before the loop. An empty collection therefore leaves
        // the property with no value. A null collection throws NullPointerException in the loop
        // after the old values are already gone.
        removeMaximized();
        for (Boolean aux: pMaximized) {
            addMaximized(aux);
        }
    }

    /**
     * Add the value for the property maximized.
     * 
     * @param pMaximized
     *     the value to set
     */
    @Override
    public void addMaximized(Boolean pMaximized) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_MAXIMIZED, pMaximized, XSD.BOOLEAN) });
    }

    /**
     * Remove the value for the property maximized.
     * 
     * @param pMaximized
     *     the value to remove
     */
    @Override
    public void removeMaximized(Boolean pMaximized) {
        removeTriple(R2bHelper.P_AZC_MAXIMIZED, pMaximized, XSD.BOOLEAN);
    }

    /**
     * Remove all values for the property maximized.
     * 
     */
    @Override
    public void removeMaximized() {
        removeTriples(R2bHelper.P_AZC_MAXIMIZED);
    }

    /**
     * Returns all values for the property maximized.
     * 
     * @return
     *     that values for the property maximized
     */
    @Override
    public Collection<Boolean> getMaximized() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_MAXIMIZED);
        Collection<Boolean> values = new HashSet<Boolean>(literals.size());
        for (Element literal: literals) {
            if (literal.isLiteral()) {
                // The cast assumes the mapping turns an xsd:boolean literal into Boolean. A
                // literal of another datatype is still converted as boolean here, because only
                // isLiteral is checked, not the datatype.
                values.add(((Boolean) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN)));
            }
        }
        return values;
    }

    /**
     * Returns one value for the property maximized.
     * 
     * @return
     *     a value for the property maximized
     */
    @Override
    public Boolean getOneMaximized() {
        Collection<Boolean> all = getMaximized();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Check if the property maximized has a value.
     * 
     * @return
     *     true if there is one value or more
     */
    @Override
    public boolean hasMaximized() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MAXIMIZED));
    }

    /**
     * Indicate if all values set for the property maximized are valid.
     * 
     * @return
     *     true if all values coming from the mapping set are all valid
     */
    @Override
    public boolean isMaximizedValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_MAXIMIZED);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // The required datatype is exactly xsd:boolean. The order of the checks matches
                // getMaximizedInvalidityReasons, so the two methods judge values the same way.
                if (((!value.asLiteral().hasDatatype())||(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())))||(!getDtMappings().isValid(value.asLiteral()))) {
                    result = false;
                }
            }
            if (result == false) {
                break;
            }
        }
        return result;
    }

    /**
     * Returns the reasons why the property maximized is not valid.
     * 
     * @return
     *     the reasons Java objects
     */
    @Override
    public Collection<InvalidityReason> getMaximizedInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_MAXIMIZED);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MAXIMIZED, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type!= null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MAXIMIZED, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Set the value of the property on double click, after removing collised values.
     * 
     * @param pOnDoubleClick
     *     the value to set
     */
    @Override
    public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        // The value is stored as a reference to the event bean's resource, with no datatype.
        // Removing the triple later only drops the link, not the MouseEvent's own triples.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick) });
    }

    /**
     * Set the value of the property on double click, after removing collised values.
     * 
     * @param pOnDoubleClick
     *     the values to set
     */
    @Override
    public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
        removeOnDoubleClick();
        for (MouseEvent aux: pOnDoubleClick) {
            addOnDoubleClick(aux);
        }
    }

    /**
     * Add the value for the property on double click.
     * 
     * @param pOnDoubleClick
     *     the value to set
     */
    @Override
    public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick) });
    }

    /**
     * Remove the value for the property on double click.
     * 
     * @param pOnDoubleClick
     *     the value to remove
     */
    @Override
    public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
        removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
    }

    /**
     * Remove all values for the property on double click.
     * 
     */
    @Override
    public void removeOnDoubleClick() {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    /**
     * Returns all values for the property on double click.
     * 
     * @return
     *     that values for the property on double click
     */
    @Override
    public Collection<MouseEvent> getOnDoubleClick() {
        // Values come back as beans of the requested type. Whether objects that cannot be turned
        // into a MouseEvent are dropped or cause a failure depends on getValues, not on this
        // method.
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    /**
     * Returns one value for the property on double click.
     * 
     * @return
     *     a value for the property on double click
     */
    @Override
    public MouseEvent getOneOnDoubleClick() {
        Collection<MouseEvent> all = getOnDoubleClick();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Check if the property on double click has a value.
     * 
     * @return
     *     true if there is one value or more
     */
    @Override
    public boolean hasOnDoubleClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }

    /**
     * Indicate if all values set for the property on double click are valid.
     * 
     * @return
     *     true if all values coming from the mapping set are all valid
     */
    @Override
    public boolean isOnDoubleClickValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        boolean result = true;
        for (Element value: values) {
            try {
                // A value is valid only if the space resolves it to a bean whose class is
                // MouseEvent or a subtype. If the lookup returns null or throws, the value counts
                // as invalid instead of the exception propagating.
                RdfBean aux = getSpace().get(value);
                if (aux!= null) {
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }
        return result;
    }

    /**
     * Returns the reasons why the property on double click is not valid.
     * 
     * @return
     *     the reasons Java objects
     */
    @Override
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        boolean result = true;
        for (Element value: values) {
            // The types are read before the lookup so that the reason can report them even when
            // resolving the bean throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!= null) {
                    // A resolved bean of the wrong class, a missing bean and a failed lookup all
                    // produce the same violation. The caller cannot tell these three cases apart
                    // from the reason alone.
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

    /**
     * Set the value of the property initialization, after removing collised values.
     * 
     * @param pInitialization
     *     the value to set
     */
    public void setInitialization(CommandList pInitialization) {
        // Like the other single-value setters, this clears every initialization value first, so
        // the command list passed in becomes the only one.
        removeTriples(R2bHelper.P_VAR_INITIALIZATION);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_INITIALIZATION, pInitialization) });
    }

    /**
     * Set the value of the property initialization, after removing collised values.
     * 
     * @param pInitialization
     *     the values to set
     */
    public void setInitialization(Collection<CommandList> pInitialization) {
        removeInitialization();
        for (CommandList aux: pInitialization) {
            addInitialization(aux);
        }
    }

    /**
     * Add the value for the property initialization.
     * 
     * @param pInitialization
     *     the value to set
     */
    public void addInitialization(CommandList pInitialization) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_INITIALIZATION, pInitialization) });
    }

    /**
     * Remove the value for the property initialization.
     * 
     * @param pInitialization
     *     the value to remove
     */
    public void removeInitialization(CommandList pInitialization) {
        removeTriple(R2bHelper.P_VAR_INITIALIZATION, pInitialization);
    }

    /**
     * Remove all values for the property initialization.
     * 
     */
    public void removeInitialization() {
        removeTriples(R2bHelper.P_VAR_INITIALIZATION);
    }

    /**
     * Returns all values for the property initialization.
     * 
     * @return
     *     that values for the property initialization
     */
    public Collection<CommandList> getInitialization() {
        return getValues(CommandList.class, R2bHelper.P_VAR_INITIALIZATION);
    }

    /**
     * Returns one value for the property initialization.
     * 
     * @return
     *     a value for the property initialization
     */
    public CommandList getOneInitialization() {
        Collection<CommandList> all = getInitialization();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Check if the property initialization has a value.
     * 
     * @return
     *     true if there is one value or more
     */
    public boolean hasInitialization() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_INITIALIZATION));
    }

    /**
     * Indicate if all values set for the property initialization are valid.
     * 
     * @return
     *     true if all values coming from the mapping set are all valid
     */
    public boolean isInitializationValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_INITIALIZATION);
        boolean result = true;
        for (Element value: values) {
            try {
                // Same rule as for the double-click property: the object must resolve to a
                // CommandList bean, and any exception during resolution makes the whole property
                // invalid.
                RdfBean aux = getSpace().get(value);
                if (aux!= null) {
                    result = CommandList.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }
        return result;
    }

    /**
     * Returns the reasons why the property initialization is not valid.
     * 
     * @return
     *     the reasons Java objects
     */
    public Collection<InvalidityReason> getInitializationInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_INITIALIZATION);
        boolean result = true;
        for (Element value: values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!= null) {
                    if (!CommandList.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_INITIALIZATION, value, CommandList.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_INITIALIZATION, value, CommandList.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_INITIALIZATION, value, CommandList.class, types));
            }
        }
        return reasons;
    }

    /**
     * Set the value of the property top, after removing collised values.
     * 
     * @param pTop
     *     the value to set
     */
    @Override
    public void setTop(Measure pTop) {
        removeTriples(R2bHelper.P_AZC_TOP);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOP, pTop) });
    }

    /**
     * Set the value of the property top, after removing collised values.
     * 
     * @param pTop
     *     the values to set
     */
    @Override
    public void setTop(Collection<Measure> pTop) {
        removeTop();
        for (Measure aux: pTop) {
            addTop(aux);
        }
    }

    /**
     * Add the value for the property top.
     * 
     * @param pTop
     *     the value to set
     */
    @Override
    public void addTop(Measure pTop) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOP, pTop) });
    }

    /**
     * Remove the value for the property top.
     * 
     * @param pTop
     *     the value to remove
     */
    @Override
    public void removeTop(Measure pTop) {
        removeTriple(R2bHelper.P_AZC_TOP, pTop);
    }

    /**
     * Remove all values for the property top.
     * 
     */
    @Override
    public void removeTop() {
        removeTriples(R2bHelper.P_AZC_TOP);
    }

    /**
     * Returns all values for the property top.
     * 
     * @return
     *     that values for the property top
     */
    @Override
    public Collection<Measure> getTop() {
        return getValues(Measure.class, R2bHelper.P_AZC_TOP);
    }

    /**
     * Returns one value for the property top.
     * 
     * @return
     *     a value for the property top
     */
    @Override
    public Measure getOneTop() {
        Collection<Measure> all = getTop();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Check if the property top has a value.
     * 
     * @return
     *     true if there is one value or more
     */
    @Override
    public boolean hasTop() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
    }

    /**
     * Indicate if all values set for the property top are valid.
     * 
     * @return
     *     true if all values coming from the mapping set are all valid
     */
    @Override
    public boolean isTopValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        boolean result = true;
        for (Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!= null) {
                    // Validity is decided by the Java class of the resolved bean, not by the
                    // rdf:type triples of the resource. The types are only fetched for reporting
                    // in getTopInvalidityReasons.
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }
        return result;
    }

    /**
     * Returns the reasons why the property top is not valid.
     * 
     * @return
     *     the reasons Java objects
     */
    @Override
    public Collection<InvalidityReason> getTopInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        boolean result = true;
        for (Element value: values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!= null) {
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

    /**
     * Set the value of the property z index, after removing collised values.
     * 
     * @param pZIndex
     *     the value to set
     */
    @Override
    public void setZIndex(Integer pZIndex) {
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
        // The z index is written as xsd:int. A value that is later read back with another integer
        // datatype fails isZIndexValid with WRONG_TYPE, even if the number fits.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT) });
    }

    /**
     * Set the value of the property z index, after removing collised values.
     * 
     * @param pZIndex
     *     the values to set
     */
    @Override
    public void setZIndex(Collection<Integer> pZIndex) {
        removeZIndex();
        for (Integer aux: pZIndex) {
            addZIndex(aux);
        }
    }

    /**
     * Add the value for the property z index.
     * 
     * @param pZIndex
     *     the value to set
     */
    @Override
    public void addZIndex(Integer pZIndex) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT) });
    }

    /**
     * Remove the value for the property z index.
     * 
     * @param pZIndex
     *     the value to remove
     */
    @Override
    public void removeZIndex(Integer pZIndex) {
        // Removal matches on both value and datatype. A triple holding the same number under a
        // different datatype is not removed by this call. Use removeZIndex() to clear every value.
        removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
    }

    /**
     * Remove all values for the property z index.
     * 
     */
    @Override
    public void removeZIndex() {
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
    }

    /**
     * Returns all values for the property z index.
     * 
     * @return
     *     that values for the property z index
     */
    @Override
    public Collection<Integer> getZIndex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal: literals) {
            if (literal.isLiteral()) {
                // The cast relies on the mapping producing Integer for xsd:int. Literals with
                // another datatype are still converted as xsd:int here, because this loop only
                // checks isLiteral.
                values.add(((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT)));
            }
        }
        return values;
    }

    /**
     * Returns one value for the property z index.
     * 
     * @return
     *     a value for the property z index
     */
    @Override
    public Integer getOneZIndex() {
        Collection<Integer> all = getZIndex();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Check if the property z index has a value.
     * 
     * @return
     *     true if there is one value or more
     */
    @Override
    public boolean hasZIndex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
    }

    /**
     * Indicate if all values set for the property z index are valid.
     * 
     * @return
     *     true if all values coming from the mapping set are all valid
     */
    @Override
    public boolean isZIndexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (((!value.asLiteral().hasDatatype())||(!XSD.INT.equals(value.asLiteral().getDatatype())))||(!getDtMappings().isValid(value.asLiteral()))) {
                    result = false;
                }
            }
            if (result == false) {
                break;
            }
        }
        return result;
    }

    /**
     * Returns the reasons why the property z index is not valid.
     * 
     * @return
     *     the reasons Java objects
     */
    @Override
    public Collection<InvalidityReason> getZIndexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type!= null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Set the value of the property content style, after removing collised values.
     * 
     * @param pContentStyle
     *     the value to set
     */
    @Override
    public void setContentStyle(String pContentStyle) {
        removeTriples(R2bHelper.P_AZC_CONTENT_STYLE);
        // Replaces every content style value with this single string, stored as xsd:string.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_CONTENT_STYLE, pContentStyle, XSD.STRING) });
    }

    /**
     * Set the value of the property content style, after removing collised values.
     * 
     * @param pContentStyle
     *     the values to set
     */
    @Override
    public void setContentStyle(Collection<String> pContentStyle) {
        removeContentStyle();
        for (String aux: pContentStyle) {
            addContentStyle(aux);
        }
    }

    /**
     * Add the value for the property content style.
     * 
     * @param pContentStyle
     *     the value to set
     */
    @Override
    public void addContentStyle(String pContentStyle) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_CONTENT_STYLE, pContentStyle, XSD.STRING) });
    }

    /**
     * Remove the value for the property content style.
     * 
     * @param pContentStyle
     *     the value to remove
     */
    @Override
    public void removeContentStyle(String pContentStyle) {
        removeTriple(R2bHelper.P_AZC_CONTENT_STYLE, pContentStyle, XSD.STRING);
    }

    /**
     * Remove all values for the property content style.
     * 
     */
    @Override
    public void removeContentStyle() {
        removeTriples(R2bHelper.P_AZC_CONTENT_STYLE);
    }

    /**
     * Returns all values for the property content style.
     * 
     * @return
     *     that values for the property content style
     */
    @Override
    public Collection<String> getContentStyle() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_CONTENT_STYLE);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal: literals) {
            if (literal.isLiteral()) {
                values.add(((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)));
            }
        }
        return values;
    }

    /**
     * Returns one value for the property content style.
     * 
     * @return
     *     a value for the property content style
     */
    @Override
    public String getOneContentStyle() {
        Collection<String> all = getContentStyle();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Check if the property content style has a value.
     * 
     * @return
     *     true if there is one value or more
     */
    @Override
    public boolean hasContentStyle() {
        // True as soon as any triple exists for this property, including non-literal or mistyped
        // objects that getContentStyle() would skip.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTENT_STYLE));
    }

}
