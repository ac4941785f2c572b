/*
 * Maps a resource in an RDF model onto a Java bean: every getter, setter and check reads or writes
 * triples whose subject is this bean's identity, through the model and bean space that
 * AbstractRdfBean holds. Name and description are stored as XSD string literals. The onSize and
 * user defined property values point at other resources, which the bean space must resolve to
 * SizeEvent or UserDefinedProperty beans. Each property has the same set of methods: set replaces
 * all triples of its predicate, add appends one, remove deletes one or all, get reads and converts
 * them, and the valid and invalidity-reason methods check them. isValid and getValidity combine
 * the four per-property checks, and onSize is the only property that is also limited to one value.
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

public class SizeDetectorImpl extends AbstractRdfBean implements SizeDetector {
	
	/**
	 * Returned by getAssociatedTypes; the unmodifiable wrapper keeps callers from altering this
	 * shared static set.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {R2bHelper.C_CZE_SIZE_DETECTOR,R2bHelper.C_COMMONS_HAS_DESCRIPTION,R2bHelper.C_COMMONS_HAS_NAME})));
	
	/**
	 * One of the three entries of ASSOCIATED_TYPES, returned when a single type is asked for.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_SIZE_DETECTOR;
	
	/**
	 * Binds the bean to a given identity in the space; the one-argument constructor leaves the
	 * identity to the superclass.
	 */
	public SizeDetectorImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}
	
	public SizeDetectorImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	@Override
	public Set<URIRef> getAssociatedTypes() {		
		return ASSOCIATED_TYPES;
	}
	
	@Override
	public URIRef getOneAssociatedType() {		
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Deleting every name triple before adding leaves exactly one name, e.g. names {a, b} followed
	 * by setName(c) leave {c}.
	 */
	@Override
	public void setName(String pName) {
		removeTriples(R2bHelper.P_COMMONS_NAME);		
		getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
	}

	/**
	 * Clears first, then adds each string in turn, so an empty collection leaves the bean with no
	 * name at all.
	 */
	@Override
	public void setName(Collection<String> pName) {
		removeName();		  
		for (String aux : pName) {
			addName(aux);
		}		
	}

	/**
	 * Appends without removing anything, so the name can hold several values; isNameValid still
	 * accepts that because name has no count limit.
	 */
	@Override
	public void addName(String pName) {		
		getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
	}

	/**
	 * Removes only the triple whose object is this string as an XSD string literal; other names
	 * stay.
	 */
	@Override
	public void removeName(String pName) {				
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}

	@Override
	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}
	
	/**
	 * Takes every object of the name predicate, skips those that are not literals, and converts
	 * each literal's value to a Java string through the datatype mappings. The result is a
	 * HashSet, so two literals with the same text give one entry and no order is kept.
	 */
	@Override
	public Collection<String> getName() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String>  values   = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;		

	}

	/**
	 * With several names, the one returned follows HashSet iteration order and is not predictable;
	 * with none, the result is null.
	 */
	@Override
	public String getOneName() {
		Collection<String> all = getName();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}		
	}

	/**
	 * Matches on subject and predicate only, so a name whose value fails isNameValid still counts
	 * as present.
	 */
	@Override
	public boolean hasName() {
		
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}
	
	/**
	 * True only when every value is a literal typed XSD string whose lexical form the datatype
	 * mappings accept; the loop stops at the first failure, and having no values gives true.
	 */
	@Override
	public boolean isNameValid() {

		Collection<Element>  values    = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else
			if ( (!value.asLiteral().hasDatatype()) ||
				 (!XSD.STRING.equals(value.asLiteral().getDatatype())) ||
				 (!getDtMappings().isValid(value.asLiteral()))) {
					result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;

	}
	
	/**
	 * Unlike isNameValid, this checks every value and records one LiteralRangeViolation per bad
	 * value. The type comes from the first failed check, in the order not a literal, no datatype,
	 * wrong datatype, bad lexical form. For example, an untyped literal yields NO_TYPE and its
	 * lexical form is never checked.
	 */
	@Override
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element>  values = getValues(R2bHelper.P_COMMONS_NAME);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));				
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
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
	 * Same replace-all behaviour as setName, but the object is the given bean rather than a typed
	 * literal.
	 */
	@Override
	public void setOnSize(SizeEvent pOnSize) {
		removeTriples(R2bHelper.P_CZE_ON_SIZE);		
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)});
	}

	@Override
	public void setOnSize(Collection<SizeEvent> pOnSize) {
		removeOnSize();		  
		for (SizeEvent aux : pOnSize) {
			addOnSize(aux);
		}		
	}

	@Override
	public void addOnSize(SizeEvent pOnSize) {		
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)});
	}

	@Override
	public void removeOnSize(SizeEvent pOnSize) {				
		removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
	}

	@Override
	public void removeOnSize() {
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
	}
	
	/**
	 * Unlike getName, this does no literal conversion; the typed getValues call returns the values
	 * as SizeEvent beans.
	 */
	@Override
	public Collection<SizeEvent> getOnSize() {
		return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
	}

	@Override
	public SizeEvent getOneOnSize() {
		Collection<SizeEvent> all = getOnSize();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}		
	}

	@Override
	public boolean hasOnSize() {
		
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
	}
	
	/**
	 * Each value must resolve in the bean space to a bean whose class implements SizeEvent. A null
	 * bean, or any exception thrown by the lookup, counts as invalid.
	 */
	@Override
	public boolean isOnSizeValid() {
		Collection<Element>  values = getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result = true;
		for (Element value : values) {
			// Catching here means a value that cannot be resolved marks the property invalid
			// instead of aborting the whole check.
			try{
		    	RdfBean aux = getSpace().get(value);
		    	if (aux != null) {
		    		result = SizeEvent.class.isAssignableFrom(aux.getClass());
		    	} else {
		    		result = false;
		    	}
		    } catch (Exception ex) {
		    	result = false;
		    }
		    if (!result) {
		    	break;
		    }
		}
		// The count is tested only after every value has passed the range check: zero or one value
		// is valid, two or more are not.
		if (result) {
			int aux = values.size();
			result  = ((aux<=1));
		}

		return result;
	}
	
	/**
	 * Reads each value's types before resolving it so that the violation can report them. An
	 * unresolved value, a wrongly typed value and a failed lookup all produce the same
	 * ObjectPropertyRangeViolation.
	 */
	@Override
	public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try{
		    	RdfBean aux = getSpace().get(value);
		    	if (aux != null) {
		    		if (!SizeEvent.class.isAssignableFrom(aux.getClass())) {
		    			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
		    		}
		    	} else {
		    		reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
		    	}
		    } catch (Exception ex) {
		    	reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
		    }
		}		
		// This count check is independent of the range checks: three valid values still add
		// InvalidCardinality(EXACT, 1, 3), while zero values add no reason.
		int aux = values.size();
		if (aux>1) {
			reasons.add(new InvalidCardinality(R2bHelper.P_CZE_ON_SIZE, Cardinality.EXACT, 1, aux));
		}	
		return reasons;
	}

	/**
	 * Replaces every existing user defined property with this single bean.
	 */
	@Override
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);		
		getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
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
		getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
	}

	@Override
	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {				
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}

	@Override
	public void removeUserDefinedProperty() {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}
	
	/**
	 * Values come back as UserDefinedProperty beans through the typed getValues call, with no
	 * literal conversion.
	 */
	@Override
	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	@Override
	public UserDefinedProperty getOneUserDefinedProperty() {
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}		
	}

	@Override
	public boolean hasUserDefinedProperty() {
		
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}
	
	/**
	 * Uses the same resolution test as isOnSizeValid but has no count limit, so any number of
	 * values passes as long as each one resolves to a UserDefinedProperty bean.
	 */
	@Override
	public boolean isUserDefinedPropertyValid() {
		Collection<Element>  values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value : values) {
			try{
		    	RdfBean aux = getSpace().get(value);
		    	if (aux != null) {
		    		result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
		    	} else {
		    		result = false;
		    	}
		    } catch (Exception ex) {
		    	result = false;
		    }
		    if (!result) {
		    	break;
		    }
		}
		return result;
	}
	
	/**
	 * Reports one ObjectPropertyRangeViolation per value that fails to resolve or resolves to
	 * another class; no cardinality reason is ever added here.
	 */
	@Override
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try{
		    	RdfBean aux = getSpace().get(value);
		    	if (aux != null) {
		    		if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
		    			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
		    		}
		    	} else {
		    		reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
		    	}
		    } catch (Exception ex) {
		    	reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
		    }
		}		
		return reasons;
	}

	/**
	 * Works like setName, but on the description predicate.
	 */
	@Override
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);		
		getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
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
		getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

	@Override
	public void removeDescription(String pDescription) {				
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	@Override
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}
	
	/**
	 * Uses the same conversion as getName, so duplicate texts collapse into one entry and values
	 * that are not literals are dropped.
	 */
	@Override
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String>  values   = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;		

	}

	@Override
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}		
	}

	@Override
	public boolean hasDescription() {
		
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}
	
	/**
	 * Applies the same three literal checks as isNameValid to description values, stopping at the
	 * first failure.
	 */
	@Override
	public boolean isDescriptionValid() {

		Collection<Element>  values    = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else
			if ( (!value.asLiteral().hasDatatype()) ||
				 (!XSD.STRING.equals(value.asLiteral().getDatatype())) ||
				 (!getDtMappings().isValid(value.asLiteral()))) {
					result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;

	}
	
	/**
	 * Uses the same reason choice as getNameInvalidityReasons, recording one violation for each
	 * bad description value.
	 */
	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element>  values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));				
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));				
				}
			}							
		}
		return reasons;
	}


	/**
	 * Lists onSize, the only property in this class with a cardinality check, and is handed to the
	 * superclass through getRestrictedProperties.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {R2bHelper.P_CZE_ON_SIZE});

	@Override
	protected Collection<URIRef> getRestrictedProperties() {		
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * The && chain stops at the first invalid property, in the order name, onSize, user defined
	 * property, description, so the later checks may not run.
	 */
	@Override
	public boolean isValid() {
		return isNameValid() && isOnSizeValid() && isUserDefinedPropertyValid() && isDescriptionValid();
	}

	/**
	 * Runs all four reason collectors whatever they find and adds every reason to one Validity, so
	 * problems in several properties are reported together.
	 */
	@Override
	public Validity getValidity() {
		Validity validity = new Validity();
		for (InvalidityReason reason : getNameInvalidityReasons()) { 
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnSizeInvalidityReasons()) { 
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
