/*
 * Stores an uncheck UI event as RDF triples in the bean space's model, with two object properties:
 * a single-valued command list to execute and a multi-valued set of content holders that capture
 * the target component. Writes go straight to the model through the inherited triple helpers, so
 * the bean keeps no cached property state of its own. Validity is computed on demand by resolving
 * each stored value through the bean space and checking its Java class, and isValid and
 * getValidity combine the two per-property checks.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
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

public class UncheckEventImpl extends AbstractRdfBean implements UncheckEvent {

    /**
     * Both the uncheck-event class and the generic UI event class are reported, so the bean counts
     * as either; the set is unmodifiable because the same instance is returned to every caller.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]{R2bHelper.C_CZE_UNCHECK_EVENT, R2bHelper.C_UI_EVENT})));
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_UNCHECK_EVENT;

    public UncheckEventImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public UncheckEventImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Keeps the property single-valued: existing commands triples are removed before the new one
     * is added, so calling this twice leaves only the second list.
     */
    public void setCommandsToExecute(CommandList pCommandsToExecute) {
        removeTriples(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
        this.getModel().add(newTriple(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, pCommandsToExecute));
    }

    /**
     * Returns null when no value is stored; if the model holds several, only the first one the
     * collection's iterator yields is returned.
     */
    public CommandList getCommandsToExecute() {
        Collection<CommandList> values = getValues(CommandList.class, R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
        return values.isEmpty()?null:values.iterator().next();
    }

    public void removeCommandsToExecute() {
        removeTriples(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
    }

    /**
     * Only checks that some triple with this bean as subject and the commands property exists,
     * whatever its object; it does not check that the object resolves to a CommandList.
     */
    public boolean hasCommandsToExecute() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_COMMANDS_TO_EXECUTE));
    }

    /**
     * An empty property is valid. Each value is resolved through the bean space and counts as
     * valid only if a bean is found and its class is a CommandList; a missing bean or any
     * exception during lookup makes it invalid, and the loop stops at the first invalid value.
     */
    public boolean isCommandsToExecuteValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = CommandList.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Unlike the boolean check, this visits every value and records one range violation for each
     * value that is missing, of the wrong class, or whose lookup throws; an empty property yields
     * an empty collection.
     */
    public Collection<InvalidityReason> getCommandsToExecuteInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
        for (Element value : values) {
                // Fetched before the try so the types are available to the catch branch as well;
                // an exception thrown here is not caught.
                Collection<Element> types = this.getModel().getTypes(value);
                try {
                    RdfBean aux = this.getSpace().get(value);
                    if (aux != null) {
                            if (!CommandList.class.isAssignableFrom(aux.getClass())) {
                                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value, CommandList.class, types));
                            }
                    } else {
                            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value, CommandList.class, types));
                    }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value, CommandList.class, types));
            }
        }
        return reasons;
    }

    public void setCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
        removeTriples(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
        this.getModel().add(newTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto));
    }

    /**
     * Clears first, then adds each holder in iteration order; an empty collection leaves the
     * property empty, and a null collection throws NullPointerException after the old values are
     * already removed.
     */
    public void setCaptureTargetComponentInto(Collection<ContentHolder> pCaptureTargetComponentInto) {
        removeCaptureTargetComponentInto();
        for (ContentHolder aux : pCaptureTargetComponentInto) {
            addCaptureTargetComponentInto(aux);
        }
    }

    public void addCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
        this.getModel().add(newTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto));
    }

    public void removeCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
        removeTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto);
    }

    public void removeCaptureTargetComponentInto() {
        removeTriples(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
    }

    public Collection<ContentHolder> getCaptureTargetComponentInto() {
        return getValues(ContentHolder.class, R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
    }

    public ContentHolder getOneCaptureTargetComponentInto() {
        Collection<ContentHolder> all = getCaptureTargetComponentInto();
        if(all.isEmpty()) return null;
        else
            return all.iterator().next();
    }

    public boolean hasCaptureTargetComponentInto() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO));
    }

    /**
     * Same rules as isCommandsToExecuteValid, checked against ContentHolder: empty is valid, and
     * the first unresolved or wrong-class value ends the loop with false.
     */
    public boolean isCaptureTargetComponentIntoValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    public Collection<InvalidityReason> getCaptureTargetComponentIntoInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
        for (Element value : values) {
                Collection<Element> types = this.getModel().getTypes(value);
                try {
                    RdfBean aux = this.getSpace().get(value);
                    if (aux != null) {
                            if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, ContentHolder.class, types));
                            }
                    } else {
                            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, ContentHolder.class, types));
                    }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    protected Collection<URIRef> getRestrictedProperties() {
        return Collections.emptySet();
    }

    /**
     * Short-circuits: when the commands property is invalid the capture targets are not checked at
     * all.
     */
    public boolean isValid() {
        return isCommandsToExecuteValid() && isCaptureTargetComponentIntoValid();
    }

    /**
     * Unlike isValid, this gathers every reason from both properties rather than stopping at the
     * first failure.
     */
    public Validity getValidity() {
        Validity validity = new Validity();
        for (InvalidityReason reason : getCommandsToExecuteInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getCaptureTargetComponentIntoInvalidityReasons())
            validity.addInvalidityReason(reason);
        return validity;
    }

}
