/*
 * Exposes one RDF resource as a Java bean: each property is stored as triples whose subject is the
 * bean's identity in the shared model, with set, get, remove and has methods, plus add for the
 * four multi-valued properties. The single-value setters first drop every existing triple for the
 * predicate and then add the new one, so only the new value remains. Read-only, label and icon are
 * literal properties checked against XSD datatypes through the datatype mappings. Content,
 * on-component and on-content-holder are bean references checked by resolving them in the bean
 * space. isValid and getValidity combine the six per-property checks.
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

public class IsVisibleImpl extends AbstractRdfBean implements IsVisible {

	/**
	 * Seven class URIs this bean reports as its types, wrapped unmodifiable so callers of
	 * getAssociatedTypes cannot alter the shared static set.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES;

	static {

		ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
				R2bHelper.C_AZC_IS_VISIBLE, R2bHelper.C_VAR_CONDITION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
				R2bHelper.C_VAR_CONTENT_HOLDER, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_FUNCTION,
				R2bHelper.C_UI_COMPONENT_BASED_CONDITION })));

	}

	/**
	 * The one type returned when a single representative type is asked for; it is also a member of
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_IS_VISIBLE;

	/**
	 * Binds the bean to the resource pIdentity inside pBeanSpace; the has methods below use
	 * getIdentity as the triple subject.
	 */
	public IsVisibleImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {

		super(pBeanSpace, pIdentity);

	}

	public IsVisibleImpl(final RdfBeanSpace pBeanSpace) {

		super(pBeanSpace);

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public Set<URIRef> getAssociatedTypes() {

		return ASSOCIATED_TYPES;

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public URIRef getOneAssociatedType() {

		return ONE_ASSOCIATED_TYPE;

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public void setReadOnly(final Boolean pReadOnly) {

		// Removing first keeps the property single-valued: with true stored, setReadOnly(false)
		// leaves only the false literal, not both.
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN) });

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public Boolean getReadOnly() {

		final Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		// A missing value yields null rather than false; a present literal's lexical form is
		// converted to a Boolean by the datatype mappings for xsd:boolean.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public void removeReadOnly() {

		removeTriples(R2bHelper.P_VAR_READ_ONLY);

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public boolean hasReadOnly() {

		// True as soon as any triple with this predicate exists, whether or not its value would
		// pass isReadOnlyValid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public boolean isReadOnlyValid() {

		final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		// Starts true, so a property with no values counts as valid; the loop stops at the first
		// value that is not an xsd:boolean literal with a lexical form the mappings accept.
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
						|| !getDtMappings().isValid(value.asLiteral())) {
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
	 * {@inheritDoc}
	 *
	 */
	@Override
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {

		// Collects one reason per bad value instead of stopping at the first; the capacity of 3 is
		// only an initial size.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				// The checks run in order and the first failure picks the type: an untyped literal
				// gives NO_TYPE, one typed xsd:string gives WRONG_TYPE, and only an xsd:boolean
				// literal whose form the mappings reject gives WRONG_LEXICAL_REPRESENTATION.
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
				}
			}
		}

		return reasons;

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public void setLabel(final String pLabel) {

		// Same replace-then-add pattern as setReadOnly, storing the label as an xsd:string
		// literal.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING) });

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public String getLabel() {

		final Element aux = getValue(R2bHelper.P_VAR_LABEL);
		// Null when no label triple exists; otherwise the literal is converted through the
		// xsd:string mapping.
		return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public void removeLabel() {

		removeTriples(R2bHelper.P_VAR_LABEL);

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public boolean hasLabel() {

		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public boolean isLabelValid() {

		// Same rule as isReadOnlyValid, with xsd:string as the required datatype; no values means
		// valid.
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
						|| !getDtMappings().isValid(value.asLiteral())) {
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
	 * {@inheritDoc}
	 *
	 */
	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {

		// Mirrors getReadOnlyInvalidityReasons, classifying each bad label value with xsd:string
		// as the expected datatype.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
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

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public void setContent(final ContentDescription pContent) {

		removeTriples(R2bHelper.P_VAR_CONTENT);
		// The single-value form drops all earlier content references before linking pContent.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT, pContent) });

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public void setContent(final Collection<ContentDescription> pContent) {

		// Clears first, then adds each element, so an empty collection just removes all content.
		removeContent();
		for (final ContentDescription aux : pContent) {
			addContent(aux);
		}

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public void addContent(final ContentDescription pContent) {

		// Adds without removing anything, which is how content comes to hold several references.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT, pContent) });

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public void removeContent(final ContentDescription pContent) {

		// Removes only the triple pointing at pContent; other content references stay.
		removeTriple(R2bHelper.P_VAR_CONTENT, pContent);

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public void removeContent() {

		removeTriples(R2bHelper.P_VAR_CONTENT);

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public Collection<ContentDescription> getContent() {

		// Values come back as ContentDescription beans through the superclass lookup by class.
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public ContentDescription getOneContent() {

		final Collection<ContentDescription> all = getContent();
		if (all.isEmpty()) {
			return null;
		} else {
			// Returns whichever element the collection yields first; with several values the
			// choice follows the collection's iteration order.
			return all.iterator().next();
		}
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public boolean hasContent() {

		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public boolean isContentValid() {

		final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		RdfBean aux;
		for (final Element value : values) {
			try {
				// Each value must resolve to a bean in the space; a null result, any exception
				// during resolution, or a bean that is not a ContentDescription makes the property
				// invalid and ends the loop.
				aux = getSpace().get(value);
				if (aux != null) {
					result = ContentDescription.class.isAssignableFrom(aux.getClass());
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

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public Collection<InvalidityReason> getContentInvalidityReasons() {

		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		RdfBean aux;
		Collection<Element> types;
		for (final Element value : values) {
			// Types are read before resolution so every reason can report the value's RDF types,
			// even when resolving it throws.
			types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value,
								ContentDescription.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value,
							ContentDescription.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class,
						types));
			}
		}

		return reasons;

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public void setIcon(final String pIcon) {

		removeTriples(R2bHelper.P_VAR_ICON);
		// Replace-then-add, as for the label.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public void setIcon(final Collection<String> pIcon) {

		removeIcon();
		for (final String aux : pIcon) {
			addIcon(aux);
		}

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public void addIcon(final String pIcon) {

		// Appends another xsd:string icon literal; earlier icons remain.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public void removeIcon(final String pIcon) {

		// Removes only the triple whose literal matches pIcon typed as xsd:string.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public void removeIcon() {

		removeTriples(R2bHelper.P_VAR_ICON);

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public Collection<String> getIcon() {

		final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		// Non-literal values are skipped and the HashSet merges equal strings, so the result can
		// hold fewer entries than there are icon triples.
		final Collection<String> values = new HashSet<String>(literals.size());
		for (final Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}

		return values;

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public String getOneIcon() {

		final Collection<String> all = getIcon();
		if (all.isEmpty()) {
			return null;
		} else {
			// Any element of the HashSet; with two or more icons, which one comes back is not
			// fixed.
			return all.iterator().next();
		}
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public boolean hasIcon() {

		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public boolean isIconValid() {

		// Same rule as isLabelValid, applied to icon values.
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
						|| !getDtMappings().isValid(value.asLiteral())) {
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
	 * {@inheritDoc}
	 *
	 */
	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons() {

		// Same per-value classification as for the label, reported under the icon predicate.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
				}
			}
		}

		return reasons;

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public void setOnComponent(final Component pOnComponent) {

		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		// Replace-then-add, linking exactly one component afterwards.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public void setOnComponent(final Collection<Component> pOnComponent) {

		// Clears all component references, then adds each given component in turn.
		removeOnComponent();
		for (final Component aux : pOnComponent) {
			addOnComponent(aux);
		}

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public void addOnComponent(final Component pOnComponent) {

		getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public void removeOnComponent(final Component pOnComponent) {

		// Removes the link to this component only; other component links stay.
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public void removeOnComponent() {

		removeTriples(R2bHelper.P_UI_ON_COMPONENT);

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public Collection<Component> getOnComponent() {

		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public Component getOneOnComponent() {

		final Collection<Component> all = getOnComponent();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public boolean hasOnComponent() {

		// True if any component link exists, even one that fails validation.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public boolean isOnComponentValid() {

		// Validity takes two passes: first each value must resolve to a Component bean, then every
		// value must resolve as an abstract component.
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		RdfBean aux;
		for (final Element value : values) {
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					// First pass: null, an exception, or a bean that is not a Component ends the
					// loop with false and skips the second pass.
					result = Component.class.isAssignableFrom(aux.getClass());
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
			// any value not resolving to an abstract component makes the property invalid
			for (final Element value : values) {
				// The second pass resolves with the abstract-component class and, unlike the
				// first, catches no exception, so one thrown here reaches the caller; a value that
				// passes the first pass but is not an AbstractComponent under this lookup still
				// makes the result false.
				aux = getSpace().get(value, R2bHelper.C_AZC_ABSTRACT_COMPONENT);
				if (!(aux instanceof AbstractComponent)) {
					result = false;
					break;
				}
			}
		}

		return result;

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {

		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		// Tracks only the second pass below; the first pass records its reasons directly.
		boolean result = true;
		RdfBean aux;
		Collection<Element> types;
		for (final Element value : values) {
			// Types are captured before resolving so each range reason carries them.
			types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value,
								Component.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
							types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		// any value not resolving to an abstract component makes the property invalid
		for (final Element value : values) {
			// Runs even when the first loop already found problems, and without catching
			// exceptions.
			aux = getSpace().get(value, R2bHelper.C_AZC_ABSTRACT_COMPONENT);
			if (!(aux instanceof AbstractComponent)) {
				result = false;
				break;
			}
		}
		// One non-abstract-component value is enough for a single all-values-from reason naming
		// AbstractComponent.
		if (!result) {
			// With three values of which two are not abstract components, this adds a single
			// reason for them, not two.
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, AbstractComponent.class));
		}


		return reasons;

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public void setOnContentHolder(final ContentHolder pOnContentHolder) {

		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		// Replace-then-add for content holders.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {

		// Clears first, then adds each holder; an empty collection removes them all.
		removeOnContentHolder();
		for (final ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public void addOnContentHolder(final ContentHolder pOnContentHolder) {

		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public void removeOnContentHolder(final ContentHolder pOnContentHolder) {

		// Removes the link to this holder only.
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public void removeOnContentHolder() {

		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public Collection<ContentHolder> getOnContentHolder() {

		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public ContentHolder getOneOnContentHolder() {

		final Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) {
			return null;
		} else {
			// The first element in the collection's iteration order, or null above when there are
			// none.
			return all.iterator().next();
		}
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public boolean hasOnContentHolder() {

		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public boolean isOnContentHolderValid() {

		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		RdfBean aux;
		for (final Element value : values) {
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					// Same resolution check as isContentValid, requiring a ContentHolder bean.
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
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

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {

		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		RdfBean aux;
		Collection<Element> types;
		for (final Element value : values) {
			// As for content, types are captured first so each reason carries them.
			types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
								ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
							ContentHolder.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
						ContentHolder.class, types));
			}
		}

		return reasons;

	}

	/**
	 * The two object properties that carry restrictions, handed to the superclass through
	 * getRestrictedProperties; on-component also has the AbstractComponent rule checked above.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays
			.asList(new URIRef[] { R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER });

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	protected Collection<URIRef> getRestrictedProperties() {

		return RESTRICTED_PROPERTIES;

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public boolean isValid() {

		// Short-circuits: the properties are checked in this order and the first invalid one stops
		// evaluation, so later checks, including the on-component resolution, may not run.
		return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid()
				&& isOnContentHolderValid();

	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public Validity getValidity() {

		// Unlike isValid, this gathers every reason from all six properties with no early exit; a
		// fully valid bean yields a Validity with no reasons added.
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
