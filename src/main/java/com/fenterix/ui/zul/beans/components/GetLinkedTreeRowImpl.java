/*
 * Maps one RDF resource of type GetLinkedTreeRow onto Java getters and setters. Each property
 * lives as triples whose subject is getIdentity() in the shared model, so every read queries
 * getModel() and every write removes or adds triples there. Read-only, label and icon hold typed
 * literals converted through getDtMappings(), while content, on-component and on-content-holder
 * point at other resources that getSpace() resolves into beans. Each property has an isXValid
 * check that stops at the first bad value and a getXInvalidityReasons method that collects every
 * problem; isValid and getValidity combine these over all six properties.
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

/**
 * Keeps no instance state of its own; the identity, bean space and model reached through
 * getIdentity(), getSpace() and getModel() come from AbstractRdfBean via the constructors.
 */
public class GetLinkedTreeRowImpl extends AbstractRdfBean implements GetLinkedTreeRow {

	/**
	 * The GetLinkedTreeRow class plus four further RDF classes this bean answers to, wrapped
	 * unmodifiable so callers of getAssociatedTypes cannot change the one shared set.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(
			Arrays.asList(new URIRef[] { R2bHelper.C_CZC_GET_LINKED_TREE_ROW, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
					R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_FUNCTION,
					R2bHelper.C_VAR_CONTENT_HOLDER })));

	/**
	 * The single type reported by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_LINKED_TREE_ROW;

	/**
	 * Wraps the existing resource pIdentity within pBeanSpace.
	 */
	public GetLinkedTreeRowImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {

		super(pBeanSpace, pIdentity);
	}

	public GetLinkedTreeRowImpl(RdfBeanSpace pBeanSpace) {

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
	public void setReadOnly(Boolean pReadOnly) {

		// Clearing first keeps the property single-valued: however many read-only triples exist,
		// valid or not, they are replaced by exactly one xsd:boolean literal.
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
	}

	@Override
	public Boolean getReadOnly() {

		Element aux;
		aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		// getValue yields one object of the property or null; the literal's lexical value is
		// converted to a Java Boolean through the datatype mappings, so a missing triple gives
		// null rather than false.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeReadOnly() {

		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	@Override
	public boolean hasReadOnly() {

		// True when any triple with this subject and predicate exists, whatever its object and
		// even if that object would fail isReadOnlyValid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}

	@Override
	public boolean isReadOnlyValid() {

		Collection<Element> values;
		boolean result;
		// An empty property counts as valid. Each value must be a literal, carry a datatype, have
		// exactly xsd:boolean as that datatype and pass the mapping's lexical check; the loop
		// stops at the first value that fails.
		values = getValues(R2bHelper.P_VAR_READ_ONLY);
		result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {

		Collection<InvalidityReason> reasons;
		Collection<Element> values;
		// A HashSet, so reasons that are equal are kept once; each value contributes at most one
		// reason.
		reasons = new HashSet<InvalidityReason>(3);
		values = getValues(R2bHelper.P_VAR_READ_ONLY);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value,
						XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type;
				type = null;
				// The checks run in order and the first failure names the type: a literal with no
				// datatype gives NO_TYPE, an xsd:string literal gives WRONG_TYPE, and only a
				// boolean-typed literal the mappings reject gives WRONG_LEXICAL_REPRESENTATION.
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,
							value, XSD.BOOLEAN, type));
				}
			}
		}

