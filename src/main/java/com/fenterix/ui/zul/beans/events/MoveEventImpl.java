/*
 * Stores a move event as RDF statements about one identity: every property accessor reads or
 * writes triples in the bean's model, with this bean's identity as subject and a property constant
 * from R2bHelper as predicate. Four properties are handled: three hold ContentHolder values
 * (target component, top and left) and one holds a CommandList. Each property is validated by
 * resolving its stored values to beans in the owning space and testing their class, and top and
 * left also accept at most one value. isValid and getValidity combine the four per-property
 * checks.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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

public class MoveEventImpl
    extends AbstractRdfBean
    implements MoveEvent {

    /**
     * Read-only set of the two RDF classes this bean is associated with, the move event class and
     * the general UI event class; it is built once and shared by every instance.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections
        .unmodifiableSet(new HashSet<URIRef> (
            Arrays.asList(
                R2bHelper.C_CZE_MOVE_EVENT,
                R2bHelper.C_UI_EVENT)));

    /**
     * The one of the two associated types returned when a single type is asked for, the move event
     * class rather than the general event class.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = 
        R2bHelper.C_CZE_MOVE_EVENT;
    
    /**
     * Wraps an existing identity in the given bean space, so the property accessors below read and
     * write triples about that identity.
     */
    public MoveEventImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }
    
    /**
     * Space-only variant, for which the superclass settles the identity.
     */
    public MoveEventImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }
    
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }
    
    
    
    /**
     * Replaces rather than appends: every existing triple for this property is removed first, so
     * after the call the property holds just the one given value.
     */
    public void setCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
        this.removeTriples(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
        this.getModel().add(
            this.newTriple(
                R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO,
                pCaptureTargetComponentInto));
    }

    /**
     * Clears the property, then adds each element in turn; an empty collection therefore leaves
     * the property with no values at all.
     */
    public void setCaptureTargetComponentInto(Collection<ContentHolder>  pCaptureTargetComponentInto) {
        this.removeCaptureTargetComponentInto();
        for (ContentHolder aux: pCaptureTargetComponentInto) {
            this.addCaptureTargetComponentInto(aux);
        }
    }
    
    /**
     * Adds one more triple without removing others, so repeated calls build up several values for
     * this property.
     */
    public void addCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
        this.getModel().add(
            this.newTriple(
                R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO,
                pCaptureTargetComponentInto));
    }
    
    /**
     * Removes only the triple pointing at the given holder, leaving other values of this property
     * in place.
     */
    public void removeCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
        this.removeTriple(
            R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO,
            pCaptureTargetComponentInto);
    }

    public void removeCaptureTargetComponentInto() {
        this.removeTriples(
            R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
    }


    /**
     * Values come from the superclass, typed as ContentHolder; an absent property gives an empty
     * collection, which the get-one method below relies on.
     */
    public Collection<ContentHolder> getCaptureTargetComponentInto() {
        return this.getValues(
            ContentHolder.class, R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
    }

    /**
     * Returns whichever value the collection's iterator yields first, or null when the property
     * has no value; with several values the choice is not pinned down here.
     */
    public ContentHolder getOneCaptureTargetComponentInto() {
        Collection<ContentHolder> all = getCaptureTargetComponentInto();
        if (all.isEmpty()) return null;
        else return all.iterator().next();
    }

    /**
     * Checks the model for any triple with this identity and property, whatever its object,
     * without resolving or type-checking the value.
     */
    public boolean hasCaptureTargetComponentInto() {
        return this.getModel()
            .contains(MutablePattern.newSP(
                        this.getIdentity(),
                        R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO));
    }

    /**
     * True when every stored value resolves to a bean in the space whose class implements
     * ContentHolder; no values at all also gives true, and unlike top and left this property has
     * no count limit.
     */
    public boolean isCaptureTargetComponentIntoValid() {
        Collection<Element> values =
            this.getValues(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
        boolean result = true;
        for (Element value: values) {
            // An unresolved value (null bean) and any exception raised by the lookup both count as
            // invalid, so a broken reference never propagates out of the check.
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux!=null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else { result = false; }
            } catch(Exception ex) { result = false; }
            // Stops at the first failing value, since one failure already makes the result false.
            if (!result) break;
        }
        return result;
    }

    /**
     * Unlike the boolean check, this visits every value and records one range violation per bad
     * value, so several bad references yield several reasons.
     */
    public Collection<InvalidityReason> getCaptureTargetComponentIntoInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values =
            this.getValues(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
        for (Element value: values) {
            // Types are read from the model before the lookup so they are still available to
            // describe the value in the catch branch below.
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux!=null) {
                    if (!ContentHolder.class
                        .isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO,value,ContentHolder.class,types));
                    }
                } else {
                    // A value with no bean in the space is reported the same way as one of the
                    // wrong class.
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO,value,ContentHolder.class,types));
                } 
            } catch(Exception ex) {
                // A lookup that throws is also turned into a range violation instead of being
                // rethrown.
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO,value,ContentHolder.class,types));
            }
        }
        return reasons;
    }

    public void setCaptureTopInto(ContentHolder pCaptureTopInto) {
        this.removeTriples(R2bHelper.P_CZE_CAPTURE_TOP_INTO);
        this.getModel().add(
            this.newTriple(
                R2bHelper.P_CZE_CAPTURE_TOP_INTO,
                pCaptureTopInto));
    }

    /**
     * Same replace-all pattern as the target component setter; note that passing two holders here
     * stores two values, which the top validity check then rejects.
     */
    public void setCaptureTopInto(Collection<ContentHolder>  pCaptureTopInto) {
        this.removeCaptureTopInto();
        for (ContentHolder aux: pCaptureTopInto) {
            this.addCaptureTopInto(aux);
        }
    }
    
    public void addCaptureTopInto(ContentHolder pCaptureTopInto) {
        this.getModel().add(
            this.newTriple(
                R2bHelper.P_CZE_CAPTURE_TOP_INTO,
                pCaptureTopInto));
    }
    
    public void removeCaptureTopInto(ContentHolder pCaptureTopInto) {
        this.removeTriple(
            R2bHelper.P_CZE_CAPTURE_TOP_INTO,
            pCaptureTopInto);
    }

    public void removeCaptureTopInto() {
        this.removeTriples(
            R2bHelper.P_CZE_CAPTURE_TOP_INTO);
    }


    public Collection<ContentHolder> getCaptureTopInto() {
        return this.getValues(
            ContentHolder.class, R2bHelper.P_CZE_CAPTURE_TOP_INTO);
    }

    public ContentHolder getOneCaptureTopInto() {
        Collection<ContentHolder> all = getCaptureTopInto();
        if (all.isEmpty()) return null;
        else return all.iterator().next();
    }

    public boolean hasCaptureTopInto() {
        return this.getModel()
            .contains(MutablePattern.newSP(
                        this.getIdentity(),
                        R2bHelper.P_CZE_CAPTURE_TOP_INTO));
    }

    /**
     * Adds a count rule to the class check: for example with two stored values that both resolve
     * to holders, size is 2, the range 0 to 1 fails and the result is false.
     */
    public boolean isCaptureTopIntoValid() {
        Collection<Element> values =
            this.getValues(R2bHelper.P_CZE_CAPTURE_TOP_INTO);
        boolean result = true;
        for (Element value: values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux!=null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else { result = false; }
            } catch(Exception ex) { result = false; }
            if (!result) break;
        }
        // The count is checked only when every value passed the class check, as a class failure
        // already decides the result.
        if (result) {
            int aux = values.size();
            result = ((aux >= 0) && (aux <= 1));
        }
        return result;
    }

    /**
     * Collects range violations for each bad value and then one cardinality reason when more than
     * one value is stored.
     */
    public Collection<InvalidityReason> getCaptureTopIntoInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values =
            this.getValues(R2bHelper.P_CZE_CAPTURE_TOP_INTO);
        for (Element value: values) {
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux!=null) {
                    if (!ContentHolder.class
                        .isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_CAPTURE_TOP_INTO,value,ContentHolder.class,types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_CAPTURE_TOP_INTO,value,ContentHolder.class,types));
                } 
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_CZE_CAPTURE_TOP_INTO,value,ContentHolder.class,types));
            }
        }
        // Counting happens after the loop and independently of it, so a property with two bad
        // values gets two range violations plus one cardinality reason.
        int aux = values.size();
        // For example three values give aux 3, which exceeds 1, so an InvalidCardinality carrying
        // the property, EXACT, 1 and the actual count 3 is added; zero or one value adds nothing.
        if ((aux < 0) || (aux > 1)) {
            reasons.add(new InvalidCardinality(
                R2bHelper.P_CZE_CAPTURE_TOP_INTO,Cardinality.EXACT,1,aux));
        }
        return reasons;
    }
    /**
     * This property has only a single-value setter and no add method, so through this class it is
     * written as at most one CommandList.
     */
    public void setCommandsToExecute(CommandList pCommandsToExecute) {
        this.removeTriples(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
        this.getModel().add(
            this.newTriple(
                R2bHelper.P_UI_COMMANDS_TO_EXECUTE,
                pCommandsToExecute));
    }

    public CommandList getCommandsToExecute() {
        Collection values =
            this.getValues(
                CommandList.class, R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
        // The raw collection is cast element-wise; with no value the method returns null,
        // otherwise the first element the iterator gives.
        return values.isEmpty()?null:(CommandList)values.iterator().next();
    }

    public void removeCommandsToExecute() {
        this.removeTriples(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
    }

    public boolean hasCommandsToExecute() {
        return this.getModel()
            .contains(MutablePattern.newSP(
                        this.getIdentity(),
                        R2bHelper.P_UI_COMMANDS_TO_EXECUTE));
    }

    /**
     * Resolves each value and requires its bean class to implement CommandList; missing beans and
     * lookup exceptions count as invalid, and no count limit is applied.
     */
    public boolean isCommandsToExecuteValid() {
        Collection<Element> values =
            this.getValues(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
        boolean result = true;
        for (Element value: values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux!=null) {
                    result = CommandList.class.isAssignableFrom(aux.getClass());
                } else { result = false; }
            } catch(Exception ex) { result = false; }
            if (!result) break;
        }
        return result;
    }

    /**
     * One range violation is recorded for each value that does not resolve to a CommandList bean,
     * with no cardinality reason for this property.
     */
    public Collection<InvalidityReason> getCommandsToExecuteInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values =
            this.getValues(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
        for (Element value: values) {
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux!=null) {
                    if (!CommandList.class
                        .isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_COMMANDS_TO_EXECUTE,value,CommandList.class,types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_COMMANDS_TO_EXECUTE,value,CommandList.class,types));
                } 
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_UI_COMMANDS_TO_EXECUTE,value,CommandList.class,types));
            }
        }
        return reasons;
    }
    public void setCaptureLeftInto(ContentHolder pCaptureLeftInto) {
        this.removeTriples(R2bHelper.P_CZE_CAPTURE_LEFT_INTO);
        this.getModel().add(
            this.newTriple(
                R2bHelper.P_CZE_CAPTURE_LEFT_INTO,
                pCaptureLeftInto));
    }

    /**
     * Replace-all setter for left; like top, storing more than one holder here makes the left
     * validity check fail.
     */
    public void setCaptureLeftInto(Collection<ContentHolder>  pCaptureLeftInto) {
        this.removeCaptureLeftInto();
        for (ContentHolder aux: pCaptureLeftInto) {
            this.addCaptureLeftInto(aux);
        }
    }
    
    public void addCaptureLeftInto(ContentHolder pCaptureLeftInto) {
        this.getModel().add(
            this.newTriple(
                R2bHelper.P_CZE_CAPTURE_LEFT_INTO,
                pCaptureLeftInto));
    }
    
    public void removeCaptureLeftInto(ContentHolder pCaptureLeftInto) {
        this.removeTriple(
            R2bHelper.P_CZE_CAPTURE_LEFT_INTO,
            pCaptureLeftInto);
    }

    public void removeCaptureLeftInto() {
        this.removeTriples(
            R2bHelper.P_CZE_CAPTURE_LEFT_INTO);
    }


    public Collection<ContentHolder> getCaptureLeftInto() {
        return this.getValues(
            ContentHolder.class, R2bHelper.P_CZE_CAPTURE_LEFT_INTO);
    }

    public ContentHolder getOneCaptureLeftInto() {
        Collection<ContentHolder> all = getCaptureLeftInto();
        if (all.isEmpty()) return null;
        else return all.iterator().next();
    }

    public boolean hasCaptureLeftInto() {
        return this.getModel()
            .contains(MutablePattern.newSP(
                        this.getIdentity(),
                        R2bHelper.P_CZE_CAPTURE_LEFT_INTO));
    }

    /**
     * Mirrors the top check: class test for each value first, then at most one value in total.
     */
    public boolean isCaptureLeftIntoValid() {
        Collection<Element> values =
            this.getValues(R2bHelper.P_CZE_CAPTURE_LEFT_INTO);
        boolean result = true;
        for (Element value: values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux!=null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else { result = false; }
            } catch(Exception ex) { result = false; }
            if (!result) break;
        }
        if (result) {
            int aux = values.size();
            result = ((aux >= 0) && (aux <= 1));
        }
        return result;
    }

    /**
     * Reports range violations for each bad value and adds a cardinality reason when the left
     * property holds two or more values.
     */
    public Collection<InvalidityReason> getCaptureLeftIntoInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values =
            this.getValues(R2bHelper.P_CZE_CAPTURE_LEFT_INTO);
        for (Element value: values) {
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux!=null) {
                    if (!ContentHolder.class
                        .isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_CAPTURE_LEFT_INTO,value,ContentHolder.class,types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_CAPTURE_LEFT_INTO,value,ContentHolder.class,types));
                } 
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_CZE_CAPTURE_LEFT_INTO,value,ContentHolder.class,types));
            }
        }
        // For example a single stored value gives aux 1, within 0 to 1, so no cardinality reason
        // is added.
        int aux = values.size();
        if ((aux < 0) || (aux > 1)) {
            reasons.add(new InvalidCardinality(
                R2bHelper.P_CZE_CAPTURE_LEFT_INTO,Cardinality.EXACT,1,aux));
        }
        return reasons;
    }



    /**
     * Lists exactly the two properties that carry a count limit in the checks above, left and top.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES =
        Arrays.asList(
            R2bHelper.P_CZE_CAPTURE_LEFT_INTO,
            R2bHelper.P_CZE_CAPTURE_TOP_INTO);

    /**
     * Supplies the restricted list to the superclass, which decides how it is used.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * Short-circuits in this order, so later checks are skipped once one property fails; use
     * getValidity to see every problem.
     */
    public boolean isValid() {
        return isCaptureTargetComponentIntoValid() &&
            isCaptureTopIntoValid() &&
            isCommandsToExecuteValid() &&
            isCaptureLeftIntoValid();
    }

    /**
     * Unlike isValid, this runs all four reason collectors and merges every reason into one fresh
     * Validity, so problems from all properties are reported together.
     */
    public Validity getValidity() {
        Validity validity = new Validity();
        for (InvalidityReason reason: getCaptureTargetComponentIntoInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getCaptureTopIntoInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getCommandsToExecuteInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getCaptureLeftIntoInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        return validity;
    }
}
