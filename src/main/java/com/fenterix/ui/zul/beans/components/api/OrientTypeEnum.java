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

/**
 * Java representation of all valid values of an instance of orientType. To
 * convert between string representation of this enumeration and a particular
 * enumeration value the standard methods {@link java.lang.Enum#name()} and
 * {@link java.lang.Enum#valueOf(Class, String)} must be used.
 */
public enum OrientTypeEnum implements OrientType {

	/** Components arranged horizontal. */
	HORIZONTAL(
			R2bHelper.I_AZC_HORIZONTAL,
			new URIRef[] {},
			new Element[] {}),

	/** Components arranged vertical. */
	VERTICAL(
			R2bHelper.I_AZC_VERTICAL,
			new URIRef[] {},
			new Element[] {});

	/**
	 * Holds exactly one type, so hasJustOneType always returns true; the set is unmodifiable
	 * because all callers share the same instance.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<URIRef>(Arrays
					.asList(R2bHelper.C_AZC_ORIENT_TYPE)));

	/**
	 * A HashSet has no defined first element, so the single type is also held here; it must stay
	 * equal to the entry in ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_ORIENT_TYPE;

	private static DatatypeMappings DT_HELPER = DatatypeMappings.getInstance();

	private Element _identity;

	private Set<Triple> _triples;

	/**
	 * Creates a new enumeration value with given identity, properties and
	 * property values.
	 * 
	 * @param pIdentity
	 *            the identity of this enumeration value
	 * @param pProperties
	 *            the properties of this enumeration value, must match property
	 *            values in length
	 * @param pValues
	 *            the property values of this enumeration value, must match
	 *            properties in length
	 */
	OrientTypeEnum(URIRef pIdentity, URIRef[] pProperties, Element[] pValues) {
		this._identity = pIdentity;
		// Properties and values are paired by index, so arrays of unequal length are rejected; the
		// exception stops the enum class from initializing.
		if (pProperties.length != pValues.length) {
			throw new IllegalArgumentException(
					"Property/value length mismatch: " + pProperties.length
							+ " vs. " + pValues.length);
		}

		// Both constants pass empty arrays, so the loop does not run and each value ends up with
		// an empty triple set.
		this._triples = new HashSet<Triple>(pProperties.length);
		// The iteration order does not matter because the triples go into a HashSet, which also
		// collapses duplicate pairs.
		for (int i = pProperties.length - 1; i >= 0; i--) {
			this._triples.add(new BasicTriple(this.getIdentity(),
					pProperties[i], pValues[i]));
		}
		// The field is replaced by an unmodifiable view, so the constant's triples cannot be
		// changed through getTriples.
		this._triples = Collections.unmodifiableSet(this._triples);
	}

	/**
	 * Always returns its stored identity.
	 * 
	 * @return {@link #_identity}
	 */
	public Element getIdentity() {
		return this._identity;
	}

	/**
	 * Always returns an full unmodifiable set of associated types.
	 * 
	 * @return {@link #ASSOCIATED_TYPES}
	 */
	public Set<URIRef> getAssociatedTypes() {
		return OrientTypeEnum.ASSOCIATED_TYPES;
	}

