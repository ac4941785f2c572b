package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Exposes Panel attributes as triples about this bean's identity in the shared model; every
 * accessor reads or writes the model directly, so nothing is cached here and concurrent model
 * changes show up at once.
 */
public class PanelImpl
	extends AbstractRdfBean
	implements Panel
{

	/**
	 * True when there are no values at all; the loop stops at the first value that is not a
	 * literal, lacks a datatype, is not typed xsd:string, or fails the datatype mapping check.
	 */
	@Override
	public boolean isSclassValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for(Element value : values)
		{
			if(!value.isLiteral())
				result = false;
			else
				if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
					result = false;
			if(!result)
				break;
		}
		return result;
	}

	/**
	 * Reports every bad value, not just the first, at most one reason per value; an empty result
	 * means the same as isSclassValid returning true.
	 */
	@Override
	public Collection<InvalidityReason> getSclassInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for(Element value : values)
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			// Only the first failing check is recorded: NO_TYPE before WRONG_TYPE before
			// WRONG_LEXICAL_REPRESENTATION, mirroring the order used in isSclassValid.
			LiteralRangeViolationType type = null;

			if(!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else
				if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else
					if(!getDtMappings().isValid(value.asLiteral()))
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if(type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
		}
		return reasons;
	}

	/**
	 * Replaces all existing maximized triples with a single one, so after this call there is
	 * exactly one value even if several were stored before.
	 */
	@Override
	public void setMaximized(Boolean pMaximized)
	{
		removeTriples(R2bHelper.P_AZC_MAXIMIZED);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MAXIMIZED, pMaximized, XSD.BOOLEAN)});
	}

	/**
	 * Clearing first makes this a full replacement; an empty collection leaves the property with
	 * no values. Duplicates in the input are passed to addMaximized each time, and whether the
	 * model keeps them is up to the model.
	 */
	@Override
	public void setMaximized(Collection<Boolean> pMaximized)
	{
		removeMaximized();
		Boolean aux;
		// The add happens in the loop's update clause, so each element is added right after it is
		// read into aux.
		for(Iterator<Boolean> itr = pMaximized.iterator(); itr.hasNext(); addMaximized(aux))
			aux = itr.next();
	}

	@Override
	public void addMaximized(Boolean pMaximized)
	{
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MAXIMIZED, pMaximized, XSD.BOOLEAN)});
	}

	@Override
	public void removeMaximized(Boolean pMaximized)
	{
		removeTriple(R2bHelper.P_AZC_MAXIMIZED, pMaximized, XSD.BOOLEAN);
	}

	@Override
	public void removeMaximized()
	{
		removeTriples(R2bHelper.P_AZC_MAXIMIZED);
	}

	/**
	 * Values that are not literals are silently skipped rather than reported; use isMaximizedValid
	 * to detect them. Because the result is a set, literals mapping to the same Boolean collapse
	 * into one entry.
	 */
	@Override
	public Collection<Boolean> getMaximized()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MAXIMIZED);
		Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for(Element l : literals)
		{
			if(l.isLiteral())
				values.add((Boolean)getDtMappings().toJava(l.asLiteral().getValue(), XSD.BOOLEAN));
		}
		return values;
	}

	/**
	 * With several stored values the one returned depends on HashSet iteration order, not on
	 * insertion order, so callers must not rely on which one they get.
	 */
	@Override
	public Boolean getOneMaximized()
	{
		Collection<Boolean> all = getMaximized();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * Checks only that some triple with this subject and predicate exists, so it returns true even
	 * when every stored value is invalid and getMaximized is empty.
	 */
	@Override
	public boolean hasMaximized()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MAXIMIZED));
	}

	@Override
	public boolean isMaximizedValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_MAXIMIZED);
		boolean result = true;
		for(Element value : values)
		{
			if(!value.isLiteral())
				result = false;
			else
				if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
					result = false;
			if(!result)
				break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getMaximizedInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MAXIMIZED);
		boolean result = true;
		for(Element value : values)
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MAXIMIZED, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;

			if(!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else
				if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else
					if(!getDtMappings().isValid(value.asLiteral()))
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if(type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MAXIMIZED, value, XSD.BOOLEAN, type));
		}
		return reasons;
	}

	@Override
	public void setOnDoubleClick(MouseEvent pOnDoubleClick)
	{
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)});
	}

	@Override
	public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick)
	{
		removeOnDoubleClick();
		MouseEvent aux;
		for(Iterator<MouseEvent> itr = pOnDoubleClick.iterator(); itr.hasNext(); addOnDoubleClick(aux))
			aux = itr.next();
	}

	@Override
	public void addOnDoubleClick(MouseEvent pOnDoubleClick)
	{
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)});
	}

	@Override
	public void removeOnDoubleClick(MouseEvent pOnDoubleClick)
	{
		removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
	}

	@Override
	public void removeOnDoubleClick()
	{
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	@Override
	public Collection<MouseEvent> getOnDoubleClick()
	{
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	@Override
	public MouseEvent getOneOnDoubleClick()
	{
		Collection<MouseEvent> all = getOnDoubleClick();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnDoubleClick()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
	}

	/**
	 * Valid means every value resolves in the bean space to a bean whose class is MouseEvent or a
	 * subtype; an unresolvable value or any exception from the lookup counts as invalid.
	 */
	@Override
	public boolean isOnDoubleClickValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for(Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if(aux != null)
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(Exception ex)
			{
				result = false;
			}
			if(!result)
				break;
		}
		return result;
	}

	/**
	 * The types are read before the lookup so the violation can report what the value was typed
	 * as, even when the lookup itself throws.
	 */
	@Override
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for(Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if(aux != null)
				{
					// Unresolved values, wrong classes and lookup failures all produce the same
					// ObjectPropertyRangeViolation, so the reason does not tell these cases apart.
					if(!MouseEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setTop(Measure pTop)
	{
		removeTriples(R2bHelper.P_AZC_TOP);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP, pTop)});
	}

	@Override
	public void setTop(Collection<Measure> pTop)
	{
		removeTop();
		Measure aux;
		for(Iterator<Measure> itr = pTop.iterator(); itr.hasNext(); addTop(aux))
			aux = itr.next();
	}

	@Override
	public void addTop(Measure pTop)
	{
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP, pTop)});
	}

	@Override
	public void removeTop(Measure pTop)
	{
		removeTriple(R2bHelper.P_AZC_TOP, pTop);
	}

	@Override
	public void removeTop()
	{
		removeTriples(R2bHelper.P_AZC_TOP);
	}

	@Override
	public Collection<Measure> getTop()
	{
		return getValues(Measure.class, R2bHelper.P_AZC_TOP);
	}

	@Override
	public Measure getOneTop()
	{
		Collection<Measure> all = getTop();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasTop()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
	}

	@Override
	public boolean isTopValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		boolean result = true;
		for(Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if(aux != null)
					result = Measure.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(Exception ex)
			{
				result = false;
			}
			if(!result)
				break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getTopInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		boolean result = true;
		for(Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if(aux != null)
				{
					if(!Measure.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
			}
		}
		return reasons;
	}

	/**
	 * The value is written as an xsd:int literal, and the remove and validity methods below all
	 * match on that same datatype.
	 */
	@Override
	public void setZIndex(Integer pZIndex)
	{
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)});
	}

	@Override
	public void setZIndex(Collection<Integer> pZIndex)
	{
		removeZIndex();
		Integer aux;
		for(Iterator<Integer> itr = pZIndex.iterator(); itr.hasNext(); addZIndex(aux))
			aux = itr.next();
	}

	@Override
	public void addZIndex(Integer pZIndex)
	{
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)});
	}

	@Override
	public void removeZIndex(Integer pZIndex)
	{
		// Passes the datatype so only a triple typed xsd:int with this value is removed; a value
		// stored under another datatype stays.
		removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
	}

	@Override
	public void removeZIndex()
	{
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
	}

	/**
	 * Each literal is converted as xsd:int whatever datatype it actually carries; an ill-typed
	 * literal may therefore fail or convert unexpectedly here.
	 */
	@Override
	public Collection<Integer> getZIndex()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(Element l : literals)
		{
			if(l.isLiteral())
				values.add((Integer)getDtMappings().toJava(l.asLiteral().getValue(), XSD.INT));
		}
		return values;
	}

	@Override
	public Integer getOneZIndex()
	{
		Collection<Integer> all = getZIndex();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasZIndex()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
	}

	@Override
	public boolean isZIndexValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for(Element value : values)
		{
			if(!value.isLiteral())
				result = false;
			else
				if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
					result = false;
			if(!result)
				break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getZIndexInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for(Element value : values)
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;

			if(!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else
				if(!XSD.INT.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else
					if(!getDtMappings().isValid(value.asLiteral()))
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if(type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
		}
		return reasons;
	}

	@Override
	public void setHeight(Measure pHeight)
	{
		removeTriples(R2bHelper.P_AZC_HEIGHT);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)});
	}

	@Override
	public void setHeight(Collection<Measure> pHeight)
	{
		removeHeight();
		Measure aux;
		for(Iterator<Measure> itr = pHeight.iterator(); itr.hasNext(); addHeight(aux))
			aux = itr.next();
	}

	@Override
	public void addHeight(Measure pHeight)
	{
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)});
	}

	@Override
	public void removeHeight(Measure pHeight)
	{
		removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
	}

	@Override
	public void removeHeight()
	{
		removeTriples(R2bHelper.P_AZC_HEIGHT);
	}

	@Override
	public Collection<Measure> getHeight()
	{
		return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
	}

	@Override
	public Measure getOneHeight()
	{
		Collection<Measure> all = getHeight();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasHeight()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
	}

	@Override
	public boolean isHeightValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		boolean result = true;
		for(Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if(aux != null)
					result = Measure.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(Exception ex)
			{
				result = false;
			}
			if(!result)
				break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getHeightInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		boolean result = true;
		for(Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if(aux != null)
				{
					if(!Measure.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Focus is treated as single-valued: there are no collection setter, add or per-value remove
	 * methods, only replacement.
	 */
	@Override
	public void setFocus(Boolean pFocus)
	{
		removeTriples(R2bHelper.P_AZC_FOCUS);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN)});
	}

	/**
	 * getValue returns a single element; if it is not a literal, asLiteral is still called, so
	 * call isFocusValid first when the data may be malformed. Returns null when no focus triple
	 * exists.
	 */
	@Override
	public Boolean getFocus()
	{
		Element aux = getValue(R2bHelper.P_AZC_FOCUS);
		return ((aux == null) ? null : ((Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN)));
	}

	@Override
	public void removeFocus()
	{
		removeTriples(R2bHelper.P_AZC_FOCUS);
	}

	@Override
	public boolean hasFocus()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
	}

	/**
	 * Still iterates over all values, since the model can hold more than one focus triple even
	 * though the setter never writes more than one.
	 */
	@Override
	public boolean isFocusValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for(Element value : values)
		{
			if(!value.isLiteral())
				result = false;
			else
				if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
					result = false;
			if(!result)
				break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getFocusInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for(Element value : values)
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;

			if(!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else
				if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else
					if(!getDtMappings().isValid(value.asLiteral()))
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if(type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
		}
		return reasons;
	}

	@Override
	public void setOnClick(MouseEvent pOnClick)
	{
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
	}

	@Override
	public void setOnClick(Collection<MouseEvent> pOnClick)
	{
		removeOnClick();
		MouseEvent aux;
		for(Iterator<MouseEvent> itr = pOnClick.iterator(); itr.hasNext(); addOnClick(aux))
			aux = itr.next();
	}

	@Override
	public void addOnClick(MouseEvent pOnClick)
	{
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
	}

	@Override
	public void removeOnClick(MouseEvent pOnClick)
	{
		removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
	}

	@Override
	public void removeOnClick()
	{
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}

	@Override
	public Collection<MouseEvent> getOnClick()
	{
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	}

	@Override
	public MouseEvent getOneOnClick()
	{
		Collection<MouseEvent> all = getOnClick();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnClick()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
	}

	@Override
	public boolean isOnClickValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		for(Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if(aux != null)
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(Exception ex)
			{
				result = false;
			}
			if(!result)
				break;
		}
		return result;
	}

}
