/*
 * Maps a tree-row component onto RDF statements: every accessor reads or writes triples in the
 * shared model whose predicate is an R2bHelper constant and whose subject is this bean's identity,
 * as the has... patterns show. The bean holds no instance fields, so all property state lives in
 * the model and is seen by any other bean over the same statements. Object-valued properties point
 * at other beans and are checked by resolving each object through the bean space and testing its
 * Java class. Literal properties store XSD-typed values that the datatype mappings convert on read
 * and validate on check. Each property follows one pattern of set, add, remove, get, getOne, has,
 * is...Valid and get...InvalidityReasons; isValid and getValidity combine the per-property checks
 * over the same list of properties.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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
 * Bean for tree rows.
 * 
 */
public class TreeRowImpl extends AbstractRdfBean implements TreeRow {

	/**
	 * The set of all Rdf types associated to TreeRows.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES =
		Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
				R2bHelper.C_CZC_TREE_ROW, 
				R2bHelper.C_CZE_CTRL_KEYS_LISTENER, 
				R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT, 
				R2bHelper.C_AZC_ABSTRACT_COMPONENT, 
				R2bHelper.C_CZE_OK_CANCEL_LISTENER, 
				R2bHelper.C_CZC_TREE_DESCENDANT, 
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
				R2bHelper.C_AZC_HTML_BASED_COMPONENT, 
				R2bHelper.C_AZC_TREE_LEVEL_COMPONENT
				)));

	/**
	 * The one type associated to this bean.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_TREE_ROW;

	/**
	 * Passes the bean space and the element on to the base class; the has... checks in this class
	 * match statements against getIdentity(), so the identity chosen here decides which triples
	 * this bean reads and writes.
	 */
	public TreeRowImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		// The base class keeps the space and identity; getSpace(), getModel() and getIdentity()
		// used throughout the accessors come from it.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Leaves the choice of identity to the base class, passing only the space the bean will
	 * resolve its object values in.
	 */
	public TreeRowImpl(RdfBeanSpace pBeanSpace) {
		// No properties are written here; a fresh bean starts with whatever statements the model
		// already holds for its identity.
		super(pBeanSpace);
	}

	/**
	 * {@inheritDoc}
	 */
	public Set<URIRef> getAssociatedTypes() {
		// Returns the shared unmodifiable set, so callers cannot add or remove types through it;
		// since it wraps a HashSet, its iteration order is not defined.
		return ASSOCIATED_TYPES;
	}

