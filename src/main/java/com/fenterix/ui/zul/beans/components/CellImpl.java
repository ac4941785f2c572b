/*
 * Presents a table-cell UI component as a bean whose properties live as RDF statements in the
 * model from getModel, not in Java fields. Each setter removes or adds statements under an
 * R2bHelper predicate. Each getter reads them back through getValues: literals are converted with
 * the datatype mappings, and referenced nodes are returned as beans of the bean space. Most
 * properties are multi-valued, with set, add, remove, get, getOne and has methods, while visible,
 * focus, children and parent keep a single value. The per-property isXValid and
 * getXInvalidityReasons methods check literal datatypes or referenced bean classes, and isValid
 * and getValidity combine them for the whole cell.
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
import com.fenterix.sw.tools.r2b.AVFDataRangeViolation;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.components.api.AlignTypeEnum;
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
 * Declares no instance fields, so every property is read from or written to getModel on each call.
 * This class keeps no copy between a setter and a later getter.
 */
public class CellImpl extends AbstractRdfBean implements Cell {
	/**
	 * Class URIs reported by getAssociatedTypes. They are filled once in the static block at the
	 * end of the class and wrapped as unmodifiable, so callers cannot add to them.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES;
	/**
	 * The single type returned by getOneAssociatedType. The same static block sets it to the cell
	 * class URI, which is also a member of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE;
	
	/**
	 * Binds the bean to the given node within pBeanSpace; all the work is left to AbstractRdfBean.
	 */
	public CellImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Passes no identity, so the choice of node is left to AbstractRdfBean.
	 */
	public CellImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * Returns the shared unmodifiable set itself, not a copy, so every instance returns the same
	 * object.
	 */
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	
	/**
	 * Always the cell class URI, whatever type statements the node carries in the model.
	 */
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Single-value setter: it deletes every style statement and then adds one xsd:string literal.
	 * The removal must come first; with the two steps swapped, removeTriples would also delete the
	 * value just added.
	 */
	public void setStyle(String pStyle) { 
		removeTriples(R2bHelper.P_AZC_STYLE);
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
	}

	/**
	 * Replaces the whole set of values: it clears the predicate, then sends each element through
	 * addStyle. An empty collection simply leaves the cell with no style.
	 */
	public void setStyle(Collection<String> pStyle) { 
		removeStyle();
		for(String aux : pStyle) {
			addStyle(aux);
		}
	}

	/**
	 * Appends without removing anything, so repeated calls build up a multi-valued style.
	 * setStyle(String) instead keeps only the last value.
	 */
	public void addStyle(String pStyle) { 
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
	}

	/**
	 * Passes the same xsd:string datatype that addStyle writes, so the literal built for removal
	 * has the same form as the stored one.
	 */
	public void removeStyle(String pStyle) { 
		removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
	}

	public void removeStyle() { 
		removeTriples(R2bHelper.P_AZC_STYLE);
	}

