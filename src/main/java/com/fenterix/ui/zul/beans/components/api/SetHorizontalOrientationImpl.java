/*
 * Maps one RDF resource, identified by the bean's identity, onto typed Java accessors for seven
 * properties stored as triples in the model inherited from AbstractRdfBean. Each property section
 * follows the same pattern: set removes every existing triple for the predicate and then adds one,
 * add appends, remove deletes one or all, and getters read the values back through getValues or
 * getValue. Object-valued properties are resolved to beans through the shared RdfBeanSpace, and
 * literal-valued ones are converted through the datatype mappings. isValid stops at the first
 * invalid property, while getValidity calls every per-property reason method and gathers all
 * reasons.
 */
package com.fenterix.ui.zul.beans.components.api;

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
import com.fenterix.sw.tools.r2b.RdfBean;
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
 * Rdf Bean Implementation of the concept "SetHorizontalOrientation".
 * 
 */

public class SetHorizontalOrientationImpl extends AbstractRdfBean implements
		SetHorizontalOrientation {

	/**
	 *  Set containing the URIs of the types associated to the bean.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
					R2bHelper.C_AZC_SET_HORIZONTAL_ORIENTATION,
					R2bHelper.C_COMMONS_HAS_DESCRIPTION,
					R2bHelper.C_UI_COMPONENT_COMMAND,
					R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
					R2bHelper.C_VAR_COMMAND)));
	
	/**
	 * URI returned as the one associated type of the bean.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE=R2bHelper.C_AZC_SET_HORIZONTAL_ORIENTATION;

	/**
	 * Constructor.
	 *
	 * @param pBeanSpace the <code>RdfBeanSpace</code> containing the bean.
	 * @param pIdentity the identity element of the bean.
	 */
	public SetHorizontalOrientationImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		// Passes the bean space and identity element straight to the superclass, which holds the
		// model and identity that every accessor below uses; no state of its own is set here.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Constructor.
	 *
	 * @param pBeanSpace the <code>RdfBeanSpace</code> containing the bean.
	 */
	public SetHorizontalOrientationImpl(RdfBeanSpace pBeanSpace) {
		// No identity is passed, so how one is assigned is left entirely to the superclass
		// constructor.
		super(pBeanSpace);
	}
	
	/**
     * @inheritDoc
     */
	public Set<URIRef> getAssociatedTypes() {
		// Returns the same shared set on every call; because it is wrapped by
		// Collections.unmodifiableSet, any attempt by a caller to add or remove types throws
		// UnsupportedOperationException.
		return ASSOCIATED_TYPES;
	}

	/**
	 * @inheritDoc
	 */
	public URIRef getOneAssociatedType() {
		// The single type chosen from the five in ASSOCIATED_TYPES when only one is wanted.
		return ONE_ASSOCIATED_TYPE;
	}

///////////////////// ui:onComponent /////////////////////////////

	/**
	 * @inheritDoc
	 */
	public void setOnComponent(Component pOnComponent) {
		// Removing every onComponent triple before adding makes the given component the only
		// value; without the removal this method would behave exactly like addOnComponent.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * @inheritDoc
	 */
	public void setOnComponent(Collection<Component> pOnComponent) {
		// The old values are cleared before the loop runs, so an empty collection leaves the
		// property with no values at all. A null collection throws NullPointerException from the
		// for-each only after the removal has already happened.
		removeOnComponent();
		for (Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	/**
	 * @inheritDoc
	 */
	public void addOnComponent(Component pOnComponent) {
		// Appends a triple and keeps any earlier values, so the property can end up holding
		// several components.
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * @inheritDoc
	 */
	public void removeOnComponent(Component pOnComponent) {
		// Deletes only the triple that points to the given component and leaves the other
		// onComponent values in place.
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	/**
	 * @inheritDoc
	 */
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * @inheritDoc
	 */
	public Collection<Component> getOnComponent() {
		// Asks the superclass for the onComponent values typed as Component.
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * @inheritDoc
	 */
	public Component getOneOnComponent() {
		// Which element counts as "one" depends on the iteration order of the collection returned
		// by getOnComponent; null is returned when the property has no value.
		Collection<Component> all = getOnComponent();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * @inheritDoc
	 */
	public boolean hasOnComponent() {
		// Matches any triple with this bean's identity as subject and onComponent as predicate, so
		// it returns true even when the stored value would fail isOnComponentValid.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * @inheritDoc
	 */
	public boolean isOnComponentValid() {
		// Validity is checked in two phases: first every value must resolve to a bean that is a
		// Component, then every value must also resolve as an OrientableComponent. With no values
		// at all, both phases pass and the result is true.
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			try {
				// A null bean or any exception thrown during lookup marks the value invalid, and
				// the loop breaks at the first failing value, so later values are not examined.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Component.class.isAssignableFrom(aux
							.getClass());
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
		
		// Check of the allValuesFrom restriction on the
		// OrientableComponent-class.
		if (result){
			// Only reached when every value passed the range check. The lookup passes
			// C_AZC_ORIENTABLE_COMPONENT as a type, and instanceof is false for a null result, so
			// a value that cannot be resolved this way also fails.
			for(Element value : values){
				if(!(getSpace().get(value, R2bHelper.C_AZC_ORIENTABLE_COMPONENT) instanceof OrientableComponent)){
					return false;
				}
			}
		}
		return result;
	}

	/**
	 * @inheritDoc
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		// Unlike isOnComponentValid, this method does not stop at the first failure and adds one
		// reason for each failing value. Reasons are kept in a HashSet, so reasons that are equal
		// by equals collapse into one.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			// The types are read before the try block so that the violation can record them even
			// when the bean lookup throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux
							.getClass())) {
						reasons
								.add(new ObjectPropertyRangeViolation(
										R2bHelper.P_UI_ON_COMPONENT,
										value,
										Component.class,
										types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_ON_COMPONENT, value,
							Component.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_ON_COMPONENT, value,
						Component.class, types));
			}
		}
		
		// Check of the allValuesFrom restriction on the
		// OrientableComponent-class.
		
		for (Element value : values) {
			if(!(getSpace().get(value, R2bHelper.C_AZC_ORIENTABLE_COMPONENT) instanceof OrientableComponent)){
				result = false;
				break;
			}
		}
		
		if(!result){
			reasons.add(new AllValuesFromViolation(
					R2bHelper.P_UI_ON_COMPONENT,
					OrientableComponent.class));
		}
		return reasons;
	}

///////////////////// var:icon /////////////////////////////

	/**
	 * @inheritDoc
	 */
	public void setIcon(String pIcon) {
		// Replaces all icon values with a single literal typed XSD.STRING.
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	/**
	 * @inheritDoc
	 */
	public void setIcon(Collection<String> pIcon) {
		// Clears the icons first and then adds each string, so the collection's contents become
		// the complete set of values.
		removeIcon();
		for (String aux : pIcon) {
			addIcon(aux);
		}
	}

	/**
	 * @inheritDoc
	 */
	public void addIcon(String pIcon) {
		// Appends one XSD.STRING literal and keeps the existing icons.
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	/**
	 * @inheritDoc
	 */
	public void removeIcon(String pIcon) {
		// Removes only the literal that matches both this text and the XSD.STRING datatype.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	/**
	 * @inheritDoc
	 */
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * @inheritDoc
	 */
	public Collection<String> getIcon() {
		// Values that are not literals are skipped without notice here, though isIconValid reports
		// them as invalid. Results go into a HashSet, so equal strings collapse and the order of
		// the values is not kept.
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal
						.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * @inheritDoc
	 */
	public String getOneIcon() {
		// Returns null when no literal icon exists; otherwise it returns whichever string the
		// HashSet yields first.
		Collection<String> all = getIcon();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * @inheritDoc
	 */
	public boolean hasIcon() {
		// True whenever any icon triple exists, including one whose only value is a non-literal
		// that getIcon would drop.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	/**
	 * @inheritDoc
	 */
	public boolean isIconValid() {
		// A value passes only if it is a literal, has a datatype, that datatype equals XSD.STRING,
		// and the datatype mappings accept its lexical form. The loop stops at the first failure,
		// and an empty property is valid.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype()
						|| !XSD.STRING
								.equals(value
										.asLiteral()
										.getDatatype())
						|| !getDtMappings().isValid(
								value.asLiteral())) {
					result = false;
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * @inheritDoc
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		// The checks for each value run in a fixed order: NOT_A_LITERAL, then NO_TYPE, then
		// WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION, and only the first failing check is
		// reported. For example, a literal typed xsd:int is reported as WRONG_TYPE, and its
		// lexical form is never checked.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons
						.add(new LiteralRangeViolation(
								R2bHelper.P_VAR_ICON,
								value,
								XSD.STRING,
								LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// A null type means the value passed all three literal checks, so no reason is
				// added for it.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value
						.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(
						value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons
							.add(new LiteralRangeViolation(
									R2bHelper.P_VAR_ICON,
									value,
									XSD.STRING,
									type));
				}
			}
		}
		return reasons;
	}

///////////////////// var:ignoreInExecution /////////////////////////////

	/**
	 * @inheritDoc
	 */
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		// A single-valued boolean property: any old values are removed before the new XSD.BOOLEAN
		// literal is added.
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(
				newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution,
						XSD.BOOLEAN));
	}

	/**
	 * @inheritDoc
	 */
	public Boolean getIgnoreInExecution() {
		// getValue returns a single element, and a missing value maps to null. Unlike getIcon,
		// this method calls asLiteral without first checking isLiteral.
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return aux == null ? null : (Boolean) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * @inheritDoc
	 */
	public void removeIgnoreInExecution() {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	/**
	 * @inheritDoc
	 */
	public boolean hasIgnoreInExecution() {
		// Reports only that a triple exists, not whether its value is a valid boolean.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

	/**
	 * @inheritDoc
	 */
	public boolean isIgnoreInExecutionValid() {
		// Uses the same literal checks as isIconValid, but requires the XSD.BOOLEAN datatype; an
		// empty property is valid.
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype()
						|| !XSD.BOOLEAN
								.equals(value
										.asLiteral()
										.getDatatype())
						|| !getDtMappings().isValid(
								value.asLiteral())) {
					result = false;
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * @inheritDoc
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		// Uses the same ordered classification as getIconInvalidityReasons, with XSD.BOOLEAN as
		// the expected datatype.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons
						.add(new LiteralRangeViolation(
								R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
								value,
								XSD.BOOLEAN,
								LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value
						.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(
						value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons
							.add(new LiteralRangeViolation(
									R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
									value,
									XSD.BOOLEAN,
									type));
				}
			}
		}
		return reasons;
	}

///////////////////// var:label /////////////////////////////

	/**
	 * @inheritDoc
	 */
	public void setLabel(String pLabel) {
		// Label is single-valued, so there are no add or remove-one methods; setting it replaces
		// every existing label literal.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	/**
	 * @inheritDoc
	 */
	public String getLabel() {
		// Returns null when there is no label; otherwise it converts one literal value to a String
		// through the datatype mappings.
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux == null ? null : (String) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.STRING);
	}

	/**
	 * @inheritDoc
	 */
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	/**
	 * @inheritDoc
	 */
	public boolean hasLabel() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	/**
	 * @inheritDoc
	 */
	public boolean isLabelValid() {
		// Runs the XSD.STRING literal checks on every label value, including any extra values that
		// getLabel ignores.
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype()
						|| !XSD.STRING
								.equals(value
										.asLiteral()
										.getDatatype())
						|| !getDtMappings().isValid(
								value.asLiteral())) {
					result = false;
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * @inheritDoc
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		// Classifies each label value in the same order as the other literal properties and
		// reports only the first failing check.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons
						.add(new LiteralRangeViolation(
								R2bHelper.P_VAR_LABEL,
								value,
								XSD.STRING,
								LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value
						.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(
						value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons
							.add(new LiteralRangeViolation(
									R2bHelper.P_VAR_LABEL,
									value,
									XSD.STRING,
									type));
				}
			}
		}
		return reasons;
	}

///////////////////// var:onContentHolder /////////////////////////////

	/**
	 * @inheritDoc
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		// Makes the given holder the only onContentHolder value by removing all earlier triples
		// first.
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel()
				.add(
						newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
								pOnContentHolder));
	}

	/**
	 * @inheritDoc
	 */
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		// The old holders are cleared first; a null collection throws from the for-each after that
		// removal has already happened.
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	/**
	 * @inheritDoc
	 */
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		// Appends a holder without touching the existing ones.
		getModel().add(
				newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	/**
	 * @inheritDoc
	 */
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	/**
	 * @inheritDoc
	 */
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * @inheritDoc
	 */
	public Collection<ContentHolder> getOnContentHolder() {
		// Asks the superclass for the values typed as ContentHolder.
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * @inheritDoc
	 */
	public ContentHolder getOneOnContentHolder() {
		// Returns null when there are no holders; otherwise it returns whichever holder the
		// collection's iteration yields first.
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * @inheritDoc
	 */
	public boolean hasOnContentHolder() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * @inheritDoc
	 */
	public boolean isOnContentHolderValid() {
		// Only the range is checked here: each value must resolve to a bean that is a
		// ContentHolder, and unlike onComponent there is no second allValuesFrom phase. A null
		// bean or any exception counts as invalid.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux
							.getClass());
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
	 * @inheritDoc
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		// Adds one ObjectPropertyRangeViolation for each value that resolves to null, to a
		// non-ContentHolder bean, or throws during lookup.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux
							.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_ON_CONTENT_HOLDER,
								value,
								ContentHolder.class,
								types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
							ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
						ContentHolder.class, types));
			}
		}
		return reasons;
	}

///////////////////// ui:applyToAllRenderers /////////////////////////////

	/**
	 * @inheritDoc
	 */
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		// Single-valued boolean: earlier values are removed so only the new XSD.BOOLEAN literal
		// remains.
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(
				newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers,
						XSD.BOOLEAN));
	}

	/**
	 * @inheritDoc
	 */
	public Boolean getApplyToAllRenderers() {
		// Returns null when the property is absent; the value is converted with asLiteral and the
		// XSD.BOOLEAN mapping.
		Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return aux == null ? null : (Boolean) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * @inheritDoc
	 */
	public void removeApplyToAllRenderers() {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}

	/**
	 * @inheritDoc
	 */
	public boolean hasApplyToAllRenderers() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}

	/**
	 * @inheritDoc
	 */
	public boolean isApplyToAllRenderersValid() {
		// Uses the same boolean literal checks as isIgnoreInExecutionValid and stops at the first
		// invalid value.
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype()
						|| !XSD.BOOLEAN
								.equals(value
										.asLiteral()
										.getDatatype())
						|| !getDtMappings().isValid(
								value.asLiteral())) {
					result = false;
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * @inheritDoc
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		// Reports the first failing check for each value, in the order NOT_A_LITERAL, NO_TYPE,
		// WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons
						.add(new LiteralRangeViolation(
								R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
								value,
								XSD.BOOLEAN,
								LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value
						.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(
						value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons
							.add(new LiteralRangeViolation(
									R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
									value,
									XSD.BOOLEAN,
									type));
				}
			}
		}
		return reasons;
	}

///////////////////// commons:description /////////////////////////////

	/**
	 * @inheritDoc
	 */
	public void setDescription(String pDescription) {
		// Description is multi-valued, but this overload still replaces every existing description
		// with the single string given.
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(
				newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	/**
	 * @inheritDoc
	 */
	public void setDescription(Collection<String> pDescription) {
		// Clears all descriptions and then adds each string in the collection.
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}

	/**
	 * @inheritDoc
	 */
	public void addDescription(String pDescription) {
		getModel().add(
				newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	/**
	 * @inheritDoc
	 */
	public void removeDescription(String pDescription) {
		// Removes only the literal that matches both this text and the XSD.STRING datatype.
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	/**
	 * @inheritDoc
	 */
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * @inheritDoc
	 */
	public Collection<String> getDescription() {
		// Non-literal values are skipped, and equal strings collapse because the results are
		// collected in a HashSet.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal
						.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * @inheritDoc
	 */
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * @inheritDoc
	 */
	public boolean hasDescription() {
		// True if any description triple exists, even one that getDescription would skip.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * @inheritDoc
	 */
	public boolean isDescriptionValid() {
		// A description value is valid only if it is an XSD.STRING literal with a lexical form the
		// datatype mappings accept; the loop stops at the first failure.
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype()
						|| !XSD.STRING
								.equals(value
										.asLiteral()
										.getDatatype())
						|| !getDtMappings().isValid(
								value.asLiteral())) {
					result = false;
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * @inheritDoc
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		// Builds one LiteralRangeViolation for each bad description value, naming only the first
		// check that value fails.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons
						.add(new LiteralRangeViolation(
								R2bHelper.P_COMMONS_DESCRIPTION,
								value,
								XSD.STRING,
								LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value
						.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(
						value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons
							.add(new LiteralRangeViolation(
									R2bHelper.P_COMMONS_DESCRIPTION,
									value,
									XSD.STRING,
									type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Lists the two object-valued properties, onComponent and onContentHolder, which are handed to
	 * the superclass through getRestrictedProperties.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
			R2bHelper.P_UI_ON_COMPONENT,
			R2bHelper.P_VAR_ON_CONTENT_HOLDER);

	/**
	 * @inheritDoc
	 */
	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		// Returns the same shared list on every call rather than a copy.
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * @inheritDoc
	 */
	public boolean isValid() {
		// The && chain evaluates left to right and stops at the first invalid property, so later
		// checks do not run. A bean with no triples at all is valid, because every check passes on
		// an empty value set.
		return isOnComponentValid() && isIconValid()
				&& isIgnoreInExecutionValid() && isLabelValid()
				&& isOnContentHolderValid() && isApplyToAllRenderersValid()
				&& isDescriptionValid();
	}

	/**
	 * @inheritDoc
	 */
	public Validity getValidity() {
		// Unlike isValid, this method calls every per-property reason method, so the result
		// gathers the violations of all seven properties, in the same property order used by
		// isValid.
		Validity validity = new Validity();
		for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
}