	/**
	 * {@inheritDoc}
	 */
	public URIRef getOneAssociatedType() {
		// The tree-row class constant returned here is also a member of the associated type set,
		// so the two answers agree.
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public void setOnRightClick(MouseEvent pOnRightClick) {
		// Deleting every right-click statement first makes this a replace: afterwards the property
		// holds only this event, whereas addOnRightClick would leave the old ones beside it.
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}
	
	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
		// Clearing before the loop gives replace semantics; an empty collection leaves no
		// right-click values, and a null collection throws NullPointerException in the for-each
		// after the old values have already been removed.
		removeOnRightClick();
		for (MouseEvent aux : pOnRightClick) {
			// Routes each element through addOnRightClick so the single and collection setters
			// write the statement the same way.
			addOnRightClick(aux);
		}
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void addOnRightClick(MouseEvent pOnRightClick) {
		// Appends a further right-click value without touching existing ones, which is how the
		// property becomes multi-valued.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeOnRightClick(MouseEvent pOnRightClick) {
		// Removes only the statement pointing at this particular event; other right-click values
		// stay in the model.
		removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeOnRightClick() {
		// Drops all right-click statements of this bean; the collection setter calls it before
		// re-adding.
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public Collection<MouseEvent> getOnRightClick() {
		// The base class's getValues looks the objects up by predicate and returns them typed as
		// MouseEvent beans.
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

	/**
	 * {@inheritDoc}<br/>
	 */	
	@Override
	public MouseEvent getOneOnRightClick() {
		// Built on getOnRightClick, so it sees the same values and returns null rather than
		// throwing when none are stored.
		Collection<MouseEvent> all = getOnRightClick();
		if (all.isEmpty()) {
			return null;
		}
		// Which event comes first depends on the collection getValues returns, so with several
		// values the choice is not tied to insertion order.
		return all.iterator().next();
	}
		
	/**
	 * {@inheritDoc}<br/>	 *
	 */	
	@Override
	public boolean hasOnRightClick() {
		// Matches any object under the predicate, so this is true even when the stored value would
		// fail isOnRightClickValid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
	}

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public boolean isOnRightClickValid() {
		// Raw elements are read here, not beans, because the check itself must try to resolve them
		// and record a failure.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		// Starts true, so a bean with no right-click values counts as valid.
		boolean result = true;
		for (Element value : values) {
			try {
				// A lookup that throws is caught below and treated like a missing bean: both make
				// the value invalid.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// isAssignableFrom on the resolved bean's runtime class accepts any
					// implementation of MouseEvent; a bean of a class that implements only
					// KeyEvent yields false.
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (Exception e) {
				result = false;
			}
			// Stops at the first invalid value, so later values are never resolved; use
			// getOnRightClickInvalidityReasons to see all of them.
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
		// Unlike the boolean check, this visits every value and records one violation per failing
		// object; the 3 is only the initial HashSet capacity.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		for (Element value : values) {
			// The model's types for the object are read before resolving it, so each violation can
			// report what the object is stated to be.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				// Wrong class, no bean found, and an exception during lookup all produce the same
				// ObjectPropertyRangeViolation, so the reason does not tell these three cases
				// apart.
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
				}
			}
			catch (Exception e) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
			}
		}
		// An empty set means every right-click value resolved to a MouseEvent bean.
		return reasons;
	}

	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setStyle(String pStyle) {
		// Replaces every style value with one string literal typed XSD.STRING; the datatype
		// matters because isStyleValid rejects untyped or differently typed literals.
		removeTriples(R2bHelper.P_AZC_STYLE);
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
	}
	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setStyle(Collection<String> pStyle) {
		// Removing first makes an empty collection clear the style; a null collection throws in
		// the loop after the removal has run.
		removeStyle();
		for (String aux : pStyle) {
			addStyle(aux);
		}
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void addStyle(String pStyle) {
		// Tags the text with XSD.STRING, so values written here pass the datatype step of
		// isStyleValid.
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeStyle(String pStyle) {
		// Passes XSD.STRING along with the text so the literal to delete is described the same way
		// addStyle writes it.
		removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeStyle() {
		// Clears all style statements regardless of their datatype or form.
		removeTriples(R2bHelper.P_AZC_STYLE);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public Collection<String> getStyle() {
		// Raw elements are fetched and filtered here because the style objects are literals, not
		// beans.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
		// A HashSet merges equal strings, so two statements carrying the same text appear once in
		// the result.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			// Non-literal objects are skipped without notice; only the validity methods report
			// them.
			if (literal.isLiteral()) {
				// Converts the lexical value with the XSD.STRING mapping whatever datatype the
				// literal actually carries, then casts the result to String.
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * {@inheritDoc}<br/>
	 */	
	@Override
	public String getOneStyle() {
		// Works on the HashSet from getStyle, so when several styles are stored the one returned
		// is unspecified.
		Collection<String> all = getStyle();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
		
	/**
	 * {@inheritDoc}<br/>	 *
	 */	
	@Override
	public boolean hasStyle() {
		// True for any stored style object, literal or not, valid or not.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
	}

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public boolean isStyleValid() {
		// A style value passes only if it is a literal, carries exactly the XSD.STRING datatype,
		// and the datatype mappings accept its lexical form, checked in that order.
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		// An empty style property leaves this true.
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			// Exits at the first failing value, so the result is false without looking at the
			// rest.
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getStyleInvalidityReasons() {
		// Every failing style value yields one LiteralRangeViolation naming the first check it
		// failed.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				// A resource or other non-literal object is reported as NOT_A_LITERAL and not
				// checked further.
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				// Stays null when the literal passes all three checks, and then nothing is
				// recorded for it.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
				}
			}
		}
		// Empty when every style literal passed all checks.
		return reasons;
	}

	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setContext(PopupComponent pContext) {
		// Replaces all context references with this one popup component; getContext afterwards
		// returns only it.
		removeTriples(R2bHelper.P_AZC_CONTEXT);
		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
	}
	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setContext(Collection<PopupComponent> pContext) {
		// Clears first so the collection becomes the complete context set; an empty collection
		// removes all context references.
		removeContext();
		for (PopupComponent aux : pContext) {
			addContext(aux);
		}
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void addContext(PopupComponent pContext) {
		// Adds a further popup reference; earlier ones are kept.
		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeContext(PopupComponent pContext) {
		// Deletes the statement for this popup only.
		removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeContext() {
		removeTriples(R2bHelper.P_AZC_CONTEXT);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public Collection<PopupComponent> getContext() {
		// Resolves the stored objects as PopupComponent beans through the base class.
		return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
	}

	/**
	 * {@inheritDoc}<br/>
	 */	
	@Override
	public PopupComponent getOneContext() {
		Collection<PopupComponent> all = getContext();
		if (all.isEmpty()) {
			return null;
		}
		// Returns null when nothing is stored; otherwise the first element in the order of the
		// collection getContext returns.
		return all.iterator().next();
	}
		
	/**
	 * {@inheritDoc}<br/>	 *
	 */	
	@Override
	public boolean hasContext() {
		// Presence test only; it does not check that the object is a popup component.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
	}

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public boolean isContextValid() {
		// Each context object must resolve through the bean space to a bean whose class implements
		// PopupComponent.
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				}
				else {
					// The space found no bean for the element, which counts as invalid rather than
					// skipped.
					result = false;
				}
			}
			catch (Exception e) {
				// Any exception from the lookup is swallowed and turned into an invalid result.
				result = false;
			}
			if (!result) {
				// Short-circuits on the first bad reference.
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getContextInvalidityReasons() {
		// Collects a violation for each context object that fails, not just the first.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		for (Element value : values) {
			// Stored types are captured for the violation report before resolution is attempted.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
					}
				}
				else {
					// An element the space cannot turn into a bean is reported with the same
					// violation as one of the wrong class.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
				}
			}
			catch (Exception e) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
			}
		}
		// Empty when every context reference is a PopupComponent bean.
		return reasons;
	}

	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setOnOK(KeyEvent pOnOK) {
		// Replaces all OK-key handlers with this one KeyEvent reference.
		removeTriples(R2bHelper.P_CZE_ON_OK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
	}
	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setOnOK(Collection<KeyEvent> pOnOK) {
		// Clear-then-add gives replace semantics; a null collection throws after the old handlers
		// have already been removed.
		removeOnOK();
		for (KeyEvent aux : pOnOK) {
			addOnOK(aux);
		}
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void addOnOK(KeyEvent pOnOK) {
		// Appends another KeyEvent without disturbing existing handlers.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeOnOK(KeyEvent pOnOK) {
		// Removes only the statement that points at this event.
		removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeOnOK() {
		removeTriples(R2bHelper.P_CZE_ON_OK);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public Collection<KeyEvent> getOnOK() {
		// Returns the stored objects typed as KeyEvent beans.
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
	}

	/**
	 * {@inheritDoc}<br/>
	 */	
	@Override
	public KeyEvent getOneOnOK() {
		Collection<KeyEvent> all = getOnOK();
		if (all.isEmpty()) {
			return null;
		}
		// Null when empty, otherwise the first element of getOnOK's collection.
		return all.iterator().next();
	}
		
	/**
	 * {@inheritDoc}<br/>	 *
	 */	
	@Override
	public boolean hasOnOK() {
		// True as soon as any OK statement exists, whatever its object.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
	}

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public boolean isOnOKValid() {
		// OK handlers must resolve to beans whose class implements KeyEvent; a CtrlKeyEvent-only
		// bean would fail.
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
			catch (Exception e) {
				result = false;
			}
			// Stops after the first value that is not a KeyEvent bean.
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getOnOKInvalidityReasons() {
		// Reports every failing OK handler, one ObjectPropertyRangeViolation each.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
						// The resolved bean exists but its class does not implement KeyEvent.
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
				}
			}
			catch (Exception e) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
			}
		}
		// Empty when all OK handlers passed.
		return reasons;
	}

	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setPopup(PopupComponent pPopup) {
		// Replaces all popup references with this one component.
		removeTriples(R2bHelper.P_AZC_POPUP);
		getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
	}
	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setPopup(Collection<PopupComponent> pPopup) {
		// An empty collection leaves no popup reference after the clear.
		removePopup();
		for (PopupComponent aux : pPopup) {
			addPopup(aux);
		}
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void addPopup(PopupComponent pPopup) {
		// Adds another popup alongside those already stored.
		getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removePopup(PopupComponent pPopup) {
		// Deletes the statement naming this popup; others remain.
		removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removePopup() {
		removeTriples(R2bHelper.P_AZC_POPUP);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public Collection<PopupComponent> getPopup() {
		// Popup objects are returned as PopupComponent beans resolved by the base class.
		return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
	}

	/**
	 * {@inheritDoc}<br/>
	 */	
	@Override
	public PopupComponent getOnePopup() {
		Collection<PopupComponent> all = getPopup();
		if (all.isEmpty()) {
			return null;
		}
		// Null when no popup is stored, otherwise the first element of getPopup's collection.
		return all.iterator().next();
	}
		
	/**
	 * {@inheritDoc}<br/>	 *
	 */	
	@Override
	public boolean hasPopup() {
		// Presence test only, independent of whether the object is valid.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
	}

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public boolean isPopupValid() {
		// Each popup object must resolve to a PopupComponent bean; a null result or a thrown
		// exception counts as failure.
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
			catch (Exception e) {
				result = false;
			}
			// The first failure ends the loop with false.
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getPopupInvalidityReasons() {
		// Records one violation per popup object that fails resolution or the class test.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
					}
				}
				else {
					// Missing bean and wrong class share one violation type.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
				}
			}
			catch (Exception e) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
			}
		}
		// Empty result means every popup reference is well formed.
		return reasons;
	}

	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setLeft(Measure pLeft) {
		// Replaces all left measures with one Measure reference.
		removeTriples(R2bHelper.P_AZC_LEFT);
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}
	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setLeft(Collection<Measure> pLeft) {
		// Clear-then-add, so the collection becomes the whole set of left values.
		removeLeft();
		for (Measure aux : pLeft) {
			addLeft(aux);
		}
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void addLeft(Measure pLeft) {
		// Stores an additional Measure; the property can therefore hold several left positions.
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeLeft(Measure pLeft) {
		// Deletes only this measure's statement.
		removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeLeft() {
		removeTriples(R2bHelper.P_AZC_LEFT);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public Collection<Measure> getLeft() {
		// Left values are beans, not literals: they are resolved as Measure objects.
		return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
	}

	/**
	 * {@inheritDoc}<br/>
	 */	
	@Override
	public Measure getOneLeft() {
		Collection<Measure> all = getLeft();
		if (all.isEmpty()) {
			return null;
		}
		// Null when no left measure is stored; otherwise the first of getLeft's collection.
		return all.iterator().next();
	}
		
	/**
	 * {@inheritDoc}<br/>	 *
	 */	
	@Override
	public boolean hasLeft() {
		// True for any left statement, even one whose object is not a Measure bean.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
	}

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public boolean isLeftValid() {
		// Every left value must resolve to a bean whose class implements Measure.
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
			catch (Exception e) {
				result = false;
			}
			if (!result) {
				// Stops at the first value that is not a Measure bean.
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getLeftInvalidityReasons() {
		// Gathers a violation for each left value that does not resolve to a Measure.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// The bean was found but is of another class.
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
				}
			}
			catch (Exception e) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
			}
		}
		// Empty when all left values are Measure beans.
		return reasons;
	}

	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setOnMove(MoveEvent pOnMove) {
		// Replaces all move handlers with this single MoveEvent.
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
	}
	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setOnMove(Collection<MoveEvent> pOnMove) {
		// An empty collection clears every move handler.
		removeOnMove();
		for (MoveEvent aux : pOnMove) {
			addOnMove(aux);
		}
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void addOnMove(MoveEvent pOnMove) {
		// Adds one more move handler next to existing ones.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeOnMove(MoveEvent pOnMove) {
		// Removes the statement for this handler only.
		removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeOnMove() {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public Collection<MoveEvent> getOnMove() {
		// Returns stored move handlers typed as MoveEvent beans.
		return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
	}

	/**
	 * {@inheritDoc}<br/>
	 */	
	@Override
	public MoveEvent getOneOnMove() {
		Collection<MoveEvent> all = getOnMove();
		if (all.isEmpty()) {
			return null;
		}
		// Null when none, otherwise the first element of getOnMove's collection.
		return all.iterator().next();
	}
		
	/**
	 * {@inheritDoc}<br/>	 *
	 */	
	@Override
	public boolean hasOnMove() {
		// Detects any move statement, valid or not.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
	}

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public boolean isOnMoveValid() {
		// Each move handler must resolve to a bean implementing MoveEvent.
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
			catch (Exception e) {
				result = false;
			}
			if (!result) {
				// The first failure decides the result.
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
		// Lists one violation for every move handler that fails.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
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
			catch (Exception e) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
			}
		}
		// Empty when all move handlers passed.
		return reasons;
	}

	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setVflex(Integer pVflex) {
		// Replaces vertical flex with one integer literal typed XSD.INT; a literal typed otherwise
		// would fail isVflexValid.
		removeTriples(R2bHelper.P_AZC_VFLEX);
		getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
	}
	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setVflex(Collection<Integer> pVflex) {
		// Clear-then-add; an empty collection removes all vflex values.
		removeVflex();
		for (Integer aux : pVflex) {
			addVflex(aux);
		}
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void addVflex(Integer pVflex) {
		// Stores another XSD.INT literal, so several vflex values may coexist.
		getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeVflex(Integer pVflex) {
		// Identifies the literal to remove by both its integer value and XSD.INT.
		removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeVflex() {
		removeTriples(R2bHelper.P_AZC_VFLEX);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public Collection<Integer> getVflex() {
		// Raw elements are read because the values are literals to be converted, not beans.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		// Equal integers from separate statements collapse into one entry of the HashSet.
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			// Non-literal objects are dropped silently here and surface only in the validity
			// methods.
			if (literal.isLiteral()) {
				// Converts with the XSD.INT mapping regardless of the literal's own datatype, then
				// casts to Integer.
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * {@inheritDoc}<br/>
	 */	
	@Override
	public Integer getOneVflex() {
		// With several vflex values the one returned is unspecified, since getVflex builds a
		// HashSet.
		Collection<Integer> all = getVflex();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
		
	/**
	 * {@inheritDoc}<br/>	 *
	 */	
	@Override
	public boolean hasVflex() {
		// True for any vflex statement, even a non-literal one.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
	}

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public boolean isVflexValid() {
		// A vflex value passes only if it is a literal, typed exactly XSD.INT, and lexically valid
		// by the datatype mappings.
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())) {
				result = false;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			// Ends the scan at the first bad vflex value.
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getVflexInvalidityReasons() {
		// Every failing vflex value gets one LiteralRangeViolation with the first failed check as
		// its type.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				// Null means the literal passed and no violation is added.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
				}
			}
		}
		// Empty when every vflex value is a well-formed XSD.INT literal.
		return reasons;
	}

	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setDraggable(String pDraggable) {
		// Replaces all draggable values with one XSD.STRING literal.
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
		getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
	}
	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setDraggable(Collection<String> pDraggable) {
		// Clear-then-add; a null collection throws after the removal.
		removeDraggable();
		for (String aux : pDraggable) {
			addDraggable(aux);
		}
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void addDraggable(String pDraggable) {
		// Adds a further XSD.STRING literal; existing draggable values are kept.
		getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeDraggable(String pDraggable) {
		// Removes the literal matching this text typed XSD.STRING.
		removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeDraggable() {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public Collection<String> getDraggable() {
		// Converts draggable literals to strings, skipping any non-literal objects.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
		// Duplicate texts merge in the HashSet.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				// Conversion always uses the XSD.STRING mapping and a String cast.
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * {@inheritDoc}<br/>
	 */	
	@Override
	public String getOneDraggable() {
		// Arbitrary choice when several values exist, since getDraggable returns a HashSet.
		Collection<String> all = getDraggable();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
		
	/**
	 * {@inheritDoc}<br/>	 *
	 */	
	@Override
	public boolean hasDraggable() {
		// Presence test on the predicate, regardless of the object's form.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
	}

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public boolean isDraggableValid() {
		// Draggable values must be literals typed XSD.STRING with a lexical form the mappings
		// accept.
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			// Returns false at the first failing value.
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getDraggableInvalidityReasons() {
		// Classifies every failing draggable value by the first check it fails: NOT_A_LITERAL,
		// NO_TYPE, WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				// Left null when all checks pass, so no violation is added for that literal.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
				}
			}
		}
		// Empty when all draggable literals are valid.
		return reasons;
	}

	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	public void setName(String pName) {
		// Replaces every name with one XSD.STRING literal.
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}
	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	public void setName(Collection<String> pName) {
		// Clears all names, then adds each element; an empty collection leaves the bean nameless.
		removeName();
		for (String aux : pName) {
			addName(aux);
		}
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	public void addName(String pName) {
		// Adds one more name; the property allows several.
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	public void removeName(String pName) {
		// Removes the name literal with this text and XSD.STRING type.
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	public void removeName() {
		// Deletes all name statements.
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	public Collection<String> getName() {
		// Only literal objects contribute; others are skipped.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		// Two name statements with equal text produce one element.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				// Converts each lexical value through the XSD.STRING mapping and casts to String.
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * {@inheritDoc}<br/>
	 */	
	@Override
	public String getOneName() {
		// When several names exist, which one is returned is unspecified because getName returns a
		// HashSet.
		Collection<String> all = getName();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
		
	/**
	 * {@inheritDoc}<br/>	 *
	 */	
	public boolean hasName() {
		// True if any name statement exists, whether or not it is a valid string literal.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	/**
	 * {@inheritDoc}
	 */	
	public boolean isNameValid() {
		// A name passes only as a literal typed XSD.STRING whose lexical form the mappings accept.
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			// Stops at the first invalid name.
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		// Records one violation per invalid name, typed by the first failing check.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
				}
			}
		}
		// Empty when every name is a valid string literal.
		return reasons;
	}

	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setOnCancel(KeyEvent pOnCancel) {
		// Replaces all cancel-key handlers with this single KeyEvent.
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
	}
	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setOnCancel(Collection<KeyEvent> pOnCancel) {
		// An empty collection removes every cancel handler.
		removeOnCancel();
		for (KeyEvent aux : pOnCancel) {
			addOnCancel(aux);
		}
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void addOnCancel(KeyEvent pOnCancel) {
		// Adds a cancel handler without removing existing ones.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeOnCancel(KeyEvent pOnCancel) {
		// Removes only the statement for this handler.
		removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeOnCancel() {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public Collection<KeyEvent> getOnCancel() {
		// Returns cancel handlers typed as KeyEvent beans.
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
	}

	/**
	 * {@inheritDoc}<br/>
	 */	
	@Override
	public KeyEvent getOneOnCancel() {
		Collection<KeyEvent> all = getOnCancel();
		if (all.isEmpty()) {
			return null;
		}
		// Null when none are stored, otherwise the first of getOnCancel's collection.
		return all.iterator().next();
	}
		
	/**
	 * {@inheritDoc}<br/>	 *
	 */	
	@Override
	public boolean hasOnCancel() {
		// True for any cancel statement.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
	}

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public boolean isOnCancelValid() {
		// Each cancel handler must resolve to a bean implementing KeyEvent; lookup errors count as
		// invalid.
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
			catch (Exception e) {
				result = false;
			}
			// The first invalid handler ends the check.
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
		// Reports every cancel handler that fails, one violation each.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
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
			catch (Exception e) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
			}
		}
		// Empty when all cancel handlers are KeyEvent beans.
		return reasons;
	}

	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setStyleClass(StyleClass pStyleClass) {
		// Replaces all style-class references with this one StyleClass bean.
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
	}
	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setStyleClass(Collection<StyleClass> pStyleClass) {
		// Clears all style classes, then adds each element of the collection.
		removeStyleClass();
		for (StyleClass aux : pStyleClass) {
			addStyleClass(aux);
		}
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void addStyleClass(StyleClass pStyleClass) {
		// Adds another StyleClass reference alongside existing ones.
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeStyleClass(StyleClass pStyleClass) {
		// Removes the statement for this style class only.
		removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeStyleClass() {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public Collection<StyleClass> getStyleClass() {
		// Resolves style-class objects as StyleClass beans.
		return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
	}

	/**
	 * {@inheritDoc}<br/>
	 */	
	@Override
	public StyleClass getOneStyleClass() {
		Collection<StyleClass> all = getStyleClass();
		if (all.isEmpty()) {
			return null;
		}
		// Null when none, otherwise the first element of getStyleClass's collection.
		return all.iterator().next();
	}
		
	/**
	 * {@inheritDoc}<br/>	 *
	 */	
	@Override
	public boolean hasStyleClass() {
		// True for any style-class statement, resolvable or not.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
	}

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public boolean isStyleClassValid() {
		// Each style-class object must resolve to a bean whose class implements StyleClass.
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
			catch (Exception e) {
				result = false;
			}
			// Returns false on the first object that fails.
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
		// Collects one violation per style-class object that is missing from the space, of the
		// wrong class, or fails to resolve.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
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
			catch (Exception e) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
			}
		}
		// Empty when every style class resolved correctly.
		return reasons;
	}

	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setTooltip(PopupComponent pTooltip) {
		// Replaces all tooltip references with one popup component.
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
	}
	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setTooltip(Collection<PopupComponent> pTooltip) {
		// An empty collection removes all tooltips.
		removeTooltip();
		for (PopupComponent aux : pTooltip) {
			addTooltip(aux);
		}
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void addTooltip(PopupComponent pTooltip) {
		// Adds a further tooltip reference.
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeTooltip(PopupComponent pTooltip) {
		// Deletes only the statement for this tooltip.
		removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeTooltip() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public Collection<PopupComponent> getTooltip() {
		// Returns tooltips typed as PopupComponent beans.
		return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
	}

	/**
	 * {@inheritDoc}<br/>
	 */	
	@Override
	public PopupComponent getOneTooltip() {
		Collection<PopupComponent> all = getTooltip();
		if (all.isEmpty()) {
			return null;
		}
		// Null when none are stored, otherwise the first of getTooltip's collection.
		return all.iterator().next();
	}
		
	/**
	 * {@inheritDoc}<br/>	 *
	 */	
	@Override
	public boolean hasTooltip() {
		// Presence test for any tooltip statement.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
	}

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public boolean isTooltipValid() {
		// Tooltip objects must resolve to PopupComponent beans; null or an exception marks them
		// invalid.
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
			catch (Exception e) {
				result = false;
			}
			// Stops at the first invalid tooltip.
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getTooltipInvalidityReasons() {
		// One violation is recorded for each failing tooltip reference.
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
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
				}
			}
			catch (Exception e) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
			}
		}
		// Empty when every tooltip is a PopupComponent bean.
		return reasons;
	}

	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setWidth(Measure pWidth) {
		// Replaces all width values with one Measure reference.
		removeTriples(R2bHelper.P_AZC_WIDTH);
		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
	}
	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setWidth(Collection<Measure> pWidth) {
		// Clear-then-add; a null collection throws only after the widths have been removed.
		removeWidth();
		for (Measure aux : pWidth) {
			addWidth(aux);
		}
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void addWidth(Measure pWidth) {
		// Adds another width measure.
		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeWidth(Measure pWidth) {
		// Removes this width's statement only.
		removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeWidth() {
		removeTriples(R2bHelper.P_AZC_WIDTH);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public Collection<Measure> getWidth() {
		// Width values are resolved as Measure beans, not literals.
		return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
	}

	/**
	 * {@inheritDoc}<br/>
	 */	
	@Override
	public Measure getOneWidth() {
		Collection<Measure> all = getWidth();
		if (all.isEmpty()) {
			return null;
		}
		// Null when no width is stored, otherwise the first of getWidth's collection.
		return all.iterator().next();
	}
		
	/**
	 * {@inheritDoc}<br/>	 *
	 */	
	@Override
	public boolean hasWidth() {
		// True for any width statement.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
	}

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public boolean isWidthValid() {
		// Each width object must resolve to a bean implementing Measure.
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
			catch (Exception e) {
				result = false;
			}
			// The first failure decides the result.
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getWidthInvalidityReasons() {
		// Lists a violation for every width object that fails.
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
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
				}
			}
			catch (Exception e) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
			}
		}
		// Empty when all widths are Measure beans.
		return reasons;
	}

	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setVisible(Boolean pVisible) {
		// Visible is single-valued: there is no collection setter or add, and this replaces any
		// earlier value with one XSD.BOOLEAN literal.
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Boolean getVisible() {
		// Reads one value through getValue rather than the collection form used by multi-valued
		// getters; which statement it picks if several exist is up to the base class.
		Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		// Returns null when nothing is stored; otherwise the value is treated as a literal and
		// converted with the XSD.BOOLEAN mapping to a Boolean.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void removeVisible() {
		// Removes the visible flag entirely, so getVisible then returns null rather than false.
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public boolean hasVisible() {
		// Distinguishes an explicit false from no value, which getVisible alone also shows as
		// non-null versus null.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
	}

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public boolean isVisibleValid() {
		// Scans every stored visible value even though the setter writes only one, so extra
		// statements from other writers are still checked.
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				result = false;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			// Stops at the first invalid visible value.
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getVisibleInvalidityReasons() {
		// Reports each bad visible value with the first failing check as its type.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
				}
			}
		}
		// Empty when the visible value, if any, is a valid boolean literal.
		return reasons;
	}

	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	public void setChildren(Children pChildren) {
		// Children is single-valued: the old reference is removed before the new Children bean is
		// stored.
		removeTriples(R2bHelper.P_UI_CHILDREN);
		getModel().add(newTriple(R2bHelper.P_UI_CHILDREN, pChildren));
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Children getChildren() {
		// Uses the raw Collection type, so the cast on the next line is unchecked at compile time.
		Collection values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
		// No getOne variant exists for this property; the getter itself returns the first Children
		// bean, or null when none is stored.
		return values.isEmpty() ? null : (Children) values.iterator().next();
	}

	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	public void removeChildren() {
		// Detaches the children reference; getChildren then returns null.
		removeTriples(R2bHelper.P_UI_CHILDREN);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	public boolean hasChildren() {
		// True for any children statement, even one whose object is not a Children bean.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
	}

	/**
	 * {@inheritDoc}
	 */	
	public boolean isChildrenValid() {
		// The children object must resolve to a bean whose class implements Children.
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
			catch (Exception e) {
				result = false;
			}
			// Ends at the first failure.
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<InvalidityReason> getChildrenInvalidityReasons() {
		// Reports each children object that fails resolution or the class test.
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
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
				}
			}
			catch (Exception e) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
			}
		}
		// Empty when the children reference, if present, is a Children bean.
		return reasons;
	}

	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		// Replaces all ctrl-key handlers with this CtrlKeyEvent reference.
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
	}
	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
		// An empty collection removes all ctrl-key handlers.
		removeOnCtrlKey();
		for (CtrlKeyEvent aux : pOnCtrlKey) {
			addOnCtrlKey(aux);
		}
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		// Adds another ctrl-key handler.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		// Removes only the statement for this handler.
		removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeOnCtrlKey() {
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public Collection<CtrlKeyEvent> getOnCtrlKey() {
		// Resolves ctrl-key handlers as CtrlKeyEvent beans.
		return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	/**
	 * {@inheritDoc}<br/>
	 */	
	@Override
	public CtrlKeyEvent getOneOnCtrlKey() {
		Collection<CtrlKeyEvent> all = getOnCtrlKey();
		if (all.isEmpty()) {
			return null;
		}
		// Null when none, otherwise the first of getOnCtrlKey's collection.
		return all.iterator().next();
	}
		
	/**
	 * {@inheritDoc}<br/>	 *
	 */	
	@Override
	public boolean hasOnCtrlKey() {
		// True for any ctrl-key statement.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
	}

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public boolean isOnCtrlKeyValid() {
		// Each handler must resolve to a bean implementing CtrlKeyEvent; a bean that is only a
		// KeyEvent would not pass unless its class also implements CtrlKeyEvent.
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
			catch (Exception e) {
				result = false;
			}
			// Stops at the first failing handler.
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
		// Collects one violation for every ctrl-key handler that fails.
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
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
				}
			}
			catch (Exception e) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
			}
		}
		// Empty when all ctrl-key handlers are CtrlKeyEvent beans.
		return reasons;
	}

	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setTooltipText(ContentHolder pTooltipText) {
		// Replaces all tooltip-text references with one ContentHolder bean; the text is held by
		// another bean, not as a string literal.
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
	}
	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setTooltipText(Collection<ContentHolder> pTooltipText) {
		// Clears all tooltip texts, then adds each element.
		removeTooltipText();
		for (ContentHolder aux : pTooltipText) {
			addTooltipText(aux);
		}
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void addTooltipText(ContentHolder pTooltipText) {
		// Adds a further ContentHolder reference.
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeTooltipText(ContentHolder pTooltipText) {
		// Removes the statement for this content holder only.
		removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeTooltipText() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public Collection<ContentHolder> getTooltipText() {
		// Returns tooltip texts as ContentHolder beans.
		return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	/**
	 * {@inheritDoc}<br/>
	 */	
	@Override
	public ContentHolder getOneTooltipText() {
		Collection<ContentHolder> all = getTooltipText();
		if (all.isEmpty()) {
			return null;
		}
		// Null when none, otherwise the first of getTooltipText's collection.
		return all.iterator().next();
	}
		
	/**
	 * {@inheritDoc}<br/>	 *
	 */	
	@Override
	public boolean hasTooltipText() {
		// True for any tooltip-text statement.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public boolean isTooltipTextValid() {
		// Each tooltip-text object must resolve to a bean whose class implements ContentHolder.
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
			catch (Exception e) {
				result = false;
			}
			// Returns false on the first failure.
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
		// One violation per tooltip-text object that fails.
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
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
				}
			}
			catch (Exception e) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
			}
		}
		// Empty when every tooltip text is a ContentHolder bean.
		return reasons;
	}

	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setMold(String pMold) {
		// Replaces all mold values with one XSD.STRING literal.
		removeTriples(R2bHelper.P_AZC_MOLD);
		getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
	}
	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setMold(Collection<String> pMold) {
		// Clear-then-add; an empty collection leaves no mold.
		removeMold();
		for (String aux : pMold) {
			addMold(aux);
		}
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void addMold(String pMold) {
		// Adds another mold literal typed XSD.STRING.
		getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeMold(String pMold) {
		// Removes the mold literal with this text and XSD.STRING type.
		removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeMold() {
		removeTriples(R2bHelper.P_AZC_MOLD);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public Collection<String> getMold() {
		// Converts mold literals to strings, ignoring non-literal objects.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
		// Equal mold texts merge in the HashSet.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				// Uses the XSD.STRING mapping and a String cast for every literal.
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * {@inheritDoc}<br/>
	 */	
	@Override
	public String getOneMold() {
		// With several molds the one returned is unspecified, since getMold returns a HashSet.
		Collection<String> all = getMold();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
		
	/**
	 * {@inheritDoc}<br/>	 *
	 */	
	@Override
	public boolean hasMold() {
		// True for any mold statement.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
	}

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public boolean isMoldValid() {
		// A mold passes only as a literal typed XSD.STRING with a lexical form the mappings
		// accept.
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			// Stops at the first invalid mold.
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getMoldInvalidityReasons() {
		// Classifies each failing mold by the first check it fails.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
				}
			}
		}
		// Empty when all molds are valid string literals.
		return reasons;
	}

	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	public void setParent(Container pParent) {
		// Parent is single-valued: the old parent statement is removed before the new Container is
		// stored.
		removeTriples(R2bHelper.P_UI_PARENT);
		getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Container getParent() {
		// Raw Collection again, so the cast below to Container is unchecked at compile time.
		Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
		// Returns the first Container bean found, or null for a bean with no parent.
		return values.isEmpty() ? null : (Container) values.iterator().next();
	}

	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	public void removeParent() {
		// Removes the parent link; getParent then returns null.
		removeTriples(R2bHelper.P_UI_PARENT);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	public boolean hasParent() {
		// True for any parent statement, whether or not it resolves to a Container.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
	}

	/**
	 * {@inheritDoc}
	 */	
	public boolean isParentValid() {
		// The parent object must resolve to a bean whose class implements Container.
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
			catch (Exception e) {
				result = false;
			}
			// Ends at the first failing parent value.
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<InvalidityReason> getParentInvalidityReasons() {
		// Reports each parent object that fails resolution or the class test.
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
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
				}
			}
			catch (Exception e) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
			}
		}
		// Empty when the parent, if set, is a Container bean.
		return reasons;
	}

	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setSclass(String pSclass) {
		// Replaces all sclass values with one XSD.STRING literal.
		removeTriples(R2bHelper.P_AZC_SCLASS);
		getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
	}
	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setSclass(Collection<String> pSclass) {
		// Clears all sclass values, then adds each element of the collection.
		removeSclass();
		for (String aux : pSclass) {
			addSclass(aux);
		}
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void addSclass(String pSclass) {
		// Adds a further sclass literal.
		getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeSclass(String pSclass) {
		// Removes the sclass literal with this text and XSD.STRING type.
		removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeSclass() {
		removeTriples(R2bHelper.P_AZC_SCLASS);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public Collection<String> getSclass() {
		// Reads sclass literals and converts them, skipping non-literal objects.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
		// Duplicates collapse in the HashSet.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				// Always converts through the XSD.STRING mapping and casts to String.
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * {@inheritDoc}<br/>
	 */	
	@Override
	public String getOneSclass() {
		// Arbitrary choice among several sclass values, since the source is a HashSet.
		Collection<String> all = getSclass();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
		
	/**
	 * {@inheritDoc}<br/>	 *
	 */	
	@Override
	public boolean hasSclass() {
		// True for any sclass statement.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
	}

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public boolean isSclassValid() {
		// An sclass value must be a literal typed XSD.STRING that the mappings accept.
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			// Returns false at the first failure.
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getSclassInvalidityReasons() {
		// One violation per failing sclass value, typed by the first failed check.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
				}
			}
		}
		// Empty when every sclass value is valid.
		return reasons;
	}

	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
		// Replaces all double-click handlers with one MouseEvent.
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
	}
	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
		// An empty collection clears every double-click handler.
		removeOnDoubleClick();
		for (MouseEvent aux : pOnDoubleClick) {
			addOnDoubleClick(aux);
		}
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
		// Adds another double-click handler.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
		// Removes only this handler's statement.
		removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeOnDoubleClick() {
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public Collection<MouseEvent> getOnDoubleClick() {
		// Returns double-click handlers as MouseEvent beans.
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	/**
	 * {@inheritDoc}<br/>
	 */	
	@Override
	public MouseEvent getOneOnDoubleClick() {
		Collection<MouseEvent> all = getOnDoubleClick();
		if (all.isEmpty()) {
			return null;
		}
		// Null when none, otherwise the first of getOnDoubleClick's collection.
		return all.iterator().next();
	}
		
	/**
	 * {@inheritDoc}<br/>	 *
	 */	
	@Override
	public boolean hasOnDoubleClick() {
		// True for any double-click statement.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
	}

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public boolean isOnDoubleClickValid() {
		// Each handler must resolve to a bean implementing MouseEvent.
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
			catch (Exception e) {
				result = false;
			}
			// Stops at the first failing handler.
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
		// Collects a violation for every double-click handler that fails.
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
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
				}
			}
			catch (Exception e) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
			}
		}
		// Empty when all double-click handlers are MouseEvent beans.
		return reasons;
	}

	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		// Replaces all user-defined properties with this single bean.
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}
	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
		// Clearing first means the collection becomes the full set of user-defined properties; an
		// empty one removes them all.
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty) {
			addUserDefinedProperty(aux);
		}
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		// Adds another UserDefinedProperty reference; the property is multi-valued.
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		// Removes the statement for this user-defined property only.
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	public void removeUserDefinedProperty() {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		// Resolves stored objects as UserDefinedProperty beans.
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	/**
	 * {@inheritDoc}<br/>
	 */	
	public UserDefinedProperty getOneUserDefinedProperty() {
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty()) {
			return null;
		}
		// Null when none, otherwise the first of getUserDefinedProperty's collection.
		return all.iterator().next();
	}
		
	/**
	 * {@inheritDoc}<br/>	 *
	 */	
	public boolean hasUserDefinedProperty() {
		// True for any user-defined-property statement.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	/**
	 * {@inheritDoc}
	 */	
	public boolean isUserDefinedPropertyValid() {
		// Each object must resolve to a bean whose class implements UserDefinedProperty.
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
			catch (Exception e) {
				result = false;
			}
			// Ends at the first failure.
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		// Records one violation per failing user-defined-property object.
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
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				}
			}
			catch (Exception e) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
		}
		// Empty when all user-defined properties resolved correctly.
		return reasons;
	}


	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setTop(Measure pTop) {
		// Replaces all top measures with one Measure reference.
		removeTriples(R2bHelper.P_AZC_TOP);
		getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
	}
	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setTop(Collection<Measure> pTop) {
		// Clear-then-add; a null collection throws after the old values are removed.
		removeTop();
		for (Measure aux : pTop) {
			addTop(aux);
		}
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void addTop(Measure pTop) {
		// Adds another top measure.
		getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeTop(Measure pTop) {
		// Removes only this measure's statement.
		removeTriple(R2bHelper.P_AZC_TOP, pTop);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeTop() {
		removeTriples(R2bHelper.P_AZC_TOP);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public Collection<Measure> getTop() {
		// Returns top values as Measure beans.
		return getValues(Measure.class, R2bHelper.P_AZC_TOP);
	}

	/**
	 * {@inheritDoc}<br/>
	 */	
	@Override
	public Measure getOneTop() {
		Collection<Measure> all = getTop();
		if (all.isEmpty()) {
			return null;
		}
		// Null when none, otherwise the first of getTop's collection.
		return all.iterator().next();
	}
		
	/**
	 * {@inheritDoc}<br/>	 *
	 */	
	@Override
	public boolean hasTop() {
		// True for any top statement.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
	}

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public boolean isTopValid() {
		// Each top object must resolve to a Measure bean.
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
			catch (Exception e) {
				result = false;
			}
			// Stops at the first failure.
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getTopInvalidityReasons() {
		// One violation per failing top object.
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
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
				}
			}
			catch (Exception e) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
			}
		}
		// Empty when all top values are Measure beans.
		return reasons;
	}


	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setZIndex(Integer pZIndex) {
		// Replaces all z-index values with one XSD.INT literal.
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
		getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
	}
	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setZIndex(Collection<Integer> pZIndex) {
		// An empty collection removes every z-index value.
		removeZIndex();
		for (Integer aux : pZIndex) {
			addZIndex(aux);
		}
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void addZIndex(Integer pZIndex) {
		// Adds another XSD.INT literal; several z-index values may coexist.
		getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeZIndex(Integer pZIndex) {
		// Removes the z-index literal with this value and XSD.INT type.
		removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeZIndex() {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public Collection<Integer> getZIndex() {
		// Converts z-index literals to integers, skipping non-literal objects.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
		// Equal integers collapse into one HashSet entry.
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				// Uses the XSD.INT mapping regardless of the literal's own datatype and casts to
				// Integer.
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * {@inheritDoc}<br/>
	 */	
	@Override
	public Integer getOneZIndex() {
		// Unspecified choice among several values, since getZIndex returns a HashSet.
		Collection<Integer> all = getZIndex();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
		
	/**
	 * {@inheritDoc}<br/>	 *
	 */	
	@Override
	public boolean hasZIndex() {
		// True for any z-index statement, literal or not.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
	}

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public boolean isZIndexValid() {
		// A z-index value must be a literal typed exactly XSD.INT with a lexical form the mappings
		// accept.
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())) {
				result = false;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			// Returns false at the first failing value.
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getZIndexInvalidityReasons() {
		// Classifies each failing z-index value; for example a literal typed XSD.STRING becomes
		// WRONG_TYPE.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
				}
			}
		}
		// Empty when every z-index value is a valid integer literal.
		return reasons;
	}


	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setHeight(Measure pHeight) {
		// Replaces all height values with one Measure reference.
		removeTriples(R2bHelper.P_AZC_HEIGHT);
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
	}
	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setHeight(Collection<Measure> pHeight) {
		// Clear-then-add; an empty collection leaves no height.
		removeHeight();
		for (Measure aux : pHeight) {
			addHeight(aux);
		}
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void addHeight(Measure pHeight) {
		// Adds another height measure.
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeHeight(Measure pHeight) {
		// Removes only this measure's statement.
		removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeHeight() {
		removeTriples(R2bHelper.P_AZC_HEIGHT);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public Collection<Measure> getHeight() {
		// Returns heights as Measure beans.
		return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
	}

	/**
	 * {@inheritDoc}<br/>
	 */	
	@Override
	public Measure getOneHeight() {
		Collection<Measure> all = getHeight();
		if (all.isEmpty()) {
			return null;
		}
		// Null when none, otherwise the first of getHeight's collection.
		return all.iterator().next();
	}
		
	/**
	 * {@inheritDoc}<br/>	 *
	 */	
	@Override
	public boolean hasHeight() {
		// True for any height statement.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
	}

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public boolean isHeightValid() {
		// Each height object must resolve to a Measure bean.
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
			catch (Exception e) {
				result = false;
			}
			// Stops at the first failure.
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		// One violation per failing height object.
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
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
				}
			}
			catch (Exception e) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
			}
		}
		// Empty when all heights are Measure beans.
		return reasons;
	}


	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setOnSize(SizeEvent pOnSize) {
		// Replaces all size handlers with one SizeEvent.
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
	}
	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setOnSize(Collection<SizeEvent> pOnSize) {
		// An empty collection removes every size handler.
		removeOnSize();
		for (SizeEvent aux : pOnSize) {
			addOnSize(aux);
		}
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void addOnSize(SizeEvent pOnSize) {
		// Adds another size handler.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeOnSize(SizeEvent pOnSize) {
		// Removes only this handler's statement.
		removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeOnSize() {
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public Collection<SizeEvent> getOnSize() {
		// Returns size handlers as SizeEvent beans.
		return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
	}

	/**
	 * {@inheritDoc}<br/>
	 */	
	@Override
	public SizeEvent getOneOnSize() {
		Collection<SizeEvent> all = getOnSize();
		if (all.isEmpty()) {
			return null;
		}
		// Null when none, otherwise the first of getOnSize's collection.
		return all.iterator().next();
	}
		
	/**
	 * {@inheritDoc}<br/>	 *
	 */	
	@Override
	public boolean hasOnSize() {
		// True for any size statement.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
	}

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public boolean isOnSizeValid() {
		// Each handler must resolve to a bean implementing SizeEvent.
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
			catch (Exception e) {
				result = false;
			}
			// Stops at the first failing handler.
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
		// One violation per size handler that fails.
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
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
				}
			}
			catch (Exception e) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
			}
		}
		// Empty when all size handlers are SizeEvent beans.
		return reasons;
	}


	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setFocus(Boolean pFocus) {
		// Focus is single-valued like visible: this replaces any earlier value with one
		// XSD.BOOLEAN literal.
		removeTriples(R2bHelper.P_AZC_FOCUS);
		getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Boolean getFocus() {
		// Reads one value through getValue; the single-valued getter has no collection form.
		Element aux = getValue(R2bHelper.P_AZC_FOCUS);
		// Null when focus is unset, otherwise the literal converted with the XSD.BOOLEAN mapping.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void removeFocus() {
		// Removes the focus flag, so getFocus returns null afterwards rather than false.
		removeTriples(R2bHelper.P_AZC_FOCUS);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public boolean hasFocus() {
		// Tells an unset focus apart from an explicit false.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
	}

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public boolean isFocusValid() {
		// Checks every stored focus value, not only the one getFocus would return.
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				result = false;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			// Returns false at the first invalid focus value.
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getFocusInvalidityReasons() {
		// Reports each bad focus value with the first failing check as its type.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
				}
			}
		}
		// Empty when the focus value, if any, is a valid boolean literal.
		return reasons;
	}


	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setOnClick(MouseEvent pOnClick) {
		// Replaces all click handlers with one MouseEvent.
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
	}
	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setOnClick(Collection<MouseEvent> pOnClick) {
		// An empty collection removes every click handler.
		removeOnClick();
		for (MouseEvent aux : pOnClick) {
			addOnClick(aux);
		}
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void addOnClick(MouseEvent pOnClick) {
		// Adds another click handler.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeOnClick(MouseEvent pOnClick) {
		// Removes only this handler's statement.
		removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeOnClick() {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public Collection<MouseEvent> getOnClick() {
		// Returns click handlers as MouseEvent beans.
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	}

	/**
	 * {@inheritDoc}<br/>
	 */	
	@Override
	public MouseEvent getOneOnClick() {
		Collection<MouseEvent> all = getOnClick();
		if (all.isEmpty()) {
			return null;
		}
		// Null when none, otherwise the first of getOnClick's collection.
		return all.iterator().next();
	}
		
	/**
	 * {@inheritDoc}<br/>	 *
	 */	
	@Override
	public boolean hasOnClick() {
		// True for any click statement.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
	}

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public boolean isOnClickValid() {
		// Each click handler must resolve to a MouseEvent bean.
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
			catch (Exception e) {
				result = false;
			}
			// Stops at the first failure.
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		// One violation per failing click handler.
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
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
				}
			}
			catch (Exception e) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
			}
		}
		// Empty when all click handlers are MouseEvent beans.
		return reasons;
	}


	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setOnDrop(DropEvent pOnDrop) {
		// Replaces all drop handlers with one DropEvent.
		removeTriples(R2bHelper.P_CZE_ON_DROP);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
	}
	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setOnDrop(Collection<DropEvent> pOnDrop) {
		// An empty collection clears every drop handler.
		removeOnDrop();
		for (DropEvent aux : pOnDrop) {
			addOnDrop(aux);
		}
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void addOnDrop(DropEvent pOnDrop) {
		// Adds another drop handler.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeOnDrop(DropEvent pOnDrop) {
		// Removes only this handler's statement.
		removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeOnDrop() {
		removeTriples(R2bHelper.P_CZE_ON_DROP);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public Collection<DropEvent> getOnDrop() {
		// Returns drop handlers as DropEvent beans.
		return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
	}

	/**
	 * {@inheritDoc}<br/>
	 */	
	@Override
	public DropEvent getOneOnDrop() {
		Collection<DropEvent> all = getOnDrop();
		if (all.isEmpty()) {
			return null;
		}
		// Null when none, otherwise the first of getOnDrop's collection.
		return all.iterator().next();
	}
		
	/**
	 * {@inheritDoc}<br/>	 *
	 */	
	@Override
	public boolean hasOnDrop() {
		// True for any drop statement.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
	}

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public boolean isOnDropValid() {
		// Each drop handler must resolve to a bean implementing DropEvent.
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
			catch (Exception e) {
				result = false;
			}
			// Stops at the first failure.
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getOnDropInvalidityReasons() {
		// One violation per failing drop handler.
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
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
				}
			}
			catch (Exception e) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
			}
		}
		// Empty when all drop handlers are DropEvent beans.
		return reasons;
	}


	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setHflex(Integer pHflex) {
		// Replaces horizontal flex with one XSD.INT literal.
		removeTriples(R2bHelper.P_AZC_HFLEX);
		getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
	}
	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setHflex(Collection<Integer> pHflex) {
		// Clear-then-add; a null collection throws after the old values are removed.
		removeHflex();
		for (Integer aux : pHflex) {
			addHflex(aux);
		}
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void addHflex(Integer pHflex) {
		// Adds another XSD.INT hflex literal.
		getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeHflex(Integer pHflex) {
		// Removes the hflex literal with this value and XSD.INT type.
		removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeHflex() {
		removeTriples(R2bHelper.P_AZC_HFLEX);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public Collection<Integer> getHflex() {
		// Converts hflex literals to integers, ignoring non-literal objects.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
		// Duplicates merge in the HashSet.
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				// Converts through the XSD.INT mapping and casts to Integer.
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * {@inheritDoc}<br/>
	 */	
	@Override
	public Integer getOneHflex() {
		// Unspecified choice among several hflex values, since the source is a HashSet.
		Collection<Integer> all = getHflex();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
		
	/**
	 * {@inheritDoc}<br/>	 *
	 */	
	@Override
	public boolean hasHflex() {
		// True for any hflex statement.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
	}

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public boolean isHflexValid() {
		// An hflex value must be a literal typed exactly XSD.INT with an accepted lexical form.
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())) {
				result = false;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			// Returns false at the first failing value.
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getHflexInvalidityReasons() {
		// One violation per failing hflex value, typed by the first failed check.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
				}
			}
		}
		// Empty when every hflex value is a valid integer literal.
		return reasons;
	}


	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setDescription(String pDescription) {
		// Replaces all descriptions with one XSD.STRING literal.
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}
	
	/**
	 * {@inheritDoc}<br/>
	 *
	 */
	@Override
	public void setDescription(Collection<String> pDescription) {
		// An empty collection removes every description.
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void addDescription(String pDescription) {
		// Adds another description; the property is multi-valued.
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeDescription(String pDescription) {
		// Removes the description literal with this text and XSD.STRING type.
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * {@inheritDoc}<br/>	 *
	 */
	@Override
	public Collection<String> getDescription() {
		// Converts description literals to strings, skipping non-literals.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		// Identical descriptions merge in the HashSet.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				// Always uses the XSD.STRING mapping and a String cast.
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * {@inheritDoc}<br/>
	 */	
	@Override
	public String getOneDescription() {
		// Unspecified choice among several descriptions, since getDescription returns a HashSet.
		Collection<String> all = getDescription();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
		
	/**
	 * {@inheritDoc}<br/>	 *
	 */	
	@Override
	public boolean hasDescription() {
		// True for any description statement.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public boolean isDescriptionValid() {
		// A description must be a literal typed XSD.STRING that the mappings accept.
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			}
			else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			// Stops at the first failing description.
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		// One violation per failing description, typed by the first failed check.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
				}
			}
		}
		// Empty when every description is a valid string literal.
		return reasons;
	}


	/**
	 * Override this method, if your bean class imposes restrictions on the use of properties.
	 * @return All restricted URIRefs as a Collection
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		// Returns an immutable empty set, so this bean restricts none of its properties;
		// subclasses may override to name restricted ones.
		return Collections.emptySet();
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isValid() {
		// Chains the per-property checks with &&, so evaluation stops at the first property that
		// fails and later properties are not resolved; the properties and their order match those
		// collected in getValidity.
		return
		isOnRightClickValid() &&
		isStyleValid() &&
		isContextValid() &&
		isOnOKValid() &&
		isPopupValid() &&
		isLeftValid() &&
		isOnMoveValid() &&
		isVflexValid() &&
		isDraggableValid() &&
		isNameValid() &&
		isOnCancelValid() &&
		isStyleClassValid() &&
		isTooltipValid() &&
		isWidthValid() &&
		isVisibleValid() &&
		isChildrenValid() &&
		isOnCtrlKeyValid() &&
		isTooltipTextValid() &&
		isMoldValid() &&
		isParentValid() &&
		isSclassValid() &&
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
	 * {@inheritDoc}
	 */
	public Validity getValidity() {
		// Starts from an empty Validity and adds the reasons from each property in turn; unlike
		// isValid, nothing short-circuits, so every property is examined.
		Validity validity = new Validity();
		
		// Reasons are appended in the same property order isValid uses, beginning with the
		// right-click handlers.
		for (InvalidityReason reason : getOnRightClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getStyleInvalidityReasons()) {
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
		// Literal properties contribute LiteralRangeViolation entries from here on interleaved
		// with the object-property violations; the Validity keeps whichever kinds are added.
		for (InvalidityReason reason : getVflexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getDraggableInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getNameInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnCancelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getStyleClassInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getTooltipInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getWidthInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		// Single-valued properties such as visible are checked over all stored values, so stray
		// duplicates also yield reasons.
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
		// Parent and children are validated like any other object property; a parent that does not
		// resolve to a Container bean is reported here.
		for (InvalidityReason reason : getParentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getSclassInvalidityReasons()) {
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
		// Descriptions are the last property checked, matching the end of the chain in isValid.
		for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		

		// A Validity with no reasons added corresponds to isValid returning true for the same
		// model state.
		return validity;
	}


}
