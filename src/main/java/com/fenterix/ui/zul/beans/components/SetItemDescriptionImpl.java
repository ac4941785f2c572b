package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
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
 * RDF-backed bean for C_CZC_SET_ITEM_DESCRIPTION. Each property is stored as triples on this
 * bean's identity in the shared model, so setters edit the model directly and getters read it back
 * on every call; no field caches a value.
 */
public class SetItemDescriptionImpl extends AbstractRdfBean implements
		SetItemDescription {
	/**
	 * Every RDF class this bean stands for, not only its own. The set is unmodifiable because the
	 * same instance is handed out by getAssociatedTypes to every caller.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
					R2bHelper.C_CZC_SET_ITEM_DESCRIPTION,
					R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
					R2bHelper.C_COMMONS_HAS_DESCRIPTION,
					R2bHelper.C_UI_COMPONENT_COMMAND,
					R2bHelper.C_VAR_HAS_USING, R2bHelper.C_VAR_COMMAND)));

	/**
	 * The single type used where one representative class is needed; it is the first entry of
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_SET_ITEM_DESCRIPTION;

	public SetItemDescriptionImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public SetItemDescriptionImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Update (replace) value of property onComponent (equivalent to plain
	 * setter in JavaBeans).
	 * 
	 * @param pOnComponent
	 *            the value to set.
	 */
	public void setOnComponent(Component pOnComponent) {
		/* remove all existing values */
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);

		/* add new statement */
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT,
						pOnComponent) });
	}

	/**
	 * Update (replace) values of property onComponent (equivalent to plain
	 * setter in JavaBeans).
	 * 
	 * @param pOnComponent
	 *            the values to set.
	 */
	public void setOnComponent(Collection<Component> pOnComponent) {
		// Existing values are cleared first so the collection replaces them. An empty collection
		// leaves the property with no values at all.
		removeOnComponent();

		/* add all new statements */
		for (Component val : pOnComponent) {
			addOnComponent(val);
		}
	}

	/**
	 * Add a value for property onComponent (equivalent to addXXX(XXX) methods
	 * seen in complex JavaBeans).
	 * 
	 * @param pOnComponent
	 *            the value to add to the property.
	 */
	public void addOnComponent(Component pOnComponent) {
		/* add statement */
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT,
						pOnComponent) });
	}

	public void removeOnComponent(Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<Component> getOnComponent() {
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * Returns null when the property is empty. With several values the first from getValues is
	 * returned.
	 */
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * True as soon as any triple with this subject and predicate exists, whether or not its object
	 * would pass isOnComponentValid.
	 */
	public boolean hasOnComponent() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * Every onComponent value must resolve in the bean space to a bean whose class is assignable
	 * to Component. Every value must also resolve to an AbstractComboItem. With no values this
	 * returns true.
	 */
	public boolean isOnComponentValid() {

		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);

		boolean result = true;
		for (Element value : values) {
			try {
				// A lookup that throws, or that returns null, counts as out of range, just as a
				// wrong bean class does. Validation never propagates the exception.
				RdfBean bean = getSpace().get(value);
				if (bean != null) {
					result = Component.class
							.isAssignableFrom(bean.getClass());
				} else {
					result = false;
				}
			} catch (Exception e) {
				result = false;
			}

			// Stops at the first failure. Without the break a later passing value would overwrite
			// result back to true.
			if (!result) {
				break;
			}
		}

		// Only reached when every onComponent value resolves to a Component bean. A value that the
		// space does not also return as an AbstractComboItem when looked up under
		// C_CZC_ABSTRACT_COMBO_ITEM makes the property invalid. One such value is enough, so the
		// loop stops at the first one.
		if (result) {
			for (Element value : values) {
				if (!(getSpace().get(value,
						R2bHelper.C_CZC_ABSTRACT_COMBO_ITEM) instanceof AbstractComboItem)) {
					result = false;
					break;
				}
			}		
		} 

		return result;
	}

	/**
	 * Collects every onComponent violation rather than stopping at the first. With no values the
	 * set is empty. Null beans, thrown lookups and wrong classes all produce the same
	 * ObjectPropertyRangeViolation. The types list read from the model is attached so the report
	 * shows what the value claims to be.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);

		boolean result = true;
		for (Element value : values) {
			// The types are read before the lookup so they are available to the exception branch
			// as well.
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean bean = getSpace().get(value);
				if (bean != null) {
					if (!Component.class.isAssignableFrom(bean.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_ON_COMPONENT, value,
								Component.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_ON_COMPONENT, value,
							Component.class, types));
				}
			} catch (Exception e) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_ON_COMPONENT, value,
						Component.class, types));
			}

			
		}
		
		// This combo-item check runs over all values even when the range loop above already
		// recorded violations, so both kinds of reason can be reported together. It adds at most
		// one AllValuesFromViolation for the whole property, however many values fail.
		for (Element value : values) {
			if (!(getSpace().get(value,
					R2bHelper.C_CZC_ABSTRACT_COMBO_ITEM) instanceof AbstractComboItem)) {
				result = false;
				break;
			}
		}		
		// The reason names AbstractComboItem.class, the class that every value must be an
		// instance of. It is not the expected range, which is Component.class.
		if (!result) {
			reasons
					.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,
							AbstractComboItem.class));
		}
		
		return reasons;
	}

	/**
	 * Update (replace) value of property icon (equivalent to plain setter in
	 * JavaBeans).
	 * 
	 * @param pIcon
	 *            the value to set.
	 */
	public void setIcon(String pIcon) {
		/* remove all existing values */
		removeTriples(R2bHelper.P_VAR_ICON);

		/* add new statement */
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon,
						XSD.STRING) });
	}

	/**
	 * Update (replace) values of property icon (equivalent to plain setter in
	 * JavaBeans).
	 * 
	 * @param pIcon
	 *            the values to set.
	 */
	public void setIcon(Collection<String> pIcon) {
		// Clears first, so an empty collection removes every icon.
		removeIcon();

		/* add all new statements */
		for (String val : pIcon) {
			addIcon(val);
		}
	}

	/**
	 * Add a value for property icon (equivalent to addXXX(XXX) methods seen in
	 * complex JavaBeans).
	 * 
	 * @param pIcon
	 *            the value to add to the property.
	 */
	public void addIcon(String pIcon) {
		/* add statement */
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon,
						XSD.STRING) });
	}

	public void removeIcon(String pIcon) {
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * Values that are not literals are skipped rather than failing. Because the result is a
	 * HashSet, duplicate lexical strings collapse to one entry, and iteration order is not
	 * defined.
	 */
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);

		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values
						.add((String) getDtMappings().toJava(
								literal.asLiteral().getValue(), XSD.STRING));
			}
		}

		return values;
	}

	/**
	 * Returns null when there are no icons. With several icons the one returned depends on HashSet
	 * order, not on insertion order.
	 */
	public String getOneIcon() {
		Collection<String> all = getIcon();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasIcon() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	/**
	 * A value passes only if it is a literal typed exactly XSD.STRING whose lexical form the
	 * datatype mappings accept. Untyped literals fail. No values means valid.
	 */
	public boolean isIconValid() {

		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);

		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!(value.asLiteral().hasDatatype() && (XSD.STRING
						.equals(value.asLiteral().getDatatype())) && (getDtMappings()
						.isValid(value.asLiteral())))) {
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
	 * Each failing value yields exactly one reason. The order of checks is: not a literal, then no
	 * datatype (NO_TYPE), then a datatype other than XSD.STRING (WRONG_TYPE), then an XSD.STRING
	 * literal the mappings reject (WRONG_LEXICAL_REPRESENTATION).
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);

		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
						value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// type stays null for a well-formed value, and then no reason is added.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (XSD.STRING.equals(value.asLiteral().getDatatype())) {
					if (!getDtMappings().isValid(value.asLiteral())) {
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					}
				} else {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				if (null != type) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
							value, XSD.STRING, type));
				}
			}
		}

		return reasons;
	}

	/**
	 * Update (replace) value of property using (equivalent to plain setter in
	 * JavaBeans).
	 * 
	 * @param pUsing
	 *            the value to set.
	 */
	public void setUsing(ContentHolder pUsing) {
		/* remove all existing values */
		removeTriples(R2bHelper.P_VAR_USING);

		/* add new statement */
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_VAR_USING, pUsing) });
	}

	/**
	 * Update (replace) values of property using (equivalent to plain setter in
	 * JavaBeans).
	 * 
	 * @param pUsing
	 *            the values to set.
	 */
	public void setUsing(Collection<ContentHolder> pUsing) {
		// Clears first, so an empty collection removes every using value.
		removeUsing();

		/* add all new statements */
		for (ContentHolder val : pUsing) {
			addUsing(val);
		}
	}

	/**
	 * Add a value for property using (equivalent to addXXX(XXX) methods seen in
	 * complex JavaBeans).
	 * 
	 * @param pUsing
	 *            the value to add to the property.
	 */
	public void addUsing(ContentHolder pUsing) {
		/* add statement */
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_VAR_USING, pUsing) });
	}

	public void removeUsing(ContentHolder pUsing) {
		removeTriple(R2bHelper.P_VAR_USING, pUsing);
	}

	public void removeUsing() {
		removeTriples(R2bHelper.P_VAR_USING);
	}

	public Collection<ContentHolder> getUsing() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
	}

	/**
	 * Returns null when the property is empty. Otherwise it returns the first value getValues
	 * yields.
	 */
	public ContentHolder getOneUsing() {
		Collection<ContentHolder> all = getUsing();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasUsing() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
	}

	/**
	 * Every using value must resolve to a bean assignable to ContentHolder. A null bean or a
	 * throwing lookup fails the check. Unlike onComponent, there is no combo-item restriction here.
	 */
	public boolean isUsingValid() {

		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);

		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean bean = getSpace().get(value);
				if (bean != null) {
					result = ContentHolder.class
							.isAssignableFrom(bean.getClass());
				} else {
					result = false;
				}
			} catch (Exception e) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Reports one ObjectPropertyRangeViolation per failing value.
	 */
	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean bean = getSpace().get(value);
				if (bean != null) {
					if (!ContentHolder.class.isAssignableFrom(bean.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_USING, value,
								ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_USING, value, ContentHolder.class,
							types));
				}
			} catch (Exception e) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_USING, value, ContentHolder.class,
						types));
			}

			
		}

		return reasons;
	}

	/**
	 * Update (replace) value of property ignoreInExecution (equivalent to plain
	 * setter in JavaBeans).
	 * 
	 * @param pIgnoreInExecution
	 *            the value to set.
	 */
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		/* remove all existing values */
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

		/* add new statement */
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
						pIgnoreInExecution, XSD.BOOLEAN) });
	}

	/**
	 * Reads a single value. A value that is not a literal would fail at asLiteral, and
	 * isIgnoreInExecutionValid reports such cases. Returns null when the property is absent.
	 */
	public Boolean getIgnoreInExecution() {
		Element element = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return (null == element) ? null
				: (Boolean) getDtMappings().toJava(
						element.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeIgnoreInExecution() {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	public boolean hasIgnoreInExecution() {
		return getModel()
				.contains(
						MutablePattern.newSP(getIdentity(),
								R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

	/**
	 * The same rules as isIconValid, applied with XSD.BOOLEAN as the required datatype.
	 */
	public boolean isIgnoreInExecutionValid() {

		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!(value.asLiteral().hasDatatype() && (XSD.BOOLEAN
						.equals(value.asLiteral().getDatatype())) && (getDtMappings()
						.isValid(value.asLiteral())))) {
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
	 * Follows the same classification order as getIconInvalidityReasons, with XSD.BOOLEAN as the
	 * expected datatype.
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value,
						XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (XSD.BOOLEAN.equals(value.asLiteral()
						.getDatatype())) {
					if (!getDtMappings().isValid(value.asLiteral())) {
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					}
				} else {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				if (null != type) {
					reasons
							.add(new LiteralRangeViolation(
									R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
									value, XSD.BOOLEAN, type));
				}
			}
		}

		return reasons;
	}

	/**
	 * Update (replace) value of property label (equivalent to plain setter in
	 * JavaBeans).
	 * 
	 * @param pLabel
	 *            the value to set.
	 */
	public void setLabel(String pLabel) {
		/* remove all existing values */
		removeTriples(R2bHelper.P_VAR_LABEL);

		/* add new statement */
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_VAR_LABEL, pLabel,
						XSD.STRING) });
	}

	/**
	 * Returns null when no label triple exists. The value is converted through the XSD.STRING
	 * mapping.
	 */
	public String getLabel() {
		Element element = getValue(R2bHelper.P_VAR_LABEL);
		return (null == element) ? null
				: (String) getDtMappings().toJava(
						element.asLiteral().getValue(), XSD.STRING);
	}

	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	public boolean isLabelValid() {

		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);

		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!(value.asLiteral().hasDatatype() && (XSD.STRING
						.equals(value.asLiteral().getDatatype())) && (getDtMappings()
						.isValid(value.asLiteral())))) {
					result = false;
				}
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);

		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
						value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (XSD.STRING.equals(value.asLiteral().getDatatype())) {
					if (!getDtMappings().isValid(value.asLiteral())) {
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					}
				} else {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				if (null != type) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
				}
			}
		}

		return reasons;
	}

	/**
	 * Update (replace) value of property description (equivalent to plain
	 * setter in JavaBeans).
	 * 
	 * @param pDescription
	 *            the value to set.
	 */
	public void setDescription(String pDescription) {
		/* remove all existing values */
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);

		/* add new statement */
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
						pDescription, XSD.STRING) });
	}

	/**
	 * Update (replace) values of property description (equivalent to plain
	 * setter in JavaBeans).
	 * 
	 * @param pDescription
	 *            the values to set.
	 */
	public void setDescription(Collection<String> pDescription) {
		// Clears first, so an empty collection removes every description.
		removeDescription();

		/* add all new statements */
		for (String val : pDescription) {
			addDescription(val);
		}
	}

	/**
	 * Add a value for property description (equivalent to addXXX(XXX)
	 * methods seen in complex JavaBeans).
	 * 
	 * @param pDescription
	 *            the value to add to the property.
	 */
	public void addDescription(String pDescription) {
		/* add statement */
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
						pDescription, XSD.STRING) });
	}

	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * Non-literal values are skipped. Duplicates collapse and the order is not defined, as with
	 * getIcon.
	 */
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values
						.add((String) getDtMappings().toJava(
								literal.asLiteral().getValue(), XSD.STRING));
			}
		}

		return values;
	}

	/**
	 * Returns null when there is no description. With several, which one comes back is not
	 * defined.
	 */
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasDescription() {
		return getModel().contains(
				MutablePattern
						.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	public boolean isDescriptionValid() {

		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!(value.asLiteral().hasDatatype() && (XSD.STRING
						.equals(value.asLiteral().getDatatype())) && (getDtMappings()
						.isValid(value.asLiteral())))) {
					result = false;
				}
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (XSD.STRING.equals(value.asLiteral().getDatatype())) {
					if (!getDtMappings().isValid(value.asLiteral())) {
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					}
				} else {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				if (null != type) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_COMMONS_DESCRIPTION, value,
							XSD.STRING, type));
				}
			}
		}

		return reasons;
	}

	/**
	 * Update (replace) value of property onContentHolder (equivalent to plain
	 * setter in JavaBeans).
	 * 
	 * @param pOnContentHolder
	 *            the value to set.
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		/* remove all existing values */
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

		/* add new statement */
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						pOnContentHolder) });
	}

	/**
	 * Update (replace) values of property onContentHolder (equivalent to plain
	 * setter in JavaBeans).
	 * 
	 * @param pOnContentHolder
	 *            the values to set.
	 */
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		// Clears first, so an empty collection removes every onContentHolder value.
		removeOnContentHolder();

		/* add all new statements */
		for (ContentHolder val : pOnContentHolder) {
			addOnContentHolder(val);
		}
	}

	/**
	 * Add a value for property onContentHolder (equivalent to addXXX(XXX)
	 * methods seen in complex JavaBeans).
	 * 
	 * @param pOnContentHolder
	 *            the value to add to the property.
	 */
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		/* add statement */
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						pOnContentHolder) });
	}

	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * Returns null when the property is empty. Otherwise it returns the first value getValues
	 * yields.
	 */
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnContentHolder() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Follows the same rule as isUsingValid, applied to onContentHolder.
	 */
	public boolean isOnContentHolderValid() {

		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean bean = getSpace().get(value);
				if (bean != null) {
					result = ContentHolder.class.isAssignableFrom(bean
							.getClass());
				} else {
					result = false;
				}
			} catch (Exception e) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean bean = getSpace().get(value);
				if (bean != null) {
					if (!ContentHolder.class.isAssignableFrom(bean.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
								ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
							ContentHolder.class, types));
				}
			} catch (Exception e) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
						ContentHolder.class, types));
			}

			
		}

		return reasons;
	}

	/**
	 * Update (replace) value of property applyToAllRenderers (equivalent to
	 * plain setter in JavaBeans).
	 * 
	 * @param pApplyToAllRenderers
	 *            the value to set.
	 */
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		/* remove all existing values */
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

		/* add new statement */
		getModel().add(
				new Triple[] { newTriple(
						R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
						pApplyToAllRenderers, XSD.BOOLEAN) });
	}

	/**
	 * Returns null when absent. The literal is converted to Boolean through the XSD.BOOLEAN
	 * mapping.
	 */
	public Boolean getApplyToAllRenderers() {
		Element element = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return (null == element) ? null
				: (Boolean) getDtMappings().toJava(
						element.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeApplyToAllRenderers() {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}

	public boolean hasApplyToAllRenderers() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}

	public boolean isApplyToAllRenderersValid() {

		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!(value.asLiteral().hasDatatype() && (XSD.BOOLEAN
						.equals(value.asLiteral().getDatatype())) && (getDtMappings()
						.isValid(value.asLiteral())))) {
					result = false;
				}
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value,
						XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (XSD.BOOLEAN.equals(value.asLiteral()
						.getDatatype())) {
					if (!getDtMappings().isValid(value.asLiteral())) {
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					}
				} else {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				if (null != type) {
					reasons
							.add(new LiteralRangeViolation(
									R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
									value, XSD.BOOLEAN, type));
				}
			}
		}

		return reasons;
	}

	/**
	 * The object-valued properties of this bean. The plain-literal properties icon, label,
	 * description and the two flags are not listed. Arrays.asList gives a fixed-size list, so
	 * adding or removing entries throws.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays
			.asList(new URIRef[] { R2bHelper.P_UI_ON_COMPONENT,
					R2bHelper.P_VAR_USING, R2bHelper.P_VAR_ON_CONTENT_HOLDER });

	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Short-circuits at the first invalid property. getValidity, by contrast, evaluates every
	 * property.
	 */
	public boolean isValid() {
		return isOnComponentValid() && isIconValid() && isUsingValid()
				&& isIgnoreInExecutionValid() && isLabelValid()
				&& isDescriptionValid() && isOnContentHolderValid()
				&& isApplyToAllRenderersValid();
	}

	/**
	 * Gathers reasons from all eight properties in a fixed order, so one call reports every
	 * problem found.
	 */
	public Validity getValidity() {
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
