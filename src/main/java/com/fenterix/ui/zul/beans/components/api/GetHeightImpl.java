/*
 * Exposes a get-height function as a bean whose property values live as triples in the bean
 * space's model, with the bean's identity as subject. Every property has accessors that write
 * triples through newTriple and removeTriples and read them back through getValue or getValues.
 * Each property also has a check that stops at the first bad value and a reasons method that
 * inspects every value. isValid combines the checks, and getValidity combines the reasons. The
 * object-valued properties are handed to the superclass as restricted properties.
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

/**
 * No property value is cached in a field, so every getter reads the model at call time and sees
 * changes made through any other bean sharing this identity.
 */
public class GetHeightImpl extends AbstractRdfBean implements GetHeight 
{

	@Override
	public Set<URIRef> getAssociatedTypes()
	{
		return ASSOCIATED_TYPES;
	}
	
	@Override
	public URIRef getOneAssociatedType()
	{
		// Returns the most specific of the associated types, used where a single class must be
		// named for this bean.
		return ONE_ASSOCIATED_TYPE;
	}
	
	
	
	public GetHeightImpl(RdfBeanSpace pBeanSpace)
	{
		// Only the space is given, so the superclass decides the identity.
		super(pBeanSpace);
	}
	
	public GetHeightImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		// Wraps an existing identity, so triples already stored under it become this bean's
		// property values at once.
		super(pBeanSpace, pIdentity);
	}
	
	/**
	 * The get-height class is listed together with the broader classes it falls under, so a type
	 * check against any of the five matches this bean. The HashSet drops duplicates and the
	 * wrapper makes the shared set read-only.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES =
		Collections.unmodifiableSet(
			new HashSet<URIRef>(
				Arrays.asList(
					new URIRef[]
					{ 
						R2bHelper.C_AZC_GET_HEIGHT, 
						R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, 
						R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
						R2bHelper.C_VAR_FUNCTION,
						R2bHelper.C_VAR_CONTENT_HOLDER
					}
				)
			)
		);
	
	
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_HEIGHT;
	
			
	/**
	 * Removing first keeps this setter to one stored value, whatever datatype earlier values had.
	 */
	@Override
	public void setReadOnly(Boolean pReadOnly)
	{
		//remove all existing values for this identity
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
				
		//add the new value
		getModel().add( newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN)  );
	}
			
	@Override
	public Boolean getReadOnly()
	{
		// getValue gives null when no triple is stored, and that null is returned rather than a
		// default false. Otherwise the literal's lexical form is converted to a Boolean through
		// the datatype mappings.
		Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		return (aux == null)
			? null
			: (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN );
	}
			
	/**
	 * Calling this with nothing stored is harmless.
	 */
	@Override
	public void removeReadOnly()
	{
		//remove all values if any
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}
	
	@Override
	public boolean hasReadOnly()
	{
    	// Matches on subject and property only, so any stored object counts as present, even one
    	// that isReadOnlyValid rejects.
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}
	
	@Override
	public boolean isReadOnlyValid() 
	{
		// With no stored value the loop is skipped and true is returned, so an absent property is
		// valid.
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
			
		// The checks run in order: literal, datatype present and equal to xsd:boolean, then
		// lexical form. The first failing value ends the loop, so later values are never
		// inspected.
		for(Element value : values){

			//check value is a Literal . . .
			if(!value.isLiteral())
			{
				result = false;
			}
			//check value datatype . . .
			else if(
				!value.asLiteral().hasDatatype() ||
			    !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
			){
				result = false;
			}
			//check value is a valid lexical representation  . . .
			else if(!getDtMappings().isValid(value.asLiteral()))
			{
				result = false;
			}

			if(!result)
				break;	
		}

			
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() 
	{
		// A set, so equal violations collapse into one. Unlike isReadOnlyValid, this loop does not
		// stop early, and each stored value adds at most one reason.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
			
		for(Element value : values)
		{
			//check value is a Literal . . .
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				// Only the first failing check sets type, so a literal without a datatype reports
				// NO_TYPE and never reaches the lexical check.
				LiteralRangeViolationType type = null;
					
				//check value datatype . . .
				if(!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				//check value is a valid lexical representation  . . .
				else if(!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if(type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
			}
		}
		
		return reasons;
	}
			
	/**
	 * Same replace-then-add order as setReadOnly, with xsd:string as the datatype.
	 */
	@Override
	public void setLabel(String pLabel)
	{
		//remove all existing values for this identity
		removeTriples(R2bHelper.P_VAR_LABEL);
				
		//add the new value
		getModel().add( newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)  );
	}
			
	@Override
	public String getLabel()
	{
		// Same lookup as getReadOnly, converting to String instead.
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return (aux == null)
			? null
			: (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING );
	}
			
	@Override
	public void removeLabel()
	{
		//remove all values if any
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
		// Same three checks as isReadOnlyValid, requiring xsd:string.
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
			
		for(Element value : values){

			//check value is a Literal . . .
			if(!value.isLiteral())
			{
				result = false;
			}
			//check value datatype . . .
			else if(
				!value.asLiteral().hasDatatype() ||
			    !XSD.STRING.equals(value.asLiteral().getDatatype())
			){
				result = false;
			}
			//check value is a valid lexical representation  . . .
			else if(!getDtMappings().isValid(value.asLiteral()))
			{
				result = false;
			}

			if(!result)
				break;	
		}

			
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() 
	{
		// Mirrors getReadOnlyInvalidityReasons with xsd:string as the expected datatype.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
			
		for(Element value : values)
		{
			//check value is a Literal . . .
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				LiteralRangeViolationType type = null;
					
				//check value datatype . . .
				if(!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				//check value is a valid lexical representation  . . .
				else if(!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if(type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
			}
		}
		
		return reasons;
	}
			
	/**
	 * The value is a bean, not a literal, so the two-argument newTriple is used and no XSD
	 * datatype is given.
	 */
	@Override
	public void setContent(ContentDescription pContent)
	{
		//remove all existing values for this identity
		removeTriples(R2bHelper.P_VAR_CONTENT);
				
		//add the new value
		getModel().add( newTriple(R2bHelper.P_VAR_CONTENT, pContent)  );
				
	}
			
	/**
	 * Old values are removed before the loop, so an empty collection leaves the property empty,
	 * and a null collection throws at the loop after the old values are already gone.
	 */
	@Override
	public void setContent(Collection<ContentDescription> pContent)
	{
		//remove all existing values for this identity
		removeContent();
		//now add given values
		for(ContentDescription aux : pContent)
		{
			addContent(aux);
		}
	}
			
	/**
	 * Nothing is removed first, so repeated calls build up several values.
	 */
	@Override
	public void addContent(ContentDescription pContent)
	{
		//add the new value
		getModel().add( newTriple(R2bHelper.P_VAR_CONTENT, pContent)  );
	}
			
	/**
	 * Only the triple whose object is this bean is removed, and any other content values stay.
	 */
	@Override
	public void removeContent(ContentDescription pContent)
	{
		/*
		 * remove triple with this identity, property and object value
		 */
		removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}
			
	@Override
	public void removeContent()
	{
		//remove all values if any
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}
			
	@Override
	public Collection<ContentDescription> getContent()
	{
		// Uses the typed getValues overload, so callers get beans rather than the raw elements the
		// validity checks work on.
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
		
	}
			
	@Override
	public ContentDescription getOneContent()
	{
		// The first element the iterator yields is returned; with several values, which one that
		// is depends on the collection's order.
		Collection<ContentDescription> all = getContent();
		if(all.isEmpty())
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

		// Each stored object must resolve in the bean space to a bean whose class implements
		// ContentDescription.
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		for(Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				// A lookup that returns null counts as invalid, the same as one that returns a
				// bean of another class.
				result = (aux != null)
					? ContentDescription.class.isAssignableFrom(aux.getClass())
					: false;
			} 
			catch (Exception ex)
			{ 
				// Any exception from the lookup is treated as an invalid value rather than passed
				// on.
				result = false; 
			} 
					
			if(!result)
				break;
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getContentInvalidityReasons() 
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
			
		Collection<Element> types;
		for(Element value : values)
		{
			// Types are read before the lookup, so the violation can report them even when the
			// lookup throws.
			types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				// A null bean, a bean of the wrong class and a lookup exception all add the same
				// kind of violation, so the reason alone does not tell the three apart.
				if(aux != null)
				{
					if( !ContentDescription.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types ));
					}
					
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types ));
				}
			} 
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types ));
			} 
		}
		return reasons;
	}


	/**
	 * Icon holds several values: this replaces them all with one, while addIcon appends.
	 */
	@Override
	public void setIcon(String pIcon)
	{
		//remove all existing values for this identity
		removeTriples(R2bHelper.P_VAR_ICON);
					
		 //add the new value
		getModel().add( newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)  );
	}
			
	/**
	 * Same clear-then-add order as setContent(Collection), so a null collection throws after the
	 * old icons are removed.
	 */
	@Override
	public void setIcon(Collection<String> pIcon)
	{
		//remove all existing values for this identity
		removeIcon();
		
		//now add given values
		for(String aux : pIcon)
		{
			addIcon(aux);
		}
	}
					
	@Override
	public void addIcon(String pIcon)
	{
		//add the new value
		getModel().add( newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)  );
	}
			
	/**
	 * Icons are literals, so the match needs the datatype as well as the string.
	 */
	@Override
	public void removeIcon(String pIcon)
	{
		/*
		 * remove triple with this identity, property and object value
		 */
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}
			
	@Override
	public void removeIcon()
	{
		//remove all values if any
		removeTriples(R2bHelper.P_VAR_ICON);
	}
			
	@Override
	public Collection<String> getIcon()
	{
		// Non-literal objects are skipped without notice, so the result can hold fewer items than
		// there are stored triples. Two literals that convert to the same string appear once.
		Collection<Element> aux = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(aux.size());
		
		for(Element value : aux)
			if(value.isLiteral())
				values.add((String)getDtMappings().toJava(value.asLiteral().getValue(), XSD.STRING));
				
		return  values;
	}
			
	/**
	 * Same first-element choice as getOneContent, taken from the unordered set that getIcon
	 * builds.
	 */
	public String getOneIcon()
	{
		Collection<String> all = getIcon();
		if(all.isEmpty())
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
		// Same three checks as isLabelValid, run over every stored icon.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
			
		for(Element value : values){

			//check value is a Literal . . .
			if(!value.isLiteral())
			{
				result = false;
			}
			//check value datatype . . .
			else if(
				!value.asLiteral().hasDatatype() ||
			    !XSD.STRING.equals(value.asLiteral().getDatatype())
			){
				result = false;
			}
			//check value is a valid lexical representation  . . .
			else if(!getDtMappings().isValid(value.asLiteral()))
			{
				result = false;
			}

			if(!result)
				break;	
		}

			
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons() 
	{
		// Mirrors getLabelInvalidityReasons for the icon property.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
			
		for(Element value : values)
		{
			//check value is a Literal . . .
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				LiteralRangeViolationType type = null;
					
				//check value datatype . . .
				if(!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				//check value is a valid lexical representation  . . .
				else if(!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if(type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
			}
		}
		
		return reasons;
	}
			
	/**
	 * Replaces every on-component value with the single given bean.
	 */
	@Override
	public void setOnComponent(Component pOnComponent)
	{
		//remove all existing values for this identity
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
					
		 //add the new value
		getModel().add( newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)  );
				
	}
			
	/**
	 * Clears through removeOnComponent, then adds each element through addOnComponent, in that
	 * order.
	 */
	@Override
	public void setOnComponent(Collection<Component> pOnComponent)
	{
		//remove all existing values for this identity
		removeOnComponent();
		//now add given values
		for(Component aux : pOnComponent)
		{
			addOnComponent(aux);
		}
	}
					
	@Override
	public void addOnComponent(Component pOnComponent)
	{
		//add the new value
		getModel().add( newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)  );
	}
			
	@Override
	public void removeOnComponent(Component pOnComponent)
	{
		/*
		 * remove triple with this identity, property and object value
		 */
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}
			
	@Override
	public void removeOnComponent()
	{
		//remove all values if any
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}
			
	@Override
	public Collection<Component> getOnComponent()
	{
		// Returns the values resolved as Component beans.
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}
			
	@Override
	public Component getOneOnComponent()
	{
		Collection<Component> all = getOnComponent();
		if(all.isEmpty())
			return null;
				
		return all.iterator().next();
	}
		
	@Override
	public boolean hasOnComponent()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * Two passes: the first checks each value is a Component, and only if all pass does the second
	 * reject any value that does not map to an HTML based component.
	 */
	@Override
	public boolean isOnComponentValid() 
	{
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for(Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				result = (aux != null)
					? Component.class.isAssignableFrom(aux.getClass())
					: false;
			} 
			catch (Exception ex)
			{ 
				result = false; 
			} 
					
			if(!result)
				break;
		}

		//AZC_HTML_BASED_COMPONENT case  . . .
		if(result)
		{
			// A single value that is not HTML based makes the whole property invalid, even if every
			// value is a Component.
			for(Element value: values)
			{
				// The bean space is asked for a bean of the HTML-based class for each value. A
				// null result fails instanceof, so an unresolvable value is invalid here too.
				if(
					!(getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT) instanceof HtmlBasedComponent)
				)
				{
					result = false;
					break;
				}
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() 
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		// Starts true and is cleared only by the HTML-based check below, never by the range loop.
		boolean result = true;
			
		Collection<Element> types;
		for(Element value : values)
		{
			types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if(aux != null)
				{
					if( !Component.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ));
					}
					
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ));
				}
			} 
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ));
			} 
		}
		
		
		// This second loop runs whether or not the first loop found range violations, so one bad
		// value can add both an ObjectPropertyRangeViolation and the AllValuesFromViolation.
		// isOnComponentValid, by contrast, skips its HTML check once the first pass fails. These
		// lookups are not inside a try, so an exception from the bean space reaches the caller.
		for(Element value: values)
		{
			if(
				!(getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT) instanceof HtmlBasedComponent)
			)
			{
				result = false;
				break;
			}
		}
		
		// Added once for the property rather than once per value, since the loop stops at the
		// first miss.
		if(!result)
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, HtmlBasedComponent.class ));
		
		return reasons;
	}
			
	/**
	 * Replaces every on-content-holder value with the single given bean.
	 */
	@Override
	public void setOnContentHolder(ContentHolder pOnContentHolder)
	{
		//remove all existing values for this identity
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
						
		 //add the new value
		getModel().add( newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)  );
					
	}
			
	/**
	 * Clears before adding, so an empty collection leaves no content holder.
	 */
	@Override
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder)
	{
		//remove all existing values for this identity
		removeOnContentHolder();
		//now add given values
		for(ContentHolder aux : pOnContentHolder)
		{
			addOnContentHolder(aux);
		}
	}
					
	@Override
	public void addOnContentHolder(ContentHolder pOnContentHolder)
	{
		//add the new value
		getModel().add( newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)  );
	}
			
	@Override
	public void removeOnContentHolder(ContentHolder pOnContentHolder)
	{
		/*
		 * remove triple with this identity, property and object value
		 */
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}
			
	@Override
	public void removeOnContentHolder()
	{
		//remove all values if any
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
		if(all.isEmpty())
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
		// Same lookup and class test as isContentValid, requiring ContentHolder. No HTML-based
		// check applies to this property.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for(Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				result = (aux != null)
					? ContentHolder.class.isAssignableFrom(aux.getClass())
					: false;
			} 
			catch (Exception ex)
			{ 
				result = false; 
			} 
					
			if(!result)
				break;
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() 
	{
		// Same shape as getContentInvalidityReasons, with ContentHolder as the expected class.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
			
		Collection<Element> types;
		for(Element value : values)
		{
			types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if(aux != null)
				{
					if( !ContentHolder.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types ));
					}
					
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types ));
				}
			} 
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types ));
			} 
		}
		
		return reasons;
	}
			
	/**
	 * Lists the three object-valued properties, and none of the literal ones. Arrays.asList gives
	 * a fixed-size list, so any add or remove on it throws.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES  =
		Arrays.asList
		(
			new URIRef[]
			{
				R2bHelper.P_UI_ON_COMPONENT,
				R2bHelper.P_VAR_CONTENT,
				R2bHelper.P_VAR_ON_CONTENT_HOLDER
			}
		);
		
	@Override
	protected Collection<URIRef> getRestrictedProperties() 
	{
			return RESTRICTED_PROPERTIES;
	}

	@Override
	public boolean isValid() 
	{
		// && stops at the first failing property, so later checks, including their bean-space
		// lookups, are skipped. The order changes only the cost, not the result.
		return
			isReadOnlyValid() &&
			isLabelValid() &&
			isContentValid() &&
			isIconValid() &&
			isOnComponentValid() &&
			isOnContentHolderValid();
	}

	@Override
	public Validity getValidity() 
	{
		// Unlike isValid, every reasons method runs, so the result lists all violations across the
		// six properties at once.
		Validity validity = new Validity();
		
		for(InvalidityReason reason : getReadOnlyInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		for(InvalidityReason reason : getLabelInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		for(InvalidityReason reason : getContentInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		for(InvalidityReason reason : getIconInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		for(InvalidityReason reason : getOnComponentInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		for(InvalidityReason reason : getOnContentHolderInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		return validity;
	}

}
