/*
 * Binds one RDF resource to a maximize-event bean whose seven object properties are stored as
 * triples in the bean space's model. Six of them hold ContentHolder values: is-maximized, top,
 * width, left, height and target-component captures. The seventh holds a CommandList. Each
 * ContentHolder property has setters that replace every stored value, an adder, single and bulk
 * removers, typed getters and a has-check. The command list property offers set, get, remove-all
 * and has. Validity resolves each stored value through the bean space and checks the resolved
 * bean's class, and only the is-maximized capture also limits how many values it may hold.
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

/**
 * All model, space, identity and triple helpers called below are inherited from AbstractRdfBean;
 * this class adds no instance state, only static lookup tables and per-property accessors.
 */
public class MaximizeEventImpl extends AbstractRdfBean implements MaximizeEvent {
    /* 
     * Immutable Set accessed in #getAssociatedTypes(). 
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(
        Arrays.asList(new URIRef[] {
            R2bHelper.C_CZE_MAXIMIZE_EVENT, 
            R2bHelper.C_CZE_MOVE_EVENT, 
            R2bHelper.C_CZE_ZUL_EVENT, 
            R2bHelper.C_UI_EVENT
        })
    ));

    /*
     * One associated type accessed in #getOneAssociatedType().
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_MAXIMIZE_EVENT;

    /** 
     * Constructor 
     *
     * @param pBeanSpace the bean space of the bean.
     * @param pIdentity the resource identity of the bean. 
     */
    public MaximizeEventImpl(RdfBeanSpace pBeanSpace, Element pIdentity) { 
        // Both identity and space binding are left entirely to the superclass, so this bean reads
        // and writes the model under whatever identity is passed here.
        super(pBeanSpace, pIdentity); 
    }

    /** 
     * Constructor 
     *
     * @param pBeanSpace the bean space of the bean.
     */
    public MaximizeEventImpl(RdfBeanSpace pBeanSpace) { 
        // No identity is given here, so the identity used by every accessor below is whatever the
        // superclass assigns.
        super(pBeanSpace); 
    }

    /**
     * @see RdfBean#getAssociatedTypes()
     */
    public Set<URIRef> getAssociatedTypes() { 
        // The same shared unmodifiable instance is returned on every call, so callers receive no
        // copy and any attempt to add or remove throws UnsupportedOperationException.
        return ASSOCIATED_TYPES; 
    }

    /**
     * @see RdfBean#getOneAssociatedType()
     */
    public URIRef getOneAssociatedType() { 
        // The returned type is also a member of ASSOCIATED_TYPES, so the single type and the full
        // set stay consistent.
        return ONE_ASSOCIATED_TYPE; 
    }

    /**
     * @see MaximizeEvent#setCaptureIsMaximizedInto(ContentHolder)
     */
    public void setCaptureIsMaximizedInto(ContentHolder pCaptureIsMaximizedInto) {
        // Removing every existing triple for the predicate before adding makes this a replace:
        // afterwards exactly one value is stored. Without the removal this would behave like
        // addCaptureIsMaximizedInto and could leave two values, which the validity check rejects.
        this.removeTriples(R2bHelper.P_CZE_CAPTURE_IS_MAXIMIZED_INTO);
        this.getModel().add(new Triple[] { 
            this.newTriple(R2bHelper.P_CZE_CAPTURE_IS_MAXIMIZED_INTO, pCaptureIsMaximizedInto) 
        });
    }

    /**
     * @see MaximizeEvent#setCaptureIsMaximizedInto(Collection)
     */
    public void setCaptureIsMaximizedInto(Collection<ContentHolder> pCaptureIsMaximizedInto) {
        // The old values are cleared first, so an empty collection leaves the property with no
        // values. A null collection throws NullPointerException from the loop only after the old
        // values are already gone.
        this.removeCaptureIsMaximizedInto();
        // Each element goes through the single adder, so duplicates in the collection are passed
        // to the model one at a time; whether they collapse into one triple depends on the model.
        for (ContentHolder aux : pCaptureIsMaximizedInto) this.addCaptureIsMaximizedInto(aux);
    }

