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
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.InputEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF-backed bean for a combo box: every property lives as triples on this bean's identity in the
 * model, so the accessors read and write the model rather than fields, and a property may hold
 * several values at once.
 */
public class ComboBoxImpl extends AbstractRdfBean implements ComboBox {

	@Override
	public boolean isOnRightClickValid() {
		// Vacuously valid when no value is stored; stops at the first value that fails, so the
		// result only says whether all values pass.
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);

		boolean result = true;
		for (Element value : values) {
			try {
				// A value counts as valid only if the space resolves it to a bean whose class is a
				// MouseEvent; an unresolved value (null) or any exception during lookup counts as
				// invalid rather than propagating.
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result =  MouseEvent.class.isAssignableFrom(aux.getClass());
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
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
		// Unlike isOnRightClickValid this does not stop early, so it reports one reason per
		// failing value; the result flag is assigned but never read, and an empty set means every
		// value passed.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for (Element value : values) {
			// Types are fetched before the lookup so the reason can carry them even when the
			// lookup throws.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result =  MouseEvent.class.isAssignableFrom(aux.getClass());
					if(!result){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class,types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class,types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class,types));
			}
		}

		return reasons;
	}

	@Override
	public void setContext(PopupComponent pContext) {
		// Single-value setter: clears every existing context value first, so after the call
		// exactly one triple remains for this property.
		removeTriples(R2bHelper.P_AZC_CONTEXT);
		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
	}

	@Override
	public void setContext(Collection<PopupComponent> pContext) {
		// Clearing first makes this a replace, not a merge; an empty collection leaves the
		// property with no values.
		removeContext();
		for (PopupComponent aux : pContext) {
			addContext(aux);
		}
	}

	@Override
	public void addContext(PopupComponent pContext) {
		// Adds alongside existing values; the property is multi-valued, so repeated adds
		// accumulate.
		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
	}

	@Override
	public void removeContext(PopupComponent pContext) {
		removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
	}

	@Override
	public void removeContext() {
		removeTriples(R2bHelper.P_AZC_CONTEXT);
	}

	@Override
	public Collection<PopupComponent> getContext() {
		return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
	}

	@Override
	public PopupComponent getOneContext() {
		final Collection<PopupComponent> all = getContext();
		if (all.isEmpty()) {
			return null;
		}

		// With several values stored, which one comes first depends on the collection's iteration
		// order, so callers should not rely on getting a particular one.
		return all.iterator().next();
	}

	@Override
	public boolean hasContext() {
		// Checks only that some triple with this subject and predicate exists, whatever its
		// object, so it can be true even when the stored value fails validation.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
	}

	@Override
	public boolean isContextValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);

		boolean result = true;
		for (Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result =  PopupComponent.class.isAssignableFrom(aux.getClass());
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
	public Collection<InvalidityReason> getContextInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		final Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		boolean result = true;
		for (Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result =  PopupComponent.class.isAssignableFrom(aux.getClass());
					if(!result){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class,types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class,types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class,types));
			}
		}

		return reasons;
	}

	@Override
	public void setOnChange(InputEvent pOnChange) {
		removeTriples(R2bHelper.P_CZE_ON_CHANGE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CHANGE, pOnChange));
	}

	@Override
	public void setOnChange(Collection<InputEvent> pOnChange) {
		removeOnChange();
		for (InputEvent aux : pOnChange) {
			addOnChange(aux);
		}
	}

	@Override
	public void addOnChange(InputEvent pOnChange) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CHANGE, pOnChange));
	}

	@Override
	public void removeOnChange(InputEvent pOnChange) {
		removeTriple(R2bHelper.P_CZE_ON_CHANGE, pOnChange);
	}

	@Override
	public void removeOnChange() {
		removeTriples(R2bHelper.P_CZE_ON_CHANGE);
	}

	@Override
	public Collection<InputEvent> getOnChange() {
		return getValues(InputEvent.class, R2bHelper.P_CZE_ON_CHANGE);
	}

	@Override
	public InputEvent getOneOnChange() {
		final Collection<InputEvent> all = getOnChange();
		if (all.isEmpty()) {
			return null;
		}

		return all.iterator().next();
	}

	@Override
	public boolean hasOnChange() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CHANGE));
	}

	@Override
	public boolean isOnChangeValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGE);

		boolean result = true;
		for (Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result =  InputEvent.class.isAssignableFrom(aux.getClass());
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
	public Collection<InvalidityReason> getOnChangeInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGE);
		boolean result = true;
		for (Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result =  InputEvent.class.isAssignableFrom(aux.getClass());
					if(!result){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class,types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class,types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class,types));
			}
		}

		return reasons;
	}

	@Override
	public void setDisabled(Boolean pDisabled) {
		removeTriples(R2bHelper.P_AZC_DISABLED);
		// Stored as an xsd:boolean literal; the setter replaces rather than adds, keeping a single
		// value for this property.
		getModel().add(newTriple(R2bHelper.P_AZC_DISABLED, pDisabled, XSD.BOOLEAN));
	}

	@Override
	public Boolean getDisabled() {
		// getValue returns one element; if several disabled triples exist, which one is read is up
		// to getValue.
		final Element aux = getValue(R2bHelper.P_AZC_DISABLED);

		// A missing triple yields null rather than false, so callers must tell "unset" apart from
		// "not disabled".
		return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeDisabled() {
		removeTriples(R2bHelper.P_AZC_DISABLED);
	}

	@Override
	public boolean hasDisabled() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DISABLED));
	}

	@Override
	public boolean isDisabledValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);

		boolean result = true;
		for (Element value : values) {
			// Literal checks run in order: not a literal, then no datatype, then a datatype other
			// than xsd:boolean, then a lexical form the datatype mappings reject. The first
			// failing check decides.
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype()) {
					result = false;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					result = false;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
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
	public Collection<InvalidityReason> getDisabledInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		final Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Null means the literal passed all checks; the else-if chain records only the
				// first failure per value, in the same order as isDisabledValid.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, type));
				}
			}
		}

		return reasons;
	}

	@Override
	public void setTabindex(Integer pTabindex) {
		removeTriples(R2bHelper.P_AZC_TABINDEX);
		getModel().add(newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT));
	}

	@Override
	public void setTabindex(Collection<Integer> pTabindex) {
		removeTabindex();
		for (Integer aux : pTabindex) {
			addTabindex(aux);
		}
	}

	@Override
	public void addTabindex(Integer pTabindex) {
		getModel().add(newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT));
	}

	@Override
	public void removeTabindex(Integer pTabindex) {
		// The datatype is passed so the removal targets the same typed literal that addTabindex
		// created; a literal with another datatype but equal value would not be removed.
		removeTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT);
	}

	@Override
	public void removeTabindex() {
		removeTriples(R2bHelper.P_AZC_TABINDEX);
	}

	@Override
	public Collection<Integer> getTabindex() {
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_TABINDEX);
		// A HashSet merges equal values, so two triples whose literals map to the same Integer
		// come back as one element; for example, stored values 3 and 3 typed differently give a
		// set of size 1.
		final Collection<Integer> values = new HashSet<Integer>(literals.size());

		for (Element literal : literals) {
			// Non-literal objects are skipped silently here; only the validity methods report
			// them.
			if (literal.isLiteral()) {
				// The value is converted as xsd:int whatever datatype the literal actually
				// carries, so a mistyped literal may still be returned or may fail in toJava.
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}

		return values;
	}

	@Override
	public Integer getOneTabindex() {
		final Collection<Integer> all = getTabindex();
		if (all.isEmpty()) {
			return null;
		}

		return all.iterator().next();
	}

	@Override
	public boolean hasTabindex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TABINDEX));
	}

	@Override
	public boolean isTabindexValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);

		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype()) {
					result = false;
				} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					result = false;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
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
	public Collection<InvalidityReason> getTabindexInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		final Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT, type));
				}
			}
		}

		return reasons;
	}

	@Override
	public void setNullValueRepresentation(String pNullValueRepresentation) {
		removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
	}

	@Override
	public void setNullValueRepresentation(Collection<String> pNullValueRepresentation) {
		removeNullValueRepresentation();
		for (String aux : pNullValueRepresentation) {
			addNullValueRepresentation(aux);
		}
	}

	@Override
	public void addNullValueRepresentation(String pNullValueRepresentation) {
		getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
	}

	@Override
	public void removeNullValueRepresentation(String pNullValueRepresentation) {
		removeTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING);
	}

	@Override
	public void removeNullValueRepresentation() {
		removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
	}

	@Override
	public Collection<String> getNullValueRepresentation() {
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		final Collection<String> values = new HashSet<String>(literals.size());

		for (Element literal : literals) {
			if (literal.isLiteral()) {
				// Same pattern as getTabindex: duplicates merge in the set and non-literals are
				// dropped.
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}

		return values;
	}

	@Override
	public String getOneNullValueRepresentation() {
		final Collection<String> all = getNullValueRepresentation();
		if (all.isEmpty()) {
			return null;
		}

		return all.iterator().next();
	}

	@Override
	public boolean hasNullValueRepresentation() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION));
	}

	@Override
	public boolean isNullValueRepresentationValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);

		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype()) {
					result = false;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					result = false;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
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
	public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		final Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, type));
				}
			}
		}

		return reasons;
	}

	@Override
	public void setLeft(Measure pLeft) {
		removeTriples(R2bHelper.P_AZC_LEFT);
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}

	@Override
	public void setLeft(Collection<Measure> pLeft) {
		removeLeft();
		for (Measure aux : pLeft) {
			addLeft(aux);
		}
	}

	@Override
	public void addLeft(Measure pLeft) {
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}

	@Override
	public void removeLeft(Measure pLeft) {
		removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
	}

	@Override
	public void removeLeft() {
		removeTriples(R2bHelper.P_AZC_LEFT);
	}

	@Override
	public Collection<Measure> getLeft() {
		return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
	}

	@Override
	public Measure getOneLeft() {
		final Collection<Measure> all = getLeft();
		if (all.isEmpty()) {
			return null;
		}

		return all.iterator().next();
	}

	@Override
	public boolean hasLeft() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
	}

	@Override
	public boolean isLeftValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);

		boolean result = true;
		for (Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// Left is an object property: the Measure is a separate bean resolved through
					// the space, not a literal, so its check follows the event properties rather
					// than the literal ones.
					result =  Measure.class.isAssignableFrom(aux.getClass());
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
	public Collection<InvalidityReason> getLeftInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		final Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		boolean result = true;
		for (Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result =  Measure.class.isAssignableFrom(aux.getClass());
					if(!result){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class,types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class,types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class,types));
			}
		}

		return reasons;
	}

	@Override
	public void setOnMove(MoveEvent pOnMove) {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
		// Replacing clears all earlier move handlers before the new one is added.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
	}

}
