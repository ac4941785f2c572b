package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.style.beans.StyleClass;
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
import com.fenterix.ui.zul.beans.components.api.BorderTypeEnum;
import com.fenterix.ui.zul.beans.events.OpenEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * Accessors, validators and invalidity-reason collectors for the south region's
 * properties: vflex, style class, width, visibility, open handler, collapsibility,
 * border and children.
 */
public class SouthImpl extends AbstractRdfBean implements South {

   //******************************************************************************** vflex
   /** VFLEX */
   @Override
   public void setVflex ( final Integer pVflex ) {
      // Clears every existing vflex triple first, so after this call the property holds exactly
      // the one given value.
      removeTriples ( R2bHelper.P_AZC_VFLEX );
      getModel().add ( new Triple[] { newTriple ( R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT ) } );
   }

   @Override
   public void setVflex ( final Collection<Integer> pVflex ) {
      // Passing an empty collection leaves the property with no values at all. Duplicates in the
      // collection are added as separate calls, but the getter folds equal values together.
      removeVflex();
      for ( Integer aux : pVflex ) addVflex ( aux );
   }

   @Override
   public void addVflex ( final Integer pVflex ) {
      getModel().add ( new Triple[] { newTriple ( R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT ) } );
   }

   @Override
   public void removeVflex ( final Integer pVflex ) {
      removeTriple ( R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT );
   }

   @Override
   public void removeVflex (  ) {
      removeTriples ( R2bHelper.P_AZC_VFLEX );
   }

   @Override
   public Collection<Integer> getVflex (  ) {
      // Non-literal values are skipped silently here rather than failing; use isVflexValid to
      // detect them. Values are collected into a HashSet, so two triples mapping to the same int
      // come back as one entry, in no fixed order.
      final Collection<Element> literals =
         getValues ( R2bHelper.P_AZC_VFLEX );
      final Collection<Integer> values =
         new HashSet<Integer>( literals.size() );
      for ( Element literal : literals )
         if ( literal.isLiteral() )
            values.add( ( Integer ) getDtMappings()
               .toJava( literal.asLiteral().getValue(), XSD.INT ) );
      return values;

   }

   @Override
   public Integer getOneVflex (  ) {
      final Collection<Integer> all = getVflex();
      // Returns null when no value is stored. With several values, which one comes back depends on
      // the set's iteration order, so callers needing a specific value should keep the property
      // single-valued through setVflex(Integer).
      return all.isEmpty() ? null : all.iterator().next();
   }

   @Override
   public boolean hasVflex (  ) {
      // True as soon as any triple with this predicate exists, whether or not its value is valid.
      return getModel().contains ( MutablePattern.newSP ( getIdentity(), R2bHelper.P_AZC_VFLEX ) );
   }

   @Override
   public boolean isVflexValid (  ) {
      // With no values this returns true, so an absent vflex counts as valid. The loop stops at
      // the first value that is not an XSD.INT literal with a valid lexical form.
      final Collection<Element> values = getValues ( R2bHelper.P_AZC_VFLEX );
      boolean result = true;
      for ( Element value : values ) {
         if ( !value.isLiteral() )
            result = false;
         else
            if ( !value.asLiteral().hasDatatype() ||
            !XSD.INT.equals ( value.asLiteral().getDatatype() ) ||
            !getDtMappings().isValid ( value.asLiteral() ) )
               result = false;

         if ( !result )
            break;

      }
      return  result;

   }

   @Override
   public Collection<InvalidityReason> getVflexInvalidityReasons(  ) {
      // One reason per offending value, so this set only grows as large as the number of invalid
      // values. A well-formed or empty property yields an empty set, never null.
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
      final Collection<Element> values = getValues ( R2bHelper.P_AZC_VFLEX );
      boolean result = true;
      for ( Element value : values ) {
         // A resource or node in place of a literal cannot be checked for datatype, so it is
         // reported as NOT_A_LITERAL and the literal checks are skipped.
         if ( !value.isLiteral() ) {
            reasons.add ( new LiteralRangeViolation ( R2bHelper.P_AZC_VFLEX, value,
         XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) );
            continue;
         }
         LiteralRangeViolationType type = null;
         // The checks run from coarsest to finest and only the first failure is reported. A
         // literal without a datatype is NO_TYPE even if its text would parse as an int, and the
         // lexical check runs only once the datatype is XSD.INT.
         if ( !value.asLiteral().hasDatatype() )
            type = LiteralRangeViolationType.NO_TYPE;
         else
            if ( !XSD.INT.equals ( value.asLiteral().getDatatype() ) )
               type = LiteralRangeViolationType.WRONG_TYPE;
            else
               if ( !getDtMappings().isValid ( value.asLiteral() ) )
                  type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

         if ( type != null )
            reasons.add ( new LiteralRangeViolation ( R2bHelper.P_AZC_VFLEX, value,
               XSD.INT, type ) );

      }
      return  reasons;

   }

