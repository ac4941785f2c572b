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
 * Window mode for maximized mode.
 * The maximized mode.
 * @generated
 */
public enum MaximizedModeEnum implements MaximizedMode {


	WHOLE_MAXIMIZE_MODE(R2bHelper.I_CZC_WHOLE_MAXIMIZE_MODE, new URIRef[] {}, new Element[] {}),
	 
	COLUMN_MAXIMIZE_MODE(R2bHelper.I_CZC_COLUMN_MAXIMIZE_MODE, new URIRef[] {}, new Element[] {});






	private MaximizedModeEnum(URIRef pIdentity, URIRef[] pProperties, Element[] pValues) {
		_identity = pIdentity;
		if (pProperties.length != pValues.length) {
			throw new IllegalArgumentException("Property/value length mismatch: "
					+ pProperties.length + " vs. " + pValues.length);
		}
		_triples = new HashSet<Triple>(pProperties.length);
		for (int i = pProperties.length - 1; i >= 0; i--) {			
			_triples.add(new BasicTriple(getIdentity(), pProperties[i], pValues[i]));         
		}
		_triples = Collections.unmodifiableSet(_triples);
	}
	

	public Element getIdentity() {
		return _identity;
	}

	private Element _identity;

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	
	public boolean hasJustOneType() {
		return getAssociatedTypes().size() == 1;
	}

	private static final Set<URIRef> ASSOCIATED_TYPES = 
        Collections.unmodifiableSet(
        	new HashSet<URIRef>(
        		Arrays.asList(new URIRef[] {R2bHelper.C_CZC_MAXIMIZED_MODE} ) ) );
	
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_MAXIMIZED_MODE;

	@Override
	public Set<Triple> getTriples() {
		return _triples;
	}

	private Set<Triple> _triples;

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

	public boolean copyInto(RdfBeanSpace pRdfBeanSpace) {
		return pRdfBeanSpace.getModel().add(getTriples());		 
	}

	public boolean moveInto(RdfBeanSpace pRdfBeanSpace) {
		throw new UnsupportedOperationException("Property values of individuals cannot be modified");
	}
	
	public boolean delete() {
		throw new UnsupportedOperationException("Property values of individuals cannot be modified");
	}
	
	public boolean isValid() {
		return true;
	}
	
	public RdfBeanSpace getSpace() {
		throw new UnsupportedOperationException();
	}
	
	public Validity getValidity() {
		return new Validity();
	}

	private Triple findTriple(Element pPredicate) {
		for (Triple t : getTriples()) {
			if (pPredicate.equals(t.getPredicate())) {
				return t;
			}
		}
		return null;
	}
	
	// Declaration of frequently used data type mapper
	@SuppressWarnings("unused")
	private  static DatatypeMappings DT_HELPER = DatatypeMappings.getInstance();
	
	private void illegalModificationAttempt() {
		throw new UnsupportedOperationException("Property values of individuals cannot be modified");	
	}
	
	private static <T> T checkNonNull(T t) {
		if (t == null) {
			throw new IllegalArgumentException("Null not allowed");
		}
		return t;
	}
}
