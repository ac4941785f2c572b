/*
 * Maps one RDF resource from the bean space to typed Java accessors, reading and writing triples
 * in the model provided by AbstractRdfBean rather than in instance fields. Each of nine properties
 * has the same set of methods: setters, adders and removers that edit triples; getters that read
 * them back; a has-check; a boolean validity check; and a method that lists invalidity reasons.
 * Literal properties are checked against their XSD datatype. Object properties are resolved
 * through the bean space and checked against a Java interface. isValid and getValidity combine the
 * nine per-property results.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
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

public class RemoveContentSClassImpl extends AbstractRdfBean implements RemoveContentSClass {

	// The associated types as URIRef set
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
					R2bHelper.C_AZC_REMOVE_CONTENT_S_CLASS,
					R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
					R2bHelper.C_COMMONS_HAS_DESCRIPTION,
					R2bHelper.C_UI_COMPONENT_COMMAND,
					R2bHelper.C_VAR_HAS_USING,
					R2bHelper.C_VAR_COMMAND })));

	// The most specific associated type
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_REMOVE_CONTENT_S_CLASS;

	/**
	 * Full constructor.
	 */
	public RemoveContentSClassImpl(final RdfBeanSpace pBeanSpace,
			final Element pIdentity) {
		// The element passed here goes to the superclass; the has-methods below match triples
		// whose subject is getIdentity().
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Creates a new RemoveContentSClass instance in the given RDF bean space.
	 */
	public RemoveContentSClassImpl(final RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * Returns the shared set of the six type URIs in ASSOCIATED_TYPES; because it is wrapped by
	 * Collections.unmodifiableSet, a caller's add or remove throws UnsupportedOperationException.
	 */
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType() {
		// One type out of the six, the remove-content-style-class type, which is also the first
		// entry listed in ASSOCIATED_TYPES.
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Replaces every icon value with one literal; addIcon instead keeps the existing ones. For
	 * example, addIcon("b") followed by setIcon("a") leaves only "a".
	 */
	public void setIcon(final String pIcon) {
		// Use 'set' semantics
		removeTriples(R2bHelper.P_VAR_ICON);

		// Add the triple to the model
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon,
				XSD.STRING) });
	}

	/**
	 * Old values are cleared before the loop, so an empty collection leaves no icon at all. A null
	 * collection throws NullPointerException at the for-each after the old values are already
	 * removed.
	 */
	public void setIcon(final Collection<String> pIcon) {
		// Use 'set' semantics
		removeIcon();

		// Add the triples to the model
		for (String aux : pIcon) {
			addIcon(aux);
		}
	}

	/**
	 * Appends without removing, so repeated calls build up several icon values. Each literal is
	 * written with XSD.STRING, the datatype that isIconValid and getIconInvalidityReasons expect.
	 */
	public void addIcon(final String pIcon) {
		// Add the triple to the model
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon,
				XSD.STRING) });
	}

	public void removeIcon(final String pIcon) {
		// Removes only the triple whose object is pIcon as an xsd:string literal; other icon
		// values stay.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	public Collection<String> getIcon() {
		// Values that are not literals are skipped without any report; getIconInvalidityReasons is
		// where they show up.
		final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		// A HashSet, so two literals that convert to equal strings count once, and the order is
		// unspecified.
		final Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Returns null both when there are no values and when every value is a non-literal. With
	 * several icons, the HashSet iterator decides which one is returned.
	 */
	public String getOneIcon() {
		final Collection<String> all = getIcon();
		if (all.isEmpty()) {
			return null;
		}

		return all.iterator().next();
	}

	/**
	 * Matches any triple with this subject and predicate, whatever its object, so this can be true
	 * while getIcon is empty because every value is a non-literal.
	 */
	public boolean hasIcon() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	/**
	 * Stops at the first value that is not a literal, has no datatype, has a datatype other than
	 * xsd:string, or fails the datatype mapping's lexical check. No values gives true, and the
	 * number of values is not checked.
	 */
	public boolean isIconValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);

		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype()
						|| !XSD.STRING.equals(value.asLiteral().getDatatype())
						|| !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Unlike isIconValid, this visits every value and records at most one LiteralRangeViolation
	 * per value. The type is the first failing test in the order: not a literal, no type, wrong
	 * type, bad lexical form. A literal typed xsd:int yields WRONG_TYPE, and its lexical form is
	 * never tested. The 3 is only the initial HashSet capacity.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);

		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);

		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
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
							R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
				}
			}
		}

		return reasons;
	}

	/**
	 * Replaces all on-component links with one object triple to pOnComponent. Whether that
	 * component is content-style is not checked here; only the validity methods enforce it.
	 */
	public void setOnComponent(final Component pOnComponent) {
		// Use 'set' semantics
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);

		// Add the triple to the model
		getModel()
				.add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT,
						pOnComponent) });
	}

	/**
	 * Same clear-then-add order as setIcon(Collection): previous links are removed first, and an
	 * empty collection leaves none.
	 */
	public void setOnComponent(final Collection<Component> pOnComponent) {
		// Use 'set' semantics
		removeOnComponent();

		// Add the triples to the model
		for (Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	public void addOnComponent(final Component pOnComponent) {
		// Add the triple to the model
		getModel()
				.add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT,
						pOnComponent) });
	}

	public void removeOnComponent(final Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<Component> getOnComponent() {
		// Uses the class-typed getValues overload. The validity methods instead read the raw
		// Element values and resolve each one through the space.
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * Returns null when there are no values; otherwise the first element of the returned
	 * collection's iterator.
	 */
	public Component getOneOnComponent() {
		final Collection<Component> all = getOnComponent();
		if (all.isEmpty()) {
			return null;
		}

		return all.iterator().next();
	}

	public boolean hasOnComponent() {
		return getModel()
				.contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * First pass: each value must resolve through getSpace().get(value) to a bean whose class
	 * implements Component. A null bean or any exception during the lookup counts as invalid, and
	 * the loop stops at the first failure. No values leaves result true through both passes.
	 */
	public boolean isOnComponentValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);

		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Component.class.isAssignableFrom(aux
							.getClass());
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
		
		// Second pass, run only when every value already resolved to a Component. A value that the
		// space does not resolve as a ContentStyleComponent, when looked up with that class, makes
		// the property invalid. So a content-style component passes and a plain Component does not.
		if(result) {
			for(Element value : values) {
				RdfBean aux = getSpace().get(value, R2bHelper.C_AZC_CONTENT_STYLE_COMPONENT);
				if ( !(aux instanceof ContentStyleComponent)) {
					result = false;
					break;
				}
			}
		}
		
		return result;
	}

	/**
	 * Gathers range violations per value, then adds one AllValuesFromViolation if any value is not
	 * a ContentStyleComponent. For example, c1 as a content-style component and c2 as a plain
	 * Component give no range violation but one AllValuesFromViolation.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);

		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);

		// Used only by the second loop; the first loop reports directly into reasons.
		boolean result = true;
		for (Element value : values) {
			// The model's types are read before the lookup so that every violation can report
			// them, whichever path the lookup takes.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				// A bean that is not a Component, a null bean and a thrown exception all produce
				// the same ObjectPropertyRangeViolation.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux
							.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_ON_COMPONENT, value,
								Component.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_ON_COMPONENT, value,
							Component.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_ON_COMPONENT, value,
						Component.class, types));
			}
		}
		// Runs whether or not the first loop found range violations, so one value can give both a
		// range violation and the all-values violation.
		for(Element value : values) {
			RdfBean aux = getSpace().get(value, R2bHelper.C_AZC_CONTENT_STYLE_COMPONENT);
			if ( !(aux instanceof ContentStyleComponent)) {
				result = false;
				break;
			}
		}
		
		// At most one AllValuesFromViolation is added, however many values are not content-style
		// components, because the loop stops at the first such value.
		if(!result) {
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, ContentStyleComponent.class)); 
		}

		return reasons;
	}

	/**
	 * Replaces all using links with one link to pUsing; the collection overload and addUsing
	 * follow the same clear and append pattern as the icon methods.
	 */
	public void setUsing(final ContentHolder pUsing) {
		// Use 'set' semantics
		removeTriples(R2bHelper.P_VAR_USING);

		// Add the triple to the model
		getModel()
				.add(new Triple[] { newTriple(R2bHelper.P_VAR_USING,
						pUsing) });
	}

	public void setUsing(final Collection<ContentHolder> pUsing) {
		// Use 'set' semantics
		removeUsing();

		// Add the triples to the model
		for (ContentHolder aux : pUsing) {
			addUsing(aux);
		}
	}

	public void addUsing(final ContentHolder pUsing) {
		// Add the triple to the model
		getModel()
				.add(new Triple[] { newTriple(R2bHelper.P_VAR_USING,
						pUsing) });
	}

	public void removeUsing(final ContentHolder pUsing) {
		removeTriple(R2bHelper.P_VAR_USING, pUsing);
	}

	public void removeUsing() {
		removeTriples(R2bHelper.P_VAR_USING);
	}

	public Collection<ContentHolder> getUsing() {
		// Typed read of the using values, like getOnComponent but for ContentHolder.
		return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
	}

	public ContentHolder getOneUsing() {
		final Collection<ContentHolder> all = getUsing();
		if (all.isEmpty()) {
			return null;
		}

		return all.iterator().next();
	}

	public boolean hasUsing() {
		return getModel()
				.contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
	}

	/**
	 * Only checks that each value resolves to a ContentHolder bean. Unlike the on-component
	 * property, there is no second, narrower type pass. No values gives true.
	 */
	public boolean isUsingValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_USING);

		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux
							.getClass());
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
	 * Adds one ObjectPropertyRangeViolation for each value that resolves to null, throws during
	 * lookup, or resolves to a bean that is not a ContentHolder. No cardinality or all-values
	 * reason is ever added.
	 */
	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);

		final Collection<Element> values = getValues(R2bHelper.P_VAR_USING);

		for (Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux
							.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_USING, value,
								ContentHolder.class, types));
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
	 * Single-valued by its API: there is no adder or collection setter, and the value is written
	 * as an xsd:boolean literal.
	 */
	public void setIgnoreInExecution(final Boolean pIgnoreInExecution) {
		// Use 'set' semantics
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

		// Add the triple to the model
		getModel().add(
				new Triple[] { newTriple(
						R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
						pIgnoreInExecution, XSD.BOOLEAN) });
	}

	/**
	 * Reads one value through getValue and converts its lexical form with the datatype mappings.
	 * Returns null when getValue returns null; otherwise calls asLiteral without an isLiteral
	 * check first.
	 */
	public Boolean getIgnoreInExecution() {
		final Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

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
	 * Checks datatype only, so two boolean literals on the same resource still pass, even though
	 * the setter only ever leaves one.
	 */
	public boolean isIgnoreInExecutionValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype()
						|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
						|| !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Same ordered literal checks as the icon reasons, but against xsd:boolean; for example, a
	 * literal typed xsd:string gives WRONG_TYPE.
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);

		final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value,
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
							R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value,
							XSD.BOOLEAN, type));
				}
			}
		}

		return reasons;
	}

	/**
	 * Replace-only setter like setIgnoreInExecution; the label is written as an xsd:string
	 * literal.
	 */
	public void setLabel(final String pLabel) {
		// Use 'set' semantics
		removeTriples(R2bHelper.P_VAR_LABEL);

		// Add the triple to the model
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_VAR_LABEL, pLabel,
						XSD.STRING) });
	}

	/**
	 * Like getIgnoreInExecution, this calls asLiteral without testing isLiteral, so it expects the
	 * stored value to be a literal.
	 */
	public String getLabel() {
		final Element aux = getValue(R2bHelper.P_VAR_LABEL);

		return aux == null ? null : (String) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.STRING);
	}

	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel() {
		return getModel()
				.contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	/**
	 * Same early-exit datatype check as isIconValid, applied to the label; the number of labels is
	 * not checked.
	 */
	public boolean isLabelValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);

		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype()
						|| !XSD.STRING.equals(value.asLiteral().getDatatype())
						|| !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Reports at most one literal violation per label value, using the same ordered tests as the
	 * icon reasons.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);

		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);

		for (Element value : values) {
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
							value, XSD.STRING, type));
				}
			}
		}

		return reasons;
	}

	/**
	 * Writes a single link, so after this call the property passes the at-most-one count that
	 * isContentStyleClassValid checks. addContentStyleClass and the collection setter can break
	 * that count.
	 */
	@Override
	public void setContentStyleClass(final StyleClass pContentStyleClass) {
		// Use 'set' semantics
		removeTriples(R2bHelper.P_AZC_CONTENT_STYLE_CLASS);

		// Add the triple to the model
		getModel()
				.add(new Triple[] { newTriple(
						R2bHelper.P_AZC_CONTENT_STYLE_CLASS,
						pContentStyleClass) });
	}

	/**
	 * Passing two style classes stores two values, which isContentStyleClassValid then rejects for
	 * cardinality.
	 */
	@Override
	public void setContentStyleClass(
			final Collection<StyleClass> pContentStyleClass) {
		// Use 'set' semantics
		removeContentStyleClass();

		// Add the triples to the model
		for (StyleClass aux : pContentStyleClass) {
			addContentStyleClass(aux);
		}
	}

	/**
	 * Appends without removing; a second call leaves two values and makes the property invalid.
	 */
	@Override
	public void addContentStyleClass(final StyleClass pContentStyleClass) {
		// Add the triple to the model
		getModel()
				.add(new Triple[] { newTriple(
						R2bHelper.P_AZC_CONTENT_STYLE_CLASS,
						pContentStyleClass) });
	}

	@Override
	public void removeContentStyleClass(final StyleClass pContentStyleClass) {
		removeTriple(R2bHelper.P_AZC_CONTENT_STYLE_CLASS, pContentStyleClass);
	}

	@Override
	public void removeContentStyleClass() {
		removeTriples(R2bHelper.P_AZC_CONTENT_STYLE_CLASS);
	}

	@Override
	public Collection<StyleClass> getContentStyleClass() {
		return getValues(StyleClass.class,
				R2bHelper.P_AZC_CONTENT_STYLE_CLASS);
	}

	@Override
	public StyleClass getOneContentStyleClass() {
		final Collection<StyleClass> all = getContentStyleClass();
		if (all.isEmpty()) {
			return null;
		}

		return all.iterator().next();
	}

	@Override
	public boolean hasContentStyleClass() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_AZC_CONTENT_STYLE_CLASS));
	}

	/**
	 * Two stages: first every value must resolve to a StyleClass bean, and only then is the count
	 * checked. The count test aux <= 1 lets zero and one pass; two valid style classes give size 2
	 * and false.
	 */
	@Override
	public boolean isContentStyleClassValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_CONTENT_STYLE_CLASS);

		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = StyleClass.class.isAssignableFrom(aux
							.getClass());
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

		if (result) {
			int aux = values.size();
			result = aux <= 1;
		}

		return result;
	}

	/**
	 * Range violations are gathered per value.
	 */
	@Override
	public Collection<InvalidityReason> getContentStyleClassInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);

		final Collection<Element> values = getValues(R2bHelper.P_AZC_CONTENT_STYLE_CLASS);

		for (Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!StyleClass.class.isAssignableFrom(aux
							.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_CONTENT_STYLE_CLASS, value,
								StyleClass.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_CONTENT_STYLE_CLASS, value,
							StyleClass.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_CONTENT_STYLE_CLASS, value,
						StyleClass.class, types));
			}
		}

		// The cardinality reason is added only when there is more than one value. It reports
		// Cardinality.EXACT with 1 expected and the actual count, for example 1 and 3 for three
		// values. No values adds nothing, which matches the validity check.
		int aux = values.size();
		if (aux > 1) {
			reasons.add(new InvalidCardinality(
					R2bHelper.P_AZC_CONTENT_STYLE_CLASS, Cardinality.EXACT, 1,
					aux));
		}

		return reasons;
	}

	/**
	 * Replaces all descriptions with one xsd:string literal; unlike label, description also has
	 * add and collection forms.
	 */
	@Override
	public void setDescription(final String pDescription) {
		// Use 'set' semantics
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);

		// Add the triple to the model
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
						pDescription, XSD.STRING) });
	}

	/**
	 * Clears first, then adds each string; an empty collection leaves no description.
	 */
	@Override
	public void setDescription(final Collection<String> pDescription) {
		// Use 'set' semantics
		removeDescription();

		// Add the triples to the model
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}

	@Override
	public void addDescription(final String pDescription) {
		// Add the triple to the model
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
						pDescription, XSD.STRING) });
	}

	@Override
	public void removeDescription(final String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,
				XSD.STRING);
	}

	@Override
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	@Override
	public Collection<String> getDescription() {
		// Same conversion as getIcon: non-literals are dropped, and equal strings collapse in the
		// HashSet.
		final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		final Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneDescription() {
		final Collection<String> all = getDescription();
		if (all.isEmpty()) {
			return null;
		}

		return all.iterator().next();
	}

	@Override
	public boolean hasDescription() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Early-exit xsd:string check over every description value; an empty property is valid.
	 */
	@Override
	public boolean isDescriptionValid() {
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype()
						|| !XSD.STRING.equals(value.asLiteral().getDatatype())
						|| !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * One violation at most per value, using the same ordered tests as the icon reasons.
	 */
	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);

		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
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
							R2bHelper.P_COMMONS_DESCRIPTION, value,
							XSD.STRING, type));
				}
			}
		}

		return reasons;
	}

	/**
	 * Replace-only boolean setter, written as an xsd:boolean literal with no adder or collection
	 * form.
	 */
	public void setApplyToAllRenderers(final Boolean pApplyToAllRenderers) {
		// Use 'set' semantics
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

		// Add the triple to the model
		getModel().add(
				new Triple[] { newTriple(
						R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
						pApplyToAllRenderers, XSD.BOOLEAN) });
	}

	/**
	 * Returns null when getValue finds nothing; otherwise converts the literal's lexical value to
	 * Boolean through the datatype mappings.
	 */
	public Boolean getApplyToAllRenderers() {
		final Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

		return aux == null ? null
				: (Boolean) getDtMappings().toJava(
						aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeApplyToAllRenderers() {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}

	public boolean hasApplyToAllRenderers() {
		return getModel()
				.contains(
						MutablePattern.newSP(getIdentity(),
								R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}

	/**
	 * Datatype-only check against xsd:boolean; stops at the first bad value and does not check the
	 * number of values.
	 */
	public boolean isApplyToAllRenderersValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype()
						|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
						|| !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Same ordered literal checks as for IgnoreInExecution, reported under this property's URI.
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);

		final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

		for (Element value : values) {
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
	 * Replaces all on-content-holder links with one link; the collection overload and adder follow
	 * the icon pattern.
	 */
	public void setOnContentHolder(final ContentHolder pOnContentHolder) {
		// Use 'set' semantics
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

		// Add the triple to the model
		getModel()
				.add(new Triple[] { newTriple(
						R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						pOnContentHolder) });
	}

	public void setOnContentHolder(
			final Collection<ContentHolder> pOnContentHolder) {
		// Use 'set' semantics
		removeOnContentHolder();

		// Add the triples to the model
		for (ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	public void addOnContentHolder(final ContentHolder pOnContentHolder) {
		// Add the triple to the model
		getModel()
				.add(new Triple[] { newTriple(
						R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						pOnContentHolder) });
	}

	public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * Typed read of the on-content-holder values as ContentHolder beans.
	 */
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class,
				R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public ContentHolder getOneOnContentHolder() {
		final Collection<ContentHolder> all = getOnContentHolder();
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
	 * Same single-pass resolution check as isUsingValid: a null bean, a thrown exception or a bean
	 * that is not a ContentHolder makes the property invalid.
	 */
	public boolean isOnContentHolderValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux
							.getClass());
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
	 * One ObjectPropertyRangeViolation per failing value, carrying the model's types for that
	 * value; no count check.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);

		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

		for (Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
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

	// Properties
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
			R2bHelper.P_UI_ON_COMPONENT,
			R2bHelper.P_AZC_CONTENT_STYLE_CLASS,
			R2bHelper.P_VAR_USING,
			R2bHelper.P_VAR_ON_CONTENT_HOLDER);

	/**
	 * Returns the four object-valued properties listed in RESTRICTED_PROPERTIES; the five literal
	 * properties are not in it. The list comes from Arrays.asList, so it has a fixed size.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Short-circuits in the order shown: once one property fails, the later checks, including
	 * their bean-space lookups, do not run.
	 */
	public boolean isValid() {
		return isIconValid() && isOnComponentValid() && isUsingValid()
				&& isIgnoreInExecutionValid() && isLabelValid()
				&& isContentStyleClassValid() && isDescriptionValid()
				&& isApplyToAllRenderersValid() && isOnContentHolderValid();
	}

	/**
	 * Unlike isValid, this asks all nine properties for reasons and copies each one into a single
	 * Validity. A bean with a bad icon and two style classes therefore reports both problems.
	 */
	public Validity getValidity() {
		final Validity validity = new Validity();

		Collection<InvalidityReason> reasons = null;

		reasons = getIconInvalidityReasons();
		for (InvalidityReason reason : reasons) {
			validity.addInvalidityReason(reason);
		}

		reasons = getOnComponentInvalidityReasons();
		for (InvalidityReason reason : reasons) {
			validity.addInvalidityReason(reason);
		}

		reasons = getUsingInvalidityReasons();
		for (InvalidityReason reason : reasons) {
			validity.addInvalidityReason(reason);
		}

		reasons = getIgnoreInExecutionInvalidityReasons();
		for (InvalidityReason reason : reasons) {
			validity.addInvalidityReason(reason);
		}

		reasons = getLabelInvalidityReasons();
		for (InvalidityReason reason : reasons) {
			validity.addInvalidityReason(reason);
		}

		reasons = getContentStyleClassInvalidityReasons();
		for (InvalidityReason reason : reasons) {
			validity.addInvalidityReason(reason);
		}

		reasons = getDescriptionInvalidityReasons();
		for (InvalidityReason reason : reasons) {
			validity.addInvalidityReason(reason);
		}

		reasons = getApplyToAllRenderersInvalidityReasons();
		for (InvalidityReason reason : reasons) {
			validity.addInvalidityReason(reason);
		}

		reasons = getOnContentHolderInvalidityReasons();
		for (InvalidityReason reason : reasons) {
			validity.addInvalidityReason(reason);
		}

		return validity;
	}

}
