package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.elements.Element;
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

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import static com.fenterix.sw.elements.MutablePattern.newSP;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

/**
 * ChangeMold
 */
public class ChangeMoldImpl extends AbstractRdfBean implements ChangeMold {

/**
 * The types this bean answers to. The set is unmodifiable, so callers of getAssociatedTypes cannot
 * change what every ChangeMold instance reports.
 */
private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(C_AZC_CHANGE_MOLD, C_VAR_APPLY_ON_CONTENT_HOLDER, C_COMMONS_HAS_DESCRIPTION, C_UI_COMPONENT_COMMAND, C_VAR_HAS_USING, C_VAR_COMMAND)));
/**
 * The single type returned by getOneAssociatedType. It is one of the members of ASSOCIATED_TYPES.
 */
private static final URIRef ONE_ASSOCIATED_TYPE = C_AZC_CHANGE_MOLD;

public ChangeMoldImpl(RdfBeanSpace pBeanSpace, Element pIdentity){
	super(pBeanSpace, pIdentity);
}

public ChangeMoldImpl(RdfBeanSpace pBeanSpace){
	super(pBeanSpace);
}

public Set<URIRef> getAssociatedTypes(){
	return ASSOCIATED_TYPES;
}

@Override
public URIRef getOneAssociatedType(){
	return ONE_ASSOCIATED_TYPE;
}

// voidOnComponent
/** Sets the onComponent to a given one.
@param pOnComponent New onComponent
*/
public void setOnComponent(com.fenterix.pfui.beans.ui.Component pOnComponent) {
// Clearing first means exactly one onComponent triple remains after this call, whatever was stored
// before.
removeTriples(P_UI_ON_COMPONENT);
getModel().add(newTriple(P_UI_ON_COMPONENT, pOnComponent));
}

// voidOnComponent
/** Sets the onComponent to a given set.
@param pOnComponent New onComponent set
*/
public void setOnComponent(Collection<com.fenterix.pfui.beans.ui.Component> pOnComponent) {
// All existing values are dropped before the new ones are added, so an empty collection leaves the
// property with no values.
removeOnComponent();
for (com.fenterix.pfui.beans.ui.Component aux:pOnComponent) {
addOnComponent(aux);
}
}

// voidOnComponent
/** Adds an onComponent to the ones of this.
@param pOnComponent New onComponent.
*/
public void addOnComponent(com.fenterix.pfui.beans.ui.Component pOnComponent) {
// Adds a value without removing others, so the property can hold several onComponent values.
getModel().add(newTriple(P_UI_ON_COMPONENT, pOnComponent));
}

// voidOnComponent
/** Removes a given onComponent from this.
@param pOnComponent The onComponent to remove.
*/
public void removeOnComponent(com.fenterix.pfui.beans.ui.Component pOnComponent) {
removeTriple(P_UI_ON_COMPONENT, pOnComponent);
}

// voidOnComponent
/** Removes the onComponent of this.*/
public void removeOnComponent() {
removeTriples(P_UI_ON_COMPONENT);
}

// collectionOnComponent
/** Returns the onComponent of this.@return The onComponent of this.*/
@Override
public Collection<com.fenterix.pfui.beans.ui.Component> getOnComponent() {
// Returns values typed as Component. Validity is not checked here; use isOnComponentValid or
// getOnComponentInvalidityReasons for that.
return getValues(com.fenterix.pfui.beans.ui.Component.class, P_UI_ON_COMPONENT);
}

// singleOnComponent
/** Returns one among the onComponent of this. For non-functional properties,
one is chosen arbitrarily.
@return One among the onComponent of this.
@see #getOnComponent()
*/
public com.fenterix.pfui.beans.ui.Component getOneOnComponent() {
// With several values, the one returned depends on the iteration order of the collection and is
// not stable across calls that change the model.
Collection<com.fenterix.pfui.beans.ui.Component> all = getOnComponent();
if(all.isEmpty()){
	return null;
}else{
	return all.iterator().next();
}
}

