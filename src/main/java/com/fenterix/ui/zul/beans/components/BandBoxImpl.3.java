package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.events.InputEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * Bean view over one RDF resource: each property is stored as triples with this bean's identity as
 * subject, and every accessor reads or writes the model directly rather than caching.
 */
public class BandBoxImpl extends AbstractRdfBean implements BandBox
{

	@Override
	public boolean isUserDefinedPropertyValid()
	{
		// A value is valid only if the space resolves it to a bean whose class is a
		// UserDefinedProperty. A null lookup or any exception counts as invalid, and the first
		// invalid value ends the scan. With no values the result stays true.
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
	{
		// Unlike the boolean check, this visits every value and records one range violation for
		// each that is unresolved, of the wrong class or fails to resolve. Because the reasons are
		// held in a set, equal violations collapse into one entry.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value: values) {
			// The types are read before the lookup, so they are available to the violation even
			// when the lookup throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if(!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setCols(Integer pCols)
	{
		// Single-value setter: existing values are removed first, so afterwards the model holds
		// exactly this one value.
		removeTriples(R2bHelper.P_AZC_COLS);
		getModel().add(newTriple(R2bHelper.P_AZC_COLS, pCols, XSD.INT));
	}

	@Override
	public void setCols(Collection<Integer> pCols)
	{
		// Replaces all values: clearing first means an empty collection leaves the property with
		// no values.
		removeCols();
		for(Integer aux: pCols) addCols(aux);
	}

	@Override
	public void addCols(Integer pCols)
	{
		// Adds a value next to any existing ones, so the property can hold several values after
		// this call.
		getModel().add(newTriple(R2bHelper.P_AZC_COLS, pCols, XSD.INT));
	}

	@Override
	public void removeCols(Integer pCols)
	{
		removeTriple(R2bHelper.P_AZC_COLS, pCols, XSD.INT);
	}

	@Override
	public void removeCols()
	{
		removeTriples(R2bHelper.P_AZC_COLS);
	}

	@Override
	public Collection<Integer> getCols()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_COLS);
		// Non-literal values are skipped, and duplicate Java values collapse in the set, so the
		// result can be smaller than the number of stored values.
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneCols()
	{
		Collection<Integer> all = getCols();
		if (all.isEmpty()) return null;
		// Picks whichever element the set iterates first, so with several values the choice is not
		// defined by insertion order. Returns null when there are none.
		return all.iterator().next();
	}

	@Override
	public boolean hasCols()
	{
		// Only checks that some triple with this subject and predicate exists, so a value that is
		// not a literal or does not parse as an int still counts here, even though getCols would
		// drop it.
		return getModel().contains(MutablePattern.newSP(getIdentity(),
				R2bHelper.P_AZC_COLS));
	}

	@Override
	public boolean isColsValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_COLS);
		boolean result = true;
		for (Element value: values) {
			// The checks run from the weakest to the strictest: literal, then has a datatype, then
			// is xsd:int, then the lexical form is valid for that type. Only the first failing
			// check matters.
			if (!value.isLiteral()) result = false;
			else if (!value.asLiteral().hasDatatype())
				result = false;
			else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
				result = false;
			else if (!getDtMappings().isValid(value.asLiteral()))
				result = false;

			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getColsInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_COLS);

		boolean result = true;
		LiteralRangeViolationType type = null;

