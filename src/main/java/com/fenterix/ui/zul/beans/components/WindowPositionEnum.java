/*
 * Represents the fixed set of window positions as enum constants that act as read-only RdfBeans.
 * Each constant holds an identity URI and an unmodifiable set of triples built once in its
 * constructor. Reading methods answer from those triples and from the shared type set, and
 * copyInto writes the triples into another space's model. The methods that would change the bean,
 * and getSpace, throw UnsupportedOperationException.
 */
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

public enum WindowPositionEnum implements WindowPosition 
{
 	/**
 	 * Every constant passes empty property and value arrays, so its triple set is empty.
 	 */
 	PARENT(R2bHelper.I_CZC_PARENT, new URIRef[0], new Element[0]),
	CENTER_BOTTOM(R2bHelper.I_CZC_CENTER_BOTTOM, new URIRef[0], new Element[0]),
	LEFT_BOTTOM(R2bHelper.I_CZC_LEFT_BOTTOM, new URIRef[0], new Element[0]),
	LEFT_CENTER(R2bHelper.I_CZC_LEFT_CENTER, new URIRef[0], new Element[0]),
	RIGHT_BOTTOM(R2bHelper.I_CZC_RIGHT_BOTTOM, new URIRef[0], new Element[0]),
	CENTER(R2bHelper.I_CZC_CENTER, new URIRef[0], new Element[0]),
	RIGHT_CENTER(R2bHelper.I_CZC_RIGHT_CENTER, new URIRef[0], new Element[0]),
	RIGHT_TOP(R2bHelper.I_CZC_RIGHT_TOP, new URIRef[0], new Element[0]),
	LEFT_TOP(R2bHelper.I_CZC_LEFT_TOP, new URIRef[0], new Element[0]),
	CENTER_TOP(R2bHelper.I_CZC_CENTER_TOP, new URIRef[0], new Element[0]);

	private final static Set<URIRef> ASSOCIATED_TYPES;

	static
	{
		// Holds a single element, the window position class, which is why hasJustOneType returns
		// true.
		ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CZC_WINDOW_POSITION)));
	}

	private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_WINDOW_POSITION;

	private static DatatypeMappings DT_HELPER = DatatypeMappings.getInstance();

	private Element _identity;
	private Set<Triple> _triples;

	/**
	 * The two arrays are parallel: pProperties[i] and pValues[i] together form one triple.
	 */
	WindowPositionEnum(URIRef pIdentity, final URIRef[] pProperties, final Element[] pValues)
	{
		// Must be assigned before the loop, because getIdentity() supplies the subject of each
		// triple built below.
		_identity = pIdentity;

		// The lengths must match; for example, 2 properties and 1 value give the message
		// "Property/value length mismatch: 2 vs. 1".
		if(pProperties.length != pValues.length)
		{
			throw new IllegalArgumentException("Property/value length mismatch: " + pProperties.length + " vs. " + pValues.length);
		}

		_triples = new HashSet<Triple>(pProperties.length);

		// Walks backward, but the target is a HashSet, so order does not matter. With zero
		// properties, i starts at -1 and nothing is added.
		for(int i = pProperties.length - 1; i >= 0; i--)
		{
			_triples.add(new BasicTriple(getIdentity(), pProperties[i], pValues[i]));
		}

		_triples = Collections.unmodifiableSet(_triples);
	}

	public Element getIdentity()
	{
		return _identity;
	}

	public Set<URIRef> getAssociatedTypes()
	{
		return ASSOCIATED_TYPES;
	}

	/*(non-Javadoc)
	 * @see com.fenterix.sw.tools.r2b.RdfBean#getOneAssociatedType()
	 */
	public URIRef getOneAssociatedType()
	{
		return ONE_ASSOCIATED_TYPE;
	}

	public boolean hasJustOneType()
	{
		return (getAssociatedTypes().size() == 1);
	}

	/*(non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.WindowPosition#getTriples()
	 */
	public Set<Triple> getTriples()
	{
		return _triples;
	}

	/**
	 * Every add and remove overload rejects the change, because an enum constant is one shared
	 * instance and a change would reach all of its users.
	 */
	public void add(Element pProperty, Element pValue)
	{
		illegalModificationAttempt();
	}

	public void add(Element pProperty, RdfBean pRdfBean)
	{
		illegalModificationAttempt();
	}

	public void remove(Element pElement, Element pValue)
	{
		illegalModificationAttempt();
	}

	public void remove(Element pElement, RdfBean pRdfBean)
	{
		illegalModificationAttempt();
	}

	/*(non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.WindowPosition#get(com.fenterix.sw.elements.Element)
	 */
	public Collection<Element> get(Element pElement)
	{
		return EnumUtils.get(getTriples(), _identity, pElement);
	}

	/*(non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.WindowPosition#add(com.fenterix.sw.elements.URIRef, com.fenterix.sw.tools.r2b.RdfBean)
	 */
	public void add(URIRef pProperty, RdfBean pValue)
	{
		illegalModificationAttempt();
	}

	public void add(URIRef pProperty, Literal pValue)
	{
		illegalModificationAttempt();
	}

	/*(non-Javadoc)
	 * @see com.fenterix.sw.tools.r2b.RdfBean#copyInto(com.fenterix.sw.tools.r2b.RdfBeanSpace)
	 */
	public boolean copyInto(RdfBeanSpace pRdfBeanSpace)
	{
		// Adds this constant's triples to the target model and returns the model's result. The
		// constant itself is left unchanged, which is why copying is allowed while moving is not.
		return pRdfBeanSpace.getModel().add(getTriples());
	}

	public boolean moveInto(RdfBeanSpace pRdfBeanSpace)
	{
		throw new UnsupportedOperationException("Property values of individuals cannot be modified");
	}

	public boolean delete()
	{
		throw new UnsupportedOperationException("Property values of individuals cannot be modified");
	}

	/*(non-Javadoc)
	 * @see com.fenterix.sw.tools.r2b.RdfBean#isValid()
	 */
	public boolean isValid()
	{
		// Constants are fixed, so this check is always true, and getValidity returns an empty
		// Validity.
		return true;
	}

	/*(non-Javadoc)
	 * @see com.fenterix.sw.tools.r2b.RdfBean#getSpace()
	 */
	public RdfBeanSpace getSpace()
	{
		throw new UnsupportedOperationException();
	}

	/*(non-Javadoc)
	 * @see com.fenterix.sw.tools.r2b.RdfBean#getValidity()
	 */
	public Validity getValidity()
	{
		return new Validity();
	}

	private Triple findTriple(Element pPredicate)
	{
		Triple result = null;

		for(Triple t : getTriples())
		{
			if(pPredicate.equals(t.getPredicate()))
			{
				result = t;
				break;
			}
		}

		return result;
	}

	private void illegalModificationAttempt()
	{
		throw new UnsupportedOperationException("Property values of individuals cannot be modified");
	}

	private static <T> T checkNonNull(T t)
	{
		if(t == null)
		{
			throw new IllegalArgumentException("Null not allowed");
		}

		return t;
	}
}
