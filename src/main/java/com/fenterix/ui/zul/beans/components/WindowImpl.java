package com.fenterix.ui.zul.beans.components;

import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

import com.fenterix.style.beans.StyleClass;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.ZulEvent;
import com.fenterix.var.beans.Macro;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * RDF-backed bean for a window: every property lives as triples on getIdentity() in the shared
 * model, so two beans over the same identity see each other's writes. Multi-valued properties have
 * no order, and duplicate values collapse into one triple.
 */
public class WindowImpl extends AbstractRdfBean implements Window {

	public WindowImpl (RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public WindowImpl (RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	// *************** Associated types ***************

	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]{
			C_CZC_WINDOW,
			C_VAR_VARIABLE_SPACE,
			C_AZC_TOOLTIP_TEXT_COMPONENT,
			C_CZE_OK_CANCEL_LISTENER,
			C_UI_COMPONENT,
			C_AZC_MAXIMIZABLE_MINIMIZABLE_COMPONENT,
			C_CZE_MOUSE_FULL_LISTENER,
			C_CZE_MOUSE_LISTENER,
			C_UI_USER_INTERACTION,
			C_CZE_MAXIMIZE_MINIMIZE_LISTENER,
			C_AZC_CONTENT_STYLE_COMPONENT,
			C_AZC_BORDER_COMPONENT,
			C_CZE_CLOSE_LISTENER,
			C_CZE_SIZE_DETECTOR,
			C_AZC_SIZABLE_COMPONENT,
			C_AZC_TITLED_COMPONENT,
			C_VAR_PATH_CONTAINER,
			C_AZC_ABSTRACT_COMPONENT,
			C_CZE_BEFORE_CLOSE_LISTENER,
			C_CZE_MOVE_LISTENER,
			C_CZE_DOUBLE_CLICK_LISTENER,
			C_CZE_CLICK_LISTENER,
			C_COMMONS_HAS_NAME,
			C_AZC_ZUL_COMPONENT,
			C_UI_CONTAINER,
			C_AZC_CLOSABLE_COMPONENT,
			C_CZE_OPEN_CLOSE_LISTENER,
			C_CZE_DROP_LISTENER,
			C_CZE_RIGHT_CLICK_L_ISTENER,
			C_COMMONS_HAS_DESCRIPTION,
			C_AZC_HTML_BASED_COMPONENT,
			C_VAR_MACRO_CONTAINER,
			C_AZC_MIN_SIZE_COMPONENT,
			C_VAR_STRING_EXPRESSION_CONTAINER,
			C_CZE_Z_INDEX_LISTENER
	})));

	/**
	 * The primary type used when one type is needed; it is also a member of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = C_CZC_WINDOW;

	/**
	 * Returns the shared unmodifiable set, so callers cannot add to the type list.
	 */
	public Set<URIRef> getAssociatedTypes () {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType () {
		return ONE_ASSOCIATED_TYPE;
	}

	// *************** cze:onGoingToClose ***************

	public void setOnGoingToClose (ZulEvent pOnGoingToClose) {
		// Single-value set: every existing value of the property is dropped first, so after this
		// call exactly this one value remains.
		removeTriples(P_CZE_ON_GOING_TO_CLOSE);
		getModel().add(newTriple(P_CZE_ON_GOING_TO_CLOSE, pOnGoingToClose));
	}

	/**
	 * Replaces all values. An empty collection leaves the property absent; a null collection
	 * throws only after the old values are already removed, leaving the property empty.
	 */
	public void setOnGoingToClose (Collection<ZulEvent> pOnGoingToClose) {
		removeOnGoingToClose();
		for (ZulEvent aux:pOnGoingToClose) {
			addOnGoingToClose(aux);
		}
	}

	public void addOnGoingToClose (ZulEvent pOnGoingToClose) {
		getModel().add(newTriple(P_CZE_ON_GOING_TO_CLOSE, pOnGoingToClose));
	}

	public void removeOnGoingToClose (ZulEvent pOnGoingToClose) {
		removeTriple(P_CZE_ON_GOING_TO_CLOSE, pOnGoingToClose);
	}

	public void removeOnGoingToClose () {
		removeTriples(P_CZE_ON_GOING_TO_CLOSE);
	}

	public Collection<ZulEvent> getOnGoingToClose () {
		return getValues(ZulEvent.class, P_CZE_ON_GOING_TO_CLOSE);
	}

	/**
	 * Returns null when the property is absent. With several values, which one comes back is not
	 * defined.
	 */
	public ZulEvent getOneOnGoingToClose () {
		Collection<ZulEvent> all = getOnGoingToClose();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	/**
	 * Checks the raw model pattern, so it is true even for values that getOnGoingToClose would not
	 * return, such as values not of type ZulEvent; use isOnGoingToCloseValid for that.
	 */
	public boolean hasOnGoingToClose () {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_GOING_TO_CLOSE));
	}

	/**
	 * Stops at the first failure. A value that does not resolve to a bean in the space, or whose
	 * lookup throws, counts as invalid, not as skipped. With no values this returns true.
	 */
	public boolean isOnGoingToCloseValid () {
		Collection<Element> values = getValues(P_CZE_ON_GOING_TO_CLOSE);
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
	 * Unlike the is...Valid check, this collects one reason per bad value instead of stopping at
	 * the first. The result is empty when every value resolves to a ZulEvent or there are none.
	 * The types are read before the lookup so a reason can carry them even when the lookup throws.
	 */
	public Collection<InvalidityReason> getOnGoingToCloseInvalidityReasons () {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_CZE_ON_GOING_TO_CLOSE);
		boolean result = true;
		for (Element value : values) {
			// Types are looked up per value, so a value with no rdf:type yields a reason with an
			// empty type collection.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ZulEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_GOING_TO_CLOSE, value, ZulEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_GOING_TO_CLOSE, value, ZulEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_GOING_TO_CLOSE, value, ZulEvent.class, types));
			}
		}
		return reasons;
	}

	// *************** cze:onOK ***************

	public void setOnOK (KeyEvent pOnOK) {
		removeTriples(P_CZE_ON_OK);
		getModel().add(newTriple(P_CZE_ON_OK, pOnOK));
	}

	public void setOnOK (Collection<KeyEvent> pOnOK) {
		removeOnOK();
		for (KeyEvent aux:pOnOK) {
			addOnOK(aux);
		}
	}

	public void addOnOK (KeyEvent pOnOK) {
		getModel().add(newTriple(P_CZE_ON_OK, pOnOK));
	}

	public void removeOnOK (KeyEvent pOnOK) {
		removeTriple(P_CZE_ON_OK, pOnOK);
	}

	public void removeOnOK () {
		removeTriples(P_CZE_ON_OK);
	}

	public Collection<KeyEvent> getOnOK () {
		return getValues(KeyEvent.class, P_CZE_ON_OK);
	}

	public KeyEvent getOneOnOK () {
		Collection<KeyEvent> all = getOnOK();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasOnOK () {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_OK));
	}

	/**
	 * Same rule as isOnGoingToCloseValid, with KeyEvent as the required type.
	 */
	public boolean isOnOKValid () {
		Collection<Element> values = getValues(P_CZE_ON_OK);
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
	 * Same as getOnGoingToCloseInvalidityReasons, with KeyEvent as the range.
	 */
	public Collection<InvalidityReason> getOnOKInvalidityReasons () {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_CZE_ON_OK);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_OK, value, KeyEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_OK, value, KeyEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_OK, value, KeyEvent.class, types));
			}
		}
		return reasons;
	}

	// *************** var:macro ***************

	public void setMacro (Macro pMacro) {
		removeTriples(P_VAR_MACRO);
		getModel().add(newTriple(P_VAR_MACRO, pMacro));
	}

	public void setMacro (Collection<Macro> pMacro) {
		removeMacro();
		for (Macro aux:pMacro) {
			addMacro(aux);
		}
	}

	public void addMacro (Macro pMacro) {
		getModel().add(newTriple(P_VAR_MACRO, pMacro));
	}

	public void removeMacro (Macro pMacro) {
		removeTriple(P_VAR_MACRO, pMacro);
	}

	public void removeMacro () {
		removeTriples(P_VAR_MACRO);
	}

	public Collection<Macro> getMacro () {
		return getValues(Macro.class, P_VAR_MACRO);
	}

	public Macro getOneMacro () {
		Collection<Macro> all = getMacro();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasMacro () {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_MACRO));
	}

	/**
	 * Same rule as the other object-property checks, with Macro as the required type.
	 */
	public boolean isMacroValid () {
		Collection<Element> values = getValues(P_VAR_MACRO);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Macro.class.isAssignableFrom(aux.getClass());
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
	 * Same as getOnGoingToCloseInvalidityReasons, with Macro as the range.
	 */
	public Collection<InvalidityReason> getMacroInvalidityReasons () {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_MACRO);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Macro.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_VAR_MACRO, value, Macro.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_VAR_MACRO, value, Macro.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_VAR_MACRO, value, Macro.class, types));
			}
		}
		return reasons;
	}

	// *************** azc:popup ***************

	public void setPopup (PopupComponent pPopup) {
		removeTriples(P_AZC_POPUP);
		getModel().add(newTriple(P_AZC_POPUP, pPopup));
	}

	public void setPopup (Collection<PopupComponent> pPopup) {
		removePopup();
		for (PopupComponent aux:pPopup) {
			addPopup(aux);
		}
	}

	public void addPopup (PopupComponent pPopup) {
		getModel().add(newTriple(P_AZC_POPUP, pPopup));
	}

	public void removePopup (PopupComponent pPopup) {
		removeTriple(P_AZC_POPUP, pPopup);
	}

	public void removePopup () {
		removeTriples(P_AZC_POPUP);
	}

	public Collection<PopupComponent> getPopup () {
		return getValues(PopupComponent.class, P_AZC_POPUP);
	}

	public PopupComponent getOnePopup () {
		Collection<PopupComponent> all = getPopup();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasPopup () {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_POPUP));
	}

	/**
	 * Same rule as the other object-property checks, with PopupComponent as the required type.
	 */
	public boolean isPopupValid () {
		Collection<Element> values = getValues(P_AZC_POPUP);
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
	 * Same as getOnGoingToCloseInvalidityReasons, with PopupComponent as the range.
	 */
	public Collection<InvalidityReason> getPopupInvalidityReasons () {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_POPUP);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_AZC_POPUP, value, PopupComponent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_AZC_POPUP, value, PopupComponent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_AZC_POPUP, value, PopupComponent.class, types));
			}
		}
		return reasons;
	}

	// *************** azc:contentStyleClass ***************

	public void setContentStyleClass (StyleClass pContentStyleClass) {
		removeTriples(P_AZC_CONTENT_STYLE_CLASS);
		getModel().add(newTriple(P_AZC_CONTENT_STYLE_CLASS, pContentStyleClass));
	}

	public void setContentStyleClass (Collection<StyleClass> pContentStyleClass) {
		removeContentStyleClass();
		for (StyleClass aux:pContentStyleClass) {
			addContentStyleClass(aux);
		}
	}

	public void addContentStyleClass (StyleClass pContentStyleClass) {
		getModel().add(newTriple(P_AZC_CONTENT_STYLE_CLASS, pContentStyleClass));
	}

	public void removeContentStyleClass (StyleClass pContentStyleClass) {
		removeTriple(P_AZC_CONTENT_STYLE_CLASS, pContentStyleClass);
	}

	public void removeContentStyleClass () {
		removeTriples(P_AZC_CONTENT_STYLE_CLASS);
	}

	public Collection<StyleClass> getContentStyleClass () {
		return getValues(StyleClass.class, P_AZC_CONTENT_STYLE_CLASS);
	}

	public StyleClass getOneContentStyleClass () {
		Collection<StyleClass> all = getContentStyleClass();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasContentStyleClass () {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_CONTENT_STYLE_CLASS));
	}

	/**
	 * Same rule as the other object-property checks, with StyleClass as the required type.
	 */
	public boolean isContentStyleClassValid () {
		Collection<Element> values = getValues(P_AZC_CONTENT_STYLE_CLASS);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = StyleClass.class.isAssignableFrom(aux.getClass());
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
	 * Same as getOnGoingToCloseInvalidityReasons, with StyleClass as the range.
	 */
	public Collection<InvalidityReason> getContentStyleClassInvalidityReasons () {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_CONTENT_STYLE_CLASS);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTENT_STYLE_CLASS, value, StyleClass.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTENT_STYLE_CLASS, value, StyleClass.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTENT_STYLE_CLASS, value, StyleClass.class, types));
			}
		}
		return reasons;
	}

	// *************** azc:sizable ***************

	public void setSizable (Boolean pSizable) {
		// Literal is written with an explicit XSD.BOOLEAN datatype so that isSizableValid accepts
		// it.
		removeTriples(P_AZC_SIZABLE);
		getModel().add(newTriple(P_AZC_SIZABLE, pSizable, XSD.BOOLEAN));
	}

	public void setSizable (Collection<Boolean> pSizable) {
		removeSizable();
		for (Boolean aux:pSizable) {
			addSizable(aux);
		}
	}

	public void addSizable (Boolean pSizable) {
		getModel().add(newTriple(P_AZC_SIZABLE, pSizable, XSD.BOOLEAN));
	}

	public void removeSizable (Boolean pSizable) {
		// The datatype must match the stored literal, or no triple is found and nothing is
		// removed.
		removeTriple(P_AZC_SIZABLE, pSizable, XSD.BOOLEAN);
	}

	public void removeSizable () {
		removeTriples(P_AZC_SIZABLE);
	}

	public Collection<Boolean> getSizable () {
		Collection<Element> literals = getValues(P_AZC_SIZABLE);
		// A set, so one "true" and one "false" literal yield two entries, while repeated equal
		// values collapse into one.
		Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for (Element literal : literals) {
			// Non-literal values are skipped silently rather than failing, so getSizable can
			// return fewer entries than hasSizable implies; isSizableValid reports them instead.
			if (literal.isLiteral()) {
				values.add((Boolean)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
			}
		}
		return values;
	}

	/**
	 * With both true and false stored, which one comes back depends on set iteration order, not on
	 * insertion order.
	 */
	public Boolean getOneSizable () {
		Collection<Boolean> all = getSizable();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasSizable () {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_SIZABLE));
	}

	public boolean isSizableValid () {
		Collection<Element> values = getValues(P_AZC_SIZABLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

}
