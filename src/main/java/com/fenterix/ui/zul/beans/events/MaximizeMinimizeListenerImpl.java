/*
 * Keeps a maximize/minimize listener's state as triples in the model of its bean space, with this
 * bean's identity as the subject. Five properties share one method pattern: onMinimize, onMaximize
 * and userDefinedProperty link to other beans, while name and description hold xsd:string
 * literals. Writers add or remove triples directly and readers query the model on each call, so
 * nothing is cached in the object. Each property has a boolean check and a matching reasons list,
 * which isValid and getValidity combine.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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

public class  MaximizeMinimizeListenerImpl extends AbstractRdfBean implements MaximizeMinimizeListener
{

	/**
	 * Fixed, unmodifiable set of the three type URIs this bean answers for: the listener class
	 * plus the has-description and has-name types. It is built once and shared by every instance.
	 */
	private final static Set<URIRef> ASSOCIATED_TYPES=Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]{R2bHelper.C_CZE_MAXIMIZE_MINIMIZE_LISTENER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_COMMONS_HAS_NAME})));
	/**
	 * The single type reported when only one is asked for: the listener class, which is also a
	 * member of ASSOCIATED_TYPES.
	 */
	private final static URIRef ONE_ASSOCIATED_TYPE=R2bHelper.C_CZE_MAXIMIZE_MINIMIZE_LISTENER;	

	
	/**
	 * Binds the bean to the given identity element, so the getters read whatever triples the model
	 * holds for that subject.
	 */
	public MaximizeMinimizeListenerImpl(RdfBeanSpace pSpace,Element pIdentity)
	{
		super(pSpace, pIdentity);
	}

	public MaximizeMinimizeListenerImpl(RdfBeanSpace pSpace)
	{
		super(pSpace);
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
	 * Deletes every onMinimize triple before adding, so afterwards exactly this one link exists.
	 * Calling add instead would keep the older links and could break the one-value limit that the
	 * validity checks enforce.
	 */
	public void setOnMinimize(MinimizeEvent pOnMinimize)
	{
		removeTriples(R2bHelper.P_CZE_ON_MINIMIZE);

		getModel().add(newTriple(R2bHelper.P_CZE_ON_MINIMIZE,pOnMinimize));
	}

	/**
	 * Clears the property, then adds each element in iteration order. An empty collection leaves
	 * the property empty, and a null one throws NullPointerException from the loop after the old
	 * links are already gone.
	 */
	public void setOnMinimize(Collection<MinimizeEvent> pOnMinimize)
	{
		removeOnMinimize();
		for(MinimizeEvent aux:pOnMinimize)
			addOnMinimize(aux);
	}

	/**
	 * Appends a link without removing existing ones, so repeated calls build several values, and
	 * isOnMinimizeValid then reports false once there are two or more.
	 */
	public void addOnMinimize(MinimizeEvent pOnMinimize)
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MINIMIZE,pOnMinimize));
	}

	public void removeOnMinimize(MinimizeEvent pOnMinimize)
	{
		removeTriple(R2bHelper.P_CZE_ON_MINIMIZE,pOnMinimize);
	}


	public void removeOnMinimize()
	{
		removeTriples(R2bHelper.P_CZE_ON_MINIMIZE);
	}

	/**
	 * Reads the linked values from the model on every call and returns them typed as MinimizeEvent
	 * through getValues.
	 */
	public Collection<MinimizeEvent> getOnMinimize()
	{
		return getValues(MinimizeEvent.class,R2bHelper.P_CZE_ON_MINIMIZE);
	}

	/**
	 * Returns null when nothing is linked; otherwise it returns the first element the iterator
	 * yields, so when several links exist, which one comes back depends on that collection's
	 * order.
	 */
	public MinimizeEvent getOneOnMinimize()
	{
		Collection<MinimizeEvent> all=getOnMinimize();
		if(all.isEmpty())
			return null;

		return all.iterator().next();
	}

	/**
	 * Matches any triple with this subject and property without resolving beans, so it can be true
	 * even when the linked value is not a valid MinimizeEvent.
	 */
	public boolean hasOnMinimize()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MINIMIZE));
	}

	/**
	 * Runs two checks in order: each link must resolve in the space to a bean whose class
	 * implements MinimizeEvent, and then at most one link may exist. For example, two well-typed
	 * links pass the loop but fail the count, since 2 is not <= 1.
	 */
	public boolean isOnMinimizeValid()
	{
		Collection<Element> values=getValues(R2bHelper.P_CZE_ON_MINIMIZE);
		boolean result=true;
		for(Element value:values)
		{
			try
			{
			// A missing bean, or any exception while resolving, counts as invalid, and the loop
			// stops at the first failure.
			RdfBean aux=getSpace().get(value);
			if(aux!=null)
			  result=MinimizeEvent.class.isAssignableFrom(aux.getClass());
			else
				result=false;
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
			 int aux=values.size();
			 result=(aux<=1);
		}

		return result;
	}

	/**
	 * Does not stop early, unlike the boolean check. It records a range violation for each bad
	 * value, then adds a cardinality reason if there is more than one value. For example, three
	 * links where one resolves to another class give one ObjectPropertyRangeViolation plus
	 * InvalidCardinality with expected 1 and actual 3.
	 */
	public Collection<InvalidityReason> getOnMinimizeInvalidityReasons()
	{
		Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

		Collection<Element> values=getValues(R2bHelper.P_CZE_ON_MINIMIZE);
		for(Element value:values)
		{

			// The types are read before resolving, so the violation can report the value's
			// declared types even when resolving throws.
			Collection<Element> types=getModel().getTypes(value);

			try
			{
			RdfBean aux=getSpace().get(value);
			if(aux!=null)
			{

			  if(!MinimizeEvent.class.isAssignableFrom(aux.getClass()))
			    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MINIMIZE, value, MinimizeEvent.class, types));
			}
			else
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MINIMIZE, value, MinimizeEvent.class, types));
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MINIMIZE, value, MinimizeEvent.class, types));
			}

		}
		int aux=values.size();
		if(aux>1)
			reasons.add(new InvalidCardinality(R2bHelper.P_CZE_ON_MINIMIZE, Cardinality.EXACT, 1, aux));
		return reasons;
	}


	public void setName(String pName)
	{
		removeTriples(R2bHelper.P_COMMONS_NAME);

		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME,pName,XSD.STRING));
	}

	/**
	 * Clears the names and adds each string. A null collection throws after the old names are
	 * removed.
	 */
	public void setName(Collection<String> pName)
	{
		removeName();
		for(String aux:pName)
			addName(aux);
	}

	public void addName(String pName)
	{
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME,pName,XSD.STRING));
	}

	public void removeName(String pName)
	{
		removeTriple(R2bHelper.P_COMMONS_NAME,pName,XSD.STRING);
	}


	public void removeName()
	{
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}

	/**
	 * Converts each stored literal to a Java string through getDtMappings and skips non-literal
	 * values. The result is a HashSet, so literals that map to equal strings come back once and no
	 * order is kept.
	 */
	public Collection<String> getName()
	{

		Collection<Element> literals=getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String> values=new HashSet<String>(literals.size());

		for(Element literal:literals)
		{
		  if(literal.isLiteral())
			  values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
		}
		return values;
	}

	/**
	 * Returns null when no name is stored; otherwise it returns an arbitrary one, because getName
	 * returns a hash set.
	 */
	public String getOneName()
	{
		Collection<String> all=getName();
		if(all.isEmpty())
			return null;

		return all.iterator().next();
	}


	public boolean hasName()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	/**
	 * Each value must be a literal with datatype xsd:string whose form getDtMappings accepts, and
	 * the loop stops at the first failure. There is no count limit, so several names still count
	 * as valid.
	 */
	public boolean isNameValid()
	{
		Collection<Element> values=getValues(R2bHelper.P_COMMONS_NAME);
		boolean result=true;

		for(Element value:values)
		{

		  if(!value.isLiteral())
		      result=false;
		  else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
		    result=false;

		  if(!result)
			  break;
		}
		return result;
	}

	/**
	 * Gives at most one reason per value, chosen by the first failing test in this order: not a
	 * literal, no datatype, a datatype other than xsd:string, then a lexical form the mappings
	 * reject. For example, a literal typed as an integer yields WRONG_TYPE and its lexical form is
	 * never checked.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons()
	{
		Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

		Collection<Element> values=getValues(R2bHelper.P_COMMONS_NAME);

		for(Element value:values)
		{
		  if(!value.isLiteral())
			   reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
		  else
		  {
			  LiteralRangeViolationType type=null;
		      if(!value.asLiteral().hasDatatype())
		    	  type=LiteralRangeViolationType.NO_TYPE;
		      else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
		    	  type=LiteralRangeViolationType.WRONG_TYPE;
		      else if(!getDtMappings().isValid(value.asLiteral()))
		    	  type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

		      if(type!=null)
		         reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
		  }

		}
		return reasons;
	}


	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);

		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty));
	}

	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty)
	{
		removeUserDefinedProperty();
		for(UserDefinedProperty aux:pUserDefinedProperty)
			addUserDefinedProperty(aux);
	}

	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty));
	}

	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty);
	}

	public void removeUserDefinedProperty()
	{
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	public Collection<UserDefinedProperty> getUserDefinedProperty()
	{
		return getValues(UserDefinedProperty.class,R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	public UserDefinedProperty getOneUserDefinedProperty()
	{
		Collection<UserDefinedProperty> all=getUserDefinedProperty();
		if(all.isEmpty())
			return null;

		return all.iterator().next();
	}

	public boolean hasUserDefinedProperty()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	/**
	 * Checks only the class of each linked bean, with an early exit on the first failure. Unlike
	 * onMinimize and onMaximize, any number of links is allowed.
	 */
	public boolean isUserDefinedPropertyValid()
	{
		Collection<Element> values=getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result=true;
		for(Element value:values)
		{
			try
			{
			RdfBean aux=getSpace().get(value);
			if(aux!=null)
			  result=UserDefinedProperty.class.isAssignableFrom(aux.getClass());
			else
				result=false;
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

	/**
	 * Adds one range violation for each value that does not resolve to a UserDefinedProperty bean.
	 * No cardinality reason is added, because this property has no count limit.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
	{
		Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

		Collection<Element> values=getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for(Element value:values)
		{

			Collection<Element> types=getModel().getTypes(value);

			try
			{
			RdfBean aux=getSpace().get(value);
			if(aux!=null)
			{

			  if(!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
			    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
			else
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}

		}

		return reasons;
	}


	public void setOnMaximize(MaximizeEvent pOnMaximize)
	{
		removeTriples(R2bHelper.P_CZE_ON_MAXIMIZE);

		getModel().add(newTriple(R2bHelper.P_CZE_ON_MAXIMIZE,pOnMaximize));
	}

	public void setOnMaximize(Collection<MaximizeEvent> pOnMaximize)
	{
		removeOnMaximize();
		for(MaximizeEvent aux:pOnMaximize)
			addOnMaximize(aux);
	}

	public void addOnMaximize(MaximizeEvent pOnMaximize)
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MAXIMIZE,pOnMaximize));
	}

	public void removeOnMaximize(MaximizeEvent pOnMaximize)
	{
		removeTriple(R2bHelper.P_CZE_ON_MAXIMIZE,pOnMaximize);
	}


	public void removeOnMaximize()
	{
		removeTriples(R2bHelper.P_CZE_ON_MAXIMIZE);
	}

	public Collection<MaximizeEvent> getOnMaximize()
	{
		return getValues(MaximizeEvent.class,R2bHelper.P_CZE_ON_MAXIMIZE);
	}

	public MaximizeEvent getOneOnMaximize()
	{
		Collection<MaximizeEvent> all=getOnMaximize();
		if(all.isEmpty())
			return null;

		return all.iterator().next();
	}

	public boolean hasOnMaximize()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MAXIMIZE));
	}

	/**
	 * Mirrors isOnMinimizeValid for MaximizeEvent: a class check on each link with an early exit,
	 * then a limit of at most one link.
	 */
	public boolean isOnMaximizeValid()
	{
		Collection<Element> values=getValues(R2bHelper.P_CZE_ON_MAXIMIZE);
		boolean result=true;
		for(Element value:values)
		{
			try
			{
			RdfBean aux=getSpace().get(value);
			if(aux!=null)
			  result=MaximizeEvent.class.isAssignableFrom(aux.getClass());
			else
				result=false;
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
			 int aux=values.size();
			 result=(aux<=1);
		}

		return result;
	}

	/**
	 * Collects a range violation for each unresolvable or wrongly typed link, plus a cardinality
	 * reason when there is more than one link. For example, two good links give only an
	 * InvalidCardinality with actual 2.
	 */
	public Collection<InvalidityReason> getOnMaximizeInvalidityReasons()
	{
		Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

		Collection<Element> values=getValues(R2bHelper.P_CZE_ON_MAXIMIZE);
		for(Element value:values)
		{

			Collection<Element> types=getModel().getTypes(value);

			try
			{
			RdfBean aux=getSpace().get(value);
			if(aux!=null)
			{

			  if(!MaximizeEvent.class.isAssignableFrom(aux.getClass()))
			    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MAXIMIZE, value, MaximizeEvent.class, types));
			}
			else
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MAXIMIZE, value, MaximizeEvent.class, types));
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MAXIMIZE, value, MaximizeEvent.class, types));
			}

		}
		int aux=values.size();
		if(aux>1)
			reasons.add(new InvalidCardinality(R2bHelper.P_CZE_ON_MAXIMIZE, Cardinality.EXACT, 1, aux));
		return reasons;
	}


	public void setDescription(String pDescription)
	{
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);

		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING));
	}

	public void setDescription(Collection<String> pDescription)
	{
		removeDescription();
		for(String aux:pDescription)
			addDescription(aux);
	}

	public void addDescription(String pDescription)
	{
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING));
	}

	public void removeDescription(String pDescription)
	{
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING);
	}


	public void removeDescription()
	{
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * Converts values the same way as getName: literals only, mapped to strings and gathered into
	 * a hash set.
	 */
	public Collection<String> getDescription()
	{

		Collection<Element> literals=getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values=new HashSet<String>(literals.size());

		for(Element literal:literals)
		{
		  if(literal.isLiteral())
			  values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
		}
		return values;
	}

	public String getOneDescription()
	{
		Collection<String> all=getDescription();
		if(all.isEmpty())
			return null;

		return all.iterator().next();
	}


	public boolean hasDescription()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	public boolean isDescriptionValid()
	{
		Collection<Element> values=getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result=true;

		for(Element value:values)
		{

		  if(!value.isLiteral())
		      result=false;
		  else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
		    result=false;

		  if(!result)
			  break;
		}
		return result;
	}

	/**
	 * Uses the same precedence as the name reasons: not a literal, then missing datatype, then
	 * wrong datatype, then bad lexical form, with at most one reason per value.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons()
	{
		Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

		Collection<Element> values=getValues(R2bHelper.P_COMMONS_DESCRIPTION);

		for(Element value:values)
		{
		  if(!value.isLiteral())
			   reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
		  else
		  {
			  LiteralRangeViolationType type=null;
		      if(!value.asLiteral().hasDatatype())
		    	  type=LiteralRangeViolationType.NO_TYPE;
		      else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
		    	  type=LiteralRangeViolationType.WRONG_TYPE;
		      else if(!getDtMappings().isValid(value.asLiteral()))
		    	  type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

		      if(type!=null)
		         reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
		  }

		}
		return reasons;
	}


	/**
	 * Lists the two properties whose validity checks also cap them at one value. The list is built
	 * once, shared by all instances and returned by getRestrictedProperties.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES=Arrays.asList(new URIRef[]{R2bHelper.P_CZE_ON_MINIMIZE,R2bHelper.P_CZE_ON_MAXIMIZE});

	protected Collection<URIRef> getRestrictedProperties()
	{
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Short-circuits: the checks run in the order listed and stop at the first false, so later
	 * properties are not inspected once one fails.
	 */
	public boolean isValid()
	{
		return isOnMinimizeValid()&&isNameValid()&&isUserDefinedPropertyValid()&&isOnMaximizeValid()&&isDescriptionValid();
	}

	/**
	 * Unlike isValid, it gathers the reasons from all five properties even after earlier ones
	 * fail, in the same order, into one Validity.
	 */
	public Validity getValidity()
	{
		Validity validity=new Validity();

		for(InvalidityReason reason:getOnMinimizeInvalidityReasons())
			validity.addInvalidityReason(reason);

		for(InvalidityReason reason:getNameInvalidityReasons())
			validity.addInvalidityReason(reason);

		for(InvalidityReason reason:getUserDefinedPropertyInvalidityReasons())
			validity.addInvalidityReason(reason);

		for(InvalidityReason reason:getOnMaximizeInvalidityReasons())
			validity.addInvalidityReason(reason);

		for(InvalidityReason reason:getDescriptionInvalidityReasons())
			validity.addInvalidityReason(reason);

		return validity;
	}

}
