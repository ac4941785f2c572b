/*
 * Maps one RDF resource, held in an RdfBeanSpace under an identity, onto typed Java accessors for
 * eight properties. Three are object properties whose values must resolve to Component or
 * ContentHolder beans, and five are literal properties typed as xsd:string or xsd:boolean. The
 * class keeps no instance fields of its own: every accessor reads or writes triples whose subject
 * is getIdentity() in the model returned by getModel(). Each property has a boolean validity check
 * and a matching method that collects InvalidityReason objects. isValid and getValidity run these
 * per property in the same fixed order.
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
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Properties with a collection setter (on-component, icon, using, description, on-content-holder)
 * can hold several values; ignore-in-execution, label and apply-to-all-renderers have only
 * single-value setters and getters that read one value through getValue.
 */
public class ToggleValuesSelectionImpl extends AbstractRdfBean implements ToggleValuesSelection {
    
	/**
	 * Six type URIs wrapped in an unmodifiable set, so the shared instance that getAssociatedTypes
	 * hands to every caller cannot be changed through it; attempts to add or remove throw
	 * UnsupportedOperationException.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
            R2bHelper.C_AZC_TOGGLE_VALUES_SELECTION,
            R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
            R2bHelper.C_COMMONS_HAS_DESCRIPTION,
            R2bHelper.C_UI_COMPONENT_COMMAND,
            R2bHelper.C_VAR_HAS_USING,
            R2bHelper.C_VAR_COMMAND
            )));

    /**
     * The toggle-values-selection class is chosen from the six associated types as the single
     * representative type; it is the first entry of ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_TOGGLE_VALUES_SELECTION;
	
	/**
     * Default constructor.
     * 
     * @param pBeanSpace
     * @param pIdentity
     */
    public ToggleValuesSelectionImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        // Binds this bean to an existing identity; all later reads and writes use triples with
        // that identity as subject.
        super(pBeanSpace, pIdentity);
    }
    
    /**
     * Anonymous constructor.
     * 
     * @param pBeanSpace
     */
    public ToggleValuesSelectionImpl(RdfBeanSpace pBeanSpace) {
        // Leaves the choice of identity to the superclass constructor.
        super(pBeanSpace);
    }

	/**
     * {@inheritDoc}
     * 
     * @see com.fenterix.sw.tools.r2b.AbstractRdfBean#getAssociatedTypes()
     */
    public Set<URIRef> getAssociatedTypes() {
        // Returns the shared constant rather than a copy, so the result is the same object on
        // every call.
        return ASSOCIATED_TYPES;
    }

	/**
     * {@inheritDoc}
     * 
     * @see com.fenterix.sw.tools.r2b.AbstractRdfBean#getOneAssociatedType()
     */
    @Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	public void setOnComponent(Component pOnComponent) {
		// Removing every existing on-component triple before adding gives replace semantics: after
		// this call the property holds the single new value, even if it previously had several.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		// The value is wrapped in a one-element array because the model's add takes an array of
		// triples.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
	}

    public void setOnComponent(Collection<Component> pOnComponent) {
    	// Clearing first means an empty collection leaves the property with no values at all. The
    	// clear happens before iteration begins, so if iteration fails partway the old values are
    	// already gone.
    	removeOnComponent();
        for (Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

    public void addOnComponent(Component pOnComponent) {
        // Adds without removing, unlike setOnComponent, so earlier values stay and the property
        // becomes multi-valued.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
    }

    public void removeOnComponent(Component pOnComponent) {
        // Removes only the triple whose object is this component; other on-component values stay.
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    @Override
    public Collection<Component> getOnComponent() {
        // Uses the typed overload of getValues, which yields Component beans, whereas the validity
        // methods use the untyped overload and inspect raw Elements.
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Gives the first value in the iteration order of getOnComponent's result, or null when there
     * is none; with several values the caller must not rely on which one comes back.
     */
    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        if (all.isEmpty()) {
            return null;
        } 
        return all.iterator().next();
    }

    public boolean hasOnComponent() {
        // Matches on subject and predicate only, so any object counts, including values that the
        // validity checks would reject.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * True when every on-component value resolves in the space to a Component and each of them
     * resolves as a MultiValueSelector. No values at all count as valid.
     */
    public boolean isOnComponentValid() {
    	// Raw Elements are read here, not beans, so each value can be resolved and type-checked
    	// individually below.
    	Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) { 
        try {
        	// A lookup that throws is treated like an unresolved value: the catch below turns it
        	// into false instead of letting it propagate.
        	RdfBean aux = getSpace().get(value);
            if (aux != null) {
            	// Checks the runtime class of the resolved bean. Example: values a and b where a
            	// resolves to a Component and b resolves to null gives true for a, then false for
            	// b, and the loop stops.
            	result = Component.class.isAssignableFrom(aux.getClass());
            } else {
                result = false;
            }
        } catch (Exception ex) {
            result = false;
        }
        if (!result) {
            // Stops at the first failing value, since one bad value already makes the property
            // invalid.
            break;
        }
        } 
        
        if(result){
        	 for (Element value : values) {
        		 // Second pass over the same values: any value that the space does not resolve as
        		 // a MultiValueSelector makes the property invalid, even when every value already
        		 // passed the Component check above. The pass runs only while the first pass still
        		 // holds, so a failed range check short-circuits it.
        		 if(!(getSpace().get(value, R2bHelper.C_AZC_MULTI_VALUE_SELECTOR) instanceof MultiValueSelector)){
        			 result = false;
        			 break;
        		 }
        	 }
        }
        return result;
    }

	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		// A HashSet collects the reasons; the 3 is only an initial capacity, not a limit on how
		// many reasons are returned.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) { 

        	// Types are fetched outside the try, so an exception from getTypes is not caught and
        	// escapes to the caller, unlike a failure of the bean lookup.
        	Collection<Element> types = getModel().getTypes(value);
        	try {
        		// Each value is checked in full with no early exit, so every out-of-range value
        		// contributes its own ObjectPropertyRangeViolation; a null lookup, a wrong class
        		// and an exception all produce the same kind of reason.
        		RdfBean aux = getSpace().get(value);
        		if (aux != null) {
        			if(!Component.class.isAssignableFrom(aux.getClass())){
        				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
        			}
        		} else {
        			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
        		} 
        	} catch (Exception ex) {
        		reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
        	}
        }
        
        // Unlike isOnComponentValid, this pass runs even when the range check above found
        // failures, so a value can yield both a range violation and the single
        // AllValuesFromViolation.
        for (Element value : values) { 
       		 if(!(getSpace().get(value, R2bHelper.C_AZC_MULTI_VALUE_SELECTOR) instanceof MultiValueSelector)){
       			 result = false;
       			 break;
       		 }
       	}
        
        // Only one AllValuesFromViolation is added, however many values do not resolve as a
        // MultiValueSelector, because the loop above stops at the first failure.
        if(!result){
        	reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, MultiValueSelector.class));
        }

		return reasons;
	}

	public void setIcon(String pIcon) {
		// Replace semantics as with setOnComponent: all icon literals are removed before the new
		// xsd:string literal is added.
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
	}

    public void setIcon(Collection<String> pIcon) {
    	// Same clear-then-add pattern as the on-component collection setter; an empty collection
    	// removes all icons.
    	removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }

    public void addIcon(String pIcon) {
        // Adds another icon literal typed xsd:string while keeping the existing ones.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
    }

    public void removeIcon(String pIcon) {
        // The datatype is passed along with the text, so only the literal that matches this string
        // and xsd:string is removed.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    public Collection<String> getIcon() {
    	// Non-literal values are skipped silently here rather than reported; reporting them is
    	// left to isIconValid and getIconInvalidityReasons.
    	Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        // Collecting into a HashSet merges equal strings, so two icon literals with the same
        // converted text appear once, and the order is unspecified.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                // Conversion goes through the datatype mappings with xsd:string as the target
                // type, and the result is cast to String.
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        } 
        return values;
    }

    /**
     * Returns an arbitrary element of the hash set built by getIcon, or null when no literal icon
     * exists.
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

    public boolean isIconValid() {
    	Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) { 
        // A value passes only when it is a literal, carries a datatype, that datatype equals
        // xsd:string and the datatype mappings accept its lexical form; the empty branch below is
        // the passing case. Example: a plain literal with no datatype fails at hasDatatype.
        if (!value.isLiteral()) {
            result = false;
        } else if (value.asLiteral().hasDatatype() && (XSD.STRING).equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())) {
        	
        } else {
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

        	// The checks run in a fixed order and the first one that fails fixes the violation
        	// type, so each bad value gets exactly one reason. Example: a literal typed
        	// xsd:boolean gets WRONG_TYPE and its lexical form is never tested.
        	if (!value.isLiteral()) {
        		reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
        	} else {
        		LiteralRangeViolationType type = null;
        		if (!value.asLiteral().hasDatatype()) {
        			type = LiteralRangeViolationType.NO_TYPE;
        		} else if (!(XSD.STRING).equals(value.asLiteral().getDatatype())) {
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

	public void setUsing(ContentHolder pUsing) {
		// Single-value replacement of the using property; see setUsing(Collection) for the
		// multi-value form.
		removeTriples(R2bHelper.P_VAR_USING);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_USING, pUsing) });
	}

    public void setUsing(Collection<ContentHolder> pUsing) {
    	// An empty collection simply clears the using property.
    	removeUsing();
        for (ContentHolder aux : pUsing) {
            addUsing(aux);
        }
    }

    public void addUsing(ContentHolder pUsing) {
        // Appends a using value without touching the existing ones.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_USING, pUsing)});
    }

    public void removeUsing(ContentHolder pUsing) {
        // Removes only the triple pointing at this content holder.
        removeTriple(R2bHelper.P_VAR_USING, pUsing);
    }

    public void removeUsing() {
        removeTriples(R2bHelper.P_VAR_USING);
    }

    public Collection<ContentHolder> getUsing() {
        // Returns resolved ContentHolder beans through the typed getValues overload.
        return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
    }

    /**
     * Gives the first using value in iteration order, or null when there is none.
     */
    public ContentHolder getOneUsing() {
        Collection<ContentHolder> all = getUsing();
        if (all.isEmpty()) {
            return null;
        } 
        return all.iterator().next();
    }

    public boolean hasUsing() {
        // True for any object of the using property, whatever its type.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
    }

    /**
     * Same rule as isOnComponentValid but with ContentHolder as the range and without the
     * MultiValueSelector restriction.
     */
    public boolean isUsingValid() {
    	Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        boolean result = true;
        for (Element value : values) { 
        try {
        	RdfBean aux = getSpace().get(value);
            if (aux != null) {
            	// The range check is the class of the resolved bean, not the rdf:type triples in
            	// the model.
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

	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        for (Element value : values) { 

        	// As with the on-component reasons, getTypes runs outside the try, so only the bean
        	// lookup is guarded.
        	Collection<Element> types = getModel().getTypes(value);
        	try {
        		RdfBean aux = getSpace().get(value);
        		if (aux != null) {
        			if(!ContentHolder.class.isAssignableFrom(aux.getClass())){
        				// Using has no all-values-from rule, so range violations are the only
        				// reasons this method adds.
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

	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		// Stores the Boolean as an xsd:boolean literal after removing any previous values, keeping
		// the property single-valued through this setter.
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN) });
	}

    public Boolean getIgnoreInExecution() {
    	Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        // getValue yields one value or null; with no value the method returns null rather than
        // false, so callers must tell absence apart from an explicit false.
        return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    public void removeIgnoreInExecution() {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }

    public boolean hasIgnoreInExecution() {
        // Presence test only; it says nothing about whether the stored literal is a valid boolean.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
    }

    public boolean isIgnoreInExecutionValid() {
    	Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        boolean result = true;
        for (Element value : values) { 
        // Same literal check as the icon, with xsd:boolean as the required datatype; the mappings
        // must also accept the lexical form.
        if (!value.isLiteral()) {
            result = false;
        } else if (value.asLiteral().hasDatatype() && (XSD.BOOLEAN).equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())) {
        	
        } else {
        	result = false;
        }
        if (!result) {
            break;
        }
        } 
        return result;
    }

	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        for (Element value : values) { 

        	// Reports one reason per bad value, chosen in the order: not a literal, no datatype,
        	// wrong datatype, bad lexical form.
        	if (!value.isLiteral()) {
        		reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
        	} else {
        		LiteralRangeViolationType type = null;
        		if (!value.asLiteral().hasDatatype()) {
        			type = LiteralRangeViolationType.NO_TYPE;
        		} else if (!(XSD.BOOLEAN).equals(value.asLiteral().getDatatype())) {
        			type = LiteralRangeViolationType.WRONG_TYPE;
        		} else if (!getDtMappings().isValid(value.asLiteral())) {
        			type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        		}
        		if (type != null) {
        			reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
        		}
        	} 

        }
            
		return reasons;
	}

	public void setLabel(String pLabel) {
		// Label is single-valued: the setter removes every existing label before writing the new
		// xsd:string literal.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING) });
	}

    public String getLabel() {
    	Element aux = getValue(R2bHelper.P_VAR_LABEL);
        // Returns null when no label is stored; otherwise the literal is converted through the
        // datatype mappings into a String.
        return (aux == null) ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }

    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    public boolean isLabelValid() {
    	Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) { 
        // Each label value must be a literal typed xsd:string whose lexical form the mappings
        // accept; the first failure ends the loop with false.
        if (!value.isLiteral()) {
            result = false;
        } else if (value.asLiteral().hasDatatype() && (XSD.STRING).equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())) {
        	
        } else {
        	result = false;
        }
        if (!result) {
            break;
        }
        } 
        return result;
    }

	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) { 

        	// Builds one LiteralRangeViolation per bad label value, with the violation type taken
        	// from the first check that fails.
        	if (!value.isLiteral()) {
        		reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
        	} else {
        		LiteralRangeViolationType type = null;
        		if (!value.asLiteral().hasDatatype()) {
        			type = LiteralRangeViolationType.NO_TYPE;
        		} else if (!(XSD.STRING).equals(value.asLiteral().getDatatype())) {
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

	public void setDescription(String pDescription) {
		// Replaces all descriptions with the single given string typed xsd:string.
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) });
	}

    public void setDescription(Collection<String> pDescription) {
    	// An empty collection leaves the property without any description.
    	removeDescription();
        for (String aux : pDescription) {
            addDescription(aux);
        }
    }

    public void addDescription(String pDescription) {
        // Keeps existing descriptions and adds one more literal.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }

    public void removeDescription(String pDescription) {
        // Removes only the description literal that equals this string with datatype xsd:string.
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    public Collection<String> getDescription() {
    	// Descriptions that are not literals are left out of the result; equal strings collapse
    	// into one entry of the HashSet.
    	Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        } 
        return values;
    }

    /**
     * Returns an arbitrary description from the hash set, or null when none exists.
     */
    public String getOneDescription() {
        Collection<String> all = getDescription();
        if (all.isEmpty()) {
            return null;
        } 
        return all.iterator().next();
    }

    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    public boolean isDescriptionValid() {
    	Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values) { 
        // Every description value must be an xsd:string literal with a lexical form the mappings
        // accept.
        if (!value.isLiteral()) {
            result = false;
        } else if (value.asLiteral().hasDatatype() && (XSD.STRING).equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())) {
        	
        } else {
        	result = false;
        }
        if (!result) {
            break;
        }
        } 
        return result;
    }

	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value : values) { 

        	// One reason per failing description value, typed by the first failing check.
        	if (!value.isLiteral()) {
        		reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
        	} else {
        		LiteralRangeViolationType type = null;
        		if (!value.asLiteral().hasDatatype()) {
        			type = LiteralRangeViolationType.NO_TYPE;
        		} else if (!(XSD.STRING).equals(value.asLiteral().getDatatype())) {
        			type = LiteralRangeViolationType.WRONG_TYPE;
        		} else if (!getDtMappings().isValid(value.asLiteral())) {
        			type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        		}
        		if (type != null) {
        			reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
        		}
        	} 

        }
            
		return reasons;
	}

	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		// Single-value replacement for the on-content-holder property.
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
	}

    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
    	// Clear-then-add; an empty collection clears the property.
    	removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        // Appends another content holder without removing existing ones.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
    }

    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        // Removes only the triple pointing at this content holder.
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    public Collection<ContentHolder> getOnContentHolder() {
        // Resolved ContentHolder beans via the typed getValues overload.
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * First value in iteration order, or null when the property is empty.
     */
    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) {
            return null;
        } 
        return all.iterator().next();
    }

    public boolean hasOnContentHolder() {
        // True as soon as any triple with this predicate exists, valid or not.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    public boolean isOnContentHolderValid() {
    	Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (Element value : values) { 
        try {
        	// Unresolved values and lookup exceptions both make the property invalid; no values at
        	// all leaves the result true.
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

	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) { 

        	// Unlike the lookup, the types query is not wrapped in the try, so a failure there
        	// propagates.
        	Collection<Element> types = getModel().getTypes(value);
        	try {
        		RdfBean aux = getSpace().get(value);
        		if (aux != null) {
        			if(!ContentHolder.class.isAssignableFrom(aux.getClass())){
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

	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		// Single-valued boolean, written as an xsd:boolean literal after all previous values are
		// removed.
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN) });
	}

    public Boolean getApplyToAllRenderers() {
    	Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        // Null when unset, so callers get three states: true, false or null.
        return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    public void removeApplyToAllRenderers() {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }

    public boolean hasApplyToAllRenderers() {
        // Presence test only; validity is checked separately.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
    }

    public boolean isApplyToAllRenderersValid() {
    	Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        boolean result = true;
        for (Element value : values) { 
        // Passes only xsd:boolean literals whose lexical form the mappings accept.
        if (!value.isLiteral()) {
            result = false;
        } else if (value.asLiteral().hasDatatype() && (XSD.BOOLEAN).equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())) {
        	
        } else {
        	result = false;
        }
        if (!result) {
            break;
        }
        } 
        return result;
    }

	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        for (Element value : values) { 

        	// One reason per bad value, typed by the first failing check in the same order as for
        	// the other literal properties.
        	if (!value.isLiteral()) {
        		reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
        	} else {
        		LiteralRangeViolationType type = null;
        		if (!value.asLiteral().hasDatatype()) {
        			type = LiteralRangeViolationType.NO_TYPE;
        		} else if (!(XSD.BOOLEAN).equals(value.asLiteral().getDatatype())) {
        			type = LiteralRangeViolationType.WRONG_TYPE;
        		} else if (!getDtMappings().isValid(value.asLiteral())) {
        			type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        		}
        		if (type != null) {
        			reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
        		}
        	} 

        }
            
		return reasons;
	}

	/**
     * The properties which are restricted in domain or range by this bean. 
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES;

    static {
        // Only the three object properties are listed; the five literal properties are not.
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries through
        // it.
        RESTRICTED_PROPERTIES = Arrays.asList(
        		new URIRef[] { R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_USING, R2bHelper.P_VAR_ON_CONTENT_HOLDER});
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.fenterix.sw.tools.r2b.AbstractRdfBean#getRestrictedProperties()
     */
    protected Collection<URIRef> getRestrictedProperties() {
        // Returns the shared list itself, not a copy.
        return RESTRICTED_PROPERTIES;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.fenterix.sw.tools.r2b.AbstractRdfBean#isValid()
     */
    public boolean isValid() {
        // The && chain short-circuits, so the checks stop at the first invalid property in this
        // order and later checks, including their bean lookups, are skipped.
        return isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid()  && isDescriptionValid() && isOnContentHolderValid() && isApplyToAllRenderersValid();
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.fenterix.sw.tools.r2b.AbstractRdfBean#getValidity()
     */
    public Validity getValidity() {
        // Reasons are gathered property by property in the same order as isValid, so an empty
        // Validity corresponds to isValid returning true. The one exception is an on-component
        // value that does not resolve as a MultiValueSelector after an earlier range failure:
        // getValidity reports both, while isValid stops at the first.
        Validity validity = new Validity();
        
        // Each reason collection is added in full; no early exit here, so one call reports
        // problems across all eight properties.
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
        
        // The Validity holds every reason gathered above; it is empty only when no property
        // reported a problem.
        return validity;
    }
}
