package com.fenterix.ui.zul.beans.components.api;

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
import java.util.Iterator;
import java.util.Set;

/**
 * Bean implementation for the SetStyle resource type.
 */
public class SetStyleImpl extends AbstractRdfBean implements SetStyle {
    // Associated Types
    // ----------------

    /**
    * The Set of RDF Types of which the implicated resource is.
    * 
    * Any of the ASSOCIATED_TYPES can be used to identify a resource that has this SetStyleImpl implementation.
    */
    private static final Set<URIRef> ASSOCIATED_TYPES =
            Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
                R2bHelper.C_AZC_SET_STYLE, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND, R2bHelper.C_VAR_HAS_USING, R2bHelper.C_VAR_COMMAND
            )));

    /**
     * One of the RDF Types of which the implicated resource is, that identifies
     * this SetStyleImpl implementation.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_STYLE;

    /**
     * Creates a new instance of this bean that addresses the implicated Resource
     * of the specified identity.
     * @param pBeanSpace the bean space containing the model triples that this bean
     *            acts upon.
     * @param pIdentity the identity of the implicated RDF Resource of the bean.
     */
    public SetStyleImpl(
        RdfBeanSpace pBeanSpace, Element pIdentity) {
        // The bean works on the resource with this identity in the given space.
        super(pBeanSpace, pIdentity);
    }

    /**
     * Creates a new instance of this bean in the specified bean space.
     * @param pBeanSpace the bean space containing the model triples that this bean
     *            acts upon.
     */
    public SetStyleImpl(
        RdfBeanSpace pBeanSpace) {
        // The identity of the resource is left to the superclass to provide.
        super(pBeanSpace);
    }


    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    /**
     * One of the RDF Types of which the implicated resource is, that identifies
     * this SetStyleImpl implementation.
     * @return one of the RDF Types of which the implicated resource is.
     */
    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Sets the onComponent of the resource implicated by this bean, replacing any previous values.
     * @param pOnComponent the Value of the onComponent of the resource implicated by this bean.
     */
    public void setOnComponent(Component pOnComponent) {
        // All existing onComponent triples are removed before the one new triple is added.
        // Afterwards the property holds exactly this value.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
     * Sets the onComponent of the resource implicated by this bean, replacing any previous values.
     * @param pOnComponent the Values of the onComponent of the resource implicated by this bean.
     */
    public void setOnComponent(Collection<Component> pOnComponent) {
        // An empty collection clears the property and leaves it with no value.
        removeOnComponent();
        for (Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

    /**
     * Adds a new onComponent to the resource implicated by this bean.
     * @param pOnComponent the Value of the onComponent of the resource implicated by this bean.
     */
    public void addOnComponent(Component pOnComponent) {
        // This adds a triple alongside any existing ones. The property is multi-valued here.
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
     * Removes the given onComponent from the resource implicated by this bean.
     * @param pOnComponent the Value of the onComponent of the resource implicated by this bean.
     */
    public void removeOnComponent(Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    /**
     * Removes all onComponent values from the resource implicated by this bean.
     */
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Returns all the Values of the onComponent from this bean.
     * @return all the Values of the onComponent from this bean.
     */
    @Override
    public Collection<Component> getOnComponent() {
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Returns one of the Values of the onComponent from this bean.
     * @return one of the Values of the onComponent from this bean, or null if there is none.
     */
    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        if (all.isEmpty()){
            return null;
        } else {
            // When there are several values, this returns whichever one the collection's iterator
            // yields first.
            return all.iterator().next();
        }
    }

    /**
     * Returns true if the implicated Resource has a value for onComponent.
     * @return true if the implicated Resource has a value for onComponent.
     */
    public boolean hasOnComponent() {
        // This is true when any triple exists with this subject and predicate, whatever its value
        // is. A value that is not a Component still makes this return true.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * Returns true if all the Values of the onComponent from this bean are Components
     * and each of them is an HtmlBasedComponent.
     * @return true if all the Values of the onComponent from this bean are valid.
     */
    public boolean isOnComponentValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean ok = true;

        // Because ok is part of the loop condition, the loop stops at the first value that fails.
        // A value fails when it resolves to no bean, to a bean that is not a Component, or when
        // resolving it throws. Any exception is treated as invalid rather than passed on to the
        // caller.
        for (Iterator iterator = values.iterator(); ok && iterator.hasNext(); ) {
            Element value = (Element) iterator.next();
            try {
                RdfBean aux = getSpace().get(value);
                // The test is made on the runtime class of the bean the space returns for the
                // value, not on the rdf:type triples of the value.
                ok = aux != null && Component.class.isAssignableFrom(aux.getClass());
            } catch (Exception ex) {
                ok = false;
            }
        }

        // The second pass runs only when every value already passed the Component check. So when
        // the first pass fails, this method returns false without looking up any value as an
        // HtmlBasedComponent.
        if (ok) {
            for (Iterator iterator = values.iterator(); ok && iterator.hasNext(); ) {
                Element value = (Element) iterator.next();

                // A value for which the space does not yield an HtmlBasedComponent makes the
                // property invalid. This holds even though the same value passed the Component
                // check in the first pass.
                if (!(getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT) instanceof HtmlBasedComponent)) {
                    ok = false;
                }
            }
        }

        return ok;
    }

    /**
     * Returns the invalidityReasons for all values of onComponent assigned to this bean.
     * @return the invalidityReasons for all values of onComponent assigned to this bean.
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        // The reasons are collected in a HashSet. The 3 is only an initial capacity hint and does
        // not limit how many reasons can be returned.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean ok = true;





        // The loop condition tests ok, but nothing in this loop sets ok to false. So every value
        // is checked, and each bad value adds its own range violation.
        for (Iterator iterator = values.iterator(); ok && iterator.hasNext(); ) {
            Element value = (Element) iterator.next();
            // The types are read before the try block. This makes them available for the violation
            // built in the exception path too.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null){
                    if (!Component.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                }

            } catch (Exception ex) {
                // A lookup that throws is reported the same way as a value that resolves to no
                // bean or to a bean of the wrong class.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
        }

        // allValues Restriction Violation
        for (Iterator iterator = values.iterator(); ok && iterator.hasNext(); ) {
            Element value = (Element) iterator.next();

            if (!(getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT) instanceof HtmlBasedComponent)) {
                ok = false;
            }
        }
        if (!ok) {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, HtmlBasedComponent.class));
        }

        return reasons;
    }

    /**
     * Sets the icon of the resource implicated by this bean, replacing any previous values.
     * @param pIcon the Value of the icon of the resource implicated by this bean.
     */
    public void setIcon(String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        // This replaces every existing icon with this single value, typed as xsd:string.
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
     * Sets the icon of the resource implicated by this bean, replacing any previous values.
     * @param pIcon the Values of the icon of the resource implicated by this bean.
     */
    public void setIcon(Collection<String> pIcon) {
        removeIcon();
        for (String aux : pIcon) {
            // Each element is added as its own xsd:string literal.
            addIcon(aux);
        }
    }

    /**
     * Adds a new icon to the resource implicated by this bean.
     * @param pIcon the Value of the icon of the resource implicated by this bean.
     */
    public void addIcon(String pIcon) {
        // This adds a triple next to any existing icons.
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
     * Removes the given icon from the resource implicated by this bean.
     * @param pIcon the Value of the icon of the resource implicated by this bean.
     */
    public void removeIcon(String pIcon) {
        // Only the triple whose value is this string with the datatype xsd:string is removed. A
        // plain or differently typed literal with the same text is left in place.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    /**
     * Removes all icon values from the resource implicated by this bean.
     */
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    /**
     * Returns all the literal Values of the icon from this bean.
     * @return all the literal Values of the icon from this bean.
     */
    public Collection<String> getIcon() {
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        // The values are gathered into a HashSet. Equal strings therefore collapse into one entry,
        // and the original order is not kept. Values that are not literals are skipped without an
        // error.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()){
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Returns one of the Values of the icon from this bean.
     * @return one of the Values of the icon from this bean, or null if there is none.
     */
    public String getOneIcon() {
        Collection<String> all = getIcon();
        if (all.isEmpty()){
            return null;
        } else {
            // getIcon returns a HashSet, so which icon is returned here is not fixed when there
            // are several.
            return all.iterator().next();
        }
    }

    /**
     * Returns true if the implicated Resource has a value for icon.
     * @return true if the implicated Resource has a value for icon.
     */
    public boolean hasIcon() {
        // This can be true while getIcon returns an empty collection. That happens when the only
        // icon values are not literals, because getIcon skips them.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    /**
     * Returns true if all the Values of the icon from this bean are valid xsd:string literals.
     * @return true if all the Values of the icon from this bean are valid.
     */
    public boolean isIconValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean ok = true;


        for (Iterator iterator = values.iterator(); ok && iterator.hasNext(); ) {
            Element value = (Element) iterator.next();
            if (!value.isLiteral()) {
                ok = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){
                ok = false;
            }
        }


        return ok;
    }

    /**
     * Returns the invalidityReasons for all values of icon assigned to this bean.
     * @return the invalidityReasons for all values of icon assigned to this bean.
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean ok = true;



        for (Iterator iterator = values.iterator(); ok && iterator.hasNext(); ) {
            Element value = (Element) iterator.next();
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                // The checks run in a fixed order: not a literal, then no datatype, then the wrong
                // datatype, then an invalid lexical form. Each value therefore gives at most one
                // reason, the first one that applies. The lexical check is only reached for
                // literals already typed xsd:string.
                if (!value.asLiteral().hasDatatype()){
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
                }
            }
        }

        return reasons;
    }

    /**
     * Sets the using of the resource implicated by this bean, replacing any previous values.
     * @param pUsing the Value of the using of the resource implicated by this bean.
     */
    public void setUsing(ContentHolder pUsing) {
        removeTriples(R2bHelper.P_VAR_USING);
        // This replaces every existing using value with this one.
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
    }

    /**
     * Sets the using of the resource implicated by this bean, replacing any previous values.
     * @param pUsing the Values of the using of the resource implicated by this bean.
     */
    public void setUsing(Collection<ContentHolder> pUsing) {
        // An empty collection clears the property and leaves it with no value.
        removeUsing();
        for (ContentHolder aux : pUsing) {
            addUsing(aux);
        }
    }

    /**
     * Adds a new using to the resource implicated by this bean.
     * @param pUsing the Value of the using of the resource implicated by this bean.
     */
    public void addUsing(ContentHolder pUsing) {
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
    }

    /**
     * Removes the given using from the resource implicated by this bean.
     * @param pUsing the Value of the using of the resource implicated by this bean.
     */
    public void removeUsing(ContentHolder pUsing) {
        removeTriple(R2bHelper.P_VAR_USING, pUsing);
    }

    /**
     * Removes all using values from the resource implicated by this bean.
     */
    public void removeUsing() {
        removeTriples(R2bHelper.P_VAR_USING);
    }

    /**
     * Returns all the Values of the using from this bean.
     * @return all the Values of the using from this bean.
     */
    public Collection<ContentHolder> getUsing() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
    }

    /**
     * Returns one of the Values of the using from this bean.
     * @return one of the Values of the using from this bean, or null if there is none.
     */
    public ContentHolder getOneUsing() {
        Collection<ContentHolder> all = getUsing();
        if (all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Returns true if the implicated Resource has a value for using.
     * @return true if the implicated Resource has a value for using.
     */
    public boolean hasUsing() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
    }

    /**
     * Returns true if all the Values of the using from this bean are ContentHolders.
     * @return true if all the Values of the using from this bean are valid.
     */
    public boolean isUsingValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        boolean ok = true;

        for (Iterator iterator = values.iterator(); ok && iterator.hasNext(); ) {
            Element value = (Element) iterator.next();
            try {
                RdfBean aux = getSpace().get(value);
                // Since ok is part of the loop condition, checking stops at the first value that
                // is not a ContentHolder bean or whose lookup throws.
                ok = aux != null && ContentHolder.class.isAssignableFrom(aux.getClass());
            } catch (Exception ex) {
                ok = false;
            }
        }


        return ok;
    }

    /**
     * Returns the invalidityReasons for all values of using assigned to this bean.
     * @return the invalidityReasons for all values of using assigned to this bean.
     */
    public Collection<InvalidityReason> getUsingInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        boolean ok = true;


        // Nothing sets ok here, so every value is checked and may add its own reason.
        for (Iterator iterator = values.iterator(); ok && iterator.hasNext(); ) {
            Element value = (Element) iterator.next();
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null){
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
                }

            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
            }
        }


        return reasons;
    }

    /**
     * Sets the ignoreInExecution of the resource implicated by this bean, replacing any previous values.
     * @param pIgnoreInExecution the Value of the ignoreInExecution of the resource implicated by this bean.
     */
    public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        // Any previous values are removed first, so the property holds at most this one
        // xsd:boolean value.
        getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
    }

    /**
     * Returns the Value of the ignoreInExecution from this bean.
     * @return the Value of the ignoreInExecution from this bean, or null if there is none.
     */
    public Boolean getIgnoreInExecution() {
        Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        // When there is no value, this returns null rather than a default. The stored literal is
        // converted with the xsd:boolean mapping.
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
    }

    /**
     * Removes the ignoreInExecution from the resource implicated by this bean.
     */
    public void removeIgnoreInExecution() {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }

    /**
     * Returns true if the implicated Resource has a value for ignoreInExecution.
     * @return true if the implicated Resource has a value for ignoreInExecution.
     */
    public boolean hasIgnoreInExecution() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
    }

    /**
     * Returns true if all the Values of the ignoreInExecution from this bean are valid xsd:boolean literals.
     * @return true if all the Values of the ignoreInExecution from this bean are valid.
     */
    public boolean isIgnoreInExecutionValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        boolean ok = true;


        for (Iterator iterator = values.iterator(); ok && iterator.hasNext(); ) {
            Element value = (Element) iterator.next();
            if (!value.isLiteral()) {
                ok = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){
                ok = false;
            }
        }


        return ok;
    }

    /**
     * Returns the invalidityReasons for all values of ignoreInExecution assigned to this bean.
     * @return the invalidityReasons for all values of ignoreInExecution assigned to this bean.
     */
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        boolean ok = true;



        for (Iterator iterator = values.iterator(); ok && iterator.hasNext(); ) {
            Element value = (Element) iterator.next();
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()){
                    // For the boolean property, the first failing check in the order no type,
                    // wrong type, invalid lexical form sets the single reason for this value.
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
                }
            }
        }

        return reasons;
    }

    /**
     * Sets the label of the resource implicated by this bean, replacing any previous values.
     * @param pLabel the Value of the label of the resource implicated by this bean.
     */
    public void setLabel(String pLabel) {
        removeTriples(R2bHelper.P_VAR_LABEL);
        // This removes all previous labels first. There is no add method for label, so it is meant
        // to hold one value.
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }

    /**
     * Returns the Value of the label from this bean.
     * @return the Value of the label from this bean, or null if there is none.
     */
    public String getLabel() {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        // Returns null when there is no label. Otherwise the literal is converted with the
        // xsd:string mapping.
        return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.STRING);
    }

    /**
     * Removes the label from the resource implicated by this bean.
     */
    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    /**
     * Returns true if the implicated Resource has a value for label.
     * @return true if the implicated Resource has a value for label.
     */
    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    /**
     * Returns true if all the Values of the label from this bean are valid xsd:string literals.
     * @return true if all the Values of the label from this bean are valid.
     */
    public boolean isLabelValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean ok = true;


        for (Iterator iterator = values.iterator(); ok && iterator.hasNext(); ) {
            Element value = (Element) iterator.next();
            if (!value.isLiteral()) {
                ok = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){
                ok = false;
            }
        }


        return ok;
    }

    /**
     * Returns the invalidityReasons for all values of label assigned to this bean.
     * @return the invalidityReasons for all values of label assigned to this bean.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean ok = true;



        for (Iterator iterator = values.iterator(); ok && iterator.hasNext(); ) {
            Element value = (Element) iterator.next();
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()){
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
                }
            }
        }

        return reasons;
    }

    /**
     * Sets the description of the resource implicated by this bean, replacing any previous values.
     * @param pDescription the Value of the description of the resource implicated by this bean.
     */
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        // This replaces every description with this single xsd:string value.
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * Sets the description of the resource implicated by this bean, replacing any previous values.
     * @param pDescription the Values of the description of the resource implicated by this bean.
     */
    public void setDescription(Collection<String> pDescription) {
        // An empty collection leaves the resource with no description.
        removeDescription();
        for (String aux : pDescription) {
            addDescription(aux);
        }
    }

    /**
     * Adds a new description to the resource implicated by this bean.
     * @param pDescription the Value of the description of the resource implicated by this bean.
     */
    public void addDescription(String pDescription) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * Removes the given description from the resource implicated by this bean.
     * @param pDescription the Value of the description of the resource implicated by this bean.
     */
    public void removeDescription(String pDescription) {
        // Only the triple with this exact xsd:string literal is removed.
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    /**
     * Removes all description values from the resource implicated by this bean.
     */
    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Returns all the literal Values of the description from this bean.
     * @return all the literal Values of the description from this bean.
     */
    public Collection<String> getDescription() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()){
                // Non-literal description values are skipped. Equal strings collapse into one
                // entry because of the HashSet.
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Returns one of the Values of the description from this bean.
     * @return one of the Values of the description from this bean, or null if there is none.
     */
    public String getOneDescription() {
        Collection<String> all = getDescription();
        if (all.isEmpty()){
            return null;
        } else {
            // The HashSet has no fixed order, so which description is returned can vary when there
            // are several.
            return all.iterator().next();
        }
    }

    /**
     * Returns true if the implicated Resource has a value for description.
     * @return true if the implicated Resource has a value for description.
     */
    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Returns true if all the Values of the description from this bean are valid xsd:string literals.
     * @return true if all the Values of the description from this bean are valid.
     */
    public boolean isDescriptionValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean ok = true;


        for (Iterator iterator = values.iterator(); ok && iterator.hasNext(); ) {
            Element value = (Element) iterator.next();
            if (!value.isLiteral()) {
                ok = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){
                ok = false;
            }
        }


        return ok;
    }

    /**
     * Returns the invalidityReasons for all values of description assigned to this bean.
     * @return the invalidityReasons for all values of description assigned to this bean.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean ok = true;



        for (Iterator iterator = values.iterator(); ok && iterator.hasNext(); ) {
            Element value = (Element) iterator.next();
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()){
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
                }
            }
        }

        return reasons;
    }

    /**
     * Sets the onContentHolder of the resource implicated by this bean, replacing any previous values.
     * @param pOnContentHolder the Value of the onContentHolder of the resource implicated by this bean.
     */
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        // This replaces every onContentHolder value with this one.
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    /**
     * Sets the onContentHolder of the resource implicated by this bean, replacing any previous values.
     * @param pOnContentHolder the Values of the onContentHolder of the resource implicated by this bean.
     */
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

    /**
     * Adds a new onContentHolder to the resource implicated by this bean.
     * @param pOnContentHolder the Value of the onContentHolder of the resource implicated by this bean.
     */
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    /**
     * Removes the given onContentHolder from the resource implicated by this bean.
     * @param pOnContentHolder the Value of the onContentHolder of the resource implicated by this bean.
     */
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    /**
     * Removes all onContentHolder values from the resource implicated by this bean.
     */
    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Returns all the Values of the onContentHolder from this bean.
     * @return all the Values of the onContentHolder from this bean.
     */
    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Returns one of the Values of the onContentHolder from this bean.
     * @return one of the Values of the onContentHolder from this bean, or null if there is none.
     */
    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()){
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Returns true if the implicated Resource has a value for onContentHolder.
     * @return true if the implicated Resource has a value for onContentHolder.
     */
    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * Returns true if all the Values of the onContentHolder from this bean are ContentHolders.
     * @return true if all the Values of the onContentHolder from this bean are valid.
     */
    public boolean isOnContentHolderValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean ok = true;

        for (Iterator iterator = values.iterator(); ok && iterator.hasNext(); ) {
            Element value = (Element) iterator.next();
            try {
                RdfBean aux = getSpace().get(value);
                // Checking stops at the first value that does not resolve to a ContentHolder bean.
                // A lookup that throws counts as invalid.
                ok = aux != null && ContentHolder.class.isAssignableFrom(aux.getClass());
            } catch (Exception ex) {
                ok = false;
            }
        }


        return ok;
    }

    /**
     * Returns the invalidityReasons for all values of onContentHolder assigned to this bean.
     * @return the invalidityReasons for all values of onContentHolder assigned to this bean.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean ok = true;


        // Every value is checked. Each failing value adds an ObjectPropertyRangeViolation that
        // carries its rdf:types.
        for (Iterator iterator = values.iterator(); ok && iterator.hasNext(); ) {
            Element value = (Element) iterator.next();
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null){
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                    }
                }else{
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                }

            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            }
        }


        return reasons;
    }

    /**
     * Sets the applyToAllRenderers of the resource implicated by this bean, replacing any previous values.
     * @param pApplyToAllRenderers the Value of the applyToAllRenderers of the resource implicated by this bean.
     */
    public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        // Previous values are removed first, so exactly one xsd:boolean value remains.
        getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
    }

    /**
     * Returns the Value of the applyToAllRenderers from this bean.
     * @return the Value of the applyToAllRenderers from this bean, or null if there is none.
     */
    public Boolean getApplyToAllRenderers() {
        Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        // Returns null when there is no value, not false.
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
    }

    /**
     * Removes the applyToAllRenderers from the resource implicated by this bean.
     */
    public void removeApplyToAllRenderers() {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }

    /**
     * Returns true if the implicated Resource has a value for applyToAllRenderers.
     * @return true if the implicated Resource has a value for applyToAllRenderers.
     */
    public boolean hasApplyToAllRenderers() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
    }

    /**
     * Returns true if all the Values of the applyToAllRenderers from this bean are valid xsd:boolean literals.
     * @return true if all the Values of the applyToAllRenderers from this bean are valid.
     */
    public boolean isApplyToAllRenderersValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        boolean ok = true;


        for (Iterator iterator = values.iterator(); ok && iterator.hasNext(); ) {
            Element value = (Element) iterator.next();
            if (!value.isLiteral()) {
                ok = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())){
                ok = false;
            }
        }


        return ok;
    }

    /**
     * Returns the invalidityReasons for all values of applyToAllRenderers assigned to this bean.
     * @return the invalidityReasons for all values of applyToAllRenderers assigned to this bean.
     */
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        boolean ok = true;



        for (Iterator iterator = values.iterator(); ok && iterator.hasNext(); ) {
            Element value = (Element) iterator.next();
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()){
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())){
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
                }
            }
        }

        return reasons;
    }

    /**
     * These are the object-valued properties, whose values must resolve to beans of a given class.
     * The literal-valued properties are not listed here. The list from Arrays.asList has a fixed
     * size, so it does not support add or remove.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_USING, R2bHelper.P_VAR_ON_CONTENT_HOLDER);




    /**
     * Gets a Collection of the Restricted Properties to this Bean.
     * Here these are onComponent, using and onContentHolder.
     *
     * @return a Collection of the Restricted Properties to this Bean.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        // The same shared list is returned each time. It holds onComponent, using and
        // onContentHolder.
        return RESTRICTED_PROPERTIES;
    }

    /**
     * Returns true if the values of every property of this bean are valid.
     *
     * @return true if this bean is valid.
     */
    public boolean isValid() {
        // The && operator stops at the first invalid property, so the later checks are skipped.
        // getValidity, in contrast, always runs every check.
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
     * Return the Validity of this bean, collecting the invalidity reasons of every property.
     * See {@link #isValid()}.
     *
     * @return the Validity of this bean.
     */
    public Validity getValidity() {
        // Reasons from all eight properties are added in turn. The returned Validity therefore
        // lists every problem found, not only the first one.
        Validity validity = new Validity();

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
