/*
 * Maps an RDF resource onto a Java bean with eight properties. Each read or write goes to the
 * model from getModel(), as triples whose subject is getIdentity(). Five properties hold many
 * values and get replace, append, remove, list and first-value methods: onComponent, icon, using,
 * description and onContentHolder. Three hold one value and get only set, get and remove:
 * ignoreInExecution, label and applyToAllRenderers. Object values are checked by resolving them
 * through the bean space and testing their Java class, and literals by literal form, XSD datatype
 * and lexical validity. isValid and getValidity combine the eight per-property checks.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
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
 * Setters write without validating, and getters read whatever triples are in the model, so values
 * of any shape can be present; problems surface only through the validation methods.
 */
public class SetActivePageImpl extends AbstractRdfBean implements
		SetActivePage {

	/**
	 * The six type URIs returned by getAssociatedTypes. The unmodifiable wrapper makes the shared
	 * static set read-only, so a caller that tries to add or remove gets
	 * UnsupportedOperationException.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
					R2bHelper.C_AZC_SET_ACTIVE_PAGE,
					R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
					R2bHelper.C_COMMONS_HAS_DESCRIPTION,
					R2bHelper.C_UI_COMPONENT_COMMAND,
					R2bHelper.C_VAR_HAS_USING, R2bHelper.C_VAR_COMMAND)));
	/**
	 * Returned by getOneAssociatedType; it is also one of the members of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_ACTIVE_PAGE;

	/**
	 * Wraps the given identity in the given space; every property method below addresses its
	 * triples through getIdentity().
	 */
	public SetActivePageImpl(final RdfBeanSpace pBeanSpace,
			final Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * No identity is passed here, so choosing it is left to the superclass constructor.
	 */
	public SetActivePageImpl(final RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/*
	 * Gerenciamento da Propriedade ui:onComponent
	 */

	// Alterar valor

	public void setOnComponent(final Component pOnComponent) {
		// Clearing every ui:onComponent triple first turns this into a replace that leaves only
		// the new value, unlike addOnComponent, which appends.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT,
						pOnComponent) });
	}

	public void setOnComponent(final Collection<Component> pOnComponent) {
		// Removing first means an empty collection leaves the property with no value at all; each
		// element is then appended one at a time.
		removeOnComponent();

		for (Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	// Adicionar valor

	public void addOnComponent(final Component pOnComponent) {
		// Appends without removing, so repeated calls build up a multi-valued property.
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT,
						pOnComponent) });
	}

	// Remover valor

	public void removeOnComponent(final Component pOnComponent) {
		// Deletes only the triple that points at this component; other ui:onComponent values stay.
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	public void removeOnComponent() {
		// Drops every ui:onComponent value; afterwards hasOnComponent is false.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	// Listar valores

	public Collection<Component> getOnComponent() {
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	public Component getOneOnComponent() {
		final Collection<Component> aux = getOnComponent();
		// An empty collection gives null; otherwise the first element in iteration order is
		// returned, so with several values the choice depends on that order.
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	// Verificar existência

	public boolean hasOnComponent() {
		// True if any triple has this subject and predicate, whatever its object, so it can be
		// true while isOnComponentValid is false.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	// Validar valor

	public boolean isOnComponentValid() {
		// With no values the loop never runs and the property counts as valid.
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (final Element value : values) {
			// A value fails if the space returns null for it, returns a bean whose class is not a
			// Component, or throws while resolving it.
			try {
				final RdfBean aux = getSpace().get(value);

				if (aux != null) {
					result = Component.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (final Exception ex) {
				result = false;
			}

			// Without this break, a later value that resolves correctly would overwrite result
			// with true and hide the failure.
			if (!result) {
				break;
			}
		}

		return result;
	}

	// Listar razões de invalidade

	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		// Unlike the boolean check this one does not stop early; it collects one reason for each
		// bad value.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		for (final Element value : values) {
			// The types are read before the try so that the violation built in the catch branch
			// can report them too.
			final Collection<Element> types = getModel().getTypes(value);

			// Null bean, wrong class and exception each add the same kind of violation; a bean of
			// the right class adds nothing. For example, one value resolving to a Component and
			// one the space cannot resolve give exactly one reason.
			try {
				final RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_ON_COMPONENT, value,
								Component.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_ON_COMPONENT, value,
							Component.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
						types));
			}
		}

		// Empty when there are no values or every value resolves to a Component.
		return reasons;
	}

	/*
	 * Gerenciamento da Propriedade var:icon
	 */

	// Alterar valor

	public void setIcon(final String pIcon) {
		// Stores the string as an XSD.STRING literal after clearing all earlier var:icon triples.
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon,
						XSD.STRING) });
	}

	/**
	 * An empty collection clears the icon entirely; each element becomes its own string literal.
	 */
	public void setIcon(final Collection<String> pIcon) {
		removeIcon();

		for (String aux : pIcon) {
			addIcon(aux);
		}
	}

	// Adicionar valor

	public void addIcon(final String pIcon) {
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon,
						XSD.STRING) });
	}

	// Remover valor

	public void removeIcon(final String pIcon) {
		// The datatype is passed with the string so that the triple to delete is the typed literal
		// that setIcon and addIcon write.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	// Listar valores

	public Collection<String> getIcon() {
		// Non-literal objects are skipped here rather than reported; only isIconValid and
		// getIconInvalidityReasons see them.
		final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		// The HashSet merges duplicate strings and has no defined order: two literals that convert
		// to the same string give one entry.
		final Collection<String> values = new HashSet<String>(literals.size());

		for (final Element literal : literals) {
			// Only literals are converted, because asLiteral() is used only after isLiteral() has
			// confirmed the object's form.
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}
		}

		return values;
	}

	public String getOneIcon() {
		final Collection<String> aux = getIcon();
		// Because getIcon builds a HashSet, which icon comes back when several exist is
		// unspecified.
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	// Verificar existência

	public boolean hasIcon() {
		// Can be true while getIcon is empty, if every var:icon object is a non-literal.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	// Validar valor

	public boolean isIconValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (final Element value : values) {
			// A value passes only if it is a literal with a datatype, that datatype equals
			// XSD.STRING, and the datatype mappings accept its lexical form; the first failure
			// ends the loop.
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

	// Listar razões de invalidade

	public Collection<InvalidityReason> getIconInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (final Element value : values) {
			// Each value yields at most one reason, naming the first check it fails, in this
			// order: not a literal, no datatype, wrong datatype, bad lexical form.
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
						value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// type stays null for a value that passes every check, so only failing values add
				// a reason. For example, a URI, an untyped literal and a string-typed literal give
				// NOT_A_LITERAL and NO_TYPE: two reasons.
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
				}
			}
		}

		return reasons;
	}

	/*
	 * Gerenciamento da Propriedade var:using
	 */

	// Alterar valor

	public void setUsing(final ContentHolder pUsing) {
		// Same replace behaviour as setOnComponent, but on var:using with ContentHolder values.
		removeTriples(R2bHelper.P_VAR_USING);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_VAR_USING, pUsing) });
	}

	/**
	 * An empty collection leaves var:using with no values.
	 */
	public void setUsing(final Collection<ContentHolder> pUsing) {
		removeUsing();

		for (ContentHolder aux : pUsing) {
			addUsing(aux);
		}
	}

	// Adicionar valor

	public void addUsing(final ContentHolder pUsing) {
		// Appends a further var:using value and keeps the existing ones.
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_VAR_USING, pUsing) });
	}

	// Remover valor

	public void removeUsing(final ContentHolder pUsing) {
		removeTriple(R2bHelper.P_VAR_USING, pUsing);
	}

	public void removeUsing() {
		removeTriples(R2bHelper.P_VAR_USING);
	}

	// Listar valores

	public Collection<ContentHolder> getUsing() {
		// Values come back typed as ContentHolder through the same lookup the onComponent getter
		// uses.
		return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
	}

	public ContentHolder getOneUsing() {
		final Collection<ContentHolder> aux = getUsing();
		// Null when there are no values; otherwise the first in iteration order.
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	// Verificar existência

	public boolean hasUsing() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
	}

	// Validar valor

	public boolean isUsingValid() {
		// Mirrors isOnComponentValid with ContentHolder as the required class; the break again
		// stops a later success from overwriting a failure.
		final Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);

				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (final Exception ex) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	// Listar razões de invalidade

	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		for (final Element value : values) {
			// Read before the try so that the catch branch can report the value's types too.
			final Collection<Element> types = getModel().getTypes(value);

			try {
				final RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_USING, value,
								ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_USING, value,
							ContentHolder.class, types));
				}
			} catch (final Exception ex) {
				// A value whose resolution throws is reported just like an unresolvable or wrongly
				// typed one.
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_USING, value, ContentHolder.class,
						types));
			}
		}

		return reasons;
	}

	/*
	 * Gerenciamento da Propriedade var:ignoreInExecution
	 */

	// Alterar valor

	public void setIgnoreInExecution(final Boolean pIgnoreInExecution) {
		// This property holds one value, so the setter clears every var:ignoreInExecution triple
		// before adding the new XSD.BOOLEAN literal.
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
						pIgnoreInExecution, XSD.BOOLEAN) });
	}

	// Recuperar valor

	public Boolean getIgnoreInExecution() {
		// getValue gives null when the property is absent, and the method then returns null rather
		// than false, so callers can tell "unset" apart from "false".
		final Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		// The literal's value is converted to a Java Boolean by the datatype mappings for
		// XSD.BOOLEAN.
		return aux == null ? null : (Boolean) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	// Remover valor

	public void removeIgnoreInExecution() {
		// After this, getIgnoreInExecution returns null.
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	// Verificar existência

	public boolean hasIgnoreInExecution() {
		// True for any var:ignoreInExecution triple, including one that isIgnoreInExecutionValid
		// rejects.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

	// Validar valor

	public boolean isIgnoreInExecutionValid() {
		// The same literal checks as isIconValid, but the required datatype is XSD.BOOLEAN, so a
		// string-typed literal fails here.
		final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for (final Element value : values) {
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

	// Listar razões de invalidade

	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value,
						XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;

				// A literal whose datatype is not XSD.BOOLEAN is reported as WRONG_TYPE and never
				// reaches the lexical check.
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					// Reached only for a boolean-typed literal whose lexical form the datatype
					// mappings reject.
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value,
							XSD.BOOLEAN, type));
				}
			}
		}

		return reasons;
	}

	/*
	 * Gerenciamento da Propriedade var:label
	 */

	// Alterar valor

	public void setLabel(final String pLabel) {
		// Label has no add method or collection setter, so this replace is the only writer for it
		// in this class.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_VAR_LABEL, pLabel,
						XSD.STRING) });
	}

	// Recuperar valor

	public String getLabel() {
		// Null when no var:label triple exists; if several exist, getValue decides which one is
		// read.
		final Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux == null ? null : (String) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.STRING);
	}

	// Remover valor

	public void removeLabel() {
		// Clears every var:label triple, however many are present.
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	// Verificar existência

	public boolean hasLabel() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	// Validar valor

	public boolean isLabelValid() {
		// Every var:label value is checked, even though the setter writes only one, so extra
		// labels written by other code are checked as well.
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (final Element value : values) {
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

	// Listar razões de invalidade

	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		// Collects one reason per failing label value, using the same four-step check order as the
		// icon reasons.
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
						value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
				}
			}
		}

		return reasons;
	}

	/*
	 * Gerenciamento da Propriedade commons:description
	 */

	// Alterar valor

	public void setDescription(final String pDescription) {
		// Replace semantics on commons:description; since description holds many values,
		// addDescription can append more afterwards.
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,
						XSD.STRING) });
	}

	/**
	 * An empty collection removes every description.
	 */
	public void setDescription(final Collection<String> pDescription) {
		removeDescription();

		for (String aux : pDescription) {
			addDescription(aux);
		}
	}

	// Adicionar valor

	public void addDescription(final String pDescription) {
		// Appends one more XSD.STRING literal under commons:description.
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
						pDescription, XSD.STRING) });
	}

	// Remover valor

	public void removeDescription(final String pDescription) {
		// The datatype is passed with the text so the match targets the typed literal that the
		// setters write.
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	// Listar valores

	public Collection<String> getDescription() {
		// As in getIcon, non-literals are skipped and duplicate strings are merged by the HashSet.
		final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		final Collection<String> values = new HashSet<String>(literals.size());

		for (final Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}
		}

		return values;
	}

	public String getOneDescription() {
		final Collection<String> aux = getDescription();
		// The order of a HashSet is undefined, so with several descriptions the one returned is
		// unspecified.
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	// Verificar existência

	public boolean hasDescription() {
		// True for any commons:description triple, literal or not.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	// Validar valor

	public boolean isDescriptionValid() {
		// Stops at the first description that is not a valid XSD.STRING literal; an empty property
		// is valid.
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (final Element value : values) {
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

	// Listar razões de invalidade

	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		// Unlike isDescriptionValid, this continues through all values and records one reason for
		// each bad one.
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
						value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
				}
			}
		}

		return reasons;
	}
	
	/*
	 * Gerenciamento da Propriedade var:onContentHolder
	 */

	// Alterar valor

	public void setOnContentHolder(final ContentHolder pOnContentHolder) {
		// Replace semantics on var:onContentHolder, a predicate separate from var:using even
		// though both take ContentHolder values.
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
	}

	/**
	 * Clears first, so an empty collection leaves no var:onContentHolder values.
	 */
	public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();

		for (ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	// Adicionar valor

	public void addOnContentHolder(final ContentHolder pOnContentHolder) {
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
	}

	// Remover valor

	public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
		// Removes only the triple for this holder; other values stay.
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	// Listar valores

	public Collection<ContentHolder> getOnContentHolder() {
		// Values come back typed as ContentHolder, read from var:onContentHolder only.
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public ContentHolder getOneOnContentHolder() {
		final Collection<ContentHolder> aux = getOnContentHolder();
		// Null on empty; otherwise the first in iteration order.
		return aux.isEmpty() ? null : aux.iterator().next();
	}

	// Verificar existência

	public boolean hasOnContentHolder() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	// Validar valor

	public boolean isOnContentHolderValid() {
		// The same resolve-and-check-class loop as isUsingValid, with the same early break.
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);

				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (final Exception ex) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	// Listar razões de invalidade

	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		// Reads each value's types from the model so every violation can report them, whatever
		// caused the failure.
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);

			try {
				final RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
								ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
							ContentHolder.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
						ContentHolder.class, types));
			}
		}

		return reasons;
	}
	
	/*
	 * Gerenciamento da Propriedade ui:applyToAllRenderers
	 */

	// Alterar valor

	public void setApplyToAllRenderers(final Boolean pApplyToAllRenderers) {
		// Clears every var:applyToAllRenderers triple, then stores the new XSD.BOOLEAN literal.
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
						pApplyToAllRenderers, XSD.BOOLEAN) });
	}

	// Recuperar valor

	public Boolean getApplyToAllRenderers() {
		// Returns null when the property is absent, not false.
		final Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return aux == null ? null : (Boolean) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	// Remover valor

	public void removeApplyToAllRenderers() {
		// Afterwards getApplyToAllRenderers returns null and hasApplyToAllRenderers returns false.
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}

	// Verificar existência

	public boolean hasApplyToAllRenderers() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}

	// Validar valor

	public boolean isApplyToAllRenderersValid() {
		// The same boolean literal checks as isIgnoreInExecutionValid, applied to
		// var:applyToAllRenderers.
		final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for (final Element value : values) {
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

	// Listar razões de invalidade

	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		// Each value yields at most one reason: a non-literal gets NOT_A_LITERAL, and a literal
		// gets the first failing check among datatype presence, XSD.BOOLEAN match and lexical
		// form.
		final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value,
						XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value,
							XSD.BOOLEAN, type));
				}
			}
		}

		return reasons;
	}
	
	/**
	 * The two ContentHolder-valued predicates, var:using and var:onContentHolder.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_VAR_USING, R2bHelper.P_VAR_ON_CONTENT_HOLDER);

	/**
	 * Returns the shared static list unchanged; Arrays.asList makes it fixed-size, so adding or
	 * removing through it throws.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	

	/*
	 * Validações completas
	 */

	public boolean isValid() {
		// && stops at the first invalid property, so later checks are skipped; use getValidity to
		// see every problem.
		return isOnComponentValid() && isIconValid() && isUsingValid()
				&& isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid() && isOnContentHolderValid() && isApplyToAllRenderersValid();
	}

	/**
	 * Runs all eight reason collectors in a fixed order and adds every reason to one new Validity;
	 * a bean with no property values gets a Validity with no reasons.
	 */
	public Validity getValidity() {
		final Validity validity = new Validity();

		// Reasons are added one by one, so each property's full set of reasons goes into the
		// result.
		for (final InvalidityReason reason : getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}

		for (final InvalidityReason reason : getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}

		for (final InvalidityReason reason : getUsingInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}

		for (final InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}

		for (final InvalidityReason reason : getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		
		for (final InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		
		for (final InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		
		for (final InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}

		return validity;
	}

}
