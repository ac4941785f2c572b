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
import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;
import java.util.Collection;
import java.util.HashSet;

public class EastImpl extends AbstractRdfBean implements East {

	/**
	 * Replaces every existing bottom margin with this single value. Removal must come first, or
	 * the property would gain a second value.
	 */
	@Override
	public void setBottomMargin(Integer pBottomMargin) {
		removeTriples(P_AZC_BOTTOM_MARGIN);
		getModel().add(new Triple[] { newTriple(P_AZC_BOTTOM_MARGIN, pBottomMargin, XSD.INT) });
	}

	/**
	 * Replaces the whole set of values. An empty collection leaves the property with no values at
	 * all.
	 */
	@Override
	public void setBottomMargin(Collection<Integer> pBottomMargin) {
		removeBottomMargin();
		for (Integer aux : pBottomMargin) {
			addBottomMargin(aux);
		}
	}

	/**
	 * Adds a value without removing the others, so the property can hold several values.
	 */
	@Override
	public void addBottomMargin(Integer pBottomMargin) {
		getModel().add(new Triple[] { newTriple(P_AZC_BOTTOM_MARGIN, pBottomMargin, XSD.INT) });
	}

	/**
	 * Removes only the triple whose object is this value typed as integer; other values stay.
	 */
	@Override
	public void removeBottomMargin(Integer pBottomMargin) {
		removeTriple(P_AZC_BOTTOM_MARGIN, pBottomMargin, XSD.INT);
	}

	@Override
	public void removeBottomMargin() {
		removeTriples(P_AZC_BOTTOM_MARGIN);
	}

