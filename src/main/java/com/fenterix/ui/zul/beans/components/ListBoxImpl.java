/*
 * Maps a list-box component onto an RDF model. Each property value is stored as a triple whose
 * subject is this bean's identity and whose predicate is an R2bHelper constant, read and written
 * through AbstractRdfBean helpers. Every property follows one scheme: set replaces, add appends,
 * remove drops one value or all of them, get reads the values, getOne picks one value, has tests
 * whether any triple exists, and two methods validate the stored values. Literal properties are
 * converted through getDtMappings. Object properties are resolved through the bean space and
 * checked against a Java type. isValid ANDs every per-property check, and getValidity gathers
 * every violation.
 */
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
import com.fenterix.ui.zul.beans.events.MouseEvent;

import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.ui.zul.beans.events.SelectEvent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.ui.zul.beans.events.PagingEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.events.DropEvent;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_MAX_LENGTH;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_MOLD;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_SCLASS;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_AZC_TOP;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_CZE_ON_DOUBLE_CLICK;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_PARENT;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_USER_DEFINED_PROPERTY;

public class ListBoxImpl extends AbstractRdfBean implements ListBox {

	/**
	 * Class URIs this bean reports through getAssociatedTypes. The list is copied into a HashSet,
	 * so a repeated constant would appear only once. The set is then wrapped as unmodifiable, so
	 * all instances share one set, and an add or remove by a caller throws
	 * UnsupportedOperationException instead of changing the types every list box reports.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
			C_CZC_LIST_BOX, C_AZC_PAGING_COMPONENT, C_AZC_SELECTION_CAPTURE_COMPONENT, C_AZC_SIZED_BY_CONTENT_COMPONENT, C_CZE_CTRL_KEYS_LISTENER, C_AZC_TOOLTIP_TEXT_COMPONENT, C_CZC_FROZEN_CONTAINER, C_CZE_OK_CANCEL_LISTENER, C_UI_COMPONENT, C_CZE_MOUSE_FULL_LISTENER, C_CZE_MOUSE_LISTENER, C_CZC_PAGINAL_COMPONENT, C_AZC_ANY_GROUP_CHILD, C_CZC_ABSTRACT_LIST_BOX, C_AZC_ITEM_COUNT_PROVIDER, C_AZC_DISABLE_STATE_COMPONENT, C_CZE_SIZE_DETECTOR, C_AZC_ABSTRACT_COMPONENT, C_AZC_CHECKMARK_COMPONENT, C_CZE_MOVE_LISTENER, C_CZE_DOUBLE_CLICK_LISTENER, C_CZE_CLICK_LISTENER, C_CZE_SELECTION_CHANGE_LISTENER, C_COMMONS_HAS_NAME, C_CZE_PAGING_LISTENER, C_UI_CHILD, C_AZC_ZUL_COMPONENT, C_UI_CONTAINER, C_AZC_MULTIPLE_SELECTION_COMPONENT, C_AZC_ODD_ROW_COMPONENT, C_CZE_DROP_LISTENER, C_AZC_ROWS_SIZED_COMPONENT, C_AZC_MAXLENGTH_COMPONENT, C_CZE_RIGHT_CLICK_L_ISTENER, C_AZC_FULL_PAGING_COMPONENT, C_COMMONS_HAS_DESCRIPTION, C_AZC_HTML_BASED_COMPONENT)));

	/**
	 * The single class URI returned by getOneAssociatedType. It is C_CZC_LIST_BOX, which is also a
	 * member of ASSOCIATED_TYPES, so the single answer and the set answer agree.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = C_CZC_LIST_BOX;

	/**
	 * Wraps a given node: the Element goes to AbstractRdfBean as the identity that getIdentity
	 * returns. Every has-check in this class builds its subject-predicate pattern on that
	 * identity.
	 */
	public ListBoxImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Passes only the bean space. Which identity getIdentity then returns is decided by
	 * AbstractRdfBean, and every pattern in this class is built on that identity.
	 */
	public ListBoxImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * Returns the shared static set itself, not a copy, so repeated calls and different instances
	 * return the same object.
	 */
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	/**
	 * Gives callers that need a single type the list-box class constant rather than the full set
	 * of associated types.
	 */
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Replaces every paginal link with one link to the given Paging. removeTriples on
	 * P_CZC_PAGINAL runs first and one triple from newTriple is added afterwards, so the new link
	 * is not among those the removal targets. The single-value setters of the other properties in
	 * this class use the same remove-then-add order.
	 */
	@Override
	public void setPaginal(Paging pPaginal) {
		removeTriples(P_CZC_PAGINAL);
		getModel().add(newTriple(P_CZC_PAGINAL, pPaginal));
	}

	/**
	 * Bulk replace: removePaginal runs once, then addPaginal runs once per element. An empty
	 * collection therefore leaves the property with no links. A null collection throws
	 * NullPointerException from the for-each loop after the clearing step has already run.
	 */
	@Override
	public void setPaginal(Collection<Paging> pPaginal) {
		removePaginal();
		for(Paging aux : pPaginal) {
			addPaginal(aux);
		}
	}

	/**
	 * Appends one more Paging link without touching the existing ones, so setPaginal(a) followed
	 * by addPaginal(b) leaves both a and b linked.
	 */
	@Override
	public void addPaginal(Paging pPaginal) {
		getModel().add(newTriple(P_CZC_PAGINAL, pPaginal));
	}

	/**
	 * Removes only the triple that links to the given Paging; any other paginal links stay in the
	 * model.
	 */
	@Override
	public void removePaginal(Paging pPaginal) {
		removeTriple(P_CZC_PAGINAL, pPaginal);
	}

	/**
	 * Drops every paginal link at once. setPaginal(Collection) relies on this as its first step,
	 * so changing it also changes the bulk setter.
	 */
	@Override
	public void removePaginal() {
		removeTriples(P_CZC_PAGINAL);
	}

	/**
	 * Asks getValues for the linked nodes as Paging beans. Nothing here checks that they really
	 * are Paging instances; that is the job of isPaginalValid.
	 */
	@Override
	public Collection<Paging> getPaginal() {
		return getValues(Paging.class, P_CZC_PAGINAL);
	}

