package com.fenterix.ui.zul.beans.events;

import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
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

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * <p>Implementation of <code>CloseListener</code>.</p>
 * @see CloseListener
 */
public class CloseListenerImpl extends AbstractRdfBean
	implements CloseListener
{
	// ===========================================================
	// Private Static Constants ==================================
	// ===========================================================
	
	private final static Set<URIRef> ASSOCIATED_TYPES
	= Collections.unmodifiableSet(new HashSet<URIRef>(
			Arrays.asList(
					new URIRef[] {
						R2bHelper.C_CZE_CLOSE_LISTENER,
						R2bHelper.C_COMMONS_HAS_DESCRIPTION,
						R2bHelper.C_COMMONS_HAS_NAME,
					}
					)));
	
	/**
	 * The close-listener type alone is reported as the direct type. The other entries in
	 * ASSOCIATED_TYPES are carried for the name and description properties this bean also
	 * supports.
	 */
	private final static URIRef ONE_ASSOCIATED_TYPE
	= R2bHelper.C_CZE_CLOSE_LISTENER;
	
	// ===========================================================
	// Constructors ==============================================
	// ===========================================================
	 
	/**
	* <p>Creates a RDFBean of type <code>CloseListener</code>, associated to provided RDFBeanSpace and identified by provided identity.</p>
	* @param pBeanSpace The associated RDFBeanSpace
	* @param pIdentity The unique id of the RDFBean (an anonymous one is created if null)
	*/
	public CloseListenerImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}
	
	/**
	* <p>Creates a RDFBean of type <code>CloseListener</code>, associated to provided RDFBeanSpace.</p>
	* @param pBeanSpace The associated RDFBeanSpace
	*/
	public CloseListenerImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
	// ===========================================================
	// Getters / Setters =========================================
	// ===========================================================
	
	/**
	* <p>Obtains all direct and indirect <tt>rdf:type</tt> of this <code>RdfBean</code>.</p>
	* @return An unmodifiable set
	*/
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	
	/**
	* <p>Obtains one of the direct <tt>rdf:type</tt> of this <code>RdfBean</code>. If more than one exsists, this method does not define which one is returned.</p>
	* @return The rdf type. Never <code>null</code>
	*/
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	
	// ===========================================================
	// Methods ===================================================
	// ===========================================================
	 	
 	// C_COMMONS_HAS_NAME
 	 	
	public void setName(String  pName) {
		// All existing names are removed first, so afterwards exactly this one value remains.
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}
	public void setName(Collection<String> pName) {
		// Existing values are cleared before iterating. An empty collection therefore leaves no
		// names, and a null collection throws only after the old values are already gone.
		removeName();
		for (String aux : pName) {
			addName(aux);
		}
	}
	public void addName(String pName) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}
	public void removeName(String pName) {
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}
	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}
	public Collection<String> getName() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		// The values go into a HashSet, so duplicate strings collapse into one. Non-literal values
		// are skipped silently, so the result can be smaller than the number of stored triples.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((java.lang.String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	
	/**
	* <p>Obtains one rdfs:name of desired type.</p> 
	* If more than one exist, this method does not define which one is returned. 
	* @return A rdfs:name, or <code>null</code> if not found
	*/
	public String getOneName() {
		Collection<String> all = getName();
		// The source is a HashSet, so which value is returned is arbitrary and may differ between
		// calls after changes.
		if (all.isEmpty()) return null;
		else return all.iterator().next();
	}
	
	
	/**
	* <p>Determines if  rdfs:name of desired type exists.</p>
	* @return <code>true</code> if exists
	*/
	public boolean hasName() {
		// This is true whenever any triple exists for the property, including values that are
		// non-literal or invalid and would be dropped by getName.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}
	
	
	/**
	* <p>Determines if the values for rdfs:name are valid.</p>
	* @return <code>true</code> if all values are valid
	*/
	public boolean isNameValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() 
				|| !XSD.STRING.equals(value.asLiteral().getDatatype())
				|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			// Stops at the first failing value. The answer is already false and the remaining
			// values cannot change it.
			if (!result) break; //optimization
		}
		return result;
	}	
	
	
	/**
	* <p>Determines the reasons for which rdfs:name are invalid.</p> 
	* @return A collection of reasons for which range is judged to be invalid. Empty if valid 
	*/
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		Collection<InvalidityReason> reasons 
				= new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				// The checks run in a fixed order: missing datatype, then wrong datatype, then bad
				// lexical form. At most one reason is added per value, and it is the first that
				// applies.
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));				
				}
			}
		}
		return reasons;
	}	
	
	
	
	
 	// P_UI_USER_DEFINED_PROPERTY
 	 	
	public void setUserDefinedProperty(UserDefinedProperty  pUserDefinedProperty) {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
		// Existing values are cleared before iterating. An empty collection therefore leaves no
		// values, and a null collection throws only after the old values are already gone.
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty) {
			addUserDefinedProperty(aux);
		}
	}
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}
	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}
	public void removeUserDefinedProperty() {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}
	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}
	
	/**
	* <p>Obtains one pfui:UserDefinedProperty of desired type.</p> 
	* If more than one exist, this method does not define which one is returned. 
	* @return A pfui:userDefinedProperty, or <code>null</code> if not found
	*/
	public UserDefinedProperty getOneUserDefinedProperty() {
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty()) return null;
		else return all.iterator().next();
	}
	
	
	/**
	* <p>Determines if  pfui:UserDefinedProperty of desired type exists.</p>
	* @return <code>true</code> if exists
	*/
	public boolean hasUserDefinedProperty() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}
	
	
	/**
	* <p>Determines if the values for pfui:UserDefinedProperty are valid.</p>
	* @return <code>true</code> if all values are valid
	*/
	public boolean isUserDefinedPropertyValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value : values) {
			try {
				// A value that cannot be resolved to a bean, or whose lookup throws for any
				// reason, counts as out of range rather than propagating the exception.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// The check is on the Java class of the resolved bean, not on the rdf:type
					// triples stored in the model.
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break; //optimization
		}
		return result;
	}	
	
	
	/**
	* <p>Determines the reasons for which pfui:UserDefinedProperty are invalid.</p> 
	* @return A collection of reasons for which range is judged to be invalid. Empty if valid 
	*/
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		Collection<InvalidityReason> reasons 
				= new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (Element value : values) {
			// Types are read before the bean lookup so that each violation carries the value's
			// rdf:types, even when the lookup returns null or throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
		}
		return reasons;
	}
 	/**  	<p> pfuiz:Close resource that is triggered when this listener is triggered.</p>
	*/
	public void setOnClose(CloseEvent  pOnClose) {
		// This replaces every previous onClose value, which keeps the property within its
		// one-value limit.
		removeTriples(R2bHelper.P_CZE_ON_CLOSE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose));
	}
	/**  	<p> pfuiz:Close resource that is triggered when this listener is triggered.</p>
	*/
	public void setOnClose(Collection<CloseEvent> pOnClose) {
		// Existing values are cleared before iterating. An empty collection therefore leaves no
		// onClose, and a null collection throws only after the old values are already gone.
		// Passing more than one element makes the bean invalid.
		removeOnClose();
		for (CloseEvent aux : pOnClose) {
			addOnClose(aux);
		}
	}
	/**  	<p> pfuiz:Close resource that is triggered when this listener is triggered.</p>
	*/
	public void addOnClose(CloseEvent pOnClose) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose));
	}
	/**  	<p> pfuiz:Close resource that is triggered when this listener is triggered.</p>
	*/
	public void removeOnClose(CloseEvent pOnClose) {
		removeTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose);
	}
	/**  	<p> pfuiz:Close resource that is triggered when this listener is triggered.</p>
	*/
	public void removeOnClose() {
		removeTriples(R2bHelper.P_CZE_ON_CLOSE);
	}
	/**  	<p> pfuiz:Close resource that is triggered when this listener is triggered.</p>
	*/
	public Collection<CloseEvent> getOnClose() {
		return getValues(CloseEvent.class, R2bHelper.P_CZE_ON_CLOSE);
	}
	
	/**
	*  <p>Obtains one pfui:onClose of desired type.</p> 
	*  <p>pfuiz:Close resource that is triggered when this listener is triggered.</p> <p>If more than one exist, this method does not define which one is returned.</p> @return A pfui:onClose, or <code>null</code> if not found
	*/
	public CloseEvent getOneOnClose() {
		Collection<CloseEvent> all = getOnClose();
		if (all.isEmpty()) return null;
		else return all.iterator().next();
	}
	
	
	/**
	*  <p>Determines if  pfuiz:Close resource that is triggered when this listener is triggered.</p>
	* @return <code>true</code> if exists
	*/
	public boolean hasOnClose() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLOSE));
	}
	
	
	/**
	*  <p>Determines if the values for pfui:onClose are valid.</p> 
	*  <p>pfuiz:Close resource that is triggered when this listener is triggered.</p> <p></p>
	* @return <code>true</code> if all values are valid
	*/
	public boolean isOnCloseValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
		boolean result = true;
		for (Element value : values) {
			try {
				// A value that cannot be resolved to a bean, or whose lookup throws for any
				// reason, counts as out of range rather than propagating the exception.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = CloseEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break; // optimization 
		} 
		if (result) {
			// This cardinality check runs only when every value already passed the range test.
			// Zero values is accepted, so onClose is optional but may hold at most one value.
			int aux = values.size();
			result = (aux <= 1);
		}
		return result;
	}
	
	
	/**
	*  <p>Determines the reasons for which pfui:onClose are invalid.</p> 
	*  <p>pfuiz:Close resource that is triggered when this listener is triggered.</p> <p></p>
	* @return A collection of reasons for which range is judged to be invalid. Empty if valid 
	*/
	public Collection<InvalidityReason> getOnCloseInvalidityReasons() {
		Collection<InvalidityReason> reasons 
				= new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
		for (Element value : values) {
			// Types are read before the bean lookup so that each violation carries the value's
			// rdf:types, even when the lookup returns null or throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!CloseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));			
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class,  types));			}
		} 
		// Unlike isOnCloseValid, cardinality is reported even when range violations were found.
		// For example, three values give InvalidCardinality(EXACT, 1, 3) alongside any range
		// reasons.
		int aux = values.size(); 
		if (aux > 1) {
			reasons.add(new InvalidCardinality(R2bHelper.P_CZE_ON_CLOSE, Cardinality.EXACT, 1, aux));	
		} 
	return reasons;
	}
 	
 	// C_COMMONS_HAS_DESCRIPTION
 	 	
	public void setDescription(String  pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}
	public void setDescription(Collection<String> pDescription) {
		// Existing values are cleared before iterating. An empty collection therefore leaves no
		// descriptions, and a null collection throws only after the old values are already gone.
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}
	public void addDescription(String pDescription) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}
	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		// The values go into a HashSet, so duplicate strings collapse into one. Non-literal values
		// are skipped silently, so the result can be smaller than the number of stored triples.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((java.lang.String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	
	/**
	* <p>Obtains one rdfs:description of desired type.</p> 
	* If more than one exist, this method does not define which one is returned. 
	* @return A rdfs:description, or <code>null</code> if not found
	*/
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if (all.isEmpty()) return null;
		else return all.iterator().next();
	}
	
	
	/**
	* <p>Determines if  rdfs:description of desired type exists.</p>
	* @return <code>true</code> if exists
	*/
	public boolean hasDescription() {
		// This is true whenever any triple exists for the property, including values that are
		// non-literal or invalid and would be dropped by getDescription.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}
	
	
	/**
	* <p>Determines if the values for rdfs:description are valid.</p>
	* @return <code>true</code> if all values are valid
	*/
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() 
				|| !XSD.STRING.equals(value.asLiteral().getDatatype())
				|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break; //optimization
		}
		return result;
	}	
	
	
	/**
	* <p>Determines the reasons for which rdfs:description are invalid.</p> 
	* @return A collection of reasons for which range is judged to be invalid. Empty if valid 
	*/
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons 
				= new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				// The checks run in a fixed order: missing datatype, then wrong datatype, then bad
				// lexical form. At most one reason is added per value, and it is the first that
				// applies.
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));				
				}
			}
		}
		return reasons;
	}	
	
	
	
	// ===========================================================
	// Override methods ==========================================
	// ===========================================================
	
	private static Collection<URIRef> RESTRICTED_PROPERTIES
	= Arrays.asList(new URIRef[] {
		R2bHelper.P_CZE_ON_CLOSE,
		});
	
	/**
	 * onClose is listed here because it is the only property with a cardinality limit. This agrees
	 * with the at-most-one check in the onClose validators.
	 */
	protected Collection<URIRef> getRestrictedProperties() { 
		return RESTRICTED_PROPERTIES;
	}
	
	/**
	* <p>Determines if this <code>RDFBean</code> is valid (all property values are valid).</p>
	* <p>This method just returns a boolean value, and does not give the reason for its returning. For that, call <code>getValidity()</code>.
	* @return <code>true</code> if valid
	*/
	public boolean isValid() {
		// Validation short-circuits, so later property checks are skipped once one property fails.
		// Use getValidity for the full list of reasons.
		return isNameValid()
		&& isUserDefinedPropertyValid()
		&& isOnCloseValid()
		&& isDescriptionValid()
		;
	}
	
	/**
	* <p>Determines the validity of this <code>RDFBean</code> (if it is valid, and if not valid, which property violates the range).</p>
	* <p>If more than one has, more broad reason returned (not each different value is considered). That is, if tow ranges of a same property are violated, only one <code>InvalidityReason</code> is returned.
	* @return The validity of this <code>RDFBean</code> 
	*/
	public Validity getValidity() {
		// Unlike isValid, every property is checked and all reasons are gathered into one
		// Validity.
		Validity validity = new Validity();
		for (InvalidityReason reason : getNameInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnCloseInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
}
