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
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.ZIndexEvent;
import com.fenterix.ui.zul.beans.events.ZulEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * RDF-backed bean for a panel: every property lives as triples on this bean's identity in the
 * model, so all reads and writes go through the model and nothing is cached in fields.
 */
public class PanelImpl extends AbstractRdfBean implements Panel {

	/**
	 * Every RDF type this bean answers for; callers receive this unmodifiable set itself, so any
	 * attempt to add or remove throws UnsupportedOperationException.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
					R2bHelper.C_CZC_PANEL, R2bHelper.C_CZE_CTRL_KEYS_LISTENER,
					R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
					R2bHelper.C_CZE_OK_CANCEL_LISTENER, R2bHelper.C_UI_COMPONENT,
					R2bHelper.C_AZC_MAXIMIZABLE_MINIMIZABLE_COMPONENT,
					R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
					R2bHelper.C_CZE_MOUSE_LISTENER,
					R2bHelper.C_CZE_MAXIMIZE_MINIMIZE_LISTENER,
					R2bHelper.C_AZC_BORDER_COMPONENT,
					R2bHelper.C_AZC_ANY_GROUP_CHILD,
					R2bHelper.C_AZC_COLLAPSIBLE_COMPONENT,
					R2bHelper.C_CZE_CLOSE_LISTENER, R2bHelper.C_CZE_SIZE_DETECTOR,
					R2bHelper.C_AZC_TITLED_COMPONENT,
					R2bHelper.C_CZC_CAPTION_CONTAINER,
					R2bHelper.C_AZC_ABSTRACT_COMPONENT,
					R2bHelper.C_CZE_BEFORE_CLOSE_LISTENER,
					R2bHelper.C_CZE_MOVE_LISTENER,
					R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
					R2bHelper.C_CZE_CLICK_LISTENER, R2bHelper.C_COMMONS_HAS_NAME,
					R2bHelper.C_UI_CHILD, R2bHelper.C_AZC_ZUL_COMPONENT,
					R2bHelper.C_UI_CONTAINER, R2bHelper.C_AZC_CLOSABLE_COMPONENT,
					R2bHelper.C_CZE_DROP_LISTENER,
					R2bHelper.C_CZE_OPEN_CLOSE_LISTENER,
					R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
					R2bHelper.C_COMMONS_HAS_DESCRIPTION,
					R2bHelper.C_AZC_HTML_BASED_COMPONENT,
					R2bHelper.C_AZC_MIN_SIZE_COMPONENT,
					R2bHelper.C_CZE_Z_INDEX_LISTENER)));

	/**
	 * The single type reported when one is needed; it must stay a member of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_PANEL;

	public PanelImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public PanelImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Replaces all existing onOK values with exactly this one; removal comes first so the property
	 * ends up single-valued.
	 */
	public void setOnOK(KeyEvent pOnOK) {
		removeTriples(R2bHelper.P_CZE_ON_OK);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)});
	}

	/**
	 * Clears first, then adds each element; an empty collection leaves the property with no values
	 * at all.
	 */
	public void setOnOK(Collection<KeyEvent> pOnOK) {
		removeOnOK();
		for (KeyEvent aux : pOnOK) {
			addOnOK(aux);
		}
	}

	/**
	 * Adds a value alongside any existing ones, unlike setOnOK which replaces.
	 */
	public void addOnOK(KeyEvent pOnOK) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)});
	}

	public void removeOnOK(KeyEvent pOnOK) {
		removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
	}

	public void removeOnOK() {
		removeTriples(R2bHelper.P_CZE_ON_OK);
	}

	public Collection<KeyEvent> getOnOK() {
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
	}

	/**
	 * Returns null when no value is present; with several values, which one comes back depends on
	 * the iteration order of the returned collection.
	 */
	public KeyEvent getOneOnOK() {
		Collection<KeyEvent> all = getOnOK();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * Checks only that some triple with this subject and predicate exists, without looking at its
	 * object's type, so it can be true while getOnOK is empty.
	 */
	public boolean hasOnOK() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
	}

	/**
	 * True when every value resolves to a bean of KeyEvent type; an empty property is valid. A
	 * value that resolves to no bean, or whose lookup throws, makes the result false, and the loop
	 * stops at the first failure.
	 */
	public boolean isOnOKValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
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

	/**
	 * Unlike isOnOKValid, this does not stop early and collects one reason per bad value. Because
	 * the reasons go into a HashSet, equal reasons for different values may collapse into one.
	 */
	public Collection<InvalidityReason> getOnOKInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		// This flag is never read here.
		boolean result = true;
		for (Element value : values) {
			// Types are read before the lookup so the violation can report them even when the
			// lookup throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,
							value, KeyEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,
						value, KeyEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Same replace semantics as setOnOK, for the going-to-close event.
	 */
	public void setOnGoingToClose(ZulEvent pOnGoingToClose) {
		removeTriples(R2bHelper.P_CZE_ON_GOING_TO_CLOSE);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_GOING_TO_CLOSE, pOnGoingToClose)});
	}

	public void setOnGoingToClose(Collection<ZulEvent> pOnGoingToClose) {
		removeOnGoingToClose();
		for (ZulEvent aux : pOnGoingToClose) {
			addOnGoingToClose(aux);
		}
	}

	public void addOnGoingToClose(ZulEvent pOnGoingToClose) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_GOING_TO_CLOSE, pOnGoingToClose)});
	}

	public void removeOnGoingToClose(ZulEvent pOnGoingToClose) {
		removeTriple(R2bHelper.P_CZE_ON_GOING_TO_CLOSE, pOnGoingToClose);
	}

	public void removeOnGoingToClose() {
		removeTriples(R2bHelper.P_CZE_ON_GOING_TO_CLOSE);
	}

	public Collection<ZulEvent> getOnGoingToClose() {
		return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_GOING_TO_CLOSE);
	}

	public ZulEvent getOneOnGoingToClose() {
		Collection<ZulEvent> all = getOnGoingToClose();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasOnGoingToClose() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_GOING_TO_CLOSE));
	}

	/**
	 * Same rule as isOnOKValid, with ZulEvent as the required type.
	 */
	public boolean isOnGoingToCloseValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_GOING_TO_CLOSE);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ZulEvent.class.isAssignableFrom(aux.getClass());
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
	 * One reason per value that is missing, of the wrong type, or throws on lookup; the result is
	 * empty when all values are valid.
	 */
	public Collection<InvalidityReason> getOnGoingToCloseInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_GOING_TO_CLOSE);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ZulEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_GOING_TO_CLOSE, value, ZulEvent.class,
								types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_GOING_TO_CLOSE, value, ZulEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_GOING_TO_CLOSE, value, ZulEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces every popup with this single one.
	 */
	public void setPopup(PopupComponent pPopup) {
		removeTriples(R2bHelper.P_AZC_POPUP);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_POPUP, pPopup)});
	}

	public void setPopup(Collection<PopupComponent> pPopup) {
		removePopup();
		for (PopupComponent aux : pPopup) {
			addPopup(aux);
		}
	}

	public void addPopup(PopupComponent pPopup) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_POPUP, pPopup)});
	}

	public void removePopup(PopupComponent pPopup) {
		removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
	}

	public void removePopup() {
		removeTriples(R2bHelper.P_AZC_POPUP);
	}

	public Collection<PopupComponent> getPopup() {
		return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
	}

	public PopupComponent getOnePopup() {
		Collection<PopupComponent> all = getPopup();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasPopup() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
	}

	/**
	 * Same rule as isOnOKValid, with PopupComponent as the required type.
	 */
	public boolean isPopupValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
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
	 * Same per-value collection as getOnOKInvalidityReasons, for popups.
	 */
	public Collection<InvalidityReason> getPopupInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP,
								value, PopupComponent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP,
							value, PopupComponent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP,
						value, PopupComponent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces every onCancel value with this single one.
	 */
	public void setOnCancel(KeyEvent pOnCancel) {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
	}

	public void setOnCancel(Collection<KeyEvent> pOnCancel) {
		removeOnCancel();
		for (KeyEvent aux : pOnCancel) {
			addOnCancel(aux);
		}
	}

	public void addOnCancel(KeyEvent pOnCancel) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
	}

	public void removeOnCancel(KeyEvent pOnCancel) {
		removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
	}

	public void removeOnCancel() {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
	}

	public Collection<KeyEvent> getOnCancel() {
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
	}

	public KeyEvent getOneOnCancel() {
		Collection<KeyEvent> all = getOnCancel();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasOnCancel() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
	}

	/**
	 * Same rule as isOnOKValid, for onCancel.
	 */
	public boolean isOnCancelValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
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

	/**
	 * Same per-value collection as getOnOKInvalidityReasons, for onCancel.
	 */
	public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Stores the name as an xsd:string literal after clearing any earlier names.
	 */
	public void setName(String pName) {
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
	}

	public void setName(Collection<String> pName) {
		removeName();
		for (String aux : pName) {
			addName(aux);
		}
	}

	public void addName(String pName) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
	}

	/**
	 * The literal to remove is built with the xsd:string datatype, so a stored name with another
	 * datatype or none will not match.
	 */
	public void removeName(String pName) {
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}

	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}

	/**
	 * Values that are not literals are skipped without notice; converted strings go into a set, so
	 * equal names appear once.
	 */
	public Collection<String> getName() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Returns null when no name exists; with several names the choice depends on set iteration
	 * order.
	 */
	public String getOneName() {
		Collection<String> all = getName();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasName() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	/**
	 * Each value must be a literal, typed xsd:string, and accepted by the datatype mappings; the
	 * checks run in that order and stop at the first failing value.
	 */
	public boolean isNameValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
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

	/**
	 * Reports the first failing check for each literal: a missing datatype gives NO_TYPE, a wrong
	 * one gives WRONG_TYPE, and a bad lexical form gives WRONG_LEXICAL_REPRESENTATION. A type is
	 * null only when all three checks pass.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value,
						XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons
							.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value,
									XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces every zIndex event with this single one.
	 */
	public void setOnZIndex(ZIndexEvent pOnZIndex) {
		removeTriples(R2bHelper.P_CZE_ON_Z_INDEX);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_Z_INDEX, pOnZIndex)});
	}

	public void setOnZIndex(Collection<ZIndexEvent> pOnZIndex) {
		removeOnZIndex();
		for (ZIndexEvent aux : pOnZIndex) {
			addOnZIndex(aux);
		}
	}

	public void addOnZIndex(ZIndexEvent pOnZIndex) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_Z_INDEX, pOnZIndex)});
	}

	public void removeOnZIndex(ZIndexEvent pOnZIndex) {
		removeTriple(R2bHelper.P_CZE_ON_Z_INDEX, pOnZIndex);
	}

	public void removeOnZIndex() {
		removeTriples(R2bHelper.P_CZE_ON_Z_INDEX);
	}

	public Collection<ZIndexEvent> getOnZIndex() {
		return getValues(ZIndexEvent.class, R2bHelper.P_CZE_ON_Z_INDEX);
	}

	public ZIndexEvent getOneOnZIndex() {
		Collection<ZIndexEvent> all = getOnZIndex();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasOnZIndex() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_Z_INDEX));
	}

	/**
	 * Same rule as isOnOKValid, with ZIndexEvent as the required type.
	 */
	public boolean isOnZIndexValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_Z_INDEX);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ZIndexEvent.class.isAssignableFrom(aux.getClass());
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
