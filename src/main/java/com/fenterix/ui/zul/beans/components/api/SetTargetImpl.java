/*
 * Maps one RDF resource onto typed Java properties, keeping every property value as a triple in
 * the model reached through getModel(), with the bean as subject and a fixed predicate from
 * R2bHelper. Each property has a group of methods: setters, getters, an existence check, a boolean
 * validity check and a method that lists invalidity reasons. Literal properties are written with
 * an XSD string or boolean datatype and read back through the datatype mappings. Object properties
 * are resolved to beans through the bean space. isValid stops at the first invalid property, while
 * getValidity gathers the reasons from every property.
 */
package com.fenterix.ui.zul.beans.components.api;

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
import java.util.Iterator;
import java.util.Set;

/**
 * The getters and setters read and write the shared model directly, so changes made through
 * another bean on the same resource are seen here at once.
 */
public class SetTargetImpl extends AbstractRdfBean implements SetTarget { 
	/**
	 * Wrapped as unmodifiable so that callers of getAssociatedTypes cannot change this shared
	 * static set, which every instance returns.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
			R2bHelper.C_AZC_SET_TARGET,
			R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
			R2bHelper.C_COMMONS_HAS_DESCRIPTION,
			R2bHelper.C_UI_COMPONENT_COMMAND,
			R2bHelper.C_VAR_HAS_USING,
			R2bHelper.C_VAR_COMMAND
		})));
	/**
	 * The set target class, which is also a member of ASSOCIATED_TYPES, is the single type
	 * reported by getOneAssociatedType.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE=R2bHelper.C_AZC_SET_TARGET;
	
	/**
	 * Binds the bean to an existing resource, so the accessors below act on triples that may
	 * already be in the model.
	 */
	public SetTargetImpl(RdfBeanSpace pBeanSpace, Element pIdentity) { super(pBeanSpace, pIdentity); }  
	
	/**
	 * Passes only the space, so choosing the subject identity is left to AbstractRdfBean.
	 */
	public SetTargetImpl(RdfBeanSpace pBeanSpace) { super(pBeanSpace); }
	
	@Override
	public Set<URIRef> getAssociatedTypes() { return ASSOCIATED_TYPES; }
	@Override
	public URIRef getOneAssociatedType() { return ONE_ASSOCIATED_TYPE; }
	 
