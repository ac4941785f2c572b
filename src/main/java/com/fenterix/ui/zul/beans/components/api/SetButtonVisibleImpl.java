/*
 * Reads and writes the RDF statements describing one resource, identified by its identity element,
 * in a bean space's model, and checks them against their expected ranges. Three properties point
 * at other beans: a component, a content holder under "using", and a content holder under "on".
 * Five properties are typed literals: three strings (icon, label, description) and two booleans.
 * Each property has writers that go through newTriple, removeTriple and removeTriples, readers
 * that convert values through getValues, getValue and the datatype mappings, and a presence test.
 * Each property also has two validators: a boolean one that stops at the first bad value, and one
 * that collects every reason it finds. isValid and getValidity combine the per-property results.
 */
package com.fenterix.ui.zul.beans.components.api;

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
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Five properties hold many values and have collection setters and add methods: on-component,
 * icon, using, description and on-content-holder. Ignore-in-execution, label and
 * apply-to-all-renderers have only a one-value setter and a getter built on getValue.
 */
public class SetButtonVisibleImpl extends AbstractRdfBean implements SetButtonVisible {

	/**
	 * The set is wrapped as unmodifiable because getAssociatedTypes returns this one shared
	 * instance to every caller. Being backed by a HashSet, it has no iteration order.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
			R2bHelper.C_AZC_SET_BUTTON_VISIBLE,
			R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
			R2bHelper.C_COMMONS_HAS_DESCRIPTION,
			R2bHelper.C_UI_COMPONENT_COMMAND,
			R2bHelper.C_VAR_HAS_USING,
			R2bHelper.C_VAR_COMMAND)));
	
	/**
	 * The single type that getOneAssociatedType reports; it is also one of the six entries in
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE =  R2bHelper.C_AZC_SET_BUTTON_VISIBLE;
	
	/**
	 * Binds the bean to a given identity within the space.
	 */
	public SetButtonVisibleImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {		
		super(pBeanSpace, pIdentity);		
	}
	
	/**
	 * Takes no identity; how one is set up is left to the superclass constructor.
	 */
	public SetButtonVisibleImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	
	@Override
	public URIRef getOneAssociatedType(){
		return ONE_ASSOCIATED_TYPE;
	}
	
	/**
	 * Replaces instead of appending. The existing on-component triples are cleared first, so
	 * earlier values are not kept next to the new one.
	 */
	public void setOnComponent(Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}
	
	/**
	 * Clears through removeOnComponent, then adds each element in turn. An empty collection
	 * therefore leaves the property with no values at all.
	 */
	public void setOnComponent(Collection<Component> pOnComponent) {
		removeOnComponent();
		for(Component aux: pOnComponent){
			addOnComponent(aux);
		}
	}
	
	/**
	 * Appends without clearing, so repeated calls build up several values.
	 */
	public void addOnComponent(Component pOnComponent) {
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}
	
	public void removeOnComponent(Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}
	
