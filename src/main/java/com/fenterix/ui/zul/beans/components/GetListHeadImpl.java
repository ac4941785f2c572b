/*
 * Maps an RDF resource onto a typed bean. Each property accessor reads or rewrites triples about
 * this bean's identity in the model held by the base class, keyed by a property URI from
 * R2bHelper. Literal properties (read-only flag, label, icon) convert between Java values and
 * XSD-typed literals through the datatype mappings. Object properties (content, component, content
 * holder) are resolved as beans of the bean space. Each property has a boolean check that stops at
 * the first bad value and a reasons method that records failures per value; isValid and
 * getValidity combine these across all six properties.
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
import java.util.Iterator;
import java.util.Set;

public class GetListHeadImpl extends AbstractRdfBean implements GetListHead
{
	/**
	 * Types this bean stands for. The set is unmodifiable, so callers of getAssociatedTypes cannot
	 * change it.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
		R2bHelper.C_CZC_GET_LIST_HEAD,
		R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
		R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
		R2bHelper.C_VAR_FUNCTION,
		R2bHelper.C_VAR_CONTENT_HOLDER,
	})));
	/**
	 * One entry of ASSOCIATED_TYPES, returned alone by getOneAssociatedType.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_LIST_HEAD;
	/**
	 * Wraps the existing resource named by pIdentity; the other constructor leaves the choice of
	 * identity to the base class.
	 */
	public GetListHeadImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}
	public GetListHeadImpl(RdfBeanSpace pBeanSpace)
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
	 * Replaces rather than adds: old read-only triples are removed first, so at most one value
	 * remains after the call even if the model held several before.
	 */
	public void setReadOnly(Boolean pReadOnly)
	{
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN)});
	}
	/**
	 * Returns null when the property is absent, otherwise converts the literal to Boolean through
	 * the datatype mappings. The value goes to asLiteral and toJava without the checks
	 * isReadOnlyValid makes.
	 */
	public Boolean getReadOnly()
	{
		Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	public void removeReadOnly()
	{
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}
	/**
	 * Asks the model for any triple with this identity as subject and the read-only property,
	 * without reading its value.
	 */
	public boolean hasReadOnly()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}
	/**
	 * True when there are no values. Each value must be a literal typed xsd:boolean whose lexical
	 * form the mappings accept, and the loop stops at the first that fails.
	 */
	public boolean isReadOnlyValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		for(Element value : values)
		{
			if( ! value.isLiteral())
			{
				result = false;
			}
			else
			{
				if( ! value.asLiteral().hasDatatype() || ! XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || ! getDtMappings().isValid(value.asLiteral()))
				{
					result = false;
				}
			}
			if( ! result)
			{
				break;
			}
		}
		return result;
	}
	/**
	 * Unlike isReadOnlyValid, this checks every value. It records at most one reason per value,
	 * taken from the first failing test in the order: not a literal, no datatype, wrong datatype,
	 * bad lexical form. For example, a literal typed xsd:string gives WRONG_TYPE and its lexical
	 * form is never tested.
	 */
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		for(Iterator<Element> iter = values.iterator(); iter.hasNext();)
		{
			Element value = iter.next();
			if( ! value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				LiteralRangeViolationType type = null;
				if( ! value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else
				{
					if( ! XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					{
						type = LiteralRangeViolationType.WRONG_TYPE;
					}
					else
					{
						if( ! getDtMappings().isValid(value.asLiteral()))
						{
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				// A value that passes all three tests leaves type null and adds no reason.
				if(type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}
	/**
	 * Same remove-then-add pattern as setReadOnly, stored as an xsd:string literal.
	 */
	public void setLabel(String pLabel)
	{
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)});
	}
	public String getLabel()
	{
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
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
	 * Same literal rules as isReadOnlyValid, with xsd:string as the required datatype.
	 */
	public boolean isLabelValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for(Element value : values)
		{
			if( ! value.isLiteral())
			{
				result = false;
			}
			else
			{
				if( ! value.asLiteral().hasDatatype() || ! XSD.STRING.equals(value.asLiteral().getDatatype()) || ! getDtMappings().isValid(value.asLiteral()))
				{
					result = false;
				}
			}
			if( ! result)
			{
				break;
			}
		}
		return result;
	}
	/**
	 * Reasons are chosen in the same test order as for the read-only flag, against xsd:string.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for(Iterator<Element> iter = values.iterator(); iter.hasNext();)
		{
			Element value = iter.next();
			if( ! value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				LiteralRangeViolationType type = null;
				if( ! value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else
				{
					if( ! XSD.STRING.equals(value.asLiteral().getDatatype()))
					{
						type = LiteralRangeViolationType.WRONG_TYPE;
					}
					else
					{
						if( ! getDtMappings().isValid(value.asLiteral()))
						{
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	/**
	 * Single-value form: removes every content triple, then links this resource to pContent.
	 */
	public void setContent(ContentDescription pContent)
	{
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
	}
	/**
	 * Clears the property first, so an empty collection leaves no content at all; each element is
	 * then added through addContent.
	 */
	public void setContent(Collection<ContentDescription> pContent)
	{
		removeContent();
		for(ContentDescription aux : pContent)
		{
			addContent(aux);
		}
	}
	/**
	 * Adds without removing, so the property can hold several values.
	 */
	public void addContent(ContentDescription pContent)
	{
		getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
	}
	public void removeContent(ContentDescription pContent)
	{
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
	 * Returns whichever element the collection yields first, or null when it is empty. With
	 * several values, the choice follows the collection's iteration order.
	 */
	public ContentDescription getOneContent()
	{
		Collection<ContentDescription> all = getContent();
		return all.isEmpty() ? null : all.iterator().next();
	}
	public boolean hasContent()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
	}
	/**
	 * Runs two passes. First, each value must resolve in the bean space to a ContentDescription,
	 * and a null lookup or any exception counts as a failure. Only if all pass does the second
	 * pass require every value to equal I_CZC_LIST_HEAD_DESCRIPTION. An empty property passes
	 * both.
	 */
	public boolean isContentValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		for(Element value : values)
		{
			RdfBean aux = null;
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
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
			if( ! result)
			{
				break;
			}
		}
		if(result)
		{
			for(Iterator<Element> iter = values.iterator(); iter.hasNext();)
			{
				Element value = iter.next();
				// Compares with the constant directly, while getContentInvalidityReasons compares
				// with the result of the helper's matchIndividual.
				result = value.equals(R2bHelper.I_CZC_LIST_HEAD_DESCRIPTION);
				if(result) { continue; }
				break;
			}
		}
		return result;
	}
	/**
	 * Checks every value against both rules. A range violation is added when the value does not
	 * resolve to a ContentDescription, and a HasValueViolation when it differs from the individual
	 * matched for I_CZC_LIST_HEAD_DESCRIPTION, so one value can yield both reasons.
	 */
	public Collection<InvalidityReason> getContentInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		RdfBean aux = null;
		for(Iterator<Element> iter = values.iterator(); iter.hasNext();)
		{
			Element value = iter.next();
			// Types are read before resolving, so the violation can report the value's model types
			// even when resolution fails.
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					if( ! ContentDescription.class.isAssignableFrom(aux.getClass()))
					{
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
		for(Iterator<Element> iter = values.iterator(); iter.hasNext();)
		{
			Element value = iter.next();
			if( ! value.equals(getHelper().matchIndividual(R2bHelper.I_CZC_LIST_HEAD_DESCRIPTION)))
			{
				reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_CZC_LIST_HEAD_DESCRIPTION));
			}
		}
		return reasons;
	}
	public void setIcon(String pIcon)
	{
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
	}
	/**
	 * Clears every icon before adding each element, so the collection fully replaces the old
	 * values.
	 */
	public void setIcon(Collection<String> pIcon)
	{
		removeIcon();
		for(String aux : pIcon)
		{
			addIcon(aux);
		}
	}
	public void addIcon(String pIcon)
	{
		getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
	}
	/**
	 * Removes only the triple whose literal matches pIcon as an xsd:string; other icons stay.
	 */
	public void removeIcon(String pIcon)
	{
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}
	public void removeIcon()
	{
		removeTriples(R2bHelper.P_VAR_ICON);
	}
	/**
	 * Non-literal values are skipped without a reason. Because the result is a HashSet, equal
	 * strings collapse and insertion order is not kept.
	 */
	public Collection<String> getIcon()
	{
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals)
		{
			if(literal.isLiteral())
			{
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	/**
	 * Picks from a HashSet, so with several icons the one returned is not fixed.
	 */
	public String getOneIcon()
	{
		Collection<String> all = getIcon();
		return all.isEmpty() ? null : all.iterator().next();
	}
	public boolean hasIcon()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}
	/**
	 * Same literal rules as for the label, with xsd:string required.
	 */
	public boolean isIconValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for(Element value : values)
		{
			if( ! value.isLiteral())
			{
				result = false;
			}
			else
			{
				if( ! value.asLiteral().hasDatatype() || ! XSD.STRING.equals(value.asLiteral().getDatatype()) || ! getDtMappings().isValid(value.asLiteral()))
				{
					result = false;
				}
			}
			if( ! result)
			{
				break;
			}
		}
		return result;
	}
	/**
	 * Each value's reason follows the same test order as for the read-only flag.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for(Iterator<Element> iter = values.iterator(); iter.hasNext();)
		{
			Element value = iter.next();
			if( ! value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				LiteralRangeViolationType type = null;
				if( ! value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else
				{
					if( ! XSD.STRING.equals(value.asLiteral().getDatatype()))
					{
						type = LiteralRangeViolationType.WRONG_TYPE;
					}
					else
					{
						if( ! getDtMappings().isValid(value.asLiteral()))
						{
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	/**
	 * Replaces every existing component link with the single pOnComponent.
	 */
	public void setOnComponent(Component pOnComponent)
	{
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
	}
	public void setOnComponent(Collection<Component> pOnComponent)
	{
		removeOnComponent();
		for(Component aux : pOnComponent)
		{
			addOnComponent(aux);
		}
	}
	public void addOnComponent(Component pOnComponent)
	{
		getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
	}
	public void removeOnComponent(Component pOnComponent)
	{
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}
	public void removeOnComponent()
	{
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}
	/**
	 * Resolves each value as a Component bean through the base class's typed getValues.
	 */
	public Collection<Component> getOnComponent()
	{
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}
	public Component getOneOnComponent()
	{
		Collection<Component> all = getOnComponent();
		return all.isEmpty() ? null : all.iterator().next();
	}
	public boolean hasOnComponent()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}
	/**
	 * After the range check, every value must resolve as an AbstractListBox. Any other value makes
	 * the whole property invalid.
	 */
	public boolean isOnComponentValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for(Element value : values)
		{
			RdfBean aux = null;
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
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
			if( ! result)
			{
				break;
			}
		}
		// The AbstractListBox pass runs only when every value already resolved to a Component. It
		// asks the space for a bean of C_CZC_ABSTRACT_LIST_BOX for each value.
		if(result)
		{
			for(Iterator<Element> iter = values.iterator(); iter.hasNext();)
			{
				Element value = iter.next();
				// A null from the lookup also fails, because instanceof is false for null.
				result = (getSpace().get(value, R2bHelper.C_CZC_ABSTRACT_LIST_BOX) instanceof AbstractListBox);
				if(result) { continue; }
				break;
			}
		}
		return result;
	}
	/**
	 * Range reasons are added per value, but the AbstractListBox rule adds a single
	 * AllValuesFromViolation for the whole property, however many values fail it.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		RdfBean aux = null;
		for(Iterator<Element> iter = values.iterator(); iter.hasNext();)
		{
			Element value = iter.next();
			// Model types of the value are carried into any range violation for this value.
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					if( ! Component.class.isAssignableFrom(aux.getClass()))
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
		// Only records whether some value is not an AbstractListBox. The loop stops at the first
		// such value.
		for(Iterator<Element> iter = values.iterator(); iter.hasNext();)
		{
			Element value = iter.next();
			if( ! (getSpace().get(value, R2bHelper.C_CZC_ABSTRACT_LIST_BOX) instanceof AbstractListBox))
			{
				result = false;
				break;
			}
		}
		// result starts true, so an empty property, or one where every value passes, adds no
		// AllValuesFromViolation.
		if( ! result)
		{
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, AbstractListBox.class));
		}
		return reasons;
	}
	/**
	 * Replaces every existing content-holder link with the single pOnContentHolder.
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder)
	{
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
	}
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder)
	{
		removeOnContentHolder();
		for(ContentHolder aux : pOnContentHolder)
		{
			addOnContentHolder(aux);
		}
	}
	public void addOnContentHolder(ContentHolder pOnContentHolder)
	{
		getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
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
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	public ContentHolder getOneOnContentHolder()
	{
		Collection<ContentHolder> all = getOnContentHolder();
		return all.isEmpty() ? null : all.iterator().next();
	}
	public boolean hasOnContentHolder()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}
	/**
	 * Only the range test applies here, with no second pass on the values, unlike content and
	 * component.
	 */
	public boolean isOnContentHolderValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for(Element value : values)
		{
			RdfBean aux = null;
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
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
			if( ! result)
			{
				break;
			}
		}
		return result;
	}
	/**
	 * Adds one ObjectPropertyRangeViolation for each value that does not resolve to a
	 * ContentHolder, whether through a null lookup, a bean of another class or an exception.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		RdfBean aux = null;
		for(Iterator<Element> iter = values.iterator(); iter.hasNext();)
		{
			Element value = iter.next();
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					if( ! ContentHolder.class.isAssignableFrom(aux.getClass()))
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
	 * Lists the three object properties, whose values are resolved as beans rather than read as
	 * literals.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {
		R2bHelper.P_UI_ON_COMPONENT,
		R2bHelper.P_VAR_CONTENT,
		R2bHelper.P_VAR_ON_CONTENT_HOLDER,
	});
	/**
	 * Returns the shared static list itself; Arrays.asList makes it fixed-size, so elements cannot
	 * be added or removed.
	 */
	protected Collection<URIRef> getRestrictedProperties()
	{
		return RESTRICTED_PROPERTIES;
	}
	/**
	 * Short-circuits: stops at the first invalid property, so later checks do not run, and gives
	 * no detail. Use getValidity for the reasons.
	 */
	public boolean isValid()
	{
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
	 * Unlike isValid, runs all six reasons methods, so one Validity holds every failing value of
	 * every property.
	 */
	public Validity getValidity()
	{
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
