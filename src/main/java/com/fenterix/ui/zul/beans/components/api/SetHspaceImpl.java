/*
 * Exposes one RDF resource as a typed bean, reading and rewriting triples whose subject is this
 * bean's identity in the model returned by getModel(). Eight properties are handled. Three of them
 * (on-component, using, on-content-holder) hold other beans, which are resolved through
 * getSpace(). The other five hold typed literals, which are read back through getDtMappings().
 * Single-value setters remove every existing triple for the predicate before adding one, so they
 * replace, while add methods only append. Each property has a boolean validity check and a
 * matching method that lists InvalidityReason objects, and isValid and getValidity combine these
 * over all eight properties.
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

public class SetHspaceImpl extends AbstractRdfBean implements SetHspace {

	
/* -------------------------------------------------------------------
 * bean statics
 * ------------------------------------------------------------------- */
	
	/**
	 * classes associated to the bean
	 */
	@SuppressWarnings("serial")
	private final static Set<URIRef> ASSOCIATED_TYPES =
		Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
			R2bHelper.C_AZC_SET_HSPACE,
			R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, 
			R2bHelper.C_COMMONS_HAS_DESCRIPTION, 
			R2bHelper.C_UI_COMPONENT_COMMAND, 
			R2bHelper.C_VAR_HAS_USING, 
			R2bHelper.C_VAR_COMMAND 
		})));
	
	/**
	 * one associated class
	 */
	private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_HSPACE;
	
	
	
/* -------------------------------------------------------------------
 * initializations
 * ------------------------------------------------------------------- */	
	
	public SetHspaceImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		// The identity element given here becomes the subject of every triple this bean reads or
		// writes through getIdentity().
		super(pBeanSpace, pIdentity);
	}
	
	public SetHspaceImpl(RdfBeanSpace pBeanSpace) {
		// Takes no identity element, so whatever identity getIdentity() later returns comes from
		// the base class constructor.
		super(pBeanSpace);
	}

	
	
/* -------------------------------------------------------------------
 * abstract methods implementation
 * ------------------------------------------------------------------- */
	
	public Set<URIRef> getAssociatedTypes() {
		// Returns the shared unmodifiable set of six type URIs, so callers cannot add or remove
		// types through the returned set.
		return ASSOCIATED_TYPES;
	}
	
	@Override
	public URIRef getOneAssociatedType() {
		// Always the same single URI, and it is also a member of ASSOCIATED_TYPES.
		return ONE_ASSOCIATED_TYPE;
	}




/* -------------------------------------------------------------------
 * on-component : Component
 * ------------------------------------------------------------------- */

	public void setOnComponent(Component pOnComponent) {
		// Removing first keeps the property at exactly the one value added next, instead of adding
		// it alongside older values.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}
	
	public void setOnComponent(Collection<Component> pOnComponent) {
		// All old values are removed before the loop runs. A null collection makes the for-each
		// throw NullPointerException after that removal, which leaves the property empty.
		removeOnComponent();
		for (Component aux : pOnComponent) addOnComponent(aux);
	}
	
	public void addOnComponent(Component pOnComponent) {
		// Appends without removing, so repeated calls build up several on-component values.
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}
	
	public void removeOnComponent(Component pOnComponent) {
		// Removes only the triple pointing at this component and leaves any other on-component
		// values in place.
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}
	
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}
	
	@Override
	public Collection<Component> getOnComponent() {
		// Resolves the objects of the on-component triples as Component beans through the base
		// class; which objects are left out or how they are converted is decided there.
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}
	
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		// With no values this returns null. With several, the element comes from the collection's
		// iterator, so which one is returned is not fixed by this code.
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	
	public boolean hasOnComponent() {
		// Reports whether any triple with this subject and predicate exists, without checking
		// whether its object is a valid Component.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}
	
	public boolean isOnComponentValid() {
		// With no values the loop never runs and the property counts as valid, so an empty
		// property passes.
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			try{
				// Each value must resolve to a bean in the space whose runtime class implements
				// Component. An unresolved value (null) makes the result false.
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = Component.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch (Exception ex) {
				// Any exception from the lookup or the type test is treated as an invalid value
				// instead of being passed up.
				result = false;
			}

			// Stops at the first failure, since one bad value already makes the whole property
			// invalid.
			if (!result) break;
		}
		{//"allValuesFrom" constraint {@ImageComponent}
			if (result) for (Element value : values) {
				// Stricter than the range check: a value that the space cannot resolve as an
				// ImageComponent makes the property invalid, even when it passed the Component
				// check above. This step runs only if every value already passed that check.
				if (!(getSpace().get(value, R2bHelper.C_AZC_IMAGE_COMPONENT) instanceof ImageComponent))
				{
					result = false;
					break;
				}
			}
		}

		// True only when every value passed both the Component range check and the image-component
		// check.
		return result;
	}
	
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		// Collects every failure instead of stopping at the first, so getValidity can report them
		// all.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			// The types are read before the try block so they are still available when the catch
			// branch builds its violation.
			Collection<Element> types = getModel().getTypes(value);
			try{
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
			catch (Exception ex) {
				// A failed lookup counts like a wrong type. Each value gets at most one range
				// violation; for example, three values where one resolves to a non-Component bean
				// and one throws yield two range violations.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		{//"allValuesFrom" constraint {@ImageComponent}
			// Example: with values A and B where only B fails to resolve as an ImageComponent, the
			// loop breaks at B and one AllValuesFromViolation is added beside any range violations
			// already found.
			for (Element value : values) {
				// Unlike isOnComponentValid, this scan runs even when range violations were
				// already found, so both kinds of reason can be reported together. At most one
				// AllValuesFromViolation is added, however many values are not image components.
				if (!(getSpace().get(value, R2bHelper.C_AZC_IMAGE_COMPONENT) instanceof ImageComponent))
				{
					result = false;
					break;
				}
			}
			if (!result)
				reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, ImageComponent.class));
		}

		// An empty set means the on-component property raised no violations.
		return reasons;
	}