	/**
	 * Drops every value of the property, where the one-argument form targets a single given
	 * component.
	 */
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}
	
	@Override
	public Collection<Component> getOnComponent() {
		// This is the typed read, which comes back as Component beans; the validators read the raw
		// elements instead, so they can also see values that do not map to a Component.
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}
	
	/**
	 * Returns null when there is no value. When there are several, it returns whichever one the
	 * collection's iterator yields first, because no order is imposed here.
	 */
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		if(all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}
	
	/**
	 * Matches any triple with this identity as subject and this predicate, whatever its object. It
	 * can therefore return true while isOnComponentValid returns false.
	 */
	public boolean hasOnComponent(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}
	
	/**
	 * Returns true when there are no values; each value must resolve to a Component bean that is
	 * also a ButtonContainerComponent, and the loop stops at the first failure.
	 */
	public boolean isOnComponentValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for(Element value: values){
			// Any exception raised while looking the value up in the space counts as a failed
			// check and does not propagate.
			try{
				RdfBean aux = getSpace().get(value);
				// A null from the space means the value does not resolve to a bean, and that also
				// makes the value invalid.
				if(aux != null){
					result = Component.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex){
				result = false;
			}
			if(!result){
				break;
			}
		}
		// The button-container loop runs only when every value passed the Component check. An
		// empty value list skips both loops, so the method returns true.
		if(result){
			for(Element value: values){
				// A value is rejected unless the space resolves it as a ButtonContainerComponent,
				// so an otherwise valid Component still fails if it is not a button container.
				if(!(getSpace().get(value, R2bHelper.C_AZC_BUTTON_CONTAINER_COMPONENT) instanceof ButtonContainerComponent)){
					result = false;
					break;
				}
			}
		}
		return result;
	}
	
	/**
	 * Unlike isOnComponentValid, this collects reasons for every value instead of stopping at the
	 * first failure. Two bad values therefore give two range violations, plus possibly one
	 * all-values violation.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		// A HashSet is used, so equal reasons collapse according to the reason classes' own
		// equals; 3 is only an initial capacity.
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result =true;
		for (Element value : values) {
			// The model's types for the value are read before the lookup, so that each violation
			// can record what the offending value is declared to be.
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
		// This scan runs even when range violations were already found above. For example, a value
		// that resolves to a Component which is not a button container adds no range violation,
		// but it does trigger the all-values violation.
		for (Element value : values) {
			if (!(getSpace().get(value, R2bHelper.C_AZC_BUTTON_CONTAINER_COMPONENT) instanceof ButtonContainerComponent)) {
				result = false;
				break;
			}
		}
		if(!result){
			// At most one AllValuesFromViolation is added, however many values are not button
			// containers, because the scan stops at the first mismatch.
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, ButtonContainerComponent.class));
		}
		return reasons;
	}
	
	/**
	 * Replaces all icon values with one literal typed XSD.STRING.
	 */
	public void setIcon(String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}
	
	public void setIcon(Collection<String> pIcon) {
		removeIcon();
		for(String aux: pIcon){
			addIcon(aux);
		}
	}
	
	public void addIcon(String pIcon) {
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}
	
	public void removeIcon(String pIcon) {
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}
	
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}
	
	/**
	 * Non-literal values are skipped silently instead of being reported. Each literal is converted
	 * through the datatype mappings as XSD.STRING, and the result set loses order and merges equal
	 * strings.
	 */
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<>(literals.size());
		for(Element literal: literals){
			if(literal.isLiteral()){
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	
	/**
	 * Returns null when there is no icon; otherwise it returns an arbitrary one, as in
	 * getOneOnComponent.
	 */
	public String getOneIcon() {
		Collection<String> all = getIcon();
		if(all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasIcon(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}
	
	/**
	 * Checks each value in order: it must be a literal, it must carry a datatype, the datatype
	 * must equal XSD.STRING, and its lexical form must pass the mappings' isValid. The first
	 * failure ends the scan, and no values at all means valid.
	 */
	public boolean isIconValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// A null type means no problem has been found yet. The if-else chain gives each
				// value at most one reason, the first that applies. For example, a literal typed
				// XSD.BOOLEAN gets WRONG_TYPE and its lexical form is never checked.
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
	 * Same replace-then-add pattern as setOnComponent, but the stored object is a content-holder
	 * bean, not a literal.
	 */
	public void setUsing(ContentHolder pUsing) {
		removeTriples(R2bHelper.P_VAR_USING);
		getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
	}
	
	public void setUsing(Collection<ContentHolder> pUsing) {
		removeUsing();
		for(ContentHolder aux: pUsing){
			addUsing(aux);
		}
	}
	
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
	
	public ContentHolder getOneUsing() {
		Collection<ContentHolder> all = getUsing();
		if(all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasUsing(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
	}
	
	/**
	 * Same lookup checks as the first loop of isOnComponentValid, with ContentHolder as the
	 * required class and no second restriction.
	 */
	public boolean isUsingValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		boolean result = true;
		for(Element value: values){
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex){
				result = false;
			}
			if(!result){
				break;
			}
		}
		return result;
	}
	
	/**
	 * Adds one range violation for each failing value, whether it failed through a wrong bean
	 * class, an unresolved lookup or an exception. There is no all-values check for this property.
	 */
	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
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
	
	/**
	 * No collection setter or add method exists for this property, and clearing before writing
	 * keeps repeated calls from stacking values.
	 */
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
	}
	
	/**
	 * Returns null when getValue finds nothing. Otherwise it converts the literal's value with
	 * XSD.BOOLEAN and casts the result to Boolean.
	 */
	public Boolean getIgnoreInExecution() {
		Element aux  = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	public void removeIgnoreInExecution() {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}
	
	public boolean hasIgnoreInExecution(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}
	
	/**
	 * Uses the same four ordered checks as isIconValid, but expects XSD.BOOLEAN.
	 */
	public boolean isIgnoreInExecutionValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Mirrors getIconInvalidityReasons with XSD.BOOLEAN as the expected datatype. For example, a
	 * literal typed XSD.STRING yields WRONG_TYPE here.
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Clears any existing label, then writes a single XSD.STRING literal.
	 */
	public void setLabel(String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}
	
	/**
	 * Returns null when getValue finds no label; otherwise it converts as getIgnoreInExecution
	 * does, but to String.
	 */
	public String getLabel() {
		Element aux  = getValue(R2bHelper.P_VAR_LABEL);
		return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}
	
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}
	
	public boolean hasLabel(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}
	
	/**
	 * Same literal checks as isIconValid; a label whose datatype is not XSD.STRING fails.
	 */
	public boolean isLabelValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Gives at most one reason per label value, chosen by the same order as for icons.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values) {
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
	 * Behaves like setIcon on the description property: clears all values, then writes one string
	 * literal.
	 */
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}
	
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for(String aux: pDescription){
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
	 * As in getIcon, values that are not literals are dropped instead of being reported.
	 */
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<>(literals.size());
		for(Element literal: literals){
			if(literal.isLiteral()){
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if(all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasDescription(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}
	
	/**
	 * Returns true when there are no descriptions; otherwise each must be a valid XSD.STRING
	 * literal.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Collects one literal-range reason for each bad description, with the same ordering of checks
	 * as for icons.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Same pattern as setUsing but on a separate property; the two are read and validated
	 * independently of each other.
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}
	
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for(ContentHolder aux: pOnContentHolder){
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
	
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if(all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasOnContentHolder(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}
	
	/**
	 * Same lookup checks as isUsingValid, applied to the on-content-holder values.
	 */
	public boolean isOnContentHolderValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for(Element value: values){
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex){
				result = false;
			}
			if(!result){
				break;
			}
		}
		return result;
	}
	
	/**
	 * Adds one range violation per value that does not resolve to a ContentHolder bean.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value : values) {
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
	 * Single-value boolean setter: clears, then writes one XSD.BOOLEAN literal.
	 */
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
	}
	
	/**
	 * Returns null when absent; otherwise the converted Boolean from the value getValue returns.
	 */
	public Boolean getApplyToAllRenderers() {
		Element aux  = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	public void removeApplyToAllRenderers() {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}
	
	public boolean hasApplyToAllRenderers(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}
	
	/**
	 * Same literal checks as isIgnoreInExecutionValid, on the apply-to-all-renderers values.
	 */
	public boolean isApplyToAllRenderersValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Gives at most one reason per value, using the XSD.BOOLEAN checks in their fixed order.
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Lists exactly the three properties whose values are other beans; none of the five
	 * literal-valued properties appears here.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
			R2bHelper.P_UI_ON_COMPONENT,				
			R2bHelper.P_VAR_USING,				
			R2bHelper.P_VAR_ON_CONTENT_HOLDER
			);
	
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;		
	}
	
	/**
	 * The && chain short-circuits in the written order. Once a property fails, the validators
	 * after it are never called, so only the first failure counts toward the result.
	 */
	public boolean isValid() {
		return(isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid() && isOnContentHolderValid() && isApplyToAllRenderersValid() );
	}
	
	/**
	 * Unlike isValid, this calls every reason collector, so one Validity gathers the problems of
	 * all eight properties, in the order on-component, icon, using, ignore-in-execution, label,
	 * description, on-content-holder, apply-to-all-renderers.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for(InvalidityReason reason: getOnComponentInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getIconInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getUsingInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getIgnoreInExecutionInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getLabelInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getDescriptionInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getOnContentHolderInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getApplyToAllRenderersInvalidityReasons()){
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
}
