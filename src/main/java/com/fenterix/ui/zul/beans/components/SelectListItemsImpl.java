package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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
import java.util.Set;

/**
 * Bean view of one RDF resource of the select-list-items type. Every property is kept as triples
 * in the bean space's model, so the getters always read the model and no Java field caches a
 * value.
 */
public class SelectListItemsImpl
extends AbstractRdfBean
implements SelectListItems {
	
	/**
	 * These are the RDF types this bean class stands for. The set is unmodifiable because
	 * getAssociatedTypes hands out this shared instance.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
		new HashSet<URIRef>(
			Arrays.asList(new URIRef[] {
				R2bHelper.C_CZC_SELECT_LIST_ITEMS,
				R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
				R2bHelper.C_COMMONS_HAS_DESCRIPTION,
				R2bHelper.C_UI_COMPONENT_COMMAND,
				R2bHelper.C_VAR_HAS_USING,
				R2bHelper.C_VAR_COMMAND
			})
		)
	)
	;
	/**
	 * The main type among ASSOCIATED_TYPES, and the one getOneAssociatedType returns.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_SELECT_LIST_ITEMS;

	/**
	 * Wraps an existing resource given by pIdentity in the space.
	 */
	public SelectListItemsImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * The superclass picks the identity, since none is passed in here.
	 */
	public SelectListItemsImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	
		
	/***** <P P_UI_ON_COMPONENT> *****/
		
	/**
	 * Empties the property UI_ON_COMPONENT and adds the given onComponent
	 * @param pOnComponent New value of the UI_ON_COMPONENT property
	 */
	public void setOnComponent(Component pOnComponent) {
		// Clears every existing value first, so after this call the property holds exactly the
		// given component.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * Empties the property UI_ON_COMPONENT and adds the given onComponents
	 * @param pOnComponent New values of the UI_ON_COMPONENT property
	 */
	public void setOnComponent(Collection<Component> pOnComponent) {
		// Any previous values are dropped even when the given collection is empty. After that the
		// collection's components are added in iteration order.
		removeOnComponent();
		for(Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	/**
	 * Adds the UI_ON_COMPONENT value
	 * @param pOnComponent Component to add to the values of the UI_ON_COMPONENT property
	 */
	public void addOnComponent(Component pOnComponent) {
		// Adds without checking anything, so calling it twice can leave more than one value.
		// isOnComponentValid reports that as invalid.
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}
		
	/**
	 * Removes the UI_ON_COMPONENT value
	 * @param pOnComponent Component to remove from the values of the UI_ON_COMPONENT property
	 */
	public void removeOnComponent(Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}
		
	/** Removes all the UI_ON_COMPONENT values */
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}
		
	/**
	 * @return A Collection of Component instances, each one 
	 *   is a value of the UI_ON_COMPONENT property of this element
	 */
	@Override
	public Collection<Component> getOnComponent() {
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);		
	}

	/**
	 * Returns one Component instance, one of 
	 *   the values of the UI_ON_COMPONENT property
	 * of this element, if there is any one; <P>
	 * null in other case 
	 * Value of the UI_ON_COMPONENT property
	 */
	public Component getOneOnComponent() {
		// Reads through getOnComponent, so with several values which one is returned depends on
		// that collection's iteration order.
		Collection<Component> all = getOnComponent();
		if(all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	/**
	 * @return true if the UI_ON_COMPONENT property has any value, false in other case
	 */
	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * @return true if the UI_ON_COMPONENT property is valid, false in other case
	 */
	public boolean isOnComponentValid() {
		boolean result = true;
		// Each value has to resolve through the bean space to an RdfBean whose class is a
		// Component. A lookup that throws or returns null counts as invalid.
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				result = aux!=null && Component.class.isAssignableFrom(aux.getClass());
			} catch (Exception ex) {
				result = false;
			}
			if(!result)
				break;
		}
		/* checking cardinality */
		if(result){
			int aux = values.size();
			// At most one value is allowed. An empty property passes here and also passes the loop
			// above, so no value at all counts as valid.
			result = (aux<=1);
			for (Element value:values){
				// Any value that the space does not resolve as a ListBox under the list-box class
				// makes the property invalid, even when there is only one value. This lookup sits
				// outside the try above, so an exception thrown here leaves the method instead of
				// turning into false.
				if(!(getSpace().get(value,R2bHelper.C_CZC_LIST_BOX) instanceof ListBox)){
					result = false;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * @return the list of InvalidityReason of the UI_ON_COMPONENT property
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		// The reasons go into a HashSet, so reasons that compare equal appear only once. The
		// method reports every failing value, while isOnComponentValid stops at the first one.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		for(Element value : values) {
			// The types are read from the model before the bean lookup, so a value the space
			// cannot resolve still reports its declared types in the violation.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					if(!Component.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				} //aux!=null
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				} //aux==null
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		// Same ListBox rule as isOnComponentValid. Here it adds one AllValuesFromViolation for the
		// property as a whole, not one per offending value.
		for (Element value:values){
			if(!(getSpace().get(value,R2bHelper.C_CZC_LIST_BOX) instanceof ListBox)){
				result = false;
				break;
			}
		}
		if(!result) reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, ListBox.class));
		// The reason is built with an EXACT cardinality of 1, but it is added only when there are
		// more than one value. An empty property adds no cardinality reason, which matches
		// isOnComponentValid.
		int aux = values.size();
		if (aux>1)
			reasons.add(new InvalidCardinality(R2bHelper.P_UI_ON_COMPONENT, Cardinality.EXACT, 1, aux));
		
		return reasons;
	}


	/***** </P P_UI_ON_COMPONENT> *****/

	
		
	/***** <P P_ICON> *****/
		
	/**
	 * Empties the property ICON and adds the given icon
	 * @param pIcon New value of the ICON property
	 */
	public void setIcon(String pIcon) {
		// The old values must be removed before the new one is added. Doing it the other way round
		// would delete the value just written.
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON,  pIcon, XSD.STRING));
	}

	/**
	 * Empties the property ICON and adds the given icons
	 * @param pIcon New values of the ICON property
	 */
	public void setIcon(Collection<String> pIcon) {
		// An empty collection leaves the property with no values at all. The order matters for the
		// same reason as in setIcon(String).
		removeIcon();
		for(String aux : pIcon) {
			addIcon(aux);
		}
	}

	/**
	 * Adds the ICON value
	 * @param pIcon String to add to the values of the ICON property
	 */
	public void addIcon(String pIcon) {
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}
		
	/**
	 * Removes the ICON value
	 * @param pIcon String to remove from the values of the ICON property
	 */
	public void removeIcon(String pIcon) {
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}
		
	/** Removes all the ICON values */
	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}
		
	/**
	 * @return A Collection of String instances, each one 
	 *   is a value of the ICON property of this element; <P>
	 *   the Java value is mapped from the lexical representation in the datatype model of this RdfBeanSpace
	 */
	public Collection<String> getIcon() {
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		// A HashSet, so two literals that map to the same Java string end up as one entry.
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals) {
			// Values that are not literals are skipped without notice, so getIcon can return fewer
			// entries than hasIcon or getValues would suggest. Use isIconValid to detect them.
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			} 
		}
		return values;
	}

	/**
	 * Returns one String instance, one of 
	 *   the values of the ICON property
	 * of this element, if there is any one; <P>
	 * null in other case 
	 * Value of the ICON property
	 */
	public String getOneIcon() {
		// The collection is a HashSet, so which value comes back when there are several is not
		// defined.
		Collection<String> all = getIcon();
		if(all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	/**
	 * @return true if the ICON property has any value, false in other case
	 */
	public boolean hasIcon() {
		// True for any triple with this subject and predicate, including a value that getIcon
		// would skip because it is not a literal.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	/**
	 * @return true if the ICON property is valid, false in other case
	 */
	public boolean isIconValid() {
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				// The checks run in the same order as the reasons in getIconInvalidityReasons, and
				// the loop stops at the first bad value. No values means valid.
				if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if(!result)
				break;
		}
		return result;
	}

	/**
	 * @return the list of InvalidityReason of the ICON property
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		// Gives each value at most one reason, for the first check it fails, in this order: not a
		// literal, no datatype, datatype other than xsd:string, lexical form rejected by the
		// datatype mappings. The same order is used for every literal property below.
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if(!XSD.STRING.equals(value.asLiteral().getDatatype()) ){
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if(!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(type!=null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}


	/***** </P P_ICON> *****/

	
		
	/***** <P P_USING> *****/
		
	/**
	 * Empties the property USING and adds the given using
	 * @param pUsing New value of the USING property
	 */
	public void setUsing(ContentHolder pUsing) {
		removeTriples(R2bHelper.P_VAR_USING);
		getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
	}

	/**
	 * Empties the property USING and adds the given usings
	 * @param pUsing New values of the USING property
	 */
	public void setUsing(Collection<ContentHolder> pUsing) {
		removeUsing();
		for(ContentHolder aux : pUsing) {
			addUsing(aux);
		}
	}

	/**
	 * Adds the USING value
	 * @param pUsing ContentHolder to add to the values of the USING property
	 */
	public void addUsing(ContentHolder pUsing) {
		getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
	}
		
	/**
	 * Removes the USING value
	 * @param pUsing ContentHolder to remove from the values of the USING property
	 */
	public void removeUsing(ContentHolder pUsing) {
		removeTriple(R2bHelper.P_VAR_USING, pUsing);
	}
		
	/** Removes all the USING values */
	public void removeUsing() {
		removeTriples(R2bHelper.P_VAR_USING);
	}
		
	/**
	 * @return A Collection of ContentHolder instances, each one 
	 *   is a value of the USING property of this element
	 */
	public Collection<ContentHolder> getUsing() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);		
	}

	/**
	 * Returns one ContentHolder instance, one of 
	 *   the values of the USING property
	 * of this element, if there is any one; <P>
	 * null in other case 
	 * Value of the USING property
	 */
	public ContentHolder getOneUsing() {
		Collection<ContentHolder> all = getUsing();
		if(all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	/**
	 * @return true if the USING property has any value, false in other case
	 */
	public boolean hasUsing() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
	}

	/**
	 * @return true if the USING property is valid, false in other case
	 */
	public boolean isUsingValid() {
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		for(Element value : values) {
			try {
				// Same rule as for UI_ON_COMPONENT, but with no cardinality limit and no ListBox
				// restriction, so any number of ContentHolder values is valid.
				RdfBean aux = getSpace().get(value);
				result = aux!=null && ContentHolder.class.isAssignableFrom(aux.getClass());
			} catch (Exception ex) {
				result = false;
			}
			if(!result)
				break;
		}
		return result;
	}

	/**
	 * @return the list of InvalidityReason of the USING property
	 */
	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
				} //aux!=null
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
				} //aux==null
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}


	/***** </P P_USING> *****/

	
		
	/***** <P P_IGNORE_IN_EXECUTION> *****/
		
	/**
	 * Empties the property IGNORE_IN_EXECUTION and adds the given ignoreInExecution
	 * @param pIgnoreInExecution New value of the IGNORE_IN_EXECUTION property
	 */
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		// Single-valued property: every existing value is cleared before the new boolean is
		// written as an xsd:boolean literal.
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,  pIgnoreInExecution, XSD.BOOLEAN));
	}

	/**
	 * @return the IGNORE_IN_EXECUTION value, or null if this value is not set
	 * The value of the IGNORE_IN_EXECUTION property mapped in its Java type through the datatype mappings this RdfBeanSpace
	 */
	public Boolean getIgnoreInExecution() {
		// getValue returns null when the property is unset, and then the method returns null
		// rather than false.
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
		
	/** Removes the value of the IGNORE_IN_EXECUTION property */
	public void removeIgnoreInExecution() {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}
		
	/**
	 * @return true if the IGNORE_IN_EXECUTION property has a value, false in other case
	 */
	public boolean hasIgnoreInExecution() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

	/**
	 * @return true if the IGNORE_IN_EXECUTION property is valid, false in other case
	 */
	public boolean isIgnoreInExecutionValid() {
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				// Any number of values passes as long as each one is a valid xsd:boolean literal.
				// This method does not enforce the single value that the setter writes.
				if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if(!result)
				break;
		}
		return result;
	}

	/**
	 * @return the list of InvalidityReason of the IGNORE_IN_EXECUTION property
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ){
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if(!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(type!=null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}


	/***** </P P_IGNORE_IN_EXECUTION> *****/

	
		
	/***** <P P_LABEL> *****/
		
	/**
	 * Empties the property LABEL and adds the given label
	 * @param pLabel New value of the LABEL property
	 */
	public void setLabel(String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL,  pLabel, XSD.STRING));
	}

	/**
	 * @return the LABEL value, or null if this value is not set
	 * The value of the LABEL property mapped in its Java type through the datatype mappings this RdfBeanSpace
	 */
	public String getLabel() {
		// Returns null when the property is unset. Otherwise the value goes through the datatype
		// mappings as xsd:string.
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}
		
	/** Removes the value of the LABEL property */
	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}
		
	/**
	 * @return true if the LABEL property has a value, false in other case
	 */
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	/**
	 * @return true if the LABEL property is valid, false in other case
	 */
	public boolean isLabelValid() {
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if(!result)
				break;
		}
		return result;
	}

	/**
	 * @return the list of InvalidityReason of the LABEL property
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if(!XSD.STRING.equals(value.asLiteral().getDatatype()) ){
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if(!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(type!=null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}


	/***** </P P_LABEL> *****/

	
		
	/***** <P P_COMMONS_DESCRIPTION> *****/
		
	/**
	 * Empties the property DESCRIPTION and adds the given description
	 * @param pDescription New value of the DESCRIPTION property
	 */
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION,  pDescription, XSD.STRING));
	}

	/**
	 * Empties the property DESCRIPTION and adds the given descriptions
	 * @param pDescription New values of the DESCRIPTION property
	 */
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for(String aux : pDescription) {
			addDescription(aux);
		}
	}

	/**
	 * Adds the DESCRIPTION value
	 * @param pDescription String to add to the values of the DESCRIPTION property
	 */
	public void addDescription(String pDescription) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}
		
	/**
	 * Removes the DESCRIPTION value
	 * @param pDescription String to remove from the values of the DESCRIPTION property
	 */
	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}
		
	/** Removes all the DESCRIPTION values */
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}
		
	/**
	 * @return A Collection of String instances, each one 
	 *   is a value of the DESCRIPTION property of this element; <P>
	 *   the Java value is mapped from the lexical representation in the datatype model of this RdfBeanSpace
	 */
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			} 
		}
		return values;
	}

	/**
	 * Returns one String instance, one of 
	 *   the values of the DESCRIPTION property
	 * of this element, if there is any one; <P>
	 * null in other case 
	 * Value of the DESCRIPTION property
	 */
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if(all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	/**
	 * @return true if the DESCRIPTION property has any value, false in other case
	 */
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * @return true if the DESCRIPTION property is valid, false in other case
	 */
	public boolean isDescriptionValid() {
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if(!result)
				break;
		}
		return result;
	}

	/**
	 * @return the list of InvalidityReason of the DESCRIPTION property
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if(!XSD.STRING.equals(value.asLiteral().getDatatype()) ){
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if(!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(type!=null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}


	/***** </P P_COMMONS_DESCRIPTION> *****/

	
		
	/***** <P P_ON_CONTENT_HOLDER> *****/
		
	/**
	 * Empties the property ON_CONTENT_HOLDER and adds the given onContentHolder
	 * @param pOnContentHolder New value of the ON_CONTENT_HOLDER property
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	/**
	 * Empties the property ON_CONTENT_HOLDER and adds the given onContentHolders
	 * @param pOnContentHolder New values of the ON_CONTENT_HOLDER property
	 */
	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for(ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	/**
	 * Adds the ON_CONTENT_HOLDER value
	 * @param pOnContentHolder ContentHolder to add to the values of the ON_CONTENT_HOLDER property
	 */
	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}
		
	/**
	 * Removes the ON_CONTENT_HOLDER value
	 * @param pOnContentHolder ContentHolder to remove from the values of the ON_CONTENT_HOLDER property
	 */
	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}
		
	/** Removes all the ON_CONTENT_HOLDER values */
	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
		
	/**
	 * @return A Collection of ContentHolder instances, each one 
	 *   is a value of the ON_CONTENT_HOLDER property of this element
	 */
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);		
	}

	/**
	 * Returns one ContentHolder instance, one of 
	 *   the values of the ON_CONTENT_HOLDER property
	 * of this element, if there is any one; <P>
	 * null in other case 
	 * Value of the ON_CONTENT_HOLDER property
	 */
	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if(all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	/**
	 * @return true if the ON_CONTENT_HOLDER property has any value, false in other case
	 */
	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * @return true if the ON_CONTENT_HOLDER property is valid, false in other case
	 */
	public boolean isOnContentHolderValid() {
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for(Element value : values) {
			try {
				// Same resolution rule as USING: any number of values is allowed, and each must
				// resolve to a ContentHolder.
				RdfBean aux = getSpace().get(value);
				result = aux!=null && ContentHolder.class.isAssignableFrom(aux.getClass());
			} catch (Exception ex) {
				result = false;
			}
			if(!result)
				break;
		}
		return result;
	}

	/**
	 * @return the list of InvalidityReason of the ON_CONTENT_HOLDER property
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				} //aux!=null
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				} //aux==null
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}


	/***** </P P_ON_CONTENT_HOLDER> *****/

	
		
	/***** <P P_APPLY_TO_ALL_RENDERERS> *****/
		
	/**
	 * Empties the property APPLY_TO_ALL_RENDERERS and adds the given applyToAllRenderers
	 * @param pApplyToAllRenderers New value of the APPLY_TO_ALL_RENDERERS property
	 */
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,  pApplyToAllRenderers, XSD.BOOLEAN));
	}

	/**
	 * @return the APPLY_TO_ALL_RENDERERS value, or null if this value is not set
	 * The value of the APPLY_TO_ALL_RENDERERS property mapped in its Java type through the datatype mappings this RdfBeanSpace
	 */
	public Boolean getApplyToAllRenderers() {
		// Returns null when the property is unset, so callers need to handle three states: true,
		// false and absent.
		Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
		
	/** Removes the value of the APPLY_TO_ALL_RENDERERS property */
	public void removeApplyToAllRenderers() {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}
		
	/**
	 * @return true if the APPLY_TO_ALL_RENDERERS property has a value, false in other case
	 */
	public boolean hasApplyToAllRenderers() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}

	/**
	 * @return true if the APPLY_TO_ALL_RENDERERS property is valid, false in other case
	 */
	public boolean isApplyToAllRenderersValid() {
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if(!result)
				break;
		}
		return result;
	}

	/**
	 * @return the list of InvalidityReason of the APPLY_TO_ALL_RENDERERS property
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ){
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if(!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(type!=null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}


	/***** </P P_APPLY_TO_ALL_RENDERERS> *****/

	
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {
		R2bHelper.P_UI_ON_COMPONENT,
		R2bHelper.P_VAR_USING,
		R2bHelper.P_VAR_ON_CONTENT_HOLDER
	}
	);
	
	/** @return A collection of the URIs of all the properties using a RdfBean class in their range */
	protected Collection<URIRef> getRestrictedProperties() {
		// Holds only the properties whose range is a bean class. The literal properties (icon,
		// label, description and the two booleans) are left out on purpose.
		return RESTRICTED_PROPERTIES;
	}
	

	
	/** @return true if all the properties of this element are valid */
	public boolean isValid() {
		// The && short-circuits, so the checks after the first failing property never run. Use
		// getValidity to get every reason.
		boolean valid = true;
		valid = valid && isOnComponentValid();
		valid = valid && isIconValid();
		valid = valid && isUsingValid();
		valid = valid && isIgnoreInExecutionValid();
		valid = valid && isLabelValid();
		valid = valid && isDescriptionValid();
		valid = valid && isOnContentHolderValid();
		valid = valid && isApplyToAllRenderersValid();
		return valid;
	}
	
	
	/** @return the Validity container with all the InvalidityReasons */
	public Validity getValidity() {
		// Unlike isValid, this collects the reasons of all eight properties even after one of them
		// has failed.
		Validity validity = new Validity();
		for(InvalidityReason reason : getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getUsingInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
	
}
