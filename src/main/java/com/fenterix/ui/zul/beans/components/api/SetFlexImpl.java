/*
 * Maps one resource, identified by the bean's identity, onto RDF triples in the model of its
 * RdfBeanSpace, and exposes eight properties through typed accessors. Writes go straight to the
 * model: single-value setters remove all of a property's triples and then add one, collection
 * setters clear the property and then add each item, and add methods append. Reads pull values
 * back through getValues or getValue, turning literals into Java values through the datatype
 * mappings and object values into beans of the requested interface. Each property has a boolean
 * check that stops at the first bad value and a reasons method that gathers every bad value;
 * isValid and getValidity run these across all eight properties.
 */
package com.fenterix.ui.zul.beans.components.api;

import static com.fenterix.sw.elements.MutablePattern.newSP;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SetFlexImpl extends AbstractRdfBean implements SetFlex {

	/**
	 * Own, direct associated types
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
			C_AZC_SET_FLEX,
			C_VAR_APPLY_ON_CONTENT_HOLDER,
			C_COMMONS_HAS_DESCRIPTION,
			C_UI_COMPONENT_COMMAND,
			C_VAR_HAS_USING,
			C_VAR_COMMAND
	)));

	/**
	 * The one type deemed as associated with this bean.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = C_AZC_SET_FLEX;

	/*---------------------------------------------------------------------------------------------------------------*
	 | 																												  |
	 | CONSTRUCTION																								  |
	 | 																												  |
	 *---------------------------------------------------------------------------------------------------------------*/

	/**
	 * Construct a SetFlexImpl bean with the given identity in the given beanSpace.
	 *
	 * @param pBeanSpace the beanSpace into which this bean directly refers
	 * @param pIdentity  the SetFlex identity
	 */
	public SetFlexImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		// The identity given here becomes the subject of every triple this bean's accessors read,
		// write and remove.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Construct a SetFlexImpl bean in the given beanSpace.
	 *
	 * @param pBeanSpace the beanSpace into which this bean directly refers
	 */
	public SetFlexImpl(RdfBeanSpace pBeanSpace) {
		// No identity is passed, so whatever identity the bean ends up with is settled by
		// AbstractRdfBean.
		super(pBeanSpace);
	}


	/*---------------------------------------------------------------------------------------------------------------*
	 | 																												  |
	 | TYPE ASSOCIATIONS																							  |
	 | 																												  |
	 *---------------------------------------------------------------------------------------------------------------*/

	public Set<URIRef> getAssociatedTypes() {
		// Returns the shared unmodifiable set on every call, so add or remove on it throws
		// UnsupportedOperationException.
		return ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}


	/*---------------------------------------------------------------------------------------------------------------*
	 | 																												  |
	 | PROPERTY ACCESS: ON COMPONENT																				  |
	 | 																												  |
	 *---------------------------------------------------------------------------------------------------------------*/

	public void setOnComponent(Component pOnComponent) {
		// Clearing first makes this a replace, not an append. After the call the property holds
		// just the given component, unlike addOnComponent, which keeps the old values.
		removeTriples(P_UI_ON_COMPONENT);
		getModel().add(newTriple(P_UI_ON_COMPONENT, pOnComponent));
	}

	public void setOnComponent(Collection<Component> pOnComponent) {
		// The old values are removed before the loop starts. An empty collection therefore leaves
		// the property with no values, and a null collection throws NullPointerException only
		// after the removal has already happened.
		removeOnComponent();
		for (Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	public void addOnComponent(Component pOnComponent) {
		// Appends a value without touching existing ones. This is the step the collection setter
		// repeats for each item.
		getModel().add(newTriple(P_UI_ON_COMPONENT, pOnComponent));
	}

	public void removeOnComponent(Component pOnComponent) {
		// Removes only the triple pointing at this component, leaving the property's other values
		// in place.
		removeTriple(P_UI_ON_COMPONENT, pOnComponent);
	}

	public void removeOnComponent() {
		removeTriples(P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<Component> getOnComponent() {
		return getValues(Component.class, P_UI_ON_COMPONENT);
	}

	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		// Gives null when there is no value. With several values, it gives whichever one the
		// returned collection yields first.
		return all.isEmpty() ? null : all.iterator().next();
	}

	public boolean hasOnComponent() {
		// Matches on subject and predicate alone, so it reports true whenever any value is stored,
		// even one that fails the validity checks below.
		return getModel().contains(newSP(getIdentity(), P_UI_ON_COMPONENT));
	}

	/**
	 * Runs two passes over the stored values and returns true for an empty property. The first
	 * pass needs each value to resolve through the space to a bean implementing Component. The
	 * second pass, reached only if the first passes, needs each value to be obtainable as a
	 * BorderLayoutComponent.
	 */
	public boolean isOnComponentValid() {
		Collection<Element> values = getValues(P_UI_ON_COMPONENT);
		boolean result = true;
		// item instanceof Component
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				// A null bean counts as a failure, as does any exception from resolving the value
				// in the catch below. In both cases the loop stops at the first bad value.
				result = (aux != null) ? Component.class.isAssignableFrom(aux.getClass()) : false;
			}
			catch (Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		// item instanceof BorderLayoutComponent
		if (result) {
			for (Element value : values) {
				// A value counts as a BorderLayoutComponent only when the space can produce it as
				// that type; any other value makes the whole property invalid, even though it
				// already passed the Component check above.
				if (!(getSpace().get(value, C_AZC_BORDER_LAYOUT_COMPONENT) instanceof BorderLayoutComponent)) {
					result = false;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Reports instead of stopping. Each value that fails the Component check adds its own
	 * ObjectPropertyRangeViolation, and the BorderLayoutComponent pass adds at most one
	 * AllValuesFromViolation for the whole property. The reasons go into a HashSet, so equal
	 * reasons collapse into one. For example, with two values, where one resolves to a bean that
	 * is not a Component and the other is not a BorderLayoutComponent, the result holds one range
	 * violation and one all-values violation.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_UI_ON_COMPONENT);
		// item instanceof Component
		boolean result = true;
		for (Element value : values) {
			// Read before the try so the value's types are still at hand when the catch branch
			// builds its violation.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (! Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));
					}
				}
				else {
					// A value the space cannot turn into a bean gets the same violation as a bean
					// of the wrong class.
					reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		// item instanceof BorderLayoutComponent
		for (Element value : values) {
			if (!(getSpace().get(value, C_AZC_BORDER_LAYOUT_COMPONENT) instanceof BorderLayoutComponent)) {
				result = false;
				break;
			}
		}
		if (!result) {
			reasons.add(new AllValuesFromViolation(P_UI_ON_COMPONENT, BorderLayoutComponent.class));
		}
		return reasons;
	}


	/*---------------------------------------------------------------------------------------------------------------*
	 | 																												  |
	 | PROPERTY ACCESS: ICON																						  |
	 | 																												  |
	 *---------------------------------------------------------------------------------------------------------------*/

	public void setIcon(String pIcon) {
		removeTriples(P_VAR_ICON);
		// Stored as a literal typed xsd:string, which is the datatype that isIconValid later
		// insists on.
		getModel().add(newTriple(P_VAR_ICON, pIcon, XSD.STRING));
	}

	public void setIcon(Collection<String> pIcon) {
		removeIcon();
		// Removal comes before the loop, so a null collection throws after the old icons are gone,
		// and an empty one leaves none.
		for (String aux : pIcon) {
			addIcon(aux);
		}
	}

	public void addIcon(String pIcon) {
		getModel().add(newTriple(P_VAR_ICON, pIcon, XSD.STRING));
	}

	public void removeIcon(String pIcon) {
		// The datatype takes part in the match, so only a literal with this value and xsd:string
		// type is removed.
		removeTriple(P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon() {
		removeTriples(P_VAR_ICON);
	}

	public Collection<String> getIcon() {
		// Values that are not literals are skipped silently. The result can therefore be smaller
		// than the number of stored values: one string literal plus one resource yields a single
		// string.
		Collection<Element> literals = getValues(P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				// Converts the literal's value as xsd:string, whatever datatype it actually
				// carries. Checking the datatype is left to isIconValid.
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneIcon() {
		Collection<String> all = getIcon();
		// getIcon returns a HashSet, so with several icons it is not defined which one comes back.
		return all.isEmpty() ? null : all.iterator().next();
	}

	public boolean hasIcon() {
		return getModel().contains(newSP(getIdentity(), P_VAR_ICON));
	}

	/**
	 * A value passes only if it is a literal, has a datatype, that datatype is xsd:string, and the
	 * datatype mappings accept its value. The || chain stops at the first failing test, and the
	 * loop stops at the first bad value. An empty property is valid.
	 */
	public boolean isIconValid() {
		Collection<Element> values = getValues(P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			// item xsd:string
			if (! value.isLiteral()) {
				result = false;
			}
			else if (! value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Each value adds at most one reason, naming the first check it fails in the order
	 * not-a-literal, no type, wrong type, bad lexical form. For example, a literal typed xsd:int
	 * gets WRONG_TYPE, and its lexical form is never checked.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_ICON);
		// item xsd:string
		for (Element value : values) {
			if (! value.isLiteral()) {
					reasons.add(new LiteralRangeViolation(P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				// Stays null only when the literal passes all three checks, and in that case
				// nothing is added.
				LiteralRangeViolationType type = null;
				if (! value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (! XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (! getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(P_VAR_ICON, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}


	/*---------------------------------------------------------------------------------------------------------------*
	 | 																												  |
	 | PROPERTY ACCESS: USING																						  |
	 | 																												  |
	 *---------------------------------------------------------------------------------------------------------------*/

	public void setUsing(ContentHolder pUsing) {
		// Same replace pattern as setOnComponent: every existing value is removed before the
		// single new one is written.
		removeTriples(P_VAR_USING);
		getModel().add(newTriple(P_VAR_USING, pUsing));
	}

	public void setUsing(Collection<ContentHolder> pUsing) {
		// Clears first, so a null collection throws after the old values are gone.
		removeUsing();
		for (ContentHolder aux : pUsing) {
			addUsing(aux);
		}
	}

	public void addUsing(ContentHolder pUsing) {
		getModel().add(newTriple(P_VAR_USING, pUsing));
	}

	public void removeUsing(ContentHolder pUsing) {
		removeTriple(P_VAR_USING, pUsing);
	}

	public void removeUsing() {
		removeTriples(P_VAR_USING);
	}

	public Collection<ContentHolder> getUsing() {
		return getValues(ContentHolder.class, P_VAR_USING);
	}

	public ContentHolder getOneUsing() {
		Collection<ContentHolder> all = getUsing();
		return all.isEmpty() ? null : all.iterator().next();
	}

	public boolean hasUsing() {
		// True for any stored value, whether or not it resolves to a ContentHolder.
		return getModel().contains(newSP(getIdentity(), P_VAR_USING));
	}

	/**
	 * Only the ContentHolder range is checked here. There is no second all-values pass like the
	 * one for the on-component property. Null beans and exceptions both count as invalid, and an
	 * empty property is valid.
	 */
	public boolean isUsingValid() {
		Collection<Element> values = getValues(P_VAR_USING);
		boolean result = true;
		// item instanceof ContentHolder
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				result = (aux != null) ? ContentHolder.class.isAssignableFrom(aux.getClass()) : false;
			}
			catch (Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Gives one ObjectPropertyRangeViolation per value that is unresolvable, throws while
	 * resolving, or resolves to a bean that does not implement ContentHolder.
	 */
	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_USING);
		// item instanceof ContentHolder
		for (Element value : values) {
			// Fetched ahead of the try so the catch branch can include the value's types in its
			// violation.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (! ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_VAR_USING, value, ContentHolder.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(P_VAR_USING, value, ContentHolder.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_VAR_USING, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}


	/*---------------------------------------------------------------------------------------------------------------*
	 | 																												  |
	 | PROPERTY ACCESS: IGNORE IN EXECUTION																			  |
	 | 																												  |
	 *---------------------------------------------------------------------------------------------------------------*/

	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		// Boolean property with no add or collection variants. Setting it always replaces any
		// earlier value.
		removeTriples(P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(newTriple(P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
	}

	public Boolean getIgnoreInExecution() {
		Element aux = getValue(P_VAR_IGNORE_IN_EXECUTION);
		// Null means no value is stored, which the Boolean return keeps separate from false. The
		// conversion always uses xsd:boolean, whatever datatype the stored literal declares.
		return (aux == null) ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeIgnoreInExecution() {
		removeTriples(P_VAR_IGNORE_IN_EXECUTION);
	}

	public boolean hasIgnoreInExecution() {
		// True whenever any triple for this property exists, including one that
		// isIgnoreInExecutionValid would reject.
		return getModel().contains(newSP(getIdentity(), P_VAR_IGNORE_IN_EXECUTION));
	}

	/**
	 * Applies the same literal checks as isIconValid, with xsd:boolean as the required datatype.
	 * Validity is checked per value, so this does not test how many values are present.
	 */
	public boolean isIgnoreInExecutionValid() {
		Collection<Element> values = getValues(P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		// item xsd:boolean
		for (Element value : values) {
			if (! value.isLiteral()) {
				result = false;
			}
			else if (! value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * At most one reason per value, chosen by the first failed check in the order not-a-literal,
	 * no type, wrong type, bad lexical form, all measured against xsd:boolean.
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_IGNORE_IN_EXECUTION);
		// item xsd:boolean
		for (Element value : values) {
			if (! value.isLiteral()) {
					reasons.add(new LiteralRangeViolation(P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (! value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (! XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (! getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}


	/*---------------------------------------------------------------------------------------------------------------*
	 | 																												  |
	 | PROPERTY ACCESS: LABEL																						  |
	 | 																												  |
	 *---------------------------------------------------------------------------------------------------------------*/

	public void setLabel(String pLabel) {
		removeTriples(P_VAR_LABEL);
		// Replaces any stored labels with one xsd:string literal. There is no add method, so the
		// property is handled as single-valued.
		getModel().add(newTriple(P_VAR_LABEL, pLabel, XSD.STRING));
	}

	public String getLabel() {
		Element aux = getValue(P_VAR_LABEL);
		// Null when there is no label. Otherwise the single value from getValue is converted as
		// xsd:string.
		return (aux == null) ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	public void removeLabel() {
		removeTriples(P_VAR_LABEL);
	}

	public boolean hasLabel() {
		return getModel().contains(newSP(getIdentity(), P_VAR_LABEL));
	}

	/**
	 * Same rules as isIconValid: every value must be a valid xsd:string literal, the check stops
	 * at the first failure, and an empty property is valid.
	 */
	public boolean isLabelValid() {
		Collection<Element> values = getValues(P_VAR_LABEL);
		boolean result = true;
		// item xsd:string
		for (Element value : values) {
			if (! value.isLiteral()) {
				result = false;
			}
			else if (! value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports one reason per bad label, using the first failed check in the fixed order of the
	 * other literal properties.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_LABEL);
		// item xsd:string
		for (Element value : values) {
			if (! value.isLiteral()) {
					reasons.add(new LiteralRangeViolation(P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (! value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (! XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (! getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(P_VAR_LABEL, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}


	/*---------------------------------------------------------------------------------------------------------------*
	 | 																												  |
	 | PROPERTY ACCESS: DESCRIPTION																					  |
	 | 																												  |
	 *---------------------------------------------------------------------------------------------------------------*/

	public void setDescription(String pDescription) {
		removeTriples(P_COMMONS_DESCRIPTION);
		// Unlike label, description keeps add and collection setters, so it can hold several
		// strings. This setter still replaces them all with one.
		getModel().add(newTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	public void setDescription(Collection<String> pDescription) {
		// Old descriptions are removed before any new one is added, so a null collection throws
		// after they are gone.
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}

	public void addDescription(String pDescription) {
		getModel().add(newTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	public void removeDescription(String pDescription) {
		// Only a literal with this exact value and xsd:string datatype is removed.
		removeTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	public void removeDescription() {
		removeTriples(P_COMMONS_DESCRIPTION);
	}

	public Collection<String> getDescription() {
		// As with getIcon, values that are not literals are skipped and equal strings collapse in
		// the HashSet.
		Collection<Element> literals = getValues(P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneDescription() {
		Collection<String> all = getDescription();
		// With several descriptions, the one returned depends on HashSet iteration order and is
		// not fixed.
		return all.isEmpty() ? null : all.iterator().next();
	}

	public boolean hasDescription() {
		return getModel().contains(newSP(getIdentity(), P_COMMONS_DESCRIPTION));
	}

	/**
	 * Valid only if every stored value is a literal typed xsd:string with a value the datatype
	 * mappings accept. An empty property is valid.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
		boolean result = true;
		// item xsd:string
		for (Element value : values) {
			if (! value.isLiteral()) {
				result = false;
			}
			else if (! value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Builds one LiteralRangeViolation per bad description, typed by the first of the four checks
	 * it fails.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
		// item xsd:string
		for (Element value : values) {
			if (! value.isLiteral()) {
					reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (! value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (! XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (! getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}


	/*---------------------------------------------------------------------------------------------------------------*
	 | 																												  |
	 | PROPERTY ACCESS: ON CONTENT HOLDER																			  |
	 | 																												  |
	 *---------------------------------------------------------------------------------------------------------------*/

	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(P_VAR_ON_CONTENT_HOLDER);
		// Replaces every existing value with this one ContentHolder.
		getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		// Removes first, so an empty collection leaves the property with no values, and a null
		// collection throws after the removal.
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	public void removeOnContentHolder() {
		removeTriples(P_VAR_ON_CONTENT_HOLDER);
	}

	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class, P_VAR_ON_CONTENT_HOLDER);
	}

	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		// Null when empty; otherwise the first value the returned collection yields.
		return all.isEmpty() ? null : all.iterator().next();
	}

	public boolean hasOnContentHolder() {
		return getModel().contains(newSP(getIdentity(), P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Same single range check as isUsingValid: each value must resolve to a bean implementing
	 * ContentHolder. Null beans and exceptions count as invalid, and an empty property is valid.
	 */
	public boolean isOnContentHolderValid() {
		Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		// item instanceof ContentHolder
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				result = (aux != null) ? ContentHolder.class.isAssignableFrom(aux.getClass()) : false;
			}
			catch (Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * One range violation per value that cannot be resolved, throws, or is not a ContentHolder.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
		// item instanceof ContentHolder
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (! ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}


	/*---------------------------------------------------------------------------------------------------------------*
	 | 																												  |
	 | PROPERTY ACCESS: APPLY TO ALL RENDERERS																		  |
	 | 																												  |
	 *---------------------------------------------------------------------------------------------------------------*/

	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		removeTriples(P_UI_APPLY_TO_ALL_RENDERERS);
		// Typed as xsd:boolean, which isApplyToAllRenderersValid requires.
		getModel().add(newTriple(P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
	}

	public Boolean getApplyToAllRenderers() {
		Element aux = getValue(P_UI_APPLY_TO_ALL_RENDERERS);
		// Null stands for no value stored, not false. The value is converted as xsd:boolean
		// whatever datatype the literal declares.
		return (aux == null) ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeApplyToAllRenderers() {
		removeTriples(P_UI_APPLY_TO_ALL_RENDERERS);
	}

	public boolean hasApplyToAllRenderers() {
		return getModel().contains(newSP(getIdentity(), P_UI_APPLY_TO_ALL_RENDERERS));
	}

	/**
	 * Every value must be a literal typed xsd:boolean that the mappings accept. The check stops at
	 * the first failure.
	 */
	public boolean isApplyToAllRenderersValid() {
		Collection<Element> values = getValues(P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		// item xsd:boolean
		for (Element value : values) {
			if (! value.isLiteral()) {
				result = false;
			}
			else if (! value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports one reason per bad value, using the first of the four literal checks it fails.
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_UI_APPLY_TO_ALL_RENDERERS);
		// item xsd:boolean
		for (Element value : values) {
			if (! value.isLiteral()) {
					reasons.add(new LiteralRangeViolation(P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (! value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (! XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (! getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}


	/*---------------------------------------------------------------------------------------------------------------*
	 | 																												  |
	 | VALIDITY																					  					  |
	 | 																												  |
	 *---------------------------------------------------------------------------------------------------------------*/

	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
			P_UI_ON_COMPONENT,
			P_VAR_USING,
			P_VAR_ON_CONTENT_HOLDER
	);

	/**
	 * The properties carrying restrictions on this bean.
	 * @return {@inheritDoc}
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		// Lists only the three object-valued properties; the literal-valued ones are not included.
		// Arrays.asList gives a fixed-size list, so add or remove on the result throws
		// UnsupportedOperationException.
		return RESTRICTED_PROPERTIES;
	}

	public boolean isValid() {
		// The && chain stops at the first invalid property, so later checks are not run once one
		// fails. With no values stored at all, every check returns true.
		return	isOnComponentValid()
				&& isIconValid()
				&& isUsingValid()
				&& isIgnoreInExecutionValid()
				&& isLabelValid()
				&& isDescriptionValid()
				&& isOnContentHolderValid()
				&& isApplyToAllRenderersValid()
		;
	}

	public Validity getValidity() {
		// Unlike isValid, this always calls all eight reasons methods, in the same property order,
		// and copies every reason into the Validity.
		Validity validity = new Validity();
		for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getUsingInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
}
