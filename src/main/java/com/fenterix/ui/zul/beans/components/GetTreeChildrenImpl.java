/*
 * Exposes an RDF resource in a bean space as a Java object with six properties: a boolean
 * read-only flag, a string label, string icons, and links to content descriptions, components and
 * content holders. Every accessor reads or writes triples in the model whose subject is the bean's
 * identity, and this class keeps no instance fields of its own. Setters clear all existing values
 * before adding, add methods append, and getters either convert literals or resolve linked beans
 * through the space. Each property has a fail-fast is...Valid check and a get...InvalidityReasons
 * method that reports every problem, and isValid and getValidity combine them. Beyond type ranges,
 * content must equal one fixed individual and each component must also resolve as a tree-children
 * container.
 */
package com.fenterix.ui.zul.beans.components;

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

public class GetTreeChildrenImpl extends AbstractRdfBean implements GetTreeChildren
{
   /**
    * Five class URIs the bean reports as its types; the unmodifiable wrapper lets
    * getAssociatedTypes return the shared static directly without callers being able to add or
    * remove entries.
    */
   private static final Set< URIRef > ASSOCIATED_TYPES = Collections.unmodifiableSet( new HashSet<URIRef>( Arrays.asList( R2bHelper.C_CZC_GET_TREE_CHILDREN,R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,R2bHelper.C_VAR_FUNCTION,R2bHelper.C_VAR_CONTENT_HOLDER ) ) );
   /**
    * Single type returned by getOneAssociatedType; it is also one of the five in ASSOCIATED_TYPES.
    */
   private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_TREE_CHILDREN;

   public GetTreeChildrenImpl( RdfBeanSpace pBeanSpace, Element pIdentity )
   {
      super( pBeanSpace, pIdentity );
   }

   public GetTreeChildrenImpl( RdfBeanSpace pBeanSpace )
   {
      super( pBeanSpace );
   }

   public Set< URIRef > getAssociatedTypes()
   {
      return ASSOCIATED_TYPES;
   }

   public URIRef getOneAssociatedType()
   {
      return ONE_ASSOCIATED_TYPE;
   }

   public void setReadOnly( final Boolean pReadOnly )
   {
      // Clearing first makes set a replace: with an old true value, setReadOnly(false) leaves only
      // the false triple.
      removeTriples( R2bHelper.P_VAR_READ_ONLY );
      // The literal is typed XSD.BOOLEAN, which is the datatype isReadOnlyValid later requires.
      this .getModel(  ).add( newTriple( R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN ) );
   }

