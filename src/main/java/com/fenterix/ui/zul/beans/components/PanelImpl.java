/*
 * Maps a panel's properties onto RDF triples whose subject is this bean's identity, so every
 * setter, adder and remover edits the model from getModel() and every getter reads it back through
 * getValues or getValue. Object-valued properties (events, popups, measures, content holders,
 * borders) are stored as links to other beans, while literal-valued ones (names, flags, flex and
 * size numbers) are stored as literals tagged XSD.STRING, XSD.BOOLEAN or XSD.INT. Each property
 * has an isXValid check that stops at the first bad value and a getXInvalidityReasons method that
 * reports every bad value. isValid chains all the per-property checks with short-circuit AND, and
 * getValidity gathers every reason into one Validity object.
 */
package com.fenterix.ui.zul.beans.components;
import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.style.beans.StyleClass;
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
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Keeps no instance fields of its own: every getter, has-check and validity check calls
 * getModel(), getSpace() or getDtMappings() again, so nothing cached here can drift from the
 * triples. Properties come in two shapes: multi-valued ones with set, add, remove, get and getOne,
 * and single-valued ones such as Framable, Visible, Parent and Children that offer only set, get,
 * remove and has.
 */
public class PanelImpl extends AbstractRdfBean implements Panel {

	/**
	 * Fixed, read-only set of class URIs returned by getAssociatedTypes. The HashSet drops any
	 * constant listed twice, and the unmodifiableSet wrapper makes add or remove calls on it throw
	 * UnsupportedOperationException, so one instance cannot change what every other instance
	 * reports.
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
	 * The single type handed out by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES,
	 * so the two getters agree.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_PANEL;

	/**
	 * Wraps an existing identity element in the given bean space; all setup is left to the
	 * AbstractRdfBean constructor.
	 */
	public PanelImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Passes only the bean space, so whatever identity the bean ends up with comes from the
	 * AbstractRdfBean constructor.
	 */
	public PanelImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * Returns the shared constant itself, not a copy; it is unmodifiable, so returning it directly
	 * is enough to keep callers from altering it.
	 */
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	/**
	 * Always the panel class URI, whatever triples the model holds for this bean.
	 */
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Single-value setter: removeTriples runs before the add so the new event is not stored beside
	 * the earlier ones; swapping the two lines would delete the triple just written.
	 */
	public void setOnOK(KeyEvent pOnOK) {
		removeTriples(R2bHelper.P_CZE_ON_OK);
		// The model's add takes an array of triples; here the array holds one triple whose object
		// is the identity of pOnOK.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)});
	}

	/**
	 * Collection setter: clears the property through removeOnOK, then adds each element through
	 * addOnOK in iteration order. An empty collection leaves no onOK values, and a null collection
	 * throws NullPointerException only after the clear has already run.
	 */
	public void setOnOK(Collection<KeyEvent> pOnOK) {
		removeOnOK();
		for (KeyEvent aux : pOnOK) {
			addOnOK(aux);
		}
	}

