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

/**
 * Bean view of one resource in an RDF model: every property is stored as triples with this bean's
 * identity as subject, so each getter reads the model rather than a field and reflects changes
 * made through any other view of the same resource.
 */
public class DropDownListImpl extends AbstractRdfBean implements DropDownList {

	public void addSclass(String pSclass) {
		// Adds without removing existing values, so the property can hold several values; adding
		// an equal one again may leave a single triple, depending on the model.
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING) });
	}

	public void removeSclass(String pSclass) {
		removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
	}

	public void removeSclass() {
		removeTriples(R2bHelper.P_AZC_SCLASS);
	}

	public Collection<String> getSclass() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
		// A set, so two literals that convert to the same Java value appear once.
		Collection<String> values = new HashSet<String>(literals.size());

		for (Element literal : literals) {
			// Non-literal values are skipped silently, so the result can hold fewer items than the
			// property has values; use the validity check to detect them.
			if (literal.isLiteral())
				values.add((String) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));

		}
		return values;
	}

	public String getOneSclass() {
		Collection<String> all = getSclass();
		if (all.isEmpty())
			return null;
		// With several values the one returned depends on set iteration order and is not stable
		// across calls or runs.
		return all.iterator().next();
	}

	public boolean hasSclass() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
	}

	public boolean isSclassValid() {
		// Stops at the first bad value; an absent property counts as valid, so this does not
		// enforce presence.
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype()) {
					result = false;
				} else {
					if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
						result = false;
					} else {
						if (!getDtMappings().isValid(value.asLiteral())) {
							result = false;
						}
					}
				}
			}
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getSclassInvalidityReasons() {
		// Reasons go into a set, so duplicate reasons for equal values collapse; an empty result
		// means every value passed, including when the property has no values at all.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value,
						XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

			LiteralRangeViolationType type = null;
			// The checks run from coarsest to finest and only the first failure is recorded, so
			// one value yields at most one reason; a value with no datatype is never also reported
			// as wrong type.
			if (!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;

			else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;

			else if (!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

			if (type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value,
						XSD.STRING, type));
		}
		return reasons;
	}

	public void setReadonly(Boolean pReadonly) {
		// Clearing first makes this a single-valued replace; the add alone would accumulate
		// values.
		removeTriples(R2bHelper.P_AZC_READONLY);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_AZC_READONLY, pReadonly,
						XSD.BOOLEAN) });
	}

	public Boolean getReadonly() {
		// Reads one value only; if several readonly triples exist, which one is read is up to the
		// base class.
		Element aux = getValue(R2bHelper.P_AZC_READONLY);
		// Assumes the stored value is a literal; a resource value here fails in asLiteral instead
		// of returning null.
		return (aux == null) ? null : (Boolean) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeReadonly() {
		removeTriples(R2bHelper.P_AZC_READONLY);
	}

	public boolean hasReadonly() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_READONLY));
	}

	public boolean isReadonlyValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_READONLY);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype()) {
					result = false;
				} else {
					if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
						result = false;
					} else {
						if (!getDtMappings().isValid(value.asLiteral())) {
							result = false;
						}
					}
				}
			}
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getReadonlyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_READONLY);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_READONLY, value,
						XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;

			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;

			else if (!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

			if (type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_READONLY, value,
						XSD.BOOLEAN, type));
		}
		return reasons;
	}

	/**
	 * Replaces all double-click handlers with just this one, unlike the add method which appends.
	 */
	public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick) });
	}

	/**
	 * An empty collection leaves the property with no values; a null collection throws after the
	 * existing values are already removed.
	 */
	public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
		removeOnDoubleClick();
		for (MouseEvent aux : pOnDoubleClick) {
			addOnDoubleClick(aux);
		}
	}

	public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick) });
	}

	public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
		removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
	}

	public void removeOnDoubleClick() {
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	public Collection<MouseEvent> getOnDoubleClick() {
		// Values that do not map to MouseEvent beans are handled by the base class lookup; check
		// validity separately if stray values matter.
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	public MouseEvent getOneOnDoubleClick() {
		Collection<MouseEvent> all = getOnDoubleClick();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasOnDoubleClick() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
	}

	public boolean isOnDoubleClickValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				// Any failure to resolve the object into a bean counts as invalid rather than
				// propagating, so validation never throws for a malformed reference.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// Checks the Java class of the resolved bean, not the RDF types, so validity
					// depends on how the space maps the resource to a bean class.
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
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

	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for (Element value : values) {
			// Types are looked up before resolving the value so that every reason, including one
			// raised when resolution throws, can report what the object was declared as.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_DOUBLE_CLICK, value,
								MouseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class,
							types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Single-value replace; the collection overload and add allow several tops, and getOneTop then
	 * picks an arbitrary one.
	 */
	public void setTop(Measure pTop) {
		removeTriples(R2bHelper.P_AZC_TOP);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_TOP, pTop) });
	}

	public void setTop(Collection<Measure> pTop) {
		removeTop();
		for (Measure aux : pTop) {
			addTop(aux);
		}
	}

	public void addTop(Measure pTop) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_TOP, pTop) });
	}

	public void removeTop(Measure pTop) {
		removeTriple(R2bHelper.P_AZC_TOP, pTop);
	}

	public void removeTop() {
		removeTriples(R2bHelper.P_AZC_TOP);
	}

	public Collection<Measure> getTop() {
		return getValues(Measure.class, R2bHelper.P_AZC_TOP);
	}

	public Measure getOneTop() {
		Collection<Measure> all = getTop();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasTop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
	}

	public boolean isTopValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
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
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getTopInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,
								value, Measure.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,
							value, Measure.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value,
						Measure.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Stored as xsd:int, so validation rejects the same number stored under another integer
	 * datatype as the wrong type.
	 */
	public void setZIndex(Integer pZIndex) {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT) });
	}

	public void setZIndex(Collection<Integer> pZIndex) {
		removeZIndex();
		for (Integer aux : pZIndex) {
			addZIndex(aux);
		}
	}

	public void addZIndex(Integer pZIndex) {
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT) });
	}

	public void removeZIndex(Integer pZIndex) {
		// Removal matches on value and datatype together, so a triple holding the same number
		// under another datatype stays.
		removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
	}

	public void removeZIndex() {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
	}

	public Collection<Integer> getZIndex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());

		for (Element literal : literals) {
			if (literal.isLiteral())
				values.add((Integer) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.INT));

		}
		return values;
	}

	public Integer getOneZIndex() {
		Collection<Integer> all = getZIndex();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasZIndex() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
	}

	/**
	 * A literal only counts as valid when it has exactly the xsd:int datatype and its lexical form
	 * parses under the mappings.
	 */
	public boolean isZIndexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype()) {
					result = false;
				} else {
					if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
						result = false;
					} else {
						if (!getDtMappings().isValid(value.asLiteral())) {
							result = false;
						}
					}
				}
			}
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getZIndexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value,
						XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;

			else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;

			else if (!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

			if (type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value,
						XSD.INT, type));
		}
		return reasons;
	}

	public void setHeight(Measure pHeight) {
		removeTriples(R2bHelper.P_AZC_HEIGHT);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_HEIGHT, pHeight) });
	}

	public void setHeight(Collection<Measure> pHeight) {
		removeHeight();
		for (Measure aux : pHeight) {
			addHeight(aux);
		}
	}

	public void addHeight(Measure pHeight) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_HEIGHT, pHeight) });
	}

	public void removeHeight(Measure pHeight) {
		removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
	}

	public void removeHeight() {
		removeTriples(R2bHelper.P_AZC_HEIGHT);
	}

	public Collection<Measure> getHeight() {
		return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
	}

	public Measure getOneHeight() {
		Collection<Measure> all = getHeight();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasHeight() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
	}

	public boolean isHeightValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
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
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,
								value, Measure.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,
							value, Measure.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value,
						Measure.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Single-value replace like readonly; there is no add for focus, so multiple values arise only
	 * from other writers of the model.
	 */
	public void setFocus(Boolean pFocus) {
		removeTriples(R2bHelper.P_AZC_FOCUS);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN) });
	}

	public Boolean getFocus() {
		// Same single-value read as readonly: null when absent, and a non-literal value fails
		// rather than returning null.
		Element aux = getValue(R2bHelper.P_AZC_FOCUS);
		return (aux == null) ? null : (Boolean) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeFocus() {
		removeTriples(R2bHelper.P_AZC_FOCUS);
	}

	/**
	 * Tests for any triple with this subject and predicate, whatever the value's type, so it may
	 * be true while getFocus would fail to convert the value.
	 */
	public boolean hasFocus() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
	}

	public boolean isFocusValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype()) {
					result = false;
				} else {
					if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
						result = false;
					} else {
						if (!getDtMappings().isValid(value.asLiteral())) {
							result = false;
						}
					}
				}
			}
			if (!result)
				break;
		}
		return result;
	}

	public Collection<InvalidityReason> getFocusInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value,
						XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}

			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;

			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;

			else if (!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

			if (type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value,
						XSD.BOOLEAN, type));
		}
		return reasons;
	}
}
