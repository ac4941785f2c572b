/*
 * Maps one RDF resource, identified by the bean's identity element, to a typed bean with accessors
 * for nine properties: icon, label, description, ignoreInExecution and applyToAllRenderers are
 * literals, while onComponent, shape, usingAsShape and onContentHolder point to other beans. The
 * object holds no data of its own; every read and write goes to the model and bean space reached
 * through the inherited getModel() and getSpace(). Each property has an isXValid check that stops
 * at the first bad value and a getXInvalidityReasons method that reports every bad value. isValid
 * combines the nine checks, and getValidity gathers the nine reason sets into one Validity.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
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

public class SetShapeImpl extends AbstractRdfBean implements SetShape {

	/**
	 * Five class URIs that getAssociatedTypes reports for this bean. The HashSet drops duplicate
	 * URIs, and the unmodifiable wrapper stops callers from changing this shared static set
	 * through the returned reference.
	 */
	private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
		new HashSet<URIRef>(Arrays.asList(
		R2bHelper.C_CZC_SET_SHAPE
,R2bHelper.C_COMMONS_HAS_DESCRIPTION
,R2bHelper.C_UI_COMPONENT_COMMAND
,R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER
,R2bHelper.C_VAR_COMMAND
))
		);
	/**
	 * The single class URI given by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
	 */
	private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_SET_SHAPE;

	/**
	 * Binds the bean to an existing resource: pIdentity becomes the subject of every triple the
	 * accessors read or write.
	 */
	public SetShapeImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * No identity is passed here, so the superclass decides the identity the accessors use.
	 */
	public SetShapeImpl(final RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Single-value setter: it removes every icon triple before adding one XSD.STRING literal, so
	 * earlier icons are replaced rather than added to.
	 */
	public void setIcon(final String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
	}

	/**
	 * Clears all icons first and then adds each string through addIcon. An empty collection leaves
	 * the bean with no icon. Whether two equal strings produce two triples depends on the model.
	 */
	public void setIcon(final Collection<String> pIcon) {
		removeIcon();
		for (final String aux : pIcon) {
			addIcon(aux);
		}
	}

	/**
	 * Adds without removing anything, so repeated calls build up several icon values.
	 */
	public void addIcon(final String pIcon) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
	}

	/**
	 * Removes only the icon triple whose value matches this string typed as XSD.STRING; other
	 * icons stay.
	 */
	public void removeIcon(final String pIcon) {
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * Values that are not literals are skipped without error, and each literal is converted
	 * through the datatype mappings as XSD.STRING. The HashSet merges equal strings and has no
	 * fixed order. Example: the values "a", "a" and a URI give the set {"a"}.
	 */
	public Collection<String> getIcon() {
		final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		final Collection<String> values = new HashSet<String>(literals.size());
		for (final Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(
					literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Because getIcon returns a HashSet, the icon returned when there are several is arbitrary.
	 * Returns null when there are none.
	 */
	public String getOneIcon() {
		final Collection<String> all = getIcon();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * Looks only for a triple with this subject and predicate, whatever its value. It can
	 * therefore return true while getIcon is empty, for example when the only value is a URI.
	 */
	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),
			R2bHelper.P_VAR_ICON));
	}

	/**
	 * Returns true when there are no values, because no cardinality is checked. The loop stops at
	 * the first value that is not a literal, is untyped, is not XSD.STRING, or fails the mappings'
	 * lexical check.
	 */
	public boolean isIconValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				// hasDatatype is tested first, so the || short-circuit never compares the datatype
				// of an untyped literal.
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
						|| !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Unlike isIconValid, this method does not stop at the first bad value; it adds one
	 * LiteralRangeViolation for each failing value. The checks run in order NOT_A_LITERAL,
	 * NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION, and the first failure decides the type.
	 * The capacity of 3 only sizes the set.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
				// type is still null only when the literal passed all three checks, so a valid
				// value adds no reason.
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
						value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces every onComponent link with a single link to this component's resource.
	 */
	public void setOnComponent(final Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
	}

	/**
	 * Clear-then-add: after the call the links are exactly those added from the collection, and
	 * none if it is empty.
	 */
	public void setOnComponent(final Collection<Component> pOnComponent) {
		removeOnComponent();
		for (final Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	public void addOnComponent(final Component pOnComponent) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
	}

	public void removeOnComponent(final Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public  Collection<Component> getOnComponent() {
		// The superclass resolves each value and returns it as a Component.
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * The component returned is the first from getOnComponent's iterator; null when there are no
	 * links.
	 */
	public Component getOneOnComponent() {
		final Collection<Component> all = getOnComponent();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),
			R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * Runs two passes. In the first, each value must resolve through the bean space to a bean
	 * whose class is assignable to Component. The second pass, the Area check, runs only if every
	 * value passed the first. No values means valid.
	 */
	public boolean isOnComponentValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (final Element value : values) {
			try {
				// Any exception from resolving the value counts the value as invalid, the same as
				// a null lookup.
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Component.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		if (result) {
			// a value that does not resolve to an Area breaks the all-values-from restriction
			for (final Element value : values) {
				// Each value is resolved a second time against the Area class URI; a single
				// non-Area value is enough to make the property invalid.
				if (!(getSpace().get(value, R2bHelper.C_CZC_AREA) instanceof Area)) {
					result = false;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Reports one ObjectPropertyRangeViolation for each value that is not a Component, then checks
	 * the Area restriction. Unlike isOnComponentValid, the Area pass runs even when range
	 * violations were found.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (final Element value : values) {
			// The value's RDF types are read before it is resolved, so each violation records what
			// the model says the value is.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
							value, Component.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
						value, Component.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
					value, Component.class, types));
			}
		}
		// Example: one value that is neither a Component nor an Area gives two reasons, a range
		// violation from the first loop and the AllValuesFromViolation below.
		for (final Element value : values) {
			if (!(getSpace().get(value, R2bHelper.C_CZC_AREA) instanceof Area)) {
				result = false;
				break;
			}
		}
		if (!result) {
			// At most one AllValuesFromViolation is added, however many values do not resolve to
			// an Area, because the loop stops at the first one.
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Area.class));
		}
		return reasons;
	}

	/**
	 * Stores the flag as an XSD.BOOLEAN literal. The property has only a single-value setter, with
	 * no add or collection forms.
	 */
	public void setIgnoreInExecution(final Boolean pIgnoreInExecution) {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN)});
	}

	public Boolean getIgnoreInExecution() {
		// getValue returns one element. A missing value gives null.
		final Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		// The value is read through asLiteral without the isLiteral filter that getIcon applies,
		// so a stored value is expected to be a literal here.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),
			XSD.BOOLEAN);
	}

	public void removeIgnoreInExecution() {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	public boolean hasIgnoreInExecution() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),
			R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

	/**
	 * Same rules as isIconValid, checked against XSD.BOOLEAN: every value must be a typed boolean
	 * literal with a valid lexical form. An absent flag is valid.
	 */
	public boolean isIgnoreInExecutionValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
						|| !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Same per-value classification as the icon reasons, against XSD.BOOLEAN. Several values that
	 * are each well-formed booleans give no reason, because no cardinality is checked.
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
						value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Single-valued string property: the setter replaces any earlier labels with one XSD.STRING
	 * literal.
	 */
	public void setLabel(final String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)});
	}

	/**
	 * Returns null when the label is absent. Otherwise the single element from getValue is
	 * converted as an XSD.STRING literal.
	 */
	public String getLabel() {
		final Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(),
			XSD.STRING);
	}

	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),
			R2bHelper.P_VAR_LABEL));
	}

	/**
	 * Checks every label value with the same literal rules as the icon: a literal, typed,
	 * XSD.STRING and lexically valid. It does not limit how many labels there are.
	 */
	public boolean isLabelValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
						|| !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Gives at most one LiteralRangeViolation for each label value, of the first failing kind.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
						value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * The enum is passed to newTriple without a datatype, so the shape is stored as an object
	 * value rather than a typed literal.
	 */
	@Override
	public void setShape(final AreaShapeEnum pShape) {
		removeTriples(R2bHelper.P_CZC_SHAPE);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZC_SHAPE, pShape)});
	}

	@Override
	public  AreaShapeEnum getShape() {
		// If several shapes are stored, the one returned is whichever the collection yields first.
		// If none are stored, the result is null.
		final Collection< AreaShapeEnum> values = getValues(AreaShapeEnum.class, R2bHelper.P_CZC_SHAPE);
		return values.isEmpty() ? null : values.iterator().next();
	}

	@Override
	public void removeShape() {
		removeTriples(R2bHelper.P_CZC_SHAPE);
	}

	@Override
	public boolean hasShape() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),
			R2bHelper.P_CZC_SHAPE));
	}

	/**
	 * Each value must resolve in the bean space to a bean assignable to AreaShapeEnum, and lookup
	 * failures count as invalid. Several shapes still pass, even though getShape reads only one.
	 */
	@Override
	public boolean isShapeValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZC_SHAPE);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = AreaShapeEnum.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (final Exception ex) {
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
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZC_SHAPE);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!AreaShapeEnum.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_SHAPE,
							value,  AreaShapeEnum.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_SHAPE,
						value,  AreaShapeEnum.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_SHAPE,
					value,  AreaShapeEnum.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setUsingAsShape(final ContentHolder pUsingAsShape) {
		removeTriples(R2bHelper.P_CZC_USING_AS_SHAPE);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZC_USING_AS_SHAPE, pUsingAsShape)});
	}

	@Override
	public void setUsingAsShape(final Collection<ContentHolder> pUsingAsShape) {
		removeUsingAsShape();
		for (final ContentHolder aux : pUsingAsShape) {
			addUsingAsShape(aux);
		}
	}

	@Override
	public void addUsingAsShape(final ContentHolder pUsingAsShape) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZC_USING_AS_SHAPE, pUsingAsShape)});
	}

	@Override
	public void removeUsingAsShape(final ContentHolder pUsingAsShape) {
		removeTriple(R2bHelper.P_CZC_USING_AS_SHAPE, pUsingAsShape);
	}

	@Override
	public void removeUsingAsShape() {
		removeTriples(R2bHelper.P_CZC_USING_AS_SHAPE);
	}

	@Override
	public  Collection<ContentHolder> getUsingAsShape() {
		return getValues(ContentHolder.class, R2bHelper.P_CZC_USING_AS_SHAPE);
	}

	@Override
	public ContentHolder getOneUsingAsShape() {
		final Collection<ContentHolder> all = getUsingAsShape();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasUsingAsShape() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),
			R2bHelper.P_CZC_USING_AS_SHAPE));
	}

	@Override
	public boolean isUsingAsShapeValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZC_USING_AS_SHAPE);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		if (result) {
			// The count is checked only when every value passed the type check; a type failure has
			// already decided the result.
			final int aux = values.size();
			result = aux <= 1;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getUsingAsShapeInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZC_USING_AS_SHAPE);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_USING_AS_SHAPE,
							value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_USING_AS_SHAPE,
						value, ContentHolder.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_USING_AS_SHAPE,
					value, ContentHolder.class, types));
			}
		}
		final int aux = values.size();
		if (aux > 1) {
			reasons.add(new InvalidCardinality(R2bHelper.P_CZC_USING_AS_SHAPE,
				Cardinality.EXACT, 1, aux));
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
		removeDescription();
		for (final String aux : pDescription) {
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
		for (final Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(
					literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneDescription() {
		final Collection<String> all = getDescription();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),
			R2bHelper.P_COMMONS_DESCRIPTION));
	}

	@Override
	public boolean isDescriptionValid() {
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
						|| !getDtMappings().isValid(value.asLiteral())) {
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
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
						value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Single-valued boolean flag, stored as an XSD.BOOLEAN literal after every earlier value is
	 * removed.
	 */
	public void setApplyToAllRenderers(final Boolean pApplyToAllRenderers) {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN)});
	}

	/**
	 * Returns null when the flag is absent; otherwise the literal is converted to Boolean through
	 * the datatype mappings.
	 */
	public Boolean getApplyToAllRenderers() {
		final Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),
			XSD.BOOLEAN);
	}

	public void removeApplyToAllRenderers() {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}

	public boolean hasApplyToAllRenderers() {
		// True when any triple exists for this property, whatever its value.
		return getModel().contains(MutablePattern.newSP(getIdentity(),
			R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}

	/**
	 * Every value must be a typed XSD.BOOLEAN literal with a valid lexical form; no cardinality is
	 * checked.
	 */
	public boolean isApplyToAllRenderersValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
						|| !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Same classification as the ignoreInExecution reasons, reported under this property's URI.
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
						value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces every onContentHolder link with a link to the given holder.
	 */
	public void setOnContentHolder(final ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
	}

	/**
	 * Clear-then-add, with no size limit; unlike usingAsShape, several holders remain valid.
	 */
	public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for (final ContentHolder aux : pOnContentHolder) {
			addOnContentHolder(aux);
		}
	}

	/**
	 * Adds a link and keeps the existing ones.
	 */
	public void addOnContentHolder(final ContentHolder pOnContentHolder) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
	}

	public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
	}

	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public  Collection<ContentHolder> getOnContentHolder() {
		// The superclass resolves each linked value to a ContentHolder.
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public ContentHolder getOneOnContentHolder() {
		// Returns the first holder the collection yields, or null when there are none.
		final Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),
			R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	/**
	 * Checks only the type of each value; unlike UsingAsShape there is no cardinality limit, and
	 * unlike OnComponent there is no Area restriction.
	 */
	public boolean isOnContentHolderValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (final Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		// Reports one ObjectPropertyRangeViolation for each value that is null, fails to resolve,
		// or is not a ContentHolder. No cardinality or Area reason is added.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
							value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
						value, ContentHolder.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
					value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Three of the four object-valued properties. Shape is not among them. Arrays.asList gives a
	 * fixed-size list, so its size cannot change.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
		R2bHelper.P_UI_ON_COMPONENT
,R2bHelper.P_CZC_USING_AS_SHAPE
,R2bHelper.P_VAR_ON_CONTENT_HOLDER
		);

	/**
	 * The list is handed to the superclass through this override.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	public boolean isValid() {
		// The && short-circuits from left to right, so the checks after the first failing property
		// do not run.
		return isIconValid() && isOnComponentValid() && isIgnoreInExecutionValid() && isLabelValid() && isShapeValid() && isUsingAsShapeValid() && isDescriptionValid() && isApplyToAllRenderersValid() && isOnContentHolderValid();
	}

	/**
	 * Unlike isValid, this method runs all nine reason methods, in the same property order, and
	 * adds every reason to a new Validity. A bean whose properties all pass gets a Validity with
	 * no reasons added.
	 */
	public Validity getValidity() {
		final Validity validity = new Validity();
		for (final InvalidityReason reason : getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getShapeInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getUsingAsShapeInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (final InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}

}
