/*
 * Maps a bean typed as a set-colspan command onto RDF triples whose subject is the bean identity,
 * with one fixed R2bHelper predicate per property, so all state lives in the model from getModel
 * rather than in fields. Setters remove every triple for their predicate before adding, adders
 * append, and getters read objects back as beans resolved through the bean space or as Java values
 * converted by the datatype mappings. Each property has a boolean check that stops at its first
 * bad value and a collector that reports every bad value. isValid chains the eight checks, and
 * getValidity merges all eight collectors' reasons into one Validity.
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
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Declares no instance fields; every property read or write goes through the inherited model, bean
 * space and datatype mappings.
 */
public class SetColspanImpl extends AbstractRdfBean implements SetColspan
{
    /**
     * Six type URIs wrapped as unmodifiable, so the set handed to every caller of
     * getAssociatedTypes cannot be changed through it; being a HashSet, it keeps no order.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
            new HashSet<URIRef>(
                    Arrays.asList(new URIRef[] { 
                            R2bHelper.C_AZC_SET_COLSPAN,
                            R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER ,
                            R2bHelper.C_COMMONS_HAS_DESCRIPTION ,
                            R2bHelper.C_UI_COMPONENT_COMMAND ,
                            R2bHelper.C_VAR_HAS_USING ,
                            R2bHelper.C_VAR_COMMAND }
                            )
            )
    );
    
    /**
     * One of the six associated types, returned on its own where a single type is wanted.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_COLSPAN;
    
    /**
     * Creates a bean with the given identity.
     *
     * @param pBeanSpace The bean space where this bean is created.
     * @param pIdentity The bean identity.
     */
    public SetColspanImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Creates a bean in the given bean space.
     *
     * @param pBeanSpace The bean space where this bean is created.
     */
    public SetColspanImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
    
    /* *****************
     * Type management *
     ***************** */
    
    @Override
    public Set<URIRef> getAssociatedTypes() {
        // Returns the shared static set itself, not a copy; a modifying call on it throws
        // UnsupportedOperationException.
        return ASSOCIATED_TYPES;
    }
    
    @Override
    public URIRef getOneAssociatedType() {
        // The same constant on every call, independent of the triples stored for this bean.
        return ONE_ASSOCIATED_TYPE;
    }

    /* ************************
     * Methods for onComponent *
     ************************ */
    
