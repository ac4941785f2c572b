/*
 * Exposes one RDF resource, its identity, as a bean whose properties are triples in the model that
 * have that identity as subject. Single-value setters clear every triple for the property before
 * adding one, while the add and remove methods change individual values. Getters read values back
 * through the datatype mappings or the bean space. Validation comes in two forms that check the
 * same six properties in the same order: isValid stops at the first false result, and getValidity
 * gathers every InvalidityReason. The component property also requires each value to resolve as a
 * checked-state component.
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
 * Each property follows the same pattern of set, get, has, remove, is-valid and invalidity
 * reasons, so a new property needs all of these plus a line in isValid and in getValidity.
 */
public class IsCheckedImpl extends AbstractRdfBean implements IsChecked {

	/**
	 * Binds the bean to an existing element as its identity; the one-argument constructor leaves
	 * the choice of identity to the superclass.
	 */
	public IsCheckedImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public IsCheckedImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * Seven class URIs are wrapped as an unmodifiable set, so callers of getAssociatedTypes cannot
	 * change this shared static value.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES =
		Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
			R2bHelper.C_AZC_IS_CHECKED,
			R2bHelper.C_VAR_CONDITION,
			R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
			R2bHelper.C_VAR_CONTENT_HOLDER,
			R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
			R2bHelper.C_VAR_FUNCTION,
			R2bHelper.C_UI_COMPONENT_BASED_CONDITION)));

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	/**
	 * One member of ASSOCIATED_TYPES, returned where a single type is wanted instead of the whole
	 * set.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_IS_CHECKED;

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Removing all read-only triples first means at most one value remains after the call,
	 * whatever the model held before.
	 */
	public void setReadOnly(Boolean pReadOnly) {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(
			newTriple(
				R2bHelper.P_VAR_READ_ONLY,
				pReadOnly,
				XSD.BOOLEAN));
	}

	public Boolean getReadOnly() {
		// getValue gives null when no triple exists, and that becomes a null Boolean rather than
		// false.
		Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		return (aux == null ? null : (Boolean)getDtMappings().toJava(
			aux.asLiteral().getValue(),
			XSD.BOOLEAN));
	}

	public void removeReadOnly() {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	public boolean hasReadOnly() {
		// Matches any object for this subject and predicate, so this is true even when the stored
		// value would fail isReadOnlyValid.
		return getModel().contains(MutablePattern.newSP(
			getIdentity(),
			R2bHelper.P_VAR_READ_ONLY));
	}

	/**
	 * A value passes only if it is a literal, carries a datatype, that datatype is xsd:boolean,
	 * and the datatype mappings accept its lexical form. A property with no values is valid, and
	 * the loop stops at the first failure.
	 */
	public boolean isReadOnlyValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) result = false;
			else if (!value.asLiteral().hasDatatype()
				|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
				|| !getDtMappings().isValid(value.asLiteral())) result =
				false;
			if (!result) break;
		}
		return result;
	}

	/**
	 * Adds one LiteralRangeViolation for each failing value, in contrast to isReadOnlyValid, which
	 * stops early. For example, an untyped literal gives NO_TYPE and a literal typed xsd:string
	 * gives WRONG_TYPE.
	 */
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		// The 3 is only an initial capacity, and because this is a set, equal reasons are stored
		// once.
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		for (Element value : values) {
			if (!value.isLiteral()) reasons.add(new LiteralRangeViolation(
				R2bHelper.P_VAR_READ_ONLY,
				value,
				XSD.BOOLEAN,
				LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				// The checks run from least to most specific, so each value reports only the first
				// condition it fails; a literal with no type never reaches the lexical check.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type =
						LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) reasons.add(new LiteralRangeViolation(
					R2bHelper.P_VAR_READ_ONLY,
					value,
					XSD.BOOLEAN,
					type));
			}
		}
		return reasons;
	}

	/**
	 * Follows the same replace-then-add pattern as setReadOnly, but with an xsd:string literal.
	 */
	public void setLabel(String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(
			newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return (aux == null ? null : (String)getDtMappings().toJava(
			aux.asLiteral().getValue(),
			XSD.STRING));
	}

	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(
			getIdentity(),
			R2bHelper.P_VAR_LABEL));
	}

	/**
	 * Applies the same checks as isReadOnlyValid, with xsd:string as the required datatype.
	 */
	public boolean isLabelValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) result = false;
			else if (!value.asLiteral().hasDatatype()
				|| !XSD.STRING.equals(value.asLiteral().getDatatype())
				|| !getDtMappings().isValid(value.asLiteral())) result =
				false;
			if (!result) break;
		}
		return result;
	}

	/**
	 * Classifies each failing label value in the same order as getReadOnlyInvalidityReasons,
	 * against xsd:string.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values) {
			if (!value.isLiteral()) reasons.add(new LiteralRangeViolation(
				R2bHelper.P_VAR_LABEL,
				value,
				XSD.STRING,
				LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type =
						LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) reasons.add(new LiteralRangeViolation(
					R2bHelper.P_VAR_LABEL,
					value,
					XSD.STRING,
					type));
			}
		}
		return reasons;
	}

	/**
	 * Replaces every existing content value with this one, even though the property can hold
	 * several values through addContent.
	 */
	public void setContent(ContentDescription pContent) {
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	/**
	 * Clears everything first and then adds each element. An empty collection leaves the property
	 * with no values.
	 */
	public void setContent(Collection<ContentDescription> pContent) {
		removeContent();
		for (ContentDescription aux : pContent) addContent(aux);
	}

	/**
	 * Keeps the existing values, so repeated calls build up a multi-valued property.
	 */
	public void addContent(ContentDescription pContent) {
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	/**
	 * Removes only the triple that points to this description and leaves the others in place.
	 */
	public void removeContent(ContentDescription pContent) {
		removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}

	public void removeContent() {
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}

	public Collection<ContentDescription> getContent() {
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}

	/**
	 * Returns the iterator's first element, or null when there is none; if there are several
	 * values, the collection's iteration order decides which one is returned.
	 */
	public ContentDescription getOneContent() {
		Collection<ContentDescription> all = getContent();
		if (all.isEmpty()) return null;
		else return all.iterator().next();
	}

	public boolean hasContent() {
		return getModel().contains(MutablePattern.newSP(
			getIdentity(),
			R2bHelper.P_VAR_CONTENT));
	}

	/**
	 * Each value must resolve in the bean space to a bean whose class implements
	 * ContentDescription. A missing bean or a thrown exception counts as invalid, and no values
	 * means valid.
	 */
	public boolean isContentValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) result =
					ContentDescription.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * The same three failure paths as isContentValid (wrong class, no bean, exception) each add an
	 * ObjectPropertyRangeViolation, and every value is checked.
	 */
	public Collection<InvalidityReason> getContentInvalidityReasons() {
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		for (Element value : values) {
			// The types are read before the lookup, so the violation can report the value's
			// recorded types even when resolving it throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentDescription.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_CONTENT,
							value,
							ContentDescription.class,
							types));
				} else reasons.add(new ObjectPropertyRangeViolation(
					R2bHelper.P_VAR_CONTENT,
					value,
					ContentDescription.class,
					types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
					R2bHelper.P_VAR_CONTENT,
					value,
					ContentDescription.class,
					types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces all icon values with a single xsd:string literal.
	 */
	public void setIcon(String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(
			newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	/**
	 * Clears all icons and then adds each string in turn.
	 */
	public void setIcon(Collection<String> pIcon) {
		removeIcon();
		for (String aux : pIcon) addIcon(aux);
	}

	/**
	 * Adds a value without removing the others, so the icon property can hold several strings.
	 */
	public void addIcon(String pIcon) {
		getModel().add(
			newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	/**
	 * The datatype is passed so that only the triple whose literal matches this string typed as
	 * xsd:string is targeted.
	 */
	public void removeIcon(String pIcon) {
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * Non-literal values are skipped without notice. The result is a HashSet, so equal strings
	 * collapse and the order is unspecified.
	 */
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral()) values.add((String)getDtMappings().toJava(
				literal.asLiteral().getValue(),
				XSD.STRING));
		return values;
	}

	/**
	 * Because getIcon returns a HashSet, which icon comes back when several exist is not fixed by
	 * insertion order.
	 */
	public String getOneIcon() {
		Collection<String> all = getIcon();
		if (all.isEmpty()) return null;
		else return all.iterator().next();
	}

	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(
			getIdentity(),
			R2bHelper.P_VAR_ICON));
	}

	/**
	 * Uses the same literal checks as isLabelValid, applied to every icon value.
	 */
	public boolean isIconValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) result = false;
			else if (!value.asLiteral().hasDatatype()
				|| !XSD.STRING.equals(value.asLiteral().getDatatype())
				|| !getDtMappings().isValid(value.asLiteral())) result =
				false;
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports each failing icon value with the same ordered classification used for labels.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values) {
			if (!value.isLiteral()) reasons.add(new LiteralRangeViolation(
				R2bHelper.P_VAR_ICON,
				value,
				XSD.STRING,
				LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type =
						LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) reasons.add(new LiteralRangeViolation(
					R2bHelper.P_VAR_ICON,
					value,
					XSD.STRING,
					type));
			}
		}
		return reasons;
	}

	/**
	 * Clears every component link before adding this one.
	 */
	public void setOnComponent(Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(
			newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	public void setOnComponent(Collection<Component> pOnComponent) {
		removeOnComponent();
		for (Component aux : pOnComponent) addOnComponent(aux);
	}

	/**
	 * Adds a link and keeps the existing ones.
	 */
	public void addOnComponent(Component pOnComponent) {
		getModel().add(
			newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	public void removeOnComponent(Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	public Collection<Component> getOnComponent() {
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * Returns null when no component is linked, and otherwise the first element that
	 * getOnComponent yields.
	 */
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		if (all.isEmpty()) return null;
		else return all.iterator().next();
	}

	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(
			getIdentity(),
			R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * Two passes: first every value must resolve to a Component, then every value must also
	 * resolve as a checked-state component; the second pass runs only if the first passed.
	 */
	public boolean isOnComponentValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) result =
					Component.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		// The second lookup asks the bean space for the value as a checked-state component class.
		// A null result fails instanceof, so a value that does not resolve makes the property
		// invalid.
		if (result) for (Element value : values)
			if (!(getSpace().get(value, R2bHelper.C_AZC_CHECKED_STATE_COMPONENT) instanceof CheckedStateComponent)) {
				result = false;
				break;
			}
		return result;
	}

	/**
	 * Range violations are collected for each value as for the other object properties. In
	 * addition, a single AllValuesFromViolation covers the whole property if any value fails the
	 * checked-state test.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		// This flag tracks only the checked-state loop below; the range loop adds its reasons
		// directly.
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_ON_COMPONENT,
							value,
							Component.class,
							types));
				} else reasons.add(new ObjectPropertyRangeViolation(
					R2bHelper.P_UI_ON_COMPONENT,
					value,
					Component.class,
					types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
					R2bHelper.P_UI_ON_COMPONENT,
					value,
					Component.class,
					types));
			}
		}
		// Unlike isOnComponentValid, this loop runs even after range failures, so both kinds of
		// reason can be reported together.
		for (Element value : values)
			if (!(getSpace().get(value, R2bHelper.C_AZC_CHECKED_STATE_COMPONENT) instanceof CheckedStateComponent)) {
				result = false;
				break;
			}
		if (!result) reasons.add(new AllValuesFromViolation(
			R2bHelper.P_UI_ON_COMPONENT,
			CheckedStateComponent.class));
		return reasons;
	}

	/**
	 * Clears all content-holder links before adding the given one.
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(
			newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	/**
	 * Clears the existing links and then adds each holder in the collection.
	 */
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder) addOnContentHolder(aux);
	}

	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(
			newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(
			ContentHolder.class,
			R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * Returns null when no holder is linked, and otherwise the first element in iteration order.
	 */
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) return null;
		else return all.iterator().next();
	}

	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(
			getIdentity(),
			R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Only the range is checked here; no restriction like the one on the component property applies.
	 */
	public boolean isOnContentHolderValid() {
		Collection<Element> values =
			getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) result =
					ContentHolder.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Each holder value that has no bean, resolves to a non-ContentHolder bean, or throws during
	 * lookup gets an ObjectPropertyRangeViolation carrying the value's recorded types.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>(3);
		Collection<Element> values =
			getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_ON_CONTENT_HOLDER,
							value,
							ContentHolder.class,
							types));
				} else reasons.add(new ObjectPropertyRangeViolation(
					R2bHelper.P_VAR_ON_CONTENT_HOLDER,
					value,
					ContentHolder.class,
					types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
					R2bHelper.P_VAR_ON_CONTENT_HOLDER,
					value,
					ContentHolder.class,
					types));
			}
		}
		return reasons;
	}

	/**
	 * The two object properties, returned by getRestrictedProperties; Arrays.asList gives a
	 * fixed-size list.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
		R2bHelper.P_UI_ON_COMPONENT,
		R2bHelper.P_VAR_ON_CONTENT_HOLDER);

	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * The && chain stops at the first invalid property, so later checks, including the component's
	 * bean-space lookups, are skipped.
	 */
	@Override
	public boolean isValid() {
		return isReadOnlyValid()
			&& isLabelValid()
			&& isContentValid()
			&& isIconValid()
			&& isOnComponentValid()
			&& isOnContentHolderValid();
	}

	/**
	 * All six reason methods are always called, so the result lists problems from every property
	 * rather than only the first.
	 */
	@Override
	public Validity getValidity() {
		Validity validity = new Validity();
		for (InvalidityReason reason : getReadOnlyInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getLabelInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getContentInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getIconInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnComponentInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnContentHolderInvalidityReasons())
			validity.addInvalidityReason(reason);
		return validity;
	}
}
