/*
 * Maps one window component onto an RDF model: each of its properties becomes a predicate from
 * R2bHelper, and each property value becomes a triple on the bean's identity. Every property gets
 * the same set of calls: setters that clear the predicate and write anew, adders, removers,
 * getters for all values or for one, a presence test, a boolean validity check that stops at the
 * first bad value, and a collector that reports every bad value. Object values are validated by
 * resolving them through the bean space and testing their Java class, and literal values by
 * datatype and lexical form. isValid chains the boolean checks, and getValidity gathers every
 * reason into one Validity.
 */
package com.fenterix.ui.zul.beans.components;

import static com.fenterix.sw.elements.MutablePattern.newSP;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.pfui.beans.ui.ConditionalEventList;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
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
import com.fenterix.ui.zul.beans.components.api.BorderTypeEnum;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CloseEvent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MaximizeEvent;
import com.fenterix.ui.zul.beans.events.MinimizeEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.OpenEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.events.ZIndexEvent;
import com.fenterix.ui.zul.beans.events.ZulEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.CommandList;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.DeclaredConstantValue;
import com.fenterix.var.beans.DeclaredPath;
import com.fenterix.var.beans.DeclaredStringFormat;
import com.fenterix.var.beans.DeclaredVariable;
import com.fenterix.var.beans.Macro;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Keeps no instance fields. Every accessor reaches the data through getModel(), getSpace() or
 * getDtMappings() at call time, so nothing here caches a property value between calls. The only
 * static state is the two type constants at the top and the restricted-property list near the end.
 */
public class WindowImpl extends AbstractRdfBean implements Window {

