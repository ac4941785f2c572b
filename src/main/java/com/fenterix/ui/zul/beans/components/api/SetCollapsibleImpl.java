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
 * Implementation for "Collapsible Component Set" (class <code>C_AZC_SET_COLLAPSIBLE</code>).
 */
public class SetCollapsibleImpl extends AbstractRdfBean implements SetCollapsible {

    /** <code>java.util.Set&lt;URIRef&gt;</code> of RDF types associated to this bean. */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {R2bHelper.C_AZC_SET_COLLAPSIBLE, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND, R2bHelper.C_VAR_HAS_USING, R2bHelper.C_VAR_COMMAND })));

    /** One of the RDF types associated to this bean. */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_COLLAPSIBLE;

    /**
     * Creates a new <code>SetCollapsibleImpl</code>.
     *
     * @param pBeanSpace the bean space associated with this bean.
     * @param pIdentity the RDF element of this element.
     */
    public SetCollapsibleImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        // Binds the bean to an existing RDF element, so every accessor below reads and writes
        // triples whose subject is pIdentity in the given space's model.
        super(pBeanSpace, pIdentity);
    }

    /**
     * Creates a new <code>SetCollapsibleImpl</code>.
     *
     * @param pBeanSpace the bean space associated with this bean.
     */
    public SetCollapsibleImpl(RdfBeanSpace pBeanSpace) {
        // No identity is passed here; the superclass constructor decides which element the bean
        // stands for.
        super(pBeanSpace);
    }

    /**
     * {@inheritDoc}
     */
    public Set<URIRef> getAssociatedTypes() {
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
     * Sets the given on component value for property <code>P_UI_ON_COMPONENT</code>.
     *
     * @param pOnComponent the value for property <code>P_UI_ON_COMPONENT</code>.
     */
    public void setOnComponent(Component pOnComponent) {
        // The old values must be removed before the new triple is added, or the property would end
        // up multi-valued instead of being replaced. Swapping these two lines would delete the
        // value just written.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
    }

    /**
     * Sets the given on component value for property <code>P_UI_ON_COMPONENT</code>.
     *
     * @param pOnComponent the value for property <code>P_UI_ON_COMPONENT</code>.
     */
    public void setOnComponent(Collection<Component> pOnComponent) {
        // Clears the property first, so an empty collection leaves no values at all rather than
        // keeping the old ones.
        removeOnComponent();
        for (Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

    /**
     * Adds the given on component value for property <code>P_UI_ON_COMPONENT</code>.
     *
     * @param pOnComponent the value for property <code>P_UI_ON_COMPONENT</code>.
     */
    public void addOnComponent(Component pOnComponent) {
        // Nothing is removed here, so repeated calls give the property several values; use the
        // single-value setter to replace them.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
    }

    /**
     * Removes the given on component value for property <code>P_UI_ON_COMPONENT</code>.
     *
     * @param pOnComponent the value for property <code>P_UI_ON_COMPONENT</code>.
     */
    public void removeOnComponent(Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    /**
     * Removes all values for property <code>P_UI_ON_COMPONENT</code>.
     */
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Retrieves all values for property <code>P_UI_ON_COMPONENT</code>.
     *
     * @return the values for property <code>P_UI_ON_COMPONENT</code>.
     */
    @Override
    public Collection<Component> getOnComponent() {
        // The type conversion is done by the superclass; this only names the expected Java class
        // and the property.
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Retrieves one (if any) of the values for property <code>P_UI_ON_COMPONENT</code>.
     *
     * @return one (if any) of the values for property <code>P_UI_ON_COMPONENT</code>.
     */
    public Component getOneOnComponent() {
        // Which value comes back when there are several depends on the iteration order of the
        // returned collection, so callers must not rely on getting the same one each time.
        final Collection<Component> all = getOnComponent();
        if (all.isEmpty()) {
           return null;
        }
        return all.iterator().next();
    }

    /**
     * Indicates whether this bean has at least one value for property <code>P_UI_ON_COMPONENT</code>.
     *
     * @return <code>true</code> if there is at least one value for the property <code>P_UI_ON_COMPONENT</code>.
     */
    public boolean hasOnComponent() {
        // Queries the model directly with a subject-predicate pattern, so this is true as soon as
        // any triple exists, even when getOnComponent cannot turn the value into a Component.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * Indicates whether all values of property <code>P_UI_ON_COMPONENT</code> of this bean are valid. Valid means: <br>
     * -> of class <code>Component</code>;<br>
     * .
     *
     * @return <code>true</code> if all values of property <code>P_UI_ON_COMPONENT</code> of this bean are valid.
     */
    public boolean isOnComponentValid() {
        // Works on the raw elements rather than getOnComponent, so values that do not resolve to a
        // Component are seen here instead of being dropped.
        final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        // Stops at the first value that fails. A value the space cannot resolve to a bean, or
        // whose lookup throws, counts as invalid.
        for (final Element value : values) {
            try {
               final RdfBean aux = getSpace().get(value);
               if (aux != null) {
                   result = Component.class.isAssignableFrom(aux.getClass());
               }
               else {
                   result = false;
               }
            }
            catch (final Exception ex) {
                result = false;
            }
            if (!result) {
               break;
            }
        }
        if (result) {
            for (final Element value : values) {
                if (!(getSpace().get(value, R2bHelper.C_AZC_COLLAPSIBLE_COMPONENT) instanceof CollapsibleComponent)) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Retrieves the invalidity reasons of this bean and its values for property <code>P_UI_ON_COMPONENT</code>.
     *
     * @return the collection of invalidity reasons of this bean and its values for property <code>P_UI_ON_COMPONENT</code>.
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        // The 3 is only the starting capacity; the set grows as needed. Reasons that compare equal
        // are kept only once.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (final Element value : values) {
            // The types are read before the lookup, so the violation still records what the model
            // says about the value when resolving it fails.
            final Collection<Element> types = getModel().getTypes(value);
            try {
               // Unlike the boolean check, this does not stop at the first bad value; every
               // failing value adds its own reason.
               final RdfBean aux = getSpace().get(value);
               if (aux != null) {
                   if (!Component.class.isAssignableFrom(aux.getClass())) {
                       reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                   }
               }
               else {
                   reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
               }
            }
            catch (final Exception ex) {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
        }
        for (final Element value : values) {
            if (!(getSpace().get(value, R2bHelper.C_AZC_COLLAPSIBLE_COMPONENT) instanceof CollapsibleComponent)) {
                result = false;
                break;
            }
        }
        if (!result) {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, CollapsibleComponent.class));
        }
        return reasons;
    }

    /**
     * Sets the given icon value for property <code>P_VAR_ICON</code>.
     *
     * @param pIcon the value for property <code>P_VAR_ICON</code>.
     */
    public void setIcon(String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        // The value is always typed as XSD.STRING, so values written through this setter pass the
        // datatype test in isIconValid.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
    }

    /**
     * Sets the given icon values for property <code>P_VAR_ICON</code>.
     *
     * @param pIcon the values for property <code>P_VAR_ICON</code>.
     */
    public void setIcon(Collection<String> pIcon) {
        // Clears first; an empty collection therefore removes every icon.
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }

    /**
     * Adds the given icon value for property <code>P_VAR_ICON</code>.
     *
     * @param pIcon the value for property <code>P_VAR_ICON</code>.
     */
    public void addIcon(String pIcon) {
        // Adds a further value without touching the existing ones.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
    }

    /**
     * Removes the given icon value for property <code>P_VAR_ICON</code>.
     *
     * @param pIcon the value for property <code>P_VAR_ICON</code>.
     */
    public void removeIcon(String pIcon) {
        // The datatype must match the one used when adding, XSD.STRING, or the triple to remove is
        // not the same.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    /**
     * Removes all values for property <code>P_VAR_ICON</code>.
     */
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    /**
     * Retrieves all values for property <code>P_VAR_ICON</code>.
     *
     * @return the values for property <code>P_VAR_ICON</code>.
     */
    public Collection<String> getIcon() {
        // Non-literal values are skipped here without notice. The result is a HashSet, so equal
        // strings collapse into one. For example, three stored values of which one is a resource
        // and two carry the same text give a set of size 1.
        final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        final Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Retrieves one (if any) of the values for property <code>P_VAR_ICON</code>.
     *
     * @return one (if any) of the values for property <code>P_VAR_ICON</code>.
     */
    public String getOneIcon() {
        // Iterates a HashSet, so which icon comes back when there are several is not fixed.
        final Collection<String> all = getIcon();
        if (all.isEmpty()) {
           return null;
        }
        return all.iterator().next();
    }

    /**
     * Indicates whether this bean has at least one value for property <code>P_VAR_ICON</code>.
     *
     * @return <code>true</code> if there is at least one value for the property <code>P_VAR_ICON</code>.
     */
    public boolean hasIcon() {
        // True for any triple on the property, including non-literal ones that getIcon leaves out.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    /**
     * Indicates whether all values of property <code>P_VAR_ICON</code> of this bean are valid. Valid means: <br>
     * -> literal;<br>
     * .
     *
     * @return <code>true</code> if all values of property <code>P_VAR_ICON</code> of this bean are valid.
     */
    public boolean isIconValid() {
        // A value passes only if it is a literal, has a datatype, that datatype equals XSD.STRING,
        // and its lexical form is valid for it. The || chain short-circuits, so getDatatype is
        // read only once hasDatatype is true.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
               result = false;
            }
            else if ( !value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            // Stops at the first failing value; an empty property is valid.
            if (!result) {
               break;
            }
        }
        return result;
    }

    /**
     * Retrieves the invalidity reasons of this bean and its values for property <code>P_VAR_ICON</code>.
     *
     * @return the collection of invalidity reasons of this bean and its values for property <code>P_VAR_ICON</code>.
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        // Gives at most one reason per value, for the first check that fails, in this order: not a
        // literal, no datatype, wrong datatype, bad lexical form.
        for (final Element value : values) {
            if (!value.isLiteral()) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
               // asLiteral is not used on a non-literal, so the datatype checks are skipped for
               // it.
               continue;
            }
            LiteralRangeViolationType type = null;
            if ( !value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            }
            else if ( !XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if ( !getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    /**
     * Sets the given using value for property <code>P_VAR_USING</code>.
     *
     * @param pUsing the value for property <code>P_VAR_USING</code>.
     */
    public void setUsing(ContentHolder pUsing) {
        // Same replace rule as the other single-value setters: remove all values, then add one.
        removeTriples(R2bHelper.P_VAR_USING);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_USING, pUsing)});
    }

    /**
     * Sets the given using value for property <code>P_VAR_USING</code>.
     *
     * @param pUsing the value for property <code>P_VAR_USING</code>.
     */
    public void setUsing(Collection<ContentHolder> pUsing) {
        removeUsing();
        for (ContentHolder aux : pUsing) {
            addUsing(aux);
        }
    }

    /**
     * Adds the given using value for property <code>P_VAR_USING</code>.
     *
     * @param pUsing the value for property <code>P_VAR_USING</code>.
     */
    public void addUsing(ContentHolder pUsing) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_USING, pUsing)});
    }

    /**
     * Removes the given using value for property <code>P_VAR_USING</code>.
     *
     * @param pUsing the value for property <code>P_VAR_USING</code>.
     */
    public void removeUsing(ContentHolder pUsing) {
        removeTriple(R2bHelper.P_VAR_USING, pUsing);
    }

    /**
     * Removes all values for property <code>P_VAR_USING</code>.
     */
    public void removeUsing() {
        removeTriples(R2bHelper.P_VAR_USING);
    }

    /**
     * Retrieves all values for property <code>P_VAR_USING</code>.
     *
     * @return the values for property <code>P_VAR_USING</code>.
     */
    public Collection<ContentHolder> getUsing() {
        // The conversion to ContentHolder is left to the superclass.
        return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
    }

    /**
     * Retrieves one (if any) of the values for property <code>P_VAR_USING</code>.
     *
     * @return one (if any) of the values for property <code>P_VAR_USING</code>.
     */
    public ContentHolder getOneUsing() {
        final Collection<ContentHolder> all = getUsing();
        if (all.isEmpty()) {
           return null;
        }
        return all.iterator().next();
    }

    /**
     * Indicates whether this bean has at least one value for property <code>P_VAR_USING</code>.
     *
     * @return <code>true</code> if there is at least one value for the property <code>P_VAR_USING</code>.
     */
    public boolean hasUsing() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
    }

    /**
     * Indicates whether all values of property <code>P_VAR_USING</code> of this bean are valid. Valid means: <br>
     * -> of class <code>ContentHolder</code>;<br>
     * .
     *
     * @return <code>true</code> if all values of property <code>P_VAR_USING</code> of this bean are valid.
     */
    public boolean isUsingValid() {
        // Same rule as isOnComponentValid's first loop: each value must resolve to a bean
        // assignable to ContentHolder. An unresolved value or a throwing lookup counts as invalid.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        boolean result = true;
        for (final Element value : values) {
            try {
               final RdfBean aux = getSpace().get(value);
               if (aux != null) {
                   result = ContentHolder.class.isAssignableFrom(aux.getClass());
               }
               else {
                   result = false;
               }
            }
            catch (final Exception ex) {
                result = false;
            }
            if (!result) {
               break;
            }
        }
        return result;
    }

    /**
     * Retrieves the invalidity reasons of this bean and its values for property <code>P_VAR_USING</code>.
     *
     * @return the collection of invalidity reasons of this bean and its values for property <code>P_VAR_USING</code>.
     */
    public Collection<InvalidityReason> getUsingInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        // Reports every bad value, with the model's types attached, instead of stopping at the
        // first.
        for (final Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
               final RdfBean aux = getSpace().get(value);
               if (aux != null) {
                   if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                       reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
                   }
               }
               else {
                   reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
               }
            }
            catch (final Exception ex) {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * Sets the given ignore in execution value for property <code>P_VAR_IGNORE_IN_EXECUTION</code>.
     *
     * @param pIgnoreInExecution the value for property <code>P_VAR_IGNORE_IN_EXECUTION</code>.
     */
    public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
        // Single-valued: there are no add or collection overloads, so this is the only writer, and
        // it always replaces.
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        // Stored as XSD.BOOLEAN so that it matches isIgnoreInExecutionValid.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN)});
    }

    /**
     * Retrieves the single value of property <code>P_VAR_IGNORE_IN_EXECUTION</code>.
     *
     * @return the singe value of property <code>P_VAR_IGNORE_IN_EXECUTION</code>.
     */
    public Boolean getIgnoreInExecution() {
        // Returns null when the property has no value. Otherwise the literal is converted with the
        // XSD.BOOLEAN mapping and cast to Boolean.
        final Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Removes the single value of property <code>P_VAR_IGNORE_IN_EXECUTION</code>.
     */
    public void removeIgnoreInExecution() {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }

    /**
     * Indicates whether this bean has a single value for property <code>P_VAR_IGNORE_IN_EXECUTION</code>.
     *
     * @return <code>true</code> if there is a single value for property <code>P_VAR_IGNORE_IN_EXECUTION</code>.
     */
    public boolean hasIgnoreInExecution() {
        // True whenever any triple exists for the property, however many there are.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
    }

    /**
     * Indicates whether all values of property <code>P_VAR_IGNORE_IN_EXECUTION</code> of this bean are valid. Valid means: <br>
     * -> literal;<br>
     * .
     *
     * @return <code>true</code> if all values of property <code>P_VAR_IGNORE_IN_EXECUTION</code> of this bean are valid.
     */
    public boolean isIgnoreInExecutionValid() {
        // Same checks as for the string properties, but against XSD.BOOLEAN. Several values are
        // not reported as an error here.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
               result = false;
            }
            else if ( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
               break;
            }
        }
        return result;
    }

    /**
     * Retrieves the invalidity reasons of this bean and its values for property <code>P_VAR_IGNORE_IN_EXECUTION</code>.
     *
     * @return the collection of invalidity reasons of this bean and its values for property <code>P_VAR_IGNORE_IN_EXECUTION</code>.
     */
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        // At most one reason per value, for the first failing check; non-literals skip the
        // datatype checks.
        for (final Element value : values) {
            if (!value.isLiteral()) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
               continue;
            }
            LiteralRangeViolationType type = null;
            if ( !value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            }
            else if ( !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if ( !getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }

    /**
     * Sets the given label value for property <code>P_VAR_LABEL</code>.
     *
     * @param pLabel the value for property <code>P_VAR_LABEL</code>.
     */
    public void setLabel(String pLabel) {
        // Single-valued and replacing: old labels are removed before the new one is written as
        // XSD.STRING.
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)});
    }

    /**
     * Retrieves the single value of property <code>P_VAR_LABEL</code>.
     *
     * @return the singe value of property <code>P_VAR_LABEL</code>.
     */
    public String getLabel() {
        // Returns null when the property is absent; otherwise the literal is converted with the
        // string mapping.
        final Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return (aux == null) ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }

    /**
     * Removes the single value of property <code>P_VAR_LABEL</code>.
     */
    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    /**
     * Indicates whether this bean has a single value for property <code>P_VAR_LABEL</code>.
     *
     * @return <code>true</code> if there is a single value for property <code>P_VAR_LABEL</code>.
     */
    public boolean hasLabel() {
        // Tests only whether some triple exists, not that there is exactly one.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    /**
     * Indicates whether all values of property <code>P_VAR_LABEL</code> of this bean are valid. Valid means: <br>
     * -> literal;<br>
     * .
     *
     * @return <code>true</code> if all values of property <code>P_VAR_LABEL</code> of this bean are valid.
     */
    public boolean isLabelValid() {
        // Label values must be XSD.STRING literals with a valid lexical form; the method stops at
        // the first failure.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
               result = false;
            }
            else if ( !value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
               break;
            }
        }
        return result;
    }

    /**
     * Retrieves the invalidity reasons of this bean and its values for property <code>P_VAR_LABEL</code>.
     *
     * @return the collection of invalidity reasons of this bean and its values for property <code>P_VAR_LABEL</code>.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        // Reasons are checked in the same order as for icons, one per failing value.
        for (final Element value : values) {
            if (!value.isLiteral()) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
               continue;
            }
            LiteralRangeViolationType type = null;
            if ( !value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            }
            else if ( !XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if ( !getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    /**
     * Sets the given description value for property <code>P_COMMONS_DESCRIPTION</code>.
     *
     * @param pDescription the value for property <code>P_COMMONS_DESCRIPTION</code>.
     */
    public void setDescription(String pDescription) {
        // Replaces every description with this single one.
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }

    /**
     * Sets the given description values for property <code>P_COMMONS_DESCRIPTION</code>.
     *
     * @param pDescription the values for property <code>P_COMMONS_DESCRIPTION</code>.
     */
    public void setDescription(Collection<String> pDescription) {
        // Clears first; an empty collection removes every description.
        removeDescription();
        for (String aux : pDescription) {
            addDescription(aux);
        }
    }

    /**
     * Adds the given description value for property <code>P_COMMONS_DESCRIPTION</code>.
     *
     * @param pDescription the value for property <code>P_COMMONS_DESCRIPTION</code>.
     */
    public void addDescription(String pDescription) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }

    /**
     * Removes the given description value for property <code>P_COMMONS_DESCRIPTION</code>.
     *
     * @param pDescription the value for property <code>P_COMMONS_DESCRIPTION</code>.
     */
    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    /**
     * Removes all values for property <code>P_COMMONS_DESCRIPTION</code>.
     */
    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Retrieves all values for property <code>P_COMMONS_DESCRIPTION</code>.
     *
     * @return the values for property <code>P_COMMONS_DESCRIPTION</code>.
     */
    public Collection<String> getDescription() {
        // Non-literals are dropped and equal strings merge, so the result can be smaller than the
        // number of triples.
        final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        final Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Retrieves one (if any) of the values for property <code>P_COMMONS_DESCRIPTION</code>.
     *
     * @return one (if any) of the values for property <code>P_COMMONS_DESCRIPTION</code>.
     */
    public String getOneDescription() {
        // Which description is returned among several depends on the HashSet's order.
        final Collection<String> all = getDescription();
        if (all.isEmpty()) {
           return null;
        }
        return all.iterator().next();
    }

    /**
     * Indicates whether this bean has at least one value for property <code>P_COMMONS_DESCRIPTION</code>.
     *
     * @return <code>true</code> if there is at least one value for the property <code>P_COMMONS_DESCRIPTION</code>.
     */
    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Indicates whether all values of property <code>P_COMMONS_DESCRIPTION</code> of this bean are valid. Valid means: <br>
     * -> literal;<br>
     * .
     *
     * @return <code>true</code> if all values of property <code>P_COMMONS_DESCRIPTION</code> of this bean are valid.
     */
    public boolean isDescriptionValid() {
        // Same literal and XSD.STRING rules as for icons and labels.
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
               result = false;
            }
            else if ( !value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
               break;
            }
        }
        return result;
    }

    /**
     * Retrieves the invalidity reasons of this bean and its values for property <code>P_COMMONS_DESCRIPTION</code>.
     *
     * @return the collection of invalidity reasons of this bean and its values for property <code>P_COMMONS_DESCRIPTION</code>.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        // One reason per failing value, for the first check that fails.
        for (final Element value : values) {
            if (!value.isLiteral()) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
               continue;
            }
            LiteralRangeViolationType type = null;
            if ( !value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            }
            else if ( !XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if ( !getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    /**
     * Sets the given on content holder value for property <code>P_VAR_ON_CONTENT_HOLDER</code>.
     *
     * @param pOnContentHolder the value for property <code>P_VAR_ON_CONTENT_HOLDER</code>.
     */
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        // Replaces every on-content-holder value with one.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
    }

    /**
     * Sets the given on content holder value for property <code>P_VAR_ON_CONTENT_HOLDER</code>.
     *
     * @param pOnContentHolder the value for property <code>P_VAR_ON_CONTENT_HOLDER</code>.
     */
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        // Clears first; an empty collection leaves the property empty.
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

    /**
     * Adds the given on content holder value for property <code>P_VAR_ON_CONTENT_HOLDER</code>.
     *
     * @param pOnContentHolder the value for property <code>P_VAR_ON_CONTENT_HOLDER</code>.
     */
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
    }

    /**
     * Removes the given on content holder value for property <code>P_VAR_ON_CONTENT_HOLDER</code>.
     *
     * @param pOnContentHolder the value for property <code>P_VAR_ON_CONTENT_HOLDER</code>.
     */
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    /**
     * Removes all values for property <code>P_VAR_ON_CONTENT_HOLDER</code>.
     */
    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Retrieves all values for property <code>P_VAR_ON_CONTENT_HOLDER</code>.
     *
     * @return the values for property <code>P_VAR_ON_CONTENT_HOLDER</code>.
     */
    public Collection<ContentHolder> getOnContentHolder() {
        // Conversion to ContentHolder is done by the superclass.
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Retrieves one (if any) of the values for property <code>P_VAR_ON_CONTENT_HOLDER</code>.
     *
     * @return one (if any) of the values for property <code>P_VAR_ON_CONTENT_HOLDER</code>.
     */
    public ContentHolder getOneOnContentHolder() {
        // When there are several values, which one is returned depends on iteration order.
        final Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) {
           return null;
        }
        return all.iterator().next();
    }

    /**
     * Indicates whether this bean has at least one value for property <code>P_VAR_ON_CONTENT_HOLDER</code>.
     *
     * @return <code>true</code> if there is at least one value for the property <code>P_VAR_ON_CONTENT_HOLDER</code>.
     */
    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * Indicates whether all values of property <code>P_VAR_ON_CONTENT_HOLDER</code> of this bean are valid. Valid means: <br>
     * -> of class <code>ContentHolder</code>;<br>
     * .
     *
     * @return <code>true</code> if all values of property <code>P_VAR_ON_CONTENT_HOLDER</code> of this bean are valid.
     */
    public boolean isOnContentHolderValid() {
        // Each value must resolve to a bean assignable to ContentHolder. Lookup failures and
        // unresolved values count as invalid.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (final Element value : values) {
            try {
               final RdfBean aux = getSpace().get(value);
               if (aux != null) {
                   result = ContentHolder.class.isAssignableFrom(aux.getClass());
               }
               else {
                   result = false;
               }
            }
            catch (final Exception ex) {
                result = false;
            }
            if (!result) {
               break;
            }
        }
        return result;
    }

    /**
     * Retrieves the invalidity reasons of this bean and its values for property <code>P_VAR_ON_CONTENT_HOLDER</code>.
     *
     * @return the collection of invalidity reasons of this bean and its values for property <code>P_VAR_ON_CONTENT_HOLDER</code>.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        // Every failing value gets its own range violation, carrying the types the model records
        // for it.
        for (final Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
               final RdfBean aux = getSpace().get(value);
               if (aux != null) {
                   if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                       reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                   }
               }
               else {
                   reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
               }
            }
            catch (final Exception ex) {
               reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * Sets the given apply to all renderers value for property <code>P_UI_APPLY_TO_ALL_RENDERERS</code>.
     *
     * @param pApplyToAllRenderers the value for property <code>P_UI_APPLY_TO_ALL_RENDERERS</code>.
     */
    public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
        // Single-valued: existing values are removed before one XSD.BOOLEAN literal is written.
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN)});
    }

    /**
     * Retrieves the single value of property <code>P_UI_APPLY_TO_ALL_RENDERERS</code>.
     *
     * @return the singe value of property <code>P_UI_APPLY_TO_ALL_RENDERERS</code>.
     */
    public Boolean getApplyToAllRenderers() {
        // Returns null when unset; otherwise the value is converted with the boolean mapping.
        final Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Removes the single value of property <code>P_UI_APPLY_TO_ALL_RENDERERS</code>.
     */
    public void removeApplyToAllRenderers() {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }

    /**
     * Indicates whether this bean has a single value for property <code>P_UI_APPLY_TO_ALL_RENDERERS</code>.
     *
     * @return <code>true</code> if there is a single value for property <code>P_UI_APPLY_TO_ALL_RENDERERS</code>.
     */
    public boolean hasApplyToAllRenderers() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
    }

    /**
     * Indicates whether all values of property <code>P_UI_APPLY_TO_ALL_RENDERERS</code> of this bean are valid. Valid means: <br>
     * -> literal;<br>
     * .
     *
     * @return <code>true</code> if all values of property <code>P_UI_APPLY_TO_ALL_RENDERERS</code> of this bean are valid.
     */
    public boolean isApplyToAllRenderersValid() {
        // Requires boolean literals with a valid lexical form; stops at the first failure.
        final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
               result = false;
            }
            else if ( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
               break;
            }
        }
        return result;
    }

    /**
     * Retrieves the invalidity reasons of this bean and its values for property <code>P_UI_APPLY_TO_ALL_RENDERERS</code>.
     *
     * @return the collection of invalidity reasons of this bean and its values for property <code>P_UI_APPLY_TO_ALL_RENDERERS</code>.
     */
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        // At most one reason per value, checked in order: literal, datatype present, datatype is
        // XSD.BOOLEAN, lexical form.
        for (final Element value : values) {
            if (!value.isLiteral()) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
               continue;
            }
            LiteralRangeViolationType type = null;
            if ( !value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            }
            else if ( !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if ( !getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
               reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }

    /** The <code>java.util.Collection&lt;URIRef&gt;</code> of restricted URIRefs for this bean. */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] { R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_USING, R2bHelper.P_VAR_ON_CONTENT_HOLDER });

    /**
     * Gets the <code>java.util.Collection&lt;URIRef&gt;</code> of restricted URIRefs for this bean.
     *
     * @return the <code>java.util.Collection&lt;URIRef&gt;</code> of restricted URIRefs for this bean.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * Indicates whether this bean is valid, i.e. all its properties and children have valid values.
     *
     * @return <code>true</code> if this bean and its children are valid, <code>false</code> otherwise.
     */
    public boolean isValid() {
        // The && chain stops at the first invalid property, so later checks are skipped. Use
        // getValidity to find every problem. Adding a property means adding its check here and in
        // getValidity.
        return isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid() && isOnContentHolderValid() && isApplyToAllRenderersValid();
    }

    /**
     * Retrieves the validity of this bean, i.e all the invalidity reasons of its properties and children.
     *
     * @return the validity of this bean and its children.
     */
    public Validity getValidity() {
        // Unlike isValid, this runs every per-property check and gathers all their reasons, in the
        // same property order as isValid. A bean with no values gets an empty Validity.
        final Validity validity = new Validity();
        for (final InvalidityReason reason : getOnComponentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : getIconInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : getUsingInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : getLabelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }
}
