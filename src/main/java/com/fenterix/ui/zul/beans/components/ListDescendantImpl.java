/*
 * Maps one RDF resource, identified by an Element within an RdfBeanSpace, onto a Java bean with
 * four properties: name and description as XSD string literals, and parent and user-defined
 * properties as references to other beans. Every property lives as triples in the shared model
 * from getModel(), with this bean's identity as the subject. Setters delete all triples for their
 * predicate and then add the new ones, add methods append, and remove methods delete one value or
 * all of them. Each property has a boolean check that stops at the first bad value and a reason
 * collector that reports every bad value. isValid and getValidity combine the four properties in
 * the same order.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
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

@SuppressWarnings("unused")
public class ListDescendantImpl extends AbstractRdfBean implements ListDescendant {
	
	// Associated types
	private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]{
		R2bHelper.C_CZC_LIST_DESCENDANT,
		R2bHelper.C_COMMONS_HAS_DESCRIPTION,
		R2bHelper.C_COMMONS_HAS_NAME,
		R2bHelper.C_UI_CHILD,
	})));
	/**
	 * Type reported by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES, alongside
	 * the description, name and child types.
	 */
	private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_LIST_DESCENDANT;
	
	/** Creates a new instance of ListDescendantImpl. */
	public ListDescendantImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
		// Binds the bean to an existing resource, so triples already in the model under pIdentity
		// become its property values.
		super(pBeanSpace, pIdentity);
	}
	
	/** Creates a new instance of ListDescendantImpl. */
	public ListDescendantImpl(final RdfBeanSpace pBeanSpace) {
		// No identity is passed here; the superclass constructor supplies it.
		super(pBeanSpace);
	}
	
	@Override
	public Set<URIRef> getAssociatedTypes() {
		// The set is wrapped by Collections.unmodifiableSet and shared by every instance, so
		// callers that try to change it get UnsupportedOperationException.
		return ASSOCIATED_TYPES;
	}
	
	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	
	@Override
	public void setName(final String pName) {
		// Clearing first means that only the new value remains for this predicate after the call.
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
	}
	
	@Override
	public void setName(final Collection<String> pName) {
		// All names are removed before the loop runs. An empty collection leaves the bean with no
		// name, and a null collection throws NullPointerException only after the old names are
		// already gone.
		removeName();
		for (String aux: pName) {
			addName(aux);
		}
	}
	
	@Override
	public void addName(final String pName) {
		// Unlike setName, existing names are kept and this value is added alongside them.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
	}
	
	@Override
	public void removeName(final String pName) {
		// The literal is built with the XSD string datatype, the same way addName and setName
		// build it.
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}
	
	@Override
	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}
	
	@Override
	public Collection<String> getName() {
		// Values are raw elements and may include non-literals written to the model by other code.
		final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		// A HashSet collapses equal strings and keeps no order, so two stored literals that
		// convert to the same text yield one entry.
		final Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal: literals) {
			// Non-literal values are skipped silently here; they surface only through isNameValid
			// and getNameInvalidityReasons.
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	
	@Override
	public String getOneName() {
		final Collection<String> all = getName();
		if (all.isEmpty()) {
			return null;
		} else {
			// HashSet iteration order is unspecified, so when several names exist, which one is
			// returned is not fixed.
			return all.iterator().next();
		}
	}
	
	@Override
	public boolean hasName() {
		// Checks raw triples for this subject and predicate. It can return true while getName
		// returns an empty set, for example when every stored value is a non-literal.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}
	
	@Override
	public boolean isNameValid() {
		// Starts as true, so a bean with no name values counts as valid.
		boolean result = true;
		
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (Element value: values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				// A literal passes only if it has a datatype, that datatype equals XSD string, and
				// the datatype mappings accept its lexical form.
				if (!value.asLiteral().hasDatatype() ||
				!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
				!getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			
			if (!result) {
				break;
			}
		}
		
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		// Unlike isNameValid, this method does not stop early: every stored value is examined, and
		// each invalid value adds one reason.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (Element value: values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				// The checks run in a fixed order, so only the first failing check is recorded per
				// value. For example, an untyped literal gets NO_TYPE and is never tested for
				// lexical form.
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
	
	@Override
	public void setParent(final Container pParent) {
		// Replaces any current parent. getParent can still return an arbitrary one of several
		// parents if other code added more triples directly.
		removeTriples(R2bHelper.P_UI_PARENT);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_PARENT, pParent)});
	}
	
	@Override
	public Container getParent() {
		// Values are fetched as Container beans; with none stored, the result is null rather than
		// an exception.
		final Collection<Container> values = getValues(Container.class, R2bHelper.P_UI_PARENT);
		return values.isEmpty() ? null : values.iterator().next();
	}
	
	@Override
	public void removeParent() {
		removeTriples(R2bHelper.P_UI_PARENT);
	}
	
	@Override
	public boolean hasParent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
	}
	
	@Override
	public boolean isParentValid() {
		boolean result = true;
		
		final Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		for (Element value: values) {
			try {
				// Each value is resolved to a bean through the space. A null result or any
				// exception marks the parent as invalid.
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// The check uses the resolved bean's runtime class, so any implementation of
					// Container passes.
					result = Container.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			
			if (!result) {
				break;
			}
		}
		
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getParentInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		final Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		for (Element value: values) {
			// Types are read before the try block, so the violation records the value's model
			// types even when resolution fails.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Container.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
					}
				} else {
					// An unresolvable value, a non-Container bean and a thrown exception all
					// produce the same kind of violation, built with the same arguments.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
			}
			
		}
		
		return reasons;
	}
	
	@Override
	public void setUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
	}
	
	@Override
	public void setUserDefinedProperty(final Collection<UserDefinedProperty> pUserDefinedProperty) {
		// The same clear-then-add pattern as setName: existing references are removed first, and a
		// null collection throws only after that removal.
		removeUserDefinedProperty();
		for (UserDefinedProperty aux: pUserDefinedProperty) {
			addUserDefinedProperty(aux);
		}
	}
	
	@Override
	public void addUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
	}
	
	@Override
	public void removeUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}
	
	@Override
	public void removeUserDefinedProperty() {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}
	
	@Override
	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		// Unlike the string getters, this method returns getValues' result directly, with no
		// filtering of bad values.
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}
	
	@Override
	public UserDefinedProperty getOneUserDefinedProperty() {
		final Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty()) {
			return null;
		} else {
			// As with getOneName, when several references exist the element returned depends on
			// the collection's iteration order.
			return all.iterator().next();
		}
	}
	
	@Override
	public boolean hasUserDefinedProperty() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}
	
	@Override
	public boolean isUserDefinedPropertyValid() {
		boolean result = true;
		
		final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (Element value: values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// The same resolution rules as isParentValid, with UserDefinedProperty as the
					// required type.
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			
			if (!result) {
				break;
			}
		}
		
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (Element value: values) {
			// Mirrors getParentInvalidityReasons and reports one violation per value that fails to
			// resolve to a UserDefinedProperty.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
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
	
	@Override
	public void setDescription(final String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}
	
	@Override
	public void setDescription(final Collection<String> pDescription) {
		// Description uses the same string-literal storage, replacement and null-collection
		// behaviour as name.
		removeDescription();
		for (String aux: pDescription) {
			addDescription(aux);
		}
	}
	
	@Override
	public void addDescription(final String pDescription) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}
	
	@Override
	public void removeDescription(final String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}
	
	@Override
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}
	
	@Override
	public Collection<String> getDescription() {
		final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		final Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal: literals) {
			if (literal.isLiteral()) {
				// As in getName, non-literals are dropped and equal strings collapse into one
				// entry.
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	
	@Override
	public String getOneDescription() {
		final Collection<String> all = getDescription();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	@Override
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}
	
	@Override
	public boolean isDescriptionValid() {
		boolean result = true;
		
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value: values) {
			// The same three literal conditions as isNameValid, checked against the description
			// predicate.
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype() ||
				!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
				!getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			
			if (!result) {
				break;
			}
		}
		
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value: values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				// The same ordered check as for names: NO_TYPE, then WRONG_TYPE, then
				// WRONG_LEXICAL_REPRESENTATION.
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
	
	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		// An empty set means the superclass treats none of this bean's properties as restricted.
		return Collections.emptySet();
	}
	
	@Override
	public boolean isValid() {
		// The && chain stops at the first invalid property. The order changes only how much work
		// is done, not the result.
		return isNameValid() &&
				isParentValid() &&
				isUserDefinedPropertyValid() &&
				isDescriptionValid() 
				;
	}
	
	@Override
	public Validity getValidity() {
		// Unlike isValid, all four collectors always run, so the result lists every problem across
		// all properties.
		final Validity validity = new Validity();
		
		for (InvalidityReason reason: getNameInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason: getParentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason: getUserDefinedPropertyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason: getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		
		return validity;
	}
	
}
