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
import com.fenterix.ui.zul.beans.events.InputEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF-backed bean for a band box. Every property is stored as triples on this bean's identity in
 * the model, so any property may hold several values. The single-valued setters first remove all
 * existing triples and then add one.
 */
public class BandBoxImpl extends AbstractRdfBean implements BandBox {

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
    	
        // Non-literal values are skipped silently, so this getter can return fewer entries than
        // hasOpen() suggests. Because results go into a HashSet, duplicate converted values
        // collapse into one.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_OPEN);
        Collection<Boolean> values = new HashSet<Boolean>(literals.size());
        
        for(Element literal : literals) {
        	
            if (literal.isLiteral()) {
            	
                values.add((Boolean)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
                
            }
            
        }
        
        return values;
        
    }

    @Override
    public Boolean getOneOpen() {
    	
    	Collection<Boolean> all = getOpen();
    	// The HashSet has no defined iteration order, so when several values exist, the value
    	// returned is arbitrary. This returns null when the property is absent.
    	if (all.isEmpty())
    		return null;
    	else
    		return all.iterator().next();
    	
    }

    @Override
    public boolean hasOpen() {
    	
        // This matches any triple with this subject and predicate, whatever the object's type. It
        // can be true even when getOpen() returns an empty set.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_OPEN));
        
    }

    @Override
    public boolean isOpenValid() {
    	
        Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN);
        boolean result = true;
        
