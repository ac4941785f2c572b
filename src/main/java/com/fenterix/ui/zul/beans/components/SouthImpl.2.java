package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CloseEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * Each property is stored as triples on this bean's identity in the model, so every property can
 * hold several values; the single-value setters replace all of them, the add methods append.
 */
public class SouthImpl extends AbstractRdfBean implements South {

	@Override
	public String getOneName() {
		Collection<String> all = getName();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasName() {
		// True when any triple with this subject and predicate exists, whatever its object, so it
		// can be true while isNameValid is false.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_COMMONS_NAME));
	}

	@Override
	public boolean isNameValid() {
		// Same three ordered checks as the other literal properties, with XSD.STRING as the
		// required datatype; no values means valid.
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if ((!value.asLiteral().hasDatatype())
					|| (!XSD.STRING.equals(value.asLiteral()
							.getDatatype()))) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		// Each failing value adds one LiteralRangeViolation naming the first check it failed, so a
		// value with no datatype never also reports a lexical problem.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_COMMONS_NAME, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if ((!value.asLiteral().hasDatatype())) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if ((!XSD.STRING
						.equals(value.asLiteral().getDatatype()))) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_COMMONS_NAME, value, XSD.STRING,
							type));
				}
			}
		}
		return reasons;
	}

	@Override
	public void setOnCancel(KeyEvent pOnCancel) {
		// Removing first gives replace semantics; the collection overload below does the same
		// through removeOnCancel before adding each element.
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
		getModel()
				.add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_CANCEL,
						pOnCancel) });
	}

	@Override
	public void setOnCancel(Collection<KeyEvent> pOnCancel) {
		// An empty collection leaves the property with no values at all.
		removeOnCancel();
		for (KeyEvent aux : pOnCancel) {
			addOnCancel(aux);
		}
	}

	@Override
	public void addOnCancel(KeyEvent pOnCancel) {
		getModel()
				.add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_CANCEL,
						pOnCancel) });
	}

	@Override
	public void removeOnCancel(KeyEvent pOnCancel) {
		removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
	}

	@Override
	public void removeOnCancel() {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
	}

	@Override
	public Collection<KeyEvent> getOnCancel() {
		return getValues(KeyEvent.class,
				R2bHelper.P_CZE_ON_CANCEL);
	}

	@Override
	public KeyEvent getOneOnCancel() {
		Collection<KeyEvent> all = getOnCancel();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnCancel() {
		return getModel()
				.contains(
						MutablePattern.newSP(getIdentity(),
								R2bHelper.P_CZE_ON_CANCEL));
	}

	@Override
	public boolean isOnCancelValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		boolean result = true;
		for (Element value : values) {
			try {
				// A value is valid only if the space resolves it to a bean whose class is a
				// KeyEvent; a null result or any exception from the lookup counts as invalid.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = KeyEvent.class.isAssignableFrom(aux
							.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		boolean result = true;
		for (Element value : values) {
			// The types are read before the lookup so the reported violation carries them even
			// when resolving the value throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!KeyEvent.class
							.isAssignableFrom(aux
									.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_CANCEL, value,
								KeyEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_CANCEL, value,
							KeyEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_CANCEL, value,
						KeyEvent.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setTooltip(PopupComponent pTooltip) {
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_AZC_TOOLTIP,
						pTooltip) });
	}

	@Override
	public void setTooltip(Collection<PopupComponent> pTooltip) {
		removeTooltip();
		for (PopupComponent aux : pTooltip) {
			addTooltip(aux);
		}
	}

	@Override
	public void addTooltip(PopupComponent pTooltip) {
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_AZC_TOOLTIP,
						pTooltip) });
	}

	@Override
	public void removeTooltip(PopupComponent pTooltip) {
		removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
	}

	@Override
	public void removeTooltip() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
	}

	@Override
	public Collection<PopupComponent> getTooltip() {
		return getValues(PopupComponent.class,
				R2bHelper.P_AZC_TOOLTIP);
	}

	@Override
	public PopupComponent getOneTooltip() {
		Collection<PopupComponent> all = getTooltip();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasTooltip() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_AZC_TOOLTIP));
	}

	@Override
	public boolean isTooltipValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		boolean result = true;
		for (Element value : values) {
			try {
				// Any exception from the space lookup is treated as an invalid tooltip rather than
				// propagated.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = PopupComponent.class
							.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getTooltipInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PopupComponent.class
							.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_TOOLTIP, value,
								PopupComponent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_TOOLTIP, value,
							PopupComponent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_TOOLTIP, value,
						PopupComponent.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setOnClose(CloseEvent pOnClose) {
		removeTriples(R2bHelper.P_CZE_ON_CLOSE);
		getModel()
				.add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_CLOSE,
						pOnClose) });
	}

	@Override
	public void setOnClose(Collection<CloseEvent> pOnClose) {
		removeOnClose();
		for (CloseEvent aux : pOnClose) {
			addOnClose(aux);
		}
	}

	@Override
	public void addOnClose(CloseEvent pOnClose) {
		getModel()
				.add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_CLOSE,
						pOnClose) });
	}

	@Override
	public void removeOnClose(CloseEvent pOnClose) {
		removeTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose);
	}

	@Override
	public void removeOnClose() {
		removeTriples(R2bHelper.P_CZE_ON_CLOSE);
	}

	@Override
	public Collection<CloseEvent> getOnClose() {
		return getValues(CloseEvent.class,
				R2bHelper.P_CZE_ON_CLOSE);
	}

	@Override
	public CloseEvent getOneOnClose() {
		Collection<CloseEvent> all = getOnClose();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnClose() {
		return getModel()
				.contains(
						MutablePattern.newSP(getIdentity(),
								R2bHelper.P_CZE_ON_CLOSE));
	}

	@Override
	public boolean isOnCloseValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = CloseEvent.class.isAssignableFrom(aux
							.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnCloseInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!CloseEvent.class.isAssignableFrom(aux
							.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_CLOSE, value,
								CloseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_CLOSE, value,
							CloseEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_CLOSE, value,
						CloseEvent.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setMaxsize(Integer pMaxsize) {
		// Removing first makes this setter replace every existing maxsize value; without it the
		// new value would sit beside the old ones and getOneMaxsize could return either.
		removeTriples(R2bHelper.P_AZC_MAXSIZE);
		// The value is typed as XSD.INT so it matches what isMaxsizeValid and getMaxsize expect;
		// removeMaxsize(Integer) must pass the same datatype or the triple will not match.
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_AZC_MAXSIZE,
						pMaxsize, XSD.INT) });
	}

	@Override
	public void setMaxsize(Collection<Integer> pMaxsize) {
		removeMaxsize();
		for (Integer aux : pMaxsize) {
			addMaxsize(aux);
		}
	}

	@Override
	public void addMaxsize(Integer pMaxsize) {
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_AZC_MAXSIZE,
						pMaxsize, XSD.INT) });
	}

	@Override
	public void removeMaxsize(Integer pMaxsize) {
		removeTriple(R2bHelper.P_AZC_MAXSIZE, pMaxsize,
				XSD.INT);
	}

	@Override
	public void removeMaxsize() {
		removeTriples(R2bHelper.P_AZC_MAXSIZE);
	}

	@Override
	public Collection<Integer> getMaxsize() {
		// Non-literal values are skipped here, so a model holding only resources for this property
		// yields an empty set even though hasMaxsize returns true.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MAXSIZE);
		// Collecting into a HashSet drops duplicates, so two literals with the same number come
		// back as a single Integer.
		Collection<Integer> values = new HashSet<Integer>(
				literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneMaxsize() {
		// The values come from a HashSet, so with more than one value stored the one returned is
		// not tied to insertion order.
		Collection<Integer> all = getMaxsize();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasMaxsize() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_AZC_MAXSIZE));
	}

	@Override
	public boolean isMaxsizeValid() {
		// Checks run in order: literal, then datatype present and equal to XSD.INT, then lexical
		// validity; the first failure stops the loop. An empty property counts as valid.
		Collection<Element> values = getValues(R2bHelper.P_AZC_MAXSIZE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if ((!value.asLiteral().hasDatatype())
					|| (!XSD.INT.equals(value.asLiteral()
							.getDatatype()))) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getMaxsizeInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		// Unlike isMaxsizeValid this keeps going and records at most one reason per value, the
		// first check that fails; the unused result flag has no effect on the outcome.
		Collection<Element> values = getValues(R2bHelper.P_AZC_MAXSIZE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_MAXSIZE, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if ((!value.asLiteral().hasDatatype())) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if ((!XSD.INT.equals(value.asLiteral()
						.getDatatype()))) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_MAXSIZE, value, XSD.INT,
							type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Same replace-on-set rule as the other properties; the parent must resolve to a Container in
	 * the space for isParentValid to hold.
	 */
	public void setParent(Container pParent) {
		removeTriples(R2bHelper.P_UI_PARENT);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_UI_PARENT,
						pParent) });
	}

	@Override
	public Container getParent() {
		Collection<Container> values = getValues(
				Container.class, R2bHelper.P_UI_PARENT);
		// Returns null when no parent resolves; with several parent triples stored, which one is
		// returned is not fixed.
		return values.isEmpty() ? null : values.iterator().next();
	}

	public void removeParent() {
		removeTriples(R2bHelper.P_UI_PARENT);
	}

	public boolean hasParent() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_UI_PARENT));
	}

	public boolean isParentValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		boolean result = true;
		for (Element value : values) {
			try {
				// A parent that resolves to a bean of another class, or fails to resolve, makes
				// the whole check false at that value.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Container.class
							.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getParentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Container.class
							.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_PARENT, value,
								Container.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_PARENT, value,
							Container.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_PARENT, value,
						Container.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		// Replaces all user-defined property links; add below appends without checking for an
		// existing equal link.
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel()
				.add(new Triple[] { newTriple(
						R2bHelper.P_UI_USER_DEFINED_PROPERTY,
						pUserDefinedProperty) });
	}

	@Override
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty) {
			addUserDefinedProperty(aux);
		}
	}

	@Override
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		getModel()
				.add(new Triple[] { newTriple(
						R2bHelper.P_UI_USER_DEFINED_PROPERTY,
						pUserDefinedProperty) });
	}

	@Override
	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
				pUserDefinedProperty);
	}

	@Override
	public void removeUserDefinedProperty() {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	@Override
	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		return getValues(UserDefinedProperty.class,
				R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	@Override
	public UserDefinedProperty getOneUserDefinedProperty() {
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasUserDefinedProperty() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	@Override
	public boolean isUserDefinedPropertyValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = UserDefinedProperty.class
							.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
				3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!UserDefinedProperty.class
							.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_USER_DEFINED_PROPERTY,
								value, UserDefinedProperty.class,
								types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_USER_DEFINED_PROPERTY,
							value, UserDefinedProperty.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_USER_DEFINED_PROPERTY,
						value, UserDefinedProperty.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setOnSize(SizeEvent pOnSize) {
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_CZE_ON_SIZE,
						pOnSize) });
	}

	@Override
	public void setOnSize(Collection<SizeEvent> pOnSize) {
		removeOnSize();
		for (SizeEvent aux : pOnSize) {
			addOnSize(aux);
		}
	}

	@Override
	public void addOnSize(SizeEvent pOnSize) {
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_CZE_ON_SIZE,
						pOnSize) });
	}

	@Override
	public void removeOnSize(SizeEvent pOnSize) {
		removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
	}

	@Override
	public void removeOnSize() {
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
	}

	@Override
	public Collection<SizeEvent> getOnSize() {
		return getValues(SizeEvent.class,
				R2bHelper.P_CZE_ON_SIZE);
	}

}
