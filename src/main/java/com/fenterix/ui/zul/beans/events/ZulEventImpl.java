/*
 * Maps a ZUL event resource in an RDF model onto a bean with two object properties: a list of
 * commands to execute, and the content holders that capture the target component. Setters write
 * triples for the bean's identity through getModel(), and getters read them back through
 * getValues. Each property has a validity check and a reason collector, and both resolve every
 * stored value through the bean space. isValid combines the two checks as a short-circuit boolean,
 * while getValidity gathers the full set of reasons from both.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.CommandList;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ZulEventImpl extends AbstractRdfBean implements ZulEvent {

    /**
     * The set is unmodifiable and has one element, so callers of getAssociatedTypes cannot add
     * types to this shared static instance.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays
            .asList(new URIRef[] { R2bHelper.C_CZE_ZUL_EVENT })));

    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_ZUL_EVENT;

    public ZulEventImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public ZulEventImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    public void setCommandsToExecute(CommandList pCommandsToExecute) {
        // removeTriples runs before the add so that earlier values for this property are dropped,
        // which makes this a single-value setter: two calls leave only the second list.
        removeTriples(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, pCommandsToExecute) });
    }

    public CommandList getCommandsToExecute() {
        Collection<CommandList> values = getValues(CommandList.class, R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
        // Returns null when nothing is stored. If several values exist, which one comes first
        // depends on the iteration order of the collection that getValues returns.
        return values.isEmpty() ? null : values.iterator().next();
    }

    public void removeCommandsToExecute() {
        removeTriples(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
    }

    public boolean hasCommandsToExecute() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_COMMANDS_TO_EXECUTE));
    }

    public boolean isCommandsToExecuteValid() {
        // A value counts as valid only if the bean space resolves it to a bean whose class is a
        // CommandList. An unresolved value or any exception marks it invalid, and the loop stops
        // at the first such value. No values at all gives true, and unlike the capture property,
        // no limit on the number of values is checked here.
        Collection<Element> values = getValues(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);

        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = CommandList.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }

        return result;
    }

    public Collection<InvalidityReason> getCommandsToExecuteInvalidityReasons() {
        // A HashSet collects the reasons, so reasons that compare equal are kept once. Each bad
        // value yields one ObjectPropertyRangeViolation that carries the value's RDF types from
        // the model.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);

        for (Element value : values) {
            // The types are read before the lookup, so they are still available for the reason
            // when the lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!CommandList.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value, CommandList.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value, CommandList.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value, CommandList.class, types));
            }
        }

        return reasons;
    }

    @Override
    public void setCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
        removeTriples(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto) });
    }

    @Override
    public void setCaptureTargetComponentInto(Collection<ContentHolder> pCaptureTargetComponentInto) {
        // Clears every value first, then adds each element in turn, so an empty collection leaves
        // the property with no values.
        removeCaptureTargetComponentInto();
        for (ContentHolder aux : pCaptureTargetComponentInto) {
            addCaptureTargetComponentInto(aux);
        }
    }

    @Override
    public void addCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
        // Adds without removing, so the property can hold several values;
        // isCaptureTargetComponentIntoValid then reports more than one value as invalid.
        getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto) });
    }

    @Override
    public void removeCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
        removeTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto);
    }

    @Override
    public void removeCaptureTargetComponentInto() {
        removeTriples(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
    }

    @Override
    public Collection<ContentHolder> getCaptureTargetComponentInto() {
        return getValues(ContentHolder.class, R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
    }

    @Override
    public ContentHolder getOneCaptureTargetComponentInto() {
        Collection<ContentHolder> all = getCaptureTargetComponentInto();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasCaptureTargetComponentInto() {
        // The pattern matches on subject and property only, so the object is neither resolved nor
        // type-checked.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO));
    }

    @Override
    public boolean isCaptureTargetComponentIntoValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);

        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        // The count limit applies only after every value has passed the type check. Zero or one
        // value is valid, so two ContentHolder values still give false.
        if (result) {
            int aux = values.size();
            result = (aux <= 1);
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getCaptureTargetComponentIntoInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);

        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, ContentHolder.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, ContentHolder.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, ContentHolder.class, types));
            }
        }
        {
            // Cardinality is reported independently of the range check. For example, three stored
            // values add InvalidCardinality with EXACT, expected 1 and actual 3, alongside any
            // range violations.
            int aux = values.size();

            if (aux > 1) {
                reasons.add(new InvalidCardinality(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, Cardinality.EXACT, 1, aux));
            }
        }

        return reasons;
    }

    /**
     * Lists only the capture property and leaves out the commands property. It is handed to the
     * superclass through the getRestrictedProperties override.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays
            .asList(new URIRef[] { R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO });

    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    @Override
    public boolean isValid() {
        // Because && short-circuits, the capture check is skipped when the commands check fails;
        // getValidity below gathers reasons from both properties instead.
        return (isCommandsToExecuteValid()) && (isCaptureTargetComponentIntoValid());
    }

    @Override
    public Validity getValidity() {
        // Reasons are added in order, commands first. If neither collector finds a problem, the
        // returned Validity has no reasons added.
        Validity validity = new Validity();
        for (InvalidityReason reason : getCommandsToExecuteInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getCaptureTargetComponentIntoInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }

}
