/*
 * Backs a bean with RDF triples: each property (user-defined property, name, description) lives as
 * triples whose subject is the bean's identity in the model of its RdfBeanSpace, not in Java
 * fields. Each property has set, add, remove, get, getOne, has, validity-check and
 * invalidity-reason methods that all read or change the same predicate. Setters first remove every
 * triple for the predicate and then add, so a set replaces earlier values while add accumulates
 * them. isValid and getValidity combine the three per-property checks.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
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

public class VisibleItemCounterImpl extends AbstractRdfBean implements
		VisibleItemCounter {
	
	// initialize the set of associated direct types
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {R2bHelper.C_AZC_VISIBLE_ITEM_COUNTER,R2bHelper.C_COMMONS_HAS_DESCRIPTION,R2bHelper.C_COMMONS_HAS_NAME})));
	/**
	 * The single type reported by getOneAssociatedType, also one of the three entries in the
	 * unmodifiable ASSOCIATED_TYPES set.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_VISIBLE_ITEM_COUNTER;

	/**
	 * Binds the bean to the given identity element within the given space.
	 */
	public VisibleItemCounterImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);	
	}
	
	/**
	 * Leaves the choice of identity to AbstractRdfBean.
	 */
	public VisibleItemCounterImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);		
	}

	@Override
	public Set<URIRef> getAssociatedTypes() {
		// The shared set is unmodifiable, so callers cannot change the bean's associated types
		// through it.
		return ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	@Override
	public void setUserDefinedProperty(
			UserDefinedProperty pUserDefinedProperty) {
		// Removing first means the property ends up holding only this value instead of adding it
		// to the earlier ones.
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
				pUserDefinedProperty));
		
	}

	@Override
	public void setUserDefinedProperty(
			Collection<UserDefinedProperty> pUserDefinedProperty) {
		// Clears all values and then adds each element in turn, so an empty collection leaves the
		// property with no values at all.
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty) {
			addUserDefinedProperty(aux);
		}		
	}

	@Override
	public void addUserDefinedProperty(
			UserDefinedProperty pUserDefinedProperty) {
		// Nothing is removed here, so repeated calls build up several values for the predicate.
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
				pUserDefinedProperty));
		
	}

	@Override
	public void removeUserDefinedProperty(
			UserDefinedProperty pUserDefinedProperty) {
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty);
		
	}

	@Override
	public void removeUserDefinedProperty() {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);	
	}

	@Override
	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		// Passing the class asks getValues to hand back the objects as UserDefinedProperty beans
		// rather than raw elements.
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);		
	}

	@Override
	public UserDefinedProperty getOneUserDefinedProperty() {
		// Returns whichever value the collection's iterator yields first; with several values,
		// this code does not fix which one that is.
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasUserDefinedProperty() {
		// Checks only that some triple with this subject and predicate exists, whatever its
		// object, so a present but invalid value still yields true.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	@Override
	public boolean isUserDefinedPropertyValid() {
		// Each object must resolve in the bean space to a bean implementing UserDefinedProperty; a
		// null lookup or any exception marks it invalid, and the loop stops at the first failure,
		// while no values at all gives true.
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		RdfBean aux;
		for (Element value : values) {
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		// Collects one ObjectPropertyRangeViolation per failing value; a non-matching bean, a null
		// lookup and a thrown exception all produce the same kind of reason.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		RdfBean aux;
		Collection<Element> types;
		for (Element value : values) {
			// Types are read before the lookup, so they are available for the reason even when the
			// lookup throws.
			types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
								UserDefinedProperty.class, types ));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
							UserDefinedProperty.class, types ));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
						UserDefinedProperty.class, types ));
			}
		}
		
		return reasons;
	}

	@Override
	public void setName(String pName) {
		removeTriples(R2bHelper.P_COMMONS_NAME);
		// The name is stored as a literal typed xsd:string, which is the only datatype isNameValid
		// accepts.
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));	
		
	}

	@Override
	public void setName(Collection<String> pName) {
		removeName();
		for (String aux : pName) {
			addName(aux);
		}
	}

	@Override
	public void addName(String pName) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));		
	}

	@Override
	public void removeName(String pName) {
		// Passes the value together with xsd:string, so only the triple whose literal carries that
		// text and that datatype is targeted.
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);		
	}

	@Override
	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);	
	}

	@Override
	public Collection<String> getName() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		// Non-literal values are skipped, and every literal is converted as xsd:string whatever
		// its own datatype, so the set can merge entries: "a" typed xsd:string and an untyped "a"
		// both become "a", giving one element.
		Collection<String> values = new HashSet<String>(literals.size());
		
		for (Element aux : literals) {
			if (aux.isLiteral()) {
				values.add((String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
			}
		}
		
		return values;
	}

	@Override
	public String getOneName() {
		// getName returns a HashSet, so with several names the one returned follows hash order.
		Collection<String> all = getName();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasName() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	@Override
	public boolean isNameValid() {
		// A value passes only if it is a literal whose datatype is exactly xsd:string and whose
		// lexical form the datatype mappings accept; no values gives true.
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || 
					!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
							!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		LiteralRangeViolationType type;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
			// Reset for each value so that a reason found for an earlier value is not reported
			// again for a later, valid one.
			type = null;
			// The order of the tests picks a single reason per literal: a missing datatype is
			// NO_TYPE, another datatype is WRONG_TYPE, and only an xsd:string literal that the
			// mappings reject is WRONG_LEXICAL_REPRESENTATION.
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE; 
			} else if (!getDtMappings().isValid(value.asLiteral()))	{
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			} 
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
			}
		}
		}
		
		return reasons;
	}

	/**
	 * The description methods follow the same storage, typing and validation rules as the name
	 * methods, using the description predicate.
	 */
	@Override
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));	
		
	}

	@Override
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}

	@Override
	public void addDescription(String pDescription) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	@Override
	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	@Override
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	@Override
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		// Same conversion as getName: non-literals are dropped and values that convert to equal
		// strings collapse into one entry.
		Collection<String> values = new HashSet<String>(literals.size());
		
		for (Element aux : literals) {
			if (aux.isLiteral()) {
				values.add((String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
			}
		}
		
		return values;
	}

	@Override
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	@Override
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || 
					!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
							!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		// Returns an empty set when every description literal is an xsd:string with a lexical form
		// the mappings accept, or when there are no values.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		LiteralRangeViolationType type;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
			type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE; 
			} else if (!getDtMappings().isValid(value.asLiteral()))	{
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			} 
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
			}
			}
		}
		
		return reasons;
	}

	/* (non-Javadoc)
	 * @see com.fenterix.sw.tools.r2b.AbstractRdfBean#getRestrictedProperties()
	 */
	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		// An empty set means this bean reports none of its properties as restricted.
		return Collections.emptySet();
	}

	/* (non-Javadoc)
	 * @see com.fenterix.sw.tools.r2b.RdfBean#isValid()
	 */
	@Override
	public boolean isValid() {
		// Short-circuits, so if the user-defined property is invalid the name and description
		// checks are not run.
		return isUserDefinedPropertyValid() && isNameValid() && isDescriptionValid();
	}

	/* (non-Javadoc)
	 * @see com.fenterix.sw.tools.r2b.RdfBean#getValidity()
	 */
	@Override
	public Validity getValidity() {
		// Unlike isValid, all three reason collectors always run, so every failing value across
		// the properties is gathered; a fully valid bean yields a Validity with no reasons added.
		Validity validity = new Validity();
		for (InvalidityReason reason: getUserDefinedPropertyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason: getNameInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason: getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}		
		return validity;
	}

}
