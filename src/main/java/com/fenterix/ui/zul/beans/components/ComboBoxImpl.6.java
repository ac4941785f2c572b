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
 * Each property is stored as triples in the model with this bean's identity as subject; getters
 * read the model back, so nothing is cached in fields and a value written elsewhere in the model
 * shows up here.
 */
public class ComboBoxImpl extends AbstractRdfBean implements ComboBox {

	@Override
	public void setOnMove(Collection<MoveEvent> pOnMove) {
		// Clears every existing onMove triple before adding, so the result holds exactly the given
		// events; an empty collection leaves none, and a null collection throws after the old
		// values are already removed.
		removeOnMove();
		for (MoveEvent aux : pOnMove) {
			addOnMove(aux);
		}
	}

	@Override
	public void addOnMove(MoveEvent pOnMove) {
		// Adds without removing, so several onMove values can coexist; adding one already present
		// depends on the model's handling of duplicate triples.
		getModel()
				.add(newTriple(R2bHelper.P_CZE_ON_MOVE,
						pOnMove));
	}

	@Override
	public void removeOnMove(MoveEvent pOnMove) {
		removeTriple(R2bHelper.P_CZE_ON_MOVE,
				pOnMove);
	}

	@Override
	public void removeOnMove() {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
	}

	@Override
	public Collection<MoveEvent> getOnMove() {
		return getValues(
				MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
	}

	@Override
	public MoveEvent getOneOnMove() {
		// Values come back in a HashSet-backed or model order, so "one" means an arbitrary member,
		// not the first added; null when the property is unset.
		Collection<MoveEvent> all = getOnMove();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnMove() {
		// Checks only that some triple with this subject and predicate exists, whatever its
		// object, so this can be true while isOnMoveValid() is false.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_CZE_ON_MOVE));
	}

	@Override
	public boolean isOnMoveValid() {
		// Valid only if every value resolves through the space to a bean of type MoveEvent; a
		// value that fails to resolve, resolves to null or throws counts as invalid. No values at
		// all is valid.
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
			// Stops at the first invalid value, since one failure already decides the answer.
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
		// Unlike isOnMoveValid() this does not stop early: it collects one reason per invalid
		// value. The result flag is never read.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		boolean result = true;
		for (Element value : values) {
			// The model's types for the value are read before resolution so the reason can report
			// them even when resolving throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MoveEvent.class.isAssignableFrom(aux
							.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_MOVE, value,
								MoveEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_MOVE, value,
							MoveEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_MOVE, value,
						MoveEvent.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setDraggable(String pDraggable) {
		// The single-value setter replaces all current draggable values with one literal typed as
		// XSD string.
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
		getModel()
				.add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable,
						XSD.STRING));
	}

	@Override
	public void setDraggable(Collection<String> pDraggable) {
		removeDraggable();
		for (String aux : pDraggable) {
			addDraggable(aux);
		}
	}

	@Override
	public void addDraggable(String pDraggable) {
		// Stored as an XSD string literal; removeDraggable(String) must use the same datatype to
		// match the triple.
		getModel()
				.add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable,
						XSD.STRING));
	}

