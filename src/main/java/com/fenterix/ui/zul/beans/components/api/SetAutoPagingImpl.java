/*
 * Maps one RDF resource, identified within a bean space, onto typed Java properties by reading and
 * writing triples in the shared model, using one fixed predicate constant per property. Three
 * object properties (on-component, using, on-content-holder) hold other beans that are resolved
 * through the space; the remaining properties hold typed literals converted through the datatype
 * mappings. Setters first delete every triple of their predicate and then add, while add and
 * remove touch one value, so multi-valued properties grow only through add. Each property has a
 * boolean check and a reason collector that apply the same rules, and isValid and getValidity
 * combine all eight.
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

public class SetAutoPagingImpl extends AbstractRdfBean  implements SetAutoPaging {

/**
 * The RDF classes reported by getAssociatedTypes; the set is wrapped unmodifiable so callers
 * sharing this static set cannot change it for other instances.
 */
private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
R2bHelper.C_AZC_SET_AUTO_PAGING
,R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER
,R2bHelper.C_COMMONS_HAS_DESCRIPTION
,R2bHelper.C_UI_COMPONENT_COMMAND
,R2bHelper.C_VAR_HAS_USING
,R2bHelper.C_VAR_COMMAND
)));

/**
 * Returned by getOneAssociatedType; it is also one of the members of ASSOCIATED_TYPES.
 */
private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_AUTO_PAGING;

/**
 * Binds the bean to an existing resource, given by pIdentity, within pBeanSpace.
 */
public SetAutoPagingImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
super(pBeanSpace, pIdentity);
}

/**
 * Leaves the choice of identity to the superclass constructor.
 */
public SetAutoPagingImpl(RdfBeanSpace pBeanSpace) {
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
 * Deleting all on-component triples before adding makes this a replace: after the call the given
 * component is the only value, however many there were before.
 */
public void setOnComponent(Component pOnComponent) {
removeTriples(R2bHelper.P_UI_ON_COMPONENT);
getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
}

/**
 * Clears first, so an empty collection simply leaves no on-component values; each element is then
 * added through addOnComponent.
 */
public void setOnComponent(Collection<Component> pOnComponent) {
removeOnComponent();
for ( Component aux : pOnComponent ) {
addOnComponent(aux);
}
}

/**
 * Adds without removing, which is how the property comes to hold several components.
 */
public void addOnComponent(Component pOnComponent) {
getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
}

/**
 * Removes only the triple whose object is this component; other on-component values stay.
 */
public void removeOnComponent(Component pOnComponent) {
removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
}

public void removeOnComponent() {
removeTriples(R2bHelper.P_UI_ON_COMPONENT);
}

@Override
public Collection<Component> getOnComponent() {
// Values come from getValues with the Component class, so the result holds beans rather than raw
// elements.
return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
}

/**
 * With several values, the one returned is whichever the collection's iterator yields first; null
 * when there are none.
 */
public Component getOneOnComponent() {
Collection<Component> all = getOnComponent();
if (all.isEmpty()) {
	return null;
}
return all.iterator().next();
}

/**
 * Checks only that some triple with this subject and predicate exists; the object is neither
 * resolved nor validated, so this can be true while isOnComponentValid is false.
 */
public boolean hasOnComponent() {
return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
}

/**
 * An empty value set passes. The first pass requires every value to resolve in the space to a bean
 * of a Component class; a null lookup or any exception counts as a failure, and the loop stops at
 * the first one.
 */
public boolean isOnComponentValid() {
Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
boolean result = true;
for ( Element value : values ) {
	try {
		RdfBean aux = getSpace().get(value);
		if ( aux != null ) {
			result = Component.class.isAssignableFrom(aux.getClass());
		} else {
			result = false;
		}
	} catch ( Exception ex ) {
		result = false;
	}
	if ( !result ) {
		break;
	}
}
// A value that is a Component but not a FullPagingComponent passes the first loop and is rejected
// only here; reordering the loops would not change the result, but skipping this pass would accept
// such values.
if ( result ) {
	for ( Element value : values ) {
		// Second pass runs only when every value already resolved to a Component. It fails any
		// value that the space does not resolve as the full-paging component class, so a component
		// typed only as a Component still makes this property invalid.
		if ( !(getSpace().get(value, R2bHelper.C_AZC_FULL_PAGING_COMPONENT) instanceof FullPagingComponent) ) {
			result = false;
			break;
		}
	}
}
return result;
}

/**
 * Unlike the boolean check, the first loop never stops early: each value that fails the range rule
 * adds its own ObjectPropertyRangeViolation, carrying the types the model records for that value.
 * The set ends up non-empty exactly when isOnComponentValid returns false.
 */
public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
// Here result tracks only the restriction pass below, not the range loop.
boolean result = true;
for ( Element value : values ) {
	// Types are read before the lookup so the violation can still report them when get throws.
	Collection<Element> types = getModel().getTypes(value);

	try {
		RdfBean aux = getSpace().get(value);
		if ( aux != null ) {
			if ( ! Component.class.isAssignableFrom(aux.getClass()) ) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		} else {
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
		}
	} catch ( Exception ex ) {
		reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
	}
}
// Unlike isOnComponentValid, this check runs even when range violations were already found, so one
// value can yield both a range violation and the restriction reason below.
for ( Element value : values ) {
	if ( !(getSpace().get(value, R2bHelper.C_AZC_FULL_PAGING_COMPONENT) instanceof FullPagingComponent) ) {
		result = false;
		break;
	}
}
// Only one AllValuesFromViolation is added however many values fail, and it names the required
// class, not the offending value.
if ( !result ) {
	reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, FullPagingComponent.class));
}
return reasons;
}

