/*
 * Maps one RDF resource onto typed Java accessors. Every property value is a triple in the bean
 * space's model whose subject is this bean's identity, so all reads and writes go straight to that
 * shared model. Single-valued properties are replaced by removing every triple for the predicate
 * and then adding one, while multi-valued properties also support add, targeted remove and
 * whole-collection replace. Getters turn literals into Java values through the datatype mappings
 * and resolve object values through the space. Each property has a boolean validity check that
 * stops at the first failure and a collector that gathers every violation, and isValid and
 * getValidity combine them over all six properties.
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
import com.fenterix.sw.tools.r2b.HasValueViolation;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Implementation for bean GetPageCount
 */
public class GetPageCountImpl extends AbstractRdfBean implements GetPageCount {

      /**
       * Passes the space and identity to the base class; every accessor below reaches its triples
       * through getIdentity() and getModel() from that base class.
       */
      public GetPageCountImpl (RdfBeanSpace pBeanSpace, Element pIdentity)
       {super (pBeanSpace, pIdentity);}

      /**
       * Leaves the choice of identity to the base class constructor; the accessors work the same
       * way once it is set.
       */
      public GetPageCountImpl (RdfBeanSpace pBeanSpace)
       {super (pBeanSpace);}

      /**
       * The set of types this bean can be associated with
       */
      private static final Set<URIRef> ASSOCIATED_TYPES =
         Collections.unmodifiableSet (new HashSet <URIRef> (Arrays.asList (
            new URIRef[] {
               R2bHelper.C_AZC_GET_PAGE_COUNT ,
               R2bHelper.C_UI_COMPONENT_BASED_FUNCTION ,
               R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER ,
               R2bHelper.C_VAR_FUNCTION ,
               R2bHelper.C_VAR_CONTENT_HOLDER }))) ;

      /**
       * Return the set of types this bean can be associated with
       *@return the set of added types
       */
      @Override
      public Set<URIRef> getAssociatedTypes () {return ASSOCIATED_TYPES;}


      /**
       * The type this bean is obviously associated with
       */
      private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_PAGE_COUNT;

      /**
       * Return the type this bean is obviously associated with
       *@return the type this bean is obviously associated with
       */
      @Override
      public URIRef getOneAssociatedType () {return ONE_ASSOCIATED_TYPE;}


      /**
       * {@inheritDoc}
       *
       *<br />Datatype : boolean
       *<br />Functional property
       */
      @Override
      public void setReadOnly (Boolean pReadOnly)
       {removeTriples (R2bHelper.P_VAR_READ_ONLY) ;
        // Removing every existing read-only triple before adding is what keeps this property
        // single-valued; without the removal, a second call would leave two boolean triples for
        // the same subject and predicate.
        getModel ().add (new Triple[] {newTriple (R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN)});}


      /**
       * {@inheritDoc}
       *
       *<br />Datatype : boolean
       */
      @Override
      public Boolean getReadOnly () {
        // getValue gives null when no read-only triple exists, so the getter returns a null
        // Boolean rather than false; callers must tell "unset" from "false" themselves.
        Element aux = getValue (R2bHelper.P_VAR_READ_ONLY) ;
        // The value is read as a literal without checking its kind, and the boolean mapping is
        // applied whatever datatype the literal carries; isReadOnlyValid and
        // getReadOnlyInvalidityReasons are the places that check kind and datatype.
        return aux == null ? null : (Boolean) getDtMappings ().toJava (aux.asLiteral ().getValue (), XSD.BOOLEAN) ;
      }


      /**
       * {@inheritDoc}
       *<br />Property is functional, removes the only existing value if exists
       */
      @Override
      public void removeReadOnly () {removeTriples (R2bHelper.P_VAR_READ_ONLY);}


      /**
       * {@inheritDoc}
       *<br />Property is functional, true if there is a value
       */
      @Override
      public boolean hasReadOnly () {return getModel ().contains (MutablePattern.newSP (getIdentity (), R2bHelper.P_VAR_READ_ONLY)) ;}


