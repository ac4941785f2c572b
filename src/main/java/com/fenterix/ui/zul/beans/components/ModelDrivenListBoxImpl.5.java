package com.fenterix.ui.zul.beans.components;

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
import com.fenterix.ui.zul.beans.events.SelectEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF-backed list box bean: each property lives as triples on this bean's identity in the model,
 * so every setter, getter and check reads or writes the shared model, not fields.
 */
public class ModelDrivenListBoxImpl extends AbstractRdfBean implements ModelDrivenListBox {

	@Override
	public Collection<InvalidityReason> getOnSelectInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_SELECT);
		boolean result = true;
		Collection<Element> types;
		for (Element value : values) {
			types = this.getModel().getTypes(value);
			RdfBean aux;
			try {
				aux = this.getSpace().get(value);
				if (aux != null) {
					// Checks the runtime class of the bean the space returns for the node, not the
					// rdf:type triples; the types are only carried into the violation for
					// reporting.
					if (!SelectEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value, SelectEvent.class, types));
					}
				} else {
					// A node the space cannot turn into a bean counts as a range violation, the
					// same as a bean of the wrong class.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value, SelectEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value, SelectEvent.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setMultiple(Boolean pMultiple) {
		// Clears every existing value first so the property ends up single-valued; without this a
		// second call would leave two boolean literals.
		this.removeTriples(R2bHelper.P_AZC_MULTIPLE);
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MULTIPLE, pMultiple, XSD.BOOLEAN)});
	}

	@Override
	public Boolean getMultiple() {
		Element aux = this.getValue(R2bHelper.P_AZC_MULTIPLE);
		// Returns null when the property is absent; with several values present, which one comes
		// back depends on getValue.
		return (aux == null ? null : (Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	@Override
	public void removeMultiple() {
		this.removeTriples(R2bHelper.P_AZC_MULTIPLE);
	}

	@Override
	public boolean hasMultiple() {
		// True when at least one triple with this subject and predicate exists, whatever its
		// object or its validity.
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_MULTIPLE));
	}

	@Override
	public boolean isMultipleValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_MULTIPLE);
		boolean result = true;
		for (Element value : values) {
			// A resource in place of a literal makes the whole property invalid.
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
					|| !this.getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			// Stops at the first bad value, since one is enough to answer false.
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getMultipleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_MULTIPLE);
		boolean result = true;
		LiteralRangeViolationType type;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MULTIPLE, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Reset per value so a reason from the previous literal is not reported again.
				type = null;
				// Checks run from coarsest to finest and only the first failure is recorded, so a
				// value yields at most one reason.
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!this.getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MULTIPLE, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setSelectionCapturer(ContentHolder pSelectionCapturer) {
		this.removeTriples(R2bHelper.P_AZC_SELECTION_CAPTURER);
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SELECTION_CAPTURER, pSelectionCapturer)});
	}

	@Override
	public void setSelectionCapturer(Collection<ContentHolder> pSelectionCapturer) {
		// Replaces all existing capturers; an empty collection leaves the property with no values.
		this.removeSelectionCapturer();
		for (ContentHolder aux : pSelectionCapturer) {
			this.addSelectionCapturer(aux);
		}
	}

	@Override
	public void addSelectionCapturer(ContentHolder pSelectionCapturer) {
		// Adds without removing, so the property can hold several capturers; a repeated value
		// depends on how the model handles duplicate triples.
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SELECTION_CAPTURER, pSelectionCapturer)});
	}

	@Override
	public void removeSelectionCapturer(ContentHolder pSelectionCapturer) {
		this.removeTriple(R2bHelper.P_AZC_SELECTION_CAPTURER, pSelectionCapturer);
	}

	@Override
	public void removeSelectionCapturer() {
		this.removeTriples(R2bHelper.P_AZC_SELECTION_CAPTURER);
	}

	@Override
	public Collection<ContentHolder> getSelectionCapturer() {
		// Typed view of the values; its handling of nodes that are not ContentHolder beans is
		// decided by getValues.
		return (this.getValues(ContentHolder.class, R2bHelper.P_AZC_SELECTION_CAPTURER));
	}

	@Override
	public ContentHolder getOneSelectionCapturer() {
		Collection<ContentHolder> all = this.getSelectionCapturer();
		if (all.isEmpty()) {
			return null;
		}
		// Iteration order of the returned collection is not defined here, so with several values
		// any one may be returned.
		return all.iterator().next();
	}

	@Override
	public boolean hasSelectionCapturer() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_SELECTION_CAPTURER));
	}

	@Override
	public boolean isSelectionCapturerValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_SELECTION_CAPTURER);
		RdfBean aux;
		boolean result = true;
		for (Element value : values) {
			try {
				aux = this.getSpace().get(value);
				if (aux != null) {
					// Assigned, not and-ed: the loop breaks as soon as this is false, so a later
					// true cannot hide an earlier failure.
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				// A resolution error marks the property invalid rather than propagating.
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return (result);
	}

	@Override
	public Collection<InvalidityReason> getSelectionCapturerInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_SELECTION_CAPTURER);
		boolean result = true;
		Collection<Element> types;
		for (Element value : values) {
			// Types are read before resolving so they are available even when resolution throws.
			types = this.getModel().getTypes(value);
			RdfBean aux;
			try {
				aux = this.getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SELECTION_CAPTURER, value,
								ContentHolder.class, types));
					}
				} else {
					reasons.add(
							new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SELECTION_CAPTURER, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SELECTION_CAPTURER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		this.removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
	}

	@Override
	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
		// Same replace-all semantics as setSelectionCapturer: clear first, then add each event.
		this.removeOnCtrlKey();
		for (CtrlKeyEvent aux : pOnCtrlKey) {
			this.addOnCtrlKey(aux);
		}
	}

	@Override
	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
	}

	@Override
	public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		this.removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	}

	@Override
	public void removeOnCtrlKey() {
		this.removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	@Override
	public Collection<CtrlKeyEvent> getOnCtrlKey() {
		return (this.getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY));
	}

	@Override
	public CtrlKeyEvent getOneOnCtrlKey() {
		Collection<CtrlKeyEvent> all = this.getOnCtrlKey();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnCtrlKey() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
	}

	@Override
	public boolean isOnCtrlKeyValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		RdfBean aux;
		boolean result = true;
		for (Element value : values) {
			try {
				aux = this.getSpace().get(value);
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
		return (result);
	}

	@Override
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		Collection<Element> types;
		for (Element value : values) {
			types = this.getModel().getTypes(value);
			RdfBean aux;
			try {
				aux = this.getSpace().get(value);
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
	public void setPageSize(Integer pPageSize) {
		this.removeTriples(R2bHelper.P_AZC_PAGE_SIZE);
		// Page size is stored as an xsd:int typed literal; a value set through these setters
		// always carries XSD.INT.
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT)});
	}

	@Override
	public void setPageSize(Collection<Integer> pPageSize) {
		this.removePageSize();
		for (Integer aux : pPageSize) {
			this.addPageSize(aux);
		}
	}

	@Override
	public void addPageSize(Integer pPageSize) {
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT)});
	}

	@Override
	public void removePageSize(Integer pPageSize) {
		// The datatype is part of the match, so a literal with the same number but another
		// datatype is left in place.
		this.removeTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT);
	}

	@Override
	public void removePageSize() {
		this.removeTriples(R2bHelper.P_AZC_PAGE_SIZE);
	}

	@Override
	public Collection<Integer> getPageSize() {
		Collection<Element> literals = this.getValues(R2bHelper.P_AZC_PAGE_SIZE);
		// A HashSet collapses equal numbers, so two literals that map to the same int appear once.
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			// Non-literal values are skipped silently; use isPageSizeValid or the reasons method
			// to detect them.
			if (literal.isLiteral()) {
				values.add((Integer) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return (values);
	}

	@Override
	public Integer getOnePageSize() {
		Collection<Integer> all = this.getPageSize();
		if (all.isEmpty()) {
			return null;
		}
		// With several page sizes the one returned is arbitrary because the backing set is a
		// HashSet.
		return all.iterator().next();
	}

	@Override
	public boolean hasPageSize() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_PAGE_SIZE));
	}

	@Override
	public boolean isPageSizeValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_PAGE_SIZE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getPageSizeInvalidityReasons() {
		// A set is returned, so identical reasons for equal values are reported once; an empty set
		// means all values conform.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_PAGE_SIZE);
		boolean result = true;
		LiteralRangeViolationType type;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
						new LiteralRangeViolation(R2bHelper.P_AZC_PAGE_SIZE, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!this.getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_PAGE_SIZE, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setTooltipText(ContentHolder pTooltipText) {
		this.removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
	}

	@Override
	public void setTooltipText(Collection<ContentHolder> pTooltipText) {
		// Replaces every tooltip with the given collection; iteration order does not matter since
		// values are unordered.
		this.removeTooltipText();
		for (ContentHolder aux : pTooltipText) {
			this.addTooltipText(aux);
		}
	}

	@Override
	public void addTooltipText(ContentHolder pTooltipText) {
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
	}

	@Override
	public void removeTooltipText(ContentHolder pTooltipText) {
		this.removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
	}

	@Override
	public void removeTooltipText() {
		this.removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	@Override
	public Collection<ContentHolder> getTooltipText() {
		return (this.getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT));
	}

	@Override
	public ContentHolder getOneTooltipText() {
		Collection<ContentHolder> all = this.getTooltipText();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasTooltipText() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}

	@Override
	public boolean isTooltipTextValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		RdfBean aux;
		boolean result = true;
		for (Element value : values) {
			try {
				aux = this.getSpace().get(value);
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
		return (result);
	}

	@Override
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		Collection<Element> types;
		for (Element value : values) {
			types = this.getModel().getTypes(value);
			RdfBean aux;
			try {
				aux = this.getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons
								.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
					}
				} else {
					// Tooltip values must resolve to a ContentHolder bean; an unresolvable node is
					// reported like a wrong-class bean.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setRows(Integer pRows) {
		this.removeTriples(R2bHelper.P_AZC_ROWS);
		// Rows uses the same xsd:int storage and validation rules as page size.
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT)});
	}

	@Override
	public void setRows(Collection<Integer> pRows) {
		this.removeRows();
		for (Integer aux : pRows) {
			this.addRows(aux);
		}
	}

	@Override
	public void addRows(Integer pRows) {
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT)});
	}

	@Override
	public void removeRows(Integer pRows) {
		this.removeTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT);
	}

	@Override
	public void removeRows() {
		this.removeTriples(R2bHelper.P_AZC_ROWS);
	}

	@Override
	public Collection<Integer> getRows() {
		Collection<Element> literals = this.getValues(R2bHelper.P_AZC_ROWS);
		// Equal row counts collapse into one element; non-literals are dropped without notice.
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return (values);
	}

	@Override
	public Integer getOneRows() {
		// Returns null when no rows value exists, otherwise an arbitrary one of the stored values.
		Collection<Integer> all = this.getRows();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasRows() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_ROWS));
	}

	@Override
	public boolean isRowsValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_AZC_ROWS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
}