/**
 * Stores the icon as an xsd:string literal after deleting earlier icons, so one value replaces the
 * whole set.
 */
public void setIcon(String pIcon) {
removeTriples(R2bHelper.P_VAR_ICON);
getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
}

/**
 * Clears, then adds each string; an empty collection leaves no icon.
 */
public void setIcon(Collection<String> pIcon) {
removeIcon();
for ( String aux : pIcon ) {
addIcon(aux);
}
}

public void addIcon(String pIcon) {
getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
}

/**
 * Targets the triple whose object is this string typed as xsd:string; other icon values stay.
 */
public void removeIcon(String pIcon) {
removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
}

public void removeIcon() {
removeTriples(R2bHelper.P_VAR_ICON);
}

/**
 * Non-literal values are skipped silently, and because the result is a HashSet, two literals that
 * map to the same Java string come back as one entry.
 */
public Collection<String> getIcon() {
Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
Collection<String> values = new HashSet<String>(literals.size());
for ( Element literal : literals ) {
	if ( literal.isLiteral() ) {
		// The cast depends on the mappings returning a String for XSD.STRING.
		values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
	}
}

return values;
}

/**
 * Same first-of-iterator rule as getOneOnComponent; a HashSet does not keep insertion order, so
 * which icon comes back is not fixed by the order of adds.
 */
public String getOneIcon() {
Collection<String> all = getIcon();
if (all.isEmpty()) {
	return null;
}
return all.iterator().next();
}

/**
 * True if any icon triple exists, even a non-literal one that getIcon skips.
 */
public boolean hasIcon() {
return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
}

/**
 * A value passes only as a literal whose datatype equals XSD.STRING and whose lexical form the
 * mappings accept, so an untyped literal fails. No values means valid, and the loop stops at the
 * first failure.
 */
public boolean isIconValid() {
Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
boolean result = true;
for ( Element value : values ) {
	result = value.isLiteral();
	if ( !result ) {
		//is not a literal
	} else {
		// The && chain short-circuits in this order, so the mappings' lexical check runs only on
		// literals already typed xsd:string.
		result = value.asLiteral().hasDatatype() 
									  && (XSD.STRING.equals(value.asLiteral().getDatatype())) 
									  && getDtMappings().isValid(value.asLiteral());
	}
	if ( !result ) {
		break;
	}
}
return result;
}

/**
 * Each failing value yields exactly one violation, and the first failing test, in the order
 * untyped, wrong type, bad lexical form, decides its kind; for example, a literal typed xsd:int is
 * WRONG_TYPE and its lexical form is never checked.
 */
public Collection<InvalidityReason> getIconInvalidityReasons() {
Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
for ( Element value : values ) {
	if ( !value.isLiteral() ) {
		//is not a literal
		reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
	} else {
		LiteralRangeViolationType type = null;
		if ( !value.asLiteral().hasDatatype() ) {
			//no type
			type = LiteralRangeViolationType.NO_TYPE;
		} else if ( !XSD.STRING.equals(value.asLiteral().getDatatype()) ) {
			//wrong type
			type = LiteralRangeViolationType.WRONG_TYPE;
		} else if ( !getDtMappings().isValid(value.asLiteral()) ) {
			//wrong lexical representation
			type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		} 
		if ( type != null ) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
		}
	}
	
}

