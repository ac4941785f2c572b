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
import java.util.Set;

/**
 * RDF bean that maps one concept of type C_CZC_GET_ROWS onto Java accessors; every getter and
 * setter reads or writes triples on this bean's identity in the model of its bean space.
 */
public class GetRowsImpl extends AbstractRdfBean implements GetRows
{
	/**
	 * The associated types the current concept belongs to. It is a collection
	 * that with the concept's types, the direct ancestors and all concepts that are
	 * intersected with the current one.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES;
	private static final URIRef ONE_ASSOCIATED_TYPE;
	/**
	 * Constructor
	 * @param pBeanSpace Owner bean space.
	 * @param pIdentity Identity of the concept.
	 */
	public GetRowsImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}
	/**
	 * Constructor
	 * @param pBeanSpace Owner bean space.
	 * Use {@link #GetRowsImpl(RdfBeanSpace, Element)} and provide this bean
	 * identity.
	 */
	public GetRowsImpl(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}
	/**
	 * @see com.fenterix.sw.tools.r2b.RdfBean#getAssociatedTypes()
	 */
	public Set<URIRef> getAssociatedTypes()
	{
		return ASSOCIATED_TYPES;
	}
	/**
	 * @see com.fenterix.sw.tools.r2b.RdfBean#getOneAssociatedType()
	 */
	public URIRef getOneAssociatedType()
	{
		return ONE_ASSOCIATED_TYPE;
	}
	// method involving v:readOnly
	/**
	 * Sets an object's property {@value CzCoreRepoTerminology#I_VAR_READ_ONLY_STR}. It
	 * is deleted before setting a new one.
	 * @param pReadOnly The value
	 */
	public void setReadOnly(Boolean pReadOnly)
	{
		// Old values are removed first so the property holds at most one literal after the set;
		// passing null adds a triple built from null, whose handling rests on newTriple.
		removeTriples( R2bHelper.P_VAR_READ_ONLY);
		getModel().add(newTriple( R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
	}
	/**
	 * Gets an object's property {@value CzCoreRepoTerminology#I_VAR_READ_ONLY_STR}. If it has not,
	 * returns <code>null</code>.
	 * @return Object's property value.
	 */
	public Boolean  getReadOnly()
	{
		Element aux;

		aux = getValue( R2bHelper.P_VAR_READ_ONLY);
		// Uses getValue, so with several stored values only one is converted; a non-literal value
		// makes asLiteral fail rather than return null.
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	/**
	 * Removes if it has an property value of {@value CzCoreRepoTerminology#I_VAR_READ_ONLY_STR}.
	 */
	public void removeReadOnly()
	{
		removeTriples( R2bHelper.P_VAR_READ_ONLY);
	}
	/**
	 * Verifies if an object's property {@value CzCoreRepoTerminology#I_VAR_READ_ONLY_STR} is set.
	 * @return Object's status.
	 */
	public boolean hasReadOnly()
	{
		return getModel().contains(MutablePattern.newSP(
			getIdentity(),  R2bHelper.P_VAR_READ_ONLY));
	}
	/**
	 * Verifies if an object's property {@value CzCoreRepoTerminology#I_VAR_READ_ONLY_STR} is set to
	 * a valid value.
	 * Note: Unattached beans doesn't support this operation.
	 * @return The valid
	 */
	public boolean isReadOnlyValid()
	{
		Collection<Element> values;
		boolean result;

		values = getValues( R2bHelper.P_VAR_READ_ONLY);
		result = true;
		// Empty value collection yields true; the loop stops at the first non-literal, untyped,
		// non-boolean or lexically invalid literal.
		for (Element value: values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else
			{
				if (
					!value.asLiteral().hasDatatype() ||
					!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral()))
				{
					result = false;
				}
			}
			if (!result)
			{
				break;
			}
		}
		return result;
	}
	/**
	 * Gets invalidity reasons for an object's property {@value CzCoreRepoTerminology#I_VAR_READ_ONLY_STR}.
	 * Note: Unattached beans doesn't support this operation.
	 * @return Invalidity reason.
	 */
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons()
	{
		Collection<InvalidityReason> reasons;
		Collection<Element> values;
		LiteralRangeViolationType type;

		// Each value adds at most one reason; the checks run in order no datatype, wrong datatype,
		// bad lexical form, so only the first failing one is reported.
		reasons = new HashSet<InvalidityReason>(3);
		values = getValues( R2bHelper.P_VAR_READ_ONLY);
		for (Element value: values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(
					 R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN,
					LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				type = null;
				if (!value.asLiteral().hasDatatype())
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
				if (type != null)
				{
					reasons.add(new LiteralRangeViolation(
						 R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN,
						type));
				}
			}
		}
		return reasons;
	}
	// method involving v:label
	/**
	 * Sets an object's property {@value CzCoreRepoTerminology#I_VAR_LABEL_STR}. It
	 * is deleted before setting a new one.
	 * @param pLabel The value
	 */
	public void setLabel(String pLabel)
	{
		removeTriples( R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple( R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}
	/**
	 * Gets an object's property {@value CzCoreRepoTerminology#I_VAR_LABEL_STR}. If it has not,
	 * returns <code>null</code>.
	 * @return Object's property value.
	 */
	public String  getLabel()
	{
		Element aux;

		aux = getValue( R2bHelper.P_VAR_LABEL);
		// Same single-value read as getReadOnly: null when absent, and a non-literal stored value
		// breaks the cast path.
		return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}
	/**
	 * Removes if it has an property value of {@value CzCoreRepoTerminology#I_VAR_LABEL_STR}.
	 */
	public void removeLabel()
	{
		removeTriples( R2bHelper.P_VAR_LABEL);
	}
	/**
	 * Verifies if an object's property {@value CzCoreRepoTerminology#I_VAR_LABEL_STR} is set.
	 * @return Object's status.
	 */
	public boolean hasLabel()
	{
		return getModel().contains(MutablePattern.newSP(
			getIdentity(),  R2bHelper.P_VAR_LABEL));
	}
	/**
	 * Verifies if an object's property {@value CzCoreRepoTerminology#I_VAR_LABEL_STR} is set to
	 * a valid value.
	 * Note: Unattached beans doesn't support this operation.
	 * @return The valid
	 */
	public boolean isLabelValid()
	{
		Collection<Element> values;
		boolean result;

		values = getValues( R2bHelper.P_VAR_LABEL);
		result = true;
		for (Element value: values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else
			{
				if (
					!value.asLiteral().hasDatatype() ||
					!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral()))
				{
					result = false;
				}
			}
			if (!result)
			{
				break;
			}
		}
		return result;
	}
	/**
	 * Gets invalidity reasons for an object's property {@value CzCoreRepoTerminology#I_VAR_LABEL_STR}.
	 * Note: Unattached beans doesn't support this operation.
	 * @return Invalidity reason.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons()
	{
		Collection<InvalidityReason> reasons;
		Collection<Element> values;
		LiteralRangeViolationType type;

		reasons = new HashSet<InvalidityReason>(3);
		values = getValues( R2bHelper.P_VAR_LABEL);
		for (Element value: values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(
					 R2bHelper.P_VAR_LABEL, value, XSD.STRING,
					LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				type = null;
				if (!value.asLiteral().hasDatatype())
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
				if (type != null)
				{
					reasons.add(new LiteralRangeViolation(
						 R2bHelper.P_VAR_LABEL, value, XSD.STRING,
						type));
				}
			}
		}
		return reasons;
	}
	// method involving v:content
	/**
	 * Sets an object's property {@value CzCoreRepoTerminology#I_VAR_CONTENT_STR}. It
	 * is deleted before setting a new one.
	 * @param pContent The value
	 */
	public void setContent(ContentDescription pContent)
	{
		removeTriples( R2bHelper.P_VAR_CONTENT);
		getModel().add(newTriple( R2bHelper.P_VAR_CONTENT, pContent));
	}
	/**
	 * Sets the object's property {@value CzCoreRepoTerminology#I_VAR_CONTENT_STR}. It is
	 * deleted before setting the new collection.
	 * @param pContent The value.
	 */
	public void setContent(Collection<ContentDescription> pContent)
	{
		// All existing values are cleared before adding, so an empty collection leaves the
		// property unset; a null collection throws after the clear.
		removeContent();
		for (ContentDescription aux: pContent)
		{
			addContent(aux);
		}
	}
	/**
	 * Adds this concept as an property's value {@value CzCoreRepoTerminology#I_VAR_CONTENT_STR} to an
	 * object.
	 * @param pContent The value.
	 */
	public void addContent(ContentDescription pContent)
	{
		getModel().add(newTriple( R2bHelper.P_VAR_CONTENT, pContent));
	}
	/**
	 * Removes this concept from property's value {@value CzCoreRepoTerminology#I_VAR_CONTENT_STR}
	 * on an object.
	 * @param pContent The value
	 */
	public void removeContent(ContentDescription pContent)
	{
		removeTriple( R2bHelper.P_VAR_CONTENT, pContent);
	}
	/**
	 * Removes all values from {@value CzCoreRepoTerminology#I_VAR_CONTENT_STR} on an object.
	 */
	public void removeContent()
	{
		removeTriples( R2bHelper.P_VAR_CONTENT);
	}
	/**
	 * Gets the values of {@value CzCoreRepoTerminology#I_VAR_CONTENT_STR} on an object.
	 * @return The values
	 */
	public Collection<ContentDescription> getContent()
	{
		// Values are returned as beans typed ContentDescription; how nodes of another type are
		// treated rests on getValues.
		return getValues(ContentDescription.class,  R2bHelper.P_VAR_CONTENT);
	}
	/**
	 * Gets one value of {@value CzCoreRepoTerminology#I_VAR_CONTENT_STR} on an object.
	 * @return The value
	 */
	public ContentDescription getOneContent()
	{
		Collection<ContentDescription> all;

		all = getContent();
		if (all.isEmpty())
		{
			return null;
		}
		// With several values the one returned depends on the collection's iteration order, so it
		// is not stable across calls.
		return all.iterator().next();
	}
	/**
	 * Verifies if an object's property {@value CzCoreRepoTerminology#I_VAR_CONTENT_STR} is set.
	 * @return Object's status.
	 */
	public boolean hasContent()
	{
		return getModel().contains(MutablePattern.newSP(
			getIdentity(),  R2bHelper.P_VAR_CONTENT));
	}
	/**
	 * Verifies if an object's property {@value CzCoreRepoTerminology#I_VAR_CONTENT_STR} is
	 * set to a valid value.
	 * Note: Unattached beans doesn't support this operation.
	 * @return The valid
	 */
	public boolean isContentValid()
	{
		Collection<Element> values;
		RdfBean aux;
		boolean result;

		values = getValues( R2bHelper.P_VAR_CONTENT);
		result = true;
		for (Element value: values)
		{
			// Any exception while resolving the bean counts as invalid instead of propagating.
			try
			{
				aux = getSpace().get(value);
				if (aux != null)
				{
					result = ContentDescription.class.isAssignableFrom(aux.getClass());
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
			if (!result)
			{
				break;
			}
		}
		if (result)
		{
            for (Element value: values)
			{
			  // Every content value must equal I_CZC_ROWS_DESCRIPTION; this pass runs only when
			  // all values already resolved to ContentDescription beans, and an empty content set
			  // stays valid.
			  result = value.equals( R2bHelper.I_CZC_ROWS_DESCRIPTION);
                if (!result)
                {
                    break;
                }
			}
		}
        return result;
	}
	/**
	 * Gets invalidity reasons for an object's property {@value CzCoreRepoTerminology#I_VAR_CONTENT_STR}
	 * Note: Unattached beans doesn't support this operation.
	 * @return Invalidity reason.
	 */
	public Collection<InvalidityReason> getContentInvalidityReasons()
	{
		Collection<InvalidityReason> reasons;
		Collection<Element> values;
		Collection<Element> types;
		RdfBean aux;

		reasons = new HashSet<InvalidityReason>(3);
		values = getValues( R2bHelper.P_VAR_CONTENT);
		for (Element value: values)
		{
			types = getModel().getTypes(value);
			try
			{
				aux = getSpace().get(value);
				if (aux != null)
				{
					if (!ContentDescription.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(
							 R2bHelper.P_VAR_CONTENT, value,
							ContentDescription.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(
						 R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(
					 R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
			}
		}
        // This pass runs even for values that failed the range check, so one bad value can report
        // both an ObjectPropertyRangeViolation and a HasValueViolation.
        for (Element value : values)
		{
            // The value is compared with the helper's match for I_CZC_ROWS_DESCRIPTION, while
            // isContentValid compares with the raw constant, so the two checks can disagree when
            // matchIndividual returns a different element.
            if (!value.equals(this.getHelper().matchIndividual( R2bHelper.I_CZC_ROWS_DESCRIPTION)))
            {
                reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_CZC_ROWS_DESCRIPTION));
            }
        }
		return reasons;
	}
	// method involving v:icon
	/**
	 * Sets an object's property {@value CzCoreRepoTerminology#I_VAR_ICON_STR}. It
	 * is deleted before setting a new one.
	 * @param pIcon The value
	 */
	public void setIcon(String pIcon)
	{
		removeTriples( R2bHelper.P_VAR_ICON);
		getModel().add(newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));

	}
	/**
	 * Sets the object's property {@value CzCoreRepoTerminology#I_VAR_ICON_STR}. It is
	 * deleted before setting the new collection.
	 * @param pIcon The value.
	 */
	public void setIcon(Collection<String> pIcon)
	{
		removeIcon();
		for (String aux: pIcon)
		{
			addIcon(aux);
		}
	}
	/**
	 * Adds this concept as an property's value {@value CzCoreRepoTerminology#I_VAR_ICON_STR} to an
	 * object.
	 * @param pIcon The value.
	 */
	public void addIcon(String pIcon)
	{
		getModel().add(newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}
	/**
	 * Removes this concept from property's value {@value CzCoreRepoTerminology#I_VAR_ICON_STR}
	 * on an object.
	 * @param pIcon The value
	 */
	public void removeIcon(String pIcon)
	{
		// Only a literal matching both text and XSD.STRING is removed; the same text stored with
		// another datatype stays.
		removeTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}
	/**
	 * Removes all values from {@value CzCoreRepoTerminology#I_VAR_ICON_STR} on an object.
	 */
	public void removeIcon()
	{
		removeTriples( R2bHelper.P_VAR_ICON);
	}
	/**
	 * Gets the values of {@value CzCoreRepoTerminology#I_VAR_ICON_STR} on an object.
	 * @return The values
	 */
	public Collection<String> getIcon()
	{
		Collection<Element> literals;
		Collection<String> values;

		literals = getValues( R2bHelper.P_VAR_ICON);
		// Non-literal values are skipped silently, and equal strings collapse into one entry of
		// the returned set.
		values = new HashSet<String>(literals.size());
		for (Element literal: literals)
		{
			if (literal.isLiteral())
			{
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	/**
	 * Gets one value of {@value CzCoreRepoTerminology#I_VAR_ICON_STR} on an object.
	 * @return The value
	 */
	public String  getOneIcon()
	{
		Collection<String> all;

		all = getIcon();
		if (all.isEmpty())
		{
			return null;
		}
		// Order comes from a HashSet, so with several icons the one returned is arbitrary.
		return all.iterator().next();
	}
	/**
	 * Verifies if an object's property {@value CzCoreRepoTerminology#I_VAR_ICON_STR} is set.
	 * @return Object's status.
	 */
	public boolean hasIcon()
	{
		return getModel().contains(MutablePattern.newSP(
			getIdentity(),  R2bHelper.P_VAR_ICON));
	}
	/**
	 * Verifies if an object's property {@value CzCoreRepoTerminology#I_VAR_ICON_STR} is set to
	 * a valid value.
	 * Note: Unattached beans doesn't support this operation.
	 * @return The valid
	 */
	public boolean isIconValid()
	{
		Collection<Element> values;
		boolean result;

		values = getValues( R2bHelper.P_VAR_ICON);
		result = true;
		for (Element value: values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else
			{
				if (
					!value.asLiteral().hasDatatype() ||
					!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral()))
				{
					result = false;
				}
			}
			if (!result)
			{
				break;
			}
		}
		return result;
	}
	/**
	 * Gets invalidity reasons for an object's property {@value CzCoreRepoTerminology#I_VAR_ICON_STR}.
	 * Note: Unattached beans doesn't support this operation.
	 * @return Invalidity reason.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons()
	{
		Collection<InvalidityReason> reasons;
		Collection<Element> values;
		LiteralRangeViolationType type;

		reasons = new HashSet<InvalidityReason>(3);
		values = getValues( R2bHelper.P_VAR_ICON);
		for (Element value: values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(
					 R2bHelper.P_VAR_ICON, value, XSD.STRING,
					LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				type = null;
				if (!value.asLiteral().hasDatatype())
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
				if (type != null)
				{
					reasons.add(new LiteralRangeViolation(
						 R2bHelper.P_VAR_ICON, value, XSD.STRING,
						type));
				}
			}
		}
		return reasons;
	}
	// method involving ui:onComponent
	/**
	 * Sets an object's property {@value CzCoreRepoTerminology#I_UI_ON_COMPONENT_STR}. It
	 * is deleted before setting a new one.
	 * @param pOnComponent The value
	 */
	public void setOnComponent(Component pOnComponent)
	{
		removeTriples( R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}
	/**
	 * Sets the object's property {@value CzCoreRepoTerminology#I_UI_ON_COMPONENT_STR}. It is
	 * deleted before setting the new collection.
	 * @param pOnComponent The value.
	 */
	public void setOnComponent(Collection<Component> pOnComponent)
	{
		removeOnComponent();
		for (Component aux: pOnComponent)
		{
			addOnComponent(aux);
		}
	}
	/**
	 * Adds this concept as an property's value {@value CzCoreRepoTerminology#I_UI_ON_COMPONENT_STR} to an
	 * object.
	 * @param pOnComponent The value.
	 */
	public void addOnComponent(Component pOnComponent)
	{
		getModel().add(newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}
	/**
	 * Removes this concept from property's value {@value CzCoreRepoTerminology#I_UI_ON_COMPONENT_STR}
	 * on an object.
	 * @param pOnComponent The value
	 */
	public void removeOnComponent(Component pOnComponent)
	{
		removeTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}
	/**
	 * Removes all values from {@value CzCoreRepoTerminology#I_UI_ON_COMPONENT_STR} on an object.
	 */
	public void removeOnComponent()
	{
		removeTriples( R2bHelper.P_UI_ON_COMPONENT);
	}
	/**
	 * Gets the values of {@value CzCoreRepoTerminology#I_UI_ON_COMPONENT_STR} on an object.
	 * @return The values
	 */
	public Collection<Component> getOnComponent()
	{
		return getValues(Component.class,  R2bHelper.P_UI_ON_COMPONENT);
	}
	/**
	 * Gets one value of {@value CzCoreRepoTerminology#I_UI_ON_COMPONENT_STR} on an object.
	 * @return The value
	 */
	public Component getOneOnComponent()
	{
		Collection<Component> all;

		all = getOnComponent();
		if (all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}
	/**
	 * Verifies if an object's property {@value CzCoreRepoTerminology#I_UI_ON_COMPONENT_STR} is set.
	 * @return Object's status.
	 */
	public boolean hasOnComponent()
	{
		return getModel().contains(MutablePattern.newSP(
			getIdentity(),  R2bHelper.P_UI_ON_COMPONENT));
	}
	/**
	 * Verifies if an object's property {@value CzCoreRepoTerminology#I_UI_ON_COMPONENT_STR} is
	 * set to a valid value.
	 * Note: Unattached beans doesn't support this operation.
	 * @return The valid
	 */
	public boolean isOnComponentValid()
	{
		Collection<Element> values;
		RdfBean aux;
		boolean result;

		values = getValues( R2bHelper.P_UI_ON_COMPONENT);
		result = true;
		for (Element value: values)
		{
			try
			{
				aux = getSpace().get(value);
				if (aux != null)
				{
					result = Component.class.isAssignableFrom(aux.getClass());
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
			if (!result)
			{
				break;
			}
		}
        if (result)
		{
            for (Element value: values)
			{
                // The value is looked up again as C_CZC_ABSTRACT_GRID; any value not resolving to an
                // AbstractGrid makes the property invalid, even though it passed the Component
                // check above.
                aux = getSpace().get(value,  R2bHelper.C_CZC_ABSTRACT_GRID);
                if (!(aux instanceof AbstractGrid))
                {
                    result = false;
                    break;
                }
			}
		}
        return result;
	}
	/**
	 * Gets invalidity reasons for an object's property {@value CzCoreRepoTerminology#I_UI_ON_COMPONENT_STR}
	 * Note: Unattached beans doesn't support this operation.
	 * @return Invalidity reason.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons()
	{
		Collection<InvalidityReason> reasons;
		Collection<Element> values;
		Collection<Element> types;
		RdfBean aux;
		boolean result;

		reasons = new HashSet<InvalidityReason>(3);
		values = getValues( R2bHelper.P_UI_ON_COMPONENT);
		result = true;
		for (Element value: values)
		{
			types = getModel().getTypes(value);
			try
			{
				aux = getSpace().get(value);
				if (aux != null)
				{
					if (!Component.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(
							 R2bHelper.P_UI_ON_COMPONENT, value,
							Component.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(
						 R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(
					 R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
        for (Element value: values)
		{
            // Unlike isOnComponentValid, this grid pass also runs when the range check failed, and
            // a single AllValuesFromViolation is added however many values are not grids.
            aux = getSpace().get(value,  R2bHelper.C_CZC_ABSTRACT_GRID);
            if (!(aux instanceof AbstractGrid))
            {
                result = false;
                break;
            }
		}
        if (!result)
        {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, AbstractGrid.class));
        }
		return reasons;
	}
	// method involving v:onContentHolder
	/**
	 * Sets an object's property {@value CzCoreRepoTerminology#I_VAR_ON_CONTENT_HOLDER_STR}. It
	 * is deleted before setting a new one.
	 * @param pOnContentHolder The value
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder)
	{
		removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}
	/**
	 * Sets the object's property {@value CzCoreRepoTerminology#I_VAR_ON_CONTENT_HOLDER_STR}. It is
	 * deleted before setting the new collection.
	 * @param pOnContentHolder The value.
	 */
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder)
	{
		removeOnContentHolder();
		for (ContentHolder aux: pOnContentHolder)
		{
			addOnContentHolder(aux);
		}
	}
	/**
	 * Adds this concept as an property's value {@value CzCoreRepoTerminology#I_VAR_ON_CONTENT_HOLDER_STR} to an
	 * object.
	 * @param pOnContentHolder The value.
	 */
	public void addOnContentHolder(ContentHolder pOnContentHolder)
	{
		getModel().add(newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}
	/**
	 * Removes this concept from property's value {@value CzCoreRepoTerminology#I_VAR_ON_CONTENT_HOLDER_STR}
	 * on an object.
	 * @param pOnContentHolder The value
	 */
	public void removeOnContentHolder(ContentHolder pOnContentHolder)
	{
		removeTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}
	/**
	 * Removes all values from {@value CzCoreRepoTerminology#I_VAR_ON_CONTENT_HOLDER_STR} on an object.
	 */
	public void removeOnContentHolder()
	{
		removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	/**
	 * Gets the values of {@value CzCoreRepoTerminology#I_VAR_ON_CONTENT_HOLDER_STR} on an object.
	 * @return The values
	 */
	public Collection<ContentHolder> getOnContentHolder()
	{
		return getValues(ContentHolder.class,  R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	/**
	 * Gets one value of {@value CzCoreRepoTerminology#I_VAR_ON_CONTENT_HOLDER_STR} on an object.
	 * @return The value
	 */
	public ContentHolder getOneOnContentHolder()
	{
		Collection<ContentHolder> all;

		all = getOnContentHolder();
		if (all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}
	/**
	 * Verifies if an object's property {@value CzCoreRepoTerminology#I_VAR_ON_CONTENT_HOLDER_STR} is set.
	 * @return Object's status.
	 */
	public boolean hasOnContentHolder()
	{
		return getModel().contains(MutablePattern.newSP(
			getIdentity(),  R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}
	/**
	 * Verifies if an object's property {@value CzCoreRepoTerminology#I_VAR_ON_CONTENT_HOLDER_STR} is
	 * set to a valid value.
	 * Note: Unattached beans doesn't support this operation.
	 * @return The valid
	 */
	public boolean isOnContentHolderValid()
	{
		Collection<Element> values;
		RdfBean aux;
		boolean result;

		values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		result = true;
		for (Element value: values)
		{
			try
			{
				aux = getSpace().get(value);
				if (aux != null)
				{
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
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
			if (!result)
			{
				break;
			}
		}
		return result;
	}
	/**
	 * Gets invalidity reasons for an object's property {@value CzCoreRepoTerminology#I_VAR_ON_CONTENT_HOLDER_STR}
	 * Note: Unattached beans doesn't support this operation.
	 * @return Invalidity reason.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
	{
		Collection<InvalidityReason> reasons;
		Collection<Element> values;
		Collection<Element> types;
		RdfBean aux;

		reasons = new HashSet<InvalidityReason>(3);
		values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value: values)
		{
			// Types are read before the bean lookup so each violation can report what the node
			// actually is.
			types = getModel().getTypes(value);
			try
			{
				aux = getSpace().get(value);
				if (aux != null)
				{
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(
							 R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
							ContentHolder.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(
						 R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(
					 R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}
		// Empty when every holder resolves to a ContentHolder bean; no has-value or grid rule
		// applies to this property.
		return reasons;
	}
	/**
	 * Restricted properties.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES;

	// static constructor
	static
	{
		// The set is wrapped unmodifiable and shared by all instances, so callers of
		// getAssociatedTypes cannot alter the types of other beans.
		ASSOCIATED_TYPES = Collections.<URIRef>unmodifiableSet(new HashSet<URIRef>(
			Arrays.<URIRef>asList(
				 R2bHelper.C_CZC_GET_ROWS,
				 R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
				 R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
				 R2bHelper.C_VAR_FUNCTION,
				 R2bHelper.C_VAR_CONTENT_HOLDER)));
		ONE_ASSOCIATED_TYPE =  R2bHelper.C_CZC_GET_ROWS;
		// Fixed-size list from Arrays.asList; add or remove throws, though element replacement is
		// possible. It lists the three object properties that carry extra value restrictions in
		// their validators.
		RESTRICTED_PROPERTIES = Arrays.<URIRef>asList(
			 R2bHelper.P_UI_ON_COMPONENT,
			 R2bHelper.P_VAR_CONTENT,
			 R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	/**
	 * Gets restricted properties.
	 * @return Restricted properties.
	 */
	protected Collection<URIRef> getRestrictedProperties()
	{
		return RESTRICTED_PROPERTIES;
	}

    public boolean isValid()
    {
        // Short-circuits on the first invalid property; getValidity instead gathers reasons from
        // all six properties.
        return
	        isReadOnlyValid() &&
	        isLabelValid() &&
	        isContentValid() &&
	        isIconValid() &&
            isOnComponentValid() &&
	        isOnContentHolderValid();
    }

    // method of getting invalidity reasons
    /**
     * Returns the invalidity reasons.
     * Note: Unattached beans doesn't support this operation.
     * @return Validity
     */
    public Validity getValidity()
    {
		Validity validity;

		validity = new Validity();
        // Reasons are collected in the same property order as isValid; each per-property set is a
        // HashSet, so equal reasons within one property appear once.
        for (InvalidityReason reason: getReadOnlyInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getLabelInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getContentInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getIconInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getOnComponentInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getOnContentHolderInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }
}
