/*
 * Maps a set-null-value-representation command onto typed Java accessors, keeping its data as RDF
 * triples about this bean's identity in the bean space's model. Each property block offers setters
 * that replace all values for one predicate, adders that append, removers for one or all values,
 * and getters that read values back either as beans resolved through the space or as literals
 * converted by the datatype mappings. Each block also has a boolean check that stops at the first
 * bad value, and a reason collector that checks every value. isValid chains the boolean checks,
 * and getValidity merges all the reasons. The class has no instance fields of its own, so every
 * accessor works on the shared model through the base class and sees triples written from
 * anywhere.
 */
package com.fenterix.ui.zul.beans.components.api;

import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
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

public class SetNullValueRepresentationImpl extends AbstractRdfBean implements SetNullValueRepresentation {


	// constructors	
	public SetNullValueRepresentationImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		// Wraps an already known identity; the has* checks below match triples whose subject is
		// getIdentity().
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Only the space is given here; which identity the bean gets is left to the base class.
	 */
	public SetNullValueRepresentationImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	// related types
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.<URIRef>unmodifiableSet(
			new HashSet<URIRef>(Arrays.asList(	C_AZC_SET_NULL_VALUE_REPRESENTATION, 	C_VAR_APPLY_ON_CONTENT_HOLDER, 	C_COMMONS_HAS_DESCRIPTION, 	C_UI_COMPONENT_COMMAND, 	C_VAR_HAS_USING, 	C_VAR_COMMAND)));
	
	/**
	 * ASSOCIATED_TYPES is wrapped as an unmodifiable set, so getAssociatedTypes callers cannot
	 * change it, and adding or removing throws UnsupportedOperationException. Because that set has
	 * no order, one designated type is kept separately for getOneAssociatedType.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = C_AZC_SET_NULL_VALUE_REPRESENTATION;
	

	@Override
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}	

	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}	

	
	// properties
	
	
	///////////////////////////////
	// onComponent
	///////////////////////////////
	
	public void setOnComponent(Component pOnComponent) {
		// Removing first leaves the property with just this value as far as this setter is
		// concerned. For example, stored components A and B become only C after setOnComponent(C).
		removeTriples(P_UI_ON_COMPONENT);
		getModel().add(newTriple(P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * Old values are cleared before the loop starts, so a null collection throws
	 * NullPointerException only after they are gone. An empty collection leaves the property
	 * empty, and each element, duplicates included, is passed to addOnComponent in turn.
	 */
	public void setOnComponent(Collection<Component> pOnComponent) {
		removeOnComponent();
		for (Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	/**
	 * Appends without removing anything, so the property can hold several components at once.
	 */
	public void addOnComponent(Component pOnComponent) {
		getModel().add(newTriple(P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * Deletes only the triple that links this bean to the given component; the other components
	 * stay.
	 */
	public void removeOnComponent(Component pOnComponent) {
		removeTriple(P_UI_ON_COMPONENT, pOnComponent);		
	}

	public void removeOnComponent() {
		removeTriples(P_UI_ON_COMPONENT);
	}

	/**
	 * Turning stored elements into Component beans is done by the base class getValues. See
	 * isOnComponentValid for how values that cannot be resolved are judged.
	 */
	public Collection<Component> getOnComponent() {
		return getValues(Component.class, P_UI_ON_COMPONENT);
	}

	/**
	 * Returns whatever the collection's iterator yields first, so with several values the choice
	 * follows the collection's order, not insertion order. A null result means no value is stored.
	 */
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	/**
	 * Asks the model for any triple with this subject and predicate, without resolving the object.
	 * A value that fails isOnComponentValid still makes this return true.
	 */
	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_ON_COMPONENT));
	}

	/**
	 * An empty property is valid, because both loops then do nothing. The first pass resolves each
	 * value through the space and stops at the first one that is missing, throws, or whose bean is
	 * not a Component.
	 */
	public boolean isOnComponentValid() {
		Collection<Element> values = getValues(P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// isAssignableFrom on the bean's runtime class accepts any class that
					// implements Component.
					result = Component.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				// A lookup failure counts as an invalid value instead of propagating to the
				// caller.
				result = false;
			}
			if (!result)
				break;
		}
		if (result) {
			for (Element value : values) {
				// Second pass, run only when every value already resolved to a Component. Any
				// value that the space does not return as a NullRepresentableComponent, when
				// asked with that type, makes the property invalid.
				if (!(getSpace().get(value, C_AZC_NULL_REPRESENTABLE_COMPONENT) instanceof NullRepresentableComponent)) {
					result = false;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Every value is checked and each failing one is reported, so two bad values give two
	 * ObjectPropertyRangeViolation entries, while an empty property gives an empty set. The
	 * capacity of 3 is only the HashSet's starting size.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			// The types are read outside the try block, so the violation can still report them
			// when the space lookup throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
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
		// Unlike isOnComponentValid, this pass runs even when range violations were already found.
		// At most one AllValuesFromViolation is added, however many values fail, so both checks
		// must stay in step.
		for (Element value : values) {
			if (!(getSpace().get(value, C_AZC_NULL_REPRESENTABLE_COMPONENT) instanceof NullRepresentableComponent)) {
				result = false;
				break;
			}
		}
		// result starts true and changes only in the loop above, so an empty property adds no
		// AllValuesFromViolation.
		if (!result)
			reasons.add(new AllValuesFromViolation(P_UI_ON_COMPONENT, NullRepresentableComponent.class));
		return reasons;
	}

	
	
	
	///////////////////////////////
	// icon
	///////////////////////////////
	
	public void setIcon(String pIcon) {
		// The string is stored as a literal typed XSD.STRING, which is what isIconValid requires;
		// any other icons are removed first.
		removeTriples(P_VAR_ICON);
		getModel().add(newTriple(P_VAR_ICON, pIcon, XSD.STRING));
	}

	/**
	 * Same replace-then-add order as setOnComponent: a null collection fails after the old icons
	 * have been cleared.
	 */
	public void setIcon(Collection<String> pIcon) {
		removeIcon();
		for (String aux : pIcon) {
			addIcon(aux);
		}
	}

	public void addIcon(String pIcon) {
		getModel().add(newTriple(P_VAR_ICON, pIcon, XSD.STRING));
	}

	public void removeIcon(String pIcon) {
		removeTriple(P_VAR_ICON, pIcon, XSD.STRING);		
	}

	public void removeIcon() {
		removeTriples(P_VAR_ICON);
	}

	/**
	 * Non-literal values are skipped silently. Each lexical value is converted as XSD.STRING
	 * whatever datatype its literal carries, and values that convert to equal strings merge into
	 * one entry of the HashSet.
	 */
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral())
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}

	/**
	 * getIcon returns a HashSet, so when several icons exist, which one comes back follows hash
	 * order rather than the order they were added.
	 */
	public String getOneIcon() {
		Collection<String> all = getIcon();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_ICON));
	}

