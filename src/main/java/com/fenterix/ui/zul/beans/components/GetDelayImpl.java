package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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
import java.util.Iterator;
import java.util.Set;

/**
 * RDF-backed bean for the GetDelay type. Each property is stored as triples on this bean's
 * identity in the space's model, so every setter, adder and remover edits that model and no Java
 * field holds property state.
 */
public class GetDelayImpl extends AbstractRdfBean implements GetDelay {

    //associated types 
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet( new HashSet<URIRef>( Arrays.asList( 
        /* closest: */ R2bHelper.C_CZC_GET_DELAY, 
            
            /* others: */ R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER 
            
            )) );

    /**
     * Must stay the first, closest entry of ASSOCIATED_TYPES, since it is the one type returned by
     * getOneAssociatedType.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_DELAY;


    /** instantiates a bean in a bean space with the given identity.
     *  No type is added to the bean.
     */
    public GetDelayImpl( RdfBeanSpace pBeanSpace, Element pIdentity ){
        // Only binds the existing identity; no rdf:type triple is written, so a bean built this
        // way has no type until the caller adds one.
        super ( pBeanSpace, pIdentity );
    }


    /** instantiates a bean in a bean space.
     *  No type is added to the bean.
     */
    public GetDelayImpl( RdfBeanSpace pBeanSpace ){
        // As above, no type triple is added here.
        super ( pBeanSpace );
    }


    public Set<URIRef> getAssociatedTypes(){
        return ASSOCIATED_TYPES;
    }


    public URIRef getOneAssociatedType(){
        return ONE_ASSOCIATED_TYPE;
    }


    /** Sets a single readOnly property.
     * 
     */
    public void setReadOnly( Boolean pReadOnly ){
        // remove old information
        removeTriples( R2bHelper.P_VAR_READ_ONLY );

        // set new information
        getModel().add( newTriple( R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN ) );
    }


    /** gets a single readOnly property value.
     */
    public Boolean getReadOnly(){
        Element aux = getValue( R2bHelper.P_VAR_READ_ONLY );
        // Assumes the stored value is a literal; a resource under readOnly makes asLiteral fail
        // rather than return null, so run isReadOnlyValid first when the model may hold foreign
        // data.
        return aux == null ? null : (Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );
    }


    /** removes the readOnly property.
     */
    public void removeReadOnly(){
        removeTriples( R2bHelper.P_VAR_READ_ONLY );
    }


