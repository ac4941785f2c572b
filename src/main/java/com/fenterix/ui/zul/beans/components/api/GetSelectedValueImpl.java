/*
 * Presents one RDF resource, its identity, as a typed bean whose properties are all stored as
 * triples in the shared model, with that identity as subject, through the base-class helpers.
 * Read-only, label and icon are held as typed XSD literals and turned into Java values through the
 * datatype mappings. Content, on-component and on-content-holder are references that are resolved
 * to beans through the bean space. A set call first removes every triple of its property and then
 * writes the new ones, while an add call only appends. Each property can be checked in two ways: a
 * boolean check that stops at the first bad value, and a method that collects every reason.
 * isValid and getValidity combine the checks for all six properties.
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

public class GetSelectedValueImpl extends AbstractRdfBean implements GetSelectedValue
{

	/**
	 * The full set of RDF classes this bean reports. It is wrapped as unmodifiable, so a caller
	 * that receives it from getAssociatedTypes cannot change the shared static set, and any
	 * attempt to change it throws UnsupportedOperationException.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] { R2bHelper.C_AZC_GET_SELECTED_VALUE, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER })));
	/**
	 * One member of ASSOCIATED_TYPES, returned when a caller asks for a single type instead of the
	 * whole set.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_SELECTED_VALUE;

	/**
	 * Wraps a resource that already has an identity, so the getters below read triples that may
	 * already exist for it.
	 */
	public GetSelectedValueImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	public GetSelectedValueImpl(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}

	@Override
	public Set<URIRef> getAssociatedTypes()
	{
		return ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType()
	{
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Removing the old triples first keeps read-only single-valued, because adding alone would
	 * leave an earlier true next to a new false.
	 */
	@Override
	public void setReadOnly(Boolean pReadOnly)
	{
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN) });
	}

	@Override
	public Boolean getReadOnly()
	{
		Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		// getValue yields null when no triple exists, so a missing flag comes back as null rather
		// than false, and a present one is converted from its lexical form through the xsd:boolean
		// mapping.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeReadOnly()
	{
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	@Override
	public boolean hasReadOnly()
	{
		// Tests only whether some triple with this subject and predicate exists, whatever its
		// value or validity.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}

	@Override
	public boolean isReadOnlyValid()
	{
		// With no values the loop never runs and the result stays true, so an absent property
		// counts as valid. A value fails if it is not a literal, lacks a datatype, is not
		// xsd:boolean, or has a lexical form the mappings reject.
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result)
				break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons()
	{
		// A value adds at most one violation, because the checks are tried in order and the first
		// one that fails decides the type. For example, a literal typed xsd:string gives
		// WRONG_TYPE only, and its lexical form is never looked at. The HashSet merges equal
		// reasons.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				// The checks below call asLiteral, so a value that is not a literal must skip
				// them.
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if (type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
		}
		return reasons;
	}

	@Override
	public void setLabel(String pLabel)
	{
		// Same replace-then-add pattern as setReadOnly, with a single xsd:string literal.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING) });
	}

	@Override
	public String getLabel()
	{
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	@Override
	public void removeLabel()
	{
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	@Override
	public boolean hasLabel()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	@Override
	public boolean isLabelValid()
	{
		// Same rules as isReadOnlyValid, but the datatype required is xsd:string.
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result)
				break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if (type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
		}
		return reasons;
	}

	@Override
	public void setContent(ContentDescription pContent)
	{
		// Replaces every content reference with this one description.
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT, pContent) });
	}

	@Override
	public void setContent(Collection<ContentDescription> pContent)
	{
		// Clearing first makes the collection the whole new set of values, so an empty collection
		// just removes all content.
		removeContent();
		for (ContentDescription aux : pContent)
			addContent(aux);
	}

	@Override
	public void addContent(ContentDescription pContent)
	{
		// Appends a reference and keeps the existing ones, which makes content multi-valued.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT, pContent) });
	}

	@Override
	public void removeContent(ContentDescription pContent)
	{
		// Removes only the triple that points to this description and leaves the other content
		// values.
		removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}

	@Override
	public void removeContent()
	{
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}

	@Override
	public Collection<ContentDescription> getContent()
	{
		// The base helper resolves each object value to a bean of type ContentDescription.
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}

	@Override
	public ContentDescription getOneContent()
	{
		// Which value comes back depends on the iteration order of getContent; the method returns
		// null only when there is no content.
		Collection<ContentDescription> all = getContent();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasContent()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
	}

	@Override
	public boolean isContentValid()
	{
		// A value is valid only if the bean space resolves it to a bean whose class is a
		// ContentDescription. A null bean or any exception thrown during lookup counts as invalid
		// and ends the loop.
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = ContentDescription.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getContentInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		for (Element value : values)
		{
			// The types are read before the lookup, so the violation can record the value's RDF
			// types even when resolving it throws.
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!ContentDescription.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setIcon(String pIcon)
	{
		removeTriples(R2bHelper.P_VAR_ICON);
		// Writing a single icon removes all earlier icons, unlike addIcon below.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
	}

	@Override
	public void setIcon(Collection<String> pIcon)
	{
		removeIcon();
		for (String aux : pIcon)
			addIcon(aux);
	}

	@Override
	public void addIcon(String pIcon)
	{
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
	}

	@Override
	public void removeIcon(String pIcon)
	{
		// Matches the value as an xsd:string literal, so only an icon stored with that datatype is
		// removed.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	@Override
	public void removeIcon()
	{
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	@Override
	public Collection<String> getIcon()
	{
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		// Values that are not literals are skipped without an error, and the HashSet merges
		// strings that convert to the same value.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral())
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}

	@Override
	public String getOneIcon()
	{
		Collection<String> all = getIcon();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasIcon()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	@Override
	public boolean isIconValid()
	{
		// Same literal rules as isLabelValid, applied to every icon value.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result)
				break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if (type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
		}
		return reasons;
	}

	@Override
	public void setOnComponent(Component pOnComponent)
	{
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		// Replaces every on-component reference with this single component.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
	}

	@Override
	public void setOnComponent(Collection<Component> pOnComponent)
	{
		removeOnComponent();
		for (Component aux : pOnComponent)
			addOnComponent(aux);
	}

	@Override
	public void addOnComponent(Component pOnComponent)
	{
		getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
	}

	@Override
	public void removeOnComponent(Component pOnComponent)
	{
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	@Override
	public void removeOnComponent()
	{
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<Component> getOnComponent()
	{
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Component getOneOnComponent()
	{
		Collection<Component> all = getOnComponent();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnComponent()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * Valid only if every value resolves to a Component and, in a second pass, all of them
	 * resolve to an EntitySelector bean.
	 */
	@Override
	public boolean isOnComponentValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = Component.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}

		// The second pass runs only after the range check passed, so a bad range is never also
		// reported as a selector miss.
		if (result)
			for (Element value : values)
			{
				// The lookup asks for the value viewed as an entity selector. instanceof is false
				// for null, so a value that cannot be resolved also fails this pass.
				if (!(getSpace().get(value, R2bHelper.C_AZC_ENTITY_SELECTOR) instanceof EntitySelector))
				{
					result = false;
					break;
				}
			}
		return result;

	}

	/**
	 * Collects range violations for every value, then adds a single AllValuesFromViolation if any
	 * value is not an EntitySelector.
	 */
	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);

		// Here result tracks only the entity-selector pass, because range violations are added
		// straight to reasons.
		boolean result = true;
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!Component.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}

		// Unlike isOnComponentValid, this pass always runs. For example, with two values of which
		// one does not resolve to a Component and neither is an EntitySelector, the result is one
		// range violation plus one AllValuesFromViolation, two reasons in all.
		for (Element value : values)
		{
			if (!(getSpace().get(value, R2bHelper.C_AZC_ENTITY_SELECTOR) instanceof EntitySelector))
			{
				result = false;
				break;
			}
		}

		// Only one AllValuesFromViolation is added for the whole property, however many values
		// fail the selector check.
		if (!result)
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, EntitySelector.class));
		return reasons;

	}

	@Override
	public void setOnContentHolder(ContentHolder pOnContentHolder)
	{
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
	}

	@Override
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder)
	{
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder)
			addOnContentHolder(aux);
	}

	@Override
	public void addOnContentHolder(ContentHolder pOnContentHolder)
	{
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
	}

	@Override
	public void removeOnContentHolder(ContentHolder pOnContentHolder)
	{
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	@Override
	public void removeOnContentHolder()
	{
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public Collection<ContentHolder> getOnContentHolder()
	{
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public ContentHolder getOneOnContentHolder()
	{
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnContentHolder()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	@Override
	public boolean isOnContentHolderValid()
	{
		// Same check as isContentValid but against ContentHolder, with no second pass of any kind.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value : values)
		{
			// Types are collected before the lookup so that a reason built in the catch block
			// still carries them.
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * The two object properties this class returns as restricted; on-component is the one that
	 * also carries the EntitySelector check.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] { R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER });

	@Override
	protected Collection<URIRef> getRestrictedProperties()
	{
		return RESTRICTED_PROPERTIES;
	}

	@Override
	public boolean isValid()
	{
		// Because && short-circuits, the properties after the first invalid one are never checked;
		// the order changes only the cost, never the result.
		return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
	}

	@Override
	public Validity getValidity()
	{
		// Unlike isValid, every reasons method is called, so the violations from all six
		// properties end up in one Validity.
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
