package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Children;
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
import com.fenterix.ui.zul.beans.events.OpenEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF-backed bean: every property lives as triples on this bean's identity in the shared model, so
 * setters and getters read and write the model directly and hold no field state.
 */
public class BorderLayoutSideComponentImpl extends AbstractRdfBean implements BorderLayoutSideComponent {

	@Override
	public Collection<Integer> getVflex() {
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		// Values go into a HashSet, so two triples carrying the same integer come back as one
		// element.
		final Collection<Integer> values = new HashSet<Integer>(literals.size());

		for (final Element literal : literals) {
			if (literal.isLiteral()) {
				// Non-literal values are skipped, not reported; the cast assumes toJava yields an
				// Integer for XSD.INT, so a literal of another datatype may fail here, and
				// isVflexValid is the check to run first.
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneVflex() {
		final Collection<Integer> all = getVflex();

		if (all.isEmpty()) {
			return null;
		}

		// With several values the one returned depends on HashSet iteration order, so it is not
		// stable across calls or runs; callers needing a specific value must use getVflex.
		return all.iterator().next();
	}

	@Override
	public boolean hasVflex() {
		// Checks only that a triple with this predicate exists, so it returns true even when every
		// value is invalid or not a literal.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
	}

	@Override
	public boolean isVflexValid() {
		// An empty value set counts as valid; the first failing value ends the scan since one
		// failure decides the result.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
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
		// Unlike isVflexValid this scans every value and collects one reason per bad value;
		// identical reasons collapse in the set.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				// A non-literal has no datatype to inspect, so it gets exactly one reason and the
				// remaining checks are skipped.
				continue;
			}
			// The first failing check wins, so each literal yields at most one reason, e.g. an
			// untyped literal reports NO_TYPE and never WRONG_LEXICAL_REPRESENTATION.
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
			}
		}
		return reasons;
	}

	@Override
	public void setStyleClass(final StyleClass pStyleClass) {
		// Clearing first makes this a single-valued replace; addStyleClass appends instead, so
		// mixing the two gives several values.
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
	}

	@Override
	public void setStyleClass(final Collection<StyleClass> pStyleClass) {
		// Replaces all existing values with the given ones; an empty collection leaves the
		// property unset.
		removeStyleClass();
		for (final StyleClass aux : pStyleClass) {
			addStyleClass(aux);
		}
	}

