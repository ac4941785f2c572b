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
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

/**
 * Each property is held only as triples whose subject is this bean's identity, so every getter
 * re-reads the model and no state is cached in fields. Values come back in HashSets, so order is
 * not kept and equal values collapse to one.
 */
public class ModelDrivenListBoxImpl extends AbstractRdfBean implements ModelDrivenListBox {

    /* RDF-backed implementation of ModelDrivenListBox.
     * Each property is stored as triples in the bean's model.
     */

	// ---------------------------------------------------
	// onClick = MouseEvent [*, ObjectProperty]
	// Event handler on user click
	// ---------------------------------------------------
/** sets the onClick of the component
     *
     * @param pOnClick the MouseEvent to add (URIRef) 
     */
	@Override
	public void setOnClick(MouseEvent pOnClick){
		// Clearing first gives single-value replace semantics; skipping it would leave older
		// handlers beside the new one, because the property allows many values.
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
	}

	/** sets the onClick of the component
	 * 
	 * @param pOnClick the MouseEvents to add (URIRefs)
	 */
	@Override
	public void setOnClick(Collection<MouseEvent> pOnClick) {
		// Clears before adding, so an empty collection leaves the property with no values at all.
		// A null collection throws on the loop only after the old values are already removed.
		removeOnClick();
		for(MouseEvent aux : pOnClick) {
			addOnClick(aux);
		}
	}

	/** adds a triple to onClick
	 * 
	 * @param pOnClick the MouseEvent to add (URIRef)
	 */
	@Override
	public void addOnClick(MouseEvent pOnClick) {
		// Appends without removing, so repeated adds build up a multi-valued property. Whether a
		// duplicate triple is kept twice depends on the model.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
	}

	/** removes a triple from onClick
	 * 
	 * @param pOnClick the MouseEvent to remove (URIRef)
	 */
	@Override
	public void removeOnClick(MouseEvent pOnClick) {
		removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
	}

	/** removes all values of onClick
	 */
	@Override
	public void removeOnClick() {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}

	/** returns all onClick of the component
	 * 
	 * @return values of onClick (MouseEvents)
	 */	
	@Override
	public Collection<MouseEvent> getOnClick() {
		// Returns beans typed as MouseEvent. Values that are not MouseEvents are not reported
		// here; use isOnClickValid or getOnClickInvalidityReasons for that.
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	}

	/** returns one onClick of the component
	 * 
	 * @return a MouseEvent, or null if there is none
	 */	
	@Override
	public MouseEvent getOneOnClick() {
		Collection<MouseEvent> all = getOnClick(); 
		if(all.isEmpty())
			return null;
		// Which element comes first is not defined when there are several values, so callers
		// should not rely on a particular one.
		return all.iterator().next();
	}

	/** checks, whether there are any MouseEvent
	 * 
	 * @return true, if any exists
	 */	
	@Override
	public boolean hasOnClick() {
		// Matches on subject and predicate only, so any object counts, including one that would
		// fail validation; this can be true while isOnClickValid is false.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
	}

