/*
 * Maps one RDF subject, the bean's identity, to a typed component with four properties: a paginal
 * link to a Paging bean, a name and a description stored as xsd:string literals, and links to
 * UserDefinedProperty beans. Every property follows the same pattern: single-value setters clear
 * the predicate before adding, collection setters clear and then add each element, and getters
 * read back whatever triples the shared model holds. Each property also has a boolean check and a
 * reasons method. isValid combines the checks and stops at the first failure, while getValidity
 * gathers every reason from all four properties.
 */
package com.fenterix.ui.zul.beans.components;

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

public class PaginalComponentImpl extends AbstractRdfBean implements PaginalComponent {
	/**
	 * Holds the three type URIs this bean answers to. The static block wraps them unmodifiable so
	 * callers of getAssociatedTypes cannot change the shared set.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES;
	/**
	 * The single type reported by getOneAssociatedType; it is the paginal component type, which is
	 * also a member of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_PAGINAL_COMPONENT;
	static {
		Set<URIRef> set = new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CZC_PAGINAL_COMPONENT,
		 R2bHelper.C_COMMONS_HAS_DESCRIPTION,
		 R2bHelper.C_COMMONS_HAS_NAME));
		ASSOCIATED_TYPES = Collections.unmodifiableSet(set);
	}

	/**
	 * Wraps an existing subject given by pIdentity; the one-argument form leaves the choice of
	 * identity to the superclass.
	 */
	public PaginalComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}
	
	public PaginalComponentImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	
	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	
	@Override
	public void setPaginal(Paging pPaginal) {
		// Clearing first makes this a replace: after the call only the triple pointing at pPaginal
		// remains, whereas addPaginal would keep the older ones.
		removeTriples(R2bHelper.P_CZC_PAGINAL);
		getModel().add(newTriple(R2bHelper.P_CZC_PAGINAL, pPaginal));		
	}
	
	@Override
	public void setPaginal(Collection<Paging> pPaginal) {
		// Existing values are dropped before adding, so passing an empty collection leaves the
		// property with no values at all.
		removePaginal();
		for (Paging aux : pPaginal) {
			addPaginal(aux);
		}
	}
	
	@Override
	public void addPaginal(Paging pPaginal) {
		getModel().add(newTriple(R2bHelper.P_CZC_PAGINAL, pPaginal));		
	}
	
	@Override
	public void removePaginal(Paging pPaginal) {
		// Removes only the triple to this one bean; any other paginal values stay.
		removeTriple(R2bHelper.P_CZC_PAGINAL, pPaginal);
	}
	
	@Override
	public void removePaginal() {
		removeTriples(R2bHelper.P_CZC_PAGINAL);
	}
	
	@Override
	public Collection<Paging> getPaginal() {
		return getValues(Paging.class, R2bHelper.P_CZC_PAGINAL);
	}
	
	@Override
	public Paging getOnePaginal() {
		// Returns the first element the iterator yields, or null when no value is stored; with
		// several values, which one is chosen depends on the collection that getValues returns.
		Collection<Paging> all = getPaginal();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	@Override
	public boolean hasPaginal() {
		// Matches any triple with this subject and predicate whatever its object, so it can be
		// true even when the object is not a Paging bean and isPaginalValid is false.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_PAGINAL));
	}
	
	@Override
	public boolean isPaginalValid() {
		// Reads raw elements rather than typed beans, so objects that fail to resolve are still
		// seen and counted.
		Collection<Element> values = getValues(R2bHelper.P_CZC_PAGINAL);
		boolean result = true;
		for (Element value : values) {
			try {
				// Resolution through the bean space decides the check: a null result or any
				// exception marks the value invalid, and the loop stops at the first failure.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Paging.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			if (!result){
				break;
			}
		}
		// Cardinality is checked only after every object has resolved: zero values pass, one
		// passes, and two or more fail.
		if (result) {
			int aux = values.size();
			result = aux <= 1;
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getPaginalInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZC_PAGINAL);
		for (Element value : values) {
			// Types are fetched before the try so that every violation, including one caused by a
			// failed lookup, can report what the model says the object is.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if ( ! Paging.class.isAssignableFrom(aux.getClass())) {
						ObjectPropertyRangeViolation reason = new ObjectPropertyRangeViolation(R2bHelper.P_CZC_PAGINAL, value, Paging.class, types);
						reasons.add(reason);
					}
				} else {
					ObjectPropertyRangeViolation reason = new ObjectPropertyRangeViolation(R2bHelper.P_CZC_PAGINAL, value, Paging.class, types);
					reasons.add(reason);
				}
			} catch(Exception ex) {
				ObjectPropertyRangeViolation reason = new ObjectPropertyRangeViolation(R2bHelper.P_CZC_PAGINAL, value, Paging.class, types);
				reasons.add(reason);
			}
		}
		// Only an excess is reported: with three values this adds InvalidCardinality(EXACT, 1, 3),
		// while zero values add nothing, in line with isPaginalValid, which accepts zero.
		int aux = values.size();
		if (aux > 1) {
			InvalidCardinality reason = new InvalidCardinality(R2bHelper.P_CZC_PAGINAL, Cardinality.EXACT, 1, aux);
			reasons.add(reason);
		}
		return reasons;
	}
	
	@Override
	public void setName(String pName) {
		removeTriples(R2bHelper.P_COMMONS_NAME);
		// Stores the string as a literal typed xsd:string, which is the type isNameValid requires.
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
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}
	
	@Override
	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}
	
	@Override
	public Collection<String> getName() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		// Non-literal objects are skipped, and the HashSet collapses equal strings, so two triples
		// with the same text yield one entry and the iteration order is not fixed.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	
	@Override
	public String getOneName() {
		// Because getName returns a HashSet, which name comes back when several exist is not
		// defined.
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
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (Element value : values) {
			if ( ! value.isLiteral() ) {
				result = false;
			} else {
				// A literal passes only if it has a datatype, that datatype is xsd:string, and the
				// datatype mappings accept its lexical form; the first failing value ends the
				// loop.
				if (!value.asLiteral().hasDatatype() || ! XSD.STRING.equals(value.asLiteral().getDatatype()) || ! getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (Element value : values) {
			if ( ! value.isLiteral() ) {
				LiteralRangeViolation reason = new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL);
				reasons.add(reason);
			} else {
				// Each bad value produces exactly one reason, taken from the first failing check
				// in order: no datatype, then wrong datatype, then bad lexical form. type stays
				// null when all checks pass.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if ( ! XSD.STRING.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if ( ! getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (type != null) {
					LiteralRangeViolation reason = new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type);
					reasons.add(reason);
				}
			}
		}
		return reasons;
	}
	
	@Override
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));		
	}
	
	@Override
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty) {
			addUserDefinedProperty(aux);
		}
	}
	
	@Override
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));		
	}
	
	@Override
	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}
	
	@Override
	public void removeUserDefinedProperty() {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}
	
	@Override
	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}
	
	@Override
	public UserDefinedProperty getOneUserDefinedProperty() {
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	@Override
	public boolean hasUserDefinedProperty() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}
	
	@Override
	public boolean isUserDefinedPropertyValid() {
		// Uses the same object check as isPaginalValid but has no cardinality bound, so any number
		// of user-defined properties is valid.
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			if (!result){
				break;
			}
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if ( ! UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
						ObjectPropertyRangeViolation reason = new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types);
						reasons.add(reason);
					}
				} else {
					ObjectPropertyRangeViolation reason = new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types);
					reasons.add(reason);
				}
			} catch(Exception ex) {
				ObjectPropertyRangeViolation reason = new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types);
				reasons.add(reason);
			}
		}
		return reasons;
	}
	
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
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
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
			if ( ! value.isLiteral() ) {
				result = false;
			} else {
				// Descriptions follow the same literal rules as names: a datatype must be present,
				// it must be xsd:string, and the lexical form must be valid.
				if (!value.asLiteral().hasDatatype() || ! XSD.STRING.equals(value.asLiteral().getDatatype()) || ! getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if ( ! value.isLiteral() ) {
				LiteralRangeViolation reason = new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL);
				reasons.add(reason);
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if ( ! XSD.STRING.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if ( ! getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (type != null) {
					LiteralRangeViolation reason = new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type);
					reasons.add(reason);
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Lists only the paginal predicate, which is the one property whose checks above impose an
	 * upper cardinality.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_CZC_PAGINAL);
	
	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	
	@Override
	public boolean isValid() {
		// Stops at the first failing property, so later checks are skipped; use getValidity to
		// learn every problem at once.
		return isPaginalValid()
			   && isNameValid()
			   && isUserDefinedPropertyValid()
			   && isDescriptionValid();
	}
	
	@Override
	public Validity getValidity() {
		// Collects reasons from all four properties without stopping, so one call can report, for
		// example, a paginal cardinality error and a name datatype error together.
		Validity validity = new Validity();
		for (InvalidityReason reason : getPaginalInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getNameInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
}