      /**
       * {@inheritDoc}
       *
       *<br />Datatype : boolean
       */
      @Override
      public boolean isReadOnlyValid () {
        // A value passes only if it is a literal, carries a datatype, that datatype is XSD
        // boolean, and the mappings accept its lexical form; with no values at all the loop never
        // runs and the result stays true. Example: an untyped literal "true" fails on the missing
        // datatype.
        Collection<Element> values = getValues (R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        for (Element value : values) {
          if (!value.isLiteral ())
           result = false ;
          else if (!value.asLiteral ().hasDatatype () || !XSD.BOOLEAN.equals (value.asLiteral ().getDatatype ()) ||
              !getDtMappings ().isValid (value.asLiteral ()))
           result = false ;
          // Once one value fails, result cannot become true again, so the loop stops early instead
          // of checking the remaining values.
          if (!result)
           {break ;}
        }
        return result;
      }


      /**
       * {@inheritDoc}
       *
       *<br />Datatype : boolean
       */
      @Override
      public Collection<InvalidityReason> getReadOnlyInvalidityReasons () {
        // The reasons go into a HashSet, so equal violations are merged, and the initial capacity
        // of 3 only sizes the set and does not limit how many reasons it can hold.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3) ;
        Collection<Element> values = getValues (R2bHelper.P_VAR_READ_ONLY);
        for (Element value : values) {
          // Each value yields at most one reason, and the order of the checks decides which: not a
          // literal, then no datatype, then wrong datatype, then a lexical form the mappings
          // reject. Example: an untyped literal gets NO_TYPE even if its text would parse as a
          // boolean.
          if (!value.isLiteral ())
           reasons.add (new LiteralRangeViolation (R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL)) ;
          else 
           { LiteralRangeViolationType type = null ;
             if (!value.asLiteral ().hasDatatype ())
              {type = LiteralRangeViolationType.NO_TYPE;}
             else if (!XSD.BOOLEAN.equals (value.asLiteral ().getDatatype ()))
              {type = LiteralRangeViolationType.WRONG_TYPE;}
             else if (!getDtMappings ().isValid (value.asLiteral ()))
              {type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;}
             // type stays null only when the literal passed all three checks, so valid values add
             // nothing.
             if (type != null)
              reasons.add (new LiteralRangeViolation (R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type)) ;
           }
        }
        // Empty when the property has no values or every value is valid; never null.
        return reasons ;
      }


      /**
       * {@inheritDoc}
       *
       *<br />Datatype : string
       *<br />Functional property
       */
      @Override
      public void setLabel (String pLabel)
       {removeTriples (R2bHelper.P_VAR_LABEL) ;
        // Same replace-then-add order as setReadOnly, here with a string literal, so the label
        // stays single-valued.
        getModel ().add (new Triple[] {newTriple (R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)});}


      /**
       * {@inheritDoc}
       *
       *<br />Datatype : string
       */
      @Override
      public String getLabel () {
        // Returns null when no label triple exists; like getReadOnly, it treats the value as a
        // literal and applies the string mapping without checking the datatype.
        Element aux = getValue (R2bHelper.P_VAR_LABEL) ;
        return aux == null ? null : (String) getDtMappings ().toJava (aux.asLiteral ().getValue (), XSD.STRING) ;
      }


      /**
       * {@inheritDoc}
       *<br />Property is functional, removes the only existing value if exists
       */
      @Override
      public void removeLabel () {removeTriples (R2bHelper.P_VAR_LABEL);}


      /**
       * {@inheritDoc}
       *<br />Property is functional, true if there is a value
       */
      @Override
      public boolean hasLabel () {return getModel ().contains (MutablePattern.newSP (getIdentity (), R2bHelper.P_VAR_LABEL)) ;}


      /**
       * {@inheritDoc}
       *
       *<br />Datatype : string
       */
      @Override
      public boolean isLabelValid () {
        // Same rules as isReadOnlyValid with XSD string as the expected datatype: literal, typed,
        // string-typed and accepted by the mappings; no values means valid.
        Collection<Element> values = getValues (R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
          if (!value.isLiteral ())
           result = false ;
          else if (!value.asLiteral ().hasDatatype () || !XSD.STRING.equals (value.asLiteral ().getDatatype ()) ||
              !getDtMappings ().isValid (value.asLiteral ()))
           result = false ;
          if (!result)
           {break ;}
        }
        return result;
      }


      /**
       * {@inheritDoc}
       *
       *<br />Datatype : string
       */
      @Override
      public Collection<InvalidityReason> getLabelInvalidityReasons () {
        // Mirrors getReadOnlyInvalidityReasons for strings: one LiteralRangeViolation per failing
        // value, chosen in the order not-a-literal, no type, wrong type, bad lexical form.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3) ;
        Collection<Element> values = getValues (R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
          if (!value.isLiteral ())
           reasons.add (new LiteralRangeViolation (R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)) ;
          else 
           { LiteralRangeViolationType type = null ;
             if (!value.asLiteral ().hasDatatype ())
              {type = LiteralRangeViolationType.NO_TYPE;}
             else if (!XSD.STRING.equals (value.asLiteral ().getDatatype ()))
              {type = LiteralRangeViolationType.WRONG_TYPE;}
             else if (!getDtMappings ().isValid (value.asLiteral ()))
              {type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;}
             if (type != null)
              reasons.add (new LiteralRangeViolation (R2bHelper.P_VAR_LABEL, value, XSD.STRING, type)) ;
           }
        }
        return reasons ;
      }


      /**
       * {@inheritDoc}
       *
       *<br />cardinality : 0..inf
       *<br />range type : ContentDescription
       */
      @Override
      public void setContent (ContentDescription pContent)
       {removeTriples (R2bHelper.P_VAR_CONTENT) ;
        // Although content can hold many values, this overload discards all of them and leaves
        // exactly one; use addContent to append instead.
        getModel ().add (new Triple[] {newTriple (R2bHelper.P_VAR_CONTENT, pContent)});}


      /**
       * {@inheritDoc}
       */
      @Override
      public void setContent (Collection<ContentDescription> pContent)
       {removeContent () ; for (ContentDescription aux : pContent) {addContent (aux) ;}}


      /**
       * {@inheritDoc}
       */
      @Override
      public void addContent (ContentDescription pContent)
       {getModel ().add (new Triple[] {newTriple (R2bHelper.P_VAR_CONTENT, pContent)});}


      /**
       * {@inheritDoc}
       */
      @Override
      public void removeContent (ContentDescription pContent)
       {removeTriple (R2bHelper.P_VAR_CONTENT, pContent);}


      /**
       * {@inheritDoc}
       */
      @Override
      public void removeContent ()
       {removeTriples (R2bHelper.P_VAR_CONTENT);}


      /**
       * {@inheritDoc}
       */
      @Override
      public Collection<ContentDescription> getContent ()
       {return getValues (ContentDescription.class, R2bHelper.P_VAR_CONTENT) ;}


      /**
       * {@inheritDoc}
       */
      @Override
      public ContentDescription getOneContent () {
        // With several content values, the one returned is whichever getContent's iteration yields
        // first, which this code does not fix; with none, null is returned.
        Collection<ContentDescription> all = getContent () ;
        if (all.isEmpty ())
         {return null ;}
        return all.iterator ().next () ;
      }


      /**
       * {@inheritDoc}
       */
      @Override
      public boolean hasContent ()
       {return getModel ().contains (MutablePattern.newSP (getIdentity (), R2bHelper.P_VAR_CONTENT));}


      /**
       * {@inheritDoc}
       *
       * Must be a ContentDescription
       *<br />must have __int
       */
      @Override
      public boolean isContentValid () {
        // First pass: each value must resolve through the space to a bean whose class is a
        // ContentDescription; a null lookup or any exception from the lookup counts as invalid.
        Collection<Element> values = getValues (R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for (Element value : values) {
          try
           { RdfBean aux = getSpace ().get (value) ;
             if (aux != null)
              result = ContentDescription.class.isAssignableFrom (aux.getClass ()) ;
             else
              result = false ;
           }
          catch (Exception ex)
           {result = false ;}
          if (!result)
           {break ;}
        }
        // The second pass runs only if every value passed the range check. Each value must then
        // equal the I_VAR_INT element itself, so two different content values can never both pass,
        // and any property holding two distinct values is invalid.
        if (result)
         for (Element value : values) {
           // Plain equality against the constant; getContentInvalidityReasons compares against
           // getHelper().matchIndividual of the same constant instead.
           result = value.equals (R2bHelper.I_VAR_INT) ;
           if (!result)
            {break ;}
         }
        return result;
      }


      /**
       * {@inheritDoc}
       *
       * Must be a ContentDescription
       *<br />must have __int
       */
      @Override
      public Collection<InvalidityReason> getContentInvalidityReasons () {
        // Gathers range and has-value violations in one set; unlike isContentValid, both checks
        // run over every value regardless of earlier failures.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3) ;
        Collection<Element> values = getValues (R2bHelper.P_VAR_CONTENT);
        for (Element value : values) {
          // The value's types are read from the model before the lookup, so they can go into the
          // violation even when resolution returns null or throws.
          Collection<Element> types = getModel ().getTypes (value) ;
          try
           { RdfBean aux = getSpace ().get (value) ;
             if (aux != null)
              {if (!ContentDescription.class.isAssignableFrom (aux.getClass ()))
                reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types)) ;}
             else
              reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types)) ;
           }
          catch (Exception ex)
           {reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types)) ;}
        }
        // Adds one HasValueViolation per value that differs from the individual the helper matches
        // for I_VAR_INT, independently of whether the same value already got a range violation. A
        // value can therefore produce two reasons.
        for (Element value : values)
         if (!value.equals (getHelper ().matchIndividual (R2bHelper.I_VAR_INT)))
          reasons.add (new HasValueViolation (R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_INT)) ;
        return reasons ;
      }


      /**
       * {@inheritDoc}
       *
       *<br />cardinality : 0..inf
       *<br />Datatype : string
       */
      @Override
      public void setIcon (String pIcon)
       {removeTriples (R2bHelper.P_VAR_ICON) ;
        // Replaces every icon with a single one, the same way setContent(ContentDescription) does
        // for content, even though icons are multi-valued.
        getModel ().add (new Triple[] {newTriple (R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});}


      /**
       * {@inheritDoc}
       */
      @Override
      public void setIcon (Collection<String> pIcon)
       {removeIcon () ; for (String aux : pIcon) {addIcon (aux) ;}}


      /**
       * {@inheritDoc}
       */
      @Override
      public void addIcon (String pIcon)
       {getModel ().add (new Triple[] {newTriple (R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});}


      /**
       * {@inheritDoc}
       */
      @Override
      public void removeIcon (String pIcon)
       {removeTriple (R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);}


      /**
       * {@inheritDoc}
       */
      @Override
      public void removeIcon ()
       {removeTriples (R2bHelper.P_VAR_ICON);}


      /**
       * {@inheritDoc}
       *
       *<br />Datatype : string
       */
      @Override
      public Collection<String> getIcon () {
        // Non-literal icon values are skipped silently rather than failing, and each literal is
        // converted with the string mapping whatever datatype it carries.
        Collection<Element> literals = getValues (R2bHelper.P_VAR_ICON);
        // Collecting into a HashSet merges icons with equal text and drops any ordering, so the
        // result can be smaller than the number of icon triples.
        Collection<String> values = new HashSet<String> (literals.size ()) ;
        for (Element literal : literals)
         if (literal.isLiteral ())
          values.add ((String) getDtMappings ().toJava (literal.asLiteral ().getValue (), XSD.STRING)) ;
        return values ;
      }


      /**
       * {@inheritDoc}
       *
       *<br />Datatype : string
       */
      @Override
      public String getOneIcon () {
        // getIcon returns a HashSet, so with several icons the one returned here is not fixed by
        // this code; null when there are none.
        Collection<String> all = getIcon () ;
        if (all.isEmpty ())
         {return null ;}
        return all.iterator ().next () ;
      }


      /**
       * {@inheritDoc}
       */
      @Override
      public boolean hasIcon ()
       {return getModel ().contains (MutablePattern.newSP (getIdentity (), R2bHelper.P_VAR_ICON));}


      /**
       * {@inheritDoc}
       *
       *<br />Datatype : string
       */
      @Override
      public boolean isIconValid () {
        // Same checks as isLabelValid applied to every icon value, stopping at the first failure;
        // no icons means valid.
        Collection<Element> values = getValues (R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
          if (!value.isLiteral ())
           result = false ;
          else if (!value.asLiteral ().hasDatatype () || !XSD.STRING.equals (value.asLiteral ().getDatatype ()) ||
              !getDtMappings ().isValid (value.asLiteral ()))
           result = false ;
          if (!result)
           {break ;}
        }
        return result;
      }


      /**
       * {@inheritDoc}
       *
       *<br />Datatype : string
       */
      @Override
      public Collection<InvalidityReason> getIconInvalidityReasons () {
        // One LiteralRangeViolation per failing icon value, chosen in the same order as for
        // labels; a non-literal icon, which getIcon silently skips, is reported here as
        // NOT_A_LITERAL.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3) ;
        Collection<Element> values = getValues (R2bHelper.P_VAR_ICON);
        for (Element value : values) {
          if (!value.isLiteral ())
           reasons.add (new LiteralRangeViolation (R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)) ;
          else 
           { LiteralRangeViolationType type = null ;
             if (!value.asLiteral ().hasDatatype ())
              {type = LiteralRangeViolationType.NO_TYPE;}
             else if (!XSD.STRING.equals (value.asLiteral ().getDatatype ()))
              {type = LiteralRangeViolationType.WRONG_TYPE;}
             else if (!getDtMappings ().isValid (value.asLiteral ()))
              {type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;}
             if (type != null)
              reasons.add (new LiteralRangeViolation (R2bHelper.P_VAR_ICON, value, XSD.STRING, type)) ;
           }
        }
        return reasons ;
      }


      /**
       * {@inheritDoc}
       *
       *<br />cardinality : 0..inf
       *<br />range type : Component
       */
      @Override
      public void setOnComponent (Component pOnComponent)
       {removeTriples (R2bHelper.P_UI_ON_COMPONENT) ;
        // Replaces every on-component value with a single component; use addOnComponent to append.
        getModel ().add (new Triple[] {newTriple (R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});}


      /**
       * {@inheritDoc}
       */
      @Override
      public void setOnComponent (Collection<Component> pOnComponent)
       {removeOnComponent () ; for (Component aux : pOnComponent) {addOnComponent (aux) ;}}


      /**
       * {@inheritDoc}
       */
      @Override
      public void addOnComponent (Component pOnComponent)
       {getModel ().add (new Triple[] {newTriple (R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});}


      /**
       * {@inheritDoc}
       */
      @Override
      public void removeOnComponent (Component pOnComponent)
       {removeTriple (R2bHelper.P_UI_ON_COMPONENT, pOnComponent);}


      /**
       * {@inheritDoc}
       */
      @Override
      public void removeOnComponent ()
       {removeTriples (R2bHelper.P_UI_ON_COMPONENT);}


      /**
       * {@inheritDoc}
       */
      @Override
      public Collection<Component> getOnComponent ()
       {return getValues (Component.class, R2bHelper.P_UI_ON_COMPONENT) ;}


      /**
       * {@inheritDoc}
       */
      @Override
      public Component getOneOnComponent () {
        // Returns the first component in the iteration order of getOnComponent, or null when none
        // is set.
        Collection<Component> all = getOnComponent () ;
        if (all.isEmpty ())
         {return null ;}
        return all.iterator ().next () ;
      }


      /**
       * {@inheritDoc}
       */
      @Override
      public boolean hasOnComponent ()
       {return getModel ().contains (MutablePattern.newSP (getIdentity (), R2bHelper.P_UI_ON_COMPONENT));}


      /**
       * {@inheritDoc}
       *
       * Must be a Component
       *<br />Must be of type PagingComponent
       */
      @Override
      public boolean isOnComponentValid () {
        // A component value is valid only if it resolves to a Component bean and is a paging
        // component, which is checked in a second pass.
        Collection<Element> values = getValues (R2bHelper.P_UI_ON_COMPONENT);
        // With no values, neither pass finds a failure and the property counts as valid.
        boolean result = true;
        for (Element value : values) {
          try
           { RdfBean aux = getSpace ().get (value) ;
             // A null result from the space means the value has no bean, which counts as invalid
             // just like a bean of another class.
             if (aux != null)
              result = Component.class.isAssignableFrom (aux.getClass ()) ;
             else
              result = false ;
           }
          catch (Exception ex)
           {result = false ;}
          if (!result)
           {break ;}
        }
        if (result)
         for (Element value : values) {
           // Asks the space for the value viewed as a paging component; any value for which that
           // view is not a PagingComponent makes the whole property invalid. This pass runs only
           // when every value already resolved to a Component, so a non-component value stops
           // validation before this check.
           result = (getSpace ().get (value, R2bHelper.C_AZC_PAGING_COMPONENT) instanceof PagingComponent) ;
           if (!result)
            {break ;}
         }
        return result;
      }


      /**
       * {@inheritDoc}
       *
       * Must be a Component
       *<br />Must be of type PagingComponent
       */
      @Override
      public Collection<InvalidityReason> getOnComponentInvalidityReasons () {
        // Collects range violations per value and, separately, at most one paging violation for
        // the whole property.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3) ;
        Collection<Element> values = getValues (R2bHelper.P_UI_ON_COMPONENT);
        // This flag is used only by the paging check below; the range loop records its failures
        // directly as reasons.
        boolean result = true;
        for (Element value : values) {
          // Types are read before the lookup so the violation can report them even if the lookup
          // throws.
          Collection<Element> types = getModel ().getTypes (value) ;
          try
           { RdfBean aux = getSpace ().get (value) ;
             if (aux != null)
              {if (!Component.class.isAssignableFrom (aux.getClass ()))
                reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types)) ;}
             else
              reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types)) ;
           }
          catch (Exception ex)
           {reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types)) ;}
        }
        // Unlike the range loop above, this check adds at most one AllValuesFromViolation for the
        // whole property, not one per value, and stops at the first value that is not a paging
        // component.
        for (Element value : values)
         if (!(getSpace ().get (value, R2bHelper.C_AZC_PAGING_COMPONENT) instanceof PagingComponent))
          {result = false ; break ;}
        // The AllValuesFromViolation names only the property and the required class, not which
        // value failed.
        if (!result)
         reasons.add (new AllValuesFromViolation (R2bHelper.P_UI_ON_COMPONENT, PagingComponent.class)) ;
        return reasons ;
      }


      /**
       * {@inheritDoc}
       *
       *<br />range type : ContentHolder
       */
      @Override
      public void setOnContentHolder (ContentHolder pOnContentHolder)
       {removeTriples (R2bHelper.P_VAR_ON_CONTENT_HOLDER) ;
        // Removes every existing content-holder triple and then adds one, so after this call the
        // property holds exactly the given holder.
        getModel ().add (new Triple[] {newTriple (R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});}


      /**
       * {@inheritDoc}
       */
      @Override
      public void setOnContentHolder (Collection<ContentHolder> pOnContentHolder)
       {removeOnContentHolder () ; for (ContentHolder aux : pOnContentHolder) {addOnContentHolder (aux) ;}}


      /**
       * {@inheritDoc}
       */
      @Override
      public void addOnContentHolder (ContentHolder pOnContentHolder)
       {getModel ().add (new Triple[] {newTriple (R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});}


      /**
       * {@inheritDoc}
       */
      @Override
      public void removeOnContentHolder (ContentHolder pOnContentHolder)
       {removeTriple (R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);}


      /**
       * {@inheritDoc}
       */
      @Override
      public void removeOnContentHolder ()
       {removeTriples (R2bHelper.P_VAR_ON_CONTENT_HOLDER);}


      /**
       * {@inheritDoc}
       */
      @Override
      public Collection<ContentHolder> getOnContentHolder ()
       {return getValues (ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER) ;}


      /**
       * {@inheritDoc}
       */
      @Override
      public ContentHolder getOneOnContentHolder () {
        // Returns the first holder in the iteration order of getOnContentHolder, or null when none
        // is set.
        Collection<ContentHolder> all = getOnContentHolder () ;
        if (all.isEmpty ())
         {return null ;}
        return all.iterator ().next () ;
      }


      /**
       * {@inheritDoc}
       */
      @Override
      public boolean hasOnContentHolder ()
       {return getModel ().contains (MutablePattern.newSP (getIdentity (), R2bHelper.P_VAR_ON_CONTENT_HOLDER));}


      /**
       * {@inheritDoc}
       *
       * Must be a ContentHolder
       */
      @Override
      public boolean isOnContentHolderValid () {
        // Only the range check applies here: each value must resolve to a ContentHolder bean, with
        // a null result or an exception counting as invalid. There is no second pass as for
        // content or on-component.
        Collection<Element> values = getValues (R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (Element value : values) {
          try
           { RdfBean aux = getSpace ().get (value) ;
             if (aux != null)
              result = ContentHolder.class.isAssignableFrom (aux.getClass ()) ;
             else
              result = false ;
           }
          catch (Exception ex)
           {result = false ;}
          if (!result)
           {break ;}
        }
        return result;
      }


      /**
       * {@inheritDoc}
       *
       * Must be a ContentHolder
       */
      @Override
      public Collection<InvalidityReason> getOnContentHolderInvalidityReasons () {
        // One ObjectPropertyRangeViolation per value that fails to resolve to a ContentHolder,
        // including values whose lookup throws.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3) ;
        Collection<Element> values = getValues (R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
          Collection<Element> types = getModel ().getTypes (value) ;
          try
           { RdfBean aux = getSpace ().get (value) ;
             if (aux != null)
              {if (!ContentHolder.class.isAssignableFrom (aux.getClass ()))
                reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types)) ;}
             else
              reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types)) ;
           }
          catch (Exception ex)
           {reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types)) ;}
        }
        return reasons ;
      }


      /**
       * Restricted properties for this bean type
       */
      private static Collection<URIRef> RESTRICTED_PROPERTIES = 
        Arrays.asList (new URIRef [] {
          R2bHelper.P_UI_ON_COMPONENT,
          R2bHelper.P_VAR_CONTENT,
          R2bHelper.P_VAR_ON_CONTENT_HOLDER
        })
       ;

      /**
       * Return the set of restricted properties for this bean
       *@return the set of restricted properties for this bean
       */
      @Override
      protected Collection<URIRef> getRestrictedProperties () {return RESTRICTED_PROPERTIES;}

      /**
       * Is it locally valid ?
       *
       *@return true if it is locally valid
       */
      @Override
      public boolean isValid ()
       {return isReadOnlyValid () &&
           isLabelValid () &&
           isContentValid () &&
           isIconValid () &&
           isOnComponentValid () &&
           isOnContentHolderValid () &&
           true ;}

      /**
       * Return the reasons why the bean is invalid.
       * Compute the union of the results of each getXXXInvalidityReasons function
       *@return the reasons why the bean is invalid
       */
      @Override
      public Validity getValidity () {
        // Unlike isValid, which stops at the first invalid property, this runs all six collectors
        // in a fixed order and adds every reason. A bean with no property values gets an empty
        // Validity.
        Validity validity = new Validity () ;
        for (InvalidityReason reason : getReadOnlyInvalidityReasons ())
         validity.addInvalidityReason (reason) ;
        for (InvalidityReason reason : getLabelInvalidityReasons ())
         validity.addInvalidityReason (reason) ;
        for (InvalidityReason reason : getContentInvalidityReasons ())
         validity.addInvalidityReason (reason) ;
        for (InvalidityReason reason : getIconInvalidityReasons ())
         validity.addInvalidityReason (reason) ;
        for (InvalidityReason reason : getOnComponentInvalidityReasons ())
         validity.addInvalidityReason (reason) ;
        for (InvalidityReason reason : getOnContentHolderInvalidityReasons ())
         validity.addInvalidityReason (reason) ;
        // The returned Validity is freshly built on each call, so later changes to the model are
        // not reflected in it.
        return validity ;
      }

}
