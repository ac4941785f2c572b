/*
 * Maps one RDF resource, named by its identity element inside a bean space, onto six Java
 * properties by reading and writing triples in the space's model under fixed predicate URIs. Each
 * property has setters that drop every triple of its predicate before adding, adders that append,
 * getters that turn literals into Java values through the datatype mappings or resolve objects to
 * beans by class, and two checks. The boolean check stops at the first bad value, while the
 * reasons check records every violation it finds. isValid and getValidity join the six properties'
 * checks in one fixed order, and onComponent further requires each value to resolve as a
 * Separator.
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
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class IsBarImpl extends AbstractRdfBean implements IsBar {

	// ---------- Instance creation ----------

	public IsBarImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public IsBarImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	// ---------- Associated types ----------

	private static final Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
					R2bHelper.C_CZC_IS_BAR, R2bHelper.C_VAR_CONDITION,
					R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
					R2bHelper.C_VAR_CONTENT_HOLDER,
					R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
					R2bHelper.C_VAR_FUNCTION,
					R2bHelper.C_UI_COMPONENT_BASED_CONDITION })));

	/**
	 * Returns the one shared set built when the class loads; it is wrapped as unmodifiable, so a
	 * caller's add or remove throws UnsupportedOperationException instead of changing the types of
	 * every instance.
	 */
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	/**
	 * Picks C_CZC_IS_BAR, itself a member of ASSOCIATED_TYPES, as the single type this bean
	 * reports when only one is asked for.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_IS_BAR;

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	// ---------- Property readOnly ----------

	public void setReadOnly(Boolean pReadOnly) {
		// Removing first keeps readOnly single-valued; calling the setter twice without it would
		// leave two boolean triples on the predicate.
		this.removeTriples(R2bHelper.P_VAR_READ_ONLY);
		this.getModel().add(
				newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
	}

	public Boolean getReadOnly() {
		// A null result means no triple exists, so callers have to tell null apart from false.
		Element aux = this.getValue(R2bHelper.P_VAR_READ_ONLY);
		return (aux == null) ? null : (Boolean) this.getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeReadOnly() {
		this.removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	public boolean hasReadOnly() {
		// Matches any object for this subject and predicate, so it is true even when the stored
		// value fails isReadOnlyValid.
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_VAR_READ_ONLY));
	}

	public boolean isReadOnlyValid() {
		// With no values the loop never runs and result stays true, so an absent readOnly counts
		// as valid.
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		// A value passes only if it is a literal, has a datatype, that datatype is xsd:boolean,
		// and the mappings accept its lexical form; for example a plain literal "true" with no
		// datatype fails at hasDatatype.
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
					|| !this.getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			// Stops at the first bad value, so later values are never inspected; the reasons
			// method below walks them all.
			if (result == false) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		// Every value is examined and each bad one adds exactly one LiteralRangeViolation; an
		// empty set means the property is valid.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_READ_ONLY);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons
						.add(new LiteralRangeViolation(
								R2bHelper.P_VAR_READ_ONLY, value,
								XSD.BOOLEAN,
								LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				// The order of the tests picks the single violation type: an untyped literal gets
				// NO_TYPE, "true"^^xsd:string gets WRONG_TYPE, and only a literal typed
				// xsd:boolean reaches the lexical check.
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!this.getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN,
							type));
				}
			}
		}
		return reasons;
	}

	// ---------- Property label ----------

	public void setLabel(String pLabel) {
		// Same replace-then-add pattern as setReadOnly, storing the label as an xsd:string
		// literal.
		this.removeTriples(R2bHelper.P_VAR_LABEL);
		this.getModel().add(
				newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	public String getLabel() {
		Element aux = this.getValue(R2bHelper.P_VAR_LABEL);
		return (aux == null) ? null : (String) this.getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.STRING);
	}

	public void removeLabel() {
		this.removeTriples(R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_VAR_LABEL));
	}

	/**
	 * Same four-step literal test as readOnly, checked against xsd:string instead of xsd:boolean.
	 */
	public boolean isLabelValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype())
					|| !this.getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
		// Mirrors getReadOnlyInvalidityReasons with xsd:string as the expected datatype and
		// P_VAR_LABEL as the property.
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
				} else if (!this.getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value,
							XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	// ---------- Property content ----------

	public void setContent(ContentDescription pContent) {
		// Replaces every existing content value with this one, leaving exactly one content triple.
		this.removeTriples(R2bHelper.P_VAR_CONTENT);
		this.getModel().add(
				newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	/**
	 * Clears first and then adds each element in turn, so an empty collection simply removes all
	 * content.
	 */
	public void setContent(Collection<ContentDescription> pContent) {
		this.removeContent();
		for (ContentDescription aux : pContent) {
			this.addContent(aux);
		}
	}

	/**
	 * Appends without removing, which is what makes content multi-valued.
	 */
	public void addContent(ContentDescription pContent) {
		this.getModel().add(
				newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	public void removeContent(ContentDescription pContent) {
		// Removes only the triple pointing at this bean; other content values stay.
		this.removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}

	public void removeContent() {
		this.removeTriples(R2bHelper.P_VAR_CONTENT);
	}

	public Collection<ContentDescription> getContent() {
		// Resolves the objects of the content predicate as ContentDescription beans through the
		// space.
		return this.getValues(ContentDescription.class,
				R2bHelper.P_VAR_CONTENT);
	}

	public ContentDescription getOneContent() {
		Collection<ContentDescription> all = this.getContent();
		// Returns whichever value the collection's iterator yields first; with several values this
		// code fixes no particular one.
		return (all.isEmpty()) ? null : all.iterator()
				.next();
	}

	public boolean hasContent() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_VAR_CONTENT));
	}

	public boolean isContentValid() {
		// Each value is looked up in the bean space; a missing bean, a thrown exception, or a bean
		// not assignable to ContentDescription makes the whole property invalid.
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = ContentDescription.class.isAssignableFrom(aux
							.getClass());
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

	public Collection<InvalidityReason> getContentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_CONTENT);
		for (Element value : values) {
			// Types are read before the lookup so the violation can carry the value's model types
			// even when the lookup fails.
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!ContentDescription.class
							.isAssignableFrom(aux.getClass())) {
						reasons
								.add(new ObjectPropertyRangeViolation(
										R2bHelper.P_VAR_CONTENT, value,
										ContentDescription.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_VAR_CONTENT, value,
							ContentDescription.class, types));
				}
			} catch (Exception ex) {
				// A lookup that throws is turned into a range violation rather than propagating,
				// so one bad value does not stop the others from being reported.
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_VAR_CONTENT, value,
						ContentDescription.class, types));
			}
		}
		return reasons;
	}

	// ---------- Property icon ----------

	public void setIcon(String pIcon) {
		// Single-value setter: wipes every icon triple and stores one xsd:string literal.
		this.removeTriples(R2bHelper.P_VAR_ICON);
		this.getModel().add(
				newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	/**
	 * Clears and re-adds, so the model ends up with one icon triple per distinct string in the
	 * collection.
	 */
	public void setIcon(Collection<String> pIcon) {
		this.removeIcon();
		for (String aux : pIcon) {
			this.addIcon(aux);
		}
	}

	public void addIcon(String pIcon) {
		this.getModel().add(
				newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	public void removeIcon(String pIcon) {
		// Removes only the triple whose object is this string typed xsd:string; a literal with
		// another datatype and the same text stays.
		this.removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon() {
		this.removeTriples(R2bHelper.P_VAR_ICON);
	}

	public Collection<String> getIcon() {
		Collection<Element> literals = this
				.getValues(R2bHelper.P_VAR_ICON);
		// Non-literal values are skipped silently rather than reported, and the HashSet keeps no
		// order.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) this.getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneIcon() {
		Collection<String> all = this.getIcon();
		// Picks the first element of a HashSet, so with several icons the choice is not tied to
		// insertion order.
		return (all.isEmpty()) ? null : all.iterator().next();
	}

	public boolean hasIcon() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_VAR_ICON));
	}

	/**
	 * Same four-step literal test against xsd:string as the label check.
	 */
	public boolean isIconValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype())
					|| !this.getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	/**
	 * Collects one LiteralRangeViolation per bad icon value, following the same test order as the
	 * label reasons.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value,
						XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!this.getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING,
							type));
				}
			}
		}
		return reasons;
	}

	// ---------- Property onComponent ----------

	public void setOnComponent(Component pOnComponent) {
		// Keeps onComponent single-valued by dropping every existing triple before adding the new
		// component.
		this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		this.getModel().add(
				newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * Clears and re-adds each component, so passing an empty collection removes every onComponent
	 * value.
	 */
	public void setOnComponent(Collection<Component> pOnComponent) {
		this.removeOnComponent();
		for (Component aux : pOnComponent) {
			this.addOnComponent(aux);
		}
	}

	public void addOnComponent(Component pOnComponent) {
		this.getModel().add(
				newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	public void removeOnComponent(Component pOnComponent) {
		this.removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	public void removeOnComponent() {
		this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	public Collection<Component> getOnComponent() {
		return this.getValues(Component.class,
				R2bHelper.P_UI_ON_COMPONENT);
	}

	public Component getOneOnComponent() {
		Collection<Component> all = this.getOnComponent();
		return (all.isEmpty()) ? null : all.iterator().next();
	}

	public boolean hasOnComponent() {
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * Two passes: first each value must resolve as some Component, then each must resolve as a
	 * Separator; with no values both passes are skipped and the result is true.
	 */
	public boolean isOnComponentValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = Component.class.isAssignableFrom(aux
							.getClass());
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
		if (result) {
			for (Element value : values) {
				// A separator is a Component too, so the range check above passes for it; this
				// second pass marks any value that is not a separator as invalid for onComponent.
				if (!(this.getSpace().get(value, R2bHelper.C_CZC_SEPARATOR) instanceof Separator)) {
					result = false;
					break;
				}
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
		// Here result tracks only the separator pass; range violations go straight into reasons.
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux
							.getClass())) {
						reasons
								.add(new ObjectPropertyRangeViolation(
										R2bHelper.P_UI_ON_COMPONENT, value,
										Component.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_ON_COMPONENT, 
							value, Component.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_ON_COMPONENT, value,
						Component.class, types));
			}
		}
		// This loop runs even when range violations were already found, so a non-separator adds an
		// AllValuesFromViolation next to any range violations; isOnComponentValid skips it once a
		// range check fails, but the boolean result is the same.
		for (Element value : values) {
			if (!(this.getSpace().get(value, R2bHelper.C_CZC_SEPARATOR) instanceof Separator)) {
				result = false;
				break;
			}
		}
		if(!result) {
			// One violation is added no matter how many non-separator values there are, because the
			// loop stops at the first.
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Separator.class));
		}
		return reasons;
	}

	// ---------- Property onContentHolder ----------

	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		// Replace-then-add, as for the other single-value setters.
		this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		this.getModel().add(
				newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		this.removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder) {
			this.addOnContentHolder(aux);
		}
	}

	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		this.getModel().add(
				newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		this.removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	public void removeOnContentHolder() {
		this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * Resolves the objects of the onContentHolder predicate as ContentHolder beans through the
	 * space.
	 */
	public Collection<ContentHolder> getOnContentHolder() {
		return this.getValues(ContentHolder.class,
				R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = this.getOnContentHolder();
		return (all.isEmpty()) ? null : all.iterator().next();
	}

	public boolean hasOnContentHolder() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Same lookup-and-class test as isContentValid, against ContentHolder; unlike onComponent
	 * there is no second restriction pass.
	 */
	public boolean isOnContentHolderValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class
							.isAssignableFrom(aux.getClass());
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
	 * Every value is checked, and a missing bean, a thrown lookup or the wrong class each add one
	 * ObjectPropertyRangeViolation carrying the value's types.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this
				.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class
							.isAssignableFrom(aux.getClass())) {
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

	// ---------- Restricted properties ----------

	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{
			R2bHelper.P_UI_ON_COMPONENT,
			R2bHelper.P_VAR_ON_CONTENT_HOLDER}); 

	/**
	 * Returns a fixed-size list from Arrays.asList naming the onComponent and onContentHolder
	 * predicates; callers cannot add or remove entries.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	// ---------- Check-ups ----------

	public boolean isValid() {
		// The && chain stops at the first invalid property, in the order readOnly, label, content,
		// icon, onComponent, onContentHolder, so later bean lookups are skipped.
		return this.isReadOnlyValid() && this.isLabelValid() && this.isContentValid() && this.isIconValid() && this.isOnComponentValid() && this.isOnContentHolderValid();
	}

	public Validity getValidity() {
		// Unlike isValid, all six reason methods always run, so one Validity can hold violations
		// from several properties; a fully valid bean yields one with no reasons added.
		Validity validity = new Validity();
		for (InvalidityReason reason : this.getReadOnlyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getContentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
}
