/*
 * Stores the properties of a tab-panels component as triples in the RDF model reached through
 * getModel(), using getIdentity() as the subject, and reads them back as Java values. Each of the
 * 32 properties gets the same group of methods: setters that call removeTriples on the predicate
 * before adding, adders and single removers, getters, a has-check, a boolean validity check and a
 * method listing invalidity reasons. Object-valued properties are validated by resolving each
 * stored value to a bean through getSpace() and testing its Java class. Literal properties are
 * validated by datatype against XSD string, int or boolean and by the datatype mappings. isValid
 * chains the 32 boolean checks and stops at the first failure, while getValidity runs every reason
 * method and gathers all reasons.
 */
package com.fenterix.ui.zul.beans.components;

import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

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
 * Extends AbstractRdfBean and implements TabPanels. Every accessor below works only through
 * getModel, getSpace, getIdentity and getDtMappings together with the triple helpers, and the
 * class declares no instance fields of its own.
 */
public class TabPanelsImpl extends AbstractRdfBean implements TabPanels {

	/**
	 * The 20 RDF classes a tab-panels bean belongs to, from the tab-panels class itself through
	 * listener, container, child, naming and description classes. It is built once when the class
	 * loads and wrapped unmodifiable, so getAssociatedTypes can return the shared instance without
	 * any caller being able to add or drop a type. Because it is a HashSet it has no order, and a
	 * constant listed twice would count only once.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.<URIRef>unmodifiableSet (
		new HashSet<URIRef>( Arrays.asList( new URIRef[] {
			R2bHelper.C_CZC_TAB_PANELS,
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
			R2bHelper.C_CZC_TAB_BOX_DESCENDANT,
			R2bHelper.C_CZE_DROP_LISTENER,
			R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
			R2bHelper.C_COMMONS_HAS_DESCRIPTION,
			R2bHelper.C_AZC_HTML_BASED_COMPONENT
		} )
	) );

	/**
	 * The single type that getOneAssociatedType reports. It is also a member of ASSOCIATED_TYPES,
	 * so the two accessors agree about what the bean is.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_TAB_PANELS;
		
	/**
	 * Hands the space and an existing identity element to the superclass constructor. The
	 * accessors later use getIdentity() as the subject they write and search for.
	 */
	public TabPanelsImpl( RdfBeanSpace pBeanSpace, Element pIdentity ) {
		super( pBeanSpace, pIdentity );
	}

	/**
	 * Variant without an identity argument. Which identity the bean then gets is decided entirely
	 * by the superclass constructor.
	 */
	public TabPanelsImpl( RdfBeanSpace pBeanSpace ) {
		super( pBeanSpace );
	}
	
	//
	// Class protocol
	
	/**
	 * Get types of the bean.
	 */
	@Override
	public Set<URIRef> getAssociatedTypes() {
		// Returns the shared unmodifiable set itself, not a fresh copy, so every call yields the
		// same instance.
		return ASSOCIATED_TYPES;
	}
	
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	
	//
	// Property protocol

	public void setOnRightClick( MouseEvent pOnRightClick ) {
		// Calls removeTriples on the predicate before the add, and that step is the only
		// difference from addOnRightClick. After setOnRightClick(e), the property therefore holds
		// e instead of holding e next to the handlers stored earlier.
		removeTriples( P_CZE_ON_RIGHT_CLICK );
		getModel().add(newTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}

	/**
	 * Clears through removeOnRightClick and then adds each element in iteration order. An empty
	 * collection leaves no handler at all. A null collection throws NullPointerException at the
	 * loop, after the clearing has already run.
	 */
	public void setOnRightClick( Collection<MouseEvent> pOnRightClick ) {
		removeOnRightClick();
		for(MouseEvent aux : pOnRightClick) {
			addOnRightClick(aux);
		}
	}

	/**
	 * Adds one more handler and leaves the existing ones alone, which is what lets this property
	 * hold several values. Visible, Focus, Children and Parent further down have no adder of this
	 * kind.
	 */
	public void addOnRightClick( MouseEvent pOnRightClick ) {
		getModel().add(newTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}

	/**
	 * Removes the triple for this one event only; other right-click handlers stay in place.
	 */
	public void removeOnRightClick( MouseEvent pOnRightClick ) {
		removeTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick);
	}

	public void removeOnRightClick() {
		removeTriples(P_CZE_ON_RIGHT_CLICK);
	}

	public Collection<MouseEvent> getOnRightClick() {
		// Reads the values through the superclass helper getValues, passing MouseEvent.class as
		// the expected class.
		return getValues(MouseEvent.class, P_CZE_ON_RIGHT_CLICK);
	}

	/**
	 * Returns whichever value the iterator of getOnRightClick yields first. With two or more
	 * handlers stored, no rule here fixes which one that is. With none stored it returns null
	 * rather than throwing.
	 */
	public MouseEvent getOneOnRightClick() {
		Collection<MouseEvent> all = getOnRightClick();

		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasOnRightClick() {
		// Asks the model whether any triple has this bean as subject and this predicate, whatever
		// the object is. It can therefore return true while the stored object is no MouseEvent
		// bean and isOnRightClickValid returns false.
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_CZE_ON_RIGHT_CLICK ));
	}

	/**
	 * Resolves each stored value through the space and requires the bean's runtime class to be
	 * assignable to MouseEvent. The result starts true, so a property with no values counts as
	 * valid. Example: values [a MouseEvent bean, a resource the space maps to null] give true and
	 * then false, so the method returns false. Because the loop breaks on the first false, values
	 * after a failing one are never looked up.
	 */
	public boolean isOnRightClickValid() {
		Collection<Element> values = getValues(P_CZE_ON_RIGHT_CLICK);

		boolean result = true;

		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				// Any exception thrown while looking up the bean counts as an invalid value
				// instead of propagating to the caller.
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
		// Applies the same rule as isOnRightClickValid but never stops early. Each failing value
		// adds one ObjectPropertyRangeViolation, holding the predicate, the value,
		// MouseEvent.class and the types the model reports for the value. Three failure paths
		// exist: wrong class, no bean, or an exception during lookup. All three build the same
		// kind of violation, so a caller cannot tell them apart. The capacity 3 is only a sizing
		// hint for the HashSet.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_CZE_ON_RIGHT_CLICK);

		for (Element value : values) {
			// The types are fetched before the try block so that all three failure branches can
			// use them, including the catch. As a result getTypes also runs for values that turn
			// out valid.
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
			}
		}

