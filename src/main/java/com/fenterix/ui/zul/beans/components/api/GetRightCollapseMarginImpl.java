/*
 * Exposes one RDF resource of an RdfBeanSpace as a typed Java bean, storing each property as
 * triples in the space's model that have the bean's identity as subject and an R2bHelper property
 * URI as predicate. Single-value setters remove the property's triples before adding one new
 * triple, while add methods append without removing. Literal getters convert values through the
 * datatype mappings, and object getters resolve values to beans of the expected interface. Each
 * property has a boolean check that stops at the first bad value and a reasons method that reports
 * every bad value; isValid chains the checks and getValidity merges all the reasons.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
import com.fenterix.sw.tools.r2b.HasValueViolation;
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

/** Implementation of {@link GetRightCollapseMargin} concept .
  * 		GetRightCollapseMargin
  * 	pfui/azc-get-right-collapse-margin
  * 	
*/


public class GetRightCollapseMarginImpl extends AbstractRdfBean implements GetRightCollapseMargin 
{

	
	/**  The set of types associated to the GetRightCollapseMarginImpl bean 
	 * These are the values over the owl:type & rdf:type properties :
	* {@value com.fenterix.ui.zul.beans.helper.R2bHelper#C_AZC_GET_RIGHT_COLLAPSE_MARGIN}, {@value com.fenterix.ui.zul.beans.helper.R2bHelper#C_UI_COMPONENT_BASED_FUNCTION}, {@value com.fenterix.ui.zul.beans.helper.R2bHelper#C_VAR_APPLY_ON_CONTENT_HOLDER}, {@value com.fenterix.ui.zul.beans.helper.R2bHelper#C_VAR_FUNCTION}, {@value com.fenterix.ui.zul.beans.helper.R2bHelper#C_VAR_CONTENT_HOLDER}
	 * 
	*/
	private static final Set<URIRef> ASSOCIATED_TYPES = 		 //combined with super-class types
		Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(							
			new URIRef[]{R2bHelper.C_AZC_GET_RIGHT_COLLAPSE_MARGIN, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER}
		)));
	/** The unique (one) associated type of the .GetRightCollapseMarginImpl bean
	 * Type: {@value com.fenterix.ui.zul.beans.helper.R2bHelper#C_AZC_GET_RIGHT_COLLAPSE_MARGIN}, GetRightCollapseMargin
	 * pfui/azc-get-right-collapse-margin
	 * 	*/
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_RIGHT_COLLAPSE_MARGIN;

	
	/**Base GetRightCollapseMarginImpl Api constructor taking the associated space and the identity of the bean */
	public GetRightCollapseMarginImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}
	
	/**Simple GetRightCollapseMarginImpl  Api bean blank node. It can be used to create a GetRightCollapseMarginImpl  bean that has no identity*/
	public GetRightCollapseMarginImpl(RdfBeanSpace pBeanSpace) {		
		super(pBeanSpace);
	}
	
		
	/**
	 * Returns the shared unmodifiable set itself, so a caller that tries to add or remove a type
	 * gets an UnsupportedOperationException rather than changing the types of every bean of this
	 * class.
	 */
	@Override
	public Set<URIRef> getAssociatedTypes() {
		 return ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	
	@Override
	public void setReadOnly(Boolean pReadOnly) {
		// Removing before adding makes this a replace: without it, a second call would leave both
		// the old and the new read-only literal on the resource.
		removeTriples(R2bHelper.P_VAR_READ_ONLY);	
		getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
	}

	@Override
	public Boolean getReadOnly() {
		Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);		
		// A missing value yields null rather than false, so callers can tell an unset flag from an
		// explicit false; a present value is read as a literal and mapped to Java under
		// XSD.BOOLEAN.
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	@Override	
	public void removeReadOnly() {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);	
	}

	@Override
	public boolean hasReadOnly() {
		// Asks the model for any triple matching this identity and the property, whatever its
		// object, so this returns true even when the stored value would fail isReadOnlyValid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}
	
	@Override
	public boolean isReadOnlyValid() { 		
		// With no stored values the loop never runs and the property counts as valid, so an absent
		// flag is not an error here.
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		for(Element value : values) {			
			// Checks run in order (literal, datatype exactly XSD.BOOLEAN, lexical form accepted by
			// the datatype mappings); for example, a literal typed XSD.STRING fails at the second
			// test and the third is never reached.
			if(! value.isLiteral()){ //target not a literal
				result = false;
			} else if(! value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) { //wrong datatype
				result = false;
			} else if(! getDtMappings().isValid(value.asLiteral())) { //wrongly denoted 
				result = false;
			}
			// The first failing value ends the scan, so this answers only yes or no;
			// getReadOnlyInvalidityReasons is the method that reports every failing value.
			if(! result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		
		for(Element value : values) {			
			if(! value.isLiteral()){ //target not a literal
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				// Skipping here matters because the datatype tests below call asLiteral, which the
				// code only does on values that passed isLiteral.
				continue;
			} 
						
			// Stays null when the value passes all three tests, so only failing values produce a
			// reason. Example: an untyped literal gives NO_TYPE, while a boolean-typed literal
			// whose text the mappings reject gives WRONG_LEXICAL_REPRESENTATION, and both are
			// reported in one call.
			LiteralRangeViolationType type = null;
			if(! value.asLiteral().hasDatatype()) {//no datatype set
				type = LiteralRangeViolationType.NO_TYPE;				
			} else if(! XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) { //wrong datatype
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if(! getDtMappings().isValid(value.asLiteral())) { //wrongly denoted 
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if(type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));	
			}			
		}
		return reasons;
	}
	
	@Override
	public void setLabel(String pLabel) {
		// Same replace pattern as setReadOnly, with the label stored as an XSD.STRING literal.
		removeTriples(R2bHelper.P_VAR_LABEL);	
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	@Override
	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL);		
		// Returns null when no label is stored; with several stored labels, getValue decides which
		// one is converted.
		return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}
	
	@Override	
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);	
	}

	@Override
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}
	
	@Override
	public boolean isLabelValid() { 		
		// Same three ordered checks as isReadOnlyValid, but the datatype must be XSD.STRING.
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for(Element value : values) {			
			if(! value.isLiteral()){ //target not a literal
				result = false;
			} else if(! value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) { //wrong datatype
				result = false;
			} else if(! getDtMappings().isValid(value.asLiteral())) { //wrongly denoted 
				result = false;
			}
			if(! result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		// Mirrors getReadOnlyInvalidityReasons with XSD.STRING as the expected datatype, producing
		// at most one reason per stored label value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		
		for(Element value : values) {			
			if(! value.isLiteral()){ //target not a literal
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			} 
						
			LiteralRangeViolationType type = null;
			if(! value.asLiteral().hasDatatype()) {//no datatype set
				type = LiteralRangeViolationType.NO_TYPE;				
			} else if(! XSD.STRING.equals(value.asLiteral().getDatatype())) { //wrong datatype
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if(! getDtMappings().isValid(value.asLiteral())) { //wrongly denoted 
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if(type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));	
			}			
		}
		return reasons;
	}
	
	@Override	
	public void setContent(ContentDescription pContent) {
		removeTriples(R2bHelper.P_VAR_CONTENT);
		// Unlike the collection overload, this keeps exactly one content value; the object triple
		// is built from the bean passed in.
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}
	
	@Override	
	public void setContent(Collection<ContentDescription> pContent) {
		// The old values are removed before the loop, so an empty collection just clears the
		// property; a null collection throws a NullPointerException at the loop, after the removal
		// has already happened.
		removeContent();
		for(ContentDescription aux : pContent) {
			addContent(aux);
		}
	}

	@Override
	public void addContent(ContentDescription pContent) {
		// Appends without removing, so repeated calls build up several content values on the
		// property.
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}
	
	@Override	
	public void removeContent(ContentDescription pContent) {
		removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}

	@Override	
	public void removeContent() {
		removeTriples(R2bHelper.P_VAR_CONTENT);		
	}
	
	@Override	
	public Collection<ContentDescription> getContent() {	
		// Resolves the stored objects as ContentDescription beans through the superclass, so the
		// conversion rules live in getValues, not here.
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}
	
	@Override	
	public ContentDescription getOneContent() {
		Collection<ContentDescription> all = getContent();
		if(all.isEmpty()) return null;
		// Returns whichever value the collection's iterator yields first, and null when nothing is
		// stored; callers should not rely on a particular value when several exist.
		return all.iterator().next();
	}
	
	@Override	
	public boolean hasContent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
	}
	
	@Override
	public boolean isContentValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		for(Element value : values) {			
			try {
				// The lookup can throw for an element the space cannot turn into a bean, so the
				// catch below counts that value as invalid instead of letting the exception
				// escape.
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					// Accepts any bean whose class implements or extends ContentDescription; a
					// null bean is also rejected, in the else branch.
					result = ContentDescription.class.isAssignableFrom(aux.getClass());
				} else { //no identified bean set
					result = false;
				}
	
			} catch(Exception ex) { // wrong (Bean) Element
				result = false;
			}
			if(! result) break;
		}
	
		// The has-value rule runs only when every value passed the range check. On an empty
		// property both loops are skipped and the result is true.
		if(result) {
			for(Element value : values) {	
			// has-value validation: every value must be I_VAR_INT
				result =  value.equals(R2bHelper.I_VAR_INT); 
				if(! result) break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getContentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		
		boolean result = true;
		for(Element value : values) {			
			// Types are read before the try so that every violation below can carry them,
			// including the case where resolving the bean throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!ContentDescription.class.isAssignableFrom(aux.getClass())) {
						// The three failure paths (wrong bean class, no bean, exception) all add
						// the same kind of range violation, so the reason does not say which path
						// failed.
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class,	types));
					}
				} else { //no identified bean set
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class,	types));
				}

			} catch(Exception ex) { // wrong (Element) Element
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class,	types));
			}
		}

		// This loop runs even when range violations were found, so one value can give both an
		// ObjectPropertyRangeViolation and a HasValueViolation.
		for(Element value : values) {
		// has-value validation: every value must be I_VAR_INT
			result =  value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_INT)); 
			if(! result) {
					reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_INT));
				}
			}
		return reasons;
	}
	
	@Override	
	public void setIcon(String pIcon) {
		// Replace semantics: all stored icons are dropped, so calling this on a resource with
		// three icons leaves exactly one.
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}
	
	@Override	
	public void setIcon(Collection<String> pIcon) {
		removeIcon();
		for(String aux : pIcon) {
			addIcon(aux);
		}
	}

	@Override
	public void addIcon(String pIcon) {
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}
	
	@Override	
	public void removeIcon(String pIcon) {
		// Passes XSD.STRING so the triple removed is the one whose literal has that datatype,
		// matching how setIcon and addIcon store values.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	@Override	
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);		
	}

	@Override	
	public Collection<String> getIcon() {	
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);		
		// Values that are not literals are skipped rather than reported, and the HashSet merges
		// duplicates, so two literals that map to the same string give one entry.
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal: literals) {
			if(literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;		
	}
	
	@Override	
	public String getOneIcon() {
		// Returns whichever icon the HashSet iterates first, and null when none are stored or none
		// are literals.
		Collection<String> all = getIcon();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override	
	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	@Override
	public boolean isIconValid() { 		
		// Same three ordered checks as isLabelValid, applied to each icon value and stopping at
		// the first failure.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for(Element value : values) {			
			if(! value.isLiteral()){ //target not a literal
				result = false;
			} else if(! value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) { //wrong datatype
				result = false;
			} else if(! getDtMappings().isValid(value.asLiteral())) { //wrongly denoted 
				result = false;
			}
			if(! result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		// Mirrors getLabelInvalidityReasons for the icon property, giving one reason per bad
		// value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		
		for(Element value : values) {			
			if(! value.isLiteral()){ //target not a literal
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			} 
						
			LiteralRangeViolationType type = null;
			if(! value.asLiteral().hasDatatype()) {//no datatype set
				type = LiteralRangeViolationType.NO_TYPE;				
			} else if(! XSD.STRING.equals(value.asLiteral().getDatatype())) { //wrong datatype
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if(! getDtMappings().isValid(value.asLiteral())) { //wrongly denoted 
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if(type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));	
			}			
		}
		return reasons;
	}
	
	@Override	
	public void setOnComponent(Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		// Same replace pattern as setContent, applied to the on-component property.
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}
	
	@Override	
	public void setOnComponent(Collection<Component> pOnComponent) {
		removeOnComponent();
		for(Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	@Override
	public void addOnComponent(Component pOnComponent) {
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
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
		// Resolves stored objects as Component beans; the narrower BorderLayoutSideComponent
		// restriction is checked only in the validity methods.
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}
	
	@Override	
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}
	
	@Override	
	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}
	
	@Override
	public boolean isOnComponentValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for(Element value : values) {			
			try {
				// A value passes this first stage only if the space yields a bean whose class is
				// assignable to Component; a null bean or an exception counts as a failure.
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = Component.class.isAssignableFrom(aux.getClass());
				} else { //no identified bean set
					result = false;
				}
	
			} catch(Exception ex) { // wrong (Bean) Element
				result = false;
			}
			if(! result) break;
		}
	
		// The all-values-from stage runs only when every value passed the range stage; an empty
		// property skips both stages and is valid.
		if(result) {
			for(Element value : values) {	
			// all-values-from validation: every value must resolve to a BorderLayoutSideComponent
				result =  getSpace().get(value, R2bHelper.C_AZC_BORDER_LAYOUT_SIDE_COMPONENT) instanceof BorderLayoutSideComponent; 
				if(! result) break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		
		boolean result = true;
		for(Element value : values) {			
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class,	types));
					}
				} else { //no identified bean set
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class,	types));
				}

			} catch(Exception ex) { // wrong (Element) Element
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class,	types));
			}
		}

		// Also runs when range violations were already found, and it is not wrapped in a try.
		for(Element value : values) {
			// all-values-from validation: every value must resolve to a BorderLayoutSideComponent
			result =  getSpace().get(value, R2bHelper.C_AZC_BORDER_LAYOUT_SIDE_COMPONENT) instanceof BorderLayoutSideComponent; 
			// Stops at the first failing value, so at most one AllValuesFromViolation is added,
			// and it names only the property and the required class, not the failing value.
			if(! result) break;
		}
		if(! result) {
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, BorderLayoutSideComponent.class));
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
		for(ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	@Override
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		// Appends a further on-content-holder value without removing existing ones.
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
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
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
	
	@Override	
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}
	
	@Override	
	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}
	
	@Override
	public boolean isOnContentHolderValid() {
		// Only the range check applies to this property; it has neither the has-value nor the
		// all-values-from stage used for content and on-component.
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for(Element value : values) {			
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else { //no identified bean set
					result = false;
				}
	
			} catch(Exception ex) { // wrong (Bean) Element
				result = false;
			}
			if(! result) break;
		}
	
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		// Reports one ObjectPropertyRangeViolation per value that does not resolve to a
		// ContentHolder bean, carrying the value's types read from the model.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		
		for(Element value : values) {			
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class,	types));
					}
				} else { //no identified bean set
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class,	types));
				}

			} catch(Exception ex) { // wrong (Element) Element
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class,	types));
			}
		}
		return reasons;
	}
	
	/** Restricted properties: those properties +
	 * corresponding to most specific versions of the bean property restrictions of the most specific type
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = 
		Arrays.asList(new URIRef[]{
			R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER
		});
	
	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		// Hands the superclass the three object properties that carry restrictions for this type.
		return RESTRICTED_PROPERTIES;
	}
	
		
	@Override
	public boolean isValid() {
		// The && chain stops at the first invalid property, so later checks, including the
		// on-component lookup that may throw, run only while earlier ones pass.
		return 	isReadOnlyValid() &&
			isLabelValid() &&
			isContentValid() &&
			isIconValid() &&
			isOnComponentValid() &&
			isOnContentHolderValid();
 }

	@Override
	public Validity getValidity() {
		// Unlike isValid, this calls all six reasons methods no matter what earlier ones found, so
		// the result lists every violation on the bean.
		Validity validity = new Validity();
		for(InvalidityReason reason : getReadOnlyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getContentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		
		return validity;
	}
}
