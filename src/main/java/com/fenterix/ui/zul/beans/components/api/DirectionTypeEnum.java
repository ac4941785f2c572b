package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.dt.DatatypeMappings;
import com.fenterix.sw.elements.BasicTriple;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.Literal;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.EnumUtils;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/*
 * Java bean for the OWL enumeration "DirectionType", using type safe enum.
 * As many code standards recommend a particular style for naming enum constants, for the "DirectionType" enumeration, use these
 * refactored enum constant names:
 * 
 * - Original constant: NORMAL | Refactored constant: NORMAL
 * - Original constant: REVERSE | Refactored constant: REVERSE
 * 
 *
 */
public enum DirectionTypeEnum implements DirectionType{

/*
	 * NORMAL
	 */
	NORMAL 
	(R2bHelper.I_AZC_NORMAL
	,new URIRef[] {
		}
	,new Element[] {
	  }
	)
	
	,
	
	/*
	 * REVERSE
	 */
	REVERSE 
	(R2bHelper.I_AZC_REVERSE
	,new URIRef[] {
		}
	,new Element[] {
	  }
	)
	;

	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
		 R2bHelper.C_AZC_DIRECTION_TYPE
	)));

	/*
	 * Useful if only one type is declared.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_DIRECTION_TYPE;

	private static DatatypeMappings DT_HELPER = DatatypeMappings.getInstance();

	
	/*
	 * A set of triples with property values for this instance 
	 */
	private Set<Triple> _triples;

	/*
	 * The instance identification
	 */
	private Element _identity;

	/**
	 * Creates a new entry of the enumeration.
	 * 
	 * @param pIdentity
	 * @param pProperties
	 * @param pValues
	 */
	DirectionTypeEnum(URIRef pIdentity, URIRef[] pProperties, Element[] pValues) {
		// The identity must be assigned before the loop below, because each triple takes its
		// subject from getIdentity().
		_identity = pIdentity;
		
		// Properties and values are paired by index, so arrays of different lengths are rejected
		// at enum initialisation; both are empty for every constant here, which gives an empty
		// triple set.
		if (pProperties.length != pValues.length) {
			throw new IllegalArgumentException(
				"Property/value length mismatch: " 
				+ pProperties.length + " vs. " + pValues.length);
		}

		// The set is sized to the number of pairs; identical pairs collapse into one triple.
		_triples = new HashSet<Triple>(pProperties.length);
		
		for (int i = pProperties.length - 1; i >= 0; i--) {
			_triples.add(new BasicTriple(
				getIdentity(), pProperties[i], pValues[i]));
		}
		
		// Wrapped read-only so the shared enum constant cannot have its property values changed
		// through getTriples().
		_triples = Collections.unmodifiableSet(_triples);
	}

	/**
	 * The instance identification
	 */	
	public Element getIdentity() {
		return _identity;
	}
	
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	
	public boolean hasJustOneType() {
		return getAssociatedTypes().size() == 1;
	}

	@Override
	public Set<Triple> getTriples() {
		return _triples;
	}
	
	
	/**
	 * Every mutator throws UnsupportedOperationException, because an enum constant is a fixed
	 * individual shared by all users.
	 */
	public void add(Element pProperty, Element pValue) {
		illegalModificationAttempt();
	}
	
	public void add(Element pProperty, RdfBean pRdfBean) {
			illegalModificationAttempt();
	}

	public void remove(Element pElement, Element pElement1) {
			illegalModificationAttempt();
	}
	
	public void remove(Element pElement, RdfBean pRdfBean) {
			illegalModificationAttempt();
	}
	
	public Collection<Element> get(Element pElement) {
		return EnumUtils.get(getTriples(), _identity, pElement);
	}
	
	public void add(URIRef pProperty, RdfBean pValue) {
		illegalModificationAttempt();
	}
	
	public void add(URIRef pProperty, Literal pValue) {
		illegalModificationAttempt();
	}

	/**
	 * Copies this constant's fixed triples into the space's model; with no properties the set is
	 * empty and the result comes from the model's add.
	 */
	public boolean copyInto(RdfBeanSpace pRdfBeanSpace) {
		return pRdfBeanSpace.getModel().add(getTriples());
	}
	
	/**
	 * Moving or deleting would mean changing the individual, so both throw like the other
	 * mutators.
	 */
	public boolean moveInto(RdfBeanSpace pRdfBeanSpace) {
		throw new UnsupportedOperationException("Property values of individuals cannot be modified");
	}
	
	public boolean delete() {
		throw new UnsupportedOperationException("Property values of individuals cannot be modified");
	}
	
	/**
	 * A constant has no property values that could break a range or cardinality rule, so it always
	 * reports valid and an empty Validity.
	 */
	public boolean isValid() {
		return true;
	}

	/**
	 * A constant belongs to no bean space.
	 */
	public RdfBeanSpace getSpace() {
		throw new UnsupportedOperationException();
	}

	public Validity getValidity() {
		return new Validity();
	}
	
	/**
	 * Returns the first triple with the given predicate in set order, or null if none matches; a
	 * null predicate throws on equals.
	 */
	private Triple findTriple(Element pPredicate) {
		for(Triple t:getTriples()) {
			if (pPredicate.equals(t.getPredicate())) {
				return t;
			}
		}
		return null;
	}

	/**
	 * Raises an UnsupportedOperationException
	 */
	private void illegalModificationAttempt() {
		throw new UnsupportedOperationException("Property values of individuals cannot be modified");
	}

	/**
	 * null is not allowed
	 */
	private static <T> T checkNonNull(T t) {
		if (t == null) throw new IllegalArgumentException("Null not allowed");
		return t;
	}
}
