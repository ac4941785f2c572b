/*
 * Maps one RDF resource, identified by the bean's identity, onto typed Java accessors for nine
 * properties. Each property is stored as triples in the shared model, with this bean's identity as
 * subject and the property URI as predicate. Setters first remove that predicate's triples and
 * then add new ones, add methods append, and remove methods delete one matching triple or all of
 * them. Getters read the values back, turning literals into Java values through the datatype
 * mappings and object values into beans through the bean space. Per-property validators check
 * range, cardinality and the TabBox restriction; isValid combines their verdicts and getValidity
 * gathers their reasons.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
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
 * Implementation of PFUI Bean {@link com.fenterix.ui.zul.beans.components.SetPanelSpacing}
 */
public class SetPanelSpacingImpl
        extends AbstractRdfBean
        implements SetPanelSpacing {

    /**
     * Six type URIs tied to this bean, held in an unmodifiable wrapper and returned as is by
     * getAssociatedTypes, so callers cannot change it through that reference. The inner HashSet is
     * raw, so the element type is not checked when the set is built.
     */
    private static final Set< URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet( new HashSet( Arrays.asList( 
            R2bHelper.C_CZC_SET_PANEL_SPACING, 
            R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, 
            R2bHelper.C_COMMONS_HAS_DESCRIPTION, 
            R2bHelper.C_UI_COMPONENT_COMMAND, 
            R2bHelper.C_AZC_HAS_MEASURE_USE, 
            R2bHelper.C_VAR_COMMAND )));
    /**
     * The one type singled out from ASSOCIATED_TYPES, which is also the first entry in that list.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_SET_PANEL_SPACING;

    /**
     * Binds the bean to an existing resource, given as pIdentity, inside the given bean space; all
     * later reads and writes use that identity as the triple subject.
     */
    public SetPanelSpacingImpl( final RdfBeanSpace pBeanSpace, final Element pIdentity ) {
        super( pBeanSpace, pIdentity );
    }

    /**
     * Takes no identity, so choosing the subject is left to the superclass constructor.
     */
    public SetPanelSpacingImpl( final RdfBeanSpace pBeanSpace ) {
        super( pBeanSpace );
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Replaces every stored icon with exactly this one xsd:string literal. Removal runs before the
     * add, so the new value never sits next to old ones; use addIcon to keep the existing values.
     */
    public void setIcon( final String pIcon ) {
        removeTriples( R2bHelper.P_VAR_ICON );
        getModel().add( newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ) );
    }

    /**
     * Clears all icons and then adds each element in turn, so an empty collection leaves the
     * property with no values. A null collection throws NullPointerException in the loop, but only
     * after removeIcon has already cleared the old values.
     */
    public void setIcon( final Collection<String> pIcon ) {
        removeIcon();
        for( String aux : pIcon ) {
            addIcon( aux );
        }
    }

    /**
     * Appends one more xsd:string literal without touching existing values; icon has no
     * cardinality check, so any number of values stays valid.
     */
    public void addIcon( final String pIcon ) {
        getModel().add( newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ) );
    }

    public void removeIcon( final String pIcon ) {
        // Deletes only the triple whose object is this string typed xsd:string; an equal string
        // stored with another datatype is left in place.
        removeTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING );
    }

    public void removeIcon() {
        removeTriples( R2bHelper.P_VAR_ICON );
    }

    /**
     * Reads every icon object, silently skips the ones that are not literals, and converts the
     * rest to String through the datatype mappings. The result is a HashSet, so order is lost; for
     * example, a URI value plus the literal "x" gives just {"x"}.
     */
    public Collection<String> getIcon() {
        final Collection<Element> literals = getValues( R2bHelper.P_VAR_ICON );
        final Collection<String> values = new HashSet<String>( literals.size() );
        for( Element literal : literals ) {
            if( literal.isLiteral() ) {
                values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
            }
        }
        return values;
    }

    /**
     * Returns null when no literal icon exists, otherwise whatever element the HashSet iterator
     * yields first, which is not a stable or insertion-ordered choice when several values exist.
     */
    public String getOneIcon() {
        final Collection<String> all = getIcon();
        if( all.isEmpty() ) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Asks whether any triple with this subject and predicate exists, whatever its object. It can
     * therefore return true while getIcon is empty, for example when the only value is a URI
     * rather than a literal.
     */
    public boolean hasIcon() {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ICON ) );
    }

    /**
     * A value passes only if it is a literal, carries a datatype, that datatype is exactly
     * xsd:string, and the mappings accept its lexical form. The loop stops at the first failure.
     * With no values the result stays true, because icon has no minimum count.
     */
    public boolean isIconValid() {
        final Collection<Element> values = getValues( R2bHelper.P_VAR_ICON );
        boolean result = true;
        for( Element value : values ) {
            if( !value.isLiteral() ) {
                result = false;
            } else if( !value.asLiteral().hasDatatype() ||
                    !XSD.STRING.equals( value.asLiteral().getDatatype() ) ||
                    !getDtMappings().isValid( value.asLiteral() ) ) {
                result = false;
            }
            if( !result ) {
                break;
            }
        }
        return result;
    }

    /**
     * Unlike isIconValid, this checks every value and records one LiteralRangeViolation per bad
     * value. The checks run in a fixed order: no datatype, then wrong datatype, then bad lexical
     * form. Only the first one that fails names the violation type, and a good literal adds
     * nothing.
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        final Collection<Element> values = getValues( R2bHelper.P_VAR_ICON );
        for( Element value : values ) {
            if( !value.isLiteral() ) {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON , value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
            } else {
                LiteralRangeViolationType type = null;
                if( !value.asLiteral().hasDatatype() ) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if( !getDtMappings().isValid( value.asLiteral() ) ) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if( type != null ) {
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON , value, XSD.STRING, type ) );
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces all on-component values with a single reference to the given component bean; the
     * add goes through newTriple without a datatype, so the object is a resource rather than a
     * literal.
     */
    public void setOnComponent( final Component pOnComponent ) {
        removeTriples( R2bHelper.P_UI_ON_COMPONENT );
        getModel().add( newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) );
    }

    /**
     * Removes all components first and then adds each one, so an empty collection clears the
     * property, and a null collection fails only after that clearing has happened.
     */
    public void setOnComponent( final Collection<Component> pOnComponent ) {
        removeOnComponent();
        for( Component aux : pOnComponent ) {
            addOnComponent( aux );
        }
    }

    public void addOnComponent( final Component pOnComponent ) {
        getModel().add( newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) );
    }

    public void removeOnComponent( final Component pOnComponent ) {
        removeTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent );
    }

    public void removeOnComponent() {
        removeTriples( R2bHelper.P_UI_ON_COMPONENT );
    }

    /**
     * Unlike getIcon, conversion is left to the superclass getValues overload that takes the
     * Component class, so which values are skipped or converted is decided there.
     */
    public Collection<Component> getOnComponent() {
        return getValues( Component.class, R2bHelper.P_UI_ON_COMPONENT );
    }

    /**
     * Null when there are none; otherwise the first element of the returned collection's
     * iteration, so with several values which one you get depends on that collection.
     */
    public Component getOneOnComponent() {
        final Collection<Component> all = getOnComponent();
        if( all.isEmpty() ) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasOnComponent() {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_ON_COMPONENT ) );
    }

    /**
     * Range pass: each value is looked up in the bean space, and it fails when the lookup returns
     * null, throws any Exception, or gives a bean whose class is not a Component. It stops at the
     * first failure, and in that case the TabBox pass below is skipped.
     */
    public boolean isOnComponentValid() {
        final Collection<Element> values = getValues( R2bHelper.P_UI_ON_COMPONENT );
        boolean result = true;
        for( Element value : values ) {
            try {
                // Any lookup failure is caught and counted as an invalid value, so this method
                // reports false instead of throwing.
                final RdfBean aux = getSpace().get( value );
                if( aux != null  ) {
                    result = Component.class.isAssignableFrom( aux.getClass() );
                } else  {
                    result = false;
                }
            } catch( Exception ex ) {
                result = false;
            }
            if( !result ) {
                break;
            }
        }
        if( result ) {
            for( Element value : values ) {
                // This second pass runs only once every value has resolved to a Component. Each
                // value is looked up again as a tab box, and if the space does not return a TabBox
                // for any of them the property is invalid. So only a TabBox is an accepted target
                // here, not every value that passes the Component range check.
                final RdfBean aux = getSpace().get( value, R2bHelper.C_CZC_TAB_BOX );
                // instanceof is false for null, so a value the space cannot return as a tab box
                // fails here just as a non-TabBox bean does.
                if( !( aux instanceof TabBox ) ) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Collects one ObjectPropertyRangeViolation per value that is not a resolvable Component, then
     * at most one AllValuesFromViolation for the TabBox restriction. A value can be reported by
     * both.
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        final Collection<Element> values = getValues( R2bHelper.P_UI_ON_COMPONENT );
        // This flag is not touched by the range loop; only the TabBox pass below changes it.
        boolean result = true;
        for( Element value : values ) {
            // The value's types are read before the lookup, so each violation can report them even
            // when getSpace().get throws.
            final Collection<Element> types = getModel().getTypes( value );
            try {
                final RdfBean aux = getSpace().get( value );
                if( aux != null  ) {
                    if( !Component.class.isAssignableFrom( aux.getClass() ) ) {
                        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ) );
                    }
                } else  {
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ) );
                }
            } catch( Exception ex ) {
                // A lookup exception becomes a range violation carrying the same data as a
                // wrong-class result, so callers cannot tell the two causes apart from the reason
                // alone.
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ) );
            }
        }
        // Unlike isOnComponentValid, this TabBox pass runs even when range violations were already
        // found. However many values are not tab boxes, at most one AllValuesFromViolation is added,
        // because the loop stops at the first hit.
        for( Element value : values ) {
            final RdfBean aux = getSpace().get( value, R2bHelper.C_CZC_TAB_BOX );
            if( !( aux instanceof TabBox ) ) {
                result = false;
                break;
            }
        }
        if( !result ) {
            // Added once for the property as a whole, naming TabBox as the required class, rather
            // than once per offending value.
            reasons.add( new AllValuesFromViolation( R2bHelper.P_UI_ON_COMPONENT, TabBox.class ) );
        }
        return reasons;
    }

    /**
     * Replaces every using-as-measure value with one reference to the given content holder; this
     * property has range checks only, with no cardinality or TabBox rule.
     */
    public void setUsingAsMeasure( final ContentHolder pUsingAsMeasure ) {
        removeTriples( R2bHelper.P_AZC_USING_AS_MEASURE );
        getModel().add( newTriple( R2bHelper.P_AZC_USING_AS_MEASURE, pUsingAsMeasure ) );
    }

    /**
     * Clear-then-add, like the other collection setters; an empty collection leaves no values.
     */
    public void setUsingAsMeasure( final Collection<ContentHolder> pUsingAsMeasure ) {
        removeUsingAsMeasure();
        for( ContentHolder aux : pUsingAsMeasure ) {
            addUsingAsMeasure( aux );
        }
    }

    public void addUsingAsMeasure( final ContentHolder pUsingAsMeasure ) {
        getModel().add( newTriple( R2bHelper.P_AZC_USING_AS_MEASURE, pUsingAsMeasure ) );
    }

    public void removeUsingAsMeasure( final ContentHolder pUsingAsMeasure ) {
        removeTriple( R2bHelper.P_AZC_USING_AS_MEASURE, pUsingAsMeasure );
    }

    public void removeUsingAsMeasure() {
        removeTriples( R2bHelper.P_AZC_USING_AS_MEASURE );
    }

    public Collection<ContentHolder> getUsingAsMeasure() {
        return getValues( ContentHolder.class, R2bHelper.P_AZC_USING_AS_MEASURE );
    }

    public ContentHolder getOneUsingAsMeasure() {
        final Collection<ContentHolder> all = getUsingAsMeasure();
        if( all.isEmpty() ) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasUsingAsMeasure() {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_USING_AS_MEASURE ) );
    }

    /**
     * Passes when every value resolves through the bean space to a ContentHolder bean; a null
     * result or any thrown Exception counts as invalid, and the loop stops at the first failure.
     * No values means true.
     */
    public boolean isUsingAsMeasureValid() {
        final Collection<Element> values = getValues( R2bHelper.P_AZC_USING_AS_MEASURE );
        boolean result = true;
        for( Element value : values ) {
            try {
                final RdfBean aux = getSpace().get( value );
                if( aux != null  ) {
                    result = ContentHolder.class.isAssignableFrom( aux.getClass() );
                } else  {
                    result = false;
                }
            } catch( Exception ex ) {
                result = false;
            }
            if( !result ) {
                break;
            }
        }
        return result;
    }

    /**
     * Checks every value without stopping early and adds one ObjectPropertyRangeViolation for each
     * value that is unresolvable, throws, or resolves to a bean that is not a ContentHolder.
     */
    public Collection<InvalidityReason> getUsingAsMeasureInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        final Collection<Element> values = getValues( R2bHelper.P_AZC_USING_AS_MEASURE );
        for( Element value : values ) {
            final Collection<Element> types = getModel().getTypes( value );
            try {
                final RdfBean aux = getSpace().get( value );
                if( aux != null  ) {
                    if( !ContentHolder.class.isAssignableFrom( aux.getClass() ) ) {
                        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_USING_AS_MEASURE, value, ContentHolder.class, types ) );
                    }
                } else  {
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_USING_AS_MEASURE, value, ContentHolder.class, types ) );
                }
            } catch( Exception ex ) {
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_USING_AS_MEASURE, value, ContentHolder.class, types ) );
            }
        }
        return reasons;
    }

    /**
     * Only a single-value setter exists for this flag: it clears the old values and stores the
     * Boolean as an xsd:boolean literal.
     */
    public void setIgnoreInExecution( final Boolean pIgnoreInExecution ) {
        removeTriples( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
        getModel().add( newTriple( R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN ) );
    }

    /**
     * Returns null when getValue finds nothing; otherwise the stored literal's value converted to
     * Boolean through the datatype mappings.
     */
    public Boolean getIgnoreInExecution() {
        final Element aux = getValue( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
        return ( aux == null ? null : (Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN ) );
    }

    public void removeIgnoreInExecution() {
        removeTriples( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
    }

    /**
     * True as soon as any triple with this predicate exists, whether or not its object is a
     * well-formed boolean literal.
     */
    public boolean hasIgnoreInExecution() {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION ) );
    }

    /**
     * Same literal checks as for icon, but the required datatype is xsd:boolean; for example, a
     * literal typed xsd:string fails on the datatype comparison.
     */
    public boolean isIgnoreInExecutionValid() {
        final Collection<Element> values = getValues( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
        boolean result = true;
        for( Element value : values ) {
            if( !value.isLiteral() ) {
                result = false;
            } else if( !value.asLiteral().hasDatatype() ||
                    !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ||
                    !getDtMappings().isValid( value.asLiteral() ) ) {
                result = false;
            }
            if( !result ) {
                break;
            }
        }
        return result;
    }

    /**
     * Reasons follow the icon order (not a literal, no type, wrong type, bad lexical form),
     * checked against xsd:boolean, one per bad value.
     */
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        final Collection<Element> values = getValues( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
        for( Element value : values ) {
            if( !value.isLiteral() ) {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_IGNORE_IN_EXECUTION , value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
            } else {
                LiteralRangeViolationType type = null;
                if( !value.asLiteral().hasDatatype() ) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if( !getDtMappings().isValid( value.asLiteral() ) ) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if( type != null ) {
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_IGNORE_IN_EXECUTION , value, XSD.BOOLEAN, type ) );
                }
            }
        }
        return reasons;
    }

    /**
     * Stores the label as a single xsd:string literal, dropping every earlier label first.
     */
    public void setLabel( final String pLabel ) {
        removeTriples( R2bHelper.P_VAR_LABEL );
        getModel().add( newTriple( R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING ) );
    }

    /**
     * Returns null when no label is stored; otherwise the literal's value converted to String
     * through the datatype mappings.
     */
    public String getLabel() {
        final Element aux = getValue( R2bHelper.P_VAR_LABEL );
        return ( aux == null ? null : (String) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.STRING ) );
    }

    public void removeLabel() {
        removeTriples( R2bHelper.P_VAR_LABEL );
    }

    public boolean hasLabel() {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_LABEL ) );
    }

    /**
     * Label validity uses the xsd:string literal checks and stops at the first bad value; an
     * absent label is valid.
     */
    public boolean isLabelValid() {
        final Collection<Element> values = getValues( R2bHelper.P_VAR_LABEL );
        boolean result = true;
        for( Element value : values ) {
            if( !value.isLiteral() ) {
                result = false;
            } else if( !value.asLiteral().hasDatatype() ||
                    !XSD.STRING.equals( value.asLiteral().getDatatype() ) ||
                    !getDtMappings().isValid( value.asLiteral() ) ) {
                result = false;
            }
            if( !result ) {
                break;
            }
        }
        return result;
    }

    /**
     * One LiteralRangeViolation per bad label value, with the type taken from the first check that
     * fails.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        final Collection<Element> values = getValues( R2bHelper.P_VAR_LABEL );
        for( Element value : values ) {
            if( !value.isLiteral() ) {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL , value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
            } else {
                LiteralRangeViolationType type = null;
                if( !value.asLiteral().hasDatatype() ) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if( !getDtMappings().isValid( value.asLiteral() ) ) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if( type != null ) {
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL , value, XSD.STRING, type ) );
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces every panel-spacing value with one Measure reference, which keeps the property
     * within the at-most-one count that isPanelSpacingValid requires.
     */
    public void setPanelSpacing( final Measure pPanelSpacing ) {
        removeTriples( R2bHelper.P_CZC_PANEL_SPACING );
        getModel().add( newTriple( R2bHelper.P_CZC_PANEL_SPACING, pPanelSpacing ) );
    }

    public void setPanelSpacing( final Collection<Measure> pPanelSpacing ) {
        removePanelSpacing();
        for( Measure aux : pPanelSpacing ) {
            addPanelSpacing( aux );
        }
    }

    /**
     * Appends without removing, so calling it when a value already exists produces two values and
     * makes the property fail its count check.
     */
    public void addPanelSpacing( final Measure pPanelSpacing ) {
        getModel().add( newTriple( R2bHelper.P_CZC_PANEL_SPACING, pPanelSpacing ) );
    }

    public void removePanelSpacing( final Measure pPanelSpacing ) {
        removeTriple( R2bHelper.P_CZC_PANEL_SPACING, pPanelSpacing );
    }

    public void removePanelSpacing() {
        removeTriples( R2bHelper.P_CZC_PANEL_SPACING );
    }

    public Collection<Measure> getPanelSpacing() {
        // Typed read via getValues with Measure.class; which objects are returned or dropped is
        // decided by that superclass method.
        return getValues( Measure.class, R2bHelper.P_CZC_PANEL_SPACING );
    }

    public Measure getOnePanelSpacing() {
        final Collection<Measure> all = getPanelSpacing();
        if( all.isEmpty() ) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasPanelSpacing() {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZC_PANEL_SPACING ) );
    }

    /**
     * Range check first, stopping at the first value that is unresolvable, throws, or is not a
     * Measure. Only if every value passes is the count checked.
     */
    public boolean isPanelSpacingValid() {
        final Collection<Element> values = getValues( R2bHelper.P_CZC_PANEL_SPACING );
        boolean result = true;
        for( Element value : values ) {
            try {
                final RdfBean aux = getSpace().get( value );
                if( aux != null  ) {
                    result = Measure.class.isAssignableFrom( aux.getClass() );
                } else  {
                    result = false;
                }
            } catch( Exception ex ) {
                result = false;
            }
            if( !result ) {
                break;
            }
        }
        if( result ) {
            final int aux = values.size();
            // A count of zero or one passes, so an absent panel spacing is valid. For example, two
            // valid Measure values give a size of 2 and the result false.
            result = ( aux <= 1 );
        }
        return result;
    }

    /**
     * Range violations are listed per value, and the count rule adds its own reason independently,
     * so one call can return both kinds.
     */
    public Collection<InvalidityReason> getPanelSpacingInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        final Collection<Element> values = getValues( R2bHelper.P_CZC_PANEL_SPACING );
        for( Element value : values ) {
            final Collection<Element> types = getModel().getTypes( value );
            try {
                final RdfBean aux = getSpace().get( value );
                if( aux != null  ) {
                    if( !Measure.class.isAssignableFrom( aux.getClass() ) ) {
                        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZC_PANEL_SPACING, value, Measure.class, types ) );
                    }
                } else  {
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZC_PANEL_SPACING, value, Measure.class, types ) );
                }
            } catch( Exception ex ) {
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZC_PANEL_SPACING, value, Measure.class, types ) );
            }
        }
        // The reason is built with Cardinality.EXACT and 1, but it is only added when there is
        // more than one value; zero values add nothing. For example, three values add
        // InvalidCardinality(EXACT, 1, 3).
        final int aux = values.size();
        if( aux > 1 ) {
            reasons.add( new InvalidCardinality( R2bHelper.P_CZC_PANEL_SPACING, Cardinality.EXACT, 1, aux ) );
        }
        return reasons;
    }

    /**
     * Replaces all descriptions with one xsd:string literal, unlike addDescription, which appends.
     */
    public void setDescription( final String pDescription ) {
        removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
        getModel().add( newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) );
    }

    /**
     * Clears the descriptions and then adds each string; after an empty collection none remain.
     */
    public void setDescription( final Collection<String> pDescription ) {
        removeDescription();
        for( String aux : pDescription ) {
            addDescription( aux );
        }
    }

    public void addDescription( final String pDescription ) {
        getModel().add( newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) );
    }

    public void removeDescription( final String pDescription ) {
        removeTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING );
    }

    public void removeDescription() {
        removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
    }

    /**
     * Converts only literal objects to String and drops the rest; results go into a HashSet, so
     * duplicates after conversion collapse and order is not kept.
     */
    public Collection<String> getDescription() {
        final Collection<Element> literals = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
        final Collection<String> values = new HashSet<String>( literals.size() );
        for( Element literal : literals ) {
            if( literal.isLiteral() ) {
                values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
            }
        }
        return values;
    }

    /**
     * Null when no literal description exists, otherwise an arbitrary element of the HashSet.
     */
    public String getOneDescription() {
        final Collection<String> all = getDescription();
        if( all.isEmpty() ) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasDescription() {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION ) );
    }

    /**
     * Each description must be a lexically valid literal typed exactly xsd:string; the first
     * failure ends the loop.
     */
    public boolean isDescriptionValid() {
        final Collection<Element> values = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
        boolean result = true;
        for( Element value : values ) {
            if( !value.isLiteral() ) {
                result = false;
            } else if( !value.asLiteral().hasDatatype() ||
                    !XSD.STRING.equals( value.asLiteral().getDatatype() ) ||
                    !getDtMappings().isValid( value.asLiteral() ) ) {
                result = false;
            }
            if( !result ) {
                break;
            }
        }
        return result;
    }

    /**
     * Lists one violation per bad description; good literals and an empty property add nothing.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        final Collection<Element> values = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
        for( Element value : values ) {
            if( !value.isLiteral() ) {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION , value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
            } else {
                LiteralRangeViolationType type = null;
                if( !value.asLiteral().hasDatatype() ) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if( !getDtMappings().isValid( value.asLiteral() ) ) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if( type != null ) {
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION , value, XSD.STRING, type ) );
                }
            }
        }
        return reasons;
    }

    /**
     * Stores the flag as one xsd:boolean literal after removing any old values.
     */
    public void setApplyToAllRenderers( final Boolean pApplyToAllRenderers ) {
        removeTriples( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
        getModel().add( newTriple( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN ) );
    }

    /**
     * Returns null when absent, otherwise the literal converted to Boolean.
     */
    public Boolean getApplyToAllRenderers() {
        final Element aux = getValue( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
        return ( aux == null ? null : (Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN ) );
    }

    public void removeApplyToAllRenderers() {
        removeTriples( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
    }

    public boolean hasApplyToAllRenderers() {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS ) );
    }

    /**
     * Same xsd:boolean literal checks as ignore-in-execution, stopping at the first bad value.
     */
    public boolean isApplyToAllRenderersValid() {
        final Collection<Element> values = getValues( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
        boolean result = true;
        for( Element value : values ) {
            if( !value.isLiteral() ) {
                result = false;
            } else if( !value.asLiteral().hasDatatype() ||
                    !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ||
                    !getDtMappings().isValid( value.asLiteral() ) ) {
                result = false;
            }
            if( !result ) {
                break;
            }
        }
        return result;
    }

    /**
     * Violation types follow the same order as for the other literal properties, checked against
     * xsd:boolean.
     */
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        final Collection<Element> values = getValues( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
        for( Element value : values ) {
            if( !value.isLiteral() ) {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS , value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
            } else {
                LiteralRangeViolationType type = null;
                if( !value.asLiteral().hasDatatype() ) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if( !getDtMappings().isValid( value.asLiteral() ) ) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if( type != null ) {
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS , value, XSD.BOOLEAN, type ) );
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces all on-content-holder values with one ContentHolder reference.
     */
    public void setOnContentHolder( final ContentHolder pOnContentHolder ) {
        removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
        getModel().add( newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) );
    }

    /**
     * Clear-then-add for each content holder; a null collection throws only after the old values
     * are gone.
     */
    public void setOnContentHolder( final Collection<ContentHolder> pOnContentHolder ) {
        removeOnContentHolder();
        for( ContentHolder aux : pOnContentHolder ) {
            addOnContentHolder( aux );
        }
    }

    public void addOnContentHolder( final ContentHolder pOnContentHolder ) {
        getModel().add( newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) );
    }

    public void removeOnContentHolder( final ContentHolder pOnContentHolder ) {
        removeTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder );
    }

    public void removeOnContentHolder() {
        removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
    }

    public Collection<ContentHolder> getOnContentHolder() {
        return getValues( ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER );
    }

    public ContentHolder getOneOnContentHolder() {
        final Collection<ContentHolder> all = getOnContentHolder();
        if( all.isEmpty() ) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasOnContentHolder() {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER ) );
    }

    /**
     * Range-only validation: each value must resolve to a ContentHolder bean, and a null lookup or
     * any thrown Exception fails it. Unlike on-component, no second pass and no count check
     * follow.
     */
    public boolean isOnContentHolderValid() {
        final Collection<Element> values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
        boolean result = true;
        for( Element value : values ) {
            try {
                final RdfBean aux = getSpace().get( value );
                if( aux != null  ) {
                    result = ContentHolder.class.isAssignableFrom( aux.getClass() );
                } else  {
                    result = false;
                }
            } catch( Exception ex ) {
                result = false;
            }
            if( !result ) {
                break;
            }
        }
        return result;
    }

    /**
     * One ObjectPropertyRangeViolation per value that does not resolve to a ContentHolder, each
     * carrying the value's types read from the model.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        final Collection<Element> values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
        for( Element value : values ) {
            final Collection<Element> types = getModel().getTypes( value );
            try {
                final RdfBean aux = getSpace().get( value );
                if( aux != null  ) {
                    if( !ContentHolder.class.isAssignableFrom( aux.getClass() ) ) {
                        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types ) );
                    }
                } else  {
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types ) );
                }
            } catch( Exception ex ) {
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types ) );
            }
        }
        return reasons;
    }

    /**
     * The three property URIs handed back by getRestrictedProperties. Arrays.asList gives a
     * fixed-size list, so adding or removing entries through it throws, and the field itself is
     * not final.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList( 
        R2bHelper.P_CZC_PANEL_SPACING, 
        R2bHelper.P_UI_ON_COMPONENT, 
        R2bHelper.P_VAR_ON_CONTENT_HOLDER);

    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }


    /**
     * The && chain stops at the first invalid property, so later validators are not run and their
     * lookups do not happen. The answer matches whether getValidity would collect no reasons only
     * if each isXValid agrees with its reasons method.
     */
    public boolean isValid() {
        return ( isIconValid() &&  isOnComponentValid() &&  isUsingAsMeasureValid() &&  isIgnoreInExecutionValid() &&  isLabelValid() &&  isPanelSpacingValid() &&  isDescriptionValid() &&  isApplyToAllRenderersValid() &&  isOnContentHolderValid() );
    }

    /**
     * Runs all nine reason methods in a fixed order and copies every reason into a new Validity,
     * so, unlike isValid, it always does the full range, TabBox and count work for each property.
     */
    public Validity getValidity() {
        final Validity validity = new Validity();
        for( InvalidityReason reason : getIconInvalidityReasons() ) {
            validity.addInvalidityReason( reason );
        }
        for( InvalidityReason reason : getOnComponentInvalidityReasons() ) {
            validity.addInvalidityReason( reason );
        }
        for( InvalidityReason reason : getUsingAsMeasureInvalidityReasons() ) {
            validity.addInvalidityReason( reason );
        }
        for( InvalidityReason reason : getIgnoreInExecutionInvalidityReasons() ) {
            validity.addInvalidityReason( reason );
        }
        for( InvalidityReason reason : getLabelInvalidityReasons() ) {
            validity.addInvalidityReason( reason );
        }
        for( InvalidityReason reason : getPanelSpacingInvalidityReasons() ) {
            validity.addInvalidityReason( reason );
        }
        for( InvalidityReason reason : getDescriptionInvalidityReasons() ) {
            validity.addInvalidityReason( reason );
        }
        for( InvalidityReason reason : getApplyToAllRenderersInvalidityReasons() ) {
            validity.addInvalidityReason( reason );
        }
        for( InvalidityReason reason : getOnContentHolderInvalidityReasons() ) {
            validity.addInvalidityReason( reason );
        }
        return validity;
    }
}
