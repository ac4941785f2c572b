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
 * Bean for the ActivePageByEntity type.
 *
 */
public class ActivePageByEntityImpl extends AbstractRdfBean implements ActivePageByEntity {

    /**
    * The set of associated types, i.e. the set of rdf types other than this bean type occurring in the description.
    */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
    R2bHelper.C_AZC_ACTIVE_PAGE_BY_ENTITY,
    R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
    R2bHelper.C_COMMONS_HAS_DESCRIPTION,
    R2bHelper.C_UI_COMPONENT_COMMAND,
    R2bHelper.C_VAR_HAS_USING,
    R2bHelper.C_VAR_COMMAND})));

    /**
     * This constant names this bean's own type. It is also listed in ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_ACTIVE_PAGE_BY_ENTITY;
    //CONSTRUCTORS

    public ActivePageByEntityImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        // The bean is bound to an existing identity in the given space.
        super(pBeanSpace, pIdentity);
    }

    public ActivePageByEntityImpl(RdfBeanSpace pBeanSpace) {
        // No identity is passed here, so the identity is left to the superclass.
        super(pBeanSpace);
    }

    //BASIC  METHODS

    /**
     * Returns the set of associated types, i.e. the set of rdf types other than this bean type occurring in the
     * description.
     *
     * @return The set of associated types. An empty collection if there are no rdf types other than this bean type
     *         occurring in the description.
     */
    public Set<URIRef> getAssociatedTypes() {
        // The same unmodifiable set is returned to every caller, and any attempt to change it
        // throws.
        return ASSOCIATED_TYPES;
    }

    /**
     * Returns one of the associated types, i.e. one of the rdf types other than this bean type occurring in the description. This method can be used when at most one associated
     * type is expected, but no matter which one is returned.
     *
     * @return One of the rdf types other than this bean type occurring in the description or <code>null</code> if there
     *         are no rdf types other than this bean type occurring in the description.
     */
    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }
    //ON COMPONENT

    /**
     * Set One On component for this bean. If the  one On component of this bean was already set, the previous component
     * is deleted and substituted by the new one. Incompatible with additional ons.
     *
     * @param pOnComponent the value of the property On component.
     */
    public void setOnComponent(Component pOnComponent) {
        // All existing values are removed before the single new one is added, which leaves exactly
        // one On component triple for this subject.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
    }

    /**
     * This method can be used to set several On components. It is a
     * convenience method to avoid calls like:
     * <pre>
     * removeOnComponent();
     *
     * for (Component aux: pOnComponent) {
     *      addOnComponent(aux);
     * }
     * </pre>
     *
     * @param pOnComponent the values for the property On component.
     */
    public void setOnComponent(Collection<Component> pOnComponent) {
        // All existing values are cleared first, so an empty collection leaves the property with
        // no values at all.
        removeOnComponent();
        for (Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

    /**
     * This method can be used to incrementally add several OnComponents. It is
     * mainly useful when several triples trying to represent several OnComponents are submitted
     * to a RDF store. In this case several OnComponents can be added with actual
     * triples of the form:
     * <pre>
     * &lt;x&gt; on &lt;pOnComponent&gt;
     * </pre>.
     *
     * @param pOnComponent the value to be added.
     */
    public void addOnComponent(Component pOnComponent) {
        // This adds a triple without removing any, so calling it repeatedly builds up several
        // values for the same property.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
    }

    /**
     * Removes a OnComponent from the set of pOnComponent.
     *
     * @param pOnComponent the On to be removed.
     */
    public void removeOnComponent(Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    /**
     * Removes all On components from the bean. Please not that in presence of
     * provenance related issues this may not result in calls to this methods
     * returning empty sets.
     */
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Returns the items included in OnComponent of this bean.
     *
     * @return the set of OnComponent. An empty set if no OnComponent exists
     *         for this bean. Never null.
     */
    @Override
    public Collection<Component> getOnComponent() {
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Returns OnComponent for this bean.
     * If this bean contains multiple OnComponent, one of those is returned, but no
     * specification is given on which one will be returned. This method can
     * be used when at most one OnComponent is expecteted and also when one
     * random OnComponent can be used.
     *
     * @return One of the OnComponent for this bean. May be null.
     */
    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        if (all.isEmpty()) {
            return null;
        } else {
            // The value comes from the first element in iteration order, so which one is returned
            // is unspecified when several exist.
            return all.iterator().next();
        }
    }

    /**
     * Returns true if OnComponent for this bean exists. ( <em>this</em>
     * on <em>on component</em>)
     *
     * @return true if at least one <em>on component</em> exists. False otherwise.
     */
    public boolean hasOnComponent() {
        // This checks for any triple with this subject and predicate, whatever its object. It can
        // therefore be true even when getOnComponent returns an empty collection.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * Returns true if all the assertions  for the property OnComponent are valid.
     *
     * @return valid/invalid.
     */
    public boolean isOnComponentValid() {
        // An empty property is valid, because both loops are skipped and result stays true.
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // Each value has to resolve to a bean in the space that is a Component. A
                    // value that resolves to null, or whose lookup throws, counts as invalid, and
                    // the loop stops at the first failure.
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
                // A value that does not resolve as an EntityPageActivator makes the property invalid
                // even when it is a Component. This check runs only after every value has passed
                // the Component check, so a range failure hides it.
                if (!(getSpace().get(value, R2bHelper.C_AZC_ENTITY_PAGE_ACTIVATOR) instanceof EntityPageActivator)) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Returns contextual information on why On component is not valid.
     *
     * @return the set of reasons for invalidity
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        // The reasons are kept in a HashSet, so reasons that are equal collapse into a single
        // entry. The capacity of 3 only sizes the set and does not cap how many reasons it can
        // hold.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            // The types are read before the lookup so that each violation can report what the
            // model asserts about the offending value.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Component.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
        }
        // Unlike isOnComponentValid, this activator check runs even when range violations were
        // already found, so both kinds of reason can be reported together. One
        // AllValuesFromViolation is added in total, however many values fail.
        for (Element value : values) {
            if (!(getSpace().get(value, R2bHelper.C_AZC_ENTITY_PAGE_ACTIVATOR) instanceof EntityPageActivator)) {
                result = false;
                break;
            }
        }
        if (!result) {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, EntityPageActivator.class));
        }

        return reasons;
    }

    //ICON

    /**
     * Set One Icon for this bean. If the  one Icon of this bean was already set, the previous component
     * is deleted and substituted by the new one. Incompatible with additional icons.
     *
     * @param pIcon the value of the property Icon.
     */
    public void setIcon(String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
    }

    /**
     * This method can be used to set several icons. It is a
     * convenience method to avoid calls like:
     * <pre>
     * removeIcon();
     *
     * for (String aux: pIcon) {
     *      addIcon(aux);
     * }
     * </pre>
     *
     * @param pIcon the values for the property Icon.
     */
    public void setIcon(Collection<String> pIcon) {
        // All existing values are cleared first, so an empty collection removes every icon.
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }

    /**
     * This method can be used to incrementally add several Icons. It is
     * mainly useful when several triples trying to represent several Icons
     * are submitted to a RDF store. In this case several Icons can be added
     * with actual triples of the form:
     * <pre>
     * &lt;x&gt; Icon &lt;pIcon&gt;
     * </pre>.
     *
     * @param pIcon the value to be added.
     */
    public void addIcon(String pIcon) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
    }

    /**
     * Removes a Icon from the set of pIcons.
     *
     * @param pIcon the Icon to be removed.
     */
    public void removeIcon(String pIcon) {
        // Only a triple whose value and XSD string datatype both match is removed. The same text
        // stored with another datatype is left in place.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    /**
     * Removes all Icons from the bean. Please not that in presence of
     * provenance related issues this may not result in calls to this methods
     * returning empty sets.
     */
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    /**
     * Returns the items included in Icon of this bean.
     *
     * @return the set of Icons. An empty set if no Icon exists
     *         for this bean. Never null.
     */
    public Collection<String> getIcon() {
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            // Values that are not literals are skipped silently instead of failing, so this set
            // can be smaller than the number of stored triples. Equal strings also collapse into
            // one entry.
            if (literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Returns One Icon for this bean.
     * If this bean contains multiple Icons, one of those is returned, but no
     * specification is given on which one will be returned. This method can
     * be used when at most one Icon is expecteted and also when one
     * random Icon can be used.
     *
     * @return One of the Icons for this bean. May be null.
     */
    public String getOneIcon() {
        Collection<String> all = getIcon();
        if (all.isEmpty()) {
            return null;
        } else {
            // getIcon returns a HashSet, so the icon returned here depends on hash order when
            // several exist.
            return all.iterator().next();
        }
    }

    /**
     * Returns true if One Icon for this bean exists.
     *
     * @return true if at least one icon exists. False otherwise.
     */
    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    /**
     * Returns true if all the assertions  for the property Icon are valid.
     *
     * @return valid/invalid.
     */
    public boolean isIconValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!(value.asLiteral().hasDatatype()) || !(XSD.STRING.equals(value.asLiteral().getDatatype())) || !(getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Returns contextual information on why  Icon is not valid.
     *
     * @return the set of reasons for invalidity
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                // These checks follow a fixed priority. A missing datatype is reported before a
                // wrong one, and a wrong datatype before a bad lexical form, so each value yields
                // at most one literal reason.
                if (!(value.asLiteral().hasDatatype())) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!(getDtMappings().isValid(value.asLiteral()))) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    //USING

    /**
     * Set One Using for this bean. If the  one Using of this bean was already set, the previous component
     * is deleted and substituted by the new one. Incompatible with additional usings.
     *
     * @param pUsing the value of the property Using.
     */
    public void setUsing(ContentHolder pUsing) {
        removeTriples(R2bHelper.P_VAR_USING);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_USING, pUsing)});
    }

    /**
     * This method can be used to set several Usings. It is a
     * convenience method to avoid calls like:
     * <pre>
     * removeUsing();
     *
     * for (ContentHolder aux: pUsing) {
     *      addUsing(aux);
     * }
     * </pre>
     *
     * @param pUsing the values for the property Using.
     */
    public void setUsing(Collection<ContentHolder> pUsing) {
        // All existing values are cleared first, so an empty collection removes every Using.
        removeUsing();
        for (ContentHolder aux : pUsing) {
            addUsing(aux);
        }
    }

    /**
     * This method can be used to incrementally add several Usings. It is
     * mainly useful when several triples trying to represent several Usings are submitted
     * to a RDF store. In this case several Usings can be added with actual
     * triples of the form:
     * <pre>
     * &lt;x&gt; Using &lt;pUsing&gt;
     * </pre>.
     *
     * @param pUsing the value to be added.
     */
    public void addUsing(ContentHolder pUsing) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_USING, pUsing)});
    }

    /**
     * Removes a Using from the set of pUsings.
     *
     * @param pUsing the Using to be removed.
     */
    public void removeUsing(ContentHolder pUsing) {
        removeTriple(R2bHelper.P_VAR_USING, pUsing);
    }

    /**
     * Removes all  Usings from the bean. Please not that in presence of
     * provenance related issues this may not result in calls to this methods
     * returning empty sets.
     */
    public void removeUsing() {
        removeTriples(R2bHelper.P_VAR_USING);
    }

    /**
     * Returns the items included in Using of this bean.
     *
     * @return the set of Usings. An empty set if no Using exists
     *         for this bean. Never null.
     */
    public Collection<ContentHolder> getUsing() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
    }

    /**
     * Returns One Using for this bean.
     * If this bean contains multiple Usings, one of those is returned, but no
     * specification is given on which one will be returned. This method can
     * be used when at most one Using is expecteted and also when one
     * random Using can be used.
     *
     * @return One of the Usings for this bean. May be null.
     */
    public ContentHolder getOneUsing() {
        Collection<ContentHolder> all = getUsing();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Returns true if One Using for this bean exists.
     *
     * @return true if at least one Using exists. False otherwise.
     */
    public boolean hasUsing() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
    }

    /**
     * Returns true if all the assertions  for the property Using are valid.
     *
     * @return valid/invalid.
     */
    public boolean isUsingValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // A value that does not resolve to a bean, or that resolves to a bean other
                    // than a ContentHolder, fails. The loop stops at the first failure.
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
     * Returns contextual information on why  Using is not valid.
     *
     * @return the set of reasons for invalidity
     */
    public Collection<InvalidityReason> getUsingInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // Unlike the On component reasons, no activator check is made here, so only
                    // range violations can be reported.
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                    if (!result) {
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

    //IGNORE IN EXECUTION

    /**
     * Set  Ignore in Execution for this bean. If the  one Ignore in Execution of this bean was already set, the previous component
     * is deleted and substituted by the new one.
     *
     * @param pIgnoreInExecution the value of the property Ignore in Execution.
     */
    public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        // Any previous value is removed first, which keeps this property single-valued.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN)});
    }

    /**
     * Get the Ignore in Execution assigned to this bean.
     *
     * @return the assigned Ignore in Execution if the Ignore in Execution exists. <code>null</code> if the Ignore in Execution
     *         doesn't exist.
     */
    public Boolean getIgnoreInExecution() {
        Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        // This assumes the stored value is a literal. asLiteral is called without first checking
        // isLiteral, as getIcon does. When several values exist, only the one that getValue picks
        // is returned.
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Removes the Ignore in Execution from the bean. Please not that in presence of
     * provenance related issues calls to this method may not result in the call to {@link #hasIgnoreInExecution()} returning <code>false</code>.
     */
    public void removeIgnoreInExecution() {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }

    /**
     * Returns <code>true</code> if Ignore in Execution exists
     *
     * @return <code>true</code> if the Ignore in Execution exists, <code>false</code> in opposite case.
     */
    public boolean hasIgnoreInExecution() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
    }

    /**
     * Returns true if all the assertions  for the property Ignore in Execution are valid.
     *
     * @return valid/invalid.
     */
    public boolean isIgnoreInExecutionValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!(value.asLiteral().hasDatatype()) || !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || !(getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Returns contextual information on why  Ignore in Execution invalid.
     *
     * @return the set of reasons for invalidity
     */
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!(value.asLiteral().hasDatatype())) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!(getDtMappings().isValid(value.asLiteral()))) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    //LABEL

    /**
     * Set Label for this bean. If the  Label of this bean was already set, the previous component
     * is deleted and substituted by the new one. Incompatible with additional Labels.
     *
     * @param pLabel the value of the property Label.
     */
    public void setLabel(String pLabel) {
        removeTriples(R2bHelper.P_VAR_LABEL);
        // Any previous label is removed first, which keeps this property single-valued.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)});
    }

    /**
     * Get the Label assigned to this bean.
     *
     * @return the assigned Label if the Label exists. <code>null</code> if the Label
     *         doesn't exist.
     */
    public String getLabel() {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        // This assumes the stored value is a literal. asLiteral is called without first checking
        // isLiteral.
        return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }

    /**
     * Removes the  Label from the bean. Please not that in presence of
     * provenance related issues calls to this method may not result in the call to {@link #hasLabel()} returning <code>false</code>.
     */
    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    /**
     * Returns <code>true</code> if  Label exists
     *
     * @return <code>true</code> if the Label exists, <code>false</code> in opposite case.
     */
    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    /**
     * Returns true if all the assertions  for the property Label are valid.
     *
     * @return valid/invalid.
     */
    public boolean isLabelValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!(value.asLiteral().hasDatatype()) || !(XSD.STRING.equals(value.asLiteral().getDatatype())) || !(getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Returns contextual information on why  Label invalid.
     *
     * @return the set of reasons for invalidity
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!(value.asLiteral().hasDatatype())) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!(getDtMappings().isValid(value.asLiteral()))) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    //DESCRIPTION

    /**
     * Set One Description for this bean. If the  one Description of this bean was already set, the previous component
     * is deleted and substituted by the new one. Incompatible with additional descriptions.
     *
     * @param pDescription the value of the property Description.
     */
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }

    /**
     * This method can be used to set several Descriptions. It is a
     * convenience method to avoid calls like:
     * <pre>
     * removeDescription();
     *
     * for (String aux: pDescription) {
     *      addDescription(aux);
     * }
     * </pre>
     *
     * @param pDescription the values for the property Description.
     */
    public void setDescription(Collection<String> pDescription) {
        // All existing values are cleared first, so an empty collection removes every description.
        removeDescription();
        for (String aux : pDescription) {
            addDescription(aux);
        }
    }

    /**
     * This method can be used to incrementally add several Descriptions. It is
     * mainly useful when several triples trying to represent several Descriptions
     * are submitted to a RDF store. In this case several Descriptions can be added
     * with actual triples of the form:
     * <pre>
     * &lt;x&gt; Description &lt;pDescription&gt;
     * </pre>.
     *
     * @param pDescription the value to be added.
     */
    public void addDescription(String pDescription) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }

    /**
     * Removes a Description from the set of pDescriptions.
     *
     * @param pDescription the Description to be removed.
     */
    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    /**
     * Removes all Descriptions from the bean. Please not that in presence of
     * provenance related issues this may not result in calls to this methods
     * returning empty sets.
     */
    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Returns the items included in Description of this bean.
     *
     * @return the set of Descriptions. An empty set if no Description exists
     *         for this bean. Never null.
     */
    public Collection<String> getDescription() {
        // As with icons, non-literal values are dropped and duplicate strings merge into one
        // entry.
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Returns One Description for this bean.
     * If this bean contains multiple Description, one of those is returned, but no
     * specification is given on which one will be returned. This method can
     * be used when at most one Description is expecteted and also when one
     * random Description can be used.
     *
     * @return One of the Descriptions for this bean. May be null.
     */
    public String getOneDescription() {
        Collection<String> all = getDescription();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Returns true if One Description for this bean exists.
     *
     * @return true if at least one Description exists. False otherwise.
     */
    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Returns true if all the assertions  for the property Description are valid.
     *
     * @return valid/invalid.
     */
    public boolean isDescriptionValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!(value.asLiteral().hasDatatype()) || !(XSD.STRING.equals(value.asLiteral().getDatatype())) || !(getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Returns contextual information on why  Description is not valid.
     *
     * @return the set of reasons for invalidity
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!(value.asLiteral().hasDatatype())) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!(getDtMappings().isValid(value.asLiteral()))) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    //ON CONTENT HOLDER

    /**
     * Set One On content holder for this bean. If the  one On content holder of this bean was already set, the previous component
     * is deleted and substituted by the new one. Incompatible with additional on content holders.
     *
     * @param pOnContentHolder the value of the property On content holder.
     */
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
    }

    /**
     * This method can be used to set several  On Content Holder. It is a
     * convenience method to avoid calls like:
     * <pre>
     * removeOnContentHolder();
     *
     * for (ContentHolder aux: pOnContentHolder) {
     *      addOnContentHolder(aux);
     * }
     * </pre>
     *
     * @param pOnContentHolder the values for the property On content holder.
     */
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        // All existing values are cleared first, so an empty collection removes every On content
        // holder.
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

    /**
     * This method can be used to incrementally add several On content holder. It is
     * mainly useful when several triples trying to represent several On content holder are submitted
     * to a RDF store. In this case several On content holder can be added with actual
     * triples of the form:
     * <pre>
     * &lt;x&gt; On content holder &lt;pOnContentHolder&gt;
     * </pre>.
     *
     * @param pOnContentHolder the value to be added.
     */
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
    }

    /**
     * Removes a  On content holder from the set of pOnContentHolder.
     *
     * @param pOnContentHolder the On content holder to be removed.
     */
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    /**
     * Removes all On Content Holder from the bean. Please not that in presence of
     * provenance related issues this may not result in calls to this methods
     * returning empty sets.
     */
    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Returns the items included in On Content Holder of this bean.
     *
     * @return the set of On Content Holder values. An empty set if no On Content holder exists
     *         for this bean. Never null.
     */
    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Returns One On Content Holder for this bean.
     * If this bean contains multiple On Content Holder, one of those is returned, but no
     * specification is given on which one will be returned. This method can
     * be used when at most one On Content Holder is expected and also when one
     * random On Content Holder can be used.
     *
     * @return One of the On Content Holder values for this bean. May be null.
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
     * Returns true if One Content Holder for this bean exists.
     *
     * @return true if at least one On Content Holder exists. False otherwise.
     */
    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * Returns true if all the assertions  for the property On Content Holder are valid.
     *
     * @return valid/invalid.
     */
    public boolean isOnContentHolderValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // The same range rule applies as for Using: each value must resolve to a bean
                    // that is a ContentHolder.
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
     * Returns contextual information on why  On Content Holder is not valid.
     *
     * @return the set of reasons for invalidity
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                    if (!result) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    //APPLY TO ALL RENDERERS

    /**
     * Set the Apply to all Renderers for this bean. If the  Apply to all Renderers of this bean
     * was already set, the previous component is deleted and substituted by the new one.
     *
     * @param pApplyToAllRenderers the value of the property Apply to all renderers.
     */
    public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        // Any previous value is removed first, which keeps this property single-valued.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN)});
    }

    /**
     * Get the Apply to all Renderers assigned to this bean.
     *
     * @return the assigned Apply to all Renderers value if Apply to all Renderers exists. <code>null</code> if Apply to
     *         all Renderers doesn't exist.
     */
    public Boolean getApplyToAllRenderers() {
        Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        // This assumes the stored value is a literal. asLiteral is called without first checking
        // isLiteral.
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Removes the Apply to all Renderers value from the bean. Please not that in presence of
     * provenance related issues calls to this method may not result in the call
     * to {@link #hasApplyToAllRenderers()} returning <code>false</code>.
     */
    public void removeApplyToAllRenderers() {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }

    /**
     * Returns <code>true</code> if Apply to all Renderers exists
     *
     * @return <code>true</code> if Apply to all Renderers exists, <code>false</code> in opposite case.
     */
    public boolean hasApplyToAllRenderers() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
    }

    /**
     * Returns true if all the assertions  for the property Apply to all Renderers are valid.
     *
     * @return valid/invalid.
     */
    public boolean isApplyToAllRenderersValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!(value.asLiteral().hasDatatype()) || !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || !(getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Returns contextual information on why  Apply to all Renderers invalid.
     *
     * @return the set of reasons for invalidity
     */
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!(value.asLiteral().hasDatatype())) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!(getDtMappings().isValid(value.asLiteral()))) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    //LINKED QUERY

    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_USING, R2bHelper.P_VAR_ON_CONTENT_HOLDER});

    /**
     * Returns the properties that requires special treatment with regard to the definition of a linked query.
     *
     * @return a collection containing constants representing the properties that require special treatment with regard to the definition of a linked query. The collection is
     *         empty if no properties requires a special treatment.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        // These are the three object-valued properties of this bean. The list is fixed in size, so
        // elements cannot be added to it or removed from it.
        return RESTRICTED_PROPERTIES;
    }

    //VALIDITY

    /**
     * Returns true if the bean is valid.
     *
     * @return true if the bean is valid. False otherwise.
     */
    public boolean isValid() {
        // The checks short-circuit, so the order only affects which checks run and not the
        // outcome. getValidity, by contrast, always gathers reasons from every property.
        return isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid() && isOnContentHolderValid() && isApplyToAllRenderersValid();
    }

    /**
     * Returns information about the validity of the bean. The results of the validation are returned in an object of type Validity.
     *
     * @return The Validity object containing information about the validity of the bean. Never null.
     */
    public Validity getValidity() {
        // The reasons are added property by property in a fixed order. An empty Validity means
        // that no property reported a reason.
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