	/** returns a boolean indicating if the value of onClick is valid
	 * 
	 * @return true, if all values are MouseEvents
	 */	
	@Override
	public boolean isOnClickValid() {
		// With no values the loop never runs and the result stays true, so an absent property
		// counts as valid.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		for(Element value : values) {
			try {
				// A value counts as valid only if the space resolves it to a bean whose class is
				// MouseEvent or a subtype. An unresolvable value gives null and any exception
				// during lookup is also treated as invalid, so lookup failures never escape this
				// method.
				RdfBean aux = getSpace().get(value);
				if(null != aux) {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			// Stops at the first invalid value; the detailed reasons method checks every value
			// instead.
			if(!result)
				break;
		}
		return result;
	}

	/** returns a collection of InvalidityReasons, indicating why the value is not valid
	 * 
	 * @return reasons why values of onClick are invalid
	 */
	@Override
	@SuppressWarnings("unchecked")
	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		// Must flag exactly the values that isOnClickValid rejects, one reason per bad value, so
		// the two stay consistent. The local result flag is never read.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		for(Element value : values) {
			// Types are read before the lookup so the reason can record what the value actually
			// is, even when resolution fails.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(null != aux) {
					if(!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}


	// ---------------------------------------------------
	// onDrop = DropEvent [*, ObjectProperty]
	// Event handler on user dropping components onto this component
	// ---------------------------------------------------
/** sets the onDrop of the component
     *
     * @param pOnDrop the DropEvent to add (URIRef) 
     */
	@Override
	public void setOnDrop(DropEvent pOnDrop){
		// Same replace semantics as setOnClick: earlier drop handlers are removed first.
		removeTriples(R2bHelper.P_CZE_ON_DROP);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
	}

	/** sets the onDrop of the component
	 * 
	 * @param pOnDrop the DropEvents to add (URIRefs)
	 */
	@Override
	public void setOnDrop(Collection<DropEvent> pOnDrop) {
		// An empty collection clears the property; a null one throws only after the clear.
		removeOnDrop();
		for(DropEvent aux : pOnDrop) {
			addOnDrop(aux);
		}
	}

	/** adds a triple to onDrop
	 * 
	 * @param pOnDrop the DropEvent to add (URIRef)
	 */
	@Override
	public void addOnDrop(DropEvent pOnDrop) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
	}

	/** removes a triple from onDrop
	 * 
	 * @param pOnDrop the DropEvent to remove (URIRef)
	 */
	@Override
	public void removeOnDrop(DropEvent pOnDrop) {
		removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
	}

	/** removes all values of onDrop
	 */
	@Override
	public void removeOnDrop() {
		removeTriples(R2bHelper.P_CZE_ON_DROP);
	}

	/** returns all onDrop of the component
	 * 
	 * @return values of onDrop (DropEvents)
	 */	
	@Override
	public Collection<DropEvent> getOnDrop() {
		return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
	}

	/** returns one onDrop of the component
	 * 
	 * @return a DropEvent, or null if there is none
	 */	
	@Override
	public DropEvent getOneOnDrop() {
		Collection<DropEvent> all = getOnDrop(); 
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/** checks, whether there are any DropEvent
	 * 
	 * @return true, if any exists
	 */	
	@Override
	public boolean hasOnDrop() {
		// True for any object on this predicate, valid or not.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
	}

	/** returns a boolean indicating if the value of onDrop is valid
	 * 
	 * @return true, if all values are DropEvents
	 */	
	@Override
	public boolean isOnDropValid() {
		// Empty means valid; the first non-DropEvent value, null lookup or exception ends the loop
		// with false.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(null != aux) {
					result = DropEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			if(!result)
				break;
		}
		return result;
	}

	/** returns a collection of InvalidityReasons, indicating why the value is not valid
	 * 
	 * @return reasons why values of onDrop are invalid
	 */
	@Override
	@SuppressWarnings("unchecked")
	public Collection<InvalidityReason> getOnDropInvalidityReasons() {
		// Mirrors isOnDropValid but reports every bad value; the result flag is not used.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(null != aux) {
					if(!DropEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
			}
		}
		return reasons;
	}


	// ---------------------------------------------------
	// description = String [*, DataProperty]
	// Description of component contents
	// ---------------------------------------------------
