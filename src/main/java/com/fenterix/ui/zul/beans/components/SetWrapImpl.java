/*
 * Maps one RDF resource onto a Java bean with typed accessors for eight properties, reading and
 * writing triples in the model returned by getModel, with getIdentity as the subject. Each
 * property has setters, readers and a `has` test. Each property also has two validators: a boolean
 * check that stops at the first failing value, and a reasons collector that inspects every value.
 * Object-valued properties resolve their values to beans through getSpace before checking their
 * Java type, while literal-valued ones check datatype and lexical form through getDtMappings.
 * isValid joins the boolean checks and getValidity merges every reasons collection into one
 * Validity.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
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

public class SetWrapImpl extends AbstractRdfBean implements SetWrap {

	/**
	 * Wrapped as unmodifiable, so every caller of getAssociatedTypes shares this one set and
	 * cannot change it; being hash-based, it keeps no order among the six types.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
					R2bHelper.C_CZC_SET_WRAP,
					R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
					R2bHelper.C_COMMONS_HAS_DESCRIPTION,
					R2bHelper.C_UI_COMPONENT_COMMAND,
					R2bHelper.C_VAR_HAS_USING, R2bHelper.C_VAR_COMMAND })));
	
	/**
	 * Also a member of ASSOCIATED_TYPES; it is the single type reported when only one is asked
	 * for.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_SET_WRAP;

	/**
	 * Both constructors only pass their arguments to AbstractRdfBean; this one also hands over the
	 * identity element.
	 */
	public SetWrapImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public SetWrapImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	
	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/* --- property ui:onComponent --- */

	public void setOnComponent(Component pOnComponent) {
		// Existing values are removed first, so after this call the property holds only the given
		// component, unlike addOnComponent, which appends.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	public void setOnComponent(Collection<Component> pOnComponent) {
		// Clears the property, then appends each element, so an empty collection leaves no value;
		// a null collection throws NullPointerException from the loop after the old values are
		// already gone.
		removeOnComponent();
		for (Component aux : pOnComponent)
			addOnComponent(aux);
	}

	public void addOnComponent(Component pOnComponent) {
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	public void removeOnComponent(Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<Component> getOnComponent() {
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	public Component getOneOnComponent() {
		// Returns null when there is no value; with several values, the one returned depends on
		// the collection's iteration order.
		Collection<Component> all = getOnComponent();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasOnComponent() {
		// Matches any triple with this subject and predicate, without resolving or type-checking
		// its object.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * Runs three stages, each only if the earlier ones passed: every value resolves to a
	 * Component, every value resolves to an AbstractRow, and there is at most one value. For
	 * example, two values that both resolve to AbstractRow beans pass the first two stages and
	 * then fail on size 2.
	 */
	public boolean isOnComponentValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			try {
				// A lookup that returns null or throws counts as a failed range check for that
				// value.
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = Component.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
			// Stops at the first failing value; later values are not looked up.
			if (!result)
				break;
		}
		if (result) {
			for (Element value : values) {
				// A value that does not resolve to an AbstractRow fails the property even though it
				// passed the Component range check above. The check runs only after every value has
				// passed that range check.
				if (!(getSpace().get(value, R2bHelper.C_CZC_ABSTRACT_ROW) instanceof AbstractRow)) {
					result = false;
					break;
				}
			}
		}
		if (result) {
			// No value at all passes, because 0 <= 1, so an unset property is valid here.
			int aux = values.size();
			result = aux <= 1;
		}
		return result;
	}

	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		// Unlike isOnComponentValid, every value gets a range check, and the AbstractRow and
		// cardinality checks run even when range checks already failed; the capacity of 3 is only
		// a sizing hint.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		Collection<Element> types;
		for (Element value : values) {
			// The types are read before the lookup so that the violation can carry them even if
			// the lookup throws.
			types = getModel().getTypes(value);
			try {
				// A bean that is not a Component, a null lookup and a thrown exception each add
				// one range violation for this value.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_ON_COMPONENT, value,
								Component.class, types));
				} else
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_ON_COMPONENT, value,
							Component.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
						types));
			}
		}
		for (Element value : values) {
			if (!(getSpace().get(value, R2bHelper.C_CZC_ABSTRACT_ROW) instanceof AbstractRow)) {
				result = false;
				break;
			}
		}
		// Only one AllValuesFromViolation is added, however many values are not AbstractRows,
		// because the loop stops at the first non-AbstractRow.
		if (!result)
			reasons.add(new AllValuesFromViolation(
					R2bHelper.P_UI_ON_COMPONENT, AbstractRow.class));
		// For example, three values add InvalidCardinality(EXACT, 1, 3); zero or one value adds
		// none.
		int aux = values.size();
		if (aux > 1)
			reasons.add(new InvalidCardinality(R2bHelper.P_UI_ON_COMPONENT,
					Cardinality.EXACT, 1, aux));
		return reasons;
	}

	/* --- property var:icon --- */

	public void setIcon(String pIcon) {
		// The string is stored as a literal typed XSD.STRING, replacing all earlier icons.
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(
				newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	public void setIcon(Collection<String> pIcon) {
		// Same clear-then-append pattern as setOnComponent(Collection).
		removeIcon();
		for (String aux : pIcon)
			addIcon(aux);
	}

	public void addIcon(String pIcon) {
		getModel().add(
				newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	public void removeIcon(String pIcon) {
		// Passes the same XSD.STRING datatype that addIcon writes with, so the value to remove is
		// named by text and type.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	public Collection<String> getIcon() {
		// Values that are not literals are skipped silently, and results go into a HashSet, so
		// equal strings merge and order is lost.
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral())
				values.add((String) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}

	public String getOneIcon() {
		// Null when there are no literal icons; otherwise one element picked by hash-set iteration
		// order.
		Collection<String> all = getIcon();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasIcon() {
		// True even when the only value is not a literal, which getIcon would skip.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_ICON));
	}

	/**
	 * Each value must be a literal with a datatype equal to XSD.STRING whose lexical form the
	 * mappings accept; the number of icons is not limited, and none at all is valid.
	 */
	public boolean isIconValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral()
							.getDatatype())
					|| !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getIconInvalidityReasons() {
		// Each bad value gets one reason, chosen by the first failing check in the order
		// NOT_A_LITERAL, NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION; for example, a literal
		// typed XSD.BOOLEAN yields WRONG_TYPE, and its lexical form is never checked.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		LiteralRangeViolationType type;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
						value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Reset for each value so that the result for one literal cannot carry over to the
				// next.
				type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(
						value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	/* --- property var:using --- */

	public void setUsing(ContentHolder pUsing) {
		// Replaces all var:using values with this one content holder.
		removeTriples(R2bHelper.P_VAR_USING);
		getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
	}

	public void setUsing(Collection<ContentHolder> pUsing) {
		// Clears first; an empty collection leaves the property unset.
		removeUsing();
		for (ContentHolder aux : pUsing)
			addUsing(aux);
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
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasUsing() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_USING));
	}

	/**
	 * Only the bean type is checked: no AllValuesFrom or cardinality rule, so any number of
	 * resolvable ContentHolder values is valid.
	 */
	public boolean isUsingValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		boolean result = true;
		RdfBean aux;
		for (Element value : values) {
			try {
				aux = getSpace().get(value);
				if (aux != null)
					result = ContentHolder.class.isAssignableFrom(aux
							.getClass());
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		// Adds one ObjectPropertyRangeViolation per value that resolves to null, to a
		// non-ContentHolder, or throws during lookup.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		RdfBean aux;
		Collection<Element> types;
		for (Element value : values) {
			// Read before the lookup so the types are at hand in the exception branch too.
			types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_USING, value,
								ContentHolder.class, types));
				} else
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_USING, value, ContentHolder.class,
							types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_USING, value, ContentHolder.class,
						types));
			}
		}
		return reasons;
	}

	/* --- property var:ignoreInExecution --- */

	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		// Single-valued property: only a plain setter exists, and it replaces any earlier values
		// with one XSD.BOOLEAN literal.
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(
				newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
						pIgnoreInExecution, XSD.BOOLEAN));
	}

	public Boolean getIgnoreInExecution() {
		// Returns null when unset rather than false, so callers must tell unset apart from an
		// explicit false.
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return aux == null ? null : (Boolean) getDtMappings().toJava(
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

	public boolean isIgnoreInExecutionValid() {
		// Same literal checks as for icons but against XSD.BOOLEAN; the number of values is not
		// checked, although getIgnoreInExecution reads only one.
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype()
					|| !XSD.BOOLEAN.equals(value.asLiteral()
							.getDatatype())
					|| !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		// Classification follows getIconInvalidityReasons, with XSD.BOOLEAN as the expected
		// datatype.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		LiteralRangeViolationType type;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
						value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(
						value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN,
							type));
			}
		}
		return reasons;
	}

	/* --- property var:label --- */

	public void setLabel(String pLabel) {
		// Replaces any existing label with one XSD.STRING literal; there is no add or collection
		// form.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(
				newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	public String getLabel() {
		// Null when unset; otherwise the single value from getValue, converted to a Java String.
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux == null ? null : (String) getDtMappings().toJava(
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

	public boolean isLabelValid() {
		// Checks XSD.STRING typing and lexical validity for each label; several labels are not
		// rejected here.
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral()
							.getDatatype())
					|| !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		// Reports at most one reason per label value, using the same precedence as the icon
		// reasons.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		LiteralRangeViolationType type;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
						value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(
						value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	/* --- property commons:description --- */

	public void setDescription(String pDescription) {
		// Replaces every description with this single string.
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(
				newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	public void setDescription(Collection<String> pDescription) {
		// Clears first, then appends each string as its own XSD.STRING literal.
		removeDescription();
		for (String aux : pDescription)
			addDescription(aux);
	}

	public void addDescription(String pDescription) {
		getModel().add(
				newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	public void removeDescription(String pDescription) {
		// Removes only the description matching this text with the XSD.STRING datatype.
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	public Collection<String> getDescription() {
		// Non-literal values are skipped and equal strings merge in the HashSet.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral())
				values.add((String) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}

	public String getOneDescription() {
		// Null when no literal description exists.
		Collection<String> all = getDescription();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasDescription() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_COMMONS_DESCRIPTION));
	}

	public boolean isDescriptionValid() {
		// Any number of descriptions is allowed; each must be a valid XSD.STRING literal.
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral()
							.getDatatype())
					|| !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		// One LiteralRangeViolation per bad description, classified as for icons.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		LiteralRangeViolationType type;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
						value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(
						value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	/* --- property var:onContentHolder --- */

	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		// Replaces every var:onContentHolder value with this one holder.
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(
				newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						pOnContentHolder));
	}

	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		// Clears first, then appends each holder.
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder)
			addOnContentHolder(aux);
	}

	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(
				newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						pOnContentHolder));
	}

	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		// Removes only the triple whose object is this holder.
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
				pOnContentHolder);
	}

	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * Reads values as ContentHolder beans.
	 */
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class,
				R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * Only tests whether a triple exists; it neither resolves nor type-checks the object.
	 */
	public boolean hasOnContentHolder() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	public boolean isOnContentHolderValid() {
		// Range check only, like isUsingValid; stops at the first value that fails to resolve to a
		// ContentHolder.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		RdfBean aux;
		for (Element value : values) {
			try {
				aux = getSpace().get(value);
				if (aux != null)
					result = ContentHolder.class.isAssignableFrom(aux
							.getClass());
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		// Same per-value range reporting as getUsingInvalidityReasons, under the
		// var:onContentHolder property.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		RdfBean aux;
		Collection<Element> types;
		for (Element value : values) {
			types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
								ContentHolder.class, types));
				} else
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class,
							types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class,
						types));
			}
		}
		return reasons;
	}

	/* --- property ui:applyToAllRenderers --- */

	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		// Single-valued boolean: replaces any existing values with one XSD.BOOLEAN literal.
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(
				newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
						pApplyToAllRenderers, XSD.BOOLEAN));
	}

	public Boolean getApplyToAllRenderers() {
		// Null when unset, otherwise the single value converted to Boolean.
		Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return aux == null ? null : (Boolean) getDtMappings().toJava(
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

	public boolean isApplyToAllRenderersValid() {
		// Checks each value is a valid XSD.BOOLEAN literal; the count is not limited.
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype()
					|| !XSD.BOOLEAN.equals(value.asLiteral()
							.getDatatype())
					|| !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		// Classified with the same precedence as the other literal properties, against
		// XSD.BOOLEAN.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		LiteralRangeViolationType type;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
						value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(
						value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	/**
	 * Lists exactly the three properties whose values are beans rather than literals; the five
	 * literal properties are not listed.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays
			.asList(new URIRef[] { R2bHelper.P_UI_ON_COMPONENT,
					R2bHelper.P_VAR_USING, R2bHelper.P_VAR_ON_CONTENT_HOLDER });

	/**
	 * Hands the three bean-valued properties to whatever in AbstractRdfBean calls this.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	public boolean isValid() {
		// Short-circuits in the order listed, so once one property fails, the checks after it do
		// not run.
		return isOnComponentValid() && isIconValid() && isUsingValid()
				&& isIgnoreInExecutionValid() && isLabelValid()
				&& isDescriptionValid() && isOnContentHolderValid()
				&& isApplyToAllRenderersValid();
	}

	public Validity getValidity() {
		// Unlike isValid, all eight reason collectors always run, so the Validity carries every
		// failure across the properties; it holds no reasons when nothing fails.
		Validity validity = new Validity();
		for (InvalidityReason reason : getOnComponentInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getIconInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getUsingInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getLabelInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getDescriptionInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnContentHolderInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons())
			validity.addInvalidityReason(reason);
		return validity;
	}

}
