/*
 * Maps one RDF resource onto Java accessors, reading and writing triples in the model returned by
 * getModel() under this bean's identity. It exposes six properties. The read-only flag, label and
 * icon are typed literals. Content, target component and target content holder are references to
 * other beans in the bean space. Single-value setters remove every existing triple for a property
 * before adding one, while add methods append. Each property has a boolean check and a
 * reason-collecting check; isValid chains the boolean checks and stops at the first failure, while
 * getValidity runs every reason check.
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
 * Keeps no property values in Java fields; every value is read from and written to the model
 * returned by getModel(), so what a getter returns is whatever triples that model holds at the
 * time.
 */
public class GetToolBarImpl extends AbstractRdfBean implements GetToolBar {

    /**
     * Shared by every instance and wrapped unmodifiable, so callers of getAssociatedTypes all get
     * the same set and cannot change it; it holds the tool-bar class together with four other
     * classes.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CZC_GET_TOOL_BAR,
                                                                                                                      R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
                                                                                                                      R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                                                                                                                      R2bHelper.C_VAR_FUNCTION,
                                                                                                                      R2bHelper.C_VAR_CONTENT_HOLDER)));
    /**
     * The single class reported by getOneAssociatedType; it is also one of the members of
     * ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_TOOL_BAR;

    /**
     * Binds the bean to the given space and element; both go straight to AbstractRdfBean.
     */
    public GetToolBarImpl(RdfBeanSpace pBeanSpace,
                          Element pIdentity) {
        super(pBeanSpace,
              pIdentity);
    }

