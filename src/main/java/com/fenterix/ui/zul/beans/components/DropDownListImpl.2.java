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
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.SelectionEvent;
import com.fenterix.ui.zul.beans.events.ZulEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * Bean view over the RDF triples whose subject is this component's identity; every property is
 * stored as triples keyed by an R2bHelper predicate, so a property may hold several values unless
 * its validator limits the count.
 */
public class DropDownListImpl extends AbstractRdfBean implements DropDownList {

	// ---------------------------------------------------------------------
	// "onSelection" property validation
	// ---------------------------------------------------------------------

    public boolean isOnSelectionValid() {
        // Passes when there are no values at all; an absent onSelection is valid, and only present
        // values are checked.
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECTION);    
        boolean result = true;
        
        for (final Element value : values) {
            try {
                // A value that does not resolve to a bean, or whose lookup throws, counts as out
                // of range the same as a bean of the wrong class.
                final RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    // isAssignableFrom accepts SelectionEvent and any subclass or implementation
                    // of it.
                    result = SelectionEvent.class.isAssignableFrom(aux.getClass()); 
                } 
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }
            
            // Stops at the first failing value; later values are not examined, so the result does
            // not depend on how many are bad.
            if (!result) {
                break;
            }
        }
        
        return result;
    }

    /**
     * Unlike isOnSelectionValid, this checks every value and collects one reason per failing
     * value; an empty result means valid.
     */
    public Collection<InvalidityReason> getOnSelectionInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECTION);
        
        boolean result = true;
        
        for (final Element value : values) {
            // Types are read before the lookup so the reason can list them even when resolving the
            // value fails.
            final Collection<Element> types = getModel().getTypes(value);
            
            try {
                final RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    if (!SelectionEvent.class.isAssignableFrom(
                            aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECTION, value, SelectionEvent.class, types));
                    } 
                } 
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECTION, value, SelectionEvent.class, types));
                }
            }
            catch (Exception ex) {
            	reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECTION, value, SelectionEvent.class, types));
            }
        }
        
        return reasons;
    }
    
	// ---------------------------------------------------------------------
	// "onBlur" property getters & setters
	// ---------------------------------------------------------------------

	public void setOnBlur(final ZulEvent pOnBlur) {
    	// Clears every existing onBlur value first, so after this call the property holds exactly
    	// the one given event.
    	removeTriples(R2bHelper.P_CZE_ON_BLUR);
    	getModel().add(newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur));
    }

	public void setOnBlur(final Collection<ZulEvent> pOnBlur) {
    	// Replaces all values; an empty collection leaves the property with no onBlur value at
    	// all.
    	removeOnBlur();
    	
    	for (ZulEvent aux : pOnBlur) {
    		addOnBlur(aux);
    	}
    }

	public void addOnBlur(final ZulEvent pOnBlur) {
    	getModel().add(newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur));
	}
	
	public void removeOnBlur(final ZulEvent pOnBlur) {
    	removeTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur);
    }
	
	public void removeOnBlur() {
    	removeTriples(R2bHelper.P_CZE_ON_BLUR);
	}

    public Collection<ZulEvent> getOnBlur() {
		return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_BLUR);
	}

    /**
     * With several values the one returned follows the iteration order of getOnBlur, which this
     * class does not fix.
     */
    public ZulEvent getOneOnBlur() {
    	final Collection<ZulEvent> all = getOnBlur();
    	
    	if (all.isEmpty()) {
    		return null;
    	}
    	
		return all.iterator().next();
	}

    public boolean hasOnBlur() {
		// True when at least one triple with this subject and predicate exists, whether or not its
		// value is valid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_BLUR));
	}

    public boolean isOnBlurValid() {
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_BLUR);    
        boolean result = true;
        
        for (final Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    result = ZulEvent.class.isAssignableFrom(aux.getClass()); 
                } 
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }
            
            if (!result) {
                break;
            }
        }
        
        return result;
    }

    public Collection<InvalidityReason> getOnBlurInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_BLUR);
        
        boolean result = true;
        
        for (final Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            
            try {
                final RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    if (!ZulEvent.class.isAssignableFrom(
                            aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types));
                    } 
                } 
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types));
                }
            }
            catch (Exception ex) {
            	reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types));
            }
        }
        
        return reasons;
    }
    
	// ---------------------------------------------------------------------
	// "autodrop" property getters & setters
	// ---------------------------------------------------------------------
 
	public void setAutodrop(final Boolean pAutodrop) {
    	removeTriples(R2bHelper.P_AZC_AUTODROP);
    	// Stored as a literal typed XSD.BOOLEAN so that isAutodropValid's datatype check accepts
    	// it.
    	getModel().add(newTriple(R2bHelper.P_AZC_AUTODROP, pAutodrop, XSD.BOOLEAN));
	}

	public Boolean getAutodrop() {
    	final Element aux = getValue(R2bHelper.P_AZC_AUTODROP);
    	
    	// Returns null when the property is absent; with several values getValue decides which one
    	// is read.
    	return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeAutodrop() {
		removeTriples(R2bHelper.P_AZC_AUTODROP);
	}
	
	public boolean hasAutodrop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_AUTODROP));
	}

	/**
	 * Checks in order: must be a literal, must carry a datatype, that datatype must be
	 * XSD.BOOLEAN, and the lexical form must be valid for it; the first failed step ends the check
	 * for that value.
	 */
	public boolean isAutodropValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_AUTODROP);
		boolean result = true;
		
        for (final Element value : values) {
            // A resource value fails immediately; asLiteral is only reached for literals.
            if (!value.isLiteral()) {
                result = false;
            } 
            else if (!value.asLiteral().hasDatatype()) {
                result = false;
            } 
            else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                result = false;
            } 
            else if (!getDtMappings().isValid(value.asLiteral())) {
        		result = false;
            }
        	
            if (!result) {
            	break;
            }
        }
        
		return result;
	}

	/**
	 * Each non-literal gets NOT_A_LITERAL; each literal gets at most one reason, the first failed
	 * step in the same order as isAutodropValid.
	 */
	public Collection<InvalidityReason> getAutodropInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_AUTODROP);
        

        boolean result = true;
        
        for (final Element value : values) {
            if (!value.isLiteral()) {
            	reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTODROP, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } 
            else {
        		// Stays null when the literal passes every step, so no reason is added for it.
        		LiteralRangeViolationType type = null;
        		
                if (!value.asLiteral().hasDatatype()) {
                	type = LiteralRangeViolationType.NO_TYPE;
                } 
                else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                	// An untyped literal is reported as NO_TYPE, never as WRONG_TYPE.
                	type = LiteralRangeViolationType.WRONG_TYPE;
                } 
                else if (!getDtMappings().isValid(value.asLiteral())) {
                	type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
        
        		if (type != null) {
        			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTODROP, value, XSD.BOOLEAN, type));
        		}
            }
        }
        
        return reasons;
    }
    
	// ---------------------------------------------------------------------
	// "onCancel" property getters & setters
	// ---------------------------------------------------------------------
	
	public void setOnCancel(final KeyEvent pOnCancel) {
    	removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    	getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

	public void setOnCancel(final Collection<KeyEvent> pOnCancel) {
    	removeOnCancel();
    	
    	for (KeyEvent aux : pOnCancel) {
    		addOnCancel(aux);
    	}
    }

	public void addOnCancel(final KeyEvent pOnCancel) {
    	getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
	}

	public void removeOnCancel(final KeyEvent pOnCancel) {
    	removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }
	
	public void removeOnCancel() {
    	removeTriples(R2bHelper.P_CZE_ON_CANCEL);
	}

    public Collection<KeyEvent> getOnCancel() {
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
	}

    public KeyEvent getOneOnCancel() {
    	final Collection<KeyEvent> all = getOnCancel();
    	
    	if (all.isEmpty()) {
    		return null;
    	}
    	
		return all.iterator().next();
	}

    public boolean hasOnCancel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
	}

    public boolean isOnCancelValid() {
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);    
        boolean result = true;
        
        for (final Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    result = KeyEvent.class.isAssignableFrom(aux.getClass()); 
                } 
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }
            
            if (!result) {
                break;
            }
        }
        
        return result;
    }

    public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        
        boolean result = true;
        
        for (final Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            
            try {
                final RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    if (!KeyEvent.class.isAssignableFrom(
                            aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                    } 
                } 
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                }
            }
            catch (Exception ex) {
            	reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
            }
        }
        
        return reasons;
    }

	// ---------------------------------------------------------------------
	// "name" property getters & setters
	// ---------------------------------------------------------------------
	
	public void setName(final String pName) {
    	removeTriples(R2bHelper.P_COMMONS_NAME);
    	// Each name is stored as an XSD.STRING literal, matching the datatype isNameValid
    	// requires.
    	getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

	/**
	 * Clears all names first, so the property ends with exactly the given strings; duplicate
	 * strings in the input add the same triple again.
	 */
	public void setName(final Collection<String> pName) {
    	removeName();
    	
    	for (String aux : pName) {
    		addName(aux);
    	}
    }
    
    public void addName(final String pName) {
    	getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    public void removeName(final String pName) {
    	// The datatype is part of the match, so a name stored with another datatype is not removed
    	// by this call.
    	removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    public void removeName() {
    	removeTriples(R2bHelper.P_COMMONS_NAME);
    }

	/**
	 * Non-literal values are skipped silently; isNameValid reports them instead.
	 */
	public Collection<String> getName() {
    	final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
    	// Collected into a set, so two values that map to the same Java string appear once.
    	final Collection<String> values = new HashSet<String>(literals.size());
    	
    	for (final Element literal : literals) {
    		if (literal.isLiteral()) {
    			values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
    		}
    	}
    	
    	return values;
	}

    public String getOneName() {
    	final Collection<String> all = getName();
    	
    	if (all.isEmpty()) {
    		return null;
    	}
    	
    	return all.iterator().next();
	}
	
	public boolean hasName() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	/**
	 * Any number of names is allowed here; compare isInvalidEntryColorValid, which also limits the
	 * count.
	 */
	public boolean isNameValid() {
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
        
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } 
            else if (!value.asLiteral().hasDatatype()) {
                result = false;
            } 
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                result = false;
            } 
            else if (!getDtMappings().isValid(value.asLiteral())) {
        		result = false;
            }
        	
            if (!result) {
            	break;
            }
        }
        
		return result;
	}
	
    /**
     * Returns one reason per failing value and no reason about the number of values.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        
        boolean result = true;
        
        for (final Element value : values) {
            if (!value.isLiteral()) {
            	reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } 
            else {
        		LiteralRangeViolationType type = null;
        		
                if (!value.asLiteral().hasDatatype()) {
                	type = LiteralRangeViolationType.NO_TYPE;
                } 
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                	type = LiteralRangeViolationType.WRONG_TYPE;
                } 
                else if (!getDtMappings().isValid(value.asLiteral())) {
                	type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
        
        		if (type != null) {
        			reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
        		}
            }
        }
        
        return reasons;
    }

	// ---------------------------------------------------------------------
	// "tooltip" property getters & setters
	// ---------------------------------------------------------------------
	
	public void setTooltip(final PopupComponent pTooltip) {
    	removeTriples(R2bHelper.P_AZC_TOOLTIP);
    	getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }

	public void setTooltip(final Collection<PopupComponent> pTooltip) {
    	removeTooltip();
    	
    	for (PopupComponent aux : pTooltip) {
    		addTooltip(aux);
    	}
    }

	public void addTooltip(final PopupComponent pTooltip) {
    	getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
	}

	public void removeTooltip(final PopupComponent pTooltip) {
    	removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
    }
	
	public void removeTooltip() {
    	removeTriples(R2bHelper.P_AZC_TOOLTIP);
	}

    public Collection<PopupComponent> getTooltip() {
		return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
	}

    public PopupComponent getOneTooltip() {
    	final Collection<PopupComponent> all = getTooltip();
    	
    	if (all.isEmpty()) {
    		return null;
    	}
    	
		return all.iterator().next();
	}

    public boolean hasTooltip() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
	}

    public boolean isTooltipValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);    
        boolean result = true;
        
        for (final Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    result = PopupComponent.class.isAssignableFrom(aux.getClass()); 
                } 
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }
            
            if (!result) {
                break;
            }
        }
        
        return result;
    }

    public Collection<InvalidityReason> getTooltipInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        
        boolean result = true;
        
        for (final Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            
            try {
                final RdfBean aux = getSpace().get(value);
                
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(
                            aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
                    } 
                } 
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
                }
            }
            catch (Exception ex) {
            	reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
            }
        }
        
        return reasons;
    }

	// ---------------------------------------------------------------------
	// "invalidEntryColor" property getters & setters
	// ---------------------------------------------------------------------
	
	public void setInvalidEntryColor(final String pInvalidEntryColor) {
    	removeTriples(R2bHelper.P_CZC_INVALID_ENTRY_COLOR);
    	getModel().add(newTriple(R2bHelper.P_CZC_INVALID_ENTRY_COLOR, pInvalidEntryColor, XSD.STRING));
    }

	/**
	 * Stores every string given even though isInvalidEntryColorValid accepts at most one value.
	 */
	public void setInvalidEntryColor(final Collection<String> pInvalidEntryColor) {
    	removeInvalidEntryColor();
    	
    	for (String aux : pInvalidEntryColor) {
    		addInvalidEntryColor(aux);
    	}
    }
	
	public void addInvalidEntryColor(final String pInvalidEntryColor) {
		getModel().add(newTriple(R2bHelper.P_CZC_INVALID_ENTRY_COLOR, pInvalidEntryColor, XSD.STRING));
	}
	
	public void removeInvalidEntryColor(final String pInvalidEntryColor) {
		removeTriple(R2bHelper.P_CZC_INVALID_ENTRY_COLOR, pInvalidEntryColor, XSD.STRING);
	}
	
	public void removeInvalidEntryColor() {
		removeTriples(R2bHelper.P_CZC_INVALID_ENTRY_COLOR);
	}

	/**
	 * Non-literals are dropped, so the size here may be smaller than the stored value count used
	 * in validation.
	 */
	public Collection<String> getInvalidEntryColor() {
		final Collection<Element> literals = getValues(R2bHelper.P_CZC_INVALID_ENTRY_COLOR);
    	final Collection<String> values = new HashSet<String>(literals.size());
    	
    	for (final Element literal : literals) {
    		if (literal.isLiteral()) {
    			values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
    		}
    	}
    	
    	return values;
	}

	/**
	 * With several colors stored, which one is returned follows the set's iteration order.
	 */
	public String getOneInvalidEntryColor() {
		final Collection<String> all = getInvalidEntryColor();
		
		if (all.isEmpty()) {
			return null;
		}
		
		return all.iterator().next();
	}
	
	public boolean hasInvalidEntryColor() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_INVALID_ENTRY_COLOR));
	}

	public boolean isInvalidEntryColorValid() {
        final Collection<Element> values = getValues(R2bHelper.P_CZC_INVALID_ENTRY_COLOR);
		boolean result = true;
        
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } 
            else if (!value.asLiteral().hasDatatype()) {
                result = false;
            } 
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				// The datatype must be exactly XSD.STRING; a literal typed with any other datatype
				// fails even if its text would pass as a string.
				result = false;
			} 
            else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			
            if (!result) {
				break;
			}
		}
        
        // at most one value is allowed
        if (result) {
    		final int aux = values.size();
    		result = aux <= 1;
        }
        
		return result;
	}
    
}
