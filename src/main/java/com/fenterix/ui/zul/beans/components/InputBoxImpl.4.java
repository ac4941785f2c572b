package com.fenterix.ui.zul.beans.components;
import static com.fenterix.sw.elements.MutablePattern.newSP;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_HFLEX;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_OPEN;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_STYLE;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_TABBABLE;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_TEXT_ROWS;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_CZE_ON_CHANGING;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_CZE_ON_RIGHT_CLICK;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.events.InputEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import java.util.Collection;
import java.util.HashSet;

/**
 * Bean view of one subject in an RDF model: each property is stored as triples with this bean's
 * identity as subject, so a property may hold several values and every accessor reads or writes
 * the model directly.
 */
public class InputBoxImpl extends AbstractRdfBean implements InputBox {

	@Override
    public Collection<InvalidityReason> getTextRowsInvalidityReasons() {
	    // Same per-value classification as the other literal properties, with xsd:int as the
	    // expected datatype; an empty property yields an empty set, not an error.
	    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_TEXT_ROWS);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add( new LiteralRangeViolation(P_AZC_TEXT_ROWS, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL) );
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type!=null) {
					reasons.add( new LiteralRangeViolation(P_AZC_TEXT_ROWS, value, XSD.INT, type) );
				}
			}
		}
		return reasons;
	}
	@Override
    public void setTabbable(Boolean pTabbable) {
		// Old values are removed first so that after the call the property holds exactly one
		// value; without the removal this would behave like an add.
		removeTriples(P_AZC_TABBABLE);
		getModel().add(new Triple[]{newTriple(P_AZC_TABBABLE, pTabbable, XSD.BOOLEAN)});
	}
	@Override
    public Boolean getTabbable() {
		Element aux = getValue(P_AZC_TABBABLE);
		// Takes whichever single value getValue yields; a non-literal value would fail in
		// asLiteral rather than return null.
		return aux==null ? null : (Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );
	}
	@Override
    public void removeTabbable() {
		removeTriples(P_AZC_TABBABLE);
	}
	@Override
    public boolean hasTabbable() {
		return getModel().contains(newSP(getIdentity(), P_AZC_TABBABLE));
	}
	@Override
    public boolean isTabbableValid() {
		// With no values the loop never runs and the property counts as valid, so a missing value
		// is not a validity failure here.
		Collection<Element> values = getValues(P_AZC_TABBABLE);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			// Stops at the first bad value; only the boolean answer is needed, and
			// getTabbableInvalidityReasons lists every offending value instead.
			if(!result) {
				break;
			}
		}
		return result;
	}
	@Override
    public Collection<InvalidityReason> getTabbableInvalidityReasons() {
	    // The reasons set is built in full rather than stopping at the first failure, so a caller
	    // sees one reason per offending value; duplicates collapse only if the violation type
	    // defines equality.
	    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_TABBABLE);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add( new LiteralRangeViolation(P_AZC_TABBABLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL) );
			} else {
				LiteralRangeViolationType type = null;
				// The checks are ordered from coarsest to finest so that each value gets exactly
				// one violation type: a missing datatype is reported as NO_TYPE and never reaches
				// the datatype comparison or the lexical check.
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type!=null) {
					reasons.add( new LiteralRangeViolation(P_AZC_TABBABLE, value, XSD.BOOLEAN, type) );
				}
			}
		}
		return reasons;
	}
	@Override
    public void setOnChanging(InputEvent pOnChanging) {
		removeTriples(P_CZE_ON_CHANGING);
		getModel().add(new Triple[]{newTriple(P_CZE_ON_CHANGING, pOnChanging)} );
	}
	@Override
    public void setOnChanging(Collection<InputEvent> pOnChanging) {
		// Replaces all existing values; an empty collection therefore just clears the property.
		removeOnChanging();
		for(InputEvent aux : pOnChanging) {
			addOnChanging( aux );
		}
	}
	@Override
    public void addOnChanging(InputEvent pOnChanging) {
		getModel().add(new Triple[]{newTriple(P_CZE_ON_CHANGING, pOnChanging)} );
	}
	@Override
    public void removeOnChanging(InputEvent pOnChanging) {
		removeTriple(P_CZE_ON_CHANGING, pOnChanging);
	}
	@Override
    public void removeOnChanging() {
		removeTriples(P_CZE_ON_CHANGING);
	}
	/***
	* Get Datatype and Object Properties, as such use the getX which matches your desired type.
	*/
	@Override
    public Collection<InputEvent> getOnChanging() {
		return getValues(InputEvent.class,P_CZE_ON_CHANGING);
	}
	@Override
    public InputEvent getOneOnChanging() {
		// When several events are linked, which one comes first depends on the collection's
		// iteration order, so callers should not rely on a particular one.
		Collection<InputEvent> all = getOnChanging();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	@Override
    public boolean hasOnChanging() {
		return getModel().contains(newSP(getIdentity(), P_CZE_ON_CHANGING));
	}
	@Override
    public boolean isOnChangingValid() {
		Collection<Element> values = getValues(P_CZE_ON_CHANGING);
		boolean result = true;
		for(Element value : values) {
			try {
				// A value counts as valid only if the space can resolve it to a bean whose class
				// is InputEvent or a subtype; unresolvable values and lookup exceptions both count
				// as invalid.
				RdfBean aux = getSpace().get( value );
				result = aux!=null ? InputEvent.class.isAssignableFrom( aux.getClass() ) : false;
			} catch ( Exception ex ) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}
	@Override
    public Collection<InvalidityReason> getOnChangingInvalidityReasons() {
	    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_CZE_ON_CHANGING);
		boolean result = true;
		for(Element value : values) {
			// Types are read before the lookup so the violation can report what the node is
			// declared as, even when resolving it throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get( value );
				if(aux != null) {
					if(!InputEvent.class.isAssignableFrom( aux.getClass() )) {
						reasons.add( new ObjectPropertyRangeViolation(P_CZE_ON_CHANGING, value, InputEvent.class, types) );
					}
				} else {
					// A node that resolves to no bean is reported with the same violation as one
					// of the wrong class; the reason does not tell the two apart.
					reasons.add( new ObjectPropertyRangeViolation(P_CZE_ON_CHANGING, value, InputEvent.class, types) );
				}
			} catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation(P_CZE_ON_CHANGING, value, InputEvent.class, types) );
			}
		}
		return reasons;
	}
	@Override
    public void setOpen(Boolean pOpen) {
		removeTriples(P_AZC_OPEN);
		getModel().add(new Triple[]{newTriple(P_AZC_OPEN, pOpen, XSD.BOOLEAN)});
	}
	@Override
    public void setOpen(Collection<Boolean> pOpen) {
		removeOpen();
		for(Boolean aux : pOpen) {
			addOpen( aux );
		}
	}
	@Override
    public void addOpen(Boolean pOpen) {
		getModel().add(new Triple[]{newTriple(P_AZC_OPEN, pOpen, XSD.BOOLEAN)});
	}
	@Override
    public void removeOpen(Boolean pOpen) {
		// Removal matches the value together with its datatype, so a value stored with another
		// datatype is left in place.
		removeTriple(P_AZC_OPEN, pOpen, XSD.BOOLEAN);
	}
	@Override
    public void removeOpen() {
		removeTriples(P_AZC_OPEN);
	}
	@Override
    public Collection<Boolean> getOpen() {
		Collection<Element> literals = getValues(P_AZC_OPEN);
		// Values are collected into a set, so equal values stored as separate literals collapse
		// into one entry; for booleans that leaves at most two.
		Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for(Element literal : literals) {
			// Non-literal values are silently skipped here; use isOpenValid or
			// getOpenInvalidityReasons to detect them.
			if(literal.isLiteral()) {
				values.add( (Boolean) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.BOOLEAN) );
			}
		}
		return values;
	}
	@Override
    public Boolean getOneOpen() {
		// With both true and false stored, the value returned depends on the set's iteration
		// order.
		Collection<Boolean> all = getOpen();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	@Override
    public boolean hasOpen() {
		// True as soon as any triple with this predicate exists, even one that getOpen would skip
		// or that fails validation.
		return getModel().contains(newSP(getIdentity(), P_AZC_OPEN));
	}
	@Override
    public boolean isOpenValid() {
		Collection<Element> values = getValues(P_AZC_OPEN);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}
	@Override
    public Collection<InvalidityReason> getOpenInvalidityReasons() {
	    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_OPEN);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add( new LiteralRangeViolation(P_AZC_OPEN, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL) );
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type!=null) {
					reasons.add( new LiteralRangeViolation(P_AZC_OPEN, value, XSD.BOOLEAN, type) );
				}
			}
		}
		return reasons;
	}
	@Override
    public void setHflex(Integer pHflex) {
		removeTriples(P_AZC_HFLEX);
		getModel().add( new Triple[]{newTriple(P_AZC_HFLEX, pHflex, XSD.INT)} );
	}
	@Override
    public void setHflex(Collection<Integer> pHflex) {
		removeHflex();
		for(Integer aux : pHflex) {
			addHflex( aux );
		}
	}
	@Override
    public void addHflex(Integer pHflex) {
		getModel().add( new Triple[]{newTriple(P_AZC_HFLEX, pHflex, XSD.INT)} );
	}
	@Override
    public void removeHflex(Integer pHflex) {
		removeTriple(P_AZC_HFLEX, pHflex, XSD.INT);
	}
	@Override
    public void removeHflex() {
		removeTriples(P_AZC_HFLEX);
	}
	/***
	* Get Datatype and Object Properties, as such use the getX which matches your desired type.
	*/
	@Override
    public Collection<Integer> getHflex() {
		Collection<Element> literals = getValues(P_AZC_HFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(Element literal : literals) {
			if(literal.isLiteral()) {
				// The cast assumes the datatype mapping turns xsd:int into Integer; a value of
				// another datatype may map to a different class and fail this cast.
				values.add( (Integer) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT) );
			}
		}
		return values;
	}
	@Override
    public Integer getOneHflex() {
		Collection<Integer> all = getHflex();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	@Override
    public boolean hasHflex() {
		return getModel().contains(newSP(getIdentity(), P_AZC_HFLEX));
	}
	@Override
    public boolean isHflexValid() {
		Collection<Element> values = getValues(P_AZC_HFLEX);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}
	@Override
    public Collection<InvalidityReason> getHflexInvalidityReasons() {
	    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_HFLEX);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add( new LiteralRangeViolation(P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL) );
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type!=null) {
					reasons.add( new LiteralRangeViolation(P_AZC_HFLEX, value, XSD.INT, type) );
				}
			}
		}
		return reasons;
	}
	@Override
    public void setStyle(String pStyle) {
		removeTriples(P_AZC_STYLE);
		getModel().add( new Triple[]{newTriple(P_AZC_STYLE, pStyle, XSD.STRING)} );
	}
	@Override
    public void setStyle(Collection<String> pStyle) {
		removeStyle();
		for(String aux : pStyle) {
			addStyle( aux );
		}
	}
	@Override
    public void addStyle(String pStyle) {
		getModel().add( new Triple[]{newTriple(P_AZC_STYLE, pStyle, XSD.STRING)} );
	}
	@Override
    public void removeStyle(String pStyle) {
		removeTriple(P_AZC_STYLE, pStyle, XSD.STRING);
	}
	@Override
    public void removeStyle() {
		removeTriples(P_AZC_STYLE);
	}
	@Override
    public Collection<String> getStyle() {
		Collection<Element> literals = getValues(P_AZC_STYLE);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals) {
			if(literal.isLiteral()) {
				// Style values are unordered in the returned set, so several stored style strings
				// are not concatenated or kept in insertion order.
				values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING) );
			}
		}
		return values;
	}
	@Override
    public String getOneStyle() {
		Collection<String> all = getStyle();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	@Override
    public boolean hasStyle() {
		return getModel().contains(newSP(getIdentity(), P_AZC_STYLE));
	}
	@Override
    public boolean isStyleValid() {
		Collection<Element> values = getValues(P_AZC_STYLE);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}
	@Override
    public Collection<InvalidityReason> getStyleInvalidityReasons() {
	    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_STYLE);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add( new LiteralRangeViolation(P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL) );
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type!=null) {
					reasons.add( new LiteralRangeViolation(P_AZC_STYLE, value, XSD.STRING, type) );
				}
			}
		}
		return reasons;
	}
	@Override
    public void setOnRightClick(MouseEvent pOnRightClick) {
		removeTriples(P_CZE_ON_RIGHT_CLICK);
		getModel().add(new Triple[]{newTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick)} );
	}
	@Override
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
		removeOnRightClick();
		for(MouseEvent aux : pOnRightClick) {
			addOnRightClick( aux );
		}
	}
	@Override
    public void addOnRightClick(MouseEvent pOnRightClick) {
		getModel().add(new Triple[]{newTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick)} );
	}
	@Override
    public void removeOnRightClick(MouseEvent pOnRightClick) {
		removeTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick);
	}
	@Override
    public void removeOnRightClick() {
		removeTriples(P_CZE_ON_RIGHT_CLICK);
	}
	/***
	* Get Datatype and Object Properties, as such use the getX which matches your desired type.
	*/
	@Override
    public Collection<MouseEvent> getOnRightClick() {
		return getValues(MouseEvent.class,P_CZE_ON_RIGHT_CLICK);
	}
	@Override
    public MouseEvent getOneOnRightClick() {
		Collection<MouseEvent> all = getOnRightClick();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	@Override
    public boolean hasOnRightClick() {
		return getModel().contains(newSP(getIdentity(), P_CZE_ON_RIGHT_CLICK));
	}
	@Override
    public boolean isOnRightClickValid() {
		Collection<Element> values = getValues(P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get( value );
				// Mirrors isOnChangingValid with MouseEvent as the required class.
				result = aux!=null ? MouseEvent.class.isAssignableFrom( aux.getClass() ) : false;
			} catch ( Exception ex ) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}
	@Override
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
	    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for(Element value : values) {
			// Same classification as the change-event reasons: wrong class, unresolved node and
			// lookup failure each add an ObjectPropertyRangeViolation carrying the node's declared
			// types.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get( value );
				if(aux != null) {
					if(!MouseEvent.class.isAssignableFrom( aux.getClass() )) {
						reasons.add( new ObjectPropertyRangeViolation(P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation(P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types) );
				}
			} catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation(P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types) );
			}
		}
		return reasons;
	}
}
