/*
 * Presents one RDF resource, identified by the bean's identity, as a Java bean with eight
 * properties: on-component, icon, using, ignore-in-execution, label, description,
 * on-content-holder and apply-to-all-renderers. Each property is stored as triples in the model
 * returned by getModel(), with the identity as subject and a property URI from R2bHelper as
 * predicate. Setters call removeTriples for the property and then add; adders only add; getters
 * read the values back through getValues or getValue. Object properties are checked by resolving
 * each value to a bean in the bean space. Literal properties are checked by datatype, and isValid
 * and getValidity combine all eight checks.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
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
 * Each property follows one pattern: set, add, remove, get, getOne, has, an is…Valid check that
 * stops at the first bad value, and a get…InvalidityReasons collector that examines every value.
 */
public class SetVspaceImpl extends AbstractRdfBean implements SetVspace {


    /**
     * Holds the six class URIs this bean is associated with; the unmodifiable wrapper lets
     * getAssociatedTypes hand out the shared instance without callers being able to change it.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
    R2bHelper.C_AZC_SET_VSPACE,
    R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
    R2bHelper.C_COMMONS_HAS_DESCRIPTION,
    R2bHelper.C_UI_COMPONENT_COMMAND,
    R2bHelper.C_VAR_HAS_USING,
    R2bHelper.C_VAR_COMMAND})));

    /**
     * One of the six entries in ASSOCIATED_TYPES, returned alone by getOneAssociatedType.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_VSPACE;

    /**
     * Wraps an existing resource; the identity element is passed unchanged to AbstractRdfBean.
     */
    public SetVspaceImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Leaves the choice of identity to AbstractRdfBean.
     */
    public SetVspaceImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Removing before adding keeps the on-component value just set from being dropped with the old
     * values; after the call the property holds the triple built from pOnComponent.
     */
    public void setOnComponent(com.fenterix.pfui.beans.ui.Component pOnComponent) {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(new Triple[] {
        newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)
        });
    }

    /**
     * Replaces all values: an empty collection leaves the property with no values, and a null
     * collection throws NullPointerException from the for-each loop after the old values are
     * already gone.
     */
    public void setOnComponent(Collection<com.fenterix.pfui.beans.ui.Component> pOnComponent) {
        removeOnComponent();
        for (com.fenterix.pfui.beans.ui.Component aux : pOnComponent) addOnComponent(aux);
    }

    /**
     * Appends without touching existing values, so repeated calls build up a multi-valued
     * property.
     */
    public void addOnComponent(com.fenterix.pfui.beans.ui.Component pOnComponent) {
        getModel().add(new Triple[] {
        newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)
        });
    }

    /**
     * Removes only the triple whose object is the given component; other on-component values stay.
     */
    public void removeOnComponent(com.fenterix.pfui.beans.ui.Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent);
    }

    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    @Override
    public Collection<com.fenterix.pfui.beans.ui.Component> getOnComponent() {
        // Returns the values typed as Component through getValues with the class argument; no
        // image-component restriction is applied here, unlike in isOnComponentValid.
        return getValues(com.fenterix.pfui.beans.ui.Component.class,R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Picks the first element in the collection's iteration order, so with several values which
     * one is returned depends on that order; null when the property is empty.
     */
    public com.fenterix.pfui.beans.ui.Component getOneOnComponent() {
        Collection<com.fenterix.pfui.beans.ui.Component> all = getOnComponent();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    /**
     * Matches on subject and predicate only, so any value counts, valid or not.
     */
    public boolean hasOnComponent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * Checks in two passes: first, every value must resolve through the bean space to a bean whose
     * class is a Component; a null lookup or an exception counts as invalid. Only if all pass does
     * the second, image-component pass run. An empty property passes both and returns true.
     */
    public boolean isOnComponentValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            try {
                com.fenterix.sw.tools.r2b.RdfBean aux = getSpace().get(value);
                if (aux != null) result = com.fenterix.pfui.beans.ui.Component.class.isAssignableFrom(aux.getClass()); else result = false;
            } catch (Exception ex) {
                result = false;
            }
            // Stops at the first failing value, so later values are not looked up once the answer
            // is known.
            if (!result) break;
        }
        // Skipped when the first pass already failed, so a value that is not a Component is never
        // looked up under the image component type.
        if (result) {
            // every value must be an image component
            for (Element value : values) {
                // A value counts as an image component when the bean space, asked for it under the
                // image component type, hands back an ImageComponent; a single value that is not
                // one makes the whole property invalid.
                if (!(getSpace().get(value, R2bHelper.C_AZC_IMAGE_COMPONENT) instanceof ImageComponent)) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Unlike isOnComponentValid, examines every value and runs the image-component pass regardless
     * of the first loop. A value that is not a bean at all can therefore yield both an
     * ObjectPropertyRangeViolation and the single AllValuesFromViolation. For example, two values
     * where one resolves to null and the other is a non-image Component yield one range violation
     * plus one all-values violation.
     */
    public Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getOnComponentInvalidityReasons() {
        Collection<com.fenterix.sw.tools.r2b.InvalidityReason> reasons = new HashSet<com.fenterix.sw.tools.r2b.InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            // Types are fetched before the try so that every branch, including the exception
            // branch, can report them in the violation.
            Collection<Element> types = getModel().getTypes(value);
            try {
                com.fenterix.sw.tools.r2b.RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!com.fenterix.pfui.beans.ui.Component.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,com.fenterix.pfui.beans.ui.Component.class,types));
                    }
                } else {
                    reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,com.fenterix.pfui.beans.ui.Component.class,types));
                }
            } catch (Exception ex) {
                // A lookup that throws is reported the same way as a lookup that returns no bean
                // or the wrong class.
                reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,com.fenterix.pfui.beans.ui.Component.class,types));
            }
        }
        // every value must be an image component
        for (Element value : values) {
            // This lookup sits outside any try block, so an exception from getSpace().get with a
            // type argument propagates to the caller instead of becoming a reason.
            if (!(getSpace().get(value, R2bHelper.C_AZC_IMAGE_COMPONENT) instanceof ImageComponent)) {
                result = false;
                break;
            }
        }
        // At most one AllValuesFromViolation is added, however many values are not image
        // components, because the loop breaks on the first value that is not one.
        if (!result) reasons.add(new com.fenterix.sw.tools.r2b.AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,ImageComponent.class));
        return reasons;
    }

    /**
     * Stores the string as a literal typed XSD.STRING after clearing all existing icon values.
     */
    public void setIcon(String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(new Triple[] {
        newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)
        });
    }

    /**
     * Same replace-all contract as the other collection setters: the old values are removed first,
     * and a null collection fails only after that removal.
     */
    public void setIcon(Collection<String> pIcon) {
        removeIcon();
        for (String aux : pIcon) addIcon(aux);
    }

    public void addIcon(String pIcon) {
        getModel().add(new Triple[] {
        newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)
        });
    }

    public void removeIcon(String pIcon) {
        removeTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING);
    }

    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    /**
     * Non-literal values are skipped silently, and results go into a HashSet, so equal strings
     * collapse and order is not defined. For example, values [literal "a", a URI resource] yield
     * {"a"}.
     */
    public Collection<String> getIcon() {
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) if (literal.isLiteral()) values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
        return values;
    }

    /**
     * Returns an arbitrary element of the HashSet built by getIcon, or null when there are none.
     */
    public String getOneIcon() {
        Collection<String> all = getIcon();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    /**
     * A value passes only if it is a literal, carries a datatype, that datatype equals XSD.STRING,
     * and getDtMappings accepts its lexical form; a plain untyped literal therefore fails. No
     * values means valid.
     */
    public boolean isIconValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) result = false;
            else if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral()))) result = false;
            if (!result) break;
        }
        return result;
    }

    /**
     * Reports one violation per bad value, classified by the first check that fails, in the order
     * NOT_A_LITERAL, NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION. For example, a literal
     * typed XSD.BOOLEAN is reported as WRONG_TYPE, and its lexical form is never checked.
     */
    public Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getIconInvalidityReasons() {
        Collection<com.fenterix.sw.tools.r2b.InvalidityReason> reasons = new HashSet<com.fenterix.sw.tools.r2b.InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_VAR_ICON,value,XSD.STRING,com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                com.fenterix.sw.tools.r2b.LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) type = com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = com.fenterix.sw.tools.r2b.LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral())) type = com.fenterix.sw.tools.r2b.LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                // A null type means every check passed, so nothing is reported for this value.
                if (type != null) {
                    reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_VAR_ICON,value,XSD.STRING,type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces every using value with the single triple built from pUsing.
     */
    public void setUsing(ContentHolder pUsing) {
        removeTriples(R2bHelper.P_VAR_USING);
        getModel().add(new Triple[] {
        newTriple(R2bHelper.P_VAR_USING, pUsing)
        });
    }

    public void setUsing(Collection<ContentHolder> pUsing) {
        removeUsing();
        for (ContentHolder aux : pUsing) addUsing(aux);
    }

    /**
     * Appends a using value while keeping the existing ones.
     */
    public void addUsing(ContentHolder pUsing) {
        getModel().add(new Triple[] {
        newTriple(R2bHelper.P_VAR_USING, pUsing)
        });
    }

    public void removeUsing(ContentHolder pUsing) {
        removeTriple(R2bHelper.P_VAR_USING,pUsing);
    }

    public void removeUsing() {
        removeTriples(R2bHelper.P_VAR_USING);
    }

    /**
     * Returns the using values typed as ContentHolder through getValues.
     */
    public Collection<ContentHolder> getUsing() {
        return getValues(ContentHolder.class,R2bHelper.P_VAR_USING);
    }

    /**
     * First element in iteration order, or null when the property has no values.
     */
    public ContentHolder getOneUsing() {
        Collection<ContentHolder> all = getUsing();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasUsing() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
    }

    /**
     * Only the class check applies here; there is no second restriction like the image-component
     * pass on on-component. Null lookups and exceptions count as invalid, and the loop stops at
     * the first failure.
     */
    public boolean isUsingValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        boolean result = true;
        for (Element value : values) {
            try {
                com.fenterix.sw.tools.r2b.RdfBean aux = getSpace().get(value);
                if (aux != null) result = ContentHolder.class.isAssignableFrom(aux.getClass()); else result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * Collects one ObjectPropertyRangeViolation for each value that resolves to null, to a
     * non-ContentHolder bean, or throws during lookup; no early exit.
     */
    public Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getUsingInvalidityReasons() {
        Collection<com.fenterix.sw.tools.r2b.InvalidityReason> reasons = new HashSet<com.fenterix.sw.tools.r2b.InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                com.fenterix.sw.tools.r2b.RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING,value,ContentHolder.class,types));
                    }
                } else {
                    reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING,value,ContentHolder.class,types));
                }
            } catch (Exception ex) {
                reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING,value,ContentHolder.class,types));
            }
        }
        return reasons;
    }

    /**
     * Single-valued in this API: there is no add or collection setter, and the value is stored as
     * a literal typed XSD.BOOLEAN after clearing the old ones.
     */
    public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        getModel().add(new Triple[] {
        newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution,XSD.BOOLEAN)
        });
    }

    /**
     * Reads one value through getValue and converts it through getDtMappings for XSD.BOOLEAN;
     * returns null when getValue finds nothing.
     */
    public Boolean getIgnoreInExecution() {
        Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        return aux == null? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
    }

    public void removeIgnoreInExecution() {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }

    public boolean hasIgnoreInExecution() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
    }

    /**
     * Checks every value but not how many there are, so two well-formed boolean literals still
     * pass.
     */
    public boolean isIgnoreInExecutionValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) result = false;
            else if (!(value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral()))) result = false;
            if (!result) break;
        }
        return result;
    }

    /**
     * Same classification order as the other literal properties, checked against XSD.BOOLEAN
     * instead of XSD.STRING.
     */
    public Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        Collection<com.fenterix.sw.tools.r2b.InvalidityReason> reasons = new HashSet<com.fenterix.sw.tools.r2b.InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,value,XSD.BOOLEAN,com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                com.fenterix.sw.tools.r2b.LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) type = com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type = com.fenterix.sw.tools.r2b.LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral())) type = com.fenterix.sw.tools.r2b.LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null) {
                    reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,value,XSD.BOOLEAN,type));
                }
            }
        }
        return reasons;
    }

    /**
     * Label is single-valued like ignore-in-execution: cleared, then set to one XSD.STRING
     * literal.
     */
    public void setLabel(String pLabel) {
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(new Triple[] {
        newTriple(R2bHelper.P_VAR_LABEL, pLabel,XSD.STRING)
        });
    }

    /**
     * Returns null when getValue finds nothing; otherwise the literal is converted through the
     * XSD.STRING mapping.
     */
    public String getLabel() {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return aux == null? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.STRING);
    }

    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    /**
     * Same literal rules as isIconValid, applied to label values.
     */
    public boolean isLabelValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) result = false;
            else if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral()))) result = false;
            if (!result) break;
        }
        return result;
    }

    /**
     * One violation per bad label value, classified in the same order as the icon reasons.
     */
    public Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getLabelInvalidityReasons() {
        Collection<com.fenterix.sw.tools.r2b.InvalidityReason> reasons = new HashSet<com.fenterix.sw.tools.r2b.InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,XSD.STRING,com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                com.fenterix.sw.tools.r2b.LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) type = com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = com.fenterix.sw.tools.r2b.LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral())) type = com.fenterix.sw.tools.r2b.LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null) {
                    reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,XSD.STRING,type));
                }
            }
        }
        return reasons;
    }

    /**
     * Description is multi-valued, like icon: this setter leaves exactly the one new literal,
     * while addDescription appends.
     */
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(new Triple[] {
        newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,XSD.STRING)
        });
    }

    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for (String aux : pDescription) addDescription(aux);
    }

    public void addDescription(String pDescription) {
        getModel().add(new Triple[] {
        newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,XSD.STRING)
        });
    }

    /**
     * Removes only the description literal matching this string typed as XSD.STRING.
     */
    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING);
    }

    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Skips non-literal values and collects strings into a HashSet, so the result has no defined
     * order and no duplicates.
     */
    public Collection<String> getDescription() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) if (literal.isLiteral()) values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
        return values;
    }

    public String getOneDescription() {
        Collection<String> all = getDescription();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Every description value must be a well-formed XSD.STRING literal; an empty property is
     * valid.
     */
    public boolean isDescriptionValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) result = false;
            else if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral()))) result = false;
            if (!result) break;
        }
        return result;
    }

    /**
     * Classifies each bad description value as for icon, without stopping at the first.
     */
    public Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<com.fenterix.sw.tools.r2b.InvalidityReason> reasons = new HashSet<com.fenterix.sw.tools.r2b.InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value,XSD.STRING,com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                com.fenterix.sw.tools.r2b.LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) type = com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = com.fenterix.sw.tools.r2b.LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral())) type = com.fenterix.sw.tools.r2b.LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null) {
                    reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value,XSD.STRING,type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces all on-content-holder values with the one triple built from pOnContentHolder.
     */
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(new Triple[] {
        newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)
        });
    }

    /**
     * Clears first, then adds each element; an empty collection leaves no values.
     */
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) addOnContentHolder(aux);
    }

    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(new Triple[] {
        newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)
        });
    }

    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder);
    }

    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Returns the values typed as ContentHolder, the same target class as the using property but
     * under a different predicate.
     */
    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class,R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * Uses the same class check as isUsingValid, with null lookups and exceptions treated as
     * invalid.
     */
    public boolean isOnContentHolderValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (Element value : values) {
            try {
                com.fenterix.sw.tools.r2b.RdfBean aux = getSpace().get(value);
                if (aux != null) result = ContentHolder.class.isAssignableFrom(aux.getClass()); else result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * One range violation per value that does not resolve to a ContentHolder bean; the types of
     * the value are included for reporting.
     */
    public Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<com.fenterix.sw.tools.r2b.InvalidityReason> reasons = new HashSet<com.fenterix.sw.tools.r2b.InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                com.fenterix.sw.tools.r2b.RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
                    }
                } else {
                    reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
                }
            } catch (Exception ex) {
                reasons.add(new com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
            }
        }
        return reasons;
    }

    /**
     * Single-valued boolean stored as an XSD.BOOLEAN literal after removing the old values.
     */
    public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        getModel().add(new Triple[] {
        newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers,XSD.BOOLEAN)
        });
    }

    /**
     * Returns null when getValue finds nothing, otherwise the value converted through the
     * XSD.BOOLEAN mapping.
     */
    public Boolean getApplyToAllRenderers() {
        Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        return aux == null? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
    }

    public void removeApplyToAllRenderers() {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }

    public boolean hasApplyToAllRenderers() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
    }

    /**
     * Each value must be a literal typed XSD.BOOLEAN whose lexical form getDtMappings accepts; the
     * number of values is not checked.
     */
    public boolean isApplyToAllRenderersValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) result = false;
            else if (!(value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral()))) result = false;
            if (!result) break;
        }
        return result;
    }

    /**
     * Classified as for the other literal properties, against XSD.BOOLEAN.
     */
    public Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        Collection<com.fenterix.sw.tools.r2b.InvalidityReason> reasons = new HashSet<com.fenterix.sw.tools.r2b.InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,value,XSD.BOOLEAN,com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                com.fenterix.sw.tools.r2b.LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) type = com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type = com.fenterix.sw.tools.r2b.LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral())) type = com.fenterix.sw.tools.r2b.LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null) {
                    reasons.add(new com.fenterix.sw.tools.r2b.LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,value,XSD.BOOLEAN,type));
                }
            }
        }
        return reasons;
    }

    /**
     * Lists the three properties whose values are beans rather than literals: on-component, using
     * and on-content-holder. Arrays.asList gives a fixed-size list, exposed through
     * getRestrictedProperties.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{
    R2bHelper.P_UI_ON_COMPONENT,
    R2bHelper.P_VAR_USING,
    R2bHelper.P_VAR_ON_CONTENT_HOLDER});

    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * Short-circuits in the listed order, so once isOnComponentValid returns false no other
     * property is examined; for example, an invalid icon with an invalid on-component value stops
     * at on-component.
     */
    public boolean isValid() {
        return isOnComponentValid()
        && isIconValid()
        && isUsingValid()
        && isIgnoreInExecutionValid()
        && isLabelValid()
        && isDescriptionValid()
        && isOnContentHolderValid()
        && isApplyToAllRenderersValid()
        ;
    }

    /**
     * Unlike isValid, calls all eight reason collectors with no short-circuit, so the result
     * gathers every reason from every property; when all collectors return empty collections, no
     * reason is added.
     */
    public Validity getValidity() {
        com.fenterix.sw.tools.r2b.Validity validity = new Validity();
        for (com.fenterix.sw.tools.r2b.InvalidityReason reason : getOnComponentInvalidityReasons()) validity.addInvalidityReason(reason);
        for (com.fenterix.sw.tools.r2b.InvalidityReason reason : getIconInvalidityReasons()) validity.addInvalidityReason(reason);
        for (com.fenterix.sw.tools.r2b.InvalidityReason reason : getUsingInvalidityReasons()) validity.addInvalidityReason(reason);
        for (com.fenterix.sw.tools.r2b.InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) validity.addInvalidityReason(reason);
        for (com.fenterix.sw.tools.r2b.InvalidityReason reason : getLabelInvalidityReasons()) validity.addInvalidityReason(reason);
        for (com.fenterix.sw.tools.r2b.InvalidityReason reason : getDescriptionInvalidityReasons()) validity.addInvalidityReason(reason);
        for (com.fenterix.sw.tools.r2b.InvalidityReason reason : getOnContentHolderInvalidityReasons()) validity.addInvalidityReason(reason);
        for (com.fenterix.sw.tools.r2b.InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) validity.addInvalidityReason(reason);
        return validity;
    }
}
