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
import java.util.Iterator;

/**
 * RDF-backed combo box bean: every property is stored as triples on this bean's identity in the
 * model, so a property may hold several values, and the typed getters read them back from those
 * triples.
 */
public class ComboBoxImpl extends AbstractRdfBean implements ComboBox {

	@Override
	public Collection<InvalidityReason> getVisibleInvalidityReasons() {
		// Violations are collected into a set, so two values that produce equal reasons are
		// reported once. An empty result means every stored visible value is a valid xsd:boolean,
		// or that none is stored.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		Element value;
		LiteralRangeViolationType type;
		for (Iterator<Element> it = values.iterator(); it.hasNext();) {
			value = it.next();
			// A resource cannot be a boolean at all, so it is reported as NOT_A_LITERAL and the
			// datatype checks below are skipped for it.
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			// The checks run from coarsest to finest, and only the first failure is kept. For
			// example, a literal typed xsd:int is reported as WRONG_TYPE and is never checked for
			// its lexical form.
			type = null;
			if(!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if(! XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if(!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if(type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	@Override
	public void setOnOpen(OpenEvent pOnOpen) {
		// Single-value setter: the old values are dropped first, so afterwards exactly one triple
		// holds this property. Skipping the removal would turn this setter into addOnOpen.
		removeTriples(R2bHelper.P_CZE_ON_OPEN);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen)});
	}

	@Override
	public void setOnOpen(Collection<OpenEvent> pOnOpen) {
		// Clearing first makes the collection replace the property rather than merge into it. An
		// empty collection therefore leaves the property unset.
		removeOnOpen();
		for (OpenEvent aux : pOnOpen) addOnOpen(aux);
	}

	@Override
	public void addOnOpen(OpenEvent pOnOpen) {
		// Appends a value without touching existing ones, so the property may end up with several
		// values.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen)});
	}

	@Override
	public void removeOnOpen(OpenEvent pOnOpen) {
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
		// With several values the one returned depends on the collection's iteration order, so it
		// is not fixed. Returns null when the property is unset.
		Collection<OpenEvent> all = getOnOpen();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnOpen() {
		// Checks only whether some triple with this subject and predicate exists, not whether its
		// object is a valid OpenEvent. Use isOnOpenValid for that.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OPEN));
	}

	@Override
	public boolean isOnOpenValid() {
		// A value is valid only if the space resolves it to a bean assignable to OpenEvent. A null
		// bean or any exception during lookup counts as invalid, and the first failure ends the
		// loop. No values at all counts as valid.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = OpenEvent.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			if(!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnOpenInvalidityReasons() {
		// Unlike isOnOpenValid, this checks every value instead of stopping at the first failure.
		// A missing bean, a bean of the wrong class and a lookup that throws all produce the same
		// kind of violation.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
		boolean result = true;
		Collection<Element> types;
		for (Element value : values) {
			// The types are read before the lookup so that the violation can report them even when
			// the lookup throws.
			types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(! OpenEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces all children triples with one. This follows the same remove-then-add pattern as the
	 * other single-value setters.
	 */
	public void setChildren(Children pChildren) {
		removeTriples(R2bHelper.P_UI_CHILDREN);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_CHILDREN, pChildren)});
	}

	@Override
	public Children getChildren() {
		// Returns one value when several are stored; which one depends on iteration order. Returns
		// null when the property is unset.
		Collection<Children> values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
		return values.isEmpty() ? null : values.iterator().next();
	}

	public void removeChildren() {
		removeTriples(R2bHelper.P_UI_CHILDREN);
	}

	public boolean hasChildren() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
	}

	public boolean isChildrenValid() {
		// Same rule as isOnOpenValid, with Children as the required class.
		Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = Children.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			if(!result) break;
		}
		return result;
	}

	/**
	 * Reports one violation per failing value, using the same rules as getOnOpenInvalidityReasons.
	 */
	public Collection<InvalidityReason> getChildrenInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		boolean result = true;
		Collection<Element> types;
		for (Element value : values) {
			types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(! Children.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
	}

	@Override
	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
		removeOnCtrlKey();
		for (CtrlKeyEvent aux : pOnCtrlKey) addOnCtrlKey(aux);
	}

	@Override
	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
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
		Collection<CtrlKeyEvent> all = getOnCtrlKey();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnCtrlKey() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
	}

	@Override
	public boolean isOnCtrlKeyValid() {
		// Same rule as isOnOpenValid, with CtrlKeyEvent as the required class.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			if(!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		Collection<Element> types;
		for (Element value : values) {
			types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(! CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setRows(Integer pRows) {
		removeTriples(R2bHelper.P_AZC_ROWS);
		// The value is written as an xsd:int literal, which is the datatype isRowsValid requires.
		// Writing it with another datatype would make getRowsInvalidityReasons report WRONG_TYPE.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT)});
	}

	@Override
	public void setRows(Collection<Integer> pRows) {
		removeRows();
		for (Integer aux : pRows) addRows(aux);
	}

	@Override
	public void addRows(Integer pRows) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT)});
	}

