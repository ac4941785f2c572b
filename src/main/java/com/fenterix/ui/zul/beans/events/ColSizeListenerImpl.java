/*
 * Maps one RDF resource to a bean with four properties: name and description, stored as string
 * literals, and user-defined property and col-size event, stored as links to other resources. Each
 * value is a triple whose subject is the bean's identity, kept in the model from getModel(). Set
 * methods remove every triple of the property and then add, add methods append, and get methods
 * read values back through getValues. Each property has a boolean check and a reasons collector.
 * isValid chains the checks, while getValidity merges every reason. Only onColSize limits how many
 * values it may hold.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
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

public class ColSizeListenerImpl extends AbstractRdfBean implements ColSizeListener
{
	/**
	 * Returned by getAssociatedTypes. The set is unmodifiable, so callers that share this static
	 * instance cannot change it. It holds the listener class together with the has-description and
	 * has-name constants.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]{
			R2bHelper.C_CZE_COL_SIZE_LISTENER,
			R2bHelper.C_COMMONS_HAS_DESCRIPTION,
			R2bHelper.C_COMMONS_HAS_NAME
	} )));
	/**
	 * Returned by getOneAssociatedType; it is the listener class, also found in the set above.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_COL_SIZE_LISTENER;
	/**
	 * Wraps the resource named by pIdentity inside the given bean space.
	 */
	public ColSizeListenerImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}
	
	/**
	 * Leaves the choice of identity to the single-argument superclass constructor.
	 */
	public ColSizeListenerImpl(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}
	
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
	
	// Property hasName
	@Override
	public void setName(String pName)
	{
		// Removing first makes this replace rather than append. A bean holding names "x" and "y"
		// keeps only "a" after setName("a"), typed as xsd:string.
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(new Triple[]{
				newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)
		});
	}
	
	@Override
	public void setName(Collection<String> pName)
	{
		// Clears every name and then adds each element in turn, so an empty collection leaves the
		// bean with no name.
		removeName();
		for (String aux : pName)
		{
			addName(aux);
		}
	}
	
	@Override
	public void addName(String pName)
	{
		getModel().add(new Triple[]{
				newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)
		});
	}

	@Override
	public void removeName(String pName)
	{
		// Removes only a literal with this exact text and the xsd:string datatype; the same text
		// with another datatype stays.
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}
	
	@Override
	public void removeName()
	{
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}
	
	@Override
	public Collection<String> getName()
	{
		// Objects that are not literals are skipped without notice. Results go into a HashSet, so
		// two literals that convert to the same string give one entry.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
		{
			if(literal.isLiteral())
			{
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneName()
	{
		// getName returns a HashSet, so with several names the one returned does not follow
		// insertion order. Returns null when there is none.
		Collection<String> all = getName();
		if (all.isEmpty())
		{
			return null;
		}
		else
		{
			return all.iterator().next();
		}
	}
	
	@Override
	public boolean hasName()
	{
		// Matches any triple with this subject and predicate, whatever the object. A non-literal
		// value therefore counts here even though getName leaves it out.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}
	
	@Override
	public boolean isNameValid()
	{
		// A value passes only if it is a literal typed exactly xsd:string whose lexical form the
		// datatype mappings accept. The loop stops at the first failure. No values means valid,
		// since name has no cardinality limit.
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else
			{
				if (!((value.asLiteral().hasDatatype()) && (XSD.STRING.equals(value.asLiteral().getDatatype()))
						&& (getDtMappings().isValid(value.asLiteral()))))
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

	@Override
	public Collection<InvalidityReason> getNameInvalidityReasons()
	{
		// Unlike isNameValid this does not stop early, and each bad value adds one reason. The
		// checks run in order: no type, wrong type, bad lexical form. A literal gets only the
		// first that applies; an untyped literal gets NO_TYPE and never reaches the mapping check.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value,XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				LiteralRangeViolationType type = null;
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value,XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	
	// Property hasUserDefinedProperty
	@Override
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		// Same replace rule as setName, but the object is the given bean itself, so no datatype is
		// passed.
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(new Triple[]{
				newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)
		});
	}
	
	@Override
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty)
	{
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty)
		{
			addUserDefinedProperty(aux);
		}
	}
	
	@Override
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		getModel().add(new Triple[]{
				newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)
		});
	}

	@Override
	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}
	
	@Override
	public void removeUserDefinedProperty()
	{
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}
	
	@Override
	public Collection<UserDefinedProperty> getUserDefinedProperty()
	{
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	public UserDefinedProperty getOneUserDefinedProperty()
	{
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty())
		{
			return null;
		}
		else
		{
			return all.iterator().next();
		}
	}
	
	@Override
	public boolean hasUserDefinedProperty()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}
	
	@Override
	public boolean isUserDefinedPropertyValid()
	{
		// Each object must resolve in the bean space to a bean whose class implements
		// UserDefinedProperty. A null lookup or any exception from the lookup marks it invalid,
		// and the loop stops there. No values means valid.
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);		
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux =getSpace().get(value);
				if (aux != null)
				{
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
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

	@Override
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
	{
		// Collects one range violation per bad object instead of stopping at the first. An
		// unresolved resource, a bean of another class and a lookup exception all give the same
		// violation.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);		
		for (Element value : values)
		{
			// Read before the lookup so that every violation, including one raised after an
			// exception, carries the types the model holds for that resource.
			Collection<Element> types = getModel().getTypes(value);			
			try
			{
				RdfBean aux =getSpace().get(value);
				if (aux != null)
				{
					if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
		}
		return reasons;
	}
	
	// Property onColSize
	@Override
	public void setOnColSize(ColSizeEvent pOnColSize)
	{
		// Replaces any existing event link with this one, which keeps the single-value limit that
		// the checks below enforce.
		removeTriples(R2bHelper.P_CZE_ON_COL_SIZE);
		getModel().add(new Triple[]{
				newTriple(R2bHelper.P_CZE_ON_COL_SIZE, pOnColSize)
		});
	}
	
	@Override
	public void setOnColSize(Collection<ColSizeEvent> pOnColSize)
	{
		// A collection with more than one element leaves the bean over the one-value limit;
		// nothing here stops it, and isOnColSizeValid reports it.
		removeOnColSize();
		for (ColSizeEvent aux : pOnColSize)
		{
			addOnColSize(aux);
		}
	}
	
	@Override
	public void addOnColSize(ColSizeEvent pOnColSize)
	{
		getModel().add(new Triple[]{
				newTriple(R2bHelper.P_CZE_ON_COL_SIZE, pOnColSize)
		});
	}

	@Override
	public void removeOnColSize(ColSizeEvent pOnColSize)
	{
		removeTriple(R2bHelper.P_CZE_ON_COL_SIZE, pOnColSize);
	}
	
	@Override
	public void removeOnColSize()
	{
		removeTriples(R2bHelper.P_CZE_ON_COL_SIZE);
	}
	
	@Override
	public Collection<ColSizeEvent> getOnColSize()
	{
		return getValues(ColSizeEvent.class, R2bHelper.P_CZE_ON_COL_SIZE);
	}

	@Override
	public ColSizeEvent getOneOnColSize()
	{
		Collection<ColSizeEvent> all = getOnColSize();
		if (all.isEmpty())
		{
			return null;
		}
		else
		{
			return all.iterator().next();
		}
	}
	
	@Override
	public boolean hasOnColSize()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_COL_SIZE));
	}
	
	@Override
	public boolean isOnColSizeValid()
	{
		// Same range check as isUserDefinedPropertyValid, with ColSizeEvent as the required class.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_COL_SIZE);		
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux =getSpace().get(value);
				if (aux != null)
				{
					result = ColSizeEvent.class.isAssignableFrom(aux.getClass());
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
		// The count is checked only after every range check passes. Two valid event links give a
		// size of 2 and return false, while zero links are valid.
		if (result)
		{
			int aux = values.size();
			result = (aux<=1);
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnColSizeInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_COL_SIZE);		
		for (Element value : values)
		{
			// Types are taken before the lookup so that the reason records them even if the lookup
			// throws.
			Collection<Element> types = getModel().getTypes(value);			
			try
			{
				RdfBean aux =getSpace().get(value);
				if (aux != null)
				{
					if (!ColSizeEvent.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_COL_SIZE, value, ColSizeEvent.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_COL_SIZE, value, ColSizeEvent.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_COL_SIZE, value, ColSizeEvent.class, types));
			}
		}
		// The cardinality reason is added only when more than one value is present. Three links
		// add an InvalidCardinality carrying 1 and 3, while zero links add none, matching
		// isOnColSizeValid.
		int aux = values.size();
		if (aux >1)
		{
			reasons.add(new InvalidCardinality(R2bHelper.P_CZE_ON_COL_SIZE,Cardinality.EXACT,1, aux));
		}
		return reasons;
	}
	
	// Property hasDescription
	@Override
	public void setDescription(String pDescription)
	{
		// Same replace rule as setName, applied to the description predicate.
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(new Triple[]{
				newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)
		});
	}
	
	@Override
	public void setDescription(Collection<String> pDescription)
	{
		// Clears first, so an empty collection leaves no description.
		removeDescription();
		for (String aux : pDescription)
		{
			addDescription(aux);
		}
	}
	
	@Override
	public void addDescription(String pDescription)
	{
		getModel().add(new Triple[]{
				newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)
		});
	}

	@Override
	public void removeDescription(String pDescription)
	{
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}
	
	@Override
	public void removeDescription()
	{
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}
	
	@Override
	public Collection<String> getDescription()
	{
		// Same conversion as getName: non-literals are skipped and equal strings collapse into one
		// entry.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
		{
			if(literal.isLiteral())
			{
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneDescription()
	{
		// Which element is returned among several is not fixed, because the source is a HashSet.
		// Returns null when there is none.
		Collection<String> all = getDescription();
		if (all.isEmpty())
		{
			return null;
		}
		else
		{
			return all.iterator().next();
		}
	}
	
	@Override
	public boolean hasDescription()
	{
		// True for any object on this predicate, including a non-literal that getDescription would
		// skip.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}
	
	@Override
	public boolean isDescriptionValid()
	{
		// Same literal rule as isNameValid. The description has no cardinality limit, so no values
		// means valid.
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else
			{
				if (!((value.asLiteral().hasDatatype()) && (XSD.STRING.equals(value.asLiteral().getDatatype()))
						&& (getDtMappings().isValid(value.asLiteral()))))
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
	
	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons()
	{
		// Same ordered checks as getNameInvalidityReasons, giving at most one reason for each bad
		// literal.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value,XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				LiteralRangeViolationType type = null;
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value,XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Lists onColSize only, the one property in this class with a cardinality limit. The list is
	 * built by Arrays.asList and cannot grow.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{R2bHelper.P_CZE_ON_COL_SIZE});
	
	@Override
	protected Collection<URIRef> getRestrictedProperties()
	{
		return RESTRICTED_PROPERTIES;
	}

	@Override
	public boolean isValid()
	{
		// The && operators short-circuit, so once one check fails the later ones, and their
		// bean-space lookups, are not run.
		return ((isNameValid()) && (isUserDefinedPropertyValid()) && (isOnColSizeValid()) && (isDescriptionValid()));
	}
	
	@Override
	public Validity getValidity()
	{
		// Runs all four collectors without stopping early, so a bean with several faults reports
		// every one of them.
		Validity validity = new Validity();
		for (InvalidityReason reason : getNameInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnColSizeInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getDescriptionInvalidityReasons())
		{
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
}
