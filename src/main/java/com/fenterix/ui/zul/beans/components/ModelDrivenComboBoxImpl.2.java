package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.events.SelectionEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * Bean for a model-driven combo box whose properties are stored as triples on this bean's identity
 * in the model rather than in fields. Each property follows the same pattern: set, add, remove,
 * get, has, a validity check and a list of invalidity reasons.
 */
public class ModelDrivenComboBoxImpl extends AbstractRdfBean implements ModelDrivenComboBox {
	
	@Override
	public Collection<InvalidityReason> getOnSelectionInvalidityReasons() {
		// A HashSet collapses equal reasons. Each value that fails adds one reason, so an empty
		// property yields an empty set.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECTION);
		for(Element value : values) {
			// Types are read before the try so the catch branch can still report them.
			Collection<Element> types = getModel().getTypes(value);
			
			try {
				// A value counts as valid only if it resolves to a bean in the space whose class
				// is a SelectionEvent. A missing bean and a lookup that throws are both reported
				// as the same range violation.
				RdfBean aux = getSpace().get(value);
				if(aux != null ) {
					if(!SelectionEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new  ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECTION, value, SelectionEvent.class, types));
					}
				} else {
					reasons.add(new  ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECTION, value, SelectionEvent.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new  ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECTION, value, SelectionEvent.class, types));
			}
		}
		return reasons;
	}
	
	@Override
	public void setOnBlur(com.fenterix.ui.zul.beans.events.ZulEvent pOnBlur) {
		// All existing onBlur triples are dropped first, so this replaces every earlier value with
		// exactly one.
		removeTriples(R2bHelper.P_CZE_ON_BLUR);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur));	
	}
	
	@Override
	public void setOnBlur(Collection<com.fenterix.ui.zul.beans.events.ZulEvent> pOnBlur) {
		// Clearing first makes this a full replacement. An empty collection leaves the property
		// with no values.
		removeOnBlur();
		for(com.fenterix.ui.zul.beans.events.ZulEvent aux: pOnBlur) {
			addOnBlur(aux);
		}
	}

	@Override
	public void addOnBlur(com.fenterix.ui.zul.beans.events.ZulEvent pOnBlur) {
		// Adds without removing, so the property can hold several values at once.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur));	
	}

	@Override
	public void removeOnBlur(com.fenterix.ui.zul.beans.events.ZulEvent pOnBlur) {
		removeTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur);
	}
	
	@Override
	public void removeOnBlur() {
		removeTriples(R2bHelper.P_CZE_ON_BLUR);
	}
	
	@Override
	public Collection<com.fenterix.ui.zul.beans.events.ZulEvent> getOnBlur() {
		return getValues(com.fenterix.ui.zul.beans.events.ZulEvent.class, R2bHelper.P_CZE_ON_BLUR);
	}
	
	@Override
	public com.fenterix.ui.zul.beans.events.ZulEvent getOneOnBlur() {
		// With several values the returned one depends on the collection's iteration order, so it
		// is not a stable choice. Returns null when there are none.
		Collection<com.fenterix.ui.zul.beans.events.ZulEvent> all = getOnBlur();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	@Override
	public boolean hasOnBlur() {
		// Matches on subject and predicate only, so any object counts, including one that would
		// fail validation.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_BLUR));
	}
	
	@Override
	public boolean isOnBlurValid() {
		// Returns true when there are no values. Stops at the first value that does not resolve to
		// a ZulEvent bean.
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_BLUR);
		boolean result = true;
		for(Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					// The check is on the runtime class of the resolved bean, not on the rdf types
					// stored in the model.
					result = com.fenterix.ui.zul.beans.events.ZulEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			
			if(!result) {
				break;
			}
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getOnBlurInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_BLUR);
		for(Element value : values) {
			// Types are read outside the try so the violation built in the catch can carry them.
			Collection<Element> types = getModel().getTypes(value);
			
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null ) {
					if(!com.fenterix.ui.zul.beans.events.ZulEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new  ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, com.fenterix.ui.zul.beans.events.ZulEvent.class, types));
					}
				} else {
					reasons.add(new  ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, com.fenterix.ui.zul.beans.events.ZulEvent.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new  ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, com.fenterix.ui.zul.beans.events.ZulEvent.class, types));
			}
		}
		return reasons;
	}
	
	@Override
	public void setAutodrop(java.lang.Boolean pAutodrop) {
		removeTriples(R2bHelper.P_AZC_AUTODROP);
		// The value is stored as an xsd:boolean literal after all earlier autodrop triples are
		// removed.
		getModel().add(newTriple(R2bHelper.P_AZC_AUTODROP, pAutodrop, XSD.BOOLEAN));	
	}
	
	@Override
	public java.lang.Boolean getAutodrop() {
		// Reads a single value. An absent property gives null, not false.
		final Element aux = getValue(R2bHelper.P_AZC_AUTODROP);
		// Converts the literal's lexical value through the datatype mappings as xsd:boolean.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	@Override
	public void removeAutodrop() {
		removeTriples(R2bHelper.P_AZC_AUTODROP);
	}
	
	@Override
	public boolean hasAutodrop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_AUTODROP));
	}
	
	@Override
	public boolean isAutodropValid() {
		// Passes only if every value is a literal typed xsd:boolean with a valid lexical form. An
		// empty property counts as valid.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_AUTODROP);
		boolean result = true;
		for(Element value: values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				// The datatype is compared before isValid is called, so isValid only ever sees
				// xsd:boolean literals.
				if(!value.asLiteral().hasDatatype() || !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral()))) {
					result = false;
				}
			}
			if(!result) {
				break;
			}
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getAutodropInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_AUTODROP);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				// A non-literal value gets NOT_A_LITERAL and skips the datatype checks.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTODROP, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));			
			} else {
				// At most one reason is recorded per literal. The checks run in order: no
				// datatype, then wrong datatype, then bad lexical form. For example, an xsd:string
				// literal gets WRONG_TYPE and is never checked for lexical form.
				LiteralRangeViolationType type = null;
				
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTODROP, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}
	
	@Override
	public void setOnCancel(com.fenterix.ui.zul.beans.events.KeyEvent pOnCancel) {
		// Replaces all onCancel values with this single KeyEvent.
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));	
	}
	
	@Override
	public void setOnCancel(Collection<com.fenterix.ui.zul.beans.events.KeyEvent> pOnCancel) {
		// Full replacement. An empty collection clears the property.
		removeOnCancel();
		for(com.fenterix.ui.zul.beans.events.KeyEvent aux: pOnCancel) {
			addOnCancel(aux);
		}
	}

	@Override
	public void addOnCancel(com.fenterix.ui.zul.beans.events.KeyEvent pOnCancel) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));	
	}

	@Override
	public void removeOnCancel(com.fenterix.ui.zul.beans.events.KeyEvent pOnCancel) {
		removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
	}
	
	@Override
	public void removeOnCancel() {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
	}
	
	@Override
	public Collection<com.fenterix.ui.zul.beans.events.KeyEvent> getOnCancel() {
		return getValues(com.fenterix.ui.zul.beans.events.KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
	}
	
	@Override
	public com.fenterix.ui.zul.beans.events.KeyEvent getOneOnCancel() {
		Collection<com.fenterix.ui.zul.beans.events.KeyEvent> all = getOnCancel();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	@Override
	public boolean hasOnCancel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
	}
	
	@Override
	public boolean isOnCancelValid() {
		// Returns true when there are no values. Stops at the first value that does not resolve to
		// a KeyEvent bean.
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		boolean result = true;
		for(Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = com.fenterix.ui.zul.beans.events.KeyEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			
			if(!result) {
				break;
			}
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
		// Every onCancel value that is unresolvable, fails to load, or is not a KeyEvent adds one
		// ObjectPropertyRangeViolation.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null ) {
					if(!com.fenterix.ui.zul.beans.events.KeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new  ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, com.fenterix.ui.zul.beans.events.KeyEvent.class, types));
					}
				} else {
					reasons.add(new  ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, com.fenterix.ui.zul.beans.events.KeyEvent.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new  ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, com.fenterix.ui.zul.beans.events.KeyEvent.class, types));
			}
		}
		return reasons;
	}
	
	@Override
	public void setName(java.lang.String pName) {
		removeTriples(R2bHelper.P_COMMONS_NAME);
		// Names are stored as xsd:string literals, and setting a name replaces all earlier names.
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));	
	}
	
	@Override
	public void setName(Collection<java.lang.String> pName) {
		removeName();
		for(java.lang.String aux: pName) {
			addName(aux);
		}
	}

	@Override
	public void addName(java.lang.String pName) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));	
	}

	@Override
	public void removeName(java.lang.String pName) {
		// Removes only the triple whose literal matches this string typed as xsd:string.
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}
	
	@Override
	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}
	
	@Override
	public Collection<java.lang.String> getName() {
		// Values that are not literals are skipped here without error. isNameValid reports them.
		final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		// Equal strings collapse, so the result can be smaller than the number of triples.
		final Collection<java.lang.String> values = new HashSet<java.lang.String>(literals.size());
		for(Element literal: literals) {
			if(literal.isLiteral()) {
				values.add((java.lang.String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	
	@Override
	public java.lang.String getOneName() {
		// Which name is returned when there are several depends on the HashSet's iteration order.
		Collection<java.lang.String> all = getName();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	@Override
	public boolean hasName() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}
	
	@Override
	public boolean isNameValid() {
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for(Element value: values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				// Fails on a missing datatype, a datatype other than xsd:string, or a lexical form
				// the mappings reject.
				if(!value.asLiteral().hasDatatype() || !(XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral()))) {
					result = false;
				}
			}
			if(!result) {
				break;
			}
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));			
			} else {
				// One reason per literal, chosen by the first failing check in the order no
				// datatype, wrong datatype, lexical form.
				LiteralRangeViolationType type = null;
				
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	
	@Override
	public void setTooltip(com.fenterix.ui.zul.beans.components.api.PopupComponent pTooltip) {
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
		// Replaces all tooltip values with this single popup.
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));	
	}
	
	@Override
	public void setTooltip(Collection<com.fenterix.ui.zul.beans.components.api.PopupComponent> pTooltip) {
		removeTooltip();
		for(com.fenterix.ui.zul.beans.components.api.PopupComponent aux: pTooltip) {
			addTooltip(aux);
		}
	}

	@Override
	public void addTooltip(com.fenterix.ui.zul.beans.components.api.PopupComponent pTooltip) {
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));	
	}

	@Override
	public void removeTooltip(com.fenterix.ui.zul.beans.components.api.PopupComponent pTooltip) {
		removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
	}
	
	@Override
	public void removeTooltip() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
	}
	
	@Override
	public Collection<com.fenterix.ui.zul.beans.components.api.PopupComponent> getTooltip() {
		return getValues(com.fenterix.ui.zul.beans.components.api.PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
	}
	
	@Override
	public com.fenterix.ui.zul.beans.components.api.PopupComponent getOneTooltip() {
		Collection<com.fenterix.ui.zul.beans.components.api.PopupComponent> all = getTooltip();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	@Override
	public boolean hasTooltip() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
	}
	
	@Override
	public boolean isTooltipValid() {
		// Returns true when there are no values. Stops at the first value that does not resolve to
		// a PopupComponent bean.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		boolean result = true;
		for(Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = com.fenterix.ui.zul.beans.components.api.PopupComponent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			
			if(!result) {
				break;
			}
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getTooltipInvalidityReasons() {
		// Collects one range violation for each tooltip value that is unresolvable, fails to load,
		// or is not a PopupComponent.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null ) {
					if(!com.fenterix.ui.zul.beans.components.api.PopupComponent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new  ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, com.fenterix.ui.zul.beans.components.api.PopupComponent.class, types));
					}
				} else {
					reasons.add(new  ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, com.fenterix.ui.zul.beans.components.api.PopupComponent.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new  ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, com.fenterix.ui.zul.beans.components.api.PopupComponent.class, types));
			}
		}
		return reasons;
	}
	
	@Override
	public void setTextBoxType(com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum pTextBoxType) {
		removeTriples(R2bHelper.P_AZC_TEXT_BOX_TYPE);
		// The enum value is stored as an object triple, not as a literal. Validation resolves it
		// through the space like the other bean-valued properties.
		getModel().add(newTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE, pTextBoxType));	
	}
	
	@Override
	public void setTextBoxType(Collection<com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum> pTextBoxType) {
		removeTextBoxType();
		for(com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum aux: pTextBoxType) {
			addTextBoxType(aux);
		}
	}

	@Override
	public void addTextBoxType(com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum pTextBoxType) {
		getModel().add(newTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE, pTextBoxType));	
	}

	@Override
	public void removeTextBoxType(com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum pTextBoxType) {
		removeTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE, pTextBoxType);
	}
	
	@Override
	public void removeTextBoxType() {
		removeTriples(R2bHelper.P_AZC_TEXT_BOX_TYPE);
	}
	
	@Override
	public Collection<com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum> getTextBoxType() {
		// Values are resolved as TextBoxTypeEnum beans.
		return getValues(com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum.class, R2bHelper.P_AZC_TEXT_BOX_TYPE);
	}
	
	@Override
	public com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum getOneTextBoxType() {
		Collection<com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum> all = getTextBoxType();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	@Override
	public boolean hasTextBoxType() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TEXT_BOX_TYPE));
	}
	
	@Override
	public boolean isTextBoxTypeValid() {
		// Returns true when there are no values. Stops at the first value that does not resolve to
		// a TextBoxTypeEnum bean.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TEXT_BOX_TYPE);
		boolean result = true;
		for(Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			
			if(!result) {
				break;
			}
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getTextBoxTypeInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TEXT_BOX_TYPE);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null ) {
					if(!com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new  ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE, value, com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum.class, types));
					}
				} else {
					reasons.add(new  ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE, value, com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new  ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE, value, com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum.class, types));
			}
		}
		return reasons;
	}
	
	@Override
	public void setOnClose(com.fenterix.ui.zul.beans.events.CloseEvent pOnClose) {
		// Replaces all onClose values with this single CloseEvent.
		removeTriples(R2bHelper.P_CZE_ON_CLOSE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose));	
	}
	
	@Override
	public void setOnClose(Collection<com.fenterix.ui.zul.beans.events.CloseEvent> pOnClose) {
		// Full replacement. An empty collection clears the property.
		removeOnClose();
		for(com.fenterix.ui.zul.beans.events.CloseEvent aux: pOnClose) {
			addOnClose(aux);
		}
	}

	@Override
	public void addOnClose(com.fenterix.ui.zul.beans.events.CloseEvent pOnClose) {
		// Adds alongside existing values without removing any.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose));	
	}

	@Override
	public void removeOnClose(com.fenterix.ui.zul.beans.events.CloseEvent pOnClose) {
		removeTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose);
	}
	
	@Override
	public void removeOnClose() {
		removeTriples(R2bHelper.P_CZE_ON_CLOSE);
	}
	
	@Override
	public Collection<com.fenterix.ui.zul.beans.events.CloseEvent> getOnClose() {
		return getValues(com.fenterix.ui.zul.beans.events.CloseEvent.class, R2bHelper.P_CZE_ON_CLOSE);
	}
	
}
