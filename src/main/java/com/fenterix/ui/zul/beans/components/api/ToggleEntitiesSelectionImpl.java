/*
 * Maps one RDF resource onto a Java bean: every property reads or writes triples whose subject is
 * this bean's identity in the shared model, with no other state held in the object. The
 * single-value setters remove every triple of the predicate and then add one, add methods only
 * append, and collection setters clear first and then add each element. Object-valued properties
 * resolve their values through the bean space, while literal properties convert through the
 * datatype mappings. Each property has a validity check that stops at the first bad value and a
 * reasons method that records every offending value, and isValid and getValidity combine these for
 * all eight properties.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Typed view of one resource; instances hold only what the superclass keeps, so two beans on the
 * same identity and space see the same triples.
 */
public class ToggleEntitiesSelectionImpl extends AbstractRdfBean implements ToggleEntitiesSelection
{

	/**
	 * Every RDF type URI this bean reports; wrapped as unmodifiable so no caller can change the
	 * shared static set.
	 */
	private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_TOGGLE_ENTITIES_SELECTION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND, R2bHelper.C_VAR_HAS_USING, R2bHelper.C_VAR_COMMAND)));

	/**
	 * The one type handed out by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
	 */
	private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_TOGGLE_ENTITIES_SELECTION;

	/**
	 * Binds the bean to an identity element that already exists in the space's model.
	 */
	public ToggleEntitiesSelectionImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Passes no identity, leaving its choice to the superclass constructor.
	 */
	public ToggleEntitiesSelectionImpl(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes()
	{
		return ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType()
	{
		return ONE_ASSOCIATED_TYPE;
	}

	public void setOnComponent(Component pOnComponent)
	{
		// Removing first keeps the property single-valued; without it the new component would sit
		// beside every earlier one.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	public void setOnComponent(Collection<Component> pOnComponent)
	{
		// Clears before adding, so an empty collection leaves the property with no triples at all
		// rather than unchanged.
		removeOnComponent();
		for (Component aux : pOnComponent)
		{
			addOnComponent(aux);
		}
	}

	public void addOnComponent(Component pOnComponent)
	{
		// Appends one more value and keeps the existing ones, unlike setOnComponent.
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	public void removeOnComponent(Component pOnComponent)
	{
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	public void removeOnComponent()
	{
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<Component> getOnComponent()
	{
		// Typed retrieval through the superclass; validity of the stored values is checked
		// separately by isOnComponentValid.
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	public Component getOneOnComponent()
	{
		// With several values the one returned is simply the first the collection's iterator
		// yields; with none the caller gets null.
		Collection<Component> all = getOnComponent();
		if (all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnComponent()
	{
		// Matches subject and predicate with any object, so this is true even when every stored
		// value would fail validation.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	public boolean isOnComponentValid()
	{
		// Two passes: first a range check that each value resolves to a Component bean, then an
		// all-values-from check that each is a MultiEntitySelector; no values means valid.
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					// Overwritten on each value, but the break below stops at the first false, so
					// the outcome is the AND of all values.
					result = Component.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch (Exception e)
			{
				// A lookup that throws counts the same as a value with no bean: the property is
				// invalid.
				result = false;
			}
			if (!result)
			{
				break;
			}
		}
		// {all values from}
		if (result)
		{
			for (Element value : values)
			{
				// Fetches the value as the selector class; a null or any other bean fails
				// instanceof and makes the property invalid.
				if (!(getSpace().get(value, R2bHelper.C_AZC_MULTI_ENTITY_SELECTOR) instanceof MultiEntitySelector))
				{
					result = false;
					break;
				}
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getOnComponentInvalidityReasons()
	{
		// One reason per failing value for the range check; the initial capacity only sizes the
		// set and is no limit.
		Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean ok = true;
		for (Element value : values)
		{
			// Types are read before the try so the violation can carry them whichever branch
			// records it.
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!Component.class.isAssignableFrom(aux.getClass()))
					{
						result.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
					}
				}
				else
				{
					result.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				}
			}
			catch (Exception e)
			{
				result.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		// {all values from}
		for (Element value : values)
		{
			// Yields at most one AllValuesFromViolation for the whole property, not one per value.
			// Example: value A is a Component but not a MultiEntitySelector, value B has no bean;
			// the result holds a range violation for B and a single all-values-from violation.
			if (!(getSpace().get(value, R2bHelper.C_AZC_MULTI_ENTITY_SELECTOR) instanceof MultiEntitySelector))
			{
				ok = false;
				break;
			}
		}
		if (!ok)
		{
			result.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, MultiEntitySelector.class));
		}
		return result;
	}

	public void setIcon(String pIcon)
	{
		removeTriples(R2bHelper.P_VAR_ICON);
		// The literal is typed XSD.STRING, which is exactly what isIconValid expects.
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	public void setIcon(Collection<String> pIcon)
	{
		removeIcon();
		for (String aux : pIcon)
		{
			addIcon(aux);
		}
	}

	public void addIcon(String pIcon)
	{
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	public void removeIcon(String pIcon)
	{
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon()
	{
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	public Collection<String> getIcon()
	{
		// Non-literal values are dropped quietly, so the result can be smaller than the number of
		// triples; isIconValid and getIconInvalidityReasons report them.
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		// Returned as a set, so strings that convert to equal values appear once.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
		{
			if (literal.isLiteral())
			{
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneIcon()
	{
		Collection<String> all = getIcon();
		if (all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasIcon()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	public boolean isIconValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values)
		{
			// Checks run in order: a literal at all, then a datatype, then XSD.STRING, then a
			// lexical form the datatype mappings accept.
			if (!value.isLiteral())
			{
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
			{
				result = false;
			}
			if (!result)
			{
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getIconInvalidityReasons()
	{
		Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				// At most one reason per value: the first failing check wins. Example: a literal
				// typed XSD.BOOLEAN gets WRONG_TYPE and its lexical form is never checked.
				LiteralRangeViolationType reason = null;
				if (!value.asLiteral().hasDatatype())
				{
					reason = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
				{
					reason = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral()))
				{
					reason = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (reason != null)
				{
					result.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, reason));
				}
			}
		}
		return result;
	}

	public void setUsing(ContentHolder pUsing)
	{
		// Same replace-then-add order as the other single-value setters, so exactly one using
		// value remains.
		removeTriples(R2bHelper.P_VAR_USING);
		getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
	}

	public void setUsing(Collection<ContentHolder> pUsing)
	{
		removeUsing();
		for (ContentHolder aux : pUsing)
		{
			addUsing(aux);
		}
	}

	public void addUsing(ContentHolder pUsing)
	{
		getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
	}

	public void removeUsing(ContentHolder pUsing)
	{
		removeTriple(R2bHelper.P_VAR_USING, pUsing);
	}

	public void removeUsing()
	{
		removeTriples(R2bHelper.P_VAR_USING);
	}

	public Collection<ContentHolder> getUsing()
	{
		return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
	}

	public ContentHolder getOneUsing()
	{
		Collection<ContentHolder> all = getUsing();
		if (all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasUsing()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
	}

	/**
	 * Range check only; unlike the on-component property there is no all-values-from pass here.
	 */
	public boolean isUsingValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch (Exception e)
			{
				result = false;
			}
			if (!result)
			{
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getUsingInvalidityReasons()
	{
		Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		for (Element value : values)
		{
			// Read outside the try so any of the three violation branches can attach the value's
			// types.
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
					{
						result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
					}
				}
				else
				{
					result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
				}
			}
			catch (Exception e)
			{
				result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
			}
		}
		return result;
	}

	public void setIgnoreInExecution(Boolean pIgnoreInExecution)
	{
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		// Boolean property with no add or collection setter; setting replaces any earlier triples
		// and stores an XSD.BOOLEAN literal.
		getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
	}

	public Boolean getIgnoreInExecution()
	{
		// getValue yields one element; null means no triple at all, so an unset flag reads as null
		// rather than false.
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeIgnoreInExecution()
	{
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	public boolean hasIgnoreInExecution()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

	public boolean isIgnoreInExecutionValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for (Element value : values)
		{
			// Same four-step literal check as the string properties, but against XSD.BOOLEAN.
			if (!value.isLiteral())
			{
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
			{
				result = false;
			}
			if (!result)
			{
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons()
	{
		Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				// Reason is chosen by the first failing check, in the order no datatype, wrong
				// datatype, bad lexical form.
				LiteralRangeViolationType reason = null;
				if (!value.asLiteral().hasDatatype())
				{
					reason = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				{
					reason = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral()))
				{
					reason = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (reason != null)
				{
					result.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, reason));
				}
			}
		}
		return result;
	}

	public void setLabel(String pLabel)
	{
		removeTriples(R2bHelper.P_VAR_LABEL);
		// Label has only a single-value setter; any earlier label triples are removed first.
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	public String getLabel()
	{
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		// Returns null when no label triple exists; otherwise the stored literal converted to a
		// Java string.
		return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	public void removeLabel()
	{
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	public boolean isLabelValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
			{
				result = false;
			}
			if (!result)
			{
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getLabelInvalidityReasons()
	{
		Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				LiteralRangeViolationType reason = null;
				if (!value.asLiteral().hasDatatype())
				{
					reason = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
				{
					reason = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral()))
				{
					reason = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (reason != null)
				{
					result.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, reason));
				}
			}
		}
		return result;
	}

	public void setDescription(String pDescription)
	{
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		// Replaces all description triples with one XSD.STRING literal; use addDescription to keep
		// the existing ones.
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	public void setDescription(Collection<String> pDescription)
	{
		removeDescription();
		for (String aux : pDescription)
		{
			addDescription(aux);
		}
	}

	public void addDescription(String pDescription)
	{
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	public void removeDescription(String pDescription)
	{
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	public void removeDescription()
	{
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	public Collection<String> getDescription()
	{
		// Like getIcon, non-literal descriptions are skipped here and only appear as NOT_A_LITERAL
		// in getDescriptionInvalidityReasons.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
		{
			if (literal.isLiteral())
			{
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneDescription()
	{
		Collection<String> all = getDescription();
		if (all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasDescription()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	public boolean isDescriptionValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values)
		{
			// A non-literal value fails at once and the loop breaks, so later values are never
			// looked at.
			if (!value.isLiteral())
			{
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
			{
				result = false;
			}
			if (!result)
			{
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getDescriptionInvalidityReasons()
	{
		Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				// Starts as null so that a value passing all three checks adds nothing to the
				// result.
				LiteralRangeViolationType reason = null;
				if (!value.asLiteral().hasDatatype())
				{
					reason = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
				{
					reason = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral()))
				{
					reason = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (reason != null)
				{
					result.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, reason));
				}
			}
		}
		return result;
	}

	public void setOnContentHolder(ContentHolder pOnContentHolder)
	{
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		// Stores a resource reference, not a literal; validity depends on the value resolving to a
		// ContentHolder bean in the space.
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder)
	{
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder)
		{
			addOnContentHolder(aux);
		}
	}

	public void addOnContentHolder(ContentHolder pOnContentHolder)
	{
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	public void removeOnContentHolder(ContentHolder pOnContentHolder)
	{
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	public void removeOnContentHolder()
	{
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public Collection<ContentHolder> getOnContentHolder()
	{
		// Typed read of the ContentHolder values, checked for range by isOnContentHolderValid.
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public ContentHolder getOneOnContentHolder()
	{
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnContentHolder()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	public boolean isOnContentHolderValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				// A null bean, a bean of another class or a throwing lookup each make the property
				// invalid.
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch (Exception e)
			{
				result = false;
			}
			if (!result)
			{
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
	{
		Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value : values)
		{
			// Types are gathered per value so each range violation describes what the offending
			// resource actually is.
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
					{
						result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
					}
				}
				else
				{
					result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				}
			}
			catch (Exception e)
			{
				result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}
		return result;
	}

	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers)
	{
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		// Single-valued XSD.BOOLEAN literal; earlier triples are removed so getApplyToAllRenderers
		// sees only this value.
		getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
	}

	public Boolean getApplyToAllRenderers()
	{
		Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		// Null when unset, letting callers tell an absent flag apart from an explicit false.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeApplyToAllRenderers()
	{
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}

	public boolean hasApplyToAllRenderers()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}

	public boolean isApplyToAllRenderersValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
			{
				result = false;
			}
			if (!result)
			{
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons()
	{
		Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				// One reason at most for each literal, picked by the first failing check in the
				// fixed order.
				LiteralRangeViolationType reason = null;
				if (!value.asLiteral().hasDatatype())
				{
					reason = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				{
					reason = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral()))
				{
					reason = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (reason != null)
				{
					result.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, reason));
				}
			}
		}
		return result;
	}

	/**
	 * The three object-valued properties, whose values are resources rather than literals; handed
	 * to the superclass by getRestrictedProperties.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_USING, R2bHelper.P_VAR_ON_CONTENT_HOLDER);

	protected Collection<URIRef> getRestrictedProperties()
	{
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Returns whether every property of this RDF resource passes its validation rules.
	 */
	public boolean isValid()
	{
		// The && chain short-circuits, so it stops at the first invalid property and the
		// properties after it are not checked.
		return isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid() && isOnContentHolderValid() && isApplyToAllRenderersValid();
	}

	/**
	 * Collects the invalidity reasons of every property of this RDF resource.
	 */
	public Validity getValidity()
	{
		// Unlike isValid this calls every reasons method with no short-circuit, so the result
		// covers all eight properties even after an early failure.
		Validity validity = new Validity();
		for (InvalidityReason reason : getOnComponentInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getIconInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getUsingInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getLabelInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getDescriptionInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnContentHolderInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		// Collected last, in the same property order that isValid uses.
		for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		return validity;
	}

}