return reasons;
}

/**
 * Replace semantics as in setOnComponent, on the using predicate.
 */
public void setUsing(ContentHolder pUsing) {
removeTriples(R2bHelper.P_VAR_USING);
getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
}

public void setUsing(Collection<ContentHolder> pUsing) {
removeUsing();
for ( ContentHolder aux : pUsing ) {
addUsing(aux);
}
}

/**
 * Appends a further content holder without touching existing ones.
 */
public void addUsing(ContentHolder pUsing) {
getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
}

public void removeUsing(ContentHolder pUsing) {
removeTriple(R2bHelper.P_VAR_USING, pUsing);
}

public void removeUsing() {
removeTriples(R2bHelper.P_VAR_USING);
}

public Collection<ContentHolder> getUsing() {
return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
}

/**
 * First value from the iterator, or null when there is none.
 */
public ContentHolder getOneUsing() {
Collection<ContentHolder> all = getUsing();
if (all.isEmpty()) {
	return null;
}
return all.iterator().next();
}

/**
 * Presence only; values are not resolved.
 */
public boolean hasUsing() {
return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
}

/**
 * Same range rule as on-component, but with no restriction pass: any bean resolving to a
 * ContentHolder is accepted.
 */
public boolean isUsingValid() {
Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
boolean result = true;
for ( Element value : values ) {
	try {
		RdfBean aux = getSpace().get(value);
		if ( aux != null ) {
			result = ContentHolder.class.isAssignableFrom(aux.getClass());
		} else {
			result = false;
		}
	} catch ( Exception ex ) {
		result = false;
	}
	if ( !result ) {
		break;
	}
}
return result;
}

/**
 * Collects only range violations, which matches isUsingValid, since neither applies a restriction
 * pass.
 */
public Collection<InvalidityReason> getUsingInvalidityReasons() {
Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
for ( Element value : values ) {
	// Read before the lookup so the violation keeps them if get throws.
	Collection<Element> types = getModel().getTypes(value);

	try {
		RdfBean aux = getSpace().get(value);
		if ( aux != null ) {
			if ( ! ContentHolder.class.isAssignableFrom(aux.getClass()) ) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
			}
		} else {
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
		}
	} catch ( Exception ex ) {
		reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
	}
}

return reasons;
}

/**
 * Single-valued: there is no add or collection form, and the removal before adding leaves only the
 * triple this setter adds.
 */
public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
}

/**
 * Returns null when no value exists; otherwise the literal is converted by the mappings for
 * XSD.BOOLEAN and cast.
 */
public Boolean getIgnoreInExecution() {
Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
}

public void removeIgnoreInExecution() {
removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
}

/**
 * Presence only; the literal is not checked.
 */
public boolean hasIgnoreInExecution() {
return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
}

/**
 * Same literal rule as isIconValid but against XSD.BOOLEAN, so a string-typed value fails even if
 * its text reads as a boolean.
 */
public boolean isIgnoreInExecutionValid() {
Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
boolean result = true;
for ( Element value : values ) {
	result = value.isLiteral();
	if ( !result ) {
		//is not a literal
	} else {
		result = value.asLiteral().hasDatatype() 
									  && (XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) 
									  && getDtMappings().isValid(value.asLiteral());
	}
	if ( !result ) {
		break;
	}
}
return result;
}

/**
 * Same classification order as getIconInvalidityReasons, reported against XSD.BOOLEAN.
 */
public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
for ( Element value : values ) {
	if ( !value.isLiteral() ) {
		//is not a literal
		reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
	} else {
		LiteralRangeViolationType type = null;
		if ( !value.asLiteral().hasDatatype() ) {
			//no type
			type = LiteralRangeViolationType.NO_TYPE;
		} else if ( !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ) {
			//wrong type
			type = LiteralRangeViolationType.WRONG_TYPE;
		} else if ( !getDtMappings().isValid(value.asLiteral()) ) {
			//wrong lexical representation
			type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		} 
		if ( type != null ) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
		}
	}
	
}

return reasons;
}

/**
 * Single-valued string property: replaces any existing label with one xsd:string literal.
 */
public void setLabel(String pLabel) {
removeTriples(R2bHelper.P_VAR_LABEL);
getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
}

/**
 * Null when absent; otherwise the mapped Java string for the literal that getValue returns.
 */
public String getLabel() {
Element aux = getValue(R2bHelper.P_VAR_LABEL);
return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
}

