/*
 * Maps one RDF resource onto a bean with typed accessors for six properties: a read-only flag, a
 * label, content, icons, target components and target content holders. Each property is stored as
 * triples in the model from getModel(), with the bean's identity as subject. Setters remove the
 * existing triples before adding, add methods append, and getters either convert literals through
 * getDtMappings() or resolve resources through getSpace(). Validation comes in two forms:
 * isValid() stops at the first failing property check, while getValidity() collects the
 * InvalidityReason objects from all six properties.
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
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Each instance wraps an identity Element inside an RdfBeanSpace, and the superclass supplies the
 * model, space and datatype-mapping access used by the accessors below.
 */
public class IsValidImpl extends AbstractRdfBean implements IsValid{	
	
	/**
	 * Holds seven class URIs and is returned by getAssociatedTypes; one unmodifiable instance is
	 * shared by every bean, so callers cannot alter it (mutators throw
	 * UnsupportedOperationException).
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]{
											R2bHelper.C_AZC_IS_VALID,
											R2bHelper.C_VAR_CONDITION,
											R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
											R2bHelper.C_VAR_CONTENT_HOLDER,
											R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
											R2bHelper.C_VAR_FUNCTION,
											R2bHelper.C_UI_COMPONENT_BASED_CONDITION,}
		)));


	/**
	 * Returned by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_IS_VALID;

	public IsValidImpl(RdfBeanSpace pBeanSpace, Element pIdentity){
		super(pBeanSpace, pIdentity);
	}
	
	
	/**
	 * Passes no identity, leaving that to the superclass constructor.
	 */
	public IsValidImpl(RdfBeanSpace pBeanSpace){
		super(pBeanSpace);
	}
	
	

	public Set<URIRef> getAssociatedTypes(){
		return ASSOCIATED_TYPES;
	}
	
	
	public URIRef getOneAssociatedType(){
		return ONE_ASSOCIATED_TYPE;
	}
	
	