/* -------------------------------------------------------------------
 * Icon : String
 * ------------------------------------------------------------------- */

	public void setIcon(String pIcon) {
		// The new literal is written with datatype XSD.STRING, the same datatype that isIconValid
		// later demands.
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}
	
	public void setIcon(Collection<String> pIcon) {
		removeIcon();
		// Same replace semantics as the single-value setter; a null collection throws after the
		// old icons are already removed.
		for (String aux : pIcon) addIcon(aux);
	}
	
	public void addIcon(String pIcon) {
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}
	
	public void removeIcon(String pIcon) {
		// Matches on both the lexical value and the XSD.STRING datatype, so an icon stored with
		// another datatype is not removed by this call.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}
	
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}
	
	public Collection<String> getIcon() {
		// Values that are not literals are skipped silently, so getIcon can return an empty set
		// even while hasIcon reports true.
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			// Results go into a HashSet, so two literals that convert to the same String appear
			// once and the order is not defined.
			if (literal.isLiteral())
				values.add(
					(String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)
				);
		}
		return values;
	}
	
	public String getOneIcon() {
		// With no icons this returns null. With several, which icon is returned depends on HashSet
		// iteration order.
		Collection<String> all = getIcon();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	
	public boolean hasIcon() {
		// True as soon as any icon triple exists, whatever its object, so it can disagree with an
		// empty getIcon().
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}
	
	public boolean isIconValid() {
		// Checks run in a fixed order: the value must be a literal, must carry exactly the
		// XSD.STRING datatype, and must pass the datatype mapping's lexical check.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			// A missing datatype and a wrong datatype both give false here; only
			// getIconInvalidityReasons tells the two apart.
			if(!value.isLiteral())
				result = false;
			else if(!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype()))
				result = false;
			else if (!getDtMappings().isValid(value.asLiteral()))
				result = false;
			
			// The first failing value ends the scan, so the rest of the values are not checked.
			if (!result) break;
		}
		// An empty property returns true, because the loop body never runs.
		return result;
	}
	
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		// Each value yields at most one LiteralRangeViolation, whose type is the first check it
		// fails.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(
					new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING,
							LiteralRangeViolationType.NOT_A_LITERAL)
				);
				// A non-literal cannot be asked for a datatype, so the later checks are skipped
				// for it.
				continue;
			}
			
			// Example: a literal typed XSD.BOOLEAN gives WRONG_TYPE, an untyped literal gives
			// NO_TYPE, and a string-typed literal rejected by the mapping gives
			// WRONG_LEXICAL_REPRESENTATION.
			LiteralRangeViolationType type = null;
			if(!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			// Null means the value passed all three checks and adds no reason.
			if (type != null) {
				reasons.add(
					new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type)
				);
			}
		}
		return reasons;
	}


