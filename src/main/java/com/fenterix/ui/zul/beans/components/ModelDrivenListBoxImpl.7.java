package com.fenterix.ui.zul.beans.components;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.events.PagingEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * Each property of the list box is stored as triples in the bean's model, with this bean's
 * identity as subject and a property from R2bHelper as predicate. The getters, setters and checks
 * below read and write those triples and keep no fields of their own.
 */
public class ModelDrivenListBoxImpl extends AbstractRdfBean implements ModelDrivenListBox {

   @Override
   public void setTop(
      Measure pTop){
      // Old values must be removed before the add. Otherwise this setter would append, as addTop
      // does, and the property could hold several values.
      this.removeTriples(R2bHelper.P_AZC_TOP);
      this.getModel().add(this.newTriple(R2bHelper.P_AZC_TOP,pTop));
   }

   @Override
   public void setTop(
      Collection<Measure> pTop){
      // Clearing first makes this a replace. An empty collection leaves the property with no
      // values at all.
      this.removeTop();
      for(Measure aux : pTop){
         this.addTop(aux);
      }
      
   }

   @Override
   public void addTop(
      Measure pTop){
      this.getModel().add(this.newTriple(R2bHelper.P_AZC_TOP,pTop));
   }

   @Override
   public void removeTop(
      Measure pTop){
      // Only the triple whose object is this measure is removed. Other top values stay.
      this.removeTriple(R2bHelper.P_AZC_TOP,pTop);
   }

   @Override
   public void removeTop(){
      this.removeTriples(R2bHelper.P_AZC_TOP);
   }

   @Override
   public Collection<Measure> getTop(){
      // Values are returned as beans of type Measure. The type check made by isTopValid is not
      // repeated here.
      return this.getValues(Measure.class,R2bHelper.P_AZC_TOP);
   }

