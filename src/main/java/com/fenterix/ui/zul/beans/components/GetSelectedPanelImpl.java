/*
 * Maps one RDF resource, identified by its identity element within a bean space, onto typed Java
 * accessors for six properties: a read-only flag, a label, content, icons, on-component and
 * on-content-holder. Setters, adders and removers edit triples in the shared model directly, and
 * getters read them back, so the model is the only store these methods touch. Each property has a
 * boolean check that stops at its first bad value and a reasons method that reports every problem;
 * isValid and getValidity combine these across all six properties. Content and on-component get
 * checks beyond type: content must be one specific individual, and on-component values must
 * resolve as TabBox beans.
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

public class GetSelectedPanelImpl extends AbstractRdfBean implements GetSelectedPanel {

	/**
	 * Binds the bean to an existing identity element in the given space.
	 */
	public GetSelectedPanelImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Passes only the space, leaving the choice of identity to the superclass constructor.
	 */
	public GetSelectedPanelImpl(final RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * RDF classes reported by getAssociatedTypes; wrapped as unmodifiable so callers cannot change
	 * this shared static set.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<>(Arrays.asList(
				R2bHelper.C_CZC_GET_SELECTED_PANEL,
				R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
				R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
				R2bHelper.C_VAR_FUNCTION,
				R2bHelper.C_VAR_CONTENT_HOLDER)));
	@Override
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	/**
	 * The single type reported when just one is wanted; it is the get-selected-panel class, also a
	 * member of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_SELECTED_PANEL;
	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/*
	 * property has one
	*/
	@Override
	public void setReadOnly(final Boolean pReadOnly) {
		// Removing first keeps this single-valued property at one triple; without it, a second
		// call would leave two values and getReadOnly would see only one of them.
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
	}

	@Override
	public Boolean getReadOnly() {
		final Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);

		// Null when no triple exists; otherwise the literal's lexical value is converted to a Java
		// Boolean through the datatype mappings for xsd:boolean.
		return (aux == null) ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeReadOnly() {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	@Override
	public boolean hasReadOnly() {
		// Matches any triple with this subject and predicate, whatever its object or validity.
		return ( getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY)) );
	}

	@Override
	public boolean isReadOnlyValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;

		// A value fails if it is not a literal, has no datatype, has a datatype other than
		// xsd:boolean, or has a lexical form the mappings reject; an empty collection leaves
		// result true.
		for (final Element value : values) {
			if (!value.isLiteral())
				result = false;
			else if (!(value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
				result = false;
			// Stops at the first failing value, since one failure decides the outcome.
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		// Unlike isReadOnlyValid this does not stop early, so every bad value gets its own reason.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		for (final Element value : values) {
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value,XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType aux = null;
				// Checks run in order and only the first failure is reported, so a literal typed
				// xsd:int yields WRONG_TYPE without its lexical form being checked.
				if (!value.asLiteral().hasDatatype())
					aux = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					aux = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					aux = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				// A null aux means all three checks passed and the value adds no reason.
				if (aux != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, aux));
			}
		}
		return reasons;
	}

	/*
	 * property has one
	*/
	@Override
	public void setLabel(final String pLabel) {
		// Same replace-then-add pattern as setReadOnly, here with xsd:string literals.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	@Override
	public String getLabel() {
		final Element aux = getValue(R2bHelper.P_VAR_LABEL);

		// Returns null when no label triple exists; otherwise converts via the xsd:string mapping.
		return (aux == null) ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	@Override
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	@Override
	public boolean hasLabel() {
		return ( getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL)) );
	}

	@Override
	public boolean isLabelValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;

		// Same per-value rules as isReadOnlyValid, with xsd:string as the required datatype.
		for (final Element value : values) {
			if (!value.isLiteral())
				result = false;
			else if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
				result = false;
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (final Element value : values) {
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value,XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType aux = null;
				// First failing check wins, as for the read-only reasons: NO_TYPE, then
				// WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION.
				if (!value.asLiteral().hasDatatype())
					aux = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
					aux = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					aux = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (aux != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, aux));
			}
		}
		return reasons;
	}

	/*
	 * property has multiple
	*/
	@Override
	public void setContent(final ContentDescription pContent) {
		// Although content can hold several values, this overload clears them all and leaves
		// exactly one.
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	@Override
	public void setContent(final Collection<ContentDescription> pContent) {
		// Clears first and then adds each element, so an empty collection leaves no content at
		// all.
		removeContent();
		for (final ContentDescription aux : pContent) addContent(aux);
	}

	@Override
	public void addContent(final ContentDescription pContent) {
		// Appends a triple without removing existing ones; this is how content grows beyond one
		// value.
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	@Override
	public void removeContent(final ContentDescription pContent) {
		// Removes only the triple pointing to this bean, leaving other content values in place.
		removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}

	@Override
	public void removeContent() {
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}

	@Override
	public Collection<ContentDescription> getContent() {
		// Returns the values as ContentDescription beans resolved through the space.
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}

	@Override
	public ContentDescription getOneContent() {
		final Collection<ContentDescription> all = getContent();

		// Takes the first element in the collection's iteration order, so with several values the
		// choice follows that order; null when there are none.
		return all.isEmpty() ? null : all.iterator().next();
	}

	@Override
	public boolean hasContent() {
		return ( getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT)) );
	}

	@Override
	public boolean isContentValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		// First pass: each value must resolve in the space to a bean whose class is
		// ContentDescription or a subtype; a null bean or any thrown exception counts as a
		// failure.
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) result = ContentDescription.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (final Exception ex) {
				result = false;
			}
			if (!result) break;
		}