    /** checks if the readOnly property is present.
     */
    public boolean hasReadOnly(){
        // check if object has a value for property readOnly
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_READ_ONLY ) );
    }


    /** checks if the readOnly property has a valid value.
     */
    public boolean isReadOnlyValid(){
        // Empty or absent property counts as valid; the loop only rejects values that are present.
        Collection<Element> values = getValues( R2bHelper.P_VAR_READ_ONLY );
        boolean result = true;
        for( Iterator<Element> it = values.iterator(); it.hasNext(); ){
            Element value = it.next();
            if ( ! value.isLiteral() ) {
                result = false;
            } else if ( ! value.asLiteral().hasDatatype() || ! XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) 
                    || ! getDtMappings().isValid( value.asLiteral() ) ) {
                result = false;
            }
            if ( ! result ) { 
                break; 
            }
        }
        return result;
    }


    public Collection<InvalidityReason> getReadOnlyInvalidityReasons(){
        // A set, so identical reasons for duplicate values collapse into one; 3 is only the
        // initial capacity.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

        Collection<Element> values = getValues( R2bHelper.P_VAR_READ_ONLY );
        for( Iterator<Element> it = values.iterator(); it.hasNext(); ){
            Element value = it.next();

            // A non-literal cannot be checked for datatype, so it gets NOT_A_LITERAL and the rest
            // of the checks are skipped.
            if ( ! value.isLiteral() ) {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
                continue;
            }

            // Checks run in order, so each value gets at most one reason: missing datatype, then
            // wrong datatype, then a lexical form the datatype mapping rejects.
            LiteralRangeViolationType type = null;
            if ( ! value.asLiteral().hasDatatype() ) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if ( ! XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if ( ! getDtMappings().isValid( value.asLiteral() ) ) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            if ( type != null ) {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type ) );
            }
        }

        return reasons;  
    }


    /** Sets a single label property.
     * 
     */
    public void setLabel( String pLabel ){
        // remove old information
        removeTriples( R2bHelper.P_VAR_LABEL );

        // set new information
        getModel().add( newTriple( R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING ) );
    }


    /** gets a single label property value.
     */
    public String getLabel(){
        Element aux = getValue( R2bHelper.P_VAR_LABEL );
        // Like getReadOnly, this assumes a literal; a resource value fails in asLiteral instead of
        // yielding null.
        return aux == null ? null : (String) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.STRING );
    }


    /** removes the label property.
     */
    public void removeLabel(){
        removeTriples( R2bHelper.P_VAR_LABEL );
    }


    /** checks if the label property is present.
     */
    public boolean hasLabel(){
        // check if object has a value for property label
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_LABEL ) );
    }


    /** checks if the label property has a valid value.
     */
    public boolean isLabelValid(){
        // Same rule as readOnly but against xsd:string; no values means valid.
        Collection<Element> values = getValues( R2bHelper.P_VAR_LABEL );
        boolean result = true;
        for( Iterator<Element> it = values.iterator(); it.hasNext(); ){
            Element value = it.next();
            if ( ! value.isLiteral() ) {
                result = false;
            } else if ( ! value.asLiteral().hasDatatype() || ! XSD.STRING.equals( value.asLiteral().getDatatype() ) 
                    || ! getDtMappings().isValid( value.asLiteral() ) ) {
                result = false;
            }
            if ( ! result ) { 
                break; 
            }
        }
        return result;
    }


    public Collection<InvalidityReason> getLabelInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

        Collection<Element> values = getValues( R2bHelper.P_VAR_LABEL );
        for( Iterator<Element> it = values.iterator(); it.hasNext(); ){
            Element value = it.next();

            if ( ! value.isLiteral() ) {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
                continue;
            }

            LiteralRangeViolationType type = null;
            if ( ! value.asLiteral().hasDatatype() ) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if ( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if ( ! getDtMappings().isValid( value.asLiteral() ) ) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            if ( type != null ) {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL, value, XSD.STRING, type ) );
            }
        }

        return reasons;  
    }


    /** Sets a single content property.
     * 
     */
    public void setContent( ContentDescription pContent ){
        // remove old information
        removeTriples( R2bHelper.P_VAR_CONTENT );

        // set new information
        getModel().add( newTriple( R2bHelper.P_VAR_CONTENT, pContent ) );
    }


    /** Sets the content property.
     * 
     */
    public void setContent( Collection<ContentDescription> pContent ){
        // remove old information
        removeContent();

        // set new information
        for (Iterator<ContentDescription> it = pContent.iterator(); it.hasNext();){
            // Adds one triple per element, so duplicates in the input are passed to the model as
            // repeated adds, and a null collection throws before any add.
            addContent( it.next() );
        }
    }


    /** Adds a value to the content property.
     */
    public void addContent( ContentDescription pContent ){
        getModel().add( newTriple( R2bHelper.P_VAR_CONTENT, pContent ) );
    }


    /** removes single value in the content property.
     */
    public void removeContent( ContentDescription pContent ){
        removeTriple( R2bHelper.P_VAR_CONTENT, pContent );
    }


    /** removes all values in the content property.
     */
    public void removeContent(){
        removeTriples( R2bHelper.P_VAR_CONTENT );
    }

    /** gets the values of property content .
     */
    public Collection<ContentDescription> getContent(){
        // The result comes from a single read of the model; its order is whatever getValues
        // yields.
        return getValues( ContentDescription.class, R2bHelper.P_VAR_CONTENT );
    }


    /** gets one value of property content.
     */
    public ContentDescription getOneContent(){
        Collection<ContentDescription> all = getContent();
        if( all.isEmpty() ) return null;
        // The choice is arbitrary when several values exist; callers must not count on which one
        // is returned.
        return all.iterator().next();
    }


    /** checks if the content property is present.
     */
    public boolean hasContent(){
        // check if object has a value for property content
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_CONTENT ) );
    }




    /** Checks if the property content has a valid value.
     */
    public boolean isContentValid(){
        // Runs in two passes: each value must resolve in the space to a ContentDescription bean,
        // then each value must equal I_VAR_INT. A value that cannot be resolved, or whose lookup
        // throws, fails the first pass.
        Collection<Element> values = getValues( R2bHelper.P_VAR_CONTENT );
        boolean result = true;

        for( Iterator<Element> it = values.iterator(); it.hasNext(); ){
            Element value = it.next();

            try {
                RdfBean aux = getSpace().get( value );

                if ( aux != null ) {
                    result = ContentDescription.class.isAssignableFrom( aux.getClass() );
                } else {
                    result = false;
                }
            } catch ( Exception ex ){
                result = false;
            }
            if ( ! result ) break; //       ... stop

        }

        // Check hasValue
        if ( result ) {
            // The hasValue pass runs only when every value passed the range pass, and it compares
            // the raw element to I_VAR_INT with equals.
            for( Iterator<Element> it = values.iterator(); it.hasNext(); ) {
                Element value = it.next();
                // With no values both loops are skipped and the property counts as valid, so the
                // hasValue rule does not require the property to be set.
                result = value.equals( R2bHelper.I_VAR_INT );
                if ( ! result ) break; //       ... stop
            }
        }


        return result;  
    }


    /** Gets the reasons why the values of property content are invalid.
     */
    public Collection<InvalidityReason> getContentInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = getValues( R2bHelper.P_VAR_CONTENT );

        for( Iterator<Element> it = values.iterator(); it.hasNext(); ){
            Element value = it.next();
            // Types are read before the lookup so each range violation can report what the value
            // actually is.
            Collection<Element> types = getModel().getTypes( value );
            try {
        
                RdfBean aux = getSpace().get( value );
                if ( aux != null ) {
                    if ( ! ContentDescription.class.isAssignableFrom( aux.getClass() ) ) {
                        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types ) );
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types ) );
                }
            } catch ( Exception ex ){
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types ) );
            }
        }

        // HasValue
        for( Iterator<Element> it = values.iterator(); it.hasNext(); ) {
            Element value = it.next();
            if ( ! value.equals( getHelper().matchIndividual( R2bHelper.I_VAR_INT ) ) ) {
                reasons.add( new HasValueViolation( R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_INT ) );
            }
        }

        return reasons;  
    }


    /** Sets a single icon property.
     * 
     */
    public void setIcon( String pIcon ){
        // remove old information
        removeTriples( R2bHelper.P_VAR_ICON );

        // set new information
        getModel().add( newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ) );
    }


    /** Sets the icon property.
     * 
     */
    public void setIcon( Collection<String> pIcon ){
        // remove old information
        removeIcon();

        // set new information
        for (Iterator<String> it = pIcon.iterator(); it.hasNext();){
            addIcon( it.next() );
        }
    }


    /** Adds a value to the icon property.
     */
    public void addIcon( String pIcon ){
        getModel().add( newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ) );
    }


    /** removes single value in the icon property.
     */
    public void removeIcon( String pIcon ){
        // The datatype is passed so the exact string literal is matched; removeTriples in
        // removeIcon drops every value regardless.
        removeTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING );
    }


    /** removes all values in the icon property.
     */
    public void removeIcon(){
        removeTriples( R2bHelper.P_VAR_ICON );
    }

    /** gets the values of property icon .
     */
    public Collection<String> getIcon(){
        // Values that are not literals are skipped silently, and the HashSet merges icons that map
        // to equal Java strings, so the size can be smaller than the number of triples.
        Collection<Element> literals = getValues( R2bHelper.P_VAR_ICON );
        Collection<String> values = new HashSet<String>( literals.size() );
        for (Iterator<Element> it = literals.iterator(); it.hasNext();){
            Element literal = it.next();
            if( literal.isLiteral() ){
                values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
            }
        }
        return values;
    }


    /** gets one value of property icon.
     */
    public String getOneIcon(){
        Collection<String> all = getIcon();
        if( all.isEmpty() ) return null;
        // Pick from a HashSet, so which icon is returned has no defined order.
        return all.iterator().next();
    }


    /** checks if the icon property is present.
     */
    public boolean hasIcon(){
        // check if object has a value for property icon
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ICON ) );
    }


    /** checks if the icon property has a valid value.
     */
    public boolean isIconValid(){
        Collection<Element> values = getValues( R2bHelper.P_VAR_ICON );
        boolean result = true;
        for( Iterator<Element> it = values.iterator(); it.hasNext(); ){
            Element value = it.next();
            if ( ! value.isLiteral() ) {
                result = false;
            } else if ( ! value.asLiteral().hasDatatype() || ! XSD.STRING.equals( value.asLiteral().getDatatype() ) 
                    || ! getDtMappings().isValid( value.asLiteral() ) ) {
                result = false;
            }
            if ( ! result ) { 
                break; 
            }
        }
        return result;
    }


    public Collection<InvalidityReason> getIconInvalidityReasons(){
        // Same literal checks as label, one reason per offending value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

        Collection<Element> values = getValues( R2bHelper.P_VAR_ICON );
        for( Iterator<Element> it = values.iterator(); it.hasNext(); ){
            Element value = it.next();

            if ( ! value.isLiteral() ) {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
                continue;
            }

            LiteralRangeViolationType type = null;
            if ( ! value.asLiteral().hasDatatype() ) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if ( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if ( ! getDtMappings().isValid( value.asLiteral() ) ) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            if ( type != null ) {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON, value, XSD.STRING, type ) );
            }
        }

        return reasons;  
    }


    /** Sets a single onComponent property.
     * 
     */
    public void setOnComponent( Component pOnComponent ){
        // remove old information
        removeTriples( R2bHelper.P_UI_ON_COMPONENT );

        // set new information
        getModel().add( newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) );
    }


    /** Sets the onComponent property.
     * 
     */
    public void setOnComponent( Collection<Component> pOnComponent ){
        // remove old information
        removeOnComponent();

        // set new information
        for (Iterator<Component> it = pOnComponent.iterator(); it.hasNext();){
            addOnComponent( it.next() );
        }
    }


    /** Adds a value to the onComponent property.
     */
    public void addOnComponent( Component pOnComponent ){
        getModel().add( newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) );
    }


    /** removes single value in the onComponent property.
     */
    public void removeOnComponent( Component pOnComponent ){
        removeTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent );
    }


    /** removes all values in the onComponent property.
     */
    public void removeOnComponent(){
        removeTriples( R2bHelper.P_UI_ON_COMPONENT );
    }

    /** gets the values of property onComponent .
     */
    public Collection<Component> getOnComponent(){
        return getValues( Component.class, R2bHelper.P_UI_ON_COMPONENT );
    }


    /** gets one value of property onComponent.
     */
    public Component getOneOnComponent(){
        Collection<Component> all = getOnComponent();
        if( all.isEmpty() ) return null;
        return all.iterator().next();
    }


    /** checks if the onComponent property is present.
     */
    public boolean hasOnComponent(){
        // check if object has a value for property onComponent
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_ON_COMPONENT ) );
    }


 /** Checks if the property onComponent has a valid value.
     */
    public boolean isOnComponentValid(){
        // First pass needs each value to resolve to a Component bean; second pass marks invalid
        // any value that the space does not return as a Timer under C_CZC_TIMER.
        Collection<Element> values = getValues( R2bHelper.P_UI_ON_COMPONENT );
        boolean result = true;

        for( Iterator<Element> it = values.iterator(); it.hasNext(); ){
            Element value = it.next();

            try {
                RdfBean aux = getSpace().get( value );

                if ( aux != null ) {
                    result = Component.class.isAssignableFrom( aux.getClass() );
                } else {
                    result = false;
                }
            } catch ( Exception ex ){
                result = false;
            }
            if ( ! result ) break; //       ... stop

        }

        // Check allValuesFrom
        if ( result ) {
            for( Iterator<Element> it = values.iterator(); it.hasNext(); ) {
                Element value = it.next();

                // A value that is not a Timer makes the property invalid; Timer values pass this
                // check.
                if ( ! ( getSpace().get( value, R2bHelper.C_CZC_TIMER ) instanceof Timer ) ) {
                    result = false;
                } else {
                    result = true;
                }

                if ( ! result ) { 
                    break; 
                }
            }
        }


        return result;  
    }


    /** Gets the reasons why the values of property onComponent are invalid.
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = getValues( R2bHelper.P_UI_ON_COMPONENT );
        boolean result = true;

        for( Iterator<Element> it = values.iterator(); it.hasNext(); ){
            Element value = it.next();
            // Types are captured for the range violation message before the lookup, which may
            // throw.
            Collection<Element> types = getModel().getTypes( value );
            try {
        
                RdfBean aux = getSpace().get( value );
                if ( aux != null ) {
                    if ( ! Component.class.isAssignableFrom( aux.getClass() ) ) {
                        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ) );
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ) );
                }
            } catch ( Exception ex ){
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ) );
            }
        }

        // allValuesFrom
        for( Iterator<Element> it = values.iterator(); it.hasNext(); ) {
            Element value = it.next();
            // Unlike the range pass above, this lookup sits outside any try, so an exception from
            // get here propagates to the caller.
            if ( ! ( getSpace().get( value, R2bHelper.C_CZC_TIMER ) instanceof Timer ) ) {
                result = false;
            } else {
                result = true;
            }
            if ( ! result ) { 
                // One AllValuesFromViolation is reported at the first offending value, with no
                // value attached, then the loop stops, so later values add no more reasons.
                reasons.add( new AllValuesFromViolation( R2bHelper.P_UI_ON_COMPONENT, Timer.class ) );
                break; 
            }
        }

        return reasons;  
    }


    /** Sets a single onContentHolder property.
     * 
     */
    public void setOnContentHolder( ContentHolder pOnContentHolder ){
        // remove old information
        removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER );

        // set new information
        getModel().add( newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) );
    }


    /** Sets the onContentHolder property.
     * 
     */
    public void setOnContentHolder( Collection<ContentHolder> pOnContentHolder ){
        // remove old information
        removeOnContentHolder();

        // set new information
        for (Iterator<ContentHolder> it = pOnContentHolder.iterator(); it.hasNext();){
            addOnContentHolder( it.next() );
        }
    }


    /** Adds a value to the onContentHolder property.
     */
    public void addOnContentHolder( ContentHolder pOnContentHolder ){
        getModel().add( newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) );
    }


    /** removes single value in the onContentHolder property.
     */
    public void removeOnContentHolder( ContentHolder pOnContentHolder ){
        removeTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder );
    }


    /** removes all values in the onContentHolder property.
     */
    public void removeOnContentHolder(){
        removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
    }

    /** gets the values of property onContentHolder .
     */
    public Collection<ContentHolder> getOnContentHolder(){
        return getValues( ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER );
    }


    /** gets one value of property onContentHolder.
     */
    public ContentHolder getOneOnContentHolder(){
        Collection<ContentHolder> all = getOnContentHolder();
        if( all.isEmpty() ) return null;
        return all.iterator().next();
    }


    /** checks if the onContentHolder property is present.
     */
    public boolean hasOnContentHolder(){
        // check if object has a value for property onContentHolder
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER ) );
    }


    /** Checks if the property onContentHolder has a valid value.
     */
    public boolean isOnContentHolderValid(){
        // Only the range check applies here; no hasValue or allValuesFrom rule is checked for this
        // property.
        Collection<Element> values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
        boolean result = true;

        for( Iterator<Element> it = values.iterator(); it.hasNext(); ){
            Element value = it.next();

            try {
                RdfBean aux = getSpace().get( value );

                if ( aux != null ) {
                    result = ContentHolder.class.isAssignableFrom( aux.getClass() );
                } else {
                    result = false;
                }
            } catch ( Exception ex ){
                result = false;
            }
            if ( ! result ) break; //       ... stop

        }


        return result;  
    }


    /** Gets the reasons why the values of property onContentHolder are invalid.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER );

        for( Iterator<Element> it = values.iterator(); it.hasNext(); ){
            Element value = it.next();
            Collection<Element> types = getModel().getTypes( value );
            try {
        
                RdfBean aux = getSpace().get( value );
                if ( aux != null ) {
                    if ( ! ContentHolder.class.isAssignableFrom( aux.getClass() ) ) {
                        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types ) );
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types ) );
                }
            } catch ( Exception ex ){
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types ) );
            }
        }

        return reasons;  
    }

    /**
     * Lists the three object properties that have validity checks against bean classes; the
     * subclass exposes it to AbstractRdfBean through getRestrictedProperties.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList( R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER );

    protected Collection<URIRef> getRestrictedProperties(){
        return RESTRICTED_PROPERTIES;
    }


    /**
     * Checks if all properties have a valid value.
     * This method does not check dependencies between informations
     * such as a start date that is before end date for example.
     * @return false if there is at least one invalid property
     * @see #getValidity
     */
    public boolean isValid(){
        // Stops at the first invalid property because of the && short circuit, so later checks,
        // including the lookups in the space, are skipped.
        boolean result = true;

        result = result && isReadOnlyValid();
        result = result && isLabelValid();
        result = result && isContentValid();
        result = result && isIconValid();
        result = result && isOnComponentValid();
        result = result && isOnContentHolderValid();
        return result;
    }


    /**
     * Unlike isValid, this gathers reasons from every property with no early stop, so it does more
     * lookups but reports every problem it finds.
     */
    public Validity getValidity(){
        Validity validity = new Validity();

        for ( InvalidityReason reason: getReadOnlyInvalidityReasons() ){
            validity.addInvalidityReason( reason );
        }

        for ( InvalidityReason reason: getLabelInvalidityReasons() ){
            validity.addInvalidityReason( reason );
        }

        for ( InvalidityReason reason: getContentInvalidityReasons() ){
            validity.addInvalidityReason( reason );
        }

        for ( InvalidityReason reason: getIconInvalidityReasons() ){
            validity.addInvalidityReason( reason );
        }

        for ( InvalidityReason reason: getOnComponentInvalidityReasons() ){
            validity.addInvalidityReason( reason );
        }

        for ( InvalidityReason reason: getOnContentHolderInvalidityReasons() ){
            validity.addInvalidityReason( reason );
        }



        return validity;
    }



}
