package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.ZulEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * Bean whose properties live as triples on its own identity in the model; every property keeps
 * multiple values, so single-value setters are built by clearing and re-adding, never by
 * overwriting.
 */
public class AbstractComboBoxImpl extends AbstractRdfBean implements
		AbstractComboBox {

	public void setLeft(Collection<Measure> pLeft) {
  		// Replaces every stored value; an empty collection leaves the property with no values, and
  		// a null collection throws only after the old values are already removed.
  		removeLeft();
  		for(Measure aux : pLeft)
  			addLeft(aux);
  	}
	
	public void addLeft(Measure pLeft) {
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}
	
	public void removeLeft(Measure pLeft) {
		removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
	}
	
	public void removeLeft() {
		removeTriples(R2bHelper.P_AZC_LEFT);
	}
	
	public Collection<Measure> getLeft() {
		return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
	}
	
	public Measure getOneLeft() {
		// Values come back unordered, so with several values the one returned is arbitrary; null
		// means no value.
		Collection<Measure> all = getLeft();
		if(all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}
	
	public boolean hasLeft() {
		// Matches any triple with this subject and predicate, whatever its object type, so this
		// can be true while getLeft drops values that are not Measure beans.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
	}
	
	public boolean isLeftValid() {
  		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
  		boolean result = true;
  		for(Element value : values) {
  			try {
				// A value counts as valid only if the bean space resolves it to a bean whose class
				// is Measure or a subtype; an unresolved value (null) or any exception during
				// lookup marks the whole property invalid.
				RdfBean aux = getSpace().get(value);
				if(aux != null)
					result = Measure.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
  			// Stops at the first bad value, so the result is true only when every value passed;
  			// with no values at all the property is reported valid.
  			if(!result) break;
  		}
  		return result;
  	}

  	public Collection<InvalidityReason> getLeftInvalidityReasons() {
  		// Unlike the isLeftValid check, this collects one reason per bad value instead of stopping
  		// at the first; a HashSet drops reasons that compare equal.
  		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
  		// Unused; the reasons collection alone carries the outcome.
  		boolean result = true;
  		for(Element value : values){
  			// Types are read before the lookup so the reason can report what the node was declared
  			// as even when resolving it throws.
  			Collection<Element> types = getModel().getTypes(value);
  			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!Measure.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
				}
      			else
      				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
			}
  		}
  		return reasons;
  	}
  	
  	public void setOnMove(MoveEvent pOnMove) {
  		// Clearing first turns the multi-valued property into a single value; without it the new
  		// event would be added alongside the old ones.
  		removeTriples(R2bHelper.P_CZE_ON_MOVE);
  		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
  	}

  	public void setOnMove(Collection<MoveEvent> pOnMove) {
  		removeOnMove();
  		for(MoveEvent aux : pOnMove)
  			addOnMove(aux);
  	}
	
	public void addOnMove(MoveEvent pOnMove) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
	}
	
	public void removeOnMove(MoveEvent pOnMove) {
		removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
	}
	
	public void removeOnMove() {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
	}
	
	public Collection<MoveEvent> getOnMove() {
		return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
	}
	
	public MoveEvent getOneOnMove() {
		Collection<MoveEvent> all = getOnMove();
		if(all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}
	
	public boolean hasOnMove() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
	}
	
	public boolean isOnMoveValid() {
  		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
  		boolean result = true;
  		for(Element value : values) {
  			try {
				// A move value is valid only when it resolves to a MoveEvent bean; a null result
				// or a lookup exception makes the property invalid.
				RdfBean aux = getSpace().get(value);
				if(aux != null)
					result = MoveEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
  			if(!result) break;
  		}
  		return result;
  	}

  	public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
  		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
  		// Unused; the reasons set alone carries the outcome.
  		boolean result = true;
  		for(Element value : values){
  			// Read ahead of the lookup so the violation still lists the node's types when the
  			// lookup throws.
  			Collection<Element> types = getModel().getTypes(value);
  			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!MoveEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
				}
      			else
      				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
			}
  		}
  		return reasons;
  	}
  	
  	public void setDraggable(String pDraggable) {
  		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
  		// Stored as an xsd:string typed literal; removeDraggable(String) must pass the same
  		// datatype, or the literal will not match.
  		getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
  	}

  	public void setDraggable(Collection<String> pDraggable) {
  		removeDraggable();
  		for(String aux : pDraggable)
  			addDraggable(aux);
  	}
	
	public void addDraggable(String pDraggable) {
		getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
	}
	
	public void removeDraggable(String pDraggable) {
		removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
	}
	
	public void removeDraggable() {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	}
	
	public Collection<String> getDraggable() {
		// Non-literal values are skipped silently, so hasDraggable can be true while this returns
		// an empty set.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
		// Backed by a HashSet, so equal strings collapse to one entry and order is lost.
		Collection<String> values = new HashSet<String>(literals.size());
  		for(Element literal : literals) {
  			if(literal.isLiteral())
  				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
  		}
  		return values;
	}
	
	public String getOneDraggable() {
		Collection<String> all = getDraggable();
		if(all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}
	
	public boolean hasDraggable() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
	}
	
	public boolean isDraggableValid() {
  		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
  		boolean result = true;
  		for(Element value : values) {
  			// A literal passes only if it carries a datatype, that datatype is exactly xsd:string,
  			// and the datatype mappings accept its lexical form; untyped literals fail.
  			if(!value.isLiteral())
  				result = false;
  			else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
  				result = false;
  			if(!result) break;
  		}
  		return result;
  	}

  	public Collection<InvalidityReason> getDraggableInvalidityReasons() {
  		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
  		// Unused; the reasons set alone carries the outcome.
  		boolean result = true;
  		for(Element value : values){
  			if(!value.isLiteral())
      			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
  			else {
  				// Checks run in order and only the first failing one is reported, so a literal
  				// with no datatype never also gets a lexical-form reason.
  				LiteralRangeViolationType type = null;
  				if(!value.asLiteral().hasDatatype())
          			type = LiteralRangeViolationType.NO_TYPE;
          		else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
          			type = LiteralRangeViolationType.WRONG_TYPE;
          		else if(!getDtMappings().isValid(value.asLiteral()))
          			type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          		if(type != null)
          			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
  			}
  		}
  		return reasons;
  	}
  	
  	public void setVflex(Integer pVflex) {
  		removeTriples(R2bHelper.P_AZC_VFLEX);
  		// Stored as an xsd:int typed literal, so removeVflex(Integer) must use XSD.INT as well to
  		// find it.
  		getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
  	}

  	public void setVflex(Collection<Integer> pVflex) {
  		removeVflex();
  		for(Integer aux : pVflex)
  			addVflex(aux);
  	}
	
	public void addVflex(Integer pVflex) {
		getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
	}
	
	public void removeVflex(Integer pVflex) {
		removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
	}
	
	public void removeVflex() {
		removeTriples(R2bHelper.P_AZC_VFLEX);
	}
	
	public Collection<Integer> getVflex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
  		for(Element literal : literals) {
  			if(literal.isLiteral())
  				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
  		}
  		return values;
	}
	
	public Integer getOneVflex() {
		Collection<Integer> all = getVflex();
		if(all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}
	
	public boolean hasVflex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
	}
	
	public boolean isVflexValid() {
  		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
  		boolean result = true;
  		for(Element value : values) {
  			if(!value.isLiteral())
  				result = false;
  			else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
  				result = false;
  			if(!result) break;
  		}
  		return result;
  	}

  	public Collection<InvalidityReason> getVflexInvalidityReasons() {
  		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
  		// Unused; the reasons set alone carries the outcome.
  		boolean result = true;
  		for(Element value : values){
  			if(!value.isLiteral())
      			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
  			else {
  				// First failing check wins: missing datatype, then wrong datatype, then bad
  				// lexical form.
  				LiteralRangeViolationType type = null;
  				if(!value.asLiteral().hasDatatype())
          			type = LiteralRangeViolationType.NO_TYPE;
          		else if(!XSD.INT.equals(value.asLiteral().getDatatype()))
          			type = LiteralRangeViolationType.WRONG_TYPE;
          		else if(!getDtMappings().isValid(value.asLiteral()))
          			type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
          		if(type != null)
          			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
  			}
  		}
  		return reasons;
  	}
  	
  	public void setStyleClass(StyleClass pStyleClass) {
  		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
  		// After clearing, exactly one style class triple remains for this bean.
  		getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
  	}

  	public void setStyleClass(Collection<StyleClass> pStyleClass) {
  		removeStyleClass();
  		for(StyleClass aux : pStyleClass)
  			addStyleClass(aux);
  	}
	
	public void addStyleClass(StyleClass pStyleClass) {
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
	}
	
	public void removeStyleClass(StyleClass pStyleClass) {
		removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
	}
	
	public void removeStyleClass() {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	}
	
	public Collection<StyleClass> getStyleClass() {
		return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
	}
	
	public StyleClass getOneStyleClass() {
		Collection<StyleClass> all = getStyleClass();
		if(all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}
	
	public boolean hasStyleClass() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
	}
	
	public boolean isStyleClassValid() {
  		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
  		boolean result = true;
  		for(Element value : values) {
  			try {
				// Same resolution rule as for Left: the value must resolve to a StyleClass bean,
				// and lookup errors count as invalid.
				RdfBean aux = getSpace().get(value);
				if(aux != null)
					result = StyleClass.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
  			if(!result) break;
  		}
  		return result;
  	}

  	public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
  		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
  		// Unused; the reasons set alone carries the outcome.
  		boolean result = true;
  		for(Element value : values){
  			// Collected before the lookup so a failing lookup still reports the node's declared
  			// types.
  			Collection<Element> types = getModel().getTypes(value);
  			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!StyleClass.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
				}
      			else
      				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
			}
  		}
  		return reasons;
  	}
  	
  	public void setOnFocus(ZulEvent pOnFocus) {
  		removeTriples(R2bHelper.P_CZE_ON_FOCUS);
  		// Any earlier focus handlers are dropped; use addOnFocus to keep several.
  		getModel().add(newTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus));
  	}

  	public void setOnFocus(Collection<ZulEvent> pOnFocus) {
  		removeOnFocus();
  		for(ZulEvent aux : pOnFocus)
  			addOnFocus(aux);
  	}
	
	public void addOnFocus(ZulEvent pOnFocus) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus));
	}
	
	public void removeOnFocus(ZulEvent pOnFocus) {
		removeTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus);
	}
	
	public void removeOnFocus() {
		removeTriples(R2bHelper.P_CZE_ON_FOCUS);
	}
	
	public Collection<ZulEvent> getOnFocus() {
		return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_FOCUS);
	}
	
	public ZulEvent getOneOnFocus() {
		Collection<ZulEvent> all = getOnFocus();
		if(all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}
	
	public boolean hasOnFocus() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_FOCUS));
	}
	
	public boolean isOnFocusValid() {
  		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_FOCUS);
  		boolean result = true;
  		for(Element value : values) {
  			try {
				// A focus value is valid only when it resolves to a ZulEvent bean; a null result
				// or a lookup exception makes the property invalid.
				RdfBean aux = getSpace().get(value);
				if(aux != null)
					result = ZulEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
  			// Stops at the first invalid value; no values means valid.
  			if(!result) break;
  		}
  		return result;
  	}

  	public Collection<InvalidityReason> getOnFocusInvalidityReasons() {
  		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
  		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_FOCUS);
  		// Unused; the reasons set alone carries the outcome.
  		boolean result = true;
  		for(Element value : values){
  			// Read ahead of the lookup so the violation still lists the node's types when the
  			// lookup throws.
  			Collection<Element> types = getModel().getTypes(value);
  			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!ZulEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, ZulEvent.class, types));
				}
      			else
      				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, ZulEvent.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, ZulEvent.class, types));
			}
  		}
  		return reasons;
  	}
  	
  	public void setWidth(Measure pWidth) {
  		removeTriples(R2bHelper.P_AZC_WIDTH);
  		// Width is kept to one value here: old width triples are removed before the new one is
  		// added.
  		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
  	}

  	public void setWidth(Collection<Measure> pWidth) {
  		removeWidth();
  		for(Measure aux : pWidth)
  			addWidth(aux);
  	}
	
	public void addWidth(Measure pWidth) {
		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
	}
	
	public void removeWidth(Measure pWidth) {
		removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
	}
	
	public void removeWidth() {
		removeTriples(R2bHelper.P_AZC_WIDTH);
	}
	
	public Collection<Measure> getWidth() {
		return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
	}
	
	public Measure getOneWidth() {
		Collection<Measure> all = getWidth();
		if(all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}
	
	public boolean hasWidth() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
	}
	
	public boolean isWidthValid() {
  		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
  		boolean result = true;
  		for(Element value : values) {
  			try {
				// A width value must resolve to a Measure bean; null or an exception during lookup
				// makes the property invalid.
				RdfBean aux = getSpace().get(value);
				if(aux != null)
					result = Measure.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
  			// Stops at the first invalid value; an empty property is valid.
  			if(!result) break;
  		}
  		return result;
  	}

  	
}
