/*
 * Stores a component's spacing, name, user-defined properties and description as triples whose
 * subject is this bean's identity in the bean space's model, and checks them against their
 * expected ranges. Each property has the same family of accessors: set removes the existing
 * triples and then adds, add only adds, remove drops one value or all of them, get reads the
 * values back, getOne picks one, and has checks for any triple with that predicate. Validation
 * comes in two forms: the boolean isXValid checks stop at the first failure, while
 * getXInvalidityReasons collects every failure. isValid and getValidity combine the four
 * properties, and spacing is the only one limited to a single value.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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

public class SpacingComponentImpl extends AbstractRdfBean implements SpacingComponent {
		/**
		 * Types tied to this bean: the spacing component type plus the has-name and
		 * has-description types. The set is unmodifiable, so callers of getAssociatedTypes cannot
		 * change this shared static.
		 */
		private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_SPACING_COMPONENT, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_COMMONS_HAS_NAME)));
		/**
		 * One of the three entries in ASSOCIATED_TYPES, returned on its own by
		 * getOneAssociatedType.
		 */
		private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SPACING_COMPONENT;
		/**
		 * Wraps an existing identity element within the given bean space.
		 */
		public SpacingComponentImpl (RdfBeanSpace pBeanSpace, Element pIdentity) {
			super(pBeanSpace, pIdentity);
		}

		/**
		 * Leaves the choice of identity to the superclass.
		 */
		public SpacingComponentImpl (RdfBeanSpace pBeanSpace) {
			super(pBeanSpace);
		}

		public Set<URIRef> getAssociatedTypes() {
			return ASSOCIATED_TYPES;
		}

		public URIRef getOneAssociatedType() {
			return ONE_ASSOCIATED_TYPE;
		}

		/**
		 * Removes every spacing triple before adding, so the new value is the only spacing triple
		 * left and the at-most-one rule in isSpacingValid holds.
		 */
		public void setSpacing(Measure pSpacing) {
			removeTriples(R2bHelper.P_AZC_SPACING);
			getModel().add(newTriple(R2bHelper.P_AZC_SPACING, pSpacing));
		}

		/**
		 * Clears first, so an empty collection leaves no spacing at all. A null collection throws
		 * in the loop after the old values are already gone. Two or more entries make
		 * isSpacingValid false.
		 */
		public void setSpacing(Collection<Measure> pSpacing) {
			removeSpacing();
			for (Measure aux : pSpacing) addSpacing(aux);
		}

		/**
		 * Does not remove anything first, so a second call leaves two spacing values and fails the
		 * cardinality check.
		 */
		public void addSpacing(Measure pSpacing) {
			getModel().add(newTriple(R2bHelper.P_AZC_SPACING, pSpacing));
		}

		public void removeSpacing(Measure pSpacing) {
			removeTriple(R2bHelper.P_AZC_SPACING, pSpacing);
		}

		public void removeSpacing() {
			removeTriples(R2bHelper.P_AZC_SPACING);
		}

		public Collection<Measure> getSpacing() {
			return getValues(Measure.class, R2bHelper.P_AZC_SPACING);
		}

		/**
		 * Returns null when there is no value. Otherwise it returns the first element in the
		 * iteration order of getSpacing, so with several values the choice depends on that
		 * collection's order.
		 */
		public Measure getOneSpacing() {
			Collection<Measure> all = getSpacing();

			if(all.isEmpty()) return null;
			return all.iterator().next();
		}

		/**
		 * Matches on subject and predicate only, so any object counts.
		 */
		public boolean hasSpacing() {
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SPACING));
		}

		/**
		 * A value passes only if the bean space resolves it to a bean whose class is Measure or a
		 * subtype. A null lookup or a thrown exception both count as failures. Then at most one
		 * value is allowed: two valid Measures give false, and no values give true.
		 */
		public boolean isSpacingValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_SPACING);
		boolean result = true;

		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null)
					result = Measure.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch(Exception ex) {
				result = false;
			}

			// result is reassigned on every pass, so without this break a later valid value would
			// overwrite an earlier failure with true.
			if(result == false) break;
		}

		// Cardinality is only examined once every value has passed the range check.
		if(result) {
			int aux = values.size();
			result = aux <= 1;
		}

		return result;
	}

	/**
	 * Runs the same range and cardinality checks but never stops early. Each unresolved,
	 * wrong-class or throwing value adds one ObjectPropertyRangeViolation carrying the value's RDF
	 * types.
	 */
	public Collection<InvalidityReason> getSpacingInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_SPACING);

		for(Element value : values) {
			// Types are read before the lookup, so they can still go into the violation when the
			// lookup throws.
			Collection<Element> types = getModel().getTypes(value);
			
			try {
				RdfBean aux = getSpace().get(value);

				if(aux != null) {
					if(!Measure.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SPACING, value, Measure.class, types));
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SPACING, value, Measure.class, types));
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SPACING, value, Measure.class, types));
			}
		}

		// Example: three values add InvalidCardinality(EXACT, 1, 3), while zero or one value adds
		// no cardinality reason.
		int aux = values.size();
		if(aux > 1)
			reasons.add(new InvalidCardinality(R2bHelper.P_AZC_SPACING, Cardinality.EXACT, 1, aux));

		return reasons;
	}
		
		/**
		 * Stores the name as an xsd:string typed literal, which is what isNameValid expects.
		 */
		public void setName(String pName) {
			removeTriples(R2bHelper.P_COMMONS_NAME);
			getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
		}

		public void setName(Collection<String> pName) {
			removeName();
			for (String aux : pName) addName(aux);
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

		/**
		 * Skips non-literal values and converts each literal through the datatype mappings. The
		 * HashSet merges equal strings and keeps no order.
		 */
		public Collection<String> getName() {
			Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
			Collection<String> values = new HashSet<String>(literals.size());

			for (Element literal : literals) {
				if (literal.isLiteral()) values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}

			return values;
		}

		public String getOneName() {
			Collection<String> all = getName();

			if(all.isEmpty()) return null;
			return all.iterator().next();
		}

		public boolean hasName() {
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
		}

		/**
		 * A name is valid when every value is a literal typed xsd:string whose lexical form the
		 * mappings accept. There is no cardinality limit, so any number of names, including none,
		 * passes.
		 */
		public boolean isNameValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;

		for (Element value : values) {
			if (!value.isLiteral()) result = false;
			else {
				// The || order matters: getDatatype is only called once hasDatatype is true, and
				// the mapping check runs only for xsd:string literals.
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
			}

			if(result == false) break;
		}

		return result;
	}

	/**
	 * Gives at most one reason per value, taken from the first failing check in this order:
	 * NOT_A_LITERAL, NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION. For example, an untyped
	 * literal yields only NO_TYPE.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);

		for (Element value : values) {
			if (!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null;

				if(!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else {
					if(!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
					else {
						if(!getDtMappings().isValid(value.asLiteral()))  type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					}
				}

				if(type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
			}
		}

		return reasons;
	}
		
		/**
		 * Follows the same replace-then-add pattern as setSpacing, but nothing limits this
		 * property to one value.
		 */
		public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
			removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
			getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
		}

		public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
			removeUserDefinedProperty();
			for (UserDefinedProperty aux : pUserDefinedProperty) addUserDefinedProperty(aux);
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

		public UserDefinedProperty getOneUserDefinedProperty() {
			Collection<UserDefinedProperty> all = getUserDefinedProperty();

			if(all.isEmpty()) return null;
			return all.iterator().next();
		}

		public boolean hasUserDefinedProperty() {
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
		}

		/**
		 * Uses the same resolve-and-class check as isSpacingValid but has no cardinality step, so
		 * any number of valid values passes.
		 */
		public boolean isUserDefinedPropertyValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;

		for(Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null)
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch(Exception ex) {
				result = false;
			}

			if(result == false) break;
		}

		return result;
	}

	/**
	 * Collects one ObjectPropertyRangeViolation per failing value and never reports a cardinality
	 * reason.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);

		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			
			try {
				RdfBean aux = getSpace().get(value);

				if(aux != null) {
					if(!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
		}

		return reasons;
	}
		
		/**
		 * Mirrors the name accessors, using an xsd:string typed literal under the description
		 * predicate.
		 */
		public void setDescription(String pDescription) {
			removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
			getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
		}

		public void setDescription(Collection<String> pDescription) {
			removeDescription();
			for (String aux : pDescription) addDescription(aux);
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
			Collection<String> values = new HashSet<String>(literals.size());

			for (Element literal : literals) {
				if (literal.isLiteral()) values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}

			return values;
		}

		public String getOneDescription() {
			Collection<String> all = getDescription();

			if(all.isEmpty()) return null;
			return all.iterator().next();
		}

		public boolean hasDescription() {
			return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
		}

		/**
		 * Applies the same literal, datatype and lexical checks as isNameValid, with no limit on
		 * the count.
		 */
		public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;

		for (Element value : values) {
			if (!value.isLiteral()) result = false;
			else {
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
			}

			if(result == false) break;
		}

		return result;
	}

	/**
	 * Uses the same first-failing-check ordering as getNameInvalidityReasons, applied to
	 * description values.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

		for (Element value : values) {
			if (!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null;

				if(!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else {
					if(!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
					else {
						if(!getDtMappings().isValid(value.asLiteral()))  type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					}
				}

				if(type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
			}
		}

		return reasons;
	}

	/**
	 * Spacing is the only entry, matching the only property here that has a cardinality check.
	 * Arrays.asList gives a fixed-size list.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_AZC_SPACING);

		protected Collection<URIRef> getRestrictedProperties() {
			return RESTRICTED_PROPERTIES;
		}

		/**
		 * The && chain stops at the first invalid property, so later checks are skipped.
		 * getValidity always runs all four.
		 */
		public boolean isValid() {
			return isSpacingValid() && isNameValid() && isUserDefinedPropertyValid() && isDescriptionValid();
		}

		/**
		 * Adds reasons in the order spacing, name, user-defined property, description. When every
		 * property is valid, the returned Validity has no reasons added.
		 */
		public Validity getValidity() {
			Validity validity = new Validity();
			for(InvalidityReason reason : getSpacingInvalidityReasons()) validity.addInvalidityReason(reason);
			for(InvalidityReason reason : getNameInvalidityReasons()) validity.addInvalidityReason(reason);
			for(InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) validity.addInvalidityReason(reason);
			for(InvalidityReason reason : getDescriptionInvalidityReasons()) validity.addInvalidityReason(reason);
			return validity;
		}

}
