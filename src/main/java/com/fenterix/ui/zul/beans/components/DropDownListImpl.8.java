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
import com.fenterix.ui.zul.beans.events.OpenEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;
import java.util.HashSet;

public class DropDownListImpl extends AbstractRdfBean implements DropDownList {


	@Override
	public boolean isOnOpenValid() {
		// Returns true when the property has no values, so an absent onOpen counts as valid.
		// Otherwise it stops at the first value that fails.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
		boolean result = true;
		for (Element value : values) {
			try {
				// The value must resolve to a bean in the space. A null bean or any exception
				// during lookup marks the property invalid instead of propagating.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = OpenEvent.class.isAssignableFrom(aux.getClass());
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
	public Collection<InvalidityReason> getOnOpenInvalidityReasons() {
		// Reports every offending value, unlike isOnOpenValid, which stops at the first. An empty
		// result means the property is valid, including when it has no values.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
		boolean result = true;
		for (Element value : values) {
			// Types are read before the try block, so the reason records them even when the bean
			// lookup throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!OpenEvent.class.isAssignableFrom(aux.getClass())) {
						// The same violation is recorded whether the bean has the wrong class, is
						// missing, or its lookup failed. The three cases cannot be told apart
						// afterwards.
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
			}
		}

		return reasons;
	}

	public void setChildren(Children pChildren) {
		// Removing first leaves exactly one children triple afterwards, whatever was stored
		// before.
		removeTriples(R2bHelper.P_UI_CHILDREN);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_CHILDREN, pChildren)});
	}

	@Override
	public Children getChildren() {
		// If several children values exist, an arbitrary one is returned. The result is null when
		// there are none.
		Collection values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
		return values.isEmpty() ? null : (Children) values.iterator().next();
	}

	public void removeChildren() {
		removeTriples(R2bHelper.P_UI_CHILDREN);
	}

	public boolean hasChildren() {
		// True as soon as any triple with this subject and predicate exists, even if its object
		// would fail isChildrenValid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
	}

	public boolean isChildrenValid() {
		// Same rule as isOnOpenValid: no values means valid, and the first unresolvable or wrongly
		// typed value ends the check.
		Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Children.class.isAssignableFrom(aux.getClass());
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

	public Collection<InvalidityReason> getChildrenInvalidityReasons() {
		// Collects one violation per bad children value. A missing bean, a lookup exception and a
		// wrong class all produce the same violation.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Children.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
			}
		}

		return reasons;
	}

	@Override
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		// Clears all existing onCtrlKey values, so this overload makes the property single-valued
		// again.
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
	}

	@Override
	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
		// Replaces rather than merges. An empty collection leaves the property with no values at
		// all.
		removeOnCtrlKey();
		for (CtrlKeyEvent aux : pOnCtrlKey) {
			addOnCtrlKey(aux);
		}
	}

	@Override
	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		// Appends without removing, so repeated calls build up a multi-valued property.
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
		// Picks an arbitrary element when there are several, so callers should not rely on which
		// one comes back.
		Collection<CtrlKeyEvent> all = getOnCtrlKey();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnCtrlKey() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
	}

	@Override
	public boolean isOnCtrlKeyValid() {
		// No values means valid. Lookup exceptions count as invalid rather than being thrown to
		// the caller.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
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

		return result;	}

	@Override
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
		// Reports every offending value. The set merges reasons that compare equal.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
			}
		}

		return reasons;
	}

	@Override
	public void setRows(Integer pRows) {
		// datatypePropertyMappings
		removeTriples(R2bHelper.P_AZC_ROWS);
		// Rows are stored as typed literals. Validation and reading expect the same datatype, so
		// changing it here breaks getRows and isRowsValid.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT)});
	}

	@Override
	public void setRows(Collection<Integer> pRows) {
		// Replaces all rows. For example, passing {3, 5} leaves exactly the literals 3 and 5, and
		// an empty collection removes every row.
		removeRows();
		for (Integer aux : pRows) {
			addRows(aux);
		}
	}

	@Override
	public void addRows(Integer pRows) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT)});
	}

	@Override
	public void removeRows(Integer pRows) {
		removeTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT);
	}

	@Override
	public void removeRows() {
		removeTriples(R2bHelper.P_AZC_ROWS);
	}

	@Override
	public Collection<Integer> getRows() {
		// Values that are not literals are skipped silently, and equal integers collapse in the
		// set. The result can therefore be smaller than the stored triple count.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_ROWS);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneRows() {
		// With several rows stored, the returned one is arbitrary because the source is a hash
		// set. The result is null when no literal rows exist.
		Collection<Integer> all = getRows();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasRows() {
		// Counts any rows triple, including non-literal or mistyped ones that getRows would skip.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ROWS));
	}

	@Override
	public boolean isRowsValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_ROWS);
		boolean result = true;
		for (Element value : values) {
			// A non-literal value is invalid outright. For literals, the datatype must be present,
			// equal the int type, and have a lexical form the datatype mappings accept.
			if (!value.isLiteral()) {
				result = false;
			}
			else {
				if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if (!result) {
				break;
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getRowsInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_ROWS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ROWS, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				// The checks run in order and only the first failure is reported. For example, an
				// untyped literal gives NO_TYPE even if its text would also not parse.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ROWS, value, XSD.INT, type));
				}
			}
		}

		return reasons;
	}

	@Override
	public void setTooltipText(ContentHolder pTooltipText) {
		// Clears every tooltip value first, leaving exactly one.
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
	}

	@Override
	public void setTooltipText(Collection<ContentHolder> pTooltipText) {
		// Replaces the whole set. An empty collection clears the tooltip.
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
		// The returned tooltip is arbitrary when several exist, and null when none exist.
		Collection<ContentHolder> all = getTooltipText();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasTooltipText() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}

	@Override
	public boolean isTooltipTextValid() {
		// Empty means valid. Any value that is not resolvable to a ContentHolder bean stops the
		// loop with false.
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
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
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
		// One violation per bad tooltip value, whether it is unresolved, wrongly typed, or its
		// lookup threw.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
			}
		}

		return reasons;
	}

	@Override
	public void setMold(String pMold) {
		// datatypePropertyMappings
		removeTriples(R2bHelper.P_AZC_MOLD);
		// Stored as a string-typed literal. isMoldValid rejects a mold literal carrying any other
		// datatype.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
	}

	@Override
	public void setMold(Collection<String> pMold) {
		// Replaces rather than appends. An empty collection removes all molds.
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
		// Non-literal values are ignored and duplicate strings collapse into one.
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
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasMold() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
	}

	@Override
	public boolean isMoldValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for (Element value : values) {
			// Fails on the first non-literal, untyped, differently typed or unparsable value.
			// Having no values counts as valid.
			if (!value.isLiteral()) {
				result = false;
			}
			else {
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if (!result) {
				break;
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getMoldInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				// Only the first failing check is recorded: missing datatype, then wrong datatype,
				// then lexical form.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
				}
			}
		}

		return reasons;
	}

	@Override
	public void setValue(ContentHolder pValue) {
		// Clears all values so exactly one remains.
		removeTriples(R2bHelper.P_AZC_VALUE);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VALUE, pValue)});
	}

	@Override
	public void setValue(Collection<ContentHolder> pValue) {
		// Replaces the whole set. An empty collection leaves no value.
		removeValue();
		for (ContentHolder aux : pValue) {
			addValue(aux);
		}
	}

	@Override
	public void addValue(ContentHolder pValue) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VALUE, pValue)});
	}

	@Override
	public void removeValue(ContentHolder pValue) {
		removeTriple(R2bHelper.P_AZC_VALUE, pValue);
	}

	@Override
	public void removeValue() {
		removeTriples(R2bHelper.P_AZC_VALUE);
	}

	@Override
	public Collection<ContentHolder> getValue() {
		return getValues(ContentHolder.class, R2bHelper.P_AZC_VALUE);
	}

	@Override
	public ContentHolder getOneValue() {
		// The returned element is arbitrary when several values exist, and null when none exist.
		Collection<ContentHolder> all = getValue();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasValue() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VALUE));
	}

	@Override
	public boolean isValueValid() {
		// Empty means valid. A null bean or a lookup exception makes the result false.
		Collection<Element> values = getValues(R2bHelper.P_AZC_VALUE);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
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

		return result;	}

	@Override
	public Collection<InvalidityReason> getValueInvalidityReasons() {
		// Reports each bad value separately. The three failure causes yield the same violation.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VALUE);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
			}
		}

		return reasons;
	}

	@Override
	public void setSclass(String pSclass) {
		// datatypePropertyMappings
		removeTriples(R2bHelper.P_AZC_SCLASS);
		// Stored as a string-typed literal, and any previous sclass values are removed first.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)});
	}

	@Override
	public void setSclass(Collection<String> pSclass) {
		// Replaces all sclass values. An empty collection clears them.
		removeSclass();
		for (String aux : pSclass) {
			addSclass(aux);
		}
	}

}
