package com.fenterix.ui.zul.beans.components;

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
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

public class PanelImpl extends AbstractRdfBean implements Panel {
	/**
	 * Same rule as getOnDropInvalidityReasons, applied to MouseEvent: every value that does not
	 * resolve to a MouseEvent bean, or whose lookup throws, adds one violation.
	 */
	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!(MouseEvent.class.isAssignableFrom(aux.getClass())))
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_CLICK, value,
								MouseEvent.class, types));
				} else
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class,
							types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class,
						types));
			}
		}
		return reasons;
	}
	
	public void setOnDrop(DropEvent pOnDrop) {
		// Set replaces every existing value; for example, a panel holding two drop events ends up
		// holding exactly pOnDrop.
		removeTriples(R2bHelper.P_CZE_ON_DROP);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop) });
	}

	public void setOnDrop(Collection<DropEvent> pOnDrop) {
		// Clearing first makes this a full replacement. An empty collection leaves the property
		// with no values.
		removeOnDrop();
		for (DropEvent aux : pOnDrop)
			addOnDrop(aux);
	}

	/**
	 * Adds without removing, so the property can carry several drop events.
	 */
	public void addOnDrop(DropEvent pOnDrop) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop) });
	}

	public void removeOnDrop(DropEvent pOnDrop) {
		removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
	}

	public void removeOnDrop() {
		removeTriples(R2bHelper.P_CZE_ON_DROP);
	}

	@SuppressWarnings("unchecked")
	public Collection<DropEvent> getOnDrop() {
		return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
	}

	/**
	 * Returns null when there is no value. With several values the one returned depends on the
	 * collection's iteration order and is not fixed.
	 */
	public DropEvent getOneOnDrop() {
		Collection<DropEvent> all = getOnDrop();
		return all.isEmpty() ? null : all.iterator().next();
	}

	/**
	 * True whenever any triple with this subject and property exists, even if its value would fail
	 * isOnDropValid.
	 */
	public boolean hasOnDrop() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
	}

	/**
	 * Stops at the first value that does not resolve to a DropEvent bean, so the result is false
	 * as soon as one value fails. A value whose lookup throws counts as invalid rather than
	 * propagating the exception. With no values at all the result stays true, so an absent
	 * property is valid.
	 */
	public boolean isOnDropValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = DropEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (result == false)
				break;
		}
		return result;
	}


	/**
	 * Controls the object property range on the value
	 */
	public Collection<InvalidityReason> getOnDropInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		// Unlike isOnDropValid, this loop never stops early: every value is checked, so one reason
		// is collected per offending value.
		for (Element value : values) {
			// Types are read before the bean lookup so the violation can report them even when the
			// lookup throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!(DropEvent.class.isAssignableFrom(aux.getClass())))
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_DROP, value,
								DropEvent.class, types));
				} else
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_DROP, value, DropEvent.class,
							types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_DROP, value, DropEvent.class,
						types));
			}
		}
		return reasons;
	}
	
	public void setMaximizable(Boolean pMaximizable) {
		// Old values are removed before the new literal is added, so exactly one xsd:boolean value
		// remains.
		removeTriples(R2bHelper.P_AZC_MAXIMIZABLE);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_AZC_MAXIMIZABLE, pMaximizable,
						XSD.BOOLEAN) });
	}

	public void setMaximizable(Collection<Boolean> pMaximizable) {
		removeMaximizable();
		for (Boolean aux : pMaximizable)
			addMaximizable(aux);
	}

	public void addMaximizable(Boolean pMaximizable) {
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_AZC_MAXIMIZABLE, pMaximizable,
						XSD.BOOLEAN) });
	}

	public void removeMaximizable(Boolean pMaximizable) {
		removeTriple(R2bHelper.P_AZC_MAXIMIZABLE, pMaximizable, XSD.BOOLEAN);
	}

	public void removeMaximizable() {
		removeTriples(R2bHelper.P_AZC_MAXIMIZABLE);
	}

	/**
	 * Non-literal values are skipped silently, so this can return fewer items than hasMaximizable
	 * suggests. The result is a set, so at most two distinct Booleans come back however many
	 * triples exist.
	 */
	public Collection<Boolean> getMaximizable() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MAXIMIZABLE);
		Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral())
				values.add((Boolean) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.BOOLEAN));
		return values;
	}

	/**
	 * Null means no literal value was found, not false.
	 */
	public Boolean getOneMaximizable() {
		Collection<Boolean> all = getMaximizable();
		return all.isEmpty() ? null : all.iterator().next();
	}

	public boolean hasMaximizable() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_AZC_MAXIMIZABLE));
	}

	/**
	 * A value fails if it is not a literal, has no datatype, has a datatype other than
	 * xsd:boolean, or is not valid for that datatype. The first failing value ends the loop.
	 */
	public boolean isMaximizableValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_MAXIMIZABLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype()
					|| (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					|| !getDtMappings().isValid(value.asLiteral()))
				result = false;

			if (result == false)
				break;
		}
		return result;
	}


	/**
	 * Controls the literal range on the value
	 */
	public Collection<InvalidityReason> getMaximizableInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MAXIMIZABLE);
		boolean result = true;
		// Checks run in a fixed order (no datatype, then wrong datatype, then bad lexical form),
		// so each value gets at most one reason, namely the first check it fails.
		for (Element value : values) {
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_MAXIMIZABLE, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			else {

				// Stays null for a well-formed xsd:boolean literal, and then no reason is added.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if (type != null)
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_MAXIMIZABLE, value, XSD.BOOLEAN,
							type));
			}
		}
		return reasons;
	}

	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,
						XSD.STRING) });
	}

	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for (String aux : pDescription)
			addDescription(aux);
	}

	public void addDescription(String pDescription) {
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,
						XSD.STRING) });
	}

	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,
				XSD.STRING);
	}

	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * Only literal values are converted; duplicates collapse in the set, so two triples with equal
	 * text yield one string.
	 */
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral())
				values.add((String) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}

	public String getOneDescription() {
		Collection<String> all = getDescription();
		return all.isEmpty() ? null : all.iterator().next();
	}

	public boolean hasDescription() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Same rule as isMaximizableValid, with xsd:string as the required datatype.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype()
					|| (!XSD.STRING.equals(value.asLiteral().getDatatype()))
					|| !getDtMappings().isValid(value.asLiteral()))
				result = false;

			if (result == false)
				break;
		}
		return result;
	}


	/**
	 * Controls the literal range on the value
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		// Same classification as getMaximizableInvalidityReasons, checked against xsd:string.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			else {

				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if (type != null)
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_COMMONS_DESCRIPTION, value,
							XSD.STRING, type));
			}
		}
		return reasons;
	}

	public void setMovable(Boolean pMovable) {
		removeTriples(R2bHelper.P_CZC_MOVABLE);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_CZC_MOVABLE, pMovable, XSD.BOOLEAN) });
	}

	/**
	 * Single-valued accessor, unlike the collection accessors used for Maximizable and
	 * Description: there are no add or collection setters for Movable.
	 */
	public Boolean getMovable() {
		Element aux = getValue(R2bHelper.P_CZC_MOVABLE);
		// A property present as a non-literal value makes asLiteral fail here rather than return
		// null; only an absent value yields null. When several values are present, getValue picks
		// one of them, so call isMovableValid first if the value may be malformed.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeMovable() {
		removeTriples(R2bHelper.P_CZC_MOVABLE);
	}
	public boolean hasMovable() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_MOVABLE));
	}

	/**
	 * The value must be a literal typed xsd:boolean with a valid lexical form; an absent value is
	 * valid.
	 */
	public boolean isMovableValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZC_MOVABLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral())
				result = false;
			else if (!value.asLiteral().hasDatatype()
					|| (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					|| !getDtMappings().isValid(value.asLiteral()))
				result = false;

			if (result == false)
				break;
		}
		return result;
	}

	/**
	 * At most one reason per value, chosen by the first failed check in the same order as the
	 * other literal properties.
	 */
	public Collection<InvalidityReason> getMovableInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZC_MOVABLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_MOVABLE,
						value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			else {

				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if (type != null)
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_CZC_MOVABLE, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	/**
	 * This bean restricts no properties.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return Collections.emptySet();
	}

	/**
	 * Validation tests if the resource is valid. For that, it calls the methods
	 * isXXXValid.
	 * 
	 * @return true if the resource follows all its range restrictions. To get
	 *         the reasons, call getValidity.
	 */
	public boolean isValid() {
		// Short-circuit evaluation: checks after the first failing property are not run. Use
		// getValidity to collect every failure.
		return isOnOKValid() && isOnGoingToCloseValid() && isPopupValid()
				&& isOnCancelValid() && isNameValid() && isOnZIndexValid()
				&& isTooltipValid() && isOnCloseValid() && isParentValid()
				&& isUserDefinedPropertyValid() && isOnSizeValid()
				&& isOnMaximizeValid() && isTitleValid() && isOpenValid()
				&& isHflexValid() && isStyleValid() && isOnRightClickValid()
				&& isContextValid() && isMinWidthValid() && isLeftValid()
				&& isOnMoveValid() && isFramableValid() && isVflexValid()
				&& isDraggableValid() && isStyleClassValid() && isWidthValid()
				&& isOnMinimizeValid() && isClosableValid() && isVisibleValid()
				&& isFloatableValid() && isOnOpenValid()
				&& isCollapsibleValid() && isBorderValid() && isChildrenValid()
				&& isOnCtrlKeyValid() && isTooltipTextValid()
				&& isMinimizedValid() && isMinHeightValid() && isMoldValid()
				&& isMinimizableValid() && isSclassValid()
				&& isMaximizedValid() && isOnDoubleClickValid() && isTopValid()
				&& isZIndexValid() && isHeightValid() && isFocusValid()
				&& isOnClickValid() && isOnDropValid() && isMaximizableValid()
				&& isDescriptionValid() && isMovableValid();
	}

	/**
	 * It runs validity returning every InvalidityReason of the properties.
	 */

	public Validity getValidity() {
		// Gathers the reasons of every property in the same order as isValid and does not stop at
		// the first failure, so an empty Validity corresponds to isValid returning true.
		Validity validity = new Validity();
		for (InvalidityReason reason : getOnOKInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnGoingToCloseInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getPopupInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnCancelInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getNameInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnZIndexInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getTooltipInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnCloseInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getParentInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnSizeInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnMaximizeInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getTitleInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOpenInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getHflexInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getStyleInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnRightClickInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getContextInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getMinWidthInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getLeftInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnMoveInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getFramableInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getVflexInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getDraggableInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getStyleClassInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getWidthInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnMinimizeInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getClosableInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getVisibleInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getFloatableInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnOpenInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getCollapsibleInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getBorderInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getChildrenInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnCtrlKeyInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getTooltipTextInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getMinimizedInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getMinHeightInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getMoldInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getMinimizableInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getSclassInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getMaximizedInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnDoubleClickInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getTopInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getZIndexInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getHeightInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getFocusInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnClickInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnDropInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getMaximizableInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getDescriptionInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getMovableInvalidityReasons())
			validity.addInvalidityReason(reason);
		return validity;
	}
}