// presenceOnComponent
/** Returns if this has any onComponent.
@return True if this has an onComponent, false otherwise.
*/
public boolean hasOnComponent() {
// Checks only whether any triple with this subject and predicate exists. A value that fails
// validation still counts as present.
return getModel().contains(newSP(getIdentity(), P_UI_ON_COMPONENT));
}

// validityOnComponent
/** Returns if the onComponent of this has valid values.
@return True if the onComponent of this has valid values, false otherwise.
*/
public boolean isOnComponentValid() {
// Validation has two passes. The first requires every value to resolve in the bean space to a
// Component. The second runs only if the first succeeds, and rejects any value that does not
// resolve as an AbstractComponent.
Collection<Element> values = getValues(P_UI_ON_COMPONENT);
// if empty, it is valid by default.
boolean result = true;
for (Element value:values) {
	// Any exception while resolving a value marks the property invalid instead of propagating.
	try {
		// Each value must be an instance of Component
		RdfBean aux = getSpace().get(value);
		if (aux != null) {
			// A later value overwrites result, so the loop must stop at the first failure. Without
			// the break, a valid value after an invalid one would hide it.
			result = com.fenterix.pfui.beans.ui.Component.class.isAssignableFrom(aux.getClass());
		} else {
			result = false;
		}
	} catch (Exception ex) {
		// Invalid bean: not valid.
		result = false;
	}
	if(!result){
		break;
	}
}
// This second pass is outside the try block, so an exception from this lookup propagates to the
// caller.
if(result){
	Iterator<Element> iterator = values.iterator();
	while(iterator.hasNext()){
		Element value = iterator.next();
		// A value counts as invalid here if the space does not return an AbstractComponent when
		// asked for it under the abstract-component type.
		if (!(getSpace().get(value, C_AZC_ABSTRACT_COMPONENT) instanceof AbstractComponent)){
		result = false;
		break;
		}
	}
}
return result;
}

// invalidityReasonsOnComponent
/** Returns the invalidity reasons of the onComponent of this.
@return The invalidity reasons of the onComponent of this.
*/
public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
// Reasons go into a set, so identical reasons collapse. Unlike the boolean check, every value is
// examined, with no early stop.
Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
Collection<Element> values = getValues(P_UI_ON_COMPONENT);
for (Element value:values) {
	// The value's types are read before the lookup so the violation can report them even when
	// resolving the bean fails.
	Collection<Element> types = getModel().getTypes(value);
	try {
		// Each value must be an instance of Component
		RdfBean aux = getSpace().get(value);
			if (aux != null) {
			if (!com.fenterix.pfui.beans.ui.Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, com.fenterix.pfui.beans.ui.Component.class, types));
					}
			} else {
			reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, com.fenterix.pfui.beans.ui.Component.class, types));
		}
	} catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, com.fenterix.pfui.beans.ui.Component.class, types));
	}
}
boolean result=true;
// At most one AllValuesFromViolation is added, no matter how many values are not
// AbstractComponents. For example, two non-abstract values still give a single reason.
loop: for (Element value:values) {
			// Unlike isOnComponentValid, this pass runs even when range violations were already
			// found above, so both kinds of reason can be reported together.
			if (!(getSpace().get(value, C_AZC_ABSTRACT_COMPONENT) instanceof AbstractComponent)){
				result = false;
				break loop;
			}
}
		if(!result){
	reasons.add(new AllValuesFromViolation(P_UI_ON_COMPONENT,AbstractComponent.class));
}
return reasons;
}

// voidIcon
/** Sets the icon to a given one.
@param pIcon New icon
*/
public void setIcon(String pIcon) {
removeTriples(P_VAR_ICON);
// Icons are stored as literals typed as XSD string. That is the exact datatype that isIconValid
// requires.
getModel().add(newTriple(P_VAR_ICON, pIcon, XSD.STRING));
}

// voidIcon
/** Sets the icon to a given set.
@param pIcon New icon set
*/
public void setIcon(Collection<String> pIcon) {
// Clears all icons first, so an empty collection removes every icon.
removeIcon();
for (String aux:pIcon) {
addIcon(aux);
}
}

