package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;
import java.util.HashSet;

/**
 * Bean view of an input box stored as triples about getIdentity() in getModel(). Each property has
 * set, add, remove, get, has and validity checks. Values are read back from the model each time
 * and are not kept in fields.
 */
public class InputBoxImpl extends AbstractRdfBean implements InputBox {

	public boolean isSclassValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;				
			} else {			
				// The conditions are checked in order: a missing datatype fails before the
				// datatype is compared, and lexical validity is only tested once the datatype is
				// XSD.STRING.
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}		
			}
				
			if (!result) {
				// This stops at the first bad value, so one bad value is enough to make the result
				// false. An empty property is valid.
				break;
			}
			
		}
		return result;		
	}	

	public Collection<InvalidityReason> getSclassInvalidityReasons() {
		// The HashSet means equal violations are reported only once. The 3 is only a starting
		// capacity, not a limit.
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		// result is never read in this method. Every value is checked, so all reasons are
		// collected rather than only the first.
		boolean result = true;
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				// Only the first failing check is recorded per literal, so a literal with no
				// datatype never also reports WRONG_TYPE.
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;					
				}
				
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
				}
			}
		}
		return reasons;		
	}	
	
	public void setValue(ContentHolder pValue) {
		// Single-value setter: every existing value triple is removed first, so afterwards exactly
		// one value remains.
		removeTriples(R2bHelper.P_AZC_VALUE);
		getModel().add(newTriple(R2bHelper.P_AZC_VALUE, pValue));
	}
		
	public void setValue(Collection<ContentHolder> pValue) {
		// Clearing first makes this replace all values. An empty collection leaves the property
		// absent.
		removeValue();
		
		for (ContentHolder aux : pValue) {
			addValue(aux);
		}
	}

	public void addValue(ContentHolder pValue) {
		// This adds next to existing values, so the property can hold several values.
		getModel().add(newTriple(R2bHelper.P_AZC_VALUE, pValue));		
	}

	public void removeValue(ContentHolder pValue) {
		removeTriple(R2bHelper.P_AZC_VALUE, pValue);		
	}

	public void removeValue() {
		removeTriples(R2bHelper.P_AZC_VALUE);		
	}

	public Collection<ContentHolder> getValue() {
		return getValues(ContentHolder.class, R2bHelper.P_AZC_VALUE);
	}
	
	public ContentHolder getOneValue() {
		Collection<ContentHolder> all = getValue();		
		// The collection has no defined order, so with several values which one comes back is not
		// fixed. Returns null when there is none.
		return all.isEmpty() ? null : all.iterator().next();
	}

	public boolean hasValue() {
		// The match is on subject and predicate only, so any object counts, including one that
		// fails isValueValid().
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VALUE));
	}
	
	public boolean isValueValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_VALUE);
		boolean result = true;
		
		for (Element value : values) {
			try {
				// A value counts as valid only if the space resolves it to a bean whose class is
				// ContentHolder or a subtype. A null bean or any exception from get counts as
				// invalid.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());				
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
	
	public Collection<InvalidityReason> getValueInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VALUE);
		boolean result = true;
		
		for (Element value : values) {
			// Types are read before the lookup so the violation can report what the object was
			// typed as, even when get throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						// The same violation is recorded for a wrong class, an unresolvable value
						// and an exception, so callers cannot tell these cases apart.
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
				}
				
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
			}
		}					
			
		return reasons;		
	}
		
	public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
	}
		
	public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
		removeOnDoubleClick();
		
		for (MouseEvent aux : pOnDoubleClick) {
			addOnDoubleClick(aux);
		}
	}

	public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));		
	}

	public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
		removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);		
	}

	public void removeOnDoubleClick() {
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);		
	}

	public Collection<MouseEvent> getOnDoubleClick() {
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}
	
	public MouseEvent getOneOnDoubleClick() {
		Collection<MouseEvent> all = getOnDoubleClick();		
		return all.isEmpty() ? null : all.iterator().next();
	}

	public boolean hasOnDoubleClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
	}
	
	public boolean isOnDoubleClickValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		
		for (Element value : values) {
			try {
				// Same resolution rule as isValueValid(), with MouseEvent as the required class.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());				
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
	
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
				}
				
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
			}
		}					
			
		return reasons;		
	}
			
	public void setReadonly(Boolean pReadonly) {
		removeTriples(R2bHelper.P_AZC_READONLY);
		// Readonly has no add or collection setter, so it is meant to hold one value, always typed
		// XSD.BOOLEAN.
		getModel().add(newTriple(R2bHelper.P_AZC_READONLY, pReadonly, XSD.BOOLEAN));
	}
	
	public Boolean getReadonly() {
		Element aux = getValue(R2bHelper.P_AZC_READONLY);	
		// If the stored object is not a literal, asLiteral() is still called. The cast relies on
		// DtMappings returning a Boolean for XSD.BOOLEAN. Returns null when the property is
		// absent.
		return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	public void removeReadonly() {
		removeTriples(R2bHelper.P_AZC_READONLY);
	}

	public boolean hasReadonly() {
		// This is true even if the stored literal would fail isReadonlyValid().
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_READONLY));
	}

	public boolean isReadonlyValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_READONLY);
		boolean result = true;
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;				
			} else {			
				// Same ordered literal checks as sclass, here requiring XSD.BOOLEAN.
				if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}		
			}
				
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getReadonlyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_READONLY);
		boolean result = true;
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_READONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;					
				}
				
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_READONLY, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	public void setTop(Measure pTop) {
		removeTriples(R2bHelper.P_AZC_TOP);
		getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
	}
		
	public void setTop(Collection<Measure> pTop) {
		removeTop();
		
		for (Measure aux : pTop) {
			addTop(aux);
		}
	}

	public void addTop(Measure pTop) {
		getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));		
	}

	public void removeTop(Measure pTop) {
		removeTriple(R2bHelper.P_AZC_TOP, pTop);		
	}

	public void removeTop() {
		removeTriples(R2bHelper.P_AZC_TOP);		
	}

	public Collection<Measure> getTop() {
		return getValues(Measure.class, R2bHelper.P_AZC_TOP);
	}
	
	public Measure getOneTop() {
		Collection<Measure> all = getTop();		
		return all.isEmpty() ? null : all.iterator().next();
	}

	public boolean hasTop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
	}
	
	public boolean isTopValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		boolean result = true;
		
		for (Element value : values) {
			try {
				// Same resolution rule as isValueValid(), with Measure as the required class.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Measure.class.isAssignableFrom(aux.getClass());				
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
	
	public Collection<InvalidityReason> getTopInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		boolean result = true;
		
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
				}
				
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
			}
		}					
			
		return reasons;		
	}
		
	public void setZIndex(Integer pZIndex) {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
		// Ints are stored as XSD.INT literals. removeZIndex(Integer) must pass the same datatype
		// so the literal matches.
		getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
	}
	
	public void setZIndex(Collection<Integer> pZIndex) {
		removeZIndex();
		
		for (Integer aux : pZIndex) {
			addZIndex(aux);
		}
	}

	public void addZIndex(Integer pZIndex) {
		getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));		
	}

	public void removeZIndex(Integer pZIndex) {
		// The datatype is part of the match: a value stored under another datatype is not removed
		// here.
		removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);		
	}

	public void removeZIndex() {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);		
	}

	public Collection<Integer> getZIndex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
		// A HashSet drops duplicate numbers. For example, stored literals 2, 2 and 5 come back as
		// {2, 5}, so the size can be smaller than the number of triples.
		Collection<Integer> values = new HashSet<>(literals.size());
		for (Element literal : literals) {
			// Non-literal objects are skipped silently here. isZIndexValid() reports them as
			// invalid.
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}
	
	public Integer getOneZIndex() {
		Collection<Integer> all = getZIndex();		
		return all.isEmpty() ? null : all.iterator().next();
	}

	public boolean hasZIndex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
	}
	
	public boolean isZIndexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;				
			} else {			
				// Same ordered literal checks as sclass, here requiring XSD.INT.
				if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}		
			}
				
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getZIndexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	public void setHeight(Measure pHeight) {
		removeTriples(R2bHelper.P_AZC_HEIGHT);
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
	}
		
	public void setHeight(Collection<Measure> pHeight) {
		removeHeight();
		
		for (Measure aux : pHeight) {
			addHeight(aux);
		}
	}

	public void addHeight(Measure pHeight) {
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));		
	}

	public void removeHeight(Measure pHeight) {
		removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);		
	}

	public void removeHeight() {
		removeTriples(R2bHelper.P_AZC_HEIGHT);		
	}

	public Collection<Measure> getHeight() {
		return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
	}
	
	public Measure getOneHeight() {
		Collection<Measure> all = getHeight();		
		return all.isEmpty() ? null : all.iterator().next();
	}

	public boolean hasHeight() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
	}
	
	public boolean isHeightValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		boolean result = true;
		
		for (Element value : values) {
			try {
				// Same resolution rule as isValueValid(), with Measure as the required class.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Measure.class.isAssignableFrom(aux.getClass());				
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
	
	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		boolean result = true;
		
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
				}
				
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
			}
		}					
			
		return reasons;		
	}
		
	public void setFocus(Boolean pFocus) {
		removeTriples(R2bHelper.P_AZC_FOCUS);
		// Focus is single-valued like readonly and is stored as an XSD.BOOLEAN literal.
		getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
	}
	
	public Boolean getFocus() {
		Element aux = getValue(R2bHelper.P_AZC_FOCUS);	
		// Same read rule as getReadonly(): null when absent, otherwise the literal converted
		// through DtMappings.
		return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	public void removeFocus() {
		removeTriples(R2bHelper.P_AZC_FOCUS);
	}

	public boolean hasFocus() {
		// True for any stored focus object. The stored value is not checked.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
	}
}
