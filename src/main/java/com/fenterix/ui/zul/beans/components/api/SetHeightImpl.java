/*
 * Maps one RDF resource onto a typed bean whose nine properties (height, icon, onComponent,
 * usingAsMeasure, ignoreInExecution, label, description, applyToAllRenderers and onContentHolder)
 * each live as triples in the model returned by getModel(), with the resource from getIdentity()
 * as subject. Every property follows the same pattern: setters clear the old triples before
 * adding, adders append, getters read back through getValues or getValue, and has-methods only
 * test whether a triple exists. Object-valued properties are validated by resolving each value
 * through the bean space from getSpace() and testing the Java class of the bean it returns.
 * Literal properties are validated by datatype and lexical form through getDtMappings(). Each
 * property has a boolean check that stops at the first bad value and a collector that gathers
 * every InvalidityReason; isValid and getValidity combine the nine of each.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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

public class SetHeightImpl extends AbstractRdfBean implements SetHeight {
    /**
     * The six RDF classes reported by getAssociatedTypes, including ONE_ASSOCIATED_TYPE. Wrapping
     * the set as unmodifiable lets this one static instance be handed to every caller without any
     * of them being able to change what other instances report.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] { R2bHelper.C_AZC_SET_HEIGHT, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND, R2bHelper.C_AZC_HAS_MEASURE_USE, R2bHelper.C_VAR_COMMAND })));
    /**
     * The single type returned by getOneAssociatedType. It is also a member of ASSOCIATED_TYPES,
     * so the two answers agree on the primary class.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_HEIGHT;
    /**
     * Standard constructor
     * @param pBeanSpace RDF bean space.
     * @param pIdentity Resource identity.
     */
    public SetHeightImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }
    
    /**
     * Use this constructor to build a bean from a new identity.
     * @param pBeanSpace RDF bean space.
     */
    public SetHeightImpl(final RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
    
    /**
     * Returns the shared static set itself, so the answer is fixed by this class and does not
     * depend on which type triples the resource has in the model.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }
    
    //------------------------------------ Height property handling ---------------------------------------//
    @Override
    public void setHeight(final Measure pHeight) {
        // The old values are removed before the new triple is added, so calling this twice with
        // different measures replaces the first rather than leaving two heights, which would fail
        // the cardinality check in isHeightValid.
        removeTriples(R2bHelper.P_AZC_HEIGHT);
        getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }
    @Override
    public void setHeight(final Collection<Measure> pHeight) {
        // Everything is removed before the loop runs. An empty collection therefore just clears
        // the property, and a null collection throws NullPointerException from the for-each only
        // after the old values are already gone.
        removeHeight();
        for (Measure aux : pHeight) {
            addHeight(aux);
        }
    }
    @Override
    public void addHeight(final Measure pHeight) {
        // Appends without removing anything, so repeated calls build up several values. More than
        // one height makes isHeightValid return false and makes getHeightInvalidityReasons report
        // an InvalidCardinality.
        getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }
    @Override
    public void removeHeight(final Measure pHeight) {
        // Removes only the triple that points at this particular measure; any other height values
        // stay in place.
        removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
    }
    @Override
    public void removeHeight() {
        removeTriples(R2bHelper.P_AZC_HEIGHT);
    }
    @Override
    public Collection<Measure> getHeight() {
        // Returns values resolved as Measure beans through the typed getValues overload. The
        // validators below read the raw elements through the one-argument overload instead, so
        // they can also see values that are not measures.
        return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
    }
    @Override
    public Measure getOneHeight() { 
        // Builds on getHeight, so the result is whichever element that collection's iterator
        // yields first. When several heights are stored, which one comes back should not be relied
        // on; with none, null is returned.
        Collection<Measure> all = getHeight();
        
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }
    @Override
    public boolean hasHeight() {
        // Asks the model only whether a triple with this subject and predicate exists. It returns
        // true even when the stored value would fail isHeightValid.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
    }
    @Override
    public boolean isHeightValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        
        boolean result = true;
        for (Element value : values) {
          try {
            // Each value is looked up as a bean in the space. A missing bean, a bean of a class
            // that is not a Measure, or any exception thrown by the lookup all make the result
            // false.
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
              result = Measure.class.isAssignableFrom(aux.getClass());
            } else {
              result = false;
            }
          } catch (Exception ex) {
            result = false;
          }
          
          // Stops at the first failing value, because one failure already decides the boolean
          // answer and later lookups would be wasted.
          if (!result) {
              break;
          }
        }
    
        // The count check runs only after every value passed the class test. It allows zero or one
        // value: no height at all is valid, while two well-typed measures give false.
        if (result) {
            int aux = values.size();
            result = (aux <= 1);
        }
        
        return result;
    }
    @Override
    public Collection<InvalidityReason> getHeightInvalidityReasons() {
        // Unlike isHeightValid this keeps going after a failure, so it can report one range
        // violation per bad value plus a cardinality reason. The 3 is only the starting capacity
        // of the set.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        
        Collection<Element> types;
        for (Element value : values) {
          // The types of the value are read before the lookup, so they are still available to the
          // violation when getSpace().get throws.
          types = getModel().getTypes(value);
          try {
            RdfBean aux = getSpace().get(value);
            
            if (aux != null) {
                // A bean that exists but is not a Measure, a missing bean, and an exception all
                // produce the same ObjectPropertyRangeViolation, so the reason does not tell these
                // three cases apart.
                if (!Measure.class.isAssignableFrom(aux.getClass())) {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
                }
            } else {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
            }
            
          } catch (Exception ex) {
              reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
          }
        }
        
        int aux = values.size();
        
        // The reason carries Cardinality.EXACT, the expected 1 and the actual count, but it is
        // only added for counts above one. Three stored values give a reason with 1 and 3; zero
        // values add no reason here.
        if (aux > 1) {
            reasons.add(new InvalidCardinality(R2bHelper.P_AZC_HEIGHT, Cardinality.EXACT, 1, aux));
        }
        
        return reasons;
    }

    //------------------------------------ Icon property handling ---------------------------------------//
    public void setIcon(final String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        // Icons are stored as literals typed XSD.STRING, the same datatype that isIconValid and
        // getIconInvalidityReasons require.
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }
    public void setIcon(final Collection<String> pIcon) {
        // Same clear-then-add order as setHeight(Collection): an empty collection clears all icons
        // and a null one throws after the removal has already happened.
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }
    public void addIcon(final String pIcon) {
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }
    public void removeIcon(final String pIcon) {
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }
    public Collection<String> getIcon() {
        // Values that are not literals are skipped without notice; only the validators report
        // them. Collecting into a HashSet also merges equal strings, so two triples that convert
        // to the same text give one entry.
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<String>(literals.size());
        
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        
        return values;
    }
    public String getOneIcon() { 
        // Picks from the HashSet built by getIcon, whose iteration order is not defined, so with
        // several icons any one of them may come back.
        Collection<String> all = getIcon();
        
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }
    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }
    public boolean isIconValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        
        boolean result = true;
        for (Element value : values) {
            // A value passes only if it is a literal, has a datatype, that datatype equals
            // XSD.STRING, and getDtMappings accepts its lexical form. The || chain evaluates these
            // in order and stops at the first one that fails.
            if (!value.isLiteral()) {
                result = false;
            } else if ((!value.asLiteral().hasDatatype()) || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
          
            if (!result) {
              break;
            }
        }
        
        return result;
    }
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        
        for (Element value : values) {
            // Non-literals are reported and skipped with continue, because the checks below call
            // asLiteral on the value and need a literal.
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            
            // At most one reason is recorded per value. The first failing check, in the order
            // missing datatype, wrong datatype, bad lexical form, decides its type, so an untyped
            // literal gets NO_TYPE even if its text would also be malformed.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
            }
        }
        
        return reasons;
    }

    //------------------------------------ OnComponent property handling ---------------------------------------//
    public void setOnComponent(final Component pOnComponent) {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        // Replaces all onComponent values with this one component, following the same order as the
        // other single-value setters.
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }
    public void setOnComponent(final Collection<Component> pOnComponent) {
        removeOnComponent();
        for (Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }
    public void addOnComponent(final Component pOnComponent) {
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }
    public void removeOnComponent(final Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }
    @Override
    public Collection<Component> getOnComponent() {
        // Returns values resolved as Component beans. Whether they also pass the HTML-based check
        // is decided only in isOnComponentValid and getOnComponentInvalidityReasons.
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }
    public Component getOneOnComponent() { 
        Collection<Component> all = getOnComponent();
        
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }
    public boolean hasOnComponent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }
    public boolean isOnComponentValid() {
        // Validation runs in two stages: every value must first resolve to a Component bean, and
        // only then is each one looked up again against the HTML-based component class. Unlike
        // height, there is no limit on the number of values.
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        
        boolean result = true;
        for (Element value : values) {
          try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
              result = Component.class.isAssignableFrom(aux.getClass());
            } else {
              result = false;
            }
          } catch (Exception ex) {
            result = false;
          }
          
          if (!result) {
              break;
          }
        }
        
        if (result) {
          for (Element value : values) {
            // The second lookup asks the space for the value under C_AZC_HTML_BASED_COMPONENT; a
            // null result fails instanceof, so a value with no such bean makes the property
            // invalid. This loop has no try/catch, so an exception from the lookup reaches the
            // caller instead of turning into false.
            if (!(getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT) instanceof HtmlBasedComponent)) {
                result = false;
                break;
            }
          }
        }
        
        return result;
    }
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        
        Collection<Element> types;
        // Nothing in the first loop changes result, so the HTML-based check below runs for every
        // value, including values that already got a range violation.
        boolean result = true;
        for (Element value : values) {
          types = getModel().getTypes(value);
          try {
            RdfBean aux = getSpace().get(value);
            
            if (aux != null) {
                if (!Component.class.isAssignableFrom(aux.getClass())) {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                }
            } else {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
            
          } catch (Exception ex) {
              reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
          }
        }
        
        if (result) {
          for (Element value : values) {
            if (!(getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT) instanceof HtmlBasedComponent)) {
                result = false;
                break;
            }
          }
        }
        
        // A single AllValuesFromViolation stands for the whole property, however many values
        // failed the HTML-based check. Because reasons is a set, it is added only once.
        if (!result) {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, HtmlBasedComponent.class));
        }
        
        return reasons;
    }

    //------------------------------------ UsingAsMeasure property handling ---------------------------------------//
    @Override
    public void setUsingAsMeasure(final ContentHolder pUsingAsMeasure) {
        removeTriples(R2bHelper.P_AZC_USING_AS_MEASURE);
        // Same replace order as setHeight: the old usingAsMeasure triples are removed before the
        // new ContentHolder is added.
        getModel().add(newTriple(R2bHelper.P_AZC_USING_AS_MEASURE, pUsingAsMeasure));
    }
    @Override
    public void setUsingAsMeasure(final Collection<ContentHolder> pUsingAsMeasure) {
        removeUsingAsMeasure();
        for (ContentHolder aux : pUsingAsMeasure) {
            addUsingAsMeasure(aux);
        }
    }
    @Override
    public void addUsingAsMeasure(final ContentHolder pUsingAsMeasure) {
        getModel().add(newTriple(R2bHelper.P_AZC_USING_AS_MEASURE, pUsingAsMeasure));
    }
    @Override
    public void removeUsingAsMeasure(final ContentHolder pUsingAsMeasure) {
        removeTriple(R2bHelper.P_AZC_USING_AS_MEASURE, pUsingAsMeasure);
    }
    @Override
    public void removeUsingAsMeasure() {
        removeTriples(R2bHelper.P_AZC_USING_AS_MEASURE);
    }
    @Override
    public Collection<ContentHolder> getUsingAsMeasure() {
        return getValues(ContentHolder.class, R2bHelper.P_AZC_USING_AS_MEASURE);
    }
    @Override
    public ContentHolder getOneUsingAsMeasure() { 
        Collection<ContentHolder> all = getUsingAsMeasure();
        
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }
    @Override
    public boolean hasUsingAsMeasure() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_USING_AS_MEASURE));
    }
    @Override
    public boolean isUsingAsMeasureValid() {
        // This is only a range check. Any number of values that resolve to ContentHolder beans
        // passes, including none, because nothing counts them here.
        Collection<Element> values = getValues(R2bHelper.P_AZC_USING_AS_MEASURE);
        
        boolean result = true;
        for (Element value : values) {
          try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
              result = ContentHolder.class.isAssignableFrom(aux.getClass());
            } else {
              result = false;
            }
          } catch (Exception ex) {
            result = false;
          }
          
          if (!result) {
              break;
          }
        }
    
    
        return result;
    }
    @Override
    public Collection<InvalidityReason> getUsingAsMeasureInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_USING_AS_MEASURE);
        
        Collection<Element> types;
        for (Element value : values) {
          // Types are captured before the lookup, as for height, so a lookup that throws still
          // produces a violation listing the value's types.
          types = getModel().getTypes(value);
          try {
            RdfBean aux = getSpace().get(value);
            
            if (aux != null) {
                if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_USING_AS_MEASURE, value, ContentHolder.class, types));
                }
            } else {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_USING_AS_MEASURE, value, ContentHolder.class, types));
            }
            
          } catch (Exception ex) {
              reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_USING_AS_MEASURE, value, ContentHolder.class, types));
          }
        }
    
        return reasons;
    }

    //------------------------------------ ignoreInExecution property handling ---------------------------------------//
    public void setIgnoreInExecution(final Boolean pIgnoreInExecution) {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        // The Boolean is written as a literal typed XSD.BOOLEAN. Removing first keeps the property
        // single-valued, since this property has no add method.
        getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
    }
    public Boolean getIgnoreInExecution() { 
        Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        
        // The single value from getValue is converted through the XSD.BOOLEAN mapping. When no
        // triple exists the result is null, which callers must tell apart from false.
        return (aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
    }
    public void removeIgnoreInExecution() {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }
    public boolean hasIgnoreInExecution() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
    }
    public boolean isIgnoreInExecutionValid() {
        // Checks only the form of each stored value, not how many there are, so two valid boolean
        // literals still pass.
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if ((!value.asLiteral().hasDatatype()) || (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            
            if (!result) {
                break;
            }
        }
        
        return result;
    }
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        // Uses the same check order as the icon collector, against XSD.BOOLEAN, so each bad value
        // gets exactly one LiteralRangeViolation.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
            }
        }
        
        return reasons;
    }

    //------------------------------------ Label property handling ---------------------------------------//
    public void setLabel(final String pLabel) {
        removeTriples(R2bHelper.P_VAR_LABEL);
        // Single-valued like ignoreInExecution, but the text is stored as an XSD.STRING literal.
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }
    public String getLabel() { 
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        
        // A missing label gives null rather than an empty string, so hasLabel or a null check is
        // needed before using the text.
        return (aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
    }
    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }
    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }
    public boolean isLabelValid() {
        // Same literal checks as isIconValid, against XSD.STRING; the number of labels is not
        // checked.
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if ((!value.asLiteral().hasDatatype()) || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            
            if (!result) {
                break;
            }
        }
        
        return result;
    }
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
            }
        }
        
        return reasons;
    }

    //------------------------------------ Description property handling ---------------------------------------//
    @Override
    public void setDescription(final String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        // Unlike label, description is multi-valued: this setter replaces all values, and
        // addDescription appends to them.
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }
    @Override
    public void setDescription(final Collection<String> pDescription) {
        removeDescription();
        for (String aux : pDescription) {
            addDescription(aux);
        }
    }
    @Override
    public void addDescription(final String pDescription) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }
    @Override
    public void removeDescription(final String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }
    @Override
    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }
    @Override
    public Collection<String> getDescription() {
        // Works like getIcon: non-literals are skipped and equal strings merge in the HashSet, so
        // the result can hold fewer entries than there are triples.
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        
        return values;
    }
    @Override
    public String getOneDescription() { 
        // Returns an arbitrary element of the HashSet when several descriptions exist, and null
        // when there are none.
        Collection<String> all = getDescription();
        
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }
    @Override
    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }
    @Override
    public boolean isDescriptionValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if ((!value.asLiteral().hasDatatype()) || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
          
            if (!result) {
              break;
            }
        }
        
        return result;
    }
    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
            }
        }
        
        return reasons;
    }

    //------------------------------------ applyToAllRenderers property handling ---------------------------------------//
    public void setApplyToAllRenderers(final Boolean pApplyToAllRenderers) {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        // Stored as an XSD.BOOLEAN literal after removing the old triples, so only the latest
        // value remains.
        getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
    }
    public Boolean getApplyToAllRenderers() { 
        Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        
        // No triple gives null, which is distinct from a stored false.
        return (aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
    }
    public void removeApplyToAllRenderers() {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }
    public boolean hasApplyToAllRenderers() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
    }
    public boolean isApplyToAllRenderersValid() {
        // Like the other boolean property, this checks each value's literal form and not the
        // count.
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if ((!value.asLiteral().hasDatatype()) || (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            
            if (!result) {
                break;
            }
        }
        
        return result;
    }
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
            }
        }
        
        return reasons;
    }

    //------------------------------------ onContentHolder property handling ---------------------------------------//
    public void setOnContentHolder(final ContentHolder pOnContentHolder) {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        // Replaces all onContentHolder values with this one; the other setter and the adder allow
        // several values.
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }
    public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }
    public void addOnContentHolder(final ContentHolder pOnContentHolder) {
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }
    public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }
    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    public Collection<ContentHolder> getOnContentHolder() {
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
    public boolean isOnContentHolderValid() {
        // Only checks that each value resolves to a ContentHolder bean. The number of values is
        // not limited here, unlike height.
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        
        boolean result = true;
        for (Element value : values) {
          try {
            RdfBean aux = getSpace().get(value);
            if (aux != null) {
              result = ContentHolder.class.isAssignableFrom(aux.getClass());
            } else {
              result = false;
            }
          } catch (Exception ex) {
            result = false;
          }
          
          if (!result) {
              break;
          }
        }
    
        return result;
    }
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        // Reports one range violation per value that is missing, of another class, or whose lookup
        // throws, and never a cardinality reason.
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        
        Collection<Element> types;
        for (Element value : values) {
          types = getModel().getTypes(value);
          try {
            RdfBean aux = getSpace().get(value);
            
            if (aux != null) {
                if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                }
            } else {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            }
            
          } catch (Exception ex) {
              reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
          }
        }
    
        return reasons;
    }

    /**
     * Lists three of the nine properties: onComponent, height and onContentHolder. It is static,
     * so every instance shares this one list.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] { R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_AZC_HEIGHT, R2bHelper.P_VAR_ON_CONTENT_HOLDER });
    
    /**
     * Returns the shared static list rather than a copy, so every instance reports the same three
     * properties.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }
    
    public boolean isValid() {
        // The && chain stops at the first property that fails, in the order listed, so the later
        // checks are skipped. An invalid height, for example, means the icon check never runs; use
        // getValidity when every reason is needed.
        return (isHeightValid() && isIconValid() && isOnComponentValid() && isUsingAsMeasureValid() && isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid() && isApplyToAllRenderersValid() && isOnContentHolderValid());
    }
    
    public Validity getValidity() {
        // Runs all nine collectors without stopping early, so the result lists every problem
        // across all properties in one pass, at the cost of a lookup for every value of every
        // object property.
        Validity validity = new Validity();
        
        for (InvalidityReason reason : getHeightInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getIconInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getUsingAsMeasureInvalidityReasons()) {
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
        for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
            
        return validity;
    }
}
