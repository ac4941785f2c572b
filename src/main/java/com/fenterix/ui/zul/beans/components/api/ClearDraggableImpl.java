/*
 * Exposes one RDF resource, typed by R2bHelper.C_AZC_CLEAR_DRAGGABLE, as a Java bean whose
 * properties are read from and written to the model returned by getModel(), always as triples
 * whose subject is getIdentity(). Seven properties are mapped. Object-valued ones resolve their
 * values through getSpace(), and literal-valued ones convert through getDtMappings() with a fixed
 * XSD datatype. Multi-valued properties get set, add, remove and collection getters, while
 * single-valued ones only get set, get and remove. Every property has a boolean validity check and
 * a reason collector, and isValid and getValidity combine these in one fixed order.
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

public class ClearDraggableImpl extends AbstractRdfBean implements ClearDraggable
{
	/**
	 * Type URIs this bean answers to, built once in the static block and shared by every instance.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES;

	/**
	 * The primary type of the bean; it is also a member of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE;

	static
	{
		// The five type URIs are copied into a HashSet, so duplicates would collapse and iteration
		// order is not the listed order.
		Set<URIRef> aux = new HashSet<URIRef>(Arrays.asList(new URIRef[] {
				R2bHelper.C_AZC_CLEAR_DRAGGABLE, R2bHelper.C_COMMONS_HAS_DESCRIPTION,
				R2bHelper.C_UI_COMPONENT_COMMAND,
				R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_COMMAND, }));
		// Wrapped as unmodifiable, so callers of getAssociatedTypes cannot change the set that all
		// instances share.
		ASSOCIATED_TYPES = Collections.unmodifiableSet(aux);
		ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_CLEAR_DRAGGABLE;
	}

	/**
	 * Both constructors only delegate, so identity and model handling are decided by
	 * AbstractRdfBean.
	 */
	public ClearDraggableImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	public ClearDraggableImpl(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}

	/**
	 * Returns the shared unmodifiable set, not a copy.
	 */
	public Set<URIRef> getAssociatedTypes()
	{
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType()
	{
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Replaces rather than appends: every existing P_UI_ON_COMPONENT triple is dropped first, so
	 * afterwards exactly one value is stored.
	 */
	public void setOnComponent(Component pOnComponent)
	{
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(
				newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * Clears the property and then adds each element. An empty collection leaves the property
	 * empty, and a null collection throws from the loop after the old values are already gone.
	 */
	public void setOnComponent(Collection<Component> pOnComponent)
	{
		removeOnComponent();
		for (Component aux : pOnComponent)
		{
			addOnComponent(aux);
		}
	}

	/**
	 * Appends one more triple without removing existing ones, which is how the property holds
	 * several components.
	 */
	public void addOnComponent(Component pOnComponent)
	{
		getModel().add(
				newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * Removes only the triple pointing at this component; other values of the property stay.
	 */
	public void removeOnComponent(Component pOnComponent)
	{
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	public void removeOnComponent()
	{
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * Resolves each stored value to a Component bean through the base class helper, so the result
	 * holds beans rather than raw elements.
	 */
	public Collection<Component> getOnComponent()
	{
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * Returns null when nothing is stored; with several values, which one comes back depends on
	 * the collection's iteration order, not on insertion order.
	 */
	public Component getOneOnComponent()
	{
		Collection<Component> all = getOnComponent();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * Matches only subject and predicate in the model, so it is true even when the stored value
	 * would fail isOnComponentValid.
	 */
	public boolean hasOnComponent()
	{
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * True for an empty property. Otherwise every value must resolve to a Component bean and then
	 * also pass the HTML-based-component check; the loops stop at the first failure.
	 */
	public boolean isOnComponentValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				// The lookup sits inside the try so that a value the space cannot turn into a
				// bean, whether it returns null or throws, counts as invalid instead of
				// propagating.
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = Component.class.isAssignableFrom(aux
							.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		// The restriction check runs only when every value already passed the range check, so a
		// range failure alone decides the false result.
		if (result)
		{
			// all-values-from restriction check against the HTML based component type
			for (Element value : values)
			{
				if (!(getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT) instanceof HtmlBasedComponent))
				{
					result = false;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Unlike the boolean check, this walks every value and collects one
	 * ObjectPropertyRangeViolation per value that is unresolved, not a Component, or throws on
	 * lookup.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values)
		{
			// Types are read before the try so that the same type list is available to all three
			// violation branches.
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!Component.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		// This second pass adds at most one AllValuesFromViolation, no matter how many values
		// fail.
		for (Element value : values)
		{
			// This pass runs regardless of the range results above, so one value can yield both a
			// range violation and the all-values-from violation.
			if (!(getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT) instanceof HtmlBasedComponent))
			{
				result = false;
				break;
			}
		}
		if (!result)
		{
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,
					HtmlBasedComponent.class));
		}
		return reasons;
	}

	/**
	 * Replaces all icon values with one string literal typed XSD.STRING.
	 */
	public void setIcon(String pIcon)
	{
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(
				newTriple(R2bHelper.P_VAR_ICON, pIcon,
						XSD.STRING));
	}

	/**
	 * Clears and re-adds each string; an empty collection leaves no icon.
	 */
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
		getModel().add(
				newTriple(R2bHelper.P_VAR_ICON, pIcon,
						XSD.STRING));
	}

	public void removeIcon(String pIcon)
	{
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon()
	{
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * Converts each stored literal to a String. Values that are not literals are skipped, and
	 * equal strings merge in the HashSet, so the result can be smaller than the number of stored
	 * triples.
	 */
	public Collection<String> getIcon()
	{
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
		{
			if (literal.isLiteral())
			{
				values.add((String) getDtMappings().toJava(literal.asLiteral()
								.getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Picks an arbitrary element of the HashSet from getIcon, or null when there is none.
	 */
	public String getOneIcon()
	{
		Collection<String> all = getIcon();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasIcon()
	{
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_ICON));
	}

	/**
	 * Each value must be a literal, carry a datatype, have exactly XSD.STRING as that datatype,
	 * and be accepted by getDtMappings(); the first failing value ends the loop with false.
	 */
	public boolean isIconValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else
			{
				// The datatype presence test comes first, so getDatatype is compared only on
				// literals that have one.
				if (!value.asLiteral().hasDatatype()
						|| (!XSD.STRING.equals(value.asLiteral().getDatatype())))
					result = false;
				else
					result = getDtMappings().isValid(value.asLiteral());
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Gives each bad value one LiteralRangeViolation whose type names the first failed test: for
	 * example, an untyped literal "x" yields NO_TYPE, while "x" typed XSD.BOOLEAN yields
	 * WRONG_TYPE.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value,
						XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				// Stays null when every test passes, and only a non-null type adds a reason.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral()
						.getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value,
							XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * Single-valued: the old triples are removed, then one XSD.BOOLEAN literal is added. There is
	 * no collection overload.
	 */
	public void setIgnoreInExecution(Boolean pIgnoreInExecution)
	{
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(
				newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
	}

	/**
	 * Returns null when no triple exists; otherwise the one element from getValue is read as a
	 * literal and converted to Boolean.
	 */
	public Boolean getIgnoreInExecution()
	{
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral()
				.getValue(), XSD.BOOLEAN);
	}

	public void removeIgnoreInExecution()
	{
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	public boolean hasIgnoreInExecution()
	{
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

	/**
	 * Same literal tests as isIconValid, but the expected datatype is XSD.BOOLEAN.
	 */
	public boolean isIgnoreInExecutionValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else
			{
				if (!value.asLiteral().hasDatatype()
						|| (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())))
					result = false;
				else
					result = getDtMappings().isValid(value.asLiteral());
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Same rule order as the icon reasons, against XSD.BOOLEAN; for example, a literal typed
	 * XSD.STRING yields WRONG_TYPE.
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral()
						.getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	/**
	 * Single-valued string property: the old label triples are removed before the new literal is
	 * added.
	 */
	public void setLabel(String pLabel)
	{
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(
				newTriple(R2bHelper.P_VAR_LABEL, pLabel,
						XSD.STRING));
	}

	/**
	 * Null when absent; otherwise the literal from getValue is converted with the XSD.STRING
	 * mapping.
	 */
	public String getLabel()
	{
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral()
				.getValue(), XSD.STRING);
	}

	public void removeLabel()
	{
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel()
	{
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_LABEL));
	}

	/**
	 * Passes only if every label value is a literal typed XSD.STRING that the datatype mappings
	 * accept.
	 */
	public boolean isLabelValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else
			{
				if (!value.asLiteral().hasDatatype()
						|| (!XSD.STRING.equals(value.asLiteral().getDatatype())))
					result = false;
				else
					result = getDtMappings().isValid(value.asLiteral());
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Gives one violation per failing label value, typed by the first failed test.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value,
						XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral()
						.getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value,
							XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * Replaces every content holder with this single one.
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder)
	{
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(
				newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	/**
	 * Clears first, then adds each element, so the result equals the given collection.
	 */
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
		getModel().add(
				newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	public void removeOnContentHolder(ContentHolder pOnContentHolder)
	{
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	public void removeOnContentHolder()
	{
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * Resolves stored values to ContentHolder beans through the base class helper.
	 */
	public Collection<ContentHolder> getOnContentHolder()
	{
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * Null when empty; otherwise the first element in iteration order.
	 */
	public ContentHolder getOneOnContentHolder()
	{
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasOnContentHolder()
	{
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Only the range check applies here; unlike the component property, there is no second
	 * all-values-from pass. An empty property is valid.
	 */
	public boolean isOnContentHolderValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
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
			catch (Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * One range violation per offending value, with an unresolved value or an exception treated
	 * alike.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value : values)
		{
			// Types are fetched outside the try, so they are at hand in the resolution-failure
			// branch too.
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class,
								types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Single-valued boolean: any existing triples are removed before the XSD.BOOLEAN literal is
	 * added.
	 */
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers)
	{
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(
				newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
	}

	/**
	 * Returns null when unset; otherwise the stored literal converted to Boolean.
	 */
	public Boolean getApplyToAllRenderers()
	{
		Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral()
				.getValue(), XSD.BOOLEAN);
	}

	public void removeApplyToAllRenderers()
	{
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}

	public boolean hasApplyToAllRenderers()
	{
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}

	/**
	 * Each value must be a literal typed XSD.BOOLEAN and accepted by the mappings; it stops at the
	 * first failure.
	 */
	public boolean isApplyToAllRenderersValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else
			{
				if (!value.asLiteral().hasDatatype()
						|| (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())))
					result = false;
				else
					result = getDtMappings().isValid(value.asLiteral());
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * One violation per failing value, classed NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or
	 * WRONG_LEXICAL_REPRESENTATION in that order of checks.
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral()
						.getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	/**
	 * Replaces every description with one XSD.STRING literal.
	 */
	public void setDescription(String pDescription)
	{
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(
				newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,
						XSD.STRING));
	}

	/**
	 * Clears, then adds each element; duplicates in the input add the same triple again.
	 */
	public void setDescription(Collection<String> pDescription)
	{
		removeDescription();
		for (String aux : pDescription)
		{
			addDescription(aux);
		}
	}

	/**
	 * Appends without clearing, so descriptions accumulate.
	 */
	public void addDescription(String pDescription)
	{
		getModel().add(
				newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,
						XSD.STRING));
	}

	public void removeDescription(String pDescription)
	{
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	public void removeDescription()
	{
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * Non-literal values are silently dropped, and equal strings collapse in the HashSet.
	 */
	public Collection<String> getDescription()
	{
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
		{
			if (literal.isLiteral())
			{
				values.add((String) getDtMappings().toJava(literal.asLiteral()
								.getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneDescription()
	{
		Collection<String> all = getDescription();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasDescription()
	{
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Valid only if every description is an accepted XSD.STRING literal.
	 */
	public boolean isDescriptionValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else
			{
				if (!value.asLiteral().hasDatatype()
						|| (!XSD.STRING.equals(value.asLiteral().getDatatype())))
					result = false;
				else
					result = getDtMappings().isValid(value.asLiteral());
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Reasons use the same check order as the other string properties.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
						value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral()
						.getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
							value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * The two object-valued properties; Arrays.asList gives a fixed-size list, so it cannot grow
	 * or shrink.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays
			.asList(new URIRef[] { R2bHelper.P_UI_ON_COMPONENT,
					R2bHelper.P_VAR_ON_CONTENT_HOLDER, });

	/**
	 * Overrides the base class hook with the static list of the two object-valued properties.
	 */
	protected Collection<URIRef> getRestrictedProperties()
	{
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Short-circuits in the order written: a failing component check skips all later checks.
	 */
	public boolean isValid()
	{
		return isOnComponentValid() && isIconValid() && isIgnoreInExecutionValid()
				&& isLabelValid() && isOnContentHolderValid()
				&& isApplyToAllRenderersValid() && isDescriptionValid();
	}

	/**
	 * Unlike isValid, this evaluates every property and gathers all their reasons into one
	 * Validity, in the same property order.
	 */
	public Validity getValidity()
	{
		Validity validity = new Validity();
		for (InvalidityReason reason : getOnComponentInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getIconInvalidityReasons())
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
		for (InvalidityReason reason : getOnContentHolderInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getDescriptionInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
}
