/*
 * Maps an RDF resource typed as an is-unchecked condition onto Java properties. Each property is
 * stored as triples whose subject is the bean's identity in the model from getModel(): read-only
 * as a boolean, label as a string, and content, icon, on-component and on-content-holder with any
 * number of values. Single-value setters remove every triple of their predicate before adding one,
 * while add and remove edit one value at a time. Literal properties are validated by literal-ness,
 * datatype and lexical form, and object properties by what their values resolve to in the bean
 * space. isValid combines the per-property checks, and getValidity gathers every reason from all
 * of them.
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
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class IsUncheckedImpl extends AbstractRdfBean implements IsUnchecked 
{

	/**
	 * RDF classes this bean reports as its types, wrapped unmodifiable because the one static set
	 * is handed out to every caller of getAssociatedTypes.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_IS_UNCHECKED, R2bHelper.C_VAR_CONDITION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_CONTENT_HOLDER, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_UI_COMPONENT_BASED_CONDITION)));
	/**
	 * The single type reported by getOneAssociatedType, which is also one of the members of
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_IS_UNCHECKED;
	
	/**
	 * Wraps the resource given by pIdentity in the given bean space.
	 */
	public IsUncheckedImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}
	
	/**
	 * Takes no identity, leaving its choice to AbstractRdfBean.
	 */
	public IsUncheckedImpl(RdfBeanSpace pBeanSpace)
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
	 * Removing first means the property holds exactly one xsd:boolean literal after the call,
	 * whatever it held before.
	 */
	public void setReadOnly(Boolean pReadOnly)
	{
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY,pReadOnly,XSD.BOOLEAN));
	}
	
	/**
	 * Returns null when the property is absent; otherwise the stored value is read as a literal
	 * and converted through the datatype mappings.
	 */
	public Boolean getReadOnly()
	{
		Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	public void removeReadOnly()
	{
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	/**
	 * True for any value under this predicate, including ones that isReadOnlyValid would reject.
	 */
	public boolean hasReadOnly()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}

	/**
	 * An absent property counts as valid. A value fails if it is not a literal, has no datatype,
	 * has a datatype other than xsd:boolean, or is rejected by the datatype mappings; for example
	 * an untyped "true" fails on the missing datatype. The loop stops at the first failure.
	 */
	public boolean isReadOnlyValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		
		for (Element value : values)
		{
			if (value.isLiteral() == false)
			{
				result = false;
			}
			else if (((value.asLiteral().hasDatatype() == false) || ((XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false)) || getDtMappings().isValid(value.asLiteral()) == false))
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
	 * Runs the same checks in the same order as isReadOnlyValid but visits every value, recording
	 * for each failing value the first category it fails. For example an untyped "true" yields
	 * NO_TYPE and is never checked for datatype or lexical form.
	 */
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		
		for (Element value : values)
		{
			if (value.isLiteral() == false)
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
			} 
			else
			{
				LiteralRangeViolationType type = null;
				
				if (value.asLiteral().hasDatatype() == false)
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false)
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (getDtMappings().isValid(value.asLiteral()) == false)
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if (type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,value,XSD.BOOLEAN,type));
				}
			}
		}
		
		return reasons;
	}
	/**
	 * Replaces any existing labels with one xsd:string literal.
	 */
	public void setLabel(String pLabel)
	{
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL,pLabel,XSD.STRING));
	}
	
	/**
	 * Null when absent; otherwise the stored literal is converted to a String through the datatype
	 * mappings.
	 */
	public String getLabel()
	{
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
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

	/**
	 * Same rule as isReadOnlyValid, with xsd:string as the required datatype; no values means
	 * valid.
	 */
	public boolean isLabelValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		
		for (Element value : values)
		{
			if (value.isLiteral() == false)
			{
				result = false;
			}
			else if (((value.asLiteral().hasDatatype() == false) || ((XSD.STRING.equals(value.asLiteral().getDatatype()) == false)) || getDtMappings().isValid(value.asLiteral()) == false))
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
	 * Same categories and order as getReadOnlyInvalidityReasons, checked against xsd:string.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		
		for (Element value : values)
		{
			if (value.isLiteral() == false)
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			} 
			else
			{
				LiteralRangeViolationType type = null;
				
				if (value.asLiteral().hasDatatype() == false)
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (XSD.STRING.equals(value.asLiteral().getDatatype()) == false)
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (getDtMappings().isValid(value.asLiteral()) == false)
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if (type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,XSD.STRING,type));
				}
			}
		}
		
		return reasons;
	}
	/**
	 * Clears every existing content value, so afterwards pContent is the only one.
	 */
	public void setContent(ContentDescription pContent)
	{
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT,pContent));
	}
	
	/**
	 * The old values are removed before iterating, so an empty collection leaves the property
	 * empty and a null collection clears it and then throws NullPointerException.
	 */
	public void setContent(Collection<ContentDescription> pContent)
	{
		removeContent();
		
		for (ContentDescription aux : pContent)
		{
			addContent(aux);
		}
	}
	
	/**
	 * Adds alongside existing values, so the property can hold several.
	 */
	public void addContent(ContentDescription pContent)
	{
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT,pContent));
	}

	public void removeContent(ContentDescription pContent)
	{
		removeTriple(R2bHelper.P_VAR_CONTENT,pContent);
	}
	
	public void removeContent()
	{
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}
	
	/**
	 * Values come back as ContentDescription beans through the superclass's typed getValues.
	 */
	public Collection<ContentDescription> getContent()
	{
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}
	
	/**
	 * Null when there are no values; otherwise whichever value the collection's iterator yields
	 * first.
	 */
	public ContentDescription getOneContent()
	{
		Collection<ContentDescription> all = getContent();		
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	
	public boolean hasContent()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
	}

	/**
	 * Each value must resolve in the bean space to a bean whose class implements
	 * ContentDescription. A null lookup or any exception from it counts as invalid, and the loop
	 * stops at the first failure.
	 */
	public boolean isContentValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = ContentDescription.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}				
			}
			catch(Exception ex)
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
	 * The value's RDF types are read before the lookup so each violation records them even when
	 * the lookup throws. One reason is added per failing value, in the same three cases that make
	 * isContentValid false.
	 */
	public Collection<InvalidityReason> getContentInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (ContentDescription.class.isAssignableFrom(aux.getClass()) == false)
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,value,ContentDescription.class,types));
					}
				}
				else 
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,value,ContentDescription.class,types));
				}				
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,value,ContentDescription.class,types));
			}
		}
		
		return reasons;
	}
	/**
	 * Replaces all icons with one xsd:string literal.
	 */
	public void setIcon(String pIcon)
	{
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING));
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
		getModel().add(newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING));
	}

	/**
	 * Removes only the triple whose literal has this lexical form and the xsd:string datatype.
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
	 * Non-literal values are skipped, not reported, and the result is a HashSet, so equal strings
	 * collapse into one entry.
	 */
	public Collection<String> getIcon()
	{
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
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
	
	/**
	 * Because getIcon returns a HashSet, which icon comes first is not defined when there are
	 * several.
	 */
	public String getOneIcon()
	{
		Collection<String> all = getIcon();		
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	
	public boolean hasIcon()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	/**
	 * Same literal checks as the other string properties, requiring xsd:string.
	 */
	public boolean isIconValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		
		for (Element value : values)
		{
			if (value.isLiteral() == false)
			{
				result = false;
			}
			else if (((value.asLiteral().hasDatatype() == false) || ((XSD.STRING.equals(value.asLiteral().getDatatype()) == false)) || getDtMappings().isValid(value.asLiteral()) == false))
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
	 * Reports NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION per failing
	 * value, in that order of precedence.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		
		for (Element value : values)
		{
			if (value.isLiteral() == false)
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			} 
			else
			{
				LiteralRangeViolationType type = null;
				
				if (value.asLiteral().hasDatatype() == false)
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (XSD.STRING.equals(value.asLiteral().getDatatype()) == false)
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (getDtMappings().isValid(value.asLiteral()) == false)
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if (type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value,XSD.STRING,type));
				}
			}
		}
		
		return reasons;
	}
	/**
	 * Replaces every on-component value with the single given component.
	 */
	public void setOnComponent(Component pOnComponent)
	{
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent));
	}
	
	/**
	 * Old values are cleared first, so on an empty collection the property ends with no values.
	 */
	public void setOnComponent(Collection<Component> pOnComponent)
	{
		removeOnComponent();
		
		for (Component aux : pOnComponent)
		{
			addOnComponent(aux);
		}
	}
	
	public void addOnComponent(Component pOnComponent)
	{
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent));
	}

	public void removeOnComponent(Component pOnComponent)
	{
		removeTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent);
	}
	
	public void removeOnComponent()
	{
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}
	
	/**
	 * Values come back as Component beans through the superclass's typed getValues.
	 */
	public Collection<Component> getOnComponent()
	{
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}
	
	/**
	 * Null when empty; otherwise the first value the collection yields.
	 */
	public Component getOneOnComponent()
	{
		Collection<Component> all = getOnComponent();		
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	
	public boolean hasOnComponent()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * Two passes: first every value must resolve to a Component; only then is each value looked up
	 * as a checked-state component, and any value that does not match makes the property invalid.
	 */
	public boolean isOnComponentValid()
	{
		// No values means both passes are skipped and the result is true.
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		
		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = Component.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}				
			}
			catch(Exception ex)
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
			for (Element value : values)
			{
				// Values that are not checked-state components are excluded here, so an
				// is-unchecked condition can only target one.
				if (!(getSpace().get(value, R2bHelper.C_AZC_CHECKED_STATE_COMPONENT) instanceof CheckedStateComponent))
				{
					result = false;
					break;
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Both passes always run, so a single call reports range violations and the checked-state
	 * restriction together.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons()
	{
		// For example, a value that resolves to a Component that is not a CheckedStateComponent
		// adds no range violation in the first loop but makes the second loop add one
		// AllValuesFromViolation.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		
		for (Element value : values)
		{
			// Types are read outside the try so the violation carries them even if the lookup
			// throws.
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (Component.class.isAssignableFrom(aux.getClass()) == false)
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types));
					}
				}
				else 
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types));
				}				
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types));
			}
		}
		
		// Unlike the first loop, these lookups are not wrapped in try, so an exception from
		// getSpace().get propagates to the caller.
		for (Element value : values)
		{
			if (!(getSpace().get(value, R2bHelper.C_AZC_CHECKED_STATE_COMPONENT) instanceof CheckedStateComponent))
			{
				result = false;
				break;
			}
		}
		
		if (result == false)
		{
			// Added once at most, however many values fail, because the loop stops at the first
			// failure.
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, CheckedStateComponent.class));
		}
		
		return reasons;
	}
	/**
	 * Replaces all on-content-holder values with the single given holder.
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder)
	{
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder));
	}
	
	/**
	 * Clears before adding, so an empty collection leaves no values.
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
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder));
	}

	public void removeOnContentHolder(ContentHolder pOnContentHolder)
	{
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder);
	}
	
	public void removeOnContentHolder()
	{
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	public Collection<ContentHolder> getOnContentHolder()
	{
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	public ContentHolder getOneOnContentHolder()
	{
		Collection<ContentHolder> all = getOnContentHolder();		
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	
	public boolean hasOnContentHolder()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Only the range check applies here: each value must resolve to a bean implementing
	 * ContentHolder, with a null lookup or an exception counting as invalid.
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
			catch(Exception ex)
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
	 * One ObjectPropertyRangeViolation per value that fails the lookup or the ContentHolder check.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		
		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (ContentHolder.class.isAssignableFrom(aux.getClass()) == false)
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
					}
				}
				else 
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
				}				
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
			}
		}
		
		return reasons;
	}
	
	/**
	 * Lists on-component and on-content-holder as the restricted properties; of the two, only
	 * on-component gets an extra check in this class.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	protected Collection<URIRef> getRestrictedProperties()
	{
		return RESTRICTED_PROPERTIES;
	}
	
	/**
	 * Short-circuits, so checks later in the chain are skipped once one fails. For each property
	 * here, its is*Valid returns false exactly when the matching reasons collection would be
	 * non-empty.
	 */
	public boolean isValid()
	{
		return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid() ;
	}
	
	/**
	 * Unlike isValid, every property's reasons are gathered, so one call reports problems across
	 * all six properties.
	 */
	public Validity getValidity()
	{	
		Validity validity = new Validity();
		
		for (InvalidityReason reason : getReadOnlyInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		
		for (InvalidityReason reason : getLabelInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		
		for (InvalidityReason reason : getContentInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		
		for (InvalidityReason reason : getIconInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		
		for (InvalidityReason reason : getOnComponentInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		
		for (InvalidityReason reason : getOnContentHolderInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		
		return validity;
	}
}
