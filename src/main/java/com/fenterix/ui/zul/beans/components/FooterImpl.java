/*
 * Maps a footer component onto RDF triples. The class keeps no instance fields: each property is
 * read from and written to the model returned by getModel, with the bean's identity as subject and
 * one R2bHelper predicate per property. String, Integer and Boolean properties are stored as
 * literals tagged with the matching XSD datatype and converted back through getDtMappings. The
 * other properties link to beans and are read back typed through getValues with a class. Each
 * property has an isXValid check and a getXInvalidityReasons collector over the raw stored values;
 * isValid chains the checks and stops at the first failure, while getValidity gathers every
 * reason.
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

public class FooterImpl extends AbstractRdfBean implements Footer {
	
	/**
	 * Type URIs handed out by getAssociatedTypes. The HashSet collapses any repeated constant and
	 * does not keep the listed order. The unmodifiable wrapper lets this one static instance go to
	 * every caller without being changed through it. C_CZC_FOOTER is in the set and is also the
	 * value of ONE_ASSOCIATED_TYPE.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<URIRef>(
					Arrays.asList(R2bHelper.C_CZC_FOOTER, 
								  R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
								  R2bHelper.C_CZE_OK_CANCEL_LISTENER,
								  R2bHelper.C_UI_COMPONENT,
								  R2bHelper.C_AZC_NULL_REPRESENTABLE_COMPONENT,
								  R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
								  R2bHelper.C_AZC_LABEL_COMPONENT,
								  R2bHelper.C_CZE_MOUSE_LISTENER,
								  R2bHelper.C_AZC_HOVER_COMPONENT,
								  R2bHelper.C_CZC_GRID_DESCENDANT,
								  R2bHelper.C_CZE_SIZE_DETECTOR,
								  R2bHelper.C_AZC_SIMPLE_SPAN_COMPONENT,
								  R2bHelper.C_AZC_LABEL_IMAGE_COMPONENT,
								  R2bHelper.C_AZC_IMAGE_PROPERTY_COMPONENT,
								  R2bHelper.C_AZC_ABSTRACT_COMPONENT,
								  R2bHelper.C_CZE_MOVE_LISTENER,
								  R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
								  R2bHelper.C_CZE_CLICK_LISTENER,
								  R2bHelper.C_COMMONS_HAS_NAME,
								  R2bHelper.C_UI_CHILD,
								  R2bHelper.C_AZC_ZUL_COMPONENT,
								  R2bHelper.C_UI_CONTAINER,
								  R2bHelper.C_CZE_DROP_LISTENER,
								  R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
								  R2bHelper.C_AZC_HTML_BASED_COMPONENT,
								  R2bHelper.C_COMMONS_HAS_DESCRIPTION,
								  R2bHelper.C_AZC_COLUMN_INDEX_GETTER)));

	/**
	 * Single representative type for getOneAssociatedType. It is also a member of
	 * ASSOCIATED_TYPES, so a membership test for it against getAssociatedTypes succeeds.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_FOOTER;
	
	/**
	 * Binds the bean to a given identity element. Nothing else is set up, because every property
	 * lives in the model reached through the base class rather than in fields here.
	 */
	public FooterImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Leaves the choice of identity to the AbstractRdfBean constructor. Every method below then
	 * addresses triples through getIdentity, whatever that returns.
	 */
	public FooterImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * Returns the shared static set itself, not a copy, so repeated calls allocate nothing. Any
	 * attempt to modify it throws UnsupportedOperationException from the unmodifiable wrapper.
	 */
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	} 

	
	/**
	 * Replacing setter for style. It calls removeTriples for the predicate before adding; that
	 * first call is the only difference from addStyle, which keeps every style string stored
	 * before.
	 */
	@Override
	public void setStyle(String pStyle) {
		removeTriples(R2bHelper.P_AZC_STYLE);
		// The string is stored as a literal tagged XSD.STRING, the datatype isStyleValid later
		// demands. A style literal carrying any other datatype is reported as WRONG_TYPE.
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
	}

	/**
	 * Rebuilds the style values from a collection: removeStyle runs first, then addStyle for each
	 * element. For example, setStyle of ["a","b"] leaves two literals "a" and "b", and an empty
	 * collection leaves none. A null collection throws NullPointerException from the loop, after
	 * the old values are already removed.
	 */
	@Override
	public void setStyle(Collection<String> pStyle) {
		removeStyle();
		for(String aux:pStyle){
			addStyle(aux);
		}
	}

	/**
	 * Appends without clearing. Calling it with "a" and then with "b" makes getStyle return the
	 * set {"a","b"}.
	 */
	@Override
	public void addStyle(String pStyle) {
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
	}

	/**
	 * Removes one style value and leaves the others. The value and XSD.STRING are passed together,
	 * the same pair addStyle and setStyle used to build the triple.
	 */
	@Override
	public void removeStyle(String pStyle) {
		removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
	}

	/**
	 * Drops all style values through removeTriples; setStyle(Collection) relies on this to start
	 * from empty.
	 */
	@Override
	public void removeStyle() {
		removeTriples(R2bHelper.P_AZC_STYLE);
	}

	/**
	 * Builds a fresh HashSet from the raw values: non-literals are skipped and each literal's
	 * value is converted through getDtMappings as XSD.STRING. Equal strings collapse and iteration
	 * order is not the stored order. Changes to the returned set do not reach the model.
	 */
	@Override
	public Collection<String> getStyle() {
		Collection<Element> literals =getValues(R2bHelper.P_AZC_STYLE);
		// Sized from the raw value count. That count is an upper bound, since skipped non-literals
		// and collapsed duplicates only shrink the result.
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal:literals){
			// Non-literal values are dropped here without any signal; they only surface through
			// isStyleValid and the invalidity reasons.
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Returns null when no literal style exists. Otherwise it returns the first element the
	 * HashSet iterator yields, so with two or more styles the pick follows hashing, not the order
	 * in which they were added.
	 */
	@Override
	public String getOneStyle() {
		Collection<String> all = getStyle();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	/**
	 * Asks the model whether any triple has this identity as subject and the style predicate,
	 * whatever its object. A stored non-literal makes hasStyle true even though getStyle then
	 * returns an empty set.
	 */
	@Override
	public boolean hasStyle() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
	}	

	/**
	 * Passes when no style value is stored. Each value must be a literal with a datatype equal to
	 * XSD.STRING that getDtMappings().isValid accepts; the loop leaves at the first value that
	 * fails.
	 */
	@Override
	public boolean isStyleValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		boolean result = true;
		for(Element value:values){
			// The && chain runs left to right. A literal without a datatype fails on hasDatatype,
			// so getDatatype is never asked for.
			if (! (value.isLiteral())) {result = false;} else if ( ! (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral()))) {result = false;};
			// Because of the early exit, only a yes or no comes back. Use
			// getStyleInvalidityReasons to see every failing value.
			if (!result) break;
		}
		return result;
	}

	/**
	 * Checks are ordered: a missing datatype is reported before a wrong datatype, and a wrong
	 * datatype before a bad lexical form, so each value gives at most one reason.
	 */
	@Override
	public Collection<InvalidityReason> getStyleInvalidityReasons() {
		// The capacity 3 is only an initial sizing hint; the set grows as needed. Unlike
		// isStyleValid, this walks all values instead of stopping at the first failure.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		LiteralRangeViolationType type;
		for(Element value:values){
			if (! (value.isLiteral())) {reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));} else {
				// Reset for each value. Without the reset, a valid literal after an invalid one
				// would be reported again with the earlier value's violation type.
				type = null;
				if (! (value.asLiteral().hasDatatype())) {type = LiteralRangeViolationType.NO_TYPE;} else if( ! ( XSD.STRING.equals(value.asLiteral().getDatatype())) ) {type = LiteralRangeViolationType.WRONG_TYPE;} else if ( ! ( getDtMappings().isValid(value.asLiteral()) )) {type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;}
				// A literal that passes all three checks leaves type null and adds nothing, so a
				// property whose values are all valid yields an empty collection.
				if (type != null) {reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));}
			}
		}
		return reasons;
	}
	
	/**
	 * Object-valued replacing setter. The triple is built from the event bean with no datatype
	 * argument, so it links to the bean instead of storing a literal. removeTriples runs first.
	 */
	@Override
	public void setOnRightClick(MouseEvent pOnRightClick) {
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}

	/**
	 * Clears through removeOnRightClick, then adds each event in the collection's iteration order.
	 * An empty collection leaves the property with no values.
	 */
	@Override
	public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
		removeOnRightClick();
		for(MouseEvent aux:pOnRightClick){
			addOnRightClick(aux);
		}
	}

	/**
	 * Adds one more right-click event beside any already stored.
	 */
	@Override
	public void addOnRightClick(MouseEvent pOnRightClick) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}

	/**
	 * Removes the link to this one event and keeps the others.
	 */
	@Override
	public void removeOnRightClick(MouseEvent pOnRightClick) {
		removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
	}

	@Override
	public void removeOnRightClick() {
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}

	/**
	 * Typed read through getValues with MouseEvent.class. Here the base class turns stored
	 * elements into beans, whereas the literal getters in this class do their own conversion.
	 */
	@Override
	public Collection<MouseEvent> getOnRightClick() {
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}
	
	/**
	 * Null when no event is stored; with several, the first one from the collection's iterator.
	 */
	@Override
	public MouseEvent getOneOnRightClick() {
		Collection<MouseEvent> all = getOnRightClick();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	/**
	 * Checks only that some triple for the predicate exists, so it can be true while
	 * isOnRightClickValid is false.
	 */
	@Override
	public boolean hasOnRightClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
	}	

	/**
	 * Resolves each stored element through getSpace().get and requires the resulting bean's
	 * runtime class to be MouseEvent or a subtype. An element that resolves to null, or whose
	 * lookup or cast throws, fails the check. No values counts as valid, and the loop stops at the
	 * first failure.
	 */
	@Override
	public boolean isOnRightClickValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		RdfBean aux;
		for(Element value:values){
			try{
				// The cast sits inside the try. A ClassCastException from an object that is not an
				// RdfBean is therefore caught and counted as invalid instead of reaching the
				// caller.
				aux = (RdfBean)getSpace().get(value);
				if (aux!=null) {
					// isAssignableFrom tests the runtime class. A bean of a class implementing
					// MouseEvent or a subtype passes; a bean of an unrelated class fails.
					result = (MouseEvent.class.isAssignableFrom(aux.getClass()));
				}
				else{
					result = false;
				}
			}
			catch(Exception ex){
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Walks every value, unlike isOnRightClickValid. It adds one ObjectPropertyRangeViolation for
	 * each value that fails in any of three ways: wrong bean class, no bean found, or an exception
	 * during lookup.
	 */
	@Override
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		RdfBean aux;
		Collection<Element> types;
		for(Element value:values){
			// Types are read before the try so that the violation built in the catch branch still
			// carries them. An exception thrown by getTypes itself is outside the try and
			// propagates to the caller.
			types = getModel().getTypes(value);
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux != null) {
					if ( !(MouseEvent.class.isAssignableFrom(aux.getClass())) ) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
					}
				}
				else{
					// A null lookup produces the same violation as a bean of the wrong class, so
					// the reason does not say which of the two happened.
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
				}
			}
			catch (Exception ex) {
				// Catching Exception turns any lookup failure into a range violation for this
				// value. Errors are not subclasses of Exception and still propagate.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}	
	
	/**
	 * Replacing setter for the context popup. Context, popup and tooltip all take PopupComponent
	 * but use separate predicates, so one popup can be stored under each without one clearing
	 * another.
	 */
	@Override
	public void setContext(PopupComponent pContext) {
		removeTriples(R2bHelper.P_AZC_CONTEXT);
		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
	}

	@Override
	public void setContext(Collection<PopupComponent> pContext) {
		// Same clear-then-add sequence as the other collection setters. Repeated elements in the
		// collection are each passed to addContext.
		removeContext();
		for(PopupComponent aux:pContext){
			addContext(aux);
		}
	}

	@Override
	public void addContext(PopupComponent pContext) {
		// Adds a context link and keeps the existing ones.
		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
	}

	@Override
	public void removeContext(PopupComponent pContext) {
		// Removes only the link to the given popup.
		removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
	}

	@Override
	public void removeContext() {
		removeTriples(R2bHelper.P_AZC_CONTEXT);
	}

	@Override
	public Collection<PopupComponent> getContext() {
		// Reads the context links as PopupComponent beans through the base class.
		return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
	}
	
	@Override
	public PopupComponent getOneContext() {
		// First context from the iterator, or null when none is stored.
		Collection<PopupComponent> all = getContext();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasContext() {
		// Subject and predicate test only; the value is not resolved into a bean.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
	}	

	/**
	 * Valid when every stored context resolves to a bean whose class is assignable to
	 * PopupComponent; stops at the first value that does not.
	 */
	@Override
	public boolean isContextValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		boolean result = true;
		RdfBean aux;
		for(Element value:values){
			try{
				// Lookup and cast share one try, so a failure in either marks the value invalid.
				aux = (RdfBean)getSpace().get(value);
				if (aux!=null) {
					result = (PopupComponent.class.isAssignableFrom(aux.getClass()));
				}
				else{
					result = false;
				}
			}
			catch(Exception ex){
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Collects one violation for each context value that fails; no stored values yields an empty
	 * set. Example: of two stored values, one resolves to a PopupComponent bean and one returns
	 * null from the space, so one reason comes back.
	 */
	@Override
	public Collection<InvalidityReason> getContextInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		RdfBean aux;
		Collection<Element> types;
		for(Element value:values){
			// The value's types are fetched from the model on every pass, including for values
			// that turn out valid.
			types = getModel().getTypes(value);
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux != null) {
					if ( !(PopupComponent.class.isAssignableFrom(aux.getClass())) ) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
					}
				}
				else{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
			}
		}
		return reasons;
	}	
	
	/**
	 * Replacing setter for the OK key handler. The KeyEvent bean is linked by reference, not
	 * turned into a literal.
	 */
	@Override
	public void setOnOK(KeyEvent pOnOK) {
		removeTriples(R2bHelper.P_CZE_ON_OK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
	}

	@Override
	public void setOnOK(Collection<KeyEvent> pOnOK) {
		// Clears the OK handlers first, so the collection becomes the complete set. onCancel uses
		// the same KeyEvent range under its own predicate.
		removeOnOK();
		for(KeyEvent aux:pOnOK){
			addOnOK(aux);
		}
	}

	@Override
	public void addOnOK(KeyEvent pOnOK) {
		// Appends one more OK handler.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
	}

	@Override
	public void removeOnOK(KeyEvent pOnOK) {
		// Removes only the matching OK handler link.
		removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
	}

	@Override
	public void removeOnOK() {
		removeTriples(R2bHelper.P_CZE_ON_OK);
	}

	@Override
	public Collection<KeyEvent> getOnOK() {
		// Reads the OK handlers typed as KeyEvent.
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
	}
	
	@Override
	public KeyEvent getOneOnOK() {
		// Null for none; otherwise the iterator's first handler.
		Collection<KeyEvent> all = getOnOK();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnOK() {
		// True if any OK triple exists, whether or not it resolves to a KeyEvent.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
	}	

	/**
	 * Fails as soon as one OK value does not resolve to a KeyEvent bean or its lookup throws;
	 * passes when there are no values.
	 */
	@Override
	public boolean isOnOKValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		boolean result = true;
		RdfBean aux;
		for(Element value:values){
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux!=null) {
					result = (KeyEvent.class.isAssignableFrom(aux.getClass()));
				}
				else{
					result = false;
				}
			}
			catch(Exception ex){
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Each failing OK value adds a violation that names KeyEvent as the expected range and lists
	 * the value's model types.
	 */
	@Override
	public Collection<InvalidityReason> getOnOKInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		RdfBean aux;
		Collection<Element> types;
		for(Element value:values){
			// Fetched outside the try, so an exception here ends the whole method instead of
			// becoming a reason.
			types = getModel().getTypes(value);
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux != null) {
					if ( !(KeyEvent.class.isAssignableFrom(aux.getClass())) ) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
					}
				}
				else{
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
	 * Replacing setter for the popup link. It clears only the popup predicate, so context and
	 * tooltip links are untouched.
	 */
	@Override
	public void setPopup(PopupComponent pPopup) {
		removeTriples(R2bHelper.P_AZC_POPUP);
		getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
	}

	@Override
	public void setPopup(Collection<PopupComponent> pPopup) {
		// Clears the popups, then adds each element of the collection.
		removePopup();
		for(PopupComponent aux:pPopup){
			addPopup(aux);
		}
	}

	@Override
	public void addPopup(PopupComponent pPopup) {
		// Adds a popup link beside the existing ones.
		getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
	}

	@Override
	public void removePopup(PopupComponent pPopup) {
		removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
	}

	@Override
	public void removePopup() {
		removeTriples(R2bHelper.P_AZC_POPUP);
	}

	@Override
	public Collection<PopupComponent> getPopup() {
		// Reads the popup links typed as PopupComponent.
		return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
	}
	
	@Override
	public PopupComponent getOnePopup() {
		// First popup from the iterator, or null.
		Collection<PopupComponent> all = getPopup();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasPopup() {
		// Presence test on the popup predicate only.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
	}	

	/**
	 * Same rule as isContextValid, applied to the popup predicate: every value must resolve to a
	 * PopupComponent bean.
	 */
	@Override
	public boolean isPopupValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		boolean result = true;
		RdfBean aux;
		for(Element value:values){
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux!=null) {
					result = (PopupComponent.class.isAssignableFrom(aux.getClass()));
				}
				else{
					result = false;
				}
			}
			catch(Exception ex){
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports a violation for each popup value that is missing from the space, of the wrong class,
	 * or fails during lookup.
	 */
	@Override
	public Collection<InvalidityReason> getPopupInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		RdfBean aux;
		Collection<Element> types;
		for(Element value:values){
			// Types are gathered before the lookup so the catch branch can still build a complete
			// violation.
			types = getModel().getTypes(value);
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux != null) {
					if ( !(PopupComponent.class.isAssignableFrom(aux.getClass())) ) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
					}
				}
				else{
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
	 * Replacing setter for the null-value representation string, stored as an XSD.STRING literal
	 * like style and mold.
	 */
	@Override
	public void setNullValueRepresentation(String pNullValueRepresentation) {
		removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
	}

	@Override
	public void setNullValueRepresentation(Collection<String> pNullValueRepresentation) {
		// Clear then add each string. An empty collection leaves nothing stored, so
		// getOneNullValueRepresentation then returns null.
		removeNullValueRepresentation();
		for(String aux:pNullValueRepresentation){
			addNullValueRepresentation(aux);
		}
	}

	@Override
	public void addNullValueRepresentation(String pNullValueRepresentation) {
		// Adds another representation string without removing earlier ones.
		getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
	}

	@Override
	public void removeNullValueRepresentation(String pNullValueRepresentation) {
		// Removes one representation, matched by its string together with XSD.STRING.
		removeTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING);
	}

	@Override
	public void removeNullValueRepresentation() {
		removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
	}

	/**
	 * Same conversion as getStyle: non-literals are skipped and each literal becomes a String
	 * through getDtMappings, collected into a new HashSet.
	 */
	@Override
	public Collection<String> getNullValueRepresentation() {
		Collection<Element> literals =getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal:literals){
			// A stored non-literal is skipped here and only surfaces in the validity methods.
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * With several representations, the one returned is whichever the HashSet iterator yields
	 * first. Storing a single value through the replacing setter avoids that ambiguity.
	 */
	@Override
	public String getOneNullValueRepresentation() {
		Collection<String> all = getNullValueRepresentation();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasNullValueRepresentation() {
		// True for any stored triple under this predicate, literal or not.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION));
	}	

	/**
	 * Each value must be a literal typed XSD.STRING with a lexical form the mappings accept; stops
	 * at the first failure.
	 */
	@Override
	public boolean isNullValueRepresentationValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		boolean result = true;
		for(Element value:values){
			if (! (value.isLiteral())) {result = false;} else if ( ! (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral()))) {result = false;};
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION for each failing
	 * value, tested in that order, with XSD.STRING as the expected datatype.
	 */
	@Override
	public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		LiteralRangeViolationType type;
		for(Element value:values){
			if (! (value.isLiteral())) {reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));} else {
				// Cleared for every value so one value's violation type is never carried over to
				// the next.
				type = null;
				if (! (value.asLiteral().hasDatatype())) {type = LiteralRangeViolationType.NO_TYPE;} else if( ! ( XSD.STRING.equals(value.asLiteral().getDatatype())) ) {type = LiteralRangeViolationType.WRONG_TYPE;} else if ( ! ( getDtMappings().isValid(value.asLiteral()) )) {type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;}
				if (type != null) {reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, type));}
			}
		}
		return reasons;
	}
	
	/**
	 * Replacing setter for the left offset. The Measure bean is linked by reference, as for top,
	 * width and height.
	 */
	@Override
	public void setLeft(Measure pLeft) {
		removeTriples(R2bHelper.P_AZC_LEFT);
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}

	@Override
	public void setLeft(Collection<Measure> pLeft) {
		// Clears the left values, then adds each Measure in turn.
		removeLeft();
		for(Measure aux:pLeft){
			addLeft(aux);
		}
	}

	@Override
	public void addLeft(Measure pLeft) {
		// Adds a left Measure without clearing.
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}

	@Override
	public void removeLeft(Measure pLeft) {
		removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
	}

	@Override
	public void removeLeft() {
		removeTriples(R2bHelper.P_AZC_LEFT);
	}

	@Override
	public Collection<Measure> getLeft() {
		// Reads the left links typed as Measure.
		return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
	}
	
	@Override
	public Measure getOneLeft() {
		// First left Measure from the iterator, or null.
		Collection<Measure> all = getLeft();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasLeft() {
		// True whenever a left triple exists, resolved or not.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
	}	

	/**
	 * Valid when each left value resolves to a bean whose class is assignable to Measure; stops at
	 * the first value that fails.
	 */
	@Override
	public boolean isLeftValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		boolean result = true;
		RdfBean aux;
		for(Element value:values){
			try{
				// Looked up through the bean space; a null result or an exception counts as a
				// failure.
				aux = (RdfBean)getSpace().get(value);
				if (aux!=null) {
					result = (Measure.class.isAssignableFrom(aux.getClass()));
				}
				else{
					result = false;
				}
			}
			catch(Exception ex){
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * One violation per failing left value, with Measure as the expected range.
	 */
	@Override
	public Collection<InvalidityReason> getLeftInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		RdfBean aux;
		Collection<Element> types;
		for(Element value:values){
			// Types are read before the try so a failed lookup can still report them.
			types = getModel().getTypes(value);
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux != null) {
					if ( !(Measure.class.isAssignableFrom(aux.getClass())) ) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
					}
				}
				else{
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
	 * Replacing setter for the move handler, linked to a MoveEvent bean.
	 */
	@Override
	public void setOnMove(MoveEvent pOnMove) {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
	}

	@Override
	public void setOnMove(Collection<MoveEvent> pOnMove) {
		// Clears the move handlers, then adds each one from the collection.
		removeOnMove();
		for(MoveEvent aux:pOnMove){
			addOnMove(aux);
		}
	}

	@Override
	public void addOnMove(MoveEvent pOnMove) {
		// Adds one more move handler.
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

	@Override
	public Collection<MoveEvent> getOnMove() {
		// Reads the move handlers typed as MoveEvent.
		return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
	}
	
	@Override
	public MoveEvent getOneOnMove() {
		// First MoveEvent or null.
		Collection<MoveEvent> all = getOnMove();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnMove() {
		// Presence test on the move predicate.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
	}	

	/**
	 * Each value must resolve to a bean whose class is assignable to MoveEvent; an exception or a
	 * null lookup fails it.
	 */
	@Override
	public boolean isOnMoveValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		boolean result = true;
		RdfBean aux;
		for(Element value:values){
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux!=null) {
					result = (MoveEvent.class.isAssignableFrom(aux.getClass()));
				}
				else{
					result = false;
				}
			}
			catch(Exception ex){
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Collects a violation for every move value that fails; an empty property gives an empty set.
	 */
	@Override
	public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		RdfBean aux;
		Collection<Element> types;
		for(Element value:values){
			// Types fetched outside the try; a failure here propagates.
			types = getModel().getTypes(value);
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux != null) {
					if ( !(MoveEvent.class.isAssignableFrom(aux.getClass())) ) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
					}
				}
				else{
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
	 * Draggable is stored as an XSD.STRING literal, not a boolean. Any string passes
	 * isDraggableValid as long as its datatype is XSD.STRING and the mappings accept its lexical
	 * form.
	 */
	@Override
	public void setDraggable(String pDraggable) {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
		getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
	}

	@Override
	public void setDraggable(Collection<String> pDraggable) {
		// Clears the draggable strings, then adds each element.
		removeDraggable();
		for(String aux:pDraggable){
			addDraggable(aux);
		}
	}

	@Override
	public void addDraggable(String pDraggable) {
		// Adds another draggable string.
		getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
	}

	@Override
	public void removeDraggable(String pDraggable) {
		// Removes one draggable value, matched by its string and XSD.STRING.
		removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
	}

	@Override
	public void removeDraggable() {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	}

	@Override
	public Collection<String> getDraggable() {
		// Reads the draggable strings, skipping non-literal values, into a new HashSet.
		Collection<Element> literals =getValues(R2bHelper.P_AZC_DRAGGABLE);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal:literals){
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneDraggable() {
		// Null when no literal is stored; otherwise the HashSet iterator's first string.
		Collection<String> all = getDraggable();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasDraggable() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
	}	

	/**
	 * Same literal checks as style: literal, XSD.STRING datatype, lexical form accepted; exits at
	 * the first failure.
	 */
	@Override
	public boolean isDraggableValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		boolean result = true;
		for(Element value:values){
			if (! (value.isLiteral())) {result = false;} else if ( ! (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral()))) {result = false;};
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports every failing draggable value with a LiteralRangeViolation against XSD.STRING.
	 */
	@Override
	public Collection<InvalidityReason> getDraggableInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		LiteralRangeViolationType type;
		for(Element value:values){
			if (! (value.isLiteral())) {reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));} else {
				type = null;
				if (! (value.asLiteral().hasDatatype())) {type = LiteralRangeViolationType.NO_TYPE;} else if( ! ( XSD.STRING.equals(value.asLiteral().getDatatype())) ) {type = LiteralRangeViolationType.WRONG_TYPE;} else if ( ! ( getDtMappings().isValid(value.asLiteral()) )) {type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;}
				if (type != null) {reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));}
			}
		}
		return reasons;
	}
	
	/**
	 * Replacing setter for vflex. The Integer is stored as an XSD.INT literal, the datatype
	 * isVflexValid compares against. Example: setVflex(2) removes earlier vflex triples and adds
	 * one literal 2 typed XSD.INT.
	 */
	@Override
	public void setVflex(Integer pVflex) {
		removeTriples(R2bHelper.P_AZC_VFLEX);
		getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
	}

	@Override
	public void setVflex(Collection<Integer> pVflex) {
		// Clears vflex, then adds each Integer; for example [1,1] passes 1 to addVflex twice.
		removeVflex();
		for(Integer aux:pVflex){
			addVflex(aux);
		}
	}

	@Override
	public void addVflex(Integer pVflex) {
		// Adds another Integer literal typed XSD.INT.
		getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
	}

	@Override
	public void removeVflex(Integer pVflex) {
		// Removing 2 needs the same XSD.INT datatype the add used, so it is passed here
		// explicitly.
		removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
	}

	@Override
	public void removeVflex() {
		removeTriples(R2bHelper.P_AZC_VFLEX);
	}

	/**
	 * Converts every literal as XSD.INT whatever datatype it actually carries, and casts the
	 * result to Integer. Only the validity methods look at the declared datatype.
	 */
	@Override
	public Collection<Integer> getVflex() {
		Collection<Element> literals =getValues(R2bHelper.P_AZC_VFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(Element literal:literals){
			if (literal.isLiteral()) {
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * With several values, the Integer returned is the HashSet's first, not the smallest or the
	 * most recently added.
	 */
	@Override
	public Integer getOneVflex() {
		Collection<Integer> all = getVflex();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasVflex() {
		// True for any vflex triple, including one whose literal is not typed XSD.INT.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
	}	

	/**
	 * A literal "2" typed XSD.STRING fails here on the datatype comparison, even though its text
	 * is numeric.
	 */
	@Override
	public boolean isVflexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		for(Element value:values){
			if (! (value.isLiteral())) {result = false;} else if ( ! (value.asLiteral().hasDatatype() && XSD.INT.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral()))) {result = false;};
			if (!result) break;
		}
		return result;
	}

	/**
	 * Same ordered checks as the string properties, with XSD.INT as the expected datatype. A
	 * literal "2" typed XSD.STRING is reported as WRONG_TYPE; one typed XSD.INT that the mappings
	 * reject is reported as WRONG_LEXICAL_REPRESENTATION.
	 */
	@Override
	public Collection<InvalidityReason> getVflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		LiteralRangeViolationType type;
		for(Element value:values){
			if (! (value.isLiteral())) {reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));} else {
				// Reset per value so the outcome for one literal does not leak into the next.
				type = null;
				if (! (value.asLiteral().hasDatatype())) {type = LiteralRangeViolationType.NO_TYPE;} else if( ! ( XSD.INT.equals(value.asLiteral().getDatatype())) ) {type = LiteralRangeViolationType.WRONG_TYPE;} else if ( ! ( getDtMappings().isValid(value.asLiteral()) )) {type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;}
				if (type != null) {reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));}
			}
		}
		return reasons;
	}
	
	/**
	 * Replacing setter for the cancel key handler, linked to a KeyEvent bean under its own
	 * predicate, separate from onOK.
	 */
	@Override
	public void setOnCancel(KeyEvent pOnCancel) {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
	}

	@Override
	public void setOnCancel(Collection<KeyEvent> pOnCancel) {
		// Clears the cancel handlers, then adds each one.
		removeOnCancel();
		for(KeyEvent aux:pOnCancel){
			addOnCancel(aux);
		}
	}

	@Override
	public void addOnCancel(KeyEvent pOnCancel) {
		// Adds one more cancel handler.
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

	@Override
	public Collection<KeyEvent> getOnCancel() {
		// Reads the cancel handlers typed as KeyEvent.
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
	}
	
	@Override
	public KeyEvent getOneOnCancel() {
		// First cancel handler or null.
		Collection<KeyEvent> all = getOnCancel();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnCancel() {
		// Presence test on the cancel predicate.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
	}	

	/**
	 * Each cancel value must resolve to a KeyEvent bean; a null lookup or exception fails it and
	 * ends the loop.
	 */
	@Override
	public boolean isOnCancelValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		boolean result = true;
		RdfBean aux;
		for(Element value:values){
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux!=null) {
					result = (KeyEvent.class.isAssignableFrom(aux.getClass()));
				}
				else{
					result = false;
				}
			}
			catch(Exception ex){
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports every failing cancel value with KeyEvent as the expected range.
	 */
	@Override
	public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		RdfBean aux;
		Collection<Element> types;
		for(Element value:values){
			// Types read before the lookup so the catch branch can include them.
			types = getModel().getTypes(value);
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux != null) {
					if ( !(KeyEvent.class.isAssignableFrom(aux.getClass())) ) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
					}
				}
				else{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
			}
		}
		return reasons;
	}	
	
	/**
	 * Replacing setter for the name, stored as an XSD.STRING literal.
	 */
	public void setName(String pName) {
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	/**
	 * Clears the names, then adds each string from the collection.
	 */
	public void setName(Collection<String> pName) {
		removeName();
		for(String aux:pName){
			addName(aux);
		}
	}

	public void addName(String pName) {
		// Adds a name without removing the others.
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	public void removeName(String pName) {
		// Removes one name, matched by its string and XSD.STRING.
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}

	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}

	/**
	 * Collects the names as Strings, skipping non-literal values, into a new HashSet.
	 */
	public Collection<String> getName() {
		Collection<Element> literals =getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal:literals){
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Null for no literal name; with several, the HashSet iterator's first.
	 */
	@Override
	public String getOneName() {
		Collection<String> all = getName();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	public boolean hasName() {
		// Presence test on the name predicate.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}	

	/**
	 * Each name must be a literal typed XSD.STRING that the mappings accept; stops at the first
	 * failure.
	 */
	public boolean isNameValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for(Element value:values){
			if (! (value.isLiteral())) {result = false;} else if ( ! (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral()))) {result = false;};
			if (!result) break;
		}
		return result;
	}

	/**
	 * One LiteralRangeViolation for each failing name, checked literal first, then datatype
	 * presence, datatype equality and lexical form.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		LiteralRangeViolationType type;
		for(Element value:values){
			if (! (value.isLiteral())) {reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));} else {
				type = null;
				if (! (value.asLiteral().hasDatatype())) {type = LiteralRangeViolationType.NO_TYPE;} else if( ! ( XSD.STRING.equals(value.asLiteral().getDatatype())) ) {type = LiteralRangeViolationType.WRONG_TYPE;} else if ( ! ( getDtMappings().isValid(value.asLiteral()) )) {type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;}
				if (type != null) {reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));}
			}
		}
		return reasons;
	}	

	/**
	 * Links a StyleClass bean, whereas Sclass stores a plain string literal. removeTriples runs
	 * first, making this the replacing form.
	 */
	@Override
	public void setStyleClass(StyleClass pStyleClass) {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
		getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
	}

	@Override
	public void setStyleClass(Collection<StyleClass> pStyleClass) {
		// Clears the style classes, then adds each bean.
		removeStyleClass();
		for(StyleClass aux:pStyleClass){
			addStyleClass(aux);
		}
	}

	@Override
	public void addStyleClass(StyleClass pStyleClass) {
		// Adds another StyleClass link.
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

	@Override
	public Collection<StyleClass> getStyleClass() {
		// Reads the style classes typed as StyleClass.
		return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
	}
	
	@Override
	public StyleClass getOneStyleClass() {
		// First StyleClass or null.
		Collection<StyleClass> all = getStyleClass();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasStyleClass() {
		// Presence test on the style-class predicate.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
	}	

	/**
	 * Each value must resolve to a bean whose class is assignable to StyleClass; stops at the
	 * first failure.
	 */
	@Override
	public boolean isStyleClassValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		boolean result = true;
		RdfBean aux;
		for(Element value:values){
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux!=null) {
					result = (StyleClass.class.isAssignableFrom(aux.getClass()));
				}
				else{
					result = false;
				}
			}
			catch(Exception ex){
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Collects a violation for each style-class value that is unresolved, of the wrong class, or
	 * fails during lookup.
	 */
	@Override
	public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		RdfBean aux;
		Collection<Element> types;
		for(Element value:values){
			// Fetched outside the try so the types are available in every branch.
			types = getModel().getTypes(value);
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux != null) {
					if ( !(StyleClass.class.isAssignableFrom(aux.getClass())) ) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
					}
				}
				else{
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
	 * Replacing setter for the tooltip popup; also a PopupComponent, stored under its own
	 * predicate.
	 */
	@Override
	public void setTooltip(PopupComponent pTooltip) {
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
	}

	@Override
	public void setTooltip(Collection<PopupComponent> pTooltip) {
		// Clears the tooltips, then adds each popup.
		removeTooltip();
		for(PopupComponent aux:pTooltip){
			addTooltip(aux);
		}
	}

	@Override
	public void addTooltip(PopupComponent pTooltip) {
		// Adds another tooltip popup.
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

	@Override
	public Collection<PopupComponent> getTooltip() {
		// Reads the tooltips typed as PopupComponent.
		return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
	}
	
	@Override
	public PopupComponent getOneTooltip() {
		// First tooltip or null.
		Collection<PopupComponent> all = getTooltip();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasTooltip() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
	}	

	/**
	 * Same PopupComponent rule as context and popup, applied to the tooltip predicate.
	 */
	@Override
	public boolean isTooltipValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		boolean result = true;
		RdfBean aux;
		for(Element value:values){
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux!=null) {
					result = (PopupComponent.class.isAssignableFrom(aux.getClass()));
				}
				else{
					result = false;
				}
			}
			catch(Exception ex){
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * One violation for each failing tooltip value.
	 */
	@Override
	public Collection<InvalidityReason> getTooltipInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		RdfBean aux;
		Collection<Element> types;
		for(Element value:values){
			types = getModel().getTypes(value);
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux != null) {
					if ( !(PopupComponent.class.isAssignableFrom(aux.getClass())) ) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
					}
				}
				else{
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
	 * Replacing setter for width, linked to a Measure bean.
	 */
	@Override
	public void setWidth(Measure pWidth) {
		removeTriples(R2bHelper.P_AZC_WIDTH);
		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
	}

	@Override
	public void setWidth(Collection<Measure> pWidth) {
		// Clears the width values, then adds each Measure.
		removeWidth();
		for(Measure aux:pWidth){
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

	@Override
	public Collection<Measure> getWidth() {
		// Reads the widths typed as Measure.
		return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
	}
	
	@Override
	public Measure getOneWidth() {
		// First width or null.
		Collection<Measure> all = getWidth();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasWidth() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
	}	

	/**
	 * Each width must resolve to a Measure bean; stops at the first that does not.
	 */
	@Override
	public boolean isWidthValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		boolean result = true;
		RdfBean aux;
		for(Element value:values){
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux!=null) {
					result = (Measure.class.isAssignableFrom(aux.getClass()));
				}
				else{
					result = false;
				}
			}
			catch(Exception ex){
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports every failing width value against the Measure range.
	 */
	@Override
	public Collection<InvalidityReason> getWidthInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		RdfBean aux;
		Collection<Element> types;
		for(Element value:values){
			types = getModel().getTypes(value);
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux != null) {
					if ( !(Measure.class.isAssignableFrom(aux.getClass())) ) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
					}
				}
				else{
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
	 * Boolean property with only a replacing setter: there are no add, collection-set or
	 * single-value remove forms. The value is stored as an XSD.BOOLEAN literal.
	 */
	@Override
	public void setVisible(Boolean pVisible) {
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
	}

	/**
	 * Reads through getValue, which yields one element or null. Null gives a null Boolean, so null
	 * means "not set" rather than false; otherwise the literal's value is converted as
	 * XSD.BOOLEAN.
	 */
	@Override
	public Boolean getVisible(){
		Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		return (aux == null) ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}	

	@Override
	public void removeVisible() {
		// Drops every visible triple; getVisible then returns null.
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	}

	@Override
	public boolean hasVisible() {
		// True for any visible triple, even one holding a non-boolean literal.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
	}	

	/**
	 * Each visible value must be a literal typed XSD.BOOLEAN whose lexical form the mappings
	 * accept; stops at the first failure.
	 */
	@Override
	public boolean isVisibleValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		for(Element value:values){
			if (! (value.isLiteral())) {result = false;} else if ( ! (value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral()))) {result = false;};
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports each failing visible value against XSD.BOOLEAN, using the same ordered checks as the
	 * other literal properties.
	 */
	@Override
	public Collection<InvalidityReason> getVisibleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		LiteralRangeViolationType type;
		for(Element value:values){
			if (! (value.isLiteral())) {reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));} else {
				type = null;
				if (! (value.asLiteral().hasDatatype())) {type = LiteralRangeViolationType.NO_TYPE;} else if( ! ( XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) ) {type = LiteralRangeViolationType.WRONG_TYPE;} else if ( ! ( getDtMappings().isValid(value.asLiteral()) )) {type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;}
				if (type != null) {reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));}
			}
		}
		return reasons;
	}
	
	/**
	 * Single-valued link to a Children bean: the setter replaces, and there is no add or
	 * collection form.
	 */
	public void setChildren(Children pChildren) {
		removeTriples(R2bHelper.P_UI_CHILDREN);
		getModel().add(newTriple(R2bHelper.P_UI_CHILDREN, pChildren));
	}

	/**
	 * Reads through getValues with Children.class into a raw Collection and casts the first
	 * element; null when nothing is stored.
	 */
	@Override
	public Children getChildren() {
		Collection values =getValues(Children.class, R2bHelper.P_UI_CHILDREN);
		return (values.isEmpty()) ? null : (Children)values.iterator().next();
	}	

	public void removeChildren() {
		// Removes the children link entirely; getChildren then returns null.
		removeTriples(R2bHelper.P_UI_CHILDREN);
	}

	public boolean hasChildren() {
		// Presence test on the children predicate.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
	}	

	/**
	 * The stored value must resolve to a bean assignable to Children; a null lookup or an
	 * exception fails it.
	 */
	public boolean isChildrenValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		boolean result = true;
		RdfBean aux;
		for(Element value:values){
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux!=null) {
					result = (Children.class.isAssignableFrom(aux.getClass()));
				}
				else{
					result = false;
				}
			}
			catch(Exception ex){
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Produces a violation for each children value that fails, even though the setter stores only
	 * one.
	 */
	public Collection<InvalidityReason> getChildrenInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		RdfBean aux;
		Collection<Element> types;
		for(Element value:values){
			// Types are read before the try so every branch can report them.
			types = getModel().getTypes(value);
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux != null) {
					if ( !(Children.class.isAssignableFrom(aux.getClass())) ) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
					}
				}
				else{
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
	 * Replacing setter for the image provider, linked to a ContentHolder bean, the same range used
	 * by tooltip text, hover provider and label.
	 */
	@Override
	public void setImageProvider(ContentHolder pImageProvider) {
		removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
		getModel().add(newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider));
	}

	@Override
	public void setImageProvider(Collection<ContentHolder> pImageProvider) {
		// Clears the image providers, then adds each one.
		removeImageProvider();
		for(ContentHolder aux:pImageProvider){
			addImageProvider(aux);
		}
	}

	@Override
	public void addImageProvider(ContentHolder pImageProvider) {
		// Adds another image provider link.
		getModel().add(newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider));
	}

	@Override
	public void removeImageProvider(ContentHolder pImageProvider) {
		removeTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider);
	}

	@Override
	public void removeImageProvider() {
		removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
	}

	@Override
	public Collection<ContentHolder> getImageProvider() {
		// Reads the image providers typed as ContentHolder.
		return getValues(ContentHolder.class, R2bHelper.P_AZC_IMAGE_PROVIDER);
	}
	
	@Override
	public ContentHolder getOneImageProvider() {
		// First image provider or null.
		Collection<ContentHolder> all = getImageProvider();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasImageProvider() {
		// Presence test on the image-provider predicate.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_IMAGE_PROVIDER));
	}	

	/**
	 * Each value must resolve to a ContentHolder bean; stops at the first failure.
	 */
	@Override
	public boolean isImageProviderValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
		boolean result = true;
		RdfBean aux;
		for(Element value:values){
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux!=null) {
					result = (ContentHolder.class.isAssignableFrom(aux.getClass()));
				}
				else{
					result = false;
				}
			}
			catch(Exception ex){
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * One violation for each image-provider value that fails lookup or the class check.
	 */
	@Override
	public Collection<InvalidityReason> getImageProviderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
		RdfBean aux;
		Collection<Element> types;
		for(Element value:values){
			// Fetched outside the try; an exception here is not turned into a reason.
			types = getModel().getTypes(value);
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux != null) {
					if ( !(ContentHolder.class.isAssignableFrom(aux.getClass())) ) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
					}
				}
				else{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}	
	
	/**
	 * Replacing setter for the control-key handler, linked to a CtrlKeyEvent bean.
	 */
	@Override
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
	}

	@Override
	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
		// Clears the control-key handlers, then adds each one.
		removeOnCtrlKey();
		for(CtrlKeyEvent aux:pOnCtrlKey){
			addOnCtrlKey(aux);
		}
	}

	@Override
	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		// Adds one more control-key handler.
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

	@Override
	public Collection<CtrlKeyEvent> getOnCtrlKey() {
		// Reads the control-key handlers typed as CtrlKeyEvent.
		return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
	}
	
	@Override
	public CtrlKeyEvent getOneOnCtrlKey() {
		// First handler or null.
		Collection<CtrlKeyEvent> all = getOnCtrlKey();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnCtrlKey() {
		// Presence test on the control-key predicate.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
	}	

	/**
	 * Each value must resolve to a bean assignable to CtrlKeyEvent; the loop stops at the first
	 * value that does not.
	 */
	@Override
	public boolean isOnCtrlKeyValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		RdfBean aux;
		for(Element value:values){
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux!=null) {
					result = (CtrlKeyEvent.class.isAssignableFrom(aux.getClass()));
				}
				else{
					result = false;
				}
			}
			catch(Exception ex){
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports every failing control-key value with CtrlKeyEvent as the expected range.
	 */
	@Override
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		RdfBean aux;
		Collection<Element> types;
		for(Element value:values){
			// Types read before the lookup.
			types = getModel().getTypes(value);
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux != null) {
					if ( !(CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) ) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
					}
				}
				else{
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
	 * Replacing setter for the tooltip text, linked to a ContentHolder bean rather than stored as
	 * a string literal.
	 */
	@Override
	public void setTooltipText(ContentHolder pTooltipText) {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
	}

	@Override
	public void setTooltipText(Collection<ContentHolder> pTooltipText) {
		// Clears the tooltip texts, then adds each holder.
		removeTooltipText();
		for(ContentHolder aux:pTooltipText){
			addTooltipText(aux);
		}
	}

	@Override
	public void addTooltipText(ContentHolder pTooltipText) {
		// Adds another tooltip-text holder.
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

	@Override
	public Collection<ContentHolder> getTooltipText() {
		// Reads the tooltip texts typed as ContentHolder.
		return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	}
	
	@Override
	public ContentHolder getOneTooltipText() {
		// First holder or null.
		Collection<ContentHolder> all = getTooltipText();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasTooltipText() {
		// Presence test on the tooltip-text predicate.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}	

	/**
	 * Each value must resolve to a ContentHolder bean.
	 */
	@Override
	public boolean isTooltipTextValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		RdfBean aux;
		for(Element value:values){
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux!=null) {
					result = (ContentHolder.class.isAssignableFrom(aux.getClass()));
				}
				else{
					result = false;
				}
			}
			catch(Exception ex){
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * One violation per failing tooltip-text value.
	 */
	@Override
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		RdfBean aux;
		Collection<Element> types;
		for(Element value:values){
			types = getModel().getTypes(value);
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux != null) {
					if ( !(ContentHolder.class.isAssignableFrom(aux.getClass())) ) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
					}
				}
				else{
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
	 * Replacing setter for mold, stored as an XSD.STRING literal.
	 */
	@Override
	public void setMold(String pMold) {
		removeTriples(R2bHelper.P_AZC_MOLD);
		getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
	}

	@Override
	public void setMold(Collection<String> pMold) {
		// Clears the molds, then adds each string.
		removeMold();
		for(String aux:pMold){
			addMold(aux);
		}
	}

	@Override
	public void addMold(String pMold) {
		// Adds another mold string.
		getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
	}

	@Override
	public void removeMold(String pMold) {
		// Removes one mold, matched by its string and XSD.STRING.
		removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
	}

	@Override
	public void removeMold() {
		removeTriples(R2bHelper.P_AZC_MOLD);
	}

	@Override
	public Collection<String> getMold() {
		// Reads the molds as Strings, skipping non-literals, into a new HashSet.
		Collection<Element> literals =getValues(R2bHelper.P_AZC_MOLD);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal:literals){
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneMold() {
		// Null when no literal mold exists; otherwise the HashSet iterator's first.
		Collection<String> all = getMold();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasMold() {
		// Presence test on the mold predicate.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
	}	

	/**
	 * Each mold must be a literal typed XSD.STRING with an accepted lexical form.
	 */
	@Override
	public boolean isMoldValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for(Element value:values){
			if (! (value.isLiteral())) {result = false;} else if ( ! (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral()))) {result = false;};
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports every failing mold value with its violation type against XSD.STRING.
	 */
	@Override
	public Collection<InvalidityReason> getMoldInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		LiteralRangeViolationType type;
		for(Element value:values){
			if (! (value.isLiteral())) {reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));} else {
				type = null;
				if (! (value.asLiteral().hasDatatype())) {type = LiteralRangeViolationType.NO_TYPE;} else if( ! ( XSD.STRING.equals(value.asLiteral().getDatatype())) ) {type = LiteralRangeViolationType.WRONG_TYPE;} else if ( ! ( getDtMappings().isValid(value.asLiteral()) )) {type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;}
				if (type != null) {reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));}
			}
		}
		return reasons;
	}
	
	/**
	 * Single-valued link to a Container bean: the setter replaces, and there is no add or
	 * collection form.
	 */
	public void setParent(Container pParent) {
		removeTriples(R2bHelper.P_UI_PARENT);
		getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
	}

	/**
	 * Reads through getValues with Container.class and casts the first element; null when no
	 * parent is stored.
	 */
	@Override
	public Container getParent() {
		Collection values =getValues(Container.class, R2bHelper.P_UI_PARENT);
		return (values.isEmpty()) ? null : (Container)values.iterator().next();
	}	

	public void removeParent() {
		// Removes the parent link; getParent then returns null.
		removeTriples(R2bHelper.P_UI_PARENT);
	}

	public boolean hasParent() {
		// Presence test on the parent predicate.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
	}	

	/**
	 * The parent must resolve to a bean assignable to Container; a null lookup or an exception
	 * fails it.
	 */
	public boolean isParentValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		boolean result = true;
		RdfBean aux;
		for(Element value:values){
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux!=null) {
					result = (Container.class.isAssignableFrom(aux.getClass()));
				}
				else{
					result = false;
				}
			}
			catch(Exception ex){
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports each parent value that fails, with Container as the expected range.
	 */
	public Collection<InvalidityReason> getParentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		RdfBean aux;
		Collection<Element> types;
		for(Element value:values){
			// Types read before the try.
			types = getModel().getTypes(value);
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux != null) {
					if ( !(Container.class.isAssignableFrom(aux.getClass())) ) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
					}
				}
				else{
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
	 * Replacing setter for Sclass, stored as an XSD.STRING literal; it is independent of the
	 * StyleClass bean links.
	 */
	@Override
	public void setSclass(String pSclass) {
		removeTriples(R2bHelper.P_AZC_SCLASS);
		getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
	}

	@Override
	public void setSclass(Collection<String> pSclass) {
		// Clears Sclass, then adds each string.
		removeSclass();
		for(String aux:pSclass){
			addSclass(aux);
		}
	}

	@Override
	public void addSclass(String pSclass) {
		// Adds another Sclass string.
		getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
	}

	@Override
	public void removeSclass(String pSclass) {
		// Removes one Sclass value, matched by its string and XSD.STRING.
		removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
	}

	@Override
	public void removeSclass() {
		removeTriples(R2bHelper.P_AZC_SCLASS);
	}

	@Override
	public Collection<String> getSclass() {
		// Reads the Sclass strings, skipping non-literals.
		Collection<Element> literals =getValues(R2bHelper.P_AZC_SCLASS);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal:literals){
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneSclass() {
		// First Sclass string from the HashSet iterator, or null.
		Collection<String> all = getSclass();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasSclass() {
		// Presence test on the Sclass predicate.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
	}	

	/**
	 * Each Sclass value must be a literal typed XSD.STRING that the mappings accept.
	 */
	@Override
	public boolean isSclassValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for(Element value:values){
			if (! (value.isLiteral())) {result = false;} else if ( ! (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral()))) {result = false;};
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports every failing Sclass value, checked in the same order as the other string
	 * properties.
	 */
	@Override
	public Collection<InvalidityReason> getSclassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		LiteralRangeViolationType type;
		for(Element value:values){
			if (! (value.isLiteral())) {reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));} else {
				type = null;
				if (! (value.asLiteral().hasDatatype())) {type = LiteralRangeViolationType.NO_TYPE;} else if( ! ( XSD.STRING.equals(value.asLiteral().getDatatype())) ) {type = LiteralRangeViolationType.WRONG_TYPE;} else if ( ! ( getDtMappings().isValid(value.asLiteral()) )) {type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;}
				if (type != null) {reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));}
			}
		}
		return reasons;
	}
	
	/**
	 * Replacing setter for the double-click handler; MouseEvent, as for click and right-click, but
	 * under its own predicate.
	 */
	@Override
	public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
	}

	@Override
	public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
		// Clears the double-click handlers, then adds each one.
		removeOnDoubleClick();
		for(MouseEvent aux:pOnDoubleClick){
			addOnDoubleClick(aux);
		}
	}

	@Override
	public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
		// Adds one more double-click handler.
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

	@Override
	public Collection<MouseEvent> getOnDoubleClick() {
		// Reads the double-click handlers typed as MouseEvent.
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}
	
	@Override
	public MouseEvent getOneOnDoubleClick() {
		// First handler or null.
		Collection<MouseEvent> all = getOnDoubleClick();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnDoubleClick() {
		// Presence test on the double-click predicate.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
	}	

	/**
	 * Each value must resolve to a MouseEvent bean; stops at the first failure.
	 */
	@Override
	public boolean isOnDoubleClickValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		RdfBean aux;
		for(Element value:values){
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux!=null) {
					result = (MouseEvent.class.isAssignableFrom(aux.getClass()));
				}
				else{
					result = false;
				}
			}
			catch(Exception ex){
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * One violation for each failing double-click value.
	 */
	@Override
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		RdfBean aux;
		Collection<Element> types;
		for(Element value:values){
			// Types read outside the try.
			types = getModel().getTypes(value);
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux != null) {
					if ( !(MouseEvent.class.isAssignableFrom(aux.getClass())) ) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
					}
				}
				else{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}	
	
	/**
	 * Replacing setter for the hover provider, linked to a ContentHolder bean.
	 */
	@Override
	public void setHoverProvider(ContentHolder pHoverProvider) {
		removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
		getModel().add(newTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider));
	}

	@Override
	public void setHoverProvider(Collection<ContentHolder> pHoverProvider) {
		// Clears the hover providers, then adds each one.
		removeHoverProvider();
		for(ContentHolder aux:pHoverProvider){
			addHoverProvider(aux);
		}
	}

	@Override
	public void addHoverProvider(ContentHolder pHoverProvider) {
		// Adds another hover provider.
		getModel().add(newTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider));
	}

	@Override
	public void removeHoverProvider(ContentHolder pHoverProvider) {
		removeTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider);
	}

	@Override
	public void removeHoverProvider() {
		removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
	}

	@Override
	public Collection<ContentHolder> getHoverProvider() {
		// Reads the hover providers typed as ContentHolder.
		return getValues(ContentHolder.class, R2bHelper.P_AZC_HOVER_PROVIDER);
	}
	
	@Override
	public ContentHolder getOneHoverProvider() {
		// First hover provider or null.
		Collection<ContentHolder> all = getHoverProvider();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasHoverProvider() {
		// Presence test on the hover-provider predicate.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HOVER_PROVIDER));
	}	

	/**
	 * Each value must resolve to a ContentHolder bean.
	 */
	@Override
	public boolean isHoverProviderValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
		boolean result = true;
		RdfBean aux;
		for(Element value:values){
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux!=null) {
					result = (ContentHolder.class.isAssignableFrom(aux.getClass()));
				}
				else{
					result = false;
				}
			}
			catch(Exception ex){
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports each failing hover-provider value.
	 */
	@Override
	public Collection<InvalidityReason> getHoverProviderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
		RdfBean aux;
		Collection<Element> types;
		for(Element value:values){
			types = getModel().getTypes(value);
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux != null) {
					if ( !(ContentHolder.class.isAssignableFrom(aux.getClass())) ) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
					}
				}
				else{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}	
	
	/**
	 * Replacing setter for user-defined properties: removeTriples clears them all before the one
	 * bean is linked.
	 */
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
		// Clears the user-defined properties, then adds each bean.
		removeUserDefinedProperty();
		for(UserDefinedProperty aux:pUserDefinedProperty){
			addUserDefinedProperty(aux);
		}
	}

	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		// Adds one more user-defined property link.
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		// Removes the link to this one bean.
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}

	public void removeUserDefinedProperty() {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		// Reads the links typed as UserDefinedProperty.
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}
	
	public UserDefinedProperty getOneUserDefinedProperty() {
		// First user-defined property from the iterator, or null.
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	public boolean hasUserDefinedProperty() {
		// Presence test on the user-defined-property predicate.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}	

	/**
	 * Each value must resolve to a bean assignable to UserDefinedProperty; stops at the first that
	 * does not.
	 */
	public boolean isUserDefinedPropertyValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		RdfBean aux;
		for(Element value:values){
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux!=null) {
					result = (UserDefinedProperty.class.isAssignableFrom(aux.getClass()));
				}
				else{
					result = false;
				}
			}
			catch(Exception ex){
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * One violation for each failing user-defined-property value.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		RdfBean aux;
		Collection<Element> types;
		for(Element value:values){
			// Types read before the lookup.
			types = getModel().getTypes(value);
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux != null) {
					if ( !(UserDefinedProperty.class.isAssignableFrom(aux.getClass())) ) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
					}
				}
				else{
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
	 * Replacing setter for the top offset, linked to a Measure bean.
	 */
	@Override
	public void setTop(Measure pTop) {
		removeTriples(R2bHelper.P_AZC_TOP);
		getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
	}

	@Override
	public void setTop(Collection<Measure> pTop) {
		// Clears the top values, then adds each Measure.
		removeTop();
		for(Measure aux:pTop){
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

	@Override
	public Collection<Measure> getTop() {
		// Reads the top offsets typed as Measure.
		return getValues(Measure.class, R2bHelper.P_AZC_TOP);
	}
	
	@Override
	public Measure getOneTop() {
		// First top Measure or null.
		Collection<Measure> all = getTop();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasTop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
	}	

	/**
	 * Each top value must resolve to a Measure bean.
	 */
	@Override
	public boolean isTopValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		boolean result = true;
		RdfBean aux;
		for(Element value:values){
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux!=null) {
					result = (Measure.class.isAssignableFrom(aux.getClass()));
				}
				else{
					result = false;
				}
			}
			catch(Exception ex){
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports each failing top value against Measure.
	 */
	@Override
	public Collection<InvalidityReason> getTopInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		RdfBean aux;
		Collection<Element> types;
		for(Element value:values){
			types = getModel().getTypes(value);
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux != null) {
					if ( !(Measure.class.isAssignableFrom(aux.getClass())) ) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
					}
				}
				else{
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
	 * Replacing setter for ZIndex, stored as an XSD.INT literal.
	 */
	@Override
	public void setZIndex(Integer pZIndex) {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
		getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
	}

	@Override
	public void setZIndex(Collection<Integer> pZIndex) {
		// Clears ZIndex, then adds each Integer.
		removeZIndex();
		for(Integer aux:pZIndex){
			addZIndex(aux);
		}
	}

	@Override
	public void addZIndex(Integer pZIndex) {
		// Adds another ZIndex literal typed XSD.INT.
		getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
	}

	@Override
	public void removeZIndex(Integer pZIndex) {
		// Removes one ZIndex value, matched by the Integer and XSD.INT.
		removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
	}

	@Override
	public void removeZIndex() {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
	}

	@Override
	public Collection<Integer> getZIndex() {
		// Converts each literal as XSD.INT into an Integer whatever its declared datatype;
		// non-literals are skipped.
		Collection<Element> literals =getValues(R2bHelper.P_AZC_Z_INDEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(Element literal:literals){
			if (literal.isLiteral()) {
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneZIndex() {
		// With several ZIndex values, the HashSet iterator's first is returned, not the highest.
		Collection<Integer> all = getZIndex();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasZIndex() {
		// Presence test on the ZIndex predicate.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
	}	

	/**
	 * Each ZIndex literal must carry XSD.INT and a lexical form the mappings accept.
	 */
	@Override
	public boolean isZIndexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for(Element value:values){
			if (! (value.isLiteral())) {result = false;} else if ( ! (value.asLiteral().hasDatatype() && XSD.INT.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral()))) {result = false;};
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports each failing ZIndex value against XSD.INT.
	 */
	@Override
	public Collection<InvalidityReason> getZIndexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		LiteralRangeViolationType type;
		for(Element value:values){
			if (! (value.isLiteral())) {reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));} else {
				type = null;
				if (! (value.asLiteral().hasDatatype())) {type = LiteralRangeViolationType.NO_TYPE;} else if( ! ( XSD.INT.equals(value.asLiteral().getDatatype())) ) {type = LiteralRangeViolationType.WRONG_TYPE;} else if ( ! ( getDtMappings().isValid(value.asLiteral()) )) {type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;}
				if (type != null) {reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));}
			}
		}
		return reasons;
	}
	
	/**
	 * Replacing setter for height, linked to a Measure bean.
	 */
	@Override
	public void setHeight(Measure pHeight) {
		removeTriples(R2bHelper.P_AZC_HEIGHT);
		getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
	}

	@Override
	public void setHeight(Collection<Measure> pHeight) {
		// Clears the height values, then adds each Measure.
		removeHeight();
		for(Measure aux:pHeight){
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

	@Override
	public Collection<Measure> getHeight() {
		// Reads the heights typed as Measure.
		return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
	}
	
	@Override
	public Measure getOneHeight() {
		// First height or null.
		Collection<Measure> all = getHeight();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasHeight() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
	}	

	/**
	 * Each height must resolve to a Measure bean.
	 */
	@Override
	public boolean isHeightValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		boolean result = true;
		RdfBean aux;
		for(Element value:values){
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux!=null) {
					result = (Measure.class.isAssignableFrom(aux.getClass()));
				}
				else{
					result = false;
				}
			}
			catch(Exception ex){
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * One violation for each failing height value.
	 */
	@Override
	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		RdfBean aux;
		Collection<Element> types;
		for(Element value:values){
			types = getModel().getTypes(value);
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux != null) {
					if ( !(Measure.class.isAssignableFrom(aux.getClass())) ) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
					}
				}
				else{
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
	 * Replacing setter for the label, linked to a ContentHolder bean rather than stored as text.
	 */
	@Override
	public void setLabel(ContentHolder pLabel) {
		removeTriples(R2bHelper.P_AZC_LABEL);
		getModel().add(newTriple(R2bHelper.P_AZC_LABEL, pLabel));
	}

	@Override
	public void setLabel(Collection<ContentHolder> pLabel) {
		// Clears the labels, then adds each holder.
		removeLabel();
		for(ContentHolder aux:pLabel){
			addLabel(aux);
		}
	}

	@Override
	public void addLabel(ContentHolder pLabel) {
		// Adds another label holder.
		getModel().add(newTriple(R2bHelper.P_AZC_LABEL, pLabel));
	}

	@Override
	public void removeLabel(ContentHolder pLabel) {
		removeTriple(R2bHelper.P_AZC_LABEL, pLabel);
	}

	@Override
	public void removeLabel() {
		removeTriples(R2bHelper.P_AZC_LABEL);
	}

	@Override
	public Collection<ContentHolder> getLabel() {
		// Reads the labels typed as ContentHolder.
		return getValues(ContentHolder.class, R2bHelper.P_AZC_LABEL);
	}
	
	@Override
	public ContentHolder getOneLabel() {
		// First label or null.
		Collection<ContentHolder> all = getLabel();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LABEL));
	}	

	/**
	 * Each label must resolve to a ContentHolder bean.
	 */
	@Override
	public boolean isLabelValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_LABEL);
		boolean result = true;
		RdfBean aux;
		for(Element value:values){
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux!=null) {
					result = (ContentHolder.class.isAssignableFrom(aux.getClass()));
				}
				else{
					result = false;
				}
			}
			catch(Exception ex){
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports each failing label value.
	 */
	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_LABEL);
		RdfBean aux;
		Collection<Element> types;
		for(Element value:values){
			types = getModel().getTypes(value);
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux != null) {
					if ( !(ContentHolder.class.isAssignableFrom(aux.getClass())) ) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
					}
				}
				else{
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}	
	
	/**
	 * Replacing setter for the size handler, linked to a SizeEvent bean.
	 */
	@Override
	public void setOnSize(SizeEvent pOnSize) {
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
	}

	@Override
	public void setOnSize(Collection<SizeEvent> pOnSize) {
		// Clears the size handlers, then adds each one.
		removeOnSize();
		for(SizeEvent aux:pOnSize){
			addOnSize(aux);
		}
	}

	@Override
	public void addOnSize(SizeEvent pOnSize) {
		// Adds one more size handler.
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

	@Override
	public Collection<SizeEvent> getOnSize() {
		// Reads the size handlers typed as SizeEvent.
		return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
	}
	
	@Override
	public SizeEvent getOneOnSize() {
		// First size handler or null.
		Collection<SizeEvent> all = getOnSize();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnSize() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
	}	

	/**
	 * Each value must resolve to a SizeEvent bean.
	 */
	@Override
	public boolean isOnSizeValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result = true;
		RdfBean aux;
		for(Element value:values){
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux!=null) {
					result = (SizeEvent.class.isAssignableFrom(aux.getClass()));
				}
				else{
					result = false;
				}
			}
			catch(Exception ex){
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports each failing size value with SizeEvent as the expected range.
	 */
	@Override
	public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		RdfBean aux;
		Collection<Element> types;
		for(Element value:values){
			types = getModel().getTypes(value);
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux != null) {
					if ( !(SizeEvent.class.isAssignableFrom(aux.getClass())) ) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
					}
				}
				else{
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
	 * Boolean focus with only a replacing setter, stored as an XSD.BOOLEAN literal; there are no
	 * add or collection forms.
	 */
	@Override
	public void setFocus(Boolean pFocus) {
		removeTriples(R2bHelper.P_AZC_FOCUS);
		getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
	}

	/**
	 * Null when getValue finds nothing, meaning "not set"; otherwise the literal's value is
	 * converted as XSD.BOOLEAN.
	 */
	@Override
	public Boolean getFocus(){
		Element aux = getValue(R2bHelper.P_AZC_FOCUS);
		return (aux == null) ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}	

	@Override
	public void removeFocus() {
		// Drops all focus triples; getFocus then returns null.
		removeTriples(R2bHelper.P_AZC_FOCUS);
	}

	@Override
	public boolean hasFocus() {
		// Presence test on the focus predicate.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
	}	

	/**
	 * Each focus value must be a literal typed XSD.BOOLEAN that the mappings accept.
	 */
	@Override
	public boolean isFocusValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for(Element value:values){
			if (! (value.isLiteral())) {result = false;} else if ( ! (value.asLiteral().hasDatatype() && XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral()))) {result = false;};
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports each failing focus value against XSD.BOOLEAN.
	 */
	@Override
	public Collection<InvalidityReason> getFocusInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		LiteralRangeViolationType type;
		for(Element value:values){
			if (! (value.isLiteral())) {reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));} else {
				type = null;
				if (! (value.asLiteral().hasDatatype())) {type = LiteralRangeViolationType.NO_TYPE;} else if( ! ( XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) ) {type = LiteralRangeViolationType.WRONG_TYPE;} else if ( ! ( getDtMappings().isValid(value.asLiteral()) )) {type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;}
				if (type != null) {reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));}
			}
		}
		return reasons;
	}
	
	/**
	 * Replacing setter for the click handler, linked to a MouseEvent bean.
	 */
	@Override
	public void setOnClick(MouseEvent pOnClick) {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
	}

	@Override
	public void setOnClick(Collection<MouseEvent> pOnClick) {
		// Clears the click handlers, then adds each one.
		removeOnClick();
		for(MouseEvent aux:pOnClick){
			addOnClick(aux);
		}
	}

	@Override
	public void addOnClick(MouseEvent pOnClick) {
		// Adds one more click handler.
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

	@Override
	public Collection<MouseEvent> getOnClick() {
		// Reads the click handlers typed as MouseEvent.
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	}
	
	@Override
	public MouseEvent getOneOnClick() {
		// First click handler or null.
		Collection<MouseEvent> all = getOnClick();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
	}	

	/**
	 * Each value must resolve to a MouseEvent bean.
	 */
	@Override
	public boolean isOnClickValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		RdfBean aux;
		for(Element value:values){
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux!=null) {
					result = (MouseEvent.class.isAssignableFrom(aux.getClass()));
				}
				else{
					result = false;
				}
			}
			catch(Exception ex){
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Example: three stored click values, one a MouseEvent bean, one returning null from the space
	 * and one whose lookup throws, give two violations here, while isOnClickValid stops at the
	 * first failing one.
	 */
	@Override
	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		RdfBean aux;
		Collection<Element> types;
		for(Element value:values){
			types = getModel().getTypes(value);
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux != null) {
					if ( !(MouseEvent.class.isAssignableFrom(aux.getClass())) ) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
					}
				}
				else{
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
	 * Replacing setter for the drop handler, linked to a DropEvent bean.
	 */
	@Override
	public void setOnDrop(DropEvent pOnDrop) {
		removeTriples(R2bHelper.P_CZE_ON_DROP);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
	}

	@Override
	public void setOnDrop(Collection<DropEvent> pOnDrop) {
		// Clears the drop handlers, then adds each one.
		removeOnDrop();
		for(DropEvent aux:pOnDrop){
			addOnDrop(aux);
		}
	}

	@Override
	public void addOnDrop(DropEvent pOnDrop) {
		// Adds one more drop handler.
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

	@Override
	public Collection<DropEvent> getOnDrop() {
		// Reads the drop handlers typed as DropEvent.
		return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
	}
	
	@Override
	public DropEvent getOneOnDrop() {
		// First drop handler or null.
		Collection<DropEvent> all = getOnDrop();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnDrop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
	}	

	/**
	 * Each value must resolve to a DropEvent bean.
	 */
	@Override
	public boolean isOnDropValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		RdfBean aux;
		for(Element value:values){
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux!=null) {
					result = (DropEvent.class.isAssignableFrom(aux.getClass()));
				}
				else{
					result = false;
				}
			}
			catch(Exception ex){
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * One violation for each failing drop value.
	 */
	@Override
	public Collection<InvalidityReason> getOnDropInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		RdfBean aux;
		Collection<Element> types;
		for(Element value:values){
			types = getModel().getTypes(value);
			try{
				aux = (RdfBean)getSpace().get(value);
				if (aux != null) {
					if ( !(DropEvent.class.isAssignableFrom(aux.getClass())) ) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
					}
				}
				else{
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
	 * Replacing setter for span, stored as an XSD.INT literal.
	 */
	@Override
	public void setSpan(Integer pSpan) {
		removeTriples(R2bHelper.P_AZC_SPAN);
		getModel().add(newTriple(R2bHelper.P_AZC_SPAN, pSpan, XSD.INT));
	}

	@Override
	public void setSpan(Collection<Integer> pSpan) {
		// Clears span, then adds each Integer.
		removeSpan();
		for(Integer aux:pSpan){
			addSpan(aux);
		}
	}

	@Override
	public void addSpan(Integer pSpan) {
		// Adds another span literal typed XSD.INT.
		getModel().add(newTriple(R2bHelper.P_AZC_SPAN, pSpan, XSD.INT));
	}

	@Override
	public void removeSpan(Integer pSpan) {
		// Removes one span value, matched by the Integer and XSD.INT.
		removeTriple(R2bHelper.P_AZC_SPAN, pSpan, XSD.INT);
	}

	@Override
	public void removeSpan() {
		removeTriples(R2bHelper.P_AZC_SPAN);
	}

	@Override
	public Collection<Integer> getSpan() {
		// Converts each literal as XSD.INT, skipping non-literals.
		Collection<Element> literals =getValues(R2bHelper.P_AZC_SPAN);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(Element literal:literals){
			if (literal.isLiteral()) {
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneSpan() {
		// First span from the HashSet iterator, or null.
		Collection<Integer> all = getSpan();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasSpan() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SPAN));
	}	

	/**
	 * Each span literal must carry XSD.INT and an accepted lexical form.
	 */
	@Override
	public boolean isSpanValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_SPAN);
		boolean result = true;
		for(Element value:values){
			if (! (value.isLiteral())) {result = false;} else if ( ! (value.asLiteral().hasDatatype() && XSD.INT.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral()))) {result = false;};
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports each failing span value against XSD.INT.
	 */
	@Override
	public Collection<InvalidityReason> getSpanInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_SPAN);
		LiteralRangeViolationType type;
		for(Element value:values){
			if (! (value.isLiteral())) {reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SPAN, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));} else {
				type = null;
				if (! (value.asLiteral().hasDatatype())) {type = LiteralRangeViolationType.NO_TYPE;} else if( ! ( XSD.INT.equals(value.asLiteral().getDatatype())) ) {type = LiteralRangeViolationType.WRONG_TYPE;} else if ( ! ( getDtMappings().isValid(value.asLiteral()) )) {type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;}
				if (type != null) {reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SPAN, value, XSD.INT, type));}
			}
		}
		return reasons;
	}
	
	/**
	 * Replacing setter for hflex, stored as an XSD.INT literal, like vflex.
	 */
	@Override
	public void setHflex(Integer pHflex) {
		removeTriples(R2bHelper.P_AZC_HFLEX);
		getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
	}

	@Override
	public void setHflex(Collection<Integer> pHflex) {
		// Clears hflex, then adds each Integer.
		removeHflex();
		for(Integer aux:pHflex){
			addHflex(aux);
		}
	}

	@Override
	public void addHflex(Integer pHflex) {
		// Adds another hflex literal typed XSD.INT.
		getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
	}

	@Override
	public void removeHflex(Integer pHflex) {
		// Removes one hflex value, matched by the Integer and XSD.INT.
		removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
	}

	@Override
	public void removeHflex() {
		removeTriples(R2bHelper.P_AZC_HFLEX);
	}

	@Override
	public Collection<Integer> getHflex() {
		// Converts each literal as XSD.INT, skipping non-literals.
		Collection<Element> literals =getValues(R2bHelper.P_AZC_HFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(Element literal:literals){
			if (literal.isLiteral()) {
				values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneHflex() {
		// First hflex from the HashSet iterator, or null.
		Collection<Integer> all = getHflex();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasHflex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
	}	

	/**
	 * Each hflex literal must carry XSD.INT and an accepted lexical form.
	 */
	@Override
	public boolean isHflexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
		for(Element value:values){
			if (! (value.isLiteral())) {result = false;} else if ( ! (value.asLiteral().hasDatatype() && XSD.INT.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral()))) {result = false;};
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports each failing hflex value against XSD.INT.
	 */
	@Override
	public Collection<InvalidityReason> getHflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		LiteralRangeViolationType type;
		for(Element value:values){
			if (! (value.isLiteral())) {reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));} else {
				type = null;
				if (! (value.asLiteral().hasDatatype())) {type = LiteralRangeViolationType.NO_TYPE;} else if( ! ( XSD.INT.equals(value.asLiteral().getDatatype())) ) {type = LiteralRangeViolationType.WRONG_TYPE;} else if ( ! ( getDtMappings().isValid(value.asLiteral()) )) {type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;}
				if (type != null) {reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));}
			}
		}
		return reasons;
	}
	
	/**
	 * Replacing setter for the description, stored as an XSD.STRING literal.
	 */
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	public void setDescription(Collection<String> pDescription) {
		// Clears the descriptions, then adds each string.
		removeDescription();
		for(String aux:pDescription){
			addDescription(aux);
		}
	}

	public void addDescription(String pDescription) {
		// Adds another description string.
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	public void removeDescription(String pDescription) {
		// Removes one description, matched by its string and XSD.STRING.
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	public Collection<String> getDescription() {
		// Reads the descriptions as Strings, skipping non-literal values.
		Collection<Element> literals =getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal:literals){
			if (literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneDescription() {
		// First description from the HashSet iterator, or null.
		Collection<String> all = getDescription();
		if (all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}

	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}	

	/**
	 * Each description must be a literal typed XSD.STRING that the mappings accept.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for(Element value:values){
			if (! (value.isLiteral())) {result = false;} else if ( ! (value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral()))) {result = false;};
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports each failing description value, tested in the same order as the other literal
	 * properties.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		LiteralRangeViolationType type;
		for(Element value:values){
			if (! (value.isLiteral())) {reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));} else {
				type = null;
				if (! (value.asLiteral().hasDatatype())) {type = LiteralRangeViolationType.NO_TYPE;} else if( ! ( XSD.STRING.equals(value.asLiteral().getDatatype())) ) {type = LiteralRangeViolationType.WRONG_TYPE;} else if ( ! ( getDtMappings().isValid(value.asLiteral()) )) {type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;}
				if (type != null) {reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));}
			}
		}
		return reasons;
	}
	
	/**
	 * Reports no restricted properties. Collections.emptySet is immutable, so callers cannot add
	 * to the returned set.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return Collections.emptySet();
	}

	/**
	 * Chains the per-property checks with &&. Evaluation stops at the first property that is
	 * invalid, so later properties are not even read. It lists the same 37 properties, in the same
	 * order, as getValidity; a new property must be added to both.
	 */
	public boolean isValid(){
		return (isStyleValid()
				&& isOnRightClickValid()
				&& isContextValid()
				&& isOnOKValid()
				&& isPopupValid()
				&& isNullValueRepresentationValid()
				&& isLeftValid()
				&& isOnMoveValid()
				&& isDraggableValid()
				&& isVflexValid()
				&& isOnCancelValid()
				&& isNameValid()
				&& isStyleClassValid()
				&& isTooltipValid()
				&& isWidthValid()
				&& isVisibleValid()
				&& isChildrenValid()
				&& isImageProviderValid()
				&& isOnCtrlKeyValid()
				&& isTooltipTextValid()
				&& isMoldValid()
				&& isParentValid()
				&& isSclassValid()
				&& isOnDoubleClickValid()
				&& isHoverProviderValid()
				&& isUserDefinedPropertyValid()
				&& isTopValid()
				&& isZIndexValid()
				&& isHeightValid()
				&& isLabelValid()
				&& isOnSizeValid()
				&& isFocusValid()
				&& isOnClickValid()
				&& isOnDropValid()
				&& isSpanValid()
				&& isHflexValid()
				&& isDescriptionValid()
				);
	}	

	/**
	 * Builds a new Validity on each call and feeds it every reason from all 37 collectors, with no
	 * short-circuit. Example: one non-literal style value plus one unresolvable click handler give
	 * two reasons here, while isValid returns false after checking style alone.
	 */
	public Validity getValidity(){
		final Validity validity = new Validity();
		// Collectors run in the same order as the checks in isValid, so reasons are added property
		// by property in that order.
		for(InvalidityReason reason:getStyleInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason:getOnRightClickInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason:getContextInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason:getOnOKInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason:getPopupInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason:getNullValueRepresentationInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason:getLeftInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason:getOnMoveInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason:getDraggableInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason:getVflexInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason:getOnCancelInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason:getNameInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason:getStyleClassInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason:getTooltipInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason:getWidthInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason:getVisibleInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason:getChildrenInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason:getImageProviderInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason:getOnCtrlKeyInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason:getTooltipTextInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason:getMoldInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason:getParentInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason:getSclassInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason:getOnDoubleClickInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason:getHoverProviderInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason:getUserDefinedPropertyInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason:getTopInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason:getZIndexInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason:getHeightInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason:getLabelInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason:getOnSizeInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason:getFocusInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason:getOnClickInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason:getOnDropInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason:getSpanInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason:getHflexInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for(InvalidityReason reason:getDescriptionInvalidityReasons()) {validity.addInvalidityReason(reason);}
		// The Validity is local to this call and shares nothing with later calls.
		return validity;
	}
}
