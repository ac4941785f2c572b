/*
 * Maps a select-radio UI element onto RDF triples in the bean space's model. Each property is a
 * predicate whose subject is the bean's identity, and each accessor reads or writes those triples
 * directly without caching. On-component, using and on-content-holder hold references to other
 * beans, which are resolved back through the bean space on read and validation. The other
 * properties are xsd:string or xsd:boolean literals, converted to Java through the datatype
 * mappings. Each property has a boolean check that stops at the first failure and a reasons method
 * that gathers every failure; isValid chains the checks, and getValidity merges all the reasons.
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
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

/**
 * Keeps no instance fields of its own, so every getter re-reads the model on each call and nothing
 * is cached between calls.
 */
public class SelectRadioImpl extends AbstractRdfBean implements SelectRadio {


	/**
	 * Wrapped as unmodifiable because the one static instance is handed straight to every caller
	 * of getAssociatedTypes; trying to add or remove through it throws
	 * UnsupportedOperationException.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
					C_CZC_SELECT_RADIO,
					C_VAR_APPLY_ON_CONTENT_HOLDER,
					C_COMMONS_HAS_DESCRIPTION,
					C_UI_COMPONENT_COMMAND,
					C_VAR_HAS_USING,
					C_VAR_COMMAND)));

	/**
	 * The select-radio class itself, picked out of the set above as the single representative
	 * type.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = C_CZC_SELECT_RADIO;

	/**
	 * Binds the bean to pIdentity within pBeanSpace; the has* methods below use getIdentity() as
	 * the triple subject.
	 */
	public SelectRadioImpl(RdfBeanSpace pBeanSpace,Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}


