package com.fenterix.ui.zul.beans.components;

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

public class SetMenuPopupImpl extends AbstractRdfBean implements SetMenuPopup
{
	/**
	 * Every class this bean type answers to, including the main one in ONE_ASSOCIATED_TYPE. The
	 * set is wrapped as unmodifiable because the same instance is handed out by
	 * getAssociatedTypes.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]{R2bHelper.C_CZC_SET_MENU_POPUP,R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,R2bHelper.C_COMMONS_HAS_DESCRIPTION,R2bHelper.C_UI_COMPONENT_COMMAND,R2bHelper.C_VAR_HAS_USING,R2bHelper.C_VAR_COMMAND})));
		private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_SET_MENU_POPUP;
		
		/**
		 * Wraps an existing identity in the given bean space.
		 */
		public SetMenuPopupImpl(RdfBeanSpace pBeanSpace,Element pIdentity)
		{
			super(pBeanSpace,pIdentity);
		}
			
		/**
		 * The identity is left for the superclass to assign.
		 */
		public SetMenuPopupImpl(RdfBeanSpace pBeanSpace)
		{
			super(pBeanSpace);
		}
		
		/**
		* Returns the classes the Java object is associated to.
		*/
		public Set<URIRef> getAssociatedTypes()
		{
			// Returns the same shared unmodifiable set on every call, never a copy.
			return(ASSOCIATED_TYPES);
		}
	/**
	* Returns the main class the Java object is associated to.
	*/
		@Override
		public URIRef getOneAssociatedType()
		{
			return(ONE_ASSOCIATED_TYPE);
		}
	/**
	* Sets the value of the relationship OnComponent.
	*/
	public void setOnComponent(Component pOnComponent)
	{
		// Clears all existing values first, so after this call the property holds exactly this one
		// component, whatever it held before.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent));
	}
	
	public void setOnComponent(Collection<Component> pOnComponent)
	{
		// Clears all existing values first. An empty collection leaves the property with no values
		// at all.
		removeOnComponent();
		for (Component aux: pOnComponent)
			addOnComponent(aux);
	}
	
