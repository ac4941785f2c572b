/*
 * Exposes one RDF resource as a typed Java bean, storing each of its eight properties as triples
 * whose subject is the bean's identity in the model from getModel(). Five properties are
 * multi-valued and have set, add, remove, get and getOne methods. Three are single-valued:
 * ignoreInExecution, label and applyToAllRenderers, where set replaces the value and get reads one
 * value through getValue. Object values are linked to other beans and checked by resolving them
 * through getSpace(). Literal values are typed with an XSD datatype and converted through
 * getDtMappings(). Each property has a boolean validity check and a reason collector, and isValid
 * and getValidity combine them all.
 */
package com.fenterix.ui.zul.beans.components;

import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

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
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SetStartImpl extends AbstractRdfBean implements SetStart {

	/**
	 * Six types linked to this bean, wrapped unmodifiable so the shared instance returned by
	 * getAssociatedTypes cannot be changed by a caller; an add or remove on it throws
	 * UnsupportedOperationException.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.<URIRef>unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {C_CZC_SET_START, C_VAR_APPLY_ON_CONTENT_HOLDER, C_COMMONS_HAS_DESCRIPTION, C_UI_COMPONENT_COMMAND, C_VAR_HAS_USING, C_VAR_COMMAND})));
	/**
	 * Also a member of ASSOCIATED_TYPES, so getOneAssociatedType always names one of the types
	 * that getAssociatedTypes reports.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = C_CZC_SET_START;
	
	/**
	 * Binds the bean to an existing resource given by pIdentity within the bean space.
	 */
	public SetStartImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}
	
	/**
	 * Takes no identity, so the superclass decides which resource this bean stands for.
	 */
	public SetStartImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	@Override
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	@Override
	public void setOnComponent(Component pOnComponent) {
		// Every existing onComponent triple is dropped first, so after this call the property
		// holds exactly the one given component.
		removeTriples(P_UI_ON_COMPONENT);
		getModel().add(newTriple(P_UI_ON_COMPONENT, pOnComponent));
	}

	@Override
	public void setOnComponent(Collection<Component> pOnComponent) {
		// Replace semantics: the old values are removed, then each element is added in turn. An
		// empty collection therefore leaves the property with no values, and a null collection
		// throws NullPointerException in the for-each loop after the old values are already gone.
		removeOnComponent();
		for (Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	@Override
	public void addOnComponent(Component pOnComponent) {
		// Appends without removing anything, so repeated calls build up several values for the
		// property.
		getModel().add(newTriple(P_UI_ON_COMPONENT, pOnComponent));
	}

	@Override
	public void removeOnComponent(Component pOnComponent) {
		// Removes only the triple that links to this component and leaves any other onComponent
		// values in place.
		removeTriple(P_UI_ON_COMPONENT, pOnComponent);
	}

	@Override
	public void removeOnComponent() {
		removeTriples(P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<Component> getOnComponent() {
		// Object values are returned as beans of the Component type; use isOnComponentValid to
		// learn whether each stored value actually resolves to one.
		return getValues(Component.class, P_UI_ON_COMPONENT);
	}
	
	@Override
	public Component getOneOnComponent() {
		// Picks whichever value the collection's iterator yields first, so with several values the
		// result depends on that collection's order, not on insertion order. Returns null when
		// there are no values.
		Collection<Component> all = getOnComponent();
		if(all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	public boolean hasOnComponent() {
		// The pattern fixes subject and predicate and leaves the object open, so this is true as
		// soon as any onComponent triple exists, even one whose object fails validation.
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_ON_COMPONENT));
	}

	/**
	 * A property with no values counts as valid. Each value must resolve in the bean space to a
	 * Component. A lookup that returns null or throws makes the property invalid. Only when every
	 * value passes this check is the second check run, which rejects any value that does not
	 * resolve as a Frozen under C_CZC_FROZEN.
	 */
	@Override
	public boolean isOnComponentValid() {
		Collection<Element> values = getValues(P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// isAssignableFrom on the runtime class accepts Component itself and every
					// subtype of it, so a bean of a more specific class still passes.
					result = Component.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				// ignore
				result = false;
			}
			// Stops at the first failing value, because one failure is enough to make the boolean
			// result false.
			if (!result) {
				break;
			}
		}
		// The Frozen check runs only when every value already resolved to a Component; after a
		// range failure the result is false either way, so that check is skipped.
		if (result) {
			for (Element value : values) {
				RdfBean castValue = getSpace().get(value, C_CZC_FROZEN);
				if (!(castValue instanceof Frozen)) {
					result = false;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Unlike isOnComponentValid, every value is examined and each failing value adds its own
	 * reason. The Frozen check runs even when range failures were found. With two bad values and
	 * one non-Frozen value, the result holds two range reasons and one AllValuesFromViolation.
	 */
	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			// Types are read from the model before the bean lookup, so the violation can record
			// what the value is typed as even when the lookup fails or throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// The three failure paths, wrong class, no bean and a thrown exception, all
					// add the same kind of violation, so a reader of the reasons cannot tell them
					// apart.
					if (!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		// This loop is independent of the range loop above. A value that failed the range check is
		// still tested here.
		for (Element value : values) {
			RdfBean castValue = getSpace().get(value, C_CZC_FROZEN);
			if (!(castValue instanceof Frozen)) {
				result = false;
				break;
			}
		}
		// At most one AllValuesFromViolation is added, however many values are not Frozen, because
		// the loop stops at the first one.
		if (!result) {
			reasons.add(new AllValuesFromViolation(P_UI_ON_COMPONENT, Frozen.class));
		}
		return reasons;
	}

	@Override
	public void setIcon(String pIcon) {
		removeTriples(P_VAR_ICON);
		// The icon is stored as a literal typed XSD.STRING, which is the datatype that isIconValid
		// later demands.
		getModel().add(newTriple(P_VAR_ICON, pIcon, XSD.STRING));
	}

	@Override
	public void setIcon(Collection<String> pIcon) {
		// Same replace-then-add order as setOnComponent: an empty collection clears all icons.
		removeIcon();
		for (String aux : pIcon) {
			addIcon(aux);
		}
	}

	@Override
	public void addIcon(String pIcon) {
		getModel().add(newTriple(P_VAR_ICON, pIcon, XSD.STRING));
	}

	@Override
	public void removeIcon(String pIcon) {
		// The text and datatype are passed together, so only a literal matching both is removed.
		removeTriple(P_VAR_ICON, pIcon, XSD.STRING);
	}

	@Override
	public void removeIcon() {
		removeTriples(P_VAR_ICON);
	}

	@Override
	public Collection<String> getIcon() {
		// Non-literal values are skipped silently rather than reported; isIconValid or
		// getIconInvalidityReasons flags them.
		Collection<Element> literals = getValues(P_VAR_ICON);
		// A HashSet merges equal strings. For example, two icon literals both holding the same
		// text give a one-element result, and iteration order is unspecified.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if(literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneIcon() {
		// Because getIcon returns a HashSet, which icon comes back when there are several is
		// unspecified.
		Collection<String> all = getIcon();
		if(all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	public boolean hasIcon() {
		// True if any icon triple exists, even one that getIcon skips because it is not a literal.
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_ICON));
	}

	@Override
	public boolean isIconValid() {
		Collection<Element> values = getValues(P_VAR_ICON);
		boolean result = true;
		for(Element val : values) {
			// A non-literal value fails at once; the datatype checks apply only to literals.
			if(!val.isLiteral()) {
				result = false;
			} else {
				// The checks run in order and short-circuit: first a datatype must be present,
				// then it must equal XSD.STRING, and only then is the lexical form tested by the
				// datatype mappings.
				if(!val.asLiteral().hasDatatype() ||
						!XSD.STRING.equals(val.asLiteral().getDatatype()) ||
						!getDtMappings().isValid(val.asLiteral())) {
					result = false;
				}
			}
			// A single bad value decides the result, so the loop ends early. With no values at all
			// the method returns true.
			if(!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_ICON);
		// Every value is examined, and each bad value adds exactly one reason.
		for(Element val : values) {
			if(!val.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_VAR_ICON, val, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Only the first failing check is recorded, in the same order as isIconValid. For
				// example, an untyped literal yields NO_TYPE alone, and a literal typed with
				// another datatype yields WRONG_TYPE without its lexical form being tested.
				LiteralRangeViolationType type = null;
				if(!val.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(val.asLiteral().getDatatype()))  {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(val.asLiteral()))  {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				// A null type means the literal passed all three checks, so nothing is added for
				// it.
				if(type != null) {
					reasons.add(new LiteralRangeViolation(P_VAR_ICON, val, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setUsing(ContentHolder pUsing) {
		removeTriples(P_VAR_USING);
		// Like setOnComponent, this clears all existing using values before adding the single new
		// link.
		getModel().add(newTriple(P_VAR_USING, pUsing));
	}

	@Override
	public void setUsing(Collection<ContentHolder> pUsing) {
		// Clears every existing value first; an empty collection leaves no using links at all.
		removeUsing();
		for (ContentHolder aux : pUsing) {
			addUsing(aux);
		}
	}

	@Override
	public void addUsing(ContentHolder pUsing) {
		getModel().add(newTriple(P_VAR_USING, pUsing));
	}

	@Override
	public void removeUsing(ContentHolder pUsing) {
		removeTriple(P_VAR_USING, pUsing);
	}

	@Override
	public void removeUsing() {
		removeTriples(P_VAR_USING);
	}

	@Override
	public Collection<ContentHolder> getUsing() {
		// Values come back as ContentHolder beans, resolved through the bean space.
		return getValues(ContentHolder.class, P_VAR_USING);
	}
	
	@Override
	public ContentHolder getOneUsing() {
		// Returns null when empty, otherwise whichever value the iterator yields first.
		Collection<ContentHolder> all = getUsing();
		if(all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	public boolean hasUsing() {
		// Tests only that some using triple exists; it does not check that the value resolves to a
		// ContentHolder.
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_USING));
	}

	@Override
	public boolean isUsingValid() {
		Collection<Element> values = getValues(P_VAR_USING);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				// ignore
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
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_USING);
		// Mirrors the onComponent range loop: one ObjectPropertyRangeViolation per value that is
		// the wrong class, is missing from the bean space, or throws on lookup.
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_VAR_USING, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_VAR_USING, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_VAR_USING, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		removeTriples(P_VAR_IGNORE_IN_EXECUTION);
		// Stored as an XSD.BOOLEAN literal after all existing values are removed, so a single
		// value remains.
		getModel().add(newTriple(P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
	}

	@Override
	public Boolean getIgnoreInExecution() {
		// getValue returns a single element even when the model holds several values; a missing
		// value gives null, so the Boolean wrapper can mean true, false or unset.
		Element aux = getValue(P_VAR_IGNORE_IN_EXECUTION);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeIgnoreInExecution() {
		removeTriples(P_VAR_IGNORE_IN_EXECUTION);
	}
	
	public boolean hasIgnoreInExecution() {
		// Distinguishes an unset flag from one explicitly set to false, which getIgnoreInExecution
		// alone reports differently only through null.
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_IGNORE_IN_EXECUTION));
	}

	@Override
	public boolean isIgnoreInExecutionValid() {
		Collection<Element> values = getValues(P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for(Element val : values) {
			if(!val.isLiteral()) {
				result = false;
			} else {
				// Same three-step literal check as for icons, but against XSD.BOOLEAN instead of
				// XSD.STRING.
				if(!val.asLiteral().hasDatatype() ||
						!XSD.BOOLEAN.equals(val.asLiteral().getDatatype()) ||
						!getDtMappings().isValid(val.asLiteral())) {
					result = false;
				}
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_IGNORE_IN_EXECUTION);
		for(Element val : values) {
			// The reasons are built as for icons, using XSD.BOOLEAN as the expected datatype.
			if(!val.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_VAR_IGNORE_IN_EXECUTION, val, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!val.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(val.asLiteral().getDatatype()))  {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(val.asLiteral()))  {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(P_VAR_IGNORE_IN_EXECUTION, val, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setLabel(String pLabel) {
		// Single-valued string: removing all label triples first keeps at most one label written
		// through this setter.
		removeTriples(P_VAR_LABEL);
		getModel().add(newTriple(P_VAR_LABEL, pLabel, XSD.STRING));
	}

	@Override
	public String getLabel() {
		// Returns null when no label triple exists; otherwise the literal's value converted to a
		// String by the datatype mappings.
		Element aux = getValue(P_VAR_LABEL);
		return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	@Override
	public void removeLabel() {
		removeTriples(P_VAR_LABEL);
	}
	
	public boolean hasLabel() {
		// True when any label triple exists, whatever its form.
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_LABEL));
	}

	@Override
	public boolean isLabelValid() {
		Collection<Element> values = getValues(P_VAR_LABEL);
		boolean result = true;
		for(Element val : values) {
			if(!val.isLiteral()) {
				result = false;
			} else {
				if(!val.asLiteral().hasDatatype() ||
						!XSD.STRING.equals(val.asLiteral().getDatatype()) ||
						!getDtMappings().isValid(val.asLiteral())) {
					result = false;
				}
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_LABEL);
		for(Element val : values) {
			if(!val.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_VAR_LABEL, val, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!val.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(val.asLiteral().getDatatype()))  {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(val.asLiteral()))  {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(P_VAR_LABEL, val, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setDescription(String pDescription) {
		removeTriples(P_COMMONS_DESCRIPTION);
		// Replaces all descriptions with the single given string, stored as XSD.STRING.
		getModel().add(newTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	@Override
	public void setDescription(Collection<String> pDescription) {
		// Clears every description, then adds each element; duplicates in the collection are all
		// passed to addDescription.
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}

	@Override
	public void addDescription(String pDescription) {
		getModel().add(newTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	@Override
	public void removeDescription(String pDescription) {
		removeTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	@Override
	public void removeDescription() {
		removeTriples(P_COMMONS_DESCRIPTION);
	}

	@Override
	public Collection<String> getDescription() {
		// Same conversion as getIcon: non-literals are skipped and equal strings merge in the
		// HashSet.
		Collection<Element> literals = getValues(P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if(literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneDescription() {
		// With several descriptions, which one is returned is unspecified because getDescription
		// builds a HashSet.
		Collection<String> all = getDescription();
		if(all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_COMMONS_DESCRIPTION));
	}

	@Override
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
		boolean result = true;
		for(Element val : values) {
			if(!val.isLiteral()) {
				result = false;
			} else {
				if(!val.asLiteral().hasDatatype() ||
						!XSD.STRING.equals(val.asLiteral().getDatatype()) ||
						!getDtMappings().isValid(val.asLiteral())) {
					result = false;
				}
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		// Collects one reason per failing description, keeping the NOT_A_LITERAL, NO_TYPE,
		// WRONG_TYPE and WRONG_LEXICAL_REPRESENTATION priority.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
		for(Element val : values) {
			if(!val.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION, val, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!val.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(val.asLiteral().getDatatype()))  {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(val.asLiteral()))  {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION, val, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(P_VAR_ON_CONTENT_HOLDER);
		// Drops every onContentHolder link before adding the single one given.
		getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	@Override
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		// Clears all values first, then adds each element of the collection in turn.
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	@Override
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	@Override
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	@Override
	public void removeOnContentHolder() {
		removeTriples(P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public Collection<ContentHolder> getOnContentHolder() {
		// Returns the linked values as ContentHolder beans.
		return getValues(ContentHolder.class, P_VAR_ON_CONTENT_HOLDER);
	}
	
	@Override
	public ContentHolder getOneOnContentHolder() {
		// Returns null when empty, otherwise whichever value the iterator yields first.
		Collection<ContentHolder> all = getOnContentHolder();
		if(all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_ON_CONTENT_HOLDER));
	}

	@Override
	public boolean isOnContentHolderValid() {
		Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				// ignore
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
		// One ObjectPropertyRangeViolation per bad value, carrying the value's types as read from
		// the model.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		removeTriples(P_UI_APPLY_TO_ALL_RENDERERS);
		// Single boolean value, replacing any previous ones.
		getModel().add(newTriple(P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
	}

	@Override
	public Boolean getApplyToAllRenderers() {
		// Returns null when the flag is unset.
		Element aux = getValue(P_UI_APPLY_TO_ALL_RENDERERS);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeApplyToAllRenderers() {
		removeTriples(P_UI_APPLY_TO_ALL_RENDERERS);
	}
	
	public boolean hasApplyToAllRenderers() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_APPLY_TO_ALL_RENDERERS));
	}

	@Override
	public boolean isApplyToAllRenderersValid() {
		Collection<Element> values = getValues(P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for(Element val : values) {
			if(!val.isLiteral()) {
				result = false;
			} else {
				if(!val.asLiteral().hasDatatype() ||
						!XSD.BOOLEAN.equals(val.asLiteral().getDatatype()) ||
						!getDtMappings().isValid(val.asLiteral())) {
					result = false;
				}
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		// Same per-value reason scheme as the other boolean property.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_UI_APPLY_TO_ALL_RENDERERS);
		for(Element val : values) {
			if(!val.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_UI_APPLY_TO_ALL_RENDERERS, val, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!val.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(val.asLiteral().getDatatype()))  {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(val.asLiteral()))  {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(P_UI_APPLY_TO_ALL_RENDERERS, val, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Lists the three object-valued properties, onComponent, using and onContentHolder, whose
	 * values are validated by resolving them through the bean space rather than by datatype.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {P_UI_ON_COMPONENT, P_VAR_USING, P_VAR_ON_CONTENT_HOLDER});

	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	
	@Override
	public boolean isValid() {
		// The && chain stops at the first invalid property, so later checks and their bean-space
		// lookups are skipped. A bean with no values at all is valid, because every check returns
		// true when empty.
		return isOnComponentValid() && 
				isIconValid() && 
				isUsingValid() && 
				isIgnoreInExecutionValid() && 
				isLabelValid() && 
				isDescriptionValid() && 
				isOnContentHolderValid() && 
				isApplyToAllRenderersValid();
	}
	
	@Override
	public Validity getValidity() {
		// Unlike isValid, all eight collectors run, so the result lists every reason from every
		// property, grouped in the same property order as isValid.
		Validity validity = new Validity();
		for(InvalidityReason reason : getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getUsingInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
}
