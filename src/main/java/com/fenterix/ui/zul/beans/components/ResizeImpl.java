package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * This is an RDF-backed bean. Each property lives as triples on this bean's identity in the model,
 * and no field holds the values. Every property has the same set of accessors: a setter, add and
 * remove methods, getters, a has check, a validity check and a reasons list. The validity check
 * and the reasons list must stay in agreement when a rule changes.
 */
public class ResizeImpl extends AbstractRdfBean implements Resize {
	
	/**
	 * This set is shared by every instance and cannot be modified, so callers get the same object
	 * back each time.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
			R2bHelper.C_CZC_RESIZE,
			R2bHelper.C_COMMONS_HAS_DESCRIPTION,
			R2bHelper.C_UI_COMPONENT_COMMAND,
			R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
			R2bHelper.C_VAR_COMMAND
		})));
	/**
	 * This is the single type given back by getOneAssociatedType. It is one member of
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_RESIZE;	

	public ResizeImpl(RdfBeanSpace pBeanSpace,Element pIdentity) {
		super(pBeanSpace,pIdentity);
	}

	public ResizeImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	
	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	
	/** 
	 * Sets in all triples {?,P_UI_ON_COMPONENT,Component,?} 
	 * on component.
	 *  
	 * @param pOnComponent the component to set in the property p_ui_on_component  
	 */
	public void setOnComponent(Component pOnComponent) {
		// Removing before adding is what makes this a replace. Without the removal, each call
		// would pile up one more value, and the at-most-one rule in isOnComponentValid would then
		// fail.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent)});
	}

