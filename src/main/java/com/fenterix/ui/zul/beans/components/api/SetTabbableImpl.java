/*
 * Maps one RDF resource onto a Java bean for a set-tabbable command. Each accessor reads or writes
 * triples whose subject is getIdentity(), in the model returned by getModel(). Literal properties
 * (icon, label, description and two boolean flags) pass through getDtMappings() with a fixed XSD
 * datatype. Component and content-holder properties are instead stored as references and resolved
 * to beans through getSpace(). Validity checks come in pairs per property: an is...Valid method
 * that stops at the first bad value, and a get...InvalidityReasons method that reports each bad
 * value. isValid chains the former, and getValidity gathers the latter.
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
 * The class declares no instance fields of its own; all state is reached through the superclass
 * accessors. Icon, description, onComponent, using and onContentHolder get
 * set/add/remove/get/getOne/has methods, so they are multi-valued. Label, ignoreInExecution and
 * applyToAllRenderers have only set/get/remove/has, so they are handled as single-valued.
 */
public class SetTabbableImpl extends AbstractRdfBean implements SetTabbable {
	
	/**
	 * The six RDF classes this bean reports through getAssociatedTypes. The set is wrapped
	 * unmodifiable, so callers cannot change the shared static set.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_SET_TABBABLE, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND, R2bHelper.C_VAR_HAS_USING, R2bHelper.C_VAR_COMMAND)));
	/**
	 * Returned when a single type must be picked; it is also a member of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_TABBABLE;
	
	/**
	 * Passes the space and identity to AbstractRdfBean. The has* methods below match triples whose
	 * subject is getIdentity().
	 */
	public SetTabbableImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace,pIdentity);
	}
	
	public SetTabbableImpl(RdfBeanSpace pBeanSpace) {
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
	 * Replaces rather than appends: the property's triples are removed before the single new one
	 * is added.
	 */
	public void setOnComponent(Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent));
	}
	
	/**
	 * Clears the property first, then adds each element. An empty collection leaves the property
	 * with no values. A null collection throws NullPointerException at the loop, after the old
	 * values are already removed.
	 */
	public void setOnComponent(Collection<Component> pOnComponent) {
		removeOnComponent();
		for (Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}
	
	/**
	 * Appends without removing anything, so repeated calls build up several values.
	 */
	public void addOnComponent(Component pOnComponent) {
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent));
	}
	
	/**
	 * Removes only the triple pointing at pOnComponent; other values of the property stay.
	 */
	public void removeOnComponent(Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent);
	}
	
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}
	
	@Override
	public Collection<Component> getOnComponent() {
		return getValues(Component.class,R2bHelper.P_UI_ON_COMPONENT);
	}
	
	/**
	 * Returns null when there is no value. With several values it returns whatever the
	 * collection's iterator yields first, so callers should not depend on which one.
	 */
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	/**
	 * Only tests that some triple with this subject and predicate exists. It neither resolves nor
	 * checks the value; isOnComponentValid does that.
	 */
	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(
			getIdentity(),R2bHelper.P_UI_ON_COMPONENT
		));
	}
	
	/**
	 * First pass: each value must resolve through the space to a bean whose class is a Component.
	 * A null bean or a thrown exception counts as failure, and the loop stops at the first one.
	 * With no values both passes are skipped and the result is true.
	 */
	public boolean isOnComponentValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values){
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// Assigns rather than accumulates; this works only because the loop breaks as
					// soon as result becomes false.
					result = Component.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		if (result == true) {
			for (Element value : values){
				// A value that the space cannot resolve as a TextBox makes the whole property
				// invalid, even though it passed the Component check above. This pass runs
				// only when every value already resolved to a Component.
				if (!(getSpace().get(value,R2bHelper.C_AZC_TEXT_BOX) instanceof TextBox)) {
					result = false;
					break;
				}
			}
		}
		return result;
	}
	
	/**
	 * Unlike isOnComponentValid, the TextBox pass below runs even when values already failed the
	 * Component check. So one value can produce both an ObjectPropertyRangeViolation and an
	 * AllValuesFromViolation. Example: value A resolves to a non-Component bean that the space
	 * also cannot supply as a TextBox, and value B is a TextBox. The result is one range violation
	 * for A plus one all-values violation.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values){
			// Types are read before resolution so the violation can carry them even when resolving
			// throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				// A non-Component bean, a null result and a thrown exception all add the same kind
				// of violation. The reason therefore does not tell which of the three happened.
				if (aux != null) {
					if (Component.class.isAssignableFrom(aux.getClass()) == false) {
						reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_ON_COMPONENT,
							value,
							Component.class,
							types
						));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_ON_COMPONENT,
						value,
						Component.class,
						types
					));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
					R2bHelper.P_UI_ON_COMPONENT,
					value,
					Component.class,
					types
				));
			}
		}
		for (Element value : values){
			if (!(getSpace().get(value,R2bHelper.C_AZC_TEXT_BOX) instanceof TextBox)) {
				result = false;
				break;
			}
		}
		// At most one AllValuesFromViolation is added, however many values do not resolve as a
		// TextBox, because the loop stops at the first mismatch.
		if (result == false) {
			reasons.add(new AllValuesFromViolation(
				R2bHelper.P_UI_ON_COMPONENT,
				TextBox.class
			));
		}
		return reasons;
	}
	
	/**
	 * Replaces every icon with one literal typed xsd:string.
	 */
	public void setIcon(String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING));
	}
	
	/**
	 * Clears first, then adds each string; a null collection throws at the loop after the old
	 * icons are gone.
	 */
	public void setIcon(Collection<String> pIcon) {
		removeIcon();
		for (String aux : pIcon) {
			addIcon(aux);
		}
	}
	
	public void addIcon(String pIcon) {
		getModel().add(newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING));
	}
	
	public void removeIcon(String pIcon) {
		removeTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING);
	}
	
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}
	
	/**
	 * Converts each literal's value with toJava, always as xsd:string whatever datatype the
	 * literal carries. Non-literal values are skipped silently. The HashSet drops duplicates, so
	 * two literals with the same text give one string.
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
	 * Null when there are no icons; otherwise an arbitrary element in HashSet iteration order.
	 */
	public String getOneIcon() {
		Collection<String> all = getIcon();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(
			getIdentity(),R2bHelper.P_VAR_ICON
		));
	}
	
	/**
	 * Each value must be a literal, have a datatype, have exactly xsd:string as that datatype, and
	 * pass the mappings' lexical check. The || chain stops at the first failing test. An untyped
	 * literal therefore fails even if its text is acceptable.
	 */
	public boolean isIconValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value: values){
			if (value.isLiteral() == false) {
				result = false;
			} else if (value.asLiteral().hasDatatype() == false || XSD.STRING.equals(value.asLiteral().getDatatype()) == false || getDtMappings().isValid(value.asLiteral()) == false) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * The tests run in a fixed order, so each value gets at most one reason, the first that
	 * applies: NOT_A_LITERAL, then NO_TYPE, WRONG_TYPE and WRONG_LEXICAL_REPRESENTATION. Example:
	 * a literal "x" typed xsd:int yields WRONG_TYPE and is never checked lexically.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value: values){
			if (value.isLiteral() == false) {
				reasons.add(new LiteralRangeViolation(
					R2bHelper.P_VAR_ICON,
					value,
					XSD.STRING,
					LiteralRangeViolationType.NOT_A_LITERAL
				));
			} else {
				// Stays null when the literal passes all three tests, and then no reason is added.
				LiteralRangeViolationType type = null;
				if (value.asLiteral().hasDatatype() == false) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (XSD.STRING.equals(value.asLiteral().getDatatype()) == false) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (getDtMappings().isValid(value.asLiteral()) == false) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
						R2bHelper.P_VAR_ICON,
						value,
						XSD.STRING,
						type
					));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Replaces all using values with one ContentHolder reference.
	 */
	public void setUsing(ContentHolder pUsing) {
		removeTriples(R2bHelper.P_VAR_USING);
		getModel().add(newTriple(R2bHelper.P_VAR_USING,pUsing));
	}
	
	/**
	 * Clears first, then adds each holder; a null collection throws at the loop after the old
	 * values are removed.
	 */
	public void setUsing(Collection<ContentHolder> pUsing) {
		removeUsing();
		for (ContentHolder aux : pUsing) {
			addUsing(aux);
		}
	}
	
	public void addUsing(ContentHolder pUsing) {
		getModel().add(newTriple(R2bHelper.P_VAR_USING,pUsing));
	}
	
	public void removeUsing(ContentHolder pUsing) {
		removeTriple(R2bHelper.P_VAR_USING,pUsing);
	}
	
	public void removeUsing() {
		removeTriples(R2bHelper.P_VAR_USING);
	}
	
	/**
	 * Typed read of the same triples that isUsingValid inspects raw through
	 * getValues(P_VAR_USING).
	 */
	public Collection<ContentHolder> getUsing() {
		return getValues(ContentHolder.class,R2bHelper.P_VAR_USING);
	}
	
	public ContentHolder getOneUsing() {
		Collection<ContentHolder> all = getUsing();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	public boolean hasUsing() {
		return getModel().contains(MutablePattern.newSP(
			getIdentity(),R2bHelper.P_VAR_USING
		));
	}
	
	/**
	 * A single pass: each value must resolve to a ContentHolder bean. There is no second
	 * restriction like the TextBox pass for onComponent. With no values the result is true.
	 */
	public boolean isUsingValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		boolean result = true;
		for (Element value : values){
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
			if (result == false) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * The same three failure cases as onComponent, each reported as an
	 * ObjectPropertyRangeViolation, with no all-values check afterwards.
	 */
	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		for (Element value : values){
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (ContentHolder.class.isAssignableFrom(aux.getClass()) == false) {
						reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_USING,
							value,
							ContentHolder.class,
							types
						));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_USING,
						value,
						ContentHolder.class,
						types
					));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
					R2bHelper.P_VAR_USING,
					value,
					ContentHolder.class,
					types
				));
			}
		}
		return reasons;
	}
	
	/**
	 * Single-valued: there is no add method, and the old value is removed before the xsd:boolean
	 * literal is written.
	 */
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,pIgnoreInExecution,XSD.BOOLEAN));
	}
	
	/**
	 * Returns null when getValue finds nothing. Otherwise the value is converted as xsd:boolean,
	 * whatever datatype the literal carries.
	 */
	public Boolean getIgnoreInExecution() {
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
	}
	
	public void removeIgnoreInExecution() {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}
	
	public boolean hasIgnoreInExecution() {
		return getModel().contains(MutablePattern.newSP(
			getIdentity(),R2bHelper.P_VAR_IGNORE_IN_EXECUTION
		));
	}
	
	/**
	 * Same literal rules as isIconValid, but the required datatype is xsd:boolean.
	 */
	public boolean isIgnoreInExecutionValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for (Element value: values){
			if (value.isLiteral() == false) {
				result = false;
			} else if (value.asLiteral().hasDatatype() == false || XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false || getDtMappings().isValid(value.asLiteral()) == false) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Example: a literal "true" with no datatype gives NO_TYPE, and the same text typed xsd:string
	 * gives WRONG_TYPE.
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for (Element value: values){
			if (value.isLiteral() == false) {
				reasons.add(new LiteralRangeViolation(
					R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
					value,
					XSD.BOOLEAN,
					LiteralRangeViolationType.NOT_A_LITERAL
				));
			} else {
				LiteralRangeViolationType type = null;
				if (value.asLiteral().hasDatatype() == false) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (getDtMappings().isValid(value.asLiteral()) == false) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
						R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
						value,
						XSD.BOOLEAN,
						type
					));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Single-valued like ignoreInExecution: the old label is removed, then one xsd:string literal
	 * is written.
	 */
	public void setLabel(String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL,pLabel,XSD.STRING));
	}
	
	/**
	 * Null when no label is found. Otherwise the value is converted as xsd:string regardless of
	 * the literal's own datatype.
	 */
	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(),XSD.STRING);
	}
	
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}
	
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(
			getIdentity(),R2bHelper.P_VAR_LABEL
		));
	}
	
	/**
	 * Same literal checks as isIconValid; only the predicate differs.
	 */
	public boolean isLabelValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value: values){
			if (value.isLiteral() == false) {
				result = false;
			} else if (value.asLiteral().hasDatatype() == false || XSD.STRING.equals(value.asLiteral().getDatatype()) == false || getDtMappings().isValid(value.asLiteral()) == false) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Reports at most one reason per value, in the same test order as getIconInvalidityReasons.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value: values){
			if (value.isLiteral() == false) {
				reasons.add(new LiteralRangeViolation(
					R2bHelper.P_VAR_LABEL,
					value,
					XSD.STRING,
					LiteralRangeViolationType.NOT_A_LITERAL
				));
			} else {
				LiteralRangeViolationType type = null;
				if (value.asLiteral().hasDatatype() == false) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (XSD.STRING.equals(value.asLiteral().getDatatype()) == false) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (getDtMappings().isValid(value.asLiteral()) == false) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
						R2bHelper.P_VAR_LABEL,
						value,
						XSD.STRING,
						type
					));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Replaces all descriptions with one xsd:string literal.
	 */
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING));
	}
	
	/**
	 * Clears first, then adds each string; an empty collection leaves no description.
	 */
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}
	
	public void addDescription(String pDescription) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING));
	}
	
	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING);
	}
	
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}
	
	/**
	 * Same conversion as getIcon: non-literals are skipped and duplicate texts collapse into one
	 * string.
	 */
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
			}
		}
		return values;
	}
	
	/**
	 * Null when there is no description; otherwise an arbitrary element of the HashSet.
	 */
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(
			getIdentity(),R2bHelper.P_COMMONS_DESCRIPTION
		));
	}
	
	/**
	 * Same literal checks as isIconValid, against the description predicate.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value: values){
			if (value.isLiteral() == false) {
				result = false;
			} else if (value.asLiteral().hasDatatype() == false || XSD.STRING.equals(value.asLiteral().getDatatype()) == false || getDtMappings().isValid(value.asLiteral()) == false) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * One reason per failing value at most, found by the same test order as for icon and label.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value: values){
			if (value.isLiteral() == false) {
				reasons.add(new LiteralRangeViolation(
					R2bHelper.P_COMMONS_DESCRIPTION,
					value,
					XSD.STRING,
					LiteralRangeViolationType.NOT_A_LITERAL
				));
			} else {
				LiteralRangeViolationType type = null;
				if (value.asLiteral().hasDatatype() == false) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (XSD.STRING.equals(value.asLiteral().getDatatype()) == false) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (getDtMappings().isValid(value.asLiteral()) == false) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
						R2bHelper.P_COMMONS_DESCRIPTION,
						value,
						XSD.STRING,
						type
					));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Replaces every onContentHolder value with a single reference.
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder));
	}
	
	/**
	 * Clears first, then adds each holder; a null collection throws after the old values are gone.
	 */
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}
	
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder));
	}
	
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder);
	}
	
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	/**
	 * Typed read of the values that isOnContentHolderValid inspects raw.
	 */
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class,R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	/**
	 * Null when there is no holder; with several, whichever the iterator yields first.
	 */
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(
			getIdentity(),R2bHelper.P_VAR_ON_CONTENT_HOLDER
		));
	}
	
	/**
	 * Each value must resolve to a ContentHolder bean; a null bean or an exception counts as
	 * invalid, and the loop stops at the first failure.
	 */
	public boolean isOnContentHolderValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (Element value : values){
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
			if (result == false) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Adds one range violation per failing value; the three failure cases give the same kind of
	 * reason.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value : values){
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (ContentHolder.class.isAssignableFrom(aux.getClass()) == false) {
						reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_ON_CONTENT_HOLDER,
							value,
							ContentHolder.class,
							types
						));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						value,
						ContentHolder.class,
						types
					));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
					R2bHelper.P_VAR_ON_CONTENT_HOLDER,
					value,
					ContentHolder.class,
					types
				));
			}
		}
		return reasons;
	}
	
	/**
	 * Single-valued flag: the old value is removed, then one xsd:boolean literal is written.
	 */
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,pApplyToAllRenderers,XSD.BOOLEAN));
	}
	
	/**
	 * Null when getValue finds nothing; otherwise the value is converted as xsd:boolean.
	 */
	public Boolean getApplyToAllRenderers() {
		Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
	}
	
	public void removeApplyToAllRenderers() {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}
	
	public boolean hasApplyToAllRenderers() {
		return getModel().contains(MutablePattern.newSP(
			getIdentity(),R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS
		));
	}
	
	/**
	 * Requires a literal with exactly xsd:boolean as its datatype and a value the mappings accept.
	 */
	public boolean isApplyToAllRenderersValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for (Element value: values){
			if (value.isLiteral() == false) {
				result = false;
			} else if (value.asLiteral().hasDatatype() == false || XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false || getDtMappings().isValid(value.asLiteral()) == false) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Example: a typed xsd:boolean literal whose text the mappings reject gives
	 * WRONG_LEXICAL_REPRESENTATION.
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for (Element value: values){
			if (value.isLiteral() == false) {
				reasons.add(new LiteralRangeViolation(
					R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
					value,
					XSD.BOOLEAN,
					LiteralRangeViolationType.NOT_A_LITERAL
				));
			} else {
				LiteralRangeViolationType type = null;
				if (value.asLiteral().hasDatatype() == false) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (getDtMappings().isValid(value.asLiteral()) == false) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
						R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
						value,
						XSD.BOOLEAN,
						type
					));
				}
			}
		}
		return reasons;
	}
	
	
	/**
	 * The three object-valued properties whose values must resolve to beans of a given class; the
	 * literal properties are not listed. Arrays.asList returns a fixed-size list.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_USING, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	/**
	 * Returns the shared static list itself, not a copy.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	
	/**
	 * Short-circuits: evaluation stops at the first invalid property, so later checks and their
	 * space lookups are skipped. Use getValidity to find every problem.
	 */
	public boolean isValid() {
		return isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid()&& isLabelValid() && isDescriptionValid()&& isOnContentHolderValid() && isApplyToAllRenderersValid();
	}
	
	/**
	 * Calls each get...InvalidityReasons method in the same property order as isValid and adds all
	 * their reasons to a new Validity. Nothing is cached, so every call queries the model and the
	 * space again.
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
