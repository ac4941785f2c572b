package com.fenterix.ui.zul.beans.components;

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

/**
 * Immutable enumeration of known individuals for DefaultActionOnShow
 */
public enum DefaultActionOnShowEnum implements DefaultActionOnShow{

	/**
	 * Every constant has empty property and value arrays, so its triple set is always empty.
	 */
	MOVE_DIAGONAL(R2bHelper.I_CZC_MOVE_DIAGONAL,new URIRef[0],new Element[0]),
	MOVE_RIGHT(R2bHelper.I_CZC_MOVE_RIGHT,new URIRef[0],new Element[0]),
	APPEAR(R2bHelper.I_CZC_APPEAR,new URIRef[0],new Element[0]),
	SLIDE_DOWN(R2bHelper.I_CZC_SLIDE_DOWN,new URIRef[0],new Element[0]),
	MOVE_DOWN(R2bHelper.I_CZC_MOVE_DOWN,new URIRef[0],new Element[0]);

	/** Immutable set containing the associated type */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
		R2bHelper.C_CZC_DEFAULT_ACTION_ON_SHOW
	)));

	/** The one associated type */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_DEFAULT_ACTION_ON_SHOW;

	/** Datatype helper */
	private static DatatypeMappings DT_HELPER = DatatypeMappings.getInstance();

	/** Our identity */
	private Element _identity;

	/** The triples */
	private Set<Triple> _triples;


	/**
	* Constructor to configure the properties of an enumeration literal.
	* The given properties and values are converted into triples <pIdentity,property,value>.
	* @param pIdentity the identity of the individual
	* @param pProperties properties of the individual
	* @param pValues values adjacent to the property at the same array position.
	* @throws IllegalArgumentException if the lengths of the two arrays differ
	*/
	private DefaultActionOnShowEnum(URIRef pIdentity, URIRef[] pProperties, Element[] pValues) {
		_identity = pIdentity;
		// The arrays are paired by index, so a length mismatch would leave a property without a
		// value.
		if (pProperties.length != pValues.length) throw new IllegalArgumentException("Property/value length mismatch: "+pProperties.length+" vs. "+pValues.length);
		_triples = new HashSet<Triple>(pProperties.length);
		for (int i=pProperties.length-1;i>=0;i--) {
			// getIdentity already returns _identity here, since it was assigned above.
			_triples.add(new BasicTriple(getIdentity(),pProperties[i],pValues[i]));
		}
		// Wrapped unmodifiable so callers cannot change the triples shared by an enum constant.
		_triples = Collections.unmodifiableSet(_triples);
	}

	public Element getIdentity() {return _identity;}

	/**
	 * The same unmodifiable set is returned to every caller and every constant.
	 */
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Always true, since ASSOCIATED_TYPES holds exactly one type.
	 */
	public boolean hasJustOneType() {
		return getAssociatedTypes().size()==1;
	}

	public Set<Triple> getTriples() {
		return _triples;
	}

	//-----  RdfBean -----

	/** @see #add(Element,RdfBean) */
	public void add(Element pProperty, Element pValue) { illegalModificationAttempt(); }

	/** @see #add(Element,RdfBean) */
	public void add(Element pProperty, RdfBean pRdfBean) { illegalModificationAttempt(); }

	/** @see #add(Element,RdfBean) */
	public void remove(Element pElement, Element pElement1) { illegalModificationAttempt(); }

	/** @see #add(Element,RdfBean) */
	public void remove(Element pElement, RdfBean pRdfBean) { illegalModificationAttempt(); }

	/**
	 * Answers from the fixed triple set, so with no triples the result comes from EnumUtils over
	 * an empty set.
	 */
	public Collection<Element> get(Element pElement) {
		return EnumUtils.get(getTriples(),_identity,pElement);
	}

	public void add(URIRef pProperty, RdfBean pValue) { illegalModificationAttempt(); }

	public void add(URIRef pProperty, Literal pValue) { illegalModificationAttempt(); }

	/**
	 * Adds this constant's triples to the target model; the return value is whatever that model's
	 * add reports, and with no triples there is nothing to add.
	 */
	public boolean copyInto(RdfBeanSpace pRdfBeanSpace) {
		return pRdfBeanSpace.getModel().add(getTriples());
	}

	/**
	 * Moving would need removing the individual from its source, which is not allowed for enum
	 * individuals.
	 */
	public boolean moveInto(RdfBeanSpace pRdfBeanSpace) {
		throw new UnsupportedOperationException("Property values of individuals cannot be modified");
	}

	/**
	 * Enum individuals are fixed and cannot be deleted.
	 */
	public boolean delete() {
		throw new UnsupportedOperationException("Property values of individuals cannot be modified");
	}

	/**
	 * Constants are always considered valid; nothing is checked.
	 */
	public boolean isValid() {
		return true;
	}

	/**
	 * Constants belong to no bean space.
	 */
	public RdfBeanSpace getSpace() {
		throw new UnsupportedOperationException();
	}

	/**
	 * A fresh Validity is built on every call.
	 */
	public Validity getValidity() {
		return new Validity();
	}

	private Triple findTriple(Element pPredicate) {
		for (Triple t : getTriples()) if (pPredicate.equals(t.getPredicate())) return t;
		return null;
	}

	/**
	 * All mutators route here so every modification attempt fails the same way.
	 */
	private void illegalModificationAttempt() {
		throw new UnsupportedOperationException("Property values of individuals cannot be modified");
	}

	/** Checks if the input is null and throws an IllegalArgumentException when it is. Otherwise pInput is returned. */
	private static <T> T checkNonNull(T pInput) {
		if (pInput == null) throw new IllegalArgumentException("Null not allowed");
		return pInput;
	}

}
