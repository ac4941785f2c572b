/*
 * Maps one RDF resource onto a Java bean whose eight properties live as triples in a model, with
 * this bean's identity as their subject. The object properties on-component, using and
 * on-content-holder resolve their values through the bean space. The data properties icon,
 * ignore-in-execution, label, description and apply-to-all-renderers convert typed literals
 * through the datatype mappings. Each property has a boolean check that stops at the first bad
 * value and a reasons method that gathers every violation, and isValid and getValidity combine
 * these across all eight properties. Setters that take a collection clear the property first, so
 * the collection becomes the complete new set of values.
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
 * Declares no instance fields. Every accessor goes back to the model through the inherited
 * helpers, so nothing is cached here between calls.
 */
public class SetHtmlImpl extends AbstractRdfBean implements SetHtml {

    // types

    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
            R2bHelper.C_AZC_SET_HTML, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_COMMONS_HAS_DESCRIPTION,
            R2bHelper.C_UI_COMPONENT_COMMAND, R2bHelper.C_VAR_HAS_USING, R2bHelper.C_VAR_COMMAND)));
    /**
     * The single representative class for this bean, and also a member of ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_HTML;

    /**
     * Wraps an existing resource whose identity the caller already knows.
     */
    public SetHtmlImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Leaves the choice of identity to the superclass constructor.
     */
    public SetHtmlImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    @Override
    public Set<URIRef> getAssociatedTypes() {
        // Returns the shared unmodifiable set, so a caller that tries to add or remove types gets
        // UnsupportedOperationException instead of changing it for every instance.
        return ASSOCIATED_TYPES;
    }

    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    // setOnComponent (object property)

    @Override
    public void setOnComponent(Component pOnComponent) {
        // Removing every existing triple first turns this into a replace: afterwards the property
        // holds exactly the one given component.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);

        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    @Override
    public void setOnComponent(Collection<Component> pOnComponent) {
        // Clearing first means an empty collection leaves the property with no values. A null
        // collection clears the property and then throws NullPointerException when the loop
        // starts.
        removeOnComponent();

        for (Component aux : pOnComponent) {
            // Reuses addOnComponent, so each element becomes its own triple.
            addOnComponent(aux);
        }
    }

    @Override
    public void addOnComponent(Component pOnComponent) {
        // Appends without removing anything, so repeated calls build up several values for the
        // property.
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    @Override
    public void removeOnComponent(Component pOnComponent) {
        // Removes only the triple that points at this component and leaves the other values in
        // place.
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    @Override
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    @Override
    public Collection<Component> getOnComponent() {
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    @Override
    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        // Takes whichever element the collection's iterator yields first, so with several values
        // the choice is not fixed by this method. Returns null rather than throwing when there are
        // none.
        return all.isEmpty() ? null : all.iterator().next();
    }

    @Override
    public boolean hasOnComponent() {
        // Checks only that some triple with this subject and predicate exists, not that its object
        // resolves to a valid component; isOnComponentValid does that.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    @Override
    public boolean isOnComponentValid() {
        // Reads raw elements rather than beans, so values that do not map to a Component can still
        // be inspected.
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);

        // An empty property stays true, since no values means nothing can violate the range.
        boolean result = true;
        for (Element value : values) {
            try {
                // Resolves each value to whatever bean the space builds for it. A null bean, or
                // any exception during the lookup, counts as invalid instead of being propagated.
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // Example: a value that resolves to a bean that is not a Component sets result
                    // to false, and the loop stops at that value.
                    result = Component.class.isAssignableFrom(aux.getClass());

                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            // Stops at the first failing value, because one bad value already decides the answer.
            if (!result)
                break;
        }

        if (result) {

            // a value not resolving to an HtmlContentComponent makes the property invalid
            for (Element value : values) {
                // This runs only once every value has passed the Component range check. Any value
                // that does not resolve as an HtmlContentComponent makes the whole property
                // invalid, even though it is a Component.
                result = getSpace().get(value, R2bHelper.C_AZC_HTML_CONTENT_COMPONENT) instanceof HtmlContentComponent;
                if (!result)
                    break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        // The 3 is only an initial capacity; the set grows with the number of violations.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);

        boolean result = true;
        for (Element value : values) {
            // Reads the value's types before the lookup so that every reason, including one
            // recorded after an exception, can report how the value was typed.
            Collection<Element> types = getModel().getTypes(value);
            try {
                // Unlike isOnComponentValid, this loop never stops early, so each bad value adds
                // its own ObjectPropertyRangeViolation.
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Component.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value,
                                Component.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
                            types));
                }
            } catch (Exception ex) {
                // A lookup that throws is reported like a wrong range and is not rethrown.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }

        }

        // Runs even when range violations were recorded above, so both kinds of reason can come
        // back together. It stops at the first failure because a single AllValuesFromViolation
        // covers the whole property, and with no values result stays true and nothing is added.
        for (Element value : values) {
            // Asks the space for each value again, this time as the HtmlContentComponent class,
            // and requires the returned bean to be that Java type.
            result = getSpace().get(value, R2bHelper.C_AZC_HTML_CONTENT_COMPONENT) instanceof HtmlContentComponent;
            if (!result)
                break;
        }
        if (!result) {
            // Records one reason for the whole property rather than one per offending value.
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, HtmlContentComponent.class));
        }

        return reasons;
    }

    // end of setOnComponent

    // setIcon (data property)

    @Override
    public void setIcon(String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);

        // Attaches XSD.STRING so the stored literal passes the datatype check in isIconValid.
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    @Override
    public void setIcon(Collection<String> pIcon) {
        // Same clear-then-add pattern as the object properties, so an empty collection leaves no
        // icon.
        removeIcon();

        for (String aux : pIcon) {
            addIcon(aux);
        }
    }

    @Override
    public void addIcon(String pIcon) {
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    @Override
    public void removeIcon(String pIcon) {
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    @Override
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    @Override
    public Collection<String> getIcon() {
        // Non-literal objects are skipped here without notice; they only show up through
        // isIconValid and getIconInvalidityReasons.
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        // Collecting into a HashSet means two literals that convert to the same string appear
        // once, and their order is lost.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // Converts with XSD.STRING whatever datatype the literal actually carries.
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneIcon() {
        Collection<String> all = getIcon();
        // Because getIcon returns a HashSet, which icon is chosen among several depends on hash
        // order.
        return all.isEmpty() ? null : all.iterator().next();
    }

    @Override
    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    @Override
    public boolean isIconValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);

        boolean result = true;
        for (Element value : values) {

            // A value fails if it is not a literal, has no datatype, has a datatype other than
            // XSD.STRING, or has a lexical form the mappings reject. The || chain stops at the
            // first condition that holds.
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result)
                break;
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);

        for (Element value : values) {

            // The checks run in a fixed order and only the first failing one is recorded, so each
            // value gives at most one reason. Example: an untyped literal gets NO_TYPE even if its
            // text would also be rejected, and a literal typed XSD.BOOLEAN gets WRONG_TYPE.
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                // A null type means the value passed every check and adds no reason.
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
                }

            }
        }

        return reasons;
    }

    // end of setIcon

    // setUsing (object property)

    @Override
    public void setUsing(ContentHolder pUsing) {
        removeTriples(R2bHelper.P_VAR_USING);

        // The ContentHolder bean is stored as an object reference, with no datatype, unlike the
        // literal properties.
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
    }

    @Override
    public void setUsing(Collection<ContentHolder> pUsing) {
        removeUsing();

        for (ContentHolder aux : pUsing) {
            addUsing(aux);
        }
    }

    @Override
    public void addUsing(ContentHolder pUsing) {
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
    }

    @Override
    public void removeUsing(ContentHolder pUsing) {
        removeTriple(R2bHelper.P_VAR_USING, pUsing);
    }

    @Override
    public void removeUsing() {
        removeTriples(R2bHelper.P_VAR_USING);
    }

    @Override
    public Collection<ContentHolder> getUsing() {
        // Typed read of the stored references as ContentHolder beans, mirroring getOnComponent.
        return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
    }

    @Override
    public ContentHolder getOneUsing() {
        Collection<ContentHolder> all = getUsing();
        return all.isEmpty() ? null : all.iterator().next();
    }

    @Override
    public boolean hasUsing() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
    }

    @Override
    public boolean isUsingValid() {
        // Checks only the ContentHolder range. Unlike on-component, this property has no second
        // class restriction.
        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);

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
            if (!result)
                break;
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getUsingInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);

        for (Element value : values) {
            // As with on-component, the types are gathered up front so every reason can carry
            // them.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
            }

        }

        return reasons;
    }

    // end of setUsing

    // setIgnoreInExecution (data property)

    @Override
    public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
        // Single-valued: there is no add or collection setter, so writing through this class
        // leaves one value.
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

        getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
    }

    @Override
    public Boolean getIgnoreInExecution() {
        // getValue yields one element or null. With no triple the getter returns null rather than
        // a default false.
        Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        // Converts the literal as XSD.BOOLEAN and casts it to Boolean, so its lexical form must be
        // one the mappings accept for that type.
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeIgnoreInExecution() {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }

    @Override
    public boolean hasIgnoreInExecution() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
    }

    @Override
    public boolean isIgnoreInExecutionValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

        boolean result = true;
        for (Element value : values) {

            // Same literal checks as the icon property, but against XSD.BOOLEAN.
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result)
                break;
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

        for (Element value : values) {

            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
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
        }

        return reasons;
    }

    // end of setIgnoreInExecution

    // setLabel (data property)

    @Override
    public void setLabel(String pLabel) {
        // Label is single-valued like ignore-in-execution, with no add or collection setter.
        removeTriples(R2bHelper.P_VAR_LABEL);

        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }

    @Override
    public String getLabel() {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        // Returns null when unset. When several label triples exist, the inherited getValue
        // decides which one is read.
        return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }

    @Override
    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    @Override
    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    @Override
    public boolean isLabelValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);

        boolean result = true;
        for (Element value : values) {

            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result)
                break;
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);

        for (Element value : values) {

            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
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
        }

        return reasons;
    }

    // end of setLabel

    // setDescription (data property)

    @Override
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);

        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    @Override
    public void setDescription(Collection<String> pDescription) {
        // Clears every description first, so the given collection becomes the full set.
        removeDescription();

        for (String aux : pDescription) {
            addDescription(aux);
        }
    }

    @Override
    public void addDescription(String pDescription) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    @Override
    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    @Override
    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    @Override
    public Collection<String> getDescription() {
        // As in getIcon, non-literals are dropped and equal strings collapse into one entry.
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
        Collection<String> all = getDescription();
        // Chooses by HashSet iteration order when several descriptions exist.
        return all.isEmpty() ? null : all.iterator().next();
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
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result)
                break;
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

        for (Element value : values) {

            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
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
        }

        return reasons;
    }

    // end of setDescription

    // setOnContentHolder (object property)

    @Override
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    @Override
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();

        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

    @Override
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    @Override
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    @Override
    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    @Override
    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    @Override
    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        return all.isEmpty() ? null : all.iterator().next();
    }

    @Override
    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    @Override
    public boolean isOnContentHolderValid() {
        // Checks against the ContentHolder range, the same rule used for the using property.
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
            if (!result)
                break;
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                                ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                            ContentHolder.class, types));
                }
            } catch (Exception ex) {
                // A failed lookup counts as a range violation here too, so callers of getValidity
                // never see the exception.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                        ContentHolder.class, types));
            }

        }

        return reasons;
    }

    // end of setOnContentHolder

    // setApplyToAllRenderers (data property)

    @Override
    public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
        // Single-valued boolean, replaced as a whole on each set.
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

        getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
    }

    @Override
    public Boolean getApplyToAllRenderers() {
        // An absent value gives null, which lets callers tell an unset flag apart from an explicit
        // false.
        Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeApplyToAllRenderers() {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }

    @Override
    public boolean hasApplyToAllRenderers() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
    }

    @Override
    public boolean isApplyToAllRenderersValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

        boolean result = true;
        for (Element value : values) {

            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result)
                break;
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

        for (Element value : values) {

            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                if (type != null) {
                    // Carries the specific failure type so a caller can tell a missing datatype
                    // from a bad lexical form.
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN,
                            type));
                }

            }
        }

        return reasons;
    }

    // end of setApplyToAllRenderers

    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT,
            R2bHelper.P_VAR_USING, R2bHelper.P_VAR_ON_CONTENT_HOLDER);

    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        // Holds the three object properties and none of the data properties. Arrays.asList gives a
        // fixed-size list, so callers cannot add or remove entries through it.
        return RESTRICTED_PROPERTIES;
    }

    @Override
    public boolean isValid() {
        // Short-circuits: evaluation stops at the first invalid property, so later checks and
        // their bean lookups are skipped.
        return isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid()
                && isLabelValid() && isDescriptionValid() && isOnContentHolderValid()
                && isApplyToAllRenderersValid();
    }

    @Override
    public Validity getValidity() {
        // Unlike isValid, visits every property in the same order and gathers all of their reasons
        // into one Validity.
        Validity validity = new Validity();

        Collection<InvalidityReason> onComponentReasons = getOnComponentInvalidityReasons();
        for (InvalidityReason reason : onComponentReasons) {
            validity.addInvalidityReason(reason);
        }

        Collection<InvalidityReason> iconReasons = getIconInvalidityReasons();
        for (InvalidityReason reason : iconReasons) {
            validity.addInvalidityReason(reason);
        }

        Collection<InvalidityReason> usingReasons = getUsingInvalidityReasons();
        for (InvalidityReason reason : usingReasons) {
            validity.addInvalidityReason(reason);
        }

        Collection<InvalidityReason> ignoreInExecutionReasons = getIgnoreInExecutionInvalidityReasons();
        for (InvalidityReason reason : ignoreInExecutionReasons) {
            validity.addInvalidityReason(reason);
        }

        Collection<InvalidityReason> labelReasons = getLabelInvalidityReasons();
        for (InvalidityReason reason : labelReasons) {
            validity.addInvalidityReason(reason);
        }

        Collection<InvalidityReason> descriptionReasons = getDescriptionInvalidityReasons();
        for (InvalidityReason reason : descriptionReasons) {
            validity.addInvalidityReason(reason);
        }

        Collection<InvalidityReason> onContentHolderReasons = getOnContentHolderInvalidityReasons();
        for (InvalidityReason reason : onContentHolderReasons) {
            validity.addInvalidityReason(reason);
        }

        Collection<InvalidityReason> applyToAllRenderersReasons = getApplyToAllRenderersInvalidityReasons();
        for (InvalidityReason reason : applyToAllRenderersReasons) {
            validity.addInvalidityReason(reason);
        }

        return validity;
    }

}
