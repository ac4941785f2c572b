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
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.OpenEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;
import java.util.HashSet;

/**
 * Bean view over an RDF model: each property is stored as triples with this bean's identity as
 * subject, so most properties can hold several values even where a single-value setter exists.
 */
public class AbstractComboBoxImpl extends AbstractRdfBean implements AbstractComboBox {

	@Override
	public Collection<InvalidityReason> getWidthInvalidityReasons() {
		// Reasons go into a set, so several values that fail in the same way may collapse into one
		// entry if the reasons compare equal; the result is empty when there are no values or all
		// pass.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		boolean result = true;
		for(final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if(aux != null) {
					// The check is by assignability, so a subclass of Measure also passes as a
					// valid width.
					if(!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class,
							types));
					}
				} else {
					// A value the space cannot turn into a bean is reported just like one of the
					// wrong class.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
				}
			} catch(final Exception ex) {
				// Any failure while resolving the value through the space counts as a range
				// violation instead of propagating, so this method does not throw for bad data.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setVisible(final Boolean pVisible) {
		// Existing values are dropped first so the single-value setter leaves exactly one triple
		// for this property.
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		getModel().add(new Triple[]{ newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN) });
	}

	@Override
	public Boolean getVisible() {
		final Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		// Only the first value found is converted; returns null when the property is absent. A
		// non-literal value here would fail in asLiteral, so isVisibleValid should hold before
		// relying on this.
		return (aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	@Override
	public void removeVisible() {
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	}

	@Override
	public boolean hasVisible() {
		// Matches on subject and property only, so any value, valid or not, makes this true.
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_VISIBLE));
	}

	@Override
	public boolean isVisibleValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		for(final Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
				!getDtMappings().isValid(value.asLiteral()))
			{
				result = false;
			}
			if(!result) {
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
		for(final Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN,
					LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setOnOpen(final OpenEvent pOnOpen) {
		removeTriples(R2bHelper.P_CZE_ON_OPEN);
		// Replaces any earlier handlers with this one; addOnOpen appends instead.
		getModel().add(new Triple[]{ newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen) });
	}

	@Override
	public void setOnOpen(final Collection<OpenEvent> pOnOpen) {
		// Clears first so the collection becomes the full set of values; an empty collection
		// leaves the property absent.
		removeOnOpen();
		for(final OpenEvent aux : pOnOpen) {
			addOnOpen(aux);
		}
	}

	@Override
	public void addOnOpen(final OpenEvent pOnOpen) {
		getModel().add(new Triple[]{ newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen) });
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
		// Values that do not resolve to OpenEvent are presumably left out, so this can be smaller
		// than the number of stored triples.
		return getValues(OpenEvent.class, R2bHelper.P_CZE_ON_OPEN);
	}

	@Override
	public OpenEvent getOneOnOpen() {
		final Collection<OpenEvent> all = getOnOpen();
		if(all.isEmpty()) {
			return null;
		}
		// With several values, which one is returned depends on the collection's iteration order
		// and is not fixed.
		return all.iterator().next();
	}

	@Override
	public boolean hasOnOpen() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_OPEN));
	}

	@Override
	public boolean isOnOpenValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
		boolean result = true;
		for(final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = OpenEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(final Exception ex) {
				result = false;
			}
			if(!result) {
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
		for(final Element value : values) {
			// Types are read before resolving the value so the reason can name what the value
			// actually is even when resolution throws.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!OpenEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class,
							types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class,
						types));
				}
			} catch(final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setOnCtrlKey(final CtrlKeyEvent pOnCtrlKey) {
		// Same replace-then-add pattern as setOnOpen.
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		getModel().add(new Triple[]{ newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey) });
	}

	@Override
	public void setOnCtrlKey(final Collection<CtrlKeyEvent> pOnCtrlKey) {
		removeOnCtrlKey();
		for(final CtrlKeyEvent aux : pOnCtrlKey) {
			addOnCtrlKey(aux);
		}
	}

	@Override
	public void addOnCtrlKey(final CtrlKeyEvent pOnCtrlKey) {
		getModel().add(new Triple[]{ newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey) });
	}

	@Override
	public void removeOnCtrlKey(final CtrlKeyEvent pOnCtrlKey) {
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
		final Collection<CtrlKeyEvent> all = getOnCtrlKey();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnCtrlKey() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_CTRL_KEY));
	}

	@Override
	public boolean isOnCtrlKeyValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		for(final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(final Exception ex) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		for(final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value,
							CtrlKeyEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value,
						CtrlKeyEvent.class, types));
				}
			} catch(final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class,
					types));
			}
		}
		return reasons;
	}

	@Override
	public void setRows(final Integer pRows) {
		removeTriples(R2bHelper.P_AZC_ROWS);
		// Stored as xsd:int, which isRowsValid and getRowsInvalidityReasons require exactly; other
		// numeric datatypes are reported as WRONG_TYPE.
		getModel().add(new Triple[]{ newTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT) });
	}

	@Override
	public void setRows(final Collection<Integer> pRows) {
		removeRows();
		for(final Integer aux : pRows) {
			addRows(aux);
		}
	}

	@Override
	public void addRows(final Integer pRows) {
		getModel().add(new Triple[]{ newTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT) });
	}

	@Override
	public void removeRows(final Integer pRows) {
		// The datatype is passed so the removed triple matches the typed literal written by
		// setRows and addRows.
		removeTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT);
	}

	@Override
	public void removeRows() {
		removeTriples(R2bHelper.P_AZC_ROWS);
	}

	@Override
	public Collection<Integer> getRows() {
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_ROWS);
		// Collected into a set, so equal row counts stored as separate literals come back as one
		// value.
		final Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(final Element literal : literals) {
			// Non-literal values are skipped silently rather than reported; use
			// getRowsInvalidityReasons to find them.
			if(literal.isLiteral()) {
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneRows() {
		final Collection<Integer> all = getRows();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasRows() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_ROWS));
	}

	@Override
	public boolean isRowsValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_ROWS);
		boolean result = true;
		for(final Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) ||
				!getDtMappings().isValid(value.asLiteral()))
			{
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getRowsInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_ROWS);
		boolean result = true;
		for(final Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ROWS, value, XSD.INT,
					LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ROWS, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setTooltipText(final ContentHolder pTooltipText) {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		// Replaces all tooltip values with a reference to this holder.
		getModel().add(new Triple[]{ newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText) });
	}

	@Override
	public void setTooltipText(final Collection<ContentHolder> pTooltipText) {
		removeTooltipText();
		for(final ContentHolder aux : pTooltipText) {
			addTooltipText(aux);
		}
	}

	@Override
	public void addTooltipText(final ContentHolder pTooltipText) {
		getModel().add(new Triple[]{ newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText) });
	}

	@Override
	public void removeTooltipText(final ContentHolder pTooltipText) {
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
		final Collection<ContentHolder> all = getTooltipText();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasTooltipText() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_TOOLTIP_TEXT));
	}

	@Override
	public boolean isTooltipTextValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		for(final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(final Exception ex) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		for(final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value,
							ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value,
						ContentHolder.class, types));
				}
			} catch(final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class,
					types));
			}
		}
		return reasons;
	}

	@Override
	public void setMold(final String pMold) {
		removeTriples(R2bHelper.P_AZC_MOLD);
		// Stored as xsd:string; a plain literal without a datatype later counts as NO_TYPE.
		getModel().add(new Triple[]{ newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING) });
	}

	@Override
	public void setMold(final Collection<String> pMold) {
		removeMold();
		for(final String aux : pMold) {
			addMold(aux);
		}
	}

	@Override
	public void addMold(final String pMold) {
		getModel().add(new Triple[]{ newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING) });
	}

	@Override
	public void removeMold(final String pMold) {
		removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
	}

	@Override
	public void removeMold() {
		removeTriples(R2bHelper.P_AZC_MOLD);
	}

	@Override
	public Collection<String> getMold() {
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
		// A set, so duplicate mold strings collapse to one.
		final Collection<String> values = new HashSet<String>(literals.size());
		for(final Element literal : literals) {
			if(literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneMold() {
		final Collection<String> all = getMold();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasMold() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_MOLD));
	}

	@Override
	public boolean isMoldValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for(final Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
				!getDtMappings().isValid(value.asLiteral()))
			{
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getMoldInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for(final Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING,
					LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setSclass(final String pSclass) {
		removeTriples(R2bHelper.P_AZC_SCLASS);
		// Clears existing values so exactly one sclass triple remains.
		getModel().add(new Triple[]{ newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING) });
	}

	@Override
	public void setSclass(final Collection<String> pSclass) {
		// Clears first, so an empty collection leaves no sclass values.
		removeSclass();
		for(final String aux : pSclass) {
			addSclass(aux);
		}
	}

	@Override
	public void addSclass(final String pSclass) {
		getModel().add(new Triple[]{ newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING) });
	}

}
