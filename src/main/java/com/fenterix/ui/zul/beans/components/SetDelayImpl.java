/*
 * Maps one RDF resource of type czc:SetDelay onto typed Java accessors by reading and writing
 * triples in the model of the bean space, with the bean's identity as the subject. Each property
 * gets a group of methods: setters clear the old triples and then add, and getters convert the
 * stored values back to beans or Java objects. Validity checks come in pairs, where a boolean test
 * stops at the first bad value and a reasons method reports every bad value. Object properties are
 * checked by resolving each value through the space to a bean of the expected Java type, while
 * literal properties are checked on their datatype and lexical form. isValid and getValidity
 * combine all eight checks.
 */
package com.fenterix.ui.zul.beans.components;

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
 * This is an implementation class for an RDF-Bean which is associated with the
 * class <code>czc:SetDelay</code>.
 * <br/><br/>
 * The RDF-Bean is associated with the following types:
 * <ul>
 *   <li><code>czc:SetDelay</code></li>
 *   <li><code>var:ApplyOnContentHolder</code></li>
 *   <li><code>commons:HasDescription</code></li>
 *   <li><code>ui:ComponentCommand</code></li>
 *   <li><code>var:HasUsing</code></li>
 *   <li><code>var:Command</code></li>
 * </ul>
 *
 */
public class SetDelayImpl extends AbstractRdfBean implements SetDelay {

	/**
	 * Associated types for this class.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES;

	/**
	 * One associated type for this class.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE;

	/**
	 * Static initialization.
	 */
	static {
		// The six types go into a HashSet, so any repeated constant would collapse into one entry;
		// the order they are listed in has no effect.
		Set<URIRef> auxAssociatedTypes = new HashSet<URIRef>(Arrays.asList(
				R2bHelper.C_CZC_SET_DELAY,
				R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
				R2bHelper.C_COMMONS_HAS_DESCRIPTION,
				R2bHelper.C_UI_COMPONENT_COMMAND,
				R2bHelper.C_VAR_HAS_USING,
				R2bHelper.C_VAR_COMMAND
		));
		// Wrapping the set as unmodifiable lets getAssociatedTypes hand the same shared instance
		// to every caller without any of them being able to change it.
		ASSOCIATED_TYPES = Collections.unmodifiableSet(auxAssociatedTypes);
		// The single type is the SetDelay class, which is also one of the six members of
		// ASSOCIATED_TYPES.
		ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_SET_DELAY;
	}

	/**
	 * Creates the RDF-Bean with a given identity.
	 *
	 * @param pBeanSpace The RDF-Bean space, in which this RDF-Bean is created.
	 * @param pIdentity The identity of this RDF-Bean.
	 *
	 */
	public SetDelayImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		// The space and identity both go to the superclass; every accessor below reaches the model
		// and the subject through inherited methods.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Creates the RDF-Bean.
	 *
	 * @param pBeanSpace The RDF-Bean space, in which this RDF-Bean is created.
	 *
	 */
	public SetDelayImpl(RdfBeanSpace pBeanSpace) {
		// No identity is given here, so how this bean gets its subject is left to the superclass
		// constructor.
		super(pBeanSpace);
	}

