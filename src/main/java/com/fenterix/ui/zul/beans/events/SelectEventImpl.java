/*
 * Maps a select-event resource in an RDF model onto a Java bean: every property lives as triples
 * whose subject is this bean's identity, and each getter, setter and check reads or rewrites those
 * triples. Three object properties are handled: commands to execute, holders for the target
 * component and holders for the selected components. Setters clear the old triples before adding,
 * and add methods append. The validity checks resolve each stored value through the bean space and
 * test its Java class. isValid and getValidity combine the three property checks; the first stops
 * at the first failure, while the second collects every reason.
 */
package com.fenterix.ui.zul.beans.events;

import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_CZE_CAPTURE_SELECTED_COMPONENTS_INTO;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_COMMANDS_TO_EXECUTE;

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

public class SelectEventImpl extends AbstractRdfBean implements SelectEvent {

    /**
     * Both the select-event type and the generic UI event type are reported for this bean, and the
     * set is wrapped as unmodifiable so this shared constant cannot be mutated by callers.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] { R2bHelper.C_CZE_SELECT_EVENT, R2bHelper.C_UI_EVENT })));

    /**
     * The more specific of the two associated types, returned where a single type is asked for.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_SELECT_EVENT;

    public SelectEventImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public SelectEventImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * This replaces rather than appends: dropping all existing commands triples first keeps the
     * property single-valued, and without it a second call would leave two values, making the
     * getter's result depend on collection order.
     */
    public void setCommandsToExecute(CommandList pCommandsToExecute) {
        removeTriples(P_UI_COMMANDS_TO_EXECUTE);
        getModel().add(new Triple[] { newTriple(P_UI_COMMANDS_TO_EXECUTE, pCommandsToExecute) });
    }

    public CommandList getCommandsToExecute() {
        // Values are fetched as CommandList beans. When none exist the result is null rather than
        // an exception, and when several exist only the first one the collection yields is
        // returned.
        Collection values = getValues(CommandList.class, P_UI_COMMANDS_TO_EXECUTE);
        return values.isEmpty() ? null : (CommandList) values.iterator().next();
    }

    public void removeCommandsToExecute() {
        removeTriples(P_UI_COMMANDS_TO_EXECUTE);
    }

