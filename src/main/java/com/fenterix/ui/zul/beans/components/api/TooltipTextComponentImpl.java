package com.fenterix.ui.zul.beans.components.api;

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
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Specifying the desired tooltip text for the component.
 */
public class TooltipTextComponentImpl extends AbstractRdfBean implements TooltipTextComponent {

	/**
	 * This set includes the class itself and the two commons types whose properties (name,
	 * description) this bean exposes. It cannot be modified, so callers of getAssociatedTypes
	 * cannot change it.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
					R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT		
					, R2bHelper.C_COMMONS_HAS_DESCRIPTION		
					, R2bHelper.C_COMMONS_HAS_NAME					
	)));

	private static final URIRef ONE_ASSOCIATED_TYPE = 
	                R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT;

	/**
	 * Constructor for a bean with the given identity.
	 */
	public TooltipTextComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Constructor for a bean without a given identity.
	 */
	public TooltipTextComponentImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	@Override
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}	//	end getAssociatedTypes()	

	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	@Override
	public void setName(String pName) {
		// All existing names are removed before the new one is added, so afterwards the property
		// holds exactly one value.
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME
			, pName
			, XSD.STRING
		));
	}	//	end setName()	

	@Override
	public void setName(Collection<String> pName) {
		// The old values are cleared first, so an empty collection leaves the property with no
		// values at all.
		removeName();
		for (String aux : pName) {
			addName(aux);
		}
	}	//	end setName()	

	@Override
	public void addName(String pName) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME
			, pName
			, XSD.STRING
		));
	}	//	end addName()	

	@Override
	public void removeName(String pName) {
		// Only a triple whose literal matches both this text and the XSD.STRING datatype is
		// removed. The same text stored with another datatype stays in the model.
		removeTriple(R2bHelper.P_COMMONS_NAME
			, pName
			, XSD.STRING
		);
	}	//	end removeName()		

	@Override
	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}	//	removeName()	

	@Override
	public Collection<String> getName() {
	//	Get literals
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
	//	Collection for all values
		Collection<String> values = new HashSet<String>(literals.size());
	//	For all literals
		for (Element literal : literals) {
		//	Skip construction of pojo on non-literals	
			if (!literal.isLiteral()) continue;
		//	Now add the value
			values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}	//	END OF FOR
	//	Return 
		return values;
	}	//	end getName()	

	@Override
	public String getOneName() {
		// getName returns a HashSet, so when several names exist, which one comes back here is not
		// defined. The result is null when there are no literal values.
		Collection<String> all = getName();
		if (all.isEmpty()) return null;
		else return all.iterator().next();
	}

	@Override
	public boolean hasName() {
		// This matches any object for the property, including values that getName would skip.
		// hasName can therefore be true while getOneName returns null.
		return getModel().contains(MutablePattern.newSP(getIdentity()
								, R2bHelper.P_COMMONS_NAME));
	}	//	end hasName()	

	@Override
	public boolean isNameValid() {
	//	Get the literals in the ontology for the property
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
	//	Default validity
		boolean result = true;
	//	Now check all the literals by type and lexical representation
		for (Element value : values) {
			// The checks run in order: is it a literal, does it have a datatype, is the datatype
			// XSD.STRING, is the lexical form valid. getNameInvalidityReasons keeps the same order
			// and reports only the first failing check for each value.
			if (!value.isLiteral()) result = false;
		//	Next, require datatype presence
			else if (!value.asLiteral().hasDatatype()
								|| !XSD.STRING.equals(value.asLiteral().getDatatype())
								|| !getDtMappings().isValid(value.asLiteral()))
				result = false;
		//	Invalid value found, that is enough
			if (!result) break;
		}	//	END OF FOR
	//	Return
		return result;
	}	//	end isNameValid()	

	@Override
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	//	Get the literals in the ontology for the property
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
	//	Now check all the literals by type and lexical representation
		for (Element value : values) {
		//	In this case it is not even a literal, extremely wrong
			if (!value.isLiteral()) {
				// A value that is not a literal is reported as NOT_A_LITERAL and skipped, so the
				// datatype checks below only run on literals.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME
							, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
		//	What type of violation...!?	
			LiteralRangeViolationType type = null;
		//	Does it have no datatype?
			if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
		//	Otherwise it is of the probably...wrong type?
			else if (!XSD.STRING.equals(value
						.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
		//	Finally, validity of our own...
			else if (!getDtMappings().isValid(value.asLiteral()))
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		//	If there is a violation, declare it
			if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME
							, value, XSD.STRING, type));
		}	//	END OF FOR
	//	Return
		return reasons;
	}	//	end getNameInvalidityReasons()	

	@Override
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY
			, pUserDefinedProperty
		));
	}	//	end setUserDefinedProperty()	

	@Override
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty) {
			addUserDefinedProperty(aux);
		}
	}	//	end setUserDefinedProperty()	

	@Override
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY
			, pUserDefinedProperty
		));
	}	//	end addUserDefinedProperty()	

	@Override
	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY
			, pUserDefinedProperty
		);
	}	//	end removeUserDefinedProperty()		

	@Override
	public void removeUserDefinedProperty() {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}	//	removeUserDefinedProperty()	

	@Override
	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}	//	end getUserDefinedProperty()	

	@Override
	public UserDefinedProperty getOneUserDefinedProperty() {
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty()) return null;
		else return all.iterator().next();
	}

	@Override
	public boolean hasUserDefinedProperty() {
		return getModel().contains(MutablePattern.newSP(getIdentity()
								, R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}	//	end hasUserDefinedProperty()	

	@Override
	public boolean isUserDefinedPropertyValid() {
		//	Get the values from this property's object
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	//	Default validity
		boolean result = true;
	//	Now check all the values against the class of the range
		for (Element value : values) {
			// An exception from the lookup is treated as an invalid value and is not passed on to
			// the caller. The loop stops at the first failure, so values after it are never
			// resolved.
			try {
				RdfBean aux = getSpace().get(value);
			//	If no object, not valid
				if (aux == null) { result = false; }
			//	Otherwise do an instanceof
				else {
					// The value must resolve to a bean in the space whose class implements
					// UserDefinedProperty. A resolved bean of an unrelated class fails the check
					// in the same way as an unresolved value.
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				}
			} catch (Exception ex) {
				result = false;
			}
		//	Value invalid, that is enough
			if (!result) break;
		}	//	END OF FOR
	//	Return
		return result;
	}	//	end isUserDefinedPropertyValid()	

	@Override
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	//	Get the values from this property's object
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	//	Default validity
		boolean result = true;
	//	Now check all the values against the class of the range
		for (Element value : values) {
		//	Types of this resource, for the eventual invalidity reason
			Collection<Element> types = getModel().getTypes(value);
			// Unlike the boolean check, this loop never stops early. Every value gets at most one
			// reason: a null lookup, a bean of the wrong class and a thrown exception all give the
			// same ObjectPropertyRangeViolation, carrying the value's types from the model.
			try {
				RdfBean aux = getSpace().get(value);
			//	Not a rdf bean? ouch
				if (aux == null) {
				//	Now add the reason for all
					reasons.add(new ObjectPropertyRangeViolation(
									R2bHelper.P_UI_USER_DEFINED_PROPERTY
									, value
									, UserDefinedProperty.class
									, types
					));
				}
			//	Otherwise do an instanceof
				else {
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				//	Wrong class
					if (!result) reasons.add(new ObjectPropertyRangeViolation(
									R2bHelper.P_UI_USER_DEFINED_PROPERTY
									, value
									, UserDefinedProperty.class
									, types
					));
				}
			} catch (Exception ex) {
			//	Now add the reason for all
				reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_USER_DEFINED_PROPERTY
								, value
								, UserDefinedProperty.class
								, types
				));
			}
		}	//	END OF FOR
	//	Return
		return reasons;
	}	//	end getUserDefinedPropertyInvalidityReasons()	

	@Override
	public void setTooltipText(ContentHolder pTooltipText) {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT
			, pTooltipText
		));
	}	//	end setTooltipText()	

	@Override
	public void setTooltipText(Collection<ContentHolder> pTooltipText) {
		removeTooltipText();
		for (ContentHolder aux : pTooltipText) {
			addTooltipText(aux);
		}
	}	//	end setTooltipText()	

	@Override
	public void addTooltipText(ContentHolder pTooltipText) {
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT
			, pTooltipText
		));
	}	//	end addTooltipText()	

	@Override
	public void removeTooltipText(ContentHolder pTooltipText) {
		removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT
			, pTooltipText
		);
	}	//	end removeTooltipText()		

	@Override
	public void removeTooltipText() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}	//	removeTooltipText()	

	@Override
	public Collection<ContentHolder> getTooltipText() {
		return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	}	//	end getTooltipText()	

	@Override
	public ContentHolder getOneTooltipText() {
		Collection<ContentHolder> all = getTooltipText();
		if (all.isEmpty()) return null;
		else return all.iterator().next();
	}

	@Override
	public boolean hasTooltipText() {
		return getModel().contains(MutablePattern.newSP(getIdentity()
								, R2bHelper.P_AZC_TOOLTIP_TEXT));
	}	//	end hasTooltipText()	

	@Override
	public boolean isTooltipTextValid() {
		//	Get the values from this property's object
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
	//	Default validity
		boolean result = true;
	//	Now check all the values against the class of the range
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
			//	If no object, not valid
				if (aux == null) { result = false; }
			//	Otherwise do an instanceof
				else {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				}
			} catch (Exception ex) {
				result = false;
			}
		//	Value invalid, that is enough
			if (!result) break;
		}	//	END OF FOR
	//	Check the cardinality
		if (result) {
			// Cardinality is checked only after every value passed the range check, so a failed
			// range check returns false before the count is looked at. Zero values count as valid
			// here: at most one is allowed and none is required.
			int aux = values.size(); result = aux <= 1;
		}
	//	Return
		return result;
	}	//	end isTooltipTextValid()	

	@Override
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	//	Get the values from this property's object
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
	//	Default validity
		boolean result = true;
	//	Now check all the values against the class of the range
		for (Element value : values) {
		//	Types of this resource, for the eventual invalidity reason
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
			//	Not a rdf bean? ouch
				if (aux == null) {
				//	Now add the reason for all
					reasons.add(new ObjectPropertyRangeViolation(
									R2bHelper.P_AZC_TOOLTIP_TEXT
									, value
									, ContentHolder.class
									, types
					));
				}
			//	Otherwise do an instanceof
				else {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				//	Wrong class
					if (!result) reasons.add(new ObjectPropertyRangeViolation(
									R2bHelper.P_AZC_TOOLTIP_TEXT
									, value
									, ContentHolder.class
									, types
					));
				}
			} catch (Exception ex) {
			//	Now add the reason for all
				reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_TOOLTIP_TEXT
								, value
								, ContentHolder.class
								, types
				));
			}
		}	//	END OF FOR
	//	Now check the cardinality
		int aux = values.size();
	//	Violates max cardinality?
		if (aux > 1) reasons.add(new InvalidCardinality(
								R2bHelper.P_AZC_TOOLTIP_TEXT
								, Cardinality.EXACT
								, 1, aux 
		));
	//	Return
		return reasons;
	}	//	end getTooltipTextInvalidityReasons()	

	@Override
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION
			, pDescription
			, XSD.STRING
		));
	}	//	end setDescription()	

	@Override
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}	//	end setDescription()	

	@Override
	public void addDescription(String pDescription) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION
			, pDescription
			, XSD.STRING
		));
	}	//	end addDescription()	

	@Override
	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION
			, pDescription
			, XSD.STRING
		);
	}	//	end removeDescription()		

	@Override
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}	//	removeDescription()	

	@Override
	public Collection<String> getDescription() {
	//	Get literals
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	//	Collection for all values
		Collection<String> values = new HashSet<String>(literals.size());
	//	For all literals
		for (Element literal : literals) {
		//	Skip construction of pojo on non-literals	
			if (!literal.isLiteral()) continue;
		//	Now add the value
			values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}	//	END OF FOR
	//	Return 
		return values;
	}	//	end getDescription()	

	@Override
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if (all.isEmpty()) return null;
		else return all.iterator().next();
	}

	@Override
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity()
								, R2bHelper.P_COMMONS_DESCRIPTION));
	}	//	end hasDescription()	

	@Override
	public boolean isDescriptionValid() {
	//	Get the literals in the ontology for the property
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	//	Default validity
		boolean result = true;
	//	Now check all the literals by type and lexical representation
		for (Element value : values) {
			if (!value.isLiteral()) result = false;
		//	Next, require datatype presence
			else if (!value.asLiteral().hasDatatype()
								|| !XSD.STRING.equals(value.asLiteral().getDatatype())
								|| !getDtMappings().isValid(value.asLiteral()))
				result = false;
		//	Invalid value found, that is enough
			if (!result) break;
		}	//	END OF FOR
	//	Return
		return result;
	}	//	end isDescriptionValid()	

	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	//	Get the literals in the ontology for the property
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	//	Now check all the literals by type and lexical representation
		for (Element value : values) {
		//	In this case it is not even a literal, extremely wrong
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION
							, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
		//	What type of violation...!?	
			LiteralRangeViolationType type = null;
		//	Does it have no datatype?
			if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
		//	Otherwise it is of the probably...wrong type?
			else if (!XSD.STRING.equals(value
						.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
		//	Finally, validity of our own...
			else if (!getDtMappings().isValid(value.asLiteral()))
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		//	If there is a violation, declare it
			if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION
							, value, XSD.STRING, type));
		}	//	END OF FOR
	//	Return
		return reasons;
	}	//	end getDescriptionInvalidityReasons()	


	/**
	 * Tooltip text is the only property listed here, and it is also the only one whose validity
	 * methods check a cardinality. The other three properties may hold any number of values.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{
					R2bHelper.P_AZC_TOOLTIP_TEXT
	});

	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}	//	end getRestrictedProperties()	
	
	@Override
	public boolean isValid() {
		// The && operator stops at the first property that fails, so the checks after it are not
		// run. getValidity, by contrast, collects the reasons from all four properties.
		return this.isNameValid()
			&& this.isUserDefinedPropertyValid()
			&& this.isTooltipTextValid()
			&& this.isDescriptionValid();
	}	//	end isValid()	

	@Override
	public Validity getValidity() {
		// The reasons are added in the order name, user-defined property, tooltip text,
		// description. Each method builds its own set first, so duplicates are removed within a
		// property but not across properties.
		Validity validity = new Validity();
		for (InvalidityReason reason : getNameInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getTooltipTextInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}	//	end getValidity()	
}	//	end TooltipTextComponentImpl
