/*
 * Presents an area UI component as a bean over statements in an RDF model reached through the base
 * class: each property lives as triples under one predicate and is read back from the model on
 * every call. Properties are of two kinds. String or boolean literals (name, mold, description,
 * coords, visible) are checked by datatype and lexical form. Bean-valued objects (tooltip text,
 * parent, shape, user-defined property) are checked by resolving each value in the bean space and
 * testing its class. isValid and getValidity combine the nine per-property checks.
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
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds no instance fields, so nothing is cached here and every getter reflects the model's
 * current triples at the moment it is called.
 */
public class AreaImpl extends AbstractRdfBean implements Area {

	/**
	 * Wraps the given identity in the bean space; the one-argument constructor leaves choosing the
	 * identity to the base class.
	 */
	public AreaImpl(RdfBeanSpace pBeanSpace, final Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public AreaImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/*------------------*
	 | Class Attributes |
	 *------------------*/

	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CZC_AREA,
			R2bHelper.C_AZC_ABSTRACT_COMPONENT, R2bHelper.C_UI_COMPONENT, R2bHelper.C_COMMONS_HAS_DESCRIPTION,
			R2bHelper.C_COMMONS_HAS_NAME, R2bHelper.C_UI_CHILD)));

	/**
	 * The single type given by getOneAssociatedType; it is also one of the six entries in
	 * ASSOCIATED_TYPES above.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_AREA;

	/*-------------------*
	 | Instance Methods  |
	 *-------------------*/

	public Set<URIRef> getAssociatedTypes() {
		// Returns the shared static set itself rather than a copy; because it is wrapped with
		// unmodifiableSet, any attempt by a caller to change it throws
		// UnsupportedOperationException.
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/*------- SW-2-Bean Attributes -------*/

	public void setName(String pName) {
		// Removing every existing name before adding makes this the replace-all form, leaving one
		// name statement; addName instead keeps the earlier ones.
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	/**
	 * Clears first, then adds each element through addName. An empty collection leaves no name at
	 * all. A null collection throws NullPointerException in the loop, after the old names have
	 * already been removed.
	 */
	public void setName(Collection<String> pName) {
		removeName();
		for (final String aux : pName) {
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
		// Values that are not literals are skipped silently, so a model holding only a resource
		// under this property yields an empty collection even though hasName reports true.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		// The HashSet collapses equal strings and keeps no order; literals "x", "x", "y" give a
		// two-element result.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				// Conversion always uses xsd:string whatever the literal's own datatype is; the
				// datatype is only checked by isNameValid and getNameInvalidityReasons.
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneName() {
		// Takes whatever the HashSet iterator yields first, so with names "a" and "b" the choice
		// is unspecified. A null result means no literal name, which is not the same as no name
		// statement.
		Collection<String> all = getName();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasName() {
		// Matches any statement with this subject and predicate whatever its object, so it can be
		// true while getName is empty or isNameValid is false.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	public boolean isNameValid() {
		// With no values the loop never runs and the result stays true, so an absent name counts
		// as valid.
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				// A missing datatype and a non-string datatype both fail here; only literals typed
				// xsd:string reach the lexical check in the datatype mappings.
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
					result = false;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			// Stops at the first failing value; getNameInvalidityReasons walks all values instead.
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getNameInvalidityReasons() {
		// The capacity of 3 is only a sizing hint; the set grows to hold one reason per failing
		// value.
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// The checks have a fixed precedence: NO_TYPE, then WRONG_TYPE, then
				// WRONG_LEXICAL_REPRESENTATION. A value gets at most one of them, and a value that
				// passes all three leaves type null and is not reported.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setTooltipText(ContentHolder pTooltipText) {
		// Same replace-all pattern as setName, but the object is a bean, so newTriple receives the
		// ContentHolder without a datatype.
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
	}

	@Override
	public void setTooltipText(Collection<ContentHolder> pTooltipText) {
		// Clears and then appends each holder; an empty collection leaves the property with no
		// values.
		removeTooltipText();
		for (final ContentHolder aux : pTooltipText) {
			addTooltipText(aux);
		}
	}

	@Override
	public void addTooltipText(ContentHolder pTooltipText) {
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
	}

	@Override
	public void removeTooltipText(ContentHolder pTooltipText) {
		removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
	}

	@Override
	public void removeTooltipText() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	@Override
	public Collection<ContentHolder> getTooltipText() {
		// Typed lookup through the base class; unlike getName there is no literal conversion loop,
		// and results come from the base class as they are.
		return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	@Override
	public ContentHolder getOneTooltipText() {
		Collection<ContentHolder> all = getTooltipText();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasTooltipText() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}

	@Override
	public boolean isTooltipTextValid() {
		// Each value must resolve in the bean space to a bean whose runtime class implements
		// ContentHolder. A missing bean, or any exception during lookup, makes the property
		// invalid.
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// isAssignableFrom on the runtime class accepts any implementation or subclass
					// of ContentHolder, not just one exact class.
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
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
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		for (Element value : values) {
			// Types are read before the lookup so that every violation, including one from a
			// failed lookup, can carry the value's declared types.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class,
								types));
					}
				} else {
					// A value with no bean in the space gets the same violation as a bean of the
					// wrong class, so the two cases cannot be told apart from the reason alone.
					reasons.add(
							new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				// Catching Exception turns any lookup failure into a range violation for this
				// value, so the report for the remaining values still completes.
				reasons
						.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setMold(String pMold) {
		// Mold is written as an xsd:string literal and is read, validated and reported exactly as
		// name is.
		removeTriples(R2bHelper.P_AZC_MOLD);
		getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
	}

	@Override
	public void setMold(Collection<String> pMold) {
		// Replace-all for the multi-valued mold: old values go first, then each element is added
		// in iteration order.
		removeMold();
		for (final String aux : pMold) {
			addMold(aux);
		}
	}

	@Override
	public void addMold(String pMold) {
		getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
	}

	@Override
	public void removeMold(String pMold) {
		removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
	}

	@Override
	public void removeMold() {
		removeTriples(R2bHelper.P_AZC_MOLD);
	}

	@Override
	public Collection<String> getMold() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneMold() {
		// As with getOneName, the first element of an unordered HashSet is returned, so with
		// several molds the choice is unspecified.
		Collection<String> all = getMold();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasMold() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
	}

	@Override
	public boolean isMoldValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
					result = false;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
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
	public Collection<InvalidityReason> getMoldInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	public void setParent(Container pParent) {
		// Parent has no add or collection setter; replacing all values here leaves a single parent
		// statement after each call.
		removeTriples(R2bHelper.P_UI_PARENT);
		getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
	}

	@Override
	public Container getParent() {
		// Raw Collection and cast: the first element of the typed lookup is returned. If the model
		// holds several parents, which one comes back depends on the collection's order.
		Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
		return (values.isEmpty() ? null : (Container) values.iterator().next());
	}

	public void removeParent() {
		removeTriples(R2bHelper.P_UI_PARENT);
	}

	public boolean hasParent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
	}

	public boolean isParentValid() {
		// Parent is checked by bean resolution, not by literal datatype, so the value must map to
		// a bean implementing Container.
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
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

	public Collection<InvalidityReason> getParentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		for (Element value : values) {
			// Types are collected for the report before the lookup, as in
			// getTooltipTextInvalidityReasons.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Container.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setShape(AreaShapeEnum pShape) {
		// The enum is stored as an object value rather than a typed literal, which is why shape is
		// validated by bean-space lookup like parent.
		removeTriples(R2bHelper.P_CZC_SHAPE);
		getModel().add(newTriple(R2bHelper.P_CZC_SHAPE, pShape));
	}

	@Override
	public AreaShapeEnum getShape() {
		// Returns null when no shape is stored; if several exist, only the first from the typed
		// lookup is returned.
		Collection values = getValues(AreaShapeEnum.class, R2bHelper.P_CZC_SHAPE);
		return (values.isEmpty() ? null : (AreaShapeEnum) values.iterator().next());
	}

	@Override
	public void removeShape() {
		removeTriples(R2bHelper.P_CZC_SHAPE);
	}

	@Override
	public boolean hasShape() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_SHAPE));
	}

	@Override
	public boolean isShapeValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZC_SHAPE);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// A shape value is valid only if the bean space yields an object whose class
					// is AreaShapeEnum or a subtype of it.
					result = AreaShapeEnum.class.isAssignableFrom(aux.getClass());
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
	public Collection<InvalidityReason> getShapeInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZC_SHAPE);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!AreaShapeEnum.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_SHAPE, value, AreaShapeEnum.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_SHAPE, value, AreaShapeEnum.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_SHAPE, value, AreaShapeEnum.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setVisible(Boolean pVisible) {
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		// Stored as an xsd:boolean literal; the property is single-valued, so there is no add or
		// collection form.
		getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
	}

	@Override
	public Boolean getVisible() {
		// Reads one value through getValue and converts it with the boolean mapping; null means no
		// visible statement was found.
		Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		return (aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	@Override
	public void removeVisible() {
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	}

	@Override
	public boolean hasVisible() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
	}

	@Override
	public boolean isVisibleValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				// The datatype must be exactly xsd:boolean; a plain string literal "true" fails
				// here and is reported as WRONG_TYPE.
				if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					result = false;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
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
	public Collection<InvalidityReason> getVisibleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		// Multi-valued bean property: this single-value setter replaces every existing value,
		// while addUserDefinedProperty appends.
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
		// Clears before the loop, so an empty collection removes every user-defined property and a
		// null collection throws after that removal.
		removeUserDefinedProperty();
		for (final UserDefinedProperty aux : pUserDefinedProperty) {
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

	public UserDefinedProperty getOneUserDefinedProperty() {
		// Null means no value resolved through the typed lookup; with several values the one
		// returned is the collection's first.
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasUserDefinedProperty() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	public boolean isUserDefinedPropertyValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// Each value must resolve to a bean implementing UserDefinedProperty; the loop
					// stops at the first value that does not.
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

	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
								UserDefinedProperty.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
							UserDefinedProperty.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
						UserDefinedProperty.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setCoords(String pCoords) {
		removeTriples(R2bHelper.P_CZC_COORDS);
		// Coords is single-valued xsd:string text; validation checks only that it is a well-formed
		// string literal and never parses the coordinates themselves.
		getModel().add(newTriple(R2bHelper.P_CZC_COORDS, pCoords, XSD.STRING));
	}

	@Override
	public String getCoords() {
		Element aux = getValue(R2bHelper.P_CZC_COORDS);
		// Converts the one stored value with the string mapping, or returns null when none is
		// stored.
		return (aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
	}

	@Override
	public void removeCoords() {
		removeTriples(R2bHelper.P_CZC_COORDS);
	}

	@Override
	public boolean hasCoords() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_COORDS));
	}

	@Override
	public boolean isCoordsValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZC_COORDS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
					result = false;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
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
	public Collection<InvalidityReason> getCoordsInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZC_COORDS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_COORDS, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_COORDS, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setDescription(String pDescription) {
		// Description is multi-valued and follows the same storage, conversion and validation
		// rules as name.
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	@Override
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for (final String aux : pDescription) {
			addDescription(aux);
		}
	}

	@Override
	public void addDescription(String pDescription) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	@Override
	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	@Override
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	@Override
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		// As in getName, non-literal values are dropped and equal strings collapse into one entry.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	@Override
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
					result = false;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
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
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if (!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	protected Collection<URIRef> getRestrictedProperties() {
		// An empty set means this bean names no restricted properties to the base class.
		return Collections.emptySet();
	}

	public boolean isValid() {
		// The && chain stops at the first invalid property in this order, so later checks do not
		// run. A bean with no statements passes every check and is valid.
		return (isNameValid() && isTooltipTextValid() && isMoldValid() && isParentValid() && isShapeValid()
				&& isVisibleValid() && isUserDefinedPropertyValid() && isCoordsValid() && isDescriptionValid());
	}

	public Validity getValidity() {
		// Unlike isValid, all nine collectors run, so the result lists every failure; an untyped
		// name plus an unresolvable parent yields two reasons.
		Validity validity = new Validity();
		for (InvalidityReason reason : getNameInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getTooltipTextInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getMoldInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getParentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getShapeInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getVisibleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getCoordsInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}

}