   //************************************************************************** styleClass
   /** STYLE_CLASS */
   @Override
   public void setStyleClass ( final StyleClass pStyleClass ) {
      removeTriples ( R2bHelper.P_AZC_STYLE_CLASS );
      getModel().add ( new Triple[] { newTriple ( R2bHelper.P_AZC_STYLE_CLASS, pStyleClass ) } );
   }

   @Override
   public void setStyleClass ( final Collection<StyleClass> pStyleClass ) {
      removeStyleClass();
      // An empty collection clears all style classes.
      for ( StyleClass aux : pStyleClass ) addStyleClass ( aux );
   }

   @Override
   public void addStyleClass ( final StyleClass pStyleClass ) {
      getModel().add ( new Triple[] { newTriple ( R2bHelper.P_AZC_STYLE_CLASS, pStyleClass ) } );
   }

   @Override
   public void removeStyleClass ( final StyleClass pStyleClass ) {
      removeTriple ( R2bHelper.P_AZC_STYLE_CLASS, pStyleClass );
   }

   @Override
   public void removeStyleClass (  ) {
      removeTriples ( R2bHelper.P_AZC_STYLE_CLASS );
   }

   @Override
   public Collection<StyleClass> getStyleClass (  ) {
      // Resolves the stored resources as StyleClass beans. The result may be empty but is used as
      // a collection, not null, by getOneStyleClass.
      return getValues ( StyleClass.class,
         R2bHelper.P_AZC_STYLE_CLASS );
   }

   @Override
   public StyleClass getOneStyleClass (  ) {
      final Collection<StyleClass> all = getStyleClass();
      // Returns null without a style class. Otherwise it returns an arbitrary one of those stored.
      return all.isEmpty() ? null : all.iterator().next();
   }

   @Override
   public boolean hasStyleClass (  ) {
      return getModel().contains ( MutablePattern.newSP ( getIdentity(), R2bHelper.P_AZC_STYLE_CLASS ) );
   }

   @Override
   public boolean isStyleClassValid (  ) {
      final Collection<Element> values = getValues ( R2bHelper.P_AZC_STYLE_CLASS );
      boolean result = true;
      for ( Element value : values ) {
         try {
         // Any exception while resolving the value is treated as invalid rather than passed on, so
         // this method never throws for bad data. With no values the result is true.
         final RdfBean aux = getSpace().get ( value );
         if ( aux != null )
            result = StyleClass.class
               .isAssignableFrom ( aux.getClass() );
         else
            result = false;

         } catch ( Exception ex ) {
            result = false;
         }
         if ( !result )
            break;

      }
      return  result;

   }

   @Override
   public Collection<InvalidityReason> getStyleClassInvalidityReasons(  ) {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
      final Collection<Element> values = getValues ( R2bHelper.P_AZC_STYLE_CLASS );
      boolean result = true;
      for ( Element value : values ) {
         // The types are looked up before the try so that the catch branch can still report them
         // in its violation.
         final Collection<Element> types = getModel().getTypes ( value );
         try {
         // A value counts as out of range in three cases: it does not resolve to a bean, it
         // resolves to a bean of another class, or resolving it throws. All three are reported as
         // the same ObjectPropertyRangeViolation, so callers cannot tell them apart from the
         // reason alone.
         final RdfBean aux = getSpace().get ( value );
         if ( aux != null ) {
            if ( !StyleClass.class
               .isAssignableFrom ( aux.getClass() ) )
               reasons.add (
                  new ObjectPropertyRangeViolation ( R2bHelper.P_AZC_STYLE_CLASS, value,
                     StyleClass.class, types ) );
            
         } else
            reasons.add (
               new ObjectPropertyRangeViolation ( R2bHelper.P_AZC_STYLE_CLASS, value,
                  StyleClass.class, types ) );

         } catch ( Exception ex ) {
            reasons.add (
               new ObjectPropertyRangeViolation ( R2bHelper.P_AZC_STYLE_CLASS, value,
                  StyleClass.class, types ) );
         }
      }
      return  reasons;

   }

