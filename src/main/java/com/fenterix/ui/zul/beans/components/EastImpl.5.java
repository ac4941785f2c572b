package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.BorderTypeEnum;
import com.fenterix.ui.zul.beans.events.OpenEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * Bean view of one resource: each property is stored as triples with this bean's identity as
 * subject, and every accessor reads or writes the model directly rather than caching values.
 */
public class EastImpl extends AbstractRdfBean implements East {
	
	//-------- vflex Start -------------
	@Override
	public void setVflex(Integer pVflex) {
		
		removeTriples(R2bHelper.P_AZC_VFLEX);
		
		// The removal above makes this a replace: afterwards the property holds exactly this one
		// value, whatever number of values it held before.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});
	}
	
	@Override
	public void setVflex(Collection<Integer> pVflex) {
		
		// Clears first, so an empty collection leaves the property absent. A null collection
		// throws in the loop only after the old values are already gone.
		removeVflex();
		
		for(Integer aux: pVflex)
			addVflex(aux);
	}
	
	@Override
	public void addVflex(Integer pVflex) {
		
		// Adds alongside existing values. Adding a value that is already present is left to the
		// model's handling of duplicate triples.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});
	}
	
	@Override
	public void removeVflex(Integer pVflex) {
		
		removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
	}

	@Override
	public void removeVflex() {
		
		removeTriples(R2bHelper.P_AZC_VFLEX);
	}

	@Override
	public Collection<Integer> getVflex() {
		
		Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		// Values are collected into a HashSet, so equal integers collapse into one and insertion
		// order is lost.
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		
		for(Element literal: literals){
			
			// Non-literal objects are skipped silently here. Use isVflexValid or
			// getVflexInvalidityReasons to detect them.
			if(literal.isLiteral())
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		}
		
		return values;
	}

	@Override
	public Integer getOneVflex() {
		
		Collection<Integer> all = getVflex();
		
		if(all.isEmpty())
			return null;
		
		// HashSet order is unspecified, so with several values stored the one returned is
		// arbitrary, not the first added.
		return all.iterator().next();
	}

	@Override
	public boolean hasVflex() {
		
		// True whenever any triple with this predicate exists, including invalid ones. So this can
		// be true while getVflex returns an empty collection.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
	}
	
	@Override
	public boolean isVflexValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		
		// With no values the loop never runs and the property counts as valid. Absence is not an
		// error here.
		for(Element value: values){
			
			if(!value.isLiteral())
				result = false;
			else{
				// Checks run in order: datatype present, datatype is xsd:int, lexical form
				// accepted by the datatype mappings. Each check assumes the ones before it passed.
				if ( (!value.asLiteral().hasDatatype()) 
				  || (! XSD.INT.equals(value.asLiteral().getDatatype())) 
				  || (! getDtMappings().isValid(value.asLiteral())) )
					result = false;
			}
			
			// Stops at the first invalid value. Call getVflexInvalidityReasons to see every
			// offending value.
			if(!result)
				break;
		}
		
