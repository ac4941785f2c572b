/*
 * Maps one RDF resource onto a Java bean whose accessors read and write triples in the model of
 * its bean space, always with this bean's identity as the subject. The class holds no instance
 * fields, so every accessor sees the others' writes at once through the shared model. Eight
 * properties are exposed: five multi-valued ones with set, add, remove, get, getOne and has
 * methods, and three single-valued ones with set, get, remove and has. Each property also has a
 * boolean validity check and a method that lists the reasons it is invalid. Literal properties are
 * checked for literal form, datatype and lexical form, and object properties are checked by
 * resolving each value to a bean through the space. isValid and getValidity combine the eight
 * per-property checks.
 */
package com.fenterix.ui.zul.beans.components;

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
 * Has no state of its own beyond what AbstractRdfBean keeps. Each property method works directly
 * on the model returned by getModel(), keyed by getIdentity().
 */
public class SetAutocheckImpl extends AbstractRdfBean implements SetAutocheck {
    
    /**
     * convenience constructor
     * 
     * @param pBeanSpace the space in which the created resource resides
     * @param pIdentity the identity of the resource
     */
    public SetAutocheckImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        // Passes both arguments to the base class. Every accessor below then uses pIdentity as the
        // subject of the triples it reads and writes.
        super(pBeanSpace, pIdentity);
    }
    
    /**
     * convenience constructor
     * 
     * @param pBeanSpace the space in which the created resource resides
     */
    public SetAutocheckImpl(RdfBeanSpace pBeanSpace) {
        // No identity is passed here, so whatever identity the base constructor assigns is the
        // subject that every accessor below uses.
        super(pBeanSpace);
    }
    
    
    
    /**
     * Holds the six type URIs returned by getAssociatedTypes. The set is wrapped unmodifiable so
     * callers cannot change this shared static value, and because it is backed by a HashSet its
     * iteration order is not the listed order.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef> (Arrays.asList( 
																												 R2bHelper.C_CZC_SET_AUTOCHECK,
																												 R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
																												 R2bHelper.C_COMMONS_HAS_DESCRIPTION,
																												 R2bHelper.C_UI_COMPONENT_COMMAND,
																												 R2bHelper.C_VAR_HAS_USING,
																												 R2bHelper.C_VAR_COMMAND
																												)));
    
    /**
     * This is also a member of ASSOCIATED_TYPES, so getOneAssociatedType always returns one of the
     * types that getAssociatedTypes reports.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_SET_AUTOCHECK;

    /**
	 * {@inheritDoc}
	 */
    public Set<URIRef> getAssociatedTypes() {
        // Returns the same shared instance on every call. Any add or remove on it throws
        // UnsupportedOperationException.
        return ASSOCIATED_TYPES;
    }
	
	/**
	 * {@inheritDoc}
	 */
	@Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
	 * {@inheritDoc}
	 */
    public void setOnComponent(Component pOnComponent) {
        // Clears every on-component value first, so this single-value setter replaces earlier
        // entries instead of appending. Afterwards the triple for pOnComponent is the one value
        // this method leaves.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) );
    }
    
    /**
	 * {@inheritDoc}
	 */
    public void setOnComponent( Collection<Component> pOnComponent) {
        // Removal happens before the loop, so an empty collection leaves the property with no
        // values. A null collection would throw NullPointerException in the for-each only after
        // the old values are already gone.
        removeOnComponent();
        for (Component aux : pOnComponent) {
            addOnComponent( aux );
        }
    }
    
    /**
	 * {@inheritDoc}
	 */
    public void addOnComponent( Component pOnComponent ) {
        // Appends without removing anything, so repeated calls build up the multi-valued property
        // one triple at a time.
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) );
    }
    
    /**
	 * {@inheritDoc}
	 */
    public void removeOnComponent( Component pOnComponent ) {
        // Removes only the pairing of this property with the given component. The other
        // on-component values stay in place, unlike the no-argument overload below.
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
    @Override
    public Collection<Component> getOnComponent() {
        // Uses the typed getValues overload with Component.class. The validity methods instead use
        // the untyped overload and resolve each Element themselves.
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }
    
    /**
	 * {@inheritDoc}
	 */
    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        // Returns null when the property has no values. Otherwise it returns the first element the
        // collection's iterator yields, so with several values, which one comes back depends on
        // that collection's ordering.
        if( all.isEmpty() ){ return null; }
        return all.iterator().next();
    }

    /**
	 * {@inheritDoc}
	 */
    public boolean hasOnComponent() {
        // Matches any triple with this bean's identity as subject and the on-component property as
        // predicate, whatever the object is. It can therefore be true even for values that
        // isOnComponentValid would reject.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }
    
    /**
	 * <p>
	 * Additionally, the following conditions apply:
	 * <ul>
	 * <li>{@link Component}: The value of the property must always be of type <code>component</code>.</li>
	 * <li>{@link MenuItem}: only menu items type are supported for this property.</li>
	 * </ul>
	 * </p>
	 * 
	 * {@inheritDoc}
	 */
    public boolean isOnComponentValid() 
    {
        // Reads raw elements rather than typed beans, so a value that does not resolve to a
        // Component is still seen here and can fail the check.
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            try{
                // Resolves the element through the bean space. If that returns null or throws, the
                // value counts as invalid.
                RdfBean aux = getSpace().get(value);
                if( aux != null ){
                    // Tests the runtime class of the resolved bean, so any subclass or
                    // implementation of Component passes. The result is overwritten for each
                    // value.
                    result = Component.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch( Exception ex ){
                // Any exception from resolution, checked or unchecked, is swallowed and kept only
                // as an invalid outcome. The exception itself is discarded.
                result = false;
            }
            // This break is what keeps an early false: without it, a later valid value would set
            // result back to true. Example: values a and b, where a resolves to null and b to a
            // Component, give false only because the loop stops at a.
            if( ! result )
                break;
        }
        // The second pass runs only when the first found no failure. It resolves each value again,
        // this time against the menu-item type, and any value that does not yield a MenuItem makes
        // the whole property invalid.
        if( result ){
            for ( Element value : values) {
                // get is called with the menu-item type this time. instanceof is false for a null
                // result, so a value that cannot be resolved fails this pass too.
                if (!(getSpace().get(value, R2bHelper.C_CZC_MENU_ITEM) instanceof MenuItem)) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    /**
	 * <p>
	 * Additionally, the following conditions apply:
	 * <ul>
	 * <li>{@link Component}: The value of the property must always be of type <code>component</code>.</li>
	 * <li>{@link MenuItem}: only menu items type are supported for this property.</li>
	 * </ul>
	 * </p>
	 * 
	 * {@inheritDoc}
	 */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        // Unlike isOnComponentValid, this never stops early. Every value is examined and each
        // failing one adds its own range violation, so several violations can be returned
        // together.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        // The first loop records its failures directly in reasons and never touches result. result
        // carries only the outcome of the menu-item pass.
        boolean result = true;
        for (Element value : values) {
            // The value's types are read from the model before resolution is attempted, so the
            // violation can report them even when resolution throws.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if( aux != null ){
                    if( !Component.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                    }
                }else{
                    // A null resolution and a thrown exception are reported with the same
                    // ObjectPropertyRangeViolation as a wrong class, so the reason alone does not
                    // tell these three cases apart.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                }
            }catch( Exception ex ){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
        }
        // This pass runs even when range violations were already found. However many values
        // fail to resolve as menu items, it adds a single AllValuesFromViolation.
        for ( Element value : values) {
            if (!(getSpace().get(value, R2bHelper.C_CZC_MENU_ITEM) instanceof MenuItem)) {
                result = false;
                break;
            }
        }
        // With no values, the second loop never runs and result stays true. In that case no
        // AllValuesFromViolation is added and the returned set is empty.
        if( !result ){
            reasons.add( new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, MenuItem.class));
        }
        return reasons;
    }
    
    /**
     * {@inheritDoc}
     */
    public void setIcon(String pIcon) {
        // Removes all earlier icon values and then stores the string as a literal typed
        // xsd:string, so the icon this call writes is the one value left.
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ) );
    }

    /**
	 * {@inheritDoc}
	 */
    public void setIcon( Collection<String> pIcon) {
        // Uses the same clear-then-add order as the component overload: an empty collection clears
        // the icon entirely, and each element becomes its own triple through addIcon.
        removeIcon();
        for (String aux : pIcon) {
            addIcon( aux );
        }
    }
    
    /**
	 * {@inheritDoc}
	 */
    public void addIcon( String pIcon ) {
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ) );
    }
    
    /**
	 * {@inheritDoc}
	 */
    public void removeIcon( String pIcon ) {
        // Passes XSD.STRING along with the text, so the triple to remove is identified by text and
        // datatype together, matching the way addIcon and setIcon write it.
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
        // Non-literal values are skipped rather than reported. Results go into a HashSet, so
        // duplicate strings collapse and the order is unspecified; getIconInvalidityReasons shows
        // the skipped entries.
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<>(literals.size());
        for (Element literal : literals) {
            if( literal.isLiteral() ) {
                // Each literal is converted with the xsd:string mapping whatever datatype it
                // actually carries. The cast relies on that mapping yielding a String.
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING ));
            }
        }
        return values;
    }
    
    /**
	 * {@inheritDoc}
	 */
    public String getOneIcon() {
        // Because getIcon returns a HashSet, the icon returned here is arbitrary when there are
        // several. Null means no literal icon value exists.
        Collection<String> all = getIcon();
        if( all.isEmpty() ){ return null; }
        return all.iterator().next();
    }

    /**
	 * {@inheritDoc}
	 */
    public boolean hasIcon() {
        // True whenever any icon triple exists, including a non-literal one that getIcon skips. So
        // hasIcon() can be true while getOneIcon() returns null.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }
    
    /**
	 * <p>
	 * Additionally, the following conditions apply:
	 * <ul>
	 * <li>{@link java.lang.String}: The literal's datatype must be <code>xsd</code>_<code>string</code></li>
	 * </ul>
	 * </p>
	 * 
	 * {@inheritDoc}
	 */
    public boolean isIconValid() 
    {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
            if( !value.isLiteral() ){
                result = false;
            }else{
                // A literal passes only if it has a datatype, that datatype equals xsd:string, and
                // the datatype mappings accept its lexical form. The || chain stops at the first
                // test that fails.
                if( ! value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())){
                    result = false;
                }
            }
            // Stops at the first failing value. With no values at all, the method returns true.
            if( ! result )
                break;
        }
        return result;
    }

    /**
	 * <p>
	 * Additionally, the following conditions apply:
	 * <ul>
	 * <li>{@link java.lang.String}: The literal's datatype must be <code>xsd</code>_<code>string</code></li>
	 * </ul>
	 * </p>
	 * 
	 * {@inheritDoc}
	 */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        // Adds one LiteralRangeViolation per failing value and keeps scanning, so two bad icons
        // give two reasons.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            if( !value.isLiteral() ){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }else{
                // The else-if chain keeps only the first failing category for each value. Example:
                // an untyped literal is NO_TYPE and its lexical form is never checked, a literal
                // typed xsd:boolean is WRONG_TYPE, and only an xsd:string literal the mappings
                // reject becomes WRONG_LEXICAL_REPRESENTATION.
                LiteralRangeViolationType type = null;
                if( ! value.asLiteral().hasDatatype() ){
                    type = LiteralRangeViolationType.NO_TYPE;
                }else if( !XSD.STRING.equals(value.asLiteral().getDatatype())){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }else if(!getDtMappings().isValid(value.asLiteral())){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // type is still null when every test passed, so a valid value adds nothing.
                if( null != type ){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * {@inheritDoc}
     */
    public void setUsing(ContentHolder pUsing) {
        // Follows the same replace pattern as setOnComponent, but the value is checked against
        // ContentHolder, and this property has no menu-item pass.
        removeTriples(R2bHelper.P_VAR_USING);
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing ) );
    }

    /**
	 * {@inheritDoc}
	 */
    public void setUsing( Collection<ContentHolder> pUsing) {
        // An empty collection clears the using property. Each element goes through addUsing, so
        // every element becomes its own triple.
        removeUsing();
        for (ContentHolder aux : pUsing) {
            addUsing( aux );
        }
    }
    
    /**
	 * {@inheritDoc}
	 */
    public void addUsing( ContentHolder pUsing ) {
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing ) );
    }
    
    /**
	 * {@inheritDoc}
	 */
    public void removeUsing( ContentHolder pUsing ) {
        removeTriple(R2bHelper.P_VAR_USING, pUsing);
    }
    
    /**
	 * {@inheritDoc}
	 */
    public void removeUsing() {
        removeTriples(R2bHelper.P_VAR_USING);
    }
    
    /**
	 * {@inheritDoc}
	 */
    public Collection<ContentHolder> getUsing() {
        // Returns typed ContentHolder values, while isUsingValid and getUsingInvalidityReasons
        // resolve the raw elements themselves.
        return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
    }
    
    /**
	 * {@inheritDoc}
	 */
    public ContentHolder getOneUsing() {
        Collection<ContentHolder> all = getUsing();
        if( all.isEmpty() ){ return null; }
        return all.iterator().next();
    }

    /**
	 * {@inheritDoc}
	 */
    public boolean hasUsing() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
    }
    
    /**
	 * <p>
	 * Additionally, the following conditions apply:
	 * <ul>
	 * <li>{@link ContentHolder}: The value of the property must always be of type <code>content</code>_<code>holder</code>.</li>
	 * </ul>
	 * </p>
	 * 
	 * {@inheritDoc}
	 */
    public boolean isUsingValid() 
    {
        // Runs the same resolve-and-check loop as the first pass of isOnComponentValid, against
        // ContentHolder. There is no second pass, so any bean whose class is a ContentHolder is
        // enough.
        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        boolean result = true;
        for (Element value : values) {
            try{
                RdfBean aux = getSpace().get(value);
                if( aux != null ){
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch( Exception ex ){
                result = false;
            }
            // As in the component check, the break keeps an earlier false from being overwritten
            // by a later valid value.
            if( ! result )
                break;
        }
        return result;
    }

    /**
	 * <p>
	 * Additionally, the following conditions apply:
	 * <ul>
	 * <li>{@link ContentHolder}: The value of the property must always be of type <code>content</code>_<code>holder</code>.</li>
	 * </ul>
	 * </p>
	 * 
	 * {@inheritDoc}
	 */
    public Collection<InvalidityReason> getUsingInvalidityReasons() {
        // Adds one ObjectPropertyRangeViolation for each value that throws, resolves to null, or
        // resolves to a bean that is not a ContentHolder. No AllValuesFromViolation is ever added
        // here.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if( aux != null ){
                    if( !ContentHolder.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
                }
            }catch( Exception ex ){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }
    
    /**
     * {@inheritDoc}
     */
    public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
        // Single-valued: there is no add method or collection setter. Earlier values are cleared
        // and the flag is stored as an xsd:boolean literal.
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN ) );
    }
    
    /**
	 * {@inheritDoc}
	 */
    public Boolean getIgnoreInExecution() {
        Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        // Returns null when getValue finds nothing, so a missing flag stays distinct from false.
        // Otherwise the element is read as a literal, converted with the xsd:boolean mapping and
        // cast to Boolean.
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN );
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
        return getModel( ).contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
    }

    /**
	 * <p>
	 * Additionally, the following conditions apply:
	 * <ul>
	 * <li>{@link java.lang.Boolean}: The literal's datatype must be <code>xsd</code>_<code>boolean</code></li>
	 * </ul>
	 * </p>
	 * 
	 * {@inheritDoc}
	 */
    public boolean isIgnoreInExecutionValid() 
    {
        // Although the setter writes one value, this check loops over every value present in the
        // model, so extra triples written by other code are validated as well.
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        boolean result = true;
        for (Element value : values) {
            if( !value.isLiteral() ){
                result = false;
            }else{
                if( ! value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())){
                    result = false;
                }
            }
            if( ! result )
                break;
        }
        return result;
    }

    /**
	 * <p>
	 * Additionally, the following conditions apply:
	 * <ul>
	 * <li>{@link java.lang.Boolean}: The literal's datatype must be <code>xsd</code>_<code>boolean</code></li>
	 * </ul>
	 * </p>
	 * 
	 * {@inheritDoc}
	 */
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        // Uses the same categories as the icon reasons but against xsd:boolean. For example, a
        // literal typed xsd:string here is reported as WRONG_TYPE.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        for (Element value : values) {
            if( !value.isLiteral() ){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            }else{
                LiteralRangeViolationType type = null;
                if( ! value.asLiteral().hasDatatype() ){
                    type = LiteralRangeViolationType.NO_TYPE;
                }else if( !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }else if(!getDtMappings().isValid(value.asLiteral())){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if( null != type ){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }
    
    /**
     * {@inheritDoc}
     */
    public void setLabel(String pLabel) {
        // Single-valued string property: any existing labels are replaced with one xsd:string
        // literal. Unlike icon and description, it has no collection setter and no add method.
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING ) );
    }
    
    /**
	 * {@inheritDoc}
	 */
    public String getLabel() {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        // Returns null when no label exists. If several labels exist, getValue decides which one
        // is read, while isLabelValid still checks them all.
        return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING );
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
        return getModel( ).contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    /**
	 * <p>
	 * Additionally, the following conditions apply:
	 * <ul>
	 * <li>{@link java.lang.String}: The literal's datatype must be <code>xsd</code>_<code>string</code></li>
	 * </ul>
	 * </p>
	 * 
	 * {@inheritDoc}
	 */
    public boolean isLabelValid() 
    {
        // Validates every label value present, not only the one that getLabel returns.
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
            if( !value.isLiteral() ){
                result = false;
            }else{
                if( ! value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())){
                    result = false;
                }
            }
            if( ! result )
                break;
        }
        return result;
    }

    /**
	 * <p>
	 * Additionally, the following conditions apply:
	 * <ul>
	 * <li>{@link java.lang.String}: The literal's datatype must be <code>xsd</code>_<code>string</code></li>
	 * </ul>
	 * </p>
	 * 
	 * {@inheritDoc}
	 */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        // Has the same structure as getIconInvalidityReasons, applied to the label property with
        // xsd:string as the expected datatype.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
            if( !value.isLiteral() ){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }else{
                LiteralRangeViolationType type = null;
                if( ! value.asLiteral().hasDatatype() ){
                    type = LiteralRangeViolationType.NO_TYPE;
                }else if( !XSD.STRING.equals(value.asLiteral().getDatatype())){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }else if(!getDtMappings().isValid(value.asLiteral())){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if( null != type ){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }
    
    /**
     * {@inheritDoc}
     */
    public void setDescription(String pDescription) {
        // Description is multi-valued like icon. This overload replaces all descriptions with one
        // xsd:string literal.
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) );
    }

    /**
	 * {@inheritDoc}
	 */
    public void setDescription( Collection<String> pDescription) {
        // Clears the descriptions before adding, so the result holds exactly the given strings, or
        // nothing if the collection is empty.
        removeDescription();
        for (String aux : pDescription) {
            addDescription( aux );
        }
    }
    
    /**
	 * {@inheritDoc}
	 */
    public void addDescription( String pDescription ) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) );
    }
    
    /**
	 * {@inheritDoc}
	 */
    public void removeDescription( String pDescription ) {
        // Identifies the triple to drop by text and xsd:string datatype together, the same way
        // addDescription writes it.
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
        // Converts the same way as getIcon: non-literal descriptions are dropped silently and
        // duplicates collapse in the HashSet.
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<>(literals.size());
        for (Element literal : literals) {
            if( literal.isLiteral() ) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING ));
            }
        }
        return values;
    }
    
    /**
	 * {@inheritDoc}
	 */
    public String getOneDescription() {
        Collection<String> all = getDescription();
        if( all.isEmpty() ){ return null; }
        return all.iterator().next();
    }

    /**
	 * {@inheritDoc}
	 */
    public boolean hasDescription() {
        // Like hasIcon, this can be true while getOneDescription returns null, when the only
        // description values are non-literals.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }
    
    /**
	 * <p>
	 * Additionally, the following conditions apply:
	 * <ul>
	 * <li>{@link java.lang.String}: The literal's datatype must be <code>xsd</code>_<code>string</code></li>
	 * </ul>
	 * </p>
	 * 
	 * {@inheritDoc}
	 */
    public boolean isDescriptionValid() 
    {
        // Fails on the first non-literal value or on the first literal lacking a valid xsd:string
        // form. An empty property is valid.
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values) {
            if( !value.isLiteral() ){
                result = false;
            }else{
                if( ! value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())){
                    result = false;
                }
            }
            if( ! result )
                break;
        }
        return result;
    }

    /**
	 * <p>
	 * Additionally, the following conditions apply:
	 * <ul>
	 * <li>{@link java.lang.String}: The literal's datatype must be <code>xsd</code>_<code>string</code></li>
	 * </ul>
	 * </p>
	 * 
	 * {@inheritDoc}
	 */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        // Reports every bad description separately, with at most one category each, picked in the
        // order no type, wrong type, then wrong lexical form.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value : values) {
            if( !value.isLiteral() ){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }else{
                LiteralRangeViolationType type = null;
                if( ! value.asLiteral().hasDatatype() ){
                    type = LiteralRangeViolationType.NO_TYPE;
                }else if( !XSD.STRING.equals(value.asLiteral().getDatatype())){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }else if(!getDtMappings().isValid(value.asLiteral())){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if( null != type ){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * {@inheritDoc}
     */
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        // Writes an object reference to a content holder. Its validity is checked against
        // ContentHolder exactly as for the using property, and it is one of the three properties
        // listed in RESTRICTED_PROPERTIES.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) );
    }

    /**
	 * {@inheritDoc}
	 */
    public void setOnContentHolder( Collection<ContentHolder> pOnContentHolder) {
        // Removal comes first, so passing an empty collection leaves no on-content-holder values
        // at all.
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder( aux );
        }
    }
    
    /**
	 * {@inheritDoc}
	 */
    public void addOnContentHolder( ContentHolder pOnContentHolder ) {
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) );
    }
    
    /**
	 * {@inheritDoc}
	 */
    public void removeOnContentHolder( ContentHolder pOnContentHolder ) {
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
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    
    /**
	 * {@inheritDoc}
	 */
    public ContentHolder getOneOnContentHolder() {
        // Returns null on an empty property. Otherwise it returns the first element of whatever
        // collection getOnContentHolder returns.
        Collection<ContentHolder> all = getOnContentHolder();
        if( all.isEmpty() ){ return null; }
        return all.iterator().next();
    }

    /**
	 * {@inheritDoc}
	 */
    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }
    
    /**
	 * <p>
	 * Additionally, the following conditions apply:
	 * <ul>
	 * <li>{@link ContentHolder}: The value of the property must always be of type <code>content</code>_<code>holder</code>.</li>
	 * </ul>
	 * </p>
	 * 
	 * {@inheritDoc}
	 */
    public boolean isOnContentHolderValid() 
    {
        // Resolves each value through the bean space and stops at the first one that is null,
        // throws, or is not a ContentHolder.
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (Element value : values) {
            try{
                RdfBean aux = getSpace().get(value);
                if( aux != null ){
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch( Exception ex ){
                result = false;
            }
            if( ! result )
                break;
        }
        return result;
    }

    /**
	 * <p>
	 * Additionally, the following conditions apply:
	 * <ul>
	 * <li>{@link ContentHolder}: The value of the property must always be of type <code>content</code>_<code>holder</code>.</li>
	 * </ul>
	 * </p>
	 * 
	 * {@inheritDoc}
	 */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        // Keeps scanning after a failure, so each failing value contributes its own range
        // violation together with the types the model records for it.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if( aux != null ){
                    if( !ContentHolder.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                }
            }catch( Exception ex ){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }
    
    /**
     * 
     * @param pApplyToAllRenderers the value for the property to set
     */
    public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
        // Clears earlier values and then stores the flag as an xsd:boolean literal, so only the
        // new value remains from this bean's writes.
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN ) );
    }
    
    
    
    /**
	 * {@inheritDoc}
	 */
    public Boolean getApplyToAllRenderers() {
        Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        // Three outcomes: null when the property is absent, otherwise TRUE or FALSE as produced by
        // the xsd:boolean mapping.
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN );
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
        return getModel( ).contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
    }

    /**
	 * <p>
	 * Additionally, the following conditions apply:
	 * <ul>
	 * <li>{@link java.lang.Boolean}: The literal's datatype must be <code>xsd</code>_<code>boolean</code></li>
	 * </ul>
	 * </p>
	 * 
	 * {@inheritDoc}
	 */
    public boolean isApplyToAllRenderersValid() 
    {
        // Every value must be a literal typed xsd:boolean with a lexical form the mappings accept.
        // The loop stops at the first failure.
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        boolean result = true;
        for (Element value : values) {
            if( !value.isLiteral() ){
                result = false;
            }else{
                if( ! value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())){
                    result = false;
                }
            }
            if( ! result )
                break;
        }
        return result;
    }

    /**
	 * <p>
	 * Additionally, the following conditions apply:
	 * <ul>
	 * <li>{@link java.lang.Boolean}: The literal's datatype must be <code>xsd</code>_<code>boolean</code></li>
	 * </ul>
	 * </p>
	 * 
	 * {@inheritDoc}
	 */
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        // Mirrors getIgnoreInExecutionInvalidityReasons for this property, reporting
        // NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION per failing value.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        for (Element value : values) {
            if( !value.isLiteral() ){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            }else{
                LiteralRangeViolationType type = null;
                if( ! value.asLiteral().hasDatatype() ){
                    type = LiteralRangeViolationType.NO_TYPE;
                }else if( !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }else if(!getDtMappings().isValid(value.asLiteral())){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if( null != type ){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Lists the three object-valued properties, whose values are bean references rather than
     * literals. Arrays.asList gives a fixed-size list, so add or remove on the returned collection
     * throws.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {
																							 R2bHelper.P_UI_ON_COMPONENT,
																							 R2bHelper.P_VAR_USING,
																							 R2bHelper.P_VAR_ON_CONTENT_HOLDER
																						 });
	
	/**
	 * 
	 * {@inheritDoc}
	 */
    protected Collection<URIRef> getRestrictedProperties() {
        // Returns the shared static list on every call, not a copy.
        return RESTRICTED_PROPERTIES;
    }


    /**
	 * {@inheritDoc}
	 */
    public boolean isValid() {
        // Short-circuits left to right, so once one property is invalid the later checks do not
        // run. Example: if isOnComponentValid() is false, none of the other seven are called.
        // Because that check includes the menu-item pass, an on-component value that is not a
        // MenuItem makes the whole bean invalid.
        return isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid() && isOnContentHolderValid() && isApplyToAllRenderersValid();
    }

    /**
	 * {@inheritDoc}
	 */
    public Validity getValidity() {
        // Unlike isValid, this gathers reasons from all eight properties without stopping early,
        // so one Validity can hold violations from several properties at once.
        Validity validity = new Validity();
        // The eight loops run in the same property order as the checks in isValid, so reasons are
        // added in that order.
        for (InvalidityReason reason : getOnComponentInvalidityReasons()){
            validity.addInvalidityReason( reason );
        }
        for (InvalidityReason reason : getIconInvalidityReasons()){
            validity.addInvalidityReason( reason );
        }
        for (InvalidityReason reason : getUsingInvalidityReasons()){
            validity.addInvalidityReason( reason );
        }
        for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()){
            validity.addInvalidityReason( reason );
        }
        for (InvalidityReason reason : getLabelInvalidityReasons()){
            validity.addInvalidityReason( reason );
        }
        for (InvalidityReason reason : getDescriptionInvalidityReasons()){
            validity.addInvalidityReason( reason );
        }
        for (InvalidityReason reason : getOnContentHolderInvalidityReasons()){
            validity.addInvalidityReason( reason );
        }
        for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()){
            validity.addInvalidityReason( reason );
        }
        // If no property reported a reason, this returns a Validity with no reasons added.
        return validity;
    }


}
