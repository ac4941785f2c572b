/*
 * Maps one RDF resource onto the GetTooltipText bean. The read-only flag, label, content, icon,
 * target component and content holder are kept as triples in the space's model, with the bean's
 * identity as subject, so each getter and setter reads or writes those triples. Single-value
 * setters remove old triples before adding the new one, while add methods append. Each property
 * has two checks: a boolean is*Valid that stops at the first bad value, and a
 * get*InvalidityReasons that collects reasons for all of them. isValid and getValidity then
 * combine these per-property results.
 */
package com.fenterix.ui.zul.beans.components.api;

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
 * Every accessor works through helpers inherited from AbstractRdfBean (getModel, getValue,
 * getValues, removeTriples, newTriple, getDtMappings, getSpace). The class declares no instance
 * fields, so all bean state lives in the model under the identity given to the constructor.
 */
public class GetTooltipTextImpl extends AbstractRdfBean implements GetTooltipText {

	 /**
	  * Holds the five class URIs this bean answers for. The set is wrapped unmodifiable, so the
	  * one shared static set that getAssociatedTypes returns cannot be changed by callers.
	  */
	 private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(
		        Arrays.asList(R2bHelper.C_AZC_GET_TOOLTIP_TEXT,R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,R2bHelper.C_VAR_FUNCTION,R2bHelper.C_VAR_CONTENT_HOLDER ) ) );
     
	    /**
	     * The single type returned by getOneAssociatedType; it is one of the five in
	     * ASSOCIATED_TYPES.
	     */
	    private static final URIRef ONE_ASSOCIATED_TYPE =R2bHelper.C_AZC_GET_TOOLTIP_TEXT;

	    /**
	     * Wraps an existing resource; identity becomes the subject of every triple this bean reads
	     * or writes.
	     */
	    public GetTooltipTextImpl(RdfBeanSpace space, Element identity) {
	        super(space, identity);
	    }

	    /**
	     * Leaves the choice of identity to AbstractRdfBean.
	     */
	    public GetTooltipTextImpl(RdfBeanSpace space) {
	        super(space);
	    }

	    public Set<URIRef> getAssociatedTypes() {
	        return ASSOCIATED_TYPES;
	    }

	    public URIRef getOneAssociatedType() {
	        return ONE_ASSOCIATED_TYPE;
	    }
	    
	    /**
	     * Removing before adding turns the property into a single value: any earlier read-only
	     * values, however many, are replaced by this one literal typed xsd:boolean.
	     */
	    public void setReadOnly(Boolean readOnly) {
	        removeTriples(R2bHelper.P_VAR_READ_ONLY);
	        getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, readOnly,XSD.BOOLEAN));
	    }

	    /**
	     * Takes one value of the property and converts its lexical form back to a Boolean through
	     * the datatype mappings. Returns null when getValue finds none, and expects a stored value
	     * to be a literal.
	     */
	    public Boolean getReadOnly() {
	        Element value = getValue(R2bHelper.P_VAR_READ_ONLY);
	        return (value == null) ? null : (Boolean)
	                getDtMappings().toJava(value.asLiteral().getValue(), XSD.BOOLEAN);
	    }
	    /**
	     * Drops every read-only value; afterwards hasReadOnly is false.
	     */
	    public void removeReadOnly() {
	    	
	        removeTriples(R2bHelper.P_VAR_READ_ONLY);
	        
	    }
	    /**
	     * Matches any triple with this identity as subject and read-only as predicate, whatever
	     * its object, so an invalid value still counts as present.
	     */
	    public boolean hasReadOnly() {    
	        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	    }
	    /**
	     * Returns true when every value is a literal typed xsd:boolean whose lexical form the
	     * mappings accept; no values at all also gives true. Example: a literal typed xsd:string
	     * fails the datatype test and ends the loop with false.
	     */
	    public boolean isReadOnlyValid() {
	        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
	        boolean result = true;
	        for (Element v : values) {
	            if (!v.isLiteral()) {
	                result = false;
	            } else if (!(v.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(v.asLiteral().getDatatype()) && getDtMappings().isValid(v.asLiteral()))) {
	                result = false;
	            }
	            // Stops at the first bad value, because one failure already decides the answer.
	            if (!result) {
	                break;
	            }
	        }
	        return result;
	    }
	    	/*
	    	 * InvalidityReasons-Getters
	    	 */
	    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
	        // Unlike isReadOnlyValid, this visits every value and records one reason per failing
	        // value, so callers see all problems at once.
	        Collection<InvalidityReason> invalidityReasons = new HashSet<InvalidityReason>(3);
	        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
	        for (Element v : values) {
	            if (!v.isLiteral()) {
	                invalidityReasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, v, XSD.BOOLEAN,
	                        LiteralRangeViolationType.NOT_A_LITERAL));
	            } else {
	                // The checks run in a fixed order and only the first failure is kept. No
	                // datatype gives NO_TYPE, a datatype other than xsd:boolean gives WRONG_TYPE,
	                // and only a boolean-typed literal is checked for lexical form. Example: an
	                // untyped literal yields NO_TYPE, never WRONG_TYPE.
	                LiteralRangeViolationType type = null;
	                if (!v.asLiteral().hasDatatype()) {
	                    type = LiteralRangeViolationType.NO_TYPE;
	                } else if (!XSD.BOOLEAN.equals(v.asLiteral().getDatatype())) {
	                    type = LiteralRangeViolationType.WRONG_TYPE;
	                } else if (!getDtMappings().isValid(v.asLiteral())) {
	                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	                }
	                // A null type means all three checks passed, so nothing is reported for this
	                // value.
	                if (type != null) {
	                    invalidityReasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, v, XSD.BOOLEAN, type));
	                }
	            }
	        }
	        
	        return invalidityReasons;
	    }

	    /**
	     * Uses the same replace-then-add pattern as setReadOnly, storing the value as an
	     * xsd:string literal.
	     */
	    public void setLabel(String label) {
	        removeTriples(R2bHelper.P_VAR_LABEL);
	        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, label,XSD.STRING));
	    }

	    /**
	     * Returns null when there is no label; otherwise converts the literal's lexical form to a
	     * String through the mappings.
	     */
	    public String getLabel() {
	        Element value = getValue(R2bHelper.P_VAR_LABEL);
	        return (value == null) ? null : (String)
	                getDtMappings().toJava(value.asLiteral().getValue(), XSD.STRING);
	    }
	    public void removeLabel() {
	    	
	        removeTriples(R2bHelper.P_VAR_LABEL);
	        
	    }
	    public boolean hasLabel() {    
	        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	    }
	    /**
	     * Applies the same rule as isReadOnlyValid, with xsd:string as the required datatype.
	     */
	    public boolean isLabelValid() {
	        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
	        boolean result = true;
	        for (Element v : values) {
	            if (!v.isLiteral()) {
	                result = false;
	            } else if (!(v.asLiteral().hasDatatype() && XSD.STRING.equals(v.asLiteral().getDatatype()) && getDtMappings().isValid(v.asLiteral()))) {
	                result = false;
	            }
	            if (!result) {
	                break;
	            }
	        }
	        return result;
	    }
	    	/*
	    	 * InvalidityReasons-Getters
	    	 */
	    public Collection<InvalidityReason> getLabelInvalidityReasons() {
	        // Mirrors getReadOnlyInvalidityReasons, with xsd:string as the expected datatype in
	        // each LiteralRangeViolation.
	        Collection<InvalidityReason> invalidityReasons = new HashSet<InvalidityReason>(3);
	        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
	        for (Element v : values) {
	            if (!v.isLiteral()) {
	                invalidityReasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, v, XSD.STRING,
	                        LiteralRangeViolationType.NOT_A_LITERAL));
	            } else {
	                LiteralRangeViolationType type = null;
	                if (!v.asLiteral().hasDatatype()) {
	                    type = LiteralRangeViolationType.NO_TYPE;
	                } else if (!XSD.STRING.equals(v.asLiteral().getDatatype())) {
	                    type = LiteralRangeViolationType.WRONG_TYPE;
	                } else if (!getDtMappings().isValid(v.asLiteral())) {
	                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	                }
	                if (type != null) {
	                    invalidityReasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, v, XSD.STRING, type));
	                }
	            }
	        }
	        
	        return invalidityReasons;
	    }

	    /**
	     * Replaces all content links with one triple pointing at the given bean's resource.
	     */
	    public void setContent(ContentDescription content) {
	        removeTriples(R2bHelper.P_VAR_CONTENT);
	        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, content));
	    }
	     
	    

	    /**
	     * Clears first and then adds each element, so an empty collection leaves the property with
	     * no values.
	     */
	    public void setContent(Collection<ContentDescription> contents) {
	        removeContent();
	        for (ContentDescription c : contents) {
	        	addContent(c);
	        }
	    }
	    
	    public void addContent(ContentDescription content) {      
	        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, content));
	      
	    }

	    /**
	     * Removes only the triple that links to this bean; other content values stay.
	     */
	    public void removeContent(ContentDescription content) {
	        removeTriple(R2bHelper.P_VAR_CONTENT, content);
	    }

	    public void removeContent() {
	    	
	        removeTriples(R2bHelper.P_VAR_CONTENT);
	    
	        
	    }
	     
	    public Collection<ContentDescription> getContent() {
	        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	    }
	    /**
	     * Returns whichever element the collection's iterator yields first, so with several values
	     * this code picks no particular one. An empty property gives null.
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
	     * Runs two passes. First, every value must resolve in the space to a bean whose class is a
	     * ContentDescription; then every value must be the I_VAR_STRING individual itself.
	     * Example: one value equal to I_VAR_STRING that resolves to a ContentDescription gives
	     * true, while any other individual gives false even if it is a ContentDescription. No
	     * values gives true.
	     */
	    public boolean isContentValid() {
	        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
	        boolean result = true;
	        for (Element v : values) {
	            // A lookup that throws counts as a failed check and is not passed on to the
	            // caller.
	            try {
	                RdfBean value = getSpace().get(v);
	                if (value != null) {
	                    result = ContentDescription.class.isAssignableFrom(value.getClass());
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
	        // The second pass runs only when every value passed the range check.
	        if (result) {
	            for (Element v : values) {
	                result = v.equals(R2bHelper.I_VAR_STRING);
	                if (!result) {
	                	break;
	                }
	            }
	        }
	        return result;
	    }
	    
	    public Collection<InvalidityReason> getContentInvalidityReasons() {
	        // Range and hasValue problems are collected separately, so a single value can produce
	        // both an ObjectPropertyRangeViolation and a HasValueViolation.
	        Collection<InvalidityReason> invalidityReasons = new HashSet<InvalidityReason>(3);
	        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
	        for (Element v : values) {
	            // Types are read before resolution, so each violation carries the types the model
	            // records for the value even when the lookup fails or throws.
	            Collection<Element> types = getModel().getTypes(v);
	            try {
	                RdfBean value = getSpace().get(v);
	                if (value != null) {
	                    if (!ContentDescription.class.isAssignableFrom(value.getClass())) {
	                        invalidityReasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, v, ContentDescription.class, types));
	                    }
	                } else {
	                    invalidityReasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, v, ContentDescription.class, types));
	                }
	            } catch (Exception ex) {
	                invalidityReasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, v, ContentDescription.class, types));
	            }
	        }
	      
	        // Here the expected individual comes from getHelper().matchIndividual, and one
	        // HasValueViolation is added for each value that differs from it.
	        for (Element v : values) {
	            if (!v.equals(getHelper().matchIndividual(R2bHelper.I_VAR_STRING))) {
	                invalidityReasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, v, R2bHelper.I_VAR_STRING));
	            }
	        }
	        return invalidityReasons;
	    }

	    /**
	     * Replaces all icons with this one string literal.
	     */
	    public void setIcon(String icon) {
	        removeTriples(R2bHelper.P_VAR_ICON);
	        getModel().add(newTriple(R2bHelper.P_VAR_ICON, icon,XSD.STRING));
	    }
	     
	    

	    /**
	     * Icons can have many values: this clears them and then adds each string in turn, so an
	     * empty collection removes them all.
	     */
	    public void setIcon(Collection<String> icons) {
	        removeIcon();
	        for (String s : icons) {
	            addIcon(s);
	        }
	    }
	    public void addIcon(String icon) {        
	        getModel().add(newTriple(R2bHelper.P_VAR_ICON, icon,XSD.STRING));
	      
	    }

	    /**
	     * Removes the triple whose object is this string as an xsd:string literal; other icons
	     * remain.
	     */
	    public void removeIcon(String icon) {
	        removeTriple(R2bHelper.P_VAR_ICON, icon, XSD.STRING);
	    }

	    public void removeIcon() {
	    	
	        removeTriples(R2bHelper.P_VAR_ICON);
	        
	    }
	     
	    /**
	     * Only literals are converted and non-literal values are skipped. The result is a HashSet,
	     * so equal strings appear once and no order is kept.
	     */
	    public Collection<String> getIcon() {
	        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
	        Collection<String> values = new HashSet<String>(literals.size());
	        for (Element literal : literals) {
	            if (literal.isLiteral()) {
	                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
	            }
	        }
	        return values;
	    }

	    /**
	     * Because getIcon returns an unordered set, this returns an arbitrary icon when several
	     * exist, and null when there are none.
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
	     * Applies the same literal checks as isLabelValid to every icon value.
	     */
	    public boolean isIconValid() {
	        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
	        boolean result = true;
	        for (Element v : values) {
	            if (!v.isLiteral()) {
	                result = false;
	            } else if (!(v.asLiteral().hasDatatype() && XSD.STRING.equals(v.asLiteral().getDatatype()) && getDtMappings().isValid(v.asLiteral()))) {
	                result = false;
	            }
	            if (!result) {
	                break;
	            }
	        }
	        return result;
	    }

	    public Collection<InvalidityReason> getIconInvalidityReasons() {
	        // Mirrors getLabelInvalidityReasons for the icon property.
	        Collection<InvalidityReason> invalidityReasons = new HashSet<InvalidityReason>(3);
	        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
	        for (Element v : values) {
	            if (!v.isLiteral()) {
	                invalidityReasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, v, XSD.STRING,
	                        LiteralRangeViolationType.NOT_A_LITERAL));
	            } else {
	                LiteralRangeViolationType type = null;
	                if (!v.asLiteral().hasDatatype()) {
	                    type = LiteralRangeViolationType.NO_TYPE;
	                } else if (!XSD.STRING.equals(v.asLiteral().getDatatype())) {
	                    type = LiteralRangeViolationType.WRONG_TYPE;
	                } else if (!getDtMappings().isValid(v.asLiteral())) {
	                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	                }
	                if (type != null) {
	                    invalidityReasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, v, XSD.STRING, type));
	                }
	            }
	        }
	        
	        return invalidityReasons;
	    }
	    
	    /**
	     * Replaces all target components with this one.
	     */
	    public void setOnComponent(Component component) {
	        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, component));
	    }
	     
	    

	    /**
	     * Clears and then adds each component; empty input removes every target.
	     */
	    public void setOnComponent(Collection<Component> components) {
	        removeOnComponent();
	        for (Component c : components) {
	        	addOnComponent(c);
	        }
	    }
	    
	    public void addOnComponent(Component component) {      
	        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, component));
	      
	    }
	    public void removeOnComponent(Component component) {
	        removeTriple(R2bHelper.P_UI_ON_COMPONENT, component);
	    }

	    public void removeOnComponent() {
	    	
	        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	    
	        
	    }
	     
	    public Collection<Component> getOnComponent() {
	        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	    }
	    /**
	     * Returns the first component the collection yields, or null when there are none.
	     */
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
	     * Runs two passes. The first requires each value to resolve to some Component bean; only
	     * if that holds for all values does the second, stricter pass run. No values gives true.
	     */
	    public boolean isOnComponentValid() {
	        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
	        boolean result = true;
	        for (Element v : values) {
	            try {
	                RdfBean value = getSpace().get(v);
	                if (value != null) {
	                    result = Component.class.isAssignableFrom(value.getClass());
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
	            for (Element v : values) {
	                // A value that the space cannot resolve as a tooltip text component makes the
	                // property invalid. A tooltip function must target a tooltip text component,
	                // not merely any Component.
	                result = getSpace().get(v, R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT) instanceof TooltipTextComponent;
	                if (!result) {
	                    break;
	                }
	            }
	        }
	        return result;
	    }
	    
	    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
	        // Range problems are reported per value, while the tooltip-text check adds at most one
	        // AllValuesFromViolation for the whole property.
	        Collection<InvalidityReason> invalidityReasons = new HashSet<InvalidityReason>(3);
	        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
	        // Starts as true, so when there are no values no AllValuesFromViolation is added.
	        boolean result = true;
	        for (Element v : values) {
	            Collection<Element> types = getModel().getTypes(v);
	            try {
	                RdfBean value = getSpace().get(v);
	                if (value != null) {
	                    if (!Component.class.isAssignableFrom(value.getClass())) {
	                        invalidityReasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, v, Component.class, types));
	                    }
	                } else {
	                    invalidityReasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, v, Component.class, types));
	                }
	            } catch (Exception ex) {
	                invalidityReasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, v, Component.class, types));
	            }
	        }
	      
	        // Stops at the first value that does not resolve to a TooltipTextComponent; that
	        // outcome alone decides whether the single violation is added.
	        for (Element v : values) {
	            result = getSpace().get(v, R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT) instanceof TooltipTextComponent;
	            if (!result) {
	                break;
	            }
	        }
	        if (!result) {
	            // This reports the property and the required class but no specific value, so
	            // callers cannot tell which component triggered it.
	            invalidityReasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, TooltipTextComponent.class));
	        }
	        return invalidityReasons;
	    }
	    
	    /**
	     * Replaces all content holders with this one.
	     */
	    public void setOnContentHolder(ContentHolder contentHolder) {
	        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, contentHolder));
	    }
	     
	    

	    /**
	     * Clears and then adds each holder; an empty collection removes them all.
	     */
	    public void setOnContentHolder(Collection<ContentHolder> contentHolders) {
	        removeOnContentHolder();
	        for (ContentHolder c : contentHolders) {
	        	addOnContentHolder(c);
	        }
	    }
	    
	    public void addOnContentHolder(ContentHolder contentHolder) {      
	        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, contentHolder));
	      
	    }
	    public void removeOnContentHolder(ContentHolder contentHolder) {
	        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, contentHolder);
	    }

	    public void removeOnContentHolder() {
	    	
	        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	    
	        
	    }
	     
	    public Collection<ContentHolder> getOnContentHolder() {
	        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	    }
	    /**
	     * Returns the first holder the collection yields, or null when there are none.
	     */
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
	     * Runs only a range check: each value must resolve to a ContentHolder bean, with no second
	     * pass as content and on-component have. No values gives true.
	     */
	    public boolean isOnContentHolderValid() {
	        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	        boolean result = true;
	        for (Element v : values) {
	            try {
	                RdfBean value = getSpace().get(v);
	                if (value != null) {
	                    result = ContentHolder.class.isAssignableFrom(value.getClass());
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
	    
	    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
	        // Adds one ObjectPropertyRangeViolation for each value that does not resolve, resolves
	        // to another type, or throws during lookup.
	        Collection<InvalidityReason> invalidityReasons = new HashSet<InvalidityReason>(3);
	        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	        for (Element v : values) {
	            Collection<Element> types = getModel().getTypes(v);
	            try {
	                RdfBean value = getSpace().get(v);
	                if (value != null) {
	                    if (!ContentHolder.class.isAssignableFrom(value.getClass())) {
	                        invalidityReasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, v, ContentHolder.class, types));
	                    }
	                } else {
	                    invalidityReasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, v, ContentHolder.class, types));
	                }
	            } catch (Exception ex) {
	                invalidityReasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, v, ContentHolder.class, types));
	            }
	        }
	      
	       
	        return invalidityReasons;
	    }
	   
	    /**
	     * Lists the three object-valued properties (on-component, content and on-content-holder);
	     * the literal properties read-only, label and icon are not included.
	     */
	    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
	       
	    		
		            R2bHelper.P_UI_ON_COMPONENT,
	    		
		            
		            R2bHelper.P_VAR_CONTENT,
	    		
	    		
		            
	    		
	    		
		            R2bHelper.P_VAR_ON_CONTENT_HOLDER
	    		

	    );
	    
	    

	    /**
	     * Overrides the base-class hook by returning the shared static list.
	     */
	    protected Collection<URIRef> getRestrictedProperties() {
	        return RESTRICTED_PROPERTIES;
	    }

	  
	    /**
	     * Evaluates the six property checks in this order and stops at the first false one; the
	     * trailing true only closes the chain of &&.
	     */
	    public boolean isValid() {
	        return  
	        	isReadOnlyValid() &&
	        		
	        	isLabelValid() &&
	        		
	        	isContentValid() &&
	        		
	        	isIconValid() &&
	        		
	        	isOnComponentValid() &&
	        		
	        	isOnContentHolderValid() &&
	        		
	                true;
	    }
	    
	    /**
	     * Unlike isValid, this runs every reason getter and gathers all their reasons into one new
	     * Validity, so no property is skipped after an earlier failure.
	     */
	    public Validity getValidity() {
	    	
	        Validity result = new Validity();
	        
	        
	        
	        for (InvalidityReason ir : getReadOnlyInvalidityReasons()) {
	            result.addInvalidityReason(ir);
	        }
	        
	        
	        for (InvalidityReason ir : getLabelInvalidityReasons()) {
	            result.addInvalidityReason(ir);
	        }
	        
	        for (InvalidityReason ir : getContentInvalidityReasons()) {
	            result.addInvalidityReason(ir);
	        }
	        
	        for (InvalidityReason ir : getIconInvalidityReasons()) {
	            result.addInvalidityReason(ir);
	        }
	        
	        for (InvalidityReason ir : getOnComponentInvalidityReasons()) {
	            result.addInvalidityReason(ir);
	        }
	        
	        for (InvalidityReason ir : getOnContentHolderInvalidityReasons()) {
	            result.addInvalidityReason(ir);
	        }
	        

	    
	        
	        
	        return result;
	    }
	    
}