// voidIcon
/** Adds an icon to the ones of this.
@param pIcon New icon.
*/
public void addIcon(String pIcon) {
getModel().add(newTriple(P_VAR_ICON, pIcon, XSD.STRING));
}

// voidIcon
/** Removes a given icon from this.
@param pIcon The icon to remove.
*/
public void removeIcon(String pIcon) {
removeTriple(P_VAR_ICON, pIcon, XSD.STRING);
}

// voidIcon
/** Removes the icon of this.*/
public void removeIcon() {
removeTriples(P_VAR_ICON);
}

// collectionIcon
/** Returns the icon of this.@return The icon of this.*/
public Collection<String> getIcon() {
// Values that are not literals are skipped silently. They show up only through isIconValid and
// getIconInvalidityReasons.
Collection<Element> literals = getValues(P_VAR_ICON);
// A set is used, so equal strings stored as separate literals come back once.
Collection<String> values = new HashSet<String>(literals.size());
for (Element literal:literals) {
	if (literal.isLiteral()) {
values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
	}
}
return values;
}

// singleIcon
/** Returns one among the icon of this. For non-functional properties,
one is chosen arbitrarily.
@return One among the icon of this.
@see #getIcon()
*/
public String getOneIcon() {
Collection<String> all = getIcon();
if(all.isEmpty()){
	return null;
}else{
	return all.iterator().next();
}
}

// presenceIcon
/** Returns if this has any icon.
@return True if this has an icon, false otherwise.
*/
public boolean hasIcon() {
// True even when the only icon values are non-literal, although getIcon would then return an empty
// collection.
return getModel().contains(newSP(getIdentity(), P_VAR_ICON));
}

// validityIcon
/** Returns if the icon of this has valid values.
@return True if the icon of this has valid values, false otherwise.
*/
public boolean isIconValid() {
Collection<Element> values = getValues(P_VAR_ICON);
// if empty, it is valid by default.
boolean result = true;
for (Element value:values) {
	// Each value must be literal of type string
	if (!value.isLiteral()) {
		result = false;
	} else {
		if (!value.asLiteral().hasDatatype()
			|| !XSD.STRING.equals(value.asLiteral().getDatatype())
			|| !getDtMappings().isValid(value.asLiteral())) {
			result = false;
		}
	}
	if(!result){
		break;
	}
}
return result;
}

// invalidityReasonsIcon
/** Returns the invalidity reasons of the icon of this.
@return The invalidity reasons of the icon of this.
*/
public Collection<InvalidityReason> getIconInvalidityReasons() {
Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
Collection<Element> values = getValues(P_VAR_ICON);
for (Element value:values) {
	// Each value must be literal of type string
	if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
	} else {
	// The checks run in a fixed order, and only the first failing one is reported for each value.
	// For example, an untyped literal gets NO_TYPE and is never tested for lexical form.
	LiteralRangeViolationType type = null;
		if (!value.asLiteral().hasDatatype()) {
type = LiteralRangeViolationType.NO_TYPE;
		} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
		type = LiteralRangeViolationType.WRONG_TYPE;
		} else if (!getDtMappings().isValid(value.asLiteral())) {
		type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	}
		if (type != null) {
		reasons.add(new LiteralRangeViolation(P_VAR_ICON, value, XSD.STRING, type));
		}
	}
}
return reasons;
}

// voidUsing
/** Sets the using to a given one.
@param pUsing New using
*/
public void setUsing(com.fenterix.var.beans.ContentHolder pUsing) {
// Replaces any existing using values with this single one.
removeTriples(P_VAR_USING);
getModel().add(newTriple(P_VAR_USING, pUsing));
}

// voidUsing
/** Sets the using to a given set.
@param pUsing New using set
*/
public void setUsing(Collection<com.fenterix.var.beans.ContentHolder> pUsing) {
removeUsing();
for (com.fenterix.var.beans.ContentHolder aux:pUsing) {
addUsing(aux);
}
}