//		insure only the specified values
		if (result) for (final Element value : values) {
			// Second pass runs only if every type check passed: each value must equal the
			// tab-panel-description individual, so any other content value makes the property
			// invalid.
			result = value.equals(R2bHelper.I_CZC_TAB_PANEL_DESCRIPTION);
			if (  !result  ) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getContentInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		// Collects one range violation per value that is not a ContentDescription bean, plus one
		// HasValueViolation per value not equal to the individual that getHelper().matchIndividual
		// returns for the tab-panel description; both loops visit every value.
		final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		for (final Element value : values) {
			// Types are read before the lookup so every violation can report the value's RDF
			// types, even when the lookup throws.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null)	{
					if (!ContentDescription.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
			} catch (final Exception ex) {
				// A failed lookup is reported with the same range violation as a missing or
				// wrongly typed bean.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
			}
		}
//		insure only the specified values
		for (final Element value : values)
			if (!value.equals(getHelper().matchIndividual(R2bHelper.I_CZC_TAB_PANEL_DESCRIPTION)))
				reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_CZC_TAB_PANEL_DESCRIPTION));

		return reasons;
	}

	/*
	 * property has multiple
	*/
	@Override
	public void setIcon(final String pIcon) {
		// Replaces all icons with a single one, like the single-value setContent.
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	@Override
	public void setIcon(final Collection<String> pIcon) {
		// Clears first, then adds each string as an xsd:string literal; an empty collection
		// removes every icon.
		removeIcon();
		for (final String aux : pIcon) addIcon(aux);
	}

	@Override
	public void addIcon(final String pIcon) {
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	@Override
	public void removeIcon(final String pIcon) {
		// Passes the datatype so only the literal with this lexical value and xsd:string type is
		// removed.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	@Override
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	@Override
	public Collection<String> getIcon() {
		// Values that are not literals are skipped silently rather than reported.
		final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		// Collected into a HashSet sized from the raw count, so duplicate strings collapse into
		// one entry.
		final Collection<String> values = new HashSet<String>(literals.size());
		for (final Element literal : literals)
			if (literal.isLiteral())
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}

	@Override
	public String getOneIcon() {
		final Collection<String> all = getIcon();

		// Because getIcon returns a HashSet, which icon comes first is not defined when several
		// exist.
		return all.isEmpty() ? null : all.iterator().next();
	}

	@Override
	public boolean hasIcon() {
		return ( getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON)) );
	}

	@Override
	public boolean isIconValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;

		// Same literal and xsd:string checks as isLabelValid, applied to every icon.
		for (final Element value : values) {
			if (!value.isLiteral())
				result = false;
			else if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
				result = false;
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (final Element value : values) {
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value,XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType aux = null;
				if (!value.asLiteral().hasDatatype())
					aux = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
					aux = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					aux = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (aux != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, aux));
			}
		}
		return reasons;
	}

	/*
	 * property has multiple
	*/
	@Override
	public void setOnComponent(final Component pOnComponent) {
		// Clears every on-component value before adding the new one.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	@Override
	public void setOnComponent(final Collection<Component> pOnComponent) {
		removeOnComponent();
		// Clears first, then adds each component in turn.
		for (final Component aux : pOnComponent) addOnComponent(aux);
	}

	@Override
	public void addOnComponent(final Component pOnComponent) {
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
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
		// Returns the values as Component beans resolved through the space.
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Component getOneOnComponent() {
		final Collection<Component> all = getOnComponent();

		return all.isEmpty() ? null : all.iterator().next();
	}

	@Override
	public boolean hasOnComponent() {
		return ( getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT)) );
	}

	@Override
	public boolean isOnComponentValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		// Type pass: each value must resolve to a bean assignable to Component; a missing bean or
		// an exception fails it.
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) result = Component.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (final Exception ex) {
				result = false;
			}
			if (!result) break;
		}
