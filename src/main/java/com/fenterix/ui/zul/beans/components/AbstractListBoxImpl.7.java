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
import com.fenterix.ui.zul.beans.events.PagingEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Bean view of a list box held as RDF triples keyed on getIdentity(); every property may carry
 * several values, and the single-value setters replace all of them.
 */
public class AbstractListBoxImpl extends AbstractRdfBean implements AbstractListBox {

	@Override
	public void setZIndex(final Integer pZIndex) {
		// Old values are removed first, so after this call the property has exactly one value.
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
		getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
	}

	@Override
	public void setZIndex(final Collection<Integer> pZIndex) {
		// Clears before adding, so an empty collection leaves the property unset.
		removeZIndex();
		for (Iterator<Integer> iterator = pZIndex.iterator(); iterator
				.hasNext();) {
			final Integer aux = iterator.next();
			addZIndex(aux);
		}
	}

	@Override
	public void addZIndex(final Integer pZIndex) {
		getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
	}

	@Override
	public void removeZIndex(final Integer pZIndex) {
		removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
	}

	@Override
	public void removeZIndex() {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
	}

	@Override
	public Collection<Integer> getZIndex() {
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
		// A HashSet drops duplicates, so two literals that map to the same Integer come back as
		// one entry, and order is not kept.
		final Collection<Integer> values = new HashSet<>(literals.size());
		for (final Element literal : literals) {
			// Non-literal values are skipped here without error; isZIndexValid is what reports
			// them.
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneZIndex() {
		final Collection<Integer> all = getZIndex();
		if (all.isEmpty())
			return null;
		// With several values the one returned depends on HashSet iteration order, not on
		// insertion order.
		return all.iterator().next();
	}

	@Override
	public boolean hasZIndex() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
	}

	@Override
	public boolean isZIndexValid() {
		// Stops at the first bad value; an absent property has no values and counts as valid.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.INT.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getZIndexInvalidityReasons() {
		// Reasons go into a HashSet, so two values with equal violations count once; one reason at
		// most is added per offending value.
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX,
						value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// The checks run in order, so a literal gets only the first failure: NO_TYPE
				// before WRONG_TYPE before WRONG_LEXICAL_REPRESENTATION, and isValid is reached
				// only for literals already typed XSD.INT.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
			}
		}
		return reasons;
	}

	@Override
	public void setOnPaging(final PagingEvent pOnPaging) {
		removeTriples(R2bHelper.P_CZE_ON_PAGING);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_PAGING, pOnPaging));
	}

	@Override
	public void setOnPaging(final Collection<PagingEvent> pOnPaging) {
		removeOnPaging();
		for (final PagingEvent aux : pOnPaging)
			addOnPaging(aux);
	}

	@Override
	public void addOnPaging(final PagingEvent pOnPaging) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_PAGING, pOnPaging));
	}

	@Override
	public void removeOnPaging(final PagingEvent pOnPaging) {
		removeTriple(R2bHelper.P_CZE_ON_PAGING, pOnPaging);
	}

	@Override
	public void removeOnPaging() {
		removeTriples(R2bHelper.P_CZE_ON_PAGING);
	}

	@Override
	public Collection<PagingEvent> getOnPaging() {
		// Returns the values that the space can turn into PagingEvent beans.
		return getValues(PagingEvent.class, R2bHelper.P_CZE_ON_PAGING);
	}

	@Override
	public PagingEvent getOneOnPaging() {
		final Collection<PagingEvent> all = getOnPaging();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnPaging() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_PAGING));
	}

	@Override
	public boolean isOnPagingValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_PAGING);
		boolean result = true;
		for (final Element value : values) {
			try {
				// Any exception while resolving the value counts as invalid instead of escaping
				// the check.
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// Subclasses of PagingEvent count as valid because the check uses
					// isAssignableFrom.
					result = PagingEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (final Exception ex) {
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnPagingInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_PAGING);
		boolean result = true;
		for (final Element value : values) {
			// Types are read before the lookup so every violation, including one from a thrown
			// exception, can report what the value was typed as.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PagingEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_PAGING, value,
								PagingEvent.class, types));
					}
				} else {
					// A value that resolves to no bean in the space is reported the same way as a
					// bean of the wrong class.
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_PAGING, value,
							PagingEvent.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_PAGING, value, PagingEvent.class,
						types));
			}
		}
		return reasons;
	}

	@Override
	public void setHeight(final Measure pHeight) {
		removeTriples(R2bHelper.P_AZC_HEIGHT);
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
	}

	@Override
	public void setHeight(final Collection<Measure> pHeight) {
		removeHeight();
		for (final Measure aux : pHeight)
			addHeight(aux);
	}

	@Override
	public void addHeight(final Measure pHeight) {
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
	}

	@Override
	public void removeHeight(final Measure pHeight) {
		removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
	}

	@Override
	public void removeHeight() {
		removeTriples(R2bHelper.P_AZC_HEIGHT);
	}

	@Override
	public Collection<Measure> getHeight() {
		return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
	}

	@Override
	public Measure getOneHeight() {
		final Collection<Measure> all = getHeight();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasHeight() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
	}

	@Override
	public boolean isHeightValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		boolean result = true;
		for (final Element value : values) {
			try {
				// A Measure value must resolve to a bean in the space; a plain literal or an
				// unknown node fails.
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Measure.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (final Exception ex) {
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		boolean result = true;
		for (final Element value : values) {
			// Types are read outside the try, so a failure in getTypes is not turned into a
			// violation.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_HEIGHT, value, Measure.class,
								types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setOnSize(final SizeEvent pOnSize) {
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
	}

	@Override
	public void setOnSize(final Collection<SizeEvent> pOnSize) {
		removeOnSize();
		for (final SizeEvent aux : pOnSize)
			addOnSize(aux);
	}

	@Override
	public void addOnSize(final SizeEvent pOnSize) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
	}

	@Override
	public void removeOnSize(final SizeEvent pOnSize) {
		removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
	}

	@Override
	public void removeOnSize() {
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
	}

	@Override
	public Collection<SizeEvent> getOnSize() {
		return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
	}

	@Override
	public SizeEvent getOneOnSize() {
		final Collection<SizeEvent> all = getOnSize();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnSize() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
	}

	@Override
	public boolean isOnSizeValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = SizeEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (final Exception ex) {
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result = true;
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!SizeEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_SIZE, value,
								SizeEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class,
							types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setAutoPaging(final Boolean pAutoPaging) {
		// Auto-paging is single-valued: the setter replaces the value and there is no add method.
		removeTriples(R2bHelper.P_AZC_AUTO_PAGING);
		getModel().add(
				newTriple(R2bHelper.P_AZC_AUTO_PAGING, pAutoPaging, XSD.BOOLEAN));
	}

	@Override
	public Boolean getAutoPaging() {
		final Element aux = getValue(R2bHelper.P_AZC_AUTO_PAGING);
		// Only the value from getValue is read and asLiteral is called on it directly, so a
		// non-literal stored here is not checked before conversion; use isAutoPagingValid to test
		// the data first.
		return aux == null ? null : (Boolean) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeAutoPaging() {
		removeTriples(R2bHelper.P_AZC_AUTO_PAGING);
	}

	@Override
	public boolean hasAutoPaging() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_AZC_AUTO_PAGING));
	}

	@Override
	public boolean isAutoPagingValid() {
		// Unlike the getter, this checks every stored value, which catches extra values added
		// outside the setter.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_AUTO_PAGING);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getAutoPagingInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_AUTO_PAGING);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_AUTO_PAGING, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Same order as the z-index check: NO_TYPE, then WRONG_TYPE, then
				// WRONG_LEXICAL_REPRESENTATION.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_AUTO_PAGING, value, XSD.BOOLEAN,
							type));
			}
		}
		return reasons;
	}

	@Override
	public void setFocus(final Boolean pFocus) {
		removeTriples(R2bHelper.P_AZC_FOCUS);
		getModel().add(
				newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
	}

	@Override
	public Boolean getFocus() {
		final Element aux = getValue(R2bHelper.P_AZC_FOCUS);
		// Returns null when unset; the literal is converted as XSD.BOOLEAN without checking its
		// datatype first.
		return aux == null ? null : (Boolean) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeFocus() {
		removeTriples(R2bHelper.P_AZC_FOCUS);
	}

	@Override
	public boolean hasFocus() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
	}

	@Override
	public boolean isFocusValid() {
		// Stops at the first value that is not a valid XSD.BOOLEAN literal.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getFocusInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS,
						value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Only the first failing check is recorded for each literal.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	@Override
	public void setOnClick(final MouseEvent pOnClick) {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		// A single setter replaces every earlier click handler with this one.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
	}

	@Override
	public void setOnClick(final Collection<MouseEvent> pOnClick) {
		// Adds each handler after clearing, so the result is exactly the given collection.
		removeOnClick();
		for (final MouseEvent aux : pOnClick)
			addOnClick(aux);
	}

	@Override
	public void addOnClick(final MouseEvent pOnClick) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
	}

	@Override
	public void removeOnClick(final MouseEvent pOnClick) {
		removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
	}

	@Override
	public void removeOnClick() {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}

	@Override
	public Collection<MouseEvent> getOnClick() {
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	}

	@Override
	public MouseEvent getOneOnClick() {
		final Collection<MouseEvent> all = getOnClick();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnClick() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
	}

	/**
	 * Reads values of the top property and reports one violation for each value that does not
	 * resolve to a Measure bean.
	 */
	@Override
	public Collection<InvalidityReason> getTopInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		boolean result = true;
		for (final Element value : values) {
			// Types are taken from the model so the violation reports what the value is declared
			// as, even when the lookup fails.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_TOP, value, Measure.class,
								types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_TOP, value, Measure.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_TOP, value, Measure.class, types));
			}
		}
		return reasons;
	}

}
