package com.fenterix.ui.zul.beans.components;
import com.fenterix.style.beans.StyleClass;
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
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.ZulEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF-backed spinner bean: every property is stored as triples on this bean's identity in the
 * model, so each property may hold several values and all accessors read or write the model
 * directly with no cached state.
 */
public class SpinnerImpl extends AbstractRdfBean implements Spinner {
	@Override
	public void setOnBlur(ZulEvent pOnBlur) {
		// Replaces every existing value, so after this call the property holds exactly one value.
		removeTriples(R2bHelper.P_CZE_ON_BLUR);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur)});
	}
	@Override
	public void setOnBlur(Collection<ZulEvent> pOnBlur){
		// Clears first so the collection replaces the old values; an empty collection leaves the
		// property with no values.
		removeOnBlur();
		for (ZulEvent aux : pOnBlur) {
			addOnBlur(aux);
		}
	}
	@Override
	public void addOnBlur(ZulEvent pOnBlur) {
		// Appends without removing, so the property can accumulate several values.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur)});
	}
	@Override
	public void removeOnBlur(ZulEvent pOnBlur) {
		removeTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur);
	}
	@Override
	public void removeOnBlur() {
		removeTriples(R2bHelper.P_CZE_ON_BLUR);
	}
	@Override
	public Collection<ZulEvent> getOnBlur() {
		// Non-event values stored under this property are left to the base class lookup; use
		// isOnBlurValid to detect them.
		return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_BLUR);
	}
	@Override
	public ZulEvent getOneOnBlur() {
		// The values come back as a collection with no stated order, so when several are stored,
		// which one is returned is not fixed.
		Collection<ZulEvent> all = getOnBlur();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	@Override
	public boolean hasOnBlur() {
		// True for any stored value, including ones that getOnBlur would not return or that fail
		// validation.
		return (
			getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_BLUR))
		);
	}
	@Override
	public boolean isOnBlurValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_BLUR);
		boolean result = true;
		for (Element value : values) {
			try {
				// A value counts only if the space resolves it to a bean of the expected class; an
				// unresolved node or any exception during lookup marks the property invalid
				// instead of propagating.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ZulEvent.class.isAssignableFrom(aux.getClass());
					
				}else{
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) {
				// Stops at the first bad value, so the result is false as soon as one value fails
				// and true when the property has no values at all.
				break;
			}
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getOnBlurInvalidityReasons() {
		// Unlike the boolean check, this scans every value and collects one reason per failing
		// value rather than stopping at the first.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_BLUR);
		boolean result = true;
		for (Element value : values) {
			// Types are read before the lookup so the reason can report them even when resolving
			// the value throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ZulEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types));
					}
				}else{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types));
				}
			} catch (Exception ex) {
				// Lookup failures are reported as the same range violation as a wrong class, so
				// callers cannot tell the two apart from the reason.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types));				
			}
		}
		return reasons;
	}
	@Override
	public void setDraggable(String pDraggable) {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
	}
	@Override
	public void setDraggable(Collection<String> pDraggable){
		removeDraggable();
		for (String aux : pDraggable) {
			addDraggable(aux);
		}
	}
	@Override
	public void addDraggable(String pDraggable) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
	}
	@Override
	public void removeDraggable(String pDraggable) {
		removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
	}
	@Override
	public void removeDraggable() {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	}
	@Override
	public Collection<String> getDraggable() {
		// Non-literal values are skipped silently, so the result can be smaller than the number of
		// stored values; use the validity checks to detect them.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
		// A set, so duplicate strings collapse into one entry.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	@Override
	public String getOneDraggable() {
		Collection<String> all = getDraggable();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	@Override
	public boolean hasDraggable() {
		
		return (
			getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE))
		);
	}
	@Override
	public boolean isDraggableValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}else if ((!value.asLiteral().hasDatatype()) || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getDraggableInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}else{
				// Only the first failing check is recorded per literal, matching the order used in
				// isDraggableValid.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	@Override
	public void setVflex(Integer pVflex) {
		removeTriples(R2bHelper.P_AZC_VFLEX);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});
	}
	@Override
	public void setVflex(Collection<Integer> pVflex){
		removeVflex();
		for (Integer aux : pVflex) {
			addVflex(aux);
		}
	}
	@Override
	public void addVflex(Integer pVflex) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});
	}
	@Override
	public void removeVflex(Integer pVflex) {
		removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
	}
	@Override
	public void removeVflex() {
		removeTriples(R2bHelper.P_AZC_VFLEX);
	}
	@Override
	public Collection<Integer> getVflex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		// Equal integers collapse, so values 2 and 2 stored as separate triples come back as one
		// element.
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				// The cast assumes the mapping for xsd:int yields an Integer; a literal with
				// another datatype is still converted as xsd:int here.
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}
	@Override
	public Integer getOneVflex() {
		Collection<Integer> all = getVflex();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	@Override
	public boolean hasVflex() {
		
		return (
			getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX))
		);
	}
	@Override
	public boolean isVflexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}else if ((!value.asLiteral().hasDatatype()) || (!XSD.INT.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getVflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			}else{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}
	/**
	 * This method and the other name accessors carry no override marker but follow the same
	 * replace-then-add pattern as the other properties.
	 */
	public void setName(String pName) {
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
	}
	public void setName(Collection<String> pName){
		removeName();
		for (String aux : pName) {
			addName(aux);
		}
	}
	public void addName(String pName) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
	}
	public void removeName(String pName) {
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}
	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}
	public Collection<String> getName() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	@Override
	public String getOneName() {
		// Returns null when no literal name is stored, including when only non-literal values
		// exist.
		Collection<String> all = getName();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	public boolean hasName() {
		
		return (
			getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME))
		);
	}
	public boolean isNameValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}else if ((!value.asLiteral().hasDatatype()) || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || (!getDtMappings().isValid(value.asLiteral()))) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	/**
	 * An empty set means every stored name is a typed, well-formed xsd:string literal, or that no
	 * name is stored.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}else{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	@Override
	public void setOnCancel(KeyEvent pOnCancel) {
		// Replaces all cancel handlers with this single one.
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
	}
	@Override
	public void setOnCancel(Collection<KeyEvent> pOnCancel){
		removeOnCancel();
		for (KeyEvent aux : pOnCancel) {
			addOnCancel(aux);
		}
	}
	@Override
	public void addOnCancel(KeyEvent pOnCancel) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
	}
	@Override
	public void removeOnCancel(KeyEvent pOnCancel) {
		removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
	}
	@Override
	public void removeOnCancel() {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
	}
	@Override
	public Collection<KeyEvent> getOnCancel() {
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
	}
	@Override
	public KeyEvent getOneOnCancel() {
		Collection<KeyEvent> all = getOnCancel();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	@Override
	public boolean hasOnCancel() {
		return (
			getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL))
		);
	}
	@Override
	public boolean isOnCancelValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// Any subtype of the expected event class is accepted, since the check uses
					// isAssignableFrom.
					result = KeyEvent.class.isAssignableFrom(aux.getClass());
					
				}else{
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
	public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
					}
				}else{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));				
			}
		}
		return reasons;
	}
	@Override
	public void setStyleClass(StyleClass pStyleClass) {
		// Replaces every existing style class with this single one.
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
	}
	@Override
	public void setStyleClass(Collection<StyleClass> pStyleClass){
		// Clearing first means a failure partway through the loop leaves only the values added so
		// far.
		removeStyleClass();
		for (StyleClass aux : pStyleClass) {
			addStyleClass(aux);
		}
	}
	@Override
	public void addStyleClass(StyleClass pStyleClass) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
	}
	@Override
	public void removeStyleClass(StyleClass pStyleClass) {
		removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
	}
	@Override
	public void removeStyleClass() {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	}
	@Override
	public Collection<StyleClass> getStyleClass() {
		return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
	}
	@Override
	public StyleClass getOneStyleClass() {
		Collection<StyleClass> all = getStyleClass();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	@Override
	public boolean hasStyleClass() {
		return (
			getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS))
		);
	}
	@Override
	public boolean isStyleClassValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		boolean result = true;
		for (Element value : values) {
			try {
				// Resolution goes through the space, so a style class node that exists in the
				// model but is not registered as a bean counts as invalid.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = StyleClass.class.isAssignableFrom(aux.getClass());
					
				}else{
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
	public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
					}
				}else{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));				
			}
		}
		return reasons;
	}
	@Override
	public void setOnFocus(ZulEvent pOnFocus) {
		// Replaces every existing focus handler with this single one.
		removeTriples(R2bHelper.P_CZE_ON_FOCUS);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus)});
	}
	@Override
	public void setOnFocus(Collection<ZulEvent> pOnFocus){
		removeOnFocus();
		for (ZulEvent aux : pOnFocus) {
			addOnFocus(aux);
		}
	}
	@Override
	public void addOnFocus(ZulEvent pOnFocus) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus)});
	}
	@Override
	public void removeOnFocus(ZulEvent pOnFocus) {
		removeTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus);
	}
	@Override
	public void removeOnFocus() {
		removeTriples(R2bHelper.P_CZE_ON_FOCUS);
	}
	@Override
	public Collection<ZulEvent> getOnFocus() {
		return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_FOCUS);
	}
	@Override
	public ZulEvent getOneOnFocus() {
		Collection<ZulEvent> all = getOnFocus();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	@Override
	public boolean hasOnFocus() {
		return (
			getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_FOCUS))
		);
	}
	@Override
	public boolean isOnFocusValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_FOCUS);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ZulEvent.class.isAssignableFrom(aux.getClass());
					
				}else{
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			// Breaks at the first failure; any further focus values are not examined.
			if (!result) {
				break;
			}
		}
		return result;
	}
}
