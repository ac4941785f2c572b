package com.fenterix.ui.zul.beans.components;
import static com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NOT_A_LITERAL;
import static com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NO_TYPE;
import static com.fenterix.sw.tools.r2b.LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
import static com.fenterix.sw.tools.r2b.LiteralRangeViolationType.WRONG_TYPE;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_MOLD;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_SCLASS;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_TOOLTIP_TEXT;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_VISIBLE;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_WIDTH;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_CZE_ON_CTRL_KEY;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_CZE_ON_FOCUS;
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
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.ZulEvent;
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF-backed bean: every property lives as triples on getIdentity() in getModel(), so the model is
 * the only state and the same property may hold several values.
 */
public class InputBoxImpl extends AbstractRdfBean implements InputBox {
	/**
	 * Drops every existing onFocus value first, leaving exactly one.
	 */
	public void setOnFocus(ZulEvent pOnFocus) {
		removeTriples(P_CZE_ON_FOCUS);
		getModel().add(newTriple(P_CZE_ON_FOCUS, pOnFocus));
	}
	/**
	 * The collection overload clears, then adds each element; an empty collection leaves the
	 * property with no values.
	 */
	public void setOnFocus(Collection<ZulEvent> pOnFocus) {
		removeOnFocus();
		for (ZulEvent aux : pOnFocus) {
			addOnFocus(aux);
		}
	}
	/**
	 * Adds without removing, so repeated calls accumulate values.
	 */
	public void addOnFocus(ZulEvent pOnFocus) {
		getModel().add(newTriple(P_CZE_ON_FOCUS, pOnFocus));
	}
	public void removeOnFocus(ZulEvent pOnFocus) {
		removeTriple(P_CZE_ON_FOCUS, pOnFocus);
	}
	public void removeOnFocus() {
		removeTriples(P_CZE_ON_FOCUS);
	}
	public Collection<ZulEvent> getOnFocus() {
		return getValues(ZulEvent.class, P_CZE_ON_FOCUS);
	}
	/**
	 * With several values, which one is returned depends on the iteration order of getValues; null
	 * means none set.
	 */
	public ZulEvent getOneOnFocus() {
		Collection<ZulEvent> all = getOnFocus();
		if (all.isEmpty()) return null;
		else return all.iterator().next();
	}
	/**
	 * Pattern matches on subject and predicate only, so any object value, valid or not, counts as
	 * present.
	 */
	public boolean hasOnFocus() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_FOCUS));
	}
	/**
	 * A value counts only if getSpace() resolves it to a bean whose class is a ZulEvent; an
	 * unresolved value or any exception while resolving makes it invalid.
	 */
	public boolean isOnFocusValid() {
		Collection<Element> values = getValues(P_CZE_ON_FOCUS);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ZulEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	/**
	 * The same three failure paths (wrong class, not resolvable, exception) all yield an
	 * ObjectPropertyRangeViolation carrying the value's declared types from the model.
	 */
	public Collection<InvalidityReason> getOnFocusInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_CZE_ON_FOCUS);
		boolean result = true;
		for (Element value : values) {
			// Types are read before resolving so the violation can report them even when
			// resolution throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ZulEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_FOCUS, value, ZulEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_FOCUS, value, ZulEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_FOCUS, value, ZulEvent.class, types));
			}
		}
		return reasons;
	}
	public void setWidth(Measure pWidth) {
		removeTriples(P_AZC_WIDTH);
		getModel().add(newTriple(P_AZC_WIDTH, pWidth));
	}
	public void setWidth(Collection<Measure> pWidth) {
		removeWidth();
		for (Measure aux : pWidth) {
			addWidth(aux);
		}
	}
	public void addWidth(Measure pWidth) {
		getModel().add(newTriple(P_AZC_WIDTH, pWidth));
	}
	public void removeWidth(Measure pWidth) {
		removeTriple(P_AZC_WIDTH, pWidth);
	}
	public void removeWidth() {
		removeTriples(P_AZC_WIDTH);
	}
	public Collection<Measure> getWidth() {
		return getValues(Measure.class, P_AZC_WIDTH);
	}
	public Measure getOneWidth() {
		Collection<Measure> all = getWidth();
		if (all.isEmpty()) return null;
		else return all.iterator().next();
	}
	public boolean hasWidth() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_WIDTH));
	}
	/**
	 * Same resolution rule as isOnFocusValid, applied to Measure values.
	 */
	public boolean isWidthValid() {
		Collection<Element> values = getValues(P_AZC_WIDTH);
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
			if (!result) break;
		}
		return result;
	}
	public Collection<InvalidityReason> getWidthInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_WIDTH);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_AZC_WIDTH, value, Measure.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_AZC_WIDTH, value, Measure.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_AZC_WIDTH, value, Measure.class, types));
			}
		}
		return reasons;
	}
	public void setVisible(Boolean pVisible) {
		removeTriples(P_AZC_VISIBLE);
		getModel().add(newTriple(P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
	}
	public Boolean getVisible() {
		Element aux = getValue(P_AZC_VISIBLE);
		// Reads a single value through getValue; with several visible triples, which one is
		// returned depends on getValue, so setVisible replaces rather than adds.
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	public void removeVisible() {
		removeTriples(P_AZC_VISIBLE);
	}
	public boolean hasVisible() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_VISIBLE));
	}
	/**
	 * Returns true when the property is absent, since the loop never runs; it stops at the first
	 * bad value.
	 */
	public boolean isVisibleValid() {
		Collection<Element> values = getValues(P_AZC_VISIBLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	/**
	 * Unlike isVisibleValid, this scans every value without stopping, collecting one reason per
	 * bad value; an empty set means valid.
	 */
	public Collection<InvalidityReason> getVisibleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_VISIBLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_AZC_VISIBLE, value, XSD.BOOLEAN, NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				// Checks run in order (no datatype, then wrong datatype, then bad lexical form),
				// so each value gets at most one violation type.
				if (!value.asLiteral().hasDatatype()) {
					type = NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		removeTriples(P_CZE_ON_CTRL_KEY);
		getModel().add(newTriple(P_CZE_ON_CTRL_KEY, pOnCtrlKey));
	}
	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
		removeOnCtrlKey();
		for (CtrlKeyEvent aux : pOnCtrlKey) {
			addOnCtrlKey(aux);
		}
	}
	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		getModel().add(newTriple(P_CZE_ON_CTRL_KEY, pOnCtrlKey));
	}
	public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		removeTriple(P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	}
	public void removeOnCtrlKey() {
		removeTriples(P_CZE_ON_CTRL_KEY);
	}
	public Collection<CtrlKeyEvent> getOnCtrlKey() {
		return getValues(CtrlKeyEvent.class, P_CZE_ON_CTRL_KEY);
	}
	public CtrlKeyEvent getOneOnCtrlKey() {
		Collection<CtrlKeyEvent> all = getOnCtrlKey();
		if (all.isEmpty()) return null;
		else return all.iterator().next();
	}
	public boolean hasOnCtrlKey() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_CTRL_KEY));
	}
	/**
	 * Same resolution rule as isOnFocusValid, applied to CtrlKeyEvent values.
	 */
	public boolean isOnCtrlKeyValid() {
		Collection<Element> values = getValues(P_CZE_ON_CTRL_KEY);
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
			if (!result) break;
		}
		return result;
	}
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_CZE_ON_CTRL_KEY);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
			}
		}
		return reasons;
	}
	public void setTooltipText(ContentHolder pTooltipText) {
		removeTriples(P_AZC_TOOLTIP_TEXT);
		getModel().add(newTriple(P_AZC_TOOLTIP_TEXT, pTooltipText));
	}
	public void setTooltipText(Collection<ContentHolder> pTooltipText) {
		removeTooltipText();
		for (ContentHolder aux : pTooltipText) {
			addTooltipText(aux);
		}
	}
	public void addTooltipText(ContentHolder pTooltipText) {
		getModel().add(newTriple(P_AZC_TOOLTIP_TEXT, pTooltipText));
	}
	public void removeTooltipText(ContentHolder pTooltipText) {
		removeTriple(P_AZC_TOOLTIP_TEXT, pTooltipText);
	}
	public void removeTooltipText() {
		removeTriples(P_AZC_TOOLTIP_TEXT);
	}
	public Collection<ContentHolder> getTooltipText() {
		return getValues(ContentHolder.class, P_AZC_TOOLTIP_TEXT);
	}
	public ContentHolder getOneTooltipText() {
		Collection<ContentHolder> all = getTooltipText();
		if (all.isEmpty()) return null;
		else return all.iterator().next();
	}
	public boolean hasTooltipText() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_TOOLTIP_TEXT));
	}
	/**
	 * Same resolution rule as isOnFocusValid, applied to ContentHolder values.
	 */
	public boolean isTooltipTextValid() {
		Collection<Element> values = getValues(P_AZC_TOOLTIP_TEXT);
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
			if (!result) break;
		}
		return result;
	}
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}
	public void setMold(String pMold) {
		removeTriples(P_AZC_MOLD);
		getModel().add(newTriple(P_AZC_MOLD, pMold, XSD.STRING));
	}
	public void setMold(Collection<String> pMold) {
		removeMold();
		for (String aux : pMold) {
			addMold(aux);
		}
	}
	public void addMold(String pMold) {
		getModel().add(newTriple(P_AZC_MOLD, pMold, XSD.STRING));
	}
	public void removeMold(String pMold) {
		// The datatype is passed so the match targets the XSD.STRING-typed literal that addMold
		// writes.
		removeTriple(P_AZC_MOLD, pMold, XSD.STRING);
	}
	public void removeMold() {
		removeTriples(P_AZC_MOLD);
	}
	/**
	 * Non-literal values are skipped silently, and duplicates collapse in the HashSet, so the
	 * result can be smaller than the number of triples.
	 */
	public Collection<String> getMold() {
		Collection<Element> literals = getValues(P_AZC_MOLD);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	public String getOneMold() {
		Collection<String> all = getMold();
		if (all.isEmpty()) return null;
		else return all.iterator().next();
	}
	public boolean hasMold() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_MOLD));
	}
	/**
	 * Stops at the first value that is not an XSD.STRING literal with a valid lexical form; an
	 * absent property is valid.
	 */
	public boolean isMoldValid() {
		Collection<Element> values = getValues(P_AZC_MOLD);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	/**
	 * Reports every bad mold value; the checks run in order, so each value gets at most one
	 * violation type.
	 */
	public Collection<InvalidityReason> getMoldInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_MOLD);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_AZC_MOLD, value, XSD.STRING, NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(P_AZC_MOLD, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	public void setSclass(String pSclass) {
		removeTriples(P_AZC_SCLASS);
		getModel().add(newTriple(P_AZC_SCLASS, pSclass, XSD.STRING));
	}
	public void setSclass(Collection<String> pSclass) {
		removeSclass();
		for (String aux : pSclass) {
			addSclass(aux);
		}
	}
	public void addSclass(String pSclass) {
		getModel().add(newTriple(P_AZC_SCLASS, pSclass, XSD.STRING));
	}
	public void removeSclass(String pSclass) {
		removeTriple(P_AZC_SCLASS, pSclass, XSD.STRING);
	}
	public void removeSclass() {
		removeTriples(P_AZC_SCLASS);
	}
	/**
	 * Same conversion rule as getMold: literals only, duplicates merged, order not defined.
	 */
	public Collection<String> getSclass() {
		Collection<Element> literals = getValues(P_AZC_SCLASS);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	/**
	 * Picks an arbitrary element of the HashSet when several style classes are set.
	 */
	public String getOneSclass() {
		Collection<String> all = getSclass();
		if (all.isEmpty()) return null;
		else return all.iterator().next();
	}
	public boolean hasSclass() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_SCLASS));
	}
}
