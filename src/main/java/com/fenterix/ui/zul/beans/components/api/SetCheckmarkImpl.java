/*
 * Maps the triples of one RDF subject onto eight typed bean properties, reading and writing them
 * in the model from getModel() with getIdentity() as subject and an R2bHelper predicate per
 * property. Literal properties (icon, ignoreInExecution, label, description, applyToAllRenderers)
 * convert values through getDtMappings(). Object properties (onComponent, using, onContentHolder)
 * are resolved as beans through getSpace(). Each property has a boolean check that stops at the
 * first bad value and a reason collector that reports every bad value. isValid and getValidity
 * combine all eight.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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

/**
 * <b>RDFBeans implementation for SetCheckmark.</b><br /><br /><pre>
     onComponent
             CheckmarkComponent (or Component),
     icon
             xsd:string,
     using
             ContentHolder,
     ignoreInExecution
             xsd:boolean,
     label
             xsd:string,
     description
             xsd:string,
     onContentHolder
             ContentHolder,
     applyToAllRenderers
             xsd:boolean
</pre><br />
 * <b>Restricted values : </b><pre>
 * onComponent : </pre><pre><b>CheckmarkComponent</b> (strict) and Component</pre>
 * <pre>using : </pre><pre><b>ContentHolder</b></pre>
 * <pre>onContentHolder : </pre><pre><b>ContentHolder</b></pre>
 *
 */
public class SetCheckmarkImpl extends AbstractRdfBean implements SetCheckmark {