		return reasons;
	}

	@Override
	public void setLabel(String pLabel) {

		// Same replace-then-add pattern as setReadOnly, storing the label as an xsd:string
		// literal.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	@Override
	public String getLabel() {

		Element aux;
		aux = getValue(R2bHelper.P_VAR_LABEL);
		// Returns null when no label triple exists; otherwise the literal is converted to a Java
		// String by the datatype mappings.
		return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	@Override
	public void removeLabel() {

		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	@Override
	public boolean hasLabel() {

		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	@Override
	public boolean isLabelValid() {

		Collection<Element> values;
		boolean result;
		// Same four checks as isReadOnlyValid, with xsd:string as the required datatype; no values
		// gives true.
		values = getValues(R2bHelper.P_VAR_LABEL);
		result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {

		Collection<InvalidityReason> reasons;
		Collection<Element> values;
		reasons = new HashSet<InvalidityReason>(3);
		values = getValues(R2bHelper.P_VAR_LABEL);
		// Example: with two values, a URI and an untyped literal, the set ends with one
		// NOT_A_LITERAL reason and one NO_TYPE reason.
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type;
				type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value,
							XSD.STRING, type));
				}
			}
		}

		return reasons;
	}

	@Override
	public void setContent(ContentDescription pContent) {

		// Replaces every existing content link with a single link to pContent's resource.
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	@Override
	public void setContent(Collection<ContentDescription> pContent) {

		// Clearing first means an empty collection leaves the property with no content triples at
		// all.
		removeContent();
		for (ContentDescription aux : pContent) {
			addContent(aux);
		}
	}

	@Override
	public void addContent(ContentDescription pContent) {

		// Adds alongside the existing values, unlike setContent, which clears them first.
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	@Override
	public void removeContent(ContentDescription pContent) {

		// Removes only the triple pointing at pContent; other content links stay.
		removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}

	@Override
	public void removeContent() {

		removeTriples(R2bHelper.P_VAR_CONTENT);
	}

	@Override
	public Collection<ContentDescription> getContent() {

		// Resolves each object of the property into a ContentDescription bean through the base
		// class.
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}

	@Override
	public ContentDescription getOneContent() {

		Collection<ContentDescription> all;
		all = getContent();
		// Returns whichever element the collection's iterator yields first, or null when there is
		// none.
		return all.isEmpty() ? null : all.iterator().next();
	}

	@Override
	public boolean hasContent() {

		// Checks only that some content triple exists, not that its object resolves to a
		// ContentDescription.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
	}

	@Override
	public boolean isContentValid() {

		Collection<Element> values;
		boolean result;
		// Two passes: first every value must resolve through getSpace() to a bean whose class is a
		// ContentDescription, a lookup exception counting as failure; only then must every value
		// equal the individual I_CZC_TREE_ROW_DESCRIPTION. No values gives true.
		values = getValues(R2bHelper.P_VAR_CONTENT);
		result = true;
		for (Element value : values) {
			try {
				RdfBean aux;
				aux = getSpace().get(value);
				if (aux != null)
					result = ContentDescription.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		// Skipped once the range pass has failed, since result is then already false.
		if (result) {
			for (Element value : values) {
				result = value.equals(R2bHelper.I_CZC_TREE_ROW_DESCRIPTION);
				if (!result) {
					break;
				}
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getContentInvalidityReasons() {

		Collection<InvalidityReason> reasons;
		Collection<Element> values;
		reasons = new HashSet<InvalidityReason>(3);
		values = getValues(R2bHelper.P_VAR_CONTENT);
		for (Element value : values) {
			Collection<Element> types;
			// Types are read before the lookup so each range violation can report how the value is
			// actually typed, even when the lookup throws.
			types = getModel().getTypes(value);
			try {
				RdfBean aux;
				aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,
								value, ContentDescription.class, types));
					}
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,
							value, ContentDescription.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,
						value, ContentDescription.class, types));
			}
		}
		// Each value not equal to the individual matched by getHelper() adds its own
		// HasValueViolation, so one bad value can yield both a range reason and a has-value
		// reason.
		for (Element value : values) {
			if (!value.equals(getHelper().matchIndividual(R2bHelper.I_CZC_TREE_ROW_DESCRIPTION)))
				reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value,
						R2bHelper.I_CZC_TREE_ROW_DESCRIPTION));
		}

		return reasons;
	}

	@Override
	public void setIcon(String pIcon) {

		// Icon is multi-valued; this overload replaces all icon strings with one xsd:string
		// literal.
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	@Override
	public void setIcon(Collection<String> pIcon) {

		// Clearing first means an empty collection leaves no icon triples.
		removeIcon();
		for (String aux : pIcon) {
			addIcon(aux);
		}
	}

	@Override
	public void addIcon(String pIcon) {

		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	@Override
	public void removeIcon(String pIcon) {

		// Removes only the xsd:string literal equal to pIcon; other icons stay.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	@Override
	public void removeIcon() {

		removeTriples(R2bHelper.P_VAR_ICON);
	}

	@Override
	public Collection<String> getIcon() {

		Collection<Element> literals;
		Collection<String> values;
		literals = getValues(R2bHelper.P_VAR_ICON);
		// Non-literal values are skipped rather than reported, and the result is a HashSet, so two
		// literals with the same text give one string; capacity is sized to the literal count.
		values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral())
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),
						XSD.STRING));
		}

		return values;
	}

	@Override
	public String getOneIcon() {

		Collection<String> all;
		all = getIcon();
		return all.isEmpty() ? null : all.iterator().next();
	}

	@Override
	public boolean hasIcon() {

		// True for any icon triple, including ones getIcon would skip as non-literals.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	@Override
	public boolean isIconValid() {

		Collection<Element> values;
		boolean result;
		// Same literal checks as isLabelValid, applied to every icon value.
		values = getValues(R2bHelper.P_VAR_ICON);
		result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons() {

		Collection<InvalidityReason> reasons;
		Collection<Element> values;
		reasons = new HashSet<InvalidityReason>(3);
		values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type;
				type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value,
							XSD.STRING, type));
				}
			}
		}

		return reasons;
	}

	@Override
	public void setOnComponent(Component pOnComponent) {

		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		// Replaces every on-component link with a single link to pOnComponent.
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	@Override
	public void setOnComponent(Collection<Component> pOnComponent) {

		// Clearing first means an empty collection leaves no on-component triples.
		removeOnComponent();
		for (Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	@Override
	public void addOnComponent(Component pOnComponent) {

		// Adds alongside existing links, unlike setOnComponent.
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	@Override
	public void removeOnComponent(Component pOnComponent) {

		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	@Override
	public void removeOnComponent() {

		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<Component> getOnComponent() {

		// Resolves each linked resource into a Component bean through the base class.
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Component getOneOnComponent() {

		Collection<Component> all;
		all = getOnComponent();
		return all.isEmpty() ? null : all.iterator().next();
	}

	@Override
	public boolean hasOnComponent() {

		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * After the type check, any component that does not resolve as a TreeChildren makes the
	 * property invalid. Only TreeChildren is allowed as a target.
	 */
	@Override
	public boolean isOnComponentValid() {

		Collection<Element> values;
		boolean result;
		values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		result = true;
		for (Element value : values) {
			try {
				RdfBean aux;
				// A null bean or a thrown exception both make the value fail the Component range
				// check.
				aux = getSpace().get(value);
				if (aux != null)
					result = Component.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		if (result) {
			for (Element value : values) {
				// Asks the space for the value as a C_CZC_TREE_CHILDREN bean; a null result also
				// fails instanceof, so an unresolvable value makes the property invalid.
				result = getSpace().get(value,
						R2bHelper.C_CZC_TREE_CHILDREN) instanceof TreeChildren;
				if (!result) {
					break;
				}
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {

		Collection<InvalidityReason> reasons;
		Collection<Element> values;
		boolean result;
		reasons = new HashSet<InvalidityReason>(3);
		values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		// Set to false once any value fails the TreeChildren lookup; it then decides whether the
		// single AllValuesFromViolation is added.
		result = true;
		for (Element value : values) {
			Collection<Element> types;
			types = getModel().getTypes(value);
			try {
				RdfBean aux;
				aux = getSpace().get(value);
				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
								value, Component.class, types));
					}
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
							value, Component.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
						value, Component.class, types));
			}
		}
		// This pass runs even when range violations were already recorded, so one value can yield
		// both an ObjectPropertyRangeViolation and the AllValuesFromViolation.
		for (Element value : values) {
			if (!(getSpace()
					.get(value, R2bHelper.C_CZC_TREE_CHILDREN) instanceof TreeChildren)) {
				result = false;
				break;
			}
		}
		// Only one AllValuesFromViolation is added, however many non-TreeChildren values are present.
		// The loop above stops at the first one.
		if (!result)
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, TreeChildren.class));

		return reasons;
	}

	@Override
	public void setOnContentHolder(ContentHolder pOnContentHolder) {

		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		// Replaces every on-content-holder link with a single link to pOnContentHolder.
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	@Override
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {

		// Clearing first means an empty collection leaves no on-content-holder triples.
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	@Override
	public void addOnContentHolder(ContentHolder pOnContentHolder) {

		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	@Override
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {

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

		Collection<ContentHolder> all;
		all = getOnContentHolder();
		return all.isEmpty() ? null : all.iterator().next();
	}

	@Override
	public boolean hasOnContentHolder() {

		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	@Override
	public boolean isOnContentHolderValid() {

		Collection<Element> values;
		boolean result;
		// Only the range check applies here: each value must resolve to a ContentHolder bean, with
		// no fixed individual or TreeChildren requirement as for content and on-component.
		values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		result = true;
		for (Element value : values) {
			try {
				RdfBean aux;
				aux = getSpace().get(value);
				if (aux != null)
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (Exception ex) {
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

		Collection<InvalidityReason> reasons;
		Collection<Element> values;
		reasons = new HashSet<InvalidityReason>(3);
		values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value : values) {
			Collection<Element> types;
			// Types are fetched first so each violation can report them even when the lookup
			// throws.
			types = getModel().getTypes(value);
			try {
				RdfBean aux;
				aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
					}
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
							value, ContentHolder.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						value, ContentHolder.class, types));
			}
		}

		return reasons;
	}

	/**
	 * The three object-valued properties, handed to the base class through
	 * getRestrictedProperties; the three literal-valued ones are not listed.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {
			R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT,
			R2bHelper.P_VAR_ON_CONTENT_HOLDER });

	@Override
	protected Collection<URIRef> getRestrictedProperties() {

		return RESTRICTED_PROPERTIES;
	}

	@Override
	public boolean isValid() {

		// Short-circuits in property order, so later checks do not run once one fails; getValidity
		// below never short-circuits.
		return isReadOnlyValid() && isLabelValid() && isContentValid()
				&& isIconValid() && isOnComponentValid() && isOnContentHolderValid();
	}

	@Override
	public Validity getValidity() {

		Validity validity;
		// Collects reasons from all six properties into one Validity, in the same property order
		// as isValid.
		validity = new Validity();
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