	/**
	 * The else-if short-circuits: the datatype is compared only when one is present, and the
	 * lexical check runs only on literals typed XSD.STRING. An empty property is valid.
	 */
	public boolean isIconValid() {
		Collection<Element> values = getValues(P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
 				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Reports at most one LiteralRangeViolation per value, choosing the first failing check in
	 * this order: not a literal, no datatype, wrong datatype, bad lexical form. This is the same
	 * order isIconValid tests, so both agree on which values are bad.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_ICON);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(P_VAR_ICON, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	
	
	
	///////////////////////////////
	// using
	///////////////////////////////
	
	public void setUsing(ContentHolder pUsing) {
		// Replaces every stored ContentHolder with this one, as setOnComponent does for
		// components.
		removeTriples(P_VAR_USING);
		getModel().add(newTriple(P_VAR_USING, pUsing));
	}

	/**
	 * Clears first and then adds each element, so a null collection throws only after the old
	 * values are removed.
	 */
	public void setUsing(Collection<ContentHolder> pUsing) {
		removeUsing();
		for (ContentHolder aux : pUsing) {
			addUsing(aux);
		}
	}

	public void addUsing(ContentHolder pUsing) {
		getModel().add(newTriple(P_VAR_USING, pUsing));
	}

	public void removeUsing(ContentHolder pUsing) {
		removeTriple(P_VAR_USING, pUsing);		
	}

	public void removeUsing() {
		removeTriples(P_VAR_USING);
	}

	/**
	 * Resolution happens in getValues; isUsingValid judges values the space cannot resolve.
	 */
	public Collection<ContentHolder> getUsing() {
		return getValues(ContentHolder.class, P_VAR_USING);
	}

	public ContentHolder getOneUsing() {
		Collection<ContentHolder> all = getUsing();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	/**
	 * True whenever any triple exists for the predicate, even one whose object is not a
	 * ContentHolder.
	 */
	public boolean hasUsing() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_USING));
	}

