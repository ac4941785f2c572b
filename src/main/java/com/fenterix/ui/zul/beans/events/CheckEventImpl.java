/*
 * Represents a check event as a bean whose state is stored as triples in an RDF model, keyed by
 * the bean's identity. It carries two object properties: a single commands-to-execute list, and
 * any number of content holders to capture the target component into. Setters and adders write
 * triples, getters read the values back as typed beans, and the has methods test for any triple
 * with the matching subject and predicate. Each value is validated by resolving it through the
 * bean space and checking its Java class, and isValid and getValidity combine both properties.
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

public class CheckEventImpl extends AbstractRdfBean implements CheckEvent {

	/**
	 * the set of associated type of this bean
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
			R2bHelper.C_CZE_CHECK_EVENT,
			R2bHelper.C_UI_EVENT	
	})));

	/**
	 * one associated type of this bean
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_CHECK_EVENT;

	public CheckEventImpl(
			final RdfBeanSpace pBeanSpace,
			final Element pIdentity){
		super(pBeanSpace, pIdentity);
	}

	public CheckEventImpl(final RdfBeanSpace pBeanSpace){
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes(){
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType(){
		return ONE_ASSOCIATED_TYPE;
	}

	public void setCommandsToExecute(
			final CommandList pCommandsToExecute){
		// Clearing existing triples first makes this a replace, so the getter normally finds at
		// most one value.
		removeTriples(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
		getModel().add(newTriple(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, pCommandsToExecute));
	}

	public CommandList getCommandsToExecute(){
		Collection<CommandList> values = getValues(CommandList.class, R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
		// Returns null when no value is stored; otherwise the first value the collection yields.
		return values.isEmpty() ? null : values.iterator().next();
	}

	public void removeCommandsToExecute(){
		removeTriples(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
	}

	public boolean hasCommandsToExecute(){
		// Only checks that a triple with this subject and predicate exists, so it can return true
		// even when the value would fail isCommandsToExecuteValid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_COMMANDS_TO_EXECUTE));
	}

	public boolean isCommandsToExecuteValid(){
		Collection<Element> values = getValues(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
		boolean result = true;
		// An empty value set leaves result true; the loop stops at the first value that does not
		// resolve to a CommandList.
		for (Element value: values){
			try{
				RdfBean aux = getSpace().get(value);
				if (aux != null){
					result = CommandList.class.isAssignableFrom(aux.getClass());
				}else{
					result = false;
				}
			}catch(Exception ex){
				result = false;
			}
			if (!result){
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getCommandsToExecuteInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
		// Unlike the boolean check, this loop visits every value, so each bad value adds its own
		// range violation.
		for (Element value: values){
			// Types are read before resolving so the violation can report them even when resolving
			// throws.
			Collection<Element> types = getModel().getTypes(value);
			try{
				RdfBean aux = getSpace().get(value);
				if (aux != null){
					if (!CommandList.class.isAssignableFrom(aux.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value, CommandList.class, types));
					}
				}else{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value, CommandList.class, types));
				}
			}catch(Exception ex){
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value, CommandList.class, types));
			}
		}
		return reasons;
	}

	public void setCaptureTargetComponentInto(
			final ContentHolder pCaptureTargetComponentInto){
		removeTriples(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
		getModel().add(newTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto));
	}

	/**
	 * Replaces all values: clears the property, then adds each holder, so an empty collection
	 * leaves none.
	 */
	public void setCaptureTargetComponentInto(
			final Collection<ContentHolder> pCaptureTargetComponentInto){
		removeCaptureTargetComponentInto();
		for (ContentHolder aux: pCaptureTargetComponentInto){
			addCaptureTargetComponentInto(aux);
		}
	}

	public void addCaptureTargetComponentInto(
			final ContentHolder pCaptureTargetComponentInto){
		// Adds without removing, so repeated calls accumulate several values for this property.
		getModel().add(newTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto));
	}

	public void removeCaptureTargetComponentInto(
			final ContentHolder pCaptureTargetComponentInto){
		// Removes only the triple for the given holder, leaving the property's other values in
		// place.
		removeTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto);
	}

	public void removeCaptureTargetComponentInto(){
		removeTriples(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
	}

	public Collection<ContentHolder> getCaptureTargetComponentInto(){
		return getValues(ContentHolder.class, R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
	}

	/**
	 * With several values stored, which one is returned depends on the iteration order of the
	 * collection from getValues.
	 */
	public ContentHolder getOneCaptureTargetComponentInto(){
		Collection<ContentHolder> all = getCaptureTargetComponentInto();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasCaptureTargetComponentInto(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO));
	}

	public boolean isCaptureTargetComponentIntoValid(){
		Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
		boolean result = true;
		// Same rule as for commands: empty passes, and the first value that does not resolve to a
		// ContentHolder stops the loop with false.
		for (Element value: values){
			try{
				RdfBean aux = getSpace().get(value);
				if (aux != null){
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				}else{
					result = false;
				}
			}catch(Exception ex){
				result = false;
			}
			if (!result){
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getCaptureTargetComponentIntoInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
		for (Element value: values){
			Collection<Element> types = getModel().getTypes(value);
			try{
				RdfBean aux = getSpace().get(value);
				if (aux != null){
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, ContentHolder.class, types));
					}
				}else{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, ContentHolder.class, types));
				}
			}catch(Exception ex){
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * No properties are restricted for this bean.
	 */
	protected Collection<URIRef> getRestrictedProperties(){
		return Collections.emptySet();
	}

	public boolean isValid(){
		// Short-circuits, so the capture-target values are not checked once the commands value
		// fails.
		return isCommandsToExecuteValid()
			&& isCaptureTargetComponentIntoValid()		;
	}

	public Validity getValidity(){
		// Gathers reasons from both properties, without stopping at the first, so the result can
		// list several violations.
		Validity validity = new Validity();
		for (InvalidityReason reason: getCommandsToExecuteInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason: getCaptureTargetComponentIntoInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
}
