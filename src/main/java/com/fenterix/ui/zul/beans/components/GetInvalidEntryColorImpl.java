/*
 * Maps an RDF resource of the get-invalid-entry-color function class onto Java accessors, and
 * keeps every property value as a triple in the shared model under this bean's identity. The
 * read-only flag and the label are single-valued: each setter removes the old triples before
 * adding one. Content, icon, on-component and on-content-holder can also be added or removed one
 * value at a time. Each property has a boolean check that stops at the first bad value and a
 * reasons method that reports every violation, and isValid and getValidity combine these
 * per-property results. Literals are checked for datatype and lexical form, and object values must
 * resolve to a bean of the expected type; content must also equal one fixed individual and
 * components must also be drop-down lists.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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

public class GetInvalidEntryColorImpl
extends AbstractRdfBean
implements GetInvalidEntryColor
{
	/**
	 * The RDF classes this bean stands for; the set is unmodifiable because the one static
	 * instance is returned to every caller of getAssociatedTypes.
	 */
	private static final Set<URIRef>	ASSOCIATED_TYPES					= Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] { R2bHelper.C_CZC_GET_INVALID_ENTRY_COLOR,
			R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER })));

	/**
	 * One member of ASSOCIATED_TYPES, returned when a single type is asked for.
	 */
	private static final URIRef			ONE_ASSOCIATED_TYPE				= R2bHelper.C_CZC_GET_INVALID_ENTRY_COLOR;

	/**
	 * Wraps the resource named by pIdentity inside the given bean space.
	 */
	public GetInvalidEntryColorImpl(
			final RdfBeanSpace pBeanSpace,
			final Element pIdentity )
	{
		super(pBeanSpace, pIdentity);
	}

	public GetInvalidEntryColorImpl(final RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes()
	{
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType()
	{
		return ONE_ASSOCIATED_TYPE;
	}

	public void setReadOnly(final Boolean pReadOnly)
	{
		// Removing before adding turns the add into a replace, so the flag stays single-valued
		// even if the model held several values beforehand.
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
	}

	public Boolean getReadOnly()
	{
		// getValue gives null when no triple exists, so an absent flag reads as null rather than
		// false.
		final Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		return (aux == null ? null :(Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	public void removeReadOnly()
	{
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	public boolean hasReadOnly()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}

	public boolean isReadOnlyValid()
	{
		// With no values the loop never runs and the property counts as valid.
		final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		for (final Element value : values)
		{
			if (value.isLiteral() == false)
			{
				result = false;
			}
			else
			{
				// Checks run in this order: no datatype, a datatype other than xsd:boolean, then a
				// lexical form the datatype mappings reject.
				if ((value.asLiteral().hasDatatype() == false) || (XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false) || (getDtMappings().isValid(value.asLiteral()) == false))
				{
					result = false;
				}
			}
			if (result == false)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Unlike isReadOnlyValid this does not stop early: it checks every value, and each value gives
	 * at most one reason, the first failing check. For example, a literal "true" typed xsd:string
	 * gets WRONG_TYPE and is never tested for its lexical form.
	 */
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		for (final Element value : values)
		{
			if (value.isLiteral() == false)
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				LiteralRangeViolationType type = null;
				if (value.asLiteral().hasDatatype() == false)
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else
				{
					if (XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false)
					{
						type = LiteralRangeViolationType.WRONG_TYPE;
					}
					else
					{
						if (getDtMappings().isValid(value.asLiteral()) == false)
						{
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	public void setLabel(final String pLabel)
	{
		removeTriples(R2bHelper.P_VAR_LABEL);
		// Replace semantics as with the read-only flag, here with an xsd:string literal.
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	public String getLabel()
	{
		final Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return (aux == null ? null :(String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
	}

	public void removeLabel()
	{
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	/**
	 * Same checks as isReadOnlyValid, against xsd:string.
	 */
	public boolean isLabelValid()
	{
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (final Element value : values)
		{
			if (value.isLiteral() == false)
			{
				result = false;
			}
			else
			{
				if ((value.asLiteral().hasDatatype() == false) || (XSD.STRING.equals(value.asLiteral().getDatatype()) == false) || (getDtMappings().isValid(value.asLiteral()) == false))
				{
					result = false;
				}
			}
			if (result == false)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Same per-value classification as getReadOnlyInvalidityReasons, against xsd:string.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (final Element value : values)
		{
			if (value.isLiteral() == false)
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				LiteralRangeViolationType type = null;
				if (value.asLiteral().hasDatatype() == false)
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else
				{
					if (XSD.STRING.equals(value.asLiteral().getDatatype()) == false)
					{
						type = LiteralRangeViolationType.WRONG_TYPE;
					}
					else
					{
						if (getDtMappings().isValid(value.asLiteral()) == false)
						{
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	public void setContent(final ContentDescription pContent)
	{
		// Replaces all current content values with the single given one.
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	public void setContent(final Collection<ContentDescription> pContent)
	{
		// The old values are cleared first, so an empty collection leaves the property absent.
		removeContent();
		for (final ContentDescription aux : pContent)
		{
			addContent(aux);
		}
	}

	public void addContent(final ContentDescription pContent)
	{
		// Appends without removing existing values.
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	public void removeContent(final ContentDescription pContent)
	{
		// Removes only the triple that points at pContent and leaves the other values in place.
		removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}

	public void removeContent()
	{
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}

	public Collection<ContentDescription> getContent()
	{
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}

	/**
	 * When several values exist, the one returned depends on the iteration order of the collection
	 * from getContent; null when there are none.
	 */
	public ContentDescription getOneContent()
	{
		final Collection<ContentDescription> all = getContent();
		if (all.isEmpty() == true)
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasContent()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
	}

	public boolean isContentValid()
	{
		// Two passes: the first requires each value to resolve to a ContentDescription bean, with
		// a lookup exception counting as invalid; the second runs only if the first passed.
		final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		for (final Element value : values)
		{
			try
			{
				final RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = ContentDescription.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch (final Exception ex)
			{
				result = false;
			}
			if (result == false)
			{
				break;
			}
		}
		if (result == true)
		{
			for (final Element value : values)
			{
				// Every value must be exactly the I_VAR_STRING individual, so any second distinct
				// value makes the property invalid.
				result = value.equals(R2bHelper.I_VAR_STRING);
				if (result == false)
				{
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Range problems are reported per value. Independently, each value not equal to the
	 * helper-matched I_VAR_STRING gets a HasValueViolation, so an unresolvable value that is also
	 * not that individual yields two reasons.
	 */
	public Collection<InvalidityReason> getContentInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		for (final Element value : values)
		{
			// Types are read before the bean lookup so that the violation can report what the
			// model says the value is, even when the lookup throws.
			final Collection<Element> types = getModel().getTypes(value);
			try
			{
				final RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (ContentDescription.class.isAssignableFrom(aux.getClass()) == false)
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
				}
			}
			catch (final Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
			}
		}
		for (final Element value : values)
		{
			// The expected individual is first passed through the helper's matchIndividual,
			// whereas isContentValid compares against the constant directly.
			result = value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_STRING));
			if (result == false)
			{
				reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_STRING));
			}
		}
		return reasons;
	}

	public void setIcon(final String pIcon)
	{
		removeTriples(R2bHelper.P_VAR_ICON);
		// Replace semantics: icon stays single-valued after this call, though addIcon can add
		// more.
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	public void setIcon(final Collection<String> pIcon)
	{
		// Clears first; an empty collection leaves no icon values.
		removeIcon();
		for (final String aux : pIcon)
		{
			addIcon(aux);
		}
	}

	public void addIcon(final String pIcon)
	{
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	public void removeIcon(final String pIcon)
	{
		// Matches the literal built from pIcon with the xsd:string datatype.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon()
	{
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	public Collection<String> getIcon()
	{
		// Non-literal values are skipped silently, and the HashSet merges equal strings. For
		// example, "a"^^xsd:string, a second "a" and a resource give {"a"}.
		final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		final Collection<String> values = new HashSet<String>(literals.size());
		for (final Element literal : literals)
		{
			if (literal.isLiteral() == true)
			{
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneIcon()
	{
		// Which icon is returned when there are several depends on HashSet iteration order; null
		// when there are none.
		final Collection<String> all = getIcon();
		if (all.isEmpty() == true)
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasIcon()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	/**
	 * Same checks as isLabelValid, for the icon property.
	 */
	public boolean isIconValid()
	{
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (final Element value : values)
		{
			if (value.isLiteral() == false)
			{
				result = false;
			}
			else
			{
				if ((value.asLiteral().hasDatatype() == false) || (XSD.STRING.equals(value.asLiteral().getDatatype()) == false) || (getDtMappings().isValid(value.asLiteral()) == false))
				{
					result = false;
				}
			}
			if (result == false)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Same per-value classification as getLabelInvalidityReasons, for icons.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (final Element value : values)
		{
			if (value.isLiteral() == false)
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				LiteralRangeViolationType type = null;
				if (value.asLiteral().hasDatatype() == false)
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else
				{
					if (XSD.STRING.equals(value.asLiteral().getDatatype()) == false)
					{
						type = LiteralRangeViolationType.WRONG_TYPE;
					}
					else
					{
						if (getDtMappings().isValid(value.asLiteral()) == false)
						{
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	public void setOnComponent(final Component pOnComponent)
	{
		// Replaces all current components with the single given one.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	public void setOnComponent(final Collection<Component> pOnComponent)
	{
		// Clears first; an empty collection leaves no components.
		removeOnComponent();
		for (final Component aux : pOnComponent)
		{
			addOnComponent(aux);
		}
	}

	public void addOnComponent(final Component pOnComponent)
	{
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	public void removeOnComponent(final Component pOnComponent)
	{
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	public void removeOnComponent()
	{
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * The base class maps each object value to a Component bean.
	 */
	public Collection<Component> getOnComponent()
	{
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * Returns null when no component is set; otherwise the first in iteration order.
	 */
	public Component getOneOnComponent()
	{
		final Collection<Component> all = getOnComponent();
		if (all.isEmpty() == true)
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnComponent()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * First every value must resolve to a Component bean. Then each must be viewable as a
	 * DropDownList; a single value that is not a drop-down makes the whole property invalid.
	 */
	public boolean isOnComponentValid()
	{
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (final Element value : values)
		{
			try
			{
				// An exception thrown by the lookup is treated the same as a missing bean.
				final RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = Component.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch (final Exception ex)
			{
				result = false;
			}
			if (result == false)
			{
				break;
			}
		}
		// The drop-down pass runs only when every value already passed the Component check.
		if (result == true)
		{
			for (final Element value : values)
			{
				// The value is requested from the space as the drop-down class; a null result also
				// fails the instanceof test.
				result = (getSpace().get(value, R2bHelper.C_CZC_DROP_DOWN_LIST) instanceof DropDownList);
				if (result == false)
				{
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Range violations are reported per value. The drop-down restriction instead gives at most one
	 * property-level violation, added after the first value that is not a drop-down is found.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		// Starts true, so with no values no AllValuesFromViolation is added.
		boolean result = true;
		for (final Element value : values)
		{
			final Collection<Element> types = getModel().getTypes(value);
			try
			{
				final RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (Component.class.isAssignableFrom(aux.getClass()) == false)
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				}
			}
			catch (final Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		// This loop runs even when range violations were already recorded, unlike the validity
		// check, which skips it.
		for (final Element value : values)
		{
			result = (getSpace().get(value, R2bHelper.C_CZC_DROP_DOWN_LIST) instanceof DropDownList);
			if (result == false)
			{
				break;
			}
		}
		if (result == false)
		{
			// Carries only the property and the expected class, not the failing value.
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, DropDownList.class));
		}
		return reasons;
	}

	public void setOnContentHolder(final ContentHolder pOnContentHolder)
	{
		// Replaces all current content holders with the single given one.
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder)
	{
		// Clears first; an empty collection leaves the property absent.
		removeOnContentHolder();
		for (final ContentHolder aux : pOnContentHolder)
		{
			addOnContentHolder(aux);
		}
	}

	public void addOnContentHolder(final ContentHolder pOnContentHolder)
	{
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	public void removeOnContentHolder(final ContentHolder pOnContentHolder)
	{
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	public void removeOnContentHolder()
	{
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public Collection<ContentHolder> getOnContentHolder()
	{
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * Null when empty; otherwise the first value in iteration order.
	 */
	public ContentHolder getOneOnContentHolder()
	{
		final Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty() == true)
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnContentHolder()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Only the range is checked; no further restriction applies to content holders.
	 */
	public boolean isOnContentHolderValid()
	{
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (final Element value : values)
		{
			try
			{
				final RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch (final Exception ex)
			{
				result = false;
			}
			if (result == false)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * One ObjectPropertyRangeViolation per value that is unresolvable, of the wrong class, or
	 * whose lookup throws.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (final Element value : values)
		{
			final Collection<Element> types = getModel().getTypes(value);
			try
			{
				final RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (ContentHolder.class.isAssignableFrom(aux.getClass()) == false)
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				}
			}
			catch (final Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * The three object properties whose checks go beyond plain literal typing, handed to
	 * AbstractRdfBean through getRestrictedProperties.
	 */
	private static Collection<URIRef>	RESTRICTED_PROPERTIES	= Arrays.asList(new URIRef[] { R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER });

	@Override
	protected Collection<URIRef> getRestrictedProperties()
	{
		return RESTRICTED_PROPERTIES;
	}

	public boolean isValid()
	{
		// Short-circuits in property order, so checks after the first invalid property are not
		// run.
		return (isReadOnlyValid() == true && isLabelValid() == true && isContentValid() == true && isIconValid() == true && isOnComponentValid() == true && isOnContentHolderValid() == true);
	}

	public Validity getValidity()
	{
		// Unlike isValid this runs every reasons method, so all six properties are inspected; a
		// fully valid bean returns a Validity with no reasons added.
		final Validity validity = new Validity();
		for (final InvalidityReason reason : getReadOnlyInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getLabelInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getContentInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getIconInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getOnComponentInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getOnContentHolderInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		return validity;
	}

}