	@Override
	public void setOnComponent(Component pOnComponent) { 
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}
	@Override
	public void setOnComponent(Collection<Component> pOnComponent) {
    	removeOnComponent();
    	for (Component aux : pOnComponent) { addOnComponent(aux); }
	}
	@Override
	public void addOnComponent(Component pOnComponent) { getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)); } 
	@Override
	public void removeOnComponent(Component pOnComponent) { removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent); }
	@Override
	public void removeOnComponent() { removeTriples(R2bHelper.P_UI_ON_COMPONENT); }
 
	@Override
	public Collection<Component> getOnComponent() { 
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Component getOneOnComponent() { 
		Collection<Component> all=getOnComponent();
		if(all.isEmpty()) { return null; }
		return all.iterator().next();
	}

	@Override
	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	@Override
	public boolean isOnComponentValid() {
		Collection<Element> values=getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result=true;
		for(Element value : values) {
			try {
				// Any exception from the lookup counts as invalid rather than propagating, so
				// validation never throws here.
				RdfBean obj = getSpace().get(value);
				result=(obj!=null) && Component.class.isAssignableFrom(obj.getClass());
			} catch(Exception ex) { result=false; } 
			if(!result) { break; }
		}
		if(result) { 
			// The cardinality rule runs only after the type check passed; for example, two
			// correctly typed components give 2 <= 1, which is false.
			int aux=values.size();
			result=(aux<=1); 
			Element value;
			Iterator<Element> iterator=values.iterator(); 
			// any value not seen as a hyperlink component makes the property invalid
			while(iterator.hasNext()) {
				value=iterator.next();
				if(!(getSpace().get(value, R2bHelper.C_AZC_HYPER_LINK_COMPONENT) instanceof HyperLinkComponent)) { result=false; break; }
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values=getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result=true;
		for(Element value : values) {
			// The value's RDF types are read before the lookup, so each range violation can report
			// them even when the lookup throws.
			Collection<Element> types=getModel().getTypes(value);
			try {
				RdfBean obj = getSpace().get(value);
				if(obj!=null) { 
					if(!Component.class.isAssignableFrom(obj.getClass())) { 
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types)); 
					}
				} else { 
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types)); 
				}
			} catch(Exception ex) { 
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types)); 
			}
		}
		int aux=values.size();
		// Raised only above one value; a property with zero values adds no cardinality reason
		// here.
		if(aux>1) { reasons.add(new InvalidCardinality(R2bHelper.P_UI_ON_COMPONENT, Cardinality.EXACT,1,aux)); }
		for(Element value : values) {
			// The same hyperlink check as isOnComponentValid, so the valid flag and the reasons
			// list stay in step; a single mismatch is enough to add the violation.
			if(!(getSpace().get(value, R2bHelper.C_AZC_HYPER_LINK_COMPONENT) instanceof HyperLinkComponent)) { result=false; break; }
		}
		// Added once at most, whatever the number of values that failed the hyperlink check.
		if(!result) { reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, HyperLinkComponent.class)); }
		return reasons;
	}

	@Override
	public void setIcon(String pIcon) { 
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}
	@Override
	public void setIcon(Collection<String> pIcon) {
    	removeIcon();
    	for (String aux : pIcon) { addIcon(aux); }
	}
	@Override
	public void addIcon(String pIcon) { getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)); } 
	@Override
	public void removeIcon(String pIcon) { removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING); }
	@Override
	public void removeIcon() { removeTriples(R2bHelper.P_VAR_ICON); }
 
	@Override
	public Collection<String> getIcon() { 
		Collection<Element> literals=getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals) { if(literal.isLiteral()) { values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING)); } }
		return values;
	}

	@Override
	public String getOneIcon() { 
		Collection<String> all=getIcon();
		if(all.isEmpty()) { return null; }
		return all.iterator().next();
	}

	@Override
	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	@Override
	public boolean isIconValid() {
		Collection<Element> values=getValues(R2bHelper.P_VAR_ICON);
		boolean result=true;
		for(Element value : values) {
			if(!value.isLiteral()) { result=false; }
			else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) { result=false; }
			if(!result) { break; }
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values=getValues(R2bHelper.P_VAR_ICON);
		for(Element value : values) {
			if(!value.isLiteral()) { reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)); }
			else { 
				// Stays null when every check passes, and that is the only case that adds no
				// reason.
				LiteralRangeViolationType type=null;
				if(!value.asLiteral().hasDatatype()) { type=LiteralRangeViolationType.NO_TYPE; }
				else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))  { type=LiteralRangeViolationType.WRONG_TYPE; }
				else if(!getDtMappings().isValid(value.asLiteral())) { type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION; }
				if(type!=null) { reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value, XSD.STRING, type)); }
			}
		}
		return reasons;
	}

	@Override
	public void setUsing(ContentHolder pUsing) { 
		removeTriples(R2bHelper.P_VAR_USING);
		getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
	}
	@Override
	public void setUsing(Collection<ContentHolder> pUsing) {
    	removeUsing();
    	for (ContentHolder aux : pUsing) { addUsing(aux); }
	}
	@Override
	public void addUsing(ContentHolder pUsing) { getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing)); } 
	@Override
	public void removeUsing(ContentHolder pUsing) { removeTriple(R2bHelper.P_VAR_USING, pUsing); }
	@Override
	public void removeUsing() { removeTriples(R2bHelper.P_VAR_USING); }
 
	@Override
	public Collection<ContentHolder> getUsing() { 
		return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
	}

	@Override
	public ContentHolder getOneUsing() { 
		Collection<ContentHolder> all=getUsing();
		if(all.isEmpty()) { return null; }
		return all.iterator().next();
	}

	@Override
	public boolean hasUsing() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
	}

	@Override
	public boolean isUsingValid() {
		Collection<Element> values=getValues(R2bHelper.P_VAR_USING);
		boolean result=true;
		for(Element value : values) {
			try {
				RdfBean obj = getSpace().get(value);
				result=(obj!=null) && ContentHolder.class.isAssignableFrom(obj.getClass());
			} catch(Exception ex) { result=false; } 
			if(!result) { break; }
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values=getValues(R2bHelper.P_VAR_USING);
		for(Element value : values) {
			Collection<Element> types=getModel().getTypes(value);
			try {
				RdfBean obj = getSpace().get(value);
				if(obj!=null) { 
					if(!ContentHolder.class.isAssignableFrom(obj.getClass())) { 
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING,value,ContentHolder.class,types)); 
					}
				} else { 
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING,value,ContentHolder.class,types)); 
				}
			} catch(Exception ex) { 
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING,value,ContentHolder.class,types)); 
			}
		}
		return reasons;
	}

	@Override
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) { 
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
	}
	@Override
	public Boolean getIgnoreInExecution() { 
		// getValue yields one element or null; absence gives null rather than false, so callers
		// can tell an unset flag from a false one.
		Element aux=getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return aux==null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
	}
	@Override
	public void removeIgnoreInExecution() { removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION); }
	@Override
	public boolean hasIgnoreInExecution() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

	@Override
	public boolean isIgnoreInExecutionValid() {
		Collection<Element> values=getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result=true;
		for(Element value : values) {
			if(!value.isLiteral()) { result=false; }
			else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) { result=false; }
			if(!result) { break; }
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values=getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for(Element value : values) {
			if(!value.isLiteral()) { reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL)); }
			else { 
				LiteralRangeViolationType type=null;
				if(!value.asLiteral().hasDatatype()) { type=LiteralRangeViolationType.NO_TYPE; }
				else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))  { type=LiteralRangeViolationType.WRONG_TYPE; }
				else if(!getDtMappings().isValid(value.asLiteral())) { type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION; }
				if(type!=null) { reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,value, XSD.BOOLEAN, type)); }
			}
		}
		return reasons;
	}

	@Override
	public void setLabel(String pLabel) { 
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}
	@Override
	public String getLabel() { 
		// Returns null when unset; otherwise converts the literal through the datatype mappings to
		// String.
		Element aux=getValue(R2bHelper.P_VAR_LABEL);
		return aux==null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.STRING);
	}
	@Override
	public void removeLabel() { removeTriples(R2bHelper.P_VAR_LABEL); }
	@Override
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	@Override
	public boolean isLabelValid() {
		Collection<Element> values=getValues(R2bHelper.P_VAR_LABEL);
		boolean result=true;
		for(Element value : values) {
			if(!value.isLiteral()) { result=false; }
			else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) { result=false; }
			if(!result) { break; }
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values=getValues(R2bHelper.P_VAR_LABEL);
		for(Element value : values) {
			if(!value.isLiteral()) { reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)); }
			else { 
				LiteralRangeViolationType type=null;
				if(!value.asLiteral().hasDatatype()) { type=LiteralRangeViolationType.NO_TYPE; }
				else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))  { type=LiteralRangeViolationType.WRONG_TYPE; }
				else if(!getDtMappings().isValid(value.asLiteral())) { type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION; }
				if(type!=null) { reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value, XSD.STRING, type)); }
			}
		}
		return reasons;
	}

	@Override
	public void setDescription(String pDescription) { 
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}
	@Override
	public void setDescription(Collection<String> pDescription) {
    	removeDescription();
    	for (String aux : pDescription) { addDescription(aux); }
	}
	@Override
	public void addDescription(String pDescription) { getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)); } 
	@Override
	public void removeDescription(String pDescription) { removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING); }
	@Override
	public void removeDescription() { removeTriples(R2bHelper.P_COMMONS_DESCRIPTION); }
 
	@Override
	public Collection<String> getDescription() { 
		Collection<Element> literals=getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals) { if(literal.isLiteral()) { values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING)); } }
		return values;
	}

	@Override
	public String getOneDescription() { 
		Collection<String> all=getDescription();
		if(all.isEmpty()) { return null; }
		return all.iterator().next();
	}

	@Override
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	@Override
	public boolean isDescriptionValid() {
		Collection<Element> values=getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result=true;
		for(Element value : values) {
			if(!value.isLiteral()) { result=false; }
			else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) { result=false; }
			if(!result) { break; }
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values=getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for(Element value : values) {
			if(!value.isLiteral()) { reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)); }
			else { 
				LiteralRangeViolationType type=null;
				if(!value.asLiteral().hasDatatype()) { type=LiteralRangeViolationType.NO_TYPE; }
				else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))  { type=LiteralRangeViolationType.WRONG_TYPE; }
				else if(!getDtMappings().isValid(value.asLiteral())) { type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION; }
				if(type!=null) { reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value, XSD.STRING, type)); }
			}
		}
		return reasons;
	}

	@Override
	public void setOnContentHolder(ContentHolder pOnContentHolder) { 
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}
	@Override
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
    	removeOnContentHolder();
    	for (ContentHolder aux : pOnContentHolder) { addOnContentHolder(aux); }
	}
	@Override
	public void addOnContentHolder(ContentHolder pOnContentHolder) { getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)); } 
	@Override
	public void removeOnContentHolder(ContentHolder pOnContentHolder) { removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder); }
	@Override
	public void removeOnContentHolder() { removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER); }
 
	@Override
	public Collection<ContentHolder> getOnContentHolder() { 
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public ContentHolder getOneOnContentHolder() { 
		Collection<ContentHolder> all=getOnContentHolder();
		if(all.isEmpty()) { return null; }
		return all.iterator().next();
	}

	@Override
	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	@Override
	public boolean isOnContentHolderValid() {
		Collection<Element> values=getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result=true;
		for(Element value : values) {
			try {
				RdfBean obj = getSpace().get(value);
				result=(obj!=null) && ContentHolder.class.isAssignableFrom(obj.getClass());
			} catch(Exception ex) { result=false; } 
			if(!result) { break; }
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values=getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for(Element value : values) {
			Collection<Element> types=getModel().getTypes(value);
			try {
				RdfBean obj = getSpace().get(value);
				if(obj!=null) { 
					if(!ContentHolder.class.isAssignableFrom(obj.getClass())) { 
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types)); 
					}
				} else { 
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types)); 
				}
			} catch(Exception ex) { 
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types)); 
			}
		}
		return reasons;
	}

	@Override
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) { 
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
	}
	@Override
	public Boolean getApplyToAllRenderers() { 
		// Null when unset, so an absent flag is distinguishable from false.
		Element aux=getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return aux==null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
	}
	@Override
	public void removeApplyToAllRenderers() { removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS); }
	@Override
	public boolean hasApplyToAllRenderers() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}

	@Override
	public boolean isApplyToAllRenderersValid() {
		Collection<Element> values=getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result=true;
		for(Element value : values) {
			if(!value.isLiteral()) { result=false; }
			else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) { result=false; }
			if(!result) { break; }
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values=getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for(Element value : values) {
			if(!value.isLiteral()) { reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL)); }
			else { 
				LiteralRangeViolationType type=null;
				if(!value.asLiteral().hasDatatype()) { type=LiteralRangeViolationType.NO_TYPE; }
				else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))  { type=LiteralRangeViolationType.WRONG_TYPE; }
				else if(!getDtMappings().isValid(value.asLiteral())) { type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION; }
				if(type!=null) { reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,value, XSD.BOOLEAN, type)); }
			}
		}
		return reasons;
	}

	
	/**
	 * Lists the object-valued properties, whose values are resources rather than literals; the
	 * superclass reads the list through getRestrictedProperties.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES=Arrays.asList(new URIRef[]{
			R2bHelper.P_UI_ON_COMPONENT,
			R2bHelper.P_VAR_USING,
			R2bHelper.P_VAR_ON_CONTENT_HOLDER
		});
	@Override
	protected Collection<URIRef> getRestrictedProperties() { return RESTRICTED_PROPERTIES; }

	@Override
	public boolean isValid() {
		if(!isOnComponentValid()) { return false; }
		if(!isIconValid()) { return false; }
		if(!isUsingValid()) { return false; }
		if(!isIgnoreInExecutionValid()) { return false; }
		if(!isLabelValid()) { return false; }
		if(!isDescriptionValid()) { return false; }
		if(!isOnContentHolderValid()) { return false; }
		if(!isApplyToAllRenderersValid()) { return false; }
		return true;
	}

	@Override
	public Validity getValidity() {
		Validity validity = new Validity();
		for(InvalidityReason reason : getOnComponentInvalidityReasons()) { validity.addInvalidityReason(reason); }
		for(InvalidityReason reason : getIconInvalidityReasons()) { validity.addInvalidityReason(reason); }
		for(InvalidityReason reason : getUsingInvalidityReasons()) { validity.addInvalidityReason(reason); }
		for(InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) { validity.addInvalidityReason(reason); }
		for(InvalidityReason reason : getLabelInvalidityReasons()) { validity.addInvalidityReason(reason); }
		for(InvalidityReason reason : getDescriptionInvalidityReasons()) { validity.addInvalidityReason(reason); }
		for(InvalidityReason reason : getOnContentHolderInvalidityReasons()) { validity.addInvalidityReason(reason); }
		for(InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) { validity.addInvalidityReason(reason); }
		return validity;
	}

	 
}
