/*
 * Maps one RDF resource onto a typed bean for a columns component: each property getter and setter
 * reads or writes triples in the model from getModel(), keyed by the bean's identity and a
 * predicate constant from R2bHelper. Literal properties are written with an XSD datatype and read
 * back through getDtMappings(). Object properties hold references to other beans, which the
 * validity code resolves through getSpace(). Each property has a check that stops at its first bad
 * value and a collector that reports every bad value; isValid chains the checks and getValidity
 * merges the collected reasons into one Validity. No instance fields are declared, so all per-bean
 * state lives in the model.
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
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Most properties expose the same family: set(value) replaces, set(Collection) clears then adds
 * each element, add appends, remove(value) and remove() delete, get lists, getOne picks one
 * element, has tests presence, plus a validity check and a reasons collector. Visible,
 * ColumnsHide, ColumnsGroup, Focus, Children and Parent offer only set, get, remove and has
 * besides validation. MenuPopup is the only property whose validation also limits how many values
 * it holds.
 */
public class ColumnsImpl extends AbstractRdfBean implements Columns {

	/**
	 * Every RDF class this bean answers to: 21 URIs, the columns class followed by the component,
	 * listener and container types it also counts as. The set is wrapped unmodifiable and shared
	 * by all instances, so a caller of getAssociatedTypes cannot change it for other beans.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES =
					Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
							R2bHelper.C_CZC_COLUMNS,
							R2bHelper.C_CZE_SIZE_DETECTOR,
							R2bHelper.C_AZC_SIZABLE_COMPONENT,
							R2bHelper.C_CZE_CTRL_KEYS_LISTENER,
							R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
							R2bHelper.C_AZC_ABSTRACT_COMPONENT,
							R2bHelper.C_CZE_OK_CANCEL_LISTENER,
							R2bHelper.C_UI_COMPONENT,
							R2bHelper.C_CZE_MOVE_LISTENER,
							R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
							R2bHelper.C_CZE_CLICK_LISTENER,
							R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
							R2bHelper.C_COMMONS_HAS_NAME,
							R2bHelper.C_UI_CHILD,
							R2bHelper.C_AZC_ZUL_COMPONENT,
							R2bHelper.C_CZE_MOUSE_LISTENER,
							R2bHelper.C_UI_CONTAINER,
							R2bHelper.C_CZE_DROP_LISTENER,
							R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
							R2bHelper.C_COMMONS_HAS_DESCRIPTION,
							R2bHelper.C_AZC_HTML_BASED_COMPONENT)));

	/**
	 * The one type used when a single class is wanted; it is also a member of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_COLUMNS;

	/**
	 * Attaches the bean to a given identity element. Triples already in the model for that
	 * identity show up through the getters at once, because every accessor below queries the model
	 * on each call and nothing is cached.
	 */
	public ColumnsImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Leaves the choice of identity to AbstractRdfBean; use the two-argument constructor to wrap a
	 * resource that already exists.
	 */
	public ColumnsImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * Returns the shared unmodifiable constant itself, not a copy.
	 */
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	/**
	 * Always the columns class, never one of the inherited component or listener types listed in
	 * ASSOCIATED_TYPES.
	 */
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Replaces every style value with one xsd:string literal. For example, after addStyle("b") and
	 * addStyle("c"), a call to setStyle("a") leaves getStyle() holding only "a".
	 */
	@Override
	public void setStyle(String pStyle) {
		// Removal must come before the add: removeTriples drops every style triple, so doing it
		// afterwards would delete the new value as well.
		removeTriples(R2bHelper.P_AZC_STYLE);
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
	}

	/**
	 * Bulk replace: clears all style values, then adds each element through addStyle. An empty
	 * collection leaves no style at all, the same result as removeStyle().
	 */
	@Override
	public void setStyle(Collection<String> pStyle) {
		// Runs before the loop, so a null collection throws NullPointerException from the for-each
		// only after the old values are already gone.
		removeStyle();
		for (String aux : pStyle) {
			addStyle(aux);
		}
	}

	/**
	 * Appends one more xsd:string value and keeps the existing ones; style is multi-valued, so
	 * nothing limits how many are stored.
	 */
	@Override
	public void addStyle(String pStyle) {
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
	}

	/**
	 * The datatype is passed so the literal to remove is built the same way addStyle built it;
	 * other style values stay untouched.
	 */
	@Override
	public void removeStyle(String pStyle) {
		removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
	}

	/**
	 * Takes only the predicate, so every style triple of this bean goes, whatever its object.
	 */
	@Override
	public void removeStyle() {
		removeTriples(R2bHelper.P_AZC_STYLE);
	}

	/**
	 * Converts each stored value to a Java String through the datatype mappings. Values that are
	 * not literals are skipped, so the result can be smaller than the number of triples;
	 * isStyleValid is what reports those.
	 */
	@Override
	public Collection<String> getStyle() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
		// Sized to the raw count. Being a HashSet, equal strings collapse into one element and
		// iteration order is not insertion order.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				// The literal's own datatype is not consulted here: its lexical value is converted
				// as xsd:string whatever type it carries.
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Returns null when no style literal exists. Otherwise it returns whichever element the
	 * HashSet from getStyle yields first, which is not necessarily the value added first.
	 */
	@Override
	public String getOneStyle() {
		Collection<String> all = getStyle();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Matches any triple with this subject and predicate, literal or not, so hasStyle() can be
	 * true while getStyle() is empty when only non-literal values are stored.
	 */
	@Override
	public boolean hasStyle() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
	}

	/**
	 * True when every stored style value is a literal typed exactly xsd:string whose lexical form
	 * the datatype mappings accept. A bean with no style values is valid.
	 */
	@Override
	public boolean isStyleValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		boolean result = true;
		for (Element value : values) {
			// A non-literal object fails at once, before the branch below calls asLiteral on it.
			if (!value.isLiteral()) {
				result = false;
			} else {
				// Short-circuit order matters: the lexical check only runs on literals already
				// known to carry the xsd:string type.
				if (!value.asLiteral().hasDatatype() ||
								!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
								!getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			// Stops at the first bad value; getStyleInvalidityReasons lists them all.
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Collects one LiteralRangeViolation per bad value instead of stopping. It tests the same
	 * conditions as isStyleValid, so the result is empty exactly when that method returns true.
	 */
	@Override
	public Collection<InvalidityReason> getStyleInvalidityReasons() {
		// Initial capacity 3 is only a sizing hint; the set grows with the number of bad values.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		for (Element value : values) {
			// Non-literals get NOT_A_LITERAL and skip the literal checks, since those need
			// asLiteral.
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
								R2bHelper.P_AZC_STYLE,
								value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				// Moves to the next value, so a non-literal yields exactly one reason.
				continue;
			}
			// At most one violation kind per value: the nested checks take the first that applies,
			// in the order no datatype, wrong datatype, bad lexical form. A literal typed xsd:int,
			// for example, gets WRONG_TYPE and is never checked lexically.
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
			// Null means the value passed all three checks and adds nothing.
			if (type != null) {
				reasons.add(new LiteralRangeViolation(
								R2bHelper.P_AZC_STYLE,
								value,
								XSD.STRING,
								type));
			}

		}
		return reasons;
	}

	/**
	 * Replaces all right-click handlers with one MouseEvent bean. newTriple receives the bean and
	 * no XSD datatype, unlike the literal setters.
	 */
	@Override
	public void setOnRightClick(MouseEvent pOnRightClick) {
		// Cleared first for the same reason as in setStyle: clearing after the add would remove
		// the new handler too.
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}

	/**
	 * Clears the handlers, then adds each element; an empty collection leaves none, as
	 * removeOnRightClick() would.
	 */
	@Override
	public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
		removeOnRightClick();
		for (MouseEvent aux : pOnRightClick) {
			addOnRightClick(aux);
		}
	}

