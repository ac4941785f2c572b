/*
 * Maps one RDF resource onto typed Java properties, storing values as triples in the bean space's
 * model with the bean's identity as subject. Single-value setters delete existing triples for a
 * predicate before adding, getters read and convert stored objects, and has-methods test for any
 * triple with that predicate. Literal properties are checked against an XSD datatype and its
 * lexical mapping. Object properties must resolve through the bean space to a bean of the expected
 * Java type, and content and onComponent carry extra value restrictions. isValid stops at the
 * first failing property, whereas getValidity gathers reasons from all six.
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

public class GetTabPanelsImpl extends AbstractRdfBean implements GetTabPanels{

    //Constructors.
    public GetTabPanelsImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }
    public GetTabPanelsImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    //Type management.
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
        R2bHelper.C_CZC_GET_TAB_PANELS,
        R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
        R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
        R2bHelper.C_VAR_FUNCTION,
        R2bHelper.C_VAR_CONTENT_HOLDER
    })));
    /**
     * The returned set is shared by all instances and unmodifiable, so a caller that tries to add
     * to it gets UnsupportedOperationException.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    /**
     * Same URI as the first entry in ASSOCIATED_TYPES, returned when a single type is wanted
     * instead of the whole set.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_TAB_PANELS;
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    //readOnly: Boolean
    public void setReadOnly(Boolean pReadOnly) {
        // Clearing first makes this a replace: calling setReadOnly(true) and then
        // setReadOnly(false) leaves one triple, not two.
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN)
        });
    }
    public Boolean getReadOnly() {
        // getValue yields null when no triple exists, and the getter then returns null rather than
        // a default of false.
        Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        return aux==null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    public void removeReadOnly() {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }
    public boolean hasReadOnly() {
        // True for any object under this predicate, including values that isReadOnlyValid would
        // reject.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }
    public boolean isReadOnlyValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        // With no stored values the loop never runs and the property counts as valid, so an absent
        // readOnly is accepted.
        boolean result = true;
        for (Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                result = false;
            } else {
                if (!getDtMappings().isValid(value.asLiteral())) result = false;
            }
            // Stops at the first bad value, so later values are not examined.
            if(!result) break;
        }
        return result;
    }
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        // Each stored value adds at most one reason: a plain literal "true" with no datatype
        // yields NO_TYPE, an xsd:string literal yields WRONG_TYPE, and a URI object yields
        // NOT_A_LITERAL.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        for (Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else {
                    // Reached only for xsd:boolean literals; whether the lexical form is
                    // acceptable is decided by the datatype mappings, not by this class.
                    if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // type stays null for a well-formed value, which then contributes no reason.
                if(type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }

    //label: String
    public void setLabel(String pLabel) {
        // Same replace semantics as setReadOnly, with the value stored as an xsd:string literal.
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)
        });
    }
    public String getLabel() {
        // Returns null when no label triple exists.
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return aux==null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }
    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }
    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }
    /**
     * Same three-step test as isReadOnlyValid, with xsd:string as the required datatype.
     */
    public boolean isLabelValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
                result = false;
            } else {
                if (!getDtMappings().isValid(value.asLiteral())) result = false;
            }
            if(!result) break;
        }
        return result;
    }
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else {
                    if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    //content: ContentDescription
    public void setContent(ContentDescription pContent) {
        removeTriples(R2bHelper.P_VAR_CONTENT);
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_VAR_CONTENT, pContent)
        });
    }
    /**
     * Replaces the whole multi-valued property: an empty collection clears all content values and
     * adds none.
     */
    public void setContent(Collection<ContentDescription> pContent) {
        removeContent();
        for (ContentDescription aux : pContent) {
            addContent(aux);
        }
    }
    public void addContent(ContentDescription pContent) {
        // Unlike setContent, this adds alongside existing values without removing any.
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_VAR_CONTENT, pContent)
        });
    }
    public void removeContent(ContentDescription pContent) {
        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }
    public void removeContent() {
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }
    public Collection<ContentDescription> getContent() {
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }
    /**
     * Returns null when there are no values; otherwise the first element the collection's iterator
     * yields, so with several values this class does not define which one is returned.
     */
    public ContentDescription getOneContent() {
        Collection<ContentDescription> all = getContent();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    public boolean hasContent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }
    public boolean isContentValid() {
        // Two passes run over the same values: the range check first, and the fixed-individual
        // check only if every value passed it.
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for (Element value : values) {
            try {
                // A lookup that throws is treated the same as one that finds no bean.
                RdfBean aux = getSpace().get(value);
                if(aux != null) result = ContentDescription.class.isAssignableFrom(aux.getClass()); else result = false;
            } catch (Exception e) {
                result = false;
            }
            if(!result) break;
        }
        if (result == true) {
            for (Element value : values) {
                // Every value must be exactly this individual, so a second, different content
                // value makes the property invalid even when its bean type is right.
                result = value.equals(R2bHelper.I_CZC_TAB_PANELS_DESCRIPTION);
                if (result == false) break;
            }
        }
        return result;
    }
    public Collection<InvalidityReason> getContentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for (Element value : values) {
            // Types are read before the lookup so the violation can record them even when
            // resolution throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!ContentDescription.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
                }
            } catch (Exception e) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
            }
        }
        for (Element value : values) {
            // Here the expected individual goes through getHelper().matchIndividual before
            // comparison, and one HasValueViolation is added per differing value, so a single
            // value can produce both a range reason and a has-value reason.
            result = value.equals(getHelper().matchIndividual(R2bHelper.I_CZC_TAB_PANELS_DESCRIPTION));
            if (result == false) {
                reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_CZC_TAB_PANELS_DESCRIPTION));
            }
        }
        return reasons;
    }

    public void setIcon(String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)
        });
    }
    public void setIcon(Collection<String> pIcon) {
        // Clears all icons, then adds each given string in the collection's iteration order.
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }
    public void addIcon(String pIcon) {
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)
        });
    }
    public void removeIcon(String pIcon) {
        // Removes only the triple whose object is this string as an xsd:string literal; other icon
        // values stay.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }
    public Collection<String> getIcon() {
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        // Non-literal objects are skipped and the HashSet drops duplicate strings, so the result
        // can hold fewer entries than there are stored triples.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if(literal.isLiteral())
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        }
        return values;
    }
    public String getOneIcon() {
        Collection<String> all = getIcon();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }
    /**
     * Icons may have several values, and each must pass the same xsd:string checks as the label.
     */
    public boolean isIconValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
                result = false;
            } else {
                if (!getDtMappings().isValid(value.asLiteral())) result = false;
            }
            if(!result) break;
        }
        return result;
    }
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else {
                    if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    //onComponent: Component
    public void setOnComponent(Component pOnComponent) {
        // Replaces all components with one; the collection overload and addOnComponent allow
        // several.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)
        });
    }
    public void setOnComponent(Collection<Component> pOnComponent) {
        removeOnComponent();
        for (Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }
    public void addOnComponent(Component pOnComponent) {
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)
        });
    }
    public void removeOnComponent(Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }
    public Collection<Component> getOnComponent() {
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }
    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    public boolean hasOnComponent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }
    public boolean isOnComponentValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            try {
                // The bean's runtime class must implement Component; a null lookup result and an
                // exception both mark the property invalid.
                RdfBean aux = getSpace().get(value);
                if(aux != null) result = Component.class.isAssignableFrom(aux.getClass()); else result = false;
            } catch (Exception e) {
                result = false;
            }
            if(!result) break;
        }
        // The TabBox check runs only if every value passed the Component range check.
        if (result == true) {
            for (Element value : values) {
                // Any value that does not resolve as a TabBox makes the property invalid, as the
                // all-values-from restriction requires.
                if (!(getSpace().get(value, R2bHelper.C_CZC_TAB_BOX) instanceof TabBox)) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        // Range reasons are collected for every failing value, since this loop has no break.
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!Component.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                }
            } catch (Exception e) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
        }
        // Same TabBox test as isOnComponentValid; at most one AllValuesFromViolation is added,
        // however many values fail it.
        for (Element value : values) {
            if (!(getSpace().get(value, R2bHelper.C_CZC_TAB_BOX) instanceof TabBox)) {
                result = false;
                break;
            }
        }
        if (result == false) {
            // The violation names only the property and TabBox, not which value failed; with no
            // values, result stays true and nothing is added.
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, TabBox.class));
        }
        return reasons;
    }

    //onContentHolder: ContentHolder
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)
        });
    }
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)
        });
    }
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }
    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }
    public boolean isOnContentHolderValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        // Only the ContentHolder range is checked here; unlike content and onComponent, no further
        // restriction applies to the values.
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) result = ContentHolder.class.isAssignableFrom(aux.getClass()); else result = false;
            } catch (Exception e) {
                result = false;
            }
            if(!result) break;
        }
        return result;
    }
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                }
            } catch (Exception e) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    //Restriction management
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {
        R2bHelper.P_UI_ON_COMPONENT,
        R2bHelper.P_VAR_CONTENT,
        R2bHelper.P_VAR_ON_CONTENT_HOLDER
    });
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    public boolean isValid() {
        // The && chain short-circuits, so once one property fails, the later checks and their
        // bean-space lookups are skipped.
        return isReadOnlyValid()
            && isLabelValid()
            && isContentValid()
            && isIconValid()
            && isOnComponentValid()
            && isOnContentHolderValid();
    }
    public Validity getValidity() {
        // Reasons from all six properties are added to a fresh Validity in the order listed;
        // unlike isValid, nothing short-circuits here.
        Validity validity = new Validity();
        for(InvalidityReason reason : getReadOnlyInvalidityReasons()) validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getLabelInvalidityReasons()) validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getContentInvalidityReasons()) validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getIconInvalidityReasons()) validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOnComponentInvalidityReasons()) validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOnContentHolderInvalidityReasons()) validity.addInvalidityReason(reason);
        return validity;
    }

}
