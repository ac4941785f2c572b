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
 * Enumeration class that implements interface {@link BorderType}. 
 */
public enum BorderTypeEnum implements BorderType {

  	/* (non-Javadoc)
 	 * The defined values
 	 */
    BORDER_NORMAL(R2bHelper.I_AZC_BORDER_NORMAL,
      new URIRef[]{},
      new Element[]{}),
    /**
     * Each constant is built with empty property and value arrays, so its triple set is empty and
     * get() yields nothing for any property.
     */
    BORDER_NONE(R2bHelper.I_AZC_BORDER_NONE,
      new URIRef[]{},
      new Element[]{}),
    /**
     * The lone semicolon ends the constant list; a new constant goes above it with one value per
     * property, in the same order.
     */
    ;

    /**
     * The associated RDF type
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
    		new URIRef[] {
				R2bHelper.C_AZC_BORDER_TYPE
    		}
    )));

  	/**
 	 * The first created type.
 	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_BORDER_TYPE;

	/**
	 * Offers indirect support to handle datatypes. 
	 */
	private static DatatypeMappings DT_HELPER = DatatypeMappings.getInstance();
 
    /**
     * The enum values internal identity 
     */
    private Element _identity;
    
    /**
     * The enum values associated properties
     */
    private Set<Triple> _triples;

    /**
     * Builds an immutable individual. pProperties[i] pairs with pValues[i], so the two arrays must
     * have equal length.
     */
    BorderTypeEnum(
        URIRef pIdentity,
        URIRef pProperties[],
        Element pValues[]) {
    	_identity = pIdentity;
        
        // Checked before any triple is built, so a mismatch such as 2 properties against 1 value
        // fails at class load and no constant is left half set up.
        if (pProperties.length != pValues.length) {
          throw new IllegalArgumentException(
              "Property/value length mismatch: " +
              pProperties.length + " vs. " +
              pValues.length);
        }

        // The order of iteration does not matter because a set holds the triples. A repeated
        // property and value pair collapses into a single triple.
        _triples = new HashSet<Triple>(pProperties.length);
        // getIdentity() can be called here because _identity was assigned above; moving that
        // assignment lower would give triples with a null subject.
        for (int i = pProperties.length - 1; i >= 0; i--) {
          _triples.add(new BasicTriple(getIdentity(), pProperties[i], pValues[i]));
        }
         
        // Make triples non-modifiable
        _triples = Collections.unmodifiableSet(_triples);
    }
    
    /* (non-Javadoc)
	 * @see com.fenterix.sw.tools.r2b.RdfBean#getIdentity()
	 */
    public Element getIdentity() {
    	return _identity;
    }
    
    /* (non-Javadoc)
	 * @see com.fenterix.sw.tools.r2b.RdfBean#getAssociatedTypes()
	 */
	public Set<URIRef> getAssociatedTypes() {
		// The same unmodifiable set is shared by every constant, so callers cannot add types to
		// it.
		return ASSOCIATED_TYPES;
	}
	
	/* (non-Javadoc)
	 * @see com.fenterix.sw.tools.r2b.RdfBean#getOneAssociatedType()
	 */
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	
	/* (non-Javadoc)
	 * @see com.fenterix.sw.tools.r2b.RdfBean#hasJustOneType()
	 */
	public boolean hasJustOneType() {
		// This is always true, since ASSOCIATED_TYPES holds exactly one URI.
		return getAssociatedTypes().size() == 1;
	}
	
	/* (non-Javadoc)
	 * @see com.fenterix.sw.tools.r2b.RdfBean#getTriples()
	 */
	public Set<Triple> getTriples() {
		// The set was wrapped as unmodifiable in the constructor, so it is returned without a
		// copy.
		return _triples;
	}
	
    /* (non-Javadoc)
     * @see com.fenterix.sw.tools.r2b.RdfBean#add(com.fenterix.sw.elements.Element, com.fenterix.sw.elements.Element)
     */
    public void add(Element pProperty, Element pValue) {
      // Enum individuals are fixed; every mutator throws UnsupportedOperationException instead of
      // changing the triple set.
      illegalModificationAttempt();
    }

    /* (non-Javadoc)
     * @see com.fenterix.sw.tools.r2b.RdfBean#add(com.fenterix.sw.elements.Element, com.fenterix.sw.tools.r2b.RdfBean)
     */
    public void add(Element pProperty, RdfBean pRdfBean) {
      illegalModificationAttempt();
    }

    /* (non-Javadoc)
     * @see com.fenterix.sw.tools.r2b.RdfBean#remove(com.fenterix.sw.elements.Element, com.fenterix.sw.elements.Element)
     */
    public void remove(Element pElement, Element pElement1) {
      illegalModificationAttempt();
    }

