/*
 * Maps one RDF resource to a bean and reads and writes its properties as triples in the model that
 * getModel() returns, with getIdentity() as the subject. Each property has its own group of
 * methods. Setters remove every existing triple for the predicate and then add one. Adders append,
 * removers drop one value or all of them, and getters read the stored values back, converting
 * literals through getDtMappings(). Each property also has an isXValid check and a
 * getXInvalidityReasons collector. Object values are resolved to beans through getSpace(), and
 * literals are checked against an XSD datatype. isValid and getValidity combine those per-property
 * results, so they see any change made through the setters, adders or removers.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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

public class SetTopCollapseMarginImpl extends AbstractRdfBean implements SetTopCollapseMargin {
    /**
     * Six class URIs reported by getAssociatedTypes. The set is static, so every instance of this
     * class shares the same object. Because it is wrapped in unmodifiableSet, any attempt to add
     * or remove entries throws UnsupportedOperationException instead of changing what other
     * instances report.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet( new HashSet<URIRef>(
        Arrays.asList(
            new URIRef[] {
                R2bHelper.C_AZC_SET_TOP_COLLAPSE_MARGIN,
                R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                R2bHelper.C_COMMONS_HAS_DESCRIPTION,
                R2bHelper.C_UI_COMPONENT_COMMAND,
                R2bHelper.C_VAR_HAS_USING,
                R2bHelper.C_VAR_COMMAND
            }
        )
    ) );
    /**
     * The single type returned by getOneAssociatedType. It is the first entry of ASSOCIATED_TYPES
     * and not any of the other five listed there.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_TOP_COLLAPSE_MARGIN;
    
    /**
    * RDF Bean constructor
    * @param pBeanSpace the RDF Bean Space in which the instance of created.
    * @param pIdentity  the identity of the RDF resource attached to the instance.
    */
    public SetTopCollapseMarginImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
        // Binds the bean to the given identity inside the given space. The has-checks later in
        // this class use getIdentity() as the subject of their pattern.
        super( pBeanSpace, pIdentity );
    }

    /**
     * RDF Bean constructor
     * @param pBeanSpace the RDF Bean Space in which the instance of created.
     */
    public SetTopCollapseMarginImpl(final RdfBeanSpace pBeanSpace) {
        // Only the space is passed on. How the identity is then obtained is left to the superclass
        // constructor.
        super( pBeanSpace );
    }
    
    /* (non-Javadoc)
     * @see com.fenterix.sw.tools.r2b.AbstractRdfBean#getAssociatedTypes()
     */
    @Override
    public Set<URIRef> getAssociatedTypes() {
        // Returns the shared set itself rather than a copy. Since it is unmodifiable, no caller
        // can change the types that other instances report.
        return ASSOCIATED_TYPES;
    }

    /* (non-Javadoc)
     * @see com.fenterix.sw.tools.r2b.AbstractRdfBean#getOneAssociatedType()
     */
    @Override
    public URIRef getOneAssociatedType() {
        // Always the same constant, regardless of which types the resource actually carries in the
        // model.
        return ONE_ASSOCIATED_TYPE;
    }
    
    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#setOnComponent(com.fenterix.pfui.beans.ui.Component)
     */
    public void setOnComponent(final Component pOnComponent) {
        // Replaces rather than appends. Every on-component triple is removed before the new one is
        // added, so a resource that linked to three components ends up linked only through the
        // triple added here.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT );
        getModel().add( newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) );
    }
    
    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#setOnComponent(java.util.Collection)
     */
    public void setOnComponent(final Collection<com.fenterix.pfui.beans.ui.Component> pOnComponent) {
        // Clearing first makes the stored values mirror the collection, so an empty collection
        // leaves the property with no values at all. Each element goes through addOnComponent, so
        // a change to that adder also changes this setter.
        removeOnComponent();
        for( com.fenterix.pfui.beans.ui.Component aux : pOnComponent ) {
            addOnComponent( aux );
        }
    }
    
    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#addOnComponent(com.fenterix.pfui.beans.ui.Component)
     */
    public void addOnComponent(final Component pOnComponent) {
        // Appends without removing anything, so earlier targets are kept. Whether adding a
        // component that is already linked produces a second triple is decided by the model's add.
        getModel().add( newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) );
    }
    
     /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#removeOnComponent(com.fenterix.pfui.beans.ui.Component)
     */
   public void removeOnComponent(final Component pOnComponent) {
        // Removes only the triple that links to this particular component and leaves other targets
        // in place. The no-argument removeOnComponent clears all of them.
        removeTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent );
    }
   
    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#removeOnComponent()
     */
   public void removeOnComponent() {
       removeTriples( R2bHelper.P_UI_ON_COMPONENT );
   }
   
   /* (non-Javadoc)
    * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#getOnComponent()
    */
   public Collection<com.fenterix.pfui.beans.ui.Component> getOnComponent() {
      // Uses the typed getValues overload to hand back Component beans. No validation happens
      // here; isOnComponentValid is where unresolvable or wrongly typed values are detected.
      return getValues( com.fenterix.pfui.beans.ui.Component.class, R2bHelper.P_UI_ON_COMPONENT );
   }
   
   /* (non-Javadoc)
    * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#getOneOnComponent()
    */
   public com.fenterix.pfui.beans.ui.Component getOneOnComponent() {
       // Returns null when the property has no value. With several values it returns whatever the
       // collection's iterator yields first, so callers must not rely on which one is picked.
       final Collection<com.fenterix.pfui.beans.ui.Component> all = getOnComponent();
       if( all.isEmpty() ) {
           return null;
       } else {
           return all.iterator().next();
       }
   }
   
   /* (non-Javadoc)
    * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#hasOnComponent()
    */ 
    public boolean hasOnComponent() {
        // Only tests whether any triple with this subject and predicate exists. The object is
        // neither resolved nor validated, so this can be true while isOnComponentValid is false.
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_ON_COMPONENT ) );
    }
    
    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#isOnComponentValid()
     */
    public boolean isOnComponentValid() {
      // Works on the raw elements so that each value can be resolved and type-checked on its own,
      // rather than relying on the typed getter.
      final Collection<Element> values = getValues( R2bHelper.P_UI_ON_COMPONENT );
      // An empty property is valid: with no values neither loop runs, and true is returned.
      boolean result = true;
      for( Element value : values ) {
         try {
             // A value counts as invalid if the space cannot turn it into a bean, either by
             // returning null or by throwing. The exception is caught here, so this lookup never
             // makes the validation itself fail.
             final RdfBean aux = getSpace().get( value );
             if( aux != null ) {
                 // The test is assignability of the bean's runtime class, so any bean whose class
                 // implements or extends Component passes.
                 result = com.fenterix.pfui.beans.ui.Component.class.isAssignableFrom( aux.getClass() );
             } else {
                 result = false;
             }
         } catch( Exception ex ) {
             result = false;
         }
         // Stops at the first invalid value, because one failure already makes the whole property
         // invalid.
         if( ! result ) {
            break;
         }
      }
      // Guarding on result means the restriction lookup below runs only after every value has
      // passed the range pass. That lookup sits outside the try block, so an exception from the
      // two-argument get propagates to the caller instead of turning into false.
      if( result ) {
          for( Element value : values ) {
           // This pass runs only when every value already resolved to a Component. If any value is
           // not also resolvable as a BorderLayoutSideComponent under that class URI, the whole
           // property is reported invalid, so only such components are allowed as targets.
           if( ! ( getSpace().get( value, R2bHelper.C_AZC_BORDER_LAYOUT_SIDE_COMPONENT ) instanceof BorderLayoutSideComponent ) ) {
              result = false;
              break;
           }
          }
      }
        return result;
    }
    
     /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#getOnComponentInvalidityReasons()
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        // Reasons are collected in a HashSet, so InvalidityReason equality decides whether
        // repeated reasons collapse into one. The 3 is only an initial capacity, not a limit.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues( R2bHelper.P_UI_ON_COMPONENT );
        boolean result = true;
        for( Element value : values ) {
            // The types are read from the model before the bean lookup, so a violation can still
            // report the value's declared types when resolving the bean fails or throws.
            final Collection<Element> types = getModel().getTypes( value );
            try {
                final RdfBean aux = getSpace().get( value );
                // A null bean, a bean of another class, and an exception all produce the same kind
                // of reason. For example, two values where one does not resolve and the other is a
                // non-Component bean yield two ObjectPropertyRangeViolation entries.
                if( aux != null ) {
                    if( ! com.fenterix.pfui.beans.ui.Component.class.isAssignableFrom( aux.getClass() ) ) {
                        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, value, com.fenterix.pfui.beans.ui.Component.class, types ) );
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, value, com.fenterix.pfui.beans.ui.Component.class, types ) );
                }
            } catch( Exception ex ) {
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, value, com.fenterix.pfui.beans.ui.Component.class, types ) );
            }
        }
      // This restriction pass runs even when the range pass has already found problems, which
      // differs from isOnComponentValid. One bad value can therefore yield both a range violation
      // and the all-values-from violation. The lookup here is not inside a try block either.
      for( Element value : values ) {
        if( ! ( getSpace().get( value, R2bHelper.C_AZC_BORDER_LAYOUT_SIDE_COMPONENT ) instanceof BorderLayoutSideComponent ) ) {
            result = false;
            break;
       }
      }
        if( ! result ) {
            // At most one AllValuesFromViolation is added per call, however many offending values
            // there are, because the scan stops at the first failure.
            reasons.add( new AllValuesFromViolation( R2bHelper.P_UI_ON_COMPONENT, BorderLayoutSideComponent.class ) );
        }
        return reasons;
    }
    
    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#setIcon(java.lang.String)
     */
    public void setIcon(final String pIcon) {
        // Same replace behaviour as the component setter. All icon triples are removed and a
        // single literal typed as XSD string is added, so a property holding several icons is
        // reduced to this one.
        removeTriples(R2bHelper.P_VAR_ICON );
        getModel().add( newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ) );
    }
    
      /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#setIcon(java.util.Collection)
     */
    public void setIcon(final Collection<String> pIcon) {
        // Clears first, so passing an empty collection removes every icon. Each element is stored
        // through addIcon with the string datatype.
        removeIcon();
        for( String aux : pIcon ) {
            addIcon( aux );
        }
    }
    
    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#addIcon(java.lang.String)
     */
    public void addIcon(final String pIcon) {
        // Every literal is written with the XSD string datatype, which is exactly the datatype
        // isIconValid later demands.
        getModel().add( newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ) );
    }
    
     /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#removeIcon(java.lang.String)
     */
   public void removeIcon(final String pIcon) {
        // The text is passed together with the XSD string datatype, matching the typed literals
        // that setIcon and addIcon write.
        removeTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING );
    }
   
    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#removeIcon()
     */
   public void removeIcon() {
       removeTriples( R2bHelper.P_VAR_ICON );
   }
   
   /* (non-Javadoc)
    * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#getIcon()
    */
   public Collection<String> getIcon() {
      // Values that are not literals are skipped rather than reported, so hasIcon can be true
      // while this returns an empty set. Each literal is converted with the XSD string mapping.
      final Collection<Element> literals = getValues( R2bHelper.P_VAR_ICON );
      // A HashSet is used, so two icon literals that convert to the same text appear once, and
      // insertion order is not kept.
      final Collection<String> values = new HashSet<String>( literals.size() );
      for( Element literal : literals ) {
         if( literal.isLiteral() ) {
            values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
         }
      }
      return values;
   }
   
   /* (non-Javadoc)
    * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#getOneIcon()
    */
   public String getOneIcon() {
       // getIcon returns a HashSet, so when several icons exist the one returned follows hash
       // order. Null means there is no literal icon at all.
       final Collection<String> all = getIcon();
       if( all.isEmpty() ) {
           return null;
       } else {
           return all.iterator().next();
       }
   }
   
   /* (non-Javadoc)
    * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#hasIcon()
    */ 
    public boolean hasIcon() {
        // Counts any triple for the icon predicate, literal or not, so it does not tell whether
        // getIcon will return anything.
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ICON ) );
    }
    
    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#isIconValid()
     */
    public boolean isIconValid() {
      // Each value must pass four checks in this order: it is a literal, it carries a datatype,
      // that datatype equals XSD string, and the datatype mappings accept its lexical form. The
      // first failing value ends the scan with false, and a property with no values is valid.
      final Collection<Element> values = getValues( R2bHelper.P_VAR_ICON );
      boolean result = true;
      for( Element value : values ) {
         if( ! value.isLiteral() ) {
            result = false;
         } else {
            if( ! value.asLiteral().hasDatatype() ) {
               result = false;
            } else if( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
               result = false;
            } else if( ! getDtMappings().isValid( value.asLiteral() ) ) {
               result = false;
           }
         }
         if( ! result ) {
            break;
         }
      }
        return result;
    }         
    
     /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#getIconInvalidityReasons()
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        // Unlike isIconValid, every value is examined, and each value adds at most one reason.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues( R2bHelper.P_VAR_ICON );
        for( Element value : values ) {
            if( ! value.isLiteral() ) {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON, value,XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
            } else {
                // The else-if chain means only the first failing check sets the type, and null
                // means the value passed. An untyped literal is reported as NO_TYPE and never also
                // as WRONG_LEXICAL_REPRESENTATION.
                LiteralRangeViolationType type = null;
                if( ! value.asLiteral().hasDatatype() ) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if( ! getDtMappings().isValid( value.asLiteral() ) ) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if( type != null ) {
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON, value,XSD.STRING, type ) );
                }
            }
        }
        return reasons;
    }
    
     /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#setUsing(com.fenterix.var.beans.ContentHolder)
     */
    public void setUsing(final ContentHolder pUsing) {
        // Same replace behaviour as the other setters. Every using link is removed before the
        // single content holder is linked.
        removeTriples(R2bHelper.P_VAR_USING );
        getModel().add( newTriple( R2bHelper.P_VAR_USING, pUsing ) );
    }
    
    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#setUsing(java.util.Collection)
     */
    public void setUsing(final Collection<com.fenterix.var.beans.ContentHolder> pUsing) {
        // An empty collection leaves the property empty. Each element goes through addUsing, so
        // changes to the adder affect this setter too.
        removeUsing();
        for( com.fenterix.var.beans.ContentHolder aux : pUsing ) {
            addUsing( aux );
        }
    }
    
    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#addUsing(com.fenterix.var.beans.ContentHolder)
     */
    public void addUsing(final ContentHolder pUsing) {
        // Appends a link and leaves the existing ones untouched.
        getModel().add( newTriple( R2bHelper.P_VAR_USING, pUsing ) );
    }
    
     /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#removeUsing(com.fenterix.var.beans.ContentHolder)
     */
   public void removeUsing(final ContentHolder pUsing) {
        // Drops only the link to this content holder. The no-argument removeUsing removes every
        // link.
        removeTriple( R2bHelper.P_VAR_USING, pUsing );
    }
   
    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#removeUsing()
     */
   public void removeUsing() {
       removeTriples( R2bHelper.P_VAR_USING );
   }
   
   /* (non-Javadoc)
    * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#getUsing()
    */
   public Collection<com.fenterix.var.beans.ContentHolder> getUsing() {
      // Returns the values resolved as ContentHolder beans without validating them; isUsingValid
      // performs that check.
      return getValues( com.fenterix.var.beans.ContentHolder.class, R2bHelper.P_VAR_USING );
   }
   
   /* (non-Javadoc)
    * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#getOneUsing()
    */
   public com.fenterix.var.beans.ContentHolder getOneUsing() {
       final Collection<com.fenterix.var.beans.ContentHolder> all = getUsing();
       if( all.isEmpty() ) {
           return null;
       } else {
           return all.iterator().next();
       }
   }
   
   /* (non-Javadoc)
    * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#hasUsing()
    */ 
    public boolean hasUsing() {
        // True as soon as any using triple exists, whether or not its object resolves to a
        // ContentHolder.
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_USING ) );
    }
    
    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#isUsingValid()
     */
    public boolean isUsingValid() {
      // Each value must resolve in the space to a bean whose class is assignable to ContentHolder.
      // A null bean or an exception counts as invalid, the loop stops at the first failure, and an
      // empty property is valid.
      final Collection<Element> values = getValues( R2bHelper.P_VAR_USING );
      boolean result = true;
      for( Element value : values ) {
         try {
             final RdfBean aux = getSpace().get( value );
             if( aux != null ) {
                 result = com.fenterix.var.beans.ContentHolder.class.isAssignableFrom( aux.getClass() );
             } else {
                 result = false;
             }
         } catch( Exception ex ) {
             result = false;
         }
         if( ! result ) {
            break;
         }
      }
        return result;
    }
    
     /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#getUsingInvalidityReasons()
     */
    public Collection<InvalidityReason> getUsingInvalidityReasons() {
        // Unlike the component property, this property has no restriction check, so only range
        // violations are reported.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues( R2bHelper.P_VAR_USING );
        // Produces one reason per offending value. For example, with three values where one
        // resolves to a non-ContentHolder bean and one throws during lookup, two reasons are
        // returned.
        for( Element value : values ) {
            final Collection<Element> types = getModel().getTypes( value );
            try {
                final RdfBean aux = getSpace().get( value );
                if( aux != null ) {
                    if( ! com.fenterix.var.beans.ContentHolder.class.isAssignableFrom( aux.getClass() ) ) {
                        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_USING, value, com.fenterix.var.beans.ContentHolder.class, types ) );
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_USING, value, com.fenterix.var.beans.ContentHolder.class, types ) );
                }
            } catch( Exception ex ) {
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_USING, value, com.fenterix.var.beans.ContentHolder.class, types ) );
            }
        }
        return reasons;
    }
    
    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#setIgnoreInExecution(java.lang.Boolean)
     */
    public void setIgnoreInExecution(final Boolean pIgnoreInExecution) {
        // This property has no add or collection setter, and setting it first removes every
        // earlier flag. After the call, only the new boolean literal remains for this predicate.
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
        getModel().add( newTriple( R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN ) );
    }
    
    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#getIgnoreInExecution()
     */
    public Boolean getIgnoreInExecution() {
        // Returns null when getValue finds nothing. Otherwise the value is treated as a literal
        // directly and converted with the XSD boolean mapping. Detecting a non-literal value is
        // left to isIgnoreInExecutionValid.
        final Element aux = getValue( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
        return ( aux == null ? null : (Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN ) );
    }         

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#removeIgnoreInExecution()
     */
    public void removeIgnoreInExecution() {
        // Removes every triple for the flag, so a later getIgnoreInExecution returns null.
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
    }
    
    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#hasIgnoreInExecution()
     */
    public boolean hasIgnoreInExecution() {
        // Checks presence only; a flag stored with a wrong datatype still makes this true.
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION ) );
    }
    
     /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#isIgnoreInExecutionValid()
     */
    public boolean isIgnoreInExecutionValid() {
      // Uses the same four-step check as for icons, but against XSD boolean. For example, the text
      // true stored with the XSD string datatype fails at the datatype-equality step.
      final Collection<Element> values = getValues( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
      boolean result = true;
      for( Element value : values ) {
         if( ! value.isLiteral() ) {
            result = false;
         } else {
            if( ! value.asLiteral().hasDatatype() ) {
               result = false;
            } else if( ! XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) {
               result = false;
            } else if( ! getDtMappings().isValid( value.asLiteral() ) ) {
               result = false;
           }
         }
         if( ! result ) {
            break;
         }
      }
        return result;
    }         
    
     /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#getIgnoreInExecutionInvalidityReasons()
     */
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        // Reports one reason per bad value. For example, an untyped literal plus a boolean-typed
        // literal that the mappings reject yield two reasons, NO_TYPE and
        // WRONG_LEXICAL_REPRESENTATION.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
        for( Element value : values ) {
            if( ! value.isLiteral() ) {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value,XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
            } else {
                LiteralRangeViolationType type = null;
                if( ! value.asLiteral().hasDatatype() ) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if( ! XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if( ! getDtMappings().isValid( value.asLiteral() ) ) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if( type != null ) {
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value,XSD.BOOLEAN, type ) );
                }
            }
        }
        return reasons;
    }
    
     /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#setLabel(java.lang.String)
     */
    public void setLabel(final String pLabel) {
        // The label is single-valued through this class: the setter removes all previous labels
        // before adding one XSD string literal.
        removeTriples(R2bHelper.P_VAR_LABEL );
        getModel().add( newTriple( R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING ) );
    }
    
    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#getLabel()
     */
    public String getLabel() {
        // Returns null when no label is stored. If several label triples exist, getValue alone
        // decides which one comes back.
        final Element aux = getValue( R2bHelper.P_VAR_LABEL );
        return ( aux == null ? null : (String) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.STRING ) );
    }         

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#removeLabel()
     */
    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL );
    }
    
    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#hasLabel()
     */
    public boolean hasLabel() {
        // Presence test on the subject and predicate pattern, independent of the value's form.
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_LABEL ) );
    }
    
     /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#isLabelValid()
     */
    public boolean isLabelValid() {
      // Every label value is checked, not only the one getLabel returns. An extra malformed label
      // therefore makes the property invalid even when the returned label is fine.
      final Collection<Element> values = getValues( R2bHelper.P_VAR_LABEL );
      boolean result = true;
      for( Element value : values ) {
         if( ! value.isLiteral() ) {
            result = false;
         } else {
            if( ! value.asLiteral().hasDatatype() ) {
               result = false;
            } else if( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
               result = false;
            } else if( ! getDtMappings().isValid( value.asLiteral() ) ) {
               result = false;
           }
         }
         if( ! result ) {
            break;
         }
      }
        return result;
    }         
    
     /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#getLabelInvalidityReasons()
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        // Gives one reason per failing label value, with the type chosen by the first check that
        // fails.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues( R2bHelper.P_VAR_LABEL );
        for( Element value : values ) {
            if( ! value.isLiteral() ) {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL, value,XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
            } else {
                LiteralRangeViolationType type = null;
                if( ! value.asLiteral().hasDatatype() ) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if( ! getDtMappings().isValid( value.asLiteral() ) ) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if( type != null ) {
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL, value,XSD.STRING, type ) );
                }
            }
        }
        return reasons;
    }
    
     /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#setDescription(java.lang.String)
     */
    public void setDescription(final String pDescription) {
        // Description uses a different predicate family from the other string properties, but
        // follows the same replace-then-add rule: after this call only the new string literal
        // remains for it.
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION );
        getModel().add( newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) );
    }
    
      /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#setDescription(java.util.Collection)
     */
    public void setDescription(final Collection<String> pDescription) {
        // Clears first, so passing an empty collection removes all descriptions.
        removeDescription();
        for( String aux : pDescription ) {
            addDescription( aux );
        }
    }
    
    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#addDescription(java.lang.String)
     */
    public void addDescription(final String pDescription) {
        // Appends another XSD string literal; descriptions are multi-valued.
        getModel().add( newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) );
    }
    
     /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#removeDescription(java.lang.String)
     */
   public void removeDescription(final String pDescription) {
        // Matches the text together with the XSD string datatype, the same form that the setter
        // and adder write.
        removeTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING );
    }
   
    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#removeDescription()
     */
   public void removeDescription() {
       removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
   }
   
   /* (non-Javadoc)
    * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#getDescription()
    */
   public Collection<String> getDescription() {
      // Non-literal description values are skipped. Because the result is a HashSet, two literals
      // with the same converted text appear only once.
      final Collection<Element> literals = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
      final Collection<String> values = new HashSet<String>( literals.size() );
      for( Element literal : literals ) {
         if( literal.isLiteral() ) {
            values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
         }
      }
      return values;
   }
   
   /* (non-Javadoc)
    * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#getOneDescription()
    */
   public String getOneDescription() {
       // Picks from a HashSet, so with several descriptions the choice follows hash order. Null
       // means there is no literal description.
       final Collection<String> all = getDescription();
       if( all.isEmpty() ) {
           return null;
       } else {
           return all.iterator().next();
       }
   }
   
   /* (non-Javadoc)
    * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#hasDescription()
    */ 
    public boolean hasDescription() {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION ) );
    }
    
    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#isDescriptionValid()
     */
    public boolean isDescriptionValid() {
      // Applies the same ordered literal checks against XSD string. Any one bad description makes
      // the whole property invalid.
      final Collection<Element> values = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
      boolean result = true;
      for( Element value : values ) {
         if( ! value.isLiteral() ) {
            result = false;
         } else {
            if( ! value.asLiteral().hasDatatype() ) {
               result = false;
            } else if( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
               result = false;
            } else if( ! getDtMappings().isValid( value.asLiteral() ) ) {
               result = false;
           }
         }
         if( ! result ) {
            break;
         }
      }
        return result;
    }         
    
     /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#getDescriptionInvalidityReasons()
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        // Reports each bad description separately, and each value contributes at most one reason.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
        for( Element value : values ) {
            if( ! value.isLiteral() ) {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, value,XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
            } else {
                LiteralRangeViolationType type = null;
                if( ! value.asLiteral().hasDatatype() ) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if( ! getDtMappings().isValid( value.asLiteral() ) ) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if( type != null ) {
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, value,XSD.STRING, type ) );
                }
            }
        }
        return reasons;
    }
    
     /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#setOnContentHolder(com.fenterix.var.beans.ContentHolder)
     */
    public void setOnContentHolder(final ContentHolder pOnContentHolder) {
        // Replace semantics: every existing content-holder target is removed before the new one is
        // linked.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER );
        getModel().add( newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) );
    }
    
      /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#setOnContentHolder(java.util.Collection)
     */
    public void setOnContentHolder(final Collection<com.fenterix.var.beans.ContentHolder> pOnContentHolder) {
        // An empty collection removes every target. Each element goes through addOnContentHolder.
        removeOnContentHolder();
        for( com.fenterix.var.beans.ContentHolder aux : pOnContentHolder ) {
            addOnContentHolder( aux );
        }
    }
    
    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#addOnContentHolder(com.fenterix.var.beans.ContentHolder)
     */
    public void addOnContentHolder(final ContentHolder pOnContentHolder) {
        // Adds a target alongside any existing ones.
        getModel().add( newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) );
    }
    
     /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#removeOnContentHolder(com.fenterix.var.beans.ContentHolder)
     */
   public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
        // Unlinks only this content holder; the no-argument removeOnContentHolder unlinks all of
        // them.
        removeTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder );
    }
   
    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#removeOnContentHolder()
     */
   public void removeOnContentHolder() {
       removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
   }
   
   /* (non-Javadoc)
    * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#getOnContentHolder()
    */
   public Collection<com.fenterix.var.beans.ContentHolder> getOnContentHolder() {
      // Returns values resolved as ContentHolder beans without checking them;
      // isOnContentHolderValid performs the check.
      return getValues( com.fenterix.var.beans.ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER );
   }
   
   /* (non-Javadoc)
    * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#getOneOnContentHolder()
    */
   public com.fenterix.var.beans.ContentHolder getOneOnContentHolder() {
       final Collection<com.fenterix.var.beans.ContentHolder> all = getOnContentHolder();
       if( all.isEmpty() ) {
           return null;
       } else {
           return all.iterator().next();
       }
   }
   
   /* (non-Javadoc)
    * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#hasOnContentHolder()
    */ 
    public boolean hasOnContentHolder() {
        // True when any content-holder triple exists, resolvable or not.
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER ) );
    }
    
    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#isOnContentHolderValid()
     */
    public boolean isOnContentHolderValid() {
      // Only resolution to a ContentHolder bean is checked; no BorderLayoutSideComponent
      // restriction applies to this property. Null, an exception, or a class that does not match
      // makes it invalid.
      final Collection<Element> values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
      boolean result = true;
      for( Element value : values ) {
         try {
             final RdfBean aux = getSpace().get( value );
             if( aux != null ) {
                 result = com.fenterix.var.beans.ContentHolder.class.isAssignableFrom( aux.getClass() );
             } else {
                 result = false;
             }
         } catch( Exception ex ) {
             result = false;
         }
         if( ! result ) {
            break;
         }
      }
        return result;
    }
    
     /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#getOnContentHolderInvalidityReasons()
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        // Reports one range violation per value that is null, throws, or is not a ContentHolder.
        // Values that pass add nothing.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
        for( Element value : values ) {
            final Collection<Element> types = getModel().getTypes( value );
            try {
                final RdfBean aux = getSpace().get( value );
                if( aux != null ) {
                    if( ! com.fenterix.var.beans.ContentHolder.class.isAssignableFrom( aux.getClass() ) ) {
                        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, com.fenterix.var.beans.ContentHolder.class, types ) );
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, com.fenterix.var.beans.ContentHolder.class, types ) );
                }
            } catch( Exception ex ) {
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, com.fenterix.var.beans.ContentHolder.class, types ) );
            }
        }
        return reasons;
    }
    
    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#setApplyToAllRenderers(java.lang.Boolean)
     */
    public void setApplyToAllRenderers(final Boolean pApplyToAllRenderers) {
        // Single-valued flag: all earlier values are removed before the XSD boolean literal is
        // added.
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
        getModel().add( newTriple( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN ) );
    }
    
    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#getApplyToAllRenderers()
     */
    public Boolean getApplyToAllRenderers() {
        // Returns null when no value is present. Otherwise the stored literal is converted with
        // the XSD boolean mapping.
        final Element aux = getValue( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
        return ( aux == null ? null : (Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN ) );
    }         

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#removeApplyToAllRenderers()
     */
    public void removeApplyToAllRenderers() {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
    }
    
    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#hasApplyToAllRenderers()
     */
    public boolean hasApplyToAllRenderers() {
        // Presence test only; a malformed flag still counts as present.
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS ) );
    }
    
     /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#isApplyToAllRenderersValid()
     */
    public boolean isApplyToAllRenderersValid() {
      // Every stored value must be a literal whose datatype is exactly XSD boolean and whose
      // lexical form the mappings accept. An empty property passes.
      final Collection<Element> values = getValues( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
      boolean result = true;
      for( Element value : values ) {
         if( ! value.isLiteral() ) {
            result = false;
         } else {
            if( ! value.asLiteral().hasDatatype() ) {
               result = false;
            } else if( ! XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) {
               result = false;
            } else if( ! getDtMappings().isValid( value.asLiteral() ) ) {
               result = false;
           }
         }
         if( ! result ) {
            break;
         }
      }
        return result;
    }         
    
     /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#getApplyToAllRenderersInvalidityReasons()
     */
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        // Collects at most one reason per value, using the first check in the chain that fails.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
        for( Element value : values ) {
            if( ! value.isLiteral() ) {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value,XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
            } else {
                LiteralRangeViolationType type = null;
                if( ! value.asLiteral().hasDatatype() ) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if( ! XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if( ! getDtMappings().isValid( value.asLiteral() ) ) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if( type != null ) {
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value,XSD.BOOLEAN, type ) );
                }
            }
        }
        return reasons;
    }

    
    /**
     * Lists the three object-valued properties; none of the literal properties are included.
     * Arrays.asList returns a fixed-size list backed by the array, so add or remove on it throws
     * UnsupportedOperationException.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
       new URIRef[] {
R2bHelper.P_UI_ON_COMPONENT,
R2bHelper.P_VAR_USING,
R2bHelper.P_VAR_ON_CONTENT_HOLDER
} );

    /**
     * Protected hook returning RESTRICTED_PROPERTIES; no method in this class calls it.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#isValid()
     */
    public boolean isValid() {
      // The && chain short-circuits: it stops at the first invalid property, so later checks and
      // their bean lookups are skipped. Use getValidity for a full report. A bean with no triples
      // at all is valid, because every check returns true when there are no values.
      return (
		isOnComponentValid ()
		&&
		isIconValid ()
		&&
		isUsingValid ()
		&&
		isIgnoreInExecutionValid ()
		&&
		isLabelValid ()
		&&
		isDescriptionValid ()
		&&
		isOnContentHolderValid ()
		&&
		isApplyToAllRenderersValid ()
);
    }
    
    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetTopCollapseMargin#getValidity()
     */
    public Validity getValidity(){
		// Builds a new Validity on each call and runs every property's reason collector, whatever
		// earlier collectors found, in the same property order as isValid. Each property that
		// isValid would reject also contributes at least one reason from its collector.
		final Validity validity = new Validity();
		for( InvalidityReason reason : getOnComponentInvalidityReasons() ){
		  validity.addInvalidityReason(reason);
		}
		for( InvalidityReason reason : getIconInvalidityReasons() ){
		  validity.addInvalidityReason(reason);
		}
		for( InvalidityReason reason : getUsingInvalidityReasons() ){
		  validity.addInvalidityReason(reason);
		}
		for( InvalidityReason reason : getIgnoreInExecutionInvalidityReasons() ){
		  validity.addInvalidityReason(reason);
		}
		for( InvalidityReason reason : getLabelInvalidityReasons() ){
		  validity.addInvalidityReason(reason);
		}
		for( InvalidityReason reason : getDescriptionInvalidityReasons() ){
		  validity.addInvalidityReason(reason);
		}
		for( InvalidityReason reason : getOnContentHolderInvalidityReasons() ){
		  validity.addInvalidityReason(reason);
		}
		for( InvalidityReason reason : getApplyToAllRenderersInvalidityReasons() ){
		  validity.addInvalidityReason(reason);
		}
      return validity;
    }
}
