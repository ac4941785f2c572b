/*
 * Exposes one RDF resource, reached through getIdentity(), as a typed bean whose eight properties
 * are stored as triples in the model returned by getModel(). Single-value setters first remove
 * every triple for their predicate and then add one. Adders only append, and collection setters
 * clear the property and then add each element. Getters read the triples back through getValues or
 * getValue and convert literals with getDtMappings(), while object values are resolved to beans
 * through getSpace(). Each property has a boolean validity test and a method that lists
 * InvalidityReason objects, and isValid and getValidity combine these across all eight properties.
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
import java.util.Iterator;
import java.util.Set;

/**
 * Keeps no instance fields of its own, and every read and write goes through the model reached by
 * getModel(). Getters therefore see changes made to that model elsewhere as soon as they happen.
 */
public class RemoveEntitiesFromSelectionImpl extends AbstractRdfBean implements RemoveEntitiesFromSelection {

	/**
	 * Type URIs reported by getAssociatedTypes. The set is wrapped as unmodifiable, so callers
	 * holding the shared static set cannot add or remove entries through it.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_REMOVE_ENTITIES_FROM_SELECTION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND, R2bHelper.C_VAR_HAS_USING, R2bHelper.C_VAR_COMMAND)));

	/**
	 * Single type returned by getOneAssociatedType; it is also one of the six entries of
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_REMOVE_ENTITIES_FROM_SELECTION;

	/**
	 * Passes the bean space and an existing identity element on to AbstractRdfBean.
	 */
	public RemoveEntitiesFromSelectionImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Passes only the bean space on to AbstractRdfBean, leaving the identity to the superclass.
     */
    public RemoveEntitiesFromSelectionImpl(RdfBeanSpace pBeanSpace) {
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

	@Override
	public void setOnComponent(Component pOnComponent) {
		// Clears all existing on-component triples first, so the property ends up holding exactly
		// the given component. For example, two old values followed by setOnComponent(c) leaves
		// only c.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
	}

	@Override
	public void setOnComponent(Collection<Component> pOnComponent) {
		removeOnComponent();
		for (Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}
	
	@Override
	public void addOnComponent(Component pOnComponent) {
		// Appends without removing anything, so the property can hold several components at once.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
	}
	
	@Override
	public void removeOnComponent(Component pOnComponent) {
		// Removes only the triple that links this identity to the given component; other
		// components stay.
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}
	
	@Override
	public void removeOnComponent() {
		// Drops every on-component value, whether or not it resolves to a Component.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}
	
	@Override
	public Collection<Component> getOnComponent() {
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Component getOneOnComponent() {
		// Takes whichever element the collection's iterator yields first, so with several values
		// the choice follows that collection's iteration order. An empty property gives null
		// rather than an exception.
		Collection<Component> all = getOnComponent();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnComponent() {
		// Asks the model for any triple with this identity as subject and the on-component
		// predicate, whatever its object. It reports presence only and says nothing about
		// validity.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}
	
	@Override
	public boolean isOnComponentValid() {
		// Reads the raw elements instead of typed beans so that each one can be resolved through
		// getSpace() below, including values that fail to resolve.
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		// Starts as true, so a property with no values counts as valid.
		boolean result = true;
		Iterator<Element> i = values.iterator();
		while(i.hasNext()) {
			Element value = i.next();
			try{
				// Resolves the element to a bean. A null result and any exception thrown while
				// resolving both count as an invalid value.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// Valid only when the runtime class of the resolved bean implements or extends
					// Component.
					result = Component.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			}catch(Exception ex){
				result = false;
			}
			// Stops at the first invalid value with result left false, which also skips the second
			// pass below.
			if (!result) {
				break;
			}
		}
		// Runs only when every value passed the first pass. A false return therefore does not say
		// which of the two checks failed.
		if (result) {
			// a value that does not resolve to a MultiEntitySelector makes the property invalid
			Iterator<Element> i2 = values.iterator();
			while(i2.hasNext()) {
				Element value = i2.next();
				if (!(getSpace().get(value, R2bHelper.C_AZC_MULTI_ENTITY_SELECTOR) instanceof MultiEntitySelector)) {
					result = false;
					break;
				}
			}
		}
		
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		// Collects every violation instead of stopping early. The HashSet drops reasons that
		// compare equal, and its initial capacity of 3 is only a sizing hint.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		// Tracks only the second pass, the MultiEntitySelector check; range violations go straight
		// into reasons.
		boolean result = true;
		Iterator<Element> i = values.iterator();
		while(i.hasNext()) {
			Element value = i.next();
			// Looked up before the try so that the element's model types can be attached to the
			// reason in every failure branch, the catch included.
			Collection<Element> types = getModel().getTypes(value);
			try{
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// A bean that is not a Component, a null lookup and an exception all produce
					// the same ObjectPropertyRangeViolation, so the reason does not tell these
					// cases apart.
					if (!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				}
			}catch(Exception ex){
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		// Unlike isOnComponentValid, this pass runs even after range violations were found, so a
		// single bad value can add both an ObjectPropertyRangeViolation and the
		// AllValuesFromViolation.
		Iterator<Element> i2 = values.iterator();
		while(i2.hasNext()) {
			Element value = i2.next();
			// Any one non-matching value is enough; the loop stops at the first, so at most one
			// AllValuesFromViolation is added however many values fail.
			if (!(getSpace().get(value, R2bHelper.C_AZC_MULTI_ENTITY_SELECTOR) instanceof MultiEntitySelector)) {
				result = false;
				break;
			}
		}
		if (!result) {
			// Names only the property and the expected class, not the value that failed.
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, MultiEntitySelector.class));
		}
		
		return reasons;
	}

	@Override
	public void setIcon(String pIcon) {
		// Clears every earlier icon and then stores the text as one literal typed XSD.STRING.
		removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
	}

	@Override
	public void setIcon(Collection<String> pIcon) {
		// Follows the same remove-then-add sequence as the component collection setter; an empty
		// collection leaves no icon.
		removeIcon();
		for (String aux : pIcon) {
			addIcon(aux);
		}
	}
	
	@Override
	public void addIcon(String pIcon) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
	}
	
	@Override
	public void removeIcon(String pIcon) {
		// Passes the XSD.STRING datatype along with the text, the same datatype that addIcon and
		// setIcon write.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}
	
	@Override
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}
	
	@Override
	public Collection<String> getIcon() {
		// Values that are not literals are skipped silently, and equal strings collapse in the
		// HashSet. The result can thus be smaller than the number of icon triples; for example,
		// three values of which one is a resource give at most two strings.
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				// Converts the lexical value with the XSD.STRING mapping whatever datatype the
				// literal carries; a mismatched datatype is caught only by isIconValid.
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			} 
		}
		return values;
	}

	@Override
	public String getOneIcon() {
		// Because getIcon returns a HashSet, which icon comes first is not defined when several
		// exist.
		Collection<String> all = getIcon();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}
	
	@Override
	public boolean isIconValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		Iterator<Element> i = values.iterator();
		while(i.hasNext()) {
			Element value = i.next();
			if (!value.isLiteral()) {
				result = false;
			} else {
				// A value passes only if it is a literal, has a datatype, that datatype equals
				// XSD.STRING, and the mappings accept its lexical form. The || chain
				// short-circuits, so the mappings' isValid runs only for string-typed literals.
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if (!result) {
				break;
			}
		}
		
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		// Each failing value yields exactly one reason, classified by the first test it fails in
		// the order: not a literal, no datatype, wrong datatype, bad lexical form.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		Iterator<Element> i = values.iterator();
		while(i.hasNext()) {
			Element value = i.next();
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				// For example, an untyped literal gets NO_TYPE here and is never checked for its
				// datatype or lexical form.
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())){
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				// A type still null means the literal passed all three checks, so nothing is added
				// for it.
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
				}
			}
		}
		
		return reasons;
	}

