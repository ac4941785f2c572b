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
 * Java Bean implementation interface <b>IsReadonly</b>.
 * 
 */
public class IsReadonlyImpl
		extends AbstractRdfBean
		implements IsReadonly {
	/**
	 * The constant set of URI's of associated types.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = 
			Collections.unmodifiableSet(
					new HashSet<URIRef>(Arrays.asList(new URIRef[]{
							R2bHelper.C_AZC_IS_READONLY,
							R2bHelper.C_VAR_CONDITION,
							R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
							R2bHelper.C_VAR_CONTENT_HOLDER,
							R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
							R2bHelper.C_VAR_FUNCTION,
							R2bHelper.C_UI_COMPONENT_BASED_CONDITION
							})));
	/**
	 * The constant one associated type. Return an associated type. Only useful in cases, when this bean implements only one type.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_IS_READONLY;
	
	/**
	 * Constructor for "live" Java Bean implementation in the specified R2B Bean Space with the specified identity.
	 * @param pBeanSpace
	 * @param pIdentity
	 */
	public IsReadonlyImpl(RdfBeanSpace pBeanSpace, Element pIdentity){
		super(pBeanSpace, pIdentity);
	}
	
	/**
	 * Constructor for new "live" Java Bean implementation in the specified R2B Bean Space.
	 * @param pBeanSpace
	 */
	public IsReadonlyImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
	/* (non-Javadoc)
	 * @see com.fenterix.sw.tools.r2b.RdfBean#getAssociatedTypes()
	 */
	@Override
	public Set<URIRef> getAssociatedTypes(){ 
		return ASSOCIATED_TYPES;
	}

	/* (non-Javadoc)
	 * @see com.fenterix.sw.tools.r2b.RdfBean#getOneAssociatedType()
	 */
	@Override
	public URIRef getOneAssociatedType(){
		return ONE_ASSOCIATED_TYPE;
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#setReadOnly(java.lang.Boolean)
	 */
	@Override
	public void setReadOnly(Boolean pReadOnly){
		// Drops all existing values first so the property stays single-valued; a later getReadOnly
		// then sees only this value.
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
		getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#getReadOnly()
	 */
	@Override
	public Boolean getReadOnly(){
		// getValue yields one value even if the model holds several; with more than one, which is
		// returned depends on the base class.
		Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		// Null means the property is absent. A non-literal value would fail in asLiteral, so this
		// getter assumes the stored value is a literal.
		return aux==null? null : (Boolean)this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#removeReadOnly()
	 */
	@Override
	public void removeReadOnly(){
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#hasReadOnly()
	 */
	@Override
	public boolean hasReadOnly(){
		// Tests only that some triple with this subject and property exists, whatever its value or
		// validity.
		return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#isReadOnlyValid()
	 */
	@Override
	public boolean isReadOnlyValid(){
		// Returns true when the property has no values at all, so an absent read-only flag is
		// valid; only present values are checked.
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		for(Element value : values){
			if(!value.isLiteral()){
				result = false;
			} else {//is literal
				// A literal must carry exactly the boolean datatype; an untyped literal fails even
				// if its text would parse as a boolean.
				if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
					result = false;
				} else {//literal needs additional validity check
					if(!this.getDtMappings().isValid(value.asLiteral()))
					result = false;
				}
			}
			if(!result) break;
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#getReadOnlyInvalidityReasons()
	 */
	@Override
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons(){
		// Collects every failing value instead of stopping at the first, unlike isReadOnlyValid;
		// the set means identical reasons are reported once.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		for(Element value : values){
				if(!value.isLiteral()){
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_VAR_READ_ONLY, value, 
							XSD.BOOLEAN, 
							LiteralRangeViolationType.NOT_A_LITERAL
							));
				} else {//is literal
					LiteralRangeViolationType type = null;
					// Checks run in this order so each literal gets exactly one violation type: a
					// missing datatype is reported before a wrong one, and the lexical check runs
					// only on literals already typed as boolean.
					if(!value.asLiteral().hasDatatype())	type = LiteralRangeViolationType.NO_TYPE;
					else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))	type = LiteralRangeViolationType.WRONG_TYPE;
					else if(!this.getDtMappings().isValid(value.asLiteral()))	type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

					if(type!=null){
						reasons.add(new LiteralRangeViolation(
								R2bHelper.P_VAR_READ_ONLY, value, 
								XSD.BOOLEAN, 
								type
								));
					}
				}
		}
		return reasons;
	}
	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#setLabel(java.lang.String)
	 */
	@Override
	public void setLabel(String pLabel){
		// Replaces every existing label so the label stays single-valued.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#getLabel()
	 */
	@Override
	public String getLabel(){
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux==null? null : (String)this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#removeLabel()
	 */
	@Override
	public void removeLabel(){
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#hasLabel()
	 */
	@Override
	public boolean hasLabel(){
		return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#isLabelValid()
	 */
	@Override
	public boolean isLabelValid(){
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for(Element value : values){
			if(!value.isLiteral()){
				result = false;
			} else {//is literal
				// Labels must be typed as string; a plain untyped literal is reported as NO_TYPE
				// by getLabelInvalidityReasons and fails here.
				if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())){
					result = false;
				} else {//literal needs additional validity check
					if(!this.getDtMappings().isValid(value.asLiteral()))
					result = false;
				}
			}
			if(!result) break;
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#getLabelInvalidityReasons()
	 */
	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for(Element value : values){
				if(!value.isLiteral()){
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_VAR_LABEL, value, 
							XSD.STRING, 
							LiteralRangeViolationType.NOT_A_LITERAL
							));
				} else {//is literal
					LiteralRangeViolationType type = null;
					if(!value.asLiteral().hasDatatype())	type = LiteralRangeViolationType.NO_TYPE;
					else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))	type = LiteralRangeViolationType.WRONG_TYPE;
					else if(!this.getDtMappings().isValid(value.asLiteral()))	type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

					if(type!=null){
						reasons.add(new LiteralRangeViolation(
								R2bHelper.P_VAR_LABEL, value, 
								XSD.STRING, 
								type
								));
					}
				}
		}
		return reasons;
	}
	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#setContent(com.fenterix.var.beans.ContentDescription)
	 */
	@Override
	public void setContent(ContentDescription pContent){
		// Replaces all current content values with this single one; use addContent to keep earlier
		// values.
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#setContent(java.util.Collection)
	 */
	@Override
	public void setContent(Collection<ContentDescription> pContent){
		// Clearing first makes this a full replacement; an empty collection leaves the property
		// with no values.
		removeContent();
		for(ContentDescription aux : pContent){
			addContent(aux);
		}
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#addContent(com.fenterix.var.beans.ContentDescription)
	 */
	@Override
	public void addContent(ContentDescription pContent){
		getModel().add(this.newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#removeContent(com.fenterix.var.beans.ContentDescription)
	 */
	@Override
	public void removeContent(ContentDescription pContent){
		removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#removeContent()
	 */
	@Override
	public void removeContent(){
		removeTriples(R2bHelper.P_VAR_CONTENT);
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#getContent()
	 */
	@Override
	public Collection<ContentDescription> getContent(){
		return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#getOneContent()
	 */
	@Override
	public ContentDescription getOneContent(){
		Collection<ContentDescription> all = getContent();
		// Returns null when there is no content; with several values the one returned follows the
		// iteration order of getContent and is not fixed.
		if(all.isEmpty()) return null;
		else return all.iterator().next();
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#hasContent()
	 */
	@Override
	public boolean hasContent(){
		return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_CONTENT));
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#isContentValid()
	 */
	@Override
	public boolean isContentValid(){
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		boolean result = true;
		for(Element value : values){
			// A value counts as valid only when the space resolves it to a bean whose class is
			// assignable to ContentDescription; a null result and any exception are both treated
			// as invalid rather than rethrown.
			try {//property-value pair is valid only if there is a defined RdfBean for the value in the space and it is an instance of the proper class.
				RdfBean aux = this.getSpace().get(value);
				if(aux!=null){
					result = ContentDescription.class.isAssignableFrom(aux.getClass());
				} else {//there is no RdfBean in the space defined for the value
					result = false;
				}
			} catch (Exception ex){//the space failed to resolve the value
				result = false;
			}
			if(!result) break;
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#getContentInvalidityReasons()
	 */
	@Override
	public Collection<InvalidityReason> getContentInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		for(Element value : values){
			// Types are read before resolving the value so the violation can report what the model
			// declares the value to be, even when the space cannot build a bean for it.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				// Null, a bean of the wrong class and a failed lookup each yield the same
				// ObjectPropertyRangeViolation; callers cannot tell these three cases apart from
				// the reason alone.
				if(aux!=null){//valid for now
					if(!ContentDescription.class.isAssignableFrom(aux.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
					}
				} else {//there is no RdfBean for this value in the space and the space implementation just returned <b>null</b>
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
				}
			} catch (Exception ex){//the space failed to resolve the value
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
			}
		}
		return reasons;
	}
	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#setIcon(java.lang.String)
	 */
	@Override
	public void setIcon(String pIcon){
		// Clears every earlier icon before adding this one, so after the call exactly one icon is
		// stored.
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#setIcon(java.util.Collection)
	 */
	@Override
	public void setIcon(Collection<String> pIcon){
		removeIcon();
		for(String aux : pIcon){
			addIcon(aux);
		}
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#addIcon(java.lang.String)
	 */
	@Override
	public void addIcon(String pIcon){
		getModel().add(this.newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#removeIcon(java.lang.String)
	 */
	@Override
	public void removeIcon(String pIcon){
		// Removes only the triple whose literal matches this string with the string datatype; an
		// untyped literal with the same text stays.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#removeIcon()
	 */
	@Override
	public void removeIcon(){
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#getIcon()
	 */
	@Override
	public Collection<String> getIcon(){
		// Non-literal values are silently skipped here, so the returned set can be smaller than
		// the number of stored values; isIconValid reports them instead.
		Collection<Element> literals = this.getValues(R2bHelper.P_VAR_ICON);
		// A set drops duplicate icon strings, and its iteration order is what getOneIcon relies
		// on.
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals){
			if(literal.isLiteral()){
				values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#getOneIcon()
	 */
	@Override
	public String getOneIcon(){
		Collection<String> all = getIcon();
		if(all.isEmpty()) return null;
		else return all.iterator().next();
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#hasIcon()
	 */
	@Override
	public boolean hasIcon(){
		return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_ICON));
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#isIconValid()
	 */
	@Override
	public boolean isIconValid(){
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for(Element value : values){
			if(!value.isLiteral()){
				result = false;
			} else {//is literal
				if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())){
					result = false;
				} else {//literal needs additional validity check
					if(!this.getDtMappings().isValid(value.asLiteral()))
					result = false;
				}
			}
			if(!result) break;
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#getIconInvalidityReasons()
	 */
	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for(Element value : values){
				if(!value.isLiteral()){
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_VAR_ICON, value, 
							XSD.STRING, 
							LiteralRangeViolationType.NOT_A_LITERAL
							));
				} else {//is literal
					LiteralRangeViolationType type = null;
					if(!value.asLiteral().hasDatatype())	type = LiteralRangeViolationType.NO_TYPE;
					else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))	type = LiteralRangeViolationType.WRONG_TYPE;
					else if(!this.getDtMappings().isValid(value.asLiteral()))	type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

					if(type!=null){
						reasons.add(new LiteralRangeViolation(
								R2bHelper.P_VAR_ICON, value, 
								XSD.STRING, 
								type
								));
					}
				}
		}
		return reasons;
	}
	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#setOnComponent(com.fenterix.pfui.beans.ui.Component)
	 */
	@Override
	public void setOnComponent(Component pOnComponent){
		// Replaces all existing on-component values with this single one.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#setOnComponent(java.util.Collection)
	 */
	@Override
	public void setOnComponent(Collection<Component> pOnComponent){
		removeOnComponent();
		for(Component aux : pOnComponent){
			addOnComponent(aux);
		}
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#addOnComponent(com.fenterix.pfui.beans.ui.Component)
	 */
	@Override
	public void addOnComponent(Component pOnComponent){
		getModel().add(this.newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#removeOnComponent(com.fenterix.pfui.beans.ui.Component)
	 */
	@Override
	public void removeOnComponent(Component pOnComponent){
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#removeOnComponent()
	 */
	@Override
	public void removeOnComponent(){
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#getOnComponent()
	 */
	@Override
	public Collection<Component> getOnComponent(){
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#getOneOnComponent()
	 */
	@Override
	public Component getOneOnComponent(){
		Collection<Component> all = getOnComponent();
		if(all.isEmpty()) return null;
		else return all.iterator().next();
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#hasOnComponent()
	 */
	@Override
	public boolean hasOnComponent(){
		return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#isOnComponentValid()
	 */
	@Override
	public boolean isOnComponentValid(){
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for(Element value : values){
			try {//property-value pair is valid only if there is a defined RdfBean for the value in the space and it is an instance of the proper class.
				RdfBean aux = this.getSpace().get(value);
				if(aux!=null){
					// Valid only if the resolved bean is a Component; null or an exception from
					// the space counts as invalid.
					result = Component.class.isAssignableFrom(aux.getClass());
				} else {//there is no RdfBean in the space defined for the value
					result = false;
				}
			} catch (Exception ex){//the space failed to resolve the value
				result = false;
			}
			if(!result) break;
		}
		// Short-circuits on the first failing value; the ReadonlyStateComponent test is skipped
		// when any value already failed, so the boolean never depends on it in that case.
		if(result){//all values are valid on their own so far
			//all values must be ReadonlyStateComponent
			for(Element value : values){
				// Runs only after every value resolved to a Component; a value that is not also a
				// ReadonlyStateComponent makes the whole property invalid, since only such a
				// component may be the target of this condition.
				if(!(this.getSpace().get(value, R2bHelper.C_AZC_READONLY_STATE_COMPONENT) instanceof ReadonlyStateComponent)){
					return false;
				}
			}
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#getOnComponentInvalidityReasons()
	 */
	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for(Element value : values){
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if(aux!=null){//valid for now
					if(!Component.class.isAssignableFrom(aux.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
					}
				} else {//there is no RdfBean for this value in the space and the space implementation just returned <b>null</b>
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				}
			} catch (Exception ex){//the space failed to resolve the value
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		// This second pass runs even when range violations were already found, so both kinds of
		// reason can be reported together; it adds at most one AllValuesFromViolation, however
		// many values break the rule.
		for(Element value : values){
			// Unlike the range check above, this lookup is not guarded by a try block, so an
			// exception from the space here propagates to the caller instead of becoming an
			// invalidity reason.
			if(!(this.getSpace().get(value, R2bHelper.C_AZC_READONLY_STATE_COMPONENT) instanceof ReadonlyStateComponent)){
				result = false;
				break;
			}
		}
		if(!result){
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, ReadonlyStateComponent.class));
		}
		return reasons;
	}
	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#setOnContentHolder(com.fenterix.var.beans.ContentHolder)
	 */
	@Override
	public void setOnContentHolder(ContentHolder pOnContentHolder){
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#setOnContentHolder(java.util.Collection)
	 */
	@Override
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder){
		removeOnContentHolder();
		for(ContentHolder aux : pOnContentHolder){
			addOnContentHolder(aux);
		}
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#addOnContentHolder(com.fenterix.var.beans.ContentHolder)
	 */
	@Override
	public void addOnContentHolder(ContentHolder pOnContentHolder){
		getModel().add(this.newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#removeOnContentHolder(com.fenterix.var.beans.ContentHolder)
	 */
	@Override
	public void removeOnContentHolder(ContentHolder pOnContentHolder){
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#removeOnContentHolder()
	 */
	@Override
	public void removeOnContentHolder(){
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#getOnContentHolder()
	 */
	@Override
	public Collection<ContentHolder> getOnContentHolder(){
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#getOneOnContentHolder()
	 */
	@Override
	public ContentHolder getOneOnContentHolder(){
		Collection<ContentHolder> all = getOnContentHolder();
		if(all.isEmpty()) return null;
		else return all.iterator().next();
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#hasOnContentHolder()
	 */
	@Override
	public boolean hasOnContentHolder(){
		return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#isOnContentHolderValid()
	 */
	@Override
	public boolean isOnContentHolderValid(){
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for(Element value : values){
			// Same rule as for content: the value must resolve in the space to a bean assignable
			// to ContentHolder.
			try {//property-value pair is valid only if there is a defined RdfBean for the value in the space and it is an instance of the proper class.
				RdfBean aux = this.getSpace().get(value);
				if(aux!=null){
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {//there is no RdfBean in the space defined for the value
					result = false;
				}
			} catch (Exception ex){//the space failed to resolve the value
				result = false;
			}
			if(!result) break;
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#getOnContentHolderInvalidityReasons()
	 */
	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons(){
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for(Element value : values){
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if(aux!=null){//valid for now
					if(!ContentHolder.class.isAssignableFrom(aux.getClass())){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
					}
				} else {//there is no RdfBean for this value in the space and the space implementation just returned <b>null</b>
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				}
			} catch (Exception ex){//the space failed to resolve the value
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}
	
	/**
	 * The constant set of properties whose values are restricted.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES
			= Arrays.asList(new URIRef[]{
					R2bHelper.P_UI_ON_COMPONENT,
					R2bHelper.P_VAR_ON_CONTENT_HOLDER
					});
	/**
	 * Returns the restricted properties of the bean instance.
	 */
	protected Collection<URIRef> getRestrictedProperties(){
		return RESTRICTED_PROPERTIES;		
	}
	
	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#isValid()
	 */
	@Override
	public boolean isValid(){
		// Checks run in this order and stop at the first invalid property, so later properties,
		// including the onComponent space lookups, are not evaluated once one fails.
		return isReadOnlyValid()
			&& isLabelValid()
			&& isContentValid()
			&& isIconValid()
			&& isOnComponentValid()
			&& isOnContentHolderValid()
			;
	}

	/* (non-Javadoc)
	 * @see com.fenterix.ui.zul.beans.components.api.IsReadonly#getValidity()
	 */
	@Override
	public Validity getValidity(){
		// Unlike isValid, every property is checked and all reasons from all six properties are
		// gathered into one Validity.
		Validity validity = new Validity();
				
		Collection<InvalidityReason> reasons = this.getReadOnlyInvalidityReasons();
		for(InvalidityReason reason : reasons){
			validity.addInvalidityReason(reason);
		}
		reasons = this.getLabelInvalidityReasons();
		for(InvalidityReason reason : reasons){
			validity.addInvalidityReason(reason);
		}
		reasons = this.getContentInvalidityReasons();
		for(InvalidityReason reason : reasons){
			validity.addInvalidityReason(reason);
		}
		reasons = this.getIconInvalidityReasons();
		for(InvalidityReason reason : reasons){
			validity.addInvalidityReason(reason);
		}
		reasons = this.getOnComponentInvalidityReasons();
		for(InvalidityReason reason : reasons){
			validity.addInvalidityReason(reason);
		}
		reasons = this.getOnContentHolderInvalidityReasons();
		for(InvalidityReason reason : reasons){
			validity.addInvalidityReason(reason);
		}
		
		return validity;
	}

	
}