	/**
	 * Single-valued write: every existing read-only triple is removed first, then one xsd:boolean
	 * literal is added.
	 */
	public void setReadOnly(Boolean pReadOnly){
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY,pReadOnly, XSD.BOOLEAN));
	}


	public Boolean getReadOnly(){
		Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		// Returns null rather than false when the property is absent; a present value is read as a
		// literal and converted as xsd:boolean.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),  XSD.BOOLEAN);
	}
	
	
	public void removeReadOnly(){
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}
	
	
	public boolean hasReadOnly(){
		// True for any triple with this subject and predicate, whether or not its value passes
		// isReadOnlyValid.
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_READ_ONLY));
	}
	
	
	/**
	 * An absent property counts as valid. Each value must be a literal, typed xsd:boolean, with a
	 * lexical form the mappings accept; an untyped literal "true", for example, fails the
	 * hasDatatype test.
	 */
	public boolean isReadOnlyValid(){
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true; 
		for(Element value : values){
			if (!value.isLiteral()){
				result = false;
			} else {
				if (!(value.asLiteral().hasDatatype())
					|| !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					|| (!getDtMappings().isValid(value.asLiteral()))
					){result = false;};
			}
			// Once one value fails, the result cannot become true again, so the remaining values
			// are skipped.
			if(!result){break;}
		}
		return result;
	}
	
	
	/**
	 * Unlike isReadOnlyValid, this visits every value and gives each failing value one reason. Its
	 * kind is the first failing check in the order NOT_A_LITERAL, NO_TYPE, WRONG_TYPE,
	 * WRONG_LEXICAL_REPRESENTATION. The result is empty exactly when no value fails.
	 */
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		for(Element value : values){
			if (!value.isLiteral()){
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				// For example, "5" typed xsd:int yields WRONG_TYPE, and its lexical form is never
				// tested.
				if (!(value.asLiteral().hasDatatype())){ type = LiteralRangeViolationType.NO_TYPE;
				} else if  (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))){ type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())){ type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}
	
	






	/**
	 * Single-valued write of an xsd:string literal, replacing all existing label values.
	 */
	public void setLabel(String pLabel){
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL,pLabel, XSD.STRING));
	}


	/**
	 * Returns null when no label is stored.
	 */
	public String getLabel(){
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(),  XSD.STRING);
	}
	
	
	public void removeLabel(){
		removeTriples(R2bHelper.P_VAR_LABEL);
	}
	
	
	public boolean hasLabel(){
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_LABEL));
	}
	
	
	/**
	 * Uses the same rules as isReadOnlyValid, but the datatype must be xsd:string.
	 */
	public boolean isLabelValid(){
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true; 
		for(Element value : values){
			if (!value.isLiteral()){
				result = false;
			} else {
				if (!(value.asLiteral().hasDatatype())
					|| !(XSD.STRING.equals(value.asLiteral().getDatatype()))
					|| (!getDtMappings().isValid(value.asLiteral()))
					){result = false;};
			}
			if(!result){break;}
		}
		return result;
	}
	
	
	/**
	 * Reports reasons the same way as getReadOnlyInvalidityReasons, against xsd:string.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for(Element value : values){
			if (!value.isLiteral()){
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!(value.asLiteral().hasDatatype())){ type = LiteralRangeViolationType.NO_TYPE;
				} else if  (!(XSD.STRING.equals(value.asLiteral().getDatatype()))){ type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())){ type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	
	






	/**
	 * Replaces all content values with this one bean, stored as a resource object rather than a
	 * literal.
	 */
	public void setContent(ContentDescription pContent){
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT,pContent));
	}


	/**
	 * Clears the property and then adds each element; an empty collection leaves no content, and a
	 * null collection throws NullPointerException in the loop.
	 */
	public void setContent(Collection<ContentDescription> pContent){
		removeContent();
		for(ContentDescription aux : pContent){
			addContent(aux);
		}
	}
	
	
	/**
	 * Appends without removing, so content can hold several values.
	 */
	public void addContent(ContentDescription pContent){
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT,pContent));
	}
	
	
	public void removeContent(ContentDescription pContent){
		removeTriple(R2bHelper.P_VAR_CONTENT,pContent);
	}
	
	
	public void removeContent(){
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}
	
	
	/**
	 * Resolution of each object into a ContentDescription is done by the superclass getValues.
	 */
	public Collection<ContentDescription> getContent(){
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}
	
	
	/**
	 * Returns null when empty; otherwise returns whichever element the collection's iterator
	 * yields first.
	 */
	public ContentDescription getOneContent(){
		Collection<ContentDescription> all = getContent();
		if (all.isEmpty()){return null;};
		return all.iterator().next();
	}
	
	
	public boolean hasContent(){
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_CONTENT));
	}
	
	
	/**
	 * Each value must resolve through the bean space to a bean whose class is assignable to
	 * ContentDescription. A value that resolves to null, or whose lookup throws, makes the
	 * property invalid.
	 */
	public boolean isContentValid(){
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true; 
		for(Element value : values){
			try{
				RdfBean aux = getSpace().get(value);
				if (aux != null){
					result = ContentDescription.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex){
				result = false;
			}
			if(!result){break;}
		}
		return result;
	}
	
	
	public Collection<InvalidityReason> getContentInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		for(Element value : values){
			// The types are read before the lookup, so a violation carries the types the model
			// records for the value even when resolution throws.
			Collection<Element> types = getModel().getTypes(value);
			try{
				RdfBean aux = getSpace().get(value);
				if (aux != null){
					if(!(ContentDescription.class.isAssignableFrom(aux.getClass()))){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
				}
			} catch(Exception ex){
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
			}
		}
		return reasons;
	}
	
	






	/**
	 * Replaces all icon values with a single xsd:string literal.
	 */
	public void setIcon(String pIcon){
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON,pIcon, XSD.STRING));
	}


	public void setIcon(Collection<String> pIcon){
		removeIcon();
		for(String aux : pIcon){
			addIcon(aux);
		}
	}
	
	
	/**
	 * Appends another literal, so icons can hold several values.
	 */
	public void addIcon(String pIcon){
		getModel().add(newTriple(R2bHelper.P_VAR_ICON,pIcon, XSD.STRING));
	}
	
	
	public void removeIcon(String pIcon){
		removeTriple(R2bHelper.P_VAR_ICON,pIcon, XSD.STRING);
	}
	
	
	public void removeIcon(){
		removeTriples(R2bHelper.P_VAR_ICON);
	}
	
	
	/**
	 * Non-literal values are skipped silently. Because the result is a HashSet, equal strings
	 * collapse into one and the order is unspecified.
	 */
	public Collection<String> getIcon(){
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals){
			if (literal.isLiteral()){
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),  XSD.STRING));
			}
		}
		return values;
	}
	
	
	/**
	 * Because getIcon returns a HashSet, the element returned is not defined by insertion order.
	 */
	public String getOneIcon(){
		Collection<String> all = getIcon();
		if (all.isEmpty()){return null;};
		return all.iterator().next();
	}
	
	
	public boolean hasIcon(){
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ICON));
	}
	
	
	/**
	 * Checks values the same way as isLabelValid, against xsd:string.
	 */
	public boolean isIconValid(){
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true; 
		for(Element value : values){
			if (!value.isLiteral()){
				result = false;
			} else {
				if (!(value.asLiteral().hasDatatype())
					|| !(XSD.STRING.equals(value.asLiteral().getDatatype()))
					|| (!getDtMappings().isValid(value.asLiteral()))
					){result = false;};
			}
			if(!result){break;}
		}
		return result;
	}
	
	
	public Collection<InvalidityReason> getIconInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for(Element value : values){
			if (!value.isLiteral()){
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!(value.asLiteral().hasDatatype())){ type = LiteralRangeViolationType.NO_TYPE;
				} else if  (!(XSD.STRING.equals(value.asLiteral().getDatatype()))){ type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())){ type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	
	






	/**
	 * Replaces all target components with this one bean.
	 */
	public void setOnComponent(Component pOnComponent){
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent));
	}


	public void setOnComponent(Collection<Component> pOnComponent){
		removeOnComponent();
		for(Component aux : pOnComponent){
			addOnComponent(aux);
		}
	}
	
	
	public void addOnComponent(Component pOnComponent){
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent));
	}
	
	
	public void removeOnComponent(Component pOnComponent){
		removeTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent);
	}
	
	
	public void removeOnComponent(){
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}
	
	
	public Collection<Component> getOnComponent(){
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}
	
	
	public Component getOneOnComponent(){
		Collection<Component> all = getOnComponent();
		if (all.isEmpty()){return null;};
		return all.iterator().next();
	}
	
	
	public boolean hasOnComponent(){
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_ON_COMPONENT));
	}
	
	
	/**
	 * The first pass checks that each value resolves to a Component bean; the second pass runs
	 * only if the first passes.
	 */
	public boolean isOnComponentValid(){
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true; 
		for(Element value : values){
			try{
				RdfBean aux = getSpace().get(value);
				if (aux != null){
					result = Component.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex){
				result = false;
			}
			if(!result){break;}
		}
		// For example, two values that both resolve to Component beans, where one is not an
		// InputComponent, pass the first pass and fail here.
		if (result){
			for(Element value : values){
				// A second pass, run only when every value passed the range check, fails the
				// property if any value does not resolve as an InputComponent under
				// C_AZC_INPUT_COMPONENT.
				if (!(getSpace().get(value, R2bHelper.C_AZC_INPUT_COMPONENT) instanceof InputComponent)){
					result = false;
					break;
				}
			}
		}
		return result;
	}
	
	
	/**
	 * A range violation is recorded per failing value. The InputComponent check then runs over all
	 * values anyway, so one value can produce both kinds of reason.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		// Tracks only the all-values check; it starts true, so an empty property adds no
		// AllValuesFromViolation.
		boolean result = true; 
		for(Element value : values){
			Collection<Element> types = getModel().getTypes(value);
			try{
				RdfBean aux = getSpace().get(value);
				if (aux != null){
					if(!(Component.class.isAssignableFrom(aux.getClass()))){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				}
			} catch(Exception ex){
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		for(Element value : values){
			// Exceptions from this typed lookup are not caught, unlike those in the range loop
			// above, and they propagate to the caller.
			if (!(getSpace().get(value, R2bHelper.C_AZC_INPUT_COMPONENT) instanceof InputComponent)){
				result = false;
				break;
			}
		}
		// At most one AllValuesFromViolation is added however many values fail, because the loop
		// stops at the first failing value.
		if (!result){
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, InputComponent.class));
		}
		return reasons;
	}
	
	






	/**
	 * Replaces all target content holders with this one bean.
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder){
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder));
	}


	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder){
		removeOnContentHolder();
		for(ContentHolder aux : pOnContentHolder){
			addOnContentHolder(aux);
		}
	}
	
	
	/**
	 * Appends without removing, so the property can hold several holders.
	 */
	public void addOnContentHolder(ContentHolder pOnContentHolder){
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder));
	}
	
	
	public void removeOnContentHolder(ContentHolder pOnContentHolder){
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder);
	}
	
	
	public void removeOnContentHolder(){
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	
	public Collection<ContentHolder> getOnContentHolder(){
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	
	public ContentHolder getOneOnContentHolder(){
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()){return null;};
		return all.iterator().next();
	}
	
	
	public boolean hasOnContentHolder(){
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}
	
	
	/**
	 * Applies the same resolution rules as isContentValid, checking against ContentHolder; this
	 * property has no second all-values pass.
	 */
	public boolean isOnContentHolderValid(){
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true; 
		for(Element value : values){
			try{
				RdfBean aux = getSpace().get(value);
				if (aux != null){
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex){
				result = false;
			}
			if(!result){break;}
		}
		return result;
	}
	
	
	/**
	 * Reports one ObjectPropertyRangeViolation per failing value, with the value's model types
	 * captured before the lookup.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for(Element value : values){
			Collection<Element> types = getModel().getTypes(value);
			try{
				RdfBean aux = getSpace().get(value);
				if (aux != null){
					if(!(ContentHolder.class.isAssignableFrom(aux.getClass()))){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				}
			} catch(Exception ex){
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}
	
	
	
	    /**
	     * Lists the two object properties that getRestrictedProperties exposes; Arrays.asList
	     * gives a fixed-size list.
	     */
	    private static Collection< URIRef > RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER});
	    protected Collection< URIRef > getRestrictedProperties(){return RESTRICTED_PROPERTIES;};
	
	
	    /**
	     * The && chain stops at the first failing property, so later checks, including the typed
	     * lookups in isOnComponentValid, do not run.
	     */
	    public boolean isValid(){
		    return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
	    }


	    /**
	     * Runs all six reason methods in the same order as isValid, whatever earlier methods
	     * return, so the Validity holds every reason found.
	     */
	    public Validity getValidity(){
		    Validity validity = new Validity();
		    for(InvalidityReason reason : getReadOnlyInvalidityReasons()){validity.addInvalidityReason(reason);};
		    for(InvalidityReason reason : getLabelInvalidityReasons()){validity.addInvalidityReason(reason);};
		    for(InvalidityReason reason : getContentInvalidityReasons()){validity.addInvalidityReason(reason);};
		    for(InvalidityReason reason : getIconInvalidityReasons()){validity.addInvalidityReason(reason);};
		    for(InvalidityReason reason : getOnComponentInvalidityReasons()){validity.addInvalidityReason(reason);};
		    for(InvalidityReason reason : getOnContentHolderInvalidityReasons()){validity.addInvalidityReason(reason);};
	        return validity;
	    }



}
