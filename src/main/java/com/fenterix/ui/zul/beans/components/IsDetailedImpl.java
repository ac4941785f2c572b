/*
 * Exposes an RDF resource as a typed bean with six properties: a read-only flag, a label, icons,
 * and links to content, components and content holders. Every accessor reads or writes triples
 * whose subject is this bean's identity in the model reached through getModel(). Single-value
 * setters delete all existing triples of the property before adding one, while add methods append.
 * Literal properties are checked against an XSD datatype, and link properties are checked by
 * resolving each value to a bean in the space. Each property has a boolean check that stops at the
 * first bad value and a reasons method that examines every value; isValid and getValidity combine
 * the six of them.
 */
package com.fenterix.ui.zul.beans.components;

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
 * Extends AbstractRdfBean, and every method here builds on the inherited helpers (getModel,
 * getSpace, getIdentity, getValues, removeTriples, newTriple).
 */
public class IsDetailedImpl extends AbstractRdfBean implements IsDetailed
{
	/**
	 * The types this bean can be associated with.
	 */
	private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new URIRef[]{
		R2bHelper.C_CZC_IS_DETAILED,
		R2bHelper.C_VAR_CONDITION,
		R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
		R2bHelper.C_VAR_CONTENT_HOLDER,
		R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
		R2bHelper.C_VAR_FUNCTION,
		R2bHelper.C_UI_COMPONENT_BASED_CONDITION,
	})));

	/**
	 * The type that is used when the bean is generated.
	 */
	private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_IS_DETAILED;

	/**
	 * This method instantiates the generic RdfBean in the given RdfBeanSpace.
	 * 
	 * @param pBeanSpace the RdfBeanSpace this bean is stored in.
	 * @param pIdentity the RdfBean's identity.
	 */
	public IsDetailedImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		// pIdentity is the node used as the subject of every triple this bean reads and writes.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * This method creates a new anonymous instance of IsDetailedImpl in the
	 * given RdfBeanSpace.
	 * 
	 * @param pBeanSpace the RdfBeanSpace this bean is stored in.
	 */
	public IsDetailedImpl(RdfBeanSpace pBeanSpace)
	{
		// No identity is passed, so the superclass is left to supply one.
		super(pBeanSpace);
	}

	/**
	 * @inheritDoc
	 */
	public Set<URIRef> getAssociatedTypes()
	{
		// Returns the shared set of seven type URIs; it is unmodifiable, so any attempt by a
		// caller to add to it throws UnsupportedOperationException.
		return ASSOCIATED_TYPES;
	}

	/**
	 * @inheritDoc
	 */
	public URIRef getOneAssociatedType()
	{
		// A member of the set returned by getAssociatedTypes().
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * @inheritDoc
	 */
 	public void setReadOnly(Boolean pReadOnly)
	{
		// Deleting every existing read-only triple first keeps the property at one value:
		// setReadOnly(true) then setReadOnly(false) leaves only the false triple.
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		// Stored as a literal typed XSD.BOOLEAN, which is the datatype isReadOnlyValid later
		// requires.
		this.getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
	}

	/**
	 * @inheritDoc
	 */
	public Boolean getReadOnly()
	{
 		Element aux = this.getValue(R2bHelper.P_VAR_READ_ONLY);
 		// The lexical form is turned back into a Java Boolean through the datatype mappings. With
 		// no triple the result is null rather than false, so callers can tell an unset flag from
 		// false.
 		return (aux==null ? null : (Boolean)this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	/**
	 * @inheritDoc
	 */
	public void removeReadOnly()
	{
		this.removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	/**
	 * @inheritDoc
	 */
	public boolean hasReadOnly()
	{
		// Matches any object for this subject and predicate, so it is true even when the stored
		// value is not a valid boolean.
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}

	/**
	 * @inheritDoc
	 */
	public boolean isReadOnlyValid()
	{
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_READ_ONLY);
		// Starts true, so a bean with no read-only triple counts as valid.
		boolean result = true;
		for(Element value : values)
		{
			if(!value.isLiteral())
			{
				result = false;
			}
			else if(!(value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && this.getDtMappings().isValid(value.asLiteral())))
			{
				// Reached when the literal lacks a datatype, has one other than xsd:boolean, or
				// has a lexical form the mappings reject. hasDatatype is tested first, so
				// getDatatype is only read on typed literals.
				result = false;
			}
			if(!result)
			{
				// Stops at the first invalid value, and later values are not examined.
				break;
			}
		}
		return result;
	}

	/**
	 * @inheritDoc
	 */
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons()
	{
		// A HashSet, so reasons that compare equal collapse into one entry; the 3 is only an
		// initial capacity.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_READ_ONLY);
		for(Element value : values)
		{
			if(!value.isLiteral())
			{
				// A non-literal gets NOT_A_LITERAL and skips the datatype checks.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				LiteralRangeViolationType type = null;
				// The checks run in order and only the first failure is recorded. For example, a
				// literal typed xsd:string yields WRONG_TYPE, and its lexical form is never
				// checked.
				if(!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;				
				}
				else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				{
					type = LiteralRangeViolationType.WRONG_TYPE;				
				}
				else if(!this.getDtMappings().isValid(value.asLiteral()))
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;				
				}
				// A literal that passes all three checks adds nothing, so an all-valid property
				// returns an empty collection.
				if(type!=null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * @inheritDoc
	 */
 	public void setLabel(String pLabel)
	{
		// Same replace-then-add pattern as setReadOnly, but stored as an XSD.STRING literal.
		removeTriples(R2bHelper.P_VAR_LABEL);
		this.getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	/**
	 * @inheritDoc
	 */
	public String getLabel()
	{
 		Element aux = this.getValue(R2bHelper.P_VAR_LABEL);
 		// Returns null, not an empty string, when no label triple exists.
 		return (aux==null ? null : (String)this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
	}

	/**
	 * @inheritDoc
	 */
	public void removeLabel()
	{
		this.removeTriples(R2bHelper.P_VAR_LABEL);
	}

	/**
	 * @inheritDoc
	 */
	public boolean hasLabel()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	/**
	 * @inheritDoc
	 */
	public boolean isLabelValid()
	{
		// Same rule as isReadOnlyValid, with xsd:string as the required datatype.
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for(Element value : values)
		{
			if(!value.isLiteral())
			{
				result = false;
			}
			else if(!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && this.getDtMappings().isValid(value.asLiteral())))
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
	 * @inheritDoc
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons()
	{
		// Mirrors getReadOnlyInvalidityReasons, reporting against xsd:string.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
		for(Element value : values)
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;				
				}
				else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
				{
					type = LiteralRangeViolationType.WRONG_TYPE;				
				}
				else if(!this.getDtMappings().isValid(value.asLiteral()))
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;				
				}
				if(type!=null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * @inheritDoc
	 */
	public void setContent(ContentDescription pContent)
	{
		removeTriples(R2bHelper.P_VAR_CONTENT);
		// The two-argument newTriple is used with no datatype, because the value is a bean rather
		// than a literal.
		this.getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	/**
	 * @inheritDoc
	 */
	public void setContent(Collection<ContentDescription> pContent)
	{
		// Clears first, so an empty collection leaves no content. If pContent is null, the loop
		// throws NullPointerException after the old values are already gone.
		removeContent();
		for(ContentDescription aux : pContent)
		{
			addContent(aux);
		}
	}

	/**
	 * @inheritDoc
	 */
	public void addContent(ContentDescription pContent)
	{
		// Appends without removing, so repeated calls accumulate values.
		this.getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	/**
	 * @inheritDoc
	 */
	public void removeContent(ContentDescription pContent)
	{
		// Removes only the triple pointing at this bean, and other content values stay.
		this.removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}

	/**
	 * @inheritDoc
	 */
	public void removeContent()
	{
		this.removeTriples(R2bHelper.P_VAR_CONTENT);
	}

	/**
	 * @inheritDoc
	 */
	public Collection<ContentDescription> getContent()
	{
		// The class argument asks the inherited helper for the values as ContentDescription beans.
		return this.getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}

	/**
	 * @inheritDoc
	 */
	public ContentDescription getOneContent()
	{
		Collection<ContentDescription> all = getContent();
		if(all.isEmpty())
		{
			return null;
		}
		else
		{
			// Takes whatever the collection's iterator yields first. No ordering is imposed here,
			// so with several values the choice should not be relied on.
			return all.iterator().next();
		}
	}

	/**
	 * @inheritDoc
	 */
	public boolean hasContent()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_CONTENT));
	}

	/**
	 * @inheritDoc
	 */
	public boolean isContentValid()
	{
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		for(Element value : values)
		{
			try
			{
				// Each value must resolve to a bean in the space whose runtime class implements
				// ContentDescription. A value with no bean, or a lookup that throws, makes the
				// property invalid instead of propagating the exception.
				RdfBean aux = getSpace().get(value);
				if(aux!=null)
				{
					// Assigned rather than combined with the earlier result; this works because
					// the loop breaks as soon as result turns false.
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
			if(!result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * @inheritDoc
	 */
	public Collection<InvalidityReason> getContentInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_CONTENT);
		for(Element value : values)
		{
			// Types are read before the lookup so that each violation can carry them, whichever
			// branch adds it.
			Collection<Element> types = this.getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if(aux!=null)
				{
					if(!ContentDescription.class.isAssignableFrom(aux.getClass()))
					{
						// The three failure paths (wrong class, no bean, thrown exception) all
						// produce the same violation, so the reason does not say which one
						// occurred.
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
				}
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
			}
		}
		return reasons;
	}

	/**
	 * @inheritDoc
	 */
	public void setIcon(String pIcon)
	{
		removeTriples(R2bHelper.P_VAR_ICON);
		// Replaces all icons with this single string.
		this.getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	/**
	 * @inheritDoc
	 */
	public void setIcon(Collection<String> pIcon)
	{
		// Clears before adding, so an empty collection removes every icon.
		removeIcon();
		for(String aux : pIcon)
		{
			addIcon(aux);
		}
	}

	/**
	 * @inheritDoc
	 */
	public void addIcon(String pIcon)
	{
		this.getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	/**
	 * @inheritDoc
	 */
	public void removeIcon(String pIcon)
	{
		// Removes only the literal with this string and the xsd:string datatype.
		this.removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	/**
	 * @inheritDoc
	 */
	public void removeIcon()
	{
		this.removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * @inheritDoc
	 */
	public Collection<String> getIcon()
	{
		Collection<Element> literals = this.getValues(R2bHelper.P_VAR_ICON);
		// Collected into a HashSet, so equal strings collapse and iteration order is not kept.
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals)
		{
			// Non-literal values are skipped silently here; isIconValid is what reports them.
			if(literal.isLiteral())
			{
				// Converts each literal with XSD.STRING, whatever datatype the literal actually
				// carries.
				values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * @inheritDoc
	 */
	public String getOneIcon()
	{
		// Same first-from-iterator pick as getOneContent, but drawn from a HashSet, so which of
		// several icons is returned is arbitrary.
		Collection<String> all = getIcon();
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
	 * @inheritDoc
	 */
	public boolean hasIcon()
	{
		// True even if every stored value is a non-literal that getIcon would drop.
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_ICON));
	}

	/**
	 * @inheritDoc
	 */
	public boolean isIconValid()
	{
		// Same literal check as isLabelValid, applied to every icon value.
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for(Element value : values)
		{
			if(!value.isLiteral())
			{
				result = false;
			}
			else if(!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && this.getDtMappings().isValid(value.asLiteral())))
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
	 * @inheritDoc
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
		for(Element value : values)
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;				
				}
				else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
				{
					type = LiteralRangeViolationType.WRONG_TYPE;				
				}
				else if(!this.getDtMappings().isValid(value.asLiteral()))
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;				
				}
				if(type!=null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * @inheritDoc
	 */
	public void setOnComponent(Component pOnComponent)
	{
		// Replaces all component links with this one.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		this.getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * @inheritDoc
	 */
	public void setOnComponent(Collection<Component> pOnComponent)
	{
		removeOnComponent();
		for(Component aux : pOnComponent)
		{
			addOnComponent(aux);
		}
	}

	/**
	 * @inheritDoc
	 */
	public void addOnComponent(Component pOnComponent)
	{
		this.getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * @inheritDoc
	 */
	public void removeOnComponent(Component pOnComponent)
	{
		this.removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	/**
	 * @inheritDoc
	 */
	public void removeOnComponent()
	{
		this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * @inheritDoc
	 */
	public Collection<Component> getOnComponent()
	{
		return this.getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * @inheritDoc
	 */
	public Component getOneOnComponent()
	{
		Collection<Component> all = getOnComponent();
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
	 * @inheritDoc
	 */
	public boolean hasOnComponent()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * @inheritDoc
	 */
	public boolean isOnComponentValid()
	{
		Collection<Element> values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for(Element value : values)
		{
			try
			{
				// First pass: each value must resolve to a bean whose class implements Component,
				// and a missing bean or a thrown exception counts as invalid.
				RdfBean aux = getSpace().get(value);
				if(aux!=null)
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
			if(!result)
			{
				break;
			}
		}
		// Second pass, run only if the first passed: any value that does not resolve as Paging
		// under C_CZC_PAGING makes the property invalid.
		if(result)
		{
			for(Element value : values)
			{
				// The two-argument get resolves the value against the C_CZC_PAGING type. Nothing
				// around this lookup catches exceptions, so one thrown here reaches the caller.
				if(!(getSpace().get(value, R2bHelper.C_CZC_PAGING) instanceof Paging))
				{
					result = false;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * @inheritDoc
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
		// Tracks only the Paging rule below; per-value Component violations go straight into
		// reasons.
		boolean result = true;
		for(Element value : values)
		{
			Collection<Element> types = this.getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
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
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		// Unlike isOnComponentValid, this Paging check runs even when the Component check found
		// problems, so both kinds of reason can appear together.
		for(Element value : values)
		{
			if(!(getSpace().get(value, R2bHelper.C_CZC_PAGING) instanceof Paging))
			{
				result = false;
				break;
			}
		}
		if(!result)
		{
			// Added once for the whole property rather than per value. With no values the loop
			// never runs, result stays true and nothing is added.
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Paging.class));
		}
		return reasons;
	}

	/**
	 * @inheritDoc
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder)
	{
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		// Replaces all content-holder links with this one.
		this.getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	/**
	 * @inheritDoc
	 */
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder)
	{
		// Clears first, so an empty collection leaves no content holders.
		removeOnContentHolder();
		for(ContentHolder aux : pOnContentHolder)
		{
			addOnContentHolder(aux);
		}
	}

	/**
	 * @inheritDoc
	 */
	public void addOnContentHolder(ContentHolder pOnContentHolder)
	{
		this.getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	/**
	 * @inheritDoc
	 */
	public void removeOnContentHolder(ContentHolder pOnContentHolder)
	{
		this.removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	/**
	 * @inheritDoc
	 */
	public void removeOnContentHolder()
	{
		this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * @inheritDoc
	 */
	public Collection<ContentHolder> getOnContentHolder()
	{
		return this.getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * @inheritDoc
	 */
	public ContentHolder getOneOnContentHolder()
	{
		Collection<ContentHolder> all = getOnContentHolder();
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
	 * @inheritDoc
	 */
	public boolean hasOnContentHolder()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * @inheritDoc
	 */
	public boolean isOnContentHolderValid()
	{
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for(Element value : values)
		{
			try
			{
				// Same resolution rule as isContentValid, but against ContentHolder; unlike
				// P_UI_ON_COMPONENT, there is no Paging pass.
				RdfBean aux = getSpace().get(value);
				if(aux!=null)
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
			if(!result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * @inheritDoc
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for(Element value : values)
		{
			// Same one-reason-per-failing-value scheme as getContentInvalidityReasons.
			Collection<Element> types = this.getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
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
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * The properties whose values carry additional restrictions.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]
	{
		R2bHelper.P_UI_ON_COMPONENT,
		R2bHelper.P_VAR_ON_CONTENT_HOLDER,
	});

	/**
	 * @inheritDoc
	 */
	@Override
	protected Collection<URIRef> getRestrictedProperties()
	{
		// Returns the two properties listed in RESTRICTED_PROPERTIES. That list comes from
		// Arrays.asList, so it is fixed-size.
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * @inheritDoc
	 */
	public boolean isValid()
	{
		// The && operators short-circuit, so validators after the first failing one are not run.
		// For example, an invalid label means the component lookups never happen.
		return
			isReadOnlyValid()
			&& isLabelValid()
			&& isContentValid()
			&& isIconValid()
			&& isOnComponentValid()
			&& isOnContentHolderValid()
		;
	}

	/**
	 * @inheritDoc
	 */
	public Validity getValidity()
	{
		// Unlike isValid, this gathers reasons from all six properties, so every problem is
		// reported in one Validity.
		Validity validity = new Validity();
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
