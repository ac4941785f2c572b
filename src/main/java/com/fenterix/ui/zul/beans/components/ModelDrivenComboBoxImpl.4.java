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
import com.fenterix.ui.zul.beans.events.InputEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * Each property of this bean is stored as triples on the model, with this bean's identity as
 * subject and one predicate per property. Getters read those triples, setters replace them, and
 * the validity checks test each stored value against the property's range.
 */
public class ModelDrivenComboBoxImpl extends AbstractRdfBean 
										implements ModelDrivenComboBox {
	@Override
	public Collection<Boolean> getButtonVisible() {
		// Non-literal values are silently skipped here, so the result can be smaller than the
		// number of stored triples. They show up only in isButtonVisibleValid() and
		// getButtonVisibleInvalidityReasons().
		Collection<Element> literals = getValues(
				R2bHelper.P_AZC_BUTTON_VISIBLE);
		// This is a set, so stored values that convert to the same Boolean collapse into one
		// entry. For example, two triples that both map to true give a set of size 1.
		Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for (Element literal : literals) {
			if(literal.isLiteral()) {
				values.add((Boolean) 
					getDtMappings().toJava(literal.asLiteral().getValue(), 
										   XSD.BOOLEAN) );
			}			
		}
		return values;
	}

	@Override
	public Boolean getOneButtonVisible() {
		// All values are gathered into a HashSet, so when several values exist the one returned is
		// whichever the set yields first, not the first one stored.
		Collection<Boolean> all = getButtonVisible();
		// An absent property and a property with only non-literal values both give null here.
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasButtonVisible() {
		// This is true as soon as any triple with this subject and predicate exists, whether or
		// not its value is valid or even a literal. So it can be true while getButtonVisible()
		// returns an empty set.
		return ( getModel().contains(MutablePattern.newSP( 
			getIdentity(), R2bHelper.P_AZC_BUTTON_VISIBLE )) );
	}

	@Override
	public boolean isButtonVisibleValid() {
		Collection<Element> values = getValues(
				R2bHelper.P_AZC_BUTTON_VISIBLE);
		// With no values stored, the loop never runs and the property counts as valid.
		boolean result = true; 
		
		for (Element value : values) {
			// The checks run in order: literal, then has a datatype, then datatype is xsd:boolean,
			// then lexical form. The datatype is read only after hasDatatype() is known to be
			// true.
			if (!value.isLiteral()) {
				result = false;
			} else if( 
					(!value.asLiteral().hasDatatype()) || 
					(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) ||
					(!getDtMappings().isValid( value.asLiteral() ))) {
				
				result = false;
			}
			// The loop stops at the first bad value. Use getButtonVisibleInvalidityReasons() to
			// see every offending value.
			if (!result) {
				break;
			}
			
		}
		
		return result;
	}

	@Override
	public Collection<InvalidityReason> getButtonVisibleInvalidityReasons() {
		// At most one reason is added per stored value. The checks mirror isButtonVisibleValid(),
		// so this set is empty exactly when that method returns true.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_BUTTON_VISIBLE);
		boolean result = true; 
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
						new LiteralRangeViolation(
								R2bHelper.P_AZC_BUTTON_VISIBLE, value, XSD.BOOLEAN, 
								LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null; 
				
				// Only the first failing check is reported. A literal with no datatype is never
				// also checked for its lexical form.
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(
					!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(
					!getDtMappings().isValid( value.asLiteral() )) {
					
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type!=null) {
					reasons.add(
							new LiteralRangeViolation(
									R2bHelper.P_AZC_BUTTON_VISIBLE, value, XSD.BOOLEAN, 
									type));
				}
			}
			
		}
		
		return reasons;
	}

	@Override
	public void setTextRows(Integer pTextRows) { 
		// This clears every existing value before adding the new one, so the property ends up with
		// exactly one value.
		removeTriples(R2bHelper.P_AZC_TEXT_ROWS);
		getModel().add( newTriple(R2bHelper.P_AZC_TEXT_ROWS,
				pTextRows, XSD.INT) );
	}

	@Override
	public void setTextRows(Collection<Integer> pTextRows) { 
		// Old values are removed first, so an empty collection leaves the property absent rather
		// than unchanged.
		removeTextRows();
		for (Integer aux : pTextRows) {
			addTextRows(aux);
		}
	}

	@Override
	public void addTextRows(Integer pTextRows) { 
		// This adds alongside existing values without replacing them. Use setTextRows(Integer) to
		// keep a single value.
		getModel().add( newTriple(R2bHelper.P_AZC_TEXT_ROWS,
				pTextRows, XSD.INT) );
	}

	@Override
	public void removeTextRows(Integer pTextRows) { 
		// Only the triple whose value and datatype both match is removed. A value stored with
		// another datatype stays.
		removeTriple(R2bHelper.P_AZC_TEXT_ROWS, pTextRows, XSD.INT);
	}

	@Override
	public void removeTextRows() {
		removeTriples(R2bHelper.P_AZC_TEXT_ROWS);
	}

	@Override
	public Collection<Integer> getTextRows() { 
		Collection<Element> literals = getValues(
				R2bHelper.P_AZC_TEXT_ROWS);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if(literal.isLiteral()) {
				values.add((Integer) 
					getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT) );
			}			
		}
		return values;
	}

	@Override
	public Integer getOneTextRows() { 
		Collection<Integer> all = getTextRows();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasTextRows() { 
		return ( getModel().contains(MutablePattern.newSP( 
			getIdentity(), R2bHelper.P_AZC_TEXT_ROWS )) );
	}

	@Override
	public boolean isTextRowsValid() { 
		Collection<Element> values = getValues(
				R2bHelper.P_AZC_TEXT_ROWS);
		boolean result = true; 
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if( 
					(!value.asLiteral().hasDatatype()) || 
					(!XSD.INT.equals(value.asLiteral().getDatatype())) ||
					(!getDtMappings().isValid( value.asLiteral() ))) {
				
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
			if (!value.isLiteral()) {
				reasons.add(
						new LiteralRangeViolation(
								R2bHelper.P_AZC_TEXT_ROWS, value, XSD.INT, 
								LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null; 
				
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(
					!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(
					!getDtMappings().isValid( value.asLiteral() )) {
					
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type!=null) {
					reasons.add(
							new LiteralRangeViolation(
									R2bHelper.P_AZC_TEXT_ROWS, value, XSD.INT, 
									type));
				}
			}
			
		}
		
		return reasons;
	}

	@Override
	public void setTabbable(Boolean pTabbable) { 
		// This property has no add or collection setter here. Replacing all values on each set
		// keeps it to one value.
		removeTriples(R2bHelper.P_AZC_TABBABLE);
		getModel().add( newTriple(R2bHelper.P_AZC_TABBABLE,
				pTabbable, XSD.BOOLEAN) );
	}

	@Override
	public Boolean getTabbable() { 
		// The value is read through getValue, and the literal is converted straight to Boolean. An
		// absent property gives null.
		Element aux = getValue(R2bHelper.P_AZC_TABBABLE);
		return ((aux == null) ? null 
				              : (Boolean) getDtMappings().toJava(
				            		          aux.asLiteral().getValue(), 
				            		          XSD.BOOLEAN));
	}

	@Override
	public void removeTabbable() { 
		removeTriples(R2bHelper.P_AZC_TABBABLE);
	}

	@Override
	public boolean hasTabbable() { 
		return ( getModel().contains(MutablePattern.newSP( 
			getIdentity(), R2bHelper.P_AZC_TABBABLE )) );
	}

	@Override
	public boolean isTabbableValid() { 
		Collection<Element> values = getValues(
				R2bHelper.P_AZC_TABBABLE);
		boolean result = true; 
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if( 
					(!value.asLiteral().hasDatatype()) || 
					(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) ||
					(!getDtMappings().isValid( value.asLiteral() ))) {
				
				result = false;
			}
			if (!result) {
				break;
			}
			
		}
		
		return result;
	}

	@Override
	public Collection<InvalidityReason> getTabbableInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TABBABLE);
		boolean result = true; 
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
						new LiteralRangeViolation(
								R2bHelper.P_AZC_TABBABLE, value, XSD.BOOLEAN, 
								LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null; 
				
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(
					!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(
					!getDtMappings().isValid( value.asLiteral() )) {
					
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type!=null) {
					reasons.add(
							new LiteralRangeViolation(
									R2bHelper.P_AZC_TABBABLE, value, XSD.BOOLEAN, 
									type));
				}
			}
			
		}
		
		return reasons;
	}

	@Override
	public void setOnChanging(InputEvent pOnChanging) { 
		removeTriples(R2bHelper.P_CZE_ON_CHANGING);
		// Event values are stored as object triples without a datatype. They are beans in the
		// space, not literals.
		getModel().add( newTriple(R2bHelper.P_CZE_ON_CHANGING,
				pOnChanging) );
	}

	@Override
	public void setOnChanging(Collection<InputEvent> pOnChanging) { 
		removeOnChanging();
		for (InputEvent aux : pOnChanging) {
			addOnChanging(aux);
		}
	}

	@Override
	public void addOnChanging(InputEvent pOnChanging) { 
		getModel().add( newTriple(R2bHelper.P_CZE_ON_CHANGING,
				pOnChanging) );
	}

	@Override
	public void removeOnChanging(InputEvent pOnChanging) { 
		removeTriple(R2bHelper.P_CZE_ON_CHANGING, pOnChanging);
	}

	@Override
	public void removeOnChanging() { 
		removeTriples(R2bHelper.P_CZE_ON_CHANGING);
	}

	@Override
	public Collection<InputEvent> getOnChanging() {
		// Values are resolved as InputEvent beans through the base class, not converted through
		// the datatype mappings.
		return (getValues(InputEvent.class, 
				R2bHelper.P_CZE_ON_CHANGING));
	}

	@Override
	public InputEvent getOneOnChanging() { 
		Collection<InputEvent> all = getOnChanging();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnChanging() { 
		return ( getModel().contains(MutablePattern.newSP( 
			getIdentity(), R2bHelper.P_CZE_ON_CHANGING )) );
	}

	@Override
	public boolean isOnChangingValid() { 
		Collection<Element> values = getValues(
				R2bHelper.P_CZE_ON_CHANGING);
		boolean result = true; 
		
		for (Element value : values) {
			try{ 
				// A value counts as valid only if the space resolves it to a bean whose class is
				// InputEvent or a subtype. An unresolvable value or an exception during lookup
				// both make it invalid.
				RdfBean aux = getSpace().get(value);
				
				if (aux != null) {
					result = InputEvent.class.isAssignableFrom(aux.getClass());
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
	public Collection<InvalidityReason> getOnChangingInvalidityReasons() { 
		// One reason is produced per failing value. The set ends up empty exactly when
		// isOnChangingValid() returns true.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGING);
		boolean result = true; 
		
		for (Element value : values) {
			// The types are read before the lookup, so that every violation, including one raised
			// by a failed lookup, carries the value's model types.
			Collection<Element> types = getModel().getTypes(value);
			try{ 
				// The three outcomes (wrong class, no bean, or an exception) all produce the same
				// kind of violation, so callers cannot tell them apart from the reason alone.
				RdfBean aux = getSpace().get(value);
				
				if (aux != null) {
					if (!InputEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(
								new ObjectPropertyRangeViolation(
										R2bHelper.P_CZE_ON_CHANGING, value, InputEvent.class,
										types));
					}
				} else {
					reasons.add(
							new ObjectPropertyRangeViolation(
									R2bHelper.P_CZE_ON_CHANGING, value, InputEvent.class,
									types));
				}
			} catch(Exception ex) {
				reasons.add(
						new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_CHANGING, value, InputEvent.class,
								types));
			}
			
		}
		
		return reasons;
	}

	@Override
	public void setOpen(Boolean pOpen) { 
		removeTriples(R2bHelper.P_AZC_OPEN);
		// As with the other single setters, all previous open values are dropped so that only this
		// one remains.
		getModel().add( newTriple(R2bHelper.P_AZC_OPEN,
				pOpen, XSD.BOOLEAN) );
	}

	@Override
	public void setOpen(Collection<Boolean> pOpen) { 
		removeOpen();
		for (Boolean aux : pOpen) {
			addOpen(aux);
		}
	}

	@Override
	public void addOpen(Boolean pOpen) { 
		getModel().add( newTriple(R2bHelper.P_AZC_OPEN,
				pOpen, XSD.BOOLEAN) );
	}

	@Override
	public void removeOpen(Boolean pOpen) { 
		removeTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN);
	}

	@Override
	public void removeOpen() { 
		removeTriples(R2bHelper.P_AZC_OPEN);
	}

	@Override
	public Collection<Boolean> getOpen() { 
		Collection<Element> literals = getValues(
				R2bHelper.P_AZC_OPEN);
		Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for (Element literal : literals) {
			if(literal.isLiteral()) {
				values.add((Boolean) 
					getDtMappings().toJava(literal.asLiteral().getValue(), 
										   XSD.BOOLEAN) );
			}			
		}
		return values;
	}

	@Override
	public Boolean getOneOpen() { 
		Collection<Boolean> all = getOpen();
		// Since getOpen() returns a HashSet, when both true and false are stored, which one comes
		// back is not fixed.
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOpen() { 
		return ( getModel().contains(MutablePattern.newSP( 
			getIdentity(), R2bHelper.P_AZC_OPEN )) );
	}

	@Override
	public boolean isOpenValid() { 
		Collection<Element> values = getValues(
				R2bHelper.P_AZC_OPEN);
		boolean result = true; 
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if( 
					(!value.asLiteral().hasDatatype()) || 
					(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) ||
					(!getDtMappings().isValid( value.asLiteral() ))) {
				
				result = false;
			}
			if (!result) {
				break;
			}
			
		}
		
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOpenInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN);
		boolean result = true; 
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
						new LiteralRangeViolation(
								R2bHelper.P_AZC_OPEN, value, XSD.BOOLEAN, 
								LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null; 
				
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(
					!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(
					!getDtMappings().isValid( value.asLiteral() )) {
					
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type!=null) {
					reasons.add(
							new LiteralRangeViolation(
									R2bHelper.P_AZC_OPEN, value, XSD.BOOLEAN, 
									type));
				}
			}
			
		}
		
		return reasons;
	}

	@Override
	public void setHflex(Integer pHflex) { 
		// hflex is stored typed as xsd:int. A value added with any other datatype would fail the
		// WRONG_TYPE check in isHflexValid().
		removeTriples(R2bHelper.P_AZC_HFLEX);
		getModel().add( newTriple(R2bHelper.P_AZC_HFLEX,
				pHflex, XSD.INT) );
	}

	@Override
	public void setHflex(Collection<Integer> pHflex) { 
		removeHflex();
		for (Integer aux : pHflex) {
			addHflex(aux);
		}
	}

	@Override
	public void addHflex(Integer pHflex) { 
		getModel().add( newTriple(R2bHelper.P_AZC_HFLEX,
				pHflex, XSD.INT) );
	}

	@Override
	public void removeHflex(Integer pHflex) { 
		removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
	}

	@Override
	public void removeHflex() { 
		removeTriples(R2bHelper.P_AZC_HFLEX);
	}

	@Override
	public Collection<Integer> getHflex() { 
		Collection<Element> literals = getValues(
				R2bHelper.P_AZC_HFLEX);
		// Non-literal values are dropped, and equal integers collapse to one entry.
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if(literal.isLiteral()) {
				values.add((Integer) 
					getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT) );
			}			
		}
		return values;
	}

	@Override
	public Integer getOneHflex() { 
		Collection<Integer> all = getHflex();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasHflex() { 
		return ( getModel().contains(MutablePattern.newSP( 
			getIdentity(), R2bHelper.P_AZC_HFLEX )) );
	}

	@Override
	public boolean isHflexValid() { 
		Collection<Element> values = getValues(
				R2bHelper.P_AZC_HFLEX);
		boolean result = true; 
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if( 
					(!value.asLiteral().hasDatatype()) || 
					(!XSD.INT.equals(value.asLiteral().getDatatype())) ||
					(!getDtMappings().isValid( value.asLiteral() ))) {
				
				result = false;
			}
			if (!result) {
				break;
			}
			
		}
		
		return result;
	}

	@Override
	public Collection<InvalidityReason> getHflexInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true; 
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
						new LiteralRangeViolation(
								R2bHelper.P_AZC_HFLEX, value, XSD.INT, 
								LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null; 
				
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(
					!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(
					!getDtMappings().isValid( value.asLiteral() )) {
					
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type!=null) {
					reasons.add(
							new LiteralRangeViolation(
									R2bHelper.P_AZC_HFLEX, value, XSD.INT, 
									type));
				}
			}
			
		}
		
		return reasons;
	}

	@Override
	public void setStyle(String pStyle) { 
		removeTriples(R2bHelper.P_AZC_STYLE);
		// style values are typed xsd:string. The validity check requires exactly that datatype, so
		// an untyped literal reports NO_TYPE.
		getModel().add( newTriple(R2bHelper.P_AZC_STYLE,
				pStyle, XSD.STRING) );
	}

	@Override
	public void setStyle(Collection<String> pStyle) { 
		removeStyle();
		for (String aux : pStyle) {
			addStyle(aux);
		}
	}

	@Override
	public void addStyle(String pStyle) { 
		getModel().add( newTriple(R2bHelper.P_AZC_STYLE,
				pStyle, XSD.STRING) );
	}

	@Override
	public void removeStyle(String pStyle) { 
		removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
	}

	@Override
	public void removeStyle() { 
		removeTriples(R2bHelper.P_AZC_STYLE);
	}

	@Override
	public Collection<String> getStyle() { 
		Collection<Element> literals = getValues(
				R2bHelper.P_AZC_STYLE);
		// Duplicate style strings collapse into one entry, and non-literals are skipped.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if(literal.isLiteral()) {
				values.add((String) 
					getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING) );
			}			
		}
		return values;
	}

	@Override
	public String getOneStyle() { 
		Collection<String> all = getStyle();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasStyle() { 
		return ( getModel().contains(MutablePattern.newSP( 
			getIdentity(), R2bHelper.P_AZC_STYLE )) );
	}

	@Override
	public boolean isStyleValid() { 
		Collection<Element> values = getValues(
				R2bHelper.P_AZC_STYLE);
		// An empty property is valid. The loop stops at the first value that is not an xsd:string
		// literal with a valid lexical form.
		boolean result = true; 
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if( 
					(!value.asLiteral().hasDatatype()) || 
					(!XSD.STRING.equals(value.asLiteral().getDatatype())) ||
					(!getDtMappings().isValid( value.asLiteral() ))) {
				
				result = false;
			}
			if (!result) {
				break;
			}
			
		}
		
		return result;
	}

}
