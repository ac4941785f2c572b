/*
 * Exposes a grid-fetching function as a bean whose state lives entirely as triples in the model,
 * each attached to this bean's identity under one predicate per property. Each of the six
 * properties gets accessors: single-value setters first drop every triple of that predicate and
 * then add one, collection setters clear and then add each item, and add methods append without
 * clearing. Readers convert literals through the datatype mappings, or resolve object values to
 * beans through the bean space. Each property has two kinds of validation, a short-circuiting
 * boolean check and a collector of every violation, and isValid and getValidity combine those
 * across all properties.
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

public class GetGridImpl extends AbstractRdfBean implements GetGrid {

	/**
	 * Every type this bean stands for, returned by getAssociatedTypes; it is wrapped unmodifiable
	 * so callers sharing this static set cannot change it.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES;

	/**
	 * The single type returned by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_GRID;

	static {
		ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
				R2bHelper.C_CZC_GET_GRID,
				R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
				R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
				R2bHelper.C_VAR_FUNCTION,
				R2bHelper.C_VAR_CONTENT_HOLDER
				)));
	}

	/**
	 * Binds the bean to an existing identity node, so the accessors below read and write triples
	 * stored under that node.
	 */
	public GetGridImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Leaves the choice of identity to AbstractRdfBean.
	 */
	public GetGridImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Removing first keeps the property single-valued, so an earlier value never survives beside
	 * the new xsd:boolean literal.
	 */
	public void setReadOnly(final Boolean pReadOnly) {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(new Triple[] {
			newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN)
		});
	}

	/**
	 * Returns null when no read-only triple exists; otherwise the stored literal's value is
	 * converted to a Boolean through the datatype mappings. This path assumes the value is a
	 * literal; isReadOnlyValid reports whether it is.
	 */
	public Boolean getReadOnly() {
		final Element element = getValue(R2bHelper.P_VAR_READ_ONLY);
		if (element == null) return null;
		return (Boolean) getDtMappings().toJava(element.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeReadOnly() {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	/**
	 * Matches on subject and predicate only, so it is true even when the stored value is not a
	 * valid boolean that getReadOnly could convert.
	 */
	public boolean hasReadOnly() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}

	/**
	 * True when every value is a literal typed exactly xsd:boolean whose lexical form the mappings
	 * accept; no value at all also counts as valid, and the loop stops at the first failure.
	 */
	public boolean isReadOnlyValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Yields one violation per bad value instead of stopping at the first. The checks run in order
	 * (no datatype, then wrong datatype, then rejected lexical form) and the first that applies
	 * names the violation, e.g. a literal typed xsd:string is WRONG_TYPE and never reaches the
	 * lexical check.
	 */
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				// Skips the literal checks, which would call asLiteral on a value that is not a
				// literal.
				continue;
			}
			LiteralRangeViolationType type = null;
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
		return reasons;
	}

	/**
	 * Same single-value replace as setReadOnly, but the literal is typed xsd:string.
	 */
	public void setLabel(final String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(new Triple[] {
			newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)
		});
	}

	public String getLabel() {
		final Element element = getValue(R2bHelper.P_VAR_LABEL);
		if (element == null) return null;
		return (String) getDtMappings().toJava(element.asLiteral().getValue(), XSD.STRING);
	}

	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	/**
	 * Same rule as isReadOnlyValid, with xsd:string as the required datatype.
	 */
	public boolean isLabelValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Mirrors getReadOnlyInvalidityReasons, with xsd:string as the expected datatype.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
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
		return reasons;
	}

	/**
	 * Replaces all content values with this one description.
	 */
	public void setContent(final ContentDescription pContent) {
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(new Triple[] {
			newTriple(R2bHelper.P_VAR_CONTENT, pContent)
		});
	}

	/**
	 * Clears first, so an empty collection leaves the bean with no content at all.
	 */
	public void setContent(final Collection<ContentDescription> pContent) {
		removeContent();
		for (final ContentDescription content : pContent) {
			addContent(content);
		}
	}

	/**
	 * Appends without clearing, so the property can hold several descriptions at once.
	 */
	public void addContent(final ContentDescription pContent) {
		getModel().add(new Triple[] {
			newTriple(R2bHelper.P_VAR_CONTENT, pContent)
		});
	}

	public void removeContent(final ContentDescription pContent) {
		removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}

	public void removeContent() {
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}

	public Collection<ContentDescription> getContent() {
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}

	/**
	 * Returns null when no content exists; with several values, the one returned follows the
	 * collection's iteration order, so callers should not rely on which one they get.
	 */
	public ContentDescription getOneContent() {
		final Collection<ContentDescription> all = getContent();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * Checks the stored triples directly, so unlike getContent it does not depend on the values
	 * resolving to beans.
	 */
	public boolean hasContent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
	}

	/**
	 * Two passes. First, every value must resolve in the bean space to a ContentDescription, and a
	 * missing bean or any exception counts as failure. Only then must every value also equal the
	 * abstract grid description individual. An empty property passes both.
	 */
	public boolean isContentValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean bean = getSpace().get(value);
				if (bean != null) {
					result = ContentDescription.class.isAssignableFrom(bean.getClass());
				} else {
					result = false;
				}
			} catch (final Exception ex) {
				/* any exception means something went wrong, e.g. all values from with the wrong type */
				result = false;
			}
			if (!result) break;
		}
		/* if every value in our set does have the correct type, check whether we have the required hasValue values */
		if (result == true) {
			for (final Element value : values) {
				result = value.equals(R2bHelper.I_CZC_ABSTRACT_GRID_DESCRIPTION);
				if (result == false) break;
			}
		}
		return result;
	}

	/**
	 * Unlike isContentValid, both passes always run over all values, so one bad value can yield a
	 * range violation and a has-value violation together.
	 */
	public Collection<InvalidityReason> getContentInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		for (final Element value : values) {
			// Read before the lookup, so each range violation can report the value's model types
			// even when resolving the bean throws.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean bean = getSpace().get(value);
				if (bean != null) {
					if (!ContentDescription.class.isAssignableFrom(bean.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
			}
		}
		for (final Element value : values) {
			if (!value.equals(this.getHelper().matchIndividual(R2bHelper.I_CZC_ABSTRACT_GRID_DESCRIPTION))) {
				reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_CZC_ABSTRACT_GRID_DESCRIPTION));
			}
		}
		return reasons;
	}

	/**
	 * Replaces every icon with this one string literal.
	 */
	public void setIcon(final String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(new Triple[] {
			newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)
		});
	}

	/**
	 * Clears first, then adds each string; an empty collection removes all icons.
	 */
	public void setIcon(final Collection<String> pIcon) {
		removeIcon();
		for (final String icon : pIcon) {
			addIcon(icon);
		}
	}

	public void addIcon(final String pIcon) {
		getModel().add(new Triple[] {
			newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)
		});
	}

	public void removeIcon(final String pIcon) {
		// Removes only the triple whose literal is this string typed xsd:string; other icons stay.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * Non-literal values are skipped, and the result is a set, so two triples with equal strings
	 * yield one entry; the size can therefore be smaller than the number of icon triples.
	 */
	public Collection<String> getIcon() {
		final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		final Collection<String> values = new HashSet<String>(literals.size());
		for (final Element literal : literals) {
			if (!literal.isLiteral()) continue;
			values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}

	/**
	 * Returns null when no icon literal converts; otherwise one icon, in set iteration order.
	 */
	public String getOneIcon() {
		final Collection<String> all = getIcon();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	/**
	 * Same per-literal rule as isLabelValid, applied to each icon value.
	 */
	public boolean isIconValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	public Collection<InvalidityReason> getIconInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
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
		return reasons;
	}

	/**
	 * Replaces all components with this one.
	 */
	public void setOnComponent(final Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(new Triple[] {
			newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)
		});
	}

	/**
	 * Clears, then adds each component; an empty collection leaves no component.
	 */
	public void setOnComponent(final Collection<Component> pOnComponent) {
		removeOnComponent();
		for (final Component component : pOnComponent) {
			addOnComponent(component);
		}
	}

	public void addOnComponent(final Component pOnComponent) {
		getModel().add(new Triple[] {
			newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)
		});
	}

	public void removeOnComponent(final Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	public Collection<Component> getOnComponent() {
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	public Component getOneOnComponent() {
		final Collection<Component> all = getOnComponent();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * The first pass requires each value to resolve to a Component bean, with a missing bean or an
	 * exception counting as failure; the second pass runs only if the first succeeds.
	 */
	public boolean isOnComponentValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean bean = getSpace().get(value);
				if (bean != null) {
					result = Component.class.isAssignableFrom(bean.getClass());
				} else {
					result = false;
				}
			} catch (final Exception ex) {
				/* any exception means something went wrong, e.g. all values from with the wrong type */
				result = false;
			}
			if (!result) break;
		}
		if (result == true) {
			for (final Element value : values) {
				// Passes only when every value resolves to a GridDescendant bean, so any other
				// value in this property makes the whole check fail.
				result = (getSpace().get(value, R2bHelper.C_CZC_GRID_DESCENDANT) instanceof GridDescendant);
				if (result == false) break;
			}
		}
		return result;
	}

	/**
	 * Range violations are reported per value, but the GridDescendant restriction adds at most one
	 * AllValuesFromViolation for the whole property once any value fails it.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		// Starts true, so an empty property adds no all-values violation.
		boolean result = true;
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean bean = getSpace().get(value);
				if (bean != null) {
					if (!Component.class.isAssignableFrom(bean.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		// This lookup sits outside any try block, so an exception from the bean space here reaches
		// the caller instead of becoming a violation.
		for (final Element value : values) {
			result = (getSpace().get(value, R2bHelper.C_CZC_GRID_DESCENDANT) instanceof GridDescendant);
			if (result == false) break;
		}
		if (result == false) {
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, GridDescendant.class));
		}
		return reasons;
	}

	/**
	 * Replaces all content holders with this one.
	 */
	public void setOnContentHolder(final ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(new Triple[] {
			newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)
		});
	}

	/**
	 * Clears, then adds each holder in turn.
	 */
	public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (final ContentHolder holder : pOnContentHolder) {
			addOnContentHolder(holder);
		}
	}

	public void addOnContentHolder(final ContentHolder pOnContentHolder) {
		getModel().add(new Triple[] {
			newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)
		});
	}

	public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public ContentHolder getOneOnContentHolder() {
		final Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Only the range rule applies here: each value must resolve to a ContentHolder bean. No
	 * further restriction is checked, and an empty property is valid.
	 */
	public boolean isOnContentHolderValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean bean = getSpace().get(value);
				if (bean != null) {
					result = ContentHolder.class.isAssignableFrom(bean.getClass());
				} else {
					result = false;
				}
			} catch (final Exception ex) {
				/* any exception means something went wrong, e.g. all values from with the wrong type */
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Adds one range violation per value that is missing from the bean space, resolves to another
	 * type, or makes the lookup throw.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean bean = getSpace().get(value);
				if (bean != null) {
					if (!ContentHolder.class.isAssignableFrom(bean.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * The three properties that hold beans rather than literals, served by
	 * getRestrictedProperties; Arrays.asList makes the list fixed-size.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
		R2bHelper.P_UI_ON_COMPONENT,
		R2bHelper.P_VAR_CONTENT,
		R2bHelper.P_VAR_ON_CONTENT_HOLDER
	);

	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Short-circuits: once one property fails, the checks after it are not run, so for instance a
	 * failing read-only value skips the bean-space lookups of the later checks.
	 */
	public boolean isValid() {
		return isReadOnlyValid()
			&& isLabelValid()
			&& isContentValid()
			&& isIconValid()
			&& isOnComponentValid()
			&& isOnContentHolderValid();
	}

	/**
	 * Runs every collector regardless of earlier failures and merges all their violations into one
	 * fresh Validity, so each property's problems are reported.
	 */
	public Validity getValidity() {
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
