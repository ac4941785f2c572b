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
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * RDF bean behind IsOpen: every property is stored as triples on this bean's identity in the
 * model, so getters read from the model each time and setters write through to it.
 */
public class IsOpenImpl extends AbstractRdfBean implements IsOpen {

    /**
     * Every RDF class this bean counts as; the set is unmodifiable, so callers of
     * getAssociatedTypes cannot add to or remove from it.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = 
        Collections.unmodifiableSet(
            new HashSet<URIRef>(
                Arrays.asList(
                    new URIRef[] {
                        R2bHelper.C_AZC_IS_OPEN,
                        R2bHelper.C_VAR_CONDITION,
                        R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                        R2bHelper.C_VAR_CONTENT_HOLDER,
                        R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
                        R2bHelper.C_VAR_FUNCTION,
                        R2bHelper.C_UI_COMPONENT_BASED_CONDITION
                    }
                )
            )
        )
    ;

    /**
     * The single type reported by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
     */
    private final static URIRef ONE_ASSOCIATED_TYPE = 
        R2bHelper.C_AZC_IS_OPEN
    ;

    /**
     * Wraps an existing resource given by pIdentity in the bean space.
     */
    public IsOpenImpl(
            RdfBeanSpace pBeanSpace,
            Element pIdentity
    ) {
        super(
            pBeanSpace,
            pIdentity
        );
    }