   //******************************************************************************** width
   /** WIDTH */
   @Override
   public void setWidth ( final Measure pWidth ) {
      removeTriples ( R2bHelper.P_AZC_WIDTH );
      getModel().add ( new Triple[] { newTriple ( R2bHelper.P_AZC_WIDTH, pWidth ) } );
   }

   @Override
   public void setWidth ( final Collection<Measure> pWidth ) {
      removeWidth();
      // An empty collection leaves width unset.
      for ( Measure aux : pWidth ) addWidth ( aux );
   }

   @Override
   public void addWidth ( final Measure pWidth ) {
      getModel().add ( new Triple[] { newTriple ( R2bHelper.P_AZC_WIDTH, pWidth ) } );
   }

   @Override
   public void removeWidth ( final Measure pWidth ) {
      removeTriple ( R2bHelper.P_AZC_WIDTH, pWidth );
   }

   @Override
   public void removeWidth (  ) {
      removeTriples ( R2bHelper.P_AZC_WIDTH );
   }

   @Override
   public Collection<Measure> getWidth (  ) {
      return getValues ( Measure.class,
         R2bHelper.P_AZC_WIDTH );
   }

   @Override
   public Measure getOneWidth (  ) {
      // Returns null when no width is stored. With several widths the choice of which one comes
      // back is arbitrary.
      final Collection<Measure> all = getWidth();
      return all.isEmpty() ? null : all.iterator().next();
   }

   @Override
   public boolean hasWidth (  ) {
      return getModel().contains ( MutablePattern.newSP ( getIdentity(), R2bHelper.P_AZC_WIDTH ) );
   }

   @Override
   public boolean isWidthValid (  ) {
      final Collection<Element> values = getValues ( R2bHelper.P_AZC_WIDTH );
      boolean result = true;
      for ( Element value : values ) {
         try {
         // Same rule as for style class: an unresolvable value, a value that is not a Measure, or
         // a lookup that throws each makes the whole property invalid. The loop stops at the first
         // such value.
         final RdfBean aux = getSpace().get ( value );
         if ( aux != null )
            result = Measure.class
               .isAssignableFrom ( aux.getClass() );
         else
            result = false;

         } catch ( Exception ex ) {
            result = false;
         }
         if ( !result )
            break;

      }
      return  result;

   }

   @Override
   public Collection<InvalidityReason> getWidthInvalidityReasons(  ) {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
      final Collection<Element> values = getValues ( R2bHelper.P_AZC_WIDTH );
      boolean result = true;
      for ( Element value : values ) {
         final Collection<Element> types = getModel().getTypes ( value );
         try {
         // Each of the three failure paths adds the same kind of violation. Any value that does
         // not resolve to a Measure is reported once.
         final RdfBean aux = getSpace().get ( value );
         if ( aux != null ) {
            if ( !Measure.class
               .isAssignableFrom ( aux.getClass() ) )
               reasons.add (
                  new ObjectPropertyRangeViolation ( R2bHelper.P_AZC_WIDTH, value,
                     Measure.class, types ) );
            
         } else
            reasons.add (
               new ObjectPropertyRangeViolation ( R2bHelper.P_AZC_WIDTH, value,
                  Measure.class, types ) );

         } catch ( Exception ex ) {
            reasons.add (
               new ObjectPropertyRangeViolation ( R2bHelper.P_AZC_WIDTH, value,
                  Measure.class, types ) );
         }
      }
      return  reasons;

   }

   //************************************************************************** visible
   /** VISIBLE */
   @Override
   public void setVisible ( final Boolean pVisible ) {
      // Removing before adding keeps visible single-valued, which getVisible relies on.
      removeTriples ( R2bHelper.P_AZC_VISIBLE );
      getModel().add ( new Triple[] { newTriple ( R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN ) } );
   }

