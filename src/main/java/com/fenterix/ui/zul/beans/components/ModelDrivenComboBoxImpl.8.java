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
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;
import java.util.HashSet;

/**
 * Bean view over RDF triples whose subject is getIdentity(); every property is stored as triples
 * in getModel(), so no state is kept in Java fields and two beans with the same identity see the
 * same values.
 */
public class ModelDrivenComboBoxImpl extends AbstractRdfBean implements ModelDrivenComboBox
{
	
	@Override
	public void setSclass(final String pSclass)
	{
		// Single-value setter: drops every existing sclass triple first, so after this call
		// exactly one value is stored even if several were there before.
		this.removeTriples(R2bHelper.P_AZC_SCLASS);
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)});
	}
	
	@Override
	public void setSclass(final Collection<String> pSclass)
	{
		// Replaces the whole set; an empty collection leaves the property with no triples at all,
		// which is the same as removeSclass().
		this.removeSclass();
		for(final String aux : pSclass)
			this.addSclass(aux);
	}
	
	@Override
	public void addSclass(final String pSclass)
	{
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)});
	}
	
	@Override
	public void removeSclass(final String pSclass)
	{
		this.removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
	}
	
	@Override
	public void removeSclass()
	{
		this.removeTriples(R2bHelper.P_AZC_SCLASS);
	}
	
	@Override
	public Collection<String> getSclass()
	{
		// Non-literal values are skipped silently, so the result can be smaller than the number of
		// triples; isSclassValid() reports such values instead.
		final Collection<Element> literals = this.getValues(R2bHelper.P_AZC_SCLASS);
		// A HashSet, so duplicate strings collapse to one and iteration order is unspecified.
		final Collection<String> values = new HashSet<>(literals.size());
		for(final Element literal : literals)
			if(literal.isLiteral())
				values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}
	
	@Override
	public String getOneSclass()
	{
		final Collection<String> all = this.getSclass();
		// With several values stored, which one comes back is unspecified because the backing
		// collection is a HashSet.
		return all.isEmpty() ? null : all.iterator().next();
	}
	
	@Override
	public boolean hasSclass()
	{
		// Checks only for a triple with this subject and predicate, so it is true even when the
		// stored value is not a valid string literal.
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_SCLASS));
	}
	
	@Override
	public boolean isSclassValid()
	{
		// No values counts as valid; the check stops at the first bad value.
		final Collection<Element> values = this.getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for(final Element value : values)
		{
			// A literal must carry exactly the xsd:string datatype and a lexical form the datatype
			// mappings accept; an untyped literal fails.
			if(!value.isLiteral())
				result = false;
			else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral()))
				result = false;
			
			if(!result)
				break;
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getSclassInvalidityReasons()
	{
		// Collects every problem instead of stopping at the first; a value yields at most one
		// reason, chosen in the order NOT_A_LITERAL, NO_TYPE, WRONG_TYPE,
		// WRONG_LEXICAL_REPRESENTATION.
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = this.getValues(R2bHelper.P_AZC_SCLASS);
		// Not read in this method.
		boolean result = true;
		for(final Element value : values)
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				// The datatype checks below call asLiteral(), so a non-literal has to leave the
				// loop here.
				continue;
			}
			
			LiteralRangeViolationType type = null;
			if(!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if(!this.getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			
			if(type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
		}
		return reasons;
	}
	
	@Override
	public void setValue(final ContentHolder pValue)
	{
		this.removeTriples(R2bHelper.P_AZC_VALUE);
		// The value is linked by its resource node, not copied as a literal, so the referenced
		// bean's own triples stay where they are.
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_VALUE, pValue)});
	}
	
	@Override
	public void setValue(final Collection<ContentHolder> pValue)
	{
		this.removeValue();
		for(final ContentHolder aux : pValue)
			this.addValue(aux);
	}
	
	@Override
	public void addValue(final ContentHolder pValue)
	{
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_VALUE, pValue)});
	}
	
	@Override
	public void removeValue(final ContentHolder pValue)
	{
		this.removeTriple(R2bHelper.P_AZC_VALUE, pValue);
	}
	
	@Override
	public void removeValue()
	{
		this.removeTriples(R2bHelper.P_AZC_VALUE);
	}
	
	@Override
	public Collection<ContentHolder> getValue()
	{
		// Values are resolved to beans of the given class; how non-matching nodes are treated is
		// up to getValues, and isValueValid() is the way to detect them.
		return this.getValues(ContentHolder.class, R2bHelper.P_AZC_VALUE);
	}
	
	@Override
	public ContentHolder getOneValue()
	{
		final Collection<ContentHolder> all = this.getValue();
		return all.isEmpty() ? null : all.iterator().next();
	}
	
	@Override
	public boolean hasValue()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_VALUE));
	}
	
	@Override
	public boolean isValueValid()
	{
		// A value is valid only if the space resolves it to a bean whose class is a ContentHolder;
		// an unresolvable node or any exception during lookup counts as invalid.
		final Collection<Element> values = this.getValues(R2bHelper.P_AZC_VALUE);
		boolean result = true;
		for(final Element value : values)
		{
			try
			{
				final RdfBean aux = this.getSpace().get(value);
				// A null bean means the node has no bean in the space, which counts as invalid as
				// well.
				if(aux != null)
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(final Exception ex)
			{
				result = false;
			}
			if(!result)
				break;
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getValueInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		// Every failure, whether a wrong class, no bean or an exception, is reported as the same
		// ObjectPropertyRangeViolation, so callers cannot tell the cases apart.
		final Collection<Element> values = this.getValues(R2bHelper.P_AZC_VALUE);
		// Not read in this method.
		boolean result = true;
		for(final Element value : values)
		{
			// The node's rdf types are fetched before the lookup so that the violation can carry
			// them even when the lookup throws.
			final Collection<Element> types = this.getModel().getTypes(value);
			try
			{
				final RdfBean aux = this.getSpace().get(value);
				if(aux != null)
				{
					if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
			}
			catch(final Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}
	
	@Override
	public void setOnDoubleClick(final MouseEvent pOnDoubleClick)
	{
		this.removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		// Same replace-then-add pattern as setValue, applied to the double-click handler
		// reference.
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)});
	}
	
	@Override
	public void setOnDoubleClick(final Collection<MouseEvent> pOnDoubleClick)
	{
		this.removeOnDoubleClick();
		for(final MouseEvent aux : pOnDoubleClick)
			this.addOnDoubleClick(aux);
	}
	
	@Override
	public void addOnDoubleClick(final MouseEvent pOnDoubleClick)
	{
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)});
	}
	
	@Override
	public void removeOnDoubleClick(final MouseEvent pOnDoubleClick)
	{
		this.removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
	}
	
	@Override
	public void removeOnDoubleClick()
	{
		this.removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}
	
	@Override
	public Collection<MouseEvent> getOnDoubleClick()
	{
		return this.getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}
	
	@Override
	public MouseEvent getOneOnDoubleClick()
	{
		final Collection<MouseEvent> all = this.getOnDoubleClick();
		return all.isEmpty() ? null : all.iterator().next();
	}
	
	@Override
	public boolean hasOnDoubleClick()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
	}
	
	@Override
	public boolean isOnDoubleClickValid()
	{
		// Same rules as isValueValid, with MouseEvent as the required bean class.
		final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for(final Element value : values)
		{
			try
			{
				final RdfBean aux = this.getSpace().get(value);
				if(aux != null)
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(final Exception ex)
			{
				result = false;
			}
			if(!result)
				break;
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons()
	{
		// Same reporting rules as getValueInvalidityReasons, with MouseEvent as the expected
		// class.
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for(final Element value : values)
		{
			final Collection<Element> types = this.getModel().getTypes(value);
			try
			{
				final RdfBean aux = this.getSpace().get(value);
				if(aux != null)
				{
					if(!MouseEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
			}
			catch(final Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}
	
	/**
	 * Readonly is single-valued: there is no add or collection setter, and setting it always
	 * clears earlier values first.
	 */
	@Override
	public void setReadonly(final Boolean pReadonly)
	{
		this.removeTriples(R2bHelper.P_AZC_READONLY);
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_READONLY, pReadonly, XSD.BOOLEAN)});
	}
	
	@Override
	public Boolean getReadonly()
	{
		final Element aux = this.getValue(R2bHelper.P_AZC_READONLY);
		// Assumes the stored element is a literal; a non-literal value would fail in asLiteral().
		// With several values stored, getValue picks one of them.
		return aux == null ? null : (Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	@Override
	public void removeReadonly()
	{
		this.removeTriples(R2bHelper.P_AZC_READONLY);
	}
	
	@Override
	public boolean hasReadonly()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_READONLY));
	}
	
	@Override
	public boolean isReadonlyValid()
	{
		// The value must be a literal typed exactly xsd:boolean whose lexical form the datatype
		// mappings accept.
		final Collection<Element> values = this.getValues(R2bHelper.P_AZC_READONLY);
		boolean result = true;
		for(final Element value : values)
		{
			if(!value.isLiteral())
				result = false;
			else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral()))
				result = false;
			
			if(!result)
				break;
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getReadonlyInvalidityReasons()
	{
		// Same precedence of reasons as getSclassInvalidityReasons, checked against xsd:boolean.
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = this.getValues(R2bHelper.P_AZC_READONLY);
		// Not read in this method.
		boolean result = true;
		for(final Element value : values)
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_READONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			
			LiteralRangeViolationType type = null;
			if(!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if(!this.getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			
			if(type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_READONLY, value, XSD.BOOLEAN, type));
		}
		return reasons;
	}
	
	@Override
	public void setTop(final Measure pTop)
	{
		this.removeTriples(R2bHelper.P_AZC_TOP);
		// Top is stored as a reference to a Measure bean, not as a literal.
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_TOP, pTop)});
	}
	
	@Override
	public void setTop(final Collection<Measure> pTop)
	{
		this.removeTop();
		for(final Measure aux : pTop)
			this.addTop(aux);
	}
	
	@Override
	public void addTop(final Measure pTop)
	{
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_TOP, pTop)});
	}
	
	@Override
	public void removeTop(final Measure pTop)
	{
		this.removeTriple(R2bHelper.P_AZC_TOP, pTop);
	}
	
	@Override
	public void removeTop()
	{
		this.removeTriples(R2bHelper.P_AZC_TOP);
	}
	
	@Override
	public Collection<Measure> getTop()
	{
		return this.getValues(Measure.class, R2bHelper.P_AZC_TOP);
	}
	
	@Override
	public Measure getOneTop()
	{
		final Collection<Measure> all = this.getTop();
		return all.isEmpty() ? null : all.iterator().next();
	}
	
	@Override
	public boolean hasTop()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TOP));
	}
	
	@Override
	public boolean isTopValid()
	{
		// Same rules as isValueValid, with Measure as the required bean class.
		final Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOP);
		boolean result = true;
		for(final Element value : values)
		{
			try
			{
				final RdfBean aux = this.getSpace().get(value);
				if(aux != null)
					result = Measure.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(final Exception ex)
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
		// Same reporting as getValueInvalidityReasons, with Measure as the expected class.
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOP);
		// Not read in this method.
		boolean result = true;
		for(final Element value : values)
		{
			final Collection<Element> types = this.getModel().getTypes(value);
			try
			{
				final RdfBean aux = this.getSpace().get(value);
				if(aux != null)
				{
					if(!Measure.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
			}
			catch(final Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
			}
		}
		return reasons;
	}
	
	@Override
	public void setZIndex(final Integer pZIndex)
	{
		this.removeTriples(R2bHelper.P_AZC_Z_INDEX);
		// Stored as an xsd:int literal, so validation later requires exactly that datatype and
		// does not accept other integer types.
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)});
	}
	
	@Override
	public void setZIndex(final Collection<Integer> pZIndex)
	{
		this.removeZIndex();
		for(final Integer aux : pZIndex)
			this.addZIndex(aux);
	}
	
	@Override
	public void addZIndex(final Integer pZIndex)
	{
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)});
	}
	
	@Override
	public void removeZIndex(final Integer pZIndex)
	{
		this.removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
	}
	
	@Override
	public void removeZIndex()
	{
		this.removeTriples(R2bHelper.P_AZC_Z_INDEX);
	}
	
	@Override
	public Collection<Integer> getZIndex()
	{
		final Collection<Element> literals = this.getValues(R2bHelper.P_AZC_Z_INDEX);
		// Duplicate integers collapse to one because the result is a set.
		final Collection<Integer> values = new HashSet<>(literals.size());
		for(final Element literal : literals)
			if(literal.isLiteral())
				values.add((Integer) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		return values;
	}
	
	@Override
	public Integer getOneZIndex()
	{
		final Collection<Integer> all = this.getZIndex();
		return all.isEmpty() ? null : all.iterator().next();
	}
	
	@Override
	public boolean hasZIndex()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_Z_INDEX));
	}
	
	@Override
	public boolean isZIndexValid()
	{
		// Same literal checks as isSclassValid, against xsd:int.
		final Collection<Element> values = this.getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for(final Element value : values)
		{
			if(!value.isLiteral())
				result = false;
			else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral()))
				result = false;
			
			if(!result)
				break;
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getZIndexInvalidityReasons()
	{
		// Same precedence of reasons as getSclassInvalidityReasons, checked against xsd:int.
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = this.getValues(R2bHelper.P_AZC_Z_INDEX);
		// Not read in this method.
		boolean result = true;
		for(final Element value : values)
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			
			LiteralRangeViolationType type = null;
			if(!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if(!XSD.INT.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if(!this.getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			
			if(type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
		}
		return reasons;
	}
	
	@Override
	public void setHeight(final Measure pHeight)
	{
		this.removeTriples(R2bHelper.P_AZC_HEIGHT);
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)});
	}
	
	@Override
	public void setHeight(final Collection<Measure> pHeight)
	{
		this.removeHeight();
		for(final Measure aux : pHeight)
			this.addHeight(aux);
	}
	
	@Override
	public void addHeight(final Measure pHeight)
	{
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)});
	}
	
	@Override
	public void removeHeight(final Measure pHeight)
	{
		this.removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
	}
	
	@Override
	public void removeHeight()
	{
		this.removeTriples(R2bHelper.P_AZC_HEIGHT);
	}
	
	@Override
	public Collection<Measure> getHeight()
	{
		return this.getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
	}
	
	@Override
	public Measure getOneHeight()
	{
		final Collection<Measure> all = this.getHeight();
		return all.isEmpty() ? null : all.iterator().next();
	}
	
	@Override
	public boolean hasHeight()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_HEIGHT));
	}
	
	@Override
	public boolean isHeightValid()
	{
		// Same rules as isTopValid, with Measure as the required bean class.
		final Collection<Element> values = this.getValues(R2bHelper.P_AZC_HEIGHT);
		boolean result = true;
		for(final Element value : values)
		{
			try
			{
				final RdfBean aux = this.getSpace().get(value);
				if(aux != null)
					result = Measure.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(final Exception ex)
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
		// Same reporting as getTopInvalidityReasons, applied to height.
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = this.getValues(R2bHelper.P_AZC_HEIGHT);
		// Not read in this method.
		boolean result = true;
		for(final Element value : values)
		{
			final Collection<Element> types = this.getModel().getTypes(value);
			try
			{
				final RdfBean aux = this.getSpace().get(value);
				if(aux != null)
				{
					if(!Measure.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
			}
			catch(final Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
			}
		}
		return reasons;
	}
}