    public void setOnComponent(Component pOnComponent) {
        // Clearing before adding is what makes this a replace: with two components stored, only
        // pOnComponent remains afterwards. Reversing the two steps would delete the new triple as
        // well.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    public void setOnComponent(Collection<Component> pOnComponent) {
        // The old values are removed before the loop, so an empty collection leaves the property
        // with no values at all.
        removeOnComponent();
        for (Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }
    /**
     * Appends without touching existing values, so repeated calls grow the property instead of
     * replacing it.
     */
    public void addOnComponent(Component pOnComponent) {
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

        public void removeOnComponent(Component pOnComponent) {
        // Drops only the triple whose object is pOnComponent; other onComponent values stay.
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    public void removeOnComponent() {
        // Removes every onComponent triple, whatever its object.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    @Override
    public Collection<Component> getOnComponent() {
        // Resolves each stored object to a bean of the Component type through the inherited
        // getValues.
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        // With no values the result is null rather than an exception; with several, the one
        // returned is whichever the collection yields first, which this code does not fix.
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasOnComponent() {
        // Asks the model for any triple with this subject and predicate, so it is true even when
        // the stored object would fail isOnComponentValid.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * True when every value resolves to a Component bean and also resolves to a SpanComponent. A
     * property with no values is valid. The loop stops at the first failure.
     */
    public boolean isOnComponentValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        RdfBean aux;
        for (Element value : values) {
            try {
                // The bean space may return null or throw; both paths, like a bean of another
                // class, set result to false.
                aux = getSpace().get(value);
                if (aux!=null) {
                   // Tests the runtime class of the resolved bean, so any class implementing
                   // Component passes.
                   result = Component.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }
            if (!result) {
               break; 
            }
        }
        // The SpanComponent pass runs only when every value already resolved to a Component; for
        // values A and B with A not resolving, the first loop breaks at A and this pass is
        // skipped.
        if (result) {
            // a value not resolving to a SpanComponent makes the property invalid
            for (Element value : values) {
                // The two-argument get asks the space for the value under the SpanComponent type;
                // a null result fails the instanceof test.
                if (!(getSpace().get(value, R2bHelper.C_AZC_SPAN_COMPONENT) instanceof SpanComponent)) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        // Reasons go into a HashSet, so two reasons that are equal under their equals are kept
        // once.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        // result is used only by the SpanComponent pass further down.
        boolean result = true;
        RdfBean aux;
        for (Element value : values) {
            // Types are read before the lookup so each violation can report the element's model
            // types even when the lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
                if (aux!=null) {
                   if (!Component.class.isAssignableFrom(aux.getClass())) {
                       // A resolved bean of the wrong class, a null lookup and a thrown exception
                       // all yield the same kind of violation, so a caller cannot tell them apart
                       // from the reason alone.
                       reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                   }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
        }
        // Unlike isOnComponentValid, this check runs even when range violations were found. At
        // most one AllValuesFromViolation is added, however many values fail.
        for (Element value : values) {
            if (!(getSpace().get(value, R2bHelper.C_AZC_SPAN_COMPONENT) instanceof SpanComponent)) {
                result = false;
                break;
            }
         }
        // Example: two values that both resolve to Component beans but neither as a SpanComponent
        // give no range violations and exactly one AllValuesFromViolation.
        if (!result) {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, SpanComponent.class));
        }
        return reasons;
    }

    /* **********************
     * Methods for hasIcon *
     ********************** */
    
    public void setIcon(String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        // Stores the string as a literal typed XSD.STRING, the datatype that isIconValid later
        // demands.
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    public void setIcon(Collection<String> pIcon) {
        // Same replace-then-append steps as the onComponent collection setter, applied to string
        // literals.
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }
    public void addIcon(String pIcon) {
        // Appends one more XSD.STRING literal; earlier icons stay.
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    public void removeIcon(String pIcon) {
        // Passes the XSD.STRING datatype along with the text, matching how addIcon built the
        // literal.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    public void removeIcon() {
        // Removes every icon triple, literal or not.
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    public Collection<String> getIcon() {
        // Non-literal objects are skipped rather than reported; they show up only in isIconValid
        // and getIconInvalidityReasons.
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        // A HashSet, so two literals that convert to the same string yield one entry and the order
        // of values is lost.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add(
                        (String)
                            getDtMappings().toJava(
                                    literal.asLiteral().getValue(), 
                                    XSD.STRING
                            )
                );
            }
        }
        return values;
    }

    public String getOneIcon() {
        Collection<String> all = getIcon();
        // Picks from the HashSet built by getIcon, so with several icons the one returned follows
        // hash iteration order; null when none is a literal.
        if (all.isEmpty()) {
            return null;
        } else { 
            return all.iterator().next();
        }
    }

    public boolean hasIcon() {
        // True as soon as any icon triple exists, including one whose object getIcon would skip.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    /**
     * Empty is valid. A value passes only if it is a literal, carries a datatype, that datatype
     * equals XSD.STRING and the datatype mappings accept its lexical form; the loop stops at the
     * first failure.
     */
    public boolean isIconValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || 
                    !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                    !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reports one reason per failing value, classified by the first check it fails, in the same
     * order isIconValid uses, so a value fails there exactly when it gets a reason here.
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(
                        new LiteralRangeViolation(
                                R2bHelper.P_VAR_ICON, 
                                value, 
                                XSD.STRING, 
                                LiteralRangeViolationType.NOT_A_LITERAL
                        )
                );
            } else {
                LiteralRangeViolationType type = null;
                // Check order decides the reason: an untyped literal is reported NO_TYPE even if
                // its text would also be rejected, and a literal typed XSD.BOOLEAN is WRONG_TYPE
                // before its text is examined.
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // type stays null only when all three checks passed, so valid values add nothing.
                if (type!= null) {
                    reasons.add(
                            new LiteralRangeViolation(
                                    R2bHelper.P_VAR_ICON, 
                                    value, 
                                    XSD.STRING,
                                    type
                            )
                    );
                }
            }
        }
        return reasons;
    }

    /* *********************
     * Methods for varUsing *
     ********************* */
    
    public void setUsing(ContentHolder pUsing) {
        // Replaces every using value with this one content holder, clearing first for the same
        // reason as setOnComponent.
        removeTriples(R2bHelper.P_VAR_USING);
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
    }

    public void setUsing(Collection<ContentHolder> pUsing) {
        // Clears, then appends each holder in the collection's iteration order; an empty
        // collection leaves none.
        removeUsing();
        for (ContentHolder aux : pUsing) {
            addUsing(aux);
        }
    }
    public void addUsing(ContentHolder pUsing) {
        // Appends one holder without removing earlier ones.
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
    }

        public void removeUsing(ContentHolder pUsing) {
        removeTriple(R2bHelper.P_VAR_USING, pUsing);
    }

    public void removeUsing() {
        removeTriples(R2bHelper.P_VAR_USING);
    }

    public Collection<ContentHolder> getUsing() {
        // Resolves stored objects as ContentHolder beans through getValues.
        return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
    }

    public ContentHolder getOneUsing() {
        Collection<ContentHolder> all = getUsing();
        // Null when unset; with several values the first in iteration order is returned.
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasUsing() {
        // A pattern test on the model only; the object is not resolved or checked.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
    }

    /**
     * Same as the onComponent range check, but with no SpanComponent restriction.
     */
    public boolean isUsingValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        boolean result = true;
        RdfBean aux;
        for (Element value : values) {
            try {
                aux = getSpace().get(value);
                if (aux!=null) {
                   result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }
            if (!result) {
               break; 
            }
        }
        // No values means the loop never runs and result stays true.
        return result;
    }

    public Collection<InvalidityReason> getUsingInvalidityReasons() {
        // One ObjectPropertyRangeViolation per failing value and nothing more; this property
        // carries no all-values restriction.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        RdfBean aux;
        for (Element value : values) {
            // Read before the lookup so the reason keeps the model types even when the lookup
            // throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
                if (aux!=null) {
                   if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                       reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
                   }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /* *****************************
     * Methods for ignoreInExecution *
     ***************************** */
    
    public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
        // Offers no add or collection overload, and clears before adding, so this setter leaves at
        // most one stored value.
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        // The Boolean becomes a literal typed XSD.BOOLEAN.
        getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
    }

    public Boolean getIgnoreInExecution() {
        // getValue yields one stored object or null; null maps to a null Boolean, so unset stays
        // distinct from false.
        Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        return 
            aux == null ? 
                    null : 
                        (Boolean) getDtMappings().toJava(
                                aux.asLiteral().getValue(), 
                                XSD.BOOLEAN
                        )
        ;
    }
    
    public void removeIgnoreInExecution() {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }
    
    public boolean hasIgnoreInExecution() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
    }

    /**
     * Same literal checks as for icons but against XSD.BOOLEAN; a literal typed XSD.STRING fails
     * here whatever its text.
     */
    public boolean isIgnoreInExecutionValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || 
                    !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
                    !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Same classification as the icon reasons with XSD.BOOLEAN as the expected datatype; at most
     * one reason per value.
     */
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(
                        new LiteralRangeViolation(
                                R2bHelper.P_VAR_IGNORE_IN_EXECUTION, 
                                value, 
                                XSD.BOOLEAN, 
                                LiteralRangeViolationType.NOT_A_LITERAL
                        )
                );
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type!=null) {
                    reasons.add(
                        new LiteralRangeViolation(
                                R2bHelper.P_VAR_IGNORE_IN_EXECUTION, 
                                value, 
                                XSD.BOOLEAN,
                                type
                        )
                    );
                }
            }
        }
        return reasons;
    }

    /* *************************
     * Methods for varLabel *
     ************************* */
    
    public void setLabel(String pLabel) {
        // Replaces any stored label, so after this call the property holds one string literal
        // typed XSD.STRING.
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }

    public String getLabel() {
        // Null when no label triple exists; otherwise the stored lexical value is converted as
        // XSD.STRING.
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return 
            aux == null ? 
                    null : 
                        (String) getDtMappings().toJava(
                                aux.asLiteral().getValue(), 
                                XSD.STRING
                        )
        ;
    }
    
    public void removeLabel() {
        // Removes all label triples, leaving getLabel to return null.
        removeTriples(R2bHelper.P_VAR_LABEL);
    }
    
    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    /**
     * Empty is valid; otherwise each value must be a literal typed exactly XSD.STRING with a
     * lexical form the mappings accept.
     */
    public boolean isLabelValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || 
                    !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                    !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Mirrors isLabelValid but goes through every value, adding a LiteralRangeViolation that names
     * the first check each failing value misses.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(
                        new LiteralRangeViolation(
                                R2bHelper.P_VAR_LABEL, 
                                value, 
                                XSD.STRING, 
                                LiteralRangeViolationType.NOT_A_LITERAL
                        )
                );
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type!=null) {
                    reasons.add(
                        new LiteralRangeViolation(
                                R2bHelper.P_VAR_LABEL, 
                                value, 
                                XSD.STRING,
                                type
                        )
                    );
                }
            }
        }
        return reasons;
    }

    /* *************************
     * Methods for hasDescription *
     ************************* */
    
    public void setDescription(String pDescription) {
        // Clears every description before storing one, unlike addDescription, which appends.
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    public void setDescription(Collection<String> pDescription) {
        // After the clear, an empty collection leaves no description at all.
        removeDescription();
        for (String aux : pDescription) {
            addDescription(aux);
        }
    }
    public void addDescription(String pDescription) {
        // Appends a further XSD.STRING description literal.
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    public void removeDescription(String pDescription) {
        // Removes only the description literal with this text, built with XSD.STRING as
        // addDescription does.
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    public Collection<String> getDescription() {
        // Converts each literal value and skips any non-literal object; descriptions with the same
        // text collapse into one HashSet entry.
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add(
                        (String)
                            getDtMappings().toJava(
                                    literal.asLiteral().getValue(), 
                                    XSD.STRING
                            )
                );
            }
        }
        return values;
    }

    public String getOneDescription() {
        Collection<String> all = getDescription();
        // Null when there is no literal description; with several, the pick follows HashSet
        // iteration order.
        if (all.isEmpty()) {
            return null;
        } else { 
            return all.iterator().next();
        }
    }

    public boolean hasDescription() {
        // Counts any description triple, including one with a non-literal object.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Same literal rules as labels: literal, typed, exactly XSD.STRING and an accepted lexical
     * form; the first failure ends the loop.
     */
    public boolean isDescriptionValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || 
                    !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                    !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Example: one non-literal object and one untyped literal give one NOT_A_LITERAL and one
     * NO_TYPE violation.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(
                        new LiteralRangeViolation(
                                R2bHelper.P_COMMONS_DESCRIPTION, 
                                value, 
                                XSD.STRING, 
                                LiteralRangeViolationType.NOT_A_LITERAL
                        )
                );
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type!= null) {
                    reasons.add(
                            new LiteralRangeViolation(
                                    R2bHelper.P_COMMONS_DESCRIPTION, 
                                    value, 
                                    XSD.STRING,
                                    type
                            )
                    );
                }
            }
        }
        return reasons;
    }

    /* *****************************
     * Methods for varOnContentHolder *
     ***************************** */
    
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        // Replaces all content holders with this one by clearing first.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        // Clears, then adds each holder in the collection's iteration order.
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        // Appends one holder; existing holders stay.
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

        public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    public Collection<ContentHolder> getOnContentHolder() {
        // Resolves objects as ContentHolder beans through getValues.
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * Range check only: each value must resolve to a bean whose class implements ContentHolder; a
     * null lookup or a thrown exception counts as failure, and the loop breaks at the first.
     */
    public boolean isOnContentHolderValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        RdfBean aux;
        for (Element value : values) {
            try {
                aux = getSpace().get(value);
                if (aux!=null) {
                   result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }
            if (!result) {
               break; 
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        // Collects one ObjectPropertyRangeViolation per failing value, carrying the value's model
        // types, and adds no all-values reason.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        RdfBean aux;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
                if (aux!=null) {
                   if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                       reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                   }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /* ************************************
     * Methods for applyToAllRenderers *
     ************************************ */
    
    public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
        // A single-valued boolean flag: any stored values are removed before the new XSD.BOOLEAN
        // literal is added.
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
    }

    public Boolean getApplyToAllRenderers() {
        // A missing triple gives null, so callers can tell an unset flag from false.
        Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        return 
            aux == null ? 
                    null : 
                        (Boolean) getDtMappings().toJava(
                                aux.asLiteral().getValue(), 
                                XSD.BOOLEAN
                        )
        ;
    }
    
    public void removeApplyToAllRenderers() {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }
    
    public boolean hasApplyToAllRenderers() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
    }

    /**
     * Empty is valid; a value must be a literal typed exactly XSD.BOOLEAN whose lexical form the
     * datatype mappings accept.
     */
    public boolean isApplyToAllRenderersValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || 
                    !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
                    !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * For each value, adds one reason named by the first check it fails, in the order
     * NOT_A_LITERAL, NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION.
     */
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(
                        new LiteralRangeViolation(
                                R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, 
                                value, 
                                XSD.BOOLEAN, 
                                LiteralRangeViolationType.NOT_A_LITERAL
                        )
                );
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type!=null) {
                    reasons.add(
                        new LiteralRangeViolation(
                                R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, 
                                value, 
                                XSD.BOOLEAN,
                                type
                        )
                    );
                }
            }
        }
        return reasons;
    }

    /* ******************************
     * Validation methods *
     ****************************** */

    private static Collection<URIRef> RESTRICTED_PROPERTIES =
        Arrays.asList(
                new URIRef[] {
                        R2bHelper.P_UI_ON_COMPONENT , 
                        R2bHelper.P_VAR_USING ,
                        R2bHelper.P_VAR_ON_CONTENT_HOLDER
                }
        );
    
    /**
     * Returns the three object-valued properties, onComponent, using and onContentHolder; the five
     * literal properties are not listed. The list comes from Arrays.asList, so it is fixed-size.
     */
    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }
    
    @Override
    public boolean isValid() {
        // The && chain stops at the first invalid property, so later checks and their bean-space
        // lookups are skipped; with every property empty, all eight checks return true.
        return
            isOnComponentValid() &&
            isIconValid() &&
            isUsingValid() &&
            isIgnoreInExecutionValid() &&
            isLabelValid() &&
            isDescriptionValid() &&
            isOnContentHolderValid() &&
            isApplyToAllRenderersValid();
    }
    
    @Override
    public Validity getValidity() {
        // Unlike isValid, every collector runs, so the result holds reasons for all eight
        // properties, added property by property.
        Validity validity = new Validity();
        // Example: an untyped icon literal plus an unresolvable content holder give one NO_TYPE
        // LiteralRangeViolation and one ObjectPropertyRangeViolation.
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
        return validity;
    }    
 
}
