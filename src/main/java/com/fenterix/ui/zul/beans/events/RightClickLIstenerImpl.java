/*
 * Maps a right-click listener resource onto RDF triples in the model from getModel(), with the
 * bean's identity as the subject. Name and description are xsd:string literals, while onRightClick
 * and userDefinedProperty point at other beans that are resolved through getSpace(). Every
 * property has the same set of operations: set replaces, add appends, get reads, and each has a
 * boolean check and a list of reasons. isValid and getValidity combine the four properties, and
 * onRightClick is the only property whose number of values is limited.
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

public class RightClickLIstenerImpl extends AbstractRdfBean implements RightClickLIstener
{
	
	
/**
 * Returned as is by getAssociatedTypes. Besides the listener class it holds the has-name and
 * has-description classes, because the bean carries those properties too. Wrapping it as
 * unmodifiable keeps callers from changing the one static set that every instance shares.
 */
private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]{
	R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER
	,R2bHelper.C_COMMONS_HAS_DESCRIPTION
	,R2bHelper.C_COMMONS_HAS_NAME
	})));

/**
 * The listener class alone, picked from ASSOCIATED_TYPES for callers that need a single type.
 */
private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER;

/**
 * Binds the bean to the given resource in the given space, so existing triples for pIdentity can
 * be read through the getters.
 */
public RightClickLIstenerImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity)
{
	super(pBeanSpace, pIdentity);
}

/**
 * Identity is chosen by AbstractRdfBean's one-argument constructor.
 */
public RightClickLIstenerImpl(final RdfBeanSpace pBeanSpace)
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

@Override
public void setName(final String pName)
{
	// Clearing first makes this a replace. Without it, calling setName("a") and then setName("b")
	// would leave two name triples, and getOneName could return either one.
	removeTriples(R2bHelper.P_COMMONS_NAME);
	getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
}

@Override
public void setName(final Collection<String> pName)
{
	// Clearing goes through removeName and each value is added through addName, so the same model
	// operations apply as for single values. An empty collection leaves the resource with no name
	// at all.
	removeName();
	for(final String aux : pName)
	{
	addName(aux);
	}
}

@Override
public void addName(final String pName)
{
	getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
}

