package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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
 * RDF-bean view of a set-bar resource: every property is read from and written to triples in the
 * bean space model whose subject is this bean's identity, so no state is cached in fields and two
 * beans with the same identity see each other's changes at once. Validation comes in two forms per
 * property: a boolean check that stops at the first failure, and a reason collector that gathers
 * every failure it finds.
 */
public class SetBarImpl extends AbstractRdfBean implements SetBar {

	/**
	 * The associated types of the bean.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
		R2bHelper.C_CZC_SET_BAR,
		R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
		R2bHelper.C_COMMONS_HAS_DESCRIPTION,
		R2bHelper.C_UI_COMPONENT_COMMAND,
		R2bHelper.C_VAR_HAS_USING,
		R2bHelper.C_VAR_COMMAND
	)));

	/**
	 * The one associated type of the bean.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_SET_BAR;

	/**
	 * Constructor.
	 * 
	 * @param pBeanSpace
	 *     The bean space where the RDF bean will live.
	 * @param pIdentity
	 *     The identity of the RDF bean to create.
	 */
	public SetBarImpl(
		final RdfBeanSpace pBeanSpace,
		final Element pIdentity
	) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Constructor.
	 * 
	 * @param pBeanSpace
	 *     The bean space where the RDF bean will live.
	 */
	public SetBarImpl(
		final RdfBeanSpace pBeanSpace
	) {
		super(pBeanSpace);
	}

