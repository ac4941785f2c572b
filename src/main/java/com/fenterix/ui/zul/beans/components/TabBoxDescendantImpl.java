/*
 * Stores a bean's name, description, parent and user-defined properties as RDF statements in the
 * model of its bean space, and checks those values against their expected ranges. Each property
 * has set, add, remove, get and has methods that work directly on getModel() and keep no copy in
 * fields, so reads always reflect the current model. Name and description are checked as
 * xsd:string literals. Parent and user-defined property values are checked by resolving each one
 * to a bean through getSpace() and testing its class. isValid stops at the first failure, while
 * getValidity gathers every reason from all four properties.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class TabBoxDescendantImpl  extends AbstractRdfBean implements TabBoxDescendant {

	/**
	 * A fixed, unmodifiable set of the four type URIs, shared by every instance and returned as is
	 * by getAssociatedTypes, so callers cannot change it.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
					R2bHelper.C_CZC_TAB_BOX_DESCENDANT,
R2bHelper.C_COMMONS_HAS_DESCRIPTION,
R2bHelper.C_COMMONS_HAS_NAME,
R2bHelper.C_UI_CHILD
					)));
	/**
	 * The single type reported by getOneAssociatedType; it is also one of the members of
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_TAB_BOX_DESCENDANT;

	public TabBoxDescendantImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public TabBoxDescendantImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	
	public void setName(final String pName){
			
		// Clears the existing name values first, so this single-value setter replaces them,
		// whereas addName appends to them.
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName,XSD.STRING  ));

	}

	
	public void setName(final Collection<String> pName){
		// Clears the names first and then adds each element, so an empty collection leaves no name
		// and a null collection throws NullPointerException in the loop.
		removeName();
		for(final String aux :pName){
			addName(aux);
		}
	}
	
	
	public void addName(final String pName){
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName,XSD.STRING ));
	}
	
	
	public void removeName(final String pName){
		removeTriple(R2bHelper.P_COMMONS_NAME, pName,XSD.STRING);
	}

	
	public void removeName(){
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}

	
	public Collection<String> getName(){
			
		// Values that are not literals are skipped, so they never reach the String cast below.
		// Because the result is a HashSet, equal names collapse into one and their order is not
		// defined.
		final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		final Collection<String> values = new HashSet<>(literals.size());
		for(final Element literal :literals){
			if(literal.isLiteral()){
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
			}
		}
		return values;

	}
	public String getOneName(){
		
		// Takes whichever element the HashSet iterator yields first, so with several names the
		// choice is arbitrary; returns null when there is none.
		final Collection<String>  all = getName();
		if(all.isEmpty()){
			return null;
		}else{
			return all.iterator().next(); 
		}

	}

	public boolean hasName(){
		// Matches on subject and predicate only, so this can be true while getName is empty, for
		// example when every stored value is a resource rather than a literal.
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_COMMONS_NAME));
	}


	public boolean isNameValid(){
		// A value fails if it is not a literal, has no datatype, has a datatype other than
		// XSD.STRING, or is rejected by getDtMappings(). The loop stops at the first failure, and
		// having no values counts as valid.
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for(final Element value : values){
			if(!value.isLiteral()){
				result=false;
			}else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) ||	!getDtMappings().isValid(value.asLiteral())){
				result=false;
			}
			if(!result) {
						break;
			}
		}
		return result;

	}
	public Collection<InvalidityReason> getNameInvalidityReasons(){
		 // Checks are made in order: not a literal, then no datatype, then wrong datatype, then
		 // bad lexical form. Each value therefore adds at most one reason, naming the first check
		 // it fails. For example, an untyped literal gets NO_TYPE and is never tested for lexical
		 // form.
		 final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for(final Element value : values){
			if(!value.isLiteral()){
				
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
				
			}else{
					LiteralRangeViolationType type=null;
				if(!value.asLiteral().hasDatatype()){
					 type=LiteralRangeViolationType.NO_TYPE;
				}else if (!XSD.STRING.equals(value.asLiteral().getDatatype())){
					 type=LiteralRangeViolationType.WRONG_TYPE;
				}else if(!getDtMappings().isValid(value.asLiteral())){
					 type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if(type!=null){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,value,XSD.STRING,type));
				}
				
			}
			
		}
		return reasons;

	}

	
	public void setParent(final Container pParent){
			
		// Replaces any earlier parent statement, so only the value set here remains as the parent.
		removeTriples(R2bHelper.P_UI_PARENT);
		getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));

	}
	
	@Override
	public Container getParent(){
					// Takes the first value typed as Container, or null if there is none; with
					// several parents, which one is returned depends on getValues.
					Collection values = getValues(Container.class,R2bHelper.P_UI_PARENT);
			return (values.isEmpty()) ? null : (Container) values.iterator().next();

	}
	public void removeParent(){
		removeTriples(R2bHelper.P_UI_PARENT);
	}

	public boolean hasParent(){
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_PARENT));
	}


	public boolean isParentValid(){
		final Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		boolean result = true;
		for(final Element value : values){
			
		
			//value must be an RDF resource
			try{
			  // A value counts as invalid when the bean space returns null for it, when the bean
			  // is not a Container, or when resolving it throws. All three cases set result to
			  // false and end the loop.
			  final RdfBean aux = getSpace().get(value);
				if ((aux != null)) {
					result = (Container.class.isAssignableFrom(aux.getClass()));
				}else{
					result = false;
				}
			}catch(final Exception ex){
				result = false;
			}
				
			if(!result) {
						break;
			}
		}
		return result;

	}
	public Collection<InvalidityReason> getParentInvalidityReasons(){
		 final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		for(final Element value : values){
			
			// The value's RDF types are read before resolving it, so that each violation can
			// report them. All three failure cases (null bean, wrong class, exception) add the
			// same kind of ObjectPropertyRangeViolation.
			final Collection<Element> types = getModel().getTypes(value) ;
			try{
				final RdfBean aux = getSpace().get(value);
				if ((aux != null)) {
					if (!Container.class.isAssignableFrom(aux.getClass())){
						 reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
					}
				}else{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
				}
			}catch(final Exception ex){
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
			}
			
			
		}	
		return reasons;

	}

	
	public void setUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty){
			
		// Replaces earlier user-defined property values with this single one; use
		// addUserDefinedProperty to keep the existing values.
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));

	}

	
	public void setUserDefinedProperty(final Collection<UserDefinedProperty> pUserDefinedProperty){
		// Clears the old values, then adds each element; an empty collection leaves none, and a
		// null collection throws NullPointerException.
		removeUserDefinedProperty();
		for(final UserDefinedProperty aux :pUserDefinedProperty){
			addUserDefinedProperty(aux);
		}
	}
	
	
	public void addUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty){
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}
	
	
	public void removeUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty){
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}

	
	public void removeUserDefinedProperty(){
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	
	public Collection<UserDefinedProperty> getUserDefinedProperty(){
					return getValues(UserDefinedProperty.class,R2bHelper.P_UI_USER_DEFINED_PROPERTY);

	}
	public UserDefinedProperty getOneUserDefinedProperty(){
		
		// Returns an arbitrary element when there are several, and null when there are none.
		final Collection<UserDefinedProperty>  all = getUserDefinedProperty();
		if(all.isEmpty()){
			return null;
		}else{
			return all.iterator().next(); 
		}

	}

	public boolean hasUserDefinedProperty(){
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}


	public boolean isUserDefinedPropertyValid(){
		final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for(final Element value : values){
			
		
			//value must be an RDF resource
			try{
			  // Uses the same three failure cases as isParentValid, but tests for
			  // UserDefinedProperty instead of Container.
			  final RdfBean aux = getSpace().get(value);
				if ((aux != null)) {
					result = (UserDefinedProperty.class.isAssignableFrom(aux.getClass()));
				}else{
					result = false;
				}
			}catch(final Exception ex){
				result = false;
			}
				
			if(!result) {
						break;
			}
		}
		return result;

	}
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons(){
		 final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for(final Element value : values){
			
			// Builds its reasons the same way as getParentInvalidityReasons, with
			// UserDefinedProperty as the expected range.
			final Collection<Element> types = getModel().getTypes(value) ;
			try{
				final RdfBean aux = getSpace().get(value);
				if ((aux != null)) {
					if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())){
						 reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
					}
				}else{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				}
			}catch(final Exception ex){
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
			
			
		}	
		return reasons;

	}

	
	public void setDescription(final String pDescription){
			
		// Replaces any earlier descriptions; addDescription appends instead.
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,XSD.STRING  ));

	}

	
	public void setDescription(final Collection<String> pDescription){
		// Clears the descriptions first, so an empty collection removes them all and a null
		// collection throws NullPointerException.
		removeDescription();
		for(final String aux :pDescription){
			addDescription(aux);
		}
	}
	
	
	public void addDescription(final String pDescription){
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,XSD.STRING ));
	}
	
	
	public void removeDescription(final String pDescription){
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,XSD.STRING);
	}

	
	public void removeDescription(){
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	
	public Collection<String> getDescription(){
			
		// Non-literal values are skipped, and the HashSet merges equal descriptions and leaves
		// their order undefined.
		final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		final Collection<String> values = new HashSet<>(literals.size());
		for(final Element literal :literals){
			if(literal.isLiteral()){
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
			}
		}
		return values;

	}
	public String getOneDescription(){
		
		final Collection<String>  all = getDescription();
		if(all.isEmpty()){
			return null;
		}else{
			return all.iterator().next(); 
		}

	}

	public boolean hasDescription(){
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_COMMONS_DESCRIPTION));
	}


	public boolean isDescriptionValid(){
		// Applies the same literal checks as isNameValid, to the description predicate.
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for(final Element value : values){
			if(!value.isLiteral()){
				result=false;
			}else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) ||	!getDtMappings().isValid(value.asLiteral())){
				result=false;
			}
			if(!result) {
						break;
			}
		}
		return result;

	}
	public Collection<InvalidityReason> getDescriptionInvalidityReasons(){
		 // Uses the same ordered classification as getNameInvalidityReasons, so each value adds at
		 // most one reason.
		 final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for(final Element value : values){
			if(!value.isLiteral()){
				
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
				
			}else{
					LiteralRangeViolationType type=null;
				if(!value.asLiteral().hasDatatype()){
					 type=LiteralRangeViolationType.NO_TYPE;
				}else if (!XSD.STRING.equals(value.asLiteral().getDatatype())){
					 type=LiteralRangeViolationType.WRONG_TYPE;
				}else if(!getDtMappings().isValid(value.asLiteral())){
					 type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if(type!=null){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value,XSD.STRING,type));
				}
				
			}
			
		}
		return reasons;

	}

	
	protected Collection<URIRef> getRestrictedProperties() {
		// Returns an empty set, so this bean declares no restricted properties.
		return Collections.emptySet();
	}

	public boolean isValid() {
		// The && chain short-circuits, so once name is invalid the parent, user-defined property
		// and description checks do not run.
		return isNameValid() && isParentValid() && isUserDefinedPropertyValid() && isDescriptionValid() ;
	}
	
	
	public Validity getValidity() {
		// Unlike isValid, this runs all four reason collectors and adds every reason they return;
		// if none returns any, the Validity holds no reasons.
		final Validity validity = new Validity();
		for(final InvalidityReason reason : getNameInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason : getParentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(final InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		
		return validity;
	}

}