		return reasons;
	}

	public void setStyle( String pStyle ) {
		// Stores the string as a literal typed XSD.STRING, after removeTriples has run on the
		// style predicate. The property therefore ends with this one string, regardless of how
		// many it held before.
		removeTriples( P_AZC_STYLE );
		getModel().add(newTriple(P_AZC_STYLE, pStyle, XSD.STRING));
	}

	/**
	 * Follows the same clear-then-add order as the single-value setter, with each element becoming
	 * its own XSD.STRING literal. For example, passing {"a", "b"} leaves two style triples.
	 */
	public void setStyle( Collection<String> pStyle ) {
		removeStyle();
		for(String aux : pStyle) {
			addStyle(aux);
		}
	}

	/**
	 * Appends a further XSD.STRING literal without removing the ones already stored.
	 */
	public void addStyle( String pStyle ) {
		getModel().add(newTriple(P_AZC_STYLE, pStyle, XSD.STRING));
	}

	public void removeStyle( String pStyle ) {
		// Passes XSD.STRING so that the literal to remove is described with the same datatype that
		// addStyle and setStyle write.
		removeTriple(P_AZC_STYLE, pStyle, XSD.STRING);
	}

	public void removeStyle() {
		removeTriples(P_AZC_STYLE);
	}

	/**
	 * Converts each value with the datatype mappings and always asks for XSD.STRING, whatever
	 * datatype the literal itself carries. Values that are not literals are skipped without
	 * notice. Example: stored values [literal "red", a resource] yield {"red"}. Since the result
	 * is a HashSet, two literals that convert to equal strings appear only once.
	 */
	public Collection<String> getStyle() {
		Collection<Element> literals = getValues(P_AZC_STYLE);

		Collection<String> values = new HashSet<String>(literals.size());

		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(getDtMappings().<String>toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}

		return values;
	}

	/**
	 * getStyle returns a HashSet, so when several styles are stored the element picked here
	 * follows hash order, not the order of writing. It returns null when no style literal exists.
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
	 * Can be true while getStyle is empty, because a non-literal object under this predicate
	 * counts as present here but is dropped by getStyle.
	 */
	public boolean hasStyle() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_STYLE ));
	}

	/**
	 * A value passes only if it is a literal, has a datatype, that datatype equals XSD.STRING, and
	 * the datatype mappings accept it. The || chain stops at the first condition that holds, so
	 * the mappings are consulted only for literals already typed XSD.STRING. The loop breaks at
	 * the first failing value, and an empty property gives true.
	 */
	public boolean isStyleValid() {
		Collection<Element> values = getValues(P_AZC_STYLE);

		boolean result = true;

		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || ! XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;	
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Reports at most one violation per value, chosen by the first check that fails, in this fixed
	 * order: NOT_A_LITERAL, NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION. Example: a style
	 * literal typed XSD.INT gets WRONG_TYPE, and its lexical form is never examined.
	 */
	public Collection<InvalidityReason> getStyleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_STYLE);

		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Stays null only when the literal passes all three checks, and only a non-null
				// type below turns into a reason.
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (! XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if (type != null) {
					reasons.add(new LiteralRangeViolation(P_AZC_STYLE, value, XSD.STRING, type));
				}
			}
		}

		return reasons;
	}

	public void setContext( PopupComponent pContext ) {
		// The popup goes under P_AZC_CONTEXT only. Popup and tooltip take the same range type but
		// use their own predicates, so setting the context leaves them untouched.
		removeTriples( P_AZC_CONTEXT );
		getModel().add(newTriple(P_AZC_CONTEXT, pContext));
	}

	/**
	 * An empty collection clears the context exactly as removeContext does, since the loop then
	 * adds nothing.
	 */
	public void setContext( Collection<PopupComponent> pContext ) {
		removeContext();
		for(PopupComponent aux : pContext) {
			addContext(aux);
		}
	}

	/**
	 * Allows several context popups to coexist; getOneContext then returns just one of them.
	 */
	public void addContext( PopupComponent pContext ) {
		getModel().add(newTriple(P_AZC_CONTEXT, pContext));
	}

	public void removeContext( PopupComponent pContext ) {
		removeTriple(P_AZC_CONTEXT, pContext);
	}

	public void removeContext() {
		removeTriples(P_AZC_CONTEXT);
	}

	/**
	 * Returns the values typed as PopupComponent as getValues delivers them. Checking their
	 * classes is left to isContextValid.
	 */
	public Collection<PopupComponent> getContext() {
		return getValues(PopupComponent.class, P_AZC_CONTEXT);
	}

	/**
	 * Returns null when no context popup is stored, so a caller can use null to mean that no
	 * context menu is assigned.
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
	 * Tests presence under the context predicate only. A popup stored as the tooltip or as the
	 * popup does not make this true.
	 */
	public boolean hasContext() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_CONTEXT ));
	}

	/**
	 * Example: context values [a PopupComponent bean, a resource whose lookup throws] give true
	 * and then false through the catch, so the result is false. When the failing value comes
	 * first, the valid one is never looked up.
	 */
	public boolean isContextValid() {
		Collection<Element> values = getValues(P_AZC_CONTEXT);

		boolean result = true;

		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * For the same two values this returns a single violation, for the value whose lookup threw,
	 * with PopupComponent as the expected class.
	 */
	public Collection<InvalidityReason> getContextInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_CONTEXT);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTEXT, value, PopupComponent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTEXT, value, PopupComponent.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTEXT, value, PopupComponent.class, types));
			}
		}

		return reasons;
	}

	public void setOnOK( KeyEvent pOnOK ) {
		// Replaces every OK-key handler with this KeyEvent. The cancel-key handler takes the same
		// type but lives under P_CZE_ON_CANCEL and is not affected.
		removeTriples( P_CZE_ON_OK );
		getModel().add(newTriple(P_CZE_ON_OK, pOnOK));
	}

	/**
	 * Clears the OK handlers first, so the collection passed becomes the full new set, added in
	 * iteration order.
	 */
	public void setOnOK( Collection<KeyEvent> pOnOK ) {
		removeOnOK();
		for(KeyEvent aux : pOnOK) {
			addOnOK(aux);
		}
	}

	/**
	 * Appends a KeyEvent under the OK predicate; handlers stored earlier are kept.
	 */
	public void addOnOK( KeyEvent pOnOK ) {
		getModel().add(newTriple(P_CZE_ON_OK, pOnOK));
	}

	public void removeOnOK( KeyEvent pOnOK ) {
		removeTriple(P_CZE_ON_OK, pOnOK);
	}

	public void removeOnOK() {
		removeTriples(P_CZE_ON_OK);
	}

	/**
	 * Reads the OK handlers through getValues with KeyEvent.class as the expected class.
	 */
	public Collection<KeyEvent> getOnOK() {
		return getValues(KeyEvent.class, P_CZE_ON_OK);
	}

	/**
	 * Returns null when no OK handler is stored; otherwise it returns the first value the iterator
	 * gives.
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
	 * Reports only whether some triple exists for the OK predicate; it does not check how many
	 * there are or whether they resolve to beans.
	 */
	public boolean hasOnOK() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_CZE_ON_OK ));
	}

	/**
	 * Relies on Class.isAssignableFrom with the bean's runtime class, so any class implementing
	 * KeyEvent passes, not only one exact class.
	 */
	public boolean isOnOKValid() {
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
			} catch(Exception ex) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Catches any Exception raised by getSpace().get and records it as a range violation. The
	 * exception object itself is not kept in the reason.
	 */
	public Collection<InvalidityReason> getOnOKInvalidityReasons() {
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
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_OK, value, KeyEvent.class, types));
			}
		}

		return reasons;
	}

	public void setPopup( PopupComponent pPopup ) {
		// Stores a single popup under P_AZC_POPUP after removeTriples has run on that predicate.
		removeTriples( P_AZC_POPUP );
		getModel().add(newTriple(P_AZC_POPUP, pPopup));
	}

	/**
	 * The collection form of setPopup: it removes the old popups and then adds each element in
	 * turn.
	 */
	public void setPopup( Collection<PopupComponent> pPopup ) {
		removePopup();
		for(PopupComponent aux : pPopup) {
			addPopup(aux);
		}
	}

	/**
	 * Adds a popup and keeps the previous ones, so getPopup may then hold several.
	 */
	public void addPopup( PopupComponent pPopup ) {
		getModel().add(newTriple(P_AZC_POPUP, pPopup));
	}

	public void removePopup( PopupComponent pPopup ) {
		removeTriple(P_AZC_POPUP, pPopup);
	}

	public void removePopup() {
		removeTriples(P_AZC_POPUP);
	}

	/**
	 * Returns the popup values in whatever collection getValues builds for PopupComponent.class.
	 */
	public Collection<PopupComponent> getPopup() {
		return getValues(PopupComponent.class, P_AZC_POPUP);
	}

	/**
	 * With several popups stored, the one returned is simply the first the iterator yields.
	 */
	public PopupComponent getOnePopup() {
		Collection<PopupComponent> all = getPopup();

		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Checks for presence only: the answer ignores how many popups are stored and whether they
	 * resolve to beans.
	 */
	public boolean hasPopup() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_POPUP ));
	}

	/**
	 * Example: a single popup value resolving to a bean whose class is not a PopupComponent sets
	 * the result to false through isAssignableFrom, and the method returns false.
	 */
	public boolean isPopupValid() {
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
			} catch(Exception ex) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * The result is a HashSet, so when several popups fail, the violations come back in no stable
	 * order.
	 */
	public Collection<InvalidityReason> getPopupInvalidityReasons() {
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
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_AZC_POPUP, value, PopupComponent.class, types));
			}
		}

		return reasons;
	}

	public void setLeft( Measure pLeft ) {
		// Left is stored as a reference to a Measure bean, not as a literal. It is therefore
		// validated through the space like the event handlers, not by datatype.
		removeTriples( P_AZC_LEFT );
		getModel().add(newTriple(P_AZC_LEFT, pLeft));
	}

	/**
	 * Clears left and adds each Measure from the collection; an empty collection leaves left
	 * unset.
	 */
	public void setLeft( Collection<Measure> pLeft ) {
		removeLeft();
		for(Measure aux : pLeft) {
			addLeft(aux);
		}
	}

	/**
	 * Nothing here prevents several left values from accumulating through repeated calls.
	 */
	public void addLeft( Measure pLeft ) {
		getModel().add(newTriple(P_AZC_LEFT, pLeft));
	}

	public void removeLeft( Measure pLeft ) {
		removeTriple(P_AZC_LEFT, pLeft);
	}

	public void removeLeft() {
		removeTriples(P_AZC_LEFT);
	}

	/**
	 * Reads the left values through getValues with Measure.class as the expected class.
	 */
	public Collection<Measure> getLeft() {
		return getValues(Measure.class, P_AZC_LEFT);
	}

	/**
	 * When several left values were added, one of them comes back with no stated order. When none
	 * exists, the result is null.
	 */
	public Measure getOneLeft() {
		Collection<Measure> all = getLeft();

		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * True as soon as any left triple exists, even one pointing at something that is no Measure.
	 */
	public boolean hasLeft() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_LEFT ));
	}

	/**
	 * Example: left values [a Measure bean] make one lookup, which gives true, so the method
	 * returns true. No values at all also return true.
	 */
	public boolean isLeftValid() {
		Collection<Element> values = getValues(P_AZC_LEFT);

		boolean result = true;

		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					result = Measure.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Lists one ObjectPropertyRangeViolation for each left value that is not a resolvable Measure
	 * bean, naming Measure.class as the expected range.
	 */
	public Collection<InvalidityReason> getLeftInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_LEFT);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_AZC_LEFT, value, Measure.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_AZC_LEFT, value, Measure.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_AZC_LEFT, value, Measure.class, types));
			}
		}

		return reasons;
	}

	public void setOnMove( MoveEvent pOnMove ) {
		// Replaces the move handlers with this one MoveEvent, because removeTriples runs before
		// the add.
		removeTriples( P_CZE_ON_MOVE );
		getModel().add(newTriple(P_CZE_ON_MOVE, pOnMove));
	}

	/**
	 * Clears the move handlers, then adds each MoveEvent from the collection in iteration order.
	 */
	public void setOnMove( Collection<MoveEvent> pOnMove ) {
		removeOnMove();
		for(MoveEvent aux : pOnMove) {
			addOnMove(aux);
		}
	}

	/**
	 * Appends a MoveEvent and keeps the handlers already present.
	 */
	public void addOnMove( MoveEvent pOnMove ) {
		getModel().add(newTriple(P_CZE_ON_MOVE, pOnMove));
	}

	public void removeOnMove( MoveEvent pOnMove ) {
		removeTriple(P_CZE_ON_MOVE, pOnMove);
	}

	public void removeOnMove() {
		removeTriples(P_CZE_ON_MOVE);
	}

	/**
	 * Reads the move handlers through getValues with MoveEvent.class as the expected class.
	 */
	public Collection<MoveEvent> getOnMove() {
		return getValues(MoveEvent.class, P_CZE_ON_MOVE);
	}

	/**
	 * Returns null when no move handler is stored, or otherwise the first one iterated.
	 */
	public MoveEvent getOneOnMove() {
		Collection<MoveEvent> all = getOnMove();

		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Tests only whether a move-handler triple exists with this bean as subject.
	 */
	public boolean hasOnMove() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_CZE_ON_MOVE ));
	}

	/**
	 * Returns false as soon as one move value does not resolve to a MoveEvent bean; an empty
	 * property returns true.
	 */
	public boolean isOnMoveValid() {
		Collection<Element> values = getValues(P_CZE_ON_MOVE);

		boolean result = true;

		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					result = MoveEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Collects one violation per bad move value, and a value resolving to the wrong class is
	 * reported the same way as one that does not resolve at all.
	 */
	public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_CZE_ON_MOVE);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_MOVE, value, MoveEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_MOVE, value, MoveEvent.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_MOVE, value, MoveEvent.class, types));
			}
		}

		return reasons;
	}

	public void setVflex( Integer pVflex ) {
		// Stores the Integer as an XSD.INT literal. Since removeTriples runs first, setVflex(2)
		// after setVflex(1) leaves only 2.
		removeTriples( P_AZC_VFLEX );
		getModel().add(newTriple(P_AZC_VFLEX, pVflex, XSD.INT));
	}

	/**
	 * Clears vflex and then adds each Integer from the collection as its own XSD.INT literal.
	 */
	public void setVflex( Collection<Integer> pVflex ) {
		removeVflex();
		for(Integer aux : pVflex) {
			addVflex(aux);
		}
	}

	/**
	 * Appends another XSD.INT literal, so the bean can end up holding several vflex numbers.
	 */
	public void addVflex( Integer pVflex ) {
		getModel().add(newTriple(P_AZC_VFLEX, pVflex, XSD.INT));
	}

	/**
	 * Passes XSD.INT so that the literal to remove matches the datatype the vflex setters write.
	 */
	public void removeVflex( Integer pVflex ) {
		removeTriple(P_AZC_VFLEX, pVflex, XSD.INT);
	}

	/**
	 * Removes all vflex triples, whatever their datatype.
	 */
	public void removeVflex() {
		removeTriples(P_AZC_VFLEX);
	}

	/**
	 * Converts every literal value with XSD.INT through the datatype mappings, regardless of the
	 * literal's own datatype, and skips non-literals. Two literals that convert to the same
	 * Integer appear once in the HashSet.
	 */
	public Collection<Integer> getVflex() {
		Collection<Element> literals = getValues(P_AZC_VFLEX);

		Collection<Integer> values = new HashSet<Integer>(literals.size());

		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(getDtMappings().<Integer>toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}

		return values;
	}

	/**
	 * Returns a boxed Integer or null. A caller that unboxes the result into an int gets a
	 * NullPointerException when no vflex literal is stored.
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
	 * Can be true while getVflex is empty, namely when the only vflex object is not a literal.
	 */
	public boolean hasVflex() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_VFLEX ));
	}

	/**
	 * Example: a vflex literal typed XSD.STRING fails at the datatype comparison, before the
	 * datatype mappings' isValid is consulted, and the method returns false.
	 */
	public boolean isVflexValid() {
		Collection<Element> values = getValues(P_AZC_VFLEX);

		boolean result = true;

		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || ! XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;	
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * The same literal typed XSD.STRING produces one LiteralRangeViolation of type WRONG_TYPE with
	 * XSD.INT as the expected datatype.
	 */
	public Collection<InvalidityReason> getVflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_VFLEX);

		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (! XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if (type != null) {
					reasons.add(new LiteralRangeViolation(P_AZC_VFLEX, value, XSD.INT, type));
				}
			}
		}

		return reasons;
	}

	public void setDraggable( String pDraggable ) {
		// Stores the draggable setting as one XSD.STRING literal, after removeTriples has run on
		// the draggable predicate.
		removeTriples( P_AZC_DRAGGABLE );
		getModel().add(newTriple(P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
	}

	/**
	 * Clears draggable and adds each string from the collection in turn.
	 */
	public void setDraggable( Collection<String> pDraggable ) {
		removeDraggable();
		for(String aux : pDraggable) {
			addDraggable(aux);
		}
	}

	/**
	 * Adds a further draggable string and keeps the existing ones.
	 */
	public void addDraggable( String pDraggable ) {
		getModel().add(newTriple(P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
	}

	/**
	 * Passes XSD.STRING so that the literal to remove matches the one the draggable setters
	 * create.
	 */
	public void removeDraggable( String pDraggable ) {
		removeTriple(P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
	}

	public void removeDraggable() {
		removeTriples(P_AZC_DRAGGABLE);
	}

	/**
	 * Returns the draggable literals as strings converted through XSD.STRING. Non-literal values
	 * are left out, and equal strings collapse into one.
	 */
	public Collection<String> getDraggable() {
		Collection<Element> literals = getValues(P_AZC_DRAGGABLE);

		Collection<String> values = new HashSet<String>(literals.size());

		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(getDtMappings().<String>toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}

		return values;
	}

	/**
	 * Picks a draggable string in hash order from the HashSet built by getDraggable, or returns
	 * null when none is stored.
	 */
	public String getOneDraggable() {
		Collection<String> all = getDraggable();

		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * True whenever any draggable triple exists, literal or not.
	 */
	public boolean hasDraggable() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_DRAGGABLE ));
	}

	/**
	 * Needs every draggable value to be a literal typed XSD.STRING that the datatype mappings
	 * accept, and returns false at the first value that is not.
	 */
	public boolean isDraggableValid() {
		Collection<Element> values = getValues(P_AZC_DRAGGABLE);

		boolean result = true;

		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || ! XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;	
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Example: an untyped draggable literal yields NO_TYPE. The datatype comparison and the
	 * lexical check are skipped for it.
	 */
	public Collection<InvalidityReason> getDraggableInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_DRAGGABLE);

		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (! XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if (type != null) {
					reasons.add(new LiteralRangeViolation(P_AZC_DRAGGABLE, value, XSD.STRING, type));
				}
			}
		}

		return reasons;
	}

	public void setName( String pName ) {
		// Stores the name as one XSD.STRING literal under P_COMMONS_NAME, replacing the names
		// cleared by removeTriples.
		removeTriples( P_COMMONS_NAME );
		getModel().add(newTriple(P_COMMONS_NAME, pName, XSD.STRING));
	}

	/**
	 * Clears the names, then adds each string from the collection, so the collection passed
	 * becomes the complete set of names.
	 */
	public void setName( Collection<String> pName ) {
		removeName();
		for(String aux : pName) {
			addName(aux);
		}
	}

	/**
	 * Adds another name, so the bean can carry several names at once.
	 */
	public void addName( String pName ) {
		getModel().add(newTriple(P_COMMONS_NAME, pName, XSD.STRING));
	}

	/**
	 * Passes XSD.STRING to target the literal written by addName or setName.
	 */
	public void removeName( String pName ) {
		removeTriple(P_COMMONS_NAME, pName, XSD.STRING);
	}

	public void removeName() {
		removeTriples(P_COMMONS_NAME);
	}

	/**
	 * Converts name literals to strings through XSD.STRING. Non-literal name values are dropped,
	 * so the result can be smaller than the number of triples.
	 */
	public Collection<String> getName() {
		Collection<Element> literals = getValues(P_COMMONS_NAME);

		Collection<String> values = new HashSet<String>(literals.size());

		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(getDtMappings().<String>toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}

		return values;
	}

	/**
	 * With several names stored, the one returned follows the hash order of the HashSet, not the
	 * order the names were added in.
	 */
	public String getOneName() {
		Collection<String> all = getName();

		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Checks only whether some triple exists for the name predicate.
	 */
	public boolean hasName() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_COMMONS_NAME ));
	}

	/**
	 * Example: names [an XSD.STRING literal accepted by the mappings, a resource] pass the first
	 * value, fail the second on isLiteral, and the method returns false.
	 */
	public boolean isNameValid() {
		Collection<Element> values = getValues(P_COMMONS_NAME);

		boolean result = true;

		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || ! XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;	
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * For those two names the result is one LiteralRangeViolation of type NOT_A_LITERAL, for the
	 * resource.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_COMMONS_NAME);

		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (! XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if (type != null) {
					reasons.add(new LiteralRangeViolation(P_COMMONS_NAME, value, XSD.STRING, type));
				}
			}
		}

		return reasons;
	}

	public void setOnCancel( KeyEvent pOnCancel ) {
		// Stores one cancel-key handler and clears any others first. The OK handler is kept under
		// its own predicate and is not affected.
		removeTriples( P_CZE_ON_CANCEL );
		getModel().add(newTriple(P_CZE_ON_CANCEL, pOnCancel));
	}

	/**
	 * Clears the cancel handlers and adds each KeyEvent from the collection.
	 */
	public void setOnCancel( Collection<KeyEvent> pOnCancel ) {
		removeOnCancel();
		for(KeyEvent aux : pOnCancel) {
			addOnCancel(aux);
		}
	}

	/**
	 * Adds a cancel handler next to any that are already stored.
	 */
	public void addOnCancel( KeyEvent pOnCancel ) {
		getModel().add(newTriple(P_CZE_ON_CANCEL, pOnCancel));
	}

	public void removeOnCancel( KeyEvent pOnCancel ) {
		removeTriple(P_CZE_ON_CANCEL, pOnCancel);
	}

	public void removeOnCancel() {
		removeTriples(P_CZE_ON_CANCEL);
	}

	/**
	 * Reads the cancel handlers through getValues with KeyEvent.class as the expected class.
	 */
	public Collection<KeyEvent> getOnCancel() {
		return getValues(KeyEvent.class, P_CZE_ON_CANCEL);
	}

	/**
	 * Returns null when no cancel handler is stored; otherwise it returns the first one iterated.
	 */
	public KeyEvent getOneOnCancel() {
		Collection<KeyEvent> all = getOnCancel();

		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Tests whether any cancel-handler triple exists for this bean.
	 */
	public boolean hasOnCancel() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_CZE_ON_CANCEL ));
	}

	/**
	 * Uses KeyEvent as the required class, the same as for OK. A bean valid as the OK handler is
	 * therefore also valid here.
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
			} catch(Exception ex) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Builds one ObjectPropertyRangeViolation per cancel value that fails to resolve to a KeyEvent
	 * bean, including values whose lookup throws.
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
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CANCEL, value, KeyEvent.class, types));
			}
		}

		return reasons;
	}

	public void setStyleClass( StyleClass pStyleClass ) {
		// Style classes can be given in two independent ways: here as references to StyleClass
		// beans under P_AZC_STYLE_CLASS, and as plain strings under P_AZC_SCLASS through
		// setSclass.
		removeTriples( P_AZC_STYLE_CLASS );
		getModel().add(newTriple(P_AZC_STYLE_CLASS, pStyleClass));
	}

	/**
	 * Clears the StyleClass references and then adds each bean from the collection.
	 */
	public void setStyleClass( Collection<StyleClass> pStyleClass ) {
		removeStyleClass();
		for(StyleClass aux : pStyleClass) {
			addStyleClass(aux);
		}
	}

	/**
	 * Adds a StyleClass reference; the string classes stored through addSclass are not touched.
	 */
	public void addStyleClass( StyleClass pStyleClass ) {
		getModel().add(newTriple(P_AZC_STYLE_CLASS, pStyleClass));
	}

	public void removeStyleClass( StyleClass pStyleClass ) {
		removeTriple(P_AZC_STYLE_CLASS, pStyleClass);
	}

	public void removeStyleClass() {
		removeTriples(P_AZC_STYLE_CLASS);
	}

	/**
	 * Reads the StyleClass beans through getValues with StyleClass.class as the expected class.
	 */
	public Collection<StyleClass> getStyleClass() {
		return getValues(StyleClass.class, P_AZC_STYLE_CLASS);
	}

	/**
	 * Returns one StyleClass bean, or null when none is referenced.
	 */
	public StyleClass getOneStyleClass() {
		Collection<StyleClass> all = getStyleClass();

		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Reports only the bean-valued style classes; strings stored under P_AZC_SCLASS do not count
	 * here.
	 */
	public boolean hasStyleClass() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_STYLE_CLASS ));
	}

	/**
	 * Each StyleClass reference must resolve through the space to a bean assignable to StyleClass.
	 * The check stops at the first one that does not.
	 */
	public boolean isStyleClassValid() {
		Collection<Element> values = getValues(P_AZC_STYLE_CLASS);

		boolean result = true;

		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					result = StyleClass.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Reports each unresolvable or wrongly typed StyleClass reference separately, with the types
	 * the model holds for it.
	 */
	public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_STYLE_CLASS);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_AZC_STYLE_CLASS, value, StyleClass.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_AZC_STYLE_CLASS, value, StyleClass.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_AZC_STYLE_CLASS, value, StyleClass.class, types));
			}
		}

		return reasons;
	}

	public void setTooltip( PopupComponent pTooltip ) {
		// Tooltip holds a popup bean, whereas tooltip text under P_AZC_TOOLTIP_TEXT holds
		// ContentHolder beans. The two are stored independently and both can be set.
		removeTriples( P_AZC_TOOLTIP );
		getModel().add(newTriple(P_AZC_TOOLTIP, pTooltip));
	}

	/**
	 * Clears the tooltip popups, then adds each one from the collection.
	 */
	public void setTooltip( Collection<PopupComponent> pTooltip ) {
		removeTooltip();
		for(PopupComponent aux : pTooltip) {
			addTooltip(aux);
		}
	}

	/**
	 * Adds another tooltip popup next to those already stored.
	 */
	public void addTooltip( PopupComponent pTooltip ) {
		getModel().add(newTriple(P_AZC_TOOLTIP, pTooltip));
	}

	public void removeTooltip( PopupComponent pTooltip ) {
		removeTriple(P_AZC_TOOLTIP, pTooltip);
	}

	public void removeTooltip() {
		removeTriples(P_AZC_TOOLTIP);
	}

	/**
	 * Reads the tooltip popups through getValues with PopupComponent.class as the expected class.
	 */
	public Collection<PopupComponent> getTooltip() {
		return getValues(PopupComponent.class, P_AZC_TOOLTIP);
	}

	/**
	 * Returns null when no tooltip popup is stored, or else the first one iterated.
	 */
	public PopupComponent getOneTooltip() {
		Collection<PopupComponent> all = getTooltip();

		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * True when any tooltip triple exists, even if it does not resolve to a popup.
	 */
	public boolean hasTooltip() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_TOOLTIP ));
	}

	/**
	 * Example: one tooltip value resolving to a StyleClass bean fails isAssignableFrom against
	 * PopupComponent, and the method returns false.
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
			} catch(Exception ex) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * That same value becomes one ObjectPropertyRangeViolation whose expected class is
	 * PopupComponent and whose recorded types are those the model reports for it.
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
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP, value, PopupComponent.class, types));
			}
		}

		return reasons;
	}

	public void setWidth( Measure pWidth ) {
		// Stores the width as a link to a Measure bean after clearing earlier widths.
		removeTriples( P_AZC_WIDTH );
		getModel().add(newTriple(P_AZC_WIDTH, pWidth));
	}

	/**
	 * Clears the widths and adds each Measure from the collection in turn.
	 */
	public void setWidth( Collection<Measure> pWidth ) {
		removeWidth();
		for(Measure aux : pWidth) {
			addWidth(aux);
		}
	}

	/**
	 * Adds a further width link without removing existing ones.
	 */
	public void addWidth( Measure pWidth ) {
		getModel().add(newTriple(P_AZC_WIDTH, pWidth));
	}

	public void removeWidth( Measure pWidth ) {
		removeTriple(P_AZC_WIDTH, pWidth);
	}

	public void removeWidth() {
		removeTriples(P_AZC_WIDTH);
	}

	/**
	 * Reads the widths through getValues with Measure.class as the expected class.
	 */
	public Collection<Measure> getWidth() {
		return getValues(Measure.class, P_AZC_WIDTH);
	}

	/**
	 * Returns one width Measure, or null when the width is unset.
	 */
	public Measure getOneWidth() {
		Collection<Measure> all = getWidth();

		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Tests only for the presence of a width triple.
	 */
	public boolean hasWidth() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_WIDTH ));
	}

	/**
	 * Each width value must resolve to a Measure bean. No width at all counts as valid.
	 */
	public boolean isWidthValid() {
		Collection<Element> values = getValues(P_AZC_WIDTH);

		boolean result = true;

		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					result = Measure.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Collects a violation for every width value that is not a resolvable Measure bean.
	 */
	public Collection<InvalidityReason> getWidthInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_WIDTH);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_AZC_WIDTH, value, Measure.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_AZC_WIDTH, value, Measure.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_AZC_WIDTH, value, Measure.class, types));
			}
		}

		return reasons;
	}

	public void setVisible( Boolean pVisible ) {
		// Single-valued: there is no adder and no collection setter. This setter replaces any
		// earlier value with one XSD.BOOLEAN literal.
		removeTriples( P_AZC_VISIBLE );
		getModel().add(newTriple(P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
	}

	public Boolean getVisible() {
		// Reads one value through getValue and converts it as XSD.BOOLEAN. When nothing is stored
		// it returns null, so a null Boolean means unset rather than false.
		Element aux = getValue( P_AZC_VISIBLE );
		
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * After this call getVisible returns null and hasVisible returns false.
	 */
	public void removeVisible() {
		removeTriples( P_AZC_VISIBLE );
	}

	/**
	 * Tells a stored false apart from an unset property: hasVisible true together with getVisible
	 * Boolean.FALSE means visibility was explicitly set to false.
	 */
	public boolean hasVisible() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_VISIBLE ));
	}

	/**
	 * Example: a visible literal typed XSD.BOOLEAN whose lexical form the datatype mappings reject
	 * fails the last condition, and the method returns false.
	 */
	public boolean isVisibleValid() {
		Collection<Element> values = getValues(P_AZC_VISIBLE);

		boolean result = true;

		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || ! XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;	
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * That literal yields WRONG_LEXICAL_REPRESENTATION, because it already passed the literal,
	 * has-datatype and datatype-equality checks.
	 */
	public Collection<InvalidityReason> getVisibleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_VISIBLE);

		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (! XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if (type != null) {
					reasons.add(new LiteralRangeViolation(P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
				}
			}
		}

		return reasons;
	}

	public void setChildren( Children pChildren ) {
		// Single-valued link to the Children bean; it replaces whatever link removeTriples
		// cleared.
		removeTriples( P_UI_CHILDREN );
		getModel().add(newTriple(P_UI_CHILDREN, pChildren));
	}

	public Children getChildren() {
		// Uses a raw Collection and casts its first element to Children, returning null when no
		// link exists.
		Collection values = getValues(Children.class, P_UI_CHILDREN);
		
		return values.isEmpty() ? null : (Children) values.iterator().next();
	}

	/**
	 * Drops the children link; getChildren then returns null.
	 */
	public void removeChildren() {
		removeTriples( P_UI_CHILDREN );
	}

	/**
	 * True while any children triple exists for this bean, whether or not it resolves to a bean.
	 */
	public boolean hasChildren() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_UI_CHILDREN ));
	}

	/**
	 * Even though the setter writes a single link, the check loops over every stored value, so
	 * extra links written by other code are checked too.
	 */
	public boolean isChildrenValid() {
		Collection<Element> values = getValues(P_UI_CHILDREN);

		boolean result = true;

		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					result = Children.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Reports each children value that does not resolve to a Children bean, with the types the
	 * model gives it.
	 */
	public Collection<InvalidityReason> getChildrenInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_UI_CHILDREN);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!Children.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_UI_CHILDREN, value, Children.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_UI_CHILDREN, value, Children.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_UI_CHILDREN, value, Children.class, types));
			}
		}

		return reasons;
	}

	public void setOnCtrlKey( CtrlKeyEvent pOnCtrlKey ) {
		// Replaces the ctrl-key handlers with this one CtrlKeyEvent.
		removeTriples( P_CZE_ON_CTRL_KEY );
		getModel().add(newTriple(P_CZE_ON_CTRL_KEY, pOnCtrlKey));
	}

	/**
	 * Clears the ctrl-key handlers and adds each CtrlKeyEvent from the collection.
	 */
	public void setOnCtrlKey( Collection<CtrlKeyEvent> pOnCtrlKey ) {
		removeOnCtrlKey();
		for(CtrlKeyEvent aux : pOnCtrlKey) {
			addOnCtrlKey(aux);
		}
	}

	/**
	 * Adds a ctrl-key handler and keeps the existing ones.
	 */
	public void addOnCtrlKey( CtrlKeyEvent pOnCtrlKey ) {
		getModel().add(newTriple(P_CZE_ON_CTRL_KEY, pOnCtrlKey));
	}

	public void removeOnCtrlKey( CtrlKeyEvent pOnCtrlKey ) {
		removeTriple(P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	}

	public void removeOnCtrlKey() {
		removeTriples(P_CZE_ON_CTRL_KEY);
	}

	/**
	 * Reads the ctrl-key handlers through getValues with CtrlKeyEvent.class as the expected class.
	 */
	public Collection<CtrlKeyEvent> getOnCtrlKey() {
		return getValues(CtrlKeyEvent.class, P_CZE_ON_CTRL_KEY);
	}

	/**
	 * Returns null when no ctrl-key handler is stored, or else the first one iterated.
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
	 * Tests only whether a ctrl-key triple exists for this bean.
	 */
	public boolean hasOnCtrlKey() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_CZE_ON_CTRL_KEY ));
	}

	/**
	 * Each ctrl-key value must resolve to a bean assignable to CtrlKeyEvent, checked value by
	 * value until the first failure.
	 */
	public boolean isOnCtrlKeyValid() {
		Collection<Element> values = getValues(P_CZE_ON_CTRL_KEY);

		boolean result = true;

		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Lists a violation for each ctrl-key value outside the CtrlKeyEvent range, without stopping
	 * at the first.
	 */
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_CZE_ON_CTRL_KEY);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
			}
		}

		return reasons;
	}

	public void setTooltipText( ContentHolder pTooltipText ) {
		// Stores the tooltip text as a link to a ContentHolder bean, not as a string literal. Its
		// validity is therefore judged by resolving the bean.
		removeTriples( P_AZC_TOOLTIP_TEXT );
		getModel().add(newTriple(P_AZC_TOOLTIP_TEXT, pTooltipText));
	}

	/**
	 * Clears the tooltip texts and adds each ContentHolder from the collection.
	 */
	public void setTooltipText( Collection<ContentHolder> pTooltipText ) {
		removeTooltipText();
		for(ContentHolder aux : pTooltipText) {
			addTooltipText(aux);
		}
	}

	/**
	 * Adds a further ContentHolder, so several tooltip texts can be held at once.
	 */
	public void addTooltipText( ContentHolder pTooltipText ) {
		getModel().add(newTriple(P_AZC_TOOLTIP_TEXT, pTooltipText));
	}

	public void removeTooltipText( ContentHolder pTooltipText ) {
		removeTriple(P_AZC_TOOLTIP_TEXT, pTooltipText);
	}

	public void removeTooltipText() {
		removeTriples(P_AZC_TOOLTIP_TEXT);
	}

	/**
	 * Reads the tooltip texts through getValues with ContentHolder.class as the expected class.
	 */
	public Collection<ContentHolder> getTooltipText() {
		return getValues(ContentHolder.class, P_AZC_TOOLTIP_TEXT);
	}

	/**
	 * Returns one ContentHolder, or null when no tooltip text is stored.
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
	 * True when any tooltip-text triple exists for this bean.
	 */
	public boolean hasTooltipText() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_TOOLTIP_TEXT ));
	}

	/**
	 * Example: a tooltip-text value that the space maps to null sets the result to false, and the
	 * method returns false without checking later values.
	 */
	public boolean isTooltipTextValid() {
		Collection<Element> values = getValues(P_AZC_TOOLTIP_TEXT);

		boolean result = true;

		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * That unresolved value yields one ObjectPropertyRangeViolation with ContentHolder.class as
	 * the expected class.
	 */
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_TOOLTIP_TEXT);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
			}
		}

		return reasons;
	}

	public void setMold( String pMold ) {
		// Stores the mold as one XSD.STRING literal after clearing earlier molds.
		removeTriples( P_AZC_MOLD );
		getModel().add(newTriple(P_AZC_MOLD, pMold, XSD.STRING));
	}

	/**
	 * Clears the molds and adds each string as its own XSD.STRING literal.
	 */
	public void setMold( Collection<String> pMold ) {
		removeMold();
		for(String aux : pMold) {
			addMold(aux);
		}
	}

	/**
	 * Adds another mold literal next to the ones already present.
	 */
	public void addMold( String pMold ) {
		getModel().add(newTriple(P_AZC_MOLD, pMold, XSD.STRING));
	}

	/**
	 * Passes XSD.STRING so that the literal removed matches the one the mold setters write.
	 */
	public void removeMold( String pMold ) {
		removeTriple(P_AZC_MOLD, pMold, XSD.STRING);
	}

	public void removeMold() {
		removeTriples(P_AZC_MOLD);
	}

	/**
	 * Converts the mold literals to strings through XSD.STRING, skipping non-literals and
	 * collapsing equal strings.
	 */
	public Collection<String> getMold() {
		Collection<Element> literals = getValues(P_AZC_MOLD);

		Collection<String> values = new HashSet<String>(literals.size());

		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(getDtMappings().<String>toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}

		return values;
	}

	/**
	 * With several molds stored, the one returned depends on HashSet order; with none it returns
	 * null.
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
	 * Can be true while getMold is empty, namely when only non-literal mold objects exist.
	 */
	public boolean hasMold() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_MOLD ));
	}

	/**
	 * Requires each mold to be an XSD.STRING literal accepted by the datatype mappings, stopping
	 * at the first failure.
	 */
	public boolean isMoldValid() {
		Collection<Element> values = getValues(P_AZC_MOLD);

		boolean result = true;

		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || ! XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;	
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Assigns each failing mold exactly one violation type, taken from the first check in order
	 * that it fails.
	 */
	public Collection<InvalidityReason> getMoldInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_MOLD);

		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (! XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if (type != null) {
					reasons.add(new LiteralRangeViolation(P_AZC_MOLD, value, XSD.STRING, type));
				}
			}
		}

		return reasons;
	}

	public void setParent( Container pParent ) {
		// Writes a single triple with this bean as subject, after clearing earlier parent links.
		// The container's own children are not updated by this method.
		removeTriples( P_UI_PARENT );
		getModel().add(newTriple(P_UI_PARENT, pParent));
	}

	public Container getParent() {
		// Uses a raw Collection and casts its first element to Container, returning null when no
		// parent link exists.
		Collection values = getValues(Container.class, P_UI_PARENT);
		
		return values.isEmpty() ? null : (Container) values.iterator().next();
	}

	/**
	 * Removes only this bean's parent link; nothing is removed on the container's side.
	 */
	public void removeParent() {
		removeTriples( P_UI_PARENT );
	}

	/**
	 * True while any parent triple exists for this bean.
	 */
	public boolean hasParent() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_UI_PARENT ));
	}

	/**
	 * Each parent value must resolve to a bean assignable to Container. A lookup that throws
	 * counts as invalid.
	 */
	public boolean isParentValid() {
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
			} catch(Exception ex) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Reports one violation for each parent value outside the Container range.
	 */
	public Collection<InvalidityReason> getParentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_UI_PARENT);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!Container.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_UI_PARENT, value, Container.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_UI_PARENT, value, Container.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_UI_PARENT, value, Container.class, types));
			}
		}

		return reasons;
	}

	public void setSclass( String pSclass ) {
		// Stores the style class as a plain XSD.STRING literal under P_AZC_SCLASS, after clearing
		// earlier values there. StyleClass bean references are not affected.
		removeTriples( P_AZC_SCLASS );
		getModel().add(newTriple(P_AZC_SCLASS, pSclass, XSD.STRING));
	}

	/**
	 * Clears the string style classes and adds each string from the collection.
	 */
	public void setSclass( Collection<String> pSclass ) {
		removeSclass();
		for(String aux : pSclass) {
			addSclass(aux);
		}
	}

	/**
	 * Adds another string style class, so several names can be held together.
	 */
	public void addSclass( String pSclass ) {
		getModel().add(newTriple(P_AZC_SCLASS, pSclass, XSD.STRING));
	}

	/**
	 * Passes XSD.STRING so that the literal to remove matches the one written by addSclass or
	 * setSclass.
	 */
	public void removeSclass( String pSclass ) {
		removeTriple(P_AZC_SCLASS, pSclass, XSD.STRING);
	}

	public void removeSclass() {
		removeTriples(P_AZC_SCLASS);
	}

	/**
	 * Converts the string style classes through XSD.STRING into a HashSet, dropping non-literals
	 * and repeated strings.
	 */
	public Collection<String> getSclass() {
		Collection<Element> literals = getValues(P_AZC_SCLASS);

		Collection<String> values = new HashSet<String>(literals.size());

		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(getDtMappings().<String>toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}

		return values;
	}

	/**
	 * Returns one string style class in HashSet order, or null when none is stored.
	 */
	public String getOneSclass() {
		Collection<String> all = getSclass();

		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Counts only string style class triples, not the StyleClass bean references.
	 */
	public boolean hasSclass() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_SCLASS ));
	}

	/**
	 * Example: a style-class literal typed XSD.BOOLEAN fails the datatype comparison, and the
	 * method returns false.
	 */
	public boolean isSclassValid() {
		Collection<Element> values = getValues(P_AZC_SCLASS);

		boolean result = true;

		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || ! XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;	
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * That literal yields one LiteralRangeViolation of type WRONG_TYPE with XSD.STRING as the
	 * expected datatype.
	 */
	public Collection<InvalidityReason> getSclassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_SCLASS);

		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (! XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if (type != null) {
					reasons.add(new LiteralRangeViolation(P_AZC_SCLASS, value, XSD.STRING, type));
				}
			}
		}

		return reasons;
	}

	public void setOnDoubleClick( MouseEvent pOnDoubleClick ) {
		// Replaces the double-click handlers with this one MouseEvent. The click and right-click
		// handlers use other predicates and are not affected.
		removeTriples( P_CZE_ON_DOUBLE_CLICK );
		getModel().add(newTriple(P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
	}

	/**
	 * Clears the double-click handlers and adds each MouseEvent from the collection.
	 */
	public void setOnDoubleClick( Collection<MouseEvent> pOnDoubleClick ) {
		removeOnDoubleClick();
		for(MouseEvent aux : pOnDoubleClick) {
			addOnDoubleClick(aux);
		}
	}

	/**
	 * Adds a double-click handler and keeps the existing ones.
	 */
	public void addOnDoubleClick( MouseEvent pOnDoubleClick ) {
		getModel().add(newTriple(P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
	}

	public void removeOnDoubleClick( MouseEvent pOnDoubleClick ) {
		removeTriple(P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
	}

	public void removeOnDoubleClick() {
		removeTriples(P_CZE_ON_DOUBLE_CLICK);
	}

	/**
	 * Reads the double-click handlers through getValues with MouseEvent.class as the expected
	 * class.
	 */
	public Collection<MouseEvent> getOnDoubleClick() {
		return getValues(MouseEvent.class, P_CZE_ON_DOUBLE_CLICK);
	}

	/**
	 * Returns null when no double-click handler is stored, or else the first one iterated.
	 */
	public MouseEvent getOneOnDoubleClick() {
		Collection<MouseEvent> all = getOnDoubleClick();

		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Tests only for a double-click triple with this bean as subject.
	 */
	public boolean hasOnDoubleClick() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_CZE_ON_DOUBLE_CLICK ));
	}

	/**
	 * Each double-click value must resolve to a MouseEvent bean. The first value that does not
	 * ends the loop with false.
	 */
	public boolean isOnDoubleClickValid() {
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
			} catch(Exception ex) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Lists every double-click value that fails to resolve to a MouseEvent bean as its own
	 * violation.
	 */
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_CZE_ON_DOUBLE_CLICK);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
			}
		}

		return reasons;
	}

	public void setUserDefinedProperty( UserDefinedProperty pUserDefinedProperty ) {
		// Because removeTriples runs first, setting one user-defined property removes every other
		// one. addUserDefinedProperty keeps them.
		removeTriples( P_UI_USER_DEFINED_PROPERTY );
		getModel().add(newTriple(P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	/**
	 * Clears the user-defined properties and adds each one from the collection, so the collection
	 * passed becomes the complete set.
	 */
	public void setUserDefinedProperty( Collection<UserDefinedProperty> pUserDefinedProperty ) {
		removeUserDefinedProperty();
		for(UserDefinedProperty aux : pUserDefinedProperty) {
			addUserDefinedProperty(aux);
		}
	}

	/**
	 * Adds one user-defined property without touching the rest.
	 */
	public void addUserDefinedProperty( UserDefinedProperty pUserDefinedProperty ) {
		getModel().add(newTriple(P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	/**
	 * Removes the triple for this single user-defined property only.
	 */
	public void removeUserDefinedProperty( UserDefinedProperty pUserDefinedProperty ) {
		removeTriple(P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}

	public void removeUserDefinedProperty() {
		removeTriples(P_UI_USER_DEFINED_PROPERTY);
	}

	/**
	 * Reads the user-defined properties through getValues with UserDefinedProperty.class as the
	 * expected class.
	 */
	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		return getValues(UserDefinedProperty.class, P_UI_USER_DEFINED_PROPERTY);
	}

	/**
	 * Returns one user-defined property with no stated order, which is of little use when several
	 * exist; getUserDefinedProperty lists them all.
	 */
	public UserDefinedProperty getOneUserDefinedProperty() {
		Collection<UserDefinedProperty> all = getUserDefinedProperty();

		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * True when at least one user-defined property triple exists.
	 */
	public boolean hasUserDefinedProperty() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_UI_USER_DEFINED_PROPERTY ));
	}

	/**
	 * Each user-defined property value must resolve to a bean assignable to UserDefinedProperty.
	 * An empty property counts as valid.
	 */
	public boolean isUserDefinedPropertyValid() {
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
			} catch(Exception ex) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Reports a violation for each user-defined property value outside the UserDefinedProperty
	 * range.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_UI_USER_DEFINED_PROPERTY);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
		}

		return reasons;
	}

	public void setTop( Measure pTop ) {
		// Stores the top position as a link to a Measure bean after clearing earlier values.
		removeTriples( P_AZC_TOP );
		getModel().add(newTriple(P_AZC_TOP, pTop));
	}

	/**
	 * Clears the top values and adds each Measure from the collection.
	 */
	public void setTop( Collection<Measure> pTop ) {
		removeTop();
		for(Measure aux : pTop) {
			addTop(aux);
		}
	}

	/**
	 * Adds another top Measure and keeps the earlier ones.
	 */
	public void addTop( Measure pTop ) {
		getModel().add(newTriple(P_AZC_TOP, pTop));
	}

	public void removeTop( Measure pTop ) {
		removeTriple(P_AZC_TOP, pTop);
	}

	public void removeTop() {
		removeTriples(P_AZC_TOP);
	}

	/**
	 * Reads the top values through getValues with Measure.class as the expected class.
	 */
	public Collection<Measure> getTop() {
		return getValues(Measure.class, P_AZC_TOP);
	}

	/**
	 * Returns one top Measure, or null when top is unset.
	 */
	public Measure getOneTop() {
		Collection<Measure> all = getTop();

		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Tests only for the presence of a top triple.
	 */
	public boolean hasTop() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_TOP ));
	}

	/**
	 * Validates top the same way as left and width, by resolving each value to a Measure bean.
	 */
	public boolean isTopValid() {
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
			} catch(Exception ex) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Collects a violation for every top value that is not a resolvable Measure bean.
	 */
	public Collection<InvalidityReason> getTopInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_TOP);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOP, value, Measure.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOP, value, Measure.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOP, value, Measure.class, types));
			}
		}

		return reasons;
	}

	public void setZIndex( Integer pZIndex ) {
		// Stores the z-index as an XSD.INT literal after clearing earlier ones, so setZIndex(5)
		// leaves exactly one z-index.
		removeTriples( P_AZC_Z_INDEX );
		getModel().add(newTriple(P_AZC_Z_INDEX, pZIndex, XSD.INT));
	}

	/**
	 * Clears the z-index values and adds each Integer as an XSD.INT literal.
	 */
	public void setZIndex( Collection<Integer> pZIndex ) {
		removeZIndex();
		for(Integer aux : pZIndex) {
			addZIndex(aux);
		}
	}

	/**
	 * Adds another XSD.INT literal, leaving the existing z-index values in place.
	 */
	public void addZIndex( Integer pZIndex ) {
		getModel().add(newTriple(P_AZC_Z_INDEX, pZIndex, XSD.INT));
	}

	/**
	 * Passes XSD.INT so that the literal to remove matches the one the z-index setters write.
	 */
	public void removeZIndex( Integer pZIndex ) {
		removeTriple(P_AZC_Z_INDEX, pZIndex, XSD.INT);
	}

	public void removeZIndex() {
		removeTriples(P_AZC_Z_INDEX);
	}

	/**
	 * Converts the z-index literals through XSD.INT into a HashSet of Integers, skipping
	 * non-literals.
	 */
	public Collection<Integer> getZIndex() {
		Collection<Element> literals = getValues(P_AZC_Z_INDEX);

		Collection<Integer> values = new HashSet<Integer>(literals.size());

		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(getDtMappings().<Integer>toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}

		return values;
	}

	/**
	 * Returns a boxed Integer or null. Unboxing the result without a null check throws when no
	 * z-index is stored.
	 */
	public Integer getOneZIndex() {
		Collection<Integer> all = getZIndex();

		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Can be true while getZIndex is empty, when the only z-index object is not a literal.
	 */
	public boolean hasZIndex() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_Z_INDEX ));
	}

	/**
	 * Requires every z-index to be an XSD.INT literal accepted by the datatype mappings, stopping
	 * at the first that is not.
	 */
	public boolean isZIndexValid() {
		Collection<Element> values = getValues(P_AZC_Z_INDEX);

		boolean result = true;

		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || ! XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;	
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Reports at most one LiteralRangeViolation per z-index value, following the same check order
	 * as the other literal properties.
	 */
	public Collection<InvalidityReason> getZIndexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_Z_INDEX);

		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (! XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if (type != null) {
					reasons.add(new LiteralRangeViolation(P_AZC_Z_INDEX, value, XSD.INT, type));
				}
			}
		}

		return reasons;
	}

	public void setHeight( Measure pHeight ) {
		// Stores the height as a link to a Measure bean after clearing earlier heights.
		removeTriples( P_AZC_HEIGHT );
		getModel().add(newTriple(P_AZC_HEIGHT, pHeight));
	}

	/**
	 * Clears the heights and adds each Measure from the collection.
	 */
	public void setHeight( Collection<Measure> pHeight ) {
		removeHeight();
		for(Measure aux : pHeight) {
			addHeight(aux);
		}
	}

	/**
	 * Adds a further height Measure without removing existing ones.
	 */
	public void addHeight( Measure pHeight ) {
		getModel().add(newTriple(P_AZC_HEIGHT, pHeight));
	}

	public void removeHeight( Measure pHeight ) {
		removeTriple(P_AZC_HEIGHT, pHeight);
	}

	public void removeHeight() {
		removeTriples(P_AZC_HEIGHT);
	}

	/**
	 * Reads the heights through getValues with Measure.class as the expected class.
	 */
	public Collection<Measure> getHeight() {
		return getValues(Measure.class, P_AZC_HEIGHT);
	}

	/**
	 * Returns one height Measure, or null when the height is unset.
	 */
	public Measure getOneHeight() {
		Collection<Measure> all = getHeight();

		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * True whenever any height triple exists.
	 */
	public boolean hasHeight() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_HEIGHT ));
	}

	/**
	 * Each height value must resolve to a Measure bean, and the check stops at the first one that
	 * does not.
	 */
	public boolean isHeightValid() {
		Collection<Element> values = getValues(P_AZC_HEIGHT);

		boolean result = true;

		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					result = Measure.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Lists one violation for each height value outside the Measure range.
	 */
	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_HEIGHT);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_AZC_HEIGHT, value, Measure.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_AZC_HEIGHT, value, Measure.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_AZC_HEIGHT, value, Measure.class, types));
			}
		}

		return reasons;
	}

	public void setOnSize( SizeEvent pOnSize ) {
		// Replaces the size handlers with this one SizeEvent.
		removeTriples( P_CZE_ON_SIZE );
		getModel().add(newTriple(P_CZE_ON_SIZE, pOnSize));
	}

	/**
	 * Clears the size handlers and adds each SizeEvent from the collection.
	 */
	public void setOnSize( Collection<SizeEvent> pOnSize ) {
		removeOnSize();
		for(SizeEvent aux : pOnSize) {
			addOnSize(aux);
		}
	}

	/**
	 * Adds a size handler and keeps the existing ones.
	 */
	public void addOnSize( SizeEvent pOnSize ) {
		getModel().add(newTriple(P_CZE_ON_SIZE, pOnSize));
	}

	public void removeOnSize( SizeEvent pOnSize ) {
		removeTriple(P_CZE_ON_SIZE, pOnSize);
	}

	public void removeOnSize() {
		removeTriples(P_CZE_ON_SIZE);
	}

	/**
	 * Reads the size handlers through getValues with SizeEvent.class as the expected class.
	 */
	public Collection<SizeEvent> getOnSize() {
		return getValues(SizeEvent.class, P_CZE_ON_SIZE);
	}

	/**
	 * Returns null when no size handler is stored, or else the first one iterated.
	 */
	public SizeEvent getOneOnSize() {
		Collection<SizeEvent> all = getOnSize();

		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Tests only whether a size-handler triple exists.
	 */
	public boolean hasOnSize() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_CZE_ON_SIZE ));
	}

	/**
	 * Each size value must resolve to a SizeEvent bean. An empty property returns true.
	 */
	public boolean isOnSizeValid() {
		Collection<Element> values = getValues(P_CZE_ON_SIZE);

		boolean result = true;

		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					result = SizeEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Reports every size value that fails to resolve to a SizeEvent bean.
	 */
	public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_CZE_ON_SIZE);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!SizeEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_SIZE, value, SizeEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_SIZE, value, SizeEvent.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_SIZE, value, SizeEvent.class, types));
			}
		}

		return reasons;
	}

	public void setFocus( Boolean pFocus ) {
		// Single-valued like Visible: this setter replaces any earlier focus with one XSD.BOOLEAN
		// literal, and there is no adder.
		removeTriples( P_AZC_FOCUS );
		getModel().add(newTriple(P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
	}

	/**
	 * Returns null when focus is unset and otherwise the value converted as XSD.BOOLEAN, so null
	 * and false mean different things.
	 */
	public Boolean getFocus() {
		Element aux = getValue( P_AZC_FOCUS );
		
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * After this call getFocus returns null and hasFocus returns false.
	 */
	public void removeFocus() {
		removeTriples( P_AZC_FOCUS );
	}

	/**
	 * Reports whether a focus triple is stored; this is separate from the boolean value returned
	 * by getFocus.
	 */
	public boolean hasFocus() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_FOCUS ));
	}

	/**
	 * Requires each focus value to be an XSD.BOOLEAN literal accepted by the datatype mappings.
	 */
	public boolean isFocusValid() {
		Collection<Element> values = getValues(P_AZC_FOCUS);

		boolean result = true;

		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || ! XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;	
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Example: a focus value that is a resource rather than a literal yields NOT_A_LITERAL, and no
	 * datatype checks run for it.
	 */
	public Collection<InvalidityReason> getFocusInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_FOCUS);

		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (! XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if (type != null) {
					reasons.add(new LiteralRangeViolation(P_AZC_FOCUS, value, XSD.BOOLEAN, type));
				}
			}
		}

		return reasons;
	}

	public void setOnClick( MouseEvent pOnClick ) {
		// Replaces the click handlers with this one MouseEvent.
		removeTriples( P_CZE_ON_CLICK );
		getModel().add(newTriple(P_CZE_ON_CLICK, pOnClick));
	}

	/**
	 * Clears the click handlers and adds each MouseEvent from the collection.
	 */
	public void setOnClick( Collection<MouseEvent> pOnClick ) {
		removeOnClick();
		for(MouseEvent aux : pOnClick) {
			addOnClick(aux);
		}
	}

	/**
	 * Adds a click handler and keeps the existing ones.
	 */
	public void addOnClick( MouseEvent pOnClick ) {
		getModel().add(newTriple(P_CZE_ON_CLICK, pOnClick));
	}

	public void removeOnClick( MouseEvent pOnClick ) {
		removeTriple(P_CZE_ON_CLICK, pOnClick);
	}

	public void removeOnClick() {
		removeTriples(P_CZE_ON_CLICK);
	}

	/**
	 * Reads the click handlers through getValues with MouseEvent.class as the expected class.
	 */
	public Collection<MouseEvent> getOnClick() {
		return getValues(MouseEvent.class, P_CZE_ON_CLICK);
	}

	/**
	 * Returns null when no click handler is stored, or else the first one iterated.
	 */
	public MouseEvent getOneOnClick() {
		Collection<MouseEvent> all = getOnClick();

		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Tests only whether a click triple exists for this bean.
	 */
	public boolean hasOnClick() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_CZE_ON_CLICK ));
	}

	/**
	 * Each click value must resolve to a MouseEvent bean, checked until the first failure.
	 */
	public boolean isOnClickValid() {
		Collection<Element> values = getValues(P_CZE_ON_CLICK);

		boolean result = true;

		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Lists a violation for every click value outside the MouseEvent range.
	 */
	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_CZE_ON_CLICK);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CLICK, value, MouseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CLICK, value, MouseEvent.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CLICK, value, MouseEvent.class, types));
			}
		}

		return reasons;
	}

	public void setOnDrop( DropEvent pOnDrop ) {
		// Replaces the drop handlers with this one DropEvent.
		removeTriples( P_CZE_ON_DROP );
		getModel().add(newTriple(P_CZE_ON_DROP, pOnDrop));
	}

	/**
	 * Clears the drop handlers and adds each DropEvent from the collection.
	 */
	public void setOnDrop( Collection<DropEvent> pOnDrop ) {
		removeOnDrop();
		for(DropEvent aux : pOnDrop) {
			addOnDrop(aux);
		}
	}

	/**
	 * Adds a drop handler and keeps the existing ones.
	 */
	public void addOnDrop( DropEvent pOnDrop ) {
		getModel().add(newTriple(P_CZE_ON_DROP, pOnDrop));
	}

	public void removeOnDrop( DropEvent pOnDrop ) {
		removeTriple(P_CZE_ON_DROP, pOnDrop);
	}

	public void removeOnDrop() {
		removeTriples(P_CZE_ON_DROP);
	}

	/**
	 * Reads the drop handlers through getValues with DropEvent.class as the expected class.
	 */
	public Collection<DropEvent> getOnDrop() {
		return getValues(DropEvent.class, P_CZE_ON_DROP);
	}

	/**
	 * Returns null when no drop handler is stored, or else the first one iterated.
	 */
	public DropEvent getOneOnDrop() {
		Collection<DropEvent> all = getOnDrop();

		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Tests only whether a drop triple exists for this bean.
	 */
	public boolean hasOnDrop() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_CZE_ON_DROP ));
	}

	/**
	 * Each drop value must resolve to a DropEvent bean; the loop stops at the first that does not.
	 */
	public boolean isOnDropValid() {
		Collection<Element> values = getValues(P_CZE_ON_DROP);

		boolean result = true;

		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					result = DropEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Reports every drop value that fails to resolve to a DropEvent bean.
	 */
	public Collection<InvalidityReason> getOnDropInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_CZE_ON_DROP);

		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!DropEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DROP, value, DropEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DROP, value, DropEvent.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DROP, value, DropEvent.class, types));
			}
		}

		return reasons;
	}

	public void setHflex( Integer pHflex ) {
		// Stores hflex as one XSD.INT literal after clearing earlier values, matching vflex for
		// the other axis.
		removeTriples( P_AZC_HFLEX );
		getModel().add(newTriple(P_AZC_HFLEX, pHflex, XSD.INT));
	}

	/**
	 * Clears hflex and adds each Integer as its own XSD.INT literal.
	 */
	public void setHflex( Collection<Integer> pHflex ) {
		removeHflex();
		for(Integer aux : pHflex) {
			addHflex(aux);
		}
	}

	/**
	 * Adds another hflex literal and keeps the existing ones.
	 */
	public void addHflex( Integer pHflex ) {
		getModel().add(newTriple(P_AZC_HFLEX, pHflex, XSD.INT));
	}

	/**
	 * Passes XSD.INT so that the literal to remove matches the one the hflex setters write.
	 */
	public void removeHflex( Integer pHflex ) {
		removeTriple(P_AZC_HFLEX, pHflex, XSD.INT);
	}

	public void removeHflex() {
		removeTriples(P_AZC_HFLEX);
	}

	/**
	 * Converts the hflex literals through XSD.INT into a HashSet, skipping non-literals and
	 * collapsing equal Integers.
	 */
	public Collection<Integer> getHflex() {
		Collection<Element> literals = getValues(P_AZC_HFLEX);

		Collection<Integer> values = new HashSet<Integer>(literals.size());

		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(getDtMappings().<Integer>toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}

		return values;
	}

	/**
	 * Returns a boxed Integer or null, so a caller has to check for null before unboxing.
	 */
	public Integer getOneHflex() {
		Collection<Integer> all = getHflex();

		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * Can be true while getHflex is empty, when only non-literal hflex objects exist.
	 */
	public boolean hasHflex() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_HFLEX ));
	}

	/**
	 * Requires each hflex to be an XSD.INT literal accepted by the datatype mappings.
	 */
	public boolean isHflexValid() {
		Collection<Element> values = getValues(P_AZC_HFLEX);

		boolean result = true;

		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || ! XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;	
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Example: an untyped hflex literal yields NO_TYPE with XSD.INT as the expected datatype.
	 */
	public Collection<InvalidityReason> getHflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_AZC_HFLEX);

		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (! XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if (type != null) {
					reasons.add(new LiteralRangeViolation(P_AZC_HFLEX, value, XSD.INT, type));
				}
			}
		}

		return reasons;
	}

	public void setDescription( String pDescription ) {
		// Stores the description as one XSD.STRING literal after clearing earlier descriptions.
		removeTriples( P_COMMONS_DESCRIPTION );
		getModel().add(newTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	/**
	 * Clears the descriptions and adds each string from the collection.
	 */
	public void setDescription( Collection<String> pDescription ) {
		removeDescription();
		for(String aux : pDescription) {
			addDescription(aux);
		}
	}

	/**
	 * Adds another description literal next to those already stored.
	 */
	public void addDescription( String pDescription ) {
		getModel().add(newTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	/**
	 * Passes XSD.STRING so that the literal to remove matches the one the description setters
	 * write.
	 */
	public void removeDescription( String pDescription ) {
		removeTriple(P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	public void removeDescription() {
		removeTriples(P_COMMONS_DESCRIPTION);
	}

	/**
	 * Converts the description literals through XSD.STRING into a HashSet, dropping non-literals
	 * and duplicate strings.
	 */
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(P_COMMONS_DESCRIPTION);

		Collection<String> values = new HashSet<String>(literals.size());

		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(getDtMappings().<String>toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}

		return values;
	}

	/**
	 * Returns one description in HashSet order, or null when none is stored.
	 */
	public String getOneDescription() {
		Collection<String> all = getDescription();

		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	/**
	 * True when any description triple exists, literal or not.
	 */
	public boolean hasDescription() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_COMMONS_DESCRIPTION ));
	}

	/**
	 * Requires every description to be an XSD.STRING literal accepted by the datatype mappings,
	 * stopping at the first failure.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);

		boolean result = true;

		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || ! XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;	
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	/**
	 * Reports at most one violation per description value, chosen by the first check it fails.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);

		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;

				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (! XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if (type != null) {
					reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
				}
			}
		}

		return reasons;
	}

	
	//
	// Annotation protocol
	
	/**
	 * Properties with restricted values.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		// Returns an immutable empty set, so no property of this bean is declared to have
		// restricted values.
		return Collections.<URIRef>emptySet();
	}
	
	//
	// Validity check protocol

	public boolean isValid() {
		// Chains the 32 per-property checks with &&, which stops at the first false. Example: if
		// the style check fails, the context check and every check after it never run. A property
		// added to the bean needs its check added here and its reasons added in getValidity.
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
			isDescriptionValid() ;
	}

	public Validity getValidity() {
		// Unlike isValid, this runs every reason method in full and does not stop at the first
		// invalid property. The returned Validity therefore holds every reason found across all 32
		// properties.
		Validity validity = new Validity();

		// Reasons are added property by property, in the same order as the checks in isValid.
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
		for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		
		// When no property has a reason, the Validity is returned exactly as constructed, with
		// nothing added.
		return validity;
	}	


}