// voidUsing
/** Adds an using to the ones of this.
@param pUsing New using.
*/
public void addUsing(com.fenterix.var.beans.ContentHolder pUsing) {
getModel().add(newTriple(P_VAR_USING, pUsing));
}

// voidUsing
/** Removes a given using from this.
@param pUsing The using to remove.
*/
public void removeUsing(com.fenterix.var.beans.ContentHolder pUsing) {
removeTriple(P_VAR_USING, pUsing);
}

// voidUsing
/** Removes the using of this.*/
public void removeUsing() {
removeTriples(P_VAR_USING);
}

// collectionUsing
/** Returns the using of this.@return The using of this.*/
public Collection<com.fenterix.var.beans.ContentHolder> getUsing() {
// Values are returned typed as ContentHolder without checking them. isUsingValid checks that each
// resolves to a ContentHolder bean.
return getValues(com.fenterix.var.beans.ContentHolder.class, P_VAR_USING);
}

// singleUsing
/** Returns one among the using of this. For non-functional properties,
one is chosen arbitrarily.
@return One among the using of this.
@see #getUsing()
*/
public com.fenterix.var.beans.ContentHolder getOneUsing() {
Collection<com.fenterix.var.beans.ContentHolder> all = getUsing();
if(all.isEmpty()){
	return null;
}else{
	return all.iterator().next();
}
}

// presenceUsing
/** Returns if this has any using.
@return True if this has a using, false otherwise.
*/
public boolean hasUsing() {
return getModel().contains(newSP(getIdentity(), P_VAR_USING));
}

// validityUsing
/** Returns if the using of this has valid values.
@return True if the using of this has valid values, false otherwise.
*/
public boolean isUsingValid() {
Collection<Element> values = getValues(P_VAR_USING);
// if empty, it is valid by default.
boolean result = true;
for (Element value:values) {
	try {
		// Each value must be an instance of ContentHolder
		RdfBean aux = getSpace().get(value);
		// A value with no bean in the space is invalid, the same as a bean of the wrong class.
		if (aux != null) {
			result = com.fenterix.var.beans.ContentHolder.class.isAssignableFrom(aux.getClass());
		} else {
			result = false;
		}
	} catch (Exception ex) {
		// Invalid bean: not valid.
		result = false;
	}
	if(!result){
		break;
	}
}
return result;
}

// invalidityReasonsUsing
/** Returns the invalidity reasons of the using of this.
@return The invalidity reasons of the using of this.
*/
public Collection<InvalidityReason> getUsingInvalidityReasons() {
Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
Collection<Element> values = getValues(P_VAR_USING);
for (Element value:values) {
	// The types are captured before the lookup so the reason carries them even when the lookup
	// throws.
	Collection<Element> types = getModel().getTypes(value);
	try {
		// Each value must be an instance of ContentHolder
		RdfBean aux = getSpace().get(value);
			if (aux != null) {
			if (!com.fenterix.var.beans.ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_VAR_USING, value, com.fenterix.var.beans.ContentHolder.class, types));
					}
			} else {
			reasons.add(new ObjectPropertyRangeViolation(P_VAR_USING, value, com.fenterix.var.beans.ContentHolder.class, types));
		}
	} catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(P_VAR_USING, value, com.fenterix.var.beans.ContentHolder.class, types));
	}
}
return reasons;
}

