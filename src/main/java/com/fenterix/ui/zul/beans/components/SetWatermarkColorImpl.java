/*
 * Keeps the state of one watermark-color command as RDF triples in the model reached through
 * getModel, with the bean's identity as subject and one R2bHelper predicate per property, so the
 * class has no instance fields of its own. Each setter first removes every triple of its predicate
 * and then adds one. Multi-valued properties also get add, remove and collection setters, while
 * getters read values back through getValues or getValue and convert literals to Java values
 * through getDtMappings. Each property has a boolean check and a reason collector, and isValid and
 * getValidity combine all eight in the same fixed order.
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
 * RDF-backed implementation of the SetWatermarkColor bean, a command that
 * sets a watermark color on a component.
 *
 * <br/>
 * Java Bean: SetWatermarkColor
 */
public class SetWatermarkColorImpl extends AbstractRdfBean implements SetWatermarkColor {

    /**
     * Holds the six type URIs that getAssociatedTypes hands out. Because this is a single static
     * instance shared by every bean of this class, it is wrapped as unmodifiable so that no caller
     * can change it for all the others. Being a HashSet, it does not keep the order in which the
     * types are listed.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES =
        Collections.unmodifiableSet(
            new HashSet<URIRef>(
            Arrays.asList(new URIRef[] {
                R2bHelper.C_CZC_SET_WATERMARK_COLOR, 
                R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, 
                R2bHelper.C_COMMONS_HAS_DESCRIPTION, 
                R2bHelper.C_UI_COMPONENT_COMMAND, 
                R2bHelper.C_VAR_HAS_USING, 
                R2bHelper.C_VAR_COMMAND}))); 

   /**
    * Returned by getOneAssociatedType. It is one of the six members of ASSOCIATED_TYPES, chosen
    * from them as the bean's single representative type.
    */
   private static final URIRef ONE_ASSOCIATED_TYPE =  R2bHelper.C_CZC_SET_WATERMARK_COLOR; 

