/*
 * Stores the properties of a UI component as RDF triples rather than Java fields: every value
 * lives in the model reached through getModel(), and each accessor reads or rewrites those triples
 * on every call. Each property follows one method family. A single-value setter clears the
 * property and then adds. A collection setter is built from the clear and add methods. The family
 * also has removal by value or of all values, a getter, a first-value getter, a presence test, a
 * boolean validity check and a reason collector. String, int and boolean properties are checked by
 * datatype and lexical form through the datatype mappings. Bean-valued properties are checked by
 * resolving each value to a bean in the space and testing its Java class. isValid chains every
 * per-property check and stops at the first failure, while getValidity runs all reason collectors
 * and gathers their results into one Validity.
 */
package com.fenterix.ui.zul.beans.components.api;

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
 * The class keeps no per-instance fields of its own. Each getter queries the model again, so a
 * value written through the model by other code shows up on the next read with no caching to
 * refresh.
 */
public class ZulComponentImpl extends AbstractRdfBean implements ZulComponent {

	/**
	 * Sixteen class URIs that this bean reports through getAssociatedTypes. The one static set is
	 * handed to every caller, so it is wrapped unmodifiable: a caller's add or remove throws
	 * instead of changing the set for all instances.
	 */
	private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {R2bHelper.C_AZC_ZUL_COMPONENT,R2bHelper.C_CZE_CTRL_KEYS_LISTENER,R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,R2bHelper.C_AZC_ABSTRACT_COMPONENT,R2bHelper.C_CZE_OK_CANCEL_LISTENER,R2bHelper.C_UI_COMPONENT,R2bHelper.C_CZE_MOVE_LISTENER,R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,R2bHelper.C_CZE_MOUSE_FULL_LISTENER,R2bHelper.C_CZE_CLICK_LISTENER,R2bHelper.C_COMMONS_HAS_NAME,R2bHelper.C_CZE_MOUSE_LISTENER,R2bHelper.C_CZE_DROP_LISTENER,R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,R2bHelper.C_COMMONS_HAS_DESCRIPTION,R2bHelper.C_AZC_HTML_BASED_COMPONENT})));

	/**
	 * A single representative type, taken from the sixteen entries in ASSOCIATED_TYPES and
	 * returned by getOneAssociatedType.
	 */
	private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_ZUL_COMPONENT;

	/**
	 * Passes the space and the identity element to the base class. The property methods below then
	 * read whatever the model already holds for that identity.
	 */
	public ZulComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity) { super(pBeanSpace, pIdentity); }
	
	/**
	 * Leaves the choice of identity to the base class constructor; only the space is supplied
	 * here.
	 */
	public ZulComponentImpl(RdfBeanSpace pBeanSpace) { super(pBeanSpace); }

	/**
	 * Returns the shared unmodifiable set itself rather than a copy, which is fine because it
	 * cannot be altered.
	 */
	public Set<URIRef> getAssociatedTypes() { return ASSOCIATED_TYPES; }

	public URIRef getOneAssociatedType() { return ONE_ASSOCIATED_TYPE; }
	
	/**
	 * Replace semantics: every existing style triple is dropped before the new one is added, so
	 * the new value is left as the only style. Reversing the two steps would delete the value just
	 * written along with the old ones.
	 */
	public void setStyle(String pStyle) {
		removeTriples(R2bHelper.P_AZC_STYLE);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)});
	}
	
	/**
	 * Clears all styles and re-adds each element through addStyle, so an empty collection simply
	 * clears the property. A null collection fails at the loop after removeStyle has already run,
	 * leaving the property empty.
	 */
	public void setStyle(Collection<String> pStyle) {
		removeStyle();
		for (String aux : pStyle)
			addStyle(aux);
	}
	
	/**
	 * Appends without clearing, so repeated calls build up several style values. Style has no
	 * count limit in isStyleValid, so any number of well-typed values stays valid.
	 */
	public void addStyle(String pStyle) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)});
	}

	/**
	 * Removes only the triple whose object matches this string together with the xsd:string
	 * datatype. A stored style carrying another datatype, or none, survives this call;
	 * removeStyle() clears it regardless.
	 */
	public void removeStyle(String pStyle) {
		removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
	}

	public void removeStyle() {
		removeTriples(R2bHelper.P_AZC_STYLE);
	}

	/**
	 * Builds a HashSet from the raw values. Non-literal objects are skipped silently, and each
	 * literal's lexical value is converted as xsd:string whatever datatype it actually carries.
	 * Equal strings collapse, so two triples both holding "x" come back as one element.
	 */
	public Collection<String> getStyle() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral())
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}
	
	/**
	 * Takes whatever the HashSet iterator yields first, so with several styles the choice does not
	 * follow insertion order. Null means no literal style exists, which can happen while hasStyle
	 * is true if every stored value is non-literal.
	 */
	public String getOneStyle() {
		Collection<String> all = getStyle();
		if (all.isEmpty()) return null;
		return all.iterator().next(); 
	}
	
	/**
	 * Matches any triple with this identity as subject and the style predicate, whatever the
	 * object is. It can therefore report true when getStyle returns an empty set.
	 */
	public boolean hasStyle() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
	}
	
	/**
	 * A value passes only if it is a literal, has a datatype, that datatype equals xsd:string, and
	 * the mappings accept its lexical form. With no style triples the loop never runs and the
	 * result is true.
	 */
	public boolean isStyleValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral())
				result = false;
			else {
				// The empty then-block is the passing case; any failed test falls through to the
				// else and marks the property invalid.
				if (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype())
					&& getDtMappings().isValid(value.asLiteral())
				) {}
				else 
					result = false;
			}
			// Stops at the first failing value, so only the reason collector below gives a
			// complete picture of every bad value.
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Unlike isStyleValid, this visits every value and records at most one LiteralRangeViolation
	 * per value. The recorded kind is the first failed test in the order literal, datatype
	 * present, datatype equal, lexical form. Example: a plain "red" with no datatype gives NO_TYPE
	 * and "1"^^xsd:int gives WRONG_TYPE, and both land in the same set.
	 */
	public Collection<InvalidityReason> getStyleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		for (Element value : values) {
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				// type stays null when all three tests pass, so a well-formed xsd:string literal
				// contributes no reason.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) 
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) 
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) 
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) 
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
			}
		}
		return reasons; 
	}

	/**
	 * Replaces every right-click event reference with the one bean given. The object is written
	 * through the bean overload of newTriple, not the literal overload used for strings.
	 */
	public void setOnRightClick(MouseEvent pOnRightClick) {
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
	}
	
	/**
	 * Clears and then adds each element through addOnRightClick. An empty collection leaves no
	 * right-click event at all, and the input's order carries no meaning once stored.
	 */
	public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
		removeOnRightClick();
		for (MouseEvent aux : pOnRightClick)
			addOnRightClick(aux);
	}
	
	/**
	 * Adds one more reference beside any existing ones; right-click has no count limit, so this
	 * never affects validity by count alone.
	 */
	public void addOnRightClick(MouseEvent pOnRightClick) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
	}

	/**
	 * Removes only the triple pointing at this bean, leaving the other right-click events in
	 * place.
	 */
	public void removeOnRightClick(MouseEvent pOnRightClick) {
		removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
	}

	public void removeOnRightClick() {
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

	/**
	 * Leaves both the lookup and the typing to the base class getValues with MouseEvent.class. No
	 * literal filtering happens here as it does for string properties.
	 */
	public Collection<MouseEvent> getOnRightClick() {
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}
	
	/**
	 * Returns the first element from the base class collection's iterator, or null when there is
	 * none. With several events, which one is first depends on that collection.
	 */
	public MouseEvent getOneOnRightClick() {
		Collection<MouseEvent> all = getOnRightClick();
		if (all.isEmpty()) return null;
		return all.iterator().next(); 
	}
	
	public boolean hasOnRightClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
	}
	
	/**
	 * Each value must resolve through getSpace().get to a bean whose runtime class is MouseEvent
	 * or a subtype. A null lookup, or any exception the lookup throws, counts as invalid instead
	 * of propagating. No count is checked, so any number of matching events is accepted.
	 */
	public boolean isOnRightClickValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				// Resolving through the space is what turns a bare element into a typed bean. An
				// element for which the space yields no bean is treated as outside the MouseEvent
				// range.
				RdfBean aux = getSpace().get(value);
				if (aux!=null)
					result = MouseEvent.class.isAssignableFrom(aux.getClass())
					;
				else result = false;
			} catch (Exception e) {
				result = false; 
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Adds an ObjectPropertyRangeViolation for each value that fails the same test as
	 * isOnRightClickValid. Each violation carries the rdf types the model lists for that value, so
	 * the report shows what the value actually is.
	 */
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		for (Element value : values) {
			// getTypes runs before the try block, so an exception from it leaves the method
			// instead of becoming a reason.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())
					) 
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
				}
			} catch (Exception ex) {
				// A failing lookup produces the same violation as a missing or mistyped bean, so
				// these three causes cannot be told apart from the reason alone.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons; 
	}

	/**
	 * Context is one of the three properties whose checks add a one-value limit. This setter
	 * leaves a single value by clearing first, while addContext does not clear.
	 */
	public void setContext(PopupComponent pContext) {
		removeTriples(R2bHelper.P_AZC_CONTEXT);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
	}
	
	/**
	 * Passing two or more popups here stores them all. The one-value limit is not enforced on
	 * write, only reported later by isContextValid and getContextInvalidityReasons.
	 */
	public void setContext(Collection<PopupComponent> pContext) {
		removeContext();
		for (PopupComponent aux : pContext)
			addContext(aux);
	}
	
	/**
	 * No limit check on write: a second call stores a second context value, and isContextValid
	 * then returns false.
	 */
	public void addContext(PopupComponent pContext) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
	}

	public void removeContext(PopupComponent pContext) {
		removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
	}

	public void removeContext() {
		removeTriples(R2bHelper.P_AZC_CONTEXT);
	}

	/**
	 * The returned collection can hold more than one bean when the model breaks the one-value
	 * limit, so callers wanting a single value should go through getOneContext.
	 */
	public Collection<PopupComponent> getContext() {
		return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
	}
	
	public PopupComponent getOneContext() {
		Collection<PopupComponent> all = getContext();
		if (all.isEmpty()) return null;
		return all.iterator().next(); 
	}
	
	public boolean hasContext() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
	}
	
	/**
	 * Runs the per-value bean test first and adds the count test only if every value passed, so
	 * the result is true only for zero or one PopupComponent. Example: two valid popups pass the
	 * loop, then the count of 2 fails aux<=1.
	 */
	public boolean isContextValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null)
					result = PopupComponent.class.isAssignableFrom(aux.getClass())
					;
				else result = false;
			} catch (Exception e) {
				result = false; 
			}
			if (!result) break;
		}
		// The count test is skipped once result is already false, since it could not turn the
		// answer back to true.
		if (result) {
			int aux = values.size();
			result = (aux<=1);
		}
		return result;
	}
	
	/**
	 * Unlike isContextValid, this always runs the count test after the per-value loop. A mistyped
	 * value among several can therefore yield both a range violation and a cardinality reason.
	 */
	public Collection<InvalidityReason> getContextInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())
					) 
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
			}
		}
		int aux = values.size();
		// Only a count above one adds a reason, carrying the expected 1 and the actual count; a
		// context with no value adds none. Example: three stored values give
		// InvalidCardinality(context, EXACT, 1, 3).
		if (aux>1) reasons.add(new InvalidCardinality(R2bHelper.P_AZC_CONTEXT, Cardinality.EXACT, 1, aux));
		return reasons; 
	}

	/**
	 * Clears and replaces the OK key event. The new value has to resolve to a KeyEvent bean in the
	 * space to pass isOnOKValid.
	 */
	public void setOnOK(KeyEvent pOnOK) {
		removeTriples(R2bHelper.P_CZE_ON_OK);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)});
	}
	
	/**
	 * Builds the OK events from scratch out of the collection; a null collection throws after the
	 * old values are gone.
	 */
	public void setOnOK(Collection<KeyEvent> pOnOK) {
		removeOnOK();
		for (KeyEvent aux : pOnOK)
			addOnOK(aux);
	}
	
	public void addOnOK(KeyEvent pOnOK) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)});
	}

	public void removeOnOK(KeyEvent pOnOK) {
		removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
	}

	public void removeOnOK() {
		removeTriples(R2bHelper.P_CZE_ON_OK);
	}

	/**
	 * Asks the base class for values typed as KeyEvent. onCancel uses the same event type under
	 * its own predicate, so the two lists never mix.
	 */
	public Collection<KeyEvent> getOnOK() {
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
	}
	
	public KeyEvent getOneOnOK() {
		Collection<KeyEvent> all = getOnOK();
		if (all.isEmpty()) return null;
		return all.iterator().next(); 
	}
	
	public boolean hasOnOK() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
	}
	
	/**
	 * Uses the same bean-resolution test as the other event properties, with KeyEvent as the
	 * required class and no count limit.
	 */
	public boolean isOnOKValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null)
					result = KeyEvent.class.isAssignableFrom(aux.getClass())
					;
				else result = false;
			} catch (Exception e) {
				result = false; 
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Reports each stored value that is not a resolvable KeyEvent bean; an empty property returns
	 * an empty set.
	 */
	public Collection<InvalidityReason> getOnOKInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!KeyEvent.class.isAssignableFrom(aux.getClass())
					) 
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
			}
		}
		return reasons; 
	}

	/**
	 * Popup shares the PopupComponent range and the one-value limit with context and tooltip.
	 * Setting it clears all earlier popup triples first.
	 */
	public void setPopup(PopupComponent pPopup) {
		removeTriples(R2bHelper.P_AZC_POPUP);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_POPUP, pPopup)});
	}
	
	/**
	 * Storing more than one popup through this method makes isPopupValid false, even if each
	 * element is a proper PopupComponent.
	 */
	public void setPopup(Collection<PopupComponent> pPopup) {
		removePopup();
		for (PopupComponent aux : pPopup)
			addPopup(aux);
	}
	
	public void addPopup(PopupComponent pPopup) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_POPUP, pPopup)});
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
	
	/**
	 * With the one-value limit kept, this is the single popup, or null when none is stored.
	 */
	public PopupComponent getOnePopup() {
		Collection<PopupComponent> all = getPopup();
		if (all.isEmpty()) return null;
		return all.iterator().next(); 
	}
	
	public boolean hasPopup() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
	}
	
	/**
	 * Example: one popup whose bean in the space is not a PopupComponent fails the loop, and the
	 * count is never checked. One valid popup passes both steps.
	 */
	public boolean isPopupValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null)
					result = PopupComponent.class.isAssignableFrom(aux.getClass())
					;
				else result = false;
			} catch (Exception e) {
				result = false; 
			}
			if (!result) break;
		}
		if (result) {
			int aux = values.size();
			result = (aux<=1);
		}
		return result;
	}
	
	/**
	 * Type-checks every value, then takes the count from the same values collection, so both parts
	 * of the report reflect one read of the model.
	 */
	public Collection<InvalidityReason> getPopupInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())
					) 
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
			}
		}
		int aux = values.size();
		// Two popup triples give one InvalidCardinality with an actual count of 2, added next to
		// any range violations found above.
		if (aux>1) reasons.add(new InvalidCardinality(R2bHelper.P_AZC_POPUP, Cardinality.EXACT, 1, aux));
		return reasons; 
	}

	/**
	 * Left is stored as a reference to a Measure bean rather than as a literal, so its content
	 * lives in that bean's own triples.
	 */
	public void setLeft(Measure pLeft) {
		removeTriples(R2bHelper.P_AZC_LEFT);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
	}
	
	/**
	 * Clears and rebuilds the left measures from the collection; elements are added one by one
	 * through addLeft.
	 */
	public void setLeft(Collection<Measure> pLeft) {
		removeLeft();
		for (Measure aux : pLeft)
			addLeft(aux);
	}
	
	public void addLeft(Measure pLeft) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
	}

	public void removeLeft(Measure pLeft) {
		removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
	}

	public void removeLeft() {
		removeTriples(R2bHelper.P_AZC_LEFT);
	}

	/**
	 * Returns the Measure beans the base class resolves for the left predicate; values it cannot
	 * type are handled by that method, not here.
	 */
	public Collection<Measure> getLeft() {
		return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
	}
	
	public Measure getOneLeft() {
		Collection<Measure> all = getLeft();
		if (all.isEmpty()) return null;
		return all.iterator().next(); 
	}
	
	public boolean hasLeft() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
	}
	
	/**
	 * No count limit applies: several left measures are all accepted, provided each one resolves
	 * to a Measure bean.
	 */
	public boolean isLeftValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null)
					result = Measure.class.isAssignableFrom(aux.getClass())
					;
				else result = false;
			} catch (Exception e) {
				result = false; 
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * A left value that is a literal rather than a bean reference is expected to fail the space
	 * lookup and is reported as a range violation, with its model types attached.
	 */
	public Collection<InvalidityReason> getLeftInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())
					) 
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
			}
		}
		return reasons; 
	}

	/**
	 * Clears and replaces the move event reference; the value must be a MoveEvent bean for
	 * isOnMoveValid.
	 */
	public void setOnMove(MoveEvent pOnMove) {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});
	}
	
	public void setOnMove(Collection<MoveEvent> pOnMove) {
		removeOnMove();
		for (MoveEvent aux : pOnMove)
			addOnMove(aux);
	}
	
	public void addOnMove(MoveEvent pOnMove) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});
	}

	public void removeOnMove(MoveEvent pOnMove) {
		removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
	}

	public void removeOnMove() {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
	}

	public Collection<MoveEvent> getOnMove() {
		return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
	}
	
	public MoveEvent getOneOnMove() {
		Collection<MoveEvent> all = getOnMove();
		if (all.isEmpty()) return null;
		return all.iterator().next(); 
	}
	
	public boolean hasOnMove() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
	}
	
	/**
	 * Passes only if every move value resolves to a bean assignable to MoveEvent; an exception
	 * during lookup is treated as a failed value.
	 */
	public boolean isOnMoveValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null)
					result = MoveEvent.class.isAssignableFrom(aux.getClass())
					;
				else result = false;
			} catch (Exception e) {
				result = false; 
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * One reason per failing move value, each naming MoveEvent as the expected class.
	 */
	public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!MoveEvent.class.isAssignableFrom(aux.getClass())
					) 
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
			}
		}
		return reasons; 
	}

	/**
	 * Stores the Integer as a literal typed xsd:int. hflex and zIndex use the same layout under
	 * their own predicates.
	 */
	public void setVflex(Integer pVflex) {
		removeTriples(R2bHelper.P_AZC_VFLEX);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});
	}
	
	/**
	 * A collection lets vflex hold several ints; the checks below put no limit on how many.
	 */
	public void setVflex(Collection<Integer> pVflex) {
		removeVflex();
		for (Integer aux : pVflex)
			addVflex(aux);
	}
	
	public void addVflex(Integer pVflex) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});
	}

	/**
	 * Matches the literal by value together with the xsd:int datatype, so a vflex stored with
	 * another datatype is not removed by this call; removeVflex() clears it regardless.
	 */
	public void removeVflex(Integer pVflex) {
		removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
	}

	public void removeVflex() {
		removeTriples(R2bHelper.P_AZC_VFLEX);
	}

	/**
	 * Converts each literal's lexical value as xsd:int through the mappings and casts it to
	 * Integer. Non-literal values are skipped, and equal numbers collapse in the HashSet.
	 */
	public Collection<Integer> getVflex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral())
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		}
		return values;
	}
	
	/**
	 * Returns an element of the HashSet, so with vflex values 1 and 2 stored either one may come
	 * back.
	 */
	public Integer getOneVflex() {
		Collection<Integer> all = getVflex();
		if (all.isEmpty()) return null;
		return all.iterator().next(); 
	}
	
	public boolean hasVflex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
	}
	
	/**
	 * A vflex literal typed xsd:string fails here even when its text is a number, because the
	 * datatype must equal xsd:int exactly.
	 */
	public boolean isVflexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral())
				result = false;
			else {
				if (value.asLiteral().hasDatatype() && XSD.INT.equals(value.asLiteral().getDatatype())
					&& getDtMappings().isValid(value.asLiteral())
				) {}
				else 
					result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Example: a non-literal vflex object yields NOT_A_LITERAL. A literal typed xsd:int whose text
	 * the mappings reject yields WRONG_LEXICAL_REPRESENTATION, since both datatype tests pass
	 * before the lexical one.
	 */
	public Collection<InvalidityReason> getVflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		for (Element value : values) {
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) 
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.INT.equals(value.asLiteral().getDatatype())) 
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) 
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) 
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
			}
		}
		return reasons; 
	}

	/**
	 * draggable is kept as a string literal typed xsd:string, replacing every earlier draggable
	 * value.
	 */
	public void setDraggable(String pDraggable) {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
	}
	
	public void setDraggable(Collection<String> pDraggable) {
		removeDraggable();
		for (String aux : pDraggable)
			addDraggable(aux);
	}
	
	public void addDraggable(String pDraggable) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
	}

	public void removeDraggable(String pDraggable) {
		removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
	}

	public void removeDraggable() {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	}

	/**
	 * Same conversion as getStyle: literal values only, read as xsd:string, with duplicates merged
	 * by the HashSet.
	 */
	public Collection<String> getDraggable() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral())
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}
	
	public String getOneDraggable() {
		Collection<String> all = getDraggable();
		if (all.isEmpty()) return null;
		return all.iterator().next(); 
	}
	
	public boolean hasDraggable() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
	}
	
	/**
	 * With no draggable triples the result is true; each present value must be a well-formed
	 * xsd:string literal.
	 */
	public boolean isDraggableValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral())
				result = false;
			else {
				if (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype())
					&& getDtMappings().isValid(value.asLiteral())
				) {}
				else 
					result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Collects one LiteralRangeViolation per bad draggable value, naming xsd:string as the
	 * expected datatype.
	 */
	public Collection<InvalidityReason> getDraggableInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		for (Element value : values) {
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) 
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) 
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) 
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) 
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
			}
		}
		return reasons; 
	}

	/**
	 * Clears and replaces the cancel key event reference, stored under its own predicate apart
	 * from onOK.
	 */
	public void setOnCancel(KeyEvent pOnCancel) {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
	}
	
	public void setOnCancel(Collection<KeyEvent> pOnCancel) {
		removeOnCancel();
		for (KeyEvent aux : pOnCancel)
			addOnCancel(aux);
	}
	
	public void addOnCancel(KeyEvent pOnCancel) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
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
		if (all.isEmpty()) return null;
		return all.iterator().next(); 
	}
	
	public boolean hasOnCancel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
	}
	
	/**
	 * Requires each cancel value to resolve to a KeyEvent bean; no count limit.
	 */
	public boolean isOnCancelValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null)
					result = KeyEvent.class.isAssignableFrom(aux.getClass())
					;
				else result = false;
			} catch (Exception e) {
				result = false; 
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Reports the cancel values that fail the KeyEvent test, each with the rdf types the model
	 * holds for it.
	 */
	public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!KeyEvent.class.isAssignableFrom(aux.getClass())
					) 
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
			}
		}
		return reasons; 
	}

	/**
	 * Name is stored with the same string-literal layout as style, under its own predicate.
	 */
	public void setName(String pName) {
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
	}
	
	/**
	 * Clears the names and adds each element, so setName(emptyList) is the same as removeName().
	 */
	public void setName(Collection<String> pName) {
		removeName();
		for (String aux : pName)
			addName(aux);
	}
	
	public void addName(String pName) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
	}

	public void removeName(String pName) {
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}

	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}

	/**
	 * Returns a fresh HashSet built on each call, so changing the returned collection does not
	 * touch the model; use the add and remove methods for that.
	 */
	public Collection<String> getName() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral())
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}
	
	/**
	 * Null here means no literal name is stored; with several names the one returned is whichever
	 * the HashSet yields first.
	 */
	public String getOneName() {
		Collection<String> all = getName();
		if (all.isEmpty()) return null;
		return all.iterator().next(); 
	}
	
	public boolean hasName() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}
	
	/**
	 * Any number of names is accepted; only datatype and lexical form are checked.
	 */
	public boolean isNameValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral())
				result = false;
			else {
				if (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype())
					&& getDtMappings().isValid(value.asLiteral())
				) {}
				else 
					result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Example: a name stored as an IRI instead of a literal yields one NOT_A_LITERAL reason for
	 * that value.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for (Element value : values) {
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) 
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) 
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) 
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) 
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
			}
		}
		return reasons; 
	}

	/**
	 * Style classes are referenced as StyleClass beans, separate from the plain sclass strings
	 * stored further down.
	 */
	public void setStyleClass(StyleClass pStyleClass) {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
	}
	
	public void setStyleClass(Collection<StyleClass> pStyleClass) {
		removeStyleClass();
		for (StyleClass aux : pStyleClass)
			addStyleClass(aux);
	}
	
	public void addStyleClass(StyleClass pStyleClass) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
	}

	public void removeStyleClass(StyleClass pStyleClass) {
		removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
	}

	public void removeStyleClass() {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	}

	/**
	 * The beans come back typed as StyleClass through the base class lookup.
	 */
	public Collection<StyleClass> getStyleClass() {
		return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
	}
	
	public StyleClass getOneStyleClass() {
		Collection<StyleClass> all = getStyleClass();
		if (all.isEmpty()) return null;
		return all.iterator().next(); 
	}
	
	public boolean hasStyleClass() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
	}
	
	/**
	 * Each referenced style class must resolve to a StyleClass bean; any number of them may be
	 * attached.
	 */
	public boolean isStyleClassValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null)
					result = StyleClass.class.isAssignableFrom(aux.getClass())
					;
				else result = false;
			} catch (Exception e) {
				result = false; 
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Reports style class references that the space cannot resolve or that resolve to another bean
	 * class.
	 */
	public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!StyleClass.class.isAssignableFrom(aux.getClass())
					) 
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
			}
		}
		return reasons; 
	}

	/**
	 * Tooltip is the third one-value property; this setter leaves a single PopupComponent by
	 * clearing first.
	 */
	public void setTooltip(PopupComponent pTooltip) {
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});
	}
	
	/**
	 * Passing two tooltips stores both, which isTooltipValid then rejects on count.
	 */
	public void setTooltip(Collection<PopupComponent> pTooltip) {
		removeTooltip();
		for (PopupComponent aux : pTooltip)
			addTooltip(aux);
	}
	
	public void addTooltip(PopupComponent pTooltip) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});
	}

	public void removeTooltip(PopupComponent pTooltip) {
		removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
	}

	public void removeTooltip() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
	}

	public Collection<PopupComponent> getTooltip() {
		return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
	}
	
	public PopupComponent getOneTooltip() {
		Collection<PopupComponent> all = getTooltip();
		if (all.isEmpty()) return null;
		return all.iterator().next(); 
	}
	
	public boolean hasTooltip() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
	}
	
	/**
	 * Like isContextValid, this runs the type loop first and applies aux<=1 only when every value
	 * passed.
	 */
	public boolean isTooltipValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null)
					result = PopupComponent.class.isAssignableFrom(aux.getClass())
					;
				else result = false;
			} catch (Exception e) {
				result = false; 
			}
			if (!result) break;
		}
		if (result) {
			int aux = values.size();
			result = (aux<=1);
		}
		return result;
	}
	
	/**
	 * Range violations and the cardinality reason are collected independently, so a bean with two
	 * mistyped tooltips gets two range violations plus one InvalidCardinality.
	 */
	public Collection<InvalidityReason> getTooltipInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())
					) 
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
			}
		}
		int aux = values.size();
		// Reports only counts above one; an absent tooltip adds no reason.
		if (aux>1) reasons.add(new InvalidCardinality(R2bHelper.P_AZC_TOOLTIP, Cardinality.EXACT, 1, aux));
		return reasons; 
	}

	/**
	 * Width references a Measure bean, replacing any earlier width references.
	 */
	public void setWidth(Measure pWidth) {
		removeTriples(R2bHelper.P_AZC_WIDTH);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
	}
	
	public void setWidth(Collection<Measure> pWidth) {
		removeWidth();
		for (Measure aux : pWidth)
			addWidth(aux);
	}
	
	public void addWidth(Measure pWidth) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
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
	
	public Measure getOneWidth() {
		Collection<Measure> all = getWidth();
		if (all.isEmpty()) return null;
		return all.iterator().next(); 
	}
	
	public boolean hasWidth() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
	}
	
	/**
	 * Each width value must resolve to a Measure bean; a lookup that throws makes the whole check
	 * false.
	 */
	public boolean isWidthValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null)
					result = Measure.class.isAssignableFrom(aux.getClass())
					;
				else result = false;
			} catch (Exception e) {
				result = false; 
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * One ObjectPropertyRangeViolation per unresolved or mistyped width value.
	 */
	public Collection<InvalidityReason> getWidthInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())
					) 
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
			}
		}
		return reasons; 
	}

	/**
	 * Visible has only this single-value setter, with no add or collection form, so through this
	 * class it is written as one xsd:boolean literal.
	 */
	public void setVisible(Boolean pVisible) {
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN)});
	}
	
	/**
	 * Reads one value through the base class getValue and returns null when it is absent. The
	 * value is converted as xsd:boolean whatever datatype it is stored with.
	 */
	public Boolean getVisible() {
		Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeVisible() {
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	}

	public boolean hasVisible() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
	}

	/**
	 * Although only one value is expected, every stored visible value is checked and no count
	 * limit applies; the datatype must be xsd:boolean.
	 */
	public boolean isVisibleValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral())
				result = false;
			else {
				if (value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
					&& getDtMappings().isValid(value.asLiteral())
				) {}
				else 
					result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Example: a visible literal typed xsd:string gives WRONG_TYPE, and a value with no datatype
	 * gives NO_TYPE.
	 */
	public Collection<InvalidityReason> getVisibleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		for (Element value : values) {
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) 
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) 
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) 
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) 
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
			}
		}
		return reasons; 
	}

	/**
	 * Clears and replaces the ctrl-key event reference, which must be a CtrlKeyEvent bean to
	 * validate.
	 */
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
	}
	
	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
		removeOnCtrlKey();
		for (CtrlKeyEvent aux : pOnCtrlKey)
			addOnCtrlKey(aux);
	}
	
	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
	}

	public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	}

	public void removeOnCtrlKey() {
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	public Collection<CtrlKeyEvent> getOnCtrlKey() {
		return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
	}
	
	public CtrlKeyEvent getOneOnCtrlKey() {
		Collection<CtrlKeyEvent> all = getOnCtrlKey();
		if (all.isEmpty()) return null;
		return all.iterator().next(); 
	}
	
	public boolean hasOnCtrlKey() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
	}
	
	/**
	 * Requires CtrlKeyEvent or a subtype for every value; no count limit.
	 */
	public boolean isOnCtrlKeyValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null)
					result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass())
					;
				else result = false;
			} catch (Exception e) {
				result = false; 
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Lists each ctrl-key value that fails the CtrlKeyEvent test.
	 */
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())
					) 
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
			}
		}
		return reasons; 
	}

	/**
	 * Tooltip text is a reference to a ContentHolder bean, not a string literal, so it is
	 * validated by bean class rather than by datatype.
	 */
	public void setTooltipText(ContentHolder pTooltipText) {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
	}
	
	public void setTooltipText(Collection<ContentHolder> pTooltipText) {
		removeTooltipText();
		for (ContentHolder aux : pTooltipText)
			addTooltipText(aux);
	}
	
	public void addTooltipText(ContentHolder pTooltipText) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
	}

	public void removeTooltipText(ContentHolder pTooltipText) {
		removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
	}

	public void removeTooltipText() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	/**
	 * Returns the ContentHolder beans resolved by the base class for the tooltip text predicate.
	 */
	public Collection<ContentHolder> getTooltipText() {
		return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	}
	
	public ContentHolder getOneTooltipText() {
		Collection<ContentHolder> all = getTooltipText();
		if (all.isEmpty()) return null;
		return all.iterator().next(); 
	}
	
	public boolean hasTooltipText() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}
	
	/**
	 * Every tooltip text value must resolve to a ContentHolder; there is no one-value limit here,
	 * unlike tooltip.
	 */
	public boolean isTooltipTextValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null)
					result = ContentHolder.class.isAssignableFrom(aux.getClass())
					;
				else result = false;
			} catch (Exception e) {
				result = false; 
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * One range violation per tooltip text value that is missing from the space or of another
	 * class.
	 */
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())
					) 
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
			}
		}
		return reasons; 
	}

	/**
	 * mold is a string literal typed xsd:string; the single setter replaces every earlier mold
	 * value.
	 */
	public void setMold(String pMold) {
		removeTriples(R2bHelper.P_AZC_MOLD);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
	}
	
	public void setMold(Collection<String> pMold) {
		removeMold();
		for (String aux : pMold)
			addMold(aux);
	}
	
	public void addMold(String pMold) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
	}

	public void removeMold(String pMold) {
		removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
	}

	public void removeMold() {
		removeTriples(R2bHelper.P_AZC_MOLD);
	}

	/**
	 * Literal mold values only, converted as xsd:string and merged in a HashSet.
	 */
	public Collection<String> getMold() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral())
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}
	
	public String getOneMold() {
		Collection<String> all = getMold();
		if (all.isEmpty()) return null;
		return all.iterator().next(); 
	}
	
	public boolean hasMold() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
	}
	
	/**
	 * True with no mold values; otherwise each one must be a well-formed xsd:string literal.
	 */
	public boolean isMoldValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral())
				result = false;
			else {
				if (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype())
					&& getDtMappings().isValid(value.asLiteral())
				) {}
				else 
					result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * One LiteralRangeViolation per bad mold value, using the same four-step order as the other
	 * string properties.
	 */
	public Collection<InvalidityReason> getMoldInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		for (Element value : values) {
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) 
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) 
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) 
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) 
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
			}
		}
		return reasons; 
	}

	/**
	 * sclass keeps plain strings, distinct from the StyleClass bean references written by
	 * setStyleClass.
	 */
	public void setSclass(String pSclass) {
		removeTriples(R2bHelper.P_AZC_SCLASS);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)});
	}
	
	public void setSclass(Collection<String> pSclass) {
		removeSclass();
		for (String aux : pSclass)
			addSclass(aux);
	}
	
	public void addSclass(String pSclass) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)});
	}

	public void removeSclass(String pSclass) {
		removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
	}

	public void removeSclass() {
		removeTriples(R2bHelper.P_AZC_SCLASS);
	}

	/**
	 * Literal sclass values converted as xsd:string; several values are kept, with duplicates
	 * merged.
	 */
	public Collection<String> getSclass() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral())
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}
	
	public String getOneSclass() {
		Collection<String> all = getSclass();
		if (all.isEmpty()) return null;
		return all.iterator().next(); 
	}
	
	public boolean hasSclass() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
	}
	
	/**
	 * No count limit; each sclass literal must carry the xsd:string datatype and a valid lexical
	 * form.
	 */
	public boolean isSclassValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral())
				result = false;
			else {
				if (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype())
					&& getDtMappings().isValid(value.asLiteral())
				) {}
				else 
					result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Reports each sclass value failing the literal checks, one reason per value.
	 */
	public Collection<InvalidityReason> getSclassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		for (Element value : values) {
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) 
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) 
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) 
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) 
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
			}
		}
		return reasons; 
	}

	/**
	 * Clears and replaces the double-click event reference; it shares MouseEvent with click and
	 * right-click under a separate predicate.
	 */
	public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)});
	}
	
	public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
		removeOnDoubleClick();
		for (MouseEvent aux : pOnDoubleClick)
			addOnDoubleClick(aux);
	}
	
	public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)});
	}

	public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
		removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
	}

	public void removeOnDoubleClick() {
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	public Collection<MouseEvent> getOnDoubleClick() {
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}
	
	public MouseEvent getOneOnDoubleClick() {
		Collection<MouseEvent> all = getOnDoubleClick();
		if (all.isEmpty()) return null;
		return all.iterator().next(); 
	}
	
	public boolean hasOnDoubleClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
	}
	
	/**
	 * Requires each double-click value to resolve to a MouseEvent bean.
	 */
	public boolean isOnDoubleClickValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null)
					result = MouseEvent.class.isAssignableFrom(aux.getClass())
					;
				else result = false;
			} catch (Exception e) {
				result = false; 
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * One ObjectPropertyRangeViolation per double-click value that fails the MouseEvent test.
	 */
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())
					) 
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons; 
	}

	/**
	 * Replaces every user-defined property reference with this one bean.
	 */
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
	}
	
	/**
	 * The collection form is the way to attach several user-defined properties at once; the old
	 * set is cleared first.
	 */
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty)
			addUserDefinedProperty(aux);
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
	 * Returns the referenced beans typed as UserDefinedProperty.
	 */
	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}
	
	public UserDefinedProperty getOneUserDefinedProperty() {
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty()) return null;
		return all.iterator().next(); 
	}
	
	public boolean hasUserDefinedProperty() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}
	
	/**
	 * Each reference must resolve to a UserDefinedProperty bean; any count is accepted.
	 */
	public boolean isUserDefinedPropertyValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null)
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass())
					;
				else result = false;
			} catch (Exception e) {
				result = false; 
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Reports the references that fail the UserDefinedProperty test, with each value's model
	 * types.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())
					) 
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
		}
		return reasons; 
	}

	/**
	 * Top references a Measure bean, like left, width and height.
	 */
	public void setTop(Measure pTop) {
		removeTriples(R2bHelper.P_AZC_TOP);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOP, pTop)});
	}
	
	public void setTop(Collection<Measure> pTop) {
		removeTop();
		for (Measure aux : pTop)
			addTop(aux);
	}
	
	public void addTop(Measure pTop) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOP, pTop)});
	}

	public void removeTop(Measure pTop) {
		removeTriple(R2bHelper.P_AZC_TOP, pTop);
	}

	public void removeTop() {
		removeTriples(R2bHelper.P_AZC_TOP);
	}

	public Collection<Measure> getTop() {
		return getValues(Measure.class, R2bHelper.P_AZC_TOP);
	}
	
	public Measure getOneTop() {
		Collection<Measure> all = getTop();
		if (all.isEmpty()) return null;
		return all.iterator().next(); 
	}
	
	public boolean hasTop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
	}
	
	/**
	 * Requires a Measure bean for every top value; no count limit.
	 */
	public boolean isTopValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null)
					result = Measure.class.isAssignableFrom(aux.getClass())
					;
				else result = false;
			} catch (Exception e) {
				result = false; 
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * One range violation per top value that does not resolve to a Measure.
	 */
	public Collection<InvalidityReason> getTopInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())
					) 
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
			}
		}
		return reasons; 
	}

	/**
	 * zIndex is written as an xsd:int literal, replacing earlier values.
	 */
	public void setZIndex(Integer pZIndex) {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)});
	}
	
	public void setZIndex(Collection<Integer> pZIndex) {
		removeZIndex();
		for (Integer aux : pZIndex)
			addZIndex(aux);
	}
	
	public void addZIndex(Integer pZIndex) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)});
	}

	public void removeZIndex(Integer pZIndex) {
		removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
	}

	public void removeZIndex() {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
	}

	/**
	 * Converts literal zIndex values as xsd:int; non-literals are skipped, and a stored -1 and 5
	 * come back as a two-element set in no set order.
	 */
	public Collection<Integer> getZIndex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral())
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		}
		return values;
	}
	
	public Integer getOneZIndex() {
		Collection<Integer> all = getZIndex();
		if (all.isEmpty()) return null;
		return all.iterator().next(); 
	}
	
	public boolean hasZIndex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
	}
	
	/**
	 * The zIndex datatype must equal xsd:int exactly, so a value typed as another numeric datatype
	 * fails.
	 */
	public boolean isZIndexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral())
				result = false;
			else {
				if (value.asLiteral().hasDatatype() && XSD.INT.equals(value.asLiteral().getDatatype())
					&& getDtMappings().isValid(value.asLiteral())
				) {}
				else 
					result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Example: zIndex "3"^^xsd:int passes all tests and adds nothing, while a literal typed with
	 * any other datatype adds WRONG_TYPE.
	 */
	public Collection<InvalidityReason> getZIndexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		for (Element value : values) {
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) 
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.INT.equals(value.asLiteral().getDatatype())) 
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) 
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) 
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
			}
		}
		return reasons; 
	}

	/**
	 * Height references a Measure bean, replacing any earlier height references.
	 */
	public void setHeight(Measure pHeight) {
		removeTriples(R2bHelper.P_AZC_HEIGHT);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)});
	}
	
	public void setHeight(Collection<Measure> pHeight) {
		removeHeight();
		for (Measure aux : pHeight)
			addHeight(aux);
	}
	
	public void addHeight(Measure pHeight) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)});
	}

	public void removeHeight(Measure pHeight) {
		removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
	}

	public void removeHeight() {
		removeTriples(R2bHelper.P_AZC_HEIGHT);
	}

	public Collection<Measure> getHeight() {
		return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
	}
	
	public Measure getOneHeight() {
		Collection<Measure> all = getHeight();
		if (all.isEmpty()) return null;
		return all.iterator().next(); 
	}
	
	public boolean hasHeight() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
	}
	
	/**
	 * Every height value must resolve to a Measure bean; a lookup exception counts as failure.
	 */
	public boolean isHeightValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null)
					result = Measure.class.isAssignableFrom(aux.getClass())
					;
				else result = false;
			} catch (Exception e) {
				result = false; 
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * One range violation per height value that is unresolvable or of another class.
	 */
	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())
					) 
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
			}
		}
		return reasons; 
	}

	/**
	 * Clears and replaces the size event reference; the value must be a SizeEvent bean to
	 * validate.
	 */
	public void setOnSize(SizeEvent pOnSize) {
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)});
	}
	
	public void setOnSize(Collection<SizeEvent> pOnSize) {
		removeOnSize();
		for (SizeEvent aux : pOnSize)
			addOnSize(aux);
	}
	
	public void addOnSize(SizeEvent pOnSize) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)});
	}

	public void removeOnSize(SizeEvent pOnSize) {
		removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
	}

	public void removeOnSize() {
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
	}

	public Collection<SizeEvent> getOnSize() {
		return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
	}
	
	public SizeEvent getOneOnSize() {
		Collection<SizeEvent> all = getOnSize();
		if (all.isEmpty()) return null;
		return all.iterator().next(); 
	}
	
	public boolean hasOnSize() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
	}
	
	/**
	 * Requires SizeEvent or a subtype for each size event value.
	 */
	public boolean isOnSizeValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null)
					result = SizeEvent.class.isAssignableFrom(aux.getClass())
					;
				else result = false;
			} catch (Exception e) {
				result = false; 
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Reports each size event value that fails the SizeEvent test.
	 */
	public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!SizeEvent.class.isAssignableFrom(aux.getClass())
					) 
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
			}
		}
		return reasons; 
	}

	/**
	 * Like visible, focus has only a single-value setter and is written as an xsd:boolean literal.
	 */
	public void setFocus(Boolean pFocus) {
		removeTriples(R2bHelper.P_AZC_FOCUS);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN)});
	}
	
	/**
	 * Returns null when no focus value is stored; otherwise converts the value as xsd:boolean.
	 */
	public Boolean getFocus() {
		Element aux = getValue(R2bHelper.P_AZC_FOCUS);
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeFocus() {
		removeTriples(R2bHelper.P_AZC_FOCUS);
	}

	public boolean hasFocus() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
	}

	/**
	 * Checks every stored focus value even though the setter writes only one; no count limit is
	 * applied.
	 */
	public boolean isFocusValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral())
				result = false;
			else {
				if (value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
					&& getDtMappings().isValid(value.asLiteral())
				) {}
				else 
					result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * One LiteralRangeViolation per bad focus value, with xsd:boolean as the expected datatype.
	 */
	public Collection<InvalidityReason> getFocusInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		for (Element value : values) {
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) 
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) 
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) 
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) 
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
			}
		}
		return reasons; 
	}

	/**
	 * Clears and replaces the click event reference with a single MouseEvent bean.
	 */
	public void setOnClick(MouseEvent pOnClick) {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
	}
	
	public void setOnClick(Collection<MouseEvent> pOnClick) {
		removeOnClick();
		for (MouseEvent aux : pOnClick)
			addOnClick(aux);
	}
	
	public void addOnClick(MouseEvent pOnClick) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
	}

	public void removeOnClick(MouseEvent pOnClick) {
		removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
	}

	public void removeOnClick() {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}

	public Collection<MouseEvent> getOnClick() {
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	}
	
	public MouseEvent getOneOnClick() {
		Collection<MouseEvent> all = getOnClick();
		if (all.isEmpty()) return null;
		return all.iterator().next(); 
	}
	
	public boolean hasOnClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
	}
	
	/**
	 * Each click value must resolve to a MouseEvent bean; any number is allowed.
	 */
	public boolean isOnClickValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null)
					result = MouseEvent.class.isAssignableFrom(aux.getClass())
					;
				else result = false;
			} catch (Exception e) {
				result = false; 
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Reports click values that cannot be resolved or are not MouseEvent beans.
	 */
	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())
					) 
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons; 
	}

	/**
	 * Clears and replaces the drop event reference; it must be a DropEvent bean for isOnDropValid.
	 */
	public void setOnDrop(DropEvent pOnDrop) {
		removeTriples(R2bHelper.P_CZE_ON_DROP);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
	}
	
	public void setOnDrop(Collection<DropEvent> pOnDrop) {
		removeOnDrop();
		for (DropEvent aux : pOnDrop)
			addOnDrop(aux);
	}
	
	public void addOnDrop(DropEvent pOnDrop) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
	}

	public void removeOnDrop(DropEvent pOnDrop) {
		removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
	}

	public void removeOnDrop() {
		removeTriples(R2bHelper.P_CZE_ON_DROP);
	}

	public Collection<DropEvent> getOnDrop() {
		return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
	}
	
	public DropEvent getOneOnDrop() {
		Collection<DropEvent> all = getOnDrop();
		if (all.isEmpty()) return null;
		return all.iterator().next(); 
	}
	
	public boolean hasOnDrop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
	}
	
	/**
	 * Requires DropEvent or a subtype for every drop value.
	 */
	public boolean isOnDropValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null)
					result = DropEvent.class.isAssignableFrom(aux.getClass())
					;
				else result = false;
			} catch (Exception e) {
				result = false; 
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * One ObjectPropertyRangeViolation per failing drop value.
	 */
	public Collection<InvalidityReason> getOnDropInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!DropEvent.class.isAssignableFrom(aux.getClass())
					) 
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
			}
		}
		return reasons; 
	}

	/**
	 * Description uses the string-literal layout shared with name and style.
	 */
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}
	
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for (String aux : pDescription)
			addDescription(aux);
	}
	
	public void addDescription(String pDescription) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * Literal descriptions only, converted as xsd:string into a fresh HashSet.
	 */
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral())
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}
	
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if (all.isEmpty()) return null;
		return all.iterator().next(); 
	}
	
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}
	
	/**
	 * Any number of descriptions is accepted, provided each is a well-formed xsd:string literal.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral())
				result = false;
			else {
				if (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype())
					&& getDtMappings().isValid(value.asLiteral())
				) {}
				else 
					result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * Reports each description value that fails the literal checks, one reason per value.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) 
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) 
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) 
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) 
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
			}
		}
		return reasons; 
	}

	/**
	 * hflex is written as an xsd:int literal, replacing earlier hflex values.
	 */
	public void setHflex(Integer pHflex) {
		removeTriples(R2bHelper.P_AZC_HFLEX);
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
	}
	
	public void setHflex(Collection<Integer> pHflex) {
		removeHflex();
		for (Integer aux : pHflex)
			addHflex(aux);
	}
	
	public void addHflex(Integer pHflex) {
		getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
	}

	public void removeHflex(Integer pHflex) {
		removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
	}

	public void removeHflex() {
		removeTriples(R2bHelper.P_AZC_HFLEX);
	}

	/**
	 * Converts literal hflex values as xsd:int; non-literals are skipped and equal ints merge.
	 */
	public Collection<Integer> getHflex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral())
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		}
		return values;
	}
	
	public Integer getOneHflex() {
		Collection<Integer> all = getHflex();
		if (all.isEmpty()) return null;
		return all.iterator().next(); 
	}
	
	public boolean hasHflex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
	}
	
	/**
	 * The hflex datatype must be exactly xsd:int; no count limit.
	 */
	public boolean isHflexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral())
				result = false;
			else {
				if (value.asLiteral().hasDatatype() && XSD.INT.equals(value.asLiteral().getDatatype())
					&& getDtMappings().isValid(value.asLiteral())
				) {}
				else 
					result = false;
			}
			if (!result) break;
		}
		return result;
	}
	
	/**
	 * One LiteralRangeViolation per bad hflex value, using the same four-step order as vflex.
	 */
	public Collection<InvalidityReason> getHflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		for (Element value : values) {
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) 
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.INT.equals(value.asLiteral().getDatatype())) 
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral())) 
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null) 
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
			}
		}
		return reasons; 
	}

	/**
	 * The three predicates whose checks add a one-value count test: popup, tooltip and context.
	 * Arrays.asList gives a fixed-size list backed by the array, so add or remove on it throws.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {R2bHelper.P_AZC_POPUP,R2bHelper.P_AZC_TOOLTIP,R2bHelper.P_AZC_CONTEXT});
	
	/**
	 * Returns the shared list itself. It names the same three predicates that the context, popup
	 * and tooltip checks limit to one value.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	
	/**
	 * Joins the thirty per-property checks with &&, so evaluation stops at the first invalid
	 * property and later checks never run. A bean with no triples is valid, because every check
	 * passes on no values.
	 */
	public boolean isValid() {
		return isStyleValid() && isOnRightClickValid() && isContextValid() && isOnOKValid() && isPopupValid() && isLeftValid() && isOnMoveValid() && isVflexValid() && isDraggableValid() && isOnCancelValid() && isNameValid() && isStyleClassValid() && isTooltipValid() && isWidthValid() && isVisibleValid() && isOnCtrlKeyValid() && isTooltipTextValid() && isMoldValid() && isSclassValid() && isOnDoubleClickValid() && isUserDefinedPropertyValid() && isTopValid() && isZIndexValid() && isHeightValid() && isOnSizeValid() && isFocusValid() && isOnClickValid() && isOnDropValid() && isDescriptionValid() && isHflexValid();
	}
	
	/**
	 * Runs every reason collector in the same property order as isValid and gathers all reasons
	 * into one Validity. Example: a bean with an untyped style and two popups gets a NO_TYPE
	 * violation for style and an InvalidCardinality for popup. A property's check returns false
	 * exactly when its collector returns a non-empty set, so this and isValid agree on which
	 * properties are bad.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		// Reasons are handed over one at a time through addInvalidityReason; how Validity stores
		// them is left to that class.
		for (InvalidityReason reason: getStyleInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getOnRightClickInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getContextInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getOnOKInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getPopupInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getLeftInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getOnMoveInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getVflexInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getDraggableInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getOnCancelInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getNameInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getStyleClassInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getTooltipInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getWidthInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getVisibleInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getOnCtrlKeyInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getTooltipTextInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getMoldInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getSclassInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getOnDoubleClickInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getUserDefinedPropertyInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getTopInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getZIndexInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getHeightInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getOnSizeInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getFocusInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getOnClickInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getOnDropInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getDescriptionInvalidityReasons())
			validity.addInvalidityReason(reason);
		for (InvalidityReason reason: getHflexInvalidityReasons())
			validity.addInvalidityReason(reason);
		return validity;
	}
}
