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
 * RDF-backed bean for GetContentSClass. Every getter and setter works directly on the triples of
 * this bean's identity in the shared model, so changes are seen by every bean on the same
 * resource.
 */
public class GetContentSClassImpl extends AbstractRdfBean
    implements
        GetContentSClass {

    /**
     * The set is unmodifiable and shared by all instances; callers must not try to add to it.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays
        .asList(new URIRef[]{
                R2bHelper.C_AZC_GET_CONTENT_S_CLASS,
                R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
                R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                R2bHelper.C_VAR_FUNCTION,
                R2bHelper.C_VAR_CONTENT_HOLDER})));

    /**
     * Single type returned where one representative class is needed; it is also the first entry of
     * ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_CONTENT_S_CLASS;

    public GetContentSClassImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public GetContentSClassImpl(RdfBeanSpace pBeanSpace) {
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
     * Setter for Boolean 'readOnly'
     * 
     * @param pReadOnly
     *            : Boolean to be set
     */
    public void setReadOnly(Boolean pReadOnly) {

        // Old values are removed first so the property holds exactly one value afterwards, even if
        // several were bound before.
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN)});
    }
    /**
     * Getter for Boolean 'readOnly'
     * 
     * @return Boolean<p>
     *         </p>
     *         May be null.<br>
     *         If more objects are bound to property 'readOnly' then only one
     *         value is returned but no guarantee is given to return always the
     *         same.
     */
    public Boolean getReadOnly() {

        Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        // Only the first value found is converted, and asLiteral is assumed to succeed; a
        // non-literal value bound to readOnly is not filtered here as it is in getIcon.
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    /**
     * Method to remove all triples bound to the property 'readOnly'
     * 
     * </p>
     * Method removes all triples (ie all "readOnly" properties) from this bean
     * which are bound on property 'readOnly'.
     */
    public void removeReadOnly() {

        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }
    /**
     * Determines if the set of Triples (r,'readOnly') is empty, where 'r' is
     * the Resource represented by this RdfBean instance and 'readOnly' is the
     * property 'readOnly'.
     * 
     * @return true if the property has at least one value, false otherwise.
     */
    public boolean hasReadOnly() {

        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }
    /**
     * Convenience method for checking for all values of 'readOnly' (i.e. for
     * all objects o of form (r,readOnly,o)) if their range is ok, i.e.
     * <ul>
     * <li>Values must be Literal and have a valid XsdDatatypeMapping for
     * XSD.BOOLEAN</li>
     * </ul>
     * 
     * @return true if all values are valid, false otherwise.
     */
    public boolean isReadOnlyValid() {

        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        // Checks stop at the first bad value; an absent property has no values and counts as
        // valid.
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                || !(getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }
    /**
     * Convenience method to retrieve all invalidity reasons for all values of
     * 'readOnly' related to range restrictions if the range of the related
     * property is class Boolean.
     * 
     * @return Collection of InvalidityReason objects, possibly empty (but not
     *         null).
     */
    @Override
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {

        // Reasons are gathered for every value rather than stopping at the first, so one call
        // reports all faults.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        for (Element value : values) {
            if (!value.isLiteral()) {
                // not a literal
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN,
                    LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                // The checks are ordered so each value gets exactly one reason: a missing datatype
                // is reported before a wrong one, and the lexical form is only checked once the
                // datatype is boolean.
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }
    /**
     * Setter for String 'label'
     * 
     * @param pLabel
     *            : String to be set
     */
    public void setLabel(String pLabel) {

        // Old values are removed first so the property holds exactly one value afterwards.
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)});
    }
    /**
     * Getter for String 'label'
     * 
     * @return String<p>
     *         </p>
     *         May be null.<br>
     *         If more objects are bound to property 'label' then only one
     *         value is returned but no guarantee is given to return always the
     *         same.
     */
    public String getLabel() {

        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        // As with readOnly, only one value is converted and it must be a literal.
        return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }
    /**
     * Method to remove all triples bound to the property 'label'
     * 
     * </p>
     * Method removes all triples (ie all "label" properties) from this bean
     * which are bound on property 'label'.
     */
    public void removeLabel() {

        removeTriples(R2bHelper.P_VAR_LABEL);
    }
    /**
     * Determines if the set of Triples (r,'label') is empty, where 'r' is the
     * Resource represented by this RdfBean instance and 'label' is the
     * property 'label'.
     * 
     * @return true if the property has at least one value, false otherwise.
     */
    public boolean hasLabel() {

        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_LABEL));
    }
    /**
     * Convenience method for checking for all values of 'label' (i.e. for all
     * objects o of form (r,label,o)) if their range is ok, i.e.
     * <ul>
     * <li>Values must be Literal and have a valid XsdDatatypeMapping for
     * XSD.STRING</li>
     * </ul>
     * 
     * @return true if all values are valid, false otherwise.
     */
    public boolean isLabelValid() {

        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
                || !(getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }
    /**
     * Convenience method to retrieve all invalidity reasons for all values of
     * 'label' related to range restrictions if the range of the related
     * property is class String.
     * 
     * @return Collection of InvalidityReason objects, possibly empty (but not
     *         null).
     */
    @Override
    public Collection<InvalidityReason> getLabelInvalidityReasons() {

        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
            if (!value.isLiteral()) {
                // not a literal
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING,
                    LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Same ordering as for readOnly: one reason per value, missing datatype before
                // wrong datatype before bad lexical form.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
            }
        }
        return reasons;
    }
    /**
     * Setter for ContentDescription 'content'
     * 
     * @param pContent
     *            : ContentDescription to be set
     */
    public void setContent(ContentDescription pContent) {

        // Replaces every existing content link with a single one.
        removeTriples(R2bHelper.P_VAR_CONTENT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
    }
    /**
     * Setter for Collection of ContentDescription objects bound to 'content'
     * 
     * @param pContent
     *            : Collection<ContentDescription> to be set
     */
    public void setContent(Collection<ContentDescription> pContent) {

        // Clearing first makes this a full replacement; an empty collection leaves the property
        // with no values.
        removeContent();
        for (ContentDescription aux : pContent) {
            addContent(aux);
        }
    }
    /**
     * Method to add a ContentDescription to object property 'content'
     * 
     * </p>
     * A triple (r,content,o) will be added to this bean representation, where
     * 'r' is the represented Resource of this bean and o the resource related
     * to the passed in bean.
     * 
     * @param pContent
     *            : the ContentDescription to be added to the 'content' object
     *            property
     */
    public void addContent(ContentDescription pContent) {

        // Adds without removing, so the property may hold several values; the set semantics of the
        // model decide whether a repeat add creates a duplicate.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
    }
    /**
     * Method to remove the triple bound to the object property 'content' for
     * the given bean.
     * 
     * @param pContent
     *            : the bean to be removed from object property 'content'.
     */
    public void removeContent(ContentDescription pContent) {

        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }
    /**
     * Method to remove all triples bound to the object property 'content'
     * 
     * </p>
     * Method removes all triples (ie all "content" properties) from this bean
     * which are bound on object property 'content'.
     */
    public void removeContent() {

        removeTriples(R2bHelper.P_VAR_CONTENT);
    }
    /**
     * Getter for Collection of ContentDescription objects bound to object
     * property 'content'.
     * 
     * @return Collection<ContentDescription>
     * 
     *         </p>
     *         May be empty.<br>
     */
    public Collection<ContentDescription> getContent() {

        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }
    /**
     * Getter for 'any one' ContentDescription objects bound to object property
     * 'content'.
     * 
     * @return One value represented by a ContentDescription object, or null if
     *         there is none. If more objects are bound to object property
     *         'content' then only one value is returned but no guarantee is
     *         given to return always the same.
     */
    public ContentDescription getOneContent() {

        Collection<ContentDescription> all = getContent();
        // The order of the returned collection decides which value wins, so repeated calls are not
        // promised to agree.
        return all.isEmpty() ? null : all.iterator().next();
    }
    /**
     * Determines if the set of Triples (r,'content') is empty, where 'r' is the
     * Resource represented by this RdfBean instance and 'content' is the object
     * property 'content'.
     * 
     * @return true if the property has at least one value, false otherwise.
     */
    public boolean hasContent() {

        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_CONTENT));
    }
    /**
     * Convenience method for checking for all values of 'content' (i.e. for
     * all objects o of form (r,content,o)) if their range is ok. The method
     * tries to load the object o as ContentDescription.
     * 
     * </p>
     * A value is invalid if it cannot be retrieved as ContentDescription,
     * possibly because no bean can be created for it or an error occurred
     * during its construction.
     * 
     * @return true if all values are valid, false otherwise.
     */
    public boolean isContentValid() {

        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for (Element value : values) {
            try {
                // A null bean, a bean of another class, and a failed construction all count as
                // invalid; the loop stops at the first invalid value.
                RdfBean aux = getSpace().get(value);
                result = (aux != null ? (ContentDescription.class.isAssignableFrom(aux.getClass())) : false);
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }
    /**
     * Convenience method to retrieve all invalidity reasons related to values
     * of object property 'content' that cannot be retrieved as
     * ContentDescription or whose retrieval failed.
     * 
     * @return Collection of InvalidityReason objects, possibly empty (but not
     *         null).
     */
    @Override
    public Collection<InvalidityReason> getContentInvalidityReasons() {

        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        for (Element value : values) {
            // Types are read before resolution so the violation can describe the value even when
            // building the bean throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!(ContentDescription.class.isAssignableFrom(aux.getClass()))) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value,
                            ContentDescription.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value,
                        ContentDescription.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class,
                    types));
            }
        }
        return reasons;
    }
    /**
     * Setter for String 'icon'
     * 
     * @param pIcon
     *            : String to be set
     */
    public void setIcon(String pIcon) {

        // Replaces all icon values with a single one.
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
    }
    /**
     * Setter for Collection of String objects bound to 'icon'
     * 
     * @param pIcon
     *            : Collection<String> to be set
     */
    public void setIcon(Collection<String> pIcon) {

        // Clearing first makes this a full replacement; an empty collection leaves no icon values.
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }
    /**
     * Method to add a String to property 'icon'
     * 
     * </p>
     * A triple (r,icon,o) will be added to this bean representation, where 'r'
     * is the represented Resource of this bean and o the literal holding the
     * passed in String.
     * 
     * @param pIcon
     *            : the String to be added to the 'icon' property
     */
    public void addIcon(String pIcon) {

        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
    }
    /**
     * Method to remove the triple bound to the property 'icon' for the given
     * String.
     * 
     * @param pIcon
     *            : the String to be removed from property 'icon'.
     */
    public void removeIcon(String pIcon) {

        // Only the literal with this exact text and the string datatype is removed.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }
    /**
     * Method to remove all triples bound to the property 'icon'
     * 
     * </p>
     * Method removes all triples (ie all "icon" properties) from this bean
     * which are bound on property 'icon'.
     */
    public void removeIcon() {

        removeTriples(R2bHelper.P_VAR_ICON);
    }
    /**
     * Getter for Collection of 'icon' properties as Java strings of POJO type
     * class String. Values that are not literals are skipped.
     * 
     * @return Collection<String>
     * 
     *         </p>
     *         May be empty, but not null.<br>
     */
    public Collection<String> getIcon() {

        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        // Results go into a set, so icon values that convert to the same string are returned once.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            // Values that are not literals are skipped here rather than failing the whole call.
            if (literal.isLiteral())
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        }
        return values;
    }
    /**
     * Getter for 'any one' String objects bound to property 'icon'.
     * 
     * @return One value represented by a String object, or null if there is
     *         none. If more objects are bound to property 'icon' then only one
     *         value is returned but no guarantee is given to return always the
     *         same.
     */
    public String getOneIcon() {

        Collection<String> all = getIcon();
        // Picks from a HashSet, so which icon is returned depends on hashing, not on insertion
        // order.
        return all.isEmpty() ? null : all.iterator().next();
    }
    /**
     * Determines if the set of Triples (r,'icon') is empty, where 'r' is the
     * Resource represented by this RdfBean instance and 'icon' is the
     * property 'icon'.
     * 
     * @return true if the property has at least one value, false otherwise.
     */
    public boolean hasIcon() {

        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_ICON));
    }
    /**
     * Convenience method for checking for all values of 'icon' (i.e. for all
     * objects o of form (r,icon,o)) if their range is ok, i.e.
     * <ul>
     * <li>Values must be Literal and have a valid XsdDatatypeMapping for
     * XSD.STRING</li>
     * </ul>
     * 
     * @return true if all values are valid, false otherwise.
     */
    public boolean isIconValid() {

        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
                || !(getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }
    /**
     * Convenience method to retrieve all invalidity reasons for all values of
     * 'icon' related to range restrictions if the range of the related
     * property is class String.
     * 
     * @return Collection of InvalidityReason objects, possibly empty (but not
     *         null).
     */
    @Override
    public Collection<InvalidityReason> getIconInvalidityReasons() {

        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            if (!value.isLiteral()) {
                // not a literal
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
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
            }
        }
        return reasons;
    }
    /**
     * Setter for Component 'onComponent'
     * 
     * @param pOnComponent
     *            : Component to be set
     */
    public void setOnComponent(Component pOnComponent) {

        // Replaces all component links with a single one.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
    }
    /**
     * Setter for Collection of Component objects bound to 'onComponent'
     * 
     * @param pOnComponent
     *            : Collection<Component> to be set
     */
    public void setOnComponent(Collection<Component> pOnComponent) {

        // Clearing first makes this a full replacement; an empty collection leaves no component
        // links.
        removeOnComponent();
        for (Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }
    /**
     * Method to add a Component to object property 'onComponent'
     * 
     * </p>
     * A triple (r,onComponent,o) will be added to this bean representation,
     * where 'r' is the represented Resource of this bean and o the resource
     * related to the passed in bean.
     * 
     * @param pOnComponent
     *            : the Component to be added to the 'onComponent' object
     *            property
     */
    public void addOnComponent(Component pOnComponent) {

        // Adds a further link without removing existing ones.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
    }
    /**
     * Method to remove the triple bound to the object property 'onComponent'
     * for the given bean.
     * 
     * @param pOnComponent
     *            : the bean to be removed from object property 'onComponent'.
     */
    public void removeOnComponent(Component pOnComponent) {

        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }
    /**
     * Method to remove all triples bound to the object property 'onComponent'
     * 
     * </p>
     * Method removes all triples (ie all "onComponent" properties) from this
     * bean which are bound on object property 'onComponent'.
     */
    public void removeOnComponent() {

        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }
    /**
     * Getter for Collection of Component objects bound to object property
     * 'onComponent'.
     * 
     * @return Collection<Component>
     * 
     *         </p>
     *         May be empty.<br>
     */
    public Collection<Component> getOnComponent() {

        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }
    /**
     * Getter for 'any one' Component objects bound to object property
     * 'onComponent'.
     * 
     * @return One value represented by a Component object, or null if there is
     *         none. If more objects are bound to object property 'onComponent'
     *         then only one value is returned but no guarantee is given to
     *         return always the same.
     */
    public Component getOneOnComponent() {

        Collection<Component> all = getOnComponent();
        return all.isEmpty() ? null : all.iterator().next();
    }
    /**
     * Determines if the set of Triples (r,'onComponent') is empty, where 'r' is
     * the Resource represented by this RdfBean instance and 'onComponent' is
     * the object property 'onComponent'.
     * 
     * @return true if the property has at least one value, false otherwise.
     */
    public boolean hasOnComponent() {

        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }
    /**
     * Convenience method for checking for all values of 'onComponent' (i.e.
     * for all objects o of form (r,onComponent,o)) if their range is ok. The
     * method tries to load the object o as Component.
     * 
     * </p>
     * A value is invalid if it cannot be retrieved as Component, possibly
     * because no bean can be created for it or an error occurred during its
     * construction. If all values are Components, the result is false as well
     * when any value does not resolve to a ContentStyleComponent.
     * 
     * @return true if all values are valid, false otherwise.
     */
    public boolean isOnComponentValid() {

        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                // A null bean or a bean that is not a Component makes the value invalid; the loop
                // stops at the first such value.
                result = (aux != null ? (Component.class.isAssignableFrom(aux.getClass())) : false);
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        // The ContentStyleComponent scan only runs when every value already passed the Component
        // check, because result is already false otherwise and the outcome cannot change.
        if (result) {
            for (Element value : values) {
                // A value that is a Component still fails this check if the space cannot also build
                // it as a ContentStyleComponent, so the two loops enforce "is a Component and
                // also a ContentStyleComponent" together.
                if (!(getSpace().get(value,
                    R2bHelper.C_AZC_CONTENT_STYLE_COMPONENT) instanceof com.fenterix.ui.zul.beans.components.api.ContentStyleComponent)) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }
    /**
     * Convenience method to retrieve all invalidity reasons related to values
     * of object property 'onComponent' that cannot be retrieved as Component
     * or whose retrieval failed. An AllValuesFromViolation is added if any
     * value does not resolve to a ContentStyleComponent.
     * 
     * @return Collection of InvalidityReason objects, possibly empty (but not
     *         null).
     */
    @Override
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {

        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        // result here only tracks the ContentStyleComponent scan; the range loop above reports
        // through the reasons set and never touches it.
        boolean result = true;
        for (Element value : values) {
            // Types are read before resolution so the violation can report what the model says the
            // value is, even when building the bean throws.
            Collection<Element> types = getModel().getTypes(value);
            // Any exception from resolving the value is counted as a range violation rather than
            // passed to the caller, so a broken linked resource never aborts validation.
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!(Component.class.isAssignableFrom(aux.getClass()))) {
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
        // Unlike isOnComponentValid, this scan runs even when range violations were already
        // collected, so one value can yield both an ObjectPropertyRangeViolation and the single
        // AllValuesFromViolation added below.
        for (Element value : values) {
            if (!(getSpace().get(value,
                R2bHelper.C_AZC_CONTENT_STYLE_COMPONENT) instanceof com.fenterix.ui.zul.beans.components.api.ContentStyleComponent)) {
                result = false;
                break;
            }
        }
        // At most one AllValuesFromViolation is added, however many values do not resolve to a
        // ContentStyleComponent, because the scan stops at the first failure.
        if (!result)
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,
                com.fenterix.ui.zul.beans.components.api.ContentStyleComponent.class));
        return reasons;
    }
    /**
     * Setter for ContentHolder 'onContentHolder'
     * 
     * @param pOnContentHolder
     *            : ContentHolder to be set
     */
    public void setOnContentHolder(ContentHolder pOnContentHolder) {

        // Replaces all content holder links with a single one.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
    }
    /**
     * Setter for Collection of ContentHolder objects bound to 'onContentHolder'
     * 
     * @param pOnContentHolder
     *            : Collection<ContentHolder> to be set
     */
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {

        // Clearing first makes this a full replacement; an empty collection leaves no content
        // holder links.
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }
    /**
     * Method to add a ContentHolder to object property 'onContentHolder'
     * 
     * </p>
     * A triple (r,onContentHolder,o) will be added to this bean representation,
     * where 'r' is the represented Resource of this bean and o the resource
     * related to the passed in bean.
     * 
     * @param pOnContentHolder
     *            : the ContentHolder to be added to the 'onContentHolder'
     *            object property
     */
    public void addOnContentHolder(ContentHolder pOnContentHolder) {

        // Adds a further link without removing existing ones.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
    }
    /**
     * Method to remove the triple bound to the object property
     * 'onContentHolder' for the given bean.
     * 
     * @param pOnContentHolder
     *            : the bean to be removed from object property
     *            'onContentHolder'.
     */
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {

        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }
    /**
     * Method to remove all triples bound to the object property
     * 'onContentHolder'
     * 
     * </p>
     * Method removes all triples (ie all "onContentHolder" properties) from
     * this bean which are bound on object property 'onContentHolder'.
     */
    public void removeOnContentHolder() {

        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    /**
     * Getter for Collection of ContentHolder objects bound to object property
     * 'onContentHolder'.
     * 
     * @return Collection<ContentHolder>
     * 
     *         </p>
     *         May be empty.<br>
     */
    public Collection<ContentHolder> getOnContentHolder() {

        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    /**
     * Getter for 'any one' ContentHolder objects bound to object property
     * 'onContentHolder'.
     * 
     * @return One value represented by a ContentHolder object, or null if
     *         there is none. If more objects are bound to object property
     *         'onContentHolder' then only one value is returned but no
     *         guarantee is given to return always the same.
     */
    public ContentHolder getOneOnContentHolder() {

        Collection<ContentHolder> all = getOnContentHolder();
        return all.isEmpty() ? null : all.iterator().next();
    }
    /**
     * Determines if the set of Triples (r,'onContentHolder') is empty, where 'r'
     * is the Resource represented by this RdfBean instance and
     * 'onContentHolder' is the object property 'onContentHolder'.
     * 
     * @return true if the property has at least one value, false otherwise.
     */
    public boolean hasOnContentHolder() {

        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }
    /**
     * Convenience method for checking for all values of 'onContentHolder' (i.e.
     * for all objects o of form (r,onContentHolder,o)) if their range is ok.
     * The method tries to load the object o as ContentHolder.
     * 
     * </p>
     * A value is invalid if it cannot be retrieved as ContentHolder, possibly
     * because no bean can be created for it or an error occurred during its
     * construction.
     * 
     * @return true if all values are valid, false otherwise.
     */
    public boolean isOnContentHolderValid() {

        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                // A null bean, a wrong class, or an exception all make the value invalid; the loop
                // stops at the first such value.
                result = (aux != null ? (ContentHolder.class.isAssignableFrom(aux.getClass())) : false);
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }
    /**
     * Convenience method to retrieve all invalidity reasons related to values
     * of object property 'onContentHolder' that cannot be retrieved as
     * ContentHolder or whose retrieval failed.
     * 
     * @return Collection of InvalidityReason objects, possibly empty (but not
     *         null).
     */
    @Override
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {

        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!(ContentHolder.class.isAssignableFrom(aux.getClass()))) {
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
     * Only the three object properties are listed; readOnly, label and icon are literal properties
     * and are checked by datatype instead.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{
            R2bHelper.P_UI_ON_COMPONENT,
            R2bHelper.P_VAR_CONTENT,
            R2bHelper.P_VAR_ON_CONTENT_HOLDER});

    @Override
    protected Collection<URIRef> getRestrictedProperties() {

        return RESTRICTED_PROPERTIES;
    }

    @Override
    public boolean isValid() {

        // The checks run left to right and stop at the first failure, so later and possibly costly
        // bean resolutions are skipped once one property is invalid.
        return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid()
            && isOnContentHolderValid();
    }

    @Override
    public Validity getValidity() {

        // Unlike isValid, every property is checked here so the result lists every reason at once;
        // an empty Validity means no reason was found.
        Validity validity = new Validity();
        // Each property's reasons are added in a fixed order: the literal properties and content
        // first, then the component and content holder links.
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
