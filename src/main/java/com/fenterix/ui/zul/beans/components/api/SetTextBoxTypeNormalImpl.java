/*
 * Maps one RDF resource onto typed Java accessors for seven properties: two whose values are beans
 * (on-component and on-content-holder) and five literal ones (icon, ignore-in-execution, label,
 * apply-to-all-renderers, description). Every accessor reads or writes triples under this bean's
 * identity through the model, space and datatype mappings of the AbstractRdfBean base, and the
 * class holds no instance fields of its own, so each getter reads through the base class again on
 * every call. Setters replace, adders append, and removers delete by predicate or by exact value.
 * Each property has a boolean check that stops at the first bad value and a reasons method that
 * reports every bad value; isValid and getValidity combine these over all seven properties.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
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

/**
 *  The Implementation part for {@link com.fenterix.ui.zul.beans.components.api.SetTextBoxTypeNormal}.
 */
public class SetTextBoxTypeNormalImpl extends AbstractRdfBean implements SetTextBoxTypeNormal {
   /**
    * A set of URIRefs for the types of this instance.
    */
   private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] { R2bHelper.C_AZC_SET_TEXT_BOX_TYPE_NORMAL,R2bHelper.C_COMMONS_HAS_DESCRIPTION,R2bHelper.C_UI_COMPONENT_COMMAND,R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,R2bHelper.C_VAR_COMMAND })));
   
   /**
    * The primary type of the implemented class.
    */
   private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_TEXT_BOX_TYPE_NORMAL;

   /**
    * Creates a new instance of <b>com.fenterix.ui.zul.beans.components.api.SetTextBoxTypeNormal</b> with the provided 
    * arguments.
    * 
    * @param pBeanSpace the space that encapsulates this instance.
    * @param pIdentity the identity of this instance.
    */
   public SetTextBoxTypeNormalImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
      // Binds the bean to an existing resource: the identity passed here is what getIdentity
      // returns, and it is the subject every has-method queries for.
      super(pBeanSpace, pIdentity);
   }
	
   /**
    * Creates a new anonymous instance
    * 
    * @param pBeanSpace the space that will maintain information about this instance.
    */
   public SetTextBoxTypeNormalImpl(final RdfBeanSpace pBeanSpace) { 
      // No identity is passed here; whatever identity the base class assigns is the one every
      // accessor below reads and writes under.
      super(pBeanSpace);
   }
   
   /**
    * {@inheritDoc}
    */
   public Set<URIRef> getAssociatedTypes() {
      // Returns the one shared unmodifiable set of five type URIs, so every call gets the same
      // instance and any attempt to add or remove through it throws UnsupportedOperationException.
      return ASSOCIATED_TYPES;
   }
   
   /**
    * {@inheritDoc}
    */
   public URIRef getOneAssociatedType() {
	  // The primary type is also one member of the associated-types set; returning it directly
	  // gives callers a fixed choice instead of one drawn from a HashSet, whose iteration order is
	  // not defined.
	  return ONE_ASSOCIATED_TYPE;
   }   

   /**
    * {@inheritDoc}
    */
   public void setOnComponent(final Component pOnComponent) {
      // Clearing every on-component triple first makes this a replace, not an append: after the
      // call the argument is the only stored value, whereas addOnComponent leaves earlier values
      // in place.
      this.removeTriples(R2bHelper.P_UI_ON_COMPONENT); 
      getModel().add(new Triple[] {this.newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
   }
      
   /**
    * {@inheritDoc}
    */
   public void setOnComponent(final Collection<Component> pOnComponent) {
      // Removing all values before the loop means an empty collection leaves the property with no
      // values; the old values are gone before any element of the argument is read.
      removeOnComponent();
      for (final Component aux : pOnComponent) {
         addOnComponent(aux);
      }
   }
   
   /**
    * {@inheritDoc}
    */
   public void addOnComponent(final Component pOnComponent) {
       // Appends without touching existing values; each call builds a new triple and hands it to
       // the model, which decides how an identical triple already present is treated.
       getModel().add(new Triple[] {this.newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
   }   
   
   /**
    * {@inheritDoc}
    */
   public void  removeOnComponent(final Component pOnComponent) {
      // Deletes only the triple that points at the given component; any other on-component values
      // stay in place.
      removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
   }
   
   /**
    * {@inheritDoc}
    */
   public void removeOnComponent() {
      removeTriples(R2bHelper.P_UI_ON_COMPONENT);
   }
   
   /**
    * {@inheritDoc}
    */
   public Collection<Component> getOnComponent() {
      // The base class turns each stored value into a Component bean; the order of the returned
      // collection is whatever getValues produces.
      return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
   }

   /**
    * {@inheritDoc}
    */
   public Component getOneOnComponent() {
	  Collection<Component> all = getOnComponent();
      // Takes whatever the iterator yields first, or null when there are no values; with several
      // values stored, this method does not decide which one comes back, so callers needing a
      // specific value should use getOnComponent.
      return (all.isEmpty())   ?  null  :  all.iterator().next();
   }

   /**
    * {@inheritDoc}
    */
   public boolean hasOnComponent() {
      // Matches any triple with this subject and predicate and the object left open, so this is
      // true as soon as one value exists, even a value that isOnComponentValid would reject.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
   }

   /**
    * {@inheritDoc}
    */   
   public boolean isOnComponentValid() {
      // Validity takes two passes over the same values; with no values both loops are skipped and
      // the result stays true.
      final Collection<Element> v = getValues(R2bHelper.P_UI_ON_COMPONENT);
      
	      boolean result = true;

		  for (final Element aux : v) {
		         try {
		            // A null bean, a bean whose class does not implement Component, and any
		            // exception thrown by the lookup all count as failure for this value.
		            final RdfBean bean = this.getSpace().get(aux);
		            result = bean != null && Component.class.isAssignableFrom(bean.getClass()); 
		         }
		         catch (Exception ex) {
		        	result = false;
		         }
		         // Stops on the first failing value, so with values [good, bad, good] the third
		         // one is never looked up in this pass.
		         if (result == false) {
		           break;
		         }
		      }
	      if (result) {
	          for (final Element aux : v) {
	              // Second pass, reached only when every value resolved to a Component: a single
	              // value that the space does not return as a TextBox when looked up under the
	              // text box class makes the whole property invalid, and the loop stops there.
	              if (!(getSpace().get(aux, R2bHelper.C_AZC_TEXT_BOX) instanceof TextBox)) {
	              result = false;
	              break;
	              }
	            }
	          }

	  		 return result;
   }
   
   /**
    * {@inheritDoc}
    */   
   public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
	      // Unlike isOnComponentValid, this does not stop at the first problem but collects one
	      // range reason per failing value; the HashSet keeps no order.
	      final Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
	      final Collection<Element> v = getValues(R2bHelper.P_UI_ON_COMPONENT);

	      boolean superResult = true;
	      for (final Element aux : v) {
	         // Types are read from the model before the bean lookup, so a violation built in the
	         // catch block can still report how the value was typed.
	         final Collection<Element> types = this.getModel().getTypes(aux);
	         try {
	            // The null, wrong-class and exception paths each add the same
	            // ObjectPropertyRangeViolation with the same arguments, so a caller cannot tell
	            // from the reason which of the three happened.
	            final RdfBean bean = this.getSpace().get(aux);
	            if (bean != null) { 
	              if (!Component.class.isAssignableFrom(bean.getClass())) {
	                result.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, aux, Component.class, types));
	              }
	            }
	            else {
	              result.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, aux, Component.class, types));
	            }
	         }
	         catch (Exception ex) {
	            result.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, aux, Component.class, types));
	         }
	      }

          // Unlike the range loop above, this check runs over all values regardless of range
          // failures, and at most one AllValuesFromViolation is added however many values fail.
          for (final Element aux : v) {
           // A value counts when the space, asked for it as a text box, does not return a TextBox
           // instance; any such value marks the property as violating its all-values restriction.
           if(!(getSpace().get(aux, R2bHelper.C_AZC_TEXT_BOX) instanceof TextBox)){
             superResult= false;
             break;}
          }
          	
      if (!superResult) {
        // Example: with values a and b that both resolve to Components, where a is a TextBox and b
        // is not, the range loop adds nothing and this adds the single AllValuesFromViolation,
        // naming TextBox.class as the required class.
        result.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, TextBox.class));
      }

	      return result;
   }
  
   /**
    * {@inheritDoc}
    */
   public void setIcon(final String pIcon) {
      // Replaces every icon value with a single literal typed XSD.STRING built from the argument.
      this.removeTriples(R2bHelper.P_VAR_ICON); 
      getModel().add(new Triple[] {this.newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
   }
      
   /**
    * {@inheritDoc}
    */
   public void setIcon(final Collection<String> pIcon) {
      // Same replace-then-add order as the on-component collection setter, with each string added
      // as an XSD.STRING literal.
      removeIcon();
      for (final String aux : pIcon) {
         addIcon(aux);
      }
   }
   
   /**
    * {@inheritDoc}
    */
   public void addIcon(final String pIcon) {
       getModel().add(new Triple[] {this.newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
   }   
   
   /**
    * {@inheritDoc}
    */
   public void  removeIcon(final String pIcon) {
      // The value is matched as an XSD.STRING-typed literal, the same form that setIcon and
      // addIcon write.
      removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
   }
   
   /**
    * {@inheritDoc}
    */
   public void removeIcon() {
      removeTriples(R2bHelper.P_VAR_ICON);
   }
   
   /**
    * {@inheritDoc}
    */
   public Collection<String> getIcon() {
       // Values that are not literals are skipped silently here; they only show up through
       // isIconValid and getIconInvalidityReasons.
       final Collection<Element> srcValues = getValues(R2bHelper.P_VAR_ICON);
       // A HashSet drops equal strings and keeps no order, so two stored literals that convert to
       // the same Java string count once in the result.
       final Collection<String> values = new HashSet<String>(srcValues.size());
       for (final Element aux : srcValues) {
         if (aux.isLiteral() == true) {
            // Conversion is asked for with XSD.STRING whatever datatype the literal carries;
            // checking the datatype is left to the validity methods.
            values.add((String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
         }
       }
       return values;       
   }

   /**
    * {@inheritDoc}
    */
   public String getOneIcon() {
	  Collection<String> all = getIcon();
      // Because getIcon returns a HashSet, the string returned when several icons exist does not
      // depend on the order in which they were added.
      return (all.isEmpty())   ?  null  :  all.iterator().next();
   }

   /**
    * {@inheritDoc}
    */
   public boolean hasIcon() {
      // True for any icon triple, including values that are not literals and that getIcon skips,
      // so hasIcon can be true while getIcon returns an empty collection.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
   }

   /**
    * {@inheritDoc}
    */   
   public boolean isIconValid() {
      // A value passes only when it is a literal, has a datatype, that datatype equals XSD.STRING,
      // and the datatype mappings accept it; the || chain skips the later checks once one fails,
      // and no values at all means valid.
      final Collection<Element> v = getValues(R2bHelper.P_VAR_ICON);
      
	      boolean result = true;

		  for (final Element aux : v) {
		         
		         if (!aux.isLiteral()) {
		            result = false;
		         }
		         else 
		         if (!aux.asLiteral().hasDatatype() || !(XSD.STRING).equals(aux.asLiteral().getDatatype()) ||  !getDtMappings().isValid(aux.asLiteral())) {
		            result = false;
		         }
		         
		         if (result == false) {
		           break;
		         }
		      }

	  		 return result;
   }
   
   /**
    * {@inheritDoc}
    */   
   public Collection<InvalidityReason> getIconInvalidityReasons() {
	      // Reports at most one reason per value, taking the first failing check in the order
	      // not-a-literal, no datatype, wrong datatype, bad lexical form; for example, a resource
	      // value and an xsd:boolean literal give NOT_A_LITERAL and WRONG_TYPE, while a
	      // well-formed xsd:string literal adds nothing.
	      final Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
	      final Collection<Element> v = getValues(R2bHelper.P_VAR_ICON);

	      for (final Element aux : v) {
	        
	        if (!aux.isLiteral()) {
	            result.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, aux, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
	         }
	         else {
	            LiteralRangeViolationType invalidReason = null;
	            if (!aux.asLiteral().hasDatatype()) {
	               invalidReason = LiteralRangeViolationType.NO_TYPE;
	            }
	            else if (!(XSD.STRING).equals(aux.asLiteral().getDatatype())) {
	               invalidReason = LiteralRangeViolationType.WRONG_TYPE;
	            }
	            else if (!getDtMappings().isValid(aux.asLiteral())) {
	               invalidReason = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	            }
	            
	            if (invalidReason != null) {
	              result.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, aux, XSD.STRING, invalidReason));
	            }
	         }
	      }

	      return result;
   }
  
   /**
    * {@inheritDoc}
    */
   public void setIgnoreInExecution(final Boolean pIgnoreInExecution) {
      // Single-valued property: there is no adder or collection setter, so setting always
      // replaces, and the Boolean is written as an XSD.BOOLEAN literal.
      this.removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION); 
      getModel().add(new Triple[] {this.newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN)});

   }
         
   /**
    * {@inheritDoc}
    */
   public Boolean getIgnoreInExecution() {
      // When no triple exists the result is null rather than false, so callers must tell an unset
      // flag apart from a false one.
      final Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
      return (aux == null) ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
   }
   
   /**
    * {@inheritDoc}
    */
   public void removeIgnoreInExecution() {
      removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
   }
            
   /**
    * {@inheritDoc}
    */
   public boolean hasIgnoreInExecution() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
   }

   /**
    * {@inheritDoc}
    */
   public boolean isIgnoreInExecutionValid() {
      // Same literal checks as the icon property but against XSD.BOOLEAN, so a literal typed
      // XSD.STRING that holds the text true still fails here.
      final Collection<Element> v = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
      boolean result = true;
         for (final Element aux : v) {
            if (!aux.isLiteral()) {
               result = false;
            }
            else 
            if (!aux.asLiteral().hasDatatype() || !(XSD.BOOLEAN).equals(aux.asLiteral().getDatatype()) ||  !getDtMappings().isValid(aux.asLiteral())) {
               result = false;
            }
         
            if (!result) {
                break;
            }
         }
      return result;
    
   }

  /**
    * {@inheritDoc}
    */   
   public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
      // Same per-value classification as getIconInvalidityReasons, with XSD.BOOLEAN as the
      // datatype each literal must carry.
      final Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
      final Collection<Element> v = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

         for (final Element aux : v) {
            //type mismatch
            if (!aux.isLiteral()) {
               result.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, aux, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else {
               LiteralRangeViolationType invalidReason = null;
               if (!aux.asLiteral().hasDatatype()) {
                  invalidReason = LiteralRangeViolationType.NO_TYPE;
               }
               else if (!(XSD.BOOLEAN).equals(aux.asLiteral().getDatatype())) {
                  invalidReason = LiteralRangeViolationType.WRONG_TYPE;
               }
               else if (!getDtMappings().isValid(aux.asLiteral())) {
                  invalidReason = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
               }
               
               if (invalidReason != null) {
                 result.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, aux, XSD.BOOLEAN, invalidReason));
               }
            }
         }
        return result;
    
   }
  
   /**
    * {@inheritDoc}
    */
   public void setLabel(final String pLabel) {
      // Single-valued like ignore-in-execution: the old label triples go first, then one
      // XSD.STRING literal is written.
      this.removeTriples(R2bHelper.P_VAR_LABEL); 
      getModel().add(new Triple[] {this.newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)});

   }
         
   /**
    * {@inheritDoc}
    */
   public String getLabel() {
      // Converts the element that getValue yields as a string, or returns null when no label
      // triple exists.
      final Element aux = getValue(R2bHelper.P_VAR_LABEL);
      return (aux == null) ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
   }
   
   /**
    * {@inheritDoc}
    */
   public void removeLabel() {
      removeTriples(R2bHelper.P_VAR_LABEL);
   }
            
   /**
    * {@inheritDoc}
    */
   public boolean hasLabel() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
   }

   /**
    * {@inheritDoc}
    */
   public boolean isLabelValid() {
      // Each value must be a literal typed XSD.STRING that the mappings accept; the loop stops at
      // the first failure and an absent label counts as valid.
      final Collection<Element> v = getValues(R2bHelper.P_VAR_LABEL);
      boolean result = true;
         for (final Element aux : v) {
            if (!aux.isLiteral()) {
               result = false;
            }
            else 
            if (!aux.asLiteral().hasDatatype() || !(XSD.STRING).equals(aux.asLiteral().getDatatype()) ||  !getDtMappings().isValid(aux.asLiteral())) {
               result = false;
            }
         
            if (!result) {
                break;
            }
         }
      return result;
    
   }

  /**
    * {@inheritDoc}
    */   
   public Collection<InvalidityReason> getLabelInvalidityReasons() {
      // Classifies each bad value in the order not-a-literal, no datatype, wrong datatype, bad
      // lexical form, expecting XSD.STRING.
      final Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
      final Collection<Element> v = getValues(R2bHelper.P_VAR_LABEL);

         for (final Element aux : v) {
            //type mismatch
            if (!aux.isLiteral()) {
               result.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, aux, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else {
               LiteralRangeViolationType invalidReason = null;
               if (!aux.asLiteral().hasDatatype()) {
                  invalidReason = LiteralRangeViolationType.NO_TYPE;
               }
               else if (!(XSD.STRING).equals(aux.asLiteral().getDatatype())) {
                  invalidReason = LiteralRangeViolationType.WRONG_TYPE;
               }
               else if (!getDtMappings().isValid(aux.asLiteral())) {
                  invalidReason = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
               }
               
               if (invalidReason != null) {
                 result.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, aux, XSD.STRING, invalidReason));
               }
            }
         }
        return result;
    
   }
  
   /**
    * {@inheritDoc}
    */
   public void setOnContentHolder(final ContentHolder pOnContentHolder) {
      // Replace semantics as for on-component: every existing content-holder triple is removed
      // before the new one is added.
      this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER); 
      getModel().add(new Triple[] {this.newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
   }
      
   /**
    * {@inheritDoc}
    */
   public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
      // Clears all values first, then adds each element in turn, so an empty collection leaves the
      // property unset.
      removeOnContentHolder();
      for (final ContentHolder aux : pOnContentHolder) {
         addOnContentHolder(aux);
      }
   }
   
   /**
    * {@inheritDoc}
    */
   public void addOnContentHolder(final ContentHolder pOnContentHolder) {
       // Appends one more content-holder value and leaves the earlier ones in place.
       getModel().add(new Triple[] {this.newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
   }   
   
   /**
    * {@inheritDoc}
    */
   public void  removeOnContentHolder(final ContentHolder pOnContentHolder) {
      removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
   }
   
   /**
    * {@inheritDoc}
    */
   public void removeOnContentHolder() {
      removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
   }
   
   /**
    * {@inheritDoc}
    */
   public Collection<ContentHolder> getOnContentHolder() {
      // Values come back as ContentHolder beans through the base class, the same way
      // getOnComponent maps components.
      return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
   }

   /**
    * {@inheritDoc}
    */
   public ContentHolder getOneOnContentHolder() {
	  // Null when no value is stored; otherwise the first element the iterator of
	  // getOnContentHolder yields.
	  Collection<ContentHolder> all = getOnContentHolder();
      return (all.isEmpty())   ?  null  :  all.iterator().next();
   }

   /**
    * {@inheritDoc}
    */
   public boolean hasOnContentHolder() {
      // True once any content-holder triple exists, whether or not its value resolves to a
      // ContentHolder bean.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
   }

   /**
    * {@inheritDoc}
    */   
   public boolean isOnContentHolderValid() {
      // Only a range check: each value must resolve to a bean implementing ContentHolder, and
      // there is no second restriction pass like the TextBox pass for on-component.
      final Collection<Element> v = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
      
	      boolean result = true;

		  for (final Element aux : v) {
		         try {
		            final RdfBean bean = this.getSpace().get(aux);
		            result = bean != null && ContentHolder.class.isAssignableFrom(bean.getClass()); 
		         }
		         catch (Exception ex) {
		        	result = false;
		         }
		         if (result == false) {
		           break;
		         }
		      }

	  		 return result;
   }
   
   /**
    * {@inheritDoc}
    */   
   public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
	      // Never adds an AllValuesFromViolation; only range violations are reported for this
	      // property, one per failing value.
	      final Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
	      final Collection<Element> v = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

	      for (final Element aux : v) {
	         // Types are read before the lookup for the same reason as in the on-component
	         // reasons, so the catch block can still report them.
	         final Collection<Element> types = this.getModel().getTypes(aux);
	         try {
	            final RdfBean bean = this.getSpace().get(aux);
	            if (bean != null) { 
	              if (!ContentHolder.class.isAssignableFrom(bean.getClass())) {
	                result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, aux, ContentHolder.class, types));
	              }
	            }
	            else {
	              result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, aux, ContentHolder.class, types));
	            }
	         }
	         catch (Exception ex) {
	            result.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, aux, ContentHolder.class, types));
	         }
	      }

	      return result;
   }
  
   /**
    * {@inheritDoc}
    */
   public void setApplyToAllRenderers(final Boolean pApplyToAllRenderers) {
      // Replaces the flag with a single XSD.BOOLEAN literal; a removeApplyToAllRenderers call is
      // needed to leave it unset.
      this.removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS); 
      getModel().add(new Triple[] {this.newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN)});

   }
         
   /**
    * {@inheritDoc}
    */
   public Boolean getApplyToAllRenderers() {
      // Null when the property is absent, so an unset flag is not the same as false.
      final Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
      return (aux == null) ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
   }
   
   /**
    * {@inheritDoc}
    */
   public void removeApplyToAllRenderers() {
      removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
   }
            
   /**
    * {@inheritDoc}
    */
   public boolean hasApplyToAllRenderers() {
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
   }

   /**
    * {@inheritDoc}
    */
   public boolean isApplyToAllRenderersValid() {
      // Each value must be a literal typed XSD.BOOLEAN that the mappings accept; the first failure
      // ends the loop.
      final Collection<Element> v = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
      boolean result = true;
         for (final Element aux : v) {
            if (!aux.isLiteral()) {
               result = false;
            }
            else 
            if (!aux.asLiteral().hasDatatype() || !(XSD.BOOLEAN).equals(aux.asLiteral().getDatatype()) ||  !getDtMappings().isValid(aux.asLiteral())) {
               result = false;
            }
         
            if (!result) {
                break;
            }
         }
      return result;
    
   }

  /**
    * {@inheritDoc}
    */   
   public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
      // One reason per bad value, using the same order of checks as the other literal properties
      // and XSD.BOOLEAN as the expected type.
      final Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
      final Collection<Element> v = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

         for (final Element aux : v) {
            //type mismatch
            if (!aux.isLiteral()) {
               result.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, aux, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else {
               LiteralRangeViolationType invalidReason = null;
               if (!aux.asLiteral().hasDatatype()) {
                  invalidReason = LiteralRangeViolationType.NO_TYPE;
               }
               else if (!(XSD.BOOLEAN).equals(aux.asLiteral().getDatatype())) {
                  invalidReason = LiteralRangeViolationType.WRONG_TYPE;
               }
               else if (!getDtMappings().isValid(aux.asLiteral())) {
                  invalidReason = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
               }
               
               if (invalidReason != null) {
                 result.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, aux, XSD.BOOLEAN, invalidReason));
               }
            }
         }
        return result;
    
   }
  
   /**
    * {@inheritDoc}
    */
   public void setDescription(final String pDescription) {
      // Drops every stored description and writes the argument as the only XSD.STRING literal.
      this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION); 
      getModel().add(new Triple[] {this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
   }
      
   /**
    * {@inheritDoc}
    */
   public void setDescription(final Collection<String> pDescription) {
      // Remove first, then add one by one, so the stored values end up equal to the strings of the
      // argument.
      removeDescription();
      for (final String aux : pDescription) {
         addDescription(aux);
      }
   }
   
   /**
    * {@inheritDoc}
    */
   public void addDescription(final String pDescription) {
       getModel().add(new Triple[] {this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
   }   
   
   /**
    * {@inheritDoc}
    */
   public void  removeDescription(final String pDescription) {
      // Matches the value as an XSD.STRING-typed literal, the form that the setters and
      // addDescription write.
      removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
   }
   
   /**
    * {@inheritDoc}
    */
   public void removeDescription() {
      removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
   }
   
   /**
    * {@inheritDoc}
    */
   public Collection<String> getDescription() {
       // Like getIcon: values that are not literals are skipped, and equal strings merge in the
       // HashSet.
       final Collection<Element> srcValues = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
       final Collection<String> values = new HashSet<String>(srcValues.size());
       for (final Element aux : srcValues) {
         if (aux.isLiteral() == true) {
            values.add((String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
         }
       }
       return values;       
   }

   /**
    * {@inheritDoc}
    */
   public String getOneDescription() {
	  // Null for no descriptions; with several, the result comes from HashSet order and not from
	  // insertion order.
	  Collection<String> all = getDescription();
      return (all.isEmpty())   ?  null  :  all.iterator().next();
   }

   /**
    * {@inheritDoc}
    */
   public boolean hasDescription() {
      // Counts any description triple, so it can be true while getDescription returns nothing
      // because every value is a non-literal.
      return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
   }

   /**
    * {@inheritDoc}
    */   
   public boolean isDescriptionValid() {
      // The description check is the same as the icon check: literal, typed XSD.STRING, and
      // accepted by the mappings.
      final Collection<Element> v = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
      
	      boolean result = true;

		  for (final Element aux : v) {
		         
		         if (!aux.isLiteral()) {
		            result = false;
		         }
		         else 
		         if (!aux.asLiteral().hasDatatype() || !(XSD.STRING).equals(aux.asLiteral().getDatatype()) ||  !getDtMappings().isValid(aux.asLiteral())) {
		            result = false;
		         }
		         
		         if (result == false) {
		           break;
		         }
		      }

	  		 return result;
   }
   
   /**
    * {@inheritDoc}
    */   
   public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
	      // Per-value reasons with the same ordered classification as the other string properties.
	      final Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
	      final Collection<Element> v = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

	      for (final Element aux : v) {
	        
	        if (!aux.isLiteral()) {
	            result.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, aux, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
	         }
	         else {
	            LiteralRangeViolationType invalidReason = null;
	            if (!aux.asLiteral().hasDatatype()) {
	               invalidReason = LiteralRangeViolationType.NO_TYPE;
	            }
	            else if (!(XSD.STRING).equals(aux.asLiteral().getDatatype())) {
	               invalidReason = LiteralRangeViolationType.WRONG_TYPE;
	            }
	            else if (!getDtMappings().isValid(aux.asLiteral())) {
	               invalidReason = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	            }
	            
	            if (invalidReason != null) {
	              result.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, aux, XSD.STRING, invalidReason));
	            }
	         }
	      }

	      return result;
   }
  
   /**
    * Lists the two properties whose values are beans rather than literals; this is the collection
    * that getRestrictedProperties hands back to the base class.
    */
   private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] { R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER}); 
   
   /**
    * {@inheritDoc}
    */
   protected Collection<URIRef> getRestrictedProperties() {
      return RESTRICTED_PROPERTIES;
   }
   
   /**
    * {@inheritDoc}
    */
   public boolean isValid() {
      // The && chain runs in the listed order and stops at the first invalid property, so the
      // description check only runs when all six before it pass.
      return (isOnComponentValid() && isIconValid() && isIgnoreInExecutionValid() && isLabelValid() && isOnContentHolderValid() && isApplyToAllRenderersValid() && isDescriptionValid());
   }

   /**
    * {@inheritDoc}
    */
   public Validity getValidity() {
      // Unlike isValid, the reasons of every property are gathered whatever failed earlier; since
      // each reasons method applies the same checks as its boolean counterpart, a bean that
      // isValid rejects gives at least one reason here.
      final Validity validity = new Validity();
      for (final InvalidityReason aux : getOnComponentInvalidityReasons()) {
         validity.addInvalidityReason(aux);
      }
      for (final InvalidityReason aux : getIconInvalidityReasons()) {
         validity.addInvalidityReason(aux);
      }
      for (final InvalidityReason aux : getIgnoreInExecutionInvalidityReasons()) {
         validity.addInvalidityReason(aux);
      }
      for (final InvalidityReason aux : getLabelInvalidityReasons()) {
         validity.addInvalidityReason(aux);
      }
      for (final InvalidityReason aux : getOnContentHolderInvalidityReasons()) {
         validity.addInvalidityReason(aux);
      }
      for (final InvalidityReason aux : getApplyToAllRenderersInvalidityReasons()) {
         validity.addInvalidityReason(aux);
      }
      for (final InvalidityReason aux : getDescriptionInvalidityReasons()) {
         validity.addInvalidityReason(aux);
      }
      return validity;
   }
}