    /* (non-Javadoc)
     * @see com.fenterix.sw.tools.r2b.RdfBean#remove(com.fenterix.sw.elements.Element, com.fenterix.sw.tools.r2b.RdfBean)
     */
    public void remove(Element pElement, RdfBean pRdfBean) {
      illegalModificationAttempt();
    }

    /* (non-Javadoc)
     * @see com.fenterix.sw.tools.r2b.RdfBean#get(com.fenterix.sw.elements.Element)
     */
    @SuppressWarnings("unchecked")
    public Collection<Element> get(Element pProperty) {
      // The lookup runs only against this constant's own fixed triples, not against any model.
      return EnumUtils.get(getTriples(), _identity, pProperty);
    }

  	/* (non-Javadoc)
   	 * @see com.fenterix.sw.tools.r2b.RdfBean#add(com.fenterix.sw.elements.URIRef, com.fenterix.sw.tools.r2b.RdfBean)
   	 */
  	public void add( URIRef pProperty,  RdfBean pValue) {
    	illegalModificationAttempt();
  	}

  	/* (non-Javadoc)
   	 * @see com.fenterix.sw.tools.r2b.RdfBean#add(com.fenterix.sw.elements.URIRef, com.fenterix.sw.elements.Literal)
   	 */
  	public void add( URIRef pProperty,  Literal pValue) {
    	illegalModificationAttempt();
  	}

    /* (non-Javadoc)
     * @see com.fenterix.sw.tools.r2b.RdfBean#copyInto(com.fenterix.sw.tools.r2b.RdfBeanSpace)
     */
    public boolean copyInto(RdfBeanSpace pRdfBeanSpace) {
      // This is the only way to get the fixed triples into a space. It adds them and leaves the
      // enum untouched; the result is whatever the model's add returns.
      return pRdfBeanSpace.getModel().add(getTriples());
    }

    /* (non-Javadoc)
     * @see com.fenterix.sw.tools.r2b.RdfBean#moveInto(com.fenterix.sw.tools.r2b.RdfBeanSpace)
     */
    public boolean moveInto(RdfBeanSpace pRdfBeanSpace) {
      // A move would have to remove the triples from the enum, which cannot change, so moving is
      // refused.
      throw new UnsupportedOperationException("Property values of individuals cannot be modified");
    }

    /* (non-Javadoc)
     * @see com.fenterix.sw.tools.r2b.RdfBean#delete()
     */
    public boolean delete() {
      throw new UnsupportedOperationException("Property values of individuals cannot be modified");
    }

    /* (non-Javadoc)
     * @see com.fenterix.sw.tools.r2b.RdfBean#isValid()
     */
    public boolean isValid() {
      // The values are fixed at construction and nothing can alter them later, so they are always
      // reported valid.
      return true;
    }

  	/* (non-Javadoc)
   	 * @see com.fenterix.sw.tools.r2b.RdfBean#getSpace()
   	 */
  	public RdfBeanSpace getSpace() {
    	// An enum constant belongs to no space, so there is none to return.
    	throw new UnsupportedOperationException();
  	}

    /* (non-Javadoc)
     * @see com.fenterix.sw.tools.r2b.RdfBean#getValidity()
     */
    public Validity getValidity() {
      // A fresh Validity with no reasons added, consistent with isValid().
      return new Validity();
    }

    /**
     * Finds a {@link Triple} of the current enum value 
     * regarding the provided property.
     * @param pPredicate The property of the triple desired.
     * @return The desired triple. If there is no triple regarding the desired property, returns <code>null</code>.
     */
    private Triple findTriple(Element pPredicate) {
      // The first matching triple is returned. With several triples for one predicate, which one
      // comes back depends on set order.
      for (Triple t : getTriples()) {
        if (pPredicate.equals(t.getPredicate())) {
          return t;
        }
      }
      return null;
    }

    /**
     * Fail in case of illegal modification attempt.
     */
    private void illegalModificationAttempt() {
      throw new UnsupportedOperationException("Property values of individuals cannot be modified");
    }
  	
    /** 
     * Verify if the provided var, is not null. 
     * If is not, returns the var, if not, throw exception.
     * @param <T> The type of object to verify.
     * @param pVar The object to verify.
     * @return pVar.
     * @throws IllegalArgumentException
     * 		   If pVar is null.
     */
	private static <T> T checkNonNull(T pVar) {
	    // The exception is IllegalArgumentException rather than NullPointerException.
	    if (pVar == null) {
	      throw new IllegalArgumentException("Null not allowed");
	    }
		return pVar;
	}
}
