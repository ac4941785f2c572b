/*
 * Stores and validates the properties of a table-layout component as RDF triples whose subject is
 * this bean's identity; no instance fields hold the values. Each property gets a family of
 * methods. Setters call removeTriples and then add a triple built by newTriple, adders only add,
 * removers call removeTriple or removeTriples, and getters read values back through getValues or
 * getValue. Literal properties convert through getDtMappings against XSD.STRING, XSD.INT or
 * XSD.BOOLEAN. Object properties are resolved through getSpace and checked against an expected
 * Java interface. isValid and getValidity at the end combine the per-property checks over the same
 * 33 properties.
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
 * The model, identity, space, datatype mappings and triple helpers used by every accessor come
 * from AbstractRdfBean. This class declares only two static fields and no instance state, so every
 * read and write goes through those inherited helpers.
 */
public class TableLayoutImpl extends AbstractRdfBean implements TableLayout {
	
	
	
	/**
	 * The 21 class URIs that getAssociatedTypes reports. The set is built once and wrapped with
	 * Collections.unmodifiableSet, so any caller that tries to add to or remove from the returned
	 * set gets UnsupportedOperationException, and the shared static copy stays intact.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {R2bHelper.C_CZC_TABLE_LAYOUT,R2bHelper.C_CZE_CTRL_KEYS_LISTENER,R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,R2bHelper.C_AZC_ABSTRACT_COMPONENT,R2bHelper.C_CZE_OK_CANCEL_LISTENER,R2bHelper.C_UI_COMPONENT,R2bHelper.C_CZE_MOVE_LISTENER,R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,R2bHelper.C_CZE_CLICK_LISTENER,R2bHelper.C_CZE_MOUSE_FULL_LISTENER,R2bHelper.C_AZC_COLUMNS_COMPONENT,R2bHelper.C_COMMONS_HAS_NAME,R2bHelper.C_UI_CHILD,R2bHelper.C_AZC_ZUL_COMPONENT,R2bHelper.C_CZE_MOUSE_LISTENER,R2bHelper.C_UI_CONTAINER,R2bHelper.C_CZE_DROP_LISTENER,R2bHelper.C_AZC_ANY_GROUP_CHILD,R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,R2bHelper.C_COMMONS_HAS_DESCRIPTION,R2bHelper.C_AZC_HTML_BASED_COMPONENT})));
	/**
	 * The single URI that getOneAssociatedType hands out; it is also a member of ASSOCIATED_TYPES,
	 * so the two getters agree on the primary type.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_TABLE_LAYOUT;
	
	
	
	/**
	 * Passes the space and the existing identity element unchanged to the superclass.
	 * getIdentity(), getSpace() and getModel(), which every accessor here relies on, are inherited
	 * from there.
	 */
	public TableLayoutImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace,pIdentity);
	}
	
	/**
	 * Variant without an identity argument. Nothing in this class assigns one, so how the identity
	 * is chosen is left entirely to the AbstractRdfBean constructor.
	 */
	public TableLayoutImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
	/**
	 * Returns the shared static set itself rather than a copy; the unmodifiable wrapper is what
	 * protects it from callers.
	 */
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	
	/**
	 * The value is a static final constant, so every call on every instance returns the same
	 * table-layout URI.
	 */
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	
	
	/**
	 * The replace pattern used by all single-value setters below. removeTriples runs for the style
	 * predicate first, so the removal cannot catch the triple added right after it. The new value
	 * is written as an XSD.STRING literal. This is the same removal that removeStyle() performs,
	 * followed by one add.
	 */
	@Override
	public void setStyle(String pStyle) {
		
		removeTriples(R2bHelper.P_AZC_STYLE);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)});
	}
	
	/**
	 * Calls removeStyle() and then addStyle once per element, in the collection's iteration order.
	 * An empty collection leaves only the removal. A null collection throws NullPointerException
	 * from the for-each, after the removal has already run.
	 */
	@Override
	public void setStyle(Collection<String> pStyle) {
		removeStyle();
		for (String aux : pStyle) {
			addStyle(aux);
		}
	}
	
	
	
	/**
	 * Adds one more style literal and leaves earlier ones alone. Adding "a" twice therefore shows
	 * up once in getStyle, because its HashSet folds equal strings whatever the model stores.
	 */
	@Override
	public void addStyle(String pStyle) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)});
	}
	
	
	
	/**
	 * Passes XSD.STRING together with the value, matching how addStyle and setStyle write it, so
	 * the triple being looked for has the same datatype those methods gave it.
	 */
	@Override
	public void removeStyle(String pStyle) {
		removeTriple(R2bHelper.P_AZC_STYLE, pStyle , XSD.STRING);
	}
	
	
	
	@Override
	public void removeStyle() {
		removeTriples(R2bHelper.P_AZC_STYLE);
	}
	
	
	
	/**
	 * Reads every object of the style predicate but keeps only literals. Each is converted by
	 * getDtMappings().toJava against XSD.STRING. Non-literal objects are dropped silently here;
	 * reporting them is left to isStyleValid and getStyleInvalidityReasons. The HashSet is
	 * presized to the raw count, so three stored values that convert to "x", "x" and "y" give a
	 * set of size two.
	 */
	@Override
	public Collection<String> getStyle() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				// The cast to String assumes the mapping for XSD.STRING returns a String; if it
				// returned any other type, this line would throw ClassCastException.
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	
	
	
	/**
	 * Takes whatever the HashSet iterator yields first. With several style values the choice
	 * follows hash order, not the order they were added. An empty property gives null rather than
	 * an exception.
	 */
	@Override
	public String getOneStyle() {
		Collection<String> all = getStyle();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	
	/**
	 * Matches on subject and predicate only, with no object. It therefore answers without loading
	 * or converting values, and it can be true while getStyle is empty, when every stored value is
	 * a non-literal.
	 */
	@Override
	public boolean hasStyle() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
	}
	
	
	
	
	/**
	 * A value passes only if all four tests hold: it is a literal, it has a datatype, that
	 * datatype equals XSD.STRING, and getDtMappings().isValid accepts it. The loop breaks at the
	 * first failure, so later values are not inspected, and a property with no values counts as
	 * valid.
	 */
	@Override
	public boolean isStyleValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() ||
					!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	
	
	/**
	 * Unlike isStyleValid, this never stops early; each stored value contributes at most one
	 * LiteralRangeViolation. Non-literals get NOT_A_LITERAL. For literals, the if-else chain
	 * reports only the first failing test, so NO_TYPE outranks WRONG_TYPE, which outranks
	 * WRONG_LEXICAL_REPRESENTATION.
	 */
	@Override
	public Collection<InvalidityReason> getStyleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				// Stays null when the literal passes every test, and only a non-null type is
				// added, which keeps valid values out of the result. Example: a literal typed
				// XSD.INT gets WRONG_TYPE, and getDtMappings().isValid is never asked about it.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())  type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
			}
		}
		return reasons;
	}
	
	
	
	/**
	 * Object-valued counterpart of the replace pattern. newTriple is called with the MouseEvent
	 * bean and no datatype, so the triple's object is built from the bean instead of a literal.
	 */
	@Override
	public void setOnRightClick(MouseEvent pOnRightClick) {
		
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
	}
	
	/**
	 * Runs removeOnRightClick() first and then addOnRightClick for each element. A null element is
	 * passed straight on, and what happens to it is decided inside newTriple.
	 */
	@Override
	public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
		removeOnRightClick();
		for (MouseEvent aux : pOnRightClick) {
			addOnRightClick(aux);
		}
	}
	
	
	
	/**
	 * Appends a handler beside any existing ones; this is the call setOnRightClick(Collection)
	 * repeats per element.
	 */
	@Override
	public void addOnRightClick(MouseEvent pOnRightClick) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
	}
	
	
	
	@Override
	public void removeOnRightClick(MouseEvent pOnRightClick) {
		removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
	}
	
	
	
	@Override
	public void removeOnRightClick() {
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}
	
	
	
	/**
	 * Resolution and typing are delegated to the inherited getValues with MouseEvent.class, so,
	 * unlike the literal getters, this class does no conversion or filtering of its own for this
	 * property.
	 */
	@Override
	public Collection<MouseEvent> getOnRightClick() {
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}
	
	
	
	/**
	 * Returns the first element of the collection's iterator, or null when it is empty. Which
	 * handler comes first with several stored depends on the collection getValues returns.
	 */
	@Override
	public MouseEvent getOneOnRightClick() {
		Collection<MouseEvent> all = getOnRightClick();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	
	@Override
	public boolean hasOnRightClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
	}
	
	
	
	
	/**
	 * Resolves each stored value to a bean through getSpace().get and requires the bean's runtime
	 * class to be assignable to MouseEvent. A value the space returns null for, or whose lookup
	 * throws any Exception, counts as invalid. The first bad value ends the loop, and no values
	 * means valid.
	 */
	@Override
	public boolean isOnRightClickValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	
	
	/**
	 * Walks all values and produces one ObjectPropertyRangeViolation for each one that is
	 * unresolved, of the wrong class, or whose lookup throws. All three cases build the same kind
	 * of reason with the expected class MouseEvent.
	 */
	@Override
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		for (Element value : values) {
			// getTypes is called before the try, so its result is available to every failure
			// branch and is attached to the reason. An exception thrown by getTypes itself is not
			// caught and leaves the method.
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
				}
			}
			catch (Exception ex) {
				// Any Exception from the space lookup becomes a reason instead of propagating, so
				// one broken value does not hide problems with the rest.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}
	
	
	
	/**
	 * Context, popup and tooltip all take a PopupComponent but write under three different
	 * predicates. Replacing the context therefore affects only context triples, and getPopup and
	 * getTooltip read their own predicates.
	 */
	@Override
	public void setContext(PopupComponent pContext) {
		
		removeTriples(R2bHelper.P_AZC_CONTEXT);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
	}
	
	@Override
	public void setContext(Collection<PopupComponent> pContext) {
		removeContext();
		for (PopupComponent aux : pContext) {
			addContext(aux);
		}
	}
	
	
	
	@Override
	public void addContext(PopupComponent pContext) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
	}
	
	
	
	@Override
	public void removeContext(PopupComponent pContext) {
		removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
	}
	
	
	
	@Override
	public void removeContext() {
		removeTriples(R2bHelper.P_AZC_CONTEXT);
	}
	
	
	
	/**
	 * Typed read of the context predicate; any filtering of values that are not PopupComponent
	 * instances is up to the inherited getValues, since nothing here checks them.
	 */
	@Override
	public Collection<PopupComponent> getContext() {
		return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
	}
	
	
	
	@Override
	public PopupComponent getOneContext() {
		Collection<PopupComponent> all = getContext();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	
	@Override
	public boolean hasContext() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
	}
	
	
	
	
	/**
	 * Same resolution rule as the other object checks, with PopupComponent as the expected
	 * interface. A bean that implements a subtype also passes, because isAssignableFrom accepts
	 * subclasses and implementors.
	 */
	@Override
	public boolean isContextValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	
	
	/**
	 * Reports context values that fail to resolve or resolve to a non-PopupComponent bean. A valid
	 * value adds nothing, so an all-valid context yields an empty set.
	 */
	@Override
	public Collection<InvalidityReason> getContextInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
				}
			}
			catch (Exception ex) {
				// A lookup failure is reported with the same violation type as a wrong class, so
				// callers cannot tell these cases apart from the reason's class alone.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
			}
		}
		return reasons;
	}
	
	
	
	/**
	 * onOK and onCancel both store KeyEvent beans but under separate predicates, so setOnOK leaves
	 * the cancel handlers as they were.
	 */
	@Override
	public void setOnOK(KeyEvent pOnOK) {
		
		removeTriples(R2bHelper.P_CZE_ON_OK);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)});
	}
	
	/**
	 * Empty input reduces this to removeOnOK(). With two KeyEvents it makes exactly two addOnOK
	 * calls after the removal.
	 */
	@Override
	public void setOnOK(Collection<KeyEvent> pOnOK) {
		removeOnOK();
		for (KeyEvent aux : pOnOK) {
			addOnOK(aux);
		}
	}
	
	
	
	@Override
	public void addOnOK(KeyEvent pOnOK) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)});
	}
	
	
	
	@Override
	public void removeOnOK(KeyEvent pOnOK) {
		removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
	}
	
	
	
	@Override
	public void removeOnOK() {
		removeTriples(R2bHelper.P_CZE_ON_OK);
	}
	
	
	
	/**
	 * Returns KeyEvent-typed values straight from getValues; no datatype mapping is involved,
	 * because the values are beans, not literals.
	 */
	@Override
	public Collection<KeyEvent> getOnOK() {
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
	}
	
	
	
	@Override
	public KeyEvent getOneOnOK() {
		Collection<KeyEvent> all = getOnOK();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	
	@Override
	public boolean hasOnOK() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
	}
	
	
	
	
	/**
	 * Each onOK value must resolve through the space to a bean assignable to KeyEvent. Both a null
	 * lookup and a thrown exception set result to false, and the break then stops the scan.
	 */
	@Override
	public boolean isOnOKValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = KeyEvent.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	
	
	/**
	 * The initial capacity of 3 is only a sizing hint for the HashSet; more reasons than that are
	 * still collected, one per failing onOK value.
	 */
	@Override
	public Collection<InvalidityReason> getOnOKInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
			}
		}
		return reasons;
	}
	
	
	
	/**
	 * Popup replacement: removal under the popup predicate, then one PopupComponent triple;
	 * context and tooltip triples are not touched.
	 */
	@Override
	public void setPopup(PopupComponent pPopup) {
		
		removeTriples(R2bHelper.P_AZC_POPUP);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_POPUP, pPopup)});
	}
	
	@Override
	public void setPopup(Collection<PopupComponent> pPopup) {
		removePopup();
		for (PopupComponent aux : pPopup) {
			addPopup(aux);
		}
	}
	
	
	
	@Override
	public void addPopup(PopupComponent pPopup) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_POPUP, pPopup)});
	}
	
	
	
	@Override
	public void removePopup(PopupComponent pPopup) {
		removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
	}
	
	
	
	@Override
	public void removePopup() {
		removeTriples(R2bHelper.P_AZC_POPUP);
	}
	
	
	
	/**
	 * Reads only the popup predicate, so a PopupComponent stored as a context or tooltip does not
	 * appear here.
	 */
	@Override
	public Collection<PopupComponent> getPopup() {
		return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
	}
	
	
	
	@Override
	public PopupComponent getOnePopup() {
		Collection<PopupComponent> all = getPopup();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	
	@Override
	public boolean hasPopup() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
	}
	
	
	
	
	/**
	 * Stops at the first popup value that is unresolved, throws, or is not a PopupComponent. With
	 * values [good, bad, good], the third is never looked up.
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
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	
	
	/**
	 * Collects violations for every bad popup value. With values [good, bad, bad], two reasons
	 * result, each carrying its own value and types.
	 */
	@Override
	public Collection<InvalidityReason> getPopupInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
			}
		}
		return reasons;
	}
	
	
	
	/**
	 * Left, top, width and height each hold Measure beans under their own predicate. setLeft
	 * clears and rewrites only the left triples.
	 */
	@Override
	public void setLeft(Measure pLeft) {
		
		removeTriples(R2bHelper.P_AZC_LEFT);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
	}
	
	@Override
	public void setLeft(Collection<Measure> pLeft) {
		removeLeft();
		for (Measure aux : pLeft) {
			addLeft(aux);
		}
	}
	
	
	
	@Override
	public void addLeft(Measure pLeft) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
	}
	
	
	
	@Override
	public void removeLeft(Measure pLeft) {
		removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
	}
	
	
	
	@Override
	public void removeLeft() {
		removeTriples(R2bHelper.P_AZC_LEFT);
	}
	
	
	
	/**
	 * Measure-typed read of the left predicate; getOneLeft below picks from this collection.
	 */
	@Override
	public Collection<Measure> getLeft() {
		return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
	}
	
	
	
	@Override
	public Measure getOneLeft() {
		Collection<Measure> all = getLeft();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	
	@Override
	public boolean hasLeft() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
	}
	
	
	
	
	/**
	 * A left value passes only if the space returns a bean whose class is assignable to Measure.
	 * An empty left property leaves result at its initial true.
	 */
	@Override
	public boolean isLeftValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Measure.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	
	
	/**
	 * Lists every left value that fails resolution or the Measure check, together with the types
	 * the model records for that value.
	 */
	@Override
	public Collection<InvalidityReason> getLeftInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
			}
		}
		return reasons;
	}
	
	
	
	/**
	 * Replaces the move handlers: removal under the move predicate, then one MoveEvent triple.
	 */
	@Override
	public void setOnMove(MoveEvent pOnMove) {
		
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});
	}
	
	@Override
	public void setOnMove(Collection<MoveEvent> pOnMove) {
		removeOnMove();
		for (MoveEvent aux : pOnMove) {
			addOnMove(aux);
		}
	}
	
	
	
	@Override
	public void addOnMove(MoveEvent pOnMove) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});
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
	 * Typed read of the move handlers through getValues with MoveEvent.class.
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
		}
		return all.iterator().next();
	}
	
	
	
	
	@Override
	public boolean hasOnMove() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
	}
	
	
	
	
	/**
	 * Validates move handlers by resolving them in the space and checking assignability to
	 * MoveEvent. The try catches any Exception the lookup throws and marks the value as invalid.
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
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	
	
	/**
	 * One reason per failing move handler; a handler that resolves to, say, a MouseEvent bean is
	 * reported with MoveEvent as the expected class.
	 */
	@Override
	public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
			}
		}
		return reasons;
	}
	
	
	
	/**
	 * Draggable is stored as a string literal, written with XSD.STRING like style, mold, sclass,
	 * name and description.
	 */
	@Override
	public void setDraggable(String pDraggable) {
		
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
	}
	
	@Override
	public void setDraggable(Collection<String> pDraggable) {
		removeDraggable();
		for (String aux : pDraggable) {
			addDraggable(aux);
		}
	}
	
	
	
	@Override
	public void addDraggable(String pDraggable) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
	}
	
	
	
	@Override
	public void removeDraggable(String pDraggable) {
		removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable , XSD.STRING);
	}
	
	
	
	@Override
	public void removeDraggable() {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	}
	
	
	
	/**
	 * Converts only literal draggable values to String; a draggable value stored as a bean
	 * reference is skipped here and shows up only in the validity checks.
	 */
	@Override
	public Collection<String> getDraggable() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	
	
	
	@Override
	public String getOneDraggable() {
		Collection<String> all = getDraggable();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	
	@Override
	public boolean hasDraggable() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
	}
	
	
	
	
	/**
	 * Applies the four literal tests to each draggable value. A plain literal with no datatype
	 * fails on hasDatatype, even if its text would be a fine string.
	 */
	@Override
	public boolean isDraggableValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() ||
					!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	
	
	/**
	 * For draggable, a literal without a datatype is reported as NO_TYPE, and the datatype and
	 * lexical checks are skipped for it because of the else-if chain.
	 */
	@Override
	public Collection<InvalidityReason> getDraggableInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())  type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
			}
		}
		return reasons;
	}
	
	
	
	/**
	 * Vflex is written as an XSD.INT literal. The Integer parameter is boxed, so null compiles,
	 * and what newTriple writes for null is decided there.
	 */
	@Override
	public void setVflex(Integer pVflex) {
		
		removeTriples(R2bHelper.P_AZC_VFLEX);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});
	}
	
	/**
	 * Example: setVflex(Arrays.asList(1, 1, 2)) removes existing vflex triples and makes three
	 * addVflex calls; getVflex can then return at most {1, 2}, because its HashSet folds the
	 * repeated 1.
	 */
	@Override
	public void setVflex(Collection<Integer> pVflex) {
		removeVflex();
		for (Integer aux : pVflex) {
			addVflex(aux);
		}
	}
	
	
	
	@Override
	public void addVflex(Integer pVflex) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});
	}
	
	
	
	@Override
	public void removeVflex(Integer pVflex) {
		removeTriple(R2bHelper.P_AZC_VFLEX, pVflex , XSD.INT);
	}
	
	
	
	@Override
	public void removeVflex() {
		removeTriples(R2bHelper.P_AZC_VFLEX);
	}
	
	
	
	/**
	 * Integer counterpart of the string getters: non-literals are skipped, and each literal is
	 * converted with XSD.INT as the target.
	 */
	@Override
	public Collection<Integer> getVflex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				// The cast assumes getDtMappings maps XSD.INT to Integer; a different Java type
				// here would throw ClassCastException.
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}
	
	
	
	@Override
	public Integer getOneVflex() {
		Collection<Integer> all = getVflex();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	
	@Override
	public boolean hasVflex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
	}
	
	
	
	
	/**
	 * Requires the datatype to be exactly XSD.INT. A literal "2" typed XSD.STRING fails at the
	 * datatype test, even though its text is numeric.
	 */
	@Override
	public boolean isVflexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() ||
					!XSD.INT.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	
	
	/**
	 * A literal with datatype XSD.INT but text the mappings reject gets
	 * WRONG_LEXICAL_REPRESENTATION; one with XSD.STRING gets WRONG_TYPE instead, and its text is
	 * not checked.
	 */
	@Override
	public Collection<InvalidityReason> getVflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())  type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.INT.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
			}
		}
		return reasons;
	}
	
	
	
	/**
	 * Replaces the cancel handlers only; onOK triples, which also hold KeyEvent beans, are left in
	 * place.
	 */
	@Override
	public void setOnCancel(KeyEvent pOnCancel) {
		
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
	}
	
	@Override
	public void setOnCancel(Collection<KeyEvent> pOnCancel) {
		removeOnCancel();
		for (KeyEvent aux : pOnCancel) {
			addOnCancel(aux);
		}
	}
	
	
	
	@Override
	public void addOnCancel(KeyEvent pOnCancel) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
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
	 * KeyEvent-typed read of the cancel predicate.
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
		}
		return all.iterator().next();
	}
	
	
	
	
	@Override
	public boolean hasOnCancel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
	}
	
	
	
	
	/**
	 * Same KeyEvent rule as isOnOKValid, applied to the cancel predicate; both checks are part of
	 * isValid and getValidity.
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
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	
	
	/**
	 * Attaches the model's types for each failing cancel value, so the reason can show what the
	 * node was declared as when it is not a KeyEvent.
	 */
	@Override
	public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
			}
		}
		return reasons;
	}
	
	
	
	public void setName(String pName) {
		
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
	}
	
	public void setName(Collection<String> pName) {
		removeName();
		for (String aux : pName) {
			addName(aux);
		}
	}
	
	
	
	public void addName(String pName) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
	}
	
	
	
	public void removeName(String pName) {
		removeTriple(R2bHelper.P_COMMONS_NAME, pName , XSD.STRING);
	}
	
	
	
	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}
	
	
	
	/**
	 * Builds the name set from literal values only; with names "A" and "B" stored, the result
	 * holds both, in no defined order.
	 */
	public Collection<String> getName() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	
	
	
	/**
	 * With two names stored, which one is returned depends on HashSet iteration order, so callers
	 * that need a specific name should use getName.
	 */
	@Override
	public  String getOneName() {
		Collection<String> all = getName();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	
	public boolean hasName() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}
	
	
	
	
	/**
	 * A name passes when it is a literal with datatype XSD.STRING that the mappings accept. The
	 * first failing name ends the scan with false.
	 */
	public boolean isNameValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() ||
					!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	
	
	/**
	 * Reports every bad name, at most one reason per value, ranked NO_TYPE, then WRONG_TYPE, then
	 * WRONG_LEXICAL_REPRESENTATION.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())  type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
			}
		}
		return reasons;
	}
	
	
	
	/**
	 * StyleClass is stored as a bean reference, unlike style and sclass, which are string
	 * literals; the three use separate predicates.
	 */
	@Override
	public void setStyleClass(StyleClass pStyleClass) {
		
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
	}
	
	@Override
	public void setStyleClass(Collection<StyleClass> pStyleClass) {
		removeStyleClass();
		for (StyleClass aux : pStyleClass) {
			addStyleClass(aux);
		}
	}
	
	
	
	@Override
	public void addStyleClass(StyleClass pStyleClass) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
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
	 * Typed read of style-class beans through getValues with StyleClass.class.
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
		}
		return all.iterator().next();
	}
	
	
	
	
	@Override
	public boolean hasStyleClass() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
	}
	
	
	
	
	/**
	 * A style-class value must resolve in the space to a bean assignable to StyleClass. Values
	 * that resolve to nothing make the check false, the same as a wrong class does.
	 */
	@Override
	public boolean isStyleClassValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = StyleClass.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	
	
	/**
	 * Violations for style-class values name StyleClass.class as the expected type, next to the
	 * value and its model types.
	 */
	@Override
	public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
			}
		}
		return reasons;
	}
	
	
	
	/**
	 * Columns is an XSD.INT literal, written like vflex, hflex and zIndex.
	 */
	@Override
	public void setColumns(Integer pColumns) {
		
		removeTriples(R2bHelper.P_AZC_COLUMNS);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_COLUMNS, pColumns, XSD.INT)});
	}
	
	@Override
	public void setColumns(Collection<Integer> pColumns) {
		removeColumns();
		for (Integer aux : pColumns) {
			addColumns(aux);
		}
	}
	
	
	
	@Override
	public void addColumns(Integer pColumns) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_COLUMNS, pColumns, XSD.INT)});
	}
	
	
	
	@Override
	public void removeColumns(Integer pColumns) {
		removeTriple(R2bHelper.P_AZC_COLUMNS, pColumns , XSD.INT);
	}
	
	
	
	@Override
	public void removeColumns() {
		removeTriples(R2bHelper.P_AZC_COLUMNS);
	}
	
	
	
	/**
	 * Converts literal column values to Integer. With literals 2 and 3 stored, the result is {2,
	 * 3}, in no defined order.
	 */
	@Override
	public Collection<Integer> getColumns() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_COLUMNS);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}
	
	
	
	@Override
	public Integer getOneColumns() {
		Collection<Integer> all = getColumns();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	
	@Override
	public boolean hasColumns() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_COLUMNS));
	}
	
	
	
	
	/**
	 * Each columns value must be an XSD.INT literal the mappings accept; an empty columns property
	 * leaves the result true.
	 */
	@Override
	public boolean isColumnsValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_COLUMNS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() ||
					!XSD.INT.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	
	
	/**
	 * One reason per bad columns value. A bean reference stored here is reported as NOT_A_LITERAL,
	 * and the datatype tests are skipped for it.
	 */
	@Override
	public Collection<InvalidityReason> getColumnsInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_COLUMNS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLUMNS, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())  type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.INT.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLUMNS, value, XSD.INT, type));
			}
		}
		return reasons;
	}
	
	
	
	/**
	 * Tooltip replacement under its own predicate; it is separate from tooltipText, which holds
	 * ContentHolder beans.
	 */
	@Override
	public void setTooltip(PopupComponent pTooltip) {
		
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});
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
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});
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
	 * PopupComponent-typed read of the tooltip predicate.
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
		}
		return all.iterator().next();
	}
	
	
	
	
	@Override
	public boolean hasTooltip() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
	}
	
	
	
	
	/**
	 * Tooltip values pass only when they resolve to a PopupComponent. The first failure
	 * short-circuits the loop through the break.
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
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	
	
	/**
	 * Tooltip violations use PopupComponent.class as the expected type, the same class as the
	 * context and popup checks but under a different predicate.
	 */
	@Override
	public Collection<InvalidityReason> getTooltipInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
			}
		}
		return reasons;
	}
	
	
	
	/**
	 * Width replacement with a single Measure bean under the width predicate.
	 */
	@Override
	public void setWidth(Measure pWidth) {
		
		removeTriples(R2bHelper.P_AZC_WIDTH);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
	}
	
	@Override
	public void setWidth(Collection<Measure> pWidth) {
		removeWidth();
		for (Measure aux : pWidth) {
			addWidth(aux);
		}
	}
	
	
	
	@Override
	public void addWidth(Measure pWidth) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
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
	 * Measure-typed read of the width predicate.
	 */
	@Override
	public Collection<Measure> getWidth() {
		return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
	}
	
	
	
	@Override
	public Measure getOneWidth() {
		Collection<Measure> all = getWidth();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	
	@Override
	public boolean hasWidth() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
	}
	
	
	
	
	/**
	 * Width values must resolve through the space to Measure beans. An exception during lookup
	 * marks the value invalid instead of propagating.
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
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	
	
	/**
	 * Reports each width value that is unresolved, fails the lookup, or is not a Measure.
	 */
	@Override
	public Collection<InvalidityReason> getWidthInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
			}
		}
		return reasons;
	}
	
	
	
	/**
	 * Visible is single-valued in this class: there is no add method and no collection setter. The
	 * setter clears the predicate and writes one XSD.BOOLEAN literal.
	 */
	@Override
	public void setVisible(Boolean pVisible) {
		
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN)});
	}
	
	
	
	
	/**
	 * Reads one Element through getValue rather than a collection. null from getValue maps to
	 * null; otherwise the literal's value is converted against XSD.BOOLEAN and cast to Boolean.
	 */
	@Override
	public Boolean getVisible() {
		Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	
	
	
	/**
	 * Calls removeTriples for the visible predicate; afterwards getVisible depends on getValue
	 * finding nothing under that predicate.
	 */
	@Override
	public void removeVisible() {
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	}
	
	
	
	
	/**
	 * Pattern match on subject and predicate only, so it answers without converting the stored
	 * literal.
	 */
	@Override
	public boolean hasVisible() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
	}
	
	
	
	
	/**
	 * Iterates every stored visible value, not just the one getVisible reads, so any extra triples
	 * under the predicate must each pass the XSD.BOOLEAN tests.
	 */
	@Override
	public boolean isVisibleValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() ||
					!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	
	
	/**
	 * A visible literal typed XSD.STRING is reported as WRONG_TYPE; one with XSD.BOOLEAN that the
	 * mappings reject gets WRONG_LEXICAL_REPRESENTATION.
	 */
	@Override
	public Collection<InvalidityReason> getVisibleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())  type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}
	
	
	
	/**
	 * Children is single-valued like parent: this setter and removeChildren are the only writers,
	 * and there is no add variant.
	 */
	public void setChildren(Children pChildren) {
		
		removeTriples(R2bHelper.P_UI_CHILDREN);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_CHILDREN, pChildren)});
	}
	
	
	
	
	/**
	 * Uses a raw Collection and an explicit cast. The first element of whatever getValues returns
	 * is treated as the Children bean, and empty gives null.
	 */
	@Override
	public Children getChildren() {
		Collection values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
		return values.isEmpty() ? null : (Children) values.iterator().next();
	}
	
	
	
	
	/**
	 * Calls removeTriples for the children predicate; hasChildren checks the same predicate.
	 */
	public void removeChildren() {
		removeTriples(R2bHelper.P_UI_CHILDREN);
	}
	
	
	
	
	public boolean hasChildren() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
	}
	
	
	
	
	/**
	 * A children value must resolve to a bean assignable to Children. Unresolved values and lookup
	 * exceptions both yield false.
	 */
	public boolean isChildrenValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Children.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	
	
	/**
	 * Reports bad children values with Children.class as the expected type; with only a valid
	 * value stored, it returns an empty set.
	 */
	public Collection<InvalidityReason> getChildrenInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Children.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
			}
		}
		return reasons;
	}
	
	
	
	/**
	 * Replaces the ctrl-key handlers with one CtrlKeyEvent triple under their predicate.
	 */
	@Override
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
	}
	
	@Override
	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
		removeOnCtrlKey();
		for (CtrlKeyEvent aux : pOnCtrlKey) {
			addOnCtrlKey(aux);
		}
	}
	
	
	
	@Override
	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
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
	 * CtrlKeyEvent-typed read of the ctrl-key predicate.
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
		}
		return all.iterator().next();
	}
	
	
	
	
	@Override
	public boolean hasOnCtrlKey() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
	}
	
	
	
	
	/**
	 * Ctrl-key handlers must resolve to CtrlKeyEvent beans. A KeyEvent that does not also
	 * implement CtrlKeyEvent fails here.
	 */
	@Override
	public boolean isOnCtrlKeyValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	
	
	/**
	 * Collects ctrl-key violations without stopping early, one per failing value.
	 */
	@Override
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
			}
		}
		return reasons;
	}
	
	
	
	/**
	 * tooltipText holds ContentHolder beans, not string literals, so the text itself is reached
	 * through the referenced bean.
	 */
	@Override
	public void setTooltipText(ContentHolder pTooltipText) {
		
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
	}
	
	@Override
	public void setTooltipText(Collection<ContentHolder> pTooltipText) {
		removeTooltipText();
		for (ContentHolder aux : pTooltipText) {
			addTooltipText(aux);
		}
	}
	
	
	
	@Override
	public void addTooltipText(ContentHolder pTooltipText) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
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
	 * ContentHolder-typed read of the tooltipText predicate.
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
		}
		return all.iterator().next();
	}
	
	
	
	
	@Override
	public boolean hasTooltipText() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}
	
	
	
	
	/**
	 * tooltipText values pass only when the space resolves them to a ContentHolder bean.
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
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	
	
	/**
	 * ContentHolder.class is the expected type in every tooltipText violation, whichever of the
	 * three failure branches raised it.
	 */
	@Override
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}
	
	
	
	/**
	 * Mold is an XSD.STRING literal written with the same remove-then-add order as the other
	 * string setters.
	 */
	@Override
	public void setMold(String pMold) {
		
		removeTriples(R2bHelper.P_AZC_MOLD);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
	}
	
	@Override
	public void setMold(Collection<String> pMold) {
		removeMold();
		for (String aux : pMold) {
			addMold(aux);
		}
	}
	
	
	
	@Override
	public void addMold(String pMold) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
	}
	
	
	
	@Override
	public void removeMold(String pMold) {
		removeTriple(R2bHelper.P_AZC_MOLD, pMold , XSD.STRING);
	}
	
	
	
	@Override
	public void removeMold() {
		removeTriples(R2bHelper.P_AZC_MOLD);
	}
	
	
	
	/**
	 * Literal mold values converted to String; non-literals are left out of the result.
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
	
	
	
	@Override
	public String getOneMold() {
		Collection<String> all = getMold();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	
	@Override
	public boolean hasMold() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
	}
	
	
	
	
	/**
	 * Each mold value must be a literal typed exactly XSD.STRING that the mappings accept.
	 */
	@Override
	public boolean isMoldValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() ||
					!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	
	
	/**
	 * Mold violations rank NO_TYPE first, then WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION, one
	 * per bad value.
	 */
	@Override
	public Collection<InvalidityReason> getMoldInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())  type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
			}
		}
		return reasons;
	}
	
	
	
	/**
	 * Sclass is stored as an XSD.STRING literal, separate from the StyleClass bean reference and
	 * the style literal.
	 */
	@Override
	public void setSclass(String pSclass) {
		
		removeTriples(R2bHelper.P_AZC_SCLASS);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)});
	}
	
	@Override
	public void setSclass(Collection<String> pSclass) {
		removeSclass();
		for (String aux : pSclass) {
			addSclass(aux);
		}
	}
	
	
	
	@Override
	public void addSclass(String pSclass) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)});
	}
	
	
	
	@Override
	public void removeSclass(String pSclass) {
		removeTriple(R2bHelper.P_AZC_SCLASS, pSclass , XSD.STRING);
	}
	
	
	
	@Override
	public void removeSclass() {
		removeTriples(R2bHelper.P_AZC_SCLASS);
	}
	
	
	
	/**
	 * Builds the sclass set from literal values; equal strings from several triples collapse to
	 * one entry.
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
	
	
	
	@Override
	public String getOneSclass() {
		Collection<String> all = getSclass();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	
	@Override
	public boolean hasSclass() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
	}
	
	
	
	
	/**
	 * Validates sclass literals with the same four tests as style; an empty property is valid.
	 */
	@Override
	public boolean isSclassValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() ||
					!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	
	
	/**
	 * One reason per bad sclass value. A literal of the wrong datatype does not reach the lexical
	 * check.
	 */
	@Override
	public Collection<InvalidityReason> getSclassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())  type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
			}
		}
		return reasons;
	}
	
	
	
	/**
	 * Parent is single-valued: the setter clears the predicate and writes one Container reference,
	 * and there is no add variant.
	 */
	public void setParent(Container pParent) {
		
		removeTriples(R2bHelper.P_UI_PARENT);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_PARENT, pParent)});
	}
	
	
	
	
	/**
	 * Raw collection plus cast, like getChildren. The first element of the Container-typed values
	 * is returned, or null when there are none.
	 */
	@Override
	public Container getParent() {
		Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
		return values.isEmpty() ? null : (Container) values.iterator().next();
	}
	
	
	
	
	public void removeParent() {
		removeTriples(R2bHelper.P_UI_PARENT);
	}
	
	
	
	
	public boolean hasParent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
	}
	
	
	
	
	/**
	 * A parent value must resolve to a bean assignable to Container; otherwise, or on any lookup
	 * exception, the result is false.
	 */
	public boolean isParentValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Container.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	
	
	/**
	 * Reports bad parent values with Container.class as the expected type and the model's types of
	 * the value.
	 */
	public Collection<InvalidityReason> getParentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Container.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
			}
		}
		return reasons;
	}
	
	
	
	/**
	 * Double-click handlers are MouseEvent beans under their own predicate, separate from the
	 * click and right-click predicates.
	 */
	@Override
	public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
		
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)});
	}
	
	@Override
	public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
		removeOnDoubleClick();
		for (MouseEvent aux : pOnDoubleClick) {
			addOnDoubleClick(aux);
		}
	}
	
	
	
	@Override
	public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)});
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
	 * MouseEvent-typed read of the double-click predicate only.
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
		}
		return all.iterator().next();
	}
	
	
	
	
	@Override
	public boolean hasOnDoubleClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
	}
	
	
	
	
	/**
	 * Double-click values must resolve to MouseEvent beans; the break stops at the first value
	 * that does not.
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
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	
	
	/**
	 * Collects violations for every failing double-click value rather than just the first.
	 */
	@Override
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}
	
	
	
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
	}
	
	/**
	 * Clears with removeUserDefinedProperty() and then adds each element; an empty collection
	 * leaves no user-defined properties written by this call.
	 */
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty) {
			addUserDefinedProperty(aux);
		}
	}
	
	
	
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
	}
	
	
	
	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}
	
	
	
	public void removeUserDefinedProperty() {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}
	
	
	
	/**
	 * UserDefinedProperty-typed read through getValues.
	 */
	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}
	
	
	
	public UserDefinedProperty getOneUserDefinedProperty() {
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	
	public boolean hasUserDefinedProperty() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}
	
	
	
	
	/**
	 * Each value must resolve to a UserDefinedProperty bean; unresolved values or lookup
	 * exceptions make the property invalid.
	 */
	public boolean isUserDefinedPropertyValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	
	
	/**
	 * One ObjectPropertyRangeViolation per failing user-defined value, with
	 * UserDefinedProperty.class as the expected type.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
		}
		return reasons;
	}
	
	
	
	/**
	 * Top replacement with one Measure bean; left, width and height stay as they are.
	 */
	@Override
	public void setTop(Measure pTop) {
		
		removeTriples(R2bHelper.P_AZC_TOP);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOP, pTop)});
	}
	
	@Override
	public void setTop(Collection<Measure> pTop) {
		removeTop();
		for (Measure aux : pTop) {
			addTop(aux);
		}
	}
	
	
	
	@Override
	public void addTop(Measure pTop) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOP, pTop)});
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
	 * Measure-typed read of the top predicate.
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
		}
		return all.iterator().next();
	}
	
	
	
	
	@Override
	public boolean hasTop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
	}
	
	
	
	
	/**
	 * Top values must resolve to Measure beans; an empty top property counts as valid.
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
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	
	
	/**
	 * Reports unresolved, failing or non-Measure top values, one reason each.
	 */
	@Override
	public Collection<InvalidityReason> getTopInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
			}
		}
		return reasons;
	}
	
	
	
	/**
	 * zIndex is stored as an XSD.INT literal with the same replace order as the other integer
	 * setters.
	 */
	@Override
	public void setZIndex(Integer pZIndex) {
		
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)});
	}
	
	@Override
	public void setZIndex(Collection<Integer> pZIndex) {
		removeZIndex();
		for (Integer aux : pZIndex) {
			addZIndex(aux);
		}
	}
	
	
	
	@Override
	public void addZIndex(Integer pZIndex) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)});
	}
	
	
	
	@Override
	public void removeZIndex(Integer pZIndex) {
		removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex , XSD.INT);
	}
	
	
	
	@Override
	public void removeZIndex() {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
	}
	
	
	
	/**
	 * Integer set of the literal zIndex values. Stored literals 5 and 5 under different triples
	 * would give {5}.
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
	
	
	
	@Override
	public Integer getOneZIndex() {
		Collection<Integer> all = getZIndex();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	
	@Override
	public boolean hasZIndex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
	}
	
	
	
	
	/**
	 * zIndex literals must be typed exactly XSD.INT and pass the mappings' isValid; the first
	 * failure ends the loop.
	 */
	@Override
	public boolean isZIndexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() ||
					!XSD.INT.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	
	
	/**
	 * A zIndex value given as a bean reference is reported as NOT_A_LITERAL; literals are ranked
	 * through the usual else-if chain.
	 */
	@Override
	public Collection<InvalidityReason> getZIndexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())  type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.INT.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
			}
		}
		return reasons;
	}
	
	
	
	/**
	 * Height replacement with a single Measure bean under the height predicate.
	 */
	@Override
	public void setHeight(Measure pHeight) {
		
		removeTriples(R2bHelper.P_AZC_HEIGHT);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)});
	}
	
	@Override
	public void setHeight(Collection<Measure> pHeight) {
		removeHeight();
		for (Measure aux : pHeight) {
			addHeight(aux);
		}
	}
	
	
	
	@Override
	public void addHeight(Measure pHeight) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)});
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
	 * Measure-typed read of the height predicate.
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
		}
		return all.iterator().next();
	}
	
	
	
	
	@Override
	public boolean hasHeight() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
	}
	
	
	
	
	/**
	 * Height values must resolve to Measure beans; exceptions from the space lookup are caught and
	 * count as invalid.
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
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	
	
	/**
	 * One violation per bad height value, with Measure.class as the expected type.
	 */
	@Override
	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
			}
		}
		return reasons;
	}
	
	
	
	/**
	 * Replaces size handlers with one SizeEvent triple.
	 */
	@Override
	public void setOnSize(SizeEvent pOnSize) {
		
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)});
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
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)});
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
	 * SizeEvent-typed read of the size predicate.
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
		}
		return all.iterator().next();
	}
	
	
	
	
	@Override
	public boolean hasOnSize() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
	}
	
	
	
	
	/**
	 * Size handlers must resolve to SizeEvent beans; null from the space makes the check false.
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
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	
	
	/**
	 * Collects a violation for each size handler that fails resolution or the SizeEvent check.
	 */
	@Override
	public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!SizeEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
			}
		}
		return reasons;
	}
	
	
	
	/**
	 * Focus is single-valued like visible: one XSD.BOOLEAN literal is written after the predicate
	 * is cleared, with no add or collection setter.
	 */
	@Override
	public void setFocus(Boolean pFocus) {
		
		removeTriples(R2bHelper.P_AZC_FOCUS);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN)});
	}
	
	
	
	
	/**
	 * Reads one Element through getValue; null maps to null, and otherwise the literal's value is
	 * converted against XSD.BOOLEAN and cast to Boolean.
	 */
	@Override
	public Boolean getFocus() {
		Element aux = getValue(R2bHelper.P_AZC_FOCUS);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	
	
	
	@Override
	public void removeFocus() {
		removeTriples(R2bHelper.P_AZC_FOCUS);
	}
	
	
	
	
	/**
	 * True as soon as any focus triple exists, whatever its value, so a stored false still makes
	 * hasFocus true.
	 */
	@Override
	public boolean hasFocus() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
	}
	
	
	
	
	/**
	 * Every stored focus value must be an XSD.BOOLEAN literal the mappings accept, not only the
	 * one getFocus reads.
	 */
	@Override
	public boolean isFocusValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() ||
					!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	
	
	/**
	 * Focus violations follow the literal ranking, with XSD.BOOLEAN as the expected datatype.
	 */
	@Override
	public Collection<InvalidityReason> getFocusInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())  type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}
	
	
	
	/**
	 * Replaces click handlers only; the double-click and right-click predicates are separate.
	 */
	@Override
	public void setOnClick(MouseEvent pOnClick) {
		
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
	}
	
	@Override
	public void setOnClick(Collection<MouseEvent> pOnClick) {
		removeOnClick();
		for (MouseEvent aux : pOnClick) {
			addOnClick(aux);
		}
	}
	
	
	
	@Override
	public void addOnClick(MouseEvent pOnClick) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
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
	 * MouseEvent-typed read of the click predicate.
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
		}
		return all.iterator().next();
	}
	
	
	
	
	@Override
	public boolean hasOnClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
	}
	
	
	
	
	/**
	 * Click handlers must resolve to MouseEvent beans; the first one that does not ends the scan.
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
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	
	
	/**
	 * One violation per failing click handler, each carrying the model's types for its value.
	 */
	@Override
	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}
	
	
	
	/**
	 * Replaces drop handlers with one DropEvent triple.
	 */
	@Override
	public void setOnDrop(DropEvent pOnDrop) {
		
		removeTriples(R2bHelper.P_CZE_ON_DROP);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
	}
	
	@Override
	public void setOnDrop(Collection<DropEvent> pOnDrop) {
		removeOnDrop();
		for (DropEvent aux : pOnDrop) {
			addOnDrop(aux);
		}
	}
	
	
	
	@Override
	public void addOnDrop(DropEvent pOnDrop) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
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
	 * DropEvent-typed read of the drop predicate.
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
		}
		return all.iterator().next();
	}
	
	
	
	
	@Override
	public boolean hasOnDrop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
	}
	
	
	
	
	/**
	 * Drop handlers must resolve to DropEvent beans; unresolved values and lookup exceptions both
	 * give false.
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
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	
	
	/**
	 * Collects drop violations for every failing value, with DropEvent.class as the expected type.
	 */
	@Override
	public Collection<InvalidityReason> getOnDropInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!DropEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
			}
		}
		return reasons;
	}
	
	
	
	/**
	 * Hflex is an XSD.INT literal, handled the same way as vflex but under its own predicate.
	 */
	@Override
	public void setHflex(Integer pHflex) {
		
		removeTriples(R2bHelper.P_AZC_HFLEX);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
	}
	
	@Override
	public void setHflex(Collection<Integer> pHflex) {
		removeHflex();
		for (Integer aux : pHflex) {
			addHflex(aux);
		}
	}
	
	
	
	@Override
	public void addHflex(Integer pHflex) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
	}
	
	
	
	@Override
	public void removeHflex(Integer pHflex) {
		removeTriple(R2bHelper.P_AZC_HFLEX, pHflex , XSD.INT);
	}
	
	
	
	@Override
	public void removeHflex() {
		removeTriples(R2bHelper.P_AZC_HFLEX);
	}
	
	
	
	/**
	 * Integer set of the literal hflex values; non-literals are skipped.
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
	
	
	
	@Override
	public Integer getOneHflex() {
		Collection<Integer> all = getHflex();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	
	@Override
	public boolean hasHflex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
	}
	
	
	
	
	/**
	 * Hflex literals must be typed exactly XSD.INT and accepted by the mappings; no values means
	 * valid.
	 */
	@Override
	public boolean isHflexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() ||
					!XSD.INT.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	
	
	/**
	 * One reason per bad hflex value, ranked NO_TYPE, then WRONG_TYPE, then
	 * WRONG_LEXICAL_REPRESENTATION.
	 */
	@Override
	public Collection<InvalidityReason> getHflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())  type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.INT.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
			}
		}
		return reasons;
	}
	
	
	
	/**
	 * Description is an XSD.STRING literal, replaced with the same remove-then-add order as name.
	 */
	@Override
	public void setDescription(String pDescription) {
		
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}
	
	@Override
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}
	
	
	
	@Override
	public void addDescription(String pDescription) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}
	
	
	
	@Override
	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription , XSD.STRING);
	}
	
	
	
	@Override
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}
	
	
	
	/**
	 * String set of the literal description values; a description stored as a bean reference is
	 * skipped here.
	 */
	@Override
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	
	
	
	@Override
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	
	@Override
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}
	
	
	
	
	/**
	 * Each description value must be a literal typed exactly XSD.STRING that the mappings accept.
	 */
	@Override
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() ||
					!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
					!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	
	
	/**
	 * Reports each bad description value once, with XSD.STRING as the expected datatype.
	 */
	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype())  type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
			}
		}
		return reasons;
	}
	
	
	
	/**
	 * Returns the immutable empty set from Collections, so this bean declares no restricted
	 * properties, and callers that try to add to it get UnsupportedOperationException.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return Collections.emptySet();
	}
	
	
	/**
	 * Combines the 33 per-property checks with &&, so evaluation stops at the first property that
	 * fails, and later checks, with their space lookups, do not run. The order changes only how
	 * much work is done, not the boolean result.
	 */
	public boolean isValid() {
		return isStyleValid() &&
			isOnRightClickValid() &&
			isContextValid() &&
			isOnOKValid() &&
			isPopupValid() &&
			isLeftValid() &&
			isOnMoveValid() &&
			isDraggableValid() &&
			isVflexValid() &&
			isOnCancelValid() &&
			isNameValid() &&
			isStyleClassValid() &&
			isColumnsValid() &&
			isTooltipValid() &&
			isWidthValid() &&
			isVisibleValid() &&
			isChildrenValid() &&
			isOnCtrlKeyValid() &&
			isTooltipTextValid() &&
			isMoldValid() &&
			isSclassValid() &&
			isParentValid() &&
			isOnDoubleClickValid() &&
			isUserDefinedPropertyValid() &&
			isTopValid() &&
			isZIndexValid() &&
			isHeightValid() &&
			isOnSizeValid() &&
			isFocusValid() &&
			isOnClickValid() &&
			isOnDropValid() &&
			isHflexValid() &&
			isDescriptionValid();
	}
	
	
	/**
	 * Unlike isValid, this visits all 33 properties, in the same order, and copies every reason
	 * into one new Validity, so one call gathers every problem at once. A bean with no bad values
	 * returns a Validity to which no reason was added.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		// Each block drains one per-property reason set into the shared Validity. Adding a
		// property to the bean means adding one block here and one term to isValid, so the two
		// stay in step.
		for (InvalidityReason reason : getStyleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnRightClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getContextInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnOKInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getPopupInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getLeftInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnMoveInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getDraggableInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getVflexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnCancelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getNameInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getStyleClassInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getColumnsInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getTooltipInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getWidthInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getVisibleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getChildrenInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnCtrlKeyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getTooltipTextInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getMoldInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getSclassInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getParentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnDoubleClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getTopInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getZIndexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getHeightInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnSizeInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getFocusInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnDropInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getHflexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
}