    /**
     * @see MaximizeEvent#addCaptureIsMaximizedInto(ContentHolder)
     */
    public void addCaptureIsMaximizedInto(ContentHolder pCaptureIsMaximizedInto) {
        // This appends without clearing. For example, calling it twice with two different holders
        // leaves two values, and isCaptureIsMaximizedIntoValid then returns false because this
        // property allows at most one.
        this.getModel().add(new Triple[] { 
            this.newTriple(R2bHelper.P_CZE_CAPTURE_IS_MAXIMIZED_INTO, pCaptureIsMaximizedInto) 
        });
    }

    /**
     * @see MaximizeEvent#removeCaptureIsMaximizedInto(ContentHolder)
     */
    public void removeCaptureIsMaximizedInto(ContentHolder pCaptureIsMaximizedInto) {
        // Only the triple pairing this predicate with the given value is removed; other values
        // under the same predicate stay in place.
        this.removeTriple(R2bHelper.P_CZE_CAPTURE_IS_MAXIMIZED_INTO, pCaptureIsMaximizedInto);
    }

    /**
     * @see MaximizeEvent#removeCaptureIsMaximizedInto()
     */
    public void removeCaptureIsMaximizedInto() {
        this.removeTriples(R2bHelper.P_CZE_CAPTURE_IS_MAXIMIZED_INTO);
    }

    /**
     * @see MaximizeEvent#getCaptureIsMaximizedInto()
     */
    public Collection<ContentHolder> getCaptureIsMaximizedInto() {
        // Values are read back typed as ContentHolder. The validity methods below read the same
        // predicate untyped, so they can see values that this typed view may not present as
        // holders.
        return this.getValues(ContentHolder.class, R2bHelper.P_CZE_CAPTURE_IS_MAXIMIZED_INTO);
    }

