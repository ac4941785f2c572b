/*
 * Exposes one resource of an RDF model as a bean with eight properties, each read and written as
 * triples on the bean's identity. Three object-valued properties (OnComponent, Using,
 * OnContentHolder) store references to other beans and are checked by resolving each value through
 * the bean space. Five literal properties (Icon, IgnoreInExecution, Label, Description,
 * ApplyToAllRenderers) store XSD.STRING or XSD.BOOLEAN literals and are checked against their
 * datatype and the datatype mappings. Each property has a short-circuiting isXValid and a
 * collecting getXInvalidityReasons, and isValid and getValidity combine them in one fixed order.
 * Multi-valued setters clear the property and then add each element, while IgnoreInExecution,
 * Label and ApplyToAllRenderers offer only set, get, remove and has.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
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
 * Implements SelectComboItem; the model, bean space, identity and datatype mappings used by every
 * accessor below are inherited, none are held here.
 */
public class SelectComboItemImpl extends AbstractRdfBean implements SelectComboItem {

	/**
	 * The six type URIs are shared by every instance and wrapped unmodifiable, so a caller of
	 * getAssociatedTypes cannot change the set that other beans see.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
			R2bHelper.C_CZC_SELECT_COMBO_ITEM,
			R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
			R2bHelper.C_COMMONS_HAS_DESCRIPTION,
			R2bHelper.C_UI_COMPONENT_COMMAND,
			R2bHelper.C_VAR_HAS_USING,
			R2bHelper.C_VAR_COMMAND)));

	/**
	 * It is also a member of ASSOCIATED_TYPES and is returned by getOneAssociatedType.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_SELECT_COMBO_ITEM;

	/**
	 * Both constructors only delegate to the base class; this one passes an existing identity, the
	 * other passes none.
	 */
	public SelectComboItemImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public SelectComboItemImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}


	public Set<URIRef> getAssociatedTypes() {
		return SelectComboItemImpl.ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType() {
		return SelectComboItemImpl.ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Removing first makes this a replace: after any number of calls exactly one OnComponent
	 * triple remains, whereas addOnComponent would keep accumulating values.
	 */
	@Override
	public void setOnComponent(Component pOnComponent) {
		this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT,  pOnComponent)});
	}

	/**
	 * The whole property is cleared before any element is added, so an empty collection leaves
	 * OnComponent with no values and the result always equals the given collection.
	 */
	@Override
	public void setOnComponent(Collection<Component> pOnComponent) {
		this.removeOnComponent();
		for (Component aux : pOnComponent) {
			this.addOnComponent(aux);
		}
	}

	@Override
	public void addOnComponent(Component pOnComponent) {
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT,  pOnComponent)});
	}

	@Override
	public void removeOnComponent(Component pOnComponent) {
		this.removeTriple(R2bHelper.P_UI_ON_COMPONENT,  pOnComponent);
	}

	@Override
	public void removeOnComponent() {
		this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<Component> getOnComponent() {
		// Uses the typed lookup with Component.class; the validation methods below read the raw
		// Elements instead, so they also see values that do not resolve to a Component bean.
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Component getOneOnComponent() {
		// Returns null on an empty property; with several values it returns whichever element the
		// collection's iterator yields first, so callers should not rely on which one.
		Collection<Component> all = this.getOnComponent();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnComponent() {
		// Matches any triple with this subject and predicate without resolving the value, so it
		// can be true while isOnComponentValid is false.
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * Stops at the first failing check; order is type, then combo box, then count. An empty
	 * property yields true.
	 */
	@Override
	public boolean isOnComponentValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = (true);
		//Validating type
		for (Element value : values) {
			try {
				// A value that resolves to no bean, or whose lookup throws, counts as invalid just
				// like a bean of the wrong class.
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = Component.class.isAssignableFrom(aux.getClass());
				} else {
					result = (false);
				}
			} catch (Exception ex) {
				result = (false);
			}
			if (!result) {
				break;
			}
		}
		//Validating every value is a combo box
		if (result) {
			// A value not typed as a combo box fails even when it is a Component, so an item
			// can only point back at a combo box.
			for (Element value : values) {
				// A null lookup result fails too, since instanceof is false for null.
				if (!(this.getSpace().get(value, R2bHelper.C_CZC_COMBO_BOX) instanceof ComboBox)) {
					result = false;
					break;
				}
			}
		}
		//Validating cardinality
		if (result) {
			// For example, two values that are both combo boxes pass both loops and fail only
			// here, because 2 is more than 1.
			int aux = values.size();
			result = (aux <= 1);
		}
		return result;
	}

	/**
	 * Unlike isOnComponentValid, every check runs and every value is reported. For example, two
	 * values where one is not a combo box give one AllValuesFromViolation plus an
	 * InvalidCardinality with expected 1 and actual 2.
	 */
	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = (true);
		//Validating type
		for (Element value : values) {
			// The model types are read before the lookup so that each ObjectPropertyRangeViolation
			// carries them even when the lookup throws.
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}

		}
		// Only one AllValuesFromViolation is added however many values are not combo boxes, so the
		// loop stops at the first.
		for (Element value : values) {
			// This runs whether or not the type loop above found problems, so one value can add
			// both an ObjectPropertyRangeViolation and trigger the AllValuesFromViolation.
			if (!(this.getSpace().get(value, R2bHelper.C_CZC_COMBO_BOX) instanceof ComboBox)) {
				result = false;
				break;
			}
		}
		if (!result) {
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,ComboBox.class));
		}
		// Zero or one value adds no cardinality reason.
		int aux = values.size();
		if (aux > 1) {
			reasons.add(new InvalidCardinality(R2bHelper.P_UI_ON_COMPONENT, Cardinality.EXACT, 1, aux));
		}
		return reasons;
	}
	@Override
	public void setIcon(String pIcon) {
		// Stores the value as an XSD.STRING typed literal, the datatype isIconValid requires,
		// after dropping every earlier icon.
		this.removeTriples(R2bHelper.P_VAR_ICON);
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
	}

	@Override
	public void setIcon(Collection<String> pIcon) {
		// Clear first, then add each string; an empty collection removes all icons.
		this.removeIcon();
		for (String aux : pIcon) {
			this.addIcon(aux);
		}
	}

	@Override
	public void addIcon(String pIcon) {
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
	}

	@Override
	public void removeIcon(String pIcon) {
		this.removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	@Override
	public void removeIcon() {
		this.removeTriples(R2bHelper.P_VAR_ICON);
	}

	@Override
	public Collection<String> getIcon() {
		// Non-literal values are skipped here, so a resource stored under this property is missing
		// from the result yet still makes hasIcon true and is reported as NOT_A_LITERAL by
		// getIconInvalidityReasons.
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		// Collected into a HashSet, so equal strings collapse into one and getOneIcon's first
		// element has no defined order.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneIcon() {
		Collection<String> all = this.getIcon();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasIcon() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_ICON));
	}

	@Override
	public boolean isIconValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
		boolean result = (true);
		//Validating type
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = (false);
			} else {
				// The tests run in the same order as the reasons in getIconInvalidityReasons: a
				// datatype is present, it equals XSD.STRING, then the datatype mappings accept the
				// lexical form.
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
					result = (false);
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
		//Validating type
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Only the first failing test names the reason, so each value adds at most one
				// LiteralRangeViolation; an untyped literal gets NO_TYPE and is never checked for
				// lexical form.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	@Override
	public void setUsing(ContentHolder pUsing) {
		// Replaces every stored Using value with the single given one, like setOnComponent.
		this.removeTriples(R2bHelper.P_VAR_USING);
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_USING,  pUsing)});
	}

	@Override
	public void setUsing(Collection<ContentHolder> pUsing) {
		this.removeUsing();
		for (ContentHolder aux : pUsing) {
			this.addUsing(aux);
		}
	}

	@Override
	public void addUsing(ContentHolder pUsing) {
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_USING,  pUsing)});
	}

	@Override
	public void removeUsing(ContentHolder pUsing) {
		this.removeTriple(R2bHelper.P_VAR_USING,  pUsing);
	}

	@Override
	public void removeUsing() {
		this.removeTriples(R2bHelper.P_VAR_USING);
	}

	@Override
	public Collection<ContentHolder> getUsing() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
	}

	@Override
	public ContentHolder getOneUsing() {
		Collection<ContentHolder> all = this.getUsing();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasUsing() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_USING));
	}

	@Override
	public boolean isUsingValid() {
		// Using has only the type check: any number of ContentHolder values is accepted and no
		// combo-box or cardinality test is applied.
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_USING);
		boolean result = (true);
		//Validating type
		for (Element value : values) {
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = (false);
				}
			} catch (Exception ex) {
				result = (false);
			}

			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_USING);
		//Validating type
		for (Element value : values) {
			// As for OnComponent, the types are read before the lookup so the violation still
			// carries them when the lookup throws.
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
			}

		}
		return reasons;
	}
	@Override
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		this.removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		// Stored as an XSD.BOOLEAN literal; the property is single-valued, so there is no add
		// method or collection setter.
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,  pIgnoreInExecution, XSD.BOOLEAN)});
	}

	@Override
	public Boolean getIgnoreInExecution() {
		Element aux;
		// getValue gives one Element or null; null maps to a null Boolean, which means unset
		// rather than false.
		aux = this.getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return (aux == null) ? null : (Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeIgnoreInExecution() {
		this.removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	@Override
	public boolean hasIgnoreInExecution() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

	@Override
	public boolean isIgnoreInExecutionValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = (true);
		//Validating type
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = (false);
			} else {
				// A literal typed XSD.STRING fails here even if its text reads as a boolean,
				// because the datatype itself must equal XSD.BOOLEAN.
				if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
					result = (false);
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		//Validating type
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Same precedence as for Icon: NO_TYPE, then WRONG_TYPE, then
				// WRONG_LEXICAL_REPRESENTATION, at most one per value.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}
	@Override
	public void setLabel(String pLabel) {
		// Replaces any existing label with one XSD.STRING literal; isLabelValid checks only the
		// literal type, not how many values are stored.
		this.removeTriples(R2bHelper.P_VAR_LABEL);
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)});
	}

	@Override
	public String getLabel() {
		Element aux;
		aux = this.getValue(R2bHelper.P_VAR_LABEL);
		// Returns null when no label is stored.
		return (aux == null) ? null : (String) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	@Override
	public void removeLabel() {
		this.removeTriples(R2bHelper.P_VAR_LABEL);
	}

	@Override
	public boolean hasLabel() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	@Override
	public boolean isLabelValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
		boolean result = (true);
		//Validating type
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = (false);
			} else {
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
					result = (false);
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
		//Validating type
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	@Override
	public void setDescription(String pDescription) {
		// Unlike Label, Description is multi-valued; this setter still drops every earlier
		// description before writing the single given one.
		this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

	@Override
	public void setDescription(Collection<String> pDescription) {
		this.removeDescription();
		for (String aux : pDescription) {
			this.addDescription(aux);
		}
	}

	@Override
	public void addDescription(String pDescription) {
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

	@Override
	public void removeDescription(String pDescription) {
		this.removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	@Override
	public void removeDescription() {
		this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	@Override
	public Collection<String> getDescription() {
		// Non-literal values are skipped, and the HashSet collapses equal strings, just as in
		// getIcon.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneDescription() {
		Collection<String> all = this.getDescription();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasDescription() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	@Override
	public boolean isDescriptionValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = (true);
		//Validating type
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = (false);
			} else {
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
					result = (false);
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		//Validating type
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	@Override
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		// Replaces every stored OnContentHolder value with the single given one.
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,  pOnContentHolder)});
	}

	@Override
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		this.removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder) {
			this.addOnContentHolder(aux);
		}
	}

	@Override
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,  pOnContentHolder)});
	}

	@Override
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		this.removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,  pOnContentHolder);
	}

	@Override
	public void removeOnContentHolder() {
		this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = this.getOnContentHolder();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnContentHolder() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * As with Using, there is no limit on the number of values and no combo-box restriction.
	 */
	@Override
	public boolean isOnContentHolderValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = (true);
		//Validating type
		for (Element value : values) {
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = (false);
				}
			} catch (Exception ex) {
				result = (false);
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		//Validating type
		for (Element value : values) {
			// Each value that is not a ContentHolder bean adds its own violation, so two bad
			// values give two reasons.
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}

		}
		return reasons;
	}
	@Override
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		this.removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		// Stored as an XSD.BOOLEAN literal after removing the old value, so at most one triple is
		// written by this setter.
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,  pApplyToAllRenderers, XSD.BOOLEAN)});
	}

	@Override
	public Boolean getApplyToAllRenderers() {
		Element aux;
		aux = this.getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		// Null when unset; otherwise the literal is converted to a Boolean through the datatype
		// mappings.
		return (aux == null) ? null : (Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeApplyToAllRenderers() {
		this.removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}

	@Override
	public boolean hasApplyToAllRenderers() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}

	@Override
	public boolean isApplyToAllRenderersValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = (true);
		//Validating type
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = (false);
			} else {
				if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
					result = (false);
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		//Validating type
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}
	/**
	 * Lists the three properties whose values are bean references rather than literals and hands
	 * them to the base class through getRestrictedProperties; none of the five literal properties
	 * is listed.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
			R2bHelper.P_UI_ON_COMPONENT,
			R2bHelper.P_VAR_USING,
			R2bHelper.P_VAR_ON_CONTENT_HOLDER);

	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	
	@Override
	public boolean isValid() {
		// The && chain stops at the first invalid property in this order, so later checks are
		// skipped; getValidity is the variant that runs every check.
		return 
				this.isOnComponentValid() &&
				this.isIconValid() &&
				this.isUsingValid() &&
				this.isIgnoreInExecutionValid() &&
				this.isLabelValid() &&
				this.isDescriptionValid() &&
				this.isOnContentHolderValid() &&
				this.isApplyToAllRenderersValid();
	}

	@Override
	public Validity getValidity() {
		// Gathers reasons from all eight properties, in the same order as isValid, into one
		// Validity; when every property passes, no reason is added to it.
		Validity validity = new Validity();
		for (InvalidityReason reason : this.getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getUsingInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getIgnoreInExecutionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getApplyToAllRenderersInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
	
}
