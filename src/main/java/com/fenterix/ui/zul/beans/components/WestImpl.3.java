package com.fenterix.ui.zul.beans.components;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Bean view of one West resource: every property is read from and written to the shared model
 * through this resource's identity, so this object holds no copy of the values.
 */
public class WestImpl extends AbstractRdfBean implements West {

	
   /**
    * Get the single value, if any, of the [on-size] property.
    * 
    * @return The single value, or null if given property has zero values.
    */
    public SizeEvent getOneOnSize() {
        Collection<SizeEvent> all = getOnSize();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
     }
      
    /**
    * Does this resource own a value for the [on-size] property?
    * 
    * @return true if given property has at least one value in the model.
    */
     public boolean hasOnSize() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
     }

    /**
    * Are all the values of this property valid?
    * <p>
	* In particular, this checks that all resources that are values of this
	* property are correctly associated, i.e. that no missing triple would bring
	* them in the wrong class bean.
	* 
	* @return true if every value of this property resolves to a bean of the
	*         expected class.
    */
     public boolean isOnSizeValid() {
       Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
       boolean result = true;
       for (Element value : values) {
        try {
           RdfBean aux = getSpace().get(value);
           if (aux != null) {
              // A subclass bean also passes this check, because isAssignableFrom accepts subtypes
              // of SizeEvent.
              result = SizeEvent.class.isAssignableFrom(aux.getClass());
           }  else {
              // A value that the space cannot turn into a bean counts as invalid, like a bean of
              // the wrong class.
              result = false;
           }
        } catch (Exception ex) {
           // Any exception thrown while resolving the bean is treated as an invalid value, so this
           // method never throws for a bad value.
           result = false;
        }
        // Stops at the first bad value. An empty property has no values to fail, so it reports
        // true.
        if (!result) {
           break;
        }
       }
       return result;
     }
     
    /**
     * Get the invalidity reasons, if any, of the [on-size] property.
     * 
     * @return a list of invalidity reasons, each describing a violation of this
	 *         property's invariants; empty if the property has no invalidity
	 *         reasons.
	 * @see #isOnSizeValid()
     */
     public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
       // Unlike isOnSizeValid, this loop visits every value and collects one reason per bad value
       // rather than stopping at the first.
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
       boolean result = true;
       for (Element value : values) {
        // The types are read before the try block so the catch branch can still report them with
        // the violation.
        Collection<Element> types = getModel().getTypes(value);
        try {
           RdfBean aux = getSpace().get(value);
           if (aux != null) {
               // A value that resolves to a bean of the right class adds no reason. Reasons are
               // added only for a wrong class, no bean, or an exception.
               if (!SizeEvent.class.isAssignableFrom(aux.getClass()))
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
           } else {
              reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
           }
        } catch (Exception ex) {
           // A failed lookup is reported with the same violation as a wrong class, so callers
           // cannot tell the two cases apart from the reason alone.
           reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
        }
       }
       return reasons;
     }
     
 	/**
 	 * Adds the given value to the title property of the corresponding
 	 * resource. This will <em>replace</em> all previous values of this
 	 * property (if any).
 	 *
 	 * @param pTitle The single value to replace all previous values.
 	 */	
    public void setTitle(ContentHolder pTitle) {
       // The old values are removed before the new triple is added. In the reverse order a value
       // equal to an old one would be deleted along with the rest.
       removeTriples(R2bHelper.P_AZC_TITLE);
       getModel().add(new Triple[] {
          newTriple(R2bHelper.P_AZC_TITLE, pTitle)
       });
    }

 	/**
 	 * Adds the given collection of values to the title property of the corresponding
 	 * resource. All previous title property values of this resource (if any) will
 	 * be deleted.
 	 *
 	 * @param pTitle The new collection of title property values.
 	 */	
    public void setTitle(Collection<ContentHolder> pTitle) {
       // An empty collection clears the property and adds nothing.
       removeTitle();
       Iterator<ContentHolder> it = pTitle.iterator();
       while(it.hasNext()) {
          addTitle(it.next());
       }
    }

 	/**
 	 * Adds the given value to the title property of the corresponding resource.
 	 * All previous existing title property values are kept.
 	 *
 	 * @param pTitle The value to be added.
 	 */	
    public void addTitle(ContentHolder pTitle) {
       // Adds one triple and leaves any existing values in place. Adding a value that is already
       // present creates no second value in the getter's result, because getters collapse
       // duplicates.
       getModel().add(new Triple[] {
          newTriple(R2bHelper.P_AZC_TITLE, pTitle)
       });
    }

 	/**
 	 * Removes the given value from the title property of the corresponding resource.
 	 * Other values of this property remain untouched.
 	 *
 	 * @param pTitle The value to be removed.
 	 */	
    public void removeTitle(ContentHolder pTitle) {
       removeTriple(R2bHelper.P_AZC_TITLE, pTitle);
    }

 	/**
 	 * Removes all values of the title property of the corresponding resource.
 	 */	
    public void removeTitle() {
       removeTriples(R2bHelper.P_AZC_TITLE);
    }

 	/**
 	 * Gets all values of the title property for the corresponding resource.
 	 *
 	 * @return All values as being held in the ontology, with duplicates removed.
 	 */	
     public Collection<ContentHolder> getTitle() {
        return getValues(ContentHolder.class, R2bHelper.P_AZC_TITLE);
     }
      
    /**
     * Get the single value, if any, of the [title] property.
     * 
     * @return The single value, or null if given property has zero values.
     */
    public ContentHolder getOneTitle() {
        // With several values this returns whichever comes first in iteration order, so it is not
        // a stable pick. Use getTitle when more than one value may exist.
        Collection<ContentHolder> all = getTitle();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
     }
      
    /**
    * Does this resource own a value for the [title] property?
    * 
    * @return true if given property has at least one value in the model.
    */
     public boolean hasTitle() {
        // The pattern matches subject and predicate with any object. It reports true even if every
        // stored value is invalid.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TITLE));
     }

    /**
    * Are all the values of this property valid?
    * <p>
	* In particular, this checks that all resources that are values of this
	* property are correctly associated, i.e. that no missing triple would bring
	* them in the wrong class bean.
	* 
	* @return true if every value of this property resolves to a bean of the
	*         expected class.
    */
     public boolean isTitleValid() {
       Collection<Element> values = getValues(R2bHelper.P_AZC_TITLE);
       boolean result = true;
       for (Element value : values) {
        try {
           RdfBean aux = getSpace().get(value);
           if (aux != null) {
              // The same class check as isTitleValid, applied to ContentHolder. Subtypes are
              // accepted.
              result = ContentHolder.class.isAssignableFrom(aux.getClass());
           }  else {
              result = false;
           }
        } catch (Exception ex) {
           result = false;
        }
        if (!result) {
           break;
        }
       }
       return result;
     }
     
    /**
     * Get the invalidity reasons, if any, of the [title] property.
     * 
     * @return a list of invalidity reasons, each describing a violation of this
	 *         property's invariants; empty if the property has no invalidity
	 *         reasons.
	 * @see #isTitleValid()
     */
     public Collection<InvalidityReason> getTitleInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_AZC_TITLE);
       boolean result = true;
       for (Element value : values) {
        // The types are collected before resolution so that they stay available in every failure
        // branch below.
        Collection<Element> types = getModel().getTypes(value);
        try {
           RdfBean aux = getSpace().get(value);
           if (aux != null) {
               if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE, value, ContentHolder.class, types));
           } else {
              reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE, value, ContentHolder.class, types));
           }
        } catch (Exception ex) {
           reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE, value, ContentHolder.class, types));
        }
       }
       return reasons;
     }
     
 	/**
 	 * Adds the given value to the minsize property of the corresponding
 	 * resource. This will <em>replace</em> all previous values of this
 	 * property (if any).
 	 *
 	 * @param pMinsize The single value to replace all previous values.
 	 */	
    public void setMinsize(Integer pMinsize) {
       // The literal is written typed as XSD.INT, which is the datatype isMinsizeValid demands.
       // Writing another datatype here would make the values fail validation.
       removeTriples(R2bHelper.P_AZC_MINSIZE);
       getModel().add(new Triple[] {
          newTriple(R2bHelper.P_AZC_MINSIZE, pMinsize, XSD.INT)
       });
    }

 	/**
 	 * Adds the given collection of values to the minsize property of the corresponding
 	 * resource. All previous minsize property values of this resource (if any) will
 	 * be deleted.
 	 *
 	 * @param pMinsize The new collection of minsize property values.
 	 */	
    public void setMinsize(Collection<Integer> pMinsize) {
       // Each value goes through addMinsize, so each one is stored as its own XSD.INT literal.
       removeMinsize();
       Iterator<Integer> it = pMinsize.iterator();
       while(it.hasNext()) {
          addMinsize(it.next());
       }
    }

 	/**
 	 * Adds the given value to the minsize property of the corresponding resource.
 	 * All previous existing minsize property values are kept.
 	 *
 	 * @param pMinsize The value to be added.
 	 */	
    public void addMinsize(Integer pMinsize) {
       getModel().add(new Triple[] {
          newTriple(R2bHelper.P_AZC_MINSIZE, pMinsize, XSD.INT)
       });
    }

 	/**
 	 * Removes the given value from the minsize property of the corresponding resource.
 	 * Other values of this property remain untouched.
 	 *
 	 * @param pMinsize The value to be removed.
 	 */	
    public void removeMinsize(Integer pMinsize) {
       // Removal matches on value and datatype together. A stored literal with the same number but
       // a different datatype is left in place.
       removeTriple(R2bHelper.P_AZC_MINSIZE, pMinsize, XSD.INT);
    }

 	/**
 	 * Removes all values of the minsize property of the corresponding resource.
 	 */	
    public void removeMinsize() {
       removeTriples(R2bHelper.P_AZC_MINSIZE);
    }

 	/**
 	 * Gets all values of the minsize property for the corresponding resource.
 	 *
 	 * @return All values as being held in the ontology, with duplicates removed.
 	 */	
     public Collection<Integer> getMinsize() {
        // Literals are converted back to Java through the datatype mappings for XSD.INT. A value
        // that is not a literal is skipped silently rather than reported.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_MINSIZE);
        // The result is a set, so equal values collapse: two stored literals both meaning 5 come
        // back as a single 5.
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
           if (literal.isLiteral()) {
              // The cast assumes the mapping yields an Integer for XSD.INT. Any check of a
              // literal's declared datatype is left to isMinsizeValid.
              values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
           }
        }
        return values;
     }
      
    /**
     * Get the single value, if any, of the [minsize] property.
     * 
     * @return The single value, or null if given property has zero values.
     */
    public Integer getOneMinsize() {
        // A HashSet has no defined order, so with several stored values the one returned is
        // arbitrary.
        Collection<Integer> all = getMinsize();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
     }
      
    /**
    * Does this resource own a value for the [minsize] property?
    * 
    * @return true if given property has at least one value in the model.
    */
     public boolean hasMinsize() {
        // hasMinsize can be true while getMinsize is empty, for example when the only value is not
        // a literal.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MINSIZE));
     }

    /**
    * Are all the values of this property valid?
    * <p>
	* In particular, this checks that all literals are valid, i.e. they are
	* well-formed and comply with the associated lexical space.
	* 
	* @return true if every value is well-formed.
    */
     public boolean isMinsizeValid() {
       Collection<Element> values = getValues(R2bHelper.P_AZC_MINSIZE);
       boolean result = true;
       for (Element value : values) {
          // A resource where a literal is expected fails at once.
          if (!value.isLiteral()) {
             result = false;
          } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) ||
              !getDtMappings().isValid(value.asLiteral())) {
             // A literal needs a datatype, that datatype must be XSD.INT, and its lexical form
             // must be valid for it. For example, an integer lexical form typed as XSD.STRING
             // fails on the datatype test.
             result = false;
          }
          // The first failure ends the scan. An empty property reports true.
          if (!result) {
             break;
          }
       }
       return result;
     }
     
    /**
     * Get the invalidity reasons, if any, of the [minsize] property.
     * 
     * @return a list of invalidity reasons, each describing a violation of this
	 *         property's invariants; empty if the property has no invalidity
	 *         reasons.
	 * @see #isMinsizeValid()
     */
     public Collection<InvalidityReason> getMinsizeInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_AZC_MINSIZE);
       boolean result = true;
       for (Element value : values) {
          if (!value.isLiteral()) {
             reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MINSIZE, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
          } else {
             // At most one reason is recorded per literal. The checks run in order (no datatype,
             // then wrong datatype, then bad lexical form), and the first one that matches wins.
             LiteralRangeViolationType type = null;
             if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
             } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
             } else if (!getDtMappings().isValid(value.asLiteral())) {
                // The lexical test is reached only once the datatype is known to be XSD.INT, so it
                // validates against that datatype.
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
             }
             // A null type means the literal passed every check and adds no reason.
             if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MINSIZE, value, XSD.INT, type));
             }
          }
       }
       return reasons;
     }
     
 	/**
 	 * Adds the given value to the open property of the corresponding
 	 * resource. This will <em>replace</em> all previous values of this
 	 * property (if any).
 	 *
 	 * @param pOpen The single value to replace all previous values.
 	 */	
    public void setOpen(Boolean pOpen) {
       // The same remove-then-add order as setMinsize, here typed as XSD.BOOLEAN.
       removeTriples(R2bHelper.P_AZC_OPEN);
       getModel().add(new Triple[] {
          newTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN)
       });
    }

 	/**
 	 * Adds the given collection of values to the open property of the corresponding
 	 * resource. All previous open property values of this resource (if any) will
 	 * be deleted.
 	 *
 	 * @param pOpen The new collection of open property values.
 	 */	
    public void setOpen(Collection<Boolean> pOpen) {
       removeOpen();
       Iterator<Boolean> it = pOpen.iterator();
       while(it.hasNext()) {
          addOpen(it.next());
       }
    }

 	/**
 	 * Adds the given value to the open property of the corresponding resource.
 	 * All previous existing open property values are kept.
 	 *
 	 * @param pOpen The value to be added.
 	 */	
    public void addOpen(Boolean pOpen) {
       getModel().add(new Triple[] {
          newTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN)
       });
    }

 	/**
 	 * Removes the given value from the open property of the corresponding resource.
 	 * Other values of this property remain untouched.
 	 *
 	 * @param pOpen The value to be removed.
 	 */	
    public void removeOpen(Boolean pOpen) {
       // This matches only a literal stored with the XSD.BOOLEAN datatype.
       removeTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN);
    }

 	/**
 	 * Removes all values of the open property of the corresponding resource.
 	 */	
    public void removeOpen() {
       removeTriples(R2bHelper.P_AZC_OPEN);
    }

 	/**
 	 * Gets all values of the open property for the corresponding resource.
 	 *
 	 * @return All values as being held in the ontology, with duplicates removed.
 	 */	
     public Collection<Boolean> getOpen() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_OPEN);
        // A Boolean set can hold at most two entries, true and false, however many literals are
        // stored.
        Collection<Boolean> values = new HashSet<Boolean>(literals.size());
        for (Element literal : literals) {
           if (literal.isLiteral()) {
              values.add((Boolean) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
           }
        }
        return values;
     }
      
    /**
     * Get the single value, if any, of the [open] property.
     * 
     * @return The single value, or null if given property has zero values.
     */
    public Boolean getOneOpen() {
        // If both true and false are stored, which one is returned depends on set iteration order.
        Collection<Boolean> all = getOpen();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
     }
      
    /**
    * Does this resource own a value for the [open] property?
    * 
    * @return true if given property has at least one value in the model.
    */
     public boolean hasOpen() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_OPEN));
     }

    /**
    * Are all the values of this property valid?
    * <p>
	* In particular, this checks that all literals are valid, i.e. they are
	* well-formed and comply with the associated lexical space.
	* 
	* @return true if every value is well-formed.
    */
     public boolean isOpenValid() {
       Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN);
       boolean result = true;
       for (Element value : values) {
          if (!value.isLiteral()) {
             result = false;
          } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
              !getDtMappings().isValid(value.asLiteral())) {
             result = false;
          }
          if (!result) {
             break;
          }
       }
       return result;
     }
     
    /**
     * Get the invalidity reasons, if any, of the [open] property.
     * 
     * @return a list of invalidity reasons, each describing a violation of this
	 *         property's invariants; empty if the property has no invalidity
	 *         reasons.
	 * @see #isOpenValid()
     */
     public Collection<InvalidityReason> getOpenInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN);
       boolean result = true;
       for (Element value : values) {
          if (!value.isLiteral()) {
             reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
          } else {
             // The first failing check decides the single reason for this literal.
             LiteralRangeViolationType type = null;
             if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
             } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
             } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
             }
             if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN, value, XSD.BOOLEAN, type));
             }
          }
       }
       return reasons;
     }
     
 	/**
 	 * Adds the given value to the hflex property of the corresponding
 	 * resource. This will <em>replace</em> all previous values of this
 	 * property (if any).
 	 *
 	 * @param pHflex The single value to replace all previous values.
 	 */	
    public void setHflex(Integer pHflex) {
       // Stored as an XSD.INT literal, the datatype that isHflexValid requires.
       removeTriples(R2bHelper.P_AZC_HFLEX);
       getModel().add(new Triple[] {
          newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)
       });
    }

 	/**
 	 * Adds the given collection of values to the hflex property of the corresponding
 	 * resource. All previous hflex property values of this resource (if any) will
 	 * be deleted.
 	 *
 	 * @param pHflex The new collection of hflex property values.
 	 */	
    public void setHflex(Collection<Integer> pHflex) {
       removeHflex();
       Iterator<Integer> it = pHflex.iterator();
       while(it.hasNext()) {
          addHflex(it.next());
       }
    }

 	/**
 	 * Adds the given value to the hflex property of the corresponding resource.
 	 * All previous existing hflex property values are kept.
 	 *
 	 * @param pHflex The value to be added.
 	 */	
    public void addHflex(Integer pHflex) {
       getModel().add(new Triple[] {
          newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)
       });
    }

 	/**
 	 * Removes the given value from the hflex property of the corresponding resource.
 	 * Other values of this property remain untouched.
 	 *
 	 * @param pHflex The value to be removed.
 	 */	
    public void removeHflex(Integer pHflex) {
       removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
    }

 	/**
 	 * Removes all values of the hflex property of the corresponding resource.
 	 */	
    public void removeHflex() {
       removeTriples(R2bHelper.P_AZC_HFLEX);
    }

 	/**
 	 * Gets all values of the hflex property for the corresponding resource.
 	 *
 	 * @return All values as being held in the ontology, with duplicates removed.
 	 */	
     public Collection<Integer> getHflex() {
        // Non-literal values are dropped here. getHflexInvalidityReasons reports them as
        // NOT_A_LITERAL.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
        // Duplicate numbers collapse into one set entry.
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
           if (literal.isLiteral()) {
              values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
           }
        }
        return values;
     }
      
    /**
     * Get the single value, if any, of the [hflex] property.
     * 
     * @return The single value, or null if given property has zero values.
     */
    public Integer getOneHflex() {
        // With several values the result is arbitrary, because HashSet has no defined order.
        Collection<Integer> all = getHflex();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
     }
      
    /**
    * Does this resource own a value for the [hflex] property?
    * 
    * @return true if given property has at least one value in the model.
    */
     public boolean hasHflex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
     }

    /**
    * Are all the values of this property valid?
    * <p>
	* In particular, this checks that all literals are valid, i.e. they are
	* well-formed and comply with the associated lexical space.
	* 
	* @return true if every value is well-formed.
    */
     public boolean isHflexValid() {
       Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
       boolean result = true;
       for (Element value : values) {
          if (!value.isLiteral()) {
             result = false;
          } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) ||
              !getDtMappings().isValid(value.asLiteral())) {
             result = false;
          }
          if (!result) {
             break;
          }
       }
       return result;
     }
     
    /**
     * Get the invalidity reasons, if any, of the [hflex] property.
     * 
     * @return a list of invalidity reasons, each describing a violation of this
	 *         property's invariants; empty if the property has no invalidity
	 *         reasons.
	 * @see #isHflexValid()
     */
     public Collection<InvalidityReason> getHflexInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
       boolean result = true;
       for (Element value : values) {
          if (!value.isLiteral()) {
             reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
          } else {
             // At most one reason per literal, with precedence NO_TYPE, then WRONG_TYPE, then
             // WRONG_LEXICAL_REPRESENTATION.
             LiteralRangeViolationType type = null;
             if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
             } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
             } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
             }
             if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
             }
          }
       }
       return reasons;
     }
     
 	/**
 	 * Adds the given value to the style property of the corresponding
 	 * resource. This will <em>replace</em> all previous values of this
 	 * property (if any).
 	 *
 	 * @param pStyle The single value to replace all previous values.
 	 */	
    public void setStyle(String pStyle) {
       // Stored typed as XSD.STRING. A plain literal without a datatype would be flagged NO_TYPE
       // by the validity checks.
       removeTriples(R2bHelper.P_AZC_STYLE);
       getModel().add(new Triple[] {
          newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)
       });
    }

 	/**
 	 * Adds the given collection of values to the style property of the corresponding
 	 * resource. All previous style property values of this resource (if any) will
 	 * be deleted.
 	 *
 	 * @param pStyle The new collection of style property values.
 	 */	
    public void setStyle(Collection<String> pStyle) {
       removeStyle();
       Iterator<String> it = pStyle.iterator();
       while(it.hasNext()) {
          addStyle(it.next());
       }
    }

 	/**
 	 * Adds the given value to the style property of the corresponding resource.
 	 * All previous existing style property values are kept.
 	 *
 	 * @param pStyle The value to be added.
 	 */	
    public void addStyle(String pStyle) {
       getModel().add(new Triple[] {
          newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)
       });
    }

 	/**
 	 * Removes the given value from the style property of the corresponding resource.
 	 * Other values of this property remain untouched.
 	 *
 	 * @param pStyle The value to be removed.
 	 */	
    public void removeStyle(String pStyle) {
       // Removal matches the string value together with the XSD.STRING datatype.
       removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
    }

 	/**
 	 * Removes all values of the style property of the corresponding resource.
 	 */	
    public void removeStyle() {
       removeTriples(R2bHelper.P_AZC_STYLE);
    }

 	/**
 	 * Gets all values of the style property for the corresponding resource.
 	 *
 	 * @return All values as being held in the ontology, with duplicates removed.
 	 */	
     public Collection<String> getStyle() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
        // Equal strings collapse into one entry.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
           if (literal.isLiteral()) {
              values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
           }
        }
        return values;
     }
      
    /**
     * Get the single value, if any, of the [style] property.
     * 
     * @return The single value, or null if given property has zero values.
     */
    public String getOneStyle() {
        // With several styles, which one is returned is arbitrary.
        Collection<String> all = getStyle();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
     }
      
    /**
    * Does this resource own a value for the [style] property?
    * 
    * @return true if given property has at least one value in the model.
    */
     public boolean hasStyle() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
     }

    /**
    * Are all the values of this property valid?
    * <p>
	* In particular, this checks that all literals are valid, i.e. they are
	* well-formed and comply with the associated lexical space.
	* 
	* @return true if every value is well-formed.
    */
     public boolean isStyleValid() {
       Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
       boolean result = true;
       for (Element value : values) {
          if (!value.isLiteral()) {
             result = false;
          } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
              !getDtMappings().isValid(value.asLiteral())) {
             result = false;
          }
          if (!result) {
             break;
          }
       }
       return result;
     }
     
    /**
     * Get the invalidity reasons, if any, of the [style] property.
     * 
     * @return a list of invalidity reasons, each describing a violation of this
	 *         property's invariants; empty if the property has no invalidity
	 *         reasons.
	 * @see #isStyleValid()
     */
     public Collection<InvalidityReason> getStyleInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
       boolean result = true;
       for (Element value : values) {
          if (!value.isLiteral()) {
             reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
          } else {
             // At most one reason per literal. The first failing check decides it.
             LiteralRangeViolationType type = null;
             if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
             } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
             } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
             }
             if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
             }
          }
       }
       return reasons;
     }
     
 	/**
 	 * Adds the given value to the on-right-click property of the corresponding
 	 * resource. This will <em>replace</em> all previous values of this
 	 * property (if any).
 	 *
 	 * @param pOnRightClick The single value to replace all previous values.
 	 */	
    public void setOnRightClick(MouseEvent pOnRightClick) {
       // Removes the old values before adding, so the new event ends up as the only value.
       removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
       getModel().add(new Triple[] {
          newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)
       });
    }

 	/**
 	 * Adds the given collection of values to the on-right-click property of the corresponding
 	 * resource. All previous on-right-click property values of this resource (if any) will
 	 * be deleted.
 	 *
 	 * @param pOnRightClick The new collection of on-right-click property values.
 	 */	
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
       removeOnRightClick();
       Iterator<MouseEvent> it = pOnRightClick.iterator();
       while(it.hasNext()) {
          addOnRightClick(it.next());
       }
    }

 	/**
 	 * Adds the given value to the on-right-click property of the corresponding resource.
 	 * All previous existing on-right-click property values are kept.
 	 *
 	 * @param pOnRightClick The value to be added.
 	 */	
    public void addOnRightClick(MouseEvent pOnRightClick) {
       getModel().add(new Triple[] {
          newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)
       });
    }

 	/**
 	 * Removes the given value from the on-right-click property of the corresponding resource.
 	 * Other values of this property remain untouched.
 	 *
 	 * @param pOnRightClick The value to be removed.
 	 */	
    public void removeOnRightClick(MouseEvent pOnRightClick) {
       removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    }

 	/**
 	 * Removes all values of the on-right-click property of the corresponding resource.
 	 */	
    public void removeOnRightClick() {
       removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

 	/**
 	 * Gets all values of the on-right-click property for the corresponding resource.
 	 *
 	 * @return All values as being held in the ontology, with duplicates removed.
 	 */	
     public Collection<MouseEvent> getOnRightClick() {
        // The values are returned as MouseEvent beans. isOnRightClickValid tells whether every
        // stored value resolves to one.
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
     }
      
    /**
     * Get the single value, if any, of the [on-right-click] property.
     * 
     * @return The single value, or null if given property has zero values.
     */
    public MouseEvent getOneOnRightClick() {
        // The first by iteration order. The choice is not stable when several events are stored.
        Collection<MouseEvent> all = getOnRightClick();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
     }
      
    /**
    * Does this resource own a value for the [on-right-click] property?
    * 
    * @return true if given property has at least one value in the model.
    */
     public boolean hasOnRightClick() {
        // This matches any object for the predicate, whether or not it resolves to a MouseEvent.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
     }

    /**
    * Are all the values of this property valid?
    * <p>
	* In particular, this checks that all resources that are values of this
	* property are correctly associated, i.e. that no missing triple would bring
	* them in the wrong class bean.
	* 
	* @return true if every value of this property resolves to a bean of the
	*         expected class.
    */
     public boolean isOnRightClickValid() {
       Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
       boolean result = true;
       for (Element value : values) {
        try {
           RdfBean aux = getSpace().get(value);
           if (aux != null) {
              // Subtypes of MouseEvent are accepted.
              result = MouseEvent.class.isAssignableFrom(aux.getClass());
           }  else {
              result = false;
           }
        } catch (Exception ex) {
           // A lookup that throws counts as invalid and ends the scan.
           result = false;
        }
        if (!result) {
           break;
        }
       }
       return result;
     }
     
    /**
     * Get the invalidity reasons, if any, of the [on-right-click] property.
     * 
     * @return a list of invalidity reasons, each describing a violation of this
	 *         property's invariants; empty if the property has no invalidity
	 *         reasons.
	 * @see #isOnRightClickValid()
     */
     public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
       Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
       boolean result = true;
       for (Element value : values) {
        // Read before the try block so the catch branch can include the types in its report.
        Collection<Element> types = getModel().getTypes(value);
        try {
           RdfBean aux = getSpace().get(value);
           if (aux != null) {
               if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
           } else {
              reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
           }
        } catch (Exception ex) {
           // An exception during lookup yields the same violation as a wrong class.
           reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
        }
       }
       return reasons;
     }
     
}
