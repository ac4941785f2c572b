/*
 * Maps one RDF resource to a component bean with four properties: name, description,
 * userDefinedProperty and dir. Each property lives as triples in the model inherited from
 * AbstractRdfBean, with the bean's identity as subject. Single-value setters first remove every
 * triple for that predicate and then add one. Name and description must be literals typed
 * xsd:string. userDefinedProperty and dir must resolve through the bean space to a bean of the
 * expected class, and dir may also hold at most one value. isValid stops at the first failing
 * property, while getValidity gathers the reasons from all four.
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
import java.util.Iterator;
import java.util.Set;

/*
 * Java bean for OWL class "DirectionalComponent".
 */
public class DirectionalComponentImpl
	extends AbstractRdfBean implements DirectionalComponent {

	/**
	 * Shared by every instance, and unmodifiable so callers cannot alter it; ONE_ASSOCIATED_TYPE
	 * below is the first member, the component class itself.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
		 R2bHelper.C_AZC_DIRECTIONAL_COMPONENT
		,R2bHelper.C_COMMONS_HAS_DESCRIPTION
		,R2bHelper.C_COMMONS_HAS_NAME
	)));

	/*
	 * Useful if only one type is declared.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_DIRECTIONAL_COMPONENT;
	
	/**
	 * Binds the bean to an existing identity in the given space; the constructor itself writes no
	 * triples.
	 */
	public DirectionalComponentImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}
	
	/**
	 * Creates a new Java bean using an automatically generated identity
	 * @param pBeanSpace
	 */
	public DirectionalComponentImpl(final RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
	/**
	 * Returns the same shared set for every instance rather than a copy.
	 */
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/* 
	 * Method implementations for property "name" of class COMPONENT
	 */
	public void setName(String pName) {
		// replace old values if any
		removeTriples(R2bHelper.P_COMMONS_NAME);
		
		// now add the new one
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
	}
	
	/**
	 * Clears first so the property ends up holding exactly the collection's values; a null
	 * collection throws NullPointerException only after the old names are already removed.
	 */
	public void setName(Collection<String> pName) {
		// replace old values if any
		removeName();
		
		for (Iterator<String> i = pName.iterator(); i.hasNext();) {
			addName(i.next());
		}
	}

	/**
	 * Appends without removing, so repeated calls leave several names on the same component.
	 */
	public void addName(String pName) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
	}

	/**
	 * Removes only the triple whose value and xsd:string datatype match; other names stay.
	 */
	public void removeName(String pName) {
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}
		
	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}

	/**
	 * Non-literal values are skipped silently, and the HashSet drops duplicates and order; e.g.
	 * values "a"^^xsd:string plus a URI yield {"a"}.
	 */
	public Collection<String> getName() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);		
		Collection<String> values = new HashSet<String>(literals.size());
		
		for(Element literal:literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneName() {
		// With several names this returns whichever the HashSet iterates first, so the choice is
		// not stable; null when there are none.
		Collection<String> all = getName();
		
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	/**
	 * Asks the model directly by subject and predicate, so it is true even when the only values
	 * are non-literals that getName would drop.
	 */
	public boolean hasName() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	/**
	 * Each value must be a literal with datatype xsd:string whose lexical form the datatype
	 * mappings accept. The loop stops at the first failure, and no values at all counts as valid.
	 */
	public boolean isNameValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		
		boolean result = true;
		
		for(Element value:values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if(
				!value.asLiteral().hasDatatype() 
				|| !XSD.STRING.equals(value.asLiteral().getDatatype()) 
				|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			
			if (!result) {
				break;
			}
		}
		
		return result;
	}

	/**
	 * Yields at most one reason per bad value, checked in order: not a literal, no datatype, wrong
	 * datatype, bad lexical form. Only the first failing check is reported.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		
		for(Element value:values) {

			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			
			LiteralRangeViolationType type = null;
			
			if(!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if(
				!XSD.STRING.equals(value.asLiteral().getDatatype())) 
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if (
				!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
			}
		}
		
		return reasons;
	}

	/* 
	 * Method implementations for property "userDefinedProperty" of class COMPONENT
	 */
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		// replace old values if any
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		
		// now add the new one
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
	}
	
	/**
	 * Same clear-then-add pattern as setName(Collection), including losing the old values before a
	 * null collection fails.
	 */
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
		// replace old values if any
		removeUserDefinedProperty();
		
		for (Iterator<UserDefinedProperty> i = pUserDefinedProperty.iterator(); i.hasNext();) {
			addUserDefinedProperty(i.next());
		}
	}

	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
	}

	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}
		
	public void removeUserDefinedProperty() {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	public UserDefinedProperty getOneUserDefinedProperty() {
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	public boolean hasUserDefinedProperty() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	/**
	 * A value is valid only if the bean space resolves it to a non-null bean whose class is a
	 * UserDefinedProperty; a null result or any exception counts as invalid.
	 */
	public boolean isUserDefinedPropertyValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		
		boolean result = true;
		
		for(Element value:values) {
			
			try {
				RdfBean aux = getSpace().get(value);
				
				if (aux != null) {
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch(Exception ex) {
				result = false;
			}
			
			if (!result) {
				break;
			}
		}
		
		return result;
	}

	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		
		for(Element value:values) {
			// Types are read before resolving, so the violation can still report them when get
			// throws.
			Collection<Element> types = getModel().getTypes(value);
			
			// All three failure paths, wrong class, no bean and exception, add the same kind of
			// violation, one per value.
			try {
				RdfBean aux = getSpace().get(value);
				
				if (aux != null) {
					if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				}
			}
			catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
		}
		
		return reasons;
	}
	
	/* 
	 * Method implementations for property "description" of class COMPONENT
	 */
	public void setDescription(String pDescription) {
		// replace old values if any
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		
		// now add the new one
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}
	
	/**
	 * Clears first, as setName(Collection) does, so the description ends up equal to the
	 * collection.
	 */
	public void setDescription(Collection<String> pDescription) {
		// replace old values if any
		removeDescription();
		
		for (Iterator<String> i = pDescription.iterator(); i.hasNext();) {
			addDescription(i.next());
		}
	}

	public void addDescription(String pDescription) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}
		
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * Same conversion as getName: non-literals are skipped and duplicate strings collapse.
	 */
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);		
		Collection<String> values = new HashSet<String>(literals.size());
		
		for(Element literal:literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Arbitrary pick among several descriptions; null when there are none.
	 */
	public String getOneDescription() {
		Collection<String> all = getDescription();
		
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Same literal rules as isNameValid, applied to the description predicate.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		
		boolean result = true;
		
		for(Element value:values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if(
				!value.asLiteral().hasDatatype() 
				|| !XSD.STRING.equals(value.asLiteral().getDatatype()) 
				|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			
			if (!result) {
				break;
			}
		}
		
		return result;
	}

	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		
		for(Element value:values) {

			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			
			LiteralRangeViolationType type = null;
			
			if(!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if(
				!XSD.STRING.equals(value.asLiteral().getDatatype())) 
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if (
				!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
			}
		}
		
		return reasons;
	}

	/* 
	 * Method implementations for property "dir"
	 */
	@Override
	public void setDir(DirectionTypeEnum pDir) {
		// replace old values if any
		removeTriples(R2bHelper.P_AZC_DIR);
		
		// now add the new one
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_DIR, pDir)});
	}
	
	/**
	 * The setter does not enforce the single-value limit: setDir of [NORMAL, REVERSE] stores two
	 * dir triples, which isDirValid then rejects.
	 */
	@Override
	public void setDir(Collection<DirectionTypeEnum> pDir) {
		// replace old values if any
		removeDir();
		
		for (Iterator<DirectionTypeEnum> i = pDir.iterator(); i.hasNext();) {
			addDir(i.next());
		}
	}

	@Override
	public void addDir(DirectionTypeEnum pDir) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_DIR, pDir)});
	}

	@Override
	public void removeDir(DirectionTypeEnum pDir) {
		removeTriple(R2bHelper.P_AZC_DIR, pDir);
	}
		
	@Override
	public void removeDir() {
		removeTriples(R2bHelper.P_AZC_DIR);
	}

	@Override
	public Collection<DirectionTypeEnum> getDir() {
		// Typed fetch of the dir values; with more than one stored, getOneDir below picks
		// whichever comes first.
		return getValues(DirectionTypeEnum.class, R2bHelper.P_AZC_DIR);
	}

	@Override
	public DirectionTypeEnum getOneDir() {
		Collection<DirectionTypeEnum> all = getDir();
		
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasDir() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DIR));
	}

	@Override
	public boolean isDirValid() {
		// Range check first, then cardinality; the size test only runs if every value resolved to
		// a DirectionTypeEnum.
		Collection<Element> values = getValues(R2bHelper.P_AZC_DIR);
		
		boolean result = true;
		
		for(Element value:values) {
			
			try {
				RdfBean aux = getSpace().get(value);
				
				if (aux != null) {
					result = DirectionTypeEnum.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch(Exception ex) {
				result = false;
			}
			
			if (!result) {
				break;
			}
		}

		// Zero values pass (0 <= 1), so a component without dir is valid; two values give 2 > 1
		// and return false.
		if (result) {
			final int aux = values.size();
			result = (aux <= 1);
		}
		
		return result;
	}

	@Override
	public Collection<InvalidityReason> getDirInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_AZC_DIR);
		
		for(Element value:values) {
			Collection<Element> types = getModel().getTypes(value);
			
			try {
				RdfBean aux = getSpace().get(value);
				
				if (aux != null) {
					if (!DirectionTypeEnum.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_DIR, value, DirectionTypeEnum.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_DIR, value, DirectionTypeEnum.class, types));
				}
			}
			catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_DIR, value, DirectionTypeEnum.class, types));
			}
		}
		
		// Counted regardless of range problems, so one call can report range violations and a
		// cardinality reason together; e.g. three values give InvalidCardinality(dir, EXACT, 1,
		// 3), and zero values give no reason.
		final int aux = values.size();
		
		if (aux > 1) {
			reasons.add(new InvalidCardinality(R2bHelper.P_AZC_DIR, Cardinality.EXACT, 1, aux));
		}
		
		return reasons;
	}
	
	/*
	 * Properties with a cardinality restriction
	 */
	
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
		 R2bHelper.P_AZC_DIR
	);

	/**
	 * Lists only the dir predicate, the one property that this class checks for cardinality.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	
	public boolean isValid() {
		// && short-circuits, so later properties are not checked once one fails; use getValidity
		// for the full picture.
		return isNameValid() && isUserDefinedPropertyValid() && isDescriptionValid() && isDirValid();
	}

	public Validity getValidity() {
		// Collects reasons from all four properties in a fixed order, with no early exit, so every
		// problem found is reported.
		Validity validity = new Validity();
		
		{
			Collection<InvalidityReason> reasons = getNameInvalidityReasons();
	
			for (InvalidityReason reason : reasons) {
				validity.addInvalidityReason(reason);
			}
		}
		{
			Collection<InvalidityReason> reasons = getUserDefinedPropertyInvalidityReasons();
	
			for (InvalidityReason reason : reasons) {
				validity.addInvalidityReason(reason);
			}
		}
		{
			Collection<InvalidityReason> reasons = getDescriptionInvalidityReasons();
	
			for (InvalidityReason reason : reasons) {
				validity.addInvalidityReason(reason);
			}
		}
		{
			Collection<InvalidityReason> reasons = getDirInvalidityReasons();
	
			for (InvalidityReason reason : reasons) {
				validity.addInvalidityReason(reason);
			}
		}

		return validity;
	}
}
