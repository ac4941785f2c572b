package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Children;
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
import com.fenterix.ui.zul.beans.events.SelectEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF-backed list box: each property is stored as triples on this bean's identity, so a property
 * may hold zero, one or several values regardless of its Java getter type.
 */
public class AbstractListBoxImpl extends AbstractRdfBean
		implements AbstractListBox {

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
		final Collection<Measure> all = getWidth();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasWidth() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
	}

	@Override
	public boolean isWidthValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		boolean result = true;
		for (Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Measure.class
									.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			// A value counts as valid only if it resolves through the space to a bean whose class
			// is a Measure; a null bean or any exception from the lookup makes it invalid, and the
			// loop stops at the first failure.
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getWidthInvalidityReasons() {
		// A set, so equal violations for the same value collapse into one entry; empty when every
		// value is valid or the property is absent.
		final Collection<InvalidityReason> reasons = new HashSet(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		boolean result = true;
		for (Element value : values) {
			// Types are read before the lookup so the violation can report them even when the
			// lookup throws.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!(Measure.class
									.isAssignableFrom(aux.getClass()))) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value,
								Measure.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value,
							Measure.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value,
						Measure.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setSizedByContent(Boolean pSizedByContent) {
		// Replaces rather than adds: all existing values go first, so afterwards at most this one
		// value is stored.
		removeTriples(R2bHelper.P_AZC_SIZED_BY_CONTENT);
		getModel().add(newTriple(R2bHelper.P_AZC_SIZED_BY_CONTENT, pSizedByContent,
				XSD.BOOLEAN));
	}

	@Override
	public Boolean getSizedByContent() {
		final Element aux = getValue(R2bHelper.P_AZC_SIZED_BY_CONTENT);
		// Returns null when no value is stored. When several are stored, which one comes back
		// depends on getValue. asLiteral is called without checking isLiteral, so a non-literal
		// value is not filtered out here.
		return aux == null ? null
				: (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),
						XSD.BOOLEAN);
	}

	@Override
	public void removeSizedByContent() {
		removeTriples(R2bHelper.P_AZC_SIZED_BY_CONTENT);
	}

	@Override
	public boolean hasSizedByContent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SIZED_BY_CONTENT));
	}

	@Override
	public boolean isSizedByContentValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_SIZED_BY_CONTENT);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!(value.asLiteral().hasDatatype()
					&& XSD.BOOLEAN
							.equals(value.asLiteral().getDatatype())
					&& getDtMappings().isValid(value.asLiteral()))) {
				result = false;
			}
			// Stops at the first bad value; getSizedByContentInvalidityReasons instead visits
			// every value and reports each one.
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getSizedByContentInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_SIZED_BY_CONTENT);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SIZED_BY_CONTENT, value,
						XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN
						.equals(value.asLiteral()
								.getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings()
						.isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SIZED_BY_CONTENT,
							value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setOddRowSclass(String pOddRowSclass) {
		removeTriples(R2bHelper.P_AZC_ODD_ROW_SCLASS);
		getModel().add(newTriple(R2bHelper.P_AZC_ODD_ROW_SCLASS, pOddRowSclass,
				XSD.STRING));
	}

	@Override
	public void setOddRowSclass(Collection<String> pOddRowSclass) {
		// Clears first so the stored values end up exactly equal to the given collection; an empty
		// collection leaves the property empty.
		removeOddRowSclass();
		for (String aux : pOddRowSclass) {
			addOddRowSclass(aux);
		}
	}

	@Override
	public void addOddRowSclass(String pOddRowSclass) {
		// Adds alongside existing values; adding a class already present relies on the model for
		// de-duplication.
		getModel().add(newTriple(R2bHelper.P_AZC_ODD_ROW_SCLASS, pOddRowSclass,
				XSD.STRING));
	}

	@Override
	public void removeOddRowSclass(String pOddRowSclass) {
		removeTriple(R2bHelper.P_AZC_ODD_ROW_SCLASS, pOddRowSclass, XSD.STRING);
	}

	@Override
	public void removeOddRowSclass() {
		removeTriples(R2bHelper.P_AZC_ODD_ROW_SCLASS);
	}

	@Override
	public Collection<String> getOddRowSclass() {
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_ODD_ROW_SCLASS);
		// Non-literal values are skipped silently, and duplicates collapse because the result is a
		// set.
		final Collection<String> values = new HashSet(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),
						XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneOddRowSclass() {
		// Picks an arbitrary element, since the backing set has no order; null when nothing is
		// stored.
		final Collection<String> all = getOddRowSclass();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOddRowSclass() {
		// True for any stored value, valid or not, so hasOddRowSclass can be true while
		// getOddRowSclass is empty.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ODD_ROW_SCLASS));
	}

	@Override
	public boolean isOddRowSclassValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_ODD_ROW_SCLASS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!(value.asLiteral().hasDatatype()
					&& XSD.STRING
							.equals(value.asLiteral().getDatatype())
					&& getDtMappings().isValid(value.asLiteral()))) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOddRowSclassInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_ODD_ROW_SCLASS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ODD_ROW_SCLASS, value,
						XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING
						.equals(value.asLiteral()
								.getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings()
						.isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ODD_ROW_SCLASS, value,
							XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setVisible(Boolean pVisible) {
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
	}

	@Override
	public Boolean getVisible() {
		final Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		return aux == null ? null
				: (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),
						XSD.BOOLEAN);
	}

	@Override
	public void removeVisible() {
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	}

	@Override
	public boolean hasVisible() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
	}

	@Override
	public boolean isVisibleValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!(value.asLiteral().hasDatatype()
					&& XSD.BOOLEAN
							.equals(value.asLiteral().getDatatype())
					&& getDtMappings().isValid(value.asLiteral()))) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getVisibleInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value,
						XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN
						.equals(value.asLiteral()
								.getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings()
						.isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE,
							value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setCheckmark(Boolean pCheckmark) {
		removeTriples(R2bHelper.P_AZC_CHECKMARK);
		getModel().add(newTriple(R2bHelper.P_AZC_CHECKMARK, pCheckmark, XSD.BOOLEAN));
	}

	@Override
	public Boolean getCheckmark() {
		final Element aux = getValue(R2bHelper.P_AZC_CHECKMARK);
		return aux == null ? null
				: (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),
						XSD.BOOLEAN);
	}

	@Override
	public void removeCheckmark() {
		removeTriples(R2bHelper.P_AZC_CHECKMARK);
	}

	@Override
	public boolean hasCheckmark() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CHECKMARK));
	}

	@Override
	public boolean isCheckmarkValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_CHECKMARK);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!(value.asLiteral().hasDatatype()
					&& XSD.BOOLEAN
							.equals(value.asLiteral().getDatatype())
					&& getDtMappings().isValid(value.asLiteral()))) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getCheckmarkInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_CHECKMARK);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CHECKMARK, value,
						XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN
						.equals(value.asLiteral()
								.getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings()
						.isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CHECKMARK, value,
							XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Stores a single Children object; any earlier value is dropped first.
	 */
	public void setChildren(Children pChildren) {
		removeTriples(R2bHelper.P_UI_CHILDREN);
		getModel().add(newTriple(R2bHelper.P_UI_CHILDREN, pChildren));
	}

	@Override
	public Children getChildren() {
		// Only values that map to Children are returned; if several exist, which one is returned
		// is arbitrary.
		final Collection values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
		return values.isEmpty() ? null
				: (Children) values.iterator().next();
	}

	public void removeChildren() {
		removeTriples(R2bHelper.P_UI_CHILDREN);
	}

	public boolean hasChildren() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
	}

	public boolean isChildrenValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		boolean result = true;
		for (Element value : values) {
			try {
				// Same rule as isWidthValid, applied to Children: a missing bean or a lookup
				// exception counts as invalid.
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Children.class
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

	public Collection<InvalidityReason> getChildrenInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		boolean result = true;
		for (Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!(Children.class
									.isAssignableFrom(aux.getClass()))) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value,
								Children.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value,
							Children.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value,
						Children.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setOnSelect(SelectEvent pOnSelect) {
		removeTriples(R2bHelper.P_CZE_ON_SELECT);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect));
	}

	@Override
	public void setOnSelect(Collection<SelectEvent> pOnSelect) {
		// Clearing before re-adding makes this a full replacement of the handlers, not a merge.
		removeOnSelect();
		for (SelectEvent aux : pOnSelect) {
			addOnSelect(aux);
		}
	}

	@Override
	public void addOnSelect(SelectEvent pOnSelect) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect));
	}

	@Override
	public void removeOnSelect(SelectEvent pOnSelect) {
		removeTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect);
	}

	@Override
	public void removeOnSelect() {
		removeTriples(R2bHelper.P_CZE_ON_SELECT);
	}

	@Override
	public Collection<SelectEvent> getOnSelect() {
		return getValues(SelectEvent.class, R2bHelper.P_CZE_ON_SELECT);
	}

	@Override
	public SelectEvent getOneOnSelect() {
		final Collection<SelectEvent> all = getOnSelect();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnSelect() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SELECT));
	}

	@Override
	public boolean isOnSelectValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECT);
		boolean result = true;
		for (Element value : values) {
			try {
				// A value that cannot be resolved to a SelectEvent bean marks the whole property
				// invalid.
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = SelectEvent.class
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

	@Override
	public Collection<InvalidityReason> getOnSelectInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECT);
		boolean result = true;
		for (Element value : values) {
			// One violation is recorded per bad handler value; valid ones add nothing.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!(SelectEvent.class
									.isAssignableFrom(aux.getClass()))) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value,
								SelectEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value,
							SelectEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value,
						SelectEvent.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setMultiple(Boolean pMultiple) {
		// Each boolean setter clears the old value first, so the matching getter never has to
		// choose between competing values written through it.
		removeTriples(R2bHelper.P_AZC_MULTIPLE);
		getModel().add(newTriple(R2bHelper.P_AZC_MULTIPLE, pMultiple, XSD.BOOLEAN));
	}

	@Override
	public Boolean getMultiple() {
		final Element aux = getValue(R2bHelper.P_AZC_MULTIPLE);
		return aux == null ? null
				: (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),
						XSD.BOOLEAN);
	}

	@Override
	public void removeMultiple() {
		removeTriples(R2bHelper.P_AZC_MULTIPLE);
	}

	@Override
	public boolean hasMultiple() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MULTIPLE));
	}

}
