/*
 * Maps one RDF resource onto typed bean accessors: a boolean read-only flag, a label, icons,
 * content descriptions, target components and target content holders. Each value is stored as a
 * triple whose subject is the bean's identity, in the model that getModel() returns. Single-value
 * setters first delete every triple of the property and then add one, while add and remove methods
 * edit individual triples. Each property has a boolean check that stops at the first bad value and
 * a reasons method that reports every bad value. isValid and getValidity combine all six
 * properties.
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

/**
 * Every property below follows the same pattern of set, add, remove, get, has and two validity
 * checks, so changing a property's datatype or range means changing its setter and both of its
 * checks together.
 */
public class GetPackImpl extends AbstractRdfBean implements GetPack {

    /**
     * Class URIs this bean stands for, from the specific GetPack class down to the general
     * content-holder class; the set is wrapped unmodifiable because the one static instance is
     * shared by every bean.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES =
            Collections.unmodifiableSet(new HashSet<URIRef>(
                Arrays.asList(
                        R2bHelper.C_CZC_GET_PACK,
                        R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
                        R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                        R2bHelper.C_VAR_FUNCTION,
                        R2bHelper.C_VAR_CONTENT_HOLDER
        )));

    /**
     * Also a member of ASSOCIATED_TYPES, so getOneAssociatedType and getAssociatedTypes agree on
     * the bean's own class.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_PACK;


    /**
     * Binds the bean to the node pIdentity in pBeanSpace; later has-checks use getIdentity() as
     * the triple subject.
     */
    public GetPackImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Leaves the choice of identity to the superclass constructor.
     */
    public GetPackImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * Returns the shared unmodifiable set itself, not a copy.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Removes before adding so the property ends up holding exactly the new value; doing the
     * removal after the add would delete the new triple as well.
     */
    public void setReadOnly(Boolean pReadOnly){
        removeTriples(R2bHelper.P_VAR_READ_ONLY );
        getModel().add( newTriple( R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN ) );
    }

    /**
     * Reads one value through getValue and converts its lexical form back to Boolean through the
     * datatype mappings; returns null when the property has no value.
     */
    public Boolean getReadOnly(){
        Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        return aux == null ? null :
            (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN );
    }

