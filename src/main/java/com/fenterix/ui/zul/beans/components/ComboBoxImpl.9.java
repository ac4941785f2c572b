package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF-backed combo box bean: every property is stored as triples on this bean's identity in the
 * model, so setters and getters read and write the model directly and keep no field state.
 */
public class ComboBoxImpl 
	extends AbstractRdfBean
	implements ComboBox {

/**
 * Lists the property this bean restricts, returned by getRestrictedProperties for use by the base
 * class.
 */
private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{R2bHelper.P_AZC_VALUE});

protected Collection<URIRef> getRestrictedProperties(){
	return RESTRICTED_PROPERTIES;
	}

/**
 * Short-circuits on the first failing property, so later checks are skipped; use getValidity when
 * every failure must be reported.
 */
public boolean isValid() {
	return
	isOnOKValid()&&
	isInplaceValid()&&
	isEmptyStringEqualsNullValid()&&
	isPopupValid()&&
	isOnSelectionValid()&&
	isOnBlurValid()&&
	isAutodropValid()&&
	isOnCancelValid()&&
	isNameValid()&&
	isTooltipValid()&&
	isTextBoxTypeValid()&&
	isOnCloseValid()&&
	isAutocompleteValid()&&
	isOnSelectValid()&&
	isParentValid()&&
	isUserDefinedPropertyValid()&&
	isColsValid()&&
	isOnSizeValid()&&
	isButtonVisibleValid()&&
	isTextRowsValid()&&
	isTabbableValid()&&
	isOnChangingValid()&&
	isOpenValid()&&
	isHflexValid()&&
	isStyleValid()&&
	isOnRightClickValid()&&
	isContextValid()&&
	isOnChangeValid()&&
	isDisabledValid()&&
	isTabindexValid()&&
	isNullValueRepresentationValid()&&
	isLeftValid()&&
	isOnMoveValid()&&
	isDraggableValid()&&
	isVflexValid()&&
	isStyleClassValid()&&
	isOnFocusValid()&&
	isWidthValid()&&
	isVisibleValid()&&
	isOnOpenValid()&&
	isChildrenValid()&&
	isOnCtrlKeyValid()&&
	isRowsValid()&&
	isTooltipTextValid()&&
	isMoldValid()&&
	isSclassValid()&&
	isValueValid()&&
	isReadonlyValid()&&
	isOnDoubleClickValid()&&
	isTopValid()&&
	isZIndexValid()&&
	isHeightValid()&&
	isFocusValid()&&
	isOnClickValid()&&
	isOnDropValid()&&
	isDescriptionValid();
	}

/**
 * Collects the reasons from every property check into one Validity, so it lists all failures while
 * isValid stops at the first; a property added to isValid should also be added here so the two
 * stay in agreement.
 */
public Validity getValidity() {
	Validity validity = new Validity();
	for (InvalidityReason reason : getOnOKInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getInplaceInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getEmptyStringEqualsNullInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getPopupInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getOnSelectionInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getOnBlurInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getAutodropInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getOnCancelInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getNameInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getTooltipInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getTextBoxTypeInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getOnCloseInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getAutocompleteInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getOnSelectInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getParentInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getColsInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getOnSizeInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getButtonVisibleInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getTextRowsInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getTabbableInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getOnChangingInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getOpenInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getHflexInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getStyleInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getOnRightClickInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getContextInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getOnChangeInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getDisabledInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getTabindexInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getNullValueRepresentationInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getLeftInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getOnMoveInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getDraggableInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getVflexInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getStyleClassInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getOnFocusInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getWidthInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getVisibleInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getOnOpenInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getChildrenInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getOnCtrlKeyInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getRowsInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getTooltipTextInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getMoldInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getSclassInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getValueInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getReadonlyInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getOnDoubleClickInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getTopInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getZIndexInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getHeightInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getFocusInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getOnClickInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getOnDropInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	return validity;
	}

@Override public void removeFocus() {
	removeTriples(R2bHelper.P_AZC_FOCUS);
	}

@Override public boolean hasFocus() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
	}

/**
 * Treats a property with no values as valid, so an absent focus passes; each present value must be
 * a literal typed exactly as xsd:boolean whose lexical form the datatype mappings accept.
 */
