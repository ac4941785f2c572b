package com.fenterix.ui.zul.beans.components;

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
import java.util.Set;

public class SetRepeatsImpl extends AbstractRdfBean implements SetRepeats {

	public SetRepeatsImpl(RdfBeanSpace pBeanSpace,Element pIdentity){
		super(pBeanSpace,pIdentity);
	}
	public SetRepeatsImpl(RdfBeanSpace pBeanSpace){
		super(pBeanSpace);
	}

	/**
	 * The set is unmodifiable, so callers of getAssociatedTypes cannot change the shared static
	 * set.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CZC_SET_REPEATS,R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,R2bHelper.C_COMMONS_HAS_DESCRIPTION,R2bHelper.C_UI_COMPONENT_COMMAND,R2bHelper.C_VAR_HAS_USING,R2bHelper.C_VAR_COMMAND)));
	@Override
	public Set<URIRef> getAssociatedTypes(){ return SetRepeatsImpl.ASSOCIATED_TYPES; }

	private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_SET_REPEATS;
	@Override
	public URIRef getOneAssociatedType(){ return SetRepeatsImpl.ONE_ASSOCIATED_TYPE; }	
	
	//******* OnComponent
	public void setOnComponent(Component pOnComponent){
		// Removes Assertions in the model and leaves a clean variable
		this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		// Adds Assertion
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent)});
	}
	/**
	 * Clearing before adding means this replaces the values rather than merging with them.
	 * Duplicate components in the collection are added once each, and the model decides whether
	 * they collapse.
	 */
	public void setOnComponent(Collection<Component> pOnComponent){
		// Removes Assertions in the model and leaves a clean variable
		this.removeOnComponent();
		// For each value provided by the collection
		for(Component aux : pOnComponent){
			// Adds Assertion
			this.addOnComponent(aux);
		}
	}
	public void addOnComponent(Component pOnComponent){
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent)});
	}
	public void removeOnComponent(Component pOnComponent){
		this.removeTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent);
	}
	public void removeOnComponent(){
		this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}
	@Override
	public Collection<Component> getOnComponent(){
		// Returns the com.fenterix.pfui.beans.ui.Component objects related to the subject as on component
		return this.getValues(Component.class,R2bHelper.P_UI_ON_COMPONENT);
	}
	/**
	 * Returns null when no value is asserted. With several values, which one comes first depends
	 * on the collection returned by getValues.
	 */
	public Component getOneOnComponent(){
		Collection<Component> all = this.getOnComponent();
		return all.isEmpty() ? null : all.iterator().next();
	}
	public boolean hasOnComponent(){
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_UI_ON_COMPONENT));
	}
	public boolean isOnComponentValid(){
		Collection<Element> values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for(Element value : values){
			// Any exception while resolving the bean counts as an invalid value rather than being
			// propagated.
			try{
				RdfBean aux=this.getSpace().get(value);
				if(aux!=null)
					result = Component.class.isAssignableFrom(aux.getClass());
				else
					result = false; // No bean could be obtained for the value
			}catch(Exception ex){
				result=false;
			}
			// The result is overwritten on each pass, so the loop must stop at the first false;
			// otherwise a later valid value would reset it to true.
			if(!result) break; // It will not check other values if a single value is wrong
		}
		// With no values asserted, both loops are skipped and the property counts as valid.
		if(result){
			for(Element value : values){ // Check for compatibility with AllValuesFrom
				// Every value is also looked up as a Timer bean, and any value that does not resolve
				// to a Timer makes the property invalid. This check runs only after all values passed
				// the Component range check, so a range failure is reported as false before any
				// Timer lookup is made.
				if(!(this.getSpace().get(value, R2bHelper.C_CZC_TIMER) instanceof Timer)){
					result = false; break;
				}
			}
		}
		return result;
	}
	public Collection<InvalidityReason> getOnComponentInvalidityReasons(){
		// Reasons are collected in a set, so two equal violations for the same value would be kept
		// only once. Every value is examined, unlike isOnComponentValid, which stops at the first
		// bad value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for(Element value : values){
			// Types are read before the bean lookup so they can be attached to the violation even
			// when the lookup fails or throws.
			Collection<Element> types = this.getModel().getTypes(value);
			try{
				RdfBean aux=this.getSpace().get(value);
				if(aux!=null){
					if(!Component.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class, types));
				}else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class, types));
					// No bean could be obtained for the value
			}catch(Exception ex){
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class, types));
			}
		}
		// Unlike the range loop above, this lookup is outside any try block, so an exception
		// thrown while resolving a value as a Timer propagates to the caller. A single non-Timer
		// value is enough to add one AllValuesFromViolation; later values are not examined.
		for(Element value : values){ // Check for compatibility with AllValuesFrom
			if(!(this.getSpace().get(value, R2bHelper.C_CZC_TIMER) instanceof Timer)){
				result = false; break;
			}
		}
		// At most one AllValuesFromViolation is added for the whole property, however many values
		// do not resolve to a Timer. Range violations from the first loop are still kept in the
		// same set.
		if(!result)
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,Timer.class));
		return reasons;
	}
	//******* OnComponent (END)
	
	//******* Icon
	public void setIcon(String pIcon){
		// Removes Assertions in the model and leaves a clean variable
		this.removeTriples(R2bHelper.P_VAR_ICON);
		// Adds Assertion
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING)});
	}
	public void setIcon(Collection<String> pIcon){
		// Removes Assertions in the model and leaves a clean variable
		this.removeIcon();
		// For each value provided by the collection
		for(String aux : pIcon){
			// Adds Assertion
			this.addIcon(aux);
		}
	}
	public void addIcon(String pIcon){
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING)});
	}
	public void removeIcon(String pIcon){
		this.removeTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING);
	}
	public void removeIcon(){
		this.removeTriples(R2bHelper.P_VAR_ICON);
	}
	/**
	 * Non-literal values are skipped silently, so the returned set may be smaller than the number
	 * of asserted values. Since a HashSet is used, duplicate strings collapse and the order is not
	 * defined.
	 */
	public Collection<String> getIcon(){
		Collection<Element> literals = this.getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals)
			if(literal.isLiteral())
				values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
		return values;
	}
	/**
	 * With several values, which one is returned depends on HashSet iteration order and is not
	 * stable across value sets. Returns null when there is no literal value, even if non-literal
	 * values are asserted.
	 */
	public String getOneIcon(){
		Collection<String> all = this.getIcon();
		return all.isEmpty() ? null : all.iterator().next();
	}
	public boolean hasIcon(){
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_VAR_ICON));
	}
	public boolean isIconValid(){
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for(Element value : values){
			if(!value.isLiteral())
				result = false;
			else
				if(!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && this.getDtMappings().isValid(value.asLiteral())))
					result = false;
			if(!result) break; // It will not check other values if a single value is wrong
		}
		return result;
	}
	public Collection<InvalidityReason> getIconInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
		for(Element value : values){
			if(!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			else{
				// The checks run in order: missing datatype, then wrong datatype, then bad lexical
				// form. Only the first failing check is reported for each value, so a plain
				// literal is always NO_TYPE and is never checked for its lexical form.
				LiteralRangeViolationType type=null;
				if(!value.asLiteral().hasDatatype()) type=LiteralRangeViolationType.NO_TYPE;
				else
				if(!XSD.STRING.equals(value.asLiteral().getDatatype())) type=LiteralRangeViolationType.WRONG_TYPE;
				else
				if(!this.getDtMappings().isValid(value.asLiteral())) type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(type!=null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value,XSD.STRING,type));
			}
		}
		return reasons;
	}
	//******* Icon (END)
	
	//******* Using
	public void setUsing(ContentHolder pUsing){
		// Removes Assertions in the model and leaves a clean variable
		this.removeTriples(R2bHelper.P_VAR_USING);
		// Adds Assertion
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_USING,pUsing)});
	}
	/**
	 * All existing values are removed first, so an empty collection leaves the property with no
	 * values. Values are added one by one through addUsing.
	 */
	public void setUsing(Collection<ContentHolder> pUsing){
		// Removes Assertions in the model and leaves a clean variable
		this.removeUsing();
		// For each value provided by the collection
		for(ContentHolder aux : pUsing){
			// Adds Assertion
			this.addUsing(aux);
		}
	}
	public void addUsing(ContentHolder pUsing){
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_USING,pUsing)});
	}
	public void removeUsing(ContentHolder pUsing){
		this.removeTriple(R2bHelper.P_VAR_USING,pUsing);
	}
	public void removeUsing(){
		this.removeTriples(R2bHelper.P_VAR_USING);
	}
	public Collection<ContentHolder> getUsing(){
		// Returns the com.fenterix.var.beans.ContentHolder objects related to the subject as using
		return this.getValues(com.fenterix.var.beans.ContentHolder.class,R2bHelper.P_VAR_USING);
	}
	public com.fenterix.var.beans.ContentHolder getOneUsing(){
		Collection<com.fenterix.var.beans.ContentHolder> all = this.getUsing();
		return all.isEmpty() ? null : all.iterator().next();
	}
	public boolean hasUsing(){
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_VAR_USING));
	}
	/**
	 * Each value must resolve to a bean whose class is a ContentHolder. An unresolved value or a
	 * failed lookup counts as invalid.
	 */
	public boolean isUsingValid(){
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_USING);
		boolean result = true;
		for(Element value : values){
			try{
				RdfBean aux=this.getSpace().get(value);
				if(aux!=null)
					result = com.fenterix.var.beans.ContentHolder.class.isAssignableFrom(aux.getClass());
				else
					result = false; // No bean could be obtained for the value
			}catch(Exception ex){
				result=false;
			}
			if(!result) break; // It will not check other values if a single value is wrong
		}
		return result;
	}
	/**
	 * Unlike the OnComponent reasons, this method has no AllValuesFrom check. Only range
	 * violations are collected here.
	 */
	public Collection<InvalidityReason> getUsingInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_USING);
		for(Element value : values){
			Collection<Element> types = this.getModel().getTypes(value);
			try{
				RdfBean aux=this.getSpace().get(value);
				if(aux!=null){
					if(!com.fenterix.var.beans.ContentHolder.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING,value,com.fenterix.var.beans.ContentHolder.class, types));
				}else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING,value,com.fenterix.var.beans.ContentHolder.class, types));
					// No bean could be obtained for the value
			}catch(Exception ex){
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING,value,com.fenterix.var.beans.ContentHolder.class, types));
			}
		}
		return reasons;
	}
	//******* Using (END)
	
	//******* IgnoreInExecution
	public void setIgnoreInExecution(Boolean pIgnoreInExecution){
		// Removes Assertions in the model and leaves a clean variable
		this.removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		// Adds Assertion
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,pIgnoreInExecution,XSD.BOOLEAN)});
	}
	/**
	 * Only one value is read even if several are asserted. A value that is not a literal would
	 * make asLiteral fail here, because no literal check is made before the conversion.
	 */
	public Boolean getIgnoreInExecution(){
		// Gets current value if it exists
		Element aux = this.getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		// Returns a single value of the property, or null if none is found
		return ( aux == null ) ? null : (Boolean)this.getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
	}
	public void removeIgnoreInExecution(){
		// Removes Assertions if any
		this.removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}
	public boolean hasIgnoreInExecution(){
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}
	public boolean isIgnoreInExecutionValid(){
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for(Element value : values){
			if(!value.isLiteral())
				result = false;
			else
				if(!(value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && this.getDtMappings().isValid(value.asLiteral())))
					result = false;
			if(!result) break; // It will not check other values if a single value is wrong
		}
		return result;
	}
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for(Element value : values){
			if(!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
			else{
				LiteralRangeViolationType type=null;
				if(!value.asLiteral().hasDatatype()) type=LiteralRangeViolationType.NO_TYPE;
				else
				if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type=LiteralRangeViolationType.WRONG_TYPE;
				else
				if(!this.getDtMappings().isValid(value.asLiteral())) type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(type!=null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,value,XSD.BOOLEAN,type));
			}
		}
		return reasons;
	}
	//******* IgnoreInExecution (END)
	
	//******* Label
	public void setLabel(String pLabel){
		// Removes Assertions in the model and leaves a clean variable
		this.removeTriples(R2bHelper.P_VAR_LABEL);
		// Adds Assertion
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_LABEL,pLabel,XSD.STRING)});
	}
	/**
	 * Reads a single value. A string label is converted through the datatype mappings like the
	 * multi-valued string properties, and returns null when none is asserted.
	 */
	public String getLabel(){
		// Gets current value if it exists
		Element aux = this.getValue(R2bHelper.P_VAR_LABEL);
		// Returns a single value of the property, or null if none is found
		return ( aux == null ) ? null : (String)this.getDtMappings().toJava(aux.asLiteral().getValue(),XSD.STRING);
	}
	public void removeLabel(){
		// Removes Assertions if any
		this.removeTriples(R2bHelper.P_VAR_LABEL);
	}
	public boolean hasLabel(){
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_VAR_LABEL));
	}
	public boolean isLabelValid(){
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for(Element value : values){
			if(!value.isLiteral())
				result = false;
			else
				if(!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && this.getDtMappings().isValid(value.asLiteral())))
					result = false;
			if(!result) break; // It will not check other values if a single value is wrong
		}
		return result;
	}
	public Collection<InvalidityReason> getLabelInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
		for(Element value : values){
			if(!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			else{
				LiteralRangeViolationType type=null;
				if(!value.asLiteral().hasDatatype()) type=LiteralRangeViolationType.NO_TYPE;
				else
				if(!XSD.STRING.equals(value.asLiteral().getDatatype())) type=LiteralRangeViolationType.WRONG_TYPE;
				else
				if(!this.getDtMappings().isValid(value.asLiteral())) type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(type!=null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,XSD.STRING,type));
			}
		}
		return reasons;
	}
	//******* Label (END)
	
	//******* Description
	public void setDescription(String pDescription){
		// Removes Assertions in the model and leaves a clean variable
		this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		// Adds Assertion
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING)});
	}
	public void setDescription(Collection<String> pDescription){
		// Removes Assertions in the model and leaves a clean variable
		this.removeDescription();
		// For each value provided by the collection
		for(String aux : pDescription){
			// Adds Assertion
			this.addDescription(aux);
		}
	}
	public void addDescription(String pDescription){
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING)});
	}
	public void removeDescription(String pDescription){
		this.removeTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING);
	}
	public void removeDescription(){
		this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}
	public Collection<String> getDescription(){
		Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals)
			if(literal.isLiteral())
				values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
		return values;
	}
	public String getOneDescription(){
		Collection<String> all = this.getDescription();
		return all.isEmpty() ? null : all.iterator().next();
	}
	public boolean hasDescription(){
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_COMMONS_DESCRIPTION));
	}
	public boolean isDescriptionValid(){
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for(Element value : values){
			if(!value.isLiteral())
				result = false;
			else
				if(!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && this.getDtMappings().isValid(value.asLiteral())))
					result = false;
			if(!result) break; // It will not check other values if a single value is wrong
		}
		return result;
	}
	public Collection<InvalidityReason> getDescriptionInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for(Element value : values){
			if(!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			else{
				LiteralRangeViolationType type=null;
				if(!value.asLiteral().hasDatatype()) type=LiteralRangeViolationType.NO_TYPE;
				else
				if(!XSD.STRING.equals(value.asLiteral().getDatatype())) type=LiteralRangeViolationType.WRONG_TYPE;
				else
				if(!this.getDtMappings().isValid(value.asLiteral())) type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(type!=null) reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value,XSD.STRING,type));
			}
		}
		return reasons;
	}
	//******* Description (END)
	
	//******* OnContentHolder
	public void setOnContentHolder(ContentHolder pOnContentHolder){
		// Removes Assertions in the model and leaves a clean variable
		this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		// Adds Assertion
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder)});
	}
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder){
		// Removes Assertions in the model and leaves a clean variable
		this.removeOnContentHolder();
		// For each value provided by the collection
		for(ContentHolder aux : pOnContentHolder){
			// Adds Assertion
			this.addOnContentHolder(aux);
		}
	}
	public void addOnContentHolder(ContentHolder pOnContentHolder){
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder)});
	}
	public void removeOnContentHolder(ContentHolder pOnContentHolder){
		this.removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder);
	}
	public void removeOnContentHolder(){
		this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	public Collection<ContentHolder> getOnContentHolder(){
		// Returns the com.fenterix.var.beans.ContentHolder objects related to the subject as onContentHolder
		return this.getValues(com.fenterix.var.beans.ContentHolder.class,R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	public com.fenterix.var.beans.ContentHolder getOneOnContentHolder(){
		Collection<com.fenterix.var.beans.ContentHolder> all = this.getOnContentHolder();
		return all.isEmpty() ? null : all.iterator().next();
	}
	public boolean hasOnContentHolder(){
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}
	/**
	 * This follows the same range-only rule as Using. ContentHolder values have no Timer
	 * restriction.
	 */
	public boolean isOnContentHolderValid(){
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for(Element value : values){
			try{
				RdfBean aux=this.getSpace().get(value);
				if(aux!=null)
					result = com.fenterix.var.beans.ContentHolder.class.isAssignableFrom(aux.getClass());
				else
					result = false; // No bean could be obtained for the value
			}catch(Exception ex){
				result=false;
			}
			if(!result) break; // It will not check other values if a single value is wrong
		}
		return result;
	}
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for(Element value : values){
			Collection<Element> types = this.getModel().getTypes(value);
			try{
				RdfBean aux=this.getSpace().get(value);
				if(aux!=null){
					if(!com.fenterix.var.beans.ContentHolder.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,com.fenterix.var.beans.ContentHolder.class, types));
				}else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,com.fenterix.var.beans.ContentHolder.class, types));
					// No bean could be obtained for the value
			}catch(Exception ex){
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,com.fenterix.var.beans.ContentHolder.class, types));
			}
		}
		return reasons;
	}
	//******* OnContentHolder (END)
	
	//******* ApplyToAllRenderers
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers){
		// Removes Assertions in the model and leaves a clean variable
		this.removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		// Adds Assertion
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,pApplyToAllRenderers,XSD.BOOLEAN)});
	}
	public Boolean getApplyToAllRenderers(){
		// Gets current value if it exists
		Element aux = this.getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		// Returns a single value of the property, or null if none is found
		return ( aux == null ) ? null : (Boolean)this.getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
	}
	public void removeApplyToAllRenderers(){
		// Removes Assertions if any
		this.removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}
	public boolean hasApplyToAllRenderers(){
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}
	public boolean isApplyToAllRenderersValid(){
		Collection<Element> values = this.getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for(Element value : values){
			if(!value.isLiteral())
				result = false;
			else
				if(!(value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && this.getDtMappings().isValid(value.asLiteral())))
					result = false;
			if(!result) break; // It will not check other values if a single value is wrong
		}
		return result;
	}
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for(Element value : values){
			if(!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
			else{
				LiteralRangeViolationType type=null;
				if(!value.asLiteral().hasDatatype()) type=LiteralRangeViolationType.NO_TYPE;
				else
				if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type=LiteralRangeViolationType.WRONG_TYPE;
				else
				if(!this.getDtMappings().isValid(value.asLiteral())) type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(type!=null) reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,value,XSD.BOOLEAN,type));
			}
		}
		return reasons;
	}
	//******* ApplyToAllRenderers (END)
	
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT,R2bHelper.P_VAR_USING,R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	@Override
	protected Collection<URIRef> getRestrictedProperties(){ return SetRepeatsImpl.RESTRICTED_PROPERTIES; }

	/**
	 * The checks short-circuit: the first invalid property stops the evaluation, so later
	 * properties are never checked. Properties with no assertions count as valid.
	 */
	@Override
	public boolean isValid(){
		// Absent properties are not reported as invalid; only asserted values are checked
		return this.isOnComponentValid() && this.isIconValid() && this.isUsingValid() && this.isIgnoreInExecutionValid() && this.isLabelValid() && this.isDescriptionValid() && this.isOnContentHolderValid() && this.isApplyToAllRenderersValid();
	}

	/**
	 * Unlike isValid, every property is checked and all reasons are gathered, so this method is
	 * the one to use for a full report. It can throw if the Timer lookup in the OnComponent check
	 * throws.
	 */
	@Override
	public Validity getValidity(){
		// Absent properties are not reported as invalid; only asserted values are checked
		Validity validity = new Validity();
		for(InvalidityReason reason : this.getOnComponentInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : this.getIconInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : this.getUsingInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : this.getIgnoreInExecutionInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : this.getLabelInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : this.getDescriptionInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : this.getOnContentHolderInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : this.getApplyToAllRenderersInvalidityReasons()) validity.addInvalidityReason(reason);
		return validity;
	}

}
