package com.fenterix.ui.zul.beans.components.api;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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

public class BorderLayoutSideComponentImpl extends AbstractRdfBean implements BorderLayoutSideComponent {

	@Override
	public void setRightMargin(Integer pRightMargin) {
		// Clears every existing value first, so after this call the property holds exactly one
		// value even if earlier code used the add methods.
		removeTriples(R2bHelper.P_AZC_RIGHT_MARGIN);
		getModel().add(newTriple(R2bHelper.P_AZC_RIGHT_MARGIN, pRightMargin, XSD.INT));
	}
	
	@Override
	public void setRightMargin(Collection<Integer> pRightMargin) {
		// Replaces the whole set: all old values are removed before the new ones are added. An
		// empty collection leaves the property with no values at all.
		removeRightMargin();
		for(Integer aux: pRightMargin) {
			addRightMargin(aux);
		}
	}
	
	@Override
	public void addRightMargin(Integer pRightMargin) {
		// Adds without removing, so the property can end up with several values; the single-value
		// getter then picks one arbitrarily.
		getModel().add(newTriple(R2bHelper.P_AZC_RIGHT_MARGIN, pRightMargin, XSD.INT));
	}

	@Override
	public void removeRightMargin(Integer pRightMargin) {
		removeTriple(R2bHelper.P_AZC_RIGHT_MARGIN, pRightMargin, XSD.INT);
	}
	
	@Override
	public void removeRightMargin() {
		removeTriples(R2bHelper.P_AZC_RIGHT_MARGIN);
	}
	
	@Override
	public Collection<Integer> getRightMargin() {
		// Non-literal values are skipped rather than rejected, so the returned set can be smaller
		// than the number of stored values; isRightMarginValid reports them instead.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_RIGHT_MARGIN);
		// Collecting into a HashSet drops duplicates and loses order, so two stored values that
		// map to the same Integer come back once.
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(Element literal: literals) {
			if(literal.isLiteral()) {
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
			}
		}
		return values;
	}
	
	@Override
	public Integer getOneRightMargin() {
		Collection<Integer> all = getRightMargin();
		if(all.isEmpty()) {
			return null;
		}
		else {
			// With several values stored, which one is returned depends on HashSet iteration order
			// and is not stable; callers must not rely on it being the first one added.
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasRightMargin() {
		// Checks only for the subject and predicate, so it returns true even when the stored value
		// is not a valid int; use isRightMarginValid to check the content.
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_RIGHT_MARGIN));
	}

