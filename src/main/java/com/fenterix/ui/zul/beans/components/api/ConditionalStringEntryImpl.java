package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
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
import com.fenterix.var.beans.Condition;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 
 * <p>This class, named <code>ConditionalStringEntryImpl</code>, is the default, basic, implementation of
 * <code>ConditionalStringEntry</code>.</p>
 * 
 * 
 * 
 * @see ConditionalStringEntry
 *
 */
public class ConditionalStringEntryImpl
	extends AbstractRdfBean
	implements
			com.fenterix.ui.zul.beans.components.api.ConditionalStringEntry
{

	/**
	 * 
	 * <p>Constructor of the class, for instances created on top of an
	 * already existing RDF triples graph.</p>
	 * 
	 * @param pBeanSpace an <code>RdfBeanSpace</code> wich manages this instance of
	 * <code>ConditionalStringEntryImpl</code>
	 * 
	 * @param pIdentity the RDF element representing this instance of <code>ConditionalStringEntryImpl</code>
	 * 
	 */
	public ConditionalStringEntryImpl(
			RdfBeanSpace pBeanSpace,
			Element pIdentity) {
		super(pBeanSpace,pIdentity);
	} // Constructor of 'ConditionalStringEntryImpl'

	
	/**
	 * 
	 * <p>Constructor of the class, for new instances of
	 * <code>ConditionalStringEntryImpl</code>.</p>
	 * 
	 * @param pBeanSpace an <code>RdfBeanSpace</code> wich manages this instance of
	 * <code>ConditionalStringEntryImpl</code>
	 * 
	 */
	public ConditionalStringEntryImpl(
			RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	} // Constructor of 'ConditionalStringEntryImpl'

	
	private static final Set<URIRef> ASSOCIATED_TYPES =
			Collections.unmodifiableSet(
					new HashSet<URIRef>(
							Arrays.asList(
									R2bHelper.C_AZC_CONDITIONAL_STRING_ENTRY)));
	private static final URIRef ONE_ASSOCIATED_TYPE =
			R2bHelper.C_AZC_CONDITIONAL_STRING_ENTRY;

	
	public Set<URIRef> getAssociatedTypes() {
		return (ASSOCIATED_TYPES);
	} // 'getAssociatedTypes' method


	public URIRef getOneAssociatedType() {
		return (ONE_ASSOCIATED_TYPE);
	} // 'getOneAssociatedType' method
	

	/**
	 * <p>This method sets the string value of this instance of <code>ConditionalStringEntryImpl</code>.</p>
	 */
	public void setStringValue(String pStringValue) {
		// Any existing string values are dropped first so the property keeps a single value;
		// calling this again replaces the value rather than adding a second one.
		removeTriples(R2bHelper.P_AZC_STRING_VALUE);
		getModel().add(new Triple[] {
				newTriple(R2bHelper.P_AZC_STRING_VALUE, pStringValue, XSD.STRING)});
	} // 'setStringValue' method

	
	/**
	 * <p>This method returns the string value of this instance of <code>ConditionalStringEntryImpl</code>.</p>
	 */
	public String getStringValue() {
		Element aux = getValue(R2bHelper.P_AZC_STRING_VALUE);
		// When no value triple exists this returns null; when several exist (e.g. added outside
		// the setter), only the one getValue picks is converted.
		return ( aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(),XSD.STRING));
	} // 'getStringValue' method
	

	/**
	 * <p>This method removes the string value of this instance of <code>ConditionalStringEntryImpl</code>.</p>
	 */
	public void removeStringValue() {
		removeTriples(R2bHelper.P_AZC_STRING_VALUE);
	} // 'removeStringValue' method


	/**
	 * <p>This method tests whether this instance of <code>ConditionalStringEntryImpl</code> has a stringValue.</p>
	 */
	public boolean hasStringValue() {
		return ( getModel().contains(
									MutablePattern.newSP(getIdentity(),
																		   R2bHelper.P_AZC_STRING_VALUE)) );
	} // 'hasStringValue' method


	/**
	 * <p>This method tests if the string value of this instance of <code>ConditionalStringEntryImpl</code>
	 * has a valid form. For that, it only performs a check of the RDF model of
	 * the beans. It does not return information about all the invalid objects (if it returns
	 * <code>false</code>) that imply the invalidity.</p>
	 */
	public boolean isStringValueValid() {
		// An entry with no string value at all counts as valid here: the loop does not run and no
		// minimum cardinality is checked.
		Collection<Element> values =
				getValues(R2bHelper.P_AZC_STRING_VALUE);
		boolean result = true;
		
		for (Element value: values) {
			// A value is rejected when it is not a literal, has no datatype, has a datatype other
			// than xsd:string, or has a lexical form the datatype mappings reject.
			if (!value.isLiteral())
				result = false;
			else if (
					!value.asLiteral().hasDatatype() ||
					!(XSD.STRING.equals(value.asLiteral().getDatatype())) ||
					!(getDtMappings().isValid(value.asLiteral())))
				result = false;
			// This stops at the first bad value, because the boolean answer cannot change after
			// that.
			if (!result)
				break;
		}

		return (result);
	} // 'isStringValueValid' method


	/**
	 * <p>This method returns the causes of the invalidity of the string value of this instance of
	 * <code>ConditionalStringEntryImpl</code>. For that, it only checks the restrictions on the RDF model of the
	 * beans. This method can be expensive and time consuming.</p>
	 */
	public Collection<InvalidityReason> getStringValueInvalidityReasons() {
		// Unlike isStringValueValid, this visits every value and records one reason for each bad
		// value.
		Collection<InvalidityReason> reasons =
				new HashSet<InvalidityReason>(3);
		Collection<Element> values =
				getValues(R2bHelper.P_AZC_STRING_VALUE);
		
		for (Element value: values) {
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STRING_VALUE,value,
																			 XSD.STRING,
																			 LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				// The checks run from coarsest to finest and only the first failure is kept. A
				// literal with no datatype therefore reports NO_TYPE and is never checked for its
				// lexical form.
				LiteralRangeViolationType type = null;
				
				if (!value.asLiteral().hasDatatype()) 
					type = LiteralRangeViolationType.NO_TYPE;
				else if (
						!(XSD.STRING.equals(value.asLiteral().getDatatype())))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!(getDtMappings().isValid(value.asLiteral())))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STRING_VALUE,value,
																				 XSD.STRING,
																				 type));
			}
		}
		
		return (reasons);
	} // 'getStringValueInvalidityReasons' method


	/**
	 * <p>This method sets the condition of this instance of <code>ConditionalStringEntryImpl</code>.</p>
	 */
	public void setCondition(Condition pCondition) {
		// The condition is treated as single-valued, so any earlier condition link is removed
		// before the new one is added.
		removeTriples(R2bHelper.P_AZC_CONDITION);
		getModel().add(new Triple[] {
				newTriple(R2bHelper.P_AZC_CONDITION, pCondition)});
	} // 'setCondition' method

	
	/**
	 * <p>This method returns the condition of this instance of <code>ConditionalStringEntryImpl</code>.</p>
	 */
	public Condition getCondition() {
		Collection<Condition> values =
				getValues(Condition.class,R2bHelper.P_AZC_CONDITION);
		
		// If several condition values are present, which one is returned depends on the iteration
		// order of the collection.
		return ( values.isEmpty() ? null : values.iterator().next());
	} // 'getCondition' method


	/**
	 * <p>This method removes the condition of this instance of <code>ConditionalStringEntryImpl</code>.</p>
	 */
	public void removeCondition() {
		removeTriples(R2bHelper.P_AZC_CONDITION);
	} // 'removeCondition' method


	/**
	 * <p>This method tests whether this instance of <code>ConditionalStringEntryImpl</code> has a condition.</p>
	 */
	public boolean hasCondition() {
		return ( getModel().contains(
									MutablePattern.newSP(getIdentity(),
																		   R2bHelper.P_AZC_CONDITION)) );
	} // 'hasCondition' method


	/**
	 * <p>This method tests if the condition of this instance of <code>ConditionalStringEntryImpl</code>
	 * has a valid form. For that, it only performs a check of the RDF model of
	 * the beans. It does not return information about all the invalid objects (if it returns
	 * <code>false</code>) that imply the invalidity.</p>
	 */
	public boolean isConditionValid() {
		Collection<Element> values =
				getValues(R2bHelper.P_AZC_CONDITION);
		boolean result = true;
		
		for (Element value: values) {
			// A value that the bean space cannot resolve, or that throws while resolving, is
			// counted as invalid rather than passed on to the caller.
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
				// Any exception from the lookup means the value is not valid; it is not rethrown.
				result = false;
			}
			if (!result) break;
		}
		
		return (result);
	} // 'isConditionValid' method


	/**
	 * <p>This method returns the causes of the invalidity of the condition of this instance of
	 * <code>ConditionalStringEntryImpl</code>. For that, it only checks the restrictions on the RDF model of the
	 * beans. This method can be expensive and time consuming.</p>
	 */
	public Collection<InvalidityReason> getConditionInvalidityReasons() {
		Collection<InvalidityReason> reasons =
				new HashSet<InvalidityReason>(3);
		Collection<Element> values =
				getValues(R2bHelper.P_AZC_CONDITION);
		
		for (Element value: values) {
			// The RDF types are read before the lookup so the violation can report them even when
			// the lookup throws.
			Collection<Element> types =
					getModel().getTypes(value);
			try {
				RdfBean aux =
						getSpace().get(value);
				
				// A missing bean, a bean of the wrong class and a failed lookup all produce the
				// same ObjectPropertyRangeViolation.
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
	 * <p>This method returns the set of properties whose values must be checked against their
	 * functionality.</p>
	 * 
	 * <p>The empty list is returned because:
	 * <ul>
	 * <li>'ConditionalStringEntry' instances do not have any property submitted to these tests.
	 * </ul>
	 * </p>
	 * 
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		// No property here is subject to functionality checks, even though both setters keep one
		// value each.
		return ( Collections.<URIRef>emptySet() );
	} // 'getRestrictedProperties' method

	
	public boolean isValid() {
		// The && short-circuits, so the condition is checked only if the string value passes.
		return ( isStringValueValid() && isConditionValid());
	} // 'isValid' method

	
	public Validity getValidity() {
		// Both reason collections are always computed and merged, so this can cost more than
		// isValid.
		Validity validity = new Validity();

		for (InvalidityReason reason: getStringValueInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getConditionInvalidityReasons())
			validity.addInvalidityReason(reason);

		return ( validity );
	} // 'getValidity' method
	

} // Class 'ConditionalStringEntryImpl'
