package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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

/**
 * Each property is stored as triples on this bean's identity under one predicate, so every
 * property may hold several values unless a setter clears it first.
 */
public class WestImpl extends AbstractRdfBean implements West {

	@Override
	public void setBottomMargin(Integer pBottomMargin) {
		// Setting a single value replaces every stored value, so clearing must come before the
		// add, or old margins would stay next to the new one.
		removeTriples(R2bHelper.P_AZC_BOTTOM_MARGIN);
		getModel().add(
				newTriple(R2bHelper.P_AZC_BOTTOM_MARGIN, pBottomMargin,
						XSD.INT));
	}

	@Override
	public void setBottomMargin(Collection<Integer> pBottomMargin) {
		// The old values are cleared first, so an empty collection leaves the property with no
		// values at all.
		removeBottomMargin();
		for (Integer aux : pBottomMargin) {
			addBottomMargin(aux);
		}
	}

	@Override
	public void addBottomMargin(Integer pBottomMargin) {
		getModel().add(
				newTriple(R2bHelper.P_AZC_BOTTOM_MARGIN, pBottomMargin,
						XSD.INT));
	}

	@Override
	public void removeBottomMargin(Integer pBottomMargin) {
		removeTriple(R2bHelper.P_AZC_BOTTOM_MARGIN, pBottomMargin, XSD.INT);
	}

	@Override
	public void removeBottomMargin() {
		removeTriples(R2bHelper.P_AZC_BOTTOM_MARGIN);
	}

