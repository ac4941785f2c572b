/*
 * Maps one RDF resource to a control-key event bean by reading and writing triples whose subject
 * is this bean's identity. It carries three properties: a ctrl-keys string literal, a single
 * commands-to-execute reference, and a multi-valued capture-target reference to content holders.
 * Single-valued setters clear the predicate before adding one triple, while the capture target
 * also has add and per-value remove. The ctrl-keys literal is checked for an xsd:string datatype
 * and a valid lexical form. References are resolved through the bean space and checked against the
 * expected Java interface. isValid stops at the first failure, while getValidity gathers every
 * reason.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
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

public class CtrlKeyEventImpl extends AbstractRdfBean implements CtrlKeyEvent {

    /**
     * Both type URIs the bean reports; wrapping the shared static set as unmodifiable keeps
     * callers of getAssociatedTypes from altering it for every instance.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
            new HashSet<> (
                    Arrays.asList(		
                R2bHelper.C_CZE_CTRL_KEY_EVENT,
                R2bHelper.C_UI_EVENT
            )));

    /**
     * Single type returned by getOneAssociatedType, the ctrl-key-event class from the set above.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_CTRL_KEY_EVENT;

    /**
     * Wraps the resource pIdentity in pBeanSpace; the one-argument constructor leaves choosing the
     * identity to the superclass.
     */
    public CtrlKeyEventImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public CtrlKeyEventImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }


    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }


    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    @Override
    public void setCtrlKeys(String pCtrlKeys) {
        // Removing first turns the add into a replace, so afterwards the property holds only
        // pCtrlKeys, typed xsd:string.
        removeTriples(R2bHelper.P_CZE_CTRL_KEYS);
        getModel().add(newTriple(R2bHelper.P_CZE_CTRL_KEYS, pCtrlKeys, XSD.STRING));
    }


    @Override
    public String getCtrlKeys() {
        Element aux = getValue(R2bHelper.P_CZE_CTRL_KEYS);
        // A missing property yields null; otherwise the literal's lexical value is converted
        // through the datatype mappings as xsd:string and cast to String.
        return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }

    @Override
    public void removeCtrlKeys          () {
        removeTriples(R2bHelper.P_CZE_CTRL_KEYS);
    }

    @Override
    public boolean hasCtrlKeys           (){
        // Matches any triple with this subject and predicate, whatever its object, so a present
        // but invalid value still counts.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_CTRL_KEYS));
    }

    @Override
    public boolean isCtrlKeysValid      () {
        // With no values the loop never runs and the property counts as valid, so an absent
        // ctrl-keys value is accepted.
        final Collection<Element> values = getValues(R2bHelper.P_CZE_CTRL_KEYS);
        boolean result = true;

        for (Element value : values) {
            // A value fails if it is not a literal, has no datatype, has a datatype other than
            // xsd:string, or has a lexical form the datatype mappings reject; the loop breaks at
            // the first failure.
            if (!value.isLiteral ()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype () ||
                    !XSD.STRING.equals (value.asLiteral().getDatatype ()) ||
                    !getDtMappings().isValid (value.asLiteral ())) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }


    @Override
    public Collection<InvalidityReason> getCtrlKeysInvalidityReasons(){
        // Each failing value adds at most one reason; the capacity of 3 is only a sizing hint.
        final Collection<InvalidityReason> reasons = new HashSet<> (3);
        final Collection<Element> values = getValues(R2bHelper.P_CZE_CTRL_KEYS);
        LiteralRangeViolationType type;

        for (Element value : values) {
            if (!value.isLiteral ()) {
                reasons.add (new LiteralRangeViolation(R2bHelper.P_CZE_CTRL_KEYS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Reset for each value, so a valid literal that follows an invalid one adds no
                // reason.
                type = null;

                // Checks run in order and the first failure names the reason: an untyped literal
                // gives NO_TYPE, a literal typed xsd:int gives WRONG_TYPE, and a string literal
                // the mappings reject gives WRONG_LEXICAL_REPRESENTATION.
                if (!value.asLiteral().hasDatatype ()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals (value.asLiteral().getDatatype ())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid (value.asLiteral ())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                if (type != null) {
                    reasons.add (new LiteralRangeViolation(R2bHelper.P_CZE_CTRL_KEYS, value, XSD.STRING, type));
                }
            }
        }

        return reasons;
    }

    public void setCommandsToExecute(CommandList pCommandsToExecute) {
        removeTriples (R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
        // Clears any earlier list so the property keeps a single object reference.
        getModel().add (newTriple(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, pCommandsToExecute));
    }


    public CommandList getCommandsToExecute() {
        Collection values = getValues(CommandList.class, R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
        // If several values exist, only the first one the collection yields is returned; none
        // gives null.
        return values.isEmpty () ? null : (CommandList)values.iterator().next();
    }


    public void removeCommandsToExecute () {
        removeTriples(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
    }


    public boolean hasCommandsToExecute  () {
        return getModel().contains (MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_COMMANDS_TO_EXECUTE));
    }


    public boolean isCommandsToExecuteValid  () {
        Collection<Element> values = getValues(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
        boolean result = true;
        RdfBean aux;

        for (Element value : values) {
            try {
                // A value is valid only if the bean space resolves it to a bean whose class
                // implements CommandList; a null result or any exception from the lookup counts as
                // invalid.
                aux = getSpace().get(value);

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
        Collection<InvalidityReason> reasons = new HashSet<> (3);
        Collection<Element> values = getValues(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
        Collection<Element> types;
        RdfBean aux;

        for (Element value : values) {
            // Types are read before the lookup, so a reason can report the resource's types even
            // when resolving it throws.
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);

                if (aux != null) {
                    if (!CommandList.class.isAssignableFrom(aux.getClass())) {
                        reasons.add (new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value, CommandList.class, types));
                    }
                } else {
                    reasons.add (new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value, CommandList.class, types));
                }
            } catch (Exception ex) {
                reasons.add (new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value, CommandList.class, types));
            }
        }

        return reasons;
    }


    @Override
    public void setCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
        // Replaces every capture target with this one holder.
        removeTriples (R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
        getModel().add (newTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto));
    }

    @Override
    public void setCaptureTargetComponentInto(Collection<ContentHolder> pCaptureTargetComponentInto) {
        // Clearing first makes this a full replace; an empty collection leaves the property with
        // no values.
        removeCaptureTargetComponentInto();

        for (ContentHolder aux : pCaptureTargetComponentInto) {
            addCaptureTargetComponentInto(aux);
        }
    }

    @Override
    public void addCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
        // Unlike the setters, this keeps existing targets, so the property can hold several
        // holders.
        getModel().add (newTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto));
    }

    @Override
    public void removeCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
        // Removes only the triple pointing at this holder, leaving other targets in place.
        removeTriple (R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto);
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
        // Returns whichever holder the collection yields first, or null when there are none.
        return all.isEmpty() ? null : all.iterator().next();
    }

    @Override
    public boolean hasCaptureTargetComponentInto() {
        return getModel().contains (MutablePattern.newSP (getIdentity(), R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO));
    }

    @Override
    public boolean isCaptureTargetComponentIntoValid() {
        // Same resolve-and-check rule as the commands property, here requiring a ContentHolder; an
        // empty property is valid.
        Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
        boolean result = true;
        RdfBean aux;

        for (Element value : values) {
            try {
                aux = getSpace().get(value);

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

    @Override
    public Collection<InvalidityReason> getCaptureTargetComponentIntoInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<> (3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
        Collection<Element> types;
        RdfBean aux;

        for (Element value : values) {
            // As with commands, each unresolvable or wrongly typed target adds one range violation
            // carrying its model types.
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);

                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add (new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add (new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add (new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }


    protected Collection<URIRef> getRestrictedProperties () {
        // Reports no restricted properties, as an immutable empty set.
        return Collections.emptySet ();
    }


    public boolean isValid () {
        // Short-circuits, so later properties are not checked once one is invalid.
        return isCtrlKeysValid() &&
        isCommandsToExecuteValid() &&
        isCaptureTargetComponentIntoValid();
    }

    public Validity getValidity () {
        // Unlike isValid, this checks all three properties and adds each of their reasons to one
        // Validity.
        Validity validity = new Validity ();

        for (InvalidityReason reason : getCtrlKeysInvalidityReasons()) {
            validity.addInvalidityReason (reason);
        }

        for (InvalidityReason reason : getCommandsToExecuteInvalidityReasons()) {
            validity.addInvalidityReason (reason);
        }

        for (InvalidityReason reason : getCaptureTargetComponentIntoInvalidityReasons()) {
            validity.addInvalidityReason (reason);
        }

        return validity;
    }
}
