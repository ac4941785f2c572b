/*
 * Maps one RDF resource onto a Java bean whose property values are stored as triples in the model
 * inherited from AbstractRdfBean, with the bean's identity as the subject. Setters remove and add
 * triples, and getters read them back. Literal values are converted through the datatype mappings,
 * and object values are resolved to beans through the bean space. The read-only flag and the label
 * are single-valued and are replaced on each set, while content, icon, on-component and
 * on-content-holder can hold many values that accumulate through add. For each property, an
 * isXValid check stops at the first bad value, and a getXInvalidityReasons method collects every
 * problem; isValid and getValidity combine these over all six properties.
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

/**
 * AZC IS MINIMIZED
 */
public class IsMinimizedImpl extends AbstractRdfBean implements IsMinimized
{
	/**
	 * Class URIs returned by getAssociatedTypes; the set is wrapped as unmodifiable, so callers
	 * that try to change it get UnsupportedOperationException, and its iteration order is not
	 * defined because it is backed by a HashSet.
	 */
	private final static Set<URIRef> ASSOCIATED_TYPES=Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]{
		R2bHelper.C_AZC_IS_MINIMIZED,
		R2bHelper.C_VAR_CONDITION,
		R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
		R2bHelper.C_VAR_CONTENT_HOLDER,
		R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
		R2bHelper.C_VAR_FUNCTION,
		R2bHelper.C_UI_COMPONENT_BASED_CONDITION
	})));
	
	/**
	 * Single class URI returned by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
	 */
	private final static URIRef ONE_ASSOCIATED_TYPE=R2bHelper.C_AZC_IS_MINIMIZED;
	
	/**
	 * Binds the bean to an existing resource given by pIdentity; both constructors only delegate
	 * to the base class.
	 */
	public IsMinimizedImpl(RdfBeanSpace pBeanSpace,Element pIdentity)
	{
		super(pBeanSpace,pIdentity);
	}
	
	public IsMinimizedImpl(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}
	
	/* RDFBEAN */
	
	public Set<URIRef> getAssociatedTypes()
	{
		return ASSOCIATED_TYPES;
	}
	
	public URIRef getOneAssociatedType()
	{
		return ONE_ASSOCIATED_TYPE;
	}
	
	/* read only */
	
	public void setReadOnly(Boolean pReadOnly)
	{
		// Clearing first keeps the property single-valued; without it a second call would leave
		// two boolean triples for the same predicate, and getValue would then have more than one
		// candidate.
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY,pReadOnly,XSD.BOOLEAN));
	}
	
	public Boolean getReadOnly()
	{
		Element aux=getValue(R2bHelper.P_VAR_READ_ONLY);
		// Returns null when no triple exists; otherwise the literal's lexical value is converted
		// to a Boolean by the datatype mappings for xsd:boolean.
		return aux==null?null:(Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
	}
	
	public void removeReadOnly()
	{
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}
	
	public boolean hasReadOnly()
	{
		// Matches on subject and predicate only, so this returns true even when the stored value
		// would fail isReadOnlyValid.
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_READ_ONLY));
	}
	
	public boolean isReadOnlyValid()
	{
		// With no values the loop never runs and the property counts as valid, so an unset flag is
		// not an error.
		Collection<Element> values=getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result=true;
		
		for(Element value : values)
		{
			if(!value.isLiteral())
			{
				result=false;
			}
			else if(!value.asLiteral().hasDatatype()||!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())||!getDtMappings().isValid(value.asLiteral()))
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
	
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons()
	{
		// Collected in a set, so reasons that are equal under InvalidityReason.equals are kept
		// once; the capacity of 3 is only an initial size.
		Collection<InvalidityReason>reasons=new HashSet<InvalidityReason>(3);
		Collection<Element> values=getValues(R2bHelper.P_VAR_READ_ONLY);
		
		for(Element value : values)
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				// The first failing check picks the type, so each literal yields at most one
				// reason; for example, a literal typed xsd:string gets WRONG_TYPE and is never
				// also tested for lexical form.
				LiteralRangeViolationType type=null;
				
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
				if(type!=null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,value,XSD.BOOLEAN,type));
				}
			}
		}
		return reasons;
	}
	
	/* label */
	
	public void setLabel(String pLabel)
	{
		// Same replace-then-add pattern as setReadOnly, but the value is stored as an xsd:string
		// literal.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL,pLabel,XSD.STRING));
	}
	
	public String getLabel()
	{
		Element aux=getValue(R2bHelper.P_VAR_LABEL);
		return aux==null?null:(String)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.STRING);
	}
	
	public void removeLabel()
	{
		removeTriples(R2bHelper.P_VAR_LABEL);
	}
	
	public boolean hasLabel()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_LABEL));
	}
	
	public boolean isLabelValid()
	{
		// Same four-step literal check as the read-only flag (literal, has datatype, is
		// xsd:string, lexically valid), stopping at the first failure; an empty property is valid.
		Collection<Element> values=getValues(R2bHelper.P_VAR_LABEL);
		boolean result=true;
		
		for(Element value : values)
		{
			if(!value.isLiteral())
			{
				result=false;
			}
			else if(!value.asLiteral().hasDatatype()||!XSD.STRING.equals(value.asLiteral().getDatatype())||!getDtMappings().isValid(value.asLiteral()))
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
	
	public Collection<InvalidityReason> getLabelInvalidityReasons()
	{
		Collection<InvalidityReason>reasons=new HashSet<InvalidityReason>(3);
		Collection<Element> values=getValues(R2bHelper.P_VAR_LABEL);
		
		for(Element value : values)
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,XSD.STRING,type));
				}
			}
		}
		return reasons;
	}
	
	/* content */
	
	public void setContent(ContentDescription pContent)
	{
		// The single-value overload replaces every existing content triple, while addContent
		// appends without clearing.
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT,pContent));
	}
	
	public void setContent(Collection<ContentDescription> pContent)
	{
		// Clears first, so an empty collection leaves the property with no values at all.
		removeContent();
		for(ContentDescription aux : pContent)
			addContent(aux);
	}
	
	public void addContent(ContentDescription pContent)
	{
		// Existing values are kept, so repeated calls accumulate content triples.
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
	
	public Collection<ContentDescription> getContent()
	{
		return getValues(ContentDescription.class,R2bHelper.P_VAR_CONTENT);
	}
	
	/**
	 * Returns whichever element getContent's collection yields first, or null when the property
	 * has no values.
	 */
	public ContentDescription getOneContent()
	{
		Collection<ContentDescription> all=getContent();
		
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}
	
	public boolean hasContent()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_CONTENT));
	}
	
	public boolean isContentValid()
	{
		Collection<Element> values=getValues(R2bHelper.P_VAR_CONTENT);
		boolean result=true;
		
		for(Element value : values)
		{
			try
			{
				// The element is resolved to a bean through the bean space; a null bean, a thrown
				// exception, or a bean whose class does not implement ContentDescription all make
				// the property invalid.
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
			catch(Exception ex)
			{
				result=false;
			}
			if(!result)
				break;
		}
		return result;
	}
	
	public Collection<InvalidityReason> getContentInvalidityReasons()
	{
		Collection<InvalidityReason>reasons=new HashSet<InvalidityReason>(3);
		Collection<Element> values=getValues(R2bHelper.P_VAR_CONTENT);
		
		for(Element value : values)
		{
			// The types are read before the lookup so they can be attached to the reason even when
			// the bean-space lookup throws.
			Collection<Element> types=getModel().getTypes(value);
			
			try
			{
				RdfBean aux=getSpace().get(value);
				
				if(aux!=null)
				{
					if(!ContentDescription.class.isAssignableFrom(aux.getClass()))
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
	
	/* icon */
	
	public void setIcon(String pIcon)
	{
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING));
	}
	
	/**
	 * Clears existing icons and then adds each string, so an empty collection removes all icons.
	 */
	public void setIcon(Collection<String> pIcon)
	{
		removeIcon();
		for(String aux : pIcon)
			addIcon(aux);
	}
	
	public void addIcon(String pIcon)
	{
		getModel().add(newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING));
	}
	
	public void removeIcon(String pIcon)
	{
		// Matches the object as an xsd:string literal, so an icon stored with another datatype or
		// without one is not removed by this call.
		removeTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING);
	}
	
	public void removeIcon()
	{
		removeTriples(R2bHelper.P_VAR_ICON);
	}
	
	public Collection<String> getIcon()
	{
		Collection<Element> literals=getValues(R2bHelper.P_VAR_ICON);
		// Values that are not literals are skipped rather than reported, and because the result is
		// a HashSet, two triples that convert to the same string show up once.
		Collection<String> values=new HashSet<String>(literals.size());
		
		for(Element literal : literals)
			if(literal.isLiteral())
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
		return values;
	}
	
	public String getOneIcon()
	{
		// The icon returned is the first one in HashSet iteration order, which is not the order in
		// which the icons were added.
		Collection<String> all=getIcon();
		
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}
	
	public boolean hasIcon()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ICON));
	}
	
	public boolean isIconValid()
	{
		// Same literal check as the label: each icon must be an xsd:string literal with a valid
		// lexical form; no icons means valid.
		Collection<Element> values=getValues(R2bHelper.P_VAR_ICON);
		boolean result=true;
		
		for(Element value : values)
		{
			if(!value.isLiteral())
			{
				result=false;
			}
			else if(!value.asLiteral().hasDatatype()||!XSD.STRING.equals(value.asLiteral().getDatatype())||!getDtMappings().isValid(value.asLiteral()))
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
	
	public Collection<InvalidityReason> getIconInvalidityReasons()
	{
		Collection<InvalidityReason>reasons=new HashSet<InvalidityReason>(3);
		Collection<Element> values=getValues(R2bHelper.P_VAR_ICON);
		
		for(Element value : values)
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value,XSD.STRING,type));
				}
			}
		}
		return reasons;
	}
	
	/* on component */
	
	public void setOnComponent(Component pOnComponent)
	{
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent));
	}
	
	public void setOnComponent(Collection<Component> pOnComponent)
	{
		removeOnComponent();
		for(Component aux : pOnComponent)
			addOnComponent(aux);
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
	
	public Collection<Component> getOnComponent()
	{
		return getValues(Component.class,R2bHelper.P_UI_ON_COMPONENT);
	}
	
	public Component getOneOnComponent()
	{
		Collection<Component> all=getOnComponent();
		
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}
	
	public boolean hasOnComponent()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_ON_COMPONENT));
	}
	
	public boolean isOnComponentValid()
	{
		Collection<Element> values=getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result=true;
		
		for(Element value : values)
		{
			try
			{
				// First pass: each value must resolve to a bean whose class implements Component;
				// the second pass runs only if all values pass this one.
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
			catch(Exception ex)
			{
				result=false;
			}
			if(!result)
				break;
		}
		if(result)
		{
			for(Element value : values)
			{
				// Second pass, reached only when every value resolved to a Component: the property
				// counts as invalid as soon as any value, looked up as the maximizable-minimizable
				// component class, does not yield a MaximizableMinimizableComponent.
				if(!(getSpace().get(value,R2bHelper.C_AZC_MAXIMIZABLE_MINIMIZABLE_COMPONENT) instanceof MaximizableMinimizableComponent))
				{
					result=false;
					break;
				}
			}
		}
		return result;
	}
	
	public Collection<InvalidityReason> getOnComponentInvalidityReasons()
	{
		Collection<InvalidityReason>reasons=new HashSet<InvalidityReason>(3);
		Collection<Element> values=getValues(R2bHelper.P_UI_ON_COMPONENT);
		// Here result tracks only the second, type-restriction pass; failures in the first pass go
		// straight into reasons.
		boolean result=true;
		
		for(Element value : values)
		{
			Collection<Element> types=getModel().getTypes(value);
			
			try
			{
				RdfBean aux=getSpace().get(value);
				
				if(aux!=null)
				{
					if(!Component.class.isAssignableFrom(aux.getClass()))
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
		// Unlike isOnComponentValid, this pass runs even when range violations were already
		// recorded, so one bad value can give both an ObjectPropertyRangeViolation and the
		// AllValuesFromViolation; this lookup is not inside a try, so an exception from it leaves
		// the method.
		for(Element value : values)
		{
			if(!(getSpace().get(value,R2bHelper.C_AZC_MAXIMIZABLE_MINIMIZABLE_COMPONENT) instanceof MaximizableMinimizableComponent))
			{
				result=false;
				break;
			}
		}
		if(!result)
		{
			// Only one AllValuesFromViolation is added for the whole property, not one per value,
			// because the loop stops at the first mismatch.
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,MaximizableMinimizableComponent.class));
		}
		return reasons;
	}
	
	/* on content holder */
	
	public void setOnContentHolder(ContentHolder pOnContentHolder)
	{
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder));
	}
	
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder)
	{
		removeOnContentHolder();
		for(ContentHolder aux : pOnContentHolder)
			addOnContentHolder(aux);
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
		return getValues(ContentHolder.class,R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	public ContentHolder getOneOnContentHolder()
	{
		Collection<ContentHolder> all=getOnContentHolder();
		
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}
	
	public boolean hasOnContentHolder()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}
	
	public boolean isOnContentHolderValid()
	{
		// Same resolve-and-check pattern as content, requiring each value's bean to implement
		// ContentHolder; there is no extra class restriction here.
		Collection<Element> values=getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result=true;
		
		for(Element value : values)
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
			catch(Exception ex)
			{
				result=false;
			}
			if(!result)
				break;
		}
		return result;
	}
	
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
	{
		Collection<InvalidityReason>reasons=new HashSet<InvalidityReason>(3);
		Collection<Element> values=getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		
		for(Element value : values)
		{
			// Types are captured before the lookup so every reason, including one from a thrown
			// exception, carries the value's declared types.
			Collection<Element> types=getModel().getTypes(value);
			
			try
			{
				RdfBean aux=getSpace().get(value);
				
				if(aux!=null)
				{
					if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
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
	 * Returned by getRestrictedProperties; Arrays.asList gives a fixed-size list, so calls to add
	 * or remove on it throw UnsupportedOperationException.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES=Arrays.asList(
		R2bHelper.P_UI_ON_COMPONENT,
		R2bHelper.P_VAR_ON_CONTENT_HOLDER
	);
	
	protected Collection<URIRef> getRestrictedProperties()
	{
		return RESTRICTED_PROPERTIES;
	}
	
	/**
	 * Short-circuits at the first invalid property, so later checks, including the on-component
	 * type lookups, are skipped; a bean with no triples at all is valid.
	 */
	public boolean isValid()
	{
		return isReadOnlyValid()
			&& isLabelValid()
			&& isContentValid()
			&& isIconValid()
			&& isOnComponentValid()
			&& isOnContentHolderValid();
	}
	
	public Validity getValidity()
	{
		// All six reason collectors run with no short-circuit, so the result lists every problem
		// across properties; it is empty exactly when nothing was reported.
		Validity validity=new Validity();
		
		for(InvalidityReason reason : getReadOnlyInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getLabelInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getContentInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getIconInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		// The on-component reasons can include one AllValuesFromViolation for the whole property,
		// in addition to per-value range violations.
		for(InvalidityReason reason : getOnComponentInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnContentHolderInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
}
