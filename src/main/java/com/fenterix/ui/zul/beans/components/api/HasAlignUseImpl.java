package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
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


/**
 * Bean view over the RDF statements whose subject is this bean's identity. Every setter, adder and
 * remover writes straight to the shared model, so changes are visible at once to any other view of
 * the same identity. Each property gets a validity check and a matching method that lists the
 * reasons for invalidity.
 */
public class HasAlignUseImpl extends AbstractRdfBean
	implements HasAlignUse
{
    //
    // Associated types
    //
    
    private static final Set<URIRef> ASSOCIATED_TYPES =
            Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
                  		 R2bHelper.C_AZC_HAS_ALIGN_USE, 
                  		 R2bHelper.C_COMMONS_HAS_DESCRIPTION,
                  		 R2bHelper.C_UI_COMPONENT_COMMAND,
                  		 R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, 
                  		 R2bHelper.C_VAR_COMMAND
              		 }))); 

	
	/**
	 * This value is also a member of ASSOCIATED_TYPES. Keep the two in step when the type list
	 * changes.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_HAS_ALIGN_USE; 
                                	                              

    //
    // (Implemented) constructors
    //

    public HasAlignUseImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        // Wraps an existing resource. No statements are added here, so a bean built over an empty
        // identity reports has*() as false and every collection getter as empty.
        super(pBeanSpace, pIdentity);
    }

    public HasAlignUseImpl(RdfBeanSpace pBeanSpace)
    {
        // The superclass chooses the identity. No property is set, so every validity check passes
        // until values are written.
        super(pBeanSpace);
    }

 

    //
    // (Implemented) methods related to mapped types
    //
    @Override
    public Set<URIRef> getAssociatedTypes()
    {
        // Returns the shared unmodifiable set, not a copy.
        return ASSOCIATED_TYPES;
    }
    
    @Override
    public URIRef getOneAssociatedType()
    {
        return ONE_ASSOCIATED_TYPE;
    }



    
    
    //
    // Implemented methods for the property var:icon
    //---------------------------
    
    
    
    
	
    // "Alone" setter/getter/hasser
	/**
	 * Sets graph <i>model</i> like this
	 * <code>
	 * <br>
	 * var:icon v ; <br>
	 * </code>
	 */
	public void setIcon(String pIcon)
	{
	   // Clears every earlier var:icon value before adding one. After this call exactly one value
	   // remains, even if the collection setter or addIcon had stored several.
	   removeTriples(R2bHelper.P_VAR_ICON);
	   getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}
    
	/**
	 * Sets graph <i>model</i> like this
	 * <code>
	 * <br>
	 * var:icon v1 ; <br>
	 * var:icon v2 ; <br>
	 * </code>
	 */
	public void setIcon(Collection<String> pIcon)
	{
	   // Existing values are dropped first, so an empty collection leaves no var:icon at all. A
	   // null collection throws only after the old values are already gone.
	   removeIcon();
	   for (String aux : pIcon) {
	       addIcon(aux);
	   }
	}
	
    /**
     * Adds triple var:icon v1 to graph <i>model</i>
     */	
	public void addIcon(String pIcon)
	{
		// Does not clear earlier values. Calling it twice with different strings leaves two
		// var:icon statements.
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}
	
    /**
     * Removes triple var:icon v to graph <i>model</i>.
     * This method does not remove the whole collection of values.
     * To do this, please use <i>removeIcon()</i>.
     */	
	public void removeIcon(String pIcon)
	{
	   // Matches on value and xsd:string datatype together. A literal with the same text but
	   // another or no datatype stays in the model.
	   removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}


	/**
     * Removes all triples 
     *   var:icon v
     * that exist in graph <i>model</i>.
     * It is guaranteed that at the end:
     * <code>
     * <br>getIcon() will return the empty collection ;
     * <br>hasIcon() will return false.
     * </code>
     */
	public void removeIcon()
	{
		removeTriples(R2bHelper.P_VAR_ICON);
	}
  	
    /**
     * Collection getter of var:icon property
     * Returns a not-null Collection<String> object 
     * Note: This method is specific of colection 
     * getter methods that map a datatype property.
     * As neither literals nor datatypes are 
     * identified in this API, the generated getter
     * performs some conversions. This method will
     * return the inferred native representation 
     * of <i>var:icon</i> values.
     */
	public Collection<String> getIcon()
	{
		// Non-literal values are skipped silently rather than reported. Use isIconValid() or
		// getIconInvalidityReasons() to find them.
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        // A HashSet collapses values that map to equal Strings. Two statements with the same text
        // give a collection of size 1, and the order of the result is undefined.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals)
        {
        	if (literal.isLiteral())
        	{
	            // Every literal is converted as xsd:string, whatever datatype it actually carries.
	            values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        	}
        }

        return values;
	}

	
	/**
     * Returns some value (if any, actually) of collection
     * var:icon property of <i>model</i> graph.
     */	
	/**
     * Getter of var:icon property.
     * Returns a representative value of var:icon values 
     * that belong to graph <i>model</i>.
     * It returns 
     * a not-null value if <i>getIcon()</i> is  not only composed by
     * null values; otherwise, it returns null.
     * Note: The rational of this method is, as the value
     * stored under the sentence
     * •         var:icon (someString ) 
     * is going to be mapped to Java Strings,
     * non-null representative objects of Java type String
     * are returned.
     */
	public String getOneIcon()
	{
	   // With several values, which one comes back depends on HashSet iteration order. Callers
	   // must not rely on getting the first one added.
	   Collection<String> all = getIcon();
       if (all.isEmpty())
       {
           // Returning null on empty is what separates "no value" from a stored empty string.
           return null;
       }

       return all.iterator().next();
	}

	
	/**
     * Returns true if and only if graph <i>model</i> has at least one
     * triple like
     *    identity  var:icon  v
     * for any possible value v
     */	
	public boolean hasIcon()
	{
		// Checks only subject and predicate, so it is true even when every value is a non-literal
		// that getIcon() drops. For example, hasIcon() can be true while getIcon() is empty.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	
	
	/**
     * Validity checker of var:icon property
     * Checks if <i>var:icon</i> 
     *      (a) is a literal; and
     *      (b) has datatype xsd:string; and
     *      (c) the datatype mapping to Java
     *          does not arise problems.
     * The "falsehood" of any of those is a sufficient 
     * condition for declaring the object property value as 
     * invalid.
     */		
	public boolean isIconValid() {
        // An empty property counts as valid, because the loop never runs.
        boolean result = true;
        
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values)
        {
            // The checks are ordered: literal first, then datatype, then the lexical form. Each
            // step runs only if the one before it passed, so asLiteral() is never called on a
            // non-literal.
            if (!value.isLiteral())
            {
                result = false;
            }
            else
            {
                // hasDatatype() is tested before equals(), so an untyped literal fails here
                // without comparing a missing datatype.
                if (   (  !value.asLiteral().hasDatatype()  )
                    || 
                       (  !XSD.STRING.equals(value.asLiteral().getDatatype())  )
                   )
                {
                    result = false;
                }
                else
                {
                	// Reached only when the datatype is xsd:string, so the mapping is checked
                	// against the expected type.
                	if (  !getDtMappings().isValid(value.asLiteral())  )
                	{
                		result = false;
                	}
                }
            }
            
            // Stops at the first bad value. The answer is the same, but the loop does not visit
            // later values. Use the reasons method to see all failures.
            if (!result)
            {
            	break;
            }
        }
        
        return result;
    }	
	
	
	 /**
     * Gives a collection of reasons regarding the validity/invalidity
     * of <i>var:icon</i>. 
     * <br>
     * This class checks the following conditions:
     * <br><i>(a)</i> Check if <i>var:icon (v)</i> is a literal
     * <br><i>(b)</i> Check if datatype of literal <i>var:icon (v)</i> is xsd:string
     * <br><i>(c)</i> Check if Java datatype mapping of literal <i>var:icon (v)</i> raises errors
     */		
	public Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getIconInvalidityReasons()
	{
		// A HashSet, so reasons that compare equal are kept once. Unlike isIconValid(), every
		// value is examined.
		Collection<com.fenterix.sw.tools.r2b.InvalidityReason> reasons = new HashSet<com.fenterix.sw.tools.r2b.InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        LiteralRangeViolationType type;
       
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                // A non-literal gets NOT_A_LITERAL and skips the datatype tests, which would call
                // asLiteral() on it.
                reasons.add(
                     new com.fenterix.sw.tools.r2b.LiteralRangeViolation(
                         R2bHelper.P_VAR_ICON, value, XSD.STRING,
                         LiteralRangeViolationType.NOT_A_LITERAL
                     )
                 );
            }
            else
            {
                // Reset for each value so a violation type from one literal never carries over to
                // the next.
                type = null;
                
                if (   (  !value.asLiteral().hasDatatype()  )
                    || 
                       (  !XSD.STRING.equals(value.asLiteral().getDatatype())  )
                   )
                {
	                // This separates the two ways of failing the datatype test: no datatype gives
	                // NO_TYPE, a different one gives WRONG_TYPE.
	                if (  !value.asLiteral().hasDatatype()  )
	                {
	                    type = LiteralRangeViolationType.NO_TYPE;
	                }
	                else
	                {
	                    type = LiteralRangeViolationType.WRONG_TYPE;
	                }
                }else
                {
	               // The lexical check runs only for correctly typed literals, so each value gets
	               // at most one reason.
	               if (  !getDtMappings().isValid(value.asLiteral())  )
	               {
	                   type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	               }
                }   
	        	// Null means the literal passed every check and adds no reason.
	        	if (type != null)
	        	{
	        	     reasons.add(
	        	         new com.fenterix.sw.tools.r2b.LiteralRangeViolation(
	        	             R2bHelper.P_VAR_ICON, value, XSD.STRING,
	        	             type
	        	         )
	        	     );
	        	}
            }
        }
      	return reasons;
	}	




    //
    // Implemented methods for the property ui:onComponent
    //---------------------------
	
	/**
	 * Sets graph <i>model</i> like this
	 * <code>
	 * <br>
	 * ui:onComponent v ; <br>
	 * </code>
	 */
	public void setOnComponent(com.fenterix.pfui.beans.ui.Component pOnComponent)
	{
		// Removes all earlier ui:onComponent values, so exactly one remains afterwards.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	    getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	
	/**
	 * Sets graph <i>model</i> like this
	 * <code>
	 * <br>
	 * ui:onComponent v1 ; <br>
	 * ui:onComponent v2 ; <br>
	 * </code>
	 */
	public void setOnComponent(Collection<com.fenterix.pfui.beans.ui.Component> pOnComponent)
	{
	   // Clears first. An empty collection leaves the property absent.
	   removeOnComponent();
	   for (com.fenterix.pfui.beans.ui.Component aux : pOnComponent) {
	       addOnComponent(aux);
	   }
    }

	
	/**
     * Adds triple ui:onComponent v1 to graph <i>model</i>
     */	
	public void addOnComponent(com.fenterix.pfui.beans.ui.Component pOnComponent)
	{
		// Appends without clearing, so several values can coexist. No range check is made on the
		// value.
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
     * Removes triple ui:onComponent v to graph <i>model</i>.
     * This method does not remove the whole collection of values.
     * To do this, please use <i>removeOnComponent()</i>.
     */	
	public void removeOnComponent(com.fenterix.pfui.beans.ui.Component pOnComponent)
	{
	   // Removes only the statement that points to this component. Other values are kept.
	   removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}
	

    /**
     * Removes all triples 
     *   ui:onComponent v
     * that exist in graph <i>model</i>.
     * It is guaranteed that at the end:
     * <code>
     * <br>getOnComponent() will return the empty collection ;
     * <br>hasOnComponent() will return false.
     * </code>
     */
	public void removeOnComponent()
	{
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}
  	
    /**
     * Collection getter of ui:onComponent property
     * Returns a not-null Collection<com.fenterix.pfui.beans.ui.Component> object 
     * Note: This method is specific of colection 
     * getter methods that map a object property.
     * As both literals and datatypes are 
     * not identified in this API, the generated getter
     * performs some conversions. This method will
     * return the inferred native representation 
     * of <i>ui:onComponent</i> values.
     */
	 public Collection<com.fenterix.pfui.beans.ui.Component> getOnComponent()
	 {
	       // The conversion to Component instances is done by the bean space in the superclass.
	       // Values that do not resolve are handled there, not here.
	       return getValues(com.fenterix.pfui.beans.ui.Component.class, R2bHelper.P_UI_ON_COMPONENT);
	 }

	 /**
     * Returns some value (if any, actually) of collection
     * ui:onComponent property of <i>model</i> graph.
     */	
	/**
     * Getter of ui:onComponent property.
     * Returns a representative value of ui:onComponent values 
     * that belong to graph <i>model</i>.
     * It returns 
     * a not-null value if <i>getOnComponent()</i> is  not only composed by
     * null values; otherwise, it returns null.
     * Note: The rational of this method is, as the value
     * stored under the sentence
     * •         ui:onComponent (someRdfBeanObject ) 
     * is going to be mapped to com.fenterix.pfui.beans.ui.Component, 
     * this method returns a non-null object of 
     * com.fenterix.pfui.beans.ui.Component object.
     */

	public com.fenterix.pfui.beans.ui.Component getOneOnComponent()
	{
		 // With several values the one returned depends on the collection's iteration order.
		 Collection<com.fenterix.pfui.beans.ui.Component> all = getOnComponent();
		 
	       if (all.isEmpty())
	       {
	           return null;
	       }

	       return all.iterator().next();
	}

	/**
     * Returns true if and only if graph <i>model</i> has at least one
     * triple like
     *    identity  ui:onComponent  v
     * for any possible value v
     */	
	public boolean hasOnComponent()
	{
		 // True for any value, including one that does not resolve to a Component, so
		 // hasOnComponent() and isOnComponentValid() can differ.
		 return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
     * Validity checker of ui:onComponent property
     * Checks if every <i>ui:onComponent</i> value resolves
     * to a com.fenterix.pfui.beans.ui.Component bean.
     */		
	
	public boolean isOnComponentValid() {
        // No values means valid. This property has no cardinality limit, unlike azc:usingAsAlign
        // and azc:align.
        boolean result = true;
        
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        for (Element value : values)
        {
            try
            {
                // Lookup failures of any kind are turned into "invalid" by the catch below, so
                // this method never throws for a bad value.
                RdfBean aux = getSpace().get(value);                  
                if (aux != null)
                {
                    // The runtime class is compared, so any subclass or implementation of
                    // Component is accepted.
                    result = com.fenterix.pfui.beans.ui.Component.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    // A value the bean space cannot resolve is treated as invalid, the same as a
                    // value of the wrong type.
                    result = false;
                }
            }
            catch (Exception ex)
            {
                result = false;
            }
            
            // Stops at the first value that fails.
            if (!result)
            {
            	break;
            }
        }
        
        return result;
    }

	 /**
     * Gives a collection of reasons regarding the validity/invalidity
     * of <i>ui:onComponent</i>. 
     * <br>
     * This class checks the following conditions:
     * <br><i>(a)</i> Check if <i>ui:onComponent (v)</i> raises no exception when
     * trying to find corresponding RdfBean object iv, for any
     * possible value v
     * <br><i>(b)</i> Check if RdfBean object iv is of
     * type com.fenterix.pfui.beans.ui.Component, for any possible value v
     */		
	 public Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getOnComponentInvalidityReasons()
	 {
			// Collects one reason for each failing value. Wrong type, unresolved value and lookup
			// exception all produce the same kind of reason.
			Collection<com.fenterix.sw.tools.r2b.InvalidityReason> reasons = new HashSet<com.fenterix.sw.tools.r2b.InvalidityReason>(3);

	        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
	        

	        for (Element value : values)
	        {

	                // The types are read before the lookup so the same list can be attached
	                // whichever branch reports the value.
	                Collection<Element> types = getModel().getTypes(value);

	                try 
	                {
	                    // An exception thrown here is caught and recorded, so one bad value does
	                    // not stop the reasons for the others.
	                    RdfBean aux = getSpace().get(value);                  
	                    if (aux != null)
	                    {
	                    	 if (   !com.fenterix.pfui.beans.ui.Component.class.isAssignableFrom(aux.getClass())    )
			                 {
			                     reasons.add(
			                         new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(
			                             R2bHelper.P_UI_ON_COMPONENT, value,  
			                             com.fenterix.pfui.beans.ui.Component.class,                             
			                             types
			                         )
			                     );
			                 }
	                    }
	                    else
	                    {
	                         // An unresolved value is reported the same way as a value of the
	                         // wrong type.
	                         reasons.add(
	                             new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(
	                                 R2bHelper.P_UI_ON_COMPONENT, value,  
	                                 com.fenterix.pfui.beans.ui.Component.class,                                                                    types
	                             )
	                         );
	                    }
	                }
	                catch (Exception ex)
	                {
	                     // The exception itself is not kept. Only the value and its model types
	                     // are recorded.
	                     reasons.add(
	                         new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(
	                             R2bHelper.P_UI_ON_COMPONENT, value,  
	                             com.fenterix.pfui.beans.ui.Component.class,                                                               
	                             types 
	                         )
	                     );
	                }
	              
	        }

	      	return reasons;
	}
    
    ////------
    
    
    //
    // Implemented methods for the property var:ignoreInExecution
    //------------------------
    
	/**
     * Setter of var:ignoreInExecution property
     * Generates the following sentence into graph <i>model</i>:
     * <code>
     *     <br>var:ignoreInExecution bI ;  
     * </code>
     */	
	public void setIgnoreInExecution(Boolean pIgnoreInExecution)
	{
		// Clears earlier values first, so at most one boolean remains after the call.
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		// Stored with datatype xsd:boolean. The getter converts assuming that datatype.
		getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution,  XSD.BOOLEAN));
	}

   
	 /**
     * Getter of var:ignoreInExecution property.
     * Returns a non-null java.lang.Boolean object
     * if the following condition holds:
     *      "identity is subject of var:ignoreInExecution"
     *  if condition does not hold, this method returns null.
     */	  
	public Boolean getIgnoreInExecution()
	{
		 // Reads a single value. When several statements exist, which one comes back is decided by
		 // the superclass.
		 Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	        // asLiteral() is called with no literal check, so a non-literal value here does not
	        // yield null. isIgnoreInExecutionValid() reports such a value.
	        return aux == null ? null 
	                           : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	
	/**
     * Remover of var:ignoreInExecution property
     *  Removes from graph <i>model</i> any triple like
     *      <code>identity var:ignoreInExecution v </code>
     *  for any possible value v
     */
	public void removeIgnoreInExecution()
	{
		 // After this call getIgnoreInExecution() returns null and hasIgnoreInExecution() returns
		 // false.
		 removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}
	
	 /**
     * Hasser of var:ignoreInExecution property
     * Returns true if and only if the graph <i>model</i>
     * contains at least one (so, possibly several) 
     * triple composed by var:ignoreInExecution,
     * and having identity as subject
     */	
	
	public boolean hasIgnoreInExecution()
	{
		 // True if any value exists, even a malformed one, so a true result does not guarantee the
		 // getter converts cleanly.
		 return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}
	
	
	
	/**
     * Validity checker of var:ignoreInExecution property
     * Checks if <i>var:ignoreInExecution</i> 
     *      (a) is a literal; and
     *      (b) has datatype xsd:boolean; and
     *      (c) the datatype mapping to Java
     *          does not arise problems.
     * The "falsehood" of any of those is a sufficient 
     * condition for declaring the object property value as 
     * invalid.
     */		
	 public boolean isIgnoreInExecutionValid() {
	        // Same rules as isIconValid(), with xsd:boolean as the expected datatype. An absent
	        // property is valid.
	        boolean result = true;
	        
	        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	        for (Element value : values)
	        {
	            if (!value.isLiteral())
	            {
	                result = false;
	            }
	            else
	            {
	                // Checking hasDatatype() first keeps an untyped literal from reaching
	                // equals().
	                if (   (  !value.asLiteral().hasDatatype()  )
	                    || 
	                       (  !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())  )
	                   )
	                {
	                    result = false;
	                }
	                else
	                {
	                	// Reached only for xsd:boolean literals, so the lexical form is checked as
	                	// a boolean.
	                	if (  !getDtMappings().isValid(value.asLiteral())  )
	                	{
	                		result = false;
	                	}
	                }
	            }
	            
	            // Stops at the first failing value.
	            if (!result)
	            {
	            	break;
	            }
	        }
	        
	        return result;
	    }	
	 
	 
	 /**
	     * Gives a collection of reasons regarding the validity/invalidity
	     * of <i>var:ignoreInExecution</i>. 
	     * <br>
	     * This class checks the following conditions:
	     * <br><i>(a)</i> Check if <i>var:ignoreInExecution (v)</i> is a literal
	     * <br><i>(b)</i> Check if datatype of literal <i>var:ignoreInExecution (v)</i> is xsd:boolean
	     * <br><i>(c)</i> Check if Java datatype mapping of literal <i>var:ignoreInExecution (v)</i> raises errors
	     */		
	    public Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getIgnoreInExecutionInvalidityReasons()
	    {
	    	// Reports every bad value, with at most one reason each. Reasons that compare equal
	    	// are kept once.
	    	Collection<com.fenterix.sw.tools.r2b.InvalidityReason> reasons = new HashSet<com.fenterix.sw.tools.r2b.InvalidityReason>(3);

	        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	        LiteralRangeViolationType type;
	       
	        for (Element value : values)
	        {
	            // NOT_A_LITERAL skips the datatype tests, which need a literal.
	            if (!value.isLiteral())
	            {
	                reasons.add(
	                     new com.fenterix.sw.tools.r2b.LiteralRangeViolation(
	                         R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN,
	                         LiteralRangeViolationType.NOT_A_LITERAL
	                     )
	                 );
	            }
	            else
	            {
	                // Reset for each value so the previous literal's result does not leak.
	                type = null;
	                
	                if (   (  !value.asLiteral().hasDatatype()  )
	                    || 
	                       (  !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())  )
	                   )
	                {
		                // No datatype gives NO_TYPE, any other datatype gives WRONG_TYPE.
		                if (  !value.asLiteral().hasDatatype()  )
		                {
		                    type = LiteralRangeViolationType.NO_TYPE;
		                }
		                else
		                {
		                    type = LiteralRangeViolationType.WRONG_TYPE;
		                }
	                }else
	                {
		               // Only a correctly typed literal reaches the lexical check.
		               if (  !getDtMappings().isValid(value.asLiteral())  )
		               {
		                   type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		               }
	                }   
		        	// Null means no violation for this value.
		        	if (type != null)
		        	{
		        	     reasons.add(
		        	         new com.fenterix.sw.tools.r2b.LiteralRangeViolation(
		        	             R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN,
		        	             type
		        	         )
		        	     );
		        	}
	            }
	        }
	      	return reasons;
	    }
	 
	 
	 
	 
	 
	    
	    //
	    // Implemented methods for the property var:label
	    //-----------------------
	    
	  
	    
	    
		
	    // "Alone" setter/getter/hasser
		/**
		 * Sets graph <i>model</i> like this
		 * <code>
		 * <br>
		 * var:label v ; <br>
		 * </code>
		 */
		public void setLabel(String pLabel)
		{
		   // Clears earlier labels first. var:label has no adder, so it keeps a single value
		   // through this API.
		   removeTriples(R2bHelper.P_VAR_LABEL);
		   getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
		}
	    
		
	  
		/**
	     * Removes all triples 
	     *   var:label v
	     * that exist in graph <i>model</i>.
	     * It is guaranteed that at the end:
	     * <code>
	     * <br>getLabel() will return null ;
	     * <br>hasLabel() will return false.
	     * </code>
	     */
		public void removeLabel()
		{
			// Afterwards getLabel() returns null and hasLabel() returns false.
			removeTriples(R2bHelper.P_VAR_LABEL);
		}
	  	
	     
		
		
		/**
	     * Getter of var:label property.
	     * Returns the String value of var:label
	     * if identity is subject of var:label;
	     * otherwise, this method returns null.
	     */
		public String getLabel()
		{
			// Reads one value. asLiteral() is called without checking that the value is a literal.
			Element aux = getValue(R2bHelper.P_VAR_LABEL);
	        return aux == null ? null 
	                           : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
			
		}

		
		/**
	     * Returns true if and only if graph <i>model</i> has at least one
	     * triple like
	     *    identity  var:label  v
	     * for any possible value v
	     */	
		public boolean hasLabel()
		{
			// True for any value, even one getLabel() cannot convert.
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
		}

		/**
	     * Validity checker of var:label property
	     * Checks if <i>var:label</i> 
	     *      (a) is a literal; and
	     *      (b) has datatype xsd:string; and
	     *      (c) the datatype mapping to Java
	     *          does not arise problems.
	     * The "falsehood" of any of those is a sufficient 
	     * condition for declaring the object property value as 
	     * invalid.
	     */		
		public boolean isLabelValid() {
	        // Literal, xsd:string and lexical checks in that order. An absent label is valid.
	        boolean result = true;
	        
	        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
	        for (Element value : values)
	        {
	            if (!value.isLiteral())
	            {
	                result = false;
	            }
	            else
	            {
	                // hasDatatype() is tested first so an untyped literal fails before the
	                // comparison.
	                if (   (  !value.asLiteral().hasDatatype()  )
	                    || 
	                       (  !XSD.STRING.equals(value.asLiteral().getDatatype())  )
	                   )
	                {
	                    result = false;
	                }
	                else
	                {
	                	// Reached only for xsd:string literals.
	                	if (  !getDtMappings().isValid(value.asLiteral())  )
	                	{
	                		result = false;
	                	}
	                }
	            }
	            
	            // Stops at the first failing value.
	            if (!result)
	            {
	            	break;
	            }
	        }
	        
	        return result;
	    }	
		
		
		 /**
	     * Gives a collection of reasons regarding the validity/invalidity
	     * of <i>var:label</i>. 
	     * <br>
	     * This class checks the following conditions:
	     * <br><i>(a)</i> Check if <i>var:label (v)</i> is a literal
	     * <br><i>(b)</i> Check if datatype of literal <i>var:label (v)</i> is xsd:string
	     * <br><i>(c)</i> Check if Java datatype mapping of literal <i>var:label (v)</i> raises errors
	     */		
		public Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getLabelInvalidityReasons()
		{
			// Collects every failing value, with one reason for each.
			Collection<com.fenterix.sw.tools.r2b.InvalidityReason> reasons = new HashSet<com.fenterix.sw.tools.r2b.InvalidityReason>(3);

	        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
	        LiteralRangeViolationType type;
	       
	        for (Element value : values)
	        {
	            // A non-literal gets NOT_A_LITERAL and skips the datatype tests.
	            if (!value.isLiteral())
	            {
	                reasons.add(
	                     new com.fenterix.sw.tools.r2b.LiteralRangeViolation(
	                         R2bHelper.P_VAR_LABEL, value, XSD.STRING,
	                         LiteralRangeViolationType.NOT_A_LITERAL
	                     )
	                 );
	            }
	            else
	            {
	                // Reset for each value.
	                type = null;
	                
	                if (   (  !value.asLiteral().hasDatatype()  )
	                    || 
	                       (  !XSD.STRING.equals(value.asLiteral().getDatatype())  )
	                   )
	                {
		                // NO_TYPE when the datatype is missing, WRONG_TYPE when it is something
		                // else.
		                if (  !value.asLiteral().hasDatatype()  )
		                {
		                    type = LiteralRangeViolationType.NO_TYPE;
		                }
		                else
		                {
		                    type = LiteralRangeViolationType.WRONG_TYPE;
		                }
	                }
	                else
	                {
		               // Lexical check only for correctly typed literals.
		               if (  !getDtMappings().isValid(value.asLiteral())  )
		               {
		                   type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		               }
	                }   
	        	 
		        	// Null means the value passed.
		        	if (type != null)
		        	{
		        	     reasons.add(
		        	         new com.fenterix.sw.tools.r2b.LiteralRangeViolation(
		        	             R2bHelper.P_VAR_LABEL, value, XSD.STRING,
		        	             type
		        	         )
		        	     );
		        	}
	            }
	        }
	      	return reasons;
		}	
	  
		
		
		
		  //
	    // Implemented methods for the property azc:usingAsAlign
	    //------------------------------
	    
		/**
		 * Sets graph <i>model</i> like this
		 * <code>
		 * <br>
		 * azc:usingAsAlign v ; <br>
		 * </code>
		 */
		public void setUsingAsAlign(ContentHolder pUsingAsAlign)
		{
			// Clears first, which keeps the at-most-one rule checked in isUsingAsAlignValid().
			removeTriples(R2bHelper.P_AZC_USING_AS_ALIGN);
		    getModel().add(newTriple(R2bHelper.P_AZC_USING_AS_ALIGN, pUsingAsAlign));
		}

		
		/**
		 * Sets graph <i>model</i> like this
		 * <code>
		 * <br>
		 * azc:usingAsAlign v1 ; <br>
		 * azc:usingAsAlign v2 ; <br>
		 * </code>
		 */
		public void setUsingAsAlign(Collection<ContentHolder> pUsingAsAlign)
		{
		   // Clears first. A collection of two or more items leaves the property failing the
		   // cardinality rule, while an empty collection passes it.
		   removeUsingAsAlign();
		   for (ContentHolder aux : pUsingAsAlign) {
		       addUsingAsAlign(aux);
		   }
	    }

		
		/**
	     * Adds triple azc:usingAsAlign v1 to graph <i>model</i>
	     */	
		public void addUsingAsAlign(ContentHolder pUsingAsAlign)
		{
			// Appends without clearing. A second call makes isUsingAsAlignValid() return false.
			getModel().add(newTriple(R2bHelper.P_AZC_USING_AS_ALIGN, pUsingAsAlign));
		}

		/**
	     * Removes triple azc:usingAsAlign v to graph <i>model</i>.
	     * This method does not remove the whole collection of values.
	     * To do this, please use <i>removeUsingAsAlign()</i>.
	     */	
		public void removeUsingAsAlign(ContentHolder pUsingAsAlign)
		{
		   // Removes only the matching statement.
		   removeTriple(R2bHelper.P_AZC_USING_AS_ALIGN, pUsingAsAlign);
		}
		

	    /**
	     * Removes all triples 
	     *   azc:usingAsAlign v
	     * that exist in graph <i>model</i>.
	     * It is guaranteed that at the end:
	     * <code>
	     * <br>getUsingAsAlign() will return the empty collection ;
	     * <br>hasUsingAsAlign() will return false.
	     * </code>
	     */
		public void removeUsingAsAlign()
		{
			removeTriples(R2bHelper.P_AZC_USING_AS_ALIGN);
		}
	  	
	    /**
	     * Collection getter of azc:usingAsAlign property
	     * Returns a not-null Collection<ContentHolder> object 
	     * Note: This method is specific of colection 
	     * getter methods that map a object property.
	     * As both literals and datatypes are 
	     * not identified in this API, the generated getter
	     * performs some conversions. This method will
	     * return the inferred native representation 
	     * of <i>azc:usingAsAlign</i> values.
	     */
		 public Collection<ContentHolder> getUsingAsAlign()
		 {
		       // Conversion to ContentHolder happens in the bean space, as for the other object
		       // properties.
		       return getValues(ContentHolder.class, R2bHelper.P_AZC_USING_AS_ALIGN);
		 }

		 /**
	     * Returns some value (if any, actually) of collection
	     * azc:usingAsAlign property of <i>model</i> graph.
	     */	
		/**
	     * Getter of azc:usingAsAlign property.
	     * Returns a representative value of azc:usingAsAlign values 
	     * that belong to graph <i>model</i>.
	     * It returns 
	     * a not-null value if <i>getUsingAsAlign()</i> is  not only composed by
	     * null values; otherwise, it returns null.
	     * Note: The rational of this method is, as the value
	     * stored under the sentence
	     * •         azc:usingAsAlign (someRdfBeanObject ) 
	     * is going to be mapped to ContentHolder, 
	     * this method returns a non-null object of 
	     * ContentHolder object.
	     */

		public ContentHolder getOneUsingAsAlign()
		{
			 // At most one value is expected, but if there are more, which one is returned depends
			 // on iteration order.
			 Collection<ContentHolder> all = getUsingAsAlign();
			 
		       if (all.isEmpty())
		       {
		           return null;
		       }

		       return all.iterator().next();
		}

		/**
	     * Returns true if and only if graph <i>model</i> has at least one
	     * triple like
	     *    identity  azc:usingAsAlign  v
	     * for any possible value v
	     */	
		public boolean hasUsingAsAlign()
		{
			 // True for any value, resolvable or not.
			 return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_USING_AS_ALIGN));
		}

		/**
	     * Validity checker of azc:usingAsAlign property
	     * Checks if every <i>azc:usingAsAlign</i> value resolves
	     * to a ContentHolder bean and that there is at most one value.
	     */		
		
		public boolean isUsingAsAlignValid() {
	        // Two rules: every value resolves to a ContentHolder, and there is at most one value.
	        // Zero values is valid.
	        boolean result = true;
	        
	        Collection<Element> values = getValues(R2bHelper.P_AZC_USING_AS_ALIGN);
	        for (Element value : values)
	        {
	            try
	            {
	                // Any lookup exception is caught below and counts as invalid.
	                RdfBean aux = getSpace().get(value);                  
	                if (aux != null)
	                {
	                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
	                }
	                else
	                {
	                    result = false;
	                }
	            }
	            catch (Exception ex)
	            {
	                result = false;
	            }
	            
	            // Stops at the first failing value, which skips the count check.
	            if (!result)
	            {
	            	break;
	            }
	        }
	        
	        // The count is checked only after every value has resolved. For example, 1 value gives
	        // true, and 2 good values give false.
	        if (result)
	        {
	            int aux = values.size();
	            result =   (    aux <= 1   );
	        }
	        return result;
	    }

		 /**
	     * Gives a collection of reasons regarding the validity/invalidity
	     * of <i>azc:usingAsAlign</i>. 
	     * <br>
	     * This class checks the following conditions:
	     * <br><i>(a)</i> Check if <i>azc:usingAsAlign (v)</i> raises no exception when
	     * trying to find corresponding RdfBean object iv, for any
	     * possible value v
	     * <br><i>(b)</i> Check if RdfBean object iv is of
	     * type ContentHolder, for any possible value v
	     */		
		 public Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getUsingAsAlignInvalidityReasons()
		 {
				// Per-value reasons are gathered first, then one cardinality reason if the count
				// is over one.
				Collection<com.fenterix.sw.tools.r2b.InvalidityReason> reasons = new HashSet<com.fenterix.sw.tools.r2b.InvalidityReason>(3);

		        Collection<Element> values = getValues(R2bHelper.P_AZC_USING_AS_ALIGN);
		        

		        for (Element value : values)
		        {

		                // Read before the try so that every branch can attach the types.
		                Collection<Element> types = getModel().getTypes(value);

		                try 
		                {
		                    // A lookup exception is caught so the other values and the count check
		                    // still run.
		                    RdfBean aux = getSpace().get(value);                  
		                    if (aux != null)
		                    {
		                    	 if (   !ContentHolder.class.isAssignableFrom(aux.getClass())    )
				                 {
				                     reasons.add(
				                         new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(
				                             R2bHelper.P_AZC_USING_AS_ALIGN, value,  
				                             ContentHolder.class,                             
				                             types
				                         )
				                     );
				                 }
		                    }
		                    else
		                    {
		                         // An unresolved value is reported like a value of the wrong type.
		                         reasons.add(
		                             new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(
		                                 R2bHelper.P_AZC_USING_AS_ALIGN, value,  
		                                 ContentHolder.class,                                                                    types
		                             )
		                         );
		                    }
		                }
		                catch (Exception ex)
		                {
		                     // Only the value and its types are kept, not the exception.
		                     reasons.add(
		                         new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(
		                             R2bHelper.P_AZC_USING_AS_ALIGN, value,  
		                             ContentHolder.class,                                                               
		                             types 
		                         )
		                     );
		                }
		               
		        }

		        // Counted on the raw values, including bad ones. For example, 3 values, one of
		        // them unresolved, give one range reason plus one cardinality reason with 1
		        // expected and 3 found.
		        int aux = values.size();
		        // Zero values is not reported, so this only flags counts above one.
		        if (  !(    aux <= 1   )  )
		        {
		        	reasons.add(
		        	     new com.fenterix.sw.tools.r2b.InvalidCardinality(
		        	         R2bHelper.P_AZC_USING_AS_ALIGN, com.fenterix.sw.tools.r2b.Cardinality.EXACT,
		        	         1, aux)
		        	     );
		        }
		      
		      	return reasons;
		}
		    
		    
		    
		
		/////----
		
		
		
		//azc:align
		  //
	    // Implemented methods for the property azc:align
	    //------------------------------
	    
		/**
		 * Sets graph <i>model</i> like this
		 * <code>
		 * <br>
		 * azc:align v ; <br>
		 * </code>
		 */
		public void setAlign(AlignTypeEnum pAlign)
		{
			// Clears first, keeping azc:align to one value.
			removeTriples(R2bHelper.P_AZC_ALIGN);
		    // The enum value is stored as a resource, not a literal. Its validity is checked
		    // through the bean space like other object values.
		    getModel().add(newTriple(R2bHelper.P_AZC_ALIGN, pAlign));
		}

		
		/**
		 * Sets graph <i>model</i> like this
		 * <code>
		 * <br>
		 * azc:align v1 ; <br>
		 * azc:align v2 ; <br>
		 * </code>
		 */
		public void setAlign(Collection<AlignTypeEnum> pAlign)
		{
		   // Clears first. Two or more items break the at-most-one rule.
		   removeAlign();
		   for (AlignTypeEnum aux : pAlign) {
		       addAlign(aux);
		   }
	    }

		
		/**
	     * Adds triple azc:align v1 to graph <i>model</i>
	     */	
		public void addAlign(AlignTypeEnum pAlign)
		{
			// Appends without clearing. A second value fails isAlignValid().
			getModel().add(newTriple(R2bHelper.P_AZC_ALIGN, pAlign));
		}

		/**
	     * Removes triple azc:align v to graph <i>model</i>.
	     * This method does not remove the whole collection of values.
	     * To do this, please use <i>removeAlign()</i>.
	     */	
		public void removeAlign(AlignTypeEnum pAlign)
		{
		   // Removes only the statement for this value.
		   removeTriple(R2bHelper.P_AZC_ALIGN, pAlign);
		}
		

	    /**
	     * Removes all triples 
	     *   azc:align v
	     * that exist in graph <i>model</i>.
	     * It is guaranteed that at the end:
	     * <code>
	     * <br>getAlign() will return the empty collection ;
	     * <br>hasAlign() will return false.
	     * </code>
	     */
		public void removeAlign()
		{
			removeTriples(R2bHelper.P_AZC_ALIGN);
		}
	  	
	    /**
	     * Collection getter of azc:align property
	     * Returns a not-null Collection<AlignTypeEnum> object 
	     * Note: This method is specific of colection 
	     * getter methods that map a object property.
	     * As both literals and datatypes are 
	     * not identified in this API, the generated getter
	     * performs some conversions. This method will
	     * return the inferred native representation 
	     * of <i>azc:align</i> values.
	     */
		 public Collection<AlignTypeEnum> getAlign()
		 {
		       // Each value becomes an AlignTypeEnum through the bean space.
		       return getValues(AlignTypeEnum.class, R2bHelper.P_AZC_ALIGN);
		 }

		 /**
	     * Returns some value (if any, actually) of collection
	     * azc:align property of <i>model</i> graph.
	     */	
		/**
	     * Getter of azc:align property.
	     * Returns a representative value of azc:align values 
	     * that belong to graph <i>model</i>.
	     * It returns 
	     * a not-null value if <i>getAlign()</i> is  not only composed by
	     * null values; otherwise, it returns null.
	     */

		public AlignTypeEnum getOneAlign()
		{
			 // With more than one value the one returned depends on iteration order.
			 Collection<AlignTypeEnum> all = getAlign();
			 
		       if (all.isEmpty())
		       {
		           return null;
		       }

		       return all.iterator().next();
		}

		/**
	     * Returns true if and only if graph <i>model</i> has at least one
	     * triple like
	     *    identity  azc:align  v
	     * for any possible value v
	     */	
		public boolean hasAlign()
		{
			 // True for any value, resolvable or not.
			 return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ALIGN));
		}

		/**
	     * Validity checker of azc:align property
	     * Checks if every <i>azc:align</i> value resolves
	     * to an AlignTypeEnum bean and that there is at most one value.
	     */		
		
		public boolean isAlignValid() {
	        // Each value must resolve to an AlignTypeEnum, and there must be at most one value. An
	        // absent property is valid.
	        boolean result = true;
	        
	        Collection<Element> values = getValues(R2bHelper.P_AZC_ALIGN);
	        for (Element value : values)
	        {
	            try
	            {
	                // Lookup exceptions are caught below and count as invalid.
	                RdfBean aux = getSpace().get(value);                  
	                if (aux != null)
	                {
	                    result = AlignTypeEnum.class.isAssignableFrom(aux.getClass());
	                }
	                else
	                {
	                    result = false;
	                }
	            }
	            catch (Exception ex)
	            {
	                result = false;
	            }
	            
	            // Stops at the first failing value, so the count is not checked then.
	            if (!result)
	            {
	            	break;
	            }
	        }
	        
	        // Reached only when every value resolved. For example, 2 good values give false.
	        if (result)
	        {
	            int aux = values.size();
	            result =   (    aux <= 1   );
	        }
	        return result;
	    }

		 /**
	     * Gives a collection of reasons regarding the validity/invalidity
	     * of <i>azc:align</i>. 
	     * <br>
	     * This class checks the following conditions:
	     * <br><i>(a)</i> Check if <i>azc:align (v)</i> raises no exception when
	     * trying to find corresponding RdfBean object iv, for any
	     * possible value v
	     * <br><i>(b)</i> Check if RdfBean object iv is of
	     * type AlignTypeEnum, for any possible value v
	     */		
		 public Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getAlignInvalidityReasons()
		 {
				// Per-value reasons first, then a cardinality reason for counts above one.
				Collection<com.fenterix.sw.tools.r2b.InvalidityReason> reasons = new HashSet<com.fenterix.sw.tools.r2b.InvalidityReason>(3);

		        Collection<Element> values = getValues(R2bHelper.P_AZC_ALIGN);
		        

		        for (Element value : values)
		        {

		                // Read before the try so every branch can report the types.
		                Collection<Element> types = getModel().getTypes(value);

		                try 
		                {
		                    // Caught below so one failure does not hide the rest.
		                    RdfBean aux = getSpace().get(value);                  
		                    if (aux != null)
		                    {
		                    	 if (   !AlignTypeEnum.class.isAssignableFrom(aux.getClass())    )
				                 {
				                     reasons.add(
				                         new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(
				                             R2bHelper.P_AZC_ALIGN, value,  
				                             AlignTypeEnum.class,                             
				                             types
				                         )
				                     );
				                 }
		                    }
		                    else
		                    {
		                         // An unresolved value is reported like a value of the wrong type.
		                         reasons.add(
		                             new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(
		                                 R2bHelper.P_AZC_ALIGN, value,  
		                                 AlignTypeEnum.class,                                                                    types
		                             )
		                         );
		                    }
		                }
		                catch (Exception ex)
		                {
		                     // The exception is dropped. Only the value and its types are
		                     // recorded.
		                     reasons.add(
		                         new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(
		                             R2bHelper.P_AZC_ALIGN, value,  
		                             AlignTypeEnum.class,                                                               
		                             types 
		                         )
		                     );
		                }
		               
		        }

		        // Counts all values, valid or not.
		        int aux = values.size();
		        if (  !(    aux <= 1   )  )
		        {
		        	reasons.add(
		        	     new com.fenterix.sw.tools.r2b.InvalidCardinality(
		        	         R2bHelper.P_AZC_ALIGN, com.fenterix.sw.tools.r2b.Cardinality.EXACT,
		        	         1, aux)
		        	     );
		        }
		      
		      	return reasons;
		}
		    
		    
		    
		////////------
		
		 // Implemented methods for the property commons:description
	    //-----------------------
	    
	    
      
	    // "Alone" setter/getter/hasser
		/**
		 * Sets graph <i>model</i> like this
		 * <code>
		 * <br>
		 * commons:description v ; <br>
		 * </code>
		 */
		public void setDescription(String pDescription)
		{
		   // Clears every earlier description before adding a single one.
		   removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		   getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
		}
	    
		/**
		 * Sets graph <i>model</i> like this
		 * <code>
		 * <br>
		 * commons:description v1 ; <br>
		 * commons:description v2 ; <br>
		 * </code>
		 */
		public void setDescription(Collection<String> pDescription)
		{
		   // Clears first. An empty collection removes the property.
		   removeDescription();
		   for (String aux : pDescription) {
		       addDescription(aux);
		   }
		}
		
	    /**
	     * Adds triple commons:description v1 to graph <i>model</i>
	     */	
		public void addDescription(String pDescription)
		{
			// Appends, so several descriptions can coexist.
			getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
		}
		
	    /**
	     * Removes triple commons:description v to graph <i>model</i>.
	     * This method does not remove the whole collection of values.
	     * To do this, please use <i>removeDescription()</i>.
	     */	
		public void removeDescription(String pDescription)
		{
		   // Matches text and xsd:string datatype together. Other literals with the same text are
		   // kept.
		   removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
		}

	
		/**
	     * Removes all triples 
	     *   commons:description v
	     * that exist in graph <i>model</i>.
	     * It is guaranteed that at the end:
	     * <code>
	     * <br>getDescription() will return the empty collection ;
	     * <br>hasDescription() will return false.
	     * </code>
	     */
		public void removeDescription()
		{
			removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		}
	  	
	    /**
	     * Collection getter of commons:description property
	     * Returns a not-null Collection<String> object 
	     * Note: This method is specific of colection 
	     * getter methods that map a datatype property.
	     * As neither literals nor datatypes are 
	     * identified in this API, the generated getter
	     * performs some conversions. This method will
	     * return the inferred native representation 
	     * of <i>commons:description</i> values.
	     */
		public Collection<String> getDescription()
		{
			// Non-literals are dropped silently.
			Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	        // Equal strings collapse into one entry, and the order is undefined.
	        Collection<String> values = new HashSet<String>(literals.size());
	        for (Element literal : literals)
	        {
	        	if (literal.isLiteral())
	        	{
		            // Converted as xsd:string whatever the literal's datatype.
		            values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
	        	}
	        }

	        return values;
		}

		
		
	    /**
	     * Getter of commons:description property.
	     * Returns a representative value of commons:description values 
	     * that belong to graph <i>model</i>.
	     * It returns 
	     * a not-null value if <i>getDescription()</i> is  not only composed by
	     * null values; otherwise, it returns null.
	     * Note: The rational of this method is, as the value
	     * stored under the sentence
	     * •         commons:description (someString ) 
	     * is going to be mapped to Java Strings,
	     * non-null representative objects of Java type String
	     * are returned.
	     */
		public String getOneDescription()
		{
		   // Which description comes back when there are several depends on HashSet order.
		   Collection<String> all = getDescription();
	       
	       if (all.isEmpty())
	       {
	           return null;
	       }

	       return all.iterator().next();
		}

	    /**
	     * Returns true if and only if graph <i>model</i> has at least one
	     * triple like
	     *    identity  commons:description  v
	     * for any possible value v
	     */	
		public boolean hasDescription()
		{
			// True even if every value is a non-literal that getDescription() skips.
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
		}

	    /**
	     * Validity checker of commons:description property
	     * Checks if <i>commons:description</i> 
	     *      (a) is a literal; and
	     *      (b) has datatype xsd:string; and
	     *      (c) the datatype mapping to Java
	     *          does not arise problems.
	     * The "falsehood" of any of those is a sufficient 
	     * condition for declaring the object property value as 
	     * invalid.
	     */		
		public boolean isDescriptionValid() {
	        // Literal, xsd:string and lexical checks in order. An empty property is valid.
	        boolean result = true;
	        
	        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	        for (Element value : values)
	        {
	            if (!value.isLiteral())
	            {
	                result = false;
	            }
	            else
	            {
	                // hasDatatype() is tested first so an untyped literal fails here.
	                if (   (  !value.asLiteral().hasDatatype()  )
	                    || 
	                       (  !XSD.STRING.equals(value.asLiteral().getDatatype())  )
	                   )
	                {
	                    result = false;
	                }
	                else
	                {
	                	// Reached only for xsd:string literals.
	                	if (  !getDtMappings().isValid(value.asLiteral())  )
	                	{
	                		result = false;
	                	}
	                }
	            }
	            
	            // Stops at the first failing value.
	            if (!result)
	            {
	            	break;
	            }
	        }
	        
	        return result;
	    }	
		
		
		 /**
	     * Gives a collection of reasons regarding the validity/invalidity
	     * of <i>commons:description</i>. 
	     * <br>
	     * This class checks the following conditions:
	     * <br><i>(a)</i> Check if <i>commons:description (v)</i> is a literal
	     * <br><i>(b)</i> Check if datatype of literal <i>commons:description (v)</i> is xsd:string
	     * <br><i>(c)</i> Check if Java datatype mapping of literal <i>commons:description (v)</i> raises errors
	     */		
		public Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getDescriptionInvalidityReasons()
		{
			// Reports every failing value.
			Collection<com.fenterix.sw.tools.r2b.InvalidityReason> reasons = new HashSet<com.fenterix.sw.tools.r2b.InvalidityReason>(3);

	        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	        LiteralRangeViolationType type;
	       
	        for (Element value : values)
	        {
	            // NOT_A_LITERAL skips the datatype tests.
	            if (!value.isLiteral())
	            {
	                reasons.add(
	                     new com.fenterix.sw.tools.r2b.LiteralRangeViolation(
	                         R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
	                         LiteralRangeViolationType.NOT_A_LITERAL
	                     )
	                 );
	            }
	            else
	            {
	                // Reset for each value.
	                type = null;
	                
	                if (   (  !value.asLiteral().hasDatatype()  )
	                    || 
	                       (  !XSD.STRING.equals(value.asLiteral().getDatatype())  )
	                   )
	                {
		                // NO_TYPE for a missing datatype, WRONG_TYPE otherwise.
		                if (  !value.asLiteral().hasDatatype()  )
		                {
		                    type = LiteralRangeViolationType.NO_TYPE;
		                }
		                else
		                {
		                    type = LiteralRangeViolationType.WRONG_TYPE;
		                }
	                }else
	                {
		               // Lexical check only for correctly typed literals.
		               if (  !getDtMappings().isValid(value.asLiteral())  )
		               {
		                   type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		               }
	                }   
		        	// Null means no reason for this value.
		        	if (type != null)
		        	{
		        	     reasons.add(
		        	         new com.fenterix.sw.tools.r2b.LiteralRangeViolation(
		        	             R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
		        	             type
		        	         )
		        	     );
		        	}
	            }
	        }
	      	return reasons;
		}	

		
		
		//////------
		
		


		    
		    //
		    // Implemented methods for the property ui:applyToAllRenderers
		    //--------------------------------------
		    
			/**
			 * Setter of ui:applyToAllRenderers property
			 * Generates the following sentence into graph <i>model</i>:
			 * <code>
			 *     <br>ui:applyToAllRenderers dt:isBoolean ;  
			 * </code>
			 */	
			public void setApplyToAllRenderers(Boolean pApplyToAllRenderers)
			{
				// Clears first, so at most one boolean remains.
				removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
				// Stored as xsd:boolean. The getter and validity check expect that datatype.
				getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers,  XSD.BOOLEAN));
			}

		   
			 /**
		     * Getter of ui:applyToAllRenderers property.
		     * Returns a non-null java.lang.Boolean object
		     * if the following condition holds:
		     *      "identity is subject of ui:applyToAllRenderers"
		     *  if condition does not hold, this method returns null.
		     */	  
			public Boolean getApplyToAllRenderers()
			{
				 // Reads one value. A non-literal is not turned into null here.
				 Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
			        return aux == null ? null 
			                           : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
			}

			
			/**
		     * Remover of ui:applyToAllRenderers property
		     *  Removes from graph <i>model</i> any triple like
		     *      <code>identity ui:applyToAllRenderers v </code>
		     *  for any possible value v
		     */
			public void removeApplyToAllRenderers()
			{
				// Afterwards the getter returns null and the hasser returns false.
				removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
			}
			
			 /**
		     * Hasser of ui:applyToAllRenderers property
		     * Returns true if and only if the graph <i>model</i>
		     * contains at least one (so, possibly several) 
		     * triple composed by ui:applyToAllRenderers,
		     * and having identity as subject
		     */	
			public boolean hasApplyToAllRenderers()
			{
				// True for any value, even a malformed one.
				return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
			}

			
			
			/**
		     * Validity checker of ui:applyToAllRenderers property
		     * Checks if <i>ui:applyToAllRenderers</i> 
		     *      (a) is a literal; and
		     *      (b) has datatype xsd:boolean; and
		     *      (c) the datatype mapping to Java
		     *          does not arise problems.
		     * The "falsehood" of any of those is a sufficient 
		     * condition for declaring the object property value as 
		     * invalid.
		     */		
			public boolean isApplyToAllRenderersValid() {
		        // Same checks as the other boolean property. An absent value is valid.
		        boolean result = true;
		        
		        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		        for (Element value : values)
		        {
		            if (!value.isLiteral())
		            {
		                result = false;
		            }
		            else
		            {
		                // hasDatatype() is tested before the comparison.
		                if (   (  !value.asLiteral().hasDatatype()  )
		                    || 
		                       (  !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())  )
		                   )
		                {
		                    result = false;
		                }
		                else
		                {
		                	// Reached only for xsd:boolean literals.
		                	if (  !getDtMappings().isValid(value.asLiteral())  )
		                	{
		                		result = false;
		                	}
		                }
		            }
		            
		            // Stops at the first failing value.
		            if (!result)
		            {
		            	break;
		            }
		        }
		        
		        return result;
		    }	
			
			
			 /**
		     * Gives a collection of reasons regarding the validity/invalidity
		     * of <i>ui:applyToAllRenderers</i>. 
		     * <br>
		     * This class checks the following conditions:
		     * <br><i>(a)</i> Check if <i>ui:applyToAllRenderers (v)</i> is a literal
		     * <br><i>(b)</i> Check if datatype of literal <i>ui:applyToAllRenderers (v)</i> is xsd:boolean
		     * <br><i>(c)</i> Check if Java datatype mapping of literal <i>ui:applyToAllRenderers (v)</i> raises errors
		     */		
			public Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getApplyToAllRenderersInvalidityReasons()
			{
				// Reports every failing value, with one reason each.
				Collection<com.fenterix.sw.tools.r2b.InvalidityReason> reasons = new HashSet<com.fenterix.sw.tools.r2b.InvalidityReason>(3);

		        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		        LiteralRangeViolationType type;
		       
		        for (Element value : values)
		        {
		            // NOT_A_LITERAL skips the datatype tests.
		            if (!value.isLiteral())
		            {
		                reasons.add(
		                     new com.fenterix.sw.tools.r2b.LiteralRangeViolation(
		                         R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN,
		                         LiteralRangeViolationType.NOT_A_LITERAL
		                     )
		                 );
		            }
		            else
		            {
		                // Reset for each value.
		                type = null;
		                
		                if (   (  !value.asLiteral().hasDatatype()  )
		                    || 
		                       (  !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())  )
		                   )
		                {
			                // NO_TYPE for a missing datatype, WRONG_TYPE otherwise.
			                if (  !value.asLiteral().hasDatatype()  )
			                {
			                    type = LiteralRangeViolationType.NO_TYPE;
			                }
			                else
			                {
			                    type = LiteralRangeViolationType.WRONG_TYPE;
			                }
		                }else
		                {
			               // Lexical check only for correctly typed literals.
			               if (  !getDtMappings().isValid(value.asLiteral())  )
			               {
			                   type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			               }
		                }   
			        	// Null means the value passed.
			        	if (type != null)
			        	{
			        	     reasons.add(
			        	         new com.fenterix.sw.tools.r2b.LiteralRangeViolation(
			        	             R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN,
			        	             type
			        	         )
			        	     );
			        	}
		            }
		        }
		      	return reasons;
			}
	    
	
			
			

			//
		    // Implemented methods for the property var:onContentHolder
		    //-------------------------------
		    
			/**
			 * Sets graph <i>model</i> like this
			 * <code>
			 * <br>
			 * var:onContentHolder v ; <br>
			 * </code>
			 */
			 public void setOnContentHolder(ContentHolder pOnContentHolder)
			{
				// Clears first so a single value remains. This property has no cardinality check,
				// so the adder can still add more.
				removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
			    getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
			}

			
			/**
			 * Sets graph <i>model</i> like this
			 * <code>
			 * <br>
			 * var:onContentHolder v1 ; <br>
			 * var:onContentHolder v2 ; <br>
			 * </code>
			 */
			public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder)
			{
			   // Clears first. An empty collection removes the property.
			   removeOnContentHolder();
			   for (ContentHolder aux : pOnContentHolder) {
			       addOnContentHolder(aux);
			   }
		    }

			
			/**
		     * Adds triple var:onContentHolder v1 to graph <i>model</i>
		     */	
			public void addOnContentHolder(ContentHolder pOnContentHolder)
			{
				// Appends without clearing.
				getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
			}

			/**
		     * Removes triple var:onContentHolder v to graph <i>model</i>.
		     * This method does not remove the whole collection of values.
		     * To do this, please use <i>removeOnContentHolder()</i>.
		     */	
			public void removeOnContentHolder(ContentHolder pOnContentHolder)
			{
			   // Removes only the matching statement.
			   removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
			}
			

		    /**
		     * Removes all triples 
		     *   var:onContentHolder v
		     * that exist in graph <i>model</i>.
		     * It is guaranteed that at the end:
		     * <code>
		     * <br>getOnContentHolder() will return the empty collection ;
		     * <br>hasOnContentHolder() will return false.
		     * </code>
		     */
			public void removeOnContentHolder()
			{
				removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
			}
		  	
		    /**
		     * Collection getter of var:onContentHolder property
		     * Returns a not-null Collection<ContentHolder> object 
		     * Note: This method is specific of colection 
		     * getter methods that map a object property.
		     * As both literals and datatypes are 
		     * not identified in this API, the generated getter
		     * performs some conversions. This method will
		     * return the inferred native representation 
		     * of <i>var:onContentHolder</i> values.
		     */
			public  Collection<ContentHolder> getOnContentHolder()
			{
			       // Conversion to ContentHolder happens in the bean space.
			       return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
			}

			
			
			 /**
		     * Returns some value (if any, actually) of collection
		     * var:onContentHolder property of <i>model</i> graph.
		     */	
			/**
		     * Getter of var:onContentHolder property.
		     * Returns a representative value of var:onContentHolder values 
		     * that belong to graph <i>model</i>.
		     * It returns 
		     * a not-null value if <i>getOnContentHolder()</i> is  not only composed by
		     * null values; otherwise, it returns null.
		     * Note: The rational of this method is, as the value
		     * stored under the sentence
		     * •         var:onContentHolder (someRdfBeanObject ) 
		     * is going to be mapped to ContentHolder, 
		     * this method returns a non-null object of 
		     * ContentHolder object.
		     */

			
			public ContentHolder getOneOnContentHolder()
			{
				 // With several values the one returned depends on iteration order.
				 Collection<ContentHolder> all = getOnContentHolder();
				 
			       if (all.isEmpty())
			       {
			           return null;
			       }

			       return all.iterator().next();
			}
			
			

			
			/**
		     * Returns true if and only if graph <i>model</i> has at least one
		     * triple like
		     *    identity  var:onContentHolder  v
		     * for any possible value v
		     */	
			public boolean hasOnContentHolder()
			{
				 // True for any value, resolvable or not.
				 return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
			}

			/**
		     * Validity checker of var:onContentHolder property
		     * Checks if every <i>var:onContentHolder</i> value resolves
		     * to a ContentHolder bean.
		     */		
		
		public boolean isOnContentHolderValid() {
	        // Each value must resolve to a ContentHolder. There is no count limit, unlike
	        // azc:usingAsAlign.
	        boolean result = true;
	        
	        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	        for (Element value : values)
	        {
	            try
	            {
	                // Lookup exceptions count as invalid through the catch below.
	                RdfBean aux = getSpace().get(value);                  
	                if (aux != null)
	                {
	                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
	                }
	                else
	                {
	                    result = false;
	                }
	            }
	            catch (Exception ex)
	            {
	                result = false;
	            }
	            
	            // Stops at the first failing value.
	            if (!result)
	            {
	            	break;
	            }
	        }
	        
	        return result;
	    }	
			
			
		 /**
	     * Gives a collection of reasons regarding the validity/invalidity
	     * of <i>var:onContentHolder</i>. 
	     * <br>
	     * This class checks the following conditions:
	     * <br><i>(a)</i> Check if <i>var:onContentHolder (v)</i> raises no exception when
	     * trying to find corresponding RdfBean object iv, for any
	     * possible value v
	     * <br><i>(b)</i> Check if RdfBean object iv is of
	     * type ContentHolder, for any possible value v
	     */		
		public Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getOnContentHolderInvalidityReasons()
		{
				// Collects one reason for each failing value. No cardinality reason is added for
				// this property.
				Collection<com.fenterix.sw.tools.r2b.InvalidityReason> reasons = new HashSet<com.fenterix.sw.tools.r2b.InvalidityReason>(3);

		        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		        

		        for (Element value : values)
		        {

		                // Read before the try so every branch can attach the types.
		                Collection<Element> types = getModel().getTypes(value);

		                try 
		                {
		                    // Caught below so later values are still examined.
		                    RdfBean aux = getSpace().get(value);                  
		                    if (aux != null)
		                    {
		                    	 if (   !ContentHolder.class.isAssignableFrom(aux.getClass())    )
				                 {
				                     reasons.add(
				                         new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(
				                             R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,  
				                             ContentHolder.class,                             
				                             types
				                         )
				                     );
				                 }
		                    }
		                    else
		                    {
		                         // An unresolved value is reported like a value of the wrong type.
		                         reasons.add(
		                             new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(
		                                 R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,  
		                                 ContentHolder.class,                                                                    types
		                             )
		                         );
		                    }
		                }
		                catch (Exception ex)
		                {
		                     // Only the value and its types are kept.
		                     reasons.add(
		                         new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(
		                             R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,  
		                             ContentHolder.class,                                                               
		                             types 
		                         )
		                     );
		                }
		        }

		      	return reasons;
		}
		

		//
		//---------------------
		
    
    
    //
    // Assistant methods regarding restricted properties
    //--------------------------------------------------
    
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {
            R2bHelper.P_AZC_USING_AS_ALIGN,
            R2bHelper.P_AZC_ALIGN
    });

    /**
     * Properties of this bean that carry a cardinality restriction.
     */
    protected Collection<URIRef> getRestrictedProperties()
    {
        // Lists the two properties whose validity checks also limit the count to one. Keep it in
        // step with isUsingAsAlignValid() and isAlignValid().
        return RESTRICTED_PROPERTIES;
    }
    
    
    //
    // Assistant methods regarding validity
    //-----------------------------------------------

    /**
     * Global validity checker.
     * This method gives true if and only if
     * every implemented checker gives true as result.
     * That is, if and only if all its public elements
     * have valid values.
     */
    public boolean isValid()
    {
        // Short-circuits at the first invalid property, so later checks and their lookups do not
        // run. Use getValidity() to gather every problem. A new property needs a check added both
        // here and there.
        return             isIconValid()
        		
                        && isOnComponentValid()
                        
                        && isIgnoreInExecutionValid()
                        
                        && isLabelValid()
        		
        		        && isUsingAsAlignValid()
        		        
        		        && isAlignValid()
        		        
        		        && isDescriptionValid()
    		
                    
                        && isApplyToAllRenderersValid()
                        
                        && isOnContentHolderValid()
                        
                     ;
    }


    /**
     * Returns a detailed measure of validity of the current
     * object. The idea is to provide <i>why</i> does
     * the isValid() method question the validity of
     * the object (when this happens).
     */
    public Validity getValidity()
    {
        // Unlike isValid(), every reasons method is called, so every property's problems are
        // collected. No reasons means the bean is valid.
        Validity validity = new Validity();

        for (com.fenterix.sw.tools.r2b.InvalidityReason reason : getIconInvalidityReasons())
        {
        	validity.addInvalidityReason(reason);
        }
        
        for (com.fenterix.sw.tools.r2b.InvalidityReason reason : getOnComponentInvalidityReasons())
        {
        	validity.addInvalidityReason(reason);
        }

        for (com.fenterix.sw.tools.r2b.InvalidityReason reason : getIgnoreInExecutionInvalidityReasons())
        {
        	validity.addInvalidityReason(reason);
        }
        
        for (com.fenterix.sw.tools.r2b.InvalidityReason reason : getLabelInvalidityReasons())
        {
        	validity.addInvalidityReason(reason);
        }
        
        for (com.fenterix.sw.tools.r2b.InvalidityReason reason : getUsingAsAlignInvalidityReasons())
        {
        	validity.addInvalidityReason(reason);
        }
        
        
        // Along with the azc:usingAsAlign block above, this is the only step that can add a
        // cardinality reason as well as range reasons.
        for (com.fenterix.sw.tools.r2b.InvalidityReason reason : getAlignInvalidityReasons())
        {
        	validity.addInvalidityReason(reason);
        }
        
        for (com.fenterix.sw.tools.r2b.InvalidityReason reason : getDescriptionInvalidityReasons())
        {
        	validity.addInvalidityReason(reason);
        }
        
        
        
        for (com.fenterix.sw.tools.r2b.InvalidityReason reason : getApplyToAllRenderersInvalidityReasons())
        {
        	validity.addInvalidityReason(reason);
        }
        
        for (com.fenterix.sw.tools.r2b.InvalidityReason reason : getOnContentHolderInvalidityReasons())
        {
        	validity.addInvalidityReason(reason);
        }
        
        return validity;
    }
     

}
