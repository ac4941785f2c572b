/*
 * Wraps an RDF resource as a bean whose properties live as triples in the model from getModel(),
 * keyed by the predicate constants in R2bHelper, so the bean holds no field state of its own. The
 * object-valued properties onComponent, using and onContentHolder are resolved to beans through
 * getSpace(). The literal properties icon, label, description, ignoreInExecution and
 * applyToAllRenderers are stored as literals typed xsd:string or xsd:boolean. Each property gets
 * setters, getters and a has-check that read and write those triples, plus an isXValid /
 * getXInvalidityReasons pair. isValid and getValidity combine the eight property checks for the
 * whole bean.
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

public class SetSizableImpl extends AbstractRdfBean implements SetSizable {

	/**
	 * Class URIs reported by getAssociatedTypes. The set is wrapped as unmodifiable, so a caller
	 * that tries to add to or remove from this shared static set gets an
	 * UnsupportedOperationException instead of changing it for every instance.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
					R2bHelper.C_AZC_SET_SIZABLE,
					R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
					R2bHelper.C_COMMONS_HAS_DESCRIPTION,
					R2bHelper.C_UI_COMPONENT_COMMAND,
					R2bHelper.C_VAR_HAS_USING, R2bHelper.C_VAR_COMMAND)));
	/**
	 * A single member of ASSOCIATED_TYPES, for callers that need one type rather than the whole
	 * set.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_SIZABLE;

	/**
	 * Binds the bean to an existing element. The element's triples are read and written in place
	 * by every accessor below.
	 */
	public SetSizableImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Passes only the space to the superclass, which decides the identity this bean gets.
	 */
	public SetSizableImpl(RdfBeanSpace pBeanSpace) {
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
	 * Removes every existing onComponent triple before adding, so the property ends up with this
	 * one value instead of accumulating values.
	 */
	public void setOnComponent(Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel()
				.add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * Clears first, then adds one by one. An empty collection therefore leaves the property with
	 * no values, and the enhanced for loop throws NullPointerException if the collection is null.
	 */
	public void setOnComponent(
			Collection<Component> pOnComponent) {
		removeOnComponent();
		for (Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	/**
	 * Adds without removing anything, so repeated calls build up a multi-valued property.
	 */
	public void addOnComponent(Component pOnComponent) {
		getModel()
				.add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * Removes just the triple for this value and leaves the property's other values in place.
	 */
	public void removeOnComponent(Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT,
				pOnComponent);
	}

	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<Component> getOnComponent() {
		return getValues(Component.class,R2bHelper.P_UI_ON_COMPONENT);
	}

	
	/**
	 * Returns null when there is no value, otherwise whatever the collection's iterator yields
	 * first. No ordering is imposed here, so with several values the choice is not fixed by this
	 * code.
	 */
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}


	/**
	 * Only looks for a triple with this identity and predicate, without resolving beans. It can
	 * therefore be true while isOnComponentValid is false.
	 */
	public boolean hasOnComponent() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * Runs in two passes. First, each value must resolve through getSpace().get to a non-null bean
	 * whose class implements Component; a null bean or any exception counts as failure, and the
	 * loop stops at the first one. The second pass runs only if the first succeeded. With no
	 * values both loops are skipped and the result is true.
	 */
	public boolean isOnComponentValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Component.class
							.isAssignableFrom(aux.getClass());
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
		if(result){
			for(Element value : values){
				// Rejects the values when any of them does not resolve to a SizableComponent bean,
				// even though every value already passed the Component check above. The result
				// matches what the name of the restriction suggests, so changing it alters which
				// models count as valid.
				if(!(getSpace().get(value, R2bHelper.C_AZC_SIZABLE_COMPONENT) instanceof SizableComponent)){
					result=false;
					break;
				}
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		// Unlike isOnComponentValid, the first loop does not stop early. It records one
		// ObjectPropertyRangeViolation for each value that fails the Component check. The second
		// loop runs even if the first found failures.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			// The types are fetched before the try, so every violation branch can report them. An
			// exception from getTypes itself is not caught.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_ON_COMPONENT, value,
								Component.class,types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_ON_COMPONENT, value,
							Component.class,types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_ON_COMPONENT, value,
						Component.class,types));
			}
		}
		// Example: with value A, which resolves to a Component, and value B, which resolves to a
		// Component but not to a SizableComponent, the first loop adds nothing. This loop then
		// fails on B, giving exactly one reason.
		for(Element value : values){
			if(!(getSpace().get(value, R2bHelper.C_AZC_SIZABLE_COMPONENT) instanceof SizableComponent)){
				result=false;
				break;
			}
		}
		if(!result){
			// Only one AllValuesFromViolation is added however many values fail, because the loop
			// stops at the first failure.
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, SizableComponent.class));
		}
		
		return reasons;
	}

	/**
	 * Stores the string as a literal typed xsd:string, the same datatype isIconValid requires, so
	 * values written through this setter pass the datatype check.
	 */
	public void setIcon(String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel()
				.add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	public void setIcon(Collection<String> pIcon) {
		removeIcon();
		for (String aux : pIcon) {
			addIcon(aux);
		}
	}

	public void addIcon(String pIcon) {
		getModel()
				.add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	public void removeIcon(String pIcon) {
		removeTriple(R2bHelper.P_VAR_ICON, pIcon,
				XSD.STRING);
	}

	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * Values that are not literals are skipped silently rather than reported. The result is a
	 * HashSet, so converted strings come back without order and equal strings collapse into one
	 * entry.
	 */
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if(literal.isLiteral()){
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));	
			}
		}
		return values;
	}

	
	public String getOneIcon() {
		Collection<String> all = getIcon();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}


	/**
	 * True for any value under the predicate, including non-literals that getIcon would skip.
	 */
	public boolean hasIcon() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_ICON));
	}

	/**
	 * Applies three checks in order to each value: it must be a literal, it must carry the
	 * datatype xsd:string, and getDtMappings must accept its lexical form. The first failing value
	 * ends the loop. No values means valid.
	 */
	public boolean isIconValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!((value.asLiteral().hasDatatype())
					&& (XSD.STRING
										.equals(value.asLiteral().getDatatype())))) {
					result = false;
				} else {
					if (!getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Gives at most one reason per value, naming the first check that failed, in the same order as
	 * isIconValid. For example, a literal with no datatype gives NO_TYPE, while one typed
	 * xsd:boolean gives WRONG_TYPE, and the lexical check is never reached for either.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value,XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type=null;
				if (!value.asLiteral().hasDatatype()) {
					type=LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())){
					type=LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())){
					type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type!=null){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value,XSD.STRING, type));
				}
			}

		}
		return reasons;
	}

	/**
	 * Replaces all using values with this one, as setOnComponent does for its predicate.
	 */
	public void setUsing(ContentHolder pUsing) {
		removeTriples(R2bHelper.P_VAR_USING);
		getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
	}

	/**
	 * Clears first, so an empty collection leaves no values, and a null collection throws
	 * NullPointerException in the loop.
	 */
	public void setUsing(Collection<ContentHolder> pUsing) {
		removeUsing();
		for (ContentHolder aux : pUsing) {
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

	/**
	 * Values come back typed as ContentHolder through getValues. Use isUsingValid to check whether
	 * they actually resolve.
	 */
	public Collection<ContentHolder> getUsing() {
		return getValues(ContentHolder.class,R2bHelper.P_VAR_USING);

	}

	
	/**
	 * Returns null when empty, otherwise the iterator's first element, with no ordering imposed
	 * here.
	 */
	public ContentHolder getOneUsing() {
		Collection<ContentHolder> all = getUsing();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}


	public boolean hasUsing() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_USING));
	}

	/**
	 * Checks only that each value resolves to a bean implementing ContentHolder. There is no
	 * second, class-specific pass like the one for onComponent.
	 */
	public boolean isUsingValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class
							.isAssignableFrom(aux.getClass());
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
	 * Records one ObjectPropertyRangeViolation for each failing value. A null bean, a class
	 * mismatch and an exception all produce the same kind of reason.
	 */
	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux
							.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_USING, value,
								ContentHolder.class,types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_USING, value,
							ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_USING, value,
						ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Single-valued: there are no add or collection variants. The value is stored as an
	 * xsd:boolean literal after any previous values are removed.
	 */
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
				pIgnoreInExecution, XSD.BOOLEAN));
	}

	/**
	 * Returns null when the property is absent. Otherwise it converts the element from getValue
	 * into a Boolean through getDtMappings, using the xsd:boolean mapping.
	 */
	public Boolean getIgnoreInExecution() {
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return aux == null ? null
				: (Boolean) getDtMappings().toJava(
						aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeIgnoreInExecution() {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	public boolean hasIgnoreInExecution() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

	/**
	 * Applies the same three-step check as isIconValid, but requires xsd:boolean instead of
	 * xsd:string.
	 */
	public boolean isIgnoreInExecutionValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!((value.asLiteral().hasDatatype())
						&& (XSD.BOOLEAN.equals(value.asLiteral().getDatatype())))) {
					result = false;
				} else {
					if (!getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports at most one reason per value, naming the first failed check: NOT_A_LITERAL, NO_TYPE,
	 * WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION.
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value,XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type=null;
				if (!value.asLiteral().hasDatatype()) {
					type=LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
					type=LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())){
					type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type!=null){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value,XSD.BOOLEAN, type));
				}
			}

		}
		return reasons;
	}

	/**
	 * Single-valued string property: earlier labels are removed and one xsd:string literal is
	 * stored.
	 */
	public void setLabel(String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel()
				.add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	/**
	 * Returns null when the property is absent. Otherwise it converts the literal from getValue to
	 * a String through getDtMappings.
	 */
	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux == null ? null
				: (String) getDtMappings().toJava(
						aux.asLiteral().getValue(), XSD.STRING);
	}

	
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}


	public boolean hasLabel() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_LABEL));
	}

	/**
	 * Same literal, datatype and lexical checks as the other string properties. The loop stops at
	 * the first failure.
	 */
	public boolean isLabelValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!((value.asLiteral().hasDatatype())
						&& (XSD.STRING.equals(value.asLiteral().getDatatype())))) {
					result = false;
				} else {
					if (!getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports at most one reason per failing value, following the same check order as
	 * isLabelValid.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value,XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type=null;
				if (!value.asLiteral().hasDatatype()) {
					type=LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())){
					type=LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())){
					type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type!=null){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value,XSD.STRING, type));
				}
			}

		}
		return reasons;
	}

	/**
	 * Multi-valued like icon: this overload replaces every existing description with one
	 * xsd:string literal.
	 */
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(
				newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
						pDescription, XSD.STRING));
	}

	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}

	public void addDescription(String pDescription) {
		getModel().add(
				newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
						pDescription, XSD.STRING));
	}

	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION,
				pDescription, XSD.STRING);
	}

	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * Skips values that are not literals and returns the converted strings in an unordered set.
	 */
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if(literal.isLiteral()){
			values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));	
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


	/**
	 * Looks only for the subject and predicate, so it also counts values that getDescription
	 * skips.
	 */
	public boolean hasDescription() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Same three ordered checks against xsd:string as isIconValid.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!((value.asLiteral().hasDatatype())
					&& (XSD.STRING
										.equals(value.asLiteral().getDatatype())))) {
					result = false;
				} else {
					if (!getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * At most one reason per failing value, in the same check order as isDescriptionValid.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value,XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type=null;
				if (!value.asLiteral().hasDatatype()) {
					type=LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())){
					type=LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())){
					type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type!=null){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value,XSD.STRING, type));
				}
			}

		}
		return reasons;
	}

	/**
	 * Removes every onContentHolder triple before adding this value, so only this value remains.
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(
				newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						pOnContentHolder));
	}

	/**
	 * Clears first, then adds each element, so an empty collection leaves no values.
	 */
	public void setOnContentHolder(
			Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(
				newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						pOnContentHolder));
	}

	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
				pOnContentHolder);
	}

	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * The values are returned as ContentHolder through getValues. Their validity is checked
	 * separately by isOnContentHolderValid.
	 */
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class,R2bHelper.P_VAR_ON_CONTENT_HOLDER);

	}


	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnContentHolder() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Valid only if each value resolves to a bean implementing ContentHolder. A null bean or an
	 * exception fails, and the loop stops at the first failure.
	 */
	public boolean isOnContentHolderValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class
							.isAssignableFrom(aux.getClass());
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
	 * Collects every failing value rather than stopping at the first, one
	 * ObjectPropertyRangeViolation each, carrying the value's types from the model.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux
							.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
								ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
							ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
						ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Single-valued boolean: previous values are removed and one xsd:boolean literal is stored.
	 */
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel()
				.add(newTriple(
						R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
						pApplyToAllRenderers, XSD.BOOLEAN));
	}

	/**
	 * Returns null when the property is absent. Otherwise it converts the literal from getValue to
	 * a Boolean through getDtMappings.
	 */
	public Boolean getApplyToAllRenderers() {
		Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return aux == null ? null
				: (Boolean) getDtMappings().toJava(
						aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeApplyToAllRenderers() {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}

	public boolean hasApplyToAllRenderers() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}

	/**
	 * Requires each value to be a literal typed xsd:boolean whose lexical form getDtMappings
	 * accepts.
	 */
	public boolean isApplyToAllRenderersValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!((value.asLiteral().hasDatatype())
						&& (XSD.BOOLEAN.equals(value.asLiteral().getDatatype())))) {
					result = false;
				} else {
					if (!getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * At most one LiteralRangeViolation per failing value, naming the first check that failed.
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value,XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type=null;
				if (!value.asLiteral().hasDatatype()) {
					type=LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
					type=LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())){
					type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type!=null){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value,XSD.BOOLEAN, type));
				}
			}

		}
		return reasons;
	}
	
	
	/**
	 * The three object properties whose values must resolve to beans, returned by
	 * getRestrictedProperties. The literal properties are not listed. Arrays.asList gives a
	 * fixed-size list, so adding to or removing from it throws UnsupportedOperationException.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES=Arrays.asList(new URIRef[]{R2bHelper.P_UI_ON_COMPONENT,R2bHelper.P_VAR_USING, R2bHelper.P_VAR_ON_CONTENT_HOLDER});
	protected Collection<URIRef> getRestrictedProperties(){
		return RESTRICTED_PROPERTIES;
	}
	
	/**
	 * The && chain short-circuits: the first invalid property ends the evaluation, so later checks
	 * and their bean lookups are skipped. getValidity, by contrast, runs all eight.
	 */
	public boolean isValid() {
		return isOnComponentValid() && isIconValid() && isUsingValid()
				&& isIgnoreInExecutionValid() && isLabelValid()
				&& isDescriptionValid() && isOnContentHolderValid()
				&& isApplyToAllRenderersValid();

	}

	/**
	 * Gathers reasons from all eight properties in the same order as isValid. A property with no
	 * values contributes nothing, so a bean with no triples yields a Validity with no reasons
	 * added.
	 */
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
