package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRefList;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 
 * <p>This class, named <code>ConditionalStringListImpl</code>, internally represents ordered list
 * of <code>ConditionalStringEntry</code> instances.</p>
 * 
 * 
 * 
 * @see ConditionalStringList
 * 
 */
public class ConditionalStringListImpl
	extends AbstractRefList<ConditionalStringEntry>
	implements
			com.fenterix.ui.zul.beans.components.api.ConditionalStringList
{

	/**
	 * 
	 * <p>Constructor of the class.</p>
	 * 
	 */
	public ConditionalStringListImpl(
			RdfBeanSpace pBeanSpace,
			ElementContainer pIdentity) {
		// The identity is an ElementContainer, which holds the ordered entries of the list.
		super(pBeanSpace,pIdentity);
	} // Constructor of 'ConditionalStringListImpl'

	
	private static final Set<URIRef> ASSOCIATED_TYPES =
			Collections.unmodifiableSet(
					new HashSet<URIRef>(
							Arrays.asList(
									R2bHelper.C_AZC_CONDITIONAL_STRING_LIST)));
	private static final URIRef ONE_ASSOCIATED_TYPE =
			R2bHelper.C_AZC_CONDITIONAL_STRING_LIST;

	
	public Set<URIRef> getAssociatedTypes() {
		return (ASSOCIATED_TYPES);
	} // 'getAssociatedTypes' method


	public URIRef getOneAssociatedType() {
		return (ONE_ASSOCIATED_TYPE);
	} // 'getOneAssociatedType' method
	

	/**
	 * Members of this list are expected to be typed as conditional string entries.
	 */
	protected Element getContentType() {
		return (R2bHelper.C_AZC_CONDITIONAL_STRING_ENTRY);
	} // 'getContentType' method


	/**
	 * <p>This method returns the set of properties whose values must be checked against their
	 * functionality.</p>
	 * 
	 * <p>The empty list is returned, because:
	 * <ul>
	 * <li>'ConditionalStringList' instances do not have any property submitted to property
	 * functionality checking.
	 * </ul>
	 * </p>
	 * 
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return ( Collections.<URIRef>emptySet() );
	} // 'getRestrictedProperties' method

	
	public boolean isValid() {
		// The list itself is always reported valid; the entries it contains are not checked here.
		return ( true );
	} // 'isValid' method

	
	public Validity getValidity() {
		// An empty Validity, matching isValid returning true.
		return ( new Validity() );
	} // 'getValidity' method
	
} // Class 'ConditionalStringListImpl'
