/*
 * Exposes one RDF resource, held in the inherited model, as a bean with four properties: name and
 * description as xsd:string literals, value as ContentHolder beans and user-defined properties as
 * UserDefinedProperty beans. Every accessor reads or writes triples whose subject is this bean's
 * identity, through the base class helpers removeTriples, removeTriple, newTriple and getValues.
 * Single-value setters clear the property and then add one triple. Collection setters clear it and
 * then call the matching add method for each element. isValid and getValidity combine the
 * per-property checks.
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
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ValueComponentImpl extends AbstractRdfBean implements ValueComponent {

   /**
    @param beanSpace The <code>RdfBeanSpace</code> containing the bean.
    @param identity The identity of the bean.
    */
   public ValueComponentImpl(RdfBeanSpace beanSpace,Element identity) {
   	// Binds the bean to an existing identity, so triples already in the model under that identity
   	// become its property values.
   	super(beanSpace,identity);
   }
   
   /**
    @param beanSpace The <code>RdfBeanSpace</code> containing the bean.
    */
   public ValueComponentImpl(RdfBeanSpace beanSpace) {
   	super(beanSpace);
   }

   ///////////////////////////////////////////////////
   // ASSOCIATED TYPES
   ///////////////////////////////////////////////////
   
   private static final Set<URIRef> ASSOCIATED_TYPES =
      Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
         R2bHelper.C_AZC_VALUE_COMPONENT
         ,R2bHelper.C_COMMONS_HAS_DESCRIPTION
         ,R2bHelper.C_COMMONS_HAS_NAME
         })));
   
   /**
    * Only the value-component class, while ASSOCIATED_TYPES also lists the name and description
    * commons classes.
    */
   private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_VALUE_COMPONENT;
   
   /**
    * Returns the shared unmodifiable set, so a caller that tries to add to it gets
    * UnsupportedOperationException.
    */
   public Set<URIRef> getAssociatedTypes() {
   	return ASSOCIATED_TYPES;
   }
   
   public URIRef getOneAssociatedType() {
   	return ONE_ASSOCIATED_TYPE;
   }
   
   ///////////////////////////////////////////////////
   // NAME COMMONS
   ///////////////////////////////////////////////////
   
   public void setName(String name) {
		// remove existing triples on NAME
		this.removeTriples(R2bHelper.P_COMMONS_NAME);
		
		// add new triple with NAME and the default datatype rep
		this.getModel().add(new Triple[] {
				this.newTriple(R2bHelper.P_COMMONS_NAME, name, XSD.STRING)
		});
	}

	/**
	 * The existing names are removed before the collection is read, so an empty collection leaves
	 * no names and a null one throws NullPointerException after they are already gone.
	 */
	public void setName(Collection<String> name) {
		this.removeName();
		
		String aux;
		for (Iterator<String> iter = name.iterator(); iter.hasNext();) {
			aux = iter.next();
			
			this.addName(aux);
		}
	}
	
	/**
	 * Unlike setName, keeps the existing names, so the property can hold several literals.
	 */
	public void addName(String name) {
		// add new triple with NAME and the default datatype rep
		this.getModel().add(new Triple[] {
				this.newTriple(R2bHelper.P_COMMONS_NAME, name, XSD.STRING)
		});
	}
	
	/**
	 * Removes only the triple whose literal matches this string with the xsd:string datatype; a
	 * name stored untyped or with another datatype stays.
	 */
	public void removeName(String name) {
		this.removeTriple(R2bHelper.P_COMMONS_NAME, name, XSD.STRING);
	}
	
	public void removeName() {
		this.removeTriples(R2bHelper.P_COMMONS_NAME);
	}
	
	/**
	 * Non-literal values are skipped, and each literal is turned into a Java String through the
	 * datatype mappings. The HashSet merges equal strings and gives no order.
	 */
	public Collection<String> getName() {
		Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String> values = new HashSet<String>(literals.size());
		
		Element element;
		for (Iterator<Element> iter = literals.iterator(); iter.hasNext();) {
			element = iter.next();
			
			if (element.isLiteral())
				values.add((String) this.getDtMappings().toJava(element.asLiteral().getValue(), XSD.STRING));
		}
		
		return values;
	}

	/**
	 * With several names the one returned depends on HashSet iteration, not on insertion order; it
	 * is null when getName finds no literal.
	 */
	@Override
	public String getOneName() {
		Collection<String> all = getName();
		if (all.isEmpty()) return null;
		else return all.iterator().next();
	}
	
	/**
	 * Matches any object on the name predicate, so this can be true while getOneName returns null,
	 * for example when the only value is a resource rather than a literal.
	 */
	public boolean hasName() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_NAME));
	}
	
	/**
	 * A name passes only as a literal typed xsd:string with a lexical form the mappings accept.
	 * There is no count check, so no names or several names are still valid. The loop stops at the
	 * first failure.
	 */
	public boolean isNameValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);
		
		boolean result = true;
		Element value;
		for (Iterator<Element> iter = values.iterator(); iter.hasNext();) {
			value = iter.next(); 
			
			if (!value.isLiteral())
				result = false;
			else {
				if (!value.asLiteral().hasDatatype() ||
				      !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
				      !this.getDtMappings().isValid(value.asLiteral()))
					result = false;
			}
			
			if (!result)
				break;
		}
		
		return result;
	}
	
	/**
	 * Runs the same checks as isNameValid but adds one reason for each failing value, naming the
	 * first check it fails: not a literal, no datatype, a datatype other than xsd:string, then a
	 * bad lexical form. The set is empty when every name passes.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);
		
		Element value;
		for (Iterator<Element> iter = values.iterator(); iter.hasNext();) {
			value = iter.next(); 
			
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType aux = null;
				
				if (!value.asLiteral().hasDatatype())
					aux = LiteralRangeViolationType.NO_TYPE;
				else {
					if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
						aux = LiteralRangeViolationType.WRONG_TYPE;
					else {
						if (!this.getDtMappings().isValid(value.asLiteral()))
							aux = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					}
				}
				
				if (aux != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, aux));
			}
		}
		
		return reasons;
	}

   ///////////////////////////////////////////////////
   // VALUE
   ///////////////////////////////////////////////////

   @Override
   public void setValue(ContentHolder value) {
		// remove existing triples on VALUE
		this.removeTriples(R2bHelper.P_AZC_VALUE);
		
		// The ContentHolder is given to newTriple as a bean rather than as a typed literal.
		this.getModel().add(new Triple[] {
				this.newTriple(R2bHelper.P_AZC_VALUE, value)
		});
	}

	@Override
	public void setValue(Collection<ContentHolder> value) {
		// Adding two or more holders here is allowed, but isValueValid then returns false because
		// it permits at most one value.
		this.removeValue();
		
		ContentHolder aux;
		for (Iterator<ContentHolder> iter = value.iterator(); iter.hasNext();) {
			aux = iter.next();
			
			this.addValue(aux);
		}
	}
	
	@Override
	public void addValue(ContentHolder value) {
		this.getModel().add(new Triple[] {
				this.newTriple(R2bHelper.P_AZC_VALUE, value)
		});
	}
	
	@Override
	public void removeValue(ContentHolder value) {
		this.removeTriple(R2bHelper.P_AZC_VALUE, value);
	}
	
	@Override
	public void removeValue() {
		this.removeTriples(R2bHelper.P_AZC_VALUE);
	}
	
	@Override
	public Collection<ContentHolder> getValue() {
		// Unlike getName, asks the base class for values already typed as ContentHolder beans.
		return this.getValues(ContentHolder.class, R2bHelper.P_AZC_VALUE);
	}

	@Override
	public ContentHolder getOneValue() {
		Collection<ContentHolder> all = getValue();
		if (all.isEmpty()) return null;
		else return all.iterator().next();
	}
	
	@Override
	public boolean hasValue() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_VALUE));
	}
	
	/**
	 * Each value must resolve in the bean space to a ContentHolder; a null lookup or any exception
	 * counts as invalid. A missing value is valid.
	 */
	@Override
	public boolean isValueValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_VALUE);
		
		boolean result = true;
		Element value;
		RdfBean aux;
		for (Iterator<Element> iter = values.iterator(); iter.hasNext();) {
			value = iter.next(); 
			
			try {
				aux = this.getSpace().get(value);
				
				if (aux != null)
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
			
			if (!result)
				break;
		}
		
		// The count check runs only when every value passed the type check; for example two valid
		// holders give false here.
		if (result) {
			int aux2 = values.size();
			result = (aux2 <= 1);
		}

		return result;
	}

	/**
	 * Collects every problem rather than stopping at the first one.
	 */
	@Override
	public Collection<InvalidityReason> getValueInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_VALUE);
		
		Element value;
		RdfBean aux;
		for (Iterator<Element> iter = values.iterator(); iter.hasNext();) {
			value = iter.next(); 
			// The model types are read before the bean lookup, so the reason carries them even
			// when the lookup throws.
			Collection<Element> types = this.getModel().getTypes(value);
			
			try {
				aux = this.getSpace().get(value);
				
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
			}
		}
		
		int aux2 = values.size();
		// Reported as an exact cardinality of 1, but only added above one; with three values the
		// reason records 1 expected and 3 found, and no value at all adds no reason.
		if (aux2 > 1)
			reasons.add(new InvalidCardinality(R2bHelper.P_AZC_VALUE, Cardinality.EXACT, 1, aux2));

		return reasons;
	}
   
   
   ///////////////////////////////////////////////////
   // USER-DEFINED-PROPERTY
   ///////////////////////////////////////////////////
   
   public void setUserDefinedProperty(UserDefinedProperty userDefinedProperty) {
		// remove existing triples on USER-DEFINED-PROPERTY
		this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		
		this.getModel().add(new Triple[] {
				this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, userDefinedProperty)
		});
	}

	public void setUserDefinedProperty(Collection<UserDefinedProperty> userDefinedProperty) {
		this.removeUserDefinedProperty();
		
		UserDefinedProperty aux;
		for (Iterator<UserDefinedProperty> iter = userDefinedProperty.iterator(); iter.hasNext();) {
			aux = iter.next();
			
			this.addUserDefinedProperty(aux);
		}
	}
	
	public void addUserDefinedProperty(UserDefinedProperty userDefinedProperty) {
		this.getModel().add(new Triple[] {
				this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, userDefinedProperty)
		});
	}
	
	public void removeUserDefinedProperty(UserDefinedProperty userDefinedProperty) {
		this.removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, userDefinedProperty);
	}
	
	public void removeUserDefinedProperty() {
		this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}
	
	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		return this.getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}
	
	public UserDefinedProperty getOneUserDefinedProperty() {
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty()) return null;
		else return all.iterator().next();
	}
	
	public boolean hasUserDefinedProperty() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}
	
	/**
	 * Same bean-space type check as isValueValid but with no limit on how many values there are.
	 */
	public boolean isUserDefinedPropertyValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		
		boolean result = true;
		Element value;
		RdfBean aux;
		for (Iterator<Element> iter = values.iterator(); iter.hasNext();) {
			value = iter.next(); 
			
			try {
				aux = this.getSpace().get(value);
				
				if (aux != null)
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
			
			if (!result)
				break;
		}
		
		return result;
	}

	/**
	 * Adds one range violation for each value that fails to resolve, resolves to null or is not a
	 * UserDefinedProperty; no cardinality reason is ever added.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		
		Element value;
		RdfBean aux;
		for (Iterator<Element> iter = values.iterator(); iter.hasNext();) {
			value = iter.next(); 
			Collection<Element> types = this.getModel().getTypes(value);
			
			try {
				aux = this.getSpace().get(value);
				
				if (aux != null) {
					if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
		}

		return reasons;
	}

   
   ///////////////////////////////////////////////////
   // DESCRIPTION COMMONS
   ///////////////////////////////////////////////////

	public void setDescription(String description) {
		// remove existing triples on DESCRIPTION
		this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		
		// Like the name setters, stores the string as a literal typed xsd:string, the only
		// datatype isDescriptionValid accepts.
		this.getModel().add(new Triple[] {
				this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, description, XSD.STRING)
		});
	}

	public void setDescription(Collection<String> description) {
		// Clears first, so a null collection throws only after the old descriptions are removed.
		this.removeDescription();
		
		String aux;
		for (Iterator<String> iter = description.iterator(); iter.hasNext();) {
			aux = iter.next();
			
			this.addDescription(aux);
		}
	}
	
	public void addDescription(String description) {
		this.getModel().add(new Triple[] {
				this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, description, XSD.STRING)
		});
	}
	
	/**
	 * Only an xsd:string literal with exactly this text is removed.
	 */
	public void removeDescription(String description) {
		this.removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, description, XSD.STRING);
	}
	
	public void removeDescription() {
		this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}
	
	/**
	 * Skips non-literal values and converts literals through the datatype mappings into an
	 * unordered set without duplicates.
	 */
	public Collection<String> getDescription() {
		Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		
		Element element;
		for (Iterator<Element> iter = literals.iterator(); iter.hasNext();) {
			element = iter.next();
			
			if (element.isLiteral())
				values.add((String) this.getDtMappings().toJava(element.asLiteral().getValue(), XSD.STRING));
		}
		
		return values;
	}
	
	/**
	 * Returns an arbitrary description when there are several, and null when none is a literal.
	 */
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if (all.isEmpty()) return null;
		else return all.iterator().next();
	}
	
	/**
	 * True for any object on the description predicate, literal or not.
	 */
	public boolean hasDescription() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}
	
	/**
	 * Same rules as isNameValid: each value must be a lexically valid xsd:string literal, and any
	 * number of descriptions is allowed.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		
		boolean result = true;
		Element value;
		for (Iterator<Element> iter = values.iterator(); iter.hasNext();) {
			value = iter.next(); 
			
			if (!value.isLiteral())
				result = false;
			else {
				if (!value.asLiteral().hasDatatype() ||
				      !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
				      !this.getDtMappings().isValid(value.asLiteral()))
					result = false;
			}
			
			if (!result)
				break;
		}
		
		return result;
	}
	
	/**
	 * Records for each failing description only the first check it fails, in the order not a
	 * literal, untyped, wrong type, bad lexical form.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		
		Element value;
		for (Iterator<Element> iter = values.iterator(); iter.hasNext();) {
			value = iter.next(); 
			
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType aux = null;
				
				if (!value.asLiteral().hasDatatype())
					aux = LiteralRangeViolationType.NO_TYPE;
				else {
					if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
						aux = LiteralRangeViolationType.WRONG_TYPE;
					else {
						if (!this.getDtMappings().isValid(value.asLiteral()))
							aux = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					}
				}
				
				if (aux != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, aux));
			}
		}
		
		return reasons;
	}
	///////////////////////////////////////////////////
   // RESTRICTED PROPERTIES
   ///////////////////////////////////////////////////

   private static Collection<URIRef> RESTRICTED_PROPERTIES =
      Arrays.asList(new URIRef[] {
         R2bHelper.P_AZC_VALUE
         });

   /**
    * Value is the only property listed; name, description and user-defined property are not.
    */
   protected Collection<URIRef> getRestrictedProperties() {
      return RESTRICTED_PROPERTIES;
   }
	
	
	////////////////////////////////////////////////////
	// VALIDITY
	////////////////////////////////////////////////////

	 public boolean isValid() {
	 	// Short-circuits in the order name, value, user-defined property, description, so the
	 	// checks after the first failing property do not run.
	 	return (this.isNameValid() && this.isValueValid() && this.isUserDefinedPropertyValid() && this.isDescriptionValid());
	 }

	 /**
	  * Runs all four reason collectors without stopping, so the result can hold problems from
	  * several properties at once, while isValid stops at the first failure.
	  */
	 public Validity getValidity() {
	 	Validity validity = new Validity();
	 	
	 	Collection<InvalidityReason> all = this.getNameInvalidityReasons();
	 	
	 	for (Iterator<InvalidityReason> iter = all.iterator(); iter.hasNext();)
	 		validity.addInvalidityReason(iter.next());
	 	
	 	all = this.getValueInvalidityReasons();
	 	
	 	for (Iterator<InvalidityReason> iter = all.iterator(); iter.hasNext();)
	 		validity.addInvalidityReason(iter.next());
	 	
	 	all = this.getUserDefinedPropertyInvalidityReasons();
	 	
	 	for (Iterator<InvalidityReason> iter = all.iterator(); iter.hasNext();)
	 		validity.addInvalidityReason(iter.next());
	 	
	 	all = this.getDescriptionInvalidityReasons();
	 	
	 	for (Iterator<InvalidityReason> iter = all.iterator(); iter.hasNext();)
	 		validity.addInvalidityReason(iter.next());
	 	
		return validity;		 
	 }

}
