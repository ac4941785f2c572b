/*
 * Exposes one resource of an RDF model as a typed Java bean for the set-left-collapse-margin
 * command. Each property maps to triples whose subject is the bean's identity. Every accessor
 * reads and writes through getModel(), so the bean keeps no property values of its own and always
 * reflects the triples currently in the model. The object properties (on component, using, on
 * content holder) store references to other beans, which getSpace() resolves back to Java objects.
 * The literal properties (icon, label, description, ignore in execution, apply to all renderers)
 * store typed string or boolean literals that getDtMappings() converts. Each property has a
 * boolean check that stops at the first bad value and a reasons method that gathers every
 * violation, and isValid and getValidity combine these across all eight properties.
 */
package com.fenterix.ui.zul.beans.components.api;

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
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Implementation class for {@link SetLeftCollapseMargin}:<br/>
 * <br/>
 * <font color=blue><b>Set Left Collapse Margin</b></font><br/>
 * If activated, the margin of the left side component collapses.<br/>
 * 
 */
public class SetLeftCollapseMarginImpl extends AbstractRdfBean implements SetLeftCollapseMargin
{
	/**
	 * Class URIs this bean answers to, returned as one shared instance by getAssociatedTypes.
	 * Because the set is unmodifiable, a caller that tries to add or remove a type gets an
	 * UnsupportedOperationException instead of changing the set for every instance.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays
			.asList(new URIRef[] { R2bHelper.C_AZC_SET_LEFT_COLLAPSE_MARGIN, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
					R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND,R2bHelper.C_VAR_HAS_USING,R2bHelper.C_VAR_COMMAND } )));

	/**
	 * The command's own class URI, also present in ASSOCIATED_TYPES, returned by
	 * getOneAssociatedType when a single type is wanted instead of the whole set.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_LEFT_COLLAPSE_MARGIN;

	/**
	 * Binds the bean to an existing resource: pIdentity becomes the subject of every triple this
	 * bean reads, writes or removes.
	 */
	public SetLeftCollapseMarginImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Creates a bean without a given identity; the base class supplies the subject used by all
	 * later triple operations.
	 */
	public SetLeftCollapseMarginImpl(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}