    /**
     * Takes only the space, leaving the identity to whatever AbstractRdfBean chooses.
     */
    public GetToolBarImpl(RdfBeanSpace pBeanSpace) {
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
     * Replaces rather than appends: all read-only triples are removed first, so after the call
     * only the new value, stored as an xsd:boolean literal, is left for this property.
     */
    @Override
    public void setReadOnly(Boolean pReadOnly) {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY,
                                 pReadOnly,
                                 XSD.BOOLEAN));
    }

    @Override
    public Boolean getReadOnly() {
        // getValue yields one element or null, so a missing flag returns null rather than false; a
        // present literal's lexical form is turned into a Boolean through the datatype mappings.
        Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),
                                                                     XSD.BOOLEAN);
    }

    @Override
    public void removeReadOnly() {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    @Override
    public boolean hasReadOnly() {
        // The pattern fixes only subject and predicate, so any object, including a non-literal or
        // badly typed one, makes this true.
        return (getModel().contains(MutablePattern.newSP(getIdentity(),
                                                         R2bHelper.P_VAR_READ_ONLY)));
    }

    @Override
    public boolean isReadOnlyValid() {
        // An absent property is valid because the loop never runs. Each value must be a literal,
        // typed exactly xsd:boolean and accepted by the datatype mappings; the first failure ends
        // the scan.
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() ||
                       !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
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
     * Unlike isReadOnlyValid, every value is inspected and each bad value contributes at most one
     * LiteralRangeViolation. The literal checks run in order, so a literal with no datatype
     * reports NO_TYPE, one typed xsd:string reports WRONG_TYPE, and only a literal typed
     * xsd:boolean can reach WRONG_LEXICAL_REPRESENTATION.
     */
    @Override
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        // Reasons go into a HashSet, so their order is not kept and reasons that are equal by
        // equals are stored once.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        for (Element value : values) {
            if (!value.isLiteral()) {
                // A non-literal value gets NOT_A_LITERAL and skips the datatype checks entirely.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,
                                                      value,
                                                      XSD.BOOLEAN,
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,
                                                          value,
                                                          XSD.BOOLEAN,
                                                          type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setLabel(String pLabel) {
        // Same replace-then-add sequence as setReadOnly, but the literal is stored with xsd:string
        // as its datatype.
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL,
                                 pLabel,
                                 XSD.STRING));
    }

    @Override
    public String getLabel() {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(),
                                                                    XSD.STRING);
    }

    @Override
    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    @Override
    public boolean hasLabel() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(),
                                                         R2bHelper.P_VAR_LABEL)));
    }

    @Override
    public boolean isLabelValid() {
        // Same three checks as the read-only property, with xsd:string as the required datatype; a
        // literal carrying no datatype already fails at hasDatatype.
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() ||
                       !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                       !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        // Mirrors getReadOnlyInvalidityReasons with xsd:string as the expected range, reporting
        // one reason per bad value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
                                                      value,
                                                      XSD.STRING,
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
                                                          value,
                                                          XSD.STRING,
                                                          type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setContent(ContentDescription pContent) {
        // Drops every existing content link before adding the one given, so this overload leaves a
        // single content value.
        removeTriples(R2bHelper.P_VAR_CONTENT);
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT,
                                 pContent));
    }

    @Override
    public void setContent(Collection<ContentDescription> pContent) {
        // Clearing first means an empty collection leaves no content at all; each element is then
        // appended through addContent.
        removeContent();
        for (ContentDescription aux : pContent) {
            addContent(aux);
        }
    }

    @Override
    public void addContent(ContentDescription pContent) {
        // Appends without removing, so repeated calls build up several content values.
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT,
                                 pContent));
    }

    @Override
    public void removeContent(ContentDescription pContent) {
        // Removes only the link to this description; any other content values stay.
        removeTriple(R2bHelper.P_VAR_CONTENT,
                     pContent);
    }

    @Override
    public void removeContent() {
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }

    @Override
    public Collection<ContentDescription> getContent() {
        return getValues(ContentDescription.class,
                         R2bHelper.P_VAR_CONTENT);
    }

    @Override
    public ContentDescription getOneContent() {
        // Returns whichever value the collection's iterator yields first, or null when there is
        // none; with several values, this code does not fix which one that is.
        Collection<ContentDescription> all = getContent();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasContent() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(),
                                                         R2bHelper.P_VAR_CONTENT)));
    }

    @Override
    public boolean isContentValid() {
        // Runs in two passes. The first resolves each value through the bean space and fails if
        // resolution throws, returns null or returns a bean that is not a ContentDescription. Only
        // if every value passes does the second require each value to equal the tool-bar
        // description individual. Example: values {tool-bar description, another description} both
        // resolve, then fail on the second value in pass two.
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentDescription.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // Any exception from resolving is treated as an invalid value instead of reaching
                // the caller.
                result = false;
            }
            if (!result) {
                break;
            }
        }
        if (result) {
            for (Element value : values) {
                result = value.equals(R2bHelper.I_CZC_TOOL_BAR_DESCRIPTION);
                if (!result) {
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getContentInvalidityReasons() {
        // Collects reasons for every value rather than stopping: one ObjectPropertyRangeViolation
        // per value that does not resolve to a ContentDescription, whether resolution threw,
        // returned null or returned another type.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        for (Element value : values) {
            // Types are read from the model before resolving, so the violation can report what the
            // value was declared as even when resolution fails.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,
                                                                     value,
                                                                     ContentDescription.class,
                                                                     types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,
                                                                 value,
                                                                 ContentDescription.class,
                                                                 types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,
                                                             value,
                                                             ContentDescription.class,
                                                             types));
            }
        }
        // Runs regardless of the range violations above and adds a HasValueViolation for each
        // value not equal to the element matchIndividual returns for the tool-bar description; one
        // value can therefore carry both kinds of reason.
        for (Element value : values) {
            if (!value.equals(getHelper().matchIndividual(R2bHelper.I_CZC_TOOL_BAR_DESCRIPTION))) {
                reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT,
                                                  value,
                                                  R2bHelper.I_CZC_TOOL_BAR_DESCRIPTION));
            }
        }
        return reasons;
    }

    @Override
    public void setIcon(String pIcon) {
        // Replaces every icon with one xsd:string literal.
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(newTriple(R2bHelper.P_VAR_ICON,
                                 pIcon,
                                 XSD.STRING));
    }

    @Override
    public void setIcon(Collection<String> pIcon) {
        // Clearing first means an empty collection removes every icon.
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }

    @Override
    public void addIcon(String pIcon) {
        getModel().add(newTriple(R2bHelper.P_VAR_ICON,
                                 pIcon,
                                 XSD.STRING));
    }

    @Override
    public void removeIcon(String pIcon) {
        // Passing XSD.STRING makes the literal to remove take the same datatype that addIcon
        // writes.
        removeTriple(R2bHelper.P_VAR_ICON,
                     pIcon,
                     XSD.STRING);
    }

    @Override
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    @Override
    public Collection<String> getIcon() {
        // Non-literal values are skipped silently; the remaining literals are converted to Strings
        // in a HashSet, so duplicates collapse and order is lost.
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),
                                                           XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneIcon() {
        // Because getIcon returns a HashSet, which icon comes back when several exist is not
        // defined.
        Collection<String> all = getIcon();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasIcon() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(),
                                                         R2bHelper.P_VAR_ICON)));
    }

    @Override
    public boolean isIconValid() {
        // Same checks as isLabelValid, applied to every icon value until the first failure.
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() ||
                       !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                       !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        // Mirrors getLabelInvalidityReasons for the icon property, one reason per bad value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
                                                      value,
                                                      XSD.STRING,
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
                                                          value,
                                                          XSD.STRING,
                                                          type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setOnComponent(Component pOnComponent) {
        // Replaces every target component with the one given.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT,
                                 pOnComponent));
    }

    @Override
    public void setOnComponent(Collection<Component> pOnComponent) {
        // Clears first, so an empty collection removes all targets.
        removeOnComponent();
        for (Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

    @Override
    public void addOnComponent(Component pOnComponent) {
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT,
                                 pOnComponent));
    }

    @Override
    public void removeOnComponent(Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT,
                     pOnComponent);
    }

    @Override
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    @Override
    public Collection<Component> getOnComponent() {
        return getValues(Component.class,
                         R2bHelper.P_UI_ON_COMPONENT);
    }

    @Override
    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnComponent() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(),
                                                         R2bHelper.P_UI_ON_COMPONENT)));
    }

    /**
     * Each value must resolve to a Component; after that the property is invalid as soon as any
     * value does not resolve as a TabBox.
     */
    @Override
    public boolean isOnComponentValid() {
        // The range pass stops at the first value that fails to resolve; an exception during
        // resolution counts as failure.
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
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
                // The class argument asks the space for the value as a tab-box bean; instanceof is
                // also false when that call returns null, so such a value fails here too.
                if (!(getSpace().get(value, R2bHelper.C_CZC_TAB_BOX) instanceof TabBox)) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        // Range problems are reported per value, but the TabBox requirement adds at most one
        // AllValuesFromViolation for the whole property.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Component.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
                                                                     value,
                                                                     Component.class,
                                                                     types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
                                                                 value,
                                                                 Component.class,
                                                                 types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
                                                             value,
                                                             Component.class,
                                                             types));
            }
        }
        // result is changed only inside this block, so the TabBox pass runs even when range
        // violations were already added above.
        if (result) {
            for (Element value : values) {
                if (!(getSpace().get(value, R2bHelper.C_CZC_TAB_BOX) instanceof TabBox)) {
                    result = false;
                    break;
                }
            }
        }
        if (!result) {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,
                                                   TabBox.class));
        }
        return reasons;
    }

    @Override
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        // Replaces every content-holder target with the one given.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                                 pOnContentHolder));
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
        // Appends; holders added earlier stay linked.
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                                 pOnContentHolder));
    }

    @Override
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                     pOnContentHolder);
    }

    @Override
    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    @Override
    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class,
                         R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    @Override
    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnContentHolder() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(),
                                                         R2bHelper.P_VAR_ON_CONTENT_HOLDER)));
    }

    @Override
    public boolean isOnContentHolderValid() {
        // Only the range is checked: each value must resolve to a ContentHolder bean, with no
        // second restriction as for content and component.
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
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

    @Override
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        // Each value that resolves to null, throws, or resolves to a non-ContentHolder gets its
        // own ObjectPropertyRangeViolation.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                                                                     value,
                                                                     ContentHolder.class,
                                                                     types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                                                                 value,
                                                                 ContentHolder.class,
                                                                 types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                                                             value,
                                                             ContentHolder.class,
                                                             types));
            }
        }
        return reasons;
    }
    /**
     * The three object-valued properties, returned through getRestrictedProperties; the literal
     * properties read-only, label and icon are not listed.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT,
                                                                            R2bHelper.P_VAR_CONTENT,
                                                                            R2bHelper.P_VAR_ON_CONTENT_HOLDER);

    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    @Override
    public boolean isValid() {
        // Checks run in a fixed order and && short-circuits, so after the first invalid property
        // the later checks, including their bean-space lookups, do not run.
        boolean result = true;
        result = result && isReadOnlyValid();
        result = result && isLabelValid();
        result = result && isContentValid();
        result = result && isIconValid();
        result = result && isOnComponentValid();
        result = result && isOnContentHolderValid();
        return result;
    }

    @Override
    public Validity getValidity() {
        // Unlike isValid, every reason method runs, so one Validity can hold reasons from several
        // properties at once.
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
