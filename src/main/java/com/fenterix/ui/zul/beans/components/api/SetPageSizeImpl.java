/*
 * Presents one RDF resource, reached through getIdentity(), as a typed bean whose properties live
 * as triples in the model from getModel(). Setters remove every triple of a property and then add
 * one, adders only append, and removers delete one value or all of them. Getters turn literals
 * into Java values through getDtMappings(), or turn object values into beans through getValues and
 * getSpace(). Each property has a short-circuiting isXValid check and a getXInvalidityReasons
 * method that reports every failing value. isValid and getValidity combine these checks across all
 * eight properties.
 */
package com.fenterix.ui.zul.beans.components.api;

import static com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NOT_A_LITERAL;
import static com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NO_TYPE;
import static com.fenterix.sw.tools.r2b.LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
import static com.fenterix.sw.tools.r2b.LiteralRangeViolationType.WRONG_TYPE;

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

public class SetPageSizeImpl extends AbstractRdfBean  implements SetPageSize{

/**
 * Type URIs reported by getAssociatedTypes. The set is built once and wrapped as unmodifiable, so
 * callers cannot change this shared static value. Being a HashSet, it keeps no order and would
 * drop a repeated entry.
 */
private final static Set<URIRef> ASSOCIATED_TYPES =
	Collections.unmodifiableSet(
		new HashSet<URIRef>(
			Arrays.asList(new URIRef[]{
				R2bHelper.C_AZC_SET_PAGE_SIZE,
				R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
				R2bHelper.C_COMMONS_HAS_DESCRIPTION,
				R2bHelper.C_UI_COMPONENT_COMMAND,
				R2bHelper.C_VAR_HAS_USING,
				R2bHelper.C_VAR_COMMAND})));

/**
 * The single type reported by getOneAssociatedType, chosen from the six entries in
 * ASSOCIATED_TYPES.
 */
private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_PAGE_SIZE;

/**
 * Attaches the bean to an existing resource in the given space. The has* checks below match
 * triples whose subject is getIdentity().
 */
public SetPageSizeImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {

 	super(pBeanSpace, pIdentity);
 }

/**
 * Leaves the choice of identity to the superclass constructor.
 */
public SetPageSizeImpl(RdfBeanSpace pBeanSpace) {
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
 * Clearing the property before the add makes this a replace, so only pOnComponent remains
 * afterwards. addOnComponent, by contrast, keeps earlier values.
 */
@SuppressWarnings("unused")
public void setOnComponent(Component pOnComponent) {
 	// remove current value if any
	removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	getModel().add(new Triple[]{
		newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
}

/**
 * An empty collection leaves the property with no values. A null collection throws
 * NullPointerException in the loop, after removeOnComponent has already deleted the old values.
 */
@SuppressWarnings("unused")
public void setOnComponent(Collection<Component> pOnComponent) {
 	removeOnComponent();
 	for (Component aux : pOnComponent) {
	 	addOnComponent(aux);
 	}
}

@SuppressWarnings("unused")
public void addOnComponent(Component pOnComponent) {
 	getModel().add(new Triple[]{
		newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
}

/**
 * Deletes only the triple holding this value and leaves the property's other values in place.
 */
@SuppressWarnings("unused")
public void removeOnComponent(Component pOnComponent) {
	removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
 }

@SuppressWarnings("unused")
public void removeOnComponent() {
 	removeTriples(R2bHelper.P_UI_ON_COMPONENT);
 }

@SuppressWarnings("unused")
@Override
public Collection<Component> getOnComponent() {
	 return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
}

/**
 * Returns null when the property has no values. With several values, the one returned depends on
 * the iteration order of the collection from getValues, not on the order the values were added.
 */
@Override
public Component getOneOnComponent(){
	Collection<Component> all = getOnComponent();
	if (all.isEmpty()){
		return null;
	} else {
		return all.iterator().next();
	}
}

/**
 * Matches any triple with this subject and predicate, whatever its object. It returns true even
 * when the value does not resolve to a Component bean, so it says nothing about validity.
 */
@Override
public boolean hasOnComponent(){
	return getModel()
	.contains(MutablePattern.newSP(
		getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
}

/**
 * Returns true for an empty property. Otherwise each value is looked up in the bean space and the
 * first failure ends the loop. For example, with values [c1, x], if c1 resolves to a Component and
 * x resolves to null, result turns false on the second pass.
 */
@Override
public boolean isOnComponentValid(){
	Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
	boolean result = true;
	for (Element value : values) {
		try {
			// The cast to RdfBean can throw ClassCastException; the catch below counts that, like
			// any exception from the lookup, as an invalid value.
			RdfBean aux = (RdfBean)getSpace().get(value);
			if (aux != null)
				result = Component.class
				.isAssignableFrom(aux.getClass());
			else
				result = false;
		}
		catch (Exception ex) {
			result = false;
		}
		if (!result) break;
	}
	// The range check passes only when every value resolves to a Component bean; after that, any
	// value the space does not return as a PagingComponent for the paging-component type makes the
	// property invalid, so a component that is not a paging component is rejected here even
	// though it resolves to a Component.
	if (result) {
		for (Element value : values) {
			if (!(getSpace()
				.get(value,
					R2bHelper.C_AZC_PAGING_COMPONENT) instanceof PagingComponent)){
				result = false;
				break;
			}
		}
	}
	return result;
}

/**
 * Unlike isOnComponentValid, this checks every value and records one range violation for each
 * value that fails. The three failing branches are a bean of another class, no bean at all, and an
 * exception during lookup. An empty property yields an empty set.
 */
@Override
public Collection<InvalidityReason> getOnComponentInvalidityReasons(){
	Collection<InvalidityReason> reasons
	= new HashSet<InvalidityReason>(3);
	Collection<Element> values =
	   getValues(R2bHelper.P_UI_ON_COMPONENT);
	boolean result = true;
	for (Element value : values) {
		// The value's types are read before the lookup, so they are still available to include in
		// the reason when the lookup throws.
		Collection<Element> types = getModel().getTypes(value);
		try {
			RdfBean aux = (RdfBean)getSpace().get(value);
			if (aux != null){
				if(!Component.class.isAssignableFrom(aux.getClass())){
					reasons.add(new ObjectPropertyRangeViolation(
					R2bHelper.P_UI_ON_COMPONENT, value, 
					Component.class, types)
				 	);
				}
			} 
			else {
				reasons.add(new ObjectPropertyRangeViolation(
				R2bHelper.P_UI_ON_COMPONENT, value, 
				Component.class, types)
				); 
			}
		}
		catch (Exception ex) {
			reasons.add(new ObjectPropertyRangeViolation(
				R2bHelper.P_UI_ON_COMPONENT, value, 
				Component.class, types)
			);
		}
	}
	// This loop runs even when range violations were already found, whereas isOnComponentValid
	// runs it only after the range check passes. A value that is not a Component at all can
	// therefore add both a range violation and the AllValuesFromViolation.
	for (Element value : values) {
		if(!(getSpace()
				.get(value,
					R2bHelper.C_AZC_PAGING_COMPONENT) instanceof PagingComponent)){
				result = false;
				break;
			}
	}
	// At most one AllValuesFromViolation is added however many values fail, because the loop
	// breaks on the first value that does not match.
	if (!result) {
	 	reasons.add(new AllValuesFromViolation(
			R2bHelper.P_UI_ON_COMPONENT, PagingComponent.class));
	}
	
	return reasons;
}

/**
 * The literal is written with datatype XSD.STRING, which is the one type that isIconValid accepts.
 */
@SuppressWarnings("unused")
public void setIcon(String pIcon) {
 	// remove current value if any
	removeTriples(R2bHelper.P_VAR_ICON);
	getModel().add(new Triple[]{
		newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
}

/**
 * Same replace-all behaviour as the single-value setter. An empty collection clears the icon, and
 * a null one throws only after the removal has happened.
 */
@SuppressWarnings("unused")
public void setIcon(Collection<String> pIcon) {
 	removeIcon();
 	for (String aux : pIcon) {
	 	addIcon(aux);
 	}
}

@SuppressWarnings("unused")
public void addIcon(String pIcon) {
 	getModel().add(new Triple[]{
		newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
}

/**
 * Passes XSD.STRING, so the match targets the typed literal that addIcon writes.
 */
@SuppressWarnings("unused")
public void removeIcon(String pIcon) {
	removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
 }

@SuppressWarnings("unused")
public void removeIcon() {
 	removeTriples(R2bHelper.P_VAR_ICON);
 }

@SuppressWarnings("unused")
@Override
public Collection<String> getIcon() {
	 // Non-literal values are skipped without notice. Each literal is converted as XSD.STRING
	 // whatever datatype it carries. For example, a resource value plus the literal "x" gives
	 // {"x"}.
	 Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
	 // A HashSet, so equal strings collapse into one entry and no order is kept.
	 Collection<String> values = new HashSet<String>(literals.size());
	 for (Element literal : literals) {
		if (literal.isLiteral())
			 values.add((String) getDtMappings()
			.toJava(literal.asLiteral().getValue(),
			XSD.STRING));
	 }
	 return values;
}

/**
 * Because getIcon returns a HashSet, the value returned when there are several icons is not
 * predictable.
 */
@Override
public String getOneIcon(){
	Collection<String> all = getIcon();
	if (all.isEmpty()){
		return null;
	} else {
		return all.iterator().next();
	}
}

@Override
public boolean hasIcon(){
	return getModel()
	.contains(MutablePattern.newSP(
		getIdentity(), R2bHelper.P_VAR_ICON));
}

/**
 * Returns true for an empty property. A literal passes only if it has a datatype, that datatype
 * equals XSD.STRING, and the datatype mappings accept it. For example, a literal "abc" with no
 * datatype fails at the first check.
 */
@Override
public boolean isIconValid(){
	Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
	boolean result = true;
	for (Element value : values) {
		if (!value.isLiteral()) {
			result = false;
		} else if(!value.asLiteral().hasDatatype()
				|| !XSD.STRING.equals(
					value.asLiteral().getDatatype())
				|| !getDtMappings().isValid(value.asLiteral())) {
			result = false;
		} 
		if (!result) break;
	} 
	return result;
}

/**
 * Records at most one reason per failing value, and all failing values are reported. The checks
 * run in order: not a literal, no datatype, wrong datatype, bad lexical form. Only the first one
 * that fails is kept for a given value.
 */
@Override
public Collection<InvalidityReason> getIconInvalidityReasons(){
	Collection<InvalidityReason> reasons
	= new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
	LiteralRangeViolationType type;
	for (Element value : values) {
		if (!value.isLiteral()) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, 
				XSD.STRING, NOT_A_LITERAL));
			// A non-literal cannot be inspected through asLiteral(), so the literal checks below
			// are skipped for it.
			continue;
		}
		// Resetting type on every pass keeps one value's violation from being reported again for a
		// later valid value.
		type = null;
		if(!value.asLiteral().hasDatatype()){
			type = NO_TYPE;
		} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
			type = WRONG_TYPE;
		} else if(!getDtMappings().isValid(value.asLiteral())){
			type = WRONG_LEXICAL_REPRESENTATION;
		}
		if (type != null) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, 
				XSD.STRING, type));
		}
	} 
	return reasons;
}

/**
 * Replaces every existing using value with pUsing.
 */
@SuppressWarnings("unused")
public void setUsing(ContentHolder pUsing) {
 	// remove current value if any
	removeTriples(R2bHelper.P_VAR_USING);
	getModel().add(new Triple[]{
		newTriple(R2bHelper.P_VAR_USING, pUsing)});
}

/**
 * An empty collection leaves no using values, and a null one throws after removeUsing has run.
 */
@SuppressWarnings("unused")
public void setUsing(Collection<ContentHolder> pUsing) {
 	removeUsing();
 	for (ContentHolder aux : pUsing) {
	 	addUsing(aux);
 	}
}

@SuppressWarnings("unused")
public void addUsing(ContentHolder pUsing) {
 	getModel().add(new Triple[]{
		newTriple(R2bHelper.P_VAR_USING, pUsing)});
}

/**
 * Deletes only the triple holding this content holder and keeps any others.
 */
@SuppressWarnings("unused")
public void removeUsing(ContentHolder pUsing) {
	removeTriple(R2bHelper.P_VAR_USING, pUsing);
 }

@SuppressWarnings("unused")
public void removeUsing() {
 	removeTriples(R2bHelper.P_VAR_USING);
 }

@SuppressWarnings("unused")
@Override
public Collection<ContentHolder> getUsing() {
	 return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
}

/**
 * Returns null when no value exists. Otherwise it returns whichever element the collection's
 * iterator yields first.
 */
@Override
public ContentHolder getOneUsing(){
	Collection<ContentHolder> all = getUsing();
	if (all.isEmpty()){
		return null;
	} else {
		return all.iterator().next();
	}
}

@Override
public boolean hasUsing(){
	return getModel()
	.contains(MutablePattern.newSP(
		getIdentity(), R2bHelper.P_VAR_USING));
}

/**
 * Only a range check applies here: each value must resolve to a ContentHolder bean. Unlike
 * on-component, no further class restriction is checked.
 */
@Override
public boolean isUsingValid(){
	Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
	boolean result = true;
	for (Element value : values) {
		try {
			RdfBean aux = (RdfBean)getSpace().get(value);
			if (aux != null)
				result = ContentHolder.class
				.isAssignableFrom(aux.getClass());
			else
				result = false;
		}
		catch (Exception ex) {
			result = false;
		}
		if (!result) break;
	} 
	return result;
}

/**
 * Records one ObjectPropertyRangeViolation for each value that resolves to null, resolves to a
 * bean of another class, or throws during lookup.
 */
@Override
public Collection<InvalidityReason> getUsingInvalidityReasons(){
	Collection<InvalidityReason> reasons
	= new HashSet<InvalidityReason>(3);
	Collection<Element> values =
	   getValues(R2bHelper.P_VAR_USING);
	for (Element value : values) {
		Collection<Element> types = getModel().getTypes(value);
		try {
			RdfBean aux = (RdfBean)getSpace().get(value);
			if (aux != null){
				if(!ContentHolder.class.isAssignableFrom(aux.getClass())){
					reasons.add(new ObjectPropertyRangeViolation(
					R2bHelper.P_VAR_USING, value, 
					ContentHolder.class, types)
				 	);
				}
			} 
			else {
				reasons.add(new ObjectPropertyRangeViolation(
				R2bHelper.P_VAR_USING, value, 
				ContentHolder.class, types)
				); 
			}
		}
		catch (Exception ex) {
			reasons.add(new ObjectPropertyRangeViolation(
				R2bHelper.P_VAR_USING, value, 
				ContentHolder.class, types)
			);
		}
	}
	
	return reasons;
}

/**
 * This property has no add or collection setter. Clearing it first keeps at most the new value
 * written here.
 */
@SuppressWarnings("unused")
public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
 	// remove current value if any
	removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	getModel().add(new Triple[]{
		newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
		 pIgnoreInExecution, XSD.BOOLEAN)});
}

/**
 * Returns null when no value is found, so a null result means unset rather than false. The stored
 * literal is converted as XSD.BOOLEAN whatever its datatype.
 */
@Override
public Boolean getIgnoreInExecution(){
	Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	return aux == null
		? null
		: (Boolean)getDtMappings().toJava(
			aux.asLiteral().getValue(), XSD.BOOLEAN);
}

/**
 * Afterwards getIgnoreInExecution returns null and hasIgnoreInExecution returns false.
 */
@SuppressWarnings("unused")
public void removeIgnoreInExecution(){
	removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
}

@Override
public boolean hasIgnoreInExecution(){
	return getModel()
	.contains(MutablePattern.newSP(
		getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
}

/**
 * Checks every stored value, not just the one the getter reads. For example, a literal "true"
 * typed as XSD.STRING fails at the datatype comparison.
 */
@Override
public boolean isIgnoreInExecutionValid(){
	Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	boolean result = true;
	for (Element value : values) {
		if (!value.isLiteral()) {
			result = false;
		} else if(!value.asLiteral().hasDatatype()
				|| !XSD.BOOLEAN.equals(
					value.asLiteral().getDatatype())
				|| !getDtMappings().isValid(value.asLiteral())) {
			result = false;
		} 
		if (!result) break;
	} 
	return result;
}

/**
 * Uses the same order of checks as the icon reasons, with XSD.BOOLEAN as the expected datatype. It
 * reports one reason per failing value.
 */
@Override
public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons(){
	Collection<InvalidityReason> reasons
	= new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	LiteralRangeViolationType type;
	for (Element value : values) {
		if (!value.isLiteral()) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
				value,XSD.BOOLEAN, NOT_A_LITERAL));
			continue;
		}
		type = null;
		if(!value.asLiteral().hasDatatype()){
			type = NO_TYPE;
		} else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
			type = WRONG_TYPE;
		} else if(!getDtMappings().isValid(value.asLiteral())){
			type = WRONG_LEXICAL_REPRESENTATION;
		}
		if (type != null) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
				value,XSD.BOOLEAN, type));
		}
	} 
	return reasons;
}