	/**
	 * @return the associated types
	 */
	@Override
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	/**
	 * @return the one associated type
	 */
	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Set the one onComponent.
	 *
	 * @param pOnComponent
	 *     The new one onComponent.
	 */
	@Override
	public void setOnComponent(final Component pOnComponent) {
		// Removing the old triples before adding the new one keeps the property single-valued.
		// Adding without removing would leave earlier values in place.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * Set the all onComponents.
	 *
	 * @param pOnComponent
	 *     The new onComponents.
	 */
	@Override
	public void setOnComponent(final Collection<Component> pOnComponent) {
		// All existing values are cleared first, so passing an empty collection leaves no
		// onComponent triples.
		removeOnComponent();
		for (Component component: pOnComponent) {
			addOnComponent(component);
		}
	}

	/**
	 * Add one onComponent.
	 *
	 * @param pOnComponent
	 *     The onComponent to add.
	 */
	@Override
	public void addOnComponent(final Component pOnComponent) {
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * Remove one onComponent.
	 *
	 * @param pOnComponent
	 *     The onComponent to remove.
	 */
	@Override
	public void removeOnComponent(final Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	/**
	 * Remove all onComponents.
	 */
	@Override
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * @return the onComponent list
	 */
	@Override
	public Collection<Component> getOnComponent() {
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * @return one onComponent, or <code>null</code> if there is none
	 */
	@Override
	public Component getOneOnComponent() {
		final Collection<Component> all = getOnComponent();
		// When several values exist, which one is returned depends on the iteration order of the
		// returned collection.
		return all.isEmpty() ? null : all.iterator().next();
	}

	/**
	 * @return <code>true</code> if there is at least one onComponent
	 */
	@Override
	public boolean hasOnComponent() {
		// This asks only whether any triple with this subject and predicate exists, whatever its
		// object is. It can therefore be true while getOnComponent filters the value out or
		// isOnComponentValid rejects it.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * Check the onComponent synthetically.
	 */
	@Override
	public boolean isOnComponentValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (final Element value: values) {
			// Any exception from resolving the value counts as an invalid range rather than
			// propagating, so a broken reference makes this check return false instead of failing
			// the caller.
			try {
				final RdfBean bean = getSpace().get(value);
				if (bean != null) {
					// A value that resolves to a bean of some other class is a range failure. The
					// loop stops at the first failure because later values cannot make the result
					// true again.
					result = Component.class.isAssignableFrom(bean.getClass());
				} else {
					// bad range
					result = false;
				}
			} catch (final Exception ex) {
				// unprocessable
				result = false;
			}
			if (!result) {
				break;
			}
		}
		// Cardinality and Separator checks are skipped once a range failure has set the result to
		// false, because the outcome can no longer become true.
		if (result) {
			// Test max card
			final int count = values.size();
			// bigger than cardinality
			result = (count <= 1);
			// Check AllValuesFrom required types
			for (final Element value: values) {
				// Each value is looked up again with the separator type as a hint, and the
				// property is invalid as soon as one value does not resolve to a Separator. This
				// runs only when every value already passed the range check. The cardinality result
				// from the line above is overwritten only by false, never by true, so two values
				// still fail even when both are separators.
				if (!(getSpace().get(value, R2bHelper.C_CZC_SEPARATOR) instanceof Separator)) {
					// required type missing
					result = false;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Check the onComponent.
	 */
	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		// Reasons go into a HashSet, so two violations that compare equal are reported once. The
		// initial capacity of 3 is only a sizing hint.
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (final Element value: values) {
			// Types are read before the bean lookup so that they are available to the reason even
			// when the lookup throws.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean bean = getSpace().get(value);
				if (bean != null) {
					if (!Component.class.isAssignableFrom(bean.getClass())) {
						// bad range
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
					}
				} else {
					// unprocessable
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				}
			} catch (final Exception ex) {
				// unprocessable
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		// Test max card
		final int count = values.size();
		// The maximum is one value. For example, three onComponent triples add one
		// InvalidCardinality reason carrying the limit 1 and the actual count 3, and the reason is
		// added only once, however many values exceed the limit.
		if (count > 1) {
			// bigger than cardinality
			reasons.add(new InvalidCardinality(R2bHelper.P_UI_ON_COMPONENT, Cardinality.EXACT, 1, count));
		}
		// Check AllValuesFrom required types
		for (final Element value: values) {
			// Unlike the boolean check, this Separator scan runs even when range or cardinality
			// reasons were already collected, so the report can list all three kinds of reason for
			// the same property.
			if (!(getSpace().get(value, R2bHelper.C_CZC_SEPARATOR) instanceof Separator)) {
				// required type missing
				result = false;
				break;
			}
		}
		// At most one AllValuesFromViolation is added, however many values are not separators,
		// because the scan stops at the first one.
		if (!result) {
			// at least one fails
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Separator.class));
		}
		return reasons;
	}

	/**
	 * Set the one icon.
	 *
	 * @param pIcon
	 *     The new one icon.
	 */
	@Override
	public void setIcon(final String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	/**
	 * Set the all icons.
	 *
	 * @param pIcon
	 *     The new icons.
	 */
	@Override
	public void setIcon(final Collection<String> pIcon) {
		removeIcon();
		for (String icon: pIcon) {
			addIcon(icon);
		}
	}

	/**
	 * Add one icon.
	 *
	 * @param pIcon
	 *     The icon to add.
	 */
	@Override
	public void addIcon(final String pIcon) {
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	/**
	 * Remove one icon.
	 *
	 * @param pIcon
	 *     The icon to remove.
	 */
	@Override
	public void removeIcon(final String pIcon) {
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	/**
	 * Remove all icons.
	 */
	@Override
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * @return the icon list
	 */
	@Override
	public Collection<String> getIcon() {
		// Literal values are converted to strings and gathered in a HashSet, so duplicate strings
		// collapse to one entry and the order is not kept.
		final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		final Collection<String> values = new HashSet<>(literals.size());
		for (final Element literal: literals) {
			// non-literal values are skipped
			if (literal.isLiteral()) {
				// The string datatype is passed explicitly, so conversion does not depend on the
				// literal's own datatype tag. A literal tagged with another datatype is still
				// converted here, although the validity checks reject it.
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * @return one icon, or <code>null</code> if there is none
	 */
	@Override
	public String getOneIcon() {
		final Collection<String> all = getIcon();
		return all.isEmpty() ? null : all.iterator().next();
	}

	/**
	 * @return <code>true</code> if there is at least one icon
	 */
	@Override
	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	/**
	 * Check the icon synthetically.
	 */
	@Override
	public boolean isIconValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (final Element value: values) {
			// These checks run from coarsest to finest: being a literal, having a datatype, having
			// the string datatype, and finally having a lexical form valid for that datatype. The
			// last check is reached only when every earlier one passed.
			if (!value.isLiteral()) {
				// not a literal value
				result = false;
			} else if (!value.asLiteral().hasDatatype()) {
				// no datatype
				result = false;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				// wrong datatype name
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				// wrong lexical
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Check the icon.
	 */
	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (final Element value: values) {
			if (!value.isLiteral()) {
				// not a literal value
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Here a type stays null when the literal passes every check, and only the first
				// failing check sets it, so each value adds at most one reason.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					// no datatype
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					// wrong datatype name
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					// wrong lexical
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Set the one using.
	 *
	 * @param pUsing
	 *     The new one using.
	 */
	@Override
	public void setUsing(final ContentHolder pUsing) {
		removeTriples(R2bHelper.P_VAR_USING);
		// The same replace-then-add pattern as the other single setters applies here: any earlier
		// using values are dropped.
		getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
	}

	/**
	 * Set the all usings.
	 *
	 * @param pUsing
	 *     The new usings.
	 */
	@Override
	public void setUsing(final Collection<ContentHolder> pUsing) {
		removeUsing();
		// Setting from a collection replaces every existing value. An empty collection clears the
		// property.
		for (ContentHolder contentholder: pUsing) {
			addUsing(contentholder);
		}
	}

	/**
	 * Add one using.
	 *
	 * @param pUsing
	 *     The using to add.
	 */
	@Override
	public void addUsing(final ContentHolder pUsing) {
		getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
	}

	/**
	 * Remove one using.
	 *
	 * @param pUsing
	 *     The using to remove.
	 */
	@Override
	public void removeUsing(final ContentHolder pUsing) {
		removeTriple(R2bHelper.P_VAR_USING, pUsing);
	}

	/**
	 * Remove all usings.
	 */
	@Override
	public void removeUsing() {
		removeTriples(R2bHelper.P_VAR_USING);
	}

	/**
	 * @return the using list
	 */
	@Override
	public Collection<ContentHolder> getUsing() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
	}

	/**
	 * @return one using, or <code>null</code> if there is none
	 */
	@Override
	public ContentHolder getOneUsing() {
		final Collection<ContentHolder> all = getUsing();
		return all.isEmpty() ? null : all.iterator().next();
	}

	/**
	 * @return <code>true</code> if there is at least one using
	 */
	@Override
	public boolean hasUsing() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
	}

	/**
	 * Check the using synthetically.
	 */
	@Override
	public boolean isUsingValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		boolean result = true;
		for (final Element value: values) {
			try {
				final RdfBean bean = getSpace().get(value);
				if (bean != null) {
					result = ContentHolder.class.isAssignableFrom(bean.getClass());
				} else {
					// bad range
					result = false;
				}
			} catch (final Exception ex) {
				// unprocessable
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Check the using.
	 */
	@Override
	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		for (final Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean bean = getSpace().get(value);
				if (bean != null) {
					if (!ContentHolder.class.isAssignableFrom(bean.getClass())) {
						// bad range
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
					}
				} else {
					// unprocessable
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
				}
			} catch (final Exception ex) {
				// unprocessable
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Set the one ignoreInExecution.
	 *
	 * @param pIgnoreInExecution
	 *     The new one ignoreInExecution.
	 */
	@Override
	public void setIgnoreInExecution(final Boolean pIgnoreInExecution) {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		// The value is stored as an xsd:boolean literal, which is the only datatype that
		// isIgnoreInExecutionValid accepts.
		getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
	}

	/**
	 * @return ignoreInExecution, or <code>null</code> if there is none
	 */
	@Override
	public Boolean getIgnoreInExecution() {
		// When several values exist, only one of them is read here. A non-literal value would make
		// asLiteral fail, so callers that may see such data should check isIgnoreInExecutionValid
		// first.
		final Element element = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		// Null means no triple is present, which is distinct from a stored false.
		return (element == null) ?
			null :
			(Boolean) getDtMappings().toJava(element.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * Remove the ignoreInExecution.
	 */
	@Override
	public void removeIgnoreInExecution() {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	/**
	 * @return <code>true</code> if there is at least one ignoreInExecution
	 */
	@Override
	public boolean hasIgnoreInExecution() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

	/**
	 * Check the ignoreInExecution synthetically.
	 */
	@Override
	public boolean isIgnoreInExecutionValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for (final Element value: values) {
			if (!value.isLiteral()) {
				// not a literal value
				result = false;
			} else if (!value.asLiteral().hasDatatype()) {
				// no datatype
				result = false;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				// wrong datatype name
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				// wrong lexical
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Check the ignoreInExecution.
	 */
	@Override
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for (final Element value: values) {
			if (!value.isLiteral()) {
				// not a literal value
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					// no datatype
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					// wrong datatype name
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					// wrong lexical
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Set the one label.
	 *
	 * @param pLabel
	 *     The new one label.
	 */
	@Override
	public void setLabel(final String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		// The label keeps a single value by replacing old triples. There is no add method for the
		// label.
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	/**
	 * @return label, or <code>null</code> if there is none
	 */
	@Override
	public String getLabel() {
		// Only one label value is read, even when the model holds several.
		final Element element = getValue(R2bHelper.P_VAR_LABEL);
		return (element == null) ?
			null :
			(String) getDtMappings().toJava(element.asLiteral().getValue(), XSD.STRING);
	}

	/**
	 * Remove the label.
	 */
	@Override
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	/**
	 * @return <code>true</code> if there is at least one label
	 */
	@Override
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	/**
	 * Check the label synthetically.
	 */
	@Override
	public boolean isLabelValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (final Element value: values) {
			if (!value.isLiteral()) {
				// not a literal value
				result = false;
			} else if (!value.asLiteral().hasDatatype()) {
				// no datatype
				result = false;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				// wrong datatype name
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				// wrong lexical
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Check the label.
	 */
	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (final Element value: values) {
			if (!value.isLiteral()) {
				// not a literal value
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					// no datatype
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					// wrong datatype name
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					// wrong lexical
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Set the one description.
	 *
	 * @param pDescription
	 *     The new one description.
	 */
	@Override
	public void setDescription(final String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	/**
	 * Set the all descriptions.
	 *
	 * @param pDescription
	 *     The new descriptions.
	 */
	@Override
	public void setDescription(final Collection<String> pDescription) {
		removeDescription();
		for (String description: pDescription) {
			addDescription(description);
		}
	}

	/**
	 * Add one description.
	 *
	 * @param pDescription
	 *     The description to add.
	 */
	@Override
	public void addDescription(final String pDescription) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	/**
	 * Remove one description.
	 *
	 * @param pDescription
	 *     The description to remove.
	 */
	@Override
	public void removeDescription(final String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	/**
	 * Remove all descriptions.
	 */
	@Override
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * @return the description list
	 */
	@Override
	public Collection<String> getDescription() {
		final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		final Collection<String> values = new HashSet<>(literals.size());
		for (final Element literal: literals) {
			// non-literal values are skipped
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * @return one description, or <code>null</code> if there is none
	 */
	@Override
	public String getOneDescription() {
		final Collection<String> all = getDescription();
		return all.isEmpty() ? null : all.iterator().next();
	}

	/**
	 * @return <code>true</code> if there is at least one description
	 */
	@Override
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Check the description synthetically.
	 */
	@Override
	public boolean isDescriptionValid() {
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (final Element value: values) {
			if (!value.isLiteral()) {
				// not a literal value
				result = false;
			} else if (!value.asLiteral().hasDatatype()) {
				// no datatype
				result = false;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				// wrong datatype name
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				// wrong lexical
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Check the description.
	 */
	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (final Element value: values) {
			if (!value.isLiteral()) {
				// not a literal value
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					// no datatype
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					// wrong datatype name
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					// wrong lexical
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Set the one onContentHolder.
	 *
	 * @param pOnContentHolder
	 *     The new one onContentHolder.
	 */
	@Override
	public void setOnContentHolder(final ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	/**
	 * Set the all onContentHolders.
	 *
	 * @param pOnContentHolder
	 *     The new onContentHolders.
	 */
	@Override
	public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (ContentHolder contentholder: pOnContentHolder) {
			addOnContentHolder(contentholder);
		}
	}

	/**
	 * Add one onContentHolder.
	 *
	 * @param pOnContentHolder
	 *     The onContentHolder to add.
	 */
	@Override
	public void addOnContentHolder(final ContentHolder pOnContentHolder) {
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	/**
	 * Remove one onContentHolder.
	 *
	 * @param pOnContentHolder
	 *     The onContentHolder to remove.
	 */
	@Override
	public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	/**
	 * Remove all onContentHolders.
	 */
	@Override
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * @return the onContentHolder list
	 */
	@Override
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * @return one onContentHolder, or <code>null</code> if there is none
	 */
	@Override
	public ContentHolder getOneOnContentHolder() {
		final Collection<ContentHolder> all = getOnContentHolder();
		return all.isEmpty() ? null : all.iterator().next();
	}

	/**
	 * @return <code>true</code> if there is at least one onContentHolder
	 */
	@Override
	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Check the onContentHolder synthetically.
	 */
	@Override
	public boolean isOnContentHolderValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (final Element value: values) {
			try {
				final RdfBean bean = getSpace().get(value);
				if (bean != null) {
					result = ContentHolder.class.isAssignableFrom(bean.getClass());
				} else {
					// bad range
					result = false;
				}
			} catch (final Exception ex) {
				// unprocessable
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Check the onContentHolder.
	 */
	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (final Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean bean = getSpace().get(value);
				if (bean != null) {
					if (!ContentHolder.class.isAssignableFrom(bean.getClass())) {
						// bad range
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
					}
				} else {
					// unprocessable
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				}
			} catch (final Exception ex) {
				// unprocessable
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Set the one applyToAllRenderers.
	 *
	 * @param pApplyToAllRenderers
	 *     The new one applyToAllRenderers.
	 */
	@Override
	public void setApplyToAllRenderers(final Boolean pApplyToAllRenderers) {
		// Replacing before adding means the flag keeps a single value. A later read returns the
		// new flag and not the old one.
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
	}

	/**
	 * @return applyToAllRenderers, or <code>null</code> if there is none
	 */
	@Override
	public Boolean getApplyToAllRenderers() {
		// This returns null when the flag was never set, so callers must not unbox the result
		// without first checking for null.
		final Element element = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return (element == null) ?
			null :
			(Boolean) getDtMappings().toJava(element.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * Remove the applyToAllRenderers.
	 */
	@Override
	public void removeApplyToAllRenderers() {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}

	/**
	 * @return <code>true</code> if there is at least one applyToAllRenderers
	 */
	@Override
	public boolean hasApplyToAllRenderers() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}

	/**
	 * Check the applyToAllRenderers synthetically.
	 */
	@Override
	public boolean isApplyToAllRenderersValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for (final Element value: values) {
			if (!value.isLiteral()) {
				// not a literal value
				result = false;
			} else if (!value.asLiteral().hasDatatype()) {
				// no datatype
				result = false;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				// wrong datatype name
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				// wrong lexical
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Check the applyToAllRenderers.
	 */
	@Override
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for (final Element value: values) {
			if (!value.isLiteral()) {
				// not a literal value
				reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					// no datatype
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					// wrong datatype name
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					// wrong lexical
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
	 * The restricted properties.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
		R2bHelper.P_UI_ON_COMPONENT,
		R2bHelper.P_VAR_USING,
		R2bHelper.P_VAR_ON_CONTENT_HOLDER
	);

	/**
	 * Get the restricted properties.
	 *
	 * @return restricted properties
	 */
	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Check the instance.
	 */
	@Override
	public boolean isValid() {
		// Checks are ANDed with short-circuit evaluation, so the checks after the first failing
		// property do not run. Use getValidity when every failing property is needed.
		return isOnComponentValid()
			&& isIconValid()
			&& isUsingValid()
			&& isIgnoreInExecutionValid()
			&& isLabelValid()
			&& isDescriptionValid()
			&& isOnContentHolderValid()
			&& isApplyToAllRenderersValid();
	}

	/**
	 * Check the instance.
	 */
	public Validity getValidity() {
		// Every property is checked in full and all reasons are merged, so one invalid property
		// does not hide problems in the others.
		final Validity validity = new Validity();
		for (InvalidityReason reason: getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason: getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason: getUsingInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason: getIgnoreInExecutionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason: getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason: getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason: getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason: getApplyToAllRenderersInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}

}
