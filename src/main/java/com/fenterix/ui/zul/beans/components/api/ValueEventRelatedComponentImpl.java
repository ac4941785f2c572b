/*
 * Maps one RDF subject resource to a bean: each property is stored as triples on the bean's
 * identity in its model, and getters convert them back to Java values through the datatype
 * mappings. Names and descriptions are multi-valued xsd:string literals, the
 * set-value-before-event flag is written as a single xsd:boolean literal, and user-defined
 * properties are object links to beans in the same space. Single-value setters first delete every
 * triple of their predicate, while add methods append. Each property has a quick boolean check and
 * a reason-collecting check, which isValid and getValidity combine.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public class ValueEventRelatedComponentImpl extends AbstractRdfBean implements ValueEventRelatedComponent
{

	/**
	 * Types this bean reports as carrying; wrapping the set as unmodifiable keeps callers of
	 * getAssociatedTypes from altering the shared constant.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays
			.asList(new URIRef[]{R2bHelper.C_AZC_VALUE_EVENT_RELATED_COMPONENT, R2bHelper.C_COMMONS_HAS_DESCRIPTION,
					R2bHelper.C_COMMONS_HAS_NAME})));
	/**
	 * Picked from ASSOCIATED_TYPES as the one type returned by getOneAssociatedType.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_VALUE_EVENT_RELATED_COMPONENT;

	/**
	 * Binds the bean to an existing resource, so its accessors read and write triples whose
	 * subject is pIdentity.
	 */
	public ValueEventRelatedComponentImpl(RdfBeanSpace pBeanSpace, com.fenterix.sw.elements.Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	public ValueEventRelatedComponentImpl(RdfBeanSpace pBeanSpace)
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

	public void setName(String pName)
	{
		// Removing first makes this a replace: afterwards exactly one name triple remains, whereas
		// addName would keep the old ones beside it.
		this.removeTriples(R2bHelper.P_COMMONS_NAME);
		this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	public void setName(Collection<String> pName)
	{
		// Clearing before the loop makes the collection the complete new set; an empty collection
		// leaves the resource with no name at all.
		this.removeName();
		for (String aux : pName)
			this.addName(aux);
	}

	public void addName(String pName)
	{
		this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	public void removeName(String pName)
	{
		// Matches the literal typed as xsd:string, so a name stored untyped or with another
		// datatype is not removed by this call.
		this.removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}

	public void removeName()
	{
		this.removeTriples(R2bHelper.P_COMMONS_NAME);
	}

	public Collection<String> getName()
	{
		Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_NAME);
		// The HashSet drops duplicate strings and keeps no order; values that are not literals are
		// skipped here without notice and only show up in the validity checks.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral())
				values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}

	@Override
	public String getOneName()
	{
		// Because getName returns a HashSet, which of several names comes back is unspecified;
		// null means no name literal was found.
		Collection<String> all = this.getName();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasName()
	{
		// True as soon as any triple with this subject and predicate exists, even if its object is
		// not a valid string literal.
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	public boolean isNameValid()
	{
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);
		// An empty value set counts as valid; the loop stops at the first bad value, e.g.
		// "a"^^xsd:string then 5^^xsd:int yields false on the second.
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
					|| !this.getDtMappings().isValid(value.asLiteral()))
				result = false;

			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getNameInvalidityReasons()
	{
		// Unlike isNameValid this visits every value; the checks below run in the order NO_TYPE,
		// WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION, so each value gets only its first failing
		// kind, e.g. an untyped "x" reports NO_TYPE.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
				// A non-literal has no datatype to inspect, so the literal checks below must not
				// run for it.
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!this.getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if (type != null)
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	public void setSetValueBeforeEvent(Boolean pSetValueBeforeEvent)
	{
		// Single-valued in practice: every earlier flag triple is dropped before the new one is
		// added.
		this.removeTriples(R2bHelper.P_AZC_SET_VALUE_BEFORE_EVENT);
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_SET_VALUE_BEFORE_EVENT, pSetValueBeforeEvent, XSD.BOOLEAN));
	}

	public Boolean getSetValueBeforeEvent()
	{
		Element aux = this.getValue(R2bHelper.P_AZC_SET_VALUE_BEFORE_EVENT);
		// Null when no flag triple exists; otherwise the stored literal is converted to Boolean
		// through the datatype mappings.
		return aux == null ? null : (Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeSetValueBeforeEvent()
	{
		this.removeTriples(R2bHelper.P_AZC_SET_VALUE_BEFORE_EVENT);
	}

	public boolean hasSetValueBeforeEvent()
	{
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_SET_VALUE_BEFORE_EVENT));
	}

	public boolean isSetValueBeforeEventValid()
	{
		// Same rules as isNameValid but the datatype must be xsd:boolean.
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_SET_VALUE_BEFORE_EVENT);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
					|| !this.getDtMappings().isValid(value.asLiteral()))
				result = false;

			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getSetValueBeforeEventInvalidityReasons()
	{
		// Same reason order as for names, checked against xsd:boolean.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_SET_VALUE_BEFORE_EVENT);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SET_VALUE_BEFORE_EVENT, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!this.getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if (type != null)
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SET_VALUE_BEFORE_EVENT, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		// Replaces all linked properties with a single object triple pointing at the given bean.
		this.getModel().add(this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty)
	{
		this.removeUserDefinedProperty();
		// Removing first makes the collection the full new set of links; an empty collection
		// leaves none.
		for (UserDefinedProperty aux : pUserDefinedProperty)
			this.addUserDefinedProperty(aux);
	}

	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		this.getModel().add(this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		this.removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}

	public void removeUserDefinedProperty()
	{
		this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	public Collection<UserDefinedProperty> getUserDefinedProperty()
	{
		// Resolves the linked resources as UserDefinedProperty beans rather than raw elements.
		return this.getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	public UserDefinedProperty getOneUserDefinedProperty()
	{
		// Which element comes first depends on the collection returned by getUserDefinedProperty;
		// null when there is none.
		Collection<UserDefinedProperty> all = this.getUserDefinedProperty();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasUserDefinedProperty()
	{
		return this.getModel()
				.contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	public boolean isUserDefinedPropertyValid()
	{
		Collection<Element> values = this.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				// A link is valid only if the bean space resolves it to a bean whose class is
				// UserDefinedProperty or a subtype; a null lookup or any exception counts as
				// invalid.
				RdfBean aux = this.getSpace().get(value);
				if (aux != null)
				{
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				}
				else result = false;
			}
			catch (Exception ex)
			{
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (Element value : values)
		{
			// Read before the lookup so every reported violation, including one raised by an
			// exception, can carry the resource's RDF types.
			Collection<Element> types = this.getModel().getTypes(value);
			try
			{
				RdfBean aux = this.getSpace().get(value);
				if (aux != null)
				{
					if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
								UserDefinedProperty.class, types));
				}
				else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
						UserDefinedProperty.class, types));
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
						UserDefinedProperty.class, types));
			}
		}
		return reasons;
	}

	public void setDescription(String pDescription)
	{
		this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		// Same replace behaviour as setName, on the description predicate.
		this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	public void setDescription(Collection<String> pDescription)
	{
		this.removeDescription();
		for (String aux : pDescription)
			this.addDescription(aux);
	}

	public void addDescription(String pDescription)
	{
		this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	public void removeDescription(String pDescription)
	{
		// Matches only the xsd:string-typed literal, as removeName does.
		this.removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	public void removeDescription()
	{
		this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	public Collection<String> getDescription()
	{
		Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		// As in getName, duplicates collapse and non-literal values are skipped.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral())
				values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}

	public String getOneDescription()
	{
		Collection<String> all = this.getDescription();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasDescription()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	public boolean isDescriptionValid()
	{
		// Same string-literal rules and early exit as isNameValid.
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
					|| !this.getDtMappings().isValid(value.asLiteral()))
				result = false;

			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getDescriptionInvalidityReasons()
	{
		// Same per-value reasons and precedence as getNameInvalidityReasons.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!this.getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if (type != null)
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	@Override
	protected Collection<URIRef> getRestrictedProperties()
	{
		// This bean declares no restricted properties.
		return Collections.emptySet();
	}

	@Override
	public boolean isValid()
	{
		// Short-circuits at the first invalid property, so later checks are not run; use
		// getValidity to see every problem.
		return this.isNameValid() && this.isSetValueBeforeEventValid() && this.isUserDefinedPropertyValid()
				&& this.isDescriptionValid();
	}

	@Override
	public Validity getValidity()
	{
		// Reasons are gathered from all four properties in turn, so one call reports every invalid
		// value found.
		Validity validity = new Validity();
		for (InvalidityReason reason : this.getNameInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : this.getSetValueBeforeEventInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : this.getUserDefinedPropertyInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : this.getDescriptionInvalidityReasons())
			validity.addInvalidityReason(reason);
		return validity;
	}

}
