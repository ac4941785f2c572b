/*
 * Maps a SetCollapse bean onto triples held in an RDF model through AbstractRdfBean, with no
 * per-instance Java fields of its own. Each property has its own group of methods that read and
 * write triples keyed by the bean's identity and a property URI from R2bHelper. Literal properties
 * (icon, label, description, ignore-in-execution, apply-to-all-renderers) are written as
 * XSD.STRING or XSD.BOOLEAN literals and converted back through getDtMappings. Object properties
 * (on-component, collapse, using-as-collapse, on-content-holder) are checked by resolving each
 * stored value to a bean through getSpace(). Single-value setters clear the property before
 * adding, and collection setters clear and then add each element. isValid chains the per-property
 * checks and stops at the first failure, while getValidity gathers the reasons from every
 * property.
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
 * Declares only static fields, so everything a caller sets lives in the model reached through
 * getModel(), not in this object.
 */
public class SetCollapseImpl 
    extends AbstractRdfBean
    implements SetCollapse
{

    /**
     * Returned as-is by getAssociatedTypes; the unmodifiableSet wrapper makes any add or remove by
     * a caller throw UnsupportedOperationException, so the one shared static set stays the same
     * for every instance. It holds the set-collapse type plus four further type URIs.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES =
        Collections.unmodifiableSet(new HashSet<URIRef>(
                Arrays.asList(new URIRef[] {
                        R2bHelper.C_CZC_SET_COLLAPSE,
                        R2bHelper.C_COMMONS_HAS_DESCRIPTION,
                        R2bHelper.C_UI_COMPONENT_COMMAND,
                        R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                        R2bHelper.C_VAR_COMMAND
                })
            )
        );
    
    /**
     * Reported by getOneAssociatedType; it is also one of the members of ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE =
        R2bHelper.C_CZC_SET_COLLAPSE;
    

    /**
     * pIdentity is handed to the superclass and later used through getIdentity() as the subject in
     * the has... pattern checks below.
     */
    public SetCollapseImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
        
    }

    /**
     * Leaves the choice of identity to the superclass; this constructor adds no triples of its
     * own.
     */
    public SetCollapseImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
        
    }

    /**
     * Hands out the shared unmodifiable set, so callers must copy it before changing it.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Removing first turns this into a replace: afterwards P_VAR_ICON holds only the new
     * XSD.STRING literal, whereas addIcon keeps earlier values.
     */
    public void setIcon(String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_VAR_ICON,
                        pIcon,
                        XSD.STRING)
        });
    }

    /**
     * Clears all icons and then adds each element in iteration order. An empty collection leaves
     * the property absent. A null collection throws NullPointerException from the for-each after
     * the old values have already been removed.
     */
    public void setIcon(Collection<String> pIcon) {
        removeIcon();
        for (String aux : pIcon)
                addIcon(aux);
    }

    /**
     * Appends without removing, so repeated calls build up a multi-valued property; use
     * setIcon(String) to replace instead.
     */
    public void addIcon(String pIcon) {
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_VAR_ICON,
                        pIcon,
                        XSD.STRING)
        });
    }

    /**
     * Passes the value together with XSD.STRING, the same way addIcon built the triple, so only
     * that one icon is targeted and the others stay.
     */
    public void removeIcon(String pIcon) {
        removeTriple(R2bHelper.P_VAR_ICON,
                pIcon,
                XSD.STRING);
    }

    /**
     * Drops every icon triple whatever its object, including non-literal or wrongly typed ones
     * that getIcon would never return.
     */
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    /**
     * Non-literal objects are skipped silently, so the result can hold fewer items than hasIcon or
     * getIconInvalidityReasons suggest. The HashSet also merges equal strings and gives no
     * ordering.
     */
    public Collection<String> getIcon() {
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
            
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals)
            if (literal.isLiteral())
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),
                    XSD.STRING));
            
        return values;
    }

    /**
     * Because getIcon returns a HashSet, which icon comes back when several exist is unspecified.
     * A null result means no literal icon was found, not necessarily that no icon triple exists.
     */
    public String getOneIcon() {
        Collection<String> all = getIcon();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Matches any object for this subject and predicate, so this is true even when the only stored
     * value is a non-literal that getIcon drops.
     */
    public boolean hasIcon() {
        return getModel().contains(
                MutablePattern.newSP(getIdentity(),
                        R2bHelper.P_VAR_ICON));
    }

    /**
     * An empty property counts as valid. Each value must be a literal, carry a datatype, have
     * XSD.STRING as that datatype, and pass getDtMappings().isValid. The loop stops at the first
     * failure. Example: for ["a"^^xsd:string, untyped "b"], result is true after "a", becomes
     * false at "b", and the loop breaks.
     */
    public boolean isIconValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
            if (value.isLiteral())
                if (value.asLiteral().hasDatatype())
                    result = XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral());
                else
                    result = false;
            else
                result = false;
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Unlike isIconValid, this visits every value and records one reason per bad value. The nested
     * checks pick the violation type in a fixed order: no datatype gives NO_TYPE, and a datatype
     * other than XSD.STRING gives WRONG_TYPE. Only a string-typed literal that fails
     * getDtMappings().isValid gives WRONG_LEXICAL_REPRESENTATION. The capacity of 3 is only a
     * sizing hint.
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
         Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            if (value.isLiteral()) {
                // null stands for "no violation"; each branch below either leaves it null or
                // assigns exactly one type.
                LiteralRangeViolationType type = null;
                if (value.asLiteral().hasDatatype())
                    if (XSD.STRING.equals(value.asLiteral().getDatatype()))
                        if (getDtMappings().isValid(value.asLiteral()))
                            /* all is fine */;
                        else
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    else
                        type = LiteralRangeViolationType.WRONG_TYPE;
                else
                    type = LiteralRangeViolationType.NO_TYPE;
                // A non-literal never reaches this point; it is reported as NOT_A_LITERAL by the
                // outer else instead.
                if (type != null) //some error exists...
                    reasons.add(
                        new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
                            value,
                            XSD.STRING,
                            type));
            } else
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
                        value,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
        }
        return reasons;
    }

    /**
     * Object-valued counterpart of setIcon: the component is passed with no datatype, and any
     * previous P_UI_ON_COMPONENT values are cleared first.
     */
    public void setOnComponent(Component pOnComponent) {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_UI_ON_COMPONENT,
                        pOnComponent)
        });
    }

    /**
     * Same order as setIcon(Collection): a null argument throws after the removal, and an empty
     * one leaves the property absent.
     */
    public void setOnComponent(Collection<Component> pOnComponent) {
        removeOnComponent();
        for (Component aux : pOnComponent)
                addOnComponent(aux);
    }

    /**
     * Appends a further component link while keeping the existing ones.
     */
    public void addOnComponent(Component pOnComponent) {
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_UI_ON_COMPONENT,
                        pOnComponent)
        });
    }

    public void removeOnComponent(Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT,
                pOnComponent);
    }

    /**
     * Clears every on-component triple, including values that would not resolve to a Component.
     */
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

   public Collection<Component> getOnComponent() {
       return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
   }

   /**
    * Returns the first element in getOnComponent's iteration order, or null when the typed lookup
    * yields nothing.
    */
   public Component getOneOnComponent() {
       Collection<Component> all = getOnComponent();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
   }

    /**
     * True whenever any triple for the property exists, whether or not its object resolves to a
     * Component.
     */
    public boolean hasOnComponent() {
        return getModel().contains(
                MutablePattern.newSP(getIdentity(),
                        R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * First pass: every value must resolve through getSpace().get to a bean whose runtime class is
     * Component or a subtype. A null lookup or any exception counts as a failure and stops the
     * loop. With no values, both passes leave result true.
     */
    public boolean isOnComponentValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        
        for (Element value : values) {
            try {
                // An exception here is caught and turned into an invalid result rather than
                // propagated; the Splitter lookups in the second pass have no such guard.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = (Component.class.isAssignableFrom(aux.getClass()));
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        
        // This second pass runs only when every value resolved to a Component. The property is
        // invalid if any value, looked up against the C_CZC_SPLITTER type, does not resolve to a
        // Splitter instance.
        if (result) {
            for (Element value: values)
                if (!(getSpace().get(value, R2bHelper.C_CZC_SPLITTER) instanceof Splitter)) {
                    result = false;
                    break;
                }
        }
        
        return result;
    }

   /**
    * Adds one ObjectPropertyRangeViolation for each value that does not resolve to a Component,
    * whether the lookup returns null, returns a bean of another class, or throws. All three cases
    * build the same reason. The result flag is used only by the Splitter scan at the end.
    */
   public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
       Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        
        for (Element value : values) {
            // Types are read from the model before the lookup, so even a value whose lookup throws
            // can be reported with whatever getModel().getTypes returns for it.
            Collection<Element> types = getModel().getTypes(value);
            
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // This inner if has no else: a bean of the right class adds nothing, while the
                    // outer else handles a null lookup.
                    if (!Component.class.isAssignableFrom(aux.getClass()))
                    reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
                                value,
                                Component.class,
                                types));
                } else
                    reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
                                value,
                                Component.class,
                                types));
            } catch (Exception ex) {
                reasons.add(
                    new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
                            value,
                            Component.class,
                            types));
            }
        }
        
        // Unlike isOnComponentValid, the Splitter scan runs even when range violations were found.
        // It adds at most one AllValuesFromViolation, however many values are not Splitters.
        for (Element value: values)
            if (!(getSpace().get(value, R2bHelper.C_CZC_SPLITTER) instanceof Splitter)) {
                result = false;
                break;
            }
        // With no stored values the scan never sets result to false, so an empty property gets no
        // AllValuesFromViolation.
        if (!result)
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Splitter.class));
       return reasons;
   }

   /**
    * There is no add or collection setter for collapse, so as long as writes go through this class
    * the clear-then-add keeps at most one P_CZC_COLLAPSE value.
    */
   public void setCollapse(CollapseTypeEnum pCollapse) {
        removeTriples(R2bHelper.P_CZC_COLLAPSE);
        
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_CZC_COLLAPSE,
                        pCollapse)
        });
   }

   /**
    * Takes the first value of the typed lookup, or null when there is none; if several values were
    * stored by other means, which one wins depends on the collection's order.
    */
   public CollapseTypeEnum getCollapse() {
        Collection<CollapseTypeEnum> values =
            getValues(CollapseTypeEnum.class, R2bHelper.P_CZC_COLLAPSE);
        return values.isEmpty() ? null : values.iterator().next();
   }

   public void removeCollapse() {
        removeTriples(R2bHelper.P_CZC_COLLAPSE);
   }

    public boolean hasCollapse() {
        return getModel().contains(
                MutablePattern.newSP(getIdentity(),
                        R2bHelper.P_CZC_COLLAPSE));
    }

    /**
     * Checks only the range: each value must resolve to a CollapseTypeEnum bean, and a null or
     * throwing lookup fails. There is no count check, so several resolvable values still pass.
     */
    public boolean isCollapseValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZC_COLLAPSE);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = (CollapseTypeEnum.class.isAssignableFrom(aux.getClass()));
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

   /**
    * Mirrors the range part of getOnComponentInvalidityReasons with CollapseTypeEnum as the
    * expected class; no cardinality or all-values-from reason is produced.
    */
   public Collection<InvalidityReason> getCollapseInvalidityReasons() {
       Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZC_COLLAPSE);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!CollapseTypeEnum.class.isAssignableFrom(aux.getClass()))
                    reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_CZC_COLLAPSE,
                                value,
                                CollapseTypeEnum.class,
                                types));
                } else
                    reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_CZC_COLLAPSE,
                                value,
                                CollapseTypeEnum.class,
                                types));
            } catch (Exception ex) {
                reasons.add(
                    new ObjectPropertyRangeViolation(R2bHelper.P_CZC_COLLAPSE,
                            value,
                            CollapseTypeEnum.class,
                            types));
            }
        }
       return reasons;
   }

    /**
     * Stores the Boolean as an XSD.BOOLEAN literal and replaces any earlier value; this property
     * has no add or collection setter.
     */
    public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
                        pIgnoreInExecution,
                        XSD.BOOLEAN)
        });
    }

    /**
     * Reads one value through getValue. When it is present, it is treated as a literal and its
     * mapped Java value is cast to Boolean, so a mapping that yields another class would throw
     * ClassCastException. null is returned when getValue yields null.
     */
    public Boolean getIgnoreInExecution() {
        Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        return (aux == null) ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),
                        XSD.BOOLEAN);
    }

    public void removeIgnoreInExecution() {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }

    public boolean hasIgnoreInExecution() {
        return getModel().contains(
                MutablePattern.newSP(getIdentity(),
                        R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
    }

    /**
     * Same literal rules as isIconValid but against XSD.BOOLEAN. For example, an untyped "true"
     * fails for lacking a datatype, and "true"^^xsd:boolean passes only if getDtMappings().isValid
     * accepts it.
     */
    public boolean isIgnoreInExecutionValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        boolean result = true;
        for (Element value : values) {
            if (value.isLiteral())
                if (value.asLiteral().hasDatatype())
                    result = XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral());
                else
                    result = false;
            else
                result = false;
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Same classification order as getIconInvalidityReasons with XSD.BOOLEAN. A literal typed
     * xsd:string that holds "true" gets WRONG_TYPE, not a lexical error, because the datatype test
     * comes first.
     */
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
         Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        for (Element value : values) {
            if (value.isLiteral()) {
                LiteralRangeViolationType type = null;
                if (value.asLiteral().hasDatatype())
                    if (XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                        if (getDtMappings().isValid(value.asLiteral()))
                            /* all is fine */;
                        else
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    else
                        type = LiteralRangeViolationType.WRONG_TYPE;
                else
                    type = LiteralRangeViolationType.NO_TYPE;
                if (type != null) //some error exists...
                    reasons.add(
                        new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
                            value,
                            XSD.BOOLEAN,
                            type));
            } else
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
                        value,
                        XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
        }
        return reasons;
    }

     /**
      * Replace semantics as in setIgnoreInExecution, but with an XSD.STRING literal; label has no
      * add or collection form.
      */
     public void setLabel(String pLabel) {
        removeTriples(R2bHelper.P_VAR_LABEL);
        
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_VAR_LABEL,
                        pLabel,
                        XSD.STRING)
        });
    }

    /**
     * Same pattern as getIgnoreInExecution, with the mapped value cast to String.
     */
    public String getLabel() {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return (aux == null) ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(),
                        XSD.STRING);
    }

    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    public boolean hasLabel() {
        return getModel().contains(
                MutablePattern.newSP(getIdentity(),
                        R2bHelper.P_VAR_LABEL));
    }

    /**
     * Same rules as isIconValid; nothing here limits how many labels are stored.
     */
    public boolean isLabelValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
            if (value.isLiteral())
                if (value.asLiteral().hasDatatype())
                    result = XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral());
                else
                    result = false;
            else
                result = false;
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Classifies each label value in the same order as getIconInvalidityReasons and reports it
     * under P_VAR_LABEL.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
         Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
            if (value.isLiteral()) {
                LiteralRangeViolationType type = null;
                if (value.asLiteral().hasDatatype())
                    if (XSD.STRING.equals(value.asLiteral().getDatatype()))
                        if (getDtMappings().isValid(value.asLiteral()))
                            /* all is fine */;
                        else
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    else
                        type = LiteralRangeViolationType.WRONG_TYPE;
                else
                    type = LiteralRangeViolationType.NO_TYPE;
                if (type != null) //some error exists...
                    reasons.add(
                        new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
                            value,
                            XSD.STRING,
                            type));
            } else
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
                        value,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
        }
        return reasons;
    }

    /**
     * Replaces all using-as-collapse links with this one holder, which stays within the limit of
     * one that the validity methods enforce. addUsingAsCollapse and the collection setter can go
     * beyond it.
     */
    public void setUsingAsCollapse(ContentHolder pUsingAsCollapse) {
        removeTriples(R2bHelper.P_CZC_USING_AS_COLLAPSE);
        
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_CZC_USING_AS_COLLAPSE,
                        pUsingAsCollapse)
        });
    }

    /**
     * Accepts any number of holders, but two or more make isUsingAsCollapseValid false and add an
     * InvalidCardinality reason.
     */
    public void setUsingAsCollapse(Collection<ContentHolder> pUsingAsCollapse) {
        removeUsingAsCollapse();
        for (ContentHolder aux : pUsingAsCollapse)
                addUsingAsCollapse(aux);
    }

    /**
     * Each call adds another link, so a second call already breaks the at-most-one rule checked
     * below.
     */
    public void addUsingAsCollapse(ContentHolder pUsingAsCollapse) {
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_CZC_USING_AS_COLLAPSE,
                        pUsingAsCollapse)
        });
    }

    public void removeUsingAsCollapse(ContentHolder pUsingAsCollapse) {
        removeTriple(R2bHelper.P_CZC_USING_AS_COLLAPSE,
                pUsingAsCollapse);
    }

    public void removeUsingAsCollapse() {
        removeTriples(R2bHelper.P_CZC_USING_AS_COLLAPSE);
    }

   public Collection<ContentHolder> getUsingAsCollapse() {
       return getValues(ContentHolder.class, R2bHelper.P_CZC_USING_AS_COLLAPSE);
   }

   /**
    * With the limit of one kept, this returns the only holder or null; beyond it, the choice is
    * arbitrary.
    */
   public ContentHolder getOneUsingAsCollapse() {
       Collection<ContentHolder> all = getUsingAsCollapse();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
   }

    public boolean hasUsingAsCollapse() {
        return getModel().contains(
                MutablePattern.newSP(getIdentity(),
                        R2bHelper.P_CZC_USING_AS_COLLAPSE));
    }

    /**
     * Adds a count rule after the range pass: once every value resolves to a ContentHolder, there
     * may be at most one. Zero is allowed. Example: with two resolvable holders the first pass
     * leaves result true, size is 2, and 2 <= 1 makes it false.
     */
    public boolean isUsingAsCollapseValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZC_USING_AS_COLLAPSE);
        boolean result = true;
        
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = (ContentHolder.class.isAssignableFrom(aux.getClass()));
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        
        // The size check runs only when the range pass succeeded; a range failure has already made
        // the result false.
        if (result) {
            int aux = values.size();
            result = (aux <= 1);
        }
        
        return result;
    }

   public Collection<InvalidityReason> getUsingAsCollapseInvalidityReasons() {
       Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZC_USING_AS_COLLAPSE);
        
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
                    reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_CZC_USING_AS_COLLAPSE,
                                value,
                                ContentHolder.class,
                                types));
                } else
                    reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_CZC_USING_AS_COLLAPSE,
                                value,
                                ContentHolder.class,
                                types));
            } catch (Exception ex) {
                reasons.add(
                    new ObjectPropertyRangeViolation(R2bHelper.P_CZC_USING_AS_COLLAPSE,
                            value,
                            ContentHolder.class,
                            types));
            }
        }
        
        // Counts all stored values, including ones that just failed the range check, so three
        // values with one bad gives a range violation plus InvalidCardinality(EXACT, 1, 3). An
        // empty property adds nothing here despite the EXACT kind, which matches
        // isUsingAsCollapseValid accepting zero.
        int aux = values.size();
        if (aux > 1)
            reasons.add(new InvalidCardinality(R2bHelper.P_CZC_USING_AS_COLLAPSE,
                    Cardinality.EXACT,
                    1,
                    aux));
       return reasons;
   }

    /**
     * Replace semantics with an XSD.STRING literal; unlike label, description also has add and
     * collection forms, so it can hold several values.
     */
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
                        pDescription,
                        XSD.STRING)
        });
    }

    /**
     * Clears first, then adds each element; a null argument throws after the removal.
     */
    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for (String aux : pDescription)
                addDescription(aux);
    }

    public void addDescription(String pDescription) {
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
                        pDescription,
                        XSD.STRING)
        });
    }

    /**
     * Passes XSD.STRING alongside the value, the same way addDescription built the triple, so only
     * that description is targeted.
     */
    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION,
                pDescription,
                XSD.STRING);
    }

    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Same conversion as getIcon: non-literal values are dropped, equal strings are merged, and no
     * order is kept.
     */
    public Collection<String> getDescription() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
            
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals)
            if (literal.isLiteral())
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),
                    XSD.STRING));
            
        return values;
    }

    /**
     * Which description is returned when several exist is unspecified because of the HashSet.
     */
    public String getOneDescription() {
        Collection<String> all = getDescription();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasDescription() {
        return getModel().contains(
                MutablePattern.newSP(getIdentity(),
                        R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Same literal rules as isIconValid, applied to P_COMMONS_DESCRIPTION; empty is valid.
     */
    public boolean isDescriptionValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values) {
            if (value.isLiteral())
                if (value.asLiteral().hasDatatype())
                    result = XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral());
                else
                    result = false;
            else
                result = false;
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Same classification as getIconInvalidityReasons, reported under P_COMMONS_DESCRIPTION.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
         Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value : values) {
            if (value.isLiteral()) {
                LiteralRangeViolationType type = null;
                if (value.asLiteral().hasDatatype())
                    if (XSD.STRING.equals(value.asLiteral().getDatatype()))
                        if (getDtMappings().isValid(value.asLiteral()))
                            /* all is fine */;
                        else
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    else
                        type = LiteralRangeViolationType.WRONG_TYPE;
                else
                    type = LiteralRangeViolationType.NO_TYPE;
                if (type != null) //some error exists...
                    reasons.add(
                        new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
                            value,
                            XSD.STRING,
                            type));
            } else
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
                        value,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
        }
        return reasons;
    }

    /**
     * Stores an XSD.BOOLEAN literal and replaces any earlier value; there is no add form.
     */
    public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
                        pApplyToAllRenderers,
                        XSD.BOOLEAN)
        });
    }

    /**
     * Same read-and-cast pattern as getIgnoreInExecution.
     */
    public Boolean getApplyToAllRenderers() {
        Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        return (aux == null) ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),
                        XSD.BOOLEAN);
    }

    public void removeApplyToAllRenderers() {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }

    public boolean hasApplyToAllRenderers() {
        return getModel().contains(
                MutablePattern.newSP(getIdentity(),
                        R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
    }

    /**
     * Same XSD.BOOLEAN checks as isIgnoreInExecutionValid, stopping at the first bad value.
     */
    public boolean isApplyToAllRenderersValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        boolean result = true;
        for (Element value : values) {
            if (value.isLiteral())
                if (value.asLiteral().hasDatatype())
                    result = XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral());
                else
                    result = false;
            else
                result = false;
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Same classification as getIgnoreInExecutionInvalidityReasons, reported under
     * P_UI_APPLY_TO_ALL_RENDERERS.
     */
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
         Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        for (Element value : values) {
            if (value.isLiteral()) {
                LiteralRangeViolationType type = null;
                if (value.asLiteral().hasDatatype())
                    if (XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                        if (getDtMappings().isValid(value.asLiteral()))
                            /* all is fine */;
                        else
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    else
                        type = LiteralRangeViolationType.WRONG_TYPE;
                else
                    type = LiteralRangeViolationType.NO_TYPE;
                if (type != null) //some error exists...
                    reasons.add(
                        new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
                            value,
                            XSD.BOOLEAN,
                            type));
            } else
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
                        value,
                        XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
        }
        return reasons;
    }

    /**
     * Like setOnComponent, but for P_VAR_ON_CONTENT_HOLDER: clears the property, then adds a
     * single object triple.
     */
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                        pOnContentHolder)
        });
    }

    /**
     * Clear-then-add; any number of holders is allowed, since the validity check below has no
     * count limit.
     */
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder)
                addOnContentHolder(aux);
    }

    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                        pOnContentHolder)
        });
    }

    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                pOnContentHolder);
    }

    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

   public Collection<ContentHolder> getOnContentHolder() {
       return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
   }

   /**
    * Returns the first element of the typed lookup, or null when it is empty.
    */
   public ContentHolder getOneOnContentHolder() {
       Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
   }

    public boolean hasOnContentHolder() {
        return getModel().contains(
                MutablePattern.newSP(getIdentity(),
                        R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * Range-only check against ContentHolder. Unlike isUsingAsCollapseValid, there is no limit on
     * how many holders may be stored here.
     */
    public boolean isOnContentHolderValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = (ContentHolder.class.isAssignableFrom(aux.getClass()));
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

   /**
    * Adds one range reason per unresolvable or wrongly typed value and nothing more, since there
    * is no count or all-values-from rule for this property.
    */
   public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
       Collection<InvalidityReason> reasons =
                new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
                    reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                                value,
                                ContentHolder.class,
                                types));
                } else
                    reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                                value,
                                ContentHolder.class,
                                types));
            } catch (Exception ex) {
                reasons.add(
                    new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                            value,
                            ContentHolder.class,
                            types));
            }
        }
       return reasons;
   }

    /**
     * Lists the three properties using-as-collapse, on-component and on-content-holder, and is
     * handed to the superclass through getRestrictedProperties. Arrays.asList gives a fixed-size
     * list, so add or remove on it throws UnsupportedOperationException.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES =
        Arrays.asList(new URIRef[] {
                R2bHelper.P_CZC_USING_AS_COLLAPSE,
                R2bHelper.P_UI_ON_COMPONENT,
                R2bHelper.P_VAR_ON_CONTENT_HOLDER
            });

    /**
     * Overrides the superclass hook with the static list. P_CZC_COLLAPSE is also object-valued but
     * is not included.
     */
    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * Short-circuits in the listed order: the first failing check ends evaluation, so later checks
     * and their getSpace lookups are skipped. A bean with no triples passes every check and is
     * valid. A new property needs its check added here and its reasons added in getValidity, or
     * the two will disagree.
     */
    public boolean isValid() {
         return isIconValid()
                    && isOnComponentValid()
                    && isCollapseValid()
                    && isIgnoreInExecutionValid()
                    && isLabelValid()
                    && isUsingAsCollapseValid()
                    && isDescriptionValid()
                    && isApplyToAllRenderersValid()
                    && isOnContentHolderValid();
    }

    /**
     * Unlike isValid, this calls every reason collector whatever earlier ones found, so a full
     * report costs all the lookups. Reasons are added in the same property order as isValid. Each
     * collector reports at least one reason in the cases where its is...Valid method returns
     * false, so the two results agree on whether the bean is valid.
     */
    public Validity getValidity() {
        Validity validity = new Validity();
        for (InvalidityReason reason : getIconInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnComponentInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getCollapseInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getLabelInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getUsingAsCollapseInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getDescriptionInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnContentHolderInvalidityReasons())
            validity.addInvalidityReason(reason);
        return validity;
    }
}
