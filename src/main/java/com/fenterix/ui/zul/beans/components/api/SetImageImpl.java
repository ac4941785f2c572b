/*
 * Stores a set-image command's properties as triples in an RDF model and reads them back. Every
 * value is a triple whose subject is this bean's identity, so the bean keeps no property state in
 * fields. Setters remove all triples for a predicate and then add, adders only append, and getters
 * convert stored elements back into beans or Java values. Each property has a boolean check that
 * stops at the first bad value and a reasons method that reports every bad value. isValid and
 * getValidity combine these checks across all eight properties.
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
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import static com.fenterix.sw.tools.r2b.LiteralRangeViolationType.*;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

/**
 * Bean implementation of SetImage with no instance fields. Every property read or write goes
 * through getModel() with getIdentity() as subject, so the model is the only place this bean's
 * data lives.
 */
public class SetImageImpl extends AbstractRdfBean implements SetImage {
    
    /**
     * The six type URIs reported by getAssociatedTypes. The wrapper is unmodifiable because one
     * static set is shared by every instance; a caller that tries to add or remove gets
     * UnsupportedOperationException. Being a HashSet, it keeps no order.
     */
    private static final java.util.Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet( new HashSet<URIRef>(Arrays.asList( new URIRef[]{   C_AZC_SET_IMAGE,
        C_VAR_APPLY_ON_CONTENT_HOLDER,
        C_COMMONS_HAS_DESCRIPTION,
        C_UI_COMPONENT_COMMAND,
        C_VAR_HAS_USING,
        C_VAR_COMMAND        })));