    /**
     * Both arguments go straight to AbstractRdfBean. The getModel, getIdentity, getSpace and
     * getDtMappings calls used throughout this class are inherited from it.
     */
    public SetWatermarkColorImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }
    
    /**
     * No identity is passed here, so choosing the identity is left to the superclass constructor.
     */
    public SetWatermarkColorImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
    
    @Override
    public Set<URIRef> getAssociatedTypes() {
        // Every call returns the same shared unmodifiable set rather than a copy.
        return ASSOCIATED_TYPES;
    }
    
    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }
    //--------------------------------------------------------------------
    // onComponent (0..inf objectproperty)
    //--------------------------------------------------------------------
    
    public void setOnComponent(Component pOnComponent) {
        // Removing first turns this into a replace: after the call, the given component is the
        // only onComponent value stored under this bean's identity.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    public void setOnComponent(Collection<Component> pOnComponent) {
        // The old values are cleared before the loop starts. An empty collection therefore leaves
        // the property with no values at all. A null collection throws a NullPointerException at
        // the for-each, and by then the old values have already been removed.
        removeOnComponent();
        for (Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }
    
    public void addOnComponent(Component pOnComponent) {
        // Appends without removing anything, so earlier onComponent values stay in place.
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }
    
    public void removeOnComponent(Component pOnComponent) {
        // Removes only the triple whose object is this component; any other onComponent values
        // remain.
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }
    
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }
    
    @Override
    public Collection<Component> getOnComponent() {
        // Reads the objects of the onComponent triples through getValues, with Component.class
        // given as the wanted type.
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }
    
    /**
     * Use this when the collection is known to have at most one entry.
     */    
    public Component getOneOnComponent() {
        // Returns null when there are no values. When there are several, the element returned is
        // whichever comes first in the iteration order of the collection from getOnComponent.
        final Collection<Component> all = getOnComponent();
        if (all.isEmpty()) {
            return null;
        }
        else {
            return all.iterator().next();
        }
    }
    
    public boolean hasOnComponent() {
        // Only asks the model whether a triple with this subject and predicate exists. It neither
        // resolves the value nor checks its type, so it can be true while isOnComponentValid is
        // false.
        return getModel().contains(MutablePattern.newSP(
            getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }    
    
    public boolean isOnComponentValid() {
        // Takes the raw elements rather than beans, so that a value which fails to resolve can
        // still be judged instead of being lost before the check.
        final Collection<Element> values = getValues(
            R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            // A value counts as valid in this first pass only if the space resolves it to a
            // non-null bean whose class is a Component. A null bean and a thrown exception both
            // count as failures. For example, with values a and b where a resolves to a Component
            // and b resolves to null, result becomes false at b and the loop stops. With no values
            // at all, the method returns true.
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = Component.class.isAssignableFrom(aux.getClass());
                }
                else result = false;
            }
            catch (Exception ex) {
                result = false;
            }
            if (!(result)) {
                break;
            }
        }
        // values that do not resolve to an InputBox are not allowed here
        if (result) {
            // This second pass runs only when the first one passed. It has no try/catch, so an
            // exception thrown by the typed lookup propagates to the caller rather than turning
            // into false.
            for (Element value : values) {
                // A value that the space does not resolve as an InputBox makes the property
                // invalid even though it passed the Component check above, so every value must be
                // an InputBox.
                if (!(getSpace().get(value, R2bHelper.C_CZC_INPUT_BOX) instanceof InputBox)) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }
    
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
       // The reasons go into a HashSet, so their order is not kept. The initial capacity of 3 is
       // only a sizing hint.
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(
            R2bHelper.P_UI_ON_COMPONENT);
        // In this method, result tracks only the InputBox pass. The Component range failures are
        // recorded directly in reasons.
        boolean result = true;
        for (Element value : values) {
            // The types are read before the value is resolved, so that every violation, including
            // one caused by an exception, can report what the model says the value is.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // Unlike isOnComponentValid, this loop does not stop early: every failing
                    // value adds its own ObjectPropertyRangeViolation.
                    if (!Component.class.isAssignableFrom(aux.getClass())) 
                    {
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_ON_COMPONENT, value, 
                            Component.class, types));
                    }
                }
                else reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_ON_COMPONENT, value, 
                            Component.class, types));
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_ON_COMPONENT, value, 
                            Component.class, types));
            }
        }
        // This pass always runs, even when range violations were already found, so both kinds of
        // reason can appear together. For example, if a value resolves to something that is
        // neither a Component nor an InputBox, the set gets a range violation for it plus one
        // AllValuesFromViolation. As in isOnComponentValid, exceptions here are not caught.
        for (Element value : values) {
            if (!(getSpace().get(value, R2bHelper.C_CZC_INPUT_BOX) instanceof InputBox)) {
                result = false;
                break;
            }
        }
        // At most one AllValuesFromViolation is added, however many values do not resolve to an
        // InputBox, because the loop stops at the first such value.
        if (!result) {
            reasons.add(new AllValuesFromViolation(
                R2bHelper.P_UI_ON_COMPONENT, 
                InputBox.class));
        }

        
        return reasons;
            }
    //--------------------------------------------------------------------
    // icon (0..inf datatypeproperty)
    //--------------------------------------------------------------------
    
    public void setIcon(String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        // Stores the icon as a literal typed XSD.STRING. This is the datatype that isIconValid
        // later requires.
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    public void setIcon(Collection<String> pIcon) {
        // Clears first, then adds each string through addIcon. An empty collection leaves no
        // icons, and a null collection throws only after the old icons have been removed.
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }
    
    public void addIcon(String pIcon) {
        // Adds one more icon literal and leaves the existing ones in place.
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }
    
    public void removeIcon(String pIcon) {
        // Removes only the triple whose literal matches this string typed as XSD.STRING.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }
    
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }
    
    public Collection<String> getIcon() {
        // Values that are not literals are skipped silently rather than reported. Each remaining
        // literal is converted with the XSD.STRING mapping.
        final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        // Because the results go into a HashSet, equal strings collapse into one and the order is
        // lost.
        final Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add(getDtMappings().toJava(
                    literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }
    
    /**
     * Use this when the collection is known to have at most one entry.
     */    
    public String getOneIcon() {
        // Returns null when there is no icon. With several icons, the result is whichever string
        // the HashSet from getIcon yields first.
        final Collection<String> all = getIcon();
        if (all.isEmpty()) {
            return null;
        }
        else {
            return all.iterator().next();
        }
    }
    
    public boolean hasIcon() {
        // Tests only for the presence of a triple with this subject and predicate; it does not
        // check whether the value is a valid literal.
        return getModel().contains(MutablePattern.newSP(
            getIdentity(), R2bHelper.P_VAR_ICON));
    }    
    
    public boolean isIconValid() {
        // Each value must pass four checks in order: it is a literal, it has a datatype, that
        // datatype equals XSD.STRING, and getDtMappings accepts it. The loop stops at the first
        // failure. An empty property is valid.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } 
            else if (!(value.asLiteral().hasDatatype()) 
                 || !(XSD.STRING.equals(
                         value.asLiteral().getDatatype()))
                 || !(getDtMappings().isValid(value.asLiteral()))) {
                     result = false;
                 }
                 if (!(result)) {
                     break;
                 }
        }
        return result;
    }
    
    public Collection<InvalidityReason> getIconInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        // Each value yields at most one reason, and the first check that fails decides which kind.
        // For example, a literal typed as something other than XSD.STRING gets WRONG_TYPE, and
        // getDtMappings().isValid is never consulted for it.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_VAR_ICON, value, 
                    XSD.STRING, 
                    LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else {
                LiteralRangeViolationType type  = null;
                if (!(value.asLiteral().hasDatatype())) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!(XSD.STRING.equals(
                        value.asLiteral().getDatatype()))) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!(getDtMappings().isValid(value.asLiteral()))) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_VAR_ICON, value, 
                        XSD.STRING, type));
                }
            }
        }
        return reasons;
    }
    //--------------------------------------------------------------------
    // using (0..inf objectproperty)
    //--------------------------------------------------------------------
    
    public void setUsing(ContentHolder pUsing) {
        // Like setOnComponent, this replaces every using value with the single given holder.
        removeTriples(R2bHelper.P_VAR_USING);
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
    }

    public void setUsing(Collection<ContentHolder> pUsing) {
        // Clears first, then adds each holder. An empty collection leaves the property empty, and
        // a null collection throws after the clear.
        removeUsing();
        for (ContentHolder aux : pUsing) {
            addUsing(aux);
        }
    }
    
    public void addUsing(ContentHolder pUsing) {
        // Appends a using value without touching the ones already stored.
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
    }
    
    public void removeUsing(ContentHolder pUsing) {
        // Removes only the triple that points to this holder.
        removeTriple(R2bHelper.P_VAR_USING, pUsing);
    }
    
    public void removeUsing() {
        removeTriples(R2bHelper.P_VAR_USING);
    }
    
    public Collection<ContentHolder> getUsing() {
        // Reads the objects of the using triples through getValues, with ContentHolder.class as
        // the wanted type.
        return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
    }
    
    /**
     * Use this when the collection is known to have at most one entry.
     */    
    public ContentHolder getOneUsing() {
        // Returns null when there is no value. With several values, which one is returned follows
        // the iteration order of getUsing.
        final Collection<ContentHolder> all = getUsing();
        if (all.isEmpty()) {
            return null;
        }
        else {
            return all.iterator().next();
        }
    }
    
    public boolean hasUsing() {
        // Presence test only; the value is not resolved or type-checked.
        return getModel().contains(MutablePattern.newSP(
            getIdentity(), R2bHelper.P_VAR_USING));
    }    
    
    /**
     * This checks only that each value resolves to a ContentHolder bean; there is no InputBox
     * restriction for this property.
     */
    public boolean isUsingValid() {
        final Collection<Element> values = getValues(
            R2bHelper.P_VAR_USING);
        boolean result = true;
        // The rules match the first pass of isOnComponentValid: a null bean, an exception or a
        // class that is not a ContentHolder makes the result false, and the loop stops at that
        // value.
        for (Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                }
                else result = false;
            }
            catch (Exception ex) {
                result = false;
            }
            if (!(result)) {
                break;
            }
        }
        return result;
    }
    
    public Collection<InvalidityReason> getUsingInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(
            R2bHelper.P_VAR_USING);
        // One ObjectPropertyRangeViolation is added per failing value, and the loop never stops
        // early. Unlike onComponent, no AllValuesFromViolation is possible here.
        for (Element value : values) {
            // The types are fetched before resolution so that the reason can still report them
            // when the lookup throws.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!(ContentHolder.class.isAssignableFrom(aux.getClass())))                    {
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_USING, value, 
                            ContentHolder.class, types));
                    }
                }
                else reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_USING, value, 
                            ContentHolder.class, types));
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_USING, value, 
                            ContentHolder.class, types));
            }
        }
        
                
        return reasons;
    }
    //--------------------------------------------------------------------
    // ignoreInExecution (0..1 datatypeproperty)
    //--------------------------------------------------------------------
    
    public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
        // The old value is removed before the new one is written. With no collection setter or add
        // method, this keeps the property at one value when it is written only through this class.
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
    }
    
    public Boolean getIgnoreInExecution() {
        // Returns null when no triple exists. Otherwise the stored value is treated as a literal
        // and converted with the XSD.BOOLEAN mapping.
        final Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        return (aux == null) ? null : getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    
    public void removeIgnoreInExecution() {
        // Clears the flag, so getIgnoreInExecution returns null afterwards.
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }
    
    public boolean hasIgnoreInExecution() {
        // Presence test only; a value of false still counts as present.
        return getModel().contains(MutablePattern.newSP(
            getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
    }
    
    public boolean isIgnoreInExecutionValid() {
        // Loops over all values rather than one, so a model holding several triples for this
        // single-valued property is checked in full. The rules are the same as for icon, except
        // that the datatype must be XSD.BOOLEAN.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } 
            else if (!(value.asLiteral().hasDatatype()) 
                 || !(XSD.BOOLEAN.equals(
                         value.asLiteral().getDatatype()))
                 || !(getDtMappings().isValid(value.asLiteral()))) {
                     result = false;
                 }
                 if (!(result)) {
                     break;
                 }
        }
        return result;
    }
    
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        // Same decision order as for icon: NOT_A_LITERAL, then NO_TYPE, then WRONG_TYPE against
        // XSD.BOOLEAN, then WRONG_LEXICAL_REPRESENTATION. Each value gets at most one reason.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, 
                    XSD.BOOLEAN, 
                    LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else {
                LiteralRangeViolationType type  = null;
                if (!(value.asLiteral().hasDatatype())) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!(XSD.BOOLEAN.equals(
                        value.asLiteral().getDatatype()))) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!(getDtMappings().isValid(value.asLiteral()))) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, 
                        XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }
    //--------------------------------------------------------------------
    // label (0..1 datatypeproperty)
    //--------------------------------------------------------------------
    
    public void setLabel(String pLabel) {
        // Replaces any existing label with this one, typed XSD.STRING.
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }
    
    public String getLabel() {
        // Returns null when there is no label. Otherwise the value is converted with the
        // XSD.STRING mapping.
        final Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return (aux == null) ? null : getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }
    
    public void removeLabel() {
        // Removes every label triple; getLabel returns null afterwards.
        removeTriples(R2bHelper.P_VAR_LABEL);
    }
    
    public boolean hasLabel() {
        // Presence test only; the literal is not checked.
        return getModel().contains(MutablePattern.newSP(
            getIdentity(), R2bHelper.P_VAR_LABEL));
    }
    
    public boolean isLabelValid() {
        // Checks every label value, not just one, because the model may hold more than the single
        // value this API writes. The rules are the same as for icon.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } 
            else if (!(value.asLiteral().hasDatatype()) 
                 || !(XSD.STRING.equals(
                         value.asLiteral().getDatatype()))
                 || !(getDtMappings().isValid(value.asLiteral()))) {
                     result = false;
                 }
                 if (!(result)) {
                     break;
                 }
        }
        return result;
    }
    
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        // Each value gets at most one reason, and the first failing check in the order literal,
        // datatype present, XSD.STRING, lexical validity decides which.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_VAR_LABEL, value, 
                    XSD.STRING, 
                    LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else {
                LiteralRangeViolationType type  = null;
                if (!(value.asLiteral().hasDatatype())) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!(XSD.STRING.equals(
                        value.asLiteral().getDatatype()))) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!(getDtMappings().isValid(value.asLiteral()))) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_VAR_LABEL, value, 
                        XSD.STRING, type));
                }
            }
        }
        return reasons;
    }
    //--------------------------------------------------------------------
    // description (0..inf datatypeproperty)
    //--------------------------------------------------------------------
    
    public void setDescription(String pDescription) {
        // Replaces every description with this single string.
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    public void setDescription(Collection<String> pDescription) {
        // Clears first, then adds each string. An empty collection leaves no descriptions, and a
        // null collection throws after the clear.
        removeDescription();
        for (String aux : pDescription) {
            addDescription(aux);
        }
    }
    
    public void addDescription(String pDescription) {
        // Adds one more description and leaves the existing ones in place.
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }
    
    public void removeDescription(String pDescription) {
        // Removes only the description literal equal to this string typed as XSD.STRING.
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }
    
    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }
    
    public Collection<String> getDescription() {
        // Non-literal values are skipped. The HashSet collapses equal strings and drops the order.
        final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        final Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add(getDtMappings().toJava(
                    literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }
    
    /**
     * Use this when the collection is known to have at most one entry.
     */    
    public String getOneDescription() {
        // Returns null when empty; otherwise the first string yielded by the HashSet from
        // getDescription.
        final Collection<String> all = getDescription();
        if (all.isEmpty()) {
            return null;
        }
        else {
            return all.iterator().next();
        }
    }
    
    public boolean hasDescription() {
        // Presence test only; it does not check whether the description is valid.
        return getModel().contains(MutablePattern.newSP(
            getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }    
    
    public boolean isDescriptionValid() {
        // Valid only when every value is a literal typed XSD.STRING that getDtMappings accepts.
        // The loop stops at the first failure, and an empty property is valid.
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } 
            else if (!(value.asLiteral().hasDatatype()) 
                 || !(XSD.STRING.equals(
                         value.asLiteral().getDatatype()))
                 || !(getDtMappings().isValid(value.asLiteral()))) {
                     result = false;
                 }
                 if (!(result)) {
                     break;
                 }
        }
        return result;
    }
    
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        // One reason at most per value, with the kind decided by the first check that fails.
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_COMMONS_DESCRIPTION, value, 
                    XSD.STRING, 
                    LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else {
                LiteralRangeViolationType type  = null;
                if (!(value.asLiteral().hasDatatype())) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!(XSD.STRING.equals(
                        value.asLiteral().getDatatype()))) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!(getDtMappings().isValid(value.asLiteral()))) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_COMMONS_DESCRIPTION, value, 
                        XSD.STRING, type));
                }
            }
        }
        return reasons;
    }
    //--------------------------------------------------------------------
    // onContentHolder (objectproperty)
    //--------------------------------------------------------------------
    
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        // Replaces every onContentHolder value with the given holder.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        // Clears first, then adds each holder. The edge cases match the other collection setters:
        // empty leaves no values, and null throws after the clear.
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }
    
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        // Appends a holder without removing the existing ones.
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }
    
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        // Removes only the triple that points to this holder.
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }
    
    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    
    public Collection<ContentHolder> getOnContentHolder() {
        // Reads the holders through getValues, with ContentHolder.class as the wanted type.
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    
    /**
     * Use this when the collection is known to have at most one entry.
     */    
    public ContentHolder getOneOnContentHolder() {
        // Returns null when empty; otherwise the first element in getOnContentHolder's iteration
        // order.
        final Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) {
            return null;
        }
        else {
            return all.iterator().next();
        }
    }
    
    public boolean hasOnContentHolder() {
        // Presence test only; the value is not resolved.
        return getModel().contains(MutablePattern.newSP(
            getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }    
    
    public boolean isOnContentHolderValid() {
        final Collection<Element> values = getValues(
            R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        // Uses the same rule as isUsingValid: each value must resolve without an exception to a
        // non-null ContentHolder bean, and the loop stops at the first value that fails.
        for (Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                }
                else result = false;
            }
            catch (Exception ex) {
                result = false;
            }
            if (!(result)) {
                break;
            }
        }
        return result;
    }
    
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(
            R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        // Mirrors getUsingInvalidityReasons: one range violation per failing value, with the
        // model's types attached, and no early stop.
        for (Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!(ContentHolder.class.isAssignableFrom(aux.getClass())))                    {
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, 
                            ContentHolder.class, types));
                    }
                }
                else reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, 
                            ContentHolder.class, types));
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, 
                            ContentHolder.class, types));
            }
        }
        
                
        return reasons;
    }
    //--------------------------------------------------------------------
    // applyToAllRenderers (0..1 datatypeproperty)
    //--------------------------------------------------------------------
    
    public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
        // Removes the old flag before writing the new one typed XSD.BOOLEAN.
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
    }
    
    public Boolean getApplyToAllRenderers() {
        // Returns null when absent. Otherwise the value is converted with the XSD.BOOLEAN mapping
        // on the assumption that it is a literal.
        final Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        return (aux == null) ? null : getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    
    public void removeApplyToAllRenderers() {
        // Clears the flag, after which getApplyToAllRenderers returns null.
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }
    
    public boolean hasApplyToAllRenderers() {
        // Presence test only; a false value still counts as present.
        return getModel().contains(MutablePattern.newSP(
            getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
    }
    
    public boolean isApplyToAllRenderersValid() {
        // Same rules as isIgnoreInExecutionValid: every stored value must be a lexically valid
        // XSD.BOOLEAN literal.
        final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } 
            else if (!(value.asLiteral().hasDatatype()) 
                 || !(XSD.BOOLEAN.equals(
                         value.asLiteral().getDatatype()))
                 || !(getDtMappings().isValid(value.asLiteral()))) {
                     result = false;
                 }
                 if (!(result)) {
                     break;
                 }
        }
        return result;
    }
    
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
       Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        // One reason at most per value, with the kind decided by the first failing check in the
        // same order as for the other datatype properties.
        final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, 
                    XSD.BOOLEAN, 
                    LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else {
                LiteralRangeViolationType type  = null;
                if (!(value.asLiteral().hasDatatype())) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!(XSD.BOOLEAN.equals(
                        value.asLiteral().getDatatype()))) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!(getDtMappings().isValid(value.asLiteral()))) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, 
                        XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }
    //--------------------------------------------------------------------
    // validity / invalidityReasons
    //--------------------------------------------------------------------
    
    private static Collection<URIRef> RESTRICTED_PROPERTIES =
        Arrays.asList(new URIRef[] {
            R2bHelper.P_UI_ON_COMPONENT, 
            R2bHelper.P_VAR_USING, 
            R2bHelper.P_VAR_ON_CONTENT_HOLDER}); 
    
    /**
     * Returns the three object properties onComponent, using and onContentHolder. None of the
     * datatype properties are in the list.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }
    
    public boolean isValid() {
        // The && chain stops at the first property that fails. For example, if isIconValid returns
        // false, the checks for using and all later properties are never evaluated. The order of
        // the checks is the same as in getValidity.
        return 
            this.isOnComponentValid() && 
            this.isIconValid() && 
            this.isUsingValid() && 
            this.isIgnoreInExecutionValid() && 
            this.isLabelValid() && 
            this.isDescriptionValid() && 
            this.isOnContentHolderValid() && 
            this.isApplyToAllRenderersValid();
    }
 
    public Validity getValidity() {
        // A new Validity is built on every call. Unlike isValid, nothing short-circuits here: all
        // eight reason collectors run, and their reasons are added in the same fixed property
        // order.
        final Validity validity = new Validity();
        for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getIconInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }        
        for (InvalidityReason reason : getUsingInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }        
        for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }        
        for (InvalidityReason reason : getLabelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }        
        for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }        
        for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }        
        for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }        
        // When every collector returns an empty set, the Validity is returned with no reasons
        // added.
        return validity;
    }
}