    /**
     * @see MaximizeEvent#getOneCaptureIsMaximizedInto()
     */
    public ContentHolder getOneCaptureIsMaximizedInto() {
        // The typed getter is used, so "one" means the first element of its iteration order; when
        // several values are stored, the shown code does not determine which one comes back.
        Collection<ContentHolder> all = this.getCaptureIsMaximizedInto();
        // An empty collection yields null rather than an exception, so callers must null-check
        // before use.
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    /**
     * @see MaximizeEvent#hasCaptureIsMaximizedInto()
     */
    public boolean hasCaptureIsMaximizedInto() {
        // This tests only that some triple with this identity as subject and this predicate
        // exists. It returns true even when the stored value would fail the range check.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_CAPTURE_IS_MAXIMIZED_INTO));
    }

    /**
     * @see MaximizeEvent#isCaptureIsMaximizedIntoValid()
     */
    public boolean isCaptureIsMaximizedIntoValid() {
        // Raw elements are read here rather than typed beans, so each one can be resolved and
        // checked individually.
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_CAPTURE_IS_MAXIMIZED_INTO);
        // Starting at true means a property with no values counts as valid for the range check.
        boolean result = true;
        for (Element value : values) {
            try {
                // Each value is resolved through the bean space. A null result or any exception
                // thrown during lookup both count as a range failure.
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) result = ContentHolder.class.isAssignableFrom(aux.getClass());
                else result = false;
            }
            catch (Exception ex) { result = false; }
            // The loop stops at the first failing value, so later values are never resolved; the
            // reasons method below is the one that reports all of them.
            if (!result) break;
        }
        // The count check runs only after every value passed the range check. For example, two
        // valid holders give size 2, and 2 <= 1 is false, so the result is false; zero values give
        // true.
        if (result) { int aux = values.size(); result = aux <= 1; }
        return result;
    }

    /**
     * @see MaximizeEvent#getCaptureIsMaximizedIntoInvalidityReasons()
     */
    public Collection<InvalidityReason> getCaptureIsMaximizedIntoInvalidityReasons() {
        // A HashSet collects the reasons; the initial capacity of 3 is only a sizing hint and does
        // not limit how many reasons can be added.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_CAPTURE_IS_MAXIMIZED_INTO);
        // Every value is checked and every failure is collected, with no early exit, unlike the
        // boolean validity check.
        for (Element value : values) {
            // Types are fetched outside the try block, so an exception from getTypes propagates to
            // the caller instead of being turned into a violation. The types are attached to every
            // violation for this value.
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                // Three outcomes lead to the same ObjectPropertyRangeViolation: a resolved bean
                // that is not a ContentHolder, a null lookup, or an exception during lookup. A
                // resolved ContentHolder adds nothing.
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_IS_MAXIMIZED_INTO, 
                            value, ContentHolder.class, types)
                        );
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_IS_MAXIMIZED_INTO, 
                        value, ContentHolder.class, types)
                    );
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_IS_MAXIMIZED_INTO, 
                    value, ContentHolder.class, types)
                );
            }
        }
        // This counts raw values, including ones that already produced range violations. For
        // example, three values of which one is unresolvable give one range violation plus an
        // InvalidCardinality.
        int aux = values.size();
        // Only more than one value triggers the cardinality reason. An empty property is reported
        // EXACT with expected 1 in name only: zero values add no reason, matching the boolean
        // check, which also accepts zero.
        if (aux > 1) {
            reasons.add(new InvalidCardinality(
                R2bHelper.P_CZE_CAPTURE_IS_MAXIMIZED_INTO, Cardinality.EXACT, 1, aux
            ));
        }
        return reasons;
    }

    /**
     * @see MaximizeEvent#setCaptureTopInto(ContentHolder)
     */
    public void setCaptureTopInto(ContentHolder pCaptureTopInto) {
        // This replaces the property's values: every existing capture-top triple is removed, then
        // exactly one is added.
        this.removeTriples(R2bHelper.P_CZE_CAPTURE_TOP_INTO);
        this.getModel().add(new Triple[] { 
            this.newTriple(R2bHelper.P_CZE_CAPTURE_TOP_INTO, pCaptureTopInto) 
        });
    }

    /**
     * @see MaximizeEvent#setCaptureTopInto(Collection)
     */
    public void setCaptureTopInto(Collection<ContentHolder> pCaptureTopInto) {
        // The property is cleared first, so an empty collection results in no values. Each element
        // is then appended through the single adder.
        this.removeCaptureTopInto();
        for (ContentHolder aux : pCaptureTopInto) this.addCaptureTopInto(aux);
    }

    /**
     * @see MaximizeEvent#addCaptureTopInto(ContentHolder)
     */
    public void addCaptureTopInto(ContentHolder pCaptureTopInto) {
        // This appends alongside existing values. Unlike the is-maximized capture, multiple top
        // values still pass validation.
        this.getModel().add(new Triple[] { 
            this.newTriple(R2bHelper.P_CZE_CAPTURE_TOP_INTO, pCaptureTopInto) 
        });
    }

    /**
     * @see MaximizeEvent#removeCaptureTopInto(ContentHolder)
     */
    public void removeCaptureTopInto(ContentHolder pCaptureTopInto) {
        // Only the triple holding this exact value is removed.
        this.removeTriple(R2bHelper.P_CZE_CAPTURE_TOP_INTO, pCaptureTopInto);
    }

    /**
     * @see MaximizeEvent#removeCaptureTopInto()
     */
    public void removeCaptureTopInto() {
        this.removeTriples(R2bHelper.P_CZE_CAPTURE_TOP_INTO);
    }

    /**
     * @see MaximizeEvent#getCaptureTopInto()
     */
    public Collection<ContentHolder> getCaptureTopInto() {
        // Values are read typed as ContentHolder for this predicate; an empty property gives an
        // empty collection.
        return this.getValues(ContentHolder.class, R2bHelper.P_CZE_CAPTURE_TOP_INTO);
    }

    /**
     * @see MaximizeEvent#getOneCaptureTopInto()
     */
    public ContentHolder getOneCaptureTopInto() {
        // This returns the first typed value in iteration order, or null when there are none.
        Collection<ContentHolder> all = this.getCaptureTopInto();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    /**
     * @see MaximizeEvent#hasCaptureTopInto()
     */
    public boolean hasCaptureTopInto() {
        // This checks existence by subject and predicate only and says nothing about the value's
        // type.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_CAPTURE_TOP_INTO));
    }

    /**
     * @see MaximizeEvent#isCaptureTopIntoValid()
     */
    public boolean isCaptureTopIntoValid() {
        // The range check works the same way as for the is-maximized capture but has no count
        // limit. For example, three resolvable holders return true.
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_CAPTURE_TOP_INTO);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) result = ContentHolder.class.isAssignableFrom(aux.getClass());
                else result = false;
            }
            catch (Exception ex) { result = false; }
            // The loop exits early on the first value that fails to resolve or is not a
            // ContentHolder.
            if (!result) break;
        }
        return result;
    }

    /**
     * @see MaximizeEvent#getCaptureTopIntoInvalidityReasons()
     */
    public Collection<InvalidityReason> getCaptureTopIntoInvalidityReasons() {
        // Every stored value is checked, and each unresolvable or wrongly typed one adds a range
        // violation. No cardinality reason is ever produced for this property.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_CAPTURE_TOP_INTO);
        for (Element value : values) {
            // An exception from getTypes is not caught here, unlike failures in the space lookup.
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TOP_INTO, 
                            value, ContentHolder.class, types)
                        );
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TOP_INTO, 
                        value, ContentHolder.class, types)
                    );
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TOP_INTO, 
                    value, ContentHolder.class, types)
                );
            }
        }
        return reasons;
    }

    /**
     * @see MaximizeEvent#setCaptureWidthInto(ContentHolder)
     */
    public void setCaptureWidthInto(ContentHolder pCaptureWidthInto) {
        // This clears all capture-width triples and stores the given holder as the only value.
        this.removeTriples(R2bHelper.P_CZE_CAPTURE_WIDTH_INTO);
        this.getModel().add(new Triple[] { 
            this.newTriple(R2bHelper.P_CZE_CAPTURE_WIDTH_INTO, pCaptureWidthInto) 
        });
    }

    /**
     * @see MaximizeEvent#setCaptureWidthInto(Collection)
     */
    public void setCaptureWidthInto(Collection<ContentHolder> pCaptureWidthInto) {
        // The same clear-then-append sequence as the other collection setters; a null collection
        // fails after the clear.
        this.removeCaptureWidthInto();
        for (ContentHolder aux : pCaptureWidthInto) this.addCaptureWidthInto(aux);
    }

    /**
     * @see MaximizeEvent#addCaptureWidthInto(ContentHolder)
     */
    public void addCaptureWidthInto(ContentHolder pCaptureWidthInto) {
        // This appends a width value without touching existing ones.
        this.getModel().add(new Triple[] { 
            this.newTriple(R2bHelper.P_CZE_CAPTURE_WIDTH_INTO, pCaptureWidthInto) 
        });
    }

    /**
     * @see MaximizeEvent#removeCaptureWidthInto(ContentHolder)
     */
    public void removeCaptureWidthInto(ContentHolder pCaptureWidthInto) {
        // Only the matching value's triple is removed.
        this.removeTriple(R2bHelper.P_CZE_CAPTURE_WIDTH_INTO, pCaptureWidthInto);
    }

    /**
     * @see MaximizeEvent#removeCaptureWidthInto()
     */
    public void removeCaptureWidthInto() {
        this.removeTriples(R2bHelper.P_CZE_CAPTURE_WIDTH_INTO);
    }

    /**
     * @see MaximizeEvent#getCaptureWidthInto()
     */
    public Collection<ContentHolder> getCaptureWidthInto() {
        // This returns the typed width values, which may hold several entries because nothing here
        // limits the count.
        return this.getValues(ContentHolder.class, R2bHelper.P_CZE_CAPTURE_WIDTH_INTO);
    }

    /**
     * @see MaximizeEvent#getOneCaptureWidthInto()
     */
    public ContentHolder getOneCaptureWidthInto() {
        // With no values this returns null; otherwise it returns the first value in iteration
        // order.
        Collection<ContentHolder> all = this.getCaptureWidthInto();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    /**
     * @see MaximizeEvent#hasCaptureWidthInto()
     */
    public boolean hasCaptureWidthInto() {
        // This is true as soon as any capture-width triple exists for this identity.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_CAPTURE_WIDTH_INTO));
    }

    /**
     * @see MaximizeEvent#isCaptureWidthIntoValid()
     */
    public boolean isCaptureWidthIntoValid() {
        // This is valid when every value resolves to a ContentHolder bean; an empty property is
        // valid, and the count is not checked.
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_CAPTURE_WIDTH_INTO);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) result = ContentHolder.class.isAssignableFrom(aux.getClass());
                else result = false;
            }
            catch (Exception ex) { result = false; }
            if (!result) break;
        }
        return result;
    }

    /**
     * @see MaximizeEvent#getCaptureWidthIntoInvalidityReasons()
     */
    public Collection<InvalidityReason> getCaptureWidthIntoInvalidityReasons() {
        // The reasons mirror the boolean check, but every failing value adds its own violation
        // instead of stopping at the first.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_CAPTURE_WIDTH_INTO);
        for (Element value : values) {
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_WIDTH_INTO, 
                            value, ContentHolder.class, types)
                        );
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_WIDTH_INTO, 
                        value, ContentHolder.class, types)
                    );
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_WIDTH_INTO, 
                    value, ContentHolder.class, types)
                );
            }
        }
        return reasons;
    }

    /**
     * This replaces any existing command list value with the given one. Only this single-value
     * setter exists for the property, so the model holds one value unless it was written by other
     * means.
     */
    public void setCommandsToExecute(CommandList pCommandsToExecute) {
        this.removeTriples(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
        this.getModel().add(new Triple[] { 
            this.newTriple(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, pCommandsToExecute) 
        });
    }

    public CommandList getCommandsToExecute() {
        // This uses a raw Collection, so the element is cast to CommandList on return. If the
        // stored value is not a CommandList, the cast fails with ClassCastException.
        Collection values = getValues(CommandList.class, R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
        // An empty result gives null; otherwise it gives the first value in iteration order.
        return (values.isEmpty()? null : (CommandList) values.iterator().next());
    }

    public void removeCommandsToExecute() {
        // This drops every command list triple for this identity, after which hasCommandsToExecute
        // returns false.
        this.removeTriples(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
    }

    public boolean hasCommandsToExecute() {
        // This tests only that a subject-predicate match exists for the command list predicate.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_COMMANDS_TO_EXECUTE));
    }

    public boolean isCommandsToExecuteValid() {
        // This has the same structure as the ContentHolder checks, but each resolved bean must be
        // assignable to CommandList. No count limit applies.
        Collection<Element> values = this.getValues(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                // A bean that resolves but is a ContentHolder rather than a CommandList makes this
                // false, and the loop stops there.
                if (aux != null) result = CommandList.class.isAssignableFrom(aux.getClass());
                else result = false;
            }
            catch (Exception ex) { result = false; }
            if (!result) break;
        }
        return result;
    }

    /**
     * Each stored value that does not resolve to a CommandList bean adds a range violation naming
     * CommandList as the expected class.
     */
    public Collection<InvalidityReason> getCommandsToExecuteInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
        for (Element value : values) {
            // Types are looked up before the guarded block, so they are attached to the violation
            // even when resolution itself throws.
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if(!CommandList.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, 
                            value, CommandList.class, types)
                        );
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, 
                        value, CommandList.class, types)
                    );
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, 
                    value, CommandList.class, types)
                );
            }
        }
        return reasons;
    }

    /**
     * @see MaximizeEvent#setCaptureLeftInto(ContentHolder)
     */
    public void setCaptureLeftInto(ContentHolder pCaptureLeftInto) {
        // This replaces all capture-left values with the single given holder.
        this.removeTriples(R2bHelper.P_CZE_CAPTURE_LEFT_INTO);
        this.getModel().add(new Triple[] { 
            this.newTriple(R2bHelper.P_CZE_CAPTURE_LEFT_INTO, pCaptureLeftInto) 
        });
    }

    /**
     * @see MaximizeEvent#setCaptureLeftInto(Collection)
     */
    public void setCaptureLeftInto(Collection<ContentHolder> pCaptureLeftInto) {
        // Clearing first means the final values are exactly the elements of the collection, added
        // in its iteration order.
        this.removeCaptureLeftInto();
        for (ContentHolder aux : pCaptureLeftInto) this.addCaptureLeftInto(aux);
    }

    /**
     * @see MaximizeEvent#addCaptureLeftInto(ContentHolder)
     */
    public void addCaptureLeftInto(ContentHolder pCaptureLeftInto) {
        // This appends a left value; any earlier values are kept.
        this.getModel().add(new Triple[] { 
            this.newTriple(R2bHelper.P_CZE_CAPTURE_LEFT_INTO, pCaptureLeftInto) 
        });
    }

    /**
     * @see MaximizeEvent#removeCaptureLeftInto(ContentHolder)
     */
    public void removeCaptureLeftInto(ContentHolder pCaptureLeftInto) {
        // Only the triple for this particular holder is removed.
        this.removeTriple(R2bHelper.P_CZE_CAPTURE_LEFT_INTO, pCaptureLeftInto);
    }

    /**
     * @see MaximizeEvent#removeCaptureLeftInto()
     */
    public void removeCaptureLeftInto() {
        this.removeTriples(R2bHelper.P_CZE_CAPTURE_LEFT_INTO);
    }

    /**
     * @see MaximizeEvent#getCaptureLeftInto()
     */
    public Collection<ContentHolder> getCaptureLeftInto() {
        // This returns the typed capture-left values for this identity.
        return this.getValues(ContentHolder.class, R2bHelper.P_CZE_CAPTURE_LEFT_INTO);
    }

    /**
     * @see MaximizeEvent#getOneCaptureLeftInto()
     */
    public ContentHolder getOneCaptureLeftInto() {
        // The result is null when the property is empty, and otherwise the first element the typed
        // getter yields.
        Collection<ContentHolder> all = this.getCaptureLeftInto();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    /**
     * @see MaximizeEvent#hasCaptureLeftInto()
     */
    public boolean hasCaptureLeftInto() {
        // The existence check ignores the type of the stored value.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_CAPTURE_LEFT_INTO));
    }

    /**
     * @see MaximizeEvent#isCaptureLeftIntoValid()
     */
    public boolean isCaptureLeftIntoValid() {
        // Each value must resolve to a ContentHolder. Zero values, or any number of valid ones,
        // return true.
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_CAPTURE_LEFT_INTO);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) result = ContentHolder.class.isAssignableFrom(aux.getClass());
                else result = false;
            }
            catch (Exception ex) { result = false; }
            if (!result) break;
        }
        return result;
    }

    /**
     * @see MaximizeEvent#getCaptureLeftIntoInvalidityReasons()
     */
    public Collection<InvalidityReason> getCaptureLeftIntoInvalidityReasons() {
        // Violations accumulate for every failing value; an empty property returns an empty set.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_CAPTURE_LEFT_INTO);
        for (Element value : values) {
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_LEFT_INTO, 
                            value, ContentHolder.class, types)
                        );
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_LEFT_INTO, 
                        value, ContentHolder.class, types)
                    );
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_LEFT_INTO, 
                    value, ContentHolder.class, types)
                );
            }
        }
        return reasons;
    }

    /**
     * @see MaximizeEvent#setCaptureHeightInto(ContentHolder)
     */
    public void setCaptureHeightInto(ContentHolder pCaptureHeightInto) {
        // This clears every capture-height triple, then stores this one holder.
        this.removeTriples(R2bHelper.P_CZE_CAPTURE_HEIGHT_INTO);
        this.getModel().add(new Triple[] { 
            this.newTriple(R2bHelper.P_CZE_CAPTURE_HEIGHT_INTO, pCaptureHeightInto) 
        });
    }

    /**
     * @see MaximizeEvent#setCaptureHeightInto(Collection)
     */
    public void setCaptureHeightInto(Collection<ContentHolder> pCaptureHeightInto) {
        // This clears all capture-height triples first, then appends each element, so an empty
        // collection leaves the property with no values.
        this.removeCaptureHeightInto();
        for (ContentHolder aux : pCaptureHeightInto) this.addCaptureHeightInto(aux);
    }

    /**
     * @see MaximizeEvent#addCaptureHeightInto(ContentHolder)
     */
    public void addCaptureHeightInto(ContentHolder pCaptureHeightInto) {
        // This appends a height value next to any existing ones.
        this.getModel().add(new Triple[] { 
            this.newTriple(R2bHelper.P_CZE_CAPTURE_HEIGHT_INTO, pCaptureHeightInto) 
        });
    }

    /**
     * @see MaximizeEvent#removeCaptureHeightInto(ContentHolder)
     */
    public void removeCaptureHeightInto(ContentHolder pCaptureHeightInto) {
        // This removes the single triple that links this identity to the given holder.
        this.removeTriple(R2bHelper.P_CZE_CAPTURE_HEIGHT_INTO, pCaptureHeightInto);
    }

    /**
     * @see MaximizeEvent#removeCaptureHeightInto()
     */
    public void removeCaptureHeightInto() {
        // This removes all capture-height triples at once.
        this.removeTriples(R2bHelper.P_CZE_CAPTURE_HEIGHT_INTO);
    }

    /**
     * @see MaximizeEvent#getCaptureHeightInto()
     */
    public Collection<ContentHolder> getCaptureHeightInto() {
        // This returns the typed capture-height values for this identity.
        return this.getValues(ContentHolder.class, R2bHelper.P_CZE_CAPTURE_HEIGHT_INTO);
    }

    /**
     * @see MaximizeEvent#getOneCaptureHeightInto()
     */
    public ContentHolder getOneCaptureHeightInto() {
        // With several heights stored, the one returned is whichever the typed getter yields
        // first.
        Collection<ContentHolder> all = this.getCaptureHeightInto();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    /**
     * @see MaximizeEvent#hasCaptureHeightInto()
     */
    public boolean hasCaptureHeightInto() {
        // This is true when any capture-height triple is present, whether or not it is valid.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_CAPTURE_HEIGHT_INTO));
    }

    /**
     * @see MaximizeEvent#isCaptureHeightIntoValid()
     */
    public boolean isCaptureHeightIntoValid() {
        // The loop breaks on the first unresolvable or non-ContentHolder value; the number of
        // values is not limited.
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_CAPTURE_HEIGHT_INTO);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) result = ContentHolder.class.isAssignableFrom(aux.getClass());
                else result = false;
            }
            catch (Exception ex) { result = false; }
            if (!result) break;
        }
        return result;
    }

    /**
     * @see MaximizeEvent#getCaptureHeightIntoInvalidityReasons()
     */
    public Collection<InvalidityReason> getCaptureHeightIntoInvalidityReasons() {
        // Each failing value adds one ObjectPropertyRangeViolation, and no cardinality reason is
        // produced.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_CAPTURE_HEIGHT_INTO);
        for (Element value : values) {
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_HEIGHT_INTO, 
                            value, ContentHolder.class, types)
                        );
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_HEIGHT_INTO, 
                        value, ContentHolder.class, types)
                    );
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_HEIGHT_INTO, 
                    value, ContentHolder.class, types)
                );
            }
        }
        return reasons;
    }

    /**
     * @see MaximizeEvent#setCaptureTargetComponentInto(ContentHolder)
     */
    public void setCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
        // This replaces whatever target-component capture was stored with the single given holder.
        this.removeTriples(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
        this.getModel().add(new Triple[] { 
            this.newTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto) 
        });
    }

    /**
     * @see MaximizeEvent#setCaptureTargetComponentInto(Collection)
     */
    public void setCaptureTargetComponentInto(Collection<ContentHolder> pCaptureTargetComponentInto) {
        // This clears all target-component values first, then adds each element through the single
        // adder.
        this.removeCaptureTargetComponentInto();
        for (ContentHolder aux : pCaptureTargetComponentInto) this.addCaptureTargetComponentInto(aux);
    }

    /**
     * @see MaximizeEvent#addCaptureTargetComponentInto(ContentHolder)
     */
    public void addCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
        // This appends another target-component value; existing values remain.
        this.getModel().add(new Triple[] { 
            this.newTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto) 
        });
    }

    /**
     * @see MaximizeEvent#removeCaptureTargetComponentInto(ContentHolder)
     */
    public void removeCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
        // Only the given holder's triple is dropped.
        this.removeTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto);
    }

    /**
     * @see MaximizeEvent#removeCaptureTargetComponentInto()
     */
    public void removeCaptureTargetComponentInto() {
        // This removes all target-component triples for this identity.
        this.removeTriples(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
    }

    /**
     * @see MaximizeEvent#getCaptureTargetComponentInto()
     */
    public Collection<ContentHolder> getCaptureTargetComponentInto() {
        // This returns the typed target-component values; an empty property gives an empty
        // collection.
        return this.getValues(ContentHolder.class, R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
    }

    /**
     * @see MaximizeEvent#getOneCaptureTargetComponentInto()
     */
    public ContentHolder getOneCaptureTargetComponentInto() {
        // This returns null when nothing is stored, and otherwise the first value in iteration
        // order.
        Collection<ContentHolder> all = this.getCaptureTargetComponentInto();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    /**
     * @see MaximizeEvent#hasCaptureTargetComponentInto()
     */
    public boolean hasCaptureTargetComponentInto() {
        // The existence test uses the same subject-predicate pattern as every other has-check.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO));
    }

    /**
     * @see MaximizeEvent#isCaptureTargetComponentIntoValid()
     */
    public boolean isCaptureTargetComponentIntoValid() {
        // This is valid when every stored value resolves to a ContentHolder bean; any lookup
        // exception makes it invalid.
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) result = ContentHolder.class.isAssignableFrom(aux.getClass());
                else result = false;
            }
            catch (Exception ex) { result = false; }
            if (!result) break;
        }
        return result;
    }

    /**
     * @see MaximizeEvent#getCaptureTargetComponentIntoInvalidityReasons()
     */
    public Collection<InvalidityReason> getCaptureTargetComponentIntoInvalidityReasons() {
        // All failing values are reported, each as a range violation carrying the value's model
        // types.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
        for (Element value : values) {
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, 
                            value, ContentHolder.class, types)
                        );
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, 
                        value, ContentHolder.class, types)
                    );
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, 
                    value, ContentHolder.class, types)
                );
            }
        }
        return reasons;
    }

    /**
     * This fixed-size list from Arrays.asList holds one predicate, the same property whose
     * validity check enforces at most one value. Adding or removing elements throws
     * UnsupportedOperationException.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
        new URIRef[] {
            R2bHelper.P_CZE_CAPTURE_IS_MAXIMIZED_INTO
        }
    );

    /**
     * @see AbstractRdfBean#getRestrictedProperties()
     */
    protected Collection<URIRef> getRestrictedProperties() { 
    	// The same list instance is returned on every call.
    	return MaximizeEventImpl.RESTRICTED_PROPERTIES; 
    }

    /**
     * The && chain stops at the first property that fails, so later properties are not checked.
     * For example, two is-maximized values make the result false without resolving any other
     * value.
     */
    public boolean isValid() {
        return 
            this.isCaptureIsMaximizedIntoValid() &&
            this.isCaptureTopIntoValid() &&
            this.isCaptureWidthIntoValid() &&
            this.isCommandsToExecuteValid() &&
            this.isCaptureLeftIntoValid() &&
            this.isCaptureHeightIntoValid() &&
            this.isCaptureTargetComponentIntoValid();
    }

    /**
     * Unlike isValid, this runs every per-property reasons method in the same order as the isValid
     * chain, so one result lists the failures of all seven properties.
     */
    public Validity getValidity() {
        // A fresh Validity is built on each call, so reasons from earlier calls never carry over.
        Validity validity = new Validity();
        for (InvalidityReason reason : this.getCaptureIsMaximizedIntoInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getCaptureTopIntoInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getCaptureWidthIntoInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getCommandsToExecuteInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getCaptureLeftIntoInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getCaptureHeightIntoInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getCaptureTargetComponentIntoInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        // When no property added a reason, the returned Validity holds no invalidity reasons.
        return validity;
    }
}
