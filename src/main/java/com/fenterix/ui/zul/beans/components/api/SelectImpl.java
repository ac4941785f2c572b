/*
 * Exposes one RDF resource, identified by an Element inside an RdfBeanSpace, as a Select bean with
 * typed accessors for seven properties: onComponent, icon, ignoreInExecution, label,
 * onContentHolder, applyToAllRenderers and description. Every accessor reads or writes triples in
 * the space's model with this bean's identity as subject, so other beans working on the same model
 * see the changes made here. Writers remove or add triples; readers either turn stored literals
 * into Java values through the datatype mappings or resolve object values into beans of the space.
 * Each property has a boolean check that stops at its first bad value and a reason collector that
 * inspects every value, and isValid and getValidity combine these across all seven properties.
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

/**
 * --------------------------------------------------------------------------------------------------------------------
 * JAVA API BEAN
 * --------------------------------------------------------------------------------------------------------------------
 * Purpose : API bean for the type 'azc:Select'.
 *
 * This bean wraps the instance layer resource 'azc:Select' as an Java API RDF bean.
 * --------------------------------------------------------------------------------------------------------------------
 * Rdf Type: <azc:Select> (Select)
 *
 * Select
 * --------------------------------------------------------------------------------------------------------------------
 */

public class SelectImpl extends AbstractRdfBean implements Select {
    /**
     * The five type URIs this bean answers to, held in one shared static set. Wrapping it as
     * unmodifiable means callers of getAssociatedTypes cannot change the set for every other
     * instance; any attempt to add or remove throws UnsupportedOperationException.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet( new HashSet<URIRef>( Arrays.asList( R2bHelper.C_AZC_SELECT , R2bHelper.C_COMMONS_HAS_DESCRIPTION , R2bHelper.C_UI_COMPONENT_COMMAND , R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER , R2bHelper.C_VAR_COMMAND ) ) ) ;
    /**
     * The single type reported by getOneAssociatedType. It is the Select type itself, which is one
     * of the five entries in ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SELECT ;
    /* --------------------------------------------------------------------------------------------------------------------
     * Constructors
     * ------------------------------------------------------------------------------------------------------------------- */
    public SelectImpl( RdfBeanSpace pBeanSpace , Element pIdentity ) {
        // Binds the bean to an existing resource, so the accessors below read and write triples
        // whose subject is pIdentity.
        super( pBeanSpace , pIdentity ) ;
    }
    public SelectImpl( RdfBeanSpace pBeanSpace ) {
        // No identity is passed in, so how the identity is set up is left entirely to the
        // superclass constructor.
        super( pBeanSpace ) ;
    }
    /* --------------------------------------------------------------------------------------------------------------------
     * Methods : rdf bean interface implementation
     * ------------------------------------------------------------------------------------------------------------------- */
    public Set<URIRef> getAssociatedTypes() {
        // Returns the shared static set itself, not a copy; it is unmodifiable, so handing it out
        // is enough.
        return ASSOCIATED_TYPES ;
    }
    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE ;
    }
    /* --------------------------------------------------------------------------------------------------------------------
     * Methods : onComponent property (ui:onComponent)
     * ------------------------------------------------------------------------------------------------------------------- */
    public void setOnComponent( Component pOnComponent ) {
        // Removing every existing onComponent triple first is what turns this into a replace. For
        // example, with values A and B stored, setOnComponent(C) leaves only C, while
        // addOnComponent(C) would leave A, B and C.
        removeTriples( R2bHelper.P_UI_ON_COMPONENT ) ;
        getModel().add( newTriple( R2bHelper.P_UI_ON_COMPONENT , pOnComponent )) ;
    }
    public void setOnComponent( Collection<Component> pOnComponent ) {
        // Clears first, then adds each element in turn. An empty collection therefore leaves the
        // property with no values. A null collection throws NullPointerException at the loop, but
        // only after the old values have already been removed.
        removeOnComponent() ;
        for( Component _onComponent : pOnComponent ) {
            addOnComponent( _onComponent ) ;
        }
    }
    public void addOnComponent( Component pOnComponent ) {
        // Adds one more value without touching the others, which is why this property can hold
        // several values.
        getModel().add( newTriple( R2bHelper.P_UI_ON_COMPONENT , pOnComponent )) ;
    }
    public void removeOnComponent( Component pOnComponent ) {
        // Removes only the triple that points at this particular component and leaves the other
        // values in place.
        removeTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) ;
    }
    public void removeOnComponent() {
        removeTriples( R2bHelper.P_UI_ON_COMPONENT ) ;
    }
    @Override
    public Collection<Component> getOnComponent() {
        // The base class resolves each stored value as a Component bean. Use getValues with the
        // property alone, as the validators below do, when the raw Elements are needed.
        return getValues( Component.class , R2bHelper.P_UI_ON_COMPONENT ) ;
    }
    public Component getOneOnComponent() {
        Collection<Component> _onComponent = getOnComponent();
        // Reports an absent property as null instead of an empty collection.
        if( _onComponent.isEmpty() ) {
            return null ;
        }
        // When several values are stored, which one comes back depends on the iteration order of
        // the collection that getValues returns.
        return _onComponent.iterator().next() ;
    }
    public boolean hasOnComponent() {
        // Checks only that some triple with this subject and predicate exists. It can return true
        // even when no value resolves to a Component and getOneOnComponent returns null.
        return getModel().contains( MutablePattern.newSP( getIdentity() , R2bHelper.P_UI_ON_COMPONENT )) ;
    }
    public boolean isOnComponentValid() {
        // Raw Elements are read here instead of resolved beans, so that a value the space cannot
        // turn into a bean can still be looked at and counted as invalid.
        Collection<Element> _onComponent = getValues( R2bHelper.P_UI_ON_COMPONENT ) ;
        boolean result = true ;
        for( Element elementOnComponent : _onComponent ) {
            try {
                // The lookup may fail by returning null or by throwing. Both cases, and a bean of
                // the wrong class, are treated as a range violation below.
                RdfBean rdfBeanOnComponent = getSpace().get( elementOnComponent );
                if( rdfBeanOnComponent != null ) {
                    // Checks the runtime class of the resolved bean, so any implementation class
                    // of Component passes.
                    result = Component.class.isAssignableFrom( rdfBeanOnComponent.getClass() );
                }
                else {
                    result = false ;
                }
            }
            catch( Exception e ) {
                // Any exception from the lookup is taken as a failed check, so isOnComponentValid
                // returns false instead of throwing.
                result = false ;
            }
            // Stops at the first bad value; later values are not resolved at all.
            if( !result ) {
                break ;
            }
        }
        // The second rule is checked only when every value already resolved to a Component. Any
        // value the space does not also resolve as a SelectionableComponent then makes the
        // property invalid, so a Select may only point at a selectionable component.
        if( result ) {
            for( Element element : _onComponent ) {
                // The lookup asks the space for the element under the selectionable-component
                // type. Only an instanceof match counts; a null result makes the value
                // unacceptable.
                RdfBean rdfBean = getSpace().get( element , R2bHelper.C_AZC_SELECTIONABLE_COMPONENT ) ;
                if( !( rdfBean instanceof SelectionableComponent ) ) {
                    result = false ;
                    break ;
                }
            }
        }
        // With no onComponent values both loops are skipped and the property counts as valid, so
        // this check does not require a value to be present.
        return result ;
    }
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        // The reasons are kept in a HashSet, so reasons that compare equal are stored only once;
        // the capacity of 3 only sizes the set.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 ) ;
        Collection<Element> _onComponent = getValues( R2bHelper.P_UI_ON_COMPONENT ) ;
        boolean isValid = true ;
        for( Element elementOnComponent : _onComponent ) {
            // The element's types are read before the lookup so that each violation can report
            // what the offending value was typed as, even when it does not resolve to a bean.
            Collection<Element> types = getModel().getTypes( elementOnComponent ) ;
            try {
                RdfBean rdfBeanOnComponent = getSpace().get( elementOnComponent );
                if( rdfBeanOnComponent != null ) {
                    if( !Component.class.isAssignableFrom( rdfBeanOnComponent.getClass() ) ) {
                        // Null lookup, exception and wrong class all produce the same kind of
                        // reason for this element, so the caller cannot tell which of the three
                        // occurred.
                        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT , elementOnComponent , Component.class , types ) ) ;
                    }
                }
                else {
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT , elementOnComponent , Component.class , types ) ) ;
                }
            }
            catch( Exception e ) {
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT , elementOnComponent , Component.class , types ) ) ;
            }
        }
        // Unlike isOnComponentValid, this second check runs whatever the first loop found. A value
        // that fails both rules therefore yields an ObjectPropertyRangeViolation and the
        // AllValuesFromViolation together.
        for( Element element : _onComponent ) {
            // This lookup is not wrapped in a try block, so an exception thrown here reaches the
            // caller of getOnComponentInvalidityReasons, and in turn the caller of getValidity.
            RdfBean rdfBean = getSpace().get( element , R2bHelper.C_AZC_SELECTIONABLE_COMPONENT ) ;
            if( !( rdfBean instanceof SelectionableComponent ) ) {
                isValid = false ;
                break ;
            }
        }
        // At most one AllValuesFromViolation is added, however many values are not
        // selectionable components, because the loop above stops at the first one.
        if( !isValid ) {
            // The reason names only the property and the required class, not the element that
            // failed.
            reasons.add( new AllValuesFromViolation( R2bHelper.P_UI_ON_COMPONENT, SelectionableComponent.class ) ) ;
        }
        return reasons ;
    }
    /* --------------------------------------------------------------------------------------------------------------------
     * Methods : icon property (var:icon)
     * ------------------------------------------------------------------------------------------------------------------- */
    public void setIcon( String pIcon ) {
        removeTriples( R2bHelper.P_VAR_ICON ) ;
        // Stores the value as a literal typed xsd:string after removing all old icon triples, so
        // the property ends with exactly this one value.
        getModel().add( newTriple( R2bHelper.P_VAR_ICON , pIcon , XSD.STRING )) ;
    }
    public void setIcon( Collection<String> pIcon ) {
        // Clears the property, then adds each string in turn; an empty collection leaves no icon
        // values at all.
        removeIcon() ;
        for( String _icon : pIcon ) {
            addIcon( _icon ) ;
        }
    }
    public void addIcon( String pIcon ) {
        // Appends another typed string literal and leaves any existing icon values in place.
        getModel().add( newTriple( R2bHelper.P_VAR_ICON , pIcon , XSD.STRING )) ;
    }
    public void removeIcon( String pIcon ) {
        // Removes only the triple whose object is this string typed as xsd:string. A literal with
        // the same text but a different datatype or no datatype stays in the model.
        removeTriple( R2bHelper.P_VAR_ICON, pIcon , XSD.STRING ) ;
    }
    public void removeIcon() {
        removeTriples( R2bHelper.P_VAR_ICON ) ;
    }
    public Collection<String> getIcon() {
        // Raw Elements are read so that literals can be told apart from non-literal values stored
        // under the same property.
        Collection<Element>_icon = getValues( R2bHelper.P_VAR_ICON ) ;
        // The result is a HashSet, so values that convert to equal strings collapse into one entry
        // and the order is not fixed; the size can be smaller than the number of triples.
        Collection<String> values = new HashSet<String>( _icon.size() ) ;
        for( Element element : _icon ) {
            // Non-literal values are skipped without any error, so they never show up in the
            // result; isIconValid is what reports them.
            if( element.isLiteral() ) {
                // Converts the stored lexical value to a Java object through the datatype
                // mappings, using xsd:string as the target datatype, and casts the result to
                // String.
                values.add( (String) getDtMappings().toJava( element.asLiteral().getValue() , XSD.STRING ) ) ;
            }
        }
        return values ;
    }
    public String getOneIcon() {
        Collection<String> _icon = getIcon();
        // An empty set, including one left empty because every stored value was a non-literal,
        // gives null.
        if( _icon.isEmpty() ) {
            return null ;
        }
        return _icon.iterator().next() ;
    }
    public boolean hasIcon() {
        // Counts any icon triple, including non-literal values. If only non-literal values are
        // stored, hasIcon is true while getIcon is empty and getOneIcon is null.
        return getModel().contains( MutablePattern.newSP( getIdentity() , R2bHelper.P_VAR_ICON )) ;
    }
    public boolean isIconValid() {
        Collection<Element> _icon = getValues( R2bHelper.P_VAR_ICON ) ;
        boolean result = true ;
        for( Element element : _icon ) {
            // A non-literal value fails straight away, without any datatype checks.
            if( !element.isLiteral() ) {
                result = false ;
            }
            else if( !element.asLiteral().hasDatatype() || !XSD.STRING.equals( element.asLiteral().getDatatype() ) || !getDtMappings().isValid( element.asLiteral() ) ) {
                // The three checks are short-circuited in order: a datatype must be present, it
                // must be xsd:string, and only then is the lexical form checked by the mappings.
                result = false ;
            }
            if( !result ) {
                break ;
            }
        }
        // With no icon values the loop never runs and the result stays true, so absence counts as
        // valid.
        return result ;
    }
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 ) ;
        Collection<Element> _icon = getValues( R2bHelper.P_VAR_ICON ) ;
        for( Element element : _icon ) {
            if( !element.isLiteral() ) {
                // A non-literal value gets NOT_A_LITERAL, and none of the datatype checks run for
                // it.
                reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON, element , XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) ) ;
            }
            else {
                // Only the first failing check sets the cause, so each element gets at most one
                // reason. For example, a literal typed xsd:integer gets WRONG_TYPE, and its
                // lexical form is never checked.
                LiteralRangeViolationType cause = null ;
                if( !element.asLiteral().hasDatatype() ) {
                    cause = LiteralRangeViolationType.NO_TYPE ;
                }
                else if( !XSD.STRING .equals( element.asLiteral().getDatatype() ) ) {
                    cause = LiteralRangeViolationType.WRONG_TYPE ;
                }
                else if( !getDtMappings().isValid( element.asLiteral() ) ) {
                    cause = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION ;
                }
                // A null cause means the literal passed all three checks, so nothing is recorded
                // for it.
                if( cause != null ) {
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON, element , XSD.STRING , cause ) ) ;
                }
            }
        }
        return reasons ;
    }
    /* --------------------------------------------------------------------------------------------------------------------
     * Methods : ignoreInExecution property (var:ignoreInExecution)
     * ------------------------------------------------------------------------------------------------------------------- */
    public void setIgnoreInExecution( Boolean pIgnoreInExecution ) {
        removeTriples( R2bHelper.P_VAR_IGNORE_IN_EXECUTION ) ;
        // Replaces any earlier values with a single literal typed xsd:boolean. Unlike icon, this
        // property has no collection setter and no add method.
        getModel().add( newTriple( R2bHelper.P_VAR_IGNORE_IN_EXECUTION , pIgnoreInExecution , XSD.BOOLEAN )) ;
    }
    public Boolean getIgnoreInExecution() {
        // Reads a single value. When several triples are stored, which one getValue returns is
        // decided by the base class.
        Element _ignoreInExecution = getValue( R2bHelper.P_VAR_IGNORE_IN_EXECUTION ) ;
        // Returns null when no triple exists, so null means absent and stays distinct from
        // Boolean.FALSE; otherwise the literal is converted through the mappings as xsd:boolean.
        return _ignoreInExecution == null ? null : (Boolean) getDtMappings().toJava( _ignoreInExecution.asLiteral().getValue() , XSD.BOOLEAN ) ;
    }
    public void removeIgnoreInExecution() {
        removeTriples( R2bHelper.P_VAR_IGNORE_IN_EXECUTION ) ;
    }
    public boolean hasIgnoreInExecution() {
        // True as soon as any triple exists for this property, whatever its value or datatype.
        return getModel().contains( MutablePattern.newSP( getIdentity() , R2bHelper.P_VAR_IGNORE_IN_EXECUTION )) ;
    }
    public boolean isIgnoreInExecutionValid() {
        // Every stored value is checked, but the number of values is not, so two well-formed
        // boolean literals still pass here.
        Collection<Element> _ignoreInExecution = getValues( R2bHelper.P_VAR_IGNORE_IN_EXECUTION ) ;
        boolean result = true ;
        for( Element element : _ignoreInExecution ) {
            if( !element.isLiteral() ) {
                result = false ;
            }
            else if( !element.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals( element.asLiteral().getDatatype() ) || !getDtMappings().isValid( element.asLiteral() ) ) {
                // Same short-circuit order as for icon, with xsd:boolean as the required datatype.
                result = false ;
            }
            if( !result ) {
                break ;
            }
        }
        return result ;
    }
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        // Builds one LiteralRangeViolation per bad value, and the first failing check decides the
        // violation type.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 ) ;
        Collection<Element> _ignoreInExecution = getValues( R2bHelper.P_VAR_IGNORE_IN_EXECUTION ) ;
        for( Element element : _ignoreInExecution ) {
            if( !element.isLiteral() ) {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_IGNORE_IN_EXECUTION, element , XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) ) ;
            }
            else {
                LiteralRangeViolationType cause = null ;
                if( !element.asLiteral().hasDatatype() ) {
                    cause = LiteralRangeViolationType.NO_TYPE ;
                }
                else if( !XSD.BOOLEAN .equals( element.asLiteral().getDatatype() ) ) {
                    // A literal typed xsd:string, for example, gets WRONG_TYPE, and its lexical
                    // form is never checked.
                    cause = LiteralRangeViolationType.WRONG_TYPE ;
                }
                else if( !getDtMappings().isValid( element.asLiteral() ) ) {
                    cause = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION ;
                }
                if( cause != null ) {
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_IGNORE_IN_EXECUTION, element , XSD.BOOLEAN , cause ) ) ;
                }
            }
        }
        return reasons ;
    }
    /* --------------------------------------------------------------------------------------------------------------------
     * Methods : label property (var:label)
     * ------------------------------------------------------------------------------------------------------------------- */
    public void setLabel( String pLabel ) {
        removeTriples( R2bHelper.P_VAR_LABEL ) ;
        // Replaces all label values with one literal typed xsd:string; label is read back as a
        // single value, unlike description and icon.
        getModel().add( newTriple( R2bHelper.P_VAR_LABEL , pLabel , XSD.STRING )) ;
    }
    public String getLabel() {
        Element _label = getValue( R2bHelper.P_VAR_LABEL ) ;
        // Returns null when no label triple exists; otherwise the stored literal is converted
        // through the mappings as xsd:string.
        return _label == null ? null : (String) getDtMappings().toJava( _label.asLiteral().getValue() , XSD.STRING ) ;
    }
    public void removeLabel() {
        removeTriples( R2bHelper.P_VAR_LABEL ) ;
    }
    public boolean hasLabel() {
        // True even when the only stored value is not a valid string literal.
        return getModel().contains( MutablePattern.newSP( getIdentity() , R2bHelper.P_VAR_LABEL )) ;
    }
    public boolean isLabelValid() {
        // The same literal rules as icon apply, but to the single-valued label property.
        Collection<Element> _label = getValues( R2bHelper.P_VAR_LABEL ) ;
        boolean result = true ;
        for( Element element : _label ) {
            if( !element.isLiteral() ) {
                result = false ;
            }
            else if( !element.asLiteral().hasDatatype() || !XSD.STRING.equals( element.asLiteral().getDatatype() ) || !getDtMappings().isValid( element.asLiteral() ) ) {
                result = false ;
            }
            if( !result ) {
                break ;
            }
        }
        return result ;
    }
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        // A value that is not a literal gets NOT_A_LITERAL; a literal gets at most one cause,
        // checked in the order no type, wrong type, wrong lexical form.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 ) ;
        Collection<Element> _label = getValues( R2bHelper.P_VAR_LABEL ) ;
        for( Element element : _label ) {
            if( !element.isLiteral() ) {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL, element , XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) ) ;
            }
            else {
                LiteralRangeViolationType cause = null ;
                if( !element.asLiteral().hasDatatype() ) {
                    cause = LiteralRangeViolationType.NO_TYPE ;
                }
                else if( !XSD.STRING .equals( element.asLiteral().getDatatype() ) ) {
                    cause = LiteralRangeViolationType.WRONG_TYPE ;
                }
                else if( !getDtMappings().isValid( element.asLiteral() ) ) {
                    cause = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION ;
                }
                if( cause != null ) {
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL, element , XSD.STRING , cause ) ) ;
                }
            }
        }
        return reasons ;
    }
    /* --------------------------------------------------------------------------------------------------------------------
     * Methods : onContentHolder property (var:onContentHolder)
     * ------------------------------------------------------------------------------------------------------------------- */
    public void setOnContentHolder( ContentHolder pOnContentHolder ) {
        removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER ) ;
        // Removing first makes this a replace: afterwards the property holds only this content
        // holder.
        getModel().add( newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER , pOnContentHolder )) ;
    }
    public void setOnContentHolder( Collection<ContentHolder> pOnContentHolder ) {
        // Clears first, then adds each holder; an empty collection leaves no values.
        removeOnContentHolder() ;
        for( ContentHolder _onContentHolder : pOnContentHolder ) {
            addOnContentHolder( _onContentHolder ) ;
        }
    }
    public void addOnContentHolder( ContentHolder pOnContentHolder ) {
        // Appends without removing, so several content holders can be stored.
        getModel().add( newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER , pOnContentHolder )) ;
    }
    public void removeOnContentHolder( ContentHolder pOnContentHolder ) {
        removeTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) ;
    }
    public void removeOnContentHolder() {
        removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER ) ;
    }
    public Collection<ContentHolder> getOnContentHolder() {
        // The base class resolves each value as a ContentHolder bean.
        return getValues( ContentHolder.class , R2bHelper.P_VAR_ON_CONTENT_HOLDER ) ;
    }
    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> _onContentHolder = getOnContentHolder();
        // Reports an absent property as null instead of an empty collection.
        if( _onContentHolder.isEmpty() ) {
            return null ;
        }
        return _onContentHolder.iterator().next() ;
    }
    public boolean hasOnContentHolder() {
        // Checks only for a raw triple, not whether its value resolves to a ContentHolder.
        return getModel().contains( MutablePattern.newSP( getIdentity() , R2bHelper.P_VAR_ON_CONTENT_HOLDER )) ;
    }
    public boolean isOnContentHolderValid() {
        // Raw Elements again, so values the space cannot resolve are still checked.
        Collection<Element> _onContentHolder = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER ) ;
        boolean result = true ;
        for( Element elementOnContentHolder : _onContentHolder ) {
            // Same rule as for onComponent: the value must resolve to a bean whose class is a
            // ContentHolder. There is no further type restriction here.
            try {
                RdfBean rdfBeanOnContentHolder = getSpace().get( elementOnContentHolder );
                if( rdfBeanOnContentHolder != null ) {
                    result = ContentHolder.class.isAssignableFrom( rdfBeanOnContentHolder.getClass() );
                }
                else {
                    result = false ;
                }
            }
            catch( Exception e ) {
                // An exception from the lookup is turned into a failed check instead of being
                // passed on.
                result = false ;
            }
            if( !result ) {
                break ;
            }
        }
        // No values means valid. Unlike onComponent, there is no second type rule here.
        return result ;
    }
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 ) ;
        Collection<Element> _onContentHolder = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER ) ;
        for( Element elementOnContentHolder : _onContentHolder ) {
            // Types are read before the lookup so the violation can carry them even when the
            // lookup fails.
            Collection<Element> types = getModel().getTypes( elementOnContentHolder ) ;
            try {
                RdfBean rdfBeanOnContentHolder = getSpace().get( elementOnContentHolder );
                if( rdfBeanOnContentHolder != null ) {
                    if( !ContentHolder.class.isAssignableFrom( rdfBeanOnContentHolder.getClass() ) ) {
                        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER , elementOnContentHolder , ContentHolder.class , types ) ) ;
                    }
                }
                else {
                    // A null lookup gives the same reason as a wrong class or an exception.
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER , elementOnContentHolder , ContentHolder.class , types ) ) ;
                }
            }
            catch( Exception e ) {
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER , elementOnContentHolder , ContentHolder.class , types ) ) ;
            }
        }
        return reasons ;
    }
    /* --------------------------------------------------------------------------------------------------------------------
     * Methods : applyToAllRenderers property (ui:applyToAllRenderers)
     * ------------------------------------------------------------------------------------------------------------------- */
    public void setApplyToAllRenderers( Boolean pApplyToAllRenderers ) {
        removeTriples( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS ) ;
        // Replaces any old values with a single literal typed xsd:boolean.
        getModel().add( newTriple( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS , pApplyToAllRenderers , XSD.BOOLEAN )) ;
    }
    public Boolean getApplyToAllRenderers() {
        Element _applyToAllRenderers = getValue( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS ) ;
        // Null when absent; otherwise the value converted through the mappings as xsd:boolean, so
        // null and false mean different things.
        return _applyToAllRenderers == null ? null : (Boolean) getDtMappings().toJava( _applyToAllRenderers.asLiteral().getValue() , XSD.BOOLEAN ) ;
    }
    public void removeApplyToAllRenderers() {
        removeTriples( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS ) ;
    }
    public boolean hasApplyToAllRenderers() {
        // Counts any triple for this property, whether or not it is a well-formed boolean literal.
        return getModel().contains( MutablePattern.newSP( getIdentity() , R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS )) ;
    }
    public boolean isApplyToAllRenderersValid() {
        // Same literal rules as ignoreInExecution: a literal, typed xsd:boolean, with a lexical
        // form the mappings accept.
        Collection<Element> _applyToAllRenderers = getValues( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS ) ;
        boolean result = true ;
        for( Element element : _applyToAllRenderers ) {
            if( !element.isLiteral() ) {
                result = false ;
            }
            else if( !element.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals( element.asLiteral().getDatatype() ) || !getDtMappings().isValid( element.asLiteral() ) ) {
                result = false ;
            }
            if( !result ) {
                break ;
            }
        }
        return result ;
    }
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        // At most one reason per stored value, chosen by the first check that fails.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 ) ;
        Collection<Element> _applyToAllRenderers = getValues( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS ) ;
        for( Element element : _applyToAllRenderers ) {
            if( !element.isLiteral() ) {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, element , XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) ) ;
            }
            else {
                LiteralRangeViolationType cause = null ;
                if( !element.asLiteral().hasDatatype() ) {
                    cause = LiteralRangeViolationType.NO_TYPE ;
                }
                else if( !XSD.BOOLEAN .equals( element.asLiteral().getDatatype() ) ) {
                    cause = LiteralRangeViolationType.WRONG_TYPE ;
                }
                else if( !getDtMappings().isValid( element.asLiteral() ) ) {
                    cause = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION ;
                }
                if( cause != null ) {
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, element , XSD.BOOLEAN , cause ) ) ;
                }
            }
        }
        return reasons ;
    }
    /* --------------------------------------------------------------------------------------------------------------------
     * Methods : description property (commons:description)
     * ------------------------------------------------------------------------------------------------------------------- */
    public void setDescription( String pDescription ) {
        removeTriples( R2bHelper.P_COMMONS_DESCRIPTION ) ;
        // Removes all earlier descriptions and stores this one string as an xsd:string literal.
        getModel().add( newTriple( R2bHelper.P_COMMONS_DESCRIPTION , pDescription , XSD.STRING )) ;
    }
    public void setDescription( Collection<String> pDescription ) {
        // Clears first, then adds each entry; an empty collection removes every description.
        removeDescription() ;
        for( String _description : pDescription ) {
            addDescription( _description ) ;
        }
    }
    public void addDescription( String pDescription ) {
        // Appends another description and keeps the existing ones.
        getModel().add( newTriple( R2bHelper.P_COMMONS_DESCRIPTION , pDescription , XSD.STRING )) ;
    }
    public void removeDescription( String pDescription ) {
        // Matches text and xsd:string datatype together, so an untyped literal with the same text
        // is not removed.
        removeTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription , XSD.STRING ) ;
    }
    public void removeDescription() {
        removeTriples( R2bHelper.P_COMMONS_DESCRIPTION ) ;
    }
    public Collection<String> getDescription() {
        Collection<Element>_description = getValues( R2bHelper.P_COMMONS_DESCRIPTION ) ;
        // A HashSet, so equal strings collapse and the iteration order is not fixed.
        Collection<String> values = new HashSet<String>( _description.size() ) ;
        for( Element element : _description ) {
            if( element.isLiteral() ) {
                // Non-literal values are skipped here and only reported by the validators.
                values.add( (String) getDtMappings().toJava( element.asLiteral().getValue() , XSD.STRING ) ) ;
            }
        }
        return values ;
    }
    public String getOneDescription() {
        Collection<String> _description = getDescription();
        if( _description.isEmpty() ) {
            return null ;
        }
        return _description.iterator().next() ;
    }
    public boolean hasDescription() {
        // Can be true while getDescription is empty, when every stored value is a non-literal.
        return getModel().contains( MutablePattern.newSP( getIdentity() , R2bHelper.P_COMMONS_DESCRIPTION )) ;
    }
    public boolean isDescriptionValid() {
        // Empty means valid; otherwise each value must be a well-formed xsd:string literal, and
        // the loop stops at the first one that is not.
        Collection<Element> _description = getValues( R2bHelper.P_COMMONS_DESCRIPTION ) ;
        boolean result = true ;
        for( Element element : _description ) {
            if( !element.isLiteral() ) {
                result = false ;
            }
            else if( !element.asLiteral().hasDatatype() || !XSD.STRING.equals( element.asLiteral().getDatatype() ) || !getDtMappings().isValid( element.asLiteral() ) ) {
                result = false ;
            }
            if( !result ) {
                break ;
            }
        }
        return result ;
    }
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        // Collects one reason per bad value instead of stopping, so every bad description is
        // reported.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 ) ;
        Collection<Element> _description = getValues( R2bHelper.P_COMMONS_DESCRIPTION ) ;
        for( Element element : _description ) {
            if( !element.isLiteral() ) {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, element , XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) ) ;
            }
            else {
                LiteralRangeViolationType cause = null ;
                if( !element.asLiteral().hasDatatype() ) {
                    cause = LiteralRangeViolationType.NO_TYPE ;
                }
                else if( !XSD.STRING .equals( element.asLiteral().getDatatype() ) ) {
                    cause = LiteralRangeViolationType.WRONG_TYPE ;
                }
                else if( !getDtMappings().isValid( element.asLiteral() ) ) {
                    cause = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION ;
                }
                if( cause != null ) {
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, element , XSD.STRING , cause ) ) ;
                }
            }
        }
        return reasons ;
    }
    /* --------------------------------------------------------------------------------------------------------------------
     * Methods : others methods for beans implementation
     * ------------------------------------------------------------------------------------------------------------------- */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList( R2bHelper.P_UI_ON_COMPONENT ) ;
    /**
     * Lists only the onComponent property, which is the one property here whose checks add the
     * AllValuesFromViolation rule on top of its range check. The list from Arrays.asList has a
     * fixed size.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES ;
    }
    public boolean isValid() {
        // The checks are short-circuited from left to right, so once onComponent is found invalid
        // none of the other properties is even checked.
        return isOnComponentValid() && isIconValid() && isIgnoreInExecutionValid() && isLabelValid() && isOnContentHolderValid() && isApplyToAllRenderersValid() && isDescriptionValid() ;
    }
    public Validity getValidity() {
        // A new Validity is built on every call, and all seven reason collectors run with no
        // short-circuit, so every problem on the bean is gathered in one pass.
        Validity validity = new Validity() ;
        // Reasons are added property by property, in the same order as in isValid.
        for( InvalidityReason reason : getOnComponentInvalidityReasons() ) {
            validity.addInvalidityReason( reason ) ;
        }
        for( InvalidityReason reason : getIconInvalidityReasons() ) {
            validity.addInvalidityReason( reason ) ;
        }
        for( InvalidityReason reason : getIgnoreInExecutionInvalidityReasons() ) {
            validity.addInvalidityReason( reason ) ;
        }
        for( InvalidityReason reason : getLabelInvalidityReasons() ) {
            validity.addInvalidityReason( reason ) ;
        }
        for( InvalidityReason reason : getOnContentHolderInvalidityReasons() ) {
            validity.addInvalidityReason( reason ) ;
        }
        for( InvalidityReason reason : getApplyToAllRenderersInvalidityReasons() ) {
            validity.addInvalidityReason( reason ) ;
        }
        for( InvalidityReason reason : getDescriptionInvalidityReasons() ) {
            validity.addInvalidityReason( reason ) ;
        }
        // Because it calls getOnComponentInvalidityReasons, this can throw when a
        // selectionable-component lookup throws, even though isValid would not.
        return validity ;
    }
}