	/** 
	 * Sets in all triples {?,P_UI_ON_COMPONENT,Component,?} 
	 * on component.
	 *  
	 * @param pOnComponent the component to set in the property p_ui_on_component
	 *  
	 */
	public void setOnComponent(Collection<Component> pOnComponent) {
		// first we remove all values
		removeOnComponent();
		
		// then we add all values
		for(Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	/** 
	 * Adds in all triples {?,P_UI_ON_COMPONENT,Component,?} 
	 * on component.
	 *  
	 * @param pOnComponent the component to set in the property p_ui_on_component
	 *  
	 */
	public void addOnComponent(Component pOnComponent) {
		// This appends without clearing anything. Calling it twice with different components makes
		// the property invalid under the count rule.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent)});		
	}

	/** 
	 * Removes in the triples {?,P_UI_ON_COMPONENT,Component,?} 
	 * on component.
	 *  
	 * @param pOnComponent the component to remove in the property p_ui_on_component
	 *  
	 */
	public void removeOnComponent(Component pOnComponent) {
		// This removes only the triple pointing at this component, and leaves any other values in
		// place.
		removeTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent);
	}

    /**
     * Removes all triples {?,P_UI_ON_COMPONENT,?,?} 
     * on component
     */
    public void removeOnComponent() {
    	removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    
	/** 
	 * Returns values of all triples {?,P_UI_ON_COMPONENT,?,?}
	 * on component.
	 * @return a collection with the values of all triples
	 * {?,P_UI_ON_COMPONENT,?,?} on component
	 */
	@Override
	public Collection<Component> getOnComponent() {
		// This is typed by the Component class, so it covers only the values the base class can
		// give back as Component beans. It can therefore be shorter than the raw values that the
		// validity checks look at.
		return getValues(Component.class,R2bHelper.P_UI_ON_COMPONENT);
	}

	
    /**
     * Returns values of one triple {?,P_UI_ON_COMPONENT,?,?}
     * on component.
     * @return the value of a triple {?,P_UI_ON_COMPONENT,?,?} on component or 
     *         null if there isn't any triple {?,P_UI_ON_COMPONENT,?,?} on component
     */
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		if(all.isEmpty()) {
			return null;
		}
		// When there are several values, which one comes first depends on the order of the
		// collection, and no particular value is promised.
		return all.iterator().next();
	}
	
	/** 
	 * Returns true if has one triple {?,P_UI_ON_COMPONENT,?,?} 
	 * on component. false otherwise
	 * @return true if has a triple {?,P_UI_ON_COMPONENT,?,?} on component
	 *         false otherwise
	 */
    public boolean hasOnComponent() {
		// This matches on subject and predicate only. It is true for any value, including one that
		// fails validation or is left out of getOnComponent.
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_ON_COMPONENT));
	}

    /**
     * Returns true if all triples {?,P_UI_ON_COMPONENT,component,?} 
     * are valid. 
     * <code>false</code> otherwise
     * Firstly we get the element values of all triples
     * {?,P_UI_ON_COMPONENT,?,?}. For all value we try to get a bean
     * associated with it on the bean space. If there is a bean associated with it then 
     * we check out if this bean is an instance of <code>Component</code> class.
     * Also we check out the cardinality constraint for this property:
     * { ?,p_ui_on_component,component,?} may have at most one value.
     * Finally every value must be a <code>BorderLayout</code>.
     * If satisfies all of those different tests then
     * the return value is <code>true</code>. <code>false</code> otherwise.
     * @return        <code>true</code> if all values are valid. <code>false</code>
     *                otherwise
     */
	public boolean isOnComponentValid() {
		// Returns true for an empty property, since the loop never runs and the later checks
		// cannot fail on zero values. Checks stop at the first value that fails, so later values
		// are never looked up once one fails.
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		RdfBean aux;
		boolean result = true;
		for(Element value : values) {
			try {
				// A value that has no bean in the space, or whose lookup throws, counts as out of
				// range just like a bean of the wrong class. The broad catch means no lookup
				// failure escapes this check.
				aux = getSpace().get(value);
				if(aux != null) {
					result = Component.class.isAssignableFrom(aux.getClass());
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
		// if result is true
		if(result) {
			// then check out cardinality constraint
			// or in this case just check if 
			// the size of the values 
			int aux1 = values.size();
			// The count check and the border layout scan run only after every value has passed the
			// class check. This assignment replaces the earlier true, and the scan below can only
			// turn the result false, never back to true. For example, two valid components give a
			// size of 2, so the result is false.
			result = (aux1 <= 1);
			// a value that is not a border layout makes the property invalid
			for(Element value:values) {				
				// This is a second lookup that asks the space for the value as a border layout
				// type. Any value not found to be a BorderLayout invalidates the whole property,
				// even when it also passed the Component check above.
				aux = getSpace().get(value,R2bHelper.C_CZC_BORDER_LAYOUT);
				if(!(aux instanceof BorderLayout)) {
					result = false;
					break;
				}	
			}
		}
		
		return result;				
	}


    /**
     * Gets the invalidity reasons for Resize (invalid caused by P_UI_ON_COMPONENT
     * property). 
     * @return the invalidity reasons for Resize
     * @see InvalidityReason
     */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		// Unlike isOnComponentValid, this method does not stop at the first failure. It collects
		// every range, border layout and count problem, so one call can return several reasons.
		// Because the result is a HashSet, reasons that compare equal are kept only once.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		Collection<Element> types;
		RdfBean aux;
		boolean result = true;
		for(Element value : values) {
			// The types are read before the try block so the same types can go into the violation
			// whether the bean is missing, of the wrong class, or its lookup threw.
			types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if(aux != null) {
					// Is from 'Component' or from a subclass?		
					if(!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types));
				}							
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types));
			}
		}
		// a value that is not a border layout is reported as an 'all values from' violation
		for(Element value:values) {				
			// Only one AllValuesFromViolation is added, however many values are not border layouts.
			// The loop stops at the first one found.
			aux = getSpace().get(value,R2bHelper.C_CZC_BORDER_LAYOUT);
			if(!(aux instanceof BorderLayout)) {
				result = false;
				break;
			}	
		}
		if(!result) {
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,BorderLayout.class));
		}
		// check out cardinality constraint
		// or in this case just check if 
		// the size of the values 
		int aux1 = values.size();
		// The count is checked here no matter what the range checks found, so a property with
		// three bad values gets three range reasons plus InvalidCardinality(P_UI_ON_COMPONENT,
		// EXACT, 1, 3). An empty property yields no count reason.
		if(aux1 > 1) {
			reasons.add(new InvalidCardinality(R2bHelper.P_UI_ON_COMPONENT,Cardinality.EXACT,1,aux1));			
		}
		return reasons;
	}

	/** 
	 * Sets in all triples {?,P_VAR_ICON,String,?} 
	 * on icon.
	 *  
	 * @param pIcon the string to set in the property p_var_icon  
	 */
	public void setIcon(String pIcon) {
		// The setter clears every existing icon value first, so afterwards the property holds
		// exactly the one string given.
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING)});
	}

	/** 
	 * Sets in all triples {?,P_VAR_ICON,String,?} 
	 * on icon.
	 *  
	 * @param pIcon the collection of strings to set in the property p_var_icon
	 *  
	 */
	public void setIcon(Collection<String> pIcon) {
		// first we remove all values
		removeIcon();
		
		// then we add all values
		for(String aux : pIcon) {
			// Each string is added as its own string-typed literal. An empty collection leaves no
			// icon values.
			addIcon(aux);
		}
	}

	/** 
	 * Adds in all triples {?,P_VAR_ICON,String,?} 
	 * on icon.
	 *  
	 * @param pIcon the string to set in the property p_var_icon
	 *  
	 */
	public void addIcon(String pIcon) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING)});
	}

	/** 
	 * Removes in all triples {?,P_VAR_ICON,String,?} 
	 * on icon.
	 *  
	 * @param pIcon the string to remove in the property p_var_icon
	 *  
	 */
	public void removeIcon(String pIcon) {
		removeTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING);
	}

    /**
     * Removes all triples {?,P_VAR_ICON,?,?} 
     * on icon
     */
    public void removeIcon() {
    	removeTriples(R2bHelper.P_VAR_ICON);
    }

    
	/** 
	 * Returns values of all triples {?,P_VAR_ICON,?,?}
	 * on icon.
	 * @return a collection with the values of all triples
	 * {?,P_VAR_ICON,?,?} on icon
	 */
	public Collection<String> getIcon() {
		// Values that are not literals are skipped here without any error, so they show up only
		// through isIconValid and getIconInvalidityReasons.
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		// Collecting into a HashSet means two literals that map to the same Java string give one
		// entry, and the order is not kept.
		Collection<String> values = new HashSet<String>(literals.size());
		
		for(Element literal:literals) {
			if(literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
			}
		}		
		
		return values;
	}

	
    /**
     * Returns values of one triple {?,P_VAR_ICON,?,?}
     * on icon.
     * @return the value of a triple {?,P_VAR_ICON,?,?} on icon or 
     *         null if there isn't any triple {?,P_VAR_ICON,?,?} on icon
     */
	public String getOneIcon() {
		Collection<String> all = getIcon();
		if(all.isEmpty()) {
			return null;
		}
		// With several icons, the value returned is whichever one the HashSet gives first, and
		// that order is not fixed.
		return all.iterator().next();
	}
	
	/** 
	 * Returns true if has one triple {?,P_VAR_ICON,?,?} 
	 * on icon. false otherwise
	 * @return true if has a triple {?,P_VAR_ICON,?,?} on icon
	 *         false otherwise
	 */
    public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ICON));
	}

    /**
     * Returns true if all triples {?,P_VAR_ICON,String(xsd),?} 
     * are valid. 
     * <code>false</code> otherwise
     * Firstly we get the element values of all triples
     * {?,P_VAR_ICON,?,?}. For all value we check out if this
     * value is a literal. Besides we check
     * if this value has datatype <i>string&lt;xsd&gt;</i> and
     * its lexical representation is valid. If satisfies all 
     * of those different tests then
     * the return value is <code>true</code>. <code>false</code> otherwise. 
     * @return        <code>true</code> if all values are valid. <code>false</code>
     *                otherwise
     */
    public boolean isIconValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for(Element value : values) {
			// Each check uses only the first failing test. Non-literal values are caught first,
			// then a missing datatype, then a datatype other than xsd:string, and only last the
			// lexical form.
			if(!value.isLiteral()) {
				result = false;										
			} else if(!value.asLiteral().hasDatatype() ||
					   !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
					   !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		
		return result;				
	}


    /**
     * Gets the invalidity reasons for Resize (invalid caused by P_VAR_ICON
     * property). 
     * @return the invalidity reasons for Resize
     * @see InvalidityReason
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		LiteralRangeViolationType type;
		for(Element value : values) {
			type = null;
			// Each value gets at most one reason, which is the first failing test in the same
			// order as isIconValid. Unlike that method, every value is examined, not just the ones
			// up to the first failure.
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// check if datatype is present
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
					// check if datatype is 'string'
				} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
					// if datatype is 'string' check out lexical representation
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				// if type isn't null
				if(type != null) {
					// then is problem
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value,XSD.STRING,type));
				}
			}
		}
		return reasons;
	}
    
        

	/** 
	 * Sets in all triples {?,P_VAR_IGNORE_IN_EXECUTION,Boolean-Object,?} 
	 * on ignoreInExecution.
	 *  
	 * @param pIgnoreInExecution the boolean to set in the property p_var_ignore_in_execution  
	 */
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		// The setter replaces every existing value with one xsd:boolean literal.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,pIgnoreInExecution,XSD.BOOLEAN)});
	}


	/** 
	 * Gets the Boolean-Object for the property p_var_ignore_in_execution (if any).
	 *  
	 * @return the boolean value of the property p_var_ignore_in_execution or null if 
	 *         there is not the property p_var_ignore_in_execution 
	 */
	public Boolean getIgnoreInExecution() {
		// getValue gives back a single value, or null when the property has none, so several
		// stored values are not detected here. Use the validity check to find them.
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		// The element is read as a literal with no isLiteral test first. Any non-literal value is
		// found only by the validity methods.
		return (aux == null) ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
	}

    /**
     * Removes all triples {?,P_VAR_IGNORE_IN_EXECUTION,?,?} 
     * on ignoreInExecution
     */
    public void removeIgnoreInExecution() {
    	removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }

    
	/** 
	 * Returns true if has one triple {?,P_VAR_IGNORE_IN_EXECUTION,?,?} 
	 * on ignoreInExecution. false otherwise
	 * @return true if has a triple {?,P_VAR_IGNORE_IN_EXECUTION,?,?} on ignoreInExecution
	 *         false otherwise
	 */
    public boolean hasIgnoreInExecution() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

    /**
     * Returns true if all triples {?,P_VAR_IGNORE_IN_EXECUTION,Boolean(xsd),?} 
     * are valid. 
     * <code>false</code> otherwise
     * Firstly we get the element values of all triples
     * {?,P_VAR_IGNORE_IN_EXECUTION,?,?}. For all value we check out if this
     * value is a literal. Besides we check
     * if this value has datatype <i>boolean&lt;xsd&gt;</i> and
     * its lexical representation is valid. If satisfies all 
     * of those different tests then
     * the return value is <code>true</code>. <code>false</code> otherwise. 
     * @return        <code>true</code> if all values are valid. <code>false</code>
     *                otherwise
     */
    public boolean isIgnoreInExecutionValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;										
			} else if(!value.asLiteral().hasDatatype() ||
					   !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
					   !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		
		return result;				
	}


    /**
     * Gets the invalidity reasons for Resize (invalid caused by P_VAR_IGNORE_IN_EXECUTION
     * property). 
     * @return the invalidity reasons for Resize
     * @see InvalidityReason
     */
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		LiteralRangeViolationType type;
		for(Element value : values) {
			type = null;
			// The order is the same as the other literal checks: not a literal, then no datatype,
			// then a datatype other than xsd:boolean, then a bad lexical form. Each value gets
			// only one reason.
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// check if datatype is present
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
					// check if datatype is 'boolean'
				} else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
					// if datatype is 'boolean' check out lexical representation
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				// if type isn't null
				if(type != null) {
					// then is problem
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,value,XSD.BOOLEAN,type));
				}
			}
		}
		return reasons;
	}
    
    

	/** 
	 * Sets in all triples {?,P_VAR_LABEL,String,?} 
	 * on label.
	 *  
	 * @param pLabel the string to set in the property p_var_label  
	 */
	public void setLabel(String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		// This replaces all label values with one xsd:string literal.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_LABEL,pLabel,XSD.STRING)});
	}

	
	/** 
	 * Gets the String value for the property p_var_label (if any).
	 *  
	 * @return the string value of the property p_var_label or null if 
	 *         there is not the property p_var_label 
	 */
	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		// The same pattern as getIgnoreInExecution applies: it returns null when there is no
		// value, converts only through xsd:string, and reads the value as a literal with no check.
		return (aux == null) ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.STRING);
	}


    /**
     * Removes all triples {?,P_VAR_LABEL,?,?} 
     * on label
     */
    public void removeLabel() {
    	removeTriples(R2bHelper.P_VAR_LABEL);
    }

    
	/** 
	 * Returns true if has one triple {?,P_VAR_LABEL,?,?} 
	 * on label. false otherwise
	 * @return true if has a triple {?,P_VAR_LABEL,?,?} on label
	 *         false otherwise
	 */
    public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_LABEL));
	}

    /**
     * Returns true if all triples {?,P_VAR_LABEL,String(xsd),?} 
     * are valid. 
     * <code>false</code> otherwise
     * Firstly we get the element values of all triples
     * {?,P_VAR_LABEL,?,?}. For all value we check out if this
     * value is a literal. Besides we check
     * if this value has datatype <i>string&lt;xsd&gt;</i> and
     * its lexical representation is valid. If satisfies all 
     * of those different tests then
     * the return value is <code>true</code>. <code>false</code> otherwise. 
     * @return        <code>true</code> if all values are valid. <code>false</code>
     *                otherwise
     */
    public boolean isLabelValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;										
			} else if(!value.asLiteral().hasDatatype() ||
					   !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
					   !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		
		return result;				
	}


    /**
     * Gets the invalidity reasons for Resize (invalid caused by P_VAR_LABEL
     * property). 
     * @return the invalidity reasons for Resize
     * @see InvalidityReason
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		LiteralRangeViolationType type;
		for(Element value : values) {
			type = null;
			// This follows the icon rules, giving one reason per value with the first failing test
			// winning.
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// check if datatype is present
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
					// check if datatype is 'string'
				} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
					// if datatype is 'string' check out lexical representation
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				// if type isn't null
				if(type != null) {
					// then is problem
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,XSD.STRING,type));
				}
			}
		}
		return reasons;
	}
    
        

	/** 
	 * Sets in all triples {?,P_VAR_ON_CONTENT_HOLDER,ContentHolder,?} 
	 * on onContentHolder.
	 *  
	 * @param pOnContentHolder the contentHolder to set in the property p_var_on_content_holder  
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		// This replaces all content holder values. Unlike the component property, there is no
		// count or border layout rule, so several holders are still valid.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder)});
	}

	/** 
	 * Sets in all triples {?,P_VAR_ON_CONTENT_HOLDER,ContentHolder,?} 
	 * on onContentHolder.
	 *  
	 * @param pOnContentHolder the collection of contentHolders to set in the property p_var_on_content_holder
	 *  
	 */
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		// first we remove all values
		removeOnContentHolder();
		
		// then we add all values
		for(ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	/** 
	 * Adds in all triples {?,P_VAR_ON_CONTENT_HOLDER,ContentHolder,?} 
	 * on onContentHolder.
	 *  
	 * @param pOnContentHolder the contentHolder to set in the property p_var_on_content_holder
	 *  
	 */
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder)});		
	}

	/** 
	 * Removes in all triples {?,P_VAR_ON_CONTENT_HOLDER,ContentHolder,?} 
	 * on onContentHolder.
	 *  
	 * @param pOnContentHolder the contentHolder to remove in the property p_var_on_content_holder
	 *  
	 */
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		// This removes only the triple for this holder.
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder);
	}

    /**
     * Removes all triples {?,P_VAR_ON_CONTENT_HOLDER,?,?} 
     * on onContentHolder
     */
    public void removeOnContentHolder() {
    	removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    
	/** 
	 * Returns values of all triples {?,P_VAR_ON_CONTENT_HOLDER,?,?}
	 * on onContentHolder.
	 * @return a collection with the values of all triples
	 * {?,P_VAR_ON_CONTENT_HOLDER,?,?} on onContentHolder
	 */
	public Collection<ContentHolder> getOnContentHolder() {
		// This is filtered to beans that the base class can give back as ContentHolder, so it can
		// leave out values that the validity check still reads.
		return getValues(ContentHolder.class,R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	
    /**
     * Returns values of one triple {?,P_VAR_ON_CONTENT_HOLDER,?,?}
     * on onContentHolder.
     * @return the value of a triple {?,P_VAR_ON_CONTENT_HOLDER,?,?} on onContentHolder or 
     *         null if there isn't any triple {?,P_VAR_ON_CONTENT_HOLDER,?,?} on onContentHolder
     */
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	/** 
	 * Returns true if has one triple {?,P_VAR_ON_CONTENT_HOLDER,?,?} 
	 * on onContentHolder. false otherwise
	 * @return true if has a triple {?,P_VAR_ON_CONTENT_HOLDER,?,?} on onContentHolder
	 *         false otherwise
	 */
    public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

    /**
     * Returns true if all triples {?,P_VAR_ON_CONTENT_HOLDER,ContentHolder,?} 
     * are valid. 
     * <code>false</code> otherwise
     * Firstly we get the element values of all triples
     * {?,P_VAR_ON_CONTENT_HOLDER,?,?}. For all value we try to get a bean
     * associated with it on the bean space. If there is a bean associated with it then 
     * we check out if this bean is an instance of <code>ContentHolder</code> class.
     * If satisfies all of those different tests then
     * the return value is <code>true</code>. <code>false</code> otherwise.
     * @return        <code>true</code> if all values are valid. <code>false</code>
     *                otherwise
     */
	public boolean isOnContentHolderValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		RdfBean aux;
		boolean result = true;
		for(Element value : values) {
			try {
				// Lookup failures and missing beans count as out of range, the same as a bean of
				// the wrong class. The loop stops at the first failing value.
				aux = getSpace().get(value);
				if(aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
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


    /**
     * Gets the invalidity reasons for Resize (invalid caused by P_VAR_ON_CONTENT_HOLDER
     * property). 
     * @return the invalidity reasons for Resize
     * @see InvalidityReason
     */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		Collection<Element> types;
		RdfBean aux;
		for(Element value : values) {
			// The types are read outside the try block so each of the three violation paths
			// reports the same types.
			types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if(aux != null) {
					// Is from 'ContentHolder' or from a subclass?		
					if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
				}							
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
			}
		}
		return reasons;
	}
    
        

	/** 
	 * Sets in all triples {?,P_UI_APPLY_TO_ALL_RENDERERS,Boolean-Object,?} 
	 * on applyToAllRenderers.
	 *  
	 * @param pApplyToAllRenderers the boolean to set in the property p_ui_apply_to_all_renderers  
	 */
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		// This replaces all values with one xsd:boolean literal.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,pApplyToAllRenderers,XSD.BOOLEAN)});
	}


	/** 
	 * Gets the Boolean-Object for the property p_ui_apply_to_all_renderers (if any).
	 *  
	 * @return the boolean value of the property p_ui_apply_to_all_renderers or null if 
	 *         there is not the property p_ui_apply_to_all_renderers 
	 */
	public Boolean getApplyToAllRenderers() {
		Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		// This returns null when there is no value. Only one value is read even if several are
		// present.
		return (aux == null) ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
	}

    /**
     * Removes all triples {?,P_UI_APPLY_TO_ALL_RENDERERS,?,?} 
     * on applyToAllRenderers
     */
    public void removeApplyToAllRenderers() {
    	removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }

    
	/** 
	 * Returns true if has one triple {?,P_UI_APPLY_TO_ALL_RENDERERS,?,?} 
	 * on applyToAllRenderers. false otherwise
	 * @return true if has a triple {?,P_UI_APPLY_TO_ALL_RENDERERS,?,?} on applyToAllRenderers
	 *         false otherwise
	 */
    public boolean hasApplyToAllRenderers() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}

    /**
     * Returns true if all triples {?,P_UI_APPLY_TO_ALL_RENDERERS,Boolean(xsd),?} 
     * are valid. 
     * <code>false</code> otherwise
     * Firstly we get the element values of all triples
     * {?,P_UI_APPLY_TO_ALL_RENDERERS,?,?}. For all value we check out if this
     * value is a literal. Besides we check
     * if this value has datatype <i>boolean&lt;xsd&gt;</i> and
     * its lexical representation is valid. If satisfies all 
     * of those different tests then
     * the return value is <code>true</code>. <code>false</code> otherwise. 
     * @return        <code>true</code> if all values are valid. <code>false</code>
     *                otherwise
     */
    public boolean isApplyToAllRenderersValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;										
			} else if(!value.asLiteral().hasDatatype() ||
					   !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
					   !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		
		return result;				
	}


    /**
     * Gets the invalidity reasons for Resize (invalid caused by P_UI_APPLY_TO_ALL_RENDERERS
     * property). 
     * @return the invalidity reasons for Resize
     * @see InvalidityReason
     */
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		LiteralRangeViolationType type;
		for(Element value : values) {
			type = null;
			// This uses the same rule order as the other boolean property, giving one reason per
			// value.
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// check if datatype is present
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
					// check if datatype is 'boolean'
				} else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
					// if datatype is 'boolean' check out lexical representation
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				// if type isn't null
				if(type != null) {
					// then is problem
					reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,value,XSD.BOOLEAN,type));
				}
			}
		}
		return reasons;
	}
    
    

	/** 
	 * Sets in all triples {?,P_COMMONS_DESCRIPTION,String,?} 
	 * on description.
	 *  
	 * @param pDescription the string to set in the property p_commons_description  
	 */
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		// This replaces all description values with one xsd:string literal.
		getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING)});
	}

	/** 
	 * Sets in all triples {?,P_COMMONS_DESCRIPTION,String,?} 
	 * on description.
	 *  
	 * @param pDescription the collection of strings to set in the property p_commons_description
	 *  
	 */
	public void setDescription(Collection<String> pDescription) {
		// first we remove all values
		removeDescription();
		
		// then we add all values
		for(String aux : pDescription) {
			addDescription(aux);
		}
	}

	/** 
	 * Adds in all triples {?,P_COMMONS_DESCRIPTION,String,?} 
	 * on description.
	 *  
	 * @param pDescription the string to set in the property p_commons_description
	 *  
	 */
	public void addDescription(String pDescription) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING)});
	}

	/** 
	 * Removes in all triples {?,P_COMMONS_DESCRIPTION,String,?} 
	 * on description.
	 *  
	 * @param pDescription the string to remove in the property p_commons_description
	 *  
	 */
	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING);
	}

    /**
     * Removes all triples {?,P_COMMONS_DESCRIPTION,?,?} 
     * on description
     */
    public void removeDescription() {
    	removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    
	/** 
	 * Returns values of all triples {?,P_COMMONS_DESCRIPTION,?,?}
	 * on description.
	 * @return a collection with the values of all triples
	 * {?,P_COMMONS_DESCRIPTION,?,?} on description
	 */
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		// Equal strings fold together here and values that are not literals are dropped, so the
		// size of the result can be smaller than the number of triples.
		Collection<String> values = new HashSet<String>(literals.size());
		
		for(Element literal:literals) {
			if(literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
			}
		}		
		
		return values;
	}

	
    /**
     * Returns values of one triple {?,P_COMMONS_DESCRIPTION,?,?}
     * on description.
     * @return the value of a triple {?,P_COMMONS_DESCRIPTION,?,?} on description or 
     *         null if there isn't any triple {?,P_COMMONS_DESCRIPTION,?,?} on description
     */
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if(all.isEmpty()) {
			return null;
		}
		// With several descriptions, the one returned depends on HashSet order.
		return all.iterator().next();
	}
	
	/** 
	 * Returns true if has one triple {?,P_COMMONS_DESCRIPTION,?,?} 
	 * on description. false otherwise
	 * @return true if has a triple {?,P_COMMONS_DESCRIPTION,?,?} on description
	 *         false otherwise
	 */
    public boolean hasDescription() {
		// This is true for any value on this predicate, whether or not getDescription would return
		// it.
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_COMMONS_DESCRIPTION));
	}

    /**
     * Returns true if all triples {?,P_COMMONS_DESCRIPTION,String(xsd),?} 
     * are valid. 
     * <code>false</code> otherwise
     * Firstly we get the element values of all triples
     * {?,P_COMMONS_DESCRIPTION,?,?}. For all value we check out if this
     * value is a literal. Besides we check
     * if this value has datatype <i>string&lt;xsd&gt;</i> and
     * its lexical representation is valid. If satisfies all 
     * of those different tests then
     * the return value is <code>true</code>. <code>false</code> otherwise. 
     * @return        <code>true</code> if all values are valid. <code>false</code>
     *                otherwise
     */
    public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;										
			} else if(!value.asLiteral().hasDatatype() ||
					   !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
					   !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		
		return result;				
	}


    /**
     * Gets the invalidity reasons for Resize (invalid caused by P_COMMONS_DESCRIPTION
     * property). 
     * @return the invalidity reasons for Resize
     * @see InvalidityReason
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		LiteralRangeViolationType type;
		for(Element value : values) {
			type = null;
			// This uses the same rule order as the icon and label checks.
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// check if datatype is present
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
					// check if datatype is 'string'
				} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
					// if datatype is 'string' check out lexical representation
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				// if type isn't null
				if(type != null) {
					// then is problem
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value,XSD.STRING,type));
				}
			}
		}
		return reasons;
	}
    
    
    /**
     * These are the two object-valued properties of this bean, handed back to the base class
     * through getRestrictedProperties. The list comes from Arrays.asList, so it is fixed in size,
     * and the same instance is returned to every caller.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {
		R2bHelper.P_UI_ON_COMPONENT,
		R2bHelper.P_VAR_ON_CONTENT_HOLDER
	});
		
	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	
    
	/**
	 * The checks short-circuit in this order, so the first failing property hides the rest. Use
	 * getValidity to see every reason.
	 */
	public boolean isValid() {
		return	isOnComponentValid() &&
				isIconValid() &&
				isIgnoreInExecutionValid() &&
				isLabelValid() &&
				isOnContentHolderValid() &&
				isApplyToAllRenderersValid() &&
				isDescriptionValid();
	}
	
	/**
	 * Gathers the reasons of all seven properties with no early exit. A valid bean gives a
	 * Validity with no reasons added.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		
		for(InvalidityReason reason: getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}

		for(InvalidityReason reason: getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}

		for(InvalidityReason reason: getIgnoreInExecutionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}

		for(InvalidityReason reason: getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}

		for(InvalidityReason reason: getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}

		for(InvalidityReason reason: getApplyToAllRenderersInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}

		for(InvalidityReason reason: getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}

		return validity;
	}
	
}
