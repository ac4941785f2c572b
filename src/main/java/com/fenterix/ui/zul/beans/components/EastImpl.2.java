package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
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
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CloseEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF bean implementation of an east element. Each property is stored as
 * triples in the model and offers accessors, setters, validity checks and
 * invalidity-reason builders.
 */
public class EastImpl extends AbstractRdfBean implements East {

	/**
	 * Returns an arbitrary stored name when several exist, since the collection has no defined
	 * order; returns null when none is stored.
	 */
	@Override
	public String getOneName() {
		final Collection<String> all = getName();
		if (all.isEmpty()) {
			return null;
		}
		return (String) all.iterator().next();
	}

	@Override
	public boolean hasName() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	/**
	 * Checks that every stored name is a literal typed as an XSD string whose lexical form the
	 * datatype mappings accept. It stops at the first failure and returns true when no name is
	 * stored.
	 */
	@Override
	public boolean isNameValid() {
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (final Element value : values) {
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
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		// Collects every offending value rather than stopping at the first one; a value yields at
		// most one reason, the first failing check in the order no datatype, wrong datatype, bad
		// lexical form. An empty property gives an empty set.
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,
						value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces all existing cancel handlers with this single one; removal must come first, or the
	 * old values would remain alongside the new one.
	 */
	@Override
	public void setOnCancel(final KeyEvent pOnCancel) {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
	}

	/**
	 * Clears first, so an empty collection leaves the property with no values at all.
	 */
	@Override
	public void setOnCancel(final Collection<KeyEvent> pOnCancel) {
		removeOnCancel();
		for (final KeyEvent aux : pOnCancel) {
			addOnCancel(aux);
		}
	}

	/**
	 * Adds without removing, so the property may hold several handlers.
	 */
	@Override
	public void addOnCancel(final KeyEvent pOnCancel) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
	}

	@Override
	public void removeOnCancel(final KeyEvent pOnCancel) {
		removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
	}

	@Override
	public void removeOnCancel() {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
	}

	@Override
	public Collection<KeyEvent> getOnCancel() {
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
	}

	@Override
	public KeyEvent getOneOnCancel() {
		final Collection<KeyEvent> all = getOnCancel();
		if (all.isEmpty()) {
			return null;
		}
		return (KeyEvent) all.iterator().next();
	}

	@Override
	public boolean hasOnCancel() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
	}

