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
 * Implementation of {@link ActivePageByListItem }.
 */
public class ActivePageByListItemImpl extends AbstractRdfBean implements ActivePageByListItem {
	/**
	 * Every type this bean answers to, including the inherited ones; the set is unmodifiable
	 * because the same instance is handed out by getAssociatedTypes.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CZC_ACTIVE_PAGE_BY_LIST_ITEM, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND, R2bHelper.C_VAR_HAS_USING, R2bHelper.C_VAR_COMMAND)));
	/**
	 * The single most specific type, used where one type must be chosen for this bean.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_ACTIVE_PAGE_BY_LIST_ITEM;

	/**
	 * Constructs an ActivePageByListItem with the given identity.
	 * 
	 * @param pBeanSpace	RdfBeans' space where the ActivePageByListItem lives in.
	 * @param pIdentity 	Element that identifies the ActivePageByListItem.
	 */
	public ActivePageByListItemImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);		
	}
	
	/**
	 * Constructs an ActivePageByListItem.
	 * 
	 * @param pBeanSpace	RdfBeans' space where the ActivePageByListItem lives in.
	 */
	public ActivePageByListItemImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
		
	/**
	 * Setter of OnComponent property.
	 * <div color="red">
	 * WARNING: This call will remove any existing value for this property.
	 * </div>	 
	 * @param	pOnComponent OnComponent property.
	 */
	public void setOnComponent(Component pOnComponent) {		
		// Existing values are removed before the new one is added, so after this call the property
		// holds exactly one value.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));		
	}	
	
	/**
	 * Setter of OnComponent property.<br>
	 * <div color="red">
	 * WARNING: This call will remove any existing values for this property.
	 * </div>	 
	 * @param	pOnComponent Collection of OnComponent property values.
	 */
	public void setOnComponent(Collection<Component> pOnComponent) {
		// Clears first so the property ends up with exactly the given values; an empty collection
		// leaves the property with no values.
		removeOnComponent();
		for(Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}
	
	/**
	 * Adds a value to OnComponent property.
	 * @param	pOnComponent OnComponent property value to be added.
	 */
	public void addOnComponent(Component pOnComponent) {
		// Adds without removing, so repeated calls can leave several values that
		// isOnComponentValid then rejects by cardinality.
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}
	
	/**
	 * Removes a value from OnComponent property.
	 * @param	pOnComponent OnComponent property value to be removed. 
	 */
	public void removeOnComponent(Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);		
	}
	
	/**
	 * Removes all values from OnComponent property.	 
	 */
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT); 
	}
	
	/**
	 * Getter of OnComponent property.
	 * @return	Collection of OnComponent property values.
	 */
	public Collection<Component> getOnComponent() {
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}
	
	/**
	 * Getter of one value for OnComponent property.<br>
	 * <div color="red">
	 * <b>WARNING</b>: If there are more than one value, any value will be returned.
	 * </div>	 
	 * @return	One OnComponent property value.
	 */
	public Component getOneOnComponent() {
		// The order of the collection is not defined here, so with several values which one is
		// returned is not fixed.
		Collection<Component> all = getOnComponent();
    	if(all.isEmpty())
    		return null;
    	else
    		return all.iterator().next();
	}
	
	/**
	 * Returns <code>true</code> if there is any value for OnComponent property.
	 * @return <code>true</code> if there is any value for OnComponent property.
	 */
	public boolean hasOnComponent() {		
		// Checks for any triple with this subject and predicate, whatever its object; it does not
		// resolve or validate the value.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}
	
	/**
	 * Returns <code>true</code> if the {@link Component} OnComponent property is valid. 
	 * <b>Criteria for valid values</b>:
	 * <ul>
	 * <li>All values must be a {@link Component}.</li>
	 * <li>All values must be a {@link ListBox}.</li>
	 * <li>At the moment only 1 value its supported.</li>
	 * </ul>
	 * @see Component
	 * @return true is OnComponent property is valid, false in any other case.
	 */
	public boolean isOnComponentValid() {
			
		// Raw elements are read rather than beans, so values that cannot be turned into Components
		// are still seen and checked.
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true; 
		for (Element value : values) {
			try {
				// A lookup that throws or returns null is treated as a range failure rather than
				// passed to the caller, so this method never throws for a bad value.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// The check uses the runtime class of the bean the space returns, so a bean
					// whose class implements Component passes even if its RDF types say otherwise.
					result &= Component.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			// Stops at the first failing value; the remaining values are not resolved, so later
			// lookups that would throw are never reached.
			if (!result) {
				break;
			}
		}
		// The list box and cardinality checks run only when every value is a resolvable Component;
		// a type failure already makes the result false.
		if(result){
			
			for (Element value : values) {
				// Each value is asked for again under the list box class; a value not resolving to
				// a ListBox makes the property invalid even though it passed the Component
				// check in the first loop.
				if(!(getSpace().get(value,R2bHelper.C_CZC_LIST_BOX) instanceof ListBox)){
					result = false;
					break;
				}
			}
			
			// Cardinality is checked last and is applied only when every value passed the type
			// checks: zero values or one value pass, two or more fail, so an empty property counts
			// as valid.
			int aux = values.size();
			result &= aux <= 1; 	
			
		}
		return result;
		
	}
			
	
	/**
	 * Returns reasons why {@link Component} OnComponent property might be invalid. 
	 * If property has at least one value, returns a collection of reasons why it is invalid.  
	 * If there are no values, returns an empty collection (valid).
	 *
	 * @see InvalidityReason @see Component
	 * @return A Collection of {@link InvalidityReason} why the value of onComponent property might be invalid. 
	 * If property is valid, returns an empty Collection.
	 */
	
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
			
		// A set collapses reasons that compare equal, so the returned collection may hold fewer
		// entries than there were failing values.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		
		for (Element value : values) {			
			// Types are read before the bean lookup so the violation can record the RDF types of
			// the value even when resolving it fails.
			Collection<Element> types = getModel().getTypes(value); 
			RdfBean aux;			
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass())) {										
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));						
					}
				} else {					
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				}
			}
			catch (Exception ex) {
				// A value whose lookup throws is reported with the same reason as a wrong type, so
				// callers cannot tell the two apart.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}						
		}
		
			
		for (Element value : values) {
			// Unlike the boolean check, this loop runs even when range violations were found
			// above, so one call can report range, list box and cardinality reasons together.
			if(!(getSpace().get(value,R2bHelper.C_CZC_LIST_BOX) instanceof ListBox)){
				result = false;
				break;
			}
		}
		if(!result){
			// At most one list box reason is added however many values fail to resolve to a
			// ListBox, because the loop breaks on the first such value.
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,ListBox.class));
		}
		int aux = values.size();
		if(aux > 1){
			// Reports expected exactly 1 against the actual count; for example three values give
			// EXACT, 1, 3. No reason is added for zero values, matching isOnComponentValid.
			reasons.add(new InvalidCardinality(R2bHelper.P_UI_ON_COMPONENT,Cardinality.EXACT,1,aux));
		}			
		return reasons;
	}
	
	/**
	 * Setter of Icon property.
	 * <div color="red">
	 * WARNING: This call will remove any existing value for this property.
	 * </div>	 
	 * @param	pIcon Icon property.
	 */
	public void setIcon(String pIcon) {		
		// Removes all values first so exactly one Icon value remains, stored as an xsd:string
		// literal.
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));		
	}	
	
	/**
	 * Setter of Icon property.<br>
	 * <div color="red">
	 * WARNING: This call will remove any existing values for this property.
	 * </div>	 
	 * @param	pIcon Collection of Icon property values.
	 */
	public void setIcon(Collection<String> pIcon) {
		// Clears first; an empty collection leaves no Icon values.
		removeIcon();
		for(String aux : pIcon) {
			addIcon(aux);
		}
	}
	
	/**
	 * Adds a value to Icon property.
	 * @param	pIcon Icon property value to be added.
	 */
	public void addIcon(String pIcon) {
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}
	
	/**
	 * Removes a value from Icon property.
	 * @param	pIcon Icon property value to be removed. 
	 */
	public void removeIcon(String pIcon) {
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);		
	}
	
	/**
	 * Removes all values from Icon property.	 
	 */
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON); 
	}
	
	/**
	 * Getter of Icon property.
	 * @return	Collection of Icon property values.
	 */
	public Collection<String> getIcon() {
		// Non-literal values are skipped, so the result can be smaller than the number of stored
		// values.
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		// Collected into a set, so literals that map to the same string appear once.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	
	/**
	 * Getter of one value for Icon property.<br>
	 * <div color="red">
	 * <b>WARNING</b>: If there are more than one value, any value will be returned.
	 * </div>	 
	 * @return	One Icon property value.
	 */
	public String getOneIcon() {
		Collection<String> all = getIcon();
    	if(all.isEmpty())
    		return null;
    	else
    		return all.iterator().next();
	}
	
	/**
	 * Returns <code>true</code> if there is any value for Icon property.
	 * @return <code>true</code> if there is any value for Icon property.
	 */
	public boolean hasIcon() {		
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}
	
	/**
	 * Returns <code>true</code> if Icon property is valid.
	 * <b>Criteria for valid values</b>: 
	 * <ul>
	 *  <li>All values must be a {@link Literal}.</li>
	 *  <li>All Literal values must be of type <b>xsd:string</b>.</li>
	 *  <li>All values must have a valid lexical representation on the datatype <b>xsd:string</b>.</li>
	 * </ul>
	 * @return <code>true</code> is Icon property is valid, <code>false</code> in any other case.
	 */
	public boolean isIconValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true; 
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {			
				result = false;
			}
			if (!result) {
				break;
			}
		}						
		return result;
	}
	
	/**
	 * Returns reasons why Icon property might be invalid.
	 * @return Collection of reasons why the values of Icon property might be invalid. Empty if property is valid.
	 */	
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values) {			
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// The checks run in order and only the first failing one is recorded, so each
				// literal adds at most one reason.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {						
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {							
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
				}
			}			 	
		}					 					
		return reasons;
	}	
		
	/**
	 * Setter of Using property.
	 * <div color="red">
	 * WARNING: This call will remove any existing value for this property.
	 * </div>	 
	 * @param	pUsing Using property.
	 */
	public void setUsing(ContentHolder pUsing) {		
		// Removes all Using values first so exactly one remains.
		removeTriples(R2bHelper.P_VAR_USING);
		getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));		
	}	
	
	/**
	 * Setter of Using property.<br>
	 * <div color="red">
	 * WARNING: This call will remove any existing values for this property.
	 * </div>	 
	 * @param	pUsing Collection of Using property values.
	 */
	public void setUsing(Collection<ContentHolder> pUsing) {
		// Clears first; an empty collection leaves no Using values.
		removeUsing();
		for(ContentHolder aux : pUsing) {
			addUsing(aux);
		}
	}
	
	/**
	 * Adds a value to Using property.
	 * @param	pUsing Using property value to be added.
	 */
	public void addUsing(ContentHolder pUsing) {
		getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
	}
	
	/**
	 * Removes a value from Using property.
	 * @param	pUsing Using property value to be removed. 
	 */
	public void removeUsing(ContentHolder pUsing) {
		removeTriple(R2bHelper.P_VAR_USING, pUsing);		
	}
	
	/**
	 * Removes all values from Using property.	 
	 */
	public void removeUsing() {
		removeTriples(R2bHelper.P_VAR_USING); 
	}
	
	/**
	 * Getter of Using property.
	 * @return	Collection of Using property values.
	 */
	public Collection<ContentHolder> getUsing() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
	}
	
	/**
	 * Getter of one value for Using property.<br>
	 * <div color="red">
	 * <b>WARNING</b>: If there are more than one value, any value will be returned.
	 * </div>	 
	 * @return	One Using property value.
	 */
	public ContentHolder getOneUsing() {
		Collection<ContentHolder> all = getUsing();
    	if(all.isEmpty())
    		return null;
    	else
    		return all.iterator().next();
	}
	
	/**
	 * Returns <code>true</code> if there is any value for Using property.
	 * @return <code>true</code> if there is any value for Using property.
	 */
	public boolean hasUsing() {		
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
	}
	
	/**
	 * Returns <code>true</code> if the {@link ContentHolder} Using property is valid. 
	 * <b>Criteria for valid values</b>:
	 * <ul>
	 * <li>All values must be a {@link ContentHolder}.</li>
	 * </ul>
	 * @see ContentHolder
	 * @return true is Using property is valid, false in any other case.
	 */
	public boolean isUsingValid() {
			
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		boolean result = true; 
		RdfBean aux;
		for (Element value : values) {
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					// Uses the runtime class of the resolved bean, as the OnComponent check does;
					// no cardinality limit applies to Using.
					result &= ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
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
		
	/**
	 * Returns reasons why {@link ContentHolder} Using property might be invalid. 
	 * If property has at least one value, returns a collection of reasons why it is invalid.  
	 * If there are no values, returns an empty collection (valid).
	 *
	 * @see InvalidityReason @see ContentHolder
	 * @return A Collection of {@link InvalidityReason} why the value of using property might be invalid. 
	 * If property is valid, returns an empty Collection.
	 */
	public Collection<InvalidityReason> getUsingInvalidityReasons() {
			
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		
		for (Element value : values) {			
			Collection<Element> types = getModel().getTypes(value); 
			RdfBean aux;			
			try {
				// A value that resolves to null, throws, or is not a ContentHolder gets the same
				// range reason.
				aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {										
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));						
					}
				} else {					
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
			}						
		}
		return reasons;
	}
	
	/**
	 * Setter of IgnoreInExecution property.
	 * <div color="red">
	 * WARNING: This call will remove any existing value for this property.
	 * </div>	 
	 * @param	pIgnoreInExecution IgnoreInExecution property.
	 */
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {		
		// Removes any earlier value so getIgnoreInExecution sees at most the value set here.
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));		
	}	
	
	/**
	 * Getter of IgnoreInExecution property.
	 * @return	IgnoreInExecution property value.
	 */
	public Boolean getIgnoreInExecution() {
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		// Reads a single value; if several were stored by other means, which one is returned is
		// decided by getValue. A non-literal value would fail in asLiteral.
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	/**
	 * Removes all values from IgnoreInExecution property.	 
	 */
	public void removeIgnoreInExecution() {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION); 
	}
	
	/**
	 * Returns <code>true</code> if there is any value for IgnoreInExecution property.
	 * @return <code>true</code> if there is any value for IgnoreInExecution property.
	 */
	public boolean hasIgnoreInExecution() {		
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}
	
	/**
	 * Returns <code>true</code> if IgnoreInExecution property is valid.
	 * <b>Criteria for valid values</b>: 
	 * <ul>
	 *  <li>All values must be a {@link Literal}.</li>
	 *  <li>All Literal values must be of type <b>xsd:boolean</b>.</li>
	 *  <li>All values must have a valid lexical representation on the datatype <b>xsd:boolean</b>.</li>
	 * </ul>
	 * @return <code>true</code> is IgnoreInExecution property is valid, <code>false</code> in any other case.
	 */
	public boolean isIgnoreInExecutionValid() {
		// Validity covers datatype and lexical form only; more than one value is not reported.
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true; 
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {			
				result = false;
			}
			if (!result) {
				break;
			}
		}						
		return result;
	}
	
	/**
	 * Returns reasons why IgnoreInExecution property might be invalid.
	 * @return Collection of reasons why the values of IgnoreInExecution property might be invalid. Empty if property is valid.
	 */	
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for (Element value : values) {			
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
				}
			}			 	
		}					 					
		return reasons;
	}	
	
	/**
	 * Setter of Label property.
	 * <div color="red">
	 * WARNING: This call will remove any existing value for this property.
	 * </div>	 
	 * @param	pLabel Label property.
	 */
	public void setLabel(String pLabel) {		
		// Removes earlier values first so exactly one Label remains.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));		
	}	
	
	/**
	 * Getter of Label property.
	 * @return	Label property value.
	 */
	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		// Returns null when no value is stored; otherwise the literal is converted as xsd:string.
		return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}
	
	/**
	 * Removes all values from Label property.	 
	 */
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL); 
	}
	
	/**
	 * Returns <code>true</code> if there is any value for Label property.
	 * @return <code>true</code> if there is any value for Label property.
	 */
	public boolean hasLabel() {		
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}
	
	/**
	 * Returns <code>true</code> if Label property is valid.
	 * <b>Criteria for valid values</b>: 
	 * <ul>
	 *  <li>All values must be a {@link Literal}.</li>
	 *  <li>All Literal values must be of type <b>xsd:string</b>.</li>
	 *  <li>All values must have a valid lexical representation on the datatype <b>xsd:string</b>.</li>
	 * </ul>
	 * @return <code>true</code> is Label property is valid, <code>false</code> in any other case.
	 */
	public boolean isLabelValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true; 
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {			
				result = false;
			}
			if (!result) {
				break;
			}
		}						
		return result;
	}
	
	/**
	 * Returns reasons why Label property might be invalid.
	 * @return Collection of reasons why the values of Label property might be invalid. Empty if property is valid.
	 */	
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values) {			
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {						
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {							
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
				}
			}			 	
		}					 					
		return reasons;
	}	
		
	/**
	 * Setter of Description property.
	 * <div color="red">
	 * WARNING: This call will remove any existing value for this property.
	 * </div>	 
	 * @param	pDescription Description property.
	 */
	public void setDescription(String pDescription) {		
		// Removes all Description values so exactly one remains.
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));		
	}	
	
	/**
	 * Setter of Description property.<br>
	 * <div color="red">
	 * WARNING: This call will remove any existing values for this property.
	 * </div>	 
	 * @param	pDescription Collection of Description property values.
	 */
	public void setDescription(Collection<String> pDescription) {
		// Clears first; an empty collection leaves no Description values.
		removeDescription();
		for(String aux : pDescription) {
			addDescription(aux);
		}
	}
	
	/**
	 * Adds a value to Description property.
	 * @param	pDescription Description property value to be added.
	 */
	public void addDescription(String pDescription) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}
	
	/**
	 * Removes a value from Description property.
	 * @param	pDescription Description property value to be removed. 
	 */
	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);		
	}
	
	/**
	 * Removes all values from Description property.	 
	 */
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION); 
	}
	
	/**
	 * Getter of Description property.
	 * @return	Collection of Description property values.
	 */
	public Collection<String> getDescription() {
		// Skips non-literal values and merges duplicates, as getIcon does.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	
	/**
	 * Getter of one value for Description property.<br>
	 * <div color="red">
	 * <b>WARNING</b>: If there are more than one value, any value will be returned.
	 * </div>	 
	 * @return	One Description property value.
	 */
	public String getOneDescription() {
		Collection<String> all = getDescription();
    	if(all.isEmpty())
    		return null;
    	else
    		return all.iterator().next();
	}
	
	/**
	 * Returns <code>true</code> if there is any value for Description property.
	 * @return <code>true</code> if there is any value for Description property.
	 */
	public boolean hasDescription() {		
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}
	
	/**
	 * Returns <code>true</code> if Description property is valid.
	 * <b>Criteria for valid values</b>: 
	 * <ul>
	 *  <li>All values must be a {@link Literal}.</li>
	 *  <li>All Literal values must be of type <b>xsd:string</b>.</li>
	 *  <li>All values must have a valid lexical representation on the datatype <b>xsd:string</b>.</li>
	 * </ul>
	 * @return <code>true</code> is Description property is valid, <code>false</code> in any other case.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true; 
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {			
				result = false;
			}
			if (!result) {
				break;
			}
		}						
		return result;
	}
	
	/**
	 * Returns reasons why Description property might be invalid.
	 * @return Collection of reasons why the values of Description property might be invalid. Empty if property is valid.
	 */	
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {			
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {						
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {							
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
				}
			}			 	
		}					 					
		return reasons;
	}	
		
	/**
	 * Setter of OnContentHolder property.
	 * <div color="red">
	 * WARNING: This call will remove any existing value for this property.
	 * </div>	 
	 * @param	pOnContentHolder OnContentHolder property.
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {		
		// Removes all OnContentHolder values so exactly one remains.
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));		
	}	
	
	/**
	 * Setter of OnContentHolder property.<br>
	 * <div color="red">
	 * WARNING: This call will remove any existing values for this property.
	 * </div>	 
	 * @param	pOnContentHolder Collection of OnContentHolder property values.
	 */
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		// Clears first; an empty collection leaves no OnContentHolder values.
		removeOnContentHolder();
		for(ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}
	
	/**
	 * Adds a value to OnContentHolder property.
	 * @param	pOnContentHolder OnContentHolder property value to be added.
	 */
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}
	
	/**
	 * Removes a value from OnContentHolder property.
	 * @param	pOnContentHolder OnContentHolder property value to be removed. 
	 */
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);		
	}
	
	/**
	 * Removes all values from OnContentHolder property.	 
	 */
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER); 
	}
	
	/**
	 * Getter of OnContentHolder property.
	 * @return	Collection of OnContentHolder property values.
	 */
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	/**
	 * Getter of one value for OnContentHolder property.<br>
	 * <div color="red">
	 * <b>WARNING</b>: If there are more than one value, any value will be returned.
	 * </div>	 
	 * @return	One OnContentHolder property value.
	 */
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
    	if(all.isEmpty())
    		return null;
    	else
    		return all.iterator().next();
	}
	
	/**
	 * Returns <code>true</code> if there is any value for OnContentHolder property.
	 * @return <code>true</code> if there is any value for OnContentHolder property.
	 */
	public boolean hasOnContentHolder() {		
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}
	
	/**
	 * Returns <code>true</code> if the {@link ContentHolder} OnContentHolder property is valid. 
	 * <b>Criteria for valid values</b>:
	 * <ul>
	 * <li>All values must be a {@link ContentHolder}.</li>
	 * </ul>
	 * @see ContentHolder
	 * @return true is OnContentHolder property is valid, false in any other case.
	 */
	public boolean isOnContentHolderValid() {
			
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true; 
		RdfBean aux;
		for (Element value : values) {
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					// Same rule as Using: each value must resolve to a bean whose runtime class is
					// a ContentHolder, with no limit on the number of values.
					result &= ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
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
		
	/**
	 * Returns reasons why {@link ContentHolder} OnContentHolder property might be invalid. 
	 * If property has at least one value, returns a collection of reasons why it is invalid.  
	 * If there are no values, returns an empty collection (valid).
	 *
	 * @see InvalidityReason @see ContentHolder
	 * @return A Collection of {@link InvalidityReason} why the value of onContentHolder property might be invalid. 
	 * If property is valid, returns an empty Collection.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
			
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		
		for (Element value : values) {			
			Collection<Element> types = getModel().getTypes(value); 
			RdfBean aux;			
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {										
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));						
					}
				} else {					
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}						
		}
		return reasons;
	}
		
	/**
	 * Setter of ApplyToAllRenderers property.
	 * <div color="red">
	 * WARNING: This call will remove any existing value for this property.
	 * </div>	 
	 * @param	pApplyToAllRenderers ApplyToAllRenderers property.
	 */
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {		
		// Removes any earlier value so exactly one boolean literal remains.
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));		
	}	
	
	/**
	 * Getter of ApplyToAllRenderers property.
	 * @return	ApplyToAllRenderers property value.
	 */
	public Boolean getApplyToAllRenderers() {
		Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		// Returns null when absent; otherwise the literal is converted as xsd:boolean.
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	/**
	 * Removes all values from ApplyToAllRenderers property.	 
	 */
	public void removeApplyToAllRenderers() {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS); 
	}
	
	/**
	 * Returns <code>true</code> if there is any value for ApplyToAllRenderers property.
	 * @return <code>true</code> if there is any value for ApplyToAllRenderers property.
	 */
	public boolean hasApplyToAllRenderers() {		
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}
	
	/**
	 * Returns <code>true</code> if ApplyToAllRenderers property is valid.
	 * <b>Criteria for valid values</b>: 
	 * <ul>
	 *  <li>All values must be a {@link Literal}.</li>
	 *  <li>All Literal values must be of type <b>xsd:boolean</b>.</li>
	 *  <li>All values must have a valid lexical representation on the datatype <b>xsd:boolean</b>.</li>
	 * </ul>
	 * @return <code>true</code> is ApplyToAllRenderers property is valid, <code>false</code> in any other case.
	 */
	public boolean isApplyToAllRenderersValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true; 
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {			
				result = false;
			}
			if (!result) {
				break;
			}
		}						
		return result;
	}
	
	/**
	 * Returns reasons why ApplyToAllRenderers property might be invalid.
	 * @return Collection of reasons why the values of ApplyToAllRenderers property might be invalid. Empty if property is valid.
	 */	
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for (Element value : values) {			
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
				}
			}			 	
		}					 					
		return reasons;
	}	
	
		
	/**
	 * Only object-valued properties are listed; literal properties such as Icon, Label and
	 * Description are left out.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
		R2bHelper.P_UI_ON_COMPONENT,
		R2bHelper.P_VAR_USING,
		R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	/**
	 * Returns the shared static list, which is fixed in size because it comes from Arrays.asList.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	
	/**
	 * {@inheritDoc}
	 * <b>INFO:</b> 
	 * Validates every property of this bean. 
	 * @see #isOnComponentValid()
	 * @see #isIconValid()
	 * @see #isUsingValid()
	 * @see #isIgnoreInExecutionValid()
	 * @see #isLabelValid()
	 * @see #isDescriptionValid()
	 * @see #isOnContentHolderValid()
	 * @see #isApplyToAllRenderersValid()
	 */
	public boolean isValid() {
		// Short-circuits at the first invalid property, so later checks are not run; use
		// getValidity to see every reason.
		return isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid() && isOnContentHolderValid() && isApplyToAllRenderersValid();
	}
	
	/**
	 * {@inheritDoc}
	 * <b>INFO:</b> 
	 * Collects the invalidity reasons of every property of this bean. 
	 * @see #getOnComponentInvalidityReasons()
	 * @see #getIconInvalidityReasons()
	 * @see #getUsingInvalidityReasons()
	 * @see #getIgnoreInExecutionInvalidityReasons()
	 * @see #getLabelInvalidityReasons()
	 * @see #getDescriptionInvalidityReasons()
	 * @see #getOnContentHolderInvalidityReasons()
	 * @see #getApplyToAllRenderersInvalidityReasons()
	 */
	public Validity getValidity() {
		// Collects the reasons of every property in turn without stopping early, so a bean with
		// several bad properties reports them all.
		Validity validity = new Validity();		
		for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
	    	validity.addInvalidityReason(reason);
	    }		
		for (InvalidityReason reason : getIconInvalidityReasons()) {
	    	validity.addInvalidityReason(reason);
	    }		
		for (InvalidityReason reason : getUsingInvalidityReasons()) {
	    	validity.addInvalidityReason(reason);
	    }		
		for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
	    	validity.addInvalidityReason(reason);
	    }		
		for (InvalidityReason reason : getLabelInvalidityReasons()) {
	    	validity.addInvalidityReason(reason);
	    }		
		for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
	    	validity.addInvalidityReason(reason);
	    }		
		for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
	    	validity.addInvalidityReason(reason);
	    }		
		for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
	    	validity.addInvalidityReason(reason);
	    }		
		return validity;
	}	
		
}