	/**
	 * Returns the first element the collection's iterator yields, or null when getPaginal is
	 * empty. With several links, which one comes first depends on the collection getValues
	 * returns, so callers that need a specific link should iterate getPaginal.
	 */
	@Override
	public Paging getOnePaginal() {
		Collection<Paging> all = getPaginal();
		if(all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * True when any triple with this bean as subject and the paginal predicate exists, whatever
	 * its object. The object is not resolved, so an unknown or wrongly typed node still makes this
	 * true.
	 */
	@Override
	public boolean hasPaginal() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZC_PAGINAL));
	}

	/**
	 * Fail-fast check that every paginal node resolves in the bean space to a Paging instance. An
	 * empty property passes, because result starts true and the loop body never runs.
	 */
	@Override
	public boolean isPaginalValid() {
		Collection<Element> values = getValues(P_CZC_PAGINAL);
		boolean result = true;
		for (Element value : values) {
			try {
				// getSpace().get may return null for a node without a bean, or it may throw. Both
				// outcomes are treated as invalid, so a lookup failure never escapes this method.
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					// isAssignableFrom accepts the Paging type itself and any class implementing
					// it. Each pass assigns result from the current value, overwriting the
					// previous value's outcome.
					result = (Paging.class.isAssignableFrom(aux.getClass()));
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			// The break is what keeps a failure: for values [good, bad, good] the loop ends on the
			// second one and returns false. Without it, the third value would reassign result to
			// true.
			if(!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Unlike isPaginalValid, this visits every value and never stops early. Each bad value adds
	 * one ObjectPropertyRangeViolation carrying the predicate, the node, the expected Paging class
	 * and the node's types from the model.
	 */
	@Override
	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getPaginalInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_CZC_PAGINAL);
		for (Element value : values) {
			// types is read before the try so that all three failure branches can pass it on. An
			// exception thrown by getTypes itself is outside the try and propagates to the caller.
			Collection<Element> types = getModel().getTypes(value);
			try {
				// Three outcomes each add one reason: no bean, a bean of another class, or an
				// exception during lookup. A resolved Paging adds nothing, so for one unknown node
				// and one Paging the result holds a single reason.
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!(Paging.class.isAssignableFrom(aux.getClass()))) {
						reasons.add(new ObjectPropertyRangeViolation(P_CZC_PAGINAL, value, Paging.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_CZC_PAGINAL, value, Paging.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_CZC_PAGINAL, value, Paging.class, types));
			}
		}		
		return reasons;
	}

	/**
	 * Writes the string as a literal typed XSD.STRING after clearing earlier style values, so a
	 * following getStyle reports this one value unless more are added.
	 */
	@Override
	public void setStyle(String pStyle) {
		removeTriples(P_AZC_STYLE);
		getModel().add(newTriple(P_AZC_STYLE, pStyle, XSD.STRING));
	}

	/**
	 * Clears, then re-adds each string. setStyle(Arrays.asList("a","b")) leaves two literal
	 * values, and an empty list simply clears the style property.
	 */
	@Override
	public void setStyle(Collection<String> pStyle) {
		removeStyle();
		for(String aux : pStyle) {
			addStyle(aux);
		}
	}

	/**
	 * Adds one XSD.STRING literal next to the existing ones. Whether an identical repeat creates a
	 * second triple is up to the model, but getStyle reports it once in either case because it
	 * collects into a HashSet.
	 */
	@Override
	public void addStyle(String pStyle) {
		getModel().add(newTriple(P_AZC_STYLE, pStyle, XSD.STRING));
	}

	/**
	 * Passes XSD.STRING along with the text, so the literal it targets is built the same way
	 * setStyle and addStyle built theirs.
	 */
	@Override
	public void removeStyle(String pStyle) {
		removeTriple(P_AZC_STYLE, pStyle, XSD.STRING);
	}

	@Override
	public void removeStyle() {
		removeTriples(P_AZC_STYLE);
	}

	/**
	 * Reads the raw Elements, keeps only literals and converts each through getDtMappings with
	 * XSD.STRING as the target type. Non-literal values are skipped silently, so hasStyle can be
	 * true while getStyle is empty.
	 */
	@Override
	public Collection<String> getStyle() {
		Collection<Element> literals = getValues(P_AZC_STYLE);
		// The HashSet is sized to the raw count. Equal strings collapse into one entry and
		// iteration order is unspecified, which is why getOneStyle cannot promise which of several
		// styles it returns.
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals) {
			if(literal.isLiteral()) {
				// The cast relies on toJava returning a String when XSD.STRING is the target. The
				// literal's own datatype is not passed, so a literal typed with another datatype
				// is still converted as a string here; only isStyleValid looks at the datatype.
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * With styles "a" and "b" stored, this returns whichever the HashSet yields first. It returns
	 * null only when no literal value exists, even if non-literal values are stored under the
	 * predicate.
	 */
	@Override
	public String getOneStyle() {
		Collection<String> all = getStyle();
		if(all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Matches on subject and predicate only, so it reports true even for values that getStyle
	 * drops or that isStyleValid rejects.
	 */
	@Override
	public boolean hasStyle() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_STYLE));
	}

	/**
	 * Accepts a value only if it is a literal, it carries a datatype, that datatype equals
	 * XSD.STRING, and getDtMappings().isValid accepts its lexical form. An empty property is
	 * valid.
	 */
	@Override
	public boolean isStyleValid() {
		Collection<Element> values = getValues(P_AZC_STYLE);
		boolean result = true;
		for (Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				// Both conditions are required: a literal with no datatype fails here just as a
				// literal typed XSD.INT does, and only a literal that passes both reaches the
				// lexical check.
				if((value.asLiteral().hasDatatype()) && (XSD.STRING.equals(value.asLiteral().getDatatype()))) {
					if(!getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				} else {
					result = false;
				}
			}
			// Every branch above only ever sets result to false, so the break here saves work but
			// does not decide the outcome, unlike in the object-property checks.
			if(!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Classifies each bad style value with exactly one LiteralRangeViolationType. The tests run in
	 * a fixed order and only the first failing one is reported for that value.
	 */
	@Override
	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getStyleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_STYLE);
		for (Element value : values) {
			if(!value.isLiteral()) {
				// A resource or blank node under a string property is NOT_A_LITERAL. Being in the
				// other branch, it never reaches the asLiteral calls.
				reasons.add(new LiteralRangeViolation(P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// The chain runs NO_TYPE, then WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION. A
				// literal typed XSD.INT gets WRONG_TYPE and its lexical form is never examined.
				// type stays null for a valid value, which then adds nothing.
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!(XSD.STRING.equals(value.asLiteral().getDatatype()))) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type != null) {
					reasons.add(new LiteralRangeViolation(P_AZC_STYLE, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces all right-click handlers with one MouseEvent link. newTriple receives the bean
	 * itself, not a datatype, which marks this as an object property.
	 */
	@Override
	public void setOnRightClick(MouseEvent pOnRightClick) {
		removeTriples(P_CZE_ON_RIGHT_CLICK);
		getModel().add(newTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}

	/**
	 * Bulk form: after setOnRightClick(Arrays.asList(a, b)) both events are linked, and
	 * getOneOnRightClick returns whichever comes first in iteration order.
	 */
	@Override
	public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
		removeOnRightClick();
		for(MouseEvent aux : pOnRightClick) {
			addOnRightClick(aux);
		}
	}

	@Override
	public void addOnRightClick(MouseEvent pOnRightClick) {
		getModel().add(newTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}

	@Override
	public void removeOnRightClick(MouseEvent pOnRightClick) {
		removeTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick);
	}

	@Override
	public void removeOnRightClick() {
		removeTriples(P_CZE_ON_RIGHT_CLICK);
	}

	/**
	 * Returns the linked nodes as MouseEvent beans through getValues. The type check happens in
	 * isOnRightClickValid, not here.
	 */
	@Override
	public Collection<MouseEvent> getOnRightClick() {
		return getValues(MouseEvent.class, P_CZE_ON_RIGHT_CLICK);
	}

	@Override
	public MouseEvent getOneOnRightClick() {
		Collection<MouseEvent> all = getOnRightClick();
		if(all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnRightClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_RIGHT_CLICK));
	}

	/**
	 * Same fail-fast scheme as isPaginalValid, with MouseEvent as the required type. One linked
	 * bean of any other class makes the whole property invalid.
	 */
	@Override
	public boolean isOnRightClickValid() {
		Collection<Element> values = getValues(P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = (MouseEvent.class.isAssignableFrom(aux.getClass()));
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			// Needed because result is reassigned on every pass: without the break, a later valid
			// MouseEvent would hide an earlier failure.
			if(!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Collects one violation for each right-click value that has no bean, that throws on lookup,
	 * or that is not a MouseEvent. The node's model types are included so that a report can show
	 * what the node declares itself to be.
	 */
	@Override
	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getOnRightClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_CZE_ON_RIGHT_CLICK);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!(MouseEvent.class.isAssignableFrom(aux.getClass()))) {
						reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
			}
		}		
		return reasons;
	}

	/**
	 * Replaces every context link with one PopupComponent. No datatype is given to newTriple,
	 * unlike the literal properties such as style.
	 */
	@Override
	public void setContext(PopupComponent pContext) {
		removeTriples(P_AZC_CONTEXT);
		getModel().add(newTriple(P_AZC_CONTEXT, pContext));
	}

	/**
	 * Clears, then adds each popup. Passing the same PopupComponent twice calls addContext twice;
	 * the final triple count then depends on how the model treats identical triples.
	 */
	@Override
	public void setContext(Collection<PopupComponent> pContext) {
		removeContext();
		for(PopupComponent aux : pContext) {
			addContext(aux);
		}
	}

	@Override
	public void addContext(PopupComponent pContext) {
		getModel().add(newTriple(P_AZC_CONTEXT, pContext));
	}

	@Override
	public void removeContext(PopupComponent pContext) {
		removeTriple(P_AZC_CONTEXT, pContext);
	}

	@Override
	public void removeContext() {
		removeTriples(P_AZC_CONTEXT);
	}

	/**
	 * Returns the context nodes typed as PopupComponent beans; isContextValid is where the type is
	 * actually checked.
	 */
	@Override
	public Collection<PopupComponent> getContext() {
		return getValues(PopupComponent.class, P_AZC_CONTEXT);
	}

	/**
	 * Returns the first context popup in iteration order, or null when none is linked.
	 */
	@Override
	public PopupComponent getOneContext() {
		Collection<PopupComponent> all = getContext();
		if(all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasContext() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_CONTEXT));
	}

	/**
	 * Passes only if every context node resolves to a PopupComponent. A lookup that throws counts
	 * as a failure rather than escaping the method.
	 */
	@Override
	public boolean isContextValid() {
		Collection<Element> values = getValues(P_AZC_CONTEXT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = (PopupComponent.class.isAssignableFrom(aux.getClass()));
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Full scan over the context values: for three values of which two are unknown nodes, two
	 * reasons are added and the valid one adds none.
	 */
	@Override
	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getContextInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_CONTEXT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!(PopupComponent.class.isAssignableFrom(aux.getClass()))) {
						reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTEXT, value, PopupComponent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTEXT, value, PopupComponent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTEXT, value, PopupComponent.class, types));
			}
		}		
		return reasons;
	}

	/**
	 * Replaces all OK handlers with one KeyEvent link; the predicate P_CZE_ON_OK keeps these
	 * separate from the cancel handlers, which also take KeyEvent values.
	 */
	@Override
	public void setOnOK(KeyEvent pOnOK) {
		removeTriples(P_CZE_ON_OK);
		getModel().add(newTriple(P_CZE_ON_OK, pOnOK));
	}

	/**
	 * Clears the OK handlers and then adds each event in turn; an empty collection leaves no OK
	 * handler linked.
	 */
	@Override
	public void setOnOK(Collection<KeyEvent> pOnOK) {
		removeOnOK();
		for(KeyEvent aux : pOnOK) {
			addOnOK(aux);
		}
	}

	@Override
	public void addOnOK(KeyEvent pOnOK) {
		getModel().add(newTriple(P_CZE_ON_OK, pOnOK));
	}

	@Override
	public void removeOnOK(KeyEvent pOnOK) {
		removeTriple(P_CZE_ON_OK, pOnOK);
	}

	@Override
	public void removeOnOK() {
		removeTriples(P_CZE_ON_OK);
	}

	/**
	 * Returns the linked OK handlers typed as KeyEvent beans.
	 */
	@Override
	public Collection<KeyEvent> getOnOK() {
		return getValues(KeyEvent.class, P_CZE_ON_OK);
	}

	@Override
	public KeyEvent getOneOnOK() {
		Collection<KeyEvent> all = getOnOK();
		if(all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnOK() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_OK));
	}

	/**
	 * Requires a KeyEvent for each OK handler. The loop ends at the first node that has no bean,
	 * that throws on lookup, or that has another class.
	 */
	@Override
	public boolean isOnOKValid() {
		Collection<Element> values = getValues(P_CZE_ON_OK);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = (KeyEvent.class.isAssignableFrom(aux.getClass()));
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports every bad OK handler instead of only the first, so a caller can list all of them at
	 * once.
	 */
	@Override
	public java.util.Collection<com.fenterix.sw.tools.r2b.InvalidityReason> getOnOKInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_CZE_ON_OK);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!(KeyEvent.class.isAssignableFrom(aux.getClass()))) {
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

	/**
	 * Disabled holds a single value: there is no add or collection setter, only this replace. The
	 * Boolean is written as an XSD.BOOLEAN literal.
	 */
	@Override
	public void setDisabled(Boolean pDisabled) {
		removeTriples(P_AZC_DISABLED);
		getModel().add(newTriple(P_AZC_DISABLED, pDisabled, XSD.BOOLEAN));
	}

	/**
	 * getValue fetches one Element for the predicate. When it is null the method returns null, not
	 * false, so callers must treat null as not set.
	 */
	@Override
	public Boolean getDisabled() {
		Element aux = getValue(P_AZC_DISABLED);
		// Converts the literal's lexical value through getDtMappings with XSD.BOOLEAN as the
		// target and casts the result to Boolean.
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * Clears the disabled flag entirely, after which getDisabled returns null rather than false.
	 */
	@Override
	public void removeDisabled() {
		removeTriples(P_AZC_DISABLED);
	}

	/**
	 * Tells an unset flag apart from one that is explicitly stored, whatever the stored value is.
	 */
	@Override
	public boolean hasDisabled() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_DISABLED));
	}

	/**
	 * Even though only one value is expected, every stored value is checked. Two valid boolean
	 * literals therefore still pass, while one non-literal among them fails.
	 */
	@Override
	public boolean isDisabledValid() {
		Collection<Element> values = getValues(P_AZC_DISABLED);
		boolean result = true;
		for (Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				// A literal typed XSD.STRING holding the text true fails here, because the
				// datatype must be exactly XSD.BOOLEAN.
				if((value.asLiteral().hasDatatype()) && (XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
					if(!getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				} else {
					result = false;
				}
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

  /**
   * {@inheritDoc}
   */
  @Override
  public Collection<InvalidityReason> getDisabledInvalidityReasons()
  {
    // Reports each disabled value that is not a literal, has no datatype, is not XSD.BOOLEAN, or
    // has a lexical form the mappings reject. Each value gets at most one reason, for the first
    // test it fails.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    
    Collection<Element> values = getValues( R2bHelper.P_AZC_DISABLED );
    for( Element value : values )
    {
      if( !value.isLiteral() )
      {
        reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
      }
      else
      {
        // type stays null for a valid boolean, and the if below then adds nothing for that value.
        LiteralRangeViolationType type = null;
        if( !value.asLiteral().hasDatatype() )
        {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) )
        {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if( !getDtMappings().isValid( value.asLiteral() ) )
        {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        
        if( type != null )
        {
          reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, type ) );
        }
      }
    }
    
    return reasons;
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void setTabindex( final java.lang.Integer p_tabindex )
  {
    // Tab index is stored as an XSD.INT literal after earlier values are cleared. The single
    // triple is handed to the model's add as a one-element array.
    removeTriples( R2bHelper.P_AZC_TABINDEX );
    
    this.getModel().add( new Triple[]{ newTriple( R2bHelper.P_AZC_TABINDEX, p_tabindex, XSD.INT ) } );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setTabindex( final Collection<java.lang.Integer> p_tabindex )
  {
    // Clears, then re-adds each Integer. setTabindex(Arrays.asList(1, 2)) leaves two tab index
    // literals, and getOneTabindex then chooses between them by HashSet order.
    removeTabindex();
    for( final Integer aux : p_tabindex )
      addTabindex( aux );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addTabindex( final java.lang.Integer p_tabindex )
  {
    // Appends one more XSD.INT literal; existing tab index values stay.
    this.getModel().add( new Triple[]{ newTriple( R2bHelper.P_AZC_TABINDEX, p_tabindex, XSD.INT ) } );
  }

  @Override
  public void removeTabindex( final Integer pTabindex )
  {
    // Passes XSD.INT with the number so that the literal it targets matches what addTabindex and
    // setTabindex wrote.
    removeTriple( R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void removeTabindex()
  {
    // Removes every tab index value; setTabindex(Collection) calls it before re-adding.
    removeTriples( R2bHelper.P_AZC_TABINDEX );
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public Collection<java.lang.Integer> getTabindex()
  {
    // Keeps the literal values and converts each to an Integer with XSD.INT as the target type.
    // Non-literals are dropped, and two literals that both map to 3 become one entry in the
    // HashSet.
    final Collection<Element> literals = getValues( R2bHelper.P_AZC_TABINDEX );
    final Collection<Integer> values = new HashSet<Integer>( literals.size() );
    for( final Element literal : literals )
    {
      if( literal.isLiteral() )
        values.add( (java.lang.Integer)getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT ) );
    }
    return values;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public java.lang.Integer getOneTabindex()
  {
    // Returns one of several tab indexes in HashSet order, or null when no literal value is
    // stored.
    final Collection<Integer> all = getTabindex();

    if( all.isEmpty() )
      return null;

    return all.iterator().next();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean hasTabindex()
  {
    // True whenever a tab index triple exists, including one that getTabindex skips because it is
    // not a literal.
    return this.getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_TABINDEX ) );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isTabindexValid()
  {
    // Applies the same literal tests as the other integer properties, with an early exit. An empty
    // property counts as valid.
    Collection<Element> values = getValues( R2bHelper.P_AZC_TABINDEX );

    boolean result = true;
    for( Element value : values )
    {
      // check if any field is not a literal
      if( !value.isLiteral() )
        result = false;
      // check if any literal has wrong datatype
      else if( !value.asLiteral().hasDatatype() || !XSD.INT.equals( value.asLiteral().getDatatype() ) )
        result = false;
      // check lexical representation
      else if( !this.getDtMappings().isValid( value.asLiteral() ) )
        result = false;

      // All branches above only set false, so this exit is an optimisation. A later good value
      // could not turn result back to true anyway.
      if( !result )
        break;
    }

    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Collection<InvalidityReason> getTabindexInvalidityReasons()
  {
    // Collects one reason per bad tab index value, with no early exit.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

    Collection<Element> values = getValues( R2bHelper.P_AZC_TABINDEX );
    for( Element value : values )
    {
      if( !value.isLiteral() )
      {
        reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_TABINDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) );
      }
      else
      {
        // Worked cases: a literal with no datatype gives NO_TYPE, one typed XSD.STRING gives
        // WRONG_TYPE, and one typed XSD.INT whose text the mappings reject gives
        // WRONG_LEXICAL_REPRESENTATION.
        LiteralRangeViolationType type = null;
        if( !value.asLiteral().hasDatatype() )
        {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if( !XSD.INT.equals( value.asLiteral().getDatatype() ) )
        {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if( !getDtMappings().isValid( value.asLiteral() ) )
        {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }

        if( type != null )
        {
          reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_TABINDEX, value, XSD.INT, type ) );
        }
      }
    }

    return reasons;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setPopup( final com.fenterix.ui.zul.beans.components.api.PopupComponent pPopup )
  {
    // Replaces the popup links with one PopupComponent. Context, popup and tooltip all take
    // PopupComponent values but each uses its own predicate constant.
    removeTriples( R2bHelper.P_AZC_POPUP );
    
    this.getModel().add( new Triple[]{ newTriple( R2bHelper.P_AZC_POPUP, pPopup ) } );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setPopup( final Collection<com.fenterix.ui.zul.beans.components.api.PopupComponent> pPopup )
  {
    // Clears and re-adds; the for-each fails with NullPointerException on a null collection after
    // the clearing has already happened.
    removePopup();
    for( final PopupComponent aux : pPopup )
      addPopup( aux );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addPopup( final com.fenterix.ui.zul.beans.components.api.PopupComponent pPopup )
  {
    // Appends another PopupComponent link, leaving existing popups linked.
    this.getModel().add( new Triple[]{ newTriple( R2bHelper.P_AZC_POPUP, pPopup ) } );
  }

  @Override
  public void removePopup( final PopupComponent pPopup )
  {
    // Removes the link to this one popup only.
    removeTriple( R2bHelper.P_AZC_POPUP, pPopup );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void removePopup()
  {
    removeTriples( R2bHelper.P_AZC_POPUP );
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public Collection<com.fenterix.ui.zul.beans.components.api.PopupComponent> getPopup()
  {
    // Returns the linked nodes as PopupComponent beans through getValues.
    return getValues( com.fenterix.ui.zul.beans.components.api.PopupComponent.class, R2bHelper.P_AZC_POPUP );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public com.fenterix.ui.zul.beans.components.api.PopupComponent getOnePopup()
  {
    // Returns null when no popup is linked, otherwise the first one in iteration order.
    final Collection<PopupComponent> all = getPopup();

    if( all.isEmpty() )
      return null;

    return all.iterator().next();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean hasPopup()
  {
    // True when any popup triple exists, checked without resolving the linked node.
    return this.getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_POPUP ) );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isPopupValid()
  {
    // Requires each popup node to resolve to a PopupComponent; an empty property passes.
    Collection<Element> values = getValues( R2bHelper.P_AZC_POPUP );

    boolean result = true;
    for( Element value : values )
    {
      // check if any field is not an RdfBean of the expected type
      try
      {
        RdfBean aux = this.getSpace().get( value );
        // A null bean means the space has no bean for that node, which fails the check just as a
        // bean of the wrong class does.
        if( aux != null )
          result = com.fenterix.ui.zul.beans.components.api.PopupComponent.class.isAssignableFrom( aux.getClass() );
        else
          result = false;
      }
      catch( Exception ex )
      {
        result = false;
      }

      // Here the break decides the result: result is reassigned on each pass, so a later valid
      // popup would otherwise overwrite a false with true.
      if( !result )
        break;
    }

    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Collection<InvalidityReason> getPopupInvalidityReasons()
  {
    // Visits every popup value and adds one ObjectPropertyRangeViolation per failure.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

    Collection<Element> values = getValues( R2bHelper.P_AZC_POPUP );
    for( Element value : values )
    {
      // types is gathered for every value, valid ones included, although only failing values use
      // it.
      Collection<Element> types = getModel().getTypes( value );

      try
      {
        RdfBean aux = this.getSpace().get( value );
        if( aux != null )
        {
          if( !( com.fenterix.ui.zul.beans.components.api.PopupComponent.class.isAssignableFrom( aux.getClass() ) ) )
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_POPUP, value, com.fenterix.ui.zul.beans.components.api.PopupComponent.class, types ) );
        }
        else
        {
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_POPUP, value, com.fenterix.ui.zul.beans.components.api.PopupComponent.class, types ) );
        }
      }
      catch( Exception ex )
      {
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_POPUP, value, com.fenterix.ui.zul.beans.components.api.PopupComponent.class, types ) );
      }
    }

    return reasons;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setLeft( final Measure pLeft )
  {
    // Links the left position to a Measure bean rather than storing a literal, with the same
    // replace semantics as the other setters.
    removeTriples( R2bHelper.P_AZC_LEFT );
    
    this.getModel().add( new Triple[]{ newTriple( R2bHelper.P_AZC_LEFT, pLeft ) } );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setLeft( final Collection<Measure> pLeft )
  {
    // Clears all left values, then adds each Measure in the given order.
    removeLeft();
    for( final Measure aux : pLeft )
      addLeft( aux );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addLeft( final Measure pLeft )
  {
    // Appends another Measure link without clearing the existing ones.
    this.getModel().add( new Triple[]{ newTriple( R2bHelper.P_AZC_LEFT, pLeft ) } );
  }

  @Override
  public void removeLeft( final Measure pLeft )
  {
    removeTriple( R2bHelper.P_AZC_LEFT, pLeft );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void removeLeft()
  {
    removeTriples( R2bHelper.P_AZC_LEFT );
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public Collection<Measure> getLeft()
  {
    // Returns Measure beans. Width, height, top and left all take Measure values and differ only
    // in the predicate.
    return getValues( Measure.class, R2bHelper.P_AZC_LEFT );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Measure getOneLeft()
  {
    // Returns the first left Measure in iteration order, or null when none is linked.
    final Collection<Measure> all = getLeft();

    if( all.isEmpty() )
      return null;

    return all.iterator().next();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean hasLeft()
  {
    return this.getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_LEFT ) );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isLeftValid()
  {
    // Fails at the first left value that does not resolve to a Measure bean.
    Collection<Element> values = getValues( R2bHelper.P_AZC_LEFT );

    boolean result = true;
    for( Element value : values )
    {
      // check if any field is not an RdfBean of the expected type
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if( aux != null )
          result = Measure.class.isAssignableFrom( aux.getClass() );
        else
          result = false;
      }
      catch( Exception ex )
      {
        result = false;
      }

      // Keeps a failure from being overwritten by the next value's assignment.
      if( !result )
        break;
    }

    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Collection<InvalidityReason> getLeftInvalidityReasons()
  {
    // One violation per left value that has no bean, that is of another class, or that throws on
    // lookup.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

    Collection<Element> values = getValues( R2bHelper.P_AZC_LEFT );
    for( Element value : values )
    {
      Collection<Element> types = getModel().getTypes( value );

      try
      {
        RdfBean aux = this.getSpace().get( value );
        if( aux != null )
        {
          if( !( Measure.class.isAssignableFrom( aux.getClass() ) ) )
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_LEFT, value, Measure.class, types ) );
        }
        else
        {
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_LEFT, value, Measure.class, types ) );
        }
      }
      catch( Exception ex )
      {
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_LEFT, value, Measure.class, types ) );
      }
    }

    return reasons;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setPagingPosition( final com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum pPagingPosition )
  {
    // The enum value goes to newTriple as an object, not as a literal. isPagingPositionValid later
    // resolves the node through the bean space and requires a PagingPositionTypeEnum instance.
    removeTriples( R2bHelper.P_AZC_PAGING_POSITION );
    
    this.getModel().add( new Triple[]{ newTriple( R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition ) } );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setPagingPosition( final Collection<com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum> pPagingPosition )
  {
    // Clears, then adds each enum value; several positions can be stored this way even though a
    // single one is typical.
    removePagingPosition();
    for( final PagingPositionTypeEnum aux : pPagingPosition )
      addPagingPosition( aux );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addPagingPosition( final com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum pPagingPosition )
  {
    // Appends one more paging position next to the existing ones.
    this.getModel().add( new Triple[]{ newTriple( R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition ) } );
  }

  @Override
  public void removePagingPosition( final PagingPositionTypeEnum pPagingPosition )
  {
    removeTriple( R2bHelper.P_AZC_PAGING_POSITION, pPagingPosition );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void removePagingPosition()
  {
    removeTriples( R2bHelper.P_AZC_PAGING_POSITION );
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public Collection<com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum> getPagingPosition()
  {
    // Returns the stored positions typed as PagingPositionTypeEnum through getValues.
    return getValues( com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum.class, R2bHelper.P_AZC_PAGING_POSITION );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum getOnePagingPosition()
  {
    // Returns null when no position is stored, otherwise the first one in iteration order.
    final Collection<PagingPositionTypeEnum> all = getPagingPosition();

    if( all.isEmpty() )
      return null;

    return all.iterator().next();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean hasPagingPosition()
  {
    return this.getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_PAGING_POSITION ) );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isPagingPositionValid()
  {
    // A node without a bean or with a bean of another class fails; this is the same fail-fast loop
    // the other object properties use.
    Collection<Element> values = getValues( R2bHelper.P_AZC_PAGING_POSITION );

    boolean result = true;
    for( Element value : values )
    {
      // check if any field is not an RdfBean of the expected type
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if( aux != null )
          result = com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum.class.isAssignableFrom( aux.getClass() );
        else
          result = false;
      }
      catch( Exception ex )
      {
        result = false;
      }

      if( !result )
        break;
    }

    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Collection<InvalidityReason> getPagingPositionInvalidityReasons()
  {
    // Full scan of the paging positions: each value that does not resolve to the enum type adds
    // one ObjectPropertyRangeViolation.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

    Collection<Element> values = getValues( R2bHelper.P_AZC_PAGING_POSITION );
    for( Element value : values )
    {
      Collection<Element> types = getModel().getTypes( value );

      try
      {
        RdfBean aux = this.getSpace().get( value );
        if( aux != null )
        {
          if( !( com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum.class.isAssignableFrom( aux.getClass() ) ) )
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_PAGING_POSITION, value, com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum.class, types ) );
        }
        else
        {
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_PAGING_POSITION, value, com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum.class, types ) );
        }
      }
      catch( Exception ex )
      {
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_PAGING_POSITION, value, com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum.class, types ) );
      }
    }

    return reasons;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setOnMove( final com.fenterix.ui.zul.beans.events.MoveEvent pOnMove )
  {
    // Replaces the move handlers with one MoveEvent link.
    removeTriples( R2bHelper.P_CZE_ON_MOVE );
    
    this.getModel().add( new Triple[]{ newTriple( R2bHelper.P_CZE_ON_MOVE, pOnMove ) } );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setOnMove( final Collection<com.fenterix.ui.zul.beans.events.MoveEvent> pOnMove )
  {
    // Clears the move handlers and adds each element; an empty collection leaves none.
    removeOnMove();
    for( final MoveEvent aux : pOnMove )
      addOnMove( aux );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addOnMove( final com.fenterix.ui.zul.beans.events.MoveEvent pOnMove )
  {
    this.getModel().add( new Triple[]{ newTriple( R2bHelper.P_CZE_ON_MOVE, pOnMove ) } );
  }

  @Override
  public void removeOnMove( final MoveEvent pOnMove )
  {
    removeTriple( R2bHelper.P_CZE_ON_MOVE, pOnMove );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void removeOnMove()
  {
    removeTriples( R2bHelper.P_CZE_ON_MOVE );
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public Collection<com.fenterix.ui.zul.beans.events.MoveEvent> getOnMove()
  {
    // Returns the move handlers typed as MoveEvent beans.
    return getValues( com.fenterix.ui.zul.beans.events.MoveEvent.class, R2bHelper.P_CZE_ON_MOVE );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public com.fenterix.ui.zul.beans.events.MoveEvent getOneOnMove()
  {
    // Returns the first move handler, or null when none is linked.
    final Collection<MoveEvent> all = getOnMove();

    if( all.isEmpty() )
      return null;

    return all.iterator().next();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean hasOnMove()
  {
    return this.getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_MOVE ) );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isOnMoveValid()
  {
    // Requires each move handler to be a MoveEvent bean, stopping at the first failure.
    Collection<Element> values = getValues( R2bHelper.P_CZE_ON_MOVE );

    boolean result = true;
    for( Element value : values )
    {
      // check if any field is not an RdfBean of the expected type
      try
      {
        RdfBean aux = this.getSpace().get( value );
        if( aux != null )
          result = com.fenterix.ui.zul.beans.events.MoveEvent.class.isAssignableFrom( aux.getClass() );
        else
          result = false;
      }
      catch( Exception ex )
      {
        result = false;
      }

      if( !result )
        break;
    }

    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Collection<InvalidityReason> getOnMoveInvalidityReasons()
  {
    // Reports every bad move handler, using the node's model types as context.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

    Collection<Element> values = getValues( R2bHelper.P_CZE_ON_MOVE );
    for( Element value : values )
    {
      Collection<Element> types = getModel().getTypes( value );

      try
      {
        RdfBean aux = this.getSpace().get( value );
        if( aux != null )
        {
          if( !( com.fenterix.ui.zul.beans.events.MoveEvent.class.isAssignableFrom( aux.getClass() ) ) )
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_MOVE, value, com.fenterix.ui.zul.beans.events.MoveEvent.class, types ) );
        }
        else
        {
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_MOVE, value, com.fenterix.ui.zul.beans.events.MoveEvent.class, types ) );
        }
      }
      catch( Exception ex )
      {
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_MOVE, value, com.fenterix.ui.zul.beans.events.MoveEvent.class, types ) );
      }
    }

    return reasons;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setVflex( final java.lang.Integer p_vflex )
  {
    // Vertical flex is an XSD.INT literal; the old values are cleared before the new one is added.
    removeTriples( R2bHelper.P_AZC_VFLEX );
    
    this.getModel().add( new Triple[]{ newTriple( R2bHelper.P_AZC_VFLEX, p_vflex, XSD.INT ) } );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setVflex( final Collection<java.lang.Integer> p_vflex )
  {
    // Clears, then adds each Integer. Arrays.asList(1, 1) adds the same literal twice, and
    // getVflex reports it once.
    removeVflex();
    for( final Integer aux : p_vflex )
      addVflex( aux );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addVflex( final java.lang.Integer p_vflex )
  {
    this.getModel().add( new Triple[]{ newTriple( R2bHelper.P_AZC_VFLEX, p_vflex, XSD.INT ) } );
  }

  @Override
  public void removeVflex( final Integer pVflex )
  {
    removeTriple( R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void removeVflex()
  {
    removeTriples( R2bHelper.P_AZC_VFLEX );
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public Collection<java.lang.Integer> getVflex()
  {
    // Converts each literal to an Integer with XSD.INT; non-literal values are skipped, so they
    // never reach the cast.
    final Collection<Element> literals = getValues( R2bHelper.P_AZC_VFLEX );
    final Collection<Integer> values = new HashSet<Integer>( literals.size() );
    for( final Element literal : literals )
    {
      if( literal.isLiteral() )
        values.add( (java.lang.Integer)getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT ) );
    }
    return values;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public java.lang.Integer getOneVflex()
  {
    // Picks an arbitrary value from the HashSet when several are stored.
    final Collection<Integer> all = getVflex();

    if( all.isEmpty() )
      return null;

    return all.iterator().next();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean hasVflex()
  {
    return this.getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_VFLEX ) );
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isVflexValid()
  {
    // Checks literal, datatype XSD.INT and lexical validity for each value; an empty property
    // passes.
    Collection<Element> values = getValues( R2bHelper.P_AZC_VFLEX );

    boolean result = true;
    for( Element value : values )
    {
      // check if any field is not a literal
      if( !value.isLiteral() )
        result = false;
      // check if any literal has wrong datatype
      else if( !value.asLiteral().hasDatatype() || !XSD.INT.equals( value.asLiteral().getDatatype() ) )
        result = false;
      // check lexical representation
      else if( !this.getDtMappings().isValid( value.asLiteral() ) )
        result = false;

      if( !result )
        break;
    }

    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Collection<InvalidityReason> getVflexInvalidityReasons()
  {
    // Collects one LiteralRangeViolation per bad value, classified by the first failing test.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

    Collection<Element> values = getValues( R2bHelper.P_AZC_VFLEX );
    for( Element value : values )
    {
      if( !value.isLiteral() )
      {
        reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) );
      }
      else
      {
        LiteralRangeViolationType type = null;
        if( !value.asLiteral().hasDatatype() )
        {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if( !XSD.INT.equals( value.asLiteral().getDatatype() ) )
        {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if( !getDtMappings().isValid( value.asLiteral() ) )
        {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }

        if( type != null )
        {
          reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_VFLEX, value, XSD.INT, type ) );
        }
      }
    }

    return reasons;
  }

    @Override
    public void setDraggable(String pDraggable) {
        // Draggable is a string literal property under P_AZC_DRAGGABLE; earlier values are cleared
        // before the new literal is added.
        this.removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        this.getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
        return;
    }

    @Override
    public void setDraggable(Collection<String> pDraggable) {
        // Clears, then adds each string through addDraggable.
        this.removeDraggable();
        for (String aux : pDraggable) {
            this.addDraggable(aux);
        }
        return;
    }

    @Override
    public void addDraggable(String pDraggable) {
        // Appends one more XSD.STRING literal without clearing the existing ones.
        this.getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
        return;
    }

    @Override
    public void removeDraggable(String pDraggable) {
        // Passes XSD.STRING so that the literal it targets matches the one written by the setters.
        this.removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
        return;
    }

    @Override
    public void removeDraggable() {
        this.removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        return;
    }

    @Override
    public Collection<String> getDraggable() {
        // Keeps only literals and converts them as strings; equal strings collapse in the HashSet.
        Collection<Element> literals = this.getValues(R2bHelper.P_AZC_DRAGGABLE);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {

                values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(),
                        XSD.STRING));

            }
        }
        return values;
    }

    @Override
    public String getOneDraggable() {
        // Returns null when no literal draggable value exists, otherwise one value in HashSet
        // order.
        Collection<String> all = this.getDraggable();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();

    }

    @Override
    public boolean hasDraggable() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_AZC_DRAGGABLE));
    }

    @Override
    public boolean isDraggableValid() {
        // The three datatype conditions are joined with ||, so evaluation stops at the first true
        // one, and getDtMappings().isValid only runs for literals already typed XSD.STRING.
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_DRAGGABLE);

        boolean result = true;
        for (Element value : values) {

            if (!value.isLiteral()) {
                result = false;
            }

            else if (!value.asLiteral().hasDatatype()
                    || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !this.getDtMappings().isValid(value.asLiteral())) {

                result = false;

            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        // Scans every draggable value and reports all problems, not just the first.
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_DRAGGABLE);

        for (Element value : values) {

            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value,
                        XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                // continue moves straight to the next value, so a non-literal gets only the
                // NOT_A_LITERAL reason and asLiteral is never called on it.
                continue;
            }
            // For literals, only the first failing test sets type; a valid literal leaves it null
            // and adds nothing.
            LiteralRangeViolationType type = null;

            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            }

            else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }

            else if (!this.getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            if (type != null) {
                reasons
                        .add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value,
                                XSD.STRING, type));
            }
        }
        return reasons;
    }

    @Override
    public void setOnCancel(KeyEvent pOnCancel) {
        // Cancel handlers share the KeyEvent type with OK handlers but are stored under
        // P_CZE_ON_CANCEL, so the two lists are kept apart.
        this.removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        this.getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
        return;
    }

    @Override
    public void setOnCancel(Collection<KeyEvent> pOnCancel) {
        // Clears the cancel handlers, then re-adds each KeyEvent.
        this.removeOnCancel();
        for (KeyEvent aux : pOnCancel) {
            this.addOnCancel(aux);
        }
        return;
    }

    @Override
    public void addOnCancel(KeyEvent pOnCancel) {
        // Appends another cancel handler without touching the existing ones.
        this.getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
        return;
    }

    @Override
    public void removeOnCancel(KeyEvent pOnCancel) {
        this.removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
        return;
    }

    @Override
    public void removeOnCancel() {
        this.removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        return;
    }

    @Override
    public Collection<KeyEvent> getOnCancel() {
        // Returns the cancel handlers as KeyEvent beans through getValues.
        return this.getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
    }

    @Override
    public KeyEvent getOneOnCancel() {
        // Returns the first cancel handler in iteration order, or null.
        Collection<KeyEvent> all = this.getOnCancel();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();

    }

    @Override
    public boolean hasOnCancel() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_CZE_ON_CANCEL));
    }

    @Override
    public boolean isOnCancelValid() {
        // Each cancel handler must resolve to a KeyEvent bean; the first one that does not ends
        // the loop with false.
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CANCEL);

        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                }
                else {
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
        // Reports every cancel handler that has no bean, that throws on lookup, or that is not a
        // KeyEvent.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CANCEL);

        for (Element value : values) {
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons
                                .add(new ObjectPropertyRangeViolation(
                                        R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value,
                            KeyEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value,
                        KeyEvent.class, types));
            }

        }
        return reasons;
    }

    public void setName(String pName) {
        // Stores the name as an XSD.STRING literal under P_COMMONS_NAME, replacing any earlier
        // names.
        this.removeTriples(R2bHelper.P_COMMONS_NAME);
        this.getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
        return;
    }

    public void setName(Collection<String> pName) {
        // Clears the names, then adds each string; an empty collection leaves the bean without a
        // name.
        this.removeName();
        for (String aux : pName) {
            this.addName(aux);
        }
        return;
    }

    public void addName(String pName) {
        // Adds one more name literal, so a bean can end up holding several names.
        this.getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
        return;
    }

    public void removeName(String pName) {
        this.removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
        return;
    }

    public void removeName() {
        this.removeTriples(R2bHelper.P_COMMONS_NAME);
        return;
    }

    public Collection<String> getName() {
        // Converts each literal name as a string; non-literal values are ignored.
        Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_NAME);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {

                values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(),
                        XSD.STRING));

            }
        }
        return values;
    }

    @Override
    public String getOneName() {
        // With two names stored this returns whichever the HashSet yields first, so code that
        // needs a stable name should keep only one.
        Collection<String> all = this.getName();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();

    }

    public boolean hasName() {
        // Reports whether any name triple exists, literal or not.
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_COMMONS_NAME));
    }

    public boolean isNameValid() {
        // Each name must be a literal typed XSD.STRING whose lexical form the mappings accept; the
        // first failure ends the loop.
        Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);

        boolean result = true;
        for (Element value : values) {

            if (!value.isLiteral()) {
                result = false;
            }

            else if (!value.asLiteral().hasDatatype()
                    || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !this.getDtMappings().isValid(value.asLiteral())) {

                result = false;

            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getNameInvalidityReasons() {
        // One reason per bad name value; valid names add nothing.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);

        for (Element value : values) {

            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
                // Skips the datatype chain for non-literals, which already carry their
                // NOT_A_LITERAL reason.
                continue;
            }
            LiteralRangeViolationType type = null;

            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            }

            else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }

            else if (!this.getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value,
                        XSD.STRING, type));
            }
        }
        return reasons;
    }

    @Override
    public void setStyleClass(StyleClass pStyleClass) {
        // Links one StyleClass bean as the style class, replacing earlier links. This differs from
        // sclass, which stores plain strings.
        this.removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        this.getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
        return;
    }

    @Override
    public void setStyleClass(Collection<StyleClass> pStyleClass) {
        this.removeStyleClass();
        // Clears, then adds each StyleClass in turn.
        for (StyleClass aux : pStyleClass) {
            this.addStyleClass(aux);
        }
        return;
    }

    @Override
    public void addStyleClass(StyleClass pStyleClass) {
        // Appends one more StyleClass link.
        this.getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
        return;
    }

    @Override
    public void removeStyleClass(StyleClass pStyleClass) {
        this.removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
        return;
    }

    @Override
    public void removeStyleClass() {
        this.removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        return;
    }

    @Override
    public Collection<StyleClass> getStyleClass() {
        // Returns the linked style classes as StyleClass beans.
        return this.getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
    }

    @Override
    public StyleClass getOneStyleClass() {
        // Returns the first StyleClass in iteration order, or null when none is linked.
        Collection<StyleClass> all = this.getStyleClass();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();

    }

    @Override
    public boolean hasStyleClass() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_AZC_STYLE_CLASS));
    }

    @Override
    public boolean isStyleClassValid() {
        // Requires every style-class node to resolve to a StyleClass bean.
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE_CLASS);

        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }

            // Stops at the first failure so that a later valid bean cannot reassign result to
            // true.
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
        // Collects a violation for each style-class node that is missing, that fails lookup, or
        // that has the wrong class.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_STYLE_CLASS);

        for (Element value : values) {
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,
                                value, StyleClass.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,
                            value, StyleClass.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value,
                        StyleClass.class, types));
            }

        }
        return reasons;
    }

    @Override
    public void setOddRowStyleClass(StyleClass pOddRowStyleClass) {
        // Odd-row style class also takes StyleClass beans but uses its own predicate; it is the
        // object counterpart of the oddRowSclass string.
        this.removeTriples(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
        this.getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, pOddRowStyleClass)});
        return;
    }

    @Override
    public void setOddRowStyleClass(Collection<StyleClass> pOddRowStyleClass) {
        // Clears, then re-adds each StyleClass for odd rows.
        this.removeOddRowStyleClass();
        for (StyleClass aux : pOddRowStyleClass) {
            this.addOddRowStyleClass(aux);
        }
        return;
    }

    @Override
    public void addOddRowStyleClass(StyleClass pOddRowStyleClass) {
        // Appends one more odd-row StyleClass link.
        this.getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, pOddRowStyleClass)});
        return;
    }

    @Override
    public void removeOddRowStyleClass(StyleClass pOddRowStyleClass) {
        this.removeTriple(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, pOddRowStyleClass);
        return;
    }

    @Override
    public void removeOddRowStyleClass() {
        this.removeTriples(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
        return;
    }

    @Override
    public Collection<StyleClass> getOddRowStyleClass() {
        // Returns the odd-row style classes as StyleClass beans.
        return this.getValues(StyleClass.class, R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);
    }

    @Override
    public StyleClass getOneOddRowStyleClass() {
        // Returns null when no odd-row StyleClass is linked.
        Collection<StyleClass> all = this.getOddRowStyleClass();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();

    }

    @Override
    public boolean hasOddRowStyleClass() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS));
    }

    @Override
    public boolean isOddRowStyleClassValid() {
        // Fail-fast type check for the odd-row StyleClass links.
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);

        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
                }
                else {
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
    public Collection<InvalidityReason> getOddRowStyleClassInvalidityReasons() {
        // Full scan; each failing odd-row node adds one ObjectPropertyRangeViolation.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS);

        for (Element value : values) {
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, value, StyleClass.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS, value, StyleClass.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ODD_ROW_STYLE_CLASS,
                        value, StyleClass.class, types));
            }

        }
        return reasons;
    }

    @Override
    public void setTooltip(PopupComponent pTooltip) {
        // Tooltip links to a PopupComponent bean; earlier tooltip links are cleared first.
        this.removeTriples(R2bHelper.P_AZC_TOOLTIP);
        this.getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});
        return;
    }

    @Override
    public void setTooltip(Collection<PopupComponent> pTooltip) {
        // Clears, then adds each popup as a tooltip.
        this.removeTooltip();
        for (PopupComponent aux : pTooltip) {
            this.addTooltip(aux);
        }
        return;
    }

    @Override
    public void addTooltip(PopupComponent pTooltip) {
        // Appends one more tooltip popup.
        this.getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});
        return;
    }

    @Override
    public void removeTooltip(PopupComponent pTooltip) {
        this.removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
        return;
    }

    @Override
    public void removeTooltip() {
        this.removeTriples(R2bHelper.P_AZC_TOOLTIP);
        return;
    }

    @Override
    public Collection<PopupComponent> getTooltip() {
        // Returns the tooltip popups typed as PopupComponent beans.
        return this.getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
    }

    @Override
    public PopupComponent getOneTooltip() {
        // Returns the first tooltip popup, or null when none is linked.
        Collection<PopupComponent> all = this.getTooltip();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();

    }

    @Override
    public boolean hasTooltip() {
        return this.getModel().contains(MutablePattern.newSP(this.getIdentity(),
                R2bHelper.P_AZC_TOOLTIP));
    }

    @Override
    public boolean isTooltipValid() {
        // Every tooltip node must resolve to a PopupComponent; an empty property passes.
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP);

        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                }
                else {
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
        // Reports each tooltip node that has no bean, that throws on lookup, or that is not a
        // PopupComponent.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP);

        for (Element value : values) {
            Collection<Element> types = this.getModel().getTypes(value);
            try {
                RdfBean aux = this.getSpace().get(value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP,
                                value, PopupComponent.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value,
                            PopupComponent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value,
                        PopupComponent.class, types));
            }

        }
        return reasons;
    }

    @Override
    public void setWidth(Measure pWidth) {
        // Width links to a Measure bean; earlier width links are cleared before the new one is
        // added.
        this.removeTriples(R2bHelper.P_AZC_WIDTH);
        this.getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
        return;
    }

    @Override
    public void setWidth(Collection<Measure> pWidth) {
        // Clears, then adds each Measure through addWidth.
        this.removeWidth();
        for (Measure aux : pWidth) {
            this.addWidth(aux);
        }
        return;
    }

    @Override
    public void addWidth(Measure pWidth) {
        // Appends another width Measure.
        this.getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
        return;
    }

    @Override
    public void removeWidth(Measure pWidth) {
        this.removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
        return;
    }

    @Override
    public void removeWidth()
    {
        removeTriples(R2bHelper.P_AZC_WIDTH);
    }
    
    @Override
    public Collection<Measure> getWidth()
    {
        // Returns the width values as Measure beans.
        return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
    }
    
    @Override
    public Measure getOneWidth()
    {
        // Returns the first width in iteration order, or null when none is linked.
        final Collection<Measure> all = getWidth();
        if (all.isEmpty())
        {
            return null;
        }
        else
        {
            return all.iterator().next();
        }
    }
    
    @Override
    public boolean hasWidth()
    {
        // True when any width triple exists, resolved or not.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
    }
    
    @Override
    public boolean isWidthValid()
    {
        // Same fail-fast check as the other Measure properties.
        final Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                final RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    // Casting to Object before getClass changes nothing; it is the same runtime
                    // class aux.getClass() returns.
                    result = (Measure.class).
                        isAssignableFrom(((Object) aux).getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                result = false;
            }
            // Required because the assignment above overwrites result on each pass.
            if (!result)
            {
                break;
            }
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getWidthInvalidityReasons()
    {
        // Unlike isWidthValid, this checks every value rather than stopping at the first failure,
        // collecting one violation per bad node.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        for (Element value : values)
        {
            // types is captured before the lookup so that all three failure branches can report
            // the node's declared types.
            final Collection<Element> types =
                getModel().getTypes(value);
            try
            {
                final RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!(Measure.class).
                        isAssignableFrom(((Object) aux).getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_WIDTH, value,Measure.class,types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_WIDTH, value,Measure.class,types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_AZC_WIDTH, value,Measure.class,types));
            }
        }
        return reasons;
    }
    
    @Override
    public void setSizedByContent(Boolean pSizedByContent)
    {
        // Holds a single boolean value: only this replace form exists, and the value becomes an
        // XSD.BOOLEAN literal.
        removeTriples(R2bHelper.P_AZC_SIZED_BY_CONTENT);
        //The above removes the triple in case there was one.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SIZED_BY_CONTENT,pSizedByContent, XSD.
            BOOLEAN)});
    }
    
    @Override
    public Boolean getSizedByContent()
    {
        // Returns null when getValue finds no value, so an unset flag is not reported as false.
        final Element aux = getValue(R2bHelper.P_AZC_SIZED_BY_CONTENT);
        // Converts through getDtMappings with XSD.BOOLEAN and casts the result to Boolean.
        return (aux == null) ? null : (Boolean) getDtMappings().
            toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    
    @Override
    public void removeSizedByContent()
    {
        removeTriples(R2bHelper.P_AZC_SIZED_BY_CONTENT);
    }
    
    @Override
    public boolean hasSizedByContent()
    {
        // Lets callers tell an unset flag from one that is stored, whether true or false.
        return getModel().contains(MutablePattern.
            newSP(getIdentity(), R2bHelper.P_AZC_SIZED_BY_CONTENT));
    }
    
    @Override
    public boolean isSizedByContentValid()
    {
        // Writing == false reads the same as !. The || chain stops at the first failing test, so
        // the mappings only see XSD.BOOLEAN literals.
        final Collection<Element> values = getValues(R2bHelper.P_AZC_SIZED_BY_CONTENT);
        boolean result = true;
        for (Element value : values)
        {
            if (value.isLiteral() == false)
            {
                result = false;
            } //IF1
            else if (value.asLiteral().hasDatatype() == false
                || XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false
                || getDtMappings().
                    isValid(value.asLiteral()) == false)
            {
                result = false;
            } //IF2
            if (!result)
            {
                break;
            }
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getSizedByContentInvalidityReasons()
    {
        // Reports each bad sizedByContent value with the first failing test's type.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_SIZED_BY_CONTENT);
        for (Element value : values)
        {
            if (value.isLiteral() == false)
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SIZED_BY_CONTENT,
                    value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
            } //IF1
            else
            {
                // type remains null when all three tests pass, in which case nothing is added for
                // this value.
                LiteralRangeViolationType type = null;
                if (value.asLiteral().hasDatatype() == false)
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                } //IF2
                else if (XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false)
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } //IF3
                else if (getDtMappings().
                        isValid(value.asLiteral()) == false)
                {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                } //IF4
                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SIZED_BY_CONTENT,
                        value,XSD.BOOLEAN,type));
                }
            } //ELSE1
        }
        return reasons;
    }
    
    @Override
    public void setOddRowSclass(String pOddRowSclass)
    {
        // Odd-row sclass is stored as a plain XSD.STRING literal, unlike oddRowStyleClass, which
        // links a StyleClass bean.
        removeTriples(R2bHelper.P_AZC_ODD_ROW_SCLASS);
        //The above removes the triple in case there was one.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_ODD_ROW_SCLASS,pOddRowSclass, XSD.
            STRING)});
    }
    
    @Override
    public void setOddRowSclass(Collection<String> pOddRowSclass)
    {
        // Clears, then adds each string through addOddRowSclass.
        removeOddRowSclass();
        for (String aux : pOddRowSclass)
        {
            addOddRowSclass(aux);
        }
    }
    
    @Override
    public void addOddRowSclass(String pOddRowSclass)
    {
        // Appends one more string literal next to the existing ones.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_ODD_ROW_SCLASS,pOddRowSclass, XSD.
            STRING)});
    }
    
    @Override
    public void removeOddRowSclass(String pOddRowSclass)
    {
        // Passes XSD.STRING so that the literal it targets matches the one the setters wrote.
        removeTriple(R2bHelper.P_AZC_ODD_ROW_SCLASS, pOddRowSclass, XSD.
            STRING);
    }
    
    @Override
    public void removeOddRowSclass()
    {
        removeTriples(R2bHelper.P_AZC_ODD_ROW_SCLASS);
    }
    
    @Override
    public Collection<String> getOddRowSclass()
    {
        // Collects the literal values only; non-literals stored under the predicate are skipped.
        final Collection<Element> literals =
            getValues(R2bHelper.P_AZC_ODD_ROW_SCLASS);
        // The HashSet drops duplicate strings and has no defined order.
        final Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals)
        {
            if (literal.isLiteral())
            {
                values.add((String) getDtMappings().
                    toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }
    
    @Override
    public String getOneOddRowSclass()
    {
        // Returns any one of several stored strings, or null when none is a literal.
        final Collection<String> all = getOddRowSclass();
        if (all.isEmpty())
        {
            return null;
        }
        else
        {
            return all.iterator().next();
        }
    }
    
    @Override
    public boolean hasOddRowSclass()
    {
        return getModel().contains(MutablePattern.
            newSP(getIdentity(), R2bHelper.P_AZC_ODD_ROW_SCLASS));
    }
    
    @Override
    public boolean isOddRowSclassValid()
    {
        // Each value must be a literal typed XSD.STRING with a lexical form the mappings accept.
        final Collection<Element> values = getValues(R2bHelper.P_AZC_ODD_ROW_SCLASS);
        boolean result = true;
        for (Element value : values)
        {
            if (value.isLiteral() == false)
            {
                result = false;
            } //IF1
            else if (value.asLiteral().hasDatatype() == false
                || XSD.STRING.equals(value.asLiteral().getDatatype()) == false
                || getDtMappings().
                    isValid(value.asLiteral()) == false)
            {
                result = false;
            } //IF2
            if (!result)
            {
                break;
            }
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getOddRowSclassInvalidityReasons()
    {
        // One LiteralRangeViolation per bad value, with no early exit.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_ODD_ROW_SCLASS);
        for (Element value : values)
        {
            if (value.isLiteral() == false)
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ODD_ROW_SCLASS,
                    value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
            } //IF1
            else
            {
                LiteralRangeViolationType type = null;
                if (value.asLiteral().hasDatatype() == false)
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                } //IF2
                else if (XSD.STRING.equals(value.asLiteral().getDatatype()) == false)
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } //IF3
                else if (getDtMappings().
                        isValid(value.asLiteral()) == false)
                {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                } //IF4
                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ODD_ROW_SCLASS,
                        value,XSD.STRING,type));
                }
            } //ELSE1
        }
        return reasons;
    }
    
    @Override
    public void setVisible(Boolean pVisible)
    {
        // Visible holds a single XSD.BOOLEAN value and can only be replaced, not appended to.
        removeTriples(R2bHelper.P_AZC_VISIBLE);
        //The above removes the triple in case there was one.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VISIBLE,pVisible, XSD.
            BOOLEAN)});
    }
    
    @Override
    public Boolean getVisible()
    {
        // Returns null when no visible value is stored, otherwise the converted Boolean.
        final Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
        return (aux == null) ? null : (Boolean) getDtMappings().
            toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    
    @Override
    public void removeVisible()
    {
        removeTriples(R2bHelper.P_AZC_VISIBLE);
    }
    
    @Override
    public boolean hasVisible()
    {
        // True when any visible triple is present, which getVisible alone does not tell apart from
        // a stored null result.
        return getModel().contains(MutablePattern.
            newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
    }
    
    @Override
    public boolean isVisibleValid()
    {
        // Fails at the first visible value that is not a valid XSD.BOOLEAN literal; an empty
        // property passes.
        final Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;
        for (Element value : values)
        {
            if (value.isLiteral() == false)
            {
                result = false;
            } //IF1
            else if (value.asLiteral().hasDatatype() == false
                || XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false
                || getDtMappings().
                    isValid(value.asLiteral()) == false)
            {
                result = false;
            } //IF2
            if (!result)
            {
                break;
            }
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getVisibleInvalidityReasons()
    {
        // Reports every bad visible value, each classified by the first test it fails.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        for (Element value : values)
        {
            if (value.isLiteral() == false)
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE,
                    value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
            } //IF1
            else
            {
                LiteralRangeViolationType type = null;
                if (value.asLiteral().hasDatatype() == false)
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                } //IF2
                else if (XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false)
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } //IF3
                else if (getDtMappings().
                        isValid(value.asLiteral()) == false)
                {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                } //IF4
                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE,
                        value,XSD.BOOLEAN,type));
                }
            } //ELSE1
        }
        return reasons;
    }
    
    @Override
    public void setCheckmark(Boolean pCheckmark)
    {
        // Checkmark holds a single boolean value and is written as an XSD.BOOLEAN literal after
        // earlier values are cleared.
        removeTriples(R2bHelper.P_AZC_CHECKMARK);
        //The above removes the triple in case there was one.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_CHECKMARK,pCheckmark, XSD.
            BOOLEAN)});
    }
    
    @Override
    public Boolean getCheckmark()
    {
        // Returns null for an unset checkmark rather than false.
        final Element aux = getValue(R2bHelper.P_AZC_CHECKMARK);
        return (aux == null) ? null : (Boolean) getDtMappings().
            toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    
    @Override
    public void removeCheckmark()
    {
        removeTriples(R2bHelper.P_AZC_CHECKMARK);
    }
    
    @Override
    public boolean hasCheckmark()
    {
        return getModel().contains(MutablePattern.
            newSP(getIdentity(), R2bHelper.P_AZC_CHECKMARK));
    }
    
    @Override
    public boolean isCheckmarkValid()
    {
        // Same literal tests as the other boolean flags, stopping at the first failure.
        final Collection<Element> values = getValues(R2bHelper.P_AZC_CHECKMARK);
        boolean result = true;
        for (Element value : values)
        {
            if (value.isLiteral() == false)
            {
                result = false;
            } //IF1
            else if (value.asLiteral().hasDatatype() == false
                || XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false
                || getDtMappings().
                    isValid(value.asLiteral()) == false)
            {
                result = false;
            } //IF2
            if (!result)
            {
                break;
            }
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getCheckmarkInvalidityReasons()
    {
        // One reason per bad checkmark value; a valid literal leaves type null and adds nothing.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_CHECKMARK);
        for (Element value : values)
        {
            if (value.isLiteral() == false)
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CHECKMARK,
                    value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
            } //IF1
            else
            {
                LiteralRangeViolationType type = null;
                if (value.asLiteral().hasDatatype() == false)
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                } //IF2
                else if (XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) == false)
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } //IF3
                else if (getDtMappings().
                        isValid(value.asLiteral()) == false)
                {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                } //IF4
                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CHECKMARK,
                        value,XSD.BOOLEAN,type));
                }
            } //ELSE1
        }
        return reasons;
    }
    
    public void setChildren(Children pChildren)
    {
        // Children holds a single object value: there is a set and a remove but no add or
        // collection form. The Children bean is linked as an object.
        removeTriples(R2bHelper.P_UI_CHILDREN);
        //The above removes the triple in case there was one.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_CHILDREN,pChildren)});
    }
    
    @Override
    public Children getChildren()
    {
        // Reads through getValues with the Children class and takes the first element, so null
        // means no Children bean is linked.
        final Collection<Children> values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
        return values.isEmpty() ? null : values.iterator().next();
    }
    
    public void removeChildren()
    {
        // Removes the Children link; getChildren then returns null.
        removeTriples(R2bHelper.P_UI_CHILDREN);
    }
    
    public boolean hasChildren()
    {
        return getModel().contains(MutablePattern.
            newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
    }
    
    public boolean isChildrenValid()
    {
        // The Children node must resolve to a Children bean; any other class, a missing bean or a
        // failed lookup makes it invalid.
        final Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                final RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    result = (Children.class).
                        isAssignableFrom(((Object) aux).getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                result = false;
            }
            // Prevents a later good value from overwriting an earlier failure, since result is
            // reassigned on each pass.
            if (!result)
            {
                break;
            }
        }
        return result;
    }
    
    public Collection<InvalidityReason> getChildrenInvalidityReasons()
    {
        // Reports each Children node that fails resolution or has the wrong class.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
        for (Element value : values)
        {
            final Collection<Element> types =
                getModel().getTypes(value);
            try
            {
                final RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!(Children.class).
                        isAssignableFrom(((Object) aux).getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_CHILDREN, value,Children.class,types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_CHILDREN, value,Children.class,types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_UI_CHILDREN, value,Children.class,types));
            }
        }
        return reasons;
    }
    
    @Override
    public void setOnSelect(SelectEvent pOnSelect)
    {
        // Replaces the select handlers with one SelectEvent link.
        removeTriples(R2bHelper.P_CZE_ON_SELECT);
        //The above removes the triple in case there was one.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SELECT,pOnSelect)});
    }
    
    @Override
    public void setOnSelect(Collection<SelectEvent> pOnSelect)
    {
        // Clears the select handlers, then adds each event.
        removeOnSelect();
        for (SelectEvent aux : pOnSelect)
        {
            addOnSelect(aux);
        }
    }
    
    @Override
    public void addOnSelect(SelectEvent pOnSelect)
    {
        // Appends one more select handler.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SELECT,pOnSelect)});
    }
    
    @Override
    public void removeOnSelect(SelectEvent pOnSelect)
    {
        removeTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect);
    }
    
    @Override
    public void removeOnSelect()
    {
        removeTriples(R2bHelper.P_CZE_ON_SELECT);
    }
    
    @Override
    public Collection<SelectEvent> getOnSelect()
    {
        // Returns the select handlers typed as SelectEvent beans.
        return getValues(SelectEvent.class, R2bHelper.P_CZE_ON_SELECT);
    }
    
    @Override
    public SelectEvent getOneOnSelect()
    {
        // Returns the first select handler, or null when none is linked.
        final Collection<SelectEvent> all = getOnSelect();
        if (all.isEmpty())
        {
            return null;
        }
        else
        {
            return all.iterator().next();
        }
    }
    
    @Override
    public boolean hasOnSelect()
    {
        return getModel().contains(MutablePattern.
            newSP(getIdentity(), R2bHelper.P_CZE_ON_SELECT));
    }
    
    @Override
    public boolean isOnSelectValid()
    {
        // Every select handler must resolve to a SelectEvent; the first failure ends the loop.
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECT);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                final RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    result = (SelectEvent.class).
                        isAssignableFrom(((Object) aux).getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getOnSelectInvalidityReasons()
    {
        // Collects one violation per bad select handler, across all of them.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECT);
        for (Element value : values)
        {
            final Collection<Element> types =
                getModel().getTypes(value);
            try
            {
                final RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!(SelectEvent.class).
                        isAssignableFrom(((Object) aux).getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_SELECT, value,SelectEvent.class,types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_SELECT, value,SelectEvent.class,types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(
                    R2bHelper.P_CZE_ON_SELECT, value,SelectEvent.class,types));
            }
        }
        return reasons;
    }
    
    @Override
    public void setMultiple(Boolean pMultiple)
    {
        // Multiple holds a single boolean value and is stored as an XSD.BOOLEAN literal.
        removeTriples(R2bHelper.P_AZC_MULTIPLE);
        //The above removes the triple in case there was one.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MULTIPLE,pMultiple, XSD.
            BOOLEAN)});
    }
    
    @Override
    public Boolean getMultiple()
    {
        // Returns null when multiple has never been set, otherwise the converted Boolean.
        final Element aux = getValue(R2bHelper.P_AZC_MULTIPLE);
        return (aux == null) ? null : (Boolean) getDtMappings().
            toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    
    @Override
    public void removeMultiple()
    {
        removeTriples(R2bHelper.P_AZC_MULTIPLE);
    }
    
    @Override
    public boolean hasMultiple()
    {
        return getModel().contains(MutablePattern.
            newSP(getIdentity(), R2bHelper.P_AZC_MULTIPLE));
    }

    @Override
    public boolean isMultipleValid() {
        // Checks each stored value as an XSD.BOOLEAN literal, stopping at the first one that
        // fails.
        final Collection<Element> values = getValues(R2bHelper.P_AZC_MULTIPLE);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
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
    public Collection<InvalidityReason> getMultipleInvalidityReasons() {
        // The diamond operator infers HashSet<InvalidityReason>, the same type the explicit form
        // elsewhere names.
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_MULTIPLE);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MULTIPLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MULTIPLE, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setSelectionCapturer(final ContentHolder pSelectionCapturer) {
        // Links a ContentHolder bean as the selection capturer, clearing earlier links first.
        removeTriples(R2bHelper.P_AZC_SELECTION_CAPTURER);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SELECTION_CAPTURER, pSelectionCapturer)});
    }

    @Override
    public void setSelectionCapturer(final Collection<ContentHolder> pSelectionCapturer) {
        // Clears, then adds each ContentHolder.
        removeSelectionCapturer();
        for (final ContentHolder aux : pSelectionCapturer) {
            addSelectionCapturer(aux);
        }
    }

    @Override
    public void addSelectionCapturer(final ContentHolder pSelectionCapturer) {
        // Appends another selection capturer link.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SELECTION_CAPTURER, pSelectionCapturer)});
    }

    @Override
    public void removeSelectionCapturer(final ContentHolder pSelectionCapturer) {
        removeTriple(R2bHelper.P_AZC_SELECTION_CAPTURER, pSelectionCapturer);
    }

    @Override
    public void removeSelectionCapturer() {
        removeTriples(R2bHelper.P_AZC_SELECTION_CAPTURER);
    }

    @Override
    public Collection<ContentHolder> getSelectionCapturer() {
        // Returns the selection capturers as ContentHolder beans.
        return getValues(ContentHolder.class, R2bHelper.P_AZC_SELECTION_CAPTURER);
    }

    @Override
    public ContentHolder getOneSelectionCapturer() {
        // Returns the first selection capturer, or null when none is linked.
        final Collection<ContentHolder> all = getSelectionCapturer();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasSelectionCapturer() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SELECTION_CAPTURER));
    }

    @Override
    public boolean isSelectionCapturerValid() {
        // Requires each capturer node to resolve to a ContentHolder bean.
        final Collection<Element> values = getValues(R2bHelper.P_AZC_SELECTION_CAPTURER);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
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

    @Override
    public Collection<InvalidityReason> getSelectionCapturerInvalidityReasons() {
        // Reports every capturer node that has no bean, that fails lookup, or that is not a
        // ContentHolder.
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_SELECTION_CAPTURER);
        for (final Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SELECTION_CAPTURER, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SELECTION_CAPTURER, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_SELECTION_CAPTURER, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setOnCtrlKey(final CtrlKeyEvent pOnCtrlKey) {
        // Replaces the ctrl-key handlers with one CtrlKeyEvent link.
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
    }

    @Override
    public void setOnCtrlKey(final Collection<CtrlKeyEvent> pOnCtrlKey) {
        // Clears, then re-adds each CtrlKeyEvent.
        removeOnCtrlKey();
        for (final CtrlKeyEvent aux : pOnCtrlKey) {
            addOnCtrlKey(aux);
        }
    }

    @Override
    public void addOnCtrlKey(final CtrlKeyEvent pOnCtrlKey) {
        // Appends one more ctrl-key handler.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
    }

    @Override
    public void removeOnCtrlKey(final CtrlKeyEvent pOnCtrlKey) {
        removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
    }

    @Override
    public void removeOnCtrlKey() {
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    @Override
    public Collection<CtrlKeyEvent> getOnCtrlKey() {
        // Returns the ctrl-key handlers typed as CtrlKeyEvent beans.
        return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    @Override
    public CtrlKeyEvent getOneOnCtrlKey() {
        // Returns the first ctrl-key handler in iteration order, or null.
        final Collection<CtrlKeyEvent> all = getOnCtrlKey();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnCtrlKey() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
    }

    @Override
    public boolean isOnCtrlKeyValid() {
        // Each ctrl-key node must resolve to a CtrlKeyEvent bean; the check stops at the first
        // failure.
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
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

    @Override
    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
        // Full scan of the ctrl-key handlers, one reason per failing node.
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        for (final Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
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

    @Override
    public void setPageSize(final Integer pPageSize) {
        // Page size is an XSD.INT literal; earlier values are cleared first.
        removeTriples(R2bHelper.P_AZC_PAGE_SIZE);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT)});
    }

    @Override
    public void setPageSize(final Collection<Integer> pPageSize) {
        // Clears, then adds each Integer page size.
        removePageSize();
        for (final Integer aux : pPageSize) {
            addPageSize(aux);
        }
    }

    @Override
    public void addPageSize(final Integer pPageSize) {
        // Appends one more page size literal.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT)});
    }

    @Override
    public void removePageSize(final Integer pPageSize) {
        removeTriple(R2bHelper.P_AZC_PAGE_SIZE, pPageSize, XSD.INT);
    }

    @Override
    public void removePageSize() {
        removeTriples(R2bHelper.P_AZC_PAGE_SIZE);
    }

    @Override
    public Collection<Integer> getPageSize() {
        // Converts the literal values to Integers; non-literals are left out and equal numbers
        // collapse.
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_PAGE_SIZE);
        final Collection<Integer> values = new HashSet<>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOnePageSize() {
        // Returns one page size in HashSet order, or null when none is stored as a literal.
        final Collection<Integer> all = getPageSize();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasPageSize() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_PAGE_SIZE));
    }

    @Override
    public boolean isPageSizeValid() {
        // The || chain stops at the first failing test, so isValid only runs on literals typed
        // XSD.INT.
        final Collection<Element> values = getValues(R2bHelper.P_AZC_PAGE_SIZE);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())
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
    public Collection<InvalidityReason> getPageSizeInvalidityReasons() {
        // Reports every bad page size value, with the first failing test as its type.
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_PAGE_SIZE);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_PAGE_SIZE, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_PAGE_SIZE, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setTooltipText(final ContentHolder pTooltipText) {
        // Tooltip text is linked as a ContentHolder bean, not stored as a string literal, so
        // validation resolves it through the bean space.
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
    }

    @Override
    public void setTooltipText(final Collection<ContentHolder> pTooltipText) {
        // Clears, then adds each ContentHolder as tooltip text.
        removeTooltipText();
        for (final ContentHolder aux : pTooltipText) {
            addTooltipText(aux);
        }
    }

    @Override
    public void addTooltipText(final ContentHolder pTooltipText) {
        // Appends one more tooltip-text holder.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
    }

    @Override
    public void removeTooltipText(final ContentHolder pTooltipText) {
        removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
    }

    @Override
    public void removeTooltipText() {
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    @Override
    public Collection<ContentHolder> getTooltipText() {
        // Returns the tooltip-text holders as ContentHolder beans.
        return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    @Override
    public ContentHolder getOneTooltipText() {
        // Returns the first tooltip-text holder, or null when none is linked.
        final Collection<ContentHolder> all = getTooltipText();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasTooltipText() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
    }

    @Override
    public boolean isTooltipTextValid() {
        // Fail-fast check that every tooltip-text node is a ContentHolder bean.
        final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        boolean result = true;
        for (final Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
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

    @Override
    public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
        // Collects a violation for each tooltip-text node that fails resolution or has the wrong
        // class.
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        for (final Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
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

    @Override
    public void setRows(final Integer pRows) {
        // Rows is an XSD.INT literal, replacing any earlier row counts.
        removeTriples(R2bHelper.P_AZC_ROWS);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT)});
    }

    @Override
    public void setRows(final Collection<Integer> pRows) {
        // Clears, then adds each Integer row count.
        removeRows();
        for (final Integer aux : pRows) {
            addRows(aux);
        }
    }

    @Override
    public void addRows(final Integer pRows) {
        // Appends one more rows literal.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT)});
    }

    @Override
    public void removeRows(final Integer pRows) {
        removeTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT);
    }

    @Override
    public void removeRows() {
        removeTriples(R2bHelper.P_AZC_ROWS);
    }

    @Override
    public Collection<Integer> getRows() {
        // Keeps the literal values and converts each with XSD.INT; the cast to Integer relies on
        // toJava returning an Integer for that type.
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_ROWS);
        final Collection<Integer> values = new HashSet<>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneRows() {
        // Returns one row count in HashSet order, or null when none is stored.
        final Collection<Integer> all = getRows();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasRows() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ROWS));
    }

    @Override
    public boolean isRowsValid() {
        // Each rows value must be a literal typed XSD.INT with a lexical form the mappings accept.
        final Collection<Element> values = getValues(R2bHelper.P_AZC_ROWS);
        boolean result = true;
        for (final Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())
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
    public Collection<InvalidityReason> getRowsInvalidityReasons() {
        // One LiteralRangeViolation per bad rows value.
        final Collection<InvalidityReason> reasons = new HashSet<>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_ROWS);
        for (final Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ROWS, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ROWS, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setMold(final String pMold) {
        // Mold is an XSD.STRING literal; earlier molds are cleared before the new one is added.
        removeTriples(R2bHelper.P_AZC_MOLD);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
    }

    @Override
    public void setMold(final Collection<String> pMold) {
        // Clears, then adds each mold string.
        removeMold();
        for (final String aux : pMold) {
            addMold(aux);
        }
    }

    @Override
    public void addMold(final String pMold) {
        // Appends one more mold literal.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
    }

    @Override
    public void removeMold(final String pMold) {
        // Passes XSD.STRING so that the literal it targets matches the one the setters wrote.
        removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
    }

    @Override
    public void removeMold() {
        removeTriples(R2bHelper.P_AZC_MOLD);
    }

    @Override
    public Collection<String> getMold() {
        // Only literal values are converted; nodes stored under the mold predicate that are not
        // literals are skipped.
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
        // This is a set of strings, so identical molds stored twice appear once.
        final Collection<String> values = new HashSet<>(literals.size());
        for (final Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneMold() {
        // Returns one mold in HashSet order, or null when no literal mold exists.
        final Collection<String> all = getMold();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasMold() {
        // True whenever a mold triple exists, even if getMold skips it.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
    }

	@Override
    public boolean isMoldValid()
    {
    	// The four tests are split into separate else-if branches but give the same result as the
    	// combined || form used for draggable.
    	Collection<Element> values = getValues(P_AZC_MOLD);
        boolean result = true;
        for (Element value : values) {
	        if (!value.isLiteral()) {
	            result = false;
	        } else if (!value.asLiteral().hasDatatype()) {
	            result = false;
	        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
	            result = false;
	        } else if (!getDtMappings().isValid(value.asLiteral())) {
	            result = false;
	        }
	        if (!result) {
	            break;
	        }
	    }
	    return result;
    }
    @Override
    public Collection<InvalidityReason> getMoldInvalidityReasons()
    {
    	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    	// Reports every bad mold value, one reason each.
    	Collection<Element> values = getValues(P_AZC_MOLD);
        for (Element value : values) {
	        if (!value.isLiteral()) {
	            reasons.add(new LiteralRangeViolation(P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
	            // continue skips the datatype chain for a non-literal, so it gets only the
	            // NOT_A_LITERAL reason.
	            continue;
	        }
	        LiteralRangeViolationType type = null;
	        if (!value.asLiteral().hasDatatype()) {
	            type = LiteralRangeViolationType.NO_TYPE;
	        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
	            type = LiteralRangeViolationType.WRONG_TYPE;
	        } else if (!getDtMappings().isValid(value.asLiteral())) {
	            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	        }
	        if (type != null) {
	            reasons.add(new LiteralRangeViolation(P_AZC_MOLD, value, XSD.STRING, type));
	        }
	    }
	    return reasons;
    }
    @Override
    public void setSclass(String pSclass)
    {
    	// Sclass is stored as a plain XSD.STRING literal; the StyleClass bean link is a separate
    	// property.
    	removeTriples(P_AZC_SCLASS);
    	getModel().add(newTriple(P_AZC_SCLASS, pSclass, XSD.STRING));
    }
    @Override
    public void setSclass(Collection<String> pSclass)
    {
    	// Clears, then adds each sclass string; an empty collection clears the property.
    	removeSclass();
    	for (String aux : pSclass) {
    		addSclass(aux);
    	}
    }
    @Override
    public void addSclass(String pSclass)
    {
    	// Appends one more sclass literal.
    	getModel().add(newTriple(P_AZC_SCLASS, pSclass, XSD.STRING));
    }
    @Override
    public void removeSclass(String pSclass)
    {
    	// Passes XSD.STRING so that the literal it targets matches the written form.
    	removeTriple(P_AZC_SCLASS, pSclass, XSD.STRING);
    }
    @Override
    public void removeSclass()
    {
    	removeTriples(P_AZC_SCLASS);
    }
    @Override
    public Collection<String> getSclass()
    {
    	// Converts the literal sclass values as strings into a HashSet, which drops duplicates.
    	Collection<Element> literals = getValues(P_AZC_SCLASS);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
	        if (literal.isLiteral()) {
	        	values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
	        }
        }
	    return values;
    }
    @Override
    public String getOneSclass()
    {
    	Collection<String> all = getSclass();
        // The ternary returns null for an empty set and otherwise the first string in HashSet
        // order.
        return all.isEmpty() ? null: all.iterator().next();
    }
    @Override
    public boolean hasSclass()
    {
    	return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_SCLASS));
    }
    @Override
    public boolean isSclassValid()
    {
    	// Each sclass value must pass the literal, datatype and lexical tests; the loop stops at
    	// the first failure.
    	Collection<Element> values = getValues(P_AZC_SCLASS);
        boolean result = true;
        for (Element value : values) {
	        if (!value.isLiteral()) {
	            result = false;
	        } else if (!value.asLiteral().hasDatatype()) {
	            result = false;
	        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
	            result = false;
	        } else if (!getDtMappings().isValid(value.asLiteral())) {
	            result = false;
	        }
	        if (!result) {
	            break;
	        }
	    }
	    return result;
    }
    @Override
    public Collection<InvalidityReason> getSclassInvalidityReasons()
    {
    	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    	// One reason per bad sclass value, with no early exit.
    	Collection<Element> values = getValues(P_AZC_SCLASS);
        for (Element value : values) {
	        if (!value.isLiteral()) {
	            reasons.add(new LiteralRangeViolation(P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
	            continue;
	        }
	        LiteralRangeViolationType type = null;
	        if (!value.asLiteral().hasDatatype()) {
	            type = LiteralRangeViolationType.NO_TYPE;
	        } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
	            type = LiteralRangeViolationType.WRONG_TYPE;
	        } else if (!getDtMappings().isValid(value.asLiteral())) {
	            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	        }
	        if (type != null) {
	            reasons.add(new LiteralRangeViolation(P_AZC_SCLASS, value, XSD.STRING, type));
	        }
	    }
	    return reasons;
    }
	public void setParent(Container pParent)
	{
		// Parent holds a single Container link; there is no add or collection form. The old link
		// is cleared before the new one is added.
		removeTriples(P_UI_PARENT);
		getModel().add(newTriple(P_UI_PARENT, pParent));
	}
	@Override
	public Container getParent()
	{
		// Returns the first Container from getValues, or null when no parent is linked.
		Collection<Container> values = getValues(Container.class, P_UI_PARENT);
		return values.isEmpty() ? null : values.iterator().next();
	}
	public void removeParent()
	{
		// Removes the parent link; getParent then returns null.
		removeTriples(P_UI_PARENT);
	}
	public boolean hasParent()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_PARENT));
	}
	public boolean isParentValid()
	{
		// The parent node must resolve to a Container bean; a missing bean or a failed lookup
		// makes it invalid.
		Collection<Element> values = getValues(P_UI_PARENT);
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
			// Stops at the first failing parent value so that a later assignment cannot clear the
			// failure.
			if (!result) {
				break;
			}
		}
		return result;
	}
	public Collection<InvalidityReason> getParentInvalidityReasons()
	{
		// types and aux are declared once outside the loop but reassigned on every pass. Because
		// types is set before the try, each reason carries the types of its own node.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_UI_PARENT);
		Collection<Element> types;
		RdfBean aux;
		for (Element value : values) {
			types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					if (!Container.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_UI_PARENT, value, Container.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_UI_PARENT, value, Container.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_UI_PARENT, value, Container.class, types));
			}
		}
		return reasons;
	}
    @Override
    public void setOnDoubleClick(MouseEvent pOnDoubleClick)
    {
    	// Replaces the double-click handlers with one MouseEvent link; right-click and click also
    	// take MouseEvent values but under their own predicates.
    	removeTriples(P_CZE_ON_DOUBLE_CLICK);
    	getModel().add(newTriple(P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }
    @Override
    public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick)
    {
    	// Clears, then adds each MouseEvent as a double-click handler.
    	removeOnDoubleClick();
    	for (MouseEvent aux : pOnDoubleClick) {
    		addOnDoubleClick(aux);
    	}
    }
    @Override
    public void addOnDoubleClick(MouseEvent pOnDoubleClick)
    {
    	// Appends one more double-click handler.
    	getModel().add(newTriple(P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }
    @Override
    public void removeOnDoubleClick(MouseEvent pOnDoubleClick)
    {
    	removeTriple(P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
    }
    @Override
    public void removeOnDoubleClick()
    {
    	removeTriples(P_CZE_ON_DOUBLE_CLICK);
    }
    @Override
    public Collection<MouseEvent> getOnDoubleClick()
    {
    	// Returns the double-click handlers typed as MouseEvent beans.
    	return getValues(MouseEvent.class, P_CZE_ON_DOUBLE_CLICK);
    }
    @Override
    public MouseEvent getOneOnDoubleClick()
    {
    	// Returns null when no double-click handler is linked, otherwise the first one.
    	Collection<MouseEvent> all = getOnDoubleClick();
        return all.isEmpty() ? null: all.iterator().next();
    }
    @Override
    public boolean hasOnDoubleClick()
    {
    	return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_DOUBLE_CLICK));
    }
    @Override
    public boolean isOnDoubleClickValid()
    {
    	// Each double-click node must resolve to a MouseEvent bean; the check stops at the first
    	// failure.
    	Collection<Element> values = getValues(P_CZE_ON_DOUBLE_CLICK);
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
    @Override
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons()
    {
    	// Reports every bad double-click node rather than only the first.
    	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_CZE_ON_DOUBLE_CLICK);
		Collection<Element> types;
		RdfBean aux;
		for (Element value : values) {
			types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
    }
    @Override
    public void setMaxLength(Integer pMaxLength)
    {
    	// Max length is an XSD.INT literal; earlier values are cleared first.
    	removeTriples(P_AZC_MAX_LENGTH);
    	getModel().add(newTriple(P_AZC_MAX_LENGTH, pMaxLength, XSD.INT));
    }
    @Override
    public void setMaxLength(Collection<Integer> pMaxLength)
    {
    	// Clears, then adds each Integer.
    	removeMaxLength();
    	for (Integer aux : pMaxLength) {
    		addMaxLength(aux);
    	}
    }
    @Override
    public void addMaxLength(Integer pMaxLength)
    {
    	// Appends one more max-length literal.
    	getModel().add(newTriple(P_AZC_MAX_LENGTH, pMaxLength, XSD.INT));
    }
    @Override
    public void removeMaxLength(Integer pMaxLength)
    {
    	removeTriple(P_AZC_MAX_LENGTH, pMaxLength, XSD.INT);
    }
    @Override
    public void removeMaxLength()
    {
    	removeTriples(P_AZC_MAX_LENGTH);
    }
    @Override
    public Collection<Integer> getMaxLength()
    {
    	// Converts the literal values to Integers; non-literals are skipped.
    	Collection<Element> literals = getValues(P_AZC_MAX_LENGTH);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
	        if (literal.isLiteral()) {
	        	values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
	        }
        }
	    return values;
    }
    @Override
    public Integer getOneMaxLength()
    {
    	// Returns one stored max length in HashSet order, or null.
    	Collection<Integer> all = getMaxLength();
        return all.isEmpty() ? null: all.iterator().next();
    }
    @Override
    public boolean hasMaxLength()
    {
    	return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_MAX_LENGTH));
    }
    @Override
    public boolean isMaxLengthValid()
    {
    	// Same four-step literal check as mold, with XSD.INT as the required datatype.
    	Collection<Element> values = getValues(P_AZC_MAX_LENGTH);
        boolean result = true;
        for (Element value : values) {
	        if (!value.isLiteral()) {
	            result = false;
	        } else if (!value.asLiteral().hasDatatype()) {
	            result = false;
	        } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
	            result = false;
	        } else if (!getDtMappings().isValid(value.asLiteral())) {
	            result = false;
	        }
	        if (!result) {
	            break;
	        }
	    }
	    return result;
    }
    @Override
    public Collection<InvalidityReason> getMaxLengthInvalidityReasons()
    {
    	// One reason per bad max-length value, classified by the first failing test.
    	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    	Collection<Element> values = getValues(P_AZC_MAX_LENGTH);
        for (Element value : values) {
	        if (!value.isLiteral()) {
	            reasons.add(new LiteralRangeViolation(P_AZC_MAX_LENGTH, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
	            // Non-literals skip the datatype tests, so asLiteral is never called on them.
	            continue;
	        }
	        LiteralRangeViolationType type = null;
	        if (!value.asLiteral().hasDatatype()) {
	            type = LiteralRangeViolationType.NO_TYPE;
	        } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
	            type = LiteralRangeViolationType.WRONG_TYPE;
	        } else if (!getDtMappings().isValid(value.asLiteral())) {
	            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	        }
	        if (type != null) {
	            reasons.add(new LiteralRangeViolation(P_AZC_MAX_LENGTH, value, XSD.INT, type));
	        }
	    }
	    return reasons;
    }
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		// Replaces the user-defined property links with a single UserDefinedProperty bean.
		removeTriples(P_UI_USER_DEFINED_PROPERTY);
		getModel().add(newTriple(P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty)
	{
		// Clears, then adds each UserDefinedProperty; this is how several custom properties are
		// stored together.
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty) {
			addUserDefinedProperty(aux);
		}
	}
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		// Appends one more user-defined property link without clearing the others.
		getModel().add(newTriple(P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}
	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
	{
		// Removes the link to this one UserDefinedProperty only.
		removeTriple(P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}
	public void removeUserDefinedProperty()
	{
		removeTriples(P_UI_USER_DEFINED_PROPERTY);
	}
	public Collection<UserDefinedProperty> getUserDefinedProperty()
	{
		// Returns the linked user-defined properties as UserDefinedProperty beans.
		return getValues(UserDefinedProperty.class, P_UI_USER_DEFINED_PROPERTY);
	}
	public UserDefinedProperty getOneUserDefinedProperty()
	{
		// Returns the first user-defined property, or null when none is linked.
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		return all.isEmpty() ? null : all.iterator().next();
	}
	public boolean hasUserDefinedProperty()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_UI_USER_DEFINED_PROPERTY));
	}
	public boolean isUserDefinedPropertyValid()
	{
		// Each linked node must resolve to a UserDefinedProperty bean.
		Collection<Element> values = getValues(P_UI_USER_DEFINED_PROPERTY);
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
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
	{
		// Collects one violation per user-defined property node that fails resolution or has the
		// wrong class.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_UI_USER_DEFINED_PROPERTY);
		Collection<Element> types;
		RdfBean aux;
		for (Element value : values) {
			types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
		}
		return reasons;
	}
	@Override
	public void setTop(Measure pTop)
	{
		// Top links to a Measure bean, like left, width and height; earlier top links are cleared
		// first.
		removeTriples(P_AZC_TOP);
		getModel().add(newTriple(P_AZC_TOP, pTop));
	}
	@Override
	public void setTop(Collection<Measure> pTop)
	{
		// Clears, then adds each Measure.
		removeTop();
		for (Measure aux : pTop) {
			addTop(aux);
		}
	}
	@Override
	public void addTop(Measure pTop)
	{
		// Appends one more top Measure.
		getModel().add(newTriple(P_AZC_TOP, pTop));
	}
	@Override
	public void removeTop(Measure pTop)
	{
		removeTriple(P_AZC_TOP, pTop);
	}
	@Override
	public void removeTop()
	{
		removeTriples(P_AZC_TOP);
	}
	@Override
	public Collection<Measure> getTop()
	{
		// Returns the top values as Measure beans.
		return getValues(Measure.class, P_AZC_TOP);
	}
	@Override
	public Measure getOneTop()
	{
		// Returns the first top Measure, or null.
		Collection<Measure> all = getTop();
		return all.isEmpty() ? null : all.iterator().next();
	}
	@Override
	public boolean hasTop()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_TOP));
	}
	@Override
	public boolean isTopValid()
	{
		// Every top node must resolve to a Measure; the check stops at the first failure.
		Collection<Element> values = getValues(P_AZC_TOP);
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

    @Override
	public Collection<InvalidityReason> getTopInvalidityReasons() {
		// Full scan of the top values, one reason per failing node.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

        final Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);

        for ( final Element value : values ) {
            final Collection<Element> types = getModel().getTypes( value );
            try {
                final RdfBean aux = getSpace().get( value );
                if ( aux != null ) {
                    if ( !Measure.class.isAssignableFrom( aux.getClass() ) ) {
                        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, Measure.class, types ) );
                    }
                } else {
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, Measure.class, types ) );
                }
            } catch ( final Exception ex ) {
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, Measure.class, types ) );
            }
        }

        return reasons;
	}

    @Override
	public void setZIndex( final Integer pZIndex ) {
		// Z index is an XSD.INT literal; earlier values are cleared before the new one is added.
		removeTriples( R2bHelper.P_AZC_Z_INDEX );
		getModel().add( newTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT ) );
	}

    @Override
	public void setZIndex( final Collection<Integer> pZIndex ) {
		// Clears, then adds each Integer z index.
		removeZIndex();
		for ( final Integer aux : pZIndex ) {
			addZIndex( aux );
		}
	}

    @Override
	public void addZIndex( final Integer pZIndex ) {
		// Appends one more z-index literal.
		getModel().add( newTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT ) );
	}

    @Override
	public void removeZIndex( final Integer pZIndex ) {
		removeTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT );
	}

    @Override
	public void removeZIndex() {
		removeTriples( R2bHelper.P_AZC_Z_INDEX );
	}

    @Override
	public Collection<Integer> getZIndex() {
		// Keeps the literals only and converts each with XSD.INT; duplicates collapse in the
		// HashSet.
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
        final Collection<Integer> values = new HashSet<Integer>( literals.size() );

		for ( final Element literal : literals ) {
            if (literal.isLiteral())
            values.add( (Integer) this.getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT ) );
		}

        return values;
	}

    @Override
	public Integer getOneZIndex() {
        // Returns any one stored z index, or null when none is a literal.
        final Collection<Integer> all = getZIndex();

        if ( all.isEmpty() ) {
			return null;
		}

        return all.iterator().next();
	}

    @Override
	public boolean hasZIndex() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_Z_INDEX ) );
	}

    @Override
	public boolean isZIndexValid() {
        // Checks the literal status first; only literals go on to the datatype and lexical tests.
        final Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);

        boolean result = true;
		for ( final Element value : values ) {
			if ( !value.isLiteral() ) {
				result = false;
			} else {
                if ( !value.asLiteral().hasDatatype() || !XSD.INT.equals( value.asLiteral().getDatatype() ) || !this.getDtMappings().isValid( value.asLiteral() ) ) {
					result = false;
				}
			}
            if ( !result ) {
				break;
			}
		}

		return result;
	}

    @Override
	public Collection<InvalidityReason> getZIndexInvalidityReasons() {
		// Reports every bad z-index value with the first failing test as its type.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

        final Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);

		for ( final Element value : values ) {
			if ( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				LiteralRangeViolationType type = null;

                if ( !value.asLiteral().hasDatatype() ) {
					type = LiteralRangeViolationType.NO_TYPE;
                } else if ( !XSD.INT.equals( value.asLiteral().getDatatype() ) ) {
					type = LiteralRangeViolationType.WRONG_TYPE;
                } else if ( !this.getDtMappings().isValid( value.asLiteral() ) ) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if ( type != null ) {
					reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type ) );
				}
			}
		}

		return reasons;
	}

    @Override
	public void setOnPaging( final PagingEvent pOnPaging ) {
		// Replaces the paging handlers with one PagingEvent link.
		removeTriples( R2bHelper.P_CZE_ON_PAGING );
		getModel().add( newTriple( R2bHelper.P_CZE_ON_PAGING, pOnPaging ) );
	}

    @Override
	public void setOnPaging( final Collection<PagingEvent> pOnPaging ) {
		// Clears, then adds each PagingEvent.
		removeOnPaging();
		for ( final PagingEvent aux : pOnPaging ) {
			addOnPaging( aux );
		}
	}

    @Override
	public void addOnPaging( final PagingEvent pOnPaging ) {
		// Appends one more paging handler.
		getModel().add( newTriple( R2bHelper.P_CZE_ON_PAGING, pOnPaging ) );
	}

    @Override
	public void removeOnPaging( final PagingEvent pOnPaging ) {
		removeTriple( R2bHelper.P_CZE_ON_PAGING, pOnPaging );
	}

    @Override
	public void removeOnPaging() {
		removeTriples( R2bHelper.P_CZE_ON_PAGING );
	}

    @Override
	public Collection<PagingEvent> getOnPaging() {
		// Returns the paging handlers typed as PagingEvent beans.
		return getValues(PagingEvent.class, R2bHelper.P_CZE_ON_PAGING);
	}

    @Override
	public PagingEvent getOneOnPaging() {
        // Returns the first paging handler, or null when none is linked.
        final Collection<PagingEvent> all = getOnPaging();

        if ( all.isEmpty() ) {
			return null;
		}

        return all.iterator().next();
	}

    @Override
	public boolean hasOnPaging() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_PAGING ) );
	}

    @Override
	public boolean isOnPagingValid() {
        // Each paging handler must resolve to a PagingEvent bean.
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_PAGING);

        boolean result = true;
		for ( final Element value : values ) {
			try {
				final RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					result = PagingEvent.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch ( final Exception ex ) {
				result = false;
			}
            // The break keeps an earlier false from being overwritten by a later valid handler.
            if ( !result ) {
				break;
			}
		}

		return result;
	}

    @Override
	public Collection<InvalidityReason> getOnPagingInvalidityReasons() {
		// One violation per paging handler that is missing, that fails lookup, or that has the
		// wrong class.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_PAGING);

		for ( final Element value : values ) {
            final Collection<Element> types = getModel().getTypes( value );
			try {
				final RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					if ( !PagingEvent.class.isAssignableFrom( aux.getClass() ) ) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_PAGING, value, PagingEvent.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_PAGING, value, PagingEvent.class, types ) );
				}
			} catch ( final Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_PAGING, value, PagingEvent.class, types ) );
			}
		}

		return reasons;
	}

    @Override
	public void setHeight( final Measure pHeight ) {
		// Height links to a Measure bean; earlier links are cleared first.
		removeTriples( R2bHelper.P_AZC_HEIGHT );
		getModel().add( newTriple( R2bHelper.P_AZC_HEIGHT, pHeight ) );
	}

    @Override
	public void setHeight( final Collection<Measure> pHeight ) {
		// Clears, then adds each height Measure.
		removeHeight();
		for ( final Measure aux : pHeight ) {
			addHeight( aux );
		}
	}

    @Override
	public void addHeight( final Measure pHeight ) {
		// Appends one more height Measure.
		getModel().add( newTriple( R2bHelper.P_AZC_HEIGHT, pHeight ) );
	}

    @Override
	public void removeHeight( final Measure pHeight ) {
		removeTriple( R2bHelper.P_AZC_HEIGHT, pHeight );
	}

    @Override
	public void removeHeight() {
		removeTriples( R2bHelper.P_AZC_HEIGHT );
	}

    @Override
	public Collection<Measure> getHeight() {
		// Returns the height values as Measure beans.
		return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
	}

    @Override
	public Measure getOneHeight() {
        // Returns the first height, or null when none is linked.
        final Collection<Measure> all = getHeight();

        if ( all.isEmpty() ) {
			return null;
		}

        return all.iterator().next();
	}

    @Override
	public boolean hasHeight() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_HEIGHT ) );
	}

    @Override
	public boolean isHeightValid() {
        // Fail-fast Measure check for the height values.
        final Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);

        boolean result = true;
		for ( final Element value : values ) {
			try {
				final RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					result = Measure.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch ( final Exception ex ) {
				result = false;
			}
            if ( !result ) {
				break;
			}
		}

		return result;
	}

    @Override
	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		// Reports every height node that does not resolve to a Measure.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

        final Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);

		for ( final Element value : values ) {
            final Collection<Element> types = getModel().getTypes( value );
			try {
				final RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					if ( !Measure.class.isAssignableFrom( aux.getClass() ) ) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_HEIGHT, value, Measure.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_HEIGHT, value, Measure.class, types ) );
				}
			} catch ( final Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_HEIGHT, value, Measure.class, types ) );
			}
		}

		return reasons;
	}

    @Override
	public void setOnSize( final SizeEvent pOnSize ) {
		// Replaces the size handlers with one SizeEvent link.
		removeTriples( R2bHelper.P_CZE_ON_SIZE );
		getModel().add( newTriple( R2bHelper.P_CZE_ON_SIZE, pOnSize ) );
	}

    @Override
	public void setOnSize( final Collection<SizeEvent> pOnSize ) {
		// Clears, then adds each SizeEvent.
		removeOnSize();
		for ( final SizeEvent aux : pOnSize ) {
			addOnSize( aux );
		}
	}

    @Override
	public void addOnSize( final SizeEvent pOnSize ) {
		// Appends one more size handler.
		getModel().add( newTriple( R2bHelper.P_CZE_ON_SIZE, pOnSize ) );
	}

    @Override
	public void removeOnSize( final SizeEvent pOnSize ) {
		removeTriple( R2bHelper.P_CZE_ON_SIZE, pOnSize );
	}

    @Override
	public void removeOnSize() {
		removeTriples( R2bHelper.P_CZE_ON_SIZE );
	}

    @Override
	public Collection<SizeEvent> getOnSize() {
		// Returns the size handlers typed as SizeEvent beans.
		return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
	}

    @Override
	public SizeEvent getOneOnSize() {
        // Returns the first size handler, or null.
        final Collection<SizeEvent> all = getOnSize();

        if ( all.isEmpty() ) {
			return null;
		}

        return all.iterator().next();
	}

    @Override
	public boolean hasOnSize() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_SIZE ) );
	}

    @Override
	public boolean isOnSizeValid() {
        // Each size handler must resolve to a SizeEvent bean; the check stops at the first
        // failure.
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);

        boolean result = true;
		for ( final Element value : values ) {
			try {
				final RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					result = SizeEvent.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch ( final Exception ex ) {
				result = false;
			}
            if ( !result ) {
				break;
			}
		}

		return result;
	}

    @Override
	public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
		// Collects one reason per bad size handler.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);

		for ( final Element value : values ) {
            final Collection<Element> types = getModel().getTypes( value );
			try {
				final RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					if ( !SizeEvent.class.isAssignableFrom( aux.getClass() ) ) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types ) );
				}
			} catch ( final Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types ) );
			}
		}

		return reasons;
	}

    @Override
	public void setAutoPaging( final Boolean pAutoPaging ) {
		// Auto paging holds a single XSD.BOOLEAN value and can only be replaced.
		removeTriples( R2bHelper.P_AZC_AUTO_PAGING );
		getModel().add( newTriple( R2bHelper.P_AZC_AUTO_PAGING, pAutoPaging, XSD.BOOLEAN ) );
	}

    @Override
	public Boolean getAutoPaging() {
        // getValue returns null when no auto-paging triple exists, and the method then returns
        // null too.
        final Element aux = getValue(R2bHelper.P_AZC_AUTO_PAGING);

        return aux == null ? null : (Boolean) this.getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );
	}

    @Override
	public void removeAutoPaging() {
		removeTriples( R2bHelper.P_AZC_AUTO_PAGING );
	}

    @Override
	public boolean hasAutoPaging() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_AUTO_PAGING ) );
	}

    @Override
	public boolean isAutoPagingValid() {
        // Each auto-paging value must be a valid XSD.BOOLEAN literal; an empty property passes.
        final Collection<Element> values = getValues(R2bHelper.P_AZC_AUTO_PAGING);

        boolean result = true;
		for ( final Element value : values ) {
			if ( !value.isLiteral() ) {
				result = false;
			} else {
                if ( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) || !this.getDtMappings().isValid( value.asLiteral() ) ) {
					result = false;
				}
			}
            if ( !result ) {
				break;
			}
		}

		return result;
	}

    @Override
	public Collection<InvalidityReason> getAutoPagingInvalidityReasons() {
		// Reports each bad auto-paging value with the first failing test.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

        final Collection<Element> values = getValues(R2bHelper.P_AZC_AUTO_PAGING);

		for ( final Element value : values ) {
			if ( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_AUTO_PAGING, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				LiteralRangeViolationType type = null;

                if ( !value.asLiteral().hasDatatype() ) {
					type = LiteralRangeViolationType.NO_TYPE;
                } else if ( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) {
					type = LiteralRangeViolationType.WRONG_TYPE;
                } else if ( !this.getDtMappings().isValid( value.asLiteral() ) ) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if ( type != null ) {
					reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_AUTO_PAGING, value, XSD.BOOLEAN, type ) );
				}
			}
		}

		return reasons;
	}

    @Override
	public void setFocus( final Boolean pFocus ) {
		// Focus holds a single XSD.BOOLEAN value; earlier values are cleared first.
		removeTriples( R2bHelper.P_AZC_FOCUS );
		getModel().add( newTriple( R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN ) );
	}

    @Override
	public Boolean getFocus() {
        // Returns null for an unset focus flag, otherwise the converted Boolean.
        final Element aux = getValue(R2bHelper.P_AZC_FOCUS);

        return aux == null ? null : (Boolean) this.getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );
	}

    @Override
	public void removeFocus() {
		removeTriples( R2bHelper.P_AZC_FOCUS );
	}

    @Override
	public boolean hasFocus() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_FOCUS ) );
	}

    @Override
	public boolean isFocusValid() {
        // Same boolean literal check as autoPaging, stopping at the first failure.
        final Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);

        boolean result = true;
		for ( final Element value : values ) {
			if ( !value.isLiteral() ) {
				result = false;
			} else {
                if ( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) || !this.getDtMappings().isValid( value.asLiteral() ) ) {
					result = false;
				}
			}
            if ( !result ) {
				break;
			}
		}

		return result;
	}

    @Override
	public Collection<InvalidityReason> getFocusInvalidityReasons() {
		// One LiteralRangeViolation per bad focus value.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

        final Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);

		for ( final Element value : values ) {
			if ( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				LiteralRangeViolationType type = null;

                if ( !value.asLiteral().hasDatatype() ) {
					type = LiteralRangeViolationType.NO_TYPE;
                } else if ( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) {
					type = LiteralRangeViolationType.WRONG_TYPE;
                } else if ( !this.getDtMappings().isValid( value.asLiteral() ) ) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if ( type != null ) {
					reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type ) );
				}
			}
		}

		return reasons;
	}

    @Override
	public void setOnClick( final MouseEvent pOnClick ) {
		// Replaces the click handlers with one MouseEvent link.
		removeTriples( R2bHelper.P_CZE_ON_CLICK );
		getModel().add( newTriple( R2bHelper.P_CZE_ON_CLICK, pOnClick ) );
	}

    @Override
	public void setOnClick( final Collection<MouseEvent> pOnClick ) {
		// Clears, then adds each click handler.
		removeOnClick();
		for ( final MouseEvent aux : pOnClick ) {
			addOnClick( aux );
		}
	}

    @Override
	public void addOnClick( final MouseEvent pOnClick ) {
		// Appends one more click handler.
		getModel().add( newTriple( R2bHelper.P_CZE_ON_CLICK, pOnClick ) );
	}

    @Override
	public void removeOnClick( final MouseEvent pOnClick ) {
		removeTriple( R2bHelper.P_CZE_ON_CLICK, pOnClick );
	}

    @Override
	public void removeOnClick() {
		removeTriples( R2bHelper.P_CZE_ON_CLICK );
	}

    @Override
	public Collection<MouseEvent> getOnClick() {
		// Returns the click handlers typed as MouseEvent beans.
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	}

    @Override
	public MouseEvent getOneOnClick() {
        // Returns the first click handler, or null when none is linked.
        final Collection<MouseEvent> all = getOnClick();

        if ( all.isEmpty() ) {
			return null;
		}

        return all.iterator().next();
	}

    @Override
	public boolean hasOnClick() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_CLICK ) );
	}

    //-------->>> onClick

    @Override
    public boolean isOnClickValid() {
        // Here result is declared before values are read, but the check is the same fail-fast
        // MouseEvent test; an empty property passes.
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        for(Element aux : values){
            try{
                RdfBean bean = getSpace().get(aux);
                if(bean != null){
                    result = MouseEvent.class.isAssignableFrom(bean.getClass());
                }
                else
                    result = false;
            }
            catch(Exception ex){
                result = false;
            }
            // Needed because result is reassigned for every node; without it, only the last node's
            // outcome would count.
            if(!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnClickInvalidityReasons() {
        // Reports every click handler that is missing, that fails lookup, or that is not a
        // MouseEvent.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        for(Element aux : values){
            Collection<Element> types = getModel().getTypes(aux);
            try{
                RdfBean bean = getSpace().get(aux);
                if(bean != null){
                    if(!MouseEvent.class.isAssignableFrom(bean.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,aux, MouseEvent.class, types));
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,aux, MouseEvent.class, types));
            }
            catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,aux, MouseEvent.class, types));
            }
        }
        return reasons;
    }

    //-------->>> onDrop

    @Override
    public void setOnDrop(DropEvent pOnDrop) {
        // Replaces the drop handlers with one DropEvent link.
        this.removeTriples(R2bHelper.P_CZE_ON_DROP);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
    }

    @Override
    public void setOnDrop(Collection<DropEvent> pOnDrop) {
        // Clears, then adds each DropEvent; an empty collection leaves no drop handler.
        removeOnDrop();
        for (DropEvent aux : pOnDrop)
            addOnDrop(aux);
    }

    @Override
    public void addOnDrop(DropEvent pOnDrop){
        // Appends one more drop handler.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
    }

    @Override
    public void removeOnDrop(DropEvent pOnDrop){
        removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
    }

    @Override
    public void removeOnDrop(){
        removeTriples(R2bHelper.P_CZE_ON_DROP);
    }

    @Override
    public Collection<DropEvent> getOnDrop(){
        // Returns the drop handlers typed as DropEvent beans.
        return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
    }

    @Override
    public DropEvent getOneOnDrop(){
        // Returns the first drop handler in iteration order, or null.
        Collection<DropEvent> all = getOnDrop();
        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    @Override
    public boolean hasOnDrop(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
    }

    @Override
    public boolean isOnDropValid() {
        // Each drop handler must resolve to a DropEvent bean; the first failure ends the loop.
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        for(Element aux : values){
            try{
                RdfBean bean = getSpace().get(aux);
                if(bean != null){
                    result = DropEvent.class.isAssignableFrom(bean.getClass());
                }
                else
                    result = false;
            }
            catch(Exception ex){
                result = false;
            }
            if(!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnDropInvalidityReasons() {
        // Collects one violation per bad drop handler across all values.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        for(Element aux : values){
            Collection<Element> types = getModel().getTypes(aux);
            try{
                RdfBean bean = getSpace().get(aux);
                if(bean != null){
                    if(!DropEvent.class.isAssignableFrom(bean.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,aux, DropEvent.class, types));
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,aux, DropEvent.class, types));
            }
            catch(Exception ex){
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,aux, DropEvent.class, types));
            }
        }
        return reasons;
    }

    //-------->>> description

    @Override
    public void setDescription(String pDescription) {
        // Description is an XSD.STRING literal under P_COMMONS_DESCRIPTION; earlier descriptions
        // are cleared first.
        this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }

    @Override
    public void setDescription(Collection<String> pDescription) {
        // Clears, then adds each description string.
        removeDescription();
        for (String aux : pDescription)
            addDescription(aux);
    }

    @Override
    public void addDescription(String pDescription){
        // Appends one more description, so several can coexist.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }

    @Override
    public void removeDescription(String pDescription){
        // Passes XSD.STRING so that the literal it targets matches the written form.
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    @Override
    public void removeDescription(){
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    @Override
    public Collection<String> getDescription(){
        // Keeps the literal values only and converts each as a string.
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals){
            if(literal.isLiteral()){
                // The converted value is cast to String; equal strings collapse in the HashSet.
                final Object object = getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING);
                values.add((String) object);
            }
        }
        return values;
    }

    @Override
    public String getOneDescription(){
        // Returns one description in HashSet order, or null when no literal description exists.
        Collection<String> all = getDescription();
        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    @Override
    public boolean hasDescription(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    @Override
    public boolean isDescriptionValid() {
        // Each description must be a literal typed XSD.STRING with a lexical form the mappings
        // accept.
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for(Element aux : values){
            if(!aux.isLiteral()){
                result = false;
            }
            else{
                if(  !aux.asLiteral().hasDatatype()
                        || !XSD.STRING.equals(aux.asLiteral().getDatatype())
                        || !getDtMappings().isValid(aux.asLiteral())){
                    result = false;
                }

            }
            if(!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        // Reports each bad description value once.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for(Element aux : values){
            if(!aux.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, aux, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else{
                // Nested else blocks keep the same order as the flat chains elsewhere: NO_TYPE,
                // then WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION.
                LiteralRangeViolationType type = null;
                if(!aux.asLiteral().hasDatatype()){
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else{
                    if(!XSD.STRING.equals(aux.asLiteral().getDatatype())){
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                    else{
                        if(!getDtMappings().isValid(aux.asLiteral())){
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if(type != null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, aux, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    //-------->>> hflex

    @Override
    public void setHflex(Integer pHflex) {
        // Horizontal flex is an XSD.INT literal; earlier values are cleared first.
        this.removeTriples(R2bHelper.P_AZC_HFLEX);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
    }

    @Override
    public void setHflex(Collection<Integer> pHflex) {
        // Clears, then adds each Integer hflex value.
        removeHflex();
        for (Integer aux : pHflex)
            addHflex(aux);
    }

    @Override
    public void addHflex(Integer pHflex){
        // Appends one more hflex literal.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
    }

    @Override
    public void removeHflex(Integer pHflex){
        removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
    }

    @Override
    public void removeHflex(){
        removeTriples(R2bHelper.P_AZC_HFLEX);
    }

    @Override
    public Collection<Integer> getHflex(){
        // Converts the literal hflex values to Integers; non-literals are skipped.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for(Element literal : literals){
            if(literal.isLiteral()){
                final Object object = getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT);
                values.add((Integer) object);
            }
        }
        return values;
    }

    @Override
    public Integer getOneHflex(){
        // Returns one hflex value in HashSet order, or null.
        Collection<Integer> all = getHflex();
        if(all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    @Override
    public boolean hasHflex(){
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
    }

    @Override
    public boolean isHflexValid() {
        // Each hflex value must pass the literal, XSD.INT datatype and lexical tests.
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        for(Element aux : values){
            if(!aux.isLiteral()){
                result = false;
            }
            else{
                if(  !aux.asLiteral().hasDatatype()
                        || !XSD.INT.equals(aux.asLiteral().getDatatype())
                        || !getDtMappings().isValid(aux.asLiteral())){
                    result = false;
                }

            }
            if(!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getHflexInvalidityReasons() {
        // One reason per bad hflex value, classified by its first failing test.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        for(Element aux : values){
            if(!aux.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, aux, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else{
                LiteralRangeViolationType type = null;
                if(!aux.asLiteral().hasDatatype()){
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else{
                    if(!XSD.INT.equals(aux.asLiteral().getDatatype())){
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                    else{
                        if(!getDtMappings().isValid(aux.asLiteral())){
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if(type != null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, aux, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /**
     * The result is always empty: Collections.emptySet is immutable and shared, so calling add on
     * it throws UnsupportedOperationException.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return Collections.emptySet();
    }

    /**
     * ANDs the per-property checks with &&, so evaluation stops at the first failing property. If
     * isStyleValid returns false, no later check, from isOnRightClickValid to isHflexValid, runs.
     * A bean with no triples passes, since every check returns true for an empty property.
     */
    public boolean isValid() {
        return  isPaginalValid() &&
                isStyleValid() &&
                isOnRightClickValid() &&
                isContextValid() &&
                isOnOKValid() &&
                isDisabledValid() &&
                isTabindexValid() &&
                isPopupValid() &&
                isLeftValid() &&
                isPagingPositionValid() &&
                isOnMoveValid() &&
                isVflexValid() &&
                isDraggableValid() &&
                isOnCancelValid() &&
                isNameValid() &&
                isStyleClassValid() &&
                isOddRowStyleClassValid() &&
                isTooltipValid() &&
                isWidthValid() &&
                isSizedByContentValid() &&
                isOddRowSclassValid() &&
                isVisibleValid() &&
                isCheckmarkValid() &&
                isChildrenValid() &&
                isOnSelectValid() &&
                isMultipleValid() &&
                isSelectionCapturerValid() &&
                isOnCtrlKeyValid() &&
                isPageSizeValid() &&
                isTooltipTextValid() &&
                isRowsValid() &&
                isMoldValid() &&
                isSclassValid() &&
                isParentValid() &&
                isOnDoubleClickValid() &&
                isMaxLengthValid() &&
                isUserDefinedPropertyValid() &&
                isTopValid() &&
                isZIndexValid() &&
                isOnPagingValid() &&
                isHeightValid() &&
                isOnSizeValid() &&
                isAutoPagingValid() &&
                isFocusValid() &&
                isOnClickValid() &&
                isOnDropValid() &&
                isDescriptionValid() &&
                isHflexValid();
    }

    /**
     * Runs every reason collector in the same property order as isValid and adds each reason to
     * one new Validity. Unlike isValid, it reports all problems at once.
     */
    public Validity getValidity() {
        Validity validity = new Validity();

        // Each loop copies one property's reasons. A new property has to be added here and in
        // isValid, or one of the two will skip it.
        for(InvalidityReason reason : getPaginalInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getStyleInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getOnRightClickInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getContextInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getOnOKInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getDisabledInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getTabindexInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getPopupInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getLeftInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getPagingPositionInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getOnMoveInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getVflexInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getDraggableInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getOnCancelInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getNameInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getStyleClassInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getOddRowStyleClassInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getTooltipInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getWidthInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getSizedByContentInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getOddRowSclassInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getVisibleInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getCheckmarkInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getChildrenInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getOnSelectInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getMultipleInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getSelectionCapturerInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getOnCtrlKeyInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getPageSizeInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getTooltipTextInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getRowsInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getMoldInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getSclassInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getParentInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getOnDoubleClickInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getMaxLengthInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getTopInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getZIndexInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getOnPagingInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getHeightInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getOnSizeInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getAutoPagingInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getFocusInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getOnClickInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getOnDropInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getDescriptionInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getHflexInvalidityReasons())
            validity.addInvalidityReason(reason);

        // When every collector returns an empty collection, the Validity holds no reasons, which
        // matches isValid returning true.
        return validity;
    }
}