   @Override
   public Measure getOneTop(){
      // Which value comes back when several are stored depends on the collection's iteration
      // order. An empty property yields null, not an exception.
      Collection<Measure> all = this.getTop();
      if(all.isEmpty()) return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasTop(){
      // The pattern fixes only subject and predicate, so any object counts. A value that fails
      // isTopValid still makes this return true.
      return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_TOP));
   }

   @Override
   public boolean isTopValid(){
      // The values are read as raw elements, so objects that do not resolve to a Measure are still
      // seen and can be judged.
      Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOP);
      boolean result = true;
      for(Element value : values){
         try{
            // An exception from the lookup is treated as an invalid value, so this method never
            // throws for bad data.
            RdfBean aux = this.getSpace().get(value);
            if(aux==null){
               result = false;
            } else {
               result = Measure.class.isAssignableFrom(aux.getClass());
            }
         } catch(Exception ex){
            result = false;
         }
         // Checking stops at the first failure, since one bad value makes the whole property
         // invalid. With no values at all, the result stays true.
         if(!result) break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getTopInvalidityReasons(){
      // Every stored value is checked, so one reason is recorded per bad value. An empty set means
      // the same as isTopValid returning true.
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOP);
      boolean result = true;
      for(Element value : values){
         // The types are read before the lookup, so they can be reported even when the lookup
         // fails or throws.
         Collection<Element> types = this.getModel().getTypes(value);
         try{
            RdfBean aux = this.getSpace().get(value);
            if(aux==null){
               // A value that resolves to no bean, one of the wrong class, and one whose lookup
               // throws all yield the same kind of violation.
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,value,Measure.class,types));
            } else {
               if(!Measure.class.isAssignableFrom(aux.getClass())){
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,value,Measure.class,types));
               }
            }
         } catch(Exception ex){
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,value,Measure.class,types));
         }
      }
      return reasons;
   }

   @Override
   public void setZIndex(
      Integer pZIndex){
      this.removeTriples(R2bHelper.P_AZC_Z_INDEX);
      // The value is stored as an xsd:int literal. getZIndex and isZIndexValid compare against
      // this same datatype.
      this.getModel().add(this.newTriple(R2bHelper.P_AZC_Z_INDEX,pZIndex,XSD.INT));
   }

   @Override
   public void setZIndex(
      Collection<Integer> pZIndex){
      this.removeZIndex();
      for(Integer aux : pZIndex){
         this.addZIndex(aux);
      }
     
   }

   @Override
   public void addZIndex(
      Integer pZIndex){
      // Each add stores one more literal and does not replace the earlier ones.
      this.getModel().add(this.newTriple(R2bHelper.P_AZC_Z_INDEX,pZIndex,XSD.INT));
   }

   @Override
   public void removeZIndex(
      Integer pZIndex){
      // The datatype is part of the match, so a literal with the same number but a different
      // datatype is not removed.
      this.removeTriple(R2bHelper.P_AZC_Z_INDEX,pZIndex,XSD.INT);
   }

   @Override
   public void removeZIndex(){
      this.removeTriples(R2bHelper.P_AZC_Z_INDEX);
   }

   @Override
   public Collection<Integer> getZIndex(){
      Collection<Element> literals = this.getValues(R2bHelper.P_AZC_Z_INDEX);
      // Values go into a HashSet, so equal numbers stored as different literals appear only once.
      // The order is not that of insertion.
      Collection<Integer> values = new HashSet<Integer>(literals.size());
      for(Element literal : literals){
         // Values that are not literals are skipped silently. Use isZIndexValid to find them.
         if(literal.isLiteral()){
            // The cast assumes the datatype mapping yields an Integer for xsd:int.
            values.add((Integer)this.getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
         }
      }
      return values;
   }

   @Override
   public Integer getOneZIndex(){
      // Which number comes back is decided by HashSet iteration, not by the order in which values
      // were added. No values gives null.
      Collection<Integer> all = this.getZIndex();
      if(all.isEmpty()) return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasZIndex(){
      return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_Z_INDEX));
   }

   @Override
   public boolean isZIndexValid(){
      Collection<Element> values = this.getValues(R2bHelper.P_AZC_Z_INDEX);
      boolean result = true;
      for(Element value : values){
         if(value.isLiteral()){
            // A value passes only if all three checks hold: it has a datatype, that datatype is
            // xsd:int, and its lexical form is valid for it. A plain untyped literal fails.
            if(value.asLiteral().hasDatatype() &&
               XSD.INT.equals(value.asLiteral().getDatatype()) &&
               this.getDtMappings().isValid(value.asLiteral())){
               
               //well-literal, pass on...
            } else {
               result = false;
            }
         } else{
            result = false;
         }
         if(!result) break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getZIndexInvalidityReasons(){
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = this.getValues(R2bHelper.P_AZC_Z_INDEX);
      boolean result = true;
      for(Element value : values){
         if(value.isLiteral()){
            LiteralRangeViolationType type = null;
            // The checks run in a fixed order, so each value gets the first reason that applies.
            // For example, a literal typed xsd:string with text "abc" is reported as WRONG_TYPE,
            // not as a lexical error.
            if(!value.asLiteral().hasDatatype()){
               type = LiteralRangeViolationType.NO_TYPE;
            } else if(!XSD.INT.equals(value.asLiteral().getDatatype())){
               type = LiteralRangeViolationType.WRONG_TYPE;
            } else if(!this.getDtMappings().isValid(value.asLiteral())){
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type!=null){
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX,value,XSD.INT,type));
            }
         } else{
            // A resource or blank node in this slot is reported as NOT_A_LITERAL. No datatype
            // checks are made on it.
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX,value,XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));
         }
      }
      return reasons;
   }

   @Override
   public void setOnPaging(
      PagingEvent pOnPaging){
      this.removeTriples(R2bHelper.P_CZE_ON_PAGING);
      // The event is stored as an object triple pointing at the event bean's node.
      this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_PAGING,pOnPaging));
   }

   @Override
   public void setOnPaging(
      Collection<PagingEvent> pOnPaging){
      this.removeOnPaging();
      for(PagingEvent aux : pOnPaging){
         this.addOnPaging(aux);
      }
      
   }

   @Override
   public void addOnPaging(
      PagingEvent pOnPaging){
      this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_PAGING,pOnPaging));
   }

   @Override
   public void removeOnPaging(
      PagingEvent pOnPaging){
      this.removeTriple(R2bHelper.P_CZE_ON_PAGING,pOnPaging);
   }

   @Override
   public void removeOnPaging(){
      this.removeTriples(R2bHelper.P_CZE_ON_PAGING);
   }

   @Override
   public Collection<PagingEvent> getOnPaging(){
      return this.getValues(PagingEvent.class,R2bHelper.P_CZE_ON_PAGING);
   }

   @Override
   public PagingEvent getOneOnPaging(){
      Collection<PagingEvent> all = this.getOnPaging();
      if(all.isEmpty()) return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasOnPaging(){
      // This is true for any stored object, even one that does not resolve to a PagingEvent.
      return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_CZE_ON_PAGING));
   }

   @Override
   public boolean isOnPagingValid(){
      Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_PAGING);
      boolean result = true;
      for(Element value : values){
         try{
            RdfBean aux = this.getSpace().get(value);
            if(aux==null){
               result = false;
            } else {
               // Any subclass of PagingEvent is accepted. The class test uses the bean from the
               // space, not the element's declared RDF types.
               result = PagingEvent.class.isAssignableFrom(aux.getClass());
            }
         } catch(Exception ex){
            result = false;
         }
         if(!result) break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getOnPagingInvalidityReasons(){
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_PAGING);
      boolean result = true;
      for(Element value : values){
         // The RDF types are only carried in the report for context. Validity depends on the Java
         // class of the bean that resolves.
         Collection<Element> types = this.getModel().getTypes(value);
         try{
            RdfBean aux = this.getSpace().get(value);
            if(aux==null){
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_PAGING,value,PagingEvent.class,types));
            } else {
               if(!PagingEvent.class.isAssignableFrom(aux.getClass())){
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_PAGING,value,PagingEvent.class,types));
               }
            }
         } catch(Exception ex){
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_PAGING,value,PagingEvent.class,types));
         }
      }
      return reasons;
   }

   @Override
   public void setHeight(
      Measure pHeight){
      this.removeTriples(R2bHelper.P_AZC_HEIGHT);
      // Height follows the same replace-then-add rule as top.
      this.getModel().add(this.newTriple(R2bHelper.P_AZC_HEIGHT,pHeight));
   }

   @Override
   public void setHeight(
      Collection<Measure> pHeight){
      this.removeHeight();
      for(Measure aux : pHeight){
         this.addHeight(aux);
      }
      
   }

   @Override
   public void addHeight(
      Measure pHeight){
      this.getModel().add(this.newTriple(R2bHelper.P_AZC_HEIGHT,pHeight));
   }

   @Override
   public void removeHeight(
      Measure pHeight){
      this.removeTriple(R2bHelper.P_AZC_HEIGHT,pHeight);
   }

   @Override
   public void removeHeight(){
      this.removeTriples(R2bHelper.P_AZC_HEIGHT);
   }

   @Override
   public Collection<Measure> getHeight(){
      return this.getValues(Measure.class,R2bHelper.P_AZC_HEIGHT);
   }

   @Override
   public Measure getOneHeight(){
      Collection<Measure> all = this.getHeight();
      if(all.isEmpty()) return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasHeight(){
      // This is true even when the stored value is not a valid Measure.
      return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_HEIGHT));
   }

   @Override
   public boolean isHeightValid(){
      Collection<Element> values = this.getValues(R2bHelper.P_AZC_HEIGHT);
      boolean result = true;
      for(Element value : values){
         try{
            RdfBean aux = this.getSpace().get(value);
            if(aux==null){
               result = false;
            } else {
               result = Measure.class.isAssignableFrom(aux.getClass());
            }
         } catch(Exception ex){
            result = false;
         }
         if(!result) break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getHeightInvalidityReasons(){
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = this.getValues(R2bHelper.P_AZC_HEIGHT);
      boolean result = true;
      for(Element value : values){
         Collection<Element> types = this.getModel().getTypes(value);
         try{
            RdfBean aux = this.getSpace().get(value);
            if(aux==null){
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,value,Measure.class,types));
            } else {
               if(!Measure.class.isAssignableFrom(aux.getClass())){
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,value,Measure.class,types));
               }
            }
         } catch(Exception ex){
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,value,Measure.class,types));
         }
      }
      return reasons;
   }

   @Override
   public void setOnSize(
      SizeEvent pOnSize){
      this.removeTriples(R2bHelper.P_CZE_ON_SIZE);
      // This replaces all earlier size-event values with this single one.
      this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_SIZE,pOnSize));
   }

   @Override
   public void setOnSize(
      Collection<SizeEvent> pOnSize){
      this.removeOnSize();
      for(SizeEvent aux : pOnSize){
         this.addOnSize(aux);
      }
      
   }

   @Override
   public void addOnSize(
      SizeEvent pOnSize){
      this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_SIZE,pOnSize));
   }

   @Override
   public void removeOnSize(
      SizeEvent pOnSize){
      this.removeTriple(R2bHelper.P_CZE_ON_SIZE,pOnSize);
   }

   @Override
   public void removeOnSize(){
      this.removeTriples(R2bHelper.P_CZE_ON_SIZE);
   }

   @Override
   public Collection<SizeEvent> getOnSize(){
      return this.getValues(SizeEvent.class,R2bHelper.P_CZE_ON_SIZE);
   }

   @Override
   public SizeEvent getOneOnSize(){
      Collection<SizeEvent> all = this.getOnSize();
      if(all.isEmpty()) return null;
      return all.iterator().next();
   }

   @Override
   public boolean hasOnSize(){
      return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_CZE_ON_SIZE));
   }

   @Override
   public boolean isOnSizeValid(){
      Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_SIZE);
      boolean result = true;
      for(Element value : values){
         try{
            RdfBean aux = this.getSpace().get(value);
            if(aux==null){
               result = false;
            } else {
               // Any subclass of SizeEvent passes.
               result = SizeEvent.class.isAssignableFrom(aux.getClass());
            }
         } catch(Exception ex){
            result = false;
         }
         if(!result) break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getOnSizeInvalidityReasons(){
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_SIZE);
      boolean result = true;
      for(Element value : values){
         Collection<Element> types = this.getModel().getTypes(value);
         try{
            RdfBean aux = this.getSpace().get(value);
            if(aux==null){
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE,value,SizeEvent.class,types));
            } else {
               if(!SizeEvent.class.isAssignableFrom(aux.getClass())){
                  reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE,value,SizeEvent.class,types));
               }
            }
         } catch(Exception ex){
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE,value,SizeEvent.class,types));
         }
      }
      return reasons;
   }

   @Override
   public void setAutoPaging(
      Boolean pAutoPaging){
      this.removeTriples(R2bHelper.P_AZC_AUTO_PAGING);
      // The value is stored as an xsd:boolean literal. Only a single-value setter is offered for
      // this property, but earlier data may still hold several values.
      this.getModel().add(this.newTriple(R2bHelper.P_AZC_AUTO_PAGING,pAutoPaging,XSD.BOOLEAN));
   }

   @Override
   public Boolean getAutoPaging(){
      // Only one value is read. If several are stored, which one is returned is up to getValue.
      Element aux = this.getValue(R2bHelper.P_AZC_AUTO_PAGING);
      // asLiteral is called without checking isLiteral, so a non-literal stored here reaches the
      // conversion as is. Absence gives null, not false.
      return aux==null?null:(Boolean)this.getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
   }

   @Override
   public void removeAutoPaging(){
      this.removeTriples(R2bHelper.P_AZC_AUTO_PAGING);
   }

   @Override
   public boolean hasAutoPaging(){
      // This reports whether a value is present, not whether auto paging is on. A stored false
      // still makes this true.
      return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_AUTO_PAGING));
   }

   @Override
   public boolean isAutoPagingValid(){
      Collection<Element> values = this.getValues(R2bHelper.P_AZC_AUTO_PAGING);
      boolean result = true;
      for(Element value : values){
         if(value.isLiteral()){
            // Both "true" and "false" pass this check. Only the datatype and the lexical form are
            // tested.
            if(value.asLiteral().hasDatatype() &&
               XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) &&
               this.getDtMappings().isValid(value.asLiteral())){
               
               //well-literal, pass on...
            } else {
               result = false;
            }
         } else{
            result = false;
         }
         if(!result) break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getAutoPagingInvalidityReasons(){
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = this.getValues(R2bHelper.P_AZC_AUTO_PAGING);
      boolean result = true;
      for(Element value : values){
         if(value.isLiteral()){
            LiteralRangeViolationType type = null;
            // The checks run in the same order as for z-index, and one reason is given per bad
            // value.
            if(!value.asLiteral().hasDatatype()){
               type = LiteralRangeViolationType.NO_TYPE;
            } else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
               type = LiteralRangeViolationType.WRONG_TYPE;
            } else if(!this.getDtMappings().isValid(value.asLiteral())){
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type!=null){
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTO_PAGING,value,XSD.BOOLEAN,type));
            }
         } else{
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTO_PAGING,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
         }
      }
      return reasons;
   }

   @Override
   public void setFocus(
      Boolean pFocus){
      this.removeTriples(R2bHelper.P_AZC_FOCUS);
      // A null argument is passed to newTriple as is. What happens then is up to newTriple.
      this.getModel().add(this.newTriple(R2bHelper.P_AZC_FOCUS,pFocus,XSD.BOOLEAN));
   }

   @Override
   public Boolean getFocus(){
      // A missing value gives null, so callers must tell null apart from false.
      Element aux = this.getValue(R2bHelper.P_AZC_FOCUS);
      return aux==null?null:(Boolean)this.getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
   }

   @Override
   public void removeFocus(){
      this.removeTriples(R2bHelper.P_AZC_FOCUS);
   }

   @Override
   public boolean hasFocus(){
      // This reports whether a focus value is stored, not whether the component has focus.
      return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_FOCUS));
   }

   @Override
   public boolean isFocusValid(){
      Collection<Element> values = this.getValues(R2bHelper.P_AZC_FOCUS);
      boolean result = true;
      for(Element value : values){
         if(value.isLiteral()){
            // A literal must be typed xsd:boolean with a valid lexical form. An untyped "true"
            // fails.
            if(value.asLiteral().hasDatatype() &&
               XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) &&
               this.getDtMappings().isValid(value.asLiteral())){
               
               //well-literal, pass on...
            } else {
               result = false;
            }
         } else{
            result = false;
         }
         if(!result) break;
      }
      return result;
   }

   @Override
   public Collection<InvalidityReason> getFocusInvalidityReasons(){
      Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
      Collection<Element> values = this.getValues(R2bHelper.P_AZC_FOCUS);
      boolean result = true;
      for(Element value : values){
         if(value.isLiteral()){
            LiteralRangeViolationType type = null;
            // The first failing check decides the reason for each value.
            if(!value.asLiteral().hasDatatype()){
               type = LiteralRangeViolationType.NO_TYPE;
            } else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
               type = LiteralRangeViolationType.WRONG_TYPE;
            } else if(!this.getDtMappings().isValid(value.asLiteral())){
               type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type!=null){
               reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS,value,XSD.BOOLEAN,type));
            }
         } else{
            reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
         }
      }
      return reasons;
   }

}