   @Override
   public Boolean getVisible (  ) {
      // Reads a single value even though several triples may exist; setVisible keeps it at one by
      // clearing first. Returns null when the property is absent, not false.
      final Element aux = getValue ( R2bHelper.P_AZC_VISIBLE );
      return aux == null ? null :
         ( Boolean ) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );

   }

   @Override
   public void removeVisible (  ) {
      removeTriples ( R2bHelper.P_AZC_VISIBLE );
   }

   @Override
   public boolean hasVisible (  ) {
      return getModel().contains ( MutablePattern.newSP ( getIdentity(), R2bHelper.P_AZC_VISIBLE ) );
   }

   @Override
   public boolean isVisibleValid (  ) {
      final Collection<Element> values = getValues ( R2bHelper.P_AZC_VISIBLE );
      // The rules are the same as for vflex, with XSD.BOOLEAN as the required datatype. The loop
      // stops at the first failure, and an empty property is valid.
      boolean result = true;
      for ( Element value : values ) {
         if ( !value.isLiteral() )
            result = false;
         else
            if ( !value.asLiteral().hasDatatype() ||
            !XSD.BOOLEAN.equals ( value.asLiteral().getDatatype() ) ||
            !getDtMappings().isValid ( value.asLiteral() ) )
               result = false;

         if ( !result )
            break;

      }
      return  result;

   }

   @Override
   public Collection<InvalidityReason> getVisibleInvalidityReasons(  ) {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
      final Collection<Element> values = getValues ( R2bHelper.P_AZC_VISIBLE );
      boolean result = true;
      for ( Element value : values ) {
         if ( !value.isLiteral() ) {
            reasons.add ( new LiteralRangeViolation ( R2bHelper.P_AZC_VISIBLE, value,
         XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
            continue;
         }
         LiteralRangeViolationType type = null;
         // Reports NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION in that priority, one per
         // literal.
         if ( !value.asLiteral().hasDatatype() )
            type = LiteralRangeViolationType.NO_TYPE;
         else
            if ( !XSD.BOOLEAN.equals ( value.asLiteral().getDatatype() ) )
               type = LiteralRangeViolationType.WRONG_TYPE;
            else
               if ( !getDtMappings().isValid ( value.asLiteral() ) )
                  type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

         if ( type != null )
            reasons.add ( new LiteralRangeViolation ( R2bHelper.P_AZC_VISIBLE, value,
               XSD.BOOLEAN, type ) );

      }
      return  reasons;

   }

   //*********************************************************************************** onOpen
   /** ON_OPEN */
   @Override
   public void setOnOpen ( final OpenEvent pOnOpen ) {
      // The handler is replaced rather than appended. Use addOnOpen to attach further handlers.
      removeTriples ( R2bHelper.P_CZE_ON_OPEN );
      getModel().add ( new Triple[] { newTriple ( R2bHelper.P_CZE_ON_OPEN, pOnOpen ) } );
   }

   @Override
   public void setOnOpen ( final Collection<OpenEvent> pOnOpen ) {
      removeOnOpen();
      // An empty collection removes every open handler.
      for ( OpenEvent aux : pOnOpen ) addOnOpen ( aux );
   }

   @Override
   public void addOnOpen ( final OpenEvent pOnOpen ) {
      getModel().add ( new Triple[] { newTriple ( R2bHelper.P_CZE_ON_OPEN, pOnOpen ) } );
   }

   @Override
   public void removeOnOpen ( final OpenEvent pOnOpen ) {
      removeTriple ( R2bHelper.P_CZE_ON_OPEN, pOnOpen );
   }

   @Override
   public void removeOnOpen (  ) {
      removeTriples ( R2bHelper.P_CZE_ON_OPEN );
   }

   @Override
   public Collection<OpenEvent> getOnOpen (  ) {
      return getValues ( OpenEvent.class,
         R2bHelper.P_CZE_ON_OPEN );
   }

   @Override
   public OpenEvent getOneOnOpen (  ) {
      final Collection<OpenEvent> all = getOnOpen();
      // Returns null when there is no handler. With several handlers the returned one is
      // unspecified.
      return all.isEmpty() ? null : all.iterator().next();
   }

   @Override
   public boolean hasOnOpen (  ) {
      return getModel().contains ( MutablePattern.newSP ( getIdentity(), R2bHelper.P_CZE_ON_OPEN ) );
   }

   @Override
   public boolean isOnOpenValid (  ) {
      final Collection<Element> values = getValues ( R2bHelper.P_CZE_ON_OPEN );
      boolean result = true;
      for ( Element value : values ) {
         try {
         // A handler value is valid only when it resolves to an OpenEvent bean. A lookup failure
         // counts as invalid instead of propagating.
         final RdfBean aux = getSpace().get ( value );
         if ( aux != null )
            result = OpenEvent.class
               .isAssignableFrom ( aux.getClass() );
         else
            result = false;

         } catch ( Exception ex ) {
            result = false;
         }
         if ( !result )
            break;

      }
      return  result;

   }

   @Override
   public Collection<InvalidityReason> getOnOpenInvalidityReasons(  ) {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
      final Collection<Element> values = getValues ( R2bHelper.P_CZE_ON_OPEN );
      boolean result = true;
      for ( Element value : values ) {
         final Collection<Element> types = getModel().getTypes ( value );
         try {
         // Every failure path yields the same OpenEvent range violation for that value.
         final RdfBean aux = getSpace().get ( value );
         if ( aux != null ) {
            if ( !OpenEvent.class
               .isAssignableFrom ( aux.getClass() ) )
               reasons.add (
                  new ObjectPropertyRangeViolation ( R2bHelper.P_CZE_ON_OPEN, value,
                     OpenEvent.class, types ) );
            
         } else
            reasons.add (
               new ObjectPropertyRangeViolation ( R2bHelper.P_CZE_ON_OPEN, value,
                  OpenEvent.class, types ) );

         } catch ( Exception ex ) {
            reasons.add (
               new ObjectPropertyRangeViolation ( R2bHelper.P_CZE_ON_OPEN, value,
                  OpenEvent.class, types ) );
         }
      }
      return  reasons;

   }

   //*********************************************************************************** collapsible
   /** COLLAPSIBLE */
   @Override
   public void setCollapsible ( final Boolean pCollapsible ) {
      // Clearing first keeps collapsible to one value.
      removeTriples ( R2bHelper.P_AZC_COLLAPSIBLE );
      getModel().add ( new Triple[] { newTriple ( R2bHelper.P_AZC_COLLAPSIBLE, pCollapsible, XSD.BOOLEAN ) } );
   }

   @Override
   public Boolean getCollapsible (  ) {
      // Returns null when absent, so callers must distinguish "not set" from false.
      final Element aux = getValue ( R2bHelper.P_AZC_COLLAPSIBLE );
      return aux == null ? null :
         ( Boolean ) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );

   }

   @Override
   public void removeCollapsible (  ) {
      removeTriples ( R2bHelper.P_AZC_COLLAPSIBLE );
   }

   @Override
   public boolean hasCollapsible (  ) {
      return getModel().contains ( MutablePattern.newSP ( getIdentity(), R2bHelper.P_AZC_COLLAPSIBLE ) );
   }

   @Override
   public boolean isCollapsibleValid (  ) {
      final Collection<Element> values = getValues ( R2bHelper.P_AZC_COLLAPSIBLE );
      boolean result = true;
      for ( Element value : values ) {
         // The same literal checks apply as for visible, with boolean datatype and stop at first
         // failure.
         if ( !value.isLiteral() )
            result = false;
         else
            if ( !value.asLiteral().hasDatatype() ||
            !XSD.BOOLEAN.equals ( value.asLiteral().getDatatype() ) ||
            !getDtMappings().isValid ( value.asLiteral() ) )
               result = false;

         if ( !result )
            break;

      }
      return  result;

   }

   @Override
   public Collection<InvalidityReason> getCollapsibleInvalidityReasons(  ) {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
      final Collection<Element> values = getValues ( R2bHelper.P_AZC_COLLAPSIBLE );
      boolean result = true;
      for ( Element value : values ) {
         if ( !value.isLiteral() ) {
            reasons.add ( new LiteralRangeViolation ( R2bHelper.P_AZC_COLLAPSIBLE, value,
         XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
            continue;
         }
         LiteralRangeViolationType type = null;
         // The first failing check decides the single reason recorded for this literal.
         if ( !value.asLiteral().hasDatatype() )
            type = LiteralRangeViolationType.NO_TYPE;
         else
            if ( !XSD.BOOLEAN.equals ( value.asLiteral().getDatatype() ) )
               type = LiteralRangeViolationType.WRONG_TYPE;
            else
               if ( !getDtMappings().isValid ( value.asLiteral() ) )
                  type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

         if ( type != null )
            reasons.add ( new LiteralRangeViolation ( R2bHelper.P_AZC_COLLAPSIBLE, value,
               XSD.BOOLEAN, type ) );

      }
      return  reasons;

   }

   //*********************************************************************************** border
   /** BORDER */
   @Override
   public void setBorder ( final BorderTypeEnum pBorder ) {
      // Replaces all border values with this one.
      removeTriples ( R2bHelper.P_AZC_BORDER );
      getModel().add ( new Triple[] { newTriple ( R2bHelper.P_AZC_BORDER, pBorder ) } );
   }

   @Override
   public void setBorder ( final Collection<BorderTypeEnum> pBorder ) {
      removeBorder();
      // An empty collection removes every border value.
      for ( BorderTypeEnum aux : pBorder ) addBorder ( aux );
   }

   @Override
   public void addBorder ( final BorderTypeEnum pBorder ) {
      getModel().add ( new Triple[] { newTriple ( R2bHelper.P_AZC_BORDER, pBorder ) } );
   }

   @Override
   public void removeBorder ( final BorderTypeEnum pBorder ) {
      removeTriple ( R2bHelper.P_AZC_BORDER, pBorder );
   }

   @Override
   public void removeBorder (  ) {
      removeTriples ( R2bHelper.P_AZC_BORDER );
   }

   @Override
   public Collection<BorderTypeEnum> getBorder (  ) {
      return getValues ( BorderTypeEnum.class,
         R2bHelper.P_AZC_BORDER );
   }

   @Override
   public BorderTypeEnum getOneBorder (  ) {
      final Collection<BorderTypeEnum> all = getBorder();
      // Returns null if there is no border. With several borders the returned one is unspecified.
      return all.isEmpty() ? null : all.iterator().next();
   }

   @Override
   public boolean hasBorder (  ) {
      return getModel().contains ( MutablePattern.newSP ( getIdentity(), R2bHelper.P_AZC_BORDER ) );
   }

   @Override
   public boolean isBorderValid (  ) {
      final Collection<Element> values = getValues ( R2bHelper.P_AZC_BORDER );
      boolean result = true;
      for ( Element value : values ) {
         try {
         // A border value must resolve to a BorderTypeEnum bean. An unresolved value or an
         // exception during the lookup makes the property invalid.
         final RdfBean aux = getSpace().get ( value );
         if ( aux != null )
            result = BorderTypeEnum.class
               .isAssignableFrom ( aux.getClass() );
         else
            result = false;

         } catch ( Exception ex ) {
            result = false;
         }
         if ( !result )
            break;

      }
      return  result;

   }

   @Override
   public Collection<InvalidityReason> getBorderInvalidityReasons(  ) {
      final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
      final Collection<Element> values = getValues ( R2bHelper.P_AZC_BORDER );
      boolean result = true;
      for ( Element value : values ) {
         final Collection<Element> types = getModel().getTypes ( value );
         try {
         // Every non-conforming border value, whatever the cause, produces one range violation
         // carrying its model types.
         final RdfBean aux = getSpace().get ( value );
         if ( aux != null ) {
            if ( !BorderTypeEnum.class
               .isAssignableFrom ( aux.getClass() ) )
               reasons.add (
                  new ObjectPropertyRangeViolation ( R2bHelper.P_AZC_BORDER, value,
                     BorderTypeEnum.class, types ) );
            
         } else
            reasons.add (
               new ObjectPropertyRangeViolation ( R2bHelper.P_AZC_BORDER, value,
                  BorderTypeEnum.class, types ) );

         } catch ( Exception ex ) {
            reasons.add (
               new ObjectPropertyRangeViolation ( R2bHelper.P_AZC_BORDER, value,
                  BorderTypeEnum.class, types ) );
         }
      }
      return  reasons;

   }

   //******************************************************************************** children
   /** CHILDREN */
   public void setChildren ( final Children pChildren ) {
      // Children are stored as a single value: any earlier children triple is removed before the
      // new one is added.
      removeTriples ( R2bHelper.P_UI_CHILDREN );
      getModel().add ( new Triple[] { newTriple ( R2bHelper.P_UI_CHILDREN, pChildren ) } );
   }

   @Override
   public Children getChildren (  ) {
      // If several children triples exist, for example added directly to the model, only the first
      // in iteration order is returned. Returns null when there are none.
      final Collection<Children> values =
         getValues ( Children.class, R2bHelper.P_UI_CHILDREN );
      return values.isEmpty() ? null : values.iterator().next();
   }

   public void removeChildren (  ) {
      removeTriples ( R2bHelper.P_UI_CHILDREN );
   }

   public boolean hasChildren (  ) {
      // Tests only for a triple with the children predicate, regardless of whether it resolves to
      // a Children bean.
      return getModel().contains ( MutablePattern.newSP ( getIdentity(), R2bHelper.P_UI_CHILDREN ) );
   }

}