@Override
public void removeName(final String pName)
{
	// Only a triple whose literal matches both the text and the xsd:string datatype is removed.
	// The same text stored with another datatype or with none stays in the model.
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
	final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
	// Values that are not literals are skipped silently. Because the result is a HashSet, equal
	// strings collapse into one and the order is unspecified.
	final Collection<String> values = new HashSet<String>(literals.size());
	for(final Element literal : literals)
	{
		if (literal.isLiteral())
		{
		values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
	}
	return values;
}

@Override
public String getOneName()
{
	final Collection<String> all = getName();
	if (all.isEmpty())
	{
		return null;
	}
	// Returns whichever element the HashSet iterator yields first, so with several names the
	// choice is arbitrary. It returns null when no literal name exists.
	return all.iterator().next();
}

@Override
public boolean hasName()
{
	// Matches any triple with this subject and predicate, literal or not. When the only name
	// values are non-literals, hasName is true while getName is empty.
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
}

@Override
public boolean isNameValid()
{
	// Each value must be a literal typed xsd:string whose lexical form getDtMappings accepts. The
	// loop stops at the first failure. With no values the result is true, since name has no
	// cardinality limit.
	final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
	boolean result = true;
	for(Element value : values)
	{
		if (!value.isLiteral())
		{
			result = false;
		}
		else if (!(value.asLiteral().hasDatatype()) || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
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
public Collection<InvalidityReason> getNameInvalidityReasons()
{
	// Each value gets at most one reason, decided by the order of the checks. For example, an
	// untyped literal is reported as NO_TYPE and is never compared against xsd:string.
	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
	for(Element value : values)
	{
		if (!value.isLiteral())
		{
		reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
		}
		else
		{
			LiteralRangeViolationType type = null;
			if (!(value.asLiteral().hasDatatype()))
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
			reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
			}
		}
	}
	return reasons;
}

@Override
public void setOnRightClick(final MouseEvent pOnRightClick)
{
	// Removing first gives the same replace behaviour as setName, which also keeps a single value
	// within the at-most-one rule checked by isOnRightClickValid.
	removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
}

@Override
public void setOnRightClick(final Collection<MouseEvent> pOnRightClick)
{
	removeOnRightClick();
	for(final MouseEvent aux : pOnRightClick)
	{
	addOnRightClick(aux);
	}
}

@Override
public void addOnRightClick(final MouseEvent pOnRightClick)
{
	getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
}

@Override
public void removeOnRightClick(final MouseEvent pOnRightClick)
{
	removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
}

@Override
public void removeOnRightClick()
{
removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
}

@Override
public Collection<MouseEvent> getOnRightClick()
{
	// The typed getValues overload converts the linked resources into MouseEvent beans. The
	// literal getters instead convert values by hand through getDtMappings.
	return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
}

@Override
public MouseEvent getOneOnRightClick()
{
	final Collection<MouseEvent> all = getOnRightClick();
	if (all.isEmpty())
	{
		return null;
	}
	return all.iterator().next();
}

@Override
public boolean hasOnRightClick()
{
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
}

@Override
public boolean isOnRightClickValid()
{
	// A value is valid only if getSpace().get returns a non-null bean whose class is a MouseEvent.
	// A null bean or any exception during lookup counts as invalid, and the loop stops at the
	// first failure.
	final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	boolean result = true;
	for(Element value : values)
	{
		try
		{
		final RdfBean aux = getSpace().get(value);
			if (aux != null)
			{
			result = MouseEvent.class.isAssignableFrom(aux.getClass());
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
		if (!result)
		{
		break;
		}
	}
	if (result)
	{
		// The count check runs only after every value passes the type check. For example, two
		// valid MouseEvent values pass the loop, but a size of 2 makes the result false. Zero
		// values give true.
		final int aux = values.size();
		result = aux <= 1;
	}
	return result;
}

@Override
public Collection<InvalidityReason> getOnRightClickInvalidityReasons()
{
	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	for(Element value : values)
	{
		// The types are read outside the try block, so they are still available for the violation
		// when the bean lookup throws.
		final Collection<Element> types = getModel().getTypes(value);
		try
		{
		final RdfBean aux = getSpace().get(value);
			if (aux != null)
			{
				if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
				{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
				}
			}
			else
			{
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
			}
		}
		catch (Exception ex)
		{
		reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
		}
	}
	// Cardinality is reported only when the count is above 1, as EXACT 1 with the actual count.
	// For example, three values add InvalidCardinality(EXACT, 1, 3). Zero values add nothing,
	// which agrees with isOnRightClickValid treating an empty property as valid.
	final int aux = values.size();
	if (aux > 1)
	{
	reasons.add(new InvalidCardinality(R2bHelper.P_CZE_ON_RIGHT_CLICK, Cardinality.EXACT, 1, aux));
	}
	return reasons;
}

@Override
public void setUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty)
{
	removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
}

@Override
public void setUserDefinedProperty(final Collection<UserDefinedProperty> pUserDefinedProperty)
{
	removeUserDefinedProperty();
	for(final UserDefinedProperty aux : pUserDefinedProperty)
	{
	addUserDefinedProperty(aux);
	}
}

@Override
public void addUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty)
{
	getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
}

@Override
public void removeUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty)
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

@Override
public UserDefinedProperty getOneUserDefinedProperty()
{
	final Collection<UserDefinedProperty> all = getUserDefinedProperty();
	if (all.isEmpty())
	{
		return null;
	}
	return all.iterator().next();
}

@Override
public boolean hasUserDefinedProperty()
{
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
}

@Override
public boolean isUserDefinedPropertyValid()
{
	// This follows the same lookup rules as isOnRightClickValid but has no count check afterwards,
	// so any number of valid values passes.
	final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	boolean result = true;
	for(Element value : values)
	{
		try
		{
		final RdfBean aux = getSpace().get(value);
			if (aux != null)
			{
			result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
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
	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	for(Element value : values)
	{
		// The types are fetched before the try block for the same reason as in
		// getOnRightClickInvalidityReasons. No cardinality reason is ever added here.
		final Collection<Element> types = getModel().getTypes(value);
		try
		{
		final RdfBean aux = getSpace().get(value);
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

@Override
public void setDescription(final String pDescription)
{
	removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	// Descriptions follow the same replace-then-add storage as names, using the description
	// predicate instead.
	getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
}

@Override
public void setDescription(final Collection<String> pDescription)
{
	removeDescription();
	for(final String aux : pDescription)
	{
	addDescription(aux);
	}
}

@Override
public void addDescription(final String pDescription)
{
	getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
}

@Override
public void removeDescription(final String pDescription)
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
	final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	// Non-literal values are dropped and equal strings merge, exactly as in getName.
	final Collection<String> values = new HashSet<String>(literals.size());
	for(final Element literal : literals)
	{
		if (literal.isLiteral())
		{
		values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
	}
	return values;
}

@Override
public String getOneDescription()
{
	final Collection<String> all = getDescription();
	if (all.isEmpty())
	{
		return null;
	}
	return all.iterator().next();
}

@Override
public boolean hasDescription()
{
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
}

@Override
public boolean isDescriptionValid()
{
	// The checks are identical to isNameValid: an xsd:string literal with a valid lexical form,
	// with the loop stopping at the first failure.
	final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	boolean result = true;
	for(Element value : values)
	{
		if (!value.isLiteral())
		{
			result = false;
		}
		else if (!(value.asLiteral().hasDatatype()) || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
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
public Collection<InvalidityReason> getDescriptionInvalidityReasons()
{
	// The reasons mirror getNameInvalidityReasons, with at most one per value, chosen by the order
	// of the checks.
	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	for(Element value : values)
	{
		if (!value.isLiteral())
		{
		reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
		}
		else
		{
			LiteralRangeViolationType type = null;
			if (!(value.asLiteral().hasDatatype()))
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
			reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
			}
		}
	}
	return reasons;
}


/**
 * Lists only onRightClick, the one property whose number of values is checked, and is handed to
 * AbstractRdfBean through getRestrictedProperties.
 */
private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{R2bHelper.P_CZE_ON_RIGHT_CLICK});

@Override
protected Collection<URIRef> getRestrictedProperties()
{
	return RESTRICTED_PROPERTIES;
}

@Override
public boolean isValid()
{
	// The && operator stops at the first invalid property, so later checks do not run.
	// getValidity, by contrast, always gathers reasons from all four properties.
	return isNameValid() && isOnRightClickValid() && isUserDefinedPropertyValid() && isDescriptionValid();
}

@Override
public Validity getValidity()
{
	// Reasons are added in a fixed order: name, onRightClick, userDefinedProperty, then
	// description. A Validity with no reasons added means every check passed.
	final Validity validity = new Validity();
	for(InvalidityReason reason : getNameInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for(InvalidityReason reason : getOnRightClickInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for(InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for(InvalidityReason reason : getDescriptionInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	return validity;
}
}