	/**
	 * Reads every object of the style predicate, skips any object that is not a literal, and
	 * converts each literal's lexical value to a String through the datatype mappings. The HashSet
	 * merges duplicates and has no defined order, so two statements that map to the same string
	 * come back as one entry.
	 */
	public Collection<String> getStyle() { 
		Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Returns null when no style is stored. Otherwise it returns the first element the HashSet
	 * yields, which is arbitrary when several styles exist.
	 */
	public String getOneStyle() { 
		Collection<String> all = getStyle();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Looks for any statement with this identity as subject and the style predicate, whatever its
	 * object. A non-literal object therefore counts as present, although getStyle would skip it.
	 */
	public boolean hasStyle() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
	}

	/**
	 * Returns true when there are no values. A value fails if it is not a literal, has no
	 * datatype, has a datatype other than xsd:string, or has a lexical form the mappings reject.
	 * hasDatatype is tested before getDatatype is compared, and the loop ends at the first
	 * failure.
	 */
	public boolean isStyleValid() { 
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		boolean result = true;
		for (Element value: values) {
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
	 * Unlike isStyleValid, this visits every value and records one LiteralRangeViolation per bad
	 * value. The type is the first check the value fails, in the order: not a literal, no type,
	 * wrong type, wrong lexical representation. Example: an untyped literal yields NO_TYPE and is
	 * never tested for lexical form. The result is empty exactly when isStyleValid returns true.
	 */
	public Collection<InvalidityReason> getStyleInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		for (Element value: values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Stays null for a value that passes all three literal checks, so no reason is
				// added for that value.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Object-property counterpart of setStyle(String). It clears every right-click handler and
	 * links the given MouseEvent bean; newTriple receives the bean itself instead of a literal and
	 * a datatype.
	 */
	public void setOnRightClick(MouseEvent pOnRightClick) { 
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}

	/**
	 * Clears the right-click handlers first, then links each MouseEvent in the collection through
	 * addOnRightClick. An empty collection therefore just removes them all.
	 */
	public void setOnRightClick(Collection<MouseEvent> pOnRightClick) { 
		removeOnRightClick();
		for(MouseEvent aux : pOnRightClick) {
			addOnRightClick(aux);
		}
	}

	/**
	 * Links one more handler and leaves the existing right-click links in place.
	 */
	public void addOnRightClick(MouseEvent pOnRightClick) { 
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}

	/**
	 * Unlinks only the statement that points at this handler; other right-click handlers stay
	 * linked.
	 */
	public void removeOnRightClick(MouseEvent pOnRightClick) { 
		removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
	}

	public void removeOnRightClick() { 
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

	/**
	 * Asks getValues for the nodes under the right-click predicate as MouseEvent beans.
	 */
	public Collection<MouseEvent> getOnRightClick() { 
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

	/**
	 * Null when no handler is linked; otherwise the first element the collection from
	 * getOnRightClick yields.
	 */
	public MouseEvent getOneOnRightClick() { 
		Collection<MouseEvent> all = getOnRightClick();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * True as soon as any right-click statement exists, even one whose object would fail
	 * isOnRightClickValid.
	 */
	public boolean hasOnRightClick() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
	}

	/**
	 * Resolves each linked node through the bean space. A value fails when no bean comes back,
	 * when resolution throws, or when the bean's runtime class does not implement MouseEvent. An
	 * empty property is valid, and the first failure ends the loop.
	 */
	public boolean isOnRightClickValid() { 
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for (Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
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
	 * All three failure cases (a bean of the wrong class, no bean, or an exception) produce the
	 * same ObjectPropertyRangeViolation. The reason therefore does not say which case happened,
	 * only the expected class and the node's types.
	 */
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		for (Element value: values) {
			// The node's types are read outside the try block, so only failures inside
			// getSpace().get are turned into violations; an exception from getTypes propagates to
			// the caller.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces any context popup with pContext, which is stored as a reference to another bean
	 * rather than as a literal.
	 */
	public void setContext(PopupComponent pContext) { 
		removeTriples(R2bHelper.P_AZC_CONTEXT);
		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
	}

	/**
	 * An empty collection removes every context popup and adds none. Otherwise each element is
	 * linked in turn after the clear.
	 */
	public void setContext(Collection<PopupComponent> pContext) { 
		removeContext();
		for(PopupComponent aux : pContext) {
			addContext(aux);
		}
	}

	/**
	 * Several context popups can be linked at the same time; nothing in this method limits how
	 * many.
	 */
	public void addContext(PopupComponent pContext) { 
		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
	}

	/**
	 * Unlinks the statement pointing at this popup and leaves other context links untouched.
	 */
	public void removeContext(PopupComponent pContext) { 
		removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
	}

	public void removeContext() { 
		removeTriples(R2bHelper.P_AZC_CONTEXT);
	}

	/**
	 * Returns the PopupComponent beans reachable over the context predicate; the popup and tooltip
	 * properties use the same type.
	 */
	public Collection<PopupComponent> getContext() { 
		return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
	}

	/**
	 * When several contexts are linked, which one is returned depends only on the iteration order
	 * of getContext.
	 */
	public PopupComponent getOneContext() { 
		Collection<PopupComponent> all = getContext();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Checks presence only. A context link to a node that cannot be resolved still makes this
	 * true.
	 */
	public boolean hasContext() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
	}

	/**
	 * Uses the same rule as the other reference checks, with PopupComponent as the required type.
	 * isAssignableFrom on the resolved bean's runtime class accepts any implementing class.
	 */
	public boolean isContextValid() { 
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		boolean result = true;
		for (Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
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
	 * Adds a violation naming PopupComponent for each context node that cannot be resolved to a
	 * matching bean. Nodes that resolve correctly add nothing, so a cell whose contexts are all
	 * correct gets an empty set.
	 */
	public Collection<InvalidityReason> getContextInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		for (Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Unlinks all OK handlers, then links pOnOK as the only KeyEvent for this predicate.
	 */
	public void setOnOK(KeyEvent pOnOK) { 
		removeTriples(R2bHelper.P_CZE_ON_OK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
	}

	/**
	 * Each KeyEvent in pOnOK is linked through addOnOK after the old OK handlers have been
	 * removed.
	 */
	public void setOnOK(Collection<KeyEvent> pOnOK) { 
		removeOnOK();
		for(KeyEvent aux : pOnOK) {
			addOnOK(aux);
		}
	}

	/**
	 * Adds another OK handler next to any already linked.
	 */
	public void addOnOK(KeyEvent pOnOK) { 
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
	}

	public void removeOnOK(KeyEvent pOnOK) { 
		removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
	}

	public void removeOnOK() { 
		removeTriples(R2bHelper.P_CZE_ON_OK);
	}

	/**
	 * Returns KeyEvent beans for the OK predicate. The cancel property uses the same event type
	 * under a different predicate, so the two lists never mix.
	 */
	public Collection<KeyEvent> getOnOK() { 
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
	}

	/**
	 * Returns null when no OK handler is linked, otherwise the first one iterated.
	 */
	public KeyEvent getOneOnOK() { 
		Collection<KeyEvent> all = getOnOK();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Tests only the subject and predicate, so the kind of node linked does not matter here.
	 */
	public boolean hasOnOK() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
	}

	/**
	 * Fails on the first OK node that the bean space cannot resolve to a KeyEvent. The caught
	 * Exception covers any failure inside getSpace().get, so this method does not throw for bad
	 * links.
	 */
	public boolean isOnOKValid() { 
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		boolean result = true;
		for (Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = KeyEvent.class.isAssignableFrom(aux.getClass());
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
	 * Example: with one valid KeyEvent and one node that resolves to a bean of another class, the
	 * result holds a single ObjectPropertyRangeViolation for the second node, carrying that node's
	 * types from the model.
	 */
	public Collection<InvalidityReason> getOnOKInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		for (Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Removes every popup link before adding, so after this call the cell links to at most the
	 * given popup.
	 */
	public void setPopup(PopupComponent pPopup) { 
		removeTriples(R2bHelper.P_AZC_POPUP);
		getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
	}

	/**
	 * Clears the popup links, then adds each popup from the collection. An empty collection leaves
	 * no popup at all.
	 */
	public void setPopup(Collection<PopupComponent> pPopup) { 
		removePopup();
		for(PopupComponent aux : pPopup) {
			addPopup(aux);
		}
	}

	/**
	 * May leave several popups linked; getOnePopup then picks one of them.
	 */
	public void addPopup(PopupComponent pPopup) { 
		getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
	}

	/**
	 * Removes only the link to this popup.
	 */
	public void removePopup(PopupComponent pPopup) { 
		removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
	}

	public void removePopup() { 
		removeTriples(R2bHelper.P_AZC_POPUP);
	}

	/**
	 * Reads the popup links as PopupComponent beans, the same type the context and tooltip
	 * properties use.
	 */
	public Collection<PopupComponent> getPopup() { 
		return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
	}

	/**
	 * Returns null if no popup is linked, else the first popup in iteration order.
	 */
	public PopupComponent getOnePopup() { 
		Collection<PopupComponent> all = getPopup();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasPopup() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
	}

	/**
	 * Resolution errors are caught and counted as an invalid popup instead of being passed on.
	 */
	public boolean isPopupValid() { 
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		boolean result = true;
		for (Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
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
	 * Reports every bad popup node instead of stopping at the first, which is the main difference
	 * from isPopupValid.
	 */
	public Collection<InvalidityReason> getPopupInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		for (Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Stores the left position as a link to a Measure bean, not as a number or string literal.
	 * Earlier left values are removed first.
	 */
	public void setLeft(Measure pLeft) { 
		removeTriples(R2bHelper.P_AZC_LEFT);
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}

	/**
	 * Resets the left offsets to exactly the given Measures; the old links are removed even when
	 * the collection is empty.
	 */
	public void setLeft(Collection<Measure> pLeft) { 
		removeLeft();
		for(Measure aux : pLeft) {
			addLeft(aux);
		}
	}

	/**
	 * Adds a further left Measure link without clearing the others.
	 */
	public void addLeft(Measure pLeft) { 
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}

	/**
	 * Unlinks just this Measure from the left predicate.
	 */
	public void removeLeft(Measure pLeft) { 
		removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
	}

	public void removeLeft() { 
		removeTriples(R2bHelper.P_AZC_LEFT);
	}

	/**
	 * Returns the Measure beans for the left predicate. The width, height and top properties use
	 * the same type under their own predicates.
	 */
	public Collection<Measure> getLeft() { 
		return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
	}

	/**
	 * Null if no left offset is set; with several, the first one the collection yields.
	 */
	public Measure getOneLeft() { 
		Collection<Measure> all = getLeft();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasLeft() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
	}

	/**
	 * A left value is valid only if it resolves to a bean implementing Measure; no left value at
	 * all is also valid.
	 */
	public boolean isLeftValid() { 
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		boolean result = true;
		for (Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Measure.class.isAssignableFrom(aux.getClass());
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
	 * Adds one violation per left node that cannot be resolved or has the wrong class, each
	 * carrying the node's model types for diagnosis.
	 */
	public Collection<InvalidityReason> getLeftInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		for (Element value: values) {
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
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Links one MoveEvent handler in place of all existing ones.
	 */
	public void setOnMove(MoveEvent pOnMove) { 
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
	}

	/**
	 * Clears the move handlers first, even when the collection is empty, then adds each given
	 * handler.
	 */
	public void setOnMove(Collection<MoveEvent> pOnMove) { 
		removeOnMove();
		for(MoveEvent aux : pOnMove) {
			addOnMove(aux);
		}
	}

	/**
	 * Adds another MoveEvent link next to the ones already present.
	 */
	public void addOnMove(MoveEvent pOnMove) { 
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
	}

	/**
	 * Only the link to this handler is removed; other move handlers stay.
	 */
	public void removeOnMove(MoveEvent pOnMove) { 
		removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
	}

	public void removeOnMove() { 
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
	}

	/**
	 * Returns the MoveEvent beans reachable through the move predicate.
	 */
	public Collection<MoveEvent> getOnMove() { 
		return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
	}

	/**
	 * Returns the first MoveEvent from getOnMove, or null when there is none.
	 */
	public MoveEvent getOneOnMove() { 
		Collection<MoveEvent> all = getOnMove();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasOnMove() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
	}

	/**
	 * Checks every move link against MoveEvent. A node the bean space does not know counts as a
	 * failure.
	 */
	public boolean isOnMoveValid() { 
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		boolean result = true;
		for (Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = MoveEvent.class.isAssignableFrom(aux.getClass());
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
	 * Builds a MoveEvent range violation for each failing node; an empty property gives an empty
	 * set.
	 */
	public Collection<InvalidityReason> getOnMoveInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		for (Element value: values) {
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
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Links the AlignTypeEnum bean as the alignment. The value references an individual node, and
	 * isAlignValid later compares that node against a fixed list.
	 */
	public void setAlign(AlignTypeEnum pAlign) { 
		removeTriples(R2bHelper.P_AZC_ALIGN);
		getModel().add(newTriple(R2bHelper.P_AZC_ALIGN, pAlign));
	}

	/**
	 * Does not check the values against the allowed alignments; values outside the allowed set are
	 * only reported by the validity methods.
	 */
	public void setAlign(Collection<AlignTypeEnum> pAlign) { 
		removeAlign();
		for(AlignTypeEnum aux : pAlign) {
			addAlign(aux);
		}
	}

	/**
	 * Adds an alignment link without removing existing ones, so the property can end up with more
	 * than one alignment.
	 */
	public void addAlign(AlignTypeEnum pAlign) { 
		getModel().add(newTriple(R2bHelper.P_AZC_ALIGN, pAlign));
	}

	/**
	 * Removes the link to this alignment value only.
	 */
	public void removeAlign(AlignTypeEnum pAlign) { 
		removeTriple(R2bHelper.P_AZC_ALIGN, pAlign);
	}

	public void removeAlign() { 
		removeTriples(R2bHelper.P_AZC_ALIGN);
	}

	/**
	 * Does no range filtering; only the validity methods consult the allowed individuals.
	 */
	public Collection<AlignTypeEnum> getAlign() { 
		return getValues(AlignTypeEnum.class, R2bHelper.P_AZC_ALIGN);
	}

	/**
	 * Returns null with no alignment stored, otherwise the first AlignTypeEnum iterated.
	 */
	public AlignTypeEnum getOneAlign() { 
		Collection<AlignTypeEnum> all = getAlign();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasAlign() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ALIGN));
	}

	/**
	 * Checks in two stages. First, every value must resolve to an AlignTypeEnum bean, as for other
	 * references. Then, only if that passed and at least one value exists, each node must equal
	 * the center, right or left individual. Example: a node that resolves to AlignTypeEnum but
	 * equals the top individual passes the first stage and fails the second.
	 */
	public boolean isAlignValid() { 
		Collection<Element> values = getValues(R2bHelper.P_AZC_ALIGN);
		boolean result = true;
		for (Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = AlignTypeEnum.class.isAssignableFrom(aux.getClass());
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
		// Skipped when the first stage has already failed or nothing is stored, so an empty align
		// property is valid.
		if (result && !values.isEmpty()) {
			// The allowed horizontal alignments. List.contains compares with Element.equals, so
			// the stored node must equal one of these individuals.
			Collection<Element> validDataRange = Arrays.asList(new Element[] { R2bHelper.I_AZC_CENTER, R2bHelper.I_AZC_RIGHT, R2bHelper.I_AZC_LEFT });
			for (final Element aux : values) {
				if (!validDataRange.contains(aux)) {
					result = false;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Unlike isAlignValid, the range check below runs even when the type checks failed. One bad
	 * node can therefore add both an ObjectPropertyRangeViolation and the AVFDataRangeViolation.
	 */
	public Collection<InvalidityReason> getAlignInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_ALIGN);
		boolean result = true;
		for (Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!AlignTypeEnum.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ALIGN, value, AlignTypeEnum.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ALIGN, value, AlignTypeEnum.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ALIGN, value, AlignTypeEnum.class, types));
			}
		}
		// Built again here as in isAlignValid; the two lists must stay identical or the two
		// methods will disagree.
		Collection<Element> validDataRange = Arrays.asList(new Element[] { R2bHelper.I_AZC_CENTER, R2bHelper.I_AZC_RIGHT, R2bHelper.I_AZC_LEFT });
		// Stops at the first node outside the range, because the whole property gets only one
		// data-range violation. That violation lists the allowed values, not the offending node.
		for (final Element aux : values) {
			if (!validDataRange.contains(aux)) {
				result = false;
				break;
			}
		}
		if (!result) {
			reasons.add(new AVFDataRangeViolation(R2bHelper.P_AZC_ALIGN, validDataRange));
		}
		return reasons;
	}

	/**
	 * Stores draggable as one xsd:string literal after clearing the old ones; the text is not
	 * checked against any list of accepted values.
	 */
	public void setDraggable(String pDraggable) { 
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
		getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
	}

	/**
	 * Replaces all draggable strings with the given ones; an empty collection removes them all.
	 */
	public void setDraggable(Collection<String> pDraggable) { 
		removeDraggable();
		for(String aux : pDraggable) {
			addDraggable(aux);
		}
	}

	/**
	 * Adds one more draggable literal and keeps the rest.
	 */
	public void addDraggable(String pDraggable) { 
		getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
	}

	/**
	 * Removes the draggable literal matching pDraggable in its xsd:string form.
	 */
	public void removeDraggable(String pDraggable) { 
		removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
	}

	/**
	 * Removes every draggable statement, whatever its object.
	 */
	public void removeDraggable() { 
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	}

	/**
	 * Converts each draggable literal to a String. Non-literal objects are dropped without a
	 * report here; only the validity methods flag them.
	 */
	public Collection<String> getDraggable() { 
		Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Null when no draggable literal is present; with several, any one of them.
	 */
	public String getOneDraggable() { 
		Collection<String> all = getDraggable();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasDraggable() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
	}

	/**
	 * Applies the same literal checks as style, against xsd:string, and stops at the first failing
	 * value.
	 */
	public boolean isDraggableValid() { 
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		boolean result = true;
		for (Element value: values) {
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
	 * Gives each bad draggable value one violation type, chosen in the same order as for style.
	 */
	public Collection<InvalidityReason> getDraggableInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		for (Element value: values) {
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
	 * Writes the integer as an xsd:int literal, which gives getVflex a typed value to convert back
	 * to Integer.
	 */
	public void setVflex(Integer pVflex) { 
		removeTriples(R2bHelper.P_AZC_VFLEX);
		getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
	}

	/**
	 * Each Integer is added through addVflex after the old vflex values are cleared.
	 */
	public void setVflex(Collection<Integer> pVflex) { 
		removeVflex();
		for(Integer aux : pVflex) {
			addVflex(aux);
		}
	}

	/**
	 * Appends an xsd:int literal; two different numbers both stay stored.
	 */
	public void addVflex(Integer pVflex) { 
		getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
	}

	/**
	 * Removes using the xsd:int form, so it matches the literals that setVflex and addVflex write.
	 */
	public void removeVflex(Integer pVflex) { 
		removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
	}

	public void removeVflex() { 
		removeTriples(R2bHelper.P_AZC_VFLEX);
	}

	/**
	 * Converts each literal's lexical value as xsd:int through the datatype mappings, whatever
	 * datatype the literal itself carries. The HashSet merges equal Integers, so two literals
	 * mapping to the same number come back once.
	 */
	public Collection<Integer> getVflex() { 
		Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * Returns any one of the converted vflex numbers, or null when none is stored.
	 */
	public Integer getOneVflex() { 
		Collection<Integer> all = getVflex();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * True when a vflex statement exists, whether or not its literal would convert.
	 */
	public boolean hasVflex() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
	}

	/**
	 * A vflex literal must carry exactly xsd:int. A value typed with another numeric datatype
	 * fails the datatype comparison even if its text is a number.
	 */
	public boolean isVflexValid() { 
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		for (Element value: values) {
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
	 * Each failing vflex literal yields one violation naming xsd:int as the expected datatype.
	 */
	public Collection<InvalidityReason> getVflexInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		for (Element value: values) {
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
	 * Cancel handlers are KeyEvents under their own predicate; this replaces all of them with
	 * pOnCancel.
	 */
	public void setOnCancel(KeyEvent pOnCancel) { 
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
	}

	/**
	 * Clears the cancel handlers, then links each KeyEvent from the collection.
	 */
	public void setOnCancel(Collection<KeyEvent> pOnCancel) { 
		removeOnCancel();
		for(KeyEvent aux : pOnCancel) {
			addOnCancel(aux);
		}
	}

	/**
	 * Links another cancel KeyEvent alongside existing ones.
	 */
	public void addOnCancel(KeyEvent pOnCancel) { 
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
	}

	public void removeOnCancel(KeyEvent pOnCancel) { 
		removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
	}

	public void removeOnCancel() { 
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
	}

	/**
	 * Returns the KeyEvent beans linked as cancel handlers.
	 */
	public Collection<KeyEvent> getOnCancel() { 
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
	}

	/**
	 * Returns null when no cancel handler exists.
	 */
	public KeyEvent getOneOnCancel() { 
		Collection<KeyEvent> all = getOnCancel();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasOnCancel() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
	}

	/**
	 * Same KeyEvent check as isOnOKValid, applied to the cancel predicate.
	 */
	public boolean isOnCancelValid() { 
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		boolean result = true;
		for (Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = KeyEvent.class.isAssignableFrom(aux.getClass());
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
	 * The violations name KeyEvent and carry the types of each failing node.
	 */
	public Collection<InvalidityReason> getOnCancelInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		for (Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Name is a string literal under a commons predicate rather than a component predicate, but it
	 * is stored exactly like style.
	 */
	public void setName(String pName) { 
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	/**
	 * Replaces all names with the given strings; an empty collection leaves the cell without a
	 * name.
	 */
	public void setName(Collection<String> pName) { 
		removeName();
		for(String aux : pName) {
			addName(aux);
		}
	}

	/**
	 * Adds another name literal, so a cell can hold several names.
	 */
	public void addName(String pName) { 
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	/**
	 * Only the literal equal to pName as xsd:string is removed.
	 */
	public void removeName(String pName) { 
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}

	public void removeName() { 
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}

	/**
	 * Returns all converted names, with duplicates merged by the HashSet.
	 */
	public Collection<String> getName() { 
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Picks one name arbitrarily when several exist, because HashSet iteration does not follow
	 * insertion order.
	 */
	public String getOneName() { 
		Collection<String> all = getName();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasName() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	/**
	 * Applies the same xsd:string checks as the other string properties, stopping at the first bad
	 * name.
	 */
	public boolean isNameValid() { 
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (Element value: values) {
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
	 * Adds one LiteralRangeViolation per bad name value, typed by the first check it fails.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (Element value: values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Links a StyleClass bean. This differs from the sclass property, which stores a plain string.
	 */
	public void setStyleClass(StyleClass pStyleClass) { 
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
	}

	/**
	 * Replaces the linked style classes with those in the collection.
	 */
	public void setStyleClass(Collection<StyleClass> pStyleClass) { 
		removeStyleClass();
		for(StyleClass aux : pStyleClass) {
			addStyleClass(aux);
		}
	}

	/**
	 * Adds a style class link; several may coexist.
	 */
	public void addStyleClass(StyleClass pStyleClass) { 
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
	}

	public void removeStyleClass(StyleClass pStyleClass) { 
		removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
	}

	public void removeStyleClass() { 
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	}

	/**
	 * Returns the StyleClass beans linked from this cell.
	 */
	public Collection<StyleClass> getStyleClass() { 
		return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
	}

	/**
	 * Returns null when no style class is linked.
	 */
	public StyleClass getOneStyleClass() { 
		Collection<StyleClass> all = getStyleClass();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasStyleClass() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
	}

	/**
	 * Each linked node must resolve to a StyleClass bean; a lookup that throws counts as invalid.
	 */
	public boolean isStyleClassValid() { 
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		boolean result = true;
		for (Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = StyleClass.class.isAssignableFrom(aux.getClass());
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
	 * Adds one StyleClass range violation per failing node.
	 */
	public Collection<InvalidityReason> getStyleClassInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		for (Element value: values) {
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
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Sets the tooltip popup. Tooltip text is a separate property that holds a ContentHolder.
	 */
	public void setTooltip(PopupComponent pTooltip) { 
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
	}

	/**
	 * Clears the tooltips and links each given popup.
	 */
	public void setTooltip(Collection<PopupComponent> pTooltip) { 
		removeTooltip();
		for(PopupComponent aux : pTooltip) {
			addTooltip(aux);
		}
	}

	/**
	 * Adds a tooltip popup without removing the others.
	 */
	public void addTooltip(PopupComponent pTooltip) { 
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
	}

	public void removeTooltip(PopupComponent pTooltip) { 
		removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
	}

	public void removeTooltip() { 
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
	}

	/**
	 * Returns the PopupComponent beans under the tooltip predicate.
	 */
	public Collection<PopupComponent> getTooltip() { 
		return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
	}

	public PopupComponent getOneTooltip() { 
		Collection<PopupComponent> all = getTooltip();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasTooltip() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
	}

	/**
	 * Uses PopupComponent as the required type, as the context and popup properties do.
	 */
	public boolean isTooltipValid() { 
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		boolean result = true;
		for (Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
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
	 * Tooltip nodes that cannot be resolved are reported as violations instead of thrown.
	 */
	public Collection<InvalidityReason> getTooltipInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		for (Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Width, like left, top and height, is a link to a Measure bean; older width links are dropped
	 * first.
	 */
	public void setWidth(Measure pWidth) { 
		removeTriples(R2bHelper.P_AZC_WIDTH);
		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
	}

	/**
	 * Resets the width links to those in the collection.
	 */
	public void setWidth(Collection<Measure> pWidth) { 
		removeWidth();
		for(Measure aux : pWidth) {
			addWidth(aux);
		}
	}

	/**
	 * Adds one more width Measure.
	 */
	public void addWidth(Measure pWidth) { 
		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
	}

	public void removeWidth(Measure pWidth) { 
		removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
	}

	public void removeWidth() { 
		removeTriples(R2bHelper.P_AZC_WIDTH);
	}

	public Collection<Measure> getWidth() { 
		return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
	}

	/**
	 * Returns the first width Measure, or null.
	 */
	public Measure getOneWidth() { 
		Collection<Measure> all = getWidth();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasWidth() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
	}

	/**
	 * A width node passes only if it resolves to a Measure.
	 */
	public boolean isWidthValid() { 
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		boolean result = true;
		for (Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Measure.class.isAssignableFrom(aux.getClass());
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
	 * Adds one width range violation per bad node.
	 */
	public Collection<InvalidityReason> getWidthInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		for (Element value: values) {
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
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Stores the column span as an xsd:int literal. Nothing in this class checks the sign or size
	 * of the number.
	 */
	public void setColspan(Integer pColspan) { 
		removeTriples(R2bHelper.P_AZC_COLSPAN);
		getModel().add(newTriple(R2bHelper.P_AZC_COLSPAN, pColspan, XSD.INT));
	}

	/**
	 * Replaces all colspan literals with the given integers.
	 */
	public void setColspan(Collection<Integer> pColspan) { 
		removeColspan();
		for(Integer aux : pColspan) {
			addColspan(aux);
		}
	}

	/**
	 * Adds another colspan literal.
	 */
	public void addColspan(Integer pColspan) { 
		getModel().add(newTriple(R2bHelper.P_AZC_COLSPAN, pColspan, XSD.INT));
	}

	public void removeColspan(Integer pColspan) { 
		removeTriple(R2bHelper.P_AZC_COLSPAN, pColspan, XSD.INT);
	}

	public void removeColspan() { 
		removeTriples(R2bHelper.P_AZC_COLSPAN);
	}

	/**
	 * Returns the converted colspans as Integers, merged by value.
	 */
	public Collection<Integer> getColspan() { 
		Collection<Element> literals = getValues(R2bHelper.P_AZC_COLSPAN);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * Returns one colspan, or null; with several stored, the choice is arbitrary.
	 */
	public Integer getOneColspan() { 
		Collection<Integer> all = getColspan();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasColspan() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_COLSPAN));
	}

	/**
	 * Colspan literals must be typed xsd:int and pass the lexical check of the mappings.
	 */
	public boolean isColspanValid() { 
		Collection<Element> values = getValues(R2bHelper.P_AZC_COLSPAN);
		boolean result = true;
		for (Element value: values) {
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
	 * Example: a colspan literal with text 2 typed xsd:string gives WRONG_TYPE, while the same
	 * text with no datatype gives NO_TYPE.
	 */
	public Collection<InvalidityReason> getColspanInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_COLSPAN);
		for (Element value: values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLSPAN, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLSPAN, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Single-valued flag with no add method or collection setter. Each call replaces whatever was
	 * stored with one xsd:boolean literal.
	 */
	public void setVisible(Boolean pVisible) { 
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
	}

	/**
	 * Reads one value through getValue and converts it as xsd:boolean. Returns null when the flag
	 * is absent, so callers must treat null as unset, not as false.
	 */
	public Boolean getVisible() { 
		final Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		return aux == null ? null : getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * Clears the flag, so getVisible returns null afterwards.
	 */
	public void removeVisible() { 
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	}

	public boolean hasVisible() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
	}

	/**
	 * Checks every visible value even though the setter keeps only one, so extra statements added
	 * to the model by other code are still inspected.
	 */
	public boolean isVisibleValid() { 
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		for (Element value: values) {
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
	 * Reports violations against xsd:boolean, one per bad visible value.
	 */
	public Collection<InvalidityReason> getVisibleInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		for (Element value: values) {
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
	 * Stores the row span as xsd:int, replacing earlier values.
	 */
	public void setRowspan(Integer pRowspan) { 
		removeTriples(R2bHelper.P_AZC_ROWSPAN);
		getModel().add(newTriple(R2bHelper.P_AZC_ROWSPAN, pRowspan, XSD.INT));
	}

	/**
	 * Clears the row spans and adds each given Integer.
	 */
	public void setRowspan(Collection<Integer> pRowspan) { 
		removeRowspan();
		for(Integer aux : pRowspan) {
			addRowspan(aux);
		}
	}

	/**
	 * Adds another rowspan literal and keeps the existing ones.
	 */
	public void addRowspan(Integer pRowspan) { 
		getModel().add(newTriple(R2bHelper.P_AZC_ROWSPAN, pRowspan, XSD.INT));
	}

	public void removeRowspan(Integer pRowspan) { 
		removeTriple(R2bHelper.P_AZC_ROWSPAN, pRowspan, XSD.INT);
	}

	public void removeRowspan() { 
		removeTriples(R2bHelper.P_AZC_ROWSPAN);
	}

	/**
	 * Returns the Integer rowspans converted from the literals; objects that are not literals are
	 * skipped.
	 */
	public Collection<Integer> getRowspan() { 
		Collection<Element> literals = getValues(R2bHelper.P_AZC_ROWSPAN);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * Returns null when no rowspan is stored.
	 */
	public Integer getOneRowspan() { 
		Collection<Integer> all = getRowspan();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasRowspan() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ROWSPAN));
	}

	/**
	 * Rowspan literals must carry exactly the xsd:int datatype.
	 */
	public boolean isRowspanValid() { 
		Collection<Element> values = getValues(R2bHelper.P_AZC_ROWSPAN);
		boolean result = true;
		for (Element value: values) {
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
	 * Adds one violation per rowspan value that fails a literal check.
	 */
	public Collection<InvalidityReason> getRowspanInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_ROWSPAN);
		for (Element value: values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ROWSPAN, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ROWSPAN, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Keeps a single link to the Children bean by removing the old link first; there is no add
	 * method for this property.
	 */
	public void setChildren(Children pChildren) { 
		removeTriples(R2bHelper.P_UI_CHILDREN);
		getModel().add(newTriple(R2bHelper.P_UI_CHILDREN, pChildren));
	}

	/**
	 * Uses a raw Collection and casts the first element, returning null when no children link
	 * exists. With several links, the first one iterated wins.
	 */
	public Children getChildren() { 
		final Collection values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
		return values.isEmpty() ? null : (Children) values.iterator().next();
	}

	/**
	 * Unlinks the children bean, so getChildren returns null afterwards.
	 */
	public void removeChildren() { 
		removeTriples(R2bHelper.P_UI_CHILDREN);
	}

	public boolean hasChildren() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
	}

	/**
	 * Every children link must resolve to a Children bean.
	 */
	public boolean isChildrenValid() { 
		Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		boolean result = true;
		for (Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Children.class.isAssignableFrom(aux.getClass());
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
	 * Adds a violation naming Children for each link that cannot be resolved or has the wrong
	 * class.
	 */
	public Collection<InvalidityReason> getChildrenInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		for (Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Children.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces the control-key handlers with one CtrlKeyEvent.
	 */
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) { 
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
	}

	/**
	 * Clears the control-key handlers, then adds each one from the collection.
	 */
	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) { 
		removeOnCtrlKey();
		for(CtrlKeyEvent aux : pOnCtrlKey) {
			addOnCtrlKey(aux);
		}
	}

	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) { 
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
	}

	public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) { 
		removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	}

	public void removeOnCtrlKey() { 
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	/**
	 * Returns CtrlKeyEvent beans, a type distinct from the KeyEvent used by the OK and cancel
	 * handlers.
	 */
	public Collection<CtrlKeyEvent> getOnCtrlKey() { 
		return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	public CtrlKeyEvent getOneOnCtrlKey() { 
		Collection<CtrlKeyEvent> all = getOnCtrlKey();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasOnCtrlKey() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
	}

	/**
	 * Each ctrl-key node must resolve to a CtrlKeyEvent bean.
	 */
	public boolean isOnCtrlKeyValid() { 
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		for (Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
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
	 * Adds a CtrlKeyEvent range violation for each failing node.
	 */
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		for (Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Tooltip text is stored as a link to a ContentHolder bean, not as a string literal.
	 */
	public void setTooltipText(ContentHolder pTooltipText) { 
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
	}

	/**
	 * Replaces the tooltip text links with the given holders.
	 */
	public void setTooltipText(Collection<ContentHolder> pTooltipText) { 
		removeTooltipText();
		for(ContentHolder aux : pTooltipText) {
			addTooltipText(aux);
		}
	}

	public void addTooltipText(ContentHolder pTooltipText) { 
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
	}

	public void removeTooltipText(ContentHolder pTooltipText) { 
		removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
	}

	public void removeTooltipText() { 
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	/**
	 * Returns the ContentHolder beans for the tooltip text.
	 */
	public Collection<ContentHolder> getTooltipText() { 
		return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	/**
	 * Returns null when no tooltip text is linked.
	 */
	public ContentHolder getOneTooltipText() { 
		Collection<ContentHolder> all = getTooltipText();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasTooltipText() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}

	/**
	 * Resolution must yield a ContentHolder; anything else, or no bean at all, is invalid.
	 */
	public boolean isTooltipTextValid() { 
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		for (Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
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
	 * Adds one tooltip-text violation per bad node.
	 */
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		for (Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Mold is a plain xsd:string literal; this class enforces no set of allowed mold names.
	 */
	public void setMold(String pMold) { 
		removeTriples(R2bHelper.P_AZC_MOLD);
		getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
	}

	/**
	 * Clears the molds and adds each given string.
	 */
	public void setMold(Collection<String> pMold) { 
		removeMold();
		for(String aux : pMold) {
			addMold(aux);
		}
	}

	public void addMold(String pMold) { 
		getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
	}

	public void removeMold(String pMold) { 
		removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
	}

	public void removeMold() { 
		removeTriples(R2bHelper.P_AZC_MOLD);
	}

	/**
	 * Returns the mold strings, with duplicates merged.
	 */
	public Collection<String> getMold() { 
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Returns null when no mold is stored, otherwise one of the molds.
	 */
	public String getOneMold() { 
		Collection<String> all = getMold();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasMold() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
	}

	/**
	 * Mold literals need the xsd:string datatype and a lexical form the mappings accept.
	 */
	public boolean isMoldValid() { 
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for (Element value: values) {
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
	 * Adds one violation per bad mold value.
	 */
	public Collection<InvalidityReason> getMoldInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		for (Element value: values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Stores the class name as an xsd:string literal, independent of the StyleClass links.
	 */
	public void setSclass(String pSclass) { 
		removeTriples(R2bHelper.P_AZC_SCLASS);
		getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
	}

	/**
	 * Replaces the sclass strings with those in the collection.
	 */
	public void setSclass(Collection<String> pSclass) { 
		removeSclass();
		for(String aux : pSclass) {
			addSclass(aux);
		}
	}

	public void addSclass(String pSclass) { 
		getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
	}

	public void removeSclass(String pSclass) { 
		removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
	}

	public void removeSclass() { 
		removeTriples(R2bHelper.P_AZC_SCLASS);
	}

	/**
	 * Returns all sclass strings converted from the literals.
	 */
	public Collection<String> getSclass() { 
		Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneSclass() { 
		Collection<String> all = getSclass();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasSclass() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
	}

	/**
	 * Sclass literals are checked against xsd:string.
	 */
	public boolean isSclassValid() { 
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for (Element value: values) {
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
	 * Adds one violation per bad sclass value.
	 */
	public Collection<InvalidityReason> getSclassInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		for (Element value: values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Keeps a single parent link to a Container by removing the old statement first.
	 */
	public void setParent(Container pParent) { 
		removeTriples(R2bHelper.P_UI_PARENT);
		getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
	}

	/**
	 * Returns the first Container found, or null when the cell has no parent statement.
	 */
	public Container getParent() { 
		final Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
		return values.isEmpty() ? null : (Container) values.iterator().next();
	}

	/**
	 * Unlinks the parent, so getParent returns null.
	 */
	public void removeParent() { 
		removeTriples(R2bHelper.P_UI_PARENT);
	}

	public boolean hasParent() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
	}

	/**
	 * A parent node that does not resolve to a Container makes the cell invalid.
	 */
	public boolean isParentValid() { 
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		boolean result = true;
		for (Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Container.class.isAssignableFrom(aux.getClass());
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
	 * Adds one violation per bad parent node.
	 */
	public Collection<InvalidityReason> getParentInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		for (Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Container.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces the double-click handlers with one MouseEvent, the same event type used for click
	 * and right click.
	 */
	public void setOnDoubleClick(MouseEvent pOnDoubleClick) { 
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
	}

	/**
	 * Clears the double-click handlers and links each one given.
	 */
	public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) { 
		removeOnDoubleClick();
		for(MouseEvent aux : pOnDoubleClick) {
			addOnDoubleClick(aux);
		}
	}

	public void addOnDoubleClick(MouseEvent pOnDoubleClick) { 
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
	}

	public void removeOnDoubleClick(MouseEvent pOnDoubleClick) { 
		removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
	}

	public void removeOnDoubleClick() { 
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	/**
	 * Returns the MouseEvent beans under the double-click predicate.
	 */
	public Collection<MouseEvent> getOnDoubleClick() { 
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	public MouseEvent getOneOnDoubleClick() { 
		Collection<MouseEvent> all = getOnDoubleClick();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasOnDoubleClick() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
	}

	/**
	 * Double-click links must resolve to MouseEvent.
	 */
	public boolean isOnDoubleClickValid() { 
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for (Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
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
	 * Adds one violation per double-click link that fails to resolve to a MouseEvent.
	 */
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		for (Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces all user-defined properties with one; addUserDefinedProperty keeps the existing
	 * ones.
	 */
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) { 
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	/**
	 * Sets the full list of user-defined properties; an empty collection removes them all.
	 */
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) { 
		removeUserDefinedProperty();
		for(UserDefinedProperty aux : pUserDefinedProperty) {
			addUserDefinedProperty(aux);
		}
	}

	/**
	 * Appends a user-defined property link, which is how several are built up.
	 */
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) { 
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) { 
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}

	public void removeUserDefinedProperty() { 
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	/**
	 * Returns all linked UserDefinedProperty beans.
	 */
	public Collection<UserDefinedProperty> getUserDefinedProperty() { 
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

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
	 * Each link must resolve to a UserDefinedProperty bean.
	 */
	public boolean isUserDefinedPropertyValid() { 
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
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
	 * Adds one violation per link that cannot be resolved to a UserDefinedProperty.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Stores the top offset as a Measure link, replacing earlier ones.
	 */
	public void setTop(Measure pTop) { 
		removeTriples(R2bHelper.P_AZC_TOP);
		getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
	}

	public void setTop(Collection<Measure> pTop) { 
		removeTop();
		for(Measure aux : pTop) {
			addTop(aux);
		}
	}

	public void addTop(Measure pTop) { 
		getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
	}

	public void removeTop(Measure pTop) { 
		removeTriple(R2bHelper.P_AZC_TOP, pTop);
	}

	public void removeTop() { 
		removeTriples(R2bHelper.P_AZC_TOP);
	}

	/**
	 * Returns the Measure beans for the top predicate, which is separate from the top individual
	 * that valign accepts.
	 */
	public Collection<Measure> getTop() { 
		return getValues(Measure.class, R2bHelper.P_AZC_TOP);
	}

	public Measure getOneTop() { 
		Collection<Measure> all = getTop();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasTop() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
	}

	/**
	 * Top values must resolve to Measure.
	 */
	public boolean isTopValid() { 
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		boolean result = true;
		for (Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Measure.class.isAssignableFrom(aux.getClass());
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
	 * Adds one violation per bad top node.
	 */
	public Collection<InvalidityReason> getTopInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		for (Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Stores the z-index as xsd:int; any int, including a negative one, can be written.
	 */
	public void setZIndex(Integer pZIndex) { 
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
		getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
	}

	public void setZIndex(Collection<Integer> pZIndex) { 
		removeZIndex();
		for(Integer aux : pZIndex) {
			addZIndex(aux);
		}
	}

	public void addZIndex(Integer pZIndex) { 
		getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
	}

	public void removeZIndex(Integer pZIndex) { 
		removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
	}

	public void removeZIndex() { 
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
	}

	/**
	 * Returns the z-index values converted to Integers.
	 */
	public Collection<Integer> getZIndex() { 
		Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * Returns null when no z-index is stored.
	 */
	public Integer getOneZIndex() { 
		Collection<Integer> all = getZIndex();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasZIndex() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
	}

	/**
	 * Z-index literals must be typed xsd:int.
	 */
	public boolean isZIndexValid() { 
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for (Element value: values) {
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
	 * Adds one violation per bad z-index literal.
	 */
	public Collection<InvalidityReason> getZIndexInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		for (Element value: values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Stores the height as a Measure link, dropping earlier height links.
	 */
	public void setHeight(Measure pHeight) { 
		removeTriples(R2bHelper.P_AZC_HEIGHT);
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
	}

	public void setHeight(Collection<Measure> pHeight) { 
		removeHeight();
		for(Measure aux : pHeight) {
			addHeight(aux);
		}
	}

	public void addHeight(Measure pHeight) { 
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
	}

	public void removeHeight(Measure pHeight) { 
		removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
	}

	public void removeHeight() { 
		removeTriples(R2bHelper.P_AZC_HEIGHT);
	}

	/**
	 * Returns the height Measures.
	 */
	public Collection<Measure> getHeight() { 
		return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
	}

	public Measure getOneHeight() { 
		Collection<Measure> all = getHeight();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasHeight() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
	}

	/**
	 * Height nodes must resolve to Measure.
	 */
	public boolean isHeightValid() { 
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		boolean result = true;
		for (Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Measure.class.isAssignableFrom(aux.getClass());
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
	 * Adds one violation per bad height node.
	 */
	public Collection<InvalidityReason> getHeightInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		for (Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Links one SizeEvent handler in place of the old ones.
	 */
	public void setOnSize(SizeEvent pOnSize) { 
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
	}

	public void setOnSize(Collection<SizeEvent> pOnSize) { 
		removeOnSize();
		for(SizeEvent aux : pOnSize) {
			addOnSize(aux);
		}
	}

	public void addOnSize(SizeEvent pOnSize) { 
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
	}

	public void removeOnSize(SizeEvent pOnSize) { 
		removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
	}

	public void removeOnSize() { 
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
	}

	/**
	 * Returns the SizeEvent beans linked to this cell.
	 */
	public Collection<SizeEvent> getOnSize() { 
		return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
	}

	public SizeEvent getOneOnSize() { 
		Collection<SizeEvent> all = getOnSize();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasOnSize() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
	}

	/**
	 * Size handlers must resolve to SizeEvent.
	 */
	public boolean isOnSizeValid() { 
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result = true;
		for (Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = SizeEvent.class.isAssignableFrom(aux.getClass());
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
	 * Adds one violation per failing size handler.
	 */
	public Collection<InvalidityReason> getOnSizeInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		for (Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!SizeEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Single-valued boolean like visible: one xsd:boolean literal replaces the old one.
	 */
	public void setFocus(Boolean pFocus) { 
		removeTriples(R2bHelper.P_AZC_FOCUS);
		getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
	}

	/**
	 * Null means no focus statement, which is distinct from a stored false.
	 */
	public Boolean getFocus() { 
		final Element aux = getValue(R2bHelper.P_AZC_FOCUS);
		return aux == null ? null : getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeFocus() { 
		removeTriples(R2bHelper.P_AZC_FOCUS);
	}

	/**
	 * Reports whether a focus statement is stored, not whether the flag is true.
	 */
	public boolean hasFocus() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
	}

	/**
	 * Focus values must be xsd:boolean literals.
	 */
	public boolean isFocusValid() { 
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for (Element value: values) {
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
	 * Adds one violation per bad focus value.
	 */
	public Collection<InvalidityReason> getFocusInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		for (Element value: values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
				}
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

	public void setOnClick(Collection<MouseEvent> pOnClick) { 
		removeOnClick();
		for(MouseEvent aux : pOnClick) {
			addOnClick(aux);
		}
	}

	public void addOnClick(MouseEvent pOnClick) { 
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
	}

	public void removeOnClick(MouseEvent pOnClick) { 
		removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
	}

	public void removeOnClick() { 
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}

	/**
	 * Returns the MouseEvent beans registered as click handlers.
	 */
	public Collection<MouseEvent> getOnClick() { 
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	}

	public MouseEvent getOneOnClick() { 
		Collection<MouseEvent> all = getOnClick();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasOnClick() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
	}

	/**
	 * Click links must resolve to MouseEvent.
	 */
	public boolean isOnClickValid() { 
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		for (Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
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
	 * Adds one violation per bad click link.
	 */
	public Collection<InvalidityReason> getOnClickInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		for (Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Links one DropEvent handler after clearing the others.
	 */
	public void setOnDrop(DropEvent pOnDrop) { 
		removeTriples(R2bHelper.P_CZE_ON_DROP);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
	}

	public void setOnDrop(Collection<DropEvent> pOnDrop) { 
		removeOnDrop();
		for(DropEvent aux : pOnDrop) {
			addOnDrop(aux);
		}
	}

	public void addOnDrop(DropEvent pOnDrop) { 
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
	}

	public void removeOnDrop(DropEvent pOnDrop) { 
		removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
	}

	public void removeOnDrop() { 
		removeTriples(R2bHelper.P_CZE_ON_DROP);
	}

	/**
	 * Returns the DropEvent beans.
	 */
	public Collection<DropEvent> getOnDrop() { 
		return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
	}

	public DropEvent getOneOnDrop() { 
		Collection<DropEvent> all = getOnDrop();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasOnDrop() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
	}

	/**
	 * Drop links must resolve to DropEvent.
	 */
	public boolean isOnDropValid() { 
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		for (Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = DropEvent.class.isAssignableFrom(aux.getClass());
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
	 * Adds one violation per drop link that fails.
	 */
	public Collection<InvalidityReason> getOnDropInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		for (Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!DropEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Vertical alignment also uses AlignTypeEnum beans, but its validity check accepts a different
	 * set of individuals from align.
	 */
	public void setValign(AlignTypeEnum pValign) { 
		removeTriples(R2bHelper.P_AZC_VALIGN);
		getModel().add(newTriple(R2bHelper.P_AZC_VALIGN, pValign));
	}

	public void setValign(Collection<AlignTypeEnum> pValign) { 
		removeValign();
		for(AlignTypeEnum aux : pValign) {
			addValign(aux);
		}
	}

	public void addValign(AlignTypeEnum pValign) { 
		getModel().add(newTriple(R2bHelper.P_AZC_VALIGN, pValign));
	}

	public void removeValign(AlignTypeEnum pValign) { 
		removeTriple(R2bHelper.P_AZC_VALIGN, pValign);
	}

	public void removeValign() { 
		removeTriples(R2bHelper.P_AZC_VALIGN);
	}

	public Collection<AlignTypeEnum> getValign() { 
		return getValues(AlignTypeEnum.class, R2bHelper.P_AZC_VALIGN);
	}

	public AlignTypeEnum getOneValign() { 
		Collection<AlignTypeEnum> all = getValign();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasValign() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VALIGN));
	}

	/**
	 * Uses the same two stages as isAlignValid, with the top, middle, baseline and bottom
	 * individuals as the allowed set. Example: a node equal to the center individual passes the
	 * align check but fails here.
	 */
	public boolean isValignValid() { 
		Collection<Element> values = getValues(R2bHelper.P_AZC_VALIGN);
		boolean result = true;
		for (Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = AlignTypeEnum.class.isAssignableFrom(aux.getClass());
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
		if (result && !values.isEmpty()) {
			// The vertical range list; the center, left and right individuals are not in it.
			Collection<Element> validDataRange = Arrays.asList(new Element[] { R2bHelper.I_AZC_TOP, R2bHelper.I_AZC_MIDDLE, R2bHelper.I_AZC_BASELINE, R2bHelper.I_AZC_BOTTOM });
			for (final Element aux : values) {
				if (!validDataRange.contains(aux)) {
					result = false;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * As with align, the range check runs whatever the type checks found, and adds at most one
	 * AVFDataRangeViolation listing the four allowed individuals.
	 */
	public Collection<InvalidityReason> getValignInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VALIGN);
		boolean result = true;
		for (Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!AlignTypeEnum.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALIGN, value, AlignTypeEnum.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALIGN, value, AlignTypeEnum.class, types));
				}
			} catch (final Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALIGN, value, AlignTypeEnum.class, types));
			}
		}
		// Must stay identical to the list in isValignValid.
		Collection<Element> validDataRange = Arrays.asList(new Element[] { R2bHelper.I_AZC_TOP, R2bHelper.I_AZC_MIDDLE, R2bHelper.I_AZC_BASELINE, R2bHelper.I_AZC_BOTTOM });
		for (final Element aux : values) {
			if (!validDataRange.contains(aux)) {
				result = false;
				break;
			}
		}
		if (!result) {
			reasons.add(new AVFDataRangeViolation(R2bHelper.P_AZC_VALIGN, validDataRange));
		}
		return reasons;
	}

	/**
	 * Stores the horizontal flex as xsd:int, in the same way as vflex.
	 */
	public void setHflex(Integer pHflex) { 
		removeTriples(R2bHelper.P_AZC_HFLEX);
		getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
	}

	public void setHflex(Collection<Integer> pHflex) { 
		removeHflex();
		for(Integer aux : pHflex) {
			addHflex(aux);
		}
	}

	public void addHflex(Integer pHflex) { 
		getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
	}

	public void removeHflex(Integer pHflex) { 
		removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
	}

	public void removeHflex() { 
		removeTriples(R2bHelper.P_AZC_HFLEX);
	}

	/**
	 * Returns the hflex values as Integers, merged by value.
	 */
	public Collection<Integer> getHflex() { 
		Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	public Integer getOneHflex() { 
		Collection<Integer> all = getHflex();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasHflex() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
	}

	/**
	 * Hflex literals must be typed xsd:int.
	 */
	public boolean isHflexValid() { 
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
		for (Element value: values) {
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
	 * Adds one violation per bad hflex literal.
	 */
	public Collection<InvalidityReason> getHflexInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		for (Element value: values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Description is a string literal under a commons predicate, stored like name.
	 */
	public void setDescription(String pDescription) { 
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	/**
	 * Replaces all descriptions with the given strings.
	 */
	public void setDescription(Collection<String> pDescription) { 
		removeDescription();
		for(String aux : pDescription) {
			addDescription(aux);
		}
	}

	public void addDescription(String pDescription) { 
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	public void removeDescription(String pDescription) { 
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	public void removeDescription() { 
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * Returns the description strings, with duplicates merged.
	 */
	public Collection<String> getDescription() { 
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneDescription() { 
		Collection<String> all = getDescription();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasDescription() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Description literals are checked against xsd:string.
	 */
	public boolean isDescriptionValid() { 
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value: values) {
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
	 * Adds one violation per bad description value.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value: values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * The two properties, valign and align, whose validity methods also compare values against a
	 * fixed set of individuals. This initializer runs before the static block below.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {
		R2bHelper.P_AZC_VALIGN,
		R2bHelper.P_AZC_ALIGN
	});

	/**
	 * Hook for AbstractRdfBean. It returns the shared list, not a copy, and Arrays.asList makes
	 * that list fixed-size.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Combines every per-property check with &&, so evaluation stops at the first invalid property
	 * in this order. A cell with no statements at all is valid.
	 */
	public boolean isValid() {
		return (isStyleValid() && isOnRightClickValid() && isContextValid() && isOnOKValid() && isPopupValid() && isLeftValid() && isOnMoveValid() && isAlignValid() && isDraggableValid() && isVflexValid() && isOnCancelValid() && isNameValid() && isStyleClassValid() && isTooltipValid() && isWidthValid() && isColspanValid() && isVisibleValid() && isRowspanValid() && isChildrenValid() && isOnCtrlKeyValid() && isTooltipTextValid() && isMoldValid() && isSclassValid() && isParentValid() && isOnDoubleClickValid() && isUserDefinedPropertyValid() && isTopValid() && isZIndexValid() && isHeightValid() && isOnSizeValid() && isFocusValid() && isOnClickValid() && isOnDropValid() && isValignValid() && isHflexValid() && isDescriptionValid());
	}

	/**
	 * Gathers the reasons of every property into one Validity without stopping early, so it always
	 * runs every check. The order of the loops only decides the order in which reasons are added.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for(InvalidityReason reason : getStyleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnRightClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getContextInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnOKInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getPopupInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getLeftInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnMoveInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getAlignInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getDraggableInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getVflexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnCancelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getNameInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getStyleClassInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getTooltipInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getWidthInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getColspanInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getVisibleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getRowspanInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getChildrenInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnCtrlKeyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getTooltipTextInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getMoldInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getSclassInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getParentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnDoubleClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getTopInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getZIndexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getHeightInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnSizeInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getFocusInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnDropInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getValignInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getHflexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}

	static {
		// Lists the cell class and every other class URI a cell reports through
		// getAssociatedTypes; a new supertype must be added here to appear there.
		Set<URIRef> types = new HashSet<URIRef>();
	types.add(R2bHelper.C_CZC_CELL);
	types.add(R2bHelper.C_CZE_CTRL_KEYS_LISTENER);
	types.add(R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT);
	types.add(R2bHelper.C_AZC_VERTICAL_ALIGNABLE_COMPONENT);
	types.add(R2bHelper.C_AZC_ABSTRACT_COMPONENT);
	types.add(R2bHelper.C_CZE_OK_CANCEL_LISTENER);
	types.add(R2bHelper.C_UI_COMPONENT);
	types.add(R2bHelper.C_CZE_MOVE_LISTENER);
	types.add(R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER);
	types.add(R2bHelper.C_CZE_CLICK_LISTENER);
	types.add(R2bHelper.C_CZE_MOUSE_FULL_LISTENER);
	types.add(R2bHelper.C_COMMONS_HAS_NAME);
	types.add(R2bHelper.C_CZE_MOUSE_LISTENER);
	types.add(R2bHelper.C_UI_CHILD);
	types.add(R2bHelper.C_AZC_ZUL_COMPONENT);
	types.add(R2bHelper.C_UI_CONTAINER);
	types.add(R2bHelper.C_CZE_DROP_LISTENER);
	types.add(R2bHelper.C_AZC_ANY_GROUP_CHILD);
	types.add(R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER);
	types.add(R2bHelper.C_COMMONS_HAS_DESCRIPTION);
	types.add(R2bHelper.C_AZC_HTML_BASED_COMPONENT);
	types.add(R2bHelper.C_AZC_ALIGNABLE_COMPONENT);
	types.add(R2bHelper.C_AZC_SPAN_COMPONENT);
		// Wrapped so that callers of getAssociatedTypes cannot modify the shared set; the local
		// set is kept nowhere else.
		ASSOCIATED_TYPES = Collections.unmodifiableSet(types);
		// The primary type, which is also a member of the set above.
		ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_CELL;
	}
}