	@Override
	public boolean isRightMarginValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_RIGHT_MARGIN);
		boolean result = true;
		for(Element value: values) {
			if(!value.isLiteral()) {
				result = false;
			}
			else {
				// Stops at the first failing check, so a value is rejected when it has no
				// datatype, a datatype other than XSD.INT, or a lexical form the datatype mappings
				// reject; an untyped "5" therefore fails even if it would parse as an int.
				if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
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
	public Collection<InvalidityReason> getRightMarginInvalidityReasons() {
		// A set is used, so two values with equal violations collapse into one reason; the size 3
		// is only an initial capacity, not a limit.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_RIGHT_MARGIN);
		boolean result = true;
		for(Element value: values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_RIGHT_MARGIN,value,XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				// The checks run in a fixed order and only the first failure is recorded, so one
				// value yields at most one reason; a literal with the wrong type is never also
				// reported for its lexical form.
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_RIGHT_MARGIN,value,XSD.INT,type));
				}
			}
		}
		return reasons;
	}
	
	@Override
	public void setOnClick(MouseEvent pOnClick) {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
	}
	
	@Override
	public void setOnClick(Collection<MouseEvent> pOnClick) {
		removeOnClick();
		for(MouseEvent aux: pOnClick) {
			addOnClick(aux);
		}
	}
	
	@Override
	public void addOnClick(MouseEvent pOnClick) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
	}

	@Override
	public void removeOnClick(MouseEvent pOnClick) {
		removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
	}
	
	@Override
	public void removeOnClick() {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}
	
	@Override
	public Collection<MouseEvent> getOnClick() {
		return getValues(MouseEvent.class,R2bHelper.P_CZE_ON_CLICK);
	}
	
	@Override
	public MouseEvent getOneOnClick() {
		Collection<MouseEvent> all = getOnClick();
		if(all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_CLICK));
	}

	@Override
	public boolean isOnClickValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		for(Element value: values) {
			try {
				// Each value must resolve to a bean in the space whose class is a MouseEvent; a
				// value that does not resolve, resolves to another type, or throws while resolving
				// makes the whole property invalid.
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					// The result is overwritten on each pass, so the loop must break on the first
					// false; without the break a later valid value would hide an earlier invalid
					// one.
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			}
			catch(Exception ex) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		// Every value is checked, not just up to the first failure, so all bad values get their
		// own reason.
		boolean result = true;
		for(Element value: values) {
			// Types are read before the lookup so the violation can report them even when the
			// lookup throws or returns nothing.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,value,MouseEvent.class,types));						
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,value,MouseEvent.class,types));
				}
			}
			catch(Exception ex) {
				// Any exception from the lookup is turned into a range violation instead of
				// propagating, so validity reporting keeps going for the remaining values.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,value,MouseEvent.class,types));
			}
		}
		return reasons;
	}
	
	@Override
	public void setOnDrop(DropEvent pOnDrop) {
		removeTriples(R2bHelper.P_CZE_ON_DROP);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
	}
	
	@Override
	public void setOnDrop(Collection<DropEvent> pOnDrop) {
		removeOnDrop();
		for(DropEvent aux: pOnDrop) {
			addOnDrop(aux);
		}
	}
	
	@Override
	public void addOnDrop(DropEvent pOnDrop) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
	}

	@Override
	public void removeOnDrop(DropEvent pOnDrop) {
		removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
	}
	
	@Override
	public void removeOnDrop() {
		removeTriples(R2bHelper.P_CZE_ON_DROP);
	}
	
	@Override
	public Collection<DropEvent> getOnDrop() {
		return getValues(DropEvent.class,R2bHelper.P_CZE_ON_DROP);
	}
	
	@Override
	public DropEvent getOneOnDrop() {
		Collection<DropEvent> all = getOnDrop();
		if(all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnDrop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_DROP));
	}

	@Override
	public boolean isOnDropValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		for(Element value: values) {
			try {
				// Same rule as for click handlers, but the resolved bean must be a DropEvent.
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = DropEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			}
			catch(Exception ex) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnDropInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		for(Element value: values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!DropEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,value,DropEvent.class,types));						
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,value,DropEvent.class,types));
				}
			}
			catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,value,DropEvent.class,types));
			}
		}
		return reasons;
	}
	
	@Override
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}
	
	@Override
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for(String aux: pDescription) {
			addDescription(aux);
		}
	}
	
	@Override
	public void addDescription(String pDescription) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	@Override
	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}
	
	@Override
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}
	
	@Override
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		// Non-literal values are skipped and equal strings are merged, so the result can be
		// smaller than the stored value count.
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal: literals) {
			if(literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
			}
		}
		return values;
	}
	
	@Override
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if(all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_COMMONS_DESCRIPTION));
	}

	@Override
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for(Element value: values) {
			if(!value.isLiteral()) {
				result = false;
			}
			else {
				// Same literal checks as for the right margin, but the datatype must be
				// XSD.STRING.
				if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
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
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for(Element value: values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value,XSD.STRING,type));
				}
			}
		}
		return reasons;
	}
	

	/**
	 * restriction properties for this concept
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES =  Arrays.asList(R2bHelper.P_AZC_MINSIZE, R2bHelper.P_AZC_RIGHT_COLLAPSE_MARGIN, R2bHelper.P_AZC_BOTTOM_COLLAPSE_MARGIN, R2bHelper.P_AZC_LEFT_COLLAPSE_MARGIN, R2bHelper.P_AZC_TOP_COLLAPSE_MARGIN, R2bHelper.P_AZC_MAXSIZE);

	/**
	 * Supplies the properties restricted for this concept to the base class; the list is fixed
	 * when the class loads.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	
	/**
	 * The checks are joined with short-circuit and, so evaluation stops at the first invalid
	 * property. Any property left out of this chain is never checked by isValid, even when its own
	 * check exists.
	 */
	public boolean isValid() {
		return    isOnOKValid()
			   && isBottomCollapseMarginValid()
			   && isPopupValid()
			   && isRightCollapseMarginValid()
			   && isLeftCollapseMarginValid()
			   && isNameValid()
			   && isOnCancelValid()
			   && isTooltipValid()
			   && isOnCloseValid()
			   && isMaxsizeValid()
			   && isUserDefinedPropertyValid()
			   && isOnSizeValid()
			   && isTitleValid()
			   && isMinsizeValid()
			   && isOpenValid()
			   && isHflexValid()
			   && isStyleValid()
			   && isOnRightClickValid()
			   && isContextValid()
			   && isFlexValid()
			   && isSplittableValid()
			   && isTopMarginValid()
			   && isLeftValid()
			   && isOnMoveValid()
			   && isDraggableValid()
			   && isVflexValid()
			   && isStyleClassValid()
			   && isWidthValid()
			   && isVisibleValid()
			   && isOnOpenValid()
			   && isCollapsibleValid()
			   && isBorderValid()
			   && isChildrenValid()
			   && isTopCollapseMarginValid()
			   && isAutoscrollValid()
			   && isLeftMarginValid()
			   && isOnCtrlKeyValid()
			   && isTooltipTextValid()
			   && isMoldValid()
			   && isBottomMarginValid()
			   && isSclassValid()
			   && isOnDoubleClickValid()
			   && isTopValid()
			   && isZIndexValid()
			   && isHeightValid()
			   && isFocusValid()
			   && isRightMarginValid()
			   && isOnClickValid()
			   && isOnDropValid()
			   && isDescriptionValid();
	}

	/**
	 * Unlike isValid, every property is checked here and all reasons are collected. This list
	 * should cover the same properties as isValid so that a bean is valid exactly when this
	 * returns no reasons.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for(InvalidityReason reason: getOnOKInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getBottomCollapseMarginInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getPopupInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getRightCollapseMarginInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getLeftCollapseMarginInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getNameInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getOnCancelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getTooltipInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getOnCloseInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getMaxsizeInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getUserDefinedPropertyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getOnSizeInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getTitleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getMinsizeInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getOpenInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getHflexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getStyleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getOnRightClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getContextInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getFlexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getSplittableInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getTopMarginInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getLeftInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getOnMoveInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getDraggableInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getVflexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getStyleClassInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getWidthInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getVisibleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getOnOpenInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getCollapsibleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getBorderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getChildrenInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getTopCollapseMarginInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getAutoscrollInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getLeftMarginInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getOnCtrlKeyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getTooltipTextInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getMoldInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getBottomMarginInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getSclassInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getOnDoubleClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getTopInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getZIndexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getHeightInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getFocusInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getRightMarginInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getOnClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason: getOnDropInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		// Description is the last property, so its reasons come after the event handler reasons in
		// the returned validity.
		for(InvalidityReason reason: getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;		
	}
}
