/*
 * Maps one RDF resource, identified by getIdentity(), onto a Java bean for a selection-capture
 * component, and reads and writes four properties directly as triples in the shared model from
 * getModel(). Name and description are stored as xsd:string literals; the selection capturer and
 * user-defined properties are object links that are resolved through the bean space into
 * ContentHolder and UserDefinedProperty beans. Every property has the same set of operations:
 * replace, add, remove, read, existence test, validity check and invalidity reasons. isValid and
 * getValidity combine the four per-property checks into one result for the whole bean.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.UserDefinedProperty;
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
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The property semantics and validation rules come from how this class uses the inherited triple
 * helpers and the bean space.
 */
public class SelectionCaptureComponentImpl
    extends AbstractRdfBean
    implements SelectionCaptureComponent
{
    /**
     * The type URIs reported for this bean: the component class plus the has-name and
     * has-description types. The set is wrapped as unmodifiable because the same static instance
     * is returned to every caller.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>( Arrays.asList(new URIRef[] {
        R2bHelper.C_AZC_SELECTION_CAPTURE_COMPONENT,
        R2bHelper.C_COMMONS_HAS_DESCRIPTION,
        R2bHelper.C_COMMONS_HAS_NAME
    })));

    /**
     * The single primary type, which is also one element of ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SELECTION_CAPTURE_COMPONENT;

    /**
     * @see AbstractRdfBean#AbstractRdfBean(RdfBeanSpace, Element)
     */
    public SelectionCaptureComponentImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * @see AbstractRdfBean#AbstractRdfBean(RdfBeanSpace)
     */
    public SelectionCaptureComponentImpl(final RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }


    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }


    /**
     * Removes every existing name triple before adding the new one, so the property ends with
     * exactly this one value. addName, by contrast, keeps the existing values.
     */
    public void setName(final java.lang.String pName) {
        this.<java.lang.String>removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * Clears the property and then adds each element in turn, so an empty collection leaves no
     * name at all. If pName is null, removeName has already run when the loop throws
     * NullPointerException, so the old names are gone.
     */
    public void setName(final Collection<java.lang.String> pName) {
        removeName();
        for(final java.lang.String aux : pName) {
            addName(aux);
        }
    }

    public void addName(final java.lang.String pName) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * Removes only the triple whose literal has this exact text and the xsd:string datatype. A
     * literal with the same text but another datatype stays in the model.
     */
    public void removeName(final java.lang.String pName) {
        this.<java.lang.String>removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    public void removeName() {
        this.<java.lang.String>removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Objects that are not literals are skipped silently. Every literal is converted with
     * XSD.STRING, whatever datatype it actually carries. The result is a HashSet, so duplicate
     * strings collapse into one and the order is unspecified.
     */
    public Collection<java.lang.String> getName() {
        final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        final Collection<java.lang.String> values = new HashSet<java.lang.String>(literals.size());
        for(final Element literal : literals) {
            if( literal.isLiteral() )
                values.add(getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        }
        return values;
    }

    /**
     * Returns null when there is no name. When there are several, the value returned depends on
     * HashSet iteration order, so it is not a stable choice.
     */
    public String getOneName() {
        final Collection<java.lang.String> all = getName();
        if( all.isEmpty() ) 
            return null;
        return all.iterator().next();
    }


    /**
     * Matches on subject and predicate only. This returns true even when every value is a
     * non-literal that getName would skip, so hasName can be true while getName is empty.
     */
    public boolean hasName() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    /**
     * A value passes only if it is a literal, has a datatype, that datatype is xsd:string, and the
     * datatype mappings accept its lexical form. The check stops at the first failure. With no
     * values at all, the result is true.
     */
    public boolean isNameValid() {
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for(final Element value : values) {
            if( !value.isLiteral() ) {
                result = false;
            }
            else {
                // check the datatype
                if( !(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype())
                        && getDtMappings().isValid(value.asLiteral())) ) {
                    result = false;
                }
            }

            if( !result ) break;
        }
        return result;
    }

    /**
     * Reports at most one reason per bad value, testing in order: missing datatype, wrong
     * datatype, invalid lexical form. For example, an untyped literal "abc" yields NO_TYPE, and
     * the later checks are never reached. The capacity of 3 is only an initial size hint.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        for(final Element value : values) {
            if( !value.isLiteral() ) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else {
                LiteralRangeViolationType type = null;
                // check the datatype
                if( !value.asLiteral().hasDatatype() )
                    type = LiteralRangeViolationType.NO_TYPE;
                else if( !XSD.STRING.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if( !getDtMappings().isValid(value.asLiteral()) )
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if(type!=null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }


    /**
     * Same replace semantics as setName, but the stored triple points at the holder resource
     * rather than holding a literal.
     */
    public void setSelectionCapturer(final ContentHolder pSelectionCapturer) {
        this.<ContentHolder>removeTriples(R2bHelper.P_AZC_SELECTION_CAPTURER);
        getModel().add(newTriple(R2bHelper.P_AZC_SELECTION_CAPTURER, pSelectionCapturer));
    }

    public void setSelectionCapturer(final Collection<ContentHolder> pSelectionCapturer) {
        removeSelectionCapturer();
        for(final ContentHolder aux : pSelectionCapturer) {
            addSelectionCapturer(aux);
        }
    }

    public void addSelectionCapturer(final ContentHolder pSelectionCapturer) {
        getModel().add(newTriple(R2bHelper.P_AZC_SELECTION_CAPTURER, pSelectionCapturer));
    }

    public void removeSelectionCapturer(final ContentHolder pSelectionCapturer) {
        this.<ContentHolder>removeTriple(R2bHelper.P_AZC_SELECTION_CAPTURER, pSelectionCapturer);
    }

    public void removeSelectionCapturer() {
        this.<ContentHolder>removeTriples(R2bHelper.P_AZC_SELECTION_CAPTURER);
    }

    /**
     * Converts the linked resources into ContentHolder beans through the base class, which decides
     * how mismatched values are handled.
     */
    public Collection<ContentHolder> getSelectionCapturer() {
        return this.<ContentHolder>getValues(ContentHolder.class, R2bHelper.P_AZC_SELECTION_CAPTURER);
    }

    public ContentHolder getOneSelectionCapturer() {
        final Collection<ContentHolder> all = getSelectionCapturer();
        if( all.isEmpty() ) 
            return null;
        return all.iterator().next();
    }


    public boolean hasSelectionCapturer() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SELECTION_CAPTURER));
    }

    /**
     * A value is valid only if the bean space resolves it to a bean whose class implements
     * ContentHolder. A null lookup or any exception during lookup counts as invalid. The loop
     * stops at the first failure, and an empty property is valid.
     */
    public boolean isSelectionCapturerValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_SELECTION_CAPTURER);
        boolean result = true;
        for(final Element value : values) {
            // we try to get this as an AbstractRdfBean
            try {
                final RdfBean aux = getSpace().get(value);
                if( aux!=null ) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }

            if( !result ) break;
        }
        return result;
    }

    /**
     * The value's RDF types are fetched before the lookup, so every reason carries them even when
     * resolution fails. The three failure paths (wrong class, not found, exception) all produce
     * the same kind of violation, so a reason does not say which path occurred.
     */
    public Collection<InvalidityReason> getSelectionCapturerInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_SELECTION_CAPTURER);
        for(final Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            // we try to get this as an AbstractRdfBean
            try {
                final RdfBean aux = getSpace().get(value);
                if( aux!=null ) {
                    if( !ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SELECTION_CAPTURER, value,
                                    ContentHolder.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SELECTION_CAPTURER, value,
                                ContentHolder.class, types));
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SELECTION_CAPTURER, value,
                            ContentHolder.class, types));
            }
        }
        return reasons;
    }


    /**
     * Replace semantics again: every existing user-defined property link is dropped before the
     * single new one is added.
     */
    public void setUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
        this.<UserDefinedProperty>removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    public void setUserDefinedProperty(final Collection<UserDefinedProperty> pUserDefinedProperty) {
        removeUserDefinedProperty();
        for(final UserDefinedProperty aux : pUserDefinedProperty) {
            addUserDefinedProperty(aux);
        }
    }

    public void addUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    public void removeUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
        this.<UserDefinedProperty>removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    public void removeUserDefinedProperty() {
        this.<UserDefinedProperty>removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        return this.<UserDefinedProperty>getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    public UserDefinedProperty getOneUserDefinedProperty() {
        final Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if( all.isEmpty() ) 
            return null;
        return all.iterator().next();
    }


    public boolean hasUserDefinedProperty() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * Same resolution check as isSelectionCapturerValid, but against UserDefinedProperty.
     */
    public boolean isUserDefinedPropertyValid() {
        final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for(final Element value : values) {
            // we try to get this as an AbstractRdfBean
            try {
                final RdfBean aux = getSpace().get(value);
                if( aux!=null ) {
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }

            if( !result ) break;
        }
        return result;
    }

    /**
     * Builds one ObjectPropertyRangeViolation for each value that cannot be resolved to a
     * UserDefinedProperty bean, including values whose lookup throws.
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for(final Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            // we try to get this as an AbstractRdfBean
            try {
                final RdfBean aux = getSpace().get(value);
                if( aux!=null ) {
                    if( !UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
                                    UserDefinedProperty.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
                                UserDefinedProperty.class, types));
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
                            UserDefinedProperty.class, types));
            }
        }
        return reasons;
    }


    /**
     * Mirrors setName for the description predicate: all existing descriptions are removed, then
     * one xsd:string literal is added.
     */
    public void setDescription(final java.lang.String pDescription) {
        this.<java.lang.String>removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    public void setDescription(final Collection<java.lang.String> pDescription) {
        removeDescription();
        for(final java.lang.String aux : pDescription) {
            addDescription(aux);
        }
    }

    public void addDescription(final java.lang.String pDescription) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    public void removeDescription(final java.lang.String pDescription) {
        this.<java.lang.String>removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    public void removeDescription() {
        this.<java.lang.String>removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Same conversion as getName: non-literals are skipped, every literal is converted as
     * xsd:string, and duplicates collapse in the set.
     */
    public Collection<java.lang.String> getDescription() {
        final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        final Collection<java.lang.String> values = new HashSet<java.lang.String>(literals.size());
        for(final Element literal : literals) {
            if( literal.isLiteral() )
                values.add(getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        }
        return values;
    }

    public java.lang.String getOneDescription() {
        final Collection<java.lang.String> all = getDescription();
        if( all.isEmpty() ) 
            return null;
        return all.iterator().next();
    }


    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Same literal and datatype check as isNameValid, applied to descriptions.
     */
    public boolean isDescriptionValid() {
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for(final Element value : values) {
            if( !value.isLiteral() ) {
                result = false;
            }
            else {
                // check the datatype
                if( !(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype())
                        && getDtMappings().isValid(value.asLiteral())) ) {
                    result = false;
                }
            }

            if( !result ) break;
        }
        return result;
    }

    /**
     * Same ordered datatype checks as getNameInvalidityReasons, reported against the description
     * predicate.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for(final Element value : values) {
            if( !value.isLiteral() ) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else {
                LiteralRangeViolationType type = null;
                // check the datatype
                if( !value.asLiteral().hasDatatype() )
                    type = LiteralRangeViolationType.NO_TYPE;
                else if( !XSD.STRING.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if( !getDtMappings().isValid(value.asLiteral()) )
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if(type!=null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Lists only the selection capturer predicate. The base class reads this list through
     * getRestrictedProperties.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {
        R2bHelper.P_AZC_SELECTION_CAPTURER
    });

    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * Short-circuits in the order name, capturer, user-defined property, description. The first
     * invalid property stops evaluation, so later bean-space lookups are skipped. A bean with no
     * values at all is valid.
     */
    public boolean isValid() {
        return isNameValid()
            && isSelectionCapturerValid()
            && isUserDefinedPropertyValid()
            && isDescriptionValid();
    }

    /**
     * Unlike isValid, this runs all four reason collectors without stopping early, so the returned
     * Validity holds every reason across all properties. When nothing is wrong, no reasons are
     * added.
     */
    public Validity getValidity() {
        final Validity validity = new Validity();

        for(final InvalidityReason reason : getNameInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(final InvalidityReason reason : getSelectionCapturerInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(final InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(final InvalidityReason reason : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        return validity;
    }
}
