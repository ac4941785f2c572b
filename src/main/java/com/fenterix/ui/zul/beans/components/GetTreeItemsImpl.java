/*
 * Exposes a function resource held in an RDF model as a typed Java bean with six properties: a
 * read-only flag, a label, content, icons, target components and target content holders. The class
 * keeps no property values in fields. Every setter writes triples for getIdentity() into the
 * shared model from getModel(), and every getter reads them back through getValue or getValues.
 * Literal-valued properties are checked against their XSD datatype, and object-valued ones are
 * resolved through getSpace() and checked against a Java interface. isValid chains the six boolean
 * checks, while getValidity gathers the detailed reasons from all six collectors.
 */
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
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * RdfBean implementation of the getTreeItems function.
 */
public class GetTreeItemsImpl extends AbstractRdfBean
         implements GetTreeItems {

    /**
     * Class constructor specifying the resource model and the resource URI of the resource defining the function.
     */
    public GetTreeItemsImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Class constructor specifying the resource model assigning a blank node as the resource URI of the resource defining the function.
     */
    public GetTreeItemsImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * Built once and wrapped unmodifiable, so every instance returns the same five type URIs and
     * callers cannot add to or remove from the set.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
        R2bHelper.C_CZC_GET_TREE_ITEMS,
        R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
        R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
        R2bHelper.C_VAR_FUNCTION,
        R2bHelper.C_VAR_CONTENT_HOLDER
    )));

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    /**
     * The same URI as the first entry of ASSOCIATED_TYPES, kept apart for callers that need a
     * single type rather than the whole set.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_TREE_ITEMS;    
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    public void setReadOnly(Boolean pReadOnly) {
        // Clearing the predicate first keeps set from piling a second flag triple next to an older
        // one.
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        // The literal is typed XSD.BOOLEAN so that isReadOnlyValid and getReadOnly, which both
        // expect that datatype, accept it on the way back.
        getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
    }

    public Boolean getReadOnly() {
        // getValue yields null when no flag triple exists, and the method then returns null rather
        // than false.
        Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        // toJava is given XSD.BOOLEAN, so the object it returns matches the Boolean cast.
        return (aux==null)? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    public void removeReadOnly() {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    public boolean hasReadOnly() {
        // Tests only that some triple with this subject and predicate exists, so it can be true
        // even when isReadOnlyValid is false.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }

    public boolean isReadOnlyValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        // Starts true, so a property with no values at all counts as valid.
        boolean result = true;
        for (Element value : values) {
            // A value must be a literal, carry a datatype, have exactly XSD.BOOLEAN as that
            // datatype, and pass the datatype mapping's lexical check. The && chain stops at the
            // first failing condition.
            if (!value.isLiteral()) {
                result = false;
            } else if (!(
                value.asLiteral().hasDatatype() &&
                XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) &&
                getDtMappings().isValid(value.asLiteral())
            )) {
                result = false;
            }
            // Stops at the first bad value, since one failure already decides the result.
            if (!result) {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        // Unlike isReadOnlyValid, this loop visits every value, so each faulty value can add its
        // own reason.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_VAR_READ_ONLY,
                    value,
                    XSD.BOOLEAN,
                    LiteralRangeViolationType.NOT_A_LITERAL
                ));
                // A non-literal has no datatype to inspect, so the literal checks below are
                // skipped for it.
                continue;
            } 
            // The checks run in order and keep only the first failure for each value. For example,
            // a literal typed XSD.STRING gets WRONG_TYPE and its lexical form is never checked.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            // type stays null for a literal that passes all three checks, and no reason is added
            // for it.
            if (type!=null) {
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_VAR_READ_ONLY,
                    value,
                    XSD.BOOLEAN,
                    type
                ));
            }
        }
        return reasons;
    }

    public void setLabel(String pLabel) {
        // Same replace-then-add pattern as setReadOnly, but the literal is typed XSD.STRING.
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }

    public String getLabel() {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        // Returns null when no label triple exists. The conversion uses XSD.STRING to match the
        // String cast.
        return (aux==null)? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }

    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    public boolean isLabelValid() {
        // Same four-part test as isReadOnlyValid, with XSD.STRING as the required datatype. No
        // values means valid.
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!(
                value.asLiteral().hasDatatype() &&
                XSD.STRING.equals(value.asLiteral().getDatatype()) &&
                getDtMappings().isValid(value.asLiteral())
            )) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        // Reports NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION for each
        // label value, in the same order of checks as the read-only collector.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_VAR_LABEL,
                    value,
                    XSD.STRING,
                    LiteralRangeViolationType.NOT_A_LITERAL
                ));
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
            if (type!=null) {
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_VAR_LABEL,
                    value,
                    XSD.STRING,
                    type
                ));
            }
        }
        return reasons;
    }

    public void setContent(ContentDescription pContent) {
        // Replaces every existing content value with this single object triple. Unlike the literal
        // setters, newTriple here takes no datatype.
        removeTriples(R2bHelper.P_VAR_CONTENT);
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }

    /**
     * Multi-valued counterpart of setContent: it clears first, then adds each element. An empty
     * collection leaves no content values, and a null collection throws NullPointerException at
     * the for-each.
     */
    public void setContent(Collection<ContentDescription> pContent) {
        removeContent();
        for(ContentDescription aux : pContent) {
           addContent(aux);
        }
    }

    /**
     * Adds a value without removing others, so content can hold many descriptions.
     */
    public void addContent(ContentDescription pContent) {
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }

    public void removeContent(ContentDescription pContent) {
        // Removes only the triple pointing at this one description and leaves the other content
        // values in place.
        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }

    public void removeContent() {
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }

    public Collection<ContentDescription> getContent() {
        // getValues is given ContentDescription.class, so the values come back already typed as
        // beans rather than raw elements.
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }

    public ContentDescription getOneContent() {
        Collection<ContentDescription> all = getContent();
        // Takes whichever element the collection's iterator yields first. No ordering is imposed
        // here, and null stands for no content.
        return all.isEmpty()? null : all.iterator().next();
    }

    public boolean hasContent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }

    public boolean isContentValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for (Element value : values) {
            try {
                // Each value is resolved to a bean through the space. A null result or any thrown
                // exception counts as invalid rather than propagating.
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // Validity depends on the runtime class of the resolved bean implementing
                    // ContentDescription, not on the RDF types recorded for the value.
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
        return result;
    }

    public Collection<InvalidityReason> getContentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        for (Element value : values) {
            // The types are read before the lookup so that the violation can carry the value's
            // model types even when resolution throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // A resolved bean of the wrong class, a null lookup and an exception all add
                    // the same kind of ObjectPropertyRangeViolation.
                    if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
                }
            } catch (Exception ex) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
            }
        }
        return reasons;
    }

    public void setIcon(String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        // Replaces all icon values with one XSD.STRING literal.
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
     * Clears all icons, then adds each string as its own typed literal. A null collection throws
     * NullPointerException.
     */
    public void setIcon(Collection<String> pIcon) {
        removeIcon();
        for(String aux : pIcon) {
           addIcon(aux);
        }
    }

    public void addIcon(String pIcon) {
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    public void removeIcon(String pIcon) {
        // Passes XSD.STRING so that only the literal with the same text and datatype is matched
        // for removal.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    public Collection<String> getIcon() {
        // Values that are not literals are skipped silently here. isIconValid and
        // getIconInvalidityReasons are what report them.
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        // A HashSet is used, so two triples that convert to equal strings collapse into one entry,
        // and iteration order is unspecified.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    public String getOneIcon() {
        Collection<String> all = getIcon();
        // Because getIcon returns a HashSet, which icon comes back first is not defined when
        // several exist.
        return all.isEmpty()? null : all.iterator().next();
    }

    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    public boolean isIconValid() {
        // Same literal test as the label, applied to every icon value. It stops at the first
        // failure.
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!(
                value.asLiteral().hasDatatype() &&
                XSD.STRING.equals(value.asLiteral().getDatatype()) &&
                getDtMappings().isValid(value.asLiteral())
            )) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getIconInvalidityReasons() {
        // Collects one reason for each failing icon value, classified in the same check order as
        // the label collector.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_VAR_ICON,
                    value,
                    XSD.STRING,
                    LiteralRangeViolationType.NOT_A_LITERAL
                ));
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
            if (type!=null) {
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_VAR_ICON,
                    value,
                    XSD.STRING,
                    type
                ));
            }
        }
        return reasons;
    }

    public void setOnComponent(Component pOnComponent) {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        // Replaces all target components with this single object reference.
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
     * Clears the target components, then adds each element. An empty collection leaves none.
     */
    public void setOnComponent(Collection<Component> pOnComponent) {
        removeOnComponent();
        for(Component aux : pOnComponent) {
           addOnComponent(aux);
        }
    }

    public void addOnComponent(Component pOnComponent) {
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    public void removeOnComponent(Component pOnComponent) {
        // Removes only the triple for this component.
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    public Collection<Component> getOnComponent() {
        // Returns the values typed as Component beans. Whether each one is also a TreeItemProvider
        // is checked only by the validity methods.
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        return all.isEmpty()? null : all.iterator().next();
    }

    public boolean hasOnComponent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    public boolean isOnComponentValid() {
        // The first loop checks that every value resolves to a Component, treating a null lookup
        // or an exception as a failure.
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
        // The provider check runs only when the component check passed, so a value that fails both
        // makes the result false without reaching the second pass.
        if (result) {
            for (Element value : values) {
                // Second pass, only reached when every value already passed the type check above:
                // a value that the space cannot also view as a TreeItemProvider makes the whole
                // property invalid, so every component must also be a tree item provider.
                if (!(getSpace().get(value, R2bHelper.C_CZC_TREE_ITEM_PROVIDER) instanceof TreeItemProvider)) {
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
        // Tracks only the tree-item-provider condition. Range violations go straight into reasons
        // and do not touch this flag.
        boolean result = true;
        for (Element value : values) {
            // Types are fetched before the lookup so that the violation can describe the value
            // even when resolution fails.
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
        // Runs even when earlier values produced range violations, unlike isOnComponentValid, so
        // both kinds of reason can be reported together. The loop stops at the first non-provider, so
        // at most one AllValuesFromViolation is added however many values fail.
        for (Element value : values) {
            // instanceof is false for a null lookup result as well, so a value the space cannot
            // view with that type counts as a non-provider.
            if (!(getSpace().get(value, R2bHelper.C_CZC_TREE_ITEM_PROVIDER) instanceof TreeItemProvider)) {
                result = false;
                break;
            }
        }
        if(!result) {
            // A single property-wide reason naming TreeItemProvider, added without reference to
            // the offending value.
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, TreeItemProvider.class));
        }
        return reasons;
    }

    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        // Replaces all target content holders with this single object triple.
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    /**
     * Clears the content holders, then adds each element. A null collection throws
     * NullPointerException.
     */
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for(ContentHolder aux : pOnContentHolder) {
           addOnContentHolder(aux);
        }
    }

    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        // Removes only the triple for this content holder.
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    public ContentHolder getOneOnContentHolder() {
        // Returns the first element the iterator yields, or null when no content holder is set.
        Collection<ContentHolder> all = getOnContentHolder();
        return all.isEmpty()? null : all.iterator().next();
    }

    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    public boolean isOnContentHolderValid() {
        // Resolves each value and requires its runtime class to implement ContentHolder. There is
        // no second pass here, unlike isOnComponentValid.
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
     * Only range violations are reported.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
            // Types are read before the lookup so that the violation can list them even when
            // resolution throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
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

    /**
     * Lists exactly the three object-valued properties. The literal ones (read-only, label, icon)
     * are left out. Arrays.asList gives a fixed-size list backed by the array.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
        R2bHelper.P_UI_ON_COMPONENT,
        R2bHelper.P_VAR_CONTENT,
        R2bHelper.P_VAR_ON_CONTENT_HOLDER
    );

    /**
     * Overrides the AbstractRdfBean hook with the three-property list above.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    public boolean isValid() {
        // The && chain stops at the first invalid property, so later checks, including the
        // component and provider passes, are skipped once an earlier one fails.
        return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
    }

    /**
     * Unlike isValid, this runs every collector whatever earlier ones found, so all six properties
     * contribute their reasons to one Validity.
     */
    public Validity getValidity() {
        // Reasons are added in property order: read-only, label, content, icon, component, then
        // content holder.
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