		return result;
	}

	@Override
	public Collection<InvalidityReason> getVflexInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		
		// Unlike isVflexValid, every value is visited, so the result holds one entry per offending
		// value.
		for(Element value: values){
			
			if(!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			else{
				
				LiteralRangeViolationType lrvt = null;
								
				// Only the first failing check is reported for each value. For example, a literal
				// with no datatype gets NO_TYPE and is never checked for lexical form.
				if ( !value.asLiteral().hasDatatype() )
					lrvt = LiteralRangeViolationType.NO_TYPE;
				else if ( ! XSD.INT.equals(value.asLiteral().getDatatype()) )
					lrvt = LiteralRangeViolationType.WRONG_TYPE;
				else if ( ! getDtMappings().isValid(value.asLiteral()) )
					lrvt = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				
				if(lrvt != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, lrvt));
			}
		}
		
		return reasons;
	}
	//-------- vflex End -------------
	//-------- styleClass Start -------------
	@Override
	public void setStyleClass(StyleClass pStyleClass) {
		
		// Replace semantics, as with setVflex(Integer): all existing style classes are dropped
		// before the new one is added.
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
		
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
	}
	
	@Override
	public void setStyleClass(Collection<StyleClass> pStyleClass) {
		
		removeStyleClass();
		
		for(StyleClass aux: pStyleClass)
			addStyleClass(aux);
	}
	
	@Override
	public void addStyleClass(StyleClass pStyleClass) {
		
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
	}
	
	@Override
	public void removeStyleClass(StyleClass pStyleClass) {
		
		removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
	}

	@Override
	public void removeStyleClass() {
		
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	}

	@Override
	public Collection<StyleClass> getStyleClass() {
		
		// Values are resolved into typed beans. The checks below test the same resolution, so
		// invalid values are kept out of this result.
		return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
	}

	@Override
	public StyleClass getOneStyleClass() {
		
		Collection<StyleClass> all = getStyleClass();
		
		if(all.isEmpty())
			return null;
		
		return all.iterator().next();
	}

	@Override
	public boolean hasStyleClass() {
		
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
	}
	
	@Override
	public boolean isStyleClassValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		boolean result = true;
		
		for(Element value: values){
			
			RdfBean aux;
			
			try{
				// Resolving a value through the space decides validity: an unresolved value (null)
				// or any exception during lookup counts as invalid rather than propagating.
				aux = getSpace().get(value);
				
				if(aux != null)
					result = StyleClass.class.isAssignableFrom(aux.getClass());
				else 
					result = false;
			}
			catch(Exception ex){
				result = false;
			}
			
			if(!result)
				break;
		}
		
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		boolean result = true;
		
		for(Element value: values){
			
			// Types are read before the lookup, so the violation can report the value's declared
			// types even when resolution throws.
			Collection<Element> types = getModel().getTypes(value);
			RdfBean aux;
			
			try{
				aux = getSpace().get(value);
				
				if(aux != null){
					if(!StyleClass.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
				}
				else 
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
			}
			catch(Exception ex){
				// A lookup failure is reported as a range violation, the same as a wrong type. The
				// exception itself is not kept.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
			}
		}
		
		return reasons;
	}
	//-------- styleClass End -------------
	
	//-------- width Start -------------
	@Override
	public void setWidth(Measure pWidth) {
		
		removeTriples(R2bHelper.P_AZC_WIDTH);
		
		// Replace semantics: any previous widths are removed before this one is added.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
	}
	
	@Override
	public void setWidth(Collection<Measure> pWidth) {
		
		removeWidth();
		
		for(Measure aux: pWidth)
			addWidth(aux);
	}
	
	@Override
	public void addWidth(Measure pWidth) {
		
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
	}
	
	@Override
	public void removeWidth(Measure pWidth) {
		
		removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
	}

	@Override
	public void removeWidth() {
		
		removeTriples(R2bHelper.P_AZC_WIDTH);
	}

	@Override
	public Collection<Measure> getWidth() {
		
		return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
	}

	@Override
	public Measure getOneWidth() {
		
		Collection<Measure> all = getWidth();
		
		if(all.isEmpty())
			return null;
		
		return all.iterator().next();
	}

	@Override
	public boolean hasWidth() {
		
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
	}
	
	@Override
	public boolean isWidthValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		boolean result = true;
		
		for(Element value: values){
			
			RdfBean aux;
			
			try{
				// Same resolution rule as isStyleClassValid: null or an exception from the space
				// means invalid.
				aux = getSpace().get(value);
				
				if(aux != null)
					result = Measure.class.isAssignableFrom(aux.getClass());
				else 
					result = false;
			}
			catch(Exception ex){
				result = false;
			}
			
			if(!result)
				break;
		}
		
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getWidthInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		boolean result = true;
		
		for(Element value: values){
			
			// Types are captured up front so every violation below can carry them, including the
			// exception path.
			Collection<Element> types = getModel().getTypes(value);
			RdfBean aux;
			
			try{
				aux = getSpace().get(value);
				
				if(aux != null){
					if(!Measure.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
				}
				else 
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
			}
			catch(Exception ex){
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
			}
		}
		
		return reasons;
	}
	//-------- width End -------------
	
	//-------- visible Start -------------
	@Override
	public void setVisible(Boolean pVisible) {
		
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		
		// Visible is single-valued: there is no add or collection setter, and each set replaces
		// any existing value.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN)});
	}
	
	@Override
	public Boolean getVisible() {
		
		Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		// Returns null when absent. The value is converted through the datatype mappings as
		// xsd:boolean.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	@Override
	public void removeVisible() {
		
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	}
	
	@Override
	public boolean hasVisible() {
		
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
	}
	
	@Override
	public boolean isVisibleValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		
		for(Element value: values){
			
			if(!value.isLiteral())
				result = false;
			else{
				// Same three ordered checks as vflex, but against xsd:boolean.
				if ( (!value.asLiteral().hasDatatype()) 
				  || (! XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) 
				  || (! getDtMappings().isValid(value.asLiteral())) )
					result = false;
			}
			
			if(!result)
				break;
		}
		
		return result;
	}

	@Override
	public Collection<InvalidityReason> getVisibleInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		
		for(Element value: values){
			
			if(!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			else{
				
				LiteralRangeViolationType lrvt = null;
								
				// Reports at most one reason per value, taking the first failing check in order.
				if ( !value.asLiteral().hasDatatype() )
					lrvt = LiteralRangeViolationType.NO_TYPE;
				else if ( ! XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) )
					lrvt = LiteralRangeViolationType.WRONG_TYPE;
				else if ( ! getDtMappings().isValid(value.asLiteral()) )
					lrvt = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				
				if(lrvt != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, lrvt));
			}
		}
		
		return reasons;
	}
	//-------- visible End -------------
	//-------- onOpen Start -------------
	@Override
	public void setOnOpen(OpenEvent pOnOpen) {
		
		removeTriples(R2bHelper.P_CZE_ON_OPEN);
		
		// Replace semantics: clears all open handlers before adding this one.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen)});
	}
	
	@Override
	public void setOnOpen(Collection<OpenEvent> pOnOpen) {
		
		removeOnOpen();
		
		// Clears first. An empty collection leaves no handlers, and a null collection throws only
		// after the old handlers are removed.
		for(OpenEvent aux: pOnOpen)
			addOnOpen(aux);
	}
	
	@Override
	public void addOnOpen(OpenEvent pOnOpen) {
		
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen)});
	}
	
	@Override
	public void removeOnOpen(OpenEvent pOnOpen) {
		
		removeTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen);
	}

	@Override
	public void removeOnOpen() {
		
		removeTriples(R2bHelper.P_CZE_ON_OPEN);
	}

	@Override
	public Collection<OpenEvent> getOnOpen() {
		
		return getValues(OpenEvent.class, R2bHelper.P_CZE_ON_OPEN);
	}

	@Override
	public OpenEvent getOneOnOpen() {
		
		Collection<OpenEvent> all = getOnOpen();
		
		if(all.isEmpty())
			return null;
		
		return all.iterator().next();
	}

	@Override
	public boolean hasOnOpen() {
		
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OPEN));
	}
	
	@Override
	public boolean isOnOpenValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
		boolean result = true;
		
		for(Element value: values){
			
			RdfBean aux;
			
			try{
				// A handler counts as valid only if it resolves to an OpenEvent bean. Null or a
				// thrown lookup fails.
				aux = getSpace().get(value);
				
				if(aux != null)
					result = OpenEvent.class.isAssignableFrom(aux.getClass());
				else 
					result = false;
			}
			catch(Exception ex){
				result = false;
			}
			
			if(!result)
				break;
		}
		
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getOnOpenInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
		boolean result = true;
		
		for(Element value: values){
			
			Collection<Element> types = getModel().getTypes(value);
			RdfBean aux;
			
			try{
				aux = getSpace().get(value);
				
				if(aux != null){
					if(!OpenEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
				}
				else 
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
			}
			catch(Exception ex){
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
			}
		}
		
		return reasons;
	}
	//-------- onOpen End -------------
	//-------- collapsible Start -------------
	@Override
	public void setCollapsible(Boolean pCollapsible) {
		
		removeTriples(R2bHelper.P_AZC_COLLAPSIBLE);
		
		// Single-valued like visible: setting always replaces the previous value.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_COLLAPSIBLE, pCollapsible, XSD.BOOLEAN)});
	}
	
	@Override
	public Boolean getCollapsible() {
		
		Element aux = getValue(R2bHelper.P_AZC_COLLAPSIBLE);
		// Null when unset. Otherwise the literal is converted as xsd:boolean.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	@Override
	public void removeCollapsible() {
		
		removeTriples(R2bHelper.P_AZC_COLLAPSIBLE);
	}
	
	@Override
	public boolean hasCollapsible() {
		
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_COLLAPSIBLE));
	}
	
	@Override
	public boolean isCollapsibleValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_COLLAPSIBLE);
		boolean result = true;
		
		for(Element value: values){
			
			if(!value.isLiteral())
				result = false;
			else{
				if ( (!value.asLiteral().hasDatatype()) 
				  || (! XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) 
				  || (! getDtMappings().isValid(value.asLiteral())) )
					result = false;
			}
			
			if(!result)
				break;
		}
		
		return result;
	}

	@Override
	public Collection<InvalidityReason> getCollapsibleInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_COLLAPSIBLE);
		boolean result = true;
		
		for(Element value: values){
			
			if(!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLLAPSIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			else{
				
				LiteralRangeViolationType lrvt = null;
								
				if ( !value.asLiteral().hasDatatype() )
					lrvt = LiteralRangeViolationType.NO_TYPE;
				else if ( ! XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) )
					lrvt = LiteralRangeViolationType.WRONG_TYPE;
				else if ( ! getDtMappings().isValid(value.asLiteral()) )
					lrvt = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				
				if(lrvt != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLLAPSIBLE, value, XSD.BOOLEAN, lrvt));
			}
		}
		
		return reasons;
	}
	//-------- collapsible End -------------
	//-------- border Start -------------
	@Override
	public void setBorder(BorderTypeEnum pBorder) {
		
		removeTriples(R2bHelper.P_AZC_BORDER);
		
		// Replace semantics: all existing border values are removed first.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_BORDER, pBorder)});
	}
	
	@Override
	public void setBorder(Collection<BorderTypeEnum> pBorder) {
		
		removeBorder();
		
		for(BorderTypeEnum aux: pBorder)
			addBorder(aux);
	}
	
	@Override
	public void addBorder(BorderTypeEnum pBorder) {
		
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_BORDER, pBorder)});
	}
	
	@Override
	public void removeBorder(BorderTypeEnum pBorder) {
		
		removeTriple(R2bHelper.P_AZC_BORDER, pBorder);
	}

	@Override
	public void removeBorder() {
		
		removeTriples(R2bHelper.P_AZC_BORDER);
	}

	@Override
	public Collection<BorderTypeEnum> getBorder() {
		
		return getValues(BorderTypeEnum.class, R2bHelper.P_AZC_BORDER);
	}

	@Override
	public BorderTypeEnum getOneBorder() {
		
		Collection<BorderTypeEnum> all = getBorder();
		
		if(all.isEmpty())
			return null;
		
		return all.iterator().next();
	}

	@Override
	public boolean hasBorder() {
		
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_BORDER));
	}
	
	@Override
	public boolean isBorderValid() {
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_BORDER);
		boolean result = true;
		
		for(Element value: values){
			
			RdfBean aux;
			
			try{
				// The border value must resolve to a bean assignable to BorderTypeEnum.
				// Unresolvable values count as invalid.
				aux = getSpace().get(value);
				
				if(aux != null)
					result = BorderTypeEnum.class.isAssignableFrom(aux.getClass());
				else 
					result = false;
			}
			catch(Exception ex){
				result = false;
			}
			
			if(!result)
				break;
		}
		
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getBorderInvalidityReasons() {
		
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_BORDER);
		boolean result = true;
		
		for(Element value: values){
			
			Collection<Element> types = getModel().getTypes(value);
			RdfBean aux;
			
			try{
				aux = getSpace().get(value);
				
				if(aux != null){
					if(!BorderTypeEnum.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_BORDER, value, BorderTypeEnum.class, types));
				}
				else 
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_BORDER, value, BorderTypeEnum.class, types));
			}
			catch(Exception ex){
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_BORDER, value, BorderTypeEnum.class, types));
			}
		}
		
		return reasons;
	}
	//-------- border End -------------
	//-------- children Start -------------
	public void setChildren(Children pChildren) {
		
		removeTriples(R2bHelper.P_UI_CHILDREN);
		
		// Children is single-valued here: set replaces, and there is no add method.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_CHILDREN, pChildren)});
	}
	
	@Override
	public Children getChildren() {
		
		Collection<Children> values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
		
		// If several children triples exist, the one returned is whichever the collection yields
		// first.
		return (values.isEmpty() ? null : values.iterator().next());
	}

	public void removeChildren() {
		
		removeTriples(R2bHelper.P_UI_CHILDREN);
	}

	public boolean hasChildren() {
		
		// True for any children triple, even one that does not resolve to a Children bean, so
		// getChildren may still return null.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
	}
	//-------- children End -------------
}
