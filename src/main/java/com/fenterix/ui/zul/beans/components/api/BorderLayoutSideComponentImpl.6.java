package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF-backed bean for a side component of a border layout: accessors, mutators,
 * validity checks and invalidity reporting for its properties.
 */
public class BorderLayoutSideComponentImpl extends AbstractRdfBean implements BorderLayoutSideComponent
{
	/**
	 * A child counts as in range only when the space resolves it to a bean assignable to Children.
	 * An unresolved value and any exception from the lookup are both reported as the same
	 * ObjectPropertyRangeViolation. The types are read before the lookup, so every reason carries
	 * them even when the lookup fails.
	 */
	public Collection<InvalidityReason> getChildrenInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_UI_CHILDREN);
		Class<Children> clazz;
		RdfBean aux;
		
		boolean result = true;
		for (Element value : values)
		{
			// This is read outside the try block, so a failure here is not turned into a range
			// violation.
			Collection<Element> types = this.getModel().getTypes(value);
			
			try
			{
				aux = this.getSpace().get(value);
				if (aux != null)
				{
					clazz = Children.class;
					if (!clazz.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, clazz, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
			 	}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
			}
		}
		return reasons;
	}

	// ### TopCollapseMargin

	@Override
	public void setTopCollapseMargin(Integer pTopCollapseMargin)
	{
		this.removeTriples(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, pTopCollapseMargin, XSD.INT)});
	}

	/**
	 * Clears the property first and then adds the values in iteration order, so passing an empty
	 * collection leaves the property unset. A null collection fails in the loop only after the old
	 * values have already been removed.
	 */
	@Override
	public void setTopCollapseMargin(Collection<Integer> pTopCollapseMargin)
	{
		this.removeTopCollapseMargin();
		for (Integer aux : pTopCollapseMargin)
		{
			this.addTopCollapseMargin(aux);
		}
	}

	/**
	 * Appends a value without removing the existing ones, so the property can end up with more
	 * than one value and fail the cardinality check.
	 */
	@Override
	public void addTopCollapseMargin(Integer pTopCollapseMargin)
	{
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, pTopCollapseMargin, XSD.INT)});
	}

	@Override
	public void removeTopCollapseMargin(Integer pTopCollapseMargin)
	{
		this.removeTriple(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, pTopCollapseMargin, XSD.INT);
	}

	@Override
	public void removeTopCollapseMargin()
	{
		this.removeTriples(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
	}

	/**
	 * Values that are not literals are skipped without a report. Because the result is a HashSet,
	 * duplicate ints collapse into one entry and the order is not defined.
	 */
	@Override
	public Collection<Integer> getTopCollapseMargin()
	{
		Collection<Element> literals = this.getValues(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
		Collection<Integer> values = new HashSet<>(literals.size());
		for (Element literal : literals)
		{
			if (literal.isLiteral())
			{
				values.add((Integer)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * Returns null when there is no value. When there are several values, which one is returned
	 * depends on HashSet iteration order, so callers cannot rely on getting any particular one.
	 */
	@Override
	public Integer getOneTopCollapseMargin()
	{
		Collection<Integer> all = this.getTopCollapseMargin();
		if (all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * True as soon as any triple with this subject and predicate exists, whether or not its value
	 * is valid.
	 */
	@Override
	public boolean hasTopCollapseMargin()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN));
	}

	@Override
	public boolean isTopCollapseMarginValid()
	{
		// Returns true when there are no values.
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !(XSD.INT.equals(value.asLiteral().getDatatype()) && this.getDtMappings().isValid(value.asLiteral())))
			{
				result = false;
			}
			if (!result)
			{
				break;
			}
		}
		// The cardinality limit of at most one value is applied only when every value passed the
		// literal checks. Two valid ints give false here, and so does one invalid value.
		if (result)
		{
			// Cardinality constraint
			int aux = values.size();
			result = aux <= 1;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getTopCollapseMarginInvalidityReasons()
	{
		// Every stored value is checked, and each bad one adds exactly one reason. A count above
		// one adds a further InvalidCardinality reason. For example, three valid ints give a
		// single InvalidCardinality(..., EXACT, 1, 3). A count of zero adds nothing, so an absent
		// margin is not reported.
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				// A non-literal has no datatype to inspect, so the datatype checks are skipped for
				// it.
				continue;
			}
			LiteralRangeViolationType type = null;
			// The checks run in order: missing datatype first, then a datatype other than xsd:int,
			// then a bad lexical form. Only the first failing check is recorded, so a typed value
			// with a bad lexical form is never reported as NO_TYPE.
			if (!value.asLiteral().hasDatatype())
			{
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
			{
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!this.getDtMappings().isValid(value.asLiteral()))
			{
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null)
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, value, XSD.INT, type));
			}
		}
		// Cardinality constraint
		int aux = values.size();
		if (aux > 1)
		{
			reasons.add(new InvalidCardinality(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, Cardinality.EXACT, 1, aux));
		}
		return reasons;
	}

	// ### Autoscroll

	@Override
	public void setAutoscroll(Boolean pAutoscroll)
	{
		this.removeTriples(R2bHelper.P_AZC_AUTOSCROLL);
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_AUTOSCROLL, pAutoscroll, XSD.BOOLEAN)});
	}

	/**
	 * Reads a single value and returns null when the property is absent. The value is converted
	 * with the xsd:boolean mapping, whatever datatype it actually carries.
	 */
	@Override
	public Boolean getAutoscroll()
	{
		Element aux = this.getValue(R2bHelper.P_AZC_AUTOSCROLL);
		return (aux == null)? null : (Boolean)this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeAutoscroll()
	{
		this.removeTriples(R2bHelper.P_AZC_AUTOSCROLL);
	}

	@Override
	public boolean hasAutoscroll()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_AUTOSCROLL));
	}

	/**
	 * Checks only the datatype and lexical form of each value. The number of values is not limited
	 * here.
	 */
	@Override
	public boolean isAutoscrollValid()
	{
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_AUTOSCROLL);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && this.getDtMappings().isValid(value.asLiteral())))
			{
				result = false;
			}
			if (!result)
			{
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getAutoscrollInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_AUTOSCROLL);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTOSCROLL, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
			{
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
			{
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!this.getDtMappings().isValid(value.asLiteral()))
			{
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null)
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTOSCROLL, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	// ### LeftMargin

	@Override
	public void setLeftMargin(Integer pLeftMargin)
	{
		this.removeTriples(R2bHelper.P_AZC_LEFT_MARGIN);
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_LEFT_MARGIN, pLeftMargin, XSD.INT)});
	}

	@Override
	public void setLeftMargin(Collection<Integer> pLeftMargin)
	{
		this.removeLeftMargin();
		for (Integer aux : pLeftMargin)
		{
			this.addLeftMargin(aux);
		}
	}

	@Override
	public void addLeftMargin(Integer pLeftMargin)
	{
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_LEFT_MARGIN, pLeftMargin, XSD.INT)});
	}

	@Override
	public void removeLeftMargin(Integer pLeftMargin)
	{
		this.removeTriple(R2bHelper.P_AZC_LEFT_MARGIN, pLeftMargin, XSD.INT);
	}

	@Override
	public void removeLeftMargin()
	{
		this.removeTriples(R2bHelper.P_AZC_LEFT_MARGIN);
	}

	@Override
	public Collection<Integer> getLeftMargin()
	{
		Collection<Element> literals = this.getValues(R2bHelper.P_AZC_LEFT_MARGIN);
		Collection<Integer> values = new HashSet<>(literals.size());
		for (Element literal : literals)
		{
			if (literal.isLiteral())
			{
				values.add((Integer)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneLeftMargin()
	{
		Collection<Integer> all = this.getLeftMargin();
		if (all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasLeftMargin()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_LEFT_MARGIN));
	}

	/**
	 * Checks only the type of each value. Unlike TopCollapseMargin, any number of values is
	 * accepted.
	 */
	@Override
	public boolean isLeftMarginValid()
	{
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_LEFT_MARGIN);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !(XSD.INT.equals(value.asLiteral().getDatatype()) && this.getDtMappings().isValid(value.asLiteral())))
			{
				result = false;
			}
			if (!result)
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Datatype checks run in the same order as for TopCollapseMargin, and no cardinality reason is
	 * ever added.
	 */
	@Override
	public Collection<InvalidityReason> getLeftMarginInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_LEFT_MARGIN);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_LEFT_MARGIN, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
			{
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
			{
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!this.getDtMappings().isValid(value.asLiteral()))
			{
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null)
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_LEFT_MARGIN, value, XSD.INT, type));
			}
		}
		return reasons;
	}

	// ### OnCtrlKey

	@Override
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
	{
		this.removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
	}

	@Override
	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey)
	{
		this.removeOnCtrlKey();
		for (CtrlKeyEvent aux : pOnCtrlKey)
		{
			this.addOnCtrlKey(aux);
		}
	}

	@Override
	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
	{
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
	}

	@Override
	public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
	{
		this.removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	}

	@Override
	public void removeOnCtrlKey()
	{
		this.removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	/**
	 * Returns the values as CtrlKeyEvent beans through the typed lookup, unlike the validity
	 * checks, which resolve each element through the space.
	 */
	@Override
	public Collection<CtrlKeyEvent> getOnCtrlKey()
	{
		return this.getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	@Override
	public CtrlKeyEvent getOneOnCtrlKey()
	{
		Collection<CtrlKeyEvent> all = this.getOnCtrlKey();
		if (all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnCtrlKey()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
	}

	@Override
	public boolean isOnCtrlKeyValid()
	{
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = this.getSpace().get(value);
				if (aux != null)
				{
					// The loop stops at the first value that fails to resolve or resolves to
					// another bean class.
					result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
			 	}
			}
			catch (Exception ex)
			{
				// Any exception while resolving a value makes the whole property invalid rather
				// than being thrown to the caller.
				result = false;
			}

			if (!result)
			{
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		Class<CtrlKeyEvent> clazz;
		RdfBean aux;
		
		boolean result = true;
		for (Element value : values)
		{
			Collection<Element> types = this.getModel().getTypes(value);
			
			try
			{
				aux = this.getSpace().get(value);
				if (aux != null)
				{
					clazz = CtrlKeyEvent.class;
					if (!clazz.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, clazz, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
			 	}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
			}
		}
		return reasons;
	}

	// ### TooltipText

	@Override
	public void setTooltipText(ContentHolder pTooltipText)
	{
		this.removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
	}

	@Override
	public void setTooltipText(Collection<ContentHolder> pTooltipText)
	{
		this.removeTooltipText();
		for (ContentHolder aux : pTooltipText)
		{
			this.addTooltipText(aux);
		}
	}

	@Override
	public void addTooltipText(ContentHolder pTooltipText)
	{
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
	}

	@Override
	public void removeTooltipText(ContentHolder pTooltipText)
	{
		this.removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
	}

	@Override
	public void removeTooltipText()
	{
		this.removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	@Override
	public Collection<ContentHolder> getTooltipText()
	{
		return this.getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	@Override
	public ContentHolder getOneTooltipText()
	{
		Collection<ContentHolder> all = this.getTooltipText();
		if (all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasTooltipText()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}

	@Override
	public boolean isTooltipTextValid()
	{
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		for (Element value : values)
		{
			try
			{
				RdfBean aux = this.getSpace().get(value);
				if (aux != null)
				{
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
			 	}
			}
			catch (Exception ex)
			{
				result = false;
			}

			if (!result)
			{
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		Class<ContentHolder> clazz;
		RdfBean aux;
		
		boolean result = true;
		for (Element value : values)
		{
			Collection<Element> types = this.getModel().getTypes(value);
			
			try
			{
				aux = this.getSpace().get(value);
				if (aux != null)
				{
					clazz = ContentHolder.class;
					if (!clazz.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, clazz, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
			 	}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	// ### Mold

	@Override
	public void setMold(String pMold)
	{
		this.removeTriples(R2bHelper.P_AZC_MOLD);
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
	}

	@Override
	public void setMold(Collection<String> pMold)
	{
		this.removeMold();
		for (String aux : pMold)
		{
			this.addMold(aux);
		}
	}

	@Override
	public void addMold(String pMold)
	{
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
	}

	@Override
	public void removeMold(String pMold)
	{
		this.removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
	}

	@Override
	public void removeMold()
	{
		this.removeTriples(R2bHelper.P_AZC_MOLD);
	}

	/**
	 * Values that are not literals are skipped, and equal strings collapse into one entry in the
	 * set.
	 */
	@Override
	public Collection<String> getMold()
	{
		Collection<Element> literals = this.getValues(R2bHelper.P_AZC_MOLD);
		Collection<String> values = new HashSet<>(literals.size());
		for (Element literal : literals)
		{
			if (literal.isLiteral())
			{
				values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneMold()
	{
		Collection<String> all = this.getMold();
		if (all.isEmpty())
		{
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasMold()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_MOLD));
	}

	/**
	 * A plain literal without a datatype fails this check, even though its text is a string.
	 */
	@Override
	public boolean isMoldValid()
	{
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !(XSD.STRING.equals(value.asLiteral().getDatatype()) && this.getDtMappings().isValid(value.asLiteral())))
			{
				result = false;
			}
			if (!result)
			{
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getMoldInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
			{
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
			{
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!this.getDtMappings().isValid(value.asLiteral()))
			{
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null)
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

}
