package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Children;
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
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF-backed bean: every property lives as triples on this bean's identity in getModel(), so
 * several values per property can coexist and setters replace while add* appends.
 */
public class WestImpl
extends AbstractRdfBean
implements West
{

	public boolean isChildrenValid()
	{
		boolean result = true;
		RdfBean aux;
		// Empty property means valid; the first value that fails to resolve to a Children bean
		// stops the scan and returns false.
		final Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		for(final Element value: values){
			try {
				aux = getSpace().get(value);
				if (aux != null){
					result = Children.class.isAssignableFrom(aux.getClass());
				}else{
					result = false;
				}
			}catch(Exception ex){
				// Any failure while resolving the value through the space counts as invalid rather
				// than propagating.
				result = false;
			}
			if (!result){
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getChildrenInvalidityReasons()
	{
		// Collects every offending value, not just the first; HashSet drops reasons that compare
		// equal.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		RdfBean aux;
		final Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		// Unused flag; the reasons collection alone decides the outcome.
		boolean result = true;
		for(final Element value: values){
			// Types are read before resolving so the violation can report what the value actually
			// is even when resolution throws.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if (aux != null){
					if (!Children.class.isAssignableFrom(aux.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN,value,Children.class,types));
					}
				}else{
					// A value the space cannot resolve to a bean is reported the same way as one
					// of the wrong class.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN,value,Children.class,types));
				}
			}catch(Exception ex){
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN,value,Children.class,types));
			}
		}
		return reasons;
	}

	@Override
	public void setTopCollapseMargin(Integer pTopCollapseMargin)
	{
		//we change the property
		removeTriples(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
		// Old values are removed first, so after this call exactly one triple remains, even if
		// several existed before.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, pTopCollapseMargin, XSD.INT)});
	}

	@Override
	public void setTopCollapseMargin(Collection<Integer> pTopCollapseMargin)
	{
		//we change the property
		removeTopCollapseMargin();
		// Clearing first makes this a full replace; an empty collection leaves the property with
		// no values, and a null collection throws after the clear has already happened.
		for(Integer aux: pTopCollapseMargin){
			addTopCollapseMargin(aux);
		}
	}

	@Override
	public void addTopCollapseMargin(Integer pTopCollapseMargin)
	{
		//we add a property
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, pTopCollapseMargin, XSD.INT)});
	}

	@Override
	public void removeTopCollapseMargin(Integer pTopCollapseMargin)
	{
		//we remove one specific property
		removeTriple(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, pTopCollapseMargin, XSD.INT);
	}

	@Override
	public void removeTopCollapseMargin()
	{
		//we remove all the property
		removeTriples(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
	}

	@Override
	public Collection<Integer> getTopCollapseMargin()
	{
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
		// Returned as a set, so duplicate values collapse and order is not kept.
		final Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(final Element literal: literals){
			// Non-literal values are skipped silently here; only the validity checks report them.
			if (literal.isLiteral()){
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneTopCollapseMargin()
	{
		final Collection<Integer> all = getTopCollapseMargin();
		if (all.isEmpty()){
			return null;
		} 
		// With several values, which one comes back depends on set iteration order and is not
		// stable across changes.
		return all.iterator().next();
	}

	@Override
	public boolean hasTopCollapseMargin()
	{
		// True whenever any triple exists for the property, including values that
		// getTopCollapseMargin would skip or that fail validation.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN));
	}

	@Override
	public boolean isTopCollapseMarginValid()
	{
		boolean result = true;
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
		for(final Element value: values){
			// A value is valid only if it is a literal typed exactly xsd:int whose lexical form
			// the datatype mappings accept; an untyped literal fails.
			if (!value.isLiteral()){
				result = false;
			}else if ((!value.asLiteral().hasDatatype())
				||(!XSD.INT.equals(value.asLiteral().getDatatype()))
				||(!getDtMappings().isValid(value.asLiteral()))){
				result = false;
			}
			if (!result){
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getTopCollapseMarginInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
				final Collection<Element> values = getValues(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN);
		boolean result = true;
		for(final Element value: values){
			if (!value.isLiteral()){
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			}else{
				// Checks run in order and only the first failing one is reported per value, e.g. a
				// literal with no datatype gives NO_TYPE and is never checked for lexical form.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()){
					type = LiteralRangeViolationType.NO_TYPE;
				}else if (!XSD.INT.equals(value.asLiteral().getDatatype())){
					type = LiteralRangeViolationType.WRONG_TYPE;
				}else if (!getDtMappings().isValid(value.asLiteral())){
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}
	@Override
	public void setAutoscroll(Boolean pAutoscroll)
	{
		//we change the property
		removeTriples(R2bHelper.P_AZC_AUTOSCROLL);
		// Single-valued: unlike the margins there is no add or collection setter, so the replace
		// here is the only way to write it.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_AUTOSCROLL, pAutoscroll, XSD.BOOLEAN)});
	}

	@Override
	public Boolean getAutoscroll()
	{
		final Element aux = getValue(R2bHelper.P_AZC_AUTOSCROLL);
		// If stored data holds several values, getValue picks one; a non-literal value would fail
		// at asLiteral rather than return null.
		return ((aux == null) ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	@Override
	public void removeAutoscroll()
	{
		//we remove all the property
		removeTriples(R2bHelper.P_AZC_AUTOSCROLL);
	}

	@Override
	public boolean hasAutoscroll()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_AUTOSCROLL));
	}

	@Override
	public boolean isAutoscrollValid()
	{
		boolean result = true;
		final Collection<Element> values = getValues(R2bHelper.P_AZC_AUTOSCROLL);
		for(final Element value: values){
			if (!value.isLiteral()){
				result = false;
			}else if ((!value.asLiteral().hasDatatype())
				||(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				||(!getDtMappings().isValid(value.asLiteral()))){
				result = false;
			}
			if (!result){
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getAutoscrollInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
				final Collection<Element> values = getValues(R2bHelper.P_AZC_AUTOSCROLL);
		boolean result = true;
		for(final Element value: values){
			if (!value.isLiteral()){
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTOSCROLL, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}else{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()){
					type = LiteralRangeViolationType.NO_TYPE;
				}else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
					type = LiteralRangeViolationType.WRONG_TYPE;
				}else if (!getDtMappings().isValid(value.asLiteral())){
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTOSCROLL, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}
	@Override
	public void setLeftMargin(Integer pLeftMargin)
	{
		//we change the property
		removeTriples(R2bHelper.P_AZC_LEFT_MARGIN);
		// Same replace semantics as setTopCollapseMargin: removal before adding leaves exactly one
		// value.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_LEFT_MARGIN, pLeftMargin, XSD.INT)});
	}

	@Override
	public void setLeftMargin(Collection<Integer> pLeftMargin)
	{
		//we change the property
		removeLeftMargin();
		// Replaces all left margins; empty input clears the property.
		for(Integer aux: pLeftMargin){
			addLeftMargin(aux);
		}
	}

	@Override
	public void addLeftMargin(Integer pLeftMargin)
	{
		//we add a property
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_LEFT_MARGIN, pLeftMargin, XSD.INT)});
	}

	@Override
	public void removeLeftMargin(Integer pLeftMargin)
	{
		//we remove one specific property
		removeTriple(R2bHelper.P_AZC_LEFT_MARGIN, pLeftMargin, XSD.INT);
	}

	@Override
	public void removeLeftMargin()
	{
		//we remove all the property
		removeTriples(R2bHelper.P_AZC_LEFT_MARGIN);
	}

	@Override
	public Collection<Integer> getLeftMargin()
	{
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_LEFT_MARGIN);
		final Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(final Element literal: literals){
			if (literal.isLiteral()){
				// Non-literals are skipped, and equal integers from different literals merge into
				// one entry.
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneLeftMargin()
	{
		final Collection<Integer> all = getLeftMargin();
		if (all.isEmpty()){
			return null;
		} 
		return all.iterator().next();
	}

	@Override
	public boolean hasLeftMargin()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT_MARGIN));
	}

	@Override
	public boolean isLeftMarginValid()
	{
		boolean result = true;
		final Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT_MARGIN);
		for(final Element value: values){
			if (!value.isLiteral()){
				result = false;
			}else if ((!value.asLiteral().hasDatatype())
				||(!XSD.INT.equals(value.asLiteral().getDatatype()))
				||(!getDtMappings().isValid(value.asLiteral()))){
				result = false;
			}
			if (!result){
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getLeftMarginInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
				final Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT_MARGIN);
		boolean result = true;
		for(final Element value: values){
			if (!value.isLiteral()){
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_LEFT_MARGIN, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			}else{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()){
					type = LiteralRangeViolationType.NO_TYPE;
				}else if (!XSD.INT.equals(value.asLiteral().getDatatype())){
					type = LiteralRangeViolationType.WRONG_TYPE;
				}else if (!getDtMappings().isValid(value.asLiteral())){
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_LEFT_MARGIN, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}
	@Override
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
	{
		//we change the property
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		// Object-valued property: stored without a datatype, so validity is checked by resolving
		// the bean rather than by literal type.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
	}

	@Override
	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey)
	{
		//we change the property
		removeOnCtrlKey();
		for(CtrlKeyEvent aux: pOnCtrlKey){
			addOnCtrlKey(aux);
		}
	}

	@Override
	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
	{
		//we add a property
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
	}

	@Override
	public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
	{
		//we remove one specific property
		removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	}

	@Override
	public void removeOnCtrlKey()
	{
		//we remove all the property
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	@Override
	public Collection<CtrlKeyEvent> getOnCtrlKey()
	{
		// Conversion to CtrlKeyEvent is left to the base class; values failing isOnCtrlKeyValid
		// may not appear here.
		return getValues(CtrlKeyEvent.class,R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	@Override
	public CtrlKeyEvent getOneOnCtrlKey()
	{
		final Collection<CtrlKeyEvent> all = getOnCtrlKey();
		if (all.isEmpty()){
			return null;
		} 
		return all.iterator().next();
	}

	@Override
	public boolean hasOnCtrlKey()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
	}

	@Override
	public boolean isOnCtrlKeyValid()
	{
		boolean result = true;
		RdfBean aux;
		// Stops at the first value that does not resolve to a CtrlKeyEvent; no values means valid.
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		for(final Element value: values){
			try {
				aux = getSpace().get(value);
				if (aux != null){
					result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
				}else{
					result = false;
				}
			}catch(Exception ex){
				result = false;
			}
			if (!result){
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		RdfBean aux;
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		for(final Element value: values){
			// Types are captured for the violation report before the lookup that may throw.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if (aux != null){
					if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY,value,CtrlKeyEvent.class,types));
					}
				}else{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY,value,CtrlKeyEvent.class,types));
				}
			}catch(Exception ex){
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY,value,CtrlKeyEvent.class,types));
			}
		}
		return reasons;
	}

	@Override
	public void setTooltipText(ContentHolder pTooltipText)
	{
		//we change the property
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		// Replaces any existing tooltip values with this single ContentHolder reference.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
	}

	@Override
	public void setTooltipText(Collection<ContentHolder> pTooltipText)
	{
		//we change the property
		removeTooltipText();
		for(ContentHolder aux: pTooltipText){
			addTooltipText(aux);
		}
	}

	@Override
	public void addTooltipText(ContentHolder pTooltipText)
	{
		//we add a property
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
	}

	@Override
	public void removeTooltipText(ContentHolder pTooltipText)
	{
		//we remove one specific property
		removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
	}

	@Override
	public void removeTooltipText()
	{
		//we remove all the property
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	@Override
	public Collection<ContentHolder> getTooltipText()
	{
		// Values are resolved as ContentHolder beans by the base class.
		return getValues(ContentHolder.class,R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	@Override
	public ContentHolder getOneTooltipText()
	{
		final Collection<ContentHolder> all = getTooltipText();
		if (all.isEmpty()){
			return null;
		} 
		return all.iterator().next();
	}

	@Override
	public boolean hasTooltipText()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}

	@Override
	public boolean isTooltipTextValid()
	{
		boolean result = true;
		RdfBean aux;
		// Every value must resolve through the space to a ContentHolder bean; lookup failures
		// count as invalid.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		for(final Element value: values){
			try {
				aux = getSpace().get(value);
				if (aux != null){
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				}else{
					result = false;
				}
			}catch(Exception ex){
				result = false;
			}
			if (!result){
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		RdfBean aux;
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		for(final Element value: values){
			final Collection<Element> types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if (aux != null){
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT,value,ContentHolder.class,types));
					}
				}else{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT,value,ContentHolder.class,types));
				}
			}catch(Exception ex){
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT,value,ContentHolder.class,types));
			}
		}
		return reasons;
	}

	@Override
	public void setMold(String pMold)
	{
		//we change the property
		removeTriples(R2bHelper.P_AZC_MOLD);
		// Stored as an xsd:string literal; the old values are removed first so one mold remains.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
	}

	@Override
	public void setMold(Collection<String> pMold)
	{
		//we change the property
		removeMold();
		// Full replace of all molds; duplicates in the input end up as equal triples added twice.
		for(String aux: pMold){
			addMold(aux);
		}
	}

	@Override
	public void addMold(String pMold)
	{
		//we add a property
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
	}

	@Override
	public void removeMold(String pMold)
	{
		//we remove one specific property
		removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
	}

	@Override
	public void removeMold()
	{
		//we remove all the property
		removeTriples(R2bHelper.P_AZC_MOLD);
	}

	@Override
	public Collection<String> getMold()
	{
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
		final Collection<String> values = new HashSet<String>(literals.size());
		for(final Element literal: literals){
			if (literal.isLiteral()){
				// Only literal values are converted; duplicates collapse in the returned set.
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneMold()
	{
		final Collection<String> all = getMold();
		if (all.isEmpty()){
			return null;
		} 
		return all.iterator().next();
	}

	@Override
	public boolean hasMold()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
	}

	@Override
	public boolean isMoldValid()
	{
		boolean result = true;
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		for(final Element value: values){
			// Requires an xsd:string datatype; a plain untyped literal is treated as invalid.
			if (!value.isLiteral()){
				result = false;
			}else if ((!value.asLiteral().hasDatatype())
				||(!XSD.STRING.equals(value.asLiteral().getDatatype()))
				||(!getDtMappings().isValid(value.asLiteral()))){
				result = false;
			}
			if (!result){
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getMoldInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
				final Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for(final Element value: values){
			if (!value.isLiteral()){
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}else{
				// Only the first failing check is recorded per value, in order: missing type,
				// wrong type, bad lexical form.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()){
					type = LiteralRangeViolationType.NO_TYPE;
				}else if (!XSD.STRING.equals(value.asLiteral().getDatatype())){
					type = LiteralRangeViolationType.WRONG_TYPE;
				}else if (!getDtMappings().isValid(value.asLiteral())){
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
}
