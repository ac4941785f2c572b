/*
 * Maps one RDF resource onto a bean with readOnly, label, content, icon, onComponent and
 * onContentHolder properties, reading and writing the statements in the model whose subject is
 * this bean's identity. Getters convert literal values through the datatype mappings, or resolve
 * object values to beans of the bean space. Setters first drop every statement for the property
 * and then add new ones, while the add and remove methods touch single values. Each property has a
 * boolean check that stops at the first bad value and a collector that reports every bad value,
 * and isValid and getValidity combine the six of them.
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
 * No property values are cached in fields; every getter, setter, adder and remover goes straight
 * to the model reached through getModel, so changes made through any path are seen at once.
 */
public class     GetTargetImpl
extends          AbstractRdfBean
implements       GetTarget {

	//~--- static fields --------------------------------------------------------

	private static final Set<URIRef> ASSOCIATED_TYPES    = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
		R2bHelper.C_AZC_GET_TARGET,
		R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
		R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
		R2bHelper.C_VAR_FUNCTION,
		R2bHelper.C_VAR_CONTENT_HOLDER
		      })));
	/**
	 * getOneAssociatedType reports this single class URI, while getAssociatedTypes returns all
	 * five classes from ASSOCIATED_TYPES; that set is wrapped unmodifiable, so callers cannot add
	 * or remove types through it.
	 */
	private static final URIRef     ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_TARGET;

	//~--- constructors ---------------------------------------------------------

	public GetTargetImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
		super(pBeanSpace,
			  pIdentity);
	}

	/**
	 * Variant without an identity argument; which identity the bean then gets is left to the base
	 * class.
	 */
	public GetTargetImpl(final RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	@Override
	public Set<URIRef> getAssociatedTypes() {
		// Returns the shared static set, so every instance hands out the same unmodifiable object.
		return ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	//~--- get methods ----------------------------------------------------------

	@Override
	public Boolean getReadOnly() {
		// getValue gives one value of the property or null when there is none, in which case this
		// returns null rather than false, keeping "unset" distinct from an explicit false.
		Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);

		// The literal's lexical value is converted through the xsd:boolean mapping and cast;
		// whether the stored value really is a boolean literal is not checked here but by
		// isReadOnlyValid and getReadOnlyInvalidityReasons.
		return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),
																	   XSD.BOOLEAN);
	}

	@Override
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		// Each value of the property adds at most one reason, so an empty property returns an
		// empty set.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);

		for (Element value : values) {
			// A resource in place of a literal is reported as NOT_A_LITERAL and skips the datatype
			// checks.
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,
													  value,
													  XSD.BOOLEAN,
													  LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// The checks below run in a fixed order and the first failure decides the type: a
				// literal typed xsd:integer gets WRONG_TYPE and its lexical form is never tested,
				// while a literal with no datatype gets NO_TYPE.
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				// A literal passing all three checks leaves type null and adds no reason.
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,
														  value,
														  XSD.BOOLEAN,
														  type));
				}
			}
		}

		return reasons;
	}

	@Override
	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL);

		// Same pattern as getReadOnly, using the xsd:string mapping; null means the label is
		// unset.
		return (aux == null) ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(),
																	  XSD.STRING);
	}

	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		// Same three literal checks as for readOnly, but against xsd:string.
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);

		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
													  value,
													  XSD.STRING,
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
														  value,
														  XSD.STRING,
														  type));
				}
			}
		}

		return reasons;
	}

	@Override
	public Collection<ContentDescription> getContent() {
		// Values come back as ContentDescription beans through the base class's typed getValues.
		return getValues(ContentDescription.class,
						 R2bHelper.P_VAR_CONTENT);
	}

	@Override
	public Collection<InvalidityReason> getContentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);

		for (Element value : values) {
			// The value's types are read before the lookup so they can still go into the violation
			// when the lookup throws.
			Collection<Element> types = getModel().getTypes(value);

			try {
				// A value yields a range violation when it resolves to no bean, to a bean that is
				// not a ContentDescription, or when the lookup throws; the catch turns any
				// exception into a violation instead of propagating it.
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,
																	 value,
																	 ContentDescription.class,
																	 types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,
																 value,
																 ContentDescription.class,
																 types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,
															 value,
															 ContentDescription.class,
															 types));
			}
		}

		// Second pass, independent of the first: every value that is not the individual matched
		// for I_VAR_STRING adds a HasValueViolation, so one value can contribute both a range and
		// a has-value reason.
		for (Element value : values) {
			if (!value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_STRING))) {
				reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT,
												  value,
												  R2bHelper.I_VAR_STRING));
			}
		}

		return reasons;
	}

	@Override
	public Collection<String> getIcon() {
		// Non-literal icon values are skipped here rather than reported; the HashSet also
		// collapses duplicates, so two literals with the same text give one entry.
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values    = new HashSet<String>(literals.size());

		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),
														   XSD.STRING));
			}
		}

		return values;
	}

	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		// Same three literal checks as for label, against xsd:string.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);

		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
													  value,
													  XSD.STRING,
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
														  value,
														  XSD.STRING,
														  type));
				}
			}
		}

		return reasons;
	}

	@Override
	public Collection<Component> getOnComponent() {
		// Values come back as Component beans through the base class's typed getValues.
		return getValues(Component.class,
						 R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		// Tracks the all-values check below; it starts true, so a property with no values raises
		// no AllValuesFromViolation.
		boolean result = true;

		for (Element value : values) {
			// Same range check as for content, here requiring a Component bean.
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
																	 value,
																	 Component.class,
																	 types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
																 value,
																 Component.class,
																 types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
															 value,
															 Component.class,
															 types));
			}
		}

		for (Element value : values) {
			// A single value that does not resolve as a HyperLinkComponent is enough to flag the
			// whole property once, so the loop stops at the first such value.
			if (!(getSpace().get(value, R2bHelper.C_AZC_HYPER_LINK_COMPONENT) instanceof HyperLinkComponent)) {
				result = false;

				break;
			}
		}

		// The AllValuesFromViolation names only the property and the required class, not the
		// offending value, and is added at most once.
		if (!result) {
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,
												   HyperLinkComponent.class));
		}

		return reasons;
	}

	@Override
	public Collection<ContentHolder> getOnContentHolder() {
		// Values come back as ContentHolder beans through the base class's typed getValues.
		return getValues(ContentHolder.class,
						 R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		// Only the range check applies to this property; there is no has-value or all-values
		// check.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
																	 value,
																	 ContentHolder.class,
																	 types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
																 value,
																 ContentHolder.class,
																 types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
															 value,
															 ContentHolder.class,
															 types));
			}
		}

		return reasons;
	}

	@Override
	public boolean hasReadOnly() {
		// True when the model holds at least one statement with this identity as subject and the
		// property as predicate, whatever its object and whether or not that value is valid.
		return getModel().contains(MutablePattern.newSP(getIdentity(),
													    R2bHelper.P_VAR_READ_ONLY));
	}

	@Override
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),
													    R2bHelper.P_VAR_LABEL));
	}

	@Override
	public boolean hasContent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),
													    R2bHelper.P_VAR_CONTENT));
	}

	@Override
	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),
													    R2bHelper.P_VAR_ICON));
	}

	@Override
	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),
													    R2bHelper.P_UI_ON_COMPONENT));
	}

	@Override
	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),
													    R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	//~--- set methods ----------------------------------------------------------

	@Override
	public void setReadOnly(final Boolean pReadOnly) {
		// Removing every existing value before adding keeps the property single-valued; without it
		// a second boolean would be appended next to the old one.
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_READ_ONLY,
												pReadOnly,
												XSD.BOOLEAN) });
	}

	@Override
	public void setLabel(final String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_LABEL,
												pLabel,
												XSD.STRING) });
	}

	@Override
	public void setContent(final ContentDescription pContent) {
		// Replaces all content values with the one given, dropping any others.
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT,
												pContent) });
	}

	@Override
	public void setContent(final Collection<ContentDescription> pContent) {
		// Clears first and then adds each element, so an empty collection leaves the property with
		// no values.
		removeContent();

		for (ContentDescription aux : pContent) {
			addContent(aux);
		}
	}

	@Override
	public void setIcon(final String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON,
												pIcon,
												XSD.STRING) });
	}

	@Override
	public void setIcon(final Collection<String> pIcon) {
		// Same clear-then-add sequence as setContent, with each icon written as an xsd:string
		// literal.
		removeIcon();

		for (String aux : pIcon) {
			addIcon(aux);
		}
	}

	@Override
	public void setOnComponent(final Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT,
												pOnComponent) });
	}

	@Override
	public void setOnComponent(final Collection<Component> pOnComponent) {
		// Clears all onComponent values, then adds one statement per component in the collection.
		removeOnComponent();

		for (Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	@Override
	public void setOnContentHolder(final ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
												pOnContentHolder) });
	}

	@Override
	public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
		// Clears all onContentHolder values, then adds one statement per holder in the collection.
		removeOnContentHolder();

		for (ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	//~--- add methods ----------------------------------------------------------

	@Override
	public void addContent(final ContentDescription pContent) {
		// Adds without removing, so the property can hold several content values.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT,
												pContent) });
	}

	@Override
	public void addIcon(final String pIcon) {
		// Adds without removing; the literal is typed xsd:string, the datatype the icon checks
		// expect.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON,
												pIcon,
												XSD.STRING) });
	}

	@Override
	public void addOnComponent(final Component pOnComponent) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT,
												pOnComponent) });
	}

	@Override
	public void addOnContentHolder(final ContentHolder pOnContentHolder) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
												pOnContentHolder) });
	}

	//~--- remove methods -------------------------------------------------------

	@Override
	public void removeReadOnly() {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	@Override
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	@Override
	public void removeContent() {
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}

	@Override
	public void removeContent(final ContentDescription pContent) {
		// Removes only the statement pointing at this bean, leaving other content values in place.
		removeTriple(R2bHelper.P_VAR_CONTENT,
					 pContent);
	}

	@Override
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	@Override
	public void removeIcon(final String pIcon) {
		// The datatype is passed so that the xsd:string literal written by setIcon or addIcon is
		// the one matched.
		removeTriple(R2bHelper.P_VAR_ICON,
					 pIcon,
					 XSD.STRING);
	}

	@Override
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public void removeOnComponent(final Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT,
					 pOnComponent);
	}

	@Override
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
					 pOnContentHolder);
	}

	//~--- methods --------------------------------------------------------------

	@Override
	public boolean isReadOnlyValid() {
		// No values gives true; the first value failing any of the checks used by
		// getReadOnlyInvalidityReasons ends the loop with false.
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;

		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				// The || chain short-circuits in the same order as the reason checks: missing
				// datatype, wrong datatype, then invalid lexical form.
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

	@Override
	public boolean isLabelValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;

		for (Element value : values) {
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

	@Override
	public boolean isContentValid() {
		// Two phases: every value must first resolve to a ContentDescription bean, and only if all
		// do is each value compared in turn.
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
				// Any exception from the lookup counts as invalid rather than propagating.
				result = false;
			}

			if (!result) {
				break;
			}
		}

		if (result) {
			for (Element value : values) {
				result = value.equals(R2bHelper.I_VAR_STRING);

				if (!result) {
					break;
				}
			}
		}

		return result;
	}

	@Override
	public boolean isIconValid() {
		// Same literal checks as isLabelValid, applied to the icon values.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;

		for (Element value : values) {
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

	@Override
	public boolean isOnComponentValid() {
		// The range phase comes first; the HyperLinkComponent phase runs only if every value
		// resolved to a Component.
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
				// Any value that does not resolve as a HyperLinkComponent makes the property invalid,
				// matching the AllValuesFromViolation raised in getOnComponentInvalidityReasons.
				result = getSpace().get(value, R2bHelper.C_AZC_HYPER_LINK_COMPONENT) instanceof HyperLinkComponent;

				if (!result) {
					break;
				}
			}
		}

		return result;
	}

	@Override
	public boolean isOnContentHolderValid() {
		// Range check only, matching getOnContentHolderInvalidityReasons.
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

	//~--- get methods ----------------------------------------------------------

	@Override
	public ContentDescription getOneContent() {
		// Returns the first element in the iteration order of getContent, or null when there is
		// none; with several values, which one comes back depends on that collection's order.
		Collection<ContentDescription> all = getContent();

		return all.isEmpty() ? null : all.iterator().next();
	}

	@Override
	public String getOneIcon() {
		// getIcon builds a HashSet, so with several icons the one returned is not predictable.
		Collection<String> all = getIcon();

		return all.isEmpty() ? null : all.iterator().next();
	}

	@Override
	public Component getOneOnComponent() {
		// First Component from getOnComponent, or null when the property has no values.
		Collection<Component> all = getOnComponent();

		return all.isEmpty() ? null : all.iterator().next();
	}

	@Override
	public ContentHolder getOneOnContentHolder() {
		// First ContentHolder from getOnContentHolder, or null when the property has no values.
		Collection<ContentHolder> all = getOnContentHolder();

		return all.isEmpty() ? null : all.iterator().next();
	}

	//~--- fields ---------------------------------------------------------------

	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {
		R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER
			});

	/**
	 * Hands the base class the three object-valued properties, onComponent, content and
	 * onContentHolder, whose values the validity methods check by range; the literal properties
	 * are not listed.
	 */
	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	@Override
	public boolean isValid() {
		// Short-circuits, so once one property fails the later checks are not evaluated; a false
		// result says nothing about the remaining properties.
		return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid()
			   && isOnContentHolderValid();
	}

	@Override
	public Validity getValidity() {
		// Unlike isValid, this runs all six reason collectors in full, so the result lists every
		// problem found across all properties.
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