public void removeLabel() {
removeTriples(R2bHelper.P_VAR_LABEL);
}

public boolean hasLabel() {
return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
}

/**
 * Same rule as isIconValid, on the label predicate.
 */
public boolean isLabelValid() {
Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
boolean result = true;
for ( Element value : values ) {
	result = value.isLiteral();
	if ( !result ) {
		//is not a literal
	} else {
		result = value.asLiteral().hasDatatype() 
									  && (XSD.STRING.equals(value.asLiteral().getDatatype())) 
									  && getDtMappings().isValid(value.asLiteral());
	}
	if ( !result ) {
		break;
	}
}
return result;
}

/**
 * One violation per failing label value, its kind chosen by the first failing test.
 */
public Collection<InvalidityReason> getLabelInvalidityReasons() {
Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
for ( Element value : values ) {
	if ( !value.isLiteral() ) {
		//is not a literal
		reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
	} else {
		LiteralRangeViolationType type = null;
		if ( !value.asLiteral().hasDatatype() ) {
			//no type
			type = LiteralRangeViolationType.NO_TYPE;
		} else if ( !XSD.STRING.equals(value.asLiteral().getDatatype()) ) {
			//wrong type
			type = LiteralRangeViolationType.WRONG_TYPE;
		} else if ( !getDtMappings().isValid(value.asLiteral()) ) {
			//wrong lexical representation
			type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		} 
		if ( type != null ) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
		}
	}
	
}

return reasons;
}

/**
 * Replace semantics: all descriptions are deleted before the new one is added.
 */
public void setDescription(String pDescription) {
removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
}

/**
 * Clears, then adds each; an empty collection leaves no description.
 */
public void setDescription(Collection<String> pDescription) {
removeDescription();
for ( String aux : pDescription ) {
addDescription(aux);
}
}

public void addDescription(String pDescription) {
getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
}

public void removeDescription(String pDescription) {
removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
}

public void removeDescription() {
removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
}

/**
 * Skips non-literals and collapses equal strings, as getIcon does.
 */
public Collection<String> getDescription() {
Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
Collection<String> values = new HashSet<String>(literals.size());
for ( Element literal : literals ) {
	if ( literal.isLiteral() ) {
		values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
	}
}

return values;
}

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

/**
 * Same rule as isIconValid, on the description predicate.
 */
public boolean isDescriptionValid() {
Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
boolean result = true;
for ( Element value : values ) {
	result = value.isLiteral();
	if ( !result ) {
		//is not a literal
	} else {
		result = value.asLiteral().hasDatatype() 
									  && (XSD.STRING.equals(value.asLiteral().getDatatype())) 
									  && getDtMappings().isValid(value.asLiteral());
	}
	if ( !result ) {
		break;
	}
}
return result;
}

/**
 * Same classification as getIconInvalidityReasons, on the description predicate.
 */
public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
for ( Element value : values ) {
	if ( !value.isLiteral() ) {
		//is not a literal
		reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
	} else {
		LiteralRangeViolationType type = null;
		if ( !value.asLiteral().hasDatatype() ) {
			//no type
			type = LiteralRangeViolationType.NO_TYPE;
		} else if ( !XSD.STRING.equals(value.asLiteral().getDatatype()) ) {
			//wrong type
			type = LiteralRangeViolationType.WRONG_TYPE;
		} else if ( !getDtMappings().isValid(value.asLiteral()) ) {
			//wrong lexical representation
			type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		} 
		if ( type != null ) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
		}
	}
	
}

return reasons;
}

/**
 * Replace semantics on the on-content-holder predicate.
 */
public void setOnContentHolder(ContentHolder pOnContentHolder) {
removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
}

public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
removeOnContentHolder();
for ( ContentHolder aux : pOnContentHolder ) {
addOnContentHolder(aux);
}
}

public void addOnContentHolder(ContentHolder pOnContentHolder) {
getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
}

public void removeOnContentHolder(ContentHolder pOnContentHolder) {
removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
}

public void removeOnContentHolder() {
removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
}

/**
 * Returns beans of the ContentHolder class rather than raw elements.
 */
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
 * Range-only check like isUsingValid: null lookups and exceptions fail, an empty set passes, and
 * there is no restriction pass.
 */
public boolean isOnContentHolderValid() {
Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
boolean result = true;
for ( Element value : values ) {
	try {
		RdfBean aux = getSpace().get(value);
		if ( aux != null ) {
			result = ContentHolder.class.isAssignableFrom(aux.getClass());
		} else {
			result = false;
		}
	} catch ( Exception ex ) {
		result = false;
	}
	if ( !result ) {
		break;
	}
}
return result;
}