	/**
	 * Six class URIs built once and wrapped unmodifiable, so the single shared set handed out by
	 * getAssociatedTypes cannot be altered by any caller; passing through a HashSet also collapses
	 * any repeated entry.
	 */
	private final static Set<URIRef> ASSOCIATED_TYPES =
					Collections.unmodifiableSet(
							new HashSet<URIRef>(
									Arrays.<URIRef>asList(
											new URIRef[]{
													R2bHelper.C_AZC_SET_CHECKMARK,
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
	 * Same URI as the first entry of ASSOCIATED_TYPES, so getOneAssociatedType always names a
	 * member of getAssociatedTypes.
	 */
	private final static URIRef ONE_ASSOCIATED_TYPE 
			= R2bHelper.C_AZC_SET_CHECKMARK;
	
	/**
	 * Binds the bean to an existing identity, which every accessor below uses as triple subject.
	 */
	public SetCheckmarkImpl(RdfBeanSpace pBeanSpace, Element pIdentity){
		super(pBeanSpace, pIdentity);	
	}		
	/**
	 * Only the space is passed; any identity this bean gets comes from the base class.
	 */
	public SetCheckmarkImpl(RdfBeanSpace pBeanSpace){
		super(pBeanSpace);		
	}		
	
	@Override
	public Set<URIRef> getAssociatedTypes() {
		return SetCheckmarkImpl.ASSOCIATED_TYPES;
	}		
	
	@Override
	public URIRef getOneAssociatedType(){
		return SetCheckmarkImpl.ONE_ASSOCIATED_TYPE;
	}
	
	/**
	 * Removal runs before the add so the new triple is the only onComponent value left; calling
	 * add alone would keep the older values alongside it.
	 */
	@Override
	public void setOnComponent(Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel()
				.add(
						newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent)
				);
	}
	
	@Override
	public void setOnComponent(Collection<Component> pOnComponent) {
		// Clears first, then re-adds each element; an empty collection leaves the property with no
		// values, and a null collection throws NullPointerException at the loop after the removal
		// has already happened.
		removeOnComponent();
		for(Component aux:pOnComponent){
			addOnComponent(aux);
		}
	}
	
	@Override
	public void addOnComponent(Component pOnComponent) {
		// Appends without clearing, so repeated calls build a multi-valued property.
		getModel()
				.add(
						newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent)
				);
	}
	
	@Override
	public void removeOnComponent(Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}
	
	@Override
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}
	
	@Override
	public Collection<Component> getOnComponent() {
		// Uses the typed getValues overload, which returns values as Component beans.
		return getValues(Component.class,R2bHelper.P_UI_ON_COMPONENT);
	}
	
	@Override
	public Component getOneOnComponent() {
		// An empty result gives null rather than an exception; with several values, which one is
		// first depends on the iteration order of the collection getValues returns.
		Collection<Component> all=getOnComponent();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}
	
	@Override
	public boolean hasOnComponent() {
		// Matches on subject and predicate only, so any stored value counts, including one that
		// would fail isOnComponentValid.
		return (
				getModel()
						.contains(
								MutablePattern
										.newSP(
												getIdentity(),
												R2bHelper.P_UI_ON_COMPONENT)));
	}
	
	/**
	 * Two passes: every value must resolve to a bean whose class implements Component, then every
	 * value must also resolve as a CheckmarkComponent under the strict class URI. With no values,
	 * both loops are skipped and the result is true.
	 */
	@Override
	public boolean isOnComponentValid() {
		Collection<Element> values=getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result=true; 
		for(Element value:values){
			try{
				RdfBean aux=getSpace().get(value);
				if(aux!=null)
					result=Component.class.isAssignableFrom(aux.getClass());
				else
					result=false;
			}catch(Exception ex){				
				// A lookup that throws counts as a non-matching value instead of propagating.
				result=false;
			}
			// result is overwritten on every pass, so this break is what keeps an earlier false
			// from being replaced by a later true.
			if(!(result))
				break;
		}
		//CHECK STRICT ONES
		if(result){
			// Runs only if the broad pass succeeded; for example, two Component values where one
			// is not returned as a CheckmarkComponent by the strict lookup gives false.
			for(Element value:values){
				if(!(getSpace().get(value,R2bHelper.C_AZC_CHECKMARK_COMPONENT)
						instanceof CheckmarkComponent)){
					result=false;
					break;
				}
			}
		}
		return result;
	}
	
	/**
	 * Same checks as isOnComponentValid, but it never stops early: each value that fails the broad
	 * check adds one ObjectPropertyRangeViolation, and the strict pass adds at most one
	 * AllValuesFromViolation for the whole property.
	 */
	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		
		// The capacity of 3 is only a starting size; the set grows as needed, and reasons that are
		// equal by equals collapse into one.
		Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		
		Collection<Element> values=getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result=true; 
		for(Element value:values){
			// Types are read before the try so that the violation built in each of the three
			// failing branches can report them.
			Collection<Element> types=getModel().getTypes(value);
			try{
				RdfBean aux=getSpace().get(value);
				if(aux!=null){
					if(!Component.class.isAssignableFrom(aux.getClass()))
						reasons.add(
								new ObjectPropertyRangeViolation(
										R2bHelper.P_UI_ON_COMPONENT,
										value,
										Component.class,
										types));
				}else
					reasons.add(
							new ObjectPropertyRangeViolation(
									R2bHelper.P_UI_ON_COMPONENT,
									value,
									Component.class,
									types));
			}catch(Exception ex){
				// A failing lookup is reported exactly like a missing bean or a bean of the wrong
				// class.
				reasons.add(
						new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_ON_COMPONENT,
								value,
								Component.class,
								types));
			}
		}
		//CHECK STRICT ONES
		for(Element value:values){
			// Unlike isOnComponentValid, this pass runs even when broad violations were already
			// found, so one value can lead to both kinds of reason.
			if(!(getSpace().get(value,R2bHelper.C_AZC_CHECKMARK_COMPONENT)
					instanceof CheckmarkComponent)){
				result=false;
				break;
			}
		}
		// One reason for the whole property, however many values fail; three non-checkmark values
		// still add a single AllValuesFromViolation.
		if(!(result))
			reasons.add(
					new AllValuesFromViolation(
							R2bHelper.P_UI_ON_COMPONENT,
							CheckmarkComponent.class
					)
			);
		return reasons;
	}
	
	@Override
	public void setIcon(String pIcon) {
		// Clears all icon triples first, then stores the string as a literal typed XSD.STRING, so
		// exactly one icon remains.
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel()
				.add(
						newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING)
				);
	}
	
	@Override
	public void setIcon(Collection<String> pIcon) {
		removeIcon();
		// Clear-then-add, as with onComponent; each element becomes its own XSD.STRING literal.
		for(String aux:pIcon){
			addIcon(aux);
		}
	}
	
	@Override
	public void addIcon(String pIcon) {
		getModel()
				.add(
						newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING)
				);
	}
	
	@Override
	public void removeIcon(String pIcon) {
		// The datatype is passed along with the value, so the match is made on the typed literal,
		// not on the text alone.
		removeTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING);
	}
	
	@Override
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}
	
	public Collection<String> getIcon() {
		// Values that are not literals are skipped silently here, although the validity checks
		// report them.
		Collection<Element> literals=getValues(R2bHelper.P_VAR_ICON);
		// Because this is a HashSet, two triples carrying equal strings appear once in the result.
		Collection<String> values=new HashSet<String>(literals.size());
		for(Element literal:literals){
			if(literal.isLiteral())
				values.add(
						(String)getDtMappings().toJava(
								literal.asLiteral().getValue(),
								XSD.STRING
						)
				);
		}
		return values; 
	}
	
	public String getOneIcon() {
		// The result comes from a HashSet, so when several icons exist the one returned follows
		// hash order rather than insertion order; null when none exist.
		Collection<String> all=getIcon();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}	
	
	@Override
	public boolean hasIcon() {
		return (
				getModel()
						.contains(
								MutablePattern
										.newSP(
												getIdentity(),
												R2bHelper.P_VAR_ICON)));
	}
	
	@Override
	public boolean isIconValid() {
		// A value passes only if it is a literal, has a datatype, that datatype equals XSD.STRING,
		// and the mappings accept its lexical form; a literal typed XSD.BOOLEAN therefore fails.
		// No values gives true.
		Collection<Element> values=getValues(R2bHelper.P_VAR_ICON);
		boolean result=true; 
		for(Element value:values){
			if(!value.isLiteral())
				result=false;
			else
				if(	
						!(
								value.asLiteral().hasDatatype()
								&&
								XSD.STRING.equals(
										value.asLiteral().getDatatype()
								)
								&&
								getDtMappings().isValid(value.asLiteral()))
						)
					result=false;
			if(!result)
				break;				
		}
		return result;
	}
	
	/**
	 * Assigns at most one reason per value, tested in a fixed order: not a literal gives
	 * NOT_A_LITERAL; no datatype gives NO_TYPE; another datatype gives WRONG_TYPE; an XSD.STRING
	 * literal that the mappings reject gives WRONG_LEXICAL_REPRESENTATION.
	 */
	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		
		Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		
		Collection<Element> values=getValues(R2bHelper.P_VAR_ICON);
		for(Element value:values){
			if(!value.isLiteral()){
				reasons.add(
						new LiteralRangeViolation(
								R2bHelper.P_VAR_ICON,
								value,
								XSD.STRING,
								LiteralRangeViolationType.NOT_A_LITERAL
						)
				);
			}else{
				LiteralRangeViolationType violationType=null;
				if(!value.asLiteral().hasDatatype())
					violationType=LiteralRangeViolationType.NO_TYPE;
				else
					if(!XSD.STRING.equals(
									value.asLiteral().getDatatype()))
						violationType=LiteralRangeViolationType.WRONG_TYPE;
					else if(!getDtMappings().isValid(value.asLiteral()))
						violationType=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				// Still null here means the literal passed every test, so no reason is added.
				if(violationType!=null){
					reasons.add(
							new LiteralRangeViolation(
									R2bHelper.P_VAR_ICON,
									value,
									XSD.STRING,
									violationType
							)
					);
				}
			}
		}
		return reasons;
	}
	@Override
	public void setUsing(ContentHolder pUsing) {
		// Single-value replace for using, with the same remove-then-add order as setOnComponent.
		removeTriples(R2bHelper.P_VAR_USING);
		getModel()
				.add(
						newTriple(R2bHelper.P_VAR_USING,pUsing)
				);
	}
	
	@Override
	public void setUsing(Collection<ContentHolder> pUsing) {
		removeUsing();
		for(ContentHolder aux:pUsing){
			addUsing(aux);
		}
	}
	
	@Override
	public void addUsing(ContentHolder pUsing) {
		getModel()
				.add(
						newTriple(R2bHelper.P_VAR_USING,pUsing)
				);
	}
	
	@Override
	public void removeUsing(ContentHolder pUsing) {
		removeTriple(R2bHelper.P_VAR_USING, pUsing);
	}
	
	@Override
	public void removeUsing() {
		removeTriples(R2bHelper.P_VAR_USING);
	}
	
	@Override
	public Collection<ContentHolder> getUsing() {
		// Values are returned as ContentHolder beans through the typed getValues overload.
		return getValues(ContentHolder.class,R2bHelper.P_VAR_USING);
	}
	
	@Override
	public ContentHolder getOneUsing() {
		Collection<ContentHolder> all=getUsing();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}
	
	@Override
	public boolean hasUsing() {
		return (
				getModel()
						.contains(
								MutablePattern
										.newSP(
												getIdentity(),
												R2bHelper.P_VAR_USING)));
	}
	
	/**
	 * Only the broad class check is made here; unlike onComponent, there is no second pass against
	 * a stricter class.
	 */
	@Override
	public boolean isUsingValid() {
		Collection<Element> values=getValues(R2bHelper.P_VAR_USING);
		boolean result=true; 
		for(Element value:values){
			try{
				RdfBean aux=getSpace().get(value);
				if(aux!=null)
					result=ContentHolder.class.isAssignableFrom(aux.getClass());
				else
					result=false;
			}catch(Exception ex){				
				result=false;
			}
			if(!(result))
				break;
		}
		return result;
	}
	
	/**
	 * Collects one ObjectPropertyRangeViolation per value that has no bean, has a bean whose class
	 * does not implement ContentHolder, or whose lookup throws; no AllValuesFromViolation is
	 * produced.
	 */
	@Override
	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		
		Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		
		Collection<Element> values=getValues(R2bHelper.P_VAR_USING);
		for(Element value:values){
			Collection<Element> types=getModel().getTypes(value);
			try{
				RdfBean aux=getSpace().get(value);
				if(aux!=null){
					if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
						reasons.add(
								new ObjectPropertyRangeViolation(
										R2bHelper.P_VAR_USING,
										value,
										ContentHolder.class,
										types));
				}else
					reasons.add(
							new ObjectPropertyRangeViolation(
									R2bHelper.P_VAR_USING,
									value,
									ContentHolder.class,
									types));
			}catch(Exception ex){
				reasons.add(
						new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_USING,
								value,
								ContentHolder.class,
								types));
			}
		}
		return reasons;
	}
	@Override
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		// The flag is stored as an XSD.BOOLEAN literal. Since this class has no add method for it,
		// the setter leaves at most one value, though triples written by other code are not
		// prevented.
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel()
				.add(
						newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,pIgnoreInExecution,XSD.BOOLEAN)
				);
	}
	
	public Boolean getIgnoreInExecution() {
		Element aux=getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		// Returns null when there is no value; otherwise the literal's lexical value goes through
		// the XSD.BOOLEAN mapping and is cast to Boolean. getValue yields a single element, so
		// this getter never reports a second value.
		return (aux==null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN));
	}	
	
	@Override
	public void removeIgnoreInExecution() {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}
	
	@Override
	public boolean hasIgnoreInExecution() {
		return (
				getModel()
						.contains(
								MutablePattern
										.newSP(
												getIdentity(),
												R2bHelper.P_VAR_IGNORE_IN_EXECUTION)));
	}
	
	@Override
	public boolean isIgnoreInExecutionValid() {
		// Same tests as isIconValid, but against XSD.BOOLEAN, so a literal typed XSD.STRING fails
		// here.
		Collection<Element> values=getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result=true; 
		for(Element value:values){
			if(!value.isLiteral())
				result=false;
			else
				if(	
						!(
								value.asLiteral().hasDatatype()
								&&
								XSD.BOOLEAN.equals(
										value.asLiteral().getDatatype()
								)
								&&
								getDtMappings().isValid(value.asLiteral()))
						)
					result=false;
			if(!result)
				break;				
		}
		return result;
	}
	
	/**
	 * Same ordered tests as getIconInvalidityReasons, reporting XSD.BOOLEAN as the expected range.
	 */
	@Override
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		
		Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		
		Collection<Element> values=getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for(Element value:values){
			if(!value.isLiteral()){
				reasons.add(
						new LiteralRangeViolation(
								R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
								value,
								XSD.BOOLEAN,
								LiteralRangeViolationType.NOT_A_LITERAL
						)
				);
			}else{
				LiteralRangeViolationType violationType=null;
				if(!value.asLiteral().hasDatatype())
					violationType=LiteralRangeViolationType.NO_TYPE;
				else
					if(!XSD.BOOLEAN.equals(
									value.asLiteral().getDatatype()))
						violationType=LiteralRangeViolationType.WRONG_TYPE;
					else if(!getDtMappings().isValid(value.asLiteral()))
						violationType=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(violationType!=null){
					reasons.add(
							new LiteralRangeViolation(
									R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
									value,
									XSD.BOOLEAN,
									violationType
							)
					);
				}
			}
		}
		return reasons;
	}
	@Override
	public void setLabel(String pLabel) {
		// Single-valued string: existing label triples are removed before one XSD.STRING literal
		// is added.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel()
				.add(
						newTriple(R2bHelper.P_VAR_LABEL,pLabel,XSD.STRING)
				);
	}
	public String getLabel() {
		// Null when absent; otherwise the lexical value is converted by the XSD.STRING mapping and
		// cast to String.
		Element aux=getValue(R2bHelper.P_VAR_LABEL);
		return (aux==null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.STRING));
	}	
	@Override
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}
	
	@Override
	public boolean hasLabel() {
		return (
				getModel()
						.contains(
								MutablePattern
										.newSP(
												getIdentity(),
												R2bHelper.P_VAR_LABEL)));
	}
	
	@Override
	public boolean isLabelValid() {
		// Although label is written as a single value, every stored value is checked, so an extra
		// triple added elsewhere is checked as well.
		Collection<Element> values=getValues(R2bHelper.P_VAR_LABEL);
		boolean result=true; 
		for(Element value:values){
			if(!value.isLiteral())
				result=false;
			else
				if(	
						!(
								value.asLiteral().hasDatatype()
								&&
								XSD.STRING.equals(
										value.asLiteral().getDatatype()
								)
								&&
								getDtMappings().isValid(value.asLiteral()))
						)
					result=false;
			if(!result)
				break;				
		}
		return result;
	}
	
	/**
	 * Same ordered literal tests as for icon, with P_VAR_LABEL as the reported property.
	 */
	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		
		Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		
		Collection<Element> values=getValues(R2bHelper.P_VAR_LABEL);
		for(Element value:values){
			if(!value.isLiteral()){
				reasons.add(
						new LiteralRangeViolation(
								R2bHelper.P_VAR_LABEL,
								value,
								XSD.STRING,
								LiteralRangeViolationType.NOT_A_LITERAL
						)
				);
			}else{
				LiteralRangeViolationType violationType=null;
				if(!value.asLiteral().hasDatatype())
					violationType=LiteralRangeViolationType.NO_TYPE;
				else
					if(!XSD.STRING.equals(
									value.asLiteral().getDatatype()))
						violationType=LiteralRangeViolationType.WRONG_TYPE;
					else if(!getDtMappings().isValid(value.asLiteral()))
						violationType=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(violationType!=null){
					reasons.add(
							new LiteralRangeViolation(
									R2bHelper.P_VAR_LABEL,
									value,
									XSD.STRING,
									violationType
							)
					);
				}
			}
		}
		return reasons;
	}
	@Override
	public void setDescription(String pDescription) {
		// Multi-valued like icon: this overload replaces every description with one XSD.STRING
		// literal, while addDescription appends.
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel()
				.add(
						newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING)
				);
	}
	
	@Override
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for(String aux:pDescription){
			addDescription(aux);
		}
	}
	
	@Override
	public void addDescription(String pDescription) {
		getModel()
				.add(
						newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING)
				);
	}
	
	@Override
	public void removeDescription(String pDescription) {
		// Matches on the typed literal, value together with XSD.STRING.
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING);
	}
	
	@Override
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}
	
	public Collection<String> getDescription() {
		// Skips values that are not literals and merges equal strings into one entry through the
		// HashSet.
		Collection<Element> literals=getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values=new HashSet<String>(literals.size());
		for(Element literal:literals){
			if(literal.isLiteral())
				values.add(
						(String)getDtMappings().toJava(
								literal.asLiteral().getValue(),
								XSD.STRING
						)
				);
		}
		return values; 
	}
	
	public String getOneDescription() {
		// Follows HashSet order when several descriptions exist; null when none exist.
		Collection<String> all=getDescription();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}	
	
	@Override
	public boolean hasDescription() {
		return (
				getModel()
						.contains(
								MutablePattern
										.newSP(
												getIdentity(),
												R2bHelper.P_COMMONS_DESCRIPTION)));
	}
	
	@Override
	public boolean isDescriptionValid() {
		// Checks the four literal tests against XSD.STRING, stopping at the first failure.
		Collection<Element> values=getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result=true; 
		for(Element value:values){
			if(!value.isLiteral())
				result=false;
			else
				if(	
						!(
								value.asLiteral().hasDatatype()
								&&
								XSD.STRING.equals(
										value.asLiteral().getDatatype()
								)
								&&
								getDtMappings().isValid(value.asLiteral()))
						)
					result=false;
			if(!result)
				break;				
		}
		return result;
	}
	
	/**
	 * One reason at most per stored description, chosen by the first literal test it fails.
	 */
	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		
		Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		
		Collection<Element> values=getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for(Element value:values){
			if(!value.isLiteral()){
				reasons.add(
						new LiteralRangeViolation(
								R2bHelper.P_COMMONS_DESCRIPTION,
								value,
								XSD.STRING,
								LiteralRangeViolationType.NOT_A_LITERAL
						)
				);
			}else{
				LiteralRangeViolationType violationType=null;
				if(!value.asLiteral().hasDatatype())
					violationType=LiteralRangeViolationType.NO_TYPE;
				else
					if(!XSD.STRING.equals(
									value.asLiteral().getDatatype()))
						violationType=LiteralRangeViolationType.WRONG_TYPE;
					else if(!getDtMappings().isValid(value.asLiteral()))
						violationType=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(violationType!=null){
					reasons.add(
							new LiteralRangeViolation(
									R2bHelper.P_COMMONS_DESCRIPTION,
									value,
									XSD.STRING,
									violationType
							)
					);
				}
			}
		}
		return reasons;
	}
	
	@Override
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		// Replaces all onContentHolder values with the single given holder.
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel()
				.add(
						newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder)
				);
	}
	
	@Override
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for(ContentHolder aux:pOnContentHolder){
			addOnContentHolder(aux);
		}
	}
	
	@Override
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel()
				.add(
						newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder)
				);
	}
	
	@Override
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}
	
	@Override
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	@Override
	public Collection<ContentHolder> getOnContentHolder() {
		// Values are resolved as ContentHolder beans.
		return getValues(ContentHolder.class,R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	@Override
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all=getOnContentHolder();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}
	
	@Override
	public boolean hasOnContentHolder() {
		return (
				getModel()
						.contains(
								MutablePattern
										.newSP(
												getIdentity(),
												R2bHelper.P_VAR_ON_CONTENT_HOLDER)));
	}
	
	@Override
	public boolean isOnContentHolderValid() {
		// Broad class check only: each value must resolve to a bean whose class implements
		// ContentHolder; a null lookup or an exception marks the value invalid.
		Collection<Element> values=getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result=true; 
		for(Element value:values){
			try{
				RdfBean aux=getSpace().get(value);
				if(aux!=null)
					result=ContentHolder.class.isAssignableFrom(aux.getClass());
				else
					result=false;
			}catch(Exception ex){				
				result=false;
			}
			if(!(result))
				break;
		}
		return result;
	}
	
	/**
	 * Collects one ObjectPropertyRangeViolation per failing value, using the same three failure
	 * branches as getUsingInvalidityReasons.
	 */
	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		
		Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		
		Collection<Element> values=getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for(Element value:values){
			Collection<Element> types=getModel().getTypes(value);
			try{
				RdfBean aux=getSpace().get(value);
				if(aux!=null){
					if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
						reasons.add(
								new ObjectPropertyRangeViolation(
										R2bHelper.P_VAR_ON_CONTENT_HOLDER,
										value,
										ContentHolder.class,
										types));
				}else
					reasons.add(
							new ObjectPropertyRangeViolation(
									R2bHelper.P_VAR_ON_CONTENT_HOLDER,
									value,
									ContentHolder.class,
									types));
			}catch(Exception ex){
				reasons.add(
						new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_ON_CONTENT_HOLDER,
								value,
								ContentHolder.class,
								types));
			}
		}
		return reasons;
	}
	@Override
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		// Boolean flag stored as an XSD.BOOLEAN literal after existing values are removed.
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel()
				.add(
						newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,pApplyToAllRenderers,XSD.BOOLEAN)
				);
	}
	
	public Boolean getApplyToAllRenderers() {
		Element aux=getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		// Null when absent; otherwise the value is converted through the XSD.BOOLEAN mapping and
		// cast to Boolean.
		return (aux==null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN));
	}	
	
	@Override
	public void removeApplyToAllRenderers() {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}
	
	@Override
	public boolean hasApplyToAllRenderers() {
		return (
				getModel()
						.contains(
								MutablePattern
										.newSP(
												getIdentity(),
												R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS)));
	}
	
	@Override
	public boolean isApplyToAllRenderersValid() {
		// Checks every stored value against XSD.BOOLEAN; a plain untyped literal fails the
		// datatype test.
		Collection<Element> values=getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result=true; 
		for(Element value:values){
			if(!value.isLiteral())
				result=false;
			else
				if(	
						!(
								value.asLiteral().hasDatatype()
								&&
								XSD.BOOLEAN.equals(
										value.asLiteral().getDatatype()
								)
								&&
								getDtMappings().isValid(value.asLiteral()))
						)
					result=false;
			if(!result)
				break;				
		}
		return result;
	}
	
	/**
	 * The ordered literal tests again, each failing value reported under
	 * P_UI_APPLY_TO_ALL_RENDERERS.
	 */
	@Override
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		
		Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		
		Collection<Element> values=getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for(Element value:values){
			if(!value.isLiteral()){
				reasons.add(
						new LiteralRangeViolation(
								R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
								value,
								XSD.BOOLEAN,
								LiteralRangeViolationType.NOT_A_LITERAL
						)
				);
			}else{
				LiteralRangeViolationType violationType=null;
				if(!value.asLiteral().hasDatatype())
					violationType=LiteralRangeViolationType.NO_TYPE;
				else
					if(!XSD.BOOLEAN.equals(
									value.asLiteral().getDatatype()))
						violationType=LiteralRangeViolationType.WRONG_TYPE;
					else if(!getDtMappings().isValid(value.asLiteral()))
						violationType=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if(violationType!=null){
					reasons.add(
							new LiteralRangeViolation(
									R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
									value,
									XSD.BOOLEAN,
									violationType
							)
					);
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Lists the three object-valued properties whose values carry a class restriction; the literal
	 * properties are not included.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = 
			Arrays.asList(
					new URIRef[]{
							R2bHelper.P_UI_ON_COMPONENT,
							R2bHelper.P_VAR_USING,
							R2bHelper.P_VAR_ON_CONTENT_HOLDER
					}
			);

	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		// The same static list is returned on every call and is shared by all instances.
		return RESTRICTED_PROPERTIES;
	}
	
	@Override
	public boolean isValid() {
		// The && chain short-circuits: once a property fails, the checks after it do not run, so
		// this is cheaper than getValidity when only a yes or no is needed.
		return (
				isOnComponentValid()
				&&
				isIconValid()
				&&
				isUsingValid()
				&&
				isIgnoreInExecutionValid()
				&&
				isLabelValid()
				&&
				isDescriptionValid()
				&&
				isOnContentHolderValid()
				&&
				isApplyToAllRenderersValid()
				);
	}
	
	@Override
	public Validity getValidity() {
		
		// Unlike isValid, this runs all eight collectors and merges every reason into one
		// Validity, so one call reports every failing property.
		Validity validity=new Validity();
		
		for(InvalidityReason reason:getOnComponentInvalidityReasons())
			validity.addInvalidityReason(reason);
		for(InvalidityReason reason:getIconInvalidityReasons())
			validity.addInvalidityReason(reason);
		for(InvalidityReason reason:getUsingInvalidityReasons())
			validity.addInvalidityReason(reason);
		for(InvalidityReason reason:getIgnoreInExecutionInvalidityReasons())
			validity.addInvalidityReason(reason);
		for(InvalidityReason reason:getLabelInvalidityReasons())
			validity.addInvalidityReason(reason);
		for(InvalidityReason reason:getDescriptionInvalidityReasons())
			validity.addInvalidityReason(reason);
		for(InvalidityReason reason:getOnContentHolderInvalidityReasons())
			validity.addInvalidityReason(reason);
		for(InvalidityReason reason:getApplyToAllRenderersInvalidityReasons())
			validity.addInvalidityReason(reason);
		
		return validity;
	}
	
}