	@Override
	public Set<URIRef> getAssociatedTypes() {
		// Each call returns the same unmodifiable instance built in the static block.
		return ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	@Override
	public void setOnComponent(Component pOnComponent) {
		// Removing every onComponent triple first makes this a replace: afterwards the property
		// has exactly the one given value. Without the removal it would behave like
		// addOnComponent.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	@Override
	public void setOnComponent(Collection<Component> pOnComponent) {
		// The old values are cleared before the loop, so an empty collection leaves the property
		// with no value at all. A null collection makes the for-each throw NullPointerException,
		// and by then the old values are already gone.
		removeOnComponent();
		for (Component aux: pOnComponent) {
			addOnComponent(aux);
		}
	}

	@Override
	public void addOnComponent(Component pOnComponent) {
		// Adds one more value without touching existing ones, so a multi-valued property builds up
		// through repeated calls.
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	@Override
	public void removeOnComponent(Component pOnComponent) {
		// Only the triple with this exact object is removed; other onComponent values stay.
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	@Override
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<Component> getOnComponent() {
		// The superclass turns each stored element into a Component for this property.
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Component getOneOnComponent() {
		// With several values, which one comes back depends on the iteration order of the returned
		// collection, so callers cannot rely on a particular one. With no values the result is
		// null.
		Collection<Component> all = getOnComponent();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnComponent() {
		// Checks only that some triple with this subject and predicate exists, whatever its
		// object, so this can be true while isOnComponentValid is false.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	@Override
	public boolean isOnComponentValid() {
		// In the first pass each value must resolve through the space to a bean whose class
		// implements Component. A null lookup or any exception counts as invalid, and the loop
		// stops at the first failure. With no values, both passes are skipped and the result is
		// true.
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Component.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}

		// The second pass runs only when every value passed the Component test. Its lookup is
		// outside any try block, so an exception there reaches the caller instead of turning into
		// false.
		if (result == true) {
			for (Element value: values) {
				// A value passes the Component check above yet fails here if the space does not
				// resolve it as a Timer under czc:Timer, so only Timer-typed components are allowed
				// for this property.
				if (getSpace().get(value, R2bHelper.C_CZC_TIMER) instanceof Timer == false) {
					result = false;
					break;
				}
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		// The capacity of 3 is only a sizing hint. Because it is a set, equal reasons are stored
		// once.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value: values) {
			// The value's RDF types are read before the lookup so the violation can report them
			// even when the lookup fails or throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (Component.class.isAssignableFrom(aux.getClass()) == false) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}

		// This Timer check runs over every value even when the range check already failed, unlike
		// isOnComponentValid, so both kinds of reason can be reported together; one non-Timer value
		// is enough to add a single AllValuesFromViolation.
		for (Element value: values) {
			// With no values this loop never sets result to false, so an empty property adds no
			// AllValuesFromViolation. As in isOnComponentValid, this lookup is not guarded by a
			// try block.
			if (getSpace().get(value, R2bHelper.C_CZC_TIMER) instanceof Timer == false) {
				result = false;
				break;
			}
		}
		if (result == false) {
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Timer.class));
		}
		return reasons;
	}

	@Override
	public void setIcon(String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		// Icons are stored as literals typed XSD.STRING, which is the datatype that isIconValid
		// later requires.
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	@Override
	public void setIcon(Collection<String> pIcon) {
		// Same replace pattern as setOnComponent: clear first, then add each string. An empty
		// collection removes every icon.
		removeIcon();
		for (String aux: pIcon) {
			addIcon(aux);
		}
	}

	@Override
	public void addIcon(String pIcon) {
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	@Override
	public void removeIcon(String pIcon) {
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	@Override
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	@Override
	public Collection<String> getIcon() {
		// Values that are not literals are skipped without any error. Because the result is a
		// HashSet, equal strings collapse, so the returned size can be smaller than the number of
		// triples.
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal: literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneIcon() {
		// Picks an arbitrary element of the set when there are several icons, and returns null
		// when there are none.
		Collection<String> all = getIcon();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasIcon() {
		// True as soon as any icon triple exists, even one that is not a valid string literal.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	@Override
	public boolean isIconValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value: values) {
			// A value is valid only if it is a literal, has a datatype, that datatype equals
			// XSD.STRING, and the datatype mappings accept its lexical form. An untyped literal,
			// for example, fails at the hasDatatype test, and the loop stops at the first failure.
			if (value.isLiteral() == false) {
				result = false;
			}
			else {
				if (value.asLiteral().hasDatatype() == false || XSD.STRING.equals(value.asLiteral().getDatatype()) == false || getDtMappings().isValid(value.asLiteral()) == false) {
					result = false;
				}
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value: values) {
			if (value.isLiteral() == false) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				// Each bad value produces exactly one reason, whose kind comes from the first
				// failing test in the order NO_TYPE, WRONG_TYPE, then
				// WRONG_LEXICAL_REPRESENTATION. A literal typed XSD.BOOLEAN is reported as
				// WRONG_TYPE, and its lexical form is never checked.
				LiteralRangeViolationType type = null;
				if (value.asLiteral().hasDatatype() == false) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (XSD.STRING.equals(value.asLiteral().getDatatype()) == false) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (getDtMappings().isValid(value.asLiteral()) == false) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setUsing(ContentHolder pUsing) {
		// Replaces every using value with this one; same remove-then-add pattern as
		// setOnComponent.
		removeTriples(R2bHelper.P_VAR_USING);
		getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
	}

	@Override
	public void setUsing(Collection<ContentHolder> pUsing) {
		// Clearing before the loop means an empty collection leaves no using values.
		removeUsing();
		for (ContentHolder aux: pUsing) {
			addUsing(aux);
		}
	}

	@Override
	public void addUsing(ContentHolder pUsing) {
		getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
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
		// The superclass converts each stored element to a ContentHolder.
		return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
	}

	@Override
	public ContentHolder getOneUsing() {
		Collection<ContentHolder> all = getUsing();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasUsing() {
		// Checks only that a using triple exists, not that it resolves to a ContentHolder.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
	}

	@Override
	public boolean isUsingValid() {
		// Unlike onComponent, using has only the Java-type test: each value must resolve to a bean
		// implementing ContentHolder, and a null lookup or an exception counts as invalid. No
		// further type restriction follows.
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		boolean result = true;
		for (Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		for (Element value: values) {
			// The types are read outside the try block so they are available for the violation in
			// all three failure branches.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (ContentHolder.class.isAssignableFrom(aux.getClass()) == false) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		// ignoreInExecution is handled as single-valued: there is no add or collection setter, and
		// setting always replaces whatever was stored. The Boolean is stored typed XSD.BOOLEAN.
		getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
	}

	@Override
	public Boolean getIgnoreInExecution() {
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		// Returns null when no triple exists. Otherwise the single value is read as a literal and
		// converted to Boolean through the datatype mappings.
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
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
		// Same literal test as isIconValid, but it requires the datatype XSD.BOOLEAN.
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for (Element value: values) {
			if (value.isLiteral() == false) {
				result = false;
			}
			else {
				if (value.asLiteral().hasDatatype() == false || XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false || getDtMappings().isValid(value.asLiteral()) == false) {
					result = false;
				}
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for (Element value: values) {
			if (value.isLiteral() == false) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				// Reason kinds follow the same precedence as the icon check, tested against
				// XSD.BOOLEAN.
				LiteralRangeViolationType type = null;
				if (value.asLiteral().hasDatatype() == false) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (getDtMappings().isValid(value.asLiteral()) == false) {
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
		// Label is single-valued like ignoreInExecution: the setter clears any old label before
		// storing a string literal.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	@Override
	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		// Returns null when there is no label; otherwise the literal is converted to a String
		// through the datatype mappings.
		return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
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
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value: values) {
			if (value.isLiteral() == false) {
				result = false;
			}
			else {
				// The label must be a literal of datatype XSD.STRING with a lexical form the
				// mappings accept; the loop stops at the first failure.
				if (value.asLiteral().hasDatatype() == false || XSD.STRING.equals(value.asLiteral().getDatatype()) == false || getDtMappings().isValid(value.asLiteral()) == false) {
					result = false;
				}
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value: values) {
			if (value.isLiteral() == false) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (value.asLiteral().hasDatatype() == false) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (XSD.STRING.equals(value.asLiteral().getDatatype()) == false) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (getDtMappings().isValid(value.asLiteral()) == false) {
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
		// Description is multi-valued, unlike label: this overload replaces all descriptions with
		// one, while addDescription appends.
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	@Override
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for (String aux: pDescription) {
			addDescription(aux);
		}
	}

	@Override
	public void addDescription(String pDescription) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	@Override
	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	@Override
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	@Override
	public Collection<String> getDescription() {
		// As with getIcon, non-literal values are dropped and duplicate strings collapse in the
		// HashSet.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal: literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	@Override
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value: values) {
			if (value.isLiteral() == false) {
				result = false;
			}
			else {
				// Same string-literal test as icons and labels, applied to every description
				// value.
				if (value.asLiteral().hasDatatype() == false || XSD.STRING.equals(value.asLiteral().getDatatype()) == false || getDtMappings().isValid(value.asLiteral()) == false) {
					result = false;
				}
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value: values) {
			if (value.isLiteral() == false) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (value.asLiteral().hasDatatype() == false) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (XSD.STRING.equals(value.asLiteral().getDatatype()) == false) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (getDtMappings().isValid(value.asLiteral()) == false) {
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
		// Replaces all onContentHolder values with this one; use addOnContentHolder to keep the
		// existing ones.
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	@Override
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (ContentHolder aux: pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	@Override
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	@Override
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	@Override
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public Collection<ContentHolder> getOnContentHolder() {
		// The superclass converts each stored element to a ContentHolder.
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnContentHolder() {
		// Presence test only; it does not check whether the value resolves to a ContentHolder.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	@Override
	public boolean isOnContentHolderValid() {
		// Same single-pass Java-type test as isUsingValid, applied to onContentHolder values.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value: values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (ContentHolder.class.isAssignableFrom(aux.getClass()) == false) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		// applyToAllRenderers is single-valued and stored as an XSD.BOOLEAN literal, replacing any
		// earlier value.
		getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
	}

	@Override
	public Boolean getApplyToAllRenderers() {
		Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		// Null when the property is absent; otherwise the literal is converted to Boolean.
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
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
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for (Element value: values) {
			if (value.isLiteral() == false) {
				result = false;
			}
			else {
				// Requires a literal typed XSD.BOOLEAN that the datatype mappings accept.
				if (value.asLiteral().hasDatatype() == false || XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false || getDtMappings().isValid(value.asLiteral()) == false) {
					result = false;
				}
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for (Element value: values) {
			if (value.isLiteral() == false) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (value.asLiteral().hasDatatype() == false) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (getDtMappings().isValid(value.asLiteral()) == false) {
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
	 * Exactly the three object properties whose values are checked by resolving them through the
	 * space; the superclass reads this list through getRestrictedProperties.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_USING, R2bHelper.P_VAR_ON_CONTENT_HOLDER);

	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	@Override
	public boolean isValid() {
		// The && chain stops at the first false, so later checks do not run once an earlier
		// property fails. Their lookups, including the Timer test that can throw, are then never
		// reached.
		return isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid() && isOnContentHolderValid() && isApplyToAllRenderersValid();
	}

	@Override
	public Validity getValidity() {
		// Unlike isValid, every reasons method runs here, so problems in several properties are
		// all collected together; for example, a non-Timer onComponent value and an untyped label
		// both appear in the result.
		Validity validity = new Validity();
		for (InvalidityReason reason: getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason: getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason: getUsingInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason: getIgnoreInExecutionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason: getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason: getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason: getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason: getApplyToAllRenderersInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}

}
