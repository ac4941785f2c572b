package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Measure;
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
import com.fenterix.ui.zul.beans.events.ZulEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;
import java.util.HashSet;

/**
 * This bean is backed by triples in its model, keyed by its identity. Each property has set
 * (replace), add, remove, get, has and validity methods, and the validity methods only read the
 * model.
 */
public class TextBoxImpl extends AbstractRdfBean implements TextBox
{
	@Override
	public Collection<ZulEvent> getOnFocus()
	{
		return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_FOCUS);
	}

	@Override
	public ZulEvent getOneOnFocus()
	{
		Collection<ZulEvent> all = getOnFocus();

		if (all.isEmpty())
		{
			return null;
		}
		else
		{
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnFocus()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_FOCUS));
	}

	@Override
	public boolean isOnFocusValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_FOCUS);

		boolean result = true;

		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
                    // The value counts only if the bean resolved for it is a ZulEvent or a
                    // subtype; any other bean type makes the whole property invalid.
                    result = ZulEvent.class.isAssignableFrom(aux.getClass());
				}
				else
				{
					result = false;
				}
			}
			catch (Exception ex)
			{
				// A lookup that throws counts the same as a value of the wrong type, so this check
				// never passes an exception on to the caller.
				result = false;
			}
			// Stops at the first bad value. The reasons method below keeps going and reports every
			// bad value instead.
			if (!result)
			{
				break;
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnFocusInvalidityReasons()
	{
		// One entry is collected per offending value. An empty property gives an empty set.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_FOCUS);

		boolean result = true;

		for (Element value : values)
		{
			// The types are read before the lookup so that the violation can carry them even when
			// the lookup throws or finds no bean.
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!ZulEvent.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value,
								ZulEvent.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value,
							ZulEvent.class, types));
				}
			}
			catch (Exception ex)
			{
				// A failed lookup is reported with the same violation as a wrong bean type, so
				// callers cannot tell the two apart.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value,
						ZulEvent.class, types));
			}
		}

		return reasons;
	}



	@Override
	public void setTooltip(PopupComponent pTooltip)
	{
		// Removing first gives set its replace behaviour. Without it, set would behave like
		// addTooltip and leave older tooltips in place.
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});
	}

	@Override
	public void setTooltip(Collection<PopupComponent> pTooltip)
	{
		// The old values are cleared before any new ones are added. An empty collection therefore
		// leaves the property with no values at all.
		removeTooltip();
		for (PopupComponent aux : pTooltip)
		{
			addTooltip(aux);
		}
	}

	@Override
	public void addTooltip(PopupComponent pTooltip)
	{
		// This appends without removing, so the property can hold several tooltips; isTooltipValid
		// does not limit how many.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});
	}

	@Override
	public void removeTooltip(PopupComponent pTooltip)
	{
		// Only the triple with this exact value is removed. Any other tooltips stay.
		removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
	}

	@Override
	public void removeTooltip()
	{
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
	}

	@Override
	public Collection<PopupComponent> getTooltip()
	{
		return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
	}

	@Override
	public PopupComponent getOneTooltip()
	{
		// With several values this returns whichever one the collection yields first. Null means
		// no value could be read, not that the value is null.
		Collection<PopupComponent> all = getTooltip();

		if (all.isEmpty())
		{
			return null;
		}
		else
		{
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasTooltip()
	{
		// This tests whether any triple with this subject and predicate exists. It is true even
		// when the stored values fail the validity check.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
	}

	@Override
	public boolean isTooltipValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);

		boolean result = true;

		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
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
	public Collection<InvalidityReason> getTooltipInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);

		boolean result = true;

		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value,
								PopupComponent.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value,
							PopupComponent.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value,
						PopupComponent.class, types));
			}
		}

		return reasons;
	}



	@Override
	public void setWidth(Measure pWidth)
	{
		removeTriples(R2bHelper.P_AZC_WIDTH);
		// Width is stored as an object reference to a Measure bean, not as a literal, so its
		// validity depends on resolving that bean.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
	}

	@Override
	public void setWidth(Collection<Measure> pWidth)
	{
		removeWidth();
		for (Measure aux : pWidth)
		{
			addWidth(aux);
		}
	}

	@Override
	public void addWidth(Measure pWidth)
	{
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
	}

	@Override
	public void removeWidth(Measure pWidth)
	{
		removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
	}

	@Override
	public void removeWidth()
	{
		removeTriples(R2bHelper.P_AZC_WIDTH);
	}

	@Override
	public Collection<Measure> getWidth()
	{
		return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
	}

	@Override
	public Measure getOneWidth()
	{
		Collection<Measure> all = getWidth();

		if (all.isEmpty())
		{
			return null;
		}
		else
		{
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasWidth()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
	}

	@Override
	public boolean isWidthValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);

		boolean result = true;

		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					// Width is checked only for the bean's class. Nothing here limits the
					// measure's value or the number of widths.
					result = Measure.class.isAssignableFrom(aux.getClass());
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
	public Collection<InvalidityReason> getWidthInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);

		boolean result = true;

		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!Measure.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value,
								Measure.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value,
							Measure.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value,
						Measure.class, types));
			}
		}

		return reasons;
	}



	@Override
	public void setVisible(Boolean pVisible)
	{
		// Every earlier visible value is removed first, so after this call the property holds
		// exactly one boolean literal.
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		// The literal is always typed XSD.BOOLEAN so that it passes the datatype check in
		// isVisibleValid.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN)});
	}

	@Override
	public Boolean getVisible()
	{
		Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		// An absent value gives null rather than false, so callers must tell "not set" apart from
		// "hidden". Only the single value returned by getValue is converted, even if several are
		// stored.
		return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeVisible()
	{
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	}

	@Override
	public boolean hasVisible()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
	}

	@Override
	public boolean isVisibleValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);

		boolean result = true;

		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				result = false;
			}
			else
			{
				// A value is valid only if it is a literal, carries a datatype, that datatype is
				// XSD.BOOLEAN, and its lexical form is accepted by the datatype mappings.
				if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
						!getDtMappings().isValid(value.asLiteral()))
				{
					result = false;
				}
			}

			if (!result)
			{
				break;
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getVisibleInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);

		boolean result = true;

		for (Element value : values)
		{
			if (!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else
			{
				// The checks run in order and the first failing one sets the type, so each literal
				// gets at most one reason. For example, an untyped literal is reported as NO_TYPE
				// and is never checked for its lexical form.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral()))
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if (type != null)
				{
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
				}
			}
		}

		return reasons;
	}



	@Override
	public void setTextBoxType(TextBoxTypeEnum pTextBoxType)
	{
		removeTriples(R2bHelper.P_AZC_TEXT_BOX_TYPE);
		// This replaces all earlier types and keeps the single-value rule that isTextBoxTypeValid
		// enforces.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE, pTextBoxType)});
	}

	@Override
	public void setTextBoxType(Collection<TextBoxTypeEnum> pTextBoxType)
	{
		removeTextBoxType();
		// The values are added one by one. Passing more than one here produces a state that fails
		// the cardinality check.
		for (TextBoxTypeEnum aux : pTextBoxType)
		{
			addTextBoxType(aux);
		}
	}

	@Override
	public void addTextBoxType(TextBoxTypeEnum pTextBoxType)
	{
		// Adding to a property that already holds a type leaves two values. After that,
		// isTextBoxTypeValid returns false and a cardinality reason is reported.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE, pTextBoxType)});
	}

	@Override
	public void removeTextBoxType(TextBoxTypeEnum pTextBoxType)
	{
		removeTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE, pTextBoxType);
	}

	@Override
	public void removeTextBoxType()
	{
		removeTriples(R2bHelper.P_AZC_TEXT_BOX_TYPE);
	}

	@Override
	public Collection<TextBoxTypeEnum> getTextBoxType()
	{
		return getValues(TextBoxTypeEnum.class, R2bHelper.P_AZC_TEXT_BOX_TYPE);
	}

	@Override
	public TextBoxTypeEnum getOneTextBoxType()
	{
		Collection<TextBoxTypeEnum> all = getTextBoxType();

		if (all.isEmpty())
		{
			return null;
		}
		else
		{
			// When several types are stored, which one is returned depends on the collection's
			// iteration order.
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasTextBoxType()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TEXT_BOX_TYPE));
	}

	@Override
	public boolean isTextBoxTypeValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_TEXT_BOX_TYPE);

		boolean result = true;

		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					result = TextBoxTypeEnum.class.isAssignableFrom(aux.getClass());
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

		// The cardinality test runs only after every value passed the type check. A type failure
		// alone is enough to make the result false.
		if (result)
		{
			int aux = values.size();
			// Zero values are accepted and only more than one is rejected, so this works as an
			// upper bound of one. For example, two stored types give false even when both are
			// valid TextBoxTypeEnum beans.
			result = (aux <= 1);
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getTextBoxTypeInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_AZC_TEXT_BOX_TYPE);

		boolean result = true;

		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!TextBoxTypeEnum.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE, value,
								TextBoxTypeEnum.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE, value,
							TextBoxTypeEnum.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE, value,
						TextBoxTypeEnum.class, types));
			}
		}

		// The count covers every stored value, including those already reported as range
		// violations. Three values give both their type reasons and one cardinality reason with
		// actual count 3.
		int aux = values.size();
		if (aux > 1)
		{
			// It is reported as EXACT 1 but is raised only when the count is above one. An absent
			// value produces no reason here.
			reasons.add(new InvalidCardinality(R2bHelper.P_AZC_TEXT_BOX_TYPE, Cardinality.EXACT, 1, aux));
		}

		return reasons;
	}

	@Override
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
	{
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
	}

	@Override
	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey)
	{
		removeOnCtrlKey();
		for (CtrlKeyEvent aux : pOnCtrlKey)
		{
			addOnCtrlKey(aux);
		}
	}

	@Override
	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
	{
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
	}

	@Override
	public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
	{
		removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	}

	@Override
	public void removeOnCtrlKey()
	{
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	@Override
	public Collection<CtrlKeyEvent> getOnCtrlKey()
	{
		return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	@Override
	public CtrlKeyEvent getOneOnCtrlKey()
	{
		Collection<CtrlKeyEvent> all = getOnCtrlKey();

		if (all.isEmpty())
		{
			return null;
		}
		else
		{
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnCtrlKey()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
	}

	@Override
	public boolean isOnCtrlKeyValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);

		boolean result = true;

		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					// Subclasses of CtrlKeyEvent are accepted, because the check uses
					// isAssignableFrom rather than an exact class match.
					result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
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
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);

		boolean result = true;

		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value,
								CtrlKeyEvent.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value,
							CtrlKeyEvent.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value,
						CtrlKeyEvent.class, types));
			}
		}

		return reasons;
	}



	@Override
	public void setTooltipText(ContentHolder pTooltipText)
	{
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
	}

	@Override
	public void setTooltipText(Collection<ContentHolder> pTooltipText)
	{
		removeTooltipText();
		for (ContentHolder aux : pTooltipText)
		{
			addTooltipText(aux);
		}
	}

	@Override
	public void addTooltipText(ContentHolder pTooltipText)
	{
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
	}

	@Override
	public void removeTooltipText(ContentHolder pTooltipText)
	{
		removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
	}

	@Override
	public void removeTooltipText()
	{
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	@Override
	public Collection<ContentHolder> getTooltipText()
	{
		return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	@Override
	public ContentHolder getOneTooltipText()
	{
		Collection<ContentHolder> all = getTooltipText();

		if (all.isEmpty())
		{
			return null;
		}
		else
		{
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasTooltipText()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}

	@Override
	public boolean isTooltipTextValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);

		boolean result = true;

		for (Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					// A value whose bean cannot be found in the space (null) makes the property
					// invalid, the same as a wrong class.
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
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);

		boolean result = true;

		for (Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if (aux != null)
				{
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value,
								ContentHolder.class, types));
					}
				}
				else
				{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value,
							ContentHolder.class, types));
				}
			}
			catch (Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value,
						ContentHolder.class, types));
			}
		}

		return reasons;
	}



	@Override
	public void setMold(String pMold)
	{
		removeTriples(R2bHelper.P_AZC_MOLD);
		// Mold is stored as a plain XSD.STRING literal, and this call replaces any earlier molds.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
	}

	@Override
	public void setMold(Collection<String> pMold)
	{
		removeMold();
		for (String aux : pMold)
		{
			addMold(aux);
		}
	}

	@Override
	public void addMold(String pMold)
	{
		// This appends a further string literal. Earlier molds are kept.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
	}

}
