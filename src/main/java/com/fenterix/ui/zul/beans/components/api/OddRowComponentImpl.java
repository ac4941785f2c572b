package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * RDF-backed bean for an odd-row component. Every property lives as triples on this bean's
 * identity in the shared model, so each property may hold several values and nothing here keeps a
 * single-valued cardinality.
 */
public class OddRowComponentImpl
extends AbstractRdfBean
implements OddRowComponent {

    /**
     * Unmodifiable because getAssociatedTypes hands out this same instance to every caller. It
     * holds the odd-row component type plus the name and description types this bean also carries.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_ODD_ROW_COMPONENT, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_COMMONS_HAS_NAME)));

    /**
     * The single type getOneAssociatedType reports. It is the odd-row component type, not the name
     * or description types.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_ODD_ROW_COMPONENT;

    /**
     * Wraps an existing resource given by pIdentity in the bean space.
     */
    public OddRowComponentImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * The superclass chooses the identity for this bean.
     */
    public OddRowComponentImpl(final RdfBeanSpace pBeanSpace) {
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
     * This property sets the CSS class used by the component when it's inside an row with an odd index.
     * For calculation the index starts with 0. 
     * 
     * @param pOddRowSclass an element of rdf:List
     */
    @Override
    public void setOddRowSclass(final String pOddRowSclass) {
        // Removing first makes this a replace: after the call the odd-row sclass has exactly one
        // value, even if it held several before.
        removeTriples(R2bHelper.P_AZC_ODD_ROW_SCLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_ODD_ROW_SCLASS, pOddRowSclass, XSD.STRING));
    }

    /**
     * This property sets the CSS class used by the component when it's inside an row with an odd index.
     * For calculation the index starts with 0. 
     * 
     * @param pOddRowSclass a list of elements of rdf:List
     */
    @Override
    public void setOddRowSclass(final Collection<String> pOddRowSclass) {
        // Removing first means an empty collection leaves no odd-row sclass at all. Duplicate
        // strings add the same triple twice, which the model may merge into one.
        removeOddRowSclass();
        for (final String aux : pOddRowSclass) {
            addOddRowSclass(aux);
        }
    }

    /**
     * This property sets the CSS class used by the component when it's inside an row with an odd index.
     * For calculation the index starts with 0. 
     * 
     * @param pOddRowSclass an element of rdf:List
     */
    @Override
    public void addOddRowSclass(final String pOddRowSclass) {
        // Appends a value without touching existing ones, so repeated calls give a multi-valued
        // property. The literal is typed xsd:string, so the validity checks below pass it.
        getModel().add(newTriple(R2bHelper.P_AZC_ODD_ROW_SCLASS, pOddRowSclass, XSD.STRING));
    }

    /**
     * This property sets the CSS class used by the component when it's inside an row with an odd index.
     * For calculation the index starts with 0. 
     * 
     * @param pOddRowSclass a single type element of rdf:List
     */
    @Override
    public void removeOddRowSclass(final String pOddRowSclass) {
        // Matches value and datatype, so a literal stored with another datatype is not removed.
        removeTriple(R2bHelper.P_AZC_ODD_ROW_SCLASS, pOddRowSclass, XSD.STRING);
    }

    /**
     * This property sets the CSS class used by the component when it's inside an row with an odd index.
     * For calculation the index starts with 0. 
     * 
     */
    @Override
    public void removeOddRowSclass() {
        // Drops every value of the property, whatever the node kind or datatype.
        removeTriples(R2bHelper.P_AZC_ODD_ROW_SCLASS);
    }

    /**
     *  This property sets the CSS class used by the component when it's inside an row with an odd index.
     * For calculation the index starts with 0. 
     * 
     */
    @Override
    public Collection<String> getOddRowSclass() {
        // Non-literal values are skipped silently, not reported. Results go into a HashSet, so
        // equal strings collapse and order is lost.
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_ODD_ROW_SCLASS);
        final Collection<String> values = new HashSet<String>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }

        }
        return values;

    }

    /**
     * This property sets the CSS class used by the component when it's inside an row with an odd index.
     * For calculation the index starts with 0. 
     * 
     */
    @Override
    public String getOneOddRowSclass() {
        final Collection<String> all = getOddRowSclass();
        if (all.isEmpty()) {
            // Null, not an exception, signals that no literal value is present.
            return null;
        }
        // With several values the one returned is arbitrary, because getOddRowSclass returns a
        // HashSet.
        return all.iterator().next();
    }

    /**
     * This property sets the CSS class used by the component when it's inside an row with an odd index.
     * For calculation the index starts with 0. 
     * 
     */
    @Override
    public boolean hasOddRowSclass() {
        // This tests for triples, not literals, so it can return true while getOneOddRowSclass
        // returns null when only non-literal values exist.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ODD_ROW_SCLASS));
    }

    /**
     * Stops at the first bad value. No values at all counts as valid.
     */
    @Override
    public boolean isOddRowSclassValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_ODD_ROW_SCLASS);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }

        }
        return result;

    }

    /**
     * Unlike isOddRowSclassValid, this checks every value and collects one reason per bad value.
     * An empty result means the property is valid.
     */
    @Override
    public Collection<InvalidityReason> getOddRowSclassInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_ODD_ROW_SCLASS);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ODD_ROW_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            // Only the first failing check is reported for each literal, in the order: missing
            // type, then wrong type, then lexical form.
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ODD_ROW_SCLASS, value, XSD.STRING, type));
            }

        }
        return reasons;

    }

    /**
     * similar to title, more general, see html title attribute
     * 
     * @param pName an element of rdf:List
     */
    @Override
    public void setName(final String pName) {
        // Replaces all names with this single one.
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * similar to title, more general, see html title attribute
     * 
     * @param pName a list of elements of rdf:List
     */
    @Override
    public void setName(final Collection<String> pName) {
        // Clears first, so an empty collection removes every name.
        removeName();
        for (final String aux : pName) {
            addName(aux);
        }
    }

    /**
     * similar to title, more general, see html title attribute
     * 
     * @param pName an element of rdf:List
     */
    @Override
    public void addName(final String pName) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * similar to title, more general, see html title attribute
     * 
     * @param pName a single type element of rdf:List
     */
    @Override
    public void removeName(final String pName) {
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    /**
     * similar to title, more general, see html title attribute
     * 
     */
    @Override
    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     *  similar to title, more general, see html title attribute
     * 
     */
    @Override
    public Collection<String> getName() {
        // Keeps only literal values and drops duplicates, so order is lost.
        final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        final Collection<String> values = new HashSet<String>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }

        }
        return values;

    }

    /**
     * similar to title, more general, see html title attribute
     * 
     */
    @Override
    public String getOneName() {
        // Returns null when there are no names. With several names, which one comes back is
        // arbitrary.
        final Collection<String> all = getName();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * similar to title, more general, see html title attribute
     * 
     */
    @Override
    public boolean hasName() {
        // True for any triple on this property, including non-literal ones.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    /**
     * Fails fast at the first value that is not a literal typed exactly xsd:string.
     */
    @Override
    public boolean isNameValid() {
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }

        }
        return result;

    }

    /**
     * Gives at most one reason per value, covering every value. An empty set means valid.
     */
    @Override
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
            }

        }
        return reasons;

    }

    /**
     * User defined properties allow to configure custom information that can be used by the 
     * runtimes,
     * or by the creation process
     * or if no information is required, it can be used only to tag certain components. 
     * 
     * @param pUserDefinedProperty an element of rdf:List
     */
    @Override
    public void setUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
        // Replaces all user-defined properties with this single one. This is an object property,
        // so there is no datatype.
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    /**
     * User defined properties allow to configure custom information that can be used by the 
     * runtimes,
     * or by the creation process
     * or if no information is required, it can be used only to tag certain components. 
     * 
     * @param pUserDefinedProperty a list of elements of rdf:List
     */
    @Override
    public void setUserDefinedProperty(final Collection<UserDefinedProperty> pUserDefinedProperty) {
        // Clears first, so an empty collection leaves none.
        removeUserDefinedProperty();
        for (final UserDefinedProperty aux : pUserDefinedProperty) {
            addUserDefinedProperty(aux);
        }
    }

    /**
     * User defined properties allow to configure custom information that can be used by the 
     * runtimes,
     * or by the creation process
     * or if no information is required, it can be used only to tag certain components. 
     * 
     * @param pUserDefinedProperty an element of rdf:List
     */
    @Override
    public void addUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
        // Appends a value, allowing several user-defined properties.
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));

    }

    /**
     * User defined properties allow to configure custom information that can be used by the 
     * runtimes,
     * or by the creation process
     * or if no information is required, it can be used only to tag certain components. 
     * 
     * @param pUserDefinedProperty a single type element of rdf:List
     */
    @Override
    public void removeUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    /**
     * User defined properties allow to configure custom information that can be used by the 
     * runtimes,
     * or by the creation process
     * or if no information is required, it can be used only to tag certain components. 
     * 
     */
    @Override
    public void removeUserDefinedProperty() {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * User defined properties allow to configure custom information that can be used by the 
     * runtimes,
     * or by the creation process
     * or if no information is required, it can be used only to tag certain components. 
     * 
     */
    @Override
    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        // The superclass resolves referenced resources to beans of this class.
        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);

    }

    /**
     * User defined properties allow to configure custom information that can be used by the 
     * runtimes,
     * or by the creation process
     * or if no information is required, it can be used only to tag certain components. 
     * 
     */
    @Override
    public UserDefinedProperty getOneUserDefinedProperty() {
        // Returns null when there are none. With several, which one comes back is arbitrary.
        final Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * User defined properties allow to configure custom information that can be used by the 
     * runtimes,
     * or by the creation process
     * or if no information is required, it can be used only to tag certain components. 
     * 
     */
    @Override
    public boolean hasUserDefinedProperty() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * A value counts as valid only if the bean space resolves it to a UserDefinedProperty bean. A
     * null result or any exception during lookup makes the whole property invalid.
     */
    @Override
    public boolean isUserDefinedPropertyValid() {
        final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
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
     * Every failure, whether a wrong bean class, no bean, or an exception during lookup, gives the
     * same kind of violation. The model types are included so the cause can be seen.
     */
    @Override
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for (final Element value : values) {
            // Types are read before the lookup so the violation can still report them if the
            // lookup throws.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!(UserDefinedProperty.class.isAssignableFrom(aux.getClass()))) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));

            }

        }
        return reasons;

    }

    /**
     * This property sets the style class used by the component when it's inside an row with an odd
     * index.
     * For calculation the index starts with 0. 
     * 
     * @param pOddRowStyleClass an element of rdf:List
     */
    @Override
    public void setOddRowStyleClass(final StyleClass pOddRowStyleClass) {
        // Replaces all style classes with this single reference.
        removeTriples(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, pOddRowStyleClass));
    }

    /**
     * This property sets the style class used by the component when it's inside an row with an odd
     * index.
     * For calculation the index starts with 0. 
     * 
     * @param pOddRowStyleClass a list of elements of rdf:List
     */
    @Override
    public void setOddRowStyleClass(final Collection<StyleClass> pOddRowStyleClass) {
        // Clears first, so an empty collection removes every style class.
        removeOddRowStyleClass();
        for (final StyleClass aux : pOddRowStyleClass) {
            addOddRowStyleClass(aux);
        }
    }

    /**
     * This property sets the style class used by the component when it's inside an row with an odd
     * index.
     * For calculation the index starts with 0. 
     * 
     * @param pOddRowStyleClass an element of rdf:List
     */
    @Override
    public void addOddRowStyleClass(final StyleClass pOddRowStyleClass) {
        // Appends a reference, so there can be several values.
        getModel().add(newTriple(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, pOddRowStyleClass));

    }

    /**
     * This property sets the style class used by the component when it's inside an row with an odd
     * index.
     * For calculation the index starts with 0. 
     * 
     * @param pOddRowStyleClass a single type element of rdf:List
     */
    @Override
    public void removeOddRowStyleClass(final StyleClass pOddRowStyleClass) {
        removeTriple(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, pOddRowStyleClass);
    }

    /**
     * This property sets the style class used by the component when it's inside an row with an odd
     * index.
     * For calculation the index starts with 0. 
     * 
     */
    @Override
    public void removeOddRowStyleClass() {
        removeTriples(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
    }

    /**
     * This property sets the style class used by the component when it's inside an row with an odd
     * index.
     * For calculation the index starts with 0. 
     * 
     */
    @Override
    public Collection<StyleClass> getOddRowStyleClass() {
        // The superclass resolves references to StyleClass beans.
        return getValues(StyleClass.class, R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);

    }

    /**
     * This property sets the style class used by the component when it's inside an row with an odd
     * index.
     * For calculation the index starts with 0. 
     * 
     */
    @Override
    public StyleClass getOneOddRowStyleClass() {
        // Returns null when there is none. With several, which one comes back is arbitrary.
        final Collection<StyleClass> all = getOddRowStyleClass();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * This property sets the style class used by the component when it's inside an row with an odd
     * index.
     * For calculation the index starts with 0. 
     * 
     */
    @Override
    public boolean hasOddRowStyleClass() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS));
    }

    /**
     * Same rule as the user-defined property check, but the resolved bean must be a StyleClass.
     */
    @Override
    public boolean isOddRowStyleClassValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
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
     * Collects one range violation for each style class value that fails to resolve.
     */
    @Override
    public Collection<InvalidityReason> getOddRowStyleClassInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
        for (final Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!(StyleClass.class.isAssignableFrom(aux.getClass()))) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, value, StyleClass.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, value, StyleClass.class, types));
                }
            } catch (final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, value, StyleClass.class, types));

            }

        }
        return reasons;

    }

    /**
     * Description of this component
     * 
     * @param pDescription an element of rdf:List
     */
    @Override
    public void setDescription(final String pDescription) {
        // Replaces all descriptions with this single literal.
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * Description of this component
     * 
     * @param pDescription a list of elements of rdf:List
     */
    @Override
    public void setDescription(final Collection<String> pDescription) {
        // Clears first, so an empty collection removes every description.
        removeDescription();
        for (final String aux : pDescription) {
            addDescription(aux);
        }
    }

    /**
     * Description of this component
     * 
     * @param pDescription an element of rdf:List
     */
    @Override
    public void addDescription(final String pDescription) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * Description of this component
     * 
     * @param pDescription a single type element of rdf:List
     */
    @Override
    public void removeDescription(final String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    /**
     * Description of this component
     * 
     */
    @Override
    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Description of this component
     * 
     */
    @Override
    public Collection<String> getDescription() {
        // Non-literal values are left out of the result.
        final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        final Collection<String> values = new HashSet<String>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }

        }
        return values;

    }

    /**
     * Description of this component
     * 
     */
    @Override
    public String getOneDescription() {
        // Returns null when there are no descriptions. With several, which one comes back is
        // arbitrary.
        final Collection<String> all = getDescription();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Description of this component
     * 
     */
    @Override
    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Valid only when every value is a literal typed exactly xsd:string.
     */
    @Override
    public boolean isDescriptionValid() {
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }

        }
        return result;

    }

    /**
     * Reports the first failing check for each bad value.
     */
    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (final Element value : values) {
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

    /**
     * An empty set, so this bean restricts no properties.
     */
    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        return Collections.emptySet();
    }

    /**
     * Short-circuits, so later properties are not checked once one fails. getValidity instead
     * gathers every reason.
     */
    @Override
    public boolean isValid() {
        return (isOddRowSclassValid()
                && isNameValid()
                && isUserDefinedPropertyValid()
                && isOddRowStyleClassValid()
                && isDescriptionValid());

    }

    /**
     * Gathers reasons from all five properties, with no early exit, into one Validity.
     */
    @Override
    public Validity getValidity() {
        final Validity validity = new Validity();
        for (final InvalidityReason reason : getOddRowSclassInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getNameInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (final InvalidityReason reason : getOddRowStyleClassInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (final InvalidityReason reason : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return validity;

    }

}