    /**
     * Single representative type, and one of the six members of ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = C_AZC_SET_IMAGE;
    
    /**
     * Binds the bean to an existing identity element inside the given bean space.
     */
    public SetImageImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Leaves the choice of identity to AbstractRdfBean.
     */
    public SetImageImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Set<URIRef> getAssociatedTypes() {
        // Returns the shared unmodifiable set itself, not a copy.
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
    @Override
    public void setOnComponent(final Component pOnComponent) {    
        // Removal comes before the add so the property ends with exactly one value. Reversing the
        // two steps would delete the value just written.
        removeTriples( P_UI_ON_COMPONENT );
        getModel().add(new Triple[]{ newTriple( P_UI_ON_COMPONENT, pOnComponent ) });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setOnComponent(final Collection<Component> pOnComponent) {
        // Clears the property first, then adds each element through addOnComponent. An empty
        // collection leaves the property with no values. A null collection throws
        // NullPointerException in the loop, after the old values have already been removed.
        removeOnComponent();
        for(Component aux : pOnComponent) { addOnComponent(aux); }
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void addOnComponent(final Component pOnComponent) {       
        // Appends one more value and leaves existing ones in place, unlike the single-value
        // setOnComponent.
        getModel().add(new Triple[]{ newTriple( P_UI_ON_COMPONENT, pOnComponent ) });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeOnComponent(final Component pOnComponent) {    
        // Removes only the triple that links to this component; other values of the property stay.
        removeTriple( P_UI_ON_COMPONENT, pOnComponent );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeOnComponent() {
        removeTriples( P_UI_ON_COMPONENT );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<Component> getOnComponent() {
        // Reads the stored values through getValues, asking for them as Component beans.
        return getValues( Component.class, P_UI_ON_COMPONENT );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Component getOneOnComponent() {
        // Returns the first element the collection's iterator yields, or null when there is none.
        // With several values, which one comes first depends on the collection's iteration order.
        final Collection<Component> all = getOnComponent();
        if ( all.isEmpty() ) { return null; }
        return all.iterator().next();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasOnComponent() {
        // Checks only that some triple with this subject and predicate exists. The value is
        // neither resolved nor validated, so this can be true while isOnComponentValid is false.
        return getModel().contains( MutablePattern.newSP( getIdentity(), P_UI_ON_COMPONENT ));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isOnComponentValid() {
        // Validity rule for this property: every value must resolve in the bean space to a
        // Component, and each must also resolve as an ImagePropertyComponent. No values at all
        // counts as valid.
        final Collection<Element> values = getValues( P_UI_ON_COMPONENT );
        boolean result = true;
        for(Element value : values) {
            try {
                final RdfBean aux = getSpace().get( value );
                // Tests the runtime class of the resolved bean, so a subclass or any
                // implementation of Component passes.
                if (aux != null) { result = Component.class.isAssignableFrom(aux.getClass()); }
                else { result = false; }
            }
            catch (Exception ex) { result = false; }
            // result is overwritten on every iteration, so this break is what keeps a failure.
            // With values A (not a Component) then B (a Component), dropping the break would end
            // with result true.
            if (!result) { break; }
        }
        if (result) {
            for(Element value : values) {
                // Second pass runs only when every value already resolved to a Component. Any
                // value that does not also resolve as an ImagePropertyComponent under
                // C_AZC_IMAGE_PROPERTY_COMPONENT makes the whole property invalid, so the set must
                // hold only such components.
                if (!(getSpace().get( value, C_AZC_IMAGE_PROPERTY_COMPONENT ) instanceof ImagePropertyComponent )) {
                    // A null result from the typed lookup also fails, because instanceof on null
                    // is false. This lookup sits outside the try, so an exception from it reaches
                    // the caller.
                    result = false; break; }
            }
        }
        return result;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        // Collects a reason for every failing value instead of stopping at the first one, as
        // isOnComponentValid does.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues( P_UI_ON_COMPONENT );
        boolean result = true;
        for(Element value : values) {
            // Types are read before resolution so the violation can report them even when
            // resolution throws.
            final Collection<Element> types = getModel().getTypes( value );
            try {
                final RdfBean aux = getSpace().get( value );
                if (aux != null) { 
                    if ( !Component.class.isAssignableFrom(aux.getClass()) ) {
                        // The three outcomes of the first pass map to the same range violation: a
                        // resolved bean of the wrong class, a null bean, or an exception.
                        reasons.add( new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types) ); }
                }
                else { reasons.add( new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types) ); }
            }
            catch (Exception ex) { reasons.add( new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types) ); }
        }
        // Unlike isOnComponentValid, this pass runs even when range violations were already found,
        // so a value can yield both an ObjectPropertyRangeViolation and the single
        // AllValuesFromViolation. The flag stops at the first failure because one reason covers the
        // whole property.
        for(Element value : values) {
            // Example: value A is a Component but the typed lookup does not yield an
            // ImagePropertyComponent. No range violation is added for A, result becomes false, the
            // loop stops, and one AllValuesFromViolation is returned.
            if (!(getSpace().get( value, C_AZC_IMAGE_PROPERTY_COMPONENT ) instanceof ImagePropertyComponent )) {
                result = false; break; }
        }
        if (!result) {
            // Added once at most, whatever the number of failing values.
            reasons.add( new AllValuesFromViolation(P_UI_ON_COMPONENT, ImagePropertyComponent.class )); }
        return reasons;
    }
  
    /**
     * {@inheritDoc}
     */
    @Override
    public void setIcon(final String pIcon) {    
        removeTriples( P_VAR_ICON );
        // Writes the icon as a literal typed XSD.STRING, the datatype that isIconValid later
        // requires.
        getModel().add(new Triple[]{ newTriple( P_VAR_ICON, pIcon, XSD.STRING ) });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setIcon(final Collection<String> pIcon) {
        removeIcon();
        // Same clear-then-add order as setOnComponent with a collection. An empty collection
        // leaves no icon values.
        for(String aux : pIcon) { addIcon(aux); }
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void addIcon(final String pIcon) {       
        // Adds another string literal without touching existing icon values.
        getModel().add(new Triple[]{ newTriple( P_VAR_ICON, pIcon, XSD.STRING ) });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeIcon(final String pIcon) {    
        // Passes XSD.STRING so the value to remove is described the same way addIcon and setIcon
        // write it.
        removeTriple( P_VAR_ICON, pIcon, XSD.STRING );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeIcon() {
        removeTriples( P_VAR_ICON );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<String> getIcon() {
        // Values that are not literals are skipped without notice. Every literal is converted with
        // the XSD.STRING mapping whatever its stored datatype.
        final Collection<Element> literals = getValues( P_VAR_ICON );
        // A HashSet, so equal strings collapse and order is lost. Stored literals "a", "a" and a
        // resource give {"a"}.
        final Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add( (String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)); }
        }
        return values;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getOneIcon() {
        // The value returned is arbitrary when several icons exist, because getIcon builds a
        // HashSet.
        final Collection<String> all = getIcon();
        if ( all.isEmpty() ) { return null; }
        return all.iterator().next();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasIcon() {
        // Counts non-literal values as well, so this can be true while getIcon returns an empty
        // set.
        return getModel().contains( MutablePattern.newSP( getIdentity(), P_VAR_ICON ));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isIconValid() {
        // An empty value set is valid. Each value must be a literal, carry a datatype equal to
        // XSD.STRING, and pass the datatype mapping's lexical check.
        final Collection<Element> values = getValues( P_VAR_ICON );
        boolean result = true;
        for(Element value : values) {
            if ( !value.isLiteral() ) { 
                result = false; }
            else 
                if (( !value.asLiteral().hasDatatype() ) || ( !XSD.STRING.equals(value.asLiteral().getDatatype()) )) {
                    // Reached when the datatype is missing or is not XSD.STRING; in either case
                    // the lexical check is skipped.
                    result = false; }
                else { 
                    if ( !getDtMappings().isValid(value.asLiteral())) {
                        result = false; }
                }
            // result is only ever set to false here, so the break just stops early at the first
            // bad value.
            if (!result) { break; }
        }
        return result;
    }
  
    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        // Gives each value at most one reason: the first check that fails, in the same order as
        // isIconValid.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues( P_VAR_ICON );
        for(Element value : values) {
            if ( !value.isLiteral() ) { 
                // continue skips the datatype checks, which only make sense on a literal.
                reasons.add( new LiteralRangeViolation(P_VAR_ICON, value, XSD.STRING, NOT_A_LITERAL) ); continue; }
            // Staying null means the value passed every check and adds no reason.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) { 
                type = NO_TYPE; }
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) { 
                // A literal typed, for example, as an integer gets only WRONG_TYPE; the lexical
                // check is never reached for it.
                type = WRONG_TYPE; }
            else if (!getDtMappings().isValid(value.asLiteral())) { 
                type = WRONG_LEXICAL_REPRESENTATION; }
            if (type != null) {
                reasons.add( new LiteralRangeViolation(P_VAR_ICON, value, XSD.STRING, type) ); }
        }
        return reasons;
    }
  
    /**
     * {@inheritDoc}
     */
    @Override
    public void setUsing(final ContentHolder pUsing) {    
        removeTriples( P_VAR_USING );
        // Replaces all using values with this single content holder; removal comes first for the
        // same reason as in setOnComponent.
        getModel().add(new Triple[]{ newTriple( P_VAR_USING, pUsing ) });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setUsing(final Collection<ContentHolder> pUsing) {
        removeUsing();
        // Clears, then appends each holder. A null collection throws after the old values are
        // gone.
        for(ContentHolder aux : pUsing) { addUsing(aux); }
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void addUsing(final ContentHolder pUsing) {       
        // Appends without removing existing using values.
        getModel().add(new Triple[]{ newTriple( P_VAR_USING, pUsing ) });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeUsing(final ContentHolder pUsing) {    
        // Removes only the triple pointing at this holder.
        removeTriple( P_VAR_USING, pUsing );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeUsing() {
        removeTriples( P_VAR_USING );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<ContentHolder> getUsing() {
        // Reads using values through getValues, asking for them as ContentHolder beans.
        return getValues( ContentHolder.class, P_VAR_USING );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ContentHolder getOneUsing() {
        // First element of getUsing, or null when the property is empty.
        final Collection<ContentHolder> all = getUsing();
        if ( all.isEmpty() ) { return null; }
        return all.iterator().next();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasUsing() {
        // True whenever any using triple exists, resolvable or not.
        return getModel().contains( MutablePattern.newSP( getIdentity(), P_VAR_USING ));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isUsingValid() {
        final Collection<Element> values = getValues( P_VAR_USING );
        boolean result = true;
        for(Element value : values) {
            try {
                // Same resolution rule as for the components, but with no second pass: any bean
                // of type ContentHolder is accepted.
                final RdfBean aux = getSpace().get( value );
                if (aux != null) { result = ContentHolder.class.isAssignableFrom(aux.getClass()); }
                else { result = false; }
            }
            catch (Exception ex) { result = false; }
            // Needed because result is reassigned for every value; without it a later valid value
            // would hide an earlier failure.
            if (!result) { break; }
        }
        return result;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<InvalidityReason> getUsingInvalidityReasons() {
        // One range violation per failing value. There is no second pass, so no
        // AllValuesFromViolation appears for this property.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues( P_VAR_USING );
        for(Element value : values) {
            // Read before the try so the types are available in the catch branch too.
            final Collection<Element> types = getModel().getTypes( value );
            try {
                final RdfBean aux = getSpace().get( value );
                if (aux != null) { 
                    if ( !ContentHolder.class.isAssignableFrom(aux.getClass()) ) {
                        reasons.add( new ObjectPropertyRangeViolation(P_VAR_USING, value, ContentHolder.class, types) ); }
                }
                else { reasons.add( new ObjectPropertyRangeViolation(P_VAR_USING, value, ContentHolder.class, types) ); }
            }
            catch (Exception ex) { reasons.add( new ObjectPropertyRangeViolation(P_VAR_USING, value, ContentHolder.class, types) ); }
        }
        return reasons;
    }
  
    /**
     * {@inheritDoc}
     */
    @Override
    public void setIgnoreInExecution(final java.lang.Boolean pIgnoreInExecution) {    
        removeTriples( P_VAR_IGNORE_IN_EXECUTION );
        // Single-valued property: removing first means at most one boolean triple remains after
        // the call.
        getModel().add(new Triple[]{ newTriple( P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN ) });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public java.lang.Boolean getIgnoreInExecution() {    
        final Element aux = getValue( P_VAR_IGNORE_IN_EXECUTION );
        // Returns null when no triple is stored. Otherwise it converts the literal's value with
        // the XSD.BOOLEAN mapping and casts the result to Boolean.
        return (aux == null) ? null : (java.lang.Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeIgnoreInExecution() {
        // Clears the flag; getIgnoreInExecution then returns null, not false.
        removeTriples( P_VAR_IGNORE_IN_EXECUTION );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasIgnoreInExecution() {
        // Existence check only; it says nothing about whether the stored literal is a valid
        // boolean.
        return getModel().contains( MutablePattern.newSP( getIdentity(), P_VAR_IGNORE_IN_EXECUTION ));
    }
  
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isIgnoreInExecutionValid() {
        // Same three checks as isIconValid, but the required datatype is XSD.BOOLEAN.
        final Collection<Element> values = getValues( P_VAR_IGNORE_IN_EXECUTION );
        boolean result = true;
        for(Element value : values) {
            if ( !value.isLiteral() ) { 
                result = false; }
            else 
                if (( !value.asLiteral().hasDatatype() ) || ( !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) )) {
                    // A missing datatype or one other than XSD.BOOLEAN fails here before the
                    // lexical check.
                    result = false; }
                else { 
                    if ( !getDtMappings().isValid(value.asLiteral())) {
                        result = false; }
                }
            if (!result) { break; }
        }
        return result;
    }
  
    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        // Reports at most one reason per value, choosing the first failing check.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues( P_VAR_IGNORE_IN_EXECUTION );
        for(Element value : values) {
            if ( !value.isLiteral() ) { 
                // Non-literals get NOT_A_LITERAL and skip the datatype checks.
                reasons.add( new LiteralRangeViolation(P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, NOT_A_LITERAL) ); continue; }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) { 
                type = NO_TYPE; }
            else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) { 
                type = WRONG_TYPE; }
            else if (!getDtMappings().isValid(value.asLiteral())) { 
                type = WRONG_LEXICAL_REPRESENTATION; }
            if (type != null) {
                reasons.add( new LiteralRangeViolation(P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type) ); }
        }
        return reasons;
    }
  
    /**
     * {@inheritDoc}
     */
    @Override
    public void setLabel(final String pLabel) {    
        removeTriples( P_VAR_LABEL );
        // Replaces any existing label with a single XSD.STRING literal.
        getModel().add(new Triple[]{ newTriple( P_VAR_LABEL, pLabel, XSD.STRING ) });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getLabel() {    
        final Element aux = getValue( P_VAR_LABEL );
        // Null when no label triple exists; otherwise the literal value converted with the string
        // mapping.
        return (aux == null) ? null : (String) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.STRING );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeLabel() {
        // After this, hasLabel is false and getLabel returns null.
        removeTriples( P_VAR_LABEL );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasLabel() {
        // Existence check only, without validating the stored value.
        return getModel().contains( MutablePattern.newSP( getIdentity(), P_VAR_LABEL ));
    }
  
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isLabelValid() {
        // Accepts an empty property; otherwise each value must be a valid XSD.STRING literal.
        final Collection<Element> values = getValues( P_VAR_LABEL );
        boolean result = true;
        for(Element value : values) {
            if ( !value.isLiteral() ) { 
                result = false; }
            else 
                if (( !value.asLiteral().hasDatatype() ) || ( !XSD.STRING.equals(value.asLiteral().getDatatype()) )) {
                    result = false; }
                else { 
                    if ( !getDtMappings().isValid(value.asLiteral())) {
                        result = false; }
                }
            if (!result) { break; }
        }
        return result;
    }
  
    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        // Same ordering of checks as isLabelValid, producing one reason per bad value.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues( P_VAR_LABEL );
        for(Element value : values) {
            if ( !value.isLiteral() ) { 
                reasons.add( new LiteralRangeViolation(P_VAR_LABEL, value, XSD.STRING, NOT_A_LITERAL) ); continue; }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) { 
                type = NO_TYPE; }
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) { 
                type = WRONG_TYPE; }
            else if (!getDtMappings().isValid(value.asLiteral())) { 
                type = WRONG_LEXICAL_REPRESENTATION; }
            if (type != null) {
                reasons.add( new LiteralRangeViolation(P_VAR_LABEL, value, XSD.STRING, type) ); }
        }
        return reasons;
    }
  
    /**
     * {@inheritDoc}
     */
    @Override
    public void setDescription(final String pDescription) {    
        removeTriples( P_COMMONS_DESCRIPTION );
        // Clears every description and leaves exactly one.
        getModel().add(new Triple[]{ newTriple( P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDescription(final Collection<String> pDescription) {
        removeDescription();
        // Clears, then appends each string through addDescription.
        for(String aux : pDescription) { addDescription(aux); }
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void addDescription(final String pDescription) {       
        // Appends another description without removing the others.
        getModel().add(new Triple[]{ newTriple( P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeDescription(final String pDescription) {    
        // Passes XSD.STRING so the value to remove is described the same way the description was
        // written.
        removeTriple( P_COMMONS_DESCRIPTION, pDescription, XSD.STRING );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeDescription() {
        removeTriples( P_COMMONS_DESCRIPTION );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<String> getDescription() {
        // Non-literal values are dropped, and the HashSet merges duplicate strings.
        final Collection<Element> literals = getValues( P_COMMONS_DESCRIPTION );
        final Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add( (String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)); }
        }
        return values;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getOneDescription() {
        // The description returned is arbitrary when several exist.
        final Collection<String> all = getDescription();
        if ( all.isEmpty() ) { return null; }
        return all.iterator().next();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasDescription() {
        // Also true for non-literal values, which getDescription skips.
        return getModel().contains( MutablePattern.newSP( getIdentity(), P_COMMONS_DESCRIPTION ));
    }
  
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isDescriptionValid() {
        // Fails on the first value that is not a valid XSD.STRING literal.
        final Collection<Element> values = getValues( P_COMMONS_DESCRIPTION );
        boolean result = true;
        for(Element value : values) {
            if ( !value.isLiteral() ) { 
                result = false; }
            else 
                if (( !value.asLiteral().hasDatatype() ) || ( !XSD.STRING.equals(value.asLiteral().getDatatype()) )) {
                    result = false; }
                else { 
                    if ( !getDtMappings().isValid(value.asLiteral())) {
                        result = false; }
                }
            if (!result) { break; }
        }
        return result;
    }
  
    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        // Reports every bad description, one reason each.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues( P_COMMONS_DESCRIPTION );
        for(Element value : values) {
            if ( !value.isLiteral() ) { 
                reasons.add( new LiteralRangeViolation(P_COMMONS_DESCRIPTION, value, XSD.STRING, NOT_A_LITERAL) ); continue; }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) { 
                type = NO_TYPE; }
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) { 
                type = WRONG_TYPE; }
            else if (!getDtMappings().isValid(value.asLiteral())) { 
                type = WRONG_LEXICAL_REPRESENTATION; }
            if (type != null) {
                reasons.add( new LiteralRangeViolation(P_COMMONS_DESCRIPTION, value, XSD.STRING, type) ); }
        }
        return reasons;
    }
  
    /**
     * {@inheritDoc}
     */
    @Override
    public void setOnContentHolder(final ContentHolder pOnContentHolder) {    
        removeTriples( P_VAR_ON_CONTENT_HOLDER );
        // Remove-then-add leaves exactly this holder as the only value.
        getModel().add(new Triple[]{ newTriple( P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        // Clears, then appends each holder; an empty collection leaves none.
        for(ContentHolder aux : pOnContentHolder) { addOnContentHolder(aux); }
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void addOnContentHolder(final ContentHolder pOnContentHolder) {       
        // Keeps existing values and adds one more.
        getModel().add(new Triple[]{ newTriple( P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeOnContentHolder(final ContentHolder pOnContentHolder) {    
        // Removes just the triple linking to this holder.
        removeTriple( P_VAR_ON_CONTENT_HOLDER, pOnContentHolder );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeOnContentHolder() {
        removeTriples( P_VAR_ON_CONTENT_HOLDER );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<ContentHolder> getOnContentHolder() {
        // Reads the values through getValues, asking for them as ContentHolder beans.
        return getValues( ContentHolder.class, P_VAR_ON_CONTENT_HOLDER );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ContentHolder getOneOnContentHolder() {
        // First element of getOnContentHolder, or null when it is empty.
        final Collection<ContentHolder> all = getOnContentHolder();
        if ( all.isEmpty() ) { return null; }
        return all.iterator().next();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasOnContentHolder() {
        // Existence check only; the value is not resolved.
        return getModel().contains( MutablePattern.newSP( getIdentity(), P_VAR_ON_CONTENT_HOLDER ));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isOnContentHolderValid() {
        // Same rule as isUsingValid: each value must resolve to a ContentHolder bean.
        final Collection<Element> values = getValues( P_VAR_ON_CONTENT_HOLDER );
        boolean result = true;
        for(Element value : values) {
            try {
                final RdfBean aux = getSpace().get( value );
                if (aux != null) { result = ContentHolder.class.isAssignableFrom(aux.getClass()); }
                else { result = false; }
            }
            catch (Exception ex) { result = false; }
            // Keeps a failure from being overwritten by a later valid value.
            if (!result) { break; }
        }
        return result;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        // Every unresolvable or wrongly typed value yields its own range violation.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues( P_VAR_ON_CONTENT_HOLDER );
        for(Element value : values) {
            final Collection<Element> types = getModel().getTypes( value );
            try {
                final RdfBean aux = getSpace().get( value );
                if (aux != null) { 
                    if ( !ContentHolder.class.isAssignableFrom(aux.getClass()) ) {
                        reasons.add( new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types) ); }
                }
                else { reasons.add( new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types) ); }
            }
            catch (Exception ex) { reasons.add( new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types) ); }
        }
        return reasons;
    }
  
    /**
     * {@inheritDoc}
     */
    @Override
    public void setApplyToAllRenderers(final java.lang.Boolean pApplyToAllRenderers) {    
        removeTriples( P_UI_APPLY_TO_ALL_RENDERERS );
        // Keeps a single boolean literal by removing before adding.
        getModel().add(new Triple[]{ newTriple( P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN ) });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public java.lang.Boolean getApplyToAllRenderers() {    
        final Element aux = getValue( P_UI_APPLY_TO_ALL_RENDERERS );
        // Returns null when unset; otherwise the value converted with the XSD.BOOLEAN mapping.
        return (aux == null) ? null : (java.lang.Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeApplyToAllRenderers() {
        // Unset afterwards, so the getter returns null, not false.
        removeTriples( P_UI_APPLY_TO_ALL_RENDERERS );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasApplyToAllRenderers() {
        // Existence check only.
        return getModel().contains( MutablePattern.newSP( getIdentity(), P_UI_APPLY_TO_ALL_RENDERERS ));
    }
  
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isApplyToAllRenderersValid() {
        // Each value must be a literal typed XSD.BOOLEAN that passes the mapping's lexical check.
        final Collection<Element> values = getValues( P_UI_APPLY_TO_ALL_RENDERERS );
        boolean result = true;
        for(Element value : values) {
            if ( !value.isLiteral() ) { 
                result = false; }
            else 
                if (( !value.asLiteral().hasDatatype() ) || ( !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) )) {
                    result = false; }
                else { 
                    if ( !getDtMappings().isValid(value.asLiteral())) {
                        result = false; }
                }
            if (!result) { break; }
        }
        return result;
    }
  
    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        // One reason per failing value, chosen by the first check that fails.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues( P_UI_APPLY_TO_ALL_RENDERERS );
        for(Element value : values) {
            if ( !value.isLiteral() ) { 
                reasons.add( new LiteralRangeViolation(P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, NOT_A_LITERAL) ); continue; }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) { 
                type = NO_TYPE; }
            else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) { 
                type = WRONG_TYPE; }
            else if (!getDtMappings().isValid(value.asLiteral())) { 
                type = WRONG_LEXICAL_REPRESENTATION; }
            if (type != null) {
                reasons.add( new LiteralRangeViolation(P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type) ); }
        }
        return reasons;
    }
  
    /**
     * Lists exactly the three properties whose values are beans (components and content holders);
     * the five literal properties are not included. Arrays.asList gives a fixed-size list.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {
        P_UI_ON_COMPONENT,
        P_VAR_USING,
        P_VAR_ON_CONTENT_HOLDER        });

    /**
     * {@inheritDoc}
     */
    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        // Returns the shared list itself to AbstractRdfBean.
        return RESTRICTED_PROPERTIES;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isValid() {
        // The && chain stops at the first invalid property in this order, so later checks do not
        // run. Each check fails exactly when its reasons method would return a non-empty
        // collection.
        return isOnComponentValid() &&
            isIconValid() &&
            isUsingValid() &&
            isIgnoreInExecutionValid() &&
            isLabelValid() &&
            isDescriptionValid() &&
            isOnContentHolderValid() &&
            isApplyToAllRenderersValid();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Validity getValidity() {
        // Calls all eight reasons methods, in the same property order as isValid, without stopping
        // at a failure. The returned Validity therefore lists the problems of every property
        // together.
        final Validity validity = new Validity();
        for (InvalidityReason reason : getOnComponentInvalidityReasons()) { validity.addInvalidityReason(reason); }
        for (InvalidityReason reason : getIconInvalidityReasons()) { validity.addInvalidityReason(reason); }
        for (InvalidityReason reason : getUsingInvalidityReasons()) { validity.addInvalidityReason(reason); }
        for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) { validity.addInvalidityReason(reason); }
        for (InvalidityReason reason : getLabelInvalidityReasons()) { validity.addInvalidityReason(reason); }
        for (InvalidityReason reason : getDescriptionInvalidityReasons()) { validity.addInvalidityReason(reason); }
        for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) { validity.addInvalidityReason(reason); }
        for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) { validity.addInvalidityReason(reason); }
        return validity;
    }
}
