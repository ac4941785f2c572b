/*
 * Maps one RDF resource, named by getIdentity(), onto typed Java accessors, keeping every property
 * value as triples in the model returned by getModel() rather than in fields of this object. Set
 * methods delete the property's existing triples before adding, add methods append, and getters
 * read the triples back. Literal values are turned into Java values through getDtMappings(), and
 * resource values become beans through getValues with a target class. Each property has a boolean
 * check and a reasons collector that walk the same raw values. isValid chains the boolean checks,
 * and getValidity gathers every collector's reasons into one Validity.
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
 * Exposes eight properties. The five multi-valued ones (onComponent, icon, using, description,
 * onContentHolder) each get set, add, remove-one, remove-all, get, getOne and has methods. The
 * three single-valued data ones (ignoreInExecution, label, applyToAllRenderers) get only set, get,
 * remove and has. Every property also has a validity check and an invalidity-reasons method.
 */
public class RemoveDraggableImpl extends AbstractRdfBean implements
		RemoveDraggable {

	/**
	 * Class URIs this bean answers to. The set is wrapped unmodifiable so getAssociatedTypes can
	 * hand out this one instance without callers altering it. The backing HashSet gives no defined
	 * iteration order.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
					R2bHelper.C_AZC_REMOVE_DRAGGABLE,
					R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
					R2bHelper.C_COMMONS_HAS_DESCRIPTION,
					R2bHelper.C_UI_COMPONENT_COMMAND,
					R2bHelper.C_VAR_HAS_USING, R2bHelper.C_VAR_COMMAND)));

	/**
	 * The single type reported by getOneAssociatedType; it is also the first entry listed in
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_REMOVE_DRAGGABLE;

	/**
	 * Binds this bean to the existing resource pIdentity in pBeanSpace; the accessors below then
	 * read and write triples with that resource as subject.
	 */
	public RemoveDraggableImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Only the bean space is given here; choosing the identity is left to AbstractRdfBean.
	 */
	public RemoveDraggableImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * @see com.fenterix.sw.tools.r2b.RdfBean#getAssociatedTypes()
	 */
	public Set<URIRef> getAssociatedTypes() {
		// Returns the shared unmodifiable set itself, not a copy, so repeated calls give the same
		// object.
		return ASSOCIATED_TYPES;
	}

	/**
	 * @see com.fenterix.sw.tools.r2b.AbstractRdfBean#getOneAssociatedType()
	 */
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * onComponent (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#setOnComponent(com.fenterix.pfui.beans.ui.Component)
	 */
	public void setOnComponent(Component pOnComponent) {
		// Deleting every existing onComponent triple first makes this a replace: afterwards only
		// pOnComponent is stored, whereas addOnComponent would keep the older values alongside it.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(
				newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));

	}

	/**
	 * onComponent (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#setOnComponent(Collection<Component>)
	 */
	public void setOnComponent(Collection<Component> pOnComponent) {
		// Clears first and then adds each element. An empty collection therefore leaves the
		// property with no values. A null collection makes the loop throw NullPointerException
		// after the old values have already been removed.
		removeOnComponent();
		for (Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	/**
	 * onComponent (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#addOnComponent(com.fenterix.pfui.beans.ui.Component)
	 */
	public void addOnComponent(Component pOnComponent) {
		// Appends without removing, so repeated calls accumulate values. Whether an identical
		// triple added twice is stored twice is decided by the model.
		getModel().add(
				newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));

	}

	/**
	 * onComponent (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#removeOnComponent(com.fenterix.pfui.beans.ui.Component)
	 */
	public void removeOnComponent(Component pOnComponent) {
		// Removes only the triple that links this subject to pOnComponent; any other onComponent
		// values stay.
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	/**
	 * onComponent (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#removeOnComponent()
	 */
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * onComponent (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#getOnComponent()
	 */
	public Collection<Component> getOnComponent() {
		// Delegates to getValues with Component.class, so the conversion of stored resources into
		// Component beans happens in AbstractRdfBean; no validity check is made here.
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * onComponent (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#getOneOnComponent()
	 */
	public Component getOneOnComponent() {
		// Returns whichever value the collection's iterator yields first. With several values the
		// choice follows that collection's order, and null means there is no value at all.
		Collection<Component> all = getOnComponent();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * onComponent (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#hasOnComponent()
	 */
	public boolean hasOnComponent() {
		// Matches on subject and predicate only, so this is true even when the stored value would
		// fail isOnComponentValid.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * onComponent (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#isOnComponentValid()
	 */
	public boolean isOnComponentValid() {
		// Reads the raw Elements rather than calling getOnComponent, so values that cannot become
		// Component beans are still seen and judged.
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			// First pass: each value must resolve in the bean space to a bean whose class is
			// Component or a subtype. A null lookup or any exception counts as failure, and the
			// loop stops at the first failing value.
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Component.class.isAssignableFrom(aux.getClass());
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
		// The second pass runs only if every value passed the first. Each value is looked up again
		// together with R2bHelper.C_AZC_HTML_BASED_COMPONENT and must come back as an
		// HtmlBasedComponent. A null return also fails, because instanceof is false for null. With
		// no values both loops are skipped and the result stays true.
		if (result) {
			for (Element value : values) {
				// Unlike the first pass, this lookup sits outside any try block, so an exception
				// thrown here leaves the method instead of turning the result to false.
				if (!(getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT) instanceof HtmlBasedComponent)) {
					result = false;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * onComponent (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#getOnComponentInvalidityReasons()
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		// Collects reasons instead of stopping at the first problem. Each value that fails the
		// Component check adds one ObjectPropertyRangeViolation, and the 3 is only the set's
		// initial capacity, not a limit.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			// The value's types are read from the model before the lookup, so every failure
			// branch, including the exception branch, can attach them to its violation.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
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
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
						types));
			}
		}
		// This pass runs even when the first loop already recorded violations, and its lookup is
		// not guarded by try. For example, with values A and B, if B's lookup does not return an
		// HtmlBasedComponent, result becomes false and the loop breaks. Exactly one
		// AllValuesFromViolation is then added for the whole property, however many values would
		// fail.
		for (Element value : values) {
			if (!(getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT) instanceof HtmlBasedComponent)) {
				result = false;
				break;
			}
		}
		if (!result) {
			reasons.add(new AllValuesFromViolation(
					R2bHelper.P_UI_ON_COMPONENT, HtmlBasedComponent.class));
		}
		return reasons;
	}

	/**
	 * icon (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#setIcon(String)
	 */
	public void setIcon(String pIcon) {
		// Stored as a literal typed XSD.STRING. Earlier icon triples are removed first, so
		// afterwards only pIcon remains.
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(
				newTriple(R2bHelper.P_VAR_ICON, pIcon
						, XSD.STRING));

	}

	/**
	 * icon (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#setIcon(Collection<String>)
	 */
	public void setIcon(Collection<String> pIcon) {
		// Uses the same clear-then-add order as setOnComponent(Collection): an empty collection
		// clears all icons, and a null one throws after the clearing.
		removeIcon();
		for (String aux : pIcon) {
			addIcon(aux);
		}
	}

	/**
	 * icon (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#addIcon(String)
	 */
	public void addIcon(String pIcon) {
		// Appends one more XSD.STRING literal, keeping existing icons.
		getModel().add(
				newTriple(R2bHelper.P_VAR_ICON, pIcon
						, XSD.STRING));

	}

	/**
	 * icon (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#removeIcon(String)
	 */
	public void removeIcon(String pIcon) {
		// Passes XSD.STRING along with the text so the literal to delete is described the same way
		// setIcon and addIcon wrote it.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon,
				XSD.STRING);
	}

	/**
	 * icon (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#removeIcon()
	 */
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * icon (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#getIcon()
	 */
	public Collection<String> getIcon() {
		// Non-literal objects are skipped silently rather than reported. The HashSet also merges
		// values that convert to the same string, so the result can be smaller than the number of
		// icon triples, and its order is not defined.
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),
								XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * icon (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#getOneIcon()
	 */
	public String getOneIcon() {
		// Because getIcon returns a HashSet, which icon comes back when several exist is not
		// predictable; null means no literal icon was found.
		Collection<String> all = getIcon();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * icon (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#hasIcon()
	 */
	public boolean hasIcon() {
		// True as soon as any icon triple exists, even a non-literal one that getIcon would skip.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_ICON));
	}

	/**
	 * icon (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#isIconValid()
	 */
	public boolean isIconValid() {
		// A value passes only if it is a literal, has a datatype, that datatype equals XSD.STRING,
		// and the datatype mappings accept its lexical form. The checks run in that order, the
		// loop breaks at the first failing value, and no values at all gives true.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !(XSD.STRING).equals(value
							.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * icon (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#getIconInvalidityReasons()
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		// Classifies each bad value by the first check it fails, so one value yields at most one
		// LiteralRangeViolation. The order is: not a literal, no datatype, wrong datatype,
		// rejected lexical form. Example: a literal typed xsd:integer has a datatype but not
		// XSD.STRING, so it is reported as WRONG_TYPE and its lexical form is never checked.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
						value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Stays null when the literal passes every check, in which case no reason is added
				// for it.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!(XSD.STRING).equals(value
						.asLiteral().getDatatype())) {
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
	 * using (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#setUsing(com.fenterix.var.beans.ContentHolder)
	 */
	public void setUsing(ContentHolder pUsing) {
		// Replaces all using values with the single pUsing by clearing the predicate before
		// adding.
		removeTriples(R2bHelper.P_VAR_USING);
		getModel().add(
				newTriple(R2bHelper.P_VAR_USING, pUsing));

	}

	/**
	 * using (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#setUsing(Collection<ContentHolder>)
	 */
	public void setUsing(Collection<ContentHolder> pUsing) {
		// An empty collection leaves no using values; a null one throws after the clearing has
		// already happened.
		removeUsing();
		for (ContentHolder aux : pUsing) {
			addUsing(aux);
		}
	}

	/**
	 * using (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#addUsing(com.fenterix.var.beans.ContentHolder)
	 */
	public void addUsing(ContentHolder pUsing) {
		// Appends; existing using values are kept.
		getModel().add(
				newTriple(R2bHelper.P_VAR_USING, pUsing));

	}

	/**
	 * using (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#removeUsing(com.fenterix.var.beans.ContentHolder)
	 */
	public void removeUsing(ContentHolder pUsing) {
		// Deletes just the triple pointing at pUsing.
		removeTriple(R2bHelper.P_VAR_USING, pUsing);
	}

	/**
	 * using (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#removeUsing()
	 */
	public void removeUsing() {
		removeTriples(R2bHelper.P_VAR_USING);
	}

	/**
	 * using (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#getUsing()
	 */
	public Collection<ContentHolder> getUsing() {
		// Converts stored resources into ContentHolder beans through AbstractRdfBean; values are
		// not validated here.
		return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
	}

	/**
	 * using (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#getOneUsing()
	 */
	public ContentHolder getOneUsing() {
		// Returns the first value from the collection's iterator, or null when none is stored.
		Collection<ContentHolder> all = getUsing();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * using (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#hasUsing()
	 */
	public boolean hasUsing() {
		// Checks only that some using triple exists, not that its value is a ContentHolder.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_USING));
	}

	/**
	 * using (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#isUsingValid()
	 */
	public boolean isUsingValid() {
		// Uses the same resolve-and-check as the first pass of isOnComponentValid, but against
		// ContentHolder and with no second pass. Example: a value for which getSpace().get returns
		// null makes the result false and ends the loop.
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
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
	 * using (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#getUsingInvalidityReasons()
	 */
	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		// Every value not resolved to a ContentHolder bean gets its own
		// ObjectPropertyRangeViolation, including values whose lookup threw an exception.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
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
						R2bHelper.P_VAR_USING, value, ContentHolder.class,
						types));
			}
		}
		return reasons;
	}

	/**
	 * ignoreInExecution (data)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#setIgnoreInExecution(Boolean)
	 */
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		// ignoreInExecution is single-valued here: there is no add method, and set replaces any
		// existing triples with one literal typed XSD.BOOLEAN.
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(newTriple(
				R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
				pIgnoreInExecution, XSD.BOOLEAN));
	}

	/**
	 * ignoreInExecution (data)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#getIgnoreInExecution()
	 */
	public Boolean getIgnoreInExecution() {
		// A missing value is returned as null, so callers must tell "unset" apart from false.
		// Otherwise the stored literal is converted to a Boolean by the datatype mappings. Which
		// triple getValue picks when several exist is decided in AbstractRdfBean.
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return (aux == null) ? null
				: ((Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),
						XSD.BOOLEAN));
	}

	/**
	 * ignoreInExecution (data)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#removeIgnoreInExecution()
	 */
	public void removeIgnoreInExecution() {
		// After this call getIgnoreInExecution returns null and hasIgnoreInExecution returns
		// false.
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	/**
	 * ignoreInExecution (data)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#hasIgnoreInExecution()
	 */
	public boolean hasIgnoreInExecution() {
		// Matches subject and predicate only, so a malformed literal still counts as present.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

	/**
	 * ignoreInExecution (data)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#isIgnoreInExecutionValid()
	 */
	public boolean isIgnoreInExecutionValid() {
		// Same ordered literal checks as isIconValid, but the datatype must equal XSD.BOOLEAN. Any
		// failing value makes the whole property invalid.
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !(XSD.BOOLEAN).equals(value
							.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * ignoreInExecution (data)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#getIgnoreInExecutionInvalidityReasons()
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		// Reports at most one LiteralRangeViolation per value, with the same precedence as the
		// icon reasons. Example: an untyped literal is reported as NO_TYPE before its text is
		// looked at.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value,
						XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!(XSD.BOOLEAN).equals(value
						.asLiteral().getDatatype())) {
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
	 * label (data)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#setLabel(String)
	 */
	public void setLabel(String pLabel) {
		// Label is single-valued: every existing label triple is removed, then one XSD.STRING
		// literal is added.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(
				newTriple(R2bHelper.P_VAR_LABEL, pLabel
						, XSD.STRING));
	}

	/**
	 * label (data)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#getLabel()
	 */
	public String getLabel() {
		// Returns null when no label triple exists; otherwise the literal's value is converted to
		// a String through the datatype mappings.
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return (aux == null) ? null : ((String) getDtMappings().toJava(aux.asLiteral().getValue(),
				XSD.STRING));
	}

	/**
	 * label (data)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#removeLabel()
	 */
	public void removeLabel() {
		// After this call getLabel returns null.
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	/**
	 * label (data)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#hasLabel()
	 */
	public boolean hasLabel() {
		// Presence test on subject and predicate only; the value is not examined.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_LABEL));
	}

	/**
	 * label (data)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#isLabelValid()
	 */
	public boolean isLabelValid() {
		// Passes only when every label value is a literal whose datatype is XSD.STRING and whose
		// lexical form the mappings accept; no values gives true.
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !(XSD.STRING).equals(value
							.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * label (data)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#getLabelInvalidityReasons()
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		// Reports the first failed check for each label value, so two bad labels yield two
		// separate violations.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
						value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!(XSD.STRING).equals(value
						.asLiteral().getDatatype())) {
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

	/**
	 * description (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#setDescription(String)
	 */
	public void setDescription(String pDescription) {
		// Replaces all descriptions with the single pDescription, typed XSD.STRING.
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(
				newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
						pDescription, XSD.STRING));

	}

	/**
	 * description (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#setDescription(Collection<String>)
	 */
	public void setDescription(Collection<String> pDescription) {
		// Clears, then adds each element. An empty collection removes every description, and a
		// null one throws after the clearing.
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}

	/**
	 * description (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#addDescription(String)
	 */
	public void addDescription(String pDescription) {
		// Appends another description literal without touching existing ones.
		getModel().add(
				newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
						pDescription, XSD.STRING));

	}

	/**
	 * description (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#removeDescription(String)
	 */
	public void removeDescription(String pDescription) {
		// Deletes the description triple written with this text and XSD.STRING.
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION,
				pDescription, XSD.STRING);
	}

	/**
	 * description (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#removeDescription()
	 */
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * description (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#getDescription()
	 */
	public Collection<String> getDescription() {
		// As with getIcon, non-literal values are skipped and equal strings merge in the HashSet,
		// so the count can be lower than the number of triples.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),
								XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * description (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#getOneDescription()
	 */
	public String getOneDescription() {
		// The HashSet from getDescription gives no defined order, so with several descriptions the
		// one returned is arbitrary; null means none.
		Collection<String> all = getDescription();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * description (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#hasDescription()
	 */
	public boolean hasDescription() {
		// True for any description triple, even one getDescription would skip.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * description (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#isDescriptionValid()
	 */
	public boolean isDescriptionValid() {
		// Same four ordered checks against XSD.STRING as isIconValid, stopping at the first
		// failing value.
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !(XSD.STRING).equals(value
							.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * description (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#getDescriptionInvalidityReasons()
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		// Builds one LiteralRangeViolation per failing description value, naming the first check
		// it failed.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!(XSD.STRING).equals(value
						.asLiteral().getDatatype())) {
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
	 * onContentHolder (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#setOnContentHolder(com.fenterix.var.beans.ContentHolder)
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		// Replaces all onContentHolder values with pOnContentHolder by clearing the predicate
		// first.
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(
				newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						pOnContentHolder));

	}

	/**
	 * onContentHolder (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#setOnContentHolder(Collection<ContentHolder>)
	 */
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		// An empty collection leaves no values; a null collection throws after the old values are
		// removed.
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	/**
	 * onContentHolder (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#addOnContentHolder(com.fenterix.var.beans.ContentHolder)
	 */
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		// Appends a value; earlier onContentHolder values remain.
		getModel().add(
				newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						pOnContentHolder));

	}

	/**
	 * onContentHolder (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#removeOnContentHolder(com.fenterix.var.beans.ContentHolder)
	 */
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		// Deletes only the triple pointing at pOnContentHolder.
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
				pOnContentHolder);
	}

	/**
	 * onContentHolder (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#removeOnContentHolder()
	 */
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * onContentHolder (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#getOnContentHolder()
	 */
	public Collection<ContentHolder> getOnContentHolder() {
		// Bean conversion to ContentHolder is done by getValues in AbstractRdfBean.
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * onContentHolder (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#getOneOnContentHolder()
	 */
	public ContentHolder getOneOnContentHolder() {
		// Returns the iterator's first value, or null if there are none.
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * onContentHolder (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#hasOnContentHolder()
	 */
	public boolean hasOnContentHolder() {
		// Checks only that some onContentHolder triple exists.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * onContentHolder (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#isOnContentHolderValid()
	 */
	public boolean isOnContentHolderValid() {
		// Each value must resolve to a bean of a ContentHolder type. A null lookup or an exception
		// makes the result false, and the loop stops at the first such value.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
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
	 * onContentHolder (function)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#getOnContentHolderInvalidityReasons()
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		// One ObjectPropertyRangeViolation per value that is unresolvable, throws on lookup, or is
		// not a ContentHolder, each carrying the value's types from the model.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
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

	/**
	 * applyToAllRenderers (data)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#setApplyToAllRenderers(Boolean)
	 */
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		// Single-valued: any existing triples are removed before one XSD.BOOLEAN literal is added.
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(newTriple(
				R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
				pApplyToAllRenderers, XSD.BOOLEAN));
	}

	/**
	 * applyToAllRenderers (data)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#getApplyToAllRenderers()
	 */
	public Boolean getApplyToAllRenderers() {
		// Null when unset; otherwise the datatype mappings convert the literal to a Boolean.
		Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return (aux == null) ? null
				: ((Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),
						XSD.BOOLEAN));
	}

	/**
	 * applyToAllRenderers (data)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#removeApplyToAllRenderers()
	 */
	public void removeApplyToAllRenderers() {
		// After this call getApplyToAllRenderers returns null.
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}

	/**
	 * applyToAllRenderers (data)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#hasApplyToAllRenderers()
	 */
	public boolean hasApplyToAllRenderers() {
		// Presence test only; the literal is not validated.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}

	/**
	 * applyToAllRenderers (data)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#isApplyToAllRenderersValid()
	 */
	public boolean isApplyToAllRenderersValid() {
		// Same boolean-literal checks as isIgnoreInExecutionValid, applied to applyToAllRenderers
		// values.
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !(XSD.BOOLEAN).equals(value
							.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * applyToAllRenderers (data)
	 * 
	 * @see com.fenterix.ui.zul.beans.components.api.RemoveDraggable#getApplyToAllRenderersInvalidityReasons()
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		// Reports at most one LiteralRangeViolation per value, in the order NOT_A_LITERAL,
		// NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value,
						XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!(XSD.BOOLEAN).equals(value
						.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
							value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Lists the three object properties, the ones whose values are beans checked by lookup in the
	 * bean space, and hands them to AbstractRdfBean through getRestrictedProperties. Arrays.asList
	 * gives a fixed-size list, so adding or removing entries at run time throws.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
			R2bHelper.P_UI_ON_COMPONENT,
			R2bHelper.P_VAR_USING,
			R2bHelper.P_VAR_ON_CONTENT_HOLDER);

	/**
	 * @see com.fenterix.sw.tools.r2b.AbstractRdfBean#getRestrictedProperties()
	 */
	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		// Returns the same list object on every call.
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Returns whether every property satisfies its restrictions.
	 */
	public boolean isValid() {
		// Short-circuits: the first property found invalid stops evaluation, so later checks and
		// their bean-space lookups are not run. isOnComponentValid comes first, so its uncaught
		// lookup exception, if any, surfaces before the other checks.
		return 	isOnComponentValid() 
			&& 	isIconValid() 
			&& 	isUsingValid() 
			&& 	isIgnoreInExecutionValid() 
			&& 	isLabelValid() 
			&& 	isDescriptionValid() 
			&& 	isOnContentHolderValid() 
			&& 	isApplyToAllRenderersValid() 
			;
	}

	/**
	 * Unlike isValid, runs every property's reasons collector and adds all their reasons to a
	 * fresh Validity, in the same property order as isValid. When no collector finds a problem,
	 * the Validity is returned with no reasons added.
	 */
	public Validity getValidity() {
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
