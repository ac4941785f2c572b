package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.style.beans.StyleClass;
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
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.ZulEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * Bean whose properties are stored as triples in the underlying model with this bean's identity as
 * subject; every property here is multi-valued, so single-value accessors pick from whatever set
 * of values is stored.
 */
public class ModelDrivenComboBoxImpl extends AbstractRdfBean implements
		ModelDrivenComboBox{

	@Override
	public void removeLeft(Measure pLeft) {
		removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
	}

	@Override
	public void removeLeft() {
		removeTriples(R2bHelper.P_AZC_LEFT);
	}

	@Override
	public Collection<Measure> getLeft() {
		return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
	}

	@Override
	public Measure getOneLeft() {
		Collection<Measure> all = getLeft();
		if (all.isEmpty()){
			return null;
		}
		// Values come back as an unordered collection, so when several lefts are stored, which one
		// is returned is not fixed; callers that need one specific value should keep only one.
		return all.iterator().next();
	}

	@Override
	public boolean hasLeft() {
		// Checks only that a triple with this subject and predicate exists, without resolving its
		// object, so this can return true while getLeft is empty or isLeftValid is false.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
	}

	@Override
	public boolean isLeftValid() {
		// Valid only if every value resolves to a bean of the expected class; an empty property
		// counts as valid, and the loop stops at the first failure.
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		boolean result = true;
		for (Element value : values) {
			try {
				// A value the space cannot resolve, or whose lookup throws, is treated the same as
				// a value of the wrong class.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Measure.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getLeftInvalidityReasons() {
		// Unlike the validity check, this visits every value and reports one reason per bad value,
		// so a caller can list all problems at once; the result is empty exactly when isLeftValid
		// would return true.
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		boolean result = true;
		for (Element value : values) {
			// Types are read before the lookup so that each reason can report what the offending
			// value was typed as, even when resolving it fails.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_LEFT, value, Measure.class,
								types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,
							value, Measure.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,
						value, Measure.class, types));
			}
		}
		return reasons;
	}
	
	@Override
	public void setOnMove(MoveEvent pOnMove) {
		// A set replaces every existing value for the property before adding the new one, so
		// afterwards exactly one triple remains for it, unlike add, which keeps the earlier
		// values.
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
	}

	@Override
	public void setOnMove(Collection<MoveEvent> pOnMove) {
		// Clears first, so an empty collection leaves the property with no values at all, not
		// unchanged.
		removeOnMove();
		for (MoveEvent aux : pOnMove) {
			addOnMove(aux);
		}
	}

	@Override
	public void addOnMove(MoveEvent pOnMove) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
	}

	@Override
	public void removeOnMove(MoveEvent pOnMove) {
		removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
	}

	@Override
	public void removeOnMove() {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
	}

	@Override
	public Collection<MoveEvent> getOnMove() {
		return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
	}

	@Override
	public MoveEvent getOneOnMove() {
		Collection<MoveEvent> all = getOnMove();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnMove() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
	}

	@Override
	public boolean isOnMoveValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = MoveEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class,
								types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE,
							value, MoveEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE,
						value, MoveEvent.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setDraggable(String pDraggable) {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
		getModel().add(
				newTriple(R2bHelper.P_AZC_DRAGGABLE,
						pDraggable,
						XSD.STRING));
	}

	@Override
	public void setDraggable(Collection<String> pDraggable) {
		removeDraggable();
		for (String aux:pDraggable){
			addDraggable(aux);
		}
	}

	@Override
	public void addDraggable(String pDraggable) {
		getModel().add(
				newTriple(R2bHelper.P_AZC_DRAGGABLE,
						pDraggable,
						XSD.STRING));
	}

	@Override
	public void removeDraggable(String pDraggable) {
		// The datatype must match the one used when adding, or the stored literal will not be
		// found and nothing is removed.
		removeTriple(R2bHelper.P_AZC_DRAGGABLE,pDraggable, XSD.STRING);
	}

	@Override
	public void removeDraggable() {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	}

	@Override
	public Collection<String> getDraggable() {
		// Non-literal values are skipped silently here, so this may return fewer entries than
		// hasDraggable or the validity check suggest.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
		// Collected into a set, so two literals that map to the same string appear once.
		Collection<String> values = new HashSet<>(literals.size());
		for (Element literal:literals){
			if (literal.isLiteral()){
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneDraggable() {
		Collection<String> all = getDraggable();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasDraggable() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
	}

	@Override
	public boolean isDraggableValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		boolean result = true;
		for (Element value : values) {
			// A literal is valid only if it has an explicit string datatype and a lexical form the
			// datatype mappings accept; an untyped literal fails even if its text would be fine.
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getDraggableInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		boolean result = true;
		for (Element value : values) {
			// Checks run in order: not a literal, then missing datatype, then wrong datatype, then
			// bad lexical form, and only the first that applies is reported for each value.
			LiteralRangeViolationType type;
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE,
							value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	
	@Override
	public void setVflex(Integer pVflex) {
		removeTriples(R2bHelper.P_AZC_VFLEX);
		getModel().add(
				newTriple(R2bHelper.P_AZC_VFLEX,
						pVflex,
						XSD.INT));
	}

	@Override
	public void setVflex(Collection<Integer> pVflex) {
		removeVflex();
		for (Integer aux:pVflex){
			addVflex(aux);
		}
	}

	@Override
	public void addVflex(Integer pVflex) {
		getModel().add(
				newTriple(R2bHelper.P_AZC_VFLEX,
						pVflex,
						XSD.INT));
	}

	@Override
	public void removeVflex(Integer pVflex) {
		// Removal matches on the integer value typed as XSD int, so a literal stored with another
		// datatype is left in place.
		removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
	}

	@Override
	public void removeVflex() {
		removeTriples(R2bHelper.P_AZC_VFLEX);
	}

	@Override
	public Collection<Integer> getVflex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		// Non-literal values are dropped and equal integers collapse into one entry, so the size
		// can differ from the number of stored triples.
		Collection<Integer> values = new HashSet<>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()){
				// The cast assumes the datatype mapping returns an Integer for XSD int; a stored
				// literal of another type could make this cast fail at runtime.
				values.add((Integer) getDtMappings().toJava(literal.asLiteral()
						.getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneVflex() {
		Collection<Integer> all = getVflex();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasVflex() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
	}

	@Override
	public boolean isVflexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.INT.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getVflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		for (Element value : values) {
			LiteralRangeViolationType type;
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_VFLEX, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				type = null;
				if (!value.asLiteral().hasDatatype()) {
					// Same ordering as for draggable: one reason per bad value, with the first
					// failing check deciding its type.
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX,
							value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}
	
	@Override
	public void setStyleClass(StyleClass pStyleClass) {
		// Style classes are referenced as beans rather than literals, so validity depends on the
		// referenced bean resolving in the space to a StyleClass.
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
		getModel().add(
				newTriple(R2bHelper.P_AZC_STYLE_CLASS,
						pStyleClass));
	}

	@Override
	public void setStyleClass(Collection<StyleClass> pStyleClass) {
		removeStyleClass();
		for (StyleClass aux:pStyleClass){
			addStyleClass(aux);
		}
	}

	@Override
	public void addStyleClass(StyleClass pStyleClass) {
		getModel().add(
				newTriple(R2bHelper.P_AZC_STYLE_CLASS,
						pStyleClass));
	}

	@Override
	public void removeStyleClass(StyleClass pStyleClass) {
		removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
	}

	@Override
	public void removeStyleClass() {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	}

	@Override
	public Collection<StyleClass> getStyleClass() {
		return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
	}

	@Override
	public StyleClass getOneStyleClass() {
		Collection<StyleClass> all = getStyleClass();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasStyleClass() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
	}

	@Override
	public boolean isStyleClassValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = StyleClass.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class,
								types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,
							value, StyleClass.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,
						value, StyleClass.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setOnFocus(ZulEvent pOnFocus) {
		removeTriples(R2bHelper.P_CZE_ON_FOCUS);
		// Replaces all focus handlers with this single one; use addOnFocus to attach an extra
		// handler without dropping existing ones.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus));
	}

	@Override
	public void setOnFocus(Collection<ZulEvent> pOnFocus) {
		removeOnFocus();
		for (ZulEvent aux : pOnFocus) {
			addOnFocus(aux);
		}
	}

	@Override
	public void addOnFocus(ZulEvent pOnFocus) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus));
	}

	@Override
	public void removeOnFocus(ZulEvent pOnFocus) {
		removeTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus);
	}

	@Override
	public void removeOnFocus() {
		removeTriples(R2bHelper.P_CZE_ON_FOCUS);
	}

	@Override
	public Collection<ZulEvent> getOnFocus() {
		// Values are resolved as ZulEvent beans; which stored values appear when some do not
		// resolve to that class depends on getValues, so compare with isOnFocusValid when results
		// look short.
		return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_FOCUS);
	}

	@Override
	public ZulEvent getOneOnFocus() {
		Collection<ZulEvent> all = getOnFocus();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnFocus() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_FOCUS));
	}

	@Override
	public boolean isOnFocusValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_FOCUS);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ZulEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnFocusInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_FOCUS);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ZulEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_FOCUS, value, ZulEvent.class,
								types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS,
							value, ZulEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS,
						value, ZulEvent.class, types));
			}
		}
		return reasons;
	}
	
	@Override
	public void setWidth(Measure pWidth) {
		removeTriples(R2bHelper.P_AZC_WIDTH);
		// Width and left share the Measure range and follow the same replace-then-add rule, so a
		// second setWidth discards the first value.
		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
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
		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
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
		// Returned without copying in this class; whether changes to the collection reach the
		// model depends on getValues.
		return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
	}

	@Override
	public Measure getOneWidth() {
		Collection<Measure> all = getWidth();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasWidth() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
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
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getWidthInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_WIDTH, value, Measure.class,
								types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH,
							value, Measure.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH,
						value, Measure.class, types));
			}
		}
		return reasons;
	}

}