/**
 * Single-valued string property. The setter clears all existing labels, so only pLabel remains.
 */
@SuppressWarnings("unused")
public void setLabel(String pLabel) {
 	// remove current value if any
	removeTriples(R2bHelper.P_VAR_LABEL);
	getModel().add(new Triple[]{
		newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)});
}

/**
 * Returns null when no label is stored. Otherwise the value from getValue is converted as
 * XSD.STRING.
 */
@Override
public String getLabel(){
	Element aux = getValue(R2bHelper.P_VAR_LABEL);
	return aux == null
		? null
		: (String)getDtMappings().toJava(
			aux.asLiteral().getValue(), XSD.STRING);
}

@SuppressWarnings("unused")
public void removeLabel(){
	removeTriples(R2bHelper.P_VAR_LABEL);
}

@Override
public boolean hasLabel(){
	return getModel()
	.contains(MutablePattern.newSP(
		getIdentity(), R2bHelper.P_VAR_LABEL));
}

/**
 * Every stored label is checked. A second label with the wrong datatype makes the property invalid
 * even when the one getLabel returns is well formed.
 */
@Override
public boolean isLabelValid(){
	Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
	boolean result = true;
	for (Element value : values) {
		if (!value.isLiteral()) {
			result = false;
		} else if(!value.asLiteral().hasDatatype()
				|| !XSD.STRING.equals(
					value.asLiteral().getDatatype())
				|| !getDtMappings().isValid(value.asLiteral())) {
			result = false;
		} 
		if (!result) break;
	} 
	return result;
}

