/*
 * Stores an autohide setting as RDF triples whose subject is this bean's identity, with one
 * predicate per property. Single-value setters delete every triple for the predicate before adding
 * the new one. Adders only append, and getters read values back through the datatype mappings or
 * as beans resolved in the bean space. Each property has a boolean check that stops at its first
 * bad value, and a reason collector that keeps looking at every value. isValid joins the checks
 * with short-circuit AND, while getValidity calls all six collectors so no reason is lost.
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
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class IsAutohideImpl
	extends AbstractRdfBean
	implements IsAutohide
{
		
	/**
	 * Class URIs returned by getAssociatedTypes. The set is unmodifiable, so callers sharing this
	 * static instance cannot change it.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
		new HashSet<URIRef>(
			Arrays.asList(
				new URIRef[] {
					R2bHelper.C_AZC_IS_AUTOHIDE,
					R2bHelper.C_VAR_CONDITION,
					R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
					R2bHelper.C_VAR_CONTENT_HOLDER,
					R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
					R2bHelper.C_VAR_FUNCTION,
					R2bHelper.C_UI_COMPONENT_BASED_CONDITION}
			)
		)
	);

	/**
	 * Returned by getOneAssociatedType. It is also a member of ASSOCIATED_TYPES, so the single
	 * type agrees with the full set.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_IS_AUTOHIDE;
		
	/**
	 * Binds the bean to an existing identity element, so the accessors below read and write
	 * triples already stored under that subject.
	 */
	public IsAutohideImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}
	
	/**
	 * Leaves the choice of identity to the superclass constructor.
	 */
	public IsAutohideImpl(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}
	
	public Set<URIRef> getAssociatedTypes()
	{
		return ASSOCIATED_TYPES;
	}
	
	public URIRef getOneAssociatedType()
	{
		return ONE_ASSOCIATED_TYPE;
	}
	
    public void setReadOnly(Boolean pReadOnly)
    {
    	// Deleting first means this setter leaves exactly one readOnly triple, even if earlier
    	// adds had stored several.
    	removeTriples(R2bHelper.P_VAR_READ_ONLY);
    	getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
    }
    
    public Boolean getReadOnly()
    {
		Element aux = getValue(R2bHelper.P_VAR_READ_ONLY); 
		// With no stored value this returns null rather than false. Otherwise the literal's
		// lexical value is converted to a Boolean through the xsd:boolean mapping.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
	
    public void removeReadOnly()
    {
    	removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }
    
    public boolean hasReadOnly()
    {
    	// True as soon as any triple with this subject and predicate exists, whether or not its
    	// value is valid.
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));    	
    }        
    
    public boolean isReadOnlyValid()
    {
    	// With no values the loop never runs and the property counts as valid, so absence is not
    	// an error here.
    	Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    	boolean result = true;
    	
    	for (Element value : values) {
    		if (!value.isLiteral()) {
    			result = false;
    		}
    		else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || 
    				 !getDtMappings().isValid(value.asLiteral())) {
    			result = false;
    		}
    		
    		if (!result) {
    			// Stopping at the first failure keeps the check cheap;
    			// getReadOnlyInvalidityReasons does the full scan.
    			break;
    		}
    	}
    	
    	return result;
    }
    
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons()
    {
    	// The 3 is only an initial capacity. One reason is added for each bad value, however many
    	// there are.
    	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);    	
    	Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
    	
    	for (Element value : values) {
    		if (!value.isLiteral()) {
    			reasons.add(new LiteralRangeViolation(
						R2bHelper.P_VAR_READ_ONLY, 
						value, 
						XSD.BOOLEAN, 
						LiteralRangeViolationType.NOT_A_LITERAL));
    		}
    		else {
    			// Stays null when the value passes every check, so valid literals add no reason.
    			LiteralRangeViolationType type = null;
    			
    			// The checks are tried in order and the first hit decides the type. An untyped
    			// literal is reported as NO_TYPE and its lexical form is never checked.
    			if (!value.asLiteral().hasDatatype()) {
    				type = LiteralRangeViolationType.NO_TYPE;
    			}
    			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
    				type = LiteralRangeViolationType.WRONG_TYPE;
    			}
    			else if (!getDtMappings().isValid(value.asLiteral())) {
    				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
    			}
    			
    			if (type != null) {
    				reasons.add(new LiteralRangeViolation(
    						R2bHelper.P_VAR_READ_ONLY, 
    						value, 
    						XSD.BOOLEAN, 
    						type));				
    			}
    		}
    		
    	}

    	return reasons;
    }
    
    public void setLabel(String pLabel)
    {
    	// Same replace-then-add pattern as readOnly, but the literal is typed xsd:string.
    	removeTriples(R2bHelper.P_VAR_LABEL);
    	getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }
    
    public String getLabel()
    {
		Element aux = getValue(R2bHelper.P_VAR_LABEL); 
		// Returns null when no label is stored. If several are stored, it returns whichever one
		// getValue picks.
		return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }
	
    public void removeLabel()
    {
    	removeTriples(R2bHelper.P_VAR_LABEL);
    }
    
    public boolean hasLabel()
    {
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));    	
    }        
    
    public boolean isLabelValid()
    {
    	// Uses the same rules as isReadOnlyValid, with xsd:string as the required datatype; no
    	// values means valid.
    	Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    	boolean result = true;
    	
    	for (Element value : values) {
    		if (!value.isLiteral()) {
    			result = false;
    		}
    		else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || 
    				 !getDtMappings().isValid(value.asLiteral())) {
    			result = false;
    		}
    		
    		if (!result) {
    			break;
    		}
    	}
    	
    	return result;
    }
    
    public Collection<InvalidityReason> getLabelInvalidityReasons()
    {
    	// Reports one reason for each bad label value, with the type picked by the same ordered
    	// checks as for readOnly.
    	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);    	
    	Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
    	
    	for (Element value : values) {
    		if (!value.isLiteral()) {
    			reasons.add(new LiteralRangeViolation(
						R2bHelper.P_VAR_LABEL, 
						value, 
						XSD.STRING, 
						LiteralRangeViolationType.NOT_A_LITERAL));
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
    				reasons.add(new LiteralRangeViolation(
    						R2bHelper.P_VAR_LABEL, 
    						value, 
    						XSD.STRING, 
    						type));				
    			}
    		}
    		
    	}

    	return reasons;
    }
    
    public void setContent(ContentDescription pContent)
    {
    	// Replaces every content value with this single one; the collection overload replaces them
    	// with several.
    	removeTriples(R2bHelper.P_VAR_CONTENT);
    	getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }
    
    public void setContent(Collection<ContentDescription> pContent)
    {
    	// Clears first, so an empty collection leaves no content triples at all.
    	removeContent();
    	for (ContentDescription aux : pContent) {
    		addContent(aux);
    	}
    }
    
    public void addContent(ContentDescription pContent)
    {
    	// Appends without removing, so content can hold many values.
    	getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }
    
    public void removeContent(ContentDescription pContent)
    {
    	// Removes only the triple whose object is this bean; other content values stay.
    	removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }
	
    public void removeContent()
    {
    	removeTriples(R2bHelper.P_VAR_CONTENT);
    }
    
   	public Collection<ContentDescription> getContent()
   	{
   		// Returns the values as ContentDescription beans through the typed overload of getValues.
   		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
   	}
   	
   	public ContentDescription getOneContent()
    {
    	Collection<ContentDescription> all = getContent();
    	if (all.isEmpty()) {
    		return null;
    	}
    	else {
    		// Returns the first value the iterator yields. With several values, which one that is
    		// depends on the order of the collection getValues returns.
    		return all.iterator().next();
    	}    	    
    }
    
    public boolean hasContent()
    {
    	// Checks for triple presence only; a value that does not resolve to a ContentDescription
    	// still counts here.
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));    	
    }
         
    public boolean isContentValid()
    {
    	Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    	boolean result = true;
    	
    	for (Element value : values) {
    		try {
    			// A value is valid only if the bean space resolves it to a bean whose class is
    			// assignable to ContentDescription. A null result or any exception counts as
    			// invalid.
    			RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null) {
				result = ContentDescription.class.isAssignableFrom(aux.getClass());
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
    
    public Collection<InvalidityReason> getContentInvalidityReasons()
    {
    	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);    	
    	Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
    	
    	for (Element value : values) {
    		// Types are read before the try block, so a reason can report the value's RDF types
    		// even when resolving it throws.
    		Collection<Element> types = getModel().getTypes(value);
        	try {
        		// Resolving to null, resolving to another class and throwing each produce the same
        		// kind of ObjectPropertyRangeViolation. Together they add exactly one reason for
        		// each bad value.
        		RdfBean aux = (RdfBean) getSpace().get(value);
    			if (aux != null) {
						if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
        					reasons.add(new ObjectPropertyRangeViolation(
        						R2bHelper.P_VAR_CONTENT, 
        						value, 
        						ContentDescription.class, 
        						types));
    					}
        			}
					else {
						reasons.add(new ObjectPropertyRangeViolation(
						    R2bHelper.P_VAR_CONTENT, 
						    value, 
						    ContentDescription.class, 
						    types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
				    R2bHelper.P_VAR_CONTENT, 
				    value, 
				    ContentDescription.class, 
				    types));
			}
    	}
    	
     	return reasons;
    }
        
    public void setIcon(String pIcon)
    {
    	// Unlike the collection overload, this keeps exactly one icon.
    	removeTriples(R2bHelper.P_VAR_ICON);
    	getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }
    
   public void setIcon(Collection<String> pIcon)
    {
    	removeIcon();
    	// Clears first, then adds each string as an xsd:string literal; an empty collection
    	// removes all icons.
    	for (String aux : pIcon) {
    		addIcon(aux);
    	}
    }
    
    public void addIcon(String pIcon)
    {
    	getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }
    
    public void removeIcon(String pIcon)
    {
    	// Passes the datatype along with the string, so the literal only matches a triple typed
    	// xsd:string.
    	removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }
	
    public void removeIcon()
    {
    	removeTriples(R2bHelper.P_VAR_ICON);
    }
    
   	public Collection<String> getIcon()
   	{
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		// Values go into a HashSet, so equal strings collapse into one. The initial capacity
		// matches the number of stored values.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			// Non-literal values are skipped silently instead of failing; isIconValid and
			// getIconInvalidityReasons are the places that report them.
			if (literal.isLiteral()) {
				values.add(
					(String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING) 
				);
			}
		}
		return values;
   	}
   	
   	public String getOneIcon()
    {
    	Collection<String> all = getIcon();
    	if (all.isEmpty()) {
    		return null;
    	}
    	else {
    		// Takes the first value from the HashSet that getIcon builds, so with several icons
    		// the one returned follows hash order.
    		return all.iterator().next();
    	}    	    
    }
    
    public boolean hasIcon()
    {
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));    	
    }
         
    public boolean isIconValid()
    {
    	// Applies the same literal rules as label, and stops at the first non-literal or badly
    	// typed icon.
    	Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    	boolean result = true;
    	
    	for (Element value : values) {
    		if (!value.isLiteral()) {
    			result = false;
    		}
    		else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || 
    				 !getDtMappings().isValid(value.asLiteral())) {
    			result = false;
    		}
    		
    		if (!result) {
    			break;
    		}
    	}
    	
    	return result;
    }
    
    public Collection<InvalidityReason> getIconInvalidityReasons()
    {
    	// Collects one LiteralRangeViolation for each bad icon, with its type picked by the
    	// ordered checks below.
    	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);    	
    	Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
    	
    	for (Element value : values) {
    		if (!value.isLiteral()) {
    			reasons.add(new LiteralRangeViolation(
						R2bHelper.P_VAR_ICON, 
						value, 
						XSD.STRING, 
						LiteralRangeViolationType.NOT_A_LITERAL));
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
    				reasons.add(new LiteralRangeViolation(
    						R2bHelper.P_VAR_ICON, 
    						value, 
    						XSD.STRING, 
    						type));				
    			}
    		}
    		
    	}

    	return reasons;
    }
    
    public void setOnComponent(Component pOnComponent)
    {
    	// Replaces every onComponent value with this single component.
    	removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    	getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }
    
    public void setOnComponent(Collection<Component> pOnComponent)
    {
    	removeOnComponent();
    	for (Component aux : pOnComponent) {
    		addOnComponent(aux);
    	}
    }
    
    public void addOnComponent(Component pOnComponent)
    {
    	// Appends another component; onComponent can hold several.
    	getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }
    
    public void removeOnComponent(Component pOnComponent)
    {
    	removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }
	
    public void removeOnComponent()
    {
    	removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }
    
   	public Collection<Component> getOnComponent()
   	{
   		// Resolves each value as a Component through the typed overload of getValues.
   		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
   	}
   	
   	public Component getOneOnComponent()
    {
    	Collection<Component> all = getOnComponent();
    	if (all.isEmpty()) {
    		return null;
    	}
    	else {
    		return all.iterator().next();
    	}    	    
    }
    
    public boolean hasOnComponent()
    {
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));    	
    }
         
    public boolean isOnComponentValid()
    {
    	Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    	boolean result = true;
    	
    	for (Element value : values) {
    		try {
    			// This first pass checks only that the value resolves to a Component. A null
    			// result or an exception makes the property invalid.
    			RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null) {
				result = Component.class.isAssignableFrom(aux.getClass());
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
    	
    	// Second pass runs only when every value already resolved to a Component. It marks the
    	// property invalid when any value cannot be viewed in the bean space as an
    	// AutohideComponent.
    	if (result) {
	    	
	    	for (Element value : values) {
	   			
	   			if (!(getSpace().get(value, R2bHelper.C_AZC_AUTOHIDE_COMPONENT) instanceof AutohideComponent)) {
	   				result = false;
	   				break;
	   			}
	    	}
    	}
    	
     	return result;
    }
    
    public Collection<InvalidityReason> getOnComponentInvalidityReasons()
    {
    	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);    	
    	Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
    	// This flag belongs to the allValuesFrom pass only; range problems are recorded directly
    	// in reasons.
    	boolean result = true;
    	
    	for (Element value : values) {
    		// Types are taken before resolving, so the reason still carries them when get throws.
    		Collection<Element> types = getModel().getTypes(value);
        	try {
        		RdfBean aux = (RdfBean) getSpace().get(value);
    			if (aux != null) {
						if (!Component.class.isAssignableFrom(aux.getClass())) {
        					reasons.add(new ObjectPropertyRangeViolation(
        						R2bHelper.P_UI_ON_COMPONENT, 
        						value, 
        						Component.class, 
        						types));
    					}
        			}
					else {
						reasons.add(new ObjectPropertyRangeViolation(
						    R2bHelper.P_UI_ON_COMPONENT, 
						    value, 
						    Component.class, 
						    types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
				    R2bHelper.P_UI_ON_COMPONENT, 
				    value, 
				    Component.class, 
				    types));
			}
    	}
     	
    	// Unlike the range pass above, this loop runs over every value regardless of earlier range
    	// violations. At most one AllValuesFromViolation is added, however many values fail.
    	for (Element value : values) {
    		// Unlike the range loop, this call is not inside a try, so an exception from get here
    		// leaves the method.
    		if (!(getSpace().get(value, R2bHelper.C_AZC_AUTOHIDE_COMPONENT) instanceof AutohideComponent)) {
    			result = false;
    			break;
    		}
    	}
    	 
    	// This reason names only the property and the required class, not the value that failed.
    	if (!result) {
    		reasons.add(new AllValuesFromViolation(
    				R2bHelper.P_UI_ON_COMPONENT, 
    				AutohideComponent.class));
    	}
     	return reasons;
    }
    
    public void setOnContentHolder(ContentHolder pOnContentHolder)
    {
    	// Replaces every onContentHolder value with this single holder.
    	removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    	getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }
    
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder)
    {
    	// Clears first, so an empty collection removes all holders.
    	removeOnContentHolder();
    	for (ContentHolder aux : pOnContentHolder) {
    		addOnContentHolder(aux);
    	}
    }
    
    public void addOnContentHolder(ContentHolder pOnContentHolder)
    {
    	getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }
    
    public void removeOnContentHolder(ContentHolder pOnContentHolder)
    {
    	removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }
	
    public void removeOnContentHolder()
    {
    	removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    
   	public Collection<ContentHolder> getOnContentHolder()
   	{
   		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
   	}
   	
   	public ContentHolder getOneOnContentHolder()
    {
    	Collection<ContentHolder> all = getOnContentHolder();
    	if (all.isEmpty()) {
    		return null;
    	}
    	else {
    		return all.iterator().next();
    	}    	    
    }
    
    public boolean hasOnContentHolder()
    {
    	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));    	
    }
         
    public boolean isOnContentHolderValid()
    {
    	Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    	boolean result = true;
    	
    	for (Element value : values) {
    		try {
    			// Valid only when each value resolves to a bean assignable to ContentHolder.
    			// Unlike onComponent, there is no second pass with a restricted type.
    			RdfBean aux = (RdfBean) getSpace().get(value);
				if (aux != null) {
				result = ContentHolder.class.isAssignableFrom(aux.getClass());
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
    
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
    {
    	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);    	
    	Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    	
    	for (Element value : values) {
    		// As in the other object properties, null resolution, a wrong class and an exception
    		// each add the same kind of violation for the value.
    		Collection<Element> types = getModel().getTypes(value);
        	try {
        		RdfBean aux = (RdfBean) getSpace().get(value);
    			if (aux != null) {
						if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
        					reasons.add(new ObjectPropertyRangeViolation(
        						R2bHelper.P_VAR_ON_CONTENT_HOLDER, 
        						value, 
        						ContentHolder.class, 
        						types));
    					}
        			}
					else {
						reasons.add(new ObjectPropertyRangeViolation(
						    R2bHelper.P_VAR_ON_CONTENT_HOLDER, 
						    value, 
						    ContentHolder.class, 
						    types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
				    R2bHelper.P_VAR_ON_CONTENT_HOLDER, 
				    value, 
				    ContentHolder.class, 
				    types));
			}
    	}
     	
     	return reasons;
    }
        /**
         * The two object properties handed out by getRestrictedProperties. Arrays.asList makes the
         * list fixed in size.
         */
        private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
		new URIRef[] {
			R2bHelper.P_UI_ON_COMPONENT,
			R2bHelper.P_VAR_ON_CONTENT_HOLDER
		}
	);
	
	protected Collection<URIRef> getRestrictedProperties()
	{
		return RESTRICTED_PROPERTIES;
	}					
			
	public boolean isValid()
	{
	 	// The && short-circuits: once one property fails, the later checks never run. For example,
	 	// a bad label skips the content, icon, onComponent and onContentHolder checks.
	 	return 
	 		isReadOnlyValid() && 
	 		isLabelValid() && 
	 		isContentValid() && 
	 		isIconValid() && 
	 		isOnComponentValid() && 
	 		isOnContentHolderValid();
	}
	
	public Validity getValidity()
	{
		// Every collector runs, whatever earlier ones found, so the Validity holds reasons from
		// all six properties in this order.
		Validity validity = new Validity();
		
		for (InvalidityReason reason : getReadOnlyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}

		for (InvalidityReason reason : getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}

		for (InvalidityReason reason : getContentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}

		for (InvalidityReason reason : getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}

		for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}

		for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		
		return validity;
	}		      			
}
