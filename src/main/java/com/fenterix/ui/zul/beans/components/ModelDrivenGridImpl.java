/*
 * Stores one grid component's settings as RDF statements whose subject is this bean's identity,
 * using the model, bean space and datatype mappings inherited from AbstractRdfBean. Each property
 * has its own family of methods. Setters drop existing statements for the predicate before adding,
 * adders append, removers delete one or all values, and readers either resolve related beans by
 * class or convert typed literals to Java values. Validation is also per property: object values
 * must resolve in the bean space to a bean of the expected class, and literal values must carry
 * the expected XSD datatype and a valid lexical form. isValid joins these checks with a
 * short-circuit AND, while getValidity gathers the reasons from every property into one Validity
 * object.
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
import com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.PagingEvent;
import com.fenterix.ui.zul.beans.events.SelectEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Most properties here accept any number of values, even those whose setters take one argument.
 * The single-value setter replaces all values, and the collection setter clears and then adds
 * values one at a time. SizedByContent, Visible, AutoPaging, Focus, Children and Parent have only
 * the single-value forms, with no adder or collection setter.
 */
public class ModelDrivenGridImpl extends AbstractRdfBean implements ModelDrivenGrid {

	/**
	 * Type URIs that getAssociatedTypes reports for this bean. The list is copied into a HashSet,
	 * so a repeated constant would count once. It is then wrapped unmodifiable, so callers cannot
	 * alter this one static instance, which every bean of this class shares.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>
		(Arrays.asList(R2bHelper.C_CZC_MODEL_DRIVEN_GRID
                ,R2bHelper.C_AZC_PAGING_COMPONENT
                ,R2bHelper.C_AZC_SIZED_BY_CONTENT_COMPONENT
                ,R2bHelper.C_CZE_CTRL_KEYS_LISTENER
                ,R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT
                ,R2bHelper.C_CZC_FROZEN_CONTAINER
                ,R2bHelper.C_CZE_OK_CANCEL_LISTENER
                ,R2bHelper.C_UI_COMPONENT
                ,R2bHelper.C_CZE_MOUSE_FULL_LISTENER
                ,R2bHelper.C_CZE_MOUSE_LISTENER
                ,R2bHelper.C_CZC_PAGINAL_COMPONENT
                ,R2bHelper.C_AZC_ANY_GROUP_CHILD
                ,R2bHelper.C_AZC_MODEL_COMPONENT
                ,R2bHelper.C_CZE_SIZE_DETECTOR
                ,R2bHelper.C_AZC_ABSTRACT_COMPONENT
                ,R2bHelper.C_CZE_MOVE_LISTENER
                ,R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER
                ,R2bHelper.C_CZE_CLICK_LISTENER
                ,R2bHelper.C_CZE_SELECTION_CHANGE_LISTENER
                ,R2bHelper.C_COMMONS_HAS_NAME
                ,R2bHelper.C_CZE_PAGING_LISTENER
                ,R2bHelper.C_UI_CHILD
                ,R2bHelper.C_AZC_ZUL_COMPONENT
                ,R2bHelper.C_UI_CONTAINER
                ,R2bHelper.C_AZC_ODD_ROW_COMPONENT
                ,R2bHelper.C_CZE_DROP_LISTENER
                ,R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER
                ,R2bHelper.C_AZC_HTML_BASED_COMPONENT
                ,R2bHelper.C_COMMONS_HAS_DESCRIPTION
                ,R2bHelper.C_AZC_FULL_PAGING_COMPONENT
                ,R2bHelper.C_CZC_ABSTRACT_GRID)));

	/**
	 * The single type handed out by getOneAssociatedType. It is also the first entry of
	 * ASSOCIATED_TYPES, so the two answers agree.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_MODEL_DRIVEN_GRID;

	/**
	 * Binds the bean to an identity element supplied by the caller. All state lives in the space's
	 * model rather than in fields, so two beans built on the same identity see the same
	 * statements.
	 */
	public ModelDrivenGridImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Passes only the space, so the choice of identity is left to the AbstractRdfBean constructor.
	 */
	public ModelDrivenGridImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * Returns the shared static set itself rather than a fresh copy; it is unmodifiable, so this
	 * is harmless.
	 */
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Removing before adding makes the call a replacement. If the add came first, removeTriples
	 * would delete the fresh statement along with the old ones and leave the property empty.
	 */
	public void setPaginal(Paging pPaginal) {
		removeTriples(R2bHelper.P_CZC_PAGINAL);
		getModel().add(newTriple(R2bHelper.P_CZC_PAGINAL, pPaginal));
	}

	/**
	 * Clears every paginal value, then adds each element through addPaginal. For example, stored
	 * {p1} and input [p2, p3] leaves {p2, p3}. An empty input simply clears the property.
	 */
	public void setPaginal(Collection<Paging> pPaginal) {
		removePaginal();
		for (Paging aux : pPaginal) addPaginal(aux);
	}

	/**
	 * Appends without touching existing statements, so two calls with different pagings leave two
	 * values on the property.
	 */
	public void addPaginal(Paging pPaginal) {
		getModel().add(newTriple(R2bHelper.P_CZC_PAGINAL, pPaginal));
	}

	/**
	 * Deletes only the statement pointing at this paging; other paginal values stay in place.
	 */
	public void removePaginal(Paging pPaginal) {
		removeTriple(R2bHelper.P_CZC_PAGINAL, pPaginal);
	}

	public void removePaginal() {
		removeTriples(R2bHelper.P_CZC_PAGINAL);
	}

	/**
	 * Resolution of each object into a Paging bean is done by getValues in the superclass. No
	 * extra filtering happens here.
	 */
	public Collection<Paging> getPaginal() {
		return getValues(Paging.class, R2bHelper.P_CZC_PAGINAL);
	}

