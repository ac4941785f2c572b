/*
 * Stores the state of a minimize event as triples in an RDF model reached through a bean space,
 * and reads that state back as typed beans. Each property is addressed by a property URI from
 * R2bHelper together with this bean's identity. Setters drop existing triples before adding,
 * adders only add, and getters ask the inherited helpers for values. Validation works in two
 * passes: the boolean checks stop at the first bad value, while the reason collectors walk every
 * value and build violation objects. isValid chains the boolean checks, and getValidity merges
 * every collector's reasons into one Validity.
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
 * Six of the seven properties take ContentHolder values and one takes a CommandList. Only the
 * is-minimized capture property carries a count rule, which its own check and reason collector
 * enforce.
 */
public class MinimizeEventImpl extends AbstractRdfBean implements MinimizeEvent {
	
	/**
	 * Shared, read-only set of the four type URIs returned by getAssociatedTypes. The unmodifiable
	 * wrapper keeps callers from altering the static set that every instance hands out.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
			new HashSet<URIRef>(Arrays.asList(new URIRef[] {
					R2bHelper.C_CZE_MINIMIZE_EVENT,
					R2bHelper.C_CZE_MOVE_EVENT,
					R2bHelper.C_CZE_ZUL_EVENT,
					R2bHelper.C_UI_EVENT
			})));
	
	/**
	 * Single type returned by getOneAssociatedType; it is also one of the four members of
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_MINIMIZE_EVENT;
	
	/**
	 * Use this form when the identity element already exists; the other constructor leaves the
	 * identity to the superclass.
	 */
	public MinimizeEventImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}
	
	public MinimizeEventImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
	/**
	 * Returns the shared static set itself, so every instance yields the same read-only object.
	 */
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	
	/**
	 * Replaces rather than adds: all current top-capture triples are removed first, so afterwards
	 * exactly one value is stored. For example, two stored holders become the single given one.
	 */
	public void setCaptureTopInto(ContentHolder pCaptureTopInto) {
		removeTriples(R2bHelper.P_CZE_CAPTURE_TOP_INTO);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_CAPTURE_TOP_INTO, pCaptureTopInto)});
	}
	
	/**
	 * Clears the property before the loop, so an empty collection leaves it with no values. A null
	 * collection throws NullPointerException at the loop, after the old values are already gone.
	 */
	public void setCaptureTopInto(Collection<ContentHolder> pCaptureTopInto) {
		removeCaptureTopInto();
		for (ContentHolder aux : pCaptureTopInto) {
			addCaptureTopInto(aux);
		}
	}
	
	/**
	 * Appends without removing, so repeated calls accumulate values, unlike the single-value
	 * setter, which clears first.
	 */
	public void addCaptureTopInto(ContentHolder pCaptureTopInto) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_CAPTURE_TOP_INTO, pCaptureTopInto)});
	}
	
	/**
	 * Removes only the triple pairing this property with the given holder; other top-capture
	 * values stay.
	 */
	public void removeCaptureTopInto(ContentHolder pCaptureTopInto) {
		removeTriple(R2bHelper.P_CZE_CAPTURE_TOP_INTO, pCaptureTopInto);
	}
	
	public void removeCaptureTopInto() {
		removeTriples(R2bHelper.P_CZE_CAPTURE_TOP_INTO);
	}
	
	/**
	 * Values come back through getValues with ContentHolder as the requested bean class, in
	 * whatever order that helper's collection has.
	 */
	public Collection<ContentHolder> getCaptureTopInto() {
		return getValues(ContentHolder.class, R2bHelper.P_CZE_CAPTURE_TOP_INTO);
	}
	
	/**
	 * Returns null when nothing is stored. With several values, the collection's iteration order
	 * decides which one comes back.
	 */
	public ContentHolder getOneCaptureTopInto() {
		Collection<ContentHolder> all = getCaptureTopInto();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	/**
	 * Matches any triple with this bean's identity as subject and this property as predicate,
	 * whatever its object. It is therefore true even when the stored values fail validation.
	 */
	public boolean hasCaptureTopInto() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_CAPTURE_TOP_INTO));
	}
	
	/**
	 * Reads raw elements rather than typed beans, so values of any kind are seen. Each must
	 * resolve through the bean space to a non-null bean whose class is ContentHolder or a subtype;
	 * a null lookup or any exception counts as invalid. No values at all yields true.
	 */
	public boolean isCaptureTopIntoValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_TOP_INTO);
		boolean result = true;
		for (Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// Result is overwritten on every pass; the break below is what keeps an
					// earlier false from being replaced by a later true.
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
	 * Unlike the boolean check, this walks every value and adds one ObjectPropertyRangeViolation
	 * per failing value. Duplicate reasons collapse according to their equals. The set starts with
	 * capacity 3 and grows as needed.
	 */
	public Collection<InvalidityReason> getCaptureTopIntoInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_TOP_INTO);
		for (Element value : values) {
			// The value's types are fetched outside the try, so a failure here propagates to the
			// caller instead of becoming a violation. The types are passed into each violation.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// Three routes lead to the same violation: a bean of the wrong class here, no
					// bean at all, or an exception during lookup.
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TOP_INTO, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TOP_INTO, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TOP_INTO, value, ContentHolder.class, types));
			}
		}
		
		return reasons;
	}
	
	/**
	 * Same replace-then-add pattern as the top-capture setter, applied to the width-capture
	 * property.
	 */
	public void setCaptureWidthInto(ContentHolder pCaptureWidthInto) {
		removeTriples(R2bHelper.P_CZE_CAPTURE_WIDTH_INTO);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_CAPTURE_WIDTH_INTO, pCaptureWidthInto)});
	}
	
	/**
	 * An empty collection clears the width values; each element goes through addCaptureWidthInto,
	 * so order of insertion follows the collection's iteration.
	 */
	public void setCaptureWidthInto(Collection<ContentHolder> pCaptureWidthInto) {
		removeCaptureWidthInto();
		for (ContentHolder aux : pCaptureWidthInto) {
			addCaptureWidthInto(aux);
		}
	}
	
	public void addCaptureWidthInto(ContentHolder pCaptureWidthInto) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_CAPTURE_WIDTH_INTO, pCaptureWidthInto)});
	}
	
	public void removeCaptureWidthInto(ContentHolder pCaptureWidthInto) {
		removeTriple(R2bHelper.P_CZE_CAPTURE_WIDTH_INTO, pCaptureWidthInto);
	}
	
	public void removeCaptureWidthInto() {
		removeTriples(R2bHelper.P_CZE_CAPTURE_WIDTH_INTO);
	}
	
	public Collection<ContentHolder> getCaptureWidthInto() {
		return getValues(ContentHolder.class, R2bHelper.P_CZE_CAPTURE_WIDTH_INTO);
	}
	
	/**
	 * Null when no width value exists; otherwise the first in iteration order.
	 */
	public ContentHolder getOneCaptureWidthInto() {
		Collection<ContentHolder> all = getCaptureWidthInto();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasCaptureWidthInto() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_CAPTURE_WIDTH_INTO));
	}
	
	/**
	 * Same first-failure check as for top capture. For example, values [valid holder, element with
	 * no bean] give true after the first pass and false after the second, and then the loop ends.
	 */
	public boolean isCaptureWidthIntoValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_WIDTH_INTO);
		boolean result = true;
		for (Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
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
	 * Collects a range violation for every width value that does not resolve to a ContentHolder
	 * bean, without stopping early.
	 */
	public Collection<InvalidityReason> getCaptureWidthIntoInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_WIDTH_INTO);
		for (Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_WIDTH_INTO, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_WIDTH_INTO, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_WIDTH_INTO, value, ContentHolder.class, types));
			}
		}
		
		return reasons;
	}
	
	/**
	 * Commands to execute are handled as single-valued: only a replacing setter exists, with no
	 * add or collection setter, so each call leaves one command-list triple.
	 */
	public void setCommandsToExecute(CommandList pCommandsToExecute) {
		removeTriples(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, pCommandsToExecute)});
	}
	
	/**
	 * Folds the getOne pattern into the plain getter: it returns the first CommandList value, or
	 * null when none is stored.
	 */
	public CommandList getCommandsToExecute() {
		final Collection<CommandList> values = getValues(CommandList.class, R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
		return values.isEmpty() ? null : values.iterator().next();
	}
	
	/**
	 * After this, hasCommandsToExecute returns false, and getCommandsToExecute returns null.
	 */
	public void removeCommandsToExecute() {
		removeTriples(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
	}
	
	public boolean hasCommandsToExecute() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_COMMANDS_TO_EXECUTE));
	}
	
	/**
	 * Same resolution rule, but the expected bean class is CommandList. There is no count check,
	 * so several stored command lists still pass if each one resolves.
	 */
	public boolean isCommandsToExecuteValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
		boolean result = true;
		for (Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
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
	
	/**
	 * Range violations here name CommandList as the expected class.
	 */
	public Collection<InvalidityReason> getCommandsToExecuteInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
		for (Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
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
	
	/**
	 * The left-capture setter follows the same clear-then-add pattern as the other capture
	 * properties.
	 */
	public void setCaptureLeftInto(ContentHolder pCaptureLeftInto) {
		removeTriples(R2bHelper.P_CZE_CAPTURE_LEFT_INTO);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_CAPTURE_LEFT_INTO, pCaptureLeftInto)});
	}
	
	/**
	 * Clears first, then routes each holder through addCaptureLeftInto; an empty collection leaves
	 * no left values.
	 */
	public void setCaptureLeftInto(Collection<ContentHolder> pCaptureLeftInto) {
		removeCaptureLeftInto();
		for (ContentHolder aux : pCaptureLeftInto) {
			addCaptureLeftInto(aux);
		}
	}
	
	public void addCaptureLeftInto(ContentHolder pCaptureLeftInto) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_CAPTURE_LEFT_INTO, pCaptureLeftInto)});
	}
	
	public void removeCaptureLeftInto(ContentHolder pCaptureLeftInto) {
		removeTriple(R2bHelper.P_CZE_CAPTURE_LEFT_INTO, pCaptureLeftInto);
	}
	
	public void removeCaptureLeftInto() {
		removeTriples(R2bHelper.P_CZE_CAPTURE_LEFT_INTO);
	}
	
	public Collection<ContentHolder> getCaptureLeftInto() {
		return getValues(ContentHolder.class, R2bHelper.P_CZE_CAPTURE_LEFT_INTO);
	}
	
	public ContentHolder getOneCaptureLeftInto() {
		Collection<ContentHolder> all = getCaptureLeftInto();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasCaptureLeftInto() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_CAPTURE_LEFT_INTO));
	}
	
	/**
	 * Identical check for left capture. A value whose lookup throws is treated the same as one
	 * with no bean.
	 */
	public boolean isCaptureLeftIntoValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_LEFT_INTO);
		boolean result = true;
		for (Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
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
	 * Gathers every failing left value rather than stopping at the first, so the result can hold
	 * several violations.
	 */
	public Collection<InvalidityReason> getCaptureLeftIntoInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_LEFT_INTO);
		for (Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_LEFT_INTO, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_LEFT_INTO, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_LEFT_INTO, value, ContentHolder.class, types));
			}
		}
		
		return reasons;
	}
	
	/**
	 * Height capture uses the same storage pattern: one call leaves exactly one height value.
	 */
	public void setCaptureHeightInto(ContentHolder pCaptureHeightInto) {
		removeTriples(R2bHelper.P_CZE_CAPTURE_HEIGHT_INTO);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_CAPTURE_HEIGHT_INTO, pCaptureHeightInto)});
	}
	
	public void setCaptureHeightInto(Collection<ContentHolder> pCaptureHeightInto) {
		removeCaptureHeightInto();
		for (ContentHolder aux : pCaptureHeightInto) {
			addCaptureHeightInto(aux);
		}
	}
	
	public void addCaptureHeightInto(ContentHolder pCaptureHeightInto) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_CAPTURE_HEIGHT_INTO, pCaptureHeightInto)});
	}
	
	public void removeCaptureHeightInto(ContentHolder pCaptureHeightInto) {
		removeTriple(R2bHelper.P_CZE_CAPTURE_HEIGHT_INTO, pCaptureHeightInto);
	}
	
	public void removeCaptureHeightInto() {
		removeTriples(R2bHelper.P_CZE_CAPTURE_HEIGHT_INTO);
	}
	
	public Collection<ContentHolder> getCaptureHeightInto() {
		return getValues(ContentHolder.class, R2bHelper.P_CZE_CAPTURE_HEIGHT_INTO);
	}
	
	public ContentHolder getOneCaptureHeightInto() {
		Collection<ContentHolder> all = getCaptureHeightInto();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasCaptureHeightInto() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_CAPTURE_HEIGHT_INTO));
	}
	
	/**
	 * Height values are valid only if every one resolves to a ContentHolder bean; an empty
	 * property passes.
	 */
	public boolean isCaptureHeightIntoValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_HEIGHT_INTO);
		boolean result = true;
		for (Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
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
	
	public Collection<InvalidityReason> getCaptureHeightIntoInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_HEIGHT_INTO);
		for (Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_HEIGHT_INTO, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_HEIGHT_INTO, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_HEIGHT_INTO, value, ContentHolder.class, types));
			}
		}
		
		return reasons;
	}
	
	/**
	 * Target-component capture replaces its values like the other capture setters.
	 */
	public void setCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
		removeTriples(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto)});
	}
	
	public void setCaptureTargetComponentInto(Collection<ContentHolder> pCaptureTargetComponentInto) {
		removeCaptureTargetComponentInto();
		for (ContentHolder aux : pCaptureTargetComponentInto) {
			addCaptureTargetComponentInto(aux);
		}
	}
	
	public void addCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto)});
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
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasCaptureTargetComponentInto() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO));
	}
	
	/**
	 * Same resolve-and-check loop for target-component values; the first failure ends the loop.
	 */
	public boolean isCaptureTargetComponentIntoValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
		boolean result = true;
		for (Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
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
	
	public Collection<InvalidityReason> getCaptureTargetComponentIntoInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
		for (Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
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
	
	/**
	 * Setter for the one property with a count limit. Replacing first keeps the count at one,
	 * whereas addCaptureIsMinimizedInto can push it past the limit.
	 */
	public void setCaptureIsMinimizedInto(ContentHolder pCaptureIsMinimizedInto) {
		removeTriples(R2bHelper.P_CZE_CAPTURE_IS_MINIMIZED_INTO);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_CAPTURE_IS_MINIMIZED_INTO, pCaptureIsMinimizedInto)});
	}
	
	/**
	 * A collection of two or more holders is stored in full and later fails
	 * isCaptureIsMinimizedIntoValid.
	 */
	public void setCaptureIsMinimizedInto(Collection<ContentHolder> pCaptureIsMinimizedInto) {
		removeCaptureIsMinimizedInto();
		for (ContentHolder aux : pCaptureIsMinimizedInto) {
			addCaptureIsMinimizedInto(aux);
		}
	}
	
	/**
	 * Each call adds another value. A second call makes the count 2, which both validity checks
	 * reject.
	 */
	public void addCaptureIsMinimizedInto(ContentHolder pCaptureIsMinimizedInto) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_CAPTURE_IS_MINIMIZED_INTO, pCaptureIsMinimizedInto)});
	}
	
	public void removeCaptureIsMinimizedInto(ContentHolder pCaptureIsMinimizedInto) {
		removeTriple(R2bHelper.P_CZE_CAPTURE_IS_MINIMIZED_INTO, pCaptureIsMinimizedInto);
	}
	
	public void removeCaptureIsMinimizedInto() {
		removeTriples(R2bHelper.P_CZE_CAPTURE_IS_MINIMIZED_INTO);
	}
	
	public Collection<ContentHolder> getCaptureIsMinimizedInto() {
		return getValues(ContentHolder.class, R2bHelper.P_CZE_CAPTURE_IS_MINIMIZED_INTO);
	}
	
	public ContentHolder getOneCaptureIsMinimizedInto() {
		Collection<ContentHolder> all = getCaptureIsMinimizedInto();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasCaptureIsMinimizedInto() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_CAPTURE_IS_MINIMIZED_INTO));
	}
	
	/**
	 * Runs the same range check as the other capture properties, followed by a count check below.
	 */
	public boolean isCaptureIsMinimizedIntoValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_IS_MINIMIZED_INTO);
		boolean result = true;
		for (Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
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
		
		// The count check runs only when every value resolved correctly, since a bad value has
		// already decided false. It counts all raw values, and zero or one passes; for example,
		// two valid holders give size 2 and false.
		if (result) {			
			final int aux = values.size();
			result = ((aux <= 1));
		}
		
		return result;
	}
	
	public Collection<InvalidityReason> getCaptureIsMinimizedIntoInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_IS_MINIMIZED_INTO);
		for (Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_IS_MINIMIZED_INTO, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_IS_MINIMIZED_INTO, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_IS_MINIMIZED_INTO, value, ContentHolder.class, types));
			}
		}
		
		// Counted regardless of the range checks above, so one call can report both range
		// violations and a count reason. Zero values add nothing. For three values, the reason
		// records expected 1 and actual 3 with Cardinality.EXACT.
		final int aux = values.size();
		if (aux > 1 ) {
			reasons.add(new InvalidCardinality(R2bHelper.P_CZE_CAPTURE_IS_MINIMIZED_INTO, Cardinality.EXACT, 1, aux));
		}
		
		return reasons;
	}
	
	/**
	 * Lists the properties carrying a restriction here: only the is-minimized capture property,
	 * which matches its extra count check. It is exposed through the protected override below.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
			R2bHelper.P_CZE_CAPTURE_IS_MINIMIZED_INTO);
	
	/**
	 * Arrays.asList yields a fixed-size list, so the returned reference cannot be used to grow or
	 * shrink it.
	 */
	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	
	/**
	 * Short-circuits in the listed order, so it stops at the first invalid property and reports no
	 * detail; use getValidity to learn every reason.
	 */
	public boolean isValid() {
		return isCaptureTopIntoValid() &&
				isCaptureWidthIntoValid() &&
				isCommandsToExecuteValid() &&
				isCaptureLeftIntoValid() &&
				isCaptureHeightIntoValid() &&
				isCaptureTargetComponentIntoValid() &&
				isCaptureIsMinimizedIntoValid();
	}
	
	/**
	 * Calls every collector in the same order as isValid and adds each reason, so nothing stops
	 * early. For example, a bean with a bad top value and two is-minimized values gets both the
	 * range violation and the count reason.
	 */
	public Validity getValidity() {
		final Validity validity = new Validity();
		for (InvalidityReason reason : getCaptureTopIntoInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getCaptureWidthIntoInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getCommandsToExecuteInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getCaptureLeftIntoInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getCaptureHeightIntoInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getCaptureTargetComponentIntoInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getCaptureIsMinimizedIntoInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		
		return validity;
	}
	
}
