package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.style.beans.StyleClass;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.Condition;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 
 * <p>This class, named <code>ConditionalStyleClassEntryImpl</code>, is the default, basic, implementation of
 * <code>ConditionalStyleClassEntry</code>.</p>
 * 
 * 
 * 
 * @see ConditionalStyleClassEntry
 *
 */
public class ConditionalStyleClassEntryImpl
	extends AbstractRdfBean
	implements
			com.fenterix.ui.zul.beans.components.api.ConditionalStyleClassEntry
{

	/**
	 * 
	 * <p>Constructor of the class, for instances created on top of an
	 * already existing RDF triples graph.</p>
	 * 
	 * @param pBeanSpace an <code>RdfBeanSpace</code> wich manages this instance of
	 * <code>ConditionalStyleClassEntryImpl</code>
	 * 
	 * @param pIdentity the RDF element representing this instance of <code>ConditionalStyleClassEntryImpl</code>
	 * 
	 */
	public ConditionalStyleClassEntryImpl(
			RdfBeanSpace pBeanSpace,
			Element pIdentity) {
		super(pBeanSpace,pIdentity);
	} // Constructor of 'ConditionalStyleClassEntryImpl'

	
	/**
	 * 
	 * <p>Constructor of the class, for new instances of
	 * <code>ConditionalStyleClassEntryImpl</code>.</p>
	 * 
	 * @param pBeanSpace an <code>RdfBeanSpace</code> wich manages this instance of
	 * <code>ConditionalStyleClassEntryImpl</code>
	 * 
	 */
	public ConditionalStyleClassEntryImpl(
			RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	} // Constructor of 'ConditionalStyleClassEntryImpl'

	
	private static final Set<URIRef> ASSOCIATED_TYPES =
			Collections.unmodifiableSet(
					new HashSet<URIRef>(
							Arrays.asList(
									R2bHelper.C_AZC_CONDITIONAL_STYLE_CLASS_ENTRY)));
	private static final URIRef ONE_ASSOCIATED_TYPE =
			R2bHelper.C_AZC_CONDITIONAL_STYLE_CLASS_ENTRY;

	
	public Set<URIRef> getAssociatedTypes() {
		return (ASSOCIATED_TYPES);
	} // 'getAssociatedTypes' method


	public URIRef getOneAssociatedType() {
		return (ONE_ASSOCIATED_TYPE);
	} // 'getOneAssociatedType' method


	/**
	 * <p>This method sets the stylesheet class of this instance of <code>ConditionalStyleClassEntryImpl</code>.</p>
	 */
	public void setStyleClass(StyleClass pStyleClass) {
		// This drops every style class already present, so afterwards there is exactly one,
		// pStyleClass.
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
		getModel().add(new Triple[] {
				newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
	} // 'setStyleClass' method


	/**
	 * <p>This method replaces the values of the styleClass property by a provided collection.</p>
	 */
	public void setStyleClass(Collection<StyleClass> pStyleClass) {
		// Existing values are cleared first, so an empty collection leaves no style class and the
		// entry then fails isStyleClassValid.
		removeStyleClass();
		for (StyleClass aux: pStyleClass) addStyleClass(aux);
	} // 'setStyleClass' method


	/**
	 * <p>This method adds a stylesheet class to this instance of <code>ConditionalStyleClassEntryImpl</code>.</p>
	 */
	public void addStyleClass(StyleClass pStyleClass) {
		// This adds a value and keeps the others. Whether adding the same class twice creates a
		// duplicate triple depends on the model.
		getModel().add(new Triple[] {
				newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
	} // 'addStyleClass' method


	/**
	 * <p>This method removes the given stylesheet class from this instance of
	 * <code>ConditionalStyleClassEntryImpl</code> (if it is contained).</p>
	 */
	public void removeStyleClass(StyleClass pStyleClass) {
		removeTriple(R2bHelper.P_AZC_STYLE_CLASS,pStyleClass);
	} // 'removeStyleClass' method
	

	/**
	 * <p>This method removes all the stylesheet classes of this instance of
	 * <code>ConditionalStyleClassEntryImpl</code>.</p>
	 */
	public void removeStyleClass() {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	} // 'removeStyleClass' method


	/**
	 * <p>This method returns the collection of the stylesheet classes of this instance of
	 * <code>ConditionalStyleClassEntryImpl</code>.</p>
	 */
	public Collection<StyleClass> getStyleClass() {
		// The result can be empty; getOneStyleClass returns null in that case.
		return ( getValues(StyleClass.class,R2bHelper.P_AZC_STYLE_CLASS));
	} // 'getStyleClass' method

	
	/**
	 * <p>This method returns one of the stylesheet classes of this
	 * instance of <code>ConditionalStyleClassEntryImpl</code>, or <code>null</code> if there is none.</p>
	 */
	public StyleClass getOneStyleClass() {
		Collection<StyleClass> all =
				getStyleClass();

		if (all.isEmpty())
			return (null);
		else
			return ( all.iterator().next() );
	} // 'getOneStyleClass' method


	/**
	 * <p>This method tests whether this instance of <code>ConditionalStyleClassEntryImpl</code> has a styleClass.</p>
	 */
	public boolean hasStyleClass() {
		return ( getModel().contains(
									MutablePattern.newSP(getIdentity(),
																		   R2bHelper.P_AZC_STYLE_CLASS)) );
	} // 'hasStyleClass' method


	/**
	 * <p>This method tests if the stylesheet classes of this instance of <code>ConditionalStyleClassEntryImpl</code>
	 * have a valid form (at least one is required). For that, it only performs a check of the RDF model of
	 * the beans. It does not return information about all the invalid objects (if it returns
	 * <code>false</code>) that imply the invalidity.</p>
	 */
	public boolean isStyleClassValid() {
		Collection<Element> values =
				getValues(R2bHelper.P_AZC_STYLE_CLASS);
		boolean result = true;
		
		for (Element value: values) {
			try {
				RdfBean aux =
						getSpace().get(value);
				
				if (aux != null)
					result =
							StyleClass.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		// The minimum of one value is checked only once every value has resolved to a StyleClass.
		// Zero values make the entry invalid.
		if (result) {
			int aux = values.size();
			// Example: 0 values gives false, while 1 or more valid values gives true.
			result = (aux >= 1);
		}

		return ( result );
	} // 'isStyleClassValid' method


	/**
	 * <p>This method returns the causes of the invalidity of the stylesheet classes of this instance of
	 * <code>ConditionalStyleClassEntryImpl</code>. For that, it only checks the restrictions on the RDF model of the
	 * beans. This method can be expensive and time consuming.</p>
	 */
	public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
		Collection<InvalidityReason> reasons =
				new HashSet<InvalidityReason>(3);
		Collection<Element> values =
				getValues(R2bHelper.P_AZC_STYLE_CLASS);
		
		for (Element value: values) {
			Collection<Element> types =
					getModel().getTypes(value);
			try {
				RdfBean aux =
						getSpace().get(value);
				
				if (aux != null) {
					if (!(StyleClass.class.isAssignableFrom(aux.getClass())))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,value,
																								 StyleClass.class,types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,value,
																							 StyleClass.class,types));
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,value,
																						 StyleClass.class,types));
			}
		}
		// The cardinality is checked separately, so an entry with no style class gets a single
		// InvalidCardinality with minimum 1 and actual 0, alongside any range violations.
		int aux = values.size();
		if (aux < 1)
			reasons.add(new InvalidCardinality(R2bHelper.P_AZC_STYLE_CLASS,
																	Cardinality.MIN,1,aux));
		
		return (reasons);
	} // 'getStyleClassInvalidityReasons' method


	/**
	 * <p>This method sets the condition of this instance of <code>ConditionalStyleClassEntryImpl</code>.</p>
	 */
	public void setCondition(Condition pCondition) {
		// The condition is kept single-valued: any earlier condition link is removed before the
		// new one is added.
		removeTriples(R2bHelper.P_AZC_CONDITION);
		getModel().add(new Triple[] {
				newTriple(R2bHelper.P_AZC_CONDITION, pCondition)});
	} // 'setCondition' method

	
	/**
	 * <p>This method returns the condition of this instance of <code>ConditionalStyleClassEntryImpl</code>.</p>
	 */
	public Condition getCondition() {
		Collection<Condition> values =
				getValues(Condition.class,R2bHelper.P_AZC_CONDITION);
		
		// With more than one condition present, the one returned depends on the iteration order of
		// the collection.
		return ( values.isEmpty() ? null : values.iterator().next());
	} // 'getCondition' method


	/**
	 * <p>This method removes the condition of this instance of <code>ConditionalStyleClassEntryImpl</code>.</p>
	 */
	public void removeCondition() {
		removeTriples(R2bHelper.P_AZC_CONDITION);
	} // 'removeCondition' method


	/**
	 * <p>This method tests whether this instance of <code>ConditionalStyleClassEntryImpl</code> has a condition.</p>
	 */
	public boolean hasCondition() {
		return ( getModel().contains(
									MutablePattern.newSP(getIdentity(),
																		   R2bHelper.P_AZC_CONDITION)) );
	} // 'hasCondition' method


	/**
	 * <p>This method tests if the condition of this instance of <code>ConditionalStyleClassEntryImpl</code>
	 * has a valid form. For that, it only performs a check of the RDF model of
	 * the beans. It does not return information about all the invalid objects (if it returns
	 * <code>false</code>) that imply the invalidity.</p>
	 */
	public boolean isConditionValid() {
		Collection<Element> values =
				getValues(R2bHelper.P_AZC_CONDITION);
		boolean result = true;
		
		for (Element value: values) {
			// Lookup failures and missing beans both count as invalid; exceptions are not
			// propagated.
			try {
				RdfBean aux =
						getSpace().get(value);
				
				if (aux != null)
					result =
							Condition.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		
		return (result);
	} // 'isConditionValid' method


	/**
	 * <p>This method returns the causes of the invalidity of the condition of this instance of
	 * <code>ConditionalStyleClassEntryImpl</code>. For that, it only checks the restrictions on the RDF model of the
	 * beans. This method can be expensive and time consuming.</p>
	 */
	public Collection<InvalidityReason> getConditionInvalidityReasons() {
		Collection<InvalidityReason> reasons =
				new HashSet<InvalidityReason>(3);
		Collection<Element> values =
				getValues(R2bHelper.P_AZC_CONDITION);
		
		for (Element value: values) {
			// The types are fetched before the lookup so they can be reported even when the lookup
			// fails.
			Collection<Element> types =
					getModel().getTypes(value);
			try {
				RdfBean aux =
						getSpace().get(value);
				
				if (aux != null) {
					if (!(Condition.class.isAssignableFrom(aux.getClass())))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONDITION,value,
																								 Condition.class,types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONDITION,value,
																							 Condition.class,types));
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONDITION,value,
																						 Condition.class,types));
			}
		}
		
		return (reasons);
	} // 'getConditionInvalidityReasons' method


	/**
	 * Unlike the string entry, styleClass is listed here for functionality checking, although
	 * addStyleClass allows several values.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES =
			Arrays.asList(new URIRef[] {
					R2bHelper.P_AZC_STYLE_CLASS});

	/**
	 * <p>This method returns the set of properties whose values must be checked against their
	 * functionality (only 'styleClass').</p>
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return (RESTRICTED_PROPERTIES);
	} // 'getRestrictedProperties' method

	
	public boolean isValid() {
		// Style classes are checked first; the condition is checked only when they pass.
		return ( isStyleClassValid() && isConditionValid());
	} // 'isValid' method

	
	public Validity getValidity() {
		// Every reason from both properties is gathered, including the minimum-cardinality reason
		// for style classes.
		Validity validity = new Validity();

		for (InvalidityReason reason: getStyleClassInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getConditionInvalidityReasons())
			validity.addInvalidityReason(reason);

		return ( validity );
	} // 'getValidity' method
	

} // Class 'ConditionalStyleClassEntryImpl'
