/*
 * Exposes one RDF resource, the bean's identity, in an RdfBeanSpace as typed Java properties. Two
 * properties are object properties whose values resolve as beans, Component and ContentHolder.
 * Five are literal properties stored as XSD string or boolean literals. Setters, adders and
 * removers edit triples in the model from getModel, and getters read them back, converting
 * literals through getDtMappings. Each property has a boolean check and a method that lists its
 * violations, and isValid and getValidity combine all seven properties.
 */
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
 * Every property section follows one pattern: set, optionally add, remove, get, has, then a quick
 * validity check and a detailed reason list. For literal properties, only icon and description
 * have collection setters and adders; label, ignoreInExecution and applyToAllRenderers have
 * single-value setters only.
 */
public class SetTopmostImpl extends AbstractRdfBean implements
		SetTopmost {

	// ------ general .................................................................
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
					R2bHelper.C_CZC_SET_TOPMOST,
					R2bHelper.C_COMMONS_HAS_DESCRIPTION,
					R2bHelper.C_UI_COMPONENT_COMMAND,
					R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
					R2bHelper.C_VAR_COMMAND)));

	/**
	 * The five type URIs in ASSOCIATED_TYPES are wrapped unmodifiable, so callers of
	 * getAssociatedTypes cannot change them. This single type is one of those five and is what
	 * getOneAssociatedType reports.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_SET_TOPMOST;

	/**
	 * Wraps the resource pIdentity inside pBeanSpace. The has methods below look for triples whose
	 * subject is this identity.
	 */
	public SetTopmostImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public SetTopmostImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	// ------ ui:onComponent ............................................................
	public void setOnComponent(Component pOnComponent) {
		// Clearing first makes this a replace: afterwards the property holds pOnComponent and none
		// of the earlier values.
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(
				newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	public void setOnComponent(Collection<Component> pOnComponent) {
		// Emptying first means an empty collection leaves the property unset, so hasOnComponent
		// then returns false. Each item is added through addOnComponent.
		removeOnComponent();
		for (Component item : pOnComponent) {
			addOnComponent(item);
		}
	}

	public void addOnComponent(Component pOnComponent) {
		// Adds without removing, so repeated calls build up several values. Two or more values
		// fail the cardinality check in isOnComponentValid.
		getModel().add(
				newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	public void removeOnComponent(Component pOnComponent) {
		// Removes only the value pointing at pOnComponent; any other ui:onComponent values stay.
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}

	@Override
	public Collection<Component> getOnComponent() {
		// Resolves the values as Component beans through the superclass; no validity check is
		// applied here.
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	public Component getOneOnComponent() {
		// Returns null when unset. Otherwise it returns the first element of getOnComponent's
		// collection, so with several values the choice depends on that collection's order.
		Collection<Component> all = getOnComponent();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasOnComponent() {
		// Matches subject and predicate with any object, so this is true even when the value would
		// fail isOnComponentValid.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	public boolean isOnComponentValid() {
		// Valid when every value resolves in the space to a Component bean, there is at most one
		// value, and each value also resolves as a Window. No values at all is valid. The type
		// loop stops at the first bad value, and the later checks run only if the type loop found
		// none.
		Collection<Element> valueElements = getValues(R2bHelper.P_UI_ON_COMPONENT);
		// either (property not used or at least one good typed value)
		// and (for all existing values valid typed values)
		boolean invalid = false;
		for (Element valueElement : valueElements) {
			try {
				// A lookup that throws is treated like one that finds no bean: both mark the value
				// invalid instead of ending the check.
				RdfBean bean = getSpace().get(valueElement);
				if (bean == null) {
					invalid = true;
				} else {
					invalid = !Component.class.isAssignableFrom(bean
							.getClass());
				}
			} catch (Exception ex) {
				invalid = true;
			}
			if (invalid) {
				break;
			}
		}
		if (!invalid) {
			// all values are well typed; check cardinality and Window values
			int cardinality = valueElements.size();
			// For example, two well-typed values give cardinality 2, so invalid becomes true here.
			// The Window loop below can only set invalid to true, never reset it.
			invalid = !(cardinality <= 1);
			// The Window lookup in this loop is not inside a try, so an exception from it reaches
			// the caller rather than marking the value invalid.
			for (Element valueElement : valueElements) {
				// Any value that the space does not resolve as a Window makes the property
				// invalid, even when it is also a Component; this check runs only after every
				// value passed the type check.
				if (!(getSpace().get(valueElement, R2bHelper.C_CZC_WINDOW) instanceof Window)) {
					invalid = true;
					break;
				}
			}
		}
		return !invalid;
	}

	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		// Unlike isOnComponentValid, the three checks here run independently of each other. It
		// adds one range violation per value that is not a Component bean, at most one
		// AllValuesFrom violation, and one cardinality violation for two or more values. Example:
		// two Component values that do not resolve as Window give an AllValuesFromViolation plus
		// an InvalidCardinality with bound 1 and actual 2.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> valueElements = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean invalidCardinality = false;
		boolean invalidDatatype = false;

		// either (property not used or at least one good typed value)
		// and (for all existing values valid typed values)
		boolean invalid;
		for (Element value : valueElements) {
			invalid = false;
			// The value's types are read before the bean lookup, so the violation can carry what
			// the value is typed as even when no bean resolves.
			Collection<Element> misTypes = getModel().getTypes(value);
			try {
				// As in isOnComponentValid, a lookup that throws counts as a range violation for
				// that value.
				RdfBean bean = getSpace().get(value);
				if (bean == null) {
					invalid = true;
				} else {
					invalid = !Component.class.isAssignableFrom(bean
							.getClass());
				}
			} catch (Exception ex) {
				invalid = true;
			}

			if (invalid) {
				reasons
						.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_ON_COMPONENT, value,
								Component.class, misTypes));
			}
		}
		// This loop runs even when the loop above already recorded range violations. Its lookup is
		// not wrapped, so an exception propagates out of the method.
		for (Element value : valueElements) {
			boolean facetInvalid = false;
			if (!(getSpace().get(value, R2bHelper.C_CZC_WINDOW) instanceof Window)) {
				facetInvalid = true;
			}
			if (facetInvalid) {
				invalidDatatype = true;
				break;
			}
		}
		// At most one AllValuesFrom violation is added no matter how many values are not Windows,
		// because the loop stops at the first.
		if (invalidDatatype) {
			AllValuesFromViolation violation = new AllValuesFromViolation(
					R2bHelper.P_UI_ON_COMPONENT, Window.class);
			reasons.add(violation);
		}
		int cardinality = valueElements.size();
		// Zero or one value passes. For example, three values produce an InvalidCardinality with
		// Cardinality.EXACT, bound 1 and actual count 3.
		invalidCardinality = !(cardinality <= 1);
		if (invalidCardinality) {
			InvalidCardinality violation = new InvalidCardinality(
					R2bHelper.P_UI_ON_COMPONENT, Cardinality.EXACT, 1,
					cardinality);
			reasons.add(violation);
		}
		return reasons;
	}

	// ------ var:icon ............................................................
	public void setIcon(String pIcon) {
		// Replaces every icon value with one literal typed XSD.STRING.
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(
				newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	public void setIcon(Collection<String> pIcon) {
		// Empties first, so an empty collection leaves no icon at all.
		removeIcon();
		for (String item : pIcon) {
			addIcon(item);
		}
	}

	public void addIcon(String pIcon) {
		// Adds a further string literal. isIconValid puts no limit on the count, so several icons
		// stay valid.
		getModel().add(
				newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	public void removeIcon(String pIcon) {
		// Passes XSD.STRING along with the text, so the triple matched is typed the same way
		// addIcon builds it.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	public Collection<String> getIcon() {
		// Values that are not literals are skipped silently rather than reported. Results go into
		// a HashSet, so two values that map to the same string give one entry, and the result can
		// be smaller than the number of triples.
		Collection<Element> literalElements = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literalElements
				.size());
		for (Element le : literalElements) {
			if (le.isLiteral()) {
				values.add((String) getDtMappings().toJava(
						le.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneIcon() {
		// With several icons, which string comes first follows HashSet order, not insertion order.
		// Returns null when there is none.
		Collection<String> all = getIcon();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasIcon() {
		// Reports any icon triple, whatever its datatype or form.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	public boolean isIconValid() {
		// Each value must be a literal, carry a datatype equal to XSD.STRING, and pass the
		// mappings' lexical check. The lexical check runs only after the datatype matched. The
		// loop stops at the first failure, and no values counts as valid. Example: a literal with
		// no datatype fails the datatype test and never reaches getDtMappings().isValid.
		Collection<Element> valueElements = getValues(R2bHelper.P_VAR_ICON);
		boolean invalid = false;
		boolean facetInvalid;
		// either (property not used or at least one good typed value)
		// and (for all existing values valid typed values)
		for (Element value : valueElements) {
			if (!value.isLiteral()) {
				invalid = true;
			} else {
				facetInvalid = !value.asLiteral().hasDatatype()
						|| !XSD.STRING
								.equals(value.asLiteral().getDatatype());
				if (!facetInvalid) {
					facetInvalid = !getDtMappings().isValid(
							value.asLiteral());
				}
				if (facetInvalid) {
					invalid = true;
				}
			}
			if (invalid) {
				break;
			}
		}
		return !invalid;
	}

	public Collection<InvalidityReason> getIconInvalidityReasons() {
		// Adds one LiteralRangeViolation per bad value and never stops early. The type is chosen
		// in this order: NOT_A_LITERAL for a resource, NO_TYPE for a literal without a datatype,
		// WRONG_TYPE for another datatype, and WRONG_LEXICAL_REPRESENTATION only when the datatype
		// matched but the mappings reject the text.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> valueElements = getValues(R2bHelper.P_VAR_ICON);

		// either (property not used or at least one good typed value)
		// and (for all existing values valid typed values)
		boolean facetInvalid;
		for (Element value : valueElements) {
			if (!value.isLiteral()) {
				LiteralRangeViolation violation = new LiteralRangeViolation(
						R2bHelper.P_VAR_ICON, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL);
				reasons.add(violation);
			} else {
				// Stays null for a value that passes every test, so valid values add no reason.
				LiteralRangeViolationType violationType = null;
				facetInvalid = !value.asLiteral().hasDatatype()
						|| !XSD.STRING
								.equals(value.asLiteral().getDatatype());
				if (facetInvalid) {
					if (!value.asLiteral().hasDatatype()) {
						violationType = LiteralRangeViolationType.NO_TYPE;
					} else {
						violationType = LiteralRangeViolationType.WRONG_TYPE;
					}
				} else {
					facetInvalid = !getDtMappings().isValid(
							value.asLiteral());
					if (facetInvalid) {
						violationType = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					}
				}
				if (violationType != null) {
					LiteralRangeViolation violation = new LiteralRangeViolation(
							R2bHelper.P_VAR_ICON, value, XSD.STRING,
							violationType);
					reasons.add(violation);
				}
			}
		}
		return reasons;
	}

	// ------ var:ignoreInExecution ............................................................
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		// Replaces any earlier value with one XSD.BOOLEAN literal. This property has no add or
		// collection setter.
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(
				newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
						pIgnoreInExecution, XSD.BOOLEAN));
	}

	public Boolean getIgnoreInExecution() {
		// Reads a single element through getValue. A missing value yields a null Boolean, which is
		// distinct from false. The literal is converted as XSD.BOOLEAN without checking the
		// datatype it actually carries.
		Element literalElement = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		// either property not used or a good typed, interpretable value
		return literalElement == null ? null : (Boolean) getDtMappings()
				.toJava(literalElement.asLiteral().getValue(),
						XSD.BOOLEAN);
	}

	public void removeIgnoreInExecution() {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	public boolean hasIgnoreInExecution() {
		// True whenever any value exists for this predicate, valid or not.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

	public boolean isIgnoreInExecutionValid() {
		// Uses the same literal checks as isIconValid, with XSD.BOOLEAN as the required datatype.
		// The count is not limited, so two well-formed boolean values both pass.
		Collection<Element> valueElements = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean invalid = false;
		boolean facetInvalid;
		// either (property not used or at least one good typed value)
		// and (for all existing values valid typed values)
		for (Element value : valueElements) {
			if (!value.isLiteral()) {
				invalid = true;
			} else {
				facetInvalid = !value.asLiteral().hasDatatype()
						|| !XSD.BOOLEAN
								.equals(value.asLiteral().getDatatype());
				if (!facetInvalid) {
					facetInvalid = !getDtMappings().isValid(
							value.asLiteral());
				}
				if (facetInvalid) {
					invalid = true;
				}
			}
			if (invalid) {
				break;
			}
		}
		return !invalid;
	}

	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		// Chooses violation types in the same order as getIconInvalidityReasons, checking against
		// XSD.BOOLEAN.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> valueElements = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

		// either (property not used or at least one good typed value)
		// and (for all existing values valid typed values)
		boolean facetInvalid;
		for (Element value : valueElements) {
			if (!value.isLiteral()) {
				LiteralRangeViolation violation = new LiteralRangeViolation(
						R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
						value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL);
				reasons.add(violation);
			} else {
				LiteralRangeViolationType violationType = null;
				facetInvalid = !value.asLiteral().hasDatatype()
						|| !XSD.BOOLEAN
								.equals(value.asLiteral().getDatatype());
				if (facetInvalid) {
					if (!value.asLiteral().hasDatatype()) {
						violationType = LiteralRangeViolationType.NO_TYPE;
					} else {
						violationType = LiteralRangeViolationType.WRONG_TYPE;
					}
				} else {
					facetInvalid = !getDtMappings().isValid(
							value.asLiteral());
					if (facetInvalid) {
						violationType = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					}
				}
				if (violationType != null) {
					LiteralRangeViolation violation = new LiteralRangeViolation(
							R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
							value, XSD.BOOLEAN, violationType);
					reasons.add(violation);
				}
			}
		}
		return reasons;
	}

	// ------ var:label ............................................................
	public void setLabel(String pLabel) {
		// Replaces any existing label with one XSD.STRING literal; label has only this
		// single-value setter.
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(
				newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	public String getLabel() {
		// Returns null when unset; otherwise converts the single element from getValue as
		// XSD.STRING.
		Element literalElement = getValue(R2bHelper.P_VAR_LABEL);
		// either property not used or a good typed, interpretable value
		return literalElement == null ? null : (String) getDtMappings()
				.toJava(literalElement.asLiteral().getValue(),
						XSD.STRING);
	}

	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_LABEL));
	}

	public boolean isLabelValid() {
		// Uses the same checks as isIconValid. Several labels would all pass, since no count limit
		// is applied.
		Collection<Element> valueElements = getValues(R2bHelper.P_VAR_LABEL);
		boolean invalid = false;
		boolean facetInvalid;
		// either (property not used or at least one good typed value)
		// and (for all existing values valid typed values)
		for (Element value : valueElements) {
			if (!value.isLiteral()) {
				invalid = true;
			} else {
				facetInvalid = !value.asLiteral().hasDatatype()
						|| !XSD.STRING
								.equals(value.asLiteral().getDatatype());
				if (!facetInvalid) {
					facetInvalid = !getDtMappings().isValid(
							value.asLiteral());
				}
				if (facetInvalid) {
					invalid = true;
				}
			}
			if (invalid) {
				break;
			}
		}
		return !invalid;
	}

	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		// Reports one violation per bad value, choosing types in the same order as for icon.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> valueElements = getValues(R2bHelper.P_VAR_LABEL);

		// either (property not used or at least one good typed value)
		// and (for all existing values valid typed values)
		boolean facetInvalid;
		for (Element value : valueElements) {
			if (!value.isLiteral()) {
				LiteralRangeViolation violation = new LiteralRangeViolation(
						R2bHelper.P_VAR_LABEL, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL);
				reasons.add(violation);
			} else {
				LiteralRangeViolationType violationType = null;
				facetInvalid = !value.asLiteral().hasDatatype()
						|| !XSD.STRING
								.equals(value.asLiteral().getDatatype());
				if (facetInvalid) {
					if (!value.asLiteral().hasDatatype()) {
						violationType = LiteralRangeViolationType.NO_TYPE;
					} else {
						violationType = LiteralRangeViolationType.WRONG_TYPE;
					}
				} else {
					facetInvalid = !getDtMappings().isValid(
							value.asLiteral());
					if (facetInvalid) {
						violationType = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					}
				}
				if (violationType != null) {
					LiteralRangeViolation violation = new LiteralRangeViolation(
							R2bHelper.P_VAR_LABEL, value, XSD.STRING,
							violationType);
					reasons.add(violation);
				}
			}
		}
		return reasons;
	}

	// ------ var:onContentHolder ............................................................
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		// Replaces all values with a single reference to pOnContentHolder.
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel()
				.add(
						newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
								pOnContentHolder));
	}

	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		// Empties then adds each item, so an empty collection leaves the property unset.
		removeOnContentHolder();
		for (ContentHolder item : pOnContentHolder) {
			addOnContentHolder(item);
		}
	}

	public void addOnContentHolder(ContentHolder pOnContentHolder) {
		// Adds without clearing. Unlike ui:onComponent, this property has no cardinality or Window
		// check, so several values stay valid.
		getModel()
				.add(
						newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
								pOnContentHolder));
	}

	public void removeOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
				pOnContentHolder);
	}

	public void removeOnContentHolder() {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public Collection<ContentHolder> getOnContentHolder() {
		// Resolves the values as ContentHolder beans through the superclass.
		return getValues(ContentHolder.class,
				R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasOnContentHolder() {
		// Matches subject and predicate only, so it is true even when a value does not resolve as
		// a ContentHolder.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	public boolean isOnContentHolderValid() {
		// Performs only a type check: each value must resolve to a ContentHolder bean. A missing
		// bean or a throwing lookup makes the value invalid, and the loop stops at the first
		// failure. No values counts as valid.
		Collection<Element> valueElements = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		// either (property not used or at least one good typed value)
		// and (for all existing values valid typed values)
		boolean invalid = false;
		for (Element valueElement : valueElements) {
			try {
				RdfBean bean = getSpace().get(valueElement);
				if (bean == null) {
					invalid = true;
				} else {
					invalid = !ContentHolder.class
							.isAssignableFrom(bean.getClass());
				}
			} catch (Exception ex) {
				invalid = true;
			}
			if (invalid) {
				break;
			}
		}
		return !invalid;
	}

	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		// Adds one ObjectPropertyRangeViolation per value that does not resolve to a
		// ContentHolder, carrying the value's types from the model. No count or facet reasons are
		// added.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> valueElements = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

		// either (property not used or at least one good typed value)
		// and (for all existing values valid typed values)
		boolean invalid;
		for (Element value : valueElements) {
			invalid = false;
			Collection<Element> misTypes = getModel().getTypes(value);
			try {
				RdfBean bean = getSpace().get(value);
				if (bean == null) {
					invalid = true;
				} else {
					invalid = !ContentHolder.class
							.isAssignableFrom(bean.getClass());
				}
			} catch (Exception ex) {
				invalid = true;
			}

			if (invalid) {
				reasons
						.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_VAR_ON_CONTENT_HOLDER,
								value, ContentHolder.class,
								misTypes));
			}
		}
		return reasons;
	}

	// ------ ui:applyToAllRenderers ............................................................
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		// Replaces any earlier value with one XSD.BOOLEAN literal.
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel()
				.add(
						newTriple(
								R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
								pApplyToAllRenderers, XSD.BOOLEAN));
	}

	public Boolean getApplyToAllRenderers() {
		// Returns null when unset; otherwise converts the single element as XSD.BOOLEAN.
		Element literalElement = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		// either property not used or a good typed, interpretable value
		return literalElement == null ? null : (Boolean) getDtMappings()
				.toJava(literalElement.asLiteral().getValue(),
						XSD.BOOLEAN);
	}

	public void removeApplyToAllRenderers() {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}

	public boolean hasApplyToAllRenderers() {
		// True whenever any value exists for this predicate.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}

	public boolean isApplyToAllRenderersValid() {
		// Uses the same checks as isIconValid, against XSD.BOOLEAN.
		Collection<Element> valueElements = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean invalid = false;
		boolean facetInvalid;
		// either (property not used or at least one good typed value)
		// and (for all existing values valid typed values)
		for (Element value : valueElements) {
			if (!value.isLiteral()) {
				invalid = true;
			} else {
				facetInvalid = !value.asLiteral().hasDatatype()
						|| !XSD.BOOLEAN
								.equals(value.asLiteral().getDatatype());
				if (!facetInvalid) {
					facetInvalid = !getDtMappings().isValid(
							value.asLiteral());
				}
				if (facetInvalid) {
					invalid = true;
				}
			}
			if (invalid) {
				break;
			}
		}
		return !invalid;
	}

	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		// Uses the same reason selection as the other literal properties, against XSD.BOOLEAN.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> valueElements = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

		// either (property not used or at least one good typed value)
		// and (for all existing values valid typed values)
		boolean facetInvalid;
		for (Element value : valueElements) {
			if (!value.isLiteral()) {
				LiteralRangeViolation violation = new LiteralRangeViolation(
						R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
						value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL);
				reasons.add(violation);
			} else {
				LiteralRangeViolationType violationType = null;
				facetInvalid = !value.asLiteral().hasDatatype()
						|| !XSD.BOOLEAN
								.equals(value.asLiteral().getDatatype());
				if (facetInvalid) {
					if (!value.asLiteral().hasDatatype()) {
						violationType = LiteralRangeViolationType.NO_TYPE;
					} else {
						violationType = LiteralRangeViolationType.WRONG_TYPE;
					}
				} else {
					facetInvalid = !getDtMappings().isValid(
							value.asLiteral());
					if (facetInvalid) {
						violationType = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					}
				}
				if (violationType != null) {
					LiteralRangeViolation violation = new LiteralRangeViolation(
							R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
							value, XSD.BOOLEAN, violationType);
					reasons.add(violation);
				}
			}
		}
		return reasons;
	}

	// ------ commons:description ............................................................
	public void setDescription(String pDescription) {
		// Replaces every description with one XSD.STRING literal.
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(
				newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
						pDescription, XSD.STRING));
	}

	public void setDescription(Collection<String> pDescription) {
		// Empties first, so an empty collection removes all descriptions.
		removeDescription();
		for (String item : pDescription) {
			addDescription(item);
		}
	}

	public void addDescription(String pDescription) {
		// Adds a further description; descriptions have no count limit.
		getModel().add(
				newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
						pDescription, XSD.STRING));
	}

	public void removeDescription(String pDescription) {
		// Passes the datatype with the text, so the triple matched is typed as addDescription
		// builds it.
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION,
				pDescription, XSD.STRING);
	}

	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	public Collection<String> getDescription() {
		// Skips values that are not literals and collects into a HashSet, so duplicate strings
		// collapse into one entry.
		Collection<Element> literalElements = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literalElements
				.size());
		for (Element le : literalElements) {
			if (le.isLiteral()) {
				values.add((String) getDtMappings().toJava(
						le.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneDescription() {
		// With several descriptions, the one returned follows HashSet order; returns null when
		// there are none.
		Collection<String> all = getDescription();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasDescription() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_COMMONS_DESCRIPTION));
	}

	public boolean isDescriptionValid() {
		// Uses the same checks as isIconValid, against XSD.STRING.
		Collection<Element> valueElements = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean invalid = false;
		boolean facetInvalid;
		// either (property not used or at least one good typed value)
		// and (for all existing values valid typed values)
		for (Element value : valueElements) {
			if (!value.isLiteral()) {
				invalid = true;
			} else {
				facetInvalid = !value.asLiteral().hasDatatype()
						|| !XSD.STRING
								.equals(value.asLiteral().getDatatype());
				if (!facetInvalid) {
					facetInvalid = !getDtMappings().isValid(
							value.asLiteral());
				}
				if (facetInvalid) {
					invalid = true;
				}
			}
			if (invalid) {
				break;
			}
		}
		return !invalid;
	}

	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		// Reports every bad description using the same type order as getIconInvalidityReasons.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> valueElements = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

		// either (property not used or at least one good typed value)
		// and (for all existing values valid typed values)
		boolean facetInvalid;
		for (Element value : valueElements) {
			if (!value.isLiteral()) {
				LiteralRangeViolation violation = new LiteralRangeViolation(
						R2bHelper.P_COMMONS_DESCRIPTION, value,
						XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL);
				reasons.add(violation);
			} else {
				LiteralRangeViolationType violationType = null;
				facetInvalid = !value.asLiteral().hasDatatype()
						|| !XSD.STRING
								.equals(value.asLiteral().getDatatype());
				if (facetInvalid) {
					if (!value.asLiteral().hasDatatype()) {
						violationType = LiteralRangeViolationType.NO_TYPE;
					} else {
						violationType = LiteralRangeViolationType.WRONG_TYPE;
					}
				} else {
					facetInvalid = !getDtMappings().isValid(
							value.asLiteral());
					if (facetInvalid) {
						violationType = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					}
				}
				if (violationType != null) {
					LiteralRangeViolation violation = new LiteralRangeViolation(
							R2bHelper.P_COMMONS_DESCRIPTION, value,
							XSD.STRING, violationType);
					reasons.add(violation);
				}
			}
		}
		return reasons;
	}

	/**
	 * Lists the two object-valued properties among the seven, the only ones whose values are
	 * checked as beans. getRestrictedProperties returns this list.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
			R2bHelper.P_UI_ON_COMPONENT,
			R2bHelper.P_VAR_ON_CONTENT_HOLDER);

	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	public boolean isValid() {
		// Short-circuits in the order shown, so a failing onComponent check skips the other six
		// properties. It tests the same conditions as getValidity but returns at the first failure
		// instead of gathering reasons.
		return isOnComponentValid() && isIconValid()
				&& isIgnoreInExecutionValid() && isLabelValid()
				&& isOnContentHolderValid()
				&& isApplyToAllRenderersValid() && isDescriptionValid();
	}

	public Validity getValidity() {
		// Builds a new Validity on each call and gathers reasons from all seven properties in a
		// fixed order, with no short-circuit. An exception from the onComponent Window lookups
		// propagates from here as well.
		Validity validity = new Validity();
		for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}

		return validity;
	}
}
