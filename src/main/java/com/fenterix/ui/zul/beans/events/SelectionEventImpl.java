/*
 * Exposes a selection-event resource held in an RDF model as a typed bean, mapping five object
 * properties onto getter, setter, add, remove, has and validation methods. Values are stored as
 * statements whose subject is this bean's identity, through the inherited model. They are read
 * back either as resolved beans or as raw elements that the validity checks resolve through the
 * bean space. Four properties hold ContentHolder beans and one holds a CommandList, and three of
 * the ContentHolder properties are also checked for holding at most one value. isValid and
 * getValidity combine the per-property checks, the first as a yes/no answer and the second as a
 * collection of reasons.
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

public class SelectionEventImpl extends AbstractRdfBean implements SelectionEvent {

	/**
	 * Both type URIs this bean reports for itself; the set is wrapped unmodifiable so callers of
	 * getAssociatedTypes cannot alter the one shared static instance.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet( new HashSet<URIRef>(Arrays.asList(new URIRef[] { 
	R2bHelper.C_CZE_SELECTION_EVENT,
	R2bHelper.C_UI_EVENT,
	}) ) ); 

	/**
	 * The single type returned when only one is asked for; it is also a member of
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_SELECTION_EVENT; 

	/**
	 * Wraps an existing identity in the given bean space, while the one-argument constructor below
	 * leaves the identity to the superclass constructor.
	 */
	public SelectionEventImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public SelectionEventImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Single-value setter: statements for the property are removed before one is added, so two
	 * calls with different holders leave only the second.
	 */
	public void setCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto){
		removeTriples(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
		getModel().add(new Triple[] { 
			newTriple( R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto )
		});
	}

	/**
	 * Replaces all values with the given ones; an empty collection just clears the property. Each
	 * holder goes through addCaptureTargetComponentInto and becomes its own statement.
	 */
	public void setCaptureTargetComponentInto(Collection<ContentHolder> pCaptureTargetComponentInto){ 
		removeCaptureTargetComponentInto();
		for (ContentHolder aux: pCaptureTargetComponentInto) {
			addCaptureTargetComponentInto(aux); 
		}
	}

	/**
	 * Adds without removing, so repeated calls build up several values; unlike the start, end and
	 * selected-text properties, this one is never checked for count.
	 */
	public void addCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto){ 
		getModel().add(new Triple[] { 
			newTriple( R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto )
		});
	}

	public void removeCaptureTargetComponentInto(ContentHolder pCaptureTargetComponentInto){
		removeTriple(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto);
	}

	public void removeCaptureTargetComponentInto(){ 
		removeTriples(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
	}

	/**
	 * Returns values already resolved as ContentHolder beans; the validity checks read the raw
	 * elements instead and resolve each one themselves, so they can see values that fail to
	 * resolve.
	 */
	public Collection<ContentHolder> getCaptureTargetComponentInto(){ 
		return getValues(ContentHolder.class, R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
	}

	/**
	 * Returns null when there is no value, otherwise whatever the collection's iterator yields
	 * first; with several values, which one that is depends on the collection getValues returns.
	 */
	public ContentHolder getOneCaptureTargetComponentInto() {

		Collection<ContentHolder> all = getCaptureTargetComponentInto();

		if( all.isEmpty() ) {
			return null;
		}

		return all.iterator().next();
	}

	/**
	 * Matches any statement with this identity as subject and the property as predicate, so it is
	 * true even when the stored value would fail isCaptureTargetComponentIntoValid.
	 */
	public boolean hasCaptureTargetComponentInto(){
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO));
	}

	/**
	 * A value passes only if the bean space resolves it to a non-null bean whose class is
	 * ContentHolder or a subtype; a null bean or any exception during lookup fails it. The loop
	 * stops at the first failure, and an empty property counts as valid.
	 */
	public boolean isCaptureTargetComponentIntoValid() { 

	Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
	boolean result = true;
		for (Element value: values) {

			try {
				RdfBean aux = getSpace().get(value);
				if ( aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			} 
			if ( result == false) {
				break;
			}
		}
		return result; 
	}

	public Collection<InvalidityReason> getCaptureTargetComponentIntoInvalidityReasons() { 

	// Reasons gather in a set, so equal reasons are kept once; unlike the boolean check, every
	// failing value is reported, not just the first.
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

	Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
		for (Element value: values) {

		// Types are read outside the try, so only failures of the bean lookup itself are turned
		// into range violations.
		Collection<Element> types = getModel().getTypes(value);

			// The three failure cases of the boolean check (wrong class, no bean, exception) each
			// produce one ObjectPropertyRangeViolation naming the property, the value, the
			// expected class and the value's types.
			try {
				RdfBean aux = getSpace().get(value);
				if ( aux != null) {
					if ( !ContentHolder.class.isAssignableFrom(aux.getClass())) {
						ObjectPropertyRangeViolation violation = new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO,value,ContentHolder.class, types);
						reasons.add(violation);
					}

				} else {
					ObjectPropertyRangeViolation violation = new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO,value,ContentHolder.class, types);
					reasons.add(violation);
				}
			} catch (Exception ex) {
					ObjectPropertyRangeViolation violation = new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO,value,ContentHolder.class, types);
					reasons.add(violation);
			} 
		}
		return reasons;
	}

	/**
	 * Replacing instead of adding keeps this property within the at-most-one rule that
	 * isCaptureStartIntoValid checks.
	 */
	public void setCaptureStartInto(ContentHolder pCaptureStartInto){
		removeTriples(R2bHelper.P_CZE_CAPTURE_START_INTO);
		getModel().add(new Triple[] { 
			newTriple( R2bHelper.P_CZE_CAPTURE_START_INTO, pCaptureStartInto )
		});
	}

	/**
	 * A collection of two or more holders is stored as given, which later makes
	 * isCaptureStartIntoValid false and adds an InvalidCardinality reason.
	 */
	public void setCaptureStartInto(Collection<ContentHolder> pCaptureStartInto){ 
		removeCaptureStartInto();
		for (ContentHolder aux: pCaptureStartInto) {
			addCaptureStartInto(aux); 
		}
	}

	public void addCaptureStartInto(ContentHolder pCaptureStartInto){ 
		getModel().add(new Triple[] { 
			newTriple( R2bHelper.P_CZE_CAPTURE_START_INTO, pCaptureStartInto )
		});
	}

	public void removeCaptureStartInto(ContentHolder pCaptureStartInto){
		removeTriple(R2bHelper.P_CZE_CAPTURE_START_INTO, pCaptureStartInto);
	}

	public void removeCaptureStartInto(){ 
		removeTriples(R2bHelper.P_CZE_CAPTURE_START_INTO);
	}

	public Collection<ContentHolder> getCaptureStartInto(){ 
		return getValues(ContentHolder.class, R2bHelper.P_CZE_CAPTURE_START_INTO);
	}

	public ContentHolder getOneCaptureStartInto() {

		Collection<ContentHolder> all = getCaptureStartInto();

		if( all.isEmpty() ) {
			return null;
		}

		return all.iterator().next();
	}

	public boolean hasCaptureStartInto(){
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_CAPTURE_START_INTO));
	}

	public boolean isCaptureStartIntoValid() { 

	Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_START_INTO);
	boolean result = true;
		for (Element value: values) {

			try {
				RdfBean aux = getSpace().get(value);
				if ( aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			} 
			if ( result == false) {
				break;
			}
		}
		// The count is checked only once every value resolved; two valid holders give size 2, and
		// since 2 <= 1 is false the property is invalid. Zero values pass.
		if ( result ) {
			int aux = values.size();
			result = aux <= 1;
		}
		return result; 
	}

	public Collection<InvalidityReason> getCaptureStartIntoInvalidityReasons() { 

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

	Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_START_INTO);
		for (Element value: values) {

		Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);
				if ( aux != null) {
					if ( !ContentHolder.class.isAssignableFrom(aux.getClass())) {
						ObjectPropertyRangeViolation violation = new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_START_INTO,value,ContentHolder.class, types);
						reasons.add(violation);
					}

				} else {
					ObjectPropertyRangeViolation violation = new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_START_INTO,value,ContentHolder.class, types);
					reasons.add(violation);
				}
			} catch (Exception ex) {
					ObjectPropertyRangeViolation violation = new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_START_INTO,value,ContentHolder.class, types);
					reasons.add(violation);
			} 
		}
		// Cardinality is reported only above one: three values add InvalidCardinality(property,
		// EXACT, 1, 3), while an empty property adds nothing even though the expected count given
		// is exactly one.
		int aux = values.size();
		if (aux > 1 ) {
			InvalidCardinality invalid = new InvalidCardinality(R2bHelper.P_CZE_CAPTURE_START_INTO, Cardinality.EXACT,1, aux);
			reasons.add(invalid);
		}
		return reasons;
	}

	/**
	 * No add method exists for commands, so through this class the property gains values only
	 * here, and each call leaves one value in place of any earlier ones.
	 */
	public void setCommandsToExecute(CommandList pCommandsToExecute){
		removeTriples(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
		getModel().add(new Triple[] { 
			newTriple( R2bHelper.P_UI_COMMANDS_TO_EXECUTE, pCommandsToExecute )
		});
	}

	/**
	 * The raw collection is cast element-wise to CommandList; the result is null when unset and
	 * the first value otherwise.
	 */
	public CommandList getCommandsToExecute(){ 
		Collection values = getValues(CommandList.class, R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
		return values.isEmpty() ? null : (CommandList)values.iterator().next();
	}

	public void removeCommandsToExecute(){ 
		removeTriples(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
	}

	public boolean hasCommandsToExecute(){
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_COMMANDS_TO_EXECUTE));
	}

	/**
	 * Checks only that each value resolves to a CommandList bean; the number of values is not
	 * checked, unlike the three properties in RESTRICTED_PROPERTIES.
	 */
	public boolean isCommandsToExecuteValid() { 

	Collection<Element> values = getValues(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
	boolean result = true;
		for (Element value: values) {

			try {
				RdfBean aux = getSpace().get(value);
				if ( aux != null) {
					result = CommandList.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			} 
			if ( result == false) {
				break;
			}
		}
		return result; 
	}

	/**
	 * Reports range violations only; no InvalidCardinality is produced for this property.
	 */
	public Collection<InvalidityReason> getCommandsToExecuteInvalidityReasons() { 

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

	Collection<Element> values = getValues(R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
		for (Element value: values) {

		Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);
				if ( aux != null) {
					if ( !CommandList.class.isAssignableFrom(aux.getClass())) {
						ObjectPropertyRangeViolation violation = new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE,value,CommandList.class, types);
						reasons.add(violation);
					}

				} else {
					ObjectPropertyRangeViolation violation = new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE,value,CommandList.class, types);
					reasons.add(violation);
				}
			} catch (Exception ex) {
					ObjectPropertyRangeViolation violation = new ObjectPropertyRangeViolation(R2bHelper.P_UI_COMMANDS_TO_EXECUTE,value,CommandList.class, types);
					reasons.add(violation);
			} 
		}
		return reasons;
	}

	public void setCaptureEndInto(ContentHolder pCaptureEndInto){
		removeTriples(R2bHelper.P_CZE_CAPTURE_END_INTO);
		getModel().add(new Triple[] { 
			newTriple( R2bHelper.P_CZE_CAPTURE_END_INTO, pCaptureEndInto )
		});
	}

	public void setCaptureEndInto(Collection<ContentHolder> pCaptureEndInto){ 
		removeCaptureEndInto();
		for (ContentHolder aux: pCaptureEndInto) {
			addCaptureEndInto(aux); 
		}
	}

	/**
	 * Appends another end value without clearing, so a second call leaves the property failing its
	 * at-most-one check.
	 */
	public void addCaptureEndInto(ContentHolder pCaptureEndInto){ 
		getModel().add(new Triple[] { 
			newTriple( R2bHelper.P_CZE_CAPTURE_END_INTO, pCaptureEndInto )
		});
	}

	public void removeCaptureEndInto(ContentHolder pCaptureEndInto){
		removeTriple(R2bHelper.P_CZE_CAPTURE_END_INTO, pCaptureEndInto);
	}

	public void removeCaptureEndInto(){ 
		removeTriples(R2bHelper.P_CZE_CAPTURE_END_INTO);
	}

	public Collection<ContentHolder> getCaptureEndInto(){ 
		return getValues(ContentHolder.class, R2bHelper.P_CZE_CAPTURE_END_INTO);
	}

	public ContentHolder getOneCaptureEndInto() {

		Collection<ContentHolder> all = getCaptureEndInto();

		if( all.isEmpty() ) {
			return null;
		}

		return all.iterator().next();
	}

	public boolean hasCaptureEndInto(){
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_CAPTURE_END_INTO));
	}

	public boolean isCaptureEndIntoValid() { 

	Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_END_INTO);
	boolean result = true;
		for (Element value: values) {

			try {
				RdfBean aux = getSpace().get(value);
				if ( aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			} 
			if ( result == false) {
				break;
			}
		}
		// As for the start property, a count above one fails the check only after every value
		// passed the type test.
		if ( result ) {
			int aux = values.size();
			result = aux <= 1;
		}
		return result; 
	}

	public Collection<InvalidityReason> getCaptureEndIntoInvalidityReasons() { 

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

	Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_END_INTO);
		for (Element value: values) {

		Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);
				if ( aux != null) {
					if ( !ContentHolder.class.isAssignableFrom(aux.getClass())) {
						ObjectPropertyRangeViolation violation = new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_END_INTO,value,ContentHolder.class, types);
						reasons.add(violation);
					}

				} else {
					ObjectPropertyRangeViolation violation = new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_END_INTO,value,ContentHolder.class, types);
					reasons.add(violation);
				}
			} catch (Exception ex) {
					ObjectPropertyRangeViolation violation = new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_END_INTO,value,ContentHolder.class, types);
					reasons.add(violation);
			} 
		}
		// Two end values, for example, add InvalidCardinality(P_CZE_CAPTURE_END_INTO, EXACT, 1, 2)
		// beside any range violations already collected.
		int aux = values.size();
		if (aux > 1 ) {
			InvalidCardinality invalid = new InvalidCardinality(R2bHelper.P_CZE_CAPTURE_END_INTO, Cardinality.EXACT,1, aux);
			reasons.add(invalid);
		}
		return reasons;
	}

	/**
	 * Clears earlier selected-text targets first, so a single call satisfies the at-most-one check
	 * below.
	 */
	public void setCaptureSelectedTextInto(ContentHolder pCaptureSelectedTextInto){
		removeTriples(R2bHelper.P_CZE_CAPTURE_SELECTED_TEXT_INTO);
		getModel().add(new Triple[] { 
			newTriple( R2bHelper.P_CZE_CAPTURE_SELECTED_TEXT_INTO, pCaptureSelectedTextInto )
		});
	}

	public void setCaptureSelectedTextInto(Collection<ContentHolder> pCaptureSelectedTextInto){ 
		removeCaptureSelectedTextInto();
		for (ContentHolder aux: pCaptureSelectedTextInto) {
			addCaptureSelectedTextInto(aux); 
		}
	}

	public void addCaptureSelectedTextInto(ContentHolder pCaptureSelectedTextInto){ 
		getModel().add(new Triple[] { 
			newTriple( R2bHelper.P_CZE_CAPTURE_SELECTED_TEXT_INTO, pCaptureSelectedTextInto )
		});
	}

	public void removeCaptureSelectedTextInto(ContentHolder pCaptureSelectedTextInto){
		removeTriple(R2bHelper.P_CZE_CAPTURE_SELECTED_TEXT_INTO, pCaptureSelectedTextInto);
	}

	public void removeCaptureSelectedTextInto(){ 
		removeTriples(R2bHelper.P_CZE_CAPTURE_SELECTED_TEXT_INTO);
	}

	public Collection<ContentHolder> getCaptureSelectedTextInto(){ 
		return getValues(ContentHolder.class, R2bHelper.P_CZE_CAPTURE_SELECTED_TEXT_INTO);
	}

	public ContentHolder getOneCaptureSelectedTextInto() {

		Collection<ContentHolder> all = getCaptureSelectedTextInto();

		if( all.isEmpty() ) {
			return null;
		}

		return all.iterator().next();
	}

	public boolean hasCaptureSelectedTextInto(){
		return getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_CAPTURE_SELECTED_TEXT_INTO));
	}

	public boolean isCaptureSelectedTextIntoValid() { 

	Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_SELECTED_TEXT_INTO);
	boolean result = true;
		for (Element value: values) {

			try {
				RdfBean aux = getSpace().get(value);
				if ( aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			} 
			if ( result == false) {
				break;
			}
		}
		// Same order as the start and end properties: resolvable ContentHolder values first, then
		// at most one value.
		if ( result ) {
			int aux = values.size();
			result = aux <= 1;
		}
		return result; 
	}

	public Collection<InvalidityReason> getCaptureSelectedTextIntoInvalidityReasons() { 

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

	Collection<Element> values = getValues(R2bHelper.P_CZE_CAPTURE_SELECTED_TEXT_INTO);
		for (Element value: values) {

		Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);
				if ( aux != null) {
					if ( !ContentHolder.class.isAssignableFrom(aux.getClass())) {
						ObjectPropertyRangeViolation violation = new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_SELECTED_TEXT_INTO,value,ContentHolder.class, types);
						reasons.add(violation);
					}

				} else {
					ObjectPropertyRangeViolation violation = new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_SELECTED_TEXT_INTO,value,ContentHolder.class, types);
					reasons.add(violation);
				}
			} catch (Exception ex) {
					ObjectPropertyRangeViolation violation = new ObjectPropertyRangeViolation(R2bHelper.P_CZE_CAPTURE_SELECTED_TEXT_INTO,value,ContentHolder.class, types);
					reasons.add(violation);
			} 
		}
		// The count rule mirrors the start and end properties and likewise reports nothing for an
		// empty property.
		int aux = values.size();
		if (aux > 1 ) {
			InvalidCardinality invalid = new InvalidCardinality(R2bHelper.P_CZE_CAPTURE_SELECTED_TEXT_INTO, Cardinality.EXACT,1, aux);
			reasons.add(invalid);
		}
		return reasons;
	}

	/**
	 * Lists exactly the three properties whose checks above limit them to one value; target
	 * component and commands are not included.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = 
		Arrays.asList(new URIRef[] { 
		R2bHelper.P_CZE_CAPTURE_END_INTO,
		R2bHelper.P_CZE_CAPTURE_START_INTO,
		R2bHelper.P_CZE_CAPTURE_SELECTED_TEXT_INTO,
		});

	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Short-circuits: the first invalid property stops evaluation, so later checks and their bean
	 * lookups do not run. getValidity is the way to see every problem.
	 */
	public boolean isValid() { 
		return 
			isCaptureTargetComponentIntoValid() &&
			isCaptureStartIntoValid() &&
			isCommandsToExecuteValid() &&
			isCaptureEndIntoValid() &&
			isCaptureSelectedTextIntoValid();
	}

	/**
	 * Unlike isValid, runs every property's reason collector in the order below and merges all
	 * reasons into one Validity, so a bean invalid on several properties reports each of them.
	 */
	public Validity getValidity() { 

	Validity validity = new Validity();

for (InvalidityReason reason: getCaptureTargetComponentIntoInvalidityReasons()) {
	validity.addInvalidityReason(reason);
}

for (InvalidityReason reason: getCaptureStartIntoInvalidityReasons()) {
	validity.addInvalidityReason(reason);
}

for (InvalidityReason reason: getCommandsToExecuteInvalidityReasons()) {
	validity.addInvalidityReason(reason);
}

for (InvalidityReason reason: getCaptureEndIntoInvalidityReasons()) {
	validity.addInvalidityReason(reason);
}

for (InvalidityReason reason: getCaptureSelectedTextIntoInvalidityReasons()) {
	validity.addInvalidityReason(reason);
}

		return validity;
	}

}