// voidIgnoreInExecution
/** Sets the ignoreInExecution to a given one.
@param pIgnoreInExecution New ignoreInExecution
*/
public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
// This property is used as single-valued. The setter clears old values so getIgnoreInExecution has
// only one value to read.
removeTriples(P_VAR_IGNORE_IN_EXECUTION);
getModel().add(newTriple(P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
}

// singleIgnoreInExecution
/** Returns the ignoreInExecution of this.@return The ignoreInExecution of this.*/
public Boolean getIgnoreInExecution() {
Element aux = getValue(P_VAR_IGNORE_IN_EXECUTION);
// Returns null when the property is absent. The value is converted as an XSD boolean literal.
return aux==null?null:(Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
}

// voidIgnoreInExecution
/** Removes the ignoreInExecution of this.*/
public void removeIgnoreInExecution() {
removeTriples(P_VAR_IGNORE_IN_EXECUTION);
}

// presenceIgnoreInExecution
/** Returns if it has the ignoreInExecution.@return True if it has the ignoreInExecution, false otherwise.*/
public boolean hasIgnoreInExecution() {
return getModel().contains(newSP(getIdentity(), P_VAR_IGNORE_IN_EXECUTION));
}

// validityIgnoreInExecution
/** Returns if the ignoreInExecution of this has valid values.
@return True if the ignoreInExecution of this has valid values, false otherwise.
*/
public boolean isIgnoreInExecutionValid() {
Collection<Element> values = getValues(P_VAR_IGNORE_IN_EXECUTION);
// if empty, it is valid by default.
boolean result = true;
for (Element value:values) {
	// Each value must be literal of type boolean
	if (!value.isLiteral()) {
		result = false;
	} else {
		// Requires exactly the XSD boolean datatype and a lexical form the mappings accept.
		if (!value.asLiteral().hasDatatype()
			|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
			|| !getDtMappings().isValid(value.asLiteral())) {
			result = false;
		}
	}
	if(!result){
		break;
	}
}
return result;
}

// invalidityReasonsIgnoreInExecution
/** Returns the invalidity reasons of the ignoreInExecution of this.
@return The invalidity reasons of the ignoreInExecution of this.
*/
public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
Collection<Element> values = getValues(P_VAR_IGNORE_IN_EXECUTION);
for (Element value:values) {
	// Each value must be literal of type boolean
	if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
	} else {
	// Only the first failed check is reported for each value, in the order NO_TYPE, WRONG_TYPE,
	// WRONG_LEXICAL_REPRESENTATION.
	LiteralRangeViolationType type = null;
		if (!value.asLiteral().hasDatatype()) {
type = LiteralRangeViolationType.NO_TYPE;
		} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
		type = LiteralRangeViolationType.WRONG_TYPE;
		} else if (!getDtMappings().isValid(value.asLiteral())) {
		type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	}
		if (type != null) {
		reasons.add(new LiteralRangeViolation(P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
		}
	}
}
return reasons;
}

// voidLabel
/** Sets the label to a given one.
@param pLabel New label
*/
public void setLabel(String pLabel) {
// The label is single-valued. Earlier values are removed so getLabel reads only this one.
removeTriples(P_VAR_LABEL);
getModel().add(newTriple(P_VAR_LABEL, pLabel, XSD.STRING));
}

// singleLabel
/** Returns the label of this.@return The label of this.*/
public String getLabel() {
Element aux = getValue(P_VAR_LABEL);
// Returns null when no label exists. Otherwise the value is converted as an XSD string.
return aux==null?null:(String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
}

// voidLabel
/** Removes the label of this.*/
public void removeLabel() {
removeTriples(P_VAR_LABEL);
}

// presenceLabel
/** Returns if it has the label.@return True if it has the label, false otherwise.*/
public boolean hasLabel() {
return getModel().contains(newSP(getIdentity(), P_VAR_LABEL));
}

// validityLabel
/** Returns if the label of this has valid values.
@return True if the label of this has valid values, false otherwise.
*/
public boolean isLabelValid() {
Collection<Element> values = getValues(P_VAR_LABEL);
// if empty, it is valid by default.
boolean result = true;
for (Element value:values) {
	// Each value must be literal of type string
	if (!value.isLiteral()) {
		result = false;
	} else {
		if (!value.asLiteral().hasDatatype()
			|| !XSD.STRING.equals(value.asLiteral().getDatatype())
			|| !getDtMappings().isValid(value.asLiteral())) {
			result = false;
		}
	}
	if(!result){
		break;
	}
}
return result;
}

// invalidityReasonsLabel
/** Returns the invalidity reasons of the label of this.
@return The invalidity reasons of the label of this.
*/
public Collection<InvalidityReason> getLabelInvalidityReasons() {
Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
Collection<Element> values = getValues(P_VAR_LABEL);
for (Element value:values) {
	// Each value must be literal of type string
	if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
		reasons.add(new LiteralRangeViolation(P_VAR_LABEL, value, XSD.STRING, type));
		}
	}
}
return reasons;
}

