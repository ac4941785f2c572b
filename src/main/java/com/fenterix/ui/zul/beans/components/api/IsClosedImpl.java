/*
 * Binds one RDF resource, identified by getIdentity(), to typed accessors for six properties: a
 * read-only flag, a label, content descriptions, icons, on-components and on-content-holders.
 * Every accessor reads or writes triples in the bean space's model, with this bean's identity as
 * subject, so other beans over the same model see the changes. Literal properties are converted
 * through the datatype mappings, and object properties are resolved back to beans through the bean
 * space. Each property has a boolean check that stops at the first bad value and a reasons method
 * that inspects all of its values. isValid and getValidity combine these per-property results.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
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

public class IsClosedImpl extends AbstractRdfBean implements IsClosed
{
	public IsClosedImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}
	
	public IsClosedImpl(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}
	/**
	 * Type URIs returned by getAssociatedTypes. The set is wrapped as unmodifiable because this
	 * one static instance is handed to every caller, so a change made by one caller would
	 * otherwise affect all beans of this class.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
			R2bHelper.C_AZC_IS_CLOSED, 
			R2bHelper.C_VAR_CONDITION, 
			R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, 
			R2bHelper.C_VAR_CONTENT_HOLDER, 
			R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, 
			R2bHelper.C_VAR_FUNCTION, 
			R2bHelper.C_UI_COMPONENT_BASED_CONDITION)));
	/**
	 * The single type returned by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_IS_CLOSED;
	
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

	
	@Override
	public void setReadOnly(Boolean pReadOnly)
	{
		// Clearing the existing read-only triples first leaves only the new value after a set.
		// Without this step, the new literal would sit beside the older ones.
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
	}

	
	@Override
	public Boolean getReadOnly()
	{
		Element aux=getValue(R2bHelper.P_VAR_READ_ONLY);
		// Returns null when no triple exists. Otherwise the literal's lexical value is converted
		// to a Boolean through the datatype mappings for xsd:boolean.
		return aux==null?null:(Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	
	@Override
	public void removeReadOnly()
	{
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	
	@Override
	public boolean hasReadOnly()
	{
		// True whenever any triple with this subject and predicate exists, even if its value would
		// fail isReadOnlyValid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}

	
	@Override
	public boolean isReadOnlyValid()
	{
		// No values at all counts as valid, so an absent flag passes.
		Collection<Element> values=getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result=true;
		for(Element value: values)
		{
			if(!value.isLiteral())
			{
				result=false;
			}
			else 
			{
				// A value passes only if it is a literal, carries a datatype, that datatype is
				// xsd:boolean, and the datatype mappings accept its lexical form. The || chain
				// stops at the first failed test.
				if(!value.asLiteral().hasDatatype() ||
						!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
						!getDtMappings().isValid(value.asLiteral()))
				{
					result=false;
				}
			}
			// One bad value is enough for false, so the loop ends there.
			if(!result)
			{
				break;
			}
		}
		return result;
	}
	
	
	@Override
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons()
	{
		// Unlike isReadOnlyValid, this walks every value and adds one violation per offending
		// value. An empty or fully valid property yields an empty set.
		Collection<InvalidityReason> reasons=new HashSet<>(3);
		Collection<Element> values=getValues(R2bHelper.P_VAR_READ_ONLY);
		// Reasons alone carry the outcome.
		for(Element value: values)
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else 
			{
				LiteralRangeViolationType type=null;
				// The checks run in order and only the first failure is recorded. For example, a
				// literal typed xsd:string with the lexical form "yes" gets WRONG_TYPE, and its
				// lexical form is never tested against xsd:boolean.
				if(!value.asLiteral().hasDatatype())
				{
					type=LiteralRangeViolationType.NO_TYPE;
				}
				else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				{
					type=LiteralRangeViolationType.WRONG_TYPE;
				}
				else if(!getDtMappings().isValid(value.asLiteral()))
				{
					type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				// A null type means the value passed all three checks, so nothing is added.
				if(type!=null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	
	@Override
	public void setLabel(String pLabel)
	{
		removeTriples(R2bHelper.P_VAR_LABEL);
		// Same replace-then-add order as setReadOnly, with the value stored as an xsd:string
		// literal.
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	
	@Override
	public String getLabel()
	{
		Element aux=getValue(R2bHelper.P_VAR_LABEL);
		return aux==null?null:(String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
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
		Collection<Element> values=getValues(R2bHelper.P_VAR_LABEL);
		boolean result=true;
		for(Element value: values)
		{
			if(!value.isLiteral())
			{
				result=false;
			}
			else 
			{
				// Same three checks as for the read-only flag, here against xsd:string.
				if(!value.asLiteral().hasDatatype() ||
						!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
						!getDtMappings().isValid(value.asLiteral()))
				{
					result=false;
				}
			}
			if(!result)
			{
				break;
			}
		}
		return result;
	}
	
	
	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons()
	{
		Collection<InvalidityReason> reasons=new HashSet<>(3);
		Collection<Element> values=getValues(R2bHelper.P_VAR_LABEL);
		for(Element value: values)
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else 
			{
				LiteralRangeViolationType type=null;
				if(!value.asLiteral().hasDatatype())
				{
					type=LiteralRangeViolationType.NO_TYPE;
				}
				else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
				{
					type=LiteralRangeViolationType.WRONG_TYPE;
				}
				else if(!getDtMappings().isValid(value.asLiteral()))
				{
					type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type!=null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	
	@Override
	public void setContent(ContentDescription pContent)
	{
		removeTriples(R2bHelper.P_VAR_CONTENT);
		// Replaces all content links with one link to the given bean. newTriple takes the bean as
		// the object here, while the literal setters also pass a datatype.
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	
	@Override
	public void setContent(Collection<ContentDescription> pContent)
	{
		// Old links are removed before the loop, so an empty collection leaves no content at all.
		// A null collection throws NullPointerException from the loop, after the removal has
		// already happened.
		removeContent();
		for(ContentDescription aux: pContent)
		{
			addContent(aux);
		}
	}

	
	@Override
	public void addContent(ContentDescription pContent)
	{
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	
	@Override
	public void removeContent(ContentDescription pContent)
	{		
		// Drops only the link to this bean; any other content links stay.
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
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}

	
	@Override
	public ContentDescription getOneContent()
	{
		Collection<ContentDescription> all=getContent();
		// Takes the first element in the collection's iteration order. When there are several
		// values, this code does not fix which one that is.
		return all.isEmpty()?null:all.iterator().next();
	}

	@Override
	public boolean hasContent()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
	}

	
	@Override
	public boolean isContentValid()
	{
		// A value is valid only when the bean space resolves it to a bean whose class implements
		// ContentDescription. A null result, or any exception during the lookup, makes the value
		// invalid, and the loop ends at the first such value.
		Collection<Element> values=getValues(R2bHelper.P_VAR_CONTENT);
		boolean result=true;
		for(Element value: values)
		{	
			try
			{
				RdfBean aux=getSpace().get(value);
				if(aux!=null)
				{
					result=ContentDescription.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result=false;
				}
			}
			catch (Exception e)
			{
				result=false;
			}
			if(!result)
			{
				break;
			}
		}
		return result;
	}

	
	@Override
	public Collection<InvalidityReason> getContentInvalidityReasons()
	{
		Collection<InvalidityReason> reasons=new HashSet<>(3);
		Collection<Element> values=getValues(R2bHelper.P_VAR_CONTENT);
		for(Element value: values)
		{	
			// The types are read before the lookup, so every violation, including one caused by an
			// exception, can report the value's types from the model.
			Collection<Element> types=getModel().getTypes(value);
			try
			{
				RdfBean aux=getSpace().get(value);
				if(aux!=null)
				{
					if(!ContentDescription.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
					}
				}
				else
				{
					// An unresolved value produces the same kind of violation as a value that
					// resolves to the wrong type.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
				}
			}
			catch (Exception e)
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
		// Icons can hold several values: this setter keeps only the given string, while addIcon
		// appends it beside the existing ones.
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	
	@Override
	public void setIcon(Collection<String> pIcon)
	{
		removeIcon();
		for(String aux: pIcon)
		{
			addIcon(aux);
		}
	}

	
	@Override
	public void addIcon(String pIcon)
	{
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	
	@Override
	public void removeIcon(String pIcon)
	{
		// Removes the one icon literal built from this string and the xsd:string datatype.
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
		// Non-literal values are skipped rather than reported. Collecting into a HashSet collapses
		// equal strings, so the result can be smaller than the number of triples.
		Collection<Element> literals=getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values=new HashSet<>(literals.size());
		for(Element literal: literals)
		{
			if(literal.isLiteral())
			{
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	
	@Override
	public String getOneIcon()
	{
		Collection<String> all=getIcon();
		// The first element follows HashSet iteration order, so with several icons the one
		// returned is not fixed.
		return all.isEmpty()?null:all.iterator().next();
	}

	
	@Override
	public boolean hasIcon()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	
	@Override
	public boolean isIconValid()
	{
		Collection<Element> values=getValues(R2bHelper.P_VAR_ICON);
		boolean result=true;
		for(Element value: values)
		{
			if(!value.isLiteral())
			{
				result=false;
			}
			else 
			{
				if(!value.asLiteral().hasDatatype() ||
						!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
						!getDtMappings().isValid(value.asLiteral()))
				{
					result=false;
				}
			}
			if(!result)
			{
				break;
			}
		}
		return result;
	}
	
	
	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons()
	{
		Collection<InvalidityReason> reasons=new HashSet<>(3);
		Collection<Element> values=getValues(R2bHelper.P_VAR_ICON);
		for(Element value: values)
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else 
			{
				LiteralRangeViolationType type=null;
				if(!value.asLiteral().hasDatatype())
				{
					type=LiteralRangeViolationType.NO_TYPE;
				}
				else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
				{
					type=LiteralRangeViolationType.WRONG_TYPE;
				}
				else if(!getDtMappings().isValid(value.asLiteral()))
				{
					type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type!=null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	
	@Override
	public void setOnComponent(Component pOnComponent)
	{
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	
	@Override
	public void setOnComponent(Collection<Component> pOnComponent)
	{
		// Clears every component link before adding each given component, the same order as
		// setContent(Collection).
		removeOnComponent();
		for(Component aux: pOnComponent)
		{
			addOnComponent(aux);
		}
	}

	
	@Override
	public void addOnComponent(Component pOnComponent)
	{
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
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
		Collection<Component> all=getOnComponent();
		return all.isEmpty()?null:all.iterator().next();
	}

	@Override
	public boolean hasOnComponent()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	
	@Override
	public boolean isOnComponentValid()
	{
		// Same resolution rule as for content, but the resolved bean must be a Component.
		Collection<Element> values=getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result=true;
		for(Element value: values)
		{	
			try
			{
				RdfBean aux=getSpace().get(value);
				if(aux!=null)
				{
					result=Component.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result=false;
				}
			}
			catch (Exception e)
			{
				result=false;
			}
			if(!result)
			{
				break;
			}
		}
		return result;
	}

	
	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons()
	{
		Collection<InvalidityReason> reasons=new HashSet<>(3);
		Collection<Element> values=getValues(R2bHelper.P_UI_ON_COMPONENT);
		for(Element value: values)
		{	
			Collection<Element> types=getModel().getTypes(value);
			try
			{
				RdfBean aux=getSpace().get(value);
				if(aux!=null)
				{
					if(!Component.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				}
			}
			catch (Exception e)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		return reasons;
	}

	
	@Override
	public void setOnContentHolder(ContentHolder pOnContentHolder)
	{
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	
	@Override
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder)
	{
		removeOnContentHolder();
		for(ContentHolder aux: pOnContentHolder)
		{
			addOnContentHolder(aux);
		}
	}

	
	@Override
	public void addOnContentHolder(ContentHolder pOnContentHolder)
	{
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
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
		Collection<ContentHolder> all=getOnContentHolder();
		return all.isEmpty()?null:all.iterator().next();
	}

	@Override
	public boolean hasOnContentHolder()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	
	@Override
	public boolean isOnContentHolderValid()
	{
		// Same resolution rule as for content, but the resolved bean must be a ContentHolder.
		Collection<Element> values=getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result=true;
		for(Element value: values)
		{	
			try
			{
				RdfBean aux=getSpace().get(value);
				if(aux!=null)
				{
					result=ContentHolder.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result=false;
				}
			}
			catch (Exception e)
			{
				result=false;
			}
			if(!result)
			{
				break;
			}
		}
		return result;
	}

	
	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
	{
		Collection<InvalidityReason> reasons=new HashSet<>(3);
		Collection<Element> values=getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for(Element value: values)
		{	
			Collection<Element> types=getModel().getTypes(value);
			try
			{
				RdfBean aux=getSpace().get(value);
				if(aux!=null)
				{
					if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				}
			}
			catch (Exception e)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * The two object-valued predicates, for components and content holders, returned by
	 * getRestrictedProperties. The content predicate is not in the list. Arrays.asList gives a
	 * fixed-size list, so entries cannot be added or removed through it.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES=Arrays.asList(
			R2bHelper.P_UI_ON_COMPONENT, 
			R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	
	@Override
	protected Collection<URIRef> getRestrictedProperties()
	{
		return RESTRICTED_PROPERTIES;
	}
	
	@Override
	public boolean isValid()
	{
		// The && chain stops at the first invalid property, so later checks run only when every
		// earlier one passed. The order does not change the boolean result.
		return
			isReadOnlyValid()&&
			isLabelValid()&&
			isContentValid()&&
			isIconValid()&&
			isOnComponentValid()&&
			isOnContentHolderValid();
	}

	@Override
	public Validity getValidity()
	{
		// Calls every reasons method without stopping early, so the Validity gets all violations
		// across the six properties. They are added property by property, in this order.
		Validity validity=new Validity();
		for(InvalidityReason reason: getReadOnlyInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getLabelInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getContentInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getIconInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getOnComponentInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getOnContentHolderInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		return validity;
	}

}
