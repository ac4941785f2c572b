/*
 * Maps one RDF resource onto a Java bean with six properties: read-only flag, label, content,
 * icon, on-component and on-content-holder. Each accessor reads or writes triples in the bean
 * space's model whose subject is this bean's identity. Single-value setters clear the property
 * before adding one triple, while add/remove methods manage multi-valued properties one value at a
 * time. Each property has a boolean check that stops at the first bad value and a reasons method
 * that reports every bad value. isValid and getValidity combine these per-property results.
 */
package com.fenterix.ui.zul.beans.components.api;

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

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Literal properties are checked against an XSD datatype, and object properties are checked by
 * resolving each value to a bean in the same space.
 */
public class IsCheckmarkImpl extends AbstractRdfBean implements
		IsCheckmark {

	/**
	 * Binds the bean to an existing identity element in the given space, so the accessors see
	 * triples already in the model for that subject.
	 */
	public IsCheckmarkImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super( pBeanSpace, pIdentity );
	}


	public IsCheckmarkImpl(RdfBeanSpace pBeanSpace) {
		super( pBeanSpace );
	}

	/**
	 * Static and shared by every instance, so it is wrapped unmodifiable and no caller can change
	 * the type list seen by other beans.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
			R2bHelper.C_AZC_IS_CHECKMARK,
			R2bHelper.C_VAR_CONDITION,
			R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
			R2bHelper.C_VAR_CONTENT_HOLDER,
			R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
			R2bHelper.C_VAR_FUNCTION,
			R2bHelper.C_UI_COMPONENT_BASED_CONDITION
			}
	)));

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	/**
	 * A single representative type picked from the associated types, for callers that need exactly
	 * one.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE =
		R2bHelper.C_AZC_IS_CHECKMARK;

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	// ----------------------------------------------------------------------
	// <<readOnly>> -------------------------------------------------------
	// ----------------------------------------------------------------------

	public void setReadOnly(Boolean pReadOnly) {
		// Removing first leaves exactly one readOnly triple afterwards; without it, repeated sets
		// would pile up values and getReadOnly could return any of them.
		removeTriples(
				R2bHelper.P_VAR_READ_ONLY);
		getModel().add( newTriple(
				R2bHelper.P_VAR_READ_ONLY,
				pReadOnly,
				XSD.BOOLEAN) );
	}

	public Boolean getReadOnly(  ) {
		// Returns null when no triple exists; otherwise the literal's lexical value is converted
		// to a Boolean through the datatype mappings.
		Element aux = getValue(
				R2bHelper.P_VAR_READ_ONLY);
		return ( aux == null ? null : (Boolean) getDtMappings().toJava(
				aux.asLiteral().getValue(),
				XSD.BOOLEAN ) );
	}

	public void removeReadOnly() {
		removeTriples(
				R2bHelper.P_VAR_READ_ONLY);
	}

	/**
	 * True whenever any triple with this predicate exists, even one that isReadOnlyValid would
	 * reject.
	 */
	public boolean hasReadOnly() {
		return getModel().contains( MutablePattern.newSP(
				getIdentity(),
				R2bHelper.P_VAR_READ_ONLY) );
	}

	public boolean isReadOnlyValid() {
		Collection<Element> values = getValues(
				R2bHelper.P_VAR_READ_ONLY);
		// Starts true, so a bean with no readOnly value counts as valid: the property is optional
		// here.
		boolean result = true;
		for ( Element value: values ) {
			if ( !value.isLiteral() ) {
				// A non-literal value such as a resource fails at once; a literal must have a
				// datatype, that datatype must be xsd:boolean and its lexical form must pass the
				// datatype mappings, checked in that order with short-circuiting.
				result = false;
			} else if (! (		value.asLiteral().hasDatatype()
							&& XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
							&& getDtMappings().isValid(value.asLiteral())) ) {
				result = false;
			}
			// Stops at the first bad value, because one failure already decides the result.
			if (! result ) { break; }
		}
		return result;
	}

	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		// Unlike isReadOnlyValid, it keeps going after a failure, so each bad value gets its own
		// violation.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(
				R2bHelper.P_VAR_READ_ONLY);
		for ( Element value: values ) {
			if ( !value.isLiteral() ) {
				reasons.add(
					new LiteralRangeViolation(
							R2bHelper.P_VAR_READ_ONLY,
							value,
							XSD.BOOLEAN,
							LiteralRangeViolationType.NOT_A_LITERAL) );
			} else { // it is a literal
				// Stays null only if the literal passes all three checks; the first failing check
				// names the violation, e.g. an untyped literal gives NO_TYPE and an xsd:string
				// literal gives WRONG_TYPE before its lexical form is ever checked.
				LiteralRangeViolationType type = null;
				if ( !value.asLiteral().hasDatatype() ) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if ( !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if ( !getDtMappings().isValid(value.asLiteral()) ) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if ( type != null ) {
					reasons.add( new LiteralRangeViolation(
							R2bHelper.P_VAR_READ_ONLY,
							value,
							XSD.BOOLEAN,
							type) );
				}
			}
		}
		return reasons;
	}

	// ----------------------------------------------------------------------
	// <<label>> -------------------------------------------------------
	// ----------------------------------------------------------------------

	public void setLabel(String pLabel) {
		// Same replace-one-value rule as setReadOnly, typed as xsd:string.
		removeTriples(
				R2bHelper.P_VAR_LABEL);
		getModel().add( newTriple(
				R2bHelper.P_VAR_LABEL,
				pLabel,
				XSD.STRING) );
	}

	public String getLabel(  ) {
		Element aux = getValue(
				R2bHelper.P_VAR_LABEL);
		return ( aux == null ? null : (String) getDtMappings().toJava(
				aux.asLiteral().getValue(),
				XSD.STRING ) );
	}

	public void removeLabel() {
		removeTriples(
				R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel() {
		return getModel().contains( MutablePattern.newSP(
				getIdentity(),
				R2bHelper.P_VAR_LABEL) );
	}

	/**
	 * Same checks as isReadOnlyValid, but the expected datatype is xsd:string.
	 */
	public boolean isLabelValid() {
		Collection<Element> values = getValues(
				R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for ( Element value: values ) {
			if ( !value.isLiteral() ) {
				result = false;
			} else if (! (		value.asLiteral().hasDatatype()
							&& XSD.STRING.equals(value.asLiteral().getDatatype())
							&& getDtMappings().isValid(value.asLiteral())) ) {
				result = false;
			}
			if (! result ) { break; }
		}
		return result;
	}

	/**
	 * Same classification as the readOnly reasons, with xsd:string as the expected datatype.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(
				R2bHelper.P_VAR_LABEL);
		for ( Element value: values ) {
			if ( !value.isLiteral() ) {
				reasons.add(
					new LiteralRangeViolation(
							R2bHelper.P_VAR_LABEL,
							value,
							XSD.STRING,
							LiteralRangeViolationType.NOT_A_LITERAL) );
			} else { // it is a literal
				LiteralRangeViolationType type = null;
				if ( !value.asLiteral().hasDatatype() ) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if ( !XSD.STRING.equals(value.asLiteral().getDatatype()) ) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if ( !getDtMappings().isValid(value.asLiteral()) ) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if ( type != null ) {
					reasons.add( new LiteralRangeViolation(
							R2bHelper.P_VAR_LABEL,
							value,
							XSD.STRING,
							type) );
				}
			}
		}
		return reasons;
	}

	// ----------------------------------------------------------------------
	// <<content>> -------------------------------------------------------
	// ----------------------------------------------------------------------

	public void setContent(com.fenterix.var.beans.ContentDescription pContent) {
		// Replaces every content value with this single one; use addContent to keep the existing
		// values.
		removeTriples(
				R2bHelper.P_VAR_CONTENT);
		getModel().add( newTriple(
				R2bHelper.P_VAR_CONTENT,
				pContent) );
	}

	/**
	 * Clears first, then adds each element, so an empty collection leaves the property with no
	 * values at all.
	 */
	public void setContent(Collection<com.fenterix.var.beans.ContentDescription> pContent) {
		removeContent();
		for (com.fenterix.var.beans.ContentDescription aux : pContent) {
			addContent(aux);
		}
	}

	/**
	 * Does not remove anything, so values accumulate; adding an already present value relies on
	 * the model for de-duplication.
	 */
	public void addContent(com.fenterix.var.beans.ContentDescription pContent) {
		getModel().add(newTriple(
				R2bHelper.P_VAR_CONTENT,
				pContent) );
	}

	public void removeContent(com.fenterix.var.beans.ContentDescription pContent) {
		// Removes only the triple pointing at this one value and leaves the others.
		removeTriple(
				R2bHelper.P_VAR_CONTENT,
				pContent);
	}

	public void removeContent() {
		removeTriples(
				R2bHelper.P_VAR_CONTENT);
	}

	public Collection<com.fenterix.var.beans.ContentDescription> getContent(  ) {
		// Maps each object of the content predicate to a bean of the requested interface through
		// the superclass.
		return getValues(
				com.fenterix.var.beans.ContentDescription.class,
				R2bHelper.P_VAR_CONTENT);
	}

	public com.fenterix.var.beans.ContentDescription getOneContent(  ) {
		Collection<com.fenterix.var.beans.ContentDescription> all= getContent();
		// Returns null for an empty property; otherwise returns whatever element the collection's
		// iterator yields first, so callers should not rely on which one that is.
		if (all.isEmpty()) return null;
		else return all.iterator().next();
	}

	public boolean hasContent() {
		// Checks that a triple exists, not that its object resolves to a ContentDescription bean.
		return getModel().contains( MutablePattern.newSP(
				getIdentity(),
				R2bHelper.P_VAR_CONTENT) );
	}

	public boolean isContentValid() {
		Collection<Element> values = getValues(
				R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		for ( Element value: values ) {
			try {
				// A value is valid only if the bean space resolves it to a bean whose class
				// implements ContentDescription; a null lookup or any exception counts as invalid.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = com.fenterix.var.beans.ContentDescription.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {result = false; }
			if (!result) { break; }
		}
		return result;

	}

	public Collection<InvalidityReason> getContentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(
				R2bHelper.P_VAR_CONTENT);
		for ( Element value: values ) {
			// Types are read before the lookup so the violation can report what the value actually
			// is, even when the lookup fails.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!com.fenterix.var.beans.ContentDescription.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_CONTENT,
								value,
								com.fenterix.var.beans.ContentDescription.class,
								types));
					}
				} else {
					// A value the space cannot resolve is reported the same way as one of the
					// wrong class.
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_CONTENT,
							value,
							com.fenterix.var.beans.ContentDescription.class,
							types));
				}
			} catch (Exception ex) {
				// Any exception from the lookup becomes a range violation instead of stopping the
				// whole report.
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_CONTENT,
						value,
						com.fenterix.var.beans.ContentDescription.class,
							types));
			}


		}
		return reasons;
	}

	// ----------------------------------------------------------------------
	// <<icon>> -------------------------------------------------------
	// ----------------------------------------------------------------------

	public void setIcon(String pIcon) {
		// Replaces every icon with this one typed xsd:string; the collection setter and addIcon
		// build multiple values.
		removeTriples(
				R2bHelper.P_VAR_ICON);
		getModel().add( newTriple(
				R2bHelper.P_VAR_ICON,
				pIcon,
				XSD.STRING) );
	}

	public void setIcon(Collection<String> pIcon) {
		// Clears then adds each string, so an empty collection removes every icon.
		removeIcon();
		for (String aux : pIcon) {
			addIcon(aux);
		}
	}

	public void addIcon(String pIcon) {
		getModel().add(newTriple(
				R2bHelper.P_VAR_ICON,
				pIcon,
				XSD.STRING) );
	}

	public void removeIcon(String pIcon) {
		// Removes the triple only if both the lexical value and the xsd:string datatype match.
		removeTriple(
				R2bHelper.P_VAR_ICON,
				pIcon,
				XSD.STRING);
	}

	public void removeIcon() {
		removeTriples(
				R2bHelper.P_VAR_ICON);
	}

	public Collection<String> getIcon(  ) {
		Collection<Element> literals = getValues(
						R2bHelper.P_VAR_ICON);
		// A HashSet, so duplicate strings collapse and iteration order is unspecified.
		Collection<String> values = new HashSet<String>(literals.size());
		for ( Element literal : literals ){
			// Non-literal values are skipped silently here, although isIconValid reports them as
			// invalid.
			if ( literal.isLiteral() ){
				values.add( (String) getDtMappings().toJava(
						literal.asLiteral().getValue(),
						XSD.STRING) );
			}
		}
		return values;
	}

	public String getOneIcon(  ) {
		Collection<String> all= getIcon();
		// Picks an arbitrary element of the HashSet returned by getIcon, not necessarily the first
		// icon added.
		if (all.isEmpty()) return null;
		else return all.iterator().next();
	}

	public boolean hasIcon() {
		return getModel().contains( MutablePattern.newSP(
				getIdentity(),
				R2bHelper.P_VAR_ICON) );
	}

	/**
	 * Same literal checks as the label, applied to every icon value.
	 */
	public boolean isIconValid() {
		Collection<Element> values = getValues(
				R2bHelper.P_VAR_ICON);
		boolean result = true;
		for ( Element value: values ) {
			if ( !value.isLiteral() ) {
				result = false;
			} else if (! (		value.asLiteral().hasDatatype()
							&& XSD.STRING.equals(value.asLiteral().getDatatype())
							&& getDtMappings().isValid(value.asLiteral())) ) {
				result = false;
			}
			if (! result ) { break; }
		}
		return result;
	}

	/**
	 * Produces one violation per offending icon value, classified the same way as the label.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(
				R2bHelper.P_VAR_ICON);
		for ( Element value: values ) {
			if ( !value.isLiteral() ) {
				reasons.add(
					new LiteralRangeViolation(
							R2bHelper.P_VAR_ICON,
							value,
							XSD.STRING,
							LiteralRangeViolationType.NOT_A_LITERAL) );
			} else { // it is a literal
				LiteralRangeViolationType type = null;
				if ( !value.asLiteral().hasDatatype() ) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if ( !XSD.STRING.equals(value.asLiteral().getDatatype()) ) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if ( !getDtMappings().isValid(value.asLiteral()) ) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if ( type != null ) {
					reasons.add( new LiteralRangeViolation(
							R2bHelper.P_VAR_ICON,
							value,
							XSD.STRING,
							type) );
				}
			}
		}
		return reasons;
	}

	// ----------------------------------------------------------------------
	// <<onComponent>> -------------------------------------------------------
	// ----------------------------------------------------------------------

	public void setOnComponent(com.fenterix.pfui.beans.ui.Component pOnComponent) {
		// Replaces every on-component value with this single component.
		removeTriples(
				R2bHelper.P_UI_ON_COMPONENT);
		getModel().add( newTriple(
				R2bHelper.P_UI_ON_COMPONENT,
				pOnComponent) );
	}

	/**
	 * Clears then adds each component; an empty collection leaves none.
	 */
	public void setOnComponent(Collection<com.fenterix.pfui.beans.ui.Component> pOnComponent) {
		removeOnComponent();
		for (com.fenterix.pfui.beans.ui.Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	/**
	 * Appends a value without touching existing ones.
	 */
	public void addOnComponent(com.fenterix.pfui.beans.ui.Component pOnComponent) {
		getModel().add(newTriple(
				R2bHelper.P_UI_ON_COMPONENT,
				pOnComponent) );
	}

	public void removeOnComponent(com.fenterix.pfui.beans.ui.Component pOnComponent) {
		removeTriple(
				R2bHelper.P_UI_ON_COMPONENT,
				pOnComponent);
	}

	public void removeOnComponent() {
		removeTriples(
				R2bHelper.P_UI_ON_COMPONENT);
	}

	public Collection<com.fenterix.pfui.beans.ui.Component> getOnComponent(  ) {
		// Values are mapped to the Component interface, the broad range, not the narrower
		// CheckmarkComponent restriction checked below.
		return getValues(
				com.fenterix.pfui.beans.ui.Component.class,
				R2bHelper.P_UI_ON_COMPONENT);
	}

	public com.fenterix.pfui.beans.ui.Component getOneOnComponent(  ) {
		Collection<com.fenterix.pfui.beans.ui.Component> all= getOnComponent();
		if (all.isEmpty()) return null;
		else return all.iterator().next();
	}

	public boolean hasOnComponent() {
		return getModel().contains( MutablePattern.newSP(
				getIdentity(),
				R2bHelper.P_UI_ON_COMPONENT) );
	}

	/**
	 * Validity has two stages: first each value must resolve to a Component, then every value must
	 * also be a CheckmarkComponent.
	 */
	public boolean isOnComponentValid() {
		Collection<Element> values = getValues(
				R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for ( Element value: values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = com.fenterix.pfui.beans.ui.Component.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {result = false; }
			if (!result) { break; }
		}

		// The restriction check runs only if the range check passed, because a failed range
		// already makes the result false.
		if ( result ) {
			// Local class that carries one error flag across calls to visit.
			class AllValuesFromVisitor {

				private boolean someError = false;

				public void visit(Element pValue) {
					// Resolves the value as the checkmark-component class; instanceof is false for
					// a null result as well as for a bean of another class, so both set the flag.
					if ( !(getSpace().get(
							pValue,
							R2bHelper.C_AZC_CHECKMARK_COMPONENT) instanceof CheckmarkComponent) ) {
						someError = true;
						return;
					}
				}

				public boolean hasErrors() {
					return someError;
				}

			}
			AllValuesFromVisitor avfv = new AllValuesFromVisitor();
			// Stops at the first value that fails the restriction.
			for ( Element value: values ) { avfv.visit(value); if ( avfv.hasErrors() ) { break; } }

			result = !avfv.hasErrors();
		}
		return result;

	}

	/**
	 * Collects range violations per value, then adds at most one restriction violation for the
	 * whole property.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(
				R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for ( Element value: values ) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!com.fenterix.pfui.beans.ui.Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_ON_COMPONENT,
								value,
								com.fenterix.pfui.beans.ui.Component.class,
								types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_ON_COMPONENT,
							value,
							com.fenterix.pfui.beans.ui.Component.class,
							types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_ON_COMPONENT,
						value,
						com.fenterix.pfui.beans.ui.Component.class,
							types));
			}


		}

		// Unlike isOnComponentValid, the restriction check runs even after range failures, so one
		// value can produce both kinds of reason.
		class AllValuesFromVisitor {

			private boolean someError = false;

			public void visit(Element pValue) {
				if ( !(getSpace().get(
						pValue,
						R2bHelper.C_AZC_CHECKMARK_COMPONENT) instanceof CheckmarkComponent) ) {
					someError = true;
					return;
				}
			}

			public boolean hasErrors() {
				return someError;
			}

		}
		AllValuesFromVisitor avfv = new AllValuesFromVisitor();
		for ( Element value: values ) { avfv.visit(value); if ( avfv.hasErrors() ) { break; } }

		result = !avfv.hasErrors();
		if (!result) {
			// A single AllValuesFromViolation is added for the property, naming
			// CheckmarkComponent, no matter how many values break the restriction.
			reasons.add(new AllValuesFromViolation(
					R2bHelper.P_UI_ON_COMPONENT,
					CheckmarkComponent.class) );
		}
		return reasons;

	}
	// ----------------------------------------------------------------------
	// <<onContentHolder>> -------------------------------------------------------
	// ----------------------------------------------------------------------

	public void setOnContentHolder(com.fenterix.var.beans.ContentHolder pOnContentHolder) {
		// Replaces every on-content-holder value with this single one.
		removeTriples(
				R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add( newTriple(
				R2bHelper.P_VAR_ON_CONTENT_HOLDER,
				pOnContentHolder) );
	}

	/**
	 * Clears then adds each holder; an empty collection removes them all.
	 */
	public void setOnContentHolder(Collection<com.fenterix.var.beans.ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (com.fenterix.var.beans.ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	public void addOnContentHolder(com.fenterix.var.beans.ContentHolder pOnContentHolder) {
		getModel().add(newTriple(
				R2bHelper.P_VAR_ON_CONTENT_HOLDER,
				pOnContentHolder) );
	}

	/**
	 * Removes only the triple for this holder.
	 */
	public void removeOnContentHolder(com.fenterix.var.beans.ContentHolder pOnContentHolder) {
		removeTriple(
				R2bHelper.P_VAR_ON_CONTENT_HOLDER,
				pOnContentHolder);
	}

	public void removeOnContentHolder() {
		removeTriples(
				R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public Collection<com.fenterix.var.beans.ContentHolder> getOnContentHolder(  ) {
		return getValues(
				com.fenterix.var.beans.ContentHolder.class,
				R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * Returns null when empty, otherwise the iterator's first holder.
	 */
	public com.fenterix.var.beans.ContentHolder getOneOnContentHolder(  ) {
		Collection<com.fenterix.var.beans.ContentHolder> all= getOnContentHolder();
		if (all.isEmpty()) return null;
		else return all.iterator().next();
	}

	public boolean hasOnContentHolder() {
		return getModel().contains( MutablePattern.newSP(
				getIdentity(),
				R2bHelper.P_VAR_ON_CONTENT_HOLDER) );
	}

	/**
	 * Only the range check applies here, with no CheckmarkComponent-style restriction, so any
	 * ContentHolder bean is valid.
	 */
	public boolean isOnContentHolderValid() {
		Collection<Element> values = getValues(
				R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for ( Element value: values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = com.fenterix.var.beans.ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {result = false; }
			if (!result) { break; }
		}
		return result;

	}

	/**
	 * Reports one range violation per value that is unresolvable, of the wrong class, or whose
	 * lookup throws.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(
				R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for ( Element value: values ) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!com.fenterix.var.beans.ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_ON_CONTENT_HOLDER,
								value,
								com.fenterix.var.beans.ContentHolder.class,
								types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_ON_CONTENT_HOLDER,
							value,
							com.fenterix.var.beans.ContentHolder.class,
							types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						value,
						com.fenterix.var.beans.ContentHolder.class,
							types));
			}


		}
		return reasons;
	}

	/**
	 * Lists the two object properties, on-component and on-content-holder, returned to the
	 * superclass through getRestrictedProperties.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES =  Arrays.asList(
			new URIRef[] {
				R2bHelper.P_UI_ON_COMPONENT,
				R2bHelper.P_VAR_ON_CONTENT_HOLDER
			} );

	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	public boolean isValid() {
		// The && operators short-circuit, so the checks stop at the first invalid property in this
		// order and give no reasons; use getValidity for those.
		return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
	}

	public Validity getValidity() {
		// Runs every reasons method in a fixed order with no short-circuit, so the result holds
		// violations from all six properties at once.
		Validity validity = new Validity();
		for ( InvalidityReason reason : getReadOnlyInvalidityReasons() ) {
			validity.addInvalidityReason(reason);
		}
		for ( InvalidityReason reason : getLabelInvalidityReasons() ) {
			validity.addInvalidityReason(reason);
		}
		for ( InvalidityReason reason : getContentInvalidityReasons() ) {
			validity.addInvalidityReason(reason);
		}
		for ( InvalidityReason reason : getIconInvalidityReasons() ) {
			validity.addInvalidityReason(reason);
		}
		for ( InvalidityReason reason : getOnComponentInvalidityReasons() ) {
			validity.addInvalidityReason(reason);
		}
		for ( InvalidityReason reason : getOnContentHolderInvalidityReasons() ) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}

}