// voidDescription
/** Sets the description to a given one.
@param pDescription New description
*/
public void setDescription(String pDescription) {
// Replaces every description with a single one. Use addDescription to keep the existing ones.
removeTriples(P_COMMONS_DESCRIPTION);
getModel().add(newTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
}

// voidDescription
/** Sets the description to a given set.
@param pDescription New description set
*/
public void setDescription(Collection<String> pDescription) {
removeDescription();
for (String aux:pDescription) {
addDescription(aux);
}
}

// voidDescription
/** Adds an description to the ones of this.
@param pDescription New description.
*/
public void addDescription(String pDescription) {
getModel().add(newTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
}

// voidDescription
/** Removes a given description from this.
@param pDescription The description to remove.
*/
public void removeDescription(String pDescription) {
removeTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
}

// voidDescription
/** Removes the description of this.*/
public void removeDescription() {
removeTriples(P_COMMONS_DESCRIPTION);
}

// collectionDescription
/** Returns the description of this.@return The description of this.*/
public Collection<String> getDescription() {
// Non-literal descriptions are skipped, and equal strings are merged by the set.
Collection<Element> literals = getValues(P_COMMONS_DESCRIPTION);
Collection<String> values = new HashSet<String>(literals.size());
for (Element literal:literals) {
	if (literal.isLiteral()) {
values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
	}
}
return values;
}

// singleDescription
/** Returns one among the description of this. For non-functional properties,
one is chosen arbitrarily.
@return One among the description of this.
@see #getDescription()
*/
public String getOneDescription() {
// The description returned is arbitrary when several exist.
Collection<String> all = getDescription();
if(all.isEmpty()){
	return null;
}else{
	return all.iterator().next();
}
}

// presenceDescription
/** Returns if this has any description.
@return True if this has a description, false otherwise.
*/
public boolean hasDescription() {
return getModel().contains(newSP(getIdentity(), P_COMMONS_DESCRIPTION));
}

// validityDescription
/** Returns if the description of this has valid values.
@return True if the description of this has valid values, false otherwise.
*/
public boolean isDescriptionValid() {
Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
// if empty, it is valid by default.
boolean result = true;
for (Element value:values) {
	// Each value must be literal of type string
	if (!value.isLiteral()) {
		result = false;
	} else {
		if (!value.asLiteral().hasDatatype()
			|| !XSD.STRING.equals(value.asLiteral().getDatatype())
			|| !getDtMappings().isValid(value.asLiteral())) {
			result = false;
		}
	}
	if(!result){
		break;
	}
}
return result;
}

// invalidityReasonsDescription
/** Returns the invalidity reasons of the description of this.
@return The invalidity reasons of the description of this.
*/
public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
for (Element value:values) {
	// Each value must be literal of type string
	if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
		reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
		}
	}
}
return reasons;
}

// voidOnContentHolder
/** Sets the onContentHolder to a given one.
@param pOnContentHolder New onContentHolder
*/
public void setOnContentHolder(com.fenterix.var.beans.ContentHolder pOnContentHolder) {
// Replaces any existing onContentHolder values with this one.
removeTriples(P_VAR_ON_CONTENT_HOLDER);
getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
}

// voidOnContentHolder
/** Sets the onContentHolder to a given set.
@param pOnContentHolder New onContentHolder set
*/
public void setOnContentHolder(Collection<com.fenterix.var.beans.ContentHolder> pOnContentHolder) {
removeOnContentHolder();
for (com.fenterix.var.beans.ContentHolder aux:pOnContentHolder) {
addOnContentHolder(aux);
}
}

