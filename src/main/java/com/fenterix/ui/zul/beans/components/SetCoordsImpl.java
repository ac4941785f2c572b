/*
 * Exposes one resource of a bean space as a typed Java bean whose eight properties live as triples
 * in the shared model, not in fields, so every read and write goes through getModel() with the
 * bean's identity as subject. Setters drop the existing triples for a predicate and then add new
 * ones. Getters read values back, converting literals through the datatype mappings and resolving
 * object values through the bean space. Per-property validity checks and reason collectors are
 * combined by isValid and getValidity, which read only and do not depend on any prior call order.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Five properties are multi-valued (set, add, remove one, remove all, get, getOne), while
 * IgnoreInExecution, Label and ApplyToAllRenderers have only a replacing setter and a single-value
 * getter.
 */
public class SetCoordsImpl extends AbstractRdfBean implements SetCoords {

	/**
	 * Unmodifiable, so the shared static set returned by getAssociatedTypes cannot be changed by
	 * any caller.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES;
	/**
	 * Singles out one member of ASSOCIATED_TYPES, the same constant that appears first in the list
	 * built below.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE;
	
	static {
		// The HashSet removes any duplicate constants before the set is wrapped, so the resulting
		// size may be less than six.
		Set<URIRef> tmpAssociatedTypes = new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CZC_SET_COORDS,R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,R2bHelper.C_COMMONS_HAS_DESCRIPTION,R2bHelper.C_UI_COMPONENT_COMMAND,R2bHelper.C_VAR_HAS_USING,R2bHelper.C_VAR_COMMAND));
		ASSOCIATED_TYPES = Collections.unmodifiableSet(tmpAssociatedTypes);
		ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_SET_COORDS;
	}
	
	/**
	 * Binds the bean to an existing identity element inside the given space; nothing is written to
	 * the model here.
	 */
	public SetCoordsImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace,pIdentity);
	}
	/**
	 * Leaves the choice of identity to the base class constructor.
	 */
	public SetCoordsImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}


	/**
	 * Always returns the same static set instance rather than a fresh copy.
	 */
	@Override
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	

	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	

	
	/**
	 * Replaces every existing value with exactly one triple; for example, two components set
	 * earlier become a single one after this call.
	 */
	public void setOnComponent(Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent));
	}
	/**
	 * Clears first, then adds one at a time, so an empty collection leaves the property with no
	 * values at all.
	 */
	public void setOnComponent(Collection<Component> pOnComponent) {
		removeOnComponent();
		for(Component aux:pOnComponent) {
			addOnComponent(aux);
		}
	}	
	/**
	 * Adds a triple without removing anything, so earlier values stay and the property gains
	 * another value.
	 */
	public void addOnComponent(Component pOnComponent) {
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent));
	}
	/**
	 * Removes only the triple pointing at this component and leaves other values of the property
	 * untouched.
	 */
	public void removeOnComponent(Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent);
	}
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}
	/**
	 * The base class resolves each object of the property to a Component bean; the shown code does
	 * not depend on the collection's iteration order.
	 */
	public Collection<Component> getOnComponent() {
		return getValues(Component.class,R2bHelper.P_UI_ON_COMPONENT);
	}
	/**
	 * Returns null when there is no value; with several values, the result is whichever element
	 * the collection's iterator yields first.
	 */
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		if(all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}
	/**
	 * Checks the raw model for any triple with this subject and predicate, so it returns true even
	 * when the value would fail validation.
	 */
	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}
	/**
	 * Two passes are needed: first each value must resolve in the space to a Component, and only
	 * if all do is the stricter Area lookup tried.
	 */
	public boolean isOnComponentValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for(Element aVal:values) {
			try {
				// A null result (nothing in the space for this element) counts as invalid, just
				// like an object of the wrong class.
				Object anObject = getSpace().get(aVal);
				if(anObject != null) {
					if(Component.class.isAssignableFrom(anObject.getClass())==false) {
						result = false;
					}
				}
				else {
					result = false;
				}
			}
			catch(Exception e) {
				result = false;
			}
			// Stops at the first bad value, since one failure already decides the result.
			if(result == false) {
				break;
			}
		}
		// Skipped when the first pass has already failed, so the Area lookup only runs on values
		// that are all Components.
		if(result == true) {
			// any value not resolving to an Area makes the property invalid
			for(Element aVal:values) {
				if(!(getSpace().get(aVal, R2bHelper.C_CZC_AREA) instanceof Area)) {
					result = false;
					break;
				}
			}
		}
		return result;
	}
	/**
	 * Unlike isOnComponentValid, this visits every value and reports one range violation per
	 * failing value; the Area pass then runs regardless of what the first loop found.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		// The 3 is only an initial capacity, not a limit on how many reasons may be collected.
		Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean obpValid = true;
		Collection<Element> valueTypes;
		for(Element aVal:values) {
			// Types are read before the lookup, so they are available for the violation even when
			// resolving the value throws.
			valueTypes = getModel().getTypes(aVal);
			try {
				Object anObject = getSpace().get(aVal);
				if(anObject != null) {
					if(Component.class.isAssignableFrom(anObject.getClass())==false) {
						result.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,aVal,Component.class,valueTypes));
					}
				}
				else {
					result.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,aVal,Component.class,valueTypes));
				}
			}
			catch(Exception e) {
				result.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,aVal,Component.class,valueTypes));
			}
		}
		// With no values at all this loop does nothing, obpValid stays true, and the returned set
		// is empty.
		for(Element aVal:values) {
			if(!(getSpace().get(aVal, R2bHelper.C_CZC_AREA) instanceof Area)) {
				obpValid = false;
				break;
			}
		}
		// Only one AllValuesFromViolation is added however many values fail to resolve to an Area,
		// because the loop above stops at the first such value.
		if(!obpValid) {
			result.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,Area.class));
		}
		return result;
	}
	
	/**
	 * Stores the string as a literal typed XSD string after removing all earlier icon triples.
	 */
	public void setIcon(String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING));
	}
	/**
	 * Clears the icon values first, then adds each string, so the same order rules as
	 * setOnComponent apply.
	 */
	public void setIcon(Collection<String> pIcon) {
		removeIcon();
		for(String aux:pIcon) {
			addIcon(aux);
		}
	}	
	public void addIcon(String pIcon) {
		getModel().add(newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING));
	}
	public void removeIcon(String pIcon) {
		removeTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING);
	}
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}
	/**
	 * Collects into a HashSet, so two triples that convert to the same string come back as one
	 * entry.
	 */
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal:literals) {
			// Values that are not literals are skipped silently here; they show up only through
			// isIconValid and getIconInvalidityReasons.
			if(literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	/**
	 * Because getIcon returns a HashSet, which icon comes back when several exist is not defined.
	 */
	public String getOneIcon() {
		Collection<String> all = getIcon();
		if(all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}
	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}
	/**
	 * A value passes only if it is a literal, has a datatype, that datatype equals XSD string, and
	 * the datatype mappings accept its lexical form; an empty property is valid.
	 */
	public boolean isIconValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean aValRes;
		boolean dtpValid;
		boolean result = true;
		for(Element aVal:values) {
			aValRes = true;
			if(aVal.isLiteral() == false) {
				aValRes = false;
			}
			else {
				dtpValid = true;
				// The short-circuit order means the lexical check only runs once the datatype is
				// present and matches.
				if(aVal.asLiteral().hasDatatype() == false || XSD.STRING.equals(aVal.asLiteral().getDatatype())==false || !getDtMappings().isValid(aVal.asLiteral())) {
					dtpValid = false;
				}
				if(dtpValid == false) {
					aValRes = false;
				}
			}
			if(aValRes == false) {
				result = false;
				break;
			}
		}
		return result;
	}
	/**
	 * Each failing value gets exactly one reason, chosen by the first check it fails in the order:
	 * not a literal, no type, wrong type, bad lexical form.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for(Element aVal:values) {
			if(aVal.isLiteral() == false) {
				result.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,aVal,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				// Stays null when the literal passes all three checks, and in that case nothing is
				// added for this value.
				LiteralRangeViolationType violationType = null;
				if(aVal.asLiteral().hasDatatype() == false ) {
					violationType = LiteralRangeViolationType.NO_TYPE;
				}
				else {
					// For example, a literal typed XSD boolean on this property yields WRONG_TYPE,
					// and its lexical form is not examined.
					if(XSD.STRING.equals(aVal.asLiteral().getDatatype())==false) {
						violationType = LiteralRangeViolationType.WRONG_TYPE;
					}
					else {
						// Reached only for literals typed XSD string; the value is reported only
						// if the mappings reject its lexical form.
						if(!getDtMappings().isValid(aVal.asLiteral())) {
							violationType = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(violationType != null) {
					result.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,aVal,XSD.STRING,violationType));
				}
			}
		}
		return result;
	}
	
	/**
	 * Same replace-then-add behavior as setOnComponent, using ContentHolder values.
	 */
	public void setUsing(ContentHolder pUsing) {
		removeTriples(R2bHelper.P_VAR_USING);
		getModel().add(newTriple(R2bHelper.P_VAR_USING,pUsing));
	}
	/**
	 * An empty collection clears the property, because removeUsing runs before the loop.
	 */
	public void setUsing(Collection<ContentHolder> pUsing) {
		removeUsing();
		for(ContentHolder aux:pUsing) {
			addUsing(aux);
		}
	}	
	public void addUsing(ContentHolder pUsing) {
		getModel().add(newTriple(R2bHelper.P_VAR_USING,pUsing));
	}
	public void removeUsing(ContentHolder pUsing) {
		removeTriple(R2bHelper.P_VAR_USING,pUsing);
	}
	public void removeUsing() {
		removeTriples(R2bHelper.P_VAR_USING);
	}
	public Collection<ContentHolder> getUsing() {
		return getValues(ContentHolder.class,R2bHelper.P_VAR_USING);
	}
	public ContentHolder getOneUsing() {
		Collection<ContentHolder> all = getUsing();
		if(all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}
	public boolean hasUsing() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
	}
	/**
	 * Only the ContentHolder range is checked here; there is no second pass as there is for
	 * OnComponent.
	 */
	public boolean isUsingValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		boolean result = true;
		for(Element aVal:values) {
			try {
				Object anObject = getSpace().get(aVal);
				if(anObject != null) {
					if(ContentHolder.class.isAssignableFrom(anObject.getClass())==false) {
						result = false;
					}
				}
				else {
					result = false;
				}
			}
			catch(Exception e) {
				result = false;
			}
			if(result == false) {
				break;
			}
		}
		return result;
	}
	/**
	 * Unlike getOnComponentInvalidityReasons, only range violations are produced here.
	 */
	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		// A HashSet holds the reasons, so any reasons that are equal under their own equals
		// collapse into one entry.
		Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		Collection<Element> valueTypes;
		for(Element aVal:values) {
			// Read before the lookup so the violation can carry the value's model types even when
			// resolution throws.
			valueTypes = getModel().getTypes(aVal);
			try {
				Object anObject = getSpace().get(aVal);
				if(anObject != null) {
					if(ContentHolder.class.isAssignableFrom(anObject.getClass())==false) {
						result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING,aVal,ContentHolder.class,valueTypes));
					}
				}
				else {
					result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING,aVal,ContentHolder.class,valueTypes));
				}
			}
			catch(Exception e) {
				result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING,aVal,ContentHolder.class,valueTypes));
			}
		}
		return result;
	}
	
	/**
	 * Single-valued: there is no add or collection setter, so every call leaves exactly one
	 * boolean triple.
	 */
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,pIgnoreInExecution,XSD.BOOLEAN));
	}
	/**
	 * Returns null when no triple exists; otherwise it converts the literal's value through the
	 * mappings as XSD boolean.
	 */
	public Boolean getIgnoreInExecution() {
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		// The literal is converted without first checking its datatype, so validity is checked
		// separately through isIgnoreInExecutionValid.
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	public void removeIgnoreInExecution() {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}
	public boolean hasIgnoreInExecution() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}
	/**
	 * Checks every stored value, not just the one the getter reads, so a stray second triple can
	 * make the property invalid.
	 */
	public boolean isIgnoreInExecutionValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean aValRes;
		boolean dtpValid;
		boolean result = true;
		for(Element aVal:values) {
			aValRes = true;
			if(aVal.isLiteral() == false) {
				aValRes = false;
			}
			else {
				dtpValid = true;
				if(aVal.asLiteral().hasDatatype() == false || XSD.BOOLEAN.equals(aVal.asLiteral().getDatatype())==false || !getDtMappings().isValid(aVal.asLiteral())) {
					dtpValid = false;
				}
				if(dtpValid == false) {
					aValRes = false;
				}
			}
			if(aValRes == false) {
				result = false;
				break;
			}
		}
		return result;
	}
	/**
	 * Follows the same classification order as the icon reasons, but against XSD boolean; for
	 * example, an untyped literal yields NO_TYPE even if its text would parse as a boolean.
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for(Element aVal:values) {
			if(aVal.isLiteral() == false) {
				result.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,aVal,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType violationType = null;
				if(aVal.asLiteral().hasDatatype() == false ) {
					violationType = LiteralRangeViolationType.NO_TYPE;
				}
				else {
					if(XSD.BOOLEAN.equals(aVal.asLiteral().getDatatype())==false) {
						violationType = LiteralRangeViolationType.WRONG_TYPE;
					}
					else {
						if(!getDtMappings().isValid(aVal.asLiteral())) {
							violationType = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(violationType != null) {
					result.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,aVal,XSD.BOOLEAN,violationType));
				}
			}
		}
		return result;
	}
	
	/**
	 * Replaces any existing label, including extra triples left by other writers, with a single
	 * XSD string literal.
	 */
	public void setLabel(String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL,pLabel,XSD.STRING));
	}
	/**
	 * Returns null when absent; with several label triples, the one returned is whichever getValue
	 * picks.
	 */
	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}
	/**
	 * An empty property is valid; the loop ends at the first value that is not a well-formed XSD
	 * string literal.
	 */
	public boolean isLabelValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean aValRes;
		boolean dtpValid;
		boolean result = true;
		for(Element aVal:values) {
			aValRes = true;
			if(aVal.isLiteral() == false) {
				aValRes = false;
			}
			else {
				dtpValid = true;
				if(aVal.asLiteral().hasDatatype() == false || XSD.STRING.equals(aVal.asLiteral().getDatatype())==false || !getDtMappings().isValid(aVal.asLiteral())) {
					dtpValid = false;
				}
				if(dtpValid == false) {
					aValRes = false;
				}
			}
			if(aValRes == false) {
				result = false;
				break;
			}
		}
		return result;
	}
	/**
	 * Produces one LiteralRangeViolation per bad label value, with the same check order as the
	 * other literal properties.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for(Element aVal:values) {
			if(aVal.isLiteral() == false) {
				result.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,aVal,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType violationType = null;
				if(aVal.asLiteral().hasDatatype() == false ) {
					violationType = LiteralRangeViolationType.NO_TYPE;
				}
				else {
					if(XSD.STRING.equals(aVal.asLiteral().getDatatype())==false) {
						violationType = LiteralRangeViolationType.WRONG_TYPE;
					}
					else {
						if(!getDtMappings().isValid(aVal.asLiteral())) {
							violationType = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(violationType != null) {
					result.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,aVal,XSD.STRING,violationType));
				}
			}
		}
		return result;
	}
	
	/**
	 * Same replace-then-add pattern as setIcon, with the description predicate.
	 */
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING));
	}
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for(String aux:pDescription) {
			addDescription(aux);
		}
	}	
	public void addDescription(String pDescription) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING));
	}
	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING);
	}
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}
	/**
	 * Non-literal values are skipped, and duplicate strings collapse because the result is a
	 * HashSet.
	 */
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal:literals) {
			if(literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if(all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}
	/**
	 * Mirrors isIconValid: every value must be a literal typed XSD string whose lexical form the
	 * mappings accept.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean aValRes;
		boolean dtpValid;
		boolean result = true;
		for(Element aVal:values) {
			aValRes = true;
			if(aVal.isLiteral() == false) {
				aValRes = false;
			}
			else {
				dtpValid = true;
				if(aVal.asLiteral().hasDatatype() == false || XSD.STRING.equals(aVal.asLiteral().getDatatype())==false || !getDtMappings().isValid(aVal.asLiteral())) {
					dtpValid = false;
				}
				if(dtpValid == false) {
					aValRes = false;
				}
			}
			if(aValRes == false) {
				result = false;
				break;
			}
		}
		return result;
	}
	/**
	 * Reports at most one reason per description value, chosen by the first check that value
	 * fails.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for(Element aVal:values) {
			if(aVal.isLiteral() == false) {
				result.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,aVal,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType violationType = null;
				if(aVal.asLiteral().hasDatatype() == false ) {
					violationType = LiteralRangeViolationType.NO_TYPE;
				}
				else {
					if(XSD.STRING.equals(aVal.asLiteral().getDatatype())==false) {
						violationType = LiteralRangeViolationType.WRONG_TYPE;
					}
					else {
						if(!getDtMappings().isValid(aVal.asLiteral())) {
							violationType = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(violationType != null) {
					result.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,aVal,XSD.STRING,violationType));
				}
			}
		}
		return result;
	}
	
	/**
	 * Replaces every existing ContentHolder value with this one.
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder));
	}
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for(ContentHolder aux:pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}	
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder));
	}
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder);
	}
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	/**
	 * Resolves values to ContentHolder beans through the base class, as getUsing does, but for a
	 * different predicate.
	 */
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class,R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if(all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}
	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}
	/**
	 * False as soon as one value does not resolve to a ContentHolder, resolves to null, or throws
	 * while being resolved.
	 */
	public boolean isOnContentHolderValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for(Element aVal:values) {
			try {
				Object anObject = getSpace().get(aVal);
				if(anObject != null) {
					if(ContentHolder.class.isAssignableFrom(anObject.getClass())==false) {
						result = false;
					}
				}
				else {
					result = false;
				}
			}
			catch(Exception e) {
				result = false;
			}
			if(result == false) {
				break;
			}
		}
		return result;
	}
	/**
	 * Covers only the ContentHolder range; no all-values check is made here, unlike OnComponent.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		Collection<Element> valueTypes;
		for(Element aVal:values) {
			valueTypes = getModel().getTypes(aVal);
			try {
				Object anObject = getSpace().get(aVal);
				if(anObject != null) {
					if(ContentHolder.class.isAssignableFrom(anObject.getClass())==false) {
						result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,aVal,ContentHolder.class,valueTypes));
					}
				}
				else {
					result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,aVal,ContentHolder.class,valueTypes));
				}
			}
			catch(Exception e) {
				result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,aVal,ContentHolder.class,valueTypes));
			}
		}
		return result;
	}
	
	/**
	 * Single-valued boolean: existing triples are removed before one XSD boolean literal is
	 * written.
	 */
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,pApplyToAllRenderers,XSD.BOOLEAN));
	}
	/**
	 * Returns null when no triple is stored, so callers must tell "unset" apart from false.
	 */
	public Boolean getApplyToAllRenderers() {
		Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	public void removeApplyToAllRenderers() {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}
	public boolean hasApplyToAllRenderers() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}
	/**
	 * Invalid if any stored value fails the literal, datatype or lexical checks against XSD
	 * boolean; with no values the result is true.
	 */
	public boolean isApplyToAllRenderersValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean aValRes;
		boolean dtpValid;
		boolean result = true;
		for(Element aVal:values) {
			aValRes = true;
			if(aVal.isLiteral() == false) {
				aValRes = false;
			}
			else {
				dtpValid = true;
				if(aVal.asLiteral().hasDatatype() == false || XSD.BOOLEAN.equals(aVal.asLiteral().getDatatype())==false || !getDtMappings().isValid(aVal.asLiteral())) {
					dtpValid = false;
				}
				if(dtpValid == false) {
					aValRes = false;
				}
			}
			if(aValRes == false) {
				result = false;
				break;
			}
		}
		return result;
	}
	/**
	 * With no stored values this returns an empty set, and getValidity then adds nothing for this
	 * property.
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for(Element aVal:values) {
			if(aVal.isLiteral() == false) {
				result.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,aVal,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType violationType = null;
				if(aVal.asLiteral().hasDatatype() == false ) {
					violationType = LiteralRangeViolationType.NO_TYPE;
				}
				else {
					if(XSD.BOOLEAN.equals(aVal.asLiteral().getDatatype())==false) {
						violationType = LiteralRangeViolationType.WRONG_TYPE;
					}
					else {
						if(!getDtMappings().isValid(aVal.asLiteral())) {
							violationType = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(violationType != null) {
					result.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,aVal,XSD.BOOLEAN,violationType));
				}
			}
		}
		return result;
	}

	/**
	 * Lists the three object-valued predicates (OnComponent, Using, OnContentHolder), the same
	 * ones validated against a bean class rather than a datatype.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT,R2bHelper.P_VAR_USING,R2bHelper.P_VAR_ON_CONTENT_HOLDER);

	/**
	 * Hands the static list to the base class; the literal-valued predicates are not included.
	 */
	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Combines the eight per-property checks.
	 */
	public boolean isValid() {
		// The && chain stops at the first false, so later checks, including their lookups in the
		// space, do not run once one property fails.
		return isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid() && isOnContentHolderValid() && isApplyToAllRenderersValid();
	}
	
	/**
	 * Unlike isValid, this always runs all eight reason collectors and merges their results into a
	 * new Validity.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		Collection<InvalidityReason> invalidityReasons;
		// The reasons are added in a fixed property order that matches the order of checks in
		// isValid.
		invalidityReasons = getOnComponentInvalidityReasons();
		for(InvalidityReason invalidityReason:invalidityReasons) {
			validity.addInvalidityReason(invalidityReason);
		}
		invalidityReasons = getIconInvalidityReasons();
		for(InvalidityReason invalidityReason:invalidityReasons) {
			validity.addInvalidityReason(invalidityReason);
		}
		invalidityReasons = getUsingInvalidityReasons();
		for(InvalidityReason invalidityReason:invalidityReasons) {
			validity.addInvalidityReason(invalidityReason);
		}
		invalidityReasons = getIgnoreInExecutionInvalidityReasons();
		for(InvalidityReason invalidityReason:invalidityReasons) {
			validity.addInvalidityReason(invalidityReason);
		}
		invalidityReasons = getLabelInvalidityReasons();
		for(InvalidityReason invalidityReason:invalidityReasons) {
			validity.addInvalidityReason(invalidityReason);
		}
		invalidityReasons = getDescriptionInvalidityReasons();
		for(InvalidityReason invalidityReason:invalidityReasons) {
			validity.addInvalidityReason(invalidityReason);
		}
		invalidityReasons = getOnContentHolderInvalidityReasons();
		for(InvalidityReason invalidityReason:invalidityReasons) {
			validity.addInvalidityReason(invalidityReason);
		}
		invalidityReasons = getApplyToAllRenderersInvalidityReasons();
		for(InvalidityReason invalidityReason:invalidityReasons) {
			validity.addInvalidityReason(invalidityReason);
		}
		// With no reasons collected, the returned Validity has had no invalidity reason added to
		// it.
		return validity;	
	}
}
