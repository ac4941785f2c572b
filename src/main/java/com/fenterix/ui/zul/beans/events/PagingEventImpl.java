/*
 * Stores a paging event's settings as RDF triples whose subject is this bean's identity, with
 * accessor groups for three properties: the active-page holder, the command list and the
 * target-component holder. Writers change the shared model through getModel(), removeTriples,
 * removeTriple and newTriple, and readers turn stored objects into typed beans with getValues.
 * Validation resolves each stored object through the bean space and checks its Java class against
 * the expected interface. Per-property checks are combined by isValid as a yes/no answer and by
 * getValidity as a list of reasons.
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

public class PagingEventImpl
extends AbstractRdfBean
implements PagingEvent
{

	public PagingEventImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public PagingEventImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * Holds the specific paging event class and the general UI event class; the set is
	 * unmodifiable and shared by every instance, so callers of getAssociatedTypes cannot change
	 * it.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {R2bHelper.C_CZE_PAGING_EVENT, R2bHelper.C_UI_EVENT})));

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	/**
	 * The more specific of the two associated types.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_PAGING_EVENT;

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	//methods for property type cze:captureActivePageInto

	@Override
	public void setCaptureActivePageInto(ContentHolder pCaptureActivePageInto) {
		// Clearing first makes this a replace, dropping any values added through
		// addCaptureActivePageInto; without it the old values would stay beside the new one.
		removeTriples(R2bHelper.P_CZE_CAPTURE_ACTIVE_PAGE_INTO);
		getModel().add(newTriple(R2bHelper.P_CZE_CAPTURE_ACTIVE_PAGE_INTO, pCaptureActivePageInto));
	}

	@Override
	public void setCaptureActivePageInto(Collection<ContentHolder> pCaptureActivePageInto) {
		// Clears, then adds each element, so an empty collection leaves the property without
		// values; a null collection throws NullPointerException in the loop after the old values
		// are already gone.
		removeCaptureActivePageInto();
		for (ContentHolder aux: pCaptureActivePageInto) {
			addCaptureActivePageInto(aux);
		}
	}

	@Override
	public void addCaptureActivePageInto(ContentHolder pCaptureActivePageInto) {
		// Appends without removing, so repeated calls give several values, which
		// isCaptureActivePageIntoValid then rejects.
		getModel().add(newTriple(R2bHelper.P_CZE_CAPTURE_ACTIVE_PAGE_INTO, pCaptureActivePageInto));
	}

	@Override
	public void removeCaptureActivePageInto(ContentHolder pCaptureActivePageInto) {
		removeTriple(R2bHelper.P_CZE_CAPTURE_ACTIVE_PAGE_INTO, pCaptureActivePageInto);
	}

	@Override
	public void removeCaptureActivePageInto() {
		removeTriples(R2bHelper.P_CZE_CAPTURE_ACTIVE_PAGE_INTO);
	}

	@Override
	public Collection<ContentHolder> getCaptureActivePageInto() {
		return getValues(ContentHolder.class, R2bHelper.P_CZE_CAPTURE_ACTIVE_PAGE_INTO);
	}
	@Override
	public ContentHolder getOneCaptureActivePageInto() {
		// With several values, the result is whichever one the collection yields first; with none
		// it is null.
		Collection<ContentHolder> all = getCaptureActivePageInto();
		if (all.isEmpty()) 
			return null;
		else
			return all.iterator().next();
	}
	@Override
	public boolean hasCaptureActivePageInto() {
		// The pattern fixes subject and predicate and leaves the object open, so presence is
		// tested without building beans.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_CAPTURE_ACTIVE_PAGE_INTO));
	}

	@Override
	public boolean isCaptureActivePageIntoValid() {
		// Reads raw elements rather than typed beans, so values that are not ContentHolders are
		// still seen and checked.
		Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_ACTIVE_PAGE_INTO);
		boolean result = true;
		for (Element value: values) {
			try {
				// A value with no bean in the space, or one whose lookup throws, counts as
				// invalid; the loop stops at the first failure.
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
			if (result == false) {
				break;
			}
		}
		// The count is checked only after every type check passes: two valid holders give size 2,
		// so false; no values give true, so the property may be absent.
		if (result) {
			int aux = values.size();
			result = aux <= 1;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getCaptureActivePageIntoInvalidityReasons() {
		// Unlike the boolean check, this collects every problem instead of stopping at the first.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_ACTIVE_PAGE_INTO);
		for (Element value: values) {
			// Types are read before the try so that all three failure branches, including the
			// exception branch, can report them.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (! ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_ACTIVE_PAGE_INTO, value, ContentHolder.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_ACTIVE_PAGE_INTO, value, ContentHolder.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_ACTIVE_PAGE_INTO, value, ContentHolder.class, types));
			}
		}
		// Reported only above one value, matching the boolean check; three values give
		// InvalidCardinality(EXACT, 1, 3), and zero values give no reason.
		int aux = values.size();
		if (aux > 1) {
			reasons.add(new InvalidCardinality(R2bHelper.P_CZE_CAPTURE_ACTIVE_PAGE_INTO, Cardinality.EXACT, 1, aux));
		}
		return reasons;
	}


	//methods for property type ui:commandsToExecute

	public void setCommandsToExecute(CommandList pCommandsToExecute) {
		// Replaces any existing values; this class has no add method for this property.
		removeTriples(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
		getModel().add(newTriple(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, pCommandsToExecute));
	}

	public CommandList getCommandsToExecute() {
		Collection<CommandList> values = getValues(CommandList.class, R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
		// Returns the first value found, or null when there is none.
		return values.isEmpty() ? null : values.iterator().next();
	}

	public void removeCommandsToExecute() {
		removeTriples(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
	}

	public boolean hasCommandsToExecute() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_COMMANDS_TO_EXECUTE));
	}

	/**
	 * Only the bean type is checked here; no count limit is applied to this property.
	 */
	public boolean isCommandsToExecuteValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
		boolean result = true;
		for (Element value: values) {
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
			if (result == false) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reasons mirror isCommandsToExecuteValid: range violations only, with no cardinality reason.
	 */
	public Collection<InvalidityReason> getCommandsToExecuteInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
		for (Element value: values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (! CommandList.class.isAssignableFrom(aux.getClass())) {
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


	//methods for property type cze:captureTargetComponentInto

	@Override
	public void setCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
		// Same replace pattern as setCaptureActivePageInto.
		removeTriples(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
		getModel().add(newTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto));
	}

	@Override
	public void setCaptureTargetComponentInto(Collection<ContentHolder> pCaptureTargetComponentInto) {
		// An empty collection leaves no values; null throws in the loop after clearing.
		removeCaptureTargetComponentInto();
		for (ContentHolder aux: pCaptureTargetComponentInto) {
			addCaptureTargetComponentInto(aux);
		}
	}

	@Override
	public void addCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
		// Appends; any number of values passes validation as long as each resolves to a
		// ContentHolder.
		getModel().add(newTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto));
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
		else
			return all.iterator().next();
	}
	@Override
	public boolean hasCaptureTargetComponentInto() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO));
	}

	@Override
	public boolean isCaptureTargetComponentIntoValid() {
		// No count check follows the loop, unlike isCaptureActivePageIntoValid.
		Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
		boolean result = true;
		for (Element value: values) {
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
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getCaptureTargetComponentIntoInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
		for (Element value: values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (! ContentHolder.class.isAssignableFrom(aux.getClass())) {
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
		return reasons;
	}


	/**
	 * Lists only the active-page property, the one whose checks above limit the count of values.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {R2bHelper.P_CZE_CAPTURE_ACTIVE_PAGE_INTO});

	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Short-circuits, so later checks are skipped once one fails; it returns false exactly when
	 * getValidity would receive at least one reason, since each boolean check fails on the same
	 * conditions that add a reason.
	 */
	public boolean isValid() {
		return isCaptureActivePageIntoValid()
		&& isCommandsToExecuteValid()
		&& isCaptureTargetComponentIntoValid()
		;
	}

	/**
	 * Calls all three reason methods without stopping early and adds each reason to one Validity
	 * object.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for (InvalidityReason reason: getCaptureActivePageIntoInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason: getCommandsToExecuteInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason: getCaptureTargetComponentIntoInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
}
