/*
 * Maps one RDF resource, the bean's identity in an RdfBeanSpace, to typed Java accessors for seven
 * properties. Each property lives as triples in the shared model with that identity as subject.
 * Single-value setters remove every old triple before adding one, and add methods append. Getters
 * read the values back, converting literals through the datatype mappings and resolving resources
 * to beans. Each property has a boolean check that stops at the first bad value and a reasons
 * method that collects every problem; isValid and getValidity combine them across all properties.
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

public class SetNormalBorderImpl extends AbstractRdfBean implements SetNormalBorder 
{
	/**
	 * RDF classes this bean answers to, returned by getAssociatedTypes; the set is unmodifiable so
	 * callers sharing this static instance cannot change it.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
		R2bHelper.C_AZC_SET_NORMAL_BORDER, 
		R2bHelper.C_COMMONS_HAS_DESCRIPTION, 
		R2bHelper.C_UI_COMPONENT_COMMAND, 
		R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, 
		R2bHelper.C_VAR_COMMAND
	)));
				
	/**
	 * The one type reported by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_NORMAL_BORDER;
	
	/**
	 * Wraps an existing resource: pIdentity becomes the subject of every triple this bean reads or
	 * writes.
	 */
	public SetNormalBorderImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) 
	{
		super(pBeanSpace, pIdentity);
	}
	
	/**
	 * Variant without an explicit identity; only the space is handed to AbstractRdfBean.
	 */
	public SetNormalBorderImpl(final RdfBeanSpace pBeanSpace) 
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

	/**
	 * Replaces the whole property: removeTriples runs first, so afterwards the only onComponent
	 * value this bean holds is pOnComponent, however many there were before.
	 */
	public void setOnComponent(final Component pOnComponent)
	{
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
				
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}
	
	/**
	 * Clears first and then appends each item in the collection's iteration order; an empty
	 * collection leaves the property with no values at all.
	 */
	public void setOnComponent(final Collection<Component> pOnComponent)
	{
		removeOnComponent();
		for(final Component item : pOnComponent)
		{
			addOnComponent(item);
		}
	}
	
	/**
	 * Appends without removing, so the property can carry several components at once.
	 */
	public void addOnComponent(final Component pOnComponent)
	{
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * Removes only the triple pointing at this component; other onComponent values stay.
	 */
	public void removeOnComponent(final Component pOnComponent)
	{
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	public void removeOnComponent()
	{
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	public Collection<Component> getOnComponent() 
	{
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * Returns null when nothing is set; with several values the one returned is whichever the
	 * collection yields first, so callers should not rely on which.
	 */
	public Component getOneOnComponent()
	{
		final Collection<Component> all = getOnComponent();
		if(all.isEmpty())
		{
			return null;
		}
		else
		{
			return all.iterator().next();
		}
	}

	/**
	 * Tests only that some triple with this subject and predicate exists; the value is not
	 * resolved, so this can be true while isOnComponentValid is false.
	 */
	public boolean hasOnComponent()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}
	
	/**
	 * Starts true, so a bean with no onComponent values counts as valid; the first loop stops at
	 * the first value that fails.
	 */
	public boolean isOnComponentValid() 
	{
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		
		for(final Element value : values)
		{
			try
			{
				// A null bean and any exception from the lookup are both treated as invalid rather
				// than passed on to the caller.
				RdfBean bean = getSpace().get(value);
				if(bean != null)
				{
					result = Component.class.isAssignableFrom(bean.getClass());				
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
			// Example: values A and B, A resolves to a Component and B returns null from the
			// space; result turns false at B and the loop ends.
			if(!result)
			{
				break;
			}
		}

		if (result == true) 
		{
			for (final Element value : values)
			{
				// A value that does not also resolve as a BorderComponent when looked up with
				// C_AZC_BORDER_COMPONENT makes the property invalid. So onComponent may point only
				// at a Component that is a border component. This second pass runs only if every
				// value already resolved to a Component.
				if (!(getSpace().get(value, R2bHelper.C_AZC_BORDER_COMPONENT) instanceof BorderComponent))
				{
					result = false;
					break;																								
				}
			}
		}

		return result;
	}

	/**
	 * Unlike isOnComponentValid, the first loop does not stop early: every failing value adds its
	 * own ObjectPropertyRangeViolation, and reasons that are equal by equals() are kept once in
	 * the HashSet.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		
		boolean result = true;
		
		for(final Element value : values)
		{
			// Types are read before the lookup so they are available to every branch, including
			// the catch, and go into the violation for diagnosis.
			final Collection<Element> types = getModel().getTypes(value);
			try
			{
				final RdfBean bean = getSpace().get(value);
				if(bean != null)
				{
					if(!Component.class.isAssignableFrom(bean.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}

		// This pass runs whatever the first loop found, so one value can yield both a range
		// violation and the single AllValuesFromViolation below. It stops at the first value that
		// is not a border component, so at most one such reason is added however many values fail.
		for (final Element value : values) 
		{
			if (!(getSpace().get(value, R2bHelper.C_AZC_BORDER_COMPONENT) instanceof BorderComponent))
			{
				result = false;
				break;																								
			}
		}

		// result changes only in the border-component loop, so this adds nothing when that loop
		// found no failure or when there are no values.
		if(result == false)
		{			
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, BorderComponent.class));
		}

		return reasons;
	}

	
	/**
	 * Stores the icon as an xsd:string typed literal and replaces any earlier icons.
	 */
	public void setIcon(final String pIcon)
	{
		removeTriples(R2bHelper.P_VAR_ICON);
				
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}
	
	/**
	 * Clears the property and then adds each string; an empty collection leaves no icon.
	 */
	public void setIcon(final Collection<String> pIcon)
	{
		removeIcon();
		for(final String item : pIcon)
		{
			addIcon(item);
		}
	}
	
	/**
	 * Appends another xsd:string literal; existing icons stay.
	 */
	public void addIcon(final String pIcon)
	{
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	public void removeIcon(final String pIcon)
	{
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon()
	{
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * Values that are not literals are skipped, so the result can be smaller than the number of
	 * triples; each literal is converted as xsd:string, and the HashSet drops duplicate strings
	 * and keeps no order.
	 */
	public Collection<String> getIcon() 
	{
		final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		final Collection<String> values = new HashSet<String>(literals.size());
		for(final Element literal : literals)
		{
			if(literal.isLiteral())
			{
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		
		return values;
	}

	/**
	 * Returns null when there is no icon; with several icons the choice follows the HashSet's
	 * iteration order.
	 */
	public String getOneIcon()
	{
		final Collection<String> all = getIcon();
		if(all.isEmpty())
		{
			return null;
		}
		else
		{
			return all.iterator().next();
		}
	}

	/**
	 * True for any icon triple, even one that is not a valid string literal.
	 */
	public boolean hasIcon()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}
	
	/**
	 * Three checks in order: the value is a literal, its datatype is exactly xsd:string (an
	 * untyped literal fails), and its lexical form is valid under the datatype mappings; the loop
	 * stops at the first failure and an empty property is valid.
	 */
	public boolean isIconValid() 
	{
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		
		for(final Element value : values)
		{
			if(!value.isLiteral())
			{
				result = false;
			}
			else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()))
			{
				result = false;
			}
			else if(!getDtMappings().isValid(value.asLiteral()))
			{
				result = false;
			}
			
			if(!result)
			{
				break;
			}
		}

		return result;
	}

	/**
	 * Same checks as isIconValid, but every value is examined and gets at most one reason, from
	 * the first check it fails; for example an untyped literal is reported as NO_TYPE and never as
	 * WRONG_TYPE.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		
		for(final Element value : values)
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				// type stays null only when the value passes every check, and a null type means no
				// reason is added.
				final LiteralRangeViolationType type;
			
				if(!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral()))
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				else
				{
					type = null;
				}
			
				if (type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
				}				
			}					
		}

		return reasons;
	}

	
	/**
	 * Single-valued boolean stored as xsd:boolean; there is no add method, so each call replaces
	 * the previous value.
	 */
	public void setIgnoreInExecution(final Boolean pIgnoreInExecution)
	{
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
				
		getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
	}
	
	/**
	 * An absent property yields null, not false, so callers must handle three states: true, false
	 * and unset.
	 */
	public Boolean getIgnoreInExecution() 
	{
		final Element value = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		
		return value == null ? null : (Boolean)getDtMappings().toJava(value.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeIgnoreInExecution()
	{
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	public boolean hasIgnoreInExecution()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}
	
	/**
	 * Same three ordered checks as isIconValid, against xsd:boolean instead of xsd:string.
	 */
	public boolean isIgnoreInExecutionValid() 
	{
		final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		
		for(final Element value : values)
		{
			if(!value.isLiteral())
			{
				result = false;
			}
			else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
			{
				result = false;
			}
			else if(!getDtMappings().isValid(value.asLiteral()))
			{
				result = false;
			}
			
			if(!result)
			{
				break;
			}
		}

		return result;
	}

	/**
	 * One reason per bad value, picked by the first check it fails, in the order not-a-literal, no
	 * type, wrong type, bad lexical form.
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		
		for(final Element value : values)
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				final LiteralRangeViolationType type;
			
				if(!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral()))
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				else
				{
					type = null;
				}
			
				if (type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
				}				
			}					
		}

		return reasons;
	}

	
	/**
	 * Single-valued label stored as xsd:string; replaces any earlier label.
	 */
	public void setLabel(final String pLabel)
	{
		removeTriples(R2bHelper.P_VAR_LABEL);
				
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}
	
	/**
	 * Returns null when no label is set; otherwise the stored literal converted to String.
	 */
	public String getLabel() 
	{
		final Element value = getValue(R2bHelper.P_VAR_LABEL);
		
		return value == null ? null : (String)getDtMappings().toJava(value.asLiteral().getValue(), XSD.STRING);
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
	 * Empty is valid; stops at the first value that is not an xsd:string literal with a valid
	 * lexical form.
	 */
	public boolean isLabelValid() 
	{
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		
		for(final Element value : values)
		{
			if(!value.isLiteral())
			{
				result = false;
			}
			else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()))
			{
				result = false;
			}
			else if(!getDtMappings().isValid(value.asLiteral()))
			{
				result = false;
			}
			
			if(!result)
			{
				break;
			}
		}

		return result;
	}

	/**
	 * Collects one LiteralRangeViolation for each label value that fails, tagged with the first
	 * check it failed.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		
		for(final Element value : values)
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				final LiteralRangeViolationType type;
			
				if(!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral()))
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				else
				{
					type = null;
				}
			
				if (type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
				}				
			}					
		}

		return reasons;
	}

	
	/**
	 * Replaces every onContentHolder value with this one holder.
	 */
	public void setOnContentHolder(final ContentHolder pOnContentHolder)
	{
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
				
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}
	
	/**
	 * Clears and then adds each holder; an empty collection leaves the property unset.
	 */
	public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder)
	{
		removeOnContentHolder();
		for(final ContentHolder item : pOnContentHolder)
		{
			addOnContentHolder(item);
		}
	}
	
	/**
	 * Appends a holder without touching existing ones.
	 */
	public void addOnContentHolder(final ContentHolder pOnContentHolder)
	{
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	/**
	 * Removes only the triple to this holder.
	 */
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
	 * Null when unset; with several holders, the first in the collection's iteration order.
	 */
	public ContentHolder getOneOnContentHolder()
	{
		final Collection<ContentHolder> all = getOnContentHolder();
		if(all.isEmpty())
		{
			return null;
		}
		else
		{
			return all.iterator().next();
		}
	}

	/**
	 * Presence only; the linked resource is not resolved here.
	 */
	public boolean hasOnContentHolder()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}
	
	/**
	 * Unlike onComponent, there is no BorderComponent check here: any bean that resolves to a
	 * ContentHolder is accepted.
	 */
	public boolean isOnContentHolderValid() 
	{
		// Empty means valid; a null lookup or an exception counts as invalid, and the loop stops
		// at the first failing value.
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		
		for(final Element value : values)
		{
			try
			{
				RdfBean bean = getSpace().get(value);
				if(bean != null)
				{
					result = ContentHolder.class.isAssignableFrom(bean.getClass());				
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
			if(!result)
			{
				break;
			}
		}

		return result;
	}

	/**
	 * Adds one ObjectPropertyRangeViolation for each value that does not resolve to a
	 * ContentHolder, with the model's types for that value; no all-values check follows.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		
		for(final Element value : values)
		{
			final Collection<Element> types = getModel().getTypes(value);
			try
			{
				final RdfBean bean = getSpace().get(value);
				if(bean != null)
				{
					if(!ContentHolder.class.isAssignableFrom(bean.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}

		return reasons;
	}

	
	/**
	 * Single-valued xsd:boolean; replaces any earlier value.
	 */
	public void setApplyToAllRenderers(final Boolean pApplyToAllRenderers)
	{
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
				
		getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
	}
	
	/**
	 * Null when unset rather than a default of false.
	 */
	public Boolean getApplyToAllRenderers() 
	{
		final Element value = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		
		return value == null ? null : (Boolean)getDtMappings().toJava(value.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeApplyToAllRenderers()
	{
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}

	public boolean hasApplyToAllRenderers()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}
	
	/**
	 * Empty is valid; each value must be an xsd:boolean literal with a valid lexical form, and the
	 * first failure ends the loop.
	 */
	public boolean isApplyToAllRenderersValid() 
	{
		final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		
		for(final Element value : values)
		{
			if(!value.isLiteral())
			{
				result = false;
			}
			else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
			{
				result = false;
			}
			else if(!getDtMappings().isValid(value.asLiteral()))
			{
				result = false;
			}
			
			if(!result)
			{
				break;
			}
		}

		return result;
	}

	/**
	 * Reports one reason per bad value, tagged with the first check it fails.
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		
		for(final Element value : values)
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				final LiteralRangeViolationType type;
			
				if(!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral()))
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				else
				{
					type = null;
				}
			
				if (type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
				}				
			}					
		}

		return reasons;
	}

	
	/**
	 * Replaces all descriptions with this single xsd:string literal.
	 */
	public void setDescription(final String pDescription)
	{
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
				
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}
	
	/**
	 * Clears and then adds each string; an empty collection removes every description.
	 */
	public void setDescription(final Collection<String> pDescription)
	{
		removeDescription();
		for(final String item : pDescription)
		{
			addDescription(item);
		}
	}
	
	/**
	 * Appends another description; several may coexist.
	 */
	public void addDescription(final String pDescription)
	{
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	public void removeDescription(final String pDescription)
	{
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	public void removeDescription()
	{
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * Skips non-literal values and converts the rest as xsd:string; the HashSet removes duplicates
	 * and keeps no order.
	 */
	public Collection<String> getDescription() 
	{
		final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		final Collection<String> values = new HashSet<String>(literals.size());
		for(final Element literal : literals)
		{
			if(literal.isLiteral())
			{
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		
		return values;
	}

	/**
	 * Null when there is no description; otherwise whichever the HashSet yields first.
	 */
	public String getOneDescription()
	{
		final Collection<String> all = getDescription();
		if(all.isEmpty())
		{
			return null;
		}
		else
		{
			return all.iterator().next();
		}
	}

	public boolean hasDescription()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}
	
	/**
	 * Empty is valid; the same three ordered checks as the other string properties, stopping at
	 * the first failure.
	 */
	public boolean isDescriptionValid() 
	{
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		
		for(final Element value : values)
		{
			if(!value.isLiteral())
			{
				result = false;
			}
			else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()))
			{
				result = false;
			}
			else if(!getDtMappings().isValid(value.asLiteral()))
			{
				result = false;
			}
			
			if(!result)
			{
				break;
			}
		}

		return result;
	}

	/**
	 * Every description value is checked, each adding at most one LiteralRangeViolation.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		
		for(final Element value : values)
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				final LiteralRangeViolationType type;
			
				if(!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral()))
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				else
				{
					type = null;
				}
			
				if (type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
				}				
			}					
		}

		return reasons;
	}
	
	
	
	/**
	 * The two object-valued properties, whose values are resources resolved through the bean
	 * space; the literal-valued properties are not listed.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
		R2bHelper.P_UI_ON_COMPONENT, 
		R2bHelper.P_VAR_ON_CONTENT_HOLDER
	);

	protected Collection<URIRef> getRestrictedProperties()
	{
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Short-circuit AND in a fixed order: the first failing check skips the rest, so the
	 * onComponent lookups always run first; a bean with no values at all is valid.
	 */
	public boolean isValid()
	{
		return 
			isOnComponentValid() &&
			isIconValid() &&
			isIgnoreInExecutionValid() &&
			isLabelValid() &&
			isOnContentHolderValid() &&
			isApplyToAllRenderersValid() &&
			isDescriptionValid() 
		;
	}

	/**
	 * Calls every reasons method, with no short-circuit, so the result lists the problems of all
	 * seven properties, added in the same property order as isValid.
	 */
	public Validity getValidity()
	{
		final Validity validity = new Validity();
	
		for(final InvalidityReason reason : getOnComponentInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason : getIconInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason : getIgnoreInExecutionInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason : getLabelInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason : getOnContentHolderInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason : getApplyToAllRenderersInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason : getDescriptionInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
	
		return validity;
	}		
}