	@Override
	public Collection<Integer> getBottomMargin() {
		// Values that are not literals are skipped, and equal integers collapse into one entry, so
		// the result can be smaller than the number of stored triples.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_BOTTOM_MARGIN);
		Collection<Integer> values = new HashSet<Integer>(
				literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer)getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneBottomMargin() {
		// With more than one stored value, which one is returned depends on HashSet iteration
		// order and is not fixed; null means no literal value was found.
		Collection<Integer> all = getBottomMargin();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasBottomMargin() {
		// This is true for any triple with this subject and predicate, even one that is not a
		// literal, so it can be true while getBottomMargin() returns an empty set.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_AZC_BOTTOM_MARGIN));
	}

	@Override
	public boolean isBottomMarginValid() {
		// No stored values counts as valid; the loop stops at the first value that is not a
		// literal, has no datatype, has a datatype other than xsd:int, or has a lexical form the
		// mappings reject.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_BOTTOM_MARGIN);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (value.asLiteral().hasDatatype()) {
					if (XSD.INT.equals(value.asLiteral().getDatatype())) {
						if (!getDtMappings().isValid(value.asLiteral())) {
							result = false;
						}
					} else {
						result = false;
					}
				} else {
					result = false;
				}
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getBottomMarginInvalidityReasons() {
		// Unlike isBottomMarginValid(), every value is checked, and each bad one gives its own
		// reason. Equal reasons fold together in the set.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_BOTTOM_MARGIN);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_BOTTOM_MARGIN, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// The type stays null only for a well-formed xsd:int literal, which adds no
				// reason.
				LiteralRangeViolationType type = null;
				if (value.asLiteral().hasDatatype()) {
					if (XSD.INT.equals(value.asLiteral()
							.getDatatype())) {
						if (!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					} else {
						type = LiteralRangeViolationType.WRONG_TYPE;
					}
				} else {
					// An untyped literal is reported as NO_TYPE, even if its text would parse as
					// an integer.
					type = LiteralRangeViolationType.NO_TYPE;
				}
				if (type != null)
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_BOTTOM_MARGIN, value,
							XSD.INT, type));
			}
		}
		return reasons;
	}

	@Override
	public void setSclass(String pSclass) {
		// As with the margin, the old values are cleared before the new string is added, so only
		// that string remains.
		removeTriples(R2bHelper.P_AZC_SCLASS);
		getModel()
				.add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass,
						XSD.STRING));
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
		getModel()
				.add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass,
						XSD.STRING));
	}

	@Override
	public void removeSclass(String pSclass) {
		removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
	}

	@Override
	public void removeSclass() {
		removeTriples(R2bHelper.P_AZC_SCLASS);
	}

	@Override
	public Collection<String> getSclass() {
		// Non-literals are dropped and duplicate strings collapse, so the count may differ from
		// the stored triples.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
		Collection<String> values = new HashSet<String>(
				literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneSclass() {
		// When several class strings are stored, the HashSet decides which one comes back.
		Collection<String> all = getSclass();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasSclass() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_AZC_SCLASS));
	}

	@Override
	public boolean isSclassValid() {
		// Only literals typed exactly as xsd:string pass; a plain literal with no datatype makes
		// the result false.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (value.asLiteral().hasDatatype()) {
					if (XSD.STRING.equals(value.asLiteral().getDatatype())) {
						if (!getDtMappings().isValid(value.asLiteral())) {
							result = false;
						}
					} else {
						result = false;
					}
				} else {
					result = false;
				}
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getSclassInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_SCLASS, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (value.asLiteral().hasDatatype()) {
					if (XSD.STRING.equals(value.asLiteral()
							.getDatatype())) {
						if (!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					} else {
						type = LiteralRangeViolationType.WRONG_TYPE;
					}
				} else {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				if (type != null)
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_SCLASS, value,
							XSD.STRING, type));
			}
		}
		return reasons;
	}

	@Override
	public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
		// The event is stored as an object reference, not a typed literal, so no datatype is
		// passed.
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		getModel()
				.add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,
						pOnDoubleClick));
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
		getModel()
				.add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,
						pOnDoubleClick));
	}

	@Override
	public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
		removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
	}

	@Override
	public void removeOnDoubleClick() {
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	@Override
	public Collection<MouseEvent> getOnDoubleClick() {
		// The base class does the conversion to MouseEvent beans; unlike the literal getters,
		// nothing is filtered here.
		return getValues(MouseEvent.class,
				R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	@Override
	public MouseEvent getOneOnDoubleClick() {
		Collection<MouseEvent> all = getOnDoubleClick();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnDoubleClick() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_CZE_ON_DOUBLE_CLICK));
	}

	@Override
	public boolean isOnDoubleClickValid() {
		// A value counts only if the space resolves it to a bean whose class is MouseEvent or a
		// subtype; a null result or any exception during the lookup makes it invalid, and the loop
		// stops at the first failure.
		final Collection<Element> values = getValues(
				R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (MouseEvent.class.isAssignableFrom(aux.getClass()))result = true;
					else result = false;
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		final Collection<Element> values = getValues(
				R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for (Element value : values) {
			// The types are read before the lookup so that a reason can still report them when the
			// lookup fails or throws.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				// A null bean, a bean of another class and an exception all give the same reason,
				// so the reasons cannot tell these cases apart.
				final RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_DOUBLE_CLICK,
							value, MouseEvent.class ,types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class ,types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class ,types));
			}
		}
		return reasons;
	}

	@Override
	public void setTop(Measure pTop) {
		removeTriples(R2bHelper.P_AZC_TOP);
		// Setting a single measure replaces all earlier ones, because the clear runs first.
		getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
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
		getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
	}

	@Override
	public void removeTop(Measure pTop) {
		removeTriple(R2bHelper.P_AZC_TOP, pTop);
	}

	@Override
	public void removeTop() {
		removeTriples(R2bHelper.P_AZC_TOP);
	}

	@Override
	public Collection<Measure> getTop() {
		return getValues(Measure.class,
				R2bHelper.P_AZC_TOP);
	}

	@Override
	public Measure getOneTop() {
		Collection<Measure> all = getTop();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasTop() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_AZC_TOP));
	}

	@Override
	public boolean isTopValid() {
		// Same rule as for the double-click handler: every value must resolve to a Measure or a
		// subtype, and an empty property is valid.
		final Collection<Element> values = getValues(
				R2bHelper.P_AZC_TOP);
		boolean result = true;
		for (Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (Measure.class.isAssignableFrom(aux.getClass()))result = true;
					else result = false;
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getTopInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		final Collection<Element> values = getValues(
				R2bHelper.P_AZC_TOP);
		boolean result = true;
		for (Element value : values) {
			// The types are read before the lookup, so they are there even when the lookup throws.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_TOP,
							value, Measure.class ,types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_TOP, value, Measure.class ,types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_TOP, value, Measure.class ,types));
			}
		}
		return reasons;
	}

	@Override
	public void setZIndex(Integer pZIndex) {
		// Clearing first keeps a single z-index after this call.
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
		getModel().add(
				newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex,
						XSD.INT));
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
		getModel().add(
				newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex,
						XSD.INT));
	}

	@Override
	public void removeZIndex(Integer pZIndex) {
		removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
	}

	@Override
	public void removeZIndex() {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
	}

	@Override
	public Collection<Integer> getZIndex() {
		// Non-literal values are skipped, and equal indexes collapse in the set.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
		Collection<Integer> values = new HashSet<Integer>(
				literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer)getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneZIndex() {
		// With more than one z-index stored, the HashSet decides which is returned.
		Collection<Integer> all = getZIndex();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasZIndex() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_AZC_Z_INDEX));
	}

	@Override
	public boolean isZIndexValid() {
		// Values must be literals typed as xsd:int that pass the lexical check; the loop stops at
		// the first failure.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (value.asLiteral().hasDatatype()) {
					if (XSD.INT.equals(value.asLiteral().getDatatype())) {
						if (!getDtMappings().isValid(value.asLiteral())) {
							result = false;
						}
					} else {
						result = false;
					}
				} else {
					result = false;
				}
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getZIndexInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_Z_INDEX, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (value.asLiteral().hasDatatype()) {
					if (XSD.INT.equals(value.asLiteral()
							.getDatatype())) {
						if (!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					} else {
						type = LiteralRangeViolationType.WRONG_TYPE;
					}
				} else {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				if (type != null)
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_Z_INDEX, value,
							XSD.INT, type));
			}
		}
		return reasons;
	}

	@Override
	public void setHeight(Measure pHeight) {
		removeTriples(R2bHelper.P_AZC_HEIGHT);
		// Setting replaces all stored heights with this one.
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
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
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
	}

	@Override
	public void removeHeight(Measure pHeight) {
		removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
	}

	@Override
	public void removeHeight() {
		removeTriples(R2bHelper.P_AZC_HEIGHT);
	}

	@Override
	public Collection<Measure> getHeight() {
		return getValues(Measure.class,
				R2bHelper.P_AZC_HEIGHT);
	}

	@Override
	public Measure getOneHeight() {
		Collection<Measure> all = getHeight();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasHeight() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_AZC_HEIGHT));
	}

	@Override
	public boolean isHeightValid() {
		// Each height must resolve in the space to a Measure bean; a lookup that throws counts as
		// invalid.
		final Collection<Element> values = getValues(
				R2bHelper.P_AZC_HEIGHT);
		boolean result = true;
		for (Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (Measure.class.isAssignableFrom(aux.getClass()))result = true;
					else result = false;
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		final Collection<Element> values = getValues(
				R2bHelper.P_AZC_HEIGHT);
		boolean result = true;
		for (Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_HEIGHT,
							value, Measure.class ,types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_HEIGHT, value, Measure.class ,types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_HEIGHT, value, Measure.class ,types));
			}
		}
		return reasons;
	}

	@Override
	public void setFocus(Boolean pFocus) {
		// Focus has no add or collection setter, so this setter is the only way shown here to
		// write it, and it keeps one value.
		removeTriples(R2bHelper.P_AZC_FOCUS);
		getModel()
				.add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus,
						XSD.BOOLEAN));
	}

	@Override
	public Boolean getFocus() {
		// The value is read as a literal typed as xsd:boolean; an absent value gives null, not
		// false.
		Element aux = getValue(R2bHelper.P_AZC_FOCUS);
		return (aux == null) ? null
				: (Boolean)getDtMappings().toJava(
						aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeFocus() {
		removeTriples(R2bHelper.P_AZC_FOCUS);
	}

	@Override
	public boolean hasFocus() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_AZC_FOCUS));
	}

	@Override
	public boolean isFocusValid() {
		// Validity is judged over every stored focus value, even though getFocus() reads only one.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (value.asLiteral().hasDatatype()) {
					if (XSD.BOOLEAN.equals(value.asLiteral()
							.getDatatype())) {
						if (!getDtMappings().isValid(value.asLiteral())) {
							result = false;
						}
					} else {
						result = false;
					}
				} else {
					result = false;
				}
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getFocusInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		// Each bad focus value is reported on its own: NOT_A_LITERAL, NO_TYPE, WRONG_TYPE for a
		// datatype other than xsd:boolean, or WRONG_LEXICAL_REPRESENTATION when the mappings
		// reject the text.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_FOCUS, value,
						XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (value.asLiteral().hasDatatype()) {
					if (XSD.BOOLEAN.equals(value.asLiteral()
							.getDatatype())) {
						if (!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					} else {
						type = LiteralRangeViolationType.WRONG_TYPE;
					}
				} else {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				if (type != null)
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_FOCUS, value,
							XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

}
