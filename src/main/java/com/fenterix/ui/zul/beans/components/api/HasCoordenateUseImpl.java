/*
 * Maps an RDF resource of one fixed type onto a Java bean. Each accessor reads or writes triples
 * in the model returned by getModel, keyed by this bean's identity and one of three property URIs.
 * The using-as-Y and using-as-X setters clear the property before adding a value, while
 * on-content-holder also supports adding and removing single values. Every value of the three
 * properties is expected to resolve, through the bean space, to a bean implementing ContentHolder.
 * The per-property checks feed isValid, which stops at the first failing property, and
 * getValidity, which gathers reasons from all three.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class HasCoordenateUseImpl extends AbstractRdfBean 
	implements HasCoordenateUse {

	/**
	 * Single-element unmodifiable set, so callers of getAssociatedTypes cannot alter the type
	 * shared by every instance; it holds the same URI as ONE_ASSOCIATED_TYPE.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = 
		Collections.unmodifiableSet(new HashSet<URIRef>(
			Arrays.asList(new URIRef[] { R2bHelper.C_AZC_HAS_COORDENATE_USE })));
	
	private static final URIRef ONE_ASSOCIATED_TYPE = 
		R2bHelper.C_AZC_HAS_COORDENATE_USE;

	/**
	 * Binds the bean to a given identity; the other constructor passes only the bean space and
	 * leaves identity to the superclass.
	 */
	public HasCoordenateUseImpl(final RdfBeanSpace pBeanSpace,
		final Element pIdentity) {
		super(pBeanSpace, pIdentity);
		}

	public HasCoordenateUseImpl(final RdfBeanSpace pBeanSpace) {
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

	public void setUsingAsY(ContentHolder pUsingAsY) {
		
		// Removing first means repeated calls replace the value rather than piling up triples,
		// which would leave getUsingAsY picking one of several.
		removeTriples(R2bHelper.P_AZC_USING_AS_Y);
		
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_USING_AS_Y, pUsingAsY) });
		
	}

	public ContentHolder getUsingAsY() {
		 Collection<ContentHolder> values = 
		 	getValues(ContentHolder.class, R2bHelper.P_AZC_USING_AS_Y);
		// Returns null when getValues yields nothing; with several values, only the first in the
		// collection's iteration order is returned.
		return values.isEmpty() ? null : values.iterator().next();
	}

	public void removeUsingAsY() {
		removeTriples(R2bHelper.P_AZC_USING_AS_Y);
	}
	

	/**
	 * Matches any triple with this subject and predicate whatever its object, so it does not check
	 * the range that isUsingAsYValid enforces.
	 */
	public boolean hasUsingAsY() {
		return getModel().contains(
			MutablePattern.newSP(
				getIdentity(),
				R2bHelper.P_AZC_USING_AS_Y
				));
	}

	@Override
	public boolean isUsingAsYValid() {

	  	// An empty collection skips the loop and leaves result true, so an absent property counts
	  	// as valid.
	  	Collection<Element> values = getValues(R2bHelper.P_AZC_USING_AS_Y);
	  	
	  	boolean result = true;
	  	
	  	for (Element value : values) {
	  		try {
	  			// A value fails if the space has no bean for it, if that bean's class is not a
	  			// ContentHolder, or if the lookup throws. For example, values {a, b}, with a
	  			// resolving to a ContentHolder bean and b unknown, give true and then false.
	  			RdfBean aux = getSpace().get(value);
	  			
	  			if (aux != null) {
	  				result = ContentHolder.class.isAssignableFrom(
	  					aux.getClass()) ;
	  			}
	  			else {
	  				result = false;
	  			}
	  		}
	  		catch (Exception ex) {
	  			result = false;
	  		}
	  		// Breaking at the first failure keeps a later valid value from setting result back to
	  		// true.
	  		if (!result) {
	  			break;
	  		}
	  	}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getUsingAsYInvalidityReasons() {
		
		// Unlike isUsingAsYValid, this visits every value and adds one
		// ObjectPropertyRangeViolation for each value that fails.
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);

	  	Collection<Element> values = getValues(R2bHelper.P_AZC_USING_AS_Y);
	  	
	  	for (Element value : values) {
	  		// Types are read outside the try, so the violation can report the model's declared
	  		// types for the value even when the bean lookup throws.
	  		Collection<Element> types = 
	  			getModel().getTypes(value);
	  		
	  		try {
	  			RdfBean aux = getSpace().get(value);

	  			if (aux != null) {
	  				if (!ContentHolder.class.isAssignableFrom(
	  					aux.getClass())) {
	  		  			reasons.add(new ObjectPropertyRangeViolation(
	  		  				R2bHelper.P_AZC_USING_AS_Y
	  		  				, value
	  		  				, ContentHolder.class
	  		  				, types
	  		  				));
	  				}
	  			}
	  			else {
	  				reasons.add(new ObjectPropertyRangeViolation(
	  	  				R2bHelper.P_AZC_USING_AS_Y
	  	  				, value
	  	  				, ContentHolder.class
	  	  				, types	
  	  				));
	  			}
	  		}
	  		catch (Exception ex) {
	  			// A lookup exception is recorded as a range violation rather than propagated to
	  			// the caller.
	  			reasons.add(new ObjectPropertyRangeViolation(
	  				R2bHelper.P_AZC_USING_AS_Y
	  				, value
	  				, ContentHolder.class
	  				, types
	  				));
	  		}
	  	}
		return reasons;
	}	
	public void setUsingAsX(ContentHolder pUsingAsX) {
		
		// Same remove-then-add pattern as setUsingAsY, applied to the using-as-X property.
		removeTriples(R2bHelper.P_AZC_USING_AS_X);
		
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_USING_AS_X, pUsingAsX) });
		
	}

	public ContentHolder getUsingAsX() {
		 Collection<ContentHolder> values = 
		 	getValues(ContentHolder.class, R2bHelper.P_AZC_USING_AS_X);
		return values.isEmpty() ? null : values.iterator().next();
	}

	public void removeUsingAsX() {
		removeTriples(R2bHelper.P_AZC_USING_AS_X);
	}
	

	public boolean hasUsingAsX() {
		return getModel().contains(
			MutablePattern.newSP(
				getIdentity(),
				R2bHelper.P_AZC_USING_AS_X
				));
	}

	@Override
	public boolean isUsingAsXValid() {

	  	// Same rules as isUsingAsYValid: empty is valid, and the check stops at the first value
	  	// that is unresolved, not a ContentHolder, or throws.
	  	Collection<Element> values = getValues(R2bHelper.P_AZC_USING_AS_X);
	  	
	  	boolean result = true;
	  	
	  	for (Element value : values) {
	  		try {
	  			RdfBean aux = getSpace().get(value);
	  			
	  			if (aux != null) {
	  				result = ContentHolder.class.isAssignableFrom(
	  					aux.getClass()) ;
	  			}
	  			else {
	  				result = false;
	  			}
	  		}
	  		catch (Exception ex) {
	  			result = false;
	  		}
	  		if (!result) {
	  			break;
	  		}
	  	}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getUsingAsXInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);

	  	// Same collection rules as getUsingAsYInvalidityReasons, with violations tagged with the
	  	// using-as-X property.
	  	Collection<Element> values = getValues(R2bHelper.P_AZC_USING_AS_X);
	  	
	  	for (Element value : values) {
	  		Collection<Element> types = 
	  			getModel().getTypes(value);
	  		
	  		try {
	  			RdfBean aux = getSpace().get(value);

	  			if (aux != null) {
	  				if (!ContentHolder.class.isAssignableFrom(
	  					aux.getClass())) {
	  		  			reasons.add(new ObjectPropertyRangeViolation(
	  		  				R2bHelper.P_AZC_USING_AS_X
	  		  				, value
	  		  				, ContentHolder.class
	  		  				, types
	  		  				));
	  				}
	  			}
	  			else {
	  				reasons.add(new ObjectPropertyRangeViolation(
	  	  				R2bHelper.P_AZC_USING_AS_X
	  	  				, value
	  	  				, ContentHolder.class
	  	  				, types	
  	  				));
	  			}
	  		}
	  		catch (Exception ex) {
	  			reasons.add(new ObjectPropertyRangeViolation(
	  				R2bHelper.P_AZC_USING_AS_X
	  				, value
	  				, ContentHolder.class
	  				, types
	  				));
	  		}
	  	}
		return reasons;
	}	
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		
		// Replaces every existing on-content-holder value with this one, whereas
		// addOnContentHolder appends.
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
		
	}

	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		// Clearing first means an empty collection leaves the property with no values; a null
		// collection throws NullPointerException in the for-each loop.
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		// Nothing is removed here, so this property, unlike using-as-Y and using-as-X, can hold
		// several values at once.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
	}

	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		// Removes only the triple with this object; other values of the property stay.
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public ContentHolder getOneOnContentHolder() {
		// Picks the first element in getOnContentHolder's iteration order, or returns null when
		// that collection is empty.
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	public boolean hasOnContentHolder() {
		return getModel().contains(
			MutablePattern.newSP(
				getIdentity(),
				R2bHelper.P_VAR_ON_CONTENT_HOLDER
				));
	}

	public boolean isOnContentHolderValid() {

	  	Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	  	
	  	boolean result = true;
	  	
	  	for (Element value : values) {
	  		try {
	  			RdfBean aux = getSpace().get(value);
	  			
	  			if (aux != null) {
	  				result = ContentHolder.class.isAssignableFrom(
	  					aux.getClass()) ;
	  			}
	  			else {
	  				result = false;
	  			}
	  		}
	  		catch (Exception ex) {
	  			result = false;
	  		}
	  		if (!result) {
	  			break;
	  		}
	  	}
		return result;
	}

	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = 
			new HashSet<InvalidityReason>(3);

	  	// Checks every stored value, including ones added through addOnContentHolder, so one bad
	  	// value among several still yields a violation.
	  	Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	  	
	  	for (Element value : values) {
	  		Collection<Element> types = 
	  			getModel().getTypes(value);
	  		
	  		try {
	  			RdfBean aux = getSpace().get(value);

	  			if (aux != null) {
	  				if (!ContentHolder.class.isAssignableFrom(
	  					aux.getClass())) {
	  		  			reasons.add(new ObjectPropertyRangeViolation(
	  		  				R2bHelper.P_VAR_ON_CONTENT_HOLDER
	  		  				, value
	  		  				, ContentHolder.class
	  		  				, types
	  		  				));
	  				}
	  			}
	  			else {
	  				reasons.add(new ObjectPropertyRangeViolation(
	  	  				R2bHelper.P_VAR_ON_CONTENT_HOLDER
	  	  				, value
	  	  				, ContentHolder.class
	  	  				, types	
  	  				));
	  			}
	  		}
	  		catch (Exception ex) {
	  			reasons.add(new ObjectPropertyRangeViolation(
	  				R2bHelper.P_VAR_ON_CONTENT_HOLDER
	  				, value
	  				, ContentHolder.class
	  				, types
	  				));
	  		}
	  	}
		return reasons;
	}		

	/**
	 * Lists only the using-as-Y and using-as-X properties; on-content-holder, which
	 * addOnContentHolder can make multi-valued, is not included. Arrays.asList returns a
	 * fixed-size list.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = 
		Arrays.asList(new URIRef[] { 
			R2bHelper.P_AZC_USING_AS_Y
		, R2bHelper.P_AZC_USING_AS_X
		});

	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	@Override	
	public boolean isValid() {
		 // The && operator short-circuits, so once one property check fails, the checks after it
		 // are not run.
		 return isUsingAsYValid() && isUsingAsXValid() && isOnContentHolderValid();
	}
		
	@Override
	public Validity getValidity() {
		// Collects reasons from all three properties without short-circuiting, so one call can
		// report violations on each of them.
		Validity validity = new Validity();
		
	  	for (InvalidityReason reason : getUsingAsYInvalidityReasons()) {
	  		validity.addInvalidityReason(reason);
	  	}
	  	for (InvalidityReason reason : getUsingAsXInvalidityReasons()) {
	  		validity.addInvalidityReason(reason);
	  	}
	  	for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
	  		validity.addInvalidityReason(reason);
	  	}
		return validity;	
}

}