	/**
	 * Leaves the choice of identity to the base class constructor.
	 */
	public SelectRadioImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	@Override
	public Set<URIRef> getAssociatedTypes() {
		// Returns the same shared set on every call, never a copy.
		return ASSOCIATED_TYPES;
	}


	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Drops every existing on-component triple before adding, so exactly one value remains
	 * afterwards, however many there were before.
	 */
	@Override
	public void setOnComponent(Component pOnComponent) {
		removeTriples(P_UI_ON_COMPONENT);
		getModel().add(newTriple(P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * Clears first and then adds one triple per element; an empty collection leaves the property
	 * with no values at all.
	 */
	@Override
	public void setOnComponent(Collection<Component> pOnComponent) {
		removeOnComponent();
		for (Component aux: pOnComponent) {
			addOnComponent(aux);
		}
	}

	/**
	 * Appends without removing anything, so repeated calls build up a multi-valued property.
	 */
	@Override
	public void addOnComponent(Component pOnComponent) {
		getModel().add(newTriple(P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * Removes only the triple pointing at this component; any other on-component values stay.
	 */
	@Override
	public void removeOnComponent(Component pOnComponent) {
		removeTriple(P_UI_ON_COMPONENT, pOnComponent);
	}

	@Override
	public void removeOnComponent() {
		removeTriples(P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<Component> getOnComponent() {
		// Resolution of each object into a Component bean is delegated to the base class's typed
		// getValues.
		return getValues(Component.class, P_UI_ON_COMPONENT);
	}

	@Override
	public Component getOneOnComponent() {
			// Returns whichever value the collection yields first, or null when there is none;
			// with several values the pick follows iteration order.
			Collection<Component> all = getOnComponent();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnComponent() {
		// True as soon as any triple with this subject and predicate exists, even when its object
		// would fail the validity checks below.
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_ON_COMPONENT));
	}

	/**
	 * True when every on-component value resolves in the bean space to a Component, there is at
	 * most one of them, and each is a RadioGroup. An unresolved value or a lookup that throws
	 * counts as invalid.
	 */
	@Override
	public boolean isOnComponentValid() {
		// Values are read as raw Elements rather than beans, so objects that do not resolve can
		// still be checked.
		Collection<Element> values = getValues(P_UI_ON_COMPONENT);
		boolean result = true;
		for(Element value: values) {
			try {
				// A lookup that throws is caught below and handled exactly like a null result.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// Tests the runtime class of the resolved bean, so any implementation of
					// Component passes.
					result = (Component.class).isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			// Ends the loop at the first failure, so later values are not looked up at all.
			if (!result) {
				break;
			}
		}
		// The count and radio-group stage runs only when every value resolved to a Component.
		if(result) {
		int aux = values.size();
		// Zero or one value passes and two or more fail; the loop below only ever sets false, so a
		// count failure is never undone. For example, two values that are both RadioGroups still
		// give false.
		result = aux <= 1;
		for(Element value: values) {
			// Any value that does not resolve as a RadioGroup under the radio-group type makes the
			// bean invalid, even when the count check passed; the break stops at the first such value.
			RdfBean auxBean = getSpace().get(value, C_CZC_RADIO_GROUP);
			if (!(auxBean instanceof RadioGroup)) {
				result = false;
				break;
			}
		}
		}
		return result;
	}

	/**
	 * Reports the same rules as isOnComponentValid, but collects every range failure instead of
	 * stopping at the first. A value that is not a RadioGroup adds a single AllValuesFromViolation
	 * however many values fail.
	 */
	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		// A set, so reason objects that compare equal are kept once.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_UI_ON_COMPONENT);
		boolean result = true;
		for(Element value: values) {
			// Types are read before the lookup so that each violation carries the value's declared
			// types even when the lookup fails or throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!(Component.class).isAssignableFrom(aux.getClass())) {
						// Null, wrong class and thrown lookup all produce the same violation for
						// the value.
						reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT,value,Component.class,types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT,value,Component.class,types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT,value,Component.class,types));
			}
		}
		int aux = values.size();
		// A cardinality reason appears only above one value; zero values adds none. For example,
		// three values give InvalidCardinality(P_UI_ON_COMPONENT, EXACT, 1, 3).
		if(aux > 1) {
			reasons.add(new InvalidCardinality(P_UI_ON_COMPONENT,Cardinality.EXACT,1,aux));
		}
		// Unlike isOnComponentValid, this pass runs even when earlier range checks already failed.
		for(Element value: values) {
			RdfBean auxBean = getSpace().get(value, C_CZC_RADIO_GROUP);
			if (!(auxBean instanceof RadioGroup)) {
				result = false;
				break;
			}
		}
		if(!result) {
			reasons.add(new AllValuesFromViolation(P_UI_ON_COMPONENT, RadioGroup.class));
		}
		return reasons;
	}

	@Override
	public void setIcon(String pIcon) {
		removeTriples(P_VAR_ICON);
		// Stored as an xsd:string typed literal, the form that isIconValid later requires.
		getModel().add(newTriple(P_VAR_ICON, pIcon,XSD.STRING));
	}

	@Override
	public void setIcon(Collection<String> pIcon) {
		// Clears first, then adds one literal per string; an empty collection leaves no icon
		// values.
		removeIcon();
		for (String aux: pIcon) {
			addIcon(aux);
		}
	}

	@Override
	public void addIcon(String pIcon) {
		getModel().add(newTriple(P_VAR_ICON, pIcon,XSD.STRING));
	}

	@Override
	public void removeIcon(String pIcon) {
		// Matches both text and datatype, so a literal with the same text but another datatype or
		// none is left in place.
		removeTriple(P_VAR_ICON, pIcon,XSD.STRING);
	}

	@Override
	public void removeIcon() {
		removeTriples(P_VAR_ICON);
	}

	@Override
	public Collection<String> getIcon() {
		// Non-literal values are skipped silently rather than reported; getIconInvalidityReasons
		// is where they show up.
		Collection<Element> literals = getValues(P_VAR_ICON);
		// A HashSet, so duplicate strings collapse and the order of the stored triples is not
		// kept; the raw value count is only a size hint.
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal: literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneIcon() {
			// Picks an arbitrary element of the HashSet when there are several icons.
			Collection<String> all = getIcon();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_ICON));
	}

	@Override
	public boolean isIconValid() {
		// No count limit: any number of values passes as long as each is well formed. An empty
		// property is valid.
		Collection<Element> values = getValues(P_VAR_ICON);
		boolean result = true;
		for(Element value: values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		// Each value adds at most one violation, for the first check it fails. For example, a
		// literal with no datatype gets NO_TYPE only, and its lexical form is never tested.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_ICON);
		for(Element value: values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_VAR_ICON,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Stays null when the literal passes every check, and then nothing is added.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(P_VAR_ICON,value,XSD.STRING,type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setUsing(ContentHolder pUsing) {
		// Replaces all existing using values with this single one.
		removeTriples(P_VAR_USING);
		getModel().add(newTriple(P_VAR_USING, pUsing));
	}

	@Override
	public void setUsing(Collection<ContentHolder> pUsing) {
		// Clears first, so an empty collection removes every using value.
		removeUsing();
		for (ContentHolder aux: pUsing) {
			addUsing(aux);
		}
	}

	@Override
	public void addUsing(ContentHolder pUsing) {
		// Appends without clearing, giving a multi-valued property.
		getModel().add(newTriple(P_VAR_USING, pUsing));
	}

	@Override
	public void removeUsing(ContentHolder pUsing) {
		// Removes only the triple for this content holder.
		removeTriple(P_VAR_USING, pUsing);
	}

	@Override
	public void removeUsing() {
		removeTriples(P_VAR_USING);
	}

	@Override
	public Collection<ContentHolder> getUsing() {
		// The typed base-class read resolves each object as a ContentHolder bean.
		return getValues(ContentHolder.class, P_VAR_USING);
	}

	@Override
	public ContentHolder getOneUsing() {
			// Returns whichever value the collection yields first, or null when empty.
			Collection<ContentHolder> all = getUsing();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasUsing() {
		// Existence check only; the object is not resolved here.
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_USING));
	}

	@Override
	public boolean isUsingValid() {
		// Same resolution rule as on-component, but with no count limit and no narrower type
		// check; no values means valid.
		Collection<Element> values = getValues(P_VAR_USING);
		boolean result = true;
		for(Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = (ContentHolder.class).isAssignableFrom(aux.getClass());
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

	@Override
	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		// Adds one range violation per failing value, whether the lookup returned null, a bean of
		// another class, or threw.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_USING);
		for(Element value: values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!(ContentHolder.class).isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_VAR_USING,value,ContentHolder.class,types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_VAR_USING,value,ContentHolder.class,types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_VAR_USING,value,ContentHolder.class,types));
			}
		}
		return reasons;
	}

	@Override
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		// Single-valued property: there is no add method, and this setter replaces any earlier
		// value with one xsd:boolean literal.
		removeTriples(P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(newTriple(P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution,XSD.BOOLEAN));
	}

	@Override
	public Boolean getIgnoreInExecution() {
		// getValue yields a single element or null; the cast to Boolean relies on the mapping for
		// XSD.BOOLEAN, and an absent triple gives null rather than false.
		Element aux = getValue(P_VAR_IGNORE_IN_EXECUTION);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
	}

	@Override
	public void removeIgnoreInExecution() {
		// Removing leaves the getter returning null.
		removeTriples(P_VAR_IGNORE_IN_EXECUTION);
	}

	@Override
	public boolean hasIgnoreInExecution() {
		// True whenever any triple exists, whatever its datatype.
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_IGNORE_IN_EXECUTION));
	}

	@Override
	public boolean isIgnoreInExecutionValid() {
		// Checks datatype and lexical form only, not count, so several well-formed boolean values
		// still pass even though the getter exposes just one.
		Collection<Element> values = getValues(P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for(Element value: values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		// Same precedence as the icon reasons: NOT_A_LITERAL, NO_TYPE, WRONG_TYPE,
		// WRONG_LEXICAL_REPRESENTATION, with one violation per value at most.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_IGNORE_IN_EXECUTION);
		for(Element value: values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_VAR_IGNORE_IN_EXECUTION,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(P_VAR_IGNORE_IN_EXECUTION,value,XSD.BOOLEAN,type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setLabel(String pLabel) {
		// Single-valued: replaces every existing label with one xsd:string literal.
		removeTriples(P_VAR_LABEL);
		getModel().add(newTriple(P_VAR_LABEL, pLabel,XSD.STRING));
	}

	@Override
	public String getLabel() {
		// Returns null when no label triple exists; otherwise the mapped string of the one value
		// getValue picks.
		Element aux = getValue(P_VAR_LABEL);
		return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(),XSD.STRING);
	}

	@Override
	public void removeLabel() {
		// Clears all label triples.
		removeTriples(P_VAR_LABEL);
	}

	@Override
	public boolean hasLabel() {
		// Existence check only; the value is not validated here.
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_LABEL));
	}

	@Override
	public boolean isLabelValid() {
		// Valid when every label is a well-formed xsd:string literal; the number of labels is not
		// checked.
		Collection<Element> values = getValues(P_VAR_LABEL);
		boolean result = true;
		for(Element value: values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		// Reports the first failing check per label, in the same order as the other literal
		// properties.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_LABEL);
		for(Element value: values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_VAR_LABEL,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(P_VAR_LABEL,value,XSD.STRING,type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setDescription(String pDescription) {
		// Replaces all descriptions with this one xsd:string literal.
		removeTriples(P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(P_COMMONS_DESCRIPTION, pDescription,XSD.STRING));
	}

	@Override
	public void setDescription(Collection<String> pDescription) {
		// Clears first, so an empty collection leaves no descriptions.
		removeDescription();
		for (String aux: pDescription) {
			addDescription(aux);
		}
	}

	@Override
	public void addDescription(String pDescription) {
		// Appends a further description without clearing.
		getModel().add(newTriple(P_COMMONS_DESCRIPTION, pDescription,XSD.STRING));
	}

	@Override
	public void removeDescription(String pDescription) {
		// Only a literal with the same text and xsd:string datatype is removed.
		removeTriple(P_COMMONS_DESCRIPTION, pDescription,XSD.STRING);
	}

	@Override
	public void removeDescription() {
		removeTriples(P_COMMONS_DESCRIPTION);
	}

	@Override
	public Collection<String> getDescription() {
		// As with icons, non-literal values are dropped silently and duplicate strings collapse in
		// the HashSet.
		Collection<Element> literals = getValues(P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal: literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneDescription() {
			// Arbitrary pick among several descriptions, or null when none exists.
			Collection<String> all = getDescription();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasDescription() {
		// Existence check only.
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_COMMONS_DESCRIPTION));
	}

	@Override
	public boolean isDescriptionValid() {
		// Stops at the first description that fails; no values means valid.
		Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
		boolean result = true;
		for(Element value: values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		// Collects one violation per failing description, typed by the first check it fails.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
		for(Element value: values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION,value,XSD.STRING,type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		// Replaces every on-content-holder value with this single one.
		removeTriples(P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	@Override
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		// Clears first; an empty collection leaves none.
		removeOnContentHolder();
		for (ContentHolder aux: pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	@Override
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		// Appends without clearing.
		getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	@Override
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		// Removes only this holder's triple.
		removeTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	@Override
	public void removeOnContentHolder() {
		removeTriples(P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public Collection<ContentHolder> getOnContentHolder() {
		// Objects are resolved as ContentHolder beans by the base class.
		return getValues(ContentHolder.class, P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public ContentHolder getOneOnContentHolder() {
			// First value yielded by the collection, or null when empty.
			Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnContentHolder() {
		// Existence check only.
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_ON_CONTENT_HOLDER));
	}

	@Override
	public boolean isOnContentHolderValid() {
		// Same lookup rule as using: a null result or a thrown exception makes the value invalid,
		// and no values means valid.
		Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for(Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = (ContentHolder.class).isAssignableFrom(aux.getClass());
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

	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		// One range violation per value that does not resolve to a ContentHolder.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
		for(Element value: values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!(ContentHolder.class).isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
			}
		}
		return reasons;
	}

	@Override
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		// Single-valued boolean: replaces any earlier value with one xsd:boolean literal.
		removeTriples(P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(newTriple(P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers,XSD.BOOLEAN));
	}

	@Override
	public Boolean getApplyToAllRenderers() {
		// Null when absent, so a caller cannot tell an unset flag from one that was removed.
		Element aux = getValue(P_UI_APPLY_TO_ALL_RENDERERS);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
	}

	@Override
	public void removeApplyToAllRenderers() {
		// Clears all triples for this flag.
		removeTriples(P_UI_APPLY_TO_ALL_RENDERERS);
	}

	@Override
	public boolean hasApplyToAllRenderers() {
		// Existence check only.
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_APPLY_TO_ALL_RENDERERS));
	}

	@Override
	public boolean isApplyToAllRenderersValid() {
		// Datatype and lexical checks only, with no count limit.
		Collection<Element> values = getValues(P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for(Element value: values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		// First failing check per value decides the violation type, in the same order as the other
		// literals.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_UI_APPLY_TO_ALL_RENDERERS);
		for(Element value: values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_UI_APPLY_TO_ALL_RENDERERS,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(P_UI_APPLY_TO_ALL_RENDERERS,value,XSD.BOOLEAN,type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Exactly the three object-valued properties, the ones validated by bean lookup rather than by
	 * datatype. Arrays.asList gives a fixed-size list, so add or remove through it throws.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
			P_UI_ON_COMPONENT,
			P_VAR_USING,
			P_VAR_ON_CONTENT_HOLDER);

	/**
	 * Exposes the shared list itself, not a copy.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	@Override
	public boolean isValid() {
		// The && chain stops at the first false in this fixed order, so later checks, including
		// their bean lookups, are skipped. A bean with no values at all is valid, since every
		// check returns true on an empty property.
		return isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid() && isOnContentHolderValid() && isApplyToAllRenderersValid();
	}

	@Override
	public Validity getValidity() {
		// Unlike isValid, every reasons method runs, and their results are merged in the same
		// property order; a bean whose checks all pass gets a Validity with no reasons added.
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
