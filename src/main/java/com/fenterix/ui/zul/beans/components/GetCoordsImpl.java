package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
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
 * RDF-backed bean for the GetCoords type; every property read and write goes straight to the
 * shared model under this bean's identity, so no state is kept in fields.
 */
public class GetCoordsImpl extends AbstractRdfBean implements GetCoords {

    /**
     * All types this bean answers to, the own class plus its supertypes; the set is unmodifiable
     * because getAssociatedTypes hands it out without copying.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
        R2bHelper.C_CZC_GET_COORDS,
        R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
        R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
        R2bHelper.C_VAR_FUNCTION,
        R2bHelper.C_VAR_CONTENT_HOLDER
    )));
    /**
     * The single most specific type, used where one type has to be written or chosen for this
     * bean.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_COORDS;

    /**
     * Wraps an existing resource; pIdentity picks which subject in the bean space the triples
     * belong to.
     */
    public GetCoordsImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Creates a bean whose identity is chosen by the superclass.
     */
    public GetCoordsImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Sets/adds a value to the property VariableRepresentation: isReadOnly (varR:isReadOnly). It can also be used
     * for
     * removing triples (by removing all the values and not setting any new value). Removes all old values. For
     * this
     * set/add, the property has safety: The value is a valid lexical representation in the datatype:
     * http://www.w3.org/2001/XMLSchema#boolean
     */
    public void setReadOnly(Boolean pReadOnly) {
        // Old values are dropped first so that after the call exactly one isReadOnly triple
        // exists; skipping this would leave several booleans and make getReadOnly pick one
        // arbitrarily.
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN) });
    }

    /**
     * Gets a datatype value of the property VariableRepresentation: isReadOnly (varR:isReadOnly). The type is: Boolean
     * (java.lang.Boolean).
     * It returns one of the elements referred by the property. If there are no values, it returns null. If there are
     * many values, the first value returned by an iteration is the one selected.
     */
    public Boolean getReadOnly() {
        Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        // A non-literal value would fail at asLiteral; only the first value found is converted, so
        // with duplicates the result depends on iteration order.
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Removes all the values of the property VariableRepresentation: isReadOnly (varR:isReadOnly).
     */
    public void removeReadOnly() {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    /**
     * Checks if there is any value of the property VariableRepresentation: isReadOnly (varR:isReadOnly).
     */
    public boolean hasReadOnly() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }

    /**
     * Checks the validity of all the values of the property VariableRepresentation: isReadOnly (varR:isReadOnly). It
     * means:
     * The value is a valid lexical representation in the datatype:
     * http://www.w3.org/2001/XMLSchema#boolean
     */
    public boolean isReadOnlyValid() {
        // An empty collection leaves result true, so a bean with no isReadOnly value counts as
        // valid.
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
                !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }

            // Stops at the first bad value, since one failure already decides the answer.
            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Returns the reasons of invalidity of the property VariableRepresentation: isReadOnly
     * (varR:isReadOnly). The reasons are validation errors relative to the property or related restrictions.
     * The types of the reasons are:
     * - LiteralRangeViolation: The value is a valid lexical representation in the datatype:
     * http://www.w3.org/2001/XMLSchema#boolean
     */
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        // Unlike isReadOnlyValid, every value is inspected, so one reason is collected per bad
        // value rather than stopping at the first.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);

        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;

                // Checks run from coarsest to finest and only the first failing one is reported,
                // so a value lacking a datatype is never also flagged for its lexical form.
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
                }
            }
        }

        return reasons;
    }

    /**
     * Sets/adds a value to the property VariableRepresentation: label (varR:label). It can also be used for
     * removing triples
     * (by removing all the values and not setting any new value). Removes all old values. For this set/add, the
     * property
     * has safety: The value is a valid lexical representation in the datatype:
     * http://www.w3.org/2001/XMLSchema#string
     */
    public void setLabel(String pLabel) {
        // Replaces every existing label so the single-value getter stays deterministic.
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING) });
    }

    /**
     * Gets a datatype value of the property VariableRepresentation: label (varR:label). The type is: String
     * (java.lang.String).
     * It returns one of the elements referred by the property. If there are no values, it returns null. If there are
     * many values, the first value returned by an iteration is the one selected.
     */
    public String getLabel() {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        // Returns null when no label exists; with several labels only the first in iteration order
        // is returned.
        return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }

    /**
     * Removes all the values of the property VariableRepresentation: label (varR:label).
     */
    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    /**
     * Checks if there is any value of the property VariableRepresentation: label (varR:label).
     */
    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    /**
     * Checks the validity of all the values of the property VariableRepresentation: label (varR:label). It means:
     * The
     * value is a valid lexical representation in the datatype: http://www.w3.org/2001/XMLSchema#string
     */
    public boolean isLabelValid() {
        // No values means valid; each value must be an xsd:string typed literal with a valid
        // lexical form.
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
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
     * Returns the reasons of invalidity of the property VariableRepresentation: label (varR:label). The
     * reasons are validation errors relative to the property or related restrictions. The types of the reasons are:
     * - LiteralRangeViolation: The value is a valid lexical representation in the datatype:
     * http://www.w3.org/2001/XMLSchema#string
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        // Collects one LiteralRangeViolation per failing label value, using the same check order
        // as the boolean test.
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

    /**
     * Sets/adds a value to the property Representation: content (r:content). It can also be used for removing triples
     * (by
     * removing all the values and not setting any new value). Removes all old values.
     */
    public void setContent(ContentDescription pContent) {
        // Clears all content triples before adding one, so this overload leaves exactly one value.
        removeTriples(R2bHelper.P_VAR_CONTENT);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT, pContent) });
    }

    /**
     * Sets/adds values to the property Representation: content (r:content). It can also be used for removing triples
     * (by
     * removing all the values and not setting any new value). All the old values are removed.
     */
    public void setContent(Collection<ContentDescription> pContent) {
        // Clearing first makes an empty collection remove every value; duplicates in pContent go
        // through addContent each time.
        removeContent();
        for (ContentDescription aux : pContent) {
            addContent(aux);
        }
    }

    /**
     * Adds a value to the property Representation: content (r:content).
     */
    public void addContent(ContentDescription pContent) {
        // Appends without removing, so repeated calls accumulate values.
        getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT, pContent) });
    }

    /**
     * Removes a value of the property Representation: content (r:content).
     */
    public void removeContent(ContentDescription pContent) {
        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }

    /**
     * Removes all the values of the property Representation: content (r:content).
     */
    public void removeContent() {
        removeTriples(R2bHelper.P_VAR_CONTENT);

    }

    /**
     * Gets the values of the property Representation: content (r:content).
     */
    public Collection<ContentDescription> getContent() {
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }

    /**
     * Gets one of the elements of the property Representation: content (r:content). If there are no values, it
     * returns null. If there are many values, the first value returned by an iteration is the one selected.
     */
    public ContentDescription getOneContent() {
        // Which value is returned when several exist depends on the collection's iteration order.
        Collection<ContentDescription> all = getContent();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Checks if there is any value of the property Representation: content (r:content).
     */
    public boolean hasContent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }

    /**
     * Checks the validity of all the values of the property Representation: content (r:content). It means: The value is
     * or can be interpreted as an individual of the class: ContentDescription. The value is or it
     * can
     * be interpreted as an individual of [ The value is equals to the individual: var:String]
     */
    public boolean isContentValid() {
        // Two rules must hold: every value resolves to a ContentDescription bean, and every value
        // is the individual var:String.
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;

        for (Element value : values) {
            // Any failure while resolving the value to a bean counts as invalid rather than
            // propagating.
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentDescription.class.isAssignableFrom(aux.getClass());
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

        // The second rule only runs when the first passed, since either failure already makes the
        // result false.
        if (result) {
            for (Element value : values) {
                // Compares against the raw constant, while the reason-reporting method compares
                // against the helper's matched individual, so the two can disagree.
                result = value.equals(R2bHelper.I_VAR_STRING);

                if (!result) {
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Returns the reasons of invalidity of the property Representation: content (r:content). The reasons
     * are validation errors relative to the property or related restrictions. The types of the reasons are: -
     * ObjectPropertyRangeViolation: The value is or can be interpreted as an individual of the
     * class: ContentDescription. - HasValueViolation: The
     * value is or it can be interpreted as an individual of [ The value is equals to the
     * individual: var:String]
     */
    public Collection<InvalidityReason> getContentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);

        for (Element value : values) {
            // Types are read up front so every range violation can report what the value actually
            // was.
            Collection<Element> types = getModel().getTypes(value);

            // A missing bean and a lookup exception are both reported the same way as a wrong
            // class.
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value,
                            ContentDescription.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value,
                        ContentDescription.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value,
                    ContentDescription.class, types));
            }
        }

        // The hasValue check runs for every value independently of the range check, so one value
        // can produce two reasons.
        for (Element value : values) {
            if (!value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_STRING))) {
                reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_STRING));
            }
        }

        return reasons;
    }

    /**
     * Sets/adds a value to the property VariableRepresentation: icon (varR:icon). It can also be used for
     * removing triples
     * (by removing all the values and not setting any new value). Removes all old values. For this set/add, the
     * property
     * has safety: The value is a valid lexical representation in the datatype:
     * http://www.w3.org/2001/XMLSchema#string
     */
    public void setIcon(String pIcon) {
        // Clears all icons first; a later addIcon can put more values back.
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
    }

    /**
     * Sets/adds values to the property VariableRepresentation: icon (varR:icon). It can also be used for removing
     * triples
     * (by removing all the values and not setting any new value). All the old values are removed. For this set/add,
     * the
     * property has safety: The value is a valid lexical representation in the datatype:
     * http://www.w3.org/2001/XMLSchema#string
     */
    public void setIcon(Collection<String> pIcon) {
        // Clearing first means an empty collection removes every icon.
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }

    /**
     * Adds a value to the property VariableRepresentation: icon (varR:icon). For this add, the property has
     * safety:
     * The value is a valid lexical representation in the datatype: http://www.w3.org/2001/XMLSchema#string
     */
    public void addIcon(String pIcon) {
        // Appends one icon literal typed as xsd:string without touching existing ones.
        getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
    }

    /**
     * Removes a value of the property VariableRepresentation: icon (varR:icon). For this removal, the
     * property has safety: The value is a valid lexical representation in the datatype:
     * http://www.w3.org/2001/XMLSchema#string
     */
    public void removeIcon(String pIcon) {
        // Removes only the triple whose literal matches this value and the xsd:string datatype.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    /**
     * Removes all the values of the property VariableRepresentation: icon (varR:icon).
     */
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);

    }

    /**
     * Gets the values of the property VariableRepresentation: icon (varR:icon). The type is: String
     * (java.lang.String).
     */
    public Collection<String> getIcon() {
        // Non-literal values are skipped silently, and equal strings collapse because the result
        // is a set.
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<String>(literals.size());

        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }

        return values;
    }

    /**
     * Gets a datatype value of the property VariableRepresentation: icon (varR:icon). The type is: String
     * (java.lang.String).
     * It returns one of the elements referred by the property. If there are no values, it returns null. If there are
     * many values, the first value returned by an iteration is the one selected.
     */
    public String getOneIcon() {
        // Draws from a HashSet, so with several icons the one returned is not predictable.
        Collection<String> all = getIcon();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Checks if there is any value of the property VariableRepresentation: icon (varR:icon).
     */
    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    /**
     * Checks the validity of all the values of the property VariableRepresentation: icon (varR:icon). It means:
     * The value
     * is a valid lexical representation in the datatype: http://www.w3.org/2001/XMLSchema#string
     */
    public boolean isIconValid() {
        // No values means valid; each icon must be an xsd:string typed literal with a valid
        // lexical form.
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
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
     * Returns the reasons of invalidity of the property VariableRepresentation: icon (varR:icon). The
     * reasons are validation errors relative to the property or related restrictions. The types of the reasons are:
     * - LiteralRangeViolation: The value is a valid lexical representation in the datatype:
     * http://www.w3.org/2001/XMLSchema#string
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        // Gathers one reason per bad icon value instead of stopping at the first.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);

        for (Element value : values) {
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

                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
                }
            }
        }

        return reasons;
    }

    /**
     * Sets/adds a value to the property UserInterface: onComponent (ui:onComponent). It can also be used for
     * removing
     * triples (by removing all the values and not setting any new value). Removes all old values.
     */
    public void setOnComponent(Component pOnComponent) {
        // Clears all onComponent links first so exactly one component remains.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
    }

    /**
     * Sets/adds values to the property UserInterface: onComponent (ui:onComponent). It can also be used for removing
     * triples
     * (by removing all the values and not setting any new value). All the old values are removed.
     */
    public void setOnComponent(Collection<Component> pOnComponent) {
        // Clearing first means an empty collection removes every component link.
        removeOnComponent();
        for (Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

    /**
     * Adds a value to the property UserInterface: onComponent (ui:onComponent).
     */
    public void addOnComponent(Component pOnComponent) {
        getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
    }

    /**
     * Removes a value of the property UserInterface: onComponent (ui:onComponent).
     */
    public void removeOnComponent(Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    /**
     * Removes all the values of the property UserInterface: onComponent (ui:onComponent).
     */
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);

    }

    /**
     * Gets the values of the property UserInterface: onComponent (ui:onComponent).
     */
    public Collection<Component> getOnComponent() {
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Gets one of the elements of the property UserInterface: onComponent (ui:onComponent). If there are no values, it
     * returns null. If there are many values, the first value returned by an iteration is the one selected.
     */
    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Checks if there is any value of the property UserInterface: onComponent (ui:onComponent).
     */
    public boolean hasOnComponent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * Checks the validity of all the values of the property UserInterface: onComponent (ui:onComponent). It means: The
     * value is or can be interpreted as an individual of the class: Component. The value is or it can
     * be interpreted as an individual of [ The value is an individual of the
     * class: Area]
     */
    public boolean isOnComponentValid() {
        // Each value must resolve to a Component bean and, as a second rule, must resolve as
        // an Area.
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
                // Looks the value up as an Area; unless that lookup yields an Area the value breaks
                // the restriction.
                result = getSpace().get(value, R2bHelper.C_CZC_AREA) instanceof Area;

                if (!result) {
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Returns the reasons of invalidity of the property UserInterface: onComponent (ui:onComponent). The
     * reasons are validation errors relative to the property or related restrictions. The types of the reasons are: -
     * ObjectPropertyRangeViolation: The value is or can be interpreted as an individual of the
     * class: Component. - AllValuesFromViolation: The value is or it can
     * be interpreted as an individual of [ The value is an individual of the class: Area]
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        // Here result tracks only the Area restriction, which yields at most one reason for the
        // whole property.
        boolean result = true;

        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);

            try {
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
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
                        types));
            }
        }

        // Stops at the first value that is not an Area since a single AllValuesFromViolation covers
        // all offending values.
        for (Element value : values) {
            if (!(getSpace().get(value, R2bHelper.C_CZC_AREA) instanceof Area)) {
                result = false;
                break;
            }
        }

        if (!result) {
            // This reason names the property and the required class but not the offending value.
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Area.class));
        }

        return reasons;
    }

    /**
     * Sets/adds a value to the property VariableRepresentation: onContentHolder (varR:onContentHolder). It can
     * also be used for removing triples (by removing all the values and not setting any new value). Removes all old
     * values.
     */
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        // Clears all content-holder links before adding one.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
    }

    /**
     * Sets/adds values to the property VariableRepresentation: onContentHolder (varR:onContentHolder). It can also be
     * used
     * for removing triples (by removing all the values and not setting any new value). All the old values are removed.
     */
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        // Clearing first means an empty collection removes every content-holder link.
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

    /**
     * Adds a value to the property VariableRepresentation: onContentHolder (varR:onContentHolder).
     */
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
    }

    /**
     * Removes a value of the property VariableRepresentation: onContentHolder (varR:onContentHolder).
     */
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    /**
     * Removes all the values of the property VariableRepresentation: onContentHolder (varR:onContentHolder).
     */
    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

    }

    /**
     * Gets the values of the property VariableRepresentation: onContentHolder (varR:onContentHolder).
     */
    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Gets one of the elements of the property VariableRepresentation: onContentHolder (varR:onContentHolder). If there
     * are no values, it returns null. If there are many values, the first value returned by an iteration is the one
     * selected.
     */
    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Checks if there is any value of the property VariableRepresentation: onContentHolder (varR:onContentHolder).
     */
    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * Checks the validity of all the values of the property VariableRepresentation: onContentHolder
     * (varR:onContentHolder). It means: The value is or can be interpreted as an individual of the
     * class: ContentHolder.
     */
    public boolean isOnContentHolderValid() {
        // Only the range rule applies here: each value must resolve to a ContentHolder bean, and a
        // lookup error counts as invalid.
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

    /**
     * Returns the reasons of invalidity of the property VariableRepresentation: onContentHolder
     * (varR:onContentHolder). The reasons are validation errors relative to the property or related restrictions. The
     * types of the reasons are: - ObjectPropertyRangeViolation: The value is or can be
     * interpreted as an individual of the class: ContentHolder.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        // Collects one range violation per value that is missing, of the wrong class, or fails to
        // resolve.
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
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                        ContentHolder.class, types));
            }
        }

        return reasons;
    }

    /**
     * Properties that carry class restrictions beyond their plain range; the list is fixed-size,
     * so entries cannot be added or removed.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(

    R2bHelper.P_UI_ON_COMPONENT,

    R2bHelper.P_VAR_CONTENT,

    R2bHelper.P_VAR_ON_CONTENT_HOLDER

    );

    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * Checks the validity of the current bean.
     */
    public boolean isValid() {
        // Short-circuits, so later checks are skipped once one property fails; getValidity instead
        // runs all of them.
        return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() &&
            isOnContentHolderValid();
    }

    /**
     * Checks the validity of the current bean.
     */
    public Validity getValidity() {
        // Gathers reasons from every property without stopping, so the result lists all problems
        // at once.
        Validity validity = new Validity();

        for (InvalidityReason reason : getReadOnlyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getLabelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getContentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getIconInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        return validity;
    }

}