	/**
	 * Adds one more handler beside the existing ones; right-click accepts any number of MouseEvent
	 * values.
	 */
	@Override
	public void addOnRightClick(MouseEvent pOnRightClick) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}

	/**
	 * Deletes only the triple pointing at this event bean; other handlers stay.
	 */
	@Override
	public void removeOnRightClick(MouseEvent pOnRightClick) {
		removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
	}

	/**
	 * Deletes every right-click triple, whatever its object resolves to.
	 */
	@Override
	public void removeOnRightClick() {
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

	/**
	 * The class argument makes getValues return the objects as MouseEvent beans.
	 * isOnRightClickValid resolves the raw values itself rather than relying on this list.
	 */
	@Override
	public Collection<MouseEvent> getOnRightClick() {
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

	/**
	 * Null when no handler is stored; otherwise the first element the collection's iterator
	 * yields.
	 */
	@Override
	public MouseEvent getOneOnRightClick() {
		Collection<MouseEvent> all = getOnRightClick();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * True as soon as any right-click triple exists, even one whose object does not resolve to a
	 * MouseEvent.
	 */
	@Override
	public boolean hasOnRightClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
	}

	/**
	 * Resolves each raw value through the bean space and requires a non-null bean whose class is
	 * MouseEvent or a subtype. A property with no values is valid.
	 */
	@Override
	public boolean isOnRightClickValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				// Lookup failures of any kind are caught and counted as invalid, so this check
				// returns false rather than throwing.
				RdfBean aux = getSpace().get(value);
				// A value that names no bean in the space is invalid as well.
				if (aux != null) {
					// isAssignableFrom on the runtime class accepts subclasses and implementers,
					// so a bean whose class implements a subinterface of MouseEvent passes.
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				// The exception itself is dropped; getOnRightClickInvalidityReasons gives more
				// detail on which values fail.
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports one ObjectPropertyRangeViolation for each value that does not resolve, whose lookup
	 * throws, or whose bean has another class. The three cases produce the same violation,
	 * carrying the expected class and the value's RDF types.
	 */
	@Override
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		for (Element value : values) {
			// Read before the try so the types are in scope inside the catch. Because it sits
			// outside the try, an exception from getTypes leaves this method, unlike lookup
			// failures, which are caught below.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// A bean of another class gives one violation for this value.
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
					}
				} else {
					// The value resolves to no bean at all.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
				}
			} catch (Exception ex) {
				// A failed lookup is reported the same way as a missing bean.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces all context values with one PopupComponent reference. Context, Popup and Tooltip
	 * share the PopupComponent range and differ only in their predicate.
	 */
	@Override
	public void setContext(PopupComponent pContext) {
		removeTriples(R2bHelper.P_AZC_CONTEXT);
		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
	}

	/**
	 * Clear-then-add: an empty collection removes every context value.
	 */
	@Override
	public void setContext(Collection<PopupComponent> pContext) {
		removeContext();
		for (PopupComponent aux : pContext) {
			addContext(aux);
		}
	}

	/**
	 * Adds one more context popup; the property is multi-valued here.
	 */
	@Override
	public void addContext(PopupComponent pContext) {
		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
	}

	/**
	 * Removes only the triple pointing at this popup bean.
	 */
	@Override
	public void removeContext(PopupComponent pContext) {
		removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
	}

	/**
	 * Removes every context triple.
	 */
	@Override
	public void removeContext() {
		removeTriples(R2bHelper.P_AZC_CONTEXT);
	}

	/**
	 * Lists the context values as PopupComponent beans.
	 */
	@Override
	public Collection<PopupComponent> getContext() {
		return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
	}

	/**
	 * Null on no value; with several values, the one the collection's iterator yields first.
	 */
	@Override
	public PopupComponent getOneContext() {
		Collection<PopupComponent> all = getContext();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * True when any context triple exists, whether or not it resolves to a PopupComponent.
	 */
	@Override
	public boolean hasContext() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
	}

	/**
	 * Each context value must resolve in the bean space to a PopupComponent or subtype; a missing
	 * bean or a failing lookup makes the property invalid. No values means valid.
	 */
	@Override
	public boolean isContextValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		boolean result = true;
		for (Element value : values) {
			try {
				// The lookup may throw; the catch below turns that into false.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				} else {
					// An unknown resource counts as invalid, not as absent.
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
	 * One violation per context value that does not resolve, throws, or resolves to another class,
	 * with the value's RDF types attached.
	 */
	@Override
	public Collection<InvalidityReason> getContextInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		for (Element value : values) {
			// Taken outside the try so the catch can still report them.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
				}
			} catch (Exception ex) {
				// Lookup errors are reported, not rethrown.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces every OK handler with one KeyEvent bean. OnOK and OnCancel both take KeyEvent
	 * values.
	 */
	@Override
	public void setOnOK(KeyEvent pOnOK) {
		removeTriples(R2bHelper.P_CZE_ON_OK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
	}

	/**
	 * Clears the OK handlers, then adds each element; an empty collection leaves none.
	 */
	@Override
	public void setOnOK(Collection<KeyEvent> pOnOK) {
		removeOnOK();
		for (KeyEvent aux : pOnOK) {
			addOnOK(aux);
		}
	}

	/**
	 * Adds one more OK handler alongside existing ones.
	 */
	@Override
	public void addOnOK(KeyEvent pOnOK) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
	}

	/**
	 * Removes only the triple pointing at this KeyEvent.
	 */
	@Override
	public void removeOnOK(KeyEvent pOnOK) {
		removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
	}

	/**
	 * Removes every OK handler.
	 */
	@Override
	public void removeOnOK() {
		removeTriples(R2bHelper.P_CZE_ON_OK);
	}

	/**
	 * Lists the OK handlers as KeyEvent beans.
	 */
	@Override
	public Collection<KeyEvent> getOnOK() {
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
	}

	/**
	 * Null when none is stored, else the first the iterator yields.
	 */
	@Override
	public KeyEvent getOneOnOK() {
		Collection<KeyEvent> all = getOnOK();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Tests presence only; it does not check that the object is a KeyEvent.
	 */
	@Override
	public boolean hasOnOK() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
	}

	/**
	 * Each OK value must resolve to a KeyEvent or subtype; stops at the first that does not. An
	 * empty property is valid.
	 */
	@Override
	public boolean isOnOKValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		boolean result = true;
		for (Element value : values) {
			try {
				// Exceptions from the lookup are caught below and count as invalid.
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
	 * One ObjectPropertyRangeViolation per OK value that is missing, fails lookup, or has another
	 * class.
	 */
	@Override
	public Collection<InvalidityReason> getOnOKInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		for (Element value : values) {
			// Outside the try so the types are available to the catch.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
					}
				} else {
					// A value naming no bean gets the same violation as a wrong class.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces every popup value with one PopupComponent bean.
	 */
	@Override
	public void setPopup(PopupComponent pPopup) {
		removeTriples(R2bHelper.P_AZC_POPUP);
		getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
	}

	/**
	 * Clear-then-add; an empty collection removes every popup.
	 */
	@Override
	public void setPopup(Collection<PopupComponent> pPopup) {
		removePopup();
		for (PopupComponent aux : pPopup) {
			addPopup(aux);
		}
	}

	/**
	 * Appends another popup without removing existing ones.
	 */
	@Override
	public void addPopup(PopupComponent pPopup) {
		getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
	}

	/**
	 * Removes only the triple pointing at this popup.
	 */
	@Override
	public void removePopup(PopupComponent pPopup) {
		removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
	}

	@Override
	public void removePopup() {
		removeTriples(R2bHelper.P_AZC_POPUP);
	}

	/**
	 * Lists the popup values as PopupComponent beans.
	 */
	@Override
	public Collection<PopupComponent> getPopup() {
		return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
	}

	/**
	 * Null when empty, else the first element the iterator yields.
	 */
	@Override
	public PopupComponent getOnePopup() {
		Collection<PopupComponent> all = getPopup();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * True for any popup triple, even one whose object is not a PopupComponent.
	 */
	@Override
	public boolean hasPopup() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
	}

	/**
	 * Requires each popup value to resolve to a PopupComponent; missing beans and lookup
	 * exceptions both give false.
	 */
	@Override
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
	 * Collects every bad popup value instead of stopping at the first.
	 */
	@Override
	public Collection<InvalidityReason> getPopupInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		for (Element value : values) {
			// Outside the try, so the catch below can still include the value's types.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
				}
			} catch (Exception ex) {
				// A lookup exception becomes a violation rather than propagating.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces every left value with one Measure bean. Left, Top, Width and Height all take
	 * Measure values.
	 */
	@Override
	public void setLeft(Measure pLeft) {
		removeTriples(R2bHelper.P_AZC_LEFT);
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}

	/**
	 * Clears the left values, then adds each element; an empty collection leaves none.
	 */
	@Override
	public void setLeft(Collection<Measure> pLeft) {
		removeLeft();
		for (Measure aux : pLeft) {
			addLeft(aux);
		}
	}

	/**
	 * Appends another Measure; nothing here limits left to a single value.
	 */
	@Override
	public void addLeft(Measure pLeft) {
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}

	/**
	 * Removes only the triple pointing at this Measure.
	 */
	@Override
	public void removeLeft(Measure pLeft) {
		removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
	}

	@Override
	public void removeLeft() {
		removeTriples(R2bHelper.P_AZC_LEFT);
	}

	/**
	 * Lists the left values as Measure beans.
	 */
	@Override
	public Collection<Measure> getLeft() {
		return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
	}

	/**
	 * Null when empty; with two stored Measures, whichever the iterator returns first.
	 */
	@Override
	public Measure getOneLeft() {
		Collection<Measure> all = getLeft();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Presence test only; getLeft and isLeftValid tell what the values are.
	 */
	@Override
	public boolean hasLeft() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
	}

	/**
	 * Each left value must resolve to a Measure or subtype. A missing bean, a throwing lookup or
	 * another class makes the whole property invalid.
	 */
	@Override
	public boolean isLeftValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// A subclass of Measure is accepted, since isAssignableFrom checks the runtime
					// class.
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
	 * One violation per bad left value, each naming Measure as the expected class.
	 */
	@Override
	public Collection<InvalidityReason> getLeftInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						// Wrong class: the value resolved but to a bean that is not a Measure.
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
	 * Replaces every move handler with one MoveEvent bean.
	 */
	@Override
	public void setOnMove(MoveEvent pOnMove) {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
	}

	/**
	 * Clear-then-add; passing an empty collection removes all move handlers.
	 */
	@Override
	public void setOnMove(Collection<MoveEvent> pOnMove) {
		removeOnMove();
		for (MoveEvent aux : pOnMove) {
			addOnMove(aux);
		}
	}

	/**
	 * Appends another move handler.
	 */
	@Override
	public void addOnMove(MoveEvent pOnMove) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
	}

	@Override
	public void removeOnMove(MoveEvent pOnMove) {
		removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
	}

	@Override
	public void removeOnMove() {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
	}

	/**
	 * Lists the move handlers as MoveEvent beans.
	 */
	@Override
	public Collection<MoveEvent> getOnMove() {
		return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
	}

	@Override
	public MoveEvent getOneOnMove() {
		Collection<MoveEvent> all = getOnMove();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * True for any move triple, regardless of what it resolves to.
	 */
	@Override
	public boolean hasOnMove() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
	}

	/**
	 * Each move handler must resolve to a MoveEvent or subtype; an empty property is valid.
	 */
	@Override
	public boolean isOnMoveValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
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
	 * One violation per move value that is missing, fails lookup, or resolves to another class.
	 */
	@Override
	public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// The bean exists but is not a MoveEvent.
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
	 * Replaces every sizable value with one xsd:boolean literal.
	 */
	@Override
	public void setSizable(Boolean pSizable) {
		removeTriples(R2bHelper.P_AZC_SIZABLE);
		// Typed as xsd:boolean here, so isSizableValid accepts what this setter writes.
		getModel().add(newTriple(R2bHelper.P_AZC_SIZABLE, pSizable, XSD.BOOLEAN));
	}

	/**
	 * Clears the values, then adds each Boolean; an empty collection leaves the property unset
	 * rather than false.
	 */
	@Override
	public void setSizable(Collection<Boolean> pSizable) {
		removeSizable();
		for (Boolean aux : pSizable) {
			addSizable(aux);
		}
	}

	/**
	 * Appends another boolean literal; storing both true and false is possible since nothing here
	 * limits the count.
	 */
	@Override
	public void addSizable(Boolean pSizable) {
		getModel().add(newTriple(R2bHelper.P_AZC_SIZABLE, pSizable, XSD.BOOLEAN));
	}

	/**
	 * The datatype is passed so the literal removed matches the one addSizable built.
	 */
	@Override
	public void removeSizable(Boolean pSizable) {
		removeTriple(R2bHelper.P_AZC_SIZABLE, pSizable, XSD.BOOLEAN);
	}

	@Override
	public void removeSizable() {
		removeTriples(R2bHelper.P_AZC_SIZABLE);
	}

	/**
	 * Converts each literal value as xsd:boolean and skips non-literals. Because the result is a
	 * HashSet of Boolean, it holds at most two elements, true and false.
	 */
	@Override
	public Collection<Boolean> getSizable() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_SIZABLE);
		// Sized to the raw count, though at most two distinct Booleans can end up inside.
		Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				// The literal's stored datatype is not checked here; its lexical value is
				// converted as xsd:boolean.
				values.add((Boolean) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
			}
		}
		return values;
	}

	/**
	 * Null when unset. If both true and false are stored, either may come back, since HashSet
	 * order decides.
	 */
	@Override
	public Boolean getOneSizable() {
		Collection<Boolean> all = getSizable();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Tests presence, not truth: it returns true even when the stored value is false.
	 */
	@Override
	public boolean hasSizable() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SIZABLE));
	}

	/**
	 * Every sizable value must be a literal typed xsd:boolean with a lexical form the mappings
	 * accept; no values means valid.
	 */
	@Override
	public boolean isSizableValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_SIZABLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				// The lexical check runs only after the datatype matched, thanks to short-circuit
				// evaluation.
				if (!value.asLiteral().hasDatatype() ||
								!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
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
	 * One LiteralRangeViolation per bad sizable value, against xsd:boolean.
	 */
	@Override
	public Collection<InvalidityReason> getSizableInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_SIZABLE);
		for (Element value : values) {
			// A non-literal gets NOT_A_LITERAL and no further checks.
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
								R2bHelper.P_AZC_SIZABLE,
								value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else {
				// A literal carrying another datatype, such as xsd:string, gets WRONG_TYPE.
				if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else {
					// Reached only for xsd:boolean literals; a lexical form the mappings reject
					// gets WRONG_LEXICAL_REPRESENTATION.
					if (!getDtMappings().isValid(value.asLiteral())) {
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					}
				}
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(
								R2bHelper.P_AZC_SIZABLE,
								value,
								XSD.BOOLEAN,
								type));
			}

		}
		return reasons;
	}

	/**
	 * Replaces every draggable value with one xsd:string literal.
	 */
	@Override
	public void setDraggable(String pDraggable) {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
		getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
	}

	/**
	 * Clears the values, then adds each String; an empty collection removes them all.
	 */
	@Override
	public void setDraggable(Collection<String> pDraggable) {
		removeDraggable();
		for (String aux : pDraggable) {
			addDraggable(aux);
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
	 * Removes the literal built from this string with the xsd:string type.
	 */
	@Override
	public void removeDraggable(String pDraggable) {
		removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
	}

	@Override
	public void removeDraggable() {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	}

	/**
	 * Converts literal values to Strings and drops non-literals; equal strings collapse into one
	 * element.
	 */
	@Override
	public Collection<String> getDraggable() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				// Converted as xsd:string whatever datatype the literal carries.
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Null when no literal is stored; HashSet order decides which of several comes back.
	 */
	@Override
	public String getOneDraggable() {
		Collection<String> all = getDraggable();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Presence of any draggable triple, literal or not.
	 */
	@Override
	public boolean hasDraggable() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
	}

	/**
	 * Each value must be an xsd:string literal the datatype mappings accept; stops at the first
	 * failure.
	 */
	@Override
	public boolean isDraggableValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		boolean result = true;
		for (Element value : values) {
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
	 * Lists every bad draggable value, choosing the first matching kind among no datatype, wrong
	 * datatype and bad lexical form.
	 */
	@Override
	public Collection<InvalidityReason> getDraggableInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
								R2bHelper.P_AZC_DRAGGABLE,
								value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			// Stays null when the value passes, so it adds no reason.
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
				reasons.add(new LiteralRangeViolation(
								R2bHelper.P_AZC_DRAGGABLE,
								value,
								XSD.STRING,
								type));
			}

		}
		return reasons;
	}

	/**
	 * Replaces every vflex value with one xsd:int literal.
	 */
	@Override
	public void setVflex(Integer pVflex) {
		removeTriples(R2bHelper.P_AZC_VFLEX);
		getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
	}

	/**
	 * Clear-then-add. For example, setVflex(Arrays.asList(1, 2)) removes old values and then adds
	 * 1 and 2, so getVflex() returns {1, 2}.
	 */
	@Override
	public void setVflex(Collection<Integer> pVflex) {
		removeVflex();
		for (Integer aux : pVflex) {
			addVflex(aux);
		}
	}

	/**
	 * Appends another xsd:int literal.
	 */
	@Override
	public void addVflex(Integer pVflex) {
		getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
	}

	/**
	 * The datatype is passed so the literal matches the one addVflex created.
	 */
	@Override
	public void removeVflex(Integer pVflex) {
		removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
	}

	@Override
	public void removeVflex() {
		removeTriples(R2bHelper.P_AZC_VFLEX);
	}

	/**
	 * Converts each literal value as xsd:int to an Integer and skips non-literals; duplicate
	 * integers collapse in the HashSet.
	 */
	@Override
	public Collection<Integer> getVflex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				// The cast relies on toJava returning an Integer for XSD.INT.
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * Null when unset; among several integers the HashSet order decides, not the order they were
	 * added.
	 */
	@Override
	public Integer getOneVflex() {
		Collection<Integer> all = getVflex();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Presence test for any vflex triple.
	 */
	@Override
	public boolean hasVflex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
	}

	/**
	 * Each value must be a literal typed xsd:int with a lexical form the mappings accept; an empty
	 * property is valid.
	 */
	@Override
	public boolean isVflexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				// A literal typed xsd:integer or xsd:long fails here, because equality with
				// XSD.INT is required.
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
	 * One violation per bad vflex value, checked against xsd:int.
	 */
	@Override
	public Collection<InvalidityReason> getVflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
								R2bHelper.P_AZC_VFLEX,
								value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else {
				// Any datatype other than xsd:int counts as WRONG_TYPE, even a wider integer type.
				if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else {
					if (!getDtMappings().isValid(value.asLiteral())) {
						type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
					}
				}
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(
								R2bHelper.P_AZC_VFLEX,
								value,
								XSD.INT,
								type));
			}

		}
		return reasons;
	}

	/**
	 * Replaces every cancel handler with one KeyEvent bean.
	 */
	@Override
	public void setOnCancel(KeyEvent pOnCancel) {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
	}

	/**
	 * Clears the cancel handlers, then adds each element; an empty collection leaves none.
	 */
	@Override
	public void setOnCancel(Collection<KeyEvent> pOnCancel) {
		removeOnCancel();
		for (KeyEvent aux : pOnCancel) {
			addOnCancel(aux);
		}
	}

	/**
	 * Appends another cancel handler.
	 */
	@Override
	public void addOnCancel(KeyEvent pOnCancel) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
	}

	@Override
	public void removeOnCancel(KeyEvent pOnCancel) {
		removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
	}

	@Override
	public void removeOnCancel() {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
	}

	/**
	 * Lists the cancel handlers as KeyEvent beans.
	 */
	@Override
	public Collection<KeyEvent> getOnCancel() {
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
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
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
	}

	/**
	 * Each cancel handler must resolve to a KeyEvent or subtype; a missing bean or a failed lookup
	 * makes it invalid.
	 */
	@Override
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
	 * One violation per cancel value that is missing, fails lookup, or is of another class.
	 */
	@Override
	public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		for (Element value : values) {
			// Read before the try so the catch can use it.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
			}
		}
		return reasons;
	}

    /**
     * Replaces every name with one xsd:string literal.
     */
    public void setName(String pName) {
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * Clears the names, then adds each element; an empty collection removes every name.
     */
    public void setName(Collection<String> pName) {
        removeName();
        for(String aux : pName) {
            addName(aux);
        }
    }

    /**
     * Appends another name, so the bean may carry several.
     */
    public void addName(String pName) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * Removes the name literal built from this string and the xsd:string type.
     */
    public void removeName(String pName) {
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Converts literal names to Strings; non-literal values are skipped, and equal names collapse
     * in the HashSet.
     */
    public Collection<String> getName() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals) {
            if (literal.isLiteral()) {
                // Converted as xsd:string regardless of the literal's own datatype.
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Null when no literal name is stored; with several names, HashSet order decides which is
     * returned.
     */
    @Override
    public String getOneName() {
        Collection<String> all = getName();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * True for any name triple, literal or not.
     */
    public boolean hasName() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    /**
     * Each name must be an xsd:string literal whose lexical form the mappings accept; no names is
     * valid.
     */
    public boolean isNameValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for(Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype()
                        || !XSD.STRING.equals(value.asLiteral().getDatatype())
                        || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if(!result) {break;}
        }
        return result;
    }

    /**
     * Collects one violation per bad name value in the same three-step order as the other literal
     * properties.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        for(Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_COMMONS_NAME,
                        value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            // Skips the literal checks for a non-literal, so it gets one reason only.
            continue;
            }
            // Null until one of the checks below fails.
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
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_COMMONS_NAME,
                        value,
                        XSD.STRING,
                        type));
            }
        }
        return reasons;
    }
	/**
	 * Replaces every style class with one StyleClass bean. This object property is separate from
	 * the sclass string literals below.
	 */
	@Override
	public void setStyleClass(StyleClass pStyleClass) {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
	}

	/**
	 * Clears the style classes, then adds each element; an empty collection removes them all.
	 */
	@Override
	public void setStyleClass(Collection<StyleClass> pStyleClass) {
		removeStyleClass();
		for (StyleClass aux : pStyleClass) {
			addStyleClass(aux);
		}
	}

	/**
	 * Appends another StyleClass reference.
	 */
	@Override
	public void addStyleClass(StyleClass pStyleClass) {
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
	}

	@Override
	public void removeStyleClass(StyleClass pStyleClass) {
		removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
	}

	@Override
	public void removeStyleClass() {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	}

	/**
	 * Lists the style classes as StyleClass beans.
	 */
	@Override
	public Collection<StyleClass> getStyleClass() {
		return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
	}

	@Override
	public StyleClass getOneStyleClass() {
		Collection<StyleClass> all = getStyleClass();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasStyleClass() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
	}

	/**
	 * Each value must resolve to a StyleClass or subtype; missing beans and lookup exceptions give
	 * false.
	 */
	@Override
	public boolean isStyleClassValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// Runtime class check, so subclasses of StyleClass pass.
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
	 * One violation per style class value that does not resolve to a StyleClass.
	 */
	@Override
	public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// The value resolved but to another class.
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
	 * Replaces every tooltip with one PopupComponent bean.
	 */
	@Override
	public void setTooltip(PopupComponent pTooltip) {
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
	}

	/**
	 * Clear-then-add; an empty collection removes every tooltip.
	 */
	@Override
	public void setTooltip(Collection<PopupComponent> pTooltip) {
		removeTooltip();
		for (PopupComponent aux : pTooltip) {
			addTooltip(aux);
		}
	}

	@Override
	public void addTooltip(PopupComponent pTooltip) {
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
	}

	@Override
	public void removeTooltip(PopupComponent pTooltip) {
		removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
	}

	@Override
	public void removeTooltip() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
	}

	/**
	 * Lists the tooltips as PopupComponent beans.
	 */
	@Override
	public Collection<PopupComponent> getTooltip() {
		return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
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

	/**
	 * True for any tooltip triple, even one that does not resolve.
	 */
	@Override
	public boolean hasTooltip() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
	}

	/**
	 * Each tooltip must resolve to a PopupComponent; stops at the first that does not.
	 */
	@Override
	public boolean isTooltipValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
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
	 * One violation per tooltip that is missing, fails lookup, or has another class.
	 */
	@Override
	public Collection<InvalidityReason> getTooltipInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces every width value with one Measure bean.
	 */
	@Override
	public void setWidth(Measure pWidth) {
		removeTriples(R2bHelper.P_AZC_WIDTH);
		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
	}

	/**
	 * Clears the widths, then adds each Measure; an empty collection leaves none.
	 */
	@Override
	public void setWidth(Collection<Measure> pWidth) {
		removeWidth();
		for (Measure aux : pWidth) {
			addWidth(aux);
		}
	}

	@Override
	public void addWidth(Measure pWidth) {
		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
	}

	@Override
	public void removeWidth(Measure pWidth) {
		removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
	}

	@Override
	public void removeWidth() {
		removeTriples(R2bHelper.P_AZC_WIDTH);
	}

	/**
	 * Lists the width values as Measure beans.
	 */
	@Override
	public Collection<Measure> getWidth() {
		return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
	}

	/**
	 * Null when no width is stored, else the first element the iterator yields.
	 */
	@Override
	public Measure getOneWidth() {
		Collection<Measure> all = getWidth();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasWidth() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
	}

	/**
	 * Each width must resolve to a Measure or subtype; no widths is valid.
	 */
	@Override
	public boolean isWidthValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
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
	 * One violation per width value that is missing, fails lookup, or is not a Measure.
	 */
	@Override
	public Collection<InvalidityReason> getWidthInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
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
	 * Writes a single xsd:boolean literal. This property has no add method, and clearing first
	 * keeps repeated calls down to one value.
	 */
	@Override
	public void setVisible(Boolean pVisible) {
		// Must precede the add, or the new triple would be removed as well.
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
	}

	/**
	 * getValue yields one element or null. Null means unset, which callers must tell apart from
	 * Boolean.FALSE.
	 */
	@Override
	public Boolean getVisible() {
		Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		// Converts the stored lexical value as xsd:boolean.
		return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * Removes every visible triple, returning the property to unset.
	 */
	@Override
	public void removeVisible() {
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	}

	/**
	 * Presence only: true even when the stored value is false.
	 */
	@Override
	public boolean hasVisible() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
	}

	/**
	 * Checks every stored value, so several visible triples written straight to the model are each
	 * tested; the count itself is not limited here.
	 */
	@Override
	public boolean isVisibleValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype() ||
								!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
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
	 * One violation per bad visible value against xsd:boolean; several values are not reported as
	 * a cardinality problem.
	 */
	@Override
	public Collection<InvalidityReason> getVisibleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
								R2bHelper.P_AZC_VISIBLE,
								value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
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
				reasons.add(new LiteralRangeViolation(
								R2bHelper.P_AZC_VISIBLE,
								value,
								XSD.BOOLEAN,
								type));
			}

		}
		return reasons;
	}

	/**
	 * Writes one xsd:boolean literal after clearing earlier values; there is no add method.
	 */
	@Override
	public void setColumnsHide(Boolean pColumnsHide) {
		removeTriples(R2bHelper.P_CZC_COLUMNS_HIDE);
		getModel().add(newTriple(R2bHelper.P_CZC_COLUMNS_HIDE, pColumnsHide, XSD.BOOLEAN));
	}

	/**
	 * Null when unset; otherwise the stored value converted to Boolean.
	 */
	@Override
	public Boolean getColumnsHide() {
		Element aux = getValue(R2bHelper.P_CZC_COLUMNS_HIDE);
		// Converted as xsd:boolean whatever datatype the literal carries.
		return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * Clears the property back to unset.
	 */
	@Override
	public void removeColumnsHide() {
		removeTriples(R2bHelper.P_CZC_COLUMNS_HIDE);
	}

	/**
	 * True for a stored false as well; it only tests presence.
	 */
	@Override
	public boolean hasColumnsHide() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_COLUMNS_HIDE));
	}

	/**
	 * Each columns-hide value must be a valid xsd:boolean literal; an empty property is valid.
	 */
	@Override
	public boolean isColumnsHideValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZC_COLUMNS_HIDE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype() ||
								!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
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
	 * One violation per bad columns-hide value, classified as not a literal, untyped, wrong type,
	 * or bad lexical form.
	 */
	@Override
	public Collection<InvalidityReason> getColumnsHideInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZC_COLUMNS_HIDE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
								R2bHelper.P_CZC_COLUMNS_HIDE,
								value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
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
				reasons.add(new LiteralRangeViolation(
								R2bHelper.P_CZC_COLUMNS_HIDE,
								value,
								XSD.BOOLEAN,
								type));
			}

		}
		return reasons;
	}

	/**
	 * Points the bean at exactly one Children bean: clears any earlier value first, and there is
	 * no add method.
	 */
	public void setChildren(Children pChildren) {
		// Clearing first keeps the property single-valued through this setter.
		removeTriples(R2bHelper.P_UI_CHILDREN);
		getModel().add(newTriple(R2bHelper.P_UI_CHILDREN, pChildren));
	}

	/**
	 * Returns the first resolved Children value or null when none is stored.
	 */
	@Override
	public Children getChildren() {
		Collection<Children> values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
		// With several values, only the first the iterator yields is returned.
		return values.isEmpty() ? null : values.iterator().next();
	}

	/**
	 * Removes the children link; the Children bean's own triples are not touched by this call.
	 */
	public void removeChildren() {
		removeTriples(R2bHelper.P_UI_CHILDREN);
	}

	/**
	 * Presence of any children triple.
	 */
	public boolean hasChildren() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
	}

	/**
	 * Each children value must resolve to a Children bean; there is no count check, so two valid
	 * values still pass.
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
	 * One violation per children value that does not resolve to a Children bean.
	 */
	public Collection<InvalidityReason> getChildrenInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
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
	 * Replaces every ctrl-key handler with one CtrlKeyEvent bean.
	 */
	@Override
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
	}

	/**
	 * Clears the ctrl-key handlers, then adds each element; an empty collection leaves none.
	 */
	@Override
	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
		removeOnCtrlKey();
		for (CtrlKeyEvent aux : pOnCtrlKey) {
			addOnCtrlKey(aux);
		}
	}

	@Override
	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
	}

	@Override
	public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	}

	@Override
	public void removeOnCtrlKey() {
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	/**
	 * Lists the ctrl-key handlers as CtrlKeyEvent beans.
	 */
	@Override
	public Collection<CtrlKeyEvent> getOnCtrlKey() {
		return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	@Override
	public CtrlKeyEvent getOneOnCtrlKey() {
		Collection<CtrlKeyEvent> all = getOnCtrlKey();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnCtrlKey() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
	}

	/**
	 * Each ctrl-key value must resolve to a CtrlKeyEvent or subtype; no values means valid.
	 */
	@Override
	public boolean isOnCtrlKeyValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// A plain KeyEvent passes only if its class also implements or extends
					// CtrlKeyEvent.
					result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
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
	 * One violation per ctrl-key value that is missing, fails lookup, or has another class.
	 */
	@Override
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces every tooltip text with one ContentHolder bean; the text is stored as a reference,
	 * not as a string literal.
	 */
	@Override
	public void setTooltipText(ContentHolder pTooltipText) {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
	}

	/**
	 * Clear-then-add; an empty collection removes all tooltip texts.
	 */
	@Override
	public void setTooltipText(Collection<ContentHolder> pTooltipText) {
		removeTooltipText();
		for (ContentHolder aux : pTooltipText) {
			addTooltipText(aux);
		}
	}

	@Override
	public void addTooltipText(ContentHolder pTooltipText) {
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
	}

	@Override
	public void removeTooltipText(ContentHolder pTooltipText) {
		removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
	}

	@Override
	public void removeTooltipText() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	/**
	 * Lists the tooltip texts as ContentHolder beans.
	 */
	@Override
	public Collection<ContentHolder> getTooltipText() {
		return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	@Override
	public ContentHolder getOneTooltipText() {
		Collection<ContentHolder> all = getTooltipText();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Presence of any tooltip-text triple.
	 */
	@Override
	public boolean hasTooltipText() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}

	/**
	 * Each value must resolve to a ContentHolder; a literal stored here fails, since it names no
	 * bean.
	 */
	@Override
	public boolean isTooltipTextValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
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

	/**
	 * One violation per tooltip text that does not resolve to a ContentHolder.
	 */
	@Override
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces every mold with one xsd:string literal.
	 */
	@Override
	public void setMold(String pMold) {
		removeTriples(R2bHelper.P_AZC_MOLD);
		getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
	}

	/**
	 * Clears the molds, then adds each string; an empty collection leaves none.
	 */
	@Override
	public void setMold(Collection<String> pMold) {
		removeMold();
		for (String aux : pMold) {
			addMold(aux);
		}
	}

	@Override
	public void addMold(String pMold) {
		getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
	}

	@Override
	public void removeMold(String pMold) {
		removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
	}

	@Override
	public void removeMold() {
		removeTriples(R2bHelper.P_AZC_MOLD);
	}

	/**
	 * Converts literal molds to Strings and skips non-literals; equal strings appear once.
	 */
	@Override
	public Collection<String> getMold() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Null when no mold is stored; HashSet order decides among several.
	 */
	@Override
	public String getOneMold() {
		Collection<String> all = getMold();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasMold() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
	}

	/**
	 * Each mold must be an xsd:string literal the mappings accept; stops at the first failure.
	 */
	@Override
	public boolean isMoldValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for (Element value : values) {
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
	 * Collects a violation for every bad mold value rather than stopping.
	 */
	@Override
	public Collection<InvalidityReason> getMoldInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
								R2bHelper.P_AZC_MOLD,
								value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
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
				reasons.add(new LiteralRangeViolation(
								R2bHelper.P_AZC_MOLD,
								value,
								XSD.STRING,
								type));
			}

		}
		return reasons;
	}

	/**
	 * Points the bean at exactly one Container parent, clearing any earlier one first; there is no
	 * add method.
	 */
	public void setParent(Container pParent) {
		removeTriples(R2bHelper.P_UI_PARENT);
		getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
	}

	/**
	 * Returns the first resolved Container or null when no parent is stored.
	 */
	@Override
	public Container getParent() {
		Collection<Container> values = getValues(Container.class, R2bHelper.P_UI_PARENT);
		// With several parent values, only the first the iterator yields is returned.
		return values.isEmpty() ? null : values.iterator().next();
	}

	/**
	 * Removes the parent link from this bean only; the parent's own triples are not touched by
	 * this call.
	 */
	public void removeParent() {
		removeTriples(R2bHelper.P_UI_PARENT);
	}

	/**
	 * Presence of any parent triple, resolvable or not.
	 */
	public boolean hasParent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
	}

	/**
	 * Each parent value must resolve to a Container or subtype; the number of parents is not
	 * checked.
	 */
	public boolean isParentValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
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

	/**
	 * One violation per parent value that is missing, fails lookup, or is not a Container.
	 */
	public Collection<InvalidityReason> getParentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Container.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces every sclass value with one xsd:string literal; distinct from the StyleClass bean
	 * references above.
	 */
	@Override
	public void setSclass(String pSclass) {
		removeTriples(R2bHelper.P_AZC_SCLASS);
		getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
	}

	/**
	 * Clears the sclass values, then adds each string; an empty collection removes them all.
	 */
	@Override
	public void setSclass(Collection<String> pSclass) {
		removeSclass();
		for (String aux : pSclass) {
			addSclass(aux);
		}
	}

	@Override
	public void addSclass(String pSclass) {
		getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
	}

	@Override
	public void removeSclass(String pSclass) {
		removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
	}

	@Override
	public void removeSclass() {
		removeTriples(R2bHelper.P_AZC_SCLASS);
	}

	/**
	 * Converts literal sclass values to Strings; non-literals are skipped and duplicates collapse.
	 */
	@Override
	public Collection<String> getSclass() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Null when unset; with several values the HashSet order decides.
	 */
	@Override
	public String getOneSclass() {
		Collection<String> all = getSclass();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasSclass() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
	}

	/**
	 * Each sclass value must be an xsd:string literal with an accepted lexical form.
	 */
	@Override
	public boolean isSclassValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for (Element value : values) {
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
	 * One violation per bad sclass value, checked against xsd:string.
	 */
	@Override
	public Collection<InvalidityReason> getSclassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
								R2bHelper.P_AZC_SCLASS,
								value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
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
				reasons.add(new LiteralRangeViolation(
								R2bHelper.P_AZC_SCLASS,
								value,
								XSD.STRING,
								type));
			}

		}
		return reasons;
	}

	/**
	 * Replaces every menu popup with one MenuPopup bean; this setter leaves exactly one value,
	 * which the cardinality rule below requires.
	 */
	@Override
	public void setMenuPopup(MenuPopup pMenuPopup) {
		removeTriples(R2bHelper.P_CZC_MENU_POPUP);
		getModel().add(newTriple(R2bHelper.P_CZC_MENU_POPUP, pMenuPopup));
	}

	/**
	 * Clears the menu popups, then adds each element. Passing two elements stores two values,
	 * which then fails isMenuPopupValid.
	 */
	@Override
	public void setMenuPopup(Collection<MenuPopup> pMenuPopup) {
		removeMenuPopup();
		for (MenuPopup aux : pMenuPopup) {
			addMenuPopup(aux);
		}
	}

	/**
	 * Appends another menu popup without removing the old one, so a second call already breaks the
	 * at-most-one rule.
	 */
	@Override
	public void addMenuPopup(MenuPopup pMenuPopup) {
		getModel().add(newTriple(R2bHelper.P_CZC_MENU_POPUP, pMenuPopup));
	}

	@Override
	public void removeMenuPopup(MenuPopup pMenuPopup) {
		removeTriple(R2bHelper.P_CZC_MENU_POPUP, pMenuPopup);
	}

	@Override
	public void removeMenuPopup() {
		removeTriples(R2bHelper.P_CZC_MENU_POPUP);
	}

	/**
	 * Lists the menu popups as MenuPopup beans.
	 */
	@Override
	public Collection<MenuPopup> getMenuPopup() {
		return getValues(MenuPopup.class, R2bHelper.P_CZC_MENU_POPUP);
	}

	/**
	 * Null when none is stored; if the rule is broken, the first element the iterator yields.
	 */
	@Override
	public MenuPopup getOneMenuPopup() {
		Collection<MenuPopup> all = getMenuPopup();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasMenuPopup() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_MENU_POPUP));
	}

	/**
	 * Each menu popup must resolve to a MenuPopup, and at most one may be stored. Zero values are
	 * valid.
	 */
	@Override
	public boolean isMenuPopupValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZC_MENU_POPUP);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = MenuPopup.class.isAssignableFrom(aux.getClass());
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
		// The count is checked only when every value resolved correctly; otherwise the result is
		// already false.
		if (result) {
			int aux = values.size();
			// Example: two values that both resolve to MenuPopup beans give a size of 2, so the
			// result is false.
			result = aux <= 1;
		}
		return result;
	}

	/**
	 * Reports a range violation per bad value and, on top, one cardinality violation when more
	 * than one value is stored.
	 */
	@Override
	public Collection<InvalidityReason> getMenuPopupInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZC_MENU_POPUP);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MenuPopup.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_MENU_POPUP, value, MenuPopup.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_MENU_POPUP, value, MenuPopup.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_MENU_POPUP, value, MenuPopup.class, types));
			}
		}
		// Counted after the loop, so a bad value can yield both a range and a cardinality
		// violation.
		int aux = values.size();
		if (aux > 1) {
			// Built with EXACT and an expected count of 1, but only when the count exceeds 1; with
			// three values it carries 1 and 3, while zero values give no reason.
			reasons.add(new InvalidCardinality(
							R2bHelper.P_CZC_MENU_POPUP,
							Cardinality.EXACT,
							1,
							aux));
		}
		return reasons;
	}

	/**
	 * Replaces every double-click handler with one MouseEvent bean. The click, double-click and
	 * right-click handlers all take MouseEvent values.
	 */
	@Override
	public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
	}

	/**
	 * Clears the double-click handlers, then adds each element; an empty collection leaves none.
	 */
	@Override
	public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
		removeOnDoubleClick();
		for (MouseEvent aux : pOnDoubleClick) {
			addOnDoubleClick(aux);
		}
	}

	@Override
	public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
	}

	@Override
	public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
		removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
	}

	@Override
	public void removeOnDoubleClick() {
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	/**
	 * Lists the double-click handlers as MouseEvent beans.
	 */
	@Override
	public Collection<MouseEvent> getOnDoubleClick() {
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	@Override
	public MouseEvent getOneOnDoubleClick() {
		Collection<MouseEvent> all = getOnDoubleClick();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnDoubleClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
	}

	/**
	 * Each double-click value must resolve to a MouseEvent or subtype; an empty property is valid.
	 */
	@Override
	public boolean isOnDoubleClickValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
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

	/**
	 * One violation per double-click value that is missing, fails lookup, or has another class.
	 */
	@Override
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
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
	 * Replaces every user-defined property with one UserDefinedProperty bean.
	 */
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	/**
	 * Clears the user-defined properties, then adds each element; an empty collection removes them
	 * all.
	 */
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty) {
			addUserDefinedProperty(aux);
		}
	}

	/**
	 * Appends another user-defined property reference; any number may be stored.
	 */
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	/**
	 * Removes only the triple pointing at this UserDefinedProperty.
	 */
	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}

	public void removeUserDefinedProperty() {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	/**
	 * Lists them as UserDefinedProperty beans.
	 */
	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	/**
	 * Null when none is stored, else the first element the iterator yields.
	 */
	public UserDefinedProperty getOneUserDefinedProperty() {
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasUserDefinedProperty() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	/**
	 * Each value must resolve to a UserDefinedProperty; stops at the first that does not.
	 */
	public boolean isUserDefinedPropertyValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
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

	/**
	 * One violation per value that is missing, fails lookup, or resolves to another class.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces every top value with one Measure bean.
	 */
	@Override
	public void setTop(Measure pTop) {
		removeTriples(R2bHelper.P_AZC_TOP);
		getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
	}

	/**
	 * Clears the top values, then adds each Measure; an empty collection leaves none.
	 */
	@Override
	public void setTop(Collection<Measure> pTop) {
		removeTop();
		for (Measure aux : pTop) {
			addTop(aux);
		}
	}

	@Override
	public void addTop(Measure pTop) {
		getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
	}

	@Override
	public void removeTop(Measure pTop) {
		removeTriple(R2bHelper.P_AZC_TOP, pTop);
	}

	@Override
	public void removeTop() {
		removeTriples(R2bHelper.P_AZC_TOP);
	}

	/**
	 * Lists the top values as Measure beans.
	 */
	@Override
	public Collection<Measure> getTop() {
		return getValues(Measure.class, R2bHelper.P_AZC_TOP);
	}

	@Override
	public Measure getOneTop() {
		Collection<Measure> all = getTop();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasTop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
	}

	/**
	 * Each top value must resolve to a Measure or subtype; no values is valid.
	 */
	@Override
	public boolean isTopValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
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
	 * One violation per top value that does not resolve to a Measure.
	 */
	@Override
	public Collection<InvalidityReason> getTopInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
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
	 * Replaces every z-index value with one xsd:int literal.
	 */
	@Override
	public void setZIndex(Integer pZIndex) {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
		getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
	}

	/**
	 * Clear-then-add. For example, setZIndex(Arrays.asList(3, 3, 5)) calls addZIndex three times,
	 * yet getZIndex() returns at most the two elements 3 and 5.
	 */
	@Override
	public void setZIndex(Collection<Integer> pZIndex) {
		removeZIndex();
		for (Integer aux : pZIndex) {
			addZIndex(aux);
		}
	}

	@Override
	public void addZIndex(Integer pZIndex) {
		getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
	}

	@Override
	public void removeZIndex(Integer pZIndex) {
		removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
	}

	@Override
	public void removeZIndex() {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
	}

	/**
	 * Converts literal values as xsd:int and skips non-literals; equal integers collapse in the
	 * HashSet.
	 */
	@Override
	public Collection<Integer> getZIndex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * Null when unset; among several integers, HashSet order decides which is returned.
	 */
	@Override
	public Integer getOneZIndex() {
		Collection<Integer> all = getZIndex();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasZIndex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
	}

	/**
	 * Each z-index value must be an xsd:int literal the mappings accept.
	 */
	@Override
	public boolean isZIndexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for (Element value : values) {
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
	 * One violation per bad z-index value, checked against xsd:int.
	 */
	@Override
	public Collection<InvalidityReason> getZIndexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
								R2bHelper.P_AZC_Z_INDEX,
								value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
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
			if (type != null) {
				reasons.add(new LiteralRangeViolation(
								R2bHelper.P_AZC_Z_INDEX,
								value,
								XSD.INT,
								type));
			}

		}
		return reasons;
	}

	/**
	 * Replaces every height value with one Measure bean.
	 */
	@Override
	public void setHeight(Measure pHeight) {
		removeTriples(R2bHelper.P_AZC_HEIGHT);
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
	}

	/**
	 * Clears the heights, then adds each Measure; an empty collection leaves none.
	 */
	@Override
	public void setHeight(Collection<Measure> pHeight) {
		removeHeight();
		for (Measure aux : pHeight) {
			addHeight(aux);
		}
	}

	@Override
	public void addHeight(Measure pHeight) {
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
	}

	@Override
	public void removeHeight(Measure pHeight) {
		removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
	}

	@Override
	public void removeHeight() {
		removeTriples(R2bHelper.P_AZC_HEIGHT);
	}

	/**
	 * Lists the height values as Measure beans.
	 */
	@Override
	public Collection<Measure> getHeight() {
		return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
	}

	@Override
	public Measure getOneHeight() {
		Collection<Measure> all = getHeight();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasHeight() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
	}

	/**
	 * Each height must resolve to a Measure or subtype; missing beans and lookup exceptions give
	 * false.
	 */
	@Override
	public boolean isHeightValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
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
	 * One violation per height value that is missing, fails lookup, or is not a Measure.
	 */
	@Override
	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces every size handler with one SizeEvent bean.
	 */
	@Override
	public void setOnSize(SizeEvent pOnSize) {
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
	}

	/**
	 * Clears the size handlers, then adds each element; an empty collection leaves none.
	 */
	@Override
	public void setOnSize(Collection<SizeEvent> pOnSize) {
		removeOnSize();
		for (SizeEvent aux : pOnSize) {
			addOnSize(aux);
		}
	}

	@Override
	public void addOnSize(SizeEvent pOnSize) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
	}

	@Override
	public void removeOnSize(SizeEvent pOnSize) {
		removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
	}

	@Override
	public void removeOnSize() {
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
	}

	/**
	 * Lists the size handlers as SizeEvent beans.
	 */
	@Override
	public Collection<SizeEvent> getOnSize() {
		return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
	}

	@Override
	public SizeEvent getOneOnSize() {
		Collection<SizeEvent> all = getOnSize();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnSize() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
	}

	/**
	 * Each size handler must resolve to a SizeEvent or subtype; an empty property is valid.
	 */
	@Override
	public boolean isOnSizeValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = SizeEvent.class.isAssignableFrom(aux.getClass());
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
	 * One violation per size handler that does not resolve to a SizeEvent.
	 */
	@Override
	public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!SizeEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Writes one xsd:boolean literal after clearing earlier values; there is no add method.
	 */
	@Override
	public void setColumnsGroup(Boolean pColumnsGroup) {
		removeTriples(R2bHelper.P_CZC_COLUMNS_GROUP);
		getModel().add(newTriple(R2bHelper.P_CZC_COLUMNS_GROUP, pColumnsGroup, XSD.BOOLEAN));
	}

	/**
	 * Null means unset, distinct from false; otherwise the stored literal converted as
	 * xsd:boolean.
	 */
	@Override
	public Boolean getColumnsGroup() {
		Element aux = getValue(R2bHelper.P_CZC_COLUMNS_GROUP);
		return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeColumnsGroup() {
		removeTriples(R2bHelper.P_CZC_COLUMNS_GROUP);
	}

	/**
	 * Presence only: a stored false still gives true.
	 */
	@Override
	public boolean hasColumnsGroup() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_COLUMNS_GROUP));
	}

	/**
	 * Each columns-group value must be a valid xsd:boolean literal; several values are each
	 * checked, not rejected for their count.
	 */
	@Override
	public boolean isColumnsGroupValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZC_COLUMNS_GROUP);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype() ||
								!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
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
	 * One violation per bad columns-group value against xsd:boolean.
	 */
	@Override
	public Collection<InvalidityReason> getColumnsGroupInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZC_COLUMNS_GROUP);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
								R2bHelper.P_CZC_COLUMNS_GROUP,
								value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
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
				reasons.add(new LiteralRangeViolation(
								R2bHelper.P_CZC_COLUMNS_GROUP,
								value,
								XSD.BOOLEAN,
								type));
			}

		}
		return reasons;
	}

	/**
	 * Writes one xsd:boolean focus literal after clearing earlier ones; no add method exists.
	 */
	@Override
	public void setFocus(Boolean pFocus) {
		removeTriples(R2bHelper.P_AZC_FOCUS);
		getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
	}

	/**
	 * Returns the stored focus flag, or null when unset.
	 */
	@Override
	public Boolean getFocus() {
		Element aux = getValue(R2bHelper.P_AZC_FOCUS);
		return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeFocus() {
		removeTriples(R2bHelper.P_AZC_FOCUS);
	}

	/**
	 * Tells whether a focus value is stored at all, not whether it is true.
	 */
	@Override
	public boolean hasFocus() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
	}

	/**
	 * Each focus value must be an xsd:boolean literal the mappings accept; an empty property is
	 * valid.
	 */
	@Override
	public boolean isFocusValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype() ||
								!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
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
	 * One violation per bad focus value, classified in the usual three-step order after the
	 * non-literal case.
	 */
	@Override
	public Collection<InvalidityReason> getFocusInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
								R2bHelper.P_AZC_FOCUS,
								value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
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
				reasons.add(new LiteralRangeViolation(
								R2bHelper.P_AZC_FOCUS,
								value,
								XSD.BOOLEAN,
								type));
			}

		}
		return reasons;
	}

	/**
	 * Replaces every click handler with one MouseEvent bean.
	 */
	@Override
	public void setOnClick(MouseEvent pOnClick) {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
	}

	/**
	 * Clears the click handlers, then adds each element; an empty collection leaves none.
	 */
	@Override
	public void setOnClick(Collection<MouseEvent> pOnClick) {
		removeOnClick();
		for (MouseEvent aux : pOnClick) {
			addOnClick(aux);
		}
	}

	@Override
	public void addOnClick(MouseEvent pOnClick) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
	}

	@Override
	public void removeOnClick(MouseEvent pOnClick) {
		removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
	}

	@Override
	public void removeOnClick() {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}

	/**
	 * Lists the click handlers as MouseEvent beans.
	 */
	@Override
	public Collection<MouseEvent> getOnClick() {
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	}

	@Override
	public MouseEvent getOneOnClick() {
		Collection<MouseEvent> all = getOnClick();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
	}

	/**
	 * Each click handler must resolve to a MouseEvent or subtype; stops at the first failure.
	 */
	@Override
	public boolean isOnClickValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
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

	/**
	 * One violation per click value that is missing, fails lookup, or has another class.
	 */
	@Override
	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces every drop handler with one DropEvent bean.
	 */
	@Override
	public void setOnDrop(DropEvent pOnDrop) {
		removeTriples(R2bHelper.P_CZE_ON_DROP);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
	}

	/**
	 * Clears the drop handlers, then adds each element; an empty collection leaves none.
	 */
	@Override
	public void setOnDrop(Collection<DropEvent> pOnDrop) {
		removeOnDrop();
		for (DropEvent aux : pOnDrop) {
			addOnDrop(aux);
		}
	}

	@Override
	public void addOnDrop(DropEvent pOnDrop) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
	}

	@Override
	public void removeOnDrop(DropEvent pOnDrop) {
		removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
	}

	@Override
	public void removeOnDrop() {
		removeTriples(R2bHelper.P_CZE_ON_DROP);
	}

	/**
	 * Lists the drop handlers as DropEvent beans.
	 */
	@Override
	public Collection<DropEvent> getOnDrop() {
		return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
	}

	@Override
	public DropEvent getOneOnDrop() {
		Collection<DropEvent> all = getOnDrop();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnDrop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
	}

	/**
	 * Each drop handler must resolve to a DropEvent or subtype; an empty property is valid.
	 */
	@Override
	public boolean isOnDropValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = DropEvent.class.isAssignableFrom(aux.getClass());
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
	 * One violation per drop value that does not resolve to a DropEvent.
	 */
	@Override
	public Collection<InvalidityReason> getOnDropInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!DropEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces every hflex value with one xsd:int literal.
	 */
	@Override
	public void setHflex(Integer pHflex) {
		removeTriples(R2bHelper.P_AZC_HFLEX);
		getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
	}

	/**
	 * Clears the hflex values, then adds each Integer; an empty collection leaves none.
	 */
	@Override
	public void setHflex(Collection<Integer> pHflex) {
		removeHflex();
		for (Integer aux : pHflex) {
			addHflex(aux);
		}
	}

	@Override
	public void addHflex(Integer pHflex) {
		getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
	}

	@Override
	public void removeHflex(Integer pHflex) {
		removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
	}

	@Override
	public void removeHflex() {
		removeTriples(R2bHelper.P_AZC_HFLEX);
	}

	/**
	 * Converts literal values as xsd:int and skips non-literals; duplicate integers appear once.
	 */
	@Override
	public Collection<Integer> getHflex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * Null when unset; HashSet order decides among several integers.
	 */
	@Override
	public Integer getOneHflex() {
		Collection<Integer> all = getHflex();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasHflex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
	}

	/**
	 * Each hflex value must be a literal typed exactly xsd:int with an accepted lexical form.
	 */
	@Override
	public boolean isHflexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
		for (Element value : values) {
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
	 * One violation per bad hflex value, with WRONG_TYPE for any datatype other than xsd:int.
	 */
	@Override
	public Collection<InvalidityReason> getHflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
								R2bHelper.P_AZC_HFLEX,
								value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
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
			if (type != null) {
				reasons.add(new LiteralRangeViolation(
								R2bHelper.P_AZC_HFLEX,
								value,
								XSD.INT,
								type));
			}

		}
		return reasons;
	}

    /**
     * Replaces every description with one xsd:string literal.
     */
    @Override
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * Clears the descriptions, then adds each string; an empty collection removes them all.
     */
    @Override
    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for(String aux : pDescription) {
            addDescription(aux);
        }
    }

    /**
     * Appends another description literal, so several may coexist.
     */
    @Override
    public void addDescription(String pDescription) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    @Override
    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    @Override
    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Converts literal descriptions to Strings, skipping non-literals; equal texts collapse into
     * one element.
     */
    @Override
    public Collection<String> getDescription() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Null when no literal description exists; HashSet order decides among several.
     */
    @Override
    public String getOneDescription() {
        Collection<String> all = getDescription();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * True for any description triple, literal or not.
     */
    @Override
    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Each description must be an xsd:string literal the mappings accept; no descriptions is
     * valid.
     */
    @Override
    public boolean isDescriptionValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for(Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype()
                        || !XSD.STRING.equals(value.asLiteral().getDatatype())
                        || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if(!result) {break;}
        }
        return result;
    }

    /**
     * One violation per bad description value, using the same classification as the other string
     * properties.
     */
    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for(Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_COMMONS_DESCRIPTION,
                        value,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            // A non-literal description gets exactly one reason and skips the checks below.
            continue;
            }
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
            // Only values that failed a check add a reason.
            if (type != null) {
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_COMMONS_DESCRIPTION,
                    value,
                    XSD.STRING,
                    type));
                }
        }
        return reasons;
    }

	/**
	 * Predicates with a count restriction; MenuPopup is the only one listed, matching the
	 * cardinality checks in isMenuPopupValid and getMenuPopupInvalidityReasons.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES =
					Arrays.asList(
					R2bHelper.P_CZC_MENU_POPUP);

	/**
	 * Returns the shared list, not a copy.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Conjunction of all 36 property checks. Short-circuit evaluation skips the remaining checks,
	 * and their bean-space lookups, once one fails. A new property must be added both here and in
	 * getValidity, or the two would disagree.
	 */
	public boolean isValid() {
		return isStyleValid() &&
						isOnRightClickValid() &&
						isContextValid() &&
						isOnOKValid() &&
						isPopupValid() &&
						isLeftValid() &&
						isOnMoveValid() &&
						isSizableValid() &&
						isDraggableValid() &&
						isVflexValid() &&
						isOnCancelValid() &&
						isNameValid() &&
						isStyleClassValid() &&
						isTooltipValid() &&
						isWidthValid() &&
						isVisibleValid() &&
						isColumnsHideValid() &&
						isChildrenValid() &&
						isOnCtrlKeyValid() &&
						isTooltipTextValid() &&
						isMoldValid() &&
						isParentValid() &&
						isSclassValid() &&
						isMenuPopupValid() &&
						isOnDoubleClickValid() &&
						isUserDefinedPropertyValid() &&
						isTopValid() &&
						isZIndexValid() &&
						isHeightValid() &&
						isOnSizeValid() &&
						isColumnsGroupValid() &&
						isFocusValid() &&
						isOnClickValid() &&
						isOnDropValid() &&
						isHflexValid() &&
            isDescriptionValid();
	}

	/**
	 * Runs every one of the 36 reason collectors with no early exit, so the result lists all
	 * problems across properties; the same properties appear in the same order as in isValid.
	 */
	public Validity getValidity() {
		// A fresh Validity per call; it shares nothing with earlier results.
		Validity validity = new Validity();
		for (InvalidityReason ir : getStyleInvalidityReasons()) {
			validity.addInvalidityReason(ir);
		}
		for (InvalidityReason ir : getOnRightClickInvalidityReasons()) {
			validity.addInvalidityReason(ir);
		}
		for (InvalidityReason ir : getContextInvalidityReasons()) {
			validity.addInvalidityReason(ir);
		}
		for (InvalidityReason ir : getOnOKInvalidityReasons()) {
			validity.addInvalidityReason(ir);
		}
		for (InvalidityReason ir : getPopupInvalidityReasons()) {
			validity.addInvalidityReason(ir);
		}
		for (InvalidityReason ir : getLeftInvalidityReasons()) {
			validity.addInvalidityReason(ir);
		}
		for (InvalidityReason ir : getOnMoveInvalidityReasons()) {
			validity.addInvalidityReason(ir);
		}
		for (InvalidityReason ir : getSizableInvalidityReasons()) {
			validity.addInvalidityReason(ir);
		}
		for (InvalidityReason ir : getDraggableInvalidityReasons()) {
			validity.addInvalidityReason(ir);
		}
		for (InvalidityReason ir : getVflexInvalidityReasons()) {
			validity.addInvalidityReason(ir);
		}
		for (InvalidityReason ir : getOnCancelInvalidityReasons()) {
			validity.addInvalidityReason(ir);
		}
		for (InvalidityReason ir : getNameInvalidityReasons()) {
			validity.addInvalidityReason(ir);
		}
		for (InvalidityReason ir : getStyleClassInvalidityReasons()) {
			validity.addInvalidityReason(ir);
		}
		for (InvalidityReason ir : getTooltipInvalidityReasons()) {
			validity.addInvalidityReason(ir);
		}
		for (InvalidityReason ir : getWidthInvalidityReasons()) {
			validity.addInvalidityReason(ir);
		}
		for (InvalidityReason ir : getVisibleInvalidityReasons()) {
			validity.addInvalidityReason(ir);
		}
		for (InvalidityReason ir : getColumnsHideInvalidityReasons()) {
			validity.addInvalidityReason(ir);
		}
		for (InvalidityReason ir : getChildrenInvalidityReasons()) {
			validity.addInvalidityReason(ir);
		}
		for (InvalidityReason ir : getOnCtrlKeyInvalidityReasons()) {
			validity.addInvalidityReason(ir);
		}
		for (InvalidityReason ir : getTooltipTextInvalidityReasons()) {
			validity.addInvalidityReason(ir);
		}
		for (InvalidityReason ir : getMoldInvalidityReasons()) {
			validity.addInvalidityReason(ir);
		}
		for (InvalidityReason ir : getParentInvalidityReasons()) {
			validity.addInvalidityReason(ir);
		}
		for (InvalidityReason ir : getSclassInvalidityReasons()) {
			validity.addInvalidityReason(ir);
		}
		// Includes the cardinality violation for more than one menu popup, alongside any range
		// violations.
		for (InvalidityReason ir : getMenuPopupInvalidityReasons()) {
			validity.addInvalidityReason(ir);
		}
		for (InvalidityReason ir : getOnDoubleClickInvalidityReasons()) {
			validity.addInvalidityReason(ir);
		}
		for (InvalidityReason ir : getUserDefinedPropertyInvalidityReasons()) {
			validity.addInvalidityReason(ir);
		}
		for (InvalidityReason ir : getTopInvalidityReasons()) {
			validity.addInvalidityReason(ir);
		}
		for (InvalidityReason ir : getZIndexInvalidityReasons()) {
			validity.addInvalidityReason(ir);
		}
		for (InvalidityReason ir : getHeightInvalidityReasons()) {
			validity.addInvalidityReason(ir);
		}
		for (InvalidityReason ir : getOnSizeInvalidityReasons()) {
			validity.addInvalidityReason(ir);
		}
		for (InvalidityReason ir : getColumnsGroupInvalidityReasons()) {
			validity.addInvalidityReason(ir);
		}
		for (InvalidityReason ir : getFocusInvalidityReasons()) {
			validity.addInvalidityReason(ir);
		}
		for (InvalidityReason ir : getOnClickInvalidityReasons()) {
			validity.addInvalidityReason(ir);
		}
		for (InvalidityReason ir : getOnDropInvalidityReasons()) {
			validity.addInvalidityReason(ir);
		}
		for (InvalidityReason ir : getHflexInvalidityReasons()) {
			validity.addInvalidityReason(ir);
		}
    for (InvalidityReason ir : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(ir);
		}
		// Empty of reasons exactly when each property's collector found nothing.
		return validity;
	}
}