    public boolean hasCommandsToExecute() {
        // Matches any triple with this identity as subject and the commands property as predicate,
        // without resolving or type-checking the value.
        return this.getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_COMMANDS_TO_EXECUTE));
    }

    /**
     * Each raw value is resolved through the bean space and must be a CommandList. A null lookup
     * or any exception counts as invalid, and the loop stops at the first failure. With no values
     * the result stays true, so the property is optional.
     */
    public boolean isCommandsToExecuteValid() {
        Collection<Element> values = this.getValues(P_UI_COMMANDS_TO_EXECUTE);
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
            if (!result) {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getCommandsToExecuteInvalidityReasons() {
        // Unlike the boolean check, this visits every value and records one range violation per
        // bad value; the capacity of 3 is only a sizing hint.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(P_UI_COMMANDS_TO_EXECUTE);
        for (Element value : values) {
            // Types are read before the lookup so the violation can report what the value actually
            // is, even when the lookup returns null or throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!CommandList.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_UI_COMMANDS_TO_EXECUTE, value, CommandList.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_UI_COMMANDS_TO_EXECUTE, value, CommandList.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_UI_COMMANDS_TO_EXECUTE, value, CommandList.class, types));
            }
        }
        return reasons;
    }

    /**
     * Leaves exactly one target holder, unlike addCaptureTargetComponentInto, which keeps existing
     * ones.
     */
    public void setCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
        removeTriples(P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
        getModel().add(new Triple[] { newTriple(P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto) });
    }

    /**
     * Clears first, then adds each holder in turn; an empty collection leaves the property with no
     * values at all.
     */
    public void setCaptureTargetComponentInto(Collection<ContentHolder> pCaptureTargetComponentInto) {
        removeCaptureTargetComponentInto();
        for (ContentHolder aux : pCaptureTargetComponentInto) {
            addCaptureTargetComponentInto(aux);
        }
    }

    public void addCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
        getModel().add(new Triple[] { newTriple(P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto) });
    }

    public void removeCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
        // Removes only the triple linking to this holder, so any other holders stay.
        removeTriple(P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto);
    }

    public void removeCaptureTargetComponentInto() {
        removeTriples(P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
    }

    public Collection<ContentHolder> getCaptureTargetComponentInto() {
        return getValues(ContentHolder.class, P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
    }

    /**
     * Returns null when no holder is stored; when several are stored, it returns whichever one the
     * collection yields first.
     */
    public ContentHolder getOneCaptureTargetComponentInto() {
        Collection<ContentHolder> all = getCaptureTargetComponentInto();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasCaptureTargetComponentInto() {
        return this.getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_CAPTURE_TARGET_COMPONENT_INTO));
    }

    /**
     * Same range check as for commands but against ContentHolder. There is no count limit, so any
     * number of target holders passes.
     */
    public boolean isCaptureTargetComponentIntoValid() {
        Collection<Element> values = this.getValues(P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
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
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Adds one violation per value that is unresolved, throws during lookup or isn't a
     * ContentHolder; no cardinality reason is produced for this property.
     */
    public Collection<InvalidityReason> getCaptureTargetComponentIntoInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    public void setCaptureSelectedComponentsInto(ContentHolder pCaptureSelectedComponentsInto) {
        removeTriples(P_CZE_CAPTURE_SELECTED_COMPONENTS_INTO);
        getModel().add(new Triple[] { newTriple(P_CZE_CAPTURE_SELECTED_COMPONENTS_INTO, pCaptureSelectedComponentsInto) });
    }

    public void setCaptureSelectedComponentsInto(Collection<ContentHolder> pCaptureSelectedComponentsInto) {
        removeCaptureSelectedComponentsInto();
        for (ContentHolder aux : pCaptureSelectedComponentsInto) {
            addCaptureSelectedComponentsInto(aux);
        }
    }

    /**
     * Appends without clearing, so repeated calls can push the count past one and make the
     * cardinality check below fail.
     */
    public void addCaptureSelectedComponentsInto(ContentHolder pCaptureSelectedComponentsInto) {
        getModel().add(new Triple[] { newTriple(P_CZE_CAPTURE_SELECTED_COMPONENTS_INTO, pCaptureSelectedComponentsInto) });
    }

    public void removeCaptureSelectedComponentsInto(ContentHolder pCaptureSelectedComponentsInto) {
        removeTriple(P_CZE_CAPTURE_SELECTED_COMPONENTS_INTO, pCaptureSelectedComponentsInto);
    }

    public void removeCaptureSelectedComponentsInto() {
        removeTriples(P_CZE_CAPTURE_SELECTED_COMPONENTS_INTO);
    }

    public Collection<ContentHolder> getCaptureSelectedComponentsInto() {
        return getValues(ContentHolder.class, P_CZE_CAPTURE_SELECTED_COMPONENTS_INTO);
    }

    public ContentHolder getOneCaptureSelectedComponentsInto() {
        Collection<ContentHolder> all = getCaptureSelectedComponentsInto();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasCaptureSelectedComponentsInto() {
        return this.getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_CAPTURE_SELECTED_COMPONENTS_INTO));
    }

    public boolean isCaptureSelectedComponentsIntoValid() {
        Collection<Element> values = this.getValues(P_CZE_CAPTURE_SELECTED_COMPONENTS_INTO);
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
            if (!result) {
                break;
            }
        }
        // The count test runs only if every value passed the range check. For example, two valid
        // holders give size 2, which fails aux <= 1, while zero or one holder passes.
        if (result) {
            int aux = values.size();
            result = aux <= 1;
        }
        return result;
    }

    public Collection<InvalidityReason> getCaptureSelectedComponentsIntoInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(P_CZE_CAPTURE_SELECTED_COMPONENTS_INTO);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(P_CZE_CAPTURE_SELECTED_COMPONENTS_INTO, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(P_CZE_CAPTURE_SELECTED_COMPONENTS_INTO, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(P_CZE_CAPTURE_SELECTED_COMPONENTS_INTO, value, ContentHolder.class, types));
            }
        }
        // Cardinality is checked after all range checks. Two wrong-typed holders therefore yield
        // two range violations plus one InvalidCardinality with expected 1 and actual 2. Only
        // counts above one are reported, so zero values add no cardinality reason.
        int aux = values.size();
        if (aux > 1) {
            reasons.add(new InvalidCardinality(P_CZE_CAPTURE_SELECTED_COMPONENTS_INTO, Cardinality.EXACT, 1, aux));
        }
        return reasons;
    }

    /**
     * Lists the only property with a count restriction, the one whose validation enforces at most
     * one value.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] { R2bHelper.P_CZE_CAPTURE_SELECTED_COMPONENTS_INTO });

    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    public boolean isValid() {
        // Short-circuits: if the commands check fails, the other two checks are never run.
        return isCommandsToExecuteValid() && isCaptureTargetComponentIntoValid() && isCaptureSelectedComponentsIntoValid();
    }

    public Validity getValidity() {
        // All three reason collectors run regardless of earlier failures, so the result lists
        // every problem found, not just the first.
        Validity validity = new Validity();
        for (InvalidityReason reason : getCommandsToExecuteInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getCaptureTargetComponentIntoInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getCaptureSelectedComponentsIntoInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }
}