/* -------------------------------------------------------------------
 * Using : ContentHolder
 * ------------------------------------------------------------------- */

	public void setUsing(ContentHolder pUsing) {
		// Replaces every existing using value with this one ContentHolder.
		removeTriples(R2bHelper.P_VAR_USING);
		getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
	}
	
	/**
	 * Old values are removed before the loop. A null collection throws after that removal.
	 */
	public void setUsing(Collection<ContentHolder> pUsing) {
		removeUsing();
		for (ContentHolder aux : pUsing) addUsing(aux);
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
		// Returns the using values resolved as ContentHolder beans; the lookup is done by the base
		// class.
		return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
	}
	
	public ContentHolder getOneUsing() {
		Collection<ContentHolder> all = getUsing();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	
	public boolean hasUsing() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
	}
	
	/**
	 * Follows the same range rule as isOnComponentValid but has no allValuesFrom step, so a
	 * ContentHolder bean of any subtype passes.
	 */
	public boolean isUsingValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		boolean result = true;
		for (Element value : values) {
			try{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch (Exception ex) {
				result = false;
			}

			if (!result) break;
		}
		return result;
	}
	
	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		// Like the on-component reasons but limited to ObjectPropertyRangeViolation, one per value
		// at most.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try{
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
			}
		}

		return reasons;
	}

/* -------------------------------------------------------------------
 * ignore-in-execution : Boolean
 * ------------------------------------------------------------------- */

	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		// This property has no add or collection setter, so set is the only way to write it, and
		// it always leaves a single triple.
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
	}
	
	public void removeIgnoreInExecution() {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}
	
	public Boolean getIgnoreInExecution() {
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		// Returns null when no value is stored. Otherwise the stored literal is converted to Java
		// as XSD.BOOLEAN and cast to Boolean.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	public boolean hasIgnoreInExecution() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}
	
	/**
	 * The same three-step literal check as the other literal properties, with XSD.BOOLEAN as the
	 * required datatype.
	 */
	public boolean isIgnoreInExecutionValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for (Element value : values) {
			if(!value.isLiteral())
				result = false;
			else if(!value.asLiteral().hasDatatype()
					|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				result = false;
			else if (!getDtMappings().isValid(value.asLiteral()))
				result = false;
			
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Reports NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION per value,
	 * checked in that order.
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for (Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(
					new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN,
							LiteralRangeViolationType.NOT_A_LITERAL)
				);
				continue;
			}
			
			LiteralRangeViolationType type = null;
			if(!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if (type != null) {
				reasons.add(
					new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type)
				);
			}
		}
		return reasons;
	}


/* -------------------------------------------------------------------
 * label : String
 * ------------------------------------------------------------------- */

	public void setLabel(String pLabel) {
		// Single-valued like ignore-in-execution: the old labels are removed and one XSD.STRING
		// literal is added.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}
	
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}
	
	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		// Returns null when no value is stored. Otherwise the literal is converted as XSD.STRING
		// and cast to String.
		return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}
	
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}
	
	/**
	 * An empty label property counts as valid, and the first failing value decides the result.
	 */
	public boolean isLabelValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			if(!value.isLiteral())
				result = false;
			else if(!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype()))
				result = false;
			else if (!getDtMappings().isValid(value.asLiteral()))
				result = false;
			
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Each label value adds at most one reason, typed by the first check it fails.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(
					new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING,
							LiteralRangeViolationType.NOT_A_LITERAL)
				);
				continue;
			}
			
			LiteralRangeViolationType type = null;
			if(!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if (type != null) {
				reasons.add(
					new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type)
				);
			}
		}
		return reasons;
	}


