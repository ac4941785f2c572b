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
 * Bean view of one set-scrollable concept. Each property is stored as triples with this bean's
 * identity as subject, so every setter, adder and remover edits the shared model directly rather
 * than a field of this object.
 */
public class SetScrollableImpl extends AbstractRdfBean implements SetScrollable {




    /**
     * 
     * Class Constructor.
     * 
     * @param pBeanSpace The RDFBeans space into which to put this scrollable, indicating the model
     * @param pIdentity The Element of this bean
     */
    public SetScrollableImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * 
     * Class Constructor.
     * 
     * @param pBeanSpace The RDFBeans space into which to put this scrollable, indicating the model
     */
    public SetScrollableImpl(final RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }


    /** The types that concepts implementing this bean have associated. */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.<URIRef>unmodifiableSet(new HashSet<URIRef>(Arrays
            .asList(new URIRef[] {R2bHelper.C_CZC_SET_SCROLLABLE, 
                    R2bHelper.C_COMMONS_HAS_DESCRIPTION,
                    R2bHelper.C_UI_COMPONENT_COMMAND,
                    R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                    R2bHelper.C_VAR_COMMAND
                })));


    /** The only associated type. */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_SET_SCROLLABLE;


    /**
     * Describes what types are implemented by concepts that this class models in a "perfect" model.
     * 
     * @see com.fenterix.sw.tools.r2b.RdfBean#getAssociatedTypes()
     * @return The set of types that this class handles
     */
    @Override
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    /**
     * Provides one associated type, in order to instantiate concepts with.
     * 
     * @see com.fenterix.sw.tools.r2b.RdfBean#getOneAssociatedType()
     * @return One type that this class handles
     */
    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

  
    /**
     * Sets the value of the 'onComponent' property, removing existing ones, and putting one single new value.
     * 
     * @param pOnComponent The new value for 'onComponent'
     */
    @Override
    public void setOnComponent(final Component pOnComponent) {
        // Old values are removed before the new one is added, so afterwards exactly one
        // 'onComponent' triple remains, even if several were present before.
        this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        this.getModel().add(this.newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
     * Sets the value of the 'onComponent' property, removing existing ones, and putting some new ones,
     * one for each of the given values.
     * 
     * @param pOnComponent The set of the new values for 'onComponent'
     */
    @Override
    public void setOnComponent(final Collection<Component> pOnComponent) {
        // Clearing first makes this a replacement, not a merge. An empty collection therefore
        // leaves the property with no values at all.
        this.removeOnComponent();
        for (final Component aux : pOnComponent) {
            this.addOnComponent(aux);
        }
    }

    /**
     * Adds a new value to 'onComponent'.
     * 
     * @param pOnComponent The new value to be added to 'onComponent'
     */
    @Override
    public void addOnComponent(final Component pOnComponent) {
        // Adds a triple without touching existing ones. Whether adding a value that is already
        // present yields a duplicate depends on the model.
        this.getModel().add(this.newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
     * Removes a value from 'onComponent'.
     * 
     * @param pOnComponent The value to be removed from 'onComponent'
     */
    @Override
    public void removeOnComponent(final Component pOnComponent) {
        this.removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    /**
     * Removes all the values from 'onComponent'.
     * 
     */
    @Override
    public void removeOnComponent() {
        this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }


    /**
     * Retrieves the values of 'onComponent'.
     * 
     * @return The values of 'onComponent'
     */
    @Override
    public Collection<Component> getOnComponent() {
        return this.getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Retrieves one value of 'onComponent' (or null).
     * 
     * @return One value of 'onComponent' (or null)
     */
    @Override
    public Component getOneOnComponent() {
        // Which value is returned when there are several is whatever the collection's iterator
        // yields first, so callers must not rely on a particular one.
        final Collection<Component> all = this.getOnComponent();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Indicates whether there is any value for 'onComponent'.
     * 
     * @return true if there is some value for 'onComponent', false otherwise.
     */
    @Override
    public boolean hasOnComponent() {
        // Checks the model for any triple with this subject and predicate, without converting or
        // typing the values. It can therefore be true even when getOnComponent would not return a
        // given value as a Component.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }


    /**
     * Validates whether the values of 'onComponent' are valid, according to the ontology.
     * 
     * @return true if the values of 'onComponent' are valid, according to the ontology, false otherwise
     */
    @Override
    public boolean isOnComponentValid() {
        // Two rules apply here. Every value must resolve to a bean assignable to Component, and
        // every value must resolve to a MenuBar. With no values at all, both rules hold and the
        // result is true.
        final Collection<Element> values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (final Element value : values) {
            try {
                // A value that the space cannot resolve (null), or whose lookup throws, counts as
                // out of range instead of letting the exception escape validation.
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = Component.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (final Exception ex) {
                result = false;
            }
            if (!result) {
                // Stops at the first failure. Any single bad value makes the whole property
                // invalid.
                break;
            }
        }
        // The MenuBar check only runs when the range check passed. A failed range check already
        // decides the result.
        if (result) {
            for (final Element value : values) {
                // Looks each value up as a MenuBar concept. Any value that does not yield a
                // MenuBar bean makes the property invalid; every other value is skipped.
                if (this.getSpace().get(value, R2bHelper.C_CZC_MENU_BAR) instanceof MenuBar) {
                    continue;
                }
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * Retrieves the reasons why the values of 'onComponent' can be invalid, according to the ontology.
     * 
     * @return The reasons why the values of 'onComponent' can be invalid, according to the ontology
     */
    @Override
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        // Unlike isOnComponentValid, this does not stop at the first problem. It gathers one
        // reason per offending value, plus at most one MenuBar reason. The 3 is only an initial
        // capacity, not a limit.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (final Element value : values) {
            // Types are read before the lookup so that the violation can report what the value
            // actually is, even when resolving the bean fails.
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!Component.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value,
                                Component.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value,
                            Component.class, types));
                }
            } catch (final Exception ex) {
                // A lookup that throws is reported as the same range violation as an unresolvable
                // or wrongly typed value.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
                        types));
            }
        }
        // This runs even when range violations were found, so one call can report both kinds. The
        // break means a single AllValuesFromViolation is added however many non-MenuBar values
        // exist.
        for (final Element value : values) {
            if (this.getSpace().get(value, R2bHelper.C_CZC_MENU_BAR) instanceof MenuBar) {
                continue;
            }
            result = false;
            break;
        }
        if (!result) {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, MenuBar.class));
        }
        return reasons;
    }

  
    /**
     * Sets the value of the 'icon' property, removing existing ones, and putting one single new value.
     * 
     * @param pIcon The new value for 'icon'
     */
    @Override
    public void setIcon(final String pIcon) {
        // Stored as an XSD string literal. The validators below reject any 'icon' literal typed
        // otherwise, so writers must keep this datatype.
        this.removeTriples(R2bHelper.P_VAR_ICON);
        this.getModel().add(this.newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
     * Sets the value of the 'icon' property, removing existing ones, and putting some new ones,
     * one for each of the given values.
     * 
     * @param pIcon The set of the new values for 'icon'
     */
    @Override
    public void setIcon(final Collection<String> pIcon) {
        // Replaces all icons. An empty collection removes every value.
        this.removeIcon();
        for (final String aux : pIcon) {
            this.addIcon(aux);
        }
    }

    /**
     * Adds a new value to 'icon'.
     * 
     * @param pIcon The new value to be added to 'icon'
     */
    @Override
    public void addIcon(final String pIcon) {
        this.getModel().add(this.newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
     * Removes a value from 'icon'.
     * 
     * @param pIcon The value to be removed from 'icon'
     */
    @Override
    public void removeIcon(final String pIcon) {
        // Removal matches on the lexical value and on the XSD string datatype. A literal with the
        // same text but another datatype, or no datatype, is left in place.
        this.removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    /**
     * Removes all the values from 'icon'.
     * 
     */
    @Override
    public void removeIcon() {
        this.removeTriples(R2bHelper.P_VAR_ICON);
    }


    /**
     * Retrieves the values of 'icon'.
     * 
     * @return The values of 'icon'
     */
    @Override
    public Collection<String> getIcon() {
        // Values that are not literals are skipped silently, and equal strings collapse in the
        // HashSet. The result can therefore hold fewer entries than there are triples. Example:
        // two "a" literals and one resource give a set of size 1.
        final Collection<Element> literals = this.getValues(R2bHelper.P_VAR_ICON);
        final Collection<String> values = new HashSet<String>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Retrieves one value of 'icon' (or null).
     * 
     * @return One value of 'icon' (or null)
     */
    @Override
    public String getOneIcon() {
        // The set is a HashSet, so when several icons exist, the one returned is arbitrary.
        final Collection<String> all = this.getIcon();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Indicates whether there is any value for 'icon'.
     * 
     * @return true if there is some value for 'icon', false otherwise.
     */
    @Override
    public boolean hasIcon() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_ICON));
    }


    /**
     * Validates whether the values of 'icon' are valid, according to the ontology.
     * 
     * @return true if the values of 'icon' are valid, according to the ontology, false otherwise
     */
    @Override
    public boolean isIconValid() {
        // A value passes only if it is a literal, carries a datatype, that datatype is XSD string,
        // and its lexical form is accepted by the datatype mappings. No values means valid.
        final Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !this.getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Retrieves the reasons why the values of 'icon' can be invalid, according to the ontology.
     * 
     * @return The reasons why the values of 'icon' can be invalid, according to the ontology
     */
    @Override
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        // Each value gets at most one reason. The checks run in order: not a literal, no type,
        // wrong type, bad lexical form. Only the first one that fails is reported.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Stays null when the literal passes every check, and in that case no reason is
                // added.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }


    /**
     * Sets the value of the 'ignoreInExecution' property, removing existing ones, and putting one single new value.
     * 
     * @param pIgnoreInExecution The new value for 'ignoreInExecution'
     */
    @Override
    public void setIgnoreInExecution(final Boolean pIgnoreInExecution) {
        // Single-valued property: the setter always leaves at most one triple, stored as an XSD
        // boolean literal.
        this.removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        this.getModel().add(this.newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
    }


    /**
     * Retrieves the value of 'ignoreInExecution'.
     * 
     * @return The value of 'ignoreInExecution'
     */
    @Override
    public Boolean getIgnoreInExecution() {
        // Only one value is read even if the model holds several, so which one wins is up to
        // getValue. The value is assumed to be a literal and is converted with the boolean
        // mapping.
        final Element aux = this.getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        return aux == null ? null : (Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Removes all the values from 'ignoreInExecution'.
     * 
     */
    @Override
    public void removeIgnoreInExecution() {
        this.removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }

    /**
     * Indicates whether there is any value for 'ignoreInExecution'.
     * 
     * @return true if there is some value for 'ignoreInExecution', false otherwise.
     */
    @Override
    public boolean hasIgnoreInExecution() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
    }

    /**
     * Validates whether the values of 'ignoreInExecution' are valid, according to the ontology.
     * 
     * @return true if the values of 'ignoreInExecution' are valid, according to the ontology, false otherwise
     */
    @Override
    public boolean isIgnoreInExecutionValid() {
        // Same literal rules as 'icon', but the datatype must be XSD boolean. The number of values
        // is not checked here.
        final Collection<Element> values = this.getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                    || !this.getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Retrieves the reasons why the values of 'ignoreInExecution' can be invalid, according to the ontology.
     * 
     * @return The reasons why the values of 'ignoreInExecution' can be invalid, according to the ontology
     */
    @Override
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        // Reports at most one reason per value, using the same precedence as the other literal
        // properties.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }


    /**
     * Sets the value of the 'label' property, removing existing ones, and putting one single new value.
     * 
     * @param pLabel The new value for 'label'
     */
    @Override
    public void setLabel(final String pLabel) {
        // Single-valued, stored as an XSD string literal. Any earlier labels are dropped first.
        this.removeTriples(R2bHelper.P_VAR_LABEL);
        this.getModel().add(this.newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }


    /**
     * Retrieves the value of 'label'.
     * 
     * @return The value of 'label'
     */
    @Override
    public String getLabel() {
        // No values gives null. Otherwise one value is converted as a string. The property offers
        // no multi-valued getter.
        final Element aux = this.getValue(R2bHelper.P_VAR_LABEL);
        return aux == null ? null : (String) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }

    /**
     * Removes all the values from 'label'.
     * 
     */
    @Override
    public void removeLabel() {
        this.removeTriples(R2bHelper.P_VAR_LABEL);
    }

    /**
     * Indicates whether there is any value for 'label'.
     * 
     * @return true if there is some value for 'label', false otherwise.
     */
    @Override
    public boolean hasLabel() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    /**
     * Validates whether the values of 'label' are valid, according to the ontology.
     * 
     * @return true if the values of 'label' are valid, according to the ontology, false otherwise
     */
    @Override
    public boolean isLabelValid() {
        // Same literal checks as 'icon'. No values means valid.
        final Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !this.getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Retrieves the reasons why the values of 'label' can be invalid, according to the ontology.
     * 
     * @return The reasons why the values of 'label' can be invalid, according to the ontology
     */
    @Override
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        // Reports at most one reason per value. Type errors take precedence over lexical errors.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

  
    /**
     * Sets the value of the 'onContentHolder' property, removing existing ones, and putting one single new value.
     * 
     * @param pOnContentHolder The new value for 'onContentHolder'
     */
    @Override
    public void setOnContentHolder(final ContentHolder pOnContentHolder) {
        // Any previous content holders are removed, so exactly one triple remains afterwards.
        this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        this.getModel().add(this.newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    /**
     * Sets the value of the 'onContentHolder' property, removing existing ones, and putting some new ones,
     * one for each of the given values.
     * 
     * @param pOnContentHolder The set of the new values for 'onContentHolder'
     */
    @Override
    public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
        // Replaces every content holder. An empty collection clears the property.
        this.removeOnContentHolder();
        for (final ContentHolder aux : pOnContentHolder) {
            this.addOnContentHolder(aux);
        }
    }

    /**
     * Adds a new value to 'onContentHolder'.
     * 
     * @param pOnContentHolder The new value to be added to 'onContentHolder'
     */
    @Override
    public void addOnContentHolder(final ContentHolder pOnContentHolder) {
        this.getModel().add(this.newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    /**
     * Removes a value from 'onContentHolder'.
     * 
     * @param pOnContentHolder The value to be removed from 'onContentHolder'
     */
    @Override
    public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
        this.removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    /**
     * Removes all the values from 'onContentHolder'.
     * 
     */
    @Override
    public void removeOnContentHolder() {
        this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }


    /**
     * Retrieves the values of 'onContentHolder'.
     * 
     * @return The values of 'onContentHolder'
     */
    @Override
    public Collection<ContentHolder> getOnContentHolder() {
        // Resolves the values as ContentHolder beans through the space.
        return this.getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Retrieves one value of 'onContentHolder' (or null).
     * 
     * @return One value of 'onContentHolder' (or null)
     */
    @Override
    public ContentHolder getOneOnContentHolder() {
        // When several exist, the first from the iterator is returned, with no defined order.
        final Collection<ContentHolder> all = this.getOnContentHolder();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Indicates whether there is any value for 'onContentHolder'.
     * 
     * @return true if there is some value for 'onContentHolder', false otherwise.
     */
    @Override
    public boolean hasOnContentHolder() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }


    /**
     * Validates whether the values of 'onContentHolder' are valid, according to the ontology.
     * 
     * @return true if the values of 'onContentHolder' are valid, according to the ontology, false otherwise
     */
    @Override
    public boolean isOnContentHolderValid() {
        // Only the range rule applies: every value must resolve to a bean assignable to
        // ContentHolder. A null lookup or a thrown exception fails the check. Unlike
        // 'onComponent', there is no MenuBar check.
        final Collection<Element> values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (final Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Retrieves the reasons why the values of 'onContentHolder' can be invalid, according to the ontology.
     * 
     * @return The reasons why the values of 'onContentHolder' can be invalid, according to the ontology
     */
    @Override
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        // Gathers one range violation per offending value.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (final Element value : values) {
            final Collection<Element> types = this.getModel().getTypes(value);
            try {
                final RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                                ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                            ContentHolder.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                        ContentHolder.class, types));
            }
        }
        return reasons;
    }


    /**
     * Sets the value of the 'applyToAllRenderers' property, removing existing ones, and putting one single new value.
     * 
     * @param pApplyToAllRenderers The new value for 'applyToAllRenderers'
     */
    @Override
    public void setApplyToAllRenderers(final Boolean pApplyToAllRenderers) {
        // Single-valued XSD boolean. Earlier values are removed first.
        this.removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        this.getModel().add(this.newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
    }


    /**
     * Retrieves the value of 'applyToAllRenderers'.
     * 
     * @return The value of 'applyToAllRenderers'
     */
    @Override
    public Boolean getApplyToAllRenderers() {
        // No values gives null. Otherwise one value is converted with the boolean mapping.
        final Element aux = this.getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        return aux == null ? null : (Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Removes all the values from 'applyToAllRenderers'.
     * 
     */
    @Override
    public void removeApplyToAllRenderers() {
        this.removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }

    /**
     * Indicates whether there is any value for 'applyToAllRenderers'.
     * 
     * @return true if there is some value for 'applyToAllRenderers', false otherwise.
     */
    @Override
    public boolean hasApplyToAllRenderers() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
    }

    /**
     * Validates whether the values of 'applyToAllRenderers' are valid, according to the ontology.
     * 
     * @return true if the values of 'applyToAllRenderers' are valid, according to the ontology, false otherwise
     */
    @Override
    public boolean isApplyToAllRenderersValid() {
        // Same literal rules as 'ignoreInExecution'.
        final Collection<Element> values = this.getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                    || !this.getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Retrieves the reasons why the values of 'applyToAllRenderers' can be invalid, according to the ontology.
     * 
     * @return The reasons why the values of 'applyToAllRenderers' can be invalid, according to the ontology
     */
    @Override
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        // Reports at most one reason per value, using the precedence shown below.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }


    /**
     * Sets the value of the 'description' property, removing existing ones, and putting one single new value.
     * 
     * @param pDescription The new value for 'description'
     */
    @Override
    public void setDescription(final String pDescription) {
        // Unlike label, description is multi-valued. This overload still leaves exactly one value.
        this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * Sets the value of the 'description' property, removing existing ones, and putting some new ones,
     * one for each of the given values.
     * 
     * @param pDescription The set of the new values for 'description'
     */
    @Override
    public void setDescription(final Collection<String> pDescription) {
        // Clears the property first. An empty collection leaves no descriptions.
        this.removeDescription();
        for (final String aux : pDescription) {
            this.addDescription(aux);
        }
    }

    /**
     * Adds a new value to 'description'.
     * 
     * @param pDescription The new value to be added to 'description'
     */
    @Override
    public void addDescription(final String pDescription) {
        this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * Removes a value from 'description'.
     * 
     * @param pDescription The value to be removed from 'description'
     */
    @Override
    public void removeDescription(final String pDescription) {
        // Only removes a literal whose text and XSD string datatype both match.
        this.removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    /**
     * Removes all the values from 'description'.
     * 
     */
    @Override
    public void removeDescription() {
        this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }


    /**
     * Retrieves the values of 'description'.
     * 
     * @return The values of 'description'
     */
    @Override
    public Collection<String> getDescription() {
        // Non-literal values are skipped, and duplicate strings collapse into one entry.
        final Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        final Collection<String> values = new HashSet<String>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Retrieves one value of 'description' (or null).
     * 
     * @return One value of 'description' (or null)
     */
    @Override
    public String getOneDescription() {
        // The result comes from a HashSet, so when there are several descriptions, the one
        // returned is arbitrary.
        final Collection<String> all = this.getDescription();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Indicates whether there is any value for 'description'.
     * 
     * @return true if there is some value for 'description', false otherwise.
     */
    @Override
    public boolean hasDescription() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }


    /**
     * Validates whether the values of 'description' are valid, according to the ontology.
     * 
     * @return true if the values of 'description' are valid, according to the ontology, false otherwise
     */
    @Override
    public boolean isDescriptionValid() {
        // Same literal rules as the other string properties.
        final Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !this.getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Retrieves the reasons why the values of 'description' can be invalid, according to the ontology.
     * 
     * @return The reasons why the values of 'description' can be invalid, according to the ontology
     */
    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        // Reports at most one reason per value, using the usual precedence.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }


    /** The properties restricted by this class. */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER);

    /**
     * Lists the two object properties whose values this class checks against class restrictions:
     * 'onComponent' and 'onContentHolder'. It is backed by Arrays.asList, so it has a fixed size.
     */
    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        return SetScrollableImpl.RESTRICTED_PROPERTIES;
    }


    /**
     * Checks whether the values given to all the properties of this instance are valid,
     * according to the specification in the ontology.
     * 
     * @see com.fenterix.sw.tools.r2b.AbstractRdfBean#isValid()
     */
    @Override
    public boolean isValid() {
        // Checks each property in turn and stops at the first invalid one. To see every problem,
        // use getValidity.
        return 
               this.isOnComponentValid() &&
    
               this.isIconValid() &&
    
               this.isIgnoreInExecutionValid() &&
    
               this.isLabelValid() &&
    
               this.isOnContentHolderValid() &&
    
               this.isApplyToAllRenderersValid() &&
    
               this.isDescriptionValid();
    }


    @Override
    public Validity getValidity()
    {
    	// Unlike isValid, this runs every property check and keeps all their reasons. A bean with
    	// no problems gets a Validity with no reasons added.
    	Validity validity = new Validity();
    	for(final InvalidityReason reason:getOnComponentInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }


    	for(final InvalidityReason reason:getIconInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }


    	for(final InvalidityReason reason:getIgnoreInExecutionInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }


    	for(final InvalidityReason reason:getLabelInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }


    	for(final InvalidityReason reason:getOnContentHolderInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }


    	for(final InvalidityReason reason:getApplyToAllRenderersInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }


    	for(final InvalidityReason reason:getDescriptionInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }


    	return validity;
    }
}
