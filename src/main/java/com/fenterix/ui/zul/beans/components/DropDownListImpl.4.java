package com.fenterix.ui.zul.beans.components;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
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
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF-backed implementation of a drop-down list. Each property is stored as
 * triples in the bean's model and offers setters, adders, removers, accessors,
 * existence checks, validity checks and invalidity reporting.
 */
public class DropDownListImpl extends AbstractRdfBean implements DropDownList {

	/**
	 * Removes every existing value first, so afterward the property holds exactly this one.
	 */
	@Override
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(new Triple[]{
				newTriple(
						R2bHelper.P_UI_USER_DEFINED_PROPERTY,
						pUserDefinedProperty
					)});
	}

	@Override
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
		// Clearing first gives replace semantics; an empty collection just removes the property.
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty) {
			addUserDefinedProperty(aux);
		}
	}

	/**
	 * Appends without removing, so the property can hold several values.
	 */
	@Override
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		getModel().add(new Triple[]{
				newTriple(
						R2bHelper.P_UI_USER_DEFINED_PROPERTY,
						pUserDefinedProperty
					)});
	}

	@Override
	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}

	@Override
	public void removeUserDefinedProperty() {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	@Override
	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	/**
	 * Which value is returned is decided by the iteration order of getUserDefinedProperty(), so
	 * with several values it is not defined.
	 */
	@Override
	public UserDefinedProperty getOneUserDefinedProperty() {
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasUserDefinedProperty() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	@Override
	public boolean isUserDefinedPropertyValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;

		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;	
				}
				
			} catch(Exception ex) {
				result = false;
			}
			
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		// Lists one ObjectPropertyRangeViolation per bad value rather than stopping at the first,
		// so it can flag values that isUserDefinedPropertyValid would never reach. An empty set
		// means no violations were found.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
	
		for (Element value : values) {
			// The types are read before the lookup so each violation can record what the value
			// actually was, even when the lookup throws.
			Collection<Element> types = getModel().getTypes(value);
			
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_USER_DEFINED_PROPERTY,
							value,
							UserDefinedProperty.class,
							types
						));
					}
				} else {
					// A value the space cannot resolve to a bean is treated the same as one of the
					// wrong class.
					reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_USER_DEFINED_PROPERTY,
						value,
						UserDefinedProperty.class,
						types
					));					
				}
			} catch(Exception ex) {
				// A throwing lookup is recorded as a range violation too, so one bad value does
				// not abort the whole report.
				reasons.add(new ObjectPropertyRangeViolation(
					R2bHelper.P_UI_USER_DEFINED_PROPERTY,
					value,
					UserDefinedProperty.class,
					types
				));
			}
		}
		return reasons; 
	}

	@Override
	public void setCols(Integer pCols) {
		// Replaces every existing value with a single literal typed as XSD.INT.
		removeTriples(R2bHelper.P_AZC_COLS);
		getModel().add(new Triple[]{
				newTriple(
						R2bHelper.P_AZC_COLS,
						pCols, 
						XSD.INT
					)});
	}

	@Override
	public void setCols(Collection<Integer> pCols) {
		// Replace semantics, so an empty collection leaves no value at all.
		removeCols();
		for (Integer aux : pCols) {
			addCols(aux);
		}
	}

	@Override
	public void addCols(Integer pCols) {
		getModel().add(new Triple[]{
				newTriple(
						R2bHelper.P_AZC_COLS,
						pCols, 
						XSD.INT
					)});
	}

	@Override
	public void removeCols(Integer pCols) {
		removeTriple(R2bHelper.P_AZC_COLS, pCols, XSD.INT);
	}

	@Override
	public void removeCols() {
		removeTriples(R2bHelper.P_AZC_COLS);
	}

	@Override
	public Collection<Integer> getCols() {
		// Non-literal values are skipped silently, and duplicates merge into the set, so the
		// result can hold fewer entries than there are triples.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_COLS);
		Collection<Integer> values = new HashSet<Integer>(literals.size());		
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneCols() {
		Collection<Integer> all = getCols();
		// The values sit in a HashSet, so when there are several, which one comes back is not
		// defined. Returns null only when no literal value exists.
		if (all.isEmpty()) return null;
		return (Integer) all.iterator().next();
	}

	@Override
	public boolean hasCols() {
		// Tests for any triple with this subject and predicate, whatever its object is. It can be
		// true while getCols() is empty because every value is a non-literal.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_COLS));
	}

	@Override
	public boolean isColsValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_COLS);
		boolean result = true;

		for (Element value : values) {
			if (!(value.isLiteral())) {
				result = false;
			} else if (!(value.asLiteral().hasDatatype()) || !(XSD.INT.equals(value.asLiteral().getDatatype()))) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getColsInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_COLS);
		boolean result = true;

		for (Element value : values) {
			if (!(value.isLiteral())) {
				reasons.add(new LiteralRangeViolation(
					R2bHelper.P_AZC_COLS,
					value,
					XSD.INT,
					LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Only the first failing check applies, in order: no datatype, then wrong
				// datatype, then bad lexical form. A literal typed as something other than XSD.INT
				// is reported as WRONG_TYPE without its lexical form ever being checked.
				LiteralRangeViolationType type = null;
	
				if (!(value.asLiteral().hasDatatype())) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!(XSD.INT.equals(value.asLiteral().getDatatype()))) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
	
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLS, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setOnSize(SizeEvent pOnSize) {
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
		getModel().add(new Triple[]{
				newTriple(
						R2bHelper.P_CZE_ON_SIZE,
						pOnSize
					)});
	}

	@Override
	public void setOnSize(Collection<SizeEvent> pOnSize) {
		removeOnSize();
		for (SizeEvent aux : pOnSize) {
			addOnSize(aux);
		}
	}

	@Override
	public void addOnSize(SizeEvent pOnSize) {
		getModel().add(new Triple[]{
				newTriple(
						R2bHelper.P_CZE_ON_SIZE,
						pOnSize
					)});
	}

	@Override
	public void removeOnSize(SizeEvent pOnSize) {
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
		Collection<SizeEvent> all = getOnSize();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnSize() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
	}

	@Override
	public boolean isOnSizeValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result = true;

		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = SizeEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;	
				}
			} catch(Exception ex) {
				result = false;
			}
			
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
		// Reports one violation per value that cannot be resolved, that resolves to a
		// non-SizeEvent bean, or whose lookup throws.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result = true;
	
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!SizeEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_SIZE,
							value,
							SizeEvent.class,
							types
						));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_SIZE,
						value,
						SizeEvent.class,
						types
					));					
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
					R2bHelper.P_CZE_ON_SIZE,
					value,
					SizeEvent.class,
					types
				));
			}
		}
		return reasons; 
	}

	@Override
	public void setButtonVisible(Boolean pButtonVisible) {
		removeTriples(R2bHelper.P_AZC_BUTTON_VISIBLE);
		getModel().add(new Triple[]{
				newTriple(
						R2bHelper.P_AZC_BUTTON_VISIBLE,
						pButtonVisible, 
						XSD.BOOLEAN
					)});
	}

	@Override
	public void setButtonVisible(Collection<Boolean> pButtonVisible) {
		removeButtonVisible();
		for (Boolean aux : pButtonVisible) {
			addButtonVisible(aux);
		}
	}

	@Override
	public void addButtonVisible(Boolean pButtonVisible) {
		getModel().add(new Triple[]{
				newTriple(
						R2bHelper.P_AZC_BUTTON_VISIBLE,
						pButtonVisible, 
						XSD.BOOLEAN
					)});
	}

	@Override
	public void removeButtonVisible(Boolean pButtonVisible) {
		removeTriple(R2bHelper.P_AZC_BUTTON_VISIBLE, pButtonVisible, XSD.BOOLEAN);
	}

	@Override
	public void removeButtonVisible() {
		removeTriples(R2bHelper.P_AZC_BUTTON_VISIBLE);
	}

	@Override
	public Collection<Boolean> getButtonVisible() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_BUTTON_VISIBLE);
		// Booleans collapse into a set, so at most two values come back however many triples
		// exist.
		Collection<Boolean> values = new HashSet<Boolean>(literals.size());		
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Boolean) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
			}
		}
		return values;
	}

	@Override
	public Boolean getOneButtonVisible() {
		// When both true and false are stored, which one is returned is not defined.
		Collection<Boolean> all = getButtonVisible();
		if (all.isEmpty()) return null;
		return (Boolean) all.iterator().next();
	}

	@Override
	public boolean hasButtonVisible() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_BUTTON_VISIBLE));
	}

	@Override
	public boolean isButtonVisibleValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_BUTTON_VISIBLE);
		boolean result = true;

		for (Element value : values) {
			if (!(value.isLiteral())) {
				result = false;
			} else if (!(value.asLiteral().hasDatatype()) || !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getButtonVisibleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_BUTTON_VISIBLE);
		boolean result = true;

		for (Element value : values) {
			if (!(value.isLiteral())) {
				reasons.add(new LiteralRangeViolation(
					R2bHelper.P_AZC_BUTTON_VISIBLE,
					value,
					XSD.BOOLEAN,
					LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Checked in order: NO_TYPE, then WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION;
				// only the first that applies is recorded.
				LiteralRangeViolationType type = null;
	
				if (!(value.asLiteral().hasDatatype())) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
	
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BUTTON_VISIBLE, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setTextRows(Integer pTextRows) {
		removeTriples(R2bHelper.P_AZC_TEXT_ROWS);
		getModel().add(new Triple[]{
				newTriple(
						R2bHelper.P_AZC_TEXT_ROWS,
						pTextRows, 
						XSD.INT
					)});
	}

	@Override
	public void setTextRows(Collection<Integer> pTextRows) {
		removeTextRows();
		for (Integer aux : pTextRows) {
			addTextRows(aux);
		}
	}

	@Override
	public void addTextRows(Integer pTextRows) {
		getModel().add(new Triple[]{
				newTriple(
						R2bHelper.P_AZC_TEXT_ROWS,
						pTextRows, 
						XSD.INT
					)});
	}

	@Override
	public void removeTextRows(Integer pTextRows) {
		removeTriple(R2bHelper.P_AZC_TEXT_ROWS, pTextRows, XSD.INT);
	}

	@Override
	public void removeTextRows() {
		removeTriples(R2bHelper.P_AZC_TEXT_ROWS);
	}

	@Override
	public Collection<Integer> getTextRows() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_TEXT_ROWS);
		Collection<Integer> values = new HashSet<Integer>(literals.size());		
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneTextRows() {
		// With several text-row values, which one is returned depends on HashSet order.
		Collection<Integer> all = getTextRows();
		if (all.isEmpty()) return null;
		return (Integer) all.iterator().next();
	}

	@Override
	public boolean hasTextRows() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TEXT_ROWS));
	}

	@Override
	public boolean isTextRowsValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TEXT_ROWS);
		boolean result = true;

		for (Element value : values) {
			if (!(value.isLiteral())) {
				result = false;
			} else if (!(value.asLiteral().hasDatatype()) || !(XSD.INT.equals(value.asLiteral().getDatatype()))) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getTextRowsInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TEXT_ROWS);
		boolean result = true;

		for (Element value : values) {
			if (!(value.isLiteral())) {
				reasons.add(new LiteralRangeViolation(
					R2bHelper.P_AZC_TEXT_ROWS,
					value,
					XSD.INT,
					LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// The checks run in the same order as in getColsInvalidityReasons.
				LiteralRangeViolationType type = null;
	
				if (!(value.asLiteral().hasDatatype())) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!(XSD.INT.equals(value.asLiteral().getDatatype()))) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
	
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TEXT_ROWS, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setNullSelectionAllowed(Boolean pNullSelectionAllowed) {
		// This property is single-valued here: there is no adder or collection setter, so this
		// always leaves exactly one value.
		removeTriples(R2bHelper.P_AZC_NULL_SELECTION_ALLOWED);
		getModel().add(new Triple[]{
				newTriple(
						R2bHelper.P_AZC_NULL_SELECTION_ALLOWED,
						pNullSelectionAllowed, 
						XSD.BOOLEAN
					)});
	}

	@Override
	public Boolean getNullSelectionAllowed() {
		// getValue yields a single element. asLiteral() is called without checking isLiteral(), so
		// a non-literal value is not filtered out here the way the collection getters filter it.
		Element aux = getValue(R2bHelper.P_AZC_NULL_SELECTION_ALLOWED);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeNullSelectionAllowed() {
		removeTriples(R2bHelper.P_AZC_NULL_SELECTION_ALLOWED);
	}

	@Override
	public boolean hasNullSelectionAllowed() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_NULL_SELECTION_ALLOWED));
	}

	@Override
	public boolean isNullSelectionAllowedValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_SELECTION_ALLOWED);
		boolean result = true;

		for (Element value : values) {
			if (!(value.isLiteral())) {
				result = false;
			} else if (!(value.asLiteral().hasDatatype()) || !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getNullSelectionAllowedInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_SELECTION_ALLOWED);
		boolean result = true;

		for (Element value : values) {
			if (!(value.isLiteral())) {
				reasons.add(new LiteralRangeViolation(
					R2bHelper.P_AZC_NULL_SELECTION_ALLOWED,
					value,
					XSD.BOOLEAN,
					LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Order of checks: missing datatype, then a datatype other than XSD.BOOLEAN, then
				// the lexical form.
				LiteralRangeViolationType type = null;
	
				if (!(value.asLiteral().hasDatatype())) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
	
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_SELECTION_ALLOWED, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setTabbable(Boolean pTabbable) {
		// Removes earlier values first, so one XSD.BOOLEAN literal remains.
		removeTriples(R2bHelper.P_AZC_TABBABLE);
		getModel().add(new Triple[]{
				newTriple(
						R2bHelper.P_AZC_TABBABLE,
						pTabbable, 
						XSD.BOOLEAN
					)});
	}

}