	/**
	 * A value counts as a valid cancel handler only if the bean space resolves it to a bean whose
	 * class is a KeyEvent. A null lookup or any exception during lookup makes the whole property
	 * invalid, and an empty property is valid.
	 */
	@Override
	public boolean isOnCancelValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = KeyEvent.class.isAssignableFrom(aux.getClass());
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
	public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		boolean result = true;
		for (final Element value : values) {
			// Types are read before the lookup so that the violation can report them even when the
			// lookup throws.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_CANCEL, value,
								KeyEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class,
							types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class,
						types));
			}
		}
		return reasons;
	}

	@Override
	public void setTooltip(final PopupComponent pTooltip) {
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
	}

	@Override
	public void setTooltip(final Collection<PopupComponent> pTooltip) {
		removeTooltip();
		for (final PopupComponent aux : pTooltip) {
			addTooltip(aux);
		}
	}

	@Override
	public void addTooltip(final PopupComponent pTooltip) {
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
	}

	@Override
	public void removeTooltip(final PopupComponent pTooltip) {
		removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
	}

	@Override
	public void removeTooltip() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
	}

	@Override
	public Collection<PopupComponent> getTooltip() {
		return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
	}

	@Override
	public PopupComponent getOneTooltip() {
		final Collection<PopupComponent> all = getTooltip();
		if (all.isEmpty()) {
			return null;
		}
		return (PopupComponent) all.iterator().next();
	}

	@Override
	public boolean hasTooltip() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
	}

	/**
	 * Each tooltip must resolve to a PopupComponent bean; any lookup exception counts as invalid.
	 */
	@Override
	public boolean isTooltipValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = PopupComponent.class.isAssignableFrom(aux
							.getClass());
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
	public Collection<InvalidityReason> getTooltipInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		boolean result = true;
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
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
						R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class,
						types));
			}
		}
		return reasons;
	}

	@Override
	public void setOnClose(final CloseEvent pOnClose) {
		removeTriples(R2bHelper.P_CZE_ON_CLOSE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose));
	}

	@Override
	public void setOnClose(final Collection<CloseEvent> pOnClose) {
		removeOnClose();
		for (final CloseEvent aux : pOnClose) {
			addOnClose(aux);
		}
	}

	@Override
	public void addOnClose(final CloseEvent pOnClose) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose));
	}

	@Override
	public void removeOnClose(final CloseEvent pOnClose) {
		removeTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose);
	}

	@Override
	public void removeOnClose() {
		removeTriples(R2bHelper.P_CZE_ON_CLOSE);
	}

	@Override
	public Collection<CloseEvent> getOnClose() {
		return getValues(CloseEvent.class, R2bHelper.P_CZE_ON_CLOSE);
	}

	@Override
	public CloseEvent getOneOnClose() {
		final Collection<CloseEvent> all = getOnClose();
		if (all.isEmpty()) {
			return null;
		}
		return (CloseEvent) all.iterator().next();
	}

	@Override
	public boolean hasOnClose() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLOSE));
	}

	/**
	 * Each close handler must resolve to a CloseEvent bean; an empty property is valid.
	 */
	@Override
	public boolean isOnCloseValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = CloseEvent.class.isAssignableFrom(aux.getClass());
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
	public Collection<InvalidityReason> getOnCloseInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
		boolean result = true;
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!CloseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_CLOSE, value,
								CloseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class,
							types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class,
						types));
			}
		}
		return reasons;
	}

	/**
	 * Stores the value as an XSD int typed literal; the same datatype must be used on removal,
	 * otherwise the triple to remove would not match.
	 */
	@Override
	public void setMaxsize(final Integer pMaxsize) {
		removeTriples(R2bHelper.P_AZC_MAXSIZE);
		getModel().add(newTriple(R2bHelper.P_AZC_MAXSIZE, pMaxsize, XSD.INT));
	}

	@Override
	public void setMaxsize(final Collection<Integer> pMaxsize) {
		removeMaxsize();
		for (final Integer aux : pMaxsize) {
			addMaxsize(aux);
		}
	}

	@Override
	public void addMaxsize(final Integer pMaxsize) {
		getModel().add(newTriple(R2bHelper.P_AZC_MAXSIZE, pMaxsize, XSD.INT));
	}

	/**
	 * Matches only a literal stored with the XSD int datatype, so a value stored under another
	 * datatype is left in place.
	 */
	@Override
	public void removeMaxsize(final Integer pMaxsize) {
		removeTriple(R2bHelper.P_AZC_MAXSIZE, pMaxsize, XSD.INT);
	}

	@Override
	public void removeMaxsize() {
		removeTriples(R2bHelper.P_AZC_MAXSIZE);
	}

	/**
	 * Non-literal values are skipped silently, so this may return fewer entries than are stored;
	 * duplicates collapse because the result is a set.
	 */
	@Override
	public Collection<Integer> getMaxsize() {
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_MAXSIZE);
		final Collection<Integer> values = new HashSet<>(literals.size());
		for (final Element literal : literals) {
			if (literal.isLiteral()) {
				// The cast assumes the mapping turns an XSD int into an Integer; any literal is
				// converted as an XSD int whatever its declared datatype.
				values.add((Integer) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * Picks one of possibly several sizes with no defined order, or returns null when none
	 * converted.
	 */
	@Override
	public Integer getOneMaxsize() {
		final Collection<Integer> all = getMaxsize();
		if (all.isEmpty()) {
			return null;
		}
		return (Integer) all.iterator().next();
	}

	@Override
	public boolean hasMaxsize() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MAXSIZE));
	}

	/**
	 * Same rule as the name check, but requiring the XSD int datatype.
	 */
	@Override
	public boolean isMaxsizeValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MAXSIZE);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.INT.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * One reason per failing value, using the same ordered checks as the name reasons, against XSD
	 * int.
	 */
	@Override
	public Collection<InvalidityReason> getMaxsizeInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MAXSIZE);
		boolean result = true;
		for (final Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MAXSIZE,
						value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_MAXSIZE, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Keeps at most one parent by removing any earlier one before adding.
	 */
	public void setParent(final Container pParent) {
		removeTriples(R2bHelper.P_UI_PARENT);
		getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
	}

	/**
	 * If the model holds several parents anyway, one of them is returned with no defined choice;
	 * null when there is none.
	 */
	@Override
	public Container getParent() {
		final Collection<Container> values = getValues(Container.class,
				R2bHelper.P_UI_PARENT);
		return (values.isEmpty()) ? null : (Container) values.iterator().next();
	}

	public void removeParent() {
		removeTriples(R2bHelper.P_UI_PARENT);
	}

	public boolean hasParent() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
	}

	/**
	 * Valid only if each stored parent resolves to a Container bean; a failed or null lookup makes
	 * the property invalid.
	 */
	public boolean isParentValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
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

	/**
	 * Reports a range violation for each parent value that fails to resolve to a Container.
	 */
	public Collection<InvalidityReason> getParentInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		boolean result = true;
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Container.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_PARENT, value, Container.class,
								types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_PARENT, value, Container.class,
							types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_PARENT, value, Container.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces all user-defined properties with this one value.
	 */
	@Override
	public void setUserDefinedProperty(
			final UserDefinedProperty pUserDefinedProperty) {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
				pUserDefinedProperty));
	}

	@Override
	public void setUserDefinedProperty(
			final Collection<UserDefinedProperty> pUserDefinedProperty) {
		removeUserDefinedProperty();
		for (final UserDefinedProperty aux : pUserDefinedProperty) {
			addUserDefinedProperty(aux);
		}
	}

	@Override
	public void addUserDefinedProperty(
			final UserDefinedProperty pUserDefinedProperty) {
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
				pUserDefinedProperty));
	}

	@Override
	public void removeUserDefinedProperty(
			final UserDefinedProperty pUserDefinedProperty) {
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
		final Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty()) {
			return null;
		}
		return (UserDefinedProperty) all.iterator().next();
	}

	@Override
	public boolean hasUserDefinedProperty() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	/**
	 * Each value must resolve to a UserDefinedProperty bean; the first failure ends the check.
	 */
	@Override
	public boolean isUserDefinedPropertyValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (final Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = UserDefinedProperty.class
							.isAssignableFrom(aux.getClass());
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
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (final Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!UserDefinedProperty.class.isAssignableFrom(aux
							.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
								UserDefinedProperty.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
							UserDefinedProperty.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
						UserDefinedProperty.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces all size handlers with this single one.
	 */
	@Override
	public void setOnSize(final SizeEvent pOnSize) {
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
	}

	/**
	 * Clears first, so passing an empty collection removes every size handler.
	 */
	@Override
	public void setOnSize(final Collection<SizeEvent> pOnSize) {
		removeOnSize();
		for (final SizeEvent aux : pOnSize) {
			addOnSize(aux);
		}
	}

	@Override
	public void addOnSize(final SizeEvent pOnSize) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
	}

	@Override
	public void removeOnSize(final SizeEvent pOnSize) {
		removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
	}

	@Override
	public void removeOnSize() {
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
	}

	@Override
	public Collection<SizeEvent> getOnSize() {
		return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
	}

}
