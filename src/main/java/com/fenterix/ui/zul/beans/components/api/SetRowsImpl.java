/*
 * Represents a set-rows UI command as an RDF bean whose property values live as triples in the
 * model of a bean space, with getIdentity() as the subject. It covers four object-valued
 * properties (on-component, using, on-content-holder) and literal properties (icon, label,
 * description, and two booleans). Each property has a setter that replaces its values, and some
 * also have add, remove, typed getter, first-value getter and presence check methods. Each
 * property also has a pair of validators: one returns a boolean and stops early, the other
 * collects InvalidityReason objects. isValid and getValidity combine the eight per-property
 * validators, and on-component alone adds an all-values-from check against RowsSizedComponent.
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
 * Holds no instance state of its own beyond what the base class keeps. Every accessor reads or
 * writes triples through getModel(), and object values are resolved to beans through getSpace(),
 * so changes made here are visible to anything reading the same model.
 */
public class SetRowsImpl
extends AbstractRdfBean
implements SetRows
{
	
	//---------------------------------------------------------------------------------------------------------------------------
	// Static Variables
	//---------------------------------------------------------------------------------------------------------------------------
	
	private static final Set<URIRef> ASSOCIATED_TYPES = 
      Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_SET_ROWS, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND, R2bHelper.C_VAR_HAS_USING, R2bHelper.C_VAR_COMMAND )));
	
  /**
   * This is the single type returned by getOneAssociatedType. It is also one of the six class URIs
   * in ASSOCIATED_TYPES, the unmodifiable set built once when the class loads.
   */
  private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_ROWS;
	
	//---------------------------------------------------------------------------------------------------------------------------
	// Constructors
	//---------------------------------------------------------------------------------------------------------------------------
	
	public SetRowsImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		// Passes the given identity to the base class. The has-methods below match triples by
		// subject getIdentity(), so this element decides which triples the bean reads and writes.
		super(pBeanSpace, pIdentity);
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	public SetRowsImpl(RdfBeanSpace pBeanSpace)
	{
		// No identity is supplied here, so the identity the bean ends up with is left to the base
		// class constructor.
		super(pBeanSpace);
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	// Public Access Methods
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public Set<URIRef> getAssociatedTypes()
	{
		// Returns the shared unmodifiable set itself, so callers that try to add or remove types
		// get an UnsupportedOperationException instead of changing the static field.
		return ASSOCIATED_TYPES;
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public URIRef getOneAssociatedType()
	{
    // Callers that need one type rather than the set get the set-rows class, not one of the five
    // other types listed above.
    return ONE_ASSOCIATED_TYPE;
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public void setOnComponent(Component pOnComponent)
	{
		// Removing the existing values first makes this a replace, where addOnComponent only
		// appends. Swapping the two steps would delete the value just added.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public void setOnComponent(Collection<Component> pOnComponent)
	{
		// Same replace semantics for a collection: the old values go first and then each element
		// is appended in iteration order. An empty collection therefore just clears the property.
		removeOnComponent();
		for (Component aux : pOnComponent)
			addOnComponent(aux);
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public void addOnComponent(Component pOnComponent)
	{
		// Appends without touching existing values, so repeated calls build up a multi-valued
		// property.
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	public void removeOnComponent(Component pOnComponent)
	{
		// Removes only the triple that points at the given component and leaves any other values
		// of the property in place.
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	public void removeOnComponent()
	{
		// Clears every value of the property. The collection setter calls this before re-adding.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public Collection<Component> getOnComponent()
	{
		// Maps the object values of the property to Component beans through the base class.
		// getOneOnComponent builds on this, while the validators below work on the raw elements
		// instead.
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public Component getOneOnComponent()
	{
		// Takes the first element in the collection's iteration order. When there are several
		// values, which one comes back depends on that order, so callers needing a particular
		// component should use getOnComponent.
		Collection<Component> all = getOnComponent();
		// No value gives null rather than an exception, so callers must null-check.
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public boolean hasOnComponent()
	{
		// Only asks whether some triple with this subject and predicate exists, without resolving
		// or type-checking the value. It can therefore return true for a value that
		// isOnComponentValid rejects.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public boolean isOnComponentValid()
	{
		// Reads raw elements rather than typed beans so that each value can be resolved and judged
		// individually in the loop.
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		// Starts as true, so a property with no values counts as valid. The number of values is
		// never checked.
		boolean result = true;
		
		for (Element value : values)
		{			
			try
			{
				// Asks the bean space for the bean behind this element. A null result and any
				// exception both mark the value invalid instead of being passed to the caller.
				RdfBean aux = getSpace().get(value);
				
				// isAssignableFrom lets subclasses and implementations of Component pass, not only
				// the exact type.
				if (aux != null)
					result = Component.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch (Exception ex)
			{
				result = false;
			}
			
			// Stops at the first failing value, since later values cannot turn a false result back
			// to true.
			if (!result)
				break;
		}
		
		// allValuesFrom restriction check against RowsSizedComponent
		if (result)
		{
				// The all-values-from pass runs only when every value already resolved to a
				// Component. It asks the space for each value as the rows-sized component class
				// and requires the returned bean to be a RowsSizedComponent. Example: two values
				// that are both Component beans, where the second does not come back as
				// RowsSizedComponent, set the result to false and end the loop.
				for (Element value : values) {
					if (!(getSpace().get(value, R2bHelper.C_AZC_ROWS_SIZED_COMPONENT) instanceof RowsSizedComponent)) {
						result = false;
						break;
					}
				}
		}
		
		// True only when both passes succeeded for every value, or when there were no values at
		// all.
		return result;
	}

	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons()
	{
		// Unlike isOnComponentValid, this method collects every problem instead of stopping at the
		// first. The initial capacity of 3 is only a sizing hint for the HashSet.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		// Tracks only the all-values-from check. Per-value range problems go straight into the
		// reasons set.
		boolean result = true;
		
		for (Element value : values)
		{			
			// Types are read before the bean lookup so that each violation can report what the
			// model says the value is, even when the lookup throws.
			Collection<Element> types = getModel().getTypes(value);
			
			try
			{
				// A null bean, a bean of the wrong class and an exception all produce the same
				// ObjectPropertyRangeViolation, so the reason alone does not show which of the
				// three happened.
				RdfBean aux = getSpace().get(value);
				
				if (aux != null)
				{
					if (!Component.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		
		// This pass runs even when range violations were already recorded, so one bad value can
		// yield both an ObjectPropertyRangeViolation and the all-values-from reason.
		// isOnComponentValid skips its second pass once the first fails, but both methods still
		// report the property as invalid.
		for (Element value : values) {
			if (!(getSpace().get(value, R2bHelper.C_AZC_ROWS_SIZED_COMPONENT) instanceof RowsSizedComponent)) {
				result = false;
				break;
			}
		}
		// Adds at most one AllValuesFromViolation for the whole property, not one per offending
		// value. For example, three values of which two fail the check yield a single reason.
		if (!result)
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, RowsSizedComponent.class));

		// An empty set means no problems were found, which matches isOnComponentValid returning
		// true for the same values.
		return reasons;
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public void setIcon(String pIcon)
	{
		// The string is stored as an xsd:string typed literal after the old icons are cleared, so
		// this replaces them, while addIcon appends.
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public void setIcon(Collection<String> pIcon)
	{
		// Clears first and then appends each string, so an empty collection leaves no icon values.
		removeIcon();
		for (String aux : pIcon)
			addIcon(aux);
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public void addIcon(String pIcon)
	{
		// Writes the same xsd:string literal form as setIcon, which is the form the icon
		// validators accept.
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	public void removeIcon(String pIcon)
	{
		// Passes xsd:string so that the triple being removed matches the literal form written by
		// setIcon and addIcon.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	public void removeIcon()
	{
		// Removes every icon value, whatever its form.
		removeTriples(R2bHelper.P_VAR_ICON);
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public Collection<String> getIcon()
	{
		// Reads raw elements and keeps only the literals. Non-literal values are skipped silently
		// here and show up only through getIconInvalidityReasons.
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		// A HashSet merges equal strings, so two icon literals with the same text come back as one
		// entry, and iteration order is unspecified.
		Collection<String> values = new HashSet<String>(literals.size());
		
		// Each literal is converted with xsd:string as the target whatever datatype it carries, so
		// this getter does not check the datatype.
		for (Element literal : literals)
			if (literal.isLiteral())
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			
		return values;
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public String getOneIcon()
	{
		// Because getIcon returns a HashSet, the icon picked when several exist is not tied to the
		// order in which they were added.
		Collection<String> all = getIcon();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public boolean hasIcon()
	{
		// Reports presence of any icon triple, even one that getIcon would drop for not being a
		// literal.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public boolean isIconValid()
	{
		// A literal property is valid when every value is a literal typed xsd:string whose lexical
		// form the datatype mappings accept. No values at all also counts as valid.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		
		for (Element value : values)
		{
			// The || chain below is evaluated left to right, so the mappings' isValid is consulted
			// only for literals already typed xsd:string.
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			
			// Stops at the first bad value.
			if (!result)
				break;
		}
		
		return result;
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons()
	{
		// Records at most one reason per value, each naming the property, the value, the expected
		// datatype and the kind of failure.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		
		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				// Stays null when every check passes, in which case nothing is recorded for this
				// value.
				LiteralRangeViolationType type = null;
				
				// The checks run in order, and only the first one that fails is reported. An
				// untyped literal gets NO_TYPE, and a literal typed xsd:integer gets WRONG_TYPE
				// without its lexical form ever being examined.
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
			}
		}
		
		return reasons;
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public void setUsing(ContentHolder pUsing)
	{
		// Replaces all using values with the single given holder. addUsing appends instead.
		removeTriples(R2bHelper.P_VAR_USING);
		getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public void setUsing(Collection<ContentHolder> pUsing)
	{
		// Clears first and then appends each holder, so an empty collection leaves the property
		// empty.
		removeUsing();
		for (ContentHolder aux : pUsing)
			addUsing(aux);
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public void addUsing(ContentHolder pUsing)
	{
		getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	public void removeUsing(ContentHolder pUsing)
	{
		removeTriple(R2bHelper.P_VAR_USING, pUsing);
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	public void removeUsing()
	{
		removeTriples(R2bHelper.P_VAR_USING);
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public Collection<ContentHolder> getUsing()
	{
		// Maps the using values to ContentHolder beans through the base class.
		return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public ContentHolder getOneUsing()
	{
		// Returns null when there is no value, and otherwise the first element in iteration order.
		Collection<ContentHolder> all = getUsing();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public boolean hasUsing()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public boolean isUsingValid()
	{
		// Uses the same resolve-and-class check as on-component, but without the all-values-from
		// pass, so only the ContentHolder range is enforced here.
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		boolean result = true;
		
		for (Element value : values)
		{			
			try
			{
				// A null bean or an exception from the space makes the value invalid.
				RdfBean aux = getSpace().get(value);
				
				if (aux != null)
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch (Exception ex)
			{
				result = false;
			}
			
			if (!result)
				break;
		}
		
		return result;
	}

	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public Collection<InvalidityReason> getUsingInvalidityReasons()
	{
		// Collects one range violation for each using value that fails to resolve to a
		// ContentHolder, rather than stopping early.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		
		for (Element value : values)
		{			
			// Read outside the try block so that the reported types are available even when the
			// lookup below throws.
			Collection<Element> types = getModel().getTypes(value);
			
			try
			{
				RdfBean aux = getSpace().get(value);
				
				if (aux != null)
				{
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
			}
		}

		return reasons;
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public void setIgnoreInExecution(Boolean pIgnoreInExecution)
	{
		// Stored as an xsd:boolean literal after clearing the old value. This class offers no add
		// or collection setter for it, so each call leaves one written value.
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public Boolean getIgnoreInExecution()
	{
		// getValue yields one element or null. An absent property maps to a null Boolean, so
		// callers must tell absent apart from false.
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		// Converts through the mappings with xsd:boolean as the target.
		return (aux == null) ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public void removeIgnoreInExecution()
	{
		// After this call, getIgnoreInExecution returns null and hasIgnoreInExecution returns
		// false.
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public boolean hasIgnoreInExecution()
	{
		// Only tests whether a triple exists, so a value that fails validation still counts as
		// present.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public boolean isIgnoreInExecutionValid()
	{
		// Walks every value found, so even a property the setter keeps single is checked across
		// anything stored for it.
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			
			if (!result)
				break;
		}
		
		return result;
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons()
	{
		// Same per-value classification as for icons, with xsd:boolean expected. A literal typed
		// xsd:boolean that getDtMappings().isValid rejects gets WRONG_LEXICAL_REPRESENTATION.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		
		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type = null;
				
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
			}
		}
		
		return reasons;
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public void setLabel(String pLabel)
	{
		// Single-valued string: the old label is cleared and one xsd:string literal is written.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public String getLabel()
	{
		// Returns null when there is no label. Otherwise the literal's value is converted with
		// xsd:string as the target.
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return (aux == null) ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public void removeLabel()
	{
		removeTriples(R2bHelper.P_VAR_LABEL);
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public boolean hasLabel()
	{
		// Presence only. The value itself is not validated here.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public boolean isLabelValid()
	{
		// Valid when there are no values, or when every value is a well-formed xsd:string literal.
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			
			if (!result)
				break;
		}
		
		return result;
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons()
	{
		// Records NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION, whichever
		// check each label value fails first.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		
		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
			}
		}
		
		return reasons;
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public void setDescription(String pDescription)
	{
		// Replaces all descriptions with one xsd:string literal, while addDescription appends.
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public void setDescription(Collection<String> pDescription)
	{
		// Clears first and then appends each string, so an empty collection removes all
		// descriptions.
		removeDescription();
		for (String aux : pDescription)
			addDescription(aux);
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public void addDescription(String pDescription)
	{
		// Appends one more description in the literal form the validators accept.
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	public void removeDescription(String pDescription)
	{
		// Uses xsd:string so that the removed triple matches what setDescription and
		// addDescription write.
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	public void removeDescription()
	{
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public Collection<String> getDescription()
	{
		// As with icons, non-literal values are skipped and equal strings collapse into one entry
		// of the HashSet.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		
		for (Element literal : literals)
			if (literal.isLiteral())
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			
		return values;
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public String getOneDescription()
	{
		// Which description is returned among several depends on HashSet iteration order.
		Collection<String> all = getDescription();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public boolean hasDescription()
	{
		// True if any description triple exists, including ones that getDescription would skip.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public boolean isDescriptionValid()
	{
		// Stops at the first value that is not a literal typed xsd:string with a lexical form the
		// mappings accept.
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			
			if (!result)
				break;
		}
		
		return result;
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons()
	{
		// Collects a reason for every failing description value instead of stopping early.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		
		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
			}
		}
		
		return reasons;
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public void setOnContentHolder(ContentHolder pOnContentHolder)
	{
		// Replaces the on-content-holder values with the single given holder.
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder)
	{
		// Clears first and then appends each holder.
		removeOnContentHolder();
		for (ContentHolder aux : pOnContentHolder)
			addOnContentHolder(aux);
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public void addOnContentHolder(ContentHolder pOnContentHolder)
	{
		// Appends without touching existing holders.
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	public void removeOnContentHolder(ContentHolder pOnContentHolder)
	{
		// Removes only the triple pointing at the given holder.
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	public void removeOnContentHolder()
	{
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public Collection<ContentHolder> getOnContentHolder()
	{
		// Maps the object values to ContentHolder beans through the base class.
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public ContentHolder getOneOnContentHolder()
	{
		// Returns null when empty, and otherwise the first element in iteration order.
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public boolean hasOnContentHolder()
	{
		// Checks presence only, without resolving the value.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public boolean isOnContentHolderValid()
	{
		// Same resolve-and-class check as for using, with no all-values-from pass.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		
		for (Element value : values)
		{			
			try
			{
				RdfBean aux = getSpace().get(value);
				
				if (aux != null)
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch (Exception ex)
			{
				result = false;
			}
			
			if (!result)
				break;
		}
		
		return result;
	}

	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
	{
		// Records one ObjectPropertyRangeViolation per value that is null in the space, has the
		// wrong class, or throws during lookup.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		
		for (Element value : values)
		{			
			Collection<Element> types = getModel().getTypes(value);
			
			try
			{
				RdfBean aux = getSpace().get(value);
				
				if (aux != null)
				{
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}

		return reasons;
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers)
	{
		// Stored as a single xsd:boolean literal after the old value is removed.
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public Boolean getApplyToAllRenderers()
	{
		// Returns null when absent, otherwise the value converted with xsd:boolean as the target.
		Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return (aux == null) ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public void removeApplyToAllRenderers()
	{
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public boolean hasApplyToAllRenderers()
	{
		// Presence only, so it can be true even when the value does not validate.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public boolean isApplyToAllRenderersValid()
	{
		// Valid when there are no values, or when every value is a well-formed xsd:boolean
		// literal.
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		
		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			
			if (!result)
				break;
		}
		
		return result;
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons()
	{
		// Reports the first failing check for each value, in the same order as the other literal
		// properties.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		
		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
				LiteralRangeViolationType type = null;
				
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
			}
		}
		
		return reasons;
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_USING, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	
	/**
	 * RESTRICTED_PROPERTIES lists the three object-valued properties and is handed to the base
	 * class through this override. Arrays.asList makes it fixed-size, so adding or removing
	 * entries through it throws.
	 */
	@Override
	protected Collection<URIRef> getRestrictedProperties()
	{
		return RESTRICTED_PROPERTIES;
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public boolean isValid()
	{
		// The && chain short-circuits in this fixed order, so the first invalid property ends the
		// evaluation and later checks, including their bean-space lookups, never run.
		return isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid() && isOnContentHolderValid() && isApplyToAllRenderersValid();
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public Validity getValidity()
	{
		// Runs all eight reason collectors in the same property order as isValid, without stopping
		// early, so one Validity carries every problem found.
		Validity validity = new Validity();
		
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
		for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		// A property that passes contributes no reasons, so a bean with all properties valid
		// yields a Validity with none added.
		return validity;
	}
	
	//---------------------------------------------------------------------------------------------------------------------------
}
