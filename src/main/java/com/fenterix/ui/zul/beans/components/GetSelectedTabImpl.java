package com.fenterix.ui.zul.beans.components;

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
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

/**
 * @see GetSelectedTab
 */
public class GetSelectedTabImpl extends AbstractRdfBean implements GetSelectedTab {

	/**
	 * The bean answers for its own class and every super class in this set; the set is read-only.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(C_CZC_GET_SELECTED_TAB,C_UI_COMPONENT_BASED_FUNCTION,C_VAR_APPLY_ON_CONTENT_HOLDER,C_VAR_FUNCTION,C_VAR_CONTENT_HOLDER)));
	
	private static final URIRef ONE_ASSOCIATED_TYPE = C_CZC_GET_SELECTED_TAB;
	
	/**
	 * Constructor with an associated element in a space.
	 * @param pBeanSpace the space containing the element.
	 * @param pIdentity the element of pBeanSpace this bean is associated with.
	 */
	public GetSelectedTabImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}
	
	/**
	 * Constructor in a space.
	 * @param pBeanSpace the space containing the bean.
	 */
	public GetSelectedTabImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * {@inheritDoc}
	 */
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public URIRef getOneAssociatedType(){
		return ONE_ASSOCIATED_TYPE;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void setReadOnly(Boolean pReadOnly){
		// Old values are removed first so the property holds a single value after the call.
		removeTriples(P_VAR_READ_ONLY);
		getModel().add(newTriple(P_VAR_READ_ONLY,pReadOnly,XSD.BOOLEAN));
	}
	
	/**
	 * {@inheritDoc}
	 */public Boolean getReadOnly(){
		final Element aux = getValue(P_VAR_READ_ONLY);
		// Only one stored value is read; a non-literal value here would fail at asLiteral, so
		// callers should check validity first.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	/**
	 * {@inheritDoc}
	 */public void removeReadOnly(){
		removeTriples(P_VAR_READ_ONLY);
	}
	
	/**
	 * {@inheritDoc}
	 */public boolean hasReadOnly(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_READ_ONLY));
	}
	
	/**
	 * Checks the validity of the property read-only.
	 * This property is objects of instances of xsd:boolean.
	 * @return true if there is no value of the property read-only which is not an object of an instance of xsd:boolean.
	 */
	public boolean isReadOnlyValid(){
		Collection<Element> values = getValues(P_VAR_READ_ONLY);
		boolean result = true;
		for(Element value : values){
			if(!value.isLiteral()){
				result = false;
			}
			else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if(!result)
				break;
		}
		return result;
	}
	
	/**
	 * Get all the reasons for the collection of read-only values to be invalid
	 * @return a non null Set
	 */
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons(){
		// Reasons are kept in a set, so an equal violation for the same value is recorded once.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_READ_ONLY);
		for(Element value : values){
			if(!value.isLiteral()){
				reasons.add(new LiteralRangeViolation(P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else{
				LiteralRangeViolationType type = null;
				// The checks run in this order, so a literal is reported with only the first
				// failing kind: no type, then wrong type, then bad lexical form.
				if(!value.asLiteral().hasDatatype()){
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if(!getDtMappings().isValid(value.asLiteral())){
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null)
					reasons.add(new LiteralRangeViolation(P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setLabel(String pLabel){
		removeTriples(P_VAR_LABEL);
		getModel().add(newTriple(P_VAR_LABEL,pLabel,XSD.STRING));
	}
	
	/**
	 * {@inheritDoc}
	 */public String getLabel(){
		final Element aux = getValue(P_VAR_LABEL);
		return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}
	
	/**
	 * {@inheritDoc}
	 */public void removeLabel(){
		removeTriples(P_VAR_LABEL);
	}
	
	/**
	 * {@inheritDoc}
	 */public boolean hasLabel(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_LABEL));
	}
	
	/**
	 * Checks the validity of the property label.
	 * This property is objects of instances of xsd:string.
	 * @return true if there is no value of the property label which is not an object of an instance of xsd:string.
	 */
	public boolean isLabelValid(){
		Collection<Element> values = getValues(P_VAR_LABEL);
		boolean result = true;
		for(Element value : values){
			if(!value.isLiteral()){
				result = false;
			}
			else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if(!result)
				break;
		}
		return result;
	}
	
	/**
	 * Get all the reasons for the collection of label values to be invalid
	 * @return a non null Set
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons(){
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_LABEL);
		for(Element value : values){
			if(!value.isLiteral()){
				reasons.add(new LiteralRangeViolation(P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else{
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()){
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if(!getDtMappings().isValid(value.asLiteral())){
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null)
					reasons.add(new LiteralRangeViolation(P_VAR_LABEL, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setContent(ContentDescription pContent){
		removeTriples(P_VAR_CONTENT);
		getModel().add(newTriple(P_VAR_CONTENT,pContent));
	}

	/**
	 * {@inheritDoc}
	 */
	public void setContent(Collection<ContentDescription> pContent){
		// Replaces every existing value; an empty collection leaves the property with no value.
		removeContent();
		for(ContentDescription aux : pContent){
			addContent(aux);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void addContent(ContentDescription pContent){
		getModel().add(newTriple(P_VAR_CONTENT,pContent));
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void removeContent(ContentDescription pContent){
		removeTriple(P_VAR_CONTENT,pContent);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void removeContent(){
		removeTriples(P_VAR_CONTENT);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Collection<ContentDescription> getContent(){
		return getValues(ContentDescription.class,P_VAR_CONTENT);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public ContentDescription getOneContent(){
		// With several values, which one is returned depends on the iteration order of the
		// returned collection.
		Collection<ContentDescription> all = getContent();
		if(all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean hasContent(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_CONTENT));
	}
	
	/**
	 * Checks that the values of the property content are objects of instances of ContentDescription.
	 * This property is objects of instances of ContentDescription.
	 * All the values of the property content must also be the tab description individual.
	 * @return false if there is at least one value of the property content which is not an object of an instance of ContentDescription
	 * or which is not the tab description individual.
	 */
	public boolean isContentValid(){
		Collection<Element> values = getValues(P_VAR_CONTENT);
		boolean result = true;
		for(Element value : values){
			try{
				// A lookup that returns null or throws counts as out of range, the same as a bean
				// of the wrong class.
				RdfBean aux = getSpace().get(value);
				if(aux != null)
					result = ContentDescription.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(Exception ex){ result = false; }
			if(!result)
				break;
		}	
		// The individual check runs only once every content value has resolved to a
		// ContentDescription bean, so a range failure is never masked by it.
		if(!result) return result;		
		for(Element value : values){
			// Every content value must equal the tab description individual itself; an empty
			// collection leaves the result true.
			result = value.equals(I_CZC_TAB_DESCRIPTION);
			if(result) continue;
			else break;
		}		
		return result;
	}
	
	/**
	 * Gets all the reasons for the collection of content values to be invalid
	 * @return a non null Set
	 */
	public Collection<InvalidityReason> getContentInvalidityReasons(){
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_CONTENT);
		// Unlike isContentValid, this loop does not stop at the first failure, so every bad value
		// yields its own reason.
		for(Element value : values){
			// The types are read before the bean lookup so the violation can carry them even when
			// the lookup throws.
			Collection<Element> types = getModel().getTypes(value);
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					if(!ContentDescription.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(P_VAR_CONTENT, value, ContentDescription.class, types));
				}
				else{
					reasons.add(new ObjectPropertyRangeViolation(P_VAR_CONTENT, value, ContentDescription.class, types));
				}
			}
			catch(Exception ex){ reasons.add(new ObjectPropertyRangeViolation(P_VAR_CONTENT, value, ContentDescription.class, types)); }
		}	
	
		for(Element value : values){
			// This check compares against the helper's match for the tab description individual,
			// while isContentValid compares against the constant directly, so the two can disagree
			// on the same value.
			if(!value.equals(getHelper().matchIndividual(I_CZC_TAB_DESCRIPTION))){
				reasons.add(new HasValueViolation(P_VAR_CONTENT,value,I_CZC_TAB_DESCRIPTION));
			}
		}
		
		return reasons;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setIcon(String pIcon){
		removeTriples(P_VAR_ICON);
		getModel().add(newTriple(P_VAR_ICON,pIcon,XSD.STRING));
	}

	/**
	 * {@inheritDoc}
	 */
	public void setIcon(Collection<String> pIcon){
		removeIcon();
		for(String aux : pIcon){
			addIcon(aux);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void addIcon(String pIcon){
		getModel().add(newTriple(P_VAR_ICON,pIcon,XSD.STRING));
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void removeIcon(String pIcon){
		removeTriple(P_VAR_ICON,pIcon,XSD.STRING);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void removeIcon(){
		removeTriples(P_VAR_ICON);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Collection<String> getIcon(){
		final Collection<Element> literals = getValues(P_VAR_ICON);
		final Collection<String> values = new HashSet<String>(literals.size());
		// Non-literal values are skipped instead of failing, and equal strings collapse into one
		// entry of the set.
		for(Element literal : literals){
			if(literal.isLiteral())
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public String getOneIcon(){
		Collection<String> all = getIcon();
		if(all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean hasIcon(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_ICON));
	}
	
	/**
	 * Checks the validity of the property icon.
	 * This property is objects of instances of xsd:string.
	 * @return true if there is no value of the property icon which is not an object of an instance of xsd:string.
	 */
	public boolean isIconValid(){
		Collection<Element> values = getValues(P_VAR_ICON);
		boolean result = true;
		for(Element value : values){
			if(!value.isLiteral()){
				result = false;
			}
			else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if(!result)
				break;
		}
		return result;
	}
	
	/**
	 * Get all the reasons for the collection of icon values to be invalid
	 * @return a non null Set
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons(){
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_ICON);
		for(Element value : values){
			if(!value.isLiteral()){
				reasons.add(new LiteralRangeViolation(P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else{
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()){
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if(!getDtMappings().isValid(value.asLiteral())){
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null)
					reasons.add(new LiteralRangeViolation(P_VAR_ICON, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setOnComponent(Component pOnComponent){
		removeTriples(P_UI_ON_COMPONENT);
		getModel().add(newTriple(P_UI_ON_COMPONENT,pOnComponent));
	}

	/**
	 * {@inheritDoc}
	 */
	public void setOnComponent(Collection<Component> pOnComponent){
		removeOnComponent();
		for(Component aux : pOnComponent){
			addOnComponent(aux);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void addOnComponent(Component pOnComponent){
		getModel().add(newTriple(P_UI_ON_COMPONENT,pOnComponent));
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void removeOnComponent(Component pOnComponent){
		removeTriple(P_UI_ON_COMPONENT,pOnComponent);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void removeOnComponent(){
		removeTriples(P_UI_ON_COMPONENT);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Collection<Component> getOnComponent(){
		return getValues(Component.class,P_UI_ON_COMPONENT);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Component getOneOnComponent(){
		Collection<Component> all = getOnComponent();
		if(all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean hasOnComponent(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_ON_COMPONENT));
	}
	
	/**
	 * Checks that the values of the property on-component are objects of instances of Component.
	 * This property is objects of instances of Component.
	 * All the values of the property on-component must also resolve to a TabBox.
	 * @return false if there is at least one value of the property on-component which is not an object of an instance of Component
	 * or which does not resolve to a TabBox.
	 */
	public boolean isOnComponentValid(){
		Collection<Element> values = getValues(P_UI_ON_COMPONENT);
		boolean result = true;
		for(Element value : values){
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null)
					result = Component.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(Exception ex){ result = false; }
			if(!result)
				break;
		}	
		if(!result) return result;		
		for(Element value : values){
			// Each value is looked up again as a tab box; any value that does not resolve to a
			// TabBox makes the property invalid.
			result = getSpace().get(value, C_CZC_TAB_BOX) instanceof TabBox;
			if(!result) break;
		}	
		return result;
	}
	
	/**
	 * Gets all the reasons for the collection of on-component values to be invalid
	 * @return a non null Set
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons(){
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_UI_ON_COMPONENT);
		boolean result = true;
		for(Element value : values){
			Collection<Element> types = getModel().getTypes(value);
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					if(!Component.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));
				}
				else{
					reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types));
				}
			}
			catch(Exception ex){ reasons.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, value, Component.class, types)); }
		}	
	
		for(Element value : values){
			// At most one AllValuesFromViolation is reported, however many values do not resolve
			// to a TabBox, because the loop stops at the first one.
			if(!(getSpace().get(value, C_CZC_TAB_BOX) instanceof TabBox)){
				result = false;
				break;
			}
		}
		
		if(!result){
			reasons.add(new AllValuesFromViolation(P_UI_ON_COMPONENT, TabBox.class));
		}
		
		return reasons;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder){
		removeTriples(P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER,pOnContentHolder));
	}

	/**
	 * {@inheritDoc}
	 */
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder){
		removeOnContentHolder();
		for(ContentHolder aux : pOnContentHolder){
			addOnContentHolder(aux);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void addOnContentHolder(ContentHolder pOnContentHolder){
		getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER,pOnContentHolder));
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void removeOnContentHolder(ContentHolder pOnContentHolder){
		removeTriple(P_VAR_ON_CONTENT_HOLDER,pOnContentHolder);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void removeOnContentHolder(){
		removeTriples(P_VAR_ON_CONTENT_HOLDER);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Collection<ContentHolder> getOnContentHolder(){
		return getValues(ContentHolder.class,P_VAR_ON_CONTENT_HOLDER);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public ContentHolder getOneOnContentHolder(){
		Collection<ContentHolder> all = getOnContentHolder();
		if(all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean hasOnContentHolder(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_ON_CONTENT_HOLDER));
	}
	
	/**
	 * Checks that the values of the property on-content-holder are objects of instances of ContentHolder.
	 * This property is objects of instances of ContentHolder.
	 * @return false if there is at least one value of the property on-content-holder which is not an object of an instance of ContentHolder.
	 */
	public boolean isOnContentHolderValid(){
		Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for(Element value : values){
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null)
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(Exception ex){ result = false; }
			if(!result)
				break;
		}	
		return result;
	}
	
	/**
	 * Gets all the reasons for the collection of on-content-holder values to be invalid
	 * @return a non null Set
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons(){
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_ON_CONTENT_HOLDER);
		for(Element value : values){
			Collection<Element> types = getModel().getTypes(value);
			try{
				RdfBean aux = getSpace().get(value);
				if(aux != null){
					if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				}
				else{
					reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				}
			}
			catch(Exception ex){ reasons.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types)); }
		}
		return reasons;
	}

	/**
	 * Properties whose values this class restricts beyond what its super types allow.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{
		P_UI_ON_COMPONENT
,		P_VAR_CONTENT
,		P_VAR_ON_CONTENT_HOLDER
	});

	/**
	 * Gets the super properties that are restricted for the concept represented by the bean.
	 * @return a non null collection.
	 */
	protected Collection<URIRef> getRestrictedProperties(){
		return RESTRICTED_PROPERTIES;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean isValid(){
		// Stops at the first invalid property, while getValidity gathers reasons from all of them.
		return isReadOnlyValid()
		&& isLabelValid()
		&& isContentValid()
		&& isIconValid()
		&& isOnComponentValid()
		&& isOnContentHolderValid();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Validity getValidity(){
		// Reasons are collected from every property, so one Validity lists all failures at once.
		final Validity validity = new Validity();
		for(InvalidityReason reason : getReadOnlyInvalidityReasons())
			validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getLabelInvalidityReasons())
			validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getContentInvalidityReasons())
			validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getIconInvalidityReasons())
			validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnComponentInvalidityReasons())
			validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnContentHolderInvalidityReasons())
			validity.addInvalidityReason(reason);
		return validity;
	}
}