	@Override
	public Set<URIRef> getAssociatedTypes()
	{
		return ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType()
	{
		return ONE_ASSOCIATED_TYPE;
	}

	// ### Property: on component
	// ########################################################################
	@Override
	public void setOnComponent(Component pOnComponent)
	{
		// delete-set
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		// Replaces rather than adds: the removeTriples call above has already cleared every
		// on-component value, so afterwards the property holds only the reference to pOnComponent.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
	}

	/**
	 * Clears all stored components and then adds each element in turn, so an empty collection
	 * leaves the property empty. A null collection throws from the loop only after the old values
	 * are already gone.
	 */
	@Override
	public void setOnComponent(Collection<Component> pOnComponent)
	{
		removeOnComponent();
		for (Component aux : pOnComponent)
		{
			addOnComponent(aux);
		}
	}

	@Override
	public void addOnComponent(Component pOnComponent)
	{
		// Appends one more value and leaves existing ones in place, which is how several
		// components build up for this property.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent) });
	}

	@Override
	public void removeOnComponent(Component pOnComponent)
	{
		// Removes only the triple that links to this particular component; other on-component
		// values stay.
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	@Override
	public void removeOnComponent()
	{
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<Component> getOnComponent()
	{
		// Resolves each stored object of the property to a Component bean through the base class.
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Component getOneOnComponent()
	{
		// Returns null when nothing is stored. Otherwise it returns the first element the
		// collection's iterator yields, so with several values the one returned depends on the
		// order getOnComponent gives them in.
		Collection<Component> all = getOnComponent();

		if (all.isEmpty())
			return null;

		return all.iterator().next();
	}

	@Override
	public boolean hasOnComponent()
	{
		// Asks the model for any triple with this subject and predicate, so it reports presence
		// even when the stored value would fail isOnComponentValid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	@Override
	public boolean isOnComponentValid()
	{
		// A valid single value of this type exists in SOME or ALL of the
		// types...
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);

		// If no values are set, no values are ok.
		boolean result = true;

		// First pass: each value must resolve through the space to a bean whose class is a
		// Component. A value that resolves to null, or whose lookup throws, counts as invalid, and
		// the loop stops at the first failure.
		for (Element value : values)
		{
			try
			{
				// Get the object
				RdfBean aux = getSpace().get(value);

				if (aux != null)
				{
					// .. and do a very simple validation.
					result = Component.class.isAssignableFrom(aux
							.getClass());
				}
				else
					// If no object can be produced, it's invalid
					result = false;
			}
			catch (Exception ex)
			{
				result = false;
			}

			if (result == false)
				break;
		}

		// Check all-values-from restriction
		if (result == true)
			for (Element value : values)
				if (!(getSpace().get(value, R2bHelper.C_AZC_BORDER_LAYOUT_SIDE_COMPONENT) instanceof BorderLayoutSideComponent))
				{
					// Reached when the space, asked for the value under the border-layout side
					// component class URI, returns something that is not a
					// BorderLayoutSideComponent. A null result also lands here, since instanceof
					// is false for null.
					result = false;
					break;
				}

		// Example: with two values where the second does not resolve to a Component, the first
		// pass ends false at that value and the side-component pass is skipped. With no values,
		// both passes are skipped and the result is true.
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons()
	{
		// Unlike isOnComponentValid, every value is examined, and each failing one adds its own
		// ObjectPropertyRangeViolation; the capacity of 3 is only the set's initial size.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);

		// If no values are set, no values are ok.
		boolean result = true;

		// The value's types are read from the model before it is resolved, so they can be reported
		// in the violation even when resolution fails or throws.
		for (Element value : values)
		{
			// Get the types
			Collection<Element> types = getModel().getTypes(value);

			try
			{
				// Get the object
				RdfBean aux = getSpace().get(value);

				if (aux != null)
				{
					if (!Component.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value,
								Component.class, types));
				}
				else
					// If no object can be produced, it's invalid
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value,
							Component.class, types));
			}
			catch (Exception ex)
			{
				// Any exception from resolving the value becomes the same range violation instead
				// of propagating, so one bad reference does not stop reasons being collected for
				// the remaining values.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value,
						Component.class, types));
			}
		}

		// Check all-values-from restriction
		for (Element value : values)
			if (!(getSpace().get(value, R2bHelper.C_AZC_BORDER_LAYOUT_SIDE_COMPONENT) instanceof BorderLayoutSideComponent))
			{
				// This pass runs whatever the range checks above found, so a single value can
				// produce both its own range violation and the property-wide all-values-from
				// violation.
				result = false;
				break;
			}

		// A single AllValuesFromViolation is added for the property as a whole, not one per
		// offending value. The loop above stops at the first failing value.
		if (result == false)
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, BorderLayoutSideComponent.class));

		return reasons;
	}

	// ### Property: icon [0-N]
	// ########################################################################
	@Override
	public void setIcon(String pIcon)
	{
		// delete-set-0-1
		removeTriples(R2bHelper.P_VAR_ICON);
		// Stores pIcon as an xsd:string literal after clearing all previous icons, so this
		// single-value form discards any other values the multi-valued property held.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
	}

	@Override
	public void setIcon(Collection<String> pIcon)
	{
		// delete-set-0-N
		removeIcon();
		// An empty collection leaves no icons at all, since removeIcon has already run before the
		// loop.
		for (String aux : pIcon)
		{
			addIcon(aux);
		}
	}

	@Override
	public void addIcon(String pIcon)
	{
		// Adds another xsd:string icon literal alongside any existing ones.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING) });
	}

	@Override
	public void removeIcon(String pIcon)
	{
		// delete-0-N
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	@Override
	public void removeIcon()
	{
		// delete-0-N
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	@Override
	public Collection<String> getIcon()
	{
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		// Sized to the number of stored values, but as a set it collapses equal strings, so two
		// triples with the same text come back as one entry.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
		{
			// Values that are not literals are skipped here rather than reported; isIconValid and
			// getIconInvalidityReasons are where they surface.
			if (literal.isLiteral())
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),
						XSD.STRING));
		}
		return values;
	}

	@Override
	public String getOneIcon()
	{
		Collection<String> all = getIcon();

		// With several icons, the one returned is whichever the HashSet built by getIcon iterates
		// first, which is not tied to the order the icons were added.
		if (all.isEmpty())
			return null;

		return all.iterator().next();
	}

	@Override
	public boolean hasIcon()
	{
		// True as soon as any icon triple exists, whether or not its literal is valid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	@Override
	public boolean isIconValid()
	{
		// A valid single value of this type exists in SOME or ALL of the
		// types...
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);

		// If no values are set, no values are ok.
		boolean result = true;

		// Each value must be a literal whose datatype equals xsd:string and whose lexical form the
		// datatype mappings accept. The first value failing any of these ends the loop with false,
		// and no values give true.
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else
			{
				if (!value.asLiteral().hasDatatype()
						|| !XSD.STRING.equals(value.asLiteral().getDatatype())
						|| !getDtMappings().isValid(value.asLiteral()))
					result = false;
			}

			if (result == false)
				break;
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);

		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				// The checks run in a fixed order, and only the first failure is recorded per
				// value. An untyped literal gives NO_TYPE, and a literal typed xsd:boolean gives
				// WRONG_TYPE without its text ever being checked. Only a correctly typed string
				// literal reaches the lexical check.
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				// A null type means the literal passed all three checks and adds no reason.
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
			}
		}

		return reasons;
	}

	// ### Property: using [0-N]
	// ########################################################################
	@Override
	public void setUsing(ContentHolder pUsing)
	{
		// delete-set-0-1
		removeTriples(R2bHelper.P_VAR_USING);
		// Same replace-then-add pattern as setOnComponent: all existing using references are
		// dropped before the one new reference is stored.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_USING, pUsing) });
	}

	@Override
	public void setUsing(Collection<ContentHolder> pUsing)
	{
		// delete-set-0-N
		removeUsing();
		// Clearing happens before the loop, so an empty collection removes every using reference.
		for (ContentHolder aux : pUsing)
		{
			addUsing(aux);
		}
	}

	@Override
	public void addUsing(ContentHolder pUsing)
	{
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_USING, pUsing) });
	}

	@Override
	public void removeUsing(ContentHolder pUsing)
	{
		// delete-0-N
		removeTriple(R2bHelper.P_VAR_USING, pUsing);
	}

	@Override
	public void removeUsing()
	{
		// delete-0-N
		removeTriples(R2bHelper.P_VAR_USING);
	}

	@Override
	public Collection<ContentHolder> getUsing()
	{
		// Resolves the stored references into ContentHolder beans through the base class.
		return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
	}

	@Override
	public ContentHolder getOneUsing()
	{
		Collection<ContentHolder> all = getUsing();

		if (all.isEmpty())
			return null;

		return all.iterator().next();
	}

	@Override
	public boolean hasUsing()
	{
		// Checks only that a using triple exists, not that its object resolves.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
	}

	@Override
	public boolean isUsingValid()
	{
		// A valid single value of this type exists in SOME or ALL of the
		// types...
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);

		// If no values are set, no values are ok.
		boolean result = true;

		// Only the range check applies to using: each value must resolve to a ContentHolder. There
		// is no second pass requiring a narrower subtype, unlike on component.
		for (Element value : values)
		{
			try
			{
				// Get the object
				RdfBean aux = getSpace().get(value);

				if (aux != null)
				{
					// .. and do a very simple validation.
					result = ContentHolder.class.isAssignableFrom(aux
							.getClass());
				}
				else
					// If no object can be produced, it's invalid
					result = false;
			}
			catch (Exception ex)
			{
				// A lookup that throws is treated the same as one that returns a bean of the wrong
				// class.
				result = false;
			}

			if (result == false)
				break;
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getUsingInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);

		for (Element value : values)
		{
			// Get the types
			Collection<Element> types = getModel().getTypes(value);

			// The same three outcomes as the boolean check each add one
			// ObjectPropertyRangeViolation per offending value, instead of stopping at the first.
			try
			{
				// Get the object
				RdfBean aux = getSpace().get(value);

				if (aux != null)
				{
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value,
								ContentHolder.class, types));
				}
				else
					// If no object can be produced, it's invalid
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value,
							ContentHolder.class, types));
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value,
						ContentHolder.class, types));
			}
		}

		return reasons;
	}

	// ### Property: ignore in execution [0-1]
	// ########################################################################
	@Override
	public void setIgnoreInExecution(Boolean pIgnoreInExecution)
	{
		// delete-set-0-1
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		// Clears any existing value before writing the boolean as an xsd:boolean literal, so
		// repeated calls through this setter keep one value.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
				pIgnoreInExecution, XSD.BOOLEAN) });
	}

	@Override
	public Boolean getIgnoreInExecution()
	{
		// getValue yields null when no value is stored, and null is then returned rather than
		// false, so callers can tell an unset flag from an explicit false.
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),
				XSD.BOOLEAN);
	}

	@Override
	public void removeIgnoreInExecution()
	{
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	@Override
	public boolean hasIgnoreInExecution()
	{
		// Presence test on the predicate alone; the stored literal is not checked here.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

	@Override
	public boolean isIgnoreInExecutionValid()
	{
		// A valid single value of this type exists in SOME or ALL of the
		// types...
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

		// If no values are set, no values are ok.
		boolean result = true;

		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else
			{
				// Boolean values go through the same three literal checks as the string
				// properties, but against xsd:boolean.
				if (!value.asLiteral().hasDatatype()
						|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
						|| !getDtMappings().isValid(value.asLiteral()))
					result = false;
			}

			if (result == false)
				break;
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value,
						XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type = null;

				// Example: a literal typed xsd:string here yields WRONG_TYPE, whereas a
				// boolean-typed literal whose text the mappings reject yields
				// WRONG_LEXICAL_REPRESENTATION.
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
							value, XSD.BOOLEAN, type));
			}
		}

		return reasons;
	}

	// ### Property: label [0-1]
	// ########################################################################
	@Override
	public void setLabel(String pLabel)
	{
		// delete-set-0-1
		removeTriples(R2bHelper.P_VAR_LABEL);
		// Replaces any earlier label with this one as an xsd:string literal.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING) });
	}

	@Override
	public String getLabel()
	{
		// Returns null when no label is stored; otherwise it converts the literal's value to a
		// String through the datatype mappings.
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(),
				XSD.STRING);
	}

	@Override
	public void removeLabel()
	{
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	@Override
	public boolean hasLabel()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	@Override
	public boolean isLabelValid()
	{
		// A valid single value of this type exists in SOME or ALL of the
		// types...
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);

		// If no values are set, no values are ok.
		boolean result = true;

		// A label passes only as an xsd:string literal with a lexical form the mappings accept; no
		// values count as valid.
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else
			{
				if (!value.asLiteral().hasDatatype()
						|| !XSD.STRING.equals(value.asLiteral().getDatatype())
						|| !getDtMappings().isValid(value.asLiteral()))
					result = false;
			}

			if (result == false)
				break;
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);

		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				// Only the first failing check per value is recorded, in the order untyped,
				// wrongly typed, then bad lexical form.
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
			}
		}

		return reasons;
	}

	// ### Property: description [0-N]
	// ########################################################################
	@Override
	public void setDescription(String pDescription)
	{
		// delete-set-0-1
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		// Even though description allows several values, this single-string setter keeps only
		// pDescription, because every earlier description is removed first.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) });
	}

	@Override
	public void setDescription(Collection<String> pDescription)
	{
		// delete-set-0-N
		removeDescription();
		for (String aux : pDescription)
		{
			addDescription(aux);
		}
	}

	@Override
	public void addDescription(String pDescription)
	{
		// Adds a further description literal without removing the existing ones.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) });
	}

	@Override
	public void removeDescription(String pDescription)
	{
		// delete-0-N
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	@Override
	public void removeDescription()
	{
		// delete-0-N
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	@Override
	public Collection<String> getDescription()
	{
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
		{
			// Non-literal description values are left out of the returned set rather than raising
			// an error.
			if (literal.isLiteral())
				values.add((String) getDtMappings().toJava(literal
						.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}

	@Override
	public String getOneDescription()
	{
		// Returns null for no descriptions. With several, it returns the first the set iterates,
		// not necessarily the first one added.
		Collection<String> all = getDescription();

		if (all.isEmpty())
			return null;

		return all.iterator().next();
	}

	@Override
	public boolean hasDescription()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	@Override
	public boolean isDescriptionValid()
	{
		// A valid single value of this type exists in SOME or ALL of the
		// types...
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

		// If no values are set, no values are ok.
		boolean result = true;

		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else
			{
				// Same literal rules as icon and label: the value must be an xsd:string literal
				// that the datatype mappings accept.
				if (!value.asLiteral().hasDatatype()
						|| !XSD.STRING.equals(value.asLiteral().getDatatype())
						|| !getDtMappings().isValid(value.asLiteral()))
					result = false;
			}

			if (result == false)
				break;
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value,
						XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value,
							XSD.STRING, type));
			}
		}

		return reasons;
	}

	// ### Property: on content holder
	// ########################################################################
	@Override
	public void setOnContentHolder(ContentHolder pOnContentHolder)
	{
		// delete-set
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		// Drops every existing content-holder reference before storing this one.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
	}

	@Override
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder)
	{
		removeOnContentHolder();
		// Runs only after removeOnContentHolder, so the property ends up holding exactly the
		// collection's elements as separate triples.
		for (ContentHolder aux : pOnContentHolder)
		{
			addOnContentHolder(aux);
		}
	}

	@Override
	public void addOnContentHolder(ContentHolder pOnContentHolder)
	{
		getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder) });
	}

	@Override
	public void removeOnContentHolder(ContentHolder pOnContentHolder)
	{
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	@Override
	public void removeOnContentHolder()
	{
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public Collection<ContentHolder> getOnContentHolder()
	{
		// Resolves the stored references into ContentHolder beans through the base class.
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public ContentHolder getOneOnContentHolder()
	{
		Collection<ContentHolder> all = getOnContentHolder();

		if (all.isEmpty())
			return null;

		return all.iterator().next();
	}

	@Override
	public boolean hasOnContentHolder()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	@Override
	public boolean isOnContentHolderValid()
	{
		// A valid single value of this type exists in SOME or ALL of the
		// types...
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

		// If no values are set, no values are ok.
		boolean result = true;

		// Range check only, as for using: each stored reference must resolve to a ContentHolder
		// bean, and the first failure ends the loop.
		for (Element value : values)
		{
			try
			{
				// Get the object
				RdfBean aux = getSpace().get(value);

				if (aux != null)
				{
					// .. and do a very simple validation.
					result = ContentHolder.class.isAssignableFrom(aux
							.getClass());
				}
				else
					// If no object can be produced, it's invalid
					result = false;
			}
			catch (Exception ex)
			{
				result = false;
			}

			if (result == false)
				break;
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

		for (Element value : values)
		{
			// Get the types
			Collection<Element> types = getModel().getTypes(value);

			try
			{
				// Get the object
				RdfBean aux = getSpace().get(value);

				if (aux != null)
				{
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
								ContentHolder.class, types));
				}
				else
					// If no object can be produced, it's invalid
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
							ContentHolder.class, types));
			}
			catch (Exception ex)
			{
				// An exception while resolving is reported as a range violation for that value,
				// and the loop goes on to the next one.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
						ContentHolder.class, types));
			}
		}

		return reasons;
	}

	// ### Property: apply to all renderers [0-1]
	// ########################################################################
	@Override
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers)
	{
		// delete-set-0-1
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		// Overwrites any previous setting with one xsd:boolean literal.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
				pApplyToAllRenderers, XSD.BOOLEAN) });
	}

	@Override
	public Boolean getApplyToAllRenderers()
	{
		// Returns null when the flag is absent, so unset and false stay distinguishable.
		Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),
				XSD.BOOLEAN);
	}

	@Override
	public void removeApplyToAllRenderers()
	{
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}

	@Override
	public boolean hasApplyToAllRenderers()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}

	@Override
	public boolean isApplyToAllRenderersValid()
	{
		// A valid single value of this type exists in SOME or ALL of the
		// types...
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

		// If no values are set, no values are ok.
		boolean result = true;

		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else
			{
				// The flag is valid only as a boolean-typed literal with a lexical form the
				// mappings accept.
				if (!value.asLiteral().hasDatatype()
						|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
						|| !getDtMappings().isValid(value.asLiteral()))
					result = false;
			}

			if (result == false)
				break;
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value,
						XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type = null;

				// Untyped, wrongly typed and unparsable literals each map to a distinct violation
				// type, checked in that order.
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if (type != null)
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value,
							XSD.BOOLEAN, type));
			}
		}

		return reasons;
	}

	/**
	 * The three object-valued properties, whose values are references resolved through getSpace();
	 * the base class obtains them through getRestrictedProperties. Arrays.asList gives a
	 * fixed-size list, so add or remove calls on it throw.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays
			.asList(new URIRef[] { R2bHelper.P_UI_ON_COMPONENT,R2bHelper.P_VAR_USING,
					R2bHelper.P_VAR_ON_CONTENT_HOLDER });

	@Override
	protected Collection<URIRef> getRestrictedProperties()
	{
		return RESTRICTED_PROPERTIES;
	}

	@Override
	public boolean isValid()
	{
		// The && chain short-circuits, so the first invalid property ends the evaluation and the
		// later checks do not run. The order affects only how much work is done, not the result.
		return 	isOnComponentValid()
				       && isIconValid()
				       && isUsingValid()
				       && isIgnoreInExecutionValid()
				       && isLabelValid()
				       && isDescriptionValid()
				       && isOnContentHolderValid()
				       && isApplyToAllRenderersValid();
	}

	@Override
	public Validity getValidity()
	{
		// Unlike isValid, every property's reasons method runs and all of their reasons go into
		// one Validity, so a bean with both a bad icon and a bad label reports both.
		Validity validity = new Validity();

		// On component
		for (InvalidityReason reason : getOnComponentInvalidityReasons())
			validity.addInvalidityReason(reason);

		// icon
		for (InvalidityReason reason : getIconInvalidityReasons())
			validity.addInvalidityReason(reason);

		// using
		for (InvalidityReason reason : getUsingInvalidityReasons())
			validity.addInvalidityReason(reason);

		// ignore in execution
		for( InvalidityReason reason : getIgnoreInExecutionInvalidityReasons() )
			validity.addInvalidityReason( reason );
		// label
		for( InvalidityReason reason : getLabelInvalidityReasons() )
			validity.addInvalidityReason( reason );
		// description
		for( InvalidityReason reason : getDescriptionInvalidityReasons() )
			validity.addInvalidityReason( reason );
		// on content holder
		for (InvalidityReason reason : getOnContentHolderInvalidityReasons())
			validity.addInvalidityReason(reason);
		// apply to all renderers
		for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons())
			validity.addInvalidityReason(reason);

		return validity;
	}
}