	/**
	 * Always returns an associated type, the first in set of all associated
	 * types.
	 * 
	 * @return first element of {@link #ASSOCIATED_TYPES}
	 */
	public URIRef getOneAssociatedType() {
		return OrientTypeEnum.ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Checks if set of associated types has one element.
	 * 
	 * @return true if set of associated types has one element, otherwise false
	 */
	public boolean hasJustOneType() {
		return this.getAssociatedTypes().size() == 1;
	}

	/**
	 * Returns all triples of this enumeration value.
	 */
	@Override
	public Set<Triple> getTriples() {
		return this._triples;
	}

	/**
	 * Enumeration values cannot be modified.
	 * 
	 * @param pProperty
	 *            the property to add a value for
	 * @param pValue
	 *            the value
	 * @throws UnsupportedOperationException
	 *             always
	 */
	public void add(Element pProperty, Element pValue) {
		this.illegalModificationAttempt();
	}

	/**
	 * Enumeration values cannot be modified.
	 * 
	 * @param pProperty
	 *            the property to add a value for
	 * @param pRdfBean
	 *            the value
	 * @throws UnsupportedOperationException
	 *             always
	 */
	public void add(Element pProperty, RdfBean pRdfBean) {
		this.illegalModificationAttempt();
	}

	/**
	 * Enumeration values cannot be modified.
	 * 
	 * @param pProperty
	 *            the property to remove the specified value from
	 * @param pValue
	 *            the value to remove
	 * @throws UnsupportedOperationException
	 *             always
	 */
	public void remove(Element pProperty, Element pValue) {
		this.illegalModificationAttempt();
	}

	/**
	 * Enumeration values cannot be modified.
	 * 
	 * @param pProperty
	 *            the property to remove the specified value from
	 * @param pRdfBean
	 *            the value to remove
	 * @throws UnsupportedOperationException
	 *             always
	 */
	public void remove(Element pProperty, RdfBean pRdfBean) {
		this.illegalModificationAttempt();
	}

	/**
	 * Returns the values of the given property of this enumeration value.
	 * 
	 * @param pProperty
	 *            the property
	 * @return the values of the property
	 */
	public Collection<Element> get(Element pProperty) {
		// With the empty triple set both values have, this lookup has no triples to match against
		// any property.
		return EnumUtils.get(this.getTriples(), this._identity, pProperty);
	}

	/**
	 * Enumeration values cannot be modified.
	 * 
	 * @param pProperty
	 *            the property to add a value for
	 * @param pValue
	 *            the value
	 * @throws UnsupportedOperationException
	 *             always
	 */
	public void add(URIRef pProperty, RdfBean pValue) {
		this.illegalModificationAttempt();
	}

	/**
	 * Enumeration values cannot be modified.
	 * 
	 * @param pProperty
	 *            the property to add a value for
	 * @param pValue
	 *            the literal
	 * @throws UnsupportedOperationException
	 *             always
	 */
	public void add(URIRef pProperty, Literal pValue) {
		this.illegalModificationAttempt();
	}

	/**
	 * 
	 * @param pRdfBeanSpace
	 * @return true if the triples of this enumeration are succesfully added, otherwise false
	 */
	public boolean copyInto(RdfBeanSpace pRdfBeanSpace) {
		// Adds the shared triples to the target model and leaves this value unchanged; the result
		// is reported by the model's add.
		return pRdfBeanSpace.getModel().add(this.getTriples());
	}

	/**
	 * Enumeration values cannot be modified.
	 * 
	 * @param pRdfBeanSpace
	 *            the space
	 */
	public boolean moveInto(RdfBeanSpace pRdfBeanSpace) {
		// Throws because moving would remove this value from where it is, and enumeration values
		// cannot be modified.
		throw new UnsupportedOperationException(
				"Property values of individuals cannot be modified");
	}

	/**
	 * Enumeration values cannot be modified.
	 */
	public boolean delete() {
		throw new UnsupportedOperationException(
				"Property values of individuals cannot be modified");
	}

	/**
	 * 
	 * @return always returns true, since enumeration values must be valid
	 */
	public boolean isValid() {
		return true;
	}

	/**
	 * Not supported.
	 */
	public RdfBeanSpace getSpace() {
		// Enumeration values belong to no single space, so there is none to return.
		throw new UnsupportedOperationException();
	}

	/**
	 * Enumeration values are always valid.
	 */
	public Validity getValidity() {
		// A new Validity is returned on each call, so no validity state is shared between callers.
		return new Validity();
	}

	/**
	 * Finds the triple of this enumeration value that contains the given
	 * predicate. This search will always succeed, if a predicate of this
	 * enumeration value is specified.
	 * 
	 * @param pPredicate
	 *            the predicate that is part of the returned triple
	 * @return the triple that contains the specified predicate or null if there
	 *         was none found
	 */
	private Triple findTriple(Element pPredicate) {
		// Returns the first triple with a matching predicate, in HashSet order; a null predicate
		// throws NullPointerException.
		for (Triple t : this.getTriples()) {
			if (pPredicate.equals(t.getPredicate())) {
				return t;
			}
		}
		return null;
	}

	/**
	 * Throws an {@link UnsupportedOperationException}, since enumeration values
	 * cannot be modified.
	 */
	private void illegalModificationAttempt() {
		throw new UnsupportedOperationException(
				"Property values of individuals cannot be modified");
	}

	/**
	 * Checks the given object to be not <code>null</code>, otherwise throws
	 * <code>IllegalArgumentException</code>; returns the argument.
	 * 
	 * @param <T>
	 * @param object
	 *            the object to check
	 * @exception IllegalArgumentException
	 *                if the object is <code>null</code>
	 * @return the argument if not <code>null</code>
	 */
	private static <T> T checkNonNull(T object) {
		if (object == null)
			throw new IllegalArgumentException("Null not allowed");
		return object;
	}
}