    /**
     * Leaves the choice of identity to the superclass constructor.
     */
    public IsOpenImpl(
            RdfBeanSpace pBeanSpace
    ) {
        super(
            pBeanSpace
        );
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Drops every existing read-only value before adding the new one, so at most one value
     * remains; adding without the removal would leave several values on a single-valued property.
     */
    public void setReadOnly(Boolean pReadOnly) {
        // remove old values
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        // add new value
        getModel().add(new Triple[] {
            newTriple(
                R2bHelper.P_VAR_READ_ONLY,
                pReadOnly,
                XSD.BOOLEAN
            )
        });
    }

    /**
     * Returns null when no value is stored; if the stored value is not a literal, asLiteral is
     * still called on it.
     */
    public Boolean getReadOnly() {
        Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        return aux == null
            ? null
            : (Boolean) getDtMappings().toJava(
                aux.asLiteral().getValue(),
                XSD.BOOLEAN
            )
        ;
    }
    
    public void removeReadOnly() {
        // if there is more than one propval then this call will
        // remove all for the given property
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }
    
    /**
     * True when at least one value exists, whether or not it is valid.
     */
    public boolean hasReadOnly() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_VAR_READ_ONLY
            )
        );
    }
    
    /**
     * Stops at the first bad value; an absent property counts as valid, because an empty
     * collection leaves result true.
     */
    public boolean isReadOnlyValid() {
        boolean result = true;
        // check all property values associated to this
        // cardinality 1 and i.e. functional property
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        for (Element value : values) {
            // litereals are valid if they have a given lexical representation
            // which is a valid value within the domain of an associated
            // value space (DatatypeMapping)
            if (!value.isLiteral()) {
                result = false;
            } else {
                // A value passes only with a datatype, that datatype being xsd:boolean, and a
                // lexical form the datatype mappings accept.
                if (!(
                        value.asLiteral().hasDatatype()
                        && XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                        && getDtMappings().isValid(
                            value.asLiteral()
                        )
                )) {
                    result = false;
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Unlike isReadOnlyValid, this checks every value and collects one reason per bad value.
     */
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        // check all property values associated to this
        // cardinality 1 and i.e. functional property
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        for (Element value : values) {
            // litereals are valid if they have a given lexical representation
            // which is a valid value within the domain of an associated
            // value space (DatatypeMapping)
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_VAR_READ_ONLY, 
                        value, 
                        XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL
                    )
                );
            } else {
                LiteralRangeViolationType type = null;
                // Checks run in order: missing datatype, then a datatype other than xsd:boolean,
                // then a bad lexical form. Only the first failing check is reported for a value.
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else if (!getDtMappings().isValid(value.asLiteral())) {
                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    }
                }
                if (type != null) {
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_VAR_READ_ONLY,
                            value,
                            XSD.BOOLEAN,
                            type
                        )
                    );
                }
            }
        }
        return reasons;
    }

    /**
     * Same replace-then-add rule as setReadOnly, stored as an xsd:string literal.
     */
    public void setLabel(String pLabel) {
        // remove old values
        removeTriples(R2bHelper.P_VAR_LABEL);
        // add new value
        getModel().add(new Triple[] {
            newTriple(
                R2bHelper.P_VAR_LABEL,
                pLabel,
                XSD.STRING
            )
        });
    }

    public String getLabel() {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return aux == null
            ? null
            : (String) getDtMappings().toJava(
                aux.asLiteral().getValue(),
                XSD.STRING
            )
        ;
    }
    
    public void removeLabel() {
        // if there is more than one propval then this call will
        // remove all for the given property
        removeTriples(R2bHelper.P_VAR_LABEL);
    }
    
    public boolean hasLabel() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_VAR_LABEL
            )
        );
    }
    
    /**
     * Same rules as isReadOnlyValid, with xsd:string as the required datatype.
     */
    public boolean isLabelValid() {
        boolean result = true;
        // check all property values associated to this
        // cardinality 1 and i.e. functional property
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
            // litereals are valid if they have a given lexical representation
            // which is a valid value within the domain of an associated
            // value space (DatatypeMapping)
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!(
                        value.asLiteral().hasDatatype()
                        && XSD.STRING.equals(value.asLiteral().getDatatype())
                        && getDtMappings().isValid(
                            value.asLiteral()
                        )
                )) {
                    result = false;
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Same reporting as getReadOnlyInvalidityReasons, with xsd:string as the required datatype.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        // check all property values associated to this
        // cardinality 1 and i.e. functional property
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
            // litereals are valid if they have a given lexical representation
            // which is a valid value within the domain of an associated
            // value space (DatatypeMapping)
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_VAR_LABEL, 
                        value, 
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL
                    )
                );
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else if (!getDtMappings().isValid(value.asLiteral())) {
                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    }
                }
                if (type != null) {
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_VAR_LABEL,
                            value,
                            XSD.STRING,
                            type
                        )
                    );
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces every content value with the single given one; use addContent to append instead.
     */
    public void setContent(ContentDescription pContent) {
        // remove old values
        removeTriples(R2bHelper.P_VAR_CONTENT);
        // add new value
        getModel().add(new Triple[] {
            newTriple(
                R2bHelper.P_VAR_CONTENT,
                pContent
            )
        });
    }

    /**
     * Clears first, so an empty collection leaves no content at all.
     */
    public void setContent(Collection<ContentDescription> pContent) {
        removeContent();
        for (ContentDescription aux : pContent) {
            addContent(aux);
        }
    }

    public void addContent(ContentDescription pContent) {
        getModel().add(new Triple[] {
            newTriple(
                R2bHelper.P_VAR_CONTENT,
                pContent
            )
        });
    }

    /**
     * Removes only the triple pointing to this value; any other content values stay.
     */
    public void removeContent(ContentDescription pContent) {
        removeTriple(
            R2bHelper.P_VAR_CONTENT,
            pContent
        );
    }
    
    public void removeContent() {
        // if there is more than one propval then this call will
        // remove all for the given property
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }
    
    public Collection<ContentDescription> getContent() {
        return getValues(
            ContentDescription.class,
                R2bHelper.P_VAR_CONTENT
        );
    }
    
    /**
     * A HashSet-like collection has no order, so with several values the one returned is not
     * fixed.
     */
    public ContentDescription getOneContent() {
        Collection<ContentDescription> all = getContent();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }
    
    public boolean hasContent() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_VAR_CONTENT
            )
        );
    }
    
    /**
     * A value is valid only if the bean space resolves it to a bean that implements
     * ContentDescription. A null result or any exception from the lookup makes the value invalid.
     */
    public boolean isContentValid() {
        boolean result = true;
        Collection<Element> aux = getValues(R2bHelper.P_VAR_CONTENT);
        for (Element pval : aux) {
            // objects corresponding to RdfBeans are valid if there is
            // a object RdfBean behind and the bean complies with the 
            // given java interface
            try {
                RdfBean bean = (RdfBean) getSpace().get(pval);
                if (bean == null) {
                    result = false;
                } else {
                    result = ContentDescription.class.isAssignableFrom(bean.getClass());
                }
            } catch (Exception ex) {
                // values that cannot be resolved to a bean are invalid
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * One ObjectPropertyRangeViolation per failing value, recording the value's rdf types. The
     * types are read before the lookup so they are available even when the lookup throws.
     */
    public Collection<InvalidityReason> getContentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> aux = getValues(R2bHelper.P_VAR_CONTENT);
        for (Element pval : aux) {
            Collection<Element> types = getModel().getTypes(pval);
            // objects corresponding to RdfBeans are valid if there is
            // a object RdfBean behind and the bean complies with the 
            // given java interface
            try {
                RdfBean bean = (RdfBean) getSpace().get(pval);
                if (bean != null) {
                    if (!ContentDescription.class.isAssignableFrom(bean.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                 R2bHelper.P_VAR_CONTENT,
                                 pval,
                                 ContentDescription.class,
                                 types
                            )
                        ); 
                    }
                } else {
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_CONTENT,
                            pval,
                            ContentDescription.class,
                            types
                        )
                    ); 
                }
            } catch (Exception ex) {
                // values that cannot be resolved to a bean are invalid
                     reasons.add(
                         new ObjectPropertyRangeViolation(
                              R2bHelper.P_VAR_CONTENT,
                              pval,
                              ContentDescription.class,
                              types
                         )
                     ); 
            }
        }
        return reasons;
    }

    /**
     * Single-value setter on a property that also allows many values through addIcon.
     */
    public void setIcon(String pIcon) {
        // remove old values
        removeTriples(R2bHelper.P_VAR_ICON);
        // add new value
        getModel().add(new Triple[] {
            newTriple(
                R2bHelper.P_VAR_ICON,
                pIcon,
                XSD.STRING
            )
        });
    }
    
    /**
     * Clears first, then adds each string; an empty collection leaves no icons.
     */
    public void setIcon(Collection<String> pIcon) {
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }

    public void addIcon(String pIcon) {
        getModel().add(new Triple[] {
            newTriple(
                R2bHelper.P_VAR_ICON,
                pIcon,
                XSD.STRING
            )
        });
    }
    
    public void removeIcon(String pIcon) {
        removeTriple(
            R2bHelper.P_VAR_ICON,
            pIcon,
            XSD.STRING
        );
    }

    public void removeIcon() {
        // if there is more than one propval then this call will
        // remove all for the given property
        removeTriples(R2bHelper.P_VAR_ICON);
    }
    
    /**
     * Non-literal values are skipped silently. Values that convert to equal strings collapse into
     * one entry of the set.
     */
    public Collection<String> getIcon() {
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
              values.add(
                  (String) getDtMappings().toJava(
                      literal.asLiteral().getValue(),
                      XSD.STRING
                  )
              );
            }
        }
        return values;
    }

    public String getOneIcon() {
        Collection<String> all = getIcon();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }
    
    public boolean hasIcon() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_VAR_ICON
            )
        );
    }
    
    /**
     * Same rules as isLabelValid, applied to every icon value.
     */
    public boolean isIconValid() {
        boolean result = true;
        // check all property values associated to this property
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            // litereals are valid if they have a given lexical representation
            // which is a valid value within the domain of an associated
            // value space (DatatypeMapping)
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!(
                        value.asLiteral().hasDatatype()
                        && XSD.STRING.equals(value.asLiteral().getDatatype())
                        && getDtMappings().isValid(
                            value.asLiteral()
                        )
                )) {
                    result = false;
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Same reporting as getLabelInvalidityReasons, applied to every icon value.
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        // check all property values associated to this property
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            // litereals are valid if they have a given lexical representation
            // which is a valid value within the domain of an associated
            // value space (DatatypeMapping)
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_VAR_ICON, 
                        value, 
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL
                    )
                );
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else if (!getDtMappings().isValid(value.asLiteral())) {
                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    }
                }
                if (type != null) {
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_VAR_ICON,
                            value,
                            XSD.STRING,
                            type
                        )
                    );
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces all component values with this one.
     */
    public void setOnComponent(Component pOnComponent) {
        // remove old values
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        // add new value
        getModel().add(new Triple[] {
            newTriple(
                R2bHelper.P_UI_ON_COMPONENT,
                pOnComponent
            )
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
            newTriple(
                R2bHelper.P_UI_ON_COMPONENT,
                pOnComponent
            )
        });
    }

    public void removeOnComponent(Component pOnComponent) {
        removeTriple(
            R2bHelper.P_UI_ON_COMPONENT,
            pOnComponent
        );
    }
    
    public void removeOnComponent() {
        // if there is more than one propval then this call will
        // remove all for the given property
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }
    
    public Collection<Component> getOnComponent() {
        return getValues(
            Component.class,
                R2bHelper.P_UI_ON_COMPONENT
        );
    }
    
    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }
    
    public boolean hasOnComponent() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_UI_ON_COMPONENT
            )
        );
    }
    
    /**
     * This check runs in two passes. First, every value must resolve to a Component bean. Second,
     * only if that pass succeeds, every value must resolve to an OpenComponent when looked up
     * under the OpenComponent class. If the second pass finds one that does not, the property is
     * invalid.
     */
    public boolean isOnComponentValid() {
        boolean result = true;
        Collection<Element> aux = getValues(R2bHelper.P_UI_ON_COMPONENT);
        for (Element pval : aux) {
            // objects corresponding to RdfBeans are valid if there is
            // a object RdfBean behind and the bean complies with the 
            // given java interface
            try {
                RdfBean bean = (RdfBean) getSpace().get(pval);
                if (bean == null) {
                    result = false;
                } else {
                    result = Component.class.isAssignableFrom(bean.getClass());
                }
            } catch (Exception ex) {
                // values that cannot be resolved to a bean are invalid
                result = false;
            }
            if (!result) {
                break;
            }
        }
        // This pass only runs when the type pass found no failures.
        if (result) {
            // a value not resolving to an OpenComponent makes this property invalid
            for (Element pval : aux) {
                result = (getSpace().get(
                    pval,
                    R2bHelper.C_AZC_OPEN_COMPONENT
                ) instanceof OpenComponent);
                if (!result) {
                    break;
                }
            }
        }
        return result;
    }

    /**
     * This method, unlike isOnComponentValid, runs the OpenComponent scan whether or not the range
     * checks failed. That scan adds at most one AllValuesFromViolation for the whole property.
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        boolean result = true;
        Collection<Element> aux = getValues(R2bHelper.P_UI_ON_COMPONENT);
        for (Element pval : aux) {
            Collection<Element> types = getModel().getTypes(pval);
            // objects corresponding to RdfBeans are valid if there is
            // a object RdfBean behind and the bean complies with the 
            // given java interface
            try {
                RdfBean bean = (RdfBean) getSpace().get(pval);
                if (bean != null) {
                    if (!Component.class.isAssignableFrom(bean.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                 R2bHelper.P_UI_ON_COMPONENT,
                                 pval,
                                 Component.class,
                                 types
                            )
                        ); 
                    }
                } else {
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_ON_COMPONENT,
                            pval,
                            Component.class,
                            types
                        )
                    ); 
                }
            } catch (Exception ex) {
                // values that cannot be resolved to a bean are invalid
                     reasons.add(
                         new ObjectPropertyRangeViolation(
                              R2bHelper.P_UI_ON_COMPONENT,
                              pval,
                              Component.class,
                              types
                         )
                     ); 
            }
        }
        // Exceptions from this lookup are not caught here, whereas the range loop above does catch
        // them.
        for (Element pval : aux) {
            result = (getSpace().get(
                pval,
                R2bHelper.C_AZC_OPEN_COMPONENT
            ) instanceof OpenComponent);
            if (!result) {
                break;
            }
        }
        if (!result) {
            reasons.add(
                new AllValuesFromViolation(
                    R2bHelper.P_UI_ON_COMPONENT,
                    OpenComponent.class
                )
            );
        }

        return reasons;
    }

    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        // remove old values
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        // add new value
        getModel().add(new Triple[] {
            newTriple(
                R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                pOnContentHolder
            )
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
            newTriple(
                R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                pOnContentHolder
            )
        });
    }

    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(
            R2bHelper.P_VAR_ON_CONTENT_HOLDER,
            pOnContentHolder
        );
    }
    
    public void removeOnContentHolder() {
        // if there is more than one propval then this call will
        // remove all for the given property
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    
    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(
            ContentHolder.class,
                R2bHelper.P_VAR_ON_CONTENT_HOLDER
        );
    }
    
    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }
    
    public boolean hasOnContentHolder() {
        return getModel().contains(
            MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_VAR_ON_CONTENT_HOLDER
            )
        );
    }
    
    /**
     * Same resolve-and-check rule as isContentValid, applied against ContentHolder.
     */
    public boolean isOnContentHolderValid() {
        boolean result = true;
        Collection<Element> aux = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element pval : aux) {
            // objects corresponding to RdfBeans are valid if there is
            // a object RdfBean behind and the bean complies with the 
            // given java interface
            try {
                RdfBean bean = (RdfBean) getSpace().get(pval);
                if (bean == null) {
                    result = false;
                } else {
                    result = ContentHolder.class.isAssignableFrom(bean.getClass());
                }
            } catch (Exception ex) {
                // values that cannot be resolved to a bean are invalid
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Same reporting as getContentInvalidityReasons, using ContentHolder as the expected range.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> aux = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element pval : aux) {
            Collection<Element> types = getModel().getTypes(pval);
            // objects corresponding to RdfBeans are valid if there is
            // a object RdfBean behind and the bean complies with the 
            // given java interface
            try {
                RdfBean bean = (RdfBean) getSpace().get(pval);
                if (bean != null) {
                    if (!ContentHolder.class.isAssignableFrom(bean.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                 R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                                 pval,
                                 ContentHolder.class,
                                 types
                            )
                        ); 
                    }
                } else {
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                            pval,
                            ContentHolder.class,
                            types
                        )
                    ); 
                }
            } catch (Exception ex) {
                // values that cannot be resolved to a bean are invalid
                     reasons.add(
                         new ObjectPropertyRangeViolation(
                              R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                              pval,
                              ContentHolder.class,
                              types
                         )
                     ); 
            }
        }
        return reasons;
    }

    /**
     * Properties that getRestrictedProperties reports to the superclass. onComponent carries the
     * OpenComponent restriction checked above.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES =
        Arrays.asList(
            new URIRef[] {
                R2bHelper.P_UI_ON_COMPONENT,
                R2bHelper.P_VAR_ON_CONTENT_HOLDER
            }
        )
    ;

    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * Stops evaluating at the first invalid property, in the listed order.
     */
    public boolean isValid() {
        return
            isReadOnlyValid()
            && isLabelValid()
            && isContentValid()
            && isIconValid()
            && isOnComponentValid()
            && isOnContentHolderValid()
        ;
    }

    /**
     * Collects the reasons for every property, unlike isValid, which stops early. The result is
     * empty when the bean is fully valid.
     */
    public Validity getValidity() {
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