/**
 * Reports each failing label with the first violation found among: not a literal, no datatype,
 * wrong datatype, bad lexical form.
 */
@Override
public Collection<InvalidityReason> getLabelInvalidityReasons(){
	Collection<InvalidityReason> reasons
	= new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
	LiteralRangeViolationType type;
	for (Element value : values) {
		if (!value.isLiteral()) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, 
				XSD.STRING, NOT_A_LITERAL));
			continue;
		}
		type = null;
		if(!value.asLiteral().hasDatatype()){
			type = NO_TYPE;
		} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
			type = WRONG_TYPE;
		} else if(!getDtMappings().isValid(value.asLiteral())){
			type = WRONG_LEXICAL_REPRESENTATION;
		}
		if (type != null) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, 
				XSD.STRING, type));
		}
	} 
	return reasons;
}

/**
 * Replaces all descriptions with this one typed XSD.STRING literal. addDescription keeps the
 * existing ones.
 */
@SuppressWarnings("unused")
public void setDescription(String pDescription) {
 	// remove current value if any
	removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	getModel().add(new Triple[]{
		newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
}

/**
 * Clears the descriptions, then adds each string. An empty collection leaves none, and a null one
 * throws after the clearing.
 */
@SuppressWarnings("unused")
public void setDescription(Collection<String> pDescription) {
 	removeDescription();
 	for (String aux : pDescription) {
	 	addDescription(aux);
 	}
}

@SuppressWarnings("unused")
public void addDescription(String pDescription) {
 	getModel().add(new Triple[]{
		newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
}

/**
 * Matches the XSD.STRING-typed literal, so only that one description is removed.
 */
@SuppressWarnings("unused")
public void removeDescription(String pDescription) {
	removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
 }

@SuppressWarnings("unused")
public void removeDescription() {
 	removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
 }

@SuppressWarnings("unused")
@Override
public Collection<String> getDescription() {
	 // Silently skips non-literal values and converts the rest as XSD.STRING. The HashSet merges
	 // equal strings, so the count can be lower than the number of stored values.
	 Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	 Collection<String> values = new HashSet<String>(literals.size());
	 for (Element literal : literals) {
		if (literal.isLiteral())
			 values.add((String) getDtMappings()
			.toJava(literal.asLiteral().getValue(),
			XSD.STRING));
	 }
	 return values;
}

/**
 * The result is arbitrary when there are several descriptions, since getDescription returns a
 * HashSet.
 */
@Override
public String getOneDescription(){
	Collection<String> all = getDescription();
	if (all.isEmpty()){
		return null;
	} else {
		return all.iterator().next();
	}
}

@Override
public boolean hasDescription(){
	return getModel()
	.contains(MutablePattern.newSP(
		getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
}

/**
 * Returns true when there are no descriptions. The first value that is not a valid XSD.STRING
 * literal stops the loop with false.
 */
@Override
public boolean isDescriptionValid(){
	Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	boolean result = true;
	for (Element value : values) {
		if (!value.isLiteral()) {
			result = false;
		} else if(!value.asLiteral().hasDatatype()
				|| !XSD.STRING.equals(
					value.asLiteral().getDatatype())
				|| !getDtMappings().isValid(value.asLiteral())) {
			result = false;
		} 
		if (!result) break;
	} 
	return result;
}

/**
 * Unlike isDescriptionValid, this keeps going after a failure, so it gives one reason for each bad
 * description.
 */
@Override
public Collection<InvalidityReason> getDescriptionInvalidityReasons(){
	Collection<InvalidityReason> reasons
	= new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	LiteralRangeViolationType type;
	for (Element value : values) {
		if (!value.isLiteral()) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, 
				XSD.STRING, NOT_A_LITERAL));
			continue;
		}
		type = null;
		if(!value.asLiteral().hasDatatype()){
			type = NO_TYPE;
		} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
			type = WRONG_TYPE;
		} else if(!getDtMappings().isValid(value.asLiteral())){
			type = WRONG_LEXICAL_REPRESENTATION;
		}
		if (type != null) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, 
				XSD.STRING, type));
		}
	} 
	return reasons;
}