        for(Element value : values) {
        	
            if (!value.isLiteral()) {
            	
                result = false;
                
            } else {
            	
                // The three conditions are tested in order: a datatype is present, that datatype
                // is xsd:boolean, and the lexical form is valid for it. An empty value set is
                // valid.
                if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())) {
                	
                    result = false;
                    
                }
                
            }
            
            if (!result)
                break;
            
        }
        return result;
        
    }

    @Override
    public Collection<InvalidityReason> getOpenInvalidityReasons() {
    	
        // An initial capacity of 3 is only a sizing hint. The set still grows to hold one reason
        // per invalid value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN);
        // This flag is never read in the reasons methods. Validity here is shown only by whether
        // the returned set is empty.
        boolean result = true;
        
        for(Element value : values) {
        	
            if (!value.isLiteral()) {
            	
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                
            } else {
            	
                LiteralRangeViolationType type = null;
                
                // The checks run in the same order as the validity test, so each value reports
                // only its first failure: no type, then wrong type, then bad lexical form. A
                // single value therefore yields at most one reason.
                if (!value.asLiteral().hasDatatype()) {
                	
                    type = LiteralRangeViolationType.NO_TYPE;
                    
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                	
                    type = LiteralRangeViolationType.WRONG_TYPE;
                    
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                	
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    
                }
                
                if (type != null) {
                	
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN, value, XSD.BOOLEAN, type));
                    
                }
                
            }
            
        }
        return reasons;
        
    }

    @Override
    public void setHflex(Integer pHflex) {
    	
        // The old values are removed before the add, so after this call the property holds exactly
        // one value, the given one.
        removeTriples(R2bHelper.P_AZC_HFLEX);
        getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
        
    }

    @Override
    public void setHflex(Collection<Integer> pHflex) {
    	
        // This replaces all existing values with the given collection. An empty collection leaves
        // the property unset, and duplicate entries end up as duplicate adds.
        removeHflex();
        
        for(Integer aux : pHflex) {
        	
            addHflex(aux);
            
        }
        
    }

    @Override
    public void addHflex(Integer pHflex) {
    	
        // This appends a triple without removing existing ones, so the property can become
        // multi-valued.
        getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
        
    }

    @Override
    public void removeHflex(Integer pHflex) {
    	
        // This removes only the triple whose literal matches both the value and the xsd:int
        // datatype. A literal with the same text but a different type stays in place.
        removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
        
    }

    @Override
    public void removeHflex() {
    	
        removeTriples(R2bHelper.P_AZC_HFLEX);
        
    }

    @Override
    public Collection<Integer> getHflex() {
    	
        Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        
        for(Element literal : literals) {
        	
            if (literal.isLiteral()) {
            	
                // The cast assumes the datatype mapping returns an Integer for xsd:int. A literal
                // that is present but mistyped may make this cast fail, so check isHflexValid()
                // first.
                values.add((Integer)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
                
            }
            
        }
        
        return values;
        
    }

    @Override
    public Integer getOneHflex() {
    	
    	Collection<Integer> all = getHflex();
    	if (all.isEmpty())
    		return null;
    	else
    		return all.iterator().next();
    	
    }

    @Override
    public boolean hasHflex() {
    	
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
        
    }

    @Override
    public boolean isHflexValid() {
    	
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;
        
        for(Element value : values) {
        	
            if (!value.isLiteral()) {
            	
                result = false;
                
            } else {
            	
                // An integer property is valid only when every value is a literal typed xsd:int
                // with a valid lexical form.
                if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())) {
                	
                    result = false;
                    
                }
                
            }
            
            if (!result)
                break;
            
        }
        return result;
        
    }

    @Override
    public Collection<InvalidityReason> getHflexInvalidityReasons() {
    	
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;
        
        for(Element value : values) {
        	
            if (!value.isLiteral()) {
            	
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
                
            } else {
            	
                LiteralRangeViolationType type = null;
                
                if (!value.asLiteral().hasDatatype()) {
                	
                    type = LiteralRangeViolationType.NO_TYPE;
                    
                } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                	
                    type = LiteralRangeViolationType.WRONG_TYPE;
                    
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                	
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    
                }
                
                if (type != null) {
                	
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
                    
                }
                
            }
            
        }
        return reasons;
        
    }

    @Override
    public void setStyle(String pStyle) {
    	
        removeTriples(R2bHelper.P_AZC_STYLE);
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
        
    }

    @Override
    public void setStyle(Collection<String> pStyle) {
    	
        removeStyle();
        
        for(String aux : pStyle) {
        	
            addStyle(aux);
            
        }
        
    }

    @Override
    public void addStyle(String pStyle) {
    	
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
        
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
    	
        Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
        Collection<String> values = new HashSet<String>(literals.size());
        
        for(Element literal : literals) {
        	
            if (literal.isLiteral()) {
            	
                // Style values are converted as xsd:string. Literals with another datatype are
                // still passed through this conversion, because only isLiteral() is checked here.
                values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
                
            }
            
        }
        
        return values;
        
    }

    @Override
    public String getOneStyle() {
    	
    	Collection<String> all = getStyle();
    	if (all.isEmpty())
    		return null;
    	else
    		return all.iterator().next();
    	
    }

    @Override
    public boolean hasStyle() {
    	
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
        
    }

    @Override
    public boolean isStyleValid() {
    	
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        boolean result = true;
        
        for(Element value : values) {
        	
            if (!value.isLiteral()) {
            	
                result = false;
                
            } else {
            	
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())) {
                	
                    result = false;
                    
                }
                
            }
            
            if (!result)
                break;
            
        }
        return result;
        
    }

    @Override
    public Collection<InvalidityReason> getStyleInvalidityReasons() {
    	
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        boolean result = true;
        
        for(Element value : values) {
        	
            if (!value.isLiteral()) {
            	
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                
            } else {
            	
                LiteralRangeViolationType type = null;
                
                if (!value.asLiteral().hasDatatype()) {
                	
                    type = LiteralRangeViolationType.NO_TYPE;
                    
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                	
                    type = LiteralRangeViolationType.WRONG_TYPE;
                    
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                	
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    
                }
                
                if (type != null) {
                	
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
                    
                }
                
            }
            
        }
        return reasons;
        
    }

    @Override
    public void setOnRightClick(MouseEvent pOnRightClick) {
    	
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        // Object-valued properties store a reference to the event bean, with no datatype argument.
        // The old handlers are removed first, so exactly one remains.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
        
    }

    @Override
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
    	
        removeOnRightClick();
        
        for(MouseEvent aux : pOnRightClick) {
        	
            addOnRightClick(aux);
            
        }
        
    }

    @Override
    public void addOnRightClick(MouseEvent pOnRightClick) {
    	
        getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
        
    }

    @Override
    public void removeOnRightClick(MouseEvent pOnRightClick) {
    	
        removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
        
    }

    @Override
    public void removeOnRightClick() {
    	
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        
    }

    @Override
    public Collection<MouseEvent> getOnRightClick() {
    	
        // This delegates to the typed lookup, which resolves each value to a MouseEvent bean.
        // Conversion rules and failure handling live in the base class.
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
        
    }

    @Override
    public MouseEvent getOneOnRightClick() {
    	
    	Collection<MouseEvent> all = getOnRightClick();
    	if (all.isEmpty())
    		return null;
    	else
    		return all.iterator().next();
    	
    }

    @Override
    public boolean hasOnRightClick() {
    	
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
        
    }

    @Override
    public boolean isOnRightClickValid() {
    	
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        
        for(Element value : values) {
        	
            try {
            	
                // When the value cannot be resolved to a bean, either by a null return or by any
                // exception, the property counts as invalid rather than propagating the error.
                // Only an instance of MouseEvent or a subclass passes.
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                	
                    // The result is overwritten for each value, and the loop stops at the first
                    // false. So the method returns true only when every value resolves to a
                    // MouseEvent, and it returns true when there are no values at all.
                    result = MouseEvent.class.isAssignableFrom(aux.getClass()); 
                    
                } else {
                	
                    result = false;
                    
                }
                
            } catch (Exception ex) {
            	
                result = false;
                
            }
            
            if (!result)
                break;
            
        }
        return result;
        
    }

    @Override
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
    	
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        
        for(Element value : values) {
        	
            // The types are looked up before the try block, so every violation, including one
            // raised by an exception, can report the value's actual RDF types next to the expected
            // class.
            Collection<Element> types = getModel().getTypes(value);
            
            try {
            	
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                	
                    if (!(MouseEvent.class.isAssignableFrom(aux.getClass()))) {
                    	
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                        
                    }
                    
                } else {
                	
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                    
                }
                
            } catch (Exception ex) {
            	
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                
            }
            
        }
        return reasons;
        
    }

    @Override
    public void setContext(PopupComponent pContext) {
    	
        removeTriples(R2bHelper.P_AZC_CONTEXT);
        // This replaces any existing popup references with the single given one.
        getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
        
    }

    @Override
    public void setContext(Collection<PopupComponent> pContext) {
    	
        removeContext();
        
        for(PopupComponent aux : pContext) {
        	
            addContext(aux);
            
        }
        
    }

    @Override
    public void addContext(PopupComponent pContext) {
    	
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
    	
    	Collection<PopupComponent> all = getContext();
    	if (all.isEmpty())
    		return null;
    	else
    		return all.iterator().next();
    	
    }

    @Override
    public boolean hasContext() {

        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
        
    }

    @Override
    public boolean isContextValid() {
    	
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result = true;
        
        for(Element value : values) {
        	
            try {
            	
                // This uses the same resolution rule as the right-click check. A missing bean or
                // any exception makes the context invalid, and the value must be assignable to
                // PopupComponent.
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                	
                    result = PopupComponent.class.isAssignableFrom(aux.getClass()); 
                    
                } else {
                	
                    result = false;
                    
                }
                
            } catch (Exception ex) {
            	
                result = false;
                
            }
            
            if (!result)
                break;
            
        }
        return result;
        
    }

    @Override
    public Collection<InvalidityReason> getContextInvalidityReasons() {
    	
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result = true;
        
        for(Element value : values) {
        	
            Collection<Element> types = getModel().getTypes(value);
            
            try {
            	
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                	
                    if (!(PopupComponent.class.isAssignableFrom(aux.getClass()))) {
                    	
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                        
                    }
                    
                } else {
                	
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                    
                }
                
            } catch (Exception ex) {
            	
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                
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
        
        for(InputEvent aux : pOnChange) {
        	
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
    	
    	Collection<InputEvent> all = getOnChange();
    	if (all.isEmpty())
    		return null;
    	else
    		return all.iterator().next();
    	
    }

    @Override
    public boolean hasOnChange() {
    	
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CHANGE));
        
    }

    @Override
    public boolean isOnChangeValid() {
    	
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGE);
        boolean result = true;
        
        for(Element value : values) {
        	
            try {
            	
                // This uses the same resolution rule, checked against InputEvent.
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                	
                    result = InputEvent.class.isAssignableFrom(aux.getClass()); 
                    
                } else {
                	
                    result = false;
                    
                }
                
            } catch (Exception ex) {
            	
                result = false;
                
            }
            
            if (!result)
                break;
            
        }
        return result;
        
    }

    @Override
    public Collection<InvalidityReason> getOnChangeInvalidityReasons() {
    	
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGE);
        boolean result = true;
        
        for(Element value : values) {
        	
            Collection<Element> types = getModel().getTypes(value);
            
            try {
            	
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                	
                    if (!(InputEvent.class.isAssignableFrom(aux.getClass()))) {
                    	
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class, types));
                        
                    }
                    
                } else {
                	
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class, types));
                    
                }
                
            } catch (Exception ex) {
            	
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class, types));
                
            }
            
        }
        return reasons;
        
    }

    @Override
    public void setDisabled(Boolean pDisabled) {
    	
        removeTriples(R2bHelper.P_AZC_DISABLED);
        // Disabled is exposed with a single-value getter, but the model can still hold several
        // triples if they were added elsewhere. This setter clears them all first.
        getModel().add(newTriple(R2bHelper.P_AZC_DISABLED, pDisabled, XSD.BOOLEAN));
        
    }

    @Override
    public Boolean getDisabled() {

        // This reads one value and casts it with asLiteral() without checking isLiteral(). A
        // non-literal or mistyped value here is not filtered out the way the collection getters
        // filter them. Run isDisabledValid() first if the model may hold such values.
        Element aux = getValue(R2bHelper.P_AZC_DISABLED);
        return aux == null ? null : (Boolean)this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
        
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
    	
        Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
        boolean result = true;
        
        for(Element value : values) {
        	
            if (!value.isLiteral()) {
            	
                result = false;
                
            } else {
            	
                if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())) {
                	
                    result = false;
                    
                }
                
            }
            
            if (!result)
                break;
            
        }
        return result;
        
    }

    @Override
    public Collection<InvalidityReason> getDisabledInvalidityReasons() {
    	
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
        boolean result = true;
        
        for(Element value : values) {
        	
            if (!value.isLiteral()) {
            	
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                
            } else {
            	
                LiteralRangeViolationType type = null;
                
                if (!value.asLiteral().hasDatatype()) {
                	
                    type = LiteralRangeViolationType.NO_TYPE;
                    
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                	
                    type = LiteralRangeViolationType.WRONG_TYPE;
                    
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                	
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
    	
        // This replaces all existing tab index values with the single given integer, typed
        // xsd:int.
        removeTriples(R2bHelper.P_AZC_TABINDEX);
        getModel().add(newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT));
        
    }

    @Override
    public void setTabindex(Collection<Integer> pTabindex) {
    	
        // Every existing tab index is cleared before each element is added. An empty collection
        // leaves no tab index.
        removeTabindex();
        
        for(Integer aux : pTabindex) {
        	
            addTabindex(aux);
            
        }
        
    }

    @Override
    public void addTabindex(Integer pTabindex) {
    	
        getModel().add(newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT));
        
    }

    @Override
    public void removeTabindex(Integer pTabindex) {
    	
        removeTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT);
        
    }

    @Override
    public void removeTabindex() {
    	
        removeTriples(R2bHelper.P_AZC_TABINDEX);
        
    }

}
