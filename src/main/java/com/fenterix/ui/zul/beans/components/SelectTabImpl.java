/*
 * Exposes a select-tab resource stored as RDF triples as a typed Java bean that keeps no state of
 * its own: every getter, setter and check reads or writes triples on this bean's identity in the
 * model returned by getModel(). Seven properties are handled. Two are object-valued (on-component
 * and on-content-holder) and are resolved through the bean space. Five are literals typed as XSD
 * string or boolean and converted with getDtMappings(). Each property has a boolean check and a
 * reasons method, and isValid and getValidity combine them across all seven.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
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

public class SelectTabImpl extends AbstractRdfBean implements SelectTab {

	/**
	 * Unmodifiable set of the five class URIs this bean is associated with, returned as-is by
	 * getAssociatedTypes so callers cannot change it.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] { R2bHelper.C_CZC_SELECT_TAB, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_COMMAND })));
	/**
	 * The select-tab class on its own, one member of ASSOCIATED_TYPES, returned by
	 * getOneAssociatedType.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_SELECT_TAB;

	/**
	 * Wraps the resource given by pIdentity in pBeanSpace; the other constructor passes only the
	 * space and leaves the identity to the superclass.
	 */
	public SelectTabImpl(RdfBeanSpace pBeanSpace,Element pIdentity) {
		super(pBeanSpace,pIdentity);
	}

	public SelectTabImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	public void setOnComponent(Component pOnComponent)
	{
		// Clears every current on-component value first, so after the add the property holds
		// exactly this one component, whatever it held before.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * Replaces all values with the given components. An empty collection just clears the property,
	 * and a null collection throws NullPointerException in the for-each after the old values are
	 * already gone.
	 */
	public void setOnComponent(Collection<Component> pOnComponent)
	{
		removeOnComponent();
        for (Component aux : pOnComponent)
            addOnComponent(aux);
	}

	/**
	 * Adds without removing, so repeated calls can give the property several values, which the
	 * validity checks below count against the single-value limit.
	 */
	public void addOnComponent(Component pOnComponent)
	{
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * Removes only the triple whose object is this component; other on-component values stay.
	 */
	public void removeOnComponent(Component pOnComponent)
	{
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	public void removeOnComponent()
	{
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<Component> getOnComponent()
	{
		// Values come back typed as Component through getValues, in whatever order that collection
		// iterates.
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * Returns null when the property is empty; with several values, the one returned is simply the
	 * first the collection yields.
	 */
	public Component getOneOnComponent()
	{
		Collection<Component> all = getOnComponent();
        if (all.isEmpty())
            return null;

		return all.iterator().next();
	}

	public boolean hasOnComponent()
	{
		// True as soon as any triple with this subject and predicate exists, whether or not its
		// object resolves to a Component.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * Three tests run in order: each value resolves in the bean space to a bean whose class is a
	 * Component, each value resolves as a Tab, and there is at most one value. An empty property
	 * passes all three.
	 */
	public boolean isOnComponentValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;

		for (Element value: values)
		{
			try
			{
				// A lookup that returns null or throws counts as a failed value instead of
				// propagating the exception.
				RdfBean aux = getSpace().get(value);

                if(aux != null)
                    result = Component.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
			}
			catch (Exception ex)
			{
				result = false;
			}

            // Stops at the first failing value, leaving result false so the Tab and count checks
            // below are skipped.
            if (!result)
				break;
		}

		if (result)
		{
			// Any value that the space cannot resolve as a Tab (via the tab class) makes the
			// property invalid, even when it already passed the Component check above.
			for (Element value: values)
				if (!(getSpace().get(value, R2bHelper.C_CZC_TAB) instanceof Tab))
				{
					result = false;
					break;
				}

			int aux = values.size();

			// Example: two values that pass both checks above give size 2, so result becomes false
			// here even though each value alone is fine.
			result = result && (aux <= 1);

			return result;
		}

		return result;
	}

	/**
	 * Builds reasons matching isOnComponentValid's tests but does not stop at a range failure, so
	 * one call can report range, cardinality and Tab problems together.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;

		for (Element value : values)
		{
			// Types are read before the lookup so that a value whose lookup throws still has its
			// types recorded in the violation.
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				// A null bean, a bean of another class and a thrown lookup all produce the same
				// ObjectPropertyRangeViolation for that value.
				RdfBean aux = getSpace().get(value);

				if (aux != null)
				{
					if(!Component.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));

					continue;
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                    continue;
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                continue;
			}
		}

		int aux = values.size();

		// Only more than one value is reported, with expected 1 and the actual count: three values
		// give InvalidCardinality(EXACT, 1, 3), while zero values add nothing.
		if (aux > 1)
			reasons.add(new InvalidCardinality(R2bHelper.P_UI_ON_COMPONENT, Cardinality.EXACT, 1, aux));

		// Unlike the range loop, this loop stops at the first value not resolving as a Tab, so only
		// one AllValuesFromViolation is added however many values fail.
		for (Element value : values)
		{
			if (!(getSpace().get(value, R2bHelper.C_CZC_TAB) instanceof Tab))
			{
				result = false;
				break;
			}
		}

		// result can only be lowered by the Tab loop, since the range loop above never assigns it.
		if (!result)
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Tab.class));

		return reasons;
	}

	/**
	 * Single-value replace: clears all icons, then adds pIcon as an XSD string literal.
	 */
	public void setIcon(String pIcon)
	{
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	/**
	 * Clears, then adds each string; an empty collection leaves no icon.
	 */
	public void setIcon(Collection<String> pIcon)
	{
		removeIcon();
        for (String aux : pIcon)
            addIcon(aux);
	}

	/**
	 * Adds another string literal alongside the existing icons.
	 */
	public void addIcon(String pIcon)
	{
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	/**
	 * Removes the icon built from pIcon with the XSD string datatype, leaving other icons in
	 * place.
	 */
	public void removeIcon(String pIcon)
	{
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon()
	{
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * Values that are not literals are skipped and the HashSet merges equal strings, so the result
	 * can be smaller than the number of stored values.
	 */
	public Collection<String> getIcon()
	{
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());

		for (Element literal : literals)
		{
			if (literal.isLiteral())
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}

	/**
	 * HashSet iteration order is unspecified, so with several icons the one returned is arbitrary.
	 */
	public String getOneIcon()
	{
		Collection<String> all = getIcon();
        if (all.isEmpty())
            return null;

		return all.iterator().next();
	}

	public boolean hasIcon()
	{
		// Can be true while getIcon is empty, because this matches any object, literal or not.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	/**
	 * Checks each value in order: it must be a literal, have a datatype, have exactly the XSD
	 * string datatype and pass getDtMappings validation. It stops at the first failure, and no
	 * values at all means valid.
	 */
	public boolean isIconValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;

		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else
			{
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
					result = false;
			}

            if (!result)
				break;
		}

		return result;
	}

	public Collection<InvalidityReason> getIconInvalidityReasons()
	{
		// At most one reason is added per value; the initial capacity of 3 only sizes the set.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);

		for (Element value : values)
		{
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else
			{
                // type stays null for a value that passes every check, so nothing is added for it.
                LiteralRangeViolationType type = null;
				// The checks are nested so that only the first failing one names the violation: a
				// literal typed as boolean gives WRONG_TYPE, and isValid is never called for it.
				if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
				else
				{
					if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
						type = LiteralRangeViolationType.WRONG_TYPE;
					else
					{
						if (!getDtMappings().isValid(value.asLiteral()))
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					}
				}

				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
			}
		}

		return reasons;
	}

	/**
	 * Single-valued: the old value is removed before the boolean literal is added, and this
	 * property has no add method.
	 */
	public void setIgnoreInExecution(Boolean pIgnoreInExecution)
	{
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
	}

	public Boolean getIgnoreInExecution()
	{
		// A missing value yields a null Boolean, not false.
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeIgnoreInExecution()
	{
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	public boolean hasIgnoreInExecution()
	{
		// Presence test only; the stored value may still fail isIgnoreInExecutionValid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

	/**
	 * Same rules as isIconValid but requiring the XSD boolean datatype; the number of values is
	 * not checked.
	 */
	public boolean isIgnoreInExecutionValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        boolean result = true;

		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else
			{
				if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
					result = false;
			}

            if (!result)
				break;
		}

		return result;
	}

	/**
	 * Each bad value is classed as NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or
	 * WRONG_LEXICAL_REPRESENTATION against XSD boolean, and the first match wins.
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons()
	{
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
				else
				{
					if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
						type = LiteralRangeViolationType.WRONG_TYPE;
					else
					{
						if (!getDtMappings().isValid(value.asLiteral()))
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					}
				}
				
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
			}
		}

		return reasons;
	}

	/**
	 * Replaces any current label with one XSD string literal.
	 */
	public void setLabel(String pLabel)
	{
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	public String getLabel()
	{
		// Null when no label is stored.
		Element aux = getValue(R2bHelper.P_VAR_LABEL);

		return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	public void removeLabel()
	{
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	/**
	 * Checks only the datatype and lexical form of each value, so several labels still count as
	 * valid.
	 */
	public boolean isLabelValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;

		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else
			{
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
					result = false;
			}

            if (!result)
				break;
		}

		return result;
	}

	/**
	 * Same per-value classification as the icon reasons, applied to the label property.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons()
	{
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
				else
				{
					if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
						type = LiteralRangeViolationType.WRONG_TYPE;
					else
					{
						if (!getDtMappings().isValid(value.asLiteral()))
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					}
				}

				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
			}
		}

		return reasons;
	}

	/**
	 * Replaces all content-holder values with this one.
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder)
	{
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	/**
	 * Clears, then adds each holder; a null collection throws only after the clearing has
	 * happened.
	 */
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder)
	{
		removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder)
            addOnContentHolder(aux);
	}

	/**
	 * Adds alongside existing holders; no count limit is checked for this property.
	 */
	public void addOnContentHolder(ContentHolder pOnContentHolder)
	{
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	public void removeOnContentHolder(ContentHolder pOnContentHolder)
	{
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	public void removeOnContentHolder()
	{
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public Collection<ContentHolder> getOnContentHolder()
	{
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * Returns null when empty, otherwise the first value the collection yields.
	 */
	public ContentHolder getOneOnContentHolder()
	{
		Collection<ContentHolder> all = getOnContentHolder();

        if (all.isEmpty())
            return null;

		return all.iterator().next();
	}

	public boolean hasOnContentHolder()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Only the range is checked: each value must resolve to a bean whose class is a ContentHolder.
	 * Unlike on-component, there is no Tab or count test, and an empty property is valid.
	 */
	public boolean isOnContentHolderValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;

		for (Element value: values)
		{
			try
			{
				// A null result or any exception from the lookup marks the property invalid.
				RdfBean aux = getSpace().get(value);

                if(aux != null)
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

	/**
	 * Adds one ObjectPropertyRangeViolation for each value that is missing from the space,
	 * resolves to the wrong class or makes the lookup throw, carrying the value's types from the
	 * model.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
	{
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
					if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));

					continue;
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                    continue;
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                continue;
			}
		}

		return reasons;
	}

	/**
	 * Replaces any current value with one XSD boolean literal.
	 */
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers)
	{
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
	}

	public Boolean getApplyToAllRenderers()
	{
		// Null when absent; otherwise the literal is converted to Boolean by getDtMappings.
		Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeApplyToAllRenderers()
	{
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}

	public boolean hasApplyToAllRenderers()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}

	/**
	 * Each value must be a lexically valid XSD boolean literal; the check stops at the first
	 * failure.
	 */
	public boolean isApplyToAllRenderersValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        boolean result = true;

		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else
			{
				if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
					result = false;
			}

            if (!result)
				break;
		}

		return result;
	}

	/**
	 * Same first-match classification as the ignore-in-execution reasons.
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons()
	{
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
				else
				{
					if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
						type = LiteralRangeViolationType.WRONG_TYPE;
					else
					{
						if (!getDtMappings().isValid(value.asLiteral()))
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					}
				}

				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
			}
		}

		return reasons;
	}

	/**
	 * Replaces all descriptions with this one string literal.
	 */
	public void setDescription(String pDescription)
	{
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	/**
	 * Clears, then adds each string; an empty collection leaves none.
	 */
	public void setDescription(Collection<String> pDescription)
	{
		removeDescription();
        for (String aux : pDescription)
            addDescription(aux);
	}

	public void addDescription(String pDescription)
	{
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	public void removeDescription(String pDescription)
	{
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	public void removeDescription()
	{
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * Non-literal values are dropped and equal strings merged, as in getIcon.
	 */
	public Collection<String> getDescription()
	{
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());

		for (Element literal : literals)
		{
			if (literal.isLiteral())
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}

	/**
	 * With several descriptions the pick is arbitrary because of HashSet order.
	 */
	public String getOneDescription()
	{
		Collection<String> all = getDescription();
        if (all.isEmpty())
            return null;

		return all.iterator().next();
	}

	public boolean hasDescription()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Same string-literal rules as isIconValid, applied to description values.
	 */
	public boolean isDescriptionValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;

		for (Element value : values)
		{
			if (!value.isLiteral())
				result = false;
			else
			{
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
					result = false;
			}

            if (!result)
				break;
		}

		return result;
	}

	/**
	 * Per-value classification against XSD string, reporting only the first failing check.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons()
	{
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
				else
				{
					if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
						type = LiteralRangeViolationType.WRONG_TYPE;
					else
					{
						if (!getDtMappings().isValid(value.asLiteral()))
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					}
				}

				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
			}
		}

		return reasons;
	}

	/**
	 * Fixed-size list of the two object-valued properties; the five literal properties are not in
	 * it.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] { R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER });

	protected Collection<URIRef> getRestrictedProperties()
	{
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Short-circuits, so once one property fails the later ones are not checked; returns true only
	 * if all seven pass.
	 */
	public boolean isValid()
	{
		return isOnComponentValid() && isIconValid() && isIgnoreInExecutionValid() && isLabelValid() && isOnContentHolderValid() && isApplyToAllRenderersValid() && isDescriptionValid();
	}

	/**
	 * Unlike isValid, this calls all seven reasons methods, so the result collects the problems of
	 * every property in a fixed order.
	 */
	public Validity getValidity()
	{
		Validity validity = new Validity();

		for (InvalidityReason reason: getOnComponentInvalidityReasons())
			validity.addInvalidityReason(reason);

		for (InvalidityReason reason: getIconInvalidityReasons())
			validity.addInvalidityReason(reason);

		for (InvalidityReason reason: getIgnoreInExecutionInvalidityReasons())
			validity.addInvalidityReason(reason);

		for (InvalidityReason reason: getLabelInvalidityReasons())
			validity.addInvalidityReason(reason);

		for (InvalidityReason reason: getOnContentHolderInvalidityReasons())
			validity.addInvalidityReason(reason);

		for (InvalidityReason reason: getApplyToAllRenderersInvalidityReasons())
			validity.addInvalidityReason(reason);

		for (InvalidityReason reason: getDescriptionInvalidityReasons())
			validity.addInvalidityReason(reason);

		return validity;
	}
}