//		insure only TabBox values
		if (result) for (final Element value : values)
					if (!(getSpace().get(value, R2bHelper.C_CZC_TAB_BOX) instanceof TabBox)) {
						// Reached when the space, asked for the value as a tab-box bean, returns
						// something that is not a TabBox, including null; one such value fails the
						// whole property.
						result = false;
						break;
					}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		// Tracks only the TabBox pass, because that restriction yields a single
		// AllValuesFromViolation for the property rather than one reason per value.
		boolean result = true;
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null)	{
					if (!Component.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
//		insure only TabBox values
		for (final Element value : values)
			if (!(getSpace().get(value, R2bHelper.C_CZC_TAB_BOX) instanceof TabBox)) {
				result = false;
				break;
			}
		// At most one AllValuesFromViolation is added, however many values fail the TabBox check.
		if (!result)
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, TabBox.class));

		return reasons;
	}

	/*
	 * property has multiple
	*/
	@Override
	public void setOnContentHolder(final ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	@Override
	public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (final ContentHolder aux : pOnContentHolder) addOnContentHolder(aux);
	}

	@Override
	public void addOnContentHolder(final ContentHolder pOnContentHolder) {
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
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
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public ContentHolder getOneOnContentHolder() {
		final Collection<ContentHolder> all = getOnContentHolder();

		return all.isEmpty() ? null : all.iterator().next();
	}

	@Override
	public boolean hasOnContentHolder() {
		return ( getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER)) );
	}

	@Override
	public boolean isOnContentHolderValid() {
		// Checks only that each value resolves to a ContentHolder bean; no value restriction
		// follows, unlike content and on-component.
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) result = ContentHolder.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (final Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (final Element value : values) {
			// Types are gathered first so each range violation can carry them, as for content.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null)	{
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Returned by getRestrictedProperties; it lists exactly the three properties whose values are
	 * beans rather than literals.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
			R2bHelper.P_UI_ON_COMPONENT,
			R2bHelper.P_VAR_CONTENT,
			R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	@Override
	protected Collection<URIRef> getRestrictedProperties() {return RESTRICTED_PROPERTIES;}

	@Override
	public boolean isValid() {
		// Short-circuits in the order read-only, label, content, icon, on-component,
		// on-content-holder, so later checks are skipped once one fails.
		return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid() ;
	}

	@Override
	public Validity getValidity() {
		// Every reasons method runs regardless of earlier results, so the Validity gathers all
		// problems across the six properties.
		final Validity validity = new Validity();

		for (final InvalidityReason reason : getReadOnlyInvalidityReasons()) validity.addInvalidityReason(reason);
		for (final InvalidityReason reason : getLabelInvalidityReasons()) validity.addInvalidityReason(reason);
		for (final InvalidityReason reason : getContentInvalidityReasons()) validity.addInvalidityReason(reason);
		for (final InvalidityReason reason : getIconInvalidityReasons()) validity.addInvalidityReason(reason);
		for (final InvalidityReason reason : getOnComponentInvalidityReasons()) validity.addInvalidityReason(reason);
		for (final InvalidityReason reason : getOnContentHolderInvalidityReasons()) validity.addInvalidityReason(reason);

		return validity;
	}

}
