/*
 * Presents one RDF resource in a bean space as a span component, reading and writing its name,
 * description, span and user-defined-property statements as triples in the shared model under the
 * bean's identity. Name, description and span are literals (string, string, int); user-defined
 * properties are links to other beans that are resolved through the bean space. Setters first
 * delete every triple for the predicate and then add new ones, while add methods only append.
 * Validation runs per property, and isValid and getValidity combine the four checks into a yes/no
 * answer or a full list of reasons.
 */
package com.fenterix.ui.zul.beans.components.api;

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

public class SimpleSpanComponentImpl extends AbstractRdfBean implements SimpleSpanComponent
{

/**
 * Type set returned by getAssociatedTypes; it is wrapped unmodifiable, so callers cannot change it
 * through the returned reference.
 */
private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_SIMPLE_SPAN_COMPONENT,
		R2bHelper.C_COMMONS_HAS_DESCRIPTION,R2bHelper.C_COMMONS_HAS_NAME)));
private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SIMPLE_SPAN_COMPONENT;

/**
 * Binds the bean to an existing identity element in the given space; the other constructor leaves
 * identity handling to the base class.
 */
public SimpleSpanComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
{
	super(pBeanSpace, pIdentity);
}
public SimpleSpanComponentImpl(RdfBeanSpace pBeanSpace)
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
 * Replaces every stored name with exactly one string literal typed XSD.STRING; the removal must
 * come first, or old names would stay beside the new one.
 */
public void setName( String pName )
{
	this.removeTriples(R2bHelper.P_COMMONS_NAME);
	this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
}
/**
 * Clears all names and then adds each element, so an empty collection leaves no name at all.
 */
public void setName( Collection< String > pName )
{
	this.removeName();
	for( String aux: pName){this.addName(aux);}
}
/**
 * Appends one more name triple and keeps the existing ones.
 */
public void addName( String pName )
{
	this.getModel().add(new Triple[] {this.newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
}
public void removeName( String pName )
{
	this.removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
}
public void removeName()
{
	this.removeTriples(R2bHelper.P_COMMONS_NAME);
}
/**
 * Converts each literal value to a Java String through the datatype mappings and silently skips
 * non-literal values. Because the result is a HashSet, two triples with the same text yield one
 * entry and the order is undefined.
 */
public Collection< String > getName()
{
	Collection< Element > literals = this.getValues(R2bHelper.P_COMMONS_NAME);
	Collection< String > values = new HashSet< String >(literals.size());
	for (Element literal : literals)
	{
		if (literal.isLiteral())
			values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
	}
	return values;
}
@Override
public String getOneName()
{
	Collection< String > all = this.getName();
	if (all.isEmpty())
		return null;
	return all.iterator().next();
}
/**
 * Checks the raw subject–predicate pattern, so it is true even when the only values are
 * non-literals that getName drops.
 */
public boolean hasName()
{
	return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_NAME));
}
/**
 * A name value passes only if it is a literal with a datatype equal to XSD.STRING and a lexical
 * form the mappings accept. The loop stops at the first failure, any number of names is allowed,
 * and no names counts as valid.
 */
public boolean isNameValid()
{
	Collection< Element > values = this.getValues(R2bHelper.P_COMMONS_NAME);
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
/**
 * Reports at most one reason per value, choosing the first failing test in the order missing
 * datatype, wrong datatype, bad lexical form, so a typeless literal never also gets WRONG_TYPE.
 */
public Collection< InvalidityReason > getNameInvalidityReasons()
{
	Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >(3);
	Collection< Element > values = this.getValues(R2bHelper.P_COMMONS_NAME);
	for (Element value : values)
	{
		if (!value.isLiteral())
			reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING,
				LiteralRangeViolationType.NOT_A_LITERAL));
		else
		{
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!this.getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if (type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
		}
	}
	return reasons;
}
/**
 * Links this bean to one user-defined-property bean as an object value, removing every earlier
 * link first.
 */
public void setUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
{
	this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
}
public void setUserDefinedProperty( Collection< UserDefinedProperty > pUserDefinedProperty )
{
	this.removeUserDefinedProperty();
	for( UserDefinedProperty aux: pUserDefinedProperty){this.addUserDefinedProperty(aux);}
}
public void addUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
{
	this.getModel().add(new Triple[] {this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
}
public void removeUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
{
	this.removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
}
public void removeUserDefinedProperty()
{
	this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
}
public Collection< UserDefinedProperty > getUserDefinedProperty()
{
	return this.getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
}
public UserDefinedProperty getOneUserDefinedProperty()
{
	Collection< UserDefinedProperty > all = this.getUserDefinedProperty();
	if (all.isEmpty())
		return null;
	return all.iterator().next();
}
public boolean hasUserDefinedProperty()
{
	return this.getModel().contains(
			MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
}
/**
 * Each linked value must resolve through the bean space to a bean whose class is
 * UserDefinedProperty or a subtype. A null lookup or any exception counts as invalid, and the
 * first failure ends the loop.
 */
public boolean isUserDefinedPropertyValid()
{
	Collection< Element > values = this.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	boolean result = true;
	for (Element value : values)
	{
		try
		{
			RdfBean aux = this.getSpace().get(value);
			if (aux != null)
				result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
			else
				result = false;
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
/**
 * Reads the value's types before the lookup, so the violation still names them when resolution
 * fails. A null bean, the wrong class and a thrown exception all produce the same
 * ObjectPropertyRangeViolation.
 */
public Collection< InvalidityReason > getUserDefinedPropertyInvalidityReasons()
{
	Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >(3);
	Collection< Element > values = this.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	for (Element value : values)
	{
		Collection< Element > types = this.getModel().getTypes(value);
		try
		{
			RdfBean aux = this.getSpace().get(value);
			if (aux != null)
			{
				if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
							UserDefinedProperty.class, types));
				}
			}
			else
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
					UserDefinedProperty.class, types));
			}
		}
		catch (Exception ex)
		{
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
				UserDefinedProperty.class, types));
		}
	}
	return reasons;
}
/**
 * Stores the span as one XSD.INT literal after removing all earlier span triples.
 */