	/**
	 * Returns null when there is no value. When several exist, it returns whichever one the
	 * collection's iterator gives first, which callers should not treat as insertion order.
	 */
	public Paging getOnePaginal() {
		Collection<Paging> all = getPaginal();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * Asks the model directly with a pattern built from the identity and predicate and no object.
	 * It is therefore true whenever any statement exists, even one that isPaginalValid would
	 * reject.
	 */
	public boolean hasPaginal() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_PAGINAL));
	}

	/**
	 * Starts at true, so a property with no values counts as valid. Each value is looked up in the
	 * bean space, and the loop stops at the first failure. For example, with three values where
	 * the second fails, the third is never resolved.
	 */
	public boolean isPaginalValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZC_PAGINAL);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				// Uses the runtime class of the resolved bean, so a subclass or any implementation
				// of Paging passes.
				if (aux != null) result = Paging.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				// A lookup that throws is treated as invalid instead of passing the exception to
				// the caller.
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Unlike isPaginalValid, this checks every value without stopping early. Each bad value adds
	 * an ObjectPropertyRangeViolation. The capacity of 3 is only a sizing hint, and reasons that
	 * are equal under their equals method are kept once.
	 */
	public Collection<InvalidityReason> getPaginalInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZC_PAGINAL);
		for (Element value : values) {
			// The value's declared types are read before the lookup, so the violation can carry
			// them even when the lookup throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Paging.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_PAGINAL, value, Paging.class, types));
				} else {
					// A value that resolves to no bean gets the same kind of violation as a bean
					// of the wrong class.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_PAGINAL, value, Paging.class, types));
				}
			} catch (Exception ex) {
				// A lookup exception is recorded as a range violation rather than stopping the
				// scan of the remaining values.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_PAGINAL, value, Paging.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Stores the text as a literal typed XSD.STRING, replacing all earlier style values.
	 */
	public void setStyle(String pStyle) {
		removeTriples(R2bHelper.P_AZC_STYLE);
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
	}

	/**
	 * Clears all values, then adds each string. For example, ["a", "b"] over stored {"c"} leaves
	 * {"a", "b"}.
	 */
	public void setStyle(Collection<String> pStyle) {
		removeStyle();
		for (String aux : pStyle) addStyle(aux);
	}

	/**
	 * Appends another XSD.STRING literal, so the property can hold several style strings at once.
	 */
	public void addStyle(String pStyle) {
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
	}

	/**
	 * Passes the same XSD.STRING datatype the adders use, so the literal is rebuilt in the same
	 * form it was stored in.
	 */
	public void removeStyle(String pStyle) {
		removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
	}

	public void removeStyle() {
		removeTriples(R2bHelper.P_AZC_STYLE);
	}

	/**
	 * Skips any non-literal value silently and converts the rest through the datatype mappings.
	 * For example, stored "a", a resource and "b" read back as {"a", "b"}. The HashSet collapses
	 * repeated converted values and keeps no order.
	 */
	public Collection<String> getStyle() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
		// The set is sized to the number of raw values. That is an upper bound, because
		// non-literals are skipped and duplicates collapse.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral()) values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}

	/**
	 * Because getStyle returns a HashSet, the string chosen when several exist depends on hash
	 * order, not on the order in which they were added.
	 */
	public String getOneStyle() {
		Collection<String> all = getStyle();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * True even when the only stored value is a resource or a wrongly typed literal.
	 */
	public boolean hasStyle() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
	}

	/**
	 * A value fails if it is not a literal, has no datatype, has a datatype other than XSD.STRING,
	 * or is rejected by the datatype mappings. The || chain reads getDatatype only after
	 * hasDatatype has succeeded.
	 */
	public boolean isStyleValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Every value is checked, and each failing value yields exactly one LiteralRangeViolation
	 * carrying the expected XSD.STRING.
	 */
	public Collection<InvalidityReason> getStyleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				// A resource in a literal property is reported as NOT_A_LITERAL, and no datatype
				// checks are attempted on it.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;

				// The first failing check picks the violation type: a missing datatype gives
				// NO_TYPE, a different datatype such as XSD.INT gives WRONG_TYPE, and only a
				// correctly typed literal reaches the lexical check.
				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				// A null type means the literal passed all three checks, so nothing is recorded
				// for it.
				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * Replaces every stored right-click handler with the one given, removing before adding so the
	 * new statement survives.
	 */
	public void setOnRightClick(MouseEvent pOnRightClick) {
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}

	/**
	 * An empty collection leaves the property with no right-click handlers, because removal runs
	 * before the loop.
	 */
	public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
		removeOnRightClick();
		for (MouseEvent aux : pOnRightClick) addOnRightClick(aux);
	}

	/**
	 * Appends a handler, so several MouseEvent beans can be attached to the same property.
	 */
	public void addOnRightClick(MouseEvent pOnRightClick) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}

	/**
	 * Removes only the statement linking this bean to that one handler.
	 */
	public void removeOnRightClick(MouseEvent pOnRightClick) {
		removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
	}

	public void removeOnRightClick() {
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

	/**
	 * Each value is returned as a MouseEvent through the superclass resolver.
	 */
	public Collection<MouseEvent> getOnRightClick() {
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

	/**
	 * When several handlers are stored, the one returned is the iterator's first and may not be
	 * the earliest added.
	 */
	public MouseEvent getOneOnRightClick() {
		Collection<MouseEvent> all = getOnRightClick();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * Checks only that a statement exists; it does not check that the object is a MouseEvent.
	 */
	public boolean hasOnRightClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
	}

	/**
	 * Valid when every stored value resolves to a MouseEvent bean, including the case of no values
	 * at all. It stops at the first value that fails.
	 */
	public boolean isOnRightClickValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				// Any class assignable to MouseEvent is accepted here, so more specific event
				// beans pass.
				if (aux != null) result = MouseEvent.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports each right-click value that cannot be resolved, throws during lookup, or resolves to
	 * a bean that is not a MouseEvent.
	 */
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		for (Element value : values) {
			// Types are taken from the model rather than from the resolved bean, so a value the
			// space cannot resolve still has its types recorded.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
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
	 * Replaces every context popup with the given PopupComponent.
	 */
	public void setContext(PopupComponent pContext) {
		removeTriples(R2bHelper.P_AZC_CONTEXT);
		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
	}

	/**
	 * Clears every context value, then adds each popup in the order given.
	 */
	public void setContext(Collection<PopupComponent> pContext) {
		removeContext();
		for (PopupComponent aux : pContext) addContext(aux);
	}

	/**
	 * Appends a context popup without clearing the existing ones.
	 */
	public void addContext(PopupComponent pContext) {
		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
	}

	/**
	 * Only the statement naming this popup is removed.
	 */
	public void removeContext(PopupComponent pContext) {
		removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
	}

	public void removeContext() {
		removeTriples(R2bHelper.P_AZC_CONTEXT);
	}

	/**
	 * Context values are resolved as PopupComponent, the same bean type used by popup and tooltip,
	 * but stored under their own predicate.
	 */
	public Collection<PopupComponent> getContext() {
		return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
	}

	/**
	 * Returns null for no context; otherwise the iterator's first element.
	 */
	public PopupComponent getOneContext() {
		Collection<PopupComponent> all = getContext();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * True as soon as any context statement exists, whatever its object.
	 */
	public boolean hasContext() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
	}

	/**
	 * Each context value must resolve to a PopupComponent. An unresolved value or a thrown
	 * exception makes the result false, and the loop stops there.
	 */
	public boolean isContextValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = PopupComponent.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Collects one ObjectPropertyRangeViolation per bad context value, naming PopupComponent as
	 * the expected class.
	 */
	public Collection<InvalidityReason> getContextInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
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
	 * Replaces all OK handlers with one KeyEvent.
	 */
	public void setOnOK(KeyEvent pOnOK) {
		removeTriples(R2bHelper.P_CZE_ON_OK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
	}

	/**
	 * Removal first, then one add per element; for example [k1, k2] yields exactly those two
	 * handlers, provided the model keeps both.
	 */
	public void setOnOK(Collection<KeyEvent> pOnOK) {
		removeOnOK();
		for (KeyEvent aux : pOnOK) addOnOK(aux);
	}

	/**
	 * Appends an OK handler next to any already stored.
	 */
	public void addOnOK(KeyEvent pOnOK) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
	}

	/**
	 * Leaves other OK handlers untouched.
	 */
	public void removeOnOK(KeyEvent pOnOK) {
		removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
	}

	public void removeOnOK() {
		removeTriples(R2bHelper.P_CZE_ON_OK);
	}

	/**
	 * OK handlers are resolved as KeyEvent, the same type the cancel handlers use.
	 */
	public Collection<KeyEvent> getOnOK() {
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
	}

	/**
	 * Null when no handler is stored.
	 */
	public KeyEvent getOneOnOK() {
		Collection<KeyEvent> all = getOnOK();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * Presence check only; the object is not resolved.
	 */
	public boolean hasOnOK() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
	}

	/**
	 * Checks that each OK value resolves to a KeyEvent bean and stops at the first that does not.
	 */
	public boolean isOnOKValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = KeyEvent.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Scans all OK values and records a violation for each one that is unresolved, throws, or has
	 * the wrong class.
	 */
	public Collection<InvalidityReason> getOnOKInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!KeyEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces every model provider with one ContentHolder.
	 */
	public void setModelProvider(ContentHolder pModelProvider) {
		removeTriples(R2bHelper.P_AZC_MODEL_PROVIDER);
		getModel().add(newTriple(R2bHelper.P_AZC_MODEL_PROVIDER, pModelProvider));
	}

	/**
	 * Clears model providers, then adds each ContentHolder from the collection.
	 */
	public void setModelProvider(Collection<ContentHolder> pModelProvider) {
		removeModelProvider();
		for (ContentHolder aux : pModelProvider) addModelProvider(aux);
	}

	/**
	 * Appends a model provider without touching existing ones.
	 */
	public void addModelProvider(ContentHolder pModelProvider) {
		getModel().add(newTriple(R2bHelper.P_AZC_MODEL_PROVIDER, pModelProvider));
	}

	/**
	 * Removes just this provider's statement.
	 */
	public void removeModelProvider(ContentHolder pModelProvider) {
		removeTriple(R2bHelper.P_AZC_MODEL_PROVIDER, pModelProvider);
	}

	public void removeModelProvider() {
		removeTriples(R2bHelper.P_AZC_MODEL_PROVIDER);
	}

	/**
	 * Providers are resolved as ContentHolder, the same type used by selectionCapturer and
	 * tooltipText.
	 */
	public Collection<ContentHolder> getModelProvider() {
		return getValues(ContentHolder.class, R2bHelper.P_AZC_MODEL_PROVIDER);
	}

	/**
	 * Returns the iterator's first provider, or null when none is stored.
	 */
	public ContentHolder getOneModelProvider() {
		Collection<ContentHolder> all = getModelProvider();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * True if any provider statement exists, valid or not.
	 */
	public boolean hasModelProvider() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MODEL_PROVIDER));
	}

	/**
	 * A provider that the bean space cannot resolve, or that resolves to a non-ContentHolder,
	 * makes the whole property invalid.
	 */
	public boolean isModelProviderValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_MODEL_PROVIDER);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = ContentHolder.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Records one violation per bad provider and keeps scanning past failures.
	 */
	public Collection<InvalidityReason> getModelProviderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MODEL_PROVIDER);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_MODEL_PROVIDER, value, ContentHolder.class, types));
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_MODEL_PROVIDER, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_MODEL_PROVIDER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces all popups with the one given.
	 */
	public void setPopup(PopupComponent pPopup) {
		removeTriples(R2bHelper.P_AZC_POPUP);
		getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
	}

	/**
	 * Clears popups, then adds each element.
	 */
	public void setPopup(Collection<PopupComponent> pPopup) {
		removePopup();
		for (PopupComponent aux : pPopup) addPopup(aux);
	}

	/**
	 * Appends another popup.
	 */
	public void addPopup(PopupComponent pPopup) {
		getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
	}

	/**
	 * Removes only the matching popup statement.
	 */
	public void removePopup(PopupComponent pPopup) {
		removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
	}

	public void removePopup() {
		removeTriples(R2bHelper.P_AZC_POPUP);
	}

	/**
	 * Popups resolve to PopupComponent beans through the superclass.
	 */
	public Collection<PopupComponent> getPopup() {
		return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
	}

	/**
	 * Null for an empty property; otherwise the first element iterated.
	 */
	public PopupComponent getOnePopup() {
		Collection<PopupComponent> all = getPopup();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * Presence check only, with no lookup in the bean space.
	 */
	public boolean hasPopup() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
	}

	/**
	 * Same rule as the context check, applied under the popup predicate: every value must be a
	 * PopupComponent bean.
	 */
	public boolean isPopupValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = PopupComponent.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports each popup value that fails resolution or the class check.
	 */
	public Collection<InvalidityReason> getPopupInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces every left offset with one Measure bean.
	 */
	public void setLeft(Measure pLeft) {
		removeTriples(R2bHelper.P_AZC_LEFT);
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}

	/**
	 * Clears left values, then adds each Measure.
	 */
	public void setLeft(Collection<Measure> pLeft) {
		removeLeft();
		for (Measure aux : pLeft) addLeft(aux);
	}

	/**
	 * Appends a left Measure; nothing limits the property to one value.
	 */
	public void addLeft(Measure pLeft) {
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}

	/**
	 * Removes only the statement for this Measure.
	 */
	public void removeLeft(Measure pLeft) {
		removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
	}

	public void removeLeft() {
		removeTriples(R2bHelper.P_AZC_LEFT);
	}

	/**
	 * Left values resolve to Measure, the type shared with width, top and height.
	 */
	public Collection<Measure> getLeft() {
		return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
	}

	/**
	 * With several left values, the one returned follows iteration order, not storage order.
	 */
	public Measure getOneLeft() {
		Collection<Measure> all = getLeft();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * True if any left statement exists.
	 */
	public boolean hasLeft() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
	}

	/**
	 * Every left value must resolve to a Measure bean. No values means valid.
	 */
	public boolean isLeftValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = Measure.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Checks all left values and records a range violation for each bad one.
	 */
	public Collection<InvalidityReason> getLeftInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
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
	 * Replaces the paging position. The enum value is stored as an object, not as a literal.
	 */
	public void setPagingPosition(PagingPositionTypeEnum pPagingPosition) {
		removeTriples(R2bHelper.P_AZC_PAGING_POSITION);
		getModel().add(newTriple(R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition));
	}

	/**
	 * Clears positions, then adds each enum value.
	 */
	public void setPagingPosition(Collection<PagingPositionTypeEnum> pPagingPosition) {
		removePagingPosition();
		for (PagingPositionTypeEnum aux : pPagingPosition) addPagingPosition(aux);
	}

	/**
	 * Appends another position value.
	 */
	public void addPagingPosition(PagingPositionTypeEnum pPagingPosition) {
		getModel().add(newTriple(R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition));
	}

	/**
	 * Removes only the statement for this enum value.
	 */
	public void removePagingPosition(PagingPositionTypeEnum pPagingPosition) {
		removeTriple(R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition);
	}

	public void removePagingPosition() {
		removeTriples(R2bHelper.P_AZC_PAGING_POSITION);
	}

	/**
	 * Positions are read back through the bean resolver as PagingPositionTypeEnum, the same path
	 * used for the other object properties.
	 */
	public Collection<PagingPositionTypeEnum> getPagingPosition() {
		return getValues(PagingPositionTypeEnum.class, R2bHelper.P_AZC_PAGING_POSITION);
	}

	/**
	 * Null when no position is stored; otherwise the first one iterated.
	 */
	public PagingPositionTypeEnum getOnePagingPosition() {
		Collection<PagingPositionTypeEnum> all = getPagingPosition();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * True when any position statement exists.
	 */
	public boolean hasPagingPosition() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_PAGING_POSITION));
	}

	/**
	 * Each position must resolve in the bean space to something assignable to
	 * PagingPositionTypeEnum, so an enum value the space cannot resolve makes this false.
	 */
	public boolean isPagingPositionValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_PAGING_POSITION);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = PagingPositionTypeEnum.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Collects a violation for each position value that cannot be resolved to the enum type.
	 */
	public Collection<InvalidityReason> getPagingPositionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_PAGING_POSITION);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PagingPositionTypeEnum.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_PAGING_POSITION, value, PagingPositionTypeEnum.class, types));
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_PAGING_POSITION, value, PagingPositionTypeEnum.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_PAGING_POSITION, value, PagingPositionTypeEnum.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces all move handlers with one MoveEvent.
	 */
	public void setOnMove(MoveEvent pOnMove) {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
	}

	/**
	 * Clears move handlers, then adds each.
	 */
	public void setOnMove(Collection<MoveEvent> pOnMove) {
		removeOnMove();
		for (MoveEvent aux : pOnMove) addOnMove(aux);
	}

	/**
	 * Appends a move handler.
	 */
	public void addOnMove(MoveEvent pOnMove) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
	}

	/**
	 * Removes only this move handler's statement.
	 */
	public void removeOnMove(MoveEvent pOnMove) {
		removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
	}

	public void removeOnMove() {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
	}

	/**
	 * Values resolve to MoveEvent beans.
	 */
	public Collection<MoveEvent> getOnMove() {
		return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
	}

	/**
	 * Null if there is no move handler.
	 */
	public MoveEvent getOneOnMove() {
		Collection<MoveEvent> all = getOnMove();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * True if any move statement exists.
	 */
	public boolean hasOnMove() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
	}

	/**
	 * Every move value must resolve to a MoveEvent. The scan stops at the first failure, and an
	 * exception counts as a failure.
	 */
	public boolean isOnMoveValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = MoveEvent.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Scans all move values and records one violation per bad value.
	 */
	public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MoveEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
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
	 * Stores the integer as an XSD.INT literal after removing every previous vflex value.
	 */
	public void setVflex(Integer pVflex) {
		removeTriples(R2bHelper.P_AZC_VFLEX);
		getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
	}

	/**
	 * Clears vflex, then adds each Integer. For example, [1, 2] leaves two literal values, not a
	 * single combined number.
	 */
	public void setVflex(Collection<Integer> pVflex) {
		removeVflex();
		for (Integer aux : pVflex) addVflex(aux);
	}

	/**
	 * Appends another XSD.INT literal.
	 */
	public void addVflex(Integer pVflex) {
		getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
	}

	/**
	 * Rebuilds the literal with XSD.INT so it matches the form the adders stored.
	 */
	public void removeVflex(Integer pVflex) {
		removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
	}

	public void removeVflex() {
		removeTriples(R2bHelper.P_AZC_VFLEX);
	}

	/**
	 * Converts each literal to Integer through the datatype mappings and drops non-literals. For
	 * example, stored 1, 2 and a resource give {1, 2}.
	 */
	public Collection<Integer> getVflex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral()) values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		return values;
	}

	/**
	 * The result set is a HashSet, so with several values the Integer returned is not necessarily
	 * the first one added.
	 */
	public Integer getOneVflex() {
		Collection<Integer> all = getVflex();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * True even when the stored value is a string literal or a resource.
	 */
	public boolean hasVflex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
	}

	/**
	 * A vflex value must be a literal whose datatype is exactly XSD.INT and whose lexical form the
	 * mappings accept. A digit string typed XSD.STRING still fails, because the datatype is
	 * compared rather than the text.
	 */
	public boolean isVflexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * One violation per failing value, with the type chosen by the first failing check.
	 */
	public Collection<InvalidityReason> getVflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;

				// The checks run in order: NO_TYPE, then WRONG_TYPE, then
				// WRONG_LEXICAL_REPRESENTATION, and a later check is never reached once an earlier
				// one fails.
				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.INT.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
			}
		}
		return reasons;
	}

	/**
	 * Stores the draggable setting as an XSD.STRING literal, replacing earlier values.
	 */
	public void setDraggable(String pDraggable) {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
		getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
	}

	/**
	 * Clears draggable values, then adds each string.
	 */
	public void setDraggable(Collection<String> pDraggable) {
		removeDraggable();
		for (String aux : pDraggable) addDraggable(aux);
	}

	/**
	 * Appends another draggable string.
	 */
	public void addDraggable(String pDraggable) {
		getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
	}

	/**
	 * Uses XSD.STRING to rebuild the literal being removed.
	 */
	public void removeDraggable(String pDraggable) {
		removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
	}

	public void removeDraggable() {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	}

	/**
	 * Skips non-literals and converts the rest to String; repeated strings collapse in the
	 * HashSet.
	 */
	public Collection<String> getDraggable() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral()) values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}

	/**
	 * Returns an arbitrary stored string when several exist, because hash order decides.
	 */
	public String getOneDraggable() {
		Collection<String> all = getDraggable();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * Presence check without type or datatype checks.
	 */
	public boolean hasDraggable() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
	}

	/**
	 * Each draggable value must be an XSD.STRING literal with a valid lexical form; the loop
	 * breaks at the first failure.
	 */
	public boolean isDraggableValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Collects NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION violations, at
	 * most one for each value.
	 */
	public Collection<InvalidityReason> getDraggableInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * Replaces all cancel handlers with one KeyEvent.
	 */
	public void setOnCancel(KeyEvent pOnCancel) {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
	}

	/**
	 * Clears cancel handlers, then adds each.
	 */
	public void setOnCancel(Collection<KeyEvent> pOnCancel) {
		removeOnCancel();
		for (KeyEvent aux : pOnCancel) addOnCancel(aux);
	}

	/**
	 * Appends a cancel handler.
	 */
	public void addOnCancel(KeyEvent pOnCancel) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
	}

	/**
	 * Removes this handler only.
	 */
	public void removeOnCancel(KeyEvent pOnCancel) {
		removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
	}

	public void removeOnCancel() {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
	}

	/**
	 * Cancel handlers resolve as KeyEvent, the same type as OK handlers but under a separate
	 * predicate.
	 */
	public Collection<KeyEvent> getOnCancel() {
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
	}

	/**
	 * Null when no cancel handler is stored.
	 */
	public KeyEvent getOneOnCancel() {
		Collection<KeyEvent> all = getOnCancel();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * True if any cancel statement exists.
	 */
	public boolean hasOnCancel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
	}

	/**
	 * Each cancel value must resolve to a KeyEvent bean; a lookup error counts as invalid.
	 */
	public boolean isOnCancelValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = KeyEvent.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Records a violation per cancel value that fails.
	 */
	public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!KeyEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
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
	 * Stores the name as an XSD.STRING literal after clearing every earlier name.
	 */
	public void setName(String pName) {
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	/**
	 * Clears names, then adds each; the property can end up holding several names.
	 */
	public void setName(Collection<String> pName) {
		removeName();
		for (String aux : pName) addName(aux);
	}

	/**
	 * Appends a name without replacing existing ones.
	 */
	public void addName(String pName) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	/**
	 * Removes the literal rebuilt with XSD.STRING.
	 */
	public void removeName(String pName) {
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}

	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}

	/**
	 * Converts stored literals to strings, skipping resources. Two identical names read back as
	 * one entry.
	 */
	public Collection<String> getName() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral()) values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}

	/**
	 * Which name is returned among several depends on HashSet iteration.
	 */
	public String getOneName() {
		Collection<String> all = getName();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * True if any name statement exists, even an invalid one.
	 */
	public boolean hasName() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	/**
	 * A name passes only as a literal typed XSD.STRING that the mappings consider valid.
	 */
	public boolean isNameValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports each bad name with the first failing check as its type.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * Replaces every style class with one StyleClass bean.
	 */
	public void setStyleClass(StyleClass pStyleClass) {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
	}

	/**
	 * Clears style classes, then adds each bean.
	 */
	public void setStyleClass(Collection<StyleClass> pStyleClass) {
		removeStyleClass();
		for (StyleClass aux : pStyleClass) addStyleClass(aux);
	}

	/**
	 * Appends a style class.
	 */
	public void addStyleClass(StyleClass pStyleClass) {
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
	}

	/**
	 * Removes only this style class link.
	 */
	public void removeStyleClass(StyleClass pStyleClass) {
		removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
	}

	public void removeStyleClass() {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	}

	/**
	 * Resolves values as StyleClass beans. The separate string-valued sclass property is not read
	 * here.
	 */
	public Collection<StyleClass> getStyleClass() {
		return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
	}

	/**
	 * Null when empty; otherwise the first style class iterated.
	 */
	public StyleClass getOneStyleClass() {
		Collection<StyleClass> all = getStyleClass();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * Presence check only.
	 */
	public boolean hasStyleClass() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
	}

	/**
	 * Each style class value must resolve to a StyleClass bean, and the scan stops at the first
	 * bad one.
	 */
	public boolean isStyleClassValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = StyleClass.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Records a violation for each style class value that fails resolution or the class check.
	 */
	public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!StyleClass.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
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
	 * Replaces the odd-row style class with one StyleClass bean.
	 */
	public void setOddRowStyleClass(StyleClass pOddRowStyleClass) {
		removeTriples(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
		getModel().add(newTriple(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, pOddRowStyleClass));
	}

	/**
	 * Clears odd-row style classes, then adds each.
	 */
	public void setOddRowStyleClass(Collection<StyleClass> pOddRowStyleClass) {
		removeOddRowStyleClass();
		for (StyleClass aux : pOddRowStyleClass) addOddRowStyleClass(aux);
	}

	/**
	 * Appends another odd-row style class.
	 */
	public void addOddRowStyleClass(StyleClass pOddRowStyleClass) {
		getModel().add(newTriple(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, pOddRowStyleClass));
	}

	/**
	 * Removes just this odd-row style class statement.
	 */
	public void removeOddRowStyleClass(StyleClass pOddRowStyleClass) {
		removeTriple(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, pOddRowStyleClass);
	}

	public void removeOddRowStyleClass() {
		removeTriples(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
	}

	/**
	 * Uses the same StyleClass resolution as getStyleClass, under its own predicate.
	 */
	public Collection<StyleClass> getOddRowStyleClass() {
		return getValues(StyleClass.class, R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
	}

	/**
	 * Null for no value; otherwise the first one iterated.
	 */
	public StyleClass getOneOddRowStyleClass() {
		Collection<StyleClass> all = getOddRowStyleClass();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * True if any odd-row style class statement exists.
	 */
	public boolean hasOddRowStyleClass() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS));
	}

	/**
	 * Each odd-row style class must resolve to a StyleClass bean.
	 */
	public boolean isOddRowStyleClassValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = StyleClass.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Scans every odd-row style class value and reports the bad ones.
	 */
	public Collection<InvalidityReason> getOddRowStyleClassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!StyleClass.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, value, StyleClass.class, types));
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, value, StyleClass.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, value, StyleClass.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces every tooltip popup with one PopupComponent.
	 */
	public void setTooltip(PopupComponent pTooltip) {
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
	}

	/**
	 * Clears tooltips, then adds each popup.
	 */
	public void setTooltip(Collection<PopupComponent> pTooltip) {
		removeTooltip();
		for (PopupComponent aux : pTooltip) addTooltip(aux);
	}

	/**
	 * Appends a tooltip popup.
	 */
	public void addTooltip(PopupComponent pTooltip) {
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
	}

	/**
	 * Removes only this tooltip statement.
	 */
	public void removeTooltip(PopupComponent pTooltip) {
		removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
	}

	public void removeTooltip() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
	}

	/**
	 * Tooltip values resolve to PopupComponent beans. The text-based tooltip is held separately
	 * under tooltipText.
	 */
	public Collection<PopupComponent> getTooltip() {
		return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
	}

	/**
	 * Null when no tooltip is stored.
	 */
	public PopupComponent getOneTooltip() {
		Collection<PopupComponent> all = getTooltip();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * True if any tooltip statement exists.
	 */
	public boolean hasTooltip() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
	}

	/**
	 * Each tooltip must resolve to a PopupComponent, and the check stops early on failure.
	 */
	public boolean isTooltipValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = PopupComponent.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Collects one violation per bad tooltip value.
	 */
	public Collection<InvalidityReason> getTooltipInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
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
	 * Replaces the width with one Measure bean.
	 */
	public void setWidth(Measure pWidth) {
		removeTriples(R2bHelper.P_AZC_WIDTH);
		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
	}

	/**
	 * Clears widths, then adds each Measure.
	 */
	public void setWidth(Collection<Measure> pWidth) {
		removeWidth();
		for (Measure aux : pWidth) addWidth(aux);
	}

	/**
	 * Appends a width; nothing here limits how many widths are stored.
	 */
	public void addWidth(Measure pWidth) {
		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
	}

	/**
	 * Removes only this Measure's statement.
	 */
	public void removeWidth(Measure pWidth) {
		removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
	}

	public void removeWidth() {
		removeTriples(R2bHelper.P_AZC_WIDTH);
	}

	/**
	 * Width values resolve as Measure.
	 */
	public Collection<Measure> getWidth() {
		return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
	}

	/**
	 * With several widths the returned one is the iterator's first.
	 */
	public Measure getOneWidth() {
		Collection<Measure> all = getWidth();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * True if any width statement exists.
	 */
	public boolean hasWidth() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
	}

	/**
	 * Every width must resolve to a Measure bean; an empty property is valid.
	 */
	public boolean isWidthValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = Measure.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports each width value that is unresolved, throws, or is not a Measure.
	 */
	public Collection<InvalidityReason> getWidthInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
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
	 * Single-valued flag: clears every stored value, then stores an XSD.BOOLEAN literal.
	 */
	public void setSizedByContent(Boolean pSizedByContent) {
		removeTriples(R2bHelper.P_AZC_SIZED_BY_CONTENT);
		getModel().add(newTriple(R2bHelper.P_AZC_SIZED_BY_CONTENT, pSizedByContent, XSD.BOOLEAN));
	}

	/**
	 * Reads one element through getValue and converts it to Boolean. Null is returned when nothing
	 * is stored. Unlike the collection readers, it does not check isLiteral before calling
	 * asLiteral.
	 */
	public Boolean getSizedByContent() {
		Element aux = getValue(R2bHelper.P_AZC_SIZED_BY_CONTENT);
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * Clears the flag entirely, so getSizedByContent returns null afterwards.
	 */
	public void removeSizedByContent() {
		removeTriples(R2bHelper.P_AZC_SIZED_BY_CONTENT);
	}

	/**
	 * True if any statement exists, even one isSizedByContentValid rejects.
	 */
	public boolean hasSizedByContent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SIZED_BY_CONTENT));
	}

	/**
	 * Checks every stored value, not only the one the getter reads, against XSD.BOOLEAN and
	 * lexical validity.
	 */
	public boolean isSizedByContentValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_SIZED_BY_CONTENT);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports each value that is not a literal, lacks a datatype, is not typed XSD.BOOLEAN, or has
	 * an invalid boolean form.
	 */
	public Collection<InvalidityReason> getSizedByContentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_SIZED_BY_CONTENT);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SIZED_BY_CONTENT, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SIZED_BY_CONTENT, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	/**
	 * Stores the odd-row sclass string as an XSD.STRING literal, replacing earlier values.
	 */
	public void setOddRowSclass(String pOddRowSclass) {
		removeTriples(R2bHelper.P_AZC_ODD_ROW_SCLASS);
		getModel().add(newTriple(R2bHelper.P_AZC_ODD_ROW_SCLASS, pOddRowSclass, XSD.STRING));
	}

	/**
	 * Clears odd-row sclass values, then adds each string.
	 */
	public void setOddRowSclass(Collection<String> pOddRowSclass) {
		removeOddRowSclass();
		for (String aux : pOddRowSclass) addOddRowSclass(aux);
	}

	/**
	 * Appends another odd-row sclass string.
	 */
	public void addOddRowSclass(String pOddRowSclass) {
		getModel().add(newTriple(R2bHelper.P_AZC_ODD_ROW_SCLASS, pOddRowSclass, XSD.STRING));
	}

	/**
	 * Rebuilds the removed literal with XSD.STRING.
	 */
	public void removeOddRowSclass(String pOddRowSclass) {
		removeTriple(R2bHelper.P_AZC_ODD_ROW_SCLASS, pOddRowSclass, XSD.STRING);
	}

	public void removeOddRowSclass() {
		removeTriples(R2bHelper.P_AZC_ODD_ROW_SCLASS);
	}

	/**
	 * Converts literal values to strings and drops resources; duplicates collapse in the HashSet.
	 */
	public Collection<String> getOddRowSclass() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_ODD_ROW_SCLASS);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral()) values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}

	/**
	 * Returns one of the stored strings, chosen by hash order.
	 */
	public String getOneOddRowSclass() {
		Collection<String> all = getOddRowSclass();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * Presence check only.
	 */
	public boolean hasOddRowSclass() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ODD_ROW_SCLASS));
	}

	/**
	 * Each odd-row sclass value must be a valid XSD.STRING literal.
	 */
	public boolean isOddRowSclassValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_ODD_ROW_SCLASS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * One violation per failing odd-row sclass value, typed by the first check it fails.
	 */
	public Collection<InvalidityReason> getOddRowSclassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_ODD_ROW_SCLASS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ODD_ROW_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ODD_ROW_SCLASS, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * Single-valued flag stored as an XSD.BOOLEAN literal after all earlier values are removed.
	 */
	public void setVisible(Boolean pVisible) {
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
	}

	/**
	 * Returns null when unset; otherwise the Boolean converted from the element that getValue
	 * picks.
	 */
	public Boolean getVisible() {
		Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * Clears visibility, so the getter returns null rather than a default.
	 */
	public void removeVisible() {
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	}

	/**
	 * True when any visibility statement exists.
	 */
	public boolean hasVisible() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
	}

	/**
	 * Every visibility value must be a literal typed XSD.BOOLEAN with a valid lexical form.
	 */
	public boolean isVisibleValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Collects a literal range violation for each bad visibility value.
	 */
	public Collection<InvalidityReason> getVisibleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	/**
	 * Single-valued link: existing children statements are removed before the new Children bean is
	 * linked.
	 */
	public void setChildren(Children pChildren) {
		removeTriples(R2bHelper.P_UI_CHILDREN);
		getModel().add(newTriple(R2bHelper.P_UI_CHILDREN, pChildren));
	}

	/**
	 * Returns the first resolved Children bean, or null when none is stored. There is no
	 * collection getter for this property.
	 */
	public Children getChildren() {
		Collection<Children> values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
		return values.isEmpty() ? null : values.iterator().next();
	}

	/**
	 * Removes every children link.
	 */
	public void removeChildren() {
		removeTriples(R2bHelper.P_UI_CHILDREN);
	}

	/**
	 * True if any children statement exists.
	 */
	public boolean hasChildren() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
	}

	/**
	 * Every children value must resolve to a Children bean. Several stored values are all checked
	 * even though the getter returns only one.
	 */
	public boolean isChildrenValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = Children.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports each children value that fails resolution or the class check.
	 */
	public Collection<InvalidityReason> getChildrenInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Children.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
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
	 * Replaces the select handlers with one SelectEvent.
	 */
	public void setOnSelect(SelectEvent pOnSelect) {
		removeTriples(R2bHelper.P_CZE_ON_SELECT);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect));
	}

	/**
	 * Clears select handlers, then adds each.
	 */
	public void setOnSelect(Collection<SelectEvent> pOnSelect) {
		removeOnSelect();
		for (SelectEvent aux : pOnSelect) addOnSelect(aux);
	}

	/**
	 * Appends a select handler.
	 */
	public void addOnSelect(SelectEvent pOnSelect) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect));
	}

	/**
	 * Removes only this select handler.
	 */
	public void removeOnSelect(SelectEvent pOnSelect) {
		removeTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect);
	}

	public void removeOnSelect() {
		removeTriples(R2bHelper.P_CZE_ON_SELECT);
	}

	/**
	 * Select handlers resolve as SelectEvent beans.
	 */
	public Collection<SelectEvent> getOnSelect() {
		return getValues(SelectEvent.class, R2bHelper.P_CZE_ON_SELECT);
	}

	/**
	 * Null when no select handler exists.
	 */
	public SelectEvent getOneOnSelect() {
		Collection<SelectEvent> all = getOnSelect();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * True if any select statement exists.
	 */
	public boolean hasOnSelect() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SELECT));
	}

	/**
	 * Each select value must resolve to a SelectEvent, and the first failure ends the scan.
	 */
	public boolean isOnSelectValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = SelectEvent.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Records one violation per bad select value.
	 */
	public Collection<InvalidityReason> getOnSelectInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!SelectEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value, SelectEvent.class, types));
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value, SelectEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value, SelectEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces every selection capturer with one ContentHolder.
	 */
	public void setSelectionCapturer(ContentHolder pSelectionCapturer) {
		removeTriples(R2bHelper.P_AZC_SELECTION_CAPTURER);
		getModel().add(newTriple(R2bHelper.P_AZC_SELECTION_CAPTURER, pSelectionCapturer));
	}

	/**
	 * Clears selection capturers, then adds each.
	 */
	public void setSelectionCapturer(Collection<ContentHolder> pSelectionCapturer) {
		removeSelectionCapturer();
		for (ContentHolder aux : pSelectionCapturer) addSelectionCapturer(aux);
	}

	/**
	 * Appends another selection capturer.
	 */
	public void addSelectionCapturer(ContentHolder pSelectionCapturer) {
		getModel().add(newTriple(R2bHelper.P_AZC_SELECTION_CAPTURER, pSelectionCapturer));
	}

	/**
	 * Removes only this capturer's statement.
	 */
	public void removeSelectionCapturer(ContentHolder pSelectionCapturer) {
		removeTriple(R2bHelper.P_AZC_SELECTION_CAPTURER, pSelectionCapturer);
	}

	public void removeSelectionCapturer() {
		removeTriples(R2bHelper.P_AZC_SELECTION_CAPTURER);
	}

	/**
	 * Capturers resolve as ContentHolder beans.
	 */
	public Collection<ContentHolder> getSelectionCapturer() {
		return getValues(ContentHolder.class, R2bHelper.P_AZC_SELECTION_CAPTURER);
	}

	/**
	 * Null when none is set; otherwise the first one iterated.
	 */
	public ContentHolder getOneSelectionCapturer() {
		Collection<ContentHolder> all = getSelectionCapturer();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * True if any capturer statement exists.
	 */
	public boolean hasSelectionCapturer() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SELECTION_CAPTURER));
	}

	/**
	 * Each capturer must resolve to a ContentHolder bean.
	 */
	public boolean isSelectionCapturerValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_SELECTION_CAPTURER);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = ContentHolder.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports each capturer that is unresolved, throws, or has the wrong class.
	 */
	public Collection<InvalidityReason> getSelectionCapturerInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_SELECTION_CAPTURER);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SELECTION_CAPTURER, value, ContentHolder.class, types));
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SELECTION_CAPTURER, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SELECTION_CAPTURER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces the ctrl-key handlers with one CtrlKeyEvent.
	 */
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
	}

	/**
	 * Clears ctrl-key handlers, then adds each.
	 */
	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
		removeOnCtrlKey();
		for (CtrlKeyEvent aux : pOnCtrlKey) addOnCtrlKey(aux);
	}

	/**
	 * Appends a ctrl-key handler.
	 */
	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
	}

	/**
	 * Removes only this ctrl-key handler.
	 */
	public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	}

	public void removeOnCtrlKey() {
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	/**
	 * Values resolve as CtrlKeyEvent, a different type from the KeyEvent used by OK and cancel.
	 */
	public Collection<CtrlKeyEvent> getOnCtrlKey() {
		return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	/**
	 * Null when no ctrl-key handler is stored.
	 */
	public CtrlKeyEvent getOneOnCtrlKey() {
		Collection<CtrlKeyEvent> all = getOnCtrlKey();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * True if any ctrl-key statement exists.
	 */
	public boolean hasOnCtrlKey() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
	}

	/**
	 * Each value must be a CtrlKeyEvent bean, and the loop stops at the first that is not.
	 */
	public boolean isOnCtrlKeyValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Collects a violation for each ctrl-key value that fails.
	 */
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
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
	 * Stores the page size as an XSD.INT literal after clearing earlier sizes.
	 */
	public void setPageSize(Integer pPageSize) {
		removeTriples(R2bHelper.P_AZC_PAGE_SIZE);
		getModel().add(newTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT));
	}

	/**
	 * Clears page sizes, then adds each Integer. For example, [10, 20] leaves two separate
	 * page-size values.
	 */
	public void setPageSize(Collection<Integer> pPageSize) {
		removePageSize();
		for (Integer aux : pPageSize) addPageSize(aux);
	}

	/**
	 * Appends another page size.
	 */
	public void addPageSize(Integer pPageSize) {
		getModel().add(newTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT));
	}

	/**
	 * Rebuilds the removed literal with XSD.INT.
	 */
	public void removePageSize(Integer pPageSize) {
		removeTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT);
	}

	public void removePageSize() {
		removeTriples(R2bHelper.P_AZC_PAGE_SIZE);
	}

	/**
	 * Converts each literal to Integer and skips resources. Two literals that convert to the same
	 * number appear once.
	 */
	public Collection<Integer> getPageSize() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_PAGE_SIZE);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral()) values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		return values;
	}

	/**
	 * With several page sizes, hash order decides which Integer is returned.
	 */
	public Integer getOnePageSize() {
		Collection<Integer> all = getPageSize();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * Presence check with no datatype check.
	 */
	public boolean hasPageSize() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_PAGE_SIZE));
	}

	/**
	 * Each page size must be a literal typed XSD.INT with a lexical form the mappings accept.
	 */
	public boolean isPageSizeValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_PAGE_SIZE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports each bad page size, typed by the first failing check.
	 */
	public Collection<InvalidityReason> getPageSizeInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_PAGE_SIZE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_PAGE_SIZE, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.INT.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_PAGE_SIZE, value, XSD.INT, type));
			}
		}
		return reasons;
	}

	/**
	 * Replaces the tooltip text holder with one ContentHolder.
	 */
	public void setTooltipText(ContentHolder pTooltipText) {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
	}

	/**
	 * Clears tooltip text values, then adds each holder.
	 */
	public void setTooltipText(Collection<ContentHolder> pTooltipText) {
		removeTooltipText();
		for (ContentHolder aux : pTooltipText) addTooltipText(aux);
	}

	/**
	 * Appends another tooltip text holder.
	 */
	public void addTooltipText(ContentHolder pTooltipText) {
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
	}

	/**
	 * Removes only this holder's statement.
	 */
	public void removeTooltipText(ContentHolder pTooltipText) {
		removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
	}

	public void removeTooltipText() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	/**
	 * Tooltip text resolves as ContentHolder beans, not as string literals.
	 */
	public Collection<ContentHolder> getTooltipText() {
		return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	/**
	 * Null when no tooltip text is stored.
	 */
	public ContentHolder getOneTooltipText() {
		Collection<ContentHolder> all = getTooltipText();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * True if any tooltip text statement exists.
	 */
	public boolean hasTooltipText() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}

	/**
	 * Each tooltip text value must resolve to a ContentHolder bean.
	 */
	public boolean isTooltipTextValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = ContentHolder.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Records one violation per tooltip text value that fails.
	 */
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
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
	 * Stores the mold as an XSD.STRING literal, replacing earlier molds.
	 */
	public void setMold(String pMold) {
		removeTriples(R2bHelper.P_AZC_MOLD);
		getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
	}

	/**
	 * Clears molds, then adds each string.
	 */
	public void setMold(Collection<String> pMold) {
		removeMold();
		for (String aux : pMold) addMold(aux);
	}

	/**
	 * Appends another mold string.
	 */
	public void addMold(String pMold) {
		getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
	}

	/**
	 * Rebuilds the removed literal with XSD.STRING.
	 */
	public void removeMold(String pMold) {
		removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
	}

	public void removeMold() {
		removeTriples(R2bHelper.P_AZC_MOLD);
	}

	/**
	 * Converts literal molds to strings and skips resources; the HashSet drops repeats.
	 */
	public Collection<String> getMold() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral()) values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}

	/**
	 * Returns one mold chosen by hash order when several exist.
	 */
	public String getOneMold() {
		Collection<String> all = getMold();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * True if any mold statement exists.
	 */
	public boolean hasMold() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
	}

	/**
	 * Each mold must be a valid XSD.STRING literal; the scan breaks at the first failure.
	 */
	public boolean isMoldValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * One violation per bad mold value.
	 */
	public Collection<InvalidityReason> getMoldInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * Single-valued link to the containing Container; earlier parent links are removed first.
	 */
	public void setParent(Container pParent) {
		removeTriples(R2bHelper.P_UI_PARENT);
		getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
	}

	/**
	 * Returns the first resolved Container, or null. Only this one is exposed even if several
	 * parent statements exist.
	 */
	public Container getParent() {
		Collection<Container> values = getValues(Container.class, R2bHelper.P_UI_PARENT);
		return values.isEmpty() ? null : values.iterator().next();
	}

	/**
	 * Removes every parent link from this bean. Nothing here touches the container's own
	 * statements.
	 */
	public void removeParent() {
		removeTriples(R2bHelper.P_UI_PARENT);
	}

	/**
	 * True if any parent statement exists.
	 */
	public boolean hasParent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
	}

	/**
	 * Every parent value must resolve to a Container bean.
	 */
	public boolean isParentValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = Container.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports each parent value that is unresolved, throws, or is not a Container.
	 */
	public Collection<InvalidityReason> getParentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Container.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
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
	 * Stores the sclass string as an XSD.STRING literal after clearing earlier values.
	 */
	public void setSclass(String pSclass) {
		removeTriples(R2bHelper.P_AZC_SCLASS);
		getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
	}

	/**
	 * Clears sclass values, then adds each string.
	 */
	public void setSclass(Collection<String> pSclass) {
		removeSclass();
		for (String aux : pSclass) addSclass(aux);
	}

	/**
	 * Appends another sclass string.
	 */
	public void addSclass(String pSclass) {
		getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
	}

	/**
	 * Rebuilds the removed literal with XSD.STRING.
	 */
	public void removeSclass(String pSclass) {
		removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
	}

	public void removeSclass() {
		removeTriples(R2bHelper.P_AZC_SCLASS);
	}

	/**
	 * Converts literal values to strings, skipping resources and collapsing duplicates.
	 */
	public Collection<String> getSclass() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral()) values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}

	/**
	 * Returns an sclass string chosen by hash order.
	 */
	public String getOneSclass() {
		Collection<String> all = getSclass();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * Presence check only.
	 */
	public boolean hasSclass() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
	}

	/**
	 * Each sclass value must be a literal typed XSD.STRING that the mappings accept.
	 */
	public boolean isSclassValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports each failing sclass value with one violation type.
	 */
	public Collection<InvalidityReason> getSclassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * Replaces the double-click handlers with one MouseEvent.
	 */
	public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
	}

	/**
	 * Clears double-click handlers, then adds each.
	 */
	public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
		removeOnDoubleClick();
		for (MouseEvent aux : pOnDoubleClick) addOnDoubleClick(aux);
	}

	/**
	 * Appends a double-click handler.
	 */
	public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
	}

	/**
	 * Removes only this double-click handler.
	 */
	public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
		removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
	}

	public void removeOnDoubleClick() {
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	/**
	 * Values resolve as MouseEvent, the type shared with click and right-click.
	 */
	public Collection<MouseEvent> getOnDoubleClick() {
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	/**
	 * Null when no double-click handler is stored.
	 */
	public MouseEvent getOneOnDoubleClick() {
		Collection<MouseEvent> all = getOnDoubleClick();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * True if any double-click statement exists.
	 */
	public boolean hasOnDoubleClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
	}

	/**
	 * Each double-click value must resolve to a MouseEvent bean.
	 */
	public boolean isOnDoubleClickValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = MouseEvent.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Records one violation per bad double-click value.
	 */
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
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
	 * Clears user-defined properties, then adds each. For example, passing three beans leaves
	 * exactly those three linked, plus any duplicates the model keeps.
	 */
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty) addUserDefinedProperty(aux);
	}

	/**
	 * Appends a user-defined property, leaving the others in place.
	 */
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	/**
	 * Removes only the link to this bean.
	 */
	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}

	public void removeUserDefinedProperty() {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	/**
	 * Values resolve as UserDefinedProperty beans.
	 */
	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	/**
	 * Null when none is set; otherwise the first one iterated.
	 */
	public UserDefinedProperty getOneUserDefinedProperty() {
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * True if any user-defined property statement exists.
	 */
	public boolean hasUserDefinedProperty() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	/**
	 * Each value must resolve to a UserDefinedProperty bean.
	 */
	public boolean isUserDefinedPropertyValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports each user-defined property value that fails.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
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
	 * Replaces the top offset with one Measure.
	 */
	public void setTop(Measure pTop) {
		removeTriples(R2bHelper.P_AZC_TOP);
		getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
	}

	/**
	 * Clears top values, then adds each Measure.
	 */
	public void setTop(Collection<Measure> pTop) {
		removeTop();
		for (Measure aux : pTop) addTop(aux);
	}

	/**
	 * Appends a top Measure.
	 */
	public void addTop(Measure pTop) {
		getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
	}

	/**
	 * Removes only this top Measure's statement.
	 */
	public void removeTop(Measure pTop) {
		removeTriple(R2bHelper.P_AZC_TOP, pTop);
	}

	public void removeTop() {
		removeTriples(R2bHelper.P_AZC_TOP);
	}

	/**
	 * Top values resolve as Measure beans.
	 */
	public Collection<Measure> getTop() {
		return getValues(Measure.class, R2bHelper.P_AZC_TOP);
	}

	/**
	 * Null when no top is stored.
	 */
	public Measure getOneTop() {
		Collection<Measure> all = getTop();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * True if any top statement exists.
	 */
	public boolean hasTop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
	}

	/**
	 * Every top value must resolve to a Measure bean.
	 */
	public boolean isTopValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = Measure.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Records a violation for each bad top value.
	 */
	public Collection<InvalidityReason> getTopInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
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
	 * Stores the z-index as an XSD.INT literal after clearing earlier values.
	 */
	public void setZIndex(Integer pZIndex) {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
		getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
	}

	/**
	 * Clears z-index values, then adds each Integer.
	 */
	public void setZIndex(Collection<Integer> pZIndex) {
		removeZIndex();
		for (Integer aux : pZIndex) addZIndex(aux);
	}

	/**
	 * Appends another z-index literal.
	 */
	public void addZIndex(Integer pZIndex) {
		getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
	}

	/**
	 * Rebuilds the removed literal with XSD.INT.
	 */
	public void removeZIndex(Integer pZIndex) {
		removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
	}

	public void removeZIndex() {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
	}

	/**
	 * Converts literal z-index values to Integer, skipping resources; equal numbers collapse into
	 * one entry.
	 */
	public Collection<Integer> getZIndex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral()) values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		return values;
	}

	/**
	 * Returns one Integer chosen by hash order among several.
	 */
	public Integer getOneZIndex() {
		Collection<Integer> all = getZIndex();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * True if any z-index statement exists.
	 */
	public boolean hasZIndex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
	}

	/**
	 * Each z-index must be an XSD.INT literal with a valid lexical form.
	 */
	public boolean isZIndexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports each bad z-index value with the first failing check as its type.
	 */
	public Collection<InvalidityReason> getZIndexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.INT.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
			}
		}
		return reasons;
	}

	/**
	 * Replaces the paging handlers with one PagingEvent.
	 */
	public void setOnPaging(PagingEvent pOnPaging) {
		removeTriples(R2bHelper.P_CZE_ON_PAGING);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_PAGING, pOnPaging));
	}

	/**
	 * Clears paging handlers, then adds each.
	 */
	public void setOnPaging(Collection<PagingEvent> pOnPaging) {
		removeOnPaging();
		for (PagingEvent aux : pOnPaging) addOnPaging(aux);
	}

	/**
	 * Appends a paging handler.
	 */
	public void addOnPaging(PagingEvent pOnPaging) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_PAGING, pOnPaging));
	}

	/**
	 * Removes only this paging handler.
	 */
	public void removeOnPaging(PagingEvent pOnPaging) {
		removeTriple(R2bHelper.P_CZE_ON_PAGING, pOnPaging);
	}

	public void removeOnPaging() {
		removeTriples(R2bHelper.P_CZE_ON_PAGING);
	}

	/**
	 * Values resolve as PagingEvent beans.
	 */
	public Collection<PagingEvent> getOnPaging() {
		return getValues(PagingEvent.class, R2bHelper.P_CZE_ON_PAGING);
	}

	/**
	 * Null when no paging handler exists.
	 */
	public PagingEvent getOneOnPaging() {
		Collection<PagingEvent> all = getOnPaging();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * True if any paging handler statement exists.
	 */
	public boolean hasOnPaging() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_PAGING));
	}

	/**
	 * Each paging handler must resolve to a PagingEvent.
	 */
	public boolean isOnPagingValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_PAGING);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = PagingEvent.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Records one violation per bad paging handler.
	 */
	public Collection<InvalidityReason> getOnPagingInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_PAGING);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PagingEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_PAGING, value, PagingEvent.class, types));
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_PAGING, value, PagingEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_PAGING, value, PagingEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces the height with one Measure.
	 */
	public void setHeight(Measure pHeight) {
		removeTriples(R2bHelper.P_AZC_HEIGHT);
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
	}

	/**
	 * Clears heights, then adds each Measure.
	 */
	public void setHeight(Collection<Measure> pHeight) {
		removeHeight();
		for (Measure aux : pHeight) addHeight(aux);
	}

	/**
	 * Appends a height Measure.
	 */
	public void addHeight(Measure pHeight) {
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
	}

	/**
	 * Removes only this height's statement.
	 */
	public void removeHeight(Measure pHeight) {
		removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
	}

	public void removeHeight() {
		removeTriples(R2bHelper.P_AZC_HEIGHT);
	}

	/**
	 * Height values resolve as Measure beans.
	 */
	public Collection<Measure> getHeight() {
		return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
	}

	/**
	 * Null when no height is stored.
	 */
	public Measure getOneHeight() {
		Collection<Measure> all = getHeight();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * True if any height statement exists.
	 */
	public boolean hasHeight() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
	}

	/**
	 * Every height value must resolve to a Measure bean.
	 */
	public boolean isHeightValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = Measure.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports each bad height value.
	 */
	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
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
	 * Replaces the size handlers with one SizeEvent.
	 */
	public void setOnSize(SizeEvent pOnSize) {
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
	}

	/**
	 * Clears size handlers, then adds each.
	 */
	public void setOnSize(Collection<SizeEvent> pOnSize) {
		removeOnSize();
		for (SizeEvent aux : pOnSize) addOnSize(aux);
	}

	/**
	 * Appends a size handler.
	 */
	public void addOnSize(SizeEvent pOnSize) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
	}

	/**
	 * Removes only this size handler.
	 */
	public void removeOnSize(SizeEvent pOnSize) {
		removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
	}

	public void removeOnSize() {
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
	}

	/**
	 * Values resolve as SizeEvent beans.
	 */
	public Collection<SizeEvent> getOnSize() {
		return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
	}

	/**
	 * Null when no size handler is stored.
	 */
	public SizeEvent getOneOnSize() {
		Collection<SizeEvent> all = getOnSize();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * True if any size handler statement exists.
	 */
	public boolean hasOnSize() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
	}

	/**
	 * Each size handler must resolve to a SizeEvent bean.
	 */
	public boolean isOnSizeValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = SizeEvent.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Records one violation per bad size handler.
	 */
	public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!SizeEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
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
	 * Single-valued flag stored as an XSD.BOOLEAN literal after every earlier value is cleared.
	 */
	public void setAutoPaging(Boolean pAutoPaging) {
		removeTriples(R2bHelper.P_AZC_AUTO_PAGING);
		getModel().add(newTriple(R2bHelper.P_AZC_AUTO_PAGING, pAutoPaging, XSD.BOOLEAN));
	}

	/**
	 * Null when unset; otherwise the Boolean converted from the single element getValue returns.
	 */
	public Boolean getAutoPaging() {
		Element aux = getValue(R2bHelper.P_AZC_AUTO_PAGING);
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * Clears the flag, so the getter reports null.
	 */
	public void removeAutoPaging() {
		removeTriples(R2bHelper.P_AZC_AUTO_PAGING);
	}

	/**
	 * True if any auto-paging statement exists.
	 */
	public boolean hasAutoPaging() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_AUTO_PAGING));
	}

	/**
	 * Every auto-paging value must be a valid XSD.BOOLEAN literal.
	 */
	public boolean isAutoPagingValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_AUTO_PAGING);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports each failing auto-paging value with one violation type.
	 */
	public Collection<InvalidityReason> getAutoPagingInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_AUTO_PAGING);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTO_PAGING, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTO_PAGING, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	/**
	 * Single-valued flag stored as an XSD.BOOLEAN literal, replacing earlier values.
	 */
	public void setFocus(Boolean pFocus) {
		removeTriples(R2bHelper.P_AZC_FOCUS);
		getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
	}

	/**
	 * Null when unset; otherwise the converted Boolean.
	 */
	public Boolean getFocus() {
		Element aux = getValue(R2bHelper.P_AZC_FOCUS);
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * Removes the focus flag completely.
	 */
	public void removeFocus() {
		removeTriples(R2bHelper.P_AZC_FOCUS);
	}

	/**
	 * True if any focus statement exists.
	 */
	public boolean hasFocus() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
	}

	/**
	 * Every focus value must be a valid XSD.BOOLEAN literal.
	 */
	public boolean isFocusValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports each bad focus value.
	 */
	public Collection<InvalidityReason> getFocusInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	/**
	 * Replaces the click handlers with one MouseEvent.
	 */
	public void setOnClick(MouseEvent pOnClick) {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
	}

	/**
	 * Clears click handlers, then adds each.
	 */
	public void setOnClick(Collection<MouseEvent> pOnClick) {
		removeOnClick();
		for (MouseEvent aux : pOnClick) addOnClick(aux);
	}

	/**
	 * Appends a click handler.
	 */
	public void addOnClick(MouseEvent pOnClick) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
	}

	/**
	 * Removes only this click handler.
	 */
	public void removeOnClick(MouseEvent pOnClick) {
		removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
	}

	public void removeOnClick() {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}

	/**
	 * Click handlers resolve as MouseEvent beans.
	 */
	public Collection<MouseEvent> getOnClick() {
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	}

	/**
	 * Null when no click handler is stored.
	 */
	public MouseEvent getOneOnClick() {
		Collection<MouseEvent> all = getOnClick();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * True if any click statement exists.
	 */
	public boolean hasOnClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
	}

	/**
	 * Each click value must resolve to a MouseEvent bean.
	 */
	public boolean isOnClickValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = MouseEvent.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Records one violation per bad click value.
	 */
	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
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
	 * Replaces the drop handlers with one DropEvent.
	 */
	public void setOnDrop(DropEvent pOnDrop) {
		removeTriples(R2bHelper.P_CZE_ON_DROP);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
	}

	/**
	 * Clears drop handlers, then adds each.
	 */
	public void setOnDrop(Collection<DropEvent> pOnDrop) {
		removeOnDrop();
		for (DropEvent aux : pOnDrop) addOnDrop(aux);
	}

	/**
	 * Appends a drop handler.
	 */
	public void addOnDrop(DropEvent pOnDrop) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
	}

	/**
	 * Removes only this drop handler.
	 */
	public void removeOnDrop(DropEvent pOnDrop) {
		removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
	}

	public void removeOnDrop() {
		removeTriples(R2bHelper.P_CZE_ON_DROP);
	}

	/**
	 * Drop handlers resolve as DropEvent beans.
	 */
	public Collection<DropEvent> getOnDrop() {
		return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
	}

	/**
	 * Null when no drop handler exists.
	 */
	public DropEvent getOneOnDrop() {
		Collection<DropEvent> all = getOnDrop();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * True if any drop statement exists.
	 */
	public boolean hasOnDrop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
	}

	/**
	 * Each drop value must resolve to a DropEvent bean.
	 */
	public boolean isOnDropValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = DropEvent.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Records one violation per bad drop value.
	 */
	public Collection<InvalidityReason> getOnDropInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!DropEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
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
	 * Stores hflex as an XSD.INT literal after removing earlier values.
	 */
	public void setHflex(Integer pHflex) {
		removeTriples(R2bHelper.P_AZC_HFLEX);
		getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
	}

	/**
	 * Clears hflex values, then adds each Integer.
	 */
	public void setHflex(Collection<Integer> pHflex) {
		removeHflex();
		for (Integer aux : pHflex) addHflex(aux);
	}

	/**
	 * Appends another hflex literal.
	 */
	public void addHflex(Integer pHflex) {
		getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
	}

	/**
	 * Rebuilds the removed literal with XSD.INT.
	 */
	public void removeHflex(Integer pHflex) {
		removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
	}

	public void removeHflex() {
		removeTriples(R2bHelper.P_AZC_HFLEX);
	}

	/**
	 * Converts literal hflex values to Integer, skipping resources and collapsing equal numbers.
	 */
	public Collection<Integer> getHflex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral()) values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		return values;
	}

	/**
	 * Returns one Integer chosen by hash order among several.
	 */
	public Integer getOneHflex() {
		Collection<Integer> all = getHflex();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * True if any hflex statement exists.
	 */
	public boolean hasHflex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
	}

	/**
	 * Each hflex value must be a literal typed exactly XSD.INT that the mappings accept.
	 */
	public boolean isHflexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports each failing hflex value, typed by the first check it fails.
	 */
	public Collection<InvalidityReason> getHflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.INT.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
			}
		}
		return reasons;
	}

	/**
	 * Stores the description as an XSD.STRING literal, replacing earlier descriptions.
	 */
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	/**
	 * Clears descriptions, then adds each string.
	 */
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for (String aux : pDescription) addDescription(aux);
	}

	/**
	 * Appends another description.
	 */
	public void addDescription(String pDescription) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	/**
	 * Rebuilds the removed literal with XSD.STRING.
	 */
	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * Converts literal descriptions to strings, skipping resources and collapsing repeats.
	 */
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals)
			if (literal.isLiteral()) values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}

	/**
	 * Returns one description chosen by hash order.
	 */
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * True if any description statement exists.
	 */
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Each description must be a valid XSD.STRING literal.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports each bad description value.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * An empty, immutable set: no predicate is marked as restricted for this bean.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return Collections.emptySet();
	}

	/**
	 * Chains every per-property check with &&, so the first invalid property stops evaluation and
	 * the remaining properties are never resolved. The trailing true lets every check line end in
	 * && the same way. A property added to this class is not covered unless its check is added to
	 * this chain.
	 */
	public boolean isValid() {
		return isPaginalValid () &&
		isStyleValid () &&
		isOnRightClickValid () &&
		isContextValid () &&
		isOnOKValid () &&
		isModelProviderValid () &&
		isPopupValid () &&
		isLeftValid () &&
		isPagingPositionValid () &&
		isOnMoveValid () &&
		isVflexValid () &&
		isDraggableValid () &&
		isOnCancelValid () &&
		isNameValid () &&
		isStyleClassValid () &&
		isOddRowStyleClassValid () &&
		isTooltipValid () &&
		isWidthValid () &&
		isSizedByContentValid () &&
		isOddRowSclassValid () &&
		isVisibleValid () &&
		isChildrenValid () &&
		isOnSelectValid () &&
		isSelectionCapturerValid () &&
		isOnCtrlKeyValid () &&
		isPageSizeValid () &&
		isTooltipTextValid () &&
		isMoldValid () &&
		isParentValid () &&
		isSclassValid () &&
		isOnDoubleClickValid () &&
		isUserDefinedPropertyValid () &&
		isTopValid () &&
		isZIndexValid () &&
		isOnPagingValid () &&
		isHeightValid () &&
		isOnSizeValid () &&
		isAutoPagingValid () &&
		isFocusValid () &&
		isOnClickValid () &&
		isOnDropValid () &&
		isHflexValid () &&
		isDescriptionValid () &&
        true;
	}

	/**
	 * Unlike isValid, this runs every reason collector with no early exit, so the result lists all
	 * problems across all properties. The properties appear in the same order as in isValid. A new
	 * Validity is built on each call, so results are never shared between calls.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		 for (InvalidityReason reason : getPaginalInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getStyleInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getOnRightClickInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getContextInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getOnOKInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getModelProviderInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getPopupInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getLeftInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getPagingPositionInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getOnMoveInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getVflexInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getDraggableInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getOnCancelInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getNameInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getStyleClassInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getOddRowStyleClassInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getTooltipInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getWidthInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getSizedByContentInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getOddRowSclassInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getVisibleInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getChildrenInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getOnSelectInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getSelectionCapturerInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getOnCtrlKeyInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getPageSizeInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getTooltipTextInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getMoldInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getParentInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getSclassInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getOnDoubleClickInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getTopInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getZIndexInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getOnPagingInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getHeightInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getOnSizeInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getAutoPagingInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getFocusInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getOnClickInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getOnDropInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getHflexInvalidityReasons()) validity.addInvalidityReason(reason);
		 for (InvalidityReason reason : getDescriptionInvalidityReasons()) validity.addInvalidityReason(reason);
		return validity;
	}
}
