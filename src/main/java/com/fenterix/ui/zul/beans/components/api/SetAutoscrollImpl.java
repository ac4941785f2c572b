package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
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
import java.util.Iterator;
import java.util.Set;

/**
 * <p>
 * Implementation of an rdf-bean.
 * </p>
 *  
 */
public class SetAutoscrollImpl extends	AbstractRdfBean implements
			SetAutoscroll{

	/**
	 * The full set of rdf types this bean stands for. It is wrapped as unmodifiable because the
	 * same instance is handed to every caller of getAssociatedTypes.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = 
				Collections.unmodifiableSet(
						new HashSet<URIRef>(
								Arrays.asList(
									new URIRef[]{ 
											R2bHelper.C_AZC_SET_AUTOSCROLL,
											R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
											R2bHelper.C_COMMONS_HAS_DESCRIPTION,
											R2bHelper.C_UI_COMPONENT_COMMAND,
											R2bHelper.C_VAR_HAS_USING,
											R2bHelper.C_VAR_COMMAND
								}
						)
				)
	);
	
	/**
	 * Must be one of the members of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_AUTOSCROLL;
	
	 
	/**
	 * Constructor based on an element and a space
	 * @param pBeanSpace the space for this bean
	 * @param pIdentity the identity for this bean
	 */
	public SetAutoscrollImpl(	RdfBeanSpace pBeanSpace,
								Element pIdentity){
		
		super(	pBeanSpace,
				pIdentity);
		
	}

	/**
	 * Constructor based on a space
	 * 
	 * @param pBeanSpace the space for this bean
	 */
	public SetAutoscrollImpl(RdfBeanSpace pBeanSpace){
		
		super(pBeanSpace);
		
	}

	/**
	 * Retrieve the associated rdf types. These must be minimal rdf types.
	 * @return the set of associated rdf types 
	 */
	public Set<URIRef> getAssociatedTypes() {
		
		return ASSOCIATED_TYPES;
		
	}

	/**
	 * Retrieve one associated rdf types. This one is supposed to be the most
	 * relevant.
	 * @return a relevant associated rdf type
	 */
	@Override
	public URIRef getOneAssociatedType() {
		
		return ONE_ASSOCIATED_TYPE;
		
	}

	
	/**
	 * @param pOnComponent the value for <code>:onComponent</code>
	 */
	public void setOnComponent(Component pOnComponent) {
		
		// Clears every existing value first, so after this call the property holds exactly one
		// value.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		
		getModel().add(new Triple[]{
				newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent)
		});
		
	}
	

	/**
	 * @param pOnComponent the values for <code>:onComponent</code>
	 */
	public void setOnComponent(Collection<Component> pOnComponent){
		
		// Existing values are dropped first, so an empty collection leaves the property with no
		// value at all.
		removeOnComponent();
		
		Component aux;
		for( Iterator<Component> iterator = pOnComponent.iterator();
		     iterator.hasNext(); ){
			
			aux = iterator.next();
			addOnComponent(aux);
			
		}
		
	}
	

	/**
	 * Adds one value for <code>:onComponent</code>
	 * @param pOnComponent the value to add 
	 */
	public void addOnComponent(Component pOnComponent){
		
		// Adds without removing anything, so repeated calls accumulate values.
		getModel().add(new Triple[]{
				newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent)
		});
		
	}
	
	 
	/**
	 * Removes one value for <code>:onComponent</code>
	 * @param pOnComponent the value to remove 
	 */
	public void removeOnComponent(Component pOnComponent){
		
		removeTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent);
		
	}
	
	 
	/**
	 * Removes all value of <code>:onComponent</code> 
	 */
	public void removeOnComponent() {
		
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		
	}

	
	/**
	 * @return the value(s) of <code>:onComponent</code>
	 */
	@Override
	public Collection<Component> getOnComponent() {
		
		return getValues(Component.class,R2bHelper.P_UI_ON_COMPONENT);
		
	}
	

	/**
	 * @return one value of <code>:onComponent</code> (or null if no value
	 * 	available)
	 */
	public Component getOneOnComponent(){
		
		Collection<Component> all = getOnComponent();		
		if(all.isEmpty() == true){
			
			// Null signals that the property has no value at all.
			return null;
			
		}else{
	
			return all.iterator().next();
			
		}
		
	}
	
	
	/**
	 * Tells if there is some value for <code>:onComponent</code>
	 * @return <code>true</code> if there exists some value for
	 * 		<code>:onComponent</code> and <code>false</code> otherwise
	 */
	public boolean hasOnComponent(){
		
		// Tests for any triple with this subject and predicate, without resolving or type-checking
		// the object.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
									 R2bHelper.P_UI_ON_COMPONENT
				)
		);
		
	}
	
	
	/**
	 * Performs the minimal check to determine that values of property
	 * <code>:onComponent</code> are valid
	 * @return <code>true</code> if all values are valid <code>false</code>
	 * 		otherwise
	 */
	public boolean isOnComponentValid(){
		
		// Resolution failures, nulls and beans of another class all count as invalid, and the loop
		// stops at the first one.
		boolean result = true;
		
		Collection<Element> values = 
					getValues(R2bHelper.P_UI_ON_COMPONENT);
		
		Element value;
		RdfBean aux;
		for(Iterator<Element> i = values.iterator();
			result == true && i.hasNext();
		){
			
			value = i.next();
			try{
				
				aux = getSpace().get(value);
				result = (	aux != null &&
							Component.class.isAssignableFrom(aux.getClass())
				);
				
			}catch(Exception ex){
				
				result = false;
				
			}
			
		}
		
		/* every value must be a border layout component */
		for(Iterator<Element> i = values.iterator();
			result == true && i.hasNext();){
			
			value = i.next();
			
			// The first loop has already confirmed every value is a Component, so this second pass
			// only runs when that held, and it rejects the whole property as soon as any value
			// does not resolve as a border layout component.
			if(!(getSpace().get(value,R2bHelper.C_AZC_BORDER_LAYOUT_COMPONENT) instanceof BorderLayoutComponent)){
				
				result = false;
				break;
				
			}
		}
		
		return result;
		
	}
	
	
	/**
	 * Performs the check on values to determine that there are valid OR NOT.
	 * If values are valid for the range, the returned set is empty.
	 * @return the set with all invalidity reasons (see {@link InvalidityReason}
	 * 		) which can be including all subtypes of {@link ObjectPropertyRangeViolation}
	 * 		and {@link AllValuesFromViolation}
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		
		Collection<InvalidityReason> reasons 
						= new HashSet<InvalidityReason>(3);
		
		boolean result = true;
		
		Collection<Element> values = 
					getValues(R2bHelper.P_UI_ON_COMPONENT);
		
		/* usual check */
		Element 		value;
		RdfBean 		aux;
		boolean			valid;		
		Collection<Element> types;
		for(Iterator<Element> i = values.iterator();
			i.hasNext();
		){
			
			value 	= i.next();
			valid 	= true;
			// Types are read before the space lookup, so the reason still carries the model's
			// declared types when the lookup throws or returns null.
			types 	= getModel().getTypes(value);	
			try{
				
				aux = getSpace().get(value);
				
				if(aux!=null){
					
					valid = (Component.class.isAssignableFrom(aux.getClass()))== true;
					
				}else{
		
					valid = false;
					
				}
				
			}catch(Exception ex){
				
				valid = false;
								
			}
			if(valid == false){
				
				// One reason per offending value, so several bad values give several entries in
				// the set.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
															 value,
															 Component.class,
															 types 
										)
				);
				               			
			}
			
		}
		
		/* accessory check */
		for(Iterator<Element> i = values.iterator();
			i.hasNext();			
		){
			
			value = i.next();
			
			if(!(getSpace().get(value,R2bHelper.C_AZC_BORDER_LAYOUT_COMPONENT) instanceof BorderLayoutComponent)){
				
				// The first mismatch is enough, because the reason added below names the property
				// rather than the value.
				result = false;
				break;
				
			}
		}
		
		if(result == false){
			
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,
					     					       BorderLayoutComponent.class
						)
			);
			
		}
		
		return reasons;
		
	}

	
	/**
	 * @param pIcon the value for <code>:icon</code>
	 */
	public void setIcon(String pIcon) {
		
		removeTriples(R2bHelper.P_VAR_ICON);
		
		getModel().add(new Triple[]{
				newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING)
		});
		
	}
	

	/**
	 * @param pIcon the values for <code>:icon</code>
	 */
	public void setIcon(Collection<String> pIcon){
		
		// Existing values are dropped first, so an empty collection clears the property.
		removeIcon();
		
		String aux;
		for( Iterator<String> iterator = pIcon.iterator();
		     iterator.hasNext(); ){
			
			aux = iterator.next();
			addIcon(aux);
			
		}
		
	}
	

	/**
	 * Adds one value for <code>:icon</code>
	 * @param pIcon the value to add 
	 */
	public void addIcon(String pIcon){
		
		getModel().add(new Triple[]{
				newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING)
		});
		
	}
	
	 
	/**
	 * Removes one value for <code>:icon</code>
	 * @param pIcon the value to remove 
	 */
	public void removeIcon(String pIcon){
		
		removeTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING);
		
	}
	
	 
	/**
	 * Removes all value of <code>:icon</code> 
	 */
	public void removeIcon() {
		
		removeTriples(R2bHelper.P_VAR_ICON);
		
	}

	
	/**
	 * @return the value(s) of <code>:icon</code>
	 */
	public Collection<String> getIcon() {
		
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		// Collected into a HashSet, so equal strings collapse into one and the order is
		// unspecified. Non-literal values are skipped silently rather than reported.
		Collection<String> values 	 = new HashSet<String>(literals.size());
		
		for(Iterator<Element> i = literals.iterator();
            i.hasNext();){
		
			Element aux = i.next();
			if(aux.isLiteral() == true){
				
				values.add((String)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.STRING));
				
			}
			
		}
		
		return values;
		
	}
	

	/**
	 * @return one value of <code>:icon</code> (or null if no value
	 * 	available)
	 */
	public String getOneIcon(){
		
		Collection<String> all = getIcon();		
		if(all.isEmpty() == true){
			
			return null;
			
		}else{
	
			// The values come from a HashSet, so which one is returned is not defined when several
			// exist.
			return all.iterator().next();
			
		}
		
	}
	
	
	/**
	 * Tells if there is some value for <code>:icon</code>
	 * @return <code>true</code> if there exists some value for
	 * 		<code>:icon</code> and <code>false</code> otherwise
	 */
	public boolean hasIcon(){
		
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
									 R2bHelper.P_VAR_ICON
				)
		);
		
	}
	
	
	/**
	 * Performs the minimal check to determine that values of property
	 * <code>:icon</code> are valid
	 * @return <code>true</code> if all values are valid <code>false</code>
	 * 		otherwise
	 */
	public boolean isIconValid(){
		
		boolean result = true;
		
		Collection<Element> values = 
					getValues(R2bHelper.P_VAR_ICON);
		
		Element value;
		// The update clause runs after the body has assigned value, so each element is checked
		// right after it is fetched and the loop stops at the first failure. An empty property
		// yields true.
		for(Iterator<Element> i = values.iterator();
			result == true && i.hasNext();
			result = (	(value.isLiteral() == true) &&
						value.asLiteral().hasDatatype() == true &&
						(XSD.STRING.equals(value.asLiteral().getDatatype()) == true) &&
						(getDtMappings().isValid(value.asLiteral()) == true) 
				)			 
		){
			

			value = i.next();
			
		}
		
		return result;
		
	}
	
	
	/**
	 * Performs the check on values to determine that there are valid OR NOT.
	 * If values are valid for the range, the returned set is empty.
	 * @return the set with all invalidity reasons (see {@link InvalidityReason}
	 * 		) which can be including all subtypes of {@link LiteralRangeViolation}
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		
		Collection<InvalidityReason> reasons 
						= new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = 
					getValues(R2bHelper.P_VAR_ICON);
		
		Element value;
		LiteralRangeViolationType type;
		for(Iterator<Element> i = values.iterator();
			i.hasNext();
			){
			
			value = i.next();
			if(value.isLiteral() == true){
				
				type = null;
				// The tests run in a fixed order, so a literal gets the first matching violation
				// type only: missing datatype, then wrong datatype, then bad lexical form.
				if(value.asLiteral().hasDatatype() == false){
					
					type = LiteralRangeViolationType.NO_TYPE;
					
				}else if(XSD.STRING.equals(value.asLiteral().getDatatype()) == false){
					
					type = LiteralRangeViolationType.WRONG_TYPE;
					
				}else if(getDtMappings().isValid(value.asLiteral()) == false){
					
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					
				}
				if(type != null){
					
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
			                 							  value,
			                 							  XSD.STRING,
			                 							  type
							)
					);
					
				}												
				
			}else{
				
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
													  value,
													  XSD.STRING,
													  LiteralRangeViolationType.NOT_A_LITERAL
						)
				);
				
			}
			
		}
		
		return reasons;
		
	}
	
	
	/**
	 * @param pUsing the value for <code>:using</code>
	 */
	public void setUsing(ContentHolder pUsing) {
		
		removeTriples(R2bHelper.P_VAR_USING);
		
		getModel().add(new Triple[]{
				newTriple(R2bHelper.P_VAR_USING,pUsing)
		});
		
	}
	

	/**
	 * @param pUsing the values for <code>:using</code>
	 */
	public void setUsing(Collection<ContentHolder> pUsing){
		
		// Existing values are dropped first, so an empty collection clears the property.
		removeUsing();
		
		ContentHolder aux;
		for( Iterator<ContentHolder> iterator = pUsing.iterator();
		     iterator.hasNext(); ){
			
			aux = iterator.next();
			addUsing(aux);
			
		}
		
	}
	

	/**
	 * Adds one value for <code>:using</code>
	 * @param pUsing the value to add 
	 */
	public void addUsing(ContentHolder pUsing){
		
		getModel().add(new Triple[]{
				newTriple(R2bHelper.P_VAR_USING,pUsing)
		});
		
	}
	
	 
	/**
	 * Removes one value for <code>:using</code>
	 * @param pUsing the value to remove 
	 */
	public void removeUsing(ContentHolder pUsing){
		
		removeTriple(R2bHelper.P_VAR_USING,pUsing);
		
	}
	
	 
	/**
	 * Removes all value of <code>:using</code> 
	 */
	public void removeUsing() {
		
		removeTriples(R2bHelper.P_VAR_USING);
		
	}

	
	/**
	 * @return the value(s) of <code>:using</code>
	 */
	public Collection<ContentHolder> getUsing() {
		
		return getValues(ContentHolder.class,R2bHelper.P_VAR_USING);
		
	}
	

	/**
	 * @return one value of <code>:using</code> (or null if no value
	 * 	available)
	 */
	public ContentHolder getOneUsing(){
		
		Collection<ContentHolder> all = getUsing();		
		if(all.isEmpty() == true){
			
			return null;
			
		}else{
	
			return all.iterator().next();
			
		}
		
	}
	
	
	/**
	 * Tells if there is some value for <code>:using</code>
	 * @return <code>true</code> if there exists some value for
	 * 		<code>:using</code> and <code>false</code> otherwise
	 */
	public boolean hasUsing(){
		
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
									 R2bHelper.P_VAR_USING
				)
		);
		
	}
	
	
	/**
	 * Performs the minimal check to determine that values of property
	 * <code>:using</code> are valid
	 * @return <code>true</code> if all values are valid <code>false</code>
	 * 		otherwise
	 */
	public boolean isUsingValid(){
		
		boolean result = true;
		
		Collection<Element> values = 
					getValues(R2bHelper.P_VAR_USING);
		
		Element value;
		RdfBean aux;
		for(Iterator<Element> i = values.iterator();
			result == true && i.hasNext();
		){
			
			value = i.next();
			try{
				
				aux = getSpace().get(value);
				result = (	aux != null &&
							ContentHolder.class.isAssignableFrom(aux.getClass())
				);
				
			}catch(Exception ex){
				
				result = false;
				
			}
			
		}
		
		return result;
		
	}
	
	
	/**
	 * Performs the check on values to determine that there are valid OR NOT.
	 * If values are valid for the range, the returned set is empty.
	 * @return the set with all invalidity reasons (see {@link InvalidityReason}
	 * 		) which can be including all subtypes of {@link ObjectPropertyRangeViolation}
	 */
	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		
		Collection<InvalidityReason> reasons 
						= new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = 
					getValues(R2bHelper.P_VAR_USING);
		
		/* usual check */
		Element 		value;
		RdfBean 		aux;
		boolean			valid;		
		Collection<Element> types;
		for(Iterator<Element> i = values.iterator();
			i.hasNext();
		){
			
			value 	= i.next();
			valid 	= true;
			types 	= getModel().getTypes(value);	
			try{
				
				aux = getSpace().get(value);
				
				if(aux!=null){
					
					valid = (ContentHolder.class.isAssignableFrom(aux.getClass()))== true;
					
				}else{
		
					valid = false;
					
				}
				
			}catch(Exception ex){
				
				valid = false;
								
			}
			if(valid == false){
				
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING,
															 value,
															 ContentHolder.class,
															 types 
										)
				);
				               			
			}
			
		}
		
		return reasons;
		
	}

	
	/**
	 * @param pIgnoreInExecution the value for <code>:ignoreInExecution</code>
	 */
	public void setIgnoreInExecution(Boolean pIgnoreInExecution ) {
		
		// Replaces any earlier value, so the property stays single-valued.
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		
		getModel().add(new Triple[]{
				newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,pIgnoreInExecution,XSD.BOOLEAN)
		});
		
	}
	

	/**
	 * @return the value for <code>:ignoreInExecution</code>
	 */
	public Boolean getIgnoreInExecution(){
		
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		// Returns null when no value is present, and otherwise converts the stored literal to a
		// Java Boolean.
		return aux == null ? null : 
					(Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
		
	}
	

	/**
	 * Remove triples to remove the value for <code>:ignoreInExecution</code>
	 */
	public void removeIgnoreInExecution(){
		
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		
	}
	
	
	/**
	 * Tells if there is some value for <code>:ignoreInExecution</code>
	 * @return <code>true</code> if there exists some value for
	 * 		<code>:ignoreInExecution</code> and <code>false</code> otherwise
	 */
	public boolean hasIgnoreInExecution(){
		
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
									 R2bHelper.P_VAR_IGNORE_IN_EXECUTION
				)
		);
		
	}
	
	
	/**
	 * Performs the minimal check to determine that values of property
	 * <code>:ignoreInExecution</code> are valid
	 * @return <code>true</code> if all values are valid <code>false</code>
	 * 		otherwise
	 */
	public boolean isIgnoreInExecutionValid(){
		
		boolean result = true;
		
		Collection<Element> values = 
					getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		
		Element value;
		// Same pattern as the icon check: the body fetches the value and the update clause tests
		// it, requiring a literal with the boolean datatype and a valid lexical form. No values
		// means valid.
		for(Iterator<Element> i = values.iterator();
			result == true && i.hasNext();
			result = (	(value.isLiteral() == true) &&
						value.asLiteral().hasDatatype() == true &&
						(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == true) &&
						(getDtMappings().isValid(value.asLiteral()) == true) 
				)			 
		){
			

			value = i.next();
			
		}
		
		return result;
		
	}
	
	
	/**
	 * Performs the check on values to determine that there are valid OR NOT.
	 * If values are valid for the range, the returned set is empty.
	 * @return the set with all invalidity reasons (see {@link InvalidityReason}
	 * 		) which can be including all subtypes of {@link LiteralRangeViolation}
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		
		Collection<InvalidityReason> reasons 
						= new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = 
					getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		
		Element value;
		LiteralRangeViolationType type;
		for(Iterator<Element> i = values.iterator();
			i.hasNext();
			){
			
			value = i.next();
			if(value.isLiteral() == true){
				
				type = null;
				// Checks in order, reporting only the first failure per literal: no datatype, then
				// not boolean, then invalid lexical form.
				if(value.asLiteral().hasDatatype() == false){
					
					type = LiteralRangeViolationType.NO_TYPE;
					
				}else if(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false){
					
					type = LiteralRangeViolationType.WRONG_TYPE;
					
				}else if(getDtMappings().isValid(value.asLiteral()) == false){
					
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					
				}
				if(type != null){
					
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
			                 							  value,
			                 							  XSD.BOOLEAN,
			                 							  type
							)
					);
					
				}												
				
			}else{
				
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
													  value,
													  XSD.BOOLEAN,
													  LiteralRangeViolationType.NOT_A_LITERAL
						)
				);
				
			}
			
		}
		
		return reasons;
		
	}
	
	
	/**
	 * @param pLabel the value for <code>:label</code>
	 */
	public void setLabel(String pLabel ) {
		
		// Replaces any earlier value, so the property stays single-valued.
		removeTriples(R2bHelper.P_VAR_LABEL);
		
		getModel().add(new Triple[]{
				newTriple(R2bHelper.P_VAR_LABEL,pLabel,XSD.STRING)
		});
		
	}
	

	/**
	 * @return the value for <code>:label</code>
	 */
	public String getLabel(){
		
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		// Returns null when no value is present, and otherwise converts the stored literal to a
		// String.
		return aux == null ? null : 
					(String)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.STRING);
		
	}
	

	/**
	 * Remove triples to remove the value for <code>:label</code>
	 */
	public void removeLabel(){
		
		removeTriples(R2bHelper.P_VAR_LABEL);
		
	}
	
	
	/**
	 * Tells if there is some value for <code>:label</code>
	 * @return <code>true</code> if there exists some value for
	 * 		<code>:label</code> and <code>false</code> otherwise
	 */
	public boolean hasLabel(){
		
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
									 R2bHelper.P_VAR_LABEL
				)
		);
		
	}
	
	
	/**
	 * Performs the minimal check to determine that values of property
	 * <code>:label</code> are valid
	 * @return <code>true</code> if all values are valid <code>false</code>
	 * 		otherwise
	 */
	public boolean isLabelValid(){
		
		boolean result = true;
		
		Collection<Element> values = 
					getValues(R2bHelper.P_VAR_LABEL);
		
		Element value;
		// The body fetches the value and the update clause tests it, stopping at the first literal
		// that is untyped, not a string, or lexically invalid. No values means valid.
		for(Iterator<Element> i = values.iterator();
			result == true && i.hasNext();
			result = (	(value.isLiteral() == true) &&
						value.asLiteral().hasDatatype() == true &&
						(XSD.STRING.equals(value.asLiteral().getDatatype()) == true) &&
						(getDtMappings().isValid(value.asLiteral()) == true) 
				)			 
		){
			

			value = i.next();
			
		}
		
		return result;
		
	}
	
	
	/**
	 * Performs the check on values to determine that there are valid OR NOT.
	 * If values are valid for the range, the returned set is empty.
	 * @return the set with all invalidity reasons (see {@link InvalidityReason}
	 * 		) which can be including all subtypes of {@link LiteralRangeViolation}
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		
		Collection<InvalidityReason> reasons 
						= new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = 
					getValues(R2bHelper.P_VAR_LABEL);
		
		Element value;
		LiteralRangeViolationType type;
		for(Iterator<Element> i = values.iterator();
			i.hasNext();
			){
			
			value = i.next();
			if(value.isLiteral() == true){
				
				type = null;
				// Only the first failing test is reported for each literal.
				if(value.asLiteral().hasDatatype() == false){
					
					type = LiteralRangeViolationType.NO_TYPE;
					
				}else if(XSD.STRING.equals(value.asLiteral().getDatatype()) == false){
					
					type = LiteralRangeViolationType.WRONG_TYPE;
					
				}else if(getDtMappings().isValid(value.asLiteral()) == false){
					
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					
				}
				if(type != null){
					
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
			                 							  value,
			                 							  XSD.STRING,
			                 							  type
							)
					);
					
				}												
				
			}else{
				
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
													  value,
													  XSD.STRING,
													  LiteralRangeViolationType.NOT_A_LITERAL
						)
				);
				
			}
			
		}
		
		return reasons;
		
	}
	
	
	/**
	 * @param pDescription the value for <code>:description</code>
	 */
	public void setDescription(String pDescription) {
		
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		
		getModel().add(new Triple[]{
				newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING)
		});
		
	}
	

	/**
	 * @param pDescription the values for <code>:description</code>
	 */
	public void setDescription(Collection<String> pDescription){
		
		// Existing values are dropped first, so an empty collection clears the property.
		removeDescription();
		
		String aux;
		for( Iterator<String> iterator = pDescription.iterator();
		     iterator.hasNext(); ){
			
			aux = iterator.next();
			addDescription(aux);
			
		}
		
	}
	

	/**
	 * Adds one value for <code>:description</code>
	 * @param pDescription the value to add 
	 */
	public void addDescription(String pDescription){
		
		getModel().add(new Triple[]{
				newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING)
		});
		
	}
	
	 
	/**
	 * Removes one value for <code>:description</code>
	 * @param pDescription the value to remove 
	 */
	public void removeDescription(String pDescription){
		
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING);
		
	}
	
	 
	/**
	 * Removes all value of <code>:description</code> 
	 */
	public void removeDescription() {
		
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		
	}

	
	/**
	 * @return the value(s) of <code>:description</code>
	 */
	public Collection<String> getDescription() {
		
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		// HashSet result: duplicates collapse, order is unspecified, and non-literal values are
		// left out.
		Collection<String> values 	 = new HashSet<String>(literals.size());
		
		for(Iterator<Element> i = literals.iterator();
            i.hasNext();){
		
			Element aux = i.next();
			if(aux.isLiteral() == true){
				
				values.add((String)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.STRING));
				
			}
			
		}
		
		return values;
		
	}
	

	/**
	 * @return one value of <code>:description</code> (or null if no value
	 * 	available)
	 */
	public String getOneDescription(){
		
		Collection<String> all = getDescription();		
		if(all.isEmpty() == true){
			
			return null;
			
		}else{
	
			// The values come from a HashSet, so which value is returned is arbitrary when there
			// are several.
			return all.iterator().next();
			
		}
		
	}
	
	
	/**
	 * Tells if there is some value for <code>:description</code>
	 * @return <code>true</code> if there exists some value for
	 * 		<code>:description</code> and <code>false</code> otherwise
	 */
	public boolean hasDescription(){
		
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
									 R2bHelper.P_COMMONS_DESCRIPTION
				)
		);
		
	}
	
	
	/**
	 * Performs the minimal check to determine that values of property
	 * <code>:description</code> are valid
	 * @return <code>true</code> if all values are valid <code>false</code>
	 * 		otherwise
	 */
	public boolean isDescriptionValid(){
		
		boolean result = true;
		
		Collection<Element> values = 
					getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		
		Element value;
		// Same fetch-then-test order as the other literal checks. An empty property counts as
		// valid.
		for(Iterator<Element> i = values.iterator();
			result == true && i.hasNext();
			result = (	(value.isLiteral() == true) &&
						value.asLiteral().hasDatatype() == true &&
						(XSD.STRING.equals(value.asLiteral().getDatatype()) == true) &&
						(getDtMappings().isValid(value.asLiteral()) == true) 
				)			 
		){
			

			value = i.next();
			
		}
		
		return result;
		
	}
	
	
	/**
	 * Performs the check on values to determine that there are valid OR NOT.
	 * If values are valid for the range, the returned set is empty.
	 * @return the set with all invalidity reasons (see {@link InvalidityReason}
	 * 		) which can be including all subtypes of {@link LiteralRangeViolation}
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		
		Collection<InvalidityReason> reasons 
						= new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = 
					getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		
		Element value;
		LiteralRangeViolationType type;
		for(Iterator<Element> i = values.iterator();
			i.hasNext();
			){
			
			value = i.next();
			if(value.isLiteral() == true){
				
				type = null;
				// Only the first failing test is reported for each literal.
				if(value.asLiteral().hasDatatype() == false){
					
					type = LiteralRangeViolationType.NO_TYPE;
					
				}else if(XSD.STRING.equals(value.asLiteral().getDatatype()) == false){
					
					type = LiteralRangeViolationType.WRONG_TYPE;
					
				}else if(getDtMappings().isValid(value.asLiteral()) == false){
					
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					
				}
				if(type != null){
					
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
			                 							  value,
			                 							  XSD.STRING,
			                 							  type
							)
					);
					
				}												
				
			}else{
				
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
													  value,
													  XSD.STRING,
													  LiteralRangeViolationType.NOT_A_LITERAL
						)
				);
				
			}
			
		}
		
		return reasons;
		
	}
	
	
	/**
	 * @param pOnContentHolder the value for <code>:onContentHolder</code>
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		
		getModel().add(new Triple[]{
				newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder)
		});
		
	}
	

	/**
	 * @param pOnContentHolder the values for <code>:onContentHolder</code>
	 */
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder){
		
		// Existing values are dropped first, so an empty collection clears the property.
		removeOnContentHolder();
		
		ContentHolder aux;
		for( Iterator<ContentHolder> iterator = pOnContentHolder.iterator();
		     iterator.hasNext(); ){
			
			aux = iterator.next();
			addOnContentHolder(aux);
			
		}
		
	}
	

	/**
	 * Adds one value for <code>:onContentHolder</code>
	 * @param pOnContentHolder the value to add 
	 */
	public void addOnContentHolder(ContentHolder pOnContentHolder){
		
		getModel().add(new Triple[]{
				newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder)
		});
		
	}
	
	 
	/**
	 * Removes one value for <code>:onContentHolder</code>
	 * @param pOnContentHolder the value to remove 
	 */
	public void removeOnContentHolder(ContentHolder pOnContentHolder){
		
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder);
		
	}
	
	 
	/**
	 * Removes all value of <code>:onContentHolder</code> 
	 */
	public void removeOnContentHolder() {
		
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		
	}

	
	/**
	 * @return the value(s) of <code>:onContentHolder</code>
	 */
	public Collection<ContentHolder> getOnContentHolder() {
		
		return getValues(ContentHolder.class,R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		
	}
	

	/**
	 * @return one value of <code>:onContentHolder</code> (or null if no value
	 * 	available)
	 */
	public ContentHolder getOneOnContentHolder(){
		
		Collection<ContentHolder> all = getOnContentHolder();		
		if(all.isEmpty() == true){
			
			return null;
			
		}else{
	
			return all.iterator().next();
			
		}
		
	}
	
	
	/**
	 * Tells if there is some value for <code>:onContentHolder</code>
	 * @return <code>true</code> if there exists some value for
	 * 		<code>:onContentHolder</code> and <code>false</code> otherwise
	 */
	public boolean hasOnContentHolder(){
		
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
									 R2bHelper.P_VAR_ON_CONTENT_HOLDER
				)
		);
		
	}
	
	
	/**
	 * Performs the minimal check to determine that values of property
	 * <code>:onContentHolder</code> are valid
	 * @return <code>true</code> if all values are valid <code>false</code>
	 * 		otherwise
	 */
	public boolean isOnContentHolderValid(){
		
		boolean result = true;
		
		Collection<Element> values = 
					getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		
		Element value;
		RdfBean aux;
		for(Iterator<Element> i = values.iterator();
			result == true && i.hasNext();
		){
			
			value = i.next();
			try{
				
				aux = getSpace().get(value);
				result = (	aux != null &&
							ContentHolder.class.isAssignableFrom(aux.getClass())
				);
				
			}catch(Exception ex){
				
				result = false;
				
			}
			
		}
		
		return result;
		
	}
	
	
	/**
	 * Performs the check on values to determine that there are valid OR NOT.
	 * If values are valid for the range, the returned set is empty.
	 * @return the set with all invalidity reasons (see {@link InvalidityReason}
	 * 		) which can be including all subtypes of {@link ObjectPropertyRangeViolation}
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		
		Collection<InvalidityReason> reasons 
						= new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = 
					getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		
		/* usual check */
		Element 		value;
		RdfBean 		aux;
		boolean			valid;		
		Collection<Element> types;
		for(Iterator<Element> i = values.iterator();
			i.hasNext();
		){
			
			value 	= i.next();
			valid 	= true;
			types 	= getModel().getTypes(value);	
			try{
				
				aux = getSpace().get(value);
				
				if(aux!=null){
					
					valid = (ContentHolder.class.isAssignableFrom(aux.getClass()))== true;
					
				}else{
		
					valid = false;
					
				}
				
			}catch(Exception ex){
				
				valid = false;
								
			}
			if(valid == false){
				
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
															 value,
															 ContentHolder.class,
															 types 
										)
				);
				               			
			}
			
		}
		
		return reasons;
		
	}

	
	/**
	 * @param pApplyToAllRenderers the value for <code>:applyToAllRenderers</code>
	 */
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers ) {
		
		// Replaces any earlier value, so the property stays single-valued.
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		
		getModel().add(new Triple[]{
				newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,pApplyToAllRenderers,XSD.BOOLEAN)
		});
		
	}
	

	/**
	 * @return the value for <code>:applyToAllRenderers</code>
	 */
	public Boolean getApplyToAllRenderers(){
		
		Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return aux == null ? null : 
					(Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
		
	}
	

	/**
	 * Remove triples to remove the value for <code>:applyToAllRenderers</code>
	 */
	public void removeApplyToAllRenderers(){
		
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		
	}
	
	
	/**
	 * Tells if there is some value for <code>:applyToAllRenderers</code>
	 * @return <code>true</code> if there exists some value for
	 * 		<code>:applyToAllRenderers</code> and <code>false</code> otherwise
	 */
	public boolean hasApplyToAllRenderers(){
		
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
									 R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS
				)
		);
		
	}
	
	
	/**
	 * Performs the minimal check to determine that values of property
	 * <code>:applyToAllRenderers</code> are valid
	 * @return <code>true</code> if all values are valid <code>false</code>
	 * 		otherwise
	 */
	public boolean isApplyToAllRenderersValid(){
		
		boolean result = true;
		
		Collection<Element> values = 
					getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		
		Element value;
		// The update clause judges each value just fetched by the body, using the boolean
		// datatype. No values means valid.
		for(Iterator<Element> i = values.iterator();
			result == true && i.hasNext();
			result = (	(value.isLiteral() == true) &&
						value.asLiteral().hasDatatype() == true &&
						(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == true) &&
						(getDtMappings().isValid(value.asLiteral()) == true) 
				)			 
		){
			

			value = i.next();
			
		}
		
		return result;
		
	}
	
	
	/**
	 * Performs the check on values to determine that there are valid OR NOT.
	 * If values are valid for the range, the returned set is empty.
	 * @return the set with all invalidity reasons (see {@link InvalidityReason}
	 * 		) which can be including all subtypes of {@link LiteralRangeViolation}
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		
		Collection<InvalidityReason> reasons 
						= new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = 
					getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		
		Element value;
		LiteralRangeViolationType type;
		for(Iterator<Element> i = values.iterator();
			i.hasNext();
			){
			
			value = i.next();
			if(value.isLiteral() == true){
				
				type = null;
				// Only the first failing test is reported for each literal.
				if(value.asLiteral().hasDatatype() == false){
					
					type = LiteralRangeViolationType.NO_TYPE;
					
				}else if(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false){
					
					type = LiteralRangeViolationType.WRONG_TYPE;
					
				}else if(getDtMappings().isValid(value.asLiteral()) == false){
					
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					
				}
				if(type != null){
					
					reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
			                 							  value,
			                 							  XSD.BOOLEAN,
			                 							  type
							)
					);
					
				}												
				
			}else{
				
				reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
													  value,
													  XSD.BOOLEAN,
													  LiteralRangeViolationType.NOT_A_LITERAL
						)
				);
				
			}
			
		}
		
		return reasons;
		
	}

	
	/**
	 * The object-valued properties of this bean. Literal-valued properties are not listed.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES =
					Arrays.asList(
							new URIRef[]{
									R2bHelper.P_UI_ON_COMPONENT,
									R2bHelper.P_VAR_USING,
									R2bHelper.P_VAR_ON_CONTENT_HOLDER
								}
					);	
	
	protected Collection<URIRef> getRestrictedProperties() {
		
		return RESTRICTED_PROPERTIES;
		
	}
			
				
	/**
	 * Tells if this rdf bean is valid or not. If the values of all
	 * properties are valid then this rdf bean is valid.
	 * @return <code>true</code> if this rdf bean is valid, and <code>false</code>
	 * 		otherwise
	 */
	public boolean isValid(){
		
		// Stops at the first property found invalid. getValidity gathers every reason instead.
		return 		isOnComponentValid() && 
					isIconValid() && 
					isUsingValid() && 
					isIgnoreInExecutionValid() && 
					isLabelValid() && 
					isDescriptionValid() && 
					isOnContentHolderValid() && 
					isApplyToAllRenderersValid(); 
		
	}
	
	
	/**
	 * Retrieve a description of validity
	 * @return a description of validity
	 */
	public Validity getValidity(){
		
		// Every property is checked in full, and all reasons are merged into a single result. An
		// empty Validity means every check passed.
		Validity validity = new Validity();
		
		for(InvalidityReason r : getOnComponentInvalidityReasons()){
			
			validity.addInvalidityReason(r);
			
		}
		for(InvalidityReason r : getIconInvalidityReasons()){
			
			validity.addInvalidityReason(r);
			
		}
		for(InvalidityReason r : getUsingInvalidityReasons()){
			
			validity.addInvalidityReason(r);
			
		}
		for(InvalidityReason r : getIgnoreInExecutionInvalidityReasons()){
			
			validity.addInvalidityReason(r);
			
		}
		for(InvalidityReason r : getLabelInvalidityReasons()){
			
			validity.addInvalidityReason(r);
			
		}
		for(InvalidityReason r : getDescriptionInvalidityReasons()){
			
			validity.addInvalidityReason(r);
			
		}
		for(InvalidityReason r : getOnContentHolderInvalidityReasons()){
			
			validity.addInvalidityReason(r);
			
		}
		for(InvalidityReason r : getApplyToAllRenderersInvalidityReasons()){
			
			validity.addInvalidityReason(r);
			
		}
		
		return validity;
		
	}
		
}
