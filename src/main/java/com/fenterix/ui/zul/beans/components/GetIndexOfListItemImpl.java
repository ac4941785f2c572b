/*
 * Maps one RDF resource, its identity, onto a Java bean: every property is read from and written
 * to triples whose subject is that identity, under predicate constants from R2bHelper, in the
 * model reached through the inherited getModel. Literal properties (read-only flag, icon, label)
 * are converted between Java values and XSD literals through the datatype mappings, while object
 * properties (component, using, content, content holder) are resolved to other beans through the
 * bean space. Each property has an is...Valid check that stops at the first bad value and a
 * ...InvalidityReasons method that records bad values one by one. isValid chains the checks, and
 * getValidity merges all reasons. No values are cached in fields, so every getter and check reads
 * the model afresh on each call.
 */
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
import java.util.Set;

/**
 * The class declares no instance fields of its own; all of its state lives in the model and bean
 * space supplied by AbstractRdfBean, reached through getModel, getSpace and getDtMappings.
 */
public class GetIndexOfListItemImpl extends AbstractRdfBean implements GetIndexOfListItem {

    /**
     * Unmodifiable set of the six type URIs returned by getAssociatedTypes; callers share this one
     * instance, and any add or remove on it throws UnsupportedOperationException.
     */
    private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
        R2bHelper.C_CZC_GET_INDEX_OF_LIST_ITEM,
        R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
        R2bHelper.C_VAR_CONTENT_HOLDER,
        R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
        R2bHelper.C_VAR_HAS_USING,
        R2bHelper.C_VAR_FUNCTION
        })));

    /**
     * The first entry of the set above, returned by getOneAssociatedType; it is also a member of
     * ASSOCIATED_TYPES.
     */
    private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_INDEX_OF_LIST_ITEM;

    /**
     * Wraps the existing resource pIdentity inside pBeanSpace.
     */
    public GetIndexOfListItemImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace,pIdentity);
    }

    /**
     * Takes no identity argument; how one is obtained is left to the AbstractRdfBean constructor.
     */
    public GetIndexOfListItemImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    @Override
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }
    /**
     * Single-valued property: every existing read-only triple is removed before the new
     * xsd:boolean one is added, so an earlier value never lingers beside the new one.
     */
    public void setReadOnly(Boolean pReadOnly) {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY,pReadOnly,XSD.BOOLEAN));
    }
    /**
     * Returns null when nothing is stored; otherwise the element from getValue is taken as a
     * literal and converted to Boolean through the datatype mappings. With several stored values,
     * which one getValue picks is decided by the superclass.
     */
    public Boolean getReadOnly() {
        Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    public void removeReadOnly() {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }
    /**
     * Matches any triple with this identity as subject and the read-only predicate, whatever its
     * object, so it can be true while isReadOnlyValid is false, for example when the stored value
     * is a URI.
     */
    public boolean hasReadOnly() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_READ_ONLY));
    }

    /**
     * True when no value is stored. Each value must be a literal, carry a datatype, have exactly
     * xsd:boolean as that datatype and pass the mappings' lexical check; a plain literal with no
     * datatype fails at the second test.
     */
    public boolean isReadOnlyValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        for(Element aux : values) {
            if(!aux.isLiteral()) {
                result = false;
            } else if((!aux.asLiteral().hasDatatype()) || (!XSD.BOOLEAN.equals(aux.asLiteral().getDatatype())) || (!getDtMappings().isValid(aux.asLiteral()))) {
                result = false;
            }
            // Stops at the first failing value, since one failure already decides the answer.
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Unlike isReadOnlyValid, walks every value and can add one reason for each bad value.
     */
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        // A HashSet, so reasons that compare equal collapse into one; 3 is only the initial
        // capacity, not a limit.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        for(Element aux : values) {
            if(!aux.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,aux,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
                // A non-literal skips the datatype tests below, which would need asLiteral.
                continue;
            }
            // The tests run in the same order as in isReadOnlyValid, and only the first failing
            // one is recorded: a literal typed xsd:string gets WRONG_TYPE, and its lexical form is
            // never checked.
            LiteralRangeViolationType type = null;
            if(!aux.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if(!XSD.BOOLEAN.equals(aux.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if(!getDtMappings().isValid(aux.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,aux,XSD.BOOLEAN,type));
            }
        }
        return reasons;
    }

    /**
     * Replaces every component value with this single one.
     */
    public void setOnComponent(Component pOnComponent) {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent));
    }
    /**
     * Removes every existing value first, then adds each element; an empty collection leaves the
     * property with no values at all.
     */
    public void setOnComponent(Collection<Component> pOnComponent) {
        removeOnComponent();
        for(Component aux : pOnComponent) {
          addOnComponent(aux);
        }
    }
    /**
     * Appends without removing anything, so repeated calls build up a multi-valued property.
     */
    public void addOnComponent(Component pOnComponent) {
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent));
    }
    public void removeOnComponent(Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent);
    }
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }
    public Collection<Component> getOnComponent() {
        return getValues(Component.class,R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Returns null when there are no values; with several, it returns whichever comes first from
     * the iteration of getOnComponent's collection, an order this code does not set.
     */
    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasOnComponent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * True for an empty property. A value passes only if the space builds a bean for it whose
     * class implements Component; a null bean and an exception from the space both count as
     * failure.
     */
    public boolean isOnComponentValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for(Element aux : values) {
            try {
                // The lookup has no type hint, so the bean class the space chooses decides whether
                // the value counts as a Component.
                RdfBean rdfBean = getSpace().get(aux);
                if(rdfBean != null) {
                    result = Component.class.isAssignableFrom(rdfBean.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                // the space cannot create a bean for aux
                result = false;
            }
            if(!result) {
                break;
            }
        }
        // The second pass runs only when every value resolved to a Component. It asks the space
        // for each value as R2bHelper.C_CZC_LIST_BOX and fails on the first result that is not a
        // ListBox.
        if(result) {
            for(Element aux : values) {
                result = (getSpace().get(aux, R2bHelper.C_CZC_LIST_BOX) instanceof ListBox);
                if(!result) {
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Collects reasons in two independent passes: one ObjectPropertyRangeViolation for each value
     * that does not resolve to a Component bean, then at most one AllValuesFromViolation for the
     * ListBox restriction.
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        // Used only by the ListBox pass; it stays true when there are no values, so an empty
        // property yields no reasons at all.
        boolean result = true;
        for(Element aux : values) {
            // Types are read before the lookup so the violation can report them even when the
            // space throws.
            Collection<Element> rdfTypes = getModel().getTypes(aux);
            try {
                RdfBean rdfBean = getSpace().get(aux);
                if(rdfBean != null) {
                    if(!Component.class.isAssignableFrom(rdfBean.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,aux,Component.class,rdfTypes));
                    }
                } else {
                   reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,aux,Component.class,rdfTypes));
                }
            } catch(Exception ex) {
                // the space cannot create a bean for aux
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,aux,Component.class,rdfTypes));
            }
        }
        // Runs over the values whether or not the first pass found problems, asking the space for
        // each one as a list box; the loop ends at the first value that does not come back as a
        // ListBox. Unlike the first pass, no exception from the space is caught here.
        for(Element aux : values) {
            result = (getSpace().get(aux, R2bHelper.C_CZC_LIST_BOX) instanceof ListBox);
            if(!result) {
                break;
            }
        }
        // One reason for the whole property, however many values fail: three values of which two
        // are not list boxes still add a single AllValuesFromViolation.
        if(!result) {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,ListBox.class));
        }
        return reasons;
    }

    /**
     * Replaces all icons with one xsd:string literal.
     */
    public void setIcon(String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING));
    }
    /**
     * Clears every icon, then adds each string; an empty collection removes all icons.
     */
    public void setIcon(Collection<String> pIcon) {
        removeIcon();
        for(String aux : pIcon) {
          addIcon(aux);
        }
    }
    public void addIcon(String pIcon) {
        getModel().add(newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING));
    }
    public void removeIcon(String pIcon) {
        removeTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING);
    }
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }
    /**
     * Values that are not literals are skipped, so the result can be smaller than the number of
     * stored values; because the result is a HashSet, duplicate strings collapse and the order is
     * unspecified.
     */
    public Collection<String> getIcon() {
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element aux : literals) {
           if(aux.isLiteral()) {
              values.add((String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
           }
        }
        return values;
    }

    /**
     * With several icons, the one returned depends on HashSet iteration order.
     */
    public String getOneIcon() {
        Collection<String> all = getIcon();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ICON));
    }

    /**
     * The same four checks as for the read-only flag, against xsd:string; true when no icon is
     * stored.
     */
    public boolean isIconValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for(Element aux : values) {
            if(!aux.isLiteral()) {
                result = false;
            } else if((!aux.asLiteral().hasDatatype()) || (!XSD.STRING.equals(aux.asLiteral().getDatatype())) || (!getDtMappings().isValid(aux.asLiteral()))) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Mirrors getReadOnlyInvalidityReasons with xsd:string as the expected datatype, giving at
     * most one reason per bad icon.
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for(Element aux : values) {
            if(!aux.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,aux,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if(!aux.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if(!XSD.STRING.equals(aux.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if(!getDtMappings().isValid(aux.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,aux,XSD.STRING,type));
            }
        }
        return reasons;
    }

    /**
     * Replaces all using values with this single content holder.
     */
    public void setUsing(ContentHolder pUsing) {
        removeTriples(R2bHelper.P_VAR_USING);
        getModel().add(newTriple(R2bHelper.P_VAR_USING,pUsing));
    }
    /**
     * Clears every using value, then adds each element; an empty collection leaves none.
     */
    public void setUsing(Collection<ContentHolder> pUsing) {
        removeUsing();
        for(ContentHolder aux : pUsing) {
          addUsing(aux);
        }
    }
    public void addUsing(ContentHolder pUsing) {
        getModel().add(newTriple(R2bHelper.P_VAR_USING,pUsing));
    }
    public void removeUsing(ContentHolder pUsing) {
        removeTriple(R2bHelper.P_VAR_USING,pUsing);
    }
    public void removeUsing() {
        removeTriples(R2bHelper.P_VAR_USING);
    }
    public Collection<ContentHolder> getUsing() {
        return getValues(ContentHolder.class,R2bHelper.P_VAR_USING);
    }

    public ContentHolder getOneUsing() {
        Collection<ContentHolder> all = getUsing();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasUsing() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_USING));
    }

    /**
     * The same resolution check as for the component property, with ContentHolder as the required
     * interface and no second restriction pass.
     */
    public boolean isUsingValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        boolean result = true;
        for(Element aux : values) {
            try {
                RdfBean rdfBean = getSpace().get(aux);
                if(rdfBean != null) {
                    result = ContentHolder.class.isAssignableFrom(rdfBean.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                // the space cannot create a bean for aux
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Adds one ObjectPropertyRangeViolation for each value the space cannot turn into a
     * ContentHolder bean; unlike the component and content properties, no extra restriction is
     * checked.
     */
    public Collection<InvalidityReason> getUsingInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        for(Element aux : values) {
            Collection<Element> rdfTypes = getModel().getTypes(aux);
            try {
                RdfBean rdfBean = getSpace().get(aux);
                if(rdfBean != null) {
                    if(!ContentHolder.class.isAssignableFrom(rdfBean.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING,aux,ContentHolder.class,rdfTypes));
                    }
                } else {
                   reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING,aux,ContentHolder.class,rdfTypes));
                }
            } catch(Exception ex) {
                // the space cannot create a bean for aux
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING,aux,ContentHolder.class,rdfTypes));
            }
        }
        return reasons;
    }

    /**
     * Single-valued like the read-only flag: old labels are removed before the new xsd:string
     * literal is added.
     */
    public void setLabel(String pLabel) {
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL,pLabel,XSD.STRING));
    }
    /**
     * Null when no label is stored; otherwise the literal's value is converted to String through
     * the datatype mappings.
     */
    public String getLabel() {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }
    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }
    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_LABEL));
    }

    /**
     * The same rule as isIconValid, applied to the label predicate.
     */
    public boolean isLabelValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for(Element aux : values) {
            if(!aux.isLiteral()) {
                result = false;
            } else if((!aux.asLiteral().hasDatatype()) || (!XSD.STRING.equals(aux.asLiteral().getDatatype())) || (!getDtMappings().isValid(aux.asLiteral()))) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * The same per-value classification as for icons, reported under the label predicate.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for(Element aux : values) {
            if(!aux.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,aux,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if(!aux.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if(!XSD.STRING.equals(aux.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if(!getDtMappings().isValid(aux.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,aux,XSD.STRING,type));
            }
        }
        return reasons;
    }

    /**
     * Replaces all content values with this single description.
     */
    public void setContent(ContentDescription pContent) {
        removeTriples(R2bHelper.P_VAR_CONTENT);
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT,pContent));
    }
    /**
     * Clears every content value, then adds each element; an empty collection leaves none.
     */
    public void setContent(Collection<ContentDescription> pContent) {
        removeContent();
        for(ContentDescription aux : pContent) {
          addContent(aux);
        }
    }
    public void addContent(ContentDescription pContent) {
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT,pContent));
    }
    public void removeContent(ContentDescription pContent) {
        removeTriple(R2bHelper.P_VAR_CONTENT,pContent);
    }
    public void removeContent() {
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }
    public Collection<ContentDescription> getContent() {
        return getValues(ContentDescription.class,R2bHelper.P_VAR_CONTENT);
    }

    public ContentDescription getOneContent() {
        Collection<ContentDescription> all = getContent();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasContent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_CONTENT));
    }

    /**
     * Two passes: first every value must resolve to a ContentDescription bean, and only if all do
     * must every value also equal R2bHelper.I_VAR_INT. With two values where the second is a valid
     * ContentDescription other than I_VAR_INT, the result is false.
     */
    public boolean isContentValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for(Element aux : values) {
            try {
                RdfBean rdfBean = getSpace().get(aux);
                if(rdfBean != null) {
                    result = ContentDescription.class.isAssignableFrom(rdfBean.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                // the space cannot create a bean for aux
                result = false;
            }
            if(!result) {
                break;
            }
        }
        // Each element is compared directly with the constant using equals.
        if(result) {
            for(Element aux : values) {
                result = aux.equals(R2bHelper.I_VAR_INT);
                if(!result) {
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Reasons come from two passes: one ObjectPropertyRangeViolation per value that fails bean
     * resolution, then one HasValueViolation per value that differs from the required individual.
     */
    public Collection<InvalidityReason> getContentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        for(Element aux : values) {
            Collection<Element> rdfTypes = getModel().getTypes(aux);
            try {
                RdfBean rdfBean = getSpace().get(aux);
                if(rdfBean != null) {
                    if(!ContentDescription.class.isAssignableFrom(rdfBean.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,aux,ContentDescription.class,rdfTypes));
                    }
                } else {
                   reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,aux,ContentDescription.class,rdfTypes));
                }
            } catch(Exception ex) {
                // the space cannot create a bean for aux
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,aux,ContentDescription.class,rdfTypes));
            }
        }
        // Runs whatever the first pass found. Here each value is compared with the element
        // getHelper().matchIndividual returns for I_VAR_INT, whereas isContentValid compares with
        // the constant itself.
        for(Element aux : values) {
            if(!aux.equals(getHelper().matchIndividual(R2bHelper.I_VAR_INT))) {
                reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT,aux,R2bHelper.I_VAR_INT));
            }
        }
        return reasons;
    }

    /**
     * Replaces all content-holder values with this single one.
     */
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder));
    }
    /**
     * Clears every content-holder value, then adds each element; an empty collection leaves none.
     */
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for(ContentHolder aux : pOnContentHolder) {
          addOnContentHolder(aux);
        }
    }
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder));
    }
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder);
    }
    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class,R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        if(all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * The same ContentHolder resolution check as isUsingValid, applied to the on-content-holder
     * predicate; true when nothing is stored.
     */
    public boolean isOnContentHolderValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for(Element aux : values) {
            try {
                RdfBean rdfBean = getSpace().get(aux);
                if(rdfBean != null) {
                    result = ContentHolder.class.isAssignableFrom(rdfBean.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                // the space cannot create a bean for aux
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Adds one ObjectPropertyRangeViolation for each value that does not resolve to a
     * ContentHolder bean, with the value's RDF types attached.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for(Element aux : values) {
            Collection<Element> rdfTypes = getModel().getTypes(aux);
            try {
                RdfBean rdfBean = getSpace().get(aux);
                if(rdfBean != null) {
                    if(!ContentHolder.class.isAssignableFrom(rdfBean.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,aux,ContentHolder.class,rdfTypes));
                    }
                } else {
                   reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,aux,ContentHolder.class,rdfTypes));
                }
            } catch(Exception ex) {
                // the space cannot create a bean for aux
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,aux,ContentHolder.class,rdfTypes));
            }
        }
        return reasons;
    }

    /**
     * The four object-valued properties, handed to the superclass through getRestrictedProperties;
     * Arrays.asList gives a fixed-size list, so add or remove on it throws.
     */
    private static  Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {
        R2bHelper.P_VAR_CONTENT,R2bHelper.P_UI_ON_COMPONENT,R2bHelper.P_VAR_USING,R2bHelper.P_VAR_ON_CONTENT_HOLDER});

    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * Short-circuits left to right, so once one check fails the later ones, including their calls
     * to the space, are skipped.
     */
    public boolean isValid() {
        return isReadOnlyValid()&&isOnComponentValid()&&isIconValid()&&isUsingValid()&&isLabelValid()&&isContentValid()&&isOnContentHolderValid();
    }


    /**
     * Unlike isValid, calls all seven reason methods and merges their results into a new Validity,
     * so it reports problems across every property at once; if no method returns a reason, nothing
     * is added to it.
     */
    public Validity getValidity() {
        Validity validity = new Validity();
        for(InvalidityReason aux : getReadOnlyInvalidityReasons()) {
            validity.addInvalidityReason(aux);
        }
        for(InvalidityReason aux : getOnComponentInvalidityReasons()) {
            validity.addInvalidityReason(aux);
        }
        for(InvalidityReason aux : getIconInvalidityReasons()) {
            validity.addInvalidityReason(aux);
        }
        for(InvalidityReason aux : getUsingInvalidityReasons()) {
            validity.addInvalidityReason(aux);
        }
        for(InvalidityReason aux : getLabelInvalidityReasons()) {
            validity.addInvalidityReason(aux);
        }
        for(InvalidityReason aux : getContentInvalidityReasons()) {
            validity.addInvalidityReason(aux);
        }
        for(InvalidityReason aux : getOnContentHolderInvalidityReasons()) {
            validity.addInvalidityReason(aux);
        }
        return validity;
    }
}