	/**
	 * Same resolution rule as the first pass of isOnComponentValid, with no second type
	 * requirement, so any ContentHolder implementation passes.
	 */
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
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * One ObjectPropertyRangeViolation per failing value, carrying the value's types from the
	 * model. Unlike onComponent, no AllValuesFromViolation is ever added here.
	 */
	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_USING);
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

	
	
	
	///////////////////////////////
	// ignoreInExecution
	///////////////////////////////
	
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		// Replacing keeps this setter from stacking values, which matters because the getter reads
		// just one. The Boolean is stored as an XSD.BOOLEAN literal.
		removeTriples(P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(newTriple(P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
	}

	/**
	 * Returns null when nothing is stored, so callers must tell an absent value apart from false.
	 * If several values exist, getValue decides which one is read.
	 */
	public Boolean getIgnoreInExecution() {
		Element aux = getValue(P_VAR_IGNORE_IN_EXECUTION);
		return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeIgnoreInExecution() {
		removeTriples(P_VAR_IGNORE_IN_EXECUTION);
	}

	public boolean hasIgnoreInExecution() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_IGNORE_IN_EXECUTION));
	}

	/**
	 * Checks every stored value, not only the one the getter reads, so a second bad value under
	 * the predicate still makes this false.
	 */
	public boolean isIgnoreInExecutionValid() {
		Collection<Element> values = getValues(P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Same classification order as getIconInvalidityReasons, with XSD.BOOLEAN as the expected
	 * datatype. For example, a literal typed XSD.STRING with lexical form true is reported as
	 * WRONG_TYPE, not as a lexical error.
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_IGNORE_IN_EXECUTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	
	
	
	///////////////////////////////
	// label
	///////////////////////////////
	
	public void setLabel(String pLabel) {
		// Single-valued like ignoreInExecution: it replaces rather than appends, and the property
		// has no add or collection variants.
		removeTriples(P_VAR_LABEL);
		getModel().add(newTriple(P_VAR_LABEL, pLabel, XSD.STRING));
	}

	/**
	 * Reads one value via getValue and converts it as XSD.STRING; an absent label gives null.
	 */
	public String getLabel() {
		Element aux = getValue(P_VAR_LABEL);
		return (aux == null) ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	public void removeLabel() {
		removeTriples(P_VAR_LABEL);
	}

	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_LABEL));
	}

	/**
	 * Valid only when every stored value is a literal typed XSD.STRING with a valid lexical form;
	 * no values means valid.
	 */
	public boolean isLabelValid() {
		Collection<Element> values = getValues(P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
 				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Reason collector for the label; it applies the same three literal checks as isLabelValid, in
	 * the same order.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_LABEL);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(P_VAR_LABEL, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	
	
	
	///////////////////////////////
	// description
	///////////////////////////////
	
	public void setDescription(String pDescription) {
		// Multi-valued string property like icon: this setter replaces all existing descriptions
		// with the one given.
		removeTriples(P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	/**
	 * Clears first and then adds each string, so an empty collection removes every description.
	 */
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}

	public void addDescription(String pDescription) {
		getModel().add(newTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	public void removeDescription(String pDescription) {
		removeTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);		
	}

	public void removeDescription() {
		removeTriples(P_COMMONS_DESCRIPTION);
	}

	/**
	 * Same conversion as getIcon: non-literals are skipped and values that convert to equal
	 * strings merge into one.
	 */
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral())
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}

	/**
	 * Any description may be returned when several exist, because the HashSet from getDescription
	 * has no stable order.
	 */
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_COMMONS_DESCRIPTION));
	}

	/**
	 * Stops at the first value that is not an XSD.STRING literal with a valid lexical form.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
 				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Reports each bad description separately, choosing the reason type in the same order as
	 * isDescriptionValid.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	
	
	
	///////////////////////////////
	// onContentHolder
	///////////////////////////////
	
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		// Replaces every ContentHolder stored under this predicate, which is separate from the one
		// used by the using block.
		removeTriples(P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	/**
	 * Clear-then-add, as in the other collection setters.
	 */
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);		
	}

	public void removeOnContentHolder() {
		removeTriples(P_VAR_ON_CONTENT_HOLDER);
	}

	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class, P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * Returns the iterator's first element, or null when the property is empty.
	 */
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Same rule as isUsingValid but for P_VAR_ON_CONTENT_HOLDER. Both properties require a
	 * ContentHolder yet are stored under different predicates, so a value under one does not
	 * satisfy the other.
	 */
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
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Collects one violation per value that is missing from the space, fails to resolve, or
	 * resolves to something other than a ContentHolder.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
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

	
	
	
	///////////////////////////////
	// applyToAllRenderers
	///////////////////////////////
	
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		// Single-valued Boolean stored as an XSD.BOOLEAN literal; old values are removed first so
		// the getter sees the new one.
		removeTriples(P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(newTriple(P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
	}

	/**
	 * null means no value is stored, which callers must handle separately from false.
	 */
	public Boolean getApplyToAllRenderers() {
		Element aux = getValue(P_UI_APPLY_TO_ALL_RENDERERS);
		return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeApplyToAllRenderers() {
		removeTriples(P_UI_APPLY_TO_ALL_RENDERERS);
	}

	public boolean hasApplyToAllRenderers() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_APPLY_TO_ALL_RENDERERS));
	}

	/**
	 * Valid only if every stored value is a literal typed XSD.BOOLEAN with a valid lexical form.
	 */
	public boolean isApplyToAllRenderersValid() {
		Collection<Element> values = getValues(P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Per-value reasons in the same check order as isApplyToAllRenderersValid.
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_UI_APPLY_TO_ALL_RENDERERS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}


	// object-valued properties of this bean
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(P_UI_ON_COMPONENT, P_VAR_USING, P_VAR_ON_CONTENT_HOLDER);
	
	/**
	 * Hands the base class the three object-valued predicates; the literal-valued predicates are
	 * absent from this list, which is fixed in size because Arrays.asList backs it.
	 */
	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Evaluated left to right with short-circuit, so the first invalid property skips the later
	 * checks. The result is true only when all eight checks pass.
	 */
	public boolean isValid() {
		return isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid() && isOnContentHolderValid() && isApplyToAllRenderersValid();
	}

	/**
	 * Runs every reason collector regardless of earlier failures, so the result covers all eight
	 * properties. The call order fixes the order in which groups of reasons are added, though
	 * reasons within one property come from a HashSet with no fixed order.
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