	/**
	 * Values that are not literals are skipped silently rather than reported, so this can hold
	 * fewer entries than the model has triples. Equal integers collapse into one entry because the
	 * result is a set.
	 */
	@Override
	public Collection<Integer> getBottomMargin() {
		Collection<Element> literals = getValues(P_AZC_BOTTOM_MARGIN);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * The values come from a HashSet, so when several are stored, which one is returned is
	 * unspecified and may differ between calls. Returns null only when no literal value is
	 * present.
	 */
	@Override
	public Integer getOneBottomMargin() {
		Collection<Integer> all = getBottomMargin();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Looks only at subject and predicate, so it is true even when every stored value is invalid
	 * or not a literal and the getter returns an empty set.
	 */
	@Override
	public boolean hasBottomMargin() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_BOTTOM_MARGIN));
	}

	/**
	 * Returns true when there are no values at all. It stops at the first value that is not an
	 * integer-typed literal with a valid lexical form.
	 */
	@Override
	public boolean isBottomMarginValid() {
		Collection<Element> values = getValues(P_AZC_BOTTOM_MARGIN);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if ((!value.asLiteral().hasDatatype()) || (!XSD.INT.equals(value.asLiteral().getDatatype()))
						|| (!getDtMappings().isValid(value.asLiteral()))) {
					result = false;
				}
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Every invalid value gets its own reason, so the result can hold more than three entries; the
	 * 3 is only the starting capacity. An empty result means no stored value broke the integer
	 * range.
	 */
	@Override
	public Collection<InvalidityReason> getBottomMarginInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_BOTTOM_MARGIN);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_AZC_BOTTOM_MARGIN, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				// The order matters: a missing datatype is reported as NO_TYPE before the type is
				// compared, and the lexical check only runs on values already typed as integer.
				// Each value therefore yields at most one reason.
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(P_AZC_BOTTOM_MARGIN, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setSclass(String pSclass) {
		removeTriples(P_AZC_SCLASS);
		getModel().add(new Triple[] { newTriple(P_AZC_SCLASS, pSclass, XSD.STRING) });
	}

	@Override
	public void setSclass(Collection<String> pSclass) {
		removeSclass();
		for (String aux : pSclass) {
			addSclass(aux);
		}
	}

	@Override
	public void addSclass(String pSclass) {
		getModel().add(new Triple[] { newTriple(P_AZC_SCLASS, pSclass, XSD.STRING) });
	}

	@Override
	public void removeSclass(String pSclass) {
		removeTriple(P_AZC_SCLASS, pSclass, XSD.STRING);
	}

	@Override
	public void removeSclass() {
		removeTriples(P_AZC_SCLASS);
	}

	/**
	 * Equal class names collapse into one entry, and values that are not literals are left out.
	 */
	@Override
	public Collection<String> getSclass() {
		Collection<Element> literals = getValues(P_AZC_SCLASS);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneSclass() {
		Collection<String> all = getSclass();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasSclass() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_SCLASS));
	}

	/**
	 * Valid only when every value is a literal typed exactly as string with a valid lexical form.
	 * An empty property is valid.
	 */
	@Override
	public boolean isSclassValid() {
		Collection<Element> values = getValues(P_AZC_SCLASS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if ((!value.asLiteral().hasDatatype()) || (!XSD.STRING.equals(value.asLiteral().getDatatype()))
						|| (!getDtMappings().isValid(value.asLiteral()))) {
					result = false;
				}
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * The checks run in order: not a literal, then no datatype, then a datatype other than string,
	 * then a bad lexical form. Each failing value adds exactly one reason.
	 */
	@Override
	public Collection<InvalidityReason> getSclassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_SCLASS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_AZC_SCLASS, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(P_AZC_SCLASS, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
		removeTriples(P_CZE_ON_DOUBLE_CLICK);
		getModel().add(new Triple[] { newTriple(P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick) });
	}

	@Override
	public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
		removeOnDoubleClick();
		for (MouseEvent aux : pOnDoubleClick) {
			addOnDoubleClick(aux);
		}
	}

	@Override
	public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
		getModel().add(new Triple[] { newTriple(P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick) });
	}

	@Override
	public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
		removeTriple(P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
	}

	@Override
	public void removeOnDoubleClick() {
		removeTriples(P_CZE_ON_DOUBLE_CLICK);
	}

	/**
	 * Only values the space can map to MouseEvent beans appear here, in no defined order.
	 */
	@Override
	public Collection<MouseEvent> getOnDoubleClick() {
		return getValues(MouseEvent.class, P_CZE_ON_DOUBLE_CLICK);
	}

	/**
	 * Which event is returned is unspecified when several are stored.
	 */
	@Override
	public MouseEvent getOneOnDoubleClick() {
		Collection<MouseEvent> all = getOnDoubleClick();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnDoubleClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_DOUBLE_CLICK));
	}

	/**
	 * A value counts as valid only if the space resolves it to a bean whose class is MouseEvent or
	 * a subtype. A null lookup and any exception during lookup both count as invalid. Returns true
	 * when there are no values.
	 */
	@Override
	public boolean isOnDoubleClickValid() {
		Collection<Element> values = getValues(P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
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

	/**
	 * The types are read before the lookup, so every reason carries the value's declared types
	 * even when resolving the bean throws. Null beans, beans of the wrong class and failed lookups
	 * each add one reason.
	 */
	@Override
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(
								new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
			}

		}
		return reasons;
	}

	@Override
	public void setTop(Measure pTop) {
		removeTriples(P_AZC_TOP);
		getModel().add(new Triple[] { newTriple(P_AZC_TOP, pTop) });
	}

	@Override
	public void setTop(Collection<Measure> pTop) {
		removeTop();
		for (Measure aux : pTop) {
			addTop(aux);
		}
	}

	@Override
	public void addTop(Measure pTop) {
		getModel().add(new Triple[] { newTriple(P_AZC_TOP, pTop) });
	}

	@Override
	public void removeTop(Measure pTop) {
		removeTriple(P_AZC_TOP, pTop);
	}

	@Override
	public void removeTop() {
		removeTriples(P_AZC_TOP);
	}

	@Override
	public Collection<Measure> getTop() {
		return getValues(Measure.class, P_AZC_TOP);
	}

	@Override
	public Measure getOneTop() {
		Collection<Measure> all = getTop();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasTop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_TOP));
	}

	/**
	 * Uses the same rule as the other object properties: the value must resolve to a Measure or a
	 * subtype. Null results and lookup exceptions make it invalid.
	 */
	@Override
	public boolean isTopValid() {
		Collection<Element> values = getValues(P_AZC_TOP);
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

	/**
	 * Reports one reason per value that does not resolve to a Measure. The declared types are
	 * captured before the lookup can fail.
	 */
	@Override
	public Collection<InvalidityReason> getTopInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_TOP);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOP, value, Measure.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOP, value, Measure.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOP, value, Measure.class, types));
			}

		}
		return reasons;
	}

	@Override
	public void setZIndex(Integer pZIndex) {
		removeTriples(P_AZC_Z_INDEX);
		getModel().add(new Triple[] { newTriple(P_AZC_Z_INDEX, pZIndex, XSD.INT) });
	}

	@Override
	public void setZIndex(Collection<Integer> pZIndex) {
		removeZIndex();
		for (Integer aux : pZIndex) {
			addZIndex(aux);
		}
	}

	@Override
	public void addZIndex(Integer pZIndex) {
		getModel().add(new Triple[] { newTriple(P_AZC_Z_INDEX, pZIndex, XSD.INT) });
	}

	@Override
	public void removeZIndex(Integer pZIndex) {
		removeTriple(P_AZC_Z_INDEX, pZIndex, XSD.INT);
	}

	@Override
	public void removeZIndex() {
		removeTriples(P_AZC_Z_INDEX);
	}

	@Override
	public Collection<Integer> getZIndex() {
		Collection<Element> literals = getValues(P_AZC_Z_INDEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneZIndex() {
		Collection<Integer> all = getZIndex();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasZIndex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_Z_INDEX));
	}

	/**
	 * Uses the same integer rules as the bottom margin. An empty property counts as valid.
	 */
	@Override
	public boolean isZIndexValid() {
		Collection<Element> values = getValues(P_AZC_Z_INDEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if ((!value.asLiteral().hasDatatype()) || (!XSD.INT.equals(value.asLiteral().getDatatype()))
						|| (!getDtMappings().isValid(value.asLiteral()))) {
					result = false;
				}
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Reports at most one reason per value, chosen by the first failing check in the order shown.
	 */
	@Override
	public Collection<InvalidityReason> getZIndexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_Z_INDEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_AZC_Z_INDEX, value, XSD.INT,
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
					reasons.add(new LiteralRangeViolation(P_AZC_Z_INDEX, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces all existing heights with this one Measure.
	 */
	@Override
	public void setHeight(Measure pHeight) {
		removeTriples(P_AZC_HEIGHT);
		getModel().add(new Triple[] { newTriple(P_AZC_HEIGHT, pHeight) });
	}

	@Override
	public void setHeight(Collection<Measure> pHeight) {
		removeHeight();
		for (Measure aux : pHeight) {
			addHeight(aux);
		}
	}

	@Override
	public void addHeight(Measure pHeight) {
		getModel().add(new Triple[] { newTriple(P_AZC_HEIGHT, pHeight) });
	}

	@Override
	public void removeHeight(Measure pHeight) {
		removeTriple(P_AZC_HEIGHT, pHeight);
	}

	@Override
	public void removeHeight() {
		removeTriples(P_AZC_HEIGHT);
	}

	@Override
	public Collection<Measure> getHeight() {
		return getValues(Measure.class, P_AZC_HEIGHT);
	}

	@Override
	public Measure getOneHeight() {
		Collection<Measure> all = getHeight();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasHeight() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_HEIGHT));
	}

	/**
	 * Returns true for an empty property and stops at the first value that does not resolve to a
	 * Measure.
	 */
	@Override
	public boolean isHeightValid() {
		Collection<Element> values = getValues(P_AZC_HEIGHT);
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
	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_HEIGHT);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_AZC_HEIGHT, value, Measure.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_AZC_HEIGHT, value, Measure.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_AZC_HEIGHT, value, Measure.class, types));
			}

		}
		return reasons;
	}

	/**
	 * Focus is handled as a single value: it has no add or collection setter, and this call
	 * replaces any stored value.
	 */
	@Override
	public void setFocus(Boolean pFocus) {
		removeTriples(P_AZC_FOCUS);
		getModel().add(new Triple[] { newTriple(P_AZC_FOCUS, pFocus, XSD.BOOLEAN) });
	}

	/**
	 * Reads one value through getValue. It returns null only when that lookup yields nothing.
	 */
	@Override
	public Boolean getFocus() {
		Element aux = getValue(P_AZC_FOCUS);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeFocus() {
		removeTriples(P_AZC_FOCUS);
	}

	@Override
	public boolean hasFocus() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_FOCUS));
	}

	/**
	 * Even though focus is single-valued, every stored value is checked, so a duplicate triple of
	 * another type makes it invalid.
	 */
	@Override
	public boolean isFocusValid() {
		Collection<Element> values = getValues(P_AZC_FOCUS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if ((!value.asLiteral().hasDatatype()) || (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
						|| (!getDtMappings().isValid(value.asLiteral()))) {
					result = false;
				}
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * The checks are the same as for the other literal properties, except that the expected
	 * datatype is boolean.
	 */
	@Override
	public Collection<InvalidityReason> getFocusInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_FOCUS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_AZC_FOCUS, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(P_AZC_FOCUS, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}
}