@Override public boolean isFocusValid() {
	final Collection<Element>values =getValues(R2bHelper.P_AZC_FOCUS);
	boolean result = true;
	for (Element value:values){
		if(!value.isLiteral()){
			result =false;
			}else if(
			!value.asLiteral().hasDatatype() ||
			!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
			!getDtMappings().isValid(value.asLiteral()))
			result = false;
			// This break sits outside the else-if branch, so it runs after every value, and the
			// loop stops at the first invalid value.
			if(!result)break;
		}
	return result;
	}

/**
 * Reports at most one reason per value, in precedence order: not a literal, then no datatype, then
 * a datatype other than xsd:boolean, then a lexical form the mappings reject.
 */
@Override public Collection<InvalidityReason> getFocusInvalidityReasons() {
	final Collection<InvalidityReason>reasons = new HashSet<InvalidityReason>(3);
	final Collection<Element>values =getValues(R2bHelper.P_AZC_FOCUS);
	boolean result = true;
	for (Element value:values){
		if(!value.isLiteral()){
			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			// A non-literal has no datatype to inspect, so the remaining checks are skipped for
			// it.
			continue;
			}
		LiteralRangeViolationType type =null;
		if(!value.asLiteral().hasDatatype())
			{
			type = LiteralRangeViolationType.NO_TYPE;
			}
			else if(
			!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
			{
			type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if(
			!getDtMappings().isValid(value.asLiteral()))
			{
			type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
		// A null type means the value passed every check and adds no reason.
		if(type!=null){
			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN,type));
			}
		}
	return reasons;
	}

/**
 * Replaces every existing onClick value with this single one, unlike addOnClick, which keeps the
 * existing values.
 */
@Override public void setOnClick(MouseEvent pOnClick) {
	removeTriples(R2bHelper.P_CZE_ON_CLICK);
	getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
	}

/**
 * Clears first, so an empty collection leaves the property with no values at all.
 */
@Override public void setOnClick(Collection<MouseEvent> pOnClick) {
	removeOnClick();
	for (MouseEvent aux:pOnClick){
		addOnClick(aux);
		}
	}

@Override public void addOnClick(MouseEvent pOnClick) {
	getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
	}

@Override public void removeOnClick(MouseEvent pOnClick) {
	removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
	}

@Override public void removeOnClick() {
	removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}

@Override public Collection<MouseEvent> getOnClick() {
	return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	}

/**
 * Returns null when there is no value; with several values, which one is returned depends on the
 * collection's iteration order.
 */
@Override public MouseEvent getOneOnClick() {
	final Collection<MouseEvent>all =getOnClick();
	if(all.isEmpty())return null;
	return all.iterator().next();
	}

@Override public boolean hasOnClick() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
	}

/**
 * A value is valid only if the space resolves it to a bean whose class is MouseEvent or a subtype;
 * a null lookup or any exception counts as invalid.
 */
@Override public boolean isOnClickValid() {
	final Collection<Element>values =getValues(R2bHelper.P_CZE_ON_CLICK);
	boolean result = true;
	for (Element value:values){
		try{
			final RdfBean aux =getSpace().get(value);
			if(aux!=null){
				result = MouseEvent.class.isAssignableFrom(aux.getClass());
				}else{
				result = false;
				}
			}catch(Exception ex){
			result = false;
			}
		if(!result)break;
		}
	return result;
	}

@Override public Collection<InvalidityReason> getOnClickInvalidityReasons() {
	final Collection<InvalidityReason>reasons = new HashSet<InvalidityReason>(3);
	final Collection<Element>values =getValues(R2bHelper.P_CZE_ON_CLICK);
	boolean result = true;
	for (Element value:values){
		// Types are read before the lookup so every violation can report the value's RDF types,
		// including the one created when the lookup throws.
		final Collection<Element>types =getModel().getTypes(value);
		try{
			final RdfBean aux =getSpace().get(value);
			if(aux!=null){
				if(!MouseEvent.class.isAssignableFrom(aux.getClass())){
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
					}
				// A resolved bean of the right class adds no reason; skipping the add below keeps
				// it from being reported.
				continue;
				}
			// Reached only when the lookup returned null: an unresolvable value is reported as a
			// range violation.
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
			}catch(Exception ex){
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
			}
		}
	return reasons;
	}

/**
 * Replaces every existing onDrop value with this single one.
 */
@Override public void setOnDrop(DropEvent pOnDrop) {
	removeTriples(R2bHelper.P_CZE_ON_DROP);
	getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
	}

/**
 * Clears first, so an empty collection removes all onDrop values.
 */
@Override public void setOnDrop(Collection<DropEvent> pOnDrop) {
	removeOnDrop();
	for (DropEvent aux:pOnDrop){
		addOnDrop(aux);
		}
	}

@Override public void addOnDrop(DropEvent pOnDrop) {
	getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
	}

