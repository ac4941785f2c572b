package com.fenterix.ui.zul.beans.components;

import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_MOLD;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_READONLY;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_SCLASS;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_TOP;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_VALUE;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_CZE_ON_DOUBLE_CLICK;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_PARENT;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_USER_DEFINED_PROPERTY;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF-backed bean for a spinner: every property is a set of triples whose subject is this bean's
 * identity, so each property may hold zero, one or many values regardless of whether its Java
 * accessor looks single-valued.
 */
public class SpinnerImpl extends AbstractRdfBean implements Spinner  {

	@Override
	public boolean isMoldValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		// Stops at the first offending value; an empty property is valid because result starts
		// true.
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getMoldInvalidityReasons() {
		// A set, so two values failing in the same way may collapse into one reason if the
		// violations compare equal.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		// Unlike isMoldValid, this checks every value so each failure is reported, not just the
		// first.
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_AZC_MOLD, value,
						XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				// A non-literal has no datatype to inspect, so the datatype checks below are
				// skipped.
				continue;
			}
			LiteralRangeViolationType type = null;
			// Checks run from coarsest to finest and only the first failure is recorded: missing
			// datatype, then a datatype other than xsd:string, then a lexical form the datatype
			// mapping rejects.
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(P_AZC_MOLD, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	@Override
	public void setValue(ContentHolder pValue) {
		// Removes every existing value first so that exactly one value remains afterwards.
		removeTriples(P_AZC_VALUE);
		getModel().add(newTriple(P_AZC_VALUE, pValue));
	}

	@Override
	public void setValue(Collection<ContentHolder> pValue) {
		// Replaces all values; an empty collection leaves the property with no value at all.
		removeValue();
		for(ContentHolder aux: pValue) {
			addValue(aux);
		}
	}

	@Override
	public void addValue(ContentHolder pValue) {
		getModel().add(newTriple(P_AZC_VALUE, pValue));
	}

	@Override
	public void removeValue(ContentHolder pValue) {
		removeTriple(P_AZC_VALUE, pValue);
	}

	@Override
	public void removeValue() {
		removeTriples(P_AZC_VALUE);
	}

	@Override
	public Collection<ContentHolder> getValue() {
		return getValues(ContentHolder.class, P_AZC_VALUE);
	}

	@Override
	public ContentHolder getOneValue() {
		// Values come back unordered, so with several values which one is returned is not defined;
		// null means none.
		Collection<ContentHolder> all = getValue();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasValue() {
		// Checks only that some triple exists, not that its object resolves to a ContentHolder;
		// see isValueValid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_VALUE));
	}

	@Override
	public boolean isValueValid() {
		Collection<Element> values = getValues(P_AZC_VALUE);
		boolean result = true;
		for (Element value : values) {
			try {
				// A value counts as valid only if the bean space resolves it to a bean of the
				// expected class; a null result and any exception from the lookup are both treated
				// as invalid rather than propagated.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// Assignment here, not an and-combination, is enough because the loop stops at
					// the first false result.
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
	public Collection<InvalidityReason> getValueInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_VALUE);
		boolean result = true;
		for (Element value : values) {
			// Types are read before the lookup so the violation can report what the value is typed
			// as, even when resolving it throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))  {
						reasons.add(new ObjectPropertyRangeViolation(P_AZC_VALUE, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_AZC_VALUE, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				// Lookup failures are recorded as range violations instead of escaping, so one bad
				// value never hides the reasons for the others.
				reasons.add(new ObjectPropertyRangeViolation(P_AZC_VALUE, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setSclass(String pSclass) {
		removeTriples(P_AZC_SCLASS);
		getModel().add(newTriple(P_AZC_SCLASS, pSclass, XSD.STRING));
	}

	@Override
	public void setSclass(Collection<String> pSclass) {
		removeSclass();
		for(String aux: pSclass) {
			addSclass(aux);
		}
	}

	@Override
	public void addSclass(String pSclass) {
		getModel().add(newTriple(P_AZC_SCLASS, pSclass, XSD.STRING));
	}

	@Override
	public void removeSclass(String pSclass) {
		removeTriple(P_AZC_SCLASS, pSclass, XSD.STRING);
	}

	@Override
	public void removeSclass() {
		removeTriples(P_AZC_SCLASS);
	}

	@Override
	public Collection<String> getSclass() {
		Collection<Element> literals = getValues(P_AZC_SCLASS);
		// Non-literal values are silently skipped here, so the result can be smaller than the
		// number of stored triples.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				// Converts the lexical value as xsd:string without checking the literal's own
				// datatype; use isSclassValid to detect mismatches.
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneSclass() {
		Collection<String> all = getSclass();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasSclass() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_SCLASS));
	}

	@Override
	public boolean isSclassValid() {
		Collection<Element> values = getValues(P_AZC_SCLASS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getSclassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_SCLASS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_AZC_SCLASS, value,
						XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(P_AZC_SCLASS, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * Setting a parent replaces any previous one; the property is treated as single-valued by this
	 * setter.
	 */
	public void setParent(Container pParent) {
		removeTriples(P_UI_PARENT);
		getModel().add(newTriple(P_UI_PARENT, pParent));
	}

	@Override
	public Container getParent() {
		Collection<Container> values = getValues(Container.class, P_UI_PARENT);
		// If several parent triples exist, an arbitrary one is returned.
		return values.isEmpty() ? null : values.iterator().next();
	}

	public void removeParent() {
		removeTriples(P_UI_PARENT);
	}

	public boolean hasParent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_PARENT));
	}

	public boolean isParentValid() {
		Collection<Element> values = getValues(P_UI_PARENT);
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
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_UI_PARENT);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Container.class.isAssignableFrom(aux.getClass()))  {
						reasons.add(new ObjectPropertyRangeViolation(P_UI_PARENT, value, Container.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_UI_PARENT, value, Container.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_UI_PARENT, value, Container.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setReadonly(Boolean pReadonly) {
		removeTriples(P_AZC_READONLY);
		// Stored with datatype xsd:boolean so that isReadonlyValid accepts it.
		getModel().add(newTriple(P_AZC_READONLY, pReadonly, XSD.BOOLEAN));
	}

	@Override
	public Boolean getReadonly() {
		// Returns only one value even if several readonly triples exist; a non-literal value makes
		// asLiteral fail here rather than returning null.
		Element aux = getValue(P_AZC_READONLY);
		return aux == null ? null
				: (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeReadonly() {
		removeTriples(P_AZC_READONLY);
	}

	@Override
	public boolean hasReadonly() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_READONLY));
	}

	@Override
	public boolean isReadonlyValid() {
		Collection<Element> values = getValues(P_AZC_READONLY);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getReadonlyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_READONLY);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_AZC_READONLY, value,
						XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(P_AZC_READONLY, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	@Override
	public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
		// Replaces all double-click handlers with this single one; use addOnDoubleClick to keep
		// existing ones.
		removeTriples(P_CZE_ON_DOUBLE_CLICK);
		getModel().add(newTriple(P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
	}

	@Override
	public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
		removeOnDoubleClick();
		for(MouseEvent aux: pOnDoubleClick) {
			addOnDoubleClick(aux);
		}
	}

	@Override
	public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
		getModel().add(newTriple(P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
	}

	@Override
	public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
		removeTriple(P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
	}

	@Override
	public void removeOnDoubleClick() {
		removeTriples(P_CZE_ON_DOUBLE_CLICK);
	}

	@Override
	public Collection<MouseEvent> getOnDoubleClick() {
		return getValues(MouseEvent.class, P_CZE_ON_DOUBLE_CLICK);
	}

	@Override
	public MouseEvent getOneOnDoubleClick() {
		Collection<MouseEvent> all = getOnDoubleClick();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnDoubleClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_DOUBLE_CLICK));
	}

	@Override
	public boolean isOnDoubleClickValid() {
		Collection<Element> values = getValues(P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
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
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass()))  {
						reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}

	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriples(P_UI_USER_DEFINED_PROPERTY);
		getModel().add(newTriple(P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	/**
	 * Clears first, then adds one triple per element, so duplicates in the input produce a single
	 * triple only if the model itself deduplicates them.
	 */
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
		removeUserDefinedProperty();
		for(UserDefinedProperty aux: pUserDefinedProperty) {
			addUserDefinedProperty(aux);
		}
	}

	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		getModel().add(newTriple(P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriple(P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}

	public void removeUserDefinedProperty() {
		removeTriples(P_UI_USER_DEFINED_PROPERTY);
	}

	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		return getValues(UserDefinedProperty.class, P_UI_USER_DEFINED_PROPERTY);
	}

	public UserDefinedProperty getOneUserDefinedProperty() {
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	public boolean hasUserDefinedProperty() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_USER_DEFINED_PROPERTY));
	}

	public boolean isUserDefinedPropertyValid() {
		Collection<Element> values = getValues(P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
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
		// Initial capacity 3 is only a sizing hint; the set grows for any number of reasons.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))  {
						reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setTop(Measure pTop) {
		removeTriples(P_AZC_TOP);
		getModel().add(newTriple(P_AZC_TOP, pTop));
	}

	@Override
	public void setTop(Collection<Measure> pTop) {
		// Replaces every Measure stored for top with the given ones.
		removeTop();
		for(Measure aux: pTop) {
			addTop(aux);
		}
	}

	@Override
	public void addTop(Measure pTop) {
		getModel().add(newTriple(P_AZC_TOP, pTop));
	}

	@Override
	public void removeTop(Measure pTop) {
		removeTriple(P_AZC_TOP, pTop);
	}

	@Override
	public void removeTop() {
		removeTriples(P_AZC_TOP);
	}

	@Override
	public Collection<Measure> getTop() {
		return getValues(Measure.class, P_AZC_TOP);
	}

	@Override
	public Measure getOneTop() {
		Collection<Measure> all = getTop();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasTop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_TOP));
	}

	@Override
	public boolean isTopValid() {
		Collection<Element> values = getValues(P_AZC_TOP);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// A Measure subclass also passes, since isAssignableFrom accepts subtypes.
					result = Measure.class.isAssignableFrom(aux.getClass());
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

}