/**
 * Range violations only, one per failing value; the set is non-empty exactly when
 * isOnContentHolderValid is false.
 */
public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
for ( Element value : values ) {
	Collection<Element> types = getModel().getTypes(value);

	try {
		RdfBean aux = getSpace().get(value);
		if ( aux != null ) {
			if ( ! ContentHolder.class.isAssignableFrom(aux.getClass()) ) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		} else {
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
		}
	} catch ( Exception ex ) {
		reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
	}
}

return reasons;
}

/**
 * Single-valued boolean; replaces any existing value with one xsd:boolean literal.
 */
public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
}

/**
 * Null when absent; otherwise the mapped Boolean.
 */
public Boolean getApplyToAllRenderers() {
Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
}

public void removeApplyToAllRenderers() {
removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
}

public boolean hasApplyToAllRenderers() {
return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
}

/**
 * Same rule as isIgnoreInExecutionValid, on the apply-to-all-renderers predicate.
 */
public boolean isApplyToAllRenderersValid() {
Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
boolean result = true;
for ( Element value : values ) {
	result = value.isLiteral();
	if ( !result ) {
		//is not a literal
	} else {
		result = value.asLiteral().hasDatatype() 
									  && (XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) 
									  && getDtMappings().isValid(value.asLiteral());
	}
	if ( !result ) {
		break;
	}
}
return result;
}

/**
 * Same classification against XSD.BOOLEAN, on the apply-to-all-renderers predicate.
 */
public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
for ( Element value : values ) {
	if ( !value.isLiteral() ) {
		//is not a literal
		reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
	} else {
		LiteralRangeViolationType type = null;
		if ( !value.asLiteral().hasDatatype() ) {
			//no type
			type = LiteralRangeViolationType.NO_TYPE;
		} else if ( !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ) {
			//wrong type
			type = LiteralRangeViolationType.WRONG_TYPE;
		} else if ( !getDtMappings().isValid(value.asLiteral()) ) {
			//wrong lexical representation
			type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		} 
		if ( type != null ) {
			reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
		}
	}
	
}

return reasons;
}

/**
 * The three object-valued properties, whose values are beans rather than literals; Arrays.asList
 * gives a fixed-size list.
 */
private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
R2bHelper.P_UI_ON_COMPONENT
,R2bHelper.P_VAR_USING
,R2bHelper.P_VAR_ON_CONTENT_HOLDER
);

/**
 * Protected hook that returns the object-valued properties listed above.
 */
protected Collection<URIRef> getRestrictedProperties() {
return RESTRICTED_PROPERTIES;
}

/**
 * The && chain short-circuits, so checks after the first failing one are not run; the result does
 * not depend on their order, only the work done does.
 */
public boolean isValid() {
return  isOnComponentValid()
  && isIconValid()
  && isUsingValid()
  && isIgnoreInExecutionValid()
  && isLabelValid()
  && isDescriptionValid()
  && isOnContentHolderValid()
  && isApplyToAllRenderersValid()

;
}

/**
 * Runs every collector regardless of earlier failures, so the Validity gathers reasons from all
 * eight properties. Each collector is non-empty exactly when its boolean check fails, so the
 * reasons passed in line up with isValid's answer.
 */
public Validity getValidity() {

Validity validity = new Validity();

for ( InvalidityReason reason : getOnComponentInvalidityReasons() ) {
	validity.addInvalidityReason(reason);
}
for ( InvalidityReason reason : getIconInvalidityReasons() ) {
	validity.addInvalidityReason(reason);
}
for ( InvalidityReason reason : getUsingInvalidityReasons() ) {
	validity.addInvalidityReason(reason);
}
for ( InvalidityReason reason : getIgnoreInExecutionInvalidityReasons() ) {
	validity.addInvalidityReason(reason);
}
for ( InvalidityReason reason : getLabelInvalidityReasons() ) {
	validity.addInvalidityReason(reason);
}
for ( InvalidityReason reason : getDescriptionInvalidityReasons() ) {
	validity.addInvalidityReason(reason);
}
for ( InvalidityReason reason : getOnContentHolderInvalidityReasons() ) {
	validity.addInvalidityReason(reason);
}
for ( InvalidityReason reason : getApplyToAllRenderersInvalidityReasons() ) {
	validity.addInvalidityReason(reason);
}

return validity;
}

}