/**
 * Replaces every on-content-holder value with pOnContentHolder.
 */
@SuppressWarnings("unused")
public void setOnContentHolder(ContentHolder pOnContentHolder) {
 	// remove current value if any
	removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	getModel().add(new Triple[]{
		newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
}

/**
 * An empty collection clears the property, and a null one throws after the clearing.
 */
@SuppressWarnings("unused")
public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
 	removeOnContentHolder();
 	for (ContentHolder aux : pOnContentHolder) {
	 	addOnContentHolder(aux);
 	}
}

@SuppressWarnings("unused")
public void addOnContentHolder(ContentHolder pOnContentHolder) {
 	getModel().add(new Triple[]{
		newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
}

/**
 * Removes only the triple for this content holder.
 */
@SuppressWarnings("unused")
public void removeOnContentHolder(ContentHolder pOnContentHolder) {
	removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
 }

@SuppressWarnings("unused")
public void removeOnContentHolder() {
 	removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
 }

@SuppressWarnings("unused")
@Override
public Collection<ContentHolder> getOnContentHolder() {
	 return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
}

/**
 * Returns null when no value exists, otherwise the first element the iterator yields.
 */
@Override
public ContentHolder getOneOnContentHolder(){
	Collection<ContentHolder> all = getOnContentHolder();
	if (all.isEmpty()){
		return null;
	} else {
		return all.iterator().next();
	}
}

@Override
public boolean hasOnContentHolder(){
	return getModel()
	.contains(MutablePattern.newSP(
		getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
}

/**
 * Each value must resolve to a ContentHolder bean. A null lookup result or an exception counts as
 * invalid, and the loop stops at the first failure.
 */
@Override
public boolean isOnContentHolderValid(){
	Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	boolean result = true;
	for (Element value : values) {
		try {
			RdfBean aux = (RdfBean)getSpace().get(value);
			if (aux != null)
				result = ContentHolder.class
				.isAssignableFrom(aux.getClass());
			else
				result = false;
		}
		catch (Exception ex) {
			result = false;
		}
		if (!result) break;
	} 
	return result;
}

/**
 * Gives one range violation for each on-content-holder value that fails, carrying the value's
 * model types for diagnosis.
 */
@Override
public Collection<InvalidityReason> getOnContentHolderInvalidityReasons(){
	Collection<InvalidityReason> reasons
	= new HashSet<InvalidityReason>(3);
	Collection<Element> values =
	   getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	for (Element value : values) {
		Collection<Element> types = getModel().getTypes(value);
		try {
			RdfBean aux = (RdfBean)getSpace().get(value);
			if (aux != null){
				if(!ContentHolder.class.isAssignableFrom(aux.getClass())){
					reasons.add(new ObjectPropertyRangeViolation(
					R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, 
					ContentHolder.class, types)
				 	);
				}
			} 
			else {
				reasons.add(new ObjectPropertyRangeViolation(
				R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, 
				ContentHolder.class, types)
				); 
			}
		}
		catch (Exception ex) {
			reasons.add(new ObjectPropertyRangeViolation(
				R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, 
				ContentHolder.class, types)
			);
		}
	}
	
	return reasons;
}

/**
 * Single-valued boolean. After removing the old values, only this one is written, typed
 * XSD.BOOLEAN.
 */
@SuppressWarnings("unused")
public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
 	// remove current value if any
	removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	getModel().add(new Triple[]{
		newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
		 pApplyToAllRenderers, XSD.BOOLEAN)});
}

/**
 * Returns null when unset. The stored literal is converted as XSD.BOOLEAN whatever its datatype.
 */
@Override
public Boolean getApplyToAllRenderers(){
	Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	return aux == null
		? null
		: (Boolean)getDtMappings().toJava(
			aux.asLiteral().getValue(), XSD.BOOLEAN);
}

@SuppressWarnings("unused")
public void removeApplyToAllRenderers(){
	removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
}

@Override
public boolean hasApplyToAllRenderers(){
	return getModel()
	.contains(MutablePattern.newSP(
		getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
}

/**
 * All stored values must be literals typed XSD.BOOLEAN that the datatype mappings accept.
 */
@Override
public boolean isApplyToAllRenderersValid(){
	Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	boolean result = true;
	for (Element value : values) {
		if (!value.isLiteral()) {
			result = false;
		} else if(!value.asLiteral().hasDatatype()
				|| !XSD.BOOLEAN.equals(
					value.asLiteral().getDatatype())
				|| !getDtMappings().isValid(value.asLiteral())) {
			result = false;
		} 
		if (!result) break;
	} 
	return result;
}

/**
 * Same check order as the other boolean property, recording one reason per failing value.
 */
@Override
public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons(){
	Collection<InvalidityReason> reasons
	= new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	LiteralRangeViolationType type;
	for (Element value : values) {
		if (!value.isLiteral()) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
				value,XSD.BOOLEAN, NOT_A_LITERAL));
			continue;
		}
		type = null;
		if(!value.asLiteral().hasDatatype()){
			type = NO_TYPE;
		} else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
			type = WRONG_TYPE;
		} else if(!getDtMappings().isValid(value.asLiteral())){
			type = WRONG_LEXICAL_REPRESENTATION;
		}
		if (type != null) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
				value,XSD.BOOLEAN, type));
		}
	} 
	return reasons;
}

/**
 * The three object-valued properties, handed to the superclass through getRestrictedProperties.
 * The literal-valued properties are not listed. The list from Arrays.asList has a fixed size.
 */
private static Collection<URIRef> RESTRICTED_PROPERTIES =
Arrays.asList(new URIRef[]{
	R2bHelper.P_UI_ON_COMPONENT,
	R2bHelper.P_VAR_USING,
	R2bHelper.P_VAR_ON_CONTENT_HOLDER});

@Override
protected Collection<URIRef> getRestrictedProperties() {
 	return RESTRICTED_PROPERTIES;
}

/**
 * The && chain stops at the first failing property, so later checks do not run. A bean with no
 * values for any property is valid.
 */
@Override
public boolean isValid() {
 	return 
 	isOnComponentValid() &&
 	isIconValid() &&
 	isUsingValid() &&
 	isIgnoreInExecutionValid() &&
 	isLabelValid() &&
 	isDescriptionValid() &&
 	isOnContentHolderValid() &&
 	isApplyToAllRenderersValid();
 }

/**
 * Runs every property's reason collector with no short-circuit and merges all the reasons into one
 * Validity. This gives the full picture that isValid leaves out, at the cost of checking
 * everything.
 */
@Override
public Validity getValidity() {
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