	@Override
	public void removeDraggable(String pDraggable) {
		removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable,
				XSD.STRING);
	}

	@Override
	public void removeDraggable() {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	}

	@Override
	public Collection<String> getDraggable() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			// Non-literal objects are skipped silently, so a malformed value is absent here but
			// still reported by the validity checks.
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneDraggable() {
		Collection<String> all = getDraggable();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasDraggable() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_AZC_DRAGGABLE));
	}

	@Override
	public boolean isDraggableValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		boolean result = true;
		for (Element value : values) {
			// A value is valid only if it is a literal, carries a datatype, that datatype is
			// exactly XSD string, and its lexical form passes the datatype mappings; an untyped
			// literal fails even if its text would fit.
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype()
						|| !XSD.STRING.equals(value.asLiteral()
								.getDatatype())) {
					result = false;
				} else {
					if (!getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				}
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getDraggableInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// The checks run in order and only the first failure is recorded per value:
				// missing type, then wrong type, then bad lexical form.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral()
						.getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_DRAGGABLE, value,
							XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setVflex(Integer pVflex) {
		// Replaces all vflex values with one literal typed as XSD int.
		removeTriples(R2bHelper.P_AZC_VFLEX);
		getModel().add(
				newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
	}

	@Override
	public void setVflex(Collection<Integer> pVflex) {
		removeVflex();
		for (Integer aux : pVflex) {
			addVflex(aux);
		}
	}

	@Override
	public void addVflex(Integer pVflex) {
		getModel().add(
				newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
	}

	@Override
	public void removeVflex(Integer pVflex) {
		removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
	}

	@Override
	public void removeVflex() {
		removeTriples(R2bHelper.P_AZC_VFLEX);
	}

	@Override
	public Collection<Integer> getVflex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				// The cast assumes the mappings return an Integer for XSD int; a literal of
				// another datatype is converted as if it were an int.
				values.add((Integer) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneVflex() {
		Collection<Integer> all = getVflex();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasVflex() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_AZC_VFLEX));
	}

	@Override
	public boolean isVflexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				// Same rule as for draggable, with XSD int as the only accepted datatype.
				if (!value.asLiteral().hasDatatype()
						|| !XSD.INT
								.equals(value.asLiteral().getDatatype())) {
					result = false;
				} else {
					if (!getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				}
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getVflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_VFLEX, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_VFLEX, value, XSD.INT,
							type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setStyleClass(StyleClass pStyleClass) {
		// Replaces all style classes with the single given one; the object is stored by reference
		// to the bean, not as a literal.
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
		getModel()
				.add(newTriple(R2bHelper.P_AZC_STYLE_CLASS,
						pStyleClass));
	}

	@Override
	public void setStyleClass(Collection<StyleClass> pStyleClass) {
		removeStyleClass();
		for (StyleClass aux : pStyleClass) {
			addStyleClass(aux);
		}
	}

	@Override
	public void addStyleClass(StyleClass pStyleClass) {
		getModel()
				.add(newTriple(R2bHelper.P_AZC_STYLE_CLASS,
						pStyleClass));
	}

	@Override
	public void removeStyleClass(StyleClass pStyleClass) {
		removeTriple(R2bHelper.P_AZC_STYLE_CLASS,
				pStyleClass);
	}

	@Override
	public void removeStyleClass() {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	}

	@Override
	public Collection<StyleClass> getStyleClass() {
		return getValues(StyleClass.class,
				R2bHelper.P_AZC_STYLE_CLASS);
	}

	@Override
	public StyleClass getOneStyleClass() {
		Collection<StyleClass> all = getStyleClass();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasStyleClass() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_AZC_STYLE_CLASS));
	}

	@Override
	public boolean isStyleClassValid() {
		// A style class value is valid only if it resolves to a bean assignable to StyleClass;
		// unresolvable values are invalid.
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
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!StyleClass.class.isAssignableFrom(aux
							.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_STYLE_CLASS, value,
								StyleClass.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_STYLE_CLASS, value,
							StyleClass.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_STYLE_CLASS, value,
						StyleClass.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setOnFocus(ZulEvent pOnFocus) {
		// Replaces all onFocus handlers with the given one.
		removeTriples(R2bHelper.P_CZE_ON_FOCUS);
		getModel()
				.add(newTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus));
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
		getModel()
				.add(newTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus));
	}

	@Override
	public void removeOnFocus(ZulEvent pOnFocus) {
		removeTriple(R2bHelper.P_CZE_ON_FOCUS,
				pOnFocus);
	}

	@Override
	public void removeOnFocus() {
		removeTriples(R2bHelper.P_CZE_ON_FOCUS);
	}

	@Override
	public Collection<ZulEvent> getOnFocus() {
		return getValues(
				ZulEvent.class, R2bHelper.P_CZE_ON_FOCUS);
	}

	@Override
	public ZulEvent getOneOnFocus() {
		Collection<ZulEvent> all = getOnFocus();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnFocus() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_CZE_ON_FOCUS));
	}

	@Override
	public boolean isOnFocusValid() {
		// Each onFocus value must resolve to a ZulEvent bean, so a MoveEvent also passes only if
		// it is a ZulEvent subtype.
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
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnFocusInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_FOCUS);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ZulEvent.class.isAssignableFrom(aux
							.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_FOCUS, value,
								ZulEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_FOCUS, value,
							ZulEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_FOCUS, value,
						ZulEvent.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setWidth(Measure pWidth) {
		// Replaces all width values with the single given Measure.
		removeTriples(R2bHelper.P_AZC_WIDTH);
		getModel()
				.add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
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
		getModel()
				.add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
	}

	@Override
	public void removeWidth(Measure pWidth) {
		removeTriple(R2bHelper.P_AZC_WIDTH,
				pWidth);
	}

	@Override
	public void removeWidth() {
		removeTriples(R2bHelper.P_AZC_WIDTH);
	}

	@Override
	public Collection<Measure> getWidth() {
		return getValues(Measure.class,
				R2bHelper.P_AZC_WIDTH);
	}

	@Override
	public Measure getOneWidth() {
		Collection<Measure> all = getWidth();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasWidth() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_AZC_WIDTH));
	}

	@Override
	public boolean isWidthValid() {
		// Each width value must resolve to a Measure bean; exceptions during resolution count as
		// invalid.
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
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getWidthInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux
							.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_WIDTH, value,
								Measure.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_WIDTH, value,
							Measure.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_WIDTH, value,
						Measure.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setVisible(Boolean pVisible) {
		// Visible is single-valued: the setter always removes the old triple first, and there is
		// no add or collection setter.
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		getModel().add(
				newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
	}

	@Override
	public Boolean getVisible() {
		// Reads one value only; null when unset. A non-literal value would fail in asLiteral(), so
		// callers can check isVisibleValid() first.
		Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		return (aux == null ? null : (Boolean) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	@Override
	public void removeVisible() {
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	}

	@Override
	public boolean hasVisible() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_AZC_VISIBLE));
	}

	@Override
	public boolean isVisibleValid() {
		// Valid only when every value is a literal typed exactly as XSD boolean with a lexical
		// form the mappings accept; an unset property is valid.
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype()
						|| !XSD.BOOLEAN.equals(value.asLiteral()
								.getDatatype())) {
					result = false;
				} else {
					if (!getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				}
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

}