	@Override
	public void setUsing(ContentHolder pUsing) {
		// Replaces every using value with the single given holder.
		removeTriples(R2bHelper.P_VAR_USING);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_USING, pUsing)});
	}

	@Override
	public void setUsing(Collection<ContentHolder> pUsing) {
		// Clears the property before adding, so an empty collection leaves no using value.
		removeUsing();
		for (ContentHolder aux : pUsing) {
			addUsing(aux);
		}
	}
	
	@Override
	public void addUsing(ContentHolder pUsing) {
		// Appends one more holder and keeps the earlier ones.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_USING, pUsing)});
	}
	
	@Override
	public void removeUsing(ContentHolder pUsing) {
		removeTriple(R2bHelper.P_VAR_USING, pUsing);
	}
	
	@Override
	public void removeUsing() {
		removeTriples(R2bHelper.P_VAR_USING);
	}
	
	@Override
	public Collection<ContentHolder> getUsing() {
		// Returns the values typed as ContentHolder through the inherited getValues.
		return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
	}

	@Override
	public ContentHolder getOneUsing() {
		// Takes the first holder in the iteration order of getUsing, or null when there is none.
		Collection<ContentHolder> all = getUsing();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasUsing() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
	}
	
	@Override
	public boolean isUsingValid() {
		// Uses the same resolve-and-check loop as the first pass of isOnComponentValid, but
		// against ContentHolder and with no second pass.
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		boolean result = true;
		Iterator<Element> i = values.iterator();
		while(i.hasNext()) {
			Element value = i.next();
			try{
				// A null bean or an exception while resolving marks the value invalid and ends the
				// loop.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			}catch(Exception ex){
				result = false;
			}
			if (!result) {
				break;
			}
		}
		
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		// Adds one range violation per value that does not resolve to a ContentHolder; this
		// property has no all-values check.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		Iterator<Element> i = values.iterator();
		while(i.hasNext()) {
			Element value = i.next();
			// Fetched before the try so that the catch branch can also report the value's types.
			Collection<Element> types = getModel().getTypes(value); 
			try{
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
				}
			}catch(Exception ex){
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
			}
		}
		
		return reasons;
	}

	@Override
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		// Single-valued property: there is no adder or collection setter, and this setter clears
		// the earlier values before writing one XSD.BOOLEAN literal.
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN)});
	}

	@Override
	public Boolean getIgnoreInExecution() {
		// getValue yields one element or null. A null element gives a null Boolean, so unboxing
		// the result straight into a boolean throws NullPointerException when the flag was never
		// set.
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		// Treats the element as a literal and converts it with the XSD.BOOLEAN mapping; whether it
		// really is a valid boolean literal is checked only by isIgnoreInExecutionValid.
		return (aux == null) ? null : ((Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	@Override
	public void removeIgnoreInExecution() {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	@Override
	public boolean hasIgnoreInExecution() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}
	
	@Override
	public boolean isIgnoreInExecutionValid() {
		// Tests every stored value, not just the one getIgnoreInExecution returns.
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		Iterator<Element> i = values.iterator();
		while(i.hasNext()) {
			Element value = i.next();
			if (!value.isLiteral()) {
				result = false;
			} else {
				// Requires a literal whose datatype is exactly XSD.BOOLEAN and whose lexical form
				// the mappings accept.
				if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if (!result) {
				break;
			}
		}
		
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		// Classifies each failing value as in getIconInvalidityReasons, with XSD.BOOLEAN as the
		// expected datatype.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		Iterator<Element> i = values.iterator();
		while(i.hasNext()) {
			Element value = i.next();
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())){
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
				}
			}
		}
		
		return reasons;
	}

	@Override
	public void setLabel(String pLabel) {
		// Single-valued like the ignore flag: earlier labels are removed before one XSD.STRING
		// literal is added.
		removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)});
	}

	@Override
	public String getLabel() {
		// Returns null when no label is stored; otherwise it converts the one element getValue
		// picks.
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return (aux == null) ? null : ((String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
	}

	@Override
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	@Override
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}
	
	@Override
	public boolean isLabelValid() {
		// Applies the same four literal checks as isIconValid to every stored label.
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		Iterator<Element> i = values.iterator();
		while(i.hasNext()) {
			Element value = i.next();
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if (!result) {
				break;
			}
		}
		
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		// Produces at most one LiteralRangeViolation per stored label, typed by the first check it
		// fails.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		Iterator<Element> i = values.iterator();
		while(i.hasNext()) {
			Element value = i.next();
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())){
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
				}
			}
		}
		
		return reasons;
	}

	@Override
	public void setDescription(String pDescription) {
		// Description is multi-valued: this setter leaves exactly one description, while
		// addDescription can add more.
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

	@Override
	public void setDescription(Collection<String> pDescription) {
		// An empty collection clears every description; each element then goes through
		// addDescription.
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}
	
	@Override
	public void addDescription(String pDescription) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}
	
	@Override
	public void removeDescription(String pDescription) {
		// Removes only the description whose text matches, passed together with the XSD.STRING
		// datatype.
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}
	
	@Override
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}
	
	@Override
	public Collection<String> getDescription() {
		// Skips values that are not literals and merges equal strings, like getIcon.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			} 
		}
		return values;
	}

	@Override
	public String getOneDescription() {
		// Which description is returned is undefined when several exist, because getDescription
		// returns a HashSet.
		Collection<String> all = getDescription();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasDescription() {
		// Reports presence even when every stored description is invalid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}
	
	@Override
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		Iterator<Element> i = values.iterator();
		while(i.hasNext()) {
			Element value = i.next();
			if (!value.isLiteral()) {
				result = false;
			} else {
				// Stops at the first description that is not a valid XSD.STRING literal.
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if (!result) {
				break;
			}
		}
		
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		// Lists one reason per bad description, so two untyped literals give two NO_TYPE reasons
		// if they do not compare equal.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Iterator<Element> i = values.iterator();
		while(i.hasNext()) {
			Element value = i.next();
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())){
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
				}
			}
		}
		
		return reasons;
	}

	@Override
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		// Clears every target holder and then links the single given one.
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
	}

	@Override
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		// Remove-then-add, as for the other collection setters; an empty collection clears the
		// property.
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}
	
	@Override
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
	}
	
	@Override
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		// Removes only the link to the given holder.
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}
	
	@Override
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	@Override
	public Collection<ContentHolder> getOnContentHolder() {
		// Returns the holders typed as ContentHolder through the inherited getValues.
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public ContentHolder getOneOnContentHolder() {
		// Null when no holder is linked; otherwise the first one in the collection's iteration
		// order.
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}
	
	@Override
	public boolean isOnContentHolderValid() {
		// Checks only that each value resolves to a ContentHolder bean, with no all-values check,
		// unlike the on-component property.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		Iterator<Element> i = values.iterator();
		while(i.hasNext()) {
			Element value = i.next();
			try{
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			}catch(Exception ex){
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
		// One ObjectPropertyRangeViolation per holder that is missing, of the wrong class, or
		// throws while resolving.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		Iterator<Element> i = values.iterator();
		while(i.hasNext()) {
			Element value = i.next();
			// Fetched before the try so that the catch branch can use it too.
			Collection<Element> types = getModel().getTypes(value); 
			try{
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				}
			}catch(Exception ex){
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}
		
		return reasons;
	}

	@Override
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		// Single-valued boolean flag stored as an XSD.BOOLEAN literal after the earlier values are
		// removed.
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN)});
	}

	@Override
	public Boolean getApplyToAllRenderers() {
		// Null when the flag is absent, so callers that need a primitive must check for null
		// first.
		Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return (aux == null) ? null : ((Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	@Override
	public void removeApplyToAllRenderers() {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}

	@Override
	public boolean hasApplyToAllRenderers() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}
	
	@Override
	public boolean isApplyToAllRenderersValid() {
		// Same literal test as isIgnoreInExecutionValid, applied to this predicate.
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		Iterator<Element> i = values.iterator();
		while(i.hasNext()) {
			Element value = i.next();
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if (!result) {
				break;
			}
		}
		
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		// Classifies each failing value by the first check it fails, with XSD.BOOLEAN as the
		// expected datatype.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		Iterator<Element> i = values.iterator();
		while(i.hasNext()) {
			Element value = i.next();
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())){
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
	 * The three object-valued properties, whose values are resources rather than literals;
	 * getRestrictedProperties hands this list to AbstractRdfBean.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_USING, R2bHelper.P_VAR_ON_CONTENT_HOLDER);

	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	@Override
	public boolean isValid() {
		// Short-circuits at the first invalid property in the order listed, so the later checks,
		// some of which resolve beans through the space, are skipped once one fails.
		return isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid() && isOnContentHolderValid() && isApplyToAllRenderersValid();
	}

	@Override
	public Validity getValidity() {
		// Unlike isValid, calls every reasons method, so the result lists problems from all eight
		// properties, appended in a fixed order from on-component through apply-to-all-renderers.
		Validity validity = new Validity();
		Iterator<InvalidityReason> i0 = getOnComponentInvalidityReasons().iterator();
		while(i0.hasNext()) {
			validity.addInvalidityReason(i0.next());
		}
		Iterator<InvalidityReason> i1 = getIconInvalidityReasons().iterator();
		while(i1.hasNext()) {
			validity.addInvalidityReason(i1.next());
		}
		Iterator<InvalidityReason> i2 = getUsingInvalidityReasons().iterator();
		while(i2.hasNext()) {
			validity.addInvalidityReason(i2.next());
		}
		Iterator<InvalidityReason> i3 = getIgnoreInExecutionInvalidityReasons().iterator();
		while(i3.hasNext()) {
			validity.addInvalidityReason(i3.next());
		}
		Iterator<InvalidityReason> i4 = getLabelInvalidityReasons().iterator();
		while(i4.hasNext()) {
			validity.addInvalidityReason(i4.next());
		}
		Iterator<InvalidityReason> i5 = getDescriptionInvalidityReasons().iterator();
		while(i5.hasNext()) {
			validity.addInvalidityReason(i5.next());
		}
		Iterator<InvalidityReason> i6 = getOnContentHolderInvalidityReasons().iterator();
		while(i6.hasNext()) {
			validity.addInvalidityReason(i6.next());
		}
		Iterator<InvalidityReason> i7 = getApplyToAllRenderersInvalidityReasons().iterator();
		while(i7.hasNext()) {
			validity.addInvalidityReason(i7.next());
		}
		// If all eight methods returned empty collections, the Validity carries no reasons.
		return validity;
	}
	
	
}