	@Override
	public void removeRows(Integer pRows) {
		// The datatype is part of the match, so a rows literal stored with another datatype is not
		// removed by this call.
		removeTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT);
	}

	@Override
	public void removeRows() {
		removeTriples(R2bHelper.P_AZC_ROWS);
	}

	@Override
	public Collection<Integer> getRows() {
		// Values that are not literals are skipped without notice, and the result is a set, so
		// repeated numbers collapse. Use isRowsValid to detect bad values.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_ROWS);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if(literal.isLiteral())
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		}
		return values;
	}

	@Override
	public Integer getOneRows() {
		Collection<Integer> all = getRows();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasRows() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ROWS));
	}

	@Override
	public boolean isRowsValid() {
		// A rows value must be a literal with datatype xsd:int whose lexical form the datatype
		// mappings accept. The first failure ends the loop, and no values counts as valid.
		Collection<Element> values = getValues(R2bHelper.P_AZC_ROWS);
		boolean result = true;
		for (Element value : values) {
			if(! value.isLiteral()) {
				result = false;
			}
			else {
				if(! value.asLiteral().hasDatatype() 
						|| ! XSD.INT.equals(value.asLiteral().getDatatype()) 
						|| ! getDtMappings().isValid(value.asLiteral())) {
							result = false;
						}
			}
			if(!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getRowsInvalidityReasons() {
		// Same checks and ordering as getVisibleInvalidityReasons, with xsd:int as the required
		// datatype.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_ROWS);
		Element value;
		LiteralRangeViolationType type;
		for (Iterator<Element> it = values.iterator(); it.hasNext();) {
			value = it.next();
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ROWS, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			type = null;
			if(!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if(! XSD.INT.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if(!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if(type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ROWS, value, XSD.INT, type));
			}
		}
		return reasons;
	}

	@Override
	public void setTooltipText(ContentHolder pTooltipText) {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
	}

	@Override
	public void setTooltipText(Collection<ContentHolder> pTooltipText) {
		removeTooltipText();
		for (ContentHolder aux : pTooltipText) addTooltipText(aux);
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
		Collection<ContentHolder> all = getTooltipText();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasTooltipText() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}

	@Override
	public boolean isTooltipTextValid() {
		// Same rule as isOnOpenValid, with ContentHolder as the required class.
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			if(!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		Collection<Element> types;
		for (Element value : values) {
			types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(! ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setMold(String pMold) {
		removeTriples(R2bHelper.P_AZC_MOLD);
		// Stored as an xsd:string literal, the datatype that isMoldValid and
		// getMoldInvalidityReasons require.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
	}

	@Override
	public void setMold(Collection<String> pMold) {
		removeMold();
		for (String aux : pMold) addMold(aux);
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
		// Works like getRows: values that are not literals are dropped, and equal strings collapse
		// in the returned set.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if(literal.isLiteral())
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}

	@Override
	public String getOneMold() {
		Collection<String> all = getMold();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasMold() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
	}

	@Override
	public boolean isMoldValid() {
		// Same literal checks as isRowsValid, with xsd:string as the required datatype.
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for (Element value : values) {
			if(! value.isLiteral()) {
				result = false;
			}
			else {
				if(! value.asLiteral().hasDatatype() 
						|| ! XSD.STRING.equals(value.asLiteral().getDatatype()) 
						|| ! getDtMappings().isValid(value.asLiteral())) {
							result = false;
						}
			}
			if(!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getMoldInvalidityReasons() {
		// Same checks and ordering as getVisibleInvalidityReasons, with xsd:string as the required
		// datatype.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		Element value;
		LiteralRangeViolationType type;
		for (Iterator<Element> it = values.iterator(); it.hasNext();) {
			value = it.next();
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			type = null;
			if(!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if(! XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if(!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if(type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	@Override
	public void setSclass(String pSclass) {
		removeTriples(R2bHelper.P_AZC_SCLASS);
		// Stored as an xsd:string literal. removeSclass(String) matches on that same datatype.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)});
	}

	@Override
	public void setSclass(Collection<String> pSclass) {
		removeSclass();
		for (String aux : pSclass) addSclass(aux);
	}

	@Override
	public void addSclass(String pSclass) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)});
	}

	@Override
	public void removeSclass(String pSclass) {
		removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
	}

	@Override
	public void removeSclass() {
		removeTriples(R2bHelper.P_AZC_SCLASS);
	}

}