@Override public void removeOnDrop(DropEvent pOnDrop) {
	removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
	}

@Override public void removeOnDrop() {
	removeTriples(R2bHelper.P_CZE_ON_DROP);
	}

@Override public Collection<DropEvent> getOnDrop() {
	return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
	}

/**
 * Returns null when empty; with several values the choice follows iteration order.
 */
@Override public DropEvent getOneOnDrop() {
	final Collection<DropEvent>all =getOnDrop();
	if(all.isEmpty())return null;
	return all.iterator().next();
	}

@Override public boolean hasOnDrop() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
	}

/**
 * Same rule as onClick, checked against DropEvent: unresolved values, lookup exceptions and beans
 * of another class all fail.
 */
@Override public boolean isOnDropValid() {
	final Collection<Element>values =getValues(R2bHelper.P_CZE_ON_DROP);
	boolean result = true;
	for (Element value:values){
		try{
			final RdfBean aux =getSpace().get(value);
			if(aux!=null){
				result = DropEvent.class.isAssignableFrom(aux.getClass());
				}else{
				result = false;
				}
			}catch(Exception ex){
			result = false;
			}
		if(!result)break;
		}
	return result;
	}

/**
 * Reports one ObjectPropertyRangeViolation per value that is unresolved, of the wrong class, or
 * whose lookup throws.
 */
@Override public Collection<InvalidityReason> getOnDropInvalidityReasons() {
	final Collection<InvalidityReason>reasons = new HashSet<InvalidityReason>(3);
	final Collection<Element>values =getValues(R2bHelper.P_CZE_ON_DROP);
	boolean result = true;
	for (Element value:values){
		final Collection<Element>types =getModel().getTypes(value);
		try{
			final RdfBean aux =getSpace().get(value);
			if(aux!=null){
				if(!DropEvent.class.isAssignableFrom(aux.getClass())){
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
					}
				continue;
				}
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
			}catch(Exception ex){
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
			}
		}
	return reasons;
	}

/**
 * Stores the text as an xsd:string literal after removing all previous descriptions.
 */
@Override public void setDescription(String pDescription) {
	removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

/**
 * Clears first, then adds each string; duplicate strings may collapse, since getDescription
 * returns them as a set.
 */
@Override public void setDescription(Collection<String> pDescription) {
	removeDescription();
	for (String aux:pDescription){
		addDescription(aux);
		}
	}

@Override public void addDescription(String pDescription) {
	getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

/**
 * Removes only the literal whose text and xsd:string datatype both match.
 */
@Override public void removeDescription(String pDescription) {
	removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

@Override public void removeDescription() {
	removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

/**
 * Non-literal values are skipped silently, and results go into a HashSet, so duplicates collapse
 * and order is not kept.
 */
@Override public Collection<String> getDescription() {
	final Collection<Element>literals =getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	final Collection<String>values = new HashSet<String>(literals.size());
	for (Element literal:literals){
		if(literal.isLiteral()){
			values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
	return values;
	}

/**
 * Returns null when there is no description; otherwise an arbitrary one from the set.
 */
@Override public String getOneDescription() {
	final Collection<String>all =getDescription();
	if(all.isEmpty())return null;
	return all.iterator().next();
	}

@Override public boolean hasDescription() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

/**
 * Same literal rule as focus, with xsd:string as the required datatype; no value counts as valid.
 */
@Override public boolean isDescriptionValid() {
	final Collection<Element>values =getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	boolean result = true;
	for (Element value:values){
		if(!value.isLiteral()){
			result =false;
			}else if(
			!value.asLiteral().hasDatatype() ||
			!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
			!getDtMappings().isValid(value.asLiteral()))
			result = false;
			// Stops scanning at the first value that fails any check.
			if(!result)break;
		}
	return result;
	}

/**
 * Precedence of reasons per value: not a literal, then no datatype, then a datatype other than
 * xsd:string, then a lexical form the mappings reject.
 */
@Override public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
	final Collection<InvalidityReason>reasons = new HashSet<InvalidityReason>(3);
	final Collection<Element>values =getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	boolean result = true;
	for (Element value:values){
		if(!value.isLiteral()){
			reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			continue;
			}
		LiteralRangeViolationType type =null;
		if(!value.asLiteral().hasDatatype())
			{
			type = LiteralRangeViolationType.NO_TYPE;
			}
			else if(
			!XSD.STRING.equals(value.asLiteral().getDatatype()))
			{
			type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if(
			!getDtMappings().isValid(value.asLiteral()))
			{
			type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
		if(type!=null){
			reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,type));
			}
		}
	return reasons;
	}

}