	/**
	 * Passes only the space, so whatever identity the bean receives is decided by AbstractRdfBean.
	 */
	public WindowImpl (RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * Binds the bean to pIdentity. The presence tests below use getIdentity() as the subject of
	 * every pattern they look for, so this is the resource whose triples the bean reads and
	 * writes.
	 */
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
	 * Also a member of ASSOCIATED_TYPES. This is the single type handed out when a caller wants
	 * one type instead of the whole set.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = C_CZC_WINDOW;

	/**
	 * Returns the shared unmodifiable set built once when the class loads. Every instance returns
	 * the same object, and any attempt to add or remove through it throws
	 * UnsupportedOperationException.
	 */
	public Set<URIRef> getAssociatedTypes () {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType () {
		return ONE_ASSOCIATED_TYPE;
	}

	// *************** cze:onGoingToClose ***************

	public void setOnGoingToClose (ZulEvent pOnGoingToClose) {
		// Clears every existing value before writing, so only the new event remains afterwards.
		// Use addOnGoingToClose to keep the earlier ones.
		removeTriples(P_CZE_ON_GOING_TO_CLOSE);
		getModel().add(newTriple(P_CZE_ON_GOING_TO_CLOSE, pOnGoingToClose));
	}

	/**
	 * Rebuilds the property: removeOnGoingToClose runs first, then each event is added in the
	 * collection's iteration order. An empty collection just clears the property. A null
	 * collection throws NullPointerException from the for-each, but only after the old values have
	 * already been removed.
	 */
	public void setOnGoingToClose (Collection<ZulEvent> pOnGoingToClose) {
		removeOnGoingToClose();
		for (ZulEvent aux:pOnGoingToClose) {
			addOnGoingToClose(aux);
		}
	}

	/**
	 * Appends without removing anything, so repeated calls accumulate values under the same
	 * predicate.
	 */
	public void addOnGoingToClose (ZulEvent pOnGoingToClose) {
		getModel().add(newTriple(P_CZE_ON_GOING_TO_CLOSE, pOnGoingToClose));
	}

	/**
	 * Removes only the triple pointing at this event; any other onGoingToClose values stay in
	 * place.
	 */
	public void removeOnGoingToClose (ZulEvent pOnGoingToClose) {
		removeTriple(P_CZE_ON_GOING_TO_CLOSE, pOnGoingToClose);
	}

	/**
	 * The collection setter calls this to start from empty. It drops every triple with this
	 * predicate for the bean, whatever the objects are.
	 */
	public void removeOnGoingToClose () {
		removeTriples(P_CZE_ON_GOING_TO_CLOSE);
	}

	/**
	 * getValues in the superclass turns the stored elements into ZulEvent beans. Values that fail
	 * to resolve are reported by isOnGoingToCloseValid and getOnGoingToCloseInvalidityReasons, not
	 * here.
	 */
	public Collection<ZulEvent> getOnGoingToClose () {
		return getValues(ZulEvent.class, P_CZE_ON_GOING_TO_CLOSE);
	}

	/**
	 * Takes whatever the returned collection iterates first, so with several events the choice
	 * depends on the collection getValues hands back. Returns null when none is stored, so callers
	 * must check before use.
	 */
	public ZulEvent getOneOnGoingToClose () {
		Collection<ZulEvent> all = getOnGoingToClose();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	/**
	 * Matches on subject and predicate only. It is therefore true whenever any value is stored,
	 * including one that isOnGoingToCloseValid would reject.
	 */
	public boolean hasOnGoingToClose () {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_GOING_TO_CLOSE));
	}

	/**
	 * Each value must resolve through getSpace().get to a bean whose class is ZulEvent or a
	 * subtype; a null lookup or any exception counts as a failure. result starts true, so a bean
	 * with no values passes, and the loop stops at the first failure instead of checking the rest.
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
	 * Walks every value instead of stopping, adding one ObjectPropertyRangeViolation per bad
	 * value, so two unresolvable events give two reasons. An empty result means every stored event
	 * resolved to a ZulEvent, or that nothing is stored.
	 */
	public Collection<InvalidityReason> getOnGoingToCloseInvalidityReasons () {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_CZE_ON_GOING_TO_CLOSE);
		for (Element value : values) {
			// Read outside the try block, so an exception thrown while fetching the types escapes
			// this method instead of becoming a violation.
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
				// A lookup that throws is reported with the same violation type as a wrong class
				// or a missing bean. The reason's class alone cannot tell these three cases apart.
				reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_GOING_TO_CLOSE, value, ZulEvent.class, types));
			}
		}
		return reasons;
	}

	// *************** cze:onOK ***************

	public void setOnOK (KeyEvent pOnOK) {
		// Replaces every onOK handler with this one KeyEvent; use addOnOK to keep the handlers
		// already stored.
		removeTriples(P_CZE_ON_OK);
		getModel().add(newTriple(P_CZE_ON_OK, pOnOK));
	}

	/**
	 * Clears with removeOnOK, then adds each KeyEvent in turn. A one-element list has the same
	 * effect as the single-value setter, and an empty list leaves no onOK handler.
	 */
	public void setOnOK (Collection<KeyEvent> pOnOK) {
		removeOnOK();
		for (KeyEvent aux:pOnOK) {
			addOnOK(aux);
		}
	}

	/**
	 * Adds a handler beside any already stored. Nothing in this class limits how many onOK values
	 * a window holds.
	 */
	public void addOnOK (KeyEvent pOnOK) {
		getModel().add(newTriple(P_CZE_ON_OK, pOnOK));
	}

	/**
	 * Only the triple for this specific KeyEvent is removed; other OK handlers remain.
	 */
	public void removeOnOK (KeyEvent pOnOK) {
		removeTriple(P_CZE_ON_OK, pOnOK);
	}

	public void removeOnOK () {
		removeTriples(P_CZE_ON_OK);
	}

	/**
	 * Returns KeyEvent values, the same type onCancel uses. The two properties are kept apart only
	 * by their predicates.
	 */
	public Collection<KeyEvent> getOnOK () {
		return getValues(KeyEvent.class, P_CZE_ON_OK);
	}

	/**
	 * Returns null instead of throwing when no onOK value exists. With several values it returns
	 * the first one the collection iterates.
	 */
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
	 * Example: with two values, the first resolving to a KeyEvent and the second to nothing in the
	 * space, result becomes true and then false, and the loop breaks with false. A third value
	 * would never be looked up.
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
	 * Gives one violation per failing value and records the types the model lists for it, so a
	 * report can show what the value was declared as even when the space could not build a bean.
	 */
	public Collection<InvalidityReason> getOnOKInvalidityReasons () {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_CZE_ON_OK);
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
		// Setting a macro first removes every macro already stored. The bean can still end up with
		// several macros if addMacro is called afterwards.
		removeTriples(P_VAR_MACRO);
		getModel().add(newTriple(P_VAR_MACRO, pMacro));
	}

	/**
	 * Clears through removeMacro, then re-adds each Macro. An empty collection leaves the window
	 * with no macro at all.
	 */
	public void setMacro (Collection<Macro> pMacro) {
		removeMacro();
		for (Macro aux:pMacro) {
			addMacro(aux);
		}
	}

	/**
	 * Appends one more macro without touching existing ones.
	 */
	public void addMacro (Macro pMacro) {
		getModel().add(newTriple(P_VAR_MACRO, pMacro));
	}

	/**
	 * Removes just this macro's triple and leaves the others in place.
	 */
	public void removeMacro (Macro pMacro) {
		removeTriple(P_VAR_MACRO, pMacro);
	}

	public void removeMacro () {
		removeTriples(P_VAR_MACRO);
	}

	/**
	 * Values come back typed as Macro through getValues. isMacroValid and
	 * getMacroInvalidityReasons are the checks for stored values that do not match that type.
	 */
	public Collection<Macro> getMacro () {
		return getValues(Macro.class, P_VAR_MACRO);
	}

	/**
	 * Returns the first value of getMacro, or null when no macro is declared.
	 */
	public Macro getOneMacro () {
		Collection<Macro> all = getMacro();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	/**
	 * A presence test over the raw triples. It does not consider whether the stored values resolve
	 * to Macro beans.
	 */
	public boolean hasMacro () {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_VAR_MACRO));
	}

	/**
	 * Starts from true, so a window without macros passes. The first value that is missing from
	 * the space, throws during lookup, or resolves to a class other than Macro ends the loop with
	 * false.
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
	 * The reason set starts with capacity 3 and grows as needed. Five bad macros give five
	 * entries, unless some reasons compare equal, in which case the HashSet keeps only one of
	 * them.
	 */
	public Collection<InvalidityReason> getMacroInvalidityReasons () {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_VAR_MACRO);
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
		// Popup, tooltip and context all take PopupComponent values; this setter clears and writes
		// only P_AZC_POPUP, leaving the other two predicates unchanged.
		removeTriples(P_AZC_POPUP);
		getModel().add(newTriple(P_AZC_POPUP, pPopup));
	}

	/**
	 * Clears through removePopup, then adds each PopupComponent in iteration order.
	 */
	public void setPopup (Collection<PopupComponent> pPopup) {
		removePopup();
		for (PopupComponent aux:pPopup) {
			addPopup(aux);
		}
	}

	/**
	 * Appends a popup without affecting the tooltip or context predicates, which share its value
	 * type.
	 */
	public void addPopup (PopupComponent pPopup) {
		getModel().add(newTriple(P_AZC_POPUP, pPopup));
	}

	/**
	 * Removes the triple for this popup only.
	 */
	public void removePopup (PopupComponent pPopup) {
		removeTriple(P_AZC_POPUP, pPopup);
	}

	public void removePopup () {
		removeTriples(P_AZC_POPUP);
	}

	/**
	 * Has the same element type as getTooltip and getContext. Which list a value appears in
	 * depends only on the predicate used when it was written.
	 */
	public Collection<PopupComponent> getPopup () {
		return getValues(PopupComponent.class, P_AZC_POPUP);
	}

	/**
	 * Returns null with no popup stored; with several, returns the first one the collection
	 * iterates.
	 */
	public PopupComponent getOnePopup () {
		Collection<PopupComponent> all = getPopup();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	/**
	 * True for any stored popup triple, whether or not it resolves to a bean.
	 */
	public boolean hasPopup () {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_POPUP));
	}

	/**
	 * Because the test is isAssignableFrom, any class implementing or extending PopupComponent
	 * passes, not only one exact class.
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
	 * Reports every failing popup. Values that resolve to a PopupComponent add nothing, so a clean
	 * property yields an empty set.
	 */
	public Collection<InvalidityReason> getPopupInvalidityReasons () {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_POPUP);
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
		// Writes StyleClass values under the content predicate. The plain styleClass property
		// further down uses P_AZC_STYLE_CLASS and is stored separately, so this call leaves it
		// alone.
		removeTriples(P_AZC_CONTENT_STYLE_CLASS);
		getModel().add(newTriple(P_AZC_CONTENT_STYLE_CLASS, pContentStyleClass));
	}

	/**
	 * Clears the content style classes, then adds each StyleClass. Plain styleClass values are
	 * untouched.
	 */
	public void setContentStyleClass (Collection<StyleClass> pContentStyleClass) {
		removeContentStyleClass();
		for (StyleClass aux:pContentStyleClass) {
			addContentStyleClass(aux);
		}
	}

	/**
	 * Adds one more content style class next to those already stored.
	 */
	public void addContentStyleClass (StyleClass pContentStyleClass) {
		getModel().add(newTriple(P_AZC_CONTENT_STYLE_CLASS, pContentStyleClass));
	}

	/**
	 * Removes only this content style class.
	 */
	public void removeContentStyleClass (StyleClass pContentStyleClass) {
		removeTriple(P_AZC_CONTENT_STYLE_CLASS, pContentStyleClass);
	}

	public void removeContentStyleClass () {
		removeTriples(P_AZC_CONTENT_STYLE_CLASS);
	}

	/**
	 * Returns only the values under P_AZC_CONTENT_STYLE_CLASS, converted to StyleClass by
	 * getValues.
	 */
	public Collection<StyleClass> getContentStyleClass () {
		return getValues(StyleClass.class, P_AZC_CONTENT_STYLE_CLASS);
	}

	/**
	 * Returns the first content style class, or null when there is none.
	 */
	public StyleClass getOneContentStyleClass () {
		Collection<StyleClass> all = getContentStyleClass();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	/**
	 * True if any content style class triple exists, valid or not.
	 */
	public boolean hasContentStyleClass () {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_CONTENT_STYLE_CLASS));
	}

	/**
	 * Applies the same range rule as isStyleClassValid, but to the content predicate: every value
	 * must resolve to a StyleClass bean, and the first that does not ends the check.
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
	 * Reports one violation per content style class that is missing from the space, resolves to
	 * another class, or fails during lookup.
	 */
	public Collection<InvalidityReason> getContentStyleClassInvalidityReasons () {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_CONTENT_STYLE_CLASS);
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
		// Stores the flag as a literal typed XSD.BOOLEAN. The validity checks below require
		// exactly that datatype, so this setter is how a value that passes gets written.
		removeTriples(P_AZC_SIZABLE);
		getModel().add(newTriple(P_AZC_SIZABLE, pSizable, XSD.BOOLEAN));
	}

	/**
	 * Nothing limits the count: passing [true, false] leaves both literals stored, and
	 * getOneSizable then returns whichever the result set iterates first.
	 */
	public void setSizable (Collection<Boolean> pSizable) {
		removeSizable();
		for (Boolean aux:pSizable) {
			addSizable(aux);
		}
	}

	/**
	 * Adds another boolean literal beside any already present; it does not replace an existing
	 * true or false.
	 */
	public void addSizable (Boolean pSizable) {
		getModel().add(newTriple(P_AZC_SIZABLE, pSizable, XSD.BOOLEAN));
	}

	/**
	 * Passes XSD.BOOLEAN, so the literal to remove is described with the same datatype addSizable
	 * used when writing it.
	 */
	public void removeSizable (Boolean pSizable) {
		removeTriple(P_AZC_SIZABLE, pSizable, XSD.BOOLEAN);
	}

	/**
	 * Drops every sizable triple, literal or not.
	 */
	public void removeSizable () {
		removeTriples(P_AZC_SIZABLE);
	}

	/**
	 * Skips values that are not literals and converts the rest with getDtMappings().toJava as
	 * XSD.BOOLEAN. The result is a HashSet, so two literals that convert to the same Boolean give
	 * one entry, while stored true and false give two.
	 */
	public Collection<Boolean> getSizable () {
		Collection<Element> literals = getValues(P_AZC_SIZABLE);
		Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Boolean)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
			}
		}
		return values;
	}

	/**
	 * Draws from the HashSet built by getSizable, so when both true and false are stored, the
	 * value returned is not necessarily the one added first.
	 */
	public Boolean getOneSizable () {
		Collection<Boolean> all = getSizable();
		if (all.isEmpty())
			return null;
		else
			return all.iterator().next();
	}

	/**
	 * Counts non-literal values too. A resource stored under this predicate makes this true while
	 * getSizable is empty and getOneSizable returns null.
	 */
	public boolean hasSizable () {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_SIZABLE));
	}

	/**
	 * A value passes only if it is a literal, has a datatype, that datatype is XSD.BOOLEAN, and
	 * getDtMappings accepts its lexical form. The || chain stops evaluating at the first test that
	 * fails.
	 */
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

  /**
   * Gives each bad value exactly one LiteralRangeViolation, naming the first test it fails in the
   * order: literal, has datatype, is boolean, lexically valid. Example: an untyped literal gets
   * NO_TYPE, and its lexical form is never checked.
   */
  public Collection<InvalidityReason> getSizableInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_AZC_SIZABLE);

    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(P_AZC_SIZABLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        // Stays null when all three literal checks pass, which is how a good value is left out of
        // the result.
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }

        if (type != null) {
          reasons.add(new LiteralRangeViolation(P_AZC_SIZABLE, value, XSD.BOOLEAN, type));
        }
      }
    }

    return reasons;
  }

  /**
   * Clears every onCancel handler, then adds one. The triple is passed to getModel().add wrapped
   * in a one-element array.
   */
  public void setOnCancel(KeyEvent pOnCancel) {
    removeTriples(P_CZE_ON_CANCEL);
    getModel().add(new Triple[]{newTriple(P_CZE_ON_CANCEL, pOnCancel)});
  }

  /**
   * Rebuilds from the collection: removeOnCancel runs first, then one addOnCancel per element in
   * iteration order.
   */
  public void setOnCancel(Collection<KeyEvent> pOnCancel) {
    removeOnCancel();
    for (KeyEvent aux : pOnCancel) {
      addOnCancel(aux);
    }
  }

  /**
   * Appends a handler without removing existing ones.
   */
  public void addOnCancel(KeyEvent pOnCancel) {
    getModel().add(new Triple[]{newTriple(P_CZE_ON_CANCEL, pOnCancel)});
  }

  /**
   * Removes only the triple for this KeyEvent.
   */
  public void removeOnCancel(KeyEvent pOnCancel) {
    removeTriple(P_CZE_ON_CANCEL, pOnCancel);
  }

  /**
   * Used by the collection setter before it re-adds values.
   */
  public void removeOnCancel() {
    removeTriples(P_CZE_ON_CANCEL);
  }

  /**
   * Returns KeyEvent values, the same type onOK uses; only the predicate separates cancel handlers
   * from OK handlers.
   */
  public Collection<KeyEvent> getOnCancel() {
    return getValues(KeyEvent.class, P_CZE_ON_CANCEL);
  }

  /**
   * Returns null when no cancel handler is stored; otherwise the first the collection iterates.
   */
  public KeyEvent getOneOnCancel() {
    Collection<KeyEvent> all = getOnCancel();
    if(all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }

  /**
   * Uses the statically imported newSP, the same factory the other presence tests call as
   * MutablePattern.newSP.
   */
  public boolean hasOnCancel() {
    return getModel().contains(newSP(getIdentity(), P_CZE_ON_CANCEL));
  }

  /**
   * Zero values pass. Otherwise each value must resolve in the space to a KeyEvent, and the first
   * that does not ends the loop with false.
   */
  public boolean isOnCancelValid() {
    Collection<Element> values = getValues(P_CZE_ON_CANCEL);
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
   * Mirrors isOnCancelValid but keeps going after a failure, so distinct failing values each get
   * their own violation.
   */
  public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_CZE_ON_CANCEL);

    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);

      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CANCEL, value, KeyEvent.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CANCEL, value, KeyEvent.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CANCEL, value, KeyEvent.class, types));
      }
    }

    return reasons;
  }

  /**
   * Stores the name as an XSD.STRING literal. isNameValid rejects a literal with no datatype or
   * with any other datatype, so names must be typed this way to pass.
   */
  public void setName(String pName) {
    removeTriples(P_COMMONS_NAME);
    getModel().add(new Triple[]{newTriple(P_COMMONS_NAME, pName, XSD.STRING)});
  }

  /**
   * Several names can be stored by passing more than one. This property has no cardinality check,
   * unlike position and defaultActionOnShow.
   */
  public void setName(Collection<String> pName) {
    removeName();
    for (String aux : pName) {
      addName(aux);
    }
  }

  /**
   * Adds a further typed name literal alongside any existing ones.
   */
  public void addName(String pName) {
    getModel().add(new Triple[]{newTriple(P_COMMONS_NAME, pName, XSD.STRING)});
  }

  /**
   * Passes XSD.STRING, so the literal described matches how addName wrote it.
   */
  public void removeName(String pName) {
    removeTriple(P_COMMONS_NAME, pName, XSD.STRING);
  }

  public void removeName() {
    removeTriples(P_COMMONS_NAME);
  }

  /**
   * Ignores non-literal values and converts the rest with XSD.STRING. Two identical names collapse
   * into one entry in the HashSet, so the size can be smaller than the number of stored triples.
   */
  public Collection<String> getName() {
    Collection<Element> literals = getValues(P_COMMONS_NAME);
    Collection<String> values = new HashSet<String>(literals.size());

    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }
    }

    return values;
  }

  /**
   * With several names stored, returns whichever the HashSet from getName iterates first; that
   * need not be the earliest one added.
   */
  public String getOneName() {
    Collection<String> all = getName();
    if(all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }

  /**
   * True if any name triple exists, including values that getName would skip because they are not
   * literals.
   */
  public boolean hasName() {
    return getModel().contains(newSP(getIdentity(), P_COMMONS_NAME));
  }

  /**
   * A name passes when it is a literal typed XSD.STRING that getDtMappings accepts. A resource, or
   * a literal of any other datatype, fails and ends the loop.
   */
  public boolean isNameValid() {
    Collection<Element> values = getValues(P_COMMONS_NAME);
    boolean result = true;

    for (Element value : values) {
      if (!value.isLiteral()) {
        result = false;
      } else if (!value.asLiteral().hasDatatype() ||
                 !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                 !getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      if (!result) {
        break;
      }
    }
    return result;
  }

  /**
   * Example: a literal typed XSD.STRING plus a resource node yields one NOT_A_LITERAL violation
   * for the node and nothing for the string.
   */
  public Collection<InvalidityReason> getNameInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_COMMONS_NAME);

    for (Element value : values) {
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(P_COMMONS_NAME, value,
                                             XSD.STRING,
                                             LiteralRangeViolationType.NOT_A_LITERAL));
      } else {
        // Still null after the chain means none of the three literal tests failed.
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        } else if (!getDtMappings().isValid(value.asLiteral())) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }

        if (type != null) {
          reasons.add(new LiteralRangeViolation(P_COMMONS_NAME, value, XSD.STRING, type));
        }
      }
    }

    return reasons;
  }

  /**
   * Holds a ZIndexEvent handler. The integer zIndex property later in the class uses a different
   * predicate and XSD.INT literals, so setting one never touches the other.
   */
  public void setOnZIndex(ZIndexEvent pOnZIndex) {
    removeTriples(P_CZE_ON_Z_INDEX);
    getModel().add(new Triple[]{newTriple(P_CZE_ON_Z_INDEX, pOnZIndex)});
  }

  /**
   * Clears through removeOnZIndex, then adds each event.
   */
  public void setOnZIndex(Collection<ZIndexEvent> pOnZIndex) {
    removeOnZIndex();
    for (ZIndexEvent aux : pOnZIndex) {
      addOnZIndex(aux);
    }
  }

  /**
   * Adds a handler without touching the others.
   */
  public void addOnZIndex(ZIndexEvent pOnZIndex) {
    getModel().add(new Triple[]{newTriple(P_CZE_ON_Z_INDEX, pOnZIndex)});
  }

  /**
   * Removes one handler triple.
   */
  public void removeOnZIndex(ZIndexEvent pOnZIndex) {
    removeTriple(P_CZE_ON_Z_INDEX, pOnZIndex);
  }

  public void removeOnZIndex() {
    removeTriples(P_CZE_ON_Z_INDEX);
  }

  /**
   * Returns the event handlers only, never the integer zIndex values.
   */
  public Collection<ZIndexEvent> getOnZIndex() {
    return getValues(ZIndexEvent.class, P_CZE_ON_Z_INDEX);
  }

  /**
   * Returns the first handler, or null when none is stored.
   */
  public ZIndexEvent getOneOnZIndex() {
    Collection<ZIndexEvent> all = getOnZIndex();
    if(all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }

  /**
   * True if any handler triple exists, valid or not.
   */
  public boolean hasOnZIndex() {
    return getModel().contains(newSP(getIdentity(), P_CZE_ON_Z_INDEX));
  }

  /**
   * A value resolving to a bean of a different event class, for instance a MouseEvent, fails here
   * because that class is not assignable to ZIndexEvent.
   */
  public boolean isOnZIndexValid() {
    Collection<Element> values = getValues(P_CZE_ON_Z_INDEX);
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

  /**
   * Lists every handler value that cannot be resolved, has the wrong class, or whose lookup threw.
   */
  public Collection<InvalidityReason> getOnZIndexInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_CZE_ON_Z_INDEX);

    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);

      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!ZIndexEvent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_Z_INDEX, value, ZIndexEvent.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_Z_INDEX, value, ZIndexEvent.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_Z_INDEX, value, ZIndexEvent.class, types));
      }
    }

    return reasons;
  }

  /**
   * Uses the same PopupComponent type as popup and context, stored under P_AZC_TOOLTIP; only that
   * predicate is cleared.
   */
  public void setTooltip(PopupComponent pTooltip) {
    removeTriples(P_AZC_TOOLTIP);
    getModel().add(new Triple[]{newTriple(P_AZC_TOOLTIP, pTooltip)});
  }

  /**
   * Clears, then adds each tooltip in iteration order.
   */
  public void setTooltip(Collection<PopupComponent> pTooltip) {
    removeTooltip();
    for (PopupComponent aux : pTooltip) {
      addTooltip(aux);
    }
  }

  /**
   * Adds a tooltip beside any existing ones.
   */
  public void addTooltip(PopupComponent pTooltip) {
    getModel().add(new Triple[]{newTriple(P_AZC_TOOLTIP, pTooltip)});
  }

  /**
   * Removes one tooltip triple.
   */
  public void removeTooltip(PopupComponent pTooltip) {
    removeTriple(P_AZC_TOOLTIP, pTooltip);
  }

  public void removeTooltip() {
    removeTriples(P_AZC_TOOLTIP);
  }

  /**
   * Returns values under P_AZC_TOOLTIP only.
   */
  public Collection<PopupComponent> getTooltip() {
    return getValues(PopupComponent.class, P_AZC_TOOLTIP);
  }

  /**
   * Returns the first tooltip, or null when none is stored.
   */
  public PopupComponent getOneTooltip() {
    Collection<PopupComponent> all = getTooltip();
    if(all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }

  /**
   * True when any tooltip triple exists.
   */
  public boolean hasTooltip() {
    return getModel().contains(newSP(getIdentity(), P_AZC_TOOLTIP));
  }

  /**
   * result is reassigned for every value, so the break is what keeps a failure final. Without it,
   * a later valid tooltip would set the answer back to true.
   */
  public boolean isTooltipValid() {
    Collection<Element> values = getValues(P_AZC_TOOLTIP);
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
   * Collects a violation for every failing tooltip value rather than stopping at the first.
   */
  public Collection<InvalidityReason> getTooltipInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_AZC_TOOLTIP);

    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);

      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP, value, PopupComponent.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP, value, PopupComponent.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP, value, PopupComponent.class, types));
      }
    }

    return reasons;
  }

  /**
   * Sets the close handler. It is separate from onGoingToClose, which holds ZulEvent values under
   * its own predicate.
   */
  public void setOnClose(CloseEvent pOnClose) {
    removeTriples(P_CZE_ON_CLOSE);
    getModel().add(new Triple[]{newTriple(P_CZE_ON_CLOSE, pOnClose)});
  }

  /**
   * Clears, then adds each CloseEvent.
   */
  public void setOnClose(Collection<CloseEvent> pOnClose) {
    removeOnClose();
    for (CloseEvent aux : pOnClose) {
      addOnClose(aux);
    }
  }

  /**
   * Appends another close handler.
   */
  public void addOnClose(CloseEvent pOnClose) {
    getModel().add(new Triple[]{newTriple(P_CZE_ON_CLOSE, pOnClose)});
  }

  /**
   * Removes one close handler.
   */
  public void removeOnClose(CloseEvent pOnClose) {
    removeTriple(P_CZE_ON_CLOSE, pOnClose);
  }

  public void removeOnClose() {
    removeTriples(P_CZE_ON_CLOSE);
  }

  /**
   * Returns CloseEvent values stored under P_CZE_ON_CLOSE.
   */
  public Collection<CloseEvent> getOnClose() {
    return getValues(CloseEvent.class, P_CZE_ON_CLOSE);
  }

  /**
   * Returns the first close handler, or null.
   */
  public CloseEvent getOneOnClose() {
    Collection<CloseEvent> all = getOnClose();
    if(all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }

  /**
   * Presence test on the close predicate.
   */
  public boolean hasOnClose() {
    return getModel().contains(newSP(getIdentity(), P_CZE_ON_CLOSE));
  }

  /**
   * Fails for a null lookup as well as for a wrong class. A value naming a resource the space does
   * not know is invalid regardless of the types declared for it in the model.
   */
  public boolean isOnCloseValid() {
    Collection<Element> values = getValues(P_CZE_ON_CLOSE);
    boolean result = true;

    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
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

  /**
   * Attaches the types the model records for each offending value, so a report can show what the
   * value was declared as.
   */
  public Collection<InvalidityReason> getOnCloseInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_CZE_ON_CLOSE);

    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);

      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!CloseEvent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CLOSE, value, CloseEvent.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CLOSE, value, CloseEvent.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CLOSE, value, CloseEvent.class, types));
      }
    }

    return reasons;
  }

  /**
   * Replaces any declared constant values with this one.
   */
  public void setDeclaredConstantValue(DeclaredConstantValue pDeclaredConstantValue) {
    removeTriples(P_VAR_DECLARED_CONSTANT_VALUE);
    getModel().add(new Triple[]{newTriple(P_VAR_DECLARED_CONSTANT_VALUE, pDeclaredConstantValue)});
  }

  /**
   * Clears, then adds each DeclaredConstantValue; an empty collection removes them all.
   */
  public void setDeclaredConstantValue(Collection<DeclaredConstantValue> pDeclaredConstantValue) {
    removeDeclaredConstantValue();
    for (DeclaredConstantValue aux : pDeclaredConstantValue) {
      addDeclaredConstantValue(aux);
    }
  }

  /**
   * Adds a constant next to those already declared.
   */
  public void addDeclaredConstantValue(DeclaredConstantValue pDeclaredConstantValue) {
    getModel().add(new Triple[]{newTriple(P_VAR_DECLARED_CONSTANT_VALUE, pDeclaredConstantValue)});
  }

  /**
   * Removes only this constant's triple.
   */
  public void removeDeclaredConstantValue(DeclaredConstantValue pDeclaredConstantValue) {
    removeTriple(P_VAR_DECLARED_CONSTANT_VALUE, pDeclaredConstantValue);
  }

  public void removeDeclaredConstantValue() {
    removeTriples(P_VAR_DECLARED_CONSTANT_VALUE);
  }

  /**
   * Returns all declared constants as DeclaredConstantValue beans.
   */
  public Collection<DeclaredConstantValue> getDeclaredConstantValue() {
    return getValues(DeclaredConstantValue.class, P_VAR_DECLARED_CONSTANT_VALUE);
  }

  /**
   * Returns the first declared constant, or null.
   */
  public DeclaredConstantValue getOneDeclaredConstantValue() {
    Collection<DeclaredConstantValue> all = getDeclaredConstantValue();
    if(all.isEmpty())
      return null;
    else
      return all.iterator().next();
  }

  /**
   * True if any declared constant triple exists.
   */
  public boolean hasDeclaredConstantValue() {
    return getModel().contains(newSP(getIdentity(), P_VAR_DECLARED_CONSTANT_VALUE));
  }

  /**
   * Every declared constant must resolve in the space to a DeclaredConstantValue; the first that
   * does not ends the check with false.
   */
  public boolean isDeclaredConstantValueValid() {
    Collection<Element> values = getValues(P_VAR_DECLARED_CONSTANT_VALUE);
    boolean result = true;

    for (Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = DeclaredConstantValue.class.isAssignableFrom(aux.getClass());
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
   * One violation per constant that fails to resolve, has the wrong class, or throws during
   * lookup.
   */
  public Collection<InvalidityReason> getDeclaredConstantValueInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(P_VAR_DECLARED_CONSTANT_VALUE);

    for (Element value : values) {
      Collection<Element> types = getModel().getTypes(value);

      try {
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          if (!DeclaredConstantValue.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(P_VAR_DECLARED_CONSTANT_VALUE, value, DeclaredConstantValue.class, types));
          }
        } else {
          reasons.add(new ObjectPropertyRangeViolation(P_VAR_DECLARED_CONSTANT_VALUE, value, DeclaredConstantValue.class, types));
        }
      } catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(P_VAR_DECLARED_CONSTANT_VALUE, value, DeclaredConstantValue.class, types));
      }
    }

    return reasons;
  }

	@Override
	public void setForceScrollbars(final Boolean pForceScrollbars){
		// Single-valued property: there is no adder or collection setter, so setting always
		// replaces whatever was stored.
		removeTriples(R2bHelper.P_CZC_FORCE_SCROLLBARS); 
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZC_FORCE_SCROLLBARS, pForceScrollbars, XSD.BOOLEAN)});
	}

	@Override
	public Boolean getForceScrollbars(){
		// getValue yields one element or null. A non-null value is read as a literal and converted
		// with XSD.BOOLEAN, so a null result means unset rather than false. isForceScrollbarsValid
		// is what reports a stored value that is not a literal.
		Element aux = getValue(R2bHelper.P_CZC_FORCE_SCROLLBARS);
		return aux == null? null: (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeForceScrollbars(){ 
		// Clearing is the only way back to the unset state, after which getForceScrollbars returns
		// null.
		removeTriples(R2bHelper.P_CZC_FORCE_SCROLLBARS); 
	} 

	@Override
	public boolean hasForceScrollbars(){ 
		// True whenever a triple exists, whatever its value.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_FORCE_SCROLLBARS));
	} 
	@Override
	public boolean isForceScrollbarsValid(){ 
		//is datatype property
		final Collection<Element> values = getValues(R2bHelper.P_CZC_FORCE_SCROLLBARS);
		// Nested form of the literal test: getDtMappings().isValid decides the outcome only once
		// the datatype is known to be XSD.BOOLEAN. Each value gets the same verdict as under the
		// flat || chains elsewhere.
		boolean result = true;   
		for(final Element value: values){
			if (!value.isLiteral()) {
				result = false;
			}else{
				if (!(value.asLiteral().hasDatatype() && 
						XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
					result = false;
				}else{
					result = getDtMappings().isValid(value.asLiteral());
				}
			}
			if(!result){
				break;
			}
		} 
		return result;
	} 
	@Override
	public Collection<InvalidityReason> getForceScrollbarsInvalidityReasons(){
		// Several values are still handled one by one if the model holds them, each getting at
		// most one LiteralRangeViolation.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		//is datatype property
		final Collection<Element> values = getValues(R2bHelper.P_CZC_FORCE_SCROLLBARS);
		for(final Element value: values){
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_FORCE_SCROLLBARS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}else{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
					type = LiteralRangeViolationType.WRONG_TYPE;
				}else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_FORCE_SCROLLBARS, value, XSD.BOOLEAN, type));
				}
			}
		} 
		return reasons;
	} 

	@Override
	public void setShadow(final Boolean pShadow){
		// Single-valued like forceScrollbars: there is no add method, and this setter clears
		// before writing.
		removeTriples(R2bHelper.P_CZC_SHADOW); 
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZC_SHADOW, pShadow, XSD.BOOLEAN)});
	}

	@Override
	public Boolean getShadow(){
		// Returns null when no shadow triple exists, so callers must tell unset apart from
		// Boolean.FALSE. A non-null value is read as a literal without an isLiteral test;
		// isShadowValid is what reports a non-literal stored here.
		Element aux = getValue(R2bHelper.P_CZC_SHADOW);
		return aux == null? null: (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeShadow(){ 
		// Returns the property to unset.
		removeTriples(R2bHelper.P_CZC_SHADOW); 
	} 

	@Override
	public boolean hasShadow(){ 
		// Presence test on P_CZC_SHADOW.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_SHADOW));
	} 
	@Override
	public boolean isShadowValid(){ 
		//is datatype property
		final Collection<Element> values = getValues(R2bHelper.P_CZC_SHADOW);
		// Same nested literal test as forceScrollbars, applied to P_CZC_SHADOW; an empty property
		// is valid.
		boolean result = true;   
		for(final Element value: values){
			if (!value.isLiteral()) {
				result = false;
			}else{
				if (!(value.asLiteral().hasDatatype() && 
						XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
					result = false;
				}else{
					result = getDtMappings().isValid(value.asLiteral());
				}
			}
			if(!result){
				break;
			}
		} 
		return result;
	} 
	@Override
	public Collection<InvalidityReason> getShadowInvalidityReasons(){
		// Reports the first failing literal test for each shadow value.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		//is datatype property
		final Collection<Element> values = getValues(R2bHelper.P_CZC_SHADOW);
		for(final Element value: values){
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_SHADOW, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}else{
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
					type = LiteralRangeViolationType.WRONG_TYPE;
				}else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null){
					reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_SHADOW, value, XSD.BOOLEAN, type));
				}
			}
		} 
		return reasons;
	} 

	/**
	 * setter for pDeclaredExpression
	 */ 
	public void setDeclaredExpression(final DeclaredStringFormat pDeclaredExpression){
		// Values are DeclaredStringFormat beans, and the validity checks below test against that
		// class.
		removeTriples(R2bHelper.P_VAR_DECLARED_EXPRESSION); 
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_DECLARED_EXPRESSION, pDeclaredExpression)});
	}

	/**
	 * setter for pDeclaredExpression
	 */ 
	public void setDeclaredExpression(final Collection<DeclaredStringFormat> pDeclaredExpression){
		// Clears, then re-adds each DeclaredStringFormat in iteration order.
		removeDeclaredExpression();
		for(final DeclaredStringFormat aux: pDeclaredExpression){
			addDeclaredExpression(aux);
		}
	}

	/**
	 * adder for pDeclaredExpression
	 */ 
	public void addDeclaredExpression(final DeclaredStringFormat pDeclaredExpression){
		// Appends without clearing.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_DECLARED_EXPRESSION, pDeclaredExpression)});
	}

	/**
	 * removal of a specific pDeclaredExpression
	 */ 
	public void removeDeclaredExpression(final DeclaredStringFormat pDeclaredExpression){
		// Removes only this value's triple.
		removeTriple(R2bHelper.P_VAR_DECLARED_EXPRESSION, pDeclaredExpression);
	}

	/**
	 * remove all pDeclaredExpression
	 */ 
	public void removeDeclaredExpression(){ 
		// The collection setter calls this before it re-adds values.
		removeTriples(R2bHelper.P_VAR_DECLARED_EXPRESSION); 
	} 

	/**
	 * getter of pDeclaredExpression as collection
	 */ 
	public Collection<DeclaredStringFormat> getDeclaredExpression(){
		// getValues converts the values to DeclaredStringFormat.
		return getValues(DeclaredStringFormat.class, R2bHelper.P_VAR_DECLARED_EXPRESSION);
	}

	/**
	 * getter of a single pDeclaredExpression. If there is none, null is returned.
	 * If there is more than one the first in the list is chosen.
	 */ 
	public DeclaredStringFormat getOneDeclaredExpression(){
		final Collection<DeclaredStringFormat> all = getDeclaredExpression(); 
		// Applies the same first-or-null rule as the if/else versions elsewhere, written as a
		// ternary.
		return all.isEmpty() ? null: all.iterator().next();
	}

	/**
	 * checks existence of pDeclaredExpression
	 */ 
	public boolean hasDeclaredExpression(){ 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_DECLARED_EXPRESSION));
	} 
	/**
	 * checks if pDeclaredExpression has valid value if it exists
	 */ 
	public boolean isDeclaredExpressionValid(){ 
		//is object property
		final Collection<Element> values = getValues(R2bHelper.P_VAR_DECLARED_EXPRESSION);
		// A value that cannot be resolved counts the same as one with the wrong class.
		boolean result = true;   
		for(final Element value: values){
			try {
				final RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = DeclaredStringFormat.class.isAssignableFrom(aux.getClass());
				}else{
					result = false;
				}
			} catch (final Exception ex) {
				result = false;//something went wrong
			}
			if(!result){
				break;
			}
		} 
		return result;
	} 
	/**
	 * provides a collection of {@link InvalidityReason} if pDeclaredExpression has invalid value
	 */ 
	public Collection<InvalidityReason> getDeclaredExpressionInvalidityReasons(){
		// Testing for null first keeps aux.getClass() from being called on a missing bean, so the
		// missing-bean case gets its own branch instead of falling into the catch.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		//is object property
		final Collection<Element> values = getValues(R2bHelper.P_VAR_DECLARED_EXPRESSION);
		for(final Element value: values){
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if(aux == null){//not found object of required class
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_DECLARED_EXPRESSION, value, DeclaredStringFormat.class, types));
				}else if(!DeclaredStringFormat.class.isAssignableFrom(aux.getClass())){//not of required class
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_DECLARED_EXPRESSION, value, DeclaredStringFormat.class, types));
				}
			} catch (final Exception ex) {
				//something went wrong
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_DECLARED_EXPRESSION, value, DeclaredStringFormat.class, types));
			}
		} 
		return reasons;
	} 

	/**
	 * setter for pUserDefinedProperty
	 */ 
	@Override
	public void setUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty){
		// The contract comes from Window, as @Override shows. Storage is the same clear-then-add
		// used by the other setters.
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY); 
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
	}

	/**
	 * setter for pUserDefinedProperty
	 */ 
	@Override
	public void setUserDefinedProperty(final Collection<UserDefinedProperty> pUserDefinedProperty){
		// Clears through removeUserDefinedProperty, then adds each value.
		removeUserDefinedProperty();
		for(final UserDefinedProperty aux: pUserDefinedProperty){
			addUserDefinedProperty(aux);
		}
	}

	/**
	 * adder for pUserDefinedProperty
	 */ 
	@Override
	public void addUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty){
		// Adds a user-defined property beside existing ones.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
	}

	/**
	 * removal of a specific pUserDefinedProperty
	 */ 
	@Override
	public void removeUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty){
		// Removes just this value's triple.
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}

	/**
	 * remove all pUserDefinedProperty
	 */ 
	@Override
	public void removeUserDefinedProperty(){ 
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY); 
	} 

	/**
	 * getter of pUserDefinedProperty as collection
	 */ 
	@Override
	public Collection<UserDefinedProperty> getUserDefinedProperty(){
		// Returns the user-defined properties as converted by getValues.
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	/**
	 * getter of a single pUserDefinedProperty. If there is none, null is returned.
	 * If there is more than one the first in the list is chosen.
	 */ 
	@Override
	public UserDefinedProperty getOneUserDefinedProperty(){
		final Collection<UserDefinedProperty> all = getUserDefinedProperty(); 
		// Returns the first value, or null when none is stored.
		return all.isEmpty() ? null: all.iterator().next();
	}

	/**
	 * checks existence of pUserDefinedProperty
	 */ 
	@Override
	public boolean hasUserDefinedProperty(){ 
		// Any triple with this predicate makes this true.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	} 
	/**
	 * checks if pUserDefinedProperty has valid value if it exists
	 */ 
	@Override
	public boolean isUserDefinedPropertyValid(){ 
		//is object property
		final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		// An empty property is valid. Otherwise each value must map in the space to a
		// UserDefinedProperty bean, and the first that does not returns false.
		boolean result = true;   
		for(final Element value: values){
			try {
				final RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				}else{
					result = false;
				}
			} catch (final Exception ex) {
				result = false;//something went wrong
			}
			if(!result){
				break;
			}
		} 
		return result;
	} 
	/**
	 * provides a collection of {@link InvalidityReason} if pUserDefinedProperty has invalid value
	 */ 
	@Override
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons(){
		// Collects reasons for every value that fails, each carrying the value's recorded types.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		//is object property
		final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for(final Element value: values){
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if(aux == null){//not found object of required class
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				}else if(!UserDefinedProperty.class.isAssignableFrom(aux.getClass())){//not of required class
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				}
			} catch (final Exception ex) {
				//something went wrong
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
		} 
		return reasons;
	} 

	/**
	 * setter for pOnSize
	 */ 
	@Override
	public void setOnSize(final SizeEvent pOnSize){
		// Replaces all size handlers with one SizeEvent.
		removeTriples(R2bHelper.P_CZE_ON_SIZE); 
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)});
	}

	/**
	 * setter for pOnSize
	 */ 
	@Override
	public void setOnSize(final Collection<SizeEvent> pOnSize){
		// Clears, then adds each SizeEvent; an empty collection leaves no size handler.
		removeOnSize();
		for(final SizeEvent aux: pOnSize){
			addOnSize(aux);
		}
	}

	/**
	 * adder for pOnSize
	 */ 
	@Override
	public void addOnSize(final SizeEvent pOnSize){
		// Adds one more size handler.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)});
	}

	/**
	 * removal of a specific pOnSize
	 */ 
	@Override
	public void removeOnSize(final SizeEvent pOnSize){
		// Removes one handler.
		removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
	}

	/**
	 * remove all pOnSize
	 */ 
	@Override
	public void removeOnSize(){ 
		removeTriples(R2bHelper.P_CZE_ON_SIZE); 
	} 

	/**
	 * getter of pOnSize as collection
	 */ 
	@Override
	public Collection<SizeEvent> getOnSize(){
		// Returns the size handlers as SizeEvent beans.
		return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
	}

	/**
	 * getter of a single pOnSize. If there is none, null is returned.
	 * If there is more than one the first in the list is chosen.
	 */ 
	@Override
	public SizeEvent getOneOnSize(){
		final Collection<SizeEvent> all = getOnSize(); 
		// Returns the first size handler, or null.
		return all.isEmpty() ? null: all.iterator().next();
	}

	/**
	 * checks existence of pOnSize
	 */ 
	@Override
	public boolean hasOnSize(){ 
		// True if any size handler triple exists.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
	} 
	/**
	 * checks if pOnSize has valid value if it exists
	 */ 
	@Override
	public boolean isOnSizeValid(){ 
		//is object property
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		// Each stored handler must resolve to a SizeEvent; the first failure returns false without
		// looking at later values.
		boolean result = true;   
		for(final Element value: values){
			try {
				final RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = SizeEvent.class.isAssignableFrom(aux.getClass());
				}else{
					result = false;
				}
			} catch (final Exception ex) {
				result = false;//something went wrong
			}
			if(!result){
				break;
			}
		} 
		return result;
	} 
	/**
	 * provides a collection of {@link InvalidityReason} if pOnSize has invalid value
	 */ 
	@Override
	public Collection<InvalidityReason> getOnSizeInvalidityReasons(){
		// Every failing size handler gets its own violation, whether it is missing, of another
		// class, or failed during lookup.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		//is object property
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		for(final Element value: values){
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if(aux == null){//not found object of required class
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
				}else if(!SizeEvent.class.isAssignableFrom(aux.getClass())){//not of required class
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
				}
			} catch (final Exception ex) {
				//something went wrong
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
			}
		} 
		return reasons;
	} 

	/**
	 * setter for pOnMaximize
	 */ 
	@Override
	public void setOnMaximize(final MaximizeEvent pOnMaximize){
		// Writes one MaximizeEvent after clearing. The boolean maximizable and maximized
		// properties use other predicates and are unaffected.
		removeTriples(R2bHelper.P_CZE_ON_MAXIMIZE); 
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_MAXIMIZE, pOnMaximize)});
	}

	/**
	 * setter for pOnMaximize
	 */ 
	@Override
	public void setOnMaximize(final Collection<MaximizeEvent> pOnMaximize){
		// Clears with removeOnMaximize, then re-adds each element. With an empty collection the
		// window ends with no maximize handler.
		removeOnMaximize();
		for(final MaximizeEvent aux: pOnMaximize){
			addOnMaximize(aux);
		}
	}

	/**
	 * adder for pOnMaximize
	 */ 
	@Override
	public void addOnMaximize(final MaximizeEvent pOnMaximize){
		// Appends a maximize handler.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_MAXIMIZE, pOnMaximize)});
	}

	/**
	 * removal of a specific pOnMaximize
	 */ 
	@Override
	public void removeOnMaximize(final MaximizeEvent pOnMaximize){
		// Removes one handler triple.
		removeTriple(R2bHelper.P_CZE_ON_MAXIMIZE, pOnMaximize);
	}

	/**
	 * remove all pOnMaximize
	 */ 
	@Override
	public void removeOnMaximize(){ 
		removeTriples(R2bHelper.P_CZE_ON_MAXIMIZE); 
	} 

	/**
	 * getter of pOnMaximize as collection
	 */ 
	@Override
	public Collection<MaximizeEvent> getOnMaximize(){
		// Returns the handlers as MaximizeEvent beans.
		return getValues(MaximizeEvent.class, R2bHelper.P_CZE_ON_MAXIMIZE);
	}

	/**
	 * getter of a single pOnMaximize. If there is none, null is returned.
	 * If there is more than one the first in the list is chosen.
	 */ 
	@Override
	public MaximizeEvent getOneOnMaximize(){
		final Collection<MaximizeEvent> all = getOnMaximize(); 
		// Returns the first handler, or null when none is stored.
		return all.isEmpty() ? null: all.iterator().next();
	}

	/**
	 * checks existence of pOnMaximize
	 */ 
	@Override
	public boolean hasOnMaximize(){ 
		// Any maximize handler triple makes this true.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MAXIMIZE));
	} 
	/**
	 * checks if pOnMaximize has valid value if it exists
	 */ 
	@Override
	public boolean isOnMaximizeValid(){ 
		//is object property
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MAXIMIZE);
		// Example: values resolving to a MaximizeEvent and then a MinimizeEvent give true, then
		// false, and the loop stops; a third value is never looked up.
		boolean result = true;   
		for(final Element value: values){
			try {
				final RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = MaximizeEvent.class.isAssignableFrom(aux.getClass());
				}else{
					result = false;
				}
			} catch (final Exception ex) {
				result = false;//something went wrong
			}
			if(!result){
				break;
			}
		} 
		return result;
	} 
	/**
	 * provides a collection of {@link InvalidityReason} if pOnMaximize has invalid value
	 */ 
	@Override
	public Collection<InvalidityReason> getOnMaximizeInvalidityReasons(){
		// Reports every failing maximize handler.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		//is object property
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MAXIMIZE);
		for(final Element value: values){
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if(aux == null){//not found object of required class
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MAXIMIZE, value, MaximizeEvent.class, types));
				}else if(!MaximizeEvent.class.isAssignableFrom(aux.getClass())){//not of required class
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MAXIMIZE, value, MaximizeEvent.class, types));
				}
			} catch (final Exception ex) {
				//something went wrong
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MAXIMIZE, value, MaximizeEvent.class, types));
			}
		} 
		return reasons;
	} 

	/**
	 * setter for pTitle
	 */ 
	@Override
	public void setTitle(final ContentHolder pTitle){
		// The title is a ContentHolder bean, the same type tooltipText uses, stored under
		// P_AZC_TITLE.
		removeTriples(R2bHelper.P_AZC_TITLE); 
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TITLE, pTitle)});
	}

	/**
	 * setter for pTitle
	 */ 
	@Override
	public void setTitle(final Collection<ContentHolder> pTitle){
		// Clears, then adds each ContentHolder.
		removeTitle();
		for(final ContentHolder aux: pTitle){
			addTitle(aux);
		}
	}

	/**
	 * adder for pTitle
	 */ 
	@Override
	public void addTitle(final ContentHolder pTitle){
		// Adds another title value.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TITLE, pTitle)});
	}

	/**
	 * removal of a specific pTitle
	 */ 
	@Override
	public void removeTitle(final ContentHolder pTitle){
		// Removes one title.
		removeTriple(R2bHelper.P_AZC_TITLE, pTitle);
	}

	/**
	 * remove all pTitle
	 */ 
	@Override
	public void removeTitle(){ 
		removeTriples(R2bHelper.P_AZC_TITLE); 
	} 

	/**
	 * getter of pTitle as collection
	 */ 
	@Override
	public Collection<ContentHolder> getTitle(){
		// Returns the titles as ContentHolder beans.
		return getValues(ContentHolder.class, R2bHelper.P_AZC_TITLE);
	}

	/**
	 * getter of a single pTitle. If there is none, null is returned.
	 * If there is more than one the first in the list is chosen.
	 */ 
	@Override
	public ContentHolder getOneTitle(){
		final Collection<ContentHolder> all = getTitle(); 
		// Returns the first title, or null.
		return all.isEmpty() ? null: all.iterator().next();
	}

	/**
	 * checks existence of pTitle
	 */ 
	@Override
	public boolean hasTitle(){ 
		// Presence test for any title triple.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TITLE));
	} 
	/**
	 * checks if pTitle has valid value if it exists
	 */ 
	@Override
	public boolean isTitleValid(){ 
		//is object property
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TITLE);
		// Each title must resolve to a ContentHolder. A value the space returns null for fails
		// even if the model gives it a type.
		boolean result = true;   
		for(final Element value: values){
			try {
				final RdfBean aux = getSpace().get(value);
				if(aux != null){
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				}else{
					result = false;
				}
			} catch (final Exception ex) {
				result = false;//something went wrong
			}
			if(!result){
				break;
			}
		} 
		return result;
	}

    /**
     * Qualifies calls with this. but follows the same rules as the other object-valued collectors:
     * a null lookup, a wrong class and an exception each add a violation.
     */
    public Collection<InvalidityReason> getTitleInvalidityReasons() {
            Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
            Collection<Element> values = this.getValues(R2bHelper.P_AZC_TITLE);
            for (Element value : values) {
                Collection<Element> types = this.getModel().getTypes(value);
                try {
                    RdfBean aux = this.getSpace().get(value);
                    if (aux != null) {
                        if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE, value, ContentHolder.class, types));
                        }
                    } else {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE, value, ContentHolder.class, types));
                    }
                } catch (Exception ex) {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE, value, ContentHolder.class, types));
                }
            }
            return reasons;
    }

    /**
     * Writes the flex value as an XSD.INT literal. The fully qualified XSD name here refers to the
     * same class imported at the top.
     */
    public void setHflex(Integer pHflex) {
        this.removeTriples(R2bHelper.P_AZC_HFLEX);
        this.getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, com.fenterix.sw.elements.XSD.INT));
    }

    /**
     * Clears, then adds each Integer; duplicate numbers in the collection are handed to the model
     * one by one.
     */
    public void setHflex(Collection<Integer> pHflex) {
        this.removeHflex();
        for (Integer aux : pHflex) {
            this.addHflex(aux);
        }
    }

    /**
     * Appends another XSD.INT literal.
     */
    public void addHflex(Integer pHflex) {
        this.getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, com.fenterix.sw.elements.XSD.INT));
    }

    /**
     * Uses XSD.INT, so the literal matches how addHflex wrote it.
     */
    public void removeHflex(Integer pHflex) {
        this.removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, com.fenterix.sw.elements.XSD.INT);
    }

    public void removeHflex() {
        this.removeTriples(R2bHelper.P_AZC_HFLEX);
    }

    /**
     * Converts each literal as XSD.INT. Two literals that both convert to 2 leave one entry in the
     * HashSet, and non-literal values are skipped.
     */
    public Collection<Integer> getHflex() {
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_HFLEX);
        Collection<Integer> values = new java.util.HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer)this.getDtMappings().toJava(literal.asLiteral().getValue(), com.fenterix.sw.elements.XSD.INT));
            }
        }
        return values;
    }

    /**
     * Returns an arbitrary pick when several distinct flex values are stored, since the source is
     * a HashSet.
     */
    public Integer getOneHflex() {
        Collection<Integer> all = this.getHflex();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * True even when the only stored value is a non-literal that getHflex skips.
     */
    public boolean hasHflex() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_HFLEX));
    }

    /**
     * A literal passes only with a datatype equal to XSD.INT that getDtMappings accepts. A literal
     * typed XSD.STRING fails even if its text is a number.
     */
    public boolean isHflexValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!((value.asLiteral().hasDatatype()) && (com.fenterix.sw.elements.XSD.INT.equals(value.asLiteral().getDatatype())) && (this.getDtMappings().isValid(value.asLiteral())))) {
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
     * The nested else blocks give the same first-failure order as the flat else-if chains:
     * NO_TYPE, then WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION, at most one per value.
     */
    public Collection<InvalidityReason> getHflexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_HFLEX);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, com.fenterix.sw.elements.XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!com.fenterix.sw.elements.XSD.INT.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!this.getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, com.fenterix.sw.elements.XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /**
     * MouseEvent handlers for right click. onClick and onDoubleClick hold the same type under
     * their own predicates, so this setter clears only the right-click ones.
     */
    public void setOnRightClick(MouseEvent pOnRightClick) {
        this.removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }

    /**
     * Clears, then adds each MouseEvent.
     */
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
        this.removeOnRightClick();
        for (MouseEvent aux : pOnRightClick) {
            this.addOnRightClick(aux);
        }
    }

    /**
     * Adds one more right-click handler.
     */
    public void addOnRightClick(MouseEvent pOnRightClick) {
        this.getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }

    /**
     * Removes one right-click handler.
     */
    public void removeOnRightClick(MouseEvent pOnRightClick) {
        this.removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    }

    public void removeOnRightClick() {
        this.removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * Returns the right-click handlers only.
     */
    public Collection<MouseEvent> getOnRightClick() {
        return this.getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * Returns the first right-click handler, or null.
     */
    public MouseEvent getOneOnRightClick() {
        Collection<MouseEvent> all = this.getOnRightClick();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * True if any right-click triple exists.
     */
    public boolean hasOnRightClick() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }

    /**
     * A bean resolving to any MouseEvent implementation passes; the first value that does not ends
     * the loop.
     */
    public boolean isOnRightClickValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        for (Element value : values) {
                try {
                    RdfBean aux = this.getSpace().get(value);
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

    /**
     * One violation per failing right-click value.
     */
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        for (Element value : values) {
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Stores an inline style string as an XSD.STRING literal, replacing any earlier ones.
     */
    public void setStyle(String pStyle) {
        this.removeTriples(R2bHelper.P_AZC_STYLE);
        this.getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, com.fenterix.sw.elements.XSD.STRING));
    }

    /**
     * Clears, then adds each string; an empty collection removes the style.
     */
    public void setStyle(Collection<String> pStyle) {
        this.removeStyle();
        for (String aux : pStyle) {
            this.addStyle(aux);
        }
    }

    /**
     * Adds another style literal. Nothing here merges several styles into one string; they stay
     * separate values.
     */
    public void addStyle(String pStyle) {
        this.getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, com.fenterix.sw.elements.XSD.STRING));
    }

    /**
     * XSD.STRING must match how addStyle typed the literal.
     */
    public void removeStyle(String pStyle) {
        this.removeTriple(R2bHelper.P_AZC_STYLE, pStyle, com.fenterix.sw.elements.XSD.STRING);
    }

    public void removeStyle() {
        this.removeTriples(R2bHelper.P_AZC_STYLE);
    }

    /**
     * Converts each literal as XSD.STRING into a HashSet, so repeated equal strings collapse and
     * no insertion order is kept.
     */
    public Collection<String> getStyle() {
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_STYLE);
        Collection<String> values = new java.util.HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), com.fenterix.sw.elements.XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Returns an arbitrary choice among several stored styles.
     */
    public String getOneStyle() {
        Collection<String> all = this.getStyle();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence test over all style triples.
     */
    public boolean hasStyle() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_STYLE));
    }

    /**
     * Passes only literals typed XSD.STRING with a valid lexical form; the first bad value ends
     * the loop.
     */
    public boolean isStyleValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!((value.asLiteral().hasDatatype()) && (com.fenterix.sw.elements.XSD.STRING.equals(value.asLiteral().getDatatype())) && (this.getDtMappings().isValid(value.asLiteral())))) {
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
     * Each bad style value gets one violation naming the first literal test it fails.
     */
    public Collection<InvalidityReason> getStyleInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, com.fenterix.sw.elements.XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!com.fenterix.sw.elements.XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!this.getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, com.fenterix.sw.elements.XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Context popups are PopupComponent values under P_AZC_CONTEXT, kept apart from popup and
     * tooltip by predicate.
     */
    public void setContext(PopupComponent pContext) {
        this.removeTriples(R2bHelper.P_AZC_CONTEXT);
        this.getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
    }

    /**
     * Clears, then adds each PopupComponent.
     */
    public void setContext(Collection<PopupComponent> pContext) {
        this.removeContext();
        for (PopupComponent aux : pContext) {
            this.addContext(aux);
        }
    }

    /**
     * Adds a context popup.
     */
    public void addContext(PopupComponent pContext) {
        this.getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
    }

    /**
     * Removes one context popup.
     */
    public void removeContext(PopupComponent pContext) {
        this.removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
    }

    public void removeContext() {
        this.removeTriples(R2bHelper.P_AZC_CONTEXT);
    }

    /**
     * Returns the context popups only.
     */
    public Collection<PopupComponent> getContext() {
        return this.getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
    }

    /**
     * Returns the first context popup, or null.
     */
    public PopupComponent getOneContext() {
        Collection<PopupComponent> all = this.getContext();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * True if any context triple exists.
     */
    public boolean hasContext() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_CONTEXT));
    }

    /**
     * Each value must resolve to a PopupComponent in the space.
     */
    public boolean isContextValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result = true;
        for (Element value : values) {
                try {
                    RdfBean aux = this.getSpace().get(value);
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
     * Reports every context value that fails to resolve to a PopupComponent.
     */
    public Collection<InvalidityReason> getContextInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_CONTEXT);
        for (Element value : values) {
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Single-valued: there is no adder or collection setter, so the window holds one
     * ConditionalEventList after this call.
     */
    public void setConditionalEvents(ConditionalEventList pConditionalEvents) {
        this.removeTriples(R2bHelper.P_UI_CONDITIONAL_EVENTS);

        this.getModel().add(newTriple(R2bHelper.P_UI_CONDITIONAL_EVENTS, pConditionalEvents));
    }

    public ConditionalEventList getConditionalEvents() {
        // Takes a raw collection from getValues and casts on return. Yields the first value or
        // null; there is no multi-valued getter for this property.
        Collection values = this.getValues(ConditionalEventList.class, R2bHelper.P_UI_CONDITIONAL_EVENTS);

        return (ConditionalEventList) (values.isEmpty() ? null : values.iterator().next());
    }

    /**
     * Returns the property to unset, after which getConditionalEvents returns null.
     */
    public void removeConditionalEvents() {
        this.removeTriples(R2bHelper.P_UI_CONDITIONAL_EVENTS);
    }

    public boolean hasConditionalEvents() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_CONDITIONAL_EVENTS));
    }

    /**
     * Even though the API writes one value, the loop checks every value present, and each must
     * resolve to a ConditionalEventList.
     */
    public boolean isConditionalEventsValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_UI_CONDITIONAL_EVENTS);

        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);

                if (aux != null) {
                    result = ConditionalEventList.class.isAssignableFrom(aux.getClass());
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
     * Reports range violations only. Unlike position, there is no cardinality reason, so two
     * stored lists are not flagged for their count.
     */
    public Collection<InvalidityReason> getConditionalEventsInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_UI_CONDITIONAL_EVENTS);

        for (Element value : values) {
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);

                if (aux != null) {
                    if (!ConditionalEventList.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CONDITIONAL_EVENTS, value,
                                ConditionalEventList.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CONDITIONAL_EVENTS, value,
                            ConditionalEventList.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CONDITIONAL_EVENTS, value,
                        ConditionalEventList.class, types));
            }
        }

        return reasons;
    }

    /**
     * Stores the minimum width as an XSD.INT literal; the plain width property is a Measure bean
     * instead.
     */
    public void setMinWidth(Integer pMinWidth) {
        this.removeTriples(R2bHelper.P_AZC_MIN_WIDTH);
        this.getModel().add(newTriple(R2bHelper.P_AZC_MIN_WIDTH, pMinWidth, com.fenterix.sw.elements.XSD.INT));
    }

    /**
     * Clears, then adds each Integer.
     */
    public void setMinWidth(Collection<Integer> pMinWidth) {
        this.removeMinWidth();
        for (Integer aux : pMinWidth) {
            this.addMinWidth(aux);
        }
    }

    /**
     * Appends another XSD.INT literal.
     */
    public void addMinWidth(Integer pMinWidth) {
        this.getModel().add(newTriple(R2bHelper.P_AZC_MIN_WIDTH, pMinWidth, com.fenterix.sw.elements.XSD.INT));
    }

    /**
     * XSD.INT matches how addMinWidth typed the literal.
     */
    public void removeMinWidth(Integer pMinWidth) {
        this.removeTriple(R2bHelper.P_AZC_MIN_WIDTH, pMinWidth, com.fenterix.sw.elements.XSD.INT);
    }

    public void removeMinWidth() {
        this.removeTriples(R2bHelper.P_AZC_MIN_WIDTH);
    }

    /**
     * Converts literal values to Integer; equal numbers collapse in the HashSet.
     */
    public Collection<Integer> getMinWidth() {
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_MIN_WIDTH);
        Collection<Integer> values = new java.util.HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer)this.getDtMappings().toJava(literal.asLiteral().getValue(), com.fenterix.sw.elements.XSD.INT));
            }
        }
        return values;
    }

    /**
     * Returns an arbitrary pick if several distinct widths are stored.
     */
    public Integer getOneMinWidth() {
        Collection<Integer> all = this.getMinWidth();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence test that also counts non-literal values.
     */
    public boolean hasMinWidth() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_MIN_WIDTH));
    }

    /**
     * Requires a literal typed XSD.INT with a valid lexical form, or the check fails.
     */
    public boolean isMinWidthValid() {
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_MIN_WIDTH);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!((value.asLiteral().hasDatatype()) && (com.fenterix.sw.elements.XSD.INT.equals(value.asLiteral().getDatatype())) && (this.getDtMappings().isValid(value.asLiteral())))) {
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
     * The first failing test for each value decides its violation type.
     */
    public Collection<InvalidityReason> getMinWidthInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_MIN_WIDTH);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MIN_WIDTH, value, com.fenterix.sw.elements.XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!com.fenterix.sw.elements.XSD.INT.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!this.getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MIN_WIDTH, value, com.fenterix.sw.elements.XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Horizontal position as a Measure bean, the same type top, width and height use.
     */
    public void setLeft(Measure pLeft) {
        this.removeTriples(R2bHelper.P_AZC_LEFT);
        this.getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }

    /**
     * Clears, then adds each Measure.
     */
    public void setLeft(Collection<Measure> pLeft) {
        this.removeLeft();
        for (Measure aux : pLeft) {
            this.addLeft(aux);
        }
    }

    /**
     * Adds another left value.
     */
    public void addLeft(Measure pLeft) {
        this.getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }

    /**
     * Removes one left value.
     */
    public void removeLeft(Measure pLeft) {
        this.removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
    }

    public void removeLeft() {
        this.removeTriples(R2bHelper.P_AZC_LEFT);
    }

    /**
     * Returns the left values as Measure beans.
     */
    public Collection<Measure> getLeft() {
        return this.getValues(Measure.class, R2bHelper.P_AZC_LEFT);
    }

	/**
	 * Returns the first left value, or null.
	 */
	public Measure getOneLeft() {
		Collection<Measure> all = getLeft();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * Presence test on P_AZC_LEFT.
	 */
	public boolean hasLeft() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),
				R2bHelper.P_AZC_LEFT));
	}
	
	/**
	 * Each value must resolve through the space to a Measure; missing beans and lookup exceptions
	 * also fail.
	 */
	public boolean isLeftValid() {
		Collection<Element> values = getValues(
				R2bHelper.P_AZC_LEFT);
		boolean result = true;
		
		for (Element value: values) {
			try {
				final RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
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
	
	/**
	 * Collects one violation per bad left value.
	 */
	public Collection<InvalidityReason> getLeftInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(
				R2bHelper.P_AZC_LEFT);
		// The returned set is empty when every value is a Measure or when the property has no values.
		
		for (Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_LEFT,
							value,
							Measure.class,
							types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_LEFT,
						value,
						Measure.class,
						types));
				}
			} catch (Exception ex) {
	      reasons.add(new ObjectPropertyRangeViolation(
					R2bHelper.P_AZC_LEFT,
					value,
					Measure.class,
					types));
			}
		}
		
		return reasons;
	}
	
	
	/**
	 * Replaces all move handlers with one MoveEvent.
	 */
	public void setOnMove(MoveEvent pOnMove) {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE,
				pOnMove));
	}

	/**
	 * Clears, then adds each MoveEvent.
	 */
	public void setOnMove(Collection<MoveEvent> pOnMove) {
		removeOnMove();
		for (MoveEvent aux: pOnMove) {
			addOnMove(aux);
		}
	}

	/**
	 * Appends a move handler.
	 */
	public void addOnMove(
			MoveEvent pOnMove) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE,
				pOnMove));
	}

	
	/**
	 * Removes one move handler.
	 */
	public void removeOnMove(
			MoveEvent pOnMove) {
		removeTriple(
				R2bHelper.P_CZE_ON_MOVE, pOnMove);
	}

	public void removeOnMove() {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
	}

	/**
	 * Returns the move handlers.
	 */
	public Collection<MoveEvent> getOnMove() {
		return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
	}

	/**
	 * Returns the first move handler, or null.
	 */
	public MoveEvent getOneOnMove() {
		Collection<MoveEvent> all = getOnMove();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * True if any move triple exists.
	 */
	public boolean hasOnMove() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),
				R2bHelper.P_CZE_ON_MOVE));
	}
	
	/**
	 * Each value must be a MoveEvent bean in the space; the first that is not ends the check.
	 */
	public boolean isOnMoveValid() {
		Collection<Element> values = getValues(
				R2bHelper.P_CZE_ON_MOVE);
		boolean result = true;
		
		for (Element value: values) {
			try {
				final RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = MoveEvent.class.isAssignableFrom(aux.getClass());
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
	 * Adds a violation per failing move handler.
	 */
	public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(
				R2bHelper.P_CZE_ON_MOVE);
		
		for (Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_MOVE,
							value,
							MoveEvent.class,
							types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_MOVE,
						value,
						MoveEvent.class,
						types));
				}
			} catch (Exception ex) {
	      reasons.add(new ObjectPropertyRangeViolation(
					R2bHelper.P_CZE_ON_MOVE,
					value,
					MoveEvent.class,
					types));
			}
		}
		
		return reasons;
	}
	
	
	/**
	 * Draggable is a string literal here, not a boolean; any string is stored as given, typed
	 * XSD.STRING.
	 */
	public void setDraggable(String pDraggable) {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
		getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE,
				pDraggable, XSD.STRING));
	}

	/**
	 * Clears, then adds each string.
	 */
	public void setDraggable(Collection<String> pDraggable) {
		removeDraggable();
		for (String aux: pDraggable) {
			addDraggable(aux);
		}
	}

	/**
	 * Adds another draggable literal.
	 */
	public void addDraggable(
			String pDraggable) {
		getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE,
				pDraggable, XSD.STRING));
	}

	
	/**
	 * Removes the literal matching this string typed XSD.STRING.
	 */
	public void removeDraggable(
			String pDraggable) {
		removeTriple(
				R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
	}

	public void removeDraggable() {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	}

	/**
	 * Returns the string values from the literals, deduplicated by the HashSet.
	 */
	public Collection<String> getDraggable() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
		final Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal: literals) {
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Returns an arbitrary pick if several values are stored.
	 */
	public String getOneDraggable() {
		Collection<String> all = getDraggable();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * Presence test.
	 */
	public boolean hasDraggable() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),
				R2bHelper.P_AZC_DRAGGABLE));
	}
	
	/**
	 * Requires a literal typed XSD.STRING with a valid lexical form. A literal typed XSD.BOOLEAN
	 * here fails as the wrong type.
	 */
	public boolean isDraggableValid() {
		Collection<Element> values = getValues(
				R2bHelper.P_AZC_DRAGGABLE);
		boolean result = true;
		
		for (Element value: values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype() ||
						!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
						!getDtMappings().isValid(value.asLiteral())) {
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
	 * Example: a literal typed XSD.BOOLEAN gets WRONG_TYPE, an untyped literal gets NO_TYPE, and a
	 * resource gets NOT_A_LITERAL.
	 */
	public Collection<InvalidityReason> getDraggableInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(
				R2bHelper.P_AZC_DRAGGABLE);
		
		for (Element value: values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_DRAGGABLE,
						value,
						XSD.STRING,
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
							R2bHelper.P_AZC_DRAGGABLE,
							value,
							XSD.STRING,
							type));
				}
			}
		}
		
		return reasons;
	}
	
	
	/**
	 * Vertical flex as an XSD.INT literal, handled the same way as hflex.
	 */
	public void setVflex(Integer pVflex) {
		removeTriples(R2bHelper.P_AZC_VFLEX);
		getModel().add(newTriple(R2bHelper.P_AZC_VFLEX,
				pVflex, XSD.INT));
	}

	/**
	 * Clears, then adds each Integer.
	 */
	public void setVflex(Collection<Integer> pVflex) {
		removeVflex();
		for (Integer aux: pVflex) {
			addVflex(aux);
		}
	}

	/**
	 * Adds another vflex literal.
	 */
	public void addVflex(
			Integer pVflex) {
		getModel().add(newTriple(R2bHelper.P_AZC_VFLEX,
				pVflex, XSD.INT));
	}

	
	/**
	 * XSD.INT matches how addVflex wrote it.
	 */
	public void removeVflex(
			Integer pVflex) {
		removeTriple(
				R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
	}

	public void removeVflex() {
		removeTriples(R2bHelper.P_AZC_VFLEX);
	}

	/**
	 * Converts the literals to Integers; equal values collapse in the set.
	 */
	public Collection<Integer> getVflex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		final Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal: literals) {
			if (literal.isLiteral()) {
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * Returns an arbitrary pick among distinct values, or null.
	 */
	public Integer getOneVflex() {
		Collection<Integer> all = getVflex();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * Presence test.
	 */
	public boolean hasVflex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),
				R2bHelper.P_AZC_VFLEX));
	}
	
	/**
	 * Passes only XSD.INT literals with a valid lexical form.
	 */
	public boolean isVflexValid() {
		Collection<Element> values = getValues(
				R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		
		for (Element value: values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype() ||
						!XSD.INT.equals(value.asLiteral().getDatatype()) ||
						!getDtMappings().isValid(value.asLiteral())) {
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
	 * One violation per bad vflex value, naming its first failing test.
	 */
	public Collection<InvalidityReason> getVflexInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(
				R2bHelper.P_AZC_VFLEX);
		
		for (Element value: values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_VFLEX,
						value,
						XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));		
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
							R2bHelper.P_AZC_VFLEX,
							value,
							XSD.INT,
							type));
				}
			}
		}
		
		return reasons;
	}
	
	
	/**
	 * Plain style class values under P_AZC_STYLE_CLASS; content style classes are stored
	 * separately and are not cleared here.
	 */
	public void setStyleClass(StyleClass pStyleClass) {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS,
				pStyleClass));
	}

	/**
	 * Clears, then adds each StyleClass.
	 */
	public void setStyleClass(Collection<StyleClass> pStyleClass) {
		removeStyleClass();
		for (StyleClass aux: pStyleClass) {
			addStyleClass(aux);
		}
	}

	/**
	 * Adds one more style class.
	 */
	public void addStyleClass(
			StyleClass pStyleClass) {
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS,
				pStyleClass));
	}

	
	/**
	 * Removes one style class.
	 */
	public void removeStyleClass(
			StyleClass pStyleClass) {
		removeTriple(
				R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
	}

	public void removeStyleClass() {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	}

	/**
	 * Returns the style classes as StyleClass beans.
	 */
	public Collection<StyleClass> getStyleClass() {
		return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
	}

	/**
	 * Returns the first style class, or null.
	 */
	public StyleClass getOneStyleClass() {
		Collection<StyleClass> all = getStyleClass();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * True if any style class triple exists.
	 */
	public boolean hasStyleClass() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),
				R2bHelper.P_AZC_STYLE_CLASS));
	}
	
	/**
	 * Each value must resolve to a StyleClass bean; a missing bean or a lookup error fails as
	 * well.
	 */
	public boolean isStyleClassValid() {
		Collection<Element> values = getValues(
				R2bHelper.P_AZC_STYLE_CLASS);
		boolean result = true;
		
		for (Element value: values) {
			try {
				final RdfBean aux = this.getSpace().get(value);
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
	 * Reports every style class value that fails the range rule.
	 */
	public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(
				R2bHelper.P_AZC_STYLE_CLASS);
		
		for (Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_STYLE_CLASS,
							value,
							StyleClass.class,
							types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_STYLE_CLASS,
						value,
						StyleClass.class,
						types));
				}
			} catch (Exception ex) {
	      reasons.add(new ObjectPropertyRangeViolation(
					R2bHelper.P_AZC_STYLE_CLASS,
					value,
					StyleClass.class,
					types));
			}
		}
		
		return reasons;
	}
	
	
	/**
	 * Stores the width as a Measure bean, not a number; minWidth is the integer counterpart.
	 */
	public void setWidth(Measure pWidth) {
		removeTriples(R2bHelper.P_AZC_WIDTH);
		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH,
				pWidth));
	}

	/**
	 * Clears, then adds each Measure.
	 */
	public void setWidth(Collection<Measure> pWidth) {
		removeWidth();
		for (Measure aux: pWidth) {
			addWidth(aux);
		}
	}

	/**
	 * Adds another width value.
	 */
	public void addWidth(
			Measure pWidth) {
		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH,
				pWidth));
	}

	
	/**
	 * Removes one width value.
	 */
	public void removeWidth(
			Measure pWidth) {
		removeTriple(
				R2bHelper.P_AZC_WIDTH, pWidth);
	}

	public void removeWidth() {
		removeTriples(R2bHelper.P_AZC_WIDTH);
	}

	/**
	 * Returns the widths as Measure beans.
	 */
	public Collection<Measure> getWidth() {
		return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
	}

	/**
	 * Returns the first width, or null.
	 */
	public Measure getOneWidth() {
		Collection<Measure> all = getWidth();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * Presence test on P_AZC_WIDTH.
	 */
	public boolean hasWidth() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),
				R2bHelper.P_AZC_WIDTH));
	}
	
	/**
	 * Each width must resolve to a Measure in the space.
	 */
	public boolean isWidthValid() {
		Collection<Element> values = getValues(
				R2bHelper.P_AZC_WIDTH);
		boolean result = true;
		
		for (Element value: values) {
			try {
				final RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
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
	
	/**
	 * Adds one violation per failing width.
	 */
	public Collection<InvalidityReason> getWidthInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(
				R2bHelper.P_AZC_WIDTH);
		
		for (Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_WIDTH,
							value,
							Measure.class,
							types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_WIDTH,
						value,
						Measure.class,
						types));
				}
			} catch (Exception ex) {
	      reasons.add(new ObjectPropertyRangeViolation(
					R2bHelper.P_AZC_WIDTH,
					value,
					Measure.class,
					types));
			}
		}
		
		return reasons;
	}
	
	
	/**
	 * Replaces all minimize handlers with one MinimizeEvent; the boolean minimizable and minimized
	 * properties are separate.
	 */
	public void setOnMinimize(MinimizeEvent pOnMinimize) {
		removeTriples(R2bHelper.P_CZE_ON_MINIMIZE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MINIMIZE,
				pOnMinimize));
	}

	/**
	 * Clears, then adds each MinimizeEvent.
	 */
	public void setOnMinimize(Collection<MinimizeEvent> pOnMinimize) {
		removeOnMinimize();
		for (MinimizeEvent aux: pOnMinimize) {
			addOnMinimize(aux);
		}
	}

	/**
	 * Appends a minimize handler.
	 */
	public void addOnMinimize(
			MinimizeEvent pOnMinimize) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MINIMIZE,
				pOnMinimize));
	}

	
	/**
	 * Removes one minimize handler.
	 */
	public void removeOnMinimize(
			MinimizeEvent pOnMinimize) {
		removeTriple(
				R2bHelper.P_CZE_ON_MINIMIZE, pOnMinimize);
	}

	public void removeOnMinimize() {
		removeTriples(R2bHelper.P_CZE_ON_MINIMIZE);
	}

	/**
	 * Returns the minimize handlers.
	 */
	public Collection<MinimizeEvent> getOnMinimize() {
		return getValues(MinimizeEvent.class, R2bHelper.P_CZE_ON_MINIMIZE);
	}

	/**
	 * Returns the first minimize handler, or null.
	 */
	public MinimizeEvent getOneOnMinimize() {
		Collection<MinimizeEvent> all = getOnMinimize();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	/**
	 * Presence test.
	 */
	public boolean hasOnMinimize() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),
				R2bHelper.P_CZE_ON_MINIMIZE));
	}
	
	/**
	 * A MaximizeEvent stored here fails, since it is not assignable to MinimizeEvent.
	 */
	public boolean isOnMinimizeValid() {
		Collection<Element> values = getValues(
				R2bHelper.P_CZE_ON_MINIMIZE);
		boolean result = true;
		
		for (Element value: values) {
			try {
				final RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = MinimizeEvent.class.isAssignableFrom(aux.getClass());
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
	 * Reports each failing minimize handler.
	 */
	public Collection<InvalidityReason> getOnMinimizeInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(
				R2bHelper.P_CZE_ON_MINIMIZE);
		
		for (Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!MinimizeEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_MINIMIZE,
							value,
							MinimizeEvent.class,
							types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_MINIMIZE,
						value,
						MinimizeEvent.class,
						types));
				}
			} catch (Exception ex) {
	      reasons.add(new ObjectPropertyRangeViolation(
					R2bHelper.P_CZE_ON_MINIMIZE,
					value,
					MinimizeEvent.class,
					types));
			}
		}
		
		return reasons;
	}

    /**
     * Clears before writing, so one boolean literal remains; the triple goes to add as a
     * one-element array.
     */
    @Override
    public void setClosable( final Boolean pClosable )
    {
        // remove previous values
        this.removeTriples( R2bHelper.P_AZC_CLOSABLE );

        // add the new value
        this.getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_AZC_CLOSABLE, pClosable
, XSD.BOOLEAN )});
    } // end 'setClosable'
    

    /**
     * Walks the collection with an explicit Iterator and a cast to Boolean, adding in iteration
     * order after removeClosable has cleared the property.
     */
    @Override
    public void setClosable( final Collection<Boolean> pClosable )
    {
        // remove previous values
        this.removeClosable();

        for( final Iterator it = pClosable.iterator(); it.hasNext(); )
        {
            this.addClosable(( Boolean ) it.next());
        }

    } // end 'setClosable'
    

    /**
     * Adds another XSD.BOOLEAN literal.
     */
    @Override
    public void addClosable( final Boolean pClosable )
    {
        this.getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_AZC_CLOSABLE, pClosable
, XSD.BOOLEAN )});
    } // end 'addClosable'
    

    /**
     * XSD.BOOLEAN matches how addClosable wrote the literal.
     */
    @Override
    public void removeClosable( final Boolean pClosable )
    {
        this.removeTriple( R2bHelper.P_AZC_CLOSABLE, pClosable
, XSD.BOOLEAN );
    } // end 'removeClosable'
    

    /**
     * Drops every closable triple.
     */
    @Override
    public void removeClosable()
    {
        this.removeTriples( R2bHelper.P_AZC_CLOSABLE );
    } // end 'removeClosable'
    

    /**
     * Takes a raw collection from getValues. Each element is cast to Element, skipped unless it is
     * a literal, and converted as XSD.BOOLEAN into a HashSet, so duplicate values collapse.
     */
    @Override
    public Collection<Boolean> getClosable()
    {
        final Collection literals = this.getValues( R2bHelper.P_AZC_CLOSABLE );
        final Collection<Boolean> values = new HashSet<Boolean>( literals.size());

        for( final Iterator it = literals.iterator(); it.hasNext(); )
        {
            final Element literal = ( Element ) it.next();
            if( literal.isLiteral())
            {
                values.add(( Boolean ) this.getDtMappings().toJava( literal.asLiteral().getValue(), XSD.BOOLEAN ));
            }
        }

        return( values );
    } // end 'getClosable'
    

    /**
     * Returns an arbitrary pick from the HashSet, or null when it is empty.
     */
    @Override
    public Boolean getOneClosable()
    {
        final Collection all = this.getClosable();

        if( all.isEmpty())
        {
            return( null );
        }
        else
        {
            return( ( Boolean ) all.iterator().next());
        }
    } // end 'getOneClosable'
    

    /**
     * Presence test, counting non-literals too.
     */
    @Override
    public boolean hasClosable()
    {
        return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_AZC_CLOSABLE )));
    } // end 'hasClosable'
    

    /**
     * Applies the same literal rules as sizable and stops at the first failure.
     */
    @Override
    public boolean isClosableValid()
    {
        final Collection values = this.getValues( R2bHelper.P_AZC_CLOSABLE );
        boolean result = true;

        for( final Iterator it = values.iterator(); it.hasNext(); )
        {
            final Element value = ( Element ) it.next();

            if( !value.isLiteral())
            {
                // only literal values
                result = false;
            }
            else
            {

                // all literal values must have 'XMLSchema#boolean' as datatype
                if( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals( value.asLiteral().getDatatype()) || !this.getDtMappings().isValid( value.asLiteral()))
                {
                    result = false;
                }

            }

            if( !result )
            {
                break;
            }
        }

        return( result );
    } // end 'isClosableValid'
    

    /**
     * Uses continue after a NOT_A_LITERAL entry, so the datatype tests are never run on a
     * non-literal.
     */
    @Override
    public Collection<InvalidityReason> getClosableInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection values = this.getValues( R2bHelper.P_AZC_CLOSABLE );

        for( final Iterator it = values.iterator(); it.hasNext(); )
        {
            final Element value = ( Element ) it.next();

            // only literal values
            if( !value.isLiteral())
            {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_CLOSABLE, value
, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ));
                continue;
            }

            LiteralRangeViolationType type = null;

            if( !value.asLiteral().hasDatatype())
            {
                type = LiteralRangeViolationType.NO_TYPE;
            }
            else if( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype()))
            {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if( !this.getDtMappings().isValid( value.asLiteral()))
            {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if( type != null )
            {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_CLOSABLE, value
, XSD.BOOLEAN, type ));
            }

        } // end-for: values

        return( reasons );
    } // end 'getClosableInvalidityReasons'
    

    /**
     * Single-valued: clears before writing, and there is no adder or collection setter.
     */
    @Override
    public void setVisible( final Boolean pVisible )
    {
        // remove previous values
        this.removeTriples( R2bHelper.P_AZC_VISIBLE );

        // add the new value
        this.getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_AZC_VISIBLE, pVisible
, XSD.BOOLEAN )});
    } // end 'setVisible'
    

    /**
     * Null means unset. A non-null value is read as a literal without an isLiteral test;
     * isVisibleValid is what reports a non-literal stored here.
     */
    @Override
    public Boolean getVisible()
    {
        final Element aux = this.getValue( R2bHelper.P_AZC_VISIBLE );
        return(( aux == null )
        ? null
        : ( Boolean ) this.getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN ));
    } // end 'getVisible'
    

    /**
     * Returns the property to unset.
     */
    @Override
    public void removeVisible()
    {
        this.removeTriples( R2bHelper.P_AZC_VISIBLE );
    } // end 'removeVisible'
    

    /**
     * True if any visible triple exists.
     */
    @Override
    public boolean hasVisible()
    {
        return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_AZC_VISIBLE )));
    } // end 'hasVisible'
    

    /**
     * Checks every stored value, even though the API writes only one.
     */
    @Override
    public boolean isVisibleValid()
    {
        final Collection values = this.getValues( R2bHelper.P_AZC_VISIBLE );
        boolean result = true;

        for( final Iterator it = values.iterator(); it.hasNext(); )
        {
            final Element value = ( Element ) it.next();

            if( !value.isLiteral())
            {
                // only literal values
                result = false;
            }
            else
            {

                // all literal values must have 'XMLSchema#boolean' as datatype
                if( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals( value.asLiteral().getDatatype()) || !this.getDtMappings().isValid( value.asLiteral()))
                {
                    result = false;
                }

            }

            if( !result )
            {
                break;
            }
        }

        return( result );
    } // end 'isVisibleValid'
    

    /**
     * Follows the same continue-based flow as the closable collector.
     */
    @Override
    public Collection<InvalidityReason> getVisibleInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection values = this.getValues( R2bHelper.P_AZC_VISIBLE );

        for( final Iterator it = values.iterator(); it.hasNext(); )
        {
            final Element value = ( Element ) it.next();

            // only literal values
            if( !value.isLiteral())
            {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_VISIBLE, value
, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ));
                continue;
            }

            LiteralRangeViolationType type = null;

            if( !value.asLiteral().hasDatatype())
            {
                type = LiteralRangeViolationType.NO_TYPE;
            }
            else if( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype()))
            {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if( !this.getDtMappings().isValid( value.asLiteral()))
            {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if( type != null )
            {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_VISIBLE, value
, XSD.BOOLEAN, type ));
            }

        } // end-for: values

        return( reasons );
    } // end 'getVisibleInvalidityReasons'
    

    /**
     * Writes one WindowPositionEnum. Position allows at most one value, and this setter keeps to
     * that by clearing first.
     */
    @Override
    public void setPosition( final WindowPositionEnum pPosition )
    {
        // remove previous values
        this.removeTriples( R2bHelper.P_CZC_POSITION );

        // add the new value
        this.getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_CZC_POSITION, pPosition )});
    } // end 'setPosition'
    

    /**
     * Passing two positions stores both. isPositionValid then fails on the count, and
     * getPositionInvalidityReasons reports an InvalidCardinality.
     */
    @Override
    public void setPosition( final Collection<WindowPositionEnum> pPosition )
    {
        // remove previous values
        this.removePosition();

        for( final Iterator it = pPosition.iterator(); it.hasNext(); )
        {
            this.addPosition(( WindowPositionEnum ) it.next());
        }

    } // end 'setPosition'
    

    /**
     * Adding to an existing position leaves two values and breaks the at-most-one rule that the
     * validity checks enforce.
     */
    @Override
    public void addPosition( final WindowPositionEnum pPosition )
    {
        this.getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_CZC_POSITION, pPosition )});
    } // end 'addPosition'
    

    /**
     * Removes one position value.
     */
    @Override
    public void removePosition( final WindowPositionEnum pPosition )
    {
        this.removeTriple( R2bHelper.P_CZC_POSITION, pPosition );
    } // end 'removePosition'
    

    /**
     * Returns the property to empty, which is valid.
     */
    @Override
    public void removePosition()
    {
        this.removeTriples( R2bHelper.P_CZC_POSITION );
    } // end 'removePosition'
    

    /**
     * Returns the position values as WindowPositionEnum beans.
     */
    @Override
    public Collection<WindowPositionEnum> getPosition()
    {
        return( this.getValues( WindowPositionEnum.class, R2bHelper.P_CZC_POSITION ));
    } // end 'getPosition'
    

    /**
     * Returns the first position, or null. When the count rule holds there is at most one.
     */
    @Override
    public WindowPositionEnum getOnePosition()
    {
        final Collection all = this.getPosition();

        if( all.isEmpty())
        {
            return( null );
        }
        else
        {
            return(( WindowPositionEnum ) all.iterator().next());
        }
    } // end 'getOnePosition'
    

    /**
     * Presence test on P_CZC_POSITION.
     */
    @Override
    public boolean hasPosition()
    {
        return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_CZC_POSITION )));
    } // end 'hasPosition'
    

    /**
     * Example: two positions that both resolve to WindowPositionEnum pass the loop but fail the
     * count, so this returns false while getPositionInvalidityReasons reports only an
     * InvalidCardinality.
     */
    @Override
    public boolean isPositionValid()
    {
        final Collection values = this.getValues( R2bHelper.P_CZC_POSITION );
        boolean result = true;

        for( final Iterator it = values.iterator(); it.hasNext(); )
        {
            final Element value = ( Element ) it.next();

            // only resource values
            try
            {
                final RdfBean aux = this.getSpace().get( value );

                if( aux != null )
                {
                    result = WindowPositionEnum.class.isAssignableFrom( aux.getClass());
                }
                else
                {
                    // cannot be instantiated using the space
                    result = false;
                }

            }
            catch( final Exception ex )
            {
                // not a resource
                result = false;
            }

            if( !result )
            {
                break;
            }
        }

        // at most one value allowed
        if( result )
        {
            // Position has a cardinality rule, as DefaultActionOnShow does: the range check
            // runs first, and only when every value passed does the count matter, so more than one
            // value makes the property invalid even if each value resolves.
            final int aux = values.size();
            result = aux <= 1;
        }

        return( result );
    } // end 'isPositionValid'
    

    /**
     * Range violations are gathered per value; the count is judged separately after the loop.
     */
    @Override
    public Collection<InvalidityReason> getPositionInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection values = this.getValues( R2bHelper.P_CZC_POSITION );

        for( final Iterator it = values.iterator(); it.hasNext(); )
        {
            final Element value = ( Element ) it.next();

            final Collection types = this.getModel().getTypes( value );

            // only resource values
            try
            {
                final RdfBean aux = this.getSpace().get( value );

                if( aux != null )
                {
                    if( !WindowPositionEnum.class.isAssignableFrom( aux.getClass()))
                    {
                        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZC_POSITION, value
, WindowPositionEnum.class, types ));
                    }
                }
                else
                {
                    // cannot be imported using the space
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZC_POSITION, value
, WindowPositionEnum.class, types ));
                }

            }
            catch( final Exception ex )
            {
                // not a resource
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZC_POSITION, value
, WindowPositionEnum.class, types ));
            }

        } // end-for: values

        // Counted after the loop and independently of it: three valid positions give no range
        // violations but one InvalidCardinality(EXACT, 1, 3). An empty property adds nothing,
        // because only a count above 1 triggers the reason, even though it is built with EXACT.
        final int aux = values.size();

        if( aux > 1 )
        {
            reasons.add( new InvalidCardinality( R2bHelper.P_CZC_POSITION, Cardinality.EXACT, 1, aux ));
        }

        return( reasons );
    } // end 'getPositionInvalidityReasons'
    

    /**
     * Replaces all open handlers with one OpenEvent.
     */
    @Override
    public void setOnOpen( final OpenEvent pOnOpen )
    {
        // remove previous values
        this.removeTriples( R2bHelper.P_CZE_ON_OPEN );

        // add the new value
        this.getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_CZE_ON_OPEN, pOnOpen )});
    } // end 'setOnOpen'
    

    /**
     * Clears, then adds each OpenEvent through the iterator.
     */
    @Override
    public void setOnOpen( final Collection<OpenEvent> pOnOpen )
    {
        // remove previous values
        this.removeOnOpen();

        for( final Iterator it = pOnOpen.iterator(); it.hasNext(); )
        {
            this.addOnOpen(( OpenEvent ) it.next());
        }

    } // end 'setOnOpen'
    

    /**
     * Appends an open handler.
     */
    @Override
    public void addOnOpen( final OpenEvent pOnOpen )
    {
        this.getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_CZE_ON_OPEN, pOnOpen )});
    } // end 'addOnOpen'
    

    /**
     * Removes one open handler.
     */
    @Override
    public void removeOnOpen( final OpenEvent pOnOpen )
    {
        this.removeTriple( R2bHelper.P_CZE_ON_OPEN, pOnOpen );
    } // end 'removeOnOpen'
    

    @Override
    public void removeOnOpen()
    {
        this.removeTriples( R2bHelper.P_CZE_ON_OPEN );
    } // end 'removeOnOpen'
    

    /**
     * Returns the open handlers.
     */
    @Override
    public Collection<OpenEvent> getOnOpen()
    {
        return( this.getValues( OpenEvent.class, R2bHelper.P_CZE_ON_OPEN ));
    } // end 'getOnOpen'
    

    /**
     * Returns the first open handler, or null.
     */
    @Override
    public OpenEvent getOneOnOpen()
    {
        final Collection all = this.getOnOpen();

        if( all.isEmpty())
        {
            return( null );
        }
        else
        {
            return(( OpenEvent ) all.iterator().next());
        }
    } // end 'getOneOnOpen'
    

    /**
     * Presence test on P_CZE_ON_OPEN.
     */
    @Override
    public boolean hasOnOpen()
    {
        return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_CZE_ON_OPEN )));
    } // end 'hasOnOpen'
    

    /**
     * Each value must resolve to an OpenEvent; the first that does not ends the loop.
     */
    @Override
    public boolean isOnOpenValid()
    {
        final Collection values = this.getValues( R2bHelper.P_CZE_ON_OPEN );
        boolean result = true;

        for( final Iterator it = values.iterator(); it.hasNext(); )
        {
            final Element value = ( Element ) it.next();

            // only resource values
            try
            {
                final RdfBean aux = this.getSpace().get( value );

                if( aux != null )
                {
                    result = OpenEvent.class.isAssignableFrom( aux.getClass());
                }
                else
                {
                    // cannot be instantiated using the space
                    result = false;
                }

            }
            catch( final Exception ex )
            {
                // not a resource
                result = false;
            }

            if( !result )
            {
                break;
            }
        }

        return( result );
    } // end 'isOnOpenValid'
    

    /**
     * Records a violation for every failing open handler.
     */
    @Override
    public Collection<InvalidityReason> getOnOpenInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection values = this.getValues( R2bHelper.P_CZE_ON_OPEN );

        for( final Iterator it = values.iterator(); it.hasNext(); )
        {
            final Element value = ( Element ) it.next();

            final Collection types = this.getModel().getTypes( value );

            // only resource values
            try
            {
                final RdfBean aux = this.getSpace().get( value );

                if( aux != null )
                {
                    if( !OpenEvent.class.isAssignableFrom( aux.getClass()))
                    {
                        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_OPEN, value
, OpenEvent.class, types ));
                    }
                }
                else
                {
                    // cannot be imported using the space
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_OPEN, value
, OpenEvent.class, types ));
                }

            }
            catch( final Exception ex )
            {
                // not a resource
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_OPEN, value
, OpenEvent.class, types ));
            }

        } // end-for: values

        return( reasons );
    } // end 'getOnOpenInvalidityReasons'
    

    /**
     * Writes one BorderTypeEnum after clearing. No count limit applies to border, unlike position.
     */
    @Override
    public void setBorder( final BorderTypeEnum pBorder )
    {
        // remove previous values
        this.removeTriples( R2bHelper.P_AZC_BORDER );

        // add the new value
        this.getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_AZC_BORDER, pBorder )});
    } // end 'setBorder'
    

    /**
     * Clears, then adds each BorderTypeEnum.
     */
    @Override
    public void setBorder( final Collection<BorderTypeEnum> pBorder )
    {
        // remove previous values
        this.removeBorder();

        for( final Iterator it = pBorder.iterator(); it.hasNext(); )
        {
            this.addBorder(( BorderTypeEnum ) it.next());
        }

    } // end 'setBorder'
    

    /**
     * Adds another border value.
     */
    @Override
    public void addBorder( final BorderTypeEnum pBorder )
    {
        this.getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_AZC_BORDER, pBorder )});
    } // end 'addBorder'
    

    /**
     * Removes one border value.
     */
    @Override
    public void removeBorder( final BorderTypeEnum pBorder )
    {
        this.removeTriple( R2bHelper.P_AZC_BORDER, pBorder );
    } // end 'removeBorder'
    

    @Override
    public void removeBorder()
    {
        this.removeTriples( R2bHelper.P_AZC_BORDER );
    } // end 'removeBorder'
    

    /**
     * Returns the border values as BorderTypeEnum beans.
     */
    @Override
    public Collection<BorderTypeEnum> getBorder()
    {
        return( this.getValues( BorderTypeEnum.class, R2bHelper.P_AZC_BORDER ));
    } // end 'getBorder'
    

    /**
     * Returns the first border value, or null.
     */
    @Override
    public BorderTypeEnum getOneBorder()
    {
        final Collection all = this.getBorder();

        if( all.isEmpty())
        {
            return( null );
        }
        else
        {
            return(( BorderTypeEnum ) all.iterator().next());
        }
    } // end 'getOneBorder'
    

    /**
     * Presence test.
     */
    @Override
    public boolean hasBorder()
    {
        return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_AZC_BORDER )));
    } // end 'hasBorder'
    

    /**
     * Each border value must resolve to a BorderTypeEnum bean.
     */
    @Override
    public boolean isBorderValid()
    {
        final Collection values = this.getValues( R2bHelper.P_AZC_BORDER );
        boolean result = true;

        for( final Iterator it = values.iterator(); it.hasNext(); )
        {
            final Element value = ( Element ) it.next();

            // only resource values
            try
            {
                final RdfBean aux = this.getSpace().get( value );

                if( aux != null )
                {
                    result = BorderTypeEnum.class.isAssignableFrom( aux.getClass());
                }
                else
                {
                    // cannot be instantiated using the space
                    result = false;
                }

            }
            catch( final Exception ex )
            {
                // not a resource
                result = false;
            }

            if( !result )
            {
                break;
            }
        }

        return( result );
    } // end 'isBorderValid'
    

    /**
     * Reports each border value that fails resolution, has the wrong class, or throws during
     * lookup.
     */
    @Override
    public Collection<InvalidityReason> getBorderInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection values = this.getValues( R2bHelper.P_AZC_BORDER );

        for( final Iterator it = values.iterator(); it.hasNext(); )
        {
            final Element value = ( Element ) it.next();

            final Collection types = this.getModel().getTypes( value );

            // only resource values
            try
            {
                final RdfBean aux = this.getSpace().get( value );

                if( aux != null )
                {
                    if( !BorderTypeEnum.class.isAssignableFrom( aux.getClass()))
                    {
                        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_BORDER, value
, BorderTypeEnum.class, types ));
                    }
                }
                else
                {
                    // cannot be imported using the space
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_BORDER, value
, BorderTypeEnum.class, types ));
                }

            }
            catch( final Exception ex )
            {
                // not a resource
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_BORDER, value
, BorderTypeEnum.class, types ));
            }

        } // end-for: values

        return( reasons );
    } // end 'getBorderInvalidityReasons'
    

    /**
     * Sets a value for property 'children', replacing any previous values.
     *
     * @param pChildren specifies the value for property 'children'.
     */
    public void setChildren( final Children pChildren )
    {
        // remove previous values
        this.removeTriples( R2bHelper.P_UI_CHILDREN );

        // add the new value
        this.getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_UI_CHILDREN, pChildren )});
    } // end 'setChildren'

    /**
     * Expected (but not guaranteed) to return a single value for property 'children'.
     *
     * @return a single value for property 'children' or <code>null</code> if none.
     *
     */
    public Children getChildren()
    {
        // get the raw values
        final Collection values = this.getValues( Children.class, R2bHelper.P_UI_CHILDREN );
        // Returns the first resolved Children bean, or null. setChildren is the only writer for
        // this property, and it clears before writing.
        return(( values.isEmpty())
            ? null
            : ( Children ) values.iterator().next());
    } // end 'getChildren'

    /**
     * Removes all values for property 'children'.
     *
     */
    public void removeChildren()
    {
        // remove all triples containing the property as predicate
        this.removeTriples( R2bHelper.P_UI_CHILDREN );
    } // end 'removeChildren'

    /**
     * Tells if at least one value for property 'children' exists.
     *
     * @return <code>true</code> if at least one value for property
     * 'children' exists; <code>false</code> otherwise.
     *
     */
    public boolean hasChildren()
    {
        // try to find the triple in the model
        return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_UI_CHILDREN )));
    } // end 'hasChildren'

    /**
     * Checks if every current 'children' value is a resource that the space
     * resolves to a <code>Children</code> bean.
     *
     * @return <code>true</code> if current 'children' values
     * satisfy the corresponding range restrictions;
     * <code>false</code> otherwise.
     *
     */
    public boolean isChildrenValid()
    {
        // get current values
        final Collection values = this.getValues( R2bHelper.P_UI_CHILDREN );

        // assume everything is ok
        boolean result = true;

        // Each value must resolve to a Children bean; the first failure stops the loop.
        for( final Iterator it = values.iterator(); it.hasNext(); )
        {
            final Element value = ( Element ) it.next();

            // only resource values
            try
            {
                final RdfBean aux = this.getSpace().get( value );
                if( aux != null )
                {
                    result = Children.class.isAssignableFrom( aux.getClass());
                }
                else
                {

                    // cannot be instantiated using the space
                    result = false;
                }

            }
            catch( final Exception ex )
            {
                // not a resource
                result = false;
            }

            if( !result )
            {
                break;
            }
        }

        return( result );
    } // end 'isChildrenValid'

    /**
     * Retrieves the reasons for invalidity regarding current 'children' values.
     *
     * @return a <code>Collection</code> of <code>InvalidityReason</code>
     * instances, each characterizing a reason why any of the current
     * 'children' values are invalid. Obviously, if all current
     * 'children' values are valid, then the <code>Collection</code>
     * will be empty.
     *
     */
    public Collection<InvalidityReason> getChildrenInvalidityReasons()
    {
        // get current values and types
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        // Collects a violation for every failing children value.
        final Collection values = this.getValues( R2bHelper.P_UI_CHILDREN );

        for( final Iterator it = values.iterator(); it.hasNext(); )
        {
            final Element value = ( Element ) it.next();
            final Collection types = this.getModel().getTypes( value );

            // only resource values
            try
            {
                final RdfBean aux = this.getSpace().get( value );
                if( aux != null )
                {
                    if( !Children.class.isAssignableFrom( aux.getClass()))
                    {
                        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_CHILDREN, value, Children.class, types ));
                    }

                }
                else
                {
                    // cannot be imported using the space
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_CHILDREN, value, Children.class, types ));
                }

            }
            catch( final Exception ex )
            {
                // not a resource
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_CHILDREN, value, Children.class, types ));
            }

        } // end-for: values

        return( reasons );
    }

    
    /**
     * Sets a value for property 'declaredVariable', replacing any previous values.
     *
     * @param pDeclaredVariable specifies the value for property 'declaredVariable'.
     */
    public void setDeclaredVariable( final DeclaredVariable pDeclaredVariable )
    {
        // remove previous values
        this.removeTriples( R2bHelper.P_VAR_DECLARED_VARIABLE );

        // add the new value
        this.getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_VAR_DECLARED_VARIABLE, pDeclaredVariable )});
    } // end 'setDeclaredVariable'

    /**
     * Sets all values of the specified <code>Collection</code> for property
     * 'declaredVariable' replacing those currently defined.
     *
     * @param pDeclaredVariable contains the values for property 'declaredVariable'.
     */
    public void setDeclaredVariable( final Collection<DeclaredVariable> pDeclaredVariable )
    {
        // remove previous values
        this.removeDeclaredVariable();

        // Walks the collection with an explicit Iterator and casts each element, adding after
        // removeDeclaredVariable has cleared the property.
        for( final Iterator it = pDeclaredVariable.iterator(); it.hasNext(); )
        {
            this.addDeclaredVariable(( DeclaredVariable ) it.next());
        }

    } // end 'setDeclaredVariable'

    /**
     * Adds a value for property 'declaredVariable',
     * preserving other pre-existing values.
     *
     * @param pDeclaredVariable specifies a value
     *                for property 'declaredVariable'.
     */
    public void addDeclaredVariable( final DeclaredVariable pDeclaredVariable )
    {
        // Adds one more declared variable beside existing ones.
        this.getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_VAR_DECLARED_VARIABLE, pDeclaredVariable )});
    } // end 'addDeclaredVariable'

    /**
     * Removes the value specified for property 'declaredVariable'.
     *
     * @param pDeclaredVariable specifies the value
     *                for property 'declaredVariable' to be removed.
     */
    public void removeDeclaredVariable( final DeclaredVariable pDeclaredVariable )
    {
        // Removes only this declared variable.
        this.removeTriple( R2bHelper.P_VAR_DECLARED_VARIABLE, pDeclaredVariable );
    } // end 'removeDeclaredVariable'

    /**
     * Removes all values for property 'declaredVariable'.
     *
     */
    public void removeDeclaredVariable()
    {
        // remove all triples containing the property as predicate
        this.removeTriples( R2bHelper.P_VAR_DECLARED_VARIABLE );
    } // end 'removeDeclaredVariable'

    /**
     * Retrieves all current values for property 'declaredVariable'.
     *
     * @return a <code>Collection</code> containing the current values
     * for property 'declaredVariable'.
     */
    public Collection<DeclaredVariable> getDeclaredVariable()
    {
        // get the raw values
        return( this.getValues( DeclaredVariable.class, R2bHelper.P_VAR_DECLARED_VARIABLE ));
    } // end 'getDeclaredVariable'

    /**
     * Expected (but not guaranteed) to return a single value for property 'declaredVariable'.
     *
     * @return a single value for property 'declaredVariable' or <code>null</code> if none.
     *
     */
    public DeclaredVariable getOneDeclaredVariable()
    {
        // get all values
        final Collection all = this.getDeclaredVariable();

        // return the first one
        return(( all.isEmpty())
            ? null
            : ( DeclaredVariable ) all.iterator().next());
    } // end 'getOneDeclaredVariable'

    /**
     * Tells if at least one value for property 'declaredVariable' exists.
     *
     * @return <code>true</code> if at least one value for property
     * 'declaredVariable' exists; <code>false</code> otherwise.
     *
     */
    public boolean hasDeclaredVariable()
    {
        // try to find the triple in the model
        return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_VAR_DECLARED_VARIABLE )));
    } // end 'hasDeclaredVariable'

    /**
     * Checks if every current 'declaredVariable' value is a resource that the
     * space resolves to a <code>DeclaredVariable</code> bean.
     *
     * @return <code>true</code> if current 'declaredVariable' values
     * satisfy the corresponding range restrictions;
     * <code>false</code> otherwise.
     *
     */
    public boolean isDeclaredVariableValid()
    {
        // get current values
        final Collection values = this.getValues( R2bHelper.P_VAR_DECLARED_VARIABLE );

        // assume everything is ok
        boolean result = true;

        // An empty property passes; each value must map to a DeclaredVariable bean.
        for( final Iterator it = values.iterator(); it.hasNext(); )
        {
            final Element value = ( Element ) it.next();

            // only resource values
            try
            {
                final RdfBean aux = this.getSpace().get( value );
                if( aux != null )
                {
                    result = DeclaredVariable.class.isAssignableFrom( aux.getClass());
                }
                else
                {

                    // cannot be instantiated using the space
                    result = false;
                }

            }
            catch( final Exception ex )
            {
                // not a resource
                result = false;
            }

            if( !result )
            {
                break;
            }
        }

        return( result );
    } // end 'isDeclaredVariableValid'

    /**
     * Retrieves the reasons for invalidity regarding current 'declaredVariable' values.
     *
     * @return a <code>Collection</code> of <code>InvalidityReason</code>
     * instances, each characterizing a reason why any of the current
     * 'declaredVariable' values are invalid. Obviously, if all current
     * 'declaredVariable' values are valid, then the <code>Collection</code>
     * will be empty.
     *
     */
    public Collection<InvalidityReason> getDeclaredVariableInvalidityReasons()
    {
        // get current values and types
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        // Reports every failing declared variable.
        final Collection values = this.getValues( R2bHelper.P_VAR_DECLARED_VARIABLE );

        for( final Iterator it = values.iterator(); it.hasNext(); )
        {
            final Element value = ( Element ) it.next();
            final Collection types = this.getModel().getTypes( value );

            // only resource values
            try
            {
                final RdfBean aux = this.getSpace().get( value );
                if( aux != null )
                {
                    if( !DeclaredVariable.class.isAssignableFrom( aux.getClass()))
                    {
                        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_DECLARED_VARIABLE, value, DeclaredVariable.class, types ));
                    }

                }
                else
                {
                    // cannot be imported using the space
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_DECLARED_VARIABLE, value, DeclaredVariable.class, types ));
                }

            }
            catch( final Exception ex )
            {
                // not a resource
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_DECLARED_VARIABLE, value, DeclaredVariable.class, types ));
            }

        } // end-for: values

        return( reasons );
    }

	/**
	 * Replaces all ctrl-key handlers with one CtrlKeyEvent.
	 */
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
	}

	/**
	 * Clears, then adds each CtrlKeyEvent.
	 */
	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
		removeOnCtrlKey();
		for (CtrlKeyEvent aux : pOnCtrlKey) {
			addOnCtrlKey(aux);
		}
	}

	/**
	 * Appends a ctrl-key handler.
	 */
	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
	}

	/**
	 * Removes one handler.
	 */
	public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	}

	public void removeOnCtrlKey() {
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	/**
	 * Returns the ctrl-key handlers.
	 */
	public Collection<CtrlKeyEvent> getOnCtrlKey() {
		return getValues(CtrlKeyEvent.class,
				R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	/**
	 * Returns the first handler, or null.
	 */
	public CtrlKeyEvent getOneOnCtrlKey() {
		Collection<CtrlKeyEvent> all = getOnCtrlKey();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Presence test on P_CZE_ON_CTRL_KEY.
	 */
	public boolean hasOnCtrlKey() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_CZE_ON_CTRL_KEY));
	}

	/**
	 * A plain KeyEvent stored here fails unless its class is also assignable to CtrlKeyEvent.
	 */
	public boolean isOnCtrlKeyValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = CtrlKeyEvent.class.isAssignableFrom(aux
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

	/**
	 * Adds one violation per failing ctrl-key value.
	 */
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_CTRL_KEY, value,
								CtrlKeyEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_CTRL_KEY, value,
							CtrlKeyEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_CTRL_KEY, value,
						CtrlKeyEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Tooltip text is a ContentHolder bean, like title, distinct from the PopupComponent tooltip.
	 */
	public void setTooltipText(ContentHolder pTooltipText) {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
	}

	/**
	 * Clears, then adds each ContentHolder.
	 */
	public void setTooltipText(Collection<ContentHolder> pTooltipText) {
		removeTooltipText();
		for (ContentHolder aux : pTooltipText) {
			addTooltipText(aux);
		}
	}

	/**
	 * Adds another tooltip text.
	 */
	public void addTooltipText(ContentHolder pTooltipText) {
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
	}

	/**
	 * Removes one tooltip text.
	 */
	public void removeTooltipText(ContentHolder pTooltipText) {
		removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
	}

	public void removeTooltipText() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	/**
	 * Returns the tooltip texts as ContentHolder beans.
	 */
	public Collection<ContentHolder> getTooltipText() {
		return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	/**
	 * Returns the first tooltip text, or null.
	 */
	public ContentHolder getOneTooltipText() {
		Collection<ContentHolder> all = getTooltipText();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Presence test.
	 */
	public boolean hasTooltipText() {
		return getModel().contains(
				MutablePattern
						.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}

	/**
	 * Each value must resolve to a ContentHolder bean.
	 */
	public boolean isTooltipTextValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class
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

	/**
	 * Reports each tooltip text that fails the range rule.
	 */
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_TOOLTIP_TEXT, value,
								ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_TOOLTIP_TEXT, value,
							ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_TOOLTIP_TEXT, value,
						ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Stores the flag as an XSD.BOOLEAN literal after clearing earlier ones.
	 */
	public void setMinimizable(Boolean pMinimizable) {
		removeTriples(R2bHelper.P_AZC_MINIMIZABLE);
		getModel().add(
				newTriple(R2bHelper.P_AZC_MINIMIZABLE, pMinimizable,
						XSD.BOOLEAN));
	}

	/**
	 * Clears, then adds each Boolean; passing both true and false leaves two values stored.
	 */
	public void setMinimizable(Collection<Boolean> pMinimizable) {
		removeMinimizable();
		for (Boolean aux : pMinimizable) {
			addMinimizable(aux);
		}
	}

	/**
	 * Adds another boolean literal.
	 */
	public void addMinimizable(Boolean pMinimizable) {
		getModel().add(
				newTriple(R2bHelper.P_AZC_MINIMIZABLE, pMinimizable,
						XSD.BOOLEAN));
	}

	/**
	 * XSD.BOOLEAN matches how addMinimizable wrote the literal.
	 */
	public void removeMinimizable(Boolean pMinimizable) {
		removeTriple(R2bHelper.P_AZC_MINIMIZABLE, pMinimizable, XSD.BOOLEAN);
	}

	public void removeMinimizable() {
		removeTriples(R2bHelper.P_AZC_MINIMIZABLE);
	}

	/**
	 * Skips non-literals and converts the rest to Boolean; duplicates collapse in the HashSet.
	 */
	public Collection<Boolean> getMinimizable() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MINIMIZABLE);
		Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Boolean) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.BOOLEAN));
			}
		}
		return values;
	}

	/**
	 * Returns an arbitrary pick when both true and false are stored.
	 */
	public Boolean getOneMinimizable() {
		Collection<Boolean> all = getMinimizable();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Presence test.
	 */
	public boolean hasMinimizable() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_AZC_MINIMIZABLE));
	}

	/**
	 * Requires a literal typed XSD.BOOLEAN with a valid lexical form.
	 */
	public boolean isMinimizableValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_MINIMIZABLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!(value.asLiteral().hasDatatype())
					|| !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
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
	 * One violation per bad minimizable value.
	 */
	public Collection<InvalidityReason> getMinimizableInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MINIMIZABLE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_MINIMIZABLE, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!(value.asLiteral().hasDatatype())) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!(XSD.BOOLEAN.equals(value.asLiteral()
						.getDatatype()))) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_MINIMIZABLE, value, XSD.BOOLEAN,
							type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Stores the mold name as an XSD.STRING literal, replacing earlier ones.
	 */
	public void setMold(String pMold) {
		removeTriples(R2bHelper.P_AZC_MOLD);
		getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
	}

	/**
	 * Clears, then adds each string.
	 */
	public void setMold(Collection<String> pMold) {
		removeMold();
		for (String aux : pMold) {
			addMold(aux);
		}
	}

	/**
	 * Adds another mold literal.
	 */
	public void addMold(String pMold) {
		getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
	}

	/**
	 * XSD.STRING matches how addMold typed it.
	 */
	public void removeMold(String pMold) {
		removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
	}

	public void removeMold() {
		removeTriples(R2bHelper.P_AZC_MOLD);
	}

	/**
	 * Returns the string values, deduplicated.
	 */
	public Collection<String> getMold() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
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
	 * Returns an arbitrary pick among several molds, or null.
	 */
	public String getOneMold() {
		Collection<String> all = getMold();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Presence test.
	 */
	public boolean hasMold() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
	}

	/**
	 * Passes only XSD.STRING literals with a valid lexical form.
	 */
	public boolean isMoldValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!(value.asLiteral().hasDatatype())
					|| !(XSD.STRING.equals(value.asLiteral().getDatatype()))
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
	 * Reports each bad mold value with its first failing test.
	 */
	public Collection<InvalidityReason> getMoldInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD,
						value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!(value.asLiteral().hasDatatype())) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD,
							value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Stores the minimum height as an XSD.INT literal; height itself is a Measure bean.
	 */
	public void setMinHeight(Integer pMinHeight) {
		removeTriples(R2bHelper.P_AZC_MIN_HEIGHT);
		getModel().add(
				newTriple(R2bHelper.P_AZC_MIN_HEIGHT, pMinHeight, XSD.INT));
	}

	/**
	 * Clears, then adds each Integer.
	 */
	public void setMinHeight(Collection<Integer> pMinHeight) {
		removeMinHeight();
		for (Integer aux : pMinHeight) {
			addMinHeight(aux);
		}
	}

	/**
	 * Adds another XSD.INT literal.
	 */
	public void addMinHeight(Integer pMinHeight) {
		getModel().add(
				newTriple(R2bHelper.P_AZC_MIN_HEIGHT, pMinHeight, XSD.INT));
	}

	/**
	 * XSD.INT matches how addMinHeight wrote it.
	 */
	public void removeMinHeight(Integer pMinHeight) {
		removeTriple(R2bHelper.P_AZC_MIN_HEIGHT, pMinHeight, XSD.INT);
	}

	public void removeMinHeight() {
		removeTriples(R2bHelper.P_AZC_MIN_HEIGHT);
	}

	/**
	 * Converts the literals to Integers; equal numbers collapse.
	 */
	public Collection<Integer> getMinHeight() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MIN_HEIGHT);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * Returns an arbitrary pick among distinct heights, or null.
	 */
	public Integer getOneMinHeight() {
		Collection<Integer> all = getMinHeight();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Presence test.
	 */
	public boolean hasMinHeight() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MIN_HEIGHT));
	}

	/**
	 * Requires a literal typed XSD.INT with a valid lexical form.
	 */
	public boolean isMinHeightValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_MIN_HEIGHT);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!(value.asLiteral().hasDatatype())
					|| !(XSD.INT.equals(value.asLiteral().getDatatype()))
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
	 * One violation per bad min-height value.
	 */
	public Collection<InvalidityReason> getMinHeightInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MIN_HEIGHT);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_MIN_HEIGHT, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!(value.asLiteral().hasDatatype())) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!(XSD.INT.equals(value.asLiteral().getDatatype()))) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_MIN_HEIGHT, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Stores the state flag as an XSD.BOOLEAN literal, separate from the minimizable capability
	 * flag.
	 */
	public void setMinimized(Boolean pMinimized) {
		removeTriples(R2bHelper.P_AZC_MINIMIZED);
		getModel().add(
				newTriple(R2bHelper.P_AZC_MINIMIZED, pMinimized, XSD.BOOLEAN));
	}

	/**
	 * Clears, then adds each Boolean.
	 */
	public void setMinimized(Collection<Boolean> pMinimized) {
		removeMinimized();
		for (Boolean aux : pMinimized) {
			addMinimized(aux);
		}
	}

	/**
	 * Adds another boolean literal.
	 */
	public void addMinimized(Boolean pMinimized) {
		getModel().add(
				newTriple(R2bHelper.P_AZC_MINIMIZED, pMinimized, XSD.BOOLEAN));
	}

	/**
	 * XSD.BOOLEAN matches how addMinimized wrote it.
	 */
	public void removeMinimized(Boolean pMinimized) {
		removeTriple(R2bHelper.P_AZC_MINIMIZED, pMinimized, XSD.BOOLEAN);
	}

	public void removeMinimized() {
		removeTriples(R2bHelper.P_AZC_MINIMIZED);
	}

	/**
	 * Converts the literals to Booleans into a HashSet.
	 */
	public Collection<Boolean> getMinimized() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MINIMIZED);
		Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Boolean) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.BOOLEAN));
			}
		}
		return values;
	}

	/**
	 * Returns an arbitrary pick when both values are stored.
	 */
	public Boolean getOneMinimized() {
		Collection<Boolean> all = getMinimized();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Presence test.
	 */
	public boolean hasMinimized() {
		return getModel().contains(
				MutablePattern
						.newSP(getIdentity(), R2bHelper.P_AZC_MINIMIZED));
	}

	/**
	 * Requires a literal typed XSD.BOOLEAN with a valid lexical form.
	 */
	public boolean isMinimizedValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_MINIMIZED);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!(value.asLiteral().hasDatatype())
					|| !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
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
	 * Reports each bad minimized value.
	 */
	public Collection<InvalidityReason> getMinimizedInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MINIMIZED);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_MINIMIZED, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!(value.asLiteral().hasDatatype())) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!(XSD.BOOLEAN.equals(value.asLiteral()
						.getDatatype()))) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_MINIMIZED, value, XSD.BOOLEAN,
							type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Stores the sclass string as an XSD.STRING literal after clearing.
	 */
	public void setSclass(String pSclass) {
		removeTriples(R2bHelper.P_AZC_SCLASS);
		getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
	}

	/**
	 * Clears, then adds each string.
	 */
	public void setSclass(Collection<String> pSclass) {
		removeSclass();
		for (String aux : pSclass) {
			addSclass(aux);
		}
	}

    /**
     * Add the value for the property sclass.
     * 
     * @param pSclass
     *     the value to set
     */
    @Override
    public void addSclass(String pSclass) {
        // Appends without clearing.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING) });
    }

    /**
     * Remove the value for the property sclass.
     * 
     * @param pSclass
     *     the value to remove
     */
    @Override
    public void removeSclass(String pSclass) {
        // XSD.STRING matches the datatype used when adding.
        removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
    }

    /**
     * Remove all values for the property sclass.
     * 
     */
    @Override
    public void removeSclass() {
        removeTriples(R2bHelper.P_AZC_SCLASS);
    }

    /**
     * Returns all values for the property sclass.
     * 
     * @return
     *     that values for the property sclass
     */
    @Override
    public Collection<String> getSclass() {
        // Skips non-literals; equal strings collapse in the HashSet.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal: literals) {
            if (literal.isLiteral()) {
                values.add(((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)));
            }
        }
        return values;
    }

    /**
     * Returns one value for the property sclass.
     * 
     * @return
     *     a value for the property sclass
     */
    @Override
    public String getOneSclass() {
        // Arbitrary pick among several values, or null.
        Collection<String> all = getSclass();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Check if the property sclass has a value.
     * 
     * @return
     *     true if there is one value or more
     */
    @Override
    public boolean hasSclass() {
        // True even if the only value is a non-literal.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
    }

    /**
     * Indicate if all values set for the property sclass are valid.
     * 
     * @return
     *     true if all values coming from the mapping set are all valid
     */
    @Override
    public boolean isSclassValid() {
        // Requires a literal typed XSD.STRING with a valid lexical form; stops at the first
        // failure.
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (((!value.asLiteral().hasDatatype())||(!XSD.STRING.equals(value.asLiteral().getDatatype())))||(!getDtMappings().isValid(value.asLiteral()))) {
                    result = false;
                }
            }
            if (result == false) {
                break;
            }
        }
        return result;
    }

    /**
     * Returns the reasons why the property sclass is not valid.
     * 
     * @return
     *     the reasons Java objects
     */
    @Override
    public Collection<InvalidityReason> getSclassInvalidityReasons() {
        // Each bad value gets one violation naming its first failing test.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
                if (type!= null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Set the value of the property maximized, after removing collised values.
     * 
     * @param pMaximized
     *     the value to set
     */
    @Override
    public void setMaximized(Boolean pMaximized) {
        // Clears before writing, so one XSD.BOOLEAN literal remains.
        removeTriples(R2bHelper.P_AZC_MAXIMIZED);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_MAXIMIZED, pMaximized, XSD.BOOLEAN) });
    }

    /**
     * Set the value of the property maximized, after removing collised values.
     * 
     * @param pMaximized
     *     the values to set
     */
    @Override
    public void setMaximized(Collection<Boolean> pMaximized) {
        // Clears, then adds each Boolean.
        removeMaximized();
        for (Boolean aux: pMaximized) {
            addMaximized(aux);
        }
    }

    /**
     * Add the value for the property maximized.
     * 
     * @param pMaximized
     *     the value to set
     */
    @Override
    public void addMaximized(Boolean pMaximized) {
        // Adds another literal without clearing.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_MAXIMIZED, pMaximized, XSD.BOOLEAN) });
    }

    /**
     * Remove the value for the property maximized.
     * 
     * @param pMaximized
     *     the value to remove
     */
    @Override
    public void removeMaximized(Boolean pMaximized) {
        // XSD.BOOLEAN matches the adder.
        removeTriple(R2bHelper.P_AZC_MAXIMIZED, pMaximized, XSD.BOOLEAN);
    }

    /**
     * Remove all values for the property maximized.
     * 
     */
    @Override
    public void removeMaximized() {
        removeTriples(R2bHelper.P_AZC_MAXIMIZED);
    }

    /**
     * Returns all values for the property maximized.
     * 
     * @return
     *     that values for the property maximized
     */
    @Override
    public Collection<Boolean> getMaximized() {
        // Converts the literals to Booleans; duplicates collapse.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_MAXIMIZED);
        Collection<Boolean> values = new HashSet<Boolean>(literals.size());
        for (Element literal: literals) {
            if (literal.isLiteral()) {
                values.add(((Boolean) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN)));
            }
        }
        return values;
    }

    /**
     * Returns one value for the property maximized.
     * 
     * @return
     *     a value for the property maximized
     */
    @Override
    public Boolean getOneMaximized() {
        // Arbitrary pick when both values are stored.
        Collection<Boolean> all = getMaximized();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Check if the property maximized has a value.
     * 
     * @return
     *     true if there is one value or more
     */
    @Override
    public boolean hasMaximized() {
        // Presence test, non-literals included.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MAXIMIZED));
    }

    /**
     * Indicate if all values set for the property maximized are valid.
     * 
     * @return
     *     true if all values coming from the mapping set are all valid
     */
    @Override
    public boolean isMaximizedValid() {
        // Requires a literal typed XSD.BOOLEAN with a valid lexical form.
        Collection<Element> values = getValues(R2bHelper.P_AZC_MAXIMIZED);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (((!value.asLiteral().hasDatatype())||(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())))||(!getDtMappings().isValid(value.asLiteral()))) {
                    result = false;
                }
            }
            if (result == false) {
                break;
            }
        }
        return result;
    }

    /**
     * Returns the reasons why the property maximized is not valid.
     * 
     * @return
     *     the reasons Java objects
     */
    @Override
    public Collection<InvalidityReason> getMaximizedInvalidityReasons() {
        // One violation per bad maximized value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_MAXIMIZED);
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MAXIMIZED, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
                if (type!= null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MAXIMIZED, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Set the value of the property on double click, after removing collised values.
     * 
     * @param pOnDoubleClick
     *     the value to set
     */
    @Override
    public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
        // Replaces all double-click handlers with one MouseEvent.
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick) });
    }

    /**
     * Set the value of the property on double click, after removing collised values.
     * 
     * @param pOnDoubleClick
     *     the values to set
     */
    @Override
    public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
        // Clears, then adds each MouseEvent.
        removeOnDoubleClick();
        for (MouseEvent aux: pOnDoubleClick) {
            addOnDoubleClick(aux);
        }
    }

    /**
     * Add the value for the property on double click.
     * 
     * @param pOnDoubleClick
     *     the value to set
     */
    @Override
    public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
        // Appends a double-click handler.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick) });
    }

    /**
     * Remove the value for the property on double click.
     * 
     * @param pOnDoubleClick
     *     the value to remove
     */
    @Override
    public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
        // Removes one handler.
        removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
    }

    /**
     * Remove all values for the property on double click.
     * 
     */
    @Override
    public void removeOnDoubleClick() {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    /**
     * Returns all values for the property on double click.
     * 
     * @return
     *     that values for the property on double click
     */
    @Override
    public Collection<MouseEvent> getOnDoubleClick() {
        // Returns the double-click handlers only, not the click or right-click ones.
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    /**
     * Returns one value for the property on double click.
     * 
     * @return
     *     a value for the property on double click
     */
    @Override
    public MouseEvent getOneOnDoubleClick() {
        // Returns the first handler, or null.
        Collection<MouseEvent> all = getOnDoubleClick();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Check if the property on double click has a value.
     * 
     * @return
     *     true if there is one value or more
     */
    @Override
    public boolean hasOnDoubleClick() {
        // Presence test.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }

    /**
     * Indicate if all values set for the property on double click are valid.
     * 
     * @return
     *     true if all values coming from the mapping set are all valid
     */
    @Override
    public boolean isOnDoubleClickValid() {
        // Each value must resolve to a MouseEvent bean.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        boolean result = true;
        for (Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!= null) {
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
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

    /**
     * Returns the reasons why the property on double click is not valid.
     * 
     * @return
     *     the reasons Java objects
     */
    @Override
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
        // Reports each failing double-click value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        for (Element value: values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!= null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Set the value of the property initialization, after removing collised values.
     * 
     * @param pInitialization
     *     the value to set
     */
    public void setInitialization(CommandList pInitialization) {
        // Replaces all initialization command lists with one CommandList.
        removeTriples(R2bHelper.P_VAR_INITIALIZATION);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_INITIALIZATION, pInitialization) });
    }

    /**
     * Set the value of the property initialization, after removing collised values.
     * 
     * @param pInitialization
     *     the values to set
     */
    public void setInitialization(Collection<CommandList> pInitialization) {
        // Clears, then adds each CommandList.
        removeInitialization();
        for (CommandList aux: pInitialization) {
            addInitialization(aux);
        }
    }

    /**
     * Add the value for the property initialization.
     * 
     * @param pInitialization
     *     the value to set
     */
    public void addInitialization(CommandList pInitialization) {
        // Adds another command list beside existing ones.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_INITIALIZATION, pInitialization) });
    }

    /**
     * Remove the value for the property initialization.
     * 
     * @param pInitialization
     *     the value to remove
     */
    public void removeInitialization(CommandList pInitialization) {
        // Removes one command list.
        removeTriple(R2bHelper.P_VAR_INITIALIZATION, pInitialization);
    }

    /**
     * Remove all values for the property initialization.
     * 
     */
    public void removeInitialization() {
        removeTriples(R2bHelper.P_VAR_INITIALIZATION);
    }

    /**
     * Returns all values for the property initialization.
     * 
     * @return
     *     that values for the property initialization
     */
    public Collection<CommandList> getInitialization() {
        // Returns the command lists as CommandList beans.
        return getValues(CommandList.class, R2bHelper.P_VAR_INITIALIZATION);
    }

    /**
     * Returns one value for the property initialization.
     * 
     * @return
     *     a value for the property initialization
     */
    public CommandList getOneInitialization() {
        // Returns the first command list, or null.
        Collection<CommandList> all = getInitialization();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Check if the property initialization has a value.
     * 
     * @return
     *     true if there is one value or more
     */
    public boolean hasInitialization() {
        // Presence test.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_INITIALIZATION));
    }

    /**
     * Indicate if all values set for the property initialization are valid.
     * 
     * @return
     *     true if all values coming from the mapping set are all valid
     */
    public boolean isInitializationValid() {
        // Each value must resolve to a CommandList.
        Collection<Element> values = getValues(R2bHelper.P_VAR_INITIALIZATION);
        boolean result = true;
        for (Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!= null) {
                    result = CommandList.class.isAssignableFrom(aux.getClass());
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

    /**
     * Returns the reasons why the property initialization is not valid.
     * 
     * @return
     *     the reasons Java objects
     */
    public Collection<InvalidityReason> getInitializationInvalidityReasons() {
        // Reports each failing initialization value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_INITIALIZATION);
        for (Element value: values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!= null) {
                    if (!CommandList.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_INITIALIZATION, value, CommandList.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_INITIALIZATION, value, CommandList.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_INITIALIZATION, value, CommandList.class, types));
            }
        }
        return reasons;
    }

    /**
     * Set the value of the property top, after removing collised values.
     * 
     * @param pTop
     *     the value to set
     */
    @Override
    public void setTop(Measure pTop) {
        // Stores the vertical position as a Measure bean after clearing.
        removeTriples(R2bHelper.P_AZC_TOP);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOP, pTop) });
    }

    /**
     * Set the value of the property top, after removing collised values.
     * 
     * @param pTop
     *     the values to set
     */
    @Override
    public void setTop(Collection<Measure> pTop) {
        // Clears, then adds each Measure.
        removeTop();
        for (Measure aux: pTop) {
            addTop(aux);
        }
    }

    /**
     * Add the value for the property top.
     * 
     * @param pTop
     *     the value to set
     */
    @Override
    public void addTop(Measure pTop) {
        // Adds another top value.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOP, pTop) });
    }

    /**
     * Remove the value for the property top.
     * 
     * @param pTop
     *     the value to remove
     */
    @Override
    public void removeTop(Measure pTop) {
        // Removes one top value.
        removeTriple(R2bHelper.P_AZC_TOP, pTop);
    }

    /**
     * Remove all values for the property top.
     * 
     */
    @Override
    public void removeTop() {
        removeTriples(R2bHelper.P_AZC_TOP);
    }

    /**
     * Returns all values for the property top.
     * 
     * @return
     *     that values for the property top
     */
    @Override
    public Collection<Measure> getTop() {
        // Returns the top values as Measure beans.
        return getValues(Measure.class, R2bHelper.P_AZC_TOP);
    }

    /**
     * Returns one value for the property top.
     * 
     * @return
     *     a value for the property top
     */
    @Override
    public Measure getOneTop() {
        // Returns the first top value, or null.
        Collection<Measure> all = getTop();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Check if the property top has a value.
     * 
     * @return
     *     true if there is one value or more
     */
    @Override
    public boolean hasTop() {
        // Presence test.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
    }

    /**
     * Indicate if all values set for the property top are valid.
     * 
     * @return
     *     true if all values coming from the mapping set are all valid
     */
    @Override
    public boolean isTopValid() {
        // Each value must resolve to a Measure.
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        boolean result = true;
        for (Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!= null) {
                    result = Measure.class.isAssignableFrom(aux.getClass());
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

    /**
     * Returns the reasons why the property top is not valid.
     * 
     * @return
     *     the reasons Java objects
     */
    @Override
    public Collection<InvalidityReason> getTopInvalidityReasons() {
        // Reports each failing top value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        for (Element value: values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux!= null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
            }
        }
        return reasons;
    }

    /**
     * Set the value of the property z index, after removing collised values.
     * 
     * @param pZIndex
     *     the value to set
     */
    @Override
    public void setZIndex(Integer pZIndex) {
        // Stores the z-index number as an XSD.INT literal, separate from the onZIndex event
        // handlers.
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT) });
    }

    /**
     * Set the value of the property z index, after removing collised values.
     * 
     * @param pZIndex
     *     the values to set
     */
    @Override
    public void setZIndex(Collection<Integer> pZIndex) {
        // Clears, then adds each Integer.
        removeZIndex();
        for (Integer aux: pZIndex) {
            addZIndex(aux);
        }
    }

    /**
     * Add the value for the property z index.
     * 
     * @param pZIndex
     *     the value to set
     */
    @Override
    public void addZIndex(Integer pZIndex) {
        // Adds another XSD.INT literal.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT) });
    }

    /**
     * Remove the value for the property z index.
     * 
     * @param pZIndex
     *     the value to remove
     */
    @Override
    public void removeZIndex(Integer pZIndex) {
        // XSD.INT matches the adder.
        removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
    }

    /**
     * Remove all values for the property z index.
     * 
     */
    @Override
    public void removeZIndex() {
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
    }

    /**
     * Returns all values for the property z index.
     * 
     * @return
     *     that values for the property z index
     */
    @Override
    public Collection<Integer> getZIndex() {
        // Converts the literals to Integers; equal values collapse.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal: literals) {
            if (literal.isLiteral()) {
                values.add(((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT)));
            }
        }
        return values;
    }

    /**
     * Returns one value for the property z index.
     * 
     * @return
     *     a value for the property z index
     */
    @Override
    public Integer getOneZIndex() {
        // Arbitrary pick among distinct values, or null.
        Collection<Integer> all = getZIndex();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Check if the property z index has a value.
     * 
     * @return
     *     true if there is one value or more
     */
    @Override
    public boolean hasZIndex() {
        // Presence test.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
    }

    /**
     * Indicate if all values set for the property z index are valid.
     * 
     * @return
     *     true if all values coming from the mapping set are all valid
     */
    @Override
    public boolean isZIndexValid() {
        // Requires a literal typed XSD.INT with a valid lexical form.
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (((!value.asLiteral().hasDatatype())||(!XSD.INT.equals(value.asLiteral().getDatatype())))||(!getDtMappings().isValid(value.asLiteral()))) {
                    result = false;
                }
            }
            if (result == false) {
                break;
            }
        }
        return result;
    }

    /**
     * Returns the reasons why the property z index is not valid.
     * 
     * @return
     *     the reasons Java objects
     */
    @Override
    public Collection<InvalidityReason> getZIndexInvalidityReasons() {
        // One violation per bad z-index value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type!= null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Set the value of the property content style, after removing collised values.
     * 
     * @param pContentStyle
     *     the value to set
     */
    @Override
    public void setContentStyle(String pContentStyle) {
        // Stores the content style as an XSD.STRING literal after clearing earlier ones.
        removeTriples(R2bHelper.P_AZC_CONTENT_STYLE);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_CONTENT_STYLE, pContentStyle, XSD.STRING) });
    }

    /**
     * Set the value of the property content style, after removing collised values.
     * 
     * @param pContentStyle
     *     the values to set
     */
    @Override
    public void setContentStyle(Collection<String> pContentStyle) {
        // Clears, then adds each string.
        removeContentStyle();
        for (String aux: pContentStyle) {
            addContentStyle(aux);
        }
    }

    /**
     * Add the value for the property content style.
     * 
     * @param pContentStyle
     *     the value to set
     */
    @Override
    public void addContentStyle(String pContentStyle) {
        // Adds another content style literal.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_CONTENT_STYLE, pContentStyle, XSD.STRING) });
    }

    /**
     * Remove the value for the property content style.
     * 
     * @param pContentStyle
     *     the value to remove
     */
    @Override
    public void removeContentStyle(String pContentStyle) {
        // XSD.STRING matches the adder.
        removeTriple(R2bHelper.P_AZC_CONTENT_STYLE, pContentStyle, XSD.STRING);
    }

    /**
     * Remove all values for the property content style.
     * 
     */
    @Override
    public void removeContentStyle() {
        removeTriples(R2bHelper.P_AZC_CONTENT_STYLE);
    }

    /**
     * Returns all values for the property content style.
     * 
     * @return
     *     that values for the property content style
     */
    @Override
    public Collection<String> getContentStyle() {
        // Converts the literals to strings; duplicates collapse.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_CONTENT_STYLE);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal: literals) {
            if (literal.isLiteral()) {
                values.add(((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)));
            }
        }
        return values;
    }

    /**
     * Returns one value for the property content style.
     * 
     * @return
     *     a value for the property content style
     */
    @Override
    public String getOneContentStyle() {
        // Arbitrary pick among several, or null.
        Collection<String> all = getContentStyle();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Check if the property content style has a value.
     * 
     * @return
     *     true if there is one value or more
     */
    @Override
    public boolean hasContentStyle() {
        // Presence test.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTENT_STYLE));
    }

	@Override
	public boolean isContentStyleValid() {
		// A value passes only as a literal typed XSD.STRING with a valid lexical form.
		Collection<Element> values = getValues( R2bHelper.P_AZC_CONTENT_STYLE );

		boolean result = true;

		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (
					!value.asLiteral().hasDatatype() ||
					!XSD.STRING.equals( value.asLiteral().getDatatype() ) ||
					!getDtMappings().isValid( value.asLiteral() )
			) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getContentStyleInvalidityReasons() {
		// Reasons are gathered for every value, unlike isContentStyleValid, which stops at the
		// first failure. An empty result means the property is valid.
		Collection<InvalidityReason> reasons = new HashSet<>( 3 );

		Collection<Element> values = getValues( R2bHelper.P_AZC_CONTENT_STYLE );

		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
						new LiteralRangeViolation(
								R2bHelper.P_AZC_CONTENT_STYLE,
								value,
								XSD.STRING,
								LiteralRangeViolationType.NOT_A_LITERAL
						)
				);

				continue;
			}

			LiteralRangeViolationType type = null;

			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals( value.asLiteral().getDatatype() )) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid( value.asLiteral() )) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}

			if (type != null) {
				reasons.add(
						new LiteralRangeViolation(
								R2bHelper.P_AZC_CONTENT_STYLE,
								value,
								XSD.STRING,
								type
						)
				);
			}
		}

		return reasons;
	}

	@Override
	public void setHeight(Measure pHeight) {
		// Stores the height as a Measure bean after clearing; minHeight is the integer
		// counterpart.
		removeTriples( R2bHelper.P_AZC_HEIGHT );

		getModel().add( newTriple( R2bHelper.P_AZC_HEIGHT, pHeight ) );
	}

	@Override
	public void setHeight(Collection<Measure> pHeight) {
		// Clears, then adds each Measure.
		removeHeight();

		for (Measure aux : pHeight) {
			addHeight( aux );
		}
	}

	@Override
	public void addHeight(Measure pHeight) {
		// Adds another height value.
		getModel().add( newTriple( R2bHelper.P_AZC_HEIGHT, pHeight ) );
	}

	@Override
	public void removeHeight(Measure pHeight) {
		// Removes one height value.
		removeTriple( R2bHelper.P_AZC_HEIGHT, pHeight );
	}

	@Override
	public void removeHeight() {
		removeTriples( R2bHelper.P_AZC_HEIGHT );
	}

	@Override
	public Collection<Measure> getHeight() {
		// Returns the heights as Measure beans.
		return getValues(
				Measure.class,
				R2bHelper.P_AZC_HEIGHT
		);
	}

	@Override
	public Measure getOneHeight() {
		// Returns the first height, or null.
		Collection<Measure> all = getHeight();

		if (all.isEmpty()) return null;

		return all.iterator().next();
	}

	@Override
	public boolean hasHeight() {
		// Presence test.
		return getModel().contains(
				MutablePattern.newSP(
						getIdentity(),
						R2bHelper.P_AZC_HEIGHT
				)
		);
	}

	@Override
	public boolean isHeightValid() {
		// Each height must resolve to a Measure; the first failure ends the loop.
		Collection<Element> values = getValues( R2bHelper.P_AZC_HEIGHT );

		boolean result = true;

		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get( value );

				if (aux != null) {
					result = Measure.class.isAssignableFrom( aux.getClass() );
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
	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		// Reports one violation per failing height.
		Collection<InvalidityReason> reasons = new HashSet<>( 3 );

		Collection<Element> values = getValues( R2bHelper.P_AZC_HEIGHT );

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes( value );

			try {
				RdfBean aux = getSpace().get( value );

				if (aux != null) {
					if (!Measure.class.isAssignableFrom( aux.getClass() )) {
						reasons.add(
								new ObjectPropertyRangeViolation(
										R2bHelper.P_AZC_HEIGHT,
										value,
										Measure.class,
										types
								)
						);
					}
				} else {
					reasons.add(
							new ObjectPropertyRangeViolation(
									R2bHelper.P_AZC_HEIGHT,
									value,
									Measure.class,
									types
							)
					);
				}
			} catch (Exception ex) {
				reasons.add(
						new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_HEIGHT,
								value,
								Measure.class,
								types
						)
				);
			}
		}

		return reasons;
	}

	@Override
	public void setDefaultActionOnShow(DefaultActionOnShowEnum pDefaultActionOnShow) {
		// Writes one DefaultActionOnShowEnum after clearing; this property allows at most one
		// value.
		removeTriples( R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW );

		getModel().add( newTriple( R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW, pDefaultActionOnShow ) );
	}

	@Override
	public void setDefaultActionOnShow(Collection<DefaultActionOnShowEnum> pDefaultActionOnShow) {
		// Passing two or more values stores them all and makes the property fail its count check.
		removeDefaultActionOnShow();

		for (DefaultActionOnShowEnum aux : pDefaultActionOnShow) {
			addDefaultActionOnShow( aux );
		}
	}

	@Override
	public void addDefaultActionOnShow(DefaultActionOnShowEnum pDefaultActionOnShow) {
		// Adding beside an existing value leaves two, which the count check rejects.
		getModel().add( newTriple( R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW, pDefaultActionOnShow ) );
	}

	@Override
	public void removeDefaultActionOnShow(DefaultActionOnShowEnum pDefaultActionOnShow) {
		// Removes one value.
		removeTriple( R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW, pDefaultActionOnShow );
	}

	@Override
	public void removeDefaultActionOnShow() {
		// Returns the property to empty, which is valid.
		removeTriples( R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW );
	}

	@Override
	public Collection<DefaultActionOnShowEnum> getDefaultActionOnShow() {
		// Returns the values as DefaultActionOnShowEnum beans.
		return getValues(
				DefaultActionOnShowEnum.class,
				R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW
		);
	}

	@Override
	public DefaultActionOnShowEnum getOneDefaultActionOnShow() {
		// Returns the first value, or null.
		Collection<DefaultActionOnShowEnum> all = getDefaultActionOnShow();

		if (all.isEmpty()) return null;

		return all.iterator().next();
	}

	@Override
	public boolean hasDefaultActionOnShow() {
		// Presence test.
		return getModel().contains(
				MutablePattern.newSP(
						getIdentity(),
						R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW
				)
		);
	}

	@Override
	public boolean isDefaultActionOnShowValid() {
		// Example: one value that does not resolve fails in the loop and the count is never
		// checked; two resolving values pass the loop and then fail because 2 is greater than 1.
		Collection<Element> values = getValues( R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW );

		boolean result = true;

		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get( value );

				if (aux != null) {
					result = DefaultActionOnShowEnum.class.isAssignableFrom( aux.getClass() );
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

		if (result) {
			int aux = values.size();

			result = aux <= 1;
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getDefaultActionOnShowInvalidityReasons() {
		// Range violations are collected per value before the count is judged.
		Collection<InvalidityReason> reasons = new HashSet<>( 3 );

		Collection<Element> values = getValues( R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW );

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes( value );

			try {
				RdfBean aux = getSpace().get( value );

				if (aux != null) {
					if (!DefaultActionOnShowEnum.class.isAssignableFrom( aux.getClass() )) {
						reasons.add(
								new ObjectPropertyRangeViolation(
										R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW,
										value,
										DefaultActionOnShowEnum.class,
										types
								)
						);
					}
				} else {
					reasons.add(
							new ObjectPropertyRangeViolation(
									R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW,
									value,
									DefaultActionOnShowEnum.class,
									types
							)
					);
				}
			} catch (Exception ex) {
				reasons.add(
						new ObjectPropertyRangeViolation(
								R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW,
								value,
								DefaultActionOnShowEnum.class,
								types
						)
				);
			}
		}

		// Two resolving values give no range violation but one InvalidCardinality(EXACT, 1, 2);
		// zero values add nothing.
		int aux = values.size();

		if (aux > 1) {
			reasons.add(
					new InvalidCardinality(
							R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW,
							Cardinality.EXACT,
							1,
							aux
					)
			);
		}

		return reasons;
	}

	@Override
	public void setFocus(Boolean pFocus) {
		// Single-valued: no adder or collection setter, and the setter clears first.
		removeTriples( R2bHelper.P_AZC_FOCUS );

		getModel().add( newTriple( R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN ) );
	}

	@Override
	public Boolean getFocus() {
		// Null means unset. A non-null value is read as a literal without an isLiteral test;
		// isFocusValid reports a non-literal.
		Element aux = getValue( R2bHelper.P_AZC_FOCUS );

		return aux == null ? null : (Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );
	}

	@Override
	public void removeFocus() {
		// Returns the property to unset.
		removeTriples( R2bHelper.P_AZC_FOCUS );
	}

	@Override
	public boolean hasFocus() {
		// Presence test.
		return getModel().contains(
				MutablePattern.newSP(
						getIdentity(),
						R2bHelper.P_AZC_FOCUS
				)
		);
	}

	@Override
	public boolean isFocusValid() {
		// Requires a literal typed XSD.BOOLEAN with a valid lexical form.
		Collection<Element> values = getValues( R2bHelper.P_AZC_FOCUS );

		boolean result = true;

		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (
					!value.asLiteral().hasDatatype() ||
					!XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ||
					!getDtMappings().isValid( value.asLiteral() )
			) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getFocusInvalidityReasons() {
		// One violation per bad focus value; continue skips the datatype tests for non-literals.
		Collection<InvalidityReason> reasons = new HashSet<>( 3 );

		Collection<Element> values = getValues( R2bHelper.P_AZC_FOCUS );

		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
						new LiteralRangeViolation(
								R2bHelper.P_AZC_FOCUS,
								value,
								XSD.BOOLEAN,
								LiteralRangeViolationType.NOT_A_LITERAL
						)
				);

				continue;
			}

			LiteralRangeViolationType type = null;

			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.BOOLEAN.equals( value.asLiteral().getDatatype() )) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid( value.asLiteral() )) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}

			if (type != null) {
				reasons.add(
						new LiteralRangeViolation(
								R2bHelper.P_AZC_FOCUS,
								value,
								XSD.BOOLEAN,
								type
						)
				);
			}
		}

		return reasons;
	}

	@Override
	public void setContentSclass(String pContentSclass) {
		// Stores the content sclass as an XSD.STRING literal after clearing.
		removeTriples( R2bHelper.P_AZC_CONTENT_SCLASS );

		getModel().add( newTriple( R2bHelper.P_AZC_CONTENT_SCLASS, pContentSclass, XSD.STRING ) );
	}

	@Override
	public void setContentSclass(Collection<String> pContentSclass) {
		// Clears, then adds each string.
		removeContentSclass();

		for (String aux : pContentSclass) {
			addContentSclass( aux );
		}
	}

	@Override
	public void addContentSclass(String pContentSclass) {
		// Adds another literal.
		getModel().add( newTriple( R2bHelper.P_AZC_CONTENT_SCLASS, pContentSclass, XSD.STRING ) );
	}

	@Override
	public void removeContentSclass(String pContentSclass) {
		// XSD.STRING matches the adder.
		removeTriple( R2bHelper.P_AZC_CONTENT_SCLASS, pContentSclass, XSD.STRING );
	}

	@Override
	public void removeContentSclass() {
		removeTriples( R2bHelper.P_AZC_CONTENT_SCLASS );
	}

	@Override
	public Collection<String> getContentSclass() {
		// Converts the literals to strings; duplicates collapse.
		Collection<Element> literals = getValues( R2bHelper.P_AZC_CONTENT_SCLASS );

		Collection<String> values = new HashSet<>( literals.size() );

		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
			}
		}

		return values;
	}

	@Override
	public String getOneContentSclass() {
		// Arbitrary pick among several, or null.
		Collection<String> all = getContentSclass();

		if (all.isEmpty()) return null;

		return all.iterator().next();
	}

	@Override
	public boolean hasContentSclass() {
		// Presence test.
		return getModel().contains(
				MutablePattern.newSP(
						getIdentity(),
						R2bHelper.P_AZC_CONTENT_SCLASS
				)
		);
	}

	@Override
	public boolean isContentSclassValid() {
		// Requires a literal typed XSD.STRING with a valid lexical form.
		Collection<Element> values = getValues( R2bHelper.P_AZC_CONTENT_SCLASS );

		boolean result = true;

		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (
					!value.asLiteral().hasDatatype() ||
					!XSD.STRING.equals( value.asLiteral().getDatatype() ) ||
					!getDtMappings().isValid( value.asLiteral() )
			) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getContentSclassInvalidityReasons() {
		// Each bad value gets one violation.
		Collection<InvalidityReason> reasons = new HashSet<>( 3 );

		Collection<Element> values = getValues( R2bHelper.P_AZC_CONTENT_SCLASS );

		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
						new LiteralRangeViolation(
								R2bHelper.P_AZC_CONTENT_SCLASS,
								value,
								XSD.STRING,
								LiteralRangeViolationType.NOT_A_LITERAL
						)
				);

				continue;
			}

			LiteralRangeViolationType type = null;

			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals( value.asLiteral().getDatatype() )) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid( value.asLiteral() )) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}

			if (type != null) {
				reasons.add(
						new LiteralRangeViolation(
								R2bHelper.P_AZC_CONTENT_SCLASS,
								value,
								XSD.STRING,
								type
						)
				);
			}
		}

		return reasons;
	}

	@Override
	public void setOnClick(MouseEvent pOnClick) {
		// Replaces all click handlers with one MouseEvent; the right-click and double-click
		// handlers are kept separately.
		removeTriples( R2bHelper.P_CZE_ON_CLICK );

		getModel().add( newTriple( R2bHelper.P_CZE_ON_CLICK, pOnClick ) );
	}

	@Override
	public void setOnClick(Collection<MouseEvent> pOnClick) {
		// Clears, then adds each MouseEvent.
		removeOnClick();

		for (MouseEvent aux : pOnClick) {
			addOnClick( aux );
		}
	}

	@Override
	public void addOnClick(MouseEvent pOnClick) {
		// Appends a click handler.
		getModel().add( newTriple( R2bHelper.P_CZE_ON_CLICK, pOnClick ) );
	}

	@Override
	public void removeOnClick(MouseEvent pOnClick) {
		// Removes one click handler.
		removeTriple( R2bHelper.P_CZE_ON_CLICK, pOnClick );
    }

	@Override
	public void removeOnClick() {
		removeTriples( R2bHelper.P_CZE_ON_CLICK );
    }

	@Override
	public Collection<MouseEvent> getOnClick() {
		// Returns the click handlers only.
		return getValues(
		        MouseEvent.class,
				R2bHelper.P_CZE_ON_CLICK
        );
	}

	@Override
	public MouseEvent getOneOnClick() {
		// Returns the first click handler, or null.
		Collection<MouseEvent> all = getOnClick();

		if (all.isEmpty()) return null;

		return all.iterator().next();
	}

	@Override
	public boolean hasOnClick() {
		// Presence test.
		return getModel().contains(
				MutablePattern.newSP(
						getIdentity(),
						R2bHelper.P_CZE_ON_CLICK
				)
		);
	}

	@Override
	public boolean isOnClickValid() {
		// Each value must resolve to a MouseEvent.
		Collection<Element> values = getValues( R2bHelper.P_CZE_ON_CLICK );

		boolean result = true;

		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get( value );

				if (aux != null) {
					result = MouseEvent.class.isAssignableFrom( aux.getClass() );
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
	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		// Reports each failing click value.
		Collection<InvalidityReason> reasons = new HashSet<>( 3 );

		Collection<Element> values = getValues( R2bHelper.P_CZE_ON_CLICK );

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes( value );

			try {
				RdfBean aux = getSpace().get( value );

				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom( aux.getClass() )) {
						reasons.add(
								new ObjectPropertyRangeViolation(
										R2bHelper.P_CZE_ON_CLICK,
										value,
										MouseEvent.class,
										types
								)
						);
					}
				} else {
					reasons.add(
							new ObjectPropertyRangeViolation(
									R2bHelper.P_CZE_ON_CLICK,
									value,
									MouseEvent.class,
									types
							)
					);
				}
			} catch (Exception ex) {
				reasons.add(
						new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_CLICK,
								value,
								MouseEvent.class,
								types
						)
				);
			}
		}

		return reasons;
	}

	@Override
	public void setOnDrop(DropEvent pOnDrop) {
		// Replaces all drop handlers with one DropEvent.
		removeTriples( R2bHelper.P_CZE_ON_DROP );

		getModel().add( newTriple( R2bHelper.P_CZE_ON_DROP, pOnDrop ) );
	}

	@Override
	public void setOnDrop(Collection<DropEvent> pOnDrop) {
		// Clears, then adds each DropEvent.
		removeOnDrop();

		for (DropEvent aux : pOnDrop) {
			addOnDrop( aux );
		}
	}

	@Override
	public void addOnDrop(DropEvent pOnDrop) {
		// Appends a drop handler.
		getModel().add( newTriple( R2bHelper.P_CZE_ON_DROP, pOnDrop ) );
	}

	@Override
	public void removeOnDrop(DropEvent pOnDrop) {
		// Removes one handler.
		removeTriple( R2bHelper.P_CZE_ON_DROP, pOnDrop );
    }

	@Override
	public void removeOnDrop() {
		removeTriples( R2bHelper.P_CZE_ON_DROP );
    }

	@Override
	public Collection<DropEvent> getOnDrop() {
		// Returns the drop handlers.
		return getValues(
		        DropEvent.class,
				R2bHelper.P_CZE_ON_DROP
        );
	}

	@Override
	public DropEvent getOneOnDrop() {
		// Returns the first handler, or null.
		Collection<DropEvent> all = getOnDrop();

		if (all.isEmpty()) return null;

		return all.iterator().next();
	}

	@Override
	public boolean hasOnDrop() {
		// Presence test.
		return getModel().contains(
				MutablePattern.newSP(
						getIdentity(),
						R2bHelper.P_CZE_ON_DROP
				)
		);
	}

	@Override
	public boolean isOnDropValid() {
		// Each value must resolve to a DropEvent.
		Collection<Element> values = getValues( R2bHelper.P_CZE_ON_DROP );

		boolean result = true;

		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get( value );

				if (aux != null) {
					result = DropEvent.class.isAssignableFrom( aux.getClass() );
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
	public Collection<InvalidityReason> getOnDropInvalidityReasons() {
		// Applies the same per-value rules as isOnDropValid but records a violation for each
		// failing value instead of stopping; only the reasons set is returned.
		HashSet<InvalidityReason> reasons = new HashSet<InvalidityReason>(3) ;
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP) ;
		boolean result = true ;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value) ;
			try {
				RdfBean aux = getSpace().get(value) ;
				if  (aux == null) {
					result = false ;
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,value,DropEvent.class,types)) ;

				} else {
					result = DropEvent.class.isAssignableFrom(aux.getClass()) ;
					if (!result) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,value,DropEvent.class,types)) ;

					}
				}
			} catch (Exception ex) {
				result = false ;
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,value,DropEvent.class,types)) ;

			}

		}
		return reasons ;
	}

	public void setDeclaredPath(DeclaredPath pDeclaredPath) {
		// Replaces all declared paths with one DeclaredPath.
		removeTriples(R2bHelper.P_VAR_DECLARED_PATH);
		getModel().add(newTriple(R2bHelper.P_VAR_DECLARED_PATH,pDeclaredPath));
	}

	public void setDeclaredPath(Collection<DeclaredPath> pDeclaredPath) {
		// Clears, then adds each DeclaredPath.
		removeDeclaredPath();
		for (DeclaredPath aux : pDeclaredPath) {
			addDeclaredPath(aux);
		}
	}

	public void addDeclaredPath(DeclaredPath pDeclaredPath) {
		// Adds another declared path.
		getModel().add(newTriple(R2bHelper.P_VAR_DECLARED_PATH, pDeclaredPath));
	}

	public void removeDeclaredPath(DeclaredPath pDeclaredPath) {
		// Removes one declared path.
		removeTriple(R2bHelper.P_VAR_DECLARED_PATH,pDeclaredPath);
	}

	public void removeDeclaredPath() {
		removeTriples(R2bHelper.P_VAR_DECLARED_PATH);
	}

	public Collection<DeclaredPath> getDeclaredPath() {
		// Returns the declared paths as DeclaredPath beans.
		return getValues(DeclaredPath.class,R2bHelper.P_VAR_DECLARED_PATH);
	}

	public DeclaredPath getOneDeclaredPath() {
		// Returns the first declared path, or null.
		Collection<DeclaredPath> all = getDeclaredPath();
		if(all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasDeclaredPath() {
		// Presence test.
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_DECLARED_PATH));
	}

	public boolean isDeclaredPathValid() {
		// Each value must resolve to a DeclaredPath; the first that does not ends the loop.
		Collection<Element> values = getValues(R2bHelper.P_VAR_DECLARED_PATH) ;
		boolean result = true ;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value) ;
				if  (aux == null) {
					result = false ;
				} else {
					result = DeclaredPath.class.isAssignableFrom(aux.getClass()) ;
				}
			} catch (Exception ex) {
				result = false ;
			}
			if (!result) {
				break ;
			}
		}
		return result ;
	}

	public Collection<InvalidityReason> getDeclaredPathInvalidityReasons() {
		// Records one violation for every failing declared path.
		HashSet<InvalidityReason> reasons = new HashSet<InvalidityReason>(3) ;
		Collection<Element> values = getValues(R2bHelper.P_VAR_DECLARED_PATH) ;
		boolean result = true ;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value) ;
			try {
				RdfBean aux = getSpace().get(value) ;
				if  (aux == null) {
					result = false ;
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_DECLARED_PATH,value,DeclaredPath.class,types)) ;

				} else {
					result = DeclaredPath.class.isAssignableFrom(aux.getClass()) ;
					if (!result) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_DECLARED_PATH,value,DeclaredPath.class,types)) ;

					}
				}
			} catch (Exception ex) {
				result = false ;
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_DECLARED_PATH,value,DeclaredPath.class,types)) ;

			}

		}
		return reasons ;
	}

	@Override
	public void setMaximizable(Boolean pMaximizable) {
		// Stores the capability flag as an XSD.BOOLEAN literal after clearing.
		removeTriples(R2bHelper.P_AZC_MAXIMIZABLE);
		getModel().add(newTriple(R2bHelper.P_AZC_MAXIMIZABLE,pMaximizable,XSD.BOOLEAN));
	}

	@Override
	public void setMaximizable(Collection<Boolean> pMaximizable) {
		// Clears, then adds each Boolean.
		removeMaximizable();
		for (Boolean aux : pMaximizable) {
			addMaximizable(aux);
		}
	}

	@Override
	public void addMaximizable(Boolean pMaximizable) {
		// Adds another boolean literal.
		getModel().add(newTriple(R2bHelper.P_AZC_MAXIMIZABLE, pMaximizable, XSD.BOOLEAN));
	}

	@Override
	public void removeMaximizable(Boolean pMaximizable) {
		// XSD.BOOLEAN matches the adder.
		removeTriple(R2bHelper.P_AZC_MAXIMIZABLE,pMaximizable,XSD.BOOLEAN);
	}

	@Override
	public void removeMaximizable() {
		removeTriples(R2bHelper.P_AZC_MAXIMIZABLE);
	}

	@Override
	public Collection<Boolean> getMaximizable() {
		// Converts the literals to Booleans; duplicates collapse.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MAXIMIZABLE) ;
		Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Boolean) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN)) ;
			}
		}
		return values ;
	}

	@Override
	public Boolean getOneMaximizable() {
		// Arbitrary pick when both values are stored.
		Collection<Boolean> all = getMaximizable();
		if(all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasMaximizable() {
		// Presence test.
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_MAXIMIZABLE));
	}

	@Override
	public boolean isMaximizableValid() {
		// Splits the datatype test and the lexical test into separate branches; the verdict per
		// value is the same as a single || chain.
		Collection<Element> values = getValues(R2bHelper.P_AZC_MAXIMIZABLE) ;
		boolean result = true ;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false ;			
			} else if (!value.asLiteral().hasDatatype() || ! XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) { 
				result = false ;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false ;
			}
			if (!result) {
				break ;
			}
		}
		return result ;
	}

	@Override
	public Collection<InvalidityReason> getMaximizableInvalidityReasons() {
		// One violation per bad value; type is reset to null for each value at the top of the
		// loop.
		HashSet<InvalidityReason> reasons = new HashSet<InvalidityReason>(3) ;
		Collection<Element> values = getValues(R2bHelper.P_AZC_MAXIMIZABLE) ;
		for (Element value : values) {
			LiteralRangeViolationType type = null ;  
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MAXIMIZABLE,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL)) ;			
			} else {
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE ;
				} else if (! XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) { 
					type = LiteralRangeViolationType.WRONG_TYPE ;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION ;
				}
				if (type!=null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MAXIMIZABLE,value,XSD.BOOLEAN,type)) ;
				}
			}
		}
		return reasons ;
	}

	@Override
	public void setDescription(String pDescription) {
		// Stores the description as an XSD.STRING literal after clearing.
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING));
	}

	@Override
	public void setDescription(Collection<String> pDescription) {
		// Clears, then adds each string.
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}

	@Override
	public void addDescription(String pDescription) {
		// Adds another description literal.
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	@Override
	public void removeDescription(String pDescription) {
		// XSD.STRING matches the adder.
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING);
	}

	@Override
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	@Override
	public Collection<String> getDescription() {
		// Converts the literals to strings; duplicates collapse.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION) ;
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)) ;
			}
		}
		return values ;
	}

	@Override
	public String getOneDescription() {
		// Arbitrary pick among several descriptions, or null.
		Collection<String> all = getDescription();
		if(all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasDescription() {
		// Presence test.
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_COMMONS_DESCRIPTION));
	}

	@Override
	public boolean isDescriptionValid() {
		// Requires a literal typed XSD.STRING with a valid lexical form.
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION) ;
		boolean result = true ;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false ;			
			} else if (!value.asLiteral().hasDatatype() || ! XSD.STRING.equals(value.asLiteral().getDatatype())) { 
				result = false ;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false ;
			}
			if (!result) {
				break ;
			}
		}
		return result ;
	}

	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		// Each bad description gets one violation naming its first failing test.
		HashSet<InvalidityReason> reasons = new HashSet<InvalidityReason>(3) ;
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION) ;
		for (Element value : values) {
			LiteralRangeViolationType type = null ;  
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL)) ;			
			} else {
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE ;
				} else if (! XSD.STRING.equals(value.asLiteral().getDatatype())) { 
					type = LiteralRangeViolationType.WRONG_TYPE ;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION ;
				}
				if (type!=null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value,XSD.STRING,type)) ;
				}
			}
		}
		return reasons ;
	}

        /**
         * Lists the two properties whose validity checks also cap their values at one.
         * Arrays.asList gives a fixed-size list, so add and remove throw while set still works.
         */
        private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_CZC_POSITION,R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW);

        /**
         * Hands out the shared list itself, not a copy.
         */
        protected Collection<URIRef> getRestrictedProperties() {
            return RESTRICTED_PROPERTIES;
        }

	/**
	 * Short-circuits on &&: the first property that fails stops the chain, so later properties are
	 * not checked. An empty bean is valid because every per-property check starts from true, and
	 * the one-value limits for position and defaultActionOnShow apply through their own checks.
	 */
	public boolean isValid() {
		return isOnGoingToCloseValid()
				&& isOnOKValid()
				&& isMacroValid()
				&& isPopupValid()
				&& isContentStyleClassValid()
				&& isSizableValid()
				&& isOnCancelValid()
				&& isNameValid()
				&& isOnZIndexValid()
				&& isTooltipValid()
				&& isOnCloseValid()
				&& isDeclaredConstantValueValid()
				&& isForceScrollbarsValid()
				&& isShadowValid()
				&& isDeclaredExpressionValid()
				&& isUserDefinedPropertyValid()
				&& isOnSizeValid()
				&& isOnMaximizeValid()
				&& isTitleValid()
				&& isHflexValid()
				&& isOnRightClickValid()
				&& isStyleValid()
				&& isContextValid()
				&& isConditionalEventsValid()
				&& isMinWidthValid()
				&& isLeftValid()
				&& isOnMoveValid()
				&& isDraggableValid()
				&& isVflexValid()
				&& isStyleClassValid()
				&& isWidthValid()
				&& isOnMinimizeValid()
				&& isClosableValid()
				&& isVisibleValid()
				&& isPositionValid()
				&& isOnOpenValid()
				&& isBorderValid()
				&& isChildrenValid()
				&& isDeclaredVariableValid()
				&& isOnCtrlKeyValid()
				&& isTooltipTextValid()
				&& isMinimizableValid()
				&& isMoldValid()
				&& isMinHeightValid()
				&& isMinimizedValid()
				&& isSclassValid()
				&& isMaximizedValid()
				&& isOnDoubleClickValid()
				&& isInitializationValid()
				&& isTopValid()
				&& isZIndexValid()
				&& isContentStyleValid()
				&& isHeightValid()
				&& isDefaultActionOnShowValid()
				&& isFocusValid()
				&& isContentSclassValid()
				&& isOnClickValid()
				&& isOnDropValid()
				&& isDeclaredPathValid()
				&& isMaximizableValid()
				&& isDescriptionValid()
				;
	}

	/**
	 * Unlike isValid, this calls every reason collector even after problems appear, so the
	 * Validity carries the reasons from all properties, taken in the same order isValid uses.
	 */
	public Validity getValidity() {
		// Starts empty; each loop below pours one property's reasons into it through
		// addInvalidityReason.
		Validity validity = new Validity();
		for(InvalidityReason reason : getOnGoingToCloseInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnOKInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getMacroInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getPopupInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getContentStyleClassInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getSizableInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnCancelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getNameInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnZIndexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getTooltipInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnCloseInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getDeclaredConstantValueInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getForceScrollbarsInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getShadowInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getDeclaredExpressionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnSizeInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnMaximizeInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getTitleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getHflexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnRightClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getStyleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getContextInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getConditionalEventsInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getMinWidthInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getLeftInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnMoveInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getDraggableInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getVflexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getStyleClassInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getWidthInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnMinimizeInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getClosableInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getVisibleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		// Position's reasons can include an InvalidCardinality besides the range violations.
		for(InvalidityReason reason : getPositionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnOpenInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getBorderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getChildrenInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getDeclaredVariableInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnCtrlKeyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getTooltipTextInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getMinimizableInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getMoldInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getMinHeightInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getMinimizedInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getSclassInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getMaximizedInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnDoubleClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getInitializationInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getTopInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getZIndexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getContentStyleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getHeightInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		// Like position, this property can add an InvalidCardinality when more than one value is
		// stored.
		for(InvalidityReason reason : getDefaultActionOnShowInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getFocusInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getContentSclassInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnDropInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getDeclaredPathInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getMaximizableInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		// Whether the gathered reasons make the bean invalid is decided inside Validity.
		return validity;
	}

}
