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
 * <p>This class, named <code>ConditionalStyleClassListImpl</code>, internally represents ordered list
 * of <code>ConditionalStyleClassEntry</code> instances.</p>
 * 
 * 
 * 
 * @see ConditionalStyleClassList
 * 
 */
public class ConditionalStyleClassListImpl
	extends AbstractRefList<ConditionalStyleClassEntry>
	implements
			com.fenterix.ui.zul.beans.components.api.ConditionalStyleClassList
{

	/**
	 * 
	 * <p>Constructor of the class.</p>
	 * 
	 */
	public ConditionalStyleClassListImpl(
			RdfBeanSpace pBeanSpace,
			ElementContainer pIdentity) {
		// The container identity holds the ordered conditional style class entries.
		super(pBeanSpace,pIdentity);
	} // Constructor of 'ConditionalStyleClassListImpl'

	
	private static final Set<URIRef> ASSOCIATED_TYPES =
			Collections.unmodifiableSet(
					new HashSet<URIRef>(
							Arrays.asList(
									R2bHelper.C_AZC_CONDITIONAL_STYLE_CLASS_LIST)));
	private static final URIRef ONE_ASSOCIATED_TYPE =
			R2bHelper.C_AZC_CONDITIONAL_STYLE_CLASS_LIST;

	
	public Set<URIRef> getAssociatedTypes() {
		return (ASSOCIATED_TYPES);
	} // 'getAssociatedTypes' method


	public URIRef getOneAssociatedType() {
		return (ONE_ASSOCIATED_TYPE);
	} // 'getOneAssociatedType' method
	

	/**
	 * Entries of this list are expected to be typed as conditional style class entries.
	 */
	protected Element getContentType() {
		return (R2bHelper.C_AZC_CONDITIONAL_STYLE_CLASS_ENTRY);
	} // 'getContentType' method


	/**
	 * <p>This method returns the set of properties whose values must be checked against their
	 * functionality.</p>
	 * 
	 * <p>The empty list is returned, because:
	 * <ul>
	 * <li>'ConditionalStyleClassList' instances do not have any property submitted to property
	 * functionality checking.
	 * </ul>
	 * </p>
	 * 
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return ( Collections.<URIRef>emptySet() );
	} // 'getRestrictedProperties' method

	
	public boolean isValid() {
		// The list is always reported valid; its entries, which require at least one style class
		// each, are not validated here.
		return ( true );
	} // 'isValid' method

	
	public Validity getValidity() {
		// An empty Validity, consistent with isValid always returning true.
		return ( new Validity() );
	} // 'getValidity' method
	
} // Class 'ConditionalStyleClassListImpl'
