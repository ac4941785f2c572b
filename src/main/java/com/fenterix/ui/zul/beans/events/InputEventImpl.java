/*
 * Maps an input-event resource in an RDF model onto typed Java accessors for five object
 * properties: capture-is-changing-by-select-back, capture-target-component-into,
 * capture-start-into, capture-value-into and commands-to-execute. Every accessor reads or writes
 * triples whose subject is this bean's identity, using the model and bean space held by the
 * AbstractRdfBean base. For each property, a validity method and a reasons method apply the same
 * rules. Every object must resolve in the bean space to a bean of the expected class, and three of
 * the properties allow at most one value. isValid and getValidity combine the five per-property
 * results.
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

public class InputEventImpl extends AbstractRdfBean implements InputEvent {

	/**
	 * The two RDF classes this bean stands for. The set is wrapped as unmodifiable so that callers
	 * of getAssociatedTypes cannot change the shared static set.
	 */
	private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CZE_INPUT_EVENT,R2bHelper.C_UI_EVENT)));
	/**
	 * The single class returned where one type is wanted; it is one of the two in
	 * ASSOCIATED_TYPES.
	 */
	private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_INPUT_EVENT;
	

	public InputEventImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
  	super(pBeanSpace,pIdentity);
  }

	public InputEventImpl(RdfBeanSpace pBeanSpace) {
  	super(pBeanSpace);
  }
  
	
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	
	
	/**
	 * Replaces rather than appends: every existing select-back triple is removed before the single
	 * new one is added, so afterwards exactly one value is stored.
	 */
	public void setCaptureIsChangingBySelectBack(ContentHolder pCaptureIsChangingBySelectBack) {
		removeTriples(R2bHelper.P_CZE_CAPTURE_IS_CHANGING_BY_SELECT_BACK);
		getModel().add(newTriple(R2bHelper.P_CZE_CAPTURE_IS_CHANGING_BY_SELECT_BACK,  pCaptureIsChangingBySelectBack));
	}

	/**
	 * Clears the property and re-adds each element in iteration order. An empty collection leaves
	 * the property empty. A null collection throws NullPointerException from the loop after the
	 * old values have already been removed.
	 */
	public void setCaptureIsChangingBySelectBack(Collection<ContentHolder> pCaptureIsChangingBySelectBack) {
		removeCaptureIsChangingBySelectBack();
		for ( ContentHolder aux:pCaptureIsChangingBySelectBack )
			addCaptureIsChangingBySelectBack(aux);
	}

	/**
	 * Appends without removing anything, so repeated calls can give the property several values,
	 * which the validity checks below then report.
	 */
	public void addCaptureIsChangingBySelectBack(ContentHolder pCaptureIsChangingBySelectBack) {
		getModel().add(newTriple(R2bHelper.P_CZE_CAPTURE_IS_CHANGING_BY_SELECT_BACK,  pCaptureIsChangingBySelectBack));
	}

	public void removeCaptureIsChangingBySelectBack(ContentHolder pCaptureIsChangingBySelectBack) {
		removeTriple(R2bHelper.P_CZE_CAPTURE_IS_CHANGING_BY_SELECT_BACK,  pCaptureIsChangingBySelectBack);
	}

	public void removeCaptureIsChangingBySelectBack() {
		removeTriples(R2bHelper.P_CZE_CAPTURE_IS_CHANGING_BY_SELECT_BACK);
	}

	/**
	 * The typed read; looking up the objects and converting them to ContentHolder is left to the
	 * base class getValues.
	 */
	public Collection<ContentHolder> getCaptureIsChangingBySelectBack () {
		return getValues(ContentHolder.class,R2bHelper.P_CZE_CAPTURE_IS_CHANGING_BY_SELECT_BACK);
	}

	/**
	 * Returns whichever value the collection's iterator yields first, or null when there is none;
	 * with several values, which one is picked depends on the collection's iteration order.
	 */
	public ContentHolder getOneCaptureIsChangingBySelectBack() {
		Collection<ContentHolder> all = getCaptureIsChangingBySelectBack();
		if ( all.isEmpty() ) return null;
		else return all.iterator().next();
	}

	/**
	 * Tests only for a triple with this subject and predicate, without resolving the object to a
	 * bean, so it can be true even when the stored value would fail the validity check.
	 */
	public boolean hasCaptureIsChangingBySelectBack() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_CAPTURE_IS_CHANGING_BY_SELECT_BACK));
	}

	/**
	 * Works in two stages. First, each raw object must resolve through the bean space to an
	 * instance of ContentHolder; a null lookup or any exception counts as failure and stops the
	 * loop. Only if all objects pass is the count checked. For example, two valid ContentHolder
	 * values pass the first stage and then fail on 2 > 1, while no values at all pass both stages.
	 */
	public boolean isCaptureIsChangingBySelectBackValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_IS_CHANGING_BY_SELECT_BACK);
		boolean result = true;
		for ( Element value:values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if ( aux != null )
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch ( Exception ex ) {
				result = false;
			}
			if ( ! result ) break;
		}
		if ( result ) {
			int aux = values.size();
			result = aux <= 1;
		}
		return result;
	}

	/**
	 * Collects every problem instead of stopping at the first. It adds one range violation per
	 * object that is missing from the bean space, is of the wrong class, or whose lookup throws,
	 * plus one cardinality reason when there is more than one value. Example: three values with
	 * one unresolved give one ObjectPropertyRangeViolation and InvalidCardinality(EXACT, 1, 3).
	 */
	public Collection<InvalidityReason> getCaptureIsChangingBySelectBackInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_IS_CHANGING_BY_SELECT_BACK);
		for ( Element value:values ) {
			// The object's types are fetched before the try block so they can go into any
			// violation; an exception from this lookup is not caught here and escapes the method.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if ( aux != null ) {
					if ( ! ContentHolder.class.isAssignableFrom(aux.getClass()) )
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_IS_CHANGING_BY_SELECT_BACK, value,ContentHolder.class, types));
				} else
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_IS_CHANGING_BY_SELECT_BACK, value,ContentHolder.class, types));
			} catch ( Exception ex ) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_IS_CHANGING_BY_SELECT_BACK, value,ContentHolder.class, types));
			}
		}
		int aux = values.size();
		// Only too many values is reported; zero values produce no reason despite the EXACT 1
		// cardinality.
		if ( aux > 1 )
			reasons.add(new InvalidCardinality(R2bHelper.P_CZE_CAPTURE_IS_CHANGING_BY_SELECT_BACK, Cardinality.EXACT,1,aux));
		return reasons;
	}

	/**
	 * Like the select-back setter, this replaces all current values with the one given.
	 */
	public void setCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
		removeTriples(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
		getModel().add(newTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO,  pCaptureTargetComponentInto));
	}

	public void setCaptureTargetComponentInto(Collection<ContentHolder> pCaptureTargetComponentInto) {
		removeCaptureTargetComponentInto();
		for ( ContentHolder aux:pCaptureTargetComponentInto )
			addCaptureTargetComponentInto(aux);
	}

	public void addCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
		getModel().add(newTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO,  pCaptureTargetComponentInto));
	}

	public void removeCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto) {
		removeTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO,  pCaptureTargetComponentInto);
	}

	/**
	 * Removes every target-component value, after which getOneCaptureTargetComponentInto returns
	 * null.
	 */
	public void removeCaptureTargetComponentInto() {
		removeTriples(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
	}

	public Collection<ContentHolder> getCaptureTargetComponentInto () {
		return getValues(ContentHolder.class,R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
	}

	public ContentHolder getOneCaptureTargetComponentInto() {
		Collection<ContentHolder> all = getCaptureTargetComponentInto();
		if ( all.isEmpty() ) return null;
		else return all.iterator().next();
	}

	public boolean hasCaptureTargetComponentInto() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO));
	}

	/**
	 * Checks only the class of each object. Unlike the select-back, start and value properties,
	 * there is no cap on the number of values, which matches its absence from
	 * RESTRICTED_PROPERTIES.
	 */
	public boolean isCaptureTargetComponentIntoValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
		boolean result = true;
		for ( Element value:values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if ( aux != null )
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch ( Exception ex ) {
				result = false;
			}
			if ( ! result ) break;
		}
		return result;
	}

	/**
	 * Reports range violations only; no cardinality reason is ever added for this property, so any
	 * number of resolvable ContentHolder values yields an empty collection.
	 */
	public Collection<InvalidityReason> getCaptureTargetComponentIntoInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
		for ( Element value:values ) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if ( aux != null ) {
					if ( ! ContentHolder.class.isAssignableFrom(aux.getClass()) )
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value,ContentHolder.class, types));
				} else
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value,ContentHolder.class, types));
			} catch ( Exception ex ) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, value,ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces all existing start-into values with the single given one.
	 */
	public void setCaptureStartInto(ContentHolder pCaptureStartInto) {
		removeTriples(R2bHelper.P_CZE_CAPTURE_START_INTO);
		getModel().add(newTriple(R2bHelper.P_CZE_CAPTURE_START_INTO,  pCaptureStartInto));
	}

	public void setCaptureStartInto(Collection<ContentHolder> pCaptureStartInto) {
		removeCaptureStartInto();
		for ( ContentHolder aux:pCaptureStartInto )
			addCaptureStartInto(aux);
	}

	public void addCaptureStartInto(ContentHolder pCaptureStartInto) {
		getModel().add(newTriple(R2bHelper.P_CZE_CAPTURE_START_INTO,  pCaptureStartInto));
	}

	public void removeCaptureStartInto(ContentHolder pCaptureStartInto) {
		removeTriple(R2bHelper.P_CZE_CAPTURE_START_INTO,  pCaptureStartInto);
	}

	public void removeCaptureStartInto() {
		removeTriples(R2bHelper.P_CZE_CAPTURE_START_INTO);
	}

	public Collection<ContentHolder> getCaptureStartInto () {
		return getValues(ContentHolder.class,R2bHelper.P_CZE_CAPTURE_START_INTO);
	}

	public ContentHolder getOneCaptureStartInto() {
		Collection<ContentHolder> all = getCaptureStartInto();
		if ( all.isEmpty() ) return null;
		else return all.iterator().next();
	}

	public boolean hasCaptureStartInto() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_CAPTURE_START_INTO));
	}

	/**
	 * Same two-stage rule as the select-back check: every object must be a resolvable
	 * ContentHolder first, then there may be at most one value.
	 */
	public boolean isCaptureStartIntoValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_START_INTO);
		boolean result = true;
		for ( Element value:values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if ( aux != null )
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch ( Exception ex ) {
				result = false;
			}
			if ( ! result ) break;
		}
		if ( result ) {
			int aux = values.size();
			result = aux <= 1;
		}
		return result;
	}

	public Collection<InvalidityReason> getCaptureStartIntoInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_START_INTO);
		for ( Element value:values ) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if ( aux != null ) {
					if ( ! ContentHolder.class.isAssignableFrom(aux.getClass()) )
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_START_INTO, value,ContentHolder.class, types));
				} else
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_START_INTO, value,ContentHolder.class, types));
			} catch ( Exception ex ) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_START_INTO, value,ContentHolder.class, types));
			}
		}
		// Cardinality is judged on the raw count. A single unresolvable value yields only a range
		// violation, while two values yield a cardinality reason whether or not they resolve.
		int aux = values.size();
		if ( aux > 1 )
			reasons.add(new InvalidCardinality(R2bHelper.P_CZE_CAPTURE_START_INTO, Cardinality.EXACT,1,aux));
		return reasons;
	}

	/**
	 * Replaces all existing value-into values with the single given one.
	 */
	public void setCaptureValueInto(ContentHolder pCaptureValueInto) {
		removeTriples(R2bHelper.P_CZE_CAPTURE_VALUE_INTO);
		getModel().add(newTriple(R2bHelper.P_CZE_CAPTURE_VALUE_INTO,  pCaptureValueInto));
	}

	public void setCaptureValueInto(Collection<ContentHolder> pCaptureValueInto) {
		removeCaptureValueInto();
		for ( ContentHolder aux:pCaptureValueInto )
			addCaptureValueInto(aux);
	}

	public void addCaptureValueInto(ContentHolder pCaptureValueInto) {
		getModel().add(newTriple(R2bHelper.P_CZE_CAPTURE_VALUE_INTO,  pCaptureValueInto));
	}

	public void removeCaptureValueInto(ContentHolder pCaptureValueInto) {
		removeTriple(R2bHelper.P_CZE_CAPTURE_VALUE_INTO,  pCaptureValueInto);
	}

	public void removeCaptureValueInto() {
		removeTriples(R2bHelper.P_CZE_CAPTURE_VALUE_INTO);
	}

	public Collection<ContentHolder> getCaptureValueInto () {
		return getValues(ContentHolder.class,R2bHelper.P_CZE_CAPTURE_VALUE_INTO);
	}

	public ContentHolder getOneCaptureValueInto() {
		Collection<ContentHolder> all = getCaptureValueInto();
		if ( all.isEmpty() ) return null;
		else return all.iterator().next();
	}

	public boolean hasCaptureValueInto() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_CAPTURE_VALUE_INTO));
	}

	/**
	 * Same two-stage rule: each object must resolve to a ContentHolder, then the count must not
	 * exceed one.
	 */
	public boolean isCaptureValueIntoValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_VALUE_INTO);
		boolean result = true;
		for ( Element value:values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if ( aux != null )
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch ( Exception ex ) {
				result = false;
			}
			if ( ! result ) break;
		}
		if ( result ) {
			int aux = values.size();
			result = aux <= 1;
		}
		return result;
	}

	public Collection<InvalidityReason> getCaptureValueIntoInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_VALUE_INTO);
		for ( Element value:values ) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if ( aux != null ) {
					if ( ! ContentHolder.class.isAssignableFrom(aux.getClass()) )
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_VALUE_INTO, value,ContentHolder.class, types));
				} else
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_VALUE_INTO, value,ContentHolder.class, types));
			} catch ( Exception ex ) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_VALUE_INTO, value,ContentHolder.class, types));
			}
		}
		int aux = values.size();
		if ( aux > 1 )
			reasons.add(new InvalidCardinality(R2bHelper.P_CZE_CAPTURE_VALUE_INTO, Cardinality.EXACT,1,aux));
		return reasons;
	}

	/**
	 * The only writer for this property in this class. It removes every existing value before
	 * adding the one given, so writes made through this class leave a single value; there is no
	 * add method.
	 */
	public void setCommandsToExecute(CommandList pCommandsToExecute) {
		removeTriples(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
		getModel().add(newTriple(R2bHelper.P_UI_COMMANDS_TO_EXECUTE,  pCommandsToExecute));
	}

	/**
	 * Uses a raw Collection and casts its first element. Returns null when the property is empty,
	 * and the first in iteration order if the model holds several values.
	 */
	public CommandList getCommandsToExecute() {
		Collection values = getValues(CommandList.class,R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
		return values.isEmpty() ? null : (CommandList)values.iterator().next();
	}

	public void removeCommandsToExecute() {
		removeTriples(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
	}

	public boolean hasCommandsToExecute() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_COMMANDS_TO_EXECUTE));
	}

	/**
	 * Checks only class membership: each object must resolve to a CommandList. There is no count
	 * check for this property.
	 */
	public boolean isCommandsToExecuteValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
		boolean result = true;
		for ( Element value:values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if ( aux != null )
					result = CommandList.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch ( Exception ex ) {
				result = false;
			}
			if ( ! result ) break;
		}
		return result;
	}

	/**
	 * Reports a range violation for each object that is unresolved, of another class, or whose
	 * lookup throws; it never adds a cardinality reason.
	 */
	public Collection<InvalidityReason> getCommandsToExecuteInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
		for ( Element value:values ) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if ( aux != null ) {
					if ( ! CommandList.class.isAssignableFrom(aux.getClass()) )
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value,CommandList.class, types));
				} else
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value,CommandList.class, types));
			} catch ( Exception ex ) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE, value,CommandList.class, types));
			}
		}
		return reasons;
	}

	
	/**
	 * The three properties whose checks above cap the value count at one; target-component and
	 * commands are left out. Arrays.asList gives a fixed-size list, so the collection handed out
	 * by getRestrictedProperties cannot grow or shrink, though the static field itself is not
	 * final.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {R2bHelper.P_CZE_CAPTURE_IS_CHANGING_BY_SELECT_BACK,R2bHelper.P_CZE_CAPTURE_VALUE_INTO,R2bHelper.P_CZE_CAPTURE_START_INTO});
	protected Collection<URIRef> getRestrictedProperties() {
		return  RESTRICTED_PROPERTIES;
	}
	/**
	 * Short-circuits on the first failing property, so later checks are not run; use getValidity
	 * when every problem is needed.
	 */
	public boolean isValid() {
		return ( isCaptureIsChangingBySelectBackValid() && isCaptureTargetComponentIntoValid() && isCaptureStartIntoValid() && isCaptureValueIntoValid() && isCommandsToExecuteValid());		
	}
	/**
	 * Runs all five reasons methods in a fixed order and adds each reason to one Validity, so
	 * unlike isValid it reports problems across every property. When no property has any values,
	 * every reasons collection is empty and the Validity holds no reasons.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for ( InvalidityReason reason: getCaptureIsChangingBySelectBackInvalidityReasons() )
		 		validity.addInvalidityReason(reason);
		for ( InvalidityReason reason: getCaptureTargetComponentIntoInvalidityReasons() )
		 		validity.addInvalidityReason(reason);
		for ( InvalidityReason reason: getCaptureStartIntoInvalidityReasons() )
		 		validity.addInvalidityReason(reason);
		for ( InvalidityReason reason: getCaptureValueIntoInvalidityReasons() )
		 		validity.addInvalidityReason(reason);
		for ( InvalidityReason reason: getCommandsToExecuteInvalidityReasons() )
		 		validity.addInvalidityReason(reason);
		return validity;
	}
}
