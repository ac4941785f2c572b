package com.fenterix.ui.zul.beans.components;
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
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.ZulEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF-backed spinner bean: every property is stored as triples on this bean's identity in
 * getModel(), so setters and getters read and write the model rather than fields.
 */
public class SpinnerImpl extends AbstractRdfBean implements Spinner {

	/**
	 * Collects one range violation per onFocus value that does not resolve through getSpace() to a
	 * ZulEvent bean; an empty result means every value resolved to one.
	 */
	@Override
	public  Collection<InvalidityReason> getOnFocusInvalidityReasons() {
		// A set is used, so equal reasons for different values collapse only if the reason type
		// defines equality that way.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_FOCUS); 
		boolean result = true;
		for (Element value : values) {			
				// Types are read before the lookup so the violation can report them even when the
				// lookup throws.
				Collection<Element> types = getModel().getTypes(value);
			try {	
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ZulEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, ZulEvent.class, types));
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, ZulEvent.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, ZulEvent.class, types));
			}	
		}
		return reasons;
	}	

	/**
	 * Replaces all existing tooltips with exactly this one; use addTooltip to keep the others.
	 */
	@Override
	public void setTooltip(PopupComponent pTooltip) {
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});		
	}

	/**
	 * Clearing first makes this a full replacement; an empty collection leaves no tooltip, and
	 * duplicates are passed to the model as separate adds.
	 */
	@Override
	public void setTooltip(Collection<PopupComponent> pTooltip) {
		removeTooltip();
		for (PopupComponent aux : pTooltip) {
			addTooltip(aux);
		}		
	}

	@Override
	public void addTooltip(PopupComponent pTooltip) {	
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});
	}

	@Override
	public void removeTooltip(PopupComponent pTooltip) {
		removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);		
	}

	@Override
	public void removeTooltip() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP);		
	}

	@Override
	public Collection<PopupComponent> getTooltip() {
		return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
	}

	@Override
	public PopupComponent getOneTooltip() {
		// Tooltips are held in an unordered collection, so with several values the one returned is
		// arbitrary; null means none stored.
		Collection<PopupComponent> all = getTooltip();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasTooltip() {
		// True if any triple exists for the property, whether or not its value is a valid
		// PopupComponent.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
	}

	/**
	 * Stops at the first value that is unresolved, of the wrong bean class, or whose lookup
	 * throws; no values counts as valid.
	 */
	@Override
	public boolean isTooltipValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP); 
		boolean result = true;
		for (Element value : values) {
			try {	
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}			
			if (!result) break;
		}
		return result;
	}	

	@Override
	public  Collection<InvalidityReason> getTooltipInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP); 
		boolean result = true;
		for (Element value : values) {			
				Collection<Element> types = getModel().getTypes(value);
			try {	
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
			}	
		}
		return reasons;
	}	

	@Override
	public void setWidth(Measure pWidth) {
		removeTriples(R2bHelper.P_AZC_WIDTH);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});		
	}

	@Override
	public void setWidth(Collection<Measure> pWidth) {
		removeWidth();
		for (Measure aux : pWidth) {
			addWidth(aux);
		}		
	}

	@Override
	public void addWidth(Measure pWidth) {	
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
	}

	@Override
	public void removeWidth(Measure pWidth) {
		removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);		
	}

	@Override
	public void removeWidth() {
		removeTriples(R2bHelper.P_AZC_WIDTH);		
	}

	@Override
	public Collection<Measure> getWidth() {
		return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
	}

	@Override
	public Measure getOneWidth() {
		Collection<Measure> all = getWidth();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasWidth() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
	}

	@Override
	public boolean isWidthValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH); 
		boolean result = true;
		for (Element value : values) {
			try {	
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Measure.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}			
			if (!result) break;
		}
		return result;
	}	

	@Override
	public  Collection<InvalidityReason> getWidthInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH); 
		boolean result = true;
		for (Element value : values) {			
				Collection<Element> types = getModel().getTypes(value);
			try {	
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
			}	
		}
		return reasons;
	}	

	@Override
	public void setStep(Integer pStep) {
		removeTriples(R2bHelper.P_CZC_STEP);
		// Stored as an XSD int literal; the same datatype must be given to removeStep(Integer) or
		// the triple will not match.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZC_STEP, pStep, XSD.INT)});		
	}

	@Override
	public void setStep(Collection<Integer> pStep) {
		removeStep();
		for (Integer aux : pStep) {
			addStep(aux);
		}		
	}

	@Override
	public void addStep(Integer pStep) {	
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZC_STEP, pStep, XSD.INT)});
	}

	@Override
	public void removeStep(Integer pStep) {
		// Removes only the literal with this exact value and int datatype; other step values are
		// kept.
		removeTriple(R2bHelper.P_CZC_STEP, pStep, XSD.INT);		
	}

	@Override
	public void removeStep() {
		removeTriples(R2bHelper.P_CZC_STEP);		
	}

	@Override
	public Collection<Integer> getStep() {
		Collection<Element> literals = getValues(R2bHelper.P_CZC_STEP);
		// Non-literal values are skipped silently, and equal integers from different literals
		// collapse in the set, so the result can be smaller than the number of stored triples.
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneStep() {
		// The set has no defined order, so with several step values the one returned is arbitrary;
		// use isStepValid to ensure at most one.
		Collection<Integer> all = getStep();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasStep() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_STEP));
	}

	@Override
	public boolean isStepValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZC_STEP); 
		boolean result = true;
		for (Element value : values) {
			// A value that is not a literal, lacks the int datatype, or has a lexical form the
			// mappings reject makes the step invalid.
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!(value.asLiteral().hasDatatype() && (XSD.INT.equals(value.asLiteral().getDatatype())) 
				&& getDtMappings().isValid(value.asLiteral()))) {
				result = false;
			}								
			if (!result) break;
		}
		// The single-value rule is checked only after every literal passed the type check, so this
		// method can be false for a bad type or for more than one value, and callers cannot tell
		// which.
		if (result) {
			int aux = values.size();
			result = (aux <= 1);
		}	
		return result;
	}	

	@Override
	public  Collection<InvalidityReason> getStepInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZC_STEP); 
		boolean result = true;
		for (Element value : values) {			
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_STEP, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				// Non-literals cannot be inspected for datatype, so they get only NOT_A_LITERAL
				// and skip the later checks.
				continue; 
			}
			// Checks run from least to most specific, so each value gets at most one violation
			// type: missing datatype wins over wrong datatype, which wins over a bad lexical form.
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;		
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_STEP, value, XSD.INT, type));
			}									
		}
			// Cardinality is checked even when some values were already reported as range
			// violations, so one call can return both kinds of reason; two step literals give an
			// EXACT 1 violation with count 2.
			int aux = values.size();
			if (aux > 1) {
				reasons.add(new InvalidCardinality(R2bHelper.P_CZC_STEP, Cardinality.EXACT, 1, aux));
			}				
		return reasons;
	}	

	/**
	 * Visible is single-valued here: the setter always clears before adding, and no add or
	 * collection setter exists.
	 */
	@Override
	public void setVisible(Boolean pVisible) {
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN)});		
	}

	@Override
	public Boolean getVisible() {
		Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		// Assumes the stored value is a literal; a non-literal object under this property reaches
		// asLiteral() unchecked.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);		 	
	}

	@Override
	public void removeVisible() {
			removeTriples(R2bHelper.P_AZC_VISIBLE);
	}

	@Override
	public boolean hasVisible() {
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
	}

	/**
	 * Unlike step, visible is never checked for cardinality here, so two valid boolean literals
	 * still count as valid; getVisible then reads only the one returned by getValue.
	 */
	@Override
	public boolean isVisibleValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE); 
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!(value.asLiteral().hasDatatype() && (XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) 
				&& getDtMappings().isValid(value.asLiteral()))) {
				result = false;
			}								
			if (!result) break;
		}			
		return result;
	}	

	@Override
	public  Collection<InvalidityReason> getVisibleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE); 
		boolean result = true;
		for (Element value : values) {			
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue; 
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;		
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
			}									
		}			
		return reasons;
	}	

	/**
	 * Replaces every existing ctrl-key handler with this one.
	 */
	@Override
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});		
	}

	@Override
	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
		removeOnCtrlKey();
		for (CtrlKeyEvent aux : pOnCtrlKey) {
			addOnCtrlKey(aux);
		}		
	}

	@Override
	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {	
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
	}

	@Override
	public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);		
	}

	@Override
	public void removeOnCtrlKey() {
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);		
	}

	@Override
	public Collection<CtrlKeyEvent> getOnCtrlKey() {
		return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	@Override
	public CtrlKeyEvent getOneOnCtrlKey() {
		Collection<CtrlKeyEvent> all = getOnCtrlKey();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnCtrlKey() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
	}

	/**
	 * No values counts as valid; the first value that does not resolve to a CtrlKeyEvent bean ends
	 * the check.
	 */
	@Override
	public boolean isOnCtrlKeyValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY); 
		boolean result = true;
		for (Element value : values) {
			try {	
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}			
			if (!result) break;
		}
		return result;
	}	

	@Override
	public  Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY); 
		boolean result = true;
		for (Element value : values) {			
				Collection<Element> types = getModel().getTypes(value);
			try {	
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
			}	
		}
		return reasons;
	}	

	/**
	 * Replaces all existing tooltip text holders with this one.
	 */
	@Override
	public void setTooltipText(ContentHolder pTooltipText) {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});		
	}

	@Override
	public void setTooltipText(Collection<ContentHolder> pTooltipText) {
		removeTooltipText();
		for (ContentHolder aux : pTooltipText) {
			addTooltipText(aux);
		}		
	}

	@Override
	public void addTooltipText(ContentHolder pTooltipText) {	
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
	}

	@Override
	public void removeTooltipText(ContentHolder pTooltipText) {
		removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);		
	}

	@Override
	public void removeTooltipText() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);		
	}

	@Override
	public Collection<ContentHolder> getTooltipText() {
		return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	@Override
	public ContentHolder getOneTooltipText() {
		Collection<ContentHolder> all = getTooltipText();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasTooltipText() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}

	/**
	 * Each value must resolve through getSpace() to a ContentHolder bean; a lookup that throws
	 * counts as invalid.
	 */
	@Override
	public boolean isTooltipTextValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT); 
		boolean result = true;
		for (Element value : values) {
			try {	
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}			
			if (!result) break;
		}
		return result;
	}	

	@Override
	public  Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT); 
		boolean result = true;
		for (Element value : values) {			
				Collection<Element> types = getModel().getTypes(value);
			try {	
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
			}	
		}
		return reasons;
	}	

	@Override
	public void setMold(String pMold) {
		removeTriples(R2bHelper.P_AZC_MOLD);
		// Stored as an XSD string literal; removeMold(String) must use the same datatype to match.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});		
	}

	@Override
	public void setMold(Collection<String> pMold) {
		removeMold();
		for (String aux : pMold) {
			addMold(aux);
		}		
	}

	@Override
	public void addMold(String pMold) {	
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
	}

	@Override
	public void removeMold(String pMold) {
		removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);		
	}

	@Override
	public void removeMold() {
		removeTriples(R2bHelper.P_AZC_MOLD);		
	}

	@Override
	public Collection<String> getMold() {
		// Only literal values are converted; equal strings from several literals appear once in
		// the result.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneMold() {
		Collection<String> all = getMold();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasMold() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
	}
}