	@Override
	public void addStyleClass(final StyleClass pStyleClass) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
	}

	@Override
	public void removeStyleClass(final StyleClass pStyleClass) {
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
		final Collection<StyleClass> all = getStyleClass();

		if (all.isEmpty()) {
			return null;
		}

		return all.iterator().next();
	}

	@Override
	public boolean hasStyleClass() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
	}

	@Override
	public boolean isStyleClassValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		boolean result = true;
		for (final Element value : values) {
			try {
				// A value is valid only if the space can resolve it to a bean of the expected
				// class; an unresolvable value or any exception from the lookup counts as invalid.
				final RdfBean aux = getSpace().get(value);

				if (aux != null) {
					result = StyleClass.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (final Exception ex) {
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
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);

		boolean result = true;
		for (final Element value : values) {
			// Types are read before the lookup so the violation can record what the value was
			// typed as even when resolving it throws.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
				}
			}
			catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setWidth(final Measure pWidth) {
		removeTriples(R2bHelper.P_AZC_WIDTH);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
	}

	@Override
	public void setWidth(final Collection<Measure> pWidth) {
		removeWidth();
		for (final Measure aux : pWidth) {
			addWidth(aux);
		}
	}

	@Override
	public void addWidth(final Measure pWidth) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
	}

	@Override
	public void removeWidth(final Measure pWidth) {
		removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
	}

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
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);

				if (aux != null) {
					result = Measure.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (final Exception ex) {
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
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);

		boolean result = true;
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
				}
			}
			catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setVisible(final Boolean pVisible) {
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		// The explicit XSD.BOOLEAN datatype is what isVisibleValid and getVisibleInvalidityReasons
		// expect, so a boolean written any other way reports NO_TYPE or WRONG_TYPE.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN)});
	}

	@Override
	public Boolean getVisible() {
		final Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		// Assumes the stored value is a literal; a non-literal here would fail in asLiteral, so
		// isVisibleValid should hold before reading. Null means the property is absent.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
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
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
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
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	@Override
	public void setOnOpen(final OpenEvent pOnOpen) {
		// Removing all onOpen triples first keeps this setter single-valued; use addOnOpen to keep
		// earlier handlers.
		removeTriples(R2bHelper.P_CZE_ON_OPEN);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen)});
	}

	@Override
	public void setOnOpen(final Collection<OpenEvent> pOnOpen) {
		removeOnOpen();
		for (final OpenEvent aux : pOnOpen) {
			addOnOpen(aux);
		}
	}

	@Override
	public void addOnOpen(final OpenEvent pOnOpen) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen)});
	}

	@Override
	public void removeOnOpen(final OpenEvent pOnOpen) {
		removeTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen);
	}

	@Override
	public void removeOnOpen() {
		removeTriples(R2bHelper.P_CZE_ON_OPEN);
	}

	@Override
	public Collection<OpenEvent> getOnOpen() {
		return getValues(OpenEvent.class, R2bHelper.P_CZE_ON_OPEN);
	}

	@Override
	public OpenEvent getOneOnOpen() {
		final Collection<OpenEvent> all = getOnOpen();

		if (all.isEmpty()) {
			return null;
		}

		return all.iterator().next();
	}

	@Override
	public boolean hasOnOpen() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OPEN));
	}

	@Override
	public boolean isOnOpenValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);

				if (aux != null) {
					result = OpenEvent.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (final Exception ex) {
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
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);

		boolean result = true;
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!OpenEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
				}
			}
			catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setCollapsible(final Boolean pCollapsible) {
		removeTriples(R2bHelper.P_AZC_COLLAPSIBLE);
		// Same typed-literal rule as visible: values must carry XSD.BOOLEAN to pass the validity
		// checks.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_COLLAPSIBLE, pCollapsible, XSD.BOOLEAN)});
	}

	@Override
	public Boolean getCollapsible() {
		final Element aux = getValue(R2bHelper.P_AZC_COLLAPSIBLE);
		// Null when no collapsible triple exists; the cast relies on the literal mapping to
		// Boolean.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeCollapsible() {
		removeTriples(R2bHelper.P_AZC_COLLAPSIBLE);
	}

	@Override
	public boolean hasCollapsible() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_COLLAPSIBLE));
	}

	@Override
	public boolean isCollapsibleValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_COLLAPSIBLE);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getCollapsibleInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_COLLAPSIBLE);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLLAPSIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLLAPSIBLE, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	@Override
	public void setBorder(final BorderTypeEnum pBorder) {
		removeTriples(R2bHelper.P_AZC_BORDER);
		// Border values are stored as object references, so they are validated by resolving them
		// to BorderTypeEnum beans, not as literals.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_BORDER, pBorder)});
	}

	@Override
	public void setBorder(final Collection<BorderTypeEnum> pBorder) {
		removeBorder();
		for (final BorderTypeEnum aux : pBorder) {
			addBorder(aux);
		}
	}

	@Override
	public void addBorder(final BorderTypeEnum pBorder) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_BORDER, pBorder)});
	}

	@Override
	public void removeBorder(final BorderTypeEnum pBorder) {
		removeTriple(R2bHelper.P_AZC_BORDER, pBorder);
	}

	@Override
	public void removeBorder() {
		removeTriples(R2bHelper.P_AZC_BORDER);
	}

	@Override
	public Collection<BorderTypeEnum> getBorder() {
		return getValues(BorderTypeEnum.class, R2bHelper.P_AZC_BORDER);
	}

	@Override
	public BorderTypeEnum getOneBorder() {
		final Collection<BorderTypeEnum> all = getBorder();

		if (all.isEmpty()) {
			return null;
		}

		return all.iterator().next();
	}

	@Override
	public boolean hasBorder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_BORDER));
	}

	@Override
	public boolean isBorderValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_BORDER);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);

				if (aux != null) {
					result = BorderTypeEnum.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getBorderInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_BORDER);

		boolean result = true;
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!BorderTypeEnum.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_BORDER, value, BorderTypeEnum.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_BORDER, value, BorderTypeEnum.class, types));
				}
			}
			catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_BORDER, value, BorderTypeEnum.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Children is single-valued here: there is no add method, and setting replaces whatever was
	 * stored before.
	 */
	public void setChildren(final Children pChildren) {
		removeTriples(R2bHelper.P_UI_CHILDREN);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_CHILDREN, pChildren)});
	}

	@Override
	public Children getChildren() {
		final Collection<Children> values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);

		// If several Children values exist in the model, which one is returned depends on
		// collection iteration order.
		return values.isEmpty() ? null : values.iterator().next();
	}

	public void removeChildren() {
		removeTriples(R2bHelper.P_UI_CHILDREN);
	}

	public boolean hasChildren() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
	}

	/**
	 * Same resolution rule as the other object properties; no matching invalidity-reason method
	 * exists for children.
	 */
	public boolean isChildrenValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);

				if (aux != null) {
					result = Children.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

}