/* -------------------------------------------------------------------
 * Description : String
 * ------------------------------------------------------------------- */

	public void setDescription(String pDescription) {
		// Replaces all descriptions with one XSD.STRING literal, while addDescription below
		// appends.
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}
	
	/**
	 * The old descriptions are removed first. A null collection throws after that removal and
	 * leaves no description.
	 */
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for (String aux : pDescription) addDescription(aux);
	}
	
	public void addDescription(String pDescription) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}
	
	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}
	
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}
	
	/**
	 * Non-literal values are dropped and equal strings collapse in the HashSet, so the result can
	 * be smaller than the number of triples.
	 */
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral())
				values.add(
					(String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)
				);
		}
		return values;
	}
	
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}
	
	/**
	 * Uses the same literal rules as isIconValid, applied to the description predicate.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if(!value.isLiteral())
				result = false;
			else if(!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype()))
				result = false;
			else if (!getDtMappings().isValid(value.asLiteral()))
				result = false;
			
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Collects one reason per failing description value instead of stopping at the first.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(
					new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
							LiteralRangeViolationType.NOT_A_LITERAL)
				);
				continue;
			}
			
			LiteralRangeViolationType type = null;
			if(!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if (type != null) {
				reasons.add(
					new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type				)
				);
			}
		}
		return reasons;
	}


/* -------------------------------------------------------------------
 * on-content-holder : ContentHolder
 * ------------------------------------------------------------------- */

	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		// Replaces all on-content-holder values with the given ContentHolder.
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}
	
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder) addOnContentHolder(aux);
	}
	
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}
	
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}
	
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	/**
	 * Returns the on-content-holder values resolved as ContentHolder beans through the base class.
	 */
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}
	
	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}
	
	/**
	 * A value that is unresolved, of the wrong class, or that makes the lookup throw makes the
	 * property invalid. Only the range is checked here.
	 */
	public boolean isOnContentHolderValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (Element value : values) {
			try{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch (Exception ex) {
				result = false;
			}

			if (!result) break;
		}
		return result;
	}
	
	/**
	 * A range violation is recorded with the value's RDF types, which are read before the lookup
	 * so that failures can report them.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try{
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}

		return reasons;
	}

/* -------------------------------------------------------------------
 * apply-to-all-renderers : Boolean
 * ------------------------------------------------------------------- */

	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		// Single-valued boolean property: the old values are removed and one XSD.BOOLEAN literal
		// is written.
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
	}
	
	public void removeApplyToAllRenderers() {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}
	
	public Boolean getApplyToAllRenderers() {
		Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		// Returns null when the property is absent. Otherwise it returns the literal converted to
		// Boolean.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	public boolean hasApplyToAllRenderers() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}
	
	/**
	 * False on the first value that is not a literal, lacks the XSD.BOOLEAN datatype, or fails the
	 * mapping's lexical check.
	 */
	public boolean isApplyToAllRenderersValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for (Element value : values) {
			if(!value.isLiteral())
				result = false;
			else if(!value.asLiteral().hasDatatype()
					|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				result = false;
			else if (!getDtMappings().isValid(value.asLiteral()))
				result = false;
			
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Gives the same kinds of violation as the other literal properties, checked against
	 * XSD.BOOLEAN.
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for (Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(
					new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN,
							LiteralRangeViolationType.NOT_A_LITERAL)
				);
				continue;
			}
			
			LiteralRangeViolationType type = null;
			if(!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if (type != null) {
				reasons.add(
					new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type)
				);
			}
		}
		return reasons;
	}

/* -------------------------------------------------------------------
 * cast restrictions
 * ------------------------------------------------------------------- */

	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {
		R2bHelper.P_UI_ON_COMPONENT,
		R2bHelper.P_VAR_USING,
		R2bHelper.P_VAR_ON_CONTENT_HOLDER
	});
	
	/**
	 * Returns exactly the three properties whose values are beans rather than literals:
	 * on-component, using and on-content-holder.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	
	
	
/* -------------------------------------------------------------------
 * validity
 * ------------------------------------------------------------------- */
	
	public boolean isValid() {
		// The && chain stops at the first invalid property in this order, so the checks after it
		// are not run.
		return 
			isOnComponentValid() && isIconValid() && isUsingValid() && 
			isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid() && 
			isOnContentHolderValid() && isApplyToAllRenderersValid()
		;
	}
	
	public Validity getValidity() {
		// Unlike isValid, this gathers reasons from all eight properties, so one Validity can
		// report several failures at once.
		Validity validity = new Validity();
		
		// The on-component reasons can include both range violations and an
		// AllValuesFromViolation.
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
		
		// The properties are visited in the same order as in isValid, ending with
		// apply-to-all-renderers.
		for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		
		// When no property yielded a reason, the returned Validity has had no reasons added.
		return validity;
	}
	
}