	/**
	* Adds a new value to the relationship OnComponent.
	*/
	public void addOnComponent(Component pOnComponent)
	{
		// Keeps existing values; this adds one more triple without removing anything.
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent));
	}
	
	/**
	* Removes a value from the relationship OnComponent.
	*/
	public void removeOnComponent(Component pOnComponent)
	{
		removeTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent);
	}
	
	public void removeOnComponent()
	{
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}
	
	/**
	* Returns all values of the relationship at once.
	*/
	@Override
	public Collection<Component> getOnComponent()
	{
		return(getValues(Component.class,R2bHelper.P_UI_ON_COMPONENT));
	}
	
	/**
	* Returns the first value or null if the relationship does not have any value.
	*/
	public Component getOneOnComponent()
	{
		// Which value counts as the first depends on the iteration order of the collection
		// returned by getValues, so callers should not rely on it when there are several values.
		Collection<Component> all = getOnComponent();
		if (all.isEmpty()) return(null);
		return(all.iterator().next());
	}
	
	/**
	* Returns true if this bean has a value for the OnComponent property.
	*/
	public boolean hasOnComponent()
	{
		// Checks only that some triple with this subject and predicate exists. It does not check
		// that the value is a Component, so it can be true while getOneOnComponent returns null.
		return(getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_ON_COMPONENT)));
	}
	
	/**
	* Test if the values of OnComponent are valid with respect to its range; each value must be a Columns.
	*/
	public boolean isOnComponentValid()
	{
		// Starts true, so a bean with no OnComponent values counts as valid.
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		for (Element value: values)
		{
			try
			{
				// Any exception from the lookup is treated as an invalid value rather than passed
				// on to the caller.
				RdfBean aux = getSpace().get(value);
				if(aux != null)
					result = Component.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		if(result)
		for (Element value: values)
		{
			// Runs only when every value already resolved to a Component. It asks the space for
			// each value as the C_CZC_COLUMNS class, and any value that does not come back as a
			// Columns makes the whole property invalid.
			if(!(getSpace().get(value, R2bHelper.C_CZC_COLUMNS) instanceof Columns))
	{
		result = false;
				break;
	}
		}
		return(result);
	}
	
	/**
	* Returns reasons why the values of OnComponent are not valid with respect to its range.
	* If the value is valid, an empty collection is returned. 
	*/
	public Collection<InvalidityReason> getOnComponentInvalidityReasons()
	{
		// Collects every bad value rather than stopping at the first, so the result can hold one
		// range violation per value plus one Columns violation.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		for (Element value: values)
		{
			// Types are read before the lookup so they can be attached to the reason even when the
			// lookup throws.
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				// A value with no bean in the space, a bean of another class, and a lookup that
				// throws are all reported the same way, as an ObjectPropertyRangeViolation against
				// Component.
				RdfBean aux = getSpace().get(value);
				if(aux == null)
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types));
				else if(!Component.class.isAssignableFrom(aux.getClass()))
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types));
			}
			catch(Exception ex)
			{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types));
			}
		}
		// Unlike isOnComponentValid, this Columns check runs even when range violations were found
		// above, so both kinds of reason can be reported together.
		for (Element value: values)
		{
			if(!(getSpace().get(value, R2bHelper.C_CZC_COLUMNS) instanceof Columns))
	{
		result = false;
				break;
	}
		}
		// At most one AllValuesFromViolation is added, however many values do not come back as a
		// Columns, because the loop stops at the first one.
		if(!result)
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,Columns.class));
		return(reasons);
	}
	
	/**
	* Sets the value of the relationship Icon.
	*/
	public void setIcon(String pIcon)
	{
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING));
	}
	
	public void setIcon(Collection<String> pIcon)
	{
		removeIcon();
		for (String aux: pIcon)
			addIcon(aux);
	}
	
	/**
	* Adds a new value to the relationship Icon.
	*/
	public void addIcon(String pIcon)
	{
		getModel().add(newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING));
	}
	
	/**
	* Removes a value from the relationship Icon.
	*/
	public void removeIcon(String pIcon)
	{
		removeTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING);
	}
	
	public void removeIcon()
	{
		removeTriples(R2bHelper.P_VAR_ICON);
	}
	
	/**
	* Returns all values of the relationship at once.
	*/
	public Collection<String> getIcon()
	{
		// Non-literal values are skipped silently, so the result can be smaller than the number of
		// stored values. Because the result is a set, two literals that map to the same string
		// give a single entry.
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal:literals)
			if(literal.isLiteral())
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
		return(values);
	}
	
	/**
	* Returns the first value or null if the relationship does not have any value.
	*/
	public String getOneIcon()
	{
		// With several icons, which one comes back is decided by HashSet iteration order, not by
		// the order in which they were added.
		Collection<String> all = getIcon();
		if (all.isEmpty()) return(null);
		return(all.iterator().next());
	}
	
	/**
	* Returns true if this bean has a value for the Icon property.
	*/
	public boolean hasIcon()
	{
		return(getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ICON)));
	}
	
	/**
	* Test if the values of Icon are valid with respect to its range.
	*/
	public boolean isIconValid()
	{
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value: values)
		{
			// The first failing value ends the loop. A value fails if it is not a literal, has no
			// datatype, has a datatype other than XSD.STRING, or has a lexical form the datatype
			// mappings reject.
			if(!value.isLiteral())
				result = false;
			else if((!value.asLiteral().hasDatatype())||(!XSD.STRING.equals(value.asLiteral().getDatatype()))||(!getDtMappings().isValid(value.asLiteral())))
				result = false;
			if (!result)
				break;
		}
		return(result);
	}
	
	/**
	* Returns reasons why the values of Icon are not valid with respect to its range.
	* If the value is valid, an empty collection is returned. 
	*/
	public Collection<InvalidityReason> getIconInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value: values)
		{
			if(!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				// The checks run in a fixed order and only the first failure is recorded for each
				// value: no type, then wrong type, then bad lexical form.
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if(!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value,XSD.STRING,type));
			}
		}
		return(reasons);
	}
	
	/**
	* Sets the value of the relationship Using.
	*/
	public void setUsing(ContentHolder pUsing)
	{
		removeTriples(R2bHelper.P_VAR_USING);
		getModel().add(newTriple(R2bHelper.P_VAR_USING,pUsing));
	}
	
	public void setUsing(Collection<ContentHolder> pUsing)
	{
		// Clears all existing values first. An empty collection leaves the property with no values
		// at all.
		removeUsing();
		for (ContentHolder aux: pUsing)
			addUsing(aux);
	}
	
	/**
	* Adds a new value to the relationship Using.
	*/
	public void addUsing(ContentHolder pUsing)
	{
		getModel().add(newTriple(R2bHelper.P_VAR_USING,pUsing));
	}
	
	/**
	* Removes a value from the relationship Using.
	*/
	public void removeUsing(ContentHolder pUsing)
	{
		removeTriple(R2bHelper.P_VAR_USING,pUsing);
	}
	
	public void removeUsing()
	{
		removeTriples(R2bHelper.P_VAR_USING);
	}
	
	/**
	* Returns all values of the relationship at once.
	*/
	public Collection<ContentHolder> getUsing()
	{
		return(getValues(ContentHolder.class,R2bHelper.P_VAR_USING));
	}
	
	/**
	* Returns the first value or null if the relationship does not have any value.
	*/
	public ContentHolder getOneUsing()
	{
		Collection<ContentHolder> all = getUsing();
		if (all.isEmpty()) return(null);
		return(all.iterator().next());
	}
	
	/**
	* Returns true if this bean has a value for the Using property.
	*/
	public boolean hasUsing()
	{
		return(getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_USING)));
	}
	
	/**
	* Test if the values of Using are valid with respect to its range.
	*/
	public boolean isUsingValid()
	{
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		for (Element value: values)
		{
			try
			{
				// Any exception from the lookup is treated as an invalid value rather than passed
				// on to the caller.
				RdfBean aux = getSpace().get(value);
				if(aux != null)
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return(result);
	}
	
	/**
	* Returns reasons why the values of Using are not valid with respect to its range.
	* If the value is valid, an empty collection is returned. 
	*/
	public Collection<InvalidityReason> getUsingInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		for (Element value: values)
		{
			// Types are read before the lookup so they can be attached to the reason even when the
			// lookup throws.
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if(aux == null)
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING,value,ContentHolder.class,types));
				else if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING,value,ContentHolder.class,types));
			}
			catch(Exception ex)
			{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING,value,ContentHolder.class,types));
			}
		}
		return(reasons);
	}
	
	/**
	* Sets the value of the relationship IgnoreInExecution.
	*/
	public void setIgnoreInExecution(Boolean pIgnoreInExecution)
	{
		// This is a single-valued property: setting it replaces every stored value, and there is
		// no add or collection setter.
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,pIgnoreInExecution,XSD.BOOLEAN));
	}
	
	/**
	* Returns the only value or null if the relationship does not have any value.
	*/
	public Boolean getIgnoreInExecution()
	{
		// getValue returns one element. The value is assumed to be a literal, since asLiteral is
		// called on it without checking isLiteral first.
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return((aux==null)?(null):((Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN)));
	}
	
	/**
	* Removes the value of the relationship IgnoreInExecution.
	*/
	public void removeIgnoreInExecution()
	{
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}
	
	/**
	* Returns true if this bean has the property IgnoreInExecution.
	*/
	public boolean hasIgnoreInExecution()
	{
		return(getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_IGNORE_IN_EXECUTION)));
	}
	
	/**
	* Test if the values of IgnoreInExecution are valid with respect to its range.
	*/
	public boolean isIgnoreInExecutionValid()
	{
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for (Element value: values)
		{
			// Same literal checks as isIconValid, but the datatype must be XSD.BOOLEAN.
			if(!value.isLiteral())
				result = false;
			else if((!value.asLiteral().hasDatatype())||(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))||(!getDtMappings().isValid(value.asLiteral())))
				result = false;
			if (!result)
				break;
		}
		return(result);
	}
	
	/**
	* Returns reasons why the values of IgnoreInExecution are not valid with respect to its range.
	* If the value is valid, an empty collection is returned. 
	*/
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for (Element value: values)
		{
			if(!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				// Only the first failure is recorded for each value, in the order no type, then
				// wrong type, then bad lexical form.
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if(!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,value,XSD.BOOLEAN,type));
			}
		}
		return(reasons);
	}
	
	/**
	* Sets the value of the relationship Label.
	*/
	public void setLabel(String pLabel)
	{
		// This is a single-valued property: setting it removes every stored value before adding
		// the new one.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL,pLabel,XSD.STRING));
	}
	
	/**
	* Returns the only value or null if the relationship does not have any value.
	*/
	public String getLabel()
	{
		// The value is assumed to be a literal holding an XSD.STRING; it is converted through the
		// datatype mappings.
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return((aux==null)?(null):((String)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.STRING)));
	}
	
	/**
	* Removes the value of the relationship Label.
	*/
	public void removeLabel()
	{
		removeTriples(R2bHelper.P_VAR_LABEL);
	}
	
	/**
	* Returns true if this bean has the property Label.
	*/
	public boolean hasLabel()
	{
		return(getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_LABEL)));
	}
	
	/**
	* Test if the values of Label are valid with respect to its range.
	*/
	public boolean isLabelValid()
	{
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value: values)
		{
			if(!value.isLiteral())
				result = false;
			else if((!value.asLiteral().hasDatatype())||(!XSD.STRING.equals(value.asLiteral().getDatatype()))||(!getDtMappings().isValid(value.asLiteral())))
				result = false;
			if (!result)
				break;
		}
		return(result);
	}
	
	/**
	* Returns reasons why the values of Label are not valid with respect to its range.
	* If the value is valid, an empty collection is returned. 
	*/
	public Collection<InvalidityReason> getLabelInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value: values)
		{
			if(!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if(!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,XSD.STRING,type));
			}
		}
		return(reasons);
	}
	
	/**
	* Sets the value of the relationship Description.
	*/
	public void setDescription(String pDescription)
	{
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING));
	}
	
	public void setDescription(Collection<String> pDescription)
	{
		// Clears all descriptions first. An empty collection leaves the property with no values at
		// all.
		removeDescription();
		for (String aux: pDescription)
			addDescription(aux);
	}
	
	/**
	* Adds a new value to the relationship Description.
	*/
	public void addDescription(String pDescription)
	{
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING));
	}
	
	/**
	* Removes a value from the relationship Description.
	*/
	public void removeDescription(String pDescription)
	{
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING);
	}
	
	public void removeDescription()
	{
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}
	
	/**
	* Returns all values of the relationship at once.
	*/
	public Collection<String> getDescription()
	{
		// Non-literal values are skipped, and equal strings collapse into one entry of the set.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal:literals)
			if(literal.isLiteral())
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
		return(values);
	}
	
	/**
	* Returns the first value or null if the relationship does not have any value.
	*/
	public String getOneDescription()
	{
		Collection<String> all = getDescription();
		if (all.isEmpty()) return(null);
		return(all.iterator().next());
	}
	
	/**
	* Returns true if this bean has a value for the Description property.
	*/
	public boolean hasDescription()
	{
		return(getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_COMMONS_DESCRIPTION)));
	}
	
	/**
	* Test if the values of Description are valid with respect to its range.
	*/
	public boolean isDescriptionValid()
	{
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value: values)
		{
			if(!value.isLiteral())
				result = false;
			else if((!value.asLiteral().hasDatatype())||(!XSD.STRING.equals(value.asLiteral().getDatatype()))||(!getDtMappings().isValid(value.asLiteral())))
				result = false;
			if (!result)
				break;
		}
		return(result);
	}
	
	/**
	* Returns reasons why the values of Description are not valid with respect to its range.
	* If the value is valid, an empty collection is returned. 
	*/
	public Collection<InvalidityReason> getDescriptionInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value: values)
		{
			if(!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if(!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value,XSD.STRING,type));
			}
		}
		return(reasons);
	}
	
	/**
	* Sets the value of the relationship OnContentHolder.
	*/
	public void setOnContentHolder(ContentHolder pOnContentHolder)
	{
		// Clears all existing values first, so after this call the property holds exactly this one
		// content holder.
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder));
	}
	
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder)
	{
		// Clears all existing values first. An empty collection leaves the property with no values
		// at all.
		removeOnContentHolder();
		for (ContentHolder aux: pOnContentHolder)
			addOnContentHolder(aux);
	}
	
	/**
	* Adds a new value to the relationship OnContentHolder.
	*/
	public void addOnContentHolder(ContentHolder pOnContentHolder)
	{
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder));
	}
	
	/**
	* Removes a value from the relationship OnContentHolder.
	*/
	public void removeOnContentHolder(ContentHolder pOnContentHolder)
	{
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder);
	}
	
	public void removeOnContentHolder()
	{
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	/**
	* Returns all values of the relationship at once.
	*/
	public Collection<ContentHolder> getOnContentHolder()
	{
		return(getValues(ContentHolder.class,R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}
	
	/**
	* Returns the first value or null if the relationship does not have any value.
	*/
	public ContentHolder getOneOnContentHolder()
	{
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) return(null);
		return(all.iterator().next());
	}
	
	/**
	* Returns true if this bean has a value for the OnContentHolder property.
	*/
	public boolean hasOnContentHolder()
	{
		return(getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ON_CONTENT_HOLDER)));
	}
	
	/**
	* Test if the values of OnContentHolder are valid with respect to its range.
	*/
	public boolean isOnContentHolderValid()
	{
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value: values)
		{
			try
			{
				// Any exception from the lookup is treated as an invalid value rather than passed
				// on to the caller.
				RdfBean aux = getSpace().get(value);
				if(aux != null)
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return(result);
	}
	
	/**
	* Returns reasons why the values of OnContentHolder are not valid with respect to its range.
	* If the value is valid, an empty collection is returned. 
	*/
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value: values)
		{
			// Types are read before the lookup so they can be attached to the reason even when the
			// lookup throws.
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if(aux == null)
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
				else if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
			}
			catch(Exception ex)
			{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
			}
		}
		return(reasons);
	}
	
	/**
	* Sets the value of the relationship ApplyToAllRenderers.
	*/
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers)
	{
		// This is a single-valued property: setting it removes every stored value before adding
		// the new one.
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,pApplyToAllRenderers,XSD.BOOLEAN));
	}
	
	/**
	* Returns the only value or null if the relationship does not have any value.
	*/
	public Boolean getApplyToAllRenderers()
	{
		// The value is assumed to be a literal holding an XSD.BOOLEAN; it is converted through the
		// datatype mappings.
		Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return((aux==null)?(null):((Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN)));
	}
	
	/**
	* Removes the value of the relationship ApplyToAllRenderers.
	*/
	public void removeApplyToAllRenderers()
	{
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}
	
	/**
	* Returns true if this bean has the property ApplyToAllRenderers.
	*/
	public boolean hasApplyToAllRenderers()
	{
		return(getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS)));
	}
	
	/**
	* Test if the values of ApplyToAllRenderers are valid with respect to its range.
	*/
	public boolean isApplyToAllRenderersValid()
	{
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for (Element value: values)
		{
			if(!value.isLiteral())
				result = false;
			else if((!value.asLiteral().hasDatatype())||(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))||(!getDtMappings().isValid(value.asLiteral())))
				result = false;
			if (!result)
				break;
		}
		return(result);
	}
	
	/**
	* Returns reasons why the values of ApplyToAllRenderers are not valid with respect to its range.
	* If the value is valid, an empty collection is returned. 
	*/
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for (Element value: values)
		{
			if(!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if(!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,value,XSD.BOOLEAN,type));
			}
		}
		return(reasons);
	}

	/**
	* Properties reported as restricted for this bean.
	*/
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{R2bHelper.P_UI_ON_COMPONENT,R2bHelper.P_VAR_USING,R2bHelper.P_VAR_ON_CONTENT_HOLDER});
	/**
	 * Lists the three object-valued properties whose values must resolve to beans in the space.
	 * The literal-valued properties are not included.
	 */
	protected Collection<URIRef> getRestrictedProperties()
	{
		return(RESTRICTED_PROPERTIES);
	}

	/**
	* Return true if the bean is valid, that is, none of its properties has invalid values.
	*/
	public boolean isValid()
	{
		// Stops at the first invalid property, so any later checks are not run. The Columns rule
		// on OnComponent is part of this result.
		return(isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid() && isOnContentHolderValid() && isApplyToAllRenderersValid());
	}

	/**
	* Return a validity report for this bean, that is it states if the bean is valid and if not, provides the reasons why it is not considered valid.
	*/
	public Validity getValidity()
	{
		// Unlike isValid, this collects reasons from every property without stopping early. It
		// should agree with isValid: the bean is invalid exactly when at least one reason was
		// added.
		Validity validity = new Validity();
		for (InvalidityReason reason:getOnComponentInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason:getIconInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason:getUsingInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason:getIgnoreInExecutionInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason:getLabelInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason:getDescriptionInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason:getOnContentHolderInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason:getApplyToAllRenderersInvalidityReasons())
			validity.addInvalidityReason(reason);
		return(validity);
	}

}
