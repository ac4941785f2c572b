/*
 * Maps one resource of an RDF model onto typed Java accessors for six properties: a read-only
 * flag, a label, content descriptions, icons, target components and target content holders. Each
 * property has set, get, has and remove methods that read and write triples whose subject is this
 * bean's identity in the shared model, and multi-valued properties also offer add and collection
 * setters. Each property is checked two ways: an is…Valid method that stops at the first bad
 * value, and a get…InvalidityReasons method that records every bad value. isValid and getValidity
 * combine all six checks, and two properties carry extra value restrictions beyond their range.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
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

public class GetPaginalImpl extends AbstractRdfBean implements GetPaginal {

	/**
	 * Class URIs reported by getAssociatedTypes; the set is unmodifiable, so the shared static
	 * instance can be handed to callers without being altered.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES= Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CZC_GET_PAGINAL,R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,R2bHelper.C_VAR_FUNCTION,R2bHelper.C_VAR_CONTENT_HOLDER)));
	/**
	 * Single representative type for getOneAssociatedType; it is also a member of
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE=R2bHelper.C_CZC_GET_PAGINAL;

	/**
	 * Wraps the existing resource pIdentity within the given bean space.
	 */
	public GetPaginalImpl(RdfBeanSpace pBeanSpace,Element pIdentity) {
		super(pBeanSpace,pIdentity);
	}

	/**
	 * No identity is passed here; how one is assigned is left to the superclass.
	 */
	public GetPaginalImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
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
		// Existing read-only triples are removed before the add, so the setter replaces rather
		// than appends; with true and false both present, setReadOnly(true) leaves only true.
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY,pReadOnly,XSD.BOOLEAN));
	}

	@Override
	public Boolean getReadOnly() {
		Element aux=getValue(R2bHelper.P_VAR_READ_ONLY);
		// Null when the property is absent; otherwise the literal's lexical value is converted
		// through the datatype mappings for xsd:boolean and cast to Boolean.
		return aux==null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
	}

	@Override
	public void removeReadOnly() {
	removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	@Override
	public boolean hasReadOnly() {
		// True for any triple with this identity as subject and the property as predicate,
		// whatever its object, including values that fail validation.
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_READ_ONLY));
	}

	@Override
	public boolean isReadOnlyValid() {
		// With no values the loop never runs and result stays true, so an absent read-only flag
		// counts as valid.
		Collection<Element> values=getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result=true;
		for(Element value:values) {
			if(value.isLiteral()) {
				// A literal passes only if it is typed exactly xsd:boolean and the datatype
				// mappings accept its lexical form; untyped or differently typed literals fail.
				if(value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					if(getDtMappings().isValid(value.asLiteral())) {						
						//ok
					} else result=false;
				} else result=false;
			} else {
				result=false;
			}
			// Stops at the first failing value; getReadOnlyInvalidityReasons is the variant that
			// reports every one.
			if(!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		// A set, so equal reasons collapse into one; the capacity of 3 is only a sizing hint.
		Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		Collection<Element> values=getValues(R2bHelper.P_VAR_READ_ONLY);
		for(Element value:values) {
			if(value.isLiteral()) {
				// Order of classification: no datatype gives NO_TYPE, another datatype gives
				// WRONG_TYPE, and an xsd:boolean whose lexical form the mappings reject gives
				// WRONG_LEXICAL_REPRESENTATION; a valid literal leaves type null and adds nothing.
				LiteralRangeViolationType type=null;
				if(value.asLiteral().hasDatatype()) {
					if(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
						if(!getDtMappings().isValid(value.asLiteral())) {
							type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						} else {
							type=null;
						}
					} else {type=LiteralRangeViolationType.WRONG_TYPE;}
				} else {type=LiteralRangeViolationType.NO_TYPE;}
				if(type!=null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,value,XSD.BOOLEAN,type));
			} else {
				// Any non-literal value, such as a resource, is reported as NOT_A_LITERAL against
				// the xsd:boolean range.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
			}
		}
		return reasons;
	}
	
	@Override
	public void setLabel(String pLabel) {
		// Same replace-all pattern as setReadOnly, written as an xsd:string literal.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL,pLabel,XSD.STRING));
	}

	@Override
	public String getLabel() {
		Element aux=getValue(R2bHelper.P_VAR_LABEL);
		return aux==null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(),XSD.STRING);
	}

	@Override
	public void removeLabel() {
	removeTriples(R2bHelper.P_VAR_LABEL);
	}

	@Override
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_LABEL));
	}

	@Override
	public boolean isLabelValid() {
		Collection<Element> values=getValues(R2bHelper.P_VAR_LABEL);
		boolean result=true;
		for(Element value:values) {
			if(value.isLiteral()) {
				// Same checks as isReadOnlyValid, but the literal must be typed xsd:string.
				if(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype())) {
					if(getDtMappings().isValid(value.asLiteral())) {						
						//ok
					} else result=false;
				} else result=false;
			} else {
				result=false;
			}
			if(!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		// Mirrors getReadOnlyInvalidityReasons with xsd:string as the expected datatype.
		Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		Collection<Element> values=getValues(R2bHelper.P_VAR_LABEL);
		for(Element value:values) {
			if(value.isLiteral()) {
				LiteralRangeViolationType type=null;
				if(value.asLiteral().hasDatatype()) {
					if(XSD.STRING.equals(value.asLiteral().getDatatype())) {
						if(!getDtMappings().isValid(value.asLiteral())) {
							type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						} else {
							type=null;
						}
					} else {type=LiteralRangeViolationType.WRONG_TYPE;}
				} else {type=LiteralRangeViolationType.NO_TYPE;}
				if(type!=null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,XSD.STRING,type));
			} else {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			}
		}
		return reasons;
	}
	
	@Override
	public void setContent(ContentDescription pContent) {
		// Replaces all content values with one triple whose object is pContent.
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT,pContent));
	}

	@Override
	public void setContent(Collection<ContentDescription> pContent) {
		// Clearing first makes the collection replace the current values rather than merge with
		// them; an empty collection leaves no content at all.
		removeContent();
		for(ContentDescription aux:pContent) {
			addContent(aux);
		}
	}

	@Override
	public void addContent(ContentDescription pContent) {
		// Adds a value without touching the existing ones.
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT,pContent));
	}

	@Override
	public void removeContent(ContentDescription pContent) {
		// Removes only the triple pointing at pContent; other content values stay.
		removeTriple(R2bHelper.P_VAR_CONTENT,pContent);
	}

	@Override
	public void removeContent() {
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}

	@Override
	public Collection<ContentDescription> getContent() {
		// Values are returned as ContentDescription beans resolved from the property's objects.
		return getValues(ContentDescription.class,R2bHelper.P_VAR_CONTENT);
	}

	@Override
	public ContentDescription getOneContent() {
		// Null when there is no content; with several values, the one returned depends on the
		// iteration order of getContent's collection.
		Collection<ContentDescription> all=getContent();
		if(all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasContent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_CONTENT));
	}

	@Override
	public boolean isContentValid() {
		Collection<Element> values=getValues(R2bHelper.P_VAR_CONTENT);
		boolean result=true;
		for(Element value:values) {
			try {
				// Each value must resolve in the bean space to a bean whose class implements
				// ContentDescription; a null bean or any exception during resolution counts as
				// invalid.
				RdfBean aux= getSpace().get(value);
				if(aux!=null) {
					result= ContentDescription.class.isAssignableFrom(aux.getClass());
				} else {
					result=false;
				}
			} catch (Exception ex) {
				result=false;
			}
			if(!result) break;
		}
		// Runs only after every value passes the range check: each value must equal the
		// paging-description individual. For example, two values, that individual plus another
		// ContentDescription, give false.
		if(result) {
			for(Element value:values) {
				result=value.equals(R2bHelper.I_CZC_PAGING_DESCRIPTION);
				if(!result) break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getContentInvalidityReasons() {
		Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		Collection<Element> values=getValues(R2bHelper.P_VAR_CONTENT);
		for(Element value:values) {
			// Types are read before resolution so that each range violation can report what the
			// value was typed as.
			Collection<Element> types=getModel().getTypes(value);
			try {
				RdfBean aux= getSpace().get(value);
				if(aux!=null) {
					if(!ContentDescription.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,value,ContentDescription.class,types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,value,ContentDescription.class,types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,value,ContentDescription.class,types));
			}
		}
		for(Element value:values) {
			// Here the expected individual is looked up through getHelper().matchIndividual before
			// comparing; one HasValueViolation is added per differing value, even if that value
			// already has a range violation.
			if(!value.equals(getHelper().matchIndividual(R2bHelper.I_CZC_PAGING_DESCRIPTION))) {
				reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT,value,R2bHelper.I_CZC_PAGING_DESCRIPTION));
			}
		}
		return reasons;
	}
		
	@Override
	public void setIcon(String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING));
	}

	@Override
	public void setIcon(Collection<String> pIcon) {
		removeIcon();
		for(String aux:pIcon) {
			addIcon(aux);
		}
	}

	@Override
	public void addIcon(String pIcon) {
		getModel().add(newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING));
	}

	@Override
	public void removeIcon(String pIcon) {
		// Removes only the matching xsd:string literal; other icons stay.
		removeTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING);
	}

	@Override
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	@Override
	public Collection<String> getIcon() {
		// Non-literal values are skipped without error, and the result is a set, so duplicate
		// strings collapse.
		Collection<Element> literals=getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values=new HashSet<String>(literals.size());
		for(Element literal:literals) {
			if(literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneIcon() {
		// getIcon returns a HashSet, whose iteration order is unspecified, so with several icons
		// the one chosen is arbitrary.
		Collection<String> all=getIcon();
		if(all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ICON));
	}

	@Override
	public boolean isIconValid() {
		Collection<Element> values=getValues(R2bHelper.P_VAR_ICON);
		boolean result=true;
		for(Element value:values) {
			if(value.isLiteral()) {
				if(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype())) {
					if(getDtMappings().isValid(value.asLiteral())) {						
						//ok
					} else result=false;
				} else result=false;
			} else {
				result=false;
			}
			if(!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		Collection<Element> values=getValues(R2bHelper.P_VAR_ICON);
		for(Element value:values) {
			if(value.isLiteral()) {
				LiteralRangeViolationType type=null;
				if(value.asLiteral().hasDatatype()) {
					if(XSD.STRING.equals(value.asLiteral().getDatatype())) {
						if(!getDtMappings().isValid(value.asLiteral())) {
							type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						} else {
							type=null;
						}
					} else {type=LiteralRangeViolationType.WRONG_TYPE;}
				} else {type=LiteralRangeViolationType.NO_TYPE;}
				if(type!=null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value,XSD.STRING,type));
			} else {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			}
		}
		return reasons;
	}
	
	@Override
	public void setOnComponent(Component pOnComponent) {
		// Same replace-all pattern as setContent, pointing at pOnComponent.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent));
	}

	@Override
	public void setOnComponent(Collection<Component> pOnComponent) {
		removeOnComponent();
		for(Component aux:pOnComponent) {
			addOnComponent(aux);
		}
	}

	@Override
	public void addOnComponent(Component pOnComponent) {
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent));
	}

	@Override
	public void removeOnComponent(Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent);
	}

	@Override
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<Component> getOnComponent() {
		return getValues(Component.class,R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Component getOneOnComponent() {
		Collection<Component> all=getOnComponent();
		if(all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * Besides the Component range check, every value must resolve as a PaginalComponent; the second
	 * loop runs only when every value is a Component.
	 */
	@Override
	public boolean isOnComponentValid() {
		Collection<Element> values=getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result=true;
		for(Element value:values) {
			try {
				// A null bean or any exception during resolution makes the value fail the range
				// check.
				RdfBean aux= getSpace().get(value);
				if(aux!=null) {
					result= Component.class.isAssignableFrom(aux.getClass());
				} else {
					result=false;
				}
			} catch (Exception ex) {
				result=false;
			}
			if(!result) break;
		}
		if(result) {
			for(Element value:values) {
				// Resolving the value as the paginal-component class and testing the result admits
				// only values of that kind to this property.
				result=(getSpace().get(value,R2bHelper.C_CZC_PAGINAL_COMPONENT) instanceof PaginalComponent);
				if(!result) break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		Collection<Element> values=getValues(R2bHelper.P_UI_ON_COMPONENT);
		// Starts true, so with no values the restriction loop never runs and no
		// AllValuesFromViolation is added.
		boolean result=true;
		for(Element value:values) {
			// Types are captured so each range violation can report them.
			Collection<Element> types=getModel().getTypes(value);
			try {
				RdfBean aux= getSpace().get(value);
				if(aux!=null) {
					if(!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types));
			}
		}
		// Unlike the range loop, this stops at the first value that is not a paginal component and
		// adds one AllValuesFromViolation for the property, not one per value.
		for(Element value:values) {
			result=(getSpace().get(value,R2bHelper.C_CZC_PAGINAL_COMPONENT) instanceof PaginalComponent);
			if(!result) break;
		}
		if(!result) reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,PaginalComponent.class));
		return reasons;
	}
	
	@Override
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		// Replaces every on-content-holder value with the single pOnContentHolder.
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder));
	}

	@Override
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for(ContentHolder aux:pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	@Override
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder));
	}

	@Override
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder);
	}

	@Override
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class,R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	@Override
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all=getOnContentHolder();
		if(all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	@Override
	public boolean isOnContentHolderValid() {
		// Only the ContentHolder range is checked here; unlike content and on-component, this
		// property has no further value restriction, and no values counts as valid.
		Collection<Element> values=getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result=true;
		for(Element value:values) {
			try {
				RdfBean aux= getSpace().get(value);
				if(aux!=null) {
					result= ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result=false;
				}
			} catch (Exception ex) {
				result=false;
			}
			if(!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
		Collection<Element> values=getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for(Element value:values) {
			// Types are captured so each range violation can report them; a failed resolution adds
			// the same violation as a wrong bean class.
			Collection<Element> types=getModel().getTypes(value);
			try {
				RdfBean aux= getSpace().get(value);
				if(aux!=null) {
					if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
			}
		}
		return reasons;
	}
	
	/**
	 * Lists the three object-valued properties; the datatype properties read-only, label and icon
	 * are not included.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES=Arrays.asList(R2bHelper.P_UI_ON_COMPONENT,R2bHelper.P_VAR_CONTENT,R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	
	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	@Override
	public boolean isValid() {
		// Short-circuits left to right, so once one property fails, the later checks, such as bean
		// resolution for components, are not run.
		return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid() ;
	}

	@Override
	public Validity getValidity() {
		// Unlike isValid, all six collectors run whatever earlier ones found, so the returned
		// Validity lists every problem across all properties.
		Validity validity=new Validity();
		for(InvalidityReason reason:getReadOnlyInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason:getLabelInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason:getContentInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason:getIconInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason:getOnComponentInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason:getOnContentHolderInvalidityReasons()) validity.addInvalidityReason(reason);
		return validity;
	}
}
