/*
 * Presents one RDF resource as a Java bean: each property (read-only flag, label, content, icon,
 * on-component, on-content-holder) lives as triples in the bean's model, with the bean identity as
 * subject and the property URI as predicate. Single-value setters remove every triple for the
 * predicate before adding one, while add methods append, so multi-valued properties build up
 * values. Getters turn literals into Java values through the datatype mappings, or resolve object
 * values to beans through the bean space. Per-property validity checks and reason collectors feed
 * isValid, which stops at the first failing property, and getValidity, which gathers the reasons
 * from all six.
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
 * Holds no state of its own: every read and write goes through the model and bean space passed to
 * AbstractRdfBean, so two instances with the same identity in the same space see the same triples.
 */
public class IsVisibleInTreeImpl extends AbstractRdfBean implements IsVisibleInTree
{
	public IsVisibleInTreeImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	public IsVisibleInTreeImpl(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}

	/**
	 * The seven class URIs this bean answers to; wrapped unmodifiable because getAssociatedTypes
	 * hands out this shared static set, so a caller's add or remove throws instead of altering it
	 * for every instance.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES;

	static
	{
		Set<URIRef> aux = new HashSet<URIRef>(Arrays.asList(new URIRef[]{
				R2bHelper.C_AZC_IS_VISIBLE_IN_TREE, 
				R2bHelper.C_VAR_CONDITION,
				R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
				R2bHelper.C_VAR_CONTENT_HOLDER,
				R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
				R2bHelper.C_VAR_FUNCTION,
				R2bHelper.C_UI_COMPONENT_BASED_CONDITION
				}));
		ASSOCIATED_TYPES = Collections.unmodifiableSet(aux);
	}

	/**
	 * The single representative type, also a member of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE;

	static
	{
		ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_IS_VISIBLE_IN_TREE;
	}

	public Set<URIRef> getAssociatedTypes()
	{
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType()
	{
		return ONE_ASSOCIATED_TYPE;
	}

	public void setReadOnly(Boolean pReadOnly)
	{
		// Removing first keeps the flag single-valued; without it a second call would leave both
		// the old and new literal on the subject.
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
	}

	public Boolean getReadOnly()
	{
		Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		// Yields null rather than false when no triple exists, so callers can tell an unset flag
		// from an explicit false.
		return (aux == null) ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeReadOnly()
	{
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	public boolean hasReadOnly()
	{
		// True when any triple with this subject and predicate exists, whether or not its value
		// would pass isReadOnlyValid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}

	/**
	 * Valid when every value is a literal typed xsd:boolean whose lexical form the datatype
	 * mappings accept; with no values the loop never runs and result stays true, so an absent flag
	 * counts as valid.
	 */
	public boolean isReadOnlyValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		for(Element value : values)
		{
			if(value.isLiteral() == false)
			{
				result = false;
			}
			else
			{
				if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				{
					result = false;
				}
			}
			// Stops at the first bad value, since one failure already decides the answer.
			if(true != result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Reports at most one reason per value, taken from the first failing check in the order
	 * not-a-literal, no datatype, wrong datatype, bad lexical form; for example a literal "yes"
	 * typed xsd:string gets WRONG_TYPE and its lexical form is never checked.
	 */
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		for(Element value : values)
		{
			if(value.isLiteral() == false)
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if(!getDtMappings().isValid(value.asLiteral()))
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type!=null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	public void setLabel(String pLabel)
	{
		removeTriples(R2bHelper.P_VAR_LABEL);
		// Same replace-then-add pattern as setReadOnly, with the value stored as an xsd:string
		// literal.
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	public String getLabel()
	{
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return (aux == null) ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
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
		for(Element value : values)
		{
			if(value.isLiteral() == false)
			{
				result = false;
			}
			else
			{
				// Same three literal checks as the read-only flag, against xsd:string instead of
				// xsd:boolean.
				if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				{
					result = false;
				}
			}
			if(true != result)
			{
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getLabelInvalidityReasons()
	{
		// Mirrors getReadOnlyInvalidityReasons with xsd:string as the expected datatype.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for(Element value : values)
		{
			if(value.isLiteral() == false)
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
				else if(!getDtMappings().isValid(value.asLiteral()))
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

	public void setContent(ContentDescription pContent)
	{
		removeTriples(R2bHelper.P_VAR_CONTENT);
		// Replaces all content values with one; use addContent to keep existing ones.
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	public void setContent(Collection<ContentDescription> pContent)
	{
		// Clears first, then adds each element, so an empty collection leaves the property with no
		// triples at all.
		removeContent();
		for(ContentDescription aux : pContent)
		{
			addContent(aux);
		}
	}

	public void addContent(ContentDescription pContent)
	{
		// Appends without removing, so repeated calls accumulate values.
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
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
		// Values come back as beans of the requested class, resolved by AbstractRdfBean from the
		// object elements.
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}

	public ContentDescription getOneContent()
	{
		Collection<ContentDescription> all = getContent();
		if(all.isEmpty()) return null;
		// With several values, which one is returned follows the iteration order of getContent.
		return all.iterator().next();
	}

	public boolean hasContent()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
	}

	public boolean isContentValid()
	{
		// Each value must resolve in the bean space to a bean whose class implements
		// ContentDescription; an unresolved value (null) or any exception during lookup counts as
		// invalid.
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		for(Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if(aux!=null)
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
				// Swallowing the exception turns a failed lookup into an ordinary invalid result
				// instead of aborting validation.
				result = false;
			}
			if(true != result)
			{
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getContentInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		for(Element value : values)
		{
			// Fetched before the lookup so every violation, including the one built in the catch
			// block, can carry the value's RDF types.
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if(aux!=null)
				{
					if(!ContentDescription.class.isAssignableFrom(aux.getClass()))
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
		return reasons;
	}

	public void setIcon(String pIcon)
	{
		removeTriples(R2bHelper.P_VAR_ICON);
		// Replaces every icon with the single given string.
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	public void setIcon(Collection<String> pIcon)
	{
		// Clears then appends each string; an empty collection removes all icons.
		removeIcon();
		for(String aux : pIcon)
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
		// Removes only the triple whose value is this string as an xsd:string literal; other icons
		// stay.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon()
	{
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	public Collection<String> getIcon()
	{
		// Non-literal values are skipped silently here, while isIconValid reports them as invalid.
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		// A HashSet, so equal strings collapse to one entry and the stored order is not kept: icon
		// triples "a", "b", "a" would give a set of two.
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

	public String getOneIcon()
	{
		Collection<String> all = getIcon();
		if(all.isEmpty()) return null;
		// Picks an arbitrary element, since getIcon returns a HashSet.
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
		for(Element value : values)
		{
			if(value.isLiteral() == false)
			{
				result = false;
			}
			else
			{
				// Same xsd:string literal checks as the label.
				if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				{
					result = false;
				}
			}
			if(true != result)
			{
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getIconInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for(Element value : values)
		{
			if(value.isLiteral() == false)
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
				else if(!getDtMappings().isValid(value.asLiteral()))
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

	public void setOnComponent(Component pOnComponent)
	{
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		// Replaces all component values with the given component.
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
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

	public Collection<Component> getOnComponent()
	{
		// Resolves each object value as a Component bean.
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	public Component getOneOnComponent()
	{
		Collection<Component> all = getOnComponent();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasOnComponent()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	public boolean isOnComponentValid()
	{
		// Phase one checks every value against the Component range, exactly as the content checks
		// do.
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for(Element value : values)
		{
			try
			{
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
			if(true != result)
			{
				break;
			}
		}
		if(true == result)
		{
			for(Element value : values)
			{
				// Beyond the plain Component range check, any value that does not resolve as a
				// VisibleInTreeComponent in the bean space makes this property invalid. The check
				// runs only after every value has passed the range check, so the first failure is
				// reported on its own.
				if(!(getSpace().get(value, R2bHelper.C_AZC_VISIBLE_IN_TREE_COMPONENT) instanceof VisibleInTreeComponent))
				{
					result = false;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Collects range violations for each value like the content collector, then adds the
	 * restriction check described below.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		// Starts true and is changed only by the restriction scan, not by range violations.
		boolean result = true;
		for(Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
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
		// Unlike isOnComponentValid, this scan runs even after range violations, so a value that
		// is not a Component at all can yield both an ObjectPropertyRangeViolation and the
		// AllValuesFromViolation.
		for(Element value : values)
		{
			if(!(getSpace().get(value, R2bHelper.C_AZC_VISIBLE_IN_TREE_COMPONENT) instanceof VisibleInTreeComponent))
			{
				result = false;
				break;
			}
		}
		// At most one AllValuesFromViolation is added however many values fail, because the scan
		// stops at the first value that is not a VisibleInTreeComponent and the reason names only
		// the property and class.
		if(!result)
		{
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, VisibleInTreeComponent.class));
		}
		return reasons;
	}

	public void setOnContentHolder(ContentHolder pOnContentHolder)
	{
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		// Replaces all content-holder values with one.
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder)
	{
		// Clears then appends each holder; an empty collection leaves the property unset.
		removeOnContentHolder();
		for(ContentHolder aux : pOnContentHolder)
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
		// Resolves each object value as a ContentHolder bean.
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public ContentHolder getOneOnContentHolder()
	{
		Collection<ContentHolder> all = getOnContentHolder();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasOnContentHolder()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	public boolean isOnContentHolderValid()
	{
		// Checks only the ContentHolder range; no second class-specific scan follows as it does
		// for onComponent.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for(Element value : values)
		{
			try
			{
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
			if(true != result)
			{
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
	{
		// Range violations only, one per value that fails to resolve to a ContentHolder.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for(Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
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
	 * The two object properties returned by getRestrictedProperties; Arrays.asList gives a
	 * fixed-size list, so callers cannot add or remove entries.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{
			R2bHelper.P_UI_ON_COMPONENT,
			R2bHelper.P_VAR_ON_CONTENT_HOLDER
			});

	protected Collection<URIRef> getRestrictedProperties()
	{
		return RESTRICTED_PROPERTIES;
	}

	public boolean isValid()
	{
		// The && chain short-circuits, so once a property fails, the checks after it in this order
		// never run.
		return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
	}

	public Validity getValidity()
	{
		// Calls all six collectors with no early exit, so one result carries the reasons from
		// every property; a bean with no problems gets a Validity to which nothing was added.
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