    public void removeReadOnly(){
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    /**
     * True when any triple with this subject and predicate exists, whatever its object, so a
     * malformed value still counts as present.
     */
    public boolean hasReadOnly() {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_READ_ONLY ) );
    }

    /**
     * A property with no values is valid. Each value must be a literal typed xsd:boolean whose
     * lexical form the datatype mappings accept. Example: a literal typed xsd:string fails the
     * datatype test, and the lexical test is never run because of the short-circuit.
     */
    public boolean isReadOnlyValid(){
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        for(Element value : values){
            if( ! value.isLiteral() )
                result = false;
            else if( ! ( value.asLiteral().hasDatatype() &&
                            XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) &&
                            getDtMappings().isValid( value.asLiteral() ) ) )
                result = false;
            if( !result )
                break;
        }
        return result;
    }

    /**
     * Unlike isReadOnlyValid, this visits every value and adds at most one violation per value:
     * the first check that fails, in the order not-a-literal, no datatype, wrong datatype, bad
     * lexical form.
     */
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        // Only the reasons collection matters.
        for(Element value : values){
            if( ! value.isLiteral() )
                reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
            else {
                // Stays null when the literal passes all checks, so nothing is added for it.
                LiteralRangeViolationType type = null;
                // The order sets precedence: an untyped literal reports only NO_TYPE, and a
                // literal with another datatype reports WRONG_TYPE without its lexical form being
                // checked.
                if( ! value.asLiteral().hasDatatype() )
                    type = LiteralRangeViolationType.NO_TYPE;
                else if( ! XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) )
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if( ! getDtMappings().isValid( value.asLiteral() ) )
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if( type != null )
                    reasons.add(
                            new LiteralRangeViolation( R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type ) );
            }
        }
        return reasons;
    }


    /**
     * Same replace-then-add pattern as setReadOnly, with the value stored as an xsd:string
     * literal.
     */
    public void setLabel(String pLabel){
        removeTriples(R2bHelper.P_VAR_LABEL );
        getModel().add( newTriple( R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING ) );
    }

    /**
     * Returns null when no label triple exists.
     */
    public String getLabel(){
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return aux == null ? null :
            (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING );
    }

    public void removeLabel(){
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    public boolean hasLabel() {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_LABEL ) );
    }

    /**
     * Same rule as isReadOnlyValid with xsd:string as the required datatype; having no labels
     * counts as valid.
     */
    public boolean isLabelValid(){
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for(Element value : values){
            if( ! value.isLiteral() )
                result = false;
            else if( ! ( value.asLiteral().hasDatatype() &&
                            XSD.STRING.equals( value.asLiteral().getDatatype() ) &&
                            getDtMappings().isValid( value.asLiteral() ) ) )
                result = false;
            if( !result )
                break;
        }
        return result;
    }

    /**
     * Reports at most one LiteralRangeViolation per label value, with the precedence NO_TYPE,
     * WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for(Element value : values){
            if( ! value.isLiteral() )
                reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
            else {
                LiteralRangeViolationType type = null;
                if( ! value.asLiteral().hasDatatype() )
                    type = LiteralRangeViolationType.NO_TYPE;
                else if( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) )
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if( ! getDtMappings().isValid( value.asLiteral() ) )
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if( type != null )
                    reasons.add(
                            new LiteralRangeViolation( R2bHelper.P_VAR_LABEL, value, XSD.STRING, type ) );
            }
        }
        return reasons;
    }


    /**
     * Drops every existing content link and keeps only pContent, so calling this after
     * setContent(Collection) shrinks the content to one value.
     */
    public void setContent(ContentDescription pContent){
        removeTriples(R2bHelper.P_VAR_CONTENT );
        getModel().add( newTriple( R2bHelper.P_VAR_CONTENT, pContent ) );
    }

    /**
     * Clears first and then adds each element; an empty collection leaves the property without
     * values, and a null collection throws NullPointerException from the loop after the old values
     * are already gone.
     */
    public void setContent(Collection<ContentDescription> pContent){
        removeContent();
        for(ContentDescription aux : pContent)
            addContent(aux);
    }

    /**
     * Content is multi-valued: this adds a link without removing the others.
     */
    public void addContent(ContentDescription pContent){
        getModel().add( newTriple( R2bHelper.P_VAR_CONTENT, pContent ) );
    }


    /**
     * Removes only the triple that points to pContent; other content links stay.
     */
    public void removeContent(ContentDescription pContent){
        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }


    public void removeContent(){
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }


    /**
     * Returns the linked resources as ContentDescription beans through the inherited typed
     * getValues.
     */
    public Collection<ContentDescription> getContent(){
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }

    /**
     * Returns whichever element the collection iterates first, or null when there is none.
     */
    public ContentDescription getOneContent(){
        Collection<ContentDescription> all = getContent();
        if( all.isEmpty() )
            return null;
        return all.iterator().next();
    }

    public boolean hasContent() {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_CONTENT ) );
    }

    /**
     * Two passes. First, each value must resolve in the bean space to a ContentDescription bean,
     * and a null lookup or any exception counts as failure. Second, every value must equal the
     * I_VAR_STRING individual. Having no values counts as valid.
     */
    public boolean isContentValid(){
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for(Element value : values){
            try {
                // Any exception from the lookup or the cast is caught below and treated as an
                // invalid value instead of being propagated.
                RdfBean aux = (RdfBean) getSpace().get( value );
                if( aux != null )
                    result = ContentDescription.class.isAssignableFrom( aux.getClass() );
                else
                    result = false;
            } catch( Exception ex ){
                result = false;
            }
            if( !result )
                break;
        }
        // Skipped when the range pass already failed, since result is false by then.
        if( result )
            for(Element value : values){
                // Compares each node directly with the I_VAR_STRING constant; with two distinct
                // values, at least one of them fails.
                result = value.equals( (R2bHelper.I_VAR_STRING ) );
                if( !result )
                    break;
            }
        return result;
    }

    /**
     * First adds a range violation for each value whose bean is missing, is of another class, or
     * whose lookup throws. Then it adds a HasValueViolation for each value that does not equal the
     * individual matchIndividual returns for I_VAR_STRING. One value can produce both kinds.
     */
    public Collection<InvalidityReason> getContentInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        for(Element value : values){
            // Read before the lookup so that every violation, including the one for a thrown
            // exception, can carry the types the model records for the value.
            Collection<Element> types = getModel().getTypes( value );
            try {
                RdfBean aux = (RdfBean) getSpace().get( value );
                if( aux != null )
                {
                    if (!ContentDescription.class.isAssignableFrom( aux.getClass() ) )
                        reasons.add(
                           new ObjectPropertyRangeViolation
                                   (R2bHelper.P_VAR_CONTENT , value, ContentDescription.class, types ));
                } else
                    reasons.add(
                           new ObjectPropertyRangeViolation
                                   (R2bHelper.P_VAR_CONTENT , value, ContentDescription.class, types ));
            } catch( Exception ex ){
                reasons.add( new ObjectPropertyRangeViolation
                                 (R2bHelper.P_VAR_CONTENT , value, ContentDescription.class, types ) );
            }
        }
        // Runs over all values whatever the first loop found.
        for(Element value : values)
            if( ! value.equals( getHelper().matchIndividual( R2bHelper.I_VAR_STRING ) ) )
                reasons.add( new HasValueViolation( R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_STRING ) );
        return reasons;
    }


    /**
     * Replaces all icons with this single xsd:string literal.
     */
    public void setIcon(String pIcon){
        removeTriples(R2bHelper.P_VAR_ICON );
        getModel().add( newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ) );
    }

    /**
     * Clears and then adds each string; an empty collection leaves no icon.
     */
    public void setIcon(Collection<String> pIcon){
        removeIcon();
        for(String aux : pIcon)
            addIcon(aux);
    }

    /**
     * Icons are multi-valued: this adds a value without removing any.
     */
    public void addIcon(String pIcon){
        getModel().add( newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ) );
    }


    /**
     * Matches both the string and the xsd:string datatype, so an icon stored with another datatype
     * is not removed.
     */
    public void removeIcon(String pIcon){
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING );
    }


    public void removeIcon(){
        removeTriples(R2bHelper.P_VAR_ICON);
    }


    /**
     * Converts each literal value to String and skips non-literal values. The results go into a
     * HashSet, so equal strings collapse into one and the order is unspecified.
     */
    public Collection<String> getIcon(){
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<String>( literals.size() );
        for(Element literal : literals)
            if( literal.isLiteral() )
                values.add(
                    (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
        return values;
    }

    /**
     * Because getIcon returns a HashSet, the icon returned here does not follow insertion order.
     */
    public String getOneIcon(){
        Collection<String> all = getIcon();
        if( all.isEmpty() )
            return null;
        return all.iterator().next();
    }

    public boolean hasIcon() {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ICON ) );
    }

    /**
     * Applies the same literal checks as isLabelValid to every icon value.
     */
    public boolean isIconValid(){
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for(Element value : values){
            if( ! value.isLiteral() )
                result = false;
            else if( ! ( value.asLiteral().hasDatatype() &&
                            XSD.STRING.equals( value.asLiteral().getDatatype() ) &&
                            getDtMappings().isValid( value.asLiteral() ) ) )
                result = false;
            if( !result )
                break;
        }
        return result;
    }

    /**
     * Reports icon violations per value, with the same precedence as for the label.
     */
    public Collection<InvalidityReason> getIconInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for(Element value : values){
            if( ! value.isLiteral() )
                reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
            else {
                LiteralRangeViolationType type = null;
                if( ! value.asLiteral().hasDatatype() )
                    type = LiteralRangeViolationType.NO_TYPE;
                else if( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) )
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if( ! getDtMappings().isValid( value.asLiteral() ) )
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if( type != null )
                    reasons.add(
                            new LiteralRangeViolation( R2bHelper.P_VAR_ICON, value, XSD.STRING, type ) );
            }
        }
        return reasons;
    }


    /**
     * Replaces all component links with the single pOnComponent.
     */
    public void setOnComponent(Component pOnComponent){
        removeTriples(R2bHelper.P_UI_ON_COMPONENT );
        getModel().add( newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) );
    }

    /**
     * Clears and then adds each element; an empty collection leaves no component link.
     */
    public void setOnComponent(Collection<Component> pOnComponent){
        removeOnComponent();
        for(Component aux : pOnComponent)
            addOnComponent(aux);
    }

    /**
     * Adds one component link and keeps the existing ones.
     */
    public void addOnComponent(Component pOnComponent){
        getModel().add( newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) );
    }


    public void removeOnComponent(Component pOnComponent){
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }


    public void removeOnComponent(){
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }


    /**
     * Returns the linked resources as Component beans.
     */
    public Collection<Component> getOnComponent(){
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    public Component getOneOnComponent(){
        Collection<Component> all = getOnComponent();
        if( all.isEmpty() )
            return null;
        return all.iterator().next();
    }

    public boolean hasOnComponent() {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_ON_COMPONENT ) );
    }

    /**
     * First pass: each value must resolve to a Component bean. Second pass: a value is rejected if
     * it does not resolve to a Box when looked up with the C_CZC_BOX class.
     */
    public boolean isOnComponentValid(){
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for(Element value : values){
            try {
                // A null bean, or an exception from the lookup or the cast, makes the value
                // invalid.
                RdfBean aux = (RdfBean) getSpace().get( value );
                if( aux != null )
                    result = Component.class.isAssignableFrom( aux.getClass() );
                else
                    result = false;
            } catch( Exception ex ){
                result = false;
            }
            if( !result )
                break;
        }
        // The Box pass runs only when every value passed the Component pass; otherwise result
        // stays false.
        if( result )
            for(Element value : values){
                result = ( getSpace().get( value, R2bHelper.C_CZC_BOX ) instanceof Box );
                if( !result )
                    break;
            }
        return result;
    }

    /**
     * Range violations are reported per value. Non-Box values add only one AllValuesFromViolation,
     * because the loop breaks at the first non-Box found.
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        // Turns false when any value fails the Box lookup, and that decides whether the single
        // AllValuesFromViolation below is added.
        boolean result = true;
        for(Element value : values){
            // Collected before the lookup so the range violation can list the value's types even
            // when the lookup throws.
            Collection<Element> types = getModel().getTypes( value );
            try {
                RdfBean aux = (RdfBean) getSpace().get( value );
                if( aux != null )
                {
                    if (!Component.class.isAssignableFrom( aux.getClass() ) )
                        reasons.add(
                           new ObjectPropertyRangeViolation
                                   (R2bHelper.P_UI_ON_COMPONENT , value, Component.class, types ));
                } else
                    reasons.add(
                           new ObjectPropertyRangeViolation
                                   (R2bHelper.P_UI_ON_COMPONENT , value, Component.class, types ));
            } catch( Exception ex ){
                reasons.add( new ObjectPropertyRangeViolation
                                 (R2bHelper.P_UI_ON_COMPONENT , value, Component.class, types ) );
            }
        }
        for(Element value : values)
            if(!( getSpace().get( value, R2bHelper.C_CZC_BOX ) instanceof Box )){
                result = false;
                break;
            }
        // The AllValuesFromViolation names only the property and Box, not a value, so one reason
        // stands for all values that are not a Box.
        if(!result)
            reasons.add(
                    new AllValuesFromViolation( R2bHelper.P_UI_ON_COMPONENT, Box.class ));
        return reasons;
    }


    /**
     * Replaces all content-holder links with the single pOnContentHolder.
     */
    public void setOnContentHolder(ContentHolder pOnContentHolder){
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER );
        getModel().add( newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) );
    }

    /**
     * Clears and then adds each element; an empty collection leaves no content-holder link.
     */
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder){
        removeOnContentHolder();
        for(ContentHolder aux : pOnContentHolder)
            addOnContentHolder(aux);
    }

    public void addOnContentHolder(ContentHolder pOnContentHolder){
        getModel().add( newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) );
    }


    public void removeOnContentHolder(ContentHolder pOnContentHolder){
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }


    public void removeOnContentHolder(){
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }


    /**
     * Returns the linked resources as ContentHolder beans.
     */
    public Collection<ContentHolder> getOnContentHolder(){
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    public ContentHolder getOneOnContentHolder(){
        Collection<ContentHolder> all = getOnContentHolder();
        if( all.isEmpty() )
            return null;
        return all.iterator().next();
    }

    public boolean hasOnContentHolder() {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER ) );
    }

    /**
     * Range check only: each value must resolve to a ContentHolder bean. Unlike content and
     * components, there is no second pass.
     */
    public boolean isOnContentHolderValid(){
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for(Element value : values){
            try {
                RdfBean aux = (RdfBean) getSpace().get( value );
                if( aux != null )
                    result = ContentHolder.class.isAssignableFrom( aux.getClass() );
                else
                    result = false;
            } catch( Exception ex ){
                result = false;
            }
            if( !result )
                break;
        }
        return result;
    }

    /**
     * Adds one range violation per value that is missing from the bean space, is of another class,
     * or whose lookup throws; nothing else is checked.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for(Element value : values){
            Collection<Element> types = getModel().getTypes( value );
            try {
                RdfBean aux = (RdfBean) getSpace().get( value );
                if( aux != null )
                {
                    if (!ContentHolder.class.isAssignableFrom( aux.getClass() ) )
                        reasons.add(
                           new ObjectPropertyRangeViolation
                                   (R2bHelper.P_VAR_ON_CONTENT_HOLDER , value, ContentHolder.class, types ));
                } else
                    reasons.add(
                           new ObjectPropertyRangeViolation
                                   (R2bHelper.P_VAR_ON_CONTENT_HOLDER , value, ContentHolder.class, types ));
            } catch( Exception ex ){
                reasons.add( new ObjectPropertyRangeViolation
                                 (R2bHelper.P_VAR_ON_CONTENT_HOLDER , value, ContentHolder.class, types ) );
            }
        }
        return reasons;
    }

    /**
     * The three object properties of this bean, returned by getRestrictedProperties; the literal
     * properties read-only, label and icon are not listed. Arrays.asList gives a fixed-size list.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList( R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER );

    protected Collection<URIRef> getRestrictedProperties(){
        return RESTRICTED_PROPERTIES;
    }

    /**
     * Short-circuits at the first property that fails, so the later checks may never run;
     * getValidity gives the full list.
     */
    public boolean isValid(){
        return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
    }

    /**
     * Gathers the reasons for all six properties in the same order as isValid, without stopping
     * early.
     */
    public Validity getValidity(){
        Validity validity = new Validity();
        for( InvalidityReason reason : getReadOnlyInvalidityReasons() )
            validity.addInvalidityReason(reason);
        for( InvalidityReason reason : getLabelInvalidityReasons() )
            validity.addInvalidityReason(reason);
        for( InvalidityReason reason : getContentInvalidityReasons() )
            validity.addInvalidityReason(reason);
        for( InvalidityReason reason : getIconInvalidityReasons() )
            validity.addInvalidityReason(reason);
        for( InvalidityReason reason : getOnComponentInvalidityReasons() )
            validity.addInvalidityReason(reason);
        for( InvalidityReason reason : getOnContentHolderInvalidityReasons() )
            validity.addInvalidityReason(reason);
        return validity;
    }

}
