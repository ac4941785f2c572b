/*
 * Wraps an RDF resource as a typed bean whose properties are triples in a shared model, not Java
 * fields. Each triple has this bean's identity as subject, and the six properties are read-only
 * flag, label, content, icon, on-component and on-content-holder. Setters remove a property's
 * existing triples before adding, add-methods append, and getters either convert literals through
 * the datatype mappings or resolve resources through the bean space. Each per-property validity
 * check stops at its first bad value, while the matching reason method visits every value. isValid
 * and getValidity combine all six properties.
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

@SuppressWarnings("PMD")
public class GetSClassImpl extends AbstractRdfBean implements GetSClass{

	/**
	 * Binds the bean to an existing resource identity inside the given bean space.
	 */
	public  GetSClassImpl ( RdfBeanSpace pBeanSpace, Element pIdentity) {
		super( pBeanSpace, pIdentity);
	}

	/**
	 * Leaves the choice of identity to the superclass constructor.
	 */
	public  GetSClassImpl ( RdfBeanSpace pBeanSpace) {
		super( pBeanSpace);
	}

	/**
	 * The RDF classes this bean stands for, wrapped unmodifiable so callers of getAssociatedTypes
	 * cannot alter the shared static set.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]{R2bHelper.C_AZC_GET_S_CLASS, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER})));

	public Set<URIRef> getAssociatedTypes(){
		return ASSOCIATED_TYPES;
	}

	/**
	 * The single class reported by getOneAssociatedType, one of the five in ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_S_CLASS;

	public URIRef getOneAssociatedType(){
		return ONE_ASSOCIATED_TYPE;
	}

	public void setReadOnly( Boolean pReadOnly){
		// Removing first keeps the property single-valued, so after the add the new boolean
		// literal is the only read-only value.
		this.removeTriples( R2bHelper.P_VAR_READ_ONLY);
		this.getModel().add(new Triple[]{ this.newTriple( R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN)});
	}

	public Boolean getReadOnly(){
		// getValue yields null when no triple exists, which maps to a null Boolean rather than
		// false, so callers can tell unset apart from false.
		Element aux  = this.getValue( R2bHelper.P_VAR_READ_ONLY);
		return aux == null ? null : (Boolean)this.getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeReadOnly(){
		this.removeTriples( R2bHelper.P_VAR_READ_ONLY);
	}

	public boolean hasReadOnly(){
		// Matches any triple with this subject and predicate, whatever its object or datatype, so
		// this can be true while isReadOnlyValid is false.
		return this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}

	/**
	 * A value must be a literal with a datatype, that datatype must be xsd:boolean, and the
	 * mappings must accept its lexical form. The || chain stops at the first failing test and the
	 * loop stops at the first bad value. With no values the result is true.
	 */
	public boolean isReadOnlyValid(){
		Collection<Element> values = this.getValues( R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		for( Element value: values){
			if((!value.isLiteral()) || (!value.asLiteral().hasDatatype()) || (!XSD.BOOLEAN.equals( value.asLiteral().getDatatype())) || (!this.getDtMappings().isValid( value.asLiteral()))){
				result = false;
			}
			if(!result){
				break;
			}
		}
		return result;
	}

	/**
	 * Unlike isReadOnlyValid, this visits every value and records at most one reason per bad
	 * value. The reason names the first test that failed, in order: not a literal, no datatype,
	 * wrong datatype, bad lexical form. For example, an untyped "true" gives NO_TYPE, while a
	 * literal typed xsd:string gives WRONG_TYPE. Reasons go into a HashSet, so equal reasons
	 * collapse into one.
	 */
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues( R2bHelper.P_VAR_READ_ONLY);
		for( Element value: values){
			if(!value.isLiteral()){
				reasons.add( new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				// Skips the datatype tests below, which all go through asLiteral.
				continue;
			}
			// Stays null when the value passes every test, so nothing is recorded for it.
			LiteralRangeViolationType type = null;  
			if(!value.asLiteral().hasDatatype()){
				type = LiteralRangeViolationType.NO_TYPE;
			} else {
				if(!XSD.BOOLEAN.equals( value.asLiteral().getDatatype())){
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else {
					if (!this.getDtMappings().isValid( value.asLiteral())){
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					}
				}
			}
			if(type != null){
				reasons.add( new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	public void setLabel( String pLabel){
		// Same replace-then-add pattern as setReadOnly, with an xsd:string literal.
		this.removeTriples( R2bHelper.P_VAR_LABEL);
		this.getModel().add(new Triple[]{ this.newTriple( R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)});
	}

	public String getLabel(){
		// Null when no label triple exists; otherwise the literal is converted to a Java String by
		// the datatype mappings.
		Element aux  = this.getValue( R2bHelper.P_VAR_LABEL);
		return aux == null ? null : (String)this.getDtMappings().toJava( aux.asLiteral().getValue(), XSD.STRING);
	}

	public void removeLabel(){
		this.removeTriples( R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel(){
		return this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	/**
	 * Same four-part test as isReadOnlyValid but against xsd:string; with no values the result is
	 * true.
	 */
	public boolean isLabelValid(){
		Collection<Element> values = this.getValues( R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for( Element value: values){
			if((!value.isLiteral()) || (!value.asLiteral().hasDatatype()) || (!XSD.STRING.equals( value.asLiteral().getDatatype())) || (!this.getDtMappings().isValid( value.asLiteral()))){
				result = false;
			}
			if(!result){
				break;
			}
		}
		return result;
	}

	/**
	 * Same test order as getReadOnlyInvalidityReasons; for example, a label typed xsd:boolean
	 * yields WRONG_TYPE.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues( R2bHelper.P_VAR_LABEL);
		for( Element value: values){
			if(!value.isLiteral()){
				reasons.add( new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;  
			if(!value.asLiteral().hasDatatype()){
				type = LiteralRangeViolationType.NO_TYPE;
			} else {
				if(!XSD.STRING.equals( value.asLiteral().getDatatype())){
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else {
					if (!this.getDtMappings().isValid( value.asLiteral())){
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					}
				}
			}
			if(type != null){
				reasons.add( new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	public void setContent( ContentDescription pContent){
		// Replaces every content link with a single link to the given description's resource.
		this.removeTriples( R2bHelper.P_VAR_CONTENT);
		this.getModel().add(new Triple[]{ this.newTriple( R2bHelper.P_VAR_CONTENT, pContent)});
	}

	public void setContent( Collection<ContentDescription> pContent){
		// Clears first and then adds each element, so an empty collection leaves the property with
		// no values.
		this.removeContent();
		for(ContentDescription aux:pContent){
			this.addContent( aux);
		}
	}

	public void addContent( ContentDescription pContent){
		// Appends without removing, so the property can hold several descriptions.
		this.getModel().add(new Triple[]{ this.newTriple( R2bHelper.P_VAR_CONTENT, pContent)});
	}

	public void removeContent( ContentDescription pContent){
		// Removes only the triple that points to this description and leaves the others.
		this.removeTriple( R2bHelper.P_VAR_CONTENT, pContent);
	}

	public void removeContent(){
		this.removeTriples( R2bHelper.P_VAR_CONTENT);
	}

	public Collection<ContentDescription> getContent(){
		// Resolves each value as a ContentDescription bean through the superclass.
		return this.getValues( ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}

	/**
	 * Returns the first element in the collection's iteration order, or null when there is none;
	 * with several values, which one comes back depends on that order.
	 */
	public ContentDescription getOneContent(){
		Collection<ContentDescription> all = this.getContent();
		if (all.isEmpty()){
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasContent(){
		return this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_VAR_CONTENT));
	}

	/**
	 * A value passes only if the bean space resolves it to a bean whose class implements
	 * ContentDescription. A null result or any exception counts as failure, and the loop stops at
	 * the first failure.
	 */
	public boolean isContentValid(){
		Collection<Element> values = this.getValues( R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		for( Element value: values){
			try{
				RdfBean aux = this.getSpace().get( value);
				if(aux != null){
					result = ContentDescription.class.isAssignableFrom( aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex){
				result = false;
			}
			if(!result){
				break;
			}
		}
		return result;
	}

	/**
	 * Records an ObjectPropertyRangeViolation for each value failing the same test as
	 * isContentValid. All three failure branches (wrong class, unresolved, exception) produce the
	 * same kind of reason.
	 */
	public Collection<InvalidityReason> getContentInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues( R2bHelper.P_VAR_CONTENT);
		for( Element value: values){
			// Fetched before the try so that all three failure branches can report the value's
			// actual types from the model.
			Collection<Element> types = this.getModel().getTypes( value);
			RdfBean aux = null;  
			try{
				aux = this.getSpace().get( value);
				if(aux != null){
					if(!ContentDescription.class.isAssignableFrom( aux.getClass())){
						reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
				}
			} catch (Exception ex){
				reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
			}
		}
		return reasons;
	}

	public void setIcon( String pIcon){
		// Replaces all icons with one xsd:string literal.
		this.removeTriples( R2bHelper.P_VAR_ICON);
		this.getModel().add(new Triple[]{ this.newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
	}

	public void setIcon( Collection<String> pIcon){
		// Clears and then adds each element; an empty collection leaves no icons.
		this.removeIcon();
		for(String aux:pIcon){
			this.addIcon( aux);
		}
	}

	public void addIcon( String pIcon){
		// Appends without removing, so several icons may coexist.
		this.getModel().add(new Triple[]{ this.newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
	}

	public void removeIcon( String pIcon){
			// Removes only the triple whose object is this string typed xsd:string.
			this.removeTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon(){
		this.removeTriples( R2bHelper.P_VAR_ICON);
	}

	/**
	 * Non-literal values are skipped rather than reported. Results go into a HashSet, so two
	 * literals converting to the same string appear once.
	 */
	public Collection<String> getIcon(){
		Collection<Element> literals = this.getValues( R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>( literals.size());
		for( Element literal: literals){
			if(literal.isLiteral()){
				values.add((String)this.getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * getIcon returns a HashSet, so when there are several icons, which one is returned is not
	 * defined.
	 */
	public String getOneIcon(){
		Collection<String> all = this.getIcon();
		if (all.isEmpty()){
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasIcon(){
		return this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_VAR_ICON));
	}

	/**
	 * Same four-part test as isLabelValid; with no values the result is true.
	 */
	public boolean isIconValid(){
		Collection<Element> values = this.getValues( R2bHelper.P_VAR_ICON);
		boolean result = true;
		for( Element value: values){
			if((!value.isLiteral()) || (!value.asLiteral().hasDatatype()) || (!XSD.STRING.equals( value.asLiteral().getDatatype())) || (!this.getDtMappings().isValid( value.asLiteral()))){
				result = false;
			}
			if(!result){
				break;
			}
		}
		return result;
	}

	/**
	 * Same test order as getLabelInvalidityReasons, one reason per bad icon value.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues( R2bHelper.P_VAR_ICON);
		for( Element value: values){
			if(!value.isLiteral()){
				reasons.add( new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;  
			if(!value.asLiteral().hasDatatype()){
				type = LiteralRangeViolationType.NO_TYPE;
			} else {
				if(!XSD.STRING.equals( value.asLiteral().getDatatype())){
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else {
					if (!this.getDtMappings().isValid( value.asLiteral())){
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					}
				}
			}
			if(type != null){
				reasons.add( new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	public void setOnComponent( Component pOnComponent){
		// Replaces every on-component link with a single link to the given component.
		this.removeTriples( R2bHelper.P_UI_ON_COMPONENT);
		this.getModel().add(new Triple[]{ this.newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
	}

	public void setOnComponent( Collection<Component> pOnComponent){
		// Clears and then adds each element; an empty collection leaves the property empty.
		this.removeOnComponent();
		for(Component aux:pOnComponent){
			this.addOnComponent( aux);
		}
	}

	public void addOnComponent( Component pOnComponent){
		// Appends without removing existing component links.
		this.getModel().add(new Triple[]{ this.newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
	}

	public void removeOnComponent( Component pOnComponent){
		this.removeTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	public void removeOnComponent(){
		this.removeTriples( R2bHelper.P_UI_ON_COMPONENT);
	}

	public Collection<Component> getOnComponent(){
		return this.getValues( Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * Returns the first element in iteration order, or null when no component is linked.
	 */
	public Component getOneOnComponent(){
		Collection<Component> all = this.getOnComponent();
		if (all.isEmpty()){
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasOnComponent(){
		return this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * Works in two passes. The first requires each value to resolve to a Component bean, as in
	 * isContentValid. Only if every value passes, the second pass looks each value up again as
	 * C_AZC_HTML_BASED_COMPONENT and requires an HtmlBasedComponent, which narrows the range of
	 * this property for this class.
	 */
	public boolean isOnComponentValid(){
		Collection<Element> values = this.getValues( R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for( Element value: values){
			try{
				RdfBean aux = this.getSpace().get( value);
				if(aux != null){
					result = Component.class.isAssignableFrom( aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex){
				result = false;
			}
			if(!result){
				break;
			}
		}
		if(result){
			for( Element value: values){
				RdfBean aux = this.getSpace().get( value, R2bHelper.C_AZC_HTML_BASED_COMPONENT);
				// instanceof is false for null, so a lookup that returns nothing also fails the
				// check.
				if(!(aux instanceof HtmlBasedComponent)){
					result = false;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * The first loop records a range violation per value, as for content. The second loop checks
	 * the HtmlBasedComponent restriction and stops at the first failing value, adding a single
	 * AllValuesFromViolation for the whole property. So two bad values still yield only one
	 * restriction reason.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues( R2bHelper.P_UI_ON_COMPONENT);
		// Tracks only the outcome of the second loop.
		boolean result = true;
		for( Element value: values){
			Collection<Element> types = this.getModel().getTypes( value);
			RdfBean aux = null;  
			try{
				aux = this.getSpace().get( value);
				if(aux != null){
					if(!Component.class.isAssignableFrom( aux.getClass())){
						reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				}
			} catch (Exception ex){
				reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		for( Element value: values){
			RdfBean aux = this.getSpace().get( value, R2bHelper.C_AZC_HTML_BASED_COMPONENT);
			if(!(aux instanceof HtmlBasedComponent)){
				result = false;
				break;
			}
		}
		if(!result){
			reasons.add( new AllValuesFromViolation( R2bHelper.P_UI_ON_COMPONENT, HtmlBasedComponent.class));
		}
		return reasons;
	}

	public void setOnContentHolder( ContentHolder pOnContentHolder){
		// Replaces every content-holder link with a single link to the given holder.
		this.removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		this.getModel().add(new Triple[]{ this.newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
	}

	public void setOnContentHolder( Collection<ContentHolder> pOnContentHolder){
		// Clears and then adds each element; an empty collection leaves the property empty.
		this.removeOnContentHolder();
		for(ContentHolder aux:pOnContentHolder){
			this.addOnContentHolder( aux);
		}
	}

	public void addOnContentHolder( ContentHolder pOnContentHolder){
		// Appends without removing existing holder links.
		this.getModel().add(new Triple[]{ this.newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
	}

	public void removeOnContentHolder( ContentHolder pOnContentHolder){
		this.removeTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	public void removeOnContentHolder(){
		this.removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public Collection<ContentHolder> getOnContentHolder(){
		return this.getValues( ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/**
	 * Returns the first element in iteration order, or null when no holder is linked.
	 */
	public ContentHolder getOneOnContentHolder(){
		Collection<ContentHolder> all = this.getOnContentHolder();
		if (all.isEmpty()){
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasOnContentHolder(){
		return this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Same resolve-and-check test as isContentValid, against ContentHolder; with no values the
	 * result is true.
	 */
	public boolean isOnContentHolderValid(){
		Collection<Element> values = this.getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for( Element value: values){
			try{
				RdfBean aux = this.getSpace().get( value);
				if(aux != null){
					result = ContentHolder.class.isAssignableFrom( aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex){
				result = false;
			}
			if(!result){
				break;
			}
		}
		return result;
	}

	/**
	 * Same three failure branches as getContentInvalidityReasons, each recording an
	 * ObjectPropertyRangeViolation for ContentHolder.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for( Element value: values){
			Collection<Element> types = this.getModel().getTypes( value);
			RdfBean aux = null;  
			try{
				aux = this.getSpace().get( value);
				if(aux != null){
					if(!ContentHolder.class.isAssignableFrom( aux.getClass())){
						reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				}
			} catch (Exception ex){
				reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * The three object-valued properties, exposed through the getRestrictedProperties hook.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER});

	protected Collection<URIRef> getRestrictedProperties(){
		return RESTRICTED_PROPERTIES;
	}

	public boolean isValid(){
		// && short-circuits, so once one property check fails, the later ones are not run.
		return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
	}

	public Validity getValidity(){
		// Unlike isValid, this calls every reason method, so the Validity gathers reasons from all
		// six properties in one pass.
		Validity validity = new Validity();
		for(InvalidityReason reason:this.getReadOnlyInvalidityReasons()){
			validity.addInvalidityReason( reason);
		}
		for(InvalidityReason reason:this.getLabelInvalidityReasons()){
			validity.addInvalidityReason( reason);
		}
		for(InvalidityReason reason:this.getContentInvalidityReasons()){
			validity.addInvalidityReason( reason);
		}
		for(InvalidityReason reason:this.getIconInvalidityReasons()){
			validity.addInvalidityReason( reason);
		}
		for(InvalidityReason reason:this.getOnComponentInvalidityReasons()){
			validity.addInvalidityReason( reason);
		}
		for(InvalidityReason reason:this.getOnContentHolderInvalidityReasons()){
			validity.addInvalidityReason( reason);
		}
		return validity;
	}
}