@Override
public void setSpan( Integer pSpan )
{
	this.removeTriples(R2bHelper.P_AZC_SPAN);
	this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_SPAN, pSpan, XSD.INT)});
}
@Override
public void setSpan( Collection< Integer > pSpan )
{
	this.removeSpan();
	for( Integer aux: pSpan){this.addSpan(aux);}
}
@Override
public void addSpan( Integer pSpan )
{
	this.getModel().add(new Triple[] {this.newTriple(R2bHelper.P_AZC_SPAN, pSpan, XSD.INT)});
}
@Override
public void removeSpan( Integer pSpan )
{
	this.removeTriple(R2bHelper.P_AZC_SPAN, pSpan, XSD.INT);
}
@Override
public void removeSpan()
{
	this.removeTriples(R2bHelper.P_AZC_SPAN);
}
@Override
public Collection< Integer > getSpan()
{
	Collection< Element > literals = this.getValues(R2bHelper.P_AZC_SPAN);
	Collection< Integer > values = new HashSet< Integer >(literals.size());
	for (Element literal : literals)
	{
		if (literal.isLiteral())
			values.add((Integer) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
	}
	return values;
}
@Override
public Integer getOneSpan()
{
	Collection< Integer > all = this.getSpan();
	if (all.isEmpty())
		return null;
	return all.iterator().next();
}
@Override
public boolean hasSpan()
{
	return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_SPAN));
}
@Override
public boolean isSpanValid()
{
	Collection< Element > values = this.getValues(R2bHelper.P_AZC_SPAN);
	boolean result = true;
	for (Element value : values)
	{
		if (!value.isLiteral())
			result = false;
		else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())
			|| !this.getDtMappings().isValid(value.asLiteral()))
			result = false;
		if (!result)
			break;
	}
	if (result)
	{
		int aux = values.size();
		result = (aux <= 1);
	}
	return result;
}
@Override
public Collection< InvalidityReason > getSpanInvalidityReasons()
{
	Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >(3);
	Collection< Element > values = this.getValues(R2bHelper.P_AZC_SPAN);
	for (Element value : values)
	{
		if (!value.isLiteral())
			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SPAN, value, XSD.INT,
				LiteralRangeViolationType.NOT_A_LITERAL));
		else
		{
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!this.getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if (type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SPAN, value, XSD.INT, type));
		}
	}
	// Counts the raw values rather than converted ones: three span triples give
	// InvalidCardinality(EXACT, expected 1, found 3), while zero values add no cardinality reason.
	int aux = values.size();
	if (aux > 1)
	{
		reasons.add(new InvalidCardinality(R2bHelper.P_AZC_SPAN, Cardinality.EXACT, 1, aux));
	}
	return reasons;
}
public void setDescription( String pDescription )
{
	this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	this.getModel().add(
			new Triple[]{this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
}
public void setDescription( Collection< String > pDescription )
{
	this.removeDescription();
	for( String aux: pDescription){this.addDescription(aux);}
}
public void addDescription( String pDescription )
{
	this.getModel().add(
			new Triple[] {this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
}
public void removeDescription( String pDescription )
{
	this.removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
}
public void removeDescription()
{
	this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
}
public Collection< String > getDescription()
{
	Collection< Element > literals = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	Collection< String > values = new HashSet< String >(literals.size());
	for (Element literal : literals)
	{
		if (literal.isLiteral())
			values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
	}
	return values;
}
public String getOneDescription()
{
	Collection< String > all = this.getDescription();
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
	Collection< Element > values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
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
public Collection< InvalidityReason > getDescriptionInvalidityReasons()
{
	Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >(3);
	Collection< Element > values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	for (Element value : values)
	{
		if (!value.isLiteral())
			reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
				LiteralRangeViolationType.NOT_A_LITERAL));
		else
		{
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!this.getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if (type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
					type));
		}
	}
	return reasons;
}

/**
 * Lists span alone, the only property here whose validity also caps the number of values at one.
 */
private static Collection< URIRef > RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{R2bHelper.P_AZC_SPAN});

protected Collection< URIRef > getRestrictedProperties()
{
	return RESTRICTED_PROPERTIES;
}

/**
 * Short-circuits in the order name, user-defined property, span, description, so later checks are
 * skipped once one fails.
 */
public boolean isValid()
{
	return this.isNameValid() && this.isUserDefinedPropertyValid() && this.isSpanValid()
		&& this.isDescriptionValid();
}
/**
 * Unlike isValid, runs all four reason collectors with no short-circuit, so the Validity holds
 * every problem found across the properties.
 */
public Validity getValidity()
{
	Validity validity = new Validity();
	
	for (InvalidityReason reason : getNameInvalidityReasons())
		validity.addInvalidityReason(reason);
	
	for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
		validity.addInvalidityReason(reason);
	
	for (InvalidityReason reason : getSpanInvalidityReasons())
		validity.addInvalidityReason(reason);
	
	for (InvalidityReason reason : getDescriptionInvalidityReasons())
		validity.addInvalidityReason(reason);
	
	return validity;
}

}
