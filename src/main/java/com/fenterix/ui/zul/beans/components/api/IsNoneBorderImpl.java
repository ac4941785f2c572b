/*
 * Maps one resource of a bean space's model onto six Java-typed properties: a read-only flag, a
 * label, content, icons, the components it acts on and the content holders it acts on. Every
 * property is stored as triples whose subject is this bean's identity. Single-value setters delete
 * all triples for the property before adding one, while add methods append, so a property can hold
 * several values. Each property has a boolean check that stops at the first bad value and a reason
 * collector that reports every bad value. isValid and getValidity combine those checks across all
 * six properties.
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

/**
 * Holds no state of its own; every property read or write goes through the model and space that
 * the base class reaches via getModel, getSpace and getDtMappings.
 */
public class IsNoneBorderImpl extends AbstractRdfBean implements IsNoneBorder {
	/**
	 * Creates a new instance of IsNoneBorderImpl
	 *
	 * @param pBeanSpace
	 *                the R2b space where the bean is created.
	 * @param pIdentity
	 *                the identity into the model of the bean.
	 */
	public IsNoneBorderImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
		// Wraps an existing identity, so any triples already in the model for it show up through
		// the getters at once.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Creates a new instance of IsNoneBorderImpl. A blank identity is created.
	 *
	 * @param pBeanSpace
	 *                the R2b space where the bean is created.
	 */
	public IsNoneBorderImpl(final RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * The types of the bean.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] { R2bHelper.C_AZC_IS_NONE_BORDER, R2bHelper.C_VAR_CONDITION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
					R2bHelper.C_VAR_CONTENT_HOLDER, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_UI_COMPONENT_BASED_CONDITION })));

	/**
	 * The main type of the bean.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_IS_NONE_BORDER;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Set<URIRef> getAssociatedTypes() {
		// Returns the same unmodifiable seven-element set on every call, so callers cannot add or
		// remove types through it.
		return ASSOCIATED_TYPES;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public URIRef getOneAssociatedType() {
		// This main type is also one of the seven entries in ASSOCIATED_TYPES.
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setReadOnly(final Boolean pReadOnly) {
		// Removing first keeps this setter single-valued; without it, a second call would leave
		// two read-only triples side by side.
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN) });
	}

	/**
	 * {@inheritDoc}
	 */
	public Boolean getReadOnly() {
		Element aux = this.getValue(R2bHelper.P_VAR_READ_ONLY);
		// Returns null when no triple exists; otherwise the literal's lexical value is converted
		// by the datatype mappings and cast, which assumes the mapping for xsd:boolean yields a
		// Boolean.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeReadOnly() {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean hasReadOnly() {
		// Matches any object, so this is true when at least one triple exists, whether or not its
		// value is valid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isReadOnlyValid() {
		// With no values the loop never runs and the result stays true, so an absent property
		// counts as valid.
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		for (Element value : values) {
			// The checks run in order, from literal, to datatype present, to xsd:boolean, to a
			// lexical form the mappings accept; the first failure ends the loop.
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()) {
				result = false;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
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
	 */
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		// Collects one reason per bad value rather than stopping at the first; an empty property
		// gives an empty set.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		LiteralRangeViolationType type = null;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Reset for each value so a violation found on an earlier value is not reported
				// again for a later, valid one.
				type = null;
				// The else-if chain records only the first failing check; for example, a literal
				// typed xsd:string gets WRONG_TYPE and is never tested for its lexical form.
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
	 */
	public void setLabel(final String pLabel) {
		// Same replace-then-add pattern as setReadOnly, with the value typed as xsd:string.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING) });
	}

	/**
	 * {@inheritDoc}
	 */
	public String getLabel() {
		Element aux = this.getValue(R2bHelper.P_VAR_LABEL);
		// Null when no label triple exists; otherwise the lexical value is converted through the
		// xsd:string mapping.
		return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isLabelValid() {
		// Same four ordered checks as isReadOnlyValid, but against xsd:string; an absent label is
		// valid.
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()) {
				result = false;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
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
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		// Mirrors getReadOnlyInvalidityReasons, with xsd:string as the expected datatype.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		LiteralRangeViolationType type = null;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				type = null;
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
	 */
	public void setContent(final ContentDescription pContent) {
		// Replaces every content link with a single link to the given bean.
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT, pContent) });
	}

	/**
	 * {@inheritDoc}
	 */
	public void setContent(final Collection<ContentDescription> pContent) {
		// Clears first, then adds each element; an empty collection leaves the property with no
		// values.
		removeContent();
		for (ContentDescription aux : pContent) {
			addContent(aux);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void addContent(final ContentDescription pContent) {
		// Appends without removing, which is how the property comes to hold several values.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT, pContent) });
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeContent(final ContentDescription pContent) {
		// Removes only the triple that points to this bean; other content links stay.
		removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeContent() {
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<ContentDescription> getContent() {
		// The base class resolves the object values as beans of the requested interface.
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}

	/**
	 * {@inheritDoc}
	 */
	public ContentDescription getOneContent() {
		// Returns null when there is no content; otherwise the first element in the collection's
		// iteration order.
		Collection<ContentDescription> all = getContent();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean hasContent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isContentValid() {
		// Each object value must resolve through the space to a bean whose class implements
		// ContentDescription. A null bean or any exception from the lookup counts as invalid. An
		// empty property is valid.
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentDescription.class.isAssignableFrom(aux.getClass());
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
	 * {@inheritDoc}
	 */
	public Collection<InvalidityReason> getContentInvalidityReasons() {
		// Reports an ObjectPropertyRangeViolation for each value that has no bean, fails the
		// lookup, or whose bean does not implement ContentDescription.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		for (Element value : values) {
			// The types are read before the lookup, so the violation still carries the value's
			// types when the lookup throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
			}
		}
		return reasons;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setIcon(final String pIcon) {
		// Replaces all icons with one xsd:string literal.
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
	}

	/**
	 * {@inheritDoc}
	 */
	public void setIcon(final Collection<String> pIcon) {
		// Clears first, so the icons end up as exactly the given strings.
		removeIcon();
		for (String aux : pIcon) {
			addIcon(aux);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void addIcon(final String pIcon) {
		// Appends a further icon literal and keeps the existing ones.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeIcon(final String pIcon) {
		// Removes the triple that matches the string as an xsd:string literal.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<String> getIcon() {
		// Values that are not literals are skipped without notice, so this can return fewer
		// entries than hasIcon or getIconInvalidityReasons see.
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		// A HashSet, so duplicate strings collapse into one and the order is not kept; for
		// example, two literals "a" and "a" give a one-element result.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getOneIcon() {
		// The icons come from a HashSet, so which icon is returned when several exist is not
		// defined.
		Collection<String> all = getIcon();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean hasIcon() {
		// True whenever any icon triple exists, including non-literal ones that getIcon drops.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isIconValid() {
		// Same ordered literal checks as isLabelValid, applied to each icon.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()) {
				result = false;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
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
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		// One reason per bad icon, chosen by the same first-failure order as the other literal
		// properties.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		LiteralRangeViolationType type = null;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				type = null;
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
	 */
	public void setOnComponent(final Component pOnComponent) {
		// Replaces every component link with a single one.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
	}

	/**
	 * {@inheritDoc}
	 */
	public void setOnComponent(final Collection<Component> pOnComponent) {
		// Clears, then adds each component; an empty collection removes all links.
		removeOnComponent();
		for (Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void addOnComponent(final Component pOnComponent) {
		// Appends a further component link.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeOnComponent(final Component pOnComponent) {
		// Removes only the link to this component.
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<Component> getOnComponent() {
		// Resolved by the base class as Component beans.
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * {@inheritDoc}
	 */
	public Component getOneOnComponent() {
		// Null when there are no components; otherwise the first one in iteration order.
		Collection<Component> all = getOnComponent();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isOnComponentValid() {
		// The first pass requires each value to resolve to a bean that implements Component,
		// treating a null bean or an exception as a failure; a second, stricter pass follows.
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Component.class.isAssignableFrom(aux.getClass());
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
		if (result) {
			for (Element value : values) {
				// A value fails when the space cannot resolve it as BorderComponent, even if it
				// passed the Component check above; this pass runs only when every value already
				// resolved to a Component.
				if (!(getSpace().get(value, R2bHelper.C_AZC_BORDER_COMPONENT) instanceof BorderComponent)) {
					result = false;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		// Collects range violations for each value, then one property-level violation for the
		// BorderComponent restriction.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		// Used only by the BorderComponent pass below, not by the range checks in the first loop.
		boolean result = true;
		for (Element value : values) {
			// The types are read before the lookup, so they are recorded even when the lookup
			// throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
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
		// Unlike isOnComponentValid, this pass runs even when range violations were already
		// recorded, so one call can report both kinds of reason. A second value that also does not
		// resolve to BorderComponent adds nothing, because of the break.
		for (Element value : values) {
			if (!(getSpace().get(value, R2bHelper.C_AZC_BORDER_COMPONENT) instanceof BorderComponent)) {
				result = false;
				break;
			}
		}
		if (!result) {
			// A single AllValuesFromViolation for the property as a whole, naming no value; when
			// the property is empty, no such reason is added.
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, BorderComponent.class));
		}
		return reasons;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setOnContentHolder(final ContentHolder pOnContentHolder) {
		// Replaces every content-holder link with a single one.
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
	}

	/**
	 * {@inheritDoc}
	 */
	public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
		// Clears, then adds each holder; an empty collection removes all links.
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void addOnContentHolder(final ContentHolder pOnContentHolder) {
		// Appends a further content-holder link.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
		// Removes only the link to this holder.
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<ContentHolder> getOnContentHolder() {
		// Resolved by the base class as ContentHolder beans.
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * {@inheritDoc}
	 */
	public ContentHolder getOneOnContentHolder() {
		// Null when there are no holders; otherwise the first one in iteration order.
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isOnContentHolderValid() {
		// Each value must resolve to a ContentHolder bean; unlike onComponent, no second type pass
		// follows.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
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
	 * {@inheritDoc}
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		// One ObjectPropertyRangeViolation per value that has no bean, fails the lookup, or is not
		// a ContentHolder.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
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

	/**
	 * The set of all restricted properties for the bean.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] { R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER });

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		// Returns the same shared collection on every call.
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isValid() {
		// The && chain stops at the first invalid property, so later checks and their space
		// lookups are skipped; the result is true only when all six property checks pass.
		return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
	}

	/**
	 * {@inheritDoc}
	 */
	public Validity getValidity() {
		// Unlike isValid, this always runs all six reason collectors, so one call gathers every
		// problem, added in property order.
		Validity validity = new Validity();
		for (InvalidityReason reason : getReadOnlyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getContentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
}
