/*
 * Maps a hover-retrieval function bean onto triples in an RDF model, with the bean's identity as
 * the subject of every triple it reads or writes. Each property (read-only flag, label, content,
 * icon, target component, target content holder) has the same set of operations. Setters first
 * remove the property's triples and then add new ones, while add methods append. Getters read the
 * stored values and convert literals to Java through the datatype mappings. For each property an
 * isXValid method stops at the first bad value, a getXInvalidityReasons method collects a reason
 * for every bad value, and isValid and getValidity combine the six checks.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
import com.fenterix.sw.tools.r2b.HasValueViolation;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The implementation of the {@link GetHover} interface.
 * 
 * The 'Content' property expects its value to be of type 'ContentDescription'.
 * The 'On component' property expects its value to be of type
 * 'com.fenterix.pfui.beans.ui.Component'. The 'On content holder' property expects
 * its value to be of type 'ContentHolder'.
 * 
 */
public class GetHoverImpl extends AbstractRdfBean implements GetHover {

	/**
	 * Fixed, unmodifiable set of the five class URIs this bean reports through getAssociatedTypes.
	 * The same instance is returned on every call, so callers cannot change it.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<URIRef>(
					Arrays.asList(R2bHelper.C_AZC_GET_HOVER,
							R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
							R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
							R2bHelper.C_VAR_FUNCTION,
							R2bHelper.C_VAR_CONTENT_HOLDER)));

	/**
	 * The single type reported by getOneAssociatedType, chosen from ASSOCIATED_TYPES as the
	 * hover-specific class.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_HOVER;

	/**
	 * Creates a new instance.
	 * 
	 * @param pBeanSpace
	 *            The current RdfBean Space.
	 * @param pIdentity
	 *            The identity for this instance.
	 */
	public GetHoverImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Creates a new instance.
	 * 
	 * @param pBeanSpace
	 *            The current RdfBean Space.
	 */
	public GetHoverImpl(final RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	@Override
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	@Override
	public void setReadOnly(final Boolean pReadOnly) {
		// Removing every existing read-only triple before adding means the property ends up with
		// exactly one boolean literal, even if several values were stored before.
		removeTriples(R2bHelper.P_VAR_READ_ONLY);

		getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly,
				XSD.BOOLEAN));
	}

	@Override
	public Boolean getReadOnly() {
		final Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		// Yields null when no read-only triple exists. Otherwise the literal's lexical value is
		// converted as xsd:boolean through the datatype mappings.
		return aux == null ? null : (Boolean) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeReadOnly() {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	@Override
	public boolean hasReadOnly() {
		// Tests only that some triple with this subject and predicate exists. It can be true even
		// when the stored value would fail isReadOnlyValid.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}

	@Override
	public boolean isReadOnlyValid() {

		final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);

		boolean result = true;

		// Each value must pass four checks in order: it is a literal, it has a datatype, the
		// datatype is xsd:boolean, and the mappings accept the lexical form. For example, a plain
		// "true" with no datatype fails the second check, and "true"^^xsd:string fails the third.
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {

				if (!value.asLiteral().hasDatatype()) {
					result = false;
				} else {
					if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
						result = false;
					} else {
						if (!getDtMappings().isValid(value.asLiteral())) {
							result = false;
						}
					}
				}

			}
			// Stops at the first failing value. When there are no values the loop never runs and
			// the result stays true, so an absent property counts as valid.
			if (!result) {
				break;
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {

		// Unlike isReadOnlyValid, this method records a reason for every failing value instead of
		// stopping at the first one.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);

		final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);

		// Each value is checked independently and every failure is collected.

		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {

				// Stays null only when all three literal checks pass. A non-null value names the
				// first check that failed, so each value yields at most one reason.
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}

				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN,
							type));
				}

			}
		}

		return reasons;
	}

	@Override
	public void setLabel(final String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);

		// Same replace-then-add pattern as setReadOnly, storing the string as an xsd:string typed
		// literal.
		getModel().add(
				newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	@Override
	public String getLabel() {
		final Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux == null ? null : (String) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.STRING);
	}

	@Override
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	@Override
	public boolean hasLabel() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	@Override
	public boolean isLabelValid() {

		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);

		boolean result = true;

		// Same four-step literal check as for read-only, but against xsd:string. For example,
		// "5"^^xsd:int fails the datatype comparison and makes the label invalid.
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {

				if (!value.asLiteral().hasDatatype()) {
					result = false;
				} else {
					if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
						result = false;
					} else {
						if (!getDtMappings().isValid(value.asLiteral())) {
							result = false;
						}
					}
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

		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);

		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);

		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
						value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {

				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}

				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
				}

			}
		}

		return reasons;
	}

	@Override
	public void setContent(final ContentDescription pContent) {
		removeTriples(R2bHelper.P_VAR_CONTENT);

		// The single-value setter leaves exactly one content triple, because removeTriples has
		// just cleared all earlier ones.
		getModel().add(
				newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	@Override
	public void setContent(final Collection<ContentDescription> pContent) {
		// Clears every existing content value and then appends each element. An empty collection
		// leaves the property with no values, and a null collection throws NullPointerException in
		// the for-each loop.
		removeContent();

		for (final ContentDescription aux : pContent) {
			addContent(aux);
		}
	}

	@Override
	public void addContent(final ContentDescription pContent) {
		// Appends a value without removing any existing ones, so the property can hold several
		// content descriptions.
		getModel().add(
				newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	@Override
	public void removeContent(final ContentDescription pContent) {
		removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}

	@Override
	public void removeContent() {
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}

	@Override
	public Collection<ContentDescription> getContent() {
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}

	@Override
	public ContentDescription getOneContent() {
		final Collection<ContentDescription> all = getContent();
		// Returns null when there is no content. Otherwise it returns whichever element the
		// collection's iterator yields first.
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasContent() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
	}

	@Override
	public boolean isContentValid() {

		final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);

		boolean result = true;

		for (final Element value : values) {
			try {

				// Each value is resolved to a bean in the bean space. A null result or any
				// exception during lookup counts as a failure, in the same way as a bean that is
				// not a ContentDescription.
				final RdfBean aux = getSpace().get(value);

				if (aux != null) {
					result = ContentDescription.class.isAssignableFrom(aux
							.getClass());
				} else {
					result = false;
				}

			} catch (final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}

		if (result) {

			// Runs only after every value passed the range check. Each value must then equal the
			// fixed individual R2bHelper.I_VAR_IMAGE_DOC_DESCRIPTION. For example, one content
			// value equal to that individual passes, while any second, different value makes the
			// result false.
			individual_checks: for (final Element value : values) {
				result = value
						.equals(R2bHelper.I_VAR_IMAGE_DOC_DESCRIPTION);
				if (!result) {
					break individual_checks;
				}
			}

		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getContentInvalidityReasons() {

		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);

		final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);

		for (final Element value : values) {
			// The value's rdf types are read before the try block so that every range violation
			// can report them, including the one raised when the lookup throws.
			final Collection<Element> types = getModel().getTypes(value);
			try {

				final RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_CONTENT, value,
								ContentDescription.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_CONTENT, value,
							ContentDescription.class, types));
				}

			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_CONTENT, value,
						ContentDescription.class, types));
			}
		}

		// This pass runs independently of the range check above. It adds one HasValueViolation for
		// each value that does not equal the individual returned by getHelper().matchIndividual
		// for the image description.
		for (final Element value : values) {
			if (!value
					.equals(getHelper()
							.matchIndividual(
									R2bHelper.I_VAR_IMAGE_DOC_DESCRIPTION))) {
				reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value,
						R2bHelper.I_VAR_IMAGE_DOC_DESCRIPTION));
			}
		}

		return reasons;
	}

	@Override
	public void setIcon(final String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);

		getModel().add(
				newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	@Override
	public void setIcon(final Collection<String> pIcon) {
		removeIcon();

		for (final String aux : pIcon) {
			addIcon(aux);
		}
	}

	@Override
	public void addIcon(final String pIcon) {
		getModel().add(
				newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	@Override
	public void removeIcon(final String pIcon) {
		// Passes xsd:string, so only the icon literal with this exact lexical value and that
		// datatype is removed. Other icon values stay.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	@Override
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	@Override
	public Collection<String> getIcon() {
		// Values that are not literals are skipped silently rather than reported. Use
		// getIconInvalidityReasons to find them.
		final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);

		// Values are collected into a HashSet, so icons that convert to equal strings collapse
		// into one entry. For the same reason, getOneIcon returns an element in no defined order.
		final Collection<String> values = new HashSet<String>(
				literals.size());

		for (final Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}
		}

		return values;
	}

	@Override
	public String getOneIcon() {
		final Collection<String> all = getIcon();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasIcon() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	@Override
	public boolean isIconValid() {

		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);

		boolean result = true;

		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {

				if (!value.asLiteral().hasDatatype()) {
					result = false;
				} else {
					if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
						result = false;
					} else {
						if (!getDtMappings().isValid(value.asLiteral())) {
							result = false;
						}
					}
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

		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);

		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);

		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
						value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {

				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}

				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
				}

			}
		}

		return reasons;
	}

	@Override
	public void setOnComponent(final Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);

		getModel().add(
				newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	@Override
	public void setOnComponent(final Collection<Component> pOnComponent) {
		removeOnComponent();

		for (final Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	@Override
	public void addOnComponent(final Component pOnComponent) {
		getModel().add(
				newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	@Override
	public void removeOnComponent(final Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	@Override
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<Component> getOnComponent() {
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Component getOneOnComponent() {
		final Collection<Component> all = getOnComponent();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnComponent() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_UI_ON_COMPONENT));
	}

	@Override
	public boolean isOnComponentValid() {

		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);

		boolean result = true;

		// Range check: each value must resolve to a bean whose class is a Component. A null bean
		// or an exception during lookup fails the value.
		for (final Element value : values) {
			try {

				final RdfBean aux = getSpace().get(value);

				if (aux != null) {
					result = Component.class
							.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}

			} catch (final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}

		// The restriction that all values come from HoverComponent is checked only after every
		// value passed the range check. Each value is looked up again as the hover-component
		// class, and the result must be a HoverComponent instance.
		if (result) {

			// allValuesFrom checks on class 'com.fenterix.ui.zul.beans.components.api.HoverComponent'
			for (final Element value : values) {
				// Any value that does not resolve to a HoverComponent makes this method return false,
				// as a single check over all values.
				if (!(getSpace().get(value,
						R2bHelper.C_AZC_HOVER_COMPONENT) instanceof HoverComponent)) {
					result = false;
					break;
				}
			}

		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {

		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);

		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);

		// This flag is used only for the all-values-from check below. Range failures are recorded
		// directly as individual reasons.
		boolean result = true;

		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {

				final RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_ON_COMPONENT, value,
								Component.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_ON_COMPONENT, value,
							Component.class, types));
				}

			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_ON_COMPONENT, value,
						Component.class, types));
			}
		}

		// allValuesFrom checks on class 'com.fenterix.ui.zul.beans.components.api.HoverComponent'
		for (final Element value : values) {
			// Unlike in isOnComponentValid, this loop runs even after range violations. It adds at
			// most one AllValuesFromViolation for the whole property, and that violation names no
			// particular value.
			if (!(getSpace().get(value, R2bHelper.C_AZC_HOVER_COMPONENT) instanceof HoverComponent)) {
				result = false;
				break;
			}
		}
		if (!result) {
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, HoverComponent.class));
		}

		return reasons;
	}

	@Override
	public void setOnContentHolder(final ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

		getModel().add(
				newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						pOnContentHolder));
	}

	@Override
	public void setOnContentHolder(
			final Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();

		for (final ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	@Override
	public void addOnContentHolder(final ContentHolder pOnContentHolder) {
		getModel().add(
				newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						pOnContentHolder));
	}

	@Override
	public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	@Override
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class,
				R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public ContentHolder getOneOnContentHolder() {
		final Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnContentHolder() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	@Override
	public boolean isOnContentHolderValid() {

		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

		boolean result = true;

		// Only the range check against ContentHolder applies here. This property has no has-value
		// or all-values-from step.
		for (final Element value : values) {
			try {

				final RdfBean aux = getSpace().get(value);

				if (aux != null) {
					result = ContentHolder.class
							.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}

			} catch (final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {

		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);

		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {

				final RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
								ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
							ContentHolder.class, types));
				}

			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
						ContentHolder.class, types));
			}
		}

		return reasons;
	}

	/**
	 * The three object-valued properties (target component, content, target content holder),
	 * handed to the base class through getRestrictedProperties.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays
			.asList(R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT,
					R2bHelper.P_VAR_ON_CONTENT_HOLDER);

	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	@Override
	public boolean isValid() {

		// Evaluated from left to right and stops at the first invalid property. For example, an
		// invalid label means the content, icon and target checks never run.
		return isReadOnlyValid() && isLabelValid() && isContentValid()
				&& isIconValid() && isOnComponentValid()
				&& isOnContentHolderValid();
	}

	@Override
	public Validity getValidity() {

		// Unlike isValid, this method runs all six reason collectors in full and merges every
		// reason into one Validity object.
		final Validity validity = new Validity();

		for (final InvalidityReason reason : getReadOnlyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}

		for (final InvalidityReason reason : getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}

		for (final InvalidityReason reason : getContentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}

		for (final InvalidityReason reason : getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}

		for (final InvalidityReason reason : getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}

		for (final InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}

		return validity;
	}

}
