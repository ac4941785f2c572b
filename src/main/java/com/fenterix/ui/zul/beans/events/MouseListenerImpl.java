/*
 * Maps a mouse-listener resource in an RDF model to typed Java accessors for five properties: name
 * and description as xsd:string literals, and user-defined property, on-click and on-right-click
 * as links to other beans. Every accessor reads or writes triples through the model, helpers and
 * bean space inherited from AbstractRdfBean. Each property has the same method group: replace,
 * bulk replace, add, remove one, remove all, read all, read one, presence test, a boolean check
 * and a list of violations. isValid and getValidity combine the five per-property checks.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.pfui.beans.ui.UserDefinedProperty;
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

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class MouseListenerImpl extends AbstractRdfBean implements MouseListener {

	/**
	 * The five class URIs returned by getAssociatedTypes; wrapping the set as unmodifiable stops
	 * callers from changing this static set, which every instance shares.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CZE_MOUSE_LISTENER,R2bHelper.C_UI_COMPONENT,R2bHelper.C_COMMONS_HAS_DESCRIPTION,R2bHelper.C_CZE_CLICK_LISTENER,R2bHelper.C_COMMONS_HAS_NAME)));
	
	/**
	 * getOneAssociatedType returns this one member of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_MOUSE_LISTENER;

	/**
	 * pIdentity is what getIdentity returns, and the has* lookups use it as the triple subject.
	 */
	public MouseListenerImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public MouseListenerImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Removes every existing name triple before adding the new one, so the property holds just the
	 * given value instead of gaining another one.
	 */
	public void setName(String pName) {
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME,pName,XSD.STRING));
	}

	/**
	 * Clears all names and then adds each element, so an empty collection leaves the bean with no
	 * name at all.
	 */
	public void setName(Collection<String> pName) {
		removeName();
		for (String aux : pName) addName(aux);
	}

	public void addName(String pName) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME,pName,XSD.STRING));
	}

	/**
	 * Passes the value with the xsd:string datatype, the same datatype that setName and addName
	 * use when they write.
	 */
	public void removeName(String pName) {
		removeTriple(R2bHelper.P_COMMONS_NAME,pName,XSD.STRING);
	}

	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}

	/**
	 * Silently skips values that are not literals. For example, values "a"^^xsd:string, a URI and
	 * "b"^^xsd:string give {"a","b"}. Because the result is a HashSet, equal strings collapse into
	 * one and the order is undefined.
	 */
	public Collection<String> getName() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral())
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
		return values;
	}

	/**
	 * Returns whichever element the HashSet iterator gives first, so with several names the choice
	 * is arbitrary; returns null when there is none.
	 */
	public String getOneName() {
		Collection<String> all = getName();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * Matches any triple with this subject and predicate, whatever its object is, so this can be
	 * true while getName returns an empty set if the only values are not literals.
	 */
	public boolean hasName() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_COMMONS_NAME));
	}

	/**
	 * True when there are no values. Otherwise it stops at the first value that is not a literal,
	 * has no datatype, is not xsd:string, or fails the datatype mapping's lexical check.
	 */
	public boolean isNameValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
			if (!result) break;
		}
		return result;
	}

	/**
	 * Adds at most one reason per value, naming the first check that fails in the order NO_TYPE,
	 * WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION. A non-literal becomes NOT_A_LITERAL. The capacity
	 * of 3 is only a sizing hint.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,value,XSD.STRING,type));
			}
		}
		return reasons;
	}

	/**
	 * An object property: the triple links this bean to the MouseEvent bean rather than to a
	 * literal. Existing links are removed first, as in setName.
	 */
	public void setOnRightClick(MouseEvent pOnRightClick) {
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,pOnRightClick));
	}

	public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
		removeOnRightClick();
		for (MouseEvent aux : pOnRightClick) addOnRightClick(aux);
	}

	public void addOnRightClick(MouseEvent pOnRightClick) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,pOnRightClick));
	}

	public void removeOnRightClick(MouseEvent pOnRightClick) {
		removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,pOnRightClick);
	}

	public void removeOnRightClick() {
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

	/**
	 * getValues with a class returns the linked resources as MouseEvent beans instead of raw
	 * elements.
	 */
	public Collection<MouseEvent> getOnRightClick() {
		return getValues(MouseEvent.class,R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

	public MouseEvent getOneOnRightClick() {
		Collection<MouseEvent> all = getOnRightClick();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasOnRightClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_RIGHT_CLICK));
	}

	/**
	 * Each value must resolve through the bean space to a bean whose class implements MouseEvent.
	 * A null lookup result or any exception thrown during lookup counts as invalid. An empty
	 * property is valid.
	 */
	public boolean isOnRightClickValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = MouseEvent.class.isAssignableFrom(aux.getClass());
				else result = false;
			}
			catch(Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * The model types of the value are read before the lookup, so the violation can carry them
	 * even when the lookup throws. All three failure paths (wrong class, no bean, exception) add
	 * the same kind of ObjectPropertyRangeViolation.
	 */
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK,value,MouseEvent.class,types));
				}
				else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK,value,MouseEvent.class,types));
			}
			catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK,value,MouseEvent.class,types));
			}
		}
		return reasons;
	}

	/**
	 * Same replace-then-add pattern as setOnRightClick, here for links to UserDefinedProperty
	 * beans.
	 */
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty));
	}

	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty) addUserDefinedProperty(aux);
	}

	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty));
	}

	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty);
	}

	public void removeUserDefinedProperty() {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		return getValues(UserDefinedProperty.class,R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	public UserDefinedProperty getOneUserDefinedProperty() {
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasUserDefinedProperty() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	/**
	 * Same resolution check as isOnRightClickValid, but the resolved bean must implement
	 * UserDefinedProperty.
	 */
	public boolean isUserDefinedPropertyValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				else result = false;
			}
			catch(Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Mirrors getOnRightClickInvalidityReasons, using UserDefinedProperty as the expected range.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,value,UserDefinedProperty.class,types));
				}
				else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,value,UserDefinedProperty.class,types));
			}
			catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,value,UserDefinedProperty.class,types));
			}
		}
		return reasons;
	}

	/**
	 * Description follows the name methods exactly: values are xsd:string literals, and replacing
	 * clears all old values first.
	 */
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING));
	}

	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for (String aux : pDescription) addDescription(aux);
	}

	public void addDescription(String pDescription) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING));
	}

	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING);
	}

	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * As in getName, non-literal values are dropped and duplicates collapse in the HashSet.
	 */
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral())
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
		return values;
	}

	public String getOneDescription() {
		Collection<String> all = getDescription();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * Tests whether any triple with this predicate exists, even one that getDescription would
	 * skip.
	 */
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Applies the same literal rules as isNameValid to description values.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) result = false;
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
			if (!result) break;
		}
		return result;
	}

	/**
	 * Uses the same check order and violation types as getNameInvalidityReasons.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value,XSD.STRING,type));
			}
		}
		return reasons;
	}

	/**
	 * Same replace-then-add pattern as setOnRightClick, here for the on-click predicate.
	 */
	public void setOnClick(MouseEvent pOnClick) {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK,pOnClick));
	}

	public void setOnClick(Collection<MouseEvent> pOnClick) {
		removeOnClick();
		for (MouseEvent aux : pOnClick) addOnClick(aux);
	}

	public void addOnClick(MouseEvent pOnClick) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK,pOnClick));
	}

	public void removeOnClick(MouseEvent pOnClick) {
		removeTriple(R2bHelper.P_CZE_ON_CLICK,pOnClick);
	}

	public void removeOnClick() {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}

	public Collection<MouseEvent> getOnClick() {
		return getValues(MouseEvent.class,R2bHelper.P_CZE_ON_CLICK);
	}

	public MouseEvent getOneOnClick() {
		Collection<MouseEvent> all = getOnClick();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasOnClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_CLICK));
	}

	/**
	 * A value is valid only if it resolves to a bean implementing MouseEvent; a null result or an
	 * exception fails it.
	 */
	public boolean isOnClickValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = MouseEvent.class.isAssignableFrom(aux.getClass());
				else result = false;
			}
			catch(Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Collects one violation per value that fails to resolve or resolves to the wrong class.
	 */
	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,value,MouseEvent.class,types));
				}
				else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,value,MouseEvent.class,types));
			}
			catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,value,MouseEvent.class,types));
			}
		}
		return reasons;
	}

	/**
	 * Returns an immutable empty set, so this bean reports no restricted property URIs.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return Collections.emptySet();
	}

	/**
	 * Short-circuits: once one property check fails, the later ones are not run. The checks run in
	 * the order name, on-right-click, user-defined property, description, on-click.
	 */
	public boolean isValid() {
		return isNameValid() && isOnRightClickValid() && isUserDefinedPropertyValid() && isDescriptionValid() && isOnClickValid();
	}

	/**
	 * Applies the same per-property checks as isValid but never stops early, so one Validity
	 * gathers the reasons from all five properties.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for (InvalidityReason reason : getNameInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnRightClickInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getDescriptionInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnClickInvalidityReasons()) validity.addInvalidityReason(reason);
		return validity;
	}

}