// voidOnContentHolder
/** Adds an onContentHolder to the ones of this.
@param pOnContentHolder New onContentHolder.
*/
public void addOnContentHolder(com.fenterix.var.beans.ContentHolder pOnContentHolder) {
getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
}

// voidOnContentHolder
/** Removes a given onContentHolder from this.
@param pOnContentHolder The onContentHolder to remove.
*/
public void removeOnContentHolder(com.fenterix.var.beans.ContentHolder pOnContentHolder) {
removeTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
}

// voidOnContentHolder
/** Removes the onContentHolder of this.*/
public void removeOnContentHolder() {
removeTriples(P_VAR_ON_CONTENT_HOLDER);
}

// collectionOnContentHolder
/** Returns the onContentHolder of this.@return The onContentHolder of this.*/
public Collection<com.fenterix.var.beans.ContentHolder> getOnContentHolder() {
return getValues(com.fenterix.var.beans.ContentHolder.class, P_VAR_ON_CONTENT_HOLDER);
}

// singleOnContentHolder
/** Returns one among the onContentHolder of this. For non-functional properties,
one is chosen arbitrarily.
@return One among the onContentHolder of this.
@see #getOnContentHolder()
*/
public com.fenterix.var.beans.ContentHolder getOneOnContentHolder() {
Collection<com.fenterix.var.beans.ContentHolder> all = getOnContentHolder();
if(all.isEmpty()){
	return null;
}else{
	return all.iterator().next();
}
}

// presenceOnContentHolder
/** Returns if this has any onContentHolder.
@return True if this has an onContentHolder, false otherwise.
*/
public boolean hasOnContentHolder() {
return getModel().contains(newSP(getIdentity(), P_VAR_ON_CONTENT_HOLDER));
}

// validityOnContentHolder
/** Returns if the onContentHolder of this has valid values.
@return True if the onContentHolder of this has valid values, false otherwise.
*/
public boolean isOnContentHolderValid() {
Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
// if empty, it is valid by default.
boolean result = true;
for (Element value:values) {
	try {
		// Each value must be an instance of ContentHolder
		RdfBean aux = getSpace().get(value);
		// An unresolvable value makes the property invalid.
		if (aux != null) {
			result = com.fenterix.var.beans.ContentHolder.class.isAssignableFrom(aux.getClass());
		} else {
			result = false;
		}
	} catch (Exception ex) {
		// Invalid bean: not valid.
		result = false;
	}
	if(!result){
		break;
	}
}
return result;
}

// invalidityReasonsOnContentHolder
/** Returns the invalidity reasons of the onContentHolder of this.
@return The invalidity reasons of the onContentHolder of this.
*/
public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
for (Element value:values) {
	Collection<Element> types = getModel().getTypes(value);
	try {
		// Each value must be an instance of ContentHolder
		RdfBean aux = getSpace().get(value);
			if (aux != null) {
			if (!com.fenterix.var.beans.ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, com.fenterix.var.beans.ContentHolder.class, types));
					}
			} else {
			reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, com.fenterix.var.beans.ContentHolder.class, types));
		}
	} catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, com.fenterix.var.beans.ContentHolder.class, types));
	}
}
return reasons;
}

