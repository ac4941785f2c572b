package com.fenterix.ui.zul.beans.components;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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
 * Bean view of one window resource: every property is stored as triples with this bean's identity
 * as subject, and the getters read them back, so a property may hold several values at once.
 */
public class WindowImpl extends AbstractRdfBean implements Window {

	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		// Clears every existing value first, so after this call the property holds exactly one
		// value.
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
	}

	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
		// Replaces all values; an empty collection leaves the property with none.
		removeOnCtrlKey();
		for (CtrlKeyEvent aux : pOnCtrlKey) {
			addOnCtrlKey(aux);
		}
	}

	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		// Adds alongside any existing values; does not replace them.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
	}

	public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	}

	public void removeOnCtrlKey() {
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	public Collection<CtrlKeyEvent> getOnCtrlKey() {
		return getValues(CtrlKeyEvent.class,
				R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	public CtrlKeyEvent getOneOnCtrlKey() {
		Collection<CtrlKeyEvent> all = getOnCtrlKey();
		if (all.isEmpty()) {
			return null;
		} else {
			// With several values, which one comes back depends on the collection's iteration
			// order.
			return all.iterator().next();
		}
	}

	public boolean hasOnCtrlKey() {
		// Tests for any triple with this subject and property, whatever the object, so it is true
		// even when every stored value fails validation.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_CZE_ON_CTRL_KEY));
	}

	public boolean isOnCtrlKeyValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		for (Element value : values) {
			try {
				// A value that does not resolve to a bean, or whose lookup throws, counts as
				// invalid just like one of the wrong class.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = CtrlKeyEvent.class.isAssignableFrom(aux
							.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			// Stops at the first bad value; use getOnCtrlKeyInvalidityReasons to see them all.
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
		// A HashSet, so two values that give equal reasons are listed once; the 3 is only an
		// initial capacity.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		// Unused here; one reason is collected per bad value instead of stopping early.
		boolean result = true;
		for (Element value : values) {
			// Types are read before the lookup so the violation can say what the value actually
			// is, even when the lookup throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_CTRL_KEY, value,
								CtrlKeyEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_CTRL_KEY, value,
							CtrlKeyEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_CTRL_KEY, value,
						CtrlKeyEvent.class, types));
			}
		}
		return reasons;
	}

	public void setTooltipText(ContentHolder pTooltipText) {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
	}

	public void setTooltipText(Collection<ContentHolder> pTooltipText) {
		removeTooltipText();
		for (ContentHolder aux : pTooltipText) {
			addTooltipText(aux);
		}
	}

	public void addTooltipText(ContentHolder pTooltipText) {
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
	}

	public void removeTooltipText(ContentHolder pTooltipText) {
		removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
	}

	public void removeTooltipText() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	public Collection<ContentHolder> getTooltipText() {
		return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	public ContentHolder getOneTooltipText() {
		Collection<ContentHolder> all = getTooltipText();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasTooltipText() {
		return getModel().contains(
				MutablePattern
						.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}

	public boolean isTooltipTextValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		for (Element value : values) {
			try {
				// Same rule as isOnCtrlKeyValid: a missing bean or a failed lookup makes the value
				// invalid.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class
							.isAssignableFrom(aux.getClass());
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

	public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
		// A HashSet with initial capacity 3; equal reasons are kept only once.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_TOOLTIP_TEXT, value,
								ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_TOOLTIP_TEXT, value,
							ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_TOOLTIP_TEXT, value,
						ContentHolder.class, types));
			}
		}
		return reasons;
	}

	public void setMinimizable(Boolean pMinimizable) {
		removeTriples(R2bHelper.P_AZC_MINIMIZABLE);
		// Stored as a typed literal so isMinimizableValid and getMinimizable can check it and
		// convert it back.
		getModel().add(
				newTriple(R2bHelper.P_AZC_MINIMIZABLE, pMinimizable,
						XSD.BOOLEAN));
	}

	public void setMinimizable(Collection<Boolean> pMinimizable) {
		removeMinimizable();
		for (Boolean aux : pMinimizable) {
			addMinimizable(aux);
		}
	}

	public void addMinimizable(Boolean pMinimizable) {
		getModel().add(
				newTriple(R2bHelper.P_AZC_MINIMIZABLE, pMinimizable,
						XSD.BOOLEAN));
	}

	public void removeMinimizable(Boolean pMinimizable) {
		// Passes the datatype as well, so only a literal of that type with this value is removed;
		// the same value stored with another type stays.
		removeTriple(R2bHelper.P_AZC_MINIMIZABLE, pMinimizable, XSD.BOOLEAN);
	}

	public void removeMinimizable() {
		removeTriples(R2bHelper.P_AZC_MINIMIZABLE);
	}

	public Collection<Boolean> getMinimizable() {
		// Non-literal values are skipped silently here; only the validity methods report them, so
		// this getter can return fewer items than hasMinimizable implies.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MINIMIZABLE);
		// A HashSet collapses duplicates, so at most two Booleans come back even when many
		// literals are stored.
		Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Boolean) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.BOOLEAN));
			}
		}
		return values;
	}

	public Boolean getOneMinimizable() {
		Collection<Boolean> all = getMinimizable();
		if (all.isEmpty()) {
			return null;
		} else {
			// With both true and false stored, which one comes back is not defined.
			return all.iterator().next();
		}
	}

	public boolean hasMinimizable() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_AZC_MINIMIZABLE));
	}

	public boolean isMinimizableValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_MINIMIZABLE);
		boolean result = true;
		for (Element value : values) {
			// A non-literal fails at once; a literal must carry a datatype, the datatype must be
			// boolean, and its text must be valid for that type.
			if (!value.isLiteral()) {
				result = false;
			} else if (!(value.asLiteral().hasDatatype())
					|| !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getMinimizableInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MINIMIZABLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_MINIMIZABLE, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				// Checks run in a fixed order and only the first failure is reported per value:
				// missing type, then wrong type, then bad lexical form.
				if (!(value.asLiteral().hasDatatype())) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!(XSD.BOOLEAN.equals(value.asLiteral()
						.getDatatype()))) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_MINIMIZABLE, value, XSD.BOOLEAN,
							type));
				}
			}
		}
		return reasons;
	}

	public void setMold(String pMold) {
		removeTriples(R2bHelper.P_AZC_MOLD);
		getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
	}

	public void setMold(Collection<String> pMold) {
		removeMold();
		for (String aux : pMold) {
			addMold(aux);
		}
	}

	public void addMold(String pMold) {
		getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
	}

	public void removeMold(String pMold) {
		removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
	}

	public void removeMold() {
		removeTriples(R2bHelper.P_AZC_MOLD);
	}

	public Collection<String> getMold() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
		// Duplicate strings collapse in the set.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneMold() {
		Collection<String> all = getMold();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasMold() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
	}

	public boolean isMoldValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for (Element value : values) {
			// Same three checks as for the boolean properties, with string as the expected type.
			if (!value.isLiteral()) {
				result = false;
			} else if (!(value.asLiteral().hasDatatype())
					|| !(XSD.STRING.equals(value.asLiteral().getDatatype()))
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getMoldInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD,
						value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!(value.asLiteral().hasDatatype())) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD,
							value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	public void setMinHeight(Integer pMinHeight) {
		removeTriples(R2bHelper.P_AZC_MIN_HEIGHT);
		// Stored as an int-typed literal; a value of another integer type fails isMinHeightValid
		// with WRONG_TYPE.
		getModel().add(
				newTriple(R2bHelper.P_AZC_MIN_HEIGHT, pMinHeight, XSD.INT));
	}

	public void setMinHeight(Collection<Integer> pMinHeight) {
		removeMinHeight();
		for (Integer aux : pMinHeight) {
			addMinHeight(aux);
		}
	}

	public void addMinHeight(Integer pMinHeight) {
		getModel().add(
				newTriple(R2bHelper.P_AZC_MIN_HEIGHT, pMinHeight, XSD.INT));
	}

	public void removeMinHeight(Integer pMinHeight) {
		removeTriple(R2bHelper.P_AZC_MIN_HEIGHT, pMinHeight, XSD.INT);
	}

	public void removeMinHeight() {
		removeTriples(R2bHelper.P_AZC_MIN_HEIGHT);
	}

	public Collection<Integer> getMinHeight() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MIN_HEIGHT);
		// Non-literal values are dropped, and equal integers collapse into one.
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	public Integer getOneMinHeight() {
		Collection<Integer> all = getMinHeight();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasMinHeight() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MIN_HEIGHT));
	}

	public boolean isMinHeightValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_MIN_HEIGHT);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!(value.asLiteral().hasDatatype())
					|| !(XSD.INT.equals(value.asLiteral().getDatatype()))
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getMinHeightInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MIN_HEIGHT);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_MIN_HEIGHT, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!(value.asLiteral().hasDatatype())) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!(XSD.INT.equals(value.asLiteral().getDatatype()))) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_MIN_HEIGHT, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	public void setMinimized(Boolean pMinimized) {
		removeTriples(R2bHelper.P_AZC_MINIMIZED);
		getModel().add(
				newTriple(R2bHelper.P_AZC_MINIMIZED, pMinimized, XSD.BOOLEAN));
	}

	public void setMinimized(Collection<Boolean> pMinimized) {
		removeMinimized();
		for (Boolean aux : pMinimized) {
			addMinimized(aux);
		}
	}

	public void addMinimized(Boolean pMinimized) {
		getModel().add(
				newTriple(R2bHelper.P_AZC_MINIMIZED, pMinimized, XSD.BOOLEAN));
	}

	public void removeMinimized(Boolean pMinimized) {
		removeTriple(R2bHelper.P_AZC_MINIMIZED, pMinimized, XSD.BOOLEAN);
	}

	public void removeMinimized() {
		removeTriples(R2bHelper.P_AZC_MINIMIZED);
	}

	public Collection<Boolean> getMinimized() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MINIMIZED);
		Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				// The cast relies on the datatype mappings turning a boolean literal into a
				// Boolean.
				values.add((Boolean) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.BOOLEAN));
			}
		}
		return values;
	}

	public Boolean getOneMinimized() {
		Collection<Boolean> all = getMinimized();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasMinimized() {
		return getModel().contains(
				MutablePattern
						.newSP(getIdentity(), R2bHelper.P_AZC_MINIMIZED));
	}

	public boolean isMinimizedValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_MINIMIZED);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!(value.asLiteral().hasDatatype())
					|| !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getMinimizedInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MINIMIZED);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_MINIMIZED, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!(value.asLiteral().hasDatatype())) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!(XSD.BOOLEAN.equals(value.asLiteral()
						.getDatatype()))) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_MINIMIZED, value, XSD.BOOLEAN,
							type));
				}
			}
		}
		return reasons;
	}

	public void setSclass(String pSclass) {
		removeTriples(R2bHelper.P_AZC_SCLASS);
		// Replaces every existing sclass value with this single one.
		getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
	}

	public void setSclass(Collection<String> pSclass) {
		// Removes every existing value before adding the new ones, so the result is exactly the
		// given collection.
		removeSclass();
		for (String aux : pSclass) {
			addSclass(aux);
		}
	}

}