		for (Element value: values) {
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLS, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				// The type is reset for each literal so a violation from an earlier value is not
				// reported again for a later one.
				type = null;
				// Same check order as the boolean validator, so each value yields at most one
				// reason, naming the earliest check it fails.
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if(type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLS, value, XSD.INT, type));
			}
		}
		return reasons;
	}

	@Override
	public void setOnSize(SizeEvent pOnSize)
	{
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
		// Event values are stored as references to other beans, not as typed literals, so no
		// datatype is passed.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
	}

	@Override
	public void setOnSize(Collection<SizeEvent> pOnSize)
	{
		removeOnSize();
		for(SizeEvent aux: pOnSize) addOnSize(aux);
	}

	@Override
	public void addOnSize(SizeEvent pOnSize)
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
	}

	@Override
	public void removeOnSize(SizeEvent pOnSize)
	{
		removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
	}

	@Override
	public void removeOnSize()
	{
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
	}

	@Override
	public Collection<SizeEvent> getOnSize()
	{
		// Values are returned as beans of the requested class; how values of another kind are
		// handled depends on getValues.
		return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
	}

	@Override
	public SizeEvent getOneOnSize()
	{
		Collection<SizeEvent> all = getOnSize();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnSize()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),
				R2bHelper.P_CZE_ON_SIZE));
	}

	@Override
	public boolean isOnSizeValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result = true;
		for (Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				// Valid only when the referenced bean resolves and is a SizeEvent or a subclass of
				// it.
				if (aux != null) result = SizeEvent.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnSizeInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result = true;
		for (Element value: values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if(!SizeEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setButtonVisible(Boolean pButtonVisible)
	{
		removeTriples(R2bHelper.P_AZC_BUTTON_VISIBLE);
		// Stored as an xsd:boolean literal; the getters and validators expect this same datatype.
		getModel().add(newTriple(R2bHelper.P_AZC_BUTTON_VISIBLE, pButtonVisible, XSD.BOOLEAN));
	}

	@Override
	public void setButtonVisible(Collection<Boolean> pButtonVisible)
	{
		removeButtonVisible();
		for(Boolean aux: pButtonVisible) addButtonVisible(aux);
	}

	@Override
	public void addButtonVisible(Boolean pButtonVisible)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_BUTTON_VISIBLE, pButtonVisible, XSD.BOOLEAN));
	}

	@Override
	public void removeButtonVisible(Boolean pButtonVisible)
	{
		removeTriple(R2bHelper.P_AZC_BUTTON_VISIBLE, pButtonVisible, XSD.BOOLEAN);
	}

	@Override
	public void removeButtonVisible()
	{
		removeTriples(R2bHelper.P_AZC_BUTTON_VISIBLE);
	}

	@Override
	public Collection<Boolean> getButtonVisible()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_BUTTON_VISIBLE);
		Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				// The conversion relies on the datatype mapping; a literal carrying another
				// datatype is still passed in as XSD.BOOLEAN.
				values.add((Boolean) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
			}
		}
		return values;
	}

	@Override
	public Boolean getOneButtonVisible()
	{
		Collection<Boolean> all = getButtonVisible();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasButtonVisible()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),
				R2bHelper.P_AZC_BUTTON_VISIBLE));
	}

	@Override
	public boolean isButtonVisibleValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_BUTTON_VISIBLE);
		boolean result = true;
		for (Element value: values) {
			if (!value.isLiteral()) result = false;
			else if (!value.asLiteral().hasDatatype())
				result = false;
			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				result = false;
			else if (!getDtMappings().isValid(value.asLiteral()))
				result = false;

			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getButtonVisibleInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_BUTTON_VISIBLE);

		boolean result = true;
		LiteralRangeViolationType type = null;

		for (Element value: values) {
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BUTTON_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if(type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BUTTON_VISIBLE, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	@Override
	public void setTextRows(Integer pTextRows)
	{
		removeTriples(R2bHelper.P_AZC_TEXT_ROWS);
		getModel().add(newTriple(R2bHelper.P_AZC_TEXT_ROWS, pTextRows, XSD.INT));
	}

	@Override
	public void setTextRows(Collection<Integer> pTextRows)
	{
		removeTextRows();
		for(Integer aux: pTextRows) addTextRows(aux);
	}

	@Override
	public void addTextRows(Integer pTextRows)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_TEXT_ROWS, pTextRows, XSD.INT));
	}

	@Override
	public void removeTextRows(Integer pTextRows)
	{
		removeTriple(R2bHelper.P_AZC_TEXT_ROWS, pTextRows, XSD.INT);
	}

	@Override
	public void removeTextRows()
	{
		removeTriples(R2bHelper.P_AZC_TEXT_ROWS);
	}

	@Override
	public Collection<Integer> getTextRows()
	{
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
	public Integer getOneTextRows()
	{
		Collection<Integer> all = getTextRows();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasTextRows()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),
				R2bHelper.P_AZC_TEXT_ROWS));
	}

	@Override
	public boolean isTextRowsValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_TEXT_ROWS);
		boolean result = true;
		for (Element value: values) {
			if (!value.isLiteral()) result = false;
			else if (!value.asLiteral().hasDatatype())
				result = false;
			else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
				result = false;
			else if (!getDtMappings().isValid(value.asLiteral()))
				result = false;

			if (!result) break;
		}
		// After the per-value checks pass, this also requires that the property has no values at
		// all, so any value, however well formed, makes the result false.
		if (result) {
			int aux = values.size();
			result = aux <= 0;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getTextRowsInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TEXT_ROWS);

		boolean result = true;
		LiteralRangeViolationType type = null;

		for (Element value: values) {
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TEXT_ROWS, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if(type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TEXT_ROWS, value, XSD.INT, type));
			}
		}
		// A cardinality reason is added on top of any literal reasons whenever at least one value
		// exists, recording the expected count of 0 and the actual count.
		int aux = values.size();
		if(aux > 0)
			reasons.add(new InvalidCardinality(R2bHelper.P_AZC_TEXT_ROWS, Cardinality.EXACT, 0, aux));

		return reasons;
	}

	@Override
	public void setTabbable(Boolean pTabbable)
	{
		removeTriples(R2bHelper.P_AZC_TABBABLE);
		getModel().add(newTriple(R2bHelper.P_AZC_TABBABLE, pTabbable, XSD.BOOLEAN));
	}

	@Override
	public Boolean getTabbable()
	{
		// Returns null when there is no value. Any value present is assumed to be a literal, since
		// asLiteral is called without an isLiteral check.
		Element aux = getValue(R2bHelper.P_AZC_TABBABLE);
		return (aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	@Override
	public void removeTabbable()
	{
		removeTriples(R2bHelper.P_AZC_TABBABLE);
	}

	@Override
	public boolean hasTabbable()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),
				R2bHelper.P_AZC_TABBABLE));
	}

	@Override
	public boolean isTabbableValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_TABBABLE);
		boolean result = true;
		for (Element value: values) {
			if (!value.isLiteral()) result = false;
			else if (!value.asLiteral().hasDatatype())
				result = false;
			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				result = false;
			else if (!getDtMappings().isValid(value.asLiteral()))
				result = false;

			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getTabbableInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TABBABLE);

		boolean result = true;
		LiteralRangeViolationType type = null;

		for (Element value: values) {
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABBABLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if(type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABBABLE, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	@Override
	public void setOnChanging(InputEvent pOnChanging)
	{
		removeTriples(R2bHelper.P_CZE_ON_CHANGING);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CHANGING, pOnChanging));
	}

	@Override
	public void setOnChanging(Collection<InputEvent> pOnChanging)
	{
		removeOnChanging();
		for(InputEvent aux: pOnChanging) addOnChanging(aux);
	}

	@Override
	public void addOnChanging(InputEvent pOnChanging)
	{
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CHANGING, pOnChanging));
	}

	@Override
	public void removeOnChanging(InputEvent pOnChanging)
	{
		removeTriple(R2bHelper.P_CZE_ON_CHANGING, pOnChanging);
	}

	@Override
	public void removeOnChanging()
	{
		removeTriples(R2bHelper.P_CZE_ON_CHANGING);
	}

	@Override
	public Collection<InputEvent> getOnChanging()
	{
		return getValues(InputEvent.class, R2bHelper.P_CZE_ON_CHANGING);
	}

	@Override
	public InputEvent getOneOnChanging()
	{
		Collection<InputEvent> all = getOnChanging();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnChanging()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(),
				R2bHelper.P_CZE_ON_CHANGING));
	}

	@Override
	public boolean isOnChangingValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGING);
		boolean result = true;
		for (Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				// Valid only when the referenced bean resolves and is an InputEvent or a subclass
				// of it; a failed lookup counts as invalid.
				if (aux != null) result = InputEvent.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnChangingInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGING);
		boolean result = true;
		for (Element value: values) {
			// Types are captured before the lookup so the reported violation can list what the
			// value actually is.
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if(!InputEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGING, value, InputEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGING, value, InputEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGING, value, InputEvent.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setOpen(Boolean pOpen)
	{
		removeTriples(R2bHelper.P_AZC_OPEN);
		getModel().add(newTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN));
	}

	@Override
	public void setOpen(Collection<Boolean> pOpen)
	{
		removeOpen();
		for(Boolean aux: pOpen) addOpen(aux);
	}

	@Override
	public void addOpen(Boolean pOpen)
	{
		getModel().add(newTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN));
	}

}