	/**
	 * Adds without removing anything, so repeated calls accumulate values; this is the building
	 * block the collection setter loops over.
	 */
	public void addOnOK(KeyEvent pOnOK) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)});
	}

	/**
	 * Removes only the triple pairing this bean with pOnOK; other onOK values stay in place.
	 */
	public void removeOnOK(KeyEvent pOnOK) {
		removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
	}

	/**
	 * Drops every onOK value; the collection setter calls this first so it replaces rather than
	 * appends.
	 */
	public void removeOnOK() {
		removeTriples(R2bHelper.P_CZE_ON_OK);
	}

	/**
	 * Typed read through getValues(Class, predicate); the validity methods instead use the
	 * one-argument getValues, which hands back the raw elements.
	 */
	public Collection<KeyEvent> getOnOK() {
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
	}

	/**
	 * Returns null for an empty property; with several values it returns whichever the
	 * collection's iterator yields first, so callers must not rely on a particular one.
	 */
	public KeyEvent getOneOnOK() {
		Collection<KeyEvent> all = getOnOK();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * Matches any triple with this bean as subject and P_CZE_ON_OK as predicate, whatever its
	 * object, so it can be true while isOnOKValid is false.
	 */
	public boolean hasOnOK() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
	}

	/**
	 * Starts from true, so a property with no values counts as valid; otherwise each raw value is
	 * resolved through the bean space until one fails.
	 */
	public boolean isOnOKValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		boolean result = true;
		for (Element value : values) {
			try {
				// A value fails when the bean space returns null for it, returns a bean whose
				// class is not a KeyEvent, or throws; all three paths set result to false.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = KeyEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			// Early exit: after the first failure the remaining values are not looked up, which is
			// the only difference from getOnOKInvalidityReasons producing a non-empty set.
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Unlike isOnOKValid it checks every value and adds one ObjectPropertyRangeViolation per bad
	 * one; the 3 passed to HashSet is only an initial capacity, not a limit on reasons.
	 */
	public Collection<InvalidityReason> getOnOKInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		for (Element value : values) {
			// The value's types are read before the try block so each violation can carry them; an
			// exception thrown by getTypes itself is therefore not caught here and leaves the
			// method.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				// Example: a value that resolves to a MouseEvent bean fails this KeyEvent test and
				// yields one violation; a value with no bean at all yields one through the else
				// branch below.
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
				// Any exception during lookup becomes the same range violation instead of
				// propagating, so one broken value does not hide reports for the others.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,
						value, KeyEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces the onGoingToClose links: the old triples go first, then one triple pointing at
	 * pOnGoingToClose is added.
	 */
	public void setOnGoingToClose(ZulEvent pOnGoingToClose) {
		removeTriples(R2bHelper.P_CZE_ON_GOING_TO_CLOSE);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_GOING_TO_CLOSE, pOnGoingToClose)});
	}

	/**
	 * Clear-then-add loop; the order of adds follows the collection's iterator, and an empty
	 * collection simply leaves the property cleared.
	 */
	public void setOnGoingToClose(Collection<ZulEvent> pOnGoingToClose) {
		removeOnGoingToClose();
		for (ZulEvent aux : pOnGoingToClose) {
			addOnGoingToClose(aux);
		}
	}

	/**
	 * Appends another onGoingToClose link without touching existing ones.
	 */
	public void addOnGoingToClose(ZulEvent pOnGoingToClose) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_GOING_TO_CLOSE, pOnGoingToClose)});
	}

	/**
	 * Removes just the triple whose object is pOnGoingToClose.
	 */
	public void removeOnGoingToClose(ZulEvent pOnGoingToClose) {
		removeTriple(R2bHelper.P_CZE_ON_GOING_TO_CLOSE, pOnGoingToClose);
	}

	/**
	 * Removes every onGoingToClose triple of this bean.
	 */
	public void removeOnGoingToClose() {
		removeTriples(R2bHelper.P_CZE_ON_GOING_TO_CLOSE);
	}

	/**
	 * Returns the linked values typed as ZulEvent beans.
	 */
	public Collection<ZulEvent> getOnGoingToClose() {
		return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_GOING_TO_CLOSE);
	}

	/**
	 * Null when nothing is linked; otherwise the first element of getOnGoingToClose, with no
	 * defined choice among several.
	 */
	public ZulEvent getOneOnGoingToClose() {
		Collection<ZulEvent> all = getOnGoingToClose();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * True as soon as any triple exists under this predicate, even one whose object resolves to no
	 * bean.
	 */
	public boolean hasOnGoingToClose() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_GOING_TO_CLOSE));
	}

	/**
	 * Valid when every value resolves to a bean assignable to ZulEvent; an empty property returns
	 * true.
	 */
	public boolean isOnGoingToCloseValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_GOING_TO_CLOSE);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// isAssignableFrom on the bean's runtime class accepts ZulEvent itself and any
					// class that implements or extends it.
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
	 * Collects one violation for each value that fails to resolve, resolves to a non-ZulEvent
	 * bean, or throws during lookup.
	 */
	public Collection<InvalidityReason> getOnGoingToCloseInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_GOING_TO_CLOSE);
		for (Element value : values) {
			// getTypes runs outside the try, so only failures from the bean space lookup are
			// turned into violations.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// A resolved bean of the wrong class is reported with the ZulEvent range and
					// the value's model types, so the reason shows both expected and found.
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
	 * Replaces the popup links: removeTriples first, then one link to pPopup, so afterwards only
	 * this popup is stored by this class under P_AZC_POPUP.
	 */
	public void setPopup(PopupComponent pPopup) {
		removeTriples(R2bHelper.P_AZC_POPUP);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_POPUP, pPopup)});
	}

	/**
	 * Clears via removePopup, then adds each PopupComponent in iteration order; an empty
	 * collection leaves no popup.
	 */
	public void setPopup(Collection<PopupComponent> pPopup) {
		removePopup();
		for (PopupComponent aux : pPopup) {
			addPopup(aux);
		}
	}

	/**
	 * Appends a popup link; duplicates of earlier values are not checked for here.
	 */
	public void addPopup(PopupComponent pPopup) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_POPUP, pPopup)});
	}

	/**
	 * Removes the one triple that links to pPopup.
	 */
	public void removePopup(PopupComponent pPopup) {
		removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
	}

	/**
	 * Removes all popup links.
	 */
	public void removePopup() {
		removeTriples(R2bHelper.P_AZC_POPUP);
	}

	/**
	 * Typed read of the popup links as PopupComponent beans.
	 */
	public Collection<PopupComponent> getPopup() {
		return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
	}

	/**
	 * Null if there is no popup; otherwise the iterator's first element from getPopup.
	 */
	public PopupComponent getOnePopup() {
		Collection<PopupComponent> all = getPopup();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * Pattern match on subject and predicate only, so any object under P_AZC_POPUP makes this
	 * true.
	 */
	public boolean hasPopup() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
	}

	/**
	 * Same PopupComponent test as the tooltip and context checks; only the Java type is checked,
	 * so a popup bean linked under the wrong predicate would still pass.
	 */
	public boolean isPopupValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// A bean of any class implementing PopupComponent passes; a null lookup or an
					// exception fails.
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
	 * Reports every failing popup value rather than stopping at the first, one
	 * ObjectPropertyRangeViolation each.
	 */
	public Collection<InvalidityReason> getPopupInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// Each branch adds the same kind of violation; the three cases differ only in
					// how the lookup failed.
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
	 * Replaces the onCancel links with the single event pOnCancel; removal has to precede the add.
	 */
	public void setOnCancel(KeyEvent pOnCancel) {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
	}

	/**
	 * Clears, then re-adds each KeyEvent through addOnCancel; a null collection throws only after
	 * the clear.
	 */
	public void setOnCancel(Collection<KeyEvent> pOnCancel) {
		removeOnCancel();
		for (KeyEvent aux : pOnCancel) {
			addOnCancel(aux);
		}
	}

	/**
	 * Adds one more onCancel link, leaving existing ones.
	 */
	public void addOnCancel(KeyEvent pOnCancel) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
	}

	/**
	 * Removes the triple linking to pOnCancel only.
	 */
	public void removeOnCancel(KeyEvent pOnCancel) {
		removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
	}

	/**
	 * Removes every onCancel link.
	 */
	public void removeOnCancel() {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
	}

	/**
	 * Typed read of onCancel as KeyEvent beans, the same range as onOK under a different
	 * predicate.
	 */
	public Collection<KeyEvent> getOnCancel() {
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
	}

	/**
	 * Null on empty; otherwise an arbitrary one of the values, whichever the iterator gives first.
	 */
	public KeyEvent getOneOnCancel() {
		Collection<KeyEvent> all = getOnCancel();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * Checks for the mere presence of an onCancel triple, independent of its validity.
	 */
	public boolean hasOnCancel() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
	}

	/**
	 * Returns false at the first value that does not resolve to a KeyEvent bean; true when there
	 * are no values.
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
	 * Builds one violation per bad onCancel value, continuing past failures.
	 */
	public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		for (Element value : values) {
			// types is looked up before the try so a violation can include it; an exception from
			// getTypes leaves the method.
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
	 * Stores pName as a literal tagged XSD.STRING under P_COMMONS_NAME after removing the previous
	 * names.
	 */
	public void setName(String pName) {
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
	}

	/**
	 * Clear-then-add over the collection; two equal strings produce two addName calls, which
	 * getName later merges through its HashSet.
	 */
	public void setName(Collection<String> pName) {
		removeName();
		for (String aux : pName) {
			addName(aux);
		}
	}

	/**
	 * Adds another XSD.STRING-tagged name literal; the three-argument newTriple is the literal
	 * form, unlike the two-argument form used for bean links.
	 */
	public void addName(String pName) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
	}

	/**
	 * Passes XSD.STRING with the text, the same datatype addName writes, so it describes the same
	 * literal that was stored.
	 */
	public void removeName(String pName) {
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}

	/**
	 * Removes every name triple, typed or not.
	 */
	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}

	/**
	 * Converts each literal with getDtMappings().toJava and XSD.STRING and silently skips
	 * non-literal values, so the result can be smaller than the number of raw values; the HashSet
	 * also merges equal strings.
	 */
	public Collection<String> getName() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			// The isLiteral guard keeps asLiteral from being called on a resource value.
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * getName returns a HashSet, whose iteration order is unspecified, so with several names the
	 * one returned is arbitrary.
	 */
	public String getOneName() {
		Collection<String> all = getName();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * Counts any object under the predicate, so hasName can be true while getOneName returns null,
	 * as when every stored value is a non-literal.
	 */
	public boolean hasName() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	/**
	 * Tests in order: literal, has a datatype, datatype equals XSD.STRING, lexically valid by
	 * getDtMappings; the || chain stops at the first failing test, so isValid is only consulted
	 * for literals already tagged XSD.STRING.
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
	 * Reports one LiteralRangeViolation per bad value and picks a single violation type for it, in
	 * the fixed order NOT_A_LITERAL, NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (Element value : values) {
			// A resource value gets NOT_A_LITERAL and none of the datatype tests below, which need
			// asLiteral.
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value,
						XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// type stays null for a value that passes every test, and then nothing is reported
				// for it.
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
	 * Replaces the onZIndex event links; this is the event property under P_CZE_ON_Z_INDEX,
	 * separate from the integer zIndex literal under P_AZC_Z_INDEX.
	 */
	public void setOnZIndex(ZIndexEvent pOnZIndex) {
		removeTriples(R2bHelper.P_CZE_ON_Z_INDEX);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_Z_INDEX, pOnZIndex)});
	}

	/**
	 * Clears, then adds each ZIndexEvent through addOnZIndex in iteration order.
	 */
	public void setOnZIndex(Collection<ZIndexEvent> pOnZIndex) {
		removeOnZIndex();
		for (ZIndexEvent aux : pOnZIndex) {
			addOnZIndex(aux);
		}
	}

	/**
	 * Appends one onZIndex link.
	 */
	public void addOnZIndex(ZIndexEvent pOnZIndex) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_Z_INDEX, pOnZIndex)});
	}

	/**
	 * Removes the single triple linking to pOnZIndex.
	 */
	public void removeOnZIndex(ZIndexEvent pOnZIndex) {
		removeTriple(R2bHelper.P_CZE_ON_Z_INDEX, pOnZIndex);
	}

	/**
	 * Removes all onZIndex links.
	 */
	public void removeOnZIndex() {
		removeTriples(R2bHelper.P_CZE_ON_Z_INDEX);
	}

	/**
	 * Typed read of the links as ZIndexEvent beans.
	 */
	public Collection<ZIndexEvent> getOnZIndex() {
		return getValues(ZIndexEvent.class, R2bHelper.P_CZE_ON_Z_INDEX);
	}

	/**
	 * Null when empty, otherwise the first element the iterator returns.
	 */
	public ZIndexEvent getOneOnZIndex() {
		Collection<ZIndexEvent> all = getOnZIndex();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * Presence test on the onZIndex predicate, whatever the linked object is.
	 */
	public boolean hasOnZIndex() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_Z_INDEX));
	}

	/**
	 * True for no values; false at the first value that is missing from the bean space, is not a
	 * ZIndexEvent, or throws.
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

	/**
	 * Same result as the other object-range reason methods, one violation per failing value,
	 * written with a reused ok flag.
	 */
	@Override
	public Collection<InvalidityReason> getOnZIndexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues( R2bHelper.P_CZE_ON_Z_INDEX );
		// ok only decides whether a resolved bean gets a violation; it is not returned and does
		// not stop the loop.
		boolean ok = true;
		// Declared once and reassigned for each value, so every violation carries the types of its
		// own value.
		Collection<Element> types;
		for (Element value : values) {
			types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					ok = ZIndexEvent.class.isAssignableFrom(aux.getClass());
					if (!ok) reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_Z_INDEX, value,ZIndexEvent.class,types ) );
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_Z_INDEX, value,ZIndexEvent.class,types ) );
				}
			} catch (Exception ex) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_Z_INDEX, value,ZIndexEvent.class,types ) );
			}
		}
		return reasons;
	}
	
	
		
	/**
	 * Replaces the tooltip links; this setter hands the triple straight to the single-triple add
	 * instead of wrapping it in an array.
	 */
	@Override
	public void setTooltip( PopupComponent pTooltip )
	{
		this.removeTriples(R2bHelper.P_AZC_TOOLTIP);
		
		this.getModel().add( 
			this.newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip) 
		);
	}

	
	/**
	 * Clears through removeTooltip, then adds each PopupComponent; an empty collection leaves no
	 * tooltip.
	 */
	@Override
	public void setTooltip( Collection<PopupComponent> pTooltip )
	{		
		this.removeTooltip();
		
		for (PopupComponent aux : pTooltip) 
			this.addTooltip(aux);
	}

	
	/**
	 * Appends a tooltip link without removing earlier ones.
	 */
	@Override
	public void addTooltip( PopupComponent pTooltip )
	{
		this.getModel().add( 
			this.newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip) 
		);
	}

	
	/**
	 * Removes only the tooltip triple whose object is pTooltip.
	 */
	@Override
	public void removeTooltip( PopupComponent pTooltip )
	{
		this.removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
	}

	
	/**
	 * Removes every tooltip triple.
	 */
	@Override
	public void removeTooltip()
	{
		this.removeTriples(R2bHelper.P_AZC_TOOLTIP);
	}

	
	/**
	 * Typed read of tooltip links as PopupComponent beans, the same range as popup and context.
	 */
	@Override
	public Collection<PopupComponent> getTooltip( )
	{
		return this.getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
	}

	
	/**
	 * Null when there is no tooltip; otherwise the iterator's first, with no defined choice among
	 * several.
	 */
	@Override
	public PopupComponent getOneTooltip( )
	{
		Collection<PopupComponent> aux = this.getTooltip();
		
		if (aux.isEmpty())
			return null;
		else
			return aux.iterator().next();
	}

	
	/**
	 * Subject-and-predicate pattern, so any tooltip object makes this true.
	 */
	@Override
	public boolean hasTooltip( )
	{
		return this.getModel().contains(  MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TOOLTIP) );
	}

	
	/**
	 * True when empty; the loop breaks at the first value not resolving to a PopupComponent bean.
	 */
	@Override
	public boolean isTooltipValid( )
	{
		Collection<Element> values = this.getValues( R2bHelper.P_AZC_TOOLTIP);		

		boolean ok = true;
		
		for (Element value : values) {
			try {
				RdfBean temp = this.getSpace().get(value);
				
				if (temp != null) {
					ok = PopupComponent.class.isAssignableFrom(temp.getClass());
				}
				else
					ok = false;
			} catch (Exception ex) {
				ok = false;
			}

			if (!ok)
				break;
		}
		
		return ok;
	}


	/**
	 * Walks every tooltip value and adds a violation for each failure; the ok flag is per value
	 * and not returned.
	 */
	@Override
	public Collection<InvalidityReason> getTooltipInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = this.getValues( R2bHelper.P_AZC_TOOLTIP);		

		// ok is overwritten for each resolved bean, so a failure on one value does not leak into
		// the next.
		boolean ok = true;
		Collection<Element> types;
		for (Element value : values) {
			types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				
				if (aux != null) {
					ok = PopupComponent.class.isAssignableFrom(aux.getClass());
					if (!ok) reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types ) );
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types ) );
				}
			} catch (Exception ex) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types ) );
			}
		}
		
		return reasons;
	}
		
	/**
	 * Replaces the onClose links with one link to pOnClose; removal first keeps the old links from
	 * surviving.
	 */
	@Override
	public void setOnClose( CloseEvent pOnClose )
	{
		this.removeTriples(R2bHelper.P_CZE_ON_CLOSE);
		
		this.getModel().add( 
			this.newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose) 
		);
	}

	
	/**
	 * Clear-then-add over the CloseEvent collection in iteration order.
	 */
	@Override
	public void setOnClose( Collection<CloseEvent> pOnClose )
	{		
		this.removeOnClose();
		
		for (CloseEvent aux : pOnClose) 
			this.addOnClose(aux);
	}

	
	/**
	 * Adds one more onClose link.
	 */
	@Override
	public void addOnClose( CloseEvent pOnClose )
	{
		this.getModel().add( 
			this.newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose) 
		);
	}

	
	/**
	 * Removes the triple linking to pOnClose only.
	 */
	@Override
	public void removeOnClose( CloseEvent pOnClose )
	{
		this.removeTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose);
	}

	
	/**
	 * Removes all onClose links.
	 */
	@Override
	public void removeOnClose()
	{
		this.removeTriples(R2bHelper.P_CZE_ON_CLOSE);
	}

	
	/**
	 * Typed read as CloseEvent beans.
	 */
	@Override
	public Collection<CloseEvent> getOnClose( )
	{
		return this.getValues(CloseEvent.class, R2bHelper.P_CZE_ON_CLOSE);
	}

	
	/**
	 * Null when empty; otherwise whichever value the iterator yields first.
	 */
	@Override
	public CloseEvent getOneOnClose( )
	{
		Collection<CloseEvent> aux = this.getOnClose();
		
		if (aux.isEmpty())
			return null;
		else
			return aux.iterator().next();
	}

	
	/**
	 * True if any onClose triple exists, valid or not.
	 */
	@Override
	public boolean hasOnClose( )
	{
		return this.getModel().contains(  MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_CLOSE) );
	}

	
	/**
	 * Returns false at the first value that does not resolve to a CloseEvent bean; an empty
	 * property is valid.
	 */
	@Override
	public boolean isOnCloseValid( )
	{
		Collection<Element> values = this.getValues( R2bHelper.P_CZE_ON_CLOSE);		

		boolean ok = true;
		
		for (Element value : values) {
			try {
				RdfBean temp = this.getSpace().get(value);
				
				if (temp != null) {
					ok = CloseEvent.class.isAssignableFrom(temp.getClass());
				}
				else
					ok = false;
			} catch (Exception ex) {
				ok = false;
			}

			if (!ok)
				break;
		}
		
		return ok;
	}


	/**
	 * One ObjectPropertyRangeViolation per failing onClose value, with no early exit.
	 */
	@Override
	public Collection<InvalidityReason> getOnCloseInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = this.getValues( R2bHelper.P_CZE_ON_CLOSE);		

		boolean ok = true;
		Collection<Element> types;
		for (Element value : values) {
			types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				
				if (aux != null) {
					ok = CloseEvent.class.isAssignableFrom(aux.getClass());
					if (!ok) reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types ) );
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types ) );
				}
			} catch (Exception ex) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types ) );
			}
		}
		
		return reasons;
	}
		
	/**
	 * Only writer of the parent link in this class: there is no adder or collection setter, and
	 * removeTriples runs first so the new container replaces the old one.
	 */
	public void setParent( Container pParent )
	{
		this.removeTriples(R2bHelper.P_UI_PARENT);
		
		this.getModel().add( 
			this.newTriple(R2bHelper.P_UI_PARENT, pParent) 
		);
	}

	
	/**
	 * Reads through the multi-valued getValues and returns its first element or null; if the model
	 * holds several parent triples from elsewhere, which one is returned depends on the
	 * collection's order.
	 */
	@Override
	public Container getParent( )
	{
		Collection<Container> aux = this.getValues(Container.class, R2bHelper.P_UI_PARENT);
		
		if (aux.isEmpty())
			return null;
		else
			return aux.iterator().next();
	}

	
	/**
	 * Removes the parent link or links.
	 */
	public void removeParent( )
	{
		this.removeTriples(R2bHelper.P_UI_PARENT);
	}

	
	/**
	 * True if any parent triple exists for this bean.
	 */
	public boolean hasParent( )
	{
		return this.getModel().contains(  MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_PARENT) );
	}

	
	/**
	 * Valid when each parent value resolves to a Container bean; no parent at all counts as valid.
	 */
	public boolean isParentValid( )
	{
		Collection<Element> values = this.getValues( R2bHelper.P_UI_PARENT);		

		boolean ok = true;
		
		for (Element value : values) {
			try {
				RdfBean temp = this.getSpace().get(value);
				
				if (temp != null) {
					ok = Container.class.isAssignableFrom(temp.getClass());
				}
				else
					ok = false;
			} catch (Exception ex) {
				ok = false;
			}

			if (!ok)
				break;
		}
		
		return ok;
	}


	/**
	 * Reports each parent value that does not resolve to a Container bean, so several stray parent
	 * triples each get their own violation.
	 */
	public Collection<InvalidityReason> getParentInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = this.getValues( R2bHelper.P_UI_PARENT);		

		boolean ok = true;
		Collection<Element> types;
		for (Element value : values) {
			types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				
				if (aux != null) {
					ok = Container.class.isAssignableFrom(aux.getClass());
					if (!ok) reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_PARENT, value, Container.class, types ) );
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_PARENT, value, Container.class, types ) );
				}
			} catch (Exception ex) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_PARENT, value, Container.class, types ) );
			}
		}
		
		return reasons;
	}
		
	/**
	 * Replaces the user-defined property links with one link to pUserDefinedProperty.
	 */
	@Override
	public void setUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
	{
		this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		
		this.getModel().add( 
			this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty) 
		);
	}

	
	/**
	 * Clears the links, then adds each UserDefinedProperty in iteration order.
	 */
	@Override
	public void setUserDefinedProperty( Collection<UserDefinedProperty> pUserDefinedProperty )
	{		
		this.removeUserDefinedProperty();
		
		for (UserDefinedProperty aux : pUserDefinedProperty) 
			this.addUserDefinedProperty(aux);
	}

	
	/**
	 * Appends another user-defined property link; repeated calls accumulate.
	 */
	@Override
	public void addUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
	{
		this.getModel().add( 
			this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty) 
		);
	}

	
	/**
	 * Removes the single link to pUserDefinedProperty.
	 */
	@Override
	public void removeUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
	{
		this.removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}

	
	/**
	 * Removes every user-defined property link.
	 */
	@Override
	public void removeUserDefinedProperty()
	{
		this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	
	/**
	 * Typed read of the links as UserDefinedProperty beans.
	 */
	@Override
	public Collection<UserDefinedProperty> getUserDefinedProperty( )
	{
		return this.getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	
	/**
	 * Null when empty; otherwise an arbitrary element, the iterator's first.
	 */
	@Override
	public UserDefinedProperty getOneUserDefinedProperty( )
	{
		Collection<UserDefinedProperty> aux = this.getUserDefinedProperty();
		
		if (aux.isEmpty())
			return null;
		else
			return aux.iterator().next();
	}

	
	/**
	 * Presence test on the predicate only.
	 */
	@Override
	public boolean hasUserDefinedProperty( )
	{
		return this.getModel().contains(  MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY) );
	}

	
	/**
	 * Stops at the first value that is not a resolvable UserDefinedProperty bean; empty means
	 * valid.
	 */
	@Override
	public boolean isUserDefinedPropertyValid( )
	{
		Collection<Element> values = this.getValues( R2bHelper.P_UI_USER_DEFINED_PROPERTY);		

		boolean ok = true;
		
		for (Element value : values) {
			try {
				RdfBean temp = this.getSpace().get(value);
				
				if (temp != null) {
					ok = UserDefinedProperty.class.isAssignableFrom(temp.getClass());
				}
				else
					ok = false;
			} catch (Exception ex) {
				ok = false;
			}

			if (!ok)
				break;
		}
		
		return ok;
	}


	/**
	 * Builds a violation for every failing value, so the caller sees all bad links at once.
	 */
	@Override
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = this.getValues( R2bHelper.P_UI_USER_DEFINED_PROPERTY);		

		boolean ok = true;
		Collection<Element> types;
		for (Element value : values) {
			types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				
				if (aux != null) {
					ok = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
					if (!ok) reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
				}
			} catch (Exception ex) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
			}
		}
		
		return reasons;
	}
		
	/**
	 * Replaces the onSize links with a single link to pOnSize.
	 */
	@Override
	public void setOnSize( SizeEvent pOnSize )
	{
		this.removeTriples(R2bHelper.P_CZE_ON_SIZE);
		
		this.getModel().add( 
			this.newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize) 
		);
	}

	
	/**
	 * Clears, then adds each SizeEvent through addOnSize.
	 */
	@Override
	public void setOnSize( Collection<SizeEvent> pOnSize )
	{		
		this.removeOnSize();
		
		for (SizeEvent aux : pOnSize) 
			this.addOnSize(aux);
	}

	
	/**
	 * Adds one onSize link without clearing.
	 */
	@Override
	public void addOnSize( SizeEvent pOnSize )
	{
		this.getModel().add( 
			this.newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize) 
		);
	}

	
	/**
	 * Removes only the triple pointing at pOnSize.
	 */
	@Override
	public void removeOnSize( SizeEvent pOnSize )
	{
		this.removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
	}

	
	/**
	 * Removes all onSize links.
	 */
	@Override
	public void removeOnSize()
	{
		this.removeTriples(R2bHelper.P_CZE_ON_SIZE);
	}

	
	/**
	 * Typed read as SizeEvent beans.
	 */
	@Override
	public Collection<SizeEvent> getOnSize( )
	{
		return this.getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
	}

	
	/**
	 * Null on empty; the first iterated element otherwise.
	 */
	@Override
	public SizeEvent getOneOnSize( )
	{
		Collection<SizeEvent> aux = this.getOnSize();
		
		if (aux.isEmpty())
			return null;
		else
			return aux.iterator().next();
	}

	
	/**
	 * True for any onSize triple, even one whose object is not a SizeEvent.
	 */
	@Override
	public boolean hasOnSize( )
	{
		return this.getModel().contains(  MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_SIZE) );
	}

	
	/**
	 * Valid when every onSize value resolves to a SizeEvent bean; the loop ends at the first
	 * failure.
	 */
	@Override
	public boolean isOnSizeValid( )
	{
		Collection<Element> values = this.getValues( R2bHelper.P_CZE_ON_SIZE);		

		boolean ok = true;
		
		for (Element value : values) {
			try {
				RdfBean temp = this.getSpace().get(value);
				
				if (temp != null) {
					ok = SizeEvent.class.isAssignableFrom(temp.getClass());
				}
				else
					ok = false;
			} catch (Exception ex) {
				ok = false;
			}

			if (!ok)
				break;
		}
		
		return ok;
	}


	/**
	 * Reports each onSize value that fails lookup or the SizeEvent test, continuing through all
	 * values.
	 */
	@Override
	public Collection<InvalidityReason> getOnSizeInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = this.getValues( R2bHelper.P_CZE_ON_SIZE);		

		boolean ok = true;
		Collection<Element> types;
		for (Element value : values) {
			types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				
				if (aux != null) {
					ok = SizeEvent.class.isAssignableFrom(aux.getClass());
					if (!ok) reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types ) );
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types ) );
				}
			} catch (Exception ex) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types ) );
			}
		}
		
		return reasons;
	}
		
	/**
	 * Replaces the onMaximize links with one link to pOnMaximize.
	 */
	@Override
	public void setOnMaximize( MaximizeEvent pOnMaximize )
	{
		this.removeTriples(R2bHelper.P_CZE_ON_MAXIMIZE);
		
		this.getModel().add( 
			this.newTriple(R2bHelper.P_CZE_ON_MAXIMIZE, pOnMaximize) 
		);
	}

	
	/**
	 * Clear-then-add over the MaximizeEvent collection.
	 */
	@Override
	public void setOnMaximize( Collection<MaximizeEvent> pOnMaximize )
	{		
		this.removeOnMaximize();
		
		for (MaximizeEvent aux : pOnMaximize) 
			this.addOnMaximize(aux);
	}

	
	/**
	 * Appends an onMaximize link.
	 */
	@Override
	public void addOnMaximize( MaximizeEvent pOnMaximize )
	{
		this.getModel().add( 
			this.newTriple(R2bHelper.P_CZE_ON_MAXIMIZE, pOnMaximize) 
		);
	}

	
	/**
	 * Removes the single triple linking to pOnMaximize.
	 */
	@Override
	public void removeOnMaximize( MaximizeEvent pOnMaximize )
	{
		this.removeTriple(R2bHelper.P_CZE_ON_MAXIMIZE, pOnMaximize);
	}

	
	/**
	 * Removes every onMaximize link.
	 */
	@Override
	public void removeOnMaximize()
	{
		this.removeTriples(R2bHelper.P_CZE_ON_MAXIMIZE);
	}

	
	/**
	 * Typed read of onMaximize as MaximizeEvent beans; the boolean maximized and maximizable flags
	 * live under other predicates.
	 */
	@Override
	public Collection<MaximizeEvent> getOnMaximize( )
	{
		return this.getValues(MaximizeEvent.class, R2bHelper.P_CZE_ON_MAXIMIZE);
	}

	
	/**
	 * Null when empty, else the iterator's first value.
	 */
	@Override
	public MaximizeEvent getOneOnMaximize( )
	{
		Collection<MaximizeEvent> aux = this.getOnMaximize();
		
		if (aux.isEmpty())
			return null;
		else
			return aux.iterator().next();
	}

	
	/**
	 * Presence test on the onMaximize predicate.
	 */
	@Override
	public boolean hasOnMaximize( )
	{
		return this.getModel().contains(  MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_MAXIMIZE) );
	}

	
	/**
	 * True for no values; false at the first value that is not a resolvable MaximizeEvent bean.
	 */
	@Override
	public boolean isOnMaximizeValid( )
	{
		Collection<Element> values = this.getValues( R2bHelper.P_CZE_ON_MAXIMIZE);		

		boolean ok = true;
		
		for (Element value : values) {
			try {
				RdfBean temp = this.getSpace().get(value);
				
				if (temp != null) {
					ok = MaximizeEvent.class.isAssignableFrom(temp.getClass());
				}
				else
					ok = false;
			} catch (Exception ex) {
				ok = false;
			}

			if (!ok)
				break;
		}
		
		return ok;
	}


	/**
	 * One violation per failing onMaximize value, all values visited.
	 */
	@Override
	public Collection<InvalidityReason> getOnMaximizeInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		Collection<Element> values = this.getValues( R2bHelper.P_CZE_ON_MAXIMIZE);		

		boolean ok = true;
		Collection<Element> types;
		for (Element value : values) {
			types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				
				if (aux != null) {
					ok = MaximizeEvent.class.isAssignableFrom(aux.getClass());
					if (!ok) reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_MAXIMIZE, value, MaximizeEvent.class, types ) );
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_MAXIMIZE, value, MaximizeEvent.class, types ) );
				}
			} catch (Exception ex) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_MAXIMIZE, value, MaximizeEvent.class, types ) );
			}
		}
		
		return reasons;
	}
		
	/**
	 * Replaces the title links with one link to the ContentHolder pTitle; the title is a bean
	 * link, not a string literal.
	 */
	@Override
	public void setTitle( ContentHolder pTitle )
	{
		this.removeTriples(R2bHelper.P_AZC_TITLE);
		
		this.getModel().add( 
			this.newTriple(R2bHelper.P_AZC_TITLE, pTitle) 
		);
	}

	
	/**
	 * Clears, then adds each ContentHolder through addTitle in iteration order.
	 */
	@Override
	public void setTitle( Collection<ContentHolder> pTitle )
	{		
		this.removeTitle();
		
		for (ContentHolder aux : pTitle) 
			this.addTitle(aux);
	}

	
	/**
	 * Appends another title link.
	 */
	@Override
	public void addTitle( ContentHolder pTitle )
	{
		this.getModel().add( 
			this.newTriple(R2bHelper.P_AZC_TITLE, pTitle) 
		);
	}

	
	/**
	 * Removes the triple whose object is pTitle.
	 */
	@Override
	public void removeTitle( ContentHolder pTitle )
	{
		this.removeTriple(R2bHelper.P_AZC_TITLE, pTitle);
	}

	
	/**
	 * Removes every title link.
	 */
	@Override
	public void removeTitle()
	{
		this.removeTriples(R2bHelper.P_AZC_TITLE);
	}

	
	/**
	 * Typed read of titles as ContentHolder beans, the same range as tooltipText.
	 */
	@Override
	public Collection<ContentHolder> getTitle( )
	{
		return this.getValues(ContentHolder.class, R2bHelper.P_AZC_TITLE);
	}

	
	/**
	 * Null if there is no title; otherwise the iterator's first.
	 */
	@Override
	public ContentHolder getOneTitle( )
	{
		Collection<ContentHolder> aux = this.getTitle();
		
		if (aux.isEmpty())
			return null;
		else
			return aux.iterator().next();
	}

	
	/**
	 * True for any title triple, whatever its object.
	 */
	@Override
	public boolean hasTitle( )
	{
		return this.getModel().contains(  MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TITLE) );
	}

	
	/**
	 * Valid only if every title value resolves to a ContentHolder bean; the empty case returns
	 * true.
	 */
	@Override
	public boolean isTitleValid( )
	{
		Collection<Element> values = this.getValues( R2bHelper.P_AZC_TITLE);		

		boolean ok = true;
		
		for (Element value : values) {
			try {
				RdfBean temp = this.getSpace().get(value);
				
				if (temp != null) {
					ok = ContentHolder.class.isAssignableFrom(temp.getClass());
				}
				else
					ok = false;
			} catch (Exception ex) {
				ok = false;
			}

			if (!ok)
				break;
		}
		
		return ok;
	}

    /**
     * Gets, for each value of azc:title the reasons why it is not considered as a valid one.
     *
     * @return an empty collection if all current values of azc:title are considered as valid, or a collection containing the reasons why each current value is not considered as valid.
     */
    @Override
    public Collection<InvalidityReason> getTitleInvalidityReasons() {
        // Starts empty, so a property with no values yields an empty collection, matching the
        // return contract above.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = (getValues(R2bHelper.P_AZC_TITLE));
        for (Element value: values) {
            // Fetched outside the try block, so an exception here leaves the method instead of
            // becoming a violation.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = (getSpace().get(value));
                if (aux!= null) {
                    // Example: a title value resolving to a SizeEvent bean fails this test and is
                    // reported with the ContentHolder range and that value's types.
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE, value, ContentHolder.class, types));
                }
            } catch (Exception ignored) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * Removes all existing values of azc:open and then adds the given one.
     *
     * @param pOpen a value.
     */
    @Override
    public void setOpen(final Boolean pOpen) {
        // The old values must go before the add; in the reverse order the fresh literal would be
        // deleted too. The literal is tagged XSD.BOOLEAN.
        removeTriples((R2bHelper.P_AZC_OPEN));
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN)});
    }

    /**
     * Removes all existing values of azc:open and then adds all the values contained in the collection.
     *
     * @param pOpen values to be set.
     */
    @Override
    public void setOpen(final Collection<Boolean> pOpen) {
        // removeOpen runs once, then addOpen per element; a collection holding both true and false
        // stores both literals.
        removeOpen();
        for (final Boolean aux: pOpen) {
            addOpen(aux);
        }
    }

    /**
     * Adds a value of azc:open.
     *
     * @param pOpen a value.
     */
    @Override
    public void addOpen(final Boolean pOpen) {
        // Three-argument newTriple writes a literal tagged XSD.BOOLEAN rather than a bean link.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN)});
    }

    /**
     * Removes a value of azc:open.
     *
     * @param pOpen the value to be removed.
     */
    @Override
    public void removeOpen(final Boolean pOpen) {
        // Passes XSD.BOOLEAN, the datatype addOpen writes, so it describes the same literal that
        // was stored.
        removeTriple((R2bHelper.P_AZC_OPEN), pOpen, XSD.BOOLEAN);
    }

    /**
     * Removes all existing values of azc:open.
     *
     */
    @Override
    public void removeOpen() {
        // Clears every open value regardless of datatype.
        removeTriples((R2bHelper.P_AZC_OPEN));
    }

    /**
     * Gets all the values of azc:open.
     *
     * @return the values.
     */
    @Override
    public Collection<Boolean> getOpen() {
        // Skips non-literals and converts the rest with the XSD.BOOLEAN mapping; the HashSet means
        // at most two distinct Boolean values come back from toJava results.
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_OPEN);
        final Collection<Boolean> values = new HashSet<Boolean>(literals.size());
        for (final Element literal: literals) {
            if (literal.isLiteral()) {
                // Converts with XSD.BOOLEAN whatever datatype the literal carries; example: an
                // untyped literal is still converted here, though isOpenValid reports it as
                // NO_TYPE.
                values.add(((Boolean)(getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN))));
            }
        }
        return values;
    }

    /**
     * Gets a value of azc:open.  If several values exist, gets one of them (undetermined which).
     *
     * @return a value, or <code>null</code> if no value exists.
     */
    @Override
    public Boolean getOneOpen() {
        // Because getOpen is a HashSet, when both true and false are stored the value returned is
        // not defined.
        final Collection<Boolean> all = getOpen();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Gets wether there exists at least one value of azc:open.
     *
     * @return <code>true</code> if there is at least one, <code>false</code> if it is not the case.
     */
    @Override
    public boolean hasOpen() {
        // Raw presence test: true even when every open value is a non-literal that getOpen skips.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_OPEN));
    }

    /**
     * Checks whether all values of azc:open are valid xsd:boolean literals.
     */
    @Override
    public boolean isOpenValid() {
        // Stops at the first value that is not a literal tagged XSD.BOOLEAN and accepted by
        // getDtMappings; no values means valid.
        final Collection<Element> values = (getValues(R2bHelper.P_AZC_OPEN));
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // The datatype checks run in || order, so getDtMappings().isValid is reached only
                // for literals already tagged XSD.BOOLEAN.
                if ( !value.asLiteral().hasDatatype()
                    ||!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                    ||!getDtMappings().isValid(value.asLiteral()))
                {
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
     * Gets, for each value of azc:open the reasons why it is not considered as a valid one.
     *
     * @return an empty collection if all current values of azc:open are considered as valid, or a collection containing the reasons why each current value is not considered as valid.
     */
    @Override
    public Collection<InvalidityReason> getOpenInvalidityReasons() {
        // Visits every value and assigns each bad one exactly one violation type, the first in
        // NOT_A_LITERAL, NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION order.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = (getValues(R2bHelper.P_AZC_OPEN));
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Reset to null per value; a literal that passes all three tests produces no
                // reason.
                LiteralRangeViolationType type = null;
                if ( !value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type!= null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Removes all existing values of azc:hflex and then adds the given one.
     *
     * @param pHflex a value.
     */
    @Override
    public void setHflex(final Integer pHflex) {
        // Replaces the hflex values with one literal tagged XSD.INT; removal must come first or it
        // would also delete the new literal.
        removeTriples((R2bHelper.P_AZC_HFLEX));
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
    }

    /**
     * Removes all existing values of azc:hflex and then adds all the values contained in the collection.
     *
     * @param pHflex values to be set.
     */
    @Override
    public void setHflex(final Collection<Integer> pHflex) {
        // Clears, then adds each Integer through addHflex; equal integers in the collection each
        // cause an add call.
        removeHflex();
        for (final Integer aux: pHflex) {
            addHflex(aux);
        }
    }

    /**
     * Adds a value of azc:hflex.
     *
     * @param pHflex a value.
     */
    @Override
    public void addHflex(final Integer pHflex) {
        // Appends another XSD.INT-tagged hflex literal.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
    }

    /**
     * Removes a value of azc:hflex.
     *
     * @param pHflex the value to be removed.
     */
    @Override
    public void removeHflex(final Integer pHflex) {
        // Names the value with XSD.INT so it matches the literal written by addHflex.
        removeTriple((R2bHelper.P_AZC_HFLEX), pHflex, XSD.INT);
    }

    /**
     * Removes all existing values of azc:hflex.
     *
     */
    @Override
    public void removeHflex() {
        // Removes all hflex triples.
        removeTriples((R2bHelper.P_AZC_HFLEX));
    }

    /**
     * Gets all the values of azc:hflex.
     *
     * @return the values.
     */
    @Override
    public Collection<Integer> getHflex() {
        // Converts each literal with the XSD.INT mapping and skips non-literals; two literals that
        // convert to the same Integer appear once in the HashSet.
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
        final Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (final Element literal: literals) {
            if (literal.isLiteral()) {
                values.add(((Integer)(getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT))));
            }
        }
        return values;
    }

    /**
     * Gets a value of azc:hflex.  If several values exist, gets one of them (undetermined which).
     *
     * @return a value, or <code>null</code> if no value exists.
     */
    @Override
    public Integer getOneHflex() {
        // HashSet order is unspecified, so with several hflex values the one returned is
        // arbitrary.
        final Collection<Integer> all = getHflex();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Gets wether there exists at least one value of azc:hflex.
     *
     * @return <code>true</code> if there is at least one, <code>false</code> if it is not the case.
     */
    @Override
    public boolean hasHflex() {
        // Counts any hflex triple, literal or not.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
    }

    /**
     * Checks whether all values of azc:hflex are valid xsd:int literals.
     */
    @Override
    public boolean isHflexValid() {
        // A value passes only as a literal tagged XSD.INT that getDtMappings accepts; the first
        // failure ends the loop.
        final Collection<Element> values = (getValues(R2bHelper.P_AZC_HFLEX));
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if ( !value.asLiteral().hasDatatype()
                    ||!XSD.INT.equals(value.asLiteral().getDatatype())
                    ||!getDtMappings().isValid(value.asLiteral()))
                {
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
     * Gets, for each value of azc:hflex the reasons why it is not considered as a valid one.
     *
     * @return an empty collection if all current values of azc:hflex are considered as valid, or a collection containing the reasons why each current value is not considered as valid.
     */
    @Override
    public Collection<InvalidityReason> getHflexInvalidityReasons() {
        // Reports each bad hflex value once, with the first violation type that applies.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = (getValues(R2bHelper.P_AZC_HFLEX));
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if ( !value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    // Example: an hflex literal tagged XSD.STRING is reported as WRONG_TYPE; the
                    // lexical test is not reached for it.
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type!= null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Removes all existing values of azc:style and then adds the given one.
     *
     * @param pStyle a value.
     */
    @Override
    public void setStyle(final String pStyle) {
        // Replaces the style values with one XSD.STRING literal; the inline style string and the
        // sclass and styleClass properties are kept under separate predicates.
        removeTriples((R2bHelper.P_AZC_STYLE));
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)});
    }

    /**
     * Removes all existing values of azc:style and then adds all the values contained in the collection.
     *
     * @param pStyle values to be set.
     */
    @Override
    public void setStyle(final Collection<String> pStyle) {
        // Clears the style values, then adds each string in iteration order.
        removeStyle();
        for (final String aux: pStyle) {
            addStyle(aux);
        }
    }

    /**
     * Adds a value of azc:style.
     *
     * @param pStyle a value.
     */
    @Override
    public void addStyle(final String pStyle) {
        // Adds another XSD.STRING style literal without clearing.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)});
    }

    /**
     * Removes a value of azc:style.
     *
     * @param pStyle the value to be removed.
     */
    @Override
    public void removeStyle(final String pStyle) {
        // Uses XSD.STRING so it targets the literal addStyle wrote.
        removeTriple((R2bHelper.P_AZC_STYLE), pStyle, XSD.STRING);
    }

    /**
     * Removes all existing values of azc:style.
     *
     */
    @Override
    public void removeStyle() {
        // Removes every style triple.
        removeTriples((R2bHelper.P_AZC_STYLE));
    }

    /**
     * Gets all the values of azc:style.
     *
     * @return the values.
     */
    @Override
    public Collection<String> getStyle() {
        // Converts literals with XSD.STRING, skips non-literals, and merges equal strings in the
        // HashSet.
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
        final Collection<String> values = new HashSet<String>(literals.size());
        for (final Element literal: literals) {
            if (literal.isLiteral()) {
                values.add(((String)(getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING))));
            }
        }
        return values;
    }

    /**
     * Gets a value of azc:style.  If several values exist, gets one of them (undetermined which).
     *
     * @return a value, or <code>null</code> if no value exists.
     */
    @Override
    public String getOneStyle() {
        // Arbitrary choice among several styles, since the source is a HashSet.
        final Collection<String> all = getStyle();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Gets wether there exists at least one value of azc:style.
     *
     * @return <code>true</code> if there is at least one, <code>false</code> if it is not the case.
     */
    @Override
    public boolean hasStyle() {
        // True for any style triple, so it can disagree with an empty getStyle when all values are
        // non-literals.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
    }

    /**
     * Checks whether all values of azc:style are valid xsd:string literals.
     */
    @Override
    public boolean isStyleValid() {
        // Literal, typed, typed XSD.STRING, lexically valid: a value must pass all four or the
        // loop ends false.
        final Collection<Element> values = (getValues(R2bHelper.P_AZC_STYLE));
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if ( !value.asLiteral().hasDatatype()
                    ||!XSD.STRING.equals(value.asLiteral().getDatatype())
                    ||!getDtMappings().isValid(value.asLiteral()))
                {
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
     * Gets, for each value of azc:style the reasons why it is not considered as a valid one.
     *
     * @return an empty collection if all current values of azc:style are considered as valid, or a collection containing the reasons why each current value is not considered as valid.
     */
    @Override
    public Collection<InvalidityReason> getStyleInvalidityReasons() {
        // One LiteralRangeViolation per bad style value, continuing past failures.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = (getValues(R2bHelper.P_AZC_STYLE));
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if ( !value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type!= null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Removes all existing values of cze:onRightClick and then adds the given one.
     *
     * @param pOnRightClick a value.
     */
    @Override
    public void setOnRightClick(final MouseEvent pOnRightClick) {
        // Replaces the right-click links with one link to the MouseEvent pOnRightClick.
        removeTriples((R2bHelper.P_CZE_ON_RIGHT_CLICK));
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
    }

    /**
     * Removes all existing values of cze:onRightClick and then adds all the values contained in the collection.
     *
     * @param pOnRightClick values to be set.
     */
    @Override
    public void setOnRightClick(final Collection<MouseEvent> pOnRightClick) {
        // Clears, then re-adds each MouseEvent through addOnRightClick.
        removeOnRightClick();
        for (final MouseEvent aux: pOnRightClick) {
            addOnRightClick(aux);
        }
    }

    /**
     * Adds a value of cze:onRightClick.
     *
     * @param pOnRightClick a value.
     */
    @Override
    public void addOnRightClick(final MouseEvent pOnRightClick) {
        // Appends another right-click link.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
    }

    /**
     * Removes a value of cze:onRightClick.
     *
     * @param pOnRightClick the value to be removed.
     */
    @Override
    public void removeOnRightClick(final MouseEvent pOnRightClick) {
        // Removes the single link to pOnRightClick.
        removeTriple((R2bHelper.P_CZE_ON_RIGHT_CLICK), pOnRightClick);
    }

    /**
     * Removes all existing values of cze:onRightClick.
     *
     */
    @Override
    public void removeOnRightClick() {
        // Removes all right-click links.
        removeTriples((R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }

    /**
     * Gets all the values of cze:onRightClick.
     *
     * @return the values.
     */
    @Override
    public Collection<MouseEvent> getOnRightClick() {
        // Typed read as MouseEvent beans, the same range as onClick and onDoubleClick.
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * Gets a value of cze:onRightClick.  If several values exist, gets one of them (undetermined which).
     *
     * @return a value, or <code>null</code> if no value exists.
     */
    @Override
    public MouseEvent getOneOnRightClick() {
        // Null when empty; otherwise the first element the iterator yields.
        final Collection<MouseEvent> all = getOnRightClick();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Gets wether there exists at least one value of cze:onRightClick.
     *
     * @return <code>true</code> if there is at least one, <code>false</code> if it is not the case.
     */
    @Override
    public boolean hasOnRightClick() {
        // Presence test on the right-click predicate only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }

    /**
     * Checks whether all values of cze:onRightClick resolve to MouseEvent beans.
     */
    @Override
    public boolean isOnRightClickValid() {
        // The check is by Java type only, so a MouseEvent bean passes here even if it was meant
        // for a click handler.
        final Collection<Element> values = (getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK));
        boolean result = true;
        for (Element value: values) {
            try {
                final RdfBean aux = (getSpace().get(value));
                if (aux!= null) {
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ignored) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Gets, for each value of cze:onRightClick the reasons why it is not considered as a valid one.
     *
     * @return an empty collection if all current values of cze:onRightClick are considered as valid, or a collection containing the reasons why each current value is not considered as valid.
     */
    @Override
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
        // Reports each failing right-click value; the loop never breaks.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = (getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK));
        for (Element value: values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = (getSpace().get(value));
                if (aux!= null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                }
            } catch (Exception ignored) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Removes all existing values of azc:context and then adds the given one.
     *
     * @param pContext a value.
     */
    @Override
    public void setContext(final PopupComponent pContext) {
        // Replaces the context links with one PopupComponent link; popup, tooltip and context
        // share this range but use distinct predicates.
        removeTriples((R2bHelper.P_AZC_CONTEXT));
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
    }

    /**
     * Removes all existing values of azc:context and then adds all the values contained in the collection.
     *
     * @param pContext values to be set.
     */
    @Override
    public void setContext(final Collection<PopupComponent> pContext) {
        // Clears through removeContext, then adds each element.
        removeContext();
        for (final PopupComponent aux: pContext) {
            addContext(aux);
        }
    }

    /**
     * Adds a value of azc:context.
     *
     * @param pContext a value.
     */
    @Override
    public void addContext(final PopupComponent pContext) {
        // Appends another context link.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
    }

    /**
     * Removes a value of azc:context.
     *
     * @param pContext the value to be removed.
     */
    @Override
    public void removeContext(final PopupComponent pContext) {
        // Removes the triple linking to pContext only.
        removeTriple((R2bHelper.P_AZC_CONTEXT), pContext);
    }

    /**
     * Removes all existing values of azc:context.
     *
     */
    @Override
    public void removeContext() {
        // Removes every context link.
        removeTriples((R2bHelper.P_AZC_CONTEXT));
    }

    /**
     * Gets all the values of azc:context.
     *
     * @return the values.
     */
    @Override
    public Collection<PopupComponent> getContext() {
        // Typed read of context links as PopupComponent beans.
        return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
    }

    /**
     * Gets a value of azc:context.  If several values exist, gets one of them (undetermined which).
     *
     * @return a value, or <code>null</code> if no value exists.
     */
    @Override
    public PopupComponent getOneContext() {
        // Null on empty, else the iterator's first.
        final Collection<PopupComponent> all = getContext();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Gets wether there exists at least one value of azc:context.
     *
     * @return <code>true</code> if there is at least one, <code>false</code> if it is not the case.
     */
    @Override
    public boolean hasContext() {
        // Presence test on P_AZC_CONTEXT.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
    }

    /**
     * Checks whether all values of azc:context resolve to PopupComponent beans.
     */
    @Override
    public boolean isContextValid() {
        // True when empty; false at the first value that is not a resolvable PopupComponent bean.
        final Collection<Element> values = (getValues(R2bHelper.P_AZC_CONTEXT));
        boolean result = true;
        for (Element value: values) {
            try {
                final RdfBean aux = (getSpace().get(value));
                if (aux!= null) {
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ignored) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Gets, for each value of azc:context the reasons why it is not considered as a valid one.
     *
     * @return an empty collection if all current values of azc:context are considered as valid, or a collection containing the reasons why each current value is not considered as valid.
     */
    @Override
    public Collection<InvalidityReason> getContextInvalidityReasons() {
        // Collects a violation for every failing context value.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = (getValues(R2bHelper.P_AZC_CONTEXT));
        for (Element value: values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = (getSpace().get(value));
                if (aux!= null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                }
            } catch (Exception ignored) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Removes all existing values of azc:minWidth and then adds the given one.
     *
     * @param pMinWidth a value.
     */
    @Override
    public void setMinWidth(final Integer pMinWidth) {
        // Replaces the minWidth values with one XSD.INT literal, removing first so the new value
        // is not lost.
        removeTriples((R2bHelper.P_AZC_MIN_WIDTH));
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MIN_WIDTH, pMinWidth, XSD.INT)});
    }

    /**
     * Removes all existing values of azc:minWidth and then adds all the values contained in the collection.
     *
     * @param pMinWidth values to be set.
     */
    @Override
    public void setMinWidth(final Collection<Integer> pMinWidth) {
        // Clear, then addMinWidth per element in iteration order.
        removeMinWidth();
        for (final Integer aux: pMinWidth) {
            addMinWidth(aux);
        }
    }

    /**
     * Adds a value of azc:minWidth.
     *
     * @param pMinWidth a value.
     */
    @Override
    public void addMinWidth(final Integer pMinWidth) {
        // Appends another XSD.INT minWidth literal; nothing stops two minimum widths from
        // coexisting.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MIN_WIDTH, pMinWidth, XSD.INT)});
    }

    /**
     * Removes a value of azc:minWidth.
     *
     * @param pMinWidth the value to be removed.
     */
    @Override
    public void removeMinWidth(final Integer pMinWidth) {
        // Passes XSD.INT to match the literal written by the adders.
        removeTriple((R2bHelper.P_AZC_MIN_WIDTH), pMinWidth, XSD.INT);
    }

    /**
     * Removes all existing values of azc:minWidth.
     *
     */
    @Override
    public void removeMinWidth() {
        // Removes all minWidth triples.
        removeTriples((R2bHelper.P_AZC_MIN_WIDTH));
    }

    /**
     * Gets all the values of azc:minWidth.
     *
     * @return the values.
     */
    @Override
    public Collection<Integer> getMinWidth() {
        // Skips non-literals and converts the rest with XSD.INT into a HashSet, so duplicates
        // collapse.
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_MIN_WIDTH);
        final Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (final Element literal: literals) {
            if (literal.isLiteral()) {
                values.add(((Integer)(getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT))));
            }
        }
        return values;
    }

    /**
     * Gets a value of azc:minWidth.  If several values exist, gets one of them (undetermined which).
     *
     * @return a value, or <code>null</code> if no value exists.
     */
    @Override
    public Integer getOneMinWidth() {
        // With several values the choice is arbitrary, because the source set is unordered.
        final Collection<Integer> all = getMinWidth();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Gets wether there exists at least one value of azc:minWidth.
     *
     * @return <code>true</code> if there is at least one, <code>false</code> if it is not the case.
     */
    @Override
    public boolean hasMinWidth() {
        // Raw presence test, independent of literal-ness.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MIN_WIDTH));
    }

    /**
     * Checks whether all values of azc:minWidth are valid xsd:int literals.
     */
    @Override
    public boolean isMinWidthValid() {
        // Requires each value to be a literal tagged XSD.INT that getDtMappings accepts; stops at
        // the first failure.
        final Collection<Element> values = (getValues(R2bHelper.P_AZC_MIN_WIDTH));
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if ( !value.asLiteral().hasDatatype()
                    ||!XSD.INT.equals(value.asLiteral().getDatatype())
                    ||!getDtMappings().isValid(value.asLiteral()))
                {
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
     * Gets, for each value of azc:minWidth the reasons why it is not considered as a valid one.
     *
     * @return an empty collection if all current values of azc:minWidth are considered as valid, or a collection containing the reasons why each current value is not considered as valid.
     */
    @Override
    public Collection<InvalidityReason> getMinWidthInvalidityReasons() {
        // Gives each bad minWidth value one violation, picked in the fixed order of the if-chain.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = (getValues(R2bHelper.P_AZC_MIN_WIDTH));
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MIN_WIDTH, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if ( !value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type!= null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MIN_WIDTH, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Removes all existing values of azc:left and then adds the given one.
     *
     * @param pLeft a value.
     */
    @Override
    public void setLeft(final Measure pLeft) {
        // Replaces the left position with one link to a Measure bean; positions are bean links,
        // not literals.
        removeTriples((R2bHelper.P_AZC_LEFT));
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
    }

    /**
     * Removes all existing values of azc:left and then adds all the values contained in the collection.
     *
     * @param pLeft values to be set.
     */
    @Override
    public void setLeft(final Collection<Measure> pLeft) {
        // Clears, then adds each Measure through addLeft.
        removeLeft();
        for (final Measure aux: pLeft) {
            addLeft(aux);
        }
    }

    /**
     * Adds a value of azc:left.
     *
     * @param pLeft a value.
     */
    @Override
    public void addLeft(final Measure pLeft) {
        // Appends another left link.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
    }

    /**
     * Removes a value of azc:left.
     *
     * @param pLeft the value to be removed.
     */
    @Override
    public void removeLeft(final Measure pLeft) {
        // Removes only the triple pointing at pLeft.
        removeTriple((R2bHelper.P_AZC_LEFT), pLeft);
    }

    /**
     * Removes all existing values of azc:left.
     *
     */
    @Override
    public void removeLeft() {
        // Removes all left links.
        removeTriples((R2bHelper.P_AZC_LEFT));
    }

    /**
     * Gets all the values of azc:left.
     *
     * @return the values.
     */
    @Override
    public Collection<Measure> getLeft() {
        // Typed read of left as Measure beans, the range shared with top, width and height.
        return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
    }

    /**
     * Gets a value of azc:left.  If several values exist, gets one of them (undetermined which).
     *
     * @return a value, or <code>null</code> if no value exists.
     */
    @Override
    public Measure getOneLeft() {
        // Null when no left is set; otherwise the iterator's first value.
        final Collection<Measure> all = getLeft();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * True for any left triple, resolvable or not.
     */
    @Override
    public boolean hasLeft() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
    }

    /**
     * Valid when each left value resolves to a Measure bean; empty is valid and the first failure
     * ends the loop.
     */
    @Override
    public boolean isLeftValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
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
     * One violation per left value that fails lookup or the Measure test.
     */
    @Override
    public Collection<InvalidityReason> getLeftInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        for (Element value : values) {
                // Computed before the try, so a failure in getTypes escapes rather than being
                // reported as a violation.
                final Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
            }
        }
        return reasons;
    }
    /**
     * Replaces the onMove links; the triple goes to the single-triple add rather than an array.
     */
    @Override
    public void setOnMove(MoveEvent pOnMove) {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }

    /**
     * Clears, then adds each MoveEvent in iteration order.
     */
    @Override
    public void setOnMove(Collection<MoveEvent> pOnMove) {
        removeOnMove();
        for (MoveEvent aux : pOnMove) {
            this.addOnMove(aux);
        }        
    }

    /**
     * Appends an onMove link.
     */
    @Override
    public void addOnMove(MoveEvent pOnMove) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }

    /**
     * Removes the link to pOnMove only.
     */
    @Override
    public void removeOnMove(MoveEvent pOnMove) {
        removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
    }

    /**
     * Removes all onMove links.
     */
    @Override
    public void removeOnMove() {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
    }

    /**
     * Typed read as MoveEvent beans.
     */
    @Override
    public Collection<MoveEvent> getOnMove() {
        return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
    }

    /**
     * Null when empty; otherwise whichever element comes first.
     */
    @Override
    public MoveEvent getOneOnMove() {
        final Collection<MoveEvent> all = getOnMove();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence test on the onMove predicate.
     */
    @Override
    public boolean hasOnMove() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    }

    /**
     * True for no values; false at the first value that is not a resolvable MoveEvent bean.
     */
    @Override
    public boolean isOnMoveValid() {
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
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
     * Reports every failing onMove value with the MoveEvent range and its types.
     */
    @Override
    public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        for (Element value : values) {
                final Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
            }
        }
        return reasons;
    }
    /**
     * Single-valued flag: setter, getter, remover and has-check only, with no adder, so this
     * setter is where the class writes it.
     */
    @Override
    public void setFramable(Boolean pFramable) {
        removeTriples(R2bHelper.P_CZC_FRAMABLE);
        getModel().add(newTriple(R2bHelper.P_CZC_FRAMABLE, pFramable, XSD.BOOLEAN));
    }

    /**
     * Null when getValue finds nothing; otherwise the element is treated as a literal and
     * converted with the XSD.BOOLEAN mapping.
     */
    @Override
    public Boolean getFramable() {
        final Element aux = getValue(R2bHelper.P_CZC_FRAMABLE);
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Removes the framable triple or triples.
     */
    @Override
    public void removeFramable() {
        removeTriples(R2bHelper.P_CZC_FRAMABLE);
    }

    /**
     * Presence test on P_CZC_FRAMABLE.
     */
    @Override
    public boolean hasFramable() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_FRAMABLE));
    }

    /**
     * Uses the multi-valued getValues even for this single-valued flag, so every stored value is
     * checked, not only the one getFramable returns.
     */
    @Override
    public boolean isFramableValid() {
        final Collection<Element> values = getValues(R2bHelper.P_CZC_FRAMABLE);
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
     * Reports each bad framable value once, picking the first matching violation type.
     */
    @Override
    public Collection<InvalidityReason> getFramableInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZC_FRAMABLE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_FRAMABLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                    LiteralRangeViolationType type = null;
                    if (!value.asLiteral().hasDatatype()) {
                        type = LiteralRangeViolationType.NO_TYPE;
                    } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else if (!getDtMappings().isValid(value.asLiteral())) {
                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    } 
                    if (type != null) {
                        reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_FRAMABLE, value, XSD.BOOLEAN, type));
                    }
            }
        }
        return reasons;
    }
    /**
     * Replaces the vflex values with one XSD.INT literal, the vertical counterpart of hflex.
     */
    @Override
    public void setVflex(Integer pVflex) {
        removeTriples(R2bHelper.P_AZC_VFLEX);
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    /**
     * Clears, then adds each Integer through addVflex.
     */
    @Override
    public void setVflex(Collection<Integer> pVflex) {
        removeVflex();
        for (Integer aux : pVflex) {
            this.addVflex(aux);
        }        
    }

    /**
     * Appends another XSD.INT vflex literal.
     */
    @Override
    public void addVflex(Integer pVflex) {
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    /**
     * Passes XSD.INT so it matches the stored literal.
     */
    @Override
    public void removeVflex(Integer pVflex) {
        removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    }

    /**
     * Removes all vflex triples.
     */
    @Override
    public void removeVflex() {
        removeTriples(R2bHelper.P_AZC_VFLEX);
    }

    /**
     * Converts literals with XSD.INT, skips non-literals and merges duplicates in a HashSet.
     */
    @Override
    public Collection<Integer> getVflex() {
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
        final Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    /**
     * Arbitrary pick among several values, since the set is unordered.
     */
    @Override
    public Integer getOneVflex() {
        final Collection<Integer> all = getVflex();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence test on P_AZC_VFLEX.
     */
    @Override
    public boolean hasVflex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
    }

    /**
     * Literal, typed, XSD.INT, lexically valid: the first value failing any of these makes the
     * result false.
     */
    @Override
    public boolean isVflexValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * One violation per bad vflex value, visiting all values.
     */
    @Override
    public Collection<InvalidityReason> getVflexInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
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
                        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
                    }
            }
        }
        return reasons;
    }
    /**
     * Stores draggable as an XSD.STRING literal, not a boolean, replacing earlier values.
     */
    @Override
    public void setDraggable(String pDraggable) {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    /**
     * Clears, then adds each string in iteration order.
     */
    @Override
    public void setDraggable(Collection<String> pDraggable) {
        removeDraggable();
        for (String aux : pDraggable) {
            this.addDraggable(aux);
        }        
    }

    /**
     * Appends another draggable string.
     */
    @Override
    public void addDraggable(String pDraggable) {
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    /**
     * Uses XSD.STRING so the removal describes the literal the adders wrote.
     */
    @Override
    public void removeDraggable(String pDraggable) {
        removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }

    /**
     * Removes all draggable triples.
     */
    @Override
    public void removeDraggable() {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    /**
     * Converts literals with XSD.STRING, skips non-literals, merges equal strings.
     */
    @Override
    public Collection<String> getDraggable() {
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
        final Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * With several draggable values the one returned is arbitrary.
     */
    @Override
    public String getOneDraggable() {
        final Collection<String> all = getDraggable();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * True for any draggable triple.
     */
    @Override
    public boolean hasDraggable() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    }

    /**
     * Stops at the first value that is not a valid XSD.STRING literal; an empty property passes.
     */
    @Override
    public boolean isDraggableValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reports each bad draggable value with a single violation type.
     */
    @Override
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
                        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
                    }
            }
        }
        return reasons;
    }
    /**
     * Replaces the styleClass links with one link to a StyleClass bean, unlike sclass, which
     * stores plain strings.
     */
    @Override
    public void setStyleClass(StyleClass pStyleClass) {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    /**
     * Clears, then adds each StyleClass through addStyleClass.
     */
    @Override
    public void setStyleClass(Collection<StyleClass> pStyleClass) {
        removeStyleClass();
        for (StyleClass aux : pStyleClass) {
            this.addStyleClass(aux);
        }        
    }

    /**
     * Appends a styleClass link.
     */
    @Override
    public void addStyleClass(StyleClass pStyleClass) {
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    /**
     * Removes the link to pStyleClass only.
     */
    @Override
    public void removeStyleClass(StyleClass pStyleClass) {
        removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
    }

    /**
     * Removes all styleClass links.
     */
    @Override
    public void removeStyleClass() {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }

    /**
     * Typed read as StyleClass beans.
     */
    @Override
    public Collection<StyleClass> getStyleClass() {
        return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
    }

    /**
     * Null on empty; otherwise the iterator's first.
     */
    @Override
    public StyleClass getOneStyleClass() {
        final Collection<StyleClass> all = getStyleClass();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence test on P_AZC_STYLE_CLASS.
     */
    @Override
    public boolean hasStyleClass() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
    }

    /**
     * Valid when every value resolves to a StyleClass bean; breaks at the first failure.
     */
    @Override
    public boolean isStyleClassValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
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
     * One violation per failing styleClass value.
     */
    @Override
    public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        for (Element value : values) {
                final Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
            }
        }
        return reasons;
    }
    /**
     * Replaces the width with one link to a Measure bean.
     */
    @Override
    public void setWidth(Measure pWidth) {
        removeTriples(R2bHelper.P_AZC_WIDTH);
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }

    /**
     * Clears, then adds each Measure in iteration order.
     */
    @Override
    public void setWidth(Collection<Measure> pWidth) {
        removeWidth();
        for (Measure aux : pWidth) {
            this.addWidth(aux);
        }        
    }

    /**
     * Appends another width link; several widths can coexist through this method.
     */
    @Override
    public void addWidth(Measure pWidth) {
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }

    /**
     * Removes only the link to pWidth.
     */
    @Override
    public void removeWidth(Measure pWidth) {
        removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
    }

    /**
     * Removes all width links.
     */
    @Override
    public void removeWidth() {
        removeTriples(R2bHelper.P_AZC_WIDTH);
    }

    /**
     * Typed read of widths as Measure beans.
     */
    @Override
    public Collection<Measure> getWidth() {
        return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
    }

    /**
     * Null when empty; otherwise the first the iterator yields.
     */
    @Override
    public Measure getOneWidth() {
        final Collection<Measure> all = getWidth();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence test on P_AZC_WIDTH.
     */
    @Override
    public boolean hasWidth() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
    }

    /**
     * True for no values; false at the first value not resolving to a Measure bean.
     */
    @Override
    public boolean isWidthValid() {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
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
     * Reports every failing width value rather than stopping early.
     */
    @Override
    public Collection<InvalidityReason> getWidthInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        for (Element value : values) {
                final Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
            }
        }
        return reasons;
    }
    /**
     * Replaces the onMinimize links with one link to pOnMinimize.
     */
    @Override
    public void setOnMinimize(MinimizeEvent pOnMinimize) {
        removeTriples(R2bHelper.P_CZE_ON_MINIMIZE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MINIMIZE, pOnMinimize));
    }

    /**
     * Clears, then adds each MinimizeEvent.
     */
    @Override
    public void setOnMinimize(Collection<MinimizeEvent> pOnMinimize) {
        removeOnMinimize();
        for (MinimizeEvent aux : pOnMinimize) {
            this.addOnMinimize(aux);
        }        
    }

    /**
     * Appends another onMinimize link.
     */
    @Override
    public void addOnMinimize(MinimizeEvent pOnMinimize) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MINIMIZE, pOnMinimize));
    }

    /**
     * Removes the single link to pOnMinimize.
     */
    @Override
    public void removeOnMinimize(MinimizeEvent pOnMinimize) {
        removeTriple(R2bHelper.P_CZE_ON_MINIMIZE, pOnMinimize);
    }

    /**
     * Removes all onMinimize links.
     */
    @Override
    public void removeOnMinimize() {
        removeTriples(R2bHelper.P_CZE_ON_MINIMIZE);
    }

    /**
     * Typed read as MinimizeEvent beans; the boolean minimized and minimizable flags live under
     * other predicates.
     */
    @Override
    public Collection<MinimizeEvent> getOnMinimize() {
        return getValues(MinimizeEvent.class, R2bHelper.P_CZE_ON_MINIMIZE);
    }

    /**
     * Null on empty, else the iterator's first.
     */
    @Override
    public MinimizeEvent getOneOnMinimize() {
        final Collection<MinimizeEvent> all = getOnMinimize();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence test on the onMinimize predicate.
     */
    @Override
    public boolean hasOnMinimize() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MINIMIZE));
    }

    /**
     * Empty is valid; the first value that is not a resolvable MinimizeEvent bean ends the loop
     * with false.
     */
    @Override
    public boolean isOnMinimizeValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MINIMIZE);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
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
     * One violation per failing onMinimize value; the diamond HashSet is the same container as
     * elsewhere.
     */
    @Override
    public Collection<InvalidityReason> getOnMinimizeInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MINIMIZE);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!MinimizeEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MINIMIZE, value, MinimizeEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MINIMIZE, value, MinimizeEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MINIMIZE, value, MinimizeEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces the closable values with one XSD.BOOLEAN literal; this flag is multi-valued, unlike
     * framable or visible.
     */
    @Override
    public void setClosable(Boolean pClosable) {
        removeTriples(R2bHelper.P_AZC_CLOSABLE);
        getModel().add(new Triple[]{
                    newTriple(R2bHelper.P_AZC_CLOSABLE, pClosable, XSD.BOOLEAN)
                });
    }

    /**
     * Clears, then adds each Boolean through addClosable.
     */
    @Override
    public void setClosable(Collection<Boolean> pClosable) {
        removeClosable();
        for (Boolean aux : pClosable) {
            addClosable(aux);
        }
    }

    /**
     * Appends another XSD.BOOLEAN closable literal; true and false can both end up stored.
     */
    @Override
    public void addClosable(Boolean pClosable) {
        getModel().add(new Triple[]{
                    newTriple(R2bHelper.P_AZC_CLOSABLE, pClosable, XSD.BOOLEAN)
                });
    }

    /**
     * Passes XSD.BOOLEAN so it matches the literal written by the adders.
     */
    @Override
    public void removeClosable(Boolean pClosable) {
        removeTriple(R2bHelper.P_AZC_CLOSABLE, pClosable, XSD.BOOLEAN);
    }

    /**
     * Removes all closable triples.
     */
    @Override
    public void removeClosable() {
        removeTriples(R2bHelper.P_AZC_CLOSABLE);
    }

    /**
     * Skips non-literals and converts the rest with XSD.BOOLEAN; the HashSet holds at most one
     * true and one false from the converted values.
     */
    @Override
    public Collection<Boolean> getClosable() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_CLOSABLE);
        Collection<Boolean> values = new HashSet<>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add(
                        (Boolean) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN)
                );
            }
        }
        return values;
    }

    /**
     * If both true and false are stored, which one returns is unspecified.
     */
    @Override
    public Boolean getOneClosable() {
        Collection<Boolean> all = getClosable();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Raw presence test on P_AZC_CLOSABLE.
     */
    @Override
    public boolean hasClosable() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CLOSABLE));
    }

    /**
     * Each value must be a literal tagged XSD.BOOLEAN and accepted by getDtMappings; the first
     * failure ends the loop.
     */
    @Override
    public boolean isClosableValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_CLOSABLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype()
                        || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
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
     * Reports each bad closable value with the first violation type that applies.
     */
    @Override
    public Collection<InvalidityReason> getClosableInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_CLOSABLE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CLOSABLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CLOSABLE, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Single-valued flag: only set, get, remove and has exist for it, and the setter removes
     * before adding.
     */
    @Override
    public void setVisible(Boolean pVisible) {
        removeTriples(R2bHelper.P_AZC_VISIBLE);
        getModel().add(new Triple[]{
                    newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN)
                });
    }

    /**
     * Null when getValue returns nothing; otherwise the element is read as a literal and converted
     * with XSD.BOOLEAN.
     */
    @Override
    public Boolean getVisible() {
        Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
        return aux == null
                ? null
                : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Removes the visible triple or triples.
     */
    @Override
    public void removeVisible() {
        removeTriples(R2bHelper.P_AZC_VISIBLE);
    }

    /**
     * Presence test on P_AZC_VISIBLE.
     */
    @Override
    public boolean hasVisible() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
    }

    /**
     * Checks every stored visible value through the multi-valued getValues, even though the getter
     * exposes only one.
     */
    @Override
    public boolean isVisibleValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype()
                        || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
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
     * One violation per bad visible value, chosen in NOT_A_LITERAL, NO_TYPE, WRONG_TYPE,
     * WRONG_LEXICAL_REPRESENTATION order.
     */
    @Override
    public Collection<InvalidityReason> getVisibleInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Single-valued flag under P_CZC_FLOATABLE, replaced by removing first and then adding one
     * XSD.BOOLEAN literal.
     */
    @Override
    public void setFloatable(Boolean pFloatable) {
        removeTriples(R2bHelper.P_CZC_FLOATABLE);
        getModel().add(new Triple[]{
                    newTriple(R2bHelper.P_CZC_FLOATABLE, pFloatable, XSD.BOOLEAN)
                });
    }

    /**
     * Null when nothing is stored; otherwise converts the one element from getValue with
     * XSD.BOOLEAN.
     */
    @Override
    public Boolean getFloatable() {
        Element aux = getValue(R2bHelper.P_CZC_FLOATABLE);
        return aux == null
                ? null
                : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Removes the floatable triple or triples.
     */
    @Override
    public void removeFloatable() {
        removeTriples(R2bHelper.P_CZC_FLOATABLE);
    }

    /**
     * Presence test on P_CZC_FLOATABLE.
     */
    @Override
    public boolean hasFloatable() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_FLOATABLE));
    }

    /**
     * True when empty; false at the first value that is not a valid XSD.BOOLEAN literal.
     */
    @Override
    public boolean isFloatableValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZC_FLOATABLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype()
                        || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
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
     * Reports each bad floatable value once.
     */
    @Override
    public Collection<InvalidityReason> getFloatableInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZC_FLOATABLE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_FLOATABLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_FLOATABLE, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces the onOpen links with one link to pOnOpen; the boolean open state is a separate
     * literal property.
     */
    @Override
    public void setOnOpen(OpenEvent pOnOpen) {
        removeTriples(R2bHelper.P_CZE_ON_OPEN);
        getModel().add(new Triple[]{
                    newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen)
                });
    }

    /**
     * Clears, then adds each OpenEvent in iteration order.
     */
    @Override
    public void setOnOpen(Collection<OpenEvent> pOnOpen) {
        removeOnOpen();
        for (OpenEvent aux : pOnOpen) {
            addOnOpen(aux);
        }
    }

    /**
     * Appends another onOpen link.
     */
    @Override
    public void addOnOpen(OpenEvent pOnOpen) {
        getModel().add(new Triple[]{
                    newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen)
                });
    }

    /**
     * Removes only the link to pOnOpen.
     */
    @Override
    public void removeOnOpen(OpenEvent pOnOpen) {
        removeTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen);
    }

    /**
     * Removes all onOpen links.
     */
    @Override
    public void removeOnOpen() {
        removeTriples(R2bHelper.P_CZE_ON_OPEN);
    }

    /**
     * Typed read as OpenEvent beans.
     */
    @Override
    public Collection<OpenEvent> getOnOpen() {
        return getValues(OpenEvent.class, R2bHelper.P_CZE_ON_OPEN);
    }

    /**
     * Null when empty; otherwise the iterator's first.
     */
    @Override
    public OpenEvent getOneOnOpen() {
        Collection<OpenEvent> all = getOnOpen();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Presence test on the onOpen predicate.
     */
    @Override
    public boolean hasOnOpen() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OPEN));
    }

    /**
     * Stops at the first value that is not a resolvable OpenEvent bean; no values means valid.
     */
    @Override
    public boolean isOnOpenValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = OpenEvent.class.isAssignableFrom(aux.getClass());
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
     * Visits every onOpen value and reports each failure.
     */
    @Override
    public Collection<InvalidityReason> getOnOpenInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!OpenEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Single-valued flag under P_AZC_COLLAPSIBLE: the old values are removed, then one XSD.BOOLEAN
     * literal is added.
     */
    @Override
    public void setCollapsible(Boolean pCollapsible) {
        removeTriples(R2bHelper.P_AZC_COLLAPSIBLE);
        getModel().add(new Triple[]{
                    newTriple(R2bHelper.P_AZC_COLLAPSIBLE, pCollapsible, XSD.BOOLEAN)
                });
    }

    /**
     * Null when getValue finds nothing; otherwise converts the element as an XSD.BOOLEAN literal.
     */
    @Override
    public Boolean getCollapsible() {
        Element aux = getValue(R2bHelper.P_AZC_COLLAPSIBLE);
        return aux == null
                ? null
                : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Removes the collapsible triple or triples.
     */
    @Override
    public void removeCollapsible() {
        removeTriples(R2bHelper.P_AZC_COLLAPSIBLE);
    }

    /**
     * Presence test on P_AZC_COLLAPSIBLE.
     */
    @Override
    public boolean hasCollapsible() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_COLLAPSIBLE));
    }

    /**
     * Checks all stored values, stopping at the first one that is not a valid XSD.BOOLEAN literal.
     */
    @Override
    public boolean isCollapsibleValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_COLLAPSIBLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype()
                        || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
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
     * One violation per bad collapsible value.
     */
    @Override
    public Collection<InvalidityReason> getCollapsibleInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_COLLAPSIBLE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLLAPSIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLLAPSIBLE, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Stores the border as a link to a bean (two-argument newTriple, no datatype), not as a typed
     * literal, replacing earlier borders.
     */
    @Override
    public void setBorder(BorderTypeEnum pBorder) {
        removeTriples(R2bHelper.P_AZC_BORDER);
        getModel().add(new Triple[]{
                    newTriple(R2bHelper.P_AZC_BORDER, pBorder)
                });
    }

    /**
     * Clears, then adds each BorderTypeEnum through addBorder.
     */
    @Override
    public void setBorder(Collection<BorderTypeEnum> pBorder) {
        removeBorder();
        for (BorderTypeEnum aux : pBorder) {
            addBorder(aux);
        }
    }

    /**
     * Appends another border link.
     */
    @Override
    public void addBorder(BorderTypeEnum pBorder) {
        getModel().add(new Triple[]{
                    newTriple(R2bHelper.P_AZC_BORDER, pBorder)
                });
    }

    /**
     * Removes only the link to pBorder.
     */
    @Override
    public void removeBorder(BorderTypeEnum pBorder) {
        removeTriple(R2bHelper.P_AZC_BORDER, pBorder);
    }

    /**
     * Removes all border links.
     */
    @Override
    public void removeBorder() {
        removeTriples(R2bHelper.P_AZC_BORDER);
    }

    /**
     * Typed read of borders as BorderTypeEnum beans through the bean space.
     */
    @Override
    public Collection<BorderTypeEnum> getBorder() {
        return getValues(BorderTypeEnum.class, R2bHelper.P_AZC_BORDER);
    }

    /**
     * Null when empty; otherwise the iterator's first.
     */
    @Override
    public BorderTypeEnum getOneBorder() {
        Collection<BorderTypeEnum> all = getBorder();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Presence test on P_AZC_BORDER.
     */
    @Override
    public boolean hasBorder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_BORDER));
    }

    /**
     * Validated like an event link: the value must resolve in the bean space to a bean assignable
     * to BorderTypeEnum.
     */
    @Override
    public boolean isBorderValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_BORDER);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = BorderTypeEnum.class.isAssignableFrom(aux.getClass());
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
     * Reports every border value that fails lookup or the BorderTypeEnum test.
     */
    @Override
    public Collection<InvalidityReason> getBorderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_BORDER);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!BorderTypeEnum.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_BORDER, value, BorderTypeEnum.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_BORDER, value, BorderTypeEnum.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_BORDER, value, BorderTypeEnum.class, types));
            }
        }
        return reasons;
    }

    /**
     * Only writer of the children link in this class; removing first leaves just this Children
     * bean under P_UI_CHILDREN as far as this class writes it.
     */
    public void setChildren(Children pChildren) {
        removeTriples(R2bHelper.P_UI_CHILDREN);
        getModel().add(new Triple[]{
                    newTriple(R2bHelper.P_UI_CHILDREN, pChildren)
                });
    }

    /**
     * Reads through the multi-valued getValues and returns its first element, or null when nothing
     * is linked.
     */
    @Override
    public Children getChildren() {
        Collection<Children> values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
        return values.isEmpty()
                ? null
                : values.iterator().next();
    }

    /**
     * Removes the children link or links.
     */
    public void removeChildren() {
        removeTriples(R2bHelper.P_UI_CHILDREN);
    }

    /**
     * Presence test on P_UI_CHILDREN.
     */
    public boolean hasChildren() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
    }

    /**
     * Valid when each value resolves to a Children bean; no value at all is valid.
     */
    public boolean isChildrenValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = Children.class.isAssignableFrom(aux.getClass());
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
     * One violation per children value that fails lookup or the Children test.
     */
    public Collection<InvalidityReason> getChildrenInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Children.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces the ctrl-key links with one link to pOnCtrlKey.
     */
    @Override
    public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
        getModel().add(new Triple[]{
                    newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)
                });
    }

    /**
     * Clears, then adds each CtrlKeyEvent in iteration order.
     */
    @Override
    public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
        removeOnCtrlKey();
        for (CtrlKeyEvent aux : pOnCtrlKey) {
            addOnCtrlKey(aux);
        }
    }

	/**
	 * @see Panel#addOnCtrlKey(CtrlKeyEvent)
	 */
	@Override
	public void addOnCtrlKey(final CtrlKeyEvent pOnCtrlKey) {
		// Built into a local and passed to the single-triple add; no removal, so earlier ctrl-key
		// links remain.
		final Triple triple = newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
		getModel().add(triple);
	}

	/**
	 * @see Panel#removeOnCtrlKey(CtrlKeyEvent)
	 */
	@Override
	public void removeOnCtrlKey(final CtrlKeyEvent pOnCtrlKey) {
		// Removes only the link to pOnCtrlKey.
		removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	}

	/**
	 * @see Panel#removeOnCtrlKey()
	 */
	@Override
	public void removeOnCtrlKey() {
		// Removes all ctrl-key links.
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	/**
	 * @see Panel#getOnCtrlKey()
	 */
	@Override
	public Collection<CtrlKeyEvent> getOnCtrlKey() {
		// Typed read as CtrlKeyEvent beans.
		return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
	}

    /**
     * @see Panel#getOneOnCtrlKey()
     */
    @Override
    public CtrlKeyEvent getOneOnCtrlKey() {
        // Null when empty; otherwise whichever value comes first.
        Collection<CtrlKeyEvent> all = getOnCtrlKey();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * @see Panel#hasOnCtrlKey()
	 */
	@Override
	public boolean hasOnCtrlKey() {
		// Presence test on the ctrl-key predicate, regardless of the object.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
	}	

	/**
	 * @see Panel#isOnCtrlKeyValid()
	 */
	@Override
	public boolean isOnCtrlKeyValid() {
		// Empty is valid; the first value not resolving to a CtrlKeyEvent bean ends the loop with
		// false.
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		for (final Element aValue : values) {
			try {
				final RdfBean aux = getSpace().get(aValue);
				if (aux != null) {
					result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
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

	/**
	 * @see Panel#getOnCtrlKeyInvalidityReasons()
	 */
	@Override
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
		// Reports each failing ctrl-key value, continuing past failures.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		for (final Element aValue : values) {
			final Collection<Element> types = getModel().getTypes(aValue);
			try {
				final RdfBean aux = getSpace().get(aValue);
				if (aux != null) {
					if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, aValue, CtrlKeyEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, aValue, CtrlKeyEvent.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, aValue, CtrlKeyEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * @see Panel#setTooltipText(ContentHolder)
	 */
	@Override
	public void setTooltipText(final ContentHolder pTooltipText) {
		// Removes the old tooltip-text links first so the ContentHolder added next replaces them.
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		final Triple triple = newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
		getModel().add(triple);
	}

	/**
	 * @see Panel#setTooltipText(Collection<ContentHolder>)
	 */
	@Override
	public void setTooltipText(final Collection<ContentHolder> pTooltipText) {
		// Clears, then adds each ContentHolder through addTooltipText.
		removeTooltipText();
		for (final ContentHolder aux : pTooltipText) {
			addTooltipText(aux);
		}
	}	

	/**
	 * @see Panel#addTooltipText(ContentHolder)
	 */
	@Override
	public void addTooltipText(final ContentHolder pTooltipText) {
		// Appends a tooltip-text link; the plain tooltip property uses P_AZC_TOOLTIP with a
		// PopupComponent instead.
		final Triple triple = newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
		getModel().add(triple);
	}

	/**
	 * @see Panel#removeTooltipText(ContentHolder)
	 */
	@Override
	public void removeTooltipText(final ContentHolder pTooltipText) {
		// Removes only the link to pTooltipText.
		removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
	}

	/**
	 * @see Panel#removeTooltipText()
	 */
	@Override
	public void removeTooltipText() {
		// Removes all tooltip-text links.
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	/**
	 * @see Panel#getTooltipText()
	 */
	@Override
	public Collection<ContentHolder> getTooltipText() {
		// Typed read as ContentHolder beans, the same range as title.
		return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

    /**
     * @see Panel#getOneTooltipText()
     */
    @Override
    public ContentHolder getOneTooltipText() {
        // Null when empty, else the iterator's first.
        Collection<ContentHolder> all = getTooltipText();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * @see Panel#hasTooltipText()
	 */
	@Override
	public boolean hasTooltipText() {
		// Presence test on P_AZC_TOOLTIP_TEXT.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}	

	/**
	 * @see Panel#isTooltipTextValid()
	 */
	@Override
	public boolean isTooltipTextValid() {
		// True for no values; false at the first value that is not a resolvable ContentHolder
		// bean.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		for (final Element aValue : values) {
			try {
				final RdfBean aux = getSpace().get(aValue);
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

	/**
	 * @see Panel#getTooltipTextInvalidityReasons()
	 */
	@Override
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
		// One violation per failing tooltip-text value.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		for (final Element aValue : values) {
			final Collection<Element> types = getModel().getTypes(aValue);
			try {
				final RdfBean aux = getSpace().get(aValue);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, aValue, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, aValue, ContentHolder.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, aValue, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * @see Panel#setMinimized(Boolean)
	 */
	@Override
	public void setMinimized(final Boolean pMinimized) {
		// Removal first, then one XSD.BOOLEAN literal; reversing them would also delete the new
		// value.
		removeTriples(R2bHelper.P_AZC_MINIMIZED);
		final Triple triple = newTriple(R2bHelper.P_AZC_MINIMIZED, pMinimized, XSD.BOOLEAN);
		getModel().add(triple);
	}

	/**
	 * @see Panel#setMinimized(Collection<Boolean>)
	 */
	@Override
	public void setMinimized(final Collection<Boolean> pMinimized) {
		// Clears, then adds each Boolean through addMinimized.
		removeMinimized();
		for (final Boolean aux : pMinimized) {
			addMinimized(aux);
		}
	}	

	/**
	 * @see Panel#addMinimized(Boolean)
	 */
	@Override
	public void addMinimized(final Boolean pMinimized) {
		// Appends an XSD.BOOLEAN minimized literal without clearing.
		final Triple triple = newTriple(R2bHelper.P_AZC_MINIMIZED, pMinimized, XSD.BOOLEAN);
		getModel().add(triple);
	}

	/**
	 * @see Panel#removeMinimized(Boolean)
	 */
	@Override
	public void removeMinimized(final Boolean pMinimized) {
		// Passes XSD.BOOLEAN to match the literal the adders wrote.
		removeTriple(R2bHelper.P_AZC_MINIMIZED, pMinimized, XSD.BOOLEAN);
	}

	/**
	 * @see Panel#removeMinimized()
	 */
	@Override
	public void removeMinimized() {
		// Removes all minimized triples.
		removeTriples(R2bHelper.P_AZC_MINIMIZED);
	}

	/**
	 * @see Panel#getMinimized()
	 */
	@Override
	public Collection<Boolean> getMinimized() {
		// Skips non-literals, converts with XSD.BOOLEAN, and collapses duplicates in the HashSet.
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_MINIMIZED);
		final Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for (final Element aLiteral : literals) {
			if (aLiteral.isLiteral()) {
				values.add((Boolean) getDtMappings().toJava(aLiteral.asLiteral().getValue(), XSD.BOOLEAN));			}
		}
		return values;
	}

    /**
     * @see Panel#getOneMinimized()
     */
    @Override
    public Boolean getOneMinimized() {
        // With both true and false stored, which one comes back is unspecified.
        Collection<Boolean> all = getMinimized();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * @see Panel#hasMinimized()
	 */
	@Override
	public boolean hasMinimized() {
		// Raw presence test on P_AZC_MINIMIZED.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MINIMIZED));
	}	

	/**
	 * @see Panel#isMinimizedValid()
	 */
	@Override
	public boolean isMinimizedValid() {
		// Each value must be a literal tagged XSD.BOOLEAN and lexically valid; the first failure
		// ends the loop.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MINIMIZED);
		boolean result = true;
		for (final Element aValue : values) {
			if (!aValue.isLiteral()) {
				result = false;
			} else {
				if (!aValue.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(aValue.asLiteral().getDatatype()) || !getDtMappings().isValid(aValue.asLiteral())) {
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
	 * @see Panel#getMinimizedInvalidityReasons()
	 */
	@Override
	public Collection<InvalidityReason> getMinimizedInvalidityReasons() {
		// Reports one violation per bad minimized value.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MINIMIZED);
		// Declared once outside the loop and reset to null for each literal, so one value's type
		// cannot carry over to the next.
		LiteralRangeViolationType type;
		for (final Element aValue : values) {
			if (!aValue.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MINIMIZED, aValue, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				type = null;
				if (!aValue.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;	
				} else if (!XSD.BOOLEAN.equals(aValue.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;	
				} else if (!getDtMappings().isValid(aValue.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MINIMIZED, aValue, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * @see Panel#setMinHeight(Integer)
	 */
	@Override
	public void setMinHeight(final Integer pMinHeight) {
		// Replaces the minHeight values with one XSD.INT literal, the height counterpart of
		// minWidth.
		removeTriples(R2bHelper.P_AZC_MIN_HEIGHT);
		final Triple triple = newTriple(R2bHelper.P_AZC_MIN_HEIGHT, pMinHeight, XSD.INT);
		getModel().add(triple);
	}

	/**
	 * @see Panel#setMinHeight(Collection<Integer>)
	 */
	@Override
	public void setMinHeight(final Collection<Integer> pMinHeight) {
		// Clears, then adds each Integer in iteration order.
		removeMinHeight();
		for (final Integer aux : pMinHeight) {
			addMinHeight(aux);
		}
	}	

	/**
	 * @see Panel#addMinHeight(Integer)
	 */
	@Override
	public void addMinHeight(final Integer pMinHeight) {
		// Appends another XSD.INT minHeight literal.
		final Triple triple = newTriple(R2bHelper.P_AZC_MIN_HEIGHT, pMinHeight, XSD.INT);
		getModel().add(triple);
	}

	/**
	 * @see Panel#removeMinHeight(Integer)
	 */
	@Override
	public void removeMinHeight(final Integer pMinHeight) {
		// Passes XSD.INT so it names the literal that was stored.
		removeTriple(R2bHelper.P_AZC_MIN_HEIGHT, pMinHeight, XSD.INT);
	}

	/**
	 * @see Panel#removeMinHeight()
	 */
	@Override
	public void removeMinHeight() {
		// Removes all minHeight triples.
		removeTriples(R2bHelper.P_AZC_MIN_HEIGHT);
	}

	/**
	 * @see Panel#getMinHeight()
	 */
	@Override
	public Collection<Integer> getMinHeight() {
		// Converts literals with XSD.INT and skips non-literals; equal integers merge in the
		// HashSet.
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_MIN_HEIGHT);
		final Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (final Element aLiteral : literals) {
			if (aLiteral.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(aLiteral.asLiteral().getValue(), XSD.INT));			}
		}
		return values;
	}

    /**
     * @see Panel#getOneMinHeight()
     */
    @Override
    public Integer getOneMinHeight() {
        // Arbitrary choice among several values, because the set is unordered.
        Collection<Integer> all = getMinHeight();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * @see Panel#hasMinHeight()
	 */
	@Override
	public boolean hasMinHeight() {
		// Presence test on P_AZC_MIN_HEIGHT.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MIN_HEIGHT));
	}	

	/**
	 * @see Panel#isMinHeightValid()
	 */
	@Override
	public boolean isMinHeightValid() {
		// Stops at the first value that is not a valid XSD.INT literal; empty passes.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MIN_HEIGHT);
		boolean result = true;
		for (final Element aValue : values) {
			if (!aValue.isLiteral()) {
				result = false;
			} else {
				if (!aValue.asLiteral().hasDatatype() || !XSD.INT.equals(aValue.asLiteral().getDatatype()) || !getDtMappings().isValid(aValue.asLiteral())) {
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
	 * @see Panel#getMinHeightInvalidityReasons()
	 */
	@Override
	public Collection<InvalidityReason> getMinHeightInvalidityReasons() {
		// One violation per bad minHeight value, with the first type that applies.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MIN_HEIGHT);
		// Reused across iterations and reset to null for each literal value.
		LiteralRangeViolationType type;
		for (final Element aValue : values) {
			if (!aValue.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MIN_HEIGHT, aValue, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				type = null;
				if (!aValue.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;	
				} else if (!XSD.INT.equals(aValue.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;	
				} else if (!getDtMappings().isValid(aValue.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MIN_HEIGHT, aValue, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * @see Panel#setMold(String)
	 */
	@Override
	public void setMold(final String pMold) {
		// Replaces the mold values with one XSD.STRING literal.
		removeTriples(R2bHelper.P_AZC_MOLD);
		final Triple triple = newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
		getModel().add(triple);
	}

	/**
	 * @see Panel#setMold(Collection<String>)
	 */
	@Override
	public void setMold(final Collection<String> pMold) {
		// Clears, then adds each string through addMold.
		removeMold();
		for (final String aux : pMold) {
			addMold(aux);
		}
	}	

	/**
	 * @see Panel#addMold(String)
	 */
	@Override
	public void addMold(final String pMold) {
		// Appends another XSD.STRING mold literal.
		final Triple triple = newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
		getModel().add(triple);
	}

	/**
	 * @see Panel#removeMold(String)
	 */
	@Override
	public void removeMold(final String pMold) {
		// Passes XSD.STRING to match the stored literal.
		removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
	}

	/**
	 * @see Panel#removeMold()
	 */
	@Override
	public void removeMold() {
		// Removes all mold triples.
		removeTriples(R2bHelper.P_AZC_MOLD);
	}

	/**
	 * @see Panel#getMold()
	 */
	@Override
	public Collection<String> getMold() {
		// Converts with XSD.STRING, skips non-literals, merges equal strings.
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
		final Collection<String> values = new HashSet<String>(literals.size());
		for (final Element aLiteral : literals) {
			if (aLiteral.isLiteral()) {
				values.add((String) getDtMappings().toJava(aLiteral.asLiteral().getValue(), XSD.STRING));			}
		}
		return values;
	}

    /**
     * @see Panel#getOneMold()
     */
    @Override
    public String getOneMold() {
        // Arbitrary pick when several molds are stored.
        Collection<String> all = getMold();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * @see Panel#hasMold()
	 */
	@Override
	public boolean hasMold() {
		// Presence test on P_AZC_MOLD.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
	}	

	/**
	 * @see Panel#isMoldValid()
	 */
	@Override
	public boolean isMoldValid() {
		// True for no values; false at the first value that is not a valid XSD.STRING literal.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for (final Element aValue : values) {
			if (!aValue.isLiteral()) {
				result = false;
			} else {
				if (!aValue.asLiteral().hasDatatype() || !XSD.STRING.equals(aValue.asLiteral().getDatatype()) || !getDtMappings().isValid(aValue.asLiteral())) {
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
	 * @see Panel#getMoldInvalidityReasons()
	 */
	@Override
	public Collection<InvalidityReason> getMoldInvalidityReasons() {
		// Reports each bad mold value once.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		LiteralRangeViolationType type;
		for (final Element aValue : values) {
			if (!aValue.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, aValue, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				type = null;
				if (!aValue.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;	
				} else if (!XSD.STRING.equals(aValue.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;	
				} else if (!getDtMappings().isValid(aValue.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, aValue, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * @see Panel#setMinimizable(Boolean)
	 */
	@Override
	public void setMinimizable(final Boolean pMinimizable) {
		// Replaces the minimizable values with one XSD.BOOLEAN literal.
		removeTriples(R2bHelper.P_AZC_MINIMIZABLE);
		final Triple triple = newTriple(R2bHelper.P_AZC_MINIMIZABLE, pMinimizable, XSD.BOOLEAN);
		getModel().add(triple);
	}

	/**
	 * @see Panel#setMinimizable(Collection<Boolean>)
	 */
	@Override
	public void setMinimizable(final Collection<Boolean> pMinimizable) {
		// Clears, then adds each Boolean in iteration order.
		removeMinimizable();
		for (final Boolean aux : pMinimizable) {
			addMinimizable(aux);
		}
	}	

	/**
	 * @see Panel#addMinimizable(Boolean)
	 */
	@Override
	public void addMinimizable(final Boolean pMinimizable) {
		// Appends an XSD.BOOLEAN minimizable literal.
		final Triple triple = newTriple(R2bHelper.P_AZC_MINIMIZABLE, pMinimizable, XSD.BOOLEAN);
		getModel().add(triple);
	}

	/**
	 * @see Panel#removeMinimizable(Boolean)
	 */
	@Override
	public void removeMinimizable(final Boolean pMinimizable) {
		// Passes XSD.BOOLEAN so it matches what the adders wrote.
		removeTriple(R2bHelper.P_AZC_MINIMIZABLE, pMinimizable, XSD.BOOLEAN);
	}

	/**
	 * @see Panel#removeMinimizable()
	 */
	@Override
	public void removeMinimizable() {
		// Removes all minimizable triples.
		removeTriples(R2bHelper.P_AZC_MINIMIZABLE);
	}

	/**
	 * @see Panel#getMinimizable()
	 */
	@Override
	public Collection<Boolean> getMinimizable() {
		// Converts with XSD.BOOLEAN, skips non-literals, keeps at most one of each converted
		// value.
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_MINIMIZABLE);
		final Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for (final Element aLiteral : literals) {
			if (aLiteral.isLiteral()) {
				values.add((Boolean) getDtMappings().toJava(aLiteral.asLiteral().getValue(), XSD.BOOLEAN));			}
		}
		return values;
	}

    /**
     * @see Panel#getOneMinimizable()
     */
    @Override
    public Boolean getOneMinimizable() {
        // If both true and false are stored the result is unspecified.
        Collection<Boolean> all = getMinimizable();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * @see Panel#hasMinimizable()
	 */
	@Override
	public boolean hasMinimizable() {
		// Presence test on P_AZC_MINIMIZABLE.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MINIMIZABLE));
	}	

	/**
	 * @see Panel#isMinimizableValid()
	 */
	@Override
	public boolean isMinimizableValid() {
		// Each value must be a valid XSD.BOOLEAN literal; the loop ends at the first that is not.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MINIMIZABLE);
		boolean result = true;
		for (final Element aValue : values) {
			if (!aValue.isLiteral()) {
				result = false;
			} else {
				if (!aValue.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(aValue.asLiteral().getDatatype()) || !getDtMappings().isValid(aValue.asLiteral())) {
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
	 * @see Panel#getMinimizableInvalidityReasons()
	 */
	@Override
	public Collection<InvalidityReason> getMinimizableInvalidityReasons() {
		// One violation per bad minimizable value.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MINIMIZABLE);
		LiteralRangeViolationType type;
		for (final Element aValue : values) {
			if (!aValue.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MINIMIZABLE, aValue, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				type = null;
				if (!aValue.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;	
				} else if (!XSD.BOOLEAN.equals(aValue.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;	
				} else if (!getDtMappings().isValid(aValue.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MINIMIZABLE, aValue, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * @see Panel#setSclass(String)
	 */
	@Override
	public void setSclass(final String pSclass) {
		// Replaces the sclass values with one XSD.STRING literal; styleClass holds bean links
		// under another predicate.
		removeTriples(R2bHelper.P_AZC_SCLASS);
		final Triple triple = newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
		getModel().add(triple);
	}

	/**
	 * @see Panel#setSclass(Collection<String>)
	 */
	@Override
	public void setSclass(final Collection<String> pSclass) {
		// Clears, then adds each string through addSclass.
		removeSclass();
		for (final String aux : pSclass) {
			addSclass(aux);
		}
	}	

	/**
	 * @see Panel#addSclass(String)
	 */
	@Override
	public void addSclass(final String pSclass) {
		// Appends another XSD.STRING sclass literal.
		final Triple triple = newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
		getModel().add(triple);
	}

	/**
	 * @see Panel#removeSclass(String)
	 */
	@Override
	public void removeSclass(final String pSclass) {
		// Passes XSD.STRING to match the literal written by the adders.
		removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
	}

	/**
	 * @see Panel#removeSclass()
	 */
	@Override
	public void removeSclass() {
		// Removes all sclass triples.
		removeTriples(R2bHelper.P_AZC_SCLASS);
	}

	/**
	 * @see Panel#getSclass()
	 */
	@Override
	public Collection<String> getSclass() {
		// Converts with XSD.STRING, skips non-literals, merges equal strings.
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
		final Collection<String> values = new HashSet<String>(literals.size());
		for (final Element aLiteral : literals) {
			if (aLiteral.isLiteral()) {
				values.add((String) getDtMappings().toJava(aLiteral.asLiteral().getValue(), XSD.STRING));			}
		}
		return values;
	}

    /**
     * @see Panel#getOneSclass()
     */
    @Override
    public String getOneSclass() {
        // Arbitrary pick among several sclass values.
        Collection<String> all = getSclass();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

	/**
	 * @see Panel#hasSclass()
	 */
	@Override
	public boolean hasSclass() {
		// Presence test on P_AZC_SCLASS.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
	}

	/**
	 * Braceless if/else: the datatype test runs only for literals, and the first failing value
	 * stops the loop.
	 */
	@Override
	public boolean isSclassValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for(Element value : values)
		{
			if(!value.isLiteral())
				result = false;
			else
				if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
					result = false;
			if(!result)
				break;
		}
		return result;
	}

	/**
	 * Same violation rules as the other literal properties, written with continue instead of an
	 * else branch.
	 */
	@Override
	public Collection<InvalidityReason> getSclassInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		for(Element value : values)
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				// Skips the datatype tests below, which need asLiteral and would not apply to a
				// resource.
				continue;
			}
			LiteralRangeViolationType type = null;

			if(!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else
				if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else
					if(!getDtMappings().isValid(value.asLiteral()))
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if(type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
		}
		return reasons;
	}

	/**
	 * Replaces the maximized values with one XSD.BOOLEAN literal, removing first so the new value
	 * survives.
	 */
	@Override
	public void setMaximized(Boolean pMaximized)
	{
		removeTriples(R2bHelper.P_AZC_MAXIMIZED);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MAXIMIZED, pMaximized, XSD.BOOLEAN)});
	}

	/**
	 * Clears once, then adds each element through addMaximized.
	 */
	@Override
	public void setMaximized(Collection<Boolean> pMaximized)
	{
		removeMaximized();
		Boolean aux;
		// The update clause calls addMaximized(aux) after the body has taken the next element, so
		// each element is added once, in iteration order, as a for-each would; an empty collection
		// adds nothing.
		for(Iterator<Boolean> itr = pMaximized.iterator(); itr.hasNext(); addMaximized(aux))
			aux = itr.next();
	}

	/**
	 * Appends an XSD.BOOLEAN maximized literal.
	 */
	@Override
	public void addMaximized(Boolean pMaximized)
	{
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MAXIMIZED, pMaximized, XSD.BOOLEAN)});
	}

	/**
	 * Passes XSD.BOOLEAN to match the stored literal.
	 */
	@Override
	public void removeMaximized(Boolean pMaximized)
	{
		removeTriple(R2bHelper.P_AZC_MAXIMIZED, pMaximized, XSD.BOOLEAN);
	}

	/**
	 * Removes all maximized triples.
	 */
	@Override
	public void removeMaximized()
	{
		removeTriples(R2bHelper.P_AZC_MAXIMIZED);
	}

	/**
	 * Skips non-literals and converts the rest with XSD.BOOLEAN into a HashSet.
	 */
	@Override
	public Collection<Boolean> getMaximized()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MAXIMIZED);
		Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for(Element l : literals)
		{
			if(l.isLiteral())
				values.add((Boolean)getDtMappings().toJava(l.asLiteral().getValue(), XSD.BOOLEAN));
		}
		return values;
	}

	/**
	 * Unspecified choice when both true and false are stored.
	 */
	@Override
	public Boolean getOneMaximized()
	{
		Collection<Boolean> all = getMaximized();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * Presence test on P_AZC_MAXIMIZED.
	 */
	@Override
	public boolean hasMaximized()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MAXIMIZED));
	}

	/**
	 * Stops at the first value that is not a valid XSD.BOOLEAN literal; empty is valid.
	 */
	@Override
	public boolean isMaximizedValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_MAXIMIZED);
		boolean result = true;
		for(Element value : values)
		{
			if(!value.isLiteral())
				result = false;
			else
				if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
					result = false;
			if(!result)
				break;
		}
		return result;
	}

	/**
	 * One violation per bad maximized value, choosing the first type that applies.
	 */
	@Override
	public Collection<InvalidityReason> getMaximizedInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MAXIMIZED);
		for(Element value : values)
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MAXIMIZED, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				// A resource value gets only NOT_A_LITERAL; continue skips the literal tests.
				continue;
			}
			LiteralRangeViolationType type = null;

			if(!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else
				if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else
					if(!getDtMappings().isValid(value.asLiteral()))
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if(type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MAXIMIZED, value, XSD.BOOLEAN, type));
		}
		return reasons;
	}

	/**
	 * Replaces the double-click links with one MouseEvent link.
	 */
	@Override
	public void setOnDoubleClick(MouseEvent pOnDoubleClick)
	{
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)});
	}

	/**
	 * Clears once, then walks the iterator and adds each element.
	 */
	@Override
	public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick)
	{
		removeOnDoubleClick();
		MouseEvent aux;
		// addOnDoubleClick runs in the update clause, after aux has been set from itr.next(), so
		// no element is skipped or added twice.
		for(Iterator<MouseEvent> itr = pOnDoubleClick.iterator(); itr.hasNext(); addOnDoubleClick(aux))
			aux = itr.next();
	}

	/**
	 * Appends another double-click link.
	 */
	@Override
	public void addOnDoubleClick(MouseEvent pOnDoubleClick)
	{
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)});
	}

	/**
	 * Removes only the link to pOnDoubleClick.
	 */
	@Override
	public void removeOnDoubleClick(MouseEvent pOnDoubleClick)
	{
		removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
	}

	/**
	 * Removes all double-click links.
	 */
	@Override
	public void removeOnDoubleClick()
	{
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	/**
	 * Typed read as MouseEvent beans.
	 */
	@Override
	public Collection<MouseEvent> getOnDoubleClick()
	{
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	/**
	 * Null when empty; otherwise the iterator's first.
	 */
	@Override
	public MouseEvent getOneOnDoubleClick()
	{
		Collection<MouseEvent> all = getOnDoubleClick();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * Presence test on P_CZE_ON_DOUBLE_CLICK.
	 */
	@Override
	public boolean hasOnDoubleClick()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
	}

	/**
	 * True for no values; false at the first value that is not a resolvable MouseEvent bean.
	 */
	@Override
	public boolean isOnDoubleClickValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for(Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if(aux != null)
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(Exception ex)
			{
				result = false;
			}
			if(!result)
				break;
		}
		return result;
	}

	/**
	 * Reports each failing double-click value; lookup exceptions become violations, but a getTypes
	 * failure before the try does not.
	 */
	@Override
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		for(Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if(aux != null)
				{
					if(!MouseEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces the top position with one link to a Measure bean.
	 */
	@Override
	public void setTop(Measure pTop)
	{
		removeTriples(R2bHelper.P_AZC_TOP);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP, pTop)});
	}

	/**
	 * Clears once, then adds each Measure from the iterator.
	 */
	@Override
	public void setTop(Collection<Measure> pTop)
	{
		removeTop();
		Measure aux;
		// The update clause adds the element the body just read, one add per element in iteration
		// order.
		for(Iterator<Measure> itr = pTop.iterator(); itr.hasNext(); addTop(aux))
			aux = itr.next();
	}

	/**
	 * Appends another top link.
	 */
	@Override
	public void addTop(Measure pTop)
	{
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP, pTop)});
	}

	/**
	 * Removes only the link to pTop.
	 */
	@Override
	public void removeTop(Measure pTop)
	{
		removeTriple(R2bHelper.P_AZC_TOP, pTop);
	}

	/**
	 * Removes all top links.
	 */
	@Override
	public void removeTop()
	{
		removeTriples(R2bHelper.P_AZC_TOP);
	}

	/**
	 * Typed read as Measure beans.
	 */
	@Override
	public Collection<Measure> getTop()
	{
		return getValues(Measure.class, R2bHelper.P_AZC_TOP);
	}

	/**
	 * Null when empty; otherwise the iterator's first.
	 */
	@Override
	public Measure getOneTop()
	{
		Collection<Measure> all = getTop();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * Presence test on P_AZC_TOP.
	 */
	@Override
	public boolean hasTop()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
	}

	/**
	 * Empty is valid; the first value not resolving to a Measure bean ends the loop.
	 */
	@Override
	public boolean isTopValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		boolean result = true;
		for(Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if(aux != null)
					result = Measure.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(Exception ex)
			{
				result = false;
			}
			if(!result)
				break;
		}
		return result;
	}

	/**
	 * One violation per failing top value.
	 */
	@Override
	public Collection<InvalidityReason> getTopInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		for(Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if(aux != null)
				{
					if(!Measure.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces the zIndex values with one XSD.INT literal; this is the stacking number, not the
	 * onZIndex event link.
	 */
	@Override
	public void setZIndex(Integer pZIndex)
	{
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)});
	}

	/**
	 * Clears once, then adds each Integer from the iterator.
	 */
	@Override
	public void setZIndex(Collection<Integer> pZIndex)
	{
		removeZIndex();
		Integer aux;
		// addZIndex(aux) runs after the body assigns aux, so every element is added exactly once.
		for(Iterator<Integer> itr = pZIndex.iterator(); itr.hasNext(); addZIndex(aux))
			aux = itr.next();
	}

	/**
	 * Appends another XSD.INT zIndex literal.
	 */
	@Override
	public void addZIndex(Integer pZIndex)
	{
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)});
	}

	/**
	 * Passes XSD.INT to match the stored literal.
	 */
	@Override
	public void removeZIndex(Integer pZIndex)
	{
		removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
	}

	/**
	 * Removes all zIndex triples.
	 */
	@Override
	public void removeZIndex()
	{
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
	}

	/**
	 * Converts literals with XSD.INT, skips non-literals, merges duplicates.
	 */
	@Override
	public Collection<Integer> getZIndex()
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(Element l : literals)
		{
			if(l.isLiteral())
				values.add((Integer)getDtMappings().toJava(l.asLiteral().getValue(), XSD.INT));
		}
		return values;
	}

	/**
	 * Arbitrary pick among several zIndex values, since the set is unordered.
	 */
	@Override
	public Integer getOneZIndex()
	{
		Collection<Integer> all = getZIndex();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * Presence test on P_AZC_Z_INDEX.
	 */
	@Override
	public boolean hasZIndex()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
	}

	/**
	 * Each value must be a valid XSD.INT literal; the first failure ends the loop.
	 */
	@Override
	public boolean isZIndexValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for(Element value : values)
		{
			if(!value.isLiteral())
				result = false;
			else
				if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
					result = false;
			if(!result)
				break;
		}
		return result;
	}

	/**
	 * One violation per bad zIndex value; example: an untyped literal is reported as NO_TYPE.
	 */
	@Override
	public Collection<InvalidityReason> getZIndexInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		for(Element value : values)
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;

			if(!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else
				if(!XSD.INT.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else
					if(!getDtMappings().isValid(value.asLiteral()))
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if(type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
		}
		return reasons;
	}

	/**
	 * Replaces the height with one link to a Measure bean.
	 */
	@Override
	public void setHeight(Measure pHeight)
	{
		removeTriples(R2bHelper.P_AZC_HEIGHT);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)});
	}

	/**
	 * Clears once, then adds each Measure from the iterator.
	 */
	@Override
	public void setHeight(Collection<Measure> pHeight)
	{
		removeHeight();
		Measure aux;
		// The update clause adds the element just read, in iteration order.
		for(Iterator<Measure> itr = pHeight.iterator(); itr.hasNext(); addHeight(aux))
			aux = itr.next();
	}

	/**
	 * Appends another height link.
	 */
	@Override
	public void addHeight(Measure pHeight)
	{
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)});
	}

	/**
	 * Removes only the link to pHeight.
	 */
	@Override
	public void removeHeight(Measure pHeight)
	{
		removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
	}

	/**
	 * Removes all height links.
	 */
	@Override
	public void removeHeight()
	{
		removeTriples(R2bHelper.P_AZC_HEIGHT);
	}

	/**
	 * Typed read as Measure beans.
	 */
	@Override
	public Collection<Measure> getHeight()
	{
		return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
	}

	/**
	 * Null when empty; otherwise the iterator's first.
	 */
	@Override
	public Measure getOneHeight()
	{
		Collection<Measure> all = getHeight();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * Presence test on P_AZC_HEIGHT.
	 */
	@Override
	public boolean hasHeight()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
	}

	/**
	 * True for no values; false at the first value that is not a resolvable Measure bean.
	 */
	@Override
	public boolean isHeightValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		boolean result = true;
		for(Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if(aux != null)
					result = Measure.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(Exception ex)
			{
				result = false;
			}
			if(!result)
				break;
		}
		return result;
	}

	/**
	 * One violation per failing height value.
	 */
	@Override
	public Collection<InvalidityReason> getHeightInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		for(Element value : values)
		{
			Collection<Element> types = getModel().getTypes(value);
			try
			{
				RdfBean aux = getSpace().get(value);
				if(aux != null)
				{
					if(!Measure.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
			}
			catch(Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Single-valued flag: removal first, then one XSD.BOOLEAN literal.
	 */
	@Override
	public void setFocus(Boolean pFocus)
	{
		removeTriples(R2bHelper.P_AZC_FOCUS);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN)});
	}

	/**
	 * Null when getValue finds nothing; otherwise converts the element as an XSD.BOOLEAN literal.
	 */
	@Override
	public Boolean getFocus()
	{
		Element aux = getValue(R2bHelper.P_AZC_FOCUS);
		return ((aux == null) ? null : ((Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN)));
	}

	/**
	 * Removes the focus triple or triples.
	 */
	@Override
	public void removeFocus()
	{
		removeTriples(R2bHelper.P_AZC_FOCUS);
	}

	/**
	 * Presence test on P_AZC_FOCUS.
	 */
	@Override
	public boolean hasFocus()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
	}

	/**
	 * Checks every stored focus value, not only the one getFocus returns, and stops at the first
	 * invalid one.
	 */
	@Override
	public boolean isFocusValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for(Element value : values)
		{
			if(!value.isLiteral())
				result = false;
			else
				if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
					result = false;
			if(!result)
				break;
		}
		return result;
	}

	/**
	 * One violation per bad focus value.
	 */
	@Override
	public Collection<InvalidityReason> getFocusInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		for(Element value : values)
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;

			if(!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else
				if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else
					if(!getDtMappings().isValid(value.asLiteral()))
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if(type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
		}
		return reasons;
	}

	/**
	 * Replaces the click links with one MouseEvent link.
	 */
	@Override
	public void setOnClick(MouseEvent pOnClick)
	{
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
	}

	/**
	 * Clears once, then adds each MouseEvent from the iterator.
	 */
	@Override
	public void setOnClick(Collection<MouseEvent> pOnClick)
	{
		removeOnClick();
		MouseEvent aux;
		// The update clause adds the element just assigned, so each is added once and in order.
		for(Iterator<MouseEvent> itr = pOnClick.iterator(); itr.hasNext(); addOnClick(aux))
			aux = itr.next();
	}

	/**
	 * Appends another click link.
	 */
	@Override
	public void addOnClick(MouseEvent pOnClick)
	{
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
	}

	/**
	 * Removes only the link to pOnClick.
	 */
	@Override
	public void removeOnClick(MouseEvent pOnClick)
	{
		removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
	}

	/**
	 * Removes all click links.
	 */
	@Override
	public void removeOnClick()
	{
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}

	/**
	 * Typed read as MouseEvent beans.
	 */
	@Override
	public Collection<MouseEvent> getOnClick()
	{
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	}

	/**
	 * Null when empty; otherwise the iterator's first.
	 */
	@Override
	public MouseEvent getOneOnClick()
	{
		Collection<MouseEvent> all = getOnClick();
		if(all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * Presence test on P_CZE_ON_CLICK.
	 */
	@Override
	public boolean hasOnClick()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
	}

	/**
	 * Empty is valid; the first value not resolving to a MouseEvent bean ends the loop with false.
	 */
	@Override
	public boolean isOnClickValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		for(Element value : values)
		{
			try
			{
				RdfBean aux = getSpace().get(value);
				if(aux != null)
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(Exception ex)
			{
				result = false;
			}
			if(!result)
				break;
		}
		return result;
	}

	/**
	 * One violation per failing click value, all values visited.
	 */
	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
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
	
	/**
	 * Replaces the drop links with one link to pOnDrop.
	 */
	public void setOnDrop(DropEvent pOnDrop) {
		removeTriples(R2bHelper.P_CZE_ON_DROP);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop) });
	}

	/**
	 * Clears, then adds each DropEvent in iteration order.
	 */
	public void setOnDrop(Collection<DropEvent> pOnDrop) {
		removeOnDrop();
		for (DropEvent aux : pOnDrop)
			addOnDrop(aux);
	}

	/**
	 * Appends another drop link.
	 */
	public void addOnDrop(DropEvent pOnDrop) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop) });
	}

	/**
	 * Removes only the link to pOnDrop.
	 */
	public void removeOnDrop(DropEvent pOnDrop) {
		removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
	}

	/**
	 * Removes all drop links.
	 */
	public void removeOnDrop() {
		removeTriples(R2bHelper.P_CZE_ON_DROP);
	}

	/**
	 * Typed read of drop links as DropEvent beans.
	 */
	@SuppressWarnings("unchecked")
	public Collection<DropEvent> getOnDrop() {
		return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
	}

	/**
	 * Null when empty; otherwise the iterator's first.
	 */
	public DropEvent getOneOnDrop() {
		Collection<DropEvent> all = getOnDrop();
		return all.isEmpty() ? null : all.iterator().next();
	}

	/**
	 * Presence test on P_CZE_ON_DROP.
	 */
	public boolean hasOnDrop() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
	}

	/**
	 * True for no values; false at the first value that is not a resolvable DropEvent bean.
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
		// Each value that fails lookup, resolves to a non-DropEvent bean, or throws gets its own
		// violation.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		for (Element value : values) {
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
	
	/**
	 * Replaces the maximizable values with one XSD.BOOLEAN literal.
	 */
	public void setMaximizable(Boolean pMaximizable) {
		removeTriples(R2bHelper.P_AZC_MAXIMIZABLE);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_AZC_MAXIMIZABLE, pMaximizable,
						XSD.BOOLEAN) });
	}

	/**
	 * Clears, then adds each Boolean through addMaximizable.
	 */
	public void setMaximizable(Collection<Boolean> pMaximizable) {
		removeMaximizable();
		for (Boolean aux : pMaximizable)
			addMaximizable(aux);
	}

	/**
	 * Appends an XSD.BOOLEAN maximizable literal.
	 */
	public void addMaximizable(Boolean pMaximizable) {
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_AZC_MAXIMIZABLE, pMaximizable,
						XSD.BOOLEAN) });
	}

	/**
	 * Passes XSD.BOOLEAN to match the literal the adders wrote.
	 */
	public void removeMaximizable(Boolean pMaximizable) {
		removeTriple(R2bHelper.P_AZC_MAXIMIZABLE, pMaximizable, XSD.BOOLEAN);
	}

	/**
	 * Removes all maximizable triples.
	 */
	public void removeMaximizable() {
		removeTriples(R2bHelper.P_AZC_MAXIMIZABLE);
	}

	/**
	 * Converts with XSD.BOOLEAN, skips non-literals, keeps at most one of each converted value.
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
	 * Unspecified result when both true and false are stored.
	 */
	public Boolean getOneMaximizable() {
		Collection<Boolean> all = getMaximizable();
		return all.isEmpty() ? null : all.iterator().next();
	}

	/**
	 * Presence test on P_AZC_MAXIMIZABLE.
	 */
	public boolean hasMaximizable() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_AZC_MAXIMIZABLE));
	}

	/**
	 * Stops at the first value that is not a valid XSD.BOOLEAN literal; empty passes.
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
		// Example: an XSD.BOOLEAN-tagged literal that getDtMappings rejects gets
		// WRONG_LEXICAL_REPRESENTATION; one tagged XSD.STRING gets WRONG_TYPE and is not tested
		// lexically.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MAXIMIZABLE);
		for (Element value : values) {
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_MAXIMIZABLE, value, XSD.BOOLEAN,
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
							R2bHelper.P_AZC_MAXIMIZABLE, value, XSD.BOOLEAN,
							type));
			}
		}
		return reasons;
	}

	/**
	 * Replaces the description values with one XSD.STRING literal.
	 */
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,
						XSD.STRING) });
	}

	/**
	 * Clears, then adds each string through addDescription.
	 */
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for (String aux : pDescription)
			addDescription(aux);
	}

	/**
	 * Appends another XSD.STRING description literal.
	 */
	public void addDescription(String pDescription) {
		getModel().add(
				new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,
						XSD.STRING) });
	}

	/**
	 * Passes XSD.STRING to match the stored literal.
	 */
	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,
				XSD.STRING);
	}

	/**
	 * Removes all description triples.
	 */
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * Converts with XSD.STRING, skips non-literals, merges equal strings.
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

	/**
	 * Arbitrary pick when several descriptions are stored.
	 */
	public String getOneDescription() {
		Collection<String> all = getDescription();
		return all.isEmpty() ? null : all.iterator().next();
	}

	/**
	 * Presence test on P_COMMONS_DESCRIPTION.
	 */
	public boolean hasDescription() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Each value must be a valid XSD.STRING literal; the first failure ends the loop.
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
		// One violation per bad description value, with the first type that applies.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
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

	/**
	 * Single-valued flag: old values removed, then one XSD.BOOLEAN literal added.
	 */
	public void setMovable(Boolean pMovable) {
		removeTriples(R2bHelper.P_CZC_MOVABLE);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_CZC_MOVABLE, pMovable, XSD.BOOLEAN) });
	}

	/**
	 * Null when getValue finds nothing; otherwise converts the element as an XSD.BOOLEAN literal.
	 */
	public Boolean getMovable() {
		Element aux = getValue(R2bHelper.P_CZC_MOVABLE);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * Removes the movable triple or triples.
	 */
	public void removeMovable() {
		removeTriples(R2bHelper.P_CZC_MOVABLE);
	}
	/**
	 * Presence test on P_CZC_MOVABLE.
	 */
	public boolean hasMovable() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_MOVABLE));
	}

	/**
	 * Checks every stored movable value and stops at the first invalid one.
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
	 * One violation per bad movable value.
	 */
	public Collection<InvalidityReason> getMovableInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZC_MOVABLE);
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
	 * Returns the immutable empty set from Collections, so the list is empty and any attempt to
	 * modify it throws UnsupportedOperationException.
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
		// Short-circuit AND in the listed order: the first false check ends evaluation and later
		// properties are not looked up. A bean with no triples returns true, since every check
		// starts from true, and a property left out of this chain is never checked here.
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
		// Calls every reasons method with no early exit, in the same property order as isValid, so
		// it can be far slower than isValid on an invalid bean; with no bad values the returned
		// Validity has no reasons added.
		Validity validity = new Validity();
		// Each reasons method returns its own fresh HashSet, so reasons from different properties
		// are never merged before they reach validity.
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
		// A property missing from this list would have its reasons left out of the result even
		// though isValid might still check it.
		return validity;
	}

}