// voidApplyToAllRenderers
/** Sets the applyToAllRenderers to a given one.
@param pApplyToAllRenderers New applyToAllRenderers
*/
public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
// Single-valued flag. Old values are cleared before the new boolean literal is added.
removeTriples(P_UI_APPLY_TO_ALL_RENDERERS);
getModel().add(newTriple(P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
}

// singleApplyToAllRenderers
/** Returns the applyToAllRenderers of this.@return The applyToAllRenderers of this.*/
public Boolean getApplyToAllRenderers() {
Element aux = getValue(P_UI_APPLY_TO_ALL_RENDERERS);
// Null means the flag is unset. That is distinct from false.
return aux==null?null:(Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
}

// voidApplyToAllRenderers
/** Removes the applyToAllRenderers of this.*/
public void removeApplyToAllRenderers() {
removeTriples(P_UI_APPLY_TO_ALL_RENDERERS);
}

// presenceApplyToAllRenderers
/** Returns if it has the applyToAllRenderers.@return True if it has the applyToAllRenderers, false otherwise.*/
public boolean hasApplyToAllRenderers() {
return getModel().contains(newSP(getIdentity(), P_UI_APPLY_TO_ALL_RENDERERS));
}

// validityApplyToAllRenderers
/** Returns if the applyToAllRenderers of this has valid values.
@return True if the applyToAllRenderers of this has valid values, false otherwise.
*/
public boolean isApplyToAllRenderersValid() {
Collection<Element> values = getValues(P_UI_APPLY_TO_ALL_RENDERERS);
// if empty, it is valid by default.
boolean result = true;
for (Element value:values) {
	// Each value must be literal of type boolean
	if (!value.isLiteral()) {
		result = false;
	} else {
		if (!value.asLiteral().hasDatatype()
			|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
			|| !getDtMappings().isValid(value.asLiteral())) {
			result = false;
		}
	}
	if(!result){
		break;
	}
}
return result;
}

// invalidityReasonsApplyToAllRenderers
/** Returns the invalidity reasons of the applyToAllRenderers of this.
@return The invalidity reasons of the applyToAllRenderers of this.
*/
public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
Collection<Element> values = getValues(P_UI_APPLY_TO_ALL_RENDERERS);
for (Element value:values) {
	// Each value must be literal of type boolean
	if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
		reasons.add(new LiteralRangeViolation(P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
		}
	}
}
return reasons;
}

// utility
private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(P_UI_ON_COMPONENT, P_VAR_USING, P_VAR_ON_CONTENT_HOLDER);
protected Collection<URIRef> getRestrictedProperties(){
return RESTRICTED_PROPERTIES;
}

// allValidity
/** Returns if the bean is valid.
@return True if the bean is valid, false otherwise.
*/
public boolean isValid() {
// The checks short-circuit, so a property fails validation before later properties are examined.
// Any exception from the AbstractComponent pass of isOnComponentValid escapes from here.
return isOnComponentValid()
&& isIconValid()
&& isUsingValid()
&& isIgnoreInExecutionValid()
&& isLabelValid()
&& isDescriptionValid()
&& isOnContentHolderValid()
&& isApplyToAllRenderersValid()
;
}

// allValidity
/** Returns the validity of this bean.
@return The validity of this bean.
*/
public Validity getValidity() {
// Collects reasons from every property, with no early stop, in the same order as the checks in
// isValid. A bean with no reasons is the counterpart of isValid returning true.
Validity validity=new Validity();
for (Iterator<InvalidityReason> i=getOnComponentInvalidityReasons().iterator(); i.hasNext(); ) {
validity.addInvalidityReason(i.next());
}
for (Iterator<InvalidityReason> i=getIconInvalidityReasons().iterator(); i.hasNext(); ) {
validity.addInvalidityReason(i.next());
}
for (Iterator<InvalidityReason> i=getUsingInvalidityReasons().iterator(); i.hasNext(); ) {
validity.addInvalidityReason(i.next());
}
for (Iterator<InvalidityReason> i=getIgnoreInExecutionInvalidityReasons().iterator(); i.hasNext(); ) {
validity.addInvalidityReason(i.next());
}
for (Iterator<InvalidityReason> i=getLabelInvalidityReasons().iterator(); i.hasNext(); ) {
validity.addInvalidityReason(i.next());
}
for (Iterator<InvalidityReason> i=getDescriptionInvalidityReasons().iterator(); i.hasNext(); ) {
validity.addInvalidityReason(i.next());
}
for (Iterator<InvalidityReason> i=getOnContentHolderInvalidityReasons().iterator(); i.hasNext(); ) {
validity.addInvalidityReason(i.next());
}
for (Iterator<InvalidityReason> i=getApplyToAllRenderersInvalidityReasons().iterator(); i.hasNext(); ) {
validity.addInvalidityReason(i.next());
}
return validity;
}
}
