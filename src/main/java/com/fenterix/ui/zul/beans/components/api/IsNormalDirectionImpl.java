/*
 * Maps an RDF resource onto a Java bean with six properties: read-only flag, label, content, icon,
 * on-component and on-content-holder. Each property is stored as triples whose subject is the
 * bean's identity in the model of its bean space. Single-value setters first remove every triple
 * of that property and then add one, while add methods append. For each property, one check
 * returns a boolean and stops at the first bad value, and a companion method collects a reason for
 * every bad value. isValid combines the boolean checks with AND, and getValidity gathers the
 * reasons from all six properties.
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
 * Reads and writes go straight to the shared model through AbstractRdfBean helpers, so the bean
 * keeps no copy of its property values.
 */
public class IsNormalDirectionImpl extends AbstractRdfBean implements
		IsNormalDirection {
	/**
	 * Seven type URIs the bean reports through getAssociatedTypes; the set is wrapped as
	 * unmodifiable because every instance returns the same static object.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
					R2bHelper.C_AZC_IS_NORMAL_DIRECTION,
					R2bHelper.C_VAR_CONDITION,
					R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
					R2bHelper.C_VAR_CONTENT_HOLDER,
					R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
					R2bHelper.C_VAR_FUNCTION,
					R2bHelper.C_UI_COMPONENT_BASED_CONDITION })));
	/**
	 * Single representative type, also a member of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_IS_NORMAL_DIRECTION;

	/**
	 * Binds the bean to the given identity element within the space; both constructors only
	 * delegate to AbstractRdfBean.
	 */
	public IsNormalDirectionImpl(RdfBeanSpace pBeanSpace,
			Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public IsNormalDirectionImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Removing before adding leaves exactly one read-only triple, holding the new value as an
	 * xsd:boolean literal.
	 */
	public void setReadOnly(Boolean pReadOnly) {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);

		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_VAR_READ_ONLY,
						pReadOnly, XSD.BOOLEAN) });
	}

	/**
	 * Returns null when no triple exists; otherwise the literal's lexical value is converted
	 * through the datatype mappings and cast to Boolean.
	 */
	public Boolean getReadOnly() {
		Element element = getValue(R2bHelper.P_VAR_READ_ONLY);

		return element == null ? null : (Boolean) getDtMappings().toJava(
				element.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeReadOnly() {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	/**
	 * True as soon as any triple with this subject and predicate exists, whether or not its value
	 * is valid.
	 */
	public boolean hasReadOnly() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}

	/**
	 * With no values the result stays true. Each value must be a literal, carry a datatype, have
	 * the datatype xsd:boolean and pass the mapping's lexical check. For example, "yes" typed
	 * xsd:boolean fails only at the last step.
	 */
	public boolean isReadOnlyValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);

		boolean result = true;

		for (Element nextValue : values) {
			if (!nextValue.isLiteral()) {
				result = false;
			} else {
				if (!nextValue.asLiteral().hasDatatype()
						|| !XSD.BOOLEAN.equals(nextValue.asLiteral()
								.getDatatype())) {
					result = false;
				} else {
					if (!getDtMappings().isValid(nextValue.asLiteral())) {
						result = false;
					}
				}
			}

			// Once a value fails, the loop stops, so result cannot be reset to true by a later
			// value.
			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Unlike isReadOnlyValid, this does not stop early: every bad value yields one violation, and
	 * the capacity of 3 only sizes the set.
	 */
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);

		for (Element nextValue : values) {
			if (!nextValue.isLiteral()) {
				result.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,
						nextValue, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
				// Skips the datatype checks, which call asLiteral and need a literal.
				continue;
			}

			LiteralRangeViolationType type = null;

			// The first failing test picks the kind: an untyped literal gives NO_TYPE, and a
			// literal typed xsd:string gives WRONG_TYPE.
			if (!nextValue.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.BOOLEAN.equals(nextValue.asLiteral()
					.getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(nextValue.asLiteral())) {

				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}

			// A value that passes all three tests leaves type null and adds nothing.
			if (type != null)
				result.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,
						nextValue, XSD.BOOLEAN, type));
		}

		return result;
	}

	/**
	 * Replaces all label triples with one xsd:string literal.
	 */
	public void setLabel(String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);

		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_VAR_LABEL, pLabel,
						XSD.STRING) });
	}

	public String getLabel() {
		Element element = getValue(R2bHelper.P_VAR_LABEL);

		return element == null ? null : (String) getDtMappings().toJava(
				element.asLiteral().getValue(), XSD.STRING);
	}

	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	/**
	 * Same rules as isReadOnlyValid, with xsd:string as the required datatype.
	 */
	public boolean isLabelValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);

		boolean result = true;

		for (Element nextValue : values) {
			if (!nextValue.isLiteral()) {
				result = false;
			} else {
				if (!nextValue.asLiteral().hasDatatype()
						|| !XSD.STRING.equals(nextValue.asLiteral()
								.getDatatype())) {
					result = false;
				} else {
					if (!getDtMappings().isValid(nextValue.asLiteral())) {
						result = false;
					}
				}
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Same classification as the read-only reasons, against xsd:string.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);

		for (Element nextValue : values) {
			if (!nextValue.isLiteral()) {
				result.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
						nextValue, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

			LiteralRangeViolationType type = null;

			if (!nextValue.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(nextValue.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(nextValue.asLiteral())) {

				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}

			if (type != null)
				result.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
						nextValue, XSD.STRING, type));
		}

		return result;
	}

	/**
	 * Replaces every content link with a single link to the given bean.
	 */
	public void setContent(ContentDescription pContent) {
		removeTriples(R2bHelper.P_VAR_CONTENT);

		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT,
						pContent) });
	}

	/**
	 * Clears first, so an empty collection leaves the property with no values.
	 */
	public void setContent(Collection<ContentDescription> pContent) {
		removeContent();

		for (ContentDescription nextContent : pContent) {
			addContent(nextContent);
		}
	}

	/**
	 * Appends a link without touching existing ones, which makes content multi-valued.
	 */
	public void addContent(ContentDescription pContent) {
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT,
						pContent) });
	}

	/**
	 * Removes only the triple pointing at this bean; other content links stay.
	 */
	public void removeContent(ContentDescription pContent) {
		removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}

	public void removeContent() {
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}

	/**
	 * The base class resolves each value to a bean of the requested class.
	 */
	public Collection<ContentDescription> getContent() {
		return getValues(ContentDescription.class,
				R2bHelper.P_VAR_CONTENT);
	}

	/**
	 * Null when empty; otherwise whichever element the collection's iterator yields first.
	 */
	public ContentDescription getOneContent() {
		Collection<ContentDescription> all = getContent();

		if (all.isEmpty()) {
			return null;
		}

		return all.iterator().next();
	}

	public boolean hasContent() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_CONTENT));
	}

	/**
	 * Each value must resolve through the bean space to a bean whose class is assignable to
	 * ContentDescription. A null lookup or any exception counts as invalid.
	 */
	public boolean isContentValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);

		boolean result = true;

		for (Element nextValue : values) {
			try {
				RdfBean bean = getSpace().get(nextValue);

				if (bean != null) {
					result = ContentDescription.class.isAssignableFrom(bean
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

	/**
	 * Types are read before the lookup so that each violation carries the value's RDF types even
	 * when resolution throws.
	 */
	public Collection<InvalidityReason> getContentInvalidityReasons() {
		Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);

		for (Element nextValue : values) {
			Collection<Element> types = getModel().getTypes(nextValue);

			try {
				RdfBean bean = getSpace().get(nextValue);

				if (bean != null) {
					if (!ContentDescription.class.isAssignableFrom(bean
							.getClass())) {
						result.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_CONTENT, nextValue,
								ContentDescription.class, types));
					}
				} else {
					result.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_CONTENT, nextValue,
							ContentDescription.class, types));
				}
			} catch (Exception e) {
				result.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_CONTENT, nextValue, ContentDescription.class,
						types));
			}
		}

		return result;
	}

	/**
	 * Replaces all icon triples with one xsd:string literal.
	 */
	public void setIcon(String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);

		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon,
						XSD.STRING) });
	}

	/**
	 * Clears first, then adds each string; an empty collection removes all icons.
	 */
	public void setIcon(Collection<String> pIcon) {
		removeIcon();

		for (String nextIcon : pIcon) {
			addIcon(nextIcon);
		}
	}

	public void addIcon(String pIcon) {
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon,
						XSD.STRING) });
	}

	/**
	 * Removes only the triple holding this string as an xsd:string literal.
	 */
	public void removeIcon(String pIcon) {
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * Only literal values are converted, and other values are skipped. Results go into a HashSet,
	 * so equal strings collapse: values "a", "a" and a URI give {"a"}.
	 */
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);

		Collection<String> values = new HashSet<String>(literals.size());

		for (Element nextElement : literals) {
			if (nextElement.isLiteral()) {
				values.add((String) getDtMappings().toJava(
						nextElement.asLiteral().getValue(), XSD.STRING));
			}
		}

		return values;
	}

	/**
	 * Null when there are no literal icons.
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
	 * Same rules as isLabelValid, applied to icon values.
	 */
	public boolean isIconValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);

		boolean result = true;

		for (Element nextValue : values) {
			if (!nextValue.isLiteral()) {
				result = false;
			} else {
				if (!nextValue.asLiteral().hasDatatype()
						|| !XSD.STRING.equals(nextValue.asLiteral()
								.getDatatype())) {
					result = false;
				} else {
					if (!getDtMappings().isValid(nextValue.asLiteral())) {
						result = false;
					}
				}
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Same classification as the label reasons, for icon values.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);

		for (Element nextValue : values) {
			if (!nextValue.isLiteral()) {
				result.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
						nextValue, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

			LiteralRangeViolationType type = null;

			if (!nextValue.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(nextValue.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(nextValue.asLiteral())) {

				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}

			if (type != null)
				result.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
						nextValue, XSD.STRING, type));
		}

		return result;
	}

	/**
	 * Replaces all on-component links with one link to the given component.
	 */
	public void setOnComponent(Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);

		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT,
						pOnComponent) });
	}

	/**
	 * Clears first, then adds each component.
	 */
	public void setOnComponent(Collection<Component> pOnComponent) {
		removeOnComponent();

		for (Component nextOnComponent : pOnComponent) {
			addOnComponent(nextOnComponent);
		}
	}

	/**
	 * Appends another component link.
	 */
	public void addOnComponent(Component pOnComponent) {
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

	/**
	 * Resolves each value to a Component bean through the base class.
	 */
	public Collection<Component> getOnComponent() {
		return getValues(Component.class,
				R2bHelper.P_UI_ON_COMPONENT);
	}

	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();

		if (all.isEmpty()) {
			return null;
		}

		return all.iterator().next();
	}

	public boolean hasOnComponent() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * Two checks in order. First, every value must resolve to a Component. Then, only if the first
	 * check passed, every value must resolve as a DirectionalComponent.
	 */
	public boolean isOnComponentValid() {
		// Read once and reused by both passes below.
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);

		boolean result = true;

		for (Element nextValue : values) {
			try {
				RdfBean bean = getSpace().get(nextValue);

				if (bean != null) {
					result = Component.class.isAssignableFrom(bean
							.getClass());
				} else {
					result = false;
				}
			} catch (Exception e) {
				// A lookup failure is treated as an invalid value, not propagated.
				result = false;
			}

			if (!result) {
				break;
			}
		}

		// directional component restriction on the values
		if (result) {
			for (Element nextValue : values) {
				// instanceof is also false for a null lookup, so a value that cannot be resolved
				// under that type fails.
				if (!(getSpace().get(nextValue,
						R2bHelper.C_AZC_DIRECTIONAL_COMPONENT) instanceof DirectionalComponent)) {
					result = false;
					break;
				}
			}
		}

		return result;
	}

	/**
	 * Reports per-value range violations for Component, then adds at most one
	 * AllValuesFromViolation for the whole property. The second loop runs regardless of the first
	 * loop's findings, so one value can produce both kinds.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);

		boolean isValid = true;

		for (Element nextValue : values) {
			// Fetched first so that the violation can report the value's types even if get throws.
			Collection<Element> types = getModel().getTypes(nextValue);

			try {
				RdfBean bean = getSpace().get(nextValue);

				if (bean != null) {
					if (!Component.class.isAssignableFrom(bean
							.getClass())) {
						result.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_ON_COMPONENT,
								nextValue, Component.class, types));
					}
				} else {
					result.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_ON_COMPONENT, nextValue,
							Component.class, types));
				}
			} catch (Exception e) {
				result.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_ON_COMPONENT, nextValue,
						Component.class, types));
			}
		}

		// Stops at the first value that does not resolve as a DirectionalComponent; one failure is
		// enough for the single property-wide violation.
		for (Element nextValue : values) {
			if (!(getSpace().get(nextValue,
					R2bHelper.C_AZC_DIRECTIONAL_COMPONENT) instanceof DirectionalComponent)) {
				isValid = false;
				break;
			}
		}

		if (!isValid) {
			result.add(new AllValuesFromViolation(
					R2bHelper.P_UI_ON_COMPONENT, DirectionalComponent.class));
		}

		return result;
	}

	/**
	 * Replaces all on-content-holder links with one link to the given holder.
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

		getModel().add(
				new Triple[] { newTriple(
						R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						pOnContentHolder) });
	}

	/**
	 * Clears first, then adds each holder; an empty collection leaves none.
	 */
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();

		for (ContentHolder nextOnContentHolder : pOnContentHolder) {
			addOnContentHolder(nextOnContentHolder);
		}
	}

	/**
	 * Appends another content-holder link.
	 */
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(
				new Triple[] { newTriple(
						R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						pOnContentHolder) });
	}

	/**
	 * Removes only the link to this holder.
	 */
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
				pOnContentHolder);
	}

	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class,
				R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * Null when no holder resolves; otherwise the iterator's first element.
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
				MutablePattern.newSP(
						getIdentity(),
						R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Each value must resolve to a bean whose class is assignable to ContentHolder; null or an
	 * exception fails. No further type restriction applies here.
	 */
	public boolean isOnContentHolderValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

		boolean result = true;

		for (Element nextValue : values) {
			try {
				RdfBean bean = getSpace().get(nextValue);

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

	/**
	 * One ObjectPropertyRangeViolation per value that does not resolve to a ContentHolder.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

		for (Element nextValue : values) {
			Collection<Element> types = getModel().getTypes(nextValue);

			try {
				RdfBean bean = getSpace().get(nextValue);

				if (bean != null) {
					if (!ContentHolder.class.isAssignableFrom(bean
							.getClass())) {
						result.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_ON_CONTENT_HOLDER,
								nextValue, ContentHolder.class, types));
					}
				} else {
					result.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_ON_CONTENT_HOLDER,
							nextValue, ContentHolder.class, types));
				}
			} catch (Exception e) {
				result.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						nextValue, ContentHolder.class, types));
			}
		}

		return result;
	}

	/**
	 * Names the on-component and on-content-holder properties, and getRestrictedProperties returns
	 * this list.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays
			.asList(new URIRef[] { R2bHelper.P_UI_ON_COMPONENT,
					R2bHelper.P_VAR_ON_CONTENT_HOLDER });

	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Short-circuits: stops at the first invalid property, and the later checks are not evaluated.
	 */
	public boolean isValid() {
		return isReadOnlyValid() && isLabelValid() && isContentValid()
				&& isIconValid() && isOnComponentValid()
				&& isOnContentHolderValid();
	}

	/**
	 * Calls every reasons method, so all six properties are reported even when an earlier one
	 * already has violations.
	 */
	public Validity getValidity() {
		Validity result = new Validity();

		for (InvalidityReason nextReason : getReadOnlyInvalidityReasons()) {
			result.addInvalidityReason(nextReason);
		}

		for (InvalidityReason nextReason : getLabelInvalidityReasons()) {
			result.addInvalidityReason(nextReason);
		}

		for (InvalidityReason nextReason : getContentInvalidityReasons()) {
			result.addInvalidityReason(nextReason);
		}

		for (InvalidityReason nextReason : getIconInvalidityReasons()) {
			result.addInvalidityReason(nextReason);
		}

		for (InvalidityReason nextReason : getOnComponentInvalidityReasons()) {
			result.addInvalidityReason(nextReason);
		}

		for (InvalidityReason nextReason : getOnContentHolderInvalidityReasons()) {
			result.addInvalidityReason(nextReason);
		}

		return result;
	}
}