/** sets the description of the component
     *
     * @param pDescription the String to add (String) 
     */
	@Override
	public void setDescription(String pDescription){
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		// Stored as a literal explicitly typed as xsd:string, so the validity checks below will
		// accept it.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

	/** sets the description of the component
	 * 
	 * @param pDescription the Strings to add (Strings)
	 */
	@Override
	public void setDescription(Collection<String> pDescription) {
		// Empty input clears all descriptions; duplicates in the input may collapse when read back
		// through the HashSet in getDescription.
		removeDescription();
		for(String aux : pDescription) {
			addDescription(aux);
		}
	}

	/** adds a triple to description
	 * 
	 * @param pDescription the String to add (String)
	 */
	@Override
	public void addDescription(String pDescription) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

	/** removes a triple from description
	 * 
	 * @param pDescription the String to remove (String)
	 */
	@Override
	public void removeDescription(String pDescription) {
		// Removal matches the value together with its datatype, so a literal stored with another
		// datatype or none is not removed by this call.
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	/** removes all values of description
	 */
	@Override
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/** returns all description of the component
	 * 
	 * @return values of description (Strings)
	 */	
	@Override
	public Collection<String> getDescription() {
		// Non-literal values are skipped silently, and each literal is converted as xsd:string
		// whatever its own datatype, so this can return fewer entries than the model holds.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals) {
			if(literal.isLiteral())
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}

	/** returns one description of the component
	 * 
	 * @return a String, or null if there is none
	 */	
	@Override
	public String getOneDescription() {
		Collection<String> all = getDescription(); 
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/** checks, whether there are any String
	 * 
	 * @return true, if any exists
	 */	
	@Override
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/** returns a boolean indicating if the value of description is valid
	 * 
	 * @return true, if all values are valid xsd:string literals
	 */	
	@Override
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if(!result)
				break;
		}
		return result;
	}

	/** returns a collection of InvalidityReasons, indicating why the value is not valid
	 * 
	 * @return reasons why values of description are invalid
	 */
	@Override
	@SuppressWarnings("unchecked")
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				// Non-literals get their own reason and skip the datatype checks, which would call
				// asLiteral on them.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			// At most one reason per literal, tested in order: no datatype, then wrong datatype,
			// then bad lexical form. A literal with a wrong datatype is never checked for its
			// lexical form.
			LiteralRangeViolationType type = null;
			if(!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if(!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if(null != type) 
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
		}
		return reasons;
	}


	// ---------------------------------------------------
	// hflex = Integer [*, DataProperty]
	// Horizontal flex
	// ---------------------------------------------------
/** sets the hflex of the component
     *
     * @param pHflex the Integer to add (Integer) 
     */
	@Override
	public void setHflex(Integer pHflex){
		removeTriples(R2bHelper.P_AZC_HFLEX);
		// Stored as xsd:int, so only values with that exact datatype pass validation; a literal
		// with another datatype, even a numeric one, is reported as WRONG_TYPE.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
	}

	/** sets the hflex of the component
	 * 
	 * @param pHflex the Integers to add (Integers)
	 */
	@Override
	public void setHflex(Collection<Integer> pHflex) {
		// Replaces all hflex values; an empty collection leaves none.
		removeHflex();
		for(Integer aux : pHflex) {
			addHflex(aux);
		}
	}

	/** adds a triple to hflex
	 * 
	 * @param pHflex the Integer to add (Integer)
	 */
	@Override
	public void addHflex(Integer pHflex) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
	}

	/** removes a triple from hflex
	 * 
	 * @param pHflex the Integer to remove (Integer)
	 */
	@Override
	public void removeHflex(Integer pHflex) {
		// Matches value and xsd:int datatype together.
		removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
	}

	/** removes all values of hflex
	 */
	@Override
	public void removeHflex() {
		removeTriples(R2bHelper.P_AZC_HFLEX);
	}

	/** returns all hflex of the component
	 * 
	 * @return values of hflex (Integers)
	 */	
	@Override
	public Collection<Integer> getHflex() {
		// Every literal is converted as xsd:int whatever its own datatype. A malformed one may
		// fail in the conversion, so check validity before reading untrusted data.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(Element literal : literals) {
			if(literal.isLiteral())
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		}
		return values;
	}

	/** returns one hflex of the component
	 * 
	 * @return an Integer, or null if there is none
	 */	
	@Override
	public Integer getOneHflex() {
		Collection<Integer> all = getHflex(); 
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/** checks, whether there are any Integer
	 * 
	 * @return true, if any exists
	 */	
	@Override
	public boolean hasHflex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
	}

	/** returns a boolean indicating if the value of hflex is valid
	 * 
	 * @return true, if all values are valid xsd:int literals
	 */	
	@Override
	public boolean isHflexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if(!result)
				break;
		}
		return result;
	}

	/** returns a collection of InvalidityReasons, indicating why the value is not valid
	 * 
	 * @return reasons why values of hflex are invalid
	 */
	@Override
	@SuppressWarnings("unchecked")
	public Collection<InvalidityReason> getHflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			// The same reason ordering as description: NO_TYPE, then WRONG_TYPE, then
			// WRONG_LEXICAL_REPRESENTATION, one reason at most per literal.
			LiteralRangeViolationType type = null;
			if(!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if(!XSD.INT.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if(!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if(null != type) 
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
		}
		return reasons;
	}


    // ---------------------------------------------------
    // helper
    // ---------------------------------------------------
    protected Collection<URIRef> getRestrictedProperties() {
        // An empty set means this bean declares no restricted properties.
        return Collections.emptySet();
    }

    /**
     * The per-property checks are joined with &&, so evaluation stops at the first invalid
     * property. The result should match whether getValidity collects any reasons.
     */
    public boolean isValid() {
        return
isPaginalValid() &&
isStyleValid() &&
isOnRightClickValid() &&
isContextValid() &&
isOnOKValid() &&
isDisabledValid() &&
isTabindexValid() &&
isPopupValid() &&
isLeftValid() &&
isPagingPositionValid() &&
isOnMoveValid() &&
isVflexValid() &&
isDraggableValid() &&
isOnCancelValid() &&
isNameValid() &&
isStyleClassValid() &&
isOddRowStyleClassValid() &&
isTooltipValid() &&
isWidthValid() &&
isSizedByContentValid() &&
isOddRowSclassValid() &&
isVisibleValid() &&
isCheckmarkValid() &&
isChildrenValid() &&
isOnSelectValid() &&
isMultipleValid() &&
isSelectionCapturerValid() &&
isOnCtrlKeyValid() &&
isPageSizeValid() &&
isTooltipTextValid() &&
isRowsValid() &&
isMoldValid() &&
isSclassValid() &&
isParentValid() &&
isOnDoubleClickValid() &&
isMaxLengthValid() &&
isUserDefinedPropertyValid() &&
isTopValid() &&
isZIndexValid() &&
isOnPagingValid() &&
isHeightValid() &&
isOnSizeValid() &&
isAutoPagingValid() &&
isFocusValid() &&
isOnClickValid() &&
isOnDropValid() &&
isDescriptionValid() &&
isHflexValid()
;
    }

    /**
     * Unlike isValid, every property is checked and every reason gathered. A property added to the
     * bean has to be added both here and in isValid, or the two will disagree.
     */
    public Validity getValidity() {
        Validity validity = new Validity();
        for(InvalidityReason reason : getPaginalInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getStyleInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOnRightClickInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getContextInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOnOKInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getDisabledInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getTabindexInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getPopupInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getLeftInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getPagingPositionInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOnMoveInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getVflexInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getDraggableInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOnCancelInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getNameInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getStyleClassInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOddRowStyleClassInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getTooltipInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getWidthInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getSizedByContentInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOddRowSclassInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getVisibleInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getCheckmarkInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getChildrenInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOnSelectInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getMultipleInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getSelectionCapturerInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOnCtrlKeyInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getPageSizeInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getTooltipTextInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getRowsInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getMoldInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getSclassInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getParentInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOnDoubleClickInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getMaxLengthInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getTopInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getZIndexInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOnPagingInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getHeightInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOnSizeInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getAutoPagingInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getFocusInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOnClickInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOnDropInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getDescriptionInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getHflexInvalidityReasons())
            validity.addInvalidityReason(reason);
        return validity;
    }

}
