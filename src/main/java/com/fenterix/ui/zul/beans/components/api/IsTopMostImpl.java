/*
 * Keeps a top-most check as an RDF bean: every property lives as triples in the bean space's
 * model, with the bean identity as subject and an R2bHelper predicate. Setters call removeTriples
 * before adding one triple, so a set replaces the old values while add appends. Getters read those
 * values back: literals are converted through the datatype mappings, and resources are returned as
 * typed beans. Each property has a boolean validity check and a matching reasons method, and
 * isValid and getValidity combine all six of them.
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
import java.util.Iterator;
import java.util.Set;

/**
 * Holds no instance fields; all state sits in the shared model, reached through getModel(),
 * getIdentity() and getSpace().
 */
public class IsTopMostImpl
	extends AbstractRdfBean
	implements IsTopMost
{
	/**
	 * Wraps an existing resource, so the triples already stored under pIdentity become this bean's
	 * property values.
	 */
	public IsTopMostImpl(
		RdfBeanSpace pBeanSpace,
		Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Takes no identity argument, so the superclass constructor supplies it.
	 */
	public IsTopMostImpl(
		RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}

	/**
	 * Returns the shared unmodifiable set, so callers cannot add types to it.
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
	 * Clears the read-only values first, so after the call the model holds only the new
	 * xsd:boolean literal for this predicate.
	 */
	public void setReadOnly(
		Boolean pReadOnly)
	{
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(new Triple[]{ newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN) });
	}

	public Boolean getReadOnly()
	{
		Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		// Reads a single value with getValue and converts its lexical form to Boolean through the
		// xsd:boolean mapping; returns null when no value is stored.
		return aux == null ? null : ((Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	public void removeReadOnly()
	{
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	public boolean hasReadOnly()
	{
		// True as soon as any triple with this subject and predicate exists, whether or not its
		// value is valid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}

	/**
	 * Each value must be a literal typed exactly xsd:boolean whose lexical form the mappings
	 * accept. The loop stops at the first failure, and with no values at all the result stays
	 * true.
	 */
	public boolean isReadOnlyValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		Element value;
		for(Iterator<Element> i = values.iterator(); i.hasNext();)
		{
			result=true;
			value = i.next();
			if(!value.isLiteral()) result = false;
			else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
			if(!result) break;
		}
		return result;
	}
	
	/**
	 * Adds one LiteralRangeViolation for each bad value, using the first check that fails in this
	 * order: NOT_A_LITERAL, NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION. For example, an
	 * untyped literal "true" gives NO_TYPE, and its text is never checked. An empty result means
	 * isReadOnlyValid would return true.
	 */
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		LiteralRangeViolationType type;
		for(Iterator<Element> i = values.iterator(); i.hasNext();)
		{
			Element value = i.next();
			if(!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				type = null;
				if(!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if(!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(type!=null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,value,XSD.BOOLEAN,type));
			}
		}
		return reasons;
	}

	/**
	 * Works like setReadOnly but types the literal as xsd:string, so the label is replaced and not
	 * appended.
	 */
	public void setLabel(
		String pLabel)
	{
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(new Triple[]{ newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING) });
	}

	public String getLabel()
	{
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		// Returns null when there is no label; otherwise converts the stored literal with the
		// xsd:string mapping.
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
	 * Same literal checks as isReadOnlyValid, but against xsd:string; with no label it returns
	 * true.
	 */
	public boolean isLabelValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		Element value;
		for(Iterator<Element> i = values.iterator(); i.hasNext();)
		{
			result=true;
			value = i.next();
			if(!value.isLiteral()) result = false;
			else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
			if(!result) break;
		}
		return result;
	}
	
	/**
	 * Reports each bad label value with the same ordered checks as getReadOnlyInvalidityReasons,
	 * against xsd:string.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		LiteralRangeViolationType type;
		for(Iterator<Element> i = values.iterator(); i.hasNext();)
		{
			Element value = i.next();
			if(!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				type = null;
				if(!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if(!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(type!=null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,XSD.STRING,type));
			}
		}
		return reasons;
	}

	/**
	 * Replaces every content value with the single pContent resource.
	 */
	public void setContent(
		ContentDescription pContent)
	{
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(new Triple[]{ newTriple(R2bHelper.P_VAR_CONTENT, pContent) });
	}

	/**
	 * Clears first and then adds each element, so an empty collection leaves no content at all.
	 */
	public void setContent(
		Collection<ContentDescription> pContent)
	{
		removeContent();
		for(Iterator<ContentDescription> i = pContent.iterator(); i.hasNext();) addContent(i.next());
	}

	/**
	 * Appends one more content triple and leaves the existing ones in place.
	 */
	public void addContent(
		ContentDescription pContent)
	{
		getModel().add(new Triple[]{ newTriple(R2bHelper.P_VAR_CONTENT, pContent) });
	}

	public void removeContent(
		ContentDescription pContent)
	{
		// Removes only the triple that points to pContent; other content values stay.
		removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}

	public void removeContent()
	{
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}

	public Collection<ContentDescription> getContent()
	{
		// Uses the superclass's typed getValues, which hands back the values as ContentDescription
		// beans.
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}

	public ContentDescription getOneContent()
	{
		// When there are several values, the one returned is whatever the collection's iterator
		// yields first; this code sets no order. With none, it returns null.
		Collection<ContentDescription> all = getContent();
		if(all.isEmpty()) return null;
		else return all.iterator().next();
	}

	public boolean hasContent()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
	}

	/**
	 * Each value must resolve through the bean space to a bean whose class is a
	 * ContentDescription. A null lookup or any exception during the lookup counts as invalid, and
	 * the loop stops at the first bad value.
	 */
	public boolean isContentValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		Element value;
		RdfBean aux;
		for(Iterator<Element> i = values.iterator(); i.hasNext();)
		{
			result=true;
			value = i.next();
			try
			{
				aux = getSpace().get(value);
				if(aux != null) result = ContentDescription.class.isAssignableFrom(aux.getClass());
				else result = false;
			}
			catch(Exception ex)
			{
				result = false;
			}
			if(!result) break;
		}
		return result;
	}
	
	/**
	 * Records one ObjectPropertyRangeViolation for each value that does not resolve to a
	 * ContentDescription bean, whether the lookup returns null, returns the wrong class or throws.
	 */
	public Collection<InvalidityReason> getContentInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		Collection<Element> types;
		RdfBean aux;
		for(Iterator<Element> i = values.iterator(); i.hasNext();)
		{
			Element value = i.next();
			// The value's types are read before the lookup, so the violation can report them even
			// when getSpace().get throws.
			types = getModel().getTypes(value);
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					if(!ContentDescription.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,value,ContentDescription.class,types));
				}
				else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,value,ContentDescription.class,types));
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,value,ContentDescription.class,types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces all icon values with one xsd:string literal, although the property can hold many
	 * values.
	 */
	public void setIcon(
		String pIcon)
	{
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(new Triple[]{ newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
	}

	/**
	 * Clears the icons and then adds each string, so duplicates in pIcon go through addIcon
	 * separately.
	 */
	public void setIcon(
		Collection<String> pIcon)
	{
		removeIcon();
		for(Iterator<String> i = pIcon.iterator(); i.hasNext();) addIcon(i.next());
	}

	public void addIcon(
		String pIcon)
	{
		getModel().add(new Triple[]{ newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
	}

	public void removeIcon(
		String pIcon)
	{
		// Matches the value as an xsd:string literal, so only an icon stored with that datatype is
		// targeted.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon()
	{
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * Skips non-literal values without reporting them and collects the rest into a HashSet. For
	 * example, the literals "a" and "a" plus one resource give {"a"}.
	 */
	public Collection<String> getIcon()
	{
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		Element aux;
		for(Iterator<Element> i = literals.iterator(); i.hasNext();)
		{
			aux = i.next();
			if(aux.isLiteral()) values.add((String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}

	/**
	 * Like getOneContent, it returns an arbitrary first element from a HashSet, or null when there
	 * are no icons.
	 */
	public String getOneIcon()
	{
		Collection<String> all = getIcon();
		if(all.isEmpty()) return null;
		else return all.iterator().next();
	}

	public boolean hasIcon()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	public boolean isIconValid()
	{
		// Checks that every icon is a valid xsd:string literal; with no icons it returns true.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		Element value;
		for(Iterator<Element> i = values.iterator(); i.hasNext();)
		{
			result=true;
			value = i.next();
			if(!value.isLiteral()) result = false;
			else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
			if(!result) break;
		}
		return result;
	}
	
	public Collection<InvalidityReason> getIconInvalidityReasons()
	{
		// Applies the same ordered literal checks as the other literal properties, one violation
		// for each bad icon.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		LiteralRangeViolationType type;
		for(Iterator<Element> i = values.iterator(); i.hasNext();)
		{
			Element value = i.next();
			if(!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				type = null;
				if(!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if(!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(type!=null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value,XSD.STRING,type));
			}
		}
		return reasons;
	}

	public void setOnComponent(
		Component pOnComponent)
	{
		// Replaces all on-component values with the single given component.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(new Triple[]{ newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
	}

	public void setOnComponent(
		Collection<Component> pOnComponent)
	{
		// Clears first and then adds each component, so an empty collection removes them all.
		removeOnComponent();
		for(Iterator<Component> i = pOnComponent.iterator(); i.hasNext();) addOnComponent(i.next());
	}

	public void addOnComponent(
		Component pOnComponent)
	{
		getModel().add(new Triple[]{ newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
	}

	public void removeOnComponent(
		Component pOnComponent)
	{
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	public void removeOnComponent()
	{
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	public Collection<Component> getOnComponent()
	{
		// Returns the values as Component beans through the typed getValues.
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	public Component getOneOnComponent()
	{
		Collection<Component> all = getOnComponent();
		if(all.isEmpty()) return null;
		else return all.iterator().next();
	}

	public boolean hasOnComponent()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * Validity needs two passes: a range check that each value resolves to a Component, then a
	 * second lookup under the top-most component class. For example, a value that is a Component
	 * but not a TopMostComponent passes the first pass and fails the second.
	 */
	public boolean isOnComponentValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		Element value;
		RdfBean aux;
		for(Iterator<Element> i = values.iterator(); i.hasNext();)
		{
			result=true;
			value = i.next();
			try
			{
				// Any exception from this lookup is caught and counted as invalid, so the range
				// pass never throws.
				aux = getSpace().get(value);
				if(aux != null) result = Component.class.isAssignableFrom(aux.getClass());
				else result = false;
			}
			catch(Exception ex)
			{
				result = false;
			}
			if(!result) break;
		}
		if(result)
		{
			for(Iterator<Element> i = values.iterator(); i.hasNext();)
			{
				value = i.next();
				// Besides the range check, any value that does not resolve as a TopMostComponent
				// makes the property invalid; this second pass runs only when every value already
				// passed the range check.
				if(!(getSpace().get(value, R2bHelper.C_AZC_TOP_MOST_COMPONENT) instanceof TopMostComponent))
				{
					result = false;
					break;
				}
			}
		}
		return result;
	}
	
	/**
	 * Range problems give one ObjectPropertyRangeViolation for each offending value. The top-most
	 * check afterwards adds at most one AllValuesFromViolation. For example, two plain Components
	 * give no range violation and a single AllValuesFromViolation.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		Collection<Element> types;
		RdfBean aux;
		for(Iterator<Element> i = values.iterator(); i.hasNext();)
		{
			result=true;
			Element value = i.next();
			// Types are captured before the lookup so that they appear in the violation even when
			// the lookup throws.
			types = getModel().getTypes(value);
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					if(!Component.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types));
				}
				else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types));
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types));
			}
		}
		// This pass runs even after range violations were recorded, and reuses result, which is
		// reset to true for each value in the loop above, so only a value that is not a top-most
		// component adds the AllValuesFromViolation.
		for(Iterator<Element> i = values.iterator(); i.hasNext();)
		{
			// As in isOnComponentValid, this lookup has no try block, so an exception from it ends
			// the whole reasons call.
			if(!(getSpace().get(i.next(), R2bHelper.C_AZC_TOP_MOST_COMPONENT) instanceof TopMostComponent))
			{
				result = false;
				break;
			}
		}
		// At most one AllValuesFromViolation is added, however many values are not top-most
		// components.
		if(!result) reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, TopMostComponent.class));
		return reasons;
	}

	public void setOnContentHolder(
		ContentHolder pOnContentHolder)
	{
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		// Replaces all content-holder values with the single given holder.
		getModel().add(new Triple[]{ newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
	}

	public void setOnContentHolder(
		Collection<ContentHolder> pOnContentHolder)
	{
		// Clears the content holders and then adds each given one; an empty collection leaves
		// none.
		removeOnContentHolder();
		for(Iterator<ContentHolder> i = pOnContentHolder.iterator(); i.hasNext();) addOnContentHolder(i.next());
	}

	public void addOnContentHolder(
		ContentHolder pOnContentHolder)
	{
		getModel().add(new Triple[]{ newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
	}

	public void removeOnContentHolder(
		ContentHolder pOnContentHolder)
	{
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	public void removeOnContentHolder()
	{
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public Collection<ContentHolder> getOnContentHolder()
	{
		// Returns the values as ContentHolder beans through the typed getValues.
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public ContentHolder getOneOnContentHolder()
	{
		// Picks whatever the iterator yields first, or returns null when there is no content
		// holder.
		Collection<ContentHolder> all = getOnContentHolder();
		if(all.isEmpty()) return null;
		else return all.iterator().next();
	}

	public boolean hasOnContentHolder()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Only the range check applies here; unlike on-component, there is no second pass for an
	 * all-values restriction.
	 */
	public boolean isOnContentHolderValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		Element value;
		RdfBean aux;
		for(Iterator<Element> i = values.iterator(); i.hasNext();)
		{
			result=true;
			value = i.next();
			try
			{
				aux = getSpace().get(value);
				if(aux != null) result = ContentHolder.class.isAssignableFrom(aux.getClass());
				else result = false;
			}
			catch(Exception ex)
			{
				result = false;
			}
			if(!result) break;
		}
		return result;
	}
	
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		Collection<Element> types;
		RdfBean aux;
		for(Iterator<Element> i = values.iterator(); i.hasNext();)
		{
			Element value = i.next();
			types = getModel().getTypes(value);
			try
			{
				aux = getSpace().get(value);
				if(aux != null)
				{
					if(!ContentHolder.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
				}
				else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
			}
		}
		return reasons;
	}

	/**
	 * Seven class URIs that getAssociatedTypes reports for this bean. The set is wrapped as
	 * unmodifiable because every instance shares it.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES =
		Collections.unmodifiableSet(
			new HashSet<URIRef>(
				Arrays.asList(
					new URIRef[]{
						R2bHelper.C_AZC_IS_TOP_MOST,
						R2bHelper.C_VAR_CONDITION,
						R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
						R2bHelper.C_VAR_CONTENT_HOLDER,
						R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
						R2bHelper.C_VAR_FUNCTION,
						R2bHelper.C_UI_COMPONENT_BASED_CONDITION})));

	/**
	 * The single type returned by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE =
		R2bHelper.C_AZC_IS_TOP_MOST;

	/**
	 * The two object properties that carry restrictions, returned by getRestrictedProperties.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
		new URIRef[] {
			R2bHelper.P_UI_ON_COMPONENT,
			R2bHelper.P_VAR_ON_CONTENT_HOLDER});

	protected Collection<URIRef> getRestrictedProperties()
	{
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * The && chain stops at the first invalid property, so the later checks, including the
	 * top-most lookups, run only when the earlier ones pass.
	 */
	public boolean isValid()
	{
		return 
			isReadOnlyValid() &&
			isLabelValid() &&
			isContentValid() &&
			isIconValid() &&
			isOnComponentValid() &&
			isOnContentHolderValid();
	}
	
	/**
	 * Unlike isValid, every property's reasons are gathered with no short-circuit, so one Validity
	 * holds all the problems found across the six properties.
	 */
	public Validity getValidity()
	{
		Validity validity = new Validity();
		
		for( InvalidityReason reason : getReadOnlyInvalidityReasons() )
			validity.addInvalidityReason(reason);
		for( InvalidityReason reason : getLabelInvalidityReasons() )
			validity.addInvalidityReason(reason);
		for( InvalidityReason reason : getContentInvalidityReasons() )
			validity.addInvalidityReason(reason);
		for( InvalidityReason reason : getIconInvalidityReasons() )
			validity.addInvalidityReason(reason);
		for( InvalidityReason reason : getOnComponentInvalidityReasons() )
			validity.addInvalidityReason(reason);
		for( InvalidityReason reason : getOnContentHolderInvalidityReasons() )
			validity.addInvalidityReason(reason);
		
		return validity;
	}
}
