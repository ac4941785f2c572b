/*
 * Maps one RDF resource, identified in a bean space, to six typed properties: a boolean read-only
 * flag, a string label, string icons, and links to content descriptions, components and content
 * holders. Every accessor reads or writes triples whose subject is the bean's identity in the
 * shared model returned by getModel(), so changes appear at once to any other bean over that
 * model. Literal properties are checked against a fixed XSD datatype, and object properties are
 * checked by resolving each value through the bean space. isValid stops at the first failing
 * property, while getValidity runs all six reason collectors and merges their results into one
 * Validity.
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
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class GetSelectedEntityImpl extends AbstractRdfBean implements GetSelectedEntity {
	
    /**
     * Binds the bean to the given identity element within the space instead of leaving the choice
     * of identity to the base class.
     */
    public GetSelectedEntityImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {

        super(pBeanSpace, pIdentity);
    }

    public GetSelectedEntityImpl(RdfBeanSpace pBeanSpace) {

        super(pBeanSpace);
    }

    /**
     * Holds the five class URIs this bean stands for. Wrapping the set as unmodifiable means
     * callers of getAssociatedTypes cannot change this shared static set.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new URIRef[]{
                            R2bHelper.C_AZC_GET_SELECTED_ENTITY,
                            R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
							R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                            R2bHelper.C_VAR_FUNCTION,
							R2bHelper.C_VAR_CONTENT_HOLDER})));

    /**
     * Names the most specific of the associated types, which is also a member of ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_SELECTED_ENTITY;

    public Set<URIRef> getAssociatedTypes() {

        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {

        return ONE_ASSOCIATED_TYPE;
    }

	/**
	 * The old read-only triples are removed before the new one is added, so after this call the
	 * property holds exactly the given value, stored as an xsd:boolean literal.
	 */
	public void setReadOnly(Boolean pReadOnly) {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN)});
	}

	/**
	 * Returns null when no value is stored. Otherwise the literal's lexical form is converted
	 * through the datatype mappings as xsd:boolean, using whichever value getValue picks.
	 */
	public Boolean getReadOnly() {
        Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeReadOnly() {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	/**
	 * Matches any triple with this subject and predicate, whatever the object is, so this returns
	 * true even when the stored value would fail isReadOnlyValid.
	 */
	public boolean hasReadOnly() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}

	/**
	 * With no values the loop never runs and the result stays true, so an absent flag counts as
	 * valid.
	 */
	public boolean isReadOnlyValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        for (Element value : values) {
            // The checks run in order: the value must be a literal, it must carry a datatype, that
            // datatype must be xsd:boolean, and the datatype mappings must accept its lexical
            // form. The loop stops at the first value that fails any of them.
            if (!value.isLiteral()) {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
	}

	/**
	 * Unlike isReadOnlyValid, this goes through every value and records one LiteralRangeViolation
	 * for each bad value, so two bad values give two reasons.
	 */
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else {
                // The type is taken from the first failing check. For example, a literal typed
                // xsd:string gives WRONG_TYPE, and its lexical form is never checked.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // type stays null when all three checks pass, and then nothing is recorded for
                // that value.
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
	}


	/**
	 * Follows the same replace-then-add scheme as setReadOnly, but stores an xsd:string literal.
	 */
	public void setLabel(String pLabel) {
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)});
	}

	public String getLabel() {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	/**
	 * Applies the same four checks as isReadOnlyValid, with xsd:string as the required datatype.
	 */
	public boolean isLabelValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
	}

	/**
	 * Picks reasons in the same order as getReadOnlyInvalidityReasons, tagged with the label
	 * property and xsd:string.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!getDtMappings().isValid(value.asLiteral())) {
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
	 * Replaces every existing content link with a single link to the given bean, unlike
	 * addContent, which keeps the earlier links.
	 */
	public void setContent(ContentDescription pContent) {
        removeTriples(R2bHelper.P_VAR_CONTENT);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
	}

	/**
	 * Clears first and then adds each element. An empty collection therefore leaves the property
	 * with no values, and a null collection throws when the loop starts.
	 */
	public void setContent(Collection<ContentDescription> pContent) {
        removeContent();
        for (ContentDescription aux : pContent) {
            addContent(aux);
        }
	}

	public void addContent(ContentDescription pContent) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
	}

	/**
	 * Removes only the triple that links to this particular bean and leaves any other content
	 * links in place.
	 */
	public void removeContent(ContentDescription pContent) {
        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}

	public void removeContent() {
        removeTriples(R2bHelper.P_VAR_CONTENT);
	}

	/**
	 * Asks the base class for the values typed as ContentDescription beans. This differs from the
	 * Element-based getValues used by the validity checks.
	 */
	public Collection<ContentDescription> getContent() {
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}

	/**
	 * Returns null when there is no content. Otherwise it returns whichever element getContent's
	 * collection yields first, so with several values the pick is not tied to insertion order.
	 */
	public ContentDescription getOneContent() {
        Collection<ContentDescription> all = getContent();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
	}

	public boolean hasContent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
	}

	/**
	 * Each value must resolve through the bean space to a bean whose class is a
	 * ContentDescription. A null result or any exception during lookup makes the property invalid,
	 * and the loop stops there.
	 */
	public boolean isContentValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentDescription.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
	}

	/**
	 * The same resolution is done as in isContentValid. A null bean, a bean of the wrong class and
	 * a failed lookup each add an ObjectPropertyRangeViolation for that value.
	 */
	public Collection<InvalidityReason> getContentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        for (Element value : values) {
            // The value's RDF types are read before the lookup, so they are available to every
            // reason, including the one built in the exception handler.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
            }
        }
        return reasons;
	}


	/**
	 * Replaces all icons with this single xsd:string value.
	 */
	public void setIcon(String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
	}

	/**
	 * Clears and then re-adds, so the stored icons become exactly the given strings.
	 */
	public void setIcon(Collection<String> pIcon) {
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
	}

	public void addIcon(String pIcon) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
	}

	/**
	 * The datatype is passed so that only the literal with this text typed as xsd:string is
	 * removed.
	 */
	public void removeIcon(String pIcon) {
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * Values that are not literals are skipped, and equal strings merge in the HashSet. The result
	 * can therefore be smaller than the number of stored triples.
	 */
	public Collection<String> getIcon() {
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
	}

	/**
	 * The icons come back in a HashSet, so the "one" icon returned has no defined order among
	 * several values.
	 */
	public String getOneIcon() {
        Collection<String> all = getIcon();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
	}

	public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	/**
	 * Applies the same checks as isLabelValid, with xsd:string as the required datatype.
	 */
	public boolean isIconValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
	}

	public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!getDtMappings().isValid(value.asLiteral())) {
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
	 * Replaces all component links with a single link to this component.
	 */
	public void setOnComponent(Component pOnComponent) {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
	}

	public void setOnComponent(Collection<Component> pOnComponent) {
        removeOnComponent();
        for (Component aux : pOnComponent) {
            addOnComponent(aux);
        }
	}

	public void addOnComponent(Component pOnComponent) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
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
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
	}

	public boolean hasOnComponent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * The first pass only checks that each value resolves to a Component bean. A null bean or a
	 * failed lookup counts as invalid.
	 */
	public boolean isOnComponentValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = Component.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
		// result is still true here when there are no values, and then the second loop does
		// nothing, so an empty property is valid.
		if (result) {
			for (Element value : values) {
				// A second pass runs only when every value already resolved to a Component. Any
				// value that the bean space cannot resolve as an EntitySelector under the entity
				// selector class makes the property invalid, even though such a value may
				// pass the plain range check above.
				if (!(getSpace().get(value, R2bHelper.C_AZC_ENTITY_SELECTOR) instanceof EntitySelector)) {
					// The loop breaks after the first failing value, so any later values are not
					// looked up.
					result = false;
					break;
				}
			}
		}
        return result;
	}

	/**
	 * Gathers range reasons for every value, then adds at most one property-wide reason from the
	 * entity-selector check.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        // Here result tracks only the entity-selector check in the second loop. The range loop
        // never changes it.
        boolean result = true;
        // This loop does not stop early, so each value that fails the Component range check adds
        // its own reason.
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Component.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
        }
		for (Element value : values) {
			// This loop is independent of the range check above, so one value can add both an
			// ObjectPropertyRangeViolation and the AllValuesFromViolation below. It stops at the
			// first value that is not an EntitySelector, because one is enough to record the
			// violation.
			if (!(getSpace().get(value, R2bHelper.C_AZC_ENTITY_SELECTOR) instanceof EntitySelector)) {
				result = false;
				break;
			}
		}
		if (!result) {
			// A single reason is added for the whole property rather than one per value, and it
			// names EntitySelector as the class that values must resolve to.
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, EntitySelector.class));
		}
        return reasons;
	}


	/**
	 * Replaces all content-holder links with a single link to this holder.
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
	}

	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
	}

	public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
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
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
	}

	public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Applies the same resolution and class check as isContentValid, with ContentHolder as the
	 * required class.
	 */
	public boolean isOnContentHolderValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
	}

	/**
	 * Builds one ObjectPropertyRangeViolation per failing value, in the same way as
	 * getContentInvalidityReasons, with ContentHolder as the expected class.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            }
        }
        return reasons;
	}

    /**
     * Lists the three object-valued properties. The literal properties (read-only, label, icon)
     * are not included.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{
        R2bHelper.P_UI_ON_COMPONENT,
        R2bHelper.P_VAR_CONTENT,
        R2bHelper.P_VAR_ON_CONTENT_HOLDER});

    /**
     * Hands the base class the list of restricted properties; what the base class does with it is
     * decided there.
     */
    @Override
    protected Collection<URIRef> getRestrictedProperties() {

        return RESTRICTED_PROPERTIES;
    }

    /**
     * Because && short-circuits, the checks after the first failing property are not run. For
     * example, an invalid read-only value means the component and content-holder lookups never
     * happen.
     */
    public boolean isValid() {

        return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
        
    }

    /**
     * Unlike isValid, this always runs all six collectors, so one Validity holds the reasons for
     * every property, added in the order the properties are declared.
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
