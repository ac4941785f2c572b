/*
 * Exposes an RDF resource in an RdfBeanSpace as a Java bean with six properties: a boolean
 * read-only flag, a string label, icon strings, and links to content descriptions, components and
 * content holders. Each value lives as a triple in the shared model under this bean's identity,
 * and the instance holds no per-instance fields. Setters delete the property's existing triples
 * before adding new ones, while add methods only append. Getters read values back through getValue
 * or getValues and convert literals with the datatype mappings. Each property has a boolean check
 * that stops at the first bad value and a reason collector that reports every bad value, and
 * isValid and getValidity combine all six.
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

public class GetColumnsImpl extends AbstractRdfBean implements GetColumns {
    /**
     * Five class URIs this bean is typed by. They are wrapped as unmodifiable, so a caller that
     * tries to change the returned set gets an UnsupportedOperationException.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES =
        Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_GET_COLUMNS, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
                                                                      R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_FUNCTION,
                                                                      R2bHelper.C_VAR_CONTENT_HOLDER)));
    /**
     * The single type reported by getOneAssociatedType. It is one of the five entries in
     * ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_COLUMNS;

    /**
     * Binds the bean to a given identity element inside the bean space.
     */
    public GetColumnsImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public GetColumnsImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }


    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * All existing read-only triples are removed first, so after this call the property holds
     * exactly the one value written here.
     */
    public void setReadOnly(Boolean pReadOnly) {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN) });
    }

    /**
     * Returns null when the property is absent. Otherwise the literal's lexical value is converted
     * to a Boolean under xsd:boolean by the space's datatype mappings.
     */
    public Boolean getReadOnly() {
        Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    public void removeReadOnly() {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    /**
     * True as soon as any triple with this subject and predicate exists, whether or not its value
     * would pass isReadOnlyValid.
     */
    public boolean hasReadOnly() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }

    /**
     * An empty property counts as valid. Each value must be a literal typed exactly xsd:boolean
     * whose lexical form the mappings accept, and the loop stops at the first failure.
     */
    public boolean isReadOnlyValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || !(getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            } 
    
            if (!result) {
                break;
            }
        }
    
        return result;
    }

    /**
     * Reports at most one reason per bad value, choosing the first failing check in this order:
     * not a literal, no datatype, wrong datatype, bad lexical form. For example, "yes" typed
     * xsd:boolean passes the type checks but is not a valid boolean lexical form under XSD, so it
     * yields WRONG_LEXICAL_REPRESENTATION.
     */
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		
        for(Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
                }
            }
        }
	
        return reasons;
    }

    /**
     * Follows the same replace-then-add scheme as setReadOnly, but stores the value as xsd:string.
     */
    public void setLabel(String pLabel) {
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING) });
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
     * An empty label counts as valid. Every value must be a literal typed xsd:string with a
     * lexical form accepted by the mappings.
     */
    public boolean isLabelValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !(XSD.STRING.equals(value.asLiteral().getDatatype())) || !(getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            } 
    
            if (!result) {
                break;
            }
        }
    
        return result;
    }

    /**
     * Uses the same check order as the read-only reasons, with xsd:string as the expected
     * datatype.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		
        for(Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
     * Replaces every existing content link with the one given description.
     */
    public void setContent(ContentDescription pContent) {
        removeTriples(R2bHelper.P_VAR_CONTENT);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT, pContent) });
    }

    /**
     * set the content, overriding any existing one
     */
    public void setContent(Collection<ContentDescription> pContent) {
        // Clearing comes first, so passing an empty collection leaves the bean with no content at
        // all.
        removeContent();
        for (ContentDescription aux : pContent)
            addContent(aux);
    }

    /**
     * Appends a content link without touching the links already present.
     */
    public void addContent(ContentDescription pContent) {
        getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT, pContent) });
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
     * Returns null when there is no content. Otherwise it returns whichever element the collection
     * yields first.
     */
    public ContentDescription getOneContent() {
        Collection<ContentDescription> all = getContent();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasContent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }

    /**
     * Runs two passes over the values, and an empty property passes both. In the first pass, a
     * value fails if the space cannot resolve it to a bean, if the bean's class is not a
     * ContentDescription, or if the lookup throws.
     */
    public boolean isContentValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;

        for(Element value : values) {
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
	
        // The second pass runs only if every value resolved correctly. Each value must then equal
        // the individual I_VAR_INT, so even a valid ContentDescription that is some other resource
        // fails here.
        if (result) {
            for(Element value : values) {
                result = value.equals(R2bHelper.I_VAR_INT);
                if (!result) 
                    break;
            }
        }
	
        return result;
    }

    /**
     * Unlike isContentValid, this does not stop early. It checks every value in both passes, so a
     * single value can produce both a range violation and a HasValueViolation.
     */
    public Collection<InvalidityReason> getContentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);

        for(Element value : values) {
            // The value's rdf types are fetched before the lookup so that every range violation
            // can report what the value was actually typed as.
            Collection<Element> types = getModel().getTypes(value);

            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if(!ContentDescription.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
            }
        }

        // Compares each value against the individual returned by
        // getHelper().matchIndividual(I_VAR_INT) and adds a HasValueViolation for each mismatch.
        for(Element value : values) {
            if(!value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_INT))) {
                reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_INT));
            }
        }

        return reasons;
    }

    /**
     * Replaces every existing icon with the single string given, stored as xsd:string.
     */
    public void setIcon(String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
    }

    /**
     * set the icon, overriding any existing one
     */
    public void setIcon(Collection<String> pIcon) {
        // Clears all icons before adding each string from the collection, so an empty collection
        // removes every icon.
        removeIcon();
        for (String aux : pIcon)
            addIcon(aux);
    }

    public void addIcon(String pIcon) {
        getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
    }

    /**
     * Removes only the triple whose object is this string typed xsd:string, and leaves the other
     * icons in place.
     */
    public void removeIcon(String pIcon) {
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    /**
     * Values that are not literals are silently skipped. Because the result is a HashSet, equal
     * strings collapse into one and the iteration order is unspecified.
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
     * Returns null when there are no icons. Otherwise it returns an arbitrary icon, because
     * getIcon returns a HashSet.
     */
    public String getOneIcon() {
        Collection<String> all = getIcon();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    /**
     * An empty icon list counts as valid. Every value must be a literal typed xsd:string with a
     * lexical form accepted by the mappings.
     */
    public boolean isIconValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;

        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !(XSD.STRING.equals(value.asLiteral().getDatatype())) || !(getDtMappings().isValid(value.asLiteral()))) {
                result = false;
            }
    
            if (!result) {
                break;
            }
        }
	
        return result;
    }

    /**
     * Produces at most one reason per icon value, using the same check order as the other literal
     * properties.
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		
        for(Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
     * Replaces every existing component link with the one component given.
     */
    public void setOnComponent(Component pOnComponent) {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
    }

    /**
     * set the onComponent, overriding any existing one
     */
    public void setOnComponent(Collection<Component> pOnComponent) {
        // Clears all component links first, then appends each component from the collection.
        removeOnComponent();
        for (Component aux : pOnComponent)
            addOnComponent(aux);
    }

    public void addOnComponent(Component pOnComponent) {
        getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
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
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasOnComponent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * First every value must resolve to a Component bean; then every value must resolve to a
     * ColumnsComponent when looked up under C_AZC_COLUMNS_COMPONENT.
     */
    public boolean isOnComponentValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;

        for(Element value : values) {
            try {
                // An exception thrown during the lookup is treated the same as an unresolvable
                // value, and marks the property invalid.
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
            for(Element value : values) {
                // A value that is not a ColumnsComponent makes the whole property invalid.
                result = getSpace().get(value, R2bHelper.C_AZC_COLUMNS_COMPONENT) instanceof ColumnsComponent;

                if (!result) {
                    break;
                }
            }
        }
	
        return result;
    }

    /**
     * The first loop reports one range violation for each value that does not resolve to a
     * Component.
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;

        for(Element value : values) {
            Collection<Element> types = getModel().getTypes(value);

            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if(!Component.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
        }

        // A lookup that returns null also fails the instanceof test. The loop stops at the first
        // failing value.
        for(Element value : values) {
            if(!(getSpace().get(value, R2bHelper.C_AZC_COLUMNS_COMPONENT) instanceof ColumnsComponent)) {
                result = false;
                break;
            }
        }

        // Only one AllValuesFromViolation is added, however many values fail the ColumnsComponent
        // check, and it names no particular value.
        if (!result)
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, ColumnsComponent.class));

        return reasons;
    }

    /**
     * Replaces every existing content-holder link with the single holder given.
     */
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
    }

    /**
     * set the onContentHolder, overriding any existing one
     */
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        // Clears all content-holder links first, so passing an empty collection removes every
        // holder.
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder)
            addOnContentHolder(aux);
    }

    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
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
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * Only the range is checked here. A value passes if it resolves to a ContentHolder bean, and
     * an empty property passes.
     */
    public boolean isOnContentHolderValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;

        for(Element value : values) {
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
     * Adds an ObjectPropertyRangeViolation carrying the value's rdf types for each value that is
     * unresolvable, has the wrong class, or throws during the lookup.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

        for(Element value : values) {
            Collection<Element> types = getModel().getTypes(value);

            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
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
     * Lists the three object-valued properties. The getRestrictedProperties override hands this
     * list to the base class.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES =
        Arrays.asList(R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER);

    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * The && operators stop evaluating at the first property that fails, checking them in the
     * order written.
     */
    public boolean isValid() {
        boolean result =
            isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() &&
            isOnContentHolderValid();

        return result;
    }

    /**
     * Unlike isValid, this runs all six reason collectors every time, so the result lists the
     * faults of every property.
     */
    public Validity getValidity() {
        Validity validity = new Validity();
        
        for(InvalidityReason reason : getReadOnlyInvalidityReasons())
            validity.addInvalidityReason(reason);
        
        for(InvalidityReason reason : getLabelInvalidityReasons())
            validity.addInvalidityReason(reason);
        
        for(InvalidityReason reason : getContentInvalidityReasons())
            validity.addInvalidityReason(reason);
        
        for(InvalidityReason reason : getIconInvalidityReasons())
            validity.addInvalidityReason(reason);
        
        for(InvalidityReason reason : getOnComponentInvalidityReasons())
            validity.addInvalidityReason(reason);
        
        for(InvalidityReason reason : getOnContentHolderInvalidityReasons())
            validity.addInvalidityReason(reason);

        return validity;
    }
}