   public Boolean getReadOnly(  )
   {
      // When no value is stored, null is returned rather than Boolean.FALSE, so callers can tell
      // unset from false.
      final Element aux = this .getValue( R2bHelper.P_VAR_READ_ONLY );
	  // The literal's lexical value is converted by the datatype mappings for XSD.BOOLEAN and cast
	  // to Boolean.
	  return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN );
   }

   public void removeReadOnly(  )
   {
      removeTriples( R2bHelper.P_VAR_READ_ONLY );
   }

   public boolean hasReadOnly(  )
   {
      // True as soon as any triple with this identity as subject and this property exists,
      // whatever its value or datatype, so hasReadOnly can be true while isReadOnlyValid is false.
      return this .getModel(  ).contains( MutablePattern.newSP( this .getIdentity(  ),
         R2bHelper.P_VAR_READ_ONLY ) );
   }

   public boolean isReadOnlyValid(  )
   {
      // An empty collection skips the loop and leaves the result true, so an unset flag counts as
      // valid.
      final Collection< Element > values = this .getValues( R2bHelper.P_VAR_READ_ONLY );
      boolean result = true;

      for( final Element value : values )
      {
         if( !value.isLiteral(  ) )
         {
            result = false;
         }
         else
         {
            // A literal passes only if it has a datatype, that datatype is XSD.BOOLEAN, and the
            // mappings accept its lexical form; the checks short-circuit in that order.
            if( ( !value.asLiteral(  ).hasDatatype(  ) ) ||

               ( ( !( XSD.BOOLEAN.equals( value.asLiteral(  ).getDatatype(  ) ) ) ) || !getDtMappings().isValid( value.asLiteral(  ) ) ) )
            {
               result = false;
            }
         }

         // The first failing value ends the scan, so later values are never inspected.
         if( !result )
         {
            break;
         }
      }

      return result;
   }

   public Collection< InvalidityReason > getReadOnlyInvalidityReasons(  )
   {
      // The set starts with room for three reasons but grows as needed; unlike isReadOnlyValid,
      // this method visits every value.
      final Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );

      final Collection< Element > values = this .getValues( R2bHelper.P_VAR_READ_ONLY );

      for( final Element value : values )
      {
         if( !value.isLiteral(  ) )
         {
            reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );

            // A non-literal has no datatype to inspect, so the loop moves on after recording it.
            continue;
         }

         // At most one violation type is chosen per literal, from the first failed check: an
         // untyped literal gives NO_TYPE, one typed XSD.STRING gives WRONG_TYPE, and a
         // boolean-typed literal the mappings reject gives WRONG_LEXICAL_REPRESENTATION.
         LiteralRangeViolationType type = null;

         if( !value.asLiteral(  ).hasDatatype(  ) )
         {
            type = LiteralRangeViolationType.NO_TYPE;
         }
         else
         {
            if( !( XSD.BOOLEAN.equals( value.asLiteral(  ).getDatatype(  ) ) ) )
            {
               type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else
            {
               if( !getDtMappings().isValid( value.asLiteral(  ) ) )
               {
                  type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
               }
            }
         }

         // Null means the literal passed all three checks and adds no reason.
         if( type != null )
         {
            reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type ) );
         }
      }

      return reasons;
   }

   public void setLabel( final String pLabel )
   {
      removeTriples( R2bHelper.P_VAR_LABEL );
      // Labels follow the same replace-then-add pattern as the read-only flag, but are typed
      // XSD.STRING.
      this .getModel(  ).add( newTriple( R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING ) );
   }

   public String getLabel(  )
   {
      final Element aux = this .getValue( R2bHelper.P_VAR_LABEL );
	  return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING );
   }

   public void removeLabel(  )
   {
      removeTriples( R2bHelper.P_VAR_LABEL );
   }

   public boolean hasLabel(  )
   {
      return this .getModel(  ).contains( MutablePattern.newSP( this .getIdentity(  ),
         R2bHelper.P_VAR_LABEL ) );
   }

   public boolean isLabelValid(  )
   {
      final Collection< Element > values = this .getValues( R2bHelper.P_VAR_LABEL );
      boolean result = true;

      for( final Element value : values )
      {
         if( !value.isLiteral(  ) )
         {
            result = false;
         }
         else
         {
            // Same literal checks as isReadOnlyValid, with XSD.STRING as the required datatype.
            if( ( !value.asLiteral(  ).hasDatatype(  ) ) ||

               ( ( !( XSD.STRING.equals( value.asLiteral(  ).getDatatype(  ) ) ) ) || !getDtMappings().isValid( value.asLiteral(  ) ) ) )
            {
               result = false;
            }
         }

         if( !result )
         {
            break;
         }
      }

      return result;
   }

   public Collection< InvalidityReason > getLabelInvalidityReasons(  )
   {
      final Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );

      final Collection< Element > values = this .getValues( R2bHelper.P_VAR_LABEL );

      for( final Element value : values )
      {
         if( !value.isLiteral(  ) )
         {
            reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );

            continue;
         }

         LiteralRangeViolationType type = null;

         // Classification mirrors getReadOnlyInvalidityReasons; each reason names XSD.STRING as
         // the expected range.
         if( !value.asLiteral(  ).hasDatatype(  ) )
         {
            type = LiteralRangeViolationType.NO_TYPE;
         }
         else
         {
            if( !( XSD.STRING.equals( value.asLiteral(  ).getDatatype(  ) ) ) )
            {
               type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else
            {
               if( !getDtMappings().isValid( value.asLiteral(  ) ) )
               {
                  type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
               }
            }
         }

         if( type != null )
         {
            reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL, value, XSD.STRING, type ) );
         }
      }

      return reasons;
   }

   public void setContent( final ContentDescription pContent )
   {
      // The single-value setter drops every existing content link, including ones added through
      // addContent.
      removeTriples( R2bHelper.P_VAR_CONTENT );
      this .getModel(  ).add( newTriple( R2bHelper.P_VAR_CONTENT, pContent ) );
   }

   public void setContent( final Collection< ContentDescription > pContent )
   {
      // All current links go before any new one is added; an empty collection leaves the property
      // unset, and a null collection throws NullPointerException in the loop after the old links
      // are already removed.
      this .removeContent(  );

      for( final ContentDescription aux : pContent )
      {
         this .addContent( aux );
      }
   }

   /**
    * Appends without removing, so repeated calls build up several content values.
    */
   public void addContent( final ContentDescription pContent )
   {
      this .getModel(  ).add( newTriple( R2bHelper.P_VAR_CONTENT, pContent ) );
   }

   public void removeContent( final ContentDescription pContent )
   {
      removeTriple( R2bHelper.P_VAR_CONTENT, pContent );
   }

   public void removeContent(  )
   {
      removeTriples( R2bHelper.P_VAR_CONTENT );
   }

   public Collection< ContentDescription > getContent(  )
   {
      // Resolves each stored object as a ContentDescription bean through the inherited typed
      // getValues.
      return getValues( ContentDescription.class, R2bHelper.P_VAR_CONTENT );
   }

   public ContentDescription getOneContent(  )
   {
      // Returns whichever value the collection's iterator yields first, or null when there is
      // none; with several values, the choice depends on the ordering of getValues.
      final Collection< ContentDescription > all = this .getContent(  );

      if( all.isEmpty(  ) )
      {
         return null;
      }

      return all.iterator(  ).next(  );
   }

   public boolean hasContent(  )
   {
      return this .getModel(  ).contains( MutablePattern.newSP( this .getIdentity(  ),
         R2bHelper.P_VAR_CONTENT ) );
   }

   public boolean isContentValid(  )
   {
      // Validation runs in two passes: a range pass over all values, then a fixed-value pass that
      // runs only if the range pass succeeded.
      final Collection< Element > values = this .getValues( R2bHelper.P_VAR_CONTENT );
      boolean result = true;

      for( final Element value : values )
      {
         try
         {
            // Each value is resolved to a bean in the space; a null result or any exception counts
            // as out of range.
            final RdfBean aux = this .getSpace(  ).get( value );

            if( aux != null )
            {
               // The bean's runtime class must implement ContentDescription; a bean of an
               // unrelated class fails here.
               result = ContentDescription.class.isAssignableFrom( aux.getClass(  ) );
            }
            else
            {
               result = false;
            }
         }
         catch( final Exception ex )
         {
            result = false;
         }

         if( !result )
         {
            break;
         }
      }
      // Reached only when every value resolved to a ContentDescription. Each value must then equal
      // the individual I_CZC_TREE_CHILDREN_DESCRIPTION: a single value equal to it yields true,
      // while any other value, even a valid ContentDescription, yields false. No values at all
      // still gives true.
      if( result )

         for( final Element value : values )
         {
            result = value.equals( R2bHelper.I_CZC_TREE_CHILDREN_DESCRIPTION );

            if( !result )
            {
               break;
            }
         }

      return result;
   }

   public Collection< InvalidityReason > getContentInvalidityReasons(  )
   {
      // Both loops below run over every value, so one value can contribute both a range violation
      // and a fixed-value violation.
      final Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );

      final Collection< Element > values = this .getValues( R2bHelper.P_VAR_CONTENT );

      for( final Element value : values )
      {
         // The value's types are read from the model before resolving, so the violation can report
         // them even when resolution throws.
         final Collection< Element > types = this .getModel(  ).getTypes( value );

         try
         {
            final RdfBean aux = this .getSpace(  ).get( value );

            if( aux != null )
            {
               if( !ContentDescription.class.isAssignableFrom( aux.getClass(  ) ) )
               {
                  reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types ) );
               }
            }
            else
            {
               // An unresolvable value is reported the same way as a bean of the wrong class.
               reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types ) );
            }
         }
         catch( final Exception ex )
         {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types ) );
         }
      }

      for( final Element value : values )
      {
         // The expected value here is whatever the helper's matchIndividual returns for the fixed
         // individual, and each mismatching value adds its own HasValueViolation.
         if( !value.equals( this .getHelper(  ).matchIndividual( R2bHelper.I_CZC_TREE_CHILDREN_DESCRIPTION ) ) )
         {
            reasons.add( new HasValueViolation( R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_CZC_TREE_CHILDREN_DESCRIPTION ) );
         }
      }

      return reasons;
   }

   public void setIcon( final String pIcon )
   {
      // Replaces all icons with one string literal typed XSD.STRING.
      removeTriples( R2bHelper.P_VAR_ICON );
      this .getModel(  ).add( newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ) );
   }

   public void setIcon( final Collection< String > pIcon )
   {
      // Clears every icon, then adds the new ones one by one through addIcon.
      this .removeIcon(  );

      for( final String aux : pIcon )
      {
         this .addIcon( aux );
      }
   }

   public void addIcon( final String pIcon )
   {
      this .getModel(  ).add( newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ) );
   }

   public void removeIcon( final String pIcon )
   {
      // XSD.STRING is passed so the removal targets the same typed literal that addIcon writes.
      removeTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING );
   }

   public void removeIcon(  )
   {
      removeTriples( R2bHelper.P_VAR_ICON );
   }

   public Collection< String > getIcon(  )
   {
      // Non-literal values are skipped silently here; they only show up through isIconValid and
      // getIconInvalidityReasons.
      final Collection< Element > literals = this .getValues( R2bHelper.P_VAR_ICON );
      // A HashSet collapses equal strings and keeps no order, so two icon literals with the same
      // text come back as one entry.
      final Collection< String > values = new HashSet< String >( literals.size(  ) );

      for( final Element literal : literals )
         if( literal.isLiteral(  ) )
            values.add( (String) this .getDtMappings().toJava( literal.asLiteral(  ).getValue(  ),
               XSD.STRING ) );
      return values;
   }

   public String getOneIcon(  )
   {
      // Picks an arbitrary icon from the unordered set, or returns null when no literal icon is
      // stored.
      final Collection< String > all = this .getIcon(  );

      if( all.isEmpty(  ) )
      {
         return null;
      }

      return all.iterator(  ).next(  );
   }

   public boolean hasIcon(  )
   {
      return this .getModel(  ).contains( MutablePattern.newSP( this .getIdentity(  ),
         R2bHelper.P_VAR_ICON ) );
   }

   public boolean isIconValid(  )
   {
      final Collection< Element > values = this .getValues( R2bHelper.P_VAR_ICON );
      boolean result = true;

      for( final Element value : values )
      {
         if( !value.isLiteral(  ) )
         {
            result = false;
         }
         else
         {
            // Icons must be literals typed XSD.STRING with a lexical form the mappings accept.
            if( ( !value.asLiteral(  ).hasDatatype(  ) ) ||

               ( ( !( XSD.STRING.equals( value.asLiteral(  ).getDatatype(  ) ) ) ) || !getDtMappings().isValid( value.asLiteral(  ) ) ) )
            {
               result = false;
            }
         }

         if( !result )
         {
            break;
         }
      }

      return result;
   }

   public Collection< InvalidityReason > getIconInvalidityReasons(  )
   {
      final Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );

      final Collection< Element > values = this .getValues( R2bHelper.P_VAR_ICON );

      for( final Element value : values )
      {
         if( !value.isLiteral(  ) )
         {
            reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );

            continue;
         }

         LiteralRangeViolationType type = null;

         // One violation per bad literal, chosen by the first failed check as in the read-only
         // case.
         if( !value.asLiteral(  ).hasDatatype(  ) )
         {
            type = LiteralRangeViolationType.NO_TYPE;
         }
         else
         {
            if( !( XSD.STRING.equals( value.asLiteral(  ).getDatatype(  ) ) ) )
            {
               type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else
            {
               if( !getDtMappings().isValid( value.asLiteral(  ) ) )
               {
                  type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
               }
            }
         }

         if( type != null )
         {
            reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON, value, XSD.STRING, type ) );
         }
      }

      return reasons;
   }

   public void setOnComponent( final Component pOnComponent )
   {
      // Any number of components may be linked; this single-value setter first clears them all.
      removeTriples( R2bHelper.P_UI_ON_COMPONENT );
      this .getModel(  ).add( newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) );
   }

   public void setOnComponent( final Collection< Component > pOnComponent )
   {
      // With an empty collection, no component remains linked afterwards.
      this .removeOnComponent(  );

      for( final Component aux : pOnComponent )
      {
         this .addOnComponent( aux );
      }
   }

   public void addOnComponent( final Component pOnComponent )
   {
      this .getModel(  ).add( newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) );
   }

   public void removeOnComponent( final Component pOnComponent )
   {
      removeTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent );
   }

   public void removeOnComponent(  )
   {
      removeTriples( R2bHelper.P_UI_ON_COMPONENT );
   }

   public Collection< Component > getOnComponent(  )
   {
      // Resolves the stored objects as Component beans through the inherited typed getValues.
      return getValues( Component.class, R2bHelper.P_UI_ON_COMPONENT );
   }

   public Component getOneOnComponent(  )
   {
      final Collection< Component > all = this .getOnComponent(  );

      if( all.isEmpty(  ) )
      {
         return null;
      }

      return all.iterator(  ).next(  );
   }

   public boolean hasOnComponent(  )
   {
      return this .getModel(  ).contains( MutablePattern.newSP( this .getIdentity(  ),
         R2bHelper.P_UI_ON_COMPONENT ) );
   }

   /**
    * Each value must resolve to a Component bean, and each must also be usable as a
    * TreeChildrenContainer.
    */
   public boolean isOnComponentValid(  )
   {
      // Two passes as for content: first every value must resolve to a Component, then each must
      // also be retrievable as a tree-children container.
      final Collection< Element > values = this .getValues( R2bHelper.P_UI_ON_COMPONENT );
      boolean result = true;

      for( final Element value : values )
      {
         try
         {
            final RdfBean aux = this .getSpace(  ).get( value );

            if( aux != null )
            {
               result = Component.class.isAssignableFrom( aux.getClass(  ) );
            }
            else
            {
               result = false;
            }
         }
         catch( final Exception ex )
         {
            // Lookup failures of any kind are treated as out of range instead of propagating.
            result = false;
         }

         if( !result )
         {
            break;
         }
      }

      // The container pass runs only when the range pass succeeded; with no values, both passes
      // are skipped and the result is true.
      if( result )

         for( final Element value : values )
         {
            // The value is looked up a second time under the container type; a miss makes the whole
            // property invalid.
            result = (this .getSpace().get(value,R2bHelper.C_CZC_TREE_CHILDREN_CONTAINER) instanceof TreeChildrenContainer);

            if( !result )
            {
               break;
            }
         }

      return result;
   }

   public Collection< InvalidityReason > getOnComponentInvalidityReasons(  )
   {
      final Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );

      final Collection< Element > values = this .getValues( R2bHelper.P_UI_ON_COMPONENT );
      // Set to false once any value fails the container lookup; it gates the single
      // AllValuesFromViolation added below.
      boolean result = true;

      for( final Element value : values )
      {
         // Types are captured per value so each range violation names what the model says the
         // value is.
         final Collection< Element > types = this .getModel(  ).getTypes( value );

         try
         {
            final RdfBean aux = this .getSpace(  ).get( value );

            if( aux != null )
            {
               if( !Component.class.isAssignableFrom( aux.getClass(  ) ) )
               {
                  reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ) );
               }
            }
            else
            {
               reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ) );
            }
         }
         catch( final Exception ex )
         {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ) );
         }
      }

      // Stops at the first value that does not come back as a TreeChildrenContainer; one failure
      // is enough, because the reason added afterwards names the property and class, not the
      // value.
      for( final Element value : values )
         if( !( this .getSpace(  ).get( value, R2bHelper.C_CZC_TREE_CHILDREN_CONTAINER ) instanceof TreeChildrenContainer ) )
         {
            result = false;

            break;
         }

      if( !result )
      {
         // Added at most once however many values fail, alongside any per-value range violations
         // from the first loop.
         reasons.add( new AllValuesFromViolation( R2bHelper.P_UI_ON_COMPONENT, TreeChildrenContainer.class) );
      }

      return reasons;
   }

   public void setOnContentHolder( final ContentHolder pOnContentHolder )
   {
      // Content holders use the same replace-then-add pattern as the other object properties.
      removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
      this .getModel(  ).add( newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) );
   }

   public void setOnContentHolder( final Collection< ContentHolder > pOnContentHolder )
   {
      // Clears all holders, then adds each one through addOnContentHolder.
      this .removeOnContentHolder(  );

      for( final ContentHolder aux : pOnContentHolder )
      {
         this .addOnContentHolder( aux );
      }
   }

   public void addOnContentHolder( final ContentHolder pOnContentHolder )
   {
      this .getModel(  ).add( newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) );
   }

   public void removeOnContentHolder( final ContentHolder pOnContentHolder )
   {
      removeTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder );
   }

   public void removeOnContentHolder(  )
   {
      removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
   }

   public Collection< ContentHolder > getOnContentHolder(  )
   {
      return getValues( ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER );
   }

   public ContentHolder getOneOnContentHolder(  )
   {
      final Collection< ContentHolder > all = this .getOnContentHolder(  );

      if( all.isEmpty(  ) )
      {
         return null;
      }

      return all.iterator(  ).next(  );
   }

   public boolean hasOnContentHolder(  )
   {
      return this .getModel(  ).contains( MutablePattern.newSP( this .getIdentity(  ),
         R2bHelper.P_VAR_ON_CONTENT_HOLDER ) );
   }

   public boolean isOnContentHolderValid(  )
   {
      // Only the range check applies here; unlike content and components, there is no second
      // restriction pass.
      final Collection< Element > values = this .getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
      boolean result = true;

      for( final Element value : values )
      {
         try
         {
            final RdfBean aux = this .getSpace(  ).get( value );

            if( aux != null )
            {
               result = ContentHolder.class.isAssignableFrom( aux.getClass(  ) );
            }
            else
            {
               result = false;
            }
         }
         catch( final Exception ex )
         {
            result = false;
         }

         if( !result )
         {
            break;
         }
      }

      // True for no values; otherwise true only if every value resolved to a ContentHolder bean
      // without throwing.
      return result;
   }

   public Collection< InvalidityReason > getOnContentHolderInvalidityReasons(  )
   {
      // Reports one ObjectPropertyRangeViolation for each value that is unresolvable, throws, or
      // resolves to a bean that is not a ContentHolder.
      final Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );

      final Collection< Element > values = this .getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER );

      for( final Element value : values )
      {
         final Collection< Element > types = this .getModel(  ).getTypes( value );

         try
         {
            final RdfBean aux = this .getSpace(  ).get( value );

            if( aux != null )
            {
               if( !ContentHolder.class.isAssignableFrom( aux.getClass(  ) ) )
               {
                  reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types ) );
               }
            }
            else
            {
               reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types ) );
            }
         }
         catch( final Exception ex )
         {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types ) );
         }
      }

      return reasons;
   }

   /**
    * Lists the three object-valued properties; the literal-valued read-only, label and icon
    * properties are not among them.
    */
   private static Collection< URIRef > RESTRICTED_PROPERTIES = Arrays.asList( new URIRef[]
      { R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER });

   /**
    * {@inheritDoc}
    */
   protected Collection< URIRef > getRestrictedProperties(  )
   {
      // Hands back the shared static list itself.
      return RESTRICTED_PROPERTIES;
   }

   /**
    * Checks whether or not this instance is valid.
    * <b>NOTE: this is a convenience method that is equivalent to
    * invoking all the is...Valid methods of this class.
    * </b>
    */
   public boolean isValid(  )
   {
      // The && chain short-circuits, so checks after the first invalid property, including their
      // bean-space lookups, are not run.
      return this .isReadOnlyValid(  ) &&

         this .isLabelValid(  ) &&

         this .isContentValid(  ) && this .isIconValid(  ) && this .isOnComponentValid(  ) &&

         this .isOnContentHolderValid(  );
   }

   /**
    * Gets the Validity of this instance.
    * <b>NOTE: this is a convenience method that collects the reasons of
    * all the get...InvalidityReasons methods of this class.
    * The returned Validity is a new instance. This new instance is
    * not kept in sync with the model.
    * </b>
    */
   public Validity getValidity(  )
   {
      // Unlike isValid, every reason method runs, and reasons are added in a fixed order:
      // read-only, label, content, icon, component, content holder.
      final Validity validity = new Validity(  );

      for( final InvalidityReason reason : this .getReadOnlyInvalidityReasons(  ) )
      {
         validity.addInvalidityReason( reason );
      }

      for( final InvalidityReason reason : this .getLabelInvalidityReasons(  ) )
      {
         validity.addInvalidityReason( reason );
      }

      for( final InvalidityReason reason : this .getContentInvalidityReasons(  ) )
      {
         validity.addInvalidityReason( reason );
      }

      for( final InvalidityReason reason : this .getIconInvalidityReasons(  ) )
      {
         validity.addInvalidityReason( reason );
      }

      for( final InvalidityReason reason : this .getOnComponentInvalidityReasons(  ) )
      {
         validity.addInvalidityReason( reason );
      }

      for( final InvalidityReason reason : this .getOnContentHolderInvalidityReasons(  ) )
      {
         validity.addInvalidityReason( reason );
      }

      return validity;
   }
}
